/*
 * Binds the activity_drive_complete_local layout's thirteen required views, including a map view
 * from the imported maps library and a RatingBar, to final typed fields. Inflation keeps the
 * inflater from attaching the root, optionally adds the root to a parent, then calls bind. bind
 * resolves the IDs in a fixed order, throws a NullPointerException naming the first one not found,
 * and otherwise constructs the binding with the root cast to LinearLayout. Nothing here starts or
 * manages the map view; the binding only holds the reference.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.maps.MapView;
import com.wd.shijingcarshared.R;

public final class ActivityDriveCompleteLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, not a Button, despite the btn prefix; bind applies that type to its lookup.
   */
  @NonNull
  public final ImageView btnComplete;

  @NonNull
  public final ImageView ivAppeal;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llscore;

  /**
   * Found like any other view; the binding takes no part in the map view's lifecycle calls.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RatingBar rbSaveStar;

  @NonNull
  public final TextView tvLen;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * Private; reached only from bind once every view is known to be non-null.
   */
  private ActivityDriveCompleteLocalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnComplete, @NonNull ImageView ivAppeal, @NonNull ImageView ivFont,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout llscore,
      @NonNull MapView mapView, @NonNull RatingBar rbSaveStar, @NonNull TextView tvLen,
      @NonNull TextView tvMoney, @NonNull TextView tvTime, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ivAppeal = ivAppeal;
    this.ivFont = ivFont;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llscore = llscore;
    this.mapView = mapView;
    this.rbSaveStar = rbSaveStar;
    this.tvLen = tvLen;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveCompleteLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveCompleteLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so inflate returns the layout's own root; with attachToParent
    // true, parent cannot be null.
    View root = inflater.inflate(R.layout.activity_drive_complete_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDriveCompleteLocalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // id is reassigned before each lookup, so after a break it names the lookup that failed.
    missingId: {
      id = R.id.btnComplete;
      ImageView btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.ivAppeal;
      ImageView ivAppeal = rootView.findViewById(id);
      if (ivAppeal == null) {
        break missingId;
      }

      id = R.id.ivFont;
      ImageView ivFont = rootView.findViewById(id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llscore;
      LinearLayout llscore = rootView.findViewById(id);
      if (llscore == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The local type MapView sets the cast on findViewById's result; a plain view under this ID
      // would throw ClassCastException rather than report it missing.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rbSaveStar;
      RatingBar rbSaveStar = rootView.findViewById(id);
      if (rbSaveStar == null) {
        break missingId;
      }

      id = R.id.tvLen;
      TextView tvLen = rootView.findViewById(id);
      if (tvLen == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all thirteen lookups have passed.
      return new ActivityDriveCompleteLocalBinding((LinearLayout) rootView, btnComplete, ivAppeal,
          ivFont, ll1, ll2, llscore, mapView, rbSaveStar, tvLen, tvMoney, tvTime, tvTips1, tvTips2);
    }
    // Reports the full resource name of the absent view; if tvTips2 were missing, the text would
    // end in id/tvTips2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
