/*
 * Binds the custom_full_port layout: a back image, a button stored as ivLogin, and two protocol
 * text views. Inflate builds the tree and calls bind, which checks four ids in order and throws
 * naming the first absent one.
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

public final class CustomFullPortBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind, so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as Button even though the name starts with iv, so the view under R.id.iv_login must be a
   * Button or a subclass.
   */
  @NonNull
  public final Button ivLogin;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvUserProtocol1;

  private CustomFullPortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull Button ivLogin, @NonNull TextView tvUserProtocol,
      @NonNull TextView tvUserProtocol1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogin = ivLogin;
    this.tvUserProtocol = tvUserProtocol;
    this.tvUserProtocol1 = tvUserProtocol1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullPortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Field and id names differ in form here: ivLogin maps to iv_login, and below
      // tvUserProtocol1 maps to tv_user_protocol_1.
      id = R.id.iv_login;
      Button ivLogin = rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol_1;
      TextView tvUserProtocol1 = rootView.findViewById(id);
      if (tvUserProtocol1 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The two protocol text views share a type, so
      // their order here decides which field gets which view.
      return new CustomFullPortBinding((RelativeLayout) rootView, ivBack, ivLogin, tvUserProtocol,
          tvUserProtocol1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
