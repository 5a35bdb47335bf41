/*
 * Runs the test-drive screen for one map, whose id comes from the launching intent: it shows queue
 * counts, the online vehicle list and one action button whose meaning follows the server's working
 * status. Each request goes through BaseApi with a request code, and replies return to onSuccess
 * or onError, which switch on that code and often start the next request. Booking runs plan
 * choice, deposit check, then appointment; driving runs my-status, start-drive, car-info, then a
 * drive screen chosen by model. Fields such as mapId, phone, vehicleId, the charging choice,
 * WX_TYPE and isCancel carry state between these steps.
 */
package com.wd.shijingcarshared.ui.home;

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
import com.wd.shijingcarshared.databinding.ActivityTestdriveBinding;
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
 * desc: 试驾
 */
public class TestDriveActivity extends BaseActivity implements HttpOnNextListener<Object> {
    /**
     * Request codes from here down to Pay_Fixed are handed to BaseApi and come back as typeCode in
     * onSuccess and onError, so each value must stay unique among them; SDK_PAY_FLAG shares the
     * value 1 with Appointment_Status but travels only through mHandler, so the two never meet.
     */
    private static final int Appointment_Status = 1;

    private static final int Line_Map = 2;

    private static final int Line_Vehicles = 3;

    private static final int Appoint_Ready = 4;

    private static final int Car_Control_Info = 5;

    private static final int Get_Grade = 6;

    private static final int Despoit_Detials = 7;

    private static final int Line_Des = 8;

    private static final int My_Appointment_Status = 9;

    private static final int Start_Drive = 10;

    private static final int Looker_Car = 11;

    private static final int H5 = 12;

    private static final int MyAppointmentStatus2 = 13;

    private static final int CancelAppoint = 14;

    //线路card卡
    private static final int TICKET_LIST = 16;
    /**
     * MyCard and TICKET_LIST load the user's short-term cards and drive tickets, which
     * popChooseType passes into the plan chooser as extra ways to pay.
     */
    private static final int MyCard = 17;
    private static final int Pay_Fixed = 19;
    /**
     * The three values below are the only ones refresLineDate writes into isCancel; the start
     * button's click handler branches on them, and its fallback toast covers the initial 0 before
     * any status has arrived.
     */
    private final int GO_DRIVE = 1;
    private final int WAITING = 2;
    private final int OVER = 3;
    /**
     * Set by a vehicle list tap, both to drive and to watch, and later read by getStartDrive, the
     * Car_Control_Info reply and the Looker_Car reply, so a newer tap replaces the vehicle that
     * those replies act on.
     */
    private String vehicleId = "";

    /**
     * Copied from the Start_Drive reply only for the listed charging types and then passed as
     * extras to the drive screen; for other types both fields keep whatever an earlier reply
     * stored.
     */
    private String remaining_driving_time = "";
    private String drive_charging_type = "";
    private String charging_type = "";
    /**
     * plan_id and valuenow hold the fixed plan and its price picked in the chooser; the
     * Despoit_Detials reply compares valuenow with the balance, and an empty valuenow counts as 0
     * there.
     */
    private String plan_id = "";
    /**
     * Serial numbers of the drive ticket and short-term card picked in the chooser;
     * getDespoitDetials and getAppointReady read them straight from these fields instead of taking
     * them as parameters.
     */
    private String chooseSn = "";
    private String chooseShortCradSn = "";
    private String valuenow = "";
    //倒计时判断标志
    private boolean isCountDown;
    //缓存的地图ID
    private String mapId = "";
    //缓存的地图Name
    private String mapName = "";
    //缓存的用户手机号
    private String phone = "";
    private DriveConditionsDialog driveConditionsDialog;
    private OwnWaitingDrivePopupWindow waitPopwindow;
    /**
     * Map detail from the Line_Map reply; the start button needs it to open the plan chooser and
     * requests it again when it is still null.
     */
    lineMapBean mapinfosnow;
    /**
     * Holds GO_DRIVE, WAITING or OVER, or 0 before the first status reply; the overload and
     * default status cases hide the button without resetting it.
     */
    private int isCancel = 0;
    private String state = "";
    private String OnlineServiceUrl = "";
    /**
     * Dialog text for ending a drive; refresLineDate replaces it with the server's tips on every
     * status reply, so this literal shows only before the first reply.
     */
    private String overTips = "结束后本次驾驶完成,\n确定是否结束驾驶？";
    private LinePeoPleTipsPopupwindow linePeoPleTipsPopupwindow;
    private int downX;
    private int downY;
    private CountDown countDown;
    /**
     * Last value reported by the running CountDown; refresLineDate compares it with the server's
     * remaining time to decide whether to restart the countdown.
     */
    long timee = 0;//倒计时剩余时间
    private MQTTUtils instanceMQTT;
    private String plan_h5_explain = "";  //地图计费方式说明
    DialogEmptyView emptyView;

    private String title = "";
    /**
     * snnn and payplan_id hold the appointment serial and plan chosen in the waiting popup's
     * pay-next action; a failed WeChat or Alipay payment cancels the appointment named by snnn.
     */
    private String snnn = "";
    private String payplan_id = "";
    private appointmentStatusBean statusinfos;
    private BaseQuickAdapter<lineVehiclesBean.ListDTO, BaseViewHolder> myLineVehicleListAdapter;
    private LinearLayoutManager layoutManager;

    //驾驶券列表
    List<driveticketListBean.DataDTO> listTicket;
    IWXAPI msgApi;
    private Observer Wx_PAY_OB;
    private SelectPayPopupwindow payDialog;

    /**
     * Set true for a free_ready appointment and false for free_remaining, then passed to the drive
     * screen as need_try_car.
     */
    private boolean isNeedTryCar = false;

    //是否探险区车辆
    boolean isAdventure = false;
    /**
     * Deposit and points needed for an adventure-area vehicle, parsed on each tap only when
     * numeric, so a non-numeric value leaves the previous tap's figure (or the initial -1) in
     * place.
     */
    private int area_deposit = -1;
    private int area_points = -1;
    /**
     * True between onPause and onResume; the refresh_line events are ignored while it is set, so
     * hidden screens issue no list requests.
     */
    private boolean isPause = false;
    /**
     * Tells the next Appointment_Status reply whether to reload the vehicle list as well;
     * refreshStates sets it just before requesting the status.
     */
    boolean needRefeVehicle = true;
    private ScheduledFuture scheduledFuture;
    private String nickName;
    private String gbcName;
    private String avatar;
    private String level;
    private String gbc;
    /**
     * Count of users on the map from the last status reply, shown by the tips popup while the
     * people-count icon is held down.
     */
    private String linePeopleNum = "";
    ChoosePayTypePopupwindow choosePayTypePopupwindow;
    List<myshortCarBean.FuncardListDTO> shortCardList;
    /**
     * Chooses which branch the Despoit_Detials reply takes: true for the adventure-area deposit
     * and points check started by a vehicle tap, false for the plan checks started by the chooser.
     */
    boolean isAreaDeposit = false;
    private Observer observerMqttInfo;
    private myAppointmentStatusBean myAppointInfo;
    /**
     * True only between onStart and onStop; the 30 second heartbeat task sends nothing while it is
     * false, though the task itself keeps running until onDestroy.
     */
    private boolean isSendMqtt;
    /**
     * Lets the waiting popup open by itself only on the first waiting status this activity sees;
     * later waiting statuses just update the button.
     */
    boolean isFirstOpen = true;

