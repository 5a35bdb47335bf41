/*
 * Binds layout_rocker_robotbog's root and its four children, a RockerView on each side plus the
 * RelativeLayout that holds each one, to typed final fields. The inflate overloads inflate that
 * layout and pass the root to bind; bind can also be called on a tree inflated elsewhere. Each ID
 * is looked up in turn, and the first one not found is reported in a NullPointerException, so an
 * instance either has every field set or is not created.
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
public final class LayoutRockerRobotbogBinding implements ViewBinding {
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
   * Only bind calls this, after confirming that each child view was found.
   */
  private LayoutRockerRobotbogBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutRockerRobotbogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRockerRobotbogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that LayoutInflater returns the new root rather than the
    // parent; attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_rocker_robotbog, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent.addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRockerRobotbogBinding bind(@NonNull View rootView) {
    // Holds the current ID across the labeled block, so that the code after a break can report
    // which lookup failed.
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

      // The root must be a RelativeLayout for this cast to succeed; the child lookups before it do
      // not check the root's type.
      return new LayoutRockerRobotbogBinding((RelativeLayout) rootView, rlRockerViewLeft,
          rlRockerViewRight, rockerViewLeft, rockerViewRight);
    }
    // If, say, rlRockerViewLeft is missing, bind stops at the first check, and only that ID is
    // named, even when others are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
