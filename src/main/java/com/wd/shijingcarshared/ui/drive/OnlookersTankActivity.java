/*
 * Runs a spectator screen for a live tank battle: it plays one vehicle's front camera video and
 * audio, counts down the allowed watch time, and shows a live ranking and a short feed of battle
 * events. Signed-in users can also send and receive bullet comments. Battle events arrive as
 * WebSocket text on the "socket_info" event bus channel, and bullet comments and end notices
 * arrive on the "mqtt_info" channel; both observers are tied to this activity's lifecycle. Media
 * and the WebSocket start in onStart, stop in myOnStop and are released in myOnDestroy, which
 * nulls each handle so a second release skips it. The back key, both close buttons, the
 * countdown's end, the server's end notice and the connection-failure dialog all lead to
 * watchExit, which tears down once and opens the completion screen.
 */
package com.wd.shijingcarshared.ui.drive;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.SocketInfo;
import com.wd.shijingcarshared.danmaku.DanmakuTool;
import com.wd.shijingcarshared.databinding.ActivityOnlookersTankBinding;
import com.wd.shijingcarshared.dialog.SendBarrageDialog;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.media.mqtt.MQTTUtils;
import com.wd.shijingcarshared.media.play.AudioPlayHelper;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.WebSocketUtils;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.CountDown;
import com.wd.shijingcarshared.widget.InformerPopupwindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

import org.freedesktop.gstreamer.GStreamerAudio;
import org.freedesktop.gstreamer.GStreamerVideo;

/**
 * @类描述：坦克大战
 */
public class OnlookersTankActivity extends BaseActivity implements HttpOnNextListener<Object> {
    public ActivityOnlookersTankBinding binding;
    /**
     * Kept as a field so showLoading can cancel this exact pending Runnable with removeCallbacks
     * before showing the spinner again.
     */
    private final Runnable hideLoadingVideo1 = () -> binding.ivLoadingVideo1.setVisibility(View.GONE);
    /**
     * Allowed watch time in seconds, read from the "look_time" extra; it stays 0 when the extra is
     * missing or empty.
     */
    private int lookTime = 0;
    private String map_id, avatar, nickName;
    private String level, gbc, gbcName;
    private SPUtils sp;
    private SendBarrageDialog sendBarrageDialog;
    private MQTTUtils instanceMQTT;
    private GStreamerVideo videoHelper;
    private GStreamerAudio audioGstHelper;
    private AudioPlayHelper audioPlayHelper;
    private String flashid;
    private DanmakuContext danmakuContext;
    //控制语音播放,默认开语音播放
    private boolean isVoice = true;
    /**
     * Drives both the on-screen remaining time and the periodic MQTT heartbeat; it is cancelled
     * and nulled in onDestroy.
     */
    private CountDown countExperienceDown;//体验服
    private InformerPopupwindow informerPopupwindow;
    // 是否已开始退出围观
    private boolean isExiting = false;
    private String vehicle_voice_type = "";
    private String watcher_subscribe_ip = "";
    private String watcher_subscribe_port = "";
    /**
     * Built lazily on the first authentication failure and reused for any later failure.
     */
    DialogUtil websocketFialDialogUtils;

