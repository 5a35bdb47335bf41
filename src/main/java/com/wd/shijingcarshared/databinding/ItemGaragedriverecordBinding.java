/*
 * Binds the item_garagedriverecord row layout, a LinearLayout root with five TextViews, to final
 * fields. Inflating goes through bind, which resolves each id in declaration order and constructs
 * the binding only if every one exists. A missing id ends the process with a NullPointerException
 * that names it.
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

public final class ItemGaragedriverecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvDetials;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvdrivetime;

  @NonNull
  public final TextView tvtime;

  private ItemGaragedriverecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarName, @NonNull TextView tvDetials, @NonNull TextView tvUserName,
      @NonNull TextView tvdrivetime, @NonNull TextView tvtime) {
    this.rootView = rootView;
    this.tvCarName = tvCarName;
    this.tvDetials = tvDetials;
    this.tvUserName = tvUserName;
    this.tvdrivetime = tvdrivetime;
    this.tvtime = tvtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGaragedriverecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGaragedriverecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attachment happens separately
    // below.
    View root = inflater.inflate(R.layout.item_garagedriverecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGaragedriverecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so the failure path knows which view was absent.
    missingId: {
      id = R.id.tvCarName;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvDetials;
      TextView tvDetials = rootView.findViewById(id);
      if (tvDetials == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The lowercase ids tvdrivetime and tvtime are looked up exactly as spelled, so the layout
      // must declare them with the same case.
      id = R.id.tvdrivetime;
      TextView tvdrivetime = rootView.findViewById(id);
      if (tvdrivetime == null) {
        break missingId;
      }

      id = R.id.tvtime;
      TextView tvtime = rootView.findViewById(id);
      if (tvtime == null) {
        break missingId;
      }

      return new ItemGaragedriverecordBinding((LinearLayout) rootView, tvCarName, tvDetials,
          tvUserName, tvdrivetime, tvtime);
    }
    // Reached only by a break; for example, a missing tvCarName yields a message ending in that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
