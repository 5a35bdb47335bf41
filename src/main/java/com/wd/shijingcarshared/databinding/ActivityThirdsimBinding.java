/*
 * Holds typed references to the views of the activity_thirdsim layout, so callers reach them
 * through fields instead of repeated lookups. A caller either inflates the layout through an
 * inflate overload, which hands the new root to bind, or calls bind directly on a view tree that
 * already exists. bind looks up each required view by id and wraps the included title view in its
 * own LayoutTitleBinding. If a view is missing, it fails with the resource name of the first one
 * it cannot find. Every field is final and set only by the private constructor, so the object does
 * not change once built.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityThirdsimBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot, whose RelativeLayout return type
   * narrows the View declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding rather than a view, so children of the included title layout are reached
   * through this field's own fields.
   */
  @NonNull
  public final LayoutTitleBinding titleThirdsimvip;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCurrNum;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFlowUsed;

  @NonNull
  public final TextView tvRenew2;

  @NonNull
  public final TextView tvccid;

  @NonNull
  public final TextView tvpaystep;

  private ActivityThirdsimBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView scrollView,
      @NonNull LayoutTitleBinding titleThirdsimvip, @NonNull TextView tvAll,
      @NonNull TextView tvCurrNum, @NonNull TextView tvDes, @NonNull TextView tvFlowUsed,
      @NonNull TextView tvRenew2, @NonNull TextView tvccid, @NonNull TextView tvpaystep) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.titleThirdsimvip = titleThirdsimvip;
    this.tvAll = tvAll;
    this.tvCurrNum = tvCurrNum;
    this.tvDes = tvDes;
    this.tvFlowUsed = tvFlowUsed;
    this.tvRenew2 = tvRenew2;
    this.tvccid = tvccid;
    this.tvpaystep = tvpaystep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdsimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdsimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use it for the root's layout parameters, while false keeps
    // the root detached; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_thirdsim, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdsimBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each lookup stores its id before searching, so when a check breaks out, id names the view
    // that failed. For example, if scrollView and the title are found but tvAll is not, the
    // message names the tvAll entry.
    missingId: {
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_thirdsimvip;
      View titleThirdsimvip = rootView.findViewById(id);
      if (titleThirdsimvip == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleThirdsimvip = LayoutTitleBinding.bind(titleThirdsimvip);

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCurrNum;
      TextView tvCurrNum = rootView.findViewById(id);
      if (tvCurrNum == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFlowUsed;
      TextView tvFlowUsed = rootView.findViewById(id);
      if (tvFlowUsed == null) {
        break missingId;
      }

      id = R.id.tvRenew2;
      TextView tvRenew2 = rootView.findViewById(id);
      if (tvRenew2 == null) {
        break missingId;
      }

      id = R.id.tvccid;
      TextView tvccid = rootView.findViewById(id);
      if (tvccid == null) {
        break missingId;
      }

      id = R.id.tvpaystep;
      TextView tvpaystep = rootView.findViewById(id);
      if (tvpaystep == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type fails with
      // ClassCastException, after every lookup has already succeeded.
      return new ActivityThirdsimBinding((RelativeLayout) rootView, scrollView,
          binding_titleThirdsimvip, tvAll, tvCurrNum, tvDes, tvFlowUsed, tvRenew2, tvccid,
          tvpaystep);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
