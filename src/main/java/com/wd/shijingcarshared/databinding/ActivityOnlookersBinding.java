/*
 * Wraps the activity_onlookers layout, which holds a danmaku overlay, a SurfaceView video area
 * with loading and no-signal views, and user and control widgets, and exposes each view as a typed
 * field. inflate builds the view tree and passes its root to bind. bind finds each required view
 * by id in declaration order, throws naming the first missing one, and otherwise builds the
 * binding through the private constructor. The binding is created once and keeps fixed references
 * into that tree without any further state.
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

/**
 * Only bind constructs instances, so every field below has been checked as non-null.
 */
public final class ActivityOnlookersBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The found view must be an instance of the danmaku library's view class, or the typed
   * assignment in bind throws ClassCastException.
   */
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

  /**
   * Declared with the platform SurfaceView type, so the view under surface_video1 must be a
   * SurfaceView or a subclass.
   */
  @NonNull
  public final SurfaceView surfaceVideo1;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoSignal1;

  @NonNull
  public final TextView tvSendBarrage;

  @NonNull
  public final TextView tvTeamTips;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores the references; all null checks happen in bind before this runs.
   */
  private ActivityOnlookersBinding(@NonNull FrameLayout rootView, @NonNull DanmakuView danmakuView,
      @NonNull FrameLayout flVideo1, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivBarrage, @NonNull ImageView ivLoadingExit,
      @NonNull ImageView ivLoadingVideo1, @NonNull ImageView ivUserGrade,
      @NonNull RelativeLayout llLoadingExit, @NonNull SurfaceView surfaceVideo1,
      @NonNull TextView tvClose, @NonNull TextView tvNickName, @NonNull TextView tvNoSignal1,
      @NonNull TextView tvSendBarrage, @NonNull TextView tvTeamTips, @NonNull TextView tvTime) {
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
    this.tvSendBarrage = tvSendBarrage;
    this.tvTeamTips = tvTeamTips;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlookersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false, since the attach branch calls addView on
   * parent.
   */
  @NonNull
  public static ActivityOnlookersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so parent only supplies layout params; the explicit addView below
    // attaches the root before binding.
    View root = inflater.inflate(R.layout.activity_onlookers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On failure, id holds the resource id of the first view whose lookup returned null, which the
   * code after the block turns into a name.
   */
  @NonNull
  public static ActivityOnlookersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any break leaves this block and skips the return, so construction happens only after all
    // lookups succeed.
    missingId: {
      id = R.id.danmakuView;
      // findViewById searches the whole subtree under rootView, so the views need not be direct
      // children of the root.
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

      id = R.id.surface_video1;
      // Checked after the image and layout views, so if this and an earlier view are both missing,
      // the earlier one is reported.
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

      id = R.id.tvSendBarrage;
      TextView tvSendBarrage = rootView.findViewById(id);
      if (tvSendBarrage == null) {
        break missingId;
      }

      id = R.id.tvTeamTips;
      TextView tvTeamTips = rootView.findViewById(id);
      if (tvTeamTips == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes the layout root has that type; any other root throws
      // ClassCastException even though every child was found.
      return new ActivityOnlookersBinding((FrameLayout) rootView, danmakuView, flVideo1, ivAvatar,
          ivBack, ivBarrage, ivLoadingExit, ivLoadingVideo1, ivUserGrade, llLoadingExit,
          surfaceVideo1, tvClose, tvNickName, tvNoSignal1, tvSendBarrage, tvTeamTips, tvTime);
    }
    // For example, if tvTime is absent, the loop of checks reaches its break last, id equals
    // R.id.tvTime, and the message ends with that entry's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
