/*
 * Gathers the nineteen child views of the activity_onlookers_tank layout, two RecyclerViews among
 * them, plus the root into final fields. The inflate overloads create the view tree and delegate
 * to bind, which looks up each id in turn and builds the instance through the private constructor
 * only when every lookup succeeds. When one fails, bind stops at that id and throws with its
 * resource name, so callers never get an instance with a null field. Nothing else is set on the
 * views here; adapters, listeners and content stay the caller's job.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ActivityOnlookersTankBinding implements ViewBinding {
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

  /**
   * bind only checks that this list exists; it sets no adapter or layout manager, and a
   * RecyclerView without a layout manager lays out no items.
   */
  @NonNull
  public final RecyclerView recycleFightDate;

  /**
   * Like recycleFightDate, found here but left without adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvRanklist;

  @NonNull
  public final SurfaceView surfaceVideo1;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvExitTips;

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
   * Private and positional, so the argument order must match the field list; bind is its only
   * caller.
   */
  private ActivityOnlookersTankBinding(@NonNull FrameLayout rootView,
      @NonNull DanmakuView danmakuView, @NonNull FrameLayout flVideo1, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBarrage, @NonNull ImageView ivLoadingExit,
      @NonNull ImageView ivLoadingVideo1, @NonNull ImageView ivUserGrade,
      @NonNull RelativeLayout llLoadingExit, @NonNull RecyclerView recycleFightDate,
      @NonNull RecyclerView rvRanklist, @NonNull SurfaceView surfaceVideo1,
      @NonNull TextView tvClose, @NonNull TextView tvExitTips, @NonNull TextView tvNickName,
      @NonNull TextView tvNoSignal1, @NonNull TextView tvSendBarrage, @NonNull TextView tvTeamTips,
      @NonNull TextView tvTime) {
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
    this.recycleFightDate = recycleFightDate;
    this.rvRanklist = rvRanklist;
    this.surfaceVideo1 = surfaceVideo1;
    this.tvClose = tvClose;
    this.tvExitTips = tvExitTips;
    this.tvNickName = tvNickName;
    this.tvNoSignal1 = tvNoSignal1;
    this.tvSendBarrage = tvSendBarrage;
    this.tvTeamTips = tvTeamTips;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, not a freshly inflated view.
    return rootView;
  }

  @NonNull
  public static ActivityOnlookersTankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlookersTankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, while false keeps the inflater
    // from adding it; the add happens below under the caller's flag.
    View root = inflater.inflate(R.layout.activity_onlookers_tank, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing id throws with the root possibly
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOnlookersTankBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked one by one in this order, and the first absent one ends the block.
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

      // For example, if only recycleFightDate is absent, the nine views above are found, this
      // lookup returns null, and the break leaves id set to R.id.recycleFightDate.
      id = R.id.recycleFightDate;
      RecyclerView recycleFightDate = rootView.findViewById(id);
      if (recycleFightDate == null) {
        break missingId;
      }

      id = R.id.rvRanklist;
      RecyclerView rvRanklist = rootView.findViewById(id);
      if (rvRanklist == null) {
        break missingId;
      }

      // This id is spelled surface_video1 in the layout, with an underscore, while the field reads
      // surfaceVideo1.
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

      id = R.id.tvExitTips;
      TextView tvExitTips = rootView.findViewById(id);
      if (tvExitTips == null) {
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

      // All nineteen lookups succeeded to get here. The root must also be a FrameLayout, or this
      // cast throws ClassCastException.
      return new ActivityOnlookersTankBinding((FrameLayout) rootView, danmakuView, flVideo1,
          ivAvatar, ivBack, ivBarrage, ivLoadingExit, ivLoadingVideo1, ivUserGrade, llLoadingExit,
          recycleFightDate, rvRanklist, surfaceVideo1, tvClose, tvExitTips, tvNickName, tvNoSignal1,
          tvSendBarrage, tvTeamTips, tvTime);
    }
    // Turns the id kept from the failed lookup into its resource name, ending for instance in
    // id/recycleFightDate.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
