/*
 * Holds typed references into the dialog_hexiaoma layout: the root LinearLayout, a LinearLayout
 * child, a RecyclerView and two TextViews. Both inflate overloads create the tree and delegate to
 * bind, which finds the four child views in order and then calls the private constructor. If any
 * view is absent, bind throws a NullPointerException naming its ID instead of returning a partial
 * binding.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class DialogHexiaomaBinding implements ViewBinding {
  /**
   * Same object passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final RecyclerView rvlist;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView tvback;

  /**
   * Private; bind is the only caller and never passes null.
   */
  private DialogHexiaomaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomButton, @NonNull RecyclerView rvlist, @NonNull TextView tvYes,
      @NonNull TextView tvback) {
    this.rootView = rootView;
    this.llBottomButton = llBottomButton;
    this.rvlist = rvlist;
    this.tvYes = tvYes;
    this.tvback = tvback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHexiaomaBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree, since no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHexiaomaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the parent, if any, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_hexiaoma, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHexiaomaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.llBottomButton;
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      // The lookup searches descendants of rootView at any depth, not just direct children.
      id = R.id.rvlist;
      RecyclerView rvlist = rootView.findViewById(id);
      if (rvlist == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.tvback;
      TextView tvback = rootView.findViewById(id);
      if (tvback == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogHexiaomaBinding((LinearLayout) rootView, llBottomButton, rvlist, tvYes,
          tvback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
