/*
 * Holds references to the views of R.layout.activity_invalid_exchange_volume: a LinearLayout root,
 * a nested LayoutTitleBinding for an included title layout, and a RecyclerView. The inflate
 * methods build the tree and pass it to bind. bind resolves both children by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityInvalidExchangeVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleInvalidRoll;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityInvalidExchangeVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleInvalidRoll, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeTitleInvalidRoll = includeTitleInvalidRoll;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvalidExchangeVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvalidExchangeVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invalid_exchange_volume, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvalidExchangeVolumeBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.include_title_invalidRoll;
      // The included layout is looked up as a plain View rather than a concrete widget class. A
      // null here means the id set on the include is not in the tree.
      View includeTitleInvalidRoll = rootView.findViewById(id);
      if (includeTitleInvalidRoll == null) {
        break missingId;
      }
      // The nested binding is built before recyclerView is checked. If recyclerView is absent,
      // that binding is discarded and the exception names recyclerView.
      LayoutTitleBinding binding_includeTitleInvalidRoll = LayoutTitleBinding.bind(includeTitleInvalidRoll);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityInvalidExchangeVolumeBinding((LinearLayout) rootView,
          binding_includeTitleInvalidRoll, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
