/*
 * Binds the item_recordhistoryshoucanglist layout to typed references. inflate builds the view
 * tree and passes its root to bind, which finds the image and text children by ID and keeps them
 * with the root. If a child is missing, binding throws a NullPointerException that names it, so a
 * holder exists only when both views were found.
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

public final class ItemRecordhistoryshoucanglistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShouChangClose;

  @NonNull
  public final TextView tvHistoryContent;

  private ItemRecordhistoryshoucanglistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShouChangClose, @NonNull TextView tvHistoryContent) {
    this.rootView = rootView;
    this.ivShouChangClose = ivShouChangClose;
    this.tvHistoryContent = tvHistoryContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordhistoryshoucanglistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordhistoryshoucanglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent still shapes the root's layout
    // params, and attaching is done by addView. Passing true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.item_recordhistoryshoucanglist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordhistoryshoucanglistBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first ID
    // that was not found.
    missingId: {
      id = R.id.ivShouChangClose;
      ImageView ivShouChangClose = rootView.findViewById(id);
      if (ivShouChangClose == null) {
        break missingId;
      }

      id = R.id.tvHistoryContent;
      TextView tvHistoryContent = rootView.findViewById(id);
      if (tvHistoryContent == null) {
        break missingId;
      }

      return new ItemRecordhistoryshoucanglistBinding((LinearLayout) rootView, ivShouChangClose,
          tvHistoryContent);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
