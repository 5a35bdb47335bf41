/*
 * Drives the self-drive route screen. A menu request first supplies the route's map id. With that
 * id the screen loads route details, billing plans, tickets, short-term cards and the vehicle
 * list, and it keeps queue status current through pull-to-refresh, LiveEventBus events and MQTT
 * messages. Every request goes through BaseApi with an integer tag, and most responses arrive in
 * onSuccess, which dispatches on that tag. As a result, user actions become chains of requests:
 * deposit check, queue check or appointment, start drive, car info, and finally a drive screen.
 * WeChat and Alipay results for fixed plans either re-query the queued appointment held in snnn or
 * cancel it.
 */
package com.wd.shijingcarshared.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.bean.GradeInfo;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.bean.LeaseMapEventInfo;
import com.wd.shijingcarshared.bean.LineDesInfo;
import com.wd.shijingcarshared.bean.MenuDetialBean;
import com.wd.shijingcarshared.bean.PayInfo;
import com.wd.shijingcarshared.bean.PayResult;
import com.wd.shijingcarshared.bean.appointmentStatusBean;
import com.wd.shijingcarshared.bean.depositBalanceDetailsBean;
import com.wd.shijingcarshared.bean.driveticketListBean;
import com.wd.shijingcarshared.bean.lineMapBean;
import com.wd.shijingcarshared.bean.lineVehiclesBean;
import com.wd.shijingcarshared.bean.myAppointmentStatusBean;
import com.wd.shijingcarshared.bean.myappointBean;
import com.wd.shijingcarshared.bean.myshortCarBean;
import com.wd.shijingcarshared.bean.startDriveBean;
import com.wd.shijingcarshared.databinding.ActivityOwndriveBinding;
import com.wd.shijingcarshared.dialog.DriveConditionsDialog;
import com.wd.shijingcarshared.dialog.LeaseGemaDialog;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.media.mqtt.MQTTUtils;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.tools.DriveTool;
import com.wd.shijingcarshared.ui.drive.DriveActivity;
import com.wd.shijingcarshared.ui.drive.DriveAnimalActivity;
import com.wd.shijingcarshared.ui.drive.DriveCompleteActivity;
import com.wd.shijingcarshared.ui.drive.DriveDumperActivity;
import com.wd.shijingcarshared.ui.drive.DriveExcavatorActivity;
import com.wd.shijingcarshared.ui.drive.DriveFishingActivity;
import com.wd.shijingcarshared.ui.drive.DriveFlyActivity;
import com.wd.shijingcarshared.ui.drive.DriveLoaderActivity;
import com.wd.shijingcarshared.ui.drive.DriveRobotDogActivity;
import com.wd.shijingcarshared.ui.drive.DriveTankActivity;
import com.wd.shijingcarshared.ui.drive.DriveTankCompleteActivity;
import com.wd.shijingcarshared.ui.drive.OnlookersActivity;
import com.wd.shijingcarshared.ui.drive.OnlookersFishingActivity;
import com.wd.shijingcarshared.ui.drive.OnlookersTankActivity;
import com.wd.shijingcarshared.ui.my.DepositRechargeActivity;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.ui.my.WebOnlineServiceActivity;
import com.wd.shijingcarshared.ui.my.drivelicense.DriveSchoolActivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.ChoosePayTypePopupwindow;
import com.wd.shijingcarshared.widget.CountDown;
import com.wd.shijingcarshared.widget.DialogEmptyView;
import com.wd.shijingcarshared.widget.LinePeoPleTipsPopupwindow;
import com.wd.shijingcarshared.widget.OwnWaitingDrivePopupWindow;
import com.wd.shijingcarshared.widget.SelectPayPopupwindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own HttpOnNextListener, so every BaseApi built with `this` reports back through
 * onSuccess/onError below; getPayFixed is the exception and uses its own anonymous listener.
 */
