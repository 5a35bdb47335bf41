/*
 * Holds typed references to the eight views of the item_find_watch_vehicle layout: a Button, two
 * ImageViews, a nested LinearLayout and four TextViews under a LinearLayout root. inflate builds
 * the tree and passes its root to bind. bind looks up each view by ID and throws on the first one
 * absent; otherwise it calls the private constructor with all of them.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ItemFindWatchVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a TextView; if the layout gives this ID a different view type, the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView tvUserGrade;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the view fields is null.
   */
  private ItemFindWatchVehicleBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView ivHead, @NonNull ImageView ivPic, @NonNull LinearLayout llMain,
      @NonNull TextView tvSecondTitle, @NonNull TextView tvTitle, @NonNull TextView tvUserGrade,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivHead = ivHead;
    this.ivPic = ivPic;
    this.llMain = llMain;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
    this.tvUserGrade = tvUserGrade;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindWatchVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindWatchVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets the root receive layout params of the parent's type even
    // when it is not attached here.
    View root = inflater.inflate(R.layout.item_find_watch_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindWatchVehicleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // Example: a layout lacking tvTitle passes the first five lookups, then breaks with id set to
    // R.id.tvTitle, and the message names tvTitle; tvUserGrade and tvUserName are not checked.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserGrade;
      TextView tvUserGrade = rootView.findViewById(id);
      if (tvUserGrade == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout, so pass the layout's root
      // view.
      return new ItemFindWatchVehicleBinding((LinearLayout) rootView, btnStart, ivHead, ivPic,
          llMain, tvSecondTitle, tvTitle, tvUserGrade, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
