package com.wd.shijingcarshared.ui.drive;

import alivcplayerexpand.widget.AliyunRenderView;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.petterp.floatingx.listener.control.IFxControl;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.RankingBean;
import com.wd.shijingcarshared.bean.TtsVoiceInfo;
import com.wd.shijingcarshared.danmaku.DanmakuTool;
import com.wd.shijingcarshared.databinding.ActivityDriveBaseBinding;
import com.wd.shijingcarshared.dialog.ChatRoomDialog;
import com.wd.shijingcarshared.media.mqtt.DriveTimeHelper;
import com.wd.shijingcarshared.media.mqtt.MQTTUtils;
import com.wd.shijingcarshared.media.play.AudioPlayHelper;
import com.wd.shijingcarshared.media.record.AudioRecordFile;
import com.wd.shijingcarshared.media.record.AudioRecordHorn;
import com.wd.shijingcarshared.media.record.AudioRecordTTSAli;
import com.wd.shijingcarshared.media.record.AudioRecorderSelf;
import com.wd.shijingcarshared.net.WebSocketUtils;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.CountDown;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

import org.freedesktop.gstreamer.GStreamerAudio;
import org.freedesktop.gstreamer.GStreamerVideo;

/**
 * @Description:驾驶界面代码
 */
public class DriveBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {

    public static BaseQuickAdapter<TtsVoiceInfo.ListBeepDTO, BaseViewHolder> hornListadapter;
    public ActivityDriveBaseBinding binding;
    public SPUtils sp;
    private AudioPlayHelper audioPlayHelper;

    public WebSocketUtils instanceWebSocket;
    public boolean isInExplore;

    //-----------------视频区域----------------------------
    private MQTTUtils instanceMQTT;//MQTT服务
    protected GStreamerVideo videoHelper1;
    protected GStreamerVideo videoHelper2;
    private GStreamerAudio audioGstHelper;//音频流拉取服务
    private AudioRecorderSelf audioRecordHelper;//音频录制服务
    private AudioRecordTTSAli audioRecordTTSAli;//阿里播放服务
    public AudioRecordHorn audioRecordHorn;//喇叭播放服务
    AudioRecordFile audioRecordFile;//脚本播放服务
    public BaseQuickAdapter<RankingBean.ListDTO, BaseViewHolder> jishiAdapter;
    private long remainingDrivingTime;//剩余驾驶时长，仅计时收费类型有效，否则为-1
    public String drive_charging_type;//驾驶收费类型
    private ChatRoomDialog chatRoomDialog;//聊天弹框
    private DriveTimeHelper driveTimeHelper;
    long startTime = 0;
    private CountDown countDown;
    private CountDown countDown_1;
    private CountDown countDown_open;
    public boolean isNeedTryCar = false; //是否需要试车视频
    private boolean isCloseDriveThread = false;
    public boolean isVoice = true;
    /**
     * Try-car state: 0 is checking the video, 1 is checking the controls with the second countdown
     * running, and 2 means finished or quit. Both the button and the countdowns only act on the
     * step they expect, so one path cannot advance the state twice.
     */
    private int tryCarStep = 0;
    public boolean MirrorSwitch = false;
    int Blocktimes = 0;

    IFxControl Fxscope;
    private Observer Wx_PAY_OB;
    private AliyunRenderView aliView;
    private String flashid;
    protected String phone;
    private String vehicleName;
    protected String vehicle_id;
    private String speedUnit;

    private DriveHMapPresenter gMapPresenter;
    protected DriveWidgetPresenter widgetPresenter;

    //获取地图id
    private String map_id;
    private String mapName = "";
    public String model_type;
    private DanmakuContext danmakuContext;


