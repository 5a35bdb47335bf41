/*
 * Maps the activity_community_report layout, with a text input, an included title, a list and a
 * submit area, to typed fields. Callers reach an instance only through inflate, which inflates the
 * layout and calls bind, or through bind on an existing root. bind looks up five views in a fixed
 * order and wraps the include in a LayoutTitleBinding. The first absent view aborts with a
 * NullPointerException that names its ID.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityCommunityReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final LayoutTitleBinding includeTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * rlSubmit and tvSubmit are separate fields, so a caller can reach the submit container and
     * its text view independently.
     */
    @NonNull
    public final RelativeLayout rlSubmit;

    @NonNull
    public final TextView tvSubmit;

    private ActivityCommunityReportBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etContent, @NonNull LayoutTitleBinding includeTitle,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSubmit,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.includeTitle = includeTitle;
        this.recyclerView = recyclerView;
        this.rlSubmit = rlSubmit;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommunityReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the result is detached and has no parent-based
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommunityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false at the inflater so the call returns the layout root itself. With true
        // it would return the parent, and bind would search the wrong view; addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.activity_community_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommunityReportBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so breaking out leaves the missing ID there. For
        // example, with recyclerView and tvSubmit both absent, the exception names recyclerView,
        // since it is checked third and tvSubmit fifth.
        missingId: {
            id = R.id.etContent;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            // The include is found as a plain View and then given its own binding, so title
            // children are reached through includeTitle.
            LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlSubmit;
            RelativeLayout rlSubmit = rootView.findViewById(id);
            if (rlSubmit == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type makes this cast throw
            // ClassCastException.
            return new ActivityCommunityReportBinding((LinearLayout) rootView, etContent,
                    binding_includeTitle, recyclerView, rlSubmit, tvSubmit);
        }
        // The numeric ID is resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
