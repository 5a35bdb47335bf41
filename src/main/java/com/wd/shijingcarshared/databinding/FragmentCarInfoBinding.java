/*
 * Binds the fragment_car_info layout, a RelativeLayout root with a LinearLayout, a RecyclerView
 * and a TextView, into final typed fields. inflate produces the root and hands it to bind. bind
 * resolves the three ids in order and constructs the holder only when all are found; otherwise it
 * throws, naming the first missing one.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class FragmentCarInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNologin;

  @NonNull
  public final RecyclerView recyclerViewOnlineCar;

  @NonNull
  public final TextView tvToLogin;

  private FragmentCarInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNologin,
      @NonNull RecyclerView recyclerViewOnlineCar, @NonNull TextView tvToLogin) {
    this.rootView = rootView;
    this.llNologin = llNologin;
    this.recyclerViewOnlineCar = recyclerViewOnlineCar;
    this.tvToLogin = tvToLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating rather than passed through. That way bind always
    // sees the inflated root itself, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.llNologin;
      LinearLayout llNologin = rootView.findViewById(id);
      if (llNologin == null) {
        break missingId;
      }

      id = R.id.recyclerView_online_car;
      RecyclerView recyclerViewOnlineCar = rootView.findViewById(id);
      if (recyclerViewOnlineCar == null) {
        break missingId;
      }

      id = R.id.tvToLogin;
      TextView tvToLogin = rootView.findViewById(id);
      if (tvToLogin == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the bound root to be that type; calling bind on any
      // other view type throws ClassCastException.
      return new FragmentCarInfoBinding((RelativeLayout) rootView, llNologin, recyclerViewOnlineCar,
          tvToLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
