/*
 * Binds the myspinner_layout view tree, whose LinearLayout root also serves as llMainTabTop and
 * contains the RelativeLayout allSpinner, the ImageView btDropdown and the TextView tvValue.
 * Inflation goes through inflate, which defers to bind; bind resolves the children by id and stops
 * at the first missing one, throwing with its resource name. The returned object holds the views
 * in final fields.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class MyspinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allSpinner;

  @NonNull
  public final ImageView btDropdown;

  @NonNull
  public final LinearLayout llMainTabTop;

  @NonNull
  public final TextView tvValue;

  private MyspinnerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allSpinner, @NonNull ImageView btDropdown,
      @NonNull LinearLayout llMainTabTop, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.allSpinner = allSpinner;
    this.btDropdown = btDropdown;
    this.llMainTabTop = llMainTabTop;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyspinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyspinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, parent only shapes layout params; addView then
    // attaches when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.myspinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyspinnerLayoutBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the error.
    int id;
    // Resource ids here use underscore names such as all_spinner and bt_dropdown, while the fields
    // use camelCase.
    missingId: {
      id = R.id.all_spinner;
      RelativeLayout allSpinner = rootView.findViewById(id);
      if (allSpinner == null) {
        break missingId;
      }

      id = R.id.bt_dropdown;
      ImageView btDropdown = rootView.findViewById(id);
      if (btDropdown == null) {
        break missingId;
      }

      // No lookup is made for llMainTabTop: it is the root cast to LinearLayout, so it can never
      // be missing, and id is not changed at this step.
      LinearLayout llMainTabTop = (LinearLayout) rootView;

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llMainTabTop, so both fields refer
      // to the same LinearLayout.
      return new MyspinnerLayoutBinding((LinearLayout) rootView, allSpinner, btDropdown,
          llMainTabTop, tvValue);
    }
    // Only ids set before a failing check can reach here, e.g. R.id.tv_value when the text view is
    // absent, so the message names an id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
