/*
 * Gives typed access to the views of the fragment_my_garage layout. The root is a LinearLayout,
 * exposed both through getRoot and the LLALL field, and the other fields hold a card, image views,
 * many LinearLayout rows, a NestedScrollView, a SmartRefreshLayout, a RecyclerView, a
 * RelativeLayout and text views. Either inflate overload inflates the layout and hands the root to
 * bind, which resolves each id in a fixed order and stops at the first that is absent. The result
 * is all-or-nothing: a returned binding has every field non-null, while a missing view ends in a
 * NullPointerException naming that view's resource id.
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

public final class FragmentMyGarageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLALL;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final ImageView ivDataImage;

  @NonNull
  public final ImageView ivGarageSetContent;

  @NonNull
  public final ImageView ivGarageShop;

  @NonNull
  public final ImageView ivGarageYinSe;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSetTopBg;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVipTips;

  @NonNull
  public final LinearLayout llAppeal;

  @NonNull
  public final LinearLayout llDataImage;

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
  public final LinearLayout llTitle;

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

  /**
   * The same id name is resolved in FtagmentGamelistBinding; R.id values are app-wide, and each
   * binding searches only below its own root, so the shared id does not mix the two layouts.
   */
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

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores references and does no lookups itself.
   */
  private FragmentMyGarageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLALL,
      @NonNull CardView cvTop, @NonNull ImageView ivDataImage, @NonNull ImageView ivGarageSetContent,
      @NonNull ImageView ivGarageShop, @NonNull ImageView ivGarageYinSe, @NonNull ImageView ivRight,
      @NonNull ImageView ivSetTopBg, @NonNull ImageView ivTopBg, @NonNull ImageView ivVipTips,
      @NonNull LinearLayout llAppeal, @NonNull LinearLayout llDataImage,
      @NonNull LinearLayout llDriveRecord, @NonNull LinearLayout llGarageShop,
      @NonNull LinearLayout llGarageYinSe, @NonNull LinearLayout llGold,
      @NonNull LinearLayout llGpsInfo, @NonNull LinearLayout llHOUSHE,
      @NonNull LinearLayout llMyProfit, @NonNull LinearLayout llRefitServer,
      @NonNull LinearLayout llShareManger, @NonNull LinearLayout llSimlist,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llVipServer,
      @NonNull LinearLayout llblacklist, @NonNull LinearLayout llheader,
      @NonNull LinearLayout lltable, @NonNull NestedScrollView nestscroll,
      @NonNull SmartRefreshLayout pullRefreshLayout, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rltopimage, @NonNull TextView tvName, @NonNull TextView tvPinPai,
      @NonNull TextView tvReadNum, @NonNull TextView tvSecondTitle, @NonNull TextView tvTitle) {
    // Fields are assigned one-to-one in parameter order; the parameter list and the call in bind
    // must stay aligned, because many neighbouring arguments share a type and a swap would still
    // compile.
    this.rootView = rootView;
    this.LLALL = LLALL;
    this.cvTop = cvTop;
    this.ivDataImage = ivDataImage;
    this.ivGarageSetContent = ivGarageSetContent;
    this.ivGarageShop = ivGarageShop;
    this.ivGarageYinSe = ivGarageYinSe;
    this.ivRight = ivRight;
    this.ivSetTopBg = ivSetTopBg;
    this.ivTopBg = ivTopBg;
    this.ivVipTips = ivVipTips;
    this.llAppeal = llAppeal;
    this.llDataImage = llDataImage;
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
    this.llTitle = llTitle;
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
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGarageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with a fixed false lets the inflater create layout params matching the
    // parent type, while attachment stays under this method's control whatever the argument says.
    View root = inflater.inflate(R.layout.fragment_my_garage, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null: inflate(inflater)
      // passes null with false and skips this line, but a direct call with null and true throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyGarageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException ahead of the missing-view check, and the cast at the return then cannot
      // fail.
      LinearLayout LLALL = (LinearLayout) rootView;

      // Each of the 35 lookups below records its id before searching, so on a break id holds the
      // one that failed; findViewById searches the root and all its descendants.
      id = R.id.cvTop;
      CardView cvTop = rootView.findViewById(R.id.cvTop);
      if (cvTop == null) {
        break missingId;
      }

      id = R.id.ivDataImage;
      ImageView ivDataImage = rootView.findViewById(R.id.ivDataImage);
      if (ivDataImage == null) {
        break missingId;
      }

      id = R.id.ivGarageSetContent;
      ImageView ivGarageSetContent = rootView.findViewById(R.id.ivGarageSetContent);
      if (ivGarageSetContent == null) {
        break missingId;
      }

      id = R.id.ivGarageShop;
      ImageView ivGarageShop = rootView.findViewById(R.id.ivGarageShop);
      if (ivGarageShop == null) {
        break missingId;
      }

      id = R.id.ivGarageYinSe;
      ImageView ivGarageYinSe = rootView.findViewById(R.id.ivGarageYinSe);
      if (ivGarageYinSe == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both ivRight and tvTitle were absent, the
      // break at ivRight fires first and tvTitle is never searched.
      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(R.id.ivRight);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSetTopBg;
      ImageView ivSetTopBg = rootView.findViewById(R.id.ivSetTopBg);
      if (ivSetTopBg == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = rootView.findViewById(R.id.ivTopBg);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivVipTips;
      ImageView ivVipTips = rootView.findViewById(R.id.ivVipTips);
      if (ivVipTips == null) {
        break missingId;
      }

      id = R.id.llAppeal;
      LinearLayout llAppeal = rootView.findViewById(R.id.llAppeal);
      if (llAppeal == null) {
        break missingId;
      }

      id = R.id.llDataImage;
      LinearLayout llDataImage = rootView.findViewById(R.id.llDataImage);
      if (llDataImage == null) {
        break missingId;
      }

      id = R.id.llDriveRecord;
      LinearLayout llDriveRecord = rootView.findViewById(R.id.llDriveRecord);
      if (llDriveRecord == null) {
        break missingId;
      }

      id = R.id.llGarageShop;
      LinearLayout llGarageShop = rootView.findViewById(R.id.llGarageShop);
      if (llGarageShop == null) {
        break missingId;
      }

      id = R.id.llGarageYinSe;
      LinearLayout llGarageYinSe = rootView.findViewById(R.id.llGarageYinSe);
      if (llGarageYinSe == null) {
        break missingId;
      }

      id = R.id.llGold;
      LinearLayout llGold = rootView.findViewById(R.id.llGold);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.llGpsInfo;
      LinearLayout llGpsInfo = rootView.findViewById(R.id.llGpsInfo);
      if (llGpsInfo == null) {
        break missingId;
      }

      id = R.id.llHOUSHE;
      LinearLayout llHOUSHE = rootView.findViewById(R.id.llHOUSHE);
      if (llHOUSHE == null) {
        break missingId;
      }

      id = R.id.llMyProfit;
      LinearLayout llMyProfit = rootView.findViewById(R.id.llMyProfit);
      if (llMyProfit == null) {
        break missingId;
      }

      id = R.id.llRefitServer;
      LinearLayout llRefitServer = rootView.findViewById(R.id.llRefitServer);
      if (llRefitServer == null) {
        break missingId;
      }

      id = R.id.llShareManger;
      LinearLayout llShareManger = rootView.findViewById(R.id.llShareManger);
      if (llShareManger == null) {
        break missingId;
      }

      id = R.id.llSimlist;
      LinearLayout llSimlist = rootView.findViewById(R.id.llSimlist);
      if (llSimlist == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(R.id.llTitle);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llVipServer;
      LinearLayout llVipServer = rootView.findViewById(R.id.llVipServer);
      if (llVipServer == null) {
        break missingId;
      }

      id = R.id.llblacklist;
      LinearLayout llblacklist = rootView.findViewById(R.id.llblacklist);
      if (llblacklist == null) {
        break missingId;
      }

      id = R.id.llheader;
      LinearLayout llheader = rootView.findViewById(R.id.llheader);
      if (llheader == null) {
        break missingId;
      }

      id = R.id.lltable;
      LinearLayout lltable = rootView.findViewById(R.id.lltable);
      if (lltable == null) {
        break missingId;
      }

      id = R.id.nestscroll;
      NestedScrollView nestscroll = rootView.findViewById(R.id.nestscroll);
      if (nestscroll == null) {
        break missingId;
      }

      // The view under this id must be a SmartRefreshLayout or a subclass; findViewById returns a
      // generic type, so a view of another type fails with ClassCastException at this assignment
      // rather than producing null.
      id = R.id.pullRefreshLayout;
      SmartRefreshLayout pullRefreshLayout = rootView.findViewById(R.id.pullRefreshLayout);
      if (pullRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rltopimage;
      RelativeLayout rltopimage = rootView.findViewById(R.id.rltopimage);
      if (rltopimage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPinPai;
      TextView tvPinPai = rootView.findViewById(R.id.tvPinPai);
      if (tvPinPai == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      TextView tvReadNum = rootView.findViewById(R.id.tvReadNum);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      TextView tvSecondTitle = rootView.findViewById(R.id.tvSecondTitle);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 35 lookups found a view, so every constructor argument is non-null;
      // rootView and LLALL are passed the same object.
      return new FragmentMyGarageBinding((LinearLayout) rootView, LLALL, cvTop, ivDataImage,
          ivGarageSetContent, ivGarageShop, ivGarageYinSe, ivRight, ivSetTopBg, ivTopBg, ivVipTips,
          llAppeal, llDataImage, llDriveRecord, llGarageShop, llGarageYinSe, llGold, llGpsInfo,
          llHOUSHE, llMyProfit, llRefitServer, llShareManger, llSimlist, llTitle, llVipServer,
          llblacklist, llheader, lltable, nestscroll, pullRefreshLayout, recyclerview, rltopimage,
          tvName, tvPinPai, tvReadNum, tvSecondTitle, tvTitle);
    }
    // Only a break gets here; getResourceName turns the numeric id into its package:type/name form
    // for the message, for example naming the tvTitle entry if it alone is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
