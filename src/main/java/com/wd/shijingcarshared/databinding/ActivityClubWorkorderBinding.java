/*
 * Builds a typed holder for the activity_club_workorder layout, covering twelve views: layouts, a
 * NestedScrollView, a SmartRefreshLayout, two RecyclerViews, four text views, an ImageView and the
 * nested title binding. inflate creates the tree without attaching it, adds it to a parent only
 * when attachToParent is true, and calls bind. bind looks up each id in a fixed order and stops at
 * the first missing one with a NullPointerException carrying its resource name. Only a fully
 * resolved set of views reaches the private constructor, so no field of a returned holder is null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wd.shijingcarshared.R;

public final class ActivityClubWorkorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final LinearLayout llSelectState;

  /**
   * Typed as RelativeLayout; bind looks up llWorking with that type, and a view of another class
   * with this id throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llWorking;

  @NonNull
  public final NestedScrollView nscWorkerType;

  /**
   * SmartRefreshLayout, from the scwang refresh library, found by id like the platform views.
   */
  @NonNull
  public final SmartRefreshLayout pullrefresh;

  @NonNull
  public final RecyclerView rvChoosetype;

  @NonNull
  public final RecyclerView rvWorking;

  /**
   * Nested binding for the included title layout, created in bind only after the include is found.
   */
  @NonNull
  public final LayoutTitleBinding titleClubworkorder;

  @NonNull
  public final TextView tvCloseWorker;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSendWorker;

  @NonNull
  public final TextView tvWorkerInfoOk;

  /**
   * Private, so instances come only from bind, after all twelve lookups have returned non-null
   * views.
   */
  private ActivityClubWorkorderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectState, @NonNull LinearLayout llSelectState,
      @NonNull RelativeLayout llWorking, @NonNull NestedScrollView nscWorkerType,
      @NonNull SmartRefreshLayout pullrefresh, @NonNull RecyclerView rvChoosetype,
      @NonNull RecyclerView rvWorking, @NonNull LayoutTitleBinding titleClubworkorder,
      @NonNull TextView tvCloseWorker, @NonNull TextView tvProtocol, @NonNull TextView tvSendWorker,
      @NonNull TextView tvWorkerInfoOk) {
    this.rootView = rootView;
    this.ivSelectState = ivSelectState;
    this.llSelectState = llSelectState;
    this.llWorking = llWorking;
    this.nscWorkerType = nscWorkerType;
    this.pullrefresh = pullrefresh;
    this.rvChoosetype = rvChoosetype;
    this.rvWorking = rvWorking;
    this.titleClubworkorder = titleClubworkorder;
    this.tvCloseWorker = tvCloseWorker;
    this.tvProtocol = tvProtocol;
    this.tvSendWorker = tvSendWorker;
    this.tvWorkerInfoOk = tvWorkerInfoOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubWorkorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the returned root is detached and
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubWorkorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; attaching happens by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_club_workorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubWorkorderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The twelve lookups run in this order; the first null stops the block with id still set, so
      // later views are never searched.
      id = R.id.ivSelectState;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.llSelectState;
      LinearLayout llSelectState = rootView.findViewById(id);
      if (llSelectState == null) {
        break missingId;
      }

      id = R.id.llWorking;
      RelativeLayout llWorking = rootView.findViewById(id);
      if (llWorking == null) {
        break missingId;
      }

      id = R.id.nscWorkerType;
      NestedScrollView nscWorkerType = rootView.findViewById(id);
      if (nscWorkerType == null) {
        break missingId;
      }

      // findViewById returns the view cast to SmartRefreshLayout, so a view of another class with
      // this id fails with ClassCastException, not the missing-view exception.
      id = R.id.pullrefresh;
      SmartRefreshLayout pullrefresh = rootView.findViewById(id);
      if (pullrefresh == null) {
        break missingId;
      }

      id = R.id.rvChoosetype;
      RecyclerView rvChoosetype = rootView.findViewById(id);
      if (rvChoosetype == null) {
        break missingId;
      }

      id = R.id.rvWorking;
      RecyclerView rvWorking = rootView.findViewById(id);
      if (rvWorking == null) {
        break missingId;
      }

      id = R.id.title_clubworkorder;
      // Looked up as a plain View because it is the include's root; it is passed to
      // LayoutTitleBinding.bind only when present.
      View titleClubworkorder = rootView.findViewById(id);
      if (titleClubworkorder == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleClubworkorder = LayoutTitleBinding.bind(titleClubworkorder);

      id = R.id.tvCloseWorker;
      TextView tvCloseWorker = rootView.findViewById(id);
      if (tvCloseWorker == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvSendWorker;
      TextView tvSendWorker = rootView.findViewById(id);
      if (tvSendWorker == null) {
        break missingId;
      }

      id = R.id.tvWorkerInfoOk;
      TextView tvWorkerInfoOk = rootView.findViewById(id);
      if (tvWorkerInfoOk == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; arguments follow the constructor's parameter
      // order.
      return new ActivityClubWorkorderBinding((LinearLayout) rootView, ivSelectState, llSelectState,
          llWorking, nscWorkerType, pullrefresh, rvChoosetype, rvWorking, binding_titleClubworkorder,
          tvCloseWorker, tvProtocol, tvSendWorker, tvWorkerInfoOk);
    }
    // Example: if rvWorking and tvWorkerInfoOk are both missing, rvWorking is checked earlier, so
    // its resource name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
