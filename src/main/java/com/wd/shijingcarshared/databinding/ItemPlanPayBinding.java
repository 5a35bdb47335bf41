/*
 * Binds the item_plan_pay row. inflate builds the tree, and bind finds the single
 * item_pay_type_fixed text view, then returns typed references to it and to the root.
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

public final class ItemPlanPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPayTypeFixed;

  /**
   * Refers to the same object as rootView, not to a child, because bind assigns the root to it
   * directly.
   */
  @NonNull
  public final LinearLayout llItemPayTypeFixed;

  private ItemPlanPayBinding(@NonNull LinearLayout rootView, @NonNull TextView itemPayTypeFixed,
      @NonNull LinearLayout llItemPayTypeFixed) {
    this.rootView = rootView;
    this.itemPayTypeFixed = itemPayTypeFixed;
    this.llItemPayTypeFixed = llItemPayTypeFixed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_plan_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanPayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.item_pay_type_fixed;
      TextView itemPayTypeFixed = rootView.findViewById(id);
      if (itemPayTypeFixed == null) {
        break missingId;
      }

      // No findViewById is needed since this is the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout, and this step never updates id.
      LinearLayout llItemPayTypeFixed = (LinearLayout) rootView;

      return new ItemPlanPayBinding((LinearLayout) rootView, itemPayTypeFixed, llItemPayTypeFixed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
