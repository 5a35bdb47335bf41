/*
 * Binds the item_live_list row layout: a LinearLayout root holding two ImageViews, a CardView, a
 * RelativeLayout and two TextViews. Both inflate overloads lead to bind, which finds each child by
 * id in a fixed order and calls the private constructor only when all six are present. The first
 * absent id is turned into its resource name and thrown as a NullPointerException, so a returned
 * binding never carries a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ItemLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLiveGif;

  /**
   * A CardView from the AndroidX cardview library, so that dependency must be on the classpath for
   * this type to load.
   */
  @NonNull
  public final CardView liveitem;

  @NonNull
  public final RelativeLayout rlLiveTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemLiveListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivLiveGif, @NonNull CardView liveitem,
      @NonNull RelativeLayout rlLiveTip, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLiveGif = ivLiveGif;
    this.liveitem = liveitem;
    this.rlLiveTip = rlLiveTip;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachToParent set to true triggers the explicit
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListBinding bind(@NonNull View rootView) {
    int id;
    // Containers such as liveitem and rlLiveTip are looked up like any leaf view; findViewById
    // searches the whole tree, so nesting depth does not matter.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLiveGif;
      ImageView ivLiveGif = rootView.findViewById(id);
      if (ivLiveGif == null) {
        break missingId;
      }

      id = R.id.liveitem;
      CardView liveitem = rootView.findViewById(id);
      if (liveitem == null) {
        break missingId;
      }

      id = R.id.rlLiveTip;
      RelativeLayout rlLiveTip = rootView.findViewById(id);
      if (rlLiveTip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type, after all
      // six lookups have succeeded.
      return new ItemLiveListBinding((LinearLayout) rootView, ivImage, ivLiveGif, liveitem,
          rlLiveTip, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
