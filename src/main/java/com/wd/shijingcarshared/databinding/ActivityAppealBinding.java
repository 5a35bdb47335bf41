/*
 * Gives typed access to the activity_appeal layout, whose root must be a LinearLayout. It exposes
 * an included title as a LayoutTitleNoElevationBinding, a NetView, a SmartRefreshLayout, a
 * recycler view, and a radio group with two buttons. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the IDs in a fixed order and returns an instance only when
 * all seven are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.NetView;

public final class ActivityAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses LayoutTitleNoElevationBinding, not LayoutTitleBinding, so this field's type and the bind
   * call that fills it must match whichever title layout the include points to.
   */
  @NonNull
  public final LayoutTitleNoElevationBinding includeTitleAppeal;

  /**
   * Typed as the project's NetView, so a view with this ID of another class fails in bind with a
   * ClassCastException.
   */
  @NonNull
  public final NetView netView;

  @NonNull
  public final SmartRefreshLayout pullRefreshLayout;

  @NonNull
  public final RadioButton rbCompletion;

  @NonNull
  public final RadioButton rbDispose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The group and its two buttons are held and checked separately, so all three IDs must be
   * present.
   */
  @NonNull
  public final RadioGroup rgroup;

  private ActivityAppealBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleNoElevationBinding includeTitleAppeal, @NonNull NetView netView,
      @NonNull SmartRefreshLayout pullRefreshLayout, @NonNull RadioButton rbCompletion,
      @NonNull RadioButton rbDispose, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgroup) {
    this.rootView = rootView;
    this.includeTitleAppeal = includeTitleAppeal;
    this.netView = netView;
    this.pullRefreshLayout = pullRefreshLayout;
    this.rbCompletion = rbCompletion;
    this.rbDispose = rbDispose;
    this.recyclerView = recyclerView;
    this.rgroup = rgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is what gets returned, while the parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_appeal, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: include, netView, pullRefreshLayout, rbCompletion, rbDispose, recyclerView,
    // rgroup. The first one missing is the one reported.
    missingId: {
      id = R.id.include_title_appeal;
      View includeTitleAppeal = rootView.findViewById(id);
      if (includeTitleAppeal == null) {
        break missingId;
      }
      // The nested bind checks the title's own children and can throw for them before netView is
      // looked up.
      LayoutTitleNoElevationBinding binding_includeTitleAppeal = LayoutTitleNoElevationBinding.bind(includeTitleAppeal);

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

      id = R.id.rbCompletion;
      RadioButton rbCompletion = rootView.findViewById(id);
      if (rbCompletion == null) {
        break missingId;
      }

      id = R.id.rbDispose;
      RadioButton rbDispose = rootView.findViewById(id);
      if (rbDispose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rgroup;
      RadioGroup rgroup = rootView.findViewById(id);
      if (rgroup == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is then cast to LinearLayout.
      return new ActivityAppealBinding((LinearLayout) rootView, binding_includeTitleAppeal,
          netView, pullRefreshLayout, rbCompletion, rbDispose, recyclerView, rgroup);
    }
    // For example, a missing rgroup with everything else present leaves id at R.id.rgroup, so the
    // message ends in id/rgroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
