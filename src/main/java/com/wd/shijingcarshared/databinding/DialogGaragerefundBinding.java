/*
 * Binds the dialog_garagerefund layout, holding its root LinearLayout, an ImageView, two
 * LinearLayout sections and four TextViews in final fields. Inflation through either overload ends
 * in bind, which finds all seven views in a set order and only then calls the private constructor.
 * The fields are therefore non-null for the binding's whole life; a layout lacking any ID makes
 * bind throw rather than return a partial binding.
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

public final class DialogGaragerefundBinding implements ViewBinding {
  /**
   * Exposed via getRoot; it is the exact view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDuiHao;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout lltuikuanSuccess;

  @NonNull
  public final TextView tvJuejue;

  @NonNull
  public final TextView tvSuccessYes;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView tvback;

  /**
   * Reachable only from bind, which passes views already checked against null.
   */
  private DialogGaragerefundBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDuiHao,
      @NonNull LinearLayout llBottomButton, @NonNull LinearLayout lltuikuanSuccess,
      @NonNull TextView tvJuejue, @NonNull TextView tvSuccessYes, @NonNull TextView tvYes,
      @NonNull TextView tvback) {
    this.rootView = rootView;
    this.ivDuiHao = ivDuiHao;
    this.llBottomButton = llBottomButton;
    this.lltuikuanSuccess = lltuikuanSuccess;
    this.tvJuejue = tvJuejue;
    this.tvSuccessYes = tvSuccessYes;
    this.tvYes = tvYes;
    this.tvback = tvback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGaragerefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent; the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGaragerefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams; false keeps inflate from
    // returning the parent instead of the new root.
    View root = inflater.inflate(R.layout.dialog_garagerefund, parent, false);
    // Attaching by hand means a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGaragerefundBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivDuiHao;
      ImageView ivDuiHao = rootView.findViewById(id);
      if (ivDuiHao == null) {
        break missingId;
      }

      id = R.id.llBottomButton;
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      // lltuikuanSuccess is checked third; a missing one stops the remaining four lookups.
      id = R.id.lltuikuanSuccess;
      LinearLayout lltuikuanSuccess = rootView.findViewById(id);
      if (lltuikuanSuccess == null) {
        break missingId;
      }

      id = R.id.tvJuejue;
      TextView tvJuejue = rootView.findViewById(id);
      if (tvJuejue == null) {
        break missingId;
      }

      id = R.id.tvSuccessYes;
      TextView tvSuccessYes = rootView.findViewById(id);
      if (tvSuccessYes == null) {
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

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new DialogGaragerefundBinding((LinearLayout) rootView, ivDuiHao, llBottomButton,
          lltuikuanSuccess, tvJuejue, tvSuccessYes, tvYes, tvback);
    }
    // The message names the first absent view, e.g. if only tvSuccessYes were missing, id would
    // hold R.id.tvSuccessYes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
