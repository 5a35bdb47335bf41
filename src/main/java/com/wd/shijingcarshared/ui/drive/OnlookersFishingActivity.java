/*
 * Runs a live viewing screen for a vehicle. It plays one or two video streams and one audio
 * stream, shows chat messages scrolling over the video, and counts down a viewing period. initData
 * reads intent extras and stored preferences. For users with a token it also starts MQTT
 * heartbeats and a message listener. It then builds the players from the watcher subscribe ip and
 * port and starts the countdown. Lifecycle callbacks start and stop the players. watchExit tears
 * everything down once, closes the screen after 800 ms and, for users with a token, notifies the
 * server in the background.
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
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.danmaku.DanmakuTool;
import com.wd.shijingcarshared.databinding.ActivityOnlookersFishingBinding;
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
import com.wd.shijingcarshared.widget.ToastFormat;

import java.util.HashMap;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

import org.freedesktop.gstreamer.GStreamerAudio;
import org.freedesktop.gstreamer.GStreamerVideo;

/**
 * 边钓边看
 */
public class OnlookersFishingActivity extends BaseActivity implements HttpOnNextListener<Object> {
    /**
     * Request tag passed to BaseApi for the send-message call. onSuccess matches on it to route
     * the reply.
     */
    private static final int SEND_WATCH_MESSAGE = 12;

    public ActivityOnlookersFishingBinding binding;
    /**
     * Kept as one field so the video listener can cancel a pending hide with removeCallbacks,
     * which only matches this same Runnable instance.
     */
    private final Runnable hideLoadingVideo1 = () -> binding.ivLoadingVideo1.setVisibility(View.GONE);

    String vehicle_id;
    private String map_id;
    private String nickName;
    private String avatar;
    private String level;
    private String gbc;
    private String gbcName;
    /**
     * Viewing length parsed from the look_time extra and passed as the first CountDown argument.
     * It stays 0 when the extra is missing or empty.
     */
    private int lookTime = 0;
    /**
     * Read by onStart and myOnStop to decide whether audio starts and stops together with the
     * video players.
     */
    private boolean isVoice = true;     // 是否播放声音

    String phone;
    private String flashid;
    private MQTTUtils instanceMQTT;
    private SendBarrageDialog sendBarrageDialog;
    private DanmakuContext danmakuContext;
    private InformerPopupwindow informerPopupwindow;
    // 是否已开始退出围观
    private boolean isExiting = false;
    private String image_video_background;
    private SPUtils sp;

    /**
     * The three strings below start as empty text but are replaced in initData by getStringExtra,
     * which gives null for a missing extra. That is why later checks use TextUtils.isEmpty, which
     * accepts both null and empty.
     */
    private String vehicle_voice_type = "";
    private String watcher_subscribe_ip = "";
    private String watcher_subscribe_port = "";

    /**
     * videoHelper draws on surfaceVideo1 and reports loading and no-signal state. videoHelper2
     * draws on surfaceVideo2 and exists only when App holds a back-camera entry. All four players
     * are set to null in myOnDestroy so later lifecycle calls skip them.
     */
    private GStreamerVideo videoHelper;
    private GStreamerAudio audioGstHelper;
    private AudioPlayHelper audioPlayHelper;
    private GStreamerVideo videoHelper2;

    private CountDown countExperienceDown;
    /**
     * Counts countdown ticks so that a heartbeat goes out on every 20th tick.
     */
    int mqtttime = 0;
    private ToastFormat format;

    @Override
    public View initContentView() {
        binding = ActivityOnlookersFishingBinding.inflate(LayoutInflater.from(this));

        return binding.getRoot();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(mContext).reset().init();
    }

