/*
 * Binds the activity_changephone layout to a holder with a button, two EditText fields, an
 * ImageView, a text view and the nested title binding. inflate always inflates unattached and
 * hands the root to bind, adding it to a parent only when attachToParent is true. bind checks the
 * six ids in a fixed order and throws on the first one it cannot find, so a returned holder has
 * every field set.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityChangephoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetVerifyCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtVerifyCode;

  @NonNull
  public final LayoutTitleBinding includeTitleSetting;

  /**
   * Declared as ImageView, so bind looks up tvClearPhone with that type.
   */
  @NonNull
  public final ImageView tvClearPhone;

  @NonNull
  public final TextView tvSave;

  private ActivityChangephoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetVerifyCode, @NonNull EditText edtPhone, @NonNull EditText edtVerifyCode,
      @NonNull LayoutTitleBinding includeTitleSetting, @NonNull ImageView tvClearPhone,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.edtPhone = edtPhone;
    this.edtVerifyCode = edtVerifyCode;
    this.includeTitleSetting = includeTitleSetting;
    this.tvClearPhone = tvClearPhone;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangephoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, which leaves the root
    // detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root, not the parent, comes back; it is attached by addView only
    // on request, and a null parent with true fails there.
    View root = inflater.inflate(R.layout.activity_changephone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangephoneBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_get_verify_code;
      // The declared type sets the cast inside findViewById, so a view with this id but of another
      // class throws ClassCastException instead of taking the missing-view path.
      Button btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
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
      // Reached only for a non-null include, whose children are then bound through
      // LayoutTitleBinding.
      LayoutTitleBinding binding_includeTitleSetting = LayoutTitleBinding.bind(includeTitleSetting);

      id = R.id.tvClearPhone;
      ImageView tvClearPhone = rootView.findViewById(id);
      if (tvClearPhone == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; arguments follow the constructor's parameter
      // order.
      return new ActivityChangephoneBinding((LinearLayout) rootView, btnGetVerifyCode, edtPhone,
          edtVerifyCode, binding_includeTitleSetting, tvClearPhone, tvSave);
    }
    // Example: if edt_verify_code and tvSave are both absent, the lookup order makes
    // edt_verify_code the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
