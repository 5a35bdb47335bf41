/*
 * Holds typed references to the views of the activity_buycarpart layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up each required child by id, wraps the included title view in a LayoutTitleBinding,
 * and fails on the first one that is absent. The instance is immutable afterwards, and getRoot
 * hands back its LinearLayout root.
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

public final class ActivityBuycarpartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChooseCar;

  @NonNull
  public final LayoutTitleBinding titleClubbuypart;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvNocar;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTimePrice;

  /**
   * Private so that instances come only from bind, which has checked every argument for null in
   * the same view tree.
   */
  private ActivityBuycarpartBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChooseCar, @NonNull LayoutTitleBinding titleClubbuypart,
      @NonNull TextView tvAllPrice, @NonNull TextView tvNocar, @NonNull TextView tvOk,
      @NonNull TextView tvTimePrice) {
    this.rootView = rootView;
    this.rvChooseCar = rvChooseCar;
    this.titleClubbuypart = titleClubbuypart;
    this.tvAllPrice = tvAllPrice;
    this.tvNocar = tvNocar;
    this.tvOk = tvOk;
    this.tvTimePrice = tvTimePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuycarpartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuycarpartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A parent, when given, still supplies layout params. Attaching is done by hand below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buycarpart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuycarpartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.rvChooseCar;
      RecyclerView rvChooseCar = rootView.findViewById(id);
      if (rvChooseCar == null) {
        break missingId;
      }

      id = R.id.title_clubbuypart;
      View titleClubbuypart = rootView.findViewById(id);
      if (titleClubbuypart == null) {
        break missingId;
      }
      // The included title is wrapped right after its null check, before tvAllPrice and the later
      // views are looked up.
      LayoutTitleBinding binding_titleClubbuypart = LayoutTitleBinding.bind(titleClubbuypart);

      id = R.id.tvAllPrice;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tvNocar;
      TextView tvNocar = rootView.findViewById(id);
      if (tvNocar == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTimePrice;
      TextView tvTimePrice = rootView.findViewById(id);
      if (tvTimePrice == null) {
        break missingId;
      }

      return new ActivityBuycarpartBinding((LinearLayout) rootView, rvChooseCar,
          binding_titleClubbuypart, tvAllPrice, tvNocar, tvOk, tvTimePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
