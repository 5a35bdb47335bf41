/*
 * Binds the activity_show layout, exposing its start Button and ViewPager as final fields under a
 * RelativeLayout root. inflate builds the tree, and bind checks both IDs in turn, throwing with
 * the first missing ID's resource name.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.wd.shijingcarshared.R;

public final class ActivityShowBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ViewPager viewPager;

  private ActivityShowBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by the addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break reports the right view; btn_start is checked before
    // view_pager.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityShowBinding((RelativeLayout) rootView, btnStart, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
