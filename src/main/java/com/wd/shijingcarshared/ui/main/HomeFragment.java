/*
 * Runs the home screen: a Huawei map with one label marker per route, a bottom sheet with a
 * scrollable menu and the route list, a banner, and a card for the user's current appointment. The
 * login token chosen in onResume decides which requests go out; each request is a BaseApi that
 * reports back to onSuccess or onError with an integer tag, and the route answers go through
 * setData, which rebuilds the markers so that allmarkers lines up with adapter positions.
 * Scrolling the list or moving the sheet then recentres the map on the marker of the first visible
 * row, using the offset that setMapCenter stores in scroll. Pushed MQTT messages arrive as strings
 * on the "mqtt_info" bus key and are dispatched by topic, either refreshing the same views or
 * updating voice-team state in App's static fields. Voice-team bus events are forwarded to the
 * hosting MainActivity's voice service.
 */
package com.wd.shijingcarshared.ui.main;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.animation.Animation;
import com.huawei.hms.maps.model.animation.TranslateAnimation;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.EventsListBean;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.bean.LiveTaskSBean;
import com.wd.shijingcarshared.bean.MapListInfo;
import com.wd.shijingcarshared.bean.RtcAuthInfo;
import com.wd.shijingcarshared.bean.TestAuthBean;
import com.wd.shijingcarshared.bean.VoiceConfig;
import com.wd.shijingcarshared.bean.bannerInfoBean;
import com.wd.shijingcarshared.bean.myAppointmentStatusBean;
import com.wd.shijingcarshared.bean.svipDetialsBean;
import com.wd.shijingcarshared.databinding.FragmentHomeBinding;
import com.wd.shijingcarshared.databinding.LayoutBottomSheetBinding;
import com.wd.shijingcarshared.dialog.VoiceTeamDialog;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.media.mqtt.MQTTUtils;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.ui.home.NotLoggedInLineActivity;
import com.wd.shijingcarshared.ui.home.NotLoggedOwnDriveActivity;
import com.wd.shijingcarshared.ui.home.OwnDriveActivity;
import com.wd.shijingcarshared.ui.home.ShareCarActivity;
import com.wd.shijingcarshared.ui.home.ShortCarActivity;
import com.wd.shijingcarshared.ui.home.SiteListActivity;
import com.wd.shijingcarshared.ui.login.DouYinLoginActivity;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.ui.my.WebDouYinActivity;
import com.wd.shijingcarshared.ui.my.WebHelpActivity;
import com.wd.shijingcarshared.ui.my.WebPlanActivity;
import com.wd.shijingcarshared.ui.my.drivelicense.DriveSchoolActivity;
import com.wd.shijingcarshared.ui.my.game.GameActivity;
import com.wd.shijingcarshared.ui.my.game.GameDetilsAvtivity;
import com.wd.shijingcarshared.ui.my.vip.SVipActivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.GMapUtils;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.MyDouYin;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Implementing HttpOnNextListener lets every request below pass this fragment as its listener, so
 * all answers arrive in onSuccess or onError. Implementing OnMapReadyCallback lets getMapAsync
 * hand over the map in onMapReady.
 */
@SuppressLint("ClickableViewAccessibility")
public class HomeFragment extends BaseFragment implements HttpOnNextListener<Object>, OnMapReadyCallback {
    private FragmentHomeBinding binding;
    private LayoutBottomSheetBinding bottomSheetBinding;
    private BottomSheetBehavior<RelativeLayout> behavior;
    /**
     * Set from the MQTTUtils singleton in initData and nulled in onDestroy; the message and bus
     * handlers check it for null before use.
     */
    private MQTTUtils instanceMQTT;
    /**
     * Optional filters for the logged-in route request; getLeaseMapListNet adds each one only when
     * it is non-empty.
     */
    private String feature = "";
    private String mileage = "";
    private String type = "";
    /**
     * Copied from App.locationLng and App.locationLat each time the logged-in route request is
     * built with a known location.
     */
    private double lng = 0.0;
    private double lat = 0.0;
    /**
     * Queue status from the last appointment answer. Its initial "" makes the appointment card
     * click do nothing until setDataView has run.
     */
    private String state = "";
    /**
     * The user's phone, read from SPUtils whenever a token exists. It is sent with most requests
     * and also builds the per-user MQTT topic names, so it must be set before those topics are
     * compared.
     */
    private String phone = "";
    /**
     * Route id and title of the current appointment, handed to LineActivity by the card and
     * go-button clicks.
     */
    private String mapid = "";
    private String mapname = "";
    /**
     * Share type and vehicle of the current appointment. When the type is "partner", ivGo passes
     * the vehicle id, name and password flag to ShareCarActivity.
     */
    private String recoverVehicleType = "";
    private String recoverVehicleId = "";
    private String recoverVehicleName = "";
    private boolean isNeedPassWord = false;
    /**
     * One descriptor per route label; setData overwrites it for each marker it adds.
     */
    BitmapDescriptor bitmapDescriptor;
    private int screenWidth;
    private int screenHeight;
    /**
     * Height in pixels given to the route list by setHeight. setMapCenter uses it to place the map
     * centre above the expanded sheet; the default 300 is also the smallest value setHeight
     * allows.
     */
    private int listheight = 300;
    /**
     * Adapter index of the first visible row as last seen by the scroll listener. It selects which
     * marker setMapCenter centres on.
     */
    private int NowFirstPosition = 0;

    /**
     * 首页接口
     */
    private static final int Map_List = 5;
    /**
     * Tags that BaseApi returns to onSuccess to say which request answered. Every value is
     * distinct, and a new request needs an unused value and a matching case.
     */
    private static final int My_Appointment_Status = 2;
    private static final int NotLogged_Map_List = 6;
    private static final int EVENTS_LIST = 4;
    private static final int LiveTaskStatus = 9;
    private static final int TestAuth = 10;
    private static final int GET_H5_PAGE = 11;
    private static final int GET_MY_VOICE_TEAM_STATUS = 12;
    private static final int GET_MY_VOICE_TEAM_CONFIG_STATUS = 13;
    private static final int UPDATE_TEAM_VOICE_LIST = 14;
    private static final int SvipDETIALS = 15;

