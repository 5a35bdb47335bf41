/*
 * Binds R.layout.activity_setting to typed references: inflate creates the tree and calls bind,
 * which wraps the included title in a LayoutTitleBinding, takes the root itself as llAll, looks up
 * each TextView by ID and passes everything to the private constructor. Lookups stop at the first
 * absent ID and raise a NullPointerException naming it. Because llAll is the root, it and getRoot
 * always return the same LinearLayout.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding includeTitleSetting;

  /**
   * Refers to the same object as rootView, not a child; changes made through llAll apply to the
   * view getRoot returns.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBeiAn;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvGongXiang;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSplash;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvWriteOff;

  @NonNull
  public final TextView tvYiShouJi;

  @NonNull
  public final TextView tvYinsi;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding includeTitleSetting, @NonNull LinearLayout llAll,
      @NonNull TextView tvAbout, @NonNull TextView tvBeiAn, @NonNull TextView tvCache,
      @NonNull TextView tvExit, @NonNull TextView tvGongXiang, @NonNull TextView tvRealName,
      @NonNull TextView tvSplash, @NonNull TextView tvSwitch, @NonNull TextView tvWriteOff,
      @NonNull TextView tvYiShouJi, @NonNull TextView tvYinsi) {
    this.rootView = rootView;
    this.includeTitleSetting = includeTitleSetting;
    this.llAll = llAll;
    this.tvAbout = tvAbout;
    this.tvBeiAn = tvBeiAn;
    this.tvCache = tvCache;
    this.tvExit = tvExit;
    this.tvGongXiang = tvGongXiang;
    this.tvRealName = tvRealName;
    this.tvSplash = tvSplash;
    this.tvSwitch = tvSwitch;
    this.tvWriteOff = tvWriteOff;
    this.tvYiShouJi = tvYiShouJi;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind casts and
    // searches; the parent only supplies LayoutParams, and a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checked before anything else; if found, LayoutTitleBinding.bind runs on it immediately, so
      // an exception from that nested bind escapes before any TextView lookup.
      id = R.id.include_title_setting;
      View includeTitleSetting = rootView.findViewById(id);
      if (includeTitleSetting == null) {
        break missingId;
      }
      LayoutTitleBinding binding_includeTitleSetting = LayoutTitleBinding.bind(includeTitleSetting);

      // No lookup here: the root view itself fills llAll, so it can never be reported missing; it
      // fails only if the root is not a LinearLayout, and then with a ClassCastException at this
      // cast, before the TextView lookups.
      LinearLayout llAll = (LinearLayout) rootView;

      // The order of these lookups decides which ID is reported: if both tvCache and tvExit are
      // absent, only tvCache is named, because its lookup comes first and breaks out of the block.
      id = R.id.tvAbout;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvBeiAn;
      TextView tvBeiAn = rootView.findViewById(id);
      if (tvBeiAn == null) {
        break missingId;
      }

      id = R.id.tvCache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvGongXiang;
      TextView tvGongXiang = rootView.findViewById(id);
      if (tvGongXiang == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvSplash;
      TextView tvSplash = rootView.findViewById(id);
      if (tvSplash == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvWriteOff;
      TextView tvWriteOff = rootView.findViewById(id);
      if (tvWriteOff == null) {
        break missingId;
      }

      id = R.id.tvYiShouJi;
      TextView tvYiShouJi = rootView.findViewById(id);
      if (tvYiShouJi == null) {
        break missingId;
      }

      id = R.id.tvYinsi;
      TextView tvYinsi = rootView.findViewById(id);
      if (tvYinsi == null) {
        break missingId;
      }

      // Reached only after the include and all eleven TextView lookups succeed; the same root
      // object is passed twice, as rootView and as llAll.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_includeTitleSetting, llAll,
          tvAbout, tvBeiAn, tvCache, tvExit, tvGongXiang, tvRealName, tvSplash, tvSwitch,
          tvWriteOff, tvYiShouJi, tvYinsi);
    }
    // id holds the ID whose lookup failed, converted to its full resource name so the message
    // identifies the missing element rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
