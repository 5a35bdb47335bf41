/*
 * Exposes the dialog_join_team layout as typed fields: the root LinearLayout, an EditText, an
 * ImageView and three TextViews. Inflation in either overload feeds bind, which resolves each ID
 * in a fixed order and calls the private constructor only after every lookup succeeds. Field names
 * are camelCase forms of snake_case IDs, so a renamed XML ID must be matched here or bind will
 * fail.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class DialogJoinTeamBinding implements ViewBinding {
  /**
   * The root view given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTeamPassword;

  @NonNull
  public final ImageView ivTopClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind creates instances, after all five lookups return non-null views.
   */
  private DialogJoinTeamBinding(@NonNull LinearLayout rootView, @NonNull EditText etTeamPassword,
      @NonNull ImageView ivTopClose, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etTeamPassword = etTeamPassword;
    this.ivTopClose = ivTopClose;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent exists, so the root's layout attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the new root, not the parent; attaching is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_join_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinTeamBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Looks up et_team_password but stores it in etTeamPassword; every lookup below follows the
      // same snake_case to camelCase mapping.
      id = R.id.et_team_password;
      EditText etTeamPassword = rootView.findViewById(id);
      if (etTeamPassword == null) {
        break missingId;
      }

      id = R.id.iv_top_close;
      ImageView ivTopClose = rootView.findViewById(id);
      if (ivTopClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogJoinTeamBinding((LinearLayout) rootView, etTeamPassword, ivTopClose,
          tvCancel, tvOk, tvTitle);
    }
    // If both tv_cancel and tv_ok were absent, id would hold tv_cancel, the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
