/*
 * Connects the activity_gpsmap layout, whose root is a RelativeLayout, to typed fields: a
 * LinearLayout hint row, a MapView, two text views and an ImageView. inflate builds the view tree
 * and passes it to bind. bind looks up the five views in a fixed order and throws on the first one
 * that is absent, reporting its resource name. Instances come only from bind, through the private
 * constructor.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.maps.MapView;
import com.wd.shijingcarshared.R;

public final class ActivityGpsmapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMapHint;

  /**
   * This class only looks the MapView up and makes no lifecycle calls on it; those belong to
   * whatever holds the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView spChooseCar;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvGpsInfo;

  private ActivityGpsmapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMapHint, @NonNull MapView mapView, @NonNull TextView spChooseCar,
      @NonNull ImageView tvClose, @NonNull TextView tvGpsInfo) {
    this.rootView = rootView;
    this.llMapHint = llMapHint;
    this.mapView = mapView;
    this.spChooseCar = spChooseCar;
    this.tvClose = tvClose;
    this.tvGpsInfo = tvGpsInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not the parent;
    // attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_gpsmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsmapBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup, with id left at the ID that
    // failed.
    missingId: {
      id = R.id.llMapHint;
      LinearLayout llMapHint = rootView.findViewById(id);
      if (llMapHint == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.spChooseCar;
      TextView spChooseCar = rootView.findViewById(id);
      if (spChooseCar == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvGpsInfo;
      TextView tvGpsInfo = rootView.findViewById(id);
      if (tvGpsInfo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; a different root type throws
      // ClassCastException.
      return new ActivityGpsmapBinding((RelativeLayout) rootView, llMapHint, mapView, spChooseCar,
          tvClose, tvGpsInfo);
    }
    // For example, a layout without tvClose gives a message ending in "id/tvClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
