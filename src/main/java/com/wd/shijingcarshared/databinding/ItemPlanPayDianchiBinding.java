/*
 * Binds the item_plan_pay_dianchi row, whose root is a RelativeLayout holding three text views and
 * a LinearLayout. inflate creates the tree, and bind looks up the four children in order. An
 * instance is returned only when every one of them exists.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ItemPlanPayDianchiBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type, and bind's cast throws
   * ClassCastException on any other root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemPayTypeFixed;

  @NonNull
  public final TextView itemPayTypeFixedTag;

  @NonNull
  public final TextView itemPayTypeFixedTime;

  /**
   * Here a child looked up by id, unlike ItemPlanPayBinding, where the field of the same name is
   * the root itself.
   */
  @NonNull
  public final LinearLayout llItemPayTypeFixed;

  private ItemPlanPayDianchiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemPayTypeFixed, @NonNull TextView itemPayTypeFixedTag,
      @NonNull TextView itemPayTypeFixedTime, @NonNull LinearLayout llItemPayTypeFixed) {
    this.rootView = rootView;
    this.itemPayTypeFixed = itemPayTypeFixed;
    this.itemPayTypeFixedTag = itemPayTypeFixedTag;
    this.itemPayTypeFixedTime = itemPayTypeFixedTime;
    this.llItemPayTypeFixed = llItemPayTypeFixed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanPayDianchiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanPayDianchiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, yet parent still supplies LayoutParams for
    // the root. Attachment happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plan_pay_dianchi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanPayDianchiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.item_pay_type_fixed;
      TextView itemPayTypeFixed = rootView.findViewById(id);
      if (itemPayTypeFixed == null) {
        break missingId;
      }

      id = R.id.item_pay_type_fixed_tag;
      TextView itemPayTypeFixedTag = rootView.findViewById(id);
      if (itemPayTypeFixedTag == null) {
        break missingId;
      }

      id = R.id.item_pay_type_fixed_time;
      TextView itemPayTypeFixedTime = rootView.findViewById(id);
      if (itemPayTypeFixedTime == null) {
        break missingId;
      }

      id = R.id.ll_item_pay_type_fixed;
      LinearLayout llItemPayTypeFixed = rootView.findViewById(id);
      if (llItemPayTypeFixed == null) {
        break missingId;
      }

      return new ItemPlanPayDianchiBinding((RelativeLayout) rootView, itemPayTypeFixed,
          itemPayTypeFixedTag, itemPayTypeFixedTime, llItemPayTypeFixed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
