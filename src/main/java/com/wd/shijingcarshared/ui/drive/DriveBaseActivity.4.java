package com.wd.shijingcarshared.ui.drive;

import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.databinding.ActivityDriveBaseBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerAnimalBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerDumperBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerExcavatorBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerFlyBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerLoaderBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerOrdinaryBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerTankBinding;
import com.wd.shijingcarshared.media.mqtt.DriveTimeHelper;
import com.wd.shijingcarshared.media.mqtt.MQTTUtils;
import com.wd.shijingcarshared.media.play.AudioPlayHelper;
import com.wd.shijingcarshared.media.soundPool.SoundPoolUtils;
import com.wd.shijingcarshared.net.WebSocketUtils;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.rocker.RockerFlyView;
import com.wd.shijingcarshared.rocker.RockerView;
import com.wd.shijingcarshared.rocker.RockerViewTank;
import com.wd.shijingcarshared.utils.SPUtils;

import org.freedesktop.gstreamer.GStreamerAudio;
import org.freedesktop.gstreamer.GStreamerVideo;

/**
 * Shared driving screen. It picks the rocker layout and visible buttons from model_type, then sets
 * up WebSocket, MQTT, sound effects, video and audio.
 */
public class DriveBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {

    private MQTTUtils instanceMQTT;
    public WebSocketUtils instanceWebSocket;
    private AudioPlayHelper audioPlayHelper;
    private GStreamerAudio audioGstHelper;
    private DriveTimeHelper driveTimeHelper;

    public RelativeLayout rlRockerViewLeft;
    public RelativeLayout rlRockerViewRight;
    public RockerView rockerViewLeft;
    public RockerView rockerViewRight;
    //左右摇杆，区分履带车和飞行器
    public RockerViewTank rockerViewLeftTank;
    public RockerViewTank rockerViewRightTank;
    public RockerFlyView rockerViewLeftFly;
    public RockerFlyView rockerViewRightFly;

    public SoundPoolUtils soundPoolUtils;

    public SPUtils sp;

    public ActivityDriveBaseBinding binding;

    /*不同车型*/
    public LayoutRockerOrdinaryBinding layoutRockerOrdinaryBinding;//普通车
    public LayoutRockerDumperBinding layoutRockerDumperBinding;//自卸车
    public LayoutRockerLoaderBinding layoutRockerLoaderBinding;//装载机
    public LayoutRockerExcavatorBinding layoutRockerExcavatorBinding;//挖掘机
    public LayoutRockerTankBinding layoutRockerTankBinding;//坦克车
    public LayoutRockerAnimalBinding layoutRockerAnimalBinding;//动物车
    public LayoutRockerFlyBinding layoutRockerFlyBinding;//飞机车


    protected DriveWidgetPresenter widgetPresenter;


    /*******************
     * Fields used to play video stream.
     */
    protected GStreamerVideo videoHelper1;
    protected GStreamerVideo videoHelper2;
    /**
     * Starts false. It is set only in initVideo.
     */
    protected boolean hasVideoBack;//是否有后摄像头
    public String model_type;//车型（体验车/采集车等）
    private String map_id;
    private String flashid;
    /**
     * Empty by default, which selects AudioPlayHelper in initAudio.
     */
    private String vehicle_voice_type = "";
    protected boolean isEngineVehicle;//发动机车型


