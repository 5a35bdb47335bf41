/*
 * Gives typed, non-null fields for the views of the activity_drive_fishing layout, so callers can
 * reach them without repeated lookups. A caller either uses one of the inflate methods, which
 * inflate the layout and hand its root to bind, or calls bind directly on a root that is already
 * inflated. bind searches that root's subtree for each required ID in a fixed order. Only when
 * every lookup succeeds does it pass the views to the private constructor; the first absent ID
 * ends the search with a NullPointerException naming that resource. The finished object holds
 * references only, and getRoot returns the FrameLayout the tree starts at.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.rocker.RockerView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Every field is final and set once by the private constructor, so the references never change
 * after bind returns, even if the view tree is later altered.
 */
public final class ActivityDriveFishingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to FrameLayout before storing
   * it, so this type is fixed by that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the view with ID Frame_SeekBar, so the field name and the resource ID differ in
   * spelling; the same holds for the two SeekBar fields below.
   */
  @NonNull
  public final FrameLayout FrameSeekBar;

  @NonNull
  public final SeekBar SeekBarLeftHorizontal;

  /**
   * Library widget type; the layout element with ID SeekBar_left_vertical must be this class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final VerticalRangeSeekBar SeekBarLeftVertical;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final EditText edtSendBarrage;

  @NonNull
  public final FrameLayout flVideo1;

  @NonNull
  public final FrameLayout flVideo2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackImage;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final ImageView ivDawo;

  @NonNull
  public final ImageView ivHuamian;

  @NonNull
  public final ImageView ivLeftSeekHZhiZhen;

  @NonNull
  public final ImageView ivLeftSeekVZhiZhen;

  @NonNull
  public final ImageView ivLoadingExit;

  @NonNull
  public final ImageView ivLoadingVideo1;

  @NonNull
  public final ImageView ivPaogan;

  @NonNull
  public final ImageView ivQiuzu;

  @NonNull
  public final ImageView ivSendBarrage;

  @NonNull
  public final ImageView ivShangai;

  @NonNull
  public final ImageView ivTigan;

  @NonNull
  public final ImageView ivZaiyu;

  @NonNull
  public final ImageView ivtt;

  @NonNull
  public final RelativeLayout llLoadingExit;

  @NonNull
  public final LinearLayout llSendBarrage;

  @NonNull
  public final RelativeLayout rlRockerView;

  @NonNull
  public final RelativeLayout rlRockerViewRight;

  @NonNull
  public final RelativeLayout rockerLayout;

  /**
   * Both rocker fields use the app's own RockerView class, found under IDs rockerView and
   * rockerViewRight.
   */
  @NonNull
  public final RockerView rockerView;

  @NonNull
  public final RockerView rockerViewRight;

  @NonNull
  public final SurfaceView surfaceVideo1;

  @NonNull
  public final SurfaceView surfaceVideo2;

  /**
   * Declared as ImageView, so whatever the layout places under ID swSendBarrage must be an
   * ImageView or subclass.
   */
  @NonNull
  public final ImageView swSendBarrage;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvNoSignal1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityDriveFishingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout FrameSeekBar, @NonNull SeekBar SeekBarLeftHorizontal,
      @NonNull VerticalRangeSeekBar SeekBarLeftVertical, @NonNull DanmakuView danmakuView,
      @NonNull EditText edtSendBarrage, @NonNull FrameLayout flVideo1,
      @NonNull FrameLayout flVideo2, @NonNull ImageView ivBack, @NonNull ImageView ivBackImage,
      @NonNull ImageView ivDanmu, @NonNull ImageView ivDawo, @NonNull ImageView ivHuamian,
      @NonNull ImageView ivLeftSeekHZhiZhen, @NonNull ImageView ivLeftSeekVZhiZhen,
      @NonNull ImageView ivLoadingExit, @NonNull ImageView ivLoadingVideo1,
      @NonNull ImageView ivPaogan, @NonNull ImageView ivQiuzu, @NonNull ImageView ivSendBarrage,
      @NonNull ImageView ivShangai, @NonNull ImageView ivTigan, @NonNull ImageView ivZaiyu,
      @NonNull ImageView ivtt, @NonNull RelativeLayout llLoadingExit,
      @NonNull LinearLayout llSendBarrage, @NonNull RelativeLayout rlRockerView,
      @NonNull RelativeLayout rlRockerViewRight, @NonNull RelativeLayout rockerLayout,
      @NonNull RockerView rockerView, @NonNull RockerView rockerViewRight,
      @NonNull SurfaceView surfaceVideo1, @NonNull SurfaceView surfaceVideo2,
      @NonNull ImageView swSendBarrage, @NonNull TextView tvCountDown,
      @NonNull TextView tvNoSignal1, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.FrameSeekBar = FrameSeekBar;
    this.SeekBarLeftHorizontal = SeekBarLeftHorizontal;
    this.SeekBarLeftVertical = SeekBarLeftVertical;
    this.danmakuView = danmakuView;
    this.edtSendBarrage = edtSendBarrage;
    this.flVideo1 = flVideo1;
    this.flVideo2 = flVideo2;
    this.ivBack = ivBack;
    this.ivBackImage = ivBackImage;
    this.ivDanmu = ivDanmu;
    this.ivDawo = ivDawo;
    this.ivHuamian = ivHuamian;
    this.ivLeftSeekHZhiZhen = ivLeftSeekHZhiZhen;
    this.ivLeftSeekVZhiZhen = ivLeftSeekVZhiZhen;
    this.ivLoadingExit = ivLoadingExit;
    this.ivLoadingVideo1 = ivLoadingVideo1;
    this.ivPaogan = ivPaogan;
    this.ivQiuzu = ivQiuzu;
    this.ivSendBarrage = ivSendBarrage;
    this.ivShangai = ivShangai;
    this.ivTigan = ivTigan;
    this.ivZaiyu = ivZaiyu;
    this.ivtt = ivtt;
    this.llLoadingExit = llLoadingExit;
    this.llSendBarrage = llSendBarrage;
    this.rlRockerView = rlRockerView;
    this.rlRockerViewRight = rlRockerViewRight;
    this.rockerLayout = rockerLayout;
    this.rockerView = rockerView;
    this.rockerViewRight = rockerViewRight;
    this.surfaceVideo1 = surfaceVideo1;
    this.surfaceVideo2 = surfaceVideo2;
    this.swSendBarrage = swSendBarrage;
    this.tvCountDown = tvCountDown;
    this.tvNoSignal1 = tvNoSignal1;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view bind received, already cast; no lookup is repeated.
    return rootView;
  }

  @NonNull
  public static ActivityDriveFishingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, so the
    // root keeps only what the XML gives it and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveFishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create fitting layout params, but attachToRoot is
    // false because inflate would otherwise return the parent instead of the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.activity_drive_fishing, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an ID is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so required views may sit at any
   * depth; if an ID occurs more than once only one match is returned.
   */
  @NonNull
  public static ActivityDriveFishingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every break jumps past the return at the end of the block to the exception code below, with
    // id holding the ID whose lookup failed; the normal path returns from inside the block and
    // never reaches that code.
    missingId: {
      // id is set before each lookup so the error names the right view; for example, if ivDawo is
      // absent, the ten earlier lookups succeed, id equals R.id.ivDawo at the break, and all later
      // lookups are skipped.
      id = R.id.Frame_SeekBar;
      FrameLayout FrameSeekBar = rootView.findViewById(R.id.Frame_SeekBar);
      if (FrameSeekBar == null) {
        break missingId;
      }

      id = R.id.SeekBar_left_horizontal;
      SeekBar SeekBarLeftHorizontal = rootView.findViewById(R.id.SeekBar_left_horizontal);
      if (SeekBarLeftHorizontal == null) {
        break missingId;
      }

      id = R.id.SeekBar_left_vertical;
      VerticalRangeSeekBar SeekBarLeftVertical = rootView.findViewById(R.id.SeekBar_left_vertical);
      if (SeekBarLeftVertical == null) {
        break missingId;
      }

      id = R.id.danmakuView;
      // findViewById casts its result to the assigned type, so a layout element of another class
      // fails here with ClassCastException rather than being caught by the null check.
      DanmakuView danmakuView = rootView.findViewById(R.id.danmakuView);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.edtSendBarrage;
      EditText edtSendBarrage = rootView.findViewById(R.id.edtSendBarrage);
      if (edtSendBarrage == null) {
        break missingId;
      }

      id = R.id.flVideo1;
      FrameLayout flVideo1 = rootView.findViewById(R.id.flVideo1);
      if (flVideo1 == null) {
        break missingId;
      }

      id = R.id.flVideo2;
      FrameLayout flVideo2 = rootView.findViewById(R.id.flVideo2);
      if (flVideo2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackImage;
      ImageView ivBackImage = rootView.findViewById(R.id.ivBackImage);
      if (ivBackImage == null) {
        break missingId;
      }

      id = R.id.ivDanmu;
      ImageView ivDanmu = rootView.findViewById(R.id.ivDanmu);
      if (ivDanmu == null) {
        break missingId;
      }

      id = R.id.ivDawo;
      ImageView ivDawo = rootView.findViewById(R.id.ivDawo);
      if (ivDawo == null) {
        break missingId;
      }

      id = R.id.ivHuamian;
      ImageView ivHuamian = rootView.findViewById(R.id.ivHuamian);
      if (ivHuamian == null) {
        break missingId;
      }

      id = R.id.ivLeftSeekHZhiZhen;
      ImageView ivLeftSeekHZhiZhen = rootView.findViewById(R.id.ivLeftSeekHZhiZhen);
      if (ivLeftSeekHZhiZhen == null) {
        break missingId;
      }

      id = R.id.ivLeftSeekVZhiZhen;
      ImageView ivLeftSeekVZhiZhen = rootView.findViewById(R.id.ivLeftSeekVZhiZhen);
      if (ivLeftSeekVZhiZhen == null) {
        break missingId;
      }

      id = R.id.ivLoadingExit;
      ImageView ivLoadingExit = rootView.findViewById(R.id.ivLoadingExit);
      if (ivLoadingExit == null) {
        break missingId;
      }

      id = R.id.ivLoadingVideo1;
      ImageView ivLoadingVideo1 = rootView.findViewById(R.id.ivLoadingVideo1);
      if (ivLoadingVideo1 == null) {
        break missingId;
      }

      id = R.id.ivPaogan;
      ImageView ivPaogan = rootView.findViewById(R.id.ivPaogan);
      if (ivPaogan == null) {
        break missingId;
      }

      id = R.id.ivQiuzu;
      ImageView ivQiuzu = rootView.findViewById(R.id.ivQiuzu);
      if (ivQiuzu == null) {
        break missingId;
      }

      id = R.id.ivSendBarrage;
      ImageView ivSendBarrage = rootView.findViewById(R.id.ivSendBarrage);
      if (ivSendBarrage == null) {
        break missingId;
      }

      id = R.id.ivShangai;
      ImageView ivShangai = rootView.findViewById(R.id.ivShangai);
      if (ivShangai == null) {
        break missingId;
      }

      id = R.id.ivTigan;
      ImageView ivTigan = rootView.findViewById(R.id.ivTigan);
      if (ivTigan == null) {
        break missingId;
      }

      id = R.id.ivZaiyu;
      ImageView ivZaiyu = rootView.findViewById(R.id.ivZaiyu);
      if (ivZaiyu == null) {
        break missingId;
      }

      id = R.id.ivtt;
      ImageView ivtt = rootView.findViewById(R.id.ivtt);
      if (ivtt == null) {
        break missingId;
      }

      id = R.id.llLoadingExit;
      RelativeLayout llLoadingExit = rootView.findViewById(R.id.llLoadingExit);
      if (llLoadingExit == null) {
        break missingId;
      }

      id = R.id.llSendBarrage;
      LinearLayout llSendBarrage = rootView.findViewById(R.id.llSendBarrage);
      if (llSendBarrage == null) {
        break missingId;
      }

      id = R.id.rlRockerView;
      RelativeLayout rlRockerView = rootView.findViewById(R.id.rlRockerView);
      if (rlRockerView == null) {
        break missingId;
      }

      id = R.id.rlRockerViewRight;
      RelativeLayout rlRockerViewRight = rootView.findViewById(R.id.rlRockerViewRight);
      if (rlRockerViewRight == null) {
        break missingId;
      }

      id = R.id.rockerLayout;
      RelativeLayout rockerLayout = rootView.findViewById(R.id.rockerLayout);
      if (rockerLayout == null) {
        break missingId;
      }

      id = R.id.rockerView;
      RockerView rockerView = rootView.findViewById(R.id.rockerView);
      if (rockerView == null) {
        break missingId;
      }

      id = R.id.rockerViewRight;
      RockerView rockerViewRight = rootView.findViewById(R.id.rockerViewRight);
      if (rockerViewRight == null) {
        break missingId;
      }

      id = R.id.surfaceVideo1;
      SurfaceView surfaceVideo1 = rootView.findViewById(R.id.surfaceVideo1);
      if (surfaceVideo1 == null) {
        break missingId;
      }

      id = R.id.surfaceVideo2;
      SurfaceView surfaceVideo2 = rootView.findViewById(R.id.surfaceVideo2);
      if (surfaceVideo2 == null) {
        break missingId;
      }

      id = R.id.swSendBarrage;
      ImageView swSendBarrage = rootView.findViewById(R.id.swSendBarrage);
      if (swSendBarrage == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = rootView.findViewById(R.id.tvCountDown);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvNoSignal1;
      TextView tvNoSignal1 = rootView.findViewById(R.id.tvNoSignal1);
      if (tvNoSignal1 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; any other root type fails with ClassCastException
      // here, even after all lookups have passed.
      return new ActivityDriveFishingBinding((FrameLayout) rootView, FrameSeekBar,
          SeekBarLeftHorizontal, SeekBarLeftVertical, danmakuView, edtSendBarrage, flVideo1,
          flVideo2, ivBack, ivBackImage, ivDanmu, ivDawo, ivHuamian, ivLeftSeekHZhiZhen,
          ivLeftSeekVZhiZhen, ivLoadingExit, ivLoadingVideo1, ivPaogan, ivQiuzu, ivSendBarrage,
          ivShangai, ivTigan, ivZaiyu, ivtt, llLoadingExit, llSendBarrage, rlRockerView,
          rlRockerViewRight, rockerLayout, rockerView, rockerViewRight, surfaceVideo1, surfaceVideo2,
          swSendBarrage, tvCountDown, tvNoSignal1, tvTime, tvTitle);
    }
    // getResourceName yields the full name in package:type/entry form, for example ending in
    // id/tvTitle when tvTitle is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with some fields
    // left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
