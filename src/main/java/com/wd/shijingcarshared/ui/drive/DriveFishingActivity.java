/*
 * Runs a live remote fishing session. It shows one or two camera streams, plays vehicle audio,
 * records push-to-talk speech, drives two on-screen rockers that feed a UDP control client, and
 * sends fishing actions, bullet comments and billing calls over HTTP. initListener wires the
 * buttons, and initData then reads the intent and preferences before starting MQTT, video,
 * event-bus observers, the danmaku view, the control client and the first server requests. Every
 * HTTP reply comes back through onSuccess or onError, keyed by the integer tag the request was
 * sent with. The lifecycle callbacks start and stop the helpers, myOnDestroy releases them, and
 * forbidDrive or endVehicle tear the session down and tell the platform to stop billing.
 */
package com.wd.shijingcarshared.ui.drive;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.util.KeyboardUtils;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.AnglineConfigBean;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.bean.ControlModeInfo;
import com.wd.shijingcarshared.bean.drivecompleteBean;
import com.wd.shijingcarshared.danmaku.DanmakuTool;
import com.wd.shijingcarshared.databinding.ActivityDriveFishingBinding;
import com.wd.shijingcarshared.dialog.DriveAnglingExitDialog;
import com.wd.shijingcarshared.dialog.VersionDialog;
import com.wd.shijingcarshared.media.mqtt.DriveTimeHelper;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.media.mqtt.MQTTUtils;
import com.wd.shijingcarshared.media.play.AudioPlayHelper;
import com.wd.shijingcarshared.media.record.AudioRecorderSelf;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.rocker.ControlUDPClient;
import com.wd.shijingcarshared.rocker.RockerViewFishingHelper;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import com.wd.shijingcarshared.utils.BlockDialog;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

import org.freedesktop.gstreamer.GStreamerAudio;
import org.freedesktop.gstreamer.GStreamerVideo;

/**
 * Screen for one fishing session; it is also the HTTP reply listener for every request it sends,
 * so each request carries one of the int tags below and the reply handlers branch on that tag.
 */
public class DriveFishingActivity extends BaseActivity implements HttpOnNextListener<Object> {
    /**
     * Request code checked in onRequestPermissionsResult for the record-audio permission; it is
     * separate from the HTTP tags even though it shares the value 1 with AnglingEvent.
     */
    public static final int REQUEST_RECORD_AUDIO = 1;
    /**
     * HTTP tags. Each must differ from the other tags, because onSuccess and onError pick the
     * branch by tag alone; the values 1, 2, 3, 8, 10, 18, 22 and 30 are currently all different.
     */
    private static final int GET_CONTROL_MODE = 10;
    private static final int AnglingEvent = 1;
    private static final int AnglingConfig = 2;
    /**
     * Tag used only for the bait_init action, so its reply can lock the bait button rather than
     * the receipt button.
     */
    private static final int AnglingEventBait = 3;
    private static final int SEND_WATCH_MESSAGE = 18;
    private static final int GET_START_CAR_SUCCESS = 22;
    private static final int DRIVE_STATE = 30;
    private static final int Complete_Drive = 8;

    ActivityDriveFishingBinding binding;
    /**
     * Held as one Runnable instance so the video listener can cancel a pending hide with
     * removeCallbacks before it shows the loading image again.
     */
    private final Runnable hideLoadingVideo1 = () -> binding.ivLoadingVideo1.setVisibility(View.GONE);

    /**
     * videoHelper1 plays cameraList entry 0 on surfaceVideo1 at first, and videoHelper2 plays
     * entry 1 on surfaceVideo2 only when that entry is the rear camera; the picture button can
     * later swap their sources.
     */
    protected GStreamerVideo videoHelper1, videoHelper2;
    /**
     * Only one of these two audio players is created, depending on vehicle_voice_type, in
     * initAudio.
     */
    private GStreamerAudio audioGstHelper;
    private AudioPlayHelper audioPlayHelper;
    private AudioRecorderSelf audioRecordHelper;
    private DriveTimeHelper driveTimeHelper;
    private ControlUDPClient controlHelper;
    private RockerViewFishingHelper rockerViewHelper;
    private VersionDialog forbidDriveDialog;
    private MQTTUtils instanceMQTT;
    private DanmakuContext danmakuContext;
    /**
     * Set in initVideo from video_trans_protocol and reused when camera sources are swapped.
     */
    boolean isTCP;

    /**
     * Stays true until the user first touches a rocker; it decides whether updateRockerView places
     * the rockers visibly at their default spot.
     */
    protected boolean isFirstDrawRockerView = true;
    protected String vehicle_id;
    protected String phone;

    private String map_id;
    private String vehicleName;

    public SPUtils sp = SPUtils.getInstance();
    public boolean isNeedTryCar = false;
    private String mapName = "";
    private String flashid;
    private String image_video_background = "";
    private String model_type;

    public boolean isVoice = true; // 声音播放开/关
    private String vehicle_voice_type = ""; // 声音类型
    /**
     * Makes forbidDrive run its teardown and end request only once, however many notices or timer
     * ticks trigger it.
     */
    private boolean hasForbidDrive; // 是否触发禁驾事件
    /**
     * Time of the last service_enable notice, in epoch milliseconds; 0 means none has arrived yet,
     * so the first notice only records the time.
     */
    private long enableTime = 0;
    /**
     * Limit compared against each car_time value. It is -1 when the session has no fixed
     * allowance, which hides the countdown and lets the exit dialog know there is no limit.
     */
    private long remainingDrivingTime; // 剩余时间（用于到时结束）

    /**
     * Set in initData; showExitDialog refuses to open within 10 seconds of this time.
     */
    long startTime = 0;// 开始时间
    /**
     * Guards the executor shutdown in myOnDestroy so repeated teardown calls shut the drive
     * threads down only once.
     */
    private boolean isCloseDriveThread = false; //子线程是否已关闭

    /**
     * Penalty length read from preferences or an MQTT turnover_block notice; it is reset to 0 once
     * showBlock has taken it.
     */
    int Blocktimes = 0;//堵塞时间
    /**
     * Counts down once per car_time tick while the block dialog is shown. It becomes -1 after the
     * dialog is dismissed, so the zero branch does not dismiss again.
     */
    int BlockSurplus = 0;//堵塞剩余时间
    BlockDialog Bdialog;

    /**
     * Filled by initVideo with the front camera first, if enabled, then the rear camera; the index
     * order decides which surface shows which feed.
     */
    protected List<CarInfo.ThirdViewCameraBean> cameraList = new ArrayList<>();
    String anglingAction = "";
    /**
     * isLift and isThrow block repeated taps while a rod action runs; the car_time observer clears
     * them once the rocker helper reports the action finished.
     */
    boolean isLift = false;       //是否提杆
    boolean isThrow = false;       //是否抛杆
    /**
     * Counts retries of the start-billing request, shared by the failure branches in onSuccess and
     * onError.
     */
    private int tryCarFailNum = 0;  //试车失败次数

    /**
     * Lock times in seconds, with a default of 30 and replaced by numeric values from the angling
     * config reply; bait_init and receipt lock their buttons after a successful request.
     */
    int groundbait_freeze_duration=30;
    int bait_init_freeze_duration=30;
    int receipt_freeze_duration=30;

    @Override
    public View initContentView() {
        // The binding must exist before initListener and initData run, since both reach every view
        // through it.
        binding = ActivityDriveFishingBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(mContext).reset().init();
    }

