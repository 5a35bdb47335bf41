/*
 * Binds the item_rank_list row, exposing one image view and three text views beneath a
 * LinearLayout root. inflate builds the row, and bind resolves the four ids in order. The private
 * constructor only stores what bind found.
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

public final class ItemRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView child; bind throws ClassCastException if the layout uses an unrelated view type
   * under this id.
   */
  @NonNull
  public final ImageView ivRankListImage;

  @NonNull
  public final TextView tvRankListName;

  @NonNull
  public final TextView tvRankListNum;

  @NonNull
  public final TextView tvRankListRank;

  /**
   * Private so that every instance comes from bind with all four children already checked as
   * non-null.
   */
  private ItemRankListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRankListImage,
      @NonNull TextView tvRankListName, @NonNull TextView tvRankListNum,
      @NonNull TextView tvRankListRank) {
    this.rootView = rootView;
    this.ivRankListImage = ivRankListImage;
    this.tvRankListName = tvRankListName;
    this.tvRankListNum = tvRankListNum;
    this.tvRankListRank = tvRankListRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no LayoutParams from a container; use
    // the three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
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

      id = R.id.tvRankListNum;
      TextView tvRankListNum = rootView.findViewById(id);
      if (tvRankListNum == null) {
        break missingId;
      }

      id = R.id.tvRankListRank;
      TextView tvRankListRank = rootView.findViewById(id);
      if (tvRankListRank == null) {
        break missingId;
      }

      return new ItemRankListBinding((LinearLayout) rootView, ivRankListImage, tvRankListName,
          tvRankListNum, tvRankListRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
