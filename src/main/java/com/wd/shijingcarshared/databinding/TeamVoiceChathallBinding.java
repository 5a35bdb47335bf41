package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * View binding for team_voice_chathall. Every view is required; bind() throws on the first one
 * absent.
 */
public final class TeamVoiceChathallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final RelativeLayout rlchathall;

  @NonNull
  public final RecyclerView rlvMessage;

  @NonNull
  public final TextView tvChatHallNum;

  @NonNull
  public final TextView tvSend;

  private TeamVoiceChathallBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtInput,
      @NonNull RelativeLayout rlchathall,
      @NonNull RecyclerView rlvMessage,
      @NonNull TextView tvChatHallNum,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.rlchathall = rlchathall;
    this.rlvMessage = rlvMessage;
    this.tvChatHallNum = tvChatHallNum;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamVoiceChathallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamVoiceChathallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_voice_chathall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamVoiceChathallBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.edtInput;
      EditText edtInput = rootView.findViewById(id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.rlchathall;
      RelativeLayout rlchathall = rootView.findViewById(id);
      if (rlchathall == null) {
        break missingId;
      }

      id = R.id.rlvMessage;
      RecyclerView rlvMessage = rootView.findViewById(id);
      if (rlvMessage == null) {
        break missingId;
      }

      id = R.id.tvChatHallNum;
      TextView tvChatHallNum = rootView.findViewById(id);
      if (tvChatHallNum == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new TeamVoiceChathallBinding((LinearLayout) rootView, edtInput, rlchathall, rlvMessage,
          tvChatHallNum, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
