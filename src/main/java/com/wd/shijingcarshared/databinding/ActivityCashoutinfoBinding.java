/*
 * Binds the activity_cashoutinfo layout: six TextViews and the included title, wrapped as
 * LayoutTitleBinding, under a LinearLayout root returned by getRoot. The inflate overloads build
 * the layout and route its root through bind. bind runs seven lookups in order and calls the
 * private constructor only when every one finds a view, so the public final fields are all
 * non-null.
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

public final class ActivityCashoutinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding titleCashoutinfo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountItt;

  @NonNull
  public final TextView tvAmountSurtax;

  @NonNull
  public final TextView tvAmountVat;

  @NonNull
  public final TextView tvOtherAmount;

  @NonNull
  public final TextView tvRealNum;

  private ActivityCashoutinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding titleCashoutinfo, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountItt, @NonNull TextView tvAmountSurtax,
      @NonNull TextView tvAmountVat, @NonNull TextView tvOtherAmount,
      @NonNull TextView tvRealNum) {
    this.rootView = rootView;
    this.titleCashoutinfo = titleCashoutinfo;
    this.tvAmount = tvAmount;
    this.tvAmountItt = tvAmountItt;
    this.tvAmountSurtax = tvAmountSurtax;
    this.tvAmountVat = tvAmountVat;
    this.tvOtherAmount = tvOtherAmount;
    this.tvRealNum = tvRealNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashoutinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the resulting root has no layout params from a parent
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout params here. Attaching is deferred to the check
    // below so that the return value stays the layout root.
    View root = inflater.inflate(R.layout.activity_cashoutinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutinfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // The title lookup comes first, so a layout lacking it reports the title id even if text views
    // are missing too.
    missingId: {
      id = R.id.title_cashoutinfo;
      View titleCashoutinfo = rootView.findViewById(id);
      if (titleCashoutinfo == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so LayoutTitleBinding.bind runs even when a
      // later id turns out to be missing.
      LayoutTitleBinding binding_titleCashoutinfo = LayoutTitleBinding.bind(titleCashoutinfo);

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountItt;
      TextView tvAmountItt = rootView.findViewById(id);
      if (tvAmountItt == null) {
        break missingId;
      }

      id = R.id.tvAmountSurtax;
      TextView tvAmountSurtax = rootView.findViewById(id);
      if (tvAmountSurtax == null) {
        break missingId;
      }

      id = R.id.tvAmountVat;
      TextView tvAmountVat = rootView.findViewById(id);
      if (tvAmountVat == null) {
        break missingId;
      }

      id = R.id.tvOtherAmount;
      TextView tvOtherAmount = rootView.findViewById(id);
      if (tvOtherAmount == null) {
        break missingId;
      }

      id = R.id.tvRealNum;
      TextView tvRealNum = rootView.findViewById(id);
      if (tvRealNum == null) {
        break missingId;
      }

      return new ActivityCashoutinfoBinding((LinearLayout) rootView, binding_titleCashoutinfo,
          tvAmount, tvAmountItt, tvAmountSurtax, tvAmountVat, tvOtherAmount, tvRealNum);
    }
    // Reached only via break. For example, if only tvRealNum is absent, six lookups have passed
    // and the message names tvRealNum's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
