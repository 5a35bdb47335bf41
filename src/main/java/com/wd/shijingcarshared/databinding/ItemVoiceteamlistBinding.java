/*
 * Wraps the item_voiceteamlist layout so callers reach its child views through typed final fields
 * instead of repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated view to bind. Both paths end in bind, which looks up ten
 * children by id, stops at the first one that is absent and throws, and otherwise builds the
 * instance through the private constructor. The fields are set once, so a binding always refers to
 * the view tree it was bound to.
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

public final class ItemVoiceteamlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WaterImageView ivAvatar;

  @NonNull
  public final ImageView ivCloseChoose;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llNochoose;

  /**
   * This is not looked up by id: bind assigns the root view itself here, so rlVoicelist and
   * getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout rlVoicelist;

  @NonNull
  public final ImageView rtcAudioliveroomIvMuteMic;

  @NonNull
  public final ImageView rtcAudioliveroomIvMuteMic2;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvMusic1;

  @NonNull
  public final TextView tvMusic2;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private so that only bind creates instances, and only after every lookup has succeeded; the
   * annotations record that no argument is null.
   */
  private ItemVoiceteamlistBinding(@NonNull RelativeLayout rootView,
      @NonNull WaterImageView ivAvatar, @NonNull ImageView ivCloseChoose,
      @NonNull LinearLayout llChoose, @NonNull LinearLayout llNochoose,
      @NonNull RelativeLayout rlVoicelist, @NonNull ImageView rtcAudioliveroomIvMuteMic,
      @NonNull ImageView rtcAudioliveroomIvMuteMic2, @NonNull TextView tvLeader,
      @NonNull TextView tvMusic1, @NonNull TextView tvMusic2, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCloseChoose = ivCloseChoose;
    this.llChoose = llChoose;
    this.llNochoose = llNochoose;
    this.rlVoicelist = rlVoicelist;
    this.rtcAudioliveroomIvMuteMic = rtcAudioliveroomIvMuteMic;
    this.rtcAudioliveroomIvMuteMic2 = rtcAudioliveroomIvMuteMic2;
    this.tvLeader = tvLeader;
    this.tvMusic1 = tvMusic1;
    this.tvMusic2 = tvMusic2;
    this.tvNickName = tvNickName;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is also exposed as rlVoicelist.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is attached
   * nowhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemVoiceteamlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against the parent so that its layout parameters come from that parent,
   * but attaching is done separately through addView. Passing true with a null parent makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static ItemVoiceteamlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voiceteamlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the given view is not a RelativeLayout, because the root is cast
   * both for rlVoicelist and for the constructor.
   */
  @NonNull
  public static ItemVoiceteamlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the id of the view that was not found. For example, if tvLeader is
    // absent, the six earlier lookups succeed and id ends as R.id.tvLeader.
    missingId: {
      id = R.id.ivAvatar;
      WaterImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCloseChoose;
      ImageView ivCloseChoose = rootView.findViewById(id);
      if (ivCloseChoose == null) {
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

      // The root needs no lookup and cannot be missing, so id is not reassigned here and no null
      // check follows.
      RelativeLayout rlVoicelist = (RelativeLayout) rootView;

      // The resource id uses underscores while the field uses camel case; the mapping is by that
      // naming, not by position.
      id = R.id.rtc_audioliveroom_iv_mute_mic;
      ImageView rtcAudioliveroomIvMuteMic = rootView.findViewById(id);
      if (rtcAudioliveroomIvMuteMic == null) {
        break missingId;
      }

      id = R.id.rtc_audioliveroom_iv_mute_mic2;
      ImageView rtcAudioliveroomIvMuteMic2 = rootView.findViewById(id);
      if (rtcAudioliveroomIvMuteMic2 == null) {
        break missingId;
      }

      id = R.id.tvLeader;
      TextView tvLeader = rootView.findViewById(id);
      if (tvLeader == null) {
        break missingId;
      }

      id = R.id.tvMusic1;
      TextView tvMusic1 = rootView.findViewById(id);
      if (tvMusic1 == null) {
        break missingId;
      }

      id = R.id.tvMusic2;
      TextView tvMusic2 = rootView.findViewById(id);
      if (tvMusic2 == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ItemVoiceteamlistBinding((RelativeLayout) rootView, ivAvatar, ivCloseChoose,
          llChoose, llNochoose, rlVoicelist, rtcAudioliveroomIvMuteMic, rtcAudioliveroomIvMuteMic2,
          tvLeader, tvMusic1, tvMusic2, tvNickName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view; this call itself throws if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
