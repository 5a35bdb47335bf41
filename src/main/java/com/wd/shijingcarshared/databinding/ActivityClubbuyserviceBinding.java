package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * View binding for activity_clubbuyservice. Every view is required; bind() throws on the first one
 * absent.
 */
public final class ActivityClubbuyserviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final LinearLayout llSelectState;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final LayoutTitleBinding titleClubbuyservice;

  @NonNull
  public final TextView tvAllPriceNum;

  @NonNull
  public final TextView tvBug;

  @NonNull
  public final TextView tvProtocol;

  private ActivityClubbuyserviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectState,
      @NonNull LinearLayout llSelectState,
      @NonNull RecyclerView rvCardList,
      @NonNull LayoutTitleBinding titleClubbuyservice,
      @NonNull TextView tvAllPriceNum,
      @NonNull TextView tvBug,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.ivSelectState = ivSelectState;
    this.llSelectState = llSelectState;
    this.rvCardList = rvCardList;
    this.titleClubbuyservice = titleClubbuyservice;
    this.tvAllPriceNum = tvAllPriceNum;
    this.tvBug = tvBug;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubbuyserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubbuyserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clubbuyservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubbuyserviceBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.ivSelectState;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.llSelectState;
      LinearLayout llSelectState = rootView.findViewById(id);
      if (llSelectState == null) {
        break missingId;
      }

      id = R.id.rvCardList;
      RecyclerView rvCardList = rootView.findViewById(id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.title_clubbuyservice;
      View titleClubbuyservice = rootView.findViewById(id);
      if (titleClubbuyservice == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleClubbuyservice = LayoutTitleBinding.bind(titleClubbuyservice);

      id = R.id.tvAllPriceNum;
      TextView tvAllPriceNum = rootView.findViewById(id);
      if (tvAllPriceNum == null) {
        break missingId;
      }

      id = R.id.tvBug;
      TextView tvBug = rootView.findViewById(id);
      if (tvBug == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      return new ActivityClubbuyserviceBinding((LinearLayout) rootView, ivSelectState,
          llSelectState, rvCardList, binding_titleClubbuyservice, tvAllPriceNum, tvBug, tvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