    //显示录音设置页面
    private void initRecordView() {

        //限制播报类型，不能是0个，如果是0个的话，隐藏按钮
        if (App.getAnnouncement_list() == null || App.getAnnouncement_list().isEmpty()) {
            binding.ivRecord.setVisibility(View.GONE);
            binding.tvRecord.setVisibility(View.GONE);
            return;
        }
        binding.ivRecord.setVisibility(View.VISIBLE);
        binding.tvRecord.setVisibility(View.VISIBLE);
        //判断是否有tts
        boolean hasTTS = false;
        //判断是否有喊话
        boolean hasSpeak = false;
        //判断是否有文件播报
        boolean hasText = false;
        for (String geAnnouncement : App.getAnnouncement_list()) {
            if ("tts".equals(geAnnouncement)) {
                hasTTS = true;
            }
            if ("speak".equals(geAnnouncement)) {
                hasSpeak = true;
            }
            if ("file".equals(geAnnouncement)) {
                hasText = true;
            }
        }
        //如果只有一个，则只显示一个
        if (App.getAnnouncement_list().size() == 1) {
            if (hasTTS) {//隐藏另外两个
                // With a single type, only its tab is visible. The other two are INVISIBLE rather
                // than GONE, so the single tab keeps its own slot instead of moving.
                binding.llVoiceTab1.setVisibility(View.VISIBLE);
                binding.llVoiceTab2.setVisibility(View.INVISIBLE);
                binding.llVoiceTab3.setVisibility(View.INVISIBLE);
            } else if (hasSpeak) {
                binding.llVoiceTab1.setVisibility(View.INVISIBLE);
                binding.llVoiceTab2.setVisibility(View.VISIBLE);
                binding.llVoiceTab3.setVisibility(View.INVISIBLE);
                // Speech and file are not the layout's default tab, so their line and text are
                // colored and their panel is shown directly here.
                binding.tvVoiceLine2.setBackgroundColor(getResources().getColor(R.color.theme_color));
                binding.tvVoiceTab2.setTextColor(getResources().getColor(R.color.theme_color));
                binding.llVoiceWenZiYuYin.setVisibility(View.GONE);
                binding.llVoiceHanHua.setVisibility(View.VISIBLE);
                binding.llVoiceFile.setVisibility(View.GONE);
            } else if (hasText) {
                binding.llVoiceTab1.setVisibility(View.INVISIBLE);
                binding.llVoiceTab2.setVisibility(View.INVISIBLE);
                binding.llVoiceTab3.setVisibility(View.VISIBLE);
                binding.tvVoiceLine3.setBackgroundColor(getResources().getColor(R.color.theme_color));
                binding.tvVoiceTab3.setTextColor(getResources().getColor(R.color.theme_color));
                binding.llVoiceWenZiYuYin.setVisibility(View.GONE);
                binding.llVoiceHanHua.setVisibility(View.GONE);
                binding.llVoiceFile.setVisibility(View.VISIBLE);
            }
        } else if (App.getAnnouncement_list().size() == 2) {
            //判断是哪两个值
            if (hasTTS && hasSpeak) {
                binding.llVoiceTab2.setVisibility(View.VISIBLE);
                binding.llVoiceTab3.setVisibility(View.INVISIBLE);
            } else if (hasTTS && hasText) {
                binding.llVoiceTab2.setVisibility(View.INVISIBLE);
                binding.llVoiceTab3.setVisibility(View.VISIBLE);
            } else if (hasSpeak && hasText) {
                // TTS is absent here, so speech is made the selected tab. Its line and text get
                // the theme color, tab 3 is reset to white, and only the speech panel is shown.
                binding.llVoiceTab1.setVisibility(View.INVISIBLE);
                binding.llVoiceTab2.setVisibility(View.VISIBLE);
                binding.llVoiceTab3.setVisibility(View.VISIBLE);
                //把喊话的显示
                binding.tvVoiceLine2.setBackgroundColor(getResources().getColor(R.color.theme_color));
                binding.tvVoiceTab2.setTextColor(getResources().getColor(R.color.theme_color));
                binding.tvVoiceLine3.setBackgroundColor(getResources().getColor(R.color.white));
                binding.tvVoiceTab3.setTextColor(getResources().getColor(R.color.white));
                binding.llVoiceWenZiYuYin.setVisibility(View.GONE);
                binding.llVoiceHanHua.setVisibility(View.VISIBLE);
                binding.llVoiceFile.setVisibility(View.GONE);
            }
        } else if (App.getAnnouncement_list().size() == 3) {
            binding.llVoiceTab1.setVisibility(View.VISIBLE);
            binding.llVoiceTab2.setVisibility(View.VISIBLE);
            binding.llVoiceTab3.setVisibility(View.VISIBLE);
        }
    }

