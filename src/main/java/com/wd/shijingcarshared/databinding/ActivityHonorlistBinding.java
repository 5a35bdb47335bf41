/*
 * Holds direct references to the views of the R.layout.activity_honorlist layout, so callers do
 * not need repeated findViewById calls. Both inflate methods build the view tree and hand it to
 * bind. bind resolves each required child by id, stops at the first one that is absent, and
 * otherwise passes them all to the private constructor. The resulting object keeps the views in
 * final fields and exposes the LinearLayout root through getRoot.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * Only bind can create instances, because the constructor is private. Every field is final, so a
 * binding refers to the same view objects for its whole life.
 */
public final class ActivityHonorlistBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMySelfHead;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopBg2;

  @NonNull
  public final ImageView ivUserGrade;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llUserBottom;

  /**
   * bind looks up each of the four radio buttons by its own id anywhere under the root. Nothing
   * here checks which parent holds them or links them to rgMidTitle.
   */
  @NonNull
  public final RadioButton rbJingSu;

  @NonNull
  public final RadioButton rbJingYan;

  @NonNull
  public final RadioButton rbKongZhan;

  @NonNull
  public final RadioButton rbLuZhan;

  @NonNull
  public final RecyclerView recycleHonorlist;

  @NonNull
  public final RecyclerView recycleHonorlist2;

  @NonNull
  public final RadioGroup rgMidTitle;

  @NonNull
  public final TextView tvMySelfName;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTipTitle3;

  @NonNull
  public final TextView tvTipTitle4;

  @NonNull
  public final TextView tvZhanWei;

  private ActivityHonorlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMySelfHead, @NonNull ImageView ivTopBg, @NonNull ImageView ivTopBg2,
      @NonNull ImageView ivUserGrade, @NonNull LinearLayout llMid,
      @NonNull LinearLayout llUserBottom, @NonNull RadioButton rbJingSu,
      @NonNull RadioButton rbJingYan, @NonNull RadioButton rbKongZhan,
      @NonNull RadioButton rbLuZhan, @NonNull RecyclerView recycleHonorlist,
      @NonNull RecyclerView recycleHonorlist2, @NonNull RadioGroup rgMidTitle,
      @NonNull TextView tvMySelfName, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvTipTitle3, @NonNull TextView tvTipTitle4, @NonNull TextView tvZhanWei) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMySelfHead = ivMySelfHead;
    this.ivTopBg = ivTopBg;
    this.ivTopBg2 = ivTopBg2;
    this.ivUserGrade = ivUserGrade;
    this.llMid = llMid;
    this.llUserBottom = llUserBottom;
    this.rbJingSu = rbJingSu;
    this.rbJingYan = rbJingYan;
    this.rbKongZhan = rbKongZhan;
    this.rbLuZhan = rbLuZhan;
    this.recycleHonorlist = recycleHonorlist;
    this.recycleHonorlist2 = recycleHonorlist2;
    this.rgMidTitle = rgMidTitle;
    this.tvMySelfName = tvMySelfName;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTipTitle3 = tvTipTitle3;
    this.tvTipTitle4 = tvTipTitle4;
    this.tvZhanWei = tvZhanWei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHonorlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHonorlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent only
    // supplies layout params here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_honorlist, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a bind failure can leave root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHonorlistBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of the labeled block straight past the constructor call, with id
    // still holding the id of that lookup.
    missingId: {
      id = R.id.ivBack;
      // findViewById searches rootView and its descendants and casts the match to the declared
      // type. A view with this id but a different class throws ClassCastException here instead of
      // reaching the null check.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMySelfHead;
      // Example: if ivBack is found but this lookup returns null, id stays R.id.ivMySelfHead and
      // the message names that view, however many later views are also missing.
      ImageView ivMySelfHead = rootView.findViewById(id);
      if (ivMySelfHead == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivTopBg2;
      ImageView ivTopBg2 = rootView.findViewById(id);
      if (ivTopBg2 == null) {
        break missingId;
      }

      id = R.id.ivUserGrade;
      ImageView ivUserGrade = rootView.findViewById(id);
      if (ivUserGrade == null) {
        break missingId;
      }

      id = R.id.llMid;
      LinearLayout llMid = rootView.findViewById(id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.llUserBottom;
      LinearLayout llUserBottom = rootView.findViewById(id);
      if (llUserBottom == null) {
        break missingId;
      }

      id = R.id.rbJingSu;
      RadioButton rbJingSu = rootView.findViewById(id);
      if (rbJingSu == null) {
        break missingId;
      }

      id = R.id.rbJingYan;
      RadioButton rbJingYan = rootView.findViewById(id);
      if (rbJingYan == null) {
        break missingId;
      }

      id = R.id.rbKongZhan;
      RadioButton rbKongZhan = rootView.findViewById(id);
      if (rbKongZhan == null) {
        break missingId;
      }

      id = R.id.rbLuZhan;
      RadioButton rbLuZhan = rootView.findViewById(id);
      if (rbLuZhan == null) {
        break missingId;
      }

      id = R.id.recycleHonorlist;
      RecyclerView recycleHonorlist = rootView.findViewById(id);
      if (recycleHonorlist == null) {
        break missingId;
      }

      id = R.id.recycleHonorlist2;
      RecyclerView recycleHonorlist2 = rootView.findViewById(id);
      if (recycleHonorlist2 == null) {
        break missingId;
      }

      id = R.id.rgMidTitle;
      RadioGroup rgMidTitle = rootView.findViewById(id);
      if (rgMidTitle == null) {
        break missingId;
      }

      id = R.id.tvMySelfName;
      TextView tvMySelfName = rootView.findViewById(id);
      if (tvMySelfName == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvTipTitle3;
      TextView tvTipTitle3 = rootView.findViewById(id);
      if (tvTipTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTipTitle4;
      TextView tvTipTitle4 = rootView.findViewById(id);
      if (tvTipTitle4 == null) {
        break missingId;
      }

      id = R.id.tvZhanWei;
      TextView tvZhanWei = rootView.findViewById(id);
      if (tvZhanWei == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast throws ClassCastException unless
      // the layout root is a LinearLayout.
      return new ActivityHonorlistBinding((LinearLayout) rootView, ivBack, ivMySelfHead, ivTopBg,
          ivTopBg2, ivUserGrade, llMid, llUserBottom, rbJingSu, rbJingYan, rbKongZhan, rbLuZhan,
          recycleHonorlist, recycleHonorlist2, rgMidTitle, tvMySelfName, tvText1, tvText2,
          tvTipTitle3, tvTipTitle4, tvZhanWei);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
