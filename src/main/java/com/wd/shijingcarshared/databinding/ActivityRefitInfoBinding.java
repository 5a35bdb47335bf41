/*
 * Binds R.layout.activity_refit_info to typed references: inflate builds the tree and calls bind,
 * which finds each required view by ID, wraps the included title layout in its own
 * LayoutTitleBinding and passes everything to the private constructor. Lookups stop at the first
 * absent ID and raise a NullPointerException naming it; otherwise getRoot returns the top
 * LinearLayout holding the bound views.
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

public final class ActivityRefitInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a raw View, so the title's children are reached through
   * this object's own fields.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleRefitinfo;

  @NonNull
  public final ImageView ivToRefit;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llWait;

  @NonNull
  public final TextView tvOk1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvback2;

  private ActivityRefitInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleRefitinfo, @NonNull ImageView ivToRefit,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llWait, @NonNull TextView tvOk1,
      @NonNull TextView tvTime, @NonNull TextView tvback2) {
    this.rootView = rootView;
    this.includeTitleRefitinfo = includeTitleRefitinfo;
    this.ivToRefit = ivToRefit;
    this.llOne = llOne;
    this.llWait = llWait;
    this.tvOk1 = tvOk1;
    this.tvTime = tvTime;
    this.tvback2 = tvback2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects; the
    // parent only supplies LayoutParams, and a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_refit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefitInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // If the include's ID is found, LayoutTitleBinding.bind runs on it at once, so any exception
      // from that nested bind leaves this method before ivToRefit and the later views are checked.
      id = R.id.include_title_refitinfo;
      View includeTitleRefitinfo = rootView.findViewById(id);
      if (includeTitleRefitinfo == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleRefitinfo = LayoutTitleBinding.bind(includeTitleRefitinfo);

      id = R.id.ivToRefit;
      ImageView ivToRefit = rootView.findViewById(id);
      if (ivToRefit == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llWait;
      LinearLayout llWait = rootView.findViewById(id);
      if (llWait == null) {
        break missingId;
      }

      id = R.id.tvOk1;
      TextView tvOk1 = rootView.findViewById(id);
      if (tvOk1 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvback2;
      TextView tvback2 = rootView.findViewById(id);
      if (tvback2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityRefitInfoBinding((LinearLayout) rootView, binding_includeTitleRefitinfo,
          ivToRefit, llOne, llWait, tvOk1, tvTime, tvback2);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
