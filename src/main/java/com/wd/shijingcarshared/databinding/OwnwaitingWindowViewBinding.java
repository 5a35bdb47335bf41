/*
 * Binds the ownwaiting_window_view layout, whose RelativeLayout root also serves as rlAll and
 * holds image views, linear layouts and several TextViews. inflate builds the tree from the layout
 * resource, optionally adds it to a parent and calls bind. bind resolves each child by id in field
 * order and stores the result in a final field. The first missing view ends binding with a
 * NullPointerException naming its resource, so the returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class OwnwaitingWindowViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed and looked up as a TextView, so a layout that makes this id an image view
   * fails at the assignment in bind.
   */
  @NonNull
  public final TextView ivAppointmentOk;

  @NonNull
  public final ImageView ivAppointmentState;

  @NonNull
  public final ImageView ivWenhao;

  @NonNull
  public final LinearLayout llPaidui;

  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final LinearLayout popLayout;

  /**
   * Holds the same object as rootView; bind casts the root into this field instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvAppointmentCancal;

  @NonNull
  public final TextView tvAppointmentName;

  @NonNull
  public final TextView tvAppointmentNum;

  @NonNull
  public final TextView tvAppointmentPeopleNum;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvAppointmentTips;

  @NonNull
  public final TextView tvAppointmentType;

  private OwnwaitingWindowViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivAppointmentOk, @NonNull ImageView ivAppointmentState,
      @NonNull ImageView ivWenhao, @NonNull LinearLayout llPaidui, @NonNull LinearLayout lltop,
      @NonNull LinearLayout popLayout, @NonNull RelativeLayout rlAll,
      @NonNull TextView tvAppointmentCancal, @NonNull TextView tvAppointmentName,
      @NonNull TextView tvAppointmentNum, @NonNull TextView tvAppointmentPeopleNum,
      @NonNull TextView tvAppointmentTime, @NonNull TextView tvAppointmentTips,
      @NonNull TextView tvAppointmentType) {
    this.rootView = rootView;
    this.ivAppointmentOk = ivAppointmentOk;
    this.ivAppointmentState = ivAppointmentState;
    this.ivWenhao = ivWenhao;
    this.llPaidui = llPaidui;
    this.lltop = lltop;
    this.popLayout = popLayout;
    this.rlAll = rlAll;
    this.tvAppointmentCancal = tvAppointmentCancal;
    this.tvAppointmentName = tvAppointmentName;
    this.tvAppointmentNum = tvAppointmentNum;
    this.tvAppointmentPeopleNum = tvAppointmentPeopleNum;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvAppointmentTips = tvAppointmentTips;
    this.tvAppointmentType = tvAppointmentType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnwaitingWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnwaitingWindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false lets the inflater use parent for layout params only; the separate addView call
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ownwaiting_window_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnwaitingWindowViewBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id first and then breaks on null, so the error path can always report
    // exactly which required view was not found.
    missingId: {
      id = R.id.ivAppointmentOk;
      // findViewById's generic return is inferred from this declared type, so a view of another
      // class under this id throws ClassCastException here instead of returning null.
      TextView ivAppointmentOk = rootView.findViewById(id);
      if (ivAppointmentOk == null) {
        break missingId;
      }

      id = R.id.ivAppointmentState;
      ImageView ivAppointmentState = rootView.findViewById(id);
      if (ivAppointmentState == null) {
        break missingId;
      }

      id = R.id.ivWenhao;
      ImageView ivWenhao = rootView.findViewById(id);
      if (ivWenhao == null) {
        break missingId;
      }

      id = R.id.llPaidui;
      LinearLayout llPaidui = rootView.findViewById(id);
      if (llPaidui == null) {
        break missingId;
      }

      id = R.id.lltop;
      LinearLayout lltop = rootView.findViewById(id);
      if (lltop == null) {
        break missingId;
      }

      // The resource id is pop_layout while the field is popLayout; the lookup uses the resource
      // name.
      id = R.id.pop_layout;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      // No lookup is made for rlAll, so it can never trigger the missing-view error, and id keeps
      // R.id.pop_layout until the next step overwrites it.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tvAppointmentCancal;
      TextView tvAppointmentCancal = rootView.findViewById(id);
      if (tvAppointmentCancal == null) {
        break missingId;
      }

      id = R.id.tvAppointmentName;
      TextView tvAppointmentName = rootView.findViewById(id);
      if (tvAppointmentName == null) {
        break missingId;
      }

      id = R.id.tvAppointmentNum;
      TextView tvAppointmentNum = rootView.findViewById(id);
      if (tvAppointmentNum == null) {
        break missingId;
      }

      id = R.id.tvAppointmentPeopleNum;
      TextView tvAppointmentPeopleNum = rootView.findViewById(id);
      if (tvAppointmentPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvAppointmentTime;
      TextView tvAppointmentTime = rootView.findViewById(id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tvAppointmentTips;
      TextView tvAppointmentTips = rootView.findViewById(id);
      if (tvAppointmentTips == null) {
        break missingId;
      }

      id = R.id.tvAppointmentType;
      TextView tvAppointmentType = rootView.findViewById(id);
      if (tvAppointmentType == null) {
        break missingId;
      }

      // rootView and rlAll are the same RelativeLayout passed twice; the arguments follow the
      // constructor's parameter order, which matches the field order.
      return new OwnwaitingWindowViewBinding((RelativeLayout) rootView, ivAppointmentOk,
          ivAppointmentState, ivWenhao, llPaidui, lltop, popLayout, rlAll, tvAppointmentCancal,
          tvAppointmentName, tvAppointmentNum, tvAppointmentPeopleNum, tvAppointmentTime,
          tvAppointmentTips, tvAppointmentType);
    }
    // For example, if every view up to tvAppointmentTips is found but tvAppointmentType is absent,
    // id is R.id.tvAppointmentType and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
