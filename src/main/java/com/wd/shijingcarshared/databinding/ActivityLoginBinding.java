/*
 * Holds typed references to the views of the login layout, whose root is a ScrollView. Both
 * inflate overloads end in bind, and bind can also be called directly on a tree that is already
 * inflated. bind looks up every field's view by id and throws as soon as one is absent. All
 * references are final and set once in the private constructor, so an instance stays tied to the
 * one view tree it was built from.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, as the ViewBinding interface requires; its type
   * is ScrollView because bind casts the root it is given to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnGetVerifyCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtVerifyCode;

  /**
   * Stored as a nested binding for the included title layout rather than as a plain View, so the
   * title's children are reached through that object.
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
   * Private, so the only way in is bind, which builds an instance only after every argument has
   * been found.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull TextView btnGetVerifyCode,
      @NonNull Button btnLogin, @NonNull EditText edtPhone, @NonNull EditText edtVerifyCode,
      @NonNull LayoutTitleNoElevationBinding includeTitleSetting, @NonNull ImageView ivSelectState,
      @NonNull LinearLayout llSelectState, @NonNull LinearLayout llWx,
      @NonNull TextView tvUserProtocol, @NonNull TextView tvUserProtocol1,
      @NonNull TextView viewName) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params for the root, and attaching is left to
    // the next step; when attachToParent is true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its resource id into id before searching, so a break out of this labeled
    // block leaves id holding the first id that was not found, and the lookups after it are never
    // tried.
    missingId: {
      id = R.id.btn_get_verify_code;
      TextView btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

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

      id = R.id.include_title_setting;
      // Found as a plain View because it is the root of an included layout; the next line wraps it
      // in its own binding.
      View includeTitleSetting = rootView.findViewById(id);
      if (includeTitleSetting == null) {
        break missingId;
      }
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

      // The cast throws ClassCastException if the view passed to bind is not a ScrollView, even
      // when all child ids are present.
      return new ActivityLoginBinding((ScrollView) rootView, btnGetVerifyCode, btnLogin, edtPhone,
          edtVerifyCode, binding_includeTitleSetting, ivSelectState, llSelectState, llWx,
          tvUserProtocol, tvUserProtocol1, viewName);
    }
    // Reached only through a break. If edt_phone is absent, for example, id still equals
    // R.id.edt_phone, and getResourceName turns it into a full name such as
    // com.wd.shijingcarshared:id/edt_phone for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
