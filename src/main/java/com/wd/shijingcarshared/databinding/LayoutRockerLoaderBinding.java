/*
 * Binds the views of the layout_rocker_loader layout to typed final fields, so callers reach them
 * without lookups of their own. Callers get an instance from either inflate method, which inflates
 * the layout and passes its root to bind, or by calling bind on a view tree that is already
 * inflated. bind looks up eleven child IDs in a fixed order and throws with the resource name of
 * the first ID it cannot find, so no partly filled object is ever returned. Once built, an
 * instance holds only these references and keeps no other state.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.rocker.RockerView;

@SuppressWarnings("unused")
public final class LayoutRockerLoaderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLoaderBottom;

  @NonNull
  public final ImageView loaderBoomDown;

  @NonNull
  public final ImageView loaderBoomUp;

  @NonNull
  public final ImageView loaderBucketDown;

  @NonNull
  public final ImageView loaderBucketUp;

  @NonNull
  public final RelativeLayout rlRockerViewLeft;

  @NonNull
  public final RelativeLayout rlRockerViewRight;

  @NonNull
  public final RockerView rockerViewLeft;

  @NonNull
  public final RockerView rockerViewRight;

  @NonNull
  public final AppCompatSeekBar skBoom;

  @NonNull
  public final AppCompatSeekBar skBucket;

  /**
   * Private, so instances come only from bind, which has already checked that every child
   * reference is non-null.
   */
  private LayoutRockerLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLoaderBottom, @NonNull ImageView loaderBoomDown,
      @NonNull ImageView loaderBoomUp, @NonNull ImageView loaderBucketDown,
      @NonNull ImageView loaderBucketUp, @NonNull RelativeLayout rlRockerViewLeft,
      @NonNull RelativeLayout rlRockerViewRight, @NonNull RockerView rockerViewLeft,
      @NonNull RockerView rockerViewRight, @NonNull AppCompatSeekBar skBoom,
      @NonNull AppCompatSeekBar skBucket) {
    this.rootView = rootView;
    this.llLoaderBottom = llLoaderBottom;
    this.loaderBoomDown = loaderBoomDown;
    this.loaderBoomUp = loaderBoomUp;
    this.loaderBucketDown = loaderBucketDown;
    this.loaderBucketUp = loaderBucketUp;
    this.rlRockerViewLeft = rlRockerViewLeft;
    this.rlRockerViewRight = rlRockerViewRight;
    this.rockerViewLeft = rockerViewLeft;
    this.rockerViewRight = rockerViewRight;
    this.skBoom = skBoom;
    this.skBucket = skBucket;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRockerLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, and the caller
    // must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRockerLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root. The parent is still passed so that its layout
    // params are built from the root's layout attributes.
    View root = inflater.inflate(R.layout.layout_rocker_loader, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRockerLoaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // just failed; the error message reads it.
    int id;
    missingId: {
      id = R.id.llLoaderBottom;
      // findViewById searches rootView and its descendants. If it finds a view of another class
      // than the declared local, the assignment throws ClassCastException instead of yielding
      // null.
      LinearLayout llLoaderBottom = rootView.findViewById(id);
      if (llLoaderBottom == null) {
        break missingId;
      }

      id = R.id.loaderBoomDown;
      ImageView loaderBoomDown = rootView.findViewById(id);
      if (loaderBoomDown == null) {
        break missingId;
      }

      id = R.id.loaderBoomUp;
      ImageView loaderBoomUp = rootView.findViewById(id);
      if (loaderBoomUp == null) {
        break missingId;
      }

      id = R.id.loaderBucketDown;
      ImageView loaderBucketDown = rootView.findViewById(id);
      if (loaderBucketDown == null) {
        break missingId;
      }

      id = R.id.loaderBucketUp;
      ImageView loaderBucketUp = rootView.findViewById(id);
      if (loaderBucketUp == null) {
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

      // These resource IDs use underscores, unlike the camelCase field names, so a search of the
      // layout by field name will not find them.
      id = R.id.sk_boom;
      AppCompatSeekBar skBoom = rootView.findViewById(id);
      if (skBoom == null) {
        break missingId;
      }

      id = R.id.sk_bucket;
      AppCompatSeekBar skBucket = rootView.findViewById(id);
      if (skBucket == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast assumes the root element is a
      // RelativeLayout; for any other root type it throws ClassCastException here, after every
      // child lookup has passed.
      return new LayoutRockerLoaderBinding((RelativeLayout) rootView, llLoaderBottom, loaderBoomDown,
          loaderBoomUp, loaderBucketDown, loaderBucketUp, rlRockerViewLeft, rlRockerViewRight,
          rockerViewLeft, rockerViewRight, skBoom, skBucket);
    }
    // Reached only through a break. For example, if sk_bucket is absent, id holds R.id.sk_bucket
    // and the message ends with that ID's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
