/*
 * Gives typed access to the views of the activity_feplist layout, including its title header as a
 * nested LayoutTitleBinding and a SmartRefreshLayout. inflate builds the tree, and bind checks the
 * five required views in declaration order. It throws a NullPointerException naming the first one
 * absent; only when all five are found does the private constructor store them.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wd.shijingcarshared.R;

public final class ActivityFeplistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleFeplist;

  @NonNull
  public final LinearLayout llduihuan;

  @NonNull
  public final SmartRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum;

  private ActivityFeplistBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleFeplist, @NonNull LinearLayout llduihuan,
      @NonNull SmartRefreshLayout pullRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.includeTitleFeplist = includeTitleFeplist;
    this.llduihuan = llduihuan;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeplistBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root carries no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's own root here; the manual
    // addView then attaches it when asked.
    View root = inflater.inflate(R.layout.activity_feplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeplistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable tracks the view being searched, so breaking out of this block tells the code
    // after it which lookup failed.
    missingId: {
      id = R.id.include_title_feplist;
      View includeTitleFeplist = rootView.findViewById(id);
      if (includeTitleFeplist == null) {
        break missingId;
      }
      // Only the include's root is checked here; building the header's own views is left to
      // LayoutTitleBinding.bind.
      LayoutTitleBinding binding_includeTitleFeplist = LayoutTitleBinding.bind(includeTitleFeplist);

      id = R.id.llduihuan;
      LinearLayout llduihuan = rootView.findViewById(id);
      if (llduihuan == null) {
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

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means a layout whose root is another class fails with
      // ClassCastException rather than the missing-view error.
      return new ActivityFeplistBinding((LinearLayout) rootView, binding_includeTitleFeplist,
          llduihuan, pullRefreshLayout, recyclerView, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