public class OwnDriveActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * Request tags handed to BaseApi and switched on in onSuccess and onError. The values must
     * stay distinct from each other, because a duplicate would send one response into another case
     * and its cast to the wrong bean type.
     */
    private static final int Despoit_Detials = 7;
    private static final int Car_Control_Info = 5;
    private static final int Get_Grade = 6;
    private static final int H5 = 12;
    private static final int Looker_Car = 11;
    private static final int My_Appointment_Status = 9;
    private static final int Appointment_Status = 1;
    private static final int Start_Drive = 10;
    private static final int Appoint_Ready = 4;
    private static final int Line_Vehicles = 3;
    private static final int Line_Map = 2;
    private static final int Line_Des = 8;
    private static final int TestAuth = 13;
    private static final int MyCard = 17;
    private static final int TICKET_LIST = 16;
    private static final int MyAppointmentStatus2 = 15;
    private static final int CancelAppoint = 14;
    private static final int Pay_Fixed = 19;
    /**
     * LiveEventBus observer for WeChat payment results. It is created in event(), registered with
     * observeForever, and removed and nulled in onDestroy.
     */
    private Observer Wx_PAY_OB;
    ActivityOwndriveBinding binding;
    private String phone = "";
    /**
     * Latest personal queue record from the MyAppointmentStatus2 response; showWaitPopWindow hands
     * it to the waiting popup and it can still be null there.
     */
    private myAppointmentStatusBean myAppointInfo;
    /**
     * Last route status response, kept so upVehicleList can decide whether an empty vehicle list
     * should hide the start button.
     */
    private appointmentStatusBean statusinfos;
    /**
     * Billing-plan data from the Line_Map response; the start button refuses to open the payment
     * chooser while this is null.
     */
    lineMapBean mapinfosnow;
    private String state = "";
    private String gbc;
    private String gbcName;
    private String title = "";
    private String avatar;
    private String nickName;
    private String level;
    /**
     * Shared MQTTUtils instance, initialised once in initMQTT and used by the heartbeat task and
     * the TestAuth handler to send heartbeats for the current map id.
     */
    private MQTTUtils instanceMQTT;
    /**
     * Gates the periodic MQTT heartbeat: onStart sets it true and onStop sets it false, so
     * heartbeats are only sent while the screen is started.
     */
    private boolean isSendMqtt;
    /**
     * Handle of the 30-second heartbeat task scheduled in initMQTT, cancelled in onDestroy.
     */
    private ScheduledFuture scheduledFuture;
    /**
     * True once the countdown has delivered a tick and false after it finishes; refresLineDate
     * uses it to decide whether a fresh countdown must be started.
     */
    private boolean isCountDown;
    private CountDown countDown;
    private Observer observerMqttInfo;
    /**
     * Start-button mode, holding GO_DRIVE, WAITING or OVER as set by refresLineDate; it stays 0
     * until the first status response arrives, and the click handler then just asks for a refresh.
     */
    private int isCancel = 0;
    IWXAPI msgApi;
    private int downY;
    private int downX;
    private LinePeoPleTipsPopupwindow linePeoPleTipsPopupwindow;
    private OwnWaitingDrivePopupWindow waitPopwindow;
    /**
     * Values stored in isCancel; the start-button click handler branches on them.
     */
    private final int GO_DRIVE = 1;
    private final int WAITING = 2;
    private final int OVER = 3;
    private String OnlineServiceUrl = "";
    /**
     * Default confirmation text for ending a drive; each status response replaces it with the
     * server-supplied dialog text.
     */
    private String overTips = "结束后本次驾驶完成,\n确定是否结束驾驶？";
    private BaseQuickAdapter<lineVehiclesBean.ListDTO, BaseViewHolder> myLineVehicleListAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Seconds left on the running countdown, last written by the tick callback; refresLineDate
     * compares it with the server value to avoid needless restarts.
     */
    long timee = 0;
    private String plan_h5_explain = "";
    ChoosePayTypePopupwindow choosePayTypePopupwindow;
    DialogEmptyView emptyView;
    /**
     * Id of the vehicle the user last tapped in the list, used by the start-drive, car-info and
     * onlooker requests.
     */
    private String vehicleId = "";
    /**
     * Remaining drive time passed to the drive screen; it is only overwritten by Start_Drive
     * responses for the listed charging types, so otherwise it keeps its previous value.
     */
    private String remaining_driving_time = "";
    private String drive_charging_type = "";
    private String charging_type = "";
    private String plan_id = "";
    /**
     * Serials of the drive ticket and short-term card picked in the payment chooser, sent by both
     * the deposit request and the appointment request.
     */
    private String chooseSn = "";
    private String chooseShortCradSn = "";
    /**
     * Price of the chosen time plan; for plan_fixed the deposit handler compares it with the
     * user's balance.
     */
    private String valuenow = "";
    /**
     * Deposit and points thresholds of an adventure-area vehicle; -1 means no numeric value has
     * been parsed yet.
     */
    private int area_deposit = -1;
    private int area_points = -1;
    /**
     * Set while the activity is paused so the LiveEventBus refresh events do not trigger requests
     * in the background; onResume refreshes everything anyway.
     */
    private boolean isPause = false;
    /**
     * Passed to the drive screen as need_try_car; set true for the free_ready queue status and
     * false for free_remaining.
     */
    private boolean isNeedTryCar = false;
    /**
     * isAdventure is forwarded to the drive screen. isAreaDeposit selects which branch the
     * Despoit_Detials handler takes: the adventure-area threshold checks or the billing-plan
     * balance checks.
     */
    boolean isAdventure = false;
    boolean isAreaDeposit = false;

    /**
     * Read when the Appointment_Status response arrives to decide whether the vehicle list is also
     * reloaded; a newer refreshStates call before that response overwrites it.
     */
    boolean needRefeVehicle = true;
    /**
     * Ticket and short-term card lists given to the payment chooser when it is built; later loads
     * are pushed into an open chooser, and a failed load sets the list to null.
     */
    List<driveticketListBean.DataDTO> listTicket;
    List<myshortCarBean.FuncardListDTO> shortCardList;
    /**
     * Route user count from the status response, shown in the floating tips popup while the people
     * icon is held.
     */
    private String linePeopleNum = "";
    private DriveConditionsDialog driveConditionsDialog;

    /**
     * WeChat payment handshake state. getPayFixed sets 0 just before opening WeChat. A result
     * arriving at 0 becomes 1 (success) or 2 (failure), so the next onResume re-queries or
     * cancels. onResume sets 3 when nothing is pending, and a result arriving at 3 resets it to 0.
     */
    int WX_TYPE = 0;

    /**
     * Route map id sent with almost every request; it stays empty until the TestAuth (menu)
     * response supplies it.
     */
    private String mapId = "";
    private String mapName = "";

    @Override
    public View initContentView() {
        // Inflates the view binding; every other method reaches its views through binding, so this
        // must run before initListener and initData touch them.
        binding = ActivityOwndriveBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(view -> finish());

        // Opens customer service from the cached URL when it is known. Otherwise it requests the
        // H5 page data, and the H5 handler in onSuccess caches the URL and opens the page itself.
        binding.onlineService.setOnClickListener(view -> {
            if (!DateUtil.isGetH5Click()) {
                if (!TextUtils.isEmpty(OnlineServiceUrl)) {
                    startActivity(new Intent(mContext, WebOnlineServiceActivity.class)
                            .putExtra("title", "在线客服")
                            .putExtra("url", OnlineServiceUrl)
                            .putExtra("isUrl", true));
                } else {
                    getWebUrl();
                }
            }
        });
        // Feeds each app-bar scroll offset to scrolltitle so the title bar background fades in as
        // the header collapses.
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                scrolltitle(appBarLayout, verticalOffset);
            }
        });

        //线路刷新
        binding.refreshLine.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // An empty stored token means no logged-in user. Every branch that does not start
                // a request ends the spinner itself; refreshStates relies on the status and
                // vehicle handlers, or onError, to end it.
                if (!"".equals(SPUtils.getInstance().getToken())) {
                    if (!DateUtil.isLastLine()) {
                        refreshStates(true);
                    } else {
                        binding.refreshLine.finishRefresh();
                    }
                } else {
                    toast("用户未登录");
                    binding.refreshLine.finishRefresh();
                }
            }
        });

        // Start button: the action depends on isCancel, which the latest route status set.
        binding.startDrive.setOnClickListener(view -> {

            // Repeated taps inside the DateUtil.isFastClick window are ignored, so one tap cannot
            // fire duplicate chains.
            if (DateUtil.isFastClick()) {
                return;
            }
            if (isCancel == 1) {
                // Without plan data the chooser cannot be built, so the plan request is fired and
                // the user has to tap again once it has loaded.
                if (mapinfosnow != null) {
                    popChooseType(mapinfosnow);
                } else {
                    toast("套餐信息获取失败,请刷新后重试");
                    getLineMap();
                }
            } else if (isCancel == 2) {
                // The popup is shown immediately with whatever queue record is cached; when none
                // is cached, a fetch is fired, and its MyAppointmentStatus2 handler updates the
                // popup once the response arrives.
                if (myAppointInfo == null) {
                    getMyAppointmentStatusNet2(true);
                }
                showWaitPopWindow();
            } else if (isCancel == 3) {
                // In OVER mode the button ends the drive, after the user confirms the
                // server-supplied overTips text.
                showDialogCancel("提示", overTips, "结束驾驶");
            } else {
                toast("请刷新重试");
            }
        });

        ///////////////////////////////////////////////////////////////////////////
        // 人数悬浮
        ///////////////////////////////////////////////////////////////////////////
        binding.ivPeopleNumTips.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // The tips popup is shown on ACTION_DOWN and dismissed on any other action,
                // including ACTION_MOVE, so it stays up only while the finger rests still on the
                // icon.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();//event.getRawX和event.getRawY是获取触摸事件触摸位置的原始X坐标和原始Y坐标
                    if (linePeoPleTipsPopupwindow == null) {
                        // Created once and then reused; setNum refreshes the count on every press
                        // because linePeopleNum changes with each status response.
                        linePeoPleTipsPopupwindow = new LinePeoPleTipsPopupwindow(mContext, linePeopleNum);
                    }
                    //设置数据
                    linePeoPleTipsPopupwindow.setNum(linePeopleNum);
                    int[] location = new int[2];
                    View contentView = linePeoPleTipsPopupwindow.getContentView();
                    // Measuring with 0, 0 (UNSPECIFIED in both directions) gives the popup's
                    // natural size before it is shown, which the position maths needs.
                    contentView.measure(0, 0);
                    int popupHeight = contentView.getMeasuredHeight();
                    int popupWidth = contentView.getMeasuredWidth();
                    // The popup's bottom edge sits at the finger and its right edge sits 80 px
                    // right of it. For example, touch (500, 1000) with a 300×200 popup gives x =
                    // 500 − 220 = 280 and y = 1000 − 200 = 800.
                    location[1] = downY - popupHeight;
                    location[0] = downX - (popupWidth - 80);

                    linePeoPleTipsPopupwindow.showAtLocation(binding.ivPeopleNumTips, Gravity.TOP | Gravity.START, location[0], location[1]);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (linePeoPleTipsPopupwindow != null && linePeoPleTipsPopupwindow.isShowing()) {
                        linePeoPleTipsPopupwindow.dismiss();
                    }
                } else {
                    if (linePeoPleTipsPopupwindow != null && linePeoPleTipsPopupwindow.isShowing()) {
                        linePeoPleTipsPopupwindow.dismiss();
                    }
                }
                // Returning false leaves the event to the view's own touch handling instead of
                // consuming it here.
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // Placeholder title; the Line_Map response replaces it with the route name.
        binding.lineTitle.setText("自驾游线路");
        phone = SPUtils.getInstance().getPhone();
        emptyView = new DialogEmptyView(mContext);
        layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerViewOnlineCar.setLayoutManager(layoutManager);
        // List taps arrive with a tag. "go" starts the drive chain for that vehicle and the
        // onlooker tag starts the watch request; any other tag is ignored.
        myLineVehicleListAdapter = AdapterUtil.getOwnDriveMaptCarAdapter(new AdapterUtil.MapCarCallback() {
            @Override
            public void itemClick(LeaseMapEventInfo info) {
                if (info.getTag().equals("go")) {
                    vehicleId = info.getId();
                    //是否需要请求后台信息，抢车，然后根据申请结果判断下一步
                    if (!DateUtil.isLastDrivestart()) {
                        if (info.getVehicle_map_area() != null) {
                            // Adventure-area vehicles must first pass a deposit or points check.
                            // The deposit is parsed as a double and truncated, so "50.8" becomes
                            // 50. A non-numeric value leaves the previous threshold in place,
                            // which is -1 on first use.
                            if ("adventure".equals(info.getVehicle_map_area())) {
                                if (StringUtil.isNumericDouble(info.getVehicle_map_area_deposit())) {
                                    area_deposit = (int) Double.parseDouble(info.getVehicle_map_area_deposit());
                                }
                                if (StringUtil.isNumeric(info.getVehicle_map_area_points())) {
                                    area_points = Integer.parseInt(info.getVehicle_map_area_points());
                                }
                                isAdventure = true;
                                isAreaDeposit = true;
                                // The deposit request runs with isAreaDeposit true, so its handler
                                // compares against area_deposit and area_points before going on to
                                // the queue check; plan_freedom sends no plan id.
                                getDespoitDetials("plan_freedom", "");
                            } else {
                                isAdventure = false;
                                // Ordinary vehicles skip the deposit check and go straight to the
                                // personal queue status, whose handler decides whether to start
                                // driving.
                                getMyAppointmentStatusNet();
                            }
                        } else {
                            isAdventure = false;
                            getMyAppointmentStatusNet();
                        }
                    }
                } else if (info.getTag().equals("围观")) {
                    // Stores the driver's profile fields for the Looker_Car handler, which
                    // forwards them to the onlooker screen.
                    avatar = info.getAvatar();
                    nickName = info.getNickName();
                    level = info.getLevel();
                    gbc = info.getGbc();
                    gbcName = info.getGbcName();
                    vehicleId = info.getId();
                    if (!DateUtil.isLastDrivestart()) {
                        getOnLookerNet(vehicleId);
                    }
                }
            }
        });
        binding.recyclerViewOnlineCar.setAdapter(myLineVehicleListAdapter);
        // The empty view's image and text are filled in later by the Line_Des response, depending
        // on whether the route is open.
        myLineVehicleListAdapter.setEmptyView(emptyView);

        //注册appid
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(Constants.WX_ID);

        // The pay popup is opened from the waiting popup's nextPayClick, which sets payplan_id
        // first, so this callback pays for the appointment just chosen.
        payDialog = new SelectPayPopupwindow(this, new SelectPayPopupwindow.PayCallBack() {
            @Override
            public void pay(String type) {
                getPayFixed(payplan_id, type);
            }
        });
        // Without a token, mapId stays empty, and getAppointmentStatus and getTicket then return
        // without sending anything.
        if (!"".equals(SPUtils.getInstance().getToken())) {
            getMenuDetialsNet();
        }

        // initMQTT runs while mapId is still empty, so the heartbeat starts without a route; the
        // TestAuth handler sets the map id on the MQTT instance once it is known.
        initEvent();
        initMQTT();
        event();

    }

    /**
     * Requests a payment order for a fixed plan and hands it to WeChat or Alipay. Its own listener
     * handles the reply, so the Pay_Fixed tag never reaches the activity's onSuccess.
     */
    private void getPayFixed(String planid, String types) {
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", phone);
        map.put("plan_id", planid);
        map.put("type", types);
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int tag) {
                PayInfo payInfo = (PayInfo) o;
                if ("1".equals(payInfo.getCode())) {
                    // Analytics events are only sent when App.isInItUM says the analytics SDK was
                    // initialised.
                    if (App.isInItUM) {
                        Map<String, Object> mapum = new HashMap<>();
                        mapum.put("topup_start_type", "fixed");
                        MobclickAgent.onEventObject(App.getInstance(), "topup_start", mapum);
                    }
                    if ("wechat".equals(types)) {
                        if (msgApi.isWXAppInstalled()) {
                            if (payInfo.getData_wechat() != null) {
                                // WX_TYPE is reset to 0 right before WeChat opens, marking a
                                // payment as launched so the result observer and onResume can tell
                                // who reacts first.
                                WX_TYPE = 0;
                                Constants.wxPay(payInfo.getData_wechat(), msgApi);
                            } else toast("请求异常,请重试");
                        } else {
                            toast("请安装微信");
                        }
                    } else if ("alipay".equals(types)) {
                        if (!TextUtils.isEmpty(payInfo.getData_alipay())) {
                            getAlipay(payInfo.getData_alipay());
                        } else toast("请求异常,请重试");
                    }
                } else toast("请稍后重试");
            }

            @Override
            public void onError(String errorMsg, String errorCode, int tag) {
                toast(errorMsg);
            }
        }, mContext, Pay_Fixed, true, RetrofitClient.getInstance().getApiService().getPayFixedNet(map)).sendRequest();
    }

    /**
     * Uses observeForever instead of a lifecycle-bound observe because the WeChat result can
     * arrive while this screen is stopped behind the WeChat app; that is why onDestroy must remove
     * it.
     */
    private void event() {
        Wx_PAY_OB = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Logger.e("sjapp", "==微信==" + s);
                // "0" is handled as success and "-1"/"-2" as failure or cancel; other codes are
                // only logged.
                switch (s) {
                    case "0":
                        if (App.isInItUM) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("topup_complete_type", "fixed");
                            MobclickAgent.onEventObject(App.getInstance(), "topup_complete", map);
                        }
                        // A success at 0 is parked as 1, so the next onResume re-queries as well;
                        // a success at 3 (already resumed) returns the state to 0.
                        if (WX_TYPE == 0) {
                            WX_TYPE = 1;
                        } else if (WX_TYPE == 3) {
                            WX_TYPE = 0;
                        }
                        // Re-fetches the personal queue record with a loading indicator so the
                        // waiting popup reflects the completed payment.
                        getMyAppointmentStatusNet2(true);
                        break;
                    case "-1":
                    case "-2":
                        // A failure or cancel that arrives before resume is parked as 2, so
                        // onResume cancels the appointment held in snnn. Otherwise the
                        // appointment is cancelled here when snnn is set.
                        if (WX_TYPE == 0) {
                            WX_TYPE = 2;
                        } else if (WX_TYPE == 3) {
                            WX_TYPE = 0;
                        }
                        if (WX_TYPE != 2 && snnn != null && !snnn.equals("")) {
                            getCancelAppointmentNet(snnn);
                        }
                        break;
                }
            }
        };
        LiveEventBus
                .get("wx_pay", String.class)
                .observeForever(Wx_PAY_OB);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread; the result map
     * goes back to the main thread through mHandler.
     */
    private void getAlipay(String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OwnDriveActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        //必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Message code the Alipay thread uses so mHandler can recognise its result.
     */
    private final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Wraps the raw result map from PayTask so the status code can be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (App.isInItUM) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("topup_complete_type", "fixed");
                            MobclickAgent.onEventObject(App.getInstance(), "topup_complete", map);
                        }
                        getMyAppointmentStatusNet2(true);
                        Logger.e("sjapp", "---支付宝--成功---" + payResult);
                    } else {
                        Logger.e("sjapp", "---支付宝---失败----" + payResult);
                        if (snnn != null && !snnn.equals("")) {
                            getCancelAppointmentNet(snnn);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Both events are observed with this activity as lifecycle owner, so LiveEventBus drops them
     * automatically on destroy.
     */
    private void initEvent() {
        //刷新车辆状态与车辆列表
        LiveEventBus.get("refresh_line", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!isPause) {
                    // refresh_line reloads only the vehicle list; refresh_line_no_vehicle reloads
                    // the route status without the list.
                    getLineVehicles();
                }
            }
        });
        //刷新车辆状态
        LiveEventBus.get("refresh_line_no_vehicle", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!isPause) {
                    refreshStates(false);
                }
            }
        });
    }

    /**
     * Paired with onStop: heartbeats resume and a new MQTT message observer is registered on every
     * start.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isSendMqtt = true;
        initLiveEventBus();
    }

    /**
     * Each resume of a logged-in user reloads status with vehicles, route details, tickets and
     * cards, then settles any WeChat result that arrived while the screen was away.
     */
    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        if (!"".equals(SPUtils.getInstance().getToken())) {
            refreshStates(true);
            getLineDes();
            getTicket();
            getMyCar();
            // A result parked as 1 or 2 is acted on now and the state cleared; with nothing
            // pending the state becomes 3, so a later WeChat result is handled directly by the
            // observer.
            if (WX_TYPE == 1) {
                WX_TYPE = 0;
                getMyAppointmentStatusNet2(true);
            } else if (WX_TYPE == 2) {
                WX_TYPE = 0;
                if (snnn != null && !snnn.equals("")) {
                    getCancelAppointmentNet(snnn);
                }
            } else {
                WX_TYPE = 3;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the LiveEventBus refresh handlers from firing requests until onResume.
        isPause = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Heartbeats pause and MQTT messages stop being handled until the next onStart.
        isSendMqtt = false;
        removeLiveEventBus();
    }

    @Override
    protected void onDestroy() {
        // Cancels the heartbeat task with interruption allowed, then the countdown, the MQTT
        // barrage subscription and the forever-registered WeChat observer.
        scheduledFuture.cancel(true);
        super.onDestroy();
        if (countDown != null) {
            isCountDown = false;
            countDown.cancel();
        }

        if (instanceMQTT != null) {
            instanceMQTT.unsubscribeBarrage();
            instanceMQTT = null;
        }
        LiveEventBus
                .get("wx_pay", String.class)
                .removeObserver(Wx_PAY_OB);
        Wx_PAY_OB = null;
    }

    /**
     * 刷新车辆状态
     *
     * @param isneedrefrecar true 刷新车辆列表  false 不刷新
     */
    public void refreshStates(boolean isneedrefrecar) {
        // Stores whether the vehicle list should follow, then requests the status; the
        // Appointment_Status handler reads the flag when the response arrives.
        needRefeVehicle = isneedrefrecar;
        getAppointmentStatus();
    }

    public void setBanner(List<String> images) {

        // Only the first image is loaded, with the default banner resource as the placeholder.
        if (images != null && images.size() > 0) {
            if (images.get(0) != null) {
                ImageUtil.getInstance().setImage(images.get(0), binding.ivLineTop, R.mipmap.icon_line_banner_bg);
            }
        }
    }


    /**
     * Applies a route status: it shows the reservation countdown and sets the start button's mode,
     * label and look from the working status.
     */
    public void refresLineDate(appointmentStatusBean data) {

        // The reservation value is whole seconds. An empty value leaves the countdown area exactly
        // as it was, while zero or less hides it.
        if (!TextUtils.isEmpty(data.getMap_working_reservation())) {
            int timelength = Integer.parseInt(data.getMap_working_reservation());
            if (timelength > 0) {
                binding.llCountDown.setVisibility(View.VISIBLE);
                binding.tvCountDownText.setText(data.getMap_working_tips());
                // Restarts only when the server value and the local tick differ by more than 5
                // seconds. With timee 120, a server value of 123 keeps the running countdown,
                // while 200 cancels it and starts a new one.
                if (Math.abs(timee - timelength) > 5) {
                    if (isCountDown) {
                        countDown.cancel();
                    }
                    startCountDown(timelength);
                } else {
                    if (!isCountDown) {
                        startCountDown(timelength);
                    }
                }
            } else {
                binding.llCountDown.setVisibility(View.GONE);
            }
        }
        overTips = data.getMap_working_tips_dialog();
        state = data.getMap_working_status();
        // free_remaining and free_ready set OVER (end driving), busy sets GO_DRIVE, both waiting
        // states set WAITING, and overload or any unknown status hides the button.
        switch (data.getMap_working_status()) {
            case "free_remaining":
            case "free_ready":
                if (waitPopwindow != null && waitPopwindow.isShowing()) {
                    waitPopwindow.dismiss();
                }
                isCancel = OVER;
                binding.startDriveLl.setVisibility(View.VISIBLE);
                binding.startDrive.setBackgroundResource(R.mipmap.icon_end_drive_bg);
                binding.startDrive.setTextColor(getResources().getColor(R.color.gary_a4abb3));
                binding.startDrive.setText("直接结束");
                break;
            case "busy":
                if (waitPopwindow != null && waitPopwindow.isShowing()) {
                    waitPopwindow.dismiss();
                }
                isCancel = GO_DRIVE;
                binding.startDriveLl.setVisibility(View.VISIBLE);
                binding.startDrive.setBackgroundResource(R.mipmap.icon_selete_phone);
                binding.startDrive.setTextColor(getResources().getColor(R.color.white));
                binding.startDrive.setText("我要驾驶");
                break;
            case "waiting_unpaid":
            case "waiting":
                isCancel = WAITING;
                binding.startDriveLl.setVisibility(View.VISIBLE);
                binding.startDrive.setBackgroundResource(R.mipmap.icon_selete_phone);
                binding.startDrive.setTextColor(getResources().getColor(R.color.white));
                binding.startDrive.setText("排队情况");
                // While queued, each status pushes a quiet queue-record refresh into the popup;
                // the popup itself opens automatically only on the first waiting status for this
                // activity instance.
                getMyAppointmentStatusNet2(false);
                if (isFirstOpen) {
                    isFirstOpen = false;
                    showWaitPopWindow();
                }
                break;
            case "overload":
                if (waitPopwindow != null && waitPopwindow.isShowing()) {
                    waitPopwindow.dismiss();
                }
                binding.startDriveLl.setVisibility(View.GONE);
                break;
            default:
                binding.startDriveLl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Lets the waiting popup open by itself once per activity instance, the first time the route
     * reports a waiting status.
     */
    private boolean isFirstOpen = true;

    /**
     * Starts a fresh countdown and leaves cancelling any previous one to the caller; the tick
     * value is treated as seconds.
     */
    private void startCountDown(int millisInFuture) {
        Logger.e("初始化了倒计时");
        countDown = new CountDown(millisInFuture + 1, 1, new CountDown.CountDownCallback() {
            @Override
            public void ongoingCallback(long value) {
                timee = value;
                isCountDown = true;
                // Splits seconds into minutes and seconds without zero padding: 125 shows "2" and
                // "5", while the finish callback writes "00".
                int minute = (int) value / 60;
                binding.tvLlCountDownTime1.setText(minute + "");

                int miao = (int) value % 60;
                binding.tvLlCountDownTime2.setText(miao + "");
            }

            @Override
            public void onFinish() {
                isCountDown = false;
                binding.tvLlCountDownTime1.setText("00");
                binding.tvLlCountDownTime2.setText("00");
                binding.llCountDown.setVisibility(View.GONE);
            }
        });
        countDown.start();
    }

    /**
     * Initialises the MQTT singleton once and sends one heartbeat with flag true; it then
     * schedules flag-false heartbeats every 30 seconds, starting 30 seconds after the previous run
     * ends.
     */
    private void initMQTT() {

        if (instanceMQTT == null) {
            instanceMQTT = MQTTUtils.getInstance();
            instanceMQTT.init();
        }
        instanceMQTT.setLineMapId(mapId);
        instanceMQTT.sendHeart(true);

        // 使用 ScheduledExecutorService
        scheduledFuture = AppExecutors.getInstance().scheduledWork().scheduleWithFixedDelay(() -> {
            // The task keeps running while stopped and only skips sending, so the schedule does
            // not need rebuilding in onStart.
            if (isSendMqtt) {
                instanceMQTT.sendHeart(false);
            }
        }, 30, 30, TimeUnit.SECONDS);

    }

    private void initLiveEventBus() {
        // Each mqtt_info event is one string: the topic, the marker "_topic_message", then the
        // JSON body. Split index 0 is the topic and index 1 is the message.
        observerMqttInfo = (Observer<String>) topicAndMessage -> {
            String[] split = topicAndMessage.split("_topic_message");
            String topic = split[0];
            String message = split[1];
            MQTTInfo mqttInfo = JSON.parseObject(message, MQTTInfo.class);

            // Two topics matter: the user's personal topic, built from the stored phone, and the
            // route topic, built from mapId; messages on other topics are ignored.
            String personalTopic = "realfly/app/" + phone + "/common";
            String mapTopic = "realfly/app/" + mapId + "/map";

            if (topic.equals(personalTopic)) {

                String cmd = mqttInfo.getCmd();
                String status = mqttInfo.getStatus();
                // control_notice refreshes status and vehicles; queue_information also re-fetches
                // the queue record so the waiting popup updates.
                if (cmd.equals("control_notice")) {
                    refreshStates(true);
                } else if (cmd.equals("queue_information")) {
                    refreshStates(true);
                    getMyAppointmentStatusNet2(true);
                }
            } else if (topic.equals(mapTopic)) {
                // A route-topic vehicle_list_update replaces the list contents directly without an
                // HTTP request; an empty or absent list is ignored here.
                if ("vehicle_list_update".equals(mqttInfo.getCmd())) {
                    LogUtil.e("更新了车辆列表");
                    List<lineVehiclesBean.ListDTO> vehicle_list = mqttInfo.getVehicle_list();
                    if (vehicle_list != null && vehicle_list.size() > 0) {
                        upVehicleList(vehicle_list);
                    }
                }
            }
        };
        // Registered forever but removed in onStop, so messages are handled only between onStart
        // and onStop.
        LiveEventBus.get("mqtt_info", String.class).observeForever(observerMqttInfo);
    }

    private void removeLiveEventBus() {
        // Nulled after removal because onStart always builds a new observer rather than reusing
        // this one.
        LiveEventBus.get("mqtt_info", String.class).removeObserver(observerMqttInfo);
        observerMqttInfo = null;
    }

    /**
     * Builds the waiting popup once, then feeds it the cached queue record and shows it at the
     * bottom of the screen.
     */
    public void showWaitPopWindow() {


        if (waitPopwindow == null) {
            waitPopwindow = new OwnWaitingDrivePopupWindow(mContext, new OwnWaitingDrivePopupWindow.ClickCallBack() {
                @Override
                public void cancelClick(String sn) {
                    // Cancelling goes through a confirmation dialog carrying the appointment
                    // serial; an empty serial makes the dialog re-fetch the queue record instead
                    // of cancelling.
                    showDialogCancel("提示", "取消后您的预约无法恢复，\n是否确定取消预约？", "取消预约",sn);
                }

                @Override
                public void nextPayClick(String sn, String planid) {
                    // Saves the appointment serial and plan id first, because the pay popup's
                    // callback and both payment result paths read them.
                    snnn = sn;
                    payplan_id = planid;
                    if (payDialog != null) {
                        payDialog.setData("");
                        payDialog.showAtLocation(binding.carInfoScroll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                }
            });
        }
        // updateInfo runs on every show so a reused popup reflects the latest record, which can
        // still be null on the first show.
        waitPopwindow.updateInfo(myAppointInfo);
        waitPopwindow.showAtLocation(binding.carInfoScroll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 选择支付方式
     */
    public void popChooseType(lineMapBean mapinfosnow) {
        choosePayTypePopupwindow = new ChoosePayTypePopupwindow(mContext, mapinfosnow, new ChoosePayTypePopupwindow.ChooseTypeCallBack() {
            @Override
            public void chooseOk(String type, String id, String value, String sn, String shortcardSn) {

                // charging_type is stored before the choice is validated, so a rejected choice
                // still changes it.
                if (!TextUtils.isEmpty(type)) {
                    charging_type = type;
                    // Time plans need a plan id; the price goes into valuenow so the deposit
                    // handler can compare it with the balance.
                    if (type.equals("plan_fixed")) {//时长套餐
                        if (!TextUtils.isEmpty(id)) {
                            plan_id = id;
                            valuenow = value;
                            isAreaDeposit = false;
                            getDespoitDetials(type, id);
                            if (choosePayTypePopupwindow != null) {
                                choosePayTypePopupwindow.dismiss();
                            }
                        } else {
                            toast("请选择套餐");
                        }
                    } else if (type.equals("plan_freedom")) {//按分钟收费
                        // Per-minute billing needs no selection, so it proceeds directly; any plan
                        // id is ignored by the deposit request.
                        isAreaDeposit = false;
                        getDespoitDetials(type, id);
                        if (choosePayTypePopupwindow != null) {
                            choosePayTypePopupwindow.dismiss();
                        }
                    } else if (type.equals("plan_fep_fixed")) {//包时特惠套餐type = plan_fep_fixed  发送时plan_id传递fep_plan_id
                        if (!TextUtils.isEmpty(id)) {
                            plan_id = id;
                            valuenow = value;
                            isAreaDeposit = false;
                            getDespoitDetials(type, id);
                            if (choosePayTypePopupwindow != null) {
                                choosePayTypePopupwindow.dismiss();
                            }
                        } else {
                            toast("请选择套餐");
                        }
                    } else if (type.equals("drive_ticket")) {//驾驶券
                        if (!TextUtils.isEmpty(sn)) {
                            // Ticket and card choices clear plan_id and valuenow so no earlier
                            // plan selection leaks into the appointment request.
                            chooseSn = sn;
                            plan_id = "";
                            valuenow = "";
                            isAreaDeposit = false;
                            // isAreaDeposit is cleared on every accepted choice so the deposit
                            // handler runs the billing-plan checks, not the adventure-area checks.
                            getDespoitDetials(type, id);
                            if (choosePayTypePopupwindow != null) {
                                choosePayTypePopupwindow.dismiss();
                            }
                        } else {
                            toast("请选择驾驶券");
                        }

                    } else if (type.equals("funcard")) {//短期卡
                        if (!TextUtils.isEmpty(shortcardSn)) {
                            chooseShortCradSn = shortcardSn;
                            plan_id = "";
                            valuenow = "";
                            isAreaDeposit = false;
                            getDespoitDetials(type, id);
                            if (choosePayTypePopupwindow != null) {
                                choosePayTypePopupwindow.dismiss();
                            }
                        } else {
                            toast("请选择短期卡");
                        }
                    } else {
                        toast("请选择计费方式");
                    }
                } else {
                    toast("请选择计费方式");
                }

            }

            @Override
            public void clickBuyNote() {
                // Opens the purchase notes page only once the Line_Map response has supplied its
                // URL.
                if (plan_h5_explain != null && (!plan_h5_explain.equals(""))) {
                    startActivity(new Intent(mContext, WebActivity.class)
                            .putExtra("title", "购买须知")
                            .putExtra("url", plan_h5_explain)
                            .putExtra("isUrl", true));
                }
            }
        }, listTicket, shortCardList);
        // The lists handed over here are the ones loaded so far; later ticket and card responses
        // push updates into this chooser.
        choosePayTypePopupwindow.init(false);
        choosePayTypePopupwindow.showAtLocation(binding.carInfoScroll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Cancels a queued appointment by serial; on success the CancelAppoint handler reloads the
     * route status.
     */
    private void getCancelAppointmentNet(String snnn) {
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", phone);
        params.put("sn", snnn + "");
        new BaseApi(this, mContext, CancelAppoint, true,
                RetrofitClient.getInstance().getApiService().getCancelAppointNet(params)
        ).sendRequest();
    }

    /**
     * Creates the appointment. The plan id is sent only for the two time-plan types, the ticket or
     * card serial only for its own type, and per-minute billing sends just the type.
     */
    private void getAppointReady(String charging_type, String id, String payment_type) {
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", phone);
        params.put("map_id", mapId);
        params.put("charging_type", charging_type);
        if (charging_type.equals("plan_fixed") || charging_type.equals("plan_fep_fixed")) {
            params.put("plan_id", id);
        }
        if ("drive_ticket".equals(charging_type)) {
            params.put("drive_ticket_sn", chooseSn);
        }
        if ("funcard".equals(charging_type)) {
            params.put("funcard_sn", chooseShortCradSn);
        }
        params.put("payment_type", payment_type);//balance余额支付 wechat微信 alipay支付宝
        new BaseApi(this, mContext, Appoint_Ready, false,
                RetrofitClient.getInstance().getApiService().getAppointReady(params)
        ).sendRequest();
    }

    /**
     * 获取状态
     */
    private void getAppointmentStatus() {
        if (TextUtils.isEmpty(mapId)) {
            binding.refreshLine.finishRefresh();
            return;
        }
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", phone);
        params.put("map_id", mapId);

        new BaseApi(this, mContext, Appointment_Status, false,
                RetrofitClient.getInstance().getApiService().getAppointmentStatus(params)
        ).sendRequest();
    }

    /**
     * 获取线路套餐信息
     */
    private void getLineMap() {
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", phone);
        params.put("map_id", mapId);
        new BaseApi(this, mContext, Line_Map, true,
                RetrofitClient.getInstance().getApiService().getLineMapNet(params)
        ).sendRequest();
    }

    /**
     * 获取自驾游线路优惠券
     */
    private void getTicket() {
        if (TextUtils.isEmpty(mapId)) {
            return;
        }
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", phone);
        params.put("map_id", mapId);
        new BaseApi(
                this, mContext, TICKET_LIST, true,
                RetrofitClient.getInstance().getApiService().getRUCAHNGJUANListNet(params)
        ).sendRequest();
    }

    /**
     * Loads the user's short-term cards for this route; unlike getTicket it does not check mapId
     * first.
     */
    private void getMyCar() {

        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", SPUtils.getInstance().getPhone());
        params.put("map_id", mapId);
        new BaseApi(this, mContext, MyCard, false,
                RetrofitClient.getInstance().getApiService().getMyShortCar(params)
        ).sendRequest();
    }

    /**
     * 获取线路信息
     */
    private void getLineDes() {
        BaseParameter params = BaseParameter.getHashMap();
        params.put("map_id", mapId);
        new BaseApi(this, mContext, Line_Des, false,
                RetrofitClient.getInstance().getApiService().getLineDesNet(params)
        ).sendRequest();
    }

    /**
     * 获取车列表
     */
    private void getLineVehicles() {
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", phone);
        params.put("map_id", mapId);
        params.put("limit", "8");
        new BaseApi(this, mContext, Line_Vehicles, false,
                RetrofitClient.getInstance().getApiService().getLineVehiclesNet(params)
        ).sendRequest();
    }

    /**
     * 获取押金详情
     */
    private void getDespoitDetials(String charging_type, String plan_id) {
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", phone);
        params.put("charging_type", charging_type);
        params.put("map_id", mapId);

        if (charging_type != null && charging_type.equals("plan_fixed")) {
            params.put("plan_id", plan_id);
        }
        if (charging_type != null && charging_type.equals("plan_fep_fixed")) {
            params.put("fep_plan_id", plan_id);
        }
        if (charging_type != null && charging_type.equals("drive_ticket")) {
            params.put("drive_ticket_sn", chooseSn);
        }
        if (charging_type != null && charging_type.equals("funcard")) {
            params.put("funcard_sn", chooseShortCradSn);
        }
        new BaseApi(this, mContext, Despoit_Detials, true,
                RetrofitClient.getInstance().getApiService().getDespoitDetialsNet(params)
        ).sendRequest();
    }

    /**
     * 开始驾驶
     */
    private void getStartDrive() {
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> params = BaseParameter.getHashMap();
        params.put("phone", phone);
        params.put("map_id", mapId);
        params.put("vehicle_id", vehicleId);
        params.put("v2inspection", "on");
        new BaseApi(this, mContext, Start_Drive, true,
                RetrofitClient.getInstance().getApiService().getStartDriveNet(params)
        ).sendRequest();

    }

    /**
     * 获取操控等级信息
     */
    private void getGradeNet() {
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> params = BaseParameter.getHashMap();
        params.put("phone", phone);
        new BaseApi(this, mContext, Get_Grade, true,
                RetrofitClient.getInstance().getApiService().getGradeNet(params)
        ).sendRequest();
    }

    /**
     * Fetches control details for the vehicle; the Car_Control_Info handler uses them to open the
     * matching drive screen.
     */
    public void getCarInfoNet(String vehicle_id) {
        HashMap<String, String> params = Constants.getBaseMap();
        params.put("vehicle_id", vehicle_id);
        params.put("phone", phone);
        new BaseApi(this, mContext, Car_Control_Info, true,
                RetrofitClient.getInstance().getApiService().getCarInfoNet(params)
        ).sendRequest();
    }

    /**
     * 获取个人排队状态
     */
    private void getMyAppointmentStatusNet() {
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", phone);
        new BaseApi(this, mContext, My_Appointment_Status, false,
                RetrofitClient.getInstance().getApiService().getMyAppointmentStatus(params)
        ).sendRequest();
    }

    /**
     * 获取个人排队状态
     */
    private void getMyAppointmentStatusNet2(boolean showLoading) {
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", phone);
        new BaseApi(this, mContext, MyAppointmentStatus2, showLoading,
                RetrofitClient.getInstance().getApiService().getMyAppointmentStatus(params)
        ).sendRequest();
    }

    /**
     * 围观车辆
     */
    private void getOnLookerNet(String vehicle_id) {

        BaseParameter params = BaseParameter.getHashMap();
        params.put("vehicle_id", vehicle_id);
        params.put("phone", phone);
        new BaseApi(this, mContext, Looker_Car, true,
                RetrofitClient.getInstance().getApiService().getOnLookerCarNet(params)
        ).sendRequest();
    }

    private void getWebUrl() {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        new BaseApi(this, mContext, H5, true,
                RetrofitClient.getInstance().getApiService().getH5Net(params)
        ).sendRequest();
    }

    /**
     * First request after login; its TestAuth response supplies the self-driving map id and starts
     * every route-specific load.
     */
    private void getMenuDetialsNet() {
        BaseParameter params = BaseParameter.getHashMap();
        new BaseApi(this, mContext, TestAuth, false,
                RetrofitClient.getInstance().getApiService().getMenuDetialsNet(params)
        ).sendRequest();
    }

    /**
     * Serial of the appointment being paid for, set by the waiting popup; the payment result paths
     * cancel it when payment fails.
     */
    private String snnn = "";
    private SelectPayPopupwindow payDialog;
    /**
     * Plan id of the appointment being paid for, sent by getPayFixed when the user picks a payment
     * method.
     */
    private String payplan_id = "";

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(Object o, int tag) {
        // Each case casts the response to the bean type of the request that used that tag.
        switch (tag) {
            case Appointment_Status:
                // The spinner is stopped here as well as in Line_Vehicles, since either can be the
                // last request of a pull-to-refresh.
                binding.refreshLine.finishRefresh();
                statusinfos = (appointmentStatusBean) o;
                // The vehicle reload and the UI update run only for code "1"; statusinfos is
                // stored even when the code signals failure.
                if ("1".equals(statusinfos.getCode())) {

                    if (needRefeVehicle) {
                        getLineVehicles();
                    }
                    if (statusinfos != null) {
                        setLineDate(statusinfos);
                    }
                } else {
                    toast("获取线路排队信息失败");
                }
                break;
            case Line_Map:
                lineMapBean lineMapBean = (lineMapBean) o;
                if ("1".equals(lineMapBean.getCode())) {
                    // Caching the plan data enables the start button's payment chooser; the banner
                    // list is only applied when present.
                    mapinfosnow = lineMapBean;
                    mapName = lineMapBean.getMap_name();
                    binding.lineTitle.setText(lineMapBean.getMap_name());
                    if (lineMapBean.getMap_image_banner() != null) {
                        setBanner(lineMapBean.getMap_image_banner());
                    }
                    plan_h5_explain = mapinfosnow.getPlan_h5_explain();
                } else {
                    toast("获取计费方式失败");
                }
                break;
            case TICKET_LIST:

                driveticketListBean datatt = (driveticketListBean) o;
                // A success without data keeps the previous list; a failure code clears it to
                // null.
                if ("1".equals(datatt.getCode())) {
                    if (datatt.getData() != null) {
                        listTicket = datatt.getData();
                        if (choosePayTypePopupwindow != null) {
                            choosePayTypePopupwindow.updateTicket(listTicket);
                        }
                    }
                } else {
                    listTicket = null;
                }
                break;
            case MyCard:
                myshortCarBean myshort = (myshortCarBean) o;
                if ("1".equals(myshort.getCode())) {
                    if (myshort.getFuncard_list() != null) {
                        shortCardList = myshort.getFuncard_list();
                        if (choosePayTypePopupwindow != null) {
                            choosePayTypePopupwindow.updateFuncard(shortCardList);
                        }

                    }

                } else {
                    shortCardList = null;
                }
                break;
            case Line_Vehicles:
                binding.refreshLine.finishRefresh();
                lineVehiclesBean lineVehiclesBean = (lineVehiclesBean) o;
                // Replaces the adapter contents and may auto-scroll to the user's own vehicle.
                if ("1".equals(lineVehiclesBean.getCode())) {
                    if (lineVehiclesBean.getList() != null) {
                        upVehicleList(lineVehiclesBean.getList());
                    }
                } else {
                    toast("获取车辆信息失败");
                }
                break;
            case Appoint_Ready:
                myappointBean myappoint = (myappointBean) o;
                // On success the queue record and route status are reloaded quietly and the
                // waiting popup is shown; every other code maps to a toast.
                if ("1".equals(myappoint.getCode())) {
                    if (App.isInItUM) {
                        Map<String, Object> map1 = new HashMap<>();
                        map1.put("appointment_type", "ownDrive");
                        MobclickAgent.onEventObject(App.getInstance(), "drive_appointment", map1);
                    }
                    getMyAppointmentStatusNet2(true);
                    refreshStates(false);
                    showWaitPopWindow();
                } else {
                    if ("-3".equals(myappoint.getCode())) {
                        toast("押金不足");
                    } else if ("-4".equals(myappoint.getCode())) {
                        toast("余额不足");
                    } else if ("-5".equals(myappoint.getCode())) {
                        toast("超过最大允许预约人数，请稍后再试");
                    } else if ("-6".equals(myappoint.getCode())) {
                        toast("您已预约，请不要重复预约");
                    } else if ("-7".equals(myappoint.getCode())) {
                        toast("超出营业时间，不允许预约");
                    } else if ("-8".equals(myappoint.getCode())) {
                        toast("车辆为您保中请勿重复预约，可前往首页并按提示选车驾驶");
                    } else if ("-10".equals(myappoint.getCode())) {
                        Toast.makeText(mContext, "账号已被封禁，如有疑问请联系客服。\n封禁时间截至" + myappoint.getDisable_timestamp(), Toast.LENGTH_LONG).show();
                    } else if ("-11".equals(myappoint.getCode())) {
                        toast("未报名参加“" + myappoint.getLabel_name() + "”活动，请报名后预约驾驶");
                    } else if ("-12".equals(myappoint.getCode())) {
                        toast("积分未达到“" + myappoint.getLabel_name() + "”，不允许预约驾驶");
                    } else if ("-13".equals(myappoint.getCode())) {
                        toast("没有线下报名“" + myappoint.getLabel_name() + "”活动，不允许预约驾驶");
                    } else if ("-14".equals(myappoint.getCode())) {
                        // Builds the allowed-grade text by folding each non-empty grade through
                        // StringUtil.getGrade, falling back to the single-grade field when the
                        // list is absent.
                        String grade = "";
                        if (myappoint.getAppoint_limit_user_grade_all() != null) {
                            for (String s : myappoint.getAppoint_limit_user_grade_all()) {
                                if (!TextUtils.isEmpty(s)) {
                                    grade = StringUtil.getGrade(s, grade);
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(myappoint.getAppoint_limit_user_grade())) {
                                grade = StringUtil.getGrade(myappoint.getAppoint_limit_user_grade(), "");
                            }
                        }
                        toast("用户等级未达标，只允许等级为" + grade + "的用户驾驶");
                    } else if ("-15".equals(myappoint.getCode())) {
                        toast("电池数不足" + myappoint.getLabel_name() + "，请充值后预约驾驶");
                    } else if ("-16".equals(myappoint.getCode())) {
                        toast("您正在驾驶用户分享车辆");
                    } else if ("-2".equals(myappoint.getCode())) {
                        toast("请求失败");
                    } else if ("-1".equals(myappoint.getCode())) {
                        toast("数据格式错误");
                    } else if ("-17".equals(myappoint.getCode())) {
                        toast("预约失败，您不满足参赛条件");
                    } else if ("-18".equals(myappoint.getCode())) {
                        // The message for -18 depends on the stored APK check flag.
                        if (SPUtils.getInstance().getAPK_ISCHECK()) {
                            toast("预约失败，请退出账号重新登录。");
                        } else {
                            toast("请将app更新至最新版本");
                        }
                    } else if ("-19".equals(myappoint.getCode())) {
                        toast("预约失败，没有试驾权限");
                    } else if ("-20".equals(myappoint.getCode())) {
                        toast("预约失败，您没有驾照");
                    } else if ("-21".equals(myappoint.getCode())) {
                        toast(myappoint.getDescription());
                    } else {
                        toast("预约失败:" + myappoint.getReason());
                    }
                }
                break;
            case CancelAppoint:
                BaseInfo cancel = (BaseInfo) o;
                // A successful cancel reloads the status; needRefeVehicle keeps whatever value the
                // last refreshStates call gave it.
                if ("1".equals(cancel.getCode())) {
                    toast("取消成功");
                    getAppointmentStatus();
                } else {
                    toast("取消失败");
                }
                break;
            case Car_Control_Info:
                CarInfo info2 = (CarInfo) o;
                switch (info2.getCode()) {
                    case "1":
                        if (App.isInItUM) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("drive_start_type", "ownDrive");
                            MobclickAgent.onEventObject(App.getInstance(), "drive_start", map);
                        }
                        // Saves the control info through DriveTool before launching, where the
                        // drive screen can read it.
                        DriveTool.saveCarControl(info2, true);
                        Intent oIn = new Intent();

                        // Picks the drive screen by model type; unknown types use the generic
                        // DriveActivity.
                        if (info2.getModel_type().equals("dumper_wl_001")) {
                            oIn.setClass(mContext, DriveDumperActivity.class);
                        } else if (info2.getModel_type().equals("loader_wl_001")) {
                            oIn.setClass(mContext, DriveLoaderActivity.class);
                        } else if (info2.getModel_type().equals("excavator_wl_001")) {
                            oIn.setClass(mContext, DriveExcavatorActivity.class);
                        } else if (info2.getModel_type().equals("tank_hl_001")) {
                            oIn.setClass(mContext, DriveTankActivity.class);
                        } else if (info2.getModel_type().equals("angling")) {
                            oIn.setClass(mContext, DriveFishingActivity.class);
                        } else if (info2.getModel_type().equals("aircraft")) {
                            oIn.setClass(mContext, DriveFlyActivity.class);
                        } else if (info2.getModel_type().equals("direct_drive")) {
                            oIn.setClass(mContext, DriveAnimalActivity.class);
                        } else if (info2.getModel_type().equals("robot_dog")) {
                            oIn.setClass(mContext, DriveRobotDogActivity.class);
                        } else {
                            oIn.setClass(mContext, DriveActivity.class);
                        }
                        // Passes the session values collected by the Start_Drive handler and the
                        // tapped vehicle; remaining_driving_time may still hold an earlier value.
                        oIn.putExtra("remaining_driving_time", remaining_driving_time)
                                .putExtra("drive_charging_type", drive_charging_type)
                                .putExtra("vehicle_id", vehicleId)
                                .putExtra("need_try_car", isNeedTryCar)
                                .putExtra("is_adventure", isAdventure)
                                .putExtra("map_name", mapName)
                                .putExtra("map_id", mapId);
                        startActivityForResult(oIn, 1);
                        break;
                    case "-1":
                        toast("参数格式错误");
                        break;
                    case "-2":
                        toast("车辆未找到");
                        break;
                    case "-3":
                        toast("未抢到该车辆");
                        break;
                    case "-5":
                        toast("车辆非空闲状态，正在被使用");
                        break;
                    case "-6":
                        toast("车辆正在维护");
                        break;
                    default:
                        toast(info2.getReason());
                        break;
                }

                break;
            case Get_Grade:
                GradeInfo gradeInfo = (GradeInfo) o;
                // Up to five grade entries fill App slots 1–5 in list order. Entries 1–3 are
                // parsed as doubles and entries 4–5 with Integer.parseInt, and empty fields leave
                // the existing App value unchanged.
                if ("1".equals(gradeInfo.getCode())) {
                    SPUtils.getInstance().putGrade(gradeInfo.getGrade().trim());//保存操控等级
                    if (gradeInfo.getList() != null) {
                        if (gradeInfo.getList().size() > 0) {
                            GradeInfo.ListBean listBean1 = gradeInfo.getList().get(0);
                            if (!TextUtils.isEmpty(listBean1.getControl_move())) {
                                App.valueSpeed1 = Double.parseDouble(listBean1.getControl_move());
                            }
                            if (!TextUtils.isEmpty(listBean1.getControl_direction())) {
                                App.valueOrientation1 = Double.parseDouble(listBean1.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(listBean1.getControl_ds())) {
                                App.control_ds1 = listBean1.getControl_ds();
                            }

                        }
                        if (gradeInfo.getList().size() > 1) {
                            GradeInfo.ListBean listBean2 = gradeInfo.getList().get(1);
                            if (!TextUtils.isEmpty(listBean2.getControl_move())) {
                                App.valueSpeed2 = Double.parseDouble(listBean2.getControl_move());
                            }
                            if (!TextUtils.isEmpty(listBean2.getControl_direction())) {
                                App.valueOrientation2 = Double.parseDouble(listBean2.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(listBean2.getControl_ds())) {
                                App.control_ds2 = listBean2.getControl_ds();
                            }
                        }
                        if (gradeInfo.getList().size() > 2) {
                            GradeInfo.ListBean listBean3 = gradeInfo.getList().get(2);
                            if (!TextUtils.isEmpty(listBean3.getControl_move())) {
                                App.valueSpeed3 = Double.parseDouble(listBean3.getControl_move());
                            }
                            if (!TextUtils.isEmpty(listBean3.getControl_direction())) {
                                App.valueOrientation3 = Double.parseDouble(listBean3.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(listBean3.getControl_ds())) {
                                App.control_ds3 = listBean3.getControl_ds();
                            }
                        }
                        if (gradeInfo.getList().size() > 3) {
                            GradeInfo.ListBean listBean4 = gradeInfo.getList().get(3);
                            if (!TextUtils.isEmpty(listBean4.getControl_move())) {
                                App.valueSpeed4 = Integer.parseInt(listBean4.getControl_move());
                            }
                            if (!TextUtils.isEmpty(listBean4.getControl_direction())) {
                                App.valueOrientation4 = Integer.parseInt(listBean4.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(listBean4.getControl_ds())) {
                                App.control_ds4 = listBean4.getControl_ds();
                            }
                        }
                        if (gradeInfo.getList().size() > 4) {
                            GradeInfo.ListBean listBean5 = gradeInfo.getList().get(4);
                            if (!TextUtils.isEmpty(listBean5.getControl_move())) {
                                App.valueSpeed5 = Integer.parseInt(listBean5.getControl_move());
                            }
                            if (!TextUtils.isEmpty(listBean5.getControl_direction())) {
                                App.valueOrientation5 = Integer.parseInt(listBean5.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(listBean5.getControl_ds())) {
                                App.control_ds5 = listBean5.getControl_ds();
                            }
                        }
                    }

                }
                break;
            case Despoit_Detials:
                depositBalanceDetailsBean case7 = (depositBalanceDetailsBean) o;
                if ("1".equals(case7.getCode())) {

                    // Adventure-area branch. A user who needs a licence must hold one. With both
                    // thresholds at zero or below the check passes. Otherwise it passes when the
                    // deposit or the points reach their threshold; failing both opens deposit
                    // recharge with the shortfall.
                    if (isAreaDeposit) {
                        // If either value is non-numeric the checks are skipped and the flow goes
                        // straight to the queue check.
                        if (StringUtil.isNumericDouble(case7.getDeposit_me()) && StringUtil.isNumeric(case7.getPoints_me())) {
                            int mydeposite = (int) Double.parseDouble(case7.getDeposit_me());
                            int mypoint = (Integer.parseInt(case7.getPoints_me()));
                            String drivelicenseState = case7.getMy_drive_license();
                            String deposit_disable_freelife = case7.getDrive_license_need();

                            LogUtil.e("mydeposite---------->:" + mydeposite);
                            LogUtil.e("mypoint---------->:" + mypoint);
                            LogUtil.e("drivelicenseState---------->:" + drivelicenseState);
                            LogUtil.e("area_deposit---------->:" + area_deposit);
                            LogUtil.e("area_points---------->:" + area_points);

                            if ("yes".equals(deposit_disable_freelife)) {//需要驾照
                                if ("have".equals(drivelicenseState)) {
                                    if (area_deposit <= 0 && area_points <= 0) {
                                        getMyAppointmentStatusNet();
                                    } else {
                                        // Either resource suffices. With area_deposit 100, a
                                        // deposit of 40 and points of 10 against a points
                                        // threshold of 50, the shortfall is needpay = 100 − 40 =
                                        // 60. A points threshold left at -1 passes for any
                                        // non-negative points.
                                        if (mydeposite >= area_deposit) {
                                            getMyAppointmentStatusNet();
                                        } else if (mypoint >= area_points) {
                                            getMyAppointmentStatusNet();
                                        } else {
                                            startActivity(new Intent(mContext, DepositRechargeActivity.class)
                                                    .putExtra("statePay", "need")
                                                    .putExtra("areadeposit", area_deposit)
                                                    .putExtra("needpay", area_deposit - mydeposite)
                                                    .putExtra("mydeposit", mydeposite)

                                            );
                                        }
                                    }
                                } else {
                                    // Without a licence the chain stops at a dialog offering the
                                    // driving-school screen.
                                    DialogUtil util = new DialogUtil(mContext, 0);
                                    util.setTitle("提示");
                                    util.setMessage("您未获取飞车驾照,无法驾驶探险区车辆!");
                                    util.setTwoConfirmBtn("去获取", view -> {
                                        startActivity(new Intent(mContext, DriveSchoolActivity.class));
                                    });
                                    util.setTwoCancelBtn("取消", view -> {
                                    });
                                    util.setCancelable(false);
                                    util.show();
                                }
                            } else {
                                if (area_deposit <= 0 && area_points <= 0) {
                                    getMyAppointmentStatusNet();
                                } else {
                                    if (mydeposite >= area_deposit) {
                                        getMyAppointmentStatusNet();
                                    } else if (mypoint >= area_points) {
                                        getMyAppointmentStatusNet();
                                    } else {
                                        startActivity(new Intent(mContext, DepositRechargeActivity.class)
                                                .putExtra("statePay", "need")
                                                .putExtra("areadeposit", area_deposit)
                                                .putExtra("needpay", area_deposit - mydeposite)
                                                .putExtra("mydeposit", mydeposite)

                                        );
                                    }
                                }
                            }
                        } else {
                            getMyAppointmentStatusNet();
                        }
                    } else {
                        // Billing branch. deposit_insufficient at zero or below means the deposit
                        // is enough and the balance check for the charging type decides; above
                        // zero opens the deposit payment screen.
                        if (!TextUtils.isEmpty(case7.getDeposit_insufficient())) {
                            double br = Double.parseDouble(case7.getDeposit_insufficient());
                            if (br <= 0) {

                                if (charging_type != null && charging_type.equals("plan_fixed")) {
                                    // A missing balance counts as -1, so it falls short of any
                                    // plan price of zero or more. With a balance of 30 against a
                                    // price of 50, the fixed-plan payment screen opens.
                                    double value = !TextUtils.isEmpty(case7.getBalance_me()) ? Double.parseDouble(case7.getBalance_me()) : -1;
                                    double valueNeed = !TextUtils.isEmpty(valuenow) ? Double.parseDouble(valuenow) : 0;
                                    if (value >= valueNeed) {
                                        getAppointReady(charging_type, plan_id, "balance");
                                    } else {
                                        startActivity(new Intent(mContext, PayDriveFixedActivity.class)
                                                .putExtra("mapid", mapId)
                                                .putExtra("planid", plan_id)
                                                .putExtra("mybalance", case7.getBalance_me())
                                                .putExtra("value", valuenow));
                                    }
                                } else if (charging_type != null && charging_type.equals("plan_freedom")) {
                                    // Per-minute billing needs balance_me to reach balance_all; a
                                    // missing balance_all shows a toast and returns out of
                                    // onSuccess.
                                    double dec = 0;
                                    if (!TextUtils.isEmpty(case7.getBalance_all())) {
                                        dec = Double.parseDouble(case7.getBalance_all());
                                    } else {
                                        toast("余额信息获取失败");
                                        return;
                                    }
                                    if (!TextUtils.isEmpty(case7.getBalance_me())) {
                                        double all = Double.parseDouble(case7.getBalance_me());
                                        if (all >= dec) {
                                            getAppointReady(charging_type, plan_id, "balance");
                                        } else {
                                            startActivity(new Intent(mContext, RechargeActivity.class)
                                                    .putExtra("mapid", mapId)
                                                    .putExtra("state", "drive")
                                                    .putExtra("price", "" + all));
                                        }
                                    } else {
                                        toast("余额信息获取失败");
                                    }

                                } else if (charging_type != null && charging_type.equals("plan_fep_fixed")) {
                                    LogUtil.e("plan_fep_fixed");
                                    // The special plan compares the user's energy with the
                                    // required amount and only shows a toast when it is short.
                                    if (!TextUtils.isEmpty(case7.getBalance_fep_all())) {
                                        double dec1 = Double.parseDouble(case7.getBalance_fep_all());
                                        if (!TextUtils.isEmpty(case7.getBalance_fep_me())) {
                                            double all1 = Double.parseDouble(case7.getBalance_fep_me());
                                            if (all1 >= dec1) {
                                                getAppointReady(charging_type, plan_id, "balance");
                                            } else {
                                                toast("能量不足");
                                            }
                                        } else {
                                            toast("能量数值获取失败");
                                        }
                                    } else {
                                        toast("能量数值获取失败");
                                    }
                                } else {
                                    // Tickets and cards need no balance comparison once the
                                    // deposit is enough; all these paths send payment_type
                                    // "balance".
                                    if (charging_type != null && charging_type.equals("drive_ticket")) {
                                        getAppointReady(charging_type, plan_id, "balance");
                                    } else {
                                        if (charging_type != null && charging_type.equals("funcard")) {
                                            getAppointReady(charging_type, plan_id, "balance");
                                        }
                                    }
                                }

                            } else {
                                startActivity(new Intent(mContext, PayDepositActivity.class)
                                        .putExtra("mapid", mapId)
                                        .putExtra("type", charging_type)
                                        .putExtra("value", valuenow)
                                        .putExtra("planid", plan_id));
                            }
                        } else {
                            toast("押金信息获取失败");
                        }
                    }
                } else if ("-1".equals(case7.getCode())) {
                    toast("数据格式错误");
                } else if ("-2".equals(case7.getCode())) {
                    toast("请求失败");
                } else {
                    toast("请求失败");
                }
                break;

            case Line_Des:
                LineDesInfo lineDesInfo = (LineDesInfo) o;
                if ("1".equals(lineDesInfo.getCode())) {
                    // A closed route shows its subtitle in the empty view; an open one shows the
                    // no-vehicles message.
                    if ("close".equals(lineDesInfo.getBusiness_status())) {
                        emptyView.setData(R.mipmap.icon_line_not_open, lineDesInfo.getMap_subtitle());
                    } else {
                        emptyView.setData(R.mipmap.icon_empty_car2, "暂无车辆");
                    }
                    binding.tvRopagandaTitle.setText(lineDesInfo.getMap_slogan_title());
                    binding.tvRopagandaContent.setText(lineDesInfo.getMap_slogan());
                    if (lineDesInfo.getDrive_conditions() != null && lineDesInfo.getDrive_conditions().size() > 0) {
                        // The map deposit is truncated to an int, or -1 when empty. The conditions
                        // dialog is built on the first tap and reused, so it keeps the data from
                        // that response.
                        int mapDeposit = !TextUtils.isEmpty(lineDesInfo.getMap_deposit())
                                ? (int) Double.parseDouble(lineDesInfo.getMap_deposit()) : -1;
                        AdapterUtil.OwnDriveConditionsAdapter conditionsAdapter = new AdapterUtil.OwnDriveConditionsAdapter(lineDesInfo.getDrive_conditions());
                        conditionsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                if (driveConditionsDialog == null) {
                                    driveConditionsDialog = new DriveConditionsDialog(mContext,
                                            lineDesInfo.getDrive_conditions(), lineDesInfo.getMatch_id(), mapDeposit);
                                }
                                if (!driveConditionsDialog.isShowing()) {
                                    driveConditionsDialog.show();
                                }
                            }
                        });
                        binding.recyclerDriveConditions.setAdapter(conditionsAdapter);
                        binding.llConditions.setVisibility(View.VISIBLE);
                    } else {
                        binding.llConditions.setVisibility(View.GONE);
                    }
                }
                break;
            case H5:
                H5PageEntity h5PageEntity = (H5PageEntity) o;
                if ("1".equals(h5PageEntity.getCode())) {
                    // The URL is cached even when empty, and an empty one only triggers a toast,
                    // so the next tap asks again.
                    OnlineServiceUrl = h5PageEntity.getPage_customer_service();
                    if (TextUtils.isEmpty(h5PageEntity.getPage_customer_service())) {
                        toast("暂无在线客服");
                        return;
                    }
                    startActivity(new Intent(mContext, WebOnlineServiceActivity.class)
                            .putExtra("title", "在线客服")
                            .putExtra("url", h5PageEntity.getPage_customer_service())
                            .putExtra("isUrl", true));
                }
                break;
            case Start_Drive:
                startDriveBean case10 = (startDriveBean) o;
                if ("1".equals(case10.getCode())) {
                    // retry_times of 0 or less aborts before the car-info request. Values 3, 2 and
                    // 1 show one fewer remaining change than retry_times, and any other positive
                    // count is only logged.
                    if (StringUtil.isNumeric(case10.getRetry_times())) {
                        int changeTime = Integer.parseInt(case10.getRetry_times());
                        if (changeTime <= 0) {
                            toast("已达换车次数上限，无法换车");
                            return;
                        } else {
                            if (changeTime == 3) {
                                toast("当前剩余换车次数:2次");
                            } else if (changeTime == 2) {
                                toast("当前剩余换车次数:1次");
                            } else if (changeTime == 1) {
                                toast("已达换车次数上限，无法再次换车");
                            } else {
                                LogUtil.e("剩余换车次数:" + changeTime + "次");
                            }
                        }
                    }

                    // Remaining time is kept only for the listed prepaid charging types and only
                    // when the server sends it.
                    if (!TextUtils.isEmpty(case10.getDrive_charging_type())) {
                        drive_charging_type = case10.getDrive_charging_type();
                        //funcard短期卡 drive_ticket驾驶券 plan_fixed 时长套餐 plan_fixed_fep 能量卷
                        if (!TextUtils.isEmpty(case10.getRemaining_driving_time())
                                && (drive_charging_type.equals("funcard")
                                || drive_charging_type.equals("drive_ticket")
                                || drive_charging_type.equals("plan_fixed")
                                || drive_charging_type.equals("plan_fixed_fep")
                        )) {
                            remaining_driving_time = case10.getRemaining_driving_time();
                        }
                    }
                    if (!TextUtils.isEmpty(case10.getTurnover_block_seconds())) {
                        SPUtils.getInstance().put("turnover_block", case10.getTurnover_block_seconds());
                    }
                    // The random token is stored through SPUtils before the car-info request, even
                    // when it is absent.
                    SPUtils.getInstance().put("random_token", case10.getRandom_token());

                    getCarInfoNet(vehicleId);
                } else if ("-2".equals(case10.getCode())) {
                    toast("开始失败,请重试");
                } else if ("-4".equals(case10.getCode())) {
                    toast("本车需线下预约，您无法驾驶");
                } else {
                    toast("开始驾驶失败");
                }

                break;
            case Looker_Car:
                CarInfo info1 = (CarInfo) o;
                if ("1".equals(info1.getCode())) {
                    // Watching requires both watcher address fields. The screen is chosen by model
                    // name: the angling screen, the tank screen, or the generic onlooker screen.
                    String ip = info1.getWatcher_subscribe_ip();
                    String port = info1.getWatcher_subscribe_port();

                    if (!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(port)) {
                        DriveTool.saveCarControl(info1, true);
                        if ("angling".equals(info1.getModel_name())) {
                            startActivity(new Intent(mContext, OnlookersFishingActivity.class)
                                    .putExtra("vehicle_id", vehicleId)
                                    .putExtra("map_id", mapId)
                                    .putExtra("avatar", avatar)
                                    .putExtra("nickName", nickName)
                                    .putExtra("level", level)
                                    .putExtra("gbc", gbc)
                                    .putExtra("gbcName", gbcName)
                                    .putExtra("vehicle_voice_type", info1.getVehicle_voice_type())
                                    .putExtra("look_time", info1.getWatch_time_length())
                                    .putExtra("watcher_subscribe_ip", ip)
                                    .putExtra("watcher_subscribe_port", port)
                            );
                        } else {
                            if ("tank_hl_001".equals(info1.getModel_name())) {
                                startActivity(new Intent(mContext, OnlookersTankActivity.class)
                                        .putExtra("vehicle_id", vehicleId)
                                        .putExtra("map_id", mapId)
                                        .putExtra("avatar", avatar)
                                        .putExtra("nickName", nickName)
                                        .putExtra("level", level)
                                        .putExtra("gbc", gbc)
                                        .putExtra("gbcName", gbcName)
                                        .putExtra("vehicle_voice_type", info1.getVehicle_voice_type())
                                        .putExtra("look_time", info1.getWatch_time_length())
                                        .putExtra("watcher_subscribe_ip", ip)
                                        .putExtra("watcher_subscribe_port", port)
                                );
                            } else {
                                startActivity(new Intent(mContext, OnlookersActivity.class)
                                        .putExtra("vehicle_id", vehicleId)
                                        .putExtra("map_id", mapId)
                                        .putExtra("avatar", avatar)
                                        .putExtra("nickName", nickName)
                                        .putExtra("level", level)
                                        .putExtra("gbc", gbc)
                                        .putExtra("gbcName", gbcName)
                                        .putExtra("vehicle_voice_type", info1.getVehicle_voice_type())
                                        .putExtra("look_time", info1.getWatch_time_length())
                                        .putExtra("watcher_subscribe_ip", ip)
                                        .putExtra("watcher_subscribe_port", port)
                                );


                            }


                        }

                    } else {
                        toast("未营业，无法围观");
                    }
                } else if ("-3".equals(info1.getCode())) {
                    toast("用户未驾驶该车辆");
                } else if ("-4".equals(info1.getCode())) {
                    toast("没有人驾驶该车辆");
                } else if ("-12".equals(info1.getCode())) {
                    toast("未营业，无法围观");
                } else {
                    toast("用户未开始，请等待~");
                    // Unrecognised codes mean the driver has not started yet, so the status and
                    // vehicle list are refreshed.
                    refreshStates(true);
                }
                break;
            case My_Appointment_Status:
                myAppointmentStatusBean myInfos = (myAppointmentStatusBean) o;
                //no_appointment   从未预约(无排队数据)
                //waiting 正在排队
                //waiting_unpaid 等待用户自己选择计费方式
                //free_ready  空闲  准备驾驶
                //free_remaining  空闲  剩余驾驶
                if ("1".equals(myInfos.getCode())) {
                    // Only the two free states continue to getStartDrive, and only when a vehicle
                    // was tapped; other states just show a toast.
                    switch (myInfos.getQueue_status()) {
                        case "no_appointment":
                            toast("无预约信息");
                            break;
                        case "waiting":
                            toast("正在排队中");
                            break;
                        case "waiting_unpaid":
                            toast("支付结果未确认，请刷新");
                            break;
                        case "free_ready":
                            //空闲,准备驾驶
                            isNeedTryCar = true;
                            if (vehicleId != null && (!vehicleId.equals(""))) {
                                getStartDrive();
                            } else {
                                toast("车辆信息获取失败，请刷新重试");
                            }
                            break;
                        case "free_remaining":
                            isNeedTryCar = false;
                            // 空闲,剩余驾驶
                            if (vehicleId != null && (!vehicleId.equals(""))) {
                                getStartDrive();
                            } else {
                                toast("车辆信息获取失败，请刷新重试");
                            }
                            break;
                        case "expired":
                            toast("本次驾驶时间已结束");
                            break;
                        default:
                            toast("预约状态未知");
                            break;
                    }
                } else {
                    toast("请求失败");
                }
                break;
            case MyAppointmentStatus2:
                myAppointmentStatusBean myAppoint2 = (myAppointmentStatusBean) o;
                if ("1".equals(myAppoint2.getCode())) {
                    // Caches the record for later popup shows and pushes it into the popup if it
                    // already exists.
                    myAppointInfo = myAppoint2;
                    if (waitPopwindow != null) {
                        waitPopwindow.updateInfo(myAppoint2);
                    }
                } else {
                    toast("请求失败");
                }
                break;
            case TestAuth:
                MenuDetialBean bean = (MenuDetialBean) o;
                if ("1".equals(bean.getCode())) {
                    // Route bootstrap: the map id reaches MQTT with a fresh heartbeat, then every
                    // route-specific load runs now that mapId is known.
                    mapId = bean.getSelf_driving_map_id();
                    instanceMQTT.setLineMapId(mapId);
                    instanceMQTT.sendHeart(true);
                    getLineMap();
                    getLineDes();
                    getGradeNet();
                    getAppointmentStatus();
                    getTicket();
                    getMyCar();
                }
                break;
        }
    }


    @Override
    public void onError(String errorMsg, String errorCode, int tag) {
        // Only the two requests a pull-to-refresh waits on need to stop the spinner; every error
        // is also toasted.
        if (tag == Appointment_Status || tag == Line_Vehicles) {
            binding.refreshLine.finishRefresh();
        }
        toast(errorMsg);
    }

    /**
     * Replaces the vehicle list, flags App.isAbnormalExit when the user is driving one of the
     * vehicles, and scrolls that vehicle into view; it is called from both the HTTP and MQTT
     * paths.
     */
    public void upVehicleList(List<lineVehiclesBean.ListDTO> data) {
        // An empty list hides the start button unless the user is in a free state, where the
        // button is needed to end the drive.
        if (mContext != null && data.size() <= 0) {
            if (statusinfos != null) {
                if (!"free_ready".equals(statusinfos.getMap_working_status()) && !"free_remaining".equals(statusinfos.getMap_working_status())) {
                    binding.startDriveLl.setVisibility(View.GONE);
                }
            }
        }

        int myindex = -1;
        // The loop does not stop at a match, so when several rows carry the user's phone the last
        // index wins.
        for (int i = 0; i < data.size(); i++) {
            String drive_phone = data.get(i).getDrive_user_phone();
            if (phone.equals(drive_phone)) {
                myindex = i;
            }
        }
        if (myindex >= 0) {
            App.isAbnormalExit = true;
        } else {
            App.isAbnormalExit = false;
        }
        final int myIndex = myindex;
        myLineVehicleListAdapter.setNewData(data);
        if (myIndex >= 0) {
            // The 500 ms delay gives the RecyclerView time to lay out the new data; if the row is
            // still not laid out, findViewByPosition returns null and no scroll happens.
            binding.carInfoScroll.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (layoutManager != null) {
                        View itemView = layoutManager.findViewByPosition(myIndex);
                        if (itemView != null) {
                            int top = itemView.getTop();
                            binding.carInfoScroll.smoothScrollTo(0, top);
                        }
                    }
                }
            }, 500);
        }
    }

    /**
     * 设置线路信息
     *
     * @param infos
     */
    private void setLineDate(appointmentStatusBean infos) {

        linePeopleNum = infos.getCount_map_user();
        binding.totalQueueNum.setText(infos.getQueue_size());
        binding.onlineCarNum.setText(infos.getCount_map_vehicle_all());
        binding.usingCarNum.setText(infos.getCount_map_vehicle_busy());
        if (!TextUtils.isEmpty(infos.getMap_working_status())) {
            App.drive_status = infos.getMap_working_status();
            // While waiting, the user's queue position replaces the placeholders; other statuses
            // show the placeholders instead.
            boolean isWait = ("waiting".equals(infos.getMap_working_status()) || ("waiting_unpaid").equals(infos.getMap_working_status()));
            binding.beforeCarTextview.setVisibility(isWait ? View.VISIBLE : View.GONE);
            binding.beforeCarQueueNum.setVisibility(isWait ? View.VISIBLE : View.GONE);
            binding.beforeCarTextPlaceholder.setVisibility(isWait ? View.GONE : View.VISIBLE);
            binding.beforeCarQueuePlaceholder.setVisibility(isWait ? View.GONE : View.VISIBLE);
            if (isWait) {
                binding.beforeCarQueueNum.setText(infos.getQueue_me());
            }
        }
        refresLineDate(infos);
    }

    /**
     * Confirmation for ending a drive; the finish screen is chosen from the model type saved in
     * SPUtils, using the tank version for tank_hl_001.
     */
    private void showDialogCancel(String title, String msg, String btnName) {
        LeaseGemaDialog dialog = new LeaseGemaDialog(mContext, new LeaseGemaDialog.LeaseGemaCallBack() {
            @Override
            public void dialogSubmit(String tag) {
                switch (tag) {
                    case "结束驾驶":
                        if (SPUtils.getInstance().getString("model_type", "").equals("tank_hl_001")) {
                            startActivity(new Intent(mContext, DriveTankCompleteActivity.class)
                                    .putExtra("mapId", mapId)
                                    .putExtra("mapName", mapName)
                            );
                        } else {
                            startActivity(new Intent(mContext, DriveCompleteActivity.class)
                                    .putExtra("mapId", mapId)
                                    .putExtra("mapName", mapName)
                            );
                        }

                        break;
                    default:
                        break;
                }
            }
        });
        dialog.setMsg(title, msg, btnName);
        dialog.create();
        dialog.show();
    }

    /**
     * Confirmation for cancelling a queued appointment: it cancels by serial, or re-fetches the
     * queue record when no serial is known.
     */
    private void showDialogCancel(String title, String msg, String btnName,String sn) {
        LeaseGemaDialog dialog = new LeaseGemaDialog(mContext, new LeaseGemaDialog.LeaseGemaCallBack() {
            @Override
            public void dialogSubmit(String tag) {
                switch (tag) {
                    case "取消预约":
                        if(TextUtils.isEmpty(sn)){
                            getMyAppointmentStatusNet2(true);
                        }else  getCancelAppointmentNet(sn);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.setMsg(title, msg, btnName);
        dialog.create();
        dialog.show();
    }

    /**
     * 透明渐变标题栏
     */
    public void scrolltitle(AppBarLayout appBarLayout, int verticalOffset) {
        //透明度百分比
        int scim = (int) Math.abs(255 / (float) appBarLayout.getTotalScrollRange() * verticalOffset);

        binding.rlTitle.setBackgroundColor(Color.argb(scim, 7, 182, 201));
        // Past an alpha of 150 the title bar is made visible and the immersion bar re-initialised,
        // but only when the bar is still selected; this code only clears the selected state, never
        // sets it.
        if (scim > 150) {
            if (binding.rlTitle.isSelected()) {
                binding.rlTitle.setSelected(false);
                binding.rlTitle.setVisibility(View.VISIBLE);
                ImmersionBar.with(mContext).reset().init();
            }
        }
    }
}
