/*
 * Builds a typed view holder for R.layout.dialog_tank_buy: a LinearLayout root with four
 * ImageViews and four TextViews. Callers use either inflate overload, which creates the views and
 * passes the root to bind, or call bind directly on a root they already hold. bind resolves each
 * ID in declaration order and either returns a complete binding or throws naming the first ID it
 * could not find.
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

public final class DialogTankBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTips;

  /**
   * Declared as ImageView, so the view with ID tvAddNitrogen in the layout must be an ImageView or
   * a subclass of it.
   */
  @NonNull
  public final ImageView tvAddNitrogen;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvNitrogen;

  /**
   * Same type rule as tvAddNitrogen: the lookup result is assigned to an ImageView, so a view of
   * another type fails with ClassCastException inside bind.
   */
  @NonNull
  public final ImageView tvSubtractNitrogen;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvtitle;

  private DialogTankBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTips, @NonNull ImageView tvAddNitrogen, @NonNull TextView tvBuy,
      @NonNull TextView tvNitrogen, @NonNull ImageView tvSubtractNitrogen,
      @NonNull TextView tvTips, @NonNull TextView tvtitle) {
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
  public static DialogTankBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTankBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. With attachToParent true, parent must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.dialog_tank_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTankBuyBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching. A null result therefore leaves id naming the
    // missing view, and execution jumps past the return to the throw.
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

      id = R.id.tvAddNitrogen;
      // findViewById infers ImageView from this assignment, and the cast is checked here at run
      // time.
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

      // Reached only after all eight lookups succeed. The root cast to LinearLayout must also
      // hold.
      return new DialogTankBuyBinding((LinearLayout) rootView, ivClose, ivTips, tvAddNitrogen,
          tvBuy, tvNitrogen, tvSubtractNitrogen, tvTips, tvtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
