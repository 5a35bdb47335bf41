/*
 * Holds direct references to the views of the dialog_create_team layout, so callers can reach its
 * two text fields, two images and OK text without repeated lookups. Both inflate overloads lead
 * into bind. bind finds each required child by id and stops at the first one that is absent. When
 * all are found, it builds an instance through the private constructor. Because bind is the only
 * caller of that constructor, every public field of a returned instance is non-null and never
 * changes.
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

public final class DialogCreateTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTeamName;

  @NonNull
  public final EditText etTeamNum;

  @NonNull
  public final ImageView ivPrivaty;

  @NonNull
  public final ImageView ivTopClose;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so an instance exists only after bind has confirmed that all five children were
   * found.
   */
  private DialogCreateTeamBinding(@NonNull LinearLayout rootView, @NonNull EditText etTeamName,
      @NonNull EditText etTeamNum, @NonNull ImageView ivPrivaty, @NonNull ImageView ivTopClose,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etTeamName = etTeamName;
    this.etTeamNum = etTeamNum;
    this.ivPrivaty = ivPrivaty;
    this.ivTopClose = ivTopClose;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always left to the next step. A null parent with attachToParent true therefore
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_create_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateTeamBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_team_name;
      EditText etTeamName = rootView.findViewById(id);
      if (etTeamName == null) {
        break missingId;
      }

      id = R.id.et_team_num;
      EditText etTeamNum = rootView.findViewById(id);
      if (etTeamNum == null) {
        break missingId;
      }

      id = R.id.iv_privaty;
      ImageView ivPrivaty = rootView.findViewById(id);
      if (ivPrivaty == null) {
        break missingId;
      }

      id = R.id.iv_top_close;
      ImageView ivTopClose = rootView.findViewById(id);
      if (ivTopClose == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogCreateTeamBinding((LinearLayout) rootView, etTeamName, etTeamNum, ivPrivaty,
          ivTopClose, tvOk);
    }
    // For example, if only tv_ok is missing, id still holds R.id.tv_ok and the message ends with
    // that name in package:id/tv_ok form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
