/*
 * Gives typed access to the activity_rearinfochange layout: a nested title binding, two
 * LinearLayout containers and three text views under a LinearLayout root. inflate creates the tree
 * and forwards the root to bind, which resolves the six ids in a fixed order, wraps the title
 * include with LayoutTitleBinding.bind, and returns an instance or throws naming the first missing
 * id.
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

public final class ActivityRearinfochangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleRearchangeinfo;

  @NonNull
  public final TextView ivUnbindCar;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llWorkMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWorkMode;

  /**
   * Private so instances only come from bind, which passes each view after its null check.
   */
  private ActivityRearinfochangeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleRearchangeinfo, @NonNull TextView ivUnbindCar,
      @NonNull LinearLayout llName, @NonNull LinearLayout llWorkMode, @NonNull TextView tvName,
      @NonNull TextView tvWorkMode) {
    this.rootView = rootView;
    this.includeTitleRearchangeinfo = includeTitleRearchangeinfo;
    this.ivUnbindCar = ivUnbindCar;
    this.llName = llName;
    this.llWorkMode = llWorkMode;
    this.tvName = tvName;
    this.tvWorkMode = tvWorkMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRearinfochangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRearinfochangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the parent only lends layout parameters,
    // and attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_rearinfochange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRearinfochangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_title_rearchangeinfo;
      View includeTitleRearchangeinfo = rootView.findViewById(id);
      if (includeTitleRearchangeinfo == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleRearchangeinfo = LayoutTitleBinding.bind(includeTitleRearchangeinfo);

      id = R.id.ivUnbindCar;
      // Typed as TextView; findViewById is generic, so a view under this id that is not a TextView
      // throws ClassCastException at this assignment rather than reaching the missing-id path.
      TextView ivUnbindCar = rootView.findViewById(id);
      if (ivUnbindCar == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llWorkMode;
      LinearLayout llWorkMode = rootView.findViewById(id);
      if (llWorkMode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWorkMode;
      TextView tvWorkMode = rootView.findViewById(id);
      if (tvWorkMode == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException only
      // after all six lookups succeed.
      return new ActivityRearinfochangeBinding((LinearLayout) rootView,
          binding_includeTitleRearchangeinfo, ivUnbindCar, llName, llWorkMode, tvName, tvWorkMode);
    }
    // Reached only by break: if every view but tvWorkMode is found, five lookups pass and the
    // message names tvWorkMode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
