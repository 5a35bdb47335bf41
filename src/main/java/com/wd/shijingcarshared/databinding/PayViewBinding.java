/*
 * Binds the pay_view layout, a RelativeLayout root that also serves as rlAll and contains image
 * views, linear layouts and TextViews such as cardPay and tvPrice. inflate builds the tree from
 * the layout resource and passes it to bind. bind resolves each required child by id, in field
 * order, into final fields, and throws a NullPointerException naming the first id it cannot find.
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

public final class PayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up and held as a TextView, so the layout must define this id on a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView cardPay;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWX;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWX;

  @NonNull
  public final LinearLayout llprice;

  @NonNull
  public final LinearLayout popLayout;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root rather than
   * searching for it.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvPrice;

  private PayViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardPay,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivClose, @NonNull ImageView ivWX,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWX, @NonNull LinearLayout llprice,
      @NonNull LinearLayout popLayout, @NonNull RelativeLayout rlAll, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cardPay = cardPay;
    this.ivAlipay = ivAlipay;
    this.ivClose = ivClose;
    this.ivWX = ivWX;
    this.llAlipay = llAlipay;
    this.llWX = llWX;
    this.llprice = llprice;
    this.popLayout = popLayout;
    this.rlAll = rlAll;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent with attach false, so parent only supplies layout params; addView
    // does the actual attaching and fails if parent is null.
    View root = inflater.inflate(R.layout.pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayViewBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the error.
    int id;
    // Nine lookups run in order, and any null result leaves this block with id set to the view
    // that was not found.
    missingId: {
      id = R.id.cardPay;
      TextView cardPay = rootView.findViewById(id);
      if (cardPay == null) {
        break missingId;
      }

      id = R.id.ivAlipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWX;
      ImageView ivWX = rootView.findViewById(id);
      if (ivWX == null) {
        break missingId;
      }

      id = R.id.llAlipay;
      LinearLayout llAlipay = rootView.findViewById(id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.llWX;
      LinearLayout llWX = rootView.findViewById(id);
      if (llWX == null) {
        break missingId;
      }

      id = R.id.llprice;
      LinearLayout llprice = rootView.findViewById(id);
      if (llprice == null) {
        break missingId;
      }

      // The resource is named pop_layout while the field is popLayout, so renaming one does not
      // rename the other.
      id = R.id.pop_layout;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      // This step skips the null check because the root itself is used, and id is left at
      // R.id.pop_layout until tvPrice is looked up.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root appears twice, as rootView and rlAll; arguments must stay in the constructor's
      // parameter order because several share a type and would swap silently.
      return new PayViewBinding((RelativeLayout) rootView, cardPay, ivAlipay, ivClose, ivWX,
          llAlipay, llWX, llprice, popLayout, rlAll, tvPrice);
    }
    // For example, if only ivWX is absent, the break after its lookup leaves id equal to
    // R.id.ivWX, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
