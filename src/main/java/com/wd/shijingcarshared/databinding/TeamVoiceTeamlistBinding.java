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
 * View binding for team_voice_teamlist. Every view is required; bind() throws on the first one
 * absent.
 */
public final class TeamVoiceTeamlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llvoiceteamlist;

  private TeamVoiceTeamlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llvoiceteamlist) {
    this.rootView = rootView;
    this.llvoiceteamlist = llvoiceteamlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamVoiceTeamlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamVoiceTeamlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_voice_teamlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamVoiceTeamlistBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.llvoiceteamlist;
      LinearLayout llvoiceteamlist = rootView.findViewById(id);
      if (llvoiceteamlist == null) {
        break missingId;
      }

      return new TeamVoiceTeamlistBinding((LinearLayout) rootView, llvoiceteamlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
