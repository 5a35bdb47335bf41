/*
 * Binds the garage appeal screen: a title include, a pull-to-refresh container and a list. Callers
 * inflate the layout or pass an existing tree to bind, which resolves all three views in turn and
 * builds the binding only when none is missing; otherwise it throws with the missing view's name.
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

public final class ActivityGarageAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleGarageappeal;

  @NonNull
  public final SmartRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityGarageAppealBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleGarageappeal,
      @NonNull SmartRefreshLayout pullRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeTitleGarageappeal = includeTitleGarageappeal;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarageAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarageAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent for layout params only; the flag below
    // decides whether the view is added.
    View root = inflater.inflate(R.layout.activity_garage_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarageAppealBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.include_title_garageappeal;
      View includeTitleGarageappeal = rootView.findViewById(id);
      if (includeTitleGarageappeal == null) {
        break missingId;
      }
      // Created right after its include is found, so a later failure discards it along with the
      // other views found so far.
      LayoutTitleBinding binding_includeTitleGarageappeal = LayoutTitleBinding.bind(includeTitleGarageappeal);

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

      // The root is cast to LinearLayout; a different root type fails here rather than in the
      // lookups above.
      return new ActivityGarageAppealBinding((LinearLayout) rootView,
          binding_includeTitleGarageappeal, pullRefreshLayout, recyclerView);
    }
    // id holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
