/*
 * Wraps the layout_bottom_sheet layout, a LinearLayout root with seventeen child views of mixed
 * types: a HorizontalScrollView, a RecyclerView, two LinearLayouts, three ImageViews, a
 * RelativeLayout and nine TextViews. Both inflate methods end in bind, which looks up all
 * seventeen in field order. It throws NullPointerException naming the first one absent, or
 * otherwise passes them to the private constructor in the same order. Callers then reach each
 * child through its final field, and getRoot returns the LinearLayout root.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvMenu;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final LinearLayout indicatorTrack;

  @NonNull
  public final ImageView ivsvip;

  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Bound from R.id.top_image; the field name is the camel case form of that id.
   */
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView tvDriveSchool;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvOwnDrive;

  /**
   * Declared as an ImageView despite its tv prefix, so it offers only ImageView methods; casting
   * it to TextView throws ClassCastException.
   */
  @NonNull
  public final ImageView tvRefresh;

  @NonNull
  public final TextView tvShareFind;

  @NonNull
  public final TextView tvShortCard;

  /**
   * Holds a RelativeLayout, not a TextView, so TextView methods are not available on it directly.
   */
  @NonNull
  public final RelativeLayout tvSvip;

  @NonNull
  public final TextView tvSvipGrade;

  @NonNull
  public final TextView tvTask;

  /**
   * Parameter order matches both the field order and bind's lookup order. Arguments are passed by
   * position, so adding a view means changing all three together.
   */
  private LayoutBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvMenu, @NonNull TextView indicator,
      @NonNull LinearLayout indicatorTrack, @NonNull ImageView ivsvip, @NonNull LinearLayout lltop,
      @NonNull RecyclerView recyclerview, @NonNull ImageView topImage,
      @NonNull TextView tvDriveSchool, @NonNull TextView tvLive, @NonNull TextView tvMatch,
      @NonNull TextView tvOwnDrive, @NonNull ImageView tvRefresh, @NonNull TextView tvShareFind,
      @NonNull TextView tvShortCard, @NonNull RelativeLayout tvSvip, @NonNull TextView tvSvipGrade,
      @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.hsvMenu = hsvMenu;
    this.indicator = indicator;
    this.indicatorTrack = indicatorTrack;
    this.ivsvip = ivsvip;
    this.lltop = lltop;
    this.recyclerview = recyclerview;
    this.topImage = topImage;
    this.tvDriveSchool = tvDriveSchool;
    this.tvLive = tvLive;
    this.tvMatch = tvMatch;
    this.tvOwnDrive = tvOwnDrive;
    this.tvRefresh = tvRefresh;
    this.tvShareFind = tvShareFind;
    this.tvShortCard = tvShortCard;
    this.tvSvip = tvSvip;
    this.tvSvipGrade = tvSvipGrade;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout parameters and attaches by addView only when
   * attachToParent is true; true with a null parent throws NullPointerException.
   */
  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All seventeen lookups run before the root is cast to LinearLayout in the return, so a wrong
   * root type throws ClassCastException only after every child has been found.
   */
  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failing lookup. For example, if tvMatch is absent, the first nine
    // lookups succeed, id equals R.id.tvMatch, and the exception message carries that resource
    // name.
    missingId: {
      id = R.id.hsvMenu;
      HorizontalScrollView hsvMenu = rootView.findViewById(id);
      if (hsvMenu == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorTrack;
      LinearLayout indicatorTrack = rootView.findViewById(id);
      if (indicatorTrack == null) {
        break missingId;
      }

      id = R.id.ivsvip;
      ImageView ivsvip = rootView.findViewById(id);
      if (ivsvip == null) {
        break missingId;
      }

      id = R.id.lltop;
      LinearLayout lltop = rootView.findViewById(id);
      if (lltop == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // findViewById is generic, so the type here comes from the variable's declaration. A view
      // with this id of another type throws ClassCastException at this assignment rather than
      // being reported as missing.
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tvDriveSchool;
      TextView tvDriveSchool = rootView.findViewById(id);
      if (tvDriveSchool == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvMatch;
      TextView tvMatch = rootView.findViewById(id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tvOwnDrive;
      TextView tvOwnDrive = rootView.findViewById(id);
      if (tvOwnDrive == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      ImageView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvShareFind;
      TextView tvShareFind = rootView.findViewById(id);
      if (tvShareFind == null) {
        break missingId;
      }

      id = R.id.tvShortCard;
      TextView tvShortCard = rootView.findViewById(id);
      if (tvShortCard == null) {
        break missingId;
      }

      id = R.id.tvSvip;
      RelativeLayout tvSvip = rootView.findViewById(id);
      if (tvSvip == null) {
        break missingId;
      }

      id = R.id.tvSvipGrade;
      TextView tvSvipGrade = rootView.findViewById(id);
      if (tvSvipGrade == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      return new LayoutBottomSheetBinding((LinearLayout) rootView, hsvMenu, indicator,
          indicatorTrack, ivsvip, lltop, recyclerview, topImage, tvDriveSchool, tvLive, tvMatch,
          tvOwnDrive, tvRefresh, tvShareFind, tvShortCard, tvSvip, tvSvipGrade, tvTask);
    }
    // Converts the failing id into its resource name; an id that cannot be resolved makes this
    // call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
