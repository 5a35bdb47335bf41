/*
 * Binds the activity_events_list layout: a title bar include, a NetView, a SmartRefreshLayout and
 * a RecyclerView. Both inflate overloads end in bind. bind finds each view by ID in turn and stops
 * at the first missing one to report it; otherwise it builds the binding around the root, cast to
 * LinearLayout. The fields are final and set once, so a view replaced in the tree later is not
 * reflected here.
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

/**
 * A view binding that provides direct access to view objects defined in a resource xml file.
 */
public final class ActivityEventsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding made from the include_title_eventslist view, giving access to the title bar's
   * own children.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleEventslist;

  @NonNull
  public final NetView netView;

  @NonNull
  public final SmartRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityEventsListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleEventslist, @NonNull NetView netView,
      @NonNull SmartRefreshLayout pullRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeTitleEventslist = includeTitleEventslist;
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
  public static ActivityEventsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_events_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the ID that was not found.
    missingId: {
      id = R.id.include_title_eventslist;
      View includeTitleEventslist = rootView.findViewById(id);
      if (includeTitleEventslist == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleEventslist = LayoutTitleBinding.bind(includeTitleEventslist);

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

      // Arguments follow the constructor's parameter order, which matches the field declarations.
      return new ActivityEventsListBinding((LinearLayout) rootView, binding_includeTitleEventslist,
          netView, pullRefreshLayout, recyclerView);
    }
    // Builds the message from the resource name; for example, a missing recyclerView gives a name
    // ending in :id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
