/*
 * Holds typed, non-null references to the views of the activity_appointment layout: a LinearLayout
 * root with an included title layout, a NetView, a SmartRefreshLayout and a RecyclerView. Both
 * inflate overloads build the view tree and then hand its root to bind. bind looks up every id
 * before it calls the private constructor, so an instance exists only when all four views were
 * found.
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

public final class ActivityAppointmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a plain view: bind finds the view under include_title_appointment and
   * wraps it with LayoutTitleBinding.bind.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleAppointment;

  @NonNull
  public final NetView netView;

  @NonNull
  public final SmartRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only route to an instance and each field is set once and never
   * reassigned.
   */
  private ActivityAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleAppointment, @NonNull NetView netView,
      @NonNull SmartRefreshLayout pullRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeTitleAppointment = includeTitleAppointment;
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
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build layout params from, and
    // the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with false so layout params come from it without adding the view;
    // attaching is done separately below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.include_title_appointment;
      View includeTitleAppointment = rootView.findViewById(id);
      if (includeTitleAppointment == null) {
        break missingId;
      }
      // The nested binding is built before netView and the rest are checked, so a later missing id
      // still throws after this step has run.
      LayoutTitleBinding binding_includeTitleAppointment = LayoutTitleBinding.bind(includeTitleAppointment);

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

      return new ActivityAppointmentBinding((LinearLayout) rootView,
          binding_includeTitleAppointment, netView, pullRefreshLayout, recyclerView);
    }
    // Reached only by a break: if recyclerView were absent, id would still hold R.id.recyclerView
    // and the message would end with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
