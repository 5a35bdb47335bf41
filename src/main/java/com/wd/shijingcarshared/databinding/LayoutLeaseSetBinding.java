/*
 * Connects the views of the layout_lease_set resource to typed fields so callers reach them
 * without their own lookups. Either inflate overload reads the layout and hands its root to bind.
 * Bind looks up each required child by id in a fixed order, and the private constructor stores
 * them only if every lookup succeeds. The first id that finds nothing stops the lookups and
 * becomes a NullPointerException carrying that id's resource name. After construction the object
 * holds no other state: every field is final and keeps pointing at the same views for the life of
 * the binding.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.IndicatorSeekBar;

/**
 * Instances come only from bind, because the constructor is private, so a caller holding one knows
 * that all thirty-nine child views below were found in the same view tree.
 */
public final class LayoutLeaseSetBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; it is reachable from outside only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBarYg;

  @NonNull
  public final ImageView ivDriveScreenScanWenHao;

  @NonNull
  public final ImageView ivDriveSetRemoteBlueRefreshList;

  @NonNull
  public final LinearLayout llDriveScreenScan;

  @NonNull
  public final LinearLayout llDriveSetRemoteBlueConnectLayout;

  @NonNull
  public final LinearLayout llDriveSetRemoteBlueDisconnectLayout;

  @NonNull
  public final LinearLayout llModel1;

  @NonNull
  public final LinearLayout llModel2;

  @NonNull
  public final RadioButton rbDriveSetRemoteAppButton;

  @NonNull
  public final RadioButton rbDriveSetRemoteBlueButton;

  @NonNull
  public final RadioButton rbGrade1;

  @NonNull
  public final RadioButton rbGrade2;

  @NonNull
  public final RadioButton rbGrade3;

  @NonNull
  public final RadioButton rbGrade4;

  @NonNull
  public final RadioButton rbGrade5;

  @NonNull
  public final RadioButton rbSpeed1;

  @NonNull
  public final RadioButton rbSpeed2;

  @NonNull
  public final RadioGroup rgGrade;

  @NonNull
  public final RadioGroup rgRemoteControl;

  @NonNull
  public final RadioGroup rgUnit;

  @NonNull
  public final RelativeLayout rlFX1Jia;

  @NonNull
  public final RelativeLayout rlFX1Jian;

  @NonNull
  public final RelativeLayout rlNet;

  @NonNull
  public final RelativeLayout rlYGViewJia;

  @NonNull
  public final RelativeLayout rlYGViewJian;

  @NonNull
  public final RecyclerView rvBluetooth;

  @NonNull
  public final TextView tvClose2;

  @NonNull
  public final TextView tvDistinguishability1;

  @NonNull
  public final TextView tvDistinguishability2;

  @NonNull
  public final TextView tvDriveScreenScan;

  @NonNull
  public final TextView tvDriveScreenScanTiptext;

  @NonNull
  public final TextView tvDriveSetRemoteBlueConnectMac;

  @NonNull
  public final TextView tvDriveSetRemoteBlueConnectName;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvIndicatorYg;

  @NonNull
  public final TextView tvNet;

  /**
   * Typed as ImageView although its other tv-prefixed siblings are TextViews; bind assigns the
   * lookup to this type, so the view with this id in the layout must be an ImageView.
   */
  @NonNull
  public final ImageView tvState;

  /**
   * Typed as plain View, so bind accepts any widget class under this id and no cast on this lookup
   * can fail.
   */
  @NonNull
  public final View viewVideoLine;

  private LayoutLeaseSetBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull IndicatorSeekBar indicatorSeekBarYg,
      @NonNull ImageView ivDriveScreenScanWenHao, @NonNull ImageView ivDriveSetRemoteBlueRefreshList,
      @NonNull LinearLayout llDriveScreenScan,
      @NonNull LinearLayout llDriveSetRemoteBlueConnectLayout,
      @NonNull LinearLayout llDriveSetRemoteBlueDisconnectLayout, @NonNull LinearLayout llModel1,
      @NonNull LinearLayout llModel2, @NonNull RadioButton rbDriveSetRemoteAppButton,
      @NonNull RadioButton rbDriveSetRemoteBlueButton, @NonNull RadioButton rbGrade1,
      @NonNull RadioButton rbGrade2, @NonNull RadioButton rbGrade3, @NonNull RadioButton rbGrade4,
      @NonNull RadioButton rbGrade5, @NonNull RadioButton rbSpeed1, @NonNull RadioButton rbSpeed2,
      @NonNull RadioGroup rgGrade, @NonNull RadioGroup rgRemoteControl,
      @NonNull RadioGroup rgUnit, @NonNull RelativeLayout rlFX1Jia,
      @NonNull RelativeLayout rlFX1Jian, @NonNull RelativeLayout rlNet,
      @NonNull RelativeLayout rlYGViewJia, @NonNull RelativeLayout rlYGViewJian,
      @NonNull RecyclerView rvBluetooth, @NonNull TextView tvClose2,
      @NonNull TextView tvDistinguishability1, @NonNull TextView tvDistinguishability2,
      @NonNull TextView tvDriveScreenScan, @NonNull TextView tvDriveScreenScanTiptext,
      @NonNull TextView tvDriveSetRemoteBlueConnectMac,
      @NonNull TextView tvDriveSetRemoteBlueConnectName, @NonNull TextView tvIndicator,
      @NonNull TextView tvIndicatorYg, @NonNull TextView tvNet, @NonNull ImageView tvState,
      @NonNull View viewVideoLine) {
    this.rootView = rootView;
    this.indicatorSeekBar = indicatorSeekBar;
    this.indicatorSeekBarYg = indicatorSeekBarYg;
    this.ivDriveScreenScanWenHao = ivDriveScreenScanWenHao;
    this.ivDriveSetRemoteBlueRefreshList = ivDriveSetRemoteBlueRefreshList;
    this.llDriveScreenScan = llDriveScreenScan;
    this.llDriveSetRemoteBlueConnectLayout = llDriveSetRemoteBlueConnectLayout;
    this.llDriveSetRemoteBlueDisconnectLayout = llDriveSetRemoteBlueDisconnectLayout;
    this.llModel1 = llModel1;
    this.llModel2 = llModel2;
    this.rbDriveSetRemoteAppButton = rbDriveSetRemoteAppButton;
    this.rbDriveSetRemoteBlueButton = rbDriveSetRemoteBlueButton;
    this.rbGrade1 = rbGrade1;
    this.rbGrade2 = rbGrade2;
    this.rbGrade3 = rbGrade3;
    this.rbGrade4 = rbGrade4;
    this.rbGrade5 = rbGrade5;
    this.rbSpeed1 = rbSpeed1;
    this.rbSpeed2 = rbSpeed2;
    this.rgGrade = rgGrade;
    this.rgRemoteControl = rgRemoteControl;
    this.rgUnit = rgUnit;
    this.rlFX1Jia = rlFX1Jia;
    this.rlFX1Jian = rlFX1Jian;
    this.rlNet = rlNet;
    this.rlYGViewJia = rlYGViewJia;
    this.rlYGViewJian = rlYGViewJian;
    this.rvBluetooth = rvBluetooth;
    this.tvClose2 = tvClose2;
    this.tvDistinguishability1 = tvDistinguishability1;
    this.tvDistinguishability2 = tvDistinguishability2;
    this.tvDriveScreenScan = tvDriveScreenScan;
    this.tvDriveScreenScanTiptext = tvDriveScreenScanTiptext;
    this.tvDriveSetRemoteBlueConnectMac = tvDriveSetRemoteBlueConnectMac;
    this.tvDriveSetRemoteBlueConnectName = tvDriveSetRemoteBlueConnectName;
    this.tvIndicator = tvIndicator;
    this.tvIndicatorYg = tvIndicatorYg;
    this.tvNet = tvNet;
    this.tvState = tvState;
    this.viewVideoLine = viewVideoLine;
  }

  /**
   * Narrows the View return of ViewBinding.getRoot to LinearLayout, which holds because bind casts
   * the root to that type before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the root is attached nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutLeaseSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static LayoutLeaseSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, while a
    // non-null parent still supplies matching layout params; attaching is then done by hand so
    // that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.layout_lease_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so if a view is missing the exception is thrown after the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one produced by inflate; rootView
   * itself must be a LinearLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static LayoutLeaseSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error code;
    // control leaves the block without returning only through a break, because the block ends in a
    // return.
    missingId: {
      // The id is stored before each lookup so that, at a break, it still holds the id that just
      // failed.
      id = R.id.indicator_seek_bar;
      // findViewById searches rootView and all of its descendants, and the result is cast to the
      // declared type on assignment; a view with this id but another class throws
      // ClassCastException instead of breaking out.
      IndicatorSeekBar indicatorSeekBar = rootView.findViewById(id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.indicator_seek_bar_yg;
      IndicatorSeekBar indicatorSeekBarYg = rootView.findViewById(id);
      if (indicatorSeekBarYg == null) {
        break missingId;
      }

      id = R.id.ivDriveScreenScanWenHao;
      ImageView ivDriveScreenScanWenHao = rootView.findViewById(id);
      if (ivDriveScreenScanWenHao == null) {
        break missingId;
      }

      id = R.id.iv_drive_set_remote_blue_refresh_list;
      ImageView ivDriveSetRemoteBlueRefreshList = rootView.findViewById(id);
      if (ivDriveSetRemoteBlueRefreshList == null) {
        break missingId;
      }

      id = R.id.llDriveScreenScan;
      LinearLayout llDriveScreenScan = rootView.findViewById(id);
      if (llDriveScreenScan == null) {
        break missingId;
      }

      id = R.id.ll_drive_set_remote_blue_connect_layout;
      LinearLayout llDriveSetRemoteBlueConnectLayout = rootView.findViewById(id);
      if (llDriveSetRemoteBlueConnectLayout == null) {
        break missingId;
      }

      id = R.id.ll_drive_set_remote_blue_disconnect_layout;
      LinearLayout llDriveSetRemoteBlueDisconnectLayout = rootView.findViewById(id);
      if (llDriveSetRemoteBlueDisconnectLayout == null) {
        break missingId;
      }

      id = R.id.llModel1;
      LinearLayout llModel1 = rootView.findViewById(id);
      if (llModel1 == null) {
        break missingId;
      }

      id = R.id.llModel2;
      LinearLayout llModel2 = rootView.findViewById(id);
      if (llModel2 == null) {
        break missingId;
      }

      id = R.id.rb_drive_set_remote_app_button;
      RadioButton rbDriveSetRemoteAppButton = rootView.findViewById(id);
      if (rbDriveSetRemoteAppButton == null) {
        break missingId;
      }

      id = R.id.rb_drive_set_remote_blue_button;
      RadioButton rbDriveSetRemoteBlueButton = rootView.findViewById(id);
      if (rbDriveSetRemoteBlueButton == null) {
        break missingId;
      }

      id = R.id.rbGrade1;
      RadioButton rbGrade1 = rootView.findViewById(id);
      if (rbGrade1 == null) {
        break missingId;
      }

      id = R.id.rbGrade2;
      RadioButton rbGrade2 = rootView.findViewById(id);
      if (rbGrade2 == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first null, so only one missing id is reported
      // even if several are absent: with both rbGrade3 and rvBluetooth gone, the message names
      // rbGrade3.
      id = R.id.rbGrade3;
      RadioButton rbGrade3 = rootView.findViewById(id);
      if (rbGrade3 == null) {
        break missingId;
      }

      id = R.id.rbGrade4;
      RadioButton rbGrade4 = rootView.findViewById(id);
      if (rbGrade4 == null) {
        break missingId;
      }

      id = R.id.rbGrade5;
      RadioButton rbGrade5 = rootView.findViewById(id);
      if (rbGrade5 == null) {
        break missingId;
      }

      id = R.id.rbSpeed1;
      RadioButton rbSpeed1 = rootView.findViewById(id);
      if (rbSpeed1 == null) {
        break missingId;
      }

      id = R.id.rbSpeed2;
      RadioButton rbSpeed2 = rootView.findViewById(id);
      if (rbSpeed2 == null) {
        break missingId;
      }

      // Each grade button is found by its own id from rootView, not through this group, so bind
      // does not check that rbGrade1 to rbGrade5 are children of rgGrade.
      id = R.id.rgGrade;
      RadioGroup rgGrade = rootView.findViewById(id);
      if (rgGrade == null) {
        break missingId;
      }

      id = R.id.rgRemoteControl;
      RadioGroup rgRemoteControl = rootView.findViewById(id);
      if (rgRemoteControl == null) {
        break missingId;
      }

      id = R.id.rgUnit;
      RadioGroup rgUnit = rootView.findViewById(id);
      if (rgUnit == null) {
        break missingId;
      }

      id = R.id.rlFX1Jia;
      RelativeLayout rlFX1Jia = rootView.findViewById(id);
      if (rlFX1Jia == null) {
        break missingId;
      }

      id = R.id.rlFX1Jian;
      RelativeLayout rlFX1Jian = rootView.findViewById(id);
      if (rlFX1Jian == null) {
        break missingId;
      }

      id = R.id.rlNet;
      RelativeLayout rlNet = rootView.findViewById(id);
      if (rlNet == null) {
        break missingId;
      }

      id = R.id.rlYGViewJia;
      RelativeLayout rlYGViewJia = rootView.findViewById(id);
      if (rlYGViewJia == null) {
        break missingId;
      }

      id = R.id.rlYGViewJian;
      RelativeLayout rlYGViewJian = rootView.findViewById(id);
      if (rlYGViewJian == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound; its item views come from its adapter and are not
      // part of these lookups.
      id = R.id.rvBluetooth;
      RecyclerView rvBluetooth = rootView.findViewById(id);
      if (rvBluetooth == null) {
        break missingId;
      }

      id = R.id.tvClose2;
      TextView tvClose2 = rootView.findViewById(id);
      if (tvClose2 == null) {
        break missingId;
      }

      id = R.id.tvDistinguishability1;
      TextView tvDistinguishability1 = rootView.findViewById(id);
      if (tvDistinguishability1 == null) {
        break missingId;
      }

      id = R.id.tvDistinguishability2;
      TextView tvDistinguishability2 = rootView.findViewById(id);
      if (tvDistinguishability2 == null) {
        break missingId;
      }

      id = R.id.tvDriveScreenScan;
      TextView tvDriveScreenScan = rootView.findViewById(id);
      if (tvDriveScreenScan == null) {
        break missingId;
      }

      id = R.id.tvDriveScreenScanTiptext;
      TextView tvDriveScreenScanTiptext = rootView.findViewById(id);
      if (tvDriveScreenScanTiptext == null) {
        break missingId;
      }

      id = R.id.tv_drive_set_remote_blue_connect_Mac;
      TextView tvDriveSetRemoteBlueConnectMac = rootView.findViewById(id);
      if (tvDriveSetRemoteBlueConnectMac == null) {
        break missingId;
      }

      id = R.id.tv_drive_set_remote_blue_connect_Name;
      TextView tvDriveSetRemoteBlueConnectName = rootView.findViewById(id);
      if (tvDriveSetRemoteBlueConnectName == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_indicator_yg;
      TextView tvIndicatorYg = rootView.findViewById(id);
      if (tvIndicatorYg == null) {
        break missingId;
      }

      id = R.id.tvNet;
      TextView tvNet = rootView.findViewById(id);
      if (tvNet == null) {
        break missingId;
      }

      // The result goes into an ImageView variable, so a TextView under this id would fail the
      // cast here rather than produce a null.
      id = R.id.tvState;
      ImageView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.viewVideoLine;
      View viewVideoLine = rootView.findViewById(id);
      if (viewVideoLine == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so no argument here is null.
      return new LayoutLeaseSetBinding((LinearLayout) rootView, indicatorSeekBar,
          indicatorSeekBarYg, ivDriveScreenScanWenHao, ivDriveSetRemoteBlueRefreshList,
          llDriveScreenScan, llDriveSetRemoteBlueConnectLayout, llDriveSetRemoteBlueDisconnectLayout,
          llModel1, llModel2, rbDriveSetRemoteAppButton, rbDriveSetRemoteBlueButton, rbGrade1,
          rbGrade2, rbGrade3, rbGrade4, rbGrade5, rbSpeed1, rbSpeed2, rgGrade, rgRemoteControl,
          rgUnit, rlFX1Jia, rlFX1Jian, rlNet, rlYGViewJia, rlYGViewJian, rvBluetooth, tvClose2,
          tvDistinguishability1, tvDistinguishability2, tvDriveScreenScan, tvDriveScreenScanTiptext,
          tvDriveSetRemoteBlueConnectMac, tvDriveSetRemoteBlueConnectName, tvIndicator,
          tvIndicatorYg, tvNet, tvState, viewVideoLine);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers are not forced to catch it; it
    // appears when the layout file lacks an id that this class expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
