/*
 * Keeps typed references to a background image ivbg, a second image view tvStateGaizhuang and a
 * title text inside a RelativeLayout built from item_beijianshow. Inflation always funnels into
 * bind, which looks up the three ids and wraps them with the root. getRoot returns that
 * RelativeLayout for display.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ItemBeijianshowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivbg;

  /**
   * Typed as ImageView to match the lookup in bind, so code calling setText on it will not
   * compile.
   */
  @NonNull
  public final ImageView tvStateGaizhuang;

  @NonNull
  public final TextView tvTitle;

  private ItemBeijianshowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivbg,
      @NonNull ImageView tvStateGaizhuang, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivbg = ivbg;
    this.tvStateGaizhuang = tvStateGaizhuang;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeijianshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeijianshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachment, if wanted, happens on the next
    // lines, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_beijianshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeijianshowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivbg;
      ImageView ivbg = rootView.findViewById(id);
      if (ivbg == null) {
        break missingId;
      }

      id = R.id.tvStateGaizhuang;
      ImageView tvStateGaizhuang = rootView.findViewById(id);
      if (tvStateGaizhuang == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded, so only the unchecked cast to RelativeLayout can still fail.
      return new ItemBeijianshowBinding((RelativeLayout) rootView, ivbg, tvStateGaizhuang, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
