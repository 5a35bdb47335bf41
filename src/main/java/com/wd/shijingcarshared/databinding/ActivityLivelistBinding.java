/*
 * Binds the activity_livelist layout to typed fields. inflate parses it and passes the root to
 * bind. bind finds a nested LayoutTitleBinding for include_title_live_list, a NetView, a
 * SmartRefreshLayout and a RecyclerView, and stores them in final fields. If any id cannot be
 * found, bind throws a NullPointerException naming the first missing id.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.NetView;

public final class ActivityLivelistBinding implements ViewBinding {
    public final LayoutTitleBinding includeTitleLiveList;
    public final NetView netView;
    public final SmartRefreshLayout pullRefreshLayout;
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;

    private ActivityLivelistBinding(LinearLayout rootView, LayoutTitleBinding includeTitleLiveList, NetView netView, SmartRefreshLayout pullRefreshLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.includeTitleLiveList = includeTitleLiveList;
        this.netView = netView;
        this.pullRefreshLayout = pullRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLivelistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLivelistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off so the return value is the layout's own root. When
        // attachToParent is true, parent must be non-null, because the root is then added to it
        // directly.
        View root = inflater.inflate(R.layout.activity_livelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress. The first null result skips the remaining blocks, and the
     * code at the end names that id. Example: if netView is absent, the exception names netView,
     * although the title view was already found and bound.
     */
    public static ActivityLivelistBinding bind(View rootView) {
        int id = R.id.include_title_live_list;
        View includeTitleLiveList = rootView.findViewById(R.id.include_title_live_list);
        if (includeTitleLiveList != null) {
            // The nested title binding is built before netView is checked, so a failure inside
            // LayoutTitleBinding.bind propagates from there before this method's own checks
            // continue.
            LayoutTitleBinding binding_includeTitleLiveList = LayoutTitleBinding.bind(includeTitleLiveList);
            id = R.id.netView;
            NetView netView = rootView.findViewById(R.id.netView);
            if (netView != null) {
                id = R.id.pullRefreshLayout;
                SmartRefreshLayout pullRefreshLayout = rootView.findViewById(R.id.pullRefreshLayout);
                if (pullRefreshLayout != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
                    if (recyclerView != null) {
                        // All four lookups succeeded. rootView is cast to LinearLayout here, so a
                        // root of another type fails with ClassCastException at this point.
                        return new ActivityLivelistBinding((LinearLayout) rootView, binding_includeTitleLiveList, netView, pullRefreshLayout, recyclerView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
