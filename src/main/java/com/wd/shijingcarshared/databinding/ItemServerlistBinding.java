/*
 * Turns the item_serverlist layout into a holder for its root and four typed children: two images,
 * a nested LinearLayout and a name text. inflate creates the tree and hands it to bind. bind looks
 * up each child by ID in declaration order and builds the holder only if every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ItemServerlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChooseStatte;

  @NonNull
  public final ImageView ivServertState;

  @NonNull
  public final LinearLayout llItemServer;

  @NonNull
  public final TextView tvServerName;

  private ItemServerlistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChooseStatte, @NonNull ImageView ivServertState,
      @NonNull LinearLayout llItemServer, @NonNull TextView tvServerName) {
    this.rootView = rootView;
    this.ivChooseStatte = ivChooseStatte;
    this.ivServertState = ivServertState;
    this.llItemServer = llItemServer;
    this.tvServerName = tvServerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent container, the caller must supply layout params when the root is later added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater. The root is added afterwards with addView, so a
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_serverlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerlistBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ivServertState is absent, the ivChooseStatte lookup succeeds, id is then set to
    // R.id.ivServertState, the null check breaks out, and that ID's name ends the message.
    missingId: {
      id = R.id.ivChooseStatte;
      ImageView ivChooseStatte = rootView.findViewById(id);
      if (ivChooseStatte == null) {
        break missingId;
      }

      id = R.id.ivServertState;
      ImageView ivServertState = rootView.findViewById(id);
      if (ivServertState == null) {
        break missingId;
      }

      id = R.id.llItemServer;
      LinearLayout llItemServer = rootView.findViewById(id);
      if (llItemServer == null) {
        break missingId;
      }

      id = R.id.tvServerName;
      TextView tvServerName = rootView.findViewById(id);
      if (tvServerName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new ItemServerlistBinding((LinearLayout) rootView, ivChooseStatte, ivServertState,
          llItemServer, tvServerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