    @Override
    public void initListener() {
        // Loading animations for the main video area and the exit overlay.
        Glide.with(this).load(R.drawable.icon_loading).into(binding.ivLoadingVideo1);
        Glide.with(this).load(R.drawable.icon_loading).into(binding.ivLoadingExit);

        // The back arrow and the close text both go through watchExit, so every exit uses the same
        // guarded teardown.
        binding.ivBack.setOnClickListener(v -> {
            watchExit();
        });

        // 退出体验
        binding.tvClose.setOnClickListener(v -> {
            watchExit();
        });

        // 开关发送弹幕
        binding.ivDanmu.setOnClickListener(v -> {
            // The on/off state lives in the button's selected flag. setBulletScreen checks the
            // same flag, so while it is off, incoming messages are dropped rather than just
            // hidden.
            boolean isSelected = !binding.ivDanmu.isSelected();
            binding.ivDanmu.setSelected(isSelected);
            binding.ivDanmu.setImageResource(isSelected ? R.mipmap.icon_fishing_bg_danmu1_2 : R.mipmap.icon_fishing_bg_danmu1);
            binding.llSendBarrage.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            binding.danmakuView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        });

        // 发送弹幕
        binding.tvSendBarrage.setOnClickListener(v -> {
            // The dialog is built on the first tap and reused after that. Its listener posts the
            // typed text with phone and vehicle_id, and the reply comes back to onSuccess under
            // SEND_WATCH_MESSAGE.
            if (sendBarrageDialog == null) {
                sendBarrageDialog = new SendBarrageDialog(mContext, new SendBarrageDialog.SendBarrageListener() {
                    @Override
                    public void onSendMessage(String message) {
                        HashMap<String, String> map = Constants.getBaseMap();
                        HashMap<String, String> param = new HashMap<>();
                        param.put("phone", phone);
                        param.put("vehicle_id", vehicle_id);
                        param.put("message", message);

                        new BaseApi(OnlookersFishingActivity.this, mContext, SEND_WATCH_MESSAGE, false,
                                RetrofitClient.getInstance().getApiService().sendWatchMessage(map, CreateRequestBodyUtil.createRequestBody(param))).sendRequest();
                    }
                });
            }
            sendBarrageDialog.show();
        });

        binding.danmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
            @Override
            public boolean onDanmakuClick(IDanmakus danmakus) {
                // Only the last item in the clicked set is opened in a popup. Returning true
                // consumes the click, while an empty set returns false.
                BaseDanmaku baseDanmaku = danmakus.last();
                if (null != baseDanmaku) {
                    String content = baseDanmaku.text.toString();
                    popinformer(content);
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
                // Returning true consumes taps on empty areas of the message layer.
                return true;
            }
        });

