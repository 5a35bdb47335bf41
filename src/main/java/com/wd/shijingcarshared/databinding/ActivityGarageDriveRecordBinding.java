/*
 * Binds the drive record list screen, made up of a title include, a refresh container and a list.
 * bind resolves the three views in a fixed order, building the title's nested binding as soon as
 * the include is found, and only builds the binding once every view is present. Otherwise it
 * raises an exception that names the absent view.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wd.shijingcarshared.R;

public final class ActivityGarageDriveRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleGarageDriveRecord;

  @NonNull
  public final SmartRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityGarageDriveRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleGarageDriveRecord,
      @NonNull SmartRefreshLayout pullRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeTitleGarageDriveRecord = includeTitleGarageDriveRecord;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarageDriveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment; the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarageDriveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the parent serves only for layout params, and the explicit
    // addView below is the only place the view gets attached.
    View root = inflater.inflate(R.layout.activity_garage_drive_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarageDriveRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.include_title_garage_drive_record;
      View includeTitleGarageDriveRecord = rootView.findViewById(id);
      if (includeTitleGarageDriveRecord == null) {
        break missingId;
      }
      // The nested binding is created before the list views are checked, so a missing one of those
      // still aborts the whole bind.
      LayoutTitleBinding binding_includeTitleGarageDriveRecord = LayoutTitleBinding.bind(includeTitleGarageDriveRecord);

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

      // The cast requires a LinearLayout root; any other type fails here rather than in the
      // lookups.
      return new ActivityGarageDriveRecordBinding((LinearLayout) rootView,
          binding_includeTitleGarageDriveRecord, pullRefreshLayout, recyclerView);
    }
    // Reports the id set by the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
