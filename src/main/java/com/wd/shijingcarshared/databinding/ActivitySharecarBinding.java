/*
 * Gives typed access to the views of the activity_sharecar layout, each held in a final field,
 * plus a nested binding for its title area. Both inflate overloads build the view tree and pass it
 * to bind, which resolves each required ID in a fixed order and throws as soon as one is absent.
 * After a successful bind no field is null, and all of them point into the tree returned by
 * getRoot.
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

public final class ActivitySharecarBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout whose root is another type fails
   * there with ClassCastException.
   */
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

  @NonNull
  public final View noBanner;

  /**
   * A binding, not a View: the title's own child views are reached through this object's fields.
   */
  @NonNull
  public final LayoutTitleBinding titleSharecar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XBanner xbanner;

  private ActivitySharecarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCommunity,
      @NonNull ImageView ivDrive, @NonNull ImageView ivWatch, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout llCommunity, @NonNull LinearLayout llDrive,
      @NonNull LinearLayout llWatch, @NonNull View noBanner, @NonNull LayoutTitleBinding titleSharecar,
      @NonNull ViewPager viewPager, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.ivCommunity = ivCommunity;
    this.ivDrive = ivDrive;
    this.ivWatch = ivWatch;
    this.llBanner = llBanner;
    this.llCommunity = llCommunity;
    this.llDrive = llDrive;
    this.llWatch = llWatch;
    this.noBanner = noBanner;
    this.titleSharecar = titleSharecar;
    this.viewPager = viewPager;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharecarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not turned into container LayoutParams and
    // nothing is attached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharecarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout attributes produce matching LayoutParams; attaching happens
    // in the explicit addView below instead.
    View root = inflater.inflate(R.layout.activity_sharecar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharecarBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so breaking out of this block leaves id holding
    // the first missing view in this order.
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

      id = R.id.title_sharecar;
      View titleSharecar = rootView.findViewById(id);
      if (titleSharecar == null) {
        break missingId;
      }
      // The include's root is wrapped as a title binding before the remaining lookups run.
      LayoutTitleBinding binding_titleSharecar = LayoutTitleBinding.bind(titleSharecar);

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

      return new ActivitySharecarBinding((LinearLayout) rootView, ivCommunity, ivDrive, ivWatch,
          llBanner, llCommunity, llDrive, llWatch, noBanner, binding_titleSharecar, viewPager,
          xbanner);
    }
    // For a missing ivDrive, the message ends with a resource name of the form package:id/ivDrive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
