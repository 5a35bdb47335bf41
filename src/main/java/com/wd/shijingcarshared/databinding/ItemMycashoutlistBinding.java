/*
 * Inflates the item_mycashoutlist layout and exposes its text views along with the root, which is
 * also published as llMyCashOut. inflate creates the tree and hands it to bind. bind checks the
 * four text view IDs in order and builds the binding through the private constructor, or throws a
 * NullPointerException naming the first missing ID.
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

public final class ItemMycashoutlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup, so it always
   * refers to the layout's top element.
   */
  @NonNull
  public final LinearLayout llMyCashOut;

  @NonNull
  public final TextView statename;

  @NonNull
  public final TextView tvMycashoutPriceNum;

  @NonNull
  public final TextView tvMycashoutState;

  @NonNull
  public final TextView tvMycashoutTime;

  private ItemMycashoutlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyCashOut, @NonNull TextView statename,
      @NonNull TextView tvMycashoutPriceNum, @NonNull TextView tvMycashoutState,
      @NonNull TextView tvMycashoutTime) {
    this.rootView = rootView;
    this.llMyCashOut = llMyCashOut;
    this.statename = statename;
    this.tvMycashoutPriceNum = tvMycashoutPriceNum;
    this.tvMycashoutState = tvMycashoutState;
    this.tvMycashoutTime = tvMycashoutTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycashoutlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycashoutlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mycashoutlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycashoutlistBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block and is reported by ID.
    int id;
    missingId: {
      // The root needs no null check because it is the view passed in; a root that is not a
      // LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout llMyCashOut = (LinearLayout) rootView;

      id = R.id.statename;
      TextView statename = rootView.findViewById(id);
      if (statename == null) {
        break missingId;
      }

      id = R.id.tvMycashoutPriceNum;
      TextView tvMycashoutPriceNum = rootView.findViewById(id);
      if (tvMycashoutPriceNum == null) {
        break missingId;
      }

      id = R.id.tvMycashoutState;
      TextView tvMycashoutState = rootView.findViewById(id);
      if (tvMycashoutState == null) {
        break missingId;
      }

      id = R.id.tvMycashoutTime;
      TextView tvMycashoutTime = rootView.findViewById(id);
      if (tvMycashoutTime == null) {
        break missingId;
      }

      return new ItemMycashoutlistBinding((LinearLayout) rootView, llMyCashOut, statename,
          tvMycashoutPriceNum, tvMycashoutState, tvMycashoutTime);
    }
    // Reached only through break, when id holds the ID of the first missing text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
