/*
 * Holds typed references to the eighteen views of the item_find_drive_vehicle layout: a Button,
 * nine ImageViews including five star images, a nested LinearLayout and seven TextViews, all under
 * a LinearLayout root. Both inflate overloads build the tree from R.layout.item_find_drive_vehicle
 * and delegate to bind, which resolves every view by ID in declaration order. Only bind calls the
 * private constructor, so a binding either has every field set or is never created.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ItemFindDriveVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivJiaoZao;

  @NonNull
  public final ImageView ivNeedPassword;

  @NonNull
  public final ImageView ivPic;

  /**
   * The five star images are separate fields rather than an array, so code that sets a rating must
   * address ivStar1 through ivStar5 one by one.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final ImageView ivUserGrade;

  /**
   * llMain is a LinearLayout nested inside the root and is distinct from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvJinPai;

  @NonNull
  public final TextView tvPinPai;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVehicleName;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that each
   * argument is non-null.
   */
  private ItemFindDriveVehicleBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView ivJiaoZao, @NonNull ImageView ivNeedPassword, @NonNull ImageView ivPic,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivStar4, @NonNull ImageView ivStar5, @NonNull ImageView ivUserGrade,
      @NonNull LinearLayout llMain, @NonNull TextView tvJinPai, @NonNull TextView tvPinPai,
      @NonNull TextView tvPower, @NonNull TextView tvPrice, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivJiaoZao = ivJiaoZao;
    this.ivNeedPassword = ivNeedPassword;
    this.ivPic = ivPic;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivUserGrade = ivUserGrade;
    this.llMain = llMain;
    this.tvJinPai = tvJinPai;
    this.tvPinPai = tvPinPai;
    this.tvPower = tvPower;
    this.tvPrice = tvPrice;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindDriveVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and attach set to
    // false; the root's layout_* attributes then get no layout params until a container supplies
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindDriveVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false; when attachToParent is true it is
    // added with addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_drive_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindDriveVehicleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run in the same order as the fields. Example: if both ivStar2 and tvPrice are
    // absent, the block exits at ivStar2, so only ivStar2 appears in the exception message.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivJiaoZao;
      ImageView ivJiaoZao = rootView.findViewById(id);
      if (ivJiaoZao == null) {
        break missingId;
      }

      id = R.id.ivNeedPassword;
      ImageView ivNeedPassword = rootView.findViewById(id);
      if (ivNeedPassword == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivStar1;
      ImageView ivStar1 = rootView.findViewById(id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.ivStar2;
      ImageView ivStar2 = rootView.findViewById(id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.ivStar3;
      ImageView ivStar3 = rootView.findViewById(id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.ivStar4;
      ImageView ivStar4 = rootView.findViewById(id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.ivStar5;
      ImageView ivStar5 = rootView.findViewById(id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.ivUserGrade;
      ImageView ivUserGrade = rootView.findViewById(id);
      if (ivUserGrade == null) {
        break missingId;
      }

      // The result is assigned as a LinearLayout, so a view with this ID of another type throws
      // ClassCastException rather than breaking out.
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvJinPai;
      TextView tvJinPai = rootView.findViewById(id);
      if (tvJinPai == null) {
        break missingId;
      }

      id = R.id.tvPinPai;
      TextView tvPinPai = rootView.findViewById(id);
      if (tvPinPai == null) {
        break missingId;
      }

      id = R.id.tvPower;
      TextView tvPower = rootView.findViewById(id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind receives a view whose
      // type differs, such as one of the nested children.
      return new ItemFindDriveVehicleBinding((LinearLayout) rootView, btnStart, ivJiaoZao,
          ivNeedPassword, ivPic, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, ivUserGrade, llMain,
          tvJinPai, tvPinPai, tvPower, tvPrice, tvSecondTitle, tvTitle, tvVehicleName);
    }
    // id still holds the ID of the lookup that failed, because each step overwrites it just before
    // its findViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
