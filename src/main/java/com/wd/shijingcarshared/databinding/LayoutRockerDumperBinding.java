/*
 * Binds the seven required child views of the layout_rocker_dumper layout into typed final fields.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up every view by
 * ID and calls the private constructor only after all seven were found, so a binding exists only
 * when every view is present. Callers read the fields and use getRoot to reach the tree itself.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.rocker.RockerView;

public final class LayoutRockerDumperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDumpBedDown;

  @NonNull
  public final ImageView ivDumpBedUp;

  @NonNull
  public final LinearLayout llDumperBottom;

  @NonNull
  public final RelativeLayout rlRockerViewLeft;

  @NonNull
  public final RelativeLayout rlRockerViewRight;

  @NonNull
  public final RockerView rockerViewLeft;

  @NonNull
  public final RockerView rockerViewRight;

  private LayoutRockerDumperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDumpBedDown, @NonNull ImageView ivDumpBedUp,
      @NonNull LinearLayout llDumperBottom, @NonNull RelativeLayout rlRockerViewLeft,
      @NonNull RelativeLayout rlRockerViewRight, @NonNull RockerView rockerViewLeft,
      @NonNull RockerView rockerViewRight) {
    this.rootView = rootView;
    this.ivDumpBedDown = ivDumpBedDown;
    this.ivDumpBedUp = ivDumpBedUp;
    this.llDumperBottom = llDumperBottom;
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
  public static LayoutRockerDumperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params; the caller attaches
    // the view and supplies params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRockerDumperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root and not the parent.
    // parent is still passed so the root gets layout params of the parent's type. When
    // attachToParent is true, the addView below does the attaching and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_rocker_dumper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static LayoutRockerDumperBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's ID. The
    // block ends in a return, so the code after it runs only on a break.
    missingId: {
      id = R.id.ivDumpBedDown;
      ImageView ivDumpBedDown = rootView.findViewById(id);
      if (ivDumpBedDown == null) {
        break missingId;
      }

      id = R.id.ivDumpBedUp;
      ImageView ivDumpBedUp = rootView.findViewById(id);
      if (ivDumpBedUp == null) {
        break missingId;
      }

      id = R.id.llDumperBottom;
      LinearLayout llDumperBottom = rootView.findViewById(id);
      if (llDumperBottom == null) {
        break missingId;
      }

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

      // The root itself must be a RelativeLayout or this cast throws ClassCastException, even
      // after all seven lookups succeed.
      return new LayoutRockerDumperBinding((RelativeLayout) rootView, ivDumpBedDown, ivDumpBedUp,
          llDumperBottom, rlRockerViewLeft, rlRockerViewRight, rockerViewLeft, rockerViewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
