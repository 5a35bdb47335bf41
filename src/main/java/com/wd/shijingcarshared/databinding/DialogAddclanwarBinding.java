/*
 * Binds the dialog_addclanwar layout, which holds one close image and six text views, to final
 * fields. The one-argument inflate uses no parent, so the root gets no container layout params.
 * Inflate passes the root to bind, which checks seven ids in order and either returns a filled
 * binding or throws naming the first id not found. Nothing in the class sets text or listeners; it
 * only holds the looked-up views.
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

public final class DialogAddclanwarBinding implements ViewBinding {
  /**
   * Bind casts the root to RelativeLayout, so the layout must keep a RelativeLayout, or a
   * subclass, as its outermost view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRightClose;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvTeamAuthority;

  @NonNull
  public final TextView tvTeamCreateCondition;

  @NonNull
  public final TextView tvTeamTroduce;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance goes through bind's null checks first.
   */
  private DialogAddclanwarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRightClose, @NonNull TextView tvAdd, @NonNull TextView tvCreate,
      @NonNull TextView tvTeamAuthority, @NonNull TextView tvTeamCreateCondition,
      @NonNull TextView tvTeamTroduce, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRightClose = ivRightClose;
    this.tvAdd = tvAdd;
    this.tvCreate = tvCreate;
    this.tvTeamAuthority = tvTeamAuthority;
    this.tvTeamCreateCondition = tvTeamCreateCondition;
    this.tvTeamTroduce = tvTeamTroduce;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddclanwarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddclanwarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when a parent is given it only provides layout params until addView
    // runs, and addView needs that parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_addclanwar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddclanwarBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it identifies the first view not found.
    int id;
    missingId: {
      id = R.id.ivRightClose;
      ImageView ivRightClose = rootView.findViewById(id);
      if (ivRightClose == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // For example, if tvCreate is absent, id equals R.id.tvCreate at the break, and the four
      // text views after it are never looked up.
      id = R.id.tvCreate;
      TextView tvCreate = rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvTeamAuthority;
      TextView tvTeamAuthority = rootView.findViewById(id);
      if (tvTeamAuthority == null) {
        break missingId;
      }

      id = R.id.tvTeamCreateCondition;
      TextView tvTeamCreateCondition = rootView.findViewById(id);
      if (tvTeamCreateCondition == null) {
        break missingId;
      }

      id = R.id.tvTeamTroduce;
      TextView tvTeamTroduce = rootView.findViewById(id);
      if (tvTeamTroduce == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Six arguments are TextViews, so their order must match the constructor's parameters
      // exactly or fields get the wrong views without any compile error.
      return new DialogAddclanwarBinding((RelativeLayout) rootView, ivRightClose, tvAdd, tvCreate,
          tvTeamAuthority, tvTeamCreateCondition, tvTeamTroduce, tvTitle);
    }
    // Converts the failing numeric id into its package:type/entry name; an unresolvable id makes
    // this call throw Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