    /**
     * Key under which the MapView's own state is nested inside the fragment's saved state. It is
     * read in initContentView and written in onSaveInstanceState.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";

    @Override
    public View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // The bottom sheet content is an included layout and gets its own binding, which holds the
        // menu, list and indicator views.
        bottomSheetBinding = binding.carNeirong;
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        // The MapView must get onCreate with its nested bundle before getMapAsync. Each lifecycle
        // callback below forwards to the map view in the same way.
        binding.mapView.onCreate(mapViewBundle);
        // The map arrives later in onMapReady. Until then hMap is null, so setData, setMapCenter
        // and the scroll listener leave the map alone.
        binding.mapView.getMapAsync(this);
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        setupMenuScrollIndicator();
        // Only the self-drive entry opens without a login, in its not-logged-in variant. The other
        // menu entries show loginTips when the token is empty.
        bottomSheetBinding.tvOwnDrive.setOnClickListener(v -> {
            // An empty token means no user is logged in, and the same test is used throughout this
            // class.
            if ("".equals(SPUtils.getInstance().getToken())) {
                startActivity(new Intent(mContext, NotLoggedOwnDriveActivity.class).putExtra("title","自驾游").putExtra("type","own"));
            } else {
                startActivity(new Intent(mContext, OwnDriveActivity.class));
            }
        });
        bottomSheetBinding.tvShortCard.setOnClickListener(v -> {
            if ("".equals(SPUtils.getInstance().getToken())) {
                loginTips();
            } else if (!DateUtil.isFastClick()) {
                startActivity(new Intent(mContext, ShortCarActivity.class));
            }
        });
        bottomSheetBinding.tvSvip.setOnClickListener(v -> {
            if ("".equals(SPUtils.getInstance().getToken())) {
                loginTips();
            } else if (!DateUtil.isFastClick()) {
                startActivity(new Intent(mContext, SVipActivity.class));
            }
        });
        bottomSheetBinding.tvDriveSchool.setOnClickListener(v -> {
            if ("".equals(SPUtils.getInstance().getToken())) {
                loginTips();
            } else if (!DateUtil.isFastClick()) {
                startActivity(new Intent(mContext, DriveSchoolActivity.class));
            }
        });
        bottomSheetBinding.tvShareFind.setOnClickListener(v -> {
            if ("".equals(SPUtils.getInstance().getToken())) {
                loginTips();
            } else if (!DateUtil.isFastClick()) {
                startActivity(new Intent(mContext, ShareCarActivity.class));
            }
        });
        bottomSheetBinding.tvMatch.setOnClickListener(v -> {
            if ("".equals(SPUtils.getInstance().getToken())) {
                loginTips();
            } else if (!DateUtil.isFastClick()) {
                startActivity(new Intent(mContext, GameActivity.class));
            }
        });
        bottomSheetBinding.tvTask.setOnClickListener(v -> {
            if ("".equals(SPUtils.getInstance().getToken())) {
                loginTips();
            } else {
                // QuestionUrl is cached after the first successful GET_H5_PAGE answer. Without it,
                // webType 2 tells onSuccess to open the page once the URL arrives.
                if (!TextUtils.isEmpty(QuestionUrl)) {
                    startActivity(new Intent(getActivity(), WebHelpActivity.class).putExtra("title", "实暻学堂").putExtra("url", QuestionUrl).putExtra("isUrl", true));
                } else {
                    webType = 2;
                    getWebUrl();
                }
            }
        });
        bottomSheetBinding.tvLive.setOnClickListener(v -> {
            if ("".equals(SPUtils.getInstance().getToken())) {
                loginTips();
            } else if (!DateUtil.isFastClick()) {
                startActivity(new Intent(mContext, SiteListActivity.class));
            }
        });
        bottomSheetBinding.tvRefresh.setOnClickListener(v -> {
            // DateUtil.isDoubleRefresh throttles repeated taps. The manual refresh passes true as
            // the BaseApi loading flag, where lifecycle and push refreshes pass false.
            if (!DateUtil.isDoubleRefresh()) {
                if ("".equals(SPUtils.getInstance().getToken())) {
                    getNotLoggedLeaseMapListNet(true);
                } else {
                    getLeaseMapListNet(true);
                }
            }
        });
        bottomSheetBinding.topImage.setOnClickListener(view -> {
            // behavior is assigned in initData, so the null check covers a tap before that. Only
            // expanded and collapsed are toggled; taps during dragging or settling do nothing.
            if (behavior != null) {
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
        binding.tvToLogin.setOnClickListener(view -> startActivity(new Intent(mContext, DouYinLoginActivity.class)));
        binding.cvAppointment.setOnClickListener(view -> {
            // state holds the queue status written by setDataView.
            if (state.equals("waiting") || state.equals("waiting_unpaid"))
                startActivity(new Intent(mContext, LineActivity.class).putExtra("map_id", mapid).putExtra("title", mapname));
        });
        binding.ivGo.setOnClickListener(view -> {
            // Shared-vehicle ("partner") appointments resume in ShareCarActivity with the vehicle
            // and password flag. Every other appointment opens the route's queue page.
            if ("partner".equals(recoverVehicleType)) {
                startActivity(new Intent(mContext, ShareCarActivity.class).
                        putExtra("recoverVehicleId", recoverVehicleId).
                        putExtra("recoverVehicleName", recoverVehicleName).
                        putExtra("isNeedPassWord", isNeedPassWord));
            } else {
                startActivity(new Intent(mContext, LineActivity.class).putExtra("map_id", mapid).putExtra("title", mapname));
            }
        });
        //banner图片加载
        binding.XBxbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Banner models are the bannerInfoBean objects built in the EVENTS_LIST case of
                // onSuccess.
                bannerInfoBean bean = (bannerInfoBean) model;
                ImageUtil.getInstance().setImage(bean.getUrl(), (ImageView) view);
            }
        });
        //banner点击监听事件
        binding.XBxbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                bannerInfoBean bean = (bannerInfoBean) model;
                LogUtil.e("banner-getType-----" + bean.getType());
                // Every type branch sits under this check, so a banner with an empty h5_url does
                // nothing, even for types whose target is held in another field.
                if (!TextUtils.isEmpty(bean.getH5_url())) {
                    if ("normal".equals(bean.getType())) {
                        // The query is started with '?', then token, match_id and phone are
                        // appended. For example "page" becomes "page?token=T&match_id=M&phone=P".
                        String url = bean.getH5_url() + "?token=" + SPUtils.getInstance().getToken()
                                + "&match_id=" + bean.getMatch_id() + "&phone=" + SPUtils.getInstance().getPhone();
                        LogUtil.e("banner-url-----" + bean.getH5_url());
                        startActivity(new Intent(mContext, GameDetilsAvtivity.class).
                                putExtra("title", bean.getTitle()).
                                putExtra("url", url).
                                putExtra("match_id", bean.getMatch_id()));
                    } else if ("incentive".equals(bean.getType())) {
                        String url = bean.getH5_url() + "?token=" + SPUtils.getInstance().getToken()
                                + "&id=" + bean.getTask_id() + "&phone=" + SPUtils.getInstance().getPhone() + "&title=" + bean.getTitle() + "&isIndex=true";
                        LogUtil.e("banner-url-----" + bean.getH5_url());
                        startActivity(new Intent(mContext, WebPlanActivity.class).
                                putExtra("title", bean.getTitle()).
                                putExtra("url", url).
                                putExtra("isUrl", true));
                    } else if ("panel".equals(bean.getType())) {
                        String url = bean.getH5_url() + "?token=" + SPUtils.getInstance().getToken()
                                + "&match_id=" + bean.getMatch_id() + "&phone=" + SPUtils.getInstance().getPhone();
                        LogUtil.e("banner-url-----" + bean.getH5_url());
                        startActivity(new Intent(mContext, WebActivity.class).
                                putExtra("title", bean.getTitle()).
                                putExtra("url", url).
                                putExtra("isUrl", true));
                    } else if ("h5_link".equals(bean.getType())) {
                        // Opens the link in whatever app handles ACTION_VIEW. When no app can,
                        // startActivity throws ActivityNotFoundException, which is turned into a
                        // toast asking for a browser.
                        if (!TextUtils.isEmpty(bean.getH5_link_url())) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(bean.getH5_link_url());
                            intent.setData(content_url);
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                toast("请下载浏览器");
                            }
                        }
                    } else if ("live_room_douyin".equals(bean.getType())) {
                        if (!TextUtils.isEmpty(bean.getLive_room_douyin_uri())) {
                            MyDouYin.godouyin_other(mContext, bean.getLive_room_douyin_uri());
                        }
                    } else if ("live_room_kuaishou".equals(bean.getType())) {
                        if (!TextUtils.isEmpty(bean.getLive_room_kuaishou_uri())) {
                            MyDouYin.gokuaishou_index(mContext, bean.getLive_room_kuaishou_uri());
                        }
                    } else if ("live_room_local".equals(bean.getType())) {
                        if (!TextUtils.isEmpty(bean.getLive_room_local_map_id())) {
                            // A local live room opens the route queue page for its map id, in the
                            // not-logged-in variant when there is no token.
                            if ("".equals(SPUtils.getInstance().getToken())) {
                                startActivity(new Intent(getActivity(), NotLoggedInLineActivity.class).putExtra("map_id", bean.getLive_room_local_map_id()));
                            } else {
                                startActivity(new Intent(getActivity(), LineActivity.class).putExtra("map_id", bean.getLive_room_local_map_id()));
                            }
                        }
                    } else if ("live_interaction".equals(bean.getType())) {
                        if (!TextUtils.isEmpty(bean.getLive_interaction_url())) {
                            // The token is joined with '&', so this URL is expected to already
                            // carry a query string.
                            String url = bean.getLive_interaction_url() + "&token=" + SPUtils.getInstance().getToken();
                            startActivity(new Intent(getActivity(), WebDouYinActivity.class).putExtra("title", bean.getTitle()).putExtra("url", url));
                        }
                    } else if ("weixin_miniapp".equals(bean.getType())) {
                        if (!TextUtils.isEmpty(bean.getWeixin_miniapp_url())) {
                            // The field holds "userName" or "userName,path". For example "a,b"
                            // sets userName "a" and path "b", while "a" alone leaves path unset.
                            // Splitting a non-empty string always yields at least one element.
                            String[] urls = bean.getWeixin_miniapp_url().split(",");
                            if (urls.length > 0) {
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = urls[0]; // 填小程序原始id
                                if (urls.length > 1)
                                    req.path = urls[1];//拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
                                // The launch request goes through MainActivity's msgApi, so this
                                // cast assumes that activity hosts the fragment; a detached
                                // fragment skips the call.
                                MainActivity activity = (MainActivity) getActivity();
                                if (activity != null) {
                                    activity.msgApi.sendReq(req);
                                }
                            }
                        }
                    } else {
                        String url = bean.getH5_url() + "?token=" + SPUtils.getInstance().getToken()
                                + "&match_id=" + bean.getMatch_id() + "&phone=" + SPUtils.getInstance().getPhone();
                        LogUtil.e("banner-url-----" + bean.getH5_url());
                        startActivity(new Intent(mContext, WebActivity.class).
                                putExtra("title", bean.getTitle()).
                                putExtra("url", url).
                                putExtra("isUrl", true));
                    }
                }
            }
        });

        //声音功能提示
        binding.ivVoiceNotUse.setOnClickListener(view -> {
            if ("".equals(SPUtils.getInstance().getToken())) {
                loginTips();
            } else {
                // 语音小队：小队列表和队员变化由 MQTT 推送，先连上，再从图标所在处打开小队弹框
                instanceMQTT.init();
                instanceMQTT.sendHeart(true);
                // The team dialog is placed at the icon's on-screen coordinates, read into
                // location as x then y.
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                new VoiceTeamDialog((RxAppCompatActivity) getActivity(), location[0], location[1]).show();
            }
        });
    }

    @Override
    public void initData() {
        // setHeight runs first so that listheight is known before the sheet callback calls
        // setMapCenter.
        setHeight();
        mapListAdapter = AdapterUtil.getMapListAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        bottomSheetBinding.recyclerview.setLayoutManager(layoutManager);
        bottomSheetBinding.recyclerview.setAdapter(mapListAdapter);
        // The sheet's expanded or collapsed state decides how much screen the map shows. The
        // callback records it in isTop, which setData reuses, and recentres through setMapCenter.
        behavior = BottomSheetBehavior.from(binding.bottomSheet);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        isTop = true;
                        setMapCenter(true);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        isTop = false;
                        setMapCenter(false);
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        // Set after the callback is registered, so a state change here also updates isTop and the
        // map centre.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBinding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) for an empty
                // list, which is clamped to 0 below.
                int position = layoutManager.findFirstVisibleItemPosition();
                // Only a change of the first visible row moves the camera; scrolling within the
                // same row does nothing.
                int offsetPosition = position - NowFirstPosition;
                if (offsetPosition != 0) {
                    int newp = position < 0 ? 0 : position;
                    // A row without fence coordinates holds a null entry in allmarkers, so marker
                    // indices match adapter positions.
                    if (allmarkers.size() > newp && allmarkers.get(newp) != null && hMap != null) {
                        //地图移动到列表首个可见线路
                        hMap.moveCamera(CameraUpdateFactory.newLatLngZoom(allmarkers.get(newp).getPosition(), 15f));
                        // After jumping to the marker at zoom 15, the camera is shifted vertically
                        // by the offset last computed in setMapCenter.
                        hMap.moveCamera(CameraUpdateFactory.scrollBy(0, scroll));
                    }
                    // Updated even when the row has no marker, so a later setMapCenter uses the
                    // same index.
                    NowFirstPosition = newp;
                }
            }
        });
        //mqtt单例对象引用
        instanceMQTT = MQTTUtils.getInstance();
        //LiveEventBus注册
        initLiveEventBus();
        initEvent();
        // phone is read here, and again in onResume, because the MQTT topics and request
        // parameters depend on it.
        if (!"".equals(SPUtils.getInstance().getToken())) {
            phone = SPUtils.getInstance().getPhone();
        }
    }

    /**
     * Moves the indicator bar in proportion to the menu's horizontal scroll. For example, a 1500px
     * content row in a 1000px menu gives menuMaxScroll 500; a 100px track with a 40px indicator
     * gives indicatorMaxScroll 60; scrollX 250 then translates the indicator by 0.5 × 60 = 30px.
     */
    private void setupMenuScrollIndicator() {
        View hsvMenu = bottomSheetBinding.hsvMenu;
        View indicator = bottomSheetBinding.indicator;
        View indicatorTrack = bottomSheetBinding.indicatorTrack;
        // 滚动菜单时，对应更新底部滚动条的位置
        hsvMenu.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View child = bottomSheetBinding.hsvMenu.getChildAt(0);
            // The listener may fire before the menu has a child; without this the width read below
            // would fail.
            if (child == null) return;
            int menuMaxScroll = child.getWidth() - hsvMenu.getWidth(); // 菜单的可滚动距离
            int indicatorMaxScroll = indicatorTrack.getWidth() - indicator.getWidth(); // 滚动条总的可移动距离
            if (menuMaxScroll > 0 && indicatorMaxScroll > 0) {
                // 计算并更新滚动条的位置
                indicator.setTranslationX(((float) scrollX / menuMaxScroll) * indicatorMaxScroll);
                return;
            }
            // When the menu fits (no scroll range) or the track is no wider than the indicator,
            // the indicator stays at its start.
            indicator.setTranslationX(0f);
        });
    }

    /**
     * Sizes the route list from the screen height with integer division. For 2000px, h = 1000,
     * which is over 800, so 1100. For 1280px, h = 640, so it becomes 1280/3 + 100 = 526. For
     * 500px, 166 + 100 = 266 is raised to the 300 minimum.
     */
    private void setHeight() {
        // requireNonNull throws if the fragment is not attached; the check below only covers a
        // missing display.
        Display defaultDisplay = Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        if (defaultDisplay == null) {
            return;
        }
        defaultDisplay.getSize(outSize);
        screenWidth = outSize.x;
        screenHeight = outSize.y;
        LogUtil.e("屏幕高---" + screenHeight);
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) bottomSheetBinding.recyclerview.getLayoutParams();
        int h = screenHeight / 2;
        if (h > 800) {
            h += 100;
        } else {
            h = screenHeight / 3 + 100;
        }
        h = h < 300 ? 300 : h;
        // Stored so setMapCenter can place the visible map centre above a sheet of this height.
        listheight = h;
        LogUtil.e("---列表高--" + h);
        linearParams.height = h;
        bottomSheetBinding.recyclerview.setLayoutParams(linearParams);
    }

    /**
     * One entry per adapter row, null when the row has no fence centre, so index i is always row
     * i's marker. setData replaces its contents.
     */
    private ArrayList<Marker> allmarkers = new ArrayList<>();
    /**
     * Options of the markers added by the last setData, cleared on each rebuild.
     */
    private ArrayList<MarkerOptions> listOptions = new ArrayList<>();
    /**
     * Whether the sheet is expanded. It starts true to match the state set in initData and is
     * updated by the sheet callback.
     */
    private boolean isTop = true;
    /**
     * Vertical pixel offset last computed by setMapCenter. The scroll listener applies it after
     * each jump to a marker.
     */
    private float scroll = 0.0f;

    /**
     * 设置中心点位置
     */
    private void setMapCenter(boolean isExpanded) {
        // Before the map is ready nothing happens, and scroll keeps its previous value.
        if (hMap == null) return;
        int w = screenWidth / 2;
        int h = screenHeight / 2;
        if (isExpanded) {
            scroll = -(h - ((screenHeight - listheight) / 2 + 100));
            hMap.setPointToCenter(w, (screenHeight - listheight) / 2 + 100);
        } else {
            scroll = -(h - ((screenHeight - 350) / 2 + 100));
            hMap.setPointToCenter(w, (screenHeight - 350) / 2 + 100);

        }
        // The size check and the null check skip recentring when the list is shorter than the
        // index or the row has no marker.
        if (allmarkers.size() > NowFirstPosition && allmarkers.get(NowFirstPosition) != null) {
            hMap.moveCamera(CameraUpdateFactory.newLatLngZoom(allmarkers.get(NowFirstPosition).getPosition(), 15f));
            hMap.moveCamera(CameraUpdateFactory.scrollBy(0, scroll));
        }
    }

    private LinearLayoutManager layoutManager;

    @Override
    public void onStart() {
        super.onStart();
        // isSendMqtt is true only between onStart and onStop; the MQTT handler ignores queue and
        // route-list pushes while it is false.
        isSendMqtt = true;
        binding.mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
        // When logged in, six requests go out, each answered in onSuccess under its tag. Otherwise
        // only the public route list is fetched, the banner area is hidden and the login prompt is
        // shown.
        if (!"".equals(SPUtils.getInstance().getToken())) {
            //登录成功
            phone = SPUtils.getInstance().getPhone();
            binding.llNologin.setVisibility(View.GONE);
            getLeaseMapListNet(false);
            getMyAppointmentStatusNet();
            getHomeBannerListNet();
            getSvipDetialsNet();
            getLiveTaskStatus();
            getTestAuthNet();
        } else {
            //未登录
            getNotLoggedLeaseMapListNet(false);
            binding.xbanner.setVisibility(View.GONE);
            binding.llNologin.setVisibility(View.VISIBLE);
        }
        Logger.e("sjapp", "--首页home--onResume-----");
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mapView.onStop();
        isSendMqtt = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses an existing nested bundle, or creates and attaches one, so the MapView always
        // writes into the same key that initContentView reads.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        binding.mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        // The forever observer must be removed by hand, or it would keep this fragment alive. The
        // lifecycle-bound observers from initEvent detach themselves.
        removeLiveEventBus();
        instanceMQTT = null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    /**
     * 获取H5页面地址
     */
    private void getWebUrl() {
        // Requests the help-page URLs with no parameters; onSuccess caches the question page in
        // QuestionUrl.
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext
                , GET_H5_PAGE, false
                , RetrofitClient
                .getInstance()
                .getApiService()
                .getH5Page());
        baseApi.sendRequest();
    }

    /**
     * 获取实况直播接口
     */
    private void getLiveTaskStatus() {
        // Built from the shared base parameters only; the answer's handling in onSuccess does not
        // change any view.
        BaseParameter hashMap = BaseParameter.getHashMap();
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext
                , LiveTaskStatus, false
                , RetrofitClient
                .getInstance()
                .getApiService()
                .getLiveTaskStatuss(hashMap));
        baseApi.sendRequest();
    }

    /**
     * 是否可以试驾
     */
    private void getTestAuthNet() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        // Asks whether this phone may book test drives; onSuccess stores the answer in
        // App.isTestDrive and rebinds the list.
        hashMap.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext
                , TestAuth, false
                , RetrofitClient
                .getInstance()
                .getApiService()
                .getTestAuthNet(hashMap));
        baseApi.sendRequest();
    }

    /**
     * SVIP等级部分
     */
    private void getSvipDetialsNet() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        // The SVIP grade answer sets the S1 or S2 label on the sheet menu.
        hashMap.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext
                , SvipDETIALS, false
                , RetrofitClient
                .getInstance()
                .getApiService()
                .getSvipDetialsNet(hashMap));
        baseApi.sendRequest();
    }


    /**
     * 首页banner图
     */
    private void getHomeBannerListNet() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        // The answer becomes the banner items in onSuccess's EVENTS_LIST case.
        hashMap.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext
                , EVENTS_LIST, false
                , RetrofitClient
                .getInstance()
                .getApiService()
                .getHomeBannerList(hashMap));
        baseApi.sendRequest();
    }


    /**
     * 用户预约线路状态
     */
    private void getMyAppointmentStatusNet() {
        // Guarded here as well because the MQTT handler and the refresh_map_list event can call
        // it.
        if (!"".equals(SPUtils.getInstance().getToken())) {
            BaseParameter hashMap = BaseParameter.getHashMap();
            hashMap.put("phone", phone);
            BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext
                    , My_Appointment_Status, false
                    , RetrofitClient
                    .getInstance()
                    .getApiService()
                    .getMyAppointmentStatus(hashMap));
            baseApi.sendRequest();
        }
    }

    /**
     * 未登录首页
     */
    private void getNotLoggedLeaseMapListNet(boolean isloading) {
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext
                , NotLogged_Map_List, isloading
                , RetrofitClient
                .getInstance()
                .getApiService()
                .getNotLoggedLeaseMapListNet());
        baseApi.sendRequest();
    }

    /**
     * 登录首页
     */
    private void getLeaseMapListNet(boolean isloading) {
        // Returns without a request when logged out, so callers must use
        // getNotLoggedLeaseMapListNet in that case.
        if ("".equals(SPUtils.getInstance().getToken())) {
            return;
        }
        HashMap hashMap = BaseParameter.getHashMap();
        if (!TextUtils.isEmpty(feature)) {
            hashMap.put("feature", feature);
        }
        if (!TextUtils.isEmpty(mileage)) {
            hashMap.put("mileage", mileage);
        }
        if (!TextUtils.isEmpty(type)) {
            hashMap.put("type", type);
        }
        // App.locationLat of 0 is taken as "no fix yet". Only then is user_location left out;
        // otherwise it is sent as "lng,lat", e.g. 116.4 and 39.9 give "116.4,39.9". radius_grade
        // is "4" in both cases.
        if (App.locationLat == 0) {
            hashMap.put("radius_grade", "4");
        } else {
            hashMap.put("radius_grade", "4");
            lng = App.locationLng;
            lat = App.locationLat;
            hashMap.put("user_location", "" + lng + "," + lat);
        }
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext
                , Map_List, isloading
                , RetrofitClient
                .getInstance()
                .getApiService()
                .getLeaseMapListNet(hashMap));
        baseApi.sendRequest();
    }

    /**
     * 更新在线用户状态
     */
    private void updateVoiceTeamList() {
        // Uses Constants.getBaseMap rather than BaseParameter; the answer is read in onSuccess
        // without changing state.
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, UPDATE_TEAM_VOICE_LIST, false, RetrofitClient.getInstance().getApiService().updateVoiceTeamList(baseMap));
        baseApi.sendRequest();
    }

    /**
     * 获取域内用户token，如果有车队，会返回车队信息
     */
    public void getMyVoiceTeamStatus() {
        // The answer fills App's voice-team fields, subscribes or unsubscribes the team's MQTT
        // channel and then calls reVoice.
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, GET_MY_VOICE_TEAM_STATUS, false, RetrofitClient.getInstance().getApiService().getMyVoiceTeamStatus(baseMap));
        baseApi.sendRequestInDestroy();
    }

    //获取语音录制的配置信息
    private void getMyVoiceTeamConfigStatus() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, GET_MY_VOICE_TEAM_CONFIG_STATUS, false, RetrofitClient.getInstance().getApiService().getMyVoiceTeamConfigStatus(baseMap));
        baseApi.sendRequestInDestroy();
    }


    @SuppressLint("NotifyDataSetChanged")
    private void setDataView(myAppointmentStatusBean data) {
        // Stores the appointment fields the click handlers read, then shows the appointment card
        // or the banner.
        recoverVehicleType = data.getShare_type();
        mapid = data.getMap_id();
        mapname = data.getMap_name();
        state = data.getQueue_status();
        recoverVehicleId = data.getVehicle_id();
        recoverVehicleName = data.getVehicle_name();

        // A limit_word of "yes" marks a vehicle that needs a password; the flag goes to
        // ShareCarActivity.
        isNeedPassWord = "yes".equals(data.getLimit_word());

        // For "partner" only "free_remaining" changes the views; any other status leaves them as
        // they were.
        if ("partner".equals(recoverVehicleType)) {
            if ("free_remaining".equals(state)) {
                binding.cvAppointment.setVisibility(View.VISIBLE);
                binding.xbanner.setVisibility(View.GONE);
                binding.tvRecover.setVisibility(View.VISIBLE);
                binding.ivGo.setVisibility(View.VISIBLE);
                binding.tvState.setVisibility(View.GONE);
                binding.tv1.setVisibility(View.GONE);
                binding.tvMapName.setVisibility(View.GONE);
            }
        } else {
            // Set before the switch, so free_remaining then hides them again while the other
            // states keep them shown.
            binding.tvMapName.setVisibility(View.VISIBLE);
            binding.tvMapName.setText(data.getMap_name());
            binding.tv1.setVisibility(View.VISIBLE);
            // "free_remaining" shows the recover text and go button. "free_ready" shows the go
            // button with the route name. "waiting" and "waiting_unpaid" show the queue label
            // without the go button. "expired", "no_appointment" and any unknown status hide the
            // card and show the banner.
            switch (state) {
                case "free_remaining":
                    binding.cvAppointment.setVisibility(View.VISIBLE);
                    binding.xbanner.setVisibility(View.GONE);
                    binding.tvRecover.setVisibility(View.VISIBLE);
                    binding.ivGo.setVisibility(View.VISIBLE);
                    binding.tvState.setVisibility(View.GONE);
                    binding.tv1.setVisibility(View.GONE);
                    binding.tvMapName.setVisibility(View.GONE);
                    break;
                case "expired"://已过期
                    binding.cvAppointment.setVisibility(View.GONE);
                    binding.tvRecover.setVisibility(View.GONE);
                    binding.xbanner.setVisibility(View.VISIBLE);
                    break;
                case "no_appointment"://没有预约
                    binding.cvAppointment.setVisibility(View.GONE);
                    binding.xbanner.setVisibility(View.VISIBLE);
                    break;
                case "free_ready":
                    binding.cvAppointment.setVisibility(View.VISIBLE);
                    binding.xbanner.setVisibility(View.GONE);
                    binding.ivGo.setVisibility(View.VISIBLE);
                    binding.tvState.setVisibility(View.GONE);
                    binding.tvRecover.setVisibility(View.GONE);
                    binding.tv1.setVisibility(View.VISIBLE);
                    binding.tvMapName.setVisibility(View.VISIBLE);
                    break;
                case "waiting":
                case "waiting_unpaid"://排队中
                    binding.cvAppointment.setVisibility(View.VISIBLE);
                    binding.xbanner.setVisibility(View.GONE);
                    binding.ivGo.setVisibility(View.GONE);
                    binding.tvRecover.setVisibility(View.GONE);
                    binding.tvState.setVisibility(View.VISIBLE);
                    binding.tv1.setVisibility(View.VISIBLE);
                    binding.tvMapName.setVisibility(View.VISIBLE);
                    binding.tvState.setText("排队中");
                    break;
                default:
                    binding.cvAppointment.setVisibility(View.GONE);
                    binding.xbanner.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }


    private boolean isSendMqtt;
    private String QuestionUrl = "";

    /**
     * 根据车队状态连接或断开语音
     */
    public void reVoice(boolean b) {
        LogUtil.e("恢复连接" + b);
        MainActivity m = (MainActivity) getActivity();
        if (b) {
            if (m != null) {
                if (m.voiceService == null) {
                    m.startVoiceService(false);
                } else {
                    if (!m.voiceService.isInChannel()) {
                        m.getVoiceToken(App.channelId);
                    }
                }
            }
        } else {
            if (m != null) {
                if (m.voiceService != null) {
                    m.unBindVoiceService();
                }
            }
        }
    }

    @Override
    public void onSuccess(Object result, int tag) {
        // Each case casts result to the bean type its request returns, and a code of "1" marks
        // success.
        switch (tag) {
            case Map_List:
                MapListInfo bean = (MapListInfo) result;
                if ("1".equals(bean.getCode())) {
                    List<MapListInfo.MapsBean> list = bean.getMaps();
                    // Markers are rebuilt from the same list the adapter gets, so marker index i
                    // and row i refer to the same route.
                    setData(list);
                    mapListAdapter.setNewData(bean.getMaps());
                } else {
                    Toast.makeText(getActivity(), "服务器异常", Toast.LENGTH_SHORT).show();
                }
                break;
            case My_Appointment_Status:
                myAppointmentStatusBean bean2 = (myAppointmentStatusBean) result;
                if ("1".equals(bean2.getCode())) {
                    setDataView(bean2);
                }
                break;
            case NotLogged_Map_List:
                MapListInfo bean3 = (MapListInfo) result;
                if ("1".equals(bean3.getCode())) {
                    List<MapListInfo.MapsBean> list = bean3.getMaps();
                    setData(list);
                    mapListAdapter.setNewData(bean3.getMaps());
                } else {
                    Toast.makeText(getActivity(), "服务器开小差了", Toast.LENGTH_SHORT).show();
                }
                break;
            case EVENTS_LIST:
                EventsListBean bean4 = (EventsListBean) result;
                if ("1".equals(bean4.getCode())) {
                    // The banner list is rebuilt from scratch; only records whose status_show is
                    // "show" become banner items.
                    listone.clear();
                    for (EventsListBean.RecordsDTO info : bean4.getRecords()
                    ) {
                        if ("show".equals(info.getStatus_show())) {
                            bannerInfoBean bean6 = new bannerInfoBean();
                            bean6.setUrl(info.getBanner_img());
                            bean6.setH5_url(info.getH5_url());
                            bean6.setH5_link_url(info.getH5_link_url());
                            bean6.setLive_room_douyin_uri(info.getLive_room_douyin_uri());
                            bean6.setLive_room_kuaishou_uri(info.getLive_room_kuaishou_uri());
                            bean6.setLive_room_local_map_id(info.getLive_room_local_map_id());
                            bean6.setLive_interaction_url(info.getLive_interaction_url());
                            bean6.setWeixin_miniapp_url(info.getWeixin_miniapp_url());

                            bean6.setType(info.getType());
                            bean6.setTask_id(info.getTask_id());
                            bean6.setMatch_id(info.getMatch_id());
                            bean6.setTitle(info.getTitle());
                            listone.add(bean6);
                        }
                    }
                    // Hands the rebuilt list to the banner view; loadImage and the item click
                    // handler read these beans.
                    binding.XBxbanner.setBannerData(listone);
                }
                break;
            case LiveTaskStatus:
                LiveTaskSBean bean7 = (LiveTaskSBean) result;
                if ("1".equals(bean7.getCode())) {
                    if ("active".equals(bean7.getLive_status())) {
                    }
                }
                break;

            case TestAuth:
                TestAuthBean authBean = (TestAuthBean) result;
                if ("1".equals(authBean.getCode())) {
                    // App.isTestDrive is a global flag. The whole list is rebound so rows can
                    // reflect it.
                    App.isTestDrive = "have_access".equals(authBean.getTrial_auth());
                    mapListAdapter.notifyDataSetChanged();
                }
                break;
            case SvipDETIALS:
                svipDetialsBean bean5 = (svipDetialsBean) result;
                // "s2" and "s1" show their labels; any other grade hides the label. A missing data
                // object leaves the label unchanged.
                String svipGrade = "";
                if ("1".equals(bean5.getCode())) {
                    if (bean5.getData() != null) {
                        svipGrade = bean5.getData().getSvip_grade();
                        bottomSheetBinding.tvSvipGrade.setVisibility(View.VISIBLE);
                        if ("s2".equals(svipGrade)) {
                            bottomSheetBinding.tvSvipGrade.setText("S2会员");
                        } else if ("s1".equals(svipGrade)) {
                            bottomSheetBinding.tvSvipGrade.setText("S1会员");
                        } else {
                            bottomSheetBinding.tvSvipGrade.setVisibility(View.GONE);
                            bottomSheetBinding.tvSvipGrade.setText("S0会员");
                        }
                    }
                }
                break;
            case GET_H5_PAGE:
                H5PageEntity info2 = (H5PageEntity) result;
                if ("1".equals(info2.getCode())) {
                    QuestionUrl = info2.getPage_qa();
                    // webType 2 is set only by the tvTask tap. Resetting it to 0 keeps later
                    // fetches from opening the page again.
                    if (webType == 2) {
                        webType = 0;
                        startActivity(new Intent(getActivity(), WebHelpActivity.class).putExtra("title", "实暻学堂").putExtra("url", info2.getPage_qa()).putExtra("isUrl", true));
                    }
                }
                break;

            case GET_MY_VOICE_TEAM_STATUS:
                RtcAuthInfo info = (RtcAuthInfo) result;
                // Copies the RTC auth, leader role and team status into App. An "underway" team
                // also stores its ids and mic state and subscribes to its channel. Otherwise the
                // team fields are cleared and the channel is unsubscribed, before reVoice connects
                // or disconnects audio to match.
                if (info.getCode().equals("1")) {
                    App.setRtcAuthInfo(info);
                    App.isLeader = "leader".equals(info.getRole());
                    App.audioTeamStatus = "underway".equals(info.getAudio_team_status());
                    MainActivity m = (MainActivity) getActivity();
                    //判断是否有车队信息
                    if (App.audioTeamStatus) {
                        App.mLocalUserId = info.getTeam_uid();
                        App.channelId = info.getTeam_channel_id();
                        App.teamId = info.getTeam_id();
                        // A mic_enabled value of "disable" means the user starts muted.
                        App.isMute = info.getMic_enabled().equals("disable");
                        if (instanceMQTT != null)
                            instanceMQTT.subscribeVoiceTeam(info.getTeam_channel_id());
                    } else {
                        if (instanceMQTT != null)
                            instanceMQTT.unsubscribeVoiceTeam();
                        App.mLocalUserId = "";
                        App.channelId = "";
                        App.teamId = "";
                        App.isMute = false;
                    }
                    reVoice(App.audioTeamStatus);
                    //刷新声音弹窗UI
                    LiveEventBus.get("REFRESH_VOICE_DIALOG_VIEW").post(true);
                }
                // Runs whatever code the status answer carried.
                updateVoiceTeamList();
                break;
            case UPDATE_TEAM_VOICE_LIST:
                BaseInfo bean8 = (BaseInfo) result;
                if (bean8.getCode().equals("1")) {
                }
                break;
            case GET_MY_VOICE_TEAM_CONFIG_STATUS:
                VoiceConfig config = (VoiceConfig) result;
                if (config.getCode().equals("1")) {
                    App.setVoiceConfig(config);
                }
            default:
                break;
        }
    }


    @Override
    public void onError(String e, String errorCode, int tag) {
        // Errors from every tag are shown only as a toast; no view state is rolled back.
        toast(e);
    }

    /**
     * Set to 2 when the help page should open as soon as GET_H5_PAGE answers; 0 otherwise.
     */
    private int webType = 0;

    private BaseQuickAdapter<MapListInfo.MapsBean, BaseViewHolder> mapListAdapter;
    /**
     * Kept in a field so removeLiveEventBus can unregister the same instance it registered.
     */
    private Observer observerMqttInfo;

    /**
     * 语音车队相关事件
     */
    private void initEvent() {
        LiveEventBus.get("ON_BAN_MIC", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean info) {
                MainActivity m = (MainActivity) getActivity();
                if (m != null && m.voiceService != null) {
                    m.voiceService.banMic();
                }
            }
        });
        LiveEventBus.get("RE_VOICE_TEAM_STATE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String channel_id) {
                // Reconnects or disconnects audio to match the App.audioTeamStatus already stored;
                // the channel id in the event is not used.
                reVoice(App.audioTeamStatus);
            }
        });
        LiveEventBus.get("MQTT_subscribe", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String channel_id) {
                if (instanceMQTT != null)
                    instanceMQTT.subscribeVoiceTeam(channel_id);
            }
        });
        LiveEventBus.get("MQTT_unsubscribe", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String info) {
                if (instanceMQTT != null)
                    instanceMQTT.unsubscribeVoiceTeam();
            }
        });
        LiveEventBus.get("CREATE_VOICE_TEAM", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String info) {
                MainActivity m = (MainActivity) getActivity();
                if (m != null) {
                    if (m.voiceService != null) {
                        m.voiceService.createTeam();
                    } else {
                        // With no running service, creating a team starts it with true, where
                        // reVoice starts it with false.
                        m.startVoiceService(true);
                    }
                }
            }
        });
        LiveEventBus.get("JOIN_VOICE_TEAM", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String channelId) {
                MainActivity m = (MainActivity) getActivity();
                if (m != null) {
                    // Joining fetches a voice token for the given channel through MainActivity.
                    m.getVoiceToken(channelId);
                }
            }
        });
        LiveEventBus.get("EXIT_VOICE_TEAM", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String info) {
                MainActivity m = (MainActivity) getActivity();
                if (m != null) {
                    m.unBindVoiceService();
                }
            }
        });
        LiveEventBus.get("MUTE_AUDIO_VOICE_TEAM", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String info) {
                MainActivity m = (MainActivity) getActivity();
                if (m != null && m.voiceService != null) {
                    // The two mute keys call muteAudioAll with false and true respectively.
                    m.voiceService.muteAudioAll(false);
                }
            }
        });
        LiveEventBus.get("NO_MUTE_AUDIO__VOICE_TEAM", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String info) {
                MainActivity m = (MainActivity) getActivity();
                if (m != null && m.voiceService != null) {
                    m.voiceService.muteAudioAll(true);
                }
            }
        });
    }

    private void initLiveEventBus() {
        // Another screen can ask for a refresh; when logged in the appointment status is refreshed
        // along with the route list.
        LiveEventBus.get("refresh_map_list", String.class).observe(this, s -> {
            if ("".equals(SPUtils.getInstance().getToken())) {
                getNotLoggedLeaseMapListNet(false);
            } else {
                getLeaseMapListNet(false);
                getMyAppointmentStatusNet();
            }
        });

        // Each message is "<topic>_topic_message<JSON>". For example
        // "realfly/app/public_topic_message{...}" gives topic "realfly/app/public" and the JSON
        // part is parsed into MQTTInfo.
        observerMqttInfo = (Observer<String>) s -> {
            String[] stringArry = s.split("_topic_message");
            String topic = stringArry[0];
            MQTTInfo message = JSON.parseObject(stringArry[1], MQTTInfo.class);

            // Topic names are rebuilt on every message from the current phone and App.channelId,
            // so they follow login and team changes.
            final String topicCommon = "realfly/app/" + phone + "/common";
            final String TEAM_AUDIO = "realfly/app/" + phone + "/team_audio";
            final String TEAM_AUDIO2 = "realfly/app/" + App.channelId + "/team_audio";
            if (topic.equals(topicCommon)) {
                //判断队列的变化
                String cmd = message.getCmd();
                String parameter = message.getStatus();
                // "ready" and "expired" both refresh the appointment card; other statuses are
                // ignored.
                if (cmd.equals("queue_information")) {
                    if (isSendMqtt) {
                        if (parameter.equals("ready")) {
                            getMyAppointmentStatusNet();//队列状态刷新
                        } else if (parameter.equals("expired")) {
                            getMyAppointmentStatusNet();//队列状态刷新
                        }
                    }
                }

            } else if (topic.equals("realfly/app/public")) {
                // The public (logged-in) and anonymous topics are handled alike: a non-empty
                // pushed list replaces the markers and rows, while an empty or missing list keeps
                // the current ones.
                if ("map_list_update".equals(message.getCmd())) {
                    if (isSendMqtt) {
                        List<MapListInfo.MapsBean> list = message.getMap_list();
                        if (list != null && list.size() > 0) {
                            LogUtil.e("更新了首页列表");
                            setData(list);
                            mapListAdapter.setNewData(list);
                        }
                    }
                }

            } else if (topic.equals("realfly/app/anonymous")) {
                if ("map_list_update".equals(message.getCmd())) {
                    if (isSendMqtt) {
                        List<MapListInfo.MapsBean> list = message.getMap_list();
                        if (list != null && list.size() > 0) {
                            LogUtil.e("更新了首页列表");
                            setData(list);
                            mapListAdapter.setNewData(list);
                        }
                    }
                }

            } else if (topic.equals(TEAM_AUDIO2)) {
                //车队更新变化
                if (message.getCmd().equals("team_member_update")) {
                    // The team's member list is stored globally, and the dialog reads it after the
                    // refresh event.
                    App.setVoiceTeamlist(message.getMembers());
                    LogUtil.e("发送 车队成员列表");
                    LiveEventBus.get("REFRESH_VOICE_TEAM_LIST").post("");
                }

            } else if (topic.equals("realfly/app/all/team_audio")) {
                if (message.getCmd().equals("team_list")) {
                    LogUtil.e("发送 车队列表");
                    // The list of all teams is stored in App before the refresh event is posted.
                    App.setVoiceTeamAlllist(message.getTeams());
                    LiveEventBus.get("REFRESH_VOICE_TEAM_LIST_ALL").post("");
                }

            } else if (topic.equals(TEAM_AUDIO)) {
                //车队mqtt信息处理
                String cmd = message.getCmd();
                String phone2 = message.getPhone();
                LogUtil.e("收到 禁麦相关：" + TEAM_AUDIO);
                // Mic commands reach the whole topic but only change state when the message's
                // phone is this user's; banMic is then called so the service applies App.isMute.
                if (cmd.equals("mic_disable") || cmd.equals("mic_enable")) {
                    if (phone.equals(phone2)) {
                        App.isMute = cmd.equals("mic_disable");
                        if (!App.isMute)
                            toast("禁言已解除");
                        MainActivity m = (MainActivity) getActivity();
                        if (m != null) {
                            if (m.voiceService != null) {
                                m.voiceService.banMic();
                            }
                        }
                    }
                } else if (cmd.equals("team_status_update")) {//解散车队
                    // A team status update is treated as the team being dissolved, and the voice
                    // service is unbound.
                    toast("小队已解散");
                    //退出车队
                    MainActivity m = (MainActivity) getActivity();
                    if (m != null) {
                        if (m.voiceService != null) {
                            m.unBindVoiceService();
                        }
                    }
                } else if (cmd.equals("team_set_leader")) {
                    toast("您已成为队长");
                    String phone3 = message.getPhone();
                    // The toast is shown on every team_set_leader message; the dialog refresh is
                    // posted only when the named phone is this user's.
                    if (phone.equals(phone3)) {
                        LiveEventBus.get("REFRESH_VOICE_DIALOG").post(true);
                    }
                }

            }
        };
        // observeForever keeps receiving while the fragment is stopped, which is why some branches
        // check isSendMqtt.
        LiveEventBus.get("mqtt_info", String.class).observeForever(observerMqttInfo);
    }

    private void removeLiveEventBus() {
        // Unregisters the forever observer added in initLiveEventBus; the field is cleared
        // afterwards.
        LiveEventBus.get("mqtt_info", String.class).removeObserver(observerMqttInfo);
        observerMqttInfo = null;
    }

    //首页线路配置列表
    private void setData(List<MapListInfo.MapsBean> response) {
        // Before the map is ready nothing changes here, although the caller still updates the
        // adapter.
        if (hMap == null) return;
        hMap.clear();
        listOptions.clear();
        // An empty or missing list shows a toast after the map has been cleared.
        if (response == null || response.size() < 1) {
            Toast.makeText(getActivity(), "抱歉，没有找到相关线路~", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<Marker> allmarker = new ArrayList<>();
        for (int i = 0; i < response.size(); i++) {
            // Rows are skipped while the fragment is detached, because inflation and resources
            // need the activity.
            if (getActivity() == null) continue;
            MapListInfo.MapsBean datas = response.get(i);
            // The label is inflated fresh for each route into the shared view fields, then drawn
            // into a bitmap.
            view = LayoutInflater.from(getActivity()).inflate(R.layout.map_item, null);
            tvName = view.findViewById(R.id.tvName);
            tvTime = view.findViewById(R.id.tvTime);
            tvName.setText(datas.getMap_title());
            String statusText;
            // "open" gives green text with the hours, e.g. "营业中(09:00-18:00)"; any other status
            // gives gray "未营业".
            if ("open".equals(datas.getBusiness_status())) {
                statusText = "营业中(" + datas.getBusiness_time_begin() + "-" + datas.getBusiness_time_end() + ")";
                tvTime.setTextColor(getResources().getColor(R.color.green_06b6c9));
                tvTime.setText(statusText);
            } else {
                tvTime.setTextColor(getResources().getColor(R.color.gray_666));
                statusText = "未营业";
                tvTime.setText(statusText);
            }
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            // The view is never attached to a window, so it is measured with the screen size as
            // UNSPECIFIED and laid out here. Without a layout its width and height are 0, and
            // Bitmap.createBitmap throws for a zero size.
            layoutView(view, width, height);

            Bitmap bitmap = loadBitmapFromView(view);
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            if (datas.getMap_fence_center() != null) {
                List<Double> coordinates = datas.getMap_fence_center().getCoordinates();
                // Index 1 is passed first and index 0 second to GMapUtils.wgs2GCJ, whose result
                // gives latitude at [0] and longitude at [1]. Fewer than two values leave the row
                // without a marker.
                if (coordinates.size() >= 2) {
                    double[] gps = GMapUtils.wgs2GCJ(coordinates.get(1), coordinates.get(0));
                    LatLng latLng = new LatLng(gps[0], gps[1]);
                    // Anchor 0.5/0.5 centres the label bitmap on the point. The snippet carries
                    // map_id as a string, which the marker click passes on as "map_id".
                    MarkerOptions markerOptions = new MarkerOptions()
                            .icon(bitmapDescriptor)
                            .position(latLng)
                            .anchorMarker(0.5f, 0.5f)
                            .title(datas.getMap_title())
                            .snippet("" + datas.getMap_id())
                            .draggable(false);
                    listOptions.add(markerOptions);
                    allmarker.add(hMap.addMarker(markerOptions));
                }
            }
            // Rows without a marker keep a null entry so indices match adapter positions.
            while (allmarker.size() <= i) allmarker.add(null);
        }
        // allmarkers is replaced only when at least one row was processed.
        if (allmarker.size() > 0) {
            allmarkers.clear();
            allmarkers.addAll(allmarker);
            // Recentres only when the stored first-row index still fits the new list, or is 0.
            if (NowFirstPosition > 0) {
                if (allmarker.size() > NowFirstPosition) {
                    setMapCenter(isTop);
                }
            } else {
                setMapCenter(isTop);
            }
        }
    }

    /**
     * Moves the marker to a point 35dp above it on screen and back. The interpolator gives 0 at 0,
     * 0.375 at 0.25 and 0.5 at 0.5, then about 0.067 at 0.75 and 0 at 1. The marker therefore
     * rises about half of the 35dp and returns to where it started over 800ms.
     */
    private void animation(final Marker marker) {
        if (marker != null) {
            LatLng nowLatLng = marker.getPosition();
            // Marker clicks only occur after onMapReady, so hMap is set here.
            Point p = hMap.getProjection().toScreenLocation(nowLatLng);
            p.y -= StringUtil.dip2px(35f, getActivity());
            LatLng target = hMap.getProjection().fromScreenLocation(p);
            final Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(800);
            marker.setAnimation(animation);
            marker.startAnimation();
        }
    }

    /**
     * Reused for each route's label by setData; no other method reads them.
     */
    View view;
    TextView tvName, tvTime;

    /**
     * Login prompt used by the menu entries that need a login; the confirm button opens the login
     * screen and the cancel listener is empty.
     */
    private void loginTips() {
        DialogUtil util = new DialogUtil(mContext, 0);
        util.setTitle("提示");
        util.setMessage("登录账号, 查看更多精彩内容");
        util.setTwoConfirmBtn("去登陆", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, DouYinLoginActivity.class));
            }
        });
        util.setTwoCancelBtn("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        util.show();
    }


    private HuaweiMap hMap;

    @Override
    public void onMapReady(HuaweiMap huaweiMap) {
        LogUtil.d("HomeFragment onMapReady: ");
        hMap = huaweiMap;
        huaweiMap.setMapType(HuaweiMap.MAP_TYPE_NORMAL);
        hMap.setMyLocationEnabled(false);//设置是否显示我的位置
        hMap.getUiSettings().setGestureScaleByMapCenter(true); // 手势、双指及双击缩放地图时以屏幕的中心点为缩放中心
        hMap.getUiSettings().setLogoPosition(Gravity.TOP | Gravity.START);//设置logo位置
        // Logo padding is given in pixels as left, top, right, bottom.
        huaweiMap.getUiSettings().setLogoPadding(35, 83, 0, 0);
        //Marker点击事件
        hMap.setOnMarkerClickListener(new HuaweiMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                //大头针动画
                animation(marker);
                //大头针点击事件
                if (!DateUtil.isFastClick()) {
                    if ("".equals(SPUtils.getInstance().getToken())) {
                        startActivity(new Intent(getActivity(), NotLoggedInLineActivity.class).putExtra("map_id", marker.getSnippet()));
                    } else {
                        startActivity(new Intent(getActivity(), LineActivity.class).putExtra("map_id", marker.getSnippet()));
                    }
                }
                // Returning true marks the tap as handled, so the map does not apply its default
                // marker-click behaviour.
                return true;
            }
        });
    }

    /**
     * The view must already be laid out (see layoutView); its measured width and height set the
     * bitmap size.
     */
    private Bitmap loadBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        //使用Bitmap构造画布。
        Canvas canvas = new Canvas(bitmap);

        canvas.drawColor(Color.TRANSPARENT);//空白区域不是黑色背景
        //调用View的Dispatch函数把View绘制到Canvas上。
        view.draw(canvas);

        return bitmap;

    }

    /**
     * Measuring with UNSPECIFIED lets the label take its wrap size; layout at the origin then
     * gives getWidth and getHeight those values.
     */
    private void layoutView(View v, int width, int height) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED);
        v.measure(widthSpec, heightSpec);

        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }


    /**
     * Banner items shown by XBxbanner, cleared and refilled on each EVENTS_LIST answer.
     */
    private List<BaseBannerInfo> listone = new ArrayList();


}
