/*
 * Binds the drive record detail screen: a title include, two bottom rows and nine text views. Both
 * inflate paths pass the new root to bind, which searches each view in a fixed order, wraps the
 * include in a LayoutTitleBinding, and fills the private constructor only if everything was found.
 * If any view is missing, binding stops with an exception naming the first one found absent.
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

public final class ActivityGarageDriverecorddetialsBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout because bind casts the root it receives; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the include's view, so the title's children are reached through this nested
   * binding.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleGarageDriveRecordDetials;

  @NonNull
  public final LinearLayout llBottomBlacked;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final TextView tvBlackContent;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvback;

  @NonNull
  public final TextView tvback2;

  @NonNull
  public final TextView tvdrivetime;

  @NonNull
  public final TextView tvtime;

  /**
   * Only bind calls this, after checking every view. Eight of the parameters are TextViews in a
   * row, so swapping two in bind's call would not fail to compile and would point fields at the
   * wrong views.
   */
  private ActivityGarageDriverecorddetialsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleGarageDriveRecordDetials,
      @NonNull LinearLayout llBottomBlacked, @NonNull LinearLayout llBottomButton,
      @NonNull TextView tvBlackContent, @NonNull TextView tvCarName, @NonNull TextView tvNo,
      @NonNull TextView tvUserName, @NonNull TextView tvback, @NonNull TextView tvback2,
      @NonNull TextView tvdrivetime, @NonNull TextView tvtime) {
    this.rootView = rootView;
    this.includeTitleGarageDriveRecordDetials = includeTitleGarageDriveRecordDetials;
    this.llBottomBlacked = llBottomBlacked;
    this.llBottomButton = llBottomButton;
    this.tvBlackContent = tvBlackContent;
    this.tvCarName = tvCarName;
    this.tvNo = tvNo;
    this.tvUserName = tvUserName;
    this.tvback = tvback;
    this.tvback2 = tvback2;
    this.tvdrivetime = tvdrivetime;
    this.tvtime = tvtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarageDriverecorddetialsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarageDriverecorddetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; whether the view is added depends on the
    // flag below.
    View root = inflater.inflate(R.layout.activity_garage_driverecorddetials, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarageDriverecorddetialsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Each lookup assigns id before searching, so a failure leaves that id in place; if
    // tvBlackContent is absent, id equals R.id.tvBlackContent and the remaining seven text views
    // are never searched.
    missingId: {
      id = R.id.include_title_garage_drive_record_detials;
      View includeTitleGarageDriveRecordDetials = rootView.findViewById(id);
      if (includeTitleGarageDriveRecordDetials == null) {
        break missingId;
      }
      // Created only after the include is known to exist, and dropped if any later lookup fails.
      LayoutTitleBinding binding_includeTitleGarageDriveRecordDetials = LayoutTitleBinding.bind(includeTitleGarageDriveRecordDetials);

      id = R.id.llBottomBlacked;
      LinearLayout llBottomBlacked = rootView.findViewById(id);
      if (llBottomBlacked == null) {
        break missingId;
      }

      id = R.id.llBottomButton;
      LinearLayout llBottomButton = rootView.findViewById(id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.tvBlackContent;
      TextView tvBlackContent = rootView.findViewById(id);
      if (tvBlackContent == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvback;
      TextView tvback = rootView.findViewById(id);
      if (tvback == null) {
        break missingId;
      }

      id = R.id.tvback2;
      TextView tvback2 = rootView.findViewById(id);
      if (tvback2 == null) {
        break missingId;
      }

      id = R.id.tvdrivetime;
      TextView tvdrivetime = rootView.findViewById(id);
      if (tvdrivetime == null) {
        break missingId;
      }

      id = R.id.tvtime;
      TextView tvtime = rootView.findViewById(id);
      if (tvtime == null) {
        break missingId;
      }

      // Arguments are passed positionally in the constructor's order; a non-LinearLayout root
      // makes the cast throw ClassCastException.
      return new ActivityGarageDriverecorddetialsBinding((LinearLayout) rootView,
          binding_includeTitleGarageDriveRecordDetials, llBottomBlacked, llBottomButton,
          tvBlackContent, tvCarName, tvNo, tvUserName, tvback, tvback2, tvdrivetime, tvtime);
    }
    // Converts the stored id into a readable resource name, so the exception names the first view
    // in lookup order that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
