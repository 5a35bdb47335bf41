/*
 * Inflates the item_myprofitlist layout and binds its LinearLayout root and three text views. Both
 * inflate overloads end in bind, the only caller of the private constructor, so a binding always
 * holds non-null views. bind checks tvmyprofitPrice, tvmyprofitTime and tvmyprofitTitle in that
 * order and throws a NullPointerException with the resource name of the first one missing.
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

public final class ItemMyprofitlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvmyprofitPrice;

  @NonNull
  public final TextView tvmyprofitTime;

  @NonNull
  public final TextView tvmyprofitTitle;

  private ItemMyprofitlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvmyprofitPrice, @NonNull TextView tvmyprofitTime,
      @NonNull TextView tvmyprofitTitle) {
    this.rootView = rootView;
    this.tvmyprofitPrice = tvmyprofitPrice;
    this.tvmyprofitTime = tvmyprofitTime;
    this.tvmyprofitTitle = tvmyprofitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyprofitlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyprofitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true it is added to parent here,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.item_myprofitlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyprofitlistBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      // findViewById searches the whole subtree, so these views may sit at any depth under the
      // root.
      id = R.id.tvmyprofitPrice;
      TextView tvmyprofitPrice = rootView.findViewById(id);
      if (tvmyprofitPrice == null) {
        break missingId;
      }

      id = R.id.tvmyprofitTime;
      TextView tvmyprofitTime = rootView.findViewById(id);
      if (tvmyprofitTime == null) {
        break missingId;
      }

      id = R.id.tvmyprofitTitle;
      TextView tvmyprofitTitle = rootView.findViewById(id);
      if (tvmyprofitTitle == null) {
        break missingId;
      }

      return new ItemMyprofitlistBinding((LinearLayout) rootView, tvmyprofitPrice, tvmyprofitTime,
          tvmyprofitTitle);
    }
    // Converts the numeric ID to its resource name, so a missing tvmyprofitTime is reported by
    // that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
