/*
 * Binds the fragment_address_info layout into fourteen final fields. Its RelativeLayout root holds
 * a CustomMapView, seven TextViews, three LinearLayouts, two RecyclerViews and a NestedScrollView.
 * bind is the single point of construction: both inflate overloads feed it the inflated root, and
 * the private constructor only stores what bind has already found. Every field is non-null once
 * the object exists, so users need no null checks, and a layout lacking any of these ids fails at
 * bind time instead.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.CustomMapView;

public final class FragmentAddressInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomMapView addressMapview;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView addressWriteComment;

  @NonNull
  public final TextView adressHotNum;

  @NonNull
  public final TextView adressIntroduce1;

  @NonNull
  public final TextView adressIntroduce2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMapview;

  @NonNull
  public final LinearLayout llNologin;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvToLogin;

  /**
   * Stores references only and does no lookups. It is private and reached solely through bind,
   * which ensures every argument is non-null.
   */
  private FragmentAddressInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomMapView addressMapview, @NonNull TextView addressTitle,
      @NonNull TextView addressWriteComment, @NonNull TextView adressHotNum,
      @NonNull TextView adressIntroduce1, @NonNull TextView adressIntroduce2,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMapview,
      @NonNull LinearLayout llNologin, @NonNull RecyclerView recyclerViewComment,
      @NonNull RecyclerView recyclerViewTag, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvMore, @NonNull TextView tvToLogin) {
    this.rootView = rootView;
    this.addressMapview = addressMapview;
    this.addressTitle = addressTitle;
    this.addressWriteComment = addressWriteComment;
    this.adressHotNum = adressHotNum;
    this.adressIntroduce1 = adressIntroduce1;
    this.adressIntroduce2 = adressIntroduce2;
    this.llBottom = llBottom;
    this.llMapview = llMapview;
    this.llNologin = llNologin;
    this.recyclerViewComment = recyclerViewComment;
    this.recyclerViewTag = recyclerViewTag;
    this.scrollView = scrollView;
    this.tvMore = tvMore;
    this.tvToLogin = tvToLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps one path into bind for both attach
    // modes. With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The map view is checked first, so a missing map view is the one reported even if later ids
      // are missing too.
      id = R.id.addressMapview;
      CustomMapView addressMapview = rootView.findViewById(id);
      if (addressMapview == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.address_write_comment;
      TextView addressWriteComment = rootView.findViewById(id);
      if (addressWriteComment == null) {
        break missingId;
      }

      // The R.id names keep the layout's own spellings, such as address_title, adress_hot_num and
      // llNologin, so the lookup ids differ from the camel-case field names they fill.
      id = R.id.adress_hot_num;
      TextView adressHotNum = rootView.findViewById(id);
      if (adressHotNum == null) {
        break missingId;
      }

      id = R.id.adress_introduce_1;
      TextView adressIntroduce1 = rootView.findViewById(id);
      if (adressIntroduce1 == null) {
        break missingId;
      }

      id = R.id.adress_introduce_2;
      TextView adressIntroduce2 = rootView.findViewById(id);
      if (adressIntroduce2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_mapview;
      LinearLayout llMapview = rootView.findViewById(id);
      if (llMapview == null) {
        break missingId;
      }

      id = R.id.llNologin;
      LinearLayout llNologin = rootView.findViewById(id);
      if (llNologin == null) {
        break missingId;
      }

      // RecyclerViews are found like any other view; the binding holds them but sets no adapter or
      // layout manager.
      id = R.id.recyclerView_comment;
      RecyclerView recyclerViewComment = rootView.findViewById(id);
      if (recyclerViewComment == null) {
        break missingId;
      }

      id = R.id.recyclerViewTag;
      RecyclerView recyclerViewTag = rootView.findViewById(id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvToLogin;
      TextView tvToLogin = rootView.findViewById(id);
      if (tvToLogin == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Most parameters share a type,
      // so a swap would compile and bind the wrong TextView or LinearLayout.
      return new FragmentAddressInfoBinding((RelativeLayout) rootView, addressMapview, addressTitle,
          addressWriteComment, adressHotNum, adressIntroduce1, adressIntroduce2, llBottom,
          llMapview, llNologin, recyclerViewComment, recyclerViewTag, scrollView, tvMore,
          tvToLogin);
    }
    // Reached only by a break, when id holds the last id assigned. For example, if tvMore is
    // missing, id is R.id.tvMore and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