    @Override
    public View initContentView() {
        // The binding field is assigned here, so every other method that touches views relies on
        // initContentView having run first.
        binding = ActivityTestdriveBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    ActivityTestdriveBinding binding;

    @Override
    public void initListener() {
        // The back arrow only finishes the activity; cleanup happens in onStop and onDestroy.
        binding.ivBack.setOnClickListener(v -> finish());
        //在线客服
        binding.onlineService.setOnClickListener(v -> {
            // DateUtil.isGetH5Click acts as a repeat-tap guard. A cached service URL opens at
            // once; otherwise getWebUrl fetches it and the H5 reply both caches and opens it.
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
        // Each change in the app bar's offset recolours the title bar through scrolltitle.
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                scrolltitle(appBarLayout, i);
            }
        });
        binding.refreshLine.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without a token only a toast is shown and the spinner is stopped, because the
                // status request needs the logged-in phone.
                if (!"".equals(SPUtils.getInstance().getToken())) {
                    // When DateUtil.isLastLine returns true the pull ends at once without a
                    // request; otherwise the spinner stays until the Appointment_Status or
                    // Line_Vehicles reply, or onError, calls finishRefresh.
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

        binding.startDrive.setOnClickListener(v -> {
            // DateUtil.isFastClick drops repeated taps, so one press cannot open the chooser or a
            // dialog twice.
            if (DateUtil.isFastClick()) {
                return;
            }
            // GO_DRIVE opens the plan chooser, WAITING shows the queue popup and OVER asks to end
            // the drive; with mapinfosnow still null the map is fetched again and the user taps
            // once more.
            if (isCancel == GO_DRIVE) {
                if (mapinfosnow != null) {
                    popChooseType(mapinfosnow);
                } else {
                    toast("套餐信息获取失败,请刷新后重试");
                    getLineMap();
                }
            } else if (isCancel == WAITING) {
                // With no appointment detail yet, the popup first shows whatever myAppointInfo
                // holds, and the MyAppointmentStatus2 reply fills it in later through updateInfo.
                if (myAppointInfo == null) {
                    getMyAppointmentStatusNet2(true);
                }
                showWaitPopWindow();
            } else if (isCancel == OVER) {
                showDialogCancel("提示", overTips, "结束驾驶");
            } else {
                toast("请刷新重试");
            }
        });
        // The tips popup is shown while a finger is down on the people-count icon and dismissed on
        // release, cancel or any other action.
        binding.ivPeopleNumTips.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw screen coordinates are used because showAtLocation with START|TOP places the
                // popup in window coordinates, not relative to the icon.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                    if (linePeoPleTipsPopupwindow == null) {
                        linePeoPleTipsPopupwindow = new LinePeoPleTipsPopupwindow(mContext, linePeopleNum);
                    }
                    linePeoPleTipsPopupwindow.setNum(linePeopleNum);
                    int[] location = new int[2];
                    View tipsview = linePeoPleTipsPopupwindow.getContentView();
                    // measure(0, 0) uses unspecified specs, giving the content's natural size
                    // before it has ever been laid out, which the position sums below need.
                    tipsview.measure(0, 0);
                    int popupViewHeight = tipsview.getMeasuredHeight();
                    int popupViewWidth = tipsview.getMeasuredWidth();

                    //提示弹窗显示在触摸点上方
                    location[1] = downY - popupViewHeight;
                    // The touch point lands 80 px left of the popup's right edge: with downX 500
                    // and width 300, x becomes 280 and the right edge sits at 580.
                    location[0] = downX - (popupViewWidth - 80);
                    linePeoPleTipsPopupwindow.showAtLocation(binding.ivPeopleNumTips, Gravity.START | Gravity.TOP, location[0], location[1]);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (linePeoPleTipsPopupwindow != null) {
                        if (linePeoPleTipsPopupwindow.isShowing()) {
                            linePeoPleTipsPopupwindow.dismiss();
                        }
                    }
                } else {
                    if (linePeoPleTipsPopupwindow != null) {
                        if (linePeoPleTipsPopupwindow.isShowing()) {
                            linePeoPleTipsPopupwindow.dismiss();
                        }
                    }
                }
                // Returning false leaves the touch unconsumed, so the icon still gets its normal
                // handling after the popup logic.
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // mapId fills the map_id of almost every request and the map topic for MQTT; the screen
        // expects the launching intent to supply it.
        mapId = getIntent().getStringExtra("map_id");
        phone = SPUtils.getInstance().getPhone();
        emptyView = new DialogEmptyView(mContext);
        /*------------线上车辆-recycle-----------------*/
        layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerViewOnlineCar.setLayoutManager(layoutManager);
        // The adapter calls itemClick with tag "go" to start driving a vehicle and "围观" to watch
        // one; only these two tags are handled.
        myLineVehicleListAdapter = AdapterUtil.getMaptCarAdapter(new AdapterUtil.MapCarCallback() {
            @Override
            public void itemClick(LeaseMapEventInfo info) {

                if (info.getTag().equals("go")) {
                    vehicleId = info.getId();
                    // DateUtil.isLastDrivestart throttles both tags; when it returns true the tap
                    // is ignored.
                    if (!DateUtil.isLastDrivestart()) {
                        if (info.getVehicle_map_area() != null) {
                            if ("adventure".equals(info.getVehicle_map_area())) {
                                // An adventure vehicle first goes through the deposit and points
                                // check: isAreaDeposit makes the Despoit_Detials reply compare
                                // against area_deposit and area_points, and a pass leads on to
                                // getMyAppointmentStatusNet.
                                if (StringUtil.isNumericDouble(info.getVehicle_map_area_deposit())) {
                                    area_deposit = (int) Double.parseDouble(info.getVehicle_map_area_deposit());
                                }
                                if (StringUtil.isNumeric(info.getVehicle_map_area_points())) {
                                    area_points = Integer.parseInt(info.getVehicle_map_area_points());
                                }
                                isAdventure = true;
                                isAreaDeposit = true;
                                // plan_freedom with an empty plan id is the charging type sent for
                                // this area check; the charging_type field is left untouched and
                                // not read in the area branch.
                                getDespoitDetials("plan_freedom", "");
                            } else {
                                isAdventure = false;
                                getMyAppointmentStatusNet();
                            }
                        } else {
                            isAdventure = false;
                            getMyAppointmentStatusNet();
                        }
                    }
                } else if (info.getTag().equals("围观")) {
                    // The watched driver's profile is kept in fields so the Looker_Car reply can
                    // pass it to the onlookers screen.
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
        myLineVehicleListAdapter.setEmptyView(emptyView);
        // The WeChat API is registered with the app id once; getPayFixed later uses msgApi to
        // check the app is installed and to start payment.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(Constants.WX_ID);
        // The payment picker in the waiting popup calls back with a pay type, and the purchase
        // uses payplan_id as stored by nextPayClick.
        payDialog = new SelectPayPopupwindow(this, new SelectPayPopupwindow.PayCallBack() {
            @Override
            public void pay(String type) {
                getPayFixed(payplan_id, type);
            }
        });
        //初始化后开始请求数据
        if (!"".equals(SPUtils.getInstance().getToken())) {
            // These three calls run only with a token, while event listeners and MQTT below are
            // set up whether or not the user is logged in.
            getLineMap();//获取地图详情
            getLineDes();//获取地图描述
            getGradeNet();//查询用户等级
        }
        // initEvent binds to this activity's lifecycle, while initMQTT starts the heartbeat and
        // event registers the WeChat result observer for the whole life of the activity.
        initEvent();
        initMQTT();
        event();
    }

    //购买固定套餐
    private void getPayFixed(String planid, String types) {
        // Buys the chosen fixed plan for an appointment that is waiting to be paid; the reply
        // carries either WeChat parameters or an Alipay order string depending on the type sent.
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("plan_id", planid);
        hashMap.put("type", types);
        BaseApi netWorkApis = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int t) {
                PayInfo infos = (PayInfo) o;
                if ("1".equals(infos.getCode())) {
                    // The analytics event fires only when App.isInItUM is set, here and at every
                    // other MobclickAgent call in this activity.
                    if (App.isInItUM) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("topup_start_type", "fixed");
                        MobclickAgent.onEventObject(App.getInstance(), "topup_start", map);
                    }
                    // A type other than wechat or alipay gets no toast and no payment.
                    if ("wechat".equals(types)) {
                        if (!msgApi.isWXAppInstalled()) {
                            toast("请安装微信");
                        } else {
                            if (infos.getData_wechat() != null) {
                                // Resetting WX_TYPE to 0 marks a payment in flight, so the wx_pay
                                // observer and onResume can tell whether the result came before or
                                // after this screen resumed.
                                WX_TYPE = 0;
                                Constants.wxPay(infos.getData_wechat(), msgApi);
                            } else {
                                toast("请求异常,请重试");
                            }
                        }
                    } else if ("alipay".equals(types)) {
                        // The Alipay order string must be non-empty; getAlipay runs the SDK off
                        // the main thread.
                        if (!TextUtils.isEmpty(infos.getData_alipay())) {
                            getAlipay(infos.getData_alipay());
                        } else {
                            toast("请求异常,请重试");
                        }
                    }
                } else {
                    toast("请稍后重试");
                }
            }

            @Override
            public void onError(String e, String s, int t) {
                toast(e);
            }
        }, mContext, Pay_Fixed, true, RetrofitClient.getInstance().getApiService().getPayFixedNet(hashMap));
        netWorkApis.sendRequest();
    }

    //微信支付结果
    private void event() {
        // Observes WeChat payment results from the wx_pay channel; it is registered with
        // observeForever so results still arrive while the activity is paused.
        Wx_PAY_OB = new Observer<String>() {
            @Override
            public void onChanged(String errCord) {
                Logger.e("sjapp", "==微信==" + errCord);
                // Only "-1", "-2" and "0" are acted on; any other code is logged and ignored.
                switch (errCord) {
                    case "-1":
                    case "-2":
                        if (WX_TYPE == 0) {
                            WX_TYPE = 2;
                        } else if (WX_TYPE == 3) {
                            WX_TYPE = 0;
                        }
                        // With WX_TYPE 0, meaning not yet resumed, failure becomes 2 and onResume
                        // cancels the appointment; with 3, already resumed, it becomes 0 and the
                        // cancel runs here. If WX_TYPE is still 2 from an earlier result, nothing
                        // happens here.
                        if (WX_TYPE != 2 && snnn != null && !snnn.equals("")) {
                            getCancelAppointmentNet(snnn);
                        }
                        break;
                    case "0":
                        if (App.isInItUM) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("topup_complete_type", "fixed");
                            MobclickAgent.onEventObject(App.getInstance(), "topup_complete", map);
                        }
                        // Success mirrors the failure case: 0 becomes 1 so onResume refreshes
                        // again, 3 becomes 0, and the refresh below runs either way.
                        if (WX_TYPE == 0) {
                            WX_TYPE = 1;
                        } else if (WX_TYPE == 3) {
                            WX_TYPE = 0;
                        }
                        getMyAppointmentStatusNet2(true);
                        break;
                }
            }
        };
        // Removed only in onDestroy, so the observer must not touch views that may already be
        // gone.
        LiveEventBus.get("wx_pay", String.class).observeForever(Wx_PAY_OB);
    }

    private void getAlipay(final String orderInfo) {
        // PayTask.payV2 blocks until the user leaves the payment page, so it runs on a plain
        // thread and posts its result map back through mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(TestDriveActivity.this);
                // The second argument asks the SDK to show its loading UI during payment.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The Handler was created on the main thread when the activity was built, so
                // handleMessage, and the requests it starts, run on the UI thread.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The only message code mHandler handles; other codes fall through to default.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Turns the Alipay result map into a PayResult and either refreshes the appointment or cancels
     * it.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    // "9000" is the only status treated as success; all others, including cancel,
                    // take the failure branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (App.isInItUM) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("topup_complete_type", "fixed");
                            MobclickAgent.onEventObject(App.getInstance(), "topup_complete", map);
                        }
                        //支付成功刷新预约状态
                        getMyAppointmentStatusNet2(true);
                        Logger.e("sjapp", "---支付宝--成功---" + payResult);
                    } else {
                        // 支付失败
                        Logger.e("sjapp", "---支付宝---失败----" + payResult);
                        // A failed Alipay payment cancels the appointment named by snnn, the same
                        // as a failed WeChat payment.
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
     * WeChat payment phase: 0 while paying and not yet resumed, 1 when success arrived before
     * onResume, 2 when failure arrived before onResume, 3 once onResume has run with no result
     * pending.
     */
    int WX_TYPE = 0;

    /**
     * Both observers are bound to this activity's lifecycle and also check isPause, so background
     * updates never trigger requests.
     */
    private void initEvent() {
        LiveEventBus.get("refresh_line", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // refresh_line reloads only the vehicle list, while refresh_line_no_vehicle
                // reloads status without the list.
                if (!isPause) {
                    getLineVehicles();
                }
            }
        });
        LiveEventBus.get("refresh_line_no_vehicle", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!isPause) {
                    refreshStates(false);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Enables the MQTT heartbeat and subscribes to MQTT messages for the visible period only;
        // onStop reverses both.
        isSendMqtt = true;
        initLiveEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        // On each resume, with a token, the status, tickets and short-term cards are reloaded, so
        // the chooser always gets fresh lists.
        if (!"".equals(SPUtils.getInstance().getToken())) {
            refreshStates(true);//刷新常规状态
            getTicket();
            getMyCar();
            // Settles a WeChat result that arrived while the screen was away: 1 refreshes the
            // appointment, 2 cancels the snnn appointment, and anything else sets 3 so the next
            // result is handled in the observer.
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
        // Makes the refresh_line events skip their requests while the screen is not in front.
        isPause = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops heartbeats and detaches the MQTT observer; onStart registers a new observer each
        // time the screen returns.
        isSendMqtt = false;
        removeLiveEventBus();
    }

    @Override
    protected void onDestroy() {
        // Stops the 30 second heartbeat task created in initMQTT; it has to stop before the
        // activity is gone because the task refers to instanceMQTT and isSendMqtt.
        scheduledFuture.cancel(true);
        super.onDestroy();
        if (countDown != null) {
            isCountDown = false;
            countDown.cancel();
        }
        // Unsubscribes the barrage topic and drops the reference; the MQTTUtils instance is shared
        // through getInstance.
        if (instanceMQTT != null) {
            instanceMQTT.unsubscribeBarrage();
            instanceMQTT = null;
        }
        // The WeChat observer was added with observeForever, so it has to be removed by hand here
        // to stop it outliving the activity.
        LiveEventBus.get("wx_pay", String.class).removeObserver(Wx_PAY_OB);
        Wx_PAY_OB = null;
    }

    //刷新常规状态
    public void refreshStates(boolean isneedrefrecar) {
        // needRefeVehicle must be set before the request goes out, because the Appointment_Status
        // reply reads it to decide whether to reload vehicles.
        this.needRefeVehicle = isneedrefrecar;
        getAppointmentStatus();//获取预约信息
    }

    /**
     * Shows only the first banner image, with a default drawable; a null or empty list or a null
     * first entry leaves the current image.
     */
    public void setBanner(List<String> bannerInfo) {
        if (bannerInfo != null) {
            if (bannerInfo.size() > 0) {
                if (bannerInfo.get(0) != null) {
                    ImageUtil.getInstance().setImage(bannerInfo.get(0), binding.ivLineTop, R.mipmap.icon_line_banner_bg);
                }
            }
        }
    }

    //刷新试驾界面状态显示
    public void refresLineDate(appointmentStatusBean infos) {
        // Map_working_reservation is the remaining time for the reservation countdown; if it is
        // empty the countdown view is left as it was.
        if (!TextUtils.isEmpty(infos.getMap_working_reservation())) {
            int eno1_time = Integer.parseInt(infos.getMap_working_reservation());  //缓存的N-1数据时，剩余倒计时时长
            if (eno1_time > 0) {
                binding.llCountDown.setVisibility(View.VISIBLE);
                binding.tvCountDownText.setText(infos.getMap_working_tips());
                // The countdown restarts only when the server's time drifts more than 5 from the
                // local one; with timee 100, a reply of 97 keeps it running, while 90 cancels it
                // and starts again from 90.
                if (Math.abs(timee - eno1_time) > 5) {
                    if (isCountDown) {
                        countDown.cancel();
                    }
                    startCountDown(eno1_time);
                } else {
                    // Within the 5 margin a stopped countdown is still started, for example on the
                    // first reply when timee is 0 and the server sends 3.
                    if (!isCountDown) {
                        startCountDown(eno1_time);
                    }
                }
            } else {
                binding.llCountDown.setVisibility(View.GONE);
            }
        }
        // Status replies overwrite the end-of-drive text, so the OVER dialog always shows the
        // server's latest wording.
        overTips = infos.getMap_working_tips_dialog();
        //常规状态的常规信息
        state = infos.getMap_working_status();
        // Sets the button and isCancel from the working status; each status that is not a waiting
        // one closes the waiting popup too, because the queue is no longer relevant.
        switch (infos.getMap_working_status()) {
            case "overload":
                if (waitPopwindow != null) {
                    if (waitPopwindow.isShowing()) {
                        waitPopwindow.dismiss();
                    }
                }
                binding.startDriveLl.setVisibility(View.GONE);
                break;
            // free_ready and free_remaining mean the user already holds a drive slot, so the
            // button offers to end it with the grey end style.
            case "free_ready":
            case "free_remaining":
                if (waitPopwindow != null) {
                    if (waitPopwindow.isShowing()) {
                        waitPopwindow.dismiss();
                    }
                }
                isCancel = OVER;
                binding.startDriveLl.setVisibility(View.VISIBLE);
                binding.startDrive.setBackgroundResource(R.mipmap.icon_end_drive_bg);
                binding.startDrive.setTextColor(getResources().getColor(R.color.gary_a4abb3));
                binding.startDrive.setText("直接结束");
                break;
            case "busy":
                if (waitPopwindow != null) {
                    if (waitPopwindow.isShowing()) {
                        waitPopwindow.dismiss();
                    }
                }
                // busy sets GO_DRIVE, so the next tap opens the plan chooser and starts booking.
                isCancel = GO_DRIVE;
                binding.startDriveLl.setVisibility(View.VISIBLE);
                binding.startDrive.setBackgroundResource(R.mipmap.icon_selete_phone);
                binding.startDrive.setTextColor(getResources().getColor(R.color.white));
                binding.startDrive.setText("我要驾驶");
                break;
            case "waiting":
            case "waiting_unpaid":
                // Waiting states refresh the appointment detail each time without the flag, so the
                // open popup stays current through MQTT and status refreshes.
                isCancel = WAITING;
                binding.startDriveLl.setVisibility(View.VISIBLE);
                binding.startDrive.setBackgroundResource(R.mipmap.icon_selete_phone);
                binding.startDrive.setTextColor(getResources().getColor(R.color.white));
                binding.startDrive.setText("排队情况");
                getMyAppointmentStatusNet2(false);
                // isFirstOpen is cleared here, so later waiting replies don't pop the window again
                // until the activity is recreated.
                if (isFirstOpen) {
                    isFirstOpen = false;
                    showWaitPopWindow();
                }
                break;
            default:
                binding.startDriveLl.setVisibility(View.GONE);
                break;
        }
    }

    private void startCountDown(int leftime) {
        Logger.e("初始化了倒计时");
        // Counts from leftime + 1 in steps of 1; ongoingCallback reports the time left and
        // onFinish hides the countdown row.
        countDown = new CountDown(leftime + 1, 1L, new CountDown.CountDownCallback() {
            @Override
            public void ongoingCallback(long time) {
                timee = time;
                isCountDown = true;
                // The reported time is split into minutes and seconds for the two labels: 125
                // becomes "2" and "5", with no zero padding, unlike the "00" shown on finish.
                int cishu = (int) time;
                int min = cishu / 60;
                binding.tvLlCountDownTime1.setText(min + "");
                int ss = cishu % 60;
                binding.tvLlCountDownTime2.setText(ss + "");
            }

            @Override
            public void onFinish() {
                // isCountDown turns false here so the next status reply with time left starts a
                // new countdown instead of treating this one as running.
                isCountDown = false;
                binding.tvLlCountDownTime1.setText("00");
                binding.tvLlCountDownTime2.setText("00");
                binding.llCountDown.setVisibility(View.GONE);
            }
        });
        countDown.start();
    }

    /**
     * 初始化MQTT
     */
    private void initMQTT() {
        // The shared MQTTUtils is initialised only once per activity instance; the map id is set
        // again each time so map topics follow this screen.
        if (instanceMQTT == null) {
            instanceMQTT = MQTTUtils.getInstance();
            instanceMQTT.init();
        }
        instanceMQTT.setLineMapId(mapId);
        // One heartbeat with true goes out at once; the scheduled task then sends false
        // heartbeats.
        instanceMQTT.sendHeart(true);
        // Runs every 30 seconds after a 30 second delay on the shared scheduler, skipping the send
        // whenever isSendMqtt is false.
        scheduledFuture = AppExecutors.getInstance().scheduledWork().scheduleWithFixedDelay(() -> {
            if (isSendMqtt) {
                instanceMQTT.sendHeart(false);
            }
        }, 30, 30, TimeUnit.SECONDS);
    }

    private void initLiveEventBus() {
        // Messages arrive as a topic and a JSON body joined by "_topic_message"; the handler
        // reacts only to this user's common topic and this map's topic.
        observerMqttInfo = new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // split[0] is the topic and split[1] the MQTTInfo JSON, so the body must follow
                // the separator.
                String[] split = message.split("_topic_message");
                String phoneTopic = split[0];
                MQTTInfo info = JSON.parseObject(split[1], MQTTInfo.class);
                // Topic names are built from the cached phone and mapId to match the subscriptions
                // made through MQTTUtils.
                String phoneT = "realfly/app/" + phone + "/common";
                String mapT = "realfly/app/" + mapId + "/map";
                // control_notice refreshes status with the vehicle list; queue_information also
                // reloads the appointment detail so the waiting popup updates.
                if (phoneTopic.equals(phoneT)) {
                    String cmd = info.getCmd();
                    info.getStatus();
                    if (cmd.equals("control_notice")) {  //控车通知
                        refreshStates(true);//刷新常规状态
                    } else if (cmd.equals("queue_information")) {//排队信息
                        refreshStates(true);//刷新常规状态
                        getMyAppointmentStatusNet2(true);
                    }
                } else if (phoneTopic.equals(mapT)) {
                    // A vehicle_list_update replaces the list directly with the pushed data; an
                    // empty or missing list is ignored so the current list stays on screen.
                    String cmd1 = info.getCmd();
                    if ("vehicle_list_update".equals(cmd1)) {
                        LogUtil.e("更新了车辆列表");
                        List<lineVehiclesBean.ListDTO> data = info.getVehicle_list();
                        if (data != null) {
                            if (data.size() > 0) {
                                upVehicleList(data);
                            }
                        }
                    }
                }
            }
        };
        LiveEventBus.get("mqtt_info", String.class).observeForever(observerMqttInfo);
    }

    /**
     * Nulling the field after removal means onStart has to build a new observer before registering
     * again, which initLiveEventBus does.
     */
    private void removeLiveEventBus() {
        LiveEventBus.get("mqtt_info", String.class).removeObserver(observerMqttInfo);
        observerMqttInfo = null;
    }

    public void showWaitPopWindow() {
        // The popup is built once and reused; every call pushes the current myAppointInfo into it
        // before showing.
        if (waitPopwindow == null) {
            waitPopwindow = new OwnWaitingDrivePopupWindow(mContext, new OwnWaitingDrivePopupWindow.ClickCallBack() {
                @Override
                public void cancelClick(String sn) {
                    showDialogCancel("提示", "取消后您的预约无法恢复，\n是否确定取消预约？", "取消预约", sn);
                }

                @Override
                public void nextPayClick(String sn, String planid) {
                    // The serial and plan are stored before the pay picker opens, because its
                    // callback reads payplan_id and the failure paths cancel snnn.
                    snnn = sn;
                    payplan_id = planid;
                    if (payDialog != null) {
                        payDialog.setData("");
                        payDialog.showAtLocation(binding.carInfoScroll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                }
            });
        }
        // Updated on each show so a reopened popup reflects the latest MyAppointmentStatus2 reply.
        waitPopwindow.updateInfo(myAppointInfo);
        waitPopwindow.showAtLocation(binding.carInfoScroll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void popChooseType(lineMapBean infos) {
        // A new chooser is built on each call, with the ticket and card lists cached so far; the
        // TICKET_LIST and MyCard replies later push updated lists into this instance.
        choosePayTypePopupwindow = new ChoosePayTypePopupwindow(mContext, infos, new ChoosePayTypePopupwindow.ChooseTypeCallBack() {
            @Override
            public void chooseOk(String ss, String planid, String now, String sn, String shortcardsn) {
                if (!TextUtils.isEmpty(ss)) {
                    charging_type = ss;
                    // Each accepted type stores what the deposit reply will need, clears
                    // isAreaDeposit so the plan branch runs, requests deposit detail and closes
                    // the chooser; an incomplete choice only toasts and leaves it open.
                    if (ss.equals("plan_fixed")) {
                        if (!TextUtils.isEmpty(planid)) {
                            plan_id = planid;
                            valuenow = now;
                            isAreaDeposit = false;
                            getDespoitDetials(ss, planid);
                            if (choosePayTypePopupwindow != null) {
                                choosePayTypePopupwindow.dismiss();
                            }
                        } else {
                            toast("请选择套餐");
                        }
                    } else if (ss.equals("plan_freedom")) {
                        // plan_freedom needs no plan id and keeps the previous plan_id and
                        // valuenow, which its deposit branch does not read.
                        isAreaDeposit = false;
                        getDespoitDetials(ss, planid);
                        if (choosePayTypePopupwindow != null) {
                            choosePayTypePopupwindow.dismiss();
                        }
                    } else if (ss.equals("plan_fep_fixed")) {
                        if (!TextUtils.isEmpty(planid)) {
                            plan_id = planid;
                            valuenow = now;
                            isAreaDeposit = false;
                            getDespoitDetials(ss, planid);
                            if (choosePayTypePopupwindow != null) {
                                choosePayTypePopupwindow.dismiss();
                            }
                        } else {
                            toast("请选择套餐");
                        }
                    } else if (ss.equals("drive_ticket")) {
                        // Ticket and card choices clear plan_id and valuenow so no stale
                        // fixed-plan values travel with them.
                        if (!TextUtils.isEmpty(sn)) {
                            chooseSn = sn;
                            plan_id = "";
                            valuenow = "";
                            isAreaDeposit = false;
                            getDespoitDetials(ss, planid);
                            if (choosePayTypePopupwindow != null) {
                                choosePayTypePopupwindow.dismiss();
                            }
                        } else {
                            toast("请选择驾驶券");
                        }
                    } else if (ss.equals("funcard")) {
                        if (!TextUtils.isEmpty(shortcardsn)) {
                            chooseShortCradSn = shortcardsn;
                            plan_id = "";
                            valuenow = "";
                            isAreaDeposit = false;
                            getDespoitDetials(ss, planid);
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
                // The purchase-notes page opens only when the map reply supplied a URL.
                if (plan_h5_explain != null && !plan_h5_explain.equals("")) {
                    startActivity(new Intent(mContext, WebActivity.class)
                            .putExtra("title", "购买须知")
                            .putExtra("url", plan_h5_explain)
                            .putExtra("isUrl", true));
                }
            }
        }, listTicket, shortCardList);
        // init(true) comes before showAtLocation; the argument is passed as the chooser expects
        // it.
        choosePayTypePopupwindow.init(true);
        choosePayTypePopupwindow.showAtLocation(binding.carInfoScroll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //预约驾驶
    private void getAppointReady(String charging_type, String planid, String type) {
        // Appointment request: plan_id goes only with the two fixed-plan types, the ticket or card
        // serial only with its own type, and payment_type is always the value passed in.
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("map_id", mapId);
        hashMap.put("charging_type", charging_type);
        if (charging_type.equals("plan_fixed") || charging_type.equals("plan_fep_fixed")) {
            hashMap.put("plan_id", planid);
        }
        if ("drive_ticket".equals(charging_type)) {
            hashMap.put("drive_ticket_sn", chooseSn);
        }
        if ("funcard".equals(charging_type)) {
            hashMap.put("funcard_sn", chooseShortCradSn);
        }
        hashMap.put("payment_type", type);
        BaseApi netWorkApis = new BaseApi(this, mContext, Appoint_Ready, false, RetrofitClient.getInstance().getApiService().getAppointReady(hashMap));
        netWorkApis.sendRequest();
    }

    /***********************api**********************************/
    private void getAppointmentStatus() {
        // Reply on Appointment_Status drives setLineDate and, when needRefeVehicle is set, a
        // reload of the vehicle list.
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("map_id", mapId);
        BaseApi netWorkApis = new BaseApi(this, mContext, Appointment_Status, false, RetrofitClient.getInstance().getApiService().getAppointmentStatus(hashMap));
        netWorkApis.sendRequest();
    }

    /**
     * The reply fills mapinfosnow, the title, the banner, opening hours and the purchase-notes
     * URL.
     */
    private void getLineMap() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("map_id", mapId);
        BaseApi netWorkApis = new BaseApi(this, mContext, Line_Map, true, RetrofitClient.getInstance().getApiService().getLineMapNet(hashMap));
        netWorkApis.sendRequest();
    }

    /**
     * The reply only sets the empty-list view: a closed map shows its subtitle, an open one shows
     * the no-vehicle message.
     */
    private void getLineDes() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("map_id", mapId);
        BaseApi netWorkApis = new BaseApi(this, mContext, Line_Des, false, RetrofitClient.getInstance().getApiService().getLineDesNet(hashMap));
        netWorkApis.sendRequest();
    }


    /**
     * The ticket list is kept in listTicket for the chooser; a non-success code clears it to null.
     */
    private void getTicket() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("map_id", mapId);
        BaseApi netWorkApis = new BaseApi(this, mContext, TICKET_LIST, true, RetrofitClient.getInstance().getApiService().getRUCAHNGJUANListNet(hashMap));
        netWorkApis.sendRequest();
    }

    /**
     * Reads the phone from SPUtils again rather than the cached field, and stores the card list in
     * shortCardList.
     */
    private void getMyCar() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", SPUtils.getInstance().getPhone());
        hashMap.put("map_id", mapId);
        BaseApi netWorkApis = new BaseApi(this, mContext, MyCard, false, RetrofitClient.getInstance().getApiService().getMyShortCar(hashMap));
        netWorkApis.sendRequest();
    }

    //获取线上车辆信息
    private void getLineVehicles() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("map_id", mapId);
        // Asks the server for at most 8 vehicles.
        hashMap.put("limit", "8");
        BaseApi netWorkApis = new BaseApi(this, mContext, Line_Vehicles, false, RetrofitClient.getInstance().getApiService().getLineVehiclesNet(hashMap));
        netWorkApis.sendRequest();
    }

    /**
     * The charging_type parameter shadows the field; the reply branch reads the field, which
     * popChooseType sets before this call.
     */
    private void getDespoitDetials(String charging_type, String plan_id) {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("charging_type", charging_type);
        hashMap.put("map_id", mapId);
        if (charging_type != null && charging_type.equals("plan_fixed")) {
            hashMap.put("plan_id", plan_id);
        }
        // For the energy plan the id goes out as fep_plan_id, while getAppointReady sends it as
        // plan_id.
        if (charging_type != null && charging_type.equals("plan_fep_fixed")) {
            hashMap.put("fep_plan_id", plan_id);
        }
        if (charging_type != null && charging_type.equals("drive_ticket")) {
            hashMap.put("drive_ticket_sn", chooseSn);
        }
        if (charging_type != null && charging_type.equals("funcard")) {
            hashMap.put("funcard_sn", chooseShortCradSn);
        }
        BaseApi netWorkApis = new BaseApi(this, mContext, Despoit_Detials, true, RetrofitClient.getInstance().getApiService().getDespoitDetialsNet(hashMap));
        netWorkApis.sendRequest();
    }

    /**
     * A local phone read from SPUtils shadows the cached field; the request uses vehicleId as set
     * by the last list tap.
     */
    private void getStartDrive() {
        String phone = SPUtils.getInstance().getPhone();
        HashMap hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("map_id", mapId);
        hashMap.put("vehicle_id", vehicleId);
        hashMap.put("v2inspection", "on");
        BaseApi netWorkApis = new BaseApi(this, mContext, Start_Drive, true, RetrofitClient.getInstance().getApiService().getStartDriveNet(hashMap));
        netWorkApis.sendRequest();
    }

    /**
     * The reply saves the user's grade and the per-level control values into App's static fields.
     */
    private void getGradeNet() {
        String phone = SPUtils.getInstance().getPhone();
        HashMap hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        BaseApi netWorkApis = new BaseApi(this, mContext, Get_Grade, true, RetrofitClient.getInstance().getApiService().getGradeNet(hashMap));
        netWorkApis.sendRequest();
    }

    /**
     * Uses Constants.getBaseMap instead of BaseParameter; a success reply opens the drive screen
     * for the vehicle's model.
     */
    public void getCarInfoNet(String vehicleId1) {
        HashMap<String, String> hashMap = Constants.getBaseMap();
        hashMap.put("vehicle_id", vehicleId1);
        hashMap.put("phone", phone);
        BaseApi netWorkApis = new BaseApi(this, mContext, Car_Control_Info, true, RetrofitClient.getInstance().getApiService().getCarInfoNet(hashMap));
        netWorkApis.sendRequest();
    }

    //获取我的预约信息
    private void getMyAppointmentStatusNet() {
        // Reply on My_Appointment_Status decides whether to start driving vehicleId, while
        // getMyAppointmentStatusNet2 sends the same request under MyAppointmentStatus2 and only
        // stores the result.
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        BaseApi netWorkApis = new BaseApi(this, mContext, My_Appointment_Status, false, RetrofitClient.getInstance().getApiService().getMyAppointmentStatus(hashMap));
        netWorkApis.sendRequest();
    }

    /**
     * isShow is passed to BaseApi as its fourth argument, the place where the other requests pass
     * a fixed true or false.
     */
    private void getMyAppointmentStatusNet2(boolean isShow) {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        BaseApi netWorkApis = new BaseApi(this, mContext, MyAppointmentStatus2, isShow, RetrofitClient.getInstance().getApiService().getMyAppointmentStatus(hashMap));
        netWorkApis.sendRequest();
    }

    /**
     * The serial is concatenated with "" so a null sn is sent as the text "null" rather than
     * failing.
     */
    private void getCancelAppointmentNet(String sn) {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("sn", "" + sn);
        BaseApi netWorkApis = new BaseApi(this, mContext, CancelAppoint, true, RetrofitClient.getInstance().getApiService().getCancelAppointNet(hashMap));
        netWorkApis.sendRequest();
    }


    /**
     * Reply on Looker_Car opens one of the onlookers screens when the watch address is present.
     */
    private void getOnLookerNet(String vehicleId1) {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("vehicle_id", vehicleId1);
        hashMap.put("phone", phone);
        BaseApi netWorkApis = new BaseApi(this, mContext, Looker_Car, true, RetrofitClient.getInstance().getApiService().getOnLookerCarNet(hashMap));
        netWorkApis.sendRequest();
    }

    /**
     * A plain HashMap is used instead of BaseParameter, so only the phone is sent with it.
     */
    private void getWebUrl() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", phone);
        BaseApi netWorkApis = new BaseApi(this, mContext, H5, true, RetrofitClient.getInstance().getApiService().getH5Net(hashMap));
        netWorkApis.sendRequest();
    }

    @Override
    public void onSuccess(Object o, int typeCode) {
        // Each case casts o to the bean that matches its request code, so a code must never be
        // paired with the wrong API call in its BaseApi.
        switch (typeCode) {
            case Appointment_Status:
                binding.refreshLine.finishRefresh();
                // The spinner stops before the code check so a failed status reply doesn't leave
                // it spinning.
                statusinfos = (appointmentStatusBean) o;
                if ("1".equals(statusinfos.getCode())) {
                    // The vehicle list is reloaded before the screen is updated; the Line_Vehicles
                    // reply stops the spinner again when it arrives.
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
                // On success the whole reply is kept, because the start button and chooser need it
                // later.
                lineMapBean mapinfo = (lineMapBean) o;
                String code1 = mapinfo.getCode();
                if ("1".equals(code1)) {
                    mapinfosnow = mapinfo;
                    mapName =  mapinfo.getMap_name();
                    binding.lineTitle.setText(mapinfo.getMap_name());
                    if (mapinfo.getMap_image_banner() != null) {
                        setBanner(mapinfo.getMap_image_banner());
                    }
                    plan_h5_explain = mapinfosnow.getPlan_h5_explain();
                    binding.tvOpenTime.setText("营业时间：" + mapinfosnow.getMap_business_time());
                } else {
                    toast("获取计费方式失败");
                }
                break;
            case Line_Vehicles:
                binding.refreshLine.finishRefresh();
                lineVehiclesBean vehiclesInfo = (lineVehiclesBean) o;
                String codeV = vehiclesInfo.getCode();
                // A null list leaves the current list on screen; an empty one still goes to
                // upVehicleList.
                if ("1".equals(codeV)) {
                    if (vehiclesInfo.getList() != null) {
                        upVehicleList(vehiclesInfo.getList());
                    }
                } else {
                    toast("获取车辆信息失败");
                }
                break;
            case Appoint_Ready: {
                // Reply to getAppointReady; code "1" means the appointment exists, and each
                // failure code maps to its own message.
                myappointBean info = (myappointBean) o;
                String code = info.getCode();
                if ("1".equals(code)) {
                    if (App.isInItUM) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("appointment_type", "test");
                        MobclickAgent.onEventObject(App.getInstance(), "drive_appointment", map);
                    }
                    //预约成功
                    //刷新常规状态
                    getMyAppointmentStatusNet2(true);
                    // The status refresh skips the vehicle list; the waiting popup opens right
                    // away and fills in when the detail reply arrives.
                    refreshStates(false);
                    showWaitPopWindow();
                } else if ("-2".equals(code)) {//-2 - 请求失败
                    toast("请求失败");
                } else if ("-1".equals(code)) {//-1 - 数据格式错误
                    toast("数据格式错误");
                } else if ("-5".equals(code)) {//-5 - 超过最大允许预约人数，请稍后再试
                    toast("超过最大允许预约人数，请稍后再试");
                } else if ("-3".equals(code)) {//-3 - 押金不足
                    toast("押金不足");
                } else if ("-4".equals(code)) {//-4 - 余额不足
                    toast("余额不足");
                } else if ("-6".equals(code)) {//-6 - 您已预约，请不要重复预约
                    toast("您已预约，请不要重复预约");
                } else if ("-7".equals(code)) {//-7 - 超出营业时间，不允许预约
                    toast("超出营业时间，不允许预约");
                } else if ("-10".equals(code)) {//-10 - 账号已被封禁
                    Toast.makeText(mContext, "账号已被封禁，如有疑问请联系客服。\n封禁时间截至" + info.getDisable_timestamp(), Toast.LENGTH_LONG).show();
                } else if ("-11".equals(code)) {//-11 - 未报名参加活动
                    toast("未报名参加“" + info.getLabel_name() + "”活动，请报名后预约驾驶");
                } else if ("-12".equals(code)) {//-12 - 积分未达到要求
                    toast("积分未达到“" + info.getLabel_name() + "”，不允许预约驾驶");
                } else if ("-13".equals(code)) {//-13 - 没有线下报名
                    toast("没有线下报名“" + info.getLabel_name() + "”活动，不允许预约驾驶");
                } else if ("-15".equals(code)) {//-15 - 电池数不足
                    toast("电池数不足" + info.getLabel_name() + "，请充值后预约驾驶");
                } else if ("-8".equals(code)) {
                    toast("车辆为您保中请勿重复预约，可前往首页并按提示选车驾驶");
                } else if ("-14".equals(code)) {//-14 - 用户等级未达标
                    // Builds the allowed grades from the list, or from the single grade when the
                    // list is null, through StringUtil.getGrade, which receives and returns the
                    // growing text.
                    String append = "";
                    if (info.getAppoint_limit_user_grade_all() != null) {
                        for (String s : info.getAppoint_limit_user_grade_all()) {
                            if (!TextUtils.isEmpty(s)) {
                                append = StringUtil.getGrade(s, append);
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(info.getAppoint_limit_user_grade())) {
                            append = StringUtil.getGrade(info.getAppoint_limit_user_grade(), append);
                        }
                    }
                    toast("用户等级未达标，只允许等级为" + append + "的用户驾驶");
                } else if ("-16".equals(code)) { //-16 - 正在驾驶用户分享车辆
                    toast("您正在驾驶用户分享车辆");
                } else if ("-17".equals(code)) { //-17 - 预约失败，您不满足参赛条件
                    toast("预约失败，您不满足参赛条件");
                } else if ("-18".equals(code)) { //-18 - 预约失败，请退出账号重新登录
                    // The message for -18 depends on the flag stored under getAPK_ISCHECK.
                    if (SPUtils.getInstance().getAPK_ISCHECK()) {
                        toast("预约失败，请退出账号重新登录。");
                    } else {
                        toast("请将app更新至最新版本");
                    }
                } else if ("-19".equals(code)) { //-19 - 预约失败，没有试驾权限
                    toast("预约失败，没有试驾权限");
                } else if ("-20".equals(code)) { //-20 - 预约失败，您没有驾照
                    toast("预约失败，您没有驾照");
                } else if ("-21".equals(code)) { //-21 - 显示服务端返回的描述
                    toast(info.getDescription());
                } else {
                    toast("预约失败:" + info.getReason());
                }
                break;
            }
            case Car_Control_Info: {
                // Reply to getCarInfoNet; only code "1" leaves this screen, saving the control
                // info and opening the matching drive screen.
                CarInfo carControlInfo = (CarInfo) o;
                String code = carControlInfo.getCode();
                switch (code) {
                    case "1":
                        //获取当前人去试驾
                        if (App.isInItUM) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("drive_start_type", "test");
                            MobclickAgent.onEventObject(App.getInstance(), "drive_start", map);
                        }
                        // saveCarControl runs before the drive screen starts, so that screen can
                        // read the saved control info.
                        DriveTool.saveCarControl(carControlInfo, true);
                        Intent intent = new Intent();
                        // Model types pick the drive screen; any model not listed opens
                        // DriveActivity.
                        if (carControlInfo.getModel_type().equals("dumper_wl_001")) {
                            intent.setClass(mContext, DriveDumperActivity.class);
                        } else if (carControlInfo.getModel_type().equals("loader_wl_001")) {
                            intent.setClass(mContext, DriveLoaderActivity.class);
                        } else if (carControlInfo.getModel_type().equals("excavator_wl_001")) {
                            intent.setClass(mContext, DriveExcavatorActivity.class);
                        } else if (carControlInfo.getModel_type().equals("tank_hl_001")) {
                            intent.setClass(mContext, DriveTankActivity.class);
                        } else if (carControlInfo.getModel_type().equals("angling")) {
                            intent.setClass(mContext, DriveFishingActivity.class);
                        } else if (carControlInfo.getModel_type().equals("aircraft")) {
                            intent.setClass(mContext, DriveFlyActivity.class);
                        } else if (carControlInfo.getModel_type().equals("direct_drive")) {
                            intent.setClass(mContext, DriveAnimalActivity.class);
                        }
                        else if (carControlInfo.getModel_type().equals("robot_dog")) {
                            intent.setClass(mContext, DriveRobotDogActivity.class);
                        }else {
                            intent.setClass(mContext, DriveActivity.class);
                        }
                        // These extras carry what the earlier replies stored: remaining time and
                        // charging type from Start_Drive, and the try-car flag from
                        // My_Appointment_Status.
                        intent.putExtra("remaining_driving_time", remaining_driving_time)
                                .putExtra("drive_charging_type", drive_charging_type)
                                .putExtra("vehicle_id", vehicleId)
                                .putExtra("need_try_car", isNeedTryCar)
                                .putExtra("is_adventure", isAdventure)
                                .putExtra("map_name", mapName)
                                .putExtra("map_id", mapId);
                        // Started for a result with request code 1.
                        startActivityForResult(intent, 1);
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
                        toast(carControlInfo.getReason());
                        break;
                }
                break;
            }
            case Get_Grade:
                // Only code "1" is acted on; other codes leave the stored grade and speeds
                // unchanged without a toast.
                GradeInfo gradeInfo = (GradeInfo) o;
                String code = gradeInfo.getCode();
                if ("1".equals(code)) {
                    // trim() means a null grade in a success reply would throw, so the server is
                    // expected to always send it.
                    SPUtils.getInstance().putGrade(gradeInfo.getGrade().trim());
                    // Entries 0 to 4 fill App's speed, direction and ds fields for levels 1 to 5;
                    // a shorter list leaves the higher levels unchanged, and empty values are
                    // skipped.
                    if (gradeInfo.getList() != null) {
                        if (gradeInfo.getList().size() > 0) {
                            GradeInfo.ListBean gradeInfoInfo = gradeInfo.getList().get(0);
                            if (!TextUtils.isEmpty(gradeInfoInfo.getControl_move())) {
                                App.valueSpeed1 = Double.parseDouble(gradeInfoInfo.getControl_move());
                            }
                            if (!TextUtils.isEmpty(gradeInfoInfo.getControl_direction())) {
                                App.valueOrientation1 = Double.parseDouble(gradeInfoInfo.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(gradeInfoInfo.getControl_ds())) {
                                App.control_ds1 = gradeInfoInfo.getControl_ds();
                            }
                        }
                        if (gradeInfo.getList().size() > 1) {
                            GradeInfo.ListBean gradeInfoInfo = gradeInfo.getList().get(1);
                            if (!TextUtils.isEmpty(gradeInfoInfo.getControl_move())) {
                                App.valueSpeed2 = Double.parseDouble(gradeInfoInfo.getControl_move());
                            }
                            if (!TextUtils.isEmpty(gradeInfoInfo.getControl_direction())) {
                                App.valueOrientation2 = Double.parseDouble(gradeInfoInfo.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(gradeInfoInfo.getControl_ds())) {
                                App.control_ds2 = gradeInfoInfo.getControl_ds();
                            }
                        }
                        if (gradeInfo.getList().size() > 2) {
                            GradeInfo.ListBean gradeInfoInfo = gradeInfo.getList().get(2);
                            if (!TextUtils.isEmpty(gradeInfoInfo.getControl_move())) {
                                App.valueSpeed3 = Double.parseDouble(gradeInfoInfo.getControl_move());
                            }
                            if (!TextUtils.isEmpty(gradeInfoInfo.getControl_direction())) {
                                App.valueOrientation3 = Double.parseDouble(gradeInfoInfo.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(gradeInfoInfo.getControl_ds())) {
                                App.control_ds3 = gradeInfoInfo.getControl_ds();
                            }
                        }
                        // Levels 4 and 5 are parsed as integers, unlike levels 1 to 3, so a
                        // decimal text such as "1.5" there throws NumberFormatException.
                        if (gradeInfo.getList().size() > 3) {
                            GradeInfo.ListBean gradeInfoInfo = gradeInfo.getList().get(3);
                            if (!TextUtils.isEmpty(gradeInfoInfo.getControl_move())) {
                                App.valueSpeed4 = Integer.parseInt(gradeInfoInfo.getControl_move());
                            }
                            if (!TextUtils.isEmpty(gradeInfoInfo.getControl_direction())) {
                                App.valueOrientation4 = Integer.parseInt(gradeInfoInfo.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(gradeInfoInfo.getControl_ds())) {
                                App.control_ds4 = gradeInfoInfo.getControl_ds();
                            }
                        }
                        if (gradeInfo.getList().size() > 4) {
                            GradeInfo.ListBean gradeInfoInfo = gradeInfo.getList().get(4);
                            if (!TextUtils.isEmpty(gradeInfoInfo.getControl_move())) {
                                App.valueSpeed5 = Integer.parseInt(gradeInfoInfo.getControl_move());
                            }
                            if (!TextUtils.isEmpty(gradeInfoInfo.getControl_direction())) {
                                App.valueOrientation5 = Integer.parseInt(gradeInfoInfo.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(gradeInfoInfo.getControl_ds())) {
                                App.control_ds5 = gradeInfoInfo.getControl_ds();
                            }
                        }
                    }
                }
                break;
            case Despoit_Detials: {
                // Reply to getDespoitDetials: either the adventure-area check or the plan check,
                // chosen by isAreaDeposit.
                depositBalanceDetailsBean depositInfo = (depositBalanceDetailsBean) o;
                String code10 = depositInfo.getCode();
                if ("1".equals(code10)) {
                    // The area branch always ends in return, so the plan checks below run only for
                    // requests started by the chooser.
                    if (isAreaDeposit) {
                        int mydeposite = 0;
                        int mypoint = 0;
                        // Deposit and points must both be numeric; otherwise the check is skipped
                        // and the user goes straight on to the appointment status.
                        if (StringUtil.isNumericDouble(depositInfo.getDeposit_me()) && StringUtil.isNumeric(depositInfo.getPoints_me())) {
                            mydeposite = (int) Double.parseDouble(depositInfo.getDeposit_me());
                            mypoint = Integer.parseInt(depositInfo.getPoints_me());
                            String drivelicenseState = depositInfo.getMy_drive_license();
                            String drivelicenseNeed = depositInfo.getDrive_license_need();
                            LogUtil.e("mydeposite---------->:" + mydeposite);
                            LogUtil.e("mypoint---------->:" + mypoint);
                            LogUtil.e("drivelicenseState---------->:" + drivelicenseState);
                            LogUtil.e("area_deposit---------->:" + area_deposit);
                            LogUtil.e("area_points---------->:" + area_points);
                            // With a licence required the user must have one; then enough deposit
                            // or enough points is enough to proceed.
                            if ("yes".equals(drivelicenseNeed)) {
                                if ("have".equals(drivelicenseState)) {
                                    // With area_deposit 200, area_points 50, own deposit 120 and
                                    // points 30, neither passes, so the recharge screen opens with
                                    // needpay 200 - 120 = 80.
                                    if (area_deposit > 0 || area_points > 0) {
                                        //否则准备进入预约
                                        if (mydeposite >= area_deposit) {
                                            getMyAppointmentStatusNet();
                                            return;
                                        }
                                        if (mypoint >= area_points) {
                                            getMyAppointmentStatusNet();
                                            return;
                                        }
                                        // The recharge screen receives the area deposit, the
                                        // shortfall and the current deposit.
                                        startActivity(new Intent(mContext, DepositRechargeActivity.class)
                                                .putExtra("statePay", "need")
                                                .putExtra("areadeposit", area_deposit)
                                                .putExtra("needpay", area_deposit - mydeposite)
                                                .putExtra("mydeposit", mydeposite));
                                    } else {
                                        //直接进入预约界面
                                        getMyAppointmentStatusNet();
                                    }
                                } else {
                                    // Without a licence the dialog offers the licence screen;
                                    // cancel just closes it, and setCancelable(false) stops a
                                    // dismissal by tapping outside.
                                    DialogUtil dialogUtil = new DialogUtil(mContext, 0);
                                    dialogUtil.setTitle("提示");
                                    dialogUtil.setMessage("您未获取飞车驾照,无法驾驶探险区车辆!");
                                    dialogUtil.setTwoConfirmBtn("去获取", view -> {
                                        startActivity(new Intent(mContext, DriveSchoolActivity.class));
                                    });
                                    dialogUtil.setTwoCancelBtn("取消", view -> {

                                    });
                                    dialogUtil.setCancelable(false);
                                    dialogUtil.show();
                                }
                            } else {
                                //无需驾照
                                if (area_deposit > 0 || area_points > 0) {
                                    //否则准备进入预约
                                    if (mydeposite >= area_deposit) {
                                        // Passing on either side, deposit or points, is enough,
                                        // exactly as in the licence branch above.
                                        getMyAppointmentStatusNet();
                                        return;
                                    }
                                    if (mypoint >= area_points) {
                                        getMyAppointmentStatusNet();
                                        return;
                                    }
                                    startActivity(new Intent(mContext, DepositRechargeActivity.class)
                                            .putExtra("statePay", "need")
                                            .putExtra("areadeposit", area_deposit)
                                            .putExtra("needpay", area_deposit - mydeposite)
                                            .putExtra("mydeposit", mydeposite));
                                } else {
                                    //直接进入预约界面
                                    getMyAppointmentStatusNet();
                                }
                            }
                        } else {
                            //押金或积分数据不可解析时直接进入预约界面
                            getMyAppointmentStatusNet();
                        }
                        // This return also skips the final break, so nothing after the switch runs
                        // for an area reply.
                        return;
                    }
                    // deposit_insufficient at zero or below means the deposit is enough and the
                    // charging type decides the next step; above zero opens the deposit payment
                    // screen.
                    if (!TextUtils.isEmpty(depositInfo.getDeposit_insufficient())) {
                        if (Double.parseDouble(depositInfo.getDeposit_insufficient()) <= 0) {
                            if (charging_type != null && charging_type.equals("plan_fixed")) {
                                // A missing own balance counts as -1, so any plan price of 0 or
                                // more sends the user to recharge; with balance 30 and price 50,
                                // PayDriveFixedActivity opens.
                                double allestate = !TextUtils.isEmpty(depositInfo.getBalance_me()) ? Double.parseDouble(depositInfo.getBalance_me()) : -1;
                                // valuenow is the fixed plan's price stored by the chooser; an
                                // empty one counts as 0, so any known balance of 0 or more books
                                // directly.
                                double now = !TextUtils.isEmpty(valuenow) ? Double.parseDouble(valuenow) : 0;
                                if (allestate >= now) {
                                    //余额充足,预约
                                    getAppointReady(charging_type, plan_id, "balance");
                                } else {
                                    //余额不足,请充值
                                    startActivity(new Intent(mContext, PayDriveFixedActivity.class).putExtra("mapid", mapId).putExtra("planid", plan_id).putExtra("mybalance", depositInfo.getBalance_me()).putExtra("value", valuenow));
                                }
                            } else if (charging_type != null && charging_type.equals("plan_freedom")) {
                                //余额判断
                                if (!TextUtils.isEmpty(depositInfo.getBalance_all())) {
                                    // Free-plan booking needs the own balance to reach
                                    // balance_all; with 20 against 50 the recharge screen opens
                                    // with price "20.0", the balance formatted as a double.
                                    double allestart = Double.parseDouble(depositInfo.getBalance_all());
                                    if (!TextUtils.isEmpty(depositInfo.getBalance_me())) {
                                        double allestate = Double.parseDouble(depositInfo.getBalance_me());
                                        if (allestate >= allestart) {
                                            //余额充足,预约
                                            getAppointReady(charging_type, plan_id, "balance");
                                        } else {
                                            //余额不足,请充值
                                            startActivity(new Intent(mContext, RechargeActivity.class).putExtra("mapid", mapId).putExtra("state", "drive").putExtra("price", "" + allestate));
                                        }
                                    } else {
                                        toast("余额信息获取失败");
                                    }
                                } else {
                                    toast("余额信息获取失败");
                                }
                            } else if (charging_type != null && charging_type.equals("plan_fep_fixed")) {
                                LogUtil.e("plan_fep_fixed");
                                if (!TextUtils.isEmpty(depositInfo.getBalance_fep_all())) {
                                    // The energy plan compares energy values instead of money and
                                    // only toasts when short, since no recharge screen is opened
                                    // for it.
                                    double allestart = Double.parseDouble(depositInfo.getBalance_fep_all());
                                    if (!TextUtils.isEmpty(depositInfo.getBalance_fep_me())) {
                                        double allestate = Double.parseDouble(depositInfo.getBalance_fep_me());
                                        if (allestate >= allestart) {
                                            //能量充足,预约
                                            getAppointReady(charging_type, plan_id, "balance");
                                        } else {
                                            //能量不足
                                            toast("能量不足");
                                        }
                                    } else {
                                        toast("能量数值获取失败");
                                    }
                                } else {
                                    toast("能量数值获取失败");
                                }
                            } else if (charging_type != null && charging_type.equals("drive_ticket")) {
                                // Tickets and cards book straight away without a balance check;
                                // the serial is read from chooseSn or chooseShortCradSn.
                                getAppointReady(charging_type, plan_id, "balance");
                            } else if (charging_type != null && charging_type.equals("funcard")) {
                                getAppointReady(charging_type, plan_id, "balance");
                            }
                        } else {
                            //押金不足
                            startActivity(new Intent(mContext, PayDepositActivity.class).putExtra("mapid", mapId).putExtra("type", charging_type).putExtra("value", valuenow).putExtra("planid", plan_id));
                        }
                    } else {
                        toast("押金信息获取失败");
                    }
                } else if ("-1".equals(code10)) {
                    toast("数据格式错误");
                } else if ("-2".equals(code10)) {
                    toast("请求失败");
                } else {
                    toast("请求失败");
                }
                break;
            }
            case Line_Des:
                // Only the empty-list view changes here, so this reply does not affect the start
                // button.
                LineDesInfo lineDesInfo = (LineDesInfo) o;
                String code14 = lineDesInfo.getCode();
                if ("1".equals(code14)) {
                    String businessStatus = lineDesInfo.getBusiness_status();
                    // "close" shows the map's subtitle with the not-open image; any other value
                    // shows the no-vehicle message.
                    if ("close".equals(businessStatus)) {
                        String map_subtitle = lineDesInfo.getMap_subtitle();
                        emptyView.setData(R.mipmap.icon_line_not_open, map_subtitle);
                    } else {
                        emptyView.setData(R.mipmap.icon_empty_car2, "暂无车辆");
                    }
                }
                break;
            case My_Appointment_Status:
                // Reply to getMyAppointmentStatusNet after a vehicle tap: only free_ready and
                // free_remaining go on to start a drive.
                myAppointmentStatusBean myAppointmentStatusInfo = (myAppointmentStatusBean) o;
                String code15 = myAppointmentStatusInfo.getCode();
                if ("1".equals(code15)) {
                    // A null queue status would throw in this string switch, so a success reply
                    // has to carry it.
                    switch (myAppointmentStatusInfo.getQueue_status()) {
                        case "waiting_unpaid":
                            toast("支付结果未确认，请刷新");
                            break;
                        case "waiting":
                            toast("正在排队中");
                            break;
                        case "free_ready":
                            //开始代驾
                            isNeedTryCar = true;
                            // vehicleId comes from the last "go" tap; if it is empty the user has
                            // to tap a vehicle again after a refresh.
                            if (vehicleId != null) {
                                if (!vehicleId.equals("")) {
                                    getStartDrive();
                                } else {
                                    toast("车辆信息获取失败，请刷新重试");
                                }
                            } else {
                                toast("车辆信息获取失败，请刷新重试");
                            }
                            break;
                        case "free_remaining":
                            //开始试驾
                            isNeedTryCar = false;
                            if (vehicleId != null) {
                                if (!vehicleId.equals("")) {
                                    getStartDrive();
                                } else {
                                    toast("车辆信息获取失败，请刷新重试");
                                }
                            } else {
                                toast("车辆信息获取失败，请刷新重试");
                            }
                            break;
                        case "no_appointment":
                            toast("无预约信息");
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
            case Start_Drive:
                // Reply to getStartDrive; on success the session values are stored and car info is
                // fetched for vehicleId.
                startDriveBean startDriveInfo = (startDriveBean) o;
                String code16 = startDriveInfo.getCode();
                if ("1".equals(code16)) {
                    // Remaining changes are shown as one less than the server's value (3 shows 2,
                    // 2 shows 1); 0 or less stops here, and values above 3 are only logged.
                    if (StringUtil.isNumeric(startDriveInfo.getRetry_times())) {
                        int retryTimes = Integer.parseInt(startDriveInfo.getRetry_times());
                        if (retryTimes <= 0) {
                            toast("已达换车次数上限，无法换车");
                            return;
                        } else if (retryTimes == 3) {
                            toast("当前剩余换车次数:2次");
                        } else if (retryTimes == 2) {
                            toast("当前剩余换车次数:1次");
                        } else if (retryTimes == 1) {
                            toast("已达换车次数上限，无法再次换车");
                        } else {
                            LogUtil.e("剩余换车次数:" + retryTimes + "次");
                        }
                    }
                    // Remaining driving time is kept only for time-bound charging types; the type
                    // itself is stored whenever present.
                    if (!TextUtils.isEmpty(startDriveInfo.getDrive_charging_type())) {
                        drive_charging_type = startDriveInfo.getDrive_charging_type();
                        if (drive_charging_type.equals("funcard") || drive_charging_type.equals("drive_ticket") ||
                                drive_charging_type.equals("plan_fixed") ||
                                drive_charging_type.equals("plan_fixed_fep")) {
                            if (!TextUtils.isEmpty(startDriveInfo.getRemaining_driving_time())) {
                                remaining_driving_time = startDriveInfo.getRemaining_driving_time();
                            }
                        }
                    }
                    // Stored in SPUtils for the drive screen to read later.
                    if (!TextUtils.isEmpty(startDriveInfo.getTurnover_block_seconds())) {//翻转锁定时长
                        SPUtils.getInstance().put("turnover_block", startDriveInfo.getTurnover_block_seconds());
                    }
                    // random_token is always written, even when the reply's value is null.
                    SPUtils.getInstance().put("random_token", startDriveInfo.getRandom_token());

                    // Car info is fetched only after the session values above are stored, so the
                    // drive screen opened by its reply sees them.
                    getCarInfoNet(vehicleId);
                } else if ("-2".equals(code16)) {
                    toast("开始失败,请重试");
                } else if ("-4".equals(code16)) {
                    toast("本车需线下预约，您无法驾驶");
                } else {
                    toast("开始驾驶失败");
                }
                break;
            case Looker_Car:
                // Reply to getOnLookerNet; both a watch IP and a port are needed to open any
                // onlookers screen.
                CarInfo lookerCar = (CarInfo) o;
                String code17 = lookerCar.getCode();
                if ("1".equals(code17)) {
                    String subscribeIP = lookerCar.getWatcher_subscribe_ip();
                    String subscribePort = lookerCar.getWatcher_subscribe_port();
                    // Missing IP or port with code "1" gets the same not-open message as code
                    // "-12".
                    if (!TextUtils.isEmpty(subscribeIP) && !TextUtils.isEmpty(subscribePort)) {
                        DriveTool.saveCarControl(lookerCar, true);
                        // The onlookers screen is picked by model_name, while the drive screen is
                        // picked by model_type; names not listed open OnlookersActivity.
                        if ("angling".equals(lookerCar.getModel_name())) {
                            startActivity(new Intent(mContext, OnlookersFishingActivity.class)
                                    .putExtra("vehicle_id", vehicleId)
                                    .putExtra("map_id", mapId)
                                    .putExtra("avatar", avatar)
                                    .putExtra("nickName", nickName)
                                    .putExtra("level", level)
                                    .putExtra("gbc", gbc)
                                    .putExtra("gbcName", gbcName)
                                    .putExtra("vehicle_voice_type", lookerCar.getVehicle_voice_type())
                                    .putExtra("look_time", lookerCar.getWatch_time_length())
                                    .putExtra("watcher_subscribe_ip", subscribeIP)
                                    .putExtra("watcher_subscribe_port", subscribePort));
                        } else if ("tank_hl_001".equals(lookerCar.getModel_name())) {
                            startActivity(new Intent(mContext, OnlookersTankActivity.class)
                                    .putExtra("vehicle_id", vehicleId)
                                    .putExtra("map_id", mapId)
                                    .putExtra("avatar", avatar)
                                    .putExtra("nickName", nickName)
                                    .putExtra("level", level)
                                    .putExtra("gbc", gbc)
                                    .putExtra("gbcName", gbcName)
                                    .putExtra("vehicle_voice_type", lookerCar.getVehicle_voice_type())
                                    .putExtra("look_time", lookerCar.getWatch_time_length())
                                    .putExtra("watcher_subscribe_ip", subscribeIP)
                                    .putExtra("watcher_subscribe_port", subscribePort));
                        } else {
                            startActivity(new Intent(mContext, OnlookersActivity.class)
                                    .putExtra("vehicle_id", vehicleId)
                                    .putExtra("map_id", mapId)
                                    .putExtra("avatar", avatar)
                                    .putExtra("nickName", nickName)
                                    .putExtra("level", level)
                                    .putExtra("gbc", gbc)
                                    .putExtra("gbcName", gbcName)
                                    .putExtra("vehicle_voice_type", lookerCar.getVehicle_voice_type())
                                    .putExtra("look_time", lookerCar.getWatch_time_length())
                                    .putExtra("watcher_subscribe_ip", subscribeIP)
                                    .putExtra("watcher_subscribe_port", subscribePort));
                        }
                    } else {
                        toast("未营业，无法围观");
                    }
                } else if ("-3".equals(code17)) {
                    toast("用户未驾驶该车辆");
                } else if ("-4".equals(code17)) {
                    toast("没有人驾驶该车辆");
                } else if ("-12".equals(code17)) {
                    toast("未营业，无法围观");
                } else {
                    // Any other code is treated as the driver not having started yet, and status
                    // is refreshed with the vehicle list.
                    toast("用户未开始，请等待~");
                    refreshStates(true);
                }
                break;
            case H5: {
                // Reply to getWebUrl: the service URL is cached for later taps and opened at once
                // when present.
                H5PageEntity h5 = (H5PageEntity) o;
                String key_id = h5.getCode();
                if ("1".equals(key_id)) {
                    OnlineServiceUrl = h5.getPage_customer_service();
                    if (!TextUtils.isEmpty(h5.getPage_customer_service())) {
                        //打开在线客服
                        startActivity(new Intent(mContext, WebOnlineServiceActivity.class)
                                .putExtra("title", "在线客服")
                                .putExtra("url", h5.getPage_customer_service())
                                .putExtra("isUrl", true)
                        );
                    } else {
                        toast("暂无在线客服");
                    }
                }
                break;
            }
            case MyAppointmentStatus2: {
                // Only stores the appointment detail and updates the waiting popup when it exists;
                // no toast or navigation on success.
                myAppointmentStatusBean myAppointmentStatus = (myAppointmentStatusBean) o;
                String code18 = myAppointmentStatus.getCode();
                if ("1".equals(code18)) {
                    myAppointInfo = myAppointmentStatus;
                    if (waitPopwindow != null) {
                        waitPopwindow.updateInfo(myAppointInfo);
                    }
                } else {
                    toast("请求失败");
                }
                break;
            }
            case CancelAppoint: {
                // Reply to getCancelAppointmentNet; success reloads the status so the button
                // leaves the waiting state.
                BaseInfo baseInfo = (BaseInfo) o;
                if ("1".equals(baseInfo.getCode())) {
                    toast("取消成功");
                    // Calls getAppointmentStatus directly rather than refreshStates, so
                    // needRefeVehicle keeps its last value.
                    getAppointmentStatus();//获取预约信息
                } else {
                    toast("取消失败");
                }
                break;
            }
            case TICKET_LIST: {
                // A success reply without data keeps the previous list; a failed reply clears it.
                driveticketListBean ticketBean = (driveticketListBean) o;
                String codeTicket = ticketBean.getCode();
                if ("1".equals(codeTicket)) {
                    if (ticketBean.getData() != null) {
                        listTicket = ticketBean.getData();
                        if (choosePayTypePopupwindow != null) {
                            choosePayTypePopupwindow.updateTicket(listTicket);
                        }
                    }
                } else {
                    // Cleared on failure, so a chooser built later receives null for tickets.
                    listTicket = null;
                }
                break;
            }
            case MyCard: {
                // Same rule for short-term cards: kept on a success reply without a list, cleared
                // on failure.
                myshortCarBean myshortCarBean = (myshortCarBean) o;
                String codeCard = myshortCarBean.getCode();
                if ("1".equals(codeCard)) {
                    if (myshortCarBean.getFuncard_list() != null) {
                        shortCardList = myshortCarBean.getFuncard_list();
                        if (choosePayTypePopupwindow != null) {
                            choosePayTypePopupwindow.updateFuncard(shortCardList);
                        }
                    }
                } else {
                    shortCardList = null;
                }
                break;
            }
        }
    }

    @Override
    public void onError(String error, String method, int typeCode) {
        // Only these two request types start the pull spinner, so only their failures stop it;
        // every error is shown as a toast.
        if (typeCode == Appointment_Status || typeCode == Line_Vehicles) {
            binding.refreshLine.finishRefresh();
        }
        toast(error);
    }

    public void upVehicleList(List<lineVehiclesBean.ListDTO> lineVehicleList) {
        // An empty list hides the start button unless the user already holds a drive slot, in
        // which case the end button must stay reachable.
        if (mContext != null && lineVehicleList.size() <= 0) {
            if (statusinfos != null && !"free_ready".equals(statusinfos.getMap_working_status()) && !"free_remaining".equals(statusinfos.getMap_working_status())) {
                binding.startDriveLl.setVisibility(View.GONE);
            }
        }
        /*------------车辆列表-recycle-刷新-----------------*/
        int my_index = -1;//判断自己是否有车
        // The loop keeps the last index whose driver phone matches the user's phone; -1 means the
        // user is not driving any listed vehicle.
        for (int i = 0; i < lineVehicleList.size(); i++) {
            if (phone.equals(lineVehicleList.get(i).getDrive_user_phone())) {
                my_index = i;
            }
        }
        // App.isAbnormalExit mirrors whether one of the listed vehicles is being driven by this
        // user.
        if (my_index >= 0) {
            App.isAbnormalExit = true;
        } else {
            App.isAbnormalExit = false;
        }
        // setNewData replaces the adapter's data with the given list.
        myLineVehicleListAdapter.setNewData(lineVehicleList);
        if (my_index >= 0) {
            int finalA = my_index;
            // The scroll waits 500 ms so the new items can be laid out; before that
            // findViewByPosition can return null.
            binding.carInfoScroll.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (layoutManager != null) {
                        // The item's top is measured inside the RecyclerView, which is passed to
                        // carInfoScroll as its scroll target; a view not laid out leaves the
                        // scroll unchanged.
                        View view = layoutManager.findViewByPosition(finalA);
                        if (view != null) {
                            binding.carInfoScroll.smoothScrollTo(0, view.getTop());
                        }
                    }
                }
            }, 500);
        }
    }

    private void setLineDate(appointmentStatusBean infos) {
        // Fills the counts from the status reply, and passes it on to refresLineDate for the
        // countdown and button.
        linePeopleNum = infos.getCount_map_user();
        binding.totalQueueNum.setText(infos.getQueue_size());
        binding.onlineCarNum.setText(infos.getCount_map_vehicle_all());
        binding.usingCarNum.setText(infos.getCount_map_vehicle_busy());
        if (!TextUtils.isEmpty(infos.getMap_working_status())) {
            // Stores the working status in App.drive_status and switches the queue views only when
            // the status is not empty.
            App.drive_status = infos.getMap_working_status();
            //排队相关显示
            boolean needShowBeforeOne = "waiting".equals(infos.getMap_working_status()) || "waiting_unpaid".equals(infos.getMap_working_status());
            // Real views and placeholders swap visibility together, so the row keeps its layout
            // whether or not the user's queue position is shown.
            binding.beforeCarTextview.setVisibility(needShowBeforeOne ? View.VISIBLE : View.GONE);
            binding.beforeCarQueueNum.setVisibility(needShowBeforeOne ? View.VISIBLE : View.GONE);
            binding.beforeCarTextPlaceholder.setVisibility(needShowBeforeOne ? View.GONE : View.VISIBLE);
            binding.beforeCarQueuePlaceholder.setVisibility(needShowBeforeOne ? View.GONE : View.VISIBLE);
            if (needShowBeforeOne) {//只有在排队状态下才会有自己前面的排队数量
                binding.beforeCarQueueNum.setText(infos.getQueue_me());
            }
        }
        // refresLineDate runs even with an empty status, and its status switch then needs a
        // non-null value.
        refresLineDate(infos);
    }

    /**
     * Confirms ending a drive; the chosen screen depends on the model_type read from SPUtils, and
     * only the 结束驾驶 button text acts.
     */
    private void showDialogCancel(String title, String content, String YBtnTxt) {
        LeaseGemaDialog leaseGemaDialog = new LeaseGemaDialog(mContext, new LeaseGemaDialog.LeaseGemaCallBack() {
            @Override
            public void dialogSubmit(String ss) {
                switch (ss) {
                    case "结束驾驶": {
                        // A missing model_type reads as "", so any model except the tank ends
                        // through DriveCompleteActivity.
                        String aDefault = SPUtils.getInstance().getString("model_type", "");
                        if (aDefault.equals("tank_hl_001")) {
                            startActivity(new Intent(mContext, DriveTankCompleteActivity.class).putExtra("mapId", mapId).putExtra("mapName", mapName));
                        } else {
                            startActivity(new Intent(mContext, DriveCompleteActivity.class).putExtra("mapId", mapId).putExtra("mapName", mapName));
                        }
                        break;
                    }
                }
            }
        });
        leaseGemaDialog.setMsg(title, content, YBtnTxt);
        leaseGemaDialog.create();
        leaseGemaDialog.show();
    }

    /**
     * Confirms cancelling an appointment; with an empty serial, the detail is reloaded instead so
     * the popup can supply one.
     */
    private void showDialogCancel(String title, String content, String YBtnTxt, String sn) {
        LeaseGemaDialog leaseGemaDialog = new LeaseGemaDialog(mContext, new LeaseGemaDialog.LeaseGemaCallBack() {
            @Override
            public void dialogSubmit(String ss) {
                switch (ss) {
                    case "取消预约":
                        if (TextUtils.isEmpty(sn)) {
                            getMyAppointmentStatusNet2(true);
                        } else {
                            getCancelAppointmentNet(sn);
                        }
                        break;
                }
            }
        });
        leaseGemaDialog.setMsg(title, content, YBtnTxt);
        leaseGemaDialog.create();
        leaseGemaDialog.show();
    }

    public void scrolltitle(AppBarLayout appBarLayout, int verticalOffset) {
        //设置toolbar滑动效果渐变,当 verticalOffset 变化时，动态给 toolbar 设置 alpha 来展示滑动渐变效果
        //当完全展开时，toolbar 为透明，滑动后逐渐让 toolbar 展示为原样式
        int alpha = (int) Math.abs(255 / (float) appBarLayout.getTotalScrollRange() * verticalOffset);
        // The title keeps a fixed colour and only its alpha follows the scroll.
        binding.rlTitle.setBackgroundColor(Color.argb(alpha, 7, 182, 201));
        // This block runs only while the title is selected and the alpha is above 150; it clears
        // the selection, so it runs once until something selects the title again, then resets
        // ImmersionBar.
        if (alpha > 150 && binding.rlTitle.isSelected()) {
            binding.rlTitle.setSelected(false);
            binding.rlTitle.setVisibility(View.VISIBLE);
            ImmersionBar.with(mContext).reset().init();
        }
    }
}
