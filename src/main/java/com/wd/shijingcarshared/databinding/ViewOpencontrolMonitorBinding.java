package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.VerticalProgressBar;

/**
 * View binding for view_opencontrol_monitor. Every view is required; bind() throws on the first one
 * absent.
 */
public final class ViewOpencontrolMonitorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final VerticalProgressBar VPBar1;

  @NonNull
  public final VerticalProgressBar VPBar2;

  @NonNull
  public final VerticalProgressBar VPBar3;

  @NonNull
  public final VerticalProgressBar VPBar4;

  @NonNull
  public final VerticalProgressBar VPBar5;

  @NonNull
  public final VerticalProgressBar VPBar6;

  @NonNull
  public final VerticalProgressBar VPBar7;

  @NonNull
  public final VerticalProgressBar VPBar8;

  private ViewOpencontrolMonitorBinding(@NonNull View rootView,
      @NonNull VerticalProgressBar VPBar1,
      @NonNull VerticalProgressBar VPBar2,
      @NonNull VerticalProgressBar VPBar3,
      @NonNull VerticalProgressBar VPBar4,
      @NonNull VerticalProgressBar VPBar5,
      @NonNull VerticalProgressBar VPBar6,
      @NonNull VerticalProgressBar VPBar7,
      @NonNull VerticalProgressBar VPBar8) {
    this.rootView = rootView;
    this.VPBar1 = VPBar1;
    this.VPBar2 = VPBar2;
    this.VPBar3 = VPBar3;
    this.VPBar4 = VPBar4;
    this.VPBar5 = VPBar5;
    this.VPBar6 = VPBar6;
    this.VPBar7 = VPBar7;
    this.VPBar8 = VPBar8;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpencontrolMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpencontrolMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_opencontrol_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpencontrolMonitorBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.VPBar1;
      VerticalProgressBar VPBar1 = rootView.findViewById(id);
      if (VPBar1 == null) {
        break missingId;
      }

      id = R.id.VPBar2;
      VerticalProgressBar VPBar2 = rootView.findViewById(id);
      if (VPBar2 == null) {
        break missingId;
      }

      id = R.id.VPBar3;
      VerticalProgressBar VPBar3 = rootView.findViewById(id);
      if (VPBar3 == null) {
        break missingId;
      }

      id = R.id.VPBar4;
      VerticalProgressBar VPBar4 = rootView.findViewById(id);
      if (VPBar4 == null) {
        break missingId;
      }

      id = R.id.VPBar5;
      VerticalProgressBar VPBar5 = rootView.findViewById(id);
      if (VPBar5 == null) {
        break missingId;
      }

      id = R.id.VPBar6;
      VerticalProgressBar VPBar6 = rootView.findViewById(id);
      if (VPBar6 == null) {
        break missingId;
      }

      id = R.id.VPBar7;
      VerticalProgressBar VPBar7 = rootView.findViewById(id);
      if (VPBar7 == null) {
        break missingId;
      }

      id = R.id.VPBar8;
      VerticalProgressBar VPBar8 = rootView.findViewById(id);
      if (VPBar8 == null) {
        break missingId;
      }

      return new ViewOpencontrolMonitorBinding(rootView, VPBar1, VPBar2, VPBar3,
          VPBar4, VPBar5, VPBar6, VPBar7, VPBar8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
