package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.myViewpagerScrollView;

/**
 * View binding for layout_club2. Every view is required; bind() throws on the first one
 * absent.
 */
public final class LayoutClub2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClubVipType;

  @NonNull
  public final LinearLayout llHuizhang;

  @NonNull
  public final LinearLayout llpayNum;

  @NonNull
  public final myViewpagerScrollView myscrollviewClub;

  @NonNull
  public final RadioGroup rgSelete;

  @NonNull
  public final RelativeLayout rlNoVipCard;

  @NonNull
  public final RecyclerView rvditu;

  @NonNull
  public final RecyclerView rvHuizhang;

  @NonNull
  public final RecyclerView rvMyCarList;

  @NonNull
  public final TextView tvAddPlan;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarNumTime;

  @NonNull
  public final TextView tvDituDetials;

  @NonNull
  public final TextView tvGetCarNum;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHuiZhangDetials;

  @NonNull
  public final TextView tvOnlinePeople;

  @NonNull
  public final TextView tvPayCarNum;

  @NonNull
  public final TextView tvTrends1;

  @NonNull
  public final TextView tvTrends2;

  @NonNull
  public final TextView tvTrends3;

  @NonNull
  public final TextView tvUpVip;

  private LayoutClub2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClubVipType,
      @NonNull LinearLayout llHuizhang,
      @NonNull LinearLayout llpayNum,
      @NonNull myViewpagerScrollView myscrollviewClub,
      @NonNull RadioGroup rgSelete,
      @NonNull RelativeLayout rlNoVipCard,
      @NonNull RecyclerView rvditu,
      @NonNull RecyclerView rvHuizhang,
      @NonNull RecyclerView rvMyCarList,
      @NonNull TextView tvAddPlan,
      @NonNull TextView tvCarNum,
      @NonNull TextView tvCarNumTime,
      @NonNull TextView tvDituDetials,
      @NonNull TextView tvGetCarNum,
      @NonNull TextView tvHelp,
      @NonNull TextView tvHuiZhangDetials,
      @NonNull TextView tvOnlinePeople,
      @NonNull TextView tvPayCarNum,
      @NonNull TextView tvTrends1,
      @NonNull TextView tvTrends2,
      @NonNull TextView tvTrends3,
      @NonNull TextView tvUpVip) {
    this.rootView = rootView;
    this.ivClubVipType = ivClubVipType;
    this.llHuizhang = llHuizhang;
    this.llpayNum = llpayNum;
    this.myscrollviewClub = myscrollviewClub;
    this.rgSelete = rgSelete;
    this.rlNoVipCard = rlNoVipCard;
    this.rvditu = rvditu;
    this.rvHuizhang = rvHuizhang;
    this.rvMyCarList = rvMyCarList;
    this.tvAddPlan = tvAddPlan;
    this.tvCarNum = tvCarNum;
    this.tvCarNumTime = tvCarNumTime;
    this.tvDituDetials = tvDituDetials;
    this.tvGetCarNum = tvGetCarNum;
    this.tvHelp = tvHelp;
    this.tvHuiZhangDetials = tvHuiZhangDetials;
    this.tvOnlinePeople = tvOnlinePeople;
    this.tvPayCarNum = tvPayCarNum;
    this.tvTrends1 = tvTrends1;
    this.tvTrends2 = tvTrends2;
    this.tvTrends3 = tvTrends3;
    this.tvUpVip = tvUpVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClub2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClub2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_club2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClub2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.ivClubVipType;
      ImageView ivClubVipType = rootView.findViewById(id);
      if (ivClubVipType == null) {
        break missingId;
      }

      id = R.id.llHuizhang;
      LinearLayout llHuizhang = rootView.findViewById(id);
      if (llHuizhang == null) {
        break missingId;
      }

      id = R.id.llpayNum;
      LinearLayout llpayNum = rootView.findViewById(id);
      if (llpayNum == null) {
        break missingId;
      }

      id = R.id.myscrollviewClub;
      myViewpagerScrollView myscrollviewClub = rootView.findViewById(id);
      if (myscrollviewClub == null) {
        break missingId;
      }

      id = R.id.rgSelete;
      RadioGroup rgSelete = rootView.findViewById(id);
      if (rgSelete == null) {
        break missingId;
      }

      id = R.id.rlNoVipCard;
      RelativeLayout rlNoVipCard = rootView.findViewById(id);
      if (rlNoVipCard == null) {
        break missingId;
      }

      id = R.id.rvditu;
      RecyclerView rvditu = rootView.findViewById(id);
      if (rvditu == null) {
        break missingId;
      }

      id = R.id.rvHuizhang;
      RecyclerView rvHuizhang = rootView.findViewById(id);
      if (rvHuizhang == null) {
        break missingId;
      }

      id = R.id.rvMyCarList;
      RecyclerView rvMyCarList = rootView.findViewById(id);
      if (rvMyCarList == null) {
        break missingId;
      }

      id = R.id.tvAddPlan;
      TextView tvAddPlan = rootView.findViewById(id);
      if (tvAddPlan == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvCarNumTime;
      TextView tvCarNumTime = rootView.findViewById(id);
      if (tvCarNumTime == null) {
        break missingId;
      }

      id = R.id.tvDituDetials;
      TextView tvDituDetials = rootView.findViewById(id);
      if (tvDituDetials == null) {
        break missingId;
      }

      id = R.id.tvGetCarNum;
      TextView tvGetCarNum = rootView.findViewById(id);
      if (tvGetCarNum == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvHuiZhangDetials;
      TextView tvHuiZhangDetials = rootView.findViewById(id);
      if (tvHuiZhangDetials == null) {
        break missingId;
      }

      id = R.id.tvOnlinePeople;
      TextView tvOnlinePeople = rootView.findViewById(id);
      if (tvOnlinePeople == null) {
        break missingId;
      }

      id = R.id.tvPayCarNum;
      TextView tvPayCarNum = rootView.findViewById(id);
      if (tvPayCarNum == null) {
        break missingId;
      }

      id = R.id.tvTrends1;
      TextView tvTrends1 = rootView.findViewById(id);
      if (tvTrends1 == null) {
        break missingId;
      }

      id = R.id.tvTrends2;
      TextView tvTrends2 = rootView.findViewById(id);
      if (tvTrends2 == null) {
        break missingId;
      }

      id = R.id.tvTrends3;
      TextView tvTrends3 = rootView.findViewById(id);
      if (tvTrends3 == null) {
        break missingId;
      }

      id = R.id.tvUpVip;
      TextView tvUpVip = rootView.findViewById(id);
      if (tvUpVip == null) {
        break missingId;
      }

      return new LayoutClub2Binding((LinearLayout) rootView, ivClubVipType, llHuizhang, llpayNum,
          myscrollviewClub, rgSelete, rlNoVipCard, rvditu, rvHuizhang, rvMyCarList, tvAddPlan,
          tvCarNum, tvCarNumTime, tvDituDetials, tvGetCarNum, tvHelp, tvHuiZhangDetials,
          tvOnlinePeople, tvPayCarNum, tvTrends1, tvTrends2, tvTrends3, tvUpVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
