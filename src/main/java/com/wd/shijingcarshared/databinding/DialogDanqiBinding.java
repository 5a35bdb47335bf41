/*
 * Gives typed access to the eight required children of the dialog_danqi layout, whose root is a
 * LinearLayout. inflate creates the views and hands the root to bind. bind resolves each child by
 * id in field order and stops at the first miss with a NullPointerException naming it. Only a
 * fully resolved set reaches the private constructor, so a returned binding never holds a null
 * field.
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

public final class DialogDanqiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTips;

  /**
   * Typed ImageView rather than TextView, as is tvSubtractNitrogen. If the layout's view under
   * this id is not an ImageView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvAddNitrogen;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvNitrogen;

  @NonNull
  public final ImageView tvSubtractNitrogen;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvtitle;

  private DialogDanqiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTips, @NonNull ImageView tvAddNitrogen, @NonNull TextView tvBuy,
      @NonNull TextView tvNitrogen, @NonNull ImageView tvSubtractNitrogen, @NonNull TextView tvTips,
      @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTips = ivTips;
    this.tvAddNitrogen = tvAddNitrogen;
    this.tvBuy = tvBuy;
    this.tvNitrogen = tvNitrogen;
    this.tvSubtractNitrogen = tvSubtractNitrogen;
    this.tvTips = tvTips;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDanqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDanqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so at this point the parent only
    // supplies layout params. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_danqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDanqiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root, so these views need not be direct
      // children of it.
      id = R.id.tvAddNitrogen;
      ImageView tvAddNitrogen = rootView.findViewById(id);
      if (tvAddNitrogen == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvNitrogen;
      TextView tvNitrogen = rootView.findViewById(id);
      if (tvNitrogen == null) {
        break missingId;
      }

      id = R.id.tvSubtractNitrogen;
      ImageView tvSubtractNitrogen = rootView.findViewById(id);
      if (tvSubtractNitrogen == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups are non-null; the cast requires the root to be a
      // LinearLayout.
      return new DialogDanqiBinding((LinearLayout) rootView, ivClose, ivTips, tvAddNitrogen, tvBuy,
          tvNitrogen, tvSubtractNitrogen, tvTips, tvtitle);
    }
    // Example: if tvBuy is missing, the three lookups before it have run and the four after it are
    // skipped, and the message carries the name of R.id.tvBuy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
