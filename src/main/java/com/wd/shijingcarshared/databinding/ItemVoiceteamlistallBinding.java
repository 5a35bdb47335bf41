/*
 * Wraps the item_voiceteamlistall layout, whose LinearLayout root holds four TextViews that bind
 * finds by id. Both inflate methods end in bind, which checks the four views in field order and
 * throws NullPointerException naming the first absent one. Otherwise it returns a binding whose
 * fields never change.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ItemVoiceteamlistallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVoiceTeamGradeLimit;

  @NonNull
  public final TextView tvVoiceTeamJoin;

  @NonNull
  public final TextView tvVoiceTeamName;

  @NonNull
  public final TextView tvVoiceTeamNumLimit;

  /**
   * Reached only from bind, once all four views have been found.
   */
  private ItemVoiceteamlistallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVoiceTeamGradeLimit, @NonNull TextView tvVoiceTeamJoin,
      @NonNull TextView tvVoiceTeamName, @NonNull TextView tvVoiceTeamNumLimit) {
    this.rootView = rootView;
    this.tvVoiceTeamGradeLimit = tvVoiceTeamGradeLimit;
    this.tvVoiceTeamJoin = tvVoiceTeamJoin;
    this.tvVoiceTeamName = tvVoiceTeamName;
    this.tvVoiceTeamNumLimit = tvVoiceTeamNumLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceteamlistallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout parameters only and adds the view afterwards when
   * asked; passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemVoiceteamlistallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voiceteamlistall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the return throws ClassCastException after all
   * four lookups have already run.
   */
  @NonNull
  public static ItemVoiceteamlistallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves id at the failing view's id. For example, a missing tvVoiceTeamName gives
    // id equal to R.id.tvVoiceTeamName, and the message names that view.
    missingId: {
      id = R.id.tvVoiceTeamGradeLimit;
      TextView tvVoiceTeamGradeLimit = rootView.findViewById(id);
      if (tvVoiceTeamGradeLimit == null) {
        break missingId;
      }

      id = R.id.tvVoiceTeamJoin;
      TextView tvVoiceTeamJoin = rootView.findViewById(id);
      if (tvVoiceTeamJoin == null) {
        break missingId;
      }

      id = R.id.tvVoiceTeamName;
      TextView tvVoiceTeamName = rootView.findViewById(id);
      if (tvVoiceTeamName == null) {
        break missingId;
      }

      id = R.id.tvVoiceTeamNumLimit;
      TextView tvVoiceTeamNumLimit = rootView.findViewById(id);
      if (tvVoiceTeamNumLimit == null) {
        break missingId;
      }

      return new ItemVoiceteamlistallBinding((LinearLayout) rootView, tvVoiceTeamGradeLimit,
          tvVoiceTeamJoin, tvVoiceTeamName, tvVoiceTeamNumLimit);
    }
    // Resolves the numeric id into its resource name for the exception message; an id that cannot
    // be resolved makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
