/*
 * Binds the activity_cashoutsuccess layout: the included title wrapped as LayoutTitleBinding, and
 * two TextViews under a LinearLayout root. inflate creates the layout and passes its root to bind.
 * bind checks the three ids in order and throws a NullPointerException naming the first absent
 * one; otherwise it returns an immutable holder.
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

public final class ActivityCashoutsuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding titleCashoutsuccess;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTips;

  private ActivityCashoutsuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding titleCashoutsuccess, @NonNull TextView tvBack,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.titleCashoutsuccess = titleCashoutsuccess;
    this.tvBack = tvBack;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashoutsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cashoutsuccess, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. The root is added only after inflation, so inflate itself
      // returns this layout's root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutsuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.title_cashoutsuccess;
      View titleCashoutsuccess = rootView.findViewById(id);
      if (titleCashoutsuccess == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleCashoutsuccess = LayoutTitleBinding.bind(titleCashoutsuccess);

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Built only after the title and both text views were found. The cast needs the root passed
      // to bind to be a LinearLayout.
      return new ActivityCashoutsuccessBinding((LinearLayout) rootView, binding_titleCashoutsuccess,
          tvBack, tvTips);
    }
    // If tvTips alone is missing, id was last set to its id, so the message names that id's
    // resource rather than an earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
