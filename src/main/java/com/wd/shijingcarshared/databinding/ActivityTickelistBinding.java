/*
 * Binds the views of the activity_tickelist layout to final fields of one object: an included
 * title, an ImageView, a SmartRefreshLayout, a RecyclerView and a TextView. Both inflate overloads
 * end in bind. bind checks each id in the order the constructor takes them and throws with the
 * resource name of the first missing id. The included title becomes its own LayoutTitleBinding.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wd.shijingcarshared.R;

public final class ActivityTickelistBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleTicke;

  @NonNull
  public final ImageView ivRuchangjuanTips;

  @NonNull
  public final SmartRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvToRuchangjuan;

  private ActivityTickelistBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleTicke, @NonNull ImageView ivRuchangjuanTips,
      @NonNull SmartRefreshLayout pullRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvToRuchangjuan) {
    this.rootView = rootView;
    this.includeTitleTicke = includeTitleTicke;
    this.ivRuchangjuanTips = ivRuchangjuanTips;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
    this.tvToRuchangjuan = tvToRuchangjuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTickelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no parent-derived layout parameters and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTickelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tickelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTickelistBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.include_title_ticke;
      View includeTitleTicke = rootView.findViewById(id);
      if (includeTitleTicke == null) {
        break missingId;
      }
      // The title is bound as soon as its view is found, before the remaining lookups run, so its
      // binding is built even if a later view turns out to be missing.
      LayoutTitleBinding binding_includeTitleTicke = LayoutTitleBinding.bind(includeTitleTicke);

      id = R.id.ivRuchangjuanTips;
      ImageView ivRuchangjuanTips = rootView.findViewById(id);
      if (ivRuchangjuanTips == null) {
        break missingId;
      }

      id = R.id.pullRefreshLayout;
      // findViewById's result is cast to SmartRefreshLayout on assignment, so a view of another
      // type under this id fails with ClassCastException instead of reaching the null check.
      SmartRefreshLayout pullRefreshLayout = rootView.findViewById(id);
      if (pullRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvToRuchangjuan;
      TextView tvToRuchangjuan = rootView.findViewById(id);
      if (tvToRuchangjuan == null) {
        break missingId;
      }

      return new ActivityTickelistBinding((LinearLayout) rootView, binding_includeTitleTicke,
          ivRuchangjuanTips, pullRefreshLayout, recyclerView, tvToRuchangjuan);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
