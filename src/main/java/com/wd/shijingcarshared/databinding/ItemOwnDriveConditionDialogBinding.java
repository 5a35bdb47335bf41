/*
 * Inflates the item_own_drive_condition_dialog layout and keeps its LinearLayout root, one image
 * and three text views. inflate creates the tree and passes it to bind, which checks ivduihao,
 * tvGoActivity, tvName and tvValue in that order, and all four must be present for the private
 * constructor to run. The first one missing stops the lookups, and its resource name goes into the
 * NullPointerException message.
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

public final class ItemOwnDriveConditionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivduihao;

  /**
   * Bound as a TextView; the element with this ID must be a TextView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvGoActivity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ItemOwnDriveConditionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivduihao, @NonNull TextView tvGoActivity, @NonNull TextView tvName,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivduihao = ivduihao;
    this.tvGoActivity = tvGoActivity;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnDriveConditionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnDriveConditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the item root; attachment is done below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_own_drive_condition_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnDriveConditionDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.ivduihao;
      ImageView ivduihao = rootView.findViewById(id);
      if (ivduihao == null) {
        break missingId;
      }

      id = R.id.tvGoActivity;
      TextView tvGoActivity = rootView.findViewById(id);
      if (tvGoActivity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemOwnDriveConditionDialogBinding((LinearLayout) rootView, ivduihao, tvGoActivity,
          tvName, tvValue);
    }
    // Reached only through break, with id set to the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
