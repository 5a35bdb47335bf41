/*
 * Gives code typed access to the dialog_freeadd layout: its root LinearLayout, one EditText and
 * four other views, each kept in a final field. Either inflate overload inflates the layout and
 * forwards to bind, which alone calls the private constructor once every view is found. Calling
 * bind directly on an existing tree works if that tree's root is a LinearLayout with all five IDs
 * beneath it.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class DialogFreeaddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView tvback;

  /**
   * Only bind constructs this, after confirming every argument is non-null.
   */
  private DialogFreeaddBinding(@NonNull LinearLayout rootView, @NonNull EditText etUserPhone,
      @NonNull LinearLayout llBottomButton, @NonNull TextView tvTitle, @NonNull TextView tvYes,
      @NonNull TextView tvback) {
    this.rootView = rootView;
    this.etUserPhone = etUserPhone;
    this.llBottomButton = llBottomButton;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.tvback = tvback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeaddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, yielding an unattached view whose root layout
    // attributes get no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; attaching, if asked for,
    // happens through addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_freeadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeaddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.etUserPhone;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth.
      EditText etUserPhone = rootView.findViewById(id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.llBottomButton;
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      // Fails with ClassCastException, not the NullPointerException below, when the root is not a
      // LinearLayout.
      return new DialogFreeaddBinding((LinearLayout) rootView, etUserPhone, llBottomButton, tvTitle,
          tvYes, tvback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
