/*
 * Binds the layout_level_two resource to an object holding its LinearLayout root and the ImageView
 * with the ivLevel id; inflate reads the layout and calls bind, which builds the object only when
 * that view is found and otherwise throws.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class LayoutLevelTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  private LayoutLevelTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLevelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent fails at addView below, so callers that
    // pass no parent must pass false.
    View root = inflater.inflate(R.layout.layout_level_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLevelTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.ivLevel;
      // The lookup result is cast to ImageView on assignment, so a view of another class under
      // ivLevel throws ClassCastException instead of taking the break.
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      return new LayoutLevelTwoBinding((LinearLayout) rootView, ivLevel);
    }
    // The name comes from rootView's resources, so the id must be defined there, or
    // getResourceName throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
