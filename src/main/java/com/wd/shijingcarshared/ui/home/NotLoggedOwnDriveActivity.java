/*
 * Shows one driving line's vehicles and queue counts to a visitor who is not logged in. Line
 * details, queue status, vehicles, onlooker access and riding config are fetched through BaseApi
 * with an integer tag, and every result comes back to onSuccess, which branches on that tag. A
 * successful status response fetches vehicles only when the last refreshStates call asked for
 * them. While the screen is started, an MQTT heartbeat goes out every 30 seconds and vehicle-list
 * pushes for this map replace the list. Tapping an onlooker vehicle opens one of three onlooker
 * screens; other actions only offer a login prompt.
 */
package com.wd.shijingcarshared.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.bean.LeaseMapEventInfo;
import com.wd.shijingcarshared.bean.LineDesInfo;
import com.wd.shijingcarshared.bean.MenuDetialBean;
import com.wd.shijingcarshared.bean.appointmentStatusBean;
import com.wd.shijingcarshared.bean.lineVehiclesBean;
import com.wd.shijingcarshared.databinding.ActivityNotloggedOwndriveBinding;
import com.wd.shijingcarshared.dialog.DriveConditionsDialog;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.media.mqtt.MQTTUtils;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.tools.DriveTool;
import com.wd.shijingcarshared.ui.drive.OnlookersActivity;
import com.wd.shijingcarshared.ui.drive.OnlookersFishingActivity;
import com.wd.shijingcarshared.ui.drive.OnlookersTankActivity;
import com.wd.shijingcarshared.ui.login.DouYinLoginActivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.DialogEmptyView;
import com.wd.shijingcarshared.widget.LinePeoPleTipsPopupwindow;

import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Passes itself as the listener to each BaseApi it builds, so every response and error lands in
 * onSuccess or onError together with the tag the request was created with.
 */
public class NotLoggedOwnDriveActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * Set in initContentView; every other method reaches its views through it.
     */
    ActivityNotloggedOwndriveBinding binding;

    //网络数据请求tag
    private static final int Appointment_Status = 1; //查看用户排队状态
    /**
     * Each tag is handed to a BaseApi and comes back in onSuccess, whose switch picks the response
     * type by it, so the values only need to differ from one another.
     */
    private static final int Line_Vehicles = 3; //不登录-根据线路获取车辆列表信息
    private static final int Line_Des = 8; //不登录-线路详情
    private static final int Looker_Car = 11;//不登录-关注车辆
    private static final int TestAuth = 13;//获取上车配置
    /**
     * Filled from the status response in setLineDate and shown by the touch popup; it stays empty
     * until the first status arrives.
     */
    private String linePeopleNum = "";//人气排号
    /**
     * Comes from the intent but is replaced by the riding config response for the "own" type;
     * requests, the MQTT line id and the MQTT topic filter all read the current value.
     */
    private String mapId = ""; //线路id
    private String mapName = "";
    private String phone = "";

    /**
     * Holds the most recent successful-type status response.
     */
    private appointmentStatusBean statusinfos; //存储排队状态信息

    /**
     * Written by refreshStates and read when the status response arrives, so the last refresh
     * request before a response decides whether vehicles are fetched too.
     */
    boolean needRefeVehicle = true;

    private MQTTUtils instanceMQTT;
    /**
     * Created once in initMQTT and cancelled in onDestroy.
     */
    private ScheduledFuture scheduledFuture; //定时发送心跳任务
    /**
     * Registered with observeForever in onStart and removed in onStop, because that registration
     * is not tied to the lifecycle.
     */
    private Observer observerMqttInfo; //订阅mqtt消息
    /**
     * Set from the tapped item before the onlooker request and forwarded to the onlooker screen.
     */
    private String vehicleId = "";
    //关注参数
    private String avatar;
    /**
     * This field and the others near it copy the tapped item's fields in itemClick and are sent on
     * as extras when the onlooker screen opens.
     */
    private String nickName;
    private String gbc;
    private String level;
    private String gbcName;
    /**
     * "own" and "test" choose which detail views show; any other value, or a missing extra, leaves
     * those views as they are.
     */
    private String type = "";
    //发送心跳
    private boolean isSendMqtt;

    private BaseQuickAdapter<lineVehiclesBean.ListDTO, BaseViewHolder> myLineVehicleListAdapter;
    /**
     * True from onPause until onResume; bus refresh events are ignored in that window, and
     * onResume reloads the data anyway.
     */
    private boolean isPause = false;
    private LinePeoPleTipsPopupwindow linePeoPleTipsPopupwindow;
    /**
     * Raw screen coordinates of the last press on the tips icon; used to place the popup.
     */
    private int downX;
    private int downY;
    /**
     * Built once, on the first condition click, with the line details of that moment; later clicks
     * reuse it.
     */
    private DriveConditionsDialog driveConditionsDialog;
    private LinearLayoutManager layoutManager;
    /**
     * Shown by the adapter when the list is empty; its image and text depend on the line's
     * business status in the details response.
     */
    DialogEmptyView emptyView ;

    @Override
    public View initContentView() {
        binding = ActivityNotloggedOwndriveBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(view->{
            finish();
        });

        // Both this button and the start-drive button only show the login prompt.
        binding.onlineService.setOnClickListener(view -> {
            loginTips();
        });

        //滑动监听
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                scrolltitle(appBarLayout, verticalOffset);
            }
        });

        //下拉刷新接口重新请求数据
        binding.refreshLine.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When DateUtil.isLastLine() returns true the spinner just closes with no request;
                // otherwise status and vehicles are reloaded.
                if (!DateUtil.isLastLine()) {
                    refreshStates(true);
                } else {
                    binding.refreshLine.finishRefresh();
                }
            }
        });

        binding.startDrive.setOnClickListener(view->{
            loginTips();
        });

        //人气排行
        binding.ivPeopleNumTips.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The popup shows only while the finger is down: it appears on press and is
                // dismissed on up, cancel and any other action, including moves.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    downX = (int) event.getRawX();  //获取到相对手机屏幕左上角的 x值
                    downY = (int) event.getRawY();  //获取到相对手机屏幕左上角的 y值

                    if (linePeoPleTipsPopupwindow == null){
                        // Created lazily once; setNum refreshes the number on each press.
                        linePeoPleTipsPopupwindow = new LinePeoPleTipsPopupwindow(mContext,linePeopleNum);
                    }
                    linePeoPleTipsPopupwindow.setNum(linePeopleNum);
                    int[] location = new int[2];
                    View contentView = linePeoPleTipsPopupwindow.getContentView();
                    // 测量视图大小
                    contentView.measure(0, 0);
                    // 获取视图大小
                    int height = contentView.getMeasuredHeight();
                    int width = contentView.getMeasuredWidth();

                    // Puts the popup's bottom edge at the touch point and its right edge 80 px
                    // right of it: touch at (500, 900) with a 300×100 popup gives y = 800 and x =
                    // 500 − 220 = 280.
                    location[1] = downY - height ;
                    location[0] = downX - (width-80) ;
                    // TOP | START makes the two values offsets from the top-left corner, matching
                    // the raw coordinates used to compute them.
                    linePeoPleTipsPopupwindow.showAtLocation(binding.ivPeopleNumTips, Gravity.TOP | Gravity.START, location[0],location[1]);
                }else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                    if (linePeoPleTipsPopupwindow != null && linePeoPleTipsPopupwindow.isShowing()){
                        linePeoPleTipsPopupwindow.dismiss();
                    }
                }else {
                    if (linePeoPleTipsPopupwindow != null && linePeoPleTipsPopupwindow.isShowing()){
                        linePeoPleTipsPopupwindow.dismiss();
                    }
                }
                // Returning false leaves the event unconsumed.
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // Missing extras give null here; a null title keeps the layout's title, and a null type
        // matches neither "own" nor "test".
        mapId = getIntent().getStringExtra("map_id");
        mapName = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(mapName)){
            binding.lineTitle.setText(mapName);
        }
        // Compared against each vehicle's driver phone in upVehicleList.
        phone = SPUtils.getInstance().getPhone();

        emptyView = new DialogEmptyView(mContext);

        layoutManager = new LinearLayoutManager(mContext);
        binding.recyclerViewOnlineCar.setLayoutManager(layoutManager);
        // Only items tagged "围观" act. Their fields are stored before the request so the Looker_Car
        // response can forward them.
        myLineVehicleListAdapter = AdapterUtil.getOwnDriveMaptCarAdapter(new AdapterUtil.MapCarCallback() {
            @Override
            public void itemClick(LeaseMapEventInfo info) {
                if (info.getTag().equals("围观")) {//围观车辆
                    avatar = info.getAvatar();
                    nickName = info.getNickName();
                    level = info.getLevel();
                    gbc = info.getGbc();
                    gbcName = info.getGbcName();
                    vehicleId = info.getId();
                    // When DateUtil.isLastDrivestart() returns true the tap is dropped without a
                    // request.
                    if (!DateUtil.isLastDrivestart()) {
                        getOnLookerNet(vehicleId);
                    }
                }
            }
        });
        binding.recyclerViewOnlineCar.setAdapter(myLineVehicleListAdapter);
        myLineVehicleListAdapter.setEmptyView(emptyView);

        //相关车辆数据请求
        if ("own".equals(type)){
            getMenuDetialsNet();
        }
        binding.startDriveLl.setVisibility(View.VISIBLE);
        initEvent();

        // Runs once per activity, so a single heartbeat task lives until onDestroy.
        initMQTT();
    }

    //自订阅mqtt有车&没车
    private void initEvent(){
        // Observed with this activity as owner. "refresh_line" reloads only the vehicles;
        // "refresh_line_no_vehicle" reloads only the status counts.
        LiveEventBus.get("refresh_line", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!isPause){
                    getLineVehicles();//只需要获取线路上车辆信息
                }
            }
        });
        LiveEventBus.get("refresh_line_no_vehicle", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!isPause){
                    refreshStates(false);//不需要获取车辆
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The heartbeat task keeps running while stopped; this flag just makes it skip sending
        // between onStop and the next onStart.
        isSendMqtt = true;
        initLiveEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        // Each return to the screen reloads status with vehicles, and the line details.
        refreshStates(true);
        getLineDes();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isSendMqtt = false;
        removeLiveEventBus();
    }

    @Override
    protected void onDestroy() {
        // Stops the heartbeat task, interrupting it if it is running, before the MQTT reference is
        // released.
        scheduledFuture.cancel(true);
        super.onDestroy();
        if (instanceMQTT != null){
            // Unsubscribes and drops this activity's reference to the shared MQTTUtils instance.
            instanceMQTT.unsubscribeBarrage();
            instanceMQTT = null;
        }
    }

    public void refreshStates(boolean isneedrefrecar) {//刷新排队状态
        // Stored so the Appointment_Status branch of onSuccess knows whether to chain a vehicle
        // request.
        needRefeVehicle = isneedrefrecar;
        getAppointmentStatus();
    }

    //通过接口获取最新banner图加载
    public void setBanner(List<String> myBanner) {
        // Only the first URL is used; a null or empty list, or a null first entry, leaves the
        // current header image.
        if (myBanner == null || myBanner.size() <= 0) {
            return;
        } else if (myBanner.get(0) == null) {
            return;
        }
        ImageUtil.getInstance().setImage(myBanner.get(0), binding.ivLineTop, R.mipmap.icon_line_banner_bg);
    }

    //连接订阅MQTT
    private void initMQTT() {
        if (instanceMQTT == null) {
            // MQTTUtils comes from getInstance and is initialised only when this activity holds no
            // reference yet.
            instanceMQTT = MQTTUtils.getInstance();
            instanceMQTT.init();
        }
        // Points MQTT at the current line and sends one heartbeat with true at once. After that, a
        // heartbeat with false follows every 30 seconds, the first at 30 seconds.
        instanceMQTT.setLineMapId(mapId);
        instanceMQTT.sendHeart(true);
        //定时发送心跳
        scheduledFuture = AppExecutors.getInstance().scheduledWork().scheduleWithFixedDelay(() -> {
            if (isSendMqtt) {
                instanceMQTT.sendHeart(false);
            }
        }, 30, 30, TimeUnit.SECONDS);
    }

    private void initLiveEventBus() {
        // Each message is "<topic>_topic_message<json>". Only vehicle_list_update commands on this
        // map's anonymous topic are used, and the topic is built from mapId as it is when the
        // message arrives.
        observerMqttInfo = (Observer<String>) s -> {
            String[] split = s.split("_topic_message");
            String topic = split[0];
            MQTTInfo info = JSON.parseObject(split[1], MQTTInfo.class);
            if (topic.equals("realfly/app/anonymous/" + mapId + "/map") && "vehicle_list_update".equals(info.getCmd())) {
                LogUtil.e("更新了车辆列表");
                List<lineVehiclesBean.ListDTO> vehicle_list = info.getVehicle_list();
                // A null or empty pushed list is ignored, so a push never clears the list, whereas
                // an empty HTTP list does.
                if (vehicle_list != null && vehicle_list.size() > 0) {
                    myLineVehicleListAdapter.setNewData(vehicle_list);
                }
            }
        };

        LiveEventBus.get("mqtt_info", String.class).observeForever(observerMqttInfo);
    }

    private void removeLiveEventBus() {
        LiveEventBus.get("mqtt_info", String.class).removeObserver(observerMqttInfo);
        observerMqttInfo = null;
    }

    //获取线路排队状态
    private void getAppointmentStatus() {
        // Without a map id no request is made; the pull-to-refresh spinner is still closed so it
        // does not stay open.
        if (TextUtils.isEmpty(mapId)) {
            binding.refreshLine.finishRefresh();
            return;
        }
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("map_id", mapId);
        BaseApi mBaseApi = new BaseApi(NotLoggedOwnDriveActivity.this, mContext, Appointment_Status, false, RetrofitClient.getInstance().getApiService()
                .getNotLoggedAppointmentStatus(parameter));
        mBaseApi.sendRequest();
    }
    //获取线路详情信息
    private void getLineDes(){
        if (TextUtils.isEmpty(mapId)) {
            return;
        }
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("map_id", mapId);

        BaseApi mBaseApi = new BaseApi(NotLoggedOwnDriveActivity.this, mContext, Line_Des, false, RetrofitClient.getInstance().getApiService()
                .getNotLoggedLineDesNet(parameter));
        mBaseApi.sendRequest();
    }
    //获取线路车辆列表信息
    private void getLineVehicles() {
        // Sends mapId with no emptiness check; the result comes back under Line_Vehicles.
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("map_id", mapId);

        BaseApi mBaseApi = new BaseApi(NotLoggedOwnDriveActivity.this, mContext, Line_Vehicles, false, RetrofitClient.getInstance().getApiService()
                .getNotLoggedLineVehiclesNet(parameter));
        mBaseApi.sendRequest();
    }

    //不登录关注车辆
    private void getOnLookerNet(String vehicle_id) {
        // The result comes back under Looker_Car, where the onlooker screen is chosen.
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("vehicle_id", vehicle_id);

        BaseApi mBaseApi = new BaseApi(NotLoggedOwnDriveActivity.this, mContext, Looker_Car, true, RetrofitClient.getInstance().getApiService()
                .getNotLoggedOnLookerCarNet(parameter));
        mBaseApi.sendRequest();
    }

    /**
     * 获取上车配置
     */
    private void getMenuDetialsNet() {
        // Sent with no extra parameters; the response supplies the map id this screen switches to.
        BaseParameter parameter = BaseParameter.getHashMap();

        BaseApi mBaseApi = new BaseApi(NotLoggedOwnDriveActivity.this, mContext, TestAuth, true, RetrofitClient.getInstance().getApiService()
                .getMenuDetialsNet(parameter));
        mBaseApi.sendRequest();
    }

    //接口回调相关
    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag){
            case Appointment_Status:
                // The spinner closes whatever code the response carries.
                binding.refreshLine.finishRefresh();
                statusinfos = (appointmentStatusBean) object;
                // Code "1" is success; vehicles are fetched only when the last refreshStates call
                // asked for them.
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
            case Line_Vehicles:
                binding.refreshLine.finishRefresh();
                lineVehiclesBean vehicleBean = (lineVehiclesBean) object;
                if ("1".equals(vehicleBean.getCode())) {
                    // An empty list replaces the vehicles already shown.
                    if (vehicleBean.getList() != null) {
                        upVehicleList(vehicleBean.getList());
                    }
                } else {
                    toast("获取车辆信息失败");
                }
                break;
            case Line_Des:
                LineDesInfo lineDesInfo = (LineDesInfo) object;
                if ("1".equals(lineDesInfo.getCode())){
                    // The server title replaces the intent's title in both the field and the view.
                    mapName = lineDesInfo.getMap_title();
                    binding.lineTitle.setText(lineDesInfo.getMap_title());
                    //更换线路头图
                    if (lineDesInfo.getMap_images() != null) {
                        setBanner(lineDesInfo.getMap_images());
                    }

                    if ("own".equals(type)){//自驾俱乐部才有
                        binding.llDetials.setVisibility(View.VISIBLE);
                        binding.llConditions.setVisibility(View.VISIBLE);
                        binding.tvOpenTime.setVisibility(View.GONE);
                        binding.tvzhanwei.setVisibility(View.VISIBLE);
                        binding.tvRopagandaTitle.setText(lineDesInfo.getMap_slogan_title());
                        binding.tvRopagandaContent.setText(lineDesInfo.getMap_slogan());
                        if (lineDesInfo.getDrive_conditions() != null && lineDesInfo.getDrive_conditions().size() > 0){//查询开车条件信息滑动列表
                            // -1 stands for no deposit. A text deposit is parsed as a double and
                            // truncated, so "99.9" becomes 99.
                            int finalDeposit = -1;//默认为没有押金
                            if (!TextUtils.isEmpty(lineDesInfo.getMap_deposit())){
                                finalDeposit = (int) Double.parseDouble(lineDesInfo.getMap_deposit());
                            }
                            AdapterUtil.OwnDriveConditionsAdapter conditionsAdapter = new AdapterUtil.OwnDriveConditionsAdapter(lineDesInfo.getDrive_conditions());
                            // Copied into an effectively final local so the anonymous click
                            // listener can capture it.
                            int finalDeposit1 = finalDeposit;
                            conditionsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Because the dialog is created only once, later details
                                    // responses do not change the conditions or deposit it shows.
                                    if (driveConditionsDialog == null){
                                        driveConditionsDialog = new DriveConditionsDialog(mContext,lineDesInfo.getDrive_conditions(),lineDesInfo.getMatch_id(), finalDeposit1);
                                    }
                                    if (!driveConditionsDialog.isShowing()){
                                        driveConditionsDialog.show();
                                    }
                                }
                            });
                            binding.recyclerDriveConditions.setAdapter(conditionsAdapter);
                            binding.llConditions.setVisibility(View.VISIBLE);
                        }else {
                            binding.llConditions.setVisibility(View.GONE);
                        }
                    }else if ("test".equals(type)){
                        //隐藏驾驶条件相关信息
                        binding.llDetials.setVisibility(View.GONE);
                        binding.llConditions.setVisibility(View.GONE);
                        // Shows the business hours as "营业时间：begin-end" built from the two response
                        // fields.
                        binding.tvOpenTime.setVisibility(View.VISIBLE);
                        binding.tvzhanwei.setVisibility(View.GONE);
                        //显示营业时间
                        binding.tvOpenTime.setText("营业时间："+lineDesInfo.getBusiness_time_begin()+"-"+lineDesInfo.getBusiness_time_end());
                    }

                    //线路未开放
                    if ("close".equals(lineDesInfo.getBusiness_status())){
                        // A line whose business status is "close" shows the not-open image with
                        // the map subtitle in the empty view; any other status shows the empty-car
                        // image and "暂无车辆".
                        String map_subtitle = lineDesInfo.getMap_subtitle();
                        emptyView.setData(R.mipmap.icon_line_not_open,map_subtitle);
                    }else {
                        emptyView.setData(R.mipmap.icon_empty_car2,"暂无车辆");
                    }
                }
                break;
            case Looker_Car:
                CarInfo carInfoLooker = (CarInfo) object;
                if ("1".equals(carInfoLooker.getCode())) {

                    //车辆ip地址及端口
                    String watcher_subscribe_ip = carInfoLooker.getWatcher_subscribe_ip();
                    String watcher_subscribe_port = carInfoLooker.getWatcher_subscribe_port();

                    // Without both a subscribe address and a port, the user gets a toast and no
                    // screen opens.
                    if (TextUtils.isEmpty(watcher_subscribe_ip) || TextUtils.isEmpty(watcher_subscribe_port)) {
                        toast("未营业，无法围观");
                        return;
                    }
                    // Called before any of the three onlooker screens is started.
                    DriveTool.saveCarControl(carInfoLooker, true);
                    // The model name picks the screen: "angling" opens the fishing screen,
                    // "tank_hl_001" the tank screen, and anything else the general one; all three
                    // get the same extras.
                    if ("angling".equals(carInfoLooker.getModel_name())) {
                        startActivity(new Intent(mContext, OnlookersFishingActivity.class).putExtra("vehicle_id", vehicleId)
                                .putExtra("map_id", mapId).putExtra("avatar", avatar).putExtra("nickName", nickName).putExtra("level", level)
                                .putExtra("gbc", gbc).putExtra("gbcName", gbcName).putExtra("vehicle_voice_type", carInfoLooker.getVehicle_voice_type())
                                .putExtra("look_time", carInfoLooker.getWatch_time_length()).putExtra("watcher_subscribe_ip", watcher_subscribe_ip)
                                .putExtra("watcher_subscribe_port", watcher_subscribe_port));
                    } else if ("tank_hl_001".equals(carInfoLooker.getModel_name())) {
                        startActivity(new Intent(mContext, OnlookersTankActivity.class).putExtra("vehicle_id", vehicleId)
                                .putExtra("map_id", mapId).putExtra("avatar", avatar).putExtra("nickName", nickName).putExtra("level", level)
                                .putExtra("gbc", gbc).putExtra("gbcName", gbcName).putExtra("vehicle_voice_type", carInfoLooker.getVehicle_voice_type())
                                .putExtra("look_time", carInfoLooker.getWatch_time_length()).putExtra("watcher_subscribe_ip", watcher_subscribe_ip)
                                .putExtra("watcher_subscribe_port", watcher_subscribe_port));
                    } else {
                        startActivity(new Intent(mContext, OnlookersActivity.class).putExtra("vehicle_id", vehicleId)
                                .putExtra("map_id", mapId).putExtra("avatar", avatar).putExtra("nickName", nickName).putExtra("level", level)
                                .putExtra("gbc", gbc).putExtra("gbcName", gbcName).putExtra("vehicle_voice_type", carInfoLooker.getVehicle_voice_type())
                                .putExtra("look_time", carInfoLooker.getWatch_time_length()).putExtra("watcher_subscribe_ip", watcher_subscribe_ip)
                                .putExtra("watcher_subscribe_port", watcher_subscribe_port));
                    }
                } else if ("-3".equals(carInfoLooker.getCode())) {
                    toast("用户未驾驶该车辆");
                } else if ("-4".equals(carInfoLooker.getCode())) {
                    toast("没有人驾驶该车辆");
                } else if ("-12".equals(carInfoLooker.getCode())) {
                    toast("未营业，无法围观");
                } else {
                    // Any code not handled above also reloads status and vehicles, so the list
                    // reflects the vehicle's current state.
                    toast("用户未开始，请等待~");
                    refreshStates(true);
                }
                break;
            case TestAuth://获取上车配置
                MenuDetialBean menuDetialBean = (MenuDetialBean) object;
                if ("1".equals(menuDetialBean.getCode())) {
                    //切换成上车对应的线路id
                    mapId = menuDetialBean.getSelf_driving_map_id();
                    instanceMQTT.setLineMapId(mapId);
                    instanceMQTT.sendHeart(true);
                    getLineDes();
                    //获取当前线路的排队状态
                    getAppointmentStatus();
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // Errors show the message and close the refresh indicator; no tag-specific handling.
        binding.refreshLine.finishRefresh();
        toast(errorMsg);
    }

    /*****************************有车数据刷新********************************/
    //有车数据刷新
    public void upVehicleList(List<lineVehiclesBean.ListDTO> list) {
        // The loop keeps the last matching index, so if the user's phone matches items 1 and 3,
        // index is 3.
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (phone.equals(list.get(i).getDrive_user_phone())) {
                index = i;
            }
        }
        // App.isAbnormalExit is true exactly when the user's phone matches a driver in the list.
        if (index >= 0) {
            App.isAbnormalExit = true;
        } else {
            App.isAbnormalExit = false;
        }
        //设置车辆列表
        myLineVehicleListAdapter.setNewData(list);
        if (index >= 0){//有车
            int finalIndex = index;
            // Waits 500 ms so the RecyclerView can lay out the new data; if the row is still not
            // laid out, findViewByPosition returns null and no scroll happens.
            binding.carInfoScroll.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (layoutManager != null){
                        View targetView = layoutManager.findViewByPosition(finalIndex);
                        if (targetView != null){
                            binding.carInfoScroll.smoothScrollTo(0,targetView.getTop());
                        }
                    }
                }
            },500);
        }
    }

    //登录提示弹窗
    public void loginTips(){
        // The confirm button opens the login screen; the cancel listener is empty.
        DialogUtil dialogUtil = new DialogUtil(mContext, 0);
        dialogUtil.setTitle("提示");
        dialogUtil.setMessage("登录账号, 查看更多精彩内容");

        dialogUtil.setTwoConfirmBtn("去登陆", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, DouYinLoginActivity.class));
            }
        });

        dialogUtil.setTwoCancelBtn("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialogUtil.show();

    }
    /*****************************基础数据填充********************************/
    //车辆信息填充
    private void setLineDate(appointmentStatusBean statusinfos) {
        // Server strings go straight into the views; the user count is kept for the tips popup.
        linePeopleNum = statusinfos.getCount_map_user();
        binding.totalQueueNum.setText(statusinfos.getQueue_size());
        binding.onlineCarNum.setText(statusinfos.getCount_map_vehicle_all());
        binding.usingCarNum.setText(statusinfos.getCount_map_vehicle_busy());
    }

    /**
     * 设置滑动渐变和恢复
     *
     * @param verticalOffset
     */
    public void scrolltitle(AppBarLayout appBarLayout, int verticalOffset) {
        // Alpha grows with the collapse: a scroll range of 400 and an offset of −200 give |255 /
        // 400 × −200| = 127, and a full collapse to −400 gives 255.
        int alpha = (int) Math.abs((255f / appBarLayout.getTotalScrollRange() * verticalOffset));

        binding.rlTitle.setBackgroundColor(Color.argb(alpha, 7, 182, 201));

        // Runs only while the title is selected and alpha is above 150. It clears the selection,
        // so this code runs at most once until something selects the title again.
        if (alpha > 150 && binding.rlTitle.isSelected()) {
            binding.rlTitle.setSelected(false);
            binding.rlTitle.setVisibility(View.VISIBLE);
            ImmersionBar.with(mContext).reset().init();
        }
    }
}
