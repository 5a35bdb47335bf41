/*
 * Connects the activity_grade layout to typed fields: three ImageViews, a LinearLayout, a
 * RelativeLayout title row, five text views and a ViewPager. The two inflate methods create the
 * view tree. bind then finds all eleven views by ID in a fixed order and passes them to the
 * private constructor. If any lookup comes back null, bind stops and throws a NullPointerException
 * whose message carries that view's resource name. The root is kept private and returned only by
 * getRoot.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.wd.shijingcarshared.R;

public final class ActivityGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind, which has already checked each of the eleven views
   * for null before calling it.
   */
  private ActivityGradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivGrade, @NonNull LinearLayout llDot,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvDuration, @NonNull TextView tvLength,
      @NonNull TextView tvName, @NonNull TextView tvRules, @NonNull TextView tvTimes,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivGrade = ivGrade;
    this.llDot = llDot;
    this.rlTitle = rlTitle;
    this.tvDuration = tvDuration;
    this.tvLength = tvLength;
    this.tvName = tvName;
    this.tvRules = tvRules;
    this.tvTimes = tvTimes;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the result; with true,
    // inflate would return the parent and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.activity_grade, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from ivAvatar to viewPager. If several views are missing, only the first in this
    // order is reported. For example, with both ivGrade and viewPager absent, the message names
    // ivGrade.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Some IDs use underscores, such as iv_back and rl_title, while their fields are camelCase.
      // The lookup depends on the ID, not the field name.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGrade;
      ImageView ivGrade = rootView.findViewById(id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.llDot;
      LinearLayout llDot = rootView.findViewById(id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All eleven views were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityGradeBinding((LinearLayout) rootView, ivAvatar, ivBack, ivGrade, llDot,
          rlTitle, tvDuration, tvLength, tvName, tvRules, tvTimes, viewPager);
    }
    // Converts the failing int ID into its resource name for the message. A missing tvRules gives
    // "Missing required view with ID: " followed by a name ending in "id/tvRules".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
