/*
 * Shows a line's vehicle and address pages to a visitor who is not logged in, with a collapsing
 * header, pull-to-refresh and a bullet-comment (danmaku) overlay; the service, danmaku and drive
 * controls only open a login prompt. initData reads map_id and title from the intent, builds the
 * two-page pager, starts the MQTT heartbeat and sets up the danmaku view. Between onStart and
 * onStop an observer on the "mqtt_info" bus splits each message into topic and JSON and routes it:
 * admin notices go onward, other notices go to the overlay, and vehicle-list updates go to the
 * first page's fragment. The heartbeat task lives from initMQTT to onDestroy but only sends while
 * isSendMqtt is true.
 */
package com.wd.shijingcarshared.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.adapter.MyFragmentPagerAdapter;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.lineVehiclesBean;
import com.wd.shijingcarshared.danmaku.DanmakuTool;
import com.wd.shijingcarshared.databinding.ActivityLineNewBinding;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.media.mqtt.MQTTUtils;
import com.wd.shijingcarshared.ui.home.fragment.NotLoggedAddressInfoFragment;
import com.wd.shijingcarshared.ui.home.fragment.NotLoggedCarInfoFragment;
import com.wd.shijingcarshared.ui.login.DouYinLoginActivity;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public class NotLoggedInLineActivity extends BaseActivity {
    public ActivityLineNewBinding binding;
    /**
     * initData overwrites this with the intent extra, which is null when map_id is absent; the
     * MQTT topic strings are built from it.
     */
    private String mapId = "";
    private String mapName = "";
    private String title = "";
    private MyFragmentPagerAdapter pagerAdapter;
    /**
     * Index of the selected page (0 vehicles, 1 addresses); pull-to-refresh uses it to pick which
     * page's refresh event to post.
     */
    private int nowPosition = 0;
    private MQTTUtils instanceMQTT; //mqtt

    @Override
    public View initContentView() {
        binding = ActivityLineNewBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(mContext)
                .reset()
                .init();
    }
    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        // Tab clicks only move the pager; tab styling follows in onPageSelected.
        binding.lineCarInfoTitle.setOnClickListener(v -> binding.viewpager.setCurrentItem(0));
        binding.lineAddressInfoTitle.setOnClickListener(v -> binding.viewpager.setCurrentItem(1));
        binding.onlineService.setOnClickListener(v -> loginTips());

        binding.llDanmuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               loginTips();
            }
        });

        binding.tvDanmuHint.setOnClickListener(v -> loginTips());

        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                scrolltitle(appBarLayout, verticalOffset);
            }
        });

        binding.refreshLine.setOnRefreshListener(new OnRefreshListener() {
            //刷新数据
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When DateUtil.isLastLine() is true no event is posted and the spinner is closed
                // at once; otherwise position 0 posts "refresh_carinfo" and any other position
                // posts "refresh_addressinfo".
                if (!DateUtil.isLastLine()){
                    if (nowPosition ==0){
                        LiveEventBus.get("refresh_carinfo").post("");
                    }else{
                        LiveEventBus.get("refresh_addressinfo").post("");
                    }
                }else{
                    binding.refreshLine.finishRefresh();
                }

            }
        });
        binding.startDrive.setOnClickListener(v -> loginTips());
    }

    @Override
    public void initData() {
        mapId =  getIntent().getStringExtra("map_id");
        title = getIntent().getStringExtra("title");
        // An empty or null title leaves the layout's text and an empty mapName.
        if (!TextUtils.isEmpty(title)){
            binding.lineTitle.setText(title);
            mapName =  title;
        }
        // Order matters: page 0 must be NotLoggedCarInfoFragment because the MQTT handler casts
        // getItem(0) to it, and tab clicks and refresh routing assume 0 and 1.
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new NotLoggedCarInfoFragment());
        fragments.add(new NotLoggedAddressInfoFragment());
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setData(fragments, null);
        binding.viewpager.setAdapter(pagerAdapter);
        // With two pages, a limit of 1 keeps both fragments alive while either is shown.
        binding.viewpager.setOffscreenPageLimit(1);
        // onPageSelected does not fire for the initial page, so the vehicle tab is styled here by
        // hand.
        setCheck(true);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                nowPosition =position;
                Logger.e("现在的positoon-----?>"+position);
                // Only the vehicle page shows the bottom drive bar.
                if (position == 0) {
                    binding.flDriveBottom.setVisibility(View.VISIBLE);
                    setCheck(true);
                } else {
                    binding.flDriveBottom.setVisibility(View.GONE);
                    setCheck(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.startDriveLl.setVisibility(View.VISIBLE);
        //开启MQTT 弹幕接收 心跳包
        initMQTT();
        // The context is kept in a field because setBulletScreen passes it to every addDanmaku
        // call.
        danmakuContext = master.flame.danmaku.danmaku.model.android.DanmakuContext.create();
        DanmakuTool.initDanmaku(mContext,danmakuContext,binding.danmakuView);
    }



    private void initMQTT() {
        //没有实例则去实例化
        if (instanceMQTT == null) {
            instanceMQTT = MQTTUtils.getInstance();
            instanceMQTT.init();
        }
        instanceMQTT.setLineMapId(mapId);
        // One heartbeat goes out immediately with true; the repeating task sends false every 30 s
        // after a first 30 s delay, timed from the end of the previous run.
        instanceMQTT.sendHeart(true);
        //开启心跳，每30s执行一次
        scheduledFuture = AppExecutors.getInstance().scheduledWork().scheduleWithFixedDelay(() -> {
            if (isSendMqtt){
                instanceMQTT.sendHeart(false);
            }
        }, 30, 30, TimeUnit.SECONDS);
    }

    /**
     * Kept so onDestroy can cancel the heartbeat.
     */
    private ScheduledFuture scheduledFuture;
    /**
     * Set on the main thread and read by the scheduler thread, so heartbeats pause while the
     * screen is stopped.
     */
    private boolean isSendMqtt;
    @Override
    protected void onStart() {
        super.onStart();
        isSendMqtt = true;
        // observeForever is not tied to a lifecycle, so each start registers a new observer and
        // each stop must remove it.
        initLiveEventBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isSendMqtt = false;
        removeLiveEventBus();
    }

    @Override
    protected void onDestroy() {
        // cancel(true) also interrupts a heartbeat that is running; the not-logged barrage
        // subscription is then dropped and the client reference cleared.
        scheduledFuture.cancel(true);
        super.onDestroy();
        if (instanceMQTT !=null){
            instanceMQTT.unsubscribeNotLoggedBarrage();
            instanceMQTT =null;
        }

    }

    //订阅MQTT消息
    private Observer observerMqttInfo;

    private void initLiveEventBus() {
        observerMqttInfo = (Observer<String>) s -> {
            // Messages have the form "<topic>_topic_message<json>"; for example
            // "realfly/app/anonymous/12/common_topic_message{...}" gives topic
            // "realfly/app/anonymous/12/common" and the JSON after the marker.
            String[] s_array = s.split("_topic_message");
            String topic = s_array[0];
            MQTTInfo mqttInfo = JSON.parseObject(s_array[1], MQTTInfo.class);

                //公共频道
                String commonTopic = "realfly/app/anonymous/" + mapId + "/common";
                //地图频道
                String mapTopic = "realfly/app/anonymous/" + mapId + "/map";

                // On the common channel only cmd "advice_notice" is handled: admin notices are
                // forwarded on "mqttlineadminmessage", every other message type goes to the
                // overlay.
                if (topic.equals(commonTopic)) {
                    if ("advice_notice".equals(mqttInfo.getCmd())) {
                        //公告
                        if ("admin".equals(mqttInfo.getMessage_type())) {
                            LiveEventBus.get("mqttlineadminmessage").post(mqttInfo);
                        } else {
                            //接收弹幕
                            setBulletScreen(mqttInfo);
                        }

                    }
                }
                if (topic.equals(mapTopic)){
                    //订阅地图频道,接收车辆列表更新通信
                    if ("vehicle_list_update".equals(mqttInfo.getCmd())){
                        //更新了车辆列表
                        if (pagerAdapter.getCount() > 0){
                            //改了车辆列表，更新车辆信息列表
                            LogUtil.e("更新了车辆列表");
                            NotLoggedCarInfoFragment carinfofagment = (NotLoggedCarInfoFragment)pagerAdapter.getItem(0);
                            List<lineVehiclesBean.ListDTO> vehicleList =  mqttInfo.getVehicle_list();
                            if (vehicleList != null && vehicleList.size() > 0){
                                carinfofagment.upVehicleList(vehicleList);
                            }
                        }
                    }
                }

        };
        //注册
        LiveEventBus.get("mqtt_info", String.class).observeForever(observerMqttInfo);
    }

    private void removeLiveEventBus() {
        LiveEventBus.get("mqtt_info", String.class).removeObserver(observerMqttInfo);
        // Cleared so the next onStart builds a fresh observer.
        observerMqttInfo = null;
    }
        //弹幕设置
    private void setBulletScreen(MQTTInfo mqttInfo) {
        String message_type = mqttInfo.getMessage_type();
        String message_sender = mqttInfo.getMessage_sender();
        String message_content = mqttInfo.getMessage_content();
        // "user" and "watcher" messages are added with a last argument of 1 and "map_watcher" with
        // 0; any other type is dropped. Text is "sender：content" with a full-width colon.
        if ("user".equals(message_type)) {
            DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender + "：" + message_content, 1);
        } else if ("watcher".equals(message_type)) {
            DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender + "：" + message_content, 1);
        } else if ("map_watcher".equals(message_type)) {
            DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender + "：" + message_content, 0);
        }
    }

    public String getMapid(){
        // Can be null when the intent had no map_id.
        return mapId;
    }

    //初始化顶部图片
    public void setBanner(List<String> imageInfos) {
        // Only the first image is used, with icon_line_banner_bg as the placeholder; a null or
        // empty list or a null first entry leaves the header unchanged.
        if (imageInfos != null && imageInfos.size() > 0) {
            if (imageInfos.get(0) != null) {
                ImageUtil.getInstance().setImage(imageInfos.get(0), binding.ivLineTop, R.mipmap.icon_line_banner_bg);
            }
        }
    }

    //设置标题
    public void setTitle( String titlee) {
        // Same rule as in initData: empty names are ignored and mapName follows the shown title.
        if (!TextUtils.isEmpty(titlee)){
            binding.lineTitle.setText(titlee);
            mapName =  titlee;
        }
    }

    public void finishRefresh(){
        // The refresh listener closes the spinner itself only in the last-line case.
        binding.refreshLine.finishRefresh();
    }

    public void  scrolltitle(AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // verticalOffset runs from 0 (expanded) down to -totalScrollRange (collapsed), so alpha
        // grows from 0 to 255; with a range of 300 and offset -150, 255/300*-150 = -127.5, abs and
        // truncation give 127. A range of 0 with offset 0 yields NaN, which casts to 0.
        int alpha = (int) Math.abs(255f / totalScrollRange * verticalOffset);

        int A = alpha ;
        // Only alpha changes; the colour stays at RGB 7, 182, 201.
        int R = 7;
        int G = 182;
        int B = 201;
        binding.rlTitle.setBackgroundColor(Color.argb(A,R,G,B));
    }

    /**
     * true selects the vehicle tab (18 sp text and underline shown) and sets the address tab to 16
     * sp without underline; false swaps them.
     */
    private void setCheck(boolean isCheck) {
        binding.lineCarInfoTitle.setSelected(isCheck);
        binding.lineAddressInfoTitle.setSelected(!isCheck);
        binding.lineCarInfoTitle.setTextSize(isCheck ? 18 : 16);
        binding.lineAddressInfoTitle.setTextSize(isCheck ? 16 : 18);
        binding.lineCarInfoTitleBottom.setVisibility(isCheck ? View.VISIBLE : View.GONE);
        binding.lineAddressInfoTitleBottom.setVisibility(isCheck ? View.GONE : View.VISIBLE);
    }


    public void loginTips(){
        DialogUtil util = new DialogUtil(mContext,0);
        util.setTitle("提示");
        util.setMessage("登录账号, 查看更多精彩内容");
        // Confirming starts DouYinLoginActivity without finishing this screen; the cancel listener
        // does nothing itself.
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
    //----------------------------弹幕----------------------------
    private DanmakuContext danmakuContext;


}
