/*
 * Inflates the item_map_car layout and holds typed references to its CardView root and the child
 * views the layout must contain, so callers read views from fields instead of repeated
 * findViewById calls. Both inflate overloads end in bind, and only bind calls the private
 * constructor, so every instance has all fields filled. Callers either inflate a new view tree or
 * call bind on one that already exists. A layout missing any of these IDs fails in bind with a
 * NullPointerException naming the resource, not later when a field is used.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.FlowLayout;
import com.wd.shijingcarshared.widget.WaterImageRedView;

public final class ItemMapCarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlowLayout flKeyword;

  @NonNull
  public final WaterImageRedView ivAvatar;

  @NonNull
  public final ImageView ivAvatarGif;

  /**
   * Typed as TextView even though its ID is R.id.ivGo; the element with this ID must be a TextView
   * or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivGo;

  @NonNull
  public final ImageView ivMapCarA;

  @NonNull
  public final ImageView ivMapCarG;

  @NonNull
  public final ImageView ivMapCarI;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUserGrade;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSvipGrade;

  @NonNull
  public final TextView tvTeamTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView tvUserJiaZhao;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private ItemMapCarBinding(@NonNull CardView rootView, @NonNull FlowLayout flKeyword,
      @NonNull WaterImageRedView ivAvatar, @NonNull ImageView ivAvatarGif, @NonNull TextView ivGo,
      @NonNull ImageView ivMapCarA, @NonNull ImageView ivMapCarG, @NonNull ImageView ivMapCarI,
      @NonNull ImageView ivPic, @NonNull ImageView ivRight, @NonNull ImageView ivUserGrade,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMap, @NonNull LinearLayout llUserInfo,
      @NonNull TextView tvArea, @NonNull TextView tvBattery, @NonNull TextView tvName,
      @NonNull TextView tvNickName, @NonNull TextView tvSpeed, @NonNull TextView tvSvipGrade,
      @NonNull TextView tvTeamTips, @NonNull TextView tvTime, @NonNull ImageView tvUserJiaZhao) {
    this.rootView = rootView;
    this.flKeyword = flKeyword;
    this.ivAvatar = ivAvatar;
    this.ivAvatarGif = ivAvatarGif;
    this.ivGo = ivGo;
    this.ivMapCarA = ivMapCarA;
    this.ivMapCarG = ivMapCarG;
    this.ivMapCarI = ivMapCarI;
    this.ivPic = ivPic;
    this.ivRight = ivRight;
    this.ivUserGrade = ivUserGrade;
    this.llContent = llContent;
    this.llMap = llMap;
    this.llUserInfo = llUserInfo;
    this.tvArea = tvArea;
    this.tvBattery = tvBattery;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvSpeed = tvSpeed;
    this.tvSvipGrade = tvSvipGrade;
    this.tvTeamTips = tvTeamTips;
    this.tvTime = tvTime;
    this.tvUserJiaZhao = tvUserJiaZhao;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the inflater still uses parent to build
    // layout params while the returned View is the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_map_car, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapCarBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block and is reported by ID.
    int id;
    // id is declared outside the labelled block so the ID that failed is still in scope after
    // break; on success the return inside the block skips the throw.
    missingId: {
      id = R.id.fl_keyword;
      // findViewById searches rootView and its descendants, and the order of checks decides which
      // ID is reported: if both fl_keyword and tvTime are absent, only fl_keyword is named.
      FlowLayout flKeyword = rootView.findViewById(id);
      if (flKeyword == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      WaterImageRedView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarGif;
      ImageView ivAvatarGif = rootView.findViewById(id);
      if (ivAvatarGif == null) {
        break missingId;
      }

      id = R.id.ivGo;
      TextView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ivMapCarA;
      ImageView ivMapCarA = rootView.findViewById(id);
      if (ivMapCarA == null) {
        break missingId;
      }

      id = R.id.ivMapCarG;
      ImageView ivMapCarG = rootView.findViewById(id);
      if (ivMapCarG == null) {
        break missingId;
      }

      id = R.id.ivMapCarI;
      ImageView ivMapCarI = rootView.findViewById(id);
      if (ivMapCarI == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivUserGrade;
      ImageView ivUserGrade = rootView.findViewById(id);
      if (ivUserGrade == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TextView tvBattery = rootView.findViewById(id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSvipGrade;
      TextView tvSvipGrade = rootView.findViewById(id);
      if (tvSvipGrade == null) {
        break missingId;
      }

      id = R.id.tvTeamTips;
      TextView tvTeamTips = rootView.findViewById(id);
      if (tvTeamTips == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserJiaZhao;
      ImageView tvUserJiaZhao = rootView.findViewById(id);
      if (tvUserJiaZhao == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; any other root type throws ClassCastException
      // here even though every child was found.
      return new ItemMapCarBinding((CardView) rootView, flKeyword, ivAvatar, ivAvatarGif, ivGo,
          ivMapCarA, ivMapCarG, ivMapCarI, ivPic, ivRight, ivUserGrade, llContent, llMap, llUserInfo,
          tvArea, tvBattery, tvName, tvNickName, tvSpeed, tvSvipGrade, tvTeamTips, tvTime,
          tvUserJiaZhao);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view's ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
