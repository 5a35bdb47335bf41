/*
 * Exposes typed fields for every view on the garage car settings screen. inflate builds the layout
 * and bind resolves its 24 views one after another, wraps the included title in a nested binding,
 * and passes all of them with the root to the private constructor. The first lookup that comes
 * back empty ends binding with an exception naming that view, so a constructed object never holds
 * a missing reference. Callers reach the whole tree through getRoot.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityGarageCarSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TFTotal;

  @NonNull
  public final LayoutTitleBinding includeTitleGarageCarSet;

  @NonNull
  public final ImageView ivFirmwareUpdate;

  @NonNull
  public final ImageView ivPersonSim;

  @NonNull
  public final ImageView ivServerSim;

  @NonNull
  public final ImageView ivTFType;

  @NonNull
  public final ImageView ivUnbindCar;

  @NonNull
  public final LinearLayout llCarJieMian;

  @NonNull
  public final LinearLayout llCarPortType;

  @NonNull
  public final LinearLayout llCarXinHao;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSimCardType;

  @NonNull
  public final LinearLayout llWorkMode;

  @NonNull
  public final ProgressBar pbTfprogesss1;

  @NonNull
  public final TextView tvCarJieMian;

  @NonNull
  public final TextView tvCarPortType;

  @NonNull
  public final TextView tvCarXinHao;

  @NonNull
  public final TextView tvFirNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSimTypeXinghan;

  @NonNull
  public final TextView tvTFused;

  @NonNull
  public final TextView tvTfTips;

  @NonNull
  public final TextView tvThirdSim;

  @NonNull
  public final TextView tvWorkMode;

  /**
   * Private so instances come only from bind after every view has been found. Parameters are
   * positional, and many share a type, so a reordering here that is not matched in bind's call
   * would silently swap views of the same type instead of failing to compile.
   */
  private ActivityGarageCarSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView TFTotal,
      @NonNull LayoutTitleBinding includeTitleGarageCarSet, @NonNull ImageView ivFirmwareUpdate,
      @NonNull ImageView ivPersonSim, @NonNull ImageView ivServerSim, @NonNull ImageView ivTFType,
      @NonNull ImageView ivUnbindCar, @NonNull LinearLayout llCarJieMian,
      @NonNull LinearLayout llCarPortType, @NonNull LinearLayout llCarXinHao,
      @NonNull LinearLayout llName, @NonNull LinearLayout llSimCardType,
      @NonNull LinearLayout llWorkMode, @NonNull ProgressBar pbTfprogesss1,
      @NonNull TextView tvCarJieMian, @NonNull TextView tvCarPortType, @NonNull TextView tvCarXinHao,
      @NonNull TextView tvFirNum, @NonNull TextView tvName, @NonNull TextView tvSimTypeXinghan,
      @NonNull TextView tvTFused, @NonNull TextView tvTfTips, @NonNull TextView tvThirdSim,
      @NonNull TextView tvWorkMode) {
    this.rootView = rootView;
    this.TFTotal = TFTotal;
    this.includeTitleGarageCarSet = includeTitleGarageCarSet;
    this.ivFirmwareUpdate = ivFirmwareUpdate;
    this.ivPersonSim = ivPersonSim;
    this.ivServerSim = ivServerSim;
    this.ivTFType = ivTFType;
    this.ivUnbindCar = ivUnbindCar;
    this.llCarJieMian = llCarJieMian;
    this.llCarPortType = llCarPortType;
    this.llCarXinHao = llCarXinHao;
    this.llName = llName;
    this.llSimCardType = llSimCardType;
    this.llWorkMode = llWorkMode;
    this.pbTfprogesss1 = pbTfprogesss1;
    this.tvCarJieMian = tvCarJieMian;
    this.tvCarPortType = tvCarPortType;
    this.tvCarXinHao = tvCarXinHao;
    this.tvFirNum = tvFirNum;
    this.tvName = tvName;
    this.tvSimTypeXinghan = tvSimTypeXinghan;
    this.tvTFused = tvTFused;
    this.tvTfTips = tvTfTips;
    this.tvThirdSim = tvThirdSim;
    this.tvWorkMode = tvWorkMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind received, so it can be passed to setContentView or added to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityGarageCarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarageCarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params; attaching is left to
    // the flag below to keep the view from being added twice.
    View root = inflater.inflate(R.layout.activity_garage_car_setting, parent, false);
    // When true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarageCarSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Each step stores the id before searching, so on failure the block exits with that id still
    // set. When both ivServerSim and tvName are absent, ivServerSim is reported, because it is
    // searched earlier and the search stops there.
    missingId: {
      id = R.id.TFTotal;
      // findViewById also checks the root itself, so an id placed on the root would match it; a
      // match of the wrong type would fail the assignment with a ClassCastException.
      TextView TFTotal = rootView.findViewById(id);
      if (TFTotal == null) {
        break missingId;
      }

      id = R.id.include_title_garage_car_set;
      View includeTitleGarageCarSet = rootView.findViewById(id);
      if (includeTitleGarageCarSet == null) {
        break missingId;
      }
      // Built only after the include's view is confirmed; if a later view is missing, this nested
      // binding is dropped with the rest.
      LayoutTitleBinding binding_includeTitleGarageCarSet = LayoutTitleBinding.bind(includeTitleGarageCarSet);

      id = R.id.ivFirmwareUpdate;
      ImageView ivFirmwareUpdate = rootView.findViewById(id);
      if (ivFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.ivPersonSim;
      ImageView ivPersonSim = rootView.findViewById(id);
      if (ivPersonSim == null) {
        break missingId;
      }

      id = R.id.ivServerSim;
      ImageView ivServerSim = rootView.findViewById(id);
      if (ivServerSim == null) {
        break missingId;
      }

      id = R.id.ivTFType;
      ImageView ivTFType = rootView.findViewById(id);
      if (ivTFType == null) {
        break missingId;
      }

      id = R.id.ivUnbindCar;
      ImageView ivUnbindCar = rootView.findViewById(id);
      if (ivUnbindCar == null) {
        break missingId;
      }

      id = R.id.llCarJieMian;
      LinearLayout llCarJieMian = rootView.findViewById(id);
      if (llCarJieMian == null) {
        break missingId;
      }

      id = R.id.llCarPortType;
      LinearLayout llCarPortType = rootView.findViewById(id);
      if (llCarPortType == null) {
        break missingId;
      }

      id = R.id.llCarXinHao;
      LinearLayout llCarXinHao = rootView.findViewById(id);
      if (llCarXinHao == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llSimCardType;
      LinearLayout llSimCardType = rootView.findViewById(id);
      if (llSimCardType == null) {
        break missingId;
      }

      id = R.id.llWorkMode;
      LinearLayout llWorkMode = rootView.findViewById(id);
      if (llWorkMode == null) {
        break missingId;
      }

      id = R.id.pbTfprogesss1;
      ProgressBar pbTfprogesss1 = rootView.findViewById(id);
      if (pbTfprogesss1 == null) {
        break missingId;
      }

      id = R.id.tvCarJieMian;
      TextView tvCarJieMian = rootView.findViewById(id);
      if (tvCarJieMian == null) {
        break missingId;
      }

      id = R.id.tvCarPortType;
      TextView tvCarPortType = rootView.findViewById(id);
      if (tvCarPortType == null) {
        break missingId;
      }

      id = R.id.tvCarXinHao;
      TextView tvCarXinHao = rootView.findViewById(id);
      if (tvCarXinHao == null) {
        break missingId;
      }

      id = R.id.tvFirNum;
      TextView tvFirNum = rootView.findViewById(id);
      if (tvFirNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSimTypeXinghan;
      TextView tvSimTypeXinghan = rootView.findViewById(id);
      if (tvSimTypeXinghan == null) {
        break missingId;
      }

      id = R.id.tvTFused;
      TextView tvTFused = rootView.findViewById(id);
      if (tvTFused == null) {
        break missingId;
      }

      id = R.id.tvTfTips;
      TextView tvTfTips = rootView.findViewById(id);
      if (tvTfTips == null) {
        break missingId;
      }

      id = R.id.tvThirdSim;
      TextView tvThirdSim = rootView.findViewById(id);
      if (tvThirdSim == null) {
        break missingId;
      }

      id = R.id.tvWorkMode;
      TextView tvWorkMode = rootView.findViewById(id);
      if (tvWorkMode == null) {
        break missingId;
      }

      // Argument order has to match the constructor exactly, and the cast fails with a
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityGarageCarSettingBinding((LinearLayout) rootView, TFTotal,
          binding_includeTitleGarageCarSet, ivFirmwareUpdate, ivPersonSim, ivServerSim, ivTFType,
          ivUnbindCar, llCarJieMian, llCarPortType, llCarXinHao, llName, llSimCardType, llWorkMode,
          pbTfprogesss1, tvCarJieMian, tvCarPortType, tvCarXinHao, tvFirNum, tvName,
          tvSimTypeXinghan, tvTFused, tvTfTips, tvThirdSim, tvWorkMode);
    }
    // getResourceName turns the stored numeric id into a readable package, type and entry name, so
    // the message shows which of the 24 lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
