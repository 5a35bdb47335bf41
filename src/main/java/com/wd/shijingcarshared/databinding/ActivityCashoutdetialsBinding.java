/*
 * Resolves the views of the activity_cashoutdetials layout into a single immutable holder: four
 * ImageViews, the included title wrapped as LayoutTitleBinding, and nine TextViews under a
 * LinearLayout root. Control runs from either inflate overload into bind. bind performs fourteen
 * id lookups in a fixed order, then either builds the instance through the private constructor or
 * throws for the first id that did not resolve. Nothing is cached between calls, so each bind call
 * repeats all lookups on the given root.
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

public final class ActivityCashoutdetialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a holder never switches to
   * views of another tree. Rebinding needs a new bind call.
   */
  @NonNull
  public final ImageView ivCashoutState1;

  @NonNull
  public final ImageView ivCashoutState2;

  @NonNull
  public final ImageView ivCashoutState3;

  @NonNull
  public final ImageView ivCashoutState4;

  @NonNull
  public final LayoutTitleBinding titleMyCashoutDetials;

  @NonNull
  public final TextView tvCashTimeMid;

  @NonNull
  public final TextView tvCashTimeStart;

  @NonNull
  public final TextView tvCashoutNum;

  @NonNull
  public final TextView tvCashoutState2;

  @NonNull
  public final TextView tvCashoutState3;

  @NonNull
  public final TextView tvCashoutState4;

  @NonNull
  public final TextView tvCashoutStateTop;

  @NonNull
  public final TextView tvTixianName;

  @NonNull
  public final TextView tvTixianPhone;

  /**
   * Private: the fifteen parameters must arrive in the order bind resolves them, and bind is the
   * only caller.
   */
  private ActivityCashoutdetialsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCashoutState1, @NonNull ImageView ivCashoutState2,
      @NonNull ImageView ivCashoutState3, @NonNull ImageView ivCashoutState4,
      @NonNull LayoutTitleBinding titleMyCashoutDetials, @NonNull TextView tvCashTimeMid,
      @NonNull TextView tvCashTimeStart, @NonNull TextView tvCashoutNum,
      @NonNull TextView tvCashoutState2, @NonNull TextView tvCashoutState3,
      @NonNull TextView tvCashoutState4, @NonNull TextView tvCashoutStateTop,
      @NonNull TextView tvTixianName, @NonNull TextView tvTixianPhone) {
    this.rootView = rootView;
    this.ivCashoutState1 = ivCashoutState1;
    this.ivCashoutState2 = ivCashoutState2;
    this.ivCashoutState3 = ivCashoutState3;
    this.ivCashoutState4 = ivCashoutState4;
    this.titleMyCashoutDetials = titleMyCashoutDetials;
    this.tvCashTimeMid = tvCashTimeMid;
    this.tvCashTimeStart = tvCashTimeStart;
    this.tvCashoutNum = tvCashoutNum;
    this.tvCashoutState2 = tvCashoutState2;
    this.tvCashoutState3 = tvCashoutState3;
    this.tvCashoutState4 = tvCashoutState4;
    this.tvCashoutStateTop = tvCashoutStateTop;
    this.tvTixianName = tvTixianName;
    this.tvTixianPhone = tvTixianPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashoutdetialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutdetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is this layout's root. If it were true, inflate would
    // return the parent instead, and the LinearLayout cast in bind would see the wrong view.
    View root = inflater.inflate(R.layout.activity_cashoutdetials, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutdetialsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // In this labelled block, a break jumps past the return to the error path below. The
    // successful path exits from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.ivCashoutState1;
      ImageView ivCashoutState1 = rootView.findViewById(id);
      if (ivCashoutState1 == null) {
        break missingId;
      }

      id = R.id.ivCashoutState2;
      ImageView ivCashoutState2 = rootView.findViewById(id);
      if (ivCashoutState2 == null) {
        break missingId;
      }

      id = R.id.ivCashoutState3;
      ImageView ivCashoutState3 = rootView.findViewById(id);
      if (ivCashoutState3 == null) {
        break missingId;
      }

      id = R.id.ivCashoutState4;
      ImageView ivCashoutState4 = rootView.findViewById(id);
      if (ivCashoutState4 == null) {
        break missingId;
      }

      // Unlike the other entries, the title id is fetched as a plain View and wrapped only after
      // its null check.
      id = R.id.titleMyCashoutDetials;
      View titleMyCashoutDetials = rootView.findViewById(id);
      if (titleMyCashoutDetials == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleMyCashoutDetials = LayoutTitleBinding.bind(titleMyCashoutDetials);

      id = R.id.tvCashTimeMid;
      TextView tvCashTimeMid = rootView.findViewById(id);
      if (tvCashTimeMid == null) {
        break missingId;
      }

      id = R.id.tvCashTimeStart;
      TextView tvCashTimeStart = rootView.findViewById(id);
      if (tvCashTimeStart == null) {
        break missingId;
      }

      id = R.id.tvCashoutNum;
      TextView tvCashoutNum = rootView.findViewById(id);
      if (tvCashoutNum == null) {
        break missingId;
      }

      id = R.id.tvCashoutState2;
      TextView tvCashoutState2 = rootView.findViewById(id);
      if (tvCashoutState2 == null) {
        break missingId;
      }

      id = R.id.tvCashoutState3;
      TextView tvCashoutState3 = rootView.findViewById(id);
      if (tvCashoutState3 == null) {
        break missingId;
      }

      id = R.id.tvCashoutState4;
      TextView tvCashoutState4 = rootView.findViewById(id);
      if (tvCashoutState4 == null) {
        break missingId;
      }

      id = R.id.tvCashoutStateTop;
      TextView tvCashoutStateTop = rootView.findViewById(id);
      if (tvCashoutStateTop == null) {
        break missingId;
      }

      id = R.id.tvTixianName;
      TextView tvTixianName = rootView.findViewById(id);
      if (tvTixianName == null) {
        break missingId;
      }

      id = R.id.tvTixianPhone;
      TextView tvTixianPhone = rootView.findViewById(id);
      if (tvTixianPhone == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded at this point. The root must itself be a LinearLayout,
      // or the cast throws ClassCastException.
      return new ActivityCashoutdetialsBinding((LinearLayout) rootView, ivCashoutState1,
          ivCashoutState2, ivCashoutState3, ivCashoutState4, binding_titleMyCashoutDetials,
          tvCashTimeMid, tvCashTimeStart, tvCashoutNum, tvCashoutState2, tvCashoutState3,
          tvCashoutState4, tvCashoutStateTop, tvTixianName, tvTixianPhone);
    }
    // Example: when tvCashoutState3 is absent, the lookups up to tvCashoutState2 have passed and
    // id holds tvCashoutState3's id. The NullPointerException message then ends with its resource
    // name, such as package:id/tvCashoutState3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
