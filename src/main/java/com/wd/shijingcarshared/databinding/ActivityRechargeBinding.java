/*
 * Binds the recharge screen layout to typed view references: inflate builds the tree from
 * R.layout.activity_recharge and hands its root to bind, which looks up each required child by ID
 * and passes them all to the private constructor. Callers then read the final public fields
 * directly and use getRoot for the top RelativeLayout. Lookups run in a fixed order and stop at
 * the first absent ID, which becomes a NullPointerException naming that resource. So bind either
 * returns an instance with every field set or throws, and no field is left null.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.MyScrollView;

/**
 * The constructor is private and only bind calls it, so each instance comes from a successful
 * bind; every field is final, so the references stay fixed for the object's lifetime and all point
 * into the tree returned by getRoot.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the incoming view to RelativeLayout, so a
   * layout whose root element is another type fails with a ClassCastException at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four etKoulingNum fields are separate EditText views, each looked up by its own ID; each
   * is required, so dropping any one from the layout makes bind throw.
   */
  @NonNull
  public final EditText etKoulingNum1;

  @NonNull
  public final EditText etKoulingNum2;

  @NonNull
  public final EditText etKoulingNum3;

  @NonNull
  public final EditText etKoulingNum4;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWX;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llKouLing;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final LinearLayout llTopTitleSc;

  @NonNull
  public final LinearLayout llWX;

  @NonNull
  public final LinearLayout llYouhuijuan;

  @NonNull
  public final LinearLayout llZengpinjuan;

  @NonNull
  public final LinearLayout llbottom;

  @NonNull
  public final TextView rechargeMyMoneyNum;

  @NonNull
  public final TextView rechargePayNotice;

  /**
   * recyclerView, rvYouhuijuanList and rvZengpinjuanList are three distinct RecyclerView
   * instances; this class only looks them up and sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVipTop;

  @NonNull
  public final RecyclerView rvYouhuijuanList;

  @NonNull
  public final RecyclerView rvZengpinjuanList;

  /**
   * Typed as the project's MyScrollView, so the view with ID scrollView must be that class or a
   * subclass; findViewById's generic result is cast on assignment in bind, and any other type
   * throws ClassCastException there.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus one argument per public field, in declaration order, and stores each
   * unchanged.
   */
  private ActivityRechargeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etKoulingNum1,
      @NonNull EditText etKoulingNum2, @NonNull EditText etKoulingNum3,
      @NonNull EditText etKoulingNum4, @NonNull ImageView ivAlipay, @NonNull ImageView ivBack,
      @NonNull ImageView ivWX, @NonNull LinearLayout llAlipay, @NonNull LinearLayout llKouLing,
      @NonNull LinearLayout llTopTitle, @NonNull LinearLayout llTopTitleSc,
      @NonNull LinearLayout llWX, @NonNull LinearLayout llYouhuijuan,
      @NonNull LinearLayout llZengpinjuan, @NonNull LinearLayout llbottom,
      @NonNull TextView rechargeMyMoneyNum, @NonNull TextView rechargePayNotice,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSave,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlVipTop,
      @NonNull RecyclerView rvYouhuijuanList, @NonNull RecyclerView rvZengpinjuanList,
      @NonNull MyScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tvProtocol,
      @NonNull TextView tvRecharge, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etKoulingNum1 = etKoulingNum1;
    this.etKoulingNum2 = etKoulingNum2;
    this.etKoulingNum3 = etKoulingNum3;
    this.etKoulingNum4 = etKoulingNum4;
    this.ivAlipay = ivAlipay;
    this.ivBack = ivBack;
    this.ivWX = ivWX;
    this.llAlipay = llAlipay;
    this.llKouLing = llKouLing;
    this.llTopTitle = llTopTitle;
    this.llTopTitleSc = llTopTitleSc;
    this.llWX = llWX;
    this.llYouhuijuan = llYouhuijuan;
    this.llZengpinjuan = llZengpinjuan;
    this.llbottom = llbottom;
    this.rechargeMyMoneyNum = rechargeMyMoneyNum;
    this.rechargePayNotice = rechargePayNotice;
    this.recyclerView = recyclerView;
    this.rlSave = rlSave;
    this.rlTitle = rlTitle;
    this.rlVipTop = rlVipTop;
    this.rvYouhuijuanList = rvYouhuijuanList;
    this.rvZengpinjuanList = rvZengpinjuanList;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tvProtocol = tvProtocol;
    this.tvRecharge = tvRecharge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored RelativeLayout itself, the same view bind received, so attaching or
    // detaching it moves the whole tree the public fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container LayoutParams are generated for the root and nothing
    // is attached; the caller must place getRoot() into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root instead of the
    // parent; if true were passed, bind would receive the parent and search and cast the wrong
    // view. The parent, when given, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, skipping the return. Example: if etKoulingNum1 to etKoulingNum3 resolve but
    // etKoulingNum4 does not, id equals R.id.etKoulingNum4 at the break and the message names that
    // view, with no later lookups tried.
    missingId: {
      id = R.id.etKoulingNum1;
      // findViewById checks rootView itself and then its descendants and returns the first match
      // it finds, so when an ID appears more than once in the tree only one of those views is
      // bound.
      EditText etKoulingNum1 = rootView.findViewById(id);
      if (etKoulingNum1 == null) {
        break missingId;
      }

      id = R.id.etKoulingNum2;
      EditText etKoulingNum2 = rootView.findViewById(id);
      if (etKoulingNum2 == null) {
        break missingId;
      }

      id = R.id.etKoulingNum3;
      EditText etKoulingNum3 = rootView.findViewById(id);
      if (etKoulingNum3 == null) {
        break missingId;
      }

      id = R.id.etKoulingNum4;
      EditText etKoulingNum4 = rootView.findViewById(id);
      if (etKoulingNum4 == null) {
        break missingId;
      }

      id = R.id.ivAlipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.llKouLing;
      LinearLayout llKouLing = rootView.findViewById(id);
      if (llKouLing == null) {
        break missingId;
      }

      // This lookup goes by the layout's underscore ID ll_top_title while the field is camel case;
      // renaming the ID in the layout changes the R.id constant this line needs.
      id = R.id.ll_top_title;
      LinearLayout llTopTitle = rootView.findViewById(id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.ll_top_title_sc;
      LinearLayout llTopTitleSc = rootView.findViewById(id);
      if (llTopTitleSc == null) {
        break missingId;
      }

      id = R.id.llWX;
      LinearLayout llWX = rootView.findViewById(id);
      if (llWX == null) {
        break missingId;
      }

      id = R.id.llYouhuijuan;
      LinearLayout llYouhuijuan = rootView.findViewById(id);
      if (llYouhuijuan == null) {
        break missingId;
      }

      id = R.id.llZengpinjuan;
      LinearLayout llZengpinjuan = rootView.findViewById(id);
      if (llZengpinjuan == null) {
        break missingId;
      }

      id = R.id.llbottom;
      LinearLayout llbottom = rootView.findViewById(id);
      if (llbottom == null) {
        break missingId;
      }

      id = R.id.recharge_my_money_num;
      TextView rechargeMyMoneyNum = rootView.findViewById(id);
      if (rechargeMyMoneyNum == null) {
        break missingId;
      }

      id = R.id.recharge_pay_notice;
      TextView rechargePayNotice = rootView.findViewById(id);
      if (rechargePayNotice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlSave;
      RelativeLayout rlSave = rootView.findViewById(id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlVipTop;
      RelativeLayout rlVipTop = rootView.findViewById(id);
      if (rlVipTop == null) {
        break missingId;
      }

      id = R.id.rvYouhuijuanList;
      RecyclerView rvYouhuijuanList = rootView.findViewById(id);
      if (rvYouhuijuanList == null) {
        break missingId;
      }

      id = R.id.rvZengpinjuanList;
      RecyclerView rvZengpinjuanList = rootView.findViewById(id);
      if (rvZengpinjuanList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 28 child lookups succeed; the cast requires the layout's root
      // element to be a RelativeLayout.
      return new ActivityRechargeBinding((RelativeLayout) rootView, etKoulingNum1, etKoulingNum2,
          etKoulingNum3, etKoulingNum4, ivAlipay, ivBack, ivWX, llAlipay, llKouLing, llTopTitle,
          llTopTitleSc, llWX, llYouhuijuan, llZengpinjuan, llbottom, rechargeMyMoneyNum,
          rechargePayNotice, recyclerView, rlSave, rlTitle, rlVipTop, rvYouhuijuanList,
          rvZengpinjuanList, scrollView, tv1, tvProtocol, tvRecharge, tvTitle);
    }
    // Turns the numeric ID saved before the failing lookup into its full resource name (package,
    // type and entry), so the message identifies the layout element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and any inflate call that led to it; no partly bound
    // instance is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
