/*
 * Gives typed access to the views of the activity_garage_scan layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each required view by id, wraps the
 * included title in a LayoutTitleBinding, and creates the instance only if every lookup succeeds.
 * A missing view ends binding with a NullPointerException naming that view's id, so callers never
 * receive a partly filled binding.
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

public final class ActivityGarageScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleGaragescan;

  @NonNull
  public final ImageView ivScanCodeImage;

  @NonNull
  public final TextView tvScan;

  private ActivityGarageScanBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleGaragescan, @NonNull ImageView ivScanCodeImage,
      @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.includeTitleGaragescan = includeTitleGaragescan;
    this.ivScanCodeImage = ivScanCodeImage;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarageScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarageScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here because LayoutInflater returns the parent, not the new layout,
    // when it attaches, and bind needs the layout's own root. Passing parent still gives the root
    // its layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_garage_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarageScanBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      View includeTitleGaragescan;
      id = R.id.include_title_garagescan;
      includeTitleGaragescan = rootView.findViewById(id);
      if (includeTitleGaragescan == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleGaragescan = LayoutTitleBinding.bind(includeTitleGaragescan);

      id = R.id.ivScanCodeImage;
      ImageView ivScanCodeImage = rootView.findViewById(id);
      if (ivScanCodeImage == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      return new ActivityGarageScanBinding((LinearLayout) rootView, binding_includeTitleGaragescan,
          ivScanCodeImage, tvScan);
    }
    // id still holds the last id tried, so a missing tvScan is reported as a name of the form
    // package:id/tvScan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
