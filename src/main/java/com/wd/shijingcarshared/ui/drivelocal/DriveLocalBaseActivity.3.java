package com.wd.shijingcarshared.ui.drivelocal;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.bluetooth.BluetoothHelperBLE;
import com.wd.shijingcarshared.danmaku.DanmakuTool;
import com.wd.shijingcarshared.databinding.ActivityDriveLocalBaseBinding;
import com.wd.shijingcarshared.databinding.LayoutRocker18Binding;
import com.wd.shijingcarshared.databinding.LayoutRockerDumperBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerExcavatorBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerLoaderBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerOrdinaryBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerTankLocalBinding;
import com.wd.shijingcarshared.dialog.SendBarrageDialog;
import com.wd.shijingcarshared.media.mqtt.DriveTimeHelper;
import com.wd.shijingcarshared.media.mqtt.MQTTUtils;
import com.wd.shijingcarshared.media.networkquality.NetworkQualityHelper;
import com.wd.shijingcarshared.media.play.AudioPlayHelper;
import com.wd.shijingcarshared.media.record.AudioRecordFile;
import com.wd.shijingcarshared.media.record.AudioRecordHorn;
import com.wd.shijingcarshared.media.record.AudioRecordTTSAli;
import com.wd.shijingcarshared.media.record.AudioRecorderSelf;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.rocker.RockerView;
import com.wd.shijingcarshared.tools.GameDevice;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

import org.freedesktop.gstreamer.GStreamerAudio;
import org.freedesktop.gstreamer.GStreamerVideo;

/**
 * Base screen for local driving. It wires up video, MQTT, audio, Bluetooth and network quality,
 * and chooses the rocker layout from driveInterFaceType. Subclasses must set binding, userType and
 * driveInterFaceType before initData.
 */
public abstract class DriveLocalBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {

    protected String phone;
    public String userType;
    public SPUtils sp = SPUtils.getInstance();

    public String driveInterFaceType;

    public ActivityDriveLocalBaseBinding binding;
    private DanmakuContext danmakuContext;
    private MQTTUtils instanceMQTT;
    private DriveTimeHelper driveTimeHelper;
    private String flashid;
    private DriveLocalHWMapPresenter gMapPresenter;
    protected DriveLocalWidgetPresenter widgetPresenter;
    public BluetoothHelperBLE bluetoothHelper;

    private String speedUnit;

    protected GStreamerVideo videoHelper1;
    protected GStreamerVideo videoHelper2;
    private GStreamerAudio audioGstHelper;
    private AudioPlayHelper audioPlayHelper;

    public AudioRecordHorn audioRecordHorn;
    private AudioRecorderSelf audioRecordHelper;
    private AudioRecordTTSAli audioRecordTTSAli;
    AudioRecordFile audioRecordFile;

    private NetworkQualityHelper networkQualityHelper;

    private SendBarrageDialog sendBarrageDialog;
    private String vehicleName;
    /**
     * Starts true, so onStart starts voice and myOnStop stops it.
     */
    private boolean isVoice = true;
    private String vehicle_voice_type = "";
    private boolean isCloseDriveThread = false;
    private long startTime = 0L;

    public RelativeLayout rlRockerViewLeft;
    public RelativeLayout rlRockerViewRight;
    public RockerView rockerViewLeft;
    public RockerView rockerViewRight;

    public LayoutRockerLoaderBinding layoutRockerLoaderBinding;
    public LayoutRockerExcavatorBinding layoutRockerExcavatorBinding;
    public LayoutRockerDumperBinding layoutRockerDumperBinding;
    public LayoutRockerTankLocalBinding layoutRockerTankLocalBinding;
    public LayoutRocker18Binding layoutRocker18Binding;
    public LayoutRockerOrdinaryBinding layoutRockerOrdinaryBinding;