    @Override
    public void initListener() {
        // model_type is read here, before initData runs, from the same preference store used for
        // all session settings.
        model_type = sp.getString("model_type", "");
        initView();

        // Both loading indicators use the same animated drawable, loaded by Glide so it plays
        // inside an ImageView.
        Glide.with(this)
                .load(R.drawable.icon_loading)
                .into(binding.ivLoadingVideo1);

        Glide.with(this)
                .load(R.drawable.icon_loading)
                .into(binding.ivLoadingExit);

        // The back arrow goes through the same guarded exit dialog as the hardware back key in
        // onKeyUp.
        binding.ivBack.setOnClickListener(v -> showExitDialog());

        //添加长按点击说话功能
        binding.ivQiuzu.setOnTouchListener(new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
                // Push to talk: recording runs only while the finger is down, and returning true
                // consumes every event so the button gets no click handling.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // With the permission granted, recording starts and playback is muted with
                        // stopPlayOnly while the user speaks. Without it, a dialog asks for the
                        // permission and nothing is recorded for this press.
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            startRecord();
                            if (isVoice) {
                                binding.ivQiuzu.setSelected(false);
                                stopVoiceOnly();
                            }
                        } else {
                            CommonUtil.requestPermissionWithDialog(mContext, () -> {
                            }, "示例应用申请获取下列权限", "录音权限，用于实现喊话功能。", new String[]{Manifest.permission.RECORD_AUDIO});
                        }
                        break;
                    // Cancel is treated like up, so a touch that slides off the button still stops
                    // recording.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // The permission is checked again so that releasing after a refused
                        // request does not call stopRecord or restart playback.
                        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.RECORD_AUDIO) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                            stopRecord();
                            if (isVoice) {
                                binding.ivQiuzu.setSelected(true);
                                // Playback resumes 400 ms after recording stops rather than right
                                // away.
                                binding.ivQiuzu.postDelayed(() -> {
                                    startVoice();
                                }, 400);
                            }
                        }
                        break;
                }
                return true;
            }
        });
        //摘鱼
        binding.ivZaiyu.setOnClickListener(v -> {
            // Each action button has its own DateUtil throttle; a blocked tap only shows a toast
            // and sends nothing.
            if (DateUtil.isFastClick20()) {
                toast("请勿频繁点击");
                return;
            }
            // Asks staff to take the fish off. The button is only locked after the server accepts,
            // in the AnglingEvent branch of onSuccess.
            getZhaiyuShanger("receipt");
        });
        //上饵
        binding.ivShangai.setOnClickListener(v -> {
            if (DateUtil.isFastClick10()) {
                toast("请勿频繁点击");
                return;
            }
            getZhaiyuShanger("bait_init");
        });
        //画面
        binding.ivHuamian.setOnClickListener(v -> {
            if (DateUtil.isFastClick5()) {
                toast("请勿频繁点击");
                return;
            }
            // The button's selected state records whether the feeds are swapped; the icon is
            // updated even when there is only one camera to swap.
            boolean isSmall = !binding.ivHuamian.isSelected();
            binding.ivHuamian.setSelected(isSmall);
            binding.ivHuamian.setImageResource(isSmall ? R.mipmap.icon_fishing_bg_qiehuan1_2 : R.mipmap.icon_fishing_bg_qiehuan1);
            // Swapping needs both entries. With one camera, or none, only the icon changes.
            if (cameraList.size() > 1) {
                CarInfo.ThirdViewCameraBean cameraBean0 = cameraList.get(0);
                String cameraAddr0 = cameraBean0.getCamera_trans_server_ip();
                String cameraPort0 = "" + cameraBean0.getCamera_trans_server_port();
                String cameraUuid0 = cameraBean0.getCamera_uuid();
                String cameraEncodeType0 = cameraBean0.getCamera_encode_type();
                // Empty, "h265" or "H265" counts as H.265; any other value, such as "h264", is
                // passed as false.
                boolean isH2650 = TextUtils.isEmpty(cameraEncodeType0) || cameraEncodeType0.equals("h265") || cameraEncodeType0.equals("H265");

                CarInfo.ThirdViewCameraBean cameraBean1 = cameraList.get(1);
                String cameraAddr1 = cameraBean1.getCamera_trans_server_ip();
                String cameraPort1 = "" + cameraBean1.getCamera_trans_server_port();
                String cameraUuid1 = cameraBean1.getCamera_uuid();
                String cameraEncodeType1 = cameraBean1.getCamera_encode_type();
                boolean isH2651 = TextUtils.isEmpty(cameraEncodeType1) || cameraEncodeType1.equals("h265") || cameraEncodeType1.equals("H265");
                // Covers the switch with the loading image for 2000 ms while the players reconnect
                // to their new sources.
                showLoading(2000);
                // Selected means swapped: surface 2 takes camera 0 and surface 1 takes camera 1.
                // Deselecting restores the order initVideo set up.
                if (isSmall) {
                    if (videoHelper2 != null) {
                        videoHelper2.changeSource(cameraAddr0, cameraPort0, cameraUuid0, isH2650, isTCP);
                    }
                    if (videoHelper1 != null) {
                        videoHelper1.changeSource(cameraAddr1, cameraPort1, cameraUuid1, isH2651, isTCP);
                    }
                } else {
                    if (videoHelper2 != null) {
                        videoHelper2.changeSource(cameraAddr1, cameraPort1, cameraUuid1, isH2651, isTCP);
                    }
                    if (videoHelper1 != null) {
                        videoHelper1.changeSource(cameraAddr0, cameraPort0, cameraUuid0, isH2650, isTCP);
                    }
                }
            }
        });

        //弹幕开关
        binding.ivDanmu.setOnClickListener(v -> {
            // Toggles the send bar.
            boolean isShow = binding.llSendBarrage.getVisibility() != View.VISIBLE;
            // Hiding the bar does not clear the text field, so an unsent comment is still there
            // when the bar reopens.
            binding.llSendBarrage.setVisibility(isShow ? View.VISIBLE : View.GONE);
            binding.ivDanmu.setImageResource(isShow ? R.mipmap.icon_fishing_bg_danmu1_2 : R.mipmap.icon_fishing_bg_danmu1);
        });
        //发送弹幕区域透传点击消费，防止消失
        binding.llSendBarrage.setOnClickListener(null);
        //屏蔽弹幕
        binding.swSendBarrage.setOnClickListener(v -> {
            // Selected means comments are shielded: the danmaku view is hidden, and
            // setBulletScreen checks the same state before adding incoming comments.
            boolean select_shield_danmu = !binding.swSendBarrage.isSelected();
            binding.swSendBarrage.setSelected(select_shield_danmu);

            binding.danmakuView.setVisibility(select_shield_danmu ? View.GONE : View.VISIBLE);
        });

        binding.edtSendBarrage.setOnEditorActionListener((v, actionId, event) -> {
            // The IME send action and the send icon both go through onClickSendBarrage, so the
            // empty-text check and the keyboard hiding apply to both.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                onClickSendBarrage();
                return true;
            }
            return false;
        });

        binding.ivSendBarrage.setOnClickListener(v -> {
            onClickSendBarrage();
        });
        //提杆
        binding.ivTigan.setOnClickListener(v -> {
            // A second tap while a lift is running is ignored; only the car_time observer resets
            // isLift and the icon.
            if (isLift) {
                return;
            }
            isLift = true;
            binding.ivTigan.setImageResource(R.mipmap.icon_fish_tigan1);
            // The flag and icon change even when the rocker helper is not created yet, which
            // leaves the button locked until a timer tick sees a helper.
            if (rockerViewHelper != null) {
                rockerViewHelper.openLift();
            }
        });
        //抛杆
        binding.ivPaogan.setOnClickListener(v -> {
            if (isThrow) {
                return;
            }
            isThrow = true;
            binding.ivPaogan.setImageResource(R.mipmap.icon_fish_paogan1);
            if (rockerViewHelper != null) {
                rockerViewHelper.openThrow();
            }
        });
        //打窝
        binding.ivDawo.setOnClickListener(v -> {
            // Ground bait is a toggle, unlike lift and throw. The view's selected state is the
            // source of truth passed to setGroundOpen.
            boolean open = !v.isSelected();
            v.setSelected(open);
            if (rockerViewHelper != null) {
                rockerViewHelper.setGroundOpen(open);
            }
            if (open) {
                binding.ivDawo.setImageResource(R.mipmap.icon_fishing_bg_dawo1_2);
            } else {
                binding.ivDawo.setImageResource(R.mipmap.icon_fishing_bg_dawo1);
            }
        });

        //左侧摇杆
        binding.rockerView.setOnTouchListener(new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
                // On touch down the rocker is resized and moved so its centre sits under the
                // finger. Example: yg_value_new 75 at density 2 gives 150 px, doubled to 300. A
                // touch at x = 200 with getLeft() 0 gives a left margin of 200 + 0 - 150 = 50.
                if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                    // yg_value_new holds the rocker radius in dp, defaulting to 75, so the square
                    // side is twice that converted to pixels.
                    int newxS = StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "75"))) * 2;
                    android.widget.RelativeLayout.LayoutParams layoutParams = new android.widget.RelativeLayout.LayoutParams(newxS, newxS);
                    layoutParams.setMargins((int) event.getX() + binding.rockerView.getLeft() - newxS / 2, (int) event.getY() + binding.rockerView.getTop() - newxS / 2, 0, 0);
                    binding.rockerView.setLayoutParams(layoutParams);
                    // Touch down makes the rocker visible; lifting the finger hides it again.
                    binding.rockerView.setAlpha(1.0f);

                    // After the first touch, updateRockerView no longer treats the layout as a
                    // first draw.
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == android.view.MotionEvent.ACTION_UP || event.getAction() == android.view.MotionEvent.ACTION_CANCEL) {
                    // On release the rocker becomes invisible and stretches to fill its container,
                    // so the next touch anywhere in that area lands on it.
                    binding.rockerView.setAlpha(0f);
                    binding.rockerView.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
                }
                // Returning false passes the same event on to the rocker view's own touch
                // handling, which reads the stick movement.
                return false;
            }
        });

        //右侧摇杆
        binding.rockerViewRight.setOnTouchListener(new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
                // Same placement logic as the left rocker, applied to the right rocker and its
                // container offsets.
                if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                    int newxS = StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "75"))) * 2;
                    android.widget.RelativeLayout.LayoutParams layoutParams = new android.widget.RelativeLayout.LayoutParams(newxS, newxS);
                    layoutParams.setMargins((int) event.getX() + binding.rockerViewRight.getLeft() - newxS / 2, (int) event.getY() + binding.rockerViewRight.getTop() - newxS / 2, 0, 0);
                    binding.rockerViewRight.setLayoutParams(layoutParams);
                    binding.rockerViewRight.setAlpha(1.0f);

                    isFirstDrawRockerView = false;
                } else if (event.getAction() == android.view.MotionEvent.ACTION_UP || event.getAction() == android.view.MotionEvent.ACTION_CANCEL) {
                    binding.rockerViewRight.setAlpha(0f);
                    binding.rockerViewRight.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // Session start time, used later by the 10-second exit guard.
        startTime = System.currentTimeMillis();
        Intent intent = getIntent();
        this.vehicle_id = intent.getStringExtra("vehicle_id");
        this.map_id = intent.getStringExtra("map_id");
        // need_try_car decides whether the start-billing request is sent at the end of initData.
        this.isNeedTryCar = intent.getBooleanExtra("need_try_car", false);
        this.mapName = intent.getStringExtra("map_name");

        // An optional background image from preferences is shown behind the video; an empty value
        // leaves the layout's default.
        image_video_background = SPUtils.getInstance().getString("fish_image_video_background", "");
        if (!TextUtils.isEmpty(image_video_background)) {
            ImageUtil.getInstance().setImage(image_video_background, binding.ivBackImage);
        }

        String driveChargingType = intent.getStringExtra("drive_charging_type");
        String remainingDrivingTime = intent.getStringExtra("remaining_driving_time");
        // A countdown applies only when both extras are present, the time is numeric, and the
        // charging type is one of the four fixed types. Any other case stores -1, meaning no
        // limit.
        if (!TextUtils.isEmpty(driveChargingType) && !TextUtils.isEmpty(remainingDrivingTime) && StringUtil.isNum(remainingDrivingTime)) {
            if (driveChargingType.equals("plan_fixed") || driveChargingType.equals("plan_fixed_fep") || driveChargingType.equals("drive_ticket") || driveChargingType.equals("funcard")) {
                this.remainingDrivingTime = Long.parseLong(remainingDrivingTime);
            } else {
                this.remainingDrivingTime = -1L;
            }
        } else {
            this.remainingDrivingTime = -1L;
        }

        phone = sp.getPhone();
        vehicleName = sp.getString("vehicle_name", "");
        flashid = sp.getString("flashid", "");

        // A penalty stored as turnover_block is picked up at start. Non-numeric text is ignored
        // and leaves Blocktimes at 0.
        String turnover_block = sp.getString("turnover_block", "0");
        if (StringUtil.isNumeric(turnover_block)) {
            Blocktimes = Integer.parseInt(turnover_block);
        }

        binding.tvTitle.setText(vehicleName);

        // Rocker layout is delayed 100 ms after initData rather than run at once.
        binding.getRoot().postDelayed(this::updateRockerView, 100);

        //mqtt
        initMQTT();

        // 视频
        initVideo();

        initLiveEventBus();

        //弹幕
        danmakuContext = DanmakuContext.create();
        // The danmaku context is created before any advice_notice can arrive, since
        // setBulletScreen passes it to DanmakuTool.
        DanmakuTool.initDanmaku(mContext, danmakuContext, binding.danmakuView);

        //get mode
        getControlMode();

        getAnglingConfig();

        //控制

        String control_server_ip = sp.getString("control_server_ip","");
        String control_server_port = sp.getString("control_server_port","10500");
        String control_uuid = sp.getString("control_uuid","");

        // The UDP control client is built from control_server_ip, port (default 10500) and
        // control_uuid; it must exist before the rocker helper, which receives it in init.
        controlHelper = new ControlUDPClient();
        controlHelper.init(control_server_ip,control_server_port,control_uuid);

        rockerViewHelper = new RockerViewFishingHelper();
        // The rocker helper gets both rockers, the client that sends their output, and the left
        // seek bars with their pointer images.
        rockerViewHelper.init(binding.rockerView,binding.rockerViewRight,controlHelper,binding.SeekBarLeftHorizontal,binding.SeekBarLeftVertical,binding.ivLeftSeekHZhiZhen,binding.ivLeftSeekVZhiZhen);

        // The block dialog is shown after the helpers exist, and the stored penalty is cleared so
        // a later notice starts fresh.
        if (Blocktimes > 0) {
            showBlock(Blocktimes);
            Blocktimes = 0;
        }
        if (isNeedTryCar) {
            getTryCarOk();
        }
    }

    private void initLiveEventBus() {
        //刷新凭证
        LiveEventBus.get("QUERY_DRIVE_STATE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A QUERY_DRIVE_STATE event re-checks the session credential with the server; a
                // non-"1" code in the reply ends the session.
                getDriveState();
            }
        });
        // 计时时间改变通知
        LiveEventBus.get("car_time", Long.class).observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // The car_time observer is the screen's tick. Besides showing elapsed time, it
                // resets finished rod actions, counts down the penalty dialog, and enforces the
                // time limit.
                binding.tvTime.setText(DriveTimeHelper.getStringTime(aLong));
                // The helper's lift and throw states are polled here, so the icons return to
                // normal on the first tick after an action finishes.
                if (isLift) {
                    if (rockerViewHelper != null) {
                        if (!rockerViewHelper.getLiftState()) {
                            isLift = false;
                            binding.ivTigan.setImageResource(R.mipmap.icon_fish_tigan);
                        }
                    }
                }
                if (isThrow) {
                    if (rockerViewHelper != null) {
                        if (!rockerViewHelper.getThrowState()) {
                            isThrow = false;
                            binding.ivPaogan.setImageResource(R.mipmap.icon_fish_paogan);
                        }
                    }
                }
                //堵塞时间
                if (BlockSurplus > 0) {
                    // Penalty countdown: showBlock(5) shows 5, and the following ticks show 5, 4,
                    // 3, 2 and 1 while BlockSurplus drops to 0. The tick after that dismisses the
                    // dialog.
                    if (Bdialog != null) {
                        Bdialog.setMessage("鉴于您有违规操作,冻结中\n惩罚时间剩余:" + BlockSurplus + "s");
                    }
                    // BlockSurplus starts at 0 with no dialog, so the zero branch does nothing
                    // until showBlock is called.
                    BlockSurplus--;
                } else if (BlockSurplus == 0) {
                    if (Bdialog != null) {
                        Bdialog.dismiss();
                        // Setting -1 stops the zero branch from dismissing again on later ticks.
                        BlockSurplus = -1;
                    }
                }
                // 剩余时间
                if(remainingDrivingTime >= 0L){
                    binding.tvCountDown.setVisibility(View.VISIBLE);
                    // Remaining time is the limit minus elapsed time, clamped at 0 for display.
                    // Example: limit 600 and tick 590 show 10. At 600 the session is forbidden and
                    // the timeout dialog opens.
                    long through = remainingDrivingTime - aLong;
                    binding.tvCountDown.setText("剩余:" + DriveTimeHelper.getStringTime1(Math.max(through, 0)));
                    // Ticks past the limit repeat these calls, but hasForbidDrive and the
                    // isShowing check make the later calls do nothing.
                    if(through <= 0L){
                        forbidDrive();
                        String title = "提示";
                        String message = "时间已到，已退出。";
                        showForbidDriveDialog(title, message, false, true);
                    }
                }else {
                    binding.tvCountDown.setVisibility(View.GONE);
                }
            }
        });
        //心跳
        LiveEventBus.get("mqtt_heartbeat", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Heartbeats from the bus are sent with false; only initMQTT sends with true.
                if (instanceMQTT != null) {
                    instanceMQTT.sendHeart(false);
                }
            }
        });
        // mqtt信息通知
        LiveEventBus.get("mqtt_info", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Payload format is the topic, then the literal "_topic_message", then the JSON
                // body, which is parsed into MQTTInfo before the topic is known.
                String[] strings = s.split("_topic_message");
                String topic = strings[0];
                MQTTInfo mqttInfo = JSON.parseObject(strings[1], MQTTInfo.class);
                // Trajectory and signal topics use the vehicle's flashid, and the common topic
                // uses the user's phone. Only the common topic leads to any action.
                String trajectory_topic = "realfly/app/" + flashid + "/trajectory";
                String signal_topic = "realfly/app/" + flashid + "/signal";
                String common_topic = "realfly/app/" + phone + "/common";
                if (topic.equals(trajectory_topic)) {
                    //轨迹
                } else if (topic.equals(signal_topic)) {
                    //信号
                } else if (topic.equals(common_topic)) {
                    //通知
                    String cmd = mqttInfo.getCmd();
                    // unbind closes the screen at once: it stops and releases everything and
                    // finishes, without the exit dialog or the end-billing call.
                    if (cmd.equals("unbind")) {
                        toast(mqttInfo.getMessage());
                        myOnStop();
                        myOnDestroy();
                        finish();
                    } else if (cmd.equals("network_crowded")) {

                    } else if (cmd.equals("turnover_block")) {
                        // A numeric penalty from the server restarts the block dialog with that
                        // many seconds.
                        if (!TextUtils.isEmpty(mqttInfo.getTurnover_block_seconds()) && StringUtil.isNumeric(mqttInfo.getTurnover_block_seconds())) {
                            Blocktimes = Integer.parseInt(mqttInfo.getTurnover_block_seconds());
                            if (Blocktimes > 0) {
                                showBlock(Blocktimes);
                                Blocktimes = 0;
                            }
                        }
                    } else if (cmd.equals("vehicle_status")) {

                    } else if (cmd.equals("control_notice")) {
                        // control_notice carries a reason string that onControlNotice maps to an
                        // exit or a warning; advice_notice carries a comment or admin message.
                        onControlNotice(mqttInfo);
                    } else if (cmd.equals("advice_notice")) {
                        setBulletScreen(mqttInfo);
                    }
                }
            }
        });
    }

    private void showBlock(int Btimes) {
        // One dialog is reused for every penalty and is not cancelable, so the user must wait for
        // the countdown in the car_time observer to dismiss it.
        if (Bdialog == null) {
            Bdialog = new BlockDialog(mContext);
            Bdialog.setCancelable(false);
        }
        Bdialog.setMessage("鉴于您有违规操作,冻结中\n惩罚时间剩余:" + Btimes + "s");
        Bdialog.show();
        // The countdown starts from the full value; the first tick repeats this number before
        // decreasing it.
        BlockSurplus = Btimes;
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Each helper is null-checked because myOnDestroy nulls them. After teardown a restart
        // does nothing, and before initAudio runs there is no audio player to start.
        if (driveTimeHelper != null) {
            driveTimeHelper.start();
        }
        if (videoHelper1 != null) {
            videoHelper1.start();
        }
        if (videoHelper2 != null) {
            videoHelper2.start();
        }
        // Playback restarts only when sound is enabled, matching the isVoice check in myOnStop.
        if (isVoice) {
            startVoice();
        }
        if (controlHelper != null) {
            controlHelper.start();
        }
        if(rockerViewHelper != null){
            rockerViewHelper.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume only when the view is prepared and was paused, so an unprepared danmaku view is
        // not driven.
        if (binding.danmakuView.isPrepared() && binding.danmakuView.isPaused()) {
            binding.danmakuView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the danmaku view when leaving the screen pairs with the resume in onResume.
        if (binding.danmakuView.isPrepared()) {
            binding.danmakuView.pause();
        }
    }

    @Override
    protected void onStop() {
        // Helpers are stopped before the framework's onStop, and released before super.onDestroy.
        myOnStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        myOnDestroy();
        super.onDestroy();

        // The danmaku view is released after the other helpers, as it belongs only to this
        // screen's binding.
        binding.danmakuView.release();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    /**
     * Stops streaming and control without releasing anything, so onStart can start the same
     * helpers again.
     */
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
        // Audio is stopped only when sound is enabled; stopVoice does nothing for a player that
        // does not exist.
        if (isVoice) {
            stopVoice();
        }
        if (controlHelper != null) {
            controlHelper.stop();
        }
        if(rockerViewHelper != null){
            rockerViewHelper.stop();
        }
    }

    protected void myOnDestroy() {
        // 关闭大量访问线程
        if (!isCloseDriveThread) {
            // The flag is set before shutting down the drive executors, so repeated teardown does
            // not shut them down twice.
            isCloseDriveThread = true;
            AppExecutors.getInstance().shutdownDriveWorkThread();
            AppExecutors.getInstance().shutdownDriveScheduledWork();
        }

        // Every release below nulls its field after close, which makes a second myOnDestroy call
        // skip each helper.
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

        if (controlHelper != null) {
            controlHelper.close();
            controlHelper = null;
        }
        if(rockerViewHelper != null){
            rockerViewHelper.close();
            rockerViewHelper = null;
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Back is handled on key up and always opens the guarded exit dialog; returning true stops
        // the default finish.
        switch (keyCode) {
            case android.view.KeyEvent.KEYCODE_BACK:
                showExitDialog();
                return true;
        }
        return false;
    }

    private void initMQTT() {
        // MQTTUtils is a shared instance, initialised only when this screen has no reference yet,
        // then pointed at this vehicle and map.
        if (instanceMQTT == null) {
            instanceMQTT = MQTTUtils.getInstance();
            instanceMQTT.init();
        }
        // flashid and map_id must already be set by initData when this runs.
        instanceMQTT.setCarFlashId(flashid);
        instanceMQTT.setMapId(map_id);
        instanceMQTT.sendHeart(true);

        // The time helper is created here with the current time, and onStart starts it, which in
        // turn drives the car_time ticks.
        driveTimeHelper = new DriveTimeHelper();
        driveTimeHelper.init(System.currentTimeMillis());
    }

    private void initVideo() {
        String video_front_server_ip = sp.getString("video_front_server_ip", "");
        String video_front_server_port = sp.getString("video_front_server_port", "10500");
        String video_trans_protocol = sp.getString("video_trans_protocol", "");
        // TCP is used when the protocol is empty, "tcp" or "TCP"; any other value selects the
        // non-TCP mode.
        isTCP = TextUtils.isEmpty(video_trans_protocol) || video_trans_protocol.equals("tcp") || video_trans_protocol.equals("TCP");
        // 前摄
        String video_front_uuid = sp.getString("video_front_uuid", "");
        String cameraFrontEncodeType = sp.getString("camera_front_encode_type", "");
        String video_front_uuid_switch = sp.getString("video_front_uuid_switch", "");
        // The front camera is listed only when its switch is exactly "on". Its port string is
        // parsed to int, defaulting to 10500.
        if (video_front_uuid_switch.equals("on")) {
            CarInfo.ThirdViewCameraBean tvcBean = new CarInfo.ThirdViewCameraBean();
            tvcBean.setCamera_trans_server_ip(video_front_server_ip);
            tvcBean.setCamera_trans_server_port(Integer.parseInt(video_front_server_port));
            tvcBean.setCamera_uuid(video_front_uuid);
            tvcBean.setCamera_encode_type(cameraFrontEncodeType);
            tvcBean.setCamera_comment("前摄");
            cameraList.add(tvcBean);
        }
        // 后摄
        String cameraBackEncodeType = sp.getString("camera_back_encode_type", "");
        String video_back_uuid_switch = sp.getString("video_back_uuid_switch", "");
        // The rear camera needs its switch on and at least one entry in the app's rear camera set,
        // and uses the first entry's uuid. It shares the front server address and port.
        if (video_back_uuid_switch.equals("on") && App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0) {
            String video_back_uuid = App.getVideo_back_set().get(0).getUuid();
            CarInfo.ThirdViewCameraBean tvcBean = new CarInfo.ThirdViewCameraBean();
            tvcBean.setCamera_trans_server_ip(video_front_server_ip);
            tvcBean.setCamera_trans_server_port(Integer.parseInt(video_front_server_port));
            tvcBean.setCamera_uuid(video_back_uuid);
            tvcBean.setCamera_encode_type(cameraBackEncodeType);
            tvcBean.setCamera_comment("后摄");
            cameraList.add(tvcBean);
        }
        // 播放
        if (cameraList.size() > 0) {
            // Entry 0 is the front camera when it is enabled, otherwise the rear one, and always
            // plays on the first surface with a status listener.
            String camera_trans_server_ip0 = cameraList.get(0).getCamera_trans_server_ip();
            String camera_trans_server_port0 = "" + cameraList.get(0).getCamera_trans_server_port();
            String camera_uuid0 = cameraList.get(0).getCamera_uuid();
            String camera_encode_type0 = cameraList.get(0).getCamera_encode_type();
            // Same H.265 rule as the swap handler: empty, "h265" or "H265" counts as H.265.
            boolean isH2650 = TextUtils.isEmpty(camera_encode_type0) || camera_encode_type0.equals("h265") || camera_encode_type0.equals("H265");
            videoHelper1 = new GStreamerVideo();
            videoHelper1.init(camera_trans_server_ip0, camera_trans_server_port0, camera_uuid0, isH2650, isTCP, 10000, binding.surfaceVideo1.getHolder(), new GStreamerVideo.VideoListener() {
                @Override
                public void showLoading(boolean isShow) {
                    // On show, a pending hide is cancelled first, so a quick stall and recovery
                    // does not hide the new indicator. On hide, the image stays 500 ms before
                    // disappearing.
                    if (isShow) {
                        binding.getRoot().removeCallbacks(hideLoadingVideo1);
                        binding.getRoot().post(() -> {
                            binding.ivLoadingVideo1.setVisibility(View.VISIBLE);
                        });
                    } else {
                        binding.getRoot().postDelayed(hideLoadingVideo1, 500);
                    }
                }

                @Override
                public void showNoSignal(boolean isShow) {
                    // Visibility changes are posted to the UI thread and applied only when the
                    // state actually changes.
                    binding.getRoot().post(() -> {
                        View noSignal1 = binding.tvNoSignal1;
                        if (isShow && noSignal1.getVisibility() != View.VISIBLE) {
                            noSignal1.setVisibility(View.VISIBLE);
                        } else if (!isShow && noSignal1.getVisibility() != View.GONE) {
                            noSignal1.setVisibility(View.GONE);
                        }
                    });
                }
            });
            // The second player is created only when entry 1 is the rear camera; it gets no
            // listener, so it has no loading or no-signal indicator.
            if (cameraList.size() > 1 && cameraList.get(1).getCamera_comment().equals("后摄")) {
                String camera_trans_server_ip1 = cameraList.get(1).getCamera_trans_server_ip();
                String camera_trans_server_port1 = "" + cameraList.get(1).getCamera_trans_server_port();
                String camera_uuid1 = cameraList.get(1).getCamera_uuid();
                String camera_encode_type1 = cameraList.get(1).getCamera_encode_type();
                boolean isH2651 = TextUtils.isEmpty(camera_encode_type1) || camera_encode_type1.equals("h265") || camera_encode_type1.equals("H265");
                videoHelper2 = new GStreamerVideo();
                videoHelper2.init(camera_trans_server_ip1, camera_trans_server_port1, camera_uuid1, isH2651, isTCP, 10001, binding.surfaceVideo2.getHolder(), null);
            }
        }
    }

    private void initAudio() {
        String video_front_server_ip = sp.getString("video_front_server_ip", "");
        String video_front_server_port = sp.getString("video_front_server_port", "10500");

        String uuid_audio_gst = sp.getString("uuid_audio_gst", "");
        // "gst" selects GStreamerAudio; any other value, including the empty default after a
        // failed control-mode request, selects AudioPlayHelper. Both use the front video server
        // address and uuid_audio_gst.
        if (!TextUtils.isEmpty(vehicle_voice_type) && vehicle_voice_type.equals("gst")) {
            this.audioGstHelper = new GStreamerAudio();
            this.audioGstHelper.init(video_front_server_ip, video_front_server_port, uuid_audio_gst);
        } else {
            this.audioPlayHelper = AudioPlayHelper.getInstance();
            this.audioPlayHelper.init(video_front_server_ip, video_front_server_port, uuid_audio_gst);
        }

        // Playback starts here whatever isVoice is set to, since onStart ran before this player
        // existed.
        startVoice();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_RECORD_AUDIO:
                // A refusal only shows a toast; the push-to-talk handler will ask again on the
                // next press.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    toast("录音权限被您拒绝，请您到设置页面手动授权");
                }
                break;
            default:
                break;
        }
    }

    private void startRecord() {
        // The recorder is created on the first press and reused, sending to the front video server
        // under uuid_audio_self.
        if (audioRecordHelper == null) {
            String video_front_server_ip = sp.getString("video_front_server_ip", "");
            String video_front_server_port = sp.getString("video_front_server_port", "10500");

            String uuid_audio_self = sp.getString("uuid_audio_self", "");

            audioRecordHelper = new AudioRecorderSelf();
            audioRecordHelper.init(video_front_server_ip, video_front_server_port, uuid_audio_self, false);
        }

        // The button icon changes to the talking state here, and stopRecord sets it back.
        audioRecordHelper.start();
        binding.ivQiuzu.setImageResource(R.mipmap.icon_fishing_bg_qiuzu1_2);
    }

    private void stopRecord() {
        if (audioRecordHelper != null) {
            audioRecordHelper.stop();
        }
        // The icon is reset even when no recorder was created.
        binding.ivQiuzu.setImageResource(R.mipmap.icon_fishing_bg_qiuzu1);
    }

    public void startVoice() {
        if (audioGstHelper != null) {
            audioGstHelper.start();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.start();
        }
    }

    public void stopVoice() {
        if (audioGstHelper != null) {
            audioGstHelper.stop();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.stop();
        }
    }

    /**
     * Unlike stopVoice, this only silences playback, so startVoice can resume it after push to
     * talk.
     */
    public void stopVoiceOnly() {
        if (audioGstHelper != null) {
            audioGstHelper.stopPlayOnly();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.stopPlayOnly();
        }
    }

    protected void updateRockerView() {
        // Both rocker containers are 150 dp squares inset 15 dp from the bottom corners, left and
        // right.
        android.widget.RelativeLayout.LayoutParams layoutParams = new android.widget.RelativeLayout.LayoutParams(StringUtil.dp2px(mContext, 150), StringUtil.dp2px(mContext, 150));
        layoutParams.addRule(android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.setMargins(StringUtil.dp2px(mContext, 15), 0, 0, StringUtil.dp2px(mContext, 15));
        binding.rlRockerView.setLayoutParams(layoutParams);

        android.widget.RelativeLayout.LayoutParams layoutParamsR = new android.widget.RelativeLayout.LayoutParams(StringUtil.dp2px(mContext, 150), StringUtil.dp2px(mContext, 150));
        layoutParamsR.addRule(android.widget.RelativeLayout.ALIGN_PARENT_END);
        layoutParamsR.addRule(android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParamsR.setMargins(0, 0, StringUtil.dp2px(mContext, 15), StringUtil.dp2px(mContext, 15));
        binding.rlRockerViewRight.setLayoutParams(layoutParamsR);

        // Until the first touch, each rocker is drawn visible at the top-left of its container,
        // with sides of twice yg_value_new in dp.
        if (isFirstDrawRockerView) {
            int newxS = StringUtil.dp2px(mContext, Integer.parseInt(SPUtils.getInstance().getString("yg_value_new", "75"))) * 2;
            android.widget.RelativeLayout.LayoutParams layoutParams1 = new android.widget.RelativeLayout.LayoutParams(newxS, newxS);
            layoutParams1.setMargins(0, 0, 0, 0);
            binding.rockerView.setLayoutParams(layoutParams1);
            binding.rockerView.setAlpha(1.0f);

            android.widget.RelativeLayout.LayoutParams layoutParams2 = new android.widget.RelativeLayout.LayoutParams(newxS, newxS);
            layoutParams2.setMargins(0, 0, 0, 0);
            binding.rockerViewRight.setLayoutParams(layoutParams2);
            binding.rockerViewRight.setAlpha(1.0f);
        }
    }

    //摘鱼上饵
    private void getZhaiyuShanger(String action) {
        // Each action is sent with its own tag, so every reply is matched to the action that sent
        // it.
        anglingAction = action;
        // Request fields are phone, vehicle_id and the action string. The reply branch depends
        // only on the tag chosen next, not on anglingAction.
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("vehicle_id", vehicle_id);
        baseMap.put("action", action);
        // Any action other than bait_init, here receipt, uses AnglingEvent.
        int eventTag = "bait_init".equals(action) ? AnglingEventBait : AnglingEvent;
        new BaseApi(this, mContext, eventTag, false, RetrofitClient.getInstance().getApiService().getAnglingEvent(baseMap)).sendRequest();
    }

    //钓鱼动作参数
    private void getAnglingConfig() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("vehicle_id", vehicle_id);
        // The config reply fills the rocker and rod preferences and the button lock times.
        new BaseApi(this, mContext, AnglingConfig, false, RetrofitClient.getInstance().getApiService().getAnglingConfig(baseMap)).sendRequest();
    }

    /**
     * Sends the start-billing confirmation. onSuccess and onError resend it up to two more times
     * and end the session after a third failure.
     */
    private void getTryCarOk() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("vehicle_id", vehicle_id);
        baseMap.put("map_id", map_id);
        new BaseApi(this, mContext, GET_START_CAR_SUCCESS, false, RetrofitClient.getInstance().getApiService().getStartDriveSuccess(baseMap)).sendRequest();
    }

    //凭证
    private void getDriveState() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        // Uses BaseParameter and passes this activity as context, and sends the stored
        // random_token with a fixed default when none is saved.
        hashMap.put("random_token", sp.getString("random_token", "00000000"));
        new BaseApi(this, this, DRIVE_STATE, false, RetrofitClient.getInstance().getApiService().getDriveState(hashMap)).sendRequest();
    }

    //获取控制方式
    private void getControlMode() {
        // The reply sets vehicle_voice_type, and both reply paths then call initAudio, so audio
        // waits for this request.
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        baseMap.put("vehicle_id", vehicle_id);
        new BaseApi(this, mContext, GET_CONTROL_MODE, false, RetrofitClient.getInstance().getApiService().getControlMode(baseMap)).sendRequest();
    }

    public void onClickSendBarrage() {
        // The keyboard is hidden and the field cleared before sending, so a failed send loses the
        // text; empty input only shows a toast.
        KeyboardUtils.hideSoftInput(binding.edtSendBarrage);
        String content = binding.edtSendBarrage.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            binding.edtSendBarrage.setText("");
        } else {
            toast("请输入弹幕内容");
            return;
        }
        HashMap<String, String> baseMap = Constants.getBaseMap();
        // The comment goes as a JSON body built from this map, while the base map is passed as the
        // separate first argument.
        HashMap map = new HashMap<>();
        map.put("phone", phone);
        map.put("vehicle_id", vehicle_id);
        map.put("message", content);
        new BaseApi(this, mContext, SEND_WATCH_MESSAGE, false, RetrofitClient.getInstance().getApiService().sendWatchMessage(baseMap, CreateRequestBodyUtil.createRequestBody(map))).sendRequest();
    }

    /**
     * Reads the phone from preferences again rather than using the field. It is sent with
     * sendRequestInDestroy, since every caller here runs it during or right before finish().
     */
    public void getCompleteDrive() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter baseMap = BaseParameter.getHashMap();
        baseMap.put("phone", phone);
        baseMap.put("map_id", map_id);
        new BaseApi(this, mContext, Complete_Drive, false, RetrofitClient.getInstance().getApiService().getCompleteDriveNet(baseMap)).sendRequestInDestroy();
    }


    @Override
    public void onSuccess(Object o, int tag) {
        // Comment code "1" means sent and shows nothing, "-3" means the user is banned, and any
        // other code shows a generic failure.
        if (tag == SEND_WATCH_MESSAGE) {
            BaseInfo info = (BaseInfo) o;
            String code = info.getCode();
            if ("1".equals(code)) {

            } else if ("-3".equals(code)) {
                toast("用户已被封禁");
            } else {
                toast("弹幕发送失败");
            }
        } else if (tag == GET_CONTROL_MODE) {
            ControlModeInfo controlModeInfo = (ControlModeInfo) o;
            String code = controlModeInfo.getCode();
            // Only code "1" sets the voice type; any other code keeps the empty default, so
            // initAudio chooses AudioPlayHelper.
            if (code.equals("1")) {
                vehicle_voice_type = controlModeInfo.getVehicle_voice_type();
            }
            initAudio();
        } else if (tag == DRIVE_STATE) {
            String code = ((BaseInfo) o).getCode();
            // Any code other than "1" means the credential is no longer valid: the session is
            // forbidden and a non-cancelable dialog explains why.
            if (!"1".equals(code)) {
                forbidDrive();
                String title = "提示";
                String message = "钓鱼凭证失效，已退出。";
                showForbidDriveDialog(title, message, false, true);
            }
        } else if (tag == Complete_Drive) {
            drivecompleteBean base = (drivecompleteBean) o;
            String code = base.getCode();
            if ("1".equals(code)) {
                LogUtil.e("结束成功");
            } else {
                LogUtil.e("请求失败");
            }
        } else if (tag == GET_START_CAR_SUCCESS) {
            BaseInfo base = (BaseInfo) o;
            String code = base.getCode();
            if (code.equals("1")) {
                LogUtil.e("开始计费");
            } else {
                // Retry count: failures with tryCarFailNum at 0 and at 1 resend the request, so
                // three attempts fail before the session ends and a toast asks the user to retry.
                if (tryCarFailNum < 2) {
                    tryCarFailNum++;
                    getTryCarOk();
                } else {
                    endVehicle(true, false);
                    toast("开始计费失败,请重试");
                }
            }
        } else if (tag == AnglingConfig) {
            AnglineConfigBean configBean = (AnglineConfigBean) o;
            // Each numeric field is written to preferences under the key shown; non-numeric or
            // missing values leave the stored value unchanged. Several keys carry an "_an_" part
            // the getter names lack, so code reading them must use these strings exactly.
            if (configBean.getCode().equals("1")) {
                if (configBean.getData() != null) {
                    if (StringUtil.isNumeric(configBean.getData().getRocker_vertical_channel())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_vertical_channel());
                        sp.putInt("rocker_vertical_an_channel",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getRocker_horizontal_channel())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_horizontal_channel());
                        sp.putInt("rocker_horizontal_an_channel",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getRocker_rod_vertical_channel())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_rod_vertical_channel());
                        sp.putInt("rocker_rod_vertical_channel",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getRocker_rod_horizontal_channel())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_rod_horizontal_channel());
                        sp.putInt("rocker_rod_horizontal_channel",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getGroundbait_channel())) {
                        int val = Integer.parseInt(configBean.getData().getGroundbait_channel());
                        sp.putInt("groundbait_channel",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getRocker_vertical_force())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_vertical_force());
                        sp.putInt("rocker_vertical_an_force",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getRocker_vertical_step())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_vertical_step());
                        sp.putInt("rocker_vertical_an_step",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getRocker_horizontal_force())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_horizontal_force());
                        sp.putInt("rocker_horizontal_an_force",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getRocker_horizontal_step())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_horizontal_step());
                        sp.putInt("rocker_horizontal_an_step",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getRocker_rod_vertical_force())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_rod_vertical_force());
                        sp.putInt("rocker_rod_vertical_force",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getRocker_rod_vertical_step())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_rod_vertical_step());
                        sp.putInt("rocker_rod_vertical_step",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getRocker_rod_horizontal_force())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_rod_horizontal_force());
                        sp.putInt("rocker_rod_horizontal_force",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getRocker_rod_horizontal_step())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_rod_horizontal_step());
                        sp.putInt("rocker_rod_horizontal_step",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getGroundbait_force())) {
                        int val = Integer.parseInt(configBean.getData().getGroundbait_force());
                        sp.putInt("groundbait_force",val);
                    }
                    //极限值
                    if (StringUtil.isNumeric(configBean.getData().getRocker_vertical_min())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_vertical_min());
                        sp.putInt("rocker_vertical_an_min",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getRocker_vertical_max())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_vertical_max());
                        sp.putInt("rocker_vertical_an_max",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getRocker_horizontal_min())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_horizontal_min());
                        sp.putInt("rocker_horizontal_an_min",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getRocker_horizontal_max())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_horizontal_max());
                        sp.putInt("rocker_horizontal_an_max",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getRocker_rod_horizontal_min())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_rod_horizontal_min());
                        sp.putInt("rocker_rod_horizontal_min",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getRocker_rod_horizontal_max())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_rod_horizontal_max());
                        sp.putInt("rocker_rod_horizontal_max",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getRocker_rod_vertical_min())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_rod_vertical_min());
                        sp.putInt("rocker_rod_vertical_min",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getRocker_rod_vertical_max())) {
                        int val = Integer.parseInt(configBean.getData().getRocker_rod_vertical_max());
                        sp.putInt("rocker_rod_vertical_max",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getGroundbait_duration())) {
                        int val = Integer.parseInt(configBean.getData().getGroundbait_duration());
                        sp.putInt("groundbait_duration",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getLift_rod_horizontal_step())) {
                        int val = Integer.parseInt(configBean.getData().getLift_rod_horizontal_step());
                        sp.putInt("lift_rod_horizontal_step",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getLift_rod_horizontal_force())) {
                        int val = Integer.parseInt(configBean.getData().getLift_rod_horizontal_force());
                        sp.putInt("lift_rod_horizontal_force",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getLift_rod_vertical_step())) {
                        int val = Integer.parseInt(configBean.getData().getLift_rod_vertical_step());
                        sp.putInt("lift_rod_vertical_step",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getLift_rod_vertical_force())) {
                        int val = Integer.parseInt(configBean.getData().getLift_rod_vertical_force());
                        sp.putInt("lift_rod_vertical_force",val);
                    }

                    if (StringUtil.isNumeric(configBean.getData().getThrow_rod_horizontal_step())) {
                        int val = Integer.parseInt(configBean.getData().getThrow_rod_horizontal_step());
                        sp.putInt("throw_rod_horizontal_step",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getThrow_rod_horizontal_target())) {
                        int val = Integer.parseInt(configBean.getData().getThrow_rod_horizontal_target());
                        sp.putInt("throw_rod_horizontal_target",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getThrow_rod_vertical_step())) {
                        int val = Integer.parseInt(configBean.getData().getThrow_rod_vertical_step());
                        sp.putInt("throw_rod_vertical_step",val);
                    }
                    if (StringUtil.isNumeric(configBean.getData().getThrow_rod_vertical_target())) {
                        int val = Integer.parseInt(configBean.getData().getThrow_rod_vertical_target());
                        sp.putInt("throw_rod_vertical_target",val);
                    }

                    // The three lock times stay in fields rather than preferences and only affect
                    // the postDelayed lock on the bait and receipt buttons.
                    if (StringUtil.isNumeric(configBean.getData().getGroundbait_freeze_duration())) {
                        groundbait_freeze_duration = Integer.parseInt(configBean.getData().getGroundbait_freeze_duration());
                    }
                    if (StringUtil.isNumeric(configBean.getData().getBait_init_freeze_duration())) {
                        bait_init_freeze_duration = Integer.parseInt(configBean.getData().getBait_init_freeze_duration());
                    }
                    if (StringUtil.isNumeric(configBean.getData().getReceipt_freeze_duration())) {
                        receipt_freeze_duration = Integer.parseInt(configBean.getData().getReceipt_freeze_duration());
                    }

                    // updateData runs only after all keys are written, so the helper sees the full
                    // new set at once.
                    if(rockerViewHelper != null){
                        rockerViewHelper.updateData();
                    }
                }
            } else {
                toast("获取钓鱼动作参数失败");
            }
        } else if (tag == AnglingEvent || tag == AnglingEventBait) {
            BaseInfo configBean = (BaseInfo) o;
            if (configBean.getCode().equals("1")) {
                // On success the matching button is disabled and its icon changed for the lock
                // time in seconds times 1000. Example: the default 30 gives 30000 ms.
                if (tag == AnglingEvent) {
                    toast("已通知工作人员摘鱼，请等待...");
                    binding.ivZaiyu.setClickable(false);
                    binding.ivZaiyu.setImageResource(R.mipmap.icon_fishing_bg_zaiyu1_2);
                    // The unlock is posted on the root view, so it only runs while that view is
                    // attached.
                    binding.getRoot().postDelayed(() -> {
                        binding.ivZaiyu.setImageResource(R.mipmap.icon_fishing_bg_zaiyu1);
                        binding.ivZaiyu.setClickable(true);
                    }, receipt_freeze_duration * 1000L);
                } else if (tag == AnglingEventBait) {
                    toast("已通知工作人员上饵，请等待...");
                    binding.ivShangai.setClickable(false);
                    binding.ivShangai.setImageResource(R.mipmap.icon_fishing_bg_shangai1_2);
                    binding.getRoot().postDelayed(() -> {
                        binding.ivShangai.setImageResource(R.mipmap.icon_fishing_bg_shangai1);
                        binding.ivShangai.setClickable(true);
                    }, bait_init_freeze_duration * 1000L);
                }
            } else {
                // Code "-3" means this user is not using the fishing device; any other non-"1"
                // code shows a generic failure.
                String code = configBean.getCode();
                if ("-3".equals(code)) {
                    toast("没有使用该钓鱼设备");
                } else {
                    toast("请求失败");
                }
            }
        }
    }

    @Override
    public void onError(String e, String code, int tag) {
        switch (tag) {
            case GET_START_CAR_SUCCESS:
                // A network failure of start-billing counts against the same retry limit as a
                // non-"1" reply.
                if (tryCarFailNum < 2) {
                    tryCarFailNum++;
                    getTryCarOk();
                } else {
                    endVehicle(true, false);
                    toast("开始计费失败,请重试");
                }
                break;
            case GET_CONTROL_MODE:
                // Audio is still set up when the control-mode request fails, falling back to
                // AudioPlayHelper.
                initAudio();
                break;
            default:
                // Every other failed request only shows the error text, with no retry.
                toast(e);
                break;
        }
    }

    /**
     * Maps a server reason to an action; reasons not listed here do nothing. Every exit case calls
     * forbidDrive first, then shows a non-cancelable dialog that ends billing when confirmed.
     */
    private void onControlNotice(MQTTInfo mqttInfo) {
        String reason = mqttInfo.getReason();
        switch (reason) {
            case "plan_fixed_complete":
                forbidDrive();
                String title1 = "提示";
                String message1 = "出场时间已到，钓鱼已退出。";
                showForbidDriveDialog(title1, message1, false, true);
                break;
            case "balance_not_enough_soon": //电池余额即将不足
                // A low-balance warning lets the session continue; confirming opens recharge in
                // the "paytime" state, and cancelling only closes the dialog.
                DialogUtil dialogUtil = new DialogUtil(mContext, 0);
                dialogUtil.setTitle("提示");
                dialogUtil.setMessage("电池余额即将不足,当前剩余" + mqttInfo.getFee_left() + "电池,\n是否续费?");
                dialogUtil.setTwoConfirmBtn("去续费", view -> {
                    PayTIme();
                });
                dialogUtil.setTwoCancelBtn("取消", view -> {
                });
                dialogUtil.setCancelable(false);
                dialogUtil.show();
                break;
            case "balance_not_enough": //电池余额不足
                forbidDrive();
                String title2 = "提示";
                String message2 = "电池余额不足，钓鱼将会停止。";
                showForbidDriveDialog(title2, message2, false, true);
                break;
            case "battery_residue_3": //电池电量耗尽
                forbidDrive();
                String title3 = "电池电量耗尽";
                String message3 = "电量耗尽，钓鱼将会停止。";
                // completeDrive only matters when cancelable is true. Every caller here passes
                // false, so confirming any of these dialogs releases helpers, calls
                // getCompleteDrive and finishes.
                showForbidDriveDialog(title3, message3, false, false);
                break;
            case "malicious_user": // 恶意占用
                forbidDrive();
                String title = "提示";
                String message = "恶意使用，已退出。";
                showForbidDriveDialog(title, message, false, true);
                break;
            case "service_enable":
                long currentTimeMillis = System.currentTimeMillis();
                // More than 120000 ms between two service_enable notices ends the session.
                // Example: notices at T and T+130000 trigger the exit; the first notice only
                // records its time.
                if (enableTime != 0L && (currentTimeMillis - enableTime) > 2 * 60 * 1000) {
                    forbidDrive();
                    String title4 = "提示";
                    String message4 = "长时间未在线，钓鱼已退出。";
                    showForbidDriveDialog(title4, message4, false, true);
                }
                // The time is updated on every notice, so the gap is always measured from the
                // previous one.
                enableTime = currentTimeMillis;
                break;
            case "plan_freedom_heartbeat":
                forbidDrive();
                String title5 = "提示";
                String message5 = "长时间未在线，钓鱼已退出。";
                showForbidDriveDialog(title5, message5, false, true);
                break;
        }
    }

    /**
     * Handles advice_notice: admin_warning opens a modal warning, user and watcher messages become
     * "sender：content" comments unless shielded, and admin or big_trumpet messages do nothing.
     */
    private void setBulletScreen(MQTTInfo mqttInfo) {
        mqttInfo.getMessage_repeat();
        String message_type = mqttInfo.getMessage_type();
        String message_sender = mqttInfo.getMessage_sender();
        String message_content = mqttInfo.getMessage_content();
        if (message_type.equals("admin_warning")) {
            DialogUtil dialogUtil = new DialogUtil(mContext, 1);
            dialogUtil.setTitle("警告");
            dialogUtil.setMessage(mqttInfo.getMessage_content());
            dialogUtil.setOneConfirmBtn("知道了", view -> {
                dialogUtil.dismiss();
            });
            dialogUtil.setCancelable(false);
            dialogUtil.show();
        } else if ("admin".equals(message_type)) {
        } else if ("user".equals(message_type)) {
            // The shield switch drops incoming comments rather than queueing them while the view
            // is hidden.
            if (!binding.swSendBarrage.isSelected()) {
                DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender + "：" + message_content, 0);
            }
        } else if ("watcher".equals(message_type)) {
            if (!binding.swSendBarrage.isSelected()) {
                DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender + "：" + message_content, 0);
            }
        } else if ("big_trumpet".equals(message_type)) {
        }
    }

    private void PayTIme() {
        // Opens the recharge screen in the "paytime" state without leaving this session.
        startActivity(new Intent(mContext, RechargeActivity.class).putExtra("state", "paytime"));
    }

    //加载动画
    protected void showLoading(int time) {
        // The hide is scheduled on the app's main-thread executor, so it happens after the given
        // milliseconds however the video reports its state.
        binding.ivLoadingVideo1.setVisibility(View.VISIBLE);
        AppExecutors.getInstance().mainThread().postDelayed(() -> {
            binding.ivLoadingVideo1.setVisibility(View.GONE);
        }, time);
    }

    @Override
    public void toast(String msg) {
        CommonUtil.toast(msg);
    }

    private void showExitDialog() {
        long currentTimeMillis = System.currentTimeMillis();
        // The exit dialog is refused for 10 seconds after start. Example: opened at T, back
        // pressed at T+4000 only shows a toast.
        if (currentTimeMillis - startTime < 10 * 1000) {
            toast("钓鱼准备中请稍后...");
            return;
        }

        // Both choices leave through endVehicle with the exit animation, and only Exit also calls
        // getCompleteDrive. The last argument tells the dialog whether the session has no time
        // limit.
        new DriveAnglingExitDialog(mContext, new DriveAnglingExitDialog.ClickCallBack() {
            @Override
            public void onTransfer() {
                endVehicle(true, false);
            }

            @Override
            public void onExit() {
                endVehicle(true, true);
            }
        }, this.remainingDrivingTime<0L).show();
    }

    public void forbidDrive() {
        // Runs once: helpers are stopped and released at once, and the platform is told to end
        // use, without the exit overlay or finishing the screen; the dialog that follows handles
        // finishing.
        if (!hasForbidDrive) {
            hasForbidDrive = true;
            myOnStop();
            myOnDestroy();
            endVehicle(false, false);
        }
    }

    public void showForbidDriveDialog(String title, String msg, boolean cancelable, boolean completeDrive) {
        // Only one forbid dialog is shown at a time; later calls while it is open are ignored,
        // whatever their message.
        if ((forbidDriveDialog != null) && forbidDriveDialog.isShowing()) {
            return;
        }
        forbidDriveDialog = new VersionDialog(this, () -> {
            // On confirm a cancelable dialog goes through endVehicle. A non-cancelable one tears
            // down, ends billing and finishes directly.
            if (cancelable) {
                endVehicle(true, completeDrive);
            } else {
                myOnStop();
                myOnDestroy();
                getCompleteDrive();
                finish();
            }
        });

        forbidDriveDialog.setMsg(title, msg, "退出钓鱼");
        forbidDriveDialog.create();
        forbidDriveDialog.setCancelable(cancelable);
        forbidDriveDialog.show();
    }

    protected void endVehicle(boolean isExit, boolean isCompleteDrive) {
        if (isExit) {
            // Exit path: the overlay appears and the rocker helper gets toExit. Helpers are
            // released 3000 ms later, and the screen finishes at 3800 ms, after that teardown.
            binding.llLoadingExit.setVisibility(View.VISIBLE);
            if(rockerViewHelper != null){
                rockerViewHelper.toExit();
            }
            // Both delays are posted on the root view, so the teardown runs before finish and
            // getCompleteDrive runs just before finish.
            binding.getRoot().postDelayed(() -> {
                myOnStop();
                myOnDestroy();
            }, 3000);
            binding.getRoot().postDelayed(() -> {
                if (isCompleteDrive) {
                    // 调用结束计费
                    getCompleteDrive();
                }
                finish();
            }, 3000 + 800);
        }
        // 发送请求给平台，停止计费退出
        AppExecutors.getInstance().workThread().execute(() -> {
            // The end-use request is sent whether or not isExit is set, on a worker thread, with a
            // blocking execute; any exception is only logged.
            try {
                HashMap<String, String> baseMap = Constants.getBaseMap();
                baseMap.put("vehicle_id", vehicle_id);
                baseMap.put("map_id", map_id);
                baseMap.put("phone", phone);
                // The response is not read, so a rejected end request looks the same as a
                // successful one here.
                RetrofitClient.getInstance().getApiService().endVehicle(baseMap).execute();
            } catch (Exception e) {
                com.wd.shijingcarshared.utils.LogUtil.d("HTTP", "结束用车请求失败，" + e.getMessage());
            }
        });
    }

    /**
     * Called at the start of initListener and does nothing.
     */
    private void initView() {}
}
