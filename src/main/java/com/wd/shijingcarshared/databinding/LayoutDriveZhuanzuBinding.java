package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.CircleProgressView;
import com.wd.shijingcarshared.widget.IndicatorSeekBar;

/**
 * View binding for layout_drive_zhuanzu. Every view is required; bind() throws on the first one
 * absent.
 */
public final class LayoutDriveZhuanzuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressView circleProgressViewZZ;

  @NonNull
  public final FrameLayout flCircleProgressviewZZ;

  @NonNull
  public final ImageView ivBackLockZZ;

  @NonNull
  public final ImageView ivBeforeLockZZ;

  @NonNull
  public final ImageView ivConstantAddNumZZ;

  @NonNull
  public final ImageView ivConstantDelNumZZ;

  @NonNull
  public final ImageView ivConstantSpeedZZ;

  @NonNull
  public final TextView ivHighZZ;

  @NonNull
  public final ImageView ivSpeedPackageZZ;

  @NonNull
  public final TextView nrtNumZZ;

  @NonNull
  public final LinearLayout rgConstantSpeedZZ;

  @NonNull
  public final IndicatorSeekBar SeekBarConstantHorizontal1ZZ;

  @NonNull
  public final TextView tvCollingNumZZ;

  @NonNull
  public final TextView tvConstantBigNumZZ;

  @NonNull
  public final TextView tvConstantChooseNumZZ;

  @NonNull
  public final TextView tvQuitZhuanzhu;

  private LayoutDriveZhuanzuBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressView circleProgressViewZZ,
      @NonNull FrameLayout flCircleProgressviewZZ,
      @NonNull ImageView ivBackLockZZ,
      @NonNull ImageView ivBeforeLockZZ,
      @NonNull ImageView ivConstantAddNumZZ,
      @NonNull ImageView ivConstantDelNumZZ,
      @NonNull ImageView ivConstantSpeedZZ,
      @NonNull TextView ivHighZZ,
      @NonNull ImageView ivSpeedPackageZZ,
      @NonNull TextView nrtNumZZ,
      @NonNull LinearLayout rgConstantSpeedZZ,
      @NonNull IndicatorSeekBar SeekBarConstantHorizontal1ZZ,
      @NonNull TextView tvCollingNumZZ,
      @NonNull TextView tvConstantBigNumZZ,
      @NonNull TextView tvConstantChooseNumZZ,
      @NonNull TextView tvQuitZhuanzhu) {
    this.rootView = rootView;
    this.circleProgressViewZZ = circleProgressViewZZ;
    this.flCircleProgressviewZZ = flCircleProgressviewZZ;
    this.ivBackLockZZ = ivBackLockZZ;
    this.ivBeforeLockZZ = ivBeforeLockZZ;
    this.ivConstantAddNumZZ = ivConstantAddNumZZ;
    this.ivConstantDelNumZZ = ivConstantDelNumZZ;
    this.ivConstantSpeedZZ = ivConstantSpeedZZ;
    this.ivHighZZ = ivHighZZ;
    this.ivSpeedPackageZZ = ivSpeedPackageZZ;
    this.nrtNumZZ = nrtNumZZ;
    this.rgConstantSpeedZZ = rgConstantSpeedZZ;
    this.SeekBarConstantHorizontal1ZZ = SeekBarConstantHorizontal1ZZ;
    this.tvCollingNumZZ = tvCollingNumZZ;
    this.tvConstantBigNumZZ = tvConstantBigNumZZ;
    this.tvConstantChooseNumZZ = tvConstantChooseNumZZ;
    this.tvQuitZhuanzhu = tvQuitZhuanzhu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDriveZhuanzuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriveZhuanzuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_drive_zhuanzu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriveZhuanzuBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.circleProgressViewZZ;
      CircleProgressView circleProgressViewZZ = rootView.findViewById(id);
      if (circleProgressViewZZ == null) {
        break missingId;
      }

      id = R.id.flCircleProgressviewZZ;
      FrameLayout flCircleProgressviewZZ = rootView.findViewById(id);
      if (flCircleProgressviewZZ == null) {
        break missingId;
      }

      id = R.id.ivBackLockZZ;
      ImageView ivBackLockZZ = rootView.findViewById(id);
      if (ivBackLockZZ == null) {
        break missingId;
      }

      id = R.id.ivBeforeLockZZ;
      ImageView ivBeforeLockZZ = rootView.findViewById(id);
      if (ivBeforeLockZZ == null) {
        break missingId;
      }

      id = R.id.ivConstantAddNumZZ;
      ImageView ivConstantAddNumZZ = rootView.findViewById(id);
      if (ivConstantAddNumZZ == null) {
        break missingId;
      }

      id = R.id.ivConstantDelNumZZ;
      ImageView ivConstantDelNumZZ = rootView.findViewById(id);
      if (ivConstantDelNumZZ == null) {
        break missingId;
      }

      id = R.id.ivConstantSpeedZZ;
      ImageView ivConstantSpeedZZ = rootView.findViewById(id);
      if (ivConstantSpeedZZ == null) {
        break missingId;
      }

      id = R.id.ivHighZZ;
      TextView ivHighZZ = rootView.findViewById(id);
      if (ivHighZZ == null) {
        break missingId;
      }

      id = R.id.ivSpeedPackageZZ;
      ImageView ivSpeedPackageZZ = rootView.findViewById(id);
      if (ivSpeedPackageZZ == null) {
        break missingId;
      }

      id = R.id.nrtNumZZ;
      TextView nrtNumZZ = rootView.findViewById(id);
      if (nrtNumZZ == null) {
        break missingId;
      }

      id = R.id.rgConstantSpeedZZ;
      LinearLayout rgConstantSpeedZZ = rootView.findViewById(id);
      if (rgConstantSpeedZZ == null) {
        break missingId;
      }

      id = R.id.SeekBarConstantHorizontal1ZZ;
      IndicatorSeekBar SeekBarConstantHorizontal1ZZ = rootView.findViewById(id);
      if (SeekBarConstantHorizontal1ZZ == null) {
        break missingId;
      }

      id = R.id.tvCollingNumZZ;
      TextView tvCollingNumZZ = rootView.findViewById(id);
      if (tvCollingNumZZ == null) {
        break missingId;
      }

      id = R.id.tvConstantBigNumZZ;
      TextView tvConstantBigNumZZ = rootView.findViewById(id);
      if (tvConstantBigNumZZ == null) {
        break missingId;
      }

      id = R.id.tvConstantChooseNumZZ;
      TextView tvConstantChooseNumZZ = rootView.findViewById(id);
      if (tvConstantChooseNumZZ == null) {
        break missingId;
      }

      id = R.id.tvQuitZhuanzhu;
      TextView tvQuitZhuanzhu = rootView.findViewById(id);
      if (tvQuitZhuanzhu == null) {
        break missingId;
      }

      return new LayoutDriveZhuanzuBinding((LinearLayout) rootView, circleProgressViewZZ,
          flCircleProgressviewZZ, ivBackLockZZ, ivBeforeLockZZ, ivConstantAddNumZZ,
          ivConstantDelNumZZ, ivConstantSpeedZZ, ivHighZZ, ivSpeedPackageZZ, nrtNumZZ,
          rgConstantSpeedZZ, SeekBarConstantHorizontal1ZZ, tvCollingNumZZ, tvConstantBigNumZZ,
          tvConstantChooseNumZZ, tvQuitZhuanzhu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
