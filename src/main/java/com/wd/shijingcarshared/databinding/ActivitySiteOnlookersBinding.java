package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * View binding for activity_site_onlookers. Every view is required; bind() throws on the first one
 * absent.
 */
public final class ActivitySiteOnlookersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoadingExit;

  @NonNull
  public final ImageView ivLoadingVideo1;

  @NonNull
  public final RelativeLayout llLoadingExit;

  @NonNull
  public final SurfaceView surfaceVideo1;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNoSignal1;

  @NonNull
  public final TextView tvTime;

  private ActivitySiteOnlookersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivLoadingExit,
      @NonNull ImageView ivLoadingVideo1,
      @NonNull RelativeLayout llLoadingExit,
      @NonNull SurfaceView surfaceVideo1,
      @NonNull TextView tvNickName,
      @NonNull TextView tvNoSignal1,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLoadingExit = ivLoadingExit;
    this.ivLoadingVideo1 = ivLoadingVideo1;
    this.llLoadingExit = llLoadingExit;
    this.surfaceVideo1 = surfaceVideo1;
    this.tvNickName = tvNickName;
    this.tvNoSignal1 = tvNoSignal1;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteOnlookersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteOnlookersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_site_onlookers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteOnlookersBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.surfaceVideo1;
      SurfaceView surfaceVideo1 = rootView.findViewById(id);
      if (surfaceVideo1 == null) {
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

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivitySiteOnlookersBinding((LinearLayout) rootView, ivBack, ivLoadingExit,
          ivLoadingVideo1, llLoadingExit, surfaceVideo1, tvNickName, tvNoSignal1, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
