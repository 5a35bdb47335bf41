/*
 * Wraps the dialog_cashoutinfo view tree in an object that exposes its root LinearLayout, one
 * nested LinearLayout and seven TextViews as final fields. inflate creates the tree from the
 * layout resource and delegates to bind. bind checks the eight children one at a time and builds
 * the instance only when all are found. Otherwise it throws before any object exists, so a
 * returned binding never holds a null field.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class DialogCashoutinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountReal;

  @NonNull
  public final TextView tvAmountVat;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView tvback;

  @NonNull
  public final TextView tvlookInfo;

  private DialogCashoutinfoBinding(@NonNull LinearLayout rootView,
                                   @NonNull LinearLayout llBottomButton, @NonNull TextView tvAmount,
                                   @NonNull TextView tvAmountReal, @NonNull TextView tvAmountVat,
                                   @NonNull TextView tvCompanyInfo, @NonNull TextView tvYes,
                                   @NonNull TextView tvback, @NonNull TextView tvlookInfo) {
    this.rootView = rootView;
    this.llBottomButton = llBottomButton;
    this.tvAmount = tvAmount;
    this.tvAmountReal = tvAmountReal;
    this.tvAmountVat = tvAmountVat;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvYes = tvYes;
    this.tvback = tvback;
    this.tvlookInfo = tvlookInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashoutinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This one-argument form inflates with no parent and no attachment, so the root's layout
    // attributes are read without a container, and the caller must add getRoot() to a container or
    // window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashoutinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cashoutinfo, parent, false);
    // Attaching only after inflation means a true flag with a null parent throws
    // NullPointerException here, so attachToParent may be true only when parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashoutinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared failure path: any null lookup jumps past the constructor
    // to the code after the block. When all eight views are present, the return inside the block
    // is taken and the throw is never reached.
    missingId: {
      id = R.id.llBottomButton;
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountReal;
      TextView tvAmountReal = rootView.findViewById(id);
      if (tvAmountReal == null) {
        break missingId;
      }

      id = R.id.tvAmountVat;
      TextView tvAmountVat = rootView.findViewById(id);
      if (tvAmountVat == null) {
        break missingId;
      }

      id = R.id.tvCompanyInfo;
      TextView tvCompanyInfo = rootView.findViewById(id);
      if (tvCompanyInfo == null) {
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

      id = R.id.tvlookInfo;
      TextView tvlookInfo = rootView.findViewById(id);
      if (tvlookInfo == null) {
        break missingId;
      }

      return new DialogCashoutinfoBinding((LinearLayout) rootView, llBottomButton, tvAmount,
          tvAmountReal, tvAmountVat, tvCompanyInfo, tvYes, tvback, tvlookInfo);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
