/*
 * Resolves the nine views of the fragment_find_drive layout into one object whose root is a
 * RelativeLayout. The inflate overloads load the layout without attaching it, optionally add it to
 * a parent, and pass the root to bind. bind looks each id up in turn and either builds the binding
 * with all views present or throws naming the first id it could not find.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.ClearEditText;

public final class FragmentFindDriveBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings here, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioButton rbRecommend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgGrade;

  @NonNull
  public final TextView tvSearch;

  private FragmentFindDriveBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull LinearLayout llTop, @NonNull RadioButton rbHot,
      @NonNull RadioButton rbNew, @NonNull RadioButton rbRecommend,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioGroup rgGrade, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llTop = llTop;
    this.rbHot = rbHot;
    this.rbNew = rbNew;
    this.rbRecommend = rbRecommend;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rgGrade = rgGrade;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // addView then attaches it only when asked, and in that case it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindDriveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from etSearch to tvSearch. The first null result breaks out with
    // id still set to the id just searched.
    missingId: {
      id = R.id.etSearch;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // Each radio button is required by its own id, separately from the rgGrade lookup below. A
      // layout that has the group but lacks one of these buttons therefore still fails.
      id = R.id.rbHot;
      RadioButton rbHot = rootView.findViewById(id);
      if (rbHot == null) {
        break missingId;
      }

      id = R.id.rbNew;
      RadioButton rbNew = rootView.findViewById(id);
      if (rbNew == null) {
        break missingId;
      }

      id = R.id.rbRecommend;
      RadioButton rbRecommend = rootView.findViewById(id);
      if (rbRecommend == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rgGrade;
      RadioGroup rgGrade = rootView.findViewById(id);
      if (rgGrade == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Even if every id was found, the cast to RelativeLayout throws ClassCastException when
      // rootView is a different kind of view.
      return new FragmentFindDriveBinding((RelativeLayout) rootView, etSearch, llTop, rbHot, rbNew,
          rbRecommend, recyclerView, refreshLayout, rgGrade, tvSearch);
    }
    // Example: a layout without rgGrade breaks out at that lookup, so the message ends with the
    // name of R.id.rgGrade, of the form package:id/rgGrade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
