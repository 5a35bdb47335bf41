/*
 * Wraps a layout whose root view is itself a single TextView, so the root and the ivflynum field
 * are the same object and no child lookups are needed.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class MapFlyNumCarBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView ivflynum;

  private MapFlyNumCarBinding(@NonNull TextView rootView, @NonNull TextView ivflynum) {
    this.rootView = rootView;
    this.ivflynum = ivflynum;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFlyNumCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFlyNumCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, while attachment
    // happens separately below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.map_fly_num_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFlyNumCarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This just reinterprets the root, and a root that is not a TextView fails this cast with
    // ClassCastException.
    TextView ivflynum = (TextView) rootView;

    return new MapFlyNumCarBinding((TextView) rootView, ivflynum);
  }
}
