/*
 * Wraps the activity_notlogged_owndrive layout so callers reach its views through typed fields
 * instead of repeated id lookups. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or passes an already inflated tree straight to bind. bind looks
 * up every required view by id in a fixed order, stops at the first one that is absent and throws,
 * and otherwise hands all references to the private constructor. The resulting object holds no
 * other state, and its references point at the same view objects that live in the inflated tree.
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
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full lookup of its required views.
 */
public final class ActivityNotloggedOwndriveBinding implements ViewBinding {
  /**
   * Outermost view of the layout, which is the same object that was passed to bind, exposed
   * through getRoot rather than as a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view found under the matching id in the layout; it can be relied
   * on as non-null because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView beforeCarQueueNum;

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
  public final LinearLayout llDetials;

  @NonNull
  public final TextView onlineCarNum;

  @NonNull
  public final ImageView onlineService;

  @NonNull
  public final RecyclerView recyclerDriveConditions;

  @NonNull
  public final RecyclerView recyclerViewOnlineCar;

  /**
   * Holds the project's own header class, so the view under refresh_header must be that type or a
   * subclass; otherwise the assignment in bind throws ClassCastException instead of taking the
   * missing-view path.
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
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvRopagandaContent;

  @NonNull
  public final TextView tvRopagandaTitle;

  @NonNull
  public final TextView tvzhanwei;

  @NonNull
  public final TextView usingCarNum;

  /**
   * Only stores the references and checks nothing, so it depends on bind having already rejected
   * null views.
   */
  private ActivityNotloggedOwndriveBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView beforeCarQueueNum,
      @NonNull TextView beforeCarTextview, @NonNull NestedScrollView carInfoScroll,
      @NonNull CardView cardMatch, @NonNull FrameLayout flDriveBottom, @NonNull ImageView imCollectNo,
      @NonNull ImageView imCollectYes, @NonNull ImageView ivBack, @NonNull ImageView ivLineTop,
      @NonNull ImageView ivMatch, @NonNull ImageView ivPeopleNumTips, @NonNull TextView lineTitle,
      @NonNull LinearLayout llConditions, @NonNull LinearLayout llCountDown,
      @NonNull LinearLayout llDetials, @NonNull TextView onlineCarNum,
      @NonNull ImageView onlineService, @NonNull RecyclerView recyclerDriveConditions,
      @NonNull RecyclerView recyclerViewOnlineCar, @NonNull CarRefreshHeader2 refreshHeader,
      @NonNull SmartRefreshLayout refreshLine, @NonNull RelativeLayout rlTitle,
      @NonNull TextView startDrive, @NonNull LinearLayout startDriveLl,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView totalQueueNum,
      @NonNull TextView tvCountDownText, @NonNull TextView tvLlCountDownTime1,
      @NonNull TextView tvLlCountDownTime2, @NonNull TextView tvOpenTime,
      @NonNull TextView tvRopagandaContent, @NonNull TextView tvRopagandaTitle,
      @NonNull TextView tvzhanwei, @NonNull TextView usingCarNum) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.beforeCarQueueNum = beforeCarQueueNum;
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
    this.llDetials = llDetials;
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
    this.tvOpenTime = tvOpenTime;
    this.tvRopagandaContent = tvRopagandaContent;
    this.tvRopagandaTitle = tvRopagandaTitle;
    this.tvzhanwei = tvzhanwei;
    this.usingCarNum = usingCarNum;
  }

  /**
   * Satisfies the ViewBinding contract; the returned FrameLayout is the view a caller would set as
   * content or add to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater cannot build layout params for the root element, so the
   * root's layout_ attributes from the XML are not applied until something later attaches it.
   */
  @NonNull
  public static ActivityNotloggedOwndriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it directly.
   */
  @NonNull
  public static ActivityNotloggedOwndriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent without adding it yet; the add happens explicitly below so bind always receives
    // the layout root itself.
    View root = inflater.inflate(R.layout.activity_notlogged_owndrive, parent, false);
    // When this is true, the root is added as the last child of parent before bind runs, so if
    // bind then throws, the half-built view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before it searches, so when a view is missing, id names that view
   * for the error message after the block.
   */
  @NonNull
  public static ActivityNotloggedOwndriveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break jumps to the code after this block and skips the return, so the only normal exit is
    // the constructor call at the end, reached after all lookups succeed.
    missingId: {
      // findViewById searches rootView and all its descendants, so these ids may sit at any depth
      // in the tree; the first view found for an id is the one kept.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      // Lookups run in declaration order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.before_car_queue_num;
      TextView beforeCarQueueNum = rootView.findViewById(id);
      if (beforeCarQueueNum == null) {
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

      id = R.id.llDetials;
      LinearLayout llDetials = rootView.findViewById(id);
      if (llDetials == null) {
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

      id = R.id.refresh_header;
      // The assignment casts the found view to the local variable's type, so a view of the wrong
      // class fails here with ClassCastException.
      CarRefreshHeader2 refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refresh_line;
      // Both refresh-related views must be present; a layout that keeps one without the other
      // still fails at whichever is checked first.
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

      id = R.id.tvOpenTime;
      TextView tvOpenTime = rootView.findViewById(id);
      if (tvOpenTime == null) {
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

      id = R.id.tvzhanwei;
      TextView tvzhanwei = rootView.findViewById(id);
      if (tvzhanwei == null) {
        break missingId;
      }

      id = R.id.using_car_num;
      TextView usingCarNum = rootView.findViewById(id);
      if (usingCarNum == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a FrameLayout; any other root type throws
      // ClassCastException here, after every id lookup has already passed.
      return new ActivityNotloggedOwndriveBinding((FrameLayout) rootView, appbarLayout,
          beforeCarQueueNum, beforeCarTextview, carInfoScroll, cardMatch, flDriveBottom,
          imCollectNo, imCollectYes, ivBack, ivLineTop, ivMatch, ivPeopleNumTips, lineTitle,
          llConditions, llCountDown, llDetials, onlineCarNum, onlineService,
          recyclerDriveConditions, recyclerViewOnlineCar, refreshHeader, refreshLine, rlTitle,
          startDrive, startDriveLl, toolbarLayout, totalQueueNum, tvCountDownText, tvLlCountDownTime1,
          tvLlCountDownTime2, tvOpenTime, tvRopagandaContent, tvRopagandaTitle, tvzhanwei,
          usingCarNum);
    }
    // Reached only through a break, so id is the first missing view; for example, if refresh_line
    // is absent, id equals R.id.refresh_line, and getResourceName returns its full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message is the fixed prefix followed by that
    // resource name, such as the full name ending in id/refresh_line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
