/*
 * Binds the item_recordhistorylist row. Its LinearLayout root also serves as llRecordHistory, and
 * one image view and one text view are found by id.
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

public final class ItemRecordhistorylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShouChang;

  /**
   * Same object as rootView; bind assigns the root directly instead of searching for it.
   */
  @NonNull
  public final LinearLayout llRecordHistory;

  @NonNull
  public final TextView tvHistoryContent;

  private ItemRecordhistorylistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShouChang, @NonNull LinearLayout llRecordHistory,
      @NonNull TextView tvHistoryContent) {
    this.rootView = rootView;
    this.ivShouChang = ivShouChang;
    this.llRecordHistory = llRecordHistory;
    this.tvHistoryContent = tvHistoryContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordhistorylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordhistorylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only in the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recordhistorylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordhistorylistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivShouChang;
      ImageView ivShouChang = rootView.findViewById(id);
      if (ivShouChang == null) {
        break missingId;
      }

      // Needs no lookup, so it cannot trigger the break. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout llRecordHistory = (LinearLayout) rootView;

      id = R.id.tvHistoryContent;
      TextView tvHistoryContent = rootView.findViewById(id);
      if (tvHistoryContent == null) {
        break missingId;
      }

      // Only ivShouChang and tvHistoryContent can be missing, and the root is passed as both the
      // first and third argument.
      return new ItemRecordhistorylistBinding((LinearLayout) rootView, ivShouChang, llRecordHistory,
          tvHistoryContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
