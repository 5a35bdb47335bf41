package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wd.shijingcarshared.R;

/**
 * View binding for activity_myteam. Every view is required; bind() throws on the first one
 * absent.
 */
public final class ActivityMyteamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApproval;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFaDongTai;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final ImageView ivTeamIage;

  @NonNull
  public final ImageView ivTopLevel;

  @NonNull
  public final LinearLayout llBadgeHonor;

  @NonNull
  public final LinearLayout llTeamTips;

  @NonNull
  public final SmartRefreshLayout MoreRefreshLayout;

  @NonNull
  public final RadioButton rbApplyPage;

  @NonNull
  public final RadioButton rbMainPage;

  @NonNull
  public final RadioButton rbMorePage;

  @NonNull
  public final RadioGroup rgTop;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final RecyclerView rvTeamApplyRecycle;

  @NonNull
  public final RecyclerView rvTeamMemberRecycle;

  @NonNull
  public final NestedScrollView svMainPage;

  @NonNull
  public final TextView tvAddTeam;

  @NonNull
  public final TextView tvDynamicOne;

  @NonNull
  public final TextView tvDynamicTwo;

  @NonNull
  public final TextView tvMorePoint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeamBadgeHonorline;

  @NonNull
  public final TextView tvTeamCreateDate;

  @NonNull
  public final TextView tvTeamIntroduction;

  @NonNull
  public final TextView tvTeamNum;

  @NonNull
  public final TextView tvTeamTel;

  @NonNull
  public final TextView tvTeamTipsline;

  private ActivityMyteamBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApproval,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivFaDongTai,
      @NonNull ImageView ivRedPoint,
      @NonNull ImageView ivTeamIage,
      @NonNull ImageView ivTopLevel,
      @NonNull LinearLayout llBadgeHonor,
      @NonNull LinearLayout llTeamTips,
      @NonNull SmartRefreshLayout MoreRefreshLayout,
      @NonNull RadioButton rbApplyPage,
      @NonNull RadioButton rbMainPage,
      @NonNull RadioButton rbMorePage,
      @NonNull RadioGroup rgTop,
      @NonNull RecyclerView rvMore,
      @NonNull RecyclerView rvTeamApplyRecycle,
      @NonNull RecyclerView rvTeamMemberRecycle,
      @NonNull NestedScrollView svMainPage,
      @NonNull TextView tvAddTeam,
      @NonNull TextView tvDynamicOne,
      @NonNull TextView tvDynamicTwo,
      @NonNull TextView tvMorePoint,
      @NonNull TextView tvName,
      @NonNull TextView tvTeamBadgeHonorline,
      @NonNull TextView tvTeamCreateDate,
      @NonNull TextView tvTeamIntroduction,
      @NonNull TextView tvTeamNum,
      @NonNull TextView tvTeamTel,
      @NonNull TextView tvTeamTipsline) {
    this.rootView = rootView;
    this.ivApproval = ivApproval;
    this.ivBack = ivBack;
    this.ivFaDongTai = ivFaDongTai;
    this.ivRedPoint = ivRedPoint;
    this.ivTeamIage = ivTeamIage;
    this.ivTopLevel = ivTopLevel;
    this.llBadgeHonor = llBadgeHonor;
    this.llTeamTips = llTeamTips;
    this.MoreRefreshLayout = MoreRefreshLayout;
    this.rbApplyPage = rbApplyPage;
    this.rbMainPage = rbMainPage;
    this.rbMorePage = rbMorePage;
    this.rgTop = rgTop;
    this.rvMore = rvMore;
    this.rvTeamApplyRecycle = rvTeamApplyRecycle;
    this.rvTeamMemberRecycle = rvTeamMemberRecycle;
    this.svMainPage = svMainPage;
    this.tvAddTeam = tvAddTeam;
    this.tvDynamicOne = tvDynamicOne;
    this.tvDynamicTwo = tvDynamicTwo;
    this.tvMorePoint = tvMorePoint;
    this.tvName = tvName;
    this.tvTeamBadgeHonorline = tvTeamBadgeHonorline;
    this.tvTeamCreateDate = tvTeamCreateDate;
    this.tvTeamIntroduction = tvTeamIntroduction;
    this.tvTeamNum = tvTeamNum;
    this.tvTeamTel = tvTeamTel;
    this.tvTeamTipsline = tvTeamTipsline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyteamBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.ivApproval;
      ImageView ivApproval = rootView.findViewById(id);
      if (ivApproval == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFaDongTai;
      ImageView ivFaDongTai = rootView.findViewById(id);
      if (ivFaDongTai == null) {
        break missingId;
      }

      id = R.id.ivRedPoint;
      ImageView ivRedPoint = rootView.findViewById(id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.ivTeamIage;
      ImageView ivTeamIage = rootView.findViewById(id);
      if (ivTeamIage == null) {
        break missingId;
      }

      id = R.id.ivTopLevel;
      ImageView ivTopLevel = rootView.findViewById(id);
      if (ivTopLevel == null) {
        break missingId;
      }

      id = R.id.llBadgeHonor;
      LinearLayout llBadgeHonor = rootView.findViewById(id);
      if (llBadgeHonor == null) {
        break missingId;
      }

      id = R.id.llTeamTips;
      LinearLayout llTeamTips = rootView.findViewById(id);
      if (llTeamTips == null) {
        break missingId;
      }

      id = R.id.MoreRefreshLayout;
      SmartRefreshLayout MoreRefreshLayout = rootView.findViewById(id);
      if (MoreRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rbApplyPage;
      RadioButton rbApplyPage = rootView.findViewById(id);
      if (rbApplyPage == null) {
        break missingId;
      }

      id = R.id.rbMainPage;
      RadioButton rbMainPage = rootView.findViewById(id);
      if (rbMainPage == null) {
        break missingId;
      }

      id = R.id.rbMorePage;
      RadioButton rbMorePage = rootView.findViewById(id);
      if (rbMorePage == null) {
        break missingId;
      }

      id = R.id.rgTop;
      RadioGroup rgTop = rootView.findViewById(id);
      if (rgTop == null) {
        break missingId;
      }

      id = R.id.rvMore;
      RecyclerView rvMore = rootView.findViewById(id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.rvTeamApplyRecycle;
      RecyclerView rvTeamApplyRecycle = rootView.findViewById(id);
      if (rvTeamApplyRecycle == null) {
        break missingId;
      }

      id = R.id.rvTeamMemberRecycle;
      RecyclerView rvTeamMemberRecycle = rootView.findViewById(id);
      if (rvTeamMemberRecycle == null) {
        break missingId;
      }

      id = R.id.svMainPage;
      NestedScrollView svMainPage = rootView.findViewById(id);
      if (svMainPage == null) {
        break missingId;
      }

      id = R.id.tvAddTeam;
      TextView tvAddTeam = rootView.findViewById(id);
      if (tvAddTeam == null) {
        break missingId;
      }

      id = R.id.tvDynamicOne;
      TextView tvDynamicOne = rootView.findViewById(id);
      if (tvDynamicOne == null) {
        break missingId;
      }

      id = R.id.tvDynamicTwo;
      TextView tvDynamicTwo = rootView.findViewById(id);
      if (tvDynamicTwo == null) {
        break missingId;
      }

      id = R.id.tvMorePoint;
      TextView tvMorePoint = rootView.findViewById(id);
      if (tvMorePoint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTeamBadgeHonorline;
      TextView tvTeamBadgeHonorline = rootView.findViewById(id);
      if (tvTeamBadgeHonorline == null) {
        break missingId;
      }

      id = R.id.tvTeamCreateDate;
      TextView tvTeamCreateDate = rootView.findViewById(id);
      if (tvTeamCreateDate == null) {
        break missingId;
      }

      id = R.id.tvTeamIntroduction;
      TextView tvTeamIntroduction = rootView.findViewById(id);
      if (tvTeamIntroduction == null) {
        break missingId;
      }

      id = R.id.tvTeamNum;
      TextView tvTeamNum = rootView.findViewById(id);
      if (tvTeamNum == null) {
        break missingId;
      }

      id = R.id.tvTeamTel;
      TextView tvTeamTel = rootView.findViewById(id);
      if (tvTeamTel == null) {
        break missingId;
      }

      id = R.id.tvTeamTipsline;
      TextView tvTeamTipsline = rootView.findViewById(id);
      if (tvTeamTipsline == null) {
        break missingId;
      }

      return new ActivityMyteamBinding((LinearLayout) rootView, ivApproval, ivBack, ivFaDongTai,
          ivRedPoint, ivTeamIage, ivTopLevel, llBadgeHonor, llTeamTips, MoreRefreshLayout,
          rbApplyPage, rbMainPage, rbMorePage, rgTop, rvMore, rvTeamApplyRecycle,
          rvTeamMemberRecycle, svMainPage, tvAddTeam, tvDynamicOne, tvDynamicTwo, tvMorePoint,
          tvName, tvTeamBadgeHonorline, tvTeamCreateDate, tvTeamIntroduction, tvTeamNum, tvTeamTel,
          tvTeamTipsline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
