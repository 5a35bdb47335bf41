/*
 * Gives typed, non-null fields for the views of the activity_drive_license layout, including a
 * nested title block exposed as its own LayoutTitleBinding. The inflate methods inflate the layout
 * and pass its root to bind. bind looks up each required ID under that root in order and builds
 * the binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing ID. getRoot returns the LinearLayout that the tree starts at.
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

public final class ActivityDriveLicenseBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class; any other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RlTopLicense;

  /**
   * Holds a nested binding rather than a view; the title's views are reached through its fields,
   * and its root is the view found under include_title_my_drive_license.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleMyDriveLicense;

  @NonNull
  public final ImageView ivLicenseimage;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopNoLicense;

  @NonNull
  public final ImageView ivTopRevokeLicense;

  @NonNull
  public final LinearLayout lltopstate;

  /**
   * Library refresh container found under ID pullrefresh; the layout element must be this class or
   * a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final SmartRefreshLayout pullrefresh;

  @NonNull
  public final RecyclerView recycleMylicense;

  @NonNull
  public final TextView tvLicenseGrade;

  @NonNull
  public final TextView tvLicenseName;

  @NonNull
  public final TextView tvLicenseSn;

  @NonNull
  public final TextView tvLicenseTime;

  private ActivityDriveLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RlTopLicense,
      @NonNull LayoutTitleBinding includeTitleMyDriveLicense, @NonNull ImageView ivLicenseimage,
      @NonNull ImageView ivTopBg, @NonNull ImageView ivTopNoLicense,
      @NonNull ImageView ivTopRevokeLicense, @NonNull LinearLayout lltopstate,
      @NonNull SmartRefreshLayout pullrefresh, @NonNull RecyclerView recycleMylicense,
      @NonNull TextView tvLicenseGrade, @NonNull TextView tvLicenseName,
      @NonNull TextView tvLicenseSn, @NonNull TextView tvLicenseTime) {
    this.rootView = rootView;
    this.RlTopLicense = RlTopLicense;
    this.includeTitleMyDriveLicense = includeTitleMyDriveLicense;
    this.ivLicenseimage = ivLicenseimage;
    this.ivTopBg = ivTopBg;
    this.ivTopNoLicense = ivTopNoLicense;
    this.ivTopRevokeLicense = ivTopRevokeLicense;
    this.lltopstate = lltopstate;
    this.pullrefresh = pullrefresh;
    this.recycleMylicense = recycleMylicense;
    this.tvLicenseGrade = tvLicenseGrade;
    this.tvLicenseName = tvLicenseName;
    this.tvLicenseSn = tvLicenseSn;
    this.tvLicenseTime = tvLicenseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same steps as the fishing binding: inflate without attaching so the layout root is returned,
   * then attach by hand if asked.
   */
  @NonNull
  public static ActivityDriveLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drive_license, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveLicenseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves the block with id set to the failed lookup, skipping every later one; for
    // example, a missing ivTopBg leaves id equal to R.id.ivTopBg and the two earlier views unused.
    missingId: {
      id = R.id.RlTopLicense;
      RelativeLayout RlTopLicense = rootView.findViewById(R.id.RlTopLicense);
      if (RlTopLicense == null) {
        break missingId;
      }

      id = R.id.include_title_my_drive_license;
      // Fetched as a plain View because only its presence is checked here; its type is decided by
      // the nested binding.
      View includeTitleMyDriveLicense = rootView.findViewById(R.id.include_title_my_drive_license);
      if (includeTitleMyDriveLicense == null) {
        break missingId;
      }
      // The included view becomes the root of LayoutTitleBinding.bind; lookups inside it are done
      // by that class, not under this method's missingId label.
      LayoutTitleBinding binding_includeTitleMyDriveLicense = LayoutTitleBinding.bind(includeTitleMyDriveLicense);

      id = R.id.ivLicenseimage;
      ImageView ivLicenseimage = rootView.findViewById(R.id.ivLicenseimage);
      if (ivLicenseimage == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = rootView.findViewById(R.id.ivTopBg);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivTopNoLicense;
      ImageView ivTopNoLicense = rootView.findViewById(R.id.ivTopNoLicense);
      if (ivTopNoLicense == null) {
        break missingId;
      }

      id = R.id.ivTopRevokeLicense;
      ImageView ivTopRevokeLicense = rootView.findViewById(R.id.ivTopRevokeLicense);
      if (ivTopRevokeLicense == null) {
        break missingId;
      }

      id = R.id.lltopstate;
      LinearLayout lltopstate = rootView.findViewById(R.id.lltopstate);
      if (lltopstate == null) {
        break missingId;
      }

      id = R.id.pullrefresh;
      SmartRefreshLayout pullrefresh = rootView.findViewById(R.id.pullrefresh);
      if (pullrefresh == null) {
        break missingId;
      }

      id = R.id.recycleMylicense;
      RecyclerView recycleMylicense = rootView.findViewById(R.id.recycleMylicense);
      if (recycleMylicense == null) {
        break missingId;
      }

      id = R.id.tvLicenseGrade;
      TextView tvLicenseGrade = rootView.findViewById(R.id.tvLicenseGrade);
      if (tvLicenseGrade == null) {
        break missingId;
      }

      id = R.id.tvLicenseName;
      TextView tvLicenseName = rootView.findViewById(R.id.tvLicenseName);
      if (tvLicenseName == null) {
        break missingId;
      }

      id = R.id.tvLicenseSn;
      TextView tvLicenseSn = rootView.findViewById(R.id.tvLicenseSn);
      if (tvLicenseSn == null) {
        break missingId;
      }

      id = R.id.tvLicenseTime;
      TextView tvLicenseTime = rootView.findViewById(R.id.tvLicenseTime);
      if (tvLicenseTime == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; it runs only after every required
      // view, the nested title included, was found.
      return new ActivityDriveLicenseBinding((LinearLayout) rootView, RlTopLicense,
          binding_includeTitleMyDriveLicense, ivLicenseimage, ivTopBg, ivTopNoLicense,
          ivTopRevokeLicense, lltopstate, pullrefresh, recycleMylicense, tvLicenseGrade,
          tvLicenseName, tvLicenseSn, tvLicenseTime);
    }
    // The name comes in package:type/entry form, for example ending in id/tvLicenseTime when that
    // view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
