package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * View binding for layout_guide_local. Every view is required; bind() throws on the first one
 * absent.
 */
public final class LayoutGuideLocalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlGuideOne;

  @NonNull
  public final RelativeLayout rlGuideThree;

  @NonNull
  public final RelativeLayout rlGuideThreeOpen;

  @NonNull
  public final RelativeLayout rlGuideTwo;

  @NonNull
  public final TextView tvNext1;

  @NonNull
  public final TextView tvNext2;

  @NonNull
  public final TextView tvNext3;

  @NonNull
  public final TextView tvNext3Open;

  private LayoutGuideLocalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlGuideOne,
      @NonNull RelativeLayout rlGuideThree,
      @NonNull RelativeLayout rlGuideThreeOpen,
      @NonNull RelativeLayout rlGuideTwo,
      @NonNull TextView tvNext1,
      @NonNull TextView tvNext2,
      @NonNull TextView tvNext3,
      @NonNull TextView tvNext3Open) {
    this.rootView = rootView;
    this.main = main;
    this.rlGuideOne = rlGuideOne;
    this.rlGuideThree = rlGuideThree;
    this.rlGuideThreeOpen = rlGuideThreeOpen;
    this.rlGuideTwo = rlGuideTwo;
    this.tvNext1 = tvNext1;
    this.tvNext2 = tvNext2;
    this.tvNext3 = tvNext3;
    this.tvNext3Open = tvNext3Open;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guide_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideLocalBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rlGuideOne;
      RelativeLayout rlGuideOne = rootView.findViewById(id);
      if (rlGuideOne == null) {
        break missingId;
      }

      id = R.id.rlGuideThree;
      RelativeLayout rlGuideThree = rootView.findViewById(id);
      if (rlGuideThree == null) {
        break missingId;
      }

      id = R.id.rlGuideThreeOpen;
      RelativeLayout rlGuideThreeOpen = rootView.findViewById(id);
      if (rlGuideThreeOpen == null) {
        break missingId;
      }

      id = R.id.rlGuideTwo;
      RelativeLayout rlGuideTwo = rootView.findViewById(id);
      if (rlGuideTwo == null) {
        break missingId;
      }

      id = R.id.tvNext1;
      TextView tvNext1 = rootView.findViewById(id);
      if (tvNext1 == null) {
        break missingId;
      }

      id = R.id.tvNext2;
      TextView tvNext2 = rootView.findViewById(id);
      if (tvNext2 == null) {
        break missingId;
      }

      id = R.id.tvNext3;
      TextView tvNext3 = rootView.findViewById(id);
      if (tvNext3 == null) {
        break missingId;
      }

      id = R.id.tvNext3Open;
      TextView tvNext3Open = rootView.findViewById(id);
      if (tvNext3Open == null) {
        break missingId;
      }

      return new LayoutGuideLocalBinding((RelativeLayout) rootView, main, rlGuideOne, rlGuideThree,
          rlGuideThreeOpen, rlGuideTwo, tvNext1, tvNext2, tvNext3, tvNext3Open);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
