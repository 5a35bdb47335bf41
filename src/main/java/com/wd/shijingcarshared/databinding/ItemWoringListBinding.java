/*
 * Wraps the item_woring_list layout, a LinearLayout root with three ImageViews, an inner
 * LinearLayout and three TextViews, each found by id. Both inflate methods end in bind, which
 * looks the seven views up in field order. It throws NullPointerException naming the first one
 * absent, or passes all seven to the private constructor. Callers then use the final fields and
 * getRoot without further lookups.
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

import com.wd.shijingcarshared.R;

public final class ItemWoringListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final LinearLayout llWorkerContent;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvLiuyan;

  @NonNull
  public final TextView tvRightText;

  /**
   * Private; bind calls it only after all seven lookups have returned non-null views, and the
   * arguments are matched by position to the fields.
   */
  private ItemWoringListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull ImageView ivImage3,
      @NonNull LinearLayout llWorkerContent, @NonNull TextView tvLeftText,
      @NonNull TextView tvLiuyan, @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.llWorkerContent = llWorkerContent;
    this.tvLeftText = tvLeftText;
    this.tvLiuyan = tvLiuyan;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is neither attached nor given layout parameters from a parent.
   */
  @NonNull
  public static ItemWoringListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout parameters and attaches by addView only when asked;
   * passing true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemWoringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_woring_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field except rootView comes from findViewById, so any of the seven can be reported
   * missing. A root that is not a LinearLayout is rejected by the cast at the return.
   */
  @NonNull
  public static ItemWoringListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id tracks the lookup in progress. For example, a missing ivImage3 leaves id at R.id.ivImage3
    // after ivImage1 and ivImage2 were found, and the throw below reports it.
    missingId: {
      id = R.id.ivImage1;
      ImageView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      ImageView ivImage3 = rootView.findViewById(id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.llWorkerContent;
      LinearLayout llWorkerContent = rootView.findViewById(id);
      if (llWorkerContent == null) {
        break missingId;
      }

      id = R.id.tvLeftText;
      TextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tvLiuyan;
      TextView tvLiuyan = rootView.findViewById(id);
      if (tvLiuyan == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      return new ItemWoringListBinding((LinearLayout) rootView, ivImage1, ivImage2, ivImage3,
          llWorkerContent, tvLeftText, tvLiuyan, tvRightText);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
