/*
 * Connects the activity_homelist layout to typed fields: an included title bar held as a
 * LayoutTitleBinding, an ImageView, a LinearLayout, a RelativeLayout, a NetView, a
 * SmartRefreshLayout, a RecyclerView and two text views. inflate creates the tree and hands it to
 * bind. bind performs nine ordered lookups and returns a fully populated binding, or throws naming
 * the first ID that was not found. The fields are final and set only in the private constructor.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.NetView;

public final class ActivityHomelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title layout. Its inner views are reached through this object,
   * not through findViewById on the root.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleHomelist;

  @NonNull
  public final ImageView ivGoPay;

  @NonNull
  public final LinearLayout llduihuan;

  @NonNull
  public final RelativeLayout lltop;

  @NonNull
  public final NetView netView;

  @NonNull
  public final SmartRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvtop;

  private ActivityHomelistBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleHomelist, @NonNull ImageView ivGoPay,
      @NonNull LinearLayout llduihuan, @NonNull RelativeLayout lltop, @NonNull NetView netView,
      @NonNull SmartRefreshLayout pullRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNum, @NonNull TextView tvtop) {
    this.rootView = rootView;
    this.includeTitleHomelist = includeTitleHomelist;
    this.ivGoPay = ivGoPay;
    this.llduihuan = llduihuan;
    this.lltop = lltop;
    this.netView = netView;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
    this.tvtop = tvtop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the homelist root itself; the optional parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_homelist, parent, false);
    // Attaching is a separate step, and it needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomelistBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and any null result breaks out here. The code after the
    // block therefore always reports the view that stopped binding, and no later lookup runs.
    missingId: {
      id = R.id.include_title_homelist;
      View includeTitleHomelist = rootView.findViewById(id);
      if (includeTitleHomelist == null) {
        break missingId;
      }
      // The null check above runs before this call, so a missing include is reported by its own
      // ID, not by a failure inside LayoutTitleBinding.bind.
      LayoutTitleBinding binding_includeTitleHomelist = LayoutTitleBinding.bind(includeTitleHomelist);

      id = R.id.ivGoPay;
      ImageView ivGoPay = rootView.findViewById(id);
      if (ivGoPay == null) {
        break missingId;
      }

      id = R.id.llduihuan;
      LinearLayout llduihuan = rootView.findViewById(id);
      if (llduihuan == null) {
        break missingId;
      }

      id = R.id.lltop;
      RelativeLayout lltop = rootView.findViewById(id);
      if (lltop == null) {
        break missingId;
      }

      id = R.id.netView;
      NetView netView = rootView.findViewById(id);
      if (netView == null) {
        break missingId;
      }

      id = R.id.pullRefreshLayout;
      SmartRefreshLayout pullRefreshLayout = rootView.findViewById(id);
      if (pullRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvtop;
      TextView tvtop = rootView.findViewById(id);
      if (tvtop == null) {
        break missingId;
      }

      // All nine views were found. The root must be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityHomelistBinding((LinearLayout) rootView, binding_includeTitleHomelist,
          ivGoPay, llduihuan, lltop, netView, pullRefreshLayout, recyclerView, tvNum, tvtop);
    }
    // getResourceName produces the readable name of the failed ID. For example, a missing tvtop
    // yields a message ending in "id/tvtop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
