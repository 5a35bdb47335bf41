/*
 * Binds the item_car_team_member layout, a RelativeLayout root holding four image views (ivAvatar,
 * ivExit, ivMusic, rtcAudioliveroomIvMuteMic), two LinearLayout groups llChoose and llNochoose,
 * and five text views. Both inflate overloads build the tree and call bind, which walks the ids in
 * field order, stops at the first one absent, and otherwise builds the holder in one step. The
 * root is stored twice, as the private rootView and as the public mainView. ivAvatar is typed as
 * WaterImageView, so the view at that id must be of that class.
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
import com.wd.shijingcarshared.widget.WaterImageView;

public final class ItemCarTeamMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as WaterImageView, so the findViewById result in bind is cast to that type on
   * assignment; a plain ImageView at this id would throw ClassCastException there.
   */
  @NonNull
  public final WaterImageView ivAvatar;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llNochoose;

  /**
   * Same object as rootView; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ImageView rtcAudioliveroomIvMuteMic;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvQuit;

  private ItemCarTeamMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull WaterImageView ivAvatar, @NonNull ImageView ivExit, @NonNull ImageView ivMusic,
      @NonNull LinearLayout llChoose, @NonNull LinearLayout llNochoose,
      @NonNull RelativeLayout mainView, @NonNull ImageView rtcAudioliveroomIvMuteMic,
      @NonNull TextView tvCarName, @NonNull TextView tvLeader, @NonNull TextView tvMusic,
      @NonNull TextView tvNickName, @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivExit = ivExit;
    this.ivMusic = ivMusic;
    this.llChoose = llChoose;
    this.llNochoose = llNochoose;
    this.mainView = mainView;
    this.rtcAudioliveroomIvMuteMic = rtcAudioliveroomIvMuteMic;
    this.tvCarName = tvCarName;
    this.tvLeader = tvLeader;
    this.tvMusic = tvMusic;
    this.tvNickName = tvNickName;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply; the explicit addView
    // below attaches only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarTeamMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      WaterImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivMusic;
      ImageView ivMusic = rootView.findViewById(id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.llChoose;
      LinearLayout llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.llNochoose;
      LinearLayout llNochoose = rootView.findViewById(id);
      if (llNochoose == null) {
        break missingId;
      }

      // Sits between llNochoose and the next lookup to keep field order; it is a cast, so it adds
      // no null check and fails only if the root is not a RelativeLayout.
      RelativeLayout mainView = (RelativeLayout) rootView;

      // The resource id uses underscores while the field name is camel case; the lookup uses the
      // resource id.
      id = R.id.rtc_audioliveroom_iv_mute_mic;
      ImageView rtcAudioliveroomIvMuteMic = rootView.findViewById(id);
      if (rtcAudioliveroomIvMuteMic == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvLeader;
      TextView tvLeader = rootView.findViewById(id);
      if (tvLeader == null) {
        break missingId;
      }

      id = R.id.tvMusic;
      TextView tvMusic = rootView.findViewById(id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      TextView tvQuit = rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      // Reached only after all eleven looked-up children are non-null; the twelfth public field,
      // mainView, is the root itself.
      return new ItemCarTeamMemberBinding((RelativeLayout) rootView, ivAvatar, ivExit, ivMusic,
          llChoose, llNochoose, mainView, rtcAudioliveroomIvMuteMic, tvCarName, tvLeader, tvMusic,
          tvNickName, tvQuit);
    }
    // For example, if only tvLeader is absent, every earlier lookup succeeds, id then equals
    // R.id.tvLeader, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
