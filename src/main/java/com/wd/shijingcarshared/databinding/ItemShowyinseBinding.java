/*
 * Binds the item_showyinse layout: a LinearLayout root with three image views, a nested
 * LinearLayout and two text views. inflate produces the tree and forwards it to bind. bind checks
 * the six IDs one after another and returns a holder exposing them as final fields. A single
 * missing view aborts binding with a NullPointerException that carries that view's resource name,
 * so callers never receive a holder with a null child.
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

public final class ItemShowyinseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDuiHao;

  @NonNull
  public final ImageView ivMianfei;

  @NonNull
  public final ImageView ivShiTing;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemShowyinseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDuiHao,
      @NonNull ImageView ivMianfei, @NonNull ImageView ivShiTing, @NonNull LinearLayout llAll,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDuiHao = ivDuiHao;
    this.ivMianfei = ivMianfei;
    this.ivShiTing = ivShiTing;
    this.llAll = llAll;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowyinseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false; the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowyinseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params, since attaching is done separately by
    // addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_showyinse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowyinseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the shared error path below. id
    // always holds the ID being tried, so for a layout missing only tvContent the message names
    // tvContent, not an earlier or later ID.
    missingId: {
      id = R.id.ivDuiHao;
      ImageView ivDuiHao = rootView.findViewById(id);
      if (ivDuiHao == null) {
        break missingId;
      }

      id = R.id.ivMianfei;
      ImageView ivMianfei = rootView.findViewById(id);
      if (ivMianfei == null) {
        break missingId;
      }

      id = R.id.ivShiTing;
      ImageView ivShiTing = rootView.findViewById(id);
      if (ivShiTing == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; if it is not, this cast throws ClassCastException even
      // though every child was found.
      return new ItemShowyinseBinding((LinearLayout) rootView, ivDuiHao, ivMianfei, ivShiTing,
          llAll, tvContent, tvName);
    }
    // getResourceName resolves the failing ID through the root's Resources, so the message shows a
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
