package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * View binding for team_voice_join. Every view is required; bind() throws on the first one
 * absent.
 */
public final class TeamVoiceJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etJoinNum;

  @NonNull
  public final ImageView ivListLeft;

  @NonNull
  public final ImageView ivListRight;

  @NonNull
  public final LinearLayout llVoiceJoin;

  @NonNull
  public final RecyclerView rvTeamList;

  @NonNull
  public final TextView tvJoinTeam;

  private TeamVoiceJoinBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etJoinNum,
      @NonNull ImageView ivListLeft,
      @NonNull ImageView ivListRight,
      @NonNull LinearLayout llVoiceJoin,
      @NonNull RecyclerView rvTeamList,
      @NonNull TextView tvJoinTeam) {
    this.rootView = rootView;
    this.etJoinNum = etJoinNum;
    this.ivListLeft = ivListLeft;
    this.ivListRight = ivListRight;
    this.llVoiceJoin = llVoiceJoin;
    this.rvTeamList = rvTeamList;
    this.tvJoinTeam = tvJoinTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamVoiceJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamVoiceJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_voice_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamVoiceJoinBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.etJoinNum;
      EditText etJoinNum = rootView.findViewById(id);
      if (etJoinNum == null) {
        break missingId;
      }

      id = R.id.ivListLeft;
      ImageView ivListLeft = rootView.findViewById(id);
      if (ivListLeft == null) {
        break missingId;
      }

      id = R.id.ivListRight;
      ImageView ivListRight = rootView.findViewById(id);
      if (ivListRight == null) {
        break missingId;
      }

      id = R.id.llVoiceJoin;
      LinearLayout llVoiceJoin = rootView.findViewById(id);
      if (llVoiceJoin == null) {
        break missingId;
      }

      id = R.id.rvTeamList;
      RecyclerView rvTeamList = rootView.findViewById(id);
      if (rvTeamList == null) {
        break missingId;
      }

      id = R.id.tvJoinTeam;
      TextView tvJoinTeam = rootView.findViewById(id);
      if (tvJoinTeam == null) {
        break missingId;
      }

      return new TeamVoiceJoinBinding((LinearLayout) rootView, etJoinNum, ivListLeft, ivListRight,
          llVoiceJoin, rvTeamList, tvJoinTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
