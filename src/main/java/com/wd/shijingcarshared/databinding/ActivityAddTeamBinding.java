/*
 * Holds typed references to the views of the activity_add_team layout: a LinearLayout root, an
 * included title bar, a SmartRefreshLayout and a RecyclerView. Both inflate overloads finish in
 * bind. bind finds the three required views in order and returns a binding only when all exist,
 * otherwise it throws with the missing resource name.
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

public final class ActivityAddTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleAddteam;

  /**
   * The SmartRefreshLayout is found by ID; the view with ID pullRefreshLayout must be of that
   * type, or the assignment throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView rvAddteam;

  private ActivityAddTeamBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleAddteam,
      @NonNull SmartRefreshLayout pullRefreshLayout, @NonNull RecyclerView rvAddteam) {
    this.rootView = rootView;
    this.includeTitleAddteam = includeTitleAddteam;
    this.pullRefreshLayout = pullRefreshLayout;
    this.rvAddteam = rvAddteam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params. A true attachToParent adds the root afterwards and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_add_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTeamBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break keeps the ID of the view that was not found.
    missingId: {
      id = R.id.include_title_addteam;
      View includeTitleAddteam = rootView.findViewById(id);
      if (includeTitleAddteam == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleAddteam = LayoutTitleBinding.bind(includeTitleAddteam);

      id = R.id.pullRefreshLayout;
      SmartRefreshLayout pullRefreshLayout = rootView.findViewById(id);
      if (pullRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvAddteam;
      RecyclerView rvAddteam = rootView.findViewById(id);
      if (rvAddteam == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityAddTeamBinding((LinearLayout) rootView, binding_includeTitleAddteam,
          pullRefreshLayout, rvAddteam);
    }
    // Only reached by a break; the resource name of the failed ID goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
