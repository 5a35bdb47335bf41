/*
 * Binds a list screen's layout to an object holding its SmartRefreshLayout, its RecyclerView and
 * the included title section. The inflate overloads create the view tree and delegate to bind.
 * bind resolves the three ids in a fixed order and returns a new binding, or throws naming the
 * first id that is missing. The references are final and are tied to the tree that was bound.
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

public final class ActivityViprecodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The pull-to-refresh container from the SmartRefreshLayout library, exposed as found; no
     * refresh or load listeners are set here.
     */
    @NonNull
    public final SmartRefreshLayout pullRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LayoutTitleBinding titleViprecode;

    /**
     * Reached only from bind once all three lookups have succeeded.
     */
    private ActivityViprecodeBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout pullRefreshLayout, @NonNull RecyclerView recyclerView,
            @NonNull LayoutTitleBinding titleViprecode) {
        this.rootView = rootView;
        this.pullRefreshLayout = pullRefreshLayout;
        this.recyclerView = recyclerView;
        this.titleViprecode = titleViprecode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViprecodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViprecodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is handled separately so the returned
        // binding always wraps the inflated root.
        View root = inflater.inflate(R.layout.activity_viprecode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViprecodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // The lookup order is refresh layout, then list, then title, so when several views are
        // absent the message names the earliest of them in that order.
        missingId: {
            id = R.id.pullRefreshLayout;
            SmartRefreshLayout pullRefreshLayout = rootView.findViewById(id);
            if (pullRefreshLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.title_viprecode;
            View titleViprecode = rootView.findViewById(id);
            if (titleViprecode == null) {
                break missingId;
            }
            // The title binding is built only after both earlier views were found, so a missing
            // list skips LayoutTitleBinding.bind entirely.
            LayoutTitleBinding binding_titleViprecode = LayoutTitleBinding.bind(titleViprecode);
            // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
            return new ActivityViprecodeBinding((LinearLayout) rootView, pullRefreshLayout,
                    recyclerView, binding_titleViprecode);
        }
        // id still holds the value of the lookup that failed, so the message names that view's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
