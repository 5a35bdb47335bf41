/*
 * Binds the activity_yinsi layout: a title area wrapped in LayoutTitleBinding plus two Material
 * switches. Inflate builds the tree and calls bind, which checks three ids in order and throws
 * naming the first one not found.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.wd.shijingcarshared.R;

public final class ActivityYinsiBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind, so the layout's root must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleYinsiset;

  @NonNull
  public final SwitchMaterial switchGexinghua;

  @NonNull
  public final SwitchMaterial switchGlobalPush;

  private ActivityYinsiBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleYinsiset, @NonNull SwitchMaterial switchGexinghua,
      @NonNull SwitchMaterial switchGlobalPush) {
    this.rootView = rootView;
    this.includeTitleYinsiset = includeTitleYinsiset;
    this.switchGexinghua = switchGexinghua;
    this.switchGlobalPush = switchGlobalPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYinsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching happens through addView only when requested; a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_yinsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYinsiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before each lookup so the throw below reports this exact id if the view is absent.
      id = R.id.include_title_yinsiset;
      View includeTitleYinsiset = rootView.findViewById(id);
      if (includeTitleYinsiset == null) {
        break missingId;
      }
      // The include is first checked for null and only then wrapped, so a failed lookup is
      // reported here rather than inside LayoutTitleBinding.bind.
      LayoutTitleBinding binding_includeTitleYinsiset = LayoutTitleBinding.bind(includeTitleYinsiset);

      id = R.id.switch_gexinghua;
      SwitchMaterial switchGexinghua = rootView.findViewById(id);
      if (switchGexinghua == null) {
        break missingId;
      }

      id = R.id.switch_global_push;
      SwitchMaterial switchGlobalPush = rootView.findViewById(id);
      if (switchGlobalPush == null) {
        break missingId;
      }

      // The two switches are both SwitchMaterial, so swapping them in this call would compile but
      // wire each field to the other view.
      return new ActivityYinsiBinding((LinearLayout) rootView, binding_includeTitleYinsiset,
          switchGexinghua, switchGlobalPush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
