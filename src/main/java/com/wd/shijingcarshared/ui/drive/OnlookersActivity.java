/*
 * Runs a spectator session for one vehicle. initData reads the vehicle, track, user and stream
 * endpoint from the launching Intent and fills the user header. It then wires MQTT, the GStreamer
 * video, the audio player and a countdown of lookTime. MQTT messages arrive through LiveEventBus
 * under "mqtt_info" and become danmaku bullets or an exit trigger, while bullets the user types go
 * out over HTTP and are answered in onSuccess or onError. Video and audio are started in onStart,
 * stopped in onStop and released in myOnDestroy. The back key, both close buttons, the countdown
 * and an MQTT control notice all go through watchExit, which tears down once, tells the server and
 * opens OnlookersCompleteActivity after 800 ms.
 */
package com.wd.shijingcarshared.ui.drive;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.danmaku.DanmakuTool;
import com.wd.shijingcarshared.databinding.ActivityOnlookersBinding;
import com.wd.shijingcarshared.dialog.SendBarrageDialog;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.media.mqtt.MQTTUtils;
import com.wd.shijingcarshared.media.play.AudioPlayHelper;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.CountDown;
import com.wd.shijingcarshared.widget.InformerPopupwindow;

import java.util.HashMap;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

import org.freedesktop.gstreamer.GStreamerAudio;
import org.freedesktop.gstreamer.GStreamerVideo;

/**
 * 观赛
 */
public class OnlookersActivity extends BaseActivity implements HttpOnNextListener<Object> {

    private SendBarrageDialog sendBarrageDialog;
    /**
     * phone comes from SPUtils in initData and vehicle_id from the Intent; both go into every
     * bullet request and phone also into the exit request and the common MQTT topic.
     */
    String phone, vehicle_id;
    private String map_id, gbc, level, avatar, nickName, gbcName;
    /**
     * Created in setStartExperience and cancelled only in onDestroy, so it keeps ticking during
     * the 800 ms exit delay.
     */
    private CountDown countExperienceDown;
    /**
     * mqtttime counts countdown ticks so a heartbeat goes out on every 20th tick; lookTime is
     * parsed from the "look_time" extra and stays 0 when that extra is empty.
     */
    private int mqtttime = 0, lookTime = 0;
    private SPUtils sp;
    public ActivityOnlookersBinding binding;
    /**
     * Kept as a single Runnable instance so showLoading(true) can remove a pending hide that was
     * posted earlier.
     */
    private final Runnable hideLoadingVideo1 = () -> binding.ivLoadingVideo1.setVisibility(View.GONE);
    private DanmakuContext danmakuContext;
    // 保存的flashid
    private String flashid;
    // MQTT工具类
    private MQTTUtils instanceMQTT;
    /**
     * Request tag handed to BaseApi so onSuccess can recognise the bullet reply.
     */
    private static final int SEND_WATCH_MESSAGE = 12;

    /**
     * Replaced by a new popup on every bullet tap.
     */
    private InformerPopupwindow informerPopupwindow;
    // 是否已开始退出围观
    private boolean isExiting = false;

    // 视频和语音
    private GStreamerVideo videoHelper; // 视频
    /**
     * Read by onStart and myOnStop to decide whether audio is started and stopped; nothing in this
     * class changes it.
     */
    private boolean isVoice = true; // 语音是否开启
    /**
     * "gst" selects GStreamerAudio in initAudio; any other value, including empty, selects
     * AudioPlayHelper.
     */
    private String vehicle_voice_type = "";
    private AudioPlayHelper audioPlayHelper;
    private GStreamerAudio audioGstHelper;
    /**
     * Stream server endpoint shared by video and audio; when it or the port is empty, initVideo
     * shows a toast and leaves videoHelper null.
     */
    private String watcher_subscribe_ip = "";
    private String watcher_subscribe_port = "";