    @Override
    public void initData() {
        startTime = System.currentTimeMillis();
        gMapPresenter = new DriveHMapPresenter(this);
        widgetPresenter = new DriveWidgetPresenter(this);

        Intent intent = getIntent();
        vehicle_id = intent.getStringExtra("vehicle_id");
        map_id = intent.getStringExtra("map_id");
        mapName = intent.getStringExtra("map_name");
        isNeedTryCar = intent.getBooleanExtra("need_try_car", false);
        isInExplore = intent.getBooleanExtra("is_adventure", false);
        drive_charging_type = intent.getStringExtra("drive_charging_type");
        String stringExtra = intent.getStringExtra("remaining_driving_time");
        // A remaining time is kept only when both extras are present, the time is numeric and the
        // charging type is one of the four plan types below. For example, type "plan_fixed" with
        // time "300" gives 300, and any other type gives -1.
        if (TextUtils.isEmpty(drive_charging_type) || TextUtils.isEmpty(stringExtra) || !StringUtil.isNum(stringExtra)) {
            remainingDrivingTime = -1;
        } else {
            if (drive_charging_type.equals("plan_fixed") || drive_charging_type.equals("plan_fixed_fep") || drive_charging_type.equals("drive_ticket") || drive_charging_type.equals("funcard")) {
                remainingDrivingTime = Long.parseLong(stringExtra);
            } else {
                remainingDrivingTime = -1;
            }
        }
        phone = sp.getPhone();
        vehicleName = sp.getString("vehicle_name", "");
        flashid = sp.getString("flashid", "");
        speedUnit = sp.getString("SPEED_UNIT", "1");
        String string = sp.getString("turnover_block", "0");
        // Blocktimes stays 0 when the stored value is not numeric.
        if (StringUtil.isNumeric(string)) Blocktimes = Integer.parseInt(string);
        widgetPresenter.refreshView();

        jishiAdapter = AdapterUtil.getCarjishiListAdapter();
        binding.ranklistRecycleview.setLayoutManager(new LinearLayoutManager(DriveBaseActivity.this));
        binding.ranklistRecycleview.setAdapter(jishiAdapter);

        initRecordHistory();

        binding.rcHornList.setLayoutManager(new LinearLayoutManager(mContext));
        hornListadapter = AdapterUtil.getDriveHornListAdapter(new AdapterUtil.HornClickCallBack() {
            @Override
            public void click(TtsVoiceInfo.ListBeepDTO value) {
                binding.llChooseHorn.setVisibility(View.GONE);
                // The horn list is hidden before the fast-click check, so even a click that is
                // ignored still closes it.
                if (DateUtil.isFastClick()) return;
                getSetHornYinSe(value.getId());
            }
        });
        binding.rcHornList.setAdapter(hornListadapter);


        initMQTT();
        initVideo();
        initLiveEventBus();
        widgetPresenter.initVideoChanger();

        //初始化弹幕
        danmakuContext = DanmakuContext.create();
        DanmakuTool.initDanmaku(mContext, danmakuContext, binding.danmakuView);

        // model_type is never assigned in this method, so it must be set to a non-null value
        // before initData runs, or these equals calls throw.
        if (model_type.equals("tank_hl_001")) {//履带车才需要
            initSound();//获取声音数据
            // The vehicle websocket is opened 1 s after the other setup, only for this model.
            AppExecutors.getInstance().mainThread().postDelayed(() -> initWebSocket(), 1000);//小车服务websocket
            initTankList();
            binding.leftBottomView.setVisibility(View.GONE);
        }
        getControlMode();
        getCarState();
        getVideoState();
        getMyActivityState();
        if (model_type.equals("aircraft")) {
            getFlywaypoint();
            getFlyProgress();
            // Aircraft start with the mini-map toggled, as if it had been tapped.
            binding.ivMinMap.performClick();
        } else getLocationList();
        // Aircraft skip the try-car flow and report it as done right away.
        if (model_type.equals("aircraft")) {
            isNeedTryCar = false;
            getTryCarOk();
        } else {
            if (isNeedTryCar) {
                // Settings stay unclickable until the try-car flow reaches step 2.
                binding.ivSetting.setClickable(false);
                intiTryCar();
            } else initGuide();
        }


    }

