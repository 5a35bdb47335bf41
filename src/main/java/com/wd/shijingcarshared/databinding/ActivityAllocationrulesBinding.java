/*
 * Wraps the activity_allocationrules layout, whose root must be a LinearLayout and whose only
 * bound child is an included title exposed as a nested LayoutTitleBinding. The inflate overloads
 * inflate the layout and call bind. bind finds the include, binds it, and throws a
 * NullPointerException naming its ID if it is absent.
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

public final class ActivityAllocationrulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleRules;

  private ActivityAllocationrulesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleRules) {
    this.rootView = rootView;
    this.includeTitleRules = includeTitleRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllocationrulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllocationrulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_allocationrules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllocationrulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The single lookup here, so any missing-ID message raised by this method names
      // include_title_rules; errors from inside the title come from LayoutTitleBinding.bind.
      id = R.id.include_title_rules;
      View includeTitleRules = rootView.findViewById(id);
      if (includeTitleRules == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleRules = LayoutTitleBinding.bind(includeTitleRules);

      // The cast throws a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAllocationrulesBinding((LinearLayout) rootView, binding_includeTitleRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