        // 主副画面切换
        binding.ivHuamian.setOnClickListener(v -> {
            // Taps that DateUtil.isFastClick5 reports as too quick are ignored, so the two players
            // are not reassigned while a switch is still starting.
            if (DateUtil.isFastClick5()) return;
            boolean selected = !binding.ivHuamian.isSelected();
            binding.ivHuamian.setSelected(selected);
            binding.ivHuamian.setImageResource(selected ? R.mipmap.icon_fishing_bg_qiehuan1_2 : R.mipmap.icon_fishing_bg_qiehuan1);

            // Swapping needs a back-camera entry and always uses the first one's uuid. Both
            // players keep the same ip, port and transport, and only the uuid and codec flag
            // change.
            if (App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0) {
                String videoIp = watcher_subscribe_ip;
                String videoPort = watcher_subscribe_port;
                String frontUuid = sp.getString("video_front_uuid", "");
                String front_video_type = sp.getString("camera_front_encode_type", "");
                String trans_protocol = sp.getString("video_trans_protocol", "");
                // True for an empty value or exactly "h265" or "H265". For example "h264" gives
                // false, and so does "HEVC".
                boolean frontH265 = TextUtils.isEmpty(front_video_type) || front_video_type.equals("h265") || front_video_type.equals("H265");
                // True for an empty value or exactly "tcp" or "TCP". For example "udp" gives false
                // and selects the non-TCP path.
                boolean TCP = TextUtils.isEmpty(trans_protocol) || trans_protocol.equals("tcp") || trans_protocol.equals("TCP");
                String uuid = App.getVideo_back_set().get(0).getUuid();
                String back_video_type = sp.getString("camera_back_encode_type", "");
                boolean h265 = TextUtils.isEmpty(back_video_type) || back_video_type.equals("h265") || back_video_type.equals("H265");
                // Shows the main spinner for 2000 ms to cover the source change.
                showLoading(2000);
                // Selected means swapped: the main view shows the back camera and the small view
                // shows the front. Unselected restores the front camera to the main view.
                if (selected) {
                    // 副画面变成前置
                    if (videoHelper2 != null) videoHelper2.changeSource(videoIp, videoPort, frontUuid, frontH265, TCP);
                    // 主画面变成背置
                    if (videoHelper != null) videoHelper.changeSource(videoIp, videoPort, uuid, h265, TCP);
                } else {
                    // 副画面变成背置
                    if (videoHelper2 != null) videoHelper2.changeSource(videoIp, videoPort, uuid, h265, TCP);
                    // 主画面变成前置
                    if (videoHelper != null) videoHelper.changeSource(videoIp, videoPort, frontUuid, frontH265, TCP);
                }
            }
        });
    }

    /**
     * Shows the main spinner and hides it after the given number of milliseconds, whatever the
     * stream state. It posts its own Runnable, so the listener's removeCallbacks on
     * hideLoadingVideo1 does not cancel it.
     */
    protected void showLoading(int delayed) {
        binding.ivLoadingVideo1.setVisibility(View.VISIBLE);
        AppExecutors.getInstance().mainThread().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.ivLoadingVideo1.setVisibility(View.GONE);
            }
        }, delayed);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // All session details come from the launching intent. Any extra that is missing reads as
        // null.
        vehicle_id = intent.getStringExtra("vehicle_id");
        map_id = intent.getStringExtra("map_id");
        avatar = getIntent().getStringExtra("avatar");
        nickName = getIntent().getStringExtra("nickName");
        level = getIntent().getStringExtra("level");
        gbc = getIntent().getStringExtra("gbc");
        gbcName = getIntent().getStringExtra("gbcName");
        vehicle_voice_type = getIntent().getStringExtra("vehicle_voice_type");
        watcher_subscribe_ip = getIntent().getStringExtra("watcher_subscribe_ip");
        watcher_subscribe_port = getIntent().getStringExtra("watcher_subscribe_port");
        String look_time = getIntent().getStringExtra("look_time");
        if (!TextUtils.isEmpty(look_time)) {
            // Text that is not a number would throw NumberFormatException here. An empty or
            // missing value keeps the 0 default.
            lookTime = Integer.parseInt(look_time);
        }

        sp = SPUtils.getInstance();
        phone = sp.getPhone();
        // flashid is handed to MQTT as the car id and is also used to build the topic strings in
        // the message listener.
        flashid = sp.getString("flashid", "");

        image_video_background = SPUtils.getInstance().getString("fish_image_video_background", "");
        if (!TextUtils.isEmpty(image_video_background))
            ImageUtil.getInstance().setImage(image_video_background, binding.ivBackImage);

        // An empty token marks a guest. Guests get no MQTT connection or message listener here,
        // and onResume hides the message button for them.
        if (!"".equals(sp.getToken())) {
            // 初始化mqtt
            initMQTT();
            // 初始化LiveEventBus
            initLiveEventBus();
        }
        // 播放视频
        initVideo();

        // 获取声音
        initAudio();
        // 设置开始体验
        setStartExperience();

        // The same context is later passed to DanmakuTool.addDanmaku for every incoming message.
        danmakuContext = DanmakuContext.create();
        DanmakuTool.initDanmaku(mContext, danmakuContext, binding.danmakuView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After watchExit has run myOnDestroy the players are null, so these checks skip them.
        if (videoHelper != null) videoHelper.start();
        if (videoHelper2 != null) videoHelper2.start();
        if (isVoice) startVoice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The message layer is resumed only if it was prepared and then paused by onPause.
        if (binding.danmakuView.isPrepared() && binding.danmakuView.isPaused()) {
            binding.danmakuView.resume();
        }

        // 游客不显示弹幕
        if ("".equals(sp.getToken())) {
            binding.ivDanmu.setVisibility(View.GONE);
        } else {
            binding.ivDanmu.setVisibility(View.VISIBLE);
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
        // Players are stopped before the superclass handles onStop.
        myOnStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // This can run a second time after watchExit. The player and MQTT fields are already null
        // then, so only the executor shutdown calls repeat.
        myOnDestroy();
        super.onDestroy();
        if (countExperienceDown != null) {
            countExperienceDown.cancel();
            countExperienceDown = null;
        }
        // Releases the message layer after the countdown is cancelled.
        binding.danmakuView.release();
    }

    // 停止播放
    private void myOnStop() {
        if (videoHelper != null) videoHelper.stop();
        if (videoHelper2 != null) videoHelper2.stop();
        if (isVoice) stopVoice();
    }

    // 释放资源
    private void myOnDestroy() {
        AppExecutors.getInstance().shutdownDriveWorkThread();
        AppExecutors.getInstance().shutdownDriveScheduledWork();
        if (instanceMQTT != null) {
            // Unsubscribing and clearing the field also stops the countdown heartbeats, because
            // they check instanceMQTT for null.
            instanceMQTT.unsubscribeCar();
            instanceMQTT = null;
        }
        if (videoHelper != null) {
            videoHelper.close();
            videoHelper = null;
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
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled on key up and routed to watchExit, returning true to consume it. Every
        // other key returns false without calling the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            watchExit();
            return true;
        }
        return false;
    }

    @Override
    public void onSuccess(Object bean, int tag) {
        switch (tag) {
            case SEND_WATCH_MESSAGE:
                BaseInfo baseInfo = (BaseInfo) bean;
                // Code "1" means success and shows nothing. "-3" reports a ban, and any other code
                // shows a generic failure toast.
                if (!"1".equals(baseInfo.getCode())) {
                    if ("-3".equals(baseInfo.getCode())) {
                        toast("您已被封禁");
                    } else {
                        toast("弹幕发送失败");
                    }
                }
                break;
        }
    }

    @Override
    public void onError(String errMsg, String errCode, int tag) {
        // Any request error shows the message text the network layer supplies.
        toast(errMsg);
    }

    @Override
    public void toast(String msg) {
        CommonUtil.toast(msg);
    }

    /**
     * 初始化mqtt
     */
    private void initMQTT() {
        // The MQTT singleton is initialised once per activity instance. The car id and the first
        // heartbeat, sent with true, are applied on every call.
        if (instanceMQTT == null) {
            instanceMQTT = MQTTUtils.getInstance();
            instanceMQTT.init();
        }
        instanceMQTT.setCarFlashId(flashid);
        instanceMQTT.sendHeart(true);
    }

    private void initVideo() {
        // Video starts only when the intent carried both subscribe ip and port. The stream address
        // is the watcher subscribe ip and port from the intent.
        if (!TextUtils.isEmpty(watcher_subscribe_ip) && !TextUtils.isEmpty(watcher_subscribe_port)) {
            String video_ip = watcher_subscribe_ip;
            String video_port = watcher_subscribe_port;
            String frontUuid = sp.getString("video_front_uuid", "");
            String front_video_type = sp.getString("camera_front_encode_type", "");
            String trans_protocol = sp.getString("video_trans_protocol", "");
            boolean frontH265 = TextUtils.isEmpty(front_video_type) || front_video_type.equals("h265") || front_video_type.equals("H265");
            boolean TCP = TextUtils.isEmpty(trans_protocol) || trans_protocol.equals("tcp") || trans_protocol.equals("TCP");

            // 视频1
            videoHelper = new GStreamerVideo();
            // The listener callbacks go through the root view's post methods, so visibility
            // changes run on the main thread.
            videoHelper.init(video_ip, video_port, frontUuid,
                    frontH265, TCP, 10000, binding.surfaceVideo1.getHolder(), new GStreamerVideo.VideoListener() {
                        @Override
                        public void showLoading(boolean isShow) {
                            if (isShow) {
                                binding.getRoot().removeCallbacks(hideLoadingVideo1);
                                binding.getRoot().post(() -> {
                                    binding.ivLoadingVideo1.setVisibility(View.VISIBLE);
                                });
                            } else {
                                // The hide is delayed by 500 ms. A show that arrives within that
                                // window removes the pending hide, so the spinner does not
                                // flicker.
                                binding.getRoot().postDelayed(hideLoadingVideo1, 500);
                            }
                        }

                        @Override
                        public void showNoSignal(boolean isShow) {
                            binding.getRoot().post(() -> {
                                View tvNoSignal = binding.tvNoSignal1;
                                // Visibility is set only when it differs from the requested state.
                                if (isShow && tvNoSignal.getVisibility() != View.VISIBLE)
                                    tvNoSignal.setVisibility(View.VISIBLE);
                                else if (!isShow && tvNoSignal.getVisibility() != View.GONE)
                                    tvNoSignal.setVisibility(View.GONE);
                            });
                        }
                    });
            if (App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0) {
                String uuid = App.getVideo_back_set().get(0).getUuid();
                String back_video_type = sp.getString("camera_back_encode_type", "");
                boolean h265 = TextUtils.isEmpty(back_video_type) || back_video_type.equals("h265") || back_video_type.equals("H265");
                // 视频2
                videoHelper2 = new GStreamerVideo();
                // This player is given a null listener, so the second view has no loading or
                // no-signal display.
                videoHelper2.init(video_ip, video_port,
                        uuid, h265, TCP, 10001, binding.surfaceVideo2.getHolder(), null);
            }
        } else {
            // Without an ip or a port neither player is created, and the lifecycle null checks
            // then skip video entirely.
            toast("视频信息获取失败，请重新进入围观");
        }
    }

    private void initAudio() {
        // Audio uses the same subscribe ip and port as the video.
        String audio_ip = watcher_subscribe_ip;
        String audio_port = watcher_subscribe_port;
        String uuid_audio_gst = sp.getString("uuid_audio_gst", "");

        // Only "gst" selects GStreamerAudio. Any other value, including null or empty, uses the
        // AudioPlayHelper singleton. Exactly one of the two fields is set, so startVoice and
        // stopVoice act on just that one.
        if (!TextUtils.isEmpty(vehicle_voice_type) && vehicle_voice_type.equals("gst")) {
            audioGstHelper = new GStreamerAudio();
            audioGstHelper.init(audio_ip, audio_port, uuid_audio_gst);
        } else {
            audioPlayHelper = AudioPlayHelper.getInstance();
            audioPlayHelper.init(audio_ip, audio_port, uuid_audio_gst);
        }
    }

    // 开始播音
    private void startVoice() {
        if (audioGstHelper != null) audioGstHelper.start();
        if (audioPlayHelper != null) audioPlayHelper.start();
    }

    // 停止播音
    private void stopVoice() {
        if (audioGstHelper != null) audioGstHelper.stop();
        if (audioPlayHelper != null) audioPlayHelper.stop();
    }

    /**
     * 初始化LiveEventBus
     */
    private void initLiveEventBus() {
        // 监听订阅通道消息
        LiveEventBus
                .get("mqtt_info", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // The bus payload is the topic followed by "_topic_message" and a JSON
                        // body. For example "realfly/app/<phone>/common_topic_message{...}" splits
                        // into the topic and the JSON.
                        String[] split = s.split("_topic_message");
                        String topic = split[0];
                        MQTTInfo mqttInfo = JSON.parseObject(split[1], MQTTInfo.class);

                        String strJson = "realfly/app/" + flashid + "/trajectory";
                        String strSignal = "realfly/app/" + flashid + "/signal";
                        // Only the common topic built from this user's phone is compared, so the
                        // trajectory and signal strings play no part in the decision.
                        String strYh = "realfly/app/" + phone + "/common";
                        if (topic.equals(strYh)) {
                            String cmd = mqttInfo.getCmd();
                            if (cmd.equals("advice_notice")) {
                                setBulletScreen(mqttInfo);
                            }
                            // A control notice ends viewing only when its reason is
                            // "watcher_end_drive_end". Other control reasons are ignored.
                            if (cmd.equals("control_notice") && "watcher_end_drive_end".equals(mqttInfo.getReason())) {
                                watchExit();
                            }
                        }
                    }
                });
    }

    /**
     * 弹幕处理
     *
     * @param mqttInfo
     */
    private void setBulletScreen(MQTTInfo mqttInfo) {
        // Nothing is shown while the message toggle is off.
        if (binding.ivDanmu.isSelected()) {
            String message_type = mqttInfo.getMessage_type();
            String message_sender = mqttInfo.getMessage_sender();
            String message_content = mqttInfo.getMessage_content();
            // "user" and "watcher" messages are both rendered as sender, a full-width colon, then
            // content. Any other message_type is dropped.
            if ("user".equals(message_type)) {
                DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender + "：" + message_content, 0);
            } else if ("watcher".equals(message_type)) {
                DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender + "：" + message_content, 0);
            }
        }
    }

    /**
     * 设置开始体验
     */
    private void setStartExperience() {
        // CountDown receives lookTime and a step of 1. The remaining value from each tick is shown
        // with an "s" suffix, and reaching the end triggers watchExit.
        countExperienceDown = new CountDown(lookTime, 1L, new CountDown.CountDownCallback() {
            @Override
            public void ongoingCallback(long millisUntilFinished) {
                // 設置倒計時
                binding.tvTime.setText(millisUntilFinished + "s");
                // On ticks 20, 40, 60 and so on, a heartbeat with false is sent while MQTT is
                // still set.
                mqtttime++;
                if (mqtttime % 20 == 0) {
                    if (instanceMQTT != null) {
                        // 发送心跳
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

    /**
     * 退出围观
     */
    private void watchExit() {
        // The exit runs only when DateUtil.isLastDrivestart returns false and no exit has started
        // yet. For example, a countdown finish that arrives after the back key has already started
        // an exit does nothing.
        if (!DateUtil.isLastDrivestart() && !isExiting) {
            isExiting = true;
            binding.llLoadingExit.setVisibility(View.VISIBLE);
            // 停止拉流、关闭mqtt、关闭页面
            myOnStop();
            myOnDestroy();
            // The 800 ms delay keeps the exit spinner visible before the activity finishes.
            binding.getRoot().postDelayed(() -> {
                finish();
            }, 800);

            // 通知服务端结束围观
            if (!"".equals(sp.getToken())) {
                // The server is notified on a work thread with a blocking execute call. A failure
                // is only logged and does not stop the screen from closing. Guests skip this step.
                AppExecutors.getInstance().workThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            HashMap<String, String> map = Constants.getBaseMap();
                            map.put("phone", phone);
                            RetrofitClient.getInstance().getApiService().watchExit(map).execute();
                        } catch (Exception e) {
                            LogUtil.d("HTTP", "结束围观请求失败，" + e.getMessage());
                        }
                    }
                });
            }
        }
    }

    //显示弹出窗口显示弹幕
    public void popinformer(String content) {
        // A new popup is created on every click and shows the full message text at the bottom
        // centre of the message layer.
        informerPopupwindow = new InformerPopupwindow(mContext, content);
        informerPopupwindow.showAtLocation(binding.danmakuView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
