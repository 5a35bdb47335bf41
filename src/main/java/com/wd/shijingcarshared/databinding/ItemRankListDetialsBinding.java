/*
 * Binds the item_rank_list_detials row, which holds two image views and three text views under a
 * LinearLayout root. Both inflate overloads feed the new tree to bind. bind resolves the five ids
 * in order and builds the instance only if none is missing.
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

public final class ItemRankListDetialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so despite its name it takes drawables, not text.
   */
  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivRankListImage;

  @NonNull
  public final TextView tvRankListName;

  /**
   * This layout uses its own id, R.id.tvRankListRankNum, distinct from tvRankListNum in
   * ItemRankListBinding.
   */
  @NonNull
  public final TextView tvRankListRankNum;

  @NonNull
  public final TextView tvRankListTime;

  private ItemRankListDetialsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNum,
      @NonNull ImageView ivRankListImage, @NonNull TextView tvRankListName,
      @NonNull TextView tvRankListRankNum, @NonNull TextView tvRankListTime) {
    this.rootView = rootView;
    this.ivNum = ivNum;
    this.ivRankListImage = ivRankListImage;
    this.tvRankListName = tvRankListName;
    this.tvRankListRankNum = tvRankListRankNum;
    this.tvRankListTime = tvRankListTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListDetialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only attachment. Passing true for
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rank_list_detials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListDetialsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivNum;
      ImageView ivNum = rootView.findViewById(id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.ivRankListImage;
      ImageView ivRankListImage = rootView.findViewById(id);
      if (ivRankListImage == null) {
        break missingId;
      }

      id = R.id.tvRankListName;
      TextView tvRankListName = rootView.findViewById(id);
      if (tvRankListName == null) {
        break missingId;
      }

      id = R.id.tvRankListRankNum;
      TextView tvRankListRankNum = rootView.findViewById(id);
      if (tvRankListRankNum == null) {
        break missingId;
      }

      id = R.id.tvRankListTime;
      TextView tvRankListTime = rootView.findViewById(id);
      if (tvRankListTime == null) {
        break missingId;
      }

      return new ItemRankListDetialsBinding((LinearLayout) rootView, ivNum, ivRankListImage,
          tvRankListName, tvRankListRankNum, tvRankListTime);
    }
    // getResourceName expands the numeric id to its full package:type/entry name for the message,
    // or throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
