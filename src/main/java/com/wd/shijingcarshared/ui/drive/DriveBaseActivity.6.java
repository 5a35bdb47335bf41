package com.wd.shijingcarshared.ui.drive;
import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.ChatMessageInfo;
import com.wd.shijingcarshared.bean.RankingBean;
import com.wd.shijingcarshared.bean.SocketInfo;
import com.wd.shijingcarshared.databinding.ActivityDriveBaseBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerFlyBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerTankBinding;
import com.wd.shijingcarshared.dialog.ChatRoomDialog;
import com.wd.shijingcarshared.media.mqtt.DriveTimeHelper;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.media.mqtt.MQTTUtils;
import com.wd.shijingcarshared.media.soundPool.SoundPoolUtils;
import com.wd.shijingcarshared.net.WebSocketUtils;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.rocker.OpenDoorHelper;
import com.wd.shijingcarshared.ui.zxing.ZxingCaptureActivity;
import com.wd.shijingcarshared.utils.BlockDialog;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.GMapUtils;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LatLngBoundsJava;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Base drive screen. It reacts to event-bus messages from payment, scanning, the drive timer, the
 * WebSocket battle feed and MQTT vehicle topics, and updates the map, the tank and flight control
 * overlays, the deposit state and the competition progress.
 */
public class DriveBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * Static, so it is shared by every instance. It holds the time in milliseconds when the
     * quick-cooling effect started, and the per-tick check compares against it.
     */
    public static long fastClickLengqueTime;
    BlockDialog Bdialog;
    BaseQuickAdapter<SocketInfo.DataDto, BaseViewHolder> adapter;

    public  int areaDeposit;//区域抵押金
    public int areaPoint;//区域积分

    public boolean isInExplore = false;// 车辆位于探险区
    public boolean isInParking = false;// 车辆位于停车区

    public ActivityDriveBaseBinding binding;
    private ChatRoomDialog chatRoomDialog;
    private DriveTimeHelper driveTimeHelper;
    private String flashid;
    private DriveHMapPresenter gMapPresenter;
    public HuaweiMap hMap;
    public HuaweiMap hMap2;
    DialogUtil huntDialogUtils;
    private MQTTUtils instanceMQTT;
    public WebSocketUtils instanceWebSocket;
    public LayoutRockerFlyBinding layoutRockerFlyBinding;
    public LayoutRockerTankBinding layoutRockerTankBinding;
    private String map_id;
    DialogUtil matchDialogUtils;
    public String model_type;
    private OpenDoorHelper openDoorHelper;
    protected String phone;
    private BaseQuickAdapter<String, BaseViewHolder> recordHistoryAdapter;
    private long remainingDrivingTime;
    public SoundPoolUtils soundPoolUtils;
    public SPUtils sp;
    private String speedUnit;
    protected DriveWidgetPresenter widgetPresenter;
    private double speedDouble = 0.0;
    /**
     * -1 means no voltage has been supplied through this field. MQTT voltage is shown only while
     * it stays negative.
     */
    protected float backVoltage = -1.0F;
    /**
     * -1 means no battery percentage has been supplied through this field. MQTT power is forwarded
     * only while it stays negative.
     */
    protected int backPowerPercent = -1;
    public boolean isHaveDeposit = true;
    private List<String> RecordHistoryList = new ArrayList<>();
    private String videoResolution = "";
    public boolean isZhuanZhu = false;
    /**
     * Main-gun wait in milliseconds. The 5000 default is also used whenever the server sends zero
     * or a negative value.
     */
    public int user_shoot_main_wait_seconds = 5000;
    /**
     * Quick-cooling window in milliseconds. It is 0 until a positive value arrives in
     * situation_data.
     */
    public int shoot_main_cooled_enabled_seconds = 0;
    public int CoolingpackageCount = 0;
    public boolean isTankLive = true;
    public int gataAllTimeNum = 0;
    public int tankReviveNum = 30;
    public int tankInvincibleNum = 10;
    public String ownName = "";
    public String ownName2 = "";
    public float flyRotangle = 0.0F;
    public boolean isSwitchFlyControlEnable = false;
    int Blocktimes = 0;
    int BlockSurplus = 0;
    String matchid = "";
    String treasurehuntContent = "";
    private String nowSn = "";


    /**
     * Kept in a field because, unlike the other listeners, this one is registered with
     * observeForever. Only this reference can unregister it.
     */
    private Observer Wx_PAY_OB;
    /**
     * Registers every event-bus listener for the drive screen. All listeners except the payment
     * one are bound to this activity's lifecycle, so they stop receiving events once it is
     * destroyed.
     */
    protected void initLiveEventBus(){

        Wx_PAY_OB=new  Observer<String>(){
            @Override
            public void onChanged(String errCord) {
//                0	成功 -1	错误 -2	用户取消
                Logger.e("sjapp", "=="+"微信"+errCord);
                // Only "0" changes the UI. The error and cancel codes are received but leave the
                // screen untouched.
                switch (errCord){
                    case "0":
                        //处理充值成功业务逻辑
                        binding.llBuyDianci.setVisibility(View.GONE);
                        // The success toast is posted 1 second after the buy panel is hidden, not
                        // shown right away.
                        binding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                toast("充值成功");
                            }
                        }, 1000);
                        break;
                    case "-1":
                        //处理错误业务逻辑
                        break;
                    case "-2":
                        //处理用户取消业务逻辑
                        break;
                }

            }
        };

        // observeForever does not follow the activity lifecycle, so this listener stays registered
        // until it is removed explicitly with Wx_PAY_OB.
        LiveEventBus.get("wx_pay", String.class)
                .observeForever(Wx_PAY_OB);
        //声音列表设置
        LiveEventBus.get("TTS_VOICE", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String voiceid) {
                        getSetYinSe(voiceid);
                    }
                });
        //点击播报问答列表里的文字
        LiveEventBus.get("CLICK_RECORD_HISTORY", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String value) {
                        binding.rbVoice1.setChecked(false);
                        binding.rbVoice2.setChecked(false);
                        binding.rbVoice3.setChecked(false);
                        binding.recycleViewRecordHistory.setVisibility(View.GONE);
                        binding.recycleViewRecordShouCang.setVisibility(View.GONE);
                        binding.recycleViewRecordRiChang.setVisibility(View.GONE);
                        binding.edtRecordTts.setText(value);
                    }
                });

        //点击语音列表的收藏按钮
        LiveEventBus.get("CLICK_RECORD_HISTORY_SHOUCHANG", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String value) {
                        SetVoiceColleciton(value);
                        // The phrase leaves the history list once it is favourited.
                        // List.remove(Object) drops only the first equal entry, so a duplicated
                        // phrase stays in the list once more.
                        RecordHistoryList.remove(value);
                        if (recordHistoryAdapter!=null){
                            recordHistoryAdapter.notifyDataSetChanged();
                        }
                    }
                });
        //取消收藏语音列表的收藏按钮
        LiveEventBus.get("CLICK_RECORD_HISTORY_SHOUCHANG_CLOSE", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String value) {
                        delVoiceColleciton(value);
                    }
                });

        //查询当前连接车辆的内容
        LiveEventBus.get("QUERY_DRIVE_STATE", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String channel_id) {
                        getDriveState();
                        // model_type must be non-null here. Aircraft sessions also query flight
                        // state on top of the drive state.
                        if (model_type.equals("aircraft")){

                            getFlyState();
                        }
                    }
                });
        //扫一扫
        LiveEventBus.get("SCREEN_SCAN", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String info) {
                        if (mContext != null) {
                            CommonUtil.requestPermissionWithDialog(mContext,
                                    () -> {
                                        Intent intent = new Intent(mContext, ZxingCaptureActivity.class);
                                        // Request code 0. The scan result comes back through
                                        // onActivityResult for this code.
                                        startActivityForResult(intent, 0);
                                    },
                                    "示例应用申请获取下列权限",
                                    "相机权限，用于扫码以进行设备识别绑定。",
                                    new String[]{Manifest.permission.CAMERA});
                        }
                    }
                });
        //扫二维码
        LiveEventBus.get("screen_capture", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String result) {
                        if (!TextUtils.isEmpty(result)) {

                            // The four-character prefix test needs more than four characters. A
                            // code exactly four characters long, e.g. "gate", goes to the generic
                            // handler.
                            if (result.length()>4){
                                LogUtil.e("二维码"+"----"+result);
                                LogUtil.e("二维码"+"截取"+"----"+result.substring(0, 4));
                                // Gate codes are kept in nowSn before the open request, so the
                                // scanned serial stays available after this callback returns.
                                if ("gate".equals(result.substring(0, 4))) {
                                    nowSn=result;
                                    getQROpenInfo(nowSn);
                                } else if ("park".equals(result.substring(0, 4))) {

                                    // Park codes end the drive only after the user confirms.
                                    // Cancelling does nothing.
                                    DialogUtil dialogUtil = new DialogUtil(mContext, 0);
                                    dialogUtil.setTitle("提示");
                                    dialogUtil.setMessage("是否停车并结束本次驾驶？");
                                    dialogUtil.setTwoConfirmBtn("确定", view -> {
                                        getQRStop(result);
                                    });
                                    dialogUtil.setTwoCancelBtn("取消", view -> {

                                    });
                                    dialogUtil.setCancelable(false);

                                    dialogUtil.showFullScreen();
                                }else if ("exam".equals(result.substring(0, 4))) {

                                    getExamQR(result);//考试

                                }else {
                                    getQRAll(result);
                                }
                            }else {
                                getQRAll(result);
                            }
                        } else {
                            toast("识别二维码失败"+"\n"+"tips:可尝试更换角度与距离,保证二维码完整清晰后重试。");
                        }
                    }
                });

        //飞车速度单位
        LiveEventBus.get("speed_unit_event", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String info) {
                        // The unit is re-read from preferences on every change. A missing key
                        // defaults to "1" (m/s); any other value shows km/h.
                        speedUnit = sp.getString("SPEED_UNIT", "1");
                        if ("1".equals(speedUnit)) {
                            String aStr = String.format("%.1f", speedDouble);
                            binding.tvSpeed.setText(aStr + " ");
                            binding.tvUnit.setText("m/s");
                        } else {
                            // The stored speed is in m/s, and multiplying by 3.6 gives km/h, e.g.
                            // 10 m/s is shown as "36.0".
                            String aStr = String.format("%.1f", speedDouble * 3.6);
                            binding.tvSpeed.setText(aStr + " ");
                            binding.tvUnit.setText("km/h");
                        }
                    }
                });
        LiveEventBus.get("grade_lcok", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String value) {
                        checkDSIsEnable();
                    }
                });

        //控制模式
        LiveEventBus.get("control_model_event", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if (widgetPresenter != null) {
                            widgetPresenter.updateToolBar();
                            widgetPresenter.updateConstantSpeedLayout();
                            widgetPresenter.updateRecordLayout();
                            widgetPresenter.updateAssistDriveLayout();
                            widgetPresenter.updateAbsorbedDriveLayout();
                            widgetPresenter.updateSendBarrageLayout();
                            widgetPresenter.updateScanCodeLayout();
                            widgetPresenter.updateCameraListLayout();

                            widgetPresenter.updateRockerView();
                        }
                    }
                });

        //车辆公告&系统通知
        LiveEventBus.get("admin_notice", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String value) {
                        if ("开始".equals(value)) {
                            // The notice scroll only appears while the large map is hidden and
                            // isZhuanZhu is off. Any value other than "开始" hides it.
                            if (binding.flMap1.getVisibility() == View.GONE && !isZhuanZhu) {
                                LogUtil.e("开始sss 1");
                                binding.adminScroll.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.adminScroll.setVisibility(View.GONE);
                        }
                    }
                });

        //行驶时间
        LiveEventBus.get("car_time", Long.class)
                .observe(this, new androidx.lifecycle.Observer<Long>() {
                    @Override
                    public void onChanged(Long time) {
                        binding.tvTime.setText(DriveTimeHelper.getStringTime(time));

                       // The gate counter runs down first. Once it reaches 0, the door helper is
                       // stopped, closed and nulled, so the teardown happens only once.
                       if (gataAllTimeNum>0){
                           gataAllTimeNum-=1;
                       }else {

                           if (openDoorHelper != null) {
                               openDoorHelper.stop();
                               openDoorHelper.close();
                               openDoorHelper = null;
                           }
                       }

                        accelerateTime();//加速时间
                        accelerateCollingTime();
                        long currentTimeMillis = System.currentTimeMillis();
                        if (layoutRockerTankBinding.ivCoolBg1.isSelected()){
                            // The cooling background goes back to its idle image once more than
                            // shoot_main_cooled_enabled_seconds ms have passed since
                            // fastClickLengqueTime.
                            if (currentTimeMillis-fastClickLengqueTime>shoot_main_cooled_enabled_seconds){
                                layoutRockerTankBinding.ivCoolBg1.setSelected(false);
                                ImageUtil.getInstance().setImage(R.mipmap.icon_tank_lengque_bg1,layoutRockerTankBinding.ivCoolBg1);
                            }
                        }
                        if (isTankLive){
                            if (layoutRockerTankBinding.llRestart.isSelected()){
                                //无敌
                                if (tankInvincibleNum>0){
                                    tankInvincibleNum-=1;
                                    layoutRockerTankBinding.tvRestartText.setText("您已复活 剩余无敌时间");
                                    layoutRockerTankBinding.tvTankRestartSecond.setText(tankInvincibleNum+"s");
                                }else {

                                    layoutRockerTankBinding.llRestart.setSelected(false);
                                    layoutRockerTankBinding.llRestart.setVisibility(View.GONE);
                                }
                            }
                        }else {
                            if (layoutRockerTankBinding.llRestart.isSelected()){
                                // While dead, the revive count is clamped at 0 for display. The
                                // invincibility count also drops here, without a clamp.
                                tankReviveNum-=1;
                                tankInvincibleNum-=1;
                                if (tankReviveNum<=0){
                                    tankReviveNum=0;
                                }
                                layoutRockerTankBinding.tvTankRestartSecond.setText( tankReviveNum+"s");
                            }
                        }

                        // The freeze message counts down one second per tick. At 0 the dialog is
                        // dismissed and BlockSurplus is set to -1, so the dismiss runs once. If no
                        // dialog exists, it stays at 0.
                        if (BlockSurplus>0){
                            if (Bdialog !=null){
                                Bdialog.setMessage("鉴于您有翻车等违规操作,车辆冻结中"+ "\n惩罚时间剩余:" + BlockSurplus + "s");
                            }
                            BlockSurplus--;
                        }else if(BlockSurplus==0){
                            if (Bdialog !=null){
                                Bdialog.dismiss();
                                BlockSurplus=-1;
                            }
                        }

                        //倒计时
                        if (remainingDrivingTime >= 0) {
                            binding.countDownTime.setVisibility(View.VISIBLE);
                            long remainingMillis = remainingDrivingTime - time;
                            binding.countDownTime.setText("剩余：" + DriveTimeHelper.getStringTime1(Math.max(remainingMillis, 0)));
                            //禁止操作
                            if (remainingMillis <= 0) {
                                forbidDrive();
                                showForbidDriveDialog("提示", "出场时间已到，车辆已退出。", false, true);
                            }
                        } else {
                            binding.countDownTime.setVisibility(View.GONE);
                        }

                        //扫一扫
                        if (binding.ivScanCode.isSelected()) {
                            // While scan mode is selected, a decode attempt runs on every tick.
                            widgetPresenter.scanDecode();
                        }

                    }
                });

        //游戏的时间
        LiveEventBus.get("game_car_time", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String info) {
                        binding.tvTimeLength.setText(info);
                    }
                });

        //Mqtt心跳
        LiveEventBus.get("mqtt_heartbeat", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String info) {
                        // The heartbeat also drives the large-map refresh. Car position takes
                        // precedence over the beacon overlay when both switches are on, and both
                        // paths need hMap2 to be non-null.
                        if (instanceMQTT != null) {
                            instanceMQTT.sendHeart(false);
                        }
                        //华为地图轨迹
                        if (binding.flMap1.getVisibility()==View.VISIBLE
                                && binding.swShowCarPosition.isChecked()
                                && hMap2 != null) {
                            getCarLocation();
                        } else if (binding.flMap1.getVisibility()==View.VISIBLE
                                && binding.swShowBeaconPosition.isChecked()
                                && hMap2 != null) {
                            //画点和信标
                            gMapPresenter.drawPointAndBeacon(hMap);
                        }
                    }
                });


        //接收Socket消息
        LiveEventBus.get("socket_info", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String infoAll) {
                        if (infoAll != null){

                            // Any text before the first "{" is dropped so that only the JSON body
                            // is parsed. Messages with no "{" are ignored.
                            int i = infoAll.indexOf("{");
                            LogUtil.e("{的位置"+i);
                            if (i>=0){
                                String s = infoAll.substring(i);
                                SocketInfo socketInfo = JSON.parseObject(s, SocketInfo.class);
                                LogUtil.e("具体"+s);
                                String cmd = socketInfo.getCmd();
                                if ("authenticate".equals(cmd)) {
                                    // A failed authentication tears down the WebSocket and nulls
                                    // it. Later uses of instanceWebSocket have to check for null.
                                    if ("failed".equals(socketInfo.getResult())) {
                                        if (instanceWebSocket != null) {
                                            instanceWebSocket.disconnect();
                                            instanceWebSocket.destory();
                                            instanceWebSocket = null;
                                        }
                                        TankWebSocketFailTips();
                                    }else {
                                        LogUtil.e("连接成功:" + socketInfo.getResult());
                                    }
                                    //坦克 - 状态数据
                                } else if ("situation_data".equals(cmd)) {
                                    //生命值
                                    String health_point = socketInfo.getHealth_point();
                                    //击毙数
                                    String count_kill = socketInfo.getCount_kill();
                                    //阵亡数
                                    String count_killed = socketInfo.getCount_killed();
                                    //冷却包数量
                                    String user_coolingpackage_count = socketInfo.getUser_coolingpackage_count();
                                    //主炮等待时间
                                    String user_shoot_main_wait_seconds = socketInfo.getUser_shoot_main_wait_seconds();
                                    //快速冷却时间
                                    String shoot_main_cooled_enabled_seconds = socketInfo.getShoot_main_cooled_enabled_seconds();

                                    layoutRockerTankBinding.tvKillCarNum.setText("击毙 " + count_kill);
                                    layoutRockerTankBinding.tvDieCarNum.setText("阵亡 " + count_killed);
                                    // CoolingpackageCount changes only for numeric input. The
                                    // label still shows the raw string.
                                    if (!TextUtils.isEmpty(user_coolingpackage_count) && StringUtil.isNumeric(user_coolingpackage_count)) {
                                        CoolingpackageCount = Integer.parseInt(user_coolingpackage_count);
                                    }
                                    layoutRockerTankBinding.tvCoolNum.setText("x" + user_coolingpackage_count);
                                    if (StringUtil.isNumeric(shoot_main_cooled_enabled_seconds)) {
                                        int aInt = Integer.parseInt(shoot_main_cooled_enabled_seconds);
                                        // The server sends seconds, stored here as milliseconds,
                                        // e.g. "3" becomes 3000. Zero or negative values disable
                                        // the window. A positive value also starts the cooling
                                        // effect right away.
                                        DriveBaseActivity.this.shoot_main_cooled_enabled_seconds = aInt>0?aInt*1000:0;
                                        if (aInt>0){
                                             fastClickLengqueTime = System.currentTimeMillis();
                                            layoutRockerTankBinding.ivCoolBg1.setSelected(true);
                                            ImageUtil.getInstance().setImage(R.mipmap.icon_tank_lengque_bg2,layoutRockerTankBinding.ivCoolBg1);
                                        }
                                    }

                                    if (StringUtil.isNumeric(user_shoot_main_wait_seconds)) {
                                        int aInt = Integer.parseInt(user_shoot_main_wait_seconds);
                                        //等待时间 毫秒
                                        DriveBaseActivity.this.user_shoot_main_wait_seconds = aInt > 0 ? aInt * 1000 : 5000;
                                        LogUtil.e("设置了主炮冷却时间为：" + DriveBaseActivity.this.user_shoot_main_wait_seconds);
                                        //设置主炮冷却时长
                                        layoutRockerTankBinding.tankProgressView.setPeriod(DriveBaseActivity.this.user_shoot_main_wait_seconds);
                                    }
                                    String user_killed_invincible_seconds = socketInfo.getUser_killed_invincible_seconds();
                                    if (StringUtil.isNumeric(user_killed_invincible_seconds)) {
                                        // The invincibility length is reset from the server on
                                        // every situation_data that carries it.
                                        tankInvincibleNum = Integer.parseInt(user_killed_invincible_seconds);
                                    }
                                    if (StringUtil.isNumeric(health_point)) {
                                        int hp = Integer.parseInt(health_point);
                                        // Zero HP means dead, and that opens the revive panel with
                                        // the server's revive length. Non-numeric HP is treated as
                                        // alive.
                                        isTankLive =  (hp == 0 ? false : true);
                                        if (isTankLive == false) {
                                            String user_killed_revive_seconds = socketInfo.getUser_killed_revive_seconds();
                                            if (StringUtil.isNumeric(user_killed_revive_seconds)) {

                                                tankReviveNum = Integer.parseInt(user_killed_revive_seconds);
                                            }
                                            layoutRockerTankBinding.llRestart.setSelected(true);
                                            layoutRockerTankBinding.llRestart.setVisibility(View.VISIBLE);
                                            layoutRockerTankBinding.tvRestartText.setText("您已阵亡  等待复活中");
                                            layoutRockerTankBinding.tvTankRestartSecond.setText("" + tankReviveNum + "s");
                                        }
                                        layoutRockerTankBinding.tvHpNum.setText(health_point + "\nHP");
                                        layoutRockerTankBinding.progressBarHP.setProgress(hp);
                                    } else {
                                        isTankLive = true;
                                    }
                                    //坦克 - 战斗数据
                                } else if ("fight_data".equals(cmd)) {
                                    //自己参与的战斗由攻击响应单独提示
                                    if (ownName.equals(socketInfo.getKiller())) return;
                                    if (ownName2.equals(socketInfo.getKilled())) return;
                                    String killed_health_point = socketInfo.getKilled_health_point();
                                    String x = "";
                                    // Non-numeric remaining HP is reported as a hit. A numeric
                                    // value of 0 or less is reported as a kill.
                                    if (StringUtil.isNumeric(killed_health_point) == false) {
                                         x = socketInfo.getKiller() + " 击中了 " + socketInfo.getKilled() + " 造成伤害" + socketInfo.getDamage_value();
                                    } else {
                                        int i2 = Integer.parseInt(killed_health_point);
                                        if (i2 <= 0) {
                                            x = socketInfo.getKiller() + " 的坦克击毙了" + socketInfo.getKilled() + " 的坦克";
                                        } else {
                                            x = socketInfo.getKiller() + " 击中了 " + socketInfo.getKilled() + " 造成伤害" + socketInfo.getDamage_value();

                                        }
                                    }
                                    showInfo(x);
                                    //上车提示
                                } else if ("driver_join".equals(cmd)) {
                                    showInfo(socketInfo.getDriver_nickname() + " 驾驶 " + socketInfo.getVehicle_name() + " 加入了战场");
                                    // 下车提示
                                } else if ("driver_leave".equals(cmd)) {
                                    showInfo(socketInfo.getDriver_nickname() + " 驾驶 " + socketInfo.getVehicle_name() + " 离开了战场");
                                    // 攻击响应
                                } else if ("action_resp_to_s".equals(cmd)) {
                                    // The killer name from our own attack response becomes
                                    // ownName, which the fight_data filter relies on.
                                    ownName = socketInfo.getKiller();
                                    String killed_health_point = socketInfo.getKilled_health_point();
                                    String log = "";
                                    if (StringUtil.isNumeric(killed_health_point) == false) {
                                        log = "您击中了 " + socketInfo.getKilled() + " 造成伤害" + socketInfo.getDamage_value();
                                    } else {

                                        int i2 = Integer.parseInt(killed_health_point);
                                        if (i2 <= 0) {
                                            log = "您击毙了 " + socketInfo.getKilled() + " 的坦克";
                                        } else {
                                            log = "您击中了 " + socketInfo.getKilled() + " 造成伤害" + socketInfo.getDamage_value();

                                        }
                                    }
                                    showInfo(log);
                                    // 被攻击响应
                                } else if ("action_resp_to_d".equals(cmd)) {


                                    String killed_health_point = socketInfo.getKilled_health_point();
                                    String log = "";

                                    // The victim name from the attack-on-us response becomes
                                    // ownName2, which the fight_data filter relies on.
                                    ownName2 = socketInfo.getKilled();
                                    if (StringUtil.isNumeric(killed_health_point) == false) {
                                        log = "您被 " + socketInfo.getKiller() + " 击中了,受到伤害" + socketInfo.getDamage_value();
                                    } else {

                                        int i2 = Integer.parseInt(killed_health_point);
                                        // HP labels update only when the remaining HP is numeric.
                                        layoutRockerTankBinding.tvHpNum.setText(killed_health_point + "\nHP");
                                        layoutRockerTankBinding.progressBarHP.setProgress(i2);
                                        if (i2 <= 0) {
                                            log = "您的坦克被 " + socketInfo.getKiller() + " 击毙";
                                        } else {
                                            log = "您被 " + socketInfo.getKiller() + " 击中了,受到伤害" + socketInfo.getDamage_value();
                                        }
                                    }
                                    showInfo(log);

                                    //按伤害值播放音效和受击动画
                                    String level = socketInfo.getDamage_value();
                                    // Damage from 1 to 10 plays the light-hit sound and animation.
                                    // Above 10 plays the heavy ones. Zero, negative or non-numeric
                                    // damage plays nothing.
                                    if (StringUtil.isNumeric(level)) {
                                        int dd = Integer.parseInt(level);
                                        if (soundPoolUtils!=null){


                                        if (dd <= 0) {
                                        } else if (dd > 0 && dd <= 10) {
                                            soundPoolUtils.playToLittleShoot();
                                        } else if (dd > 10) {
                                            soundPoolUtils.playToMainShoot();
                                        }
                                        }

                                        if (dd <= 0) {
                                        }  else if (dd > 0 && dd <= 10) {
                                            // The selected flag blocks a second light-hit
                                            // animation until the 800 ms reset clears it.
                                            if (layoutRockerTankBinding.gifBottom1.isSelected()==false){
                                                layoutRockerTankBinding.gifBottom1.setSelected(true);
                                                AppExecutors.getInstance().mainThread().postDelayed(() -> {
                                                    layoutRockerTankBinding.gifBottom1.setSelected(false);
                                                    layoutRockerTankBinding.gifBottom1.setVisibility(View.GONE);
                                                }, 800);

                                                layoutRockerTankBinding.gifBottom1.setVisibility(View.VISIBLE);

                                            }
                                        } else if (dd > 10) {
                                            // The selected flag blocks a second heavy-hit
                                            // animation until the 1500 ms reset clears it.
                                            if (layoutRockerTankBinding.gifBottom2.isSelected()==false){
                                                layoutRockerTankBinding.gifBottom2.setSelected(true);
                                                AppExecutors.getInstance().mainThread().postDelayed(() -> {
                                                    layoutRockerTankBinding.gifBottom2.setSelected(false);
                                                    layoutRockerTankBinding.gifBottom2.setVisibility(View.GONE);
                                                }, 1500);

                                                layoutRockerTankBinding.gifBottom2.setVisibility(View.VISIBLE);
                                            }
                                        }

                                    }



                                    //排行榜
                                } else if ("rank_data".equals(cmd)) {

                                    // An empty or missing rank list keeps the entries already
                                    // shown.
                                    if (socketInfo.getData() != null && socketInfo.getData().size() > 0) {
                                        if (adapter != null) {
                                            adapter.setNewData(socketInfo.getData());
                                        }

                                    }
                                }
                            }
                        }
                    }
                });

        //接收MQTT消息
        LiveEventBus.get("mqtt_info", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String info) {
                        // Messages have the form "<topic>_topic_message<json>". The topic comes
                        // before the separator and the JSON payload after it, so a message without
                        // the separator cannot be split into a payload.
                        String[] split = info.split("_topic_message");
                        String topicName = split[0];
                        MQTTInfo mqttInfo = JSON.parseObject(split[1], MQTTInfo.class);
                        // Topic names are built from flashid, phone and map_id. Incoming topics
                        // must match these strings exactly.
                        String trajectory = "realfly/app/" + flashid + "/trajectory";
                        String signal = "realfly/app/" + flashid + "/signal";
                        String common = "realfly/app/" + phone + "/common";



                        if(model_type.equals("aircraft")){
                            String commonallsn = "realfly/app/" + map_id+ "/common";
                            String aircraftdata= "realfly/app/" + flashid + "/aircraft_data";

                            if(topicName.equals(commonallsn)){
                                String cmd = mqttInfo.getCmd();

                            }else if (topicName.equals(aircraftdata)){
                                String yaw = mqttInfo.getYaw();
                                String pitch = mqttInfo.getPitch();
                                String speed = mqttInfo.getSpeed();

                                if (!TextUtils.isEmpty(speed)) {
                                    double speedD = Double.valueOf(speed);
                                    layoutRockerFlyBinding.tvSpeedValue.setText("" + StringUtil.setNum1(speedD));

                                }else {
                                    layoutRockerFlyBinding.tvSpeedValue.setText("0");

                                }
                                if (!TextUtils.isEmpty(yaw)) {
                                    float dd = Float.valueOf(yaw);
                                    if (dd < 0) {
                                        // A negative yaw is mapped onto 0–360 for the map heading,
                                        // e.g. -90 becomes 270. The flight indicator still
                                        // receives the raw value.
                                        flyRotangle = 360 + dd;
                                    } else {
                                        flyRotangle = dd;
                                    }
                                    layoutRockerFlyBinding.mifly.setVal(dd);
                                    layoutRockerFlyBinding.mifly.settextLeft(yaw);
                                }

                                if (!TextUtils.isEmpty(pitch)) {
                                    float dd = Float.valueOf(pitch);
                                    layoutRockerFlyBinding.mifly.setVerticalVal(dd);
                                    layoutRockerFlyBinding.mifly.settextRight(pitch);
                                }
                            }

                        }


                        if (topicName.equals(trajectory)) {

                            if(model_type.equals("aircraft")){
                                String altitude = mqttInfo.getAltitude();

                                if (!TextUtils.isEmpty(altitude) ){
                                    layoutRockerFlyBinding.tvHighLength.setText(altitude);
                                }

                            }



                            //电量
                            String power = mqttInfo.getPower();
                            // MQTT battery data is used only when no percentage has been set
                            // through backPowerPercent.
                            if (!TextUtils.isEmpty(power) && backPowerPercent < 0) {
                                if (widgetPresenter != null) {
                                    widgetPresenter.setBatteryData(power);
                                }
                            }
                            //电压
                            String voltage = mqttInfo.getVoltage();
                            // MQTT voltage is shown only when no value has been set through
                            // backVoltage.
                            if (!TextUtils.isEmpty(voltage) && backVoltage < 0) {
                                binding.tvVoltage.setText(voltage + " v");
                            }

                            //速度   m/s
                            String speed = mqttInfo.getSpeed();
                            if (!TextUtils.isEmpty(speed)) {
                                // The incoming speed is kept in m/s so the unit-change listener
                                // can redraw it later without waiting for a new message.
                                speedDouble = Double.parseDouble(speed);
                                //1开启米/秒，2开启 公里/小时
                                if ("1".equals(speedUnit)) {
                                    String aStr = String.format("%.1f", speedDouble);
                                    binding.tvSpeed.setText(aStr + " ");
                                    binding.tvUnit.setText("m/s");
                                } else {
                                    String aStr = String.format("%.1f", speedDouble * 3.6);
                                    binding.tvSpeed.setText(aStr + " ");
                                    binding.tvUnit.setText("km/h");
                                }


                            }

                            //位置和方向角
                            double lat = mqttInfo.getLat();
                            double lng = mqttInfo.getLng();
                            int az = 0;
                            // A missing azimuth is treated as heading 0.
                            if (TextUtils.isEmpty(mqttInfo.getAzimuth())) {
                                az = 0;
                            } else {
                                az = Integer.parseInt(mqttInfo.getAzimuth());
                            }
                            // A coordinate of exactly 0 in either axis is treated as no fix, and
                            // the position is ignored.
                            if (lat != 0 && lng != 0) {
                                App.setLng(lat, lng, az);
                                gMapPresenter.setCarRange(new LatLngBoundsJava.JLatLng(lat, lng));
                                // While the large map is hidden, the small map follows the car.
                                // While it is shown, only aircraft are recentred.
                                if (binding.flMap1.getVisibility() == View.GONE) {
                                    // Recentring is throttled. A call within the throttle window
                                    // returns from the whole handler without moving the camera.
                                    if (DateUtil.isFastMapClick()) return;
                                    if (hMap != null) {
                                        if(model_type.equals("aircraft")){
                                            GMapUtils.setFlyCentre(hMap, new LatLng(lat, lng), flyRotangle);

                                        }else {

                                            GMapUtils.setHCentre(hMap, new LatLng(lat, lng), az);/*控制车视角位置*/
                                        }

                                    }
                                } else {
                                    if (hMap != null&&model_type.equals("aircraft")) {
                                        GMapUtils.setFlyCentre(hMap, new LatLng(lat, lng), flyRotangle);
                                    }
                                }
                            }

                        } else if (topicName.equals(signal)) {
                            /** 设置信号强度*/
                            String signal1 = mqttInfo.getSignal();
                            widgetPresenter.setSignalData(signal1);

                        } else if (topicName.equals(common)) {

                            String cmd = mqttInfo.getCmd();
                            //飞车事件回调
                            if ("aircraft_event".equals(cmd)) {

                                String event = mqttInfo.getEvent();
                                if ("beyond_fence_in".equals(event)) {
                                    toast("您已超出内层围栏,继续超出围栏飞行器将被接管!");
                                } else if ("beyond_fence_out".equals(event)) {
                                    toast("您已超出外层围栏,飞行器已被接管.");
                                } else if ("beyond_fence_height".equals(event)) {
                                    toast("您已超出围栏限高,继续超出围栏飞行器将被接管!");
                                } else if ("maintain_start".equals(event)) {
                                    toast("飞行器已被维护人员接管");
                                } else if ("maintain_end".equals(event)) {
                                    toast("维护人员接管飞行器结束");
                                } else if ("waypoint_deviate".equals(event)) {
                                    toast("警告！您的航线已偏离");
                                } else if ("waypoint_lowpower".equals(event)) {
                                    toast("电量低，即将返航");
                                } else if ("approaching_return_point".equals(event)) {
                                    if (!DateUtil.isLastLine()) {

                                        CommonUtil.toastLong("接近返航点，向前将降落，向后可继续飞行");
                                    }
                                } else if ("warning_aircraft".equals(event)) {

                                } else if ("alert_aircraft".equals(event)) {

                                } else if ("warning_fence".equals(event)) {

                                    String fence_state_value = mqttInfo.getFence_state_value();
                                    if (!DateUtil.isLastSave3()) {
                                        if ("1".equals(fence_state_value)) {
                                            toast("警告！超出围栏范围,飞行器已被接管");
                                        } else if ("2".equals(fence_state_value)) {
                                            toast("警告！高度过高,飞行器已被接管");
                                        } else if ("3".equals(fence_state_value)) {
                                            toast("警告！高度过低,飞行器已被接管");
                                        }
                                    }

                                }
                            //飞车状态回调
                            }else if ("aircraft_status".equals(cmd)) {
                                String status = mqttInfo.getStatus();

                                if ("landing".equals(status)) {//降落中
                                    layoutRockerFlyBinding.tvOneFly.setVisibility(View.GONE);
                                    layoutRockerFlyBinding.rlWaiting.setVisibility(View.GONE);
                                    isSwitchFlyControlEnable=true;
                                }
                                if ("waiting".equals(status)) {//待飞行
                                    layoutRockerFlyBinding.tvOneFly.setVisibility(View.GONE);
                                    layoutRockerFlyBinding.rlWaiting.setVisibility(View.VISIBLE);
                                    isSwitchFlyControlEnable=true;
                                }
                                if ("free_flight".equals(status)) {//自由飞行模式
                                    layoutRockerFlyBinding.tvOneFly.setVisibility(View.GONE);
                                    layoutRockerFlyBinding.rlWaiting.setVisibility(View.GONE);
                                    isSwitchFlyControlEnable=true;
                                }

                            }
                            //飞车执行进度回调
                            else if ("aircraft_progress".equals(cmd)) {
                                String progress = mqttInfo.getProgress();
                                if ("land".equals(progress)) {
                                    layoutRockerFlyBinding.tvFlyProgress.setText("着陆");
                                } else if ("take_off".equals(progress)) {
                                    layoutRockerFlyBinding.tvFlyProgress.setText("起飞中");
                                } else if ("waypoint_flight".equals(progress)) {
                                    layoutRockerFlyBinding.tvFlyProgress.setText("航线飞行中");
                                } else if ("free_flight".equals(progress)) {
                                    layoutRockerFlyBinding.tvFlyProgress.setText("自由飞行");
                                } else if ("gohome".equals(progress)) {
                                    layoutRockerFlyBinding.tvFlyProgress.setText("降落中");
                                } else {
                                    layoutRockerFlyBinding.tvFlyProgress.setText("");
                                }


                            }else if (cmd.equals("unbind")) {
                                //解绑车辆，直接退出页面
                                toast(mqttInfo.getMessage());
                                // The custom stop and destroy steps run before finish(), so the
                                // connections are released before the activity ends.
                                myOnStop();
                                myOnDestroy();
                                finish();

                            } else if (cmd.equals("network_crowded")) {

                                String resolution = mqttInfo.getResolution();
                                if (!TextUtils.isEmpty(resolution)) {
                                    videoResolution = resolution;
                                    // The lowered resolution is saved to preferences as well as
                                    // shown, so it outlasts this screen.
                                    sp.put("video_resolution", videoResolution);
                                    binding.ivVideoQuality.setImageResource(getDefinitionImg(videoResolution));
                                }

                                binding.llInfoTips.setVisibility(View.VISIBLE);
                                binding.tvInfoTipsText.setText("当前车辆网络环境差，清晰度已经自动降低，请尽快驶离该区域。");

                                //通知翻车  Turnover_block_seconds 
                            } else if (cmd.equals("turnover_block")) {

                                if (!TextUtils.isEmpty(mqttInfo.getTurnover_block_seconds())
                                        && StringUtil.isNumeric(mqttInfo.getTurnover_block_seconds())) {
                                    Blocktimes = Integer.parseInt(mqttInfo.getTurnover_block_seconds());
                                    // The freeze is shown only for a positive number of seconds.
                                    // Blocktimes is then reset to 0.
                                    if (Blocktimes > 0) {
                                        showBlock(Blocktimes);
                                        Blocktimes = 0;

                                    }
                                }
                                //ibeacon_common  Fee_deposit_me  Fee_deposit_need  Points_me  Points_need  My_drive_license  Drive_license_need
                            } else if (cmd.equals("ibeacon_common")) {
                                isInParking=false;
                                // The deposit is parsed as a decimal and truncated, e.g. "12.9"
                                // becomes 12. Non-numeric values count as 0.
                                int fee_deposit_me = (StringUtil.isNumericDouble(mqttInfo.getFee_deposit_me())) ? (int) Double.parseDouble(mqttInfo.getFee_deposit_me()) : 0;
                                int fee_deposit_need = (StringUtil.isNumericDouble(mqttInfo.getFee_deposit_need())) ? (int) Double.parseDouble(mqttInfo.getFee_deposit_need()) : 0;
                                int points_me = (StringUtil.isNumeric(mqttInfo.getPoints_me())) ? Integer.parseInt(mqttInfo.getPoints_me()) : 0;
                                int points_need = (StringUtil.isNumeric(mqttInfo.getPoints_need())) ? Integer.parseInt(mqttInfo.getPoints_need()) : 0;
                                String my_drive_license = mqttInfo.getMy_drive_license();//have
                                String drive_license_need = mqttInfo.getDrive_license_need();//yes no


                                areaPoint=points_need;
                                areaDeposit=fee_deposit_need;

                                // The area counts as exploration when it demands any deposit or
                                // any points.
                                if (fee_deposit_need > 0 || points_need > 0) {
                                    isInExplore = true;
                                } else {
                                    isInExplore = false;
                                }
                                if (isInExplore) {
                                    if ("yes".equals(drive_license_need)) {
                                        if ("have".equals(my_drive_license)) {
                                            // Control is withdrawn only when both the deposit and
                                            // the points fall short. Enough of either keeps
                                            // isHaveDeposit true. The shortfall passed on is need
                                            // - me, e.g. 100 - 30 = 70.
                                            if (fee_deposit_me < fee_deposit_need&&points_me<points_need) {
                                                isHaveDeposit = false;

                                                PayDepositTips(fee_deposit_need,fee_deposit_need-fee_deposit_me,fee_deposit_me, "车辆位于探险区,当前押金不足!\n您已无法操控车辆,是否去交押金?");
                                            }else {

                                                isHaveDeposit = true;
                                            }
                                        } else {
                                            // In an area that needs a licence, having none
                                            // withdraws control whatever the balance is.
                                            isHaveDeposit = false;

                                            violationTips();
                                        }
                                    } else {
                                        if (fee_deposit_me < fee_deposit_need&&points_me<points_need) {
                                            isHaveDeposit = false;
                                            PayDepositTips(fee_deposit_need,fee_deposit_need-fee_deposit_me,fee_deposit_me, "车辆位于探险区,当前押金不足!\n您已无法操控车辆,是否去交押金?");

                                        }else {
                                            isHaveDeposit = true;
                                        }
                                    }
                                }
                                //进入停车区域
                            } else if (cmd.equals("ibeacon_parking")) {
                                // A parking area always restores control and asks for no deposit.
                                // areaPoint and areaDeposit are left unchanged.
                                isInParking=true;
                                isHaveDeposit=true;
                                //不需要提示是否交押金
                                int fee_deposit_need = (StringUtil.isNumericDouble(mqttInfo.getFee_deposit_need())) ? (int) Double.parseDouble(mqttInfo.getFee_deposit_need()) : 0;
                                int points_need = (StringUtil.isNumeric(mqttInfo.getPoints_need())) ? Integer.parseInt(mqttInfo.getPoints_need()) : 0;

                                if (fee_deposit_need > 0 || points_need > 0) {
                                    isInExplore = true;
                                } else {
                                    isInExplore = false;
                                }
                                //进入通道区域
                            } else if (cmd.equals("ibeacon_gate")) {
                                isInParking=false;
                                int fee_deposit_me = (StringUtil.isNumericDouble(mqttInfo.getFee_deposit_me())) ? (int) Double.parseDouble(mqttInfo.getFee_deposit_me()) : 0;
                                int fee_deposit_need = (StringUtil.isNumericDouble(mqttInfo.getFee_deposit_need())) ? (int) Double.parseDouble(mqttInfo.getFee_deposit_need()) : 0;
                                int points_me = (StringUtil.isNumeric(mqttInfo.getPoints_me())) ? Integer.parseInt(mqttInfo.getPoints_me()) : 0;
                                int points_need = (StringUtil.isNumeric(mqttInfo.getPoints_need())) ? Integer.parseInt(mqttInfo.getPoints_need()) : 0;
                                String my_drive_license = mqttInfo.getMy_drive_license();//have
                                String drive_license_need = mqttInfo.getDrive_license_need();//yes no

                                areaPoint=points_need;
                                areaDeposit=fee_deposit_need;
                                // At a gate the car is not yet in the exploration area, so control
                                // is kept. The deposit and licence prompts below are warnings
                                // only.
                                isInExplore=false;
                                isHaveDeposit=true;
                                if ("yes".equals(drive_license_need)) {
                                    if ("have".equals(my_drive_license)) {
                                        if (fee_deposit_me < fee_deposit_need&&points_me<points_need) {

                                            PayDepositTips(fee_deposit_need,fee_deposit_need-fee_deposit_me,fee_deposit_me, "探险区需求最低押金￥" + fee_deposit_need + ".\n" +
                                                    "当前押金不足,继续进入将无法操控.\n是否去交押金?");
                                        }
                                    } else {

                                        violationTips();
                                    }
                                } else {
                                    if (fee_deposit_me < fee_deposit_need&&points_me<points_need) {

                                        PayDepositTips(fee_deposit_need,fee_deposit_need-fee_deposit_me,fee_deposit_me, "探险区需求最低押金￥" + fee_deposit_need + ".\n" +
                                                "当前押金不足,继续进入将无法操控.\n是否去交押金?");

                                    }
                                }

                                //比赛提示 competition_station_type  Type  Content
                            } else if (cmd.equals("competition_station_type")) {

                                if ("take_match".equals(mqttInfo.getType())) {
                                    matchid = mqttInfo.getMatch_id();
                                    // The match dialog is built once and reused. The confirm
                                    // button reads matchid when clicked, so it uses the latest
                                    // match id received.
                                    if (matchDialogUtils == null) {
                                        matchDialogUtils = new DialogUtil(mContext, 0);
                                        matchDialogUtils.setTitle("提示");
                                        matchDialogUtils.setMessage("是否参加比赛?");

                                        matchDialogUtils.setTwoConfirmBtn("我要报名", view-> {
                                            if (!TextUtils.isEmpty(matchid)) {
                                                getTakeMatch(matchid);
                                            } else {
                                                toast("获取比赛信息失败,可去首页查看比赛并报名。");
                                            }

                                        });
                                        matchDialogUtils.setTwoCancelBtn("取消", view -> {

                                        });
                                        matchDialogUtils.setCancelable(false);

                                    }

                                    matchDialogUtils.showFullScreen();

                                } else if ("treasure_hunt".equals(mqttInfo.getType())) {

                                    treasurehuntContent = mqttInfo.getContent();
                                    // The hunt dialog is built once. Later notices only replace
                                    // its message before it is shown again.
                                    if (huntDialogUtils == null) {
                                        huntDialogUtils = new DialogUtil(mContext, 0);
                                        huntDialogUtils.setTitle("提示");
                                        huntDialogUtils.setMessage(treasurehuntContent);
                                        huntDialogUtils.setOneConfirmBtn("确定", view -> {
                                        });

                                        huntDialogUtils.setCancelable(false);

                                    } else {

                                        huntDialogUtils.setMessage(treasurehuntContent);

                                    }
                                    huntDialogUtils.showFullScreen();

                                } else if ("check_in".equals(mqttInfo.getType())) {

                                }

                                //设备绑定信息更新
                            } else if (cmd.equals("vehicle_status")) {
                                updateConnectState(mqttInfo.getStatus());
                                //控制车辆通知
                            } else if (cmd.equals("control_notice")) {

                                onControlNotice(mqttInfo);
                                //弹幕通知
                            } else if (cmd.equals("advice_notice")) {

                                setBulletScreen(mqttInfo);
                                //用户加入、退出大厅
                            } else if (cmd.equals("team_update")) {
                                // "join" shows the joined text. Any other message_type is shown as
                                // leaving.
                                String msg_type = mqttInfo.getMessage_type().equals("join") ? "加入了大厅" : "退出了大厅";
                                String member_count = mqttInfo.getMember_count();
                                ChatMessageInfo chatMessageInfo = new ChatMessageInfo(mqttInfo.getMember_phone(), mqttInfo.getMember_nickname(), "", "", "member", msg_type, "admin");
                                if (chatRoomDialog != null) {
                                    chatRoomDialog.updateMessageList(chatMessageInfo, chatRoomDialog.isShowing(), member_count);
                                }
                                //大厅信息
                            } else if (cmd.equals("team_message")) {
                                // A message whose sender phone equals this user's phone is drawn
                                // as the user's own.
                                String role = phone.equals(mqttInfo.getSender_phone()) ? "user" : "other";
                                ChatMessageInfo chatMessageInfo = new ChatMessageInfo(mqttInfo.getSender_phone(), mqttInfo.getSender_nickname(), mqttInfo.getVehicle_name(), mqttInfo.getSender_avatar(), "member", mqttInfo.getMessage_content(), role);
                                if (chatRoomDialog != null) {
                                    chatRoomDialog.updateMessageList(chatMessageInfo, chatRoomDialog.isShowing(), "");
                                }
                                //积分榜
                            } else if (cmd.equals("competition_rank_notice")) {
                                RankingBean rankingBean = new RankingBean();
                                if (mqttInfo.getMy_rank() != null) {
                                    rankingBean.setMy_uid(mqttInfo.getMy_rank().getUid());
                                    rankingBean.setMy_rank(mqttInfo.getMy_rank());
                                } else {
                                    // -1 marks that the server sent no rank for this user.
                                    rankingBean.setMy_uid(-1);
                                }
                                rankingBean.setList(mqttInfo.getList());

                                setjishiData(rankingBean);

                                //比赛提示
                            } else if (cmd.equals("competition_notice")) {
                                // A time_length of 0 or less means the start point has just been
                                // reached. The timer shows zero and the start toast is shown.
                                String remain_time = mqttInfo.getTime_length()>0 ? DateUtil.getStringTime(mqttInfo.getTime_length()) : "00:00:00";

                                if (mqttInfo.getTime_length()>0){
                                    remain_time = DateUtil.getStringTime(mqttInfo.getTime_length());
                                }else {
                                    remain_time = "00:00:00";
                                    Toast toast = Toast.makeText(mContext, "您已到达比赛起点，计时开始！", Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }

                                List<Map<String, String>> point_progress_all = mqttInfo.getPoint_progress_all();

                                List<String> list = new ArrayList<>();

                                // The station names are the values of every map in
                                // point_progress_all, flattened in list order. The list must not
                                // be null.
                                for (Map<String, String> integerStringMap : point_progress_all) {
                                    Collection<String> values = integerStringMap.values();
                                    list.addAll(values);
                                }
                                int size = list.size();

                                if (mqttInfo.getPoint_progress() != null && mqttInfo.getPoint_progress().size() > 0) {
                                    int progress = mqttInfo.getPoint_progress().size();
                                    if (size > 1) {
                                        // Progress percent = (reached - 1) / (stations - 1) * 100,
                                        // e.g. 3 of 5 stations gives 50. The first station gives
                                        // 0.
                                        int jindu = (int) (((double) progress - 1) / ((double) size - 1) * 100);
                                        if (jindu > 0) {
                                            binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_blue);
                                            binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.blue_34db));
                                        } else {
                                            binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_white);
                                            binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.white));
                                        }
                                        // Reaching only the first station gives 0 percent, so the
                                        // start marker is forced blue here.
                                        if (progress == 1) {
                                            binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_blue);
                                            binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.blue_34db));
                                        }

                                        // progress counts the stations reached. Index progress - 1
                                        // is the last station reached and index progress is the
                                        // next one.
                                        if (progress < size) {
                                            //前往下一站点
                                            driveTimeHelper.setGameTime(mqttInfo.getTime_length());
                                            driveTimeHelper.startGameTime();
                                           String nextStr = list.get(progress);
                                           String shangyigeStr = list.get(progress-1);
                                            binding.tvUserName.setText("已到达" + shangyigeStr + ",请前往" + nextStr);

                                        } else if (progress == size) {
                                            //终点
                                            driveTimeHelper.setGameTime(mqttInfo.getTime_length());
                                            driveTimeHelper.stopGameTime();
                                            binding.tvGameProgressdian2.setImageResource(R.mipmap.icon_game_blue);
                                            binding.tvGameProgress2.setTextColor(getResources().getColor(R.color.blue_34db));

                                            binding.tvUserName.setText("已到达" + list.get(size - 1));

                                            DialogUtil dialog = new DialogUtil(mContext, 0);
                                            dialog.setTitle("完成赛程");
                                            dialog.setMessage("已完成赛程" + "\n" + "比赛用时: " + remain_time + "\n可多次挑战，取最好成绩");
                                            dialog.setOneConfirmBtn("知道了", view -> {
                                                dialog.dismiss();
                                                //更新完成赛程状态
                                                getMyActivityState();
                                            });

                                            dialog.setCancelable(false);
                                            dialog.showFullScreen();
                                        } else {
                                            driveTimeHelper.setGameTime(0);
                                            driveTimeHelper.stopGameTime();
                                            binding.tvGameProgressdian2.setImageResource(R.mipmap.icon_game_white);
                                            binding.tvGameProgress2.setTextColor(getResources().getColor(R.color.white));


                                            binding.tvUserName.setText("请前往起点");
                                        }

                                        binding.tvGameProgressxian.setProgress(jindu);
                                    } else {
                                        // With one or no stations, no percentage can be computed,
                                        // so the display points to the first station or the start.
                                        if (size > 0) {
                                            binding.tvUserName.setText("请前往" + list.get(0));
                                        } else {
                                            binding.tvUserName.setText("请前往起点");

                                        }
                                        driveTimeHelper.setGameTime(0);
                                        driveTimeHelper.stopGameTime();
                                        binding.tvGameProgressxian.setProgress(0);
                                        binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_white);
                                        binding.tvGameProgressdian2.setImageResource(R.mipmap.icon_game_white);
                                        binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.white));
                                        binding.tvGameProgress2.setTextColor(getResources().getColor(R.color.white));
                                    }
                                } else {


                                    if (size > 0) {
                                        binding.tvUserName.setText("请前往" + list.get(0));
                                    } else {
                                        binding.tvUserName.setText("请前往起点");

                                    }

                                    driveTimeHelper.setGameTime(0);
                                    driveTimeHelper.stopGameTime();
                                    binding.tvGameProgressxian.setProgress(0);
                                    binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_white);
                                    binding.tvGameProgressdian2.setImageResource(R.mipmap.icon_game_white);
                                    binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.white));
                                    binding.tvGameProgress2.setTextColor(getResources().getColor(R.color.white));
                                }
                                binding.tvTimeLength.setText(remain_time);
                            }

                        }


                    }
                });
    }


}
