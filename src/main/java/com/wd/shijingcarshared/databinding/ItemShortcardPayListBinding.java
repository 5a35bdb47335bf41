/*
 * Wraps the item_shortcard_pay_list layout, whose LinearLayout root holds a nested LinearLayout
 * and three text views. Callers either inflate a new tree or bind an existing one. Both paths end
 * in bind, which resolves every child by ID before constructing the immutable holder and fails
 * fast on the first one not found.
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

public final class ItemShortcardPayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llshortcardpay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ItemShortcardPayListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llshortcardpay, @NonNull TextView tvTime, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llshortcardpay = llshortcardpay;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortcardPayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params are left for
    // whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortcardPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView when asked, means the parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_shortcard_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortcardPayListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order llshortcardpay, tvTime, tvTips, tvTitle. For example, a layout
    // lacking tvTips passes the first two checks and breaks with id equal to R.id.tvTips.
    missingId: {
      id = R.id.llshortcardpay;
      LinearLayout llshortcardpay = rootView.findViewById(id);
      if (llshortcardpay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemShortcardPayListBinding((LinearLayout) rootView, llshortcardpay, tvTime,
          tvTips, tvTitle);
    }
    // Reached only through a break, when id names the child that findViewById could not find in
    // the root or its descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
