/*
 * Holds 31 typed references to the views of the activity_testdrive layout under a FrameLayout
 * root. They include an app bar with a collapsing toolbar, a pull-to-refresh layout with the app's
 * own CarRefreshHeader2 header, a RecyclerView, a nested scroll view, a card, and a number of text
 * and image views. inflate builds the tree and passes its root to bind. bind looks up every child
 * by id in a fixed order and builds the holder only when all are found. There is no included
 * layout, so each field is a plain view reference and no nested binding is created.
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

public final class ActivityTestdriveBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind casts its argument to FrameLayout, so the
     * layout's root element must be a FrameLayout or a subclass of it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * appbarLayout and toolbarLayout are each found by id anywhere under the root, so bind does
     * not check how they are nested.
     */
    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final TextView beforeCarQueueNum;

    /**
     * Declared as plain View, so any widget type with this id passes the lookup and callers get
     * only View methods; the same holds for beforeCarTextPlaceholder.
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

    /**
     * imCollectNo and imCollectYes are two separate ImageViews; this class keeps no state about
     * either one, so showing or hiding them is left to whoever holds the binding.
     */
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
    public final LinearLayout llCountDown;

    @NonNull
    public final TextView onlineCarNum;

    @NonNull
    public final ImageView onlineService;

    /**
     * Stored without an adapter or layout manager; bind only finds views and sets nothing on them.
     */
    @NonNull
    public final RecyclerView recyclerViewOnlineCar;

    /**
     * Typed as the app's CarRefreshHeader2 widget, so the element with id refresh_header must be
     * that class or a subclass of it.
     */
    @NonNull
    public final CarRefreshHeader2 refreshHeader;

    /**
     * The SmartRefreshLayout comes from the refresh library imported above; bind looks up
     * refreshHeader just before it, and both lookups go by id only.
     */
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
    public final TextView usingCarNum;

    /**
     * Takes 32 positional arguments, eleven of them TextView and seven ImageView. Same-typed
     * arguments can be swapped without a compile error, so the call in bind must keep this exact
     * order.
     */
    private ActivityTestdriveBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarLayout, @NonNull TextView beforeCarQueueNum, @NonNull View beforeCarQueuePlaceholder, @NonNull View beforeCarTextPlaceholder, @NonNull TextView beforeCarTextview, @NonNull NestedScrollView carInfoScroll, @NonNull CardView cardMatch, @NonNull FrameLayout flDriveBottom, @NonNull ImageView imCollectNo, @NonNull ImageView imCollectYes, @NonNull ImageView ivBack, @NonNull ImageView ivLineTop, @NonNull ImageView ivMatch, @NonNull ImageView ivPeopleNumTips, @NonNull TextView lineTitle, @NonNull LinearLayout llCountDown, @NonNull TextView onlineCarNum, @NonNull ImageView onlineService, @NonNull RecyclerView recyclerViewOnlineCar, @NonNull CarRefreshHeader2 refreshHeader, @NonNull SmartRefreshLayout refreshLine, @NonNull RelativeLayout rlTitle, @NonNull TextView startDrive, @NonNull LinearLayout startDriveLl, @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView totalQueueNum, @NonNull TextView tvCountDownText, @NonNull TextView tvLlCountDownTime1, @NonNull TextView tvLlCountDownTime2, @NonNull TextView tvOpenTime, @NonNull TextView usingCarNum) {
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
        this.llCountDown = llCountDown;
        this.onlineCarNum = onlineCarNum;
        this.onlineService = onlineService;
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
        this.usingCarNum = usingCarNum;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestdriveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the returned root has no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestdriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; attaching happens only through the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_testdrive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the newly inflated root, so a wrong root type surfaces as a
        // ClassCastException from bind's final cast.
        return bind(root);
    }

    @NonNull
    public static ActivityTestdriveBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // Lookups run in the same order as the constructor's parameters, starting from
            // appbar_layout; this order decides which id is reported when several are missing.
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
            // findViewById is used with the View type here, so any widget that carries this id
            // passes.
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

            id = R.id.recyclerView_online_car;
            RecyclerView recyclerViewOnlineCar = rootView.findViewById(id);
            if (recyclerViewOnlineCar == null) {
                break missingId;
            }

            id = R.id.refresh_header;
            // A view with this id but of another class is not null, so it skips the break. The
            // assignment's cast then throws ClassCastException instead of the missing-view
            // exception.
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

            id = R.id.tvOpenTime;
            TextView tvOpenTime = rootView.findViewById(id);
            if (tvOpenTime == null) {
                break missingId;
            }

            id = R.id.using_car_num;
            TextView usingCarNum = rootView.findViewById(id);
            if (usingCarNum == null) {
                break missingId;
            }

            // Reached only after all 31 lookups succeed; the cast requires the layout root to be a
            // FrameLayout.
            return new ActivityTestdriveBinding((FrameLayout) rootView, appbarLayout, beforeCarQueueNum,
                    beforeCarQueuePlaceholder, beforeCarTextPlaceholder, beforeCarTextview,
                    carInfoScroll, cardMatch, flDriveBottom, imCollectNo, imCollectYes, ivBack,
                    ivLineTop, ivMatch, ivPeopleNumTips, lineTitle, llCountDown, onlineCarNum,
                    onlineService, recyclerViewOnlineCar, refreshHeader, refreshLine, rlTitle,
                    startDrive, startDriveLl, toolbarLayout, totalQueueNum, tvCountDownText,
                    tvLlCountDownTime1, tvLlCountDownTime2, tvOpenTime, usingCarNum);
        }
        // If ivBack and rlTitle are both missing, the break at ivBack ends the block, so rlTitle
        // is never looked up and the message names only iv_back, in package:id/iv_back form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
