/*
 * Binds the inflated layout to one object with direct, non-null references to two dozen views:
 * images, linear and relative containers, a radio group with two buttons, a RecyclerView, a
 * MyScrollView and many text views. inflate only creates the view tree. bind then looks up each id
 * in the same order as the constructor parameters and stops at the first one that is absent. A
 * successful bind hands all references to the private constructor. A failed bind turns the failing
 * id into a resource name and throws. The object keeps no other state and is valid only for the
 * tree it was bound to.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.MyScrollView;

public final class ActivityVipRenzhengBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; its RelativeLayout type matches the cast applied in bind,
     * so the layout's root must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCommonPic;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivVipMember;
    @NonNull
    public final LinearLayout linCommonPrice;
    @NonNull
    public final LinearLayout llTopTitle;
    @NonNull
    public final LinearLayout llTopTitleSc;
    @NonNull
    public final LinearLayout llVipTop;
    @NonNull
    public final RadioButton rbCommon;
    @NonNull
    public final RadioButton rbVip;
    /**
     * This is only a reference; the binding sets no adapter or layout manager on it, so the caller
     * must configure the list before it shows anything.
     */
    @NonNull
    public final RecyclerView review;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final RelativeLayout rlCommon;
    @NonNull
    public final RelativeLayout rlTitle;
    /**
     * The field has the project's MyScrollView type, so the view at this id must be that class or
     * a subclass for the lookup in bind to succeed.
     */
    @NonNull
    public final MyScrollView scrollView;
    @NonNull
    public final TextView tvCommonPrice;
    @NonNull
    public final TextView tvCommonTitle;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvRenew2;
    @NonNull
    public final TextView tvRenew3;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * All 24 views are passed by position, and many share a type. Swapping two arguments of the
     * same type, such as tvRenew2 and tvRenew3, still compiles but wires the fields to the wrong
     * views, so the order must match the field list.
     */
    private ActivityVipRenzhengBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivCommonPic, @NonNull ImageView ivPic, @NonNull ImageView ivVipMember,
            @NonNull LinearLayout linCommonPrice, @NonNull LinearLayout llTopTitle,
            @NonNull LinearLayout llTopTitleSc, @NonNull LinearLayout llVipTop,
            @NonNull RadioButton rbCommon, @NonNull RadioButton rbVip, @NonNull RecyclerView review,
            @NonNull RadioGroup rgType, @NonNull RelativeLayout rlCommon,
            @NonNull RelativeLayout rlTitle, @NonNull MyScrollView scrollView,
            @NonNull TextView tvCommonPrice, @NonNull TextView tvCommonTitle,
            @NonNull TextView tvDes, @NonNull TextView tvNickName, @NonNull TextView tvRenew2,
            @NonNull TextView tvRenew3, @NonNull TextView tvRight, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCommonPic = ivCommonPic;
        this.ivPic = ivPic;
        this.ivVipMember = ivVipMember;
        this.linCommonPrice = linCommonPrice;
        this.llTopTitle = llTopTitle;
        this.llTopTitleSc = llTopTitleSc;
        this.llVipTop = llVipTop;
        this.rbCommon = rbCommon;
        this.rbVip = rbVip;
        this.review = review;
        this.rgType = rgType;
        this.rlCommon = rlCommon;
        this.rlTitle = rlTitle;
        this.scrollView = scrollView;
        this.tvCommonPrice = tvCommonPrice;
        this.tvCommonTitle = tvCommonTitle;
        this.tvDes = tvDes;
        this.tvNickName = tvNickName;
        this.tvRenew2 = tvRenew2;
        this.tvRenew3 = tvRenew3;
        this.tvRight = tvRight;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipRenzhengBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root detached and without container layout params, as
        // when the root is given to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipRenzhengBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from the container
        // without adding the view; attaching happens separately below so that bind always receives
        // the layout's own root.
        View root = inflater.inflate(R.layout.activity_vip_renzheng, parent, false);
        // parent is annotated Nullable, but this branch dereferences it, so a caller asking to
        // attach must supply a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipRenzhengBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Every branch below leaves through break missingId, which jumps past the return to the
        // throw, with id set to the view that was not found. For example, if only rgType is
        // missing, the eleven lookups before it succeed and the exception names rgType.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivCommonPic;
            ImageView ivCommonPic = rootView.findViewById(id);
            if (ivCommonPic == null) {
                break missingId;
            }
            id = R.id.ivPic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }
            id = R.id.ivVipMember;
            ImageView ivVipMember = rootView.findViewById(id);
            if (ivVipMember == null) {
                break missingId;
            }
            id = R.id.linCommonPrice;
            LinearLayout linCommonPrice = rootView.findViewById(id);
            if (linCommonPrice == null) {
                break missingId;
            }
            id = R.id.ll_top_title;
            LinearLayout llTopTitle = rootView.findViewById(id);
            if (llTopTitle == null) {
                break missingId;
            }
            id = R.id.ll_top_title_sc;
            LinearLayout llTopTitleSc = rootView.findViewById(id);
            if (llTopTitleSc == null) {
                break missingId;
            }
            id = R.id.ll_vip_top;
            LinearLayout llVipTop = rootView.findViewById(id);
            if (llVipTop == null) {
                break missingId;
            }
            id = R.id.rbCommon;
            RadioButton rbCommon = rootView.findViewById(id);
            if (rbCommon == null) {
                break missingId;
            }
            id = R.id.rbVip;
            RadioButton rbVip = rootView.findViewById(id);
            if (rbVip == null) {
                break missingId;
            }
            id = R.id.review;
            RecyclerView review = rootView.findViewById(id);
            if (review == null) {
                break missingId;
            }
            id = R.id.rgType;
            RadioGroup rgType = rootView.findViewById(id);
            if (rgType == null) {
                break missingId;
            }
            id = R.id.rlCommon;
            RelativeLayout rlCommon = rootView.findViewById(id);
            if (rlCommon == null) {
                break missingId;
            }
            id = R.id.rlTitle;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }
            id = R.id.scrollView;
            // findViewById infers its return type from this variable, so a view of another class
            // at this id fails with ClassCastException at the assignment rather than producing
            // null.
            MyScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tvCommonPrice;
            TextView tvCommonPrice = rootView.findViewById(id);
            if (tvCommonPrice == null) {
                break missingId;
            }
            id = R.id.tvCommonTitle;
            TextView tvCommonTitle = rootView.findViewById(id);
            if (tvCommonTitle == null) {
                break missingId;
            }
            id = R.id.tvDes;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }
            id = R.id.tvNickName;
            TextView tvNickName = rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }
            id = R.id.tvRenew2;
            TextView tvRenew2 = rootView.findViewById(id);
            if (tvRenew2 == null) {
                break missingId;
            }
            id = R.id.tvRenew3;
            TextView tvRenew3 = rootView.findViewById(id);
            if (tvRenew3 == null) {
                break missingId;
            }
            id = R.id.tvRight;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            // This is reached only when all 24 lookups have returned non-null; the root cast
            // throws ClassCastException if the layout's top element is not a RelativeLayout.
            return new ActivityVipRenzhengBinding((RelativeLayout) rootView, ivBack, ivCommonPic,
                    ivPic, ivVipMember, linCommonPrice, llTopTitle, llTopTitleSc, llVipTop,
                    rbCommon, rbVip, review, rgType, rlCommon, rlTitle, scrollView, tvCommonPrice,
                    tvCommonTitle, tvDes, tvNickName, tvRenew2, tvRenew3, tvRight, tvTime, tvTitle);
        }
        // The name comes from the same Resources the view was inflated with, so the message shows
        // the id as written in the layout rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
