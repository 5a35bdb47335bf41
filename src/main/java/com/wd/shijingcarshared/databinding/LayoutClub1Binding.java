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
 * View binding for layout_club1. Every view is required; bind() throws on the first one
 * absent.
 */
public final class LayoutClub1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivshow4;

  @NonNull
  public final RadioGroup rgShow;

  @NonNull
  public final RecyclerView rvShowCarList;

  @NonNull
  public final TextView tvAddClub;

  @NonNull
  public final TextView tvClubDetials;

  private LayoutClub1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivshow4,
      @NonNull RadioGroup rgShow,
      @NonNull RecyclerView rvShowCarList,
      @NonNull TextView tvAddClub,
      @NonNull TextView tvClubDetials) {
    this.rootView = rootView;
    this.ivshow4 = ivshow4;
    this.rgShow = rgShow;
    this.rvShowCarList = rvShowCarList;
    this.tvAddClub = tvAddClub;
    this.tvClubDetials = tvClubDetials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClub1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_club1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClub1Binding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.ivshow4;
      ImageView ivshow4 = rootView.findViewById(id);
      if (ivshow4 == null) {
        break missingId;
      }

      id = R.id.rgShow;
      RadioGroup rgShow = rootView.findViewById(id);
      if (rgShow == null) {
        break missingId;
      }

      id = R.id.rvShowCarList;
      RecyclerView rvShowCarList = rootView.findViewById(id);
      if (rvShowCarList == null) {
        break missingId;
      }

      id = R.id.tvAddClub;
      TextView tvAddClub = rootView.findViewById(id);
      if (tvAddClub == null) {
        break missingId;
      }

      id = R.id.tvClubDetials;
      TextView tvClubDetials = rootView.findViewById(id);
      if (tvClubDetials == null) {
        break missingId;
      }

      return new LayoutClub1Binding((LinearLayout) rootView, ivshow4, rgShow, rvShowCarList,
          tvAddClub, tvClubDetials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
