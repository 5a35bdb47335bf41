/*
 * Gives typed access to the views of the activity_svip layout, so that callers need no lookups of
 * their own. A caller either calls inflate, which builds R.layout.activity_svip and hands the root
 * to bind, or calls bind on a view tree it already holds. bind searches that tree for 58 required
 * views in a fixed order. Only when every search succeeds does it pass the root and all 58 views
 * to the private constructor, which stores them in final fields. The first view not found ends the
 * search and makes bind throw, so a returned binding never has an empty view field.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.MyScrollView;
import com.wd.shijingcarshared.widget.X5WebView;

/**
 * Fixed once built: the only constructor is private and every field is final, so instances come
 * only from bind, either called directly or through one of the inflate overloads.
 */
public final class ActivitySvipBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the tree's top view to RelativeLayout,
     * so a root of any other type makes bind fail with ClassCastException, and it does so only
     * after all 58 lookups have succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDetials;

    /**
     * First of six numbered groups, ivEquity1 through ivEquity6. Each group is a LinearLayout
     * followed by two RelativeLayouts whose names end in No and Yes, and bind looks up the three
     * members of a group one after another in that order.
     */
    @NonNull
    public final LinearLayout ivEquity1;

    @NonNull
    public final RelativeLayout ivEquity1No;

    @NonNull
    public final RelativeLayout ivEquity1Yes;

    @NonNull
    public final LinearLayout ivEquity2;

    @NonNull
    public final RelativeLayout ivEquity2No;

    @NonNull
    public final RelativeLayout ivEquity2Yes;

    @NonNull
    public final LinearLayout ivEquity3;

    @NonNull
    public final RelativeLayout ivEquity3No;

    @NonNull
    public final RelativeLayout ivEquity3Yes;

    @NonNull
    public final LinearLayout ivEquity4;

    @NonNull
    public final RelativeLayout ivEquity4No;

    @NonNull
    public final RelativeLayout ivEquity4Yes;

    @NonNull
    public final LinearLayout ivEquity5;

    @NonNull
    public final RelativeLayout ivEquity5No;

    @NonNull
    public final RelativeLayout ivEquity5Yes;

    @NonNull
    public final LinearLayout ivEquity6;

    @NonNull
    public final RelativeLayout ivEquity6No;

    @NonNull
    public final RelativeLayout ivEquity6Yes;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivMidWhitebg;

    @NonNull
    public final ImageView ivVipTop;

    @NonNull
    public final LinearLayout llEquity;

    @NonNull
    public final LinearLayout llMonth;

    @NonNull
    public final LinearLayout llName;

    /**
     * Filled from R.id.ll_top_title, the only view in this class whose layout ID name differs from
     * its field name. Searching the layout for "llTopTitle" will not find the view behind this
     * field.
     */
    @NonNull
    public final LinearLayout llTopTitle;

    @NonNull
    public final LinearLayout llYear;

    @NonNull
    public final LinearLayout llbottom;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlTopTitle;

    /**
     * Declared as MyScrollView, so the view carrying R.id.scrollView must be that class or a
     * subclass of it. The generic findViewById result is cast when it is assigned in bind, so a
     * mismatch throws ClassCastException at runtime and is never caught at compile time.
     */
    @NonNull
    public final MyScrollView scrollView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPriceMonth;

    @NonNull
    public final TextView tvPriceYear;

    @NonNull
    public final TextView tvProtocol;

    /**
     * First of twelve text views numbered in pairs, 11 and 12 through 61 and 62, two for each
     * digit from 1 to 6. bind fetches them in that same pair order.
     */
    @NonNull
    public final TextView tvTextContent11;

    @NonNull
    public final TextView tvTextContent12;

    @NonNull
    public final TextView tvTextContent21;

    @NonNull
    public final TextView tvTextContent22;

    @NonNull
    public final TextView tvTextContent31;

    @NonNull
    public final TextView tvTextContent32;

    @NonNull
    public final TextView tvTextContent41;

    @NonNull
    public final TextView tvTextContent42;

    @NonNull
    public final TextView tvTextContent51;

    @NonNull
    public final TextView tvTextContent52;

    @NonNull
    public final TextView tvTextContent61;

    @NonNull
    public final TextView tvTextContent62;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeMonth;

    @NonNull
    public final TextView tvTimeYear;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnlockNum;

    @NonNull
    public final TextView tvVipGradeText;

    /**
     * Only the reference is held. Nothing in this class sets an adapter, a page or a callback on
     * it.
     */
    @NonNull
    public final ViewPager2 viewpager2;

    /**
     * Stored like every other view. bind does no setup on it, so any configuration has to happen
     * wherever the binding is used.
     */
    @NonNull
    public final X5WebView webView;

    /**
     * Takes the root and then the 58 views in field declaration order. bind passes them by
     * position, and many of them share a type (TextView alone covers 24 parameters), so two
     * same-typed arguments could be swapped without a compile error. Adding a view means inserting
     * it at the same position in the parameters, in the assignments and in the call in bind.
     */
    private ActivitySvipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivDetials, @NonNull LinearLayout ivEquity1,
            @NonNull RelativeLayout ivEquity1No, @NonNull RelativeLayout ivEquity1Yes,
            @NonNull LinearLayout ivEquity2, @NonNull RelativeLayout ivEquity2No,
            @NonNull RelativeLayout ivEquity2Yes, @NonNull LinearLayout ivEquity3,
            @NonNull RelativeLayout ivEquity3No, @NonNull RelativeLayout ivEquity3Yes,
            @NonNull LinearLayout ivEquity4, @NonNull RelativeLayout ivEquity4No,
            @NonNull RelativeLayout ivEquity4Yes, @NonNull LinearLayout ivEquity5,
            @NonNull RelativeLayout ivEquity5No, @NonNull RelativeLayout ivEquity5Yes,
            @NonNull LinearLayout ivEquity6, @NonNull RelativeLayout ivEquity6No,
            @NonNull RelativeLayout ivEquity6Yes, @NonNull ImageView ivHead,
            @NonNull ImageView ivMidWhitebg, @NonNull ImageView ivVipTop,
            @NonNull LinearLayout llEquity, @NonNull LinearLayout llMonth,
            @NonNull LinearLayout llName, @NonNull LinearLayout llTopTitle,
            @NonNull LinearLayout llYear, @NonNull LinearLayout llbottom,
            @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTopTitle,
            @NonNull MyScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tvBuy,
            @NonNull TextView tvName, @NonNull TextView tvPriceMonth, @NonNull TextView tvPriceYear,
            @NonNull TextView tvProtocol, @NonNull TextView tvTextContent11,
            @NonNull TextView tvTextContent12, @NonNull TextView tvTextContent21,
            @NonNull TextView tvTextContent22, @NonNull TextView tvTextContent31,
            @NonNull TextView tvTextContent32, @NonNull TextView tvTextContent41,
            @NonNull TextView tvTextContent42, @NonNull TextView tvTextContent51,
            @NonNull TextView tvTextContent52, @NonNull TextView tvTextContent61,
            @NonNull TextView tvTextContent62, @NonNull TextView tvTime,
            @NonNull TextView tvTimeMonth, @NonNull TextView tvTimeYear,
            @NonNull TextView tvTitle, @NonNull TextView tvUnlockNum,
            @NonNull TextView tvVipGradeText, @NonNull ViewPager2 viewpager2,
            @NonNull X5WebView webView) {
        // Stores references only: the fields and the live layout point to the same view objects,
        // so any change made through a field shows on screen.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivDetials = ivDetials;
        this.ivEquity1 = ivEquity1;
        this.ivEquity1No = ivEquity1No;
        this.ivEquity1Yes = ivEquity1Yes;
        this.ivEquity2 = ivEquity2;
        this.ivEquity2No = ivEquity2No;
        this.ivEquity2Yes = ivEquity2Yes;
        this.ivEquity3 = ivEquity3;
        this.ivEquity3No = ivEquity3No;
        this.ivEquity3Yes = ivEquity3Yes;
        this.ivEquity4 = ivEquity4;
        this.ivEquity4No = ivEquity4No;
        this.ivEquity4Yes = ivEquity4Yes;
        this.ivEquity5 = ivEquity5;
        this.ivEquity5No = ivEquity5No;
        this.ivEquity5Yes = ivEquity5Yes;
        this.ivEquity6 = ivEquity6;
        this.ivEquity6No = ivEquity6No;
        this.ivEquity6Yes = ivEquity6Yes;
        this.ivHead = ivHead;
        this.ivMidWhitebg = ivMidWhitebg;
        this.ivVipTop = ivVipTop;
        this.llEquity = llEquity;
        this.llMonth = llMonth;
        this.llName = llName;
        this.llTopTitle = llTopTitle;
        this.llYear = llYear;
        this.llbottom = llbottom;
        this.rlTitle = rlTitle;
        this.rlTopTitle = rlTopTitle;
        this.scrollView = scrollView;
        this.tv1 = tv1;
        this.tvBuy = tvBuy;
        this.tvName = tvName;
        this.tvPriceMonth = tvPriceMonth;
        this.tvPriceYear = tvPriceYear;
        this.tvProtocol = tvProtocol;
        this.tvTextContent11 = tvTextContent11;
        this.tvTextContent12 = tvTextContent12;
        this.tvTextContent21 = tvTextContent21;
        this.tvTextContent22 = tvTextContent22;
        this.tvTextContent31 = tvTextContent31;
        this.tvTextContent32 = tvTextContent32;
        this.tvTextContent41 = tvTextContent41;
        this.tvTextContent42 = tvTextContent42;
        this.tvTextContent51 = tvTextContent51;
        this.tvTextContent52 = tvTextContent52;
        this.tvTextContent61 = tvTextContent61;
        this.tvTextContent62 = tvTextContent62;
        this.tvTime = tvTime;
        this.tvTimeMonth = tvTimeMonth;
        this.tvTimeYear = tvTimeYear;
        this.tvTitle = tvTitle;
        this.tvUnlockNum = tvUnlockNum;
        this.tvVipGradeText = tvVipGradeText;
        this.viewpager2 = viewpager2;
        this.webView = webView;
    }

    /**
     * Implements the ViewBinding method with the return type narrowed to RelativeLayout, which
     * matches the cast in bind. Callers therefore get RelativeLayout members without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the exact view that bind received; no lookup happens again.
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no parent to build LayoutParams from, and the
     * layout_ attributes on the root tag are not applied. The returned root is not attached to
     * anything.
     */
    @NonNull
    public static ActivitySvipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null, the inflater only uses it to create fitting LayoutParams for the
     * root; attaching is a separate step. If attachToParent is true, parent must not be null,
     * because addView is called on it.
     */
    @NonNull
    public static ActivitySvipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, and bind
        // needs that root. With true, the returned view would be parent, and the lookups and the
        // cast would run against the wrong tree.
        View root = inflater.inflate(R.layout.activity_svip, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs. If bind then throws for a missing view, the new
            // root is already a child of parent.
            parent.addView(root);
        }
        // A missing view surfaces here as the NullPointerException built at the end of bind;
        // inflate does not catch it.
        return bind(root);
    }

    /**
     * Binds a tree that already exists. rootView must be a RelativeLayout that contains every
     * required ID. findViewById checks rootView itself and then its descendants, and if an ID
     * appears more than once it returns the first match found.
     */
    @NonNull
    public static ActivitySvipBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be reported by name.
        int id;
        // Labeled block: a full run returns from inside it, and every break jumps to just past it,
        // with id still holding the ID whose lookup came back null.
        missingId: {
            // The order of this sequence decides which ID is reported when several are missing.
            // For example, with both ivDetials and webView absent, the search stops at ivDetials
            // and webView is never looked up.
            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivDetials;
            ImageView ivDetials = rootView.findViewById(id);
            if (ivDetials == null) {
                break missingId;
            }

            // The declared local type is checked only at runtime. If the view with R.id.ivEquity1
            // were not a LinearLayout, this assignment would throw ClassCastException instead of
            // taking the break path.
            id = R.id.ivEquity1;
            LinearLayout ivEquity1 = rootView.findViewById(id);
            if (ivEquity1 == null) {
                break missingId;
            }

            id = R.id.ivEquity1No;
            RelativeLayout ivEquity1No = rootView.findViewById(id);
            if (ivEquity1No == null) {
                break missingId;
            }

            id = R.id.ivEquity1Yes;
            RelativeLayout ivEquity1Yes = rootView.findViewById(id);
            if (ivEquity1Yes == null) {
                break missingId;
            }

            id = R.id.ivEquity2;
            LinearLayout ivEquity2 = rootView.findViewById(id);
            if (ivEquity2 == null) {
                break missingId;
            }

            id = R.id.ivEquity2No;
            RelativeLayout ivEquity2No = rootView.findViewById(id);
            if (ivEquity2No == null) {
                break missingId;
            }

            id = R.id.ivEquity2Yes;
            RelativeLayout ivEquity2Yes = rootView.findViewById(id);
            if (ivEquity2Yes == null) {
                break missingId;
            }

            id = R.id.ivEquity3;
            LinearLayout ivEquity3 = rootView.findViewById(id);
            if (ivEquity3 == null) {
                break missingId;
            }

            id = R.id.ivEquity3No;
            RelativeLayout ivEquity3No = rootView.findViewById(id);
            if (ivEquity3No == null) {
                break missingId;
            }

            id = R.id.ivEquity3Yes;
            RelativeLayout ivEquity3Yes = rootView.findViewById(id);
            if (ivEquity3Yes == null) {
                break missingId;
            }

            id = R.id.ivEquity4;
            LinearLayout ivEquity4 = rootView.findViewById(id);
            if (ivEquity4 == null) {
                break missingId;
            }

            id = R.id.ivEquity4No;
            RelativeLayout ivEquity4No = rootView.findViewById(id);
            if (ivEquity4No == null) {
                break missingId;
            }

            id = R.id.ivEquity4Yes;
            RelativeLayout ivEquity4Yes = rootView.findViewById(id);
            if (ivEquity4Yes == null) {
                break missingId;
            }

            id = R.id.ivEquity5;
            LinearLayout ivEquity5 = rootView.findViewById(id);
            if (ivEquity5 == null) {
                break missingId;
            }

            id = R.id.ivEquity5No;
            RelativeLayout ivEquity5No = rootView.findViewById(id);
            if (ivEquity5No == null) {
                break missingId;
            }

            id = R.id.ivEquity5Yes;
            RelativeLayout ivEquity5Yes = rootView.findViewById(id);
            if (ivEquity5Yes == null) {
                break missingId;
            }

            id = R.id.ivEquity6;
            LinearLayout ivEquity6 = rootView.findViewById(id);
            if (ivEquity6 == null) {
                break missingId;
            }

            id = R.id.ivEquity6No;
            RelativeLayout ivEquity6No = rootView.findViewById(id);
            if (ivEquity6No == null) {
                break missingId;
            }

            // Last lookup of the six equity groups; 20 views are found by this point when none is
            // missing.
            id = R.id.ivEquity6Yes;
            RelativeLayout ivEquity6Yes = rootView.findViewById(id);
            if (ivEquity6Yes == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivMidWhitebg;
            ImageView ivMidWhitebg = rootView.findViewById(id);
            if (ivMidWhitebg == null) {
                break missingId;
            }

            id = R.id.ivVipTop;
            ImageView ivVipTop = rootView.findViewById(id);
            if (ivVipTop == null) {
                break missingId;
            }

            id = R.id.llEquity;
            LinearLayout llEquity = rootView.findViewById(id);
            if (llEquity == null) {
                break missingId;
            }

            id = R.id.llMonth;
            LinearLayout llMonth = rootView.findViewById(id);
            if (llMonth == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = rootView.findViewById(id);
            if (llName == null) {
                break missingId;
            }

            // This ID constant uses the underscore form. The camel-case spelling exists only as
            // the local and field name, so a rename on either side has to keep this line in step.
            id = R.id.ll_top_title;
            LinearLayout llTopTitle = rootView.findViewById(id);
            if (llTopTitle == null) {
                break missingId;
            }

            id = R.id.llYear;
            LinearLayout llYear = rootView.findViewById(id);
            if (llYear == null) {
                break missingId;
            }

            id = R.id.llbottom;
            LinearLayout llbottom = rootView.findViewById(id);
            if (llbottom == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rlTopTitle;
            RelativeLayout rlTopTitle = rootView.findViewById(id);
            if (rlTopTitle == null) {
                break missingId;
            }

            // A custom class is looked up here, so the layout must declare that exact class or a
            // subclass for this tag, or the assignment throws ClassCastException.
            id = R.id.scrollView;
            MyScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPriceMonth;
            TextView tvPriceMonth = rootView.findViewById(id);
            if (tvPriceMonth == null) {
                break missingId;
            }

            id = R.id.tvPriceYear;
            TextView tvPriceYear = rootView.findViewById(id);
            if (tvPriceYear == null) {
                break missingId;
            }

            id = R.id.tvProtocol;
            TextView tvProtocol = rootView.findViewById(id);
            if (tvProtocol == null) {
                break missingId;
            }

            id = R.id.tvTextContent11;
            TextView tvTextContent11 = rootView.findViewById(id);
            if (tvTextContent11 == null) {
                break missingId;
            }

            id = R.id.tvTextContent12;
            TextView tvTextContent12 = rootView.findViewById(id);
            if (tvTextContent12 == null) {
                break missingId;
            }

            id = R.id.tvTextContent21;
            TextView tvTextContent21 = rootView.findViewById(id);
            if (tvTextContent21 == null) {
                break missingId;
            }

            id = R.id.tvTextContent22;
            TextView tvTextContent22 = rootView.findViewById(id);
            if (tvTextContent22 == null) {
                break missingId;
            }

            id = R.id.tvTextContent31;
            TextView tvTextContent31 = rootView.findViewById(id);
            if (tvTextContent31 == null) {
                break missingId;
            }

            id = R.id.tvTextContent32;
            TextView tvTextContent32 = rootView.findViewById(id);
            if (tvTextContent32 == null) {
                break missingId;
            }

            id = R.id.tvTextContent41;
            TextView tvTextContent41 = rootView.findViewById(id);
            if (tvTextContent41 == null) {
                break missingId;
            }

            id = R.id.tvTextContent42;
            TextView tvTextContent42 = rootView.findViewById(id);
            if (tvTextContent42 == null) {
                break missingId;
            }

            id = R.id.tvTextContent51;
            TextView tvTextContent51 = rootView.findViewById(id);
            if (tvTextContent51 == null) {
                break missingId;
            }

            id = R.id.tvTextContent52;
            TextView tvTextContent52 = rootView.findViewById(id);
            if (tvTextContent52 == null) {
                break missingId;
            }

            id = R.id.tvTextContent61;
            TextView tvTextContent61 = rootView.findViewById(id);
            if (tvTextContent61 == null) {
                break missingId;
            }

            // Closes the twelve numbered text views, which are fetched strictly in the order 11,
            // 12, 21 and so on up to 62.
            id = R.id.tvTextContent62;
            TextView tvTextContent62 = rootView.findViewById(id);
            if (tvTextContent62 == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTimeMonth;
            TextView tvTimeMonth = rootView.findViewById(id);
            if (tvTimeMonth == null) {
                break missingId;
            }

            id = R.id.tvTimeYear;
            TextView tvTimeYear = rootView.findViewById(id);
            if (tvTimeYear == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUnlockNum;
            TextView tvUnlockNum = rootView.findViewById(id);
            if (tvUnlockNum == null) {
                break missingId;
            }

            id = R.id.tvVipGradeText;
            TextView tvVipGradeText = rootView.findViewById(id);
            if (tvVipGradeText == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            ViewPager2 viewpager2 = rootView.findViewById(id);
            if (viewpager2 == null) {
                break missingId;
            }

            // Final lookup. Only when this view is also found does control reach the constructor
            // call below.
            id = R.id.webView;
            X5WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all 58 lookups returned a view. The cast of rootView is the one
            // check still left, and it throws ClassCastException if the root is not a
            // RelativeLayout.
            return new ActivitySvipBinding((RelativeLayout) rootView, ivBack, ivDetials, ivEquity1,
                    ivEquity1No, ivEquity1Yes, ivEquity2, ivEquity2No, ivEquity2Yes, ivEquity3,
                    ivEquity3No, ivEquity3Yes, ivEquity4, ivEquity4No, ivEquity4Yes, ivEquity5,
                    ivEquity5No, ivEquity5Yes, ivEquity6, ivEquity6No, ivEquity6Yes, ivHead,
                    ivMidWhitebg, ivVipTop, llEquity, llMonth, llName, llTopTitle, llYear, llbottom,
                    rlTitle, rlTopTitle, scrollView, tv1, tvBuy, tvName, tvPriceMonth, tvPriceYear,
                    tvProtocol, tvTextContent11, tvTextContent12, tvTextContent21, tvTextContent22,
                    tvTextContent31, tvTextContent32, tvTextContent41, tvTextContent42,
                    tvTextContent51, tvTextContent52, tvTextContent61, tvTextContent62, tvTime,
                    tvTimeMonth, tvTimeYear, tvTitle, tvUnlockNum, tvVipGradeText, viewpager2,
                    webView);
        }
        // getResourceName turns the numeric ID into its full name in package:type/entry form for
        // the message. If the ID is unknown to these resources, it throws
        // Resources.NotFoundException instead, and the NullPointerException below is never built.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // binding with absent views. The exception carries the full resource name of the first ID
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
