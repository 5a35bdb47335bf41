/*
 * Binds the item_garageblacklist row layout, a LinearLayout root with three TextViews, so callers
 * reach tvGoOut, tvName and tvTime through fields. inflate feeds bind, which checks each id in
 * order and throws a NullPointerException naming the first one missing, so a returned binding
 * never holds a null view.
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

public final class ItemGarageblacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemGarageblacklistBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoOut,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvGoOut = tvGoOut;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGarageblacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarageblacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true the root is then added to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.item_garageblacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarageblacklistBinding bind(@NonNull View rootView) {
    int id;
    // A missing tvName, for example, leaves id set to R.id.tvName, and the break skips the
    // constructor and lands on the throw.
    missingId: {
      id = R.id.tvGoOut;
      TextView tvGoOut = rootView.findViewById(id);
      if (tvGoOut == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemGarageblacklistBinding((LinearLayout) rootView, tvGoOut, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
