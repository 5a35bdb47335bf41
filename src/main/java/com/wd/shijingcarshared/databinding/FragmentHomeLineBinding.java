/*
 * Binds the fragment_home_line layout, rooted in a LinearLayout. inflate builds the tree from
 * R.layout.fragment_home_line and calls bind on its root. bind finds five required children by id
 * and keeps them in final fields for callers to read. Any child not found makes bind throw a
 * NullPointerException with that view's resource name, so a returned binding always has every
 * field set.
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
import com.wd.shijingcarshared.widget.NetView;

public final class FragmentHomeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNologin;

  @NonNull
  public final NetView netView;

  @NonNull
  public final SmartRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvToLogin;

  private FragmentHomeLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNologin, @NonNull NetView netView,
      @NonNull SmartRefreshLayout pullRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvToLogin) {
    this.rootView = rootView;
    this.llNologin = llNologin;
    this.netView = netView;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
    this.tvToLogin = tvToLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root while parent only supplies layout
    // params. The addView below is the only attaching step, and it fails on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id takes that view's id, so a break leaves id holding the one that was
    // missing. If netView and tvToLogin are both absent, netView is reported because it is
    // searched first.
    missingId: {
      id = R.id.llNologin;
      LinearLayout llNologin = rootView.findViewById(id);
      if (llNologin == null) {
        break missingId;
      }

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

      id = R.id.tvToLogin;
      TextView tvToLogin = rootView.findViewById(id);
      if (tvToLogin == null) {
        break missingId;
      }

      // Casting the root instead of searching for it means a root of any other type throws
      // ClassCastException.
      return new FragmentHomeLineBinding((LinearLayout) rootView, llNologin, netView,
          pullRefreshLayout, recyclerView, tvToLogin);
    }
    // getResourceName turns the numeric id into a readable name, such as package:id/tvToLogin, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
