/*
 * Holds typed references to the views of the activity_my_garage layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout's LinearLayout root and
 * passes it to bind. bind looks up each id under that root in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names it. When every lookup succeeds,
 * bind hands the views to the private constructor, and the final fields then stay fixed for the
 * life of the object. The included title section is exposed as its own LayoutTitleBinding rather
 * than as a bare view.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wd.shijingcarshared.R;

/**
 * Instances are only created by bind, either directly or through inflate, because the constructor
 * is private.
 */
public final class ActivityMyGarageBinding implements ViewBinding {
  /**
   * This is the same object as LLALL: bind casts the one root view and passes it in twice, so both
   * fields refer to the layout's top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is not found by an id lookup, because it is the root itself, which is why bind has
   * no null check for it.
   */
  @NonNull
  public final LinearLayout LLALL;

  @NonNull
  public final CardView cvTop;

  /**
   * A nested binding for the included title layout, so its child views are reached through that
   * object instead of through fields here.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleGarage;

  @NonNull
  public final ImageView ivGarageSetContent;

  @NonNull
  public final ImageView ivGarageShop;

  @NonNull
  public final ImageView ivGarageYinSe;

  @NonNull
  public final ImageView ivSetTopBg;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVipTips;

  @NonNull
  public final LinearLayout llAppeal;

  @NonNull
  public final LinearLayout llDriveRecord;

  @NonNull
  public final LinearLayout llGarageShop;

  @NonNull
  public final LinearLayout llGarageYinSe;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llGpsInfo;

  @NonNull
  public final LinearLayout llHOUSHE;

  @NonNull
  public final LinearLayout llMyProfit;

  @NonNull
  public final LinearLayout llRefitServer;

  @NonNull
  public final LinearLayout llShareManger;

  @NonNull
  public final LinearLayout llSimlist;

  @NonNull
  public final LinearLayout llVipServer;

  @NonNull
  public final LinearLayout llblacklist;

  @NonNull
  public final LinearLayout llheader;

  @NonNull
  public final LinearLayout lltable;

  @NonNull
  public final NestedScrollView nestscroll;

  @NonNull
  public final SmartRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rltopimage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPinPai;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvSecondTitle;

  /**
   * Only stores the references; bind has already checked that each view exists before this runs,
   * so no field is ever null.
   */
  private ActivityMyGarageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLALL,
      @NonNull CardView cvTop, @NonNull LayoutTitleBinding includeTitleGarage,
      @NonNull ImageView ivGarageSetContent, @NonNull ImageView ivGarageShop,
      @NonNull ImageView ivGarageYinSe, @NonNull ImageView ivSetTopBg, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivVipTips, @NonNull LinearLayout llAppeal,
      @NonNull LinearLayout llDriveRecord, @NonNull LinearLayout llGarageShop,
      @NonNull LinearLayout llGarageYinSe, @NonNull LinearLayout llGold,
      @NonNull LinearLayout llGpsInfo, @NonNull LinearLayout llHOUSHE,
      @NonNull LinearLayout llMyProfit, @NonNull LinearLayout llRefitServer,
      @NonNull LinearLayout llShareManger, @NonNull LinearLayout llSimlist,
      @NonNull LinearLayout llVipServer, @NonNull LinearLayout llblacklist,
      @NonNull LinearLayout llheader, @NonNull LinearLayout lltable,
      @NonNull NestedScrollView nestscroll, @NonNull SmartRefreshLayout pullRefreshLayout,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rltopimage,
      @NonNull TextView tvName, @NonNull TextView tvPinPai, @NonNull TextView tvReadNum,
      @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.LLALL = LLALL;
    this.cvTop = cvTop;
    this.includeTitleGarage = includeTitleGarage;
    this.ivGarageSetContent = ivGarageSetContent;
    this.ivGarageShop = ivGarageShop;
    this.ivGarageYinSe = ivGarageYinSe;
    this.ivSetTopBg = ivSetTopBg;
    this.ivTopBg = ivTopBg;
    this.ivVipTips = ivVipTips;
    this.llAppeal = llAppeal;
    this.llDriveRecord = llDriveRecord;
    this.llGarageShop = llGarageShop;
    this.llGarageYinSe = llGarageYinSe;
    this.llGold = llGold;
    this.llGpsInfo = llGpsInfo;
    this.llHOUSHE = llHOUSHE;
    this.llMyProfit = llMyProfit;
    this.llRefitServer = llRefitServer;
    this.llShareManger = llShareManger;
    this.llSimlist = llSimlist;
    this.llVipServer = llVipServer;
    this.llblacklist = llblacklist;
    this.llheader = llheader;
    this.lltable = lltable;
    this.nestscroll = nestscroll;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerview = recyclerview;
    this.rltopimage = rltopimage;
    this.tvName = tvName;
    this.tvPinPai = tvPinPai;
    this.tvReadNum = tvReadNum;
    this.tvSecondTitle = tvSecondTitle;
  }

  /**
   * Returns the view that was given to bind, which for inflate is the freshly inflated layout
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a view hierarchy
   * itself.
   */
  @NonNull
  public static ActivityMyGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout params for the root; attaching is done
   * by hand afterwards, so bind always receives the layout's own root rather than the parent.
   */
  @NonNull
  public static ActivityMyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent,
    // and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_my_garage, parent, false);
    // Only the flag is checked, so a null parent with attachToParent true fails on addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere; findViewById
   * searches rootView and all of its descendants.
   */
  @NonNull
  public static ActivityMyGarageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with a ClassCastException
      // rather than with the missing-view exception.
      LinearLayout LLALL = (LinearLayout) rootView;

      // Lookups run in this fixed order, so when several views are absent only the first in the
      // sequence is reported; for example, if both cvTop and tvName were missing, the message
      // would name cvTop.
      id = R.id.cvTop;
      CardView cvTop = rootView.findViewById(id);
      if (cvTop == null) {
        break missingId;
      }

      // The include is found by the id set on the include tag, then wrapped in its own binding by
      // LayoutTitleBinding.bind.
      id = R.id.include_title_garage;
      View includeTitleGarage = rootView.findViewById(id);
      if (includeTitleGarage == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleGarage = LayoutTitleBinding.bind(includeTitleGarage);

      id = R.id.ivGarageSetContent;
      ImageView ivGarageSetContent = rootView.findViewById(id);
      if (ivGarageSetContent == null) {
        break missingId;
      }

      id = R.id.ivGarageShop;
      ImageView ivGarageShop = rootView.findViewById(id);
      if (ivGarageShop == null) {
        break missingId;
      }

      id = R.id.ivGarageYinSe;
      ImageView ivGarageYinSe = rootView.findViewById(id);
      if (ivGarageYinSe == null) {
        break missingId;
      }

      id = R.id.ivSetTopBg;
      ImageView ivSetTopBg = rootView.findViewById(id);
      if (ivSetTopBg == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivVipTips;
      ImageView ivVipTips = rootView.findViewById(id);
      if (ivVipTips == null) {
        break missingId;
      }

      id = R.id.llAppeal;
      LinearLayout llAppeal = rootView.findViewById(id);
      if (llAppeal == null) {
        break missingId;
      }

      id = R.id.llDriveRecord;
      LinearLayout llDriveRecord = rootView.findViewById(id);
      if (llDriveRecord == null) {
        break missingId;
      }

      id = R.id.llGarageShop;
      LinearLayout llGarageShop = rootView.findViewById(id);
      if (llGarageShop == null) {
        break missingId;
      }

      id = R.id.llGarageYinSe;
      LinearLayout llGarageYinSe = rootView.findViewById(id);
      if (llGarageYinSe == null) {
        break missingId;
      }

      id = R.id.llGold;
      LinearLayout llGold = rootView.findViewById(id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.llGpsInfo;
      LinearLayout llGpsInfo = rootView.findViewById(id);
      if (llGpsInfo == null) {
        break missingId;
      }

      id = R.id.llHOUSHE;
      LinearLayout llHOUSHE = rootView.findViewById(id);
      if (llHOUSHE == null) {
        break missingId;
      }

      id = R.id.llMyProfit;
      LinearLayout llMyProfit = rootView.findViewById(id);
      if (llMyProfit == null) {
        break missingId;
      }

      id = R.id.llRefitServer;
      LinearLayout llRefitServer = rootView.findViewById(id);
      if (llRefitServer == null) {
        break missingId;
      }

      id = R.id.llShareManger;
      LinearLayout llShareManger = rootView.findViewById(id);
      if (llShareManger == null) {
        break missingId;
      }

      id = R.id.llSimlist;
      LinearLayout llSimlist = rootView.findViewById(id);
      if (llSimlist == null) {
        break missingId;
      }

      id = R.id.llVipServer;
      LinearLayout llVipServer = rootView.findViewById(id);
      if (llVipServer == null) {
        break missingId;
      }

      id = R.id.llblacklist;
      LinearLayout llblacklist = rootView.findViewById(id);
      if (llblacklist == null) {
        break missingId;
      }

      id = R.id.llheader;
      LinearLayout llheader = rootView.findViewById(id);
      if (llheader == null) {
        break missingId;
      }

      id = R.id.lltable;
      LinearLayout lltable = rootView.findViewById(id);
      if (lltable == null) {
        break missingId;
      }

      id = R.id.nestscroll;
      NestedScrollView nestscroll = rootView.findViewById(id);
      if (nestscroll == null) {
        break missingId;
      }

      id = R.id.pullRefreshLayout;
      SmartRefreshLayout pullRefreshLayout = rootView.findViewById(id);
      if (pullRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rltopimage;
      RelativeLayout rltopimage = rootView.findViewById(id);
      if (rltopimage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPinPai;
      TextView tvPinPai = rootView.findViewById(id);
      if (tvPinPai == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root goes in both as rootView and as
      // LLALL.
      return new ActivityMyGarageBinding((LinearLayout) rootView, LLALL, cvTop,
          binding_includeTitleGarage, ivGarageSetContent, ivGarageShop, ivGarageYinSe, ivSetTopBg,
          ivTopBg, ivVipTips, llAppeal, llDriveRecord, llGarageShop, llGarageYinSe, llGold,
          llGpsInfo, llHOUSHE, llMyProfit, llRefitServer, llShareManger, llSimlist, llVipServer,
          llblacklist, llheader, lltable, nestscroll, pullRefreshLayout, recyclerview, rltopimage,
          tvName, tvPinPai, tvReadNum, tvSecondTitle);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the package-qualified name, ending in id/cvTop for the first lookup, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
