/*
 * Binds the item_garageappeal row layout, a LinearLayout holding six TextViews, to typed fields.
 * Both inflate overloads end in bind, which resolves the six ids in order and builds the object
 * only when all of them exist. The first absent id stops the search and is reported by resource
 * name in a NullPointerException.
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

public final class ItemGarageappealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDanHao;

  @NonNull
  public final TextView tvDetials;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemGarageappealBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDanHao, @NonNull TextView tvDetials, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDanHao = tvDanHao;
    this.tvDetials = tvDetials;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGarageappealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarageappealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the root view comes back directly. Attachment,
    // when asked for, is done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_garageappeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarageappealBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path below can report exactly which id was not
    // found.
    int id;
    // The lookup order tvContent, tvDanHao, tvDetials, tvState, tvTime, tvUserName decides which
    // id is reported when several are absent: with both tvState and tvUserName missing, the
    // message names tvState.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDanHao;
      TextView tvDanHao = rootView.findViewById(id);
      if (tvDanHao == null) {
        break missingId;
      }

      id = R.id.tvDetials;
      TextView tvDetials = rootView.findViewById(id);
      if (tvDetials == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemGarageappealBinding((LinearLayout) rootView, tvContent, tvDanHao, tvDetials,
          tvState, tvTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
