/*
 * Binds R.layout.lease_popup_set: a LinearLayout root with tvClose, tvTitle and an included
 * section whose views are wrapped by a nested LayoutLeaseSetBinding. bind finds the included view
 * first and passes it to LayoutLeaseSetBinding.bind, then looks up the two texts. It throws at the
 * first id that is absent. inflate creates and optionally attaches the tree before binding it.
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

public final class LeasePopupSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view; reach the included views through its fields.
   */
  @NonNull
  public final LayoutLeaseSetBinding llAllDefult;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  private LeasePopupSetBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLeaseSetBinding llAllDefult, @NonNull TextView tvClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAllDefult = llAllDefult;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeasePopupSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeasePopupSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lease_popup_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeasePopupSetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llAllDefult;
      // Fetched as a plain View, because only the nested bind depends on its concrete type.
      View llAllDefult = rootView.findViewById(id);
      if (llAllDefult == null) {
        break missingId;
      }
      // The nested bind runs before tvClose and tvTitle are looked up, so if it throws, that
      // exception leaves this method and the two later checks never run.
      LayoutLeaseSetBinding binding_llAllDefult = LayoutLeaseSetBinding.bind(llAllDefult);

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LeasePopupSetBinding((LinearLayout) rootView, binding_llAllDefult, tvClose,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
