/*
 * Holds typed references to the views of the activity_depositrecharge layout, so callers need no
 * ID lookups of their own. Either inflate overload builds the root view and hands it to bind. bind
 * finds all 17 required views under that root, stops with a NullPointerException naming the first
 * absent ID, and otherwise passes them to the private constructor. The title area is kept as a
 * nested LayoutTitleBinding rather than a raw view. Every field is final and set once, so each
 * inflated root needs its own binding.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityDepositrechargeBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; it is reachable from outside only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carDeposit;

  @NonNull
  public final TextView depositRecherageMyMoneyNum;

  @NonNull
  public final TextView despoitNotes;

  /**
   * A nested binding, not a view: bind finds the included layout's root by its ID and wraps it
   * with LayoutTitleBinding.bind before storing it here.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleDepositRecherage;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWX;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llDepositeDetials;

  @NonNull
  public final LinearLayout llMyDeposite;

  @NonNull
  public final LinearLayout llWX;

  @NonNull
  public final TextView myDeposit;

  @NonNull
  public final TextView needDespoit;

  @NonNull
  public final RecyclerView recyclerViewDespoit;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvbencartips;

  @NonNull
  public final ImageView userImage;

  private ActivityDepositrechargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carDeposit, @NonNull TextView depositRecherageMyMoneyNum,
      @NonNull TextView despoitNotes, @NonNull LayoutTitleBinding includeTitleDepositRecherage,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivWX, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llDepositeDetials, @NonNull LinearLayout llMyDeposite,
      @NonNull LinearLayout llWX, @NonNull TextView myDeposit, @NonNull TextView needDespoit,
      @NonNull RecyclerView recyclerViewDespoit, @NonNull RelativeLayout rlPay,
      @NonNull TextView tvPay, @NonNull TextView tvbencartips, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.carDeposit = carDeposit;
    this.depositRecherageMyMoneyNum = depositRecherageMyMoneyNum;
    this.despoitNotes = despoitNotes;
    this.includeTitleDepositRecherage = includeTitleDepositRecherage;
    this.ivAlipay = ivAlipay;
    this.ivWX = ivWX;
    this.llAlipay = llAlipay;
    this.llDepositeDetials = llDepositeDetials;
    this.llMyDeposite = llMyDeposite;
    this.llWX = llWX;
    this.myDeposit = myDeposit;
    this.needDespoit = needDespoit;
    this.recyclerViewDespoit = recyclerViewDespoit;
    this.rlPay = rlPay;
    this.tvPay = tvPay;
    this.tvbencartips = tvbencartips;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositrechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositrechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment on it would return the
    // parent instead of the layout's own root; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_depositrecharge, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDepositrechargeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // A break skips the return and falls through to the throw, and id still holds the ID whose
    // lookup failed, because each ID is assigned just before its lookup.
    missingId: {
      id = R.id.car_deposit;
      TextView carDeposit = rootView.findViewById(id);
      if (carDeposit == null) {
        break missingId;
      }

      id = R.id.deposit_recherage_my_money_num;
      TextView depositRecherageMyMoneyNum = rootView.findViewById(id);
      if (depositRecherageMyMoneyNum == null) {
        break missingId;
      }

      id = R.id.despoit_notes;
      TextView despoitNotes = rootView.findViewById(id);
      if (despoitNotes == null) {
        break missingId;
      }

      id = R.id.include_title_deposit_recherage;
      View includeTitleDepositRecherage = rootView.findViewById(id);
      if (includeTitleDepositRecherage == null) {
        break missingId;
      }
      // Binding the include right after its null check means any failure inside it happens before
      // the remaining views are looked up.
      LayoutTitleBinding binding_includeTitleDepositRecherage = LayoutTitleBinding.bind(includeTitleDepositRecherage);

      id = R.id.ivAlipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.ivWX;
      ImageView ivWX = rootView.findViewById(id);
      if (ivWX == null) {
        break missingId;
      }

      id = R.id.llAlipay;
      LinearLayout llAlipay = rootView.findViewById(id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_deposite_detials;
      LinearLayout llDepositeDetials = rootView.findViewById(id);
      if (llDepositeDetials == null) {
        break missingId;
      }

      id = R.id.ll_my_deposite;
      LinearLayout llMyDeposite = rootView.findViewById(id);
      if (llMyDeposite == null) {
        break missingId;
      }

      id = R.id.llWX;
      LinearLayout llWX = rootView.findViewById(id);
      if (llWX == null) {
        break missingId;
      }

      id = R.id.my_deposit;
      TextView myDeposit = rootView.findViewById(id);
      if (myDeposit == null) {
        break missingId;
      }

      id = R.id.need_despoit;
      TextView needDespoit = rootView.findViewById(id);
      if (needDespoit == null) {
        break missingId;
      }

      id = R.id.recyclerView_despoit;
      RecyclerView recyclerViewDespoit = rootView.findViewById(id);
      if (recyclerViewDespoit == null) {
        break missingId;
      }

      id = R.id.rlPay;
      RelativeLayout rlPay = rootView.findViewById(id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvbencartips;
      TextView tvbencartips = rootView.findViewById(id);
      if (tvbencartips == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after every lookup has succeeded, so a root of
      // the wrong type is reported as a ClassCastException, never as a missing view.
      return new ActivityDepositrechargeBinding((LinearLayout) rootView, carDeposit,
          depositRecherageMyMoneyNum, despoitNotes, binding_includeTitleDepositRecherage, ivAlipay,
          ivWX, llAlipay, llDepositeDetials, llMyDeposite, llWX, myDeposit, needDespoit,
          recyclerViewDespoit, rlPay, tvPay, tvbencartips, userImage);
    }
    // getResourceName gives the full package:type/entry name; if car_deposit is absent, the
    // message ends in id/car_deposit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