    @Override
    public void initData() {
        //map
        gMapPresenter = new DriveLocalHWMapPresenter(this);
        widgetPresenter = new DriveLocalWidgetPresenter(this);
        widgetPresenter.refreshView();
        phone = sp.getPhone();
        flashid = sp.getString("flashid", "");
        // A missing speed unit defaults to "1".
        speedUnit = sp.getString("SPEED_UNIT", "1");
        vehicleName = sp.getString("vehicle_name", "");
        if ("user_type_lessee".equals(userType)){//租客
            //默认为关闭驾驶（闭锁）状态
            sp.putIsOpenControlOff(true);
            binding.ivOpenControlState.setImageResource(R.mipmap.icon_open_control_on);
            // The lessee entry counter only ever grows here. From the fifth entry on, every entry
            // rewrites LESSEE_QUIT_TIME; for example, the 5th and 6th entries both store the
            // current time.
            int LESSEE_QUIT = sp.getInt("LESSEE_QUIT", 0);
            LESSEE_QUIT++;
            sp.putInt("LESSEE_QUIT", LESSEE_QUIT);
            if (LESSEE_QUIT>=5){
                sp.putLong("LESSEE_QUIT_TIME",System.currentTimeMillis());
            }
            getLocationList();
        }else {//车主关闭驾驶（闭锁）状态功能
            sp.putIsOpenControlOff(false);
            binding.ivOpenControlState.setImageResource(R.mipmap.icon_open_control_off);
            getVideoInfo();
        }
        //车载端连接mqtt
        initMQTT();
        initVideo();
        initController();
        initBlueTooth();
        initLiveEventBus();
        initNetworkQuality();
        getControlMode();
        getVehicleState();
        getStopState();
        // driveInterFaceType must be set by the subclass before initData runs, or this equals call
        // throws. userType is compared constant-first, so a null userType takes the owner branch.
        if (driveInterFaceType.equals("cm38")) {
            getControlOpen();
        }
        if (driveInterFaceType.equals("cm18")) {
            getControlOpen18();
            getMixedList();
        }
        // Recording history, the speech token and the voice list are loaded 1000 ms after initData
        // on the main thread, not during setup.
        AppExecutors.getInstance().mainThread().postDelayed(() -> {
            initRecordHistory();
            getAliyunToken(false);
            getTtsVoiceList();
        }, 1000);

        binding.tvUserPhone.setText(StringUtil.changPhoneNumber(phone));
        // The nickname is read from preferences, and it is fetched from the server only when
        // empty.
        if (!TextUtils.isEmpty(sp.getNickName())){
            binding.tvNickName.setText(sp.getNickName());
        }else {
            getUserInfo();
        }
        initGuide();
        GameDevice.reset();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (driveTimeHelper!=null){
            driveTimeHelper.start();
        }
        if (videoHelper1!=null){
            videoHelper1.start();
        }
        if (videoHelper2!=null){
            videoHelper2.start();
        }
        // Keeps the second SurfaceView drawn above the first each time the screen starts.
        // reloadVideo2 can also raise surfaceVideo1 when it is the big view.
        binding.surfaceVideo2.setZOrderMediaOverlay(true);
        if (isVoice){
            startVoice();
        }
        if (networkQualityHelper!=null){
            networkQualityHelper.start();
        }
        //如果长时间锁屏，大于3分钟，显示长时间未登录，提前退出
        if (instanceMQTT!=null&&System.currentTimeMillis()-instanceMQTT.getSendHeartTime()>180000){
            showLongTimeExitDialog();
        }
    }

    /**
     * Only shows a 1000 ms loading indicator and does not restart videoHelper1.
     */
    public void reloadVideo1(){
        showLoading(1000);
    }

