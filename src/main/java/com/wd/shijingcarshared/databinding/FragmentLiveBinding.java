/*
 * Binds the fragment_live layout's LinearLayout root to its three required children: a NetView, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the tree and passes it to bind, which
 * looks up netView, pullRefreshLayout and recyclerView in that order and throws with the name of
 * the first id not found. Only a complete set reaches the constructor, so every field is non-null.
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
import com.wd.shijingcarshared.widget.NetView;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetView netView;

  @NonNull
  public final SmartRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLiveBinding(@NonNull LinearLayout rootView, @NonNull NetView netView,
      @NonNull SmartRefreshLayout pullRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.netView = netView;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here, and addView below does the attaching, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.netView;
      NetView netView = rootView.findViewById(id);
      if (netView == null) {
        break missingId;
      }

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

      // The root is cast only after all three lookups pass, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view message.
      return new FragmentLiveBinding((LinearLayout) rootView, netView, pullRefreshLayout,
          recyclerView);
    }
    // If only recyclerView were absent, id would still hold R.id.recyclerView and the message
    // would end in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