    public void intiTryCar() {
        binding.tryCarHint.setText("如遇黑屏或画面卡顿,可尝试重启APP\n如有视频画面,请点击‘继续试车’");
        binding.tryCarNext.setOnClickListener(view -> {
            // Moving to step 1 by button cancels the first countdown so its onFinish cannot repeat
            // this transition.
            if (tryCarStep == 0) {
                tryCarStep = 1;
                binding.tryCarTitle.setImageResource(R.mipmap.icon_shichedaojishi);
                binding.tryCarLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.tryCarHint.setText("请检查车辆是否可以正常操控\n 如车辆无故障请点击‘开始驾驶’或倒计时结束,开始计费玩车");
                binding.tryCarNext.setText("开始驾驶");
                binding.tryCarLayout.setClickable(false);
                countDown.cancel();
                countDown_1.start();
            } else if (tryCarStep == 1) {
                tryCarStep = 2;
                getTryCarOk();
                binding.tryCarLayout.setVisibility(View.GONE);
                isNeedTryCar = false;
                binding.ivSetting.setClickable(true);
                initGuide();

            }
        });

        binding.tryCarQuit.setOnClickListener(view -> {
            // Setting step 2 makes any countdown that is still running finish without doing
            // anything.
            tryCarStep = 2;
            endVehicle(true, false);
        });

        countDown = new CountDown(20, 1, new CountDown.CountDownCallback() {
            @Override
            public void ongoingCallback(long time) {
                binding.tryCarTime.setText(time + "");
                Logger.e("dev", "------倒计时-------" + time);
            }

            @Override
            public void onFinish() {
                // This runs only if the user has not already pressed the button during the first
                // 20-tick countdown.
                if (tryCarStep == 0) {
                    tryCarStep = 1;
                    binding.tryCarTitle.setImageResource(R.mipmap.icon_shichedaojishi);
                    binding.tryCarLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    binding.tryCarHint.setText("请检查车辆是否可以正常操控\n 如车辆无故障请点击‘开始驾驶’或倒计时结束,开始计费玩车");
                    binding.tryCarNext.setText("开始驾驶");
                    binding.tryCarLayout.setClickable(false);
                    countDown_1.start();
                }
            }
        });
        countDown_1 = new CountDown(20, 1, new CountDown.CountDownCallback() {
            @Override
            public void ongoingCallback(long time) {
                binding.tryCarTime.setText(time + "");
                Logger.e("dev", "------倒计时-------" + time);
            }

            @Override
            public void onFinish() {
                // Ending the second countdown starts driving the same way as pressing the button
                // at step 1.
                if (tryCarStep == 1) {
                    tryCarStep = 2;
                    getTryCarOk();
                    binding.tryCarLayout.setVisibility(View.GONE);
                    binding.ivSetting.setClickable(true);
                    isNeedTryCar = false;
                    initGuide();

                }
            }
        });

        // The countdowns are created above, before this delayed show runs. The null check covers
        // onDestroy having cleared countDown within the 2 s delay.
        AppExecutors.getInstance().mainThread().postDelayed(() -> {
            binding.tryCarLayout.setVisibility(View.VISIBLE);
            if (countDown != null) countDown.start();
        }, 2000);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (driveTimeHelper != null) {
            driveTimeHelper.start();
        }
        // While mirroring is on, returning to the foreground does not restart video or voice, but
        // myOnStop always stops them.
        if (!MirrorSwitch) {
            if (videoHelper1 != null) {
                videoHelper1.start();
            }
            if (videoHelper2 != null) {
                videoHelper2.start();
            }

            if (isVoice) {
                startVoice();
            }
        }
        if (instanceWebSocket != null) {
            instanceWebSocket.connect();
        }

    }

