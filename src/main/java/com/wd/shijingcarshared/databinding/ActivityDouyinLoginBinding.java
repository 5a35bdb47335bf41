/*
 * Maps the activity_douyin_login layout's eleven required views onto final typed fields. inflate
 * produces the layout root without letting the inflater attach it, optionally adds it to a parent,
 * and passes it to bind. bind checks each ID in the order written and either calls the private
 * constructor with every view or throws a NullPointerException carrying the resource name of the
 * first ID that returned null. This layout contains no included sub-binding, so every field is a
 * plain view.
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

public final class ActivityDouyinLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout even though the name starts with iv; bind looks it up with that type, so
   * the layout must use a LinearLayout or a subclass under this ID.
   */
  @NonNull
  public final LinearLayout ivDouyinLogin;

  @NonNull
  public final LinearLayout ivKsLogin;

  @NonNull
  public final ImageView ivKuaishouLogin;

  @NonNull
  public final ImageView ivOnePasswordLogin;

  @NonNull
  public final ImageView ivOnePhoneLogin;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llMoreLogin;

  @NonNull
  public final LinearLayout llSelectState;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvUserProtocol1;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private ActivityDouyinLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivDouyinLogin, @NonNull LinearLayout ivKsLogin,
      @NonNull ImageView ivKuaishouLogin, @NonNull ImageView ivOnePasswordLogin,
      @NonNull ImageView ivOnePhoneLogin, @NonNull ImageView ivSelectState,
      @NonNull ImageView ivWxLogin, @NonNull LinearLayout llMoreLogin,
      @NonNull LinearLayout llSelectState, @NonNull TextView tvUserProtocol,
      @NonNull TextView tvUserProtocol1) {
    this.rootView = rootView;
    this.ivDouyinLogin = ivDouyinLogin;
    this.ivKsLogin = ivKsLogin;
    this.ivKuaishouLogin = ivKuaishouLogin;
    this.ivOnePasswordLogin = ivOnePasswordLogin;
    this.ivOnePhoneLogin = ivOnePhoneLogin;
    this.ivSelectState = ivSelectState;
    this.ivWxLogin = ivWxLogin;
    this.llMoreLogin = llMoreLogin;
    this.llSelectState = llSelectState;
    this.tvUserProtocol = tvUserProtocol;
    this.tvUserProtocol1 = tvUserProtocol1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDouyinLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDouyinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; it is attached through addView below,
    // which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_douyin_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // On a missing view the exception comes after any addView, so the root may already be in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDouyinLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // Each failed check breaks to the code after this block; only a run with no break reaches the
    // return inside it.
    missingId: {
      id = R.id.iv_douyin_login;
      LinearLayout ivDouyinLogin = rootView.findViewById(id);
      if (ivDouyinLogin == null) {
        break missingId;
      }

      id = R.id.iv_ks_login;
      LinearLayout ivKsLogin = rootView.findViewById(id);
      if (ivKsLogin == null) {
        break missingId;
      }

      // iv_kuaishou_login is a separate ID from iv_ks_login above, and the two are looked up with
      // different types: ImageView here, LinearLayout there.
      id = R.id.iv_kuaishou_login;
      ImageView ivKuaishouLogin = rootView.findViewById(id);
      if (ivKuaishouLogin == null) {
        break missingId;
      }

      id = R.id.iv_one_password_login;
      ImageView ivOnePasswordLogin = rootView.findViewById(id);
      if (ivOnePasswordLogin == null) {
        break missingId;
      }

      id = R.id.iv_one_phone_login;
      ImageView ivOnePhoneLogin = rootView.findViewById(id);
      if (ivOnePhoneLogin == null) {
        break missingId;
      }

      id = R.id.ivSelectState;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.iv_wx_login;
      ImageView ivWxLogin = rootView.findViewById(id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.ll_more_login;
      LinearLayout llMoreLogin = rootView.findViewById(id);
      if (llMoreLogin == null) {
        break missingId;
      }

      id = R.id.llSelectState;
      LinearLayout llSelectState = rootView.findViewById(id);
      if (llSelectState == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The ID tv_user_protocol_1 fills the field tvUserProtocol1.
      id = R.id.tv_user_protocol_1;
      TextView tvUserProtocol1 = rootView.findViewById(id);
      if (tvUserProtocol1 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is of another type, but it
      // is reached only after all eleven lookups succeed.
      return new ActivityDouyinLoginBinding((LinearLayout) rootView, ivDouyinLogin, ivKsLogin,
          ivKuaishouLogin, ivOnePasswordLogin, ivOnePhoneLogin, ivSelectState, ivWxLogin,
          llMoreLogin, llSelectState, tvUserProtocol, tvUserProtocol1);
    }
    // Converts the failing numeric ID into its full resource name, ending for example in
    // id/llSelectState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
