/*
 * Binds the activity_pay_drive_fixed layout to final, typed fields so each view is looked up only
 * once. inflate creates the tree, optionally adds it to a parent, and hands it to bind. bind
 * checks twenty-one required ids one after another and stops at the first one it can't find. The
 * included title view becomes a LayoutTitleBinding rather than a raw view. The private constructor
 * only stores what bind found, and getRoot gives back the root that was bound.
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
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityPayDriveFixedBinding implements ViewBinding {
  /**
   * Exposed only via getRoot. It must be a LinearLayout, since bind casts the layout root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView driveFixedMyMoneyNum;

  /**
   * A nested binding over the included title view. Code that needs the included views goes through
   * this object.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleRecharge;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivFixedYuEChongZhi;

  @NonNull
  public final ImageView ivFixedYuEChongZhi2;

  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final ImageView ivTop3;

  @NonNull
  public final ImageView ivWX;

  @NonNull
  public final ImageView ivYE;

  @NonNull
  public final LinearLayout layoutRechatgeTopNum;

  /**
   * Typed RelativeLayout, unlike the LinearLayout used for layoutRechatgeTopNum. If the element
   * with this id in the XML has a different type, the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutRechatgeTopText1;

  @NonNull
  public final RelativeLayout layoutRechatgeTopText2;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWX;

  @NonNull
  public final LinearLayout llYE;

  @NonNull
  public final TextView tvDriveFixedYuE;

  @NonNull
  public final TextView tvFixedYuENum;

  @NonNull
  public final TextView tvPayDriveFixed;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvt2mid;

  @NonNull
  public final TextView tvt3mid;

  /**
   * Private, so instances are created only by bind after all twenty-one lookups have succeeded.
   */
  private ActivityPayDriveFixedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView driveFixedMyMoneyNum, @NonNull LayoutTitleBinding includeTitleRecharge,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivFixedYuEChongZhi,
      @NonNull ImageView ivFixedYuEChongZhi2, @NonNull ImageView ivTop1, @NonNull ImageView ivTop3,
      @NonNull ImageView ivWX, @NonNull ImageView ivYE, @NonNull LinearLayout layoutRechatgeTopNum,
      @NonNull RelativeLayout layoutRechatgeTopText1,
      @NonNull RelativeLayout layoutRechatgeTopText2, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llWX, @NonNull LinearLayout llYE, @NonNull TextView tvDriveFixedYuE,
      @NonNull TextView tvFixedYuENum, @NonNull TextView tvPayDriveFixed,
      @NonNull TextView tvPayPrice, @NonNull TextView tvt2mid, @NonNull TextView tvt3mid) {
    this.rootView = rootView;
    this.driveFixedMyMoneyNum = driveFixedMyMoneyNum;
    this.includeTitleRecharge = includeTitleRecharge;
    this.ivAlipay = ivAlipay;
    this.ivFixedYuEChongZhi = ivFixedYuEChongZhi;
    this.ivFixedYuEChongZhi2 = ivFixedYuEChongZhi2;
    this.ivTop1 = ivTop1;
    this.ivTop3 = ivTop3;
    this.ivWX = ivWX;
    this.ivYE = ivYE;
    this.layoutRechatgeTopNum = layoutRechatgeTopNum;
    this.layoutRechatgeTopText1 = layoutRechatgeTopText1;
    this.layoutRechatgeTopText2 = layoutRechatgeTopText2;
    this.llAlipay = llAlipay;
    this.llWX = llWX;
    this.llYE = llYE;
    this.tvDriveFixedYuE = tvDriveFixedYuE;
    this.tvFixedYuENum = tvFixedYuENum;
    this.tvPayDriveFixed = tvPayDriveFixed;
    this.tvPayPrice = tvPayPrice;
    this.tvt2mid = tvt2mid;
    this.tvt3mid = tvt3mid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the view passed to bind. A binding made without attaching leaves placing this
    // view in a hierarchy to the caller.
    return rootView;
  }

  @NonNull
  public static ActivityPayDriveFixedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout attributes therefore wait until
    // some container assigns layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDriveFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflated root; attachment is always false at this
    // point. That keeps the returned view the layout root, whatever attachToParent says.
    View root = inflater.inflate(R.layout.activity_pay_drive_fixed, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise addView throws before any view is
      // bound.
      parent.addView(root);
    }
    // Attaching happens first, so a missing required view throws after the root is already a child
    // of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayDriveFixedBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.drive_fixed_my_money_num;
      // findViewById returns the root itself or the first matching descendant, so with duplicate
      // ids only the first view found is stored.
      TextView driveFixedMyMoneyNum = rootView.findViewById(id);
      if (driveFixedMyMoneyNum == null) {
        break missingId;
      }

      id = R.id.include_title_recharge;
      View includeTitleRecharge = rootView.findViewById(id);
      if (includeTitleRecharge == null) {
        break missingId;
      }
      // The include must be present as a view before LayoutTitleBinding.bind is asked to bind its
      // contents.
      LayoutTitleBinding binding_includeTitleRecharge = LayoutTitleBinding.bind(includeTitleRecharge);

      id = R.id.ivAlipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.ivFixedYuEChongZhi;
      ImageView ivFixedYuEChongZhi = rootView.findViewById(id);
      if (ivFixedYuEChongZhi == null) {
        break missingId;
      }

      id = R.id.ivFixedYuEChongZhi2;
      ImageView ivFixedYuEChongZhi2 = rootView.findViewById(id);
      if (ivFixedYuEChongZhi2 == null) {
        break missingId;
      }

      id = R.id.ivTop1;
      ImageView ivTop1 = rootView.findViewById(id);
      if (ivTop1 == null) {
        break missingId;
      }

      id = R.id.ivTop3;
      ImageView ivTop3 = rootView.findViewById(id);
      if (ivTop3 == null) {
        break missingId;
      }

      id = R.id.ivWX;
      ImageView ivWX = rootView.findViewById(id);
      if (ivWX == null) {
        break missingId;
      }

      id = R.id.ivYE;
      ImageView ivYE = rootView.findViewById(id);
      if (ivYE == null) {
        break missingId;
      }

      id = R.id.layout_rechatge_top_num;
      LinearLayout layoutRechatgeTopNum = rootView.findViewById(id);
      if (layoutRechatgeTopNum == null) {
        break missingId;
      }

      id = R.id.layout_rechatge_top_text_1;
      // The local's declared type fixes the cast applied to findViewById's result. A view of
      // another class under this id throws ClassCastException instead of breaking to the error
      // path.
      RelativeLayout layoutRechatgeTopText1 = rootView.findViewById(id);
      if (layoutRechatgeTopText1 == null) {
        break missingId;
      }

      id = R.id.layout_rechatge_top_text_2;
      RelativeLayout layoutRechatgeTopText2 = rootView.findViewById(id);
      if (layoutRechatgeTopText2 == null) {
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

      id = R.id.llYE;
      LinearLayout llYE = rootView.findViewById(id);
      if (llYE == null) {
        break missingId;
      }

      id = R.id.tv_drive_fixed_yu_e;
      TextView tvDriveFixedYuE = rootView.findViewById(id);
      if (tvDriveFixedYuE == null) {
        break missingId;
      }

      id = R.id.tvFixedYuENum;
      TextView tvFixedYuENum = rootView.findViewById(id);
      if (tvFixedYuENum == null) {
        break missingId;
      }

      id = R.id.tvPay_drive_fixed;
      TextView tvPayDriveFixed = rootView.findViewById(id);
      if (tvPayDriveFixed == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvt2mid;
      TextView tvt2mid = rootView.findViewById(id);
      if (tvt2mid == null) {
        break missingId;
      }

      id = R.id.tvt3mid;
      TextView tvt3mid = rootView.findViewById(id);
      if (tvt3mid == null) {
        break missingId;
      }

      // Runs only after all twenty-one views were found. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityPayDriveFixedBinding((LinearLayout) rootView, driveFixedMyMoneyNum,
          binding_includeTitleRecharge, ivAlipay, ivFixedYuEChongZhi, ivFixedYuEChongZhi2, ivTop1,
          ivTop3, ivWX, ivYE, layoutRechatgeTopNum, layoutRechatgeTopText1, layoutRechatgeTopText2,
          llAlipay, llWX, llYE, tvDriveFixedYuE, tvFixedYuENum, tvPayDriveFixed, tvPayPrice,
          tvt2mid, tvt3mid);
    }
    // id names the first lookup that failed, because each step sets it before searching. For
    // example, if ivYE and llYE were both absent, only ivYE is reported, in a message like
    // "Missing required view with ID: " plus a name of the form package:id/ivYE.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
