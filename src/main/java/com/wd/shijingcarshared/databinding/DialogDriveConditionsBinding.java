/*
 * Binds the dialog_drive_conditions layout, a LinearLayout root holding a close image, two
 * container layouts and a RecyclerView. inflate creates the view tree and bind fetches the four
 * children by id in field order. bind throws a NullPointerException naming the first id not found;
 * otherwise the private constructor stores the children in final fields.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class DialogDriveConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lltop2;

  /**
   * Only the view itself is exposed; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  private DialogDriveConditionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout lltop2, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lltop2 = lltop2;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriveConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriveConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater derive layout params for the root without adding it.
    // Adding happens only in the branch below, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_drive_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriveConditionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lltop2;
      LinearLayout lltop2 = rootView.findViewById(id);
      if (lltop2 == null) {
        break missingId;
      }

      // The id is looked up anywhere under the root, so nesting the list inside lltop2 or rlTop
      // does not change this step.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      return new DialogDriveConditionsBinding((LinearLayout) rootView, ivClose, lltop2, recyclerView,
          rlTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
