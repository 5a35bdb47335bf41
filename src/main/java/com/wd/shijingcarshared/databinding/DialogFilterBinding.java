/*
 * Binds the dialog_filter layout: a root LinearLayout plus a close image, three RecyclerViews, a
 * confirm TextView and its RelativeLayout, all held in final, non-null fields. Creation always
 * runs through bind, reached directly or via either inflate overload, and bind calls the private
 * constructor only after all six lookups succeed. A missing view stops binding with a
 * NullPointerException, so no instance ever carries a null field.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class DialogFilterBinding implements ViewBinding {
  /**
   * The bound root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerViewType1;

  @NonNull
  public final RecyclerView recyclerViewType2;

  @NonNull
  public final RecyclerView recyclerViewType3;

  @NonNull
  public final RelativeLayout rlConfirm;

  private DialogFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerViewType1,
      @NonNull RecyclerView recyclerViewType2, @NonNull RecyclerView recyclerViewType3,
      @NonNull RelativeLayout rlConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.recyclerViewType1 = recyclerViewType1;
    this.recyclerViewType2 = recyclerViewType2;
    this.recyclerViewType3 = recyclerViewType3;
    this.rlConfirm = rlConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, not the parent; the parent only
    // supplies LayoutParams, and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // XML IDs and field names differ in form, so btn_confirm is stored in btnConfirm.
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The three RecyclerViews are checked in numeric order; if recyclerViewType2 and rlConfirm
      // were both absent, the exception would name only recyclerViewType2.
      id = R.id.recyclerViewType1;
      RecyclerView recyclerViewType1 = rootView.findViewById(id);
      if (recyclerViewType1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewType2;
      RecyclerView recyclerViewType2 = rootView.findViewById(id);
      if (recyclerViewType2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewType3;
      RecyclerView recyclerViewType3 = rootView.findViewById(id);
      if (recyclerViewType3 == null) {
        break missingId;
      }

      id = R.id.rlConfirm;
      RelativeLayout rlConfirm = rootView.findViewById(id);
      if (rlConfirm == null) {
        break missingId;
      }

      return new DialogFilterBinding((LinearLayout) rootView, btnConfirm, ivClose,
          recyclerViewType1, recyclerViewType2, recyclerViewType3, rlConfirm);
    }
    // id holds whichever ID failed last; getResourceName turns it into a full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
