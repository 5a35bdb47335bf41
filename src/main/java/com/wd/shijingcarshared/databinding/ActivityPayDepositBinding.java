/*
 * Gives typed access to the views of the activity_pay_deposit layout, so callers don't have to
 * look them up by id. Both inflate overloads build the view tree and pass it to bind. bind finds
 * seventeen required children under the root in a fixed order and wraps the included title view in
 * a LayoutTitleBinding. Only then does it call the private constructor. A caller that inflated the
 * tree some other way can call bind directly. Every field is final and set once, so the binding
 * never repeats a lookup after construction.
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

public final class ActivityPayDepositBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. Its type is LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carDeposit;

  @NonNull
  public final TextView despoitNotes;

  /**
   * Holds a LayoutTitleBinding built from the included view, not the raw view. Views inside the
   * include are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding includeTitlePayDeposit;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWX;

  @NonNull
  public final LinearLayout layoutPayDepositTopNum;

  @NonNull
  public final LinearLayout layoutPayDepositTopText1;

  @NonNull
  public final LinearLayout layoutPayDepositTopText2;

  @NonNull
  public final LinearLayout llAlipay;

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
  public final TextView step2Name;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final ImageView userImage;

  /**
   * Private, so every instance comes from bind, which has already checked that every argument was
   * found.
   */
  private ActivityPayDepositBinding(@NonNull LinearLayout rootView, @NonNull TextView carDeposit,
      @NonNull TextView despoitNotes, @NonNull LayoutTitleBinding includeTitlePayDeposit,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivWX,
      @NonNull LinearLayout layoutPayDepositTopNum, @NonNull LinearLayout layoutPayDepositTopText1,
      @NonNull LinearLayout layoutPayDepositTopText2, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llWX, @NonNull TextView myDeposit, @NonNull TextView needDespoit,
      @NonNull RecyclerView recyclerViewDespoit, @NonNull RelativeLayout rlPay,
      @NonNull TextView step2Name, @NonNull TextView tvPay, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.carDeposit = carDeposit;
    this.despoitNotes = despoitNotes;
    this.includeTitlePayDeposit = includeTitlePayDeposit;
    this.ivAlipay = ivAlipay;
    this.ivWX = ivWX;
    this.layoutPayDepositTopNum = layoutPayDepositTopNum;
    this.layoutPayDepositTopText1 = layoutPayDepositTopText1;
    this.layoutPayDepositTopText2 = layoutPayDepositTopText2;
    this.llAlipay = llAlipay;
    this.llWX = llWX;
    this.myDeposit = myDeposit;
    this.needDespoit = needDespoit;
    this.recyclerViewDespoit = recyclerViewDespoit;
    this.rlPay = rlPay;
    this.step2Name = step2Name;
    this.tvPay = tvPay;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind. When the binding was made with attachToParent
    // false, the caller must put this view into a hierarchy itself, for example with
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityPayDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // own layout attributes take effect only once a container later assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params of the parent's type.
    // Attaching is left false here and done by addView below, so the returned view is always the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_pay_deposit, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws before bind runs.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityPayDepositBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.car_deposit;
      // findViewById checks the root and its descendants and returns the first match. If an id
      // appears more than once in the tree, only that first view is bound.
      TextView carDeposit = rootView.findViewById(id);
      if (carDeposit == null) {
        break missingId;
      }

      id = R.id.despoit_notes;
      TextView despoitNotes = rootView.findViewById(id);
      if (despoitNotes == null) {
        break missingId;
      }

      id = R.id.include_title_pay_deposit;
      View includeTitlePayDeposit = rootView.findViewById(id);
      if (includeTitlePayDeposit == null) {
        break missingId;
      }
      // The include is first checked as a plain View, then handed to LayoutTitleBinding.bind so
      // its inner views are bound from that subtree.
      LayoutTitleBinding binding_includeTitlePayDeposit = LayoutTitleBinding.bind(includeTitlePayDeposit);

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

      id = R.id.layout_pay_deposit_top_num;
      LinearLayout layoutPayDepositTopNum = rootView.findViewById(id);
      if (layoutPayDepositTopNum == null) {
        break missingId;
      }

      id = R.id.layout_pay_deposit_top_text_1;
      LinearLayout layoutPayDepositTopText1 = rootView.findViewById(id);
      if (layoutPayDepositTopText1 == null) {
        break missingId;
      }

      id = R.id.layout_pay_deposit_top_text_2;
      LinearLayout layoutPayDepositTopText2 = rootView.findViewById(id);
      if (layoutPayDepositTopText2 == null) {
        break missingId;
      }

      id = R.id.llAlipay;
      LinearLayout llAlipay = rootView.findViewById(id);
      if (llAlipay == null) {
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

      id = R.id.step_2_name;
      TextView step2Name = rootView.findViewById(id);
      if (step2Name == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast requires the layout root to
      // be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityPayDepositBinding((LinearLayout) rootView, carDeposit, despoitNotes,
          binding_includeTitlePayDeposit, ivAlipay, ivWX, layoutPayDepositTopNum,
          layoutPayDepositTopText1, layoutPayDepositTopText2, llAlipay, llWX, myDeposit, needDespoit,
          recyclerViewDespoit, rlPay, step2Name, tvPay, userImage);
    }
    // Lookups stop at the first missing view, so only one id is reported even if several are
    // absent. For example, if rlPay is missing, id still holds R.id.rlPay, getResourceName yields
    // a name of the form package:id/rlPay, and the exception message is "Missing required view
    // with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
