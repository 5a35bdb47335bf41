/*
 * Wraps one inflated row layout, item_garage_vehicle_llist, and holds direct references to its
 * thirteen identified child views plus the RelativeLayout root, so callers reach widgets through
 * fields instead of repeated lookups. Control runs from either inflate overload into bind, which
 * looks up each child by resource id in a fixed order and only then calls the private constructor.
 * A binding object is built only after every lookup succeeds. The first id that finds nothing
 * aborts construction with a NullPointerException naming that resource. The fields are final and
 * set once, so the binding holds no state beyond the views it wraps.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ItemGarageVehicleLlistBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEndShare;

  @NonNull
  public final Button btnEnterShare;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llShareInfo;

  @NonNull
  public final LinearLayout llVehicleInfo;

  @NonNull
  public final TextView tvCarHardName;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBlank;

  /**
   * Private so that instances come only from bind, after each view has been found non-null; the
   * arguments are stored as given, with no checks.
   */
  private ItemGarageVehicleLlistBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEndShare, @NonNull Button btnEnterShare, @NonNull Button btnStart,
      @NonNull ImageView ivEdit, @NonNull ImageView ivPic, @NonNull ImageView ivShare,
      @NonNull LinearLayout llShareInfo, @NonNull LinearLayout llVehicleInfo,
      @NonNull TextView tvCarHardName, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvShareName, @NonNull TextView tvTitle, @NonNull View vBlank) {
    this.rootView = rootView;
    this.btnEndShare = btnEndShare;
    this.btnEnterShare = btnEnterShare;
    this.btnStart = btnStart;
    this.ivEdit = ivEdit;
    this.ivPic = ivPic;
    this.ivShare = ivShare;
    this.llShareInfo = llShareInfo;
    this.llVehicleInfo = llVehicleInfo;
    this.tvCarHardName = tvCarHardName;
    this.tvSecondTitle = tvSecondTitle;
    this.tvShareName = tvShareName;
    this.tvTitle = tvTitle;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: no container supplies layout parameters, and the root is left
   * detached for the caller to add later.
   */
  @NonNull
  public static ItemGarageVehicleLlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarageVehicleLlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller wants attachment. The parent still
    // supplies layout parameters, but the addView step below does the attaching, so inflate
    // returns the row root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_garage_vehicle_llist, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains these ids and whose root is a RelativeLayout; a
   * different root type makes the cast in the return statement throw ClassCastException after all
   * lookups pass.
   */
  @NonNull
  public static ItemGarageVehicleLlistBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, and falling past it is the only way to
    // reach the throw below; a successful pass returns from inside it. Example: if btnStart is
    // absent, id is R.id.btnStart when the break happens, and the two buttons found earlier are
    // discarded.
    missingId: {
      id = R.id.btnEndShare;
      Button btnEndShare = rootView.findViewById(id);
      if (btnEndShare == null) {
        break missingId;
      }

      id = R.id.btnEnterShare;
      Button btnEnterShare = rootView.findViewById(id);
      if (btnEnterShare == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llShareInfo;
      LinearLayout llShareInfo = rootView.findViewById(id);
      if (llShareInfo == null) {
        break missingId;
      }

      id = R.id.llVehicleInfo;
      LinearLayout llVehicleInfo = rootView.findViewById(id);
      if (llVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tvCarHardName;
      TextView tvCarHardName = rootView.findViewById(id);
      if (tvCarHardName == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tvShareName;
      TextView tvShareName = rootView.findViewById(id);
      if (tvShareName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBlank;
      View vBlank = rootView.findViewById(id);
      if (vBlank == null) {
        break missingId;
      }

      return new ItemGarageVehicleLlistBinding((RelativeLayout) rootView, btnEndShare,
          btnEnterShare, btnStart, ivEdit, ivPic, ivShare, llShareInfo, llVehicleInfo,
          tvCarHardName, tvSecondTitle, tvShareName, tvTitle, vBlank);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
