/*
 * Looks up the eighteen child views of the activity_onlookers_fishing layout once and keeps them,
 * with the root, in final fields, so callers need no findViewById calls of their own. Both inflate
 * overloads inflate the layout, may add it to a parent, and pass the root to bind. bind resolves
 * each id in a fixed order and builds the object through the private constructor. It either
 * returns an instance whose fields are all non-null or throws naming the first id it could not
 * find, so no half-filled binding exists.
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

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ActivityOnlookersFishingBinding implements ViewBinding {
  /**
   * The layout root; it is the very view given to bind, cast to FrameLayout, not a copy or a child
   * of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final FrameLayout flVideo1;

  @NonNull
  public final FrameLayout flVideo2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackImage;

  @NonNull
  public final ImageView ivBarrage;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final ImageView ivHuamian;

  @NonNull
  public final ImageView ivLoadingExit;

  @NonNull
  public final ImageView ivLoadingVideo1;

  @NonNull
  public final RelativeLayout llLoadingExit;

  @NonNull
  public final LinearLayout llSendBarrage;

  @NonNull
  public final SurfaceView surfaceVideo1;

  @NonNull
  public final SurfaceView surfaceVideo2;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNoSignal1;

  @NonNull
  public final TextView tvSendBarrage;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to build an instance and the all-views-found check stays in
   * one place. Arguments are matched by position, and many share a type, so swapping two ImageView
   * arguments would still compile but fill the wrong fields.
   */
  private ActivityOnlookersFishingBinding(@NonNull FrameLayout rootView,
      @NonNull DanmakuView danmakuView, @NonNull FrameLayout flVideo1,
      @NonNull FrameLayout flVideo2, @NonNull ImageView ivBack, @NonNull ImageView ivBackImage,
      @NonNull ImageView ivBarrage, @NonNull ImageView ivDanmu, @NonNull ImageView ivHuamian,
      @NonNull ImageView ivLoadingExit, @NonNull ImageView ivLoadingVideo1,
      @NonNull RelativeLayout llLoadingExit, @NonNull LinearLayout llSendBarrage,
      @NonNull SurfaceView surfaceVideo1, @NonNull SurfaceView surfaceVideo2,
      @NonNull TextView tvClose, @NonNull TextView tvNoSignal1, @NonNull TextView tvSendBarrage,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.danmakuView = danmakuView;
    this.flVideo1 = flVideo1;
    this.flVideo2 = flVideo2;
    this.ivBack = ivBack;
    this.ivBackImage = ivBackImage;
    this.ivBarrage = ivBarrage;
    this.ivDanmu = ivDanmu;
    this.ivHuamian = ivHuamian;
    this.ivLoadingExit = ivLoadingExit;
    this.ivLoadingVideo1 = ivLoadingVideo1;
    this.llLoadingExit = llLoadingExit;
    this.llSendBarrage = llSendBarrage;
    this.surfaceVideo1 = surfaceVideo1;
    this.surfaceVideo2 = surfaceVideo2;
    this.tvClose = tvClose;
    this.tvNoSignal1 = tvNoSignal1;
    this.tvSendBarrage = tvSendBarrage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root stored at construction, with the ViewBinding return type narrowed to
    // FrameLayout.
    return rootView;
  }

  @NonNull
  public static ActivityOnlookersFishingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, so size attributes on the
    // layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlookersFishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. false stops
    // the inflater from attaching it, and the attach is done by hand just below.
    View root = inflater.inflate(R.layout.activity_onlookers_fishing, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root may already sit inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOnlookersFishingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several ids are absent
      // the message names only the earliest of them here.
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

      id = R.id.ivBackImage;
      ImageView ivBackImage = rootView.findViewById(id);
      if (ivBackImage == null) {
        break missingId;
      }

      id = R.id.ivBarrage;
      ImageView ivBarrage = rootView.findViewById(id);
      if (ivBarrage == null) {
        break missingId;
      }

      id = R.id.ivDanmu;
      ImageView ivDanmu = rootView.findViewById(id);
      if (ivDanmu == null) {
        break missingId;
      }

      id = R.id.ivHuamian;
      ImageView ivHuamian = rootView.findViewById(id);
      if (ivHuamian == null) {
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

      id = R.id.llLoadingExit;
      RelativeLayout llLoadingExit = rootView.findViewById(id);
      if (llLoadingExit == null) {
        break missingId;
      }

      id = R.id.llSendBarrage;
      LinearLayout llSendBarrage = rootView.findViewById(id);
      if (llSendBarrage == null) {
        break missingId;
      }

      // The id resource is surface_video1 while the field is surfaceVideo1, so searching the
      // layout for the field name finds nothing.
      id = R.id.surface_video1;
      SurfaceView surfaceVideo1 = rootView.findViewById(id);
      if (surfaceVideo1 == null) {
        break missingId;
      }

      id = R.id.surfaceVideo2;
      SurfaceView surfaceVideo2 = rootView.findViewById(id);
      if (surfaceVideo2 == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvNoSignal1;
      TextView tvNoSignal1 = rootView.findViewById(id);
      if (tvNoSignal1 == null) {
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

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException even when every child view was found.
      return new ActivityOnlookersFishingBinding((FrameLayout) rootView, danmakuView, flVideo1,
          flVideo2, ivBack, ivBackImage, ivBarrage, ivDanmu, ivHuamian, ivLoadingExit,
          ivLoadingVideo1, llLoadingExit, llSendBarrage, surfaceVideo1, surfaceVideo2, tvClose,
          tvNoSignal1, tvSendBarrage, tvTime);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a layout
    // without tvTime yields a resource name ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
