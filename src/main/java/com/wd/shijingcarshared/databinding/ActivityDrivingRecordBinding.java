/*
 * Binds the activity_driving_record layout into a typed holder: a LinearLayout root, an included
 * title wrapped in LayoutTitleBinding, and three directly found views. inflate builds the tree and
 * passes it to bind, which checks the ids in order and builds the holder only when all are found.
 * The first missing id ends bind with a NullPointerException that names it.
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
import com.wd.shijingcarshared.widget.NetView;

public final class ActivityDrivingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included title layout, built in bind from the include's root view; its views
   * are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleDriveRecord;

  @NonNull
  public final NetView netView;

  @NonNull
  public final SmartRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityDrivingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleDriveRecord, @NonNull NetView netView,
      @NonNull SmartRefreshLayout pullRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeTitleDriveRecord = includeTitleDriveRecord;
    this.netView = netView;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrivingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies the root's layout params, and false means attaching happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_driving_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The include is checked first, so if it is missing, the message names it even when later
      // views are also absent.
      id = R.id.include_title_drive_record;
      View includeTitleDriveRecord = rootView.findViewById(id);
      if (includeTitleDriveRecord == null) {
        break missingId;
      }
      // The include's root is passed to LayoutTitleBinding.bind, and the field stores the result
      // of that call.
      LayoutTitleBinding binding_includeTitleDriveRecord = LayoutTitleBinding.bind(includeTitleDriveRecord);

      id = R.id.netView;
      NetView netView = rootView.findViewById(id);
      if (netView == null) {
        break missingId;
      }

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

      // The cast requires rootView to be a LinearLayout; it runs only after all four lookups
      // succeed.
      return new ActivityDrivingRecordBinding((LinearLayout) rootView,
          binding_includeTitleDriveRecord, netView, pullRefreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing id by its full resource name rather than returning a holder with a
    // null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
