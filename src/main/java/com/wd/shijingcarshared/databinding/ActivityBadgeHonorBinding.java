/*
 * Gives typed access to the activity_badge_honor layout: a LinearLayout root holding a back
 * ImageView, three level ImageViews, three TextViews and a ViewPager. Both inflate overloads
 * create the tree and delegate to bind. bind resolves all eight ids in field order and only then
 * builds the object. There is no included layout here, so each field is a direct result of
 * findViewById on the root or its descendants.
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
import androidx.viewpager.widget.ViewPager;

import com.wd.shijingcarshared.R;

public final class ActivityBadgeHonorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The first of three ImageViews under separate ids ivBottomLevel1 to ivBottomLevel3; each is
   * checked on its own, so the first absent one decides the error text.
   */
  @NonNull
  public final ImageView ivBottomLevel1;

  @NonNull
  public final ImageView ivBottomLevel2;

  @NonNull
  public final ImageView ivBottomLevel3;

  @NonNull
  public final TextView tvLevelState;

  @NonNull
  public final TextView tvTeamLevel;

  @NonNull
  public final TextView tvTips;

  /**
   * The androidx ViewPager class; the lookup result is cast to this type, so a different widget
   * under this id fails inside bind with a ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ActivityBadgeHonorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBottomLevel1, @NonNull ImageView ivBottomLevel2,
      @NonNull ImageView ivBottomLevel3, @NonNull TextView tvLevelState,
      @NonNull TextView tvTeamLevel, @NonNull TextView tvTips, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBottomLevel1 = ivBottomLevel1;
    this.ivBottomLevel2 = ivBottomLevel2;
    this.ivBottomLevel3 = ivBottomLevel3;
    this.tvLevelState = tvLevelState;
    this.tvTeamLevel = tvTeamLevel;
    this.tvTips = tvTips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeHonorBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so the single addView below is the only attach
    // and happens only on request.
    View root = inflater.inflate(R.layout.activity_badge_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeHonorBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups follow field order, so when several ids are missing the one named in the error is
      // the earliest, ivBack before ivBottomLevel1 and so on.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBottomLevel1;
      ImageView ivBottomLevel1 = rootView.findViewById(id);
      if (ivBottomLevel1 == null) {
        break missingId;
      }

      id = R.id.ivBottomLevel2;
      ImageView ivBottomLevel2 = rootView.findViewById(id);
      if (ivBottomLevel2 == null) {
        break missingId;
      }

      id = R.id.ivBottomLevel3;
      ImageView ivBottomLevel3 = rootView.findViewById(id);
      if (ivBottomLevel3 == null) {
        break missingId;
      }

      id = R.id.tvLevelState;
      TextView tvLevelState = rootView.findViewById(id);
      if (tvLevelState == null) {
        break missingId;
      }

      id = R.id.tvTeamLevel;
      TextView tvTeamLevel = rootView.findViewById(id);
      if (tvTeamLevel == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after all eight views are found, so a wrong root type surfaces
      // only once the id checks pass.
      return new ActivityBadgeHonorBinding((LinearLayout) rootView, ivBack, ivBottomLevel1,
          ivBottomLevel2, ivBottomLevel3, tvLevelState, tvTeamLevel, tvTips, viewPager);
    }
    // For example, a layout lacking tvTips leaves id at R.id.tvTips, and getResourceName turns it
    // into the package:type/entry name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
