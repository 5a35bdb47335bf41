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

/**
 * View binding for drive_props_buy_popup_window_layout. Every view is required; bind() throws on the first one
 * absent.
 */
public final class DrivePropsBuyPopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyNitrogen;

  @NonNull
  public final Button btnBuyTank;

  @NonNull
  public final Button btnBuyTtsVoice;

  @NonNull
  public final ImageView ivQuestionNitrogen;

  @NonNull
  public final ImageView ivQuestionTank;

  @NonNull
  public final ImageView ivQuestionTtsVoice;

  @NonNull
  public final ImageView tvAddNitrogen;

  @NonNull
  public final TextView tvAddTank;

  @NonNull
  public final TextView tvAddTtsVoice;

  @NonNull
  public final TextView tvNitrogen;

  @NonNull
  public final ImageView tvSubtractNitrogen;

  @NonNull
  public final TextView tvSubtractTank;

  @NonNull
  public final TextView tvSubtractTtsVoice;

  @NonNull
  public final TextView tvTank;

  @NonNull
  public final TextView tvTipsNitrogen;

  @NonNull
  public final TextView tvTipsTank;

  @NonNull
  public final TextView tvTipsTtsVoice;

  @NonNull
  public final TextView tvTtsVoice;

  private DrivePropsBuyPopupWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBuyNitrogen,
      @NonNull Button btnBuyTank,
      @NonNull Button btnBuyTtsVoice,
      @NonNull ImageView ivQuestionNitrogen,
      @NonNull ImageView ivQuestionTank,
      @NonNull ImageView ivQuestionTtsVoice,
      @NonNull ImageView tvAddNitrogen,
      @NonNull TextView tvAddTank,
      @NonNull TextView tvAddTtsVoice,
      @NonNull TextView tvNitrogen,
      @NonNull ImageView tvSubtractNitrogen,
      @NonNull TextView tvSubtractTank,
      @NonNull TextView tvSubtractTtsVoice,
      @NonNull TextView tvTank,
      @NonNull TextView tvTipsNitrogen,
      @NonNull TextView tvTipsTank,
      @NonNull TextView tvTipsTtsVoice,
      @NonNull TextView tvTtsVoice) {
    this.rootView = rootView;
    this.btnBuyNitrogen = btnBuyNitrogen;
    this.btnBuyTank = btnBuyTank;
    this.btnBuyTtsVoice = btnBuyTtsVoice;
    this.ivQuestionNitrogen = ivQuestionNitrogen;
    this.ivQuestionTank = ivQuestionTank;
    this.ivQuestionTtsVoice = ivQuestionTtsVoice;
    this.tvAddNitrogen = tvAddNitrogen;
    this.tvAddTank = tvAddTank;
    this.tvAddTtsVoice = tvAddTtsVoice;
    this.tvNitrogen = tvNitrogen;
    this.tvSubtractNitrogen = tvSubtractNitrogen;
    this.tvSubtractTank = tvSubtractTank;
    this.tvSubtractTtsVoice = tvSubtractTtsVoice;
    this.tvTank = tvTank;
    this.tvTipsNitrogen = tvTipsNitrogen;
    this.tvTipsTank = tvTipsTank;
    this.tvTipsTtsVoice = tvTipsTtsVoice;
    this.tvTtsVoice = tvTtsVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrivePropsBuyPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrivePropsBuyPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drive_props_buy_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrivePropsBuyPopupWindowLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.btnBuyNitrogen;
      Button btnBuyNitrogen = rootView.findViewById(id);
      if (btnBuyNitrogen == null) {
        break missingId;
      }

      id = R.id.btnBuyTank;
      Button btnBuyTank = rootView.findViewById(id);
      if (btnBuyTank == null) {
        break missingId;
      }

      id = R.id.btnBuyTtsVoice;
      Button btnBuyTtsVoice = rootView.findViewById(id);
      if (btnBuyTtsVoice == null) {
        break missingId;
      }

      id = R.id.ivQuestionNitrogen;
      ImageView ivQuestionNitrogen = rootView.findViewById(id);
      if (ivQuestionNitrogen == null) {
        break missingId;
      }

      id = R.id.ivQuestionTank;
      ImageView ivQuestionTank = rootView.findViewById(id);
      if (ivQuestionTank == null) {
        break missingId;
      }

      id = R.id.ivQuestionTtsVoice;
      ImageView ivQuestionTtsVoice = rootView.findViewById(id);
      if (ivQuestionTtsVoice == null) {
        break missingId;
      }

      id = R.id.tvAddNitrogen;
      ImageView tvAddNitrogen = rootView.findViewById(id);
      if (tvAddNitrogen == null) {
        break missingId;
      }

      id = R.id.tvAddTank;
      TextView tvAddTank = rootView.findViewById(id);
      if (tvAddTank == null) {
        break missingId;
      }

      id = R.id.tvAddTtsVoice;
      TextView tvAddTtsVoice = rootView.findViewById(id);
      if (tvAddTtsVoice == null) {
        break missingId;
      }

      id = R.id.tvNitrogen;
      TextView tvNitrogen = rootView.findViewById(id);
      if (tvNitrogen == null) {
        break missingId;
      }

      id = R.id.tvSubtractNitrogen;
      ImageView tvSubtractNitrogen = rootView.findViewById(id);
      if (tvSubtractNitrogen == null) {
        break missingId;
      }

      id = R.id.tvSubtractTank;
      TextView tvSubtractTank = rootView.findViewById(id);
      if (tvSubtractTank == null) {
        break missingId;
      }

      id = R.id.tvSubtractTtsVoice;
      TextView tvSubtractTtsVoice = rootView.findViewById(id);
      if (tvSubtractTtsVoice == null) {
        break missingId;
      }

      id = R.id.tvTank;
      TextView tvTank = rootView.findViewById(id);
      if (tvTank == null) {
        break missingId;
      }

      id = R.id.tvTipsNitrogen;
      TextView tvTipsNitrogen = rootView.findViewById(id);
      if (tvTipsNitrogen == null) {
        break missingId;
      }

      id = R.id.tvTipsTank;
      TextView tvTipsTank = rootView.findViewById(id);
      if (tvTipsTank == null) {
        break missingId;
      }

      id = R.id.tvTipsTtsVoice;
      TextView tvTipsTtsVoice = rootView.findViewById(id);
      if (tvTipsTtsVoice == null) {
        break missingId;
      }

      id = R.id.tvTtsVoice;
      TextView tvTtsVoice = rootView.findViewById(id);
      if (tvTtsVoice == null) {
        break missingId;
      }

      return new DrivePropsBuyPopupWindowLayoutBinding((LinearLayout) rootView, btnBuyNitrogen,
          btnBuyTank, btnBuyTtsVoice, ivQuestionNitrogen, ivQuestionTank, ivQuestionTtsVoice,
          tvAddNitrogen, tvAddTank, tvAddTtsVoice, tvNitrogen, tvSubtractNitrogen, tvSubtractTank,
          tvSubtractTtsVoice, tvTank, tvTipsNitrogen, tvTipsTank, tvTipsTtsVoice, tvTtsVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
