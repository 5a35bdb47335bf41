/*
 * Exposes the eleven required children of the dialog_drive_exit layout, whose root is a
 * RelativeLayout, as typed final fields. Both inflate overloads lead to bind, which resolves each
 * id in field order and throws a NullPointerException naming the first one absent. A returned
 * binding therefore has every field set. The fields cover three buttons, a close image, three
 * labels, two plain View lines and two RelativeLayout containers.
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

public final class DialogDriveExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RlTransfer;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  /**
   * Typed as plain View, as is lineTransfer, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View lineExit;

  @NonNull
  public final View lineTransfer;

  /**
   * A RelativeLayout despite the ll prefix. The lookup in bind throws ClassCastException if the
   * layout's view under this id is of another type.
   */
  @NonNull
  public final RelativeLayout llExit;

  private DialogDriveExitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RlTransfer, @NonNull Button btnExit, @NonNull Button btnReport,
      @NonNull Button btnTransfer, @NonNull ImageView ivClose, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull View lineExit,
      @NonNull View lineTransfer, @NonNull RelativeLayout llExit) {
    this.rootView = rootView;
    this.RlTransfer = RlTransfer;
    this.btnExit = btnExit;
    this.btnReport = btnReport;
    this.btnTransfer = btnTransfer;
    this.ivClose = ivClose;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.lineExit = lineExit;
    this.lineTransfer = lineTransfer;
    this.llExit = llExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriveExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriveExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and the parent, when given, only shapes its layout params.
    // Attaching happens in the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_drive_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriveExitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.RlTransfer;
      RelativeLayout RlTransfer = rootView.findViewById(id);
      if (RlTransfer == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnReport;
      Button btnReport = rootView.findViewById(id);
      if (btnReport == null) {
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

      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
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

      // The lookup asks for no type narrower than View, so any widget under this id satisfies this
      // check.
      id = R.id.lineExit;
      View lineExit = rootView.findViewById(id);
      if (lineExit == null) {
        break missingId;
      }

      id = R.id.lineTransfer;
      View lineTransfer = rootView.findViewById(id);
      if (lineTransfer == null) {
        break missingId;
      }

      id = R.id.llExit;
      RelativeLayout llExit = rootView.findViewById(id);
      if (llExit == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root must be a RelativeLayout for this cast.
      return new DialogDriveExitBinding((RelativeLayout) rootView, RlTransfer, btnExit, btnReport,
          btnTransfer, ivClose, label1, label2, label3, lineExit, lineTransfer, llExit);
    }
    // Example: with btnReport missing, only RlTransfer and btnExit were found before the break,
    // and the message names R.id.btnReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
