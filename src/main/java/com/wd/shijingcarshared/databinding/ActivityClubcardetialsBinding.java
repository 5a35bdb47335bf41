package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

/**
 * View binding for activity_clubcardetials. Every view is required; bind() throws on the first one
 * absent.
 */
public final class ActivityClubcardetialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb1;

  @NonNull
  public final ProgressBar pb2;

  @NonNull
  public final ProgressBar pb3;

  @NonNull
  public final RadioGroup rgDetialsPart;

  @NonNull
  public final RecyclerView rvClubHavePartList;

  @NonNull
  public final RecyclerView rvClubPartList;

  @NonNull
  public final LayoutTitleBinding titleClubcardetials;

  @NonNull
  public final TextView tvBuyMore;

  @NonNull
  public final ImageView tvCarImage;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarNum2;

  @NonNull
  public final TextView tvCarOnlineState;

  @NonNull
  public final TextView tvClubCarStart;

  @NonNull
  public final TextView tvClubLookState;

  @NonNull
  public final TextView tvClubState;

  @NonNull
  public final TextView tvFreeCard1;

  @NonNull
  public final TextView tvFreeCard2;

  @NonNull
  public final TextView tvFreeCard3;

  @NonNull
  public final TextView tvFreeCard4;

  @NonNull
  public final TextView tvFreeCard5;

  @NonNull
  public final TextView tvFreeCard6;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvFreeType;

  @NonNull
  public final TextView tvFuwuXufei;

  @NonNull
  public final TextView tvPartTips2;

  @NonNull
  public final TextView tvpb1;

  @NonNull
  public final TextView tvpb2;

  @NonNull
  public final TextView tvpb3;

  private ActivityClubcardetialsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pb1,
      @NonNull ProgressBar pb2,
      @NonNull ProgressBar pb3,
      @NonNull RadioGroup rgDetialsPart,
      @NonNull RecyclerView rvClubHavePartList,
      @NonNull RecyclerView rvClubPartList,
      @NonNull LayoutTitleBinding titleClubcardetials,
      @NonNull TextView tvBuyMore,
      @NonNull ImageView tvCarImage,
      @NonNull TextView tvCarName,
      @NonNull TextView tvCarNum,
      @NonNull TextView tvCarNum2,
      @NonNull TextView tvCarOnlineState,
      @NonNull TextView tvClubCarStart,
      @NonNull TextView tvClubLookState,
      @NonNull TextView tvClubState,
      @NonNull TextView tvFreeCard1,
      @NonNull TextView tvFreeCard2,
      @NonNull TextView tvFreeCard3,
      @NonNull TextView tvFreeCard4,
      @NonNull TextView tvFreeCard5,
      @NonNull TextView tvFreeCard6,
      @NonNull TextView tvFreeTime,
      @NonNull TextView tvFreeType,
      @NonNull TextView tvFuwuXufei,
      @NonNull TextView tvPartTips2,
      @NonNull TextView tvpb1,
      @NonNull TextView tvpb2,
      @NonNull TextView tvpb3) {
    this.rootView = rootView;
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.pb3 = pb3;
    this.rgDetialsPart = rgDetialsPart;
    this.rvClubHavePartList = rvClubHavePartList;
    this.rvClubPartList = rvClubPartList;
    this.titleClubcardetials = titleClubcardetials;
    this.tvBuyMore = tvBuyMore;
    this.tvCarImage = tvCarImage;
    this.tvCarName = tvCarName;
    this.tvCarNum = tvCarNum;
    this.tvCarNum2 = tvCarNum2;
    this.tvCarOnlineState = tvCarOnlineState;
    this.tvClubCarStart = tvClubCarStart;
    this.tvClubLookState = tvClubLookState;
    this.tvClubState = tvClubState;
    this.tvFreeCard1 = tvFreeCard1;
    this.tvFreeCard2 = tvFreeCard2;
    this.tvFreeCard3 = tvFreeCard3;
    this.tvFreeCard4 = tvFreeCard4;
    this.tvFreeCard5 = tvFreeCard5;
    this.tvFreeCard6 = tvFreeCard6;
    this.tvFreeTime = tvFreeTime;
    this.tvFreeType = tvFreeType;
    this.tvFuwuXufei = tvFuwuXufei;
    this.tvPartTips2 = tvPartTips2;
    this.tvpb1 = tvpb1;
    this.tvpb2 = tvpb2;
    this.tvpb3 = tvpb3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubcardetialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubcardetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clubcardetials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubcardetialsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.pb1;
      ProgressBar pb1 = rootView.findViewById(id);
      if (pb1 == null) {
        break missingId;
      }

      id = R.id.pb2;
      ProgressBar pb2 = rootView.findViewById(id);
      if (pb2 == null) {
        break missingId;
      }

      id = R.id.pb3;
      ProgressBar pb3 = rootView.findViewById(id);
      if (pb3 == null) {
        break missingId;
      }

      id = R.id.rgDetialsPart;
      RadioGroup rgDetialsPart = rootView.findViewById(id);
      if (rgDetialsPart == null) {
        break missingId;
      }

      id = R.id.rvClubHavePartList;
      RecyclerView rvClubHavePartList = rootView.findViewById(id);
      if (rvClubHavePartList == null) {
        break missingId;
      }

      id = R.id.rvClubPartList;
      RecyclerView rvClubPartList = rootView.findViewById(id);
      if (rvClubPartList == null) {
        break missingId;
      }

      id = R.id.title_clubcardetials;
      View titleClubcardetials = rootView.findViewById(id);
      if (titleClubcardetials == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleClubcardetials = LayoutTitleBinding.bind(titleClubcardetials);

      id = R.id.tvBuyMore;
      TextView tvBuyMore = rootView.findViewById(id);
      if (tvBuyMore == null) {
        break missingId;
      }

      id = R.id.tvCarImage;
      ImageView tvCarImage = rootView.findViewById(id);
      if (tvCarImage == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvCarNum2;
      TextView tvCarNum2 = rootView.findViewById(id);
      if (tvCarNum2 == null) {
        break missingId;
      }

      id = R.id.tvCarOnlineState;
      TextView tvCarOnlineState = rootView.findViewById(id);
      if (tvCarOnlineState == null) {
        break missingId;
      }

      id = R.id.tvClubCarStart;
      TextView tvClubCarStart = rootView.findViewById(id);
      if (tvClubCarStart == null) {
        break missingId;
      }

      id = R.id.tvClubLookState;
      TextView tvClubLookState = rootView.findViewById(id);
      if (tvClubLookState == null) {
        break missingId;
      }

      id = R.id.tvClubState;
      TextView tvClubState = rootView.findViewById(id);
      if (tvClubState == null) {
        break missingId;
      }

      id = R.id.tvFreeCard1;
      TextView tvFreeCard1 = rootView.findViewById(id);
      if (tvFreeCard1 == null) {
        break missingId;
      }

      id = R.id.tvFreeCard2;
      TextView tvFreeCard2 = rootView.findViewById(id);
      if (tvFreeCard2 == null) {
        break missingId;
      }

      id = R.id.tvFreeCard3;
      TextView tvFreeCard3 = rootView.findViewById(id);
      if (tvFreeCard3 == null) {
        break missingId;
      }

      id = R.id.tvFreeCard4;
      TextView tvFreeCard4 = rootView.findViewById(id);
      if (tvFreeCard4 == null) {
        break missingId;
      }

      id = R.id.tvFreeCard5;
      TextView tvFreeCard5 = rootView.findViewById(id);
      if (tvFreeCard5 == null) {
        break missingId;
      }

      id = R.id.tvFreeCard6;
      TextView tvFreeCard6 = rootView.findViewById(id);
      if (tvFreeCard6 == null) {
        break missingId;
      }

      id = R.id.tvFreeTime;
      TextView tvFreeTime = rootView.findViewById(id);
      if (tvFreeTime == null) {
        break missingId;
      }

      id = R.id.tvFreeType;
      TextView tvFreeType = rootView.findViewById(id);
      if (tvFreeType == null) {
        break missingId;
      }

      id = R.id.tvFuwuXufei;
      TextView tvFuwuXufei = rootView.findViewById(id);
      if (tvFuwuXufei == null) {
        break missingId;
      }

      id = R.id.tvPartTips2;
      TextView tvPartTips2 = rootView.findViewById(id);
      if (tvPartTips2 == null) {
        break missingId;
      }

      id = R.id.tvpb1;
      TextView tvpb1 = rootView.findViewById(id);
      if (tvpb1 == null) {
        break missingId;
      }

      id = R.id.tvpb2;
      TextView tvpb2 = rootView.findViewById(id);
      if (tvpb2 == null) {
        break missingId;
      }

      id = R.id.tvpb3;
      TextView tvpb3 = rootView.findViewById(id);
      if (tvpb3 == null) {
        break missingId;
      }

      return new ActivityClubcardetialsBinding((LinearLayout) rootView, pb1, pb2, pb3,
          rgDetialsPart, rvClubHavePartList, rvClubPartList, binding_titleClubcardetials, tvBuyMore,
          tvCarImage, tvCarName, tvCarNum, tvCarNum2, tvCarOnlineState, tvClubCarStart,
          tvClubLookState, tvClubState, tvFreeCard1, tvFreeCard2, tvFreeCard3, tvFreeCard4,
          tvFreeCard5, tvFreeCard6, tvFreeTime, tvFreeType, tvFuwuXufei, tvPartTips2, tvpb1, tvpb2,
          tvpb3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