    //显示加载
    public void reloadVideo1() {
        showLoading(1000);
    }

    //设置视频小窗的层级
    public void reloadVideo2(boolean isBig) {
        binding.surfaceVideo1.setZOrderMediaOverlay(isBig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Danmaku resumes only if it was prepared and then paused in onPause.
        if (binding.danmakuView.isPrepared() && binding.danmakuView.isPaused()) {
            binding.danmakuView.resume();
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            //隐藏虚拟按键
            CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.danmakuView.isPrepared()) {
            binding.danmakuView.pause();
        }
    }

    @Override
    protected void onStop() {
        // Streams, voice and the websocket are stopped before the framework stop runs.
        myOnStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Media, MQTT and executors are released before the framework destroy. Presenters, dialog,
        // danmaku and timers are released after it.
        myOnDestroy();
        super.onDestroy();
        if (gMapPresenter != null) {
            gMapPresenter.detachView();
            gMapPresenter = null;
        }
        if (widgetPresenter != null) {
            widgetPresenter.detachView();
            widgetPresenter = null;
        }
        if (chatRoomDialog != null) {
            chatRoomDialog.release();
            chatRoomDialog = null;
        }
        //释放弹幕
        binding.danmakuView.release();

        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
        if (countDown_1 != null) {
            countDown_1.cancel();
            countDown_1 = null;
        }
        if (countDown_open != null) {
            countDown_open.cancel();
            countDown_open = null;
        }
        // aliView is released only when the floating window control exists.
        if (Fxscope != null) {
            if (aliView != null) {
                aliView.release();
                aliView = null;
            }
            Fxscope.cancel();
        }
        // Wx_PAY_OB is cleared after removal so the activity is no longer referenced by it.
        LiveEventBus.get("wx_pay", String.class).removeObserver(Wx_PAY_OB);
        Wx_PAY_OB = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    protected void myOnStop() {
        if (driveTimeHelper != null) {
            driveTimeHelper.stop();
        }
        if (videoHelper1 != null) {
            videoHelper1.stop();
        }
        if (videoHelper2 != null) {
            videoHelper2.stop();
        }

        if (isVoice) {
            stopVoice();
        }
        if (instanceWebSocket != null) {
            instanceWebSocket.disconnect();
        }
    }

    protected void myOnDestroy() {
        // The flag makes sure both drive executors are shut down only once, even if this method is
        // called more than once.
        if (!isCloseDriveThread) {
            isCloseDriveThread = true;
            AppExecutors.getInstance().shutdownDriveWorkThread();
            AppExecutors.getInstance().shutdownDriveScheduledWork();
        }
        // Each helper is released and then set to null, so calling this again skips it.
        if (instanceMQTT != null) {
            instanceMQTT.unsubscribeCar();
            instanceMQTT = null;
        }
        if (videoHelper1 != null) {
            videoHelper1.close();
            videoHelper1 = null;
        }
        if (videoHelper2 != null) {
            videoHelper2.close();
            videoHelper2 = null;
        }
        if (audioGstHelper != null) {
            audioGstHelper.close();
            audioGstHelper = null;
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.close();
            audioPlayHelper = null;
        }
        if (audioRecordHelper != null) {
            audioRecordHelper.close();
            audioRecordHelper = null;
        }
        if (audioRecordTTSAli != null) {
            audioRecordTTSAli.close();
            audioRecordTTSAli = null;
        }
        if (audioRecordHorn != null) {
            audioRecordHorn.release();
            audioRecordHorn = null;
        }
        if (audioRecordFile != null) {
            audioRecordFile.release();
            audioRecordFile = null;
        }
        if (instanceWebSocket != null) {
            instanceWebSocket.destory();
            instanceWebSocket = null;
        }
    }

    //返回键弹出退出确认框
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key-up by the exit dialog. Other keys return false without going to
        // the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }

        return false;
    }


}
