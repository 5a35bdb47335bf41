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

/**
 * View binding for activity_gold_approval. Every view is required; bind() throws on the first one
 * absent.
 */
public final class ActivityGoldApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleGold;

  @NonNull
  public final LinearLayout llOverState;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final TextView tvOk;

  private ActivityGoldApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleGold,
      @NonNull LinearLayout llOverState,
      @NonNull LinearLayout llState,
      @NonNull TextView tvEquity,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.includeTitleGold = includeTitleGold;
    this.llOverState = llOverState;
    this.llState = llState;
    this.tvEquity = tvEquity;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gold_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldApprovalBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.include_title_gold;
      View includeTitleGold = rootView.findViewById(id);
      if (includeTitleGold == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleGold = LayoutTitleBinding.bind(includeTitleGold);

      id = R.id.llOverState;
      LinearLayout llOverState = rootView.findViewById(id);
      if (llOverState == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tvEquity;
      TextView tvEquity = rootView.findViewById(id);
      if (tvEquity == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new ActivityGoldApprovalBinding((LinearLayout) rootView, binding_includeTitleGold,
          llOverState, llState, tvEquity, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
