/*
 * Wraps the rocker tank layout so callers reach its 25 child views through typed final fields
 * instead of repeated findViewById calls. inflate builds the view tree from
 * R.layout.layout_rocker_tank_local and passes it to bind. bind looks up every child by id, stops
 * at the first one that is absent, and otherwise hands all of them to the private constructor.
 * Once built, the object holds only fixed references and changes no view itself, so what the views
 * show is up to whoever holds the binding.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.rocker.RockerView;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads also
 * end in bind.
 */
public final class LayoutRockerTankLocalBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and every field below are required: bind never builds a binding with any of them
   * null, so callers can use them without null checks.
   */
  @NonNull
  public final ImageView ivKeyA;

  @NonNull
  public final ImageView ivKeyB;

  @NonNull
  public final ImageView ivKeyG;

  @NonNull
  public final ImageView ivKeyK;

  @NonNull
  public final ImageView ivKeyLock;

  @NonNull
  public final ImageView ivKeyMachineGun;

  @NonNull
  public final ImageView ivKeyMainGun;

  @NonNull
  public final ImageView ivKeyS;

  @NonNull
  public final ImageView ivKeyV;

  @NonNull
  public final ImageView ivLeftArcBottom;

  @NonNull
  public final ImageView ivLeftArcLeft;

  @NonNull
  public final ImageView ivLeftArcRight;

  @NonNull
  public final ImageView ivLeftArcTop;

  @NonNull
  public final ImageView ivRightArcBottom;

  @NonNull
  public final ImageView ivRightArcLeft;

  @NonNull
  public final ImageView ivRightArcRight;

  @NonNull
  public final ImageView ivRightArcTop;

  @NonNull
  public final RelativeLayout rlKeyLessee;

  @NonNull
  public final RelativeLayout rlKeyOwner;

  @NonNull
  public final RelativeLayout rockerExcavatorLeft;

  @NonNull
  public final RelativeLayout rockerExcavatorRight;

  /**
   * RockerView is a project class; bind checks only that a view of that type exists under this id,
   * not its state or settings.
   */
  @NonNull
  public final RockerView rockerViewLeft;

  @NonNull
  public final RockerView rockerViewRight;

  @NonNull
  public final RelativeLayout tipsLeft;

  @NonNull
  public final RelativeLayout tipsRight;

  /**
   * Takes the root and each child in field declaration order and only stores them, so bind must
   * have confirmed every reference non-null first.
   */
  private LayoutRockerTankLocalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivKeyA,
      @NonNull ImageView ivKeyB, @NonNull ImageView ivKeyG, @NonNull ImageView ivKeyK,
      @NonNull ImageView ivKeyLock, @NonNull ImageView ivKeyMachineGun,
      @NonNull ImageView ivKeyMainGun, @NonNull ImageView ivKeyS, @NonNull ImageView ivKeyV,
      @NonNull ImageView ivLeftArcBottom, @NonNull ImageView ivLeftArcLeft,
      @NonNull ImageView ivLeftArcRight, @NonNull ImageView ivLeftArcTop,
      @NonNull ImageView ivRightArcBottom, @NonNull ImageView ivRightArcLeft,
      @NonNull ImageView ivRightArcRight, @NonNull ImageView ivRightArcTop,
      @NonNull RelativeLayout rlKeyLessee, @NonNull RelativeLayout rlKeyOwner,
      @NonNull RelativeLayout rockerExcavatorLeft, @NonNull RelativeLayout rockerExcavatorRight,
      @NonNull RockerView rockerViewLeft, @NonNull RockerView rockerViewRight,
      @NonNull RelativeLayout tipsLeft, @NonNull RelativeLayout tipsRight) {
    this.rootView = rootView;
    this.ivKeyA = ivKeyA;
    this.ivKeyB = ivKeyB;
    this.ivKeyG = ivKeyG;
    this.ivKeyK = ivKeyK;
    this.ivKeyLock = ivKeyLock;
    this.ivKeyMachineGun = ivKeyMachineGun;
    this.ivKeyMainGun = ivKeyMainGun;
    this.ivKeyS = ivKeyS;
    this.ivKeyV = ivKeyV;
    this.ivLeftArcBottom = ivLeftArcBottom;
    this.ivLeftArcLeft = ivLeftArcLeft;
    this.ivLeftArcRight = ivLeftArcRight;
    this.ivLeftArcTop = ivLeftArcTop;
    this.ivRightArcBottom = ivRightArcBottom;
    this.ivRightArcLeft = ivRightArcLeft;
    this.ivRightArcRight = ivRightArcRight;
    this.ivRightArcTop = ivRightArcTop;
    this.rlKeyLessee = rlKeyLessee;
    this.rlKeyOwner = rlKeyOwner;
    this.rockerExcavatorLeft = rockerExcavatorLeft;
    this.rockerExcavatorRight = rockerExcavatorRight;
    this.rockerViewLeft = rockerViewLeft;
    this.rockerViewRight = rockerViewRight;
    this.tipsLeft = tipsLeft;
    this.tipsRight = tipsRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received and cast, not a new lookup.
    return rootView;
  }

  @NonNull
  public static LayoutRockerTankLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout_ attributes, and the returned
    // root is detached until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRockerTankLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build LayoutParams matching
    // the parent type while the tree stays detached; the result is the layout's own root, not
    // parent.
    View root = inflater.inflate(R.layout.layout_rocker_tank_local, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it. The
    // view is added before bind runs, so if bind throws, the inflated tree is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRockerTankLocalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Control reaches the code after this block only through a break, and at that point id holds
    // the id whose lookup returned null.
    missingId: {
      id = R.id.ivKeyA;
      // findViewById checks the root and all of its descendants. The result is cast to ImageView,
      // so a view of another type under this id throws ClassCastException here.
      ImageView ivKeyA = rootView.findViewById(id);
      if (ivKeyA == null) {
        break missingId;
      }

      id = R.id.ivKeyB;
      ImageView ivKeyB = rootView.findViewById(id);
      if (ivKeyB == null) {
        break missingId;
      }

      id = R.id.ivKeyG;
      ImageView ivKeyG = rootView.findViewById(id);
      if (ivKeyG == null) {
        break missingId;
      }

      id = R.id.ivKeyK;
      ImageView ivKeyK = rootView.findViewById(id);
      if (ivKeyK == null) {
        break missingId;
      }

      id = R.id.ivKeyLock;
      ImageView ivKeyLock = rootView.findViewById(id);
      if (ivKeyLock == null) {
        break missingId;
      }

      id = R.id.ivKeyMachineGun;
      ImageView ivKeyMachineGun = rootView.findViewById(id);
      if (ivKeyMachineGun == null) {
        break missingId;
      }

      id = R.id.ivKeyMainGun;
      ImageView ivKeyMainGun = rootView.findViewById(id);
      if (ivKeyMainGun == null) {
        break missingId;
      }

      id = R.id.ivKeyS;
      ImageView ivKeyS = rootView.findViewById(id);
      if (ivKeyS == null) {
        break missingId;
      }

      id = R.id.ivKeyV;
      ImageView ivKeyV = rootView.findViewById(id);
      if (ivKeyV == null) {
        break missingId;
      }

      // The eight arc images are checked left then right, each bottom, left, right, top. For
      // example, if ivLeftArcTop and tipsLeft are both absent, the message names ivLeftArcTop,
      // because later lookups never run.
      id = R.id.ivLeftArcBottom;
      ImageView ivLeftArcBottom = rootView.findViewById(id);
      if (ivLeftArcBottom == null) {
        break missingId;
      }

      id = R.id.ivLeftArcLeft;
      ImageView ivLeftArcLeft = rootView.findViewById(id);
      if (ivLeftArcLeft == null) {
        break missingId;
      }

      id = R.id.ivLeftArcRight;
      ImageView ivLeftArcRight = rootView.findViewById(id);
      if (ivLeftArcRight == null) {
        break missingId;
      }

      id = R.id.ivLeftArcTop;
      ImageView ivLeftArcTop = rootView.findViewById(id);
      if (ivLeftArcTop == null) {
        break missingId;
      }

      id = R.id.ivRightArcBottom;
      ImageView ivRightArcBottom = rootView.findViewById(id);
      if (ivRightArcBottom == null) {
        break missingId;
      }

      id = R.id.ivRightArcLeft;
      ImageView ivRightArcLeft = rootView.findViewById(id);
      if (ivRightArcLeft == null) {
        break missingId;
      }

      id = R.id.ivRightArcRight;
      ImageView ivRightArcRight = rootView.findViewById(id);
      if (ivRightArcRight == null) {
        break missingId;
      }

      id = R.id.ivRightArcTop;
      ImageView ivRightArcTop = rootView.findViewById(id);
      if (ivRightArcTop == null) {
        break missingId;
      }

      id = R.id.rlKeyLessee;
      RelativeLayout rlKeyLessee = rootView.findViewById(id);
      if (rlKeyLessee == null) {
        break missingId;
      }

      id = R.id.rlKeyOwner;
      RelativeLayout rlKeyOwner = rootView.findViewById(id);
      if (rlKeyOwner == null) {
        break missingId;
      }

      id = R.id.rockerExcavatorLeft;
      RelativeLayout rockerExcavatorLeft = rootView.findViewById(id);
      if (rockerExcavatorLeft == null) {
        break missingId;
      }

      id = R.id.rockerExcavatorRight;
      RelativeLayout rockerExcavatorRight = rootView.findViewById(id);
      if (rockerExcavatorRight == null) {
        break missingId;
      }

      // Both RockerView lookups follow the same pattern; a view of a different class under either
      // id fails with a ClassCastException, not the missing-view message.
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

      id = R.id.tipsLeft;
      RelativeLayout tipsLeft = rootView.findViewById(id);
      if (tipsLeft == null) {
        break missingId;
      }

      id = R.id.tipsRight;
      RelativeLayout tipsRight = rootView.findViewById(id);
      if (tipsRight == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; calling bind on any other kind of
      // view throws ClassCastException here, after all 25 lookups have succeeded.
      return new LayoutRockerTankLocalBinding((RelativeLayout) rootView, ivKeyA, ivKeyB, ivKeyG,
          ivKeyK, ivKeyLock, ivKeyMachineGun, ivKeyMainGun, ivKeyS, ivKeyV, ivLeftArcBottom,
          ivLeftArcLeft, ivLeftArcRight, ivLeftArcTop, ivRightArcBottom, ivRightArcLeft,
          ivRightArcRight, ivRightArcTop, rlKeyLessee, rlKeyOwner, rockerExcavatorLeft,
          rockerExcavatorRight, rockerViewLeft, rockerViewRight, tipsLeft, tipsRight);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never get a binding with only some
    // of its views bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
