/*
 * Binds the mfcdmanger layout, whose root is a LinearLayout, to a nested title binding, an
 * ImageView, a LinearLayout and a TextView. Both inflate overloads inflate the tree and pass it to
 * bind. bind checks the four children in a fixed order and throws with the first missing id, so an
 * instance never holds a null field.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityMfcdmangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title, created in bind from the view found under
   * include_title_mfcdmanger.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleMfcdmanger;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final TextView tvDeviceName;

  private ActivityMfcdmangerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleMfcdmanger, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llDevice, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.includeTitleMfcdmanger = includeTitleMfcdmanger;
    this.ivCancel = ivCancel;
    this.llDevice = llDevice;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMfcdmangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMfcdmangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only supplies layout params; when attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_mfcdmanger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMfcdmangerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before it searches, so after a break id holds the first absent view's id
    // and the later lookups are skipped.
    missingId: {
      id = R.id.include_title_mfcdmanger;
      View includeTitleMfcdmanger = rootView.findViewById(id);
      if (includeTitleMfcdmanger == null) {
        break missingId;
      }
      // Wraps the included root so the title's views are reached through a LayoutTitleBinding.
      LayoutTitleBinding binding_includeTitleMfcdmanger = LayoutTitleBinding.bind(includeTitleMfcdmanger);

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llDevice;
      LinearLayout llDevice = rootView.findViewById(id);
      if (llDevice == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is called with a root that is not a LinearLayout.
      return new ActivityMfcdmangerBinding((LinearLayout) rootView, binding_includeTitleMfcdmanger,
          ivCancel, llDevice, tvDeviceName);
    }
    // For example, if ivCancel were absent, id would still be R.id.ivCancel and the message would
    // end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