    @Override
    public View initContentView() {
        // The binding must exist before initListener and initData, because both read its views.
        binding = ActivityOnlookersTankBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initImmersionBar() {
    }

    @Override
    public void initListener() {
        // Both loading images use the same animated drawable, one over the video surface and one
        // in the exit overlay.
        Glide.with(this).load(R.drawable.icon_loading).into(binding.ivLoadingVideo1);
        Glide.with(this).load(R.drawable.icon_loading).into(binding.ivLoadingExit);
        binding.ivBack.setOnClickListener(view -> watchExit());
        binding.tvClose.setOnClickListener(view -> watchExit());
        // A selected barrage icon means bullet comments are switched off, so selecting it hides
        // both the send button and the danmaku view; setBulletScreen also checks this state before
        // adding comments.
        binding.ivBarrage.setOnClickListener(view -> {//启用禁用弹幕
            boolean ivBarrageSelected = !binding.ivBarrage.isSelected();
            binding.ivBarrage.setSelected(ivBarrageSelected);
            binding.tvSendBarrage.setVisibility(ivBarrageSelected ? View.GONE : View.VISIBLE);
            binding.danmakuView.setVisibility(ivBarrageSelected ? View.GONE : View.VISIBLE);
        });
        binding.tvSendBarrage.setOnClickListener(view -> {//发表弹幕
            // The dialog is created on the first tap and reused afterwards, so its listener always
            // sends with the current phone and vehicle_id fields.
            if (sendBarrageDialog == null) {
                sendBarrageDialog = new SendBarrageDialog(mContext, new SendBarrageDialog.SendBarrageListener() {
                    @Override
                    public void onSendMessage(String message) {
                        HashMap<String, String> baseMap = Constants.getBaseMap();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("phone", phone);
                        map.put("vehicle_id", vehicle_id);
                        map.put("message", message);
                        // The request is tagged SEND_WATCH_MESSAGE so onSuccess can recognize the
                        // reply; errors go to onError, which shows the message as a toast.
                        BaseApi sendWatchMessage = new BaseApi(OnlookersTankActivity.this, mContext, SEND_WATCH_MESSAGE,
                                false, RetrofitClient.getInstance().getApiService().sendWatchMessage(baseMap, CreateRequestBodyUtil.createRequestBody(map)));
                        sendWatchMessage.sendRequest();
                    }
                });
            }
            sendBarrageDialog.showFullScreen();
        });

        binding.danmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
            @Override
            public boolean onDanmakuClick(IDanmakus danmakus) {
                // Only the last danmaku under the tap is used, and its whole text (sender name,
                // full-width colon, content) becomes the popup's nickname argument.
                BaseDanmaku baseDanmaku = danmakus.last();
                if (baseDanmaku != null) {
                    popinformer(baseDanmaku.text.toString());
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
                // Returning true consumes taps on empty parts of the danmaku view.
                return true;
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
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
            // Integer.parseInt throws if the extra is not a plain integer string, which would
            // abort initData.
            lookTime = Integer.parseInt(look_time);//单位秒
        }

        sp = SPUtils.getInstance();
        phone = sp.getPhone();
        flashid = sp.getString("flashid", "");
        // With no login token, MQTT is not set up and no "mqtt_info" observer is registered, so no
        // bullet comments or end notices reach this screen.
        if (!"".equals(sp.getToken())) {
            initMQTT();//MQTT设置
            initLiveEventBus();//收到获取其他车的信息
        }
        //排行榜
        adapter = AdapterUtil.getTankNowRankListAdapter();
        binding.rvRanklist.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRanklist.setAdapter(adapter);

        //攻击信息
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        adapter2 = AdapterUtil.getFightDateListAdapter();
        binding.recycleFightDate.setLayoutManager(manager);
        binding.recycleFightDate.setAdapter(adapter2);

        // Video, audio and the countdown start here, after the intent extras and preferences they
        // read have been loaded.
        initVideo();//视频初始化
        initAudio();//音频初始设置
        setStartExperience();//开始体验服

        danmakuContext = DanmakuContext.create();
        DanmakuTool.initDanmaku(mContext, danmakuContext, binding.danmakuView);

        initSocketEventBus();

        // The WebSocket is created 1000 ms later on the main thread; until then instanceWebSocket
        // is null, so onStart's connect call is skipped.
        AppExecutors.getInstance().mainThread().postDelayed(() -> {
            initWebSocket();
        }, 1000);

    }

    private void initSocketEventBus() {
        LiveEventBus.get("socket_info", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                if (message != null) {
                    // Incoming text may have a prefix before the JSON, so parsing starts at the
                    // first '{'; for example, "abc{\"cmd\":\"rank_data\"}" is parsed as
                    // {"cmd":"rank_data"}. A message with no '{' is ignored.
                    int jsonStart = message.indexOf("{");
                    LogUtil.e("{的位置" + jsonStart);
                    if (jsonStart >= 0) {
                        String msg = message.substring(jsonStart);
                        SocketInfo info = JSON.parseObject(msg, SocketInfo.class);
                        LogUtil.e("具体" + msg);
                        String cmd = info.getCmd();
                        if ("authenticate".equals(cmd)) {//cmd：连接返回
                            String result = info.getResult();
                            if ("failed".equals(result)) {
                                // The client is disconnected, destroyed and nulled so a later
                                // onStart does not reconnect it; the dialog then offers only the
                                // exit path.
                                if (instanceWebSocket != null) {
                                    instanceWebSocket.disconnect();
                                    instanceWebSocket.destory();
                                    instanceWebSocket = null;
                                }
                                TankWebSocketFailTips();
                            } else {
                                LogUtil.e("连接成功:" + result);
                            }
                        } else if ("fight_data".equals(cmd)) {//攻击信息
                            String killedHealthPoint = info.getKilled_health_point();
                            String content;
                            // A non-numeric health value always gives the "hit" text. A numeric
                            // one picks the text by value: "0" or "-5" produce the destroyed-tank
                            // text, and "35" produces the hit text with the damage.
                            if (!StringUtil.isNumeric(killedHealthPoint)) {
                                content = info.getKiller() + " 击中了 " + info.getKilled() + " 造成伤害" + info.getDamage_value();
                            } else {
                                int killedHp = Integer.parseInt(killedHealthPoint);
                                if (killedHp <= 0) {
                                    content = info.getKiller() + " 的坦克击毁了" + info.getKilled() + " 的坦克";
                                } else {
                                    content = info.getKiller() + " 击中了 " + info.getKilled() + " 造成伤害" + info.getDamage_value();
                                }
                            }
                            showInfo(content);
                        } else if ("driver_join".equals(cmd)) {//司机加入
                            String content = info.getDriver_nickname() + " 驾驶 " + info.getVehicle_name() + " 加入了战场";
                            showInfo(content);
                        } else if ("driver_leave".equals(cmd)) {//司机离开
                            String content = info.getDriver_nickname() + " 驾驶 " + info.getVehicle_name() + " 离开了战场";
                            showInfo(content);
                        } else if ("rank_data".equals(cmd)) {//更新排行
                            List<SocketInfo.DataDto> data = info.getData();
                            // An empty or missing ranking list leaves the previously shown ranking
                            // in place instead of clearing it.
                            if (data != null && data.size() > 0 && adapter != null) {
                                adapter.setNewData(data);
                            }
                        }
                    }
                }
            }
        });
    }

