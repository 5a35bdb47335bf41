/*
 * Binds the activity_line_new layout to typed fields. inflate parses the layout and hands its root
 * to bind. bind looks up 51 required views by id under that root, wraps the line_car_header view
 * in a nested LayoutLineCarHeaderBinding, and passes everything to the private constructor. Each
 * field is set once and never reassigned, and instances share no state. If any required id is
 * absent, bind throws a NullPointerException naming the first missing id instead of returning a
 * partly filled binding. Callers either use inflate, or inflate the layout some other way and pass
 * its root to bind.
 */
package com.wd.shijingcarshared.databinding;

import alivcplayerexpand.widget.AliyunRenderView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.widget.CarRefreshHeader2;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Holds one final reference per required view, plus the root. Instances come only from bind, which
 * rejects any null lookup, so every public field is non-null once an instance exists. Nothing here
 * re-reads the hierarchy, so the binding reflects the views as they were at bind time.
 */
public final class ActivityLineNewBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to FrameLayout. It stays private and is
     * exposed only through getRoot.
     */
    private final FrameLayout rootView;
    /**
     * Each public field points at the exact view instance found during bind. If code later removes
     * or replaces a view in the hierarchy, the field still refers to the old instance rather than
     * the new one.
     */
    public final AliyunRenderView aliyunRenderView;
    public final AppBarLayout appbarLayout;
    public final CardView cardMatch;
    public final DanmakuView danmakuView;
    public final FrameLayout flDriveBottom;
    public final ImageView imCollectNo;
    public final ImageView imCollectYes;
    public final ImageView ivBack;
    public final ImageView ivDanmuState;
    /**
     * Declared and looked up as a TextView, not an ImageView. Code using this field must use the
     * TextView API, and the view with this id in the layout must be a TextView, or the lookup in
     * bind fails with a cast error.
     */
    public final TextView ivGifGoToLive;
    public final ImageView ivGifLive;
    public final ImageView ivLineTop;
    public final ImageView ivLoadingVideo;
    public final ImageView ivMatch;
    public final ImageView ivVideoState;
    public final TextView lineAddressInfoTitle;
    public final ImageView lineAddressInfoTitleBottom;
    /**
     * Unlike the other fields, this holds a nested binding object rather than a view. bind builds
     * it by calling LayoutLineCarHeaderBinding.bind on the view with id line_car_header, so the
     * header's own children are reached through that object's fields.
     */
    public final LayoutLineCarHeaderBinding lineCarHeader;
    public final TextView lineCarInfoTitle;
    public final ImageView lineCarInfoTitleBottom;
    public final RelativeLayout lineCarTitle;
    public final TextView lineTitle;
    public final LinearLayout llCountDown;
    public final RelativeLayout llDanmu;
    public final RelativeLayout llDanmuBack;
    public final LinearLayout llErr;
    public final LinearLayout llLiveDaoju;
    public final ImageView onlineService;
    public final CarRefreshHeader2 refreshHeader;
    public final SmartRefreshLayout refreshLine;
    public final RelativeLayout rlGifLive;
    public final RelativeLayout rlTitle;
    public final RelativeLayout rlVideoTool;
    public final TextView startDrive;
    public final LinearLayout startDriveLl;
    public final CollapsingToolbarLayout toolbarLayout;
    public final TextView tvCountDownText;
    public final TextView tvDanmuHint;
    public final TextView tvDianChiNum1;
    public final TextView tvDianChiNum2;
    public final TextView tvErrMsg;
    public final TextView tvLiveGoDrive1;
    public final TextView tvLiveGoDrive2;
    public final TextView tvLiveGoRecharge1;
    public final TextView tvLiveGoRecharge2;
    public final TextView tvLlCountDownTime1;
    public final TextView tvLlCountDownTime2;
    public final TextView tvNengLiangNum1;
    public final TextView tvNengLiangNum2;
    public final TextView tvRetry;
    public final ViewPager viewpager;

    /**
     * Private, so the only way to get an instance is through bind, directly or via inflate. The
     * parameter order must match the argument list at the end of bind exactly. Many neighbouring
     * parameters share a type, such as the run of TextViews, so swapping two arguments would still
     * compile but would silently wire a field to the wrong view.
     */
    private ActivityLineNewBinding(FrameLayout rootView, AliyunRenderView aliyunRenderView, AppBarLayout appbarLayout, CardView cardMatch, DanmakuView danmakuView, FrameLayout flDriveBottom, ImageView imCollectNo, ImageView imCollectYes, ImageView ivBack, ImageView ivDanmuState, TextView ivGifGoToLive, ImageView ivGifLive, ImageView ivLineTop, ImageView ivLoadingVideo, ImageView ivMatch, ImageView ivVideoState, TextView lineAddressInfoTitle, ImageView lineAddressInfoTitleBottom, LayoutLineCarHeaderBinding lineCarHeader, TextView lineCarInfoTitle, ImageView lineCarInfoTitleBottom, RelativeLayout lineCarTitle, TextView lineTitle, LinearLayout llCountDown, RelativeLayout llDanmu, RelativeLayout llDanmuBack, LinearLayout llErr, LinearLayout llLiveDaoju, ImageView onlineService, CarRefreshHeader2 refreshHeader, SmartRefreshLayout refreshLine, RelativeLayout rlGifLive, RelativeLayout rlTitle, RelativeLayout rlVideoTool, TextView startDrive, LinearLayout startDriveLl, CollapsingToolbarLayout toolbarLayout, TextView tvCountDownText, TextView tvDanmuHint, TextView tvDianChiNum1, TextView tvDianChiNum2, TextView tvErrMsg, TextView tvLiveGoDrive1, TextView tvLiveGoDrive2, TextView tvLiveGoRecharge1, TextView tvLiveGoRecharge2, TextView tvLlCountDownTime1, TextView tvLlCountDownTime2, TextView tvNengLiangNum1, TextView tvNengLiangNum2, TextView tvRetry, ViewPager viewpager) {
        this.rootView = rootView;
        this.aliyunRenderView = aliyunRenderView;
        this.appbarLayout = appbarLayout;
        this.cardMatch = cardMatch;
        this.danmakuView = danmakuView;
        this.flDriveBottom = flDriveBottom;
        this.imCollectNo = imCollectNo;
        this.imCollectYes = imCollectYes;
        this.ivBack = ivBack;
        this.ivDanmuState = ivDanmuState;
        this.ivGifGoToLive = ivGifGoToLive;
        this.ivGifLive = ivGifLive;
        this.ivLineTop = ivLineTop;
        this.ivLoadingVideo = ivLoadingVideo;
        this.ivMatch = ivMatch;
        this.ivVideoState = ivVideoState;
        this.lineAddressInfoTitle = lineAddressInfoTitle;
        this.lineAddressInfoTitleBottom = lineAddressInfoTitleBottom;
        this.lineCarHeader = lineCarHeader;
        this.lineCarInfoTitle = lineCarInfoTitle;
        this.lineCarInfoTitleBottom = lineCarInfoTitleBottom;
        this.lineCarTitle = lineCarTitle;
        this.lineTitle = lineTitle;
        this.llCountDown = llCountDown;
        this.llDanmu = llDanmu;
        this.llDanmuBack = llDanmuBack;
        this.llErr = llErr;
        this.llLiveDaoju = llLiveDaoju;
        this.onlineService = onlineService;
        this.refreshHeader = refreshHeader;
        this.refreshLine = refreshLine;
        this.rlGifLive = rlGifLive;
        this.rlTitle = rlTitle;
        this.rlVideoTool = rlVideoTool;
        this.startDrive = startDrive;
        this.startDriveLl = startDriveLl;
        this.toolbarLayout = toolbarLayout;
        this.tvCountDownText = tvCountDownText;
        this.tvDanmuHint = tvDanmuHint;
        this.tvDianChiNum1 = tvDianChiNum1;
        this.tvDianChiNum2 = tvDianChiNum2;
        this.tvErrMsg = tvErrMsg;
        this.tvLiveGoDrive1 = tvLiveGoDrive1;
        this.tvLiveGoDrive2 = tvLiveGoDrive2;
        this.tvLiveGoRecharge1 = tvLiveGoRecharge1;
        this.tvLiveGoRecharge2 = tvLiveGoRecharge2;
        this.tvLlCountDownTime1 = tvLlCountDownTime1;
        this.tvLlCountDownTime2 = tvLlCountDownTime2;
        this.tvNengLiangNum1 = tvNengLiangNum1;
        this.tvNengLiangNum2 = tvNengLiangNum2;
        this.tvRetry = tvRetry;
        this.viewpager = viewpager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching. Because no parent is given, the layout_
     * attributes on the layout's root tag cannot be turned into LayoutParams here. The root only
     * gets LayoutParams when it is later added to a container, for example by setContentView.
     */
    public static ActivityLineNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly. Passing a parent with attachToParent false still lets the inflater build
     * LayoutParams for the root from the parent's type, without adding the root to it.
     */
    public static ActivityLineNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent. If attachment were left to the inflater, it would return parent instead,
        // and the FrameLayout cast in bind would then be applied to the parent view.
        View root = inflater.inflate(R.layout.activity_line_new, parent, false);
        if (attachToParent) {
            // The root is added before bind runs. If bind then throws because a view is missing,
            // the inflated root has already been added to parent.
            parent.addView(root);
        }
        // The root is handed to bind unchanged, so both inflate overloads follow the same lookup
        // and failure path as a direct call to bind.
        return bind(root);
    }

    /**
     * rootView must be the root of an activity_line_new hierarchy and must be a FrameLayout. The
     * cast to FrameLayout happens only after all 51 lookups succeed, so passing a different root
     * type fails late with a ClassCastException. findViewById checks rootView itself and then its
     * descendants depth-first. If an id appears more than once, the first match in that order is
     * the one stored.
     */
    public static ActivityLineNewBinding bind(View rootView) {
        // id always holds the resource id of the lookup in progress, and it is updated just before
        // each findViewById. When a lookup returns null, its if-block is skipped, control falls
        // out of every enclosing block, and the code at the end reads id to name the culprit.
        // Example: if cardMatch is absent, id was last set to R.id.cardMatch, so the exception
        // names cardMatch even though aliyunRenderView and appbar_layout were found.
        int id = R.id.aliyunRenderView;
        // findViewById is generic, and the result is checked against the local variable's declared
        // type when it is assigned. If a view with this id exists but is of another class, this
        // line throws ClassCastException instead of reaching the missing-view path.
        AliyunRenderView aliyunRenderView = rootView.findViewById(R.id.aliyunRenderView);
        if (aliyunRenderView != null) {
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = rootView.findViewById(R.id.appbar_layout);
            if (appbarLayout != null) {
                id = R.id.cardMatch;
                CardView cardMatch = rootView.findViewById(R.id.cardMatch);
                if (cardMatch != null) {
                    id = R.id.danmakuView;
                    DanmakuView danmakuView = rootView.findViewById(R.id.danmakuView);
                    if (danmakuView != null) {
                        id = R.id.fl_drive_bottom;
                        FrameLayout flDriveBottom = rootView.findViewById(R.id.fl_drive_bottom);
                        if (flDriveBottom != null) {
                            id = R.id.imCollectNo;
                            ImageView imCollectNo = rootView.findViewById(R.id.imCollectNo);
                            if (imCollectNo != null) {
                                id = R.id.imCollectYes;
                                ImageView imCollectYes = rootView.findViewById(R.id.imCollectYes);
                                if (imCollectYes != null) {
                                    id = R.id.iv_back;
                                    ImageView ivBack = rootView.findViewById(R.id.iv_back);
                                    if (ivBack != null) {
                                        id = R.id.iv_danmuState;
                                        ImageView ivDanmuState = rootView.findViewById(R.id.iv_danmuState);
                                        if (ivDanmuState != null) {
                                            id = R.id.ivGifGoToLive;
                                            TextView ivGifGoToLive = rootView.findViewById(R.id.ivGifGoToLive);
                                            if (ivGifGoToLive != null) {
                                                id = R.id.ivGifLive;
                                                ImageView ivGifLive = rootView.findViewById(R.id.ivGifLive);
                                                if (ivGifLive != null) {
                                                    id = R.id.ivLineTop;
                                                    ImageView ivLineTop = rootView.findViewById(R.id.ivLineTop);
                                                    if (ivLineTop != null) {
                                                        id = R.id.ivLoadingVideo;
                                                        ImageView ivLoadingVideo = rootView.findViewById(R.id.ivLoadingVideo);
                                                        if (ivLoadingVideo != null) {
                                                            id = R.id.ivMatch;
                                                            ImageView ivMatch = rootView.findViewById(R.id.ivMatch);
                                                            if (ivMatch != null) {
                                                                id = R.id.ivVideoState;
                                                                ImageView ivVideoState = rootView.findViewById(R.id.ivVideoState);
                                                                if (ivVideoState != null) {
                                                                    // The lookups run in this fixed sequence. When
                                                                    // several ids are absent, only the first one in this
                                                                    // order is reported, so after correcting it the next
                                                                    // run may report the next missing id.
                                                                    id = R.id.line_address_info_title;
                                                                    TextView lineAddressInfoTitle = rootView.findViewById(R.id.line_address_info_title);
                                                                    if (lineAddressInfoTitle != null) {
                                                                        id = R.id.line_address_info_title_bottom;
                                                                        ImageView lineAddressInfoTitleBottom = rootView.findViewById(R.id.line_address_info_title_bottom);
                                                                        if (lineAddressInfoTitleBottom != null) {
                                                                            id = R.id.line_car_header;
                                                                            // Looked up as a plain View, because its only use is
                                                                            // to feed the nested binding built on the next line.
                                                                            // No field holds it directly.
                                                                            View lineCarHeader = rootView.findViewById(R.id.line_car_header);
                                                                            if (lineCarHeader != null) {
                                                                                // The nested bind runs before line_car_info_title
                                                                                // and all later ids are checked. If the header's own
                                                                                // required views are missing, the exception can come
                                                                                // from LayoutLineCarHeaderBinding.bind itself and
                                                                                // propagate out of this method, so the id recorded
                                                                                // here is never used to build a message.
                                                                                LayoutLineCarHeaderBinding binding_lineCarHeader = LayoutLineCarHeaderBinding.bind(lineCarHeader);
                                                                                id = R.id.line_car_info_title;
                                                                                TextView lineCarInfoTitle = rootView.findViewById(R.id.line_car_info_title);
                                                                                if (lineCarInfoTitle != null) {
                                                                                    id = R.id.line_car_info_title_bottom;
                                                                                    ImageView lineCarInfoTitleBottom = rootView.findViewById(R.id.line_car_info_title_bottom);
                                                                                    if (lineCarInfoTitleBottom != null) {
                                                                                        id = R.id.line_car_title;
                                                                                        RelativeLayout lineCarTitle = rootView.findViewById(R.id.line_car_title);
                                                                                        if (lineCarTitle != null) {
                                                                                            id = R.id.line_title;
                                                                                            TextView lineTitle = rootView.findViewById(R.id.line_title);
                                                                                            if (lineTitle != null) {
                                                                                                id = R.id.ll_count_down;
                                                                                                LinearLayout llCountDown = rootView.findViewById(R.id.ll_count_down);
                                                                                                if (llCountDown != null) {
                                                                                                    id = R.id.ll_danmu;
                                                                                                    RelativeLayout llDanmu = rootView.findViewById(R.id.ll_danmu);
                                                                                                    if (llDanmu != null) {
                                                                                                        id = R.id.ll_danmu_back;
                                                                                                        RelativeLayout llDanmuBack = rootView.findViewById(R.id.ll_danmu_back);
                                                                                                        if (llDanmuBack != null) {
                                                                                                            id = R.id.llErr;
                                                                                                            LinearLayout llErr = rootView.findViewById(R.id.llErr);
                                                                                                            if (llErr != null) {
                                                                                                                id = R.id.llLiveDaoju;
                                                                                                                LinearLayout llLiveDaoju = rootView.findViewById(R.id.llLiveDaoju);
                                                                                                                if (llLiveDaoju != null) {
                                                                                                                    id = R.id.onlineService;
                                                                                                                    ImageView onlineService = rootView.findViewById(R.id.onlineService);
                                                                                                                    if (onlineService != null) {
                                                                                                                        id = R.id.refresh_header;
                                                                                                                        CarRefreshHeader2 refreshHeader = rootView.findViewById(R.id.refresh_header);
                                                                                                                        if (refreshHeader != null) {
                                                                                                                            id = R.id.refresh_line;
                                                                                                                            SmartRefreshLayout refreshLine = rootView.findViewById(R.id.refresh_line);
                                                                                                                            if (refreshLine != null) {
                                                                                                                                id = R.id.rlGifLive;
                                                                                                                                RelativeLayout rlGifLive = rootView.findViewById(R.id.rlGifLive);
                                                                                                                                if (rlGifLive != null) {
                                                                                                                                    id = R.id.rlTitle;
                                                                                                                                    RelativeLayout rlTitle = rootView.findViewById(R.id.rlTitle);
                                                                                                                                    if (rlTitle != null) {
                                                                                                                                        id = R.id.rlVideoTool;
                                                                                                                                        RelativeLayout rlVideoTool = rootView.findViewById(R.id.rlVideoTool);
                                                                                                                                        if (rlVideoTool != null) {
                                                                                                                                            id = R.id.start_drive;
                                                                                                                                            TextView startDrive = rootView.findViewById(R.id.start_drive);
                                                                                                                                            if (startDrive != null) {
                                                                                                                                                id = R.id.start_drive_ll;
                                                                                                                                                LinearLayout startDriveLl = rootView.findViewById(R.id.start_drive_ll);
                                                                                                                                                if (startDriveLl != null) {
                                                                                                                                                    id = R.id.toolbarLayout;
                                                                                                                                                    CollapsingToolbarLayout toolbarLayout = rootView.findViewById(R.id.toolbarLayout);
                                                                                                                                                    if (toolbarLayout != null) {
                                                                                                                                                        id = R.id.tv_count_down_text;
                                                                                                                                                        TextView tvCountDownText = rootView.findViewById(R.id.tv_count_down_text);
                                                                                                                                                        if (tvCountDownText != null) {
                                                                                                                                                            id = R.id.tv_danmuHint;
                                                                                                                                                            TextView tvDanmuHint = rootView.findViewById(R.id.tv_danmuHint);
                                                                                                                                                            if (tvDanmuHint != null) {
                                                                                                                                                                id = R.id.tvDianChiNum1;
                                                                                                                                                                TextView tvDianChiNum1 = rootView.findViewById(R.id.tvDianChiNum1);
                                                                                                                                                                if (tvDianChiNum1 != null) {
                                                                                                                                                                    id = R.id.tvDianChiNum2;
                                                                                                                                                                    TextView tvDianChiNum2 = rootView.findViewById(R.id.tvDianChiNum2);
                                                                                                                                                                    if (tvDianChiNum2 != null) {
                                                                                                                                                                        id = R.id.tvErrMsg;
                                                                                                                                                                        TextView tvErrMsg = rootView.findViewById(R.id.tvErrMsg);
                                                                                                                                                                        if (tvErrMsg != null) {
                                                                                                                                                                            id = R.id.tvLiveGoDrive1;
                                                                                                                                                                            TextView tvLiveGoDrive1 = rootView.findViewById(R.id.tvLiveGoDrive1);
                                                                                                                                                                            if (tvLiveGoDrive1 != null) {
                                                                                                                                                                                id = R.id.tvLiveGoDrive2;
                                                                                                                                                                                TextView tvLiveGoDrive2 = rootView.findViewById(R.id.tvLiveGoDrive2);
                                                                                                                                                                                if (tvLiveGoDrive2 != null) {
                                                                                                                                                                                    id = R.id.tvLiveGoRecharge1;
                                                                                                                                                                                    TextView tvLiveGoRecharge1 = rootView.findViewById(R.id.tvLiveGoRecharge1);
                                                                                                                                                                                    if (tvLiveGoRecharge1 != null) {
                                                                                                                                                                                        id = R.id.tvLiveGoRecharge2;
                                                                                                                                                                                        TextView tvLiveGoRecharge2 = rootView.findViewById(R.id.tvLiveGoRecharge2);
                                                                                                                                                                                        if (tvLiveGoRecharge2 != null) {
                                                                                                                                                                                            id = R.id.tv_ll_count_down_time_1;
                                                                                                                                                                                            TextView tvLlCountDownTime1 = rootView.findViewById(R.id.tv_ll_count_down_time_1);
                                                                                                                                                                                            if (tvLlCountDownTime1 != null) {
                                                                                                                                                                                                id = R.id.tv_ll_count_down_time_2;
                                                                                                                                                                                                TextView tvLlCountDownTime2 = rootView.findViewById(R.id.tv_ll_count_down_time_2);
                                                                                                                                                                                                if (tvLlCountDownTime2 != null) {
                                                                                                                                                                                                    id = R.id.tvNengLiangNum1;
                                                                                                                                                                                                    TextView tvNengLiangNum1 = rootView.findViewById(R.id.tvNengLiangNum1);
                                                                                                                                                                                                    if (tvNengLiangNum1 != null) {
                                                                                                                                                                                                        id = R.id.tvNengLiangNum2;
                                                                                                                                                                                                        TextView tvNengLiangNum2 = rootView.findViewById(R.id.tvNengLiangNum2);
                                                                                                                                                                                                        if (tvNengLiangNum2 != null) {
                                                                                                                                                                                                            id = R.id.tvRetry;
                                                                                                                                                                                                            TextView tvRetry = rootView.findViewById(R.id.tvRetry);
                                                                                                                                                                                                            if (tvRetry != null) {
                                                                                                                                                                                                                // The last of the 51 lookups. Its failure is handled
                                                                                                                                                                                                                // inline with the same message as the shared path at
                                                                                                                                                                                                                // the end, instead of falling out of the nested
                                                                                                                                                                                                                // blocks.
                                                                                                                                                                                                                id = R.id.viewpager;
                                                                                                                                                                                                                ViewPager viewpager = rootView.findViewById(R.id.viewpager);
                                                                                                                                                                                                                if (viewpager == null) {
                                                                                                                                                                                                                    // getResources().getResourceName gives the full
                                                                                                                                                                                                                    // resource name in package:type/entry form, so the
                                                                                                                                                                                                                    // message shows the id's name, such as one ending in
                                                                                                                                                                                                                    // id/viewpager, rather than a bare integer.
                                                                                                                                                                                                                    String missingId = rootView.getResources().getResourceName(id);
                                                                                                                                                                                                                    // An unchecked NullPointerException, so callers of
                                                                                                                                                                                                                    // inflate or bind are not forced to handle it. It
                                                                                                                                                                                                                    // surfaces at the point of binding, before any field
                                                                                                                                                                                                                    // could be read as null.
                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // Reached only when all 51 lookups are non-null. The
                                                                                                                                                                                                                // found views, the nested header binding and the
                                                                                                                                                                                                                // root cast to FrameLayout are passed in the
                                                                                                                                                                                                                // constructor's exact parameter order.
                                                                                                                                                                                                                return new ActivityLineNewBinding((FrameLayout) rootView, aliyunRenderView, appbarLayout, cardMatch, danmakuView, flDriveBottom, imCollectNo, imCollectYes, ivBack, ivDanmuState, ivGifGoToLive, ivGifLive, ivLineTop, ivLoadingVideo, ivMatch, ivVideoState, lineAddressInfoTitle, lineAddressInfoTitleBottom, binding_lineCarHeader, lineCarInfoTitle, lineCarInfoTitleBottom, lineCarTitle, lineTitle, llCountDown, llDanmu, llDanmuBack, llErr, llLiveDaoju, onlineService, refreshHeader, refreshLine, rlGifLive, rlTitle, rlVideoTool, startDrive, startDriveLl, toolbarLayout, tvCountDownText, tvDanmuHint, tvDianChiNum1, tvDianChiNum2, tvErrMsg, tvLiveGoDrive1, tvLiveGoDrive2, tvLiveGoRecharge1, tvLiveGoRecharge2, tvLlCountDownTime1, tvLlCountDownTime2, tvNengLiangNum1, tvNengLiangNum2, tvRetry, viewpager);
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the other 50 null checks. By then id holds the first lookup that
        // returned null, because each id assignment happens just before its own check.
        String missingId2 = rootView.getResources().getResourceName(id);
        // Produces the same message text as the viewpager branch, so a failure reads the same
        // whichever view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
