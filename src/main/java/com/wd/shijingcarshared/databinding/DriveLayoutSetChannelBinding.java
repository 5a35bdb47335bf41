/*
 * Binds the views of the drive_layout_set_channel layout to typed fields, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by id and, only when all are found, builds the holder through the private
 * constructor. The root itself must be a LinearLayout and is exposed both through getRoot and as
 * llDriveSetChannelLayout. A missing child stops binding with a NullPointerException that names
 * the resource.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.OrderEditTextView2;

/**
 * Instances are created only by bind, so each public field holds a view found under the same root,
 * and the final references never change after construction.
 */
public final class DriveLayoutSetChannelBinding implements ViewBinding {
  /**
   * Holds the same object as llDriveSetChannelLayout, because bind passes the root in both
   * positions; getRoot returns it to meet the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChannelIntroduce;

  @NonNull
  public final ImageView ivNowChannel38Icon;

  @NonNull
  public final LinearLayout llChooseChannel38Icon;

  @NonNull
  public final LinearLayout llDriveSetChannelLayout;

  @NonNull
  public final RadioButton rbSetDefault1;

  @NonNull
  public final RadioButton rbSetDefault2;

  @NonNull
  public final RadioGroup rgChooseDefaultValue;

  @NonNull
  public final OrderEditTextView2 settingChannlCloseNumChange;

  @NonNull
  public final ImageView settingChannlInterchange;

  @NonNull
  public final OrderEditTextView2 settingChannlOpenNumChange;

  @NonNull
  public final RadioGroup settingChannlRadiogroup;

  @NonNull
  public final TextView settingChannlRestartClose;

  @NonNull
  public final TextView settingChannlRestartOpen;

  @NonNull
  public final TextView settingChannlSave;

  @NonNull
  public final Switch stChannel38;

  @NonNull
  public final RadioButton ttSettingChannl03;

  @NonNull
  public final RadioButton ttSettingChannl04;

  @NonNull
  public final RadioButton ttSettingChannl05;

  @NonNull
  public final RadioButton ttSettingChannl06;

  @NonNull
  public final RadioButton ttSettingChannl07;

  @NonNull
  public final RadioButton ttSettingChannl08;

  @NonNull
  public final TextView tvChooseChannel38Icon;

  /**
   * Stores the given references without checking them. Bind is the only caller and has already
   * rejected nulls, which is what makes the NonNull annotations hold.
   */
  private DriveLayoutSetChannelBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etChannelIntroduce, @NonNull ImageView ivNowChannel38Icon,
      @NonNull LinearLayout llChooseChannel38Icon, @NonNull LinearLayout llDriveSetChannelLayout,
      @NonNull RadioButton rbSetDefault1, @NonNull RadioButton rbSetDefault2,
      @NonNull RadioGroup rgChooseDefaultValue,
      @NonNull OrderEditTextView2 settingChannlCloseNumChange,
      @NonNull ImageView settingChannlInterchange,
      @NonNull OrderEditTextView2 settingChannlOpenNumChange,
      @NonNull RadioGroup settingChannlRadiogroup, @NonNull TextView settingChannlRestartClose,
      @NonNull TextView settingChannlRestartOpen, @NonNull TextView settingChannlSave,
      @NonNull Switch stChannel38, @NonNull RadioButton ttSettingChannl03,
      @NonNull RadioButton ttSettingChannl04, @NonNull RadioButton ttSettingChannl05,
      @NonNull RadioButton ttSettingChannl06, @NonNull RadioButton ttSettingChannl07,
      @NonNull RadioButton ttSettingChannl08, @NonNull TextView tvChooseChannel38Icon) {
    this.rootView = rootView;
    this.etChannelIntroduce = etChannelIntroduce;
    this.ivNowChannel38Icon = ivNowChannel38Icon;
    this.llChooseChannel38Icon = llChooseChannel38Icon;
    this.llDriveSetChannelLayout = llDriveSetChannelLayout;
    this.rbSetDefault1 = rbSetDefault1;
    this.rbSetDefault2 = rbSetDefault2;
    this.rgChooseDefaultValue = rgChooseDefaultValue;
    this.settingChannlCloseNumChange = settingChannlCloseNumChange;
    this.settingChannlInterchange = settingChannlInterchange;
    this.settingChannlOpenNumChange = settingChannlOpenNumChange;
    this.settingChannlRadiogroup = settingChannlRadiogroup;
    this.settingChannlRestartClose = settingChannlRestartClose;
    this.settingChannlRestartOpen = settingChannlRestartOpen;
    this.settingChannlSave = settingChannlSave;
    this.stChannel38 = stChannel38;
    this.ttSettingChannl03 = ttSettingChannl03;
    this.ttSettingChannl04 = ttSettingChannl04;
    this.ttSettingChannl05 = ttSettingChannl05;
    this.ttSettingChannl06 = ttSettingChannl06;
    this.ttSettingChannl07 = ttSettingChannl07;
    this.ttSettingChannl08 = ttSettingChannl08;
    this.tvChooseChannel38Icon = tvChooseChannel38Icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static DriveLayoutSetChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveLayoutSetChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout params here and the explicit addView below does the attaching. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.drive_layout_set_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added to parent, so if a child is missing the exception
    // is thrown with the root still attached.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the required ids, including one inflated elsewhere; the
   * view itself must be a LinearLayout because it is cast twice below.
   */
  @NonNull
  public static DriveLayoutSetChannelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the earliest missing id is
    // reported. If both rbSetDefault1 and stChannel38 were absent, the message would name
    // rbSetDefault1's resource and stChannel38 would never be searched.
    missingId: {
      id = R.id.etChannelIntroduce;
      // findViewById searches the root and its descendants and returns the first match. A view
      // with this id but another class passes the null check and fails with a ClassCastException
      // on assignment instead of the missing-view exception.
      EditText etChannelIntroduce = rootView.findViewById(id);
      if (etChannelIntroduce == null) {
        break missingId;
      }

      id = R.id.ivNowChannel38Icon;
      ImageView ivNowChannel38Icon = rootView.findViewById(id);
      if (ivNowChannel38Icon == null) {
        break missingId;
      }

      id = R.id.llChooseChannel38Icon;
      LinearLayout llChooseChannel38Icon = rootView.findViewById(id);
      if (llChooseChannel38Icon == null) {
        break missingId;
      }

      // The outer LinearLayout needs no lookup because it is the root itself, so no null check
      // applies; a root of another type fails here with a ClassCastException.
      LinearLayout llDriveSetChannelLayout = (LinearLayout) rootView;

      id = R.id.rbSetDefault1;
      RadioButton rbSetDefault1 = rootView.findViewById(id);
      if (rbSetDefault1 == null) {
        break missingId;
      }

      id = R.id.rbSetDefault2;
      RadioButton rbSetDefault2 = rootView.findViewById(id);
      if (rbSetDefault2 == null) {
        break missingId;
      }

      id = R.id.rgChooseDefaultValue;
      RadioGroup rgChooseDefaultValue = rootView.findViewById(id);
      if (rgChooseDefaultValue == null) {
        break missingId;
      }

      id = R.id.setting_channl_close_num_change;
      OrderEditTextView2 settingChannlCloseNumChange = rootView.findViewById(id);
      if (settingChannlCloseNumChange == null) {
        break missingId;
      }

      id = R.id.setting_channl_interchange;
      ImageView settingChannlInterchange = rootView.findViewById(id);
      if (settingChannlInterchange == null) {
        break missingId;
      }

      id = R.id.setting_channl_open_num_change;
      OrderEditTextView2 settingChannlOpenNumChange = rootView.findViewById(id);
      if (settingChannlOpenNumChange == null) {
        break missingId;
      }

      id = R.id.setting_channl_radiogroup;
      RadioGroup settingChannlRadiogroup = rootView.findViewById(id);
      if (settingChannlRadiogroup == null) {
        break missingId;
      }

      id = R.id.setting_channl_restart_close;
      TextView settingChannlRestartClose = rootView.findViewById(id);
      if (settingChannlRestartClose == null) {
        break missingId;
      }

      id = R.id.setting_channl_restart_open;
      TextView settingChannlRestartOpen = rootView.findViewById(id);
      if (settingChannlRestartOpen == null) {
        break missingId;
      }

      id = R.id.setting_channl_save;
      TextView settingChannlSave = rootView.findViewById(id);
      if (settingChannlSave == null) {
        break missingId;
      }

      id = R.id.stChannel38;
      Switch stChannel38 = rootView.findViewById(id);
      if (stChannel38 == null) {
        break missingId;
      }

      // The six RadioButton lookups use the tt_setting_channl_03 through _08 ids in ascending
      // order, and each must exist in the layout for binding to succeed.
      id = R.id.tt_setting_channl_03;
      RadioButton ttSettingChannl03 = rootView.findViewById(id);
      if (ttSettingChannl03 == null) {
        break missingId;
      }

      id = R.id.tt_setting_channl_04;
      RadioButton ttSettingChannl04 = rootView.findViewById(id);
      if (ttSettingChannl04 == null) {
        break missingId;
      }

      id = R.id.tt_setting_channl_05;
      RadioButton ttSettingChannl05 = rootView.findViewById(id);
      if (ttSettingChannl05 == null) {
        break missingId;
      }

      id = R.id.tt_setting_channl_06;
      RadioButton ttSettingChannl06 = rootView.findViewById(id);
      if (ttSettingChannl06 == null) {
        break missingId;
      }

      id = R.id.tt_setting_channl_07;
      RadioButton ttSettingChannl07 = rootView.findViewById(id);
      if (ttSettingChannl07 == null) {
        break missingId;
      }

      id = R.id.tt_setting_channl_08;
      RadioButton ttSettingChannl08 = rootView.findViewById(id);
      if (ttSettingChannl08 == null) {
        break missingId;
      }

      id = R.id.tvChooseChannel38Icon;
      TextView tvChooseChannel38Icon = rootView.findViewById(id);
      if (tvChooseChannel38Icon == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root is passed both as rootView
      // and as llDriveSetChannelLayout.
      return new DriveLayoutSetChannelBinding((LinearLayout) rootView, etChannelIntroduce,
          ivNowChannel38Icon, llChooseChannel38Icon, llDriveSetChannelLayout, rbSetDefault1,
          rbSetDefault2, rgChooseDefaultValue, settingChannlCloseNumChange, settingChannlInterchange,
          settingChannlOpenNumChange, settingChannlRadiogroup, settingChannlRestartClose,
          settingChannlRestartOpen, settingChannlSave, stChannel38, ttSettingChannl03,
          ttSettingChannl04, ttSettingChannl05, ttSettingChannl06, ttSettingChannl07,
          ttSettingChannl08, tvChooseChannel38Icon);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the package:type/entry form, so the message shows a readable name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind or inflate never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
