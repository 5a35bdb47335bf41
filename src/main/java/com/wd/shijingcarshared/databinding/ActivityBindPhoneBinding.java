/*
 * Wraps the activity_bind_phone layout, whose root is a ScrollView, in typed fields: a TextView
 * and a Button, two EditTexts and an included title layout bound with
 * LayoutTitleNoElevationBinding. inflate creates the tree and calls bind. bind looks up the five
 * ids in order and calls the private constructor only when all of them are present.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * A ScrollView, not a LinearLayout, so getRoot returns ScrollView and bind casts to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Held as a TextView, not a Button; the lookup casts to TextView, so any TextView subclass under
   * this id fits.
   */
  @NonNull
  public final TextView btnGetVerifyCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtVerifyCode;

  /**
   * Uses LayoutTitleNoElevationBinding rather than LayoutTitleBinding, so the view under
   * include_title_setting is bound with that class.
   */
  @NonNull
  public final LayoutTitleNoElevationBinding includeTitleSetting;

  /**
   * Private; arguments are stored unchanged and never reassigned.
   */
  private ActivityBindPhoneBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnGetVerifyCode, @NonNull Button btnLogin, @NonNull EditText edtPhone,
      @NonNull EditText edtVerifyCode,
      @NonNull LayoutTitleNoElevationBinding includeTitleSetting) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnLogin = btnLogin;
    this.edtPhone = edtPhone;
    this.edtVerifyCode = edtVerifyCode;
    this.includeTitleSetting = includeTitleSetting;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the add below calls addView on it
    // directly.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      // The two button ids and the two edit fields are checked before the included title, so a
      // missing title is reported only when these four are present.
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
      View includeTitleSetting = rootView.findViewById(id);
      if (includeTitleSetting == null) {
        break missingId;
      }
      // Created last, once every plain view has already been found.
      LayoutTitleNoElevationBinding binding_includeTitleSetting = LayoutTitleNoElevationBinding.bind(includeTitleSetting);

      return new ActivityBindPhoneBinding((ScrollView) rootView, btnGetVerifyCode, btnLogin, edtPhone,
          edtVerifyCode, binding_includeTitleSetting);
    }
    // If edt_verify_code were missing, id would hold R.id.edt_verify_code and the message would
    // carry its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
