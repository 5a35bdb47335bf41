/*
 * Binds the activity_timbre_comple layout, whose only required view is an included title wrapped
 * in a LayoutTitleBinding. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind throws with the title's resource name when the title is
 * absent.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityTimbreCompleBinding implements ViewBinding {
  /**
   * Private, returned through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleTimbrecomple;

  private ActivityTimbreCompleBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleTimbrecomple) {
    this.rootView = rootView;
    this.includeTitleTimbrecomple = includeTitleTimbrecomple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimbreCompleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimbreCompleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_timbre_comple, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimbreCompleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // With a single lookup, a failure can only report the include_title_timbrecomple entry.
      id = R.id.include_title_timbrecomple;
      View includeTitleTimbrecomple = rootView.findViewById(id);
      if (includeTitleTimbrecomple == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleTimbrecomple = LayoutTitleBinding.bind(includeTitleTimbrecomple);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTimbreCompleBinding((LinearLayout) rootView,
          binding_includeTitleTimbrecomple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
