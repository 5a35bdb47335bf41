/*
 * Maps the activity_owndrive layout to typed, non-null fields so callers can reach its 34 child
 * views without looking them up again. Either inflate overload builds the view tree and passes the
 * root to bind. bind looks up each required id in a fixed order and stops at the first one it
 * cannot find, throwing an exception that names that id. If every lookup succeeds, bind casts the
 * root to FrameLayout and hands all views to the private constructor. The resulting object only
 * holds references and does no further lookups.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.CarRefreshHeader2;

/**
 * Instances come only from bind, so every public field is set once to a view that was present in
 * the tree at bind time.
 */
public final class ActivityOwndriveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same View object that was passed to bind,
   * already cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView beforeCarQueueNum;

  /**
   * Declared as plain View, so bind accepts any widget type under this id; the typed fields below
   * instead require their exact class.
   */
  @NonNull
  public final View beforeCarQueuePlaceholder;

  @NonNull
  public final View beforeCarTextPlaceholder;

  @NonNull
  public final TextView beforeCarTextview;

  @NonNull
  public final NestedScrollView carInfoScroll;

  @NonNull
  public final CardView cardMatch;

  @NonNull
  public final FrameLayout flDriveBottom;

  @NonNull
  public final ImageView imCollectNo;

  @NonNull
  public final ImageView imCollectYes;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLineTop;

  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final ImageView ivPeopleNumTips;

  @NonNull
  public final TextView lineTitle;

  @NonNull
  public final LinearLayout llConditions;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final TextView onlineCarNum;

  @NonNull
  public final ImageView onlineService;

  @NonNull
  public final RecyclerView recyclerDriveConditions;

  @NonNull
  public final RecyclerView recyclerViewOnlineCar;

  /**
   * findViewById returns a generic type, so assigning into this field casts the found view. A view
   * of another class under refresh_header would fail with ClassCastException inside bind rather
   * than with the missing-view exception.
   */
  @NonNull
  public final CarRefreshHeader2 refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLine;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView startDrive;

  @NonNull
  public final LinearLayout startDriveLl;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView totalQueueNum;

  @NonNull
  public final TextView tvCountDownText;

  @NonNull
  public final TextView tvLlCountDownTime1;

  @NonNull
  public final TextView tvLlCountDownTime2;

  @NonNull
  public final TextView tvRopagandaContent;

  @NonNull
  public final TextView tvRopagandaTitle;

  @NonNull
  public final TextView usingCarNum;

  /**
   * Private so the only path to an instance runs through bind's null checks; parameters follow the
   * same order as bind's lookups.
   */
  private ActivityOwndriveBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull TextView beforeCarQueueNum, @NonNull View beforeCarQueuePlaceholder,
      @NonNull View beforeCarTextPlaceholder, @NonNull TextView beforeCarTextview,
      @NonNull NestedScrollView carInfoScroll, @NonNull CardView cardMatch,
      @NonNull FrameLayout flDriveBottom, @NonNull ImageView imCollectNo,
      @NonNull ImageView imCollectYes, @NonNull ImageView ivBack, @NonNull ImageView ivLineTop,
      @NonNull ImageView ivMatch, @NonNull ImageView ivPeopleNumTips, @NonNull TextView lineTitle,
      @NonNull LinearLayout llConditions, @NonNull LinearLayout llCountDown,
      @NonNull TextView onlineCarNum, @NonNull ImageView onlineService,
      @NonNull RecyclerView recyclerDriveConditions, @NonNull RecyclerView recyclerViewOnlineCar,
      @NonNull CarRefreshHeader2 refreshHeader, @NonNull SmartRefreshLayout refreshLine,
      @NonNull RelativeLayout rlTitle, @NonNull TextView startDrive,
      @NonNull LinearLayout startDriveLl, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView totalQueueNum, @NonNull TextView tvCountDownText,
      @NonNull TextView tvLlCountDownTime1, @NonNull TextView tvLlCountDownTime2,
      @NonNull TextView tvRopagandaContent, @NonNull TextView tvRopagandaTitle,
      @NonNull TextView usingCarNum) {
    // Stores references without checking them; bind has already rejected nulls before calling
    // here.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.beforeCarQueueNum = beforeCarQueueNum;
    this.beforeCarQueuePlaceholder = beforeCarQueuePlaceholder;
    this.beforeCarTextPlaceholder = beforeCarTextPlaceholder;
    this.beforeCarTextview = beforeCarTextview;
    this.carInfoScroll = carInfoScroll;
    this.cardMatch = cardMatch;
    this.flDriveBottom = flDriveBottom;
    this.imCollectNo = imCollectNo;
    this.imCollectYes = imCollectYes;
    this.ivBack = ivBack;
    this.ivLineTop = ivLineTop;
    this.ivMatch = ivMatch;
    this.ivPeopleNumTips = ivPeopleNumTips;
    this.lineTitle = lineTitle;
    this.llConditions = llConditions;
    this.llCountDown = llCountDown;
    this.onlineCarNum = onlineCarNum;
    this.onlineService = onlineService;
    this.recyclerDriveConditions = recyclerDriveConditions;
    this.recyclerViewOnlineCar = recyclerViewOnlineCar;
    this.refreshHeader = refreshHeader;
    this.refreshLine = refreshLine;
    this.rlTitle = rlTitle;
    this.startDrive = startDrive;
    this.startDriveLl = startDriveLl;
    this.toolbarLayout = toolbarLayout;
    this.totalQueueNum = totalQueueNum;
    this.tvCountDownText = tvCountDownText;
    this.tvLlCountDownTime1 = tvLlCountDownTime1;
    this.tvLlCountDownTime2 = tvLlCountDownTime2;
    this.tvRopagandaContent = tvRopagandaContent;
    this.tvRopagandaTitle = tvRopagandaTitle;
    this.usingCarNum = usingCarNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, which the caller passes to setContentView or adds to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityOwndriveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup from which to build layout params, so the
    // root's layout_ attributes take effect only once the caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwndriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams. attachToRoot is
    // false so that the call returns the layout's own root and not the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_owndrive, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are kept separate so bind can also wrap a view tree that was inflated
    // elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityOwndriveBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // The labeled block works as an early exit: any missing view breaks out to the throw below,
    // while full success returns from inside the block. The code after the block is therefore
    // reached only on failure.
    missingId: {
      // Lookups run in this fixed order, and only the first failure is reported. If both
      // appbar_layout and using_car_num were absent, the message would name appbar_layout, and the
      // second absence would surface only after the first is fixed.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.before_car_queue_num;
      TextView beforeCarQueueNum = rootView.findViewById(id);
      if (beforeCarQueueNum == null) {
        break missingId;
      }

      id = R.id.before_car_queue_placeholder;
      View beforeCarQueuePlaceholder = rootView.findViewById(id);
      if (beforeCarQueuePlaceholder == null) {
        break missingId;
      }

      id = R.id.before_car_text_placeholder;
      View beforeCarTextPlaceholder = rootView.findViewById(id);
      if (beforeCarTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.before_car_textview;
      TextView beforeCarTextview = rootView.findViewById(id);
      if (beforeCarTextview == null) {
        break missingId;
      }

      id = R.id.car_info_scroll;
      NestedScrollView carInfoScroll = rootView.findViewById(id);
      if (carInfoScroll == null) {
        break missingId;
      }

      // Each step repeats the same pattern: assign id, find the view under rootView (findViewById
      // also checks the root itself), and break on null.
      id = R.id.cardMatch;
      CardView cardMatch = rootView.findViewById(id);
      if (cardMatch == null) {
        break missingId;
      }

      id = R.id.fl_drive_bottom;
      FrameLayout flDriveBottom = rootView.findViewById(id);
      if (flDriveBottom == null) {
        break missingId;
      }

      id = R.id.imCollectNo;
      ImageView imCollectNo = rootView.findViewById(id);
      if (imCollectNo == null) {
        break missingId;
      }

      id = R.id.imCollectYes;
      ImageView imCollectYes = rootView.findViewById(id);
      if (imCollectYes == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLineTop;
      ImageView ivLineTop = rootView.findViewById(id);
      if (ivLineTop == null) {
        break missingId;
      }

      id = R.id.ivMatch;
      ImageView ivMatch = rootView.findViewById(id);
      if (ivMatch == null) {
        break missingId;
      }

      id = R.id.ivPeopleNumTips;
      ImageView ivPeopleNumTips = rootView.findViewById(id);
      if (ivPeopleNumTips == null) {
        break missingId;
      }

      id = R.id.line_title;
      TextView lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.llConditions;
      LinearLayout llConditions = rootView.findViewById(id);
      if (llConditions == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = rootView.findViewById(id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.online_car_num;
      TextView onlineCarNum = rootView.findViewById(id);
      if (onlineCarNum == null) {
        break missingId;
      }

      id = R.id.onlineService;
      ImageView onlineService = rootView.findViewById(id);
      if (onlineService == null) {
        break missingId;
      }

      id = R.id.recyclerDriveConditions;
      RecyclerView recyclerDriveConditions = rootView.findViewById(id);
      if (recyclerDriveConditions == null) {
        break missingId;
      }

      id = R.id.recyclerView_online_car;
      RecyclerView recyclerViewOnlineCar = rootView.findViewById(id);
      if (recyclerViewOnlineCar == null) {
        break missingId;
      }

      // A custom header class; the same cast rule applies here as for the field, so the layout
      // must declare this exact class or a subclass.
      id = R.id.refresh_header;
      CarRefreshHeader2 refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refresh_line;
      SmartRefreshLayout refreshLine = rootView.findViewById(id);
      if (refreshLine == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.start_drive;
      TextView startDrive = rootView.findViewById(id);
      if (startDrive == null) {
        break missingId;
      }

      id = R.id.start_drive_ll;
      LinearLayout startDriveLl = rootView.findViewById(id);
      if (startDriveLl == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.total_queue_num;
      TextView totalQueueNum = rootView.findViewById(id);
      if (totalQueueNum == null) {
        break missingId;
      }

      id = R.id.tv_count_down_text;
      TextView tvCountDownText = rootView.findViewById(id);
      if (tvCountDownText == null) {
        break missingId;
      }

      id = R.id.tv_ll_count_down_time_1;
      TextView tvLlCountDownTime1 = rootView.findViewById(id);
      if (tvLlCountDownTime1 == null) {
        break missingId;
      }

      id = R.id.tv_ll_count_down_time_2;
      TextView tvLlCountDownTime2 = rootView.findViewById(id);
      if (tvLlCountDownTime2 == null) {
        break missingId;
      }

      id = R.id.tvRopagandaContent;
      TextView tvRopagandaContent = rootView.findViewById(id);
      if (tvRopagandaContent == null) {
        break missingId;
      }

      id = R.id.tvRopagandaTitle;
      TextView tvRopagandaTitle = rootView.findViewById(id);
      if (tvRopagandaTitle == null) {
        break missingId;
      }

      // Last of the 34 lookups; reaching past this check means every required view was found.
      id = R.id.using_car_num;
      TextView usingCarNum = rootView.findViewById(id);
      if (usingCarNum == null) {
        break missingId;
      }

      // Casts the root itself, so the layout's top element must be a FrameLayout. Otherwise a
      // ClassCastException is thrown even when all 34 children were found.
      return new ActivityOwndriveBinding((FrameLayout) rootView, appbarLayout, beforeCarQueueNum,
          beforeCarQueuePlaceholder, beforeCarTextPlaceholder, beforeCarTextview, carInfoScroll,
          cardMatch, flDriveBottom, imCollectNo, imCollectYes, ivBack, ivLineTop, ivMatch,
          ivPeopleNumTips, lineTitle, llConditions, llCountDown, onlineCarNum, onlineService,
          recyclerDriveConditions, recyclerViewOnlineCar, refreshHeader, refreshLine, rlTitle,
          startDrive, startDriveLl, toolbarLayout, totalQueueNum, tvCountDownText,
          tvLlCountDownTime1, tvLlCountDownTime2, tvRopagandaContent, tvRopagandaTitle,
          usingCarNum);
    }
    // getResourceName turns the int id into the package:type/entry form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers need not declare it, and it propagates out of
    // both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
