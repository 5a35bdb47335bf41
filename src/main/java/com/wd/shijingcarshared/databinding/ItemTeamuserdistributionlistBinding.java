/*
 * Binds the item_teamuserdistributionlist layout: a LinearLayout root containing an editable
 * number field, two image views and a name text. inflate builds the tree and forwards it to bind.
 * bind checks the four IDs in order and wraps them with the root. The first ID not found ends
 * binding with a NullPointerException naming it.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ItemTeamuserdistributionlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivLess;

  @NonNull
  public final TextView tvName;

  private ItemTeamuserdistributionlistBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNum, @NonNull ImageView ivAdd, @NonNull ImageView ivLess,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivAdd = ivAdd;
    this.ivLess = ivLess;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamuserdistributionlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the root detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamuserdistributionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation ignores attachToParent; addView performs the attach, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_teamuserdistributionlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamuserdistributionlistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the root and its descendants. A null result breaks out with id already
    // pointing at the view that was sought.
    missingId: {
      id = R.id.etNum;
      // findViewById is generic here, so the result is typed as EditText without an explicit cast.
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivLess;
      ImageView ivLess = rootView.findViewById(id);
      if (ivLess == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view exception.
      return new ItemTeamuserdistributionlistBinding((LinearLayout) rootView, etNum, ivAdd, ivLess,
          tvName);
    }
    // For example, if only ivLess is missing, id is R.id.ivLess here, and its resource name
    // becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
