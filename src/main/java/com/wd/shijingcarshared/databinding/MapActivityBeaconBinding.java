/*
 * Binds R.layout.map_activity_beacon, exposing an ImageView and a TextView under a LinearLayout
 * root. inflate creates the tree and optionally adds it to a parent before binding. bind finds
 * ivBgCar and then tvMapName, and throws a NullPointerException naming the first one absent.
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

public final class MapActivityBeaconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBgCar;

  @NonNull
  public final TextView tvMapName;

  private MapActivityBeaconBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBgCar,
      @NonNull TextView tvMapName) {
    this.rootView = rootView;
    this.ivBgCar = ivBgCar;
    this.tvMapName = tvMapName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapActivityBeaconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapActivityBeaconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added before bind runs, so a failed bind still leaves the tree inside parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.map_activity_beacon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapActivityBeaconBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both ids are missing, the message names ivBgCar, because it is checked first.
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

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new MapActivityBeaconBinding((LinearLayout) rootView, ivBgCar, tvMapName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
