package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.MyOpenControlCheckBox;

/**
 * View binding for view_opencontrol. Every view is required; bind() throws on the first one
 * absent.
 */
public final class ViewOpencontrolBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MyOpenControlCheckBox cbButton1;

  @NonNull
  public final MyOpenControlCheckBox cbButton10;

  @NonNull
  public final MyOpenControlCheckBox cbButton11;

  @NonNull
  public final MyOpenControlCheckBox cbButton12;

  @NonNull
  public final MyOpenControlCheckBox cbButton13;

  @NonNull
  public final MyOpenControlCheckBox cbButton14;

  @NonNull
  public final MyOpenControlCheckBox cbButton15;

  @NonNull
  public final MyOpenControlCheckBox cbButton16;

  @NonNull
  public final MyOpenControlCheckBox cbButton2;

  @NonNull
  public final MyOpenControlCheckBox cbButton3;

  @NonNull
  public final MyOpenControlCheckBox cbButton4;

  @NonNull
  public final MyOpenControlCheckBox cbButton5;

  @NonNull
  public final MyOpenControlCheckBox cbButton6;

  @NonNull
  public final MyOpenControlCheckBox cbButton7;

  @NonNull
  public final MyOpenControlCheckBox cbButton8;

  @NonNull
  public final MyOpenControlCheckBox cbButton9;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSeekLeftH;

  @NonNull
  public final ImageView ivSeekLeftV;

  @NonNull
  public final ImageView ivSeekRightH;

  @NonNull
  public final ImageView ivSeekRightV;

  @NonNull
  public final ImageView ivSubmitModel;

  @NonNull
  public final LinearLayout llLeftH;

  @NonNull
  public final LinearLayout llLeftH1;

  @NonNull
  public final LinearLayout llLeftH2;

  @NonNull
  public final LinearLayout llLeftV;

  @NonNull
  public final LinearLayout llLeftV1;

  @NonNull
  public final LinearLayout llLeftV2;

  @NonNull
  public final LinearLayout llRightH;

  @NonNull
  public final LinearLayout llRightH1;

  @NonNull
  public final LinearLayout llRightH2;

  @NonNull
  public final LinearLayout llRightV;

  @NonNull
  public final LinearLayout llRightV1;

  @NonNull
  public final LinearLayout llRightV2;

  @NonNull
  public final RelativeLayout rlOpenControl;

  @NonNull
  public final TextView tvShowSubit;

  private ViewOpencontrolBinding(@NonNull View rootView,
      @NonNull MyOpenControlCheckBox cbButton1,
      @NonNull MyOpenControlCheckBox cbButton10,
      @NonNull MyOpenControlCheckBox cbButton11,
      @NonNull MyOpenControlCheckBox cbButton12,
      @NonNull MyOpenControlCheckBox cbButton13,
      @NonNull MyOpenControlCheckBox cbButton14,
      @NonNull MyOpenControlCheckBox cbButton15,
      @NonNull MyOpenControlCheckBox cbButton16,
      @NonNull MyOpenControlCheckBox cbButton2,
      @NonNull MyOpenControlCheckBox cbButton3,
      @NonNull MyOpenControlCheckBox cbButton4,
      @NonNull MyOpenControlCheckBox cbButton5,
      @NonNull MyOpenControlCheckBox cbButton6,
      @NonNull MyOpenControlCheckBox cbButton7,
      @NonNull MyOpenControlCheckBox cbButton8,
      @NonNull MyOpenControlCheckBox cbButton9,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivSave,
      @NonNull ImageView ivSeekLeftH,
      @NonNull ImageView ivSeekLeftV,
      @NonNull ImageView ivSeekRightH,
      @NonNull ImageView ivSeekRightV,
      @NonNull ImageView ivSubmitModel,
      @NonNull LinearLayout llLeftH,
      @NonNull LinearLayout llLeftH1,
      @NonNull LinearLayout llLeftH2,
      @NonNull LinearLayout llLeftV,
      @NonNull LinearLayout llLeftV1,
      @NonNull LinearLayout llLeftV2,
      @NonNull LinearLayout llRightH,
      @NonNull LinearLayout llRightH1,
      @NonNull LinearLayout llRightH2,
      @NonNull LinearLayout llRightV,
      @NonNull LinearLayout llRightV1,
      @NonNull LinearLayout llRightV2,
      @NonNull RelativeLayout rlOpenControl,
      @NonNull TextView tvShowSubit) {
    this.rootView = rootView;
    this.cbButton1 = cbButton1;
    this.cbButton10 = cbButton10;
    this.cbButton11 = cbButton11;
    this.cbButton12 = cbButton12;
    this.cbButton13 = cbButton13;
    this.cbButton14 = cbButton14;
    this.cbButton15 = cbButton15;
    this.cbButton16 = cbButton16;
    this.cbButton2 = cbButton2;
    this.cbButton3 = cbButton3;
    this.cbButton4 = cbButton4;
    this.cbButton5 = cbButton5;
    this.cbButton6 = cbButton6;
    this.cbButton7 = cbButton7;
    this.cbButton8 = cbButton8;
    this.cbButton9 = cbButton9;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.ivSeekLeftH = ivSeekLeftH;
    this.ivSeekLeftV = ivSeekLeftV;
    this.ivSeekRightH = ivSeekRightH;
    this.ivSeekRightV = ivSeekRightV;
    this.ivSubmitModel = ivSubmitModel;
    this.llLeftH = llLeftH;
    this.llLeftH1 = llLeftH1;
    this.llLeftH2 = llLeftH2;
    this.llLeftV = llLeftV;
    this.llLeftV1 = llLeftV1;
    this.llLeftV2 = llLeftV2;
    this.llRightH = llRightH;
    this.llRightH1 = llRightH1;
    this.llRightH2 = llRightH2;
    this.llRightV = llRightV;
    this.llRightV1 = llRightV1;
    this.llRightV2 = llRightV2;
    this.rlOpenControl = rlOpenControl;
    this.tvShowSubit = tvShowSubit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpencontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpencontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_opencontrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpencontrolBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.cbButton1;
      MyOpenControlCheckBox cbButton1 = rootView.findViewById(id);
      if (cbButton1 == null) {
        break missingId;
      }

      id = R.id.cbButton10;
      MyOpenControlCheckBox cbButton10 = rootView.findViewById(id);
      if (cbButton10 == null) {
        break missingId;
      }

      id = R.id.cbButton11;
      MyOpenControlCheckBox cbButton11 = rootView.findViewById(id);
      if (cbButton11 == null) {
        break missingId;
      }

      id = R.id.cbButton12;
      MyOpenControlCheckBox cbButton12 = rootView.findViewById(id);
      if (cbButton12 == null) {
        break missingId;
      }

      id = R.id.cbButton13;
      MyOpenControlCheckBox cbButton13 = rootView.findViewById(id);
      if (cbButton13 == null) {
        break missingId;
      }

      id = R.id.cbButton14;
      MyOpenControlCheckBox cbButton14 = rootView.findViewById(id);
      if (cbButton14 == null) {
        break missingId;
      }

      id = R.id.cbButton15;
      MyOpenControlCheckBox cbButton15 = rootView.findViewById(id);
      if (cbButton15 == null) {
        break missingId;
      }

      id = R.id.cbButton16;
      MyOpenControlCheckBox cbButton16 = rootView.findViewById(id);
      if (cbButton16 == null) {
        break missingId;
      }

      id = R.id.cbButton2;
      MyOpenControlCheckBox cbButton2 = rootView.findViewById(id);
      if (cbButton2 == null) {
        break missingId;
      }

      id = R.id.cbButton3;
      MyOpenControlCheckBox cbButton3 = rootView.findViewById(id);
      if (cbButton3 == null) {
        break missingId;
      }

      id = R.id.cbButton4;
      MyOpenControlCheckBox cbButton4 = rootView.findViewById(id);
      if (cbButton4 == null) {
        break missingId;
      }

      id = R.id.cbButton5;
      MyOpenControlCheckBox cbButton5 = rootView.findViewById(id);
      if (cbButton5 == null) {
        break missingId;
      }

      id = R.id.cbButton6;
      MyOpenControlCheckBox cbButton6 = rootView.findViewById(id);
      if (cbButton6 == null) {
        break missingId;
      }

      id = R.id.cbButton7;
      MyOpenControlCheckBox cbButton7 = rootView.findViewById(id);
      if (cbButton7 == null) {
        break missingId;
      }

      id = R.id.cbButton8;
      MyOpenControlCheckBox cbButton8 = rootView.findViewById(id);
      if (cbButton8 == null) {
        break missingId;
      }

      id = R.id.cbButton9;
      MyOpenControlCheckBox cbButton9 = rootView.findViewById(id);
      if (cbButton9 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivSeekLeftH;
      ImageView ivSeekLeftH = rootView.findViewById(id);
      if (ivSeekLeftH == null) {
        break missingId;
      }

      id = R.id.ivSeekLeftV;
      ImageView ivSeekLeftV = rootView.findViewById(id);
      if (ivSeekLeftV == null) {
        break missingId;
      }

      id = R.id.ivSeekRightH;
      ImageView ivSeekRightH = rootView.findViewById(id);
      if (ivSeekRightH == null) {
        break missingId;
      }

      id = R.id.ivSeekRightV;
      ImageView ivSeekRightV = rootView.findViewById(id);
      if (ivSeekRightV == null) {
        break missingId;
      }

      id = R.id.ivSubmitModel;
      ImageView ivSubmitModel = rootView.findViewById(id);
      if (ivSubmitModel == null) {
        break missingId;
      }

      id = R.id.llLeftH;
      LinearLayout llLeftH = rootView.findViewById(id);
      if (llLeftH == null) {
        break missingId;
      }

      id = R.id.llLeftH1;
      LinearLayout llLeftH1 = rootView.findViewById(id);
      if (llLeftH1 == null) {
        break missingId;
      }

      id = R.id.llLeftH2;
      LinearLayout llLeftH2 = rootView.findViewById(id);
      if (llLeftH2 == null) {
        break missingId;
      }

      id = R.id.llLeftV;
      LinearLayout llLeftV = rootView.findViewById(id);
      if (llLeftV == null) {
        break missingId;
      }

      id = R.id.llLeftV1;
      LinearLayout llLeftV1 = rootView.findViewById(id);
      if (llLeftV1 == null) {
        break missingId;
      }

      id = R.id.llLeftV2;
      LinearLayout llLeftV2 = rootView.findViewById(id);
      if (llLeftV2 == null) {
        break missingId;
      }

      id = R.id.llRightH;
      LinearLayout llRightH = rootView.findViewById(id);
      if (llRightH == null) {
        break missingId;
      }

      id = R.id.llRightH1;
      LinearLayout llRightH1 = rootView.findViewById(id);
      if (llRightH1 == null) {
        break missingId;
      }

      id = R.id.llRightH2;
      LinearLayout llRightH2 = rootView.findViewById(id);
      if (llRightH2 == null) {
        break missingId;
      }

      id = R.id.llRightV;
      LinearLayout llRightV = rootView.findViewById(id);
      if (llRightV == null) {
        break missingId;
      }

      id = R.id.llRightV1;
      LinearLayout llRightV1 = rootView.findViewById(id);
      if (llRightV1 == null) {
        break missingId;
      }

      id = R.id.llRightV2;
      LinearLayout llRightV2 = rootView.findViewById(id);
      if (llRightV2 == null) {
        break missingId;
      }

      id = R.id.rlOpenControl;
      RelativeLayout rlOpenControl = rootView.findViewById(id);
      if (rlOpenControl == null) {
        break missingId;
      }

      id = R.id.tvShowSubit;
      TextView tvShowSubit = rootView.findViewById(id);
      if (tvShowSubit == null) {
        break missingId;
      }

      return new ViewOpencontrolBinding(rootView, cbButton1, cbButton10, cbButton11,
          cbButton12, cbButton13, cbButton14, cbButton15, cbButton16, cbButton2, cbButton3,
          cbButton4, cbButton5, cbButton6, cbButton7, cbButton8, cbButton9, ivClose, ivSave,
          ivSeekLeftH, ivSeekLeftV, ivSeekRightH, ivSeekRightV, ivSubmitModel, llLeftH, llLeftH1,
          llLeftH2, llLeftV, llLeftV1, llLeftV2, llRightH, llRightH1, llRightH2, llRightV,
          llRightV1, llRightV2, rlOpenControl, tvShowSubit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
