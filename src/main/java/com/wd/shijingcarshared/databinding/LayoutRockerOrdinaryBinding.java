/*
 * Binds the two RockerView controls of layout_rocker_ordinary, together with the RelativeLayout
 * that holds each one, to typed final fields. Instances come from inflate, which inflates the
 * layout and passes its root to bind, or from bind called directly on an inflated tree. bind
 * checks the four IDs in order and throws at the first one missing, naming it.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.rocker.RockerView;

@SuppressWarnings("unused")
public final class LayoutRockerOrdinaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRockerViewLeft;

  @NonNull
  public final RelativeLayout rlRockerViewRight;

  @NonNull
  public final RockerView rockerViewLeft;

  @NonNull
  public final RockerView rockerViewRight;

  /**
   * Private, so only bind creates instances, and only after all four lookups have returned views.
   */
  private LayoutRockerOrdinaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRockerViewLeft, @NonNull RelativeLayout rlRockerViewRight,
      @NonNull RockerView rockerViewLeft, @NonNull RockerView rockerViewRight) {
    this.rootView = rootView;
    this.rlRockerViewLeft = rlRockerViewLeft;
    this.rlRockerViewRight = rlRockerViewRight;
    this.rockerViewLeft = rockerViewLeft;
    this.rockerViewRight = rockerViewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRockerOrdinaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRockerOrdinaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the inflated root, not the parent, is returned; it
    // is then added to the parent by hand.
    View root = inflater.inflate(R.layout.layout_rocker_ordinary, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRockerOrdinaryBinding bind(@NonNull View rootView) {
    // Outlives the labeled block, so after a break it names the ID that could not be found.
    int id;
    missingId: {
      id = R.id.rlRockerViewLeft;
      RelativeLayout rlRockerViewLeft = rootView.findViewById(id);
      if (rlRockerViewLeft == null) {
        break missingId;
      }

      id = R.id.rlRockerViewRight;
      RelativeLayout rlRockerViewRight = rootView.findViewById(id);
      if (rlRockerViewRight == null) {
        break missingId;
      }

      id = R.id.rockerViewLeft;
      RockerView rockerViewLeft = rootView.findViewById(id);
      if (rockerViewLeft == null) {
        break missingId;
      }

      id = R.id.rockerViewRight;
      RockerView rockerViewRight = rootView.findViewById(id);
      if (rockerViewRight == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a RelativeLayout; any other root
      // type throws ClassCastException here.
      return new LayoutRockerOrdinaryBinding((RelativeLayout) rootView, rlRockerViewLeft,
          rlRockerViewRight, rockerViewLeft, rockerViewRight);
    }
    // For example, if rockerViewRight is absent, the loop breaks with id set to
    // R.id.rockerViewRight, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
