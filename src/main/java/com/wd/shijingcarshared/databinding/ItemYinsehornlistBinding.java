/*
 * Wraps the item_yinsehornlist layout, a RelativeLayout root holding one ImageView and one
 * TextView found by id, with the root itself also exposed as rlAll. Inflation goes through bind,
 * which throws NullPointerException naming the first view that is absent.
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

public final class ItemYinsehornlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFree;

  /**
   * The same object as the root; bind fills it by a cast, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvName;

  private ItemYinsehornlistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFree,
      @NonNull RelativeLayout rlAll, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFree = ivFree;
    this.rlAll = rlAll;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYinsehornlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout parameters and attaches only when asked; passing true
   * with a null parent fails at addView.
   */
  @NonNull
  public static ItemYinsehornlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yinsehornlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYinsehornlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivFree;
      ImageView ivFree = rootView.findViewById(id);
      if (ivFree == null) {
        break missingId;
      }

      // The root cast runs between the two lookups, so a root of the wrong type throws
      // ClassCastException after ivFree is found but before tvName is checked.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemYinsehornlistBinding((RelativeLayout) rootView, ivFree, rlAll, tvName);
    }
    // Resolves the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
