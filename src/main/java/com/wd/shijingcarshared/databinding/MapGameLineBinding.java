/*
 * Binds the map_game_line layout, a RelativeLayout root holding an ImageView ivCar2 and a TextView
 * tvPackbagNum. Both inflate methods build the tree and hand it to bind, which resolves each child
 * once by id and keeps it in a final field, so callers can reach the views without repeated
 * lookups.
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

public final class MapGameLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCar2;

  @NonNull
  public final TextView tvPackbagNum;

  private MapGameLineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCar2,
      @NonNull TextView tvPackbagNum) {
    this.rootView = rootView;
    this.ivCar2 = ivCar2;
    this.tvPackbagNum = tvPackbagNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapGameLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapGameLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater only uses parent for layout params;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.map_game_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapGameLineBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the error.
    int id;
    // Any null lookup breaks out of this labeled block to the error path, so the return inside
    // runs only when both views are found.
    missingId: {
      id = R.id.ivCar2;
      ImageView ivCar2 = rootView.findViewById(id);
      if (ivCar2 == null) {
        break missingId;
      }

      id = R.id.tvPackbagNum;
      TextView tvPackbagNum = rootView.findViewById(id);
      if (tvPackbagNum == null) {
        break missingId;
      }

      return new MapGameLineBinding((RelativeLayout) rootView, ivCar2, tvPackbagNum);
    }
    // id still holds the failed lookup; for example, a missing tvPackbagNum leaves
    // R.id.tvPackbagNum here, and getResourceName turns it into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