    @Override
    public View initContentView() {
        binding = ActivityOnlookersBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // Both spinners animate the same loading drawable; each stays hidden until its own code
        // makes it visible.
        Glide.with(this).load(R.drawable.icon_loading).into(binding.ivLoadingVideo1);
        Glide.with(this).load(R.drawable.icon_loading).into(binding.ivLoadingExit);
        binding.ivBack.setOnClickListener(v -> watchExit());
        binding.tvClose.setOnClickListener(v -> watchExit());
        // A selected ivBarrage means bullets are switched off: it hides the send button and the
        // danmaku view, and setBulletScreen and onResume read the same flag.
        binding.ivBarrage.setOnClickListener(v -> {
            boolean flag = !binding.ivBarrage.isSelected();
            binding.ivBarrage.setSelected(flag);
            // 设置输入弹幕控件的显示
            binding.tvSendBarrage.setVisibility(flag ? View.GONE : View.VISIBLE);
            // 设置弹幕视图的显示
            binding.danmakuView.setVisibility(flag ? View.GONE : View.VISIBLE);
        });
        binding.tvSendBarrage.setOnClickListener(v -> {
            // The dialog is built once and reused on later taps, so its listener keeps the phone
            // and vehicle_id values present when it was created.
            if (sendBarrageDialog == null) {
                sendBarrageDialog = new SendBarrageDialog(mContext, new SendBarrageDialog.SendBarrageListener() {
                    @Override
                    public void onSendMessage(String message) {
                        HashMap<String, String> map = Constants.getBaseMap();
                        HashMap<String, String> headerMap = new HashMap<>();
                        headerMap.put("phone", phone);
                        headerMap.put("vehicle_id", vehicle_id);
                        headerMap.put("message", message);
                        // headerMap becomes the request body while the base map is passed
                        // separately; the reply comes back to onSuccess or onError tagged
                        // SEND_WATCH_MESSAGE.
                        BaseApi baseApi = new BaseApi(OnlookersActivity.this, mContext, SEND_WATCH_MESSAGE, false,
                                RetrofitClient.getInstance().getApiService().sendWatchMessage(map, CreateRequestBodyUtil.createRequestBody(headerMap)));
                        baseApi.sendRequest();
                    }
                });
            }
            sendBarrageDialog.showFullScreen();
        });
        binding.danmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
            @Override
            public boolean onDanmakuClick(IDanmakus danmakus) {
                // Only the last bullet in the touched set is shown in the popup; an empty set
                // returns false so the click is left unhandled.
                BaseDanmaku danmaku = danmakus.last();
                if (danmaku != null) {
                    popinformer(danmaku.text.toString());
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDanmakuLongClick(IDanmakus danmakus) {
                return false;
            }

            @Override
            public boolean onViewClick(IDanmakuView view) {
                // Returning true reports taps on empty parts of the danmaku view as handled.
                return true;
            }
        });
    }

