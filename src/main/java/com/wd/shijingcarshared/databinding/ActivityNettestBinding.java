package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * View binding for activity_nettest. Every view is required; bind() throws on the first one
 * absent.
 */
public final class ActivityNettestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivHighLoading;

  @NonNull
  public final ImageView ivSendReport;

  @NonNull
  public final ImageView ivShutDown;

  @NonNull
  public final NestedScrollView nscroll;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final ProgressBar skLoad;

  @NonNull
  public final NestedScrollView svHighTest;

  @NonNull
  public final NestedScrollView svHighTestok;

  @NonNull
  public final TextView tvStart1;

  @NonNull
  public final TextView tvStart2;

  private ActivityNettestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivHelp,
      @NonNull ImageView ivHighLoading,
      @NonNull ImageView ivSendReport,
      @NonNull ImageView ivShutDown,
      @NonNull NestedScrollView nscroll,
      @NonNull RecyclerView recycle,
      @NonNull ProgressBar skLoad,
      @NonNull NestedScrollView svHighTest,
      @NonNull NestedScrollView svHighTestok,
      @NonNull TextView tvStart1,
      @NonNull TextView tvStart2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.ivHighLoading = ivHighLoading;
    this.ivSendReport = ivSendReport;
    this.ivShutDown = ivShutDown;
    this.nscroll = nscroll;
    this.recycle = recycle;
    this.skLoad = skLoad;
    this.svHighTest = svHighTest;
    this.svHighTestok = svHighTestok;
    this.tvStart1 = tvStart1;
    this.tvStart2 = tvStart2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNettestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNettestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nettest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNettestBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivHighLoading;
      ImageView ivHighLoading = rootView.findViewById(id);
      if (ivHighLoading == null) {
        break missingId;
      }

      id = R.id.ivSendReport;
      ImageView ivSendReport = rootView.findViewById(id);
      if (ivSendReport == null) {
        break missingId;
      }

      id = R.id.ivShutDown;
      ImageView ivShutDown = rootView.findViewById(id);
      if (ivShutDown == null) {
        break missingId;
      }

      id = R.id.nscroll;
      NestedScrollView nscroll = rootView.findViewById(id);
      if (nscroll == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.skLoad;
      ProgressBar skLoad = rootView.findViewById(id);
      if (skLoad == null) {
        break missingId;
      }

      id = R.id.svHighTest;
      NestedScrollView svHighTest = rootView.findViewById(id);
      if (svHighTest == null) {
        break missingId;
      }

      id = R.id.svHighTestok;
      NestedScrollView svHighTestok = rootView.findViewById(id);
      if (svHighTestok == null) {
        break missingId;
      }

      id = R.id.tvStart1;
      TextView tvStart1 = rootView.findViewById(id);
      if (tvStart1 == null) {
        break missingId;
      }

      id = R.id.tvStart2;
      TextView tvStart2 = rootView.findViewById(id);
      if (tvStart2 == null) {
        break missingId;
      }

      return new ActivityNettestBinding((LinearLayout) rootView, ivBack, ivHelp, ivHighLoading,
          ivSendReport, ivShutDown, nscroll, recycle, skLoad, svHighTest, svHighTestok, tvStart1,
          tvStart2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
