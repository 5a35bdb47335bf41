/*
 * Binds the map_select_car layout, a LinearLayout root with two ImageViews (ivAvatar, ivBgCar) and
 * a TextView tvMapName. The inflate overloads produce the view tree and delegate to bind, which
 * looks up each child by id in a fixed order and stores the results in final fields for later use.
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
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class MapSelectCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBgCar;

  @NonNull
  public final TextView tvMapName;

  private MapSelectCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBgCar, @NonNull TextView tvMapName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBgCar = ivBgCar;
    this.tvMapName = tvMapName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the inflater from adding the view, so it is attached at most
    // once, by addView below, and only when a non-null parent is given.
    View root = inflater.inflate(R.layout.map_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSelectCarBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the error.
    int id;
    // The lookups run in field order and stop at the first miss, so only the first absent view is
    // reported even if several are absent.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBgCar;
      ImageView ivBgCar = rootView.findViewById(id);
      if (ivBgCar == null) {
        break missingId;
      }

      id = R.id.tvMapName;
      TextView tvMapName = rootView.findViewById(id);
      if (tvMapName == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other type throws ClassCastException here
      // instead of the missing-view error.
      return new MapSelectCarBinding((LinearLayout) rootView, ivAvatar, ivBgCar, tvMapName);
    }
    // If ivAvatar is found but ivBgCar is not, id holds R.id.ivBgCar at this point, and that
    // resource's name is what appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
