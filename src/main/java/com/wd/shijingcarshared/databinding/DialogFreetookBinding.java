/*
 * Maps the dialog_freetook layout onto a root LinearLayout, one LinearLayout child and eight
 * TextViews, each stored in a public final field. The inflate overloads create the tree and pass
 * it to bind; bind performs nine lookups in a fixed order and builds the binding through the
 * private constructor only when all succeed. Any miss aborts with a NullPointerException naming
 * the first absent ID, so a returned binding never holds a null view. bind may also wrap a tree
 * inflated elsewhere if its root is a LinearLayout.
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

public final class DialogFreetookBinding implements ViewBinding {
  /**
   * The LinearLayout that was given to bind, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvInfoPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView tvback;

  /**
   * Private: bind is the sole caller and supplies the nine views in the same order as its lookups.
   */
  private DialogFreetookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomButton, @NonNull TextView tvInfo1, @NonNull TextView tvInfo2,
      @NonNull TextView tvInfo3, @NonNull TextView tvInfoName, @NonNull TextView tvInfoPhone,
      @NonNull TextView tvTitle, @NonNull TextView tvYes, @NonNull TextView tvback) {
    this.rootView = rootView;
    this.llBottomButton = llBottomButton;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvInfoName = tvInfoName;
    this.tvInfoPhone = tvInfoPhone;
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
  public static DialogFreetookBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: nothing is attached, and with no parent the root's layout attributes do
    // not produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreetookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the new root rather than the parent, while the
    // parent still shapes its LayoutParams; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_freetook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreetookBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.llBottomButton;
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      // The three numbered TextViews are looked up in ascending order, so if tvInfo2 and
      // tvInfoPhone were both missing, the message would cite tvInfo2.
      id = R.id.tvInfo1;
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      TextView tvInfo2 = rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tvInfo3;
      TextView tvInfo3 = rootView.findViewById(id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.tvInfoName;
      TextView tvInfoName = rootView.findViewById(id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tvInfoPhone;
      TextView tvInfoPhone = rootView.findViewById(id);
      if (tvInfoPhone == null) {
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

      // Throws ClassCastException instead if the bound root is not a LinearLayout.
      return new DialogFreetookBinding((LinearLayout) rootView, llBottomButton, tvInfo1, tvInfo2,
          tvInfo3, tvInfoName, tvInfoPhone, tvTitle, tvYes, tvback);
    }
    // id still holds the ID whose lookup returned null; getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
