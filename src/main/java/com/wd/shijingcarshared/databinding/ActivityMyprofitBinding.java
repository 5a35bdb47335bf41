/*
 * Binds the activity_myprofit layout, whose root is a RelativeLayout, to typed fields for its back
 * icon, refresh layout, list and text views. inflate produces the root and passes it to bind. bind
 * finds each view by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find; otherwise it builds the object through the private constructor. No include is bound
 * here, so every field is a plain view.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wd.shijingcarshared.R;

/**
 * Created only by bind, since the constructor is private, and getRoot returns the RelativeLayout
 * root.
 */
public final class ActivityMyprofitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyprofit;

  @NonNull
  public final TextView tvGoashout;

  @NonNull
  public final TextView tvProfitPriceNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvyuan1;

  /**
   * Stores the references unchanged; bind has already rejected any null view, so every field here
   * is set.
   */
  private ActivityMyprofitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMyprofit,
      @NonNull TextView tvGoashout, @NonNull TextView tvProfitPriceNum, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull TextView tvyuan1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvMyprofit = rvMyprofit;
    this.tvGoashout = tvGoashout;
    this.tvProfitPriceNum = tvProfitPriceNum;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvyuan1 = tvyuan1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyprofitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyprofitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; the parent only supplies layout
    // params, and addView below attaches the root when the flag is set.
    View root = inflater.inflate(R.layout.activity_myprofit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if the layout has ivBack and refreshLayout but not rvMyprofit, the first two
   * lookups pass, the exception names rvMyprofit, and tvGoashout and the later ids are never
   * checked.
   */
  @NonNull
  public static ActivityMyprofitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMyprofit;
      RecyclerView rvMyprofit = rootView.findViewById(id);
      if (rvMyprofit == null) {
        break missingId;
      }

      id = R.id.tvGoashout;
      TextView tvGoashout = rootView.findViewById(id);
      if (tvGoashout == null) {
        break missingId;
      }

      id = R.id.tvProfitPriceNum;
      TextView tvProfitPriceNum = rootView.findViewById(id);
      if (tvProfitPriceNum == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvyuan1;
      TextView tvyuan1 = rootView.findViewById(id);
      if (tvyuan1 == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all the lookups, so a root of another type fails here
      // with a ClassCastException rather than with the missing-view error.
      return new ActivityMyprofitBinding((RelativeLayout) rootView, ivBack, refreshLayout,
          rvMyprofit, tvGoashout, tvProfitPriceNum, tvRight, tvTitle, tvyuan1);
    }
    // Resolves the failing id to its resource name; getResourceName itself throws if the id has no
    // name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
