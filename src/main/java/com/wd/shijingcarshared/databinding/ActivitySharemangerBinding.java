/*
 * Binds the activity_sharemanger layout, exposing a RecyclerView, four TextViews and a nested
 * title binding as final fields. The inflate overloads create the tree and delegate to bind, which
 * checks every required ID in order and reports the first one missing by its resource name in a
 * NullPointerException.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivitySharemangerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout, so any other root type
   * fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding for the included title layout, built in bind from the include's root view.
   */
  @NonNull
  public final LayoutTitleBinding includeTitleSharemanger;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd1;

  @NonNull
  public final TextView tvAdd2;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  private ActivitySharemangerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleSharemanger, @NonNull RecyclerView rvList,
      @NonNull TextView tvAdd1, @NonNull TextView tvAdd2, @NonNull TextView tvInfo1,
      @NonNull TextView tvInfo2) {
    this.rootView = rootView;
    this.includeTitleSharemanger = includeTitleSharemanger;
    this.rvList = rvList;
    this.tvAdd1 = tvAdd1;
    this.tvAdd2 = tvAdd2;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharemangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharemangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root's layout attributes resolve, while false keeps
    // attaching under this method's own control.
    View root = inflater.inflate(R.layout.activity_sharemanger, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharemangerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, after a break, it still names the view that was
    // not found.
    missingId: {
      id = R.id.include_title_sharemanger;
      View includeTitleSharemanger = rootView.findViewById(id);
      if (includeTitleSharemanger == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleSharemanger = LayoutTitleBinding.bind(includeTitleSharemanger);

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAdd1;
      TextView tvAdd1 = rootView.findViewById(id);
      if (tvAdd1 == null) {
        break missingId;
      }

      id = R.id.tvAdd2;
      TextView tvAdd2 = rootView.findViewById(id);
      if (tvAdd2 == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      TextView tvInfo2 = rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      // Only reachable when all six lookups returned a view.
      return new ActivitySharemangerBinding((LinearLayout) rootView,
          binding_includeTitleSharemanger, rvList, tvAdd1, tvAdd2, tvInfo1, tvInfo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A single missing ID is reported; views later in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
