/*
 * Binds the activity_simmanger layout to a RecyclerView field and a nested title binding under a
 * LinearLayout root. Instances come from inflate, which creates the tree, or from bind directly;
 * bind fails with a NullPointerException naming the first required ID it cannot find.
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

public final class ActivitySimmangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the layout ID's capitalisation, matching R.id.SimRecycle.
   */
  @NonNull
  public final RecyclerView SimRecycle;

  @NonNull
  public final LayoutTitleBinding simTitle;

  private ActivitySimmangerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView SimRecycle, @NonNull LayoutTitleBinding simTitle) {
    this.rootView = rootView;
    this.SimRecycle = SimRecycle;
    this.simTitle = simTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimmangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimmangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView below; otherwise parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_simmanger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimmangerBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id equal to whichever lookup just failed, checking SimRecycle first, then
    // simTitle.
    missingId: {
      id = R.id.SimRecycle;
      RecyclerView SimRecycle = rootView.findViewById(id);
      if (SimRecycle == null) {
        break missingId;
      }

      id = R.id.simTitle;
      View simTitle = rootView.findViewById(id);
      if (simTitle == null) {
        break missingId;
      }
      // The include's root is handed to LayoutTitleBinding.bind, which produces the nested binding
      // stored in simTitle.
      LayoutTitleBinding binding_simTitle = LayoutTitleBinding.bind(simTitle);

      return new ActivitySimmangerBinding((LinearLayout) rootView, SimRecycle, binding_simTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
