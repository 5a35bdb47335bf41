/*
 * Holds the views of the activity_club_buycaronly layout: an ImageView and a LinearLayout both
 * named for select state, a RecyclerView, four text views and the nested title binding. inflate
 * builds the tree unattached, adds it to a parent when asked, and passes the root to bind. bind
 * looks up all eight ids in a fixed order and either builds the holder with every field set or
 * throws for the first missing id. Fields are final and set once, so a holder stays tied to the
 * tree it was bound from.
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

public final class ActivityClubBuycaronlyBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; a root of any other type throws
   * ClassCastException during bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectState;

  /**
   * A LinearLayout found by id, separate from the root even though both have the same type.
   */
  @NonNull
  public final LinearLayout llSelectState;

  @NonNull
  public final RecyclerView rvChooseCarList;

  /**
   * Stored as a binding, so callers reach the title's children through it rather than through a
   * plain view.
   */
  @NonNull
  public final LayoutTitleBinding titleAddclubonlycar;

  @NonNull
  public final TextView tvAllPriceNum;

  @NonNull
  public final TextView tvBug;

  @NonNull
  public final TextView tvCarDetials;

  @NonNull
  public final TextView tvProtocol;

  private ActivityClubBuycaronlyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectState, @NonNull LinearLayout llSelectState,
      @NonNull RecyclerView rvChooseCarList, @NonNull LayoutTitleBinding titleAddclubonlycar,
      @NonNull TextView tvAllPriceNum, @NonNull TextView tvBug, @NonNull TextView tvCarDetials,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.ivSelectState = ivSelectState;
    this.llSelectState = llSelectState;
    this.rvChooseCarList = rvChooseCarList;
    this.titleAddclubonlycar = titleAddclubonlycar;
    this.tvAllPriceNum = tvAllPriceNum;
    this.tvBug = tvBug;
    this.tvCarDetials = tvCarDetials;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubBuycaronlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubBuycaronlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the result the layout root rather than the parent; addView then
    // attaches it only if asked, and a null parent with true throws there.
    View root = inflater.inflate(R.layout.activity_club_buycaronly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubBuycaronlyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivSelectState;
      // findViewById casts to the declared type, so a view with this id of another class throws
      // ClassCastException rather than taking the break.
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.llSelectState;
      LinearLayout llSelectState = rootView.findViewById(id);
      if (llSelectState == null) {
        break missingId;
      }

      id = R.id.rvChooseCarList;
      RecyclerView rvChooseCarList = rootView.findViewById(id);
      if (rvChooseCarList == null) {
        break missingId;
      }

      id = R.id.title_addclubonlycar;
      // Looked up as a plain View because it is an include; it is bound to LayoutTitleBinding only
      // after the null check.
      View titleAddclubonlycar = rootView.findViewById(id);
      if (titleAddclubonlycar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleAddclubonlycar = LayoutTitleBinding.bind(titleAddclubonlycar);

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

      id = R.id.tvCarDetials;
      TextView tvCarDetials = rootView.findViewById(id);
      if (tvCarDetials == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; argument order matches the constructor
      // parameters.
      return new ActivityClubBuycaronlyBinding((LinearLayout) rootView, ivSelectState, llSelectState,
          rvChooseCarList, binding_titleAddclubonlycar, tvAllPriceNum, tvBug, tvCarDetials,
          tvProtocol);
    }
    // Example: if tvBug and tvProtocol are both missing, tvBug is checked first, so its resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
