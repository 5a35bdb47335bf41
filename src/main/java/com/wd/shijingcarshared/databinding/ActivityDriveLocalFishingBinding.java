/*
 * Binds the views of the activity_drive_local_fishing layout into one typed holder. Both inflate
 * overloads build the view tree from that layout and hand it to bind. bind looks up sixteen child
 * views by id and passes them with the root to the private constructor. It throws at the first id
 * it cannot find, so every instance it returns has all its fields set. The fields are final and
 * assigned only in the constructor, and getRoot returns the outer FrameLayout.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.rocker.RockerView;

/**
 * Instances come only from inflate or bind because the constructor is private, and each view
 * reference is resolved once at bind time.
 */
public final class ActivityDriveLocalFishingBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideo1;

  @NonNull
  public final FrameLayout flVideo2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseVideo2;

  @NonNull
  public final ImageView ivLoadingVideo1;

  @NonNull
  public final LinearLayout llWaterMark;

  @NonNull
  public final RelativeLayout rlRockerViewLeft;

  @NonNull
  public final RelativeLayout rlRockerViewRight;

  @NonNull
  public final RelativeLayout rockerLayout;

  @NonNull
  public final RockerView rockerViewLeft;

  @NonNull
  public final RockerView rockerViewRight;

  @NonNull
  public final SurfaceView surfaceVideo1;

  @NonNull
  public final SurfaceView surfaceVideo2;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoSignal1;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Only bind calls this, and only after all sixteen lookups have returned non-null views; it does
   * no checks of its own.
   */
  private ActivityDriveLocalFishingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideo1, @NonNull FrameLayout flVideo2, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseVideo2, @NonNull ImageView ivLoadingVideo1,
      @NonNull LinearLayout llWaterMark, @NonNull RelativeLayout rlRockerViewLeft,
      @NonNull RelativeLayout rlRockerViewRight, @NonNull RelativeLayout rockerLayout,
      @NonNull RockerView rockerViewLeft, @NonNull RockerView rockerViewRight,
      @NonNull SurfaceView surfaceVideo1, @NonNull SurfaceView surfaceVideo2,
      @NonNull TextView tvNickName, @NonNull TextView tvNoSignal1, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.flVideo1 = flVideo1;
    this.flVideo2 = flVideo2;
    this.ivBack = ivBack;
    this.ivCloseVideo2 = ivCloseVideo2;
    this.ivLoadingVideo1 = ivLoadingVideo1;
    this.llWaterMark = llWaterMark;
    this.rlRockerViewLeft = rlRockerViewLeft;
    this.rlRockerViewRight = rlRockerViewRight;
    this.rockerLayout = rockerLayout;
    this.rockerViewLeft = rockerViewLeft;
    this.rockerViewRight = rockerViewRight;
    this.surfaceVideo1 = surfaceVideo1;
    this.surfaceVideo2 = surfaceVideo2;
    this.tvNickName = tvNickName;
    this.tvNoSignal1 = tvNoSignal1;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityDriveLocalFishingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveLocalFishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from that container, and
    // false stops inflate from attaching it, so attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_drive_local_fishing, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so a bind that throws still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one made by inflate, because each lookup
   * searches rootView and its descendants.
   */
  @NonNull
  public static ActivityDriveLocalFishingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed check breaks out of this labelled block, which skips the return and reaches the
    // throw with id still set to the failing lookup. For example, if ivBack and tvUserPhone are
    // both absent, only ivBack is reported, because the lookups run in the written order.
    missingId: {
      id = R.id.flVideo1;
      // The generic lookup result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      FrameLayout flVideo1 = rootView.findViewById(id);
      if (flVideo1 == null) {
        break missingId;
      }

      id = R.id.flVideo2;
      FrameLayout flVideo2 = rootView.findViewById(id);
      if (flVideo2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCloseVideo2;
      ImageView ivCloseVideo2 = rootView.findViewById(id);
      if (ivCloseVideo2 == null) {
        break missingId;
      }

      id = R.id.ivLoadingVideo1;
      ImageView ivLoadingVideo1 = rootView.findViewById(id);
      if (ivLoadingVideo1 == null) {
        break missingId;
      }

      id = R.id.llWaterMark;
      LinearLayout llWaterMark = rootView.findViewById(id);
      if (llWaterMark == null) {
        break missingId;
      }

      id = R.id.rlRockerViewLeft;
      RelativeLayout rlRockerViewLeft = rootView.findViewById(id);
      if (rlRockerViewLeft == null) {
        break missingId;
      }

      id = R.id.rlRockerViewRight;
      RelativeLayout rlRockerViewRight = rootView.findViewById(id);
      if (rlRockerViewRight == null) {
        break missingId;
      }

      id = R.id.rockerLayout;
      RelativeLayout rockerLayout = rootView.findViewById(id);
      if (rockerLayout == null) {
        break missingId;
      }

      id = R.id.rockerViewLeft;
      RockerView rockerViewLeft = rootView.findViewById(id);
      if (rockerViewLeft == null) {
        break missingId;
      }

      id = R.id.rockerViewRight;
      RockerView rockerViewRight = rootView.findViewById(id);
      if (rockerViewRight == null) {
        break missingId;
      }

      id = R.id.surfaceVideo1;
      SurfaceView surfaceVideo1 = rootView.findViewById(id);
      if (surfaceVideo1 == null) {
        break missingId;
      }

      id = R.id.surfaceVideo2;
      SurfaceView surfaceVideo2 = rootView.findViewById(id);
      if (surfaceVideo2 == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNoSignal1;
      TextView tvNoSignal1 = rootView.findViewById(id);
      if (tvNoSignal1 == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The root is cast too, so bind requires rootView to be a FrameLayout; this cast runs only
      // after every lookup has passed.
      return new ActivityDriveLocalFishingBinding((FrameLayout) rootView, flVideo1, flVideo2,
          ivBack, ivCloseVideo2, ivLoadingVideo1, llWaterMark, rlRockerViewLeft, rlRockerViewRight,
          rockerLayout, rockerViewLeft, rockerViewRight, surfaceVideo1, surfaceVideo2, tvNickName,
          tvNoSignal1, tvUserPhone);
    }
    // getResourceName returns the full package:type/entry name, for example one ending in
    // id/ivBack, and the message shows that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
