/*
 * Builds a typed holder for the activity_change_car_setinfo layout: inflate creates the view tree
 * and passes its root to bind, which looks up each required child by id and only then calls the
 * private constructor. A nested LayoutTitleBinding is kept for the included title, and image and
 * text views are kept for the rest. If any required view is absent, bind throws a
 * NullPointerException naming that id, so a returned holder never has a null field.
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

public final class ActivityChangeCarSetinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleGarageCarInfoChange;

  @NonNull
  public final ImageView ivJieMianTips;

  @NonNull
  public final ImageView ivXinHaoTips;

  @NonNull
  public final ImageView ivYanShi;

  @NonNull
  public final TextView spChooseJieMian;

  @NonNull
  public final TextView spChooseXinHao;

  @NonNull
  public final TextView tvComplete;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every lookup
   * has succeeded.
   */
  private ActivityChangeCarSetinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleGarageCarInfoChange, @NonNull ImageView ivJieMianTips,
      @NonNull ImageView ivXinHaoTips, @NonNull ImageView ivYanShi,
      @NonNull TextView spChooseJieMian, @NonNull TextView spChooseXinHao,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.includeTitleGarageCarInfoChange = includeTitleGarageCarInfoChange;
    this.ivJieMianTips = ivJieMianTips;
    this.ivXinHaoTips = ivXinHaoTips;
    this.ivYanShi = ivYanShi;
    this.spChooseJieMian = spChooseJieMian;
    this.spChooseXinHao = spChooseXinHao;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeCarSetinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCarSetinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root itself, not the parent it would return when
    // attaching; attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.activity_change_car_setinfo, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeCarSetinfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several views are missing, the exception names the
      // first in this sequence, here the include.
      id = R.id.include_title_garage_car_info_change;
      View includeTitleGarageCarInfoChange = rootView.findViewById(id);
      if (includeTitleGarageCarInfoChange == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutTitleBinding.bind never receives a missing
      // include.
      LayoutTitleBinding binding_includeTitleGarageCarInfoChange = LayoutTitleBinding.bind(includeTitleGarageCarInfoChange);

      id = R.id.ivJieMianTips;
      ImageView ivJieMianTips = rootView.findViewById(id);
      if (ivJieMianTips == null) {
        break missingId;
      }

      id = R.id.ivXinHaoTips;
      ImageView ivXinHaoTips = rootView.findViewById(id);
      if (ivXinHaoTips == null) {
        break missingId;
      }

      id = R.id.ivYanShi;
      ImageView ivYanShi = rootView.findViewById(id);
      if (ivYanShi == null) {
        break missingId;
      }

      id = R.id.spChooseJieMian;
      TextView spChooseJieMian = rootView.findViewById(id);
      if (spChooseJieMian == null) {
        break missingId;
      }

      id = R.id.spChooseXinHao;
      TextView spChooseXinHao = rootView.findViewById(id);
      if (spChooseXinHao == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      return new ActivityChangeCarSetinfoBinding((LinearLayout) rootView,
          binding_includeTitleGarageCarInfoChange, ivJieMianTips, ivXinHaoTips, ivYanShi,
          spChooseJieMian, spChooseXinHao, tvComplete);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
