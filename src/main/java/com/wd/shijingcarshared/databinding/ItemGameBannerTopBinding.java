/*
 * Holds typed references to the item_game_banner_top layout: two ImageViews and two TextViews
 * under a RelativeLayout root. Both inflate overloads build the tree and defer to bind. bind
 * resolves ivStatebanner, ivTop, tvName and tvTime in that order and throws on the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ItemGameBannerTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatebanner;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and passes views it has already confirmed exist.
   */
  private ItemGameBannerTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatebanner, @NonNull ImageView ivTop, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivStatebanner = ivStatebanner;
    this.ivTop = ivTop;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBannerTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBannerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_banner_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBannerTopBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // Example: if ivTop is missing, the block breaks with id equal to R.id.ivTop, and the message
    // reads "Missing required view with ID: " followed by that ID's resource name.
    missingId: {
      id = R.id.ivStatebanner;
      ImageView ivStatebanner = rootView.findViewById(id);
      if (ivStatebanner == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // getRoot later returns this same RelativeLayout; a root of any other type makes the cast
      // throw ClassCastException.
      return new ItemGameBannerTopBinding((RelativeLayout) rootView, ivStatebanner, ivTop, tvName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
