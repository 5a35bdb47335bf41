/*
 * Binds the views of the fragment_home layout. inflate builds the view tree from
 * R.layout.fragment_home and hands its root to bind. bind looks up each required child by id and
 * passes them all to the private constructor. The resulting object holds only final references, so
 * it never searches the tree again; callers read the public fields after bind returns and call
 * getRoot to get the CoordinatorLayout to show. A missing child makes bind throw instead of
 * returning a partial binding, and the car_neirong view is wrapped in its own
 * LayoutBottomSheetBinding rather than exposed as a plain View.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.hms.maps.TextureMapView;
import com.stx.xhb.androidx.XBanner;
import com.wd.shijingcarshared.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final XBanner XBxbanner;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final LayoutBottomSheetBinding carNeirong;

  @NonNull
  public final CardView cvAppointment;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivVoiceNotUse;

  @NonNull
  public final LinearLayout llNologin;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final CoordinatorLayout rlAll;

  @NonNull
  public final RelativeLayout rlAppointment;

  @NonNull
  public final ImageView tv1;

  @NonNull
  public final TextView tvMapName;

  @NonNull
  public final TextView tvRecover;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final CardView xbanner;

  /**
   * Private, so every instance comes through bind, which has already found each child view before
   * calling it.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull XBanner XBxbanner,
      @NonNull RelativeLayout bottomSheet, @NonNull LayoutBottomSheetBinding carNeirong,
      @NonNull CardView cvAppointment, @NonNull ImageView ivGo, @NonNull ImageView ivVoiceNotUse,
      @NonNull LinearLayout llNologin, @NonNull TextureMapView mapView,
      @NonNull CoordinatorLayout rlAll, @NonNull RelativeLayout rlAppointment, @NonNull ImageView tv1,
      @NonNull TextView tvMapName, @NonNull TextView tvRecover, @NonNull TextView tvState,
      @NonNull TextView tvToLogin, @NonNull CardView xbanner) {
    this.rootView = rootView;
    this.XBxbanner = XBxbanner;
    this.bottomSheet = bottomSheet;
    this.carNeirong = carNeirong;
    this.cvAppointment = cvAppointment;
    this.ivGo = ivGo;
    this.ivVoiceNotUse = ivVoiceNotUse;
    this.llNologin = llNologin;
    this.mapView = mapView;
    this.rlAll = rlAll;
    this.rlAppointment = rlAppointment;
    this.tv1 = tv1;
    this.tvMapName = tvMapName;
    this.tvRecover = tvRecover;
    this.tvState = tvState;
    this.tvToLogin = tvToLogin;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while parent
    // can still supply layout params; the root is added by hand below when asked. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first required view not found; the lookup order decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.XBxbanner;
      XBanner XBxbanner = rootView.findViewById(id);
      if (XBxbanner == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      RelativeLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.car_neirong;
      View carNeirong = rootView.findViewById(id);
      if (carNeirong == null) {
        break missingId;
      }
      // Runs only after car_neirong was found, so LayoutBottomSheetBinding.bind always receives a
      // non-null view.
      LayoutBottomSheetBinding binding_carNeirong = LayoutBottomSheetBinding.bind(carNeirong);

      id = R.id.cvAppointment;
      CardView cvAppointment = rootView.findViewById(id);
      if (cvAppointment == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ivVoiceNotUse;
      ImageView ivVoiceNotUse = rootView.findViewById(id);
      if (ivVoiceNotUse == null) {
        break missingId;
      }

      id = R.id.llNologin;
      LinearLayout llNologin = rootView.findViewById(id);
      if (llNologin == null) {
        break missingId;
      }

      id = R.id.mapView;
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // rlAll needs no lookup because it is the root, cast the same way as the root passed to the
      // constructor; a root that is not a CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout rlAll = (CoordinatorLayout) rootView;

      id = R.id.rlAppointment;
      RelativeLayout rlAppointment = rootView.findViewById(id);
      if (rlAppointment == null) {
        break missingId;
      }

      id = R.id.tv1;
      ImageView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvMapName;
      TextView tvMapName = rootView.findViewById(id);
      if (tvMapName == null) {
        break missingId;
      }

      id = R.id.tvRecover;
      TextView tvRecover = rootView.findViewById(id);
      if (tvRecover == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvToLogin;
      TextView tvToLogin = rootView.findViewById(id);
      if (tvToLogin == null) {
        break missingId;
      }

      id = R.id.xbanner;
      CardView xbanner = rootView.findViewById(id);
      if (xbanner == null) {
        break missingId;
      }

      return new FragmentHomeBinding((CoordinatorLayout) rootView, XBxbanner, bottomSheet,
          binding_carNeirong, cvAppointment, ivGo, ivVoiceNotUse, llNologin, mapView, rlAll,
          rlAppointment, tv1, tvMapName, tvRecover, tvState, tvToLogin, xbanner);
    }
    // Example: if ivGo is absent, the first five lookups succeed, id still holds R.id.ivGo at the
    // break, and the message ends with its full resource name in the form package:id/ivGo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
