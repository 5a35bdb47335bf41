package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * View binding for team_voice_creatteam. Every view is required; bind() throws on the first one
 * absent.
 */
public final class TeamVoiceCreatteamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVoiceName;

  @NonNull
  public final ImageView ivVocieWenhao;

  @NonNull
  public final ImageView ivVoiceExit;

  @NonNull
  public final ImageView ivVoicePassFuZi;

  @NonNull
  public final LinearLayout llCreateLeader;

  @NonNull
  public final LinearLayout llMyTeamInfo;

  @NonNull
  public final LinearLayout lltipsNone;

  @NonNull
  public final LinearLayout llVoiceTeamZuDuiMa;

  @NonNull
  public final RadioButton rbMatching1;

  @NonNull
  public final RadioButton rbVoicePn10;

  @NonNull
  public final RadioButton rbVoicePn20;

  @NonNull
  public final RadioButton rbVoicePn5;

  @NonNull
  public final RadioGroup rgMatching;

  @NonNull
  public final RadioGroup rgVoicePn;

  @NonNull
  public final RelativeLayout rlVoiceCreate;

  @NonNull
  public final RelativeLayout rlVoiceTeamList;

  @NonNull
  public final RecyclerView rvTeamUserList;

  @NonNull
  public final TextView tvCreateTips;

  @NonNull
  public final TextView tvJoinTips;

  @NonNull
  public final TextView tvVocieTeamName;

  @NonNull
  public final TextView tvVoiceCancel;

  @NonNull
  public final TextView tvVoiceCreat;

  @NonNull
  public final TextView tvVoiceCreateMore;

  @NonNull
  public final TextView tvVoiceInfo1;

  @NonNull
  public final TextView tvVoicePass;

  @NonNull
  public final TextView tvVoicePassName;

  @NonNull
  public final TextView tvVoicePassShow;

  private TeamVoiceCreatteamBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etVoiceName,
      @NonNull ImageView ivVocieWenhao,
      @NonNull ImageView ivVoiceExit,
      @NonNull ImageView ivVoicePassFuZi,
      @NonNull LinearLayout llCreateLeader,
      @NonNull LinearLayout llMyTeamInfo,
      @NonNull LinearLayout lltipsNone,
      @NonNull LinearLayout llVoiceTeamZuDuiMa,
      @NonNull RadioButton rbMatching1,
      @NonNull RadioButton rbVoicePn10,
      @NonNull RadioButton rbVoicePn20,
      @NonNull RadioButton rbVoicePn5,
      @NonNull RadioGroup rgMatching,
      @NonNull RadioGroup rgVoicePn,
      @NonNull RelativeLayout rlVoiceCreate,
      @NonNull RelativeLayout rlVoiceTeamList,
      @NonNull RecyclerView rvTeamUserList,
      @NonNull TextView tvCreateTips,
      @NonNull TextView tvJoinTips,
      @NonNull TextView tvVocieTeamName,
      @NonNull TextView tvVoiceCancel,
      @NonNull TextView tvVoiceCreat,
      @NonNull TextView tvVoiceCreateMore,
      @NonNull TextView tvVoiceInfo1,
      @NonNull TextView tvVoicePass,
      @NonNull TextView tvVoicePassName,
      @NonNull TextView tvVoicePassShow) {
    this.rootView = rootView;
    this.etVoiceName = etVoiceName;
    this.ivVocieWenhao = ivVocieWenhao;
    this.ivVoiceExit = ivVoiceExit;
    this.ivVoicePassFuZi = ivVoicePassFuZi;
    this.llCreateLeader = llCreateLeader;
    this.llMyTeamInfo = llMyTeamInfo;
    this.lltipsNone = lltipsNone;
    this.llVoiceTeamZuDuiMa = llVoiceTeamZuDuiMa;
    this.rbMatching1 = rbMatching1;
    this.rbVoicePn10 = rbVoicePn10;
    this.rbVoicePn20 = rbVoicePn20;
    this.rbVoicePn5 = rbVoicePn5;
    this.rgMatching = rgMatching;
    this.rgVoicePn = rgVoicePn;
    this.rlVoiceCreate = rlVoiceCreate;
    this.rlVoiceTeamList = rlVoiceTeamList;
    this.rvTeamUserList = rvTeamUserList;
    this.tvCreateTips = tvCreateTips;
    this.tvJoinTips = tvJoinTips;
    this.tvVocieTeamName = tvVocieTeamName;
    this.tvVoiceCancel = tvVoiceCancel;
    this.tvVoiceCreat = tvVoiceCreat;
    this.tvVoiceCreateMore = tvVoiceCreateMore;
    this.tvVoiceInfo1 = tvVoiceInfo1;
    this.tvVoicePass = tvVoicePass;
    this.tvVoicePassName = tvVoicePassName;
    this.tvVoicePassShow = tvVoicePassShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamVoiceCreatteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamVoiceCreatteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_voice_creatteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamVoiceCreatteamBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.etVoiceName;
      EditText etVoiceName = rootView.findViewById(id);
      if (etVoiceName == null) {
        break missingId;
      }

      id = R.id.ivVocieWenhao;
      ImageView ivVocieWenhao = rootView.findViewById(id);
      if (ivVocieWenhao == null) {
        break missingId;
      }

      id = R.id.ivVoiceExit;
      ImageView ivVoiceExit = rootView.findViewById(id);
      if (ivVoiceExit == null) {
        break missingId;
      }

      id = R.id.ivVoicePassFuZi;
      ImageView ivVoicePassFuZi = rootView.findViewById(id);
      if (ivVoicePassFuZi == null) {
        break missingId;
      }

      id = R.id.llCreateLeader;
      LinearLayout llCreateLeader = rootView.findViewById(id);
      if (llCreateLeader == null) {
        break missingId;
      }

      id = R.id.llMyTeamInfo;
      LinearLayout llMyTeamInfo = rootView.findViewById(id);
      if (llMyTeamInfo == null) {
        break missingId;
      }

      id = R.id.lltipsNone;
      LinearLayout lltipsNone = rootView.findViewById(id);
      if (lltipsNone == null) {
        break missingId;
      }

      id = R.id.llVoiceTeamZuDuiMa;
      LinearLayout llVoiceTeamZuDuiMa = rootView.findViewById(id);
      if (llVoiceTeamZuDuiMa == null) {
        break missingId;
      }

      id = R.id.rbMatching1;
      RadioButton rbMatching1 = rootView.findViewById(id);
      if (rbMatching1 == null) {
        break missingId;
      }

      id = R.id.rbVoicePn10;
      RadioButton rbVoicePn10 = rootView.findViewById(id);
      if (rbVoicePn10 == null) {
        break missingId;
      }

      id = R.id.rbVoicePn20;
      RadioButton rbVoicePn20 = rootView.findViewById(id);
      if (rbVoicePn20 == null) {
        break missingId;
      }

      id = R.id.rbVoicePn5;
      RadioButton rbVoicePn5 = rootView.findViewById(id);
      if (rbVoicePn5 == null) {
        break missingId;
      }

      id = R.id.rgMatching;
      RadioGroup rgMatching = rootView.findViewById(id);
      if (rgMatching == null) {
        break missingId;
      }

      id = R.id.rgVoicePn;
      RadioGroup rgVoicePn = rootView.findViewById(id);
      if (rgVoicePn == null) {
        break missingId;
      }

      id = R.id.rlVoiceCreate;
      RelativeLayout rlVoiceCreate = rootView.findViewById(id);
      if (rlVoiceCreate == null) {
        break missingId;
      }

      id = R.id.rlVoiceTeamList;
      RelativeLayout rlVoiceTeamList = rootView.findViewById(id);
      if (rlVoiceTeamList == null) {
        break missingId;
      }

      id = R.id.rvTeamUserList;
      RecyclerView rvTeamUserList = rootView.findViewById(id);
      if (rvTeamUserList == null) {
        break missingId;
      }

      id = R.id.tvCreateTips;
      TextView tvCreateTips = rootView.findViewById(id);
      if (tvCreateTips == null) {
        break missingId;
      }

      id = R.id.tvJoinTips;
      TextView tvJoinTips = rootView.findViewById(id);
      if (tvJoinTips == null) {
        break missingId;
      }

      id = R.id.tvVocieTeamName;
      TextView tvVocieTeamName = rootView.findViewById(id);
      if (tvVocieTeamName == null) {
        break missingId;
      }

      id = R.id.tvVoiceCancel;
      TextView tvVoiceCancel = rootView.findViewById(id);
      if (tvVoiceCancel == null) {
        break missingId;
      }

      id = R.id.tvVoiceCreat;
      TextView tvVoiceCreat = rootView.findViewById(id);
      if (tvVoiceCreat == null) {
        break missingId;
      }

      id = R.id.tvVoiceCreateMore;
      TextView tvVoiceCreateMore = rootView.findViewById(id);
      if (tvVoiceCreateMore == null) {
        break missingId;
      }

      id = R.id.tvVoiceInfo1;
      TextView tvVoiceInfo1 = rootView.findViewById(id);
      if (tvVoiceInfo1 == null) {
        break missingId;
      }

      id = R.id.tvVoicePass;
      TextView tvVoicePass = rootView.findViewById(id);
      if (tvVoicePass == null) {
        break missingId;
      }

      id = R.id.tvVoicePassName;
      TextView tvVoicePassName = rootView.findViewById(id);
      if (tvVoicePassName == null) {
        break missingId;
      }

      id = R.id.tvVoicePassShow;
      TextView tvVoicePassShow = rootView.findViewById(id);
      if (tvVoicePassShow == null) {
        break missingId;
      }

      return new TeamVoiceCreatteamBinding((LinearLayout) rootView, etVoiceName, ivVocieWenhao,
          ivVoiceExit, ivVoicePassFuZi, llCreateLeader, llMyTeamInfo, lltipsNone,
          llVoiceTeamZuDuiMa, rbMatching1, rbVoicePn10, rbVoicePn20, rbVoicePn5, rgMatching,
          rgVoicePn, rlVoiceCreate, rlVoiceTeamList, rvTeamUserList, tvCreateTips, tvJoinTips,
          tvVocieTeamName, tvVoiceCancel, tvVoiceCreat, tvVoiceCreateMore, tvVoiceInfo1,
          tvVoicePass, tvVoicePassName, tvVoicePassShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
