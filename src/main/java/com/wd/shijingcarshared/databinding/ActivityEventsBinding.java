/*
 * Binds the activity_events layout, whose only required child is the included title bar, exposed
 * as a nested LayoutTitleBinding. inflate builds the tree and delegates to bind. bind finds the
 * include by ID and constructs the binding around the root, cast to LinearLayout.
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

/**
 * A view binding that provides direct access to view objects defined in a resource xml file.
 */
public final class ActivityEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleEvents;

  private ActivityEventsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleEvents) {
    this.rootView = rootView;
    this.includeTitleEvents = includeTitleEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params without the inflater adding the
    // view; attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only way to reach the code after this block is a missing
    // include_title_events view, and id then names it in the exception.
    missingId: {
      id = R.id.include_title_events;
      View includeTitleEvents = rootView.findViewById(id);
      if (includeTitleEvents == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleEvents = LayoutTitleBinding.bind(includeTitleEvents);

      return new ActivityEventsBinding((LinearLayout) rootView, binding_includeTitleEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
