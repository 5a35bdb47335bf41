/*
 * Holds typed references to the five TextViews of the item_freelist layout and to its LinearLayout
 * root. inflate creates the tree from R.layout.item_freelist and hands it to bind. bind looks up
 * tvBindTime, tvUnBind, tvUpdate, tvUserName and tvUserPhone in that order and throws
 * NullPointerException naming the first one absent.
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

public final class ItemFreelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final TextView tvUnBind;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Receives views that bind has already checked are non-null; the fields are final, so a binding
   * keeps the same views for its whole life.
   */
  private ItemFreelistBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBindTime,
      @NonNull TextView tvUnBind, @NonNull TextView tvUpdate, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.tvBindTime = tvBindTime;
    this.tvUnBind = tvUnBind;
    this.tvUpdate = tvUpdate;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce layout params unless attachToParent is true, in which case
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_freelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreelistBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // Example: with tvUpdate absent, the first two lookups succeed and the third breaks out with
    // id equal to R.id.tvUpdate, so the exception message ends with that ID's resource name.
    missingId: {
      id = R.id.tvBindTime;
      TextView tvBindTime = rootView.findViewById(id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = R.id.tvUnBind;
      TextView tvUnBind = rootView.findViewById(id);
      if (tvUnBind == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFreelistBinding((LinearLayout) rootView, tvBindTime, tvUnBind, tvUpdate,
          tvUserName, tvUserPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
