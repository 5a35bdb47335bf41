/*
 * Gives typed access to the views of the activity_cashout layout: an EditText, an ImageView, two
 * LinearLayout containers, the included title bound as LayoutTitleBinding, and seven text views.
 * Callers use inflate, which creates the layout and hands its root to bind, or call bind directly
 * on a root inflated elsewhere. bind resolves all twelve children in declaration order and stops
 * at the first missing id. Once built, every field is final and non-null.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityCashoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView ivIncomeRule;

  @NonNull
  public final LinearLayout llCashoutError;

  @NonNull
  public final LinearLayout llCashoutNum;

  @NonNull
  public final LayoutTitleBinding titleCashout;

  @NonNull
  public final TextView tvCashoutUserName;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvErrorToOther;

  @NonNull
  public final TextView tvIncomeRule;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSetAllNum;

  /**
   * Takes thirteen references in the same order bind finds them; bind is its only caller.
   */
  private ActivityCashoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull ImageView ivIncomeRule, @NonNull LinearLayout llCashoutError,
      @NonNull LinearLayout llCashoutNum, @NonNull LayoutTitleBinding titleCashout,
      @NonNull TextView tvCashoutUserName, @NonNull TextView tvErrorInfo,
      @NonNull TextView tvErrorToOther, @NonNull TextView tvIncomeRule, @NonNull TextView tvNum,
      @NonNull TextView tvOk, @NonNull TextView tvSetAllNum) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.ivIncomeRule = ivIncomeRule;
    this.llCashoutError = llCashoutError;
    this.llCashoutNum = llCashoutNum;
    this.titleCashout = titleCashout;
    this.tvCashoutUserName = tvCashoutUserName;
    this.tvErrorInfo = tvErrorInfo;
    this.tvErrorToOther = tvErrorToOther;
    this.tvIncomeRule = tvIncomeRule;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
    this.tvSetAllNum = tvSetAllNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params, while
    // the returned root stays the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.activity_cashout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.etPrice;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ivIncomeRule;
      ImageView ivIncomeRule = rootView.findViewById(id);
      if (ivIncomeRule == null) {
        break missingId;
      }

      id = R.id.llCashoutError;
      LinearLayout llCashoutError = rootView.findViewById(id);
      if (llCashoutError == null) {
        break missingId;
      }

      id = R.id.llCashoutNum;
      LinearLayout llCashoutNum = rootView.findViewById(id);
      if (llCashoutNum == null) {
        break missingId;
      }

      // The title entry is looked up as a plain View and handed to LayoutTitleBinding.bind only
      // after the null check, so that call never receives null.
      id = R.id.title_cashout;
      View titleCashout = rootView.findViewById(id);
      if (titleCashout == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleCashout = LayoutTitleBinding.bind(titleCashout);

      id = R.id.tvCashoutUserName;
      TextView tvCashoutUserName = rootView.findViewById(id);
      if (tvCashoutUserName == null) {
        break missingId;
      }

      id = R.id.tvErrorInfo;
      TextView tvErrorInfo = rootView.findViewById(id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.tvErrorToOther;
      TextView tvErrorToOther = rootView.findViewById(id);
      if (tvErrorToOther == null) {
        break missingId;
      }

      id = R.id.tvIncomeRule;
      TextView tvIncomeRule = rootView.findViewById(id);
      if (tvIncomeRule == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvSetAllNum;
      TextView tvSetAllNum = rootView.findViewById(id);
      if (tvSetAllNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the root passed to bind to
      // be a LinearLayout.
      return new ActivityCashoutBinding((LinearLayout) rootView, etPrice, ivIncomeRule,
          llCashoutError, llCashoutNum, binding_titleCashout, tvCashoutUserName, tvErrorInfo,
          tvErrorToOther, tvIncomeRule, tvNum, tvOk, tvSetAllNum);
    }
    // id still holds the lookup that failed. For example, if tvNum is absent, the nine earlier
    // lookups have passed, and the message carries the resource name for tvNum in the form
    // package:id/tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
