/*
 * Binds the dialog_voice_team layout. Along with a RadioGroup and three RadioButtons, it exposes
 * two included sub-layouts as nested binding objects instead of plain views. The inflate overloads
 * inflate the layout and defer to bind. bind finds each included layout's root by ID and
 * immediately wraps it with that layout's own bind, then looks up the radio views. An instance is
 * created only if every lookup succeeds and the root is a LinearLayout; a missing ID produces a
 * NullPointerException naming it.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class DialogVoiceTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View; the views inside the included layout are reached
   * through this object, and its root is the view bind found under R.id.layout_creatteam.
   */
  @NonNull
  public final TeamVoiceCreatteamBinding layoutCreatteam;

  @NonNull
  public final TeamVoiceJoinBinding layoutJointeam;

  @NonNull
  public final RadioButton rbVoiceTop1;

  @NonNull
  public final RadioButton rbVoiceTop2;

  @NonNull
  public final RadioButton rbVoiceTop3;

  @NonNull
  public final RadioGroup rgVoiceTopall;

  private DialogVoiceTeamBinding(@NonNull LinearLayout rootView,
      @NonNull TeamVoiceCreatteamBinding layoutCreatteam, @NonNull TeamVoiceJoinBinding layoutJointeam,
      @NonNull RadioButton rbVoiceTop1, @NonNull RadioButton rbVoiceTop2,
      @NonNull RadioButton rbVoiceTop3, @NonNull RadioGroup rgVoiceTopall) {
    this.rootView = rootView;
    this.layoutCreatteam = layoutCreatteam;
    this.layoutJointeam = layoutJointeam;
    this.rbVoiceTop1 = rbVoiceTop1;
    this.rbVoiceTop2 = rbVoiceTop2;
    this.rbVoiceTop3 = rbVoiceTop3;
    this.rgVoiceTopall = rgVoiceTopall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout parameters from parent without attaching the view; attaching
    // happens below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_voice_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceTeamBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the ID that was not found,
      // for example R.id.layout_jointeam if only the first included layout exists.
      id = R.id.layout_creatteam;
      View layoutCreatteam = rootView.findViewById(id);
      if (layoutCreatteam == null) {
        break missingId;
      }
      // The found view goes straight to the nested bind, so that binding is built before any later
      // lookup runs. An exception thrown inside that call passes through unchanged and is not
      // converted by the reporting code at the end of this method.
      TeamVoiceCreatteamBinding binding_layoutCreatteam = TeamVoiceCreatteamBinding.bind(layoutCreatteam);

      id = R.id.layout_jointeam;
      View layoutJointeam = rootView.findViewById(id);
      if (layoutJointeam == null) {
        break missingId;
      }
      TeamVoiceJoinBinding binding_layoutJointeam = TeamVoiceJoinBinding.bind(layoutJointeam);

      id = R.id.rbVoiceTop1;
      RadioButton rbVoiceTop1 = rootView.findViewById(id);
      if (rbVoiceTop1 == null) {
        break missingId;
      }

      id = R.id.rbVoiceTop2;
      RadioButton rbVoiceTop2 = rootView.findViewById(id);
      if (rbVoiceTop2 == null) {
        break missingId;
      }

      id = R.id.rbVoiceTop3;
      RadioButton rbVoiceTop3 = rootView.findViewById(id);
      if (rbVoiceTop3 == null) {
        break missingId;
      }

      id = R.id.rgVoiceTopall;
      RadioGroup rgVoiceTopall = rootView.findViewById(id);
      if (rgVoiceTopall == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed; the nested bindings are
      // stored as built and are not wrapped again.
      return new DialogVoiceTeamBinding((LinearLayout) rootView, binding_layoutCreatteam,
          binding_layoutJointeam, rbVoiceTop1, rbVoiceTop2, rbVoiceTop3, rgVoiceTopall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
