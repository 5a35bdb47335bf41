package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * View binding for drive_tts_voice_spinner_layout. Every view is required; bind() throws on the first one
 * absent.
 */
public final class DriveTtsVoiceSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecordVoiceLeft;

  @NonNull
  public final RelativeLayout rlRecordVoice;

  private DriveTtsVoiceSpinnerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecordVoiceLeft,
      @NonNull RelativeLayout rlRecordVoice) {
    this.rootView = rootView;
    this.ivRecordVoiceLeft = ivRecordVoiceLeft;
    this.rlRecordVoice = rlRecordVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveTtsVoiceSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveTtsVoiceSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drive_tts_voice_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveTtsVoiceSpinnerLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.ivRecordVoiceLeft;
      ImageView ivRecordVoiceLeft = rootView.findViewById(id);
      if (ivRecordVoiceLeft == null) {
        break missingId;
      }

      id = R.id.rlRecordVoice;
      RelativeLayout rlRecordVoice = rootView.findViewById(id);
      if (rlRecordVoice == null) {
        break missingId;
      }

      return new DriveTtsVoiceSpinnerLayoutBinding((LinearLayout) rootView, ivRecordVoiceLeft,
          rlRecordVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
