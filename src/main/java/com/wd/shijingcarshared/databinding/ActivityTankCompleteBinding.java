/*
 * Gives typed access to the seven required views of the activity_tank_complete layout. inflate
 * builds R.layout.activity_tank_complete and passes its root to bind, or a caller runs bind on a
 * tree it already holds. bind looks up each view in a fixed order and throws on the first one
 * missing, so a returned binding has every field set. The root must be a RelativeLayout for the
 * final cast to succeed.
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

import com.wd.shijingcarshared.R;

public final class ActivityTankCompleteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackBG;

    @NonNull
    public final ImageView ivtext;

    @NonNull
    public final LinearLayout llText;

    @NonNull
    public final TextView tvKillNum;

    @NonNull
    public final TextView tvKillerNum;

    @NonNull
    public final TextView tvRankkill;

    /**
     * Arguments are matched by position, and three ImageViews and three TextViews share types. The
     * call in bind must therefore follow field order, or views of the same type could swap without
     * a compile error.
     */
    private ActivityTankCompleteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivBackBG, @NonNull ImageView ivtext,
            @NonNull LinearLayout llText, @NonNull TextView tvKillNum,
            @NonNull TextView tvKillerNum, @NonNull TextView tvRankkill) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBackBG = ivBackBG;
        this.ivtext = ivtext;
        this.llText = llText;
        this.tvKillNum = tvKillNum;
        this.tvKillerNum = tvKillerNum;
        this.tvRankkill = tvRankkill;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTankCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTankCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other binding, false keeps the returned view the layout's own root, while
        // parent only supplies layout params. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_tank_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTankCompleteBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be reported by name.
        int id;
        // On a missing view the break leaves id at the failing lookup. For example, if only
        // tvKillerNum is absent, the five lookups before it succeed, tvRankkill is not searched,
        // and the exception names tvKillerNum's ID.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBackBG;
            ImageView ivBackBG = rootView.findViewById(id);
            if (ivBackBG == null) {
                break missingId;
            }

            id = R.id.ivtext;
            ImageView ivtext = rootView.findViewById(id);
            if (ivtext == null) {
                break missingId;
            }

            id = R.id.llText;
            LinearLayout llText = rootView.findViewById(id);
            if (llText == null) {
                break missingId;
            }

            id = R.id.tvKillNum;
            TextView tvKillNum = rootView.findViewById(id);
            if (tvKillNum == null) {
                break missingId;
            }

            id = R.id.tvKillerNum;
            TextView tvKillerNum = rootView.findViewById(id);
            if (tvKillerNum == null) {
                break missingId;
            }

            id = R.id.tvRankkill;
            TextView tvRankkill = rootView.findViewById(id);
            if (tvRankkill == null) {
                break missingId;
            }

            // Reached only after all seven lookups found a view; the cast here throws
            // ClassCastException if the root is not a RelativeLayout.
            return new ActivityTankCompleteBinding((RelativeLayout) rootView, ivBack, ivBackBG,
                    ivtext, llText, tvKillNum, tvKillerNum, tvRankkill);
        }
        // An ID unknown to these resources makes getResourceName throw Resources.NotFoundException
        // before the NullPointerException message is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
