/*
 * Binds the activity_mycashoutlist layout. inflate creates the root, and bind looks up the refresh
 * layout, the list and the included title in that order. It fails on the first absent id with a
 * NullPointerException that names it. The title include comes back wrapped in a
 * LayoutTitleBinding, and the object keeps fixed references to all three.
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

public final class ActivityMycashoutlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCashout;

  /**
   * Wraps the included title view, which is found by the id on the include tag.
   */
  @NonNull
  public final LayoutTitleBinding titleMyCashoutList;

  private ActivityMycashoutlistBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCashout,
      @NonNull LayoutTitleBinding titleMyCashoutList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCashout = rvCashout;
    this.titleMyCashoutList = titleMyCashoutList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycashoutlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycashoutlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets this layout's root rather than the parent;
    // attaching happens on the next line, and only when requested.
    View root = inflater.inflate(R.layout.activity_mycashoutlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycashoutlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCashout;
      RecyclerView rvCashout = rootView.findViewById(id);
      if (rvCashout == null) {
        break missingId;
      }

      id = R.id.titleMyCashoutList;
      View titleMyCashoutList = rootView.findViewById(id);
      if (titleMyCashoutList == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleMyCashoutList = LayoutTitleBinding.bind(titleMyCashoutList);

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout passes
      // the lookups and then fails with a ClassCastException.
      return new ActivityMycashoutlistBinding((LinearLayout) rootView, refreshLayout, rvCashout,
          binding_titleMyCashoutList);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
