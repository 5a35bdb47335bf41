/*
 * Holds typed references to an inner LinearLayout named llall and a title text view inside a view
 * built from item_beijiandetialschoosecar. The inflate overloads build the tree and pass its root
 * to bind, which finds both children beneath the root and wraps them together with it. getRoot
 * returns that root.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ItemBeijiandetialschoosecarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llall;

  @NonNull
  public final TextView tvTitle1;

  private ItemBeijiandetialschoosecarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llall, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.llall = llall;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeijiandetialschoosecarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeijiandetialschoosecarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_beijiandetialschoosecar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeijiandetialschoosecarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // findViewById searches the root's descendants and also matches the root itself if it
      // carries this id, so llall may or may not be the same object as the root.
      id = R.id.llall;
      LinearLayout llall = rootView.findViewById(id);
      if (llall == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, since it is cast unchecked; the null checks above cover
      // only the two children.
      return new ItemBeijiandetialschoosecarBinding((LinearLayout) rootView, llall, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
