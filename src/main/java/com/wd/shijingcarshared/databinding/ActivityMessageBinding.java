/*
 * Binds the message screen layout, rooted in a LinearLayout, to final fields: a FrameLayout, a
 * nested title binding, a close image, a notification row, two radio buttons inside a radio group,
 * and three text views. inflate and bind share one path: the tree is inflated, then bind resolves
 * ten ids in a fixed order. It stops at the first id that is missing, so a returned instance
 * always has every field set.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the given root to LinearLayout to fill
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAll;

  /**
   * A nested binding for the included title layout, so its inner views are read through this
   * object instead of separate fields here.
   */
  @NonNull
  public final LayoutTitleNoElevationBinding includeTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final RadioButton rbMessage;

  @NonNull
  public final RadioButton rbNotice;

  /**
   * Looked up separately from rbMessage and rbNotice, so callers can use the group and each button
   * directly without searching the group's children.
   */
  @NonNull
  public final RadioGroup rgroup;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvUserReadNum;

  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAll,
      @NonNull LayoutTitleNoElevationBinding includeTitle, @NonNull ImageView ivClose,
      @NonNull LinearLayout llNotification, @NonNull RadioButton rbMessage,
      @NonNull RadioButton rbNotice, @NonNull RadioGroup rgroup, @NonNull TextView tvReadNum,
      @NonNull TextView tvStart, @NonNull TextView tvUserReadNum) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.includeTitle = includeTitle;
    this.ivClose = ivClose;
    this.llNotification = llNotification;
    this.rbMessage = rbMessage;
    this.rbNotice = rbNotice;
    this.rgroup = rgroup;
    this.tvReadNum = tvReadNum;
    this.tvStart = tvStart;
    this.tvUserReadNum = tvUserReadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the parent only shapes the layout params; when
    // attachToParent is true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and each one sets id first; a break leaves id at the first absent
    // view, and any views after it go unchecked.
    missingId: {
      id = R.id.flAll;
      FrameLayout flAll = rootView.findViewById(id);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root view is wrapped in its own binding before the remaining lookups.
      LayoutTitleNoElevationBinding binding_includeTitle = LayoutTitleNoElevationBinding.bind(includeTitle);

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llNotification;
      LinearLayout llNotification = rootView.findViewById(id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.rbMessage;
      RadioButton rbMessage = rootView.findViewById(id);
      if (rbMessage == null) {
        break missingId;
      }

      id = R.id.rbNotice;
      RadioButton rbNotice = rootView.findViewById(id);
      if (rbNotice == null) {
        break missingId;
      }

      // If the view under this id has a different class, the generic findViewById assignment
      // throws ClassCastException instead of going to the missing-id path.
      id = R.id.rgroup;
      RadioGroup rgroup = rootView.findViewById(id);
      if (rgroup == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvUserReadNum;
      TextView tvUserReadNum = rootView.findViewById(id);
      if (tvUserReadNum == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new ActivityMessageBinding((LinearLayout) rootView, flAll, binding_includeTitle,
          ivClose, llNotification, rbMessage, rbNotice, rgroup, tvReadNum, tvStart,
          tvUserReadNum);
    }
    // If only tvStart were missing, for example, id would equal R.id.tvStart here, and the message
    // would end with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
