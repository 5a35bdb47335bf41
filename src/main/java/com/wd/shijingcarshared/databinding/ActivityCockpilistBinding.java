/*
 * Holds typed references to the activity_cockpilist layout, which has an included title, a
 * RecyclerView and a SmartRefreshLayout. inflate inflates that layout and defers to bind, which
 * can also be called on an existing root. bind resolves the three views in order, wraps the
 * include in a LayoutTitleBinding, and throws, naming the first ID it could not find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wd.shijingcarshared.R;

public final class ActivityCockpilistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutTitleBinding includeTitleCockpilist;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The element with ID refreshLayout must be a SmartRefreshLayout, from the scwang refresh
     * library, or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ActivityCockpilistBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutTitleBinding includeTitleCockpilist,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.includeTitleCockpilist = includeTitleCockpilist;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCockpilistBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCockpilistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root rather than the parent;
        // attaching, when asked for, is done by addView.
        View root = inflater.inflate(R.layout.activity_cockpilist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCockpilistBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so when a break leaves this block, id names the view
        // that was missing; the title include is checked first.
        missingId: {
            id = R.id.include_title_cockpilist;
            View includeTitleCockpilist = rootView.findViewById(id);
            if (includeTitleCockpilist == null) {
                break missingId;
            }
            LayoutTitleBinding binding_includeTitleCockpilist = LayoutTitleBinding.bind(includeTitleCockpilist);

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached only when all three views exist; the cast requires a LinearLayout root.
            return new ActivityCockpilistBinding((LinearLayout) rootView,
                    binding_includeTitleCockpilist, recyclerView, refreshLayout);
        }
        // The failing ID is mapped to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
