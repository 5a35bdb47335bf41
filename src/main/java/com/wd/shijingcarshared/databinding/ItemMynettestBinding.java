/*
 * Inflates the item_mynettest layout and holds its LinearLayout root together with a state image
 * and three text views. inflate hands the new tree to bind, which looks the views up in the order
 * ivState, tvDelay, tvLess, tvName. It calls the private constructor only when all four are found,
 * and otherwise throws a NullPointerException naming the first absent ID.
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

public final class ItemMynettestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvLess;

  @NonNull
  public final TextView tvName;

  private ItemMynettestBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull TextView tvDelay, @NonNull TextView tvLess, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvDelay = tvDelay;
    this.tvLess = tvLess;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMynettestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMynettestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the item root; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mynettest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMynettestBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      id = R.id.ivState;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvDelay;
      TextView tvDelay = rootView.findViewById(id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tvLess;
      TextView tvLess = rootView.findViewById(id);
      if (tvLess == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; otherwise ClassCastException is
      // thrown after all lookups have succeeded.
      return new ItemMynettestBinding((LinearLayout) rootView, ivState, tvDelay, tvLess, tvName);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
