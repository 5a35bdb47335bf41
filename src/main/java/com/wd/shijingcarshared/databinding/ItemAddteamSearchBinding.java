/*
 * Binds the item_addteam_search layout, a LinearLayout root with an image view, an inner
 * LinearLayout and a text view, through the same inflate-then-bind path as the other bindings.
 * bind either returns all three children non-null or throws naming the first id it fails to find.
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

public final class ItemAddteamSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeamHead;

  @NonNull
  public final LinearLayout llAddTeamList;

  @NonNull
  public final TextView tvName;

  private ItemAddteamSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTeamHead,
      @NonNull LinearLayout llAddTeamList, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivTeamHead = ivTeamHead;
    this.llAddTeamList = llAddTeamList;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddteamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddteamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it when asked, and in that case it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_addteam_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddteamSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.ivTeamHead;
      ImageView ivTeamHead = rootView.findViewById(R.id.ivTeamHead);
      if (ivTeamHead == null) {
        break missingId;
      }

      id = R.id.llAddTeamList;
      LinearLayout llAddTeamList = rootView.findViewById(R.id.llAddTeamList);
      if (llAddTeamList == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // Only reached once ivTeamHead, llAddTeamList and tvName are all found; the root cast fails
      // with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemAddteamSearchBinding((LinearLayout) rootView, ivTeamHead, llAddTeamList,
          tvName);
    }
    // With ivTeamHead present but llAddTeamList absent, id is R.id.llAddTeamList at the break, and
    // tvName is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
