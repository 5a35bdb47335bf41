package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * View binding for activity_clubbuyfree. Every view is required; bind() throws on the first one
 * absent.
 */
public final class ActivityClubbuyfreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final LinearLayout llSelectState;

  @NonNull
  public final RadioGroup rgService;

  @NonNull
  public final RecyclerView rvServiceList;

  @NonNull
  public final LayoutTitleBinding titleClubbugfree;

  @NonNull
  public final TextView tvAllPriceNum;

  @NonNull
  public final TextView tvBug;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvServiceDetials;

  private ActivityClubbuyfreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectState,
      @NonNull LinearLayout llSelectState,
      @NonNull RadioGroup rgService,
      @NonNull RecyclerView rvServiceList,
      @NonNull LayoutTitleBinding titleClubbugfree,
      @NonNull TextView tvAllPriceNum,
      @NonNull TextView tvBug,
      @NonNull TextView tvProtocol,
      @NonNull TextView tvServiceDetials) {
    this.rootView = rootView;
    this.ivSelectState = ivSelectState;
    this.llSelectState = llSelectState;
    this.rgService = rgService;
    this.rvServiceList = rvServiceList;
    this.titleClubbugfree = titleClubbugfree;
    this.tvAllPriceNum = tvAllPriceNum;
    this.tvBug = tvBug;
    this.tvProtocol = tvProtocol;
    this.tvServiceDetials = tvServiceDetials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubbuyfreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubbuyfreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clubbuyfree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubbuyfreeBinding bind(@NonNull View rootView) {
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

      id = R.id.rgService;
      RadioGroup rgService = rootView.findViewById(id);
      if (rgService == null) {
        break missingId;
      }

      id = R.id.rvServiceList;
      RecyclerView rvServiceList = rootView.findViewById(id);
      if (rvServiceList == null) {
        break missingId;
      }

      id = R.id.title_clubbugfree;
      View titleClubbugfree = rootView.findViewById(id);
      if (titleClubbugfree == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleClubbugfree = LayoutTitleBinding.bind(titleClubbugfree);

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

      id = R.id.tvServiceDetials;
      TextView tvServiceDetials = rootView.findViewById(id);
      if (tvServiceDetials == null) {
        break missingId;
      }

      return new ActivityClubbuyfreeBinding((LinearLayout) rootView, ivSelectState, llSelectState,
          rgService, rvServiceList, binding_titleClubbugfree, tvAllPriceNum, tvBug, tvProtocol,
          tvServiceDetials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
