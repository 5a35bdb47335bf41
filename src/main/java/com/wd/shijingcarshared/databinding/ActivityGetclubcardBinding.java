package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * View binding for activity_getclubcard. Every view is required; bind() throws on the first one
 * absent.
 */
public final class ActivityGetclubcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNoCarNum1;

  @NonNull
  public final EditText etNoCarNum2;

  @NonNull
  public final EditText etNoCarNum3;

  @NonNull
  public final EditText etNoCarNum4;

  @NonNull
  public final EditText etNoCarNum5;

  @NonNull
  public final EditText etNoCarNum6;

  @NonNull
  public final ImageView ivCar1;

  @NonNull
  public final ImageView ivCar2;

  @NonNull
  public final TextView ivCarName1;

  @NonNull
  public final TextView ivCarName2;

  @NonNull
  public final TextView ivCarNum1;

  @NonNull
  public final TextView ivCarNum2;

  @NonNull
  public final ImageView ivPriceCheck;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final LinearLayout llHaveCarHaveCard;

  @NonNull
  public final LinearLayout llHaveCarNocard;

  @NonNull
  public final LinearLayout llNoCard;

  @NonNull
  public final LinearLayout llNocarHaveCard;

  @NonNull
  public final LinearLayout llNoCarNocard;

  @NonNull
  public final LinearLayout llSelectState;

  @NonNull
  public final LayoutTitleBinding titleGetclubcard;

  @NonNull
  public final TextView tvAddClub;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvHaveCarCardNum2;

  @NonNull
  public final TextView tvNoCarBuyCard;

  @NonNull
  public final TextView tvNoCarCardNum2;

  @NonNull
  public final TextView tvNoCarTime;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvProtocol;

  private ActivityGetclubcardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNoCarNum1,
      @NonNull EditText etNoCarNum2,
      @NonNull EditText etNoCarNum3,
      @NonNull EditText etNoCarNum4,
      @NonNull EditText etNoCarNum5,
      @NonNull EditText etNoCarNum6,
      @NonNull ImageView ivCar1,
      @NonNull ImageView ivCar2,
      @NonNull TextView ivCarName1,
      @NonNull TextView ivCarName2,
      @NonNull TextView ivCarNum1,
      @NonNull TextView ivCarNum2,
      @NonNull ImageView ivPriceCheck,
      @NonNull ImageView ivSelectState,
      @NonNull LinearLayout llHaveCarHaveCard,
      @NonNull LinearLayout llHaveCarNocard,
      @NonNull LinearLayout llNoCard,
      @NonNull LinearLayout llNocarHaveCard,
      @NonNull LinearLayout llNoCarNocard,
      @NonNull LinearLayout llSelectState,
      @NonNull LayoutTitleBinding titleGetclubcard,
      @NonNull TextView tvAddClub,
      @NonNull TextView tvBuy,
      @NonNull TextView tvHaveCarCardNum2,
      @NonNull TextView tvNoCarBuyCard,
      @NonNull TextView tvNoCarCardNum2,
      @NonNull TextView tvNoCarTime,
      @NonNull TextView tvPrice1,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.etNoCarNum1 = etNoCarNum1;
    this.etNoCarNum2 = etNoCarNum2;
    this.etNoCarNum3 = etNoCarNum3;
    this.etNoCarNum4 = etNoCarNum4;
    this.etNoCarNum5 = etNoCarNum5;
    this.etNoCarNum6 = etNoCarNum6;
    this.ivCar1 = ivCar1;
    this.ivCar2 = ivCar2;
    this.ivCarName1 = ivCarName1;
    this.ivCarName2 = ivCarName2;
    this.ivCarNum1 = ivCarNum1;
    this.ivCarNum2 = ivCarNum2;
    this.ivPriceCheck = ivPriceCheck;
    this.ivSelectState = ivSelectState;
    this.llHaveCarHaveCard = llHaveCarHaveCard;
    this.llHaveCarNocard = llHaveCarNocard;
    this.llNoCard = llNoCard;
    this.llNocarHaveCard = llNocarHaveCard;
    this.llNoCarNocard = llNoCarNocard;
    this.llSelectState = llSelectState;
    this.titleGetclubcard = titleGetclubcard;
    this.tvAddClub = tvAddClub;
    this.tvBuy = tvBuy;
    this.tvHaveCarCardNum2 = tvHaveCarCardNum2;
    this.tvNoCarBuyCard = tvNoCarBuyCard;
    this.tvNoCarCardNum2 = tvNoCarCardNum2;
    this.tvNoCarTime = tvNoCarTime;
    this.tvPrice1 = tvPrice1;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetclubcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetclubcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_getclubcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetclubcardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.etNoCarNum1;
      EditText etNoCarNum1 = rootView.findViewById(id);
      if (etNoCarNum1 == null) {
        break missingId;
      }

      id = R.id.etNoCarNum2;
      EditText etNoCarNum2 = rootView.findViewById(id);
      if (etNoCarNum2 == null) {
        break missingId;
      }

      id = R.id.etNoCarNum3;
      EditText etNoCarNum3 = rootView.findViewById(id);
      if (etNoCarNum3 == null) {
        break missingId;
      }

      id = R.id.etNoCarNum4;
      EditText etNoCarNum4 = rootView.findViewById(id);
      if (etNoCarNum4 == null) {
        break missingId;
      }

      id = R.id.etNoCarNum5;
      EditText etNoCarNum5 = rootView.findViewById(id);
      if (etNoCarNum5 == null) {
        break missingId;
      }

      id = R.id.etNoCarNum6;
      EditText etNoCarNum6 = rootView.findViewById(id);
      if (etNoCarNum6 == null) {
        break missingId;
      }

      id = R.id.ivCar1;
      ImageView ivCar1 = rootView.findViewById(id);
      if (ivCar1 == null) {
        break missingId;
      }

      id = R.id.ivCar2;
      ImageView ivCar2 = rootView.findViewById(id);
      if (ivCar2 == null) {
        break missingId;
      }

      id = R.id.ivCarName1;
      TextView ivCarName1 = rootView.findViewById(id);
      if (ivCarName1 == null) {
        break missingId;
      }

      id = R.id.ivCarName2;
      TextView ivCarName2 = rootView.findViewById(id);
      if (ivCarName2 == null) {
        break missingId;
      }

      id = R.id.ivCarNum1;
      TextView ivCarNum1 = rootView.findViewById(id);
      if (ivCarNum1 == null) {
        break missingId;
      }

      id = R.id.ivCarNum2;
      TextView ivCarNum2 = rootView.findViewById(id);
      if (ivCarNum2 == null) {
        break missingId;
      }

      id = R.id.ivPriceCheck;
      ImageView ivPriceCheck = rootView.findViewById(id);
      if (ivPriceCheck == null) {
        break missingId;
      }

      id = R.id.ivSelectState;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.llHaveCarHaveCard;
      LinearLayout llHaveCarHaveCard = rootView.findViewById(id);
      if (llHaveCarHaveCard == null) {
        break missingId;
      }

      id = R.id.llHaveCarNocard;
      LinearLayout llHaveCarNocard = rootView.findViewById(id);
      if (llHaveCarNocard == null) {
        break missingId;
      }

      id = R.id.llNoCard;
      LinearLayout llNoCard = rootView.findViewById(id);
      if (llNoCard == null) {
        break missingId;
      }

      id = R.id.llNocarHaveCard;
      LinearLayout llNocarHaveCard = rootView.findViewById(id);
      if (llNocarHaveCard == null) {
        break missingId;
      }

      id = R.id.llNoCarNocard;
      LinearLayout llNoCarNocard = rootView.findViewById(id);
      if (llNoCarNocard == null) {
        break missingId;
      }

      id = R.id.llSelectState;
      LinearLayout llSelectState = rootView.findViewById(id);
      if (llSelectState == null) {
        break missingId;
      }

      id = R.id.title_getclubcard;
      View titleGetclubcard = rootView.findViewById(id);
      if (titleGetclubcard == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleGetclubcard = LayoutTitleBinding.bind(titleGetclubcard);

      id = R.id.tvAddClub;
      TextView tvAddClub = rootView.findViewById(id);
      if (tvAddClub == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvHaveCarCardNum2;
      TextView tvHaveCarCardNum2 = rootView.findViewById(id);
      if (tvHaveCarCardNum2 == null) {
        break missingId;
      }

      id = R.id.tvNoCarBuyCard;
      TextView tvNoCarBuyCard = rootView.findViewById(id);
      if (tvNoCarBuyCard == null) {
        break missingId;
      }

      id = R.id.tvNoCarCardNum2;
      TextView tvNoCarCardNum2 = rootView.findViewById(id);
      if (tvNoCarCardNum2 == null) {
        break missingId;
      }

      id = R.id.tvNoCarTime;
      TextView tvNoCarTime = rootView.findViewById(id);
      if (tvNoCarTime == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      return new ActivityGetclubcardBinding((LinearLayout) rootView, etNoCarNum1, etNoCarNum2,
          etNoCarNum3, etNoCarNum4, etNoCarNum5, etNoCarNum6, ivCar1, ivCar2, ivCarName1,
          ivCarName2, ivCarNum1, ivCarNum2, ivPriceCheck, ivSelectState, llHaveCarHaveCard,
          llHaveCarNocard, llNoCard, llNocarHaveCard, llNoCarNocard, llSelectState,
          binding_titleGetclubcard, tvAddClub, tvBuy, tvHaveCarCardNum2, tvNoCarBuyCard,
          tvNoCarCardNum2, tvNoCarTime, tvPrice1, tvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