    public void reloadVideo2(boolean isBig){
        binding.surfaceVideo1.setZOrderMediaOverlay(isBig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes danmaku only when it was prepared and then paused by onPause. For owners it is
        // never initialized, so this does nothing.
        if (binding.danmakuView.isPrepared() && binding.danmakuView.isPaused()) {
            binding.danmakuView.resume();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus){
            CommonUtil.fullScreenImmersive(this.getWindow().getDecorView());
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
        // Helpers are stopped before the framework onStop runs.
        myOnStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        myOnDestroy();
        // Resets the protocol to 1, so the next initVideo reads isUDS as true unless something
        // stores another value first.
        sp.put("VIDEO_PROTOCOL_TYPE",1);
        if (gMapPresenter != null){
            gMapPresenter.detachView();
            gMapPresenter = null;
        }
        if (widgetPresenter!=null){
            widgetPresenter.detachView();
            widgetPresenter = null;
        }
        if (sendBarrageDialog!=null) {
            sendBarrageDialog.release();
            sendBarrageDialog = null;
        }
        if (audioRecordHorn!=null) {
            audioRecordHorn.release();
            audioRecordHorn = null;
        }
        // danmakuView is released after super.onDestroy, so binding must stay valid through the
        // super call.
        super.onDestroy();
        binding.danmakuView.release();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Mirrors onStart by stopping each helper it started. It also stops any recording in progress.
     */
    protected void myOnStop() {
        if (driveTimeHelper!=null){
            driveTimeHelper.stop();
        }
        if (videoHelper1!=null){
            videoHelper1.stop();
        }
        if (videoHelper2!=null){
            videoHelper2.stop();
        }
        if (isVoice){
            stopVoice();
        }
        stopRecord();
        if (networkQualityHelper!=null){
            networkQualityHelper.stop();
        }
    }

    /**
     * Each helper is closed and then nulled, so a second call skips anything already released.
     */
    protected void myOnDestroy() {
        // The flag makes the drive thread shutdown run at most once per instance, even if
        // myOnDestroy is called again from a subclass.
        if (!isCloseDriveThread){
            isCloseDriveThread = true;
            AppExecutors.getInstance().shutdownDriveWorkThread();
            AppExecutors.getInstance().shutdownDriveScheduledWork();
        }
        if (instanceMQTT!=null){
            instanceMQTT.unsubscribeCar();
            instanceMQTT = null;
        }
        if (videoHelper1!=null){
            videoHelper1.close();
            videoHelper1 = null;
        }
        if (videoHelper2!=null){
            videoHelper2.close();
            videoHelper2 = null;
        }
        if (audioGstHelper!=null){
            audioGstHelper.close();
            audioGstHelper = null;
        }
        if (audioPlayHelper!=null){
            audioPlayHelper.close();
            audioPlayHelper = null;
        }
        if (audioRecordHelper!=null){
            audioRecordHelper.close();
            audioRecordHelper = null;
        }
        if (audioRecordTTSAli!=null){
            audioRecordTTSAli.close();
            audioRecordTTSAli = null;
        }
        if (audioRecordFile!=null){
            audioRecordFile.release();
            audioRecordFile = null;
        }
        if (networkQualityHelper!=null){
            networkQualityHelper.close();
            networkQualityHelper = null;
        }
        // Puts the controller type back to "0" when the screen is torn down.
        SPUtils.getInstance().setControllerType("0");
        if (bluetoothHelper!=null){
            bluetoothHelper.release();
            bluetoothHelper = null;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is consumed to show the exit dialog. All other keys return false without reaching
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            showExitDialog();
            return true;
        }
        return false;
    }

    /**
     * Picks the rocker layout by driveInterFaceType. The excavator and tank branches assign only
     * rockerViewLeft and rockerViewRight, so rlRockerViewLeft and rlRockerViewRight are not set
     * here for those types. Every unlisted type falls to the ordinary layout.
     */
    private void initView() {
        if (driveInterFaceType.equals("dumper_wl_001")
                ||driveInterFaceType.equals("loader_wl_001")
                ||driveInterFaceType.equals("excavator_wl_001")
                ||driveInterFaceType.equals("tank_hl_001")) {

            if (driveInterFaceType.equals("dumper_wl_001")) {
                //播放音乐
                binding.ivMusic.setVisibility(View.VISIBLE);
                layoutRockerDumperBinding.getRoot().setVisibility(View.VISIBLE);
                rlRockerViewLeft = layoutRockerDumperBinding.rlRockerViewLeft;
                rlRockerViewRight = layoutRockerDumperBinding.rlRockerViewRight;
                rockerViewLeft = layoutRockerDumperBinding.rockerViewLeft;
                rockerViewRight = layoutRockerDumperBinding.rockerViewRight;
            } else if (driveInterFaceType.equals("loader_wl_001")) {
                //氛围灯
                binding.ivLight.setVisibility(View.VISIBLE);
                //播放音乐
                binding.ivMusic.setVisibility(View.VISIBLE);
                layoutRockerLoaderBinding.getRoot().setVisibility(View.VISIBLE);
                rlRockerViewLeft = layoutRockerLoaderBinding.rlRockerViewLeft;
                rlRockerViewRight = layoutRockerLoaderBinding.rlRockerViewRight;
                rockerViewLeft = layoutRockerLoaderBinding.rockerViewLeft;
                rockerViewRight = layoutRockerLoaderBinding.rockerViewRight;
            } else if (driveInterFaceType.equals("excavator_wl_001")) {
                //氛围灯
                binding.ivLight.setVisibility(View.VISIBLE);
                //播放音乐
                binding.ivMusic.setVisibility(View.VISIBLE);
                //提示语
                binding.ivTips.setVisibility(View.VISIBLE);
                layoutRockerExcavatorBinding.getRoot().setVisibility(View.VISIBLE);
                rockerViewLeft = layoutRockerExcavatorBinding.rockerViewLeft;
                rockerViewRight = layoutRockerExcavatorBinding.rockerViewRight;
            } else if (driveInterFaceType.equals("tank_hl_001")) {
                //提示语
                binding.ivTips.setVisibility(View.VISIBLE);
                layoutRockerTankLocalBinding.getRoot().setVisibility(View.VISIBLE);
                rockerViewLeft = layoutRockerTankLocalBinding.rockerViewLeft;
                rockerViewRight = layoutRockerTankLocalBinding.rockerViewRight;
                if ("user_type_lessee".equals(userType)) {
                    layoutRockerTankLocalBinding.rlKeyLessee.setVisibility(View.VISIBLE);
                } else {
                    layoutRockerTankLocalBinding.rlKeyOwner.setVisibility(View.VISIBLE);
                }
            }

            // The four construction and tank types hide the bottom bar.
            binding.llBottom.setVisibility(View.GONE);
        }else if (driveInterFaceType.equals("cm18")) {
            layoutRocker18Binding.getRoot().setVisibility(View.VISIBLE);
            rlRockerViewLeft = layoutRocker18Binding.rlRockerViewLeft;
            rlRockerViewRight = layoutRocker18Binding.rlRockerViewRight;
            rockerViewLeft = layoutRocker18Binding.rockerViewLeft;
            rockerViewRight = layoutRocker18Binding.rockerViewRight;
            layoutRocker18Binding.rockerViewLeft.setRvBackground(getResources().getDrawable(R.mipmap.icon_ciecle_1234));
            layoutRocker18Binding.rockerViewRight.setRvBackground(getResources().getDrawable(R.mipmap.icon_ciecle_1234));
            binding.ivSharing.setVisibility(View.GONE);
            binding.llToolbarRight.setVisibility(View.GONE);
            binding.ivRightBottom.setVisibility(View.GONE);
            if (App.isShowMonitor){
                binding.MyControlMonitorView.setShow(true);
                binding.MyControlMonitorView.setVisibility(View.VISIBLE);
            }else {
                binding.MyControlMonitorView.setShow(false);
                binding.MyControlMonitorView.setVisibility(View.GONE);
            }
            binding.rlBottomLeft.setVisibility(View.GONE);
            binding.rlBottomRight.setVisibility(View.GONE);
        } else if (driveInterFaceType.equals("cm38")){
            layoutRockerOrdinaryBinding.getRoot().setVisibility(View.VISIBLE);
            rlRockerViewLeft = layoutRockerOrdinaryBinding.rlRockerViewLeft;
            rlRockerViewRight = layoutRockerOrdinaryBinding.rlRockerViewRight;
            rockerViewLeft = layoutRockerOrdinaryBinding.rockerViewLeft;
            rockerViewRight = layoutRockerOrdinaryBinding.rockerViewRight;
            binding.llToolbarRightOpen38.setVisibility(View.VISIBLE);
            binding.rlBottomLeft.setVisibility(View.GONE);
            binding.rlBottomRight.setVisibility(View.GONE);
        } else {
            if (driveInterFaceType.equals("wl1040x")){
                binding.ivDriveHook.setVisibility(View.VISIBLE);
                binding.ivDriveDsFrontBack.setVisibility(View.VISIBLE);
            }else {
                binding.ivDriveHook.setVisibility(View.GONE);
                binding.ivDriveDsFrontBack.setVisibility(View.GONE);
            }


            layoutRockerOrdinaryBinding.getRoot().setVisibility(View.VISIBLE);
            rlRockerViewLeft = layoutRockerOrdinaryBinding.rlRockerViewLeft;
            rlRockerViewRight = layoutRockerOrdinaryBinding.rlRockerViewRight;
            rockerViewLeft = layoutRockerOrdinaryBinding.rockerViewLeft;
            rockerViewRight = layoutRockerOrdinaryBinding.rockerViewRight;
            binding.llToolbarRightOrdinary.setVisibility(View.VISIBLE);
        }

        // Lessees are forced into control_model "1", and only they get a DanmakuContext. For
        // owners, danmakuContext stays null.
        if ("user_type_lessee".equals(userType)){
            sp.put("control_model","1");
            binding.ivSharing.setVisibility(View.GONE);
            binding.ivSetting.setVisibility(View.INVISIBLE);
            binding.llToolbarLeft.setVisibility(View.VISIBLE);
            binding.ivStopCar.setVisibility(View.GONE);
            //屏蔽驾驶（闭锁）按键
            binding.ivOpenControlState.setVisibility(View.GONE);
            //显示弹幕
            binding.danmakuView.setVisibility(View.VISIBLE);
            danmakuContext = DanmakuContext.create();
            DanmakuTool.initDanmaku(mContext, danmakuContext, binding.danmakuView);
        }else {
            binding.ivSetting.setVisibility(View.VISIBLE);
            binding.llToolbarLeft.setVisibility(View.GONE);
            binding.ivStopCar.setVisibility(View.VISIBLE);
            //不显示弹幕
            binding.danmakuView.setVisibility(View.GONE);
        }

    }

    /**
     * The MQTT singleton is initialized only on the first call. The flash id, heartbeat, start
     * time and a new DriveTimeHelper are applied on every call.
     */
    private void initMQTT() {
        if (instanceMQTT==null){
            instanceMQTT = MQTTUtils.getInstance();
            instanceMQTT.init();
        }
        instanceMQTT.setCarFlashId(flashid);
        instanceMQTT.sendHeart(true);
        startTime = System.currentTimeMillis();
        driveTimeHelper = new DriveTimeHelper();
        driveTimeHelper.init(startTime);
    }

    private void initVideo() {
        String host = sp.getString("video_front_server_ip", "");
        String port = sp.getString("video_front_server_port", "10500");
        // A missing VIDEO_PROTOCOL_TYPE defaults to 1, which makes isUDS true.
        boolean isUDS = sp.getInt("VIDEO_PROTOCOL_TYPE",1)==1;
        String uuid = sp.getString("video_front_uuid", "");
        final String videoEncoderType = sp.getString("camera_front_encode_type", "");
        // An empty encoder type gives the same flag as "h265" or "H265". Any other value,
        // including different casing, gives false.
        boolean isH264 = TextUtils.isEmpty(videoEncoderType) || videoEncoderType.equals("h265") || videoEncoderType.equals("H265");
        videoHelper1 = new GStreamerVideo();
        videoHelper1.init(host, port, uuid, isH264, isUDS, 10000, binding.surfaceVideo1.getHolder(), new GStreamerVideo.VideoListener(){

            @Override
            public void showLoading(boolean show) {
                if (show){
                    // Posted to the root view so the visibility change runs on the main thread
                    // whichever thread calls the listener. Showing is immediate, while hiding
                    // waits 500 ms.
                    binding.getRoot().post(() -> binding.ivLoadingVideo1.setVisibility(View.VISIBLE));
                }else {
                    binding.getRoot().postDelayed(() -> binding.ivLoadingVideo1.setVisibility(View.GONE),500);
                }
            }

            @Override
            public void showNoSignal(boolean show) {
                binding.getRoot().post(() -> {
                    View tvNoSignal1 = binding.tvNoSignal1;
                    // Only changes visibility when the state actually differs, so repeated
                    // callbacks cause no redundant view updates.
                    if (show && tvNoSignal1.getVisibility() != View.VISIBLE) {
                        tvNoSignal1.setVisibility(View.VISIBLE);
                    } else if (!show && tvNoSignal1.getVisibility() != View.GONE) {
                        tvNoSignal1.setVisibility(View.GONE);
                    }
                });
            }
        });

        //第二路视频
        if (App.getVideo_back_set()!=null&&App.getVideo_back_set().size()>0){
            binding.flVideo2.setVisibility(View.VISIBLE);
            final String videoEncoderType2 = sp.getString("camera_back_encode_type", "");
            String uuid2 = ((CarInfo.TransferServerBean.UuidBackSetDTO) App.getVideo_back_set().get(0)).getUuid();
            boolean isH2642 = TextUtils.isEmpty(videoEncoderType2) || videoEncoderType2.equals("h265") || videoEncoderType2.equals("H265");
            videoHelper2 = new GStreamerVideo();
            videoHelper2.init(host, port, uuid2, isH2642, isUDS, 10001, binding.surfaceVideo2.getHolder(), null);
        }
    }

    private void initAudio() {
        String host = sp.getString("video_front_server_ip", "");
        String port = sp.getString("video_front_server_port", "10500");
        String audioUUID = sp.getString("uuid_audio_gst", "");
        // Only the exact value "gst" selects GStreamerAudio. Empty or any other type uses the
        // shared AudioPlayHelper. Both use the front video host and port.
        if (!TextUtils.isEmpty(vehicle_voice_type)&&vehicle_voice_type.equals("gst")){
            audioGstHelper = new GStreamerAudio();
            audioGstHelper.init(host, port, audioUUID);
        }else {
            audioPlayHelper = AudioPlayHelper.getInstance();
            audioPlayHelper.init(host, port, audioUUID);
        }
        // Marks voice as on in the UI and starts playback right after the player is created.
        binding.ivVoice.setSelected(true);
        startVoice();
    }

}
