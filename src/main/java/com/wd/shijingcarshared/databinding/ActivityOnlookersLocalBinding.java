/*
 * Holds the sixteen child views of the activity_onlookers_local layout, plus its root, in final
 * fields for direct use by callers. Inflating goes through the three-argument inflate, which
 * creates the view tree and passes its root to bind. bind checks every required id in declaration
 * order and calls the private constructor only once all are found. The resulting object keeps no
 * other state and never changes after it is built.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ActivityOnlookersLocalBinding implements ViewBinding {
  /**
   * Set once from bind's argument; getRoot hands out this same reference.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final FrameLayout flVideo1;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarrage;

  @NonNull
  public final ImageView ivLoadingExit;

  @NonNull
  public final ImageView ivLoadingVideo1;

  @NonNull
  public final ImageView ivUserGrade;

  @NonNull
  public final RelativeLayout llLoadingExit;

  @NonNull
  public final SurfaceView surfaceVideo1;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoSignal1;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvSendBarrage;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes already-found, non-null views in the fields' declared order; bind is its only caller.
   */
  private ActivityOnlookersLocalBinding(@NonNull FrameLayout rootView,
      @NonNull DanmakuView danmakuView, @NonNull FrameLayout flVideo1, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBarrage, @NonNull ImageView ivLoadingExit,
      @NonNull ImageView ivLoadingVideo1, @NonNull ImageView ivUserGrade,
      @NonNull RelativeLayout llLoadingExit, @NonNull SurfaceView surfaceVideo1,
      @NonNull TextView tvClose, @NonNull TextView tvNickName, @NonNull TextView tvNoSignal1,
      @NonNull TextView tvOver, @NonNull TextView tvSendBarrage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.danmakuView = danmakuView;
    this.flVideo1 = flVideo1;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBarrage = ivBarrage;
    this.ivLoadingExit = ivLoadingExit;
    this.ivLoadingVideo1 = ivLoadingVideo1;
    this.ivUserGrade = ivUserGrade;
    this.llLoadingExit = llLoadingExit;
    this.surfaceVideo1 = surfaceVideo1;
    this.tvClose = tvClose;
    this.tvNickName = tvNickName;
    this.tvNoSignal1 = tvNoSignal1;
    this.tvOver = tvOver;
    this.tvSendBarrage = tvSendBarrage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Callers attach the binding's views by using this root, since the other fields are its
    // descendants found through findViewById.
    return rootView;
  }

  @NonNull
  public static ActivityOnlookersLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); no parent is involved, so the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlookersLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflater from returning the parent instead of
    // the layout root, so root is always this layout's own top view.
    View root = inflater.inflate(R.layout.activity_onlookers_local, parent, false);
    if (attachToParent) {
      // Only when asked, and only on a non-null parent; a null parent here would fail on addView.
      parent.addView(root);
    }
    // Every lookup in bind searches below root, so views elsewhere in the parent are never picked
    // up.
    return bind(root);
  }

  @NonNull
  public static ActivityOnlookersLocalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id, so when the break fires id already names the view that
      // was absent.
      id = R.id.danmakuView;
      DanmakuView danmakuView = rootView.findViewById(id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.flVideo1;
      FrameLayout flVideo1 = rootView.findViewById(id);
      if (flVideo1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBarrage;
      ImageView ivBarrage = rootView.findViewById(id);
      if (ivBarrage == null) {
        break missingId;
      }

      id = R.id.ivLoadingExit;
      ImageView ivLoadingExit = rootView.findViewById(id);
      if (ivLoadingExit == null) {
        break missingId;
      }

      id = R.id.ivLoadingVideo1;
      ImageView ivLoadingVideo1 = rootView.findViewById(id);
      if (ivLoadingVideo1 == null) {
        break missingId;
      }

      id = R.id.ivUserGrade;
      ImageView ivUserGrade = rootView.findViewById(id);
      if (ivUserGrade == null) {
        break missingId;
      }

      id = R.id.llLoadingExit;
      RelativeLayout llLoadingExit = rootView.findViewById(id);
      if (llLoadingExit == null) {
        break missingId;
      }

      // The resource id uses an underscore, surface_video1, unlike the camel-case field it fills.
      id = R.id.surface_video1;
      SurfaceView surfaceVideo1 = rootView.findViewById(id);
      if (surfaceVideo1 == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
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

      id = R.id.tvOver;
      TextView tvOver = rootView.findViewById(id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tvSendBarrage;
      TextView tvSendBarrage = rootView.findViewById(id);
      if (tvSendBarrage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; bind called on any other root type throws
      // ClassCastException here.
      return new ActivityOnlookersLocalBinding((FrameLayout) rootView, danmakuView, flVideo1,
          ivAvatar, ivBack, ivBarrage, ivLoadingExit, ivLoadingVideo1, ivUserGrade, llLoadingExit,
          surfaceVideo1, tvClose, tvNickName, tvNoSignal1, tvOver, tvSendBarrage, tvTime);
    }
    // Converts the numeric id into its readable resource name. For example, a layout missing
    // tvOver but holding the thirteen views checked before it gives a name ending in id/tvOver.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with that name instead of a binding holding a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
