/*
 * Binds the item_gpsbuglist row layout, whose LinearLayout root doubles as the llAll field,
 * together with the tvName and tvPrice text views. bind takes llAll straight from the root, then
 * looks up the two TextViews and throws a NullPointerException naming the first one that is
 * absent.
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

public final class ItemGpsbuglistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemGpsbuglistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGpsbuglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGpsbuglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gpsbuglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGpsbuglistBinding bind(@NonNull View rootView) {
    int id;
    // llAll needs no lookup or null check, but the cast throws ClassCastException at once if the
    // root is not a LinearLayout, before either TextView is searched.
    missingId: {
      // The root layout itself is the llAll view.
      LinearLayout llAll = (LinearLayout) rootView;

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

      // The same root object is passed twice, as rootView and as llAll, so getRoot() and llAll
      // refer to one view.
      return new ItemGpsbuglistBinding((LinearLayout) rootView, llAll, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
