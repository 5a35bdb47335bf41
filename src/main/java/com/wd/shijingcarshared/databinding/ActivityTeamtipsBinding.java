/*
 * Holds typed references to the views of the activity_teamtips layout: an included title layout,
 * five tip rows, five tip text views and two more text views. inflate builds the tree and passes
 * its root to bind. bind finds each child by id in a fixed order, binds the include as a
 * LayoutTitleBinding as soon as it is found, and builds the holder only after every lookup
 * succeeds. The first child not found stops the process with a NullPointerException that carries
 * that id's resource name.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityTeamtipsBinding implements ViewBinding {
    /**
     * Root view handed to bind and cast there to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Built right after the include view is found and before any other child is looked up.
     */
    @NonNull
    public final LayoutTitleBinding includeTeamtips;

    /**
     * The rows llTip1 to llTip5 and the text views tvtip1 to tvtip5 are separate fields, and
     * nothing here links a row to a text; any pairing comes from the layout.
     */
    @NonNull
    public final RelativeLayout llTip1;

    @NonNull
    public final RelativeLayout llTip2;

    @NonNull
    public final RelativeLayout llTip3;

    @NonNull
    public final RelativeLayout llTip4;

    @NonNull
    public final RelativeLayout llTip5;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvPreview;

    @NonNull
    public final TextView tvtip1;

    @NonNull
    public final TextView tvtip2;

    @NonNull
    public final TextView tvtip3;

    @NonNull
    public final TextView tvtip4;

    @NonNull
    public final TextView tvtip5;

    /**
     * Private, so only bind creates instances. Arguments are positional and many share a type, so
     * the call in bind must keep this exact order for each field to get the view with its own id.
     */
    private ActivityTeamtipsBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding includeTeamtips, @NonNull RelativeLayout llTip1, @NonNull RelativeLayout llTip2, @NonNull RelativeLayout llTip3, @NonNull RelativeLayout llTip4, @NonNull RelativeLayout llTip5, @NonNull TextView tvOk, @NonNull TextView tvPreview, @NonNull TextView tvtip1, @NonNull TextView tvtip2, @NonNull TextView tvtip3, @NonNull TextView tvtip4, @NonNull TextView tvtip5) {
        this.rootView = rootView;
        this.includeTeamtips = includeTeamtips;
        this.llTip1 = llTip1;
        this.llTip2 = llTip2;
        this.llTip3 = llTip3;
        this.llTip4 = llTip4;
        this.llTip5 = llTip5;
        this.tvOk = tvOk;
        this.tvPreview = tvPreview;
        this.tvtip1 = tvtip1;
        this.tvtip2 = tvtip2;
        this.tvtip3 = tvtip3;
        this.tvtip4 = tvtip4;
        this.tvtip5 = tvtip5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamtipsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and is left unattached; the
        // caller has to add it to a window or view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamtipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, because the addView below does
        // the attaching; a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.activity_teamtips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeamtipsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.include_teamtips;
            View includeTeamtips = rootView.findViewById(id);
            if (includeTeamtips == null) {
                break missingId;
            }
            // The include is bound before the next lookups. Any exception from
            // LayoutTitleBinding.bind is therefore raised before later ids are checked, and it is
            // not caught here.
            LayoutTitleBinding binding_includeTeamtips = LayoutTitleBinding.bind(includeTeamtips);

            id = R.id.llTip1;
            RelativeLayout llTip1 = rootView.findViewById(id);
            if (llTip1 == null) {
                break missingId;
            }

            id = R.id.llTip2;
            RelativeLayout llTip2 = rootView.findViewById(id);
            if (llTip2 == null) {
                break missingId;
            }

            id = R.id.llTip3;
            RelativeLayout llTip3 = rootView.findViewById(id);
            if (llTip3 == null) {
                break missingId;
            }

            id = R.id.llTip4;
            RelativeLayout llTip4 = rootView.findViewById(id);
            if (llTip4 == null) {
                break missingId;
            }

            id = R.id.llTip5;
            RelativeLayout llTip5 = rootView.findViewById(id);
            if (llTip5 == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvPreview;
            TextView tvPreview = rootView.findViewById(id);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tvtip1;
            TextView tvtip1 = rootView.findViewById(id);
            if (tvtip1 == null) {
                break missingId;
            }

            id = R.id.tvtip2;
            TextView tvtip2 = rootView.findViewById(id);
            if (tvtip2 == null) {
                break missingId;
            }

            id = R.id.tvtip3;
            TextView tvtip3 = rootView.findViewById(id);
            if (tvtip3 == null) {
                break missingId;
            }

            id = R.id.tvtip4;
            TextView tvtip4 = rootView.findViewById(id);
            if (tvtip4 == null) {
                break missingId;
            }

            id = R.id.tvtip5;
            TextView tvtip5 = rootView.findViewById(id);
            if (tvtip5 == null) {
                break missingId;
            }

            // Reached only when every lookup above found a view; the cast needs the layout root to
            // be a LinearLayout.
            return new ActivityTeamtipsBinding((LinearLayout) rootView, binding_includeTeamtips, llTip1,
                    llTip2, llTip3, llTip4, llTip5, tvOk, tvPreview, tvtip1, tvtip2, tvtip3, tvtip4,
                    tvtip5);
        }
        // If both llTip2 and tvtip5 are missing, the break happens at llTip2, so only its name is
        // reported and tvtip5 is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
