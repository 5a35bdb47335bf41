/*
 * Binds the ten views of the fragment_find layout to public final fields of a single object. Both
 * inflate overloads load the layout detached and then delegate to bind, which finds each view
 * under the LinearLayout root by id and fails on the first one it cannot find. The fields are set
 * once in the private constructor and never change afterwards.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.XBanner;
import com.wd.shijingcarshared.R;

/**
 * 发现
 */
public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommunity;

  @NonNull
  public final ImageView ivDrive;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final LinearLayout llDrive;

  @NonNull
  public final LinearLayout llWatch;

  /**
   * Declared as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View noBanner;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XBanner xbanner;

  private FragmentFindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCommunity,
      @NonNull ImageView ivDrive, @NonNull ImageView ivWatch, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout llCommunity, @NonNull LinearLayout llDrive,
      @NonNull LinearLayout llWatch, @NonNull View noBanner, @NonNull ViewPager viewPager,
      @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.ivCommunity = ivCommunity;
    this.ivDrive = ivDrive;
    this.ivWatch = ivWatch;
    this.llBanner = llBanner;
    this.llCommunity = llCommunity;
    this.llDrive = llDrive;
    this.llWatch = llWatch;
    this.noBanner = noBanner;
    this.viewPager = viewPager;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attachment is done by hand below. This way bind
    // receives the layout's own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id pointing at the missing
    // view. Views after the first missing one are not looked up at all.
    missingId: {
      id = R.id.ivCommunity;
      ImageView ivCommunity = rootView.findViewById(id);
      if (ivCommunity == null) {
        break missingId;
      }

      id = R.id.ivDrive;
      ImageView ivDrive = rootView.findViewById(id);
      if (ivDrive == null) {
        break missingId;
      }

      id = R.id.ivWatch;
      ImageView ivWatch = rootView.findViewById(id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = rootView.findViewById(id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llCommunity;
      LinearLayout llCommunity = rootView.findViewById(id);
      if (llCommunity == null) {
        break missingId;
      }

      id = R.id.llDrive;
      LinearLayout llDrive = rootView.findViewById(id);
      if (llDrive == null) {
        break missingId;
      }

      id = R.id.llWatch;
      LinearLayout llWatch = rootView.findViewById(id);
      if (llWatch == null) {
        break missingId;
      }

      id = R.id.noBanner;
      View noBanner = rootView.findViewById(id);
      if (noBanner == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = rootView.findViewById(id);
      if (xbanner == null) {
        break missingId;
      }

      // All ten views were found. The cast assumes the root is a LinearLayout and throws
      // ClassCastException otherwise.
      return new FragmentFindBinding((LinearLayout) rootView, ivCommunity, ivDrive, ivWatch,
          llBanner, llCommunity, llDrive, llWatch, noBanner, viewPager, xbanner);
    }
    // Turns the numeric id into its resource name and reports it in a NullPointerException. For
    // example, when the XBanner view is absent, the name ends in id/xbanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
