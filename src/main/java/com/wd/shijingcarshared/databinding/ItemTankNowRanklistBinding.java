/*
 * Binds the item_tank_now_ranklist layout, the largest holder here: a LinearLayout root with two
 * images, a nested LinearLayout and six text views. inflate builds the tree and hands the root to
 * bind. bind resolves the nine children in a fixed sequence, each guarded by a null check that
 * exits to one shared error path. The holder is constructed only after all nine are found, so
 * every public field is non-null once the object exists.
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
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ItemTankNowRanklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserGrade;

  @NonNull
  public final ImageView ivranklistHead;

  @NonNull
  public final LinearLayout llAddTeamList;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvrankCarName;

  @NonNull
  public final TextView tvranklisMember;

  @NonNull
  public final TextView tvranklisName;

  private ItemTankNowRanklistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserGrade, @NonNull ImageView ivranklistHead,
      @NonNull LinearLayout llAddTeamList, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvrankCarName, @NonNull TextView tvranklisMember,
      @NonNull TextView tvranklisName) {
    this.rootView = rootView;
    this.ivUserGrade = ivUserGrade;
    this.ivranklistHead = ivranklistHead;
    this.llAddTeamList = llAddTeamList;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvrankCarName = tvrankCarName;
    this.tvranklisMember = tvranklisMember;
    this.tvranklisName = tvranklisName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTankNowRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and attachToParent false; the caller decides where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTankNowRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the parent must be non-null for
    // the addView call that follows.
    View root = inflater.inflate(R.layout.item_tank_now_ranklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTankNowRanklistBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivUserGrade, ivranklistHead, llAddTeamList, tvText1, tvText2, tvText3,
    // tvrankCarName, tvranklisMember, tvranklisName. Binding stops at the first failure, so only
    // one missing ID is reported per attempt, even if several views are absent.
    missingId: {
      id = R.id.ivUserGrade;
      ImageView ivUserGrade = rootView.findViewById(id);
      if (ivUserGrade == null) {
        break missingId;
      }

      id = R.id.ivranklistHead;
      ImageView ivranklistHead = rootView.findViewById(id);
      if (ivranklistHead == null) {
        break missingId;
      }

      id = R.id.llAddTeamList;
      LinearLayout llAddTeamList = rootView.findViewById(id);
      if (llAddTeamList == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      // Example: if tvText3 and tvranklisName are both missing, the first five checks pass, id
      // becomes R.id.tvText3, and that is the ID reported; tvranklisName is never tried.
      id = R.id.tvText3;
      TextView tvText3 = rootView.findViewById(id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvrankCarName;
      TextView tvrankCarName = rootView.findViewById(id);
      if (tvrankCarName == null) {
        break missingId;
      }

      id = R.id.tvranklisMember;
      TextView tvranklisMember = rootView.findViewById(id);
      if (tvranklisMember == null) {
        break missingId;
      }

      id = R.id.tvranklisName;
      TextView tvranklisName = rootView.findViewById(id);
      if (tvranklisName == null) {
        break missingId;
      }

      // The constructor takes the fields in the same order they were looked up. The root must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ItemTankNowRanklistBinding((LinearLayout) rootView, ivUserGrade, ivranklistHead,
          llAddTeamList, tvText1, tvText2, tvText3, tvrankCarName, tvranklisMember, tvranklisName);
    }
    // The resource name is built only on failure, from the root's own Resources, so it matches the
    // package the layout came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
