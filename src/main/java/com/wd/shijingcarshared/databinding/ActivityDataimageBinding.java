/*
 * Binds the activity_dataimage layout, an included title above a RecyclerView, to two typed fields
 * plus its LinearLayout root. inflate inflates the layout and hands the root to bind, which also
 * works on an already inflated tree. bind requires both views, wraps the include in a
 * LayoutTitleBinding, and throws, naming the first ID that is missing.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityDataimageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutTitleBinding includeTitleDataimage;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityDataimageBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutTitleBinding includeTitleDataimage,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.includeTitleDataimage = includeTitleDataimage;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDataimageBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDataimageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that the call returns the layout root; when
        // attachToParent is true, addView below attaches it.
        View root = inflater.inflate(R.layout.activity_dataimage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDataimageBinding bind(@NonNull View rootView) {
        int id;
        // id holds the current lookup's ID, so a break reports it; the title include is checked
        // before the list.
        missingId: {
            id = R.id.include_title_dataimage;
            View includeTitleDataimage = rootView.findViewById(id);
            if (includeTitleDataimage == null) {
                break missingId;
            }
            LayoutTitleBinding binding_includeTitleDataimage = LayoutTitleBinding.bind(includeTitleDataimage);

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // Built only once both lookups succeed; the root must be a LinearLayout.
            return new ActivityDataimageBinding((LinearLayout) rootView, binding_includeTitleDataimage,
                    recyclerView);
        }
        // The missing ID's resource name goes into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
