/*
 * Binds the activity_bindali layout: a LinearLayout root with two EditTexts, an included title
 * layout wrapped in LayoutTitleBinding, and a TextView. inflate builds the tree and passes its
 * root to bind, which resolves etName, etPhone, title_bindali and tvOk in that order. An instance
 * is created only when all four are found; otherwise bind throws naming the first missing id.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityBindaliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * The included title sits between the edit fields and tvOk in lookup order; its view is wrapped
   * by LayoutTitleBinding.bind.
   */
  @NonNull
  public final LayoutTitleBinding titleBindali;

  /**
   * A TextView, not a Button; the lookup casts to TextView.
   */
  @NonNull
  public final TextView tvOk;

  /**
   * Private, so every instance has all four views set.
   */
  private ActivityBindaliBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull LayoutTitleBinding titleBindali,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.titleBindali = titleBindali;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindaliBinding inflate(@NonNull LayoutInflater inflater) {
    // Root comes back without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindaliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the add below is the sole attach step.
    View root = inflater.inflate(R.layout.activity_bindali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindaliBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.title_bindali;
      View titleBindali = rootView.findViewById(id);
      if (titleBindali == null) {
        break missingId;
      }
      // Runs before tvOk is looked up, so the nested binding exists even when tvOk turns out to be
      // missing and bind throws.
      LayoutTitleBinding binding_titleBindali = LayoutTitleBinding.bind(titleBindali);

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new ActivityBindaliBinding((LinearLayout) rootView, etName, etPhone,
          binding_titleBindali, tvOk);
    }
    // For example, with only tvOk absent, id ends at R.id.tvOk and that resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
