/*
 * Binds the floatvideo_view layout, a FrameLayout root holding an AliyunRenderView and two
 * ImageViews, into final fields. Callers either inflate, which then calls bind, or bind an
 * existing view directly. bind searches the root and its descendants for each id in turn.
 */
package com.wd.shijingcarshared.databinding;

import alivcplayerexpand.widget.AliyunRenderView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class FloatvideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AliyunRenderView aliyunRenderView;

  @NonNull
  public final ImageView ivAppLiveClose;

  @NonNull
  public final ImageView tvAppLiveGif;

  private FloatvideoViewBinding(@NonNull FrameLayout rootView,
      @NonNull AliyunRenderView aliyunRenderView, @NonNull ImageView ivAppLiveClose,
      @NonNull ImageView tvAppLiveGif) {
    this.rootView = rootView;
    this.aliyunRenderView = aliyunRenderView;
    this.ivAppLiveClose = ivAppLiveClose;
    this.tvAppLiveGif = tvAppLiveGif;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatvideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatvideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floatvideo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatvideoViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Checks run in this order. If both aliyunRenderView and tvAppLiveGif were absent, id would
      // still hold R.id.aliyunRenderView at the break, and only that name would be reported.
      id = R.id.aliyunRenderView;
      AliyunRenderView aliyunRenderView = rootView.findViewById(id);
      if (aliyunRenderView == null) {
        break missingId;
      }

      id = R.id.ivAppLiveClose;
      ImageView ivAppLiveClose = rootView.findViewById(id);
      if (ivAppLiveClose == null) {
        break missingId;
      }

      id = R.id.tvAppLiveGif;
      ImageView tvAppLiveGif = rootView.findViewById(id);
      if (tvAppLiveGif == null) {
        break missingId;
      }

      return new FloatvideoViewBinding((FrameLayout) rootView, aliyunRenderView, ivAppLiveClose,
          tvAppLiveGif);
    }
    // getResourceName turns the int id into its full package:type/entry name. The failure is
    // signalled as a NullPointerException rather than by leaving a field null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
