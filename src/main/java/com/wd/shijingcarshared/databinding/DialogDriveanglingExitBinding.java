/*
 * Binds the dialog_driveangling_exit layout: a RelativeLayout root with two buttons, a close
 * image, two labels, a line view and an inner RelativeLayout. bind looks up seven children by id
 * and throws a NullPointerException naming the first absent one. The eighth field, rlall, is not
 * looked up but taken from the root itself. As a result, rlall and getRoot() always refer to the
 * same object.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class DialogDriveanglingExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final View lineExit;

  @NonNull
  public final RelativeLayout llExit;

  /**
   * Because this is the root, changes made through it, such as padding or background, apply to the
   * whole dialog.
   */
  @NonNull
  public final RelativeLayout rlall;

  private DialogDriveanglingExitBinding(@NonNull RelativeLayout rootView, @NonNull Button btnExit,
      @NonNull Button btnTransfer, @NonNull ImageView ivClose, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull View lineExit, @NonNull RelativeLayout llExit,
      @NonNull RelativeLayout rlall) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnTransfer = btnTransfer;
    this.ivClose = ivClose;
    this.label2 = label2;
    this.label3 = label3;
    this.lineExit = lineExit;
    this.llExit = llExit;
    this.rlall = rlall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriveanglingExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriveanglingExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true, the addView below joins it to the
    // parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_driveangling_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriveanglingExitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnExit;
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      Button btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.lineExit;
      View lineExit = rootView.findViewById(id);
      if (lineExit == null) {
        break missingId;
      }

      id = R.id.llExit;
      RelativeLayout llExit = rootView.findViewById(id);
      if (llExit == null) {
        break missingId;
      }

      // No lookup or null check is needed because rootView is already non-null. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlall = (RelativeLayout) rootView;

      return new DialogDriveanglingExitBinding((RelativeLayout) rootView, btnExit, btnTransfer,
          ivClose, label2, label3, lineExit, llExit, rlall);
    }
    // id holds the last id tried, so the message names the first missing one of the seven
    // children; rlall can never be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
