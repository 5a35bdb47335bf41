/*
 * Holds typed references to the views of the fragment_leaseuser layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree from that layout and
 * passes it to bind. bind looks up each required id under the root in a fixed order and throws on
 * the first one it cannot find. The private constructor runs only when every lookup succeeds, so
 * each public field of a returned instance is non-null and stays fixed. getRoot returns the
 * RelativeLayout that bind received, and all the other views were found within its hierarchy.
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
import com.wd.shijingcarshared.widget.MyScrollView;

/**
 * Instances come only from bind, and each field is final and set once in the constructor. A
 * binding therefore always points at the one tree it was bound to, and a fresh inflate produces a
 * new tree that needs a new binding.
 */
public final class FragmentLeaseuserBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to RelativeLayout, so the layout's
   * root element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout despite its iv prefix, and looked up under R.id.ivEdit; because it is a
   * container, TextView or ImageView methods will not compile against it.
   */
  @NonNull
  public final LinearLayout ivEdit;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView ivMineVipText;

  @NonNull
  public final TextView ivMineVipTextTime;

  @NonNull
  public final ImageView ivMineVipTips;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPriceDes;

  @NonNull
  public final ImageView ivPriceFep;

  @NonNull
  public final ImageView ivWeiZhangHongDian;

  @NonNull
  public final ImageView ivtask;

  /**
   * lineConsult and lineViolation are plain View instances, so only base View methods are
   * reachable on them without a cast.
   */
  @NonNull
  public final View lineConsult;

  @NonNull
  public final View lineViolation;

  @NonNull
  public final LinearLayout llAppeal;

  @NonNull
  public final LinearLayout llAppointment;

  @NonNull
  public final LinearLayout llConsult;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llDrivingRecord;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llJiashicang;

  @NonNull
  public final LinearLayout llKaiBoJiangLi;

  /**
   * This field and the next four come from ids spelled ll_me_Backpack, ll_me_game_activity,
   * ll_me_game_grade, ll_me_honor_list and ll_me_license, so searching the layout by field name
   * will not find them.
   */
  @NonNull
  public final LinearLayout llMeBackpack;

  @NonNull
  public final LinearLayout llMeGameActivity;

  @NonNull
  public final LinearLayout llMeGameGrade;

  @NonNull
  public final LinearLayout llMeHonorList;

  @NonNull
  public final LinearLayout llMeLicense;

  @NonNull
  public final LinearLayout llMid;

  /**
   * Typed as RelativeLayout although it shares the ll prefix of the LinearLayout fields;
   * llPriceDes2, llPriceFep and llRewardingtasks are RelativeLayouts as well.
   */
  @NonNull
  public final RelativeLayout llMineVip;

  @NonNull
  public final LinearLayout llMyGarage;

  @NonNull
  public final LinearLayout llMyNetTest;

  /**
   * Bound from R.id.ll_my_team; in the same way, ll_top_title backs llTopTitle and my_scrollview
   * backs myScrollview.
   */
  @NonNull
  public final LinearLayout llMyTeam;

  @NonNull
  public final RelativeLayout llPriceDes2;

  @NonNull
  public final RelativeLayout llPriceFep;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final RelativeLayout llRewardingtasks;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final LinearLayout llViolation;

  @NonNull
  public final LinearLayout llonlineService;

  /**
   * The result of findViewById is cast to MyScrollView on assignment, so the view under
   * my_scrollview must be a MyScrollView or a subclass, or bind throws ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public final MyScrollView myScrollview;

  @NonNull
  public final RelativeLayout rlShoreCard;

  @NonNull
  public final RelativeLayout rlTitile;

  @NonNull
  public final TextView tvMineVipButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFep;

  @NonNull
  public final TextView tvReadNum;

  /**
   * tvRecharge and tvSignIn are LinearLayouts despite their tv prefix; the red-point and grade
   * fields after them are real TextViews.
   */
  @NonNull
  public final LinearLayout tvRecharge;

  @NonNull
  public final LinearLayout tvSignIn;

  @NonNull
  public final TextView tvSignRedPoint;

  @NonNull
  public final TextView tvSvipGrade;

  @NonNull
  public final TextView tvTaskRedPoint;

  /**
   * Private, so only bind can build an instance, and only after every lookup has succeeded; the
   * constructor does no checks and stores each argument in the field of the same name. The
   * argument order in bind must match this parameter list exactly, because many parameters share a
   * type and a swap would compile but bind the wrong views.
   */
  private FragmentLeaseuserBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ivEdit,
      @NonNull ImageView ivGrade, @NonNull ImageView ivHead, @NonNull TextView ivMineVipText,
      @NonNull TextView ivMineVipTextTime, @NonNull ImageView ivMineVipTips, @NonNull ImageView ivMsg,
      @NonNull ImageView ivPriceDes, @NonNull ImageView ivPriceFep, @NonNull ImageView ivWeiZhangHongDian,
      @NonNull ImageView ivtask, @NonNull View lineConsult, @NonNull View lineViolation,
      @NonNull LinearLayout llAppeal, @NonNull LinearLayout llAppointment,
      @NonNull LinearLayout llConsult, @NonNull LinearLayout llDeposit,
      @NonNull LinearLayout llDrivingRecord, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llJiashicang, @NonNull LinearLayout llKaiBoJiangLi,
      @NonNull LinearLayout llMeBackpack, @NonNull LinearLayout llMeGameActivity,
      @NonNull LinearLayout llMeGameGrade, @NonNull LinearLayout llMeHonorList,
      @NonNull LinearLayout llMeLicense, @NonNull LinearLayout llMid,
      @NonNull RelativeLayout llMineVip, @NonNull LinearLayout llMyGarage,
      @NonNull LinearLayout llMyNetTest, @NonNull LinearLayout llMyTeam,
      @NonNull RelativeLayout llPriceDes2, @NonNull RelativeLayout llPriceFep,
      @NonNull LinearLayout llQuestion, @NonNull RelativeLayout llRewardingtasks,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTopTitle,
      @NonNull LinearLayout llViolation, @NonNull LinearLayout llonlineService,
      @NonNull MyScrollView myScrollview, @NonNull RelativeLayout rlShoreCard,
      @NonNull RelativeLayout rlTitile, @NonNull TextView tvMineVipButton, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceFep, @NonNull TextView tvReadNum,
      @NonNull LinearLayout tvRecharge, @NonNull LinearLayout tvSignIn,
      @NonNull TextView tvSignRedPoint, @NonNull TextView tvSvipGrade, @NonNull TextView tvTaskRedPoint) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivGrade = ivGrade;
    this.ivHead = ivHead;
    this.ivMineVipText = ivMineVipText;
    this.ivMineVipTextTime = ivMineVipTextTime;
    this.ivMineVipTips = ivMineVipTips;
    this.ivMsg = ivMsg;
    this.ivPriceDes = ivPriceDes;
    this.ivPriceFep = ivPriceFep;
    this.ivWeiZhangHongDian = ivWeiZhangHongDian;
    this.ivtask = ivtask;
    this.lineConsult = lineConsult;
    this.lineViolation = lineViolation;
    this.llAppeal = llAppeal;
    this.llAppointment = llAppointment;
    this.llConsult = llConsult;
    this.llDeposit = llDeposit;
    this.llDrivingRecord = llDrivingRecord;
    this.llFeedback = llFeedback;
    this.llJiashicang = llJiashicang;
    this.llKaiBoJiangLi = llKaiBoJiangLi;
    this.llMeBackpack = llMeBackpack;
    this.llMeGameActivity = llMeGameActivity;
    this.llMeGameGrade = llMeGameGrade;
    this.llMeHonorList = llMeHonorList;
    this.llMeLicense = llMeLicense;
    this.llMid = llMid;
    this.llMineVip = llMineVip;
    this.llMyGarage = llMyGarage;
    this.llMyNetTest = llMyNetTest;
    this.llMyTeam = llMyTeam;
    this.llPriceDes2 = llPriceDes2;
    this.llPriceFep = llPriceFep;
    this.llQuestion = llQuestion;
    this.llRewardingtasks = llRewardingtasks;
    this.llTop = llTop;
    this.llTopTitle = llTopTitle;
    this.llViolation = llViolation;
    this.llonlineService = llonlineService;
    this.myScrollview = myScrollview;
    this.rlShoreCard = rlShoreCard;
    this.rlTitile = rlTitile;
    this.tvMineVipButton = tvMineVipButton;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceFep = tvPriceFep;
    this.tvReadNum = tvReadNum;
    this.tvRecharge = tvRecharge;
    this.tvSignIn = tvSignIn;
    this.tvSignRedPoint = tvSignRedPoint;
    this.tvSvipGrade = tvSvipGrade;
    this.tvTaskRedPoint = tvTaskRedPoint;
  }

  /**
   * Returns the same instance bind was given, cast to RelativeLayout, and every public field was
   * found within its hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. With no parent, the layout_ attributes on the root
   * element are not turned into layout params, and the caller must add the returned root to a
   * parent itself.
   */
  @NonNull
  public static FragmentLeaseuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the parent only supplies
   * layout params during inflation and addView below does the attaching. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentLeaseuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leaseuser, parent, false);
    // Attaching happens before bind runs, so if bind throws, the root has already been added to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks an already inflated tree rather than inflating one. The view must be a RelativeLayout
   * whose hierarchy contains all 52 required ids, and otherwise an exception is thrown.
   */
  @NonNull
  public static FragmentLeaseuserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is written before each lookup, so when a view is absent the break leaves it holding
    // exactly the id that failed. Each findViewById result is cast to its local's type, so a view
    // present under the right id but of another class throws ClassCastException rather than
    // reaching the missing-view message.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if ivGrade and
      // tvName were both absent, id would hold R.id.ivGrade at the break and only that name would
      // be reported.
      id = R.id.ivEdit;
      LinearLayout ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivGrade;
      ImageView ivGrade = rootView.findViewById(id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMineVipText;
      TextView ivMineVipText = rootView.findViewById(id);
      if (ivMineVipText == null) {
        break missingId;
      }

      id = R.id.ivMineVipTextTime;
      TextView ivMineVipTextTime = rootView.findViewById(id);
      if (ivMineVipTextTime == null) {
        break missingId;
      }

      id = R.id.ivMineVipTips;
      ImageView ivMineVipTips = rootView.findViewById(id);
      if (ivMineVipTips == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ivPriceDes;
      ImageView ivPriceDes = rootView.findViewById(id);
      if (ivPriceDes == null) {
        break missingId;
      }

      id = R.id.ivPriceFep;
      ImageView ivPriceFep = rootView.findViewById(id);
      if (ivPriceFep == null) {
        break missingId;
      }

      id = R.id.ivWeiZhangHongDian;
      ImageView ivWeiZhangHongDian = rootView.findViewById(id);
      if (ivWeiZhangHongDian == null) {
        break missingId;
      }

      id = R.id.ivtask;
      ImageView ivtask = rootView.findViewById(id);
      if (ivtask == null) {
        break missingId;
      }

      id = R.id.lineConsult;
      View lineConsult = rootView.findViewById(id);
      if (lineConsult == null) {
        break missingId;
      }

      id = R.id.lineViolation;
      View lineViolation = rootView.findViewById(id);
      if (lineViolation == null) {
        break missingId;
      }

      id = R.id.llAppeal;
      LinearLayout llAppeal = rootView.findViewById(id);
      if (llAppeal == null) {
        break missingId;
      }

      id = R.id.llAppointment;
      LinearLayout llAppointment = rootView.findViewById(id);
      if (llAppointment == null) {
        break missingId;
      }

      id = R.id.llConsult;
      LinearLayout llConsult = rootView.findViewById(id);
      if (llConsult == null) {
        break missingId;
      }

      id = R.id.llDeposit;
      LinearLayout llDeposit = rootView.findViewById(id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.llDrivingRecord;
      LinearLayout llDrivingRecord = rootView.findViewById(id);
      if (llDrivingRecord == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llJiashicang;
      LinearLayout llJiashicang = rootView.findViewById(id);
      if (llJiashicang == null) {
        break missingId;
      }

      id = R.id.llKaiBoJiangLi;
      LinearLayout llKaiBoJiangLi = rootView.findViewById(id);
      if (llKaiBoJiangLi == null) {
        break missingId;
      }

      // From here, several lookups use id names that differ from their locals, so a missing
      // backpack view is reported as ll_me_Backpack rather than llMeBackpack.
      id = R.id.ll_me_Backpack;
      LinearLayout llMeBackpack = rootView.findViewById(id);
      if (llMeBackpack == null) {
        break missingId;
      }

      id = R.id.ll_me_game_activity;
      LinearLayout llMeGameActivity = rootView.findViewById(id);
      if (llMeGameActivity == null) {
        break missingId;
      }

      id = R.id.ll_me_game_grade;
      LinearLayout llMeGameGrade = rootView.findViewById(id);
      if (llMeGameGrade == null) {
        break missingId;
      }

      id = R.id.ll_me_honor_list;
      LinearLayout llMeHonorList = rootView.findViewById(id);
      if (llMeHonorList == null) {
        break missingId;
      }

      id = R.id.ll_me_license;
      LinearLayout llMeLicense = rootView.findViewById(id);
      if (llMeLicense == null) {
        break missingId;
      }

      id = R.id.llMid;
      LinearLayout llMid = rootView.findViewById(id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.llMineVip;
      RelativeLayout llMineVip = rootView.findViewById(id);
      if (llMineVip == null) {
        break missingId;
      }

      id = R.id.llMyGarage;
      LinearLayout llMyGarage = rootView.findViewById(id);
      if (llMyGarage == null) {
        break missingId;
      }

      id = R.id.llMyNetTest;
      LinearLayout llMyNetTest = rootView.findViewById(id);
      if (llMyNetTest == null) {
        break missingId;
      }

      id = R.id.ll_my_team;
      LinearLayout llMyTeam = rootView.findViewById(id);
      if (llMyTeam == null) {
        break missingId;
      }

      id = R.id.llPriceDes2;
      RelativeLayout llPriceDes2 = rootView.findViewById(id);
      if (llPriceDes2 == null) {
        break missingId;
      }

      id = R.id.llPriceFep;
      RelativeLayout llPriceFep = rootView.findViewById(id);
      if (llPriceFep == null) {
        break missingId;
      }

      id = R.id.llQuestion;
      LinearLayout llQuestion = rootView.findViewById(id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.llRewardingtasks;
      RelativeLayout llRewardingtasks = rootView.findViewById(id);
      if (llRewardingtasks == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_title;
      LinearLayout llTopTitle = rootView.findViewById(id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.llViolation;
      LinearLayout llViolation = rootView.findViewById(id);
      if (llViolation == null) {
        break missingId;
      }

      id = R.id.llonlineService;
      LinearLayout llonlineService = rootView.findViewById(id);
      if (llonlineService == null) {
        break missingId;
      }

      id = R.id.my_scrollview;
      MyScrollView myScrollview = rootView.findViewById(id);
      if (myScrollview == null) {
        break missingId;
      }

      id = R.id.rlShoreCard;
      RelativeLayout rlShoreCard = rootView.findViewById(id);
      if (rlShoreCard == null) {
        break missingId;
      }

      id = R.id.rlTitile;
      RelativeLayout rlTitile = rootView.findViewById(id);
      if (rlTitile == null) {
        break missingId;
      }

      id = R.id.tvMineVipButton;
      TextView tvMineVipButton = rootView.findViewById(id);
      if (tvMineVipButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceFep;
      TextView tvPriceFep = rootView.findViewById(id);
      if (tvPriceFep == null) {
        break missingId;
      }

      id = R.id.tvReadNum;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      LinearLayout tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      LinearLayout tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvSignRedPoint;
      TextView tvSignRedPoint = rootView.findViewById(id);
      if (tvSignRedPoint == null) {
        break missingId;
      }

      id = R.id.tvSvipGrade;
      TextView tvSvipGrade = rootView.findViewById(id);
      if (tvSvipGrade == null) {
        break missingId;
      }

      id = R.id.tvTaskRedPoint;
      TextView tvTaskRedPoint = rootView.findViewById(id);
      if (tvTaskRedPoint == null) {
        break missingId;
      }

      // Reached only when all 52 lookups returned non-null. The root is cast last, so a root of
      // another layout type passes every lookup and then throws ClassCastException here; the
      // arguments follow the constructor's parameter order, one per field.
      return new FragmentLeaseuserBinding((RelativeLayout) rootView, ivEdit, ivGrade, ivHead,
          ivMineVipText, ivMineVipTextTime, ivMineVipTips, ivMsg, ivPriceDes, ivPriceFep,
          ivWeiZhangHongDian, ivtask, lineConsult, lineViolation, llAppeal, llAppointment,
          llConsult, llDeposit, llDrivingRecord, llFeedback, llJiashicang, llKaiBoJiangLi,
          llMeBackpack, llMeGameActivity, llMeGameGrade, llMeHonorList, llMeLicense, llMid,
          llMineVip, llMyGarage, llMyNetTest, llMyTeam, llPriceDes2, llPriceFep, llQuestion,
          llRewardingtasks, llTop, llTopTitle, llViolation, llonlineService, myScrollview,
          rlShoreCard, rlTitile, tvMineVipButton, tvName, tvPrice, tvPriceFep, tvReadNum,
          tvRecharge, tvSignIn, tvSignRedPoint, tvSvipGrade, tvTaskRedPoint);
    }
    // Runs only after a break, so id names the first absent view. getResourceName gives the
    // package:type/entry form; for example, a missing llMid produces a message ending in id/llMid.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null or a partly filled object, means callers either
    // get a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
