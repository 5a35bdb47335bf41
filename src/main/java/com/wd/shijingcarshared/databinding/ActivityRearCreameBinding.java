/*
 * Gives typed access to the activity_rear_creame layout: a RecyclerView, a SmartRefreshLayout and
 * a nested title binding under a LinearLayout root. inflate builds the tree and passes its root to
 * bind, which finds the three ids in order, wraps the title include with LayoutTitleBinding.bind,
 * and either returns an instance or throws naming the first missing id.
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

public final class ActivityRearCreameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutTitleBinding titleRearcreame;

  private ActivityRearCreameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutTitleBinding titleRearcreame) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleRearcreame = titleRearcreame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRearCreameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRearCreameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the parent only shapes layout parameters; attaching,
    // when requested, is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rear_creame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRearCreameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.title_rearcreame;
      View titleRearcreame = rootView.findViewById(id);
      if (titleRearcreame == null) {
        break missingId;
      }
      // The title binding is made only after the include view is known to exist, so
      // LayoutTitleBinding.bind never receives null from here.
      LayoutTitleBinding binding_titleRearcreame = LayoutTitleBinding.bind(titleRearcreame);

      return new ActivityRearCreameBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          binding_titleRearcreame);
    }
    // id is left at the lookup that broke out: with recyclerView found but refreshLayout missing,
    // the message names refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
