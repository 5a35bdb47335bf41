/*
 * Binds the item_recordhistoryrichang row, which exposes a single tvHistoryContent text view under
 * a LinearLayout root.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ItemRecordhistoryrichangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root. ItemRecordhistorylistBinding uses the same id name, but each
   * binding searches only its own tree.
   */
  @NonNull
  public final TextView tvHistoryContent;

  private ItemRecordhistoryrichangBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHistoryContent) {
    this.rootView = rootView;
    this.tvHistoryContent = tvHistoryContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordhistoryrichangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordhistoryrichangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_recordhistoryrichang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordhistoryrichangBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tvHistoryContent;
      TextView tvHistoryContent = rootView.findViewById(id);
      if (tvHistoryContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when the text
      // view was found.
      return new ItemRecordhistoryrichangBinding((LinearLayout) rootView, tvHistoryContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
