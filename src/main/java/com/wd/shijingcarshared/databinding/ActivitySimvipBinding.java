/*
 * Binds the activity_simvip layout, a RelativeLayout root holding a RecyclerView, a ScrollView,
 * eight TextViews and a nested title binding, all stored in final fields. Both inflate overloads
 * create the tree and delegate to bind, which walks the required IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. A returned binding therefore has every
 * field set.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivitySimvipBinding implements ViewBinding {
  /**
   * bind casts the supplied root to RelativeLayout; a layout with any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView review;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Nested binding for the included title, created from the include's root view during bind.
   */
  @NonNull
  public final LayoutTitleBinding titleSimvip;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCurrNum;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFlowUsed;

  @NonNull
  public final TextView tvRenew2;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvTime;

  /**
   * Positional parameters, eight of them TextViews; an argument swap in bind would compile yet
   * bind fields to the wrong views.
   */
  private ActivitySimvipBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView review,
      @NonNull ScrollView scrollView, @NonNull LayoutTitleBinding titleSimvip,
      @NonNull TextView tvAll, @NonNull TextView tvCurrNum, @NonNull TextView tvDes,
      @NonNull TextView tvFlowUsed, @NonNull TextView tvRenew2, @NonNull TextView tvState1,
      @NonNull TextView tvState2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.review = review;
    this.scrollView = scrollView;
    this.titleSimvip = titleSimvip;
    this.tvAll = tvAll;
    this.tvCurrNum = tvCurrNum;
    this.tvDes = tvDes;
    this.tvFlowUsed = tvFlowUsed;
    this.tvRenew2 = tvRenew2;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimvipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and no container LayoutParams are generated; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below handles that and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_simvip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimvipBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so after a break id still names the failing view, and only
    // that first failure is reported.
    missingId: {
      id = R.id.review;
      RecyclerView review = rootView.findViewById(id);
      if (review == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_simvip;
      View titleSimvip = rootView.findViewById(id);
      if (titleSimvip == null) {
        break missingId;
      }
      // Wrapping happens right after the include is found, before tvAll and the later views are
      // looked up.
      LayoutTitleBinding binding_titleSimvip = LayoutTitleBinding.bind(titleSimvip);

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCurrNum;
      TextView tvCurrNum = rootView.findViewById(id);
      if (tvCurrNum == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFlowUsed;
      TextView tvFlowUsed = rootView.findViewById(id);
      if (tvFlowUsed == null) {
        break missingId;
      }

      id = R.id.tvRenew2;
      TextView tvRenew2 = rootView.findViewById(id);
      if (tvRenew2 == null) {
        break missingId;
      }

      id = R.id.tvState1;
      TextView tvState1 = rootView.findViewById(id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tvState2;
      TextView tvState2 = rootView.findViewById(id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivitySimvipBinding((RelativeLayout) rootView, review, scrollView,
          binding_titleSimvip, tvAll, tvCurrNum, tvDes, tvFlowUsed, tvRenew2, tvState1, tvState2,
          tvTime);
    }
    // For a missing tvTime, the message ends with its resource name, of the form
    // package:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
