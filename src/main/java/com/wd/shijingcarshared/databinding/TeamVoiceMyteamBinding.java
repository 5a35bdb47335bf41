package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * View binding for team_voice_myteam. Every view is required; bind() throws on the first one
 * absent.
 */
public final class TeamVoiceMyteamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llvoicemyteam;

  private TeamVoiceMyteamBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llvoicemyteam) {
    this.rootView = rootView;
    this.llvoicemyteam = llvoicemyteam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamVoiceMyteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamVoiceMyteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_voice_myteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamVoiceMyteamBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.llvoicemyteam;
      LinearLayout llvoicemyteam = rootView.findViewById(id);
      if (llvoicemyteam == null) {
        break missingId;
      }

      return new TeamVoiceMyteamBinding((LinearLayout) rootView, llvoicemyteam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
