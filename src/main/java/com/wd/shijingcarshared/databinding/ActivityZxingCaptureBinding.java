/*
 * Binds the activity_zxing_capture layout, which holds a CameraX PreviewView, a ViewfinderView
 * from the com.king.zxing library, a title text and three image views. Inflate builds the tree
 * from that layout and calls bind, which checks six ids in a fixed order. Bind returns a binding
 * whose final fields all point into one tree, or throws naming the first absent id.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.king.zxing.ViewfinderView;
import com.wd.shijingcarshared.R;

public final class ActivityZxingCaptureBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the given root to RelativeLayout, so another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed to the CameraX class, so the view under this id must be a PreviewView or a subclass.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The library's own view type is required here. findViewById returns an unchecked generic, so a
   * view of another type under this id fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityZxingCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFlashlight, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull PreviewView previewView, @NonNull TextView tvTitle,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.previewView = previewView;
    this.tvTitle = tvTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxingCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxingCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params until addView runs
    // below.
    View root = inflater.inflate(R.layout.activity_zxing_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxingCaptureBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ivFlashlight;
      ImageView ivFlashlight = rootView.findViewById(id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // For example, if previewView is absent, id still equals R.id.previewView at the break, and
      // tvTitle and viewfinderView are never looked up.
      id = R.id.previewView;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null views, which keeps every @NonNull
      // field true.
      return new ActivityZxingCaptureBinding((RelativeLayout) rootView, ivFlashlight, ivLeft,
          ivRight, previewView, tvTitle, viewfinderView);
    }
    // Resolves the numeric id to its resource name for the message; an id that cannot be resolved
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