    @Override
    public void initData() {
        // 接收传递的参数
        Intent intent = getIntent();
        vehicle_id = intent.getStringExtra("vehicle_id");//车辆id
        map_id = intent.getStringExtra("map_id");//赛道id
        avatar = getIntent().getStringExtra("avatar");
        nickName = getIntent().getStringExtra("nickName");
        level = getIntent().getStringExtra("level");
        gbc = getIntent().getStringExtra("gbc");
        gbcName = getIntent().getStringExtra("gbcName");
        vehicle_voice_type = getIntent().getStringExtra("vehicle_voice_type");
        watcher_subscribe_ip = getIntent().getStringExtra("watcher_subscribe_ip");
        watcher_subscribe_port = getIntent().getStringExtra("watcher_subscribe_port");


        // parseInt throws on non-numeric text; for example "30" sets lookTime to 30, which becomes
        // the countdown length in setStartExperience.
        String look_time = getIntent().getStringExtra("look_time");
        if (!TextUtils.isEmpty(look_time)) {
            lookTime = Integer.parseInt(look_time);
        }
        sp = SPUtils.getInstance();
        phone = sp.getPhone();
        // flashid is set on MQTTUtils in initMQTT and also builds the trajectory and signal topic
        // strings.
        flashid = sp.getString("flashid", "");

        ImageUtil.getInstance().setCircleCropImage(avatar, binding.ivAvatar);
        binding.tvNickName.setText(nickName);
        // Levels "1" to "8" pick the matching badge; any other value, or an empty level, falls
        // back to the level 1 badge.
        if (!TextUtils.isEmpty(level)) {
            switch (level) {
                case "1":
                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, binding.ivUserGrade);
                    break;
                case "2":
                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_2, binding.ivUserGrade);
                    break;
                case "3":
                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_3, binding.ivUserGrade);
                    break;
                case "4":
                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_4, binding.ivUserGrade);
                    break;
                case "5":
                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_5, binding.ivUserGrade);
                    break;
                case "6":
                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_6, binding.ivUserGrade);
                    break;
                case "7":
                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_7, binding.ivUserGrade);
                    break;
                case "8":
                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_8, binding.ivUserGrade);
                    break;
                default:
                    ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, binding.ivUserGrade);
                    break;
            }
        } else {
            ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, binding.ivUserGrade);
        }

        // The team tag is shown only when gbcName is non-empty; gbc then picks the background
        // colour, and unknown colours fall back to the first background.
        if (!TextUtils.isEmpty(gbcName)) {
            binding.tvTeamTips.setVisibility(View.VISIBLE);
            binding.tvTeamTips.setText(gbcName);
            switch (gbc) {
                case "red":
                    binding.tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_1);
                    break;
                case "orange":
                    binding.tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_2);
                    break;
                case "green":
                    binding.tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_3);
                    break;
                case "blue":
                    binding.tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_4);
                    break;
                case "deep_blue":
                    binding.tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_5);
                    break;
                default:
                    binding.tvTeamTips.setBackgroundResource(R.mipmap.icon_team_tips_1);
                    break;
            }
        } else {
            binding.tvTeamTips.setVisibility(View.GONE);
        }

        // With an empty token MQTT and the event bus are skipped, so no heartbeats are sent and no
        // bullets arrive, yet video, audio and the countdown still start.
        if (!"".equals(sp.getToken())) {
            // 初始化MQTT
            initMQTT();
            initLiveEventBus();
        }
        // 初始化视频
        initVideo();
        // 初始化音频
        initAudio();
        // 开始观赛
        setStartExperience();
        // danmakuContext is kept in a field because setBulletScreen builds every new bullet with
        // it.
        danmakuContext = DanmakuContext.create();
        DanmakuTool.initDanmaku(mContext, danmakuContext, binding.danmakuView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        //  FIXME：开始视频
        if (videoHelper != null) {
            videoHelper.start();
        }
        //  FIXME：开始语音
        if (isVoice) {
            startVoice();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        // 如果 DrawHandler 准备就绪，并且已经暂停，则启动它.
        if (binding.danmakuView.isPrepared() && binding.danmakuView.isPaused()) {
            binding.danmakuView.resume();
        }
        // Without a token the bullet controls stay hidden; with one, the send button follows the
        // ivBarrage toggle.
        if ("".equals(sp.getToken())) {
            binding.ivBarrage.setVisibility(View.GONE);
            binding.tvSendBarrage.setVisibility(View.GONE);
        } else {
            binding.ivBarrage.setVisibility(View.VISIBLE);
            binding.tvSendBarrage.setVisibility(binding.ivBarrage.isSelected() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 同样，如果 DrawHandler 成功，则暂停它
        if (binding.danmakuView.isPrepared()) {
            binding.danmakuView.pause();
        }
    }

    @Override
    protected void onStop() {
        // Streams are stopped before the superclass handles onStop.
        myOnStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // myOnDestroy may already have run from watchExit; fields nulled by that first pass are
        // skipped here, while the two executor shutdowns are called again.
        myOnDestroy();
        super.onDestroy();
        // 释放倒计时
        if (null != countExperienceDown) {
            countExperienceDown.cancel();
            countExperienceDown = null;
        }
        binding.danmakuView.release();
    }

    private void myOnStop() {
        //  FIXME：停止视频
        if (videoHelper != null) {
            videoHelper.stop();
        }
        //  FIXME：停止语音
        if (isVoice) {
            stopVoice();
        }

    }

    private void myOnDestroy() {
        // 关闭线程池
        AppExecutors.getInstance().shutdownDriveWorkThread();
        AppExecutors.getInstance().shutdownDriveScheduledWork();
        // 主动取消订阅
        if (null != instanceMQTT) {
            instanceMQTT.unsubscribeCar();
            instanceMQTT = null;
        }
        //  FIXME：释放视频
        if (null != videoHelper) {
            videoHelper.close();
            videoHelper = null;
        }
        //  FIXME：释放音频
        if (audioGstHelper != null) {
            audioGstHelper.close();
            audioGstHelper = null;
        }
        if (null != audioPlayHelper) {
            audioPlayHelper.close();
            audioPlayHelper = null;
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key routes to watchExit and returns true so the default back handling does not
        // finish the activity; other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            watchExit();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onSuccess(Object result, int tag) {
        // Only the bullet reply is handled: code "1" succeeds silently, "-3" reports a ban, and
        // any other code reports a failed send.
        if (tag == SEND_WATCH_MESSAGE) {
            BaseInfo info = (BaseInfo) result;
            String code = info.getCode();
            if ("1".equals(code)) {

            } else if ("-3".equals(code)) {
                toast("您已被封禁");
            } else {
                toast("弹幕发送失败");
            }
        }
    }

    @Override
    public void onError(String error, String code, int tag) {
        // Every request error, whatever its tag, shows the error text as a toast.
        toast(error);
    }

    // 初始化MQTT
    private void initMQTT() {
        // MQTTUtils is initialised once per activity instance, and the flash id is set before the
        // first sendHeart(true); the countdown later sends sendHeart(false).
        if (instanceMQTT == null) {
            instanceMQTT = MQTTUtils.getInstance();
            instanceMQTT.init();
        }
        instanceMQTT.setCarFlashId(flashid);
        instanceMQTT.sendHeart(true);
    }

    //FIXME : 初始化视频
    private void initVideo() {
        // Without an endpoint videoHelper stays null, so onStart, myOnStop and myOnDestroy skip
        // video.
        if (TextUtils.isEmpty(watcher_subscribe_ip) || TextUtils.isEmpty(watcher_subscribe_port)) {
            toast("视频信息获取失败，请重新进入围观");
            return;
        }
        final String subscribe_ip = watcher_subscribe_ip;
        final String subscribe_port = watcher_subscribe_port;
        final String video_front_uuid = sp.getString("video_front_uuid", "");
        final String camera_front_encode_type = sp.getString("camera_front_encode_type", "");
        final String video_trans_protocol = sp.getString("video_trans_protocol", "");
        boolean video_codec_h265 = true;
        boolean video_trans_tcp = true;
        // An empty setting or "h265"/"H265" selects H.265; any other value, for example "h264",
        // turns it off. The transport below defaults to TCP in the same way.
        if (TextUtils.isEmpty(camera_front_encode_type) || camera_front_encode_type.equals("h265") || camera_front_encode_type.equals("H265")) {
            video_codec_h265 = true;
        } else {
            video_codec_h265 = false;
        }
        if (TextUtils.isEmpty(video_trans_protocol) || video_trans_protocol.equals("tcp") || video_trans_protocol.equals("TCP")) {
            video_trans_tcp = true;
        } else {
            video_trans_tcp = false;
        }
        int video_size = 10000;
        videoHelper = new GStreamerVideo();
        videoHelper.init(subscribe_ip, subscribe_port, video_front_uuid, video_codec_h265, video_trans_tcp, video_size, binding.surfaceVideo1.getHolder(), new GStreamerVideo.VideoListener() {
            @Override
            public void showLoading(boolean show) {
                // Showing cancels any pending hide and posts the spinner visible; hiding waits 500
                // ms, so a hide at 0 ms followed by a show at 200 ms leaves the spinner up without
                // flicker.
                if (show) {
                    binding.getRoot().removeCallbacks(hideLoadingVideo1);
                    binding.getRoot().post(() -> binding.ivLoadingVideo1.setVisibility(View.VISIBLE));
                } else {
                    binding.getRoot().postDelayed(hideLoadingVideo1, 500);
                }
            }

            @Override
            public void showNoSignal(boolean show) {
                // The change is posted to the root view so it runs on the UI thread, and
                // visibility is set only when it actually differs.
                binding.getRoot().post(() -> {
                    View viewTips = binding.tvNoSignal1;
                    if (show && viewTips.getVisibility() != View.VISIBLE) {
                        viewTips.setVisibility(View.VISIBLE);
                    } else if (!show && viewTips.getVisibility() != View.GONE) {
                        viewTips.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    // FIXME：初始化音频
    private void initAudio() {
        final String subscribe_ip = watcher_subscribe_ip;
        final String subscribe_port = watcher_subscribe_port;
        final String audio_uuid = sp.getString("uuid_audio_gst", "");
        // Only the exact value "gst" selects the GStreamer player; both players use the same
        // endpoint and the uuid stored in preferences.
        if (!TextUtils.isEmpty(vehicle_voice_type) && vehicle_voice_type.equals("gst")) {
            audioGstHelper = new GStreamerAudio();
            audioGstHelper.init(subscribe_ip, subscribe_port, audio_uuid);
        } else {
            audioPlayHelper = AudioPlayHelper.getInstance();
            audioPlayHelper.init(subscribe_ip, subscribe_port, audio_uuid);
        }
    }

    // FIXME：开始语音
    private void startVoice() {
        if (audioGstHelper != null) {
            audioGstHelper.start();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.start();
        }
    }

    // FIXME：停止语音
    private void stopVoice() {
        if (audioGstHelper != null) {
            audioGstHelper.stop();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.stop();
        }
    }

    // 初始化EventBus服务
    private void initLiveEventBus() {
        LiveEventBus.get("mqtt_info", String.class).observe(OnlookersActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String topicAndMess) {
                // Payloads arrive as topic + "_topic_message" + JSON, so "t_topic_message{...}"
                // splits into "t" and "{...}", and the second part is parsed into MQTTInfo.
                String[] split = topicAndMess.split("_topic_message");
                String topic = split[0];
                MQTTInfo mqttInfo = JSON.parseObject(split[1], MQTTInfo.class);
                final String defaultTopicTrajectory = "realfly/app/" + flashid + "/trajectory";
                final String defaultTopicSignal = "realfly/app/" + flashid + "/signal";
                // TODO : 公告信息
                final String defaultTopicCommon = "realfly/app/" + phone + "/common";
                // Only messages on the per-phone common topic are acted on; messages on any other
                // topic are dropped.
                if (topic.equals(defaultTopicCommon)) {
                    String cmd = mqttInfo.getCmd();
                    // An advice_notice becomes a bullet, and a control_notice with reason
                    // watcher_end_drive_end ends the session.
                    if (cmd.equals("advice_notice")) {
                        // 收到围观弹幕
                        setBulletScreen(mqttInfo);
                    }
                    if (cmd.equals("control_notice")) {
                        //赛车控制
                        if ("watcher_end_drive_end".equals(mqttInfo.getReason())) {
                            watchExit();
                        }
                    }
                }
            }
        });
    }

    private void setBulletScreen(MQTTInfo mqttInfo) {
        // 如果弹幕开关没有关闭
        if (!binding.ivBarrage.isSelected()) {
            String message_type = mqttInfo.getMessage_type();
            String message_sender = mqttInfo.getMessage_sender();
            String message_content = mqttInfo.getMessage_content();
            if ("user".equals(message_type)) {
                DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender + "：" + message_content, 0);
            } else if ("watcher".equals(message_type)) {
                DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender + "：" + message_content, 0);
            }
        }
    }

    // 开始观赛
    private void setStartExperience() {
        // Each tick shows the remaining seconds and increments mqtttime, so heartbeats go out on
        // ticks 20, 40, 60 and so on; when the countdown finishes, watchExit is called.
        countExperienceDown = new CountDown(lookTime, 1, new CountDown.CountDownCallback() {

            @Override
            public void ongoingCallback(long second) {
                binding.tvTime.setText(second + "s");
                mqtttime++;
                if ((mqtttime % 20) == 0) {
                    //定时发送心跳
                    if (null != instanceMQTT) {
                        instanceMQTT.sendHeart(false);
                    }
                }
            }

            @Override
            public void onFinish() {
                watchExit();
            }
        });
        countExperienceDown.start();
    }

    private void watchExit() {
        // While DateUtil.isLastDrivestart() returns true the request is ignored and isExiting
        // stays false, so a later call can still exit.
        if (DateUtil.isLastDrivestart()) {

        } else if (!isExiting) {
            // Setting the flag first means repeated taps, the countdown's end or an MQTT notice
            // cannot run the teardown twice.
            isExiting = true;
            binding.llLoadingExit.setVisibility(View.VISIBLE);
            // 取消观赛
            myOnStop();
            myOnDestroy();
            binding.getRoot().postDelayed(() -> {
                Intent intent = new Intent(mContext, OnlookersCompleteActivity.class);
                startActivity(intent);
                finish();
            }, 800);
            // The server is notified only with a token, using a blocking call on a worker thread;
            // a failure is only logged and does not stop the exit.
            if (!"".equals(sp.getToken())) {
                AppExecutors.getInstance().workThread().execute(() -> {
                    try {
                        HashMap<String, String> map = Constants.getBaseMap();
                        map.put("phone", phone);
                        RetrofitClient.getInstance().getApiService().watchExit(map).execute();
                    } catch (Exception e) {
                        LogUtil.d("HTTP", "结束围观请求失败，" + e.getMessage());
                    }
                });
            }

        }
    }

    public void popinformer(String message) {
        // Each tap creates a new popup anchored at the bottom centre of the danmaku view.
        informerPopupwindow = new InformerPopupwindow(mContext, message);
        informerPopupwindow.showAtLocation(binding.danmakuView, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void initImmersionBar() {

    }

}
