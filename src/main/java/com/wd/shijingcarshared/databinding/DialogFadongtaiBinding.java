/*
 * Ties the dialog_fadongtai layout to code by holding its root LinearLayout and five descendant
 * views in final fields. Both inflate overloads build the view tree and pass it to bind, the only
 * caller of the private constructor, so a binding exists only once every field was found. bind
 * also accepts a tree inflated elsewhere, provided its root is a LinearLayout holding each
 * looked-up ID.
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

public final class DialogFadongtaiBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etpassword;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView tvback;

  /**
   * Private, so instances come only from bind after each lookup returned a non-null view.
   */
  private DialogFadongtaiBinding(@NonNull LinearLayout rootView, @NonNull EditText etpassword,
      @NonNull LinearLayout llBottomButton, @NonNull TextView tvTitle, @NonNull TextView tvYes,
      @NonNull TextView tvback) {
    this.rootView = rootView;
    this.etpassword = etpassword;
    this.llBottomButton = llBottomButton;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.tvback = tvback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFadongtaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the root's layout attributes have no parent to
    // build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFadongtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because true would make inflate return the parent
    // rather than the new root; the parent is still passed so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.dialog_fadongtai, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFadongtaiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.etpassword;
      EditText etpassword = rootView.findViewById(id);
      if (etpassword == null) {
        break missingId;
      }

      id = R.id.llBottomButton;
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.tvback;
      TextView tvback = rootView.findViewById(id);
      if (tvback == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogFadongtaiBinding((LinearLayout) rootView, etpassword, llBottomButton,
          tvTitle, tvYes, tvback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
