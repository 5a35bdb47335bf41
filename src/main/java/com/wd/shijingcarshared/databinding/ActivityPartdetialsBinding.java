/*
 * Binds the activity_partdetials layout: inflate creates the tree, and bind finds four typed views
 * plus an included title block, which it wraps in its own LayoutTitleBinding. A missing id stops
 * bind at the first gap and throws with that id's name. On success, the LinearLayout root and all
 * parts go to the private constructor.
 */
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

public final class ActivityPartdetialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFitCarList;

  /**
   * Holds a nested binding, not a raw view, so callers reach the title's children through this
   * object.
   */
  @NonNull
  public final LayoutTitleBinding titleClubpartdetials;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final ImageView tvTop;

  private ActivityPartdetialsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFitCarList, @NonNull LayoutTitleBinding titleClubpartdetials,
      @NonNull TextView tvAllPrice, @NonNull TextView tvBuy, @NonNull ImageView tvTop) {
    this.rootView = rootView;
    this.rvFitCarList = rvFitCarList;
    this.titleClubpartdetials = titleClubpartdetials;
    this.tvAllPrice = tvAllPrice;
    this.tvBuy = tvBuy;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartdetialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartdetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens below so that the returned view is
    // the layout root.
    View root = inflater.inflate(R.layout.activity_partdetials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartdetialsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvFitCarList;
      RecyclerView rvFitCarList = rootView.findViewById(id);
      if (rvFitCarList == null) {
        break missingId;
      }

      // Looked up as a plain View because its children are resolved by the nested bind call, not
      // here.
      id = R.id.title_clubpartdetials;
      View titleClubpartdetials = rootView.findViewById(id);
      if (titleClubpartdetials == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutTitleBinding.bind always receives a
      // non-null view. Any exception it raises propagates out of this bind unchanged.
      LayoutTitleBinding binding_titleClubpartdetials = LayoutTitleBinding.bind(titleClubpartdetials);

      id = R.id.tvAllPrice;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvTop;
      ImageView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; the cast fails otherwise.
      return new ActivityPartdetialsBinding((LinearLayout) rootView, rvFitCarList,
          binding_titleClubpartdetials, tvAllPrice, tvBuy, tvTop);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
