/*
 * Binds the activity_password_login layout, whose root is a ScrollView, to typed fields for the
 * login button, the two input fields, the selection and protocol controls, and an included title.
 * inflate builds the tree and delegates to bind. bind performs ten lookups in a fixed order and
 * wraps the included title in a LayoutTitleNoElevationBinding. The first missing id aborts binding
 * with an exception that names it, so no partially filled instance is ever returned.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtVerifyCode;

  /**
   * Holds a nested binding, so the included title's child views are reached through this object
   * rather than through separate lookups.
   */
  @NonNull
  public final LayoutTitleNoElevationBinding includeTitleSetting;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final LinearLayout llSelectState;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvUserProtocol1;

  @NonNull
  public final TextView viewName;

  /**
   * Private; bind is the only caller, and it passes the fields in lookup order after every null
   * check has passed.
   */
  private ActivityPasswordLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull EditText edtPhone, @NonNull EditText edtVerifyCode,
      @NonNull LayoutTitleNoElevationBinding includeTitleSetting,
      @NonNull ImageView ivSelectState, @NonNull LinearLayout llSelectState,
      @NonNull LinearLayout llWx, @NonNull TextView tvUserProtocol,
      @NonNull TextView tvUserProtocol1, @NonNull TextView viewName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtPhone = edtPhone;
    this.edtVerifyCode = edtVerifyCode;
    this.includeTitleSetting = includeTitleSetting;
    this.ivSelectState = ivSelectState;
    this.llSelectState = llSelectState;
    this.llWx = llWx;
    this.tvUserProtocol = tvUserProtocol;
    this.tvUserProtocol1 = tvUserProtocol1;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root layout_ attributes are not
    // yet resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned; the optional attach is done
    // explicitly so that bind always receives that root.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    // A true flag with a null parent cannot succeed, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the ten checks jump straight to the error path without
    // nesting.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_verify_code;
      EditText edtVerifyCode = rootView.findViewById(id);
      if (edtVerifyCode == null) {
        break missingId;
      }

      // The include's id is found as a plain View; its type is settled by the nested bind, not by
      // this lookup.
      id = R.id.include_title_setting;
      View includeTitleSetting = rootView.findViewById(id);
      if (includeTitleSetting == null) {
        break missingId;
      }
      // Called only once the include view is known to be present. Lookups after it, such as
      // ivSelectState, run only if this call returns normally.
      LayoutTitleNoElevationBinding binding_includeTitleSetting = LayoutTitleNoElevationBinding.bind(includeTitleSetting);

      id = R.id.ivSelectState;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.llSelectState;
      LinearLayout llSelectState = rootView.findViewById(id);
      if (llSelectState == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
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

      id = R.id.viewName;
      TextView viewName = rootView.findViewById(id);
      if (viewName == null) {
        break missingId;
      }

      // Casts the root to ScrollView, so the layout must have a ScrollView as its top element,
      // even when all ten lookups succeed.
      return new ActivityPasswordLoginBinding((ScrollView) rootView, btnLogin, edtPhone,
          edtVerifyCode, binding_includeTitleSetting, ivSelectState, llSelectState, llWx,
          tvUserProtocol, tvUserProtocol1, viewName);
    }
    // id still holds the lookup that broke out of the block. For example, if ll_wx is absent but
    // all earlier views exist, the message names ll_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
