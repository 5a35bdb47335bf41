/*
 * Binds the activity_videoshow_manger layout to final fields: an included title, an ImageView, a
 * nested LinearLayout and a TextView. The inflate overloads inflate the layout, attach it to a
 * parent only on request and pass the root to bind. bind checks the four ids in constructor order
 * and throws with the resource name of the first one it cannot find.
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

public final class ActivityVideoshowMangerBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleVideoshowmanger;

  @NonNull
  public final ImageView ivCancel;

  /**
   * A LinearLayout inside the root, distinct from rootView. bind requires the view with this id to
   * be a LinearLayout, or the assignment there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final TextView tvDeviceName;

  private ActivityVideoshowMangerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleVideoshowmanger, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llDevice, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.includeTitleVideoshowmanger = includeTitleVideoshowmanger;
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
  public static ActivityVideoshowMangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoshowMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout parameters here; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.activity_videoshow_manger, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoshowMangerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // If the title and ivCancel are found but llDevice is not, id is R.id.llDevice at the break,
    // and tvDeviceName is never looked up.
    missingId: {
      id = R.id.include_title_videoshowmanger;
      View includeTitleVideoshowmanger = rootView.findViewById(id);
      if (includeTitleVideoshowmanger == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleVideoshowmanger = LayoutTitleBinding.bind(includeTitleVideoshowmanger);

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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityVideoshowMangerBinding((LinearLayout) rootView,
          binding_includeTitleVideoshowmanger, ivCancel, llDevice, tvDeviceName);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
