/*
 * Exposes the activity_battery_exchange_roll layout as three typed fields under a LinearLayout
 * root: an included title binding, a LinearLayout named llLookInvalid and a RecyclerView. inflate
 * creates the view tree and hands it to bind. bind resolves the three ids in order and either
 * returns a complete instance or throws naming the first id it could not find.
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

import com.wd.shijingcarshared.R;

public final class ActivityBatteryExchangeRollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by LayoutTitleBinding.bind from the view under include_title_batteryRoll, so title views
   * are reached through this object.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleBatteryRoll;

  @NonNull
  public final LinearLayout llLookInvalid;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; instances come only from bind once all three views exist.
   */
  private ActivityBatteryExchangeRollBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleBatteryRoll, @NonNull LinearLayout llLookInvalid,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeTitleBatteryRoll = includeTitleBatteryRoll;
    this.llLookInvalid = llLookInvalid;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryExchangeRollBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryExchangeRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps layout params from the parent while letting
    // the caller choose whether to attach.
    View root = inflater.inflate(R.layout.activity_battery_exchange_roll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryExchangeRollBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.include_title_batteryRoll;
      View includeTitleBatteryRoll = rootView.findViewById(id);
      if (includeTitleBatteryRoll == null) {
        break missingId;
      }
      // The nested binding is made before llLookInvalid and recyclerView are checked.
      LayoutTitleBinding binding_includeTitleBatteryRoll = LayoutTitleBinding.bind(includeTitleBatteryRoll);

      id = R.id.llLookInvalid;
      LinearLayout llLookInvalid = rootView.findViewById(id);
      if (llLookInvalid == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check; a non-LinearLayout root fails here rather than
      // with the missing-id message.
      return new ActivityBatteryExchangeRollBinding((LinearLayout) rootView,
          binding_includeTitleBatteryRoll, llLookInvalid, recyclerView);
    }
    // Only reached by a break, with id holding the last id tried, for example R.id.recyclerView if
    // just that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
