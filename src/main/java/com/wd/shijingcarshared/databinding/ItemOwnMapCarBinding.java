/*
 * Holds typed references to the views of the item_own_map_car row so callers can fill it without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves twenty-one child ids in a fixed order and only then calls the private constructor. bind
 * can also wrap a row that is already inflated. Each instance refers to views of one tree and
 * keeps no other state.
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
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.WaterImageRedView;

public final class ItemOwnMapCarBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot. bind casts the passed view to LinearLayout, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's WaterImageRedView, so the layout element with this id must be that
   * class or bind throws ClassCastException when it assigns the result.
   */
  @NonNull
  public final WaterImageRedView ivAvatar;

  @NonNull
  public final ImageView ivAvatarGif;

  /**
   * A TextView despite its prefix, so text setters apply to it.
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

  /**
   * An ImageView despite its tv prefix, so it takes drawables rather than text.
   */
  @NonNull
  public final ImageView tvUserJiaZhao;

  /**
   * Plain View, so only generic View calls such as visibility or background apply.
   */
  @NonNull
  public final View viewLine;

  private ItemOwnMapCarBinding(@NonNull LinearLayout rootView, @NonNull WaterImageRedView ivAvatar,
      @NonNull ImageView ivAvatarGif, @NonNull TextView ivGo, @NonNull ImageView ivMapCarA,
      @NonNull ImageView ivMapCarG, @NonNull ImageView ivMapCarI, @NonNull ImageView ivPic,
      @NonNull ImageView ivRight, @NonNull ImageView ivUserGrade, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvArea, @NonNull TextView tvBattery,
      @NonNull TextView tvName, @NonNull TextView tvNickName, @NonNull TextView tvSpeed,
      @NonNull TextView tvSvipGrade, @NonNull TextView tvTeamTips, @NonNull TextView tvTime,
      @NonNull ImageView tvUserJiaZhao, @NonNull View viewLine) {
    this.rootView = rootView;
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
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no LayoutParams from a container; use the
   * three-argument overload when a container is known.
   */
  @NonNull
  public static ItemOwnMapCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, so parent still supplies LayoutParams
   * for the root's layout attributes. parent must be non-null when attachToParent is true, or
   * addView throws NullPointerException. Pass false when the caller, such as a list adapter,
   * attaches the row itself.
   */
  @NonNull
  public static ItemOwnMapCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_own_map_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, and findViewById also matches rootView itself, so
   * id always holds the one that failed. For example, if the layout lacks tvBattery, the first
   * twelve lookups succeed and id becomes R.id.tvBattery. The break then skips the constructor,
   * and the message ends with that id's resource name.
   */
  @NonNull
  public static ItemOwnMapCarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // One break from any failed lookup jumps past the constructor to the error path, avoiding
    // twenty-one nested if statements.
    missingId: {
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

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so the constructor receives no null
      // argument.
      return new ItemOwnMapCarBinding((LinearLayout) rootView, ivAvatar, ivAvatarGif, ivGo,
          ivMapCarA, ivMapCarG, ivMapCarI, ivPic, ivRight, ivUserGrade, llContent, llUserInfo,
          tvArea, tvBattery, tvName, tvNickName, tvSpeed, tvSvipGrade, tvTeamTips, tvTime,
          tvUserJiaZhao, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, or
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
