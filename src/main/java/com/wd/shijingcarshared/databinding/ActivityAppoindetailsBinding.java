/*
 * Turns R.layout.activity_appoindetails into a holder with a wrapped title include and twenty
 * other required views: four LinearLayouts, one RelativeLayout and fifteen TextViews. inflate
 * builds the tree and hands the root to bind. bind finds each view by id in a fixed order, wraps
 * the include through LayoutTitleBinding.bind, and fails fast with a NullPointerException naming
 * the first id it cannot find. Where an id holds underscores, its field uses camel case instead,
 * as tips_text becoming tipsText, so searching the layout for a field needs the id's own spelling.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityAppoindetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view with id appoint_des_title; the include's own child views are reached through
   * this nested binding, not as fields of this class.
   */
  @NonNull
  public final LayoutTitleBinding appointDesTitle;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTime1;

  @NonNull
  public final LinearLayout llTime2;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView tvAllCar;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvBackList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  /**
   * Bound from id tvPay_drive_fixed, whose spelling differs from this field's name.
   */
  @NonNull
  public final TextView tvPayDriveFixed;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWaitTime;

  /**
   * Bound from id waittime_text; it is a separate view from tvWaitTime.
   */
  @NonNull
  public final TextView waittimeText;

  private ActivityAppoindetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding appointDesTitle, @NonNull LinearLayout llNotification,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llTime1, @NonNull LinearLayout llTime2,
      @NonNull RelativeLayout rlPay, @NonNull TextView tipsText, @NonNull TextView tvAllCar,
      @NonNull TextView tvAppointmentTime, @NonNull TextView tvBackList,
      @NonNull TextView tvCancel, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull TextView tvNotice, @NonNull TextView tvPayDriveFixed, @NonNull TextView tvPerson,
      @NonNull TextView tvSn, @NonNull TextView tvState, @NonNull TextView tvType,
      @NonNull TextView tvWaitTime, @NonNull TextView waittimeText) {
    this.rootView = rootView;
    this.appointDesTitle = appointDesTitle;
    this.llNotification = llNotification;
    this.llNum = llNum;
    this.llTime1 = llTime1;
    this.llTime2 = llTime2;
    this.rlPay = rlPay;
    this.tipsText = tipsText;
    this.tvAllCar = tvAllCar;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvBackList = tvBackList;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvPayDriveFixed = tvPayDriveFixed;
    this.tvPerson = tvPerson;
    this.tvSn = tvSn;
    this.tvState = tvState;
    this.tvType = tvType;
    this.tvWaitTime = tvWaitTime;
    this.waittimeText = waittimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static ActivityAppoindetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppoindetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens by hand next, so bind
    // always gets the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appoindetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppoindetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break leaves it holding the failed id. For example, if
    // appoint_des_title and llNotification resolve but llNum does not, the exception names llNum
    // and the eighteen later lookups never run.
    missingId: {
      id = R.id.appoint_des_title;
      View appointDesTitle = rootView.findViewById(id);
      if (appointDesTitle == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so a failure inside LayoutTitleBinding.bind
      // would surface before any other view of this layout is checked.
      LayoutTitleBinding binding_appointDesTitle = LayoutTitleBinding.bind(appointDesTitle);

      id = R.id.llNotification;
      LinearLayout llNotification = rootView.findViewById(id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.llTime1;
      LinearLayout llTime1 = rootView.findViewById(id);
      if (llTime1 == null) {
        break missingId;
      }

      id = R.id.llTime2;
      LinearLayout llTime2 = rootView.findViewById(id);
      if (llTime2 == null) {
        break missingId;
      }

      id = R.id.rlPay;
      RelativeLayout rlPay = rootView.findViewById(id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tvAllCar;
      TextView tvAllCar = rootView.findViewById(id);
      if (tvAllCar == null) {
        break missingId;
      }

      id = R.id.tvAppointmentTime;
      TextView tvAppointmentTime = rootView.findViewById(id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tvBackList;
      TextView tvBackList = rootView.findViewById(id);
      if (tvBackList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPay_drive_fixed;
      TextView tvPayDriveFixed = rootView.findViewById(id);
      if (tvPayDriveFixed == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvSn;
      TextView tvSn = rootView.findViewById(id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvWaitTime;
      TextView tvWaitTime = rootView.findViewById(id);
      if (tvWaitTime == null) {
        break missingId;
      }

      id = R.id.waittime_text;
      TextView waittimeText = rootView.findViewById(id);
      if (waittimeText == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast requires the layout root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityAppoindetailsBinding((LinearLayout) rootView, binding_appointDesTitle,
          llNotification, llNum, llTime1, llTime2, rlPay, tipsText, tvAllCar, tvAppointmentTime,
          tvBackList, tvCancel, tvHint, tvName, tvNotice, tvPayDriveFixed, tvPerson, tvSn, tvState,
          tvType, tvWaitTime, waittimeText);
    }
    // Converts the failing numeric id into its full resource name so the exception message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
