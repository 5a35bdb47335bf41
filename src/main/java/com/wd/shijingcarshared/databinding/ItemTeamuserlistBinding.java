/*
 * Binds the item_teamuserlist layout, where a LinearLayout root holds two image views and three
 * text views. inflate constructs the tree, then bind finds the five children by ID and stores
 * them, with the root, in final fields. If any child is absent, binding throws a
 * NullPointerException naming the first missing ID, so no partially bound holder is ever returned.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ItemTeamuserlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvKickout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetCaption;

  private ItemTeamuserlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivTip, @NonNull TextView tvKickout, @NonNull TextView tvName,
      @NonNull TextView tvSetCaption) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivTip = ivTip;
    this.tvKickout = tvKickout;
    this.tvName = tvName;
    this.tvSetCaption = tvSetCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamuserlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root unattached and without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamuserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call instead of the inflater, so attachToParent true with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_teamuserlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamuserlistBinding bind(@NonNull View rootView) {
    int id;
    // Checks run as ivHead, ivTip, tvKickout, tvName, tvSetCaption. For instance, a layout with no
    // tvKickout passes two checks and exits with id set to R.id.tvKickout.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tvKickout;
      TextView tvKickout = rootView.findViewById(id);
      if (tvKickout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSetCaption;
      TextView tvSetCaption = rootView.findViewById(id);
      if (tvSetCaption == null) {
        break missingId;
      }

      // The top view must be a LinearLayout for this cast; a different root type throws
      // ClassCastException even when all five children exist.
      return new ItemTeamuserlistBinding((LinearLayout) rootView, ivHead, ivTip, tvKickout, tvName,
          tvSetCaption);
    }
    // This line runs only after a break, which sets id before it can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
