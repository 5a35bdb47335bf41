/*
 * Binds the fragment_community layout into eight final fields. Its FrameLayout root holds three
 * ImageViews, a RelativeLayout, an IndicatorSeekBar, a TextView, a FrameLayout and an X5WebView.
 * Callers get an instance only through inflate or bind, and inflate hands its root to bind. bind
 * finds each id in order beneath the root and stops at the first miss with an exception naming it.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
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
import com.wd.shijingcarshared.widget.IndicatorSeekBar;
import com.wd.shijingcarshared.widget.X5WebView;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final IndicatorSeekBar seekbar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final X5WebView webView;

  /**
   * Only stores the root and its eight children; all null checks have already happened in bind.
   */
  private FragmentCommunityBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivPic, @NonNull ImageView ivReload, @NonNull RelativeLayout rlLoading,
      @NonNull IndicatorSeekBar seekbar, @NonNull TextView tvProgress,
      @NonNull FrameLayout videoContainer, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivPic = ivPic;
    this.ivReload = ivReload;
    this.rlLoading = rlLoading;
    this.seekbar = seekbar;
    this.tvProgress = tvProgress;
    this.videoContainer = videoContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so bind gets the inflated FrameLayout rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // ivPic is checked after ivMore, so if both are absent the message names only ivMore.
      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivReload;
      ImageView ivReload = rootView.findViewById(id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.seekbar;
      IndicatorSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // videoContainer is a FrameLayout child found by id, separate from the FrameLayout root that
      // bind receives directly.
      id = R.id.videoContainer;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind is given a view of another type,
      // even when all eight children are found.
      return new FragmentCommunityBinding((FrameLayout) rootView, ivMore, ivPic, ivReload,
          rlLoading, seekbar, tvProgress, videoContainer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
