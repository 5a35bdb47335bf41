/*
 * Wraps the item_wallet layout, a RelativeLayout root with one ImageView and four TextViews found
 * by id, each reachable through a typed final field. Both inflate methods funnel into bind, which
 * resolves the views in order, throws NullPointerException naming the first one absent, and
 * otherwise returns the binding.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWalletTips;

  /**
   * Holds the root view itself rather than a child, so llAll and getRoot() refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind calls it only after the five lookups have all returned views.
   */
  private ItemWalletBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWalletTips,
      @NonNull RelativeLayout llAll, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivWalletTips = ivWalletTips;
    this.llAll = llAll;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout parameters and adds the view only when attachToParent
   * is true; true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout fails with ClassCastException at the llAll cast, right
   * after ivWalletTips has been found.
   */
  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivWalletTips;
      ImageView ivWalletTips = rootView.findViewById(id);
      if (ivWalletTips == null) {
        break missingId;
      }

      // No lookup is needed for the root, so id keeps R.id.ivWalletTips here and nothing can break
      // out at this step.
      RelativeLayout llAll = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // This is the last check. If tvTime alone is absent, the four earlier lookups succeed and
      // the exception names the tvTime id.
      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemWalletBinding((RelativeLayout) rootView, ivWalletTips, llAll, tvName, tvPrice,
          tvState, tvTime);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
