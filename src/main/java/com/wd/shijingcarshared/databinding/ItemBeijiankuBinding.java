/*
 * Binds the item_beijianku layout, whose root is a CardView containing an image, a price text and
 * a title text. The inflate overloads build that tree and call bind, which fetches the three
 * children, reuses the root as cdall, and returns the holder. getRoot exposes the same CardView.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ItemBeijiankuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the very same CardView as rootView, since bind fills both from the root.
   */
  @NonNull
  public final CardView cdall;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemBeijiankuBinding(@NonNull CardView rootView, @NonNull CardView cdall,
      @NonNull ImageView ivImage, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cdall = cdall;
    this.ivImage = ivImage;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeijiankuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeijiankuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_beijianku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeijiankuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // cdall is taken by casting the root, not by lookup, so it cannot be missing; a root of
      // another type throws ClassCastException here before any child is searched.
      CardView cdall = (CardView) rootView;

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passing rootView and cdall makes both fields point to one object, so changes through
      // either affect the same card.
      return new ItemBeijiankuBinding((CardView) rootView, cdall, ivImage, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
