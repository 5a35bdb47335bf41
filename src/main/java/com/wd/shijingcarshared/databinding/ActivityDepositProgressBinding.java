/*
 * Binds the views of the activity_deposit_progress layout, whose root is a RelativeLayout, to
 * typed fields. bind looks up ten required ids in a fixed order: the EmptyView first, then the
 * included title, which it wraps in a LayoutTitleBinding, then the image, container and text
 * views. It throws a NullPointerException naming the first id that is absent. The inflate
 * overloads inflate the layout and call bind.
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
import com.wd.shijingcarshared.widget.EmptyView;

public final class ActivityDepositProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Typed as the app's own EmptyView class, so the view under R.id.empty_view must be of that
     * class for the assignment in bind to succeed.
     */
    @NonNull
    public final EmptyView emptyView;
    /**
     * A nested binding for the included title layout rather than a view.
     */
    @NonNull
    public final LayoutTitleBinding includeTitleDepositProgress;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvComplete;
    @NonNull
    public final TextView tvKF;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvReason2;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvStateDes;

    /**
     * Private; only bind constructs instances, and only once all ten lookups have returned views.
     */
    private ActivityDepositProgressBinding(@NonNull RelativeLayout rootView, @NonNull EmptyView emptyView,
            @NonNull LayoutTitleBinding includeTitleDepositProgress, @NonNull ImageView ivPic,
            @NonNull LinearLayout llContent, @NonNull TextView tvComplete, @NonNull TextView tvKF,
            @NonNull TextView tvReason, @NonNull TextView tvReason2, @NonNull TextView tvState,
            @NonNull TextView tvStateDes) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.includeTitleDepositProgress = includeTitleDepositProgress;
        this.ivPic = ivPic;
        this.llContent = llContent;
        this.tvComplete = tvComplete;
        this.tvKF = tvKF;
        this.tvReason = tvReason;
        this.tvReason2 = tvReason2;
        this.tvState = tvState;
        this.tvStateDes = tvStateDes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached.
     */
    @NonNull
    public static ActivityDepositProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used by the inflater only for layout params; attaching is done by addView, so
     * a true attachToParent requires a non-null parent.
     */
    @NonNull
    public static ActivityDepositProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_deposit_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDepositProgressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any null lookup breaks out of this block and skips the return, leaving id to name the
        // missing view. For example, if only tvReason2 is absent, id is R.id.tvReason2 even though
        // tvReason was found just before it.
        missingId: {
            // The id is empty_view while the field is emptyView; lookups always use the R.id name.
            id = R.id.empty_view;
            EmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.include_title_deposit_progress;
            View includeTitleDepositProgress = rootView.findViewById(id);
            if (includeTitleDepositProgress == null) {
                break missingId;
            }
            // Called only after the include has passed its null check.
            LayoutTitleBinding binding_includeTitleDepositProgress = LayoutTitleBinding
                    .bind(includeTitleDepositProgress);

            id = R.id.ivPic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tvComplete;
            TextView tvComplete = rootView.findViewById(id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tvKF;
            TextView tvKF = rootView.findViewById(id);
            if (tvKF == null) {
                break missingId;
            }

            id = R.id.tvReason;
            TextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tvReason2;
            TextView tvReason2 = rootView.findViewById(id);
            if (tvReason2 == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvStateDes;
            TextView tvStateDes = rootView.findViewById(id);
            if (tvStateDes == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so the layout's top-level element must be one.
            return new ActivityDepositProgressBinding((RelativeLayout) rootView, emptyView,
                    binding_includeTitleDepositProgress, ivPic, llContent, tvComplete, tvKF, tvReason, tvReason2,
                    tvState, tvStateDes);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
