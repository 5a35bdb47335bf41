/*
 * Turns the choose_paytype_window_view layout into one object whose final fields hold typed
 * references to its views, so callers reach each view without their own findViewById calls. Either
 * inflate overload builds the view tree from the layout resource, optionally adds it to a parent,
 * and hands the root to bind. bind looks up each required id below the root in a fixed order and
 * stops at the first absent one, throwing with that id's resource name. Otherwise it passes all
 * views positionally to the private constructor. getRoot returns the same RelativeLayout that bind
 * was given.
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

/**
 * Instances come only from bind, because the constructor is private, and bind constructs one only
 * after every lookup has succeeded, so every field of a live instance is non-null and final; the
 * object holds references only and changes no view state itself.
 */
public final class ChoosePaytypeWindowViewBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot; it is the exact object passed
   * to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.buy_notes_1; field names are camel-case forms of the layout ids, so renaming
   * an id in the layout changes the field name callers must use.
   */
  @NonNull
  public final TextView buyNotes1;

  /**
   * Bound from R.id.choose_type_close as an ImageView, while chooseTypeOk below is a TextView from
   * R.id.choose_type_ok, so the two are reached through different widget types.
   */
  @NonNull
  public final ImageView chooseTypeClose;

  @NonNull
  public final TextView chooseTypeOk;

  /**
   * Bound from R.id.deposit; a TextView like itemPayTypeFreeed, which comes from
   * R.id.item_pay_type_freeed.
   */
  @NonNull
  public final TextView deposit;

  @NonNull
  public final TextView itemPayTypeFreeed;

  /**
   * ivImage1 to ivImage5 are ImageViews whose fields share their ids' spelling; bind checks them
   * in numeric order, so if several are absent the error names the lowest-numbered one, unless a
   * view checked earlier is also absent.
   */
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final ImageView ivImage5;

  /**
   * ivWenHao1 to ivWenHao5, and the ivdown1 to ivdown5 group after them, are further ImageViews
   * looked up by ids of identical spelling; bind fetches all five ivWenHao views before any ivdown
   * view.
   */
  @NonNull
  public final ImageView ivWenHao1;

  @NonNull
  public final ImageView ivWenHao2;

  @NonNull
  public final ImageView ivWenHao3;

  @NonNull
  public final ImageView ivWenHao4;

  @NonNull
  public final ImageView ivWenHao5;

  @NonNull
  public final ImageView ivdown1;

  @NonNull
  public final ImageView ivdown2;

  @NonNull
  public final ImageView ivdown3;

  @NonNull
  public final ImageView ivdown4;

  @NonNull
  public final ImageView ivdown5;

  /**
   * linePay1 to linePay5 are declared as TextView, so the layout's views with these ids must be
   * TextViews or subclasses for bind to succeed.
   */
  @NonNull
  public final TextView linePay1;

  @NonNull
  public final TextView linePay2;

  @NonNull
  public final TextView linePay3;

  @NonNull
  public final TextView linePay4;

  @NonNull
  public final TextView linePay5;

  /**
   * llContent1 to llContent5 and llGroupPay1 to llGroupPay5 are LinearLayouts; this class only
   * stores them, so showing, hiding or filling any of them is left to the code that holds the
   * binding.
   */
  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final LinearLayout llContent3;

  @NonNull
  public final LinearLayout llContent4;

  @NonNull
  public final LinearLayout llContent5;

  @NonNull
  public final LinearLayout llGroupPay1;

  @NonNull
  public final LinearLayout llGroupPay2;

  @NonNull
  public final LinearLayout llGroupPay3;

  @NonNull
  public final LinearLayout llGroupPay4;

  @NonNull
  public final LinearLayout llGroupPay5;

  /**
   * Only llTitle11 and llTitle21 exist as LinearLayouts in this numbered family; there are no
   * llTitle fields for the other numbers.
   */
  @NonNull
  public final LinearLayout llTitle11;

  @NonNull
  public final LinearLayout llTitle21;

  /**
   * Bound from R.id.pop_layout; like buy_notes_1, choose_type_close, choose_type_ok and
   * item_pay_type_freeed, its id is underscore-separated while the field is camel-case.
   */
  @NonNull
  public final LinearLayout popLayout;

  /**
   * Four RecyclerViews with irregular names, recycle4, recycle5, recycler3 and recyclerView2, each
   * matching its id's spelling exactly; the binding attaches no adapter or layout manager, so a
   * caller must set both before any item can appear.
   */
  @NonNull
  public final RecyclerView recycle4;

  @NonNull
  public final RecyclerView recycle5;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Not found by id: bind assigns the root view itself here, so rlAll and getRoot() return the
   * same object and changes made through either are seen through the other.
   */
  @NonNull
  public final RelativeLayout rlAll;

  /**
   * Ten RelativeLayouts: rlPay1 to rlPay5 plus rlPay11, rlPay21, rlPay31, rlPay41 and rlPay51;
   * bind fetches each single-digit one directly before its two-digit partner, e.g. rlPay3 then
   * rlPay31.
   */
  @NonNull
  public final RelativeLayout rlPay1;

  @NonNull
  public final RelativeLayout rlPay11;

  @NonNull
  public final RelativeLayout rlPay2;

  @NonNull
  public final RelativeLayout rlPay21;

  @NonNull
  public final RelativeLayout rlPay3;

  @NonNull
  public final RelativeLayout rlPay31;

  @NonNull
  public final RelativeLayout rlPay4;

  @NonNull
  public final RelativeLayout rlPay41;

  @NonNull
  public final RelativeLayout rlPay5;

  @NonNull
  public final RelativeLayout rlPay51;

  /**
   * The tvTips family starts at 2, so index arithmetic over these fields must not assume a
   * tvTips1.
   */
  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTips5;

  /**
   * Fifteen TextViews named tvTitleXY, with X from 1 to 5 and Y from 1 to 3, fetched row by row:
   * tvTitle11, tvTitle12, tvTitle13, then tvTitle21, and so on up to tvTitle53.
   */
  @NonNull
  public final TextView tvTitle11;

  @NonNull
  public final TextView tvTitle12;

  @NonNull
  public final TextView tvTitle13;

  @NonNull
  public final TextView tvTitle21;

  @NonNull
  public final TextView tvTitle22;

  @NonNull
  public final TextView tvTitle23;

  @NonNull
  public final TextView tvTitle31;

  @NonNull
  public final TextView tvTitle32;

  @NonNull
  public final TextView tvTitle33;

  @NonNull
  public final TextView tvTitle41;

  @NonNull
  public final TextView tvTitle42;

  @NonNull
  public final TextView tvTitle43;

  @NonNull
  public final TextView tvTitle51;

  @NonNull
  public final TextView tvTitle52;

  @NonNull
  public final TextView tvTitle53;

  /**
   * Parameters are positional and many share a type, so a swapped pair of TextViews or ImageViews
   * in bind's call would still compile while wiring fields to the wrong views; the order here must
   * match the argument list at the end of bind.
   */
  private ChoosePaytypeWindowViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buyNotes1, @NonNull ImageView chooseTypeClose,
      @NonNull TextView chooseTypeOk, @NonNull TextView deposit,
      @NonNull TextView itemPayTypeFreeed, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull ImageView ivImage3, @NonNull ImageView ivImage4,
      @NonNull ImageView ivImage5, @NonNull ImageView ivWenHao1, @NonNull ImageView ivWenHao2,
      @NonNull ImageView ivWenHao3, @NonNull ImageView ivWenHao4, @NonNull ImageView ivWenHao5,
      @NonNull ImageView ivdown1, @NonNull ImageView ivdown2, @NonNull ImageView ivdown3,
      @NonNull ImageView ivdown4, @NonNull ImageView ivdown5, @NonNull TextView linePay1,
      @NonNull TextView linePay2, @NonNull TextView linePay3, @NonNull TextView linePay4,
      @NonNull TextView linePay5, @NonNull LinearLayout llContent1,
      @NonNull LinearLayout llContent2, @NonNull LinearLayout llContent3,
      @NonNull LinearLayout llContent4, @NonNull LinearLayout llContent5,
      @NonNull LinearLayout llGroupPay1, @NonNull LinearLayout llGroupPay2,
      @NonNull LinearLayout llGroupPay3, @NonNull LinearLayout llGroupPay4,
      @NonNull LinearLayout llGroupPay5, @NonNull LinearLayout llTitle11,
      @NonNull LinearLayout llTitle21, @NonNull LinearLayout popLayout,
      @NonNull RecyclerView recycle4, @NonNull RecyclerView recycle5,
      @NonNull RecyclerView recycler3, @NonNull RecyclerView recyclerView2,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlPay1, @NonNull RelativeLayout rlPay11,
      @NonNull RelativeLayout rlPay2, @NonNull RelativeLayout rlPay21,
      @NonNull RelativeLayout rlPay3, @NonNull RelativeLayout rlPay31, @NonNull RelativeLayout rlPay4,
      @NonNull RelativeLayout rlPay41, @NonNull RelativeLayout rlPay5,
      @NonNull RelativeLayout rlPay51, @NonNull TextView tvTips2, @NonNull TextView tvTips3,
      @NonNull TextView tvTips4, @NonNull TextView tvTips5, @NonNull TextView tvTitle11,
      @NonNull TextView tvTitle12, @NonNull TextView tvTitle13, @NonNull TextView tvTitle21,
      @NonNull TextView tvTitle22, @NonNull TextView tvTitle23, @NonNull TextView tvTitle31,
      @NonNull TextView tvTitle32, @NonNull TextView tvTitle33, @NonNull TextView tvTitle41,
      @NonNull TextView tvTitle42, @NonNull TextView tvTitle43, @NonNull TextView tvTitle51,
      @NonNull TextView tvTitle52, @NonNull TextView tvTitle53) {
    // Plain one-to-one stores with no checks; non-null values are guaranteed by bind, the only
    // caller.
    this.rootView = rootView;
    this.buyNotes1 = buyNotes1;
    this.chooseTypeClose = chooseTypeClose;
    this.chooseTypeOk = chooseTypeOk;
    this.deposit = deposit;
    this.itemPayTypeFreeed = itemPayTypeFreeed;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ivWenHao1 = ivWenHao1;
    this.ivWenHao2 = ivWenHao2;
    this.ivWenHao3 = ivWenHao3;
    this.ivWenHao4 = ivWenHao4;
    this.ivWenHao5 = ivWenHao5;
    this.ivdown1 = ivdown1;
    this.ivdown2 = ivdown2;
    this.ivdown3 = ivdown3;
    this.ivdown4 = ivdown4;
    this.ivdown5 = ivdown5;
    this.linePay1 = linePay1;
    this.linePay2 = linePay2;
    this.linePay3 = linePay3;
    this.linePay4 = linePay4;
    this.linePay5 = linePay5;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.llContent3 = llContent3;
    this.llContent4 = llContent4;
    this.llContent5 = llContent5;
    this.llGroupPay1 = llGroupPay1;
    this.llGroupPay2 = llGroupPay2;
    this.llGroupPay3 = llGroupPay3;
    this.llGroupPay4 = llGroupPay4;
    this.llGroupPay5 = llGroupPay5;
    this.llTitle11 = llTitle11;
    this.llTitle21 = llTitle21;
    this.popLayout = popLayout;
    this.recycle4 = recycle4;
    this.recycle5 = recycle5;
    this.recycler3 = recycler3;
    this.recyclerView2 = recyclerView2;
    this.rlAll = rlAll;
    this.rlPay1 = rlPay1;
    this.rlPay11 = rlPay11;
    this.rlPay2 = rlPay2;
    this.rlPay21 = rlPay21;
    this.rlPay3 = rlPay3;
    this.rlPay31 = rlPay31;
    this.rlPay4 = rlPay4;
    this.rlPay41 = rlPay41;
    this.rlPay5 = rlPay5;
    this.rlPay51 = rlPay51;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.tvTips5 = tvTips5;
    this.tvTitle11 = tvTitle11;
    this.tvTitle12 = tvTitle12;
    this.tvTitle13 = tvTitle13;
    this.tvTitle21 = tvTitle21;
    this.tvTitle22 = tvTitle22;
    this.tvTitle23 = tvTitle23;
    this.tvTitle31 = tvTitle31;
    this.tvTitle32 = tvTitle32;
    this.tvTitle33 = tvTitle33;
    this.tvTitle41 = tvTitle41;
    this.tvTitle42 = tvTitle42;
    this.tvTitle43 = tvTitle43;
    this.tvTitle51 = tvTitle51;
    this.tvTitle52 = tvTitle52;
    this.tvTitle53 = tvTitle53;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored by the constructor; the declared type is RelativeLayout rather than
    // View, narrowing the return type of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ChoosePaytypeWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back detached and the layout attributes on the
    // XML root have no parent LayoutParams to apply to; the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePaytypeWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the inflated root rather than the parent,
    // which bind needs; when parent is non-null it still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.choose_paytype_window_view, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, and findViewById searches only root and its descendants, so views
    // elsewhere under the parent never satisfy a lookup here.
    return bind(root);
  }

  /**
   * Each lookup must find a view of the declared type: an absent id ends in the
   * NullPointerException below, while a view of the wrong type makes the implicit cast of
   * findViewById's generic result throw ClassCastException at the assignment.
   */
  @NonNull
  public static ChoosePaytypeWindowViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Any break from this block skips the constructor call; since the block's last statement
    // returns, a break is the only way to reach the error path after it.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure; e.g. if ivImage3 and
      // tvTips4 are both absent, id holds R.id.ivImage3 at the break and only that id is reported.
      id = R.id.buy_notes_1;
      TextView buyNotes1 = rootView.findViewById(id);
      if (buyNotes1 == null) {
        break missingId;
      }

      id = R.id.choose_type_close;
      ImageView chooseTypeClose = rootView.findViewById(id);
      if (chooseTypeClose == null) {
        break missingId;
      }

      id = R.id.choose_type_ok;
      TextView chooseTypeOk = rootView.findViewById(id);
      if (chooseTypeOk == null) {
        break missingId;
      }

      id = R.id.deposit;
      TextView deposit = rootView.findViewById(id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.item_pay_type_freeed;
      TextView itemPayTypeFreeed = rootView.findViewById(id);
      if (itemPayTypeFreeed == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      ImageView ivImage3 = rootView.findViewById(id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.ivImage4;
      ImageView ivImage4 = rootView.findViewById(id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.ivImage5;
      ImageView ivImage5 = rootView.findViewById(id);
      if (ivImage5 == null) {
        break missingId;
      }

      id = R.id.ivWenHao1;
      ImageView ivWenHao1 = rootView.findViewById(id);
      if (ivWenHao1 == null) {
        break missingId;
      }

      id = R.id.ivWenHao2;
      ImageView ivWenHao2 = rootView.findViewById(id);
      if (ivWenHao2 == null) {
        break missingId;
      }

      id = R.id.ivWenHao3;
      ImageView ivWenHao3 = rootView.findViewById(id);
      if (ivWenHao3 == null) {
        break missingId;
      }

      id = R.id.ivWenHao4;
      ImageView ivWenHao4 = rootView.findViewById(id);
      if (ivWenHao4 == null) {
        break missingId;
      }

      id = R.id.ivWenHao5;
      ImageView ivWenHao5 = rootView.findViewById(id);
      if (ivWenHao5 == null) {
        break missingId;
      }

      id = R.id.ivdown1;
      ImageView ivdown1 = rootView.findViewById(id);
      if (ivdown1 == null) {
        break missingId;
      }

      id = R.id.ivdown2;
      ImageView ivdown2 = rootView.findViewById(id);
      if (ivdown2 == null) {
        break missingId;
      }

      id = R.id.ivdown3;
      ImageView ivdown3 = rootView.findViewById(id);
      if (ivdown3 == null) {
        break missingId;
      }

      id = R.id.ivdown4;
      ImageView ivdown4 = rootView.findViewById(id);
      if (ivdown4 == null) {
        break missingId;
      }

      id = R.id.ivdown5;
      ImageView ivdown5 = rootView.findViewById(id);
      if (ivdown5 == null) {
        break missingId;
      }

      id = R.id.linePay1;
      TextView linePay1 = rootView.findViewById(id);
      if (linePay1 == null) {
        break missingId;
      }

      id = R.id.linePay2;
      TextView linePay2 = rootView.findViewById(id);
      if (linePay2 == null) {
        break missingId;
      }

      id = R.id.linePay3;
      TextView linePay3 = rootView.findViewById(id);
      if (linePay3 == null) {
        break missingId;
      }

      id = R.id.linePay4;
      TextView linePay4 = rootView.findViewById(id);
      if (linePay4 == null) {
        break missingId;
      }

      id = R.id.linePay5;
      TextView linePay5 = rootView.findViewById(id);
      if (linePay5 == null) {
        break missingId;
      }

      id = R.id.llContent1;
      LinearLayout llContent1 = rootView.findViewById(id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.llContent2;
      LinearLayout llContent2 = rootView.findViewById(id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.llContent3;
      LinearLayout llContent3 = rootView.findViewById(id);
      if (llContent3 == null) {
        break missingId;
      }

      id = R.id.llContent4;
      LinearLayout llContent4 = rootView.findViewById(id);
      if (llContent4 == null) {
        break missingId;
      }

      id = R.id.llContent5;
      LinearLayout llContent5 = rootView.findViewById(id);
      if (llContent5 == null) {
        break missingId;
      }

      id = R.id.llGroupPay1;
      LinearLayout llGroupPay1 = rootView.findViewById(id);
      if (llGroupPay1 == null) {
        break missingId;
      }

      id = R.id.llGroupPay2;
      LinearLayout llGroupPay2 = rootView.findViewById(id);
      if (llGroupPay2 == null) {
        break missingId;
      }

      id = R.id.llGroupPay3;
      LinearLayout llGroupPay3 = rootView.findViewById(id);
      if (llGroupPay3 == null) {
        break missingId;
      }

      id = R.id.llGroupPay4;
      LinearLayout llGroupPay4 = rootView.findViewById(id);
      if (llGroupPay4 == null) {
        break missingId;
      }

      id = R.id.llGroupPay5;
      LinearLayout llGroupPay5 = rootView.findViewById(id);
      if (llGroupPay5 == null) {
        break missingId;
      }

      id = R.id.llTitle11;
      LinearLayout llTitle11 = rootView.findViewById(id);
      if (llTitle11 == null) {
        break missingId;
      }

      id = R.id.llTitle21;
      LinearLayout llTitle21 = rootView.findViewById(id);
      if (llTitle21 == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      // Only presence and type are checked, so a RecyclerView with no adapter still counts as
      // found.
      id = R.id.recycle4;
      RecyclerView recycle4 = rootView.findViewById(id);
      if (recycle4 == null) {
        break missingId;
      }

      id = R.id.recycle5;
      RecyclerView recycle5 = rootView.findViewById(id);
      if (recycle5 == null) {
        break missingId;
      }

      id = R.id.recycler3;
      RecyclerView recycler3 = rootView.findViewById(id);
      if (recycler3 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is cast, so a layout whose root is not a
      // RelativeLayout throws ClassCastException here, after every earlier lookup has already
      // succeeded.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      // id is reassigned before each lookup, so the value R.id.recyclerView2 left over from the
      // last lookup is never the one reported.
      id = R.id.rlPay1;
      RelativeLayout rlPay1 = rootView.findViewById(id);
      if (rlPay1 == null) {
        break missingId;
      }

      id = R.id.rlPay11;
      RelativeLayout rlPay11 = rootView.findViewById(id);
      if (rlPay11 == null) {
        break missingId;
      }

      id = R.id.rlPay2;
      RelativeLayout rlPay2 = rootView.findViewById(id);
      if (rlPay2 == null) {
        break missingId;
      }

      id = R.id.rlPay21;
      RelativeLayout rlPay21 = rootView.findViewById(id);
      if (rlPay21 == null) {
        break missingId;
      }

      id = R.id.rlPay3;
      RelativeLayout rlPay3 = rootView.findViewById(id);
      if (rlPay3 == null) {
        break missingId;
      }

      id = R.id.rlPay31;
      RelativeLayout rlPay31 = rootView.findViewById(id);
      if (rlPay31 == null) {
        break missingId;
      }

      id = R.id.rlPay4;
      RelativeLayout rlPay4 = rootView.findViewById(id);
      if (rlPay4 == null) {
        break missingId;
      }

      id = R.id.rlPay41;
      RelativeLayout rlPay41 = rootView.findViewById(id);
      if (rlPay41 == null) {
        break missingId;
      }

      id = R.id.rlPay5;
      RelativeLayout rlPay5 = rootView.findViewById(id);
      if (rlPay5 == null) {
        break missingId;
      }

      id = R.id.rlPay51;
      RelativeLayout rlPay51 = rootView.findViewById(id);
      if (rlPay51 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvTips3;
      TextView tvTips3 = rootView.findViewById(id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tvTips4;
      TextView tvTips4 = rootView.findViewById(id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.id.tvTips5;
      TextView tvTips5 = rootView.findViewById(id);
      if (tvTips5 == null) {
        break missingId;
      }

      // These lookups go row by row; if tvTitle22 and tvTitle31 are both absent the error names
      // tvTitle22, since it is checked first.
      id = R.id.tvTitle11;
      TextView tvTitle11 = rootView.findViewById(id);
      if (tvTitle11 == null) {
        break missingId;
      }

      id = R.id.tvTitle12;
      TextView tvTitle12 = rootView.findViewById(id);
      if (tvTitle12 == null) {
        break missingId;
      }

      id = R.id.tvTitle13;
      TextView tvTitle13 = rootView.findViewById(id);
      if (tvTitle13 == null) {
        break missingId;
      }

      id = R.id.tvTitle21;
      TextView tvTitle21 = rootView.findViewById(id);
      if (tvTitle21 == null) {
        break missingId;
      }

      id = R.id.tvTitle22;
      TextView tvTitle22 = rootView.findViewById(id);
      if (tvTitle22 == null) {
        break missingId;
      }

      id = R.id.tvTitle23;
      TextView tvTitle23 = rootView.findViewById(id);
      if (tvTitle23 == null) {
        break missingId;
      }

      id = R.id.tvTitle31;
      TextView tvTitle31 = rootView.findViewById(id);
      if (tvTitle31 == null) {
        break missingId;
      }

      id = R.id.tvTitle32;
      TextView tvTitle32 = rootView.findViewById(id);
      if (tvTitle32 == null) {
        break missingId;
      }

      id = R.id.tvTitle33;
      TextView tvTitle33 = rootView.findViewById(id);
      if (tvTitle33 == null) {
        break missingId;
      }

      id = R.id.tvTitle41;
      TextView tvTitle41 = rootView.findViewById(id);
      if (tvTitle41 == null) {
        break missingId;
      }

      id = R.id.tvTitle42;
      TextView tvTitle42 = rootView.findViewById(id);
      if (tvTitle42 == null) {
        break missingId;
      }

      id = R.id.tvTitle43;
      TextView tvTitle43 = rootView.findViewById(id);
      if (tvTitle43 == null) {
        break missingId;
      }

      id = R.id.tvTitle51;
      TextView tvTitle51 = rootView.findViewById(id);
      if (tvTitle51 == null) {
        break missingId;
      }

      id = R.id.tvTitle52;
      TextView tvTitle52 = rootView.findViewById(id);
      if (tvTitle52 == null) {
        break missingId;
      }

      id = R.id.tvTitle53;
      TextView tvTitle53 = rootView.findViewById(id);
      if (tvTitle53 == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; arguments follow the constructor's
      // parameter order, and the same rootView is passed both as the root and again as rlAll.
      return new ChoosePaytypeWindowViewBinding((RelativeLayout) rootView, buyNotes1,
          chooseTypeClose, chooseTypeOk, deposit, itemPayTypeFreeed, ivImage1, ivImage2, ivImage3,
          ivImage4, ivImage5, ivWenHao1, ivWenHao2, ivWenHao3, ivWenHao4, ivWenHao5, ivdown1, ivdown2,
          ivdown3, ivdown4, ivdown5, linePay1, linePay2, linePay3, linePay4, linePay5, llContent1,
          llContent2, llContent3, llContent4, llContent5, llGroupPay1, llGroupPay2, llGroupPay3,
          llGroupPay4, llGroupPay5, llTitle11, llTitle21, popLayout, recycle4, recycle5, recycler3,
          recyclerView2, rlAll, rlPay1, rlPay11, rlPay2, rlPay21, rlPay3, rlPay31, rlPay4, rlPay41,
          rlPay5, rlPay51, tvTips2, tvTips3, tvTips4, tvTips5, tvTitle11, tvTitle12, tvTitle13,
          tvTitle21, tvTitle22, tvTitle23, tvTitle31, tvTitle32, tvTitle33, tvTitle41, tvTitle42,
          tvTitle43, tvTitle51, tvTitle52, tvTitle53);
    }
    // Converts the numeric id left by the failed lookup into its resource name, in
    // package:type/entry form, so the message shows which layout id is absent rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object; for an
    // absent tvTips4 the message ends with id/tvTips4.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
