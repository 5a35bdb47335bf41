/*
 * Turns R.layout.activity_appeal_success into a typed holder with two required views: the included
 * title, wrapped through LayoutTitleBinding.bind, and tvComplete. inflate builds the tree and
 * delegates to bind. bind checks the include first and tvComplete second, and stops with a
 * NullPointerException naming whichever id it fails to find first. The layout root must be a
 * LinearLayout.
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

public final class ActivityAppealSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleAppeealSuccess;

  @NonNull
  public final TextView tvComplete;

  private ActivityAppealSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleAppeealSuccess, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.includeTitleAppeealSuccess = includeTitleAppeealSuccess;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so bind always sees the layout root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_appeal_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealSuccessBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // If the include is missing, tvComplete is never looked up and the message names the include's
    // id.
    missingId: {
      id = R.id.include_title_appeeal_success;
      View includeTitleAppeealSuccess = rootView.findViewById(id);
      if (includeTitleAppeealSuccess == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleAppeealSuccess = LayoutTitleBinding.bind(includeTitleAppeealSuccess);

      id = R.id.tvComplete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout, even after
      // both lookups succeed.
      return new ActivityAppealSuccessBinding((LinearLayout) rootView,
          binding_includeTitleAppeealSuccess, tvComplete);
    }
    // Converts the failing numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
