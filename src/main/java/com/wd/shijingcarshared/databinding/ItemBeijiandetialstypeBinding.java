/*
 * Gives typed access to the single text view tvAll in a view built from item_beijiandetialstype,
 * with the root kept as a LinearLayout. Both inflate overloads end in bind, which looks up that
 * one child and builds the holder, and getRoot returns the root for display.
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

public final class ItemBeijiandetialstypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  private ItemBeijiandetialstypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeijiandetialstypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeijiandetialstypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_beijiandetialstype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeijiandetialstypeBinding bind(@NonNull View rootView) {
    // With just one child to find, the lookup and error are written inline instead of in a labeled
    // block; a missing tvAll throws NullPointerException naming its resource.
    int id = R.id.tvAll;
    TextView tvAll = rootView.findViewById(id);
    if (tvAll == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemBeijiandetialstypeBinding((LinearLayout) rootView, tvAll);
  }
}