    //初始化UI
    private void initView() {
        // Only these four model types count as engine vehicles. model_type must be set before this
        // runs, because a null value throws here.
        if (model_type.equals("dumper_wl_001") || model_type.equals("loader_wl_001") || model_type.equals("excavator_wl_001") || model_type.equals("tank_hl_001")) {

            //发动机车型
            isEngineVehicle = true;
            // Engine vehicles hide the settings icon, the bottom bar and the scan, transfer,
            // constant-speed and assist-drive buttons.
            binding.ivSetting.setVisibility(View.GONE);
            //隐藏部分按钮
            binding.llBottom.setVisibility(View.GONE);
            binding.ivScanCode.setVisibility(View.GONE);
            binding.tvScanCode.setVisibility(View.GONE);
            binding.ivzhuanzu.setVisibility(View.GONE);
            binding.tvzhuanzu.setVisibility(View.GONE);
            binding.ivConstantSpeed.setVisibility(View.GONE);
            binding.tvConstantSpeed.setVisibility(View.GONE);
            binding.ivAssistDrive.setVisibility(View.GONE);
            binding.tvAssistDrive.setVisibility(View.GONE);

            if (model_type.equals("dumper_wl_001")) {
                //自卸车
                layoutRockerDumperBinding.getRoot().setVisibility(View.VISIBLE);
                rlRockerViewLeft = layoutRockerDumperBinding.rlRockerViewLeft;
                rlRockerViewRight = layoutRockerDumperBinding.rlRockerViewRight;
                rockerViewLeft = layoutRockerDumperBinding.rockerViewLeft;
                rockerViewRight = layoutRockerDumperBinding.rockerViewRight;

                binding.ivMusic.setVisibility(View.VISIBLE);
                binding.tvMusic.setVisibility(View.VISIBLE);
            } else if (model_type.equals("loader_wl_001")) {
                //装载机
                layoutRockerLoaderBinding.getRoot().setVisibility(View.VISIBLE);
                rlRockerViewLeft = layoutRockerLoaderBinding.rlRockerViewLeft;
                rlRockerViewRight = layoutRockerLoaderBinding.rlRockerViewRight;
                rockerViewLeft = layoutRockerLoaderBinding.rockerViewLeft;
                rockerViewRight = layoutRockerLoaderBinding.rockerViewRight;
                binding.ivMusic.setVisibility(View.VISIBLE);
                binding.tvMusic.setVisibility(View.VISIBLE);
            } else if (model_type.equals("excavator_wl_001")) {
                //挖掘机
                layoutRockerExcavatorBinding.getRoot().setVisibility(View.VISIBLE);
                rockerViewLeft = layoutRockerExcavatorBinding.rockerViewLeft;
                rockerViewRight = layoutRockerExcavatorBinding.rockerViewRight;
                binding.ivMusic.setVisibility(View.VISIBLE);
                binding.tvMusic.setVisibility(View.VISIBLE);

                binding.ivTips.setVisibility(View.VISIBLE);
                binding.tvTips.setVisibility(View.VISIBLE);

            } else if (model_type.equals("tank_hl_001")) {
                //坦克车
                layoutRockerTankBinding.getRoot().setVisibility(View.VISIBLE);
                rlRockerViewLeft = layoutRockerTankBinding.rlRockerViewLeft;
                rlRockerViewRight = layoutRockerTankBinding.rlRockerViewRight;
                rockerViewLeftTank = layoutRockerTankBinding.rockerViewLeftTank;
                rockerViewRightTank = layoutRockerTankBinding.rockerViewRightTank;
                rockerViewLeft = layoutRockerTankBinding.rockerViewLeft;
                rockerViewRight = layoutRockerTankBinding.rockerViewRight;
            }

        } else if (model_type.equals("aircraft")) {
            //飞机车

            binding.ivSetting.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);
            binding.ivScanCode.setVisibility(View.GONE);
            binding.tvScanCode.setVisibility(View.GONE);
            binding.ivFlyFanhang.setVisibility(View.VISIBLE);
            binding.tvFlyFanhang.setVisibility(View.VISIBLE);
            binding.ivFlyGoFly.setVisibility(View.VISIBLE);
            binding.tvFlyGoFly.setVisibility(View.VISIBLE);
            binding.ivCompetition.setVisibility(View.GONE);
            binding.tvCompetition.setVisibility(View.GONE);
            binding.ivProps.setVisibility(View.GONE);
            binding.tvProps.setVisibility(View.GONE);
            binding.ivCameraList.setVisibility(View.GONE);
            binding.tvCameraList.setVisibility(View.GONE);
            binding.ivzhuanzu.setVisibility(View.GONE);
            binding.tvzhuanzu.setVisibility(View.GONE);
            binding.ivConstantSpeed.setVisibility(View.GONE);
            binding.tvConstantSpeed.setVisibility(View.GONE);
            binding.ivAssistDrive.setVisibility(View.GONE);
            binding.tvAssistDrive.setVisibility(View.GONE);
            binding.ivRecord.setVisibility(View.GONE);
            binding.tvRecord.setVisibility(View.GONE);
            binding.ivVoice.setVisibility(View.GONE);
            binding.tvVoice.setVisibility(View.GONE);

            binding.ivFlyTips.setVisibility(View.VISIBLE);
            binding.ivFlyDingsu.setVisibility(View.VISIBLE);

            // The fly layout supplies the container views and the two fly rockers used by the
            // aircraft type.
            layoutRockerFlyBinding.getRoot().setVisibility(View.VISIBLE);
            //给左右摇杆赋值
            rlRockerViewLeft = layoutRockerFlyBinding.rlRockerViewLeft;
            rlRockerViewRight = layoutRockerFlyBinding.rlRockerViewRight;
            rockerViewLeft = layoutRockerTankBinding.rockerViewLeft;
            rockerViewRight = layoutRockerTankBinding.rockerViewRight;

            rockerViewLeftFly = layoutRockerFlyBinding.rockerViewLeftfly;
            rockerViewRightFly = layoutRockerFlyBinding.rockerViewRightfly;
            //调速的动画
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(layoutRockerFlyBinding.tvFlyprogreeeDian, "alpha", 1f, 0f, 1f);
            alphaAnimator.setDuration(2500);
            alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE); //使动画无限循环
            alphaAnimator.start();


        } else if (model_type.equals("direct_drive")) {
            //直驱车型

            layoutRockerAnimalBinding.getRoot().setVisibility(View.VISIBLE);
            rlRockerViewLeft = layoutRockerAnimalBinding.rlRockerViewLeft;
            rlRockerViewRight = layoutRockerAnimalBinding.rlRockerViewRight;
            rockerViewLeft = layoutRockerAnimalBinding.rockerViewLeft;
            rockerViewRight = layoutRockerAnimalBinding.rockerViewRight;

            binding.ivzhuanzu.setVisibility(View.GONE);
            binding.llBeforeLock.setVisibility(View.GONE);
            binding.llBackLock.setVisibility(View.GONE);
        } else if (model_type.equals("robot_dog")) {
            //机器狗车

            layoutRockerOrdinaryBinding.getRoot().setVisibility(View.VISIBLE);
            rlRockerViewLeft = layoutRockerOrdinaryBinding.rlRockerViewLeft;
            rlRockerViewRight = layoutRockerOrdinaryBinding.rlRockerViewRight;
            rockerViewLeft = layoutRockerOrdinaryBinding.rockerViewLeft;
            rockerViewRight = layoutRockerOrdinaryBinding.rockerViewRight;

            binding.ivSetting.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.ivzhuanzu.setVisibility(View.GONE);
            binding.llBeforeLock.setVisibility(View.GONE);
            binding.llBackLock.setVisibility(View.GONE);
            binding.flAcceleration.setVisibility(View.GONE);
            binding.ivAssistDrive.setVisibility(View.GONE);
            binding.tvAssistDrive.setVisibility(View.GONE);
            binding.ivConstantSpeed.setVisibility(View.GONE);
            binding.tvConstantSpeed.setVisibility(View.GONE);

            binding.ivRobotDog.setVisibility(View.VISIBLE);


        } else {

            //wl1040x车型和jingyuan车型隐藏前后锁
            if (model_type.equals("wl1040x")) {
                binding.llBeforeLock.setVisibility(View.GONE);
                binding.llBackLock.setVisibility(View.GONE);
                binding.lljiaopan.setVisibility(View.VISIBLE);
                binding.llchasusuo.setVisibility(View.VISIBLE);
            } else if (model_type.equals("jingyuan")) {
                binding.llBeforeLock.setVisibility(View.GONE);
                binding.llBackLock.setVisibility(View.GONE);
            }

            //普通车型
            layoutRockerOrdinaryBinding.getRoot().setVisibility(View.VISIBLE);
            rlRockerViewLeft = layoutRockerOrdinaryBinding.rlRockerViewLeft;
            rlRockerViewRight = layoutRockerOrdinaryBinding.rlRockerViewRight;
            rockerViewLeft = layoutRockerOrdinaryBinding.rockerViewLeft;
            rockerViewRight = layoutRockerOrdinaryBinding.rockerViewRight;
        }
    }


    //初始化WebSocket
    private void initWebSocket() {
        // getClient runs only the first time, while the field is still null. Later calls reuse the
        // existing client.
        if (instanceWebSocket == null) {
            instanceWebSocket = WebSocketUtils.getInstance();
            instanceWebSocket.getClient(false, "");
        }
    }

    //初始化音效数据
    private void initSound() {
        soundPoolUtils = SoundPoolUtils.getInstance();
        // init runs on every call, even though the instance comes from getInstance().
        soundPoolUtils.init(mContext);
    }


    //初始化MQTT
    private void initMQTT() {
        // The MQTT singleton is fetched and init() runs only while the field is null. Flash id,
        // map id and the heartbeat are reapplied on every call.
        if (instanceMQTT == null) {
            instanceMQTT = MQTTUtils.getInstance();
            instanceMQTT.init();
        }
        instanceMQTT.setCarFlashId(flashid);
        instanceMQTT.setMapId(map_id);
        instanceMQTT.sendHeart(true);

        // A new DriveTimeHelper is created on every call and starts from the current time,
        // replacing any earlier one.
        driveTimeHelper = new DriveTimeHelper();
        driveTimeHelper.init(System.currentTimeMillis());
    }

    //初始化视频设置
    private void initVideo() {
        // Front and rear cameras share this server ip, port and transport. Only the uuid and
        // encode type differ between them.
        String ip = sp.getString("video_front_server_ip", "");
        String prot = sp.getString("video_front_server_port", "10500");
        String protocol = sp.getString("video_trans_protocol", "");
        boolean isTcp;
        // The match is exact: only "tcp" or "TCP" selects TCP, so "Tcp" selects the other
        // transport. An empty or missing setting defaults to TCP.
        if (!TextUtils.isEmpty(protocol)) {
            if (protocol.equals("tcp") || protocol.equals("TCP")) {
                isTcp = true;
            } else {
                isTcp = false;
            }
        } else {
            isTcp = true;
        }
        String frontUUid = sp.getString("video_front_uuid", "");
        String frontEncodeType = sp.getString("camera_front_encode_type", "");
        String front_uuid_switch = sp.getString("video_front_uuid_switch", "");
        //前摄像头
        if (front_uuid_switch.equals("on")) {
            CarInfo.ThirdViewCameraBean thirdViewCameraBean = new CarInfo.ThirdViewCameraBean();
            thirdViewCameraBean.setCamera_trans_server_ip(ip);
            // Integer.parseInt throws NumberFormatException if the stored port is not a number.
            // When nothing is stored, the default "10500" is used.
            thirdViewCameraBean.setCamera_trans_server_port(Integer.parseInt(prot));
            thirdViewCameraBean.setCamera_uuid(frontUUid);
            thirdViewCameraBean.setCamera_encode_type(frontEncodeType);
            // This comment text is compared below to detect the rear camera, so it must match that
            // check exactly.
            thirdViewCameraBean.setCamera_comment("前摄");
            widgetPresenter.cameraList.add(thirdViewCameraBean);
        }

        String backUUid = "";

        String back_encode_type = sp.getString("camera_back_encode_type", "");
        String back_uuid_switch = sp.getString("video_back_uuid_switch", "");
        //后摄像头，有开关控制
        if (back_uuid_switch.equals("on")) {
            // hasVideoBack becomes true only when the rear switch is "on" and video_back_set has
            // at least one entry. Only the first entry's uuid is used.
            if (App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0) {
                hasVideoBack = true;
                backUUid = App.getVideo_back_set().get(0).getUuid();
                CarInfo.ThirdViewCameraBean thirdViewCameraBean = new CarInfo.ThirdViewCameraBean();
                thirdViewCameraBean.setCamera_trans_server_ip(ip);
                thirdViewCameraBean.setCamera_trans_server_port(Integer.parseInt(prot));
                thirdViewCameraBean.setCamera_uuid(backUUid);
                thirdViewCameraBean.setCamera_encode_type(back_encode_type);
                // This text must stay equal to the "后摄" check used for picture-in-picture.
                thirdViewCameraBean.setCamera_comment("后摄");
                widgetPresenter.cameraList.add(thirdViewCameraBean);
            }
        }

        //添加其他摄像头
        if (Constants.third_view_camera != null && Constants.third_view_camera.size() > 0) {
            // Extra cameras are appended after the front and rear entries. The indexes used below
            // depend on this order.
            widgetPresenter.cameraList.addAll(Constants.third_view_camera);
        }
        // Only entry 0 is played in the main view. Because the front camera is added first, it is
        // the main picture whenever its switch is on. Otherwise the rear camera or the first extra
        // camera takes that place.
        if (widgetPresenter.cameraList.size() > 0) {
            //同时显示第一个即可
            String ip1 = widgetPresenter.cameraList.get(0).getCamera_trans_server_ip();
            String port1 = widgetPresenter.cameraList.get(0).getCamera_trans_server_port() + "";
            String uuid1 = widgetPresenter.cameraList.get(0).getCamera_uuid();
            String encode_type = widgetPresenter.cameraList.get(0).getCamera_encode_type();
            boolean isH265;
            // An empty encode type defaults to H.265. Otherwise only "h265" or "H265" select it,
            // and any other value selects the other decoder.
            if (TextUtils.isEmpty(encode_type)) {
                //空，默认是h265
                isH265 = true;
            } else {
                if (encode_type.equals("h265") || encode_type.equals("H265")) {
                    isH265 = true;
                } else {
                    isH265 = false;
                }
            }


            videoHelper1 = new GStreamerVideo();
            videoHelper1.init(ip1, port1, uuid1, isH265, isTcp, 10000, binding.surfaceVideo1.getHolder(), new GStreamerVideo.VideoListener() {
                @Override
                public void showLoading(boolean isShow) {
                    if (isShow) {
                        //展示
                        binding.getRoot().post(() -> binding.ivLoadingVideo1.setVisibility(View.VISIBLE));
                    } else {
                        //关闭
                        binding.getRoot().postDelayed(() -> binding.ivLoadingVideo1.setVisibility(View.GONE), 500);
                    }
                }

                @Override
                public void showNoSignal(boolean isShow) {
                    // Visibility is only written when it differs from the current state, so
                    // repeated signal reports leave the view alone.
                    binding.getRoot().post(() -> {
                        View view = binding.tvNoSignal1;
                        if (isShow) {
                            if (view.getVisibility() != View.VISIBLE) {
                                view.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (view.getVisibility() != View.GONE) {
                                view.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            });
        }
        //第二个是后摄像头时以画中画显示
        if (widgetPresenter.cameraList.size() > 1) {
            // Picture-in-picture needs the second entry to be the rear camera. That happens only
            // when the front and rear switches are both on. With only the rear switch on, the rear
            // camera is entry 0 and plays as the main view. Entry 1 is then an extra camera, so no
            // second player is started.
            if ("后摄".equals(widgetPresenter.cameraList.get(1).getCamera_comment())) {//显示画中画
                binding.flVideo2.setVisibility(View.VISIBLE);
                binding.swCameraList.setSelected(true);
                binding.recyclerCameraList2.setVisibility(View.VISIBLE);

                String ip1 = widgetPresenter.cameraList.get(1).getCamera_trans_server_ip();
                String port1 = widgetPresenter.cameraList.get(1).getCamera_trans_server_port() + "";
                String uuid1 = widgetPresenter.cameraList.get(1).getCamera_uuid();
                String encode_type = widgetPresenter.cameraList.get(1).getCamera_encode_type();
                boolean isH265;
                if (TextUtils.isEmpty(encode_type)) {
                    //空，默认是h265
                    isH265 = true;
                } else {
                    if (encode_type.equals("h265") || encode_type.equals("H265")) {
                        isH265 = true;
                    } else {
                        isH265 = false;
                    }
                }
                videoHelper2 = new GStreamerVideo();
                // The second player passes a null listener, so it drives no loading or no-signal
                // views. It gets a different numeric argument than the first player (10001 against
                // 10000).
                videoHelper2.init(ip1, port1, uuid1, isH265, isTcp, 10001, binding.surfaceVideo2.getHolder(), null);
            }
        }
    }


    //初始化声音设置
    private void initAudio() {
        //飞机车不初始化声音
        if (model_type.equals("aircraft")) {
            return;
        }
        String ip = sp.getString("video_front_server_ip", "");
        String prot = sp.getString("video_front_server_port", "10500");
        String uuid = sp.getString("uuid_audio_gst", "");
        // An empty vehicle_voice_type, which is the field default, and any value other than
        // exactly "gst" both use the AudioPlayHelper singleton. Only "gst" creates a new
        // GStreamerAudio.
        if (!TextUtils.isEmpty(vehicle_voice_type)) {
            //不为空，则进行判断
            if (vehicle_voice_type.equals("gst")) {
                audioGstHelper = new GStreamerAudio();
                audioGstHelper.init(ip, prot, uuid);
            } else {
                //普通的音频模式
                audioPlayHelper = AudioPlayHelper.getInstance();
                audioPlayHelper.init(ip, prot, uuid);
            }
        } else {
            audioPlayHelper = AudioPlayHelper.getInstance();
            audioPlayHelper.init(ip, prot, uuid);
        }
        // The voice button is marked selected before startVoice, so the UI shows sound on by
        // default.
        binding.ivVoice.setSelected(true);
        //默认开启声音
        startVoice();
    }

}