    private void showInfo(String content) {
        // The feed holds at most three lines: with three entries the oldest (index 0) is removed,
        // leaving two, and the new line makes three again.
        if (adapter2.getData().size() >= 3) {
            adapter2.remove(0);
        }
        if (adapter2 != null) {
            adapter2.addData(content);
        }
    }

    /**
     * websocket的初始化
     *
     */
    private void initWebSocket() {
        // A client already created is kept, so a second call does not open another connection.
        if (instanceWebSocket == null) {
            instanceWebSocket = WebSocketUtils.getInstance();
            instanceWebSocket.getClient(true, map_id);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart restarts the media that myOnStop stopped. After watchExit has released and
        // nulled the helpers, these null checks make onStart do nothing.
        if (videoHelper != null) {
            videoHelper.start();
        }
        if (isVoice) {//在onstart中恢复声音播放
            startVoice();//开始声音
        }

        if (instanceWebSocket != null) {
            instanceWebSocket.connect();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        // The danmaku view is resumed only if it was prepared and then paused by onPause.
        if (binding.danmakuView.isPrepared() && binding.danmakuView.isPaused()) {
            binding.danmakuView.resume();
        }
        // Visibility is refreshed on each resume from the stored token. For signed-in users the
        // send button still follows the barrage toggle, so a user who switched comments off does
        // not see it return.
        if ("".equals(sp.getToken())) {//未登录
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
        if (binding.danmakuView.isPrepared()) {
            binding.danmakuView.pause();
        }
    }

    @Override
    protected void onStop() {
        // Media and the socket are stopped before the superclass runs its own onStop.
        myOnStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        myOnDestroy();
        super.onDestroy();
        // The countdown is cancelled here and not in myOnDestroy, so watchExit's early teardown
        // leaves it running until the activity is destroyed.
        if (countExperienceDown != null) {
            countExperienceDown.cancel();
            countExperienceDown = null;
        }
        //弹幕销毁
        binding.danmakuView.release();
    }

    private void myOnStop() {
        if (videoHelper != null) {
            videoHelper.stop();
        }
        if (isVoice) {
            stopVoice();//关闭声音,释放资源
        }
        if (instanceWebSocket != null) {
            instanceWebSocket.disconnect();
        }
    }

    private void myOnDestroy() {
        // Shared executors are shut down on every teardown, including the one watchExit starts
        // before the activity finishes.
        AppExecutors.getInstance().shutdownDriveWorkThread();
        AppExecutors.getInstance().shutdownDriveScheduledWork();
        // Each handle is nulled after release so the later lifecycle pass, and myOnStop, skip the
        // objects watchExit already released.
        if (instanceMQTT != null) {//MQTT资源释放
            instanceMQTT.unsubscribeCar();
            instanceMQTT = null;
        }
        if (videoHelper != null) {//视频资源释放
            videoHelper.close();
            videoHelper = null;
        }

        if (audioGstHelper != null) {//音频资源释放
            audioGstHelper.close();
            audioGstHelper = null;
        }

        if (audioPlayHelper != null) {//音频资源释放
            audioPlayHelper.close();
            audioPlayHelper = null;
        }

        if (instanceWebSocket != null) {
            instanceWebSocket.destory();
            instanceWebSocket = null;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is consumed and goes through the same exit flow as the close buttons. Other keys
        // return false without calling the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            watchExit();
            return true;
        }
        return false;
    }

    @Override
    public void onSuccess(Object o, int which) {
        switch (which) {
            case SEND_WATCH_MESSAGE: {
                BaseInfo baseInfo = (BaseInfo) o;
                // A code of "1" means success and shows nothing; "-3" shows the banned message,
                // and any other code shows the generic send failure.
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
    }

    @Override
    public void onError(String message, String code, int which) {
        toast(message);
    }

    /**
     * MQTT设置
     *
     */
    private void initMQTT() {
        // The MQTT singleton is created and initialized only once per activity instance; the flash
        // id is set before the heartbeat so the heartbeat uses it.
        if (instanceMQTT == null) {
            instanceMQTT = MQTTUtils.getInstance();
            instanceMQTT.init();
        }
        instanceMQTT.setCarFlashId(flashid);
        instanceMQTT.sendHeart(true);
    }

    /**
     * 视频初始化
     *
     */
    private void initVideo() {
        // With no subscribe address or port the user is told to re-enter, and videoHelper stays
        // null, so onStart, myOnStop and myOnDestroy all skip video.
        if (TextUtils.isEmpty(watcher_subscribe_ip) || TextUtils.isEmpty(watcher_subscribe_port)) {
            toast("视频信息获取失败，请重新进入围观");
            return;
        }
        String host = watcher_subscribe_ip;
        String port = watcher_subscribe_port;
        String uuid = sp.getString("video_front_uuid", "");
        String game_video_codec = sp.getString("camera_front_encode_type", "");//视频编码格式
        String game_video_transport_protocol = sp.getString("video_trans_protocol", "");//视频传输方式

        boolean isH265;
        // An empty codec setting defaults to H.265; only a non-empty value other than "h265" or
        // "H265", such as "h264", selects the other decoder.
        if (TextUtils.isEmpty(game_video_codec) || game_video_codec.equals("h265") || game_video_codec.equals("H265")) {
            isH265 = true;
        } else {
            isH265 = false;
        }

        boolean isTCP;
        // An empty transport setting defaults to TCP; only a non-empty value other than "tcp" or
        // "TCP", such as "udp", turns it off.
        if (TextUtils.isEmpty(game_video_transport_protocol) || game_video_transport_protocol.equals("tcp") || game_video_transport_protocol.equals("TCP")) {
            isTCP = true;
        } else {
            isTCP = false;
        }

        //开启前置
        videoHelper = new GStreamerVideo();
        videoHelper.init(host, port, uuid, isH265, isTCP, 10000, binding.surfaceVideo1.getHolder(), new GStreamerVideo.VideoListener() {
            @Override
            public void showLoading(boolean is) {
                if (is) {
                    // A pending hide is cancelled before the spinner is shown, so a hide queued by
                    // an earlier "loaded" event cannot remove the new spinner.
                    binding.getRoot().removeCallbacks(hideLoadingVideo1);
                    binding.getRoot().post(() -> binding.ivLoadingVideo1.setVisibility(View.VISIBLE));
                } else {
                    // The spinner stays visible for another 500 ms after loading ends.
                    binding.getRoot().postDelayed(hideLoadingVideo1, 500);
                }
            }

            @Override
            public void showNoSignal(boolean is) {
                // The change is posted to the root view's thread, and unchanged states return
                // early without calling setVisibility.
                binding.getRoot().post(() -> {
                    View tvNoSignal1 = binding.tvNoSignal1;
                    if (is) {
                        if (tvNoSignal1.getVisibility() == View.VISIBLE) {
                            return;
                        }
                        tvNoSignal1.setVisibility(View.VISIBLE);
                    } else {
                        if (tvNoSignal1.getVisibility() == View.GONE) {
                            return;
                        }
                        tvNoSignal1.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * 音频初始设置
     *
     */
    private void initAudio() {
        String host = watcher_subscribe_ip;
        String port = watcher_subscribe_port;
        String uuid = sp.getString("uuid_audio_gst", "");
        // Only the exact value "gst" selects the GStreamer player; anything else, including empty,
        // uses AudioPlayHelper. Only one of the two helpers is created, and startVoice and
        // stopVoice act on whichever is non-null.
        if (!TextUtils.isEmpty(vehicle_voice_type) && vehicle_voice_type.equals("gst")) {
            //开启gst音频
            audioGstHelper = new GStreamerAudio();
            audioGstHelper.init(host, port, uuid);
        } else {
            //开启FFmpeg下AudioTrack音频
            audioPlayHelper = AudioPlayHelper.getInstance();
            audioPlayHelper.init(host, port, uuid);
        }
    }

    /**
     * 开始声音
     *
     */
    private void startVoice() {
        if (audioGstHelper != null) {
            audioGstHelper.start();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.start();
        }
    }

    /**
     * 关闭声音,释放资源
     *
     */
    private void stopVoice() {
        if (audioGstHelper != null) {
            audioGstHelper.stop();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.stop();
        }
    }

    /**
     * 收到获取其他车的信息
     *
     */
    private void initLiveEventBus() {
        LiveEventBus.get("mqtt_info", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                // The bus message is the topic, then the literal "_topic_message", then the JSON
                // payload; the text before the separator is compared with the topic names built
                // below.
                String[] arr = msg.split("_topic_message");
                String topic = arr[0];
                MQTTInfo mqttInfo = JSON.parseObject(arr[1], MQTTInfo.class);
                String topic_car = "realfly/app/" + flashid + "/trajectory";
                String topic_gbc = "realfly/app/" + flashid + "/signal";
                String topic_common = "realfly/app/" + phone + "/common";
                // Only messages on this user's common topic (keyed by phone) are acted on, and
                // these can carry either a bullet comment or a control notice.
                if (topic.equals(topic_common)) {//接收普通消息
                    String cmd = mqttInfo.getCmd();
                    if (cmd.equals("advice_notice")) {//弹幕消息
                        setBulletScreen(mqttInfo);
                    }
                    if (cmd.equals("control_notice")) {//体验服结束推送
                        String reason = mqttInfo.getReason();
                        // When the notice gives this end reason, the exit tip is shown and the
                        // normal exit flow runs.
                        if ("watcher_end_drive_end".equals(reason)) {
                            binding.tvExitTips.setVisibility(View.VISIBLE);
                            watchExit();
                        }
                    }
                }
            }
        });
    }

    /**
     * 接收弹幕消息
     *
     */
    private void setBulletScreen(MQTTInfo mqttInfo) {
        // Comments are added only while the barrage icon is unselected, meaning comments are on;
        // messages that arrive while they are off are dropped, not queued.
        if (!binding.ivBarrage.isSelected()) {//判断是否启用弹幕
            String message_type = mqttInfo.getMessage_type();//消息类别
            String message_sender = mqttInfo.getMessage_sender();//消息发送人
            String message_content = mqttInfo.getMessage_content();//弹幕信息
            // Both "user" and "watcher" messages are shown in the same "sender：content" form, and
            // any other type is ignored.
            if ("user".equals(message_type)) {
                DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender + "：" + message_content, 0);
            } else if ("watcher".equals(message_type)) {
                DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender + "：" + message_content, 0);
            }
        }
    }

    /**
     * 开始体验时间
     *
     */
    private void setStartExperience() {
        // The step argument is 1, and the label shows the callback's value with an "s" suffix as
        // the remaining seconds.
        countExperienceDown = new CountDown(lookTime, 1, new CountDown.CountDownCallback() {
            @Override
            public void ongoingCallback(long millisUntilFinished) {
                //倒计时，单位秒
                binding.tvTime.setText(new StringBuilder().append(millisUntilFinished).append("s").toString());
                //mqtt心跳
                mqtttime++;
                // mqtttime grows by one per tick, so the heartbeat fires on ticks 20, 40, 60 and
                // so on.
                if (mqtttime % 20 == 0) {//每隔20s触发一次
                    if (instanceMQTT != null) {
                        instanceMQTT.sendHeart(false);//MQTT心跳发送
                    }
                }
            }

            @Override
            public void onFinish() {
                // Running out of watch time exits in the same way as pressing back.
                watchExit();
            }
        });
        countExperienceDown.start();
    }

    /**
     * 停止体验服
     *
     */
    private void watchExit() {
        // Exit is refused while DateUtil.isLastDrivestart() returns true, and it runs only once
        // per activity because isExiting is never reset.
        if (DateUtil.isLastDrivestart() || isExiting) {
            return;
        }
        isExiting = true;
        binding.llLoadingExit.setVisibility(View.VISIBLE);
        // Teardown runs right away so video, audio, MQTT and the socket stop before the activity's
        // own onStop and onDestroy, which later find the nulled handles and skip them.
        myOnStop();
        myOnDestroy();
        // The exit overlay stays up for 800 ms before the completion screen opens and this
        // activity finishes.
        binding.getRoot().postDelayed(() -> {
            Intent intent = new Intent(mContext, OnlookersCompleteActivity.class);
            startActivity(intent);
            finish();
        }, 800);
        // Only signed-in users report the end of watching. The call runs synchronously on a worker
        // thread, and any exception is only logged, so the user still leaves even if the request
        // fails.
        if (!"".equals(sp.getToken())) {
            //体验服结束接口
            AppExecutors.getInstance().workThread().execute(() -> {
                try {
                    HashMap<String, String> baseMap = Constants.getBaseMap();
                    baseMap.put("phone", phone);
                    RetrofitClient.getInstance().getApiService().watchExit(baseMap).execute();
                } catch (Exception e) {
                    LogUtil.d("HTTP", "结束围观请求失败，" + e.getMessage());
                }
            });
        }
    }

    /**
     * 举报窗口
     *
     */
    public void popinformer(String nickname) {
        // A new popup is built on every tap, anchored at the bottom center of the danmaku view.
        informerPopupwindow = new InformerPopupwindow(mContext, nickname);
        informerPopupwindow.showAtLocation(binding.danmakuView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 坦克大战中wibeSocket无法连接，弹出提醒框
     *
     */
    private void TankWebSocketFailTips() {
        if (websocketFialDialogUtils == null) {
            // The dialog cannot be dismissed with back or an outside tap; its single button runs
            // watchExit.
            websocketFialDialogUtils = new DialogUtil(mContext, 1);
            websocketFialDialogUtils.setTitle("提示");
            websocketFialDialogUtils.setMessage("未成功连接至服务器，\n请您退出重进。");
            websocketFialDialogUtils.setOneConfirmBtn("退出", view -> watchExit());
            websocketFialDialogUtils.setCancelable(false);
        }
        websocketFialDialogUtils.showFullScreen();
    }

    //排行榜
    BaseQuickAdapter<SocketInfo.DataDto, BaseViewHolder> adapter;

    //攻击信息列表
    BaseQuickAdapter<String, BaseViewHolder> adapter2;

    //命令
    private static final int SEND_WATCH_MESSAGE = 12;
    public WebSocketUtils instanceWebSocket;
    String vehicle_id;
    String phone;
    /**
     * Counts countdown ticks to pace the MQTT heartbeat; it is never reset.
     */
    int mqtttime = 0;
    private List<String> fightDateList = new ArrayList<>();
}
