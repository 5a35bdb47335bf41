/*
 * Shows a spectator view of a shared vehicle: it pulls the front camera stream and the vehicle
 * audio from a server whose address comes from SPUtils, overlays bullet comments received over
 * MQTT, and counts down the allowed watching time. initData reads the settings and then wires
 * MQTT, video, audio, the event bus observer, the countdown and a vehicle detail request.
 * Lifecycle callbacks then start and stop playback. Network calls go through BaseApi with this
 * activity as the listener, and onSuccess tells the replies apart by an integer tag. The back
 * button, the close text, the back key, the end of the countdown and a successful end-share all
 * lead into watchExit, which releases the players and MQTT, tells the server and finishes after a
 * short delay.
 */
package com.wd.shijingcarshared.ui.drivelocal;

import android.content.Intent;
import android.text.TextUtils;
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
import com.wd.shijingcarshared.bean.SharingCarDetialsBean;
import com.wd.shijingcarshared.danmaku.DanmakuTool;
import com.wd.shijingcarshared.databinding.ActivityOnlookersLocalBinding;
import com.wd.shijingcarshared.dialog.SendBarrageDialog;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.media.mqtt.MQTTUtils;
import com.wd.shijingcarshared.media.play.AudioPlayHelper;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.CountDown;

import java.util.HashMap;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

import org.freedesktop.gstreamer.GStreamerAudio;
import org.freedesktop.gstreamer.GStreamerVideo;

/**
 * Implements HttpOnNextListener so every BaseApi request started here reports back to onSuccess or
 * onError along with its tag.
 */
public class OnlookersLocalActivity extends BaseActivity implements HttpOnNextListener<Object> {
    public ActivityOnlookersLocalBinding binding;
    /**
     * Kept as a single Runnable instance so that showLoading can cancel a pending delayed hide
     * with removeCallbacks before it shows the spinner again.
     */
    private final Runnable hideLoadingVideo1 = () -> binding.ivLoadingVideo1.setVisibility(View.GONE);
    String vehicle_id;
    String phone;
    /**
     * Request tags passed to BaseApi and matched in onSuccess; each request type needs its own
     * distinct value.
     */
    private static final int SEND_WATCH_MESSAGE = 1; //发送弹幕
    private static final int END_VEHICLE_SHARE = 2;//结束分享车辆
    private static final int GET_SHARE_DETAIL = 3;//获取车辆信息
    /**
     * Watching time taken from the look_time extra and handed to CountDown as its start value; it
     * stays 0 when the extra is empty.
     */
    private int lookTime = 0;
    private SendBarrageDialog sendBarrageDialog;
    // 是否已开始退出围观
    private boolean isExiting = false;
    private MQTTUtils instanceMQTT;
    private String flashid;
    private GStreamerVideo videoHelper;//gst方式视频拉流类
    private GStreamerAudio audioGstHelper;//gst方式的音频类
    private AudioPlayHelper audioPlayHelper;//wav方式的音频类
    /**
     * Only assigned here, so onStart and onStop always start and stop the audio helper.
     */
    private boolean isVoice = true;//是否播放车辆声音
    /**
     * Only the exact value "gst" selects GStreamerAudio in initAudio; anything else, including
     * null, selects AudioPlayHelper.
     */
    private String vehicle_voice_type = "";//是gst/wav方式拉流
    private SPUtils sp = SPUtils.getInstance();
    /**
     * Compared with "owner" to decide whether the end-share button is shown.
     */
    private String user_role;//车主/访客
    private CountDown countExperienceDown;
    private DanmakuContext danmakuContext;

    @Override
    public View initContentView() {
        binding = ActivityOnlookersLocalBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }


    @Override
    public void initListener() {
        Glide.with(this).load(R.drawable.icon_loading).into(binding.ivLoadingVideo1);
        Glide.with(this).load(R.drawable.icon_loading).into(binding.ivLoadingExit);
        binding.ivBack.setOnClickListener(v -> {
            watchExit();
        });
        binding.tvClose.setOnClickListener(v -> {
            watchExit();
        });
        binding.ivBarrage.setOnClickListener(v -> {
            // A selected toggle means bullet comments are hidden: the send button and the danmaku
            // view hide together, and setBulletScreen drops incoming messages while the toggle is
            // selected.
            boolean newState = !binding.ivBarrage.isSelected();
            binding.ivBarrage.setSelected(newState);
            binding.tvSendBarrage.setVisibility(newState ? View.GONE : View.VISIBLE);
            binding.danmakuView.setVisibility(newState ? View.GONE : View.VISIBLE);
        });
        //发送弹幕
        binding.tvSendBarrage.setOnClickListener(v -> {
            // The dialog is built once and reused; its callback sends the text with the
            // SEND_WATCH_MESSAGE tag, and onSuccess reports only failures, by toast.
            if (sendBarrageDialog == null)
                sendBarrageDialog = new SendBarrageDialog(mContext, new SendBarrageDialog.SendBarrageListener() {
                    @Override
                    public void onSendMessage(String message) {
                        HashMap<String, String> data = Constants.getBaseMap();
                        data.put("phone", phone);
                        data.put("vehicle_id", vehicle_id);
                        data.put("message", message);
                        new BaseApi(OnlookersLocalActivity.this, OnlookersLocalActivity.this.mContext, SEND_WATCH_MESSAGE, false,
                                RetrofitClient.getInstance().getApiService().sendWatchMessageShareLocal(data))
                                .sendRequest();
                    }
                });
            sendBarrageDialog.showFullScreen();
        });
        //结束分享
        binding.tvOver.setOnClickListener(v -> {
            // Ending the share needs confirmation; confirm calls getCompleteShare and cancel does
            // nothing more.
            DialogUtil dialogUtil = new DialogUtil(mContext, 1);
            dialogUtil.setTitle("提示");
            dialogUtil.setMessage("是否确认结束分享");
            dialogUtil.setTwoConfirmBtn("确定", v1 -> {
                getCompleteShare();
            });
            dialogUtil.setTwoCancelBtn("取消", v1 -> {
            });
            dialogUtil.show();
        });
    }

    @Override
    protected void initImmersionBar() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        vehicle_id = intent.getStringExtra("vehicle_id");
        vehicle_voice_type = getIntent().getStringExtra("vehicle_voice_type");
        String look_time = getIntent().getStringExtra("look_time");
        // For example, "120" gives lookTime 120, while an empty or missing extra leaves it at 0.
        if (!TextUtils.isEmpty(look_time)) lookTime = Integer.parseInt(look_time);
        user_role = intent.getStringExtra("user_role");

        // phone and flashid feed the requests, the MQTT setup and the topic matching that follow,
        // so they are read before any of the init calls.
        phone = sp.getPhone();
        flashid = sp.getString("flashid", "");

        // Only owners see the end-share button.
        if ("owner".equals(user_role)) {
            binding.tvOver.setVisibility(View.VISIBLE);
        } else {
            binding.tvOver.setVisibility(View.GONE);
        }
        //初始化mqtt
        initMQTT();
        //初始化视频
        initVideo();
        //初始化音频
        initAudio();
        //初始化监听
        initLiveEventBus();
        //开始计时体验
        setStartExperience();
        //获取车辆详情
        getShareVehiclesDetail();
        //初始化弹幕视图
        danmakuContext = DanmakuContext.create();
        // The danmaku context is created last; setBulletScreen passes it to DanmakuTool whenever a
        // comment message arrives.
        DanmakuTool.initDanmaku(mContext, danmakuContext, binding.danmakuView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Playback follows visibility: video and audio start here and stop in myOnStop. After
        // watchExit the helpers are null, so these calls do nothing.
        if (videoHelper != null) {
            videoHelper.start();
        }
        if (isVoice) {
            startVoice();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //隐藏导航栏
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        // Resumes only a view that is prepared and paused, which matches the prepared check in
        // onPause.
        if (binding.danmakuView.isPrepared() && binding.danmakuView.isPaused()) {
            binding.danmakuView.resume();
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
        // Stops video and audio without releasing them, so onStart can start them again.
        myOnStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the players and MQTT; after watchExit the fields are already null and the null
        // checks skip them.
        myOnDestroy();
        // Dismissing a dialog that is still showing before the activity goes avoids a leaked
        // window.
        if (sendBarrageDialog != null && sendBarrageDialog.isShowing()) {
            sendBarrageDialog.dismiss();
        }
        super.onDestroy();
        // The countdown is cancelled here because its callbacks update binding and call watchExit.
        if (countExperienceDown != null) {
            countExperienceDown.cancel();
            countExperienceDown = null;
        }
        //释放弹幕资源
        binding.danmakuView.release();
    }

    /**
     * Pauses playback only; the helpers stay alive for the next onStart.
     */
    private void myOnStop() {
        if (videoHelper != null) {
            videoHelper.stop();
        }
        if (isVoice) {
            stopVoice();
        }
    }

    /**
     * Full teardown, called from onDestroy and directly from watchExit. Each helper is closed and
     * then nulled, so a second call skips it.
     */
    private void myOnDestroy() {
        AppExecutors.getInstance().shutdownDriveWorkThread();
        AppExecutors.getInstance().shutdownDriveScheduledWork();
        if (instanceMQTT != null) {
            instanceMQTT.unsubscribeCar();
            instanceMQTT = null;
        }
        if (videoHelper != null) {
            videoHelper.close();
            videoHelper = null;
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
        // The back key takes the same exit path as the close buttons and is consumed; other keys
        // return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            watchExit();
            return true;
        }
        return false;
    }

    /**
     * 初始化MQTT
     */
    private void initMQTT() {
        // MQTTUtils is a shared instance, and init runs only while this activity holds no
        // reference to it yet. The flash id and a first heartbeat with true are sent on every
        // call.
        if (instanceMQTT == null) {
            instanceMQTT = MQTTUtils.getInstance();
            instanceMQTT.init();
        }
        instanceMQTT.setCarFlashId(flashid);
        instanceMQTT.sendHeart(true);
    }

    /**
     * 初始化前视视频
     */
    private void initVideo() {
        // The server address, stream uuid, encoding and transport are read from SPUtils; the port
        // falls back to "10500".
        String video_front_server_ip = sp.getString("video_front_server_ip", "");
        String video_front_server_port = sp.getString("video_front_server_port", "10500");
        String video_front_uuid = sp.getString("video_front_uuid", "");
        String camera_front_encode_type = sp.getString("camera_front_encode_type", "");
        String video_trans_protocol = sp.getString("video_trans_protocol", "");
        // An empty encode type counts as H265 and an empty protocol as TCP. For example, "h264"
        // gives isH265 false and "udp" gives isTCP false. Matching is exact, so "Tcp" also gives
        // false.
        boolean isH265 = TextUtils.isEmpty(camera_front_encode_type) || camera_front_encode_type.equals("h265") || camera_front_encode_type.equals("H265");
        boolean isTCP = TextUtils.isEmpty(video_trans_protocol) || video_trans_protocol.equals("tcp") || video_trans_protocol.equals("TCP");
        videoHelper = new GStreamerVideo();
        int latency = 10000;
        videoHelper.init(video_front_server_ip, video_front_server_port, video_front_uuid, isH265, isTCP,
                latency, binding.surfaceVideo1.getHolder(), new GStreamerVideo.VideoListener() {
            @Override
            public void showLoading(boolean isShow) {
                // Showing first cancels any pending hide, so a hide queued earlier cannot clear a
                // newer spinner; each view change is posted so that it runs on the UI thread.
                if (isShow) {
                    binding.getRoot().removeCallbacks(hideLoadingVideo1);
                    binding.getRoot().post(() -> {
                        binding.ivLoadingVideo1.setVisibility(View.VISIBLE);
                    });
                } else {
                    // Hiding waits 500 ms, so if loading starts again within that time the
                    // removeCallbacks above cancels the hide and the spinner never flickers off.
                    binding.getRoot().postDelayed(hideLoadingVideo1, 500);
                }
            }

            @Override
            public void showNoSignal(boolean isShow) {
                binding.getRoot().post(() -> {
                    View view = binding.tvNoSignal1;
                    // Visibility is set only when it differs from the requested state, so repeated
                    // reports leave the view untouched.
                    if (isShow && view.getVisibility() != View.VISIBLE) {
                        view.setVisibility(View.VISIBLE);
                    } else if (!isShow && view.getVisibility() != View.GONE) {
                        view.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * 初始化音频
     */
    private void initAudio() {
        // Audio uses the same server ip and port as the front video, with the uuid_audio_gst
        // stream id for both player types.
        String video_front_server_ip = sp.getString("video_front_server_ip", "");
        String video_front_server_port = sp.getString("video_front_server_port", "10500");
        String uuid_audio = sp.getString("uuid_audio_gst", "");
        // Only one of audioGstHelper and audioPlayHelper gets created, which is why startVoice and
        // stopVoice null-check both.
        if (!TextUtils.isEmpty(vehicle_voice_type) && vehicle_voice_type.equals("gst")) {
            audioGstHelper = new GStreamerAudio();
            audioGstHelper.init(video_front_server_ip, video_front_server_port, uuid_audio);
        } else {
            audioPlayHelper = AudioPlayHelper.getInstance();
            audioPlayHelper.init(video_front_server_ip, video_front_server_port, uuid_audio);
        }
    }

    /**
     * 开始播放音频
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
     * 停止播放音频
     */
    private void stopVoice() {
        if (audioGstHelper != null) {
            audioGstHelper.stop();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.stop();
        }
    }


    private void initLiveEventBus() {
        LiveEventBus.get("mqtt_info", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                // Messages arrive as "<topic>_topic_message<json>". The text before the first
                // separator is the topic, and the text after it, up to any second separator, is
                // the JSON.
                String topic = msg.split("_topic_message")[0];
                String json = msg.split("_topic_message")[1];
                MQTTInfo mqttInfo = JSON.parseObject(json, MQTTInfo.class);
                String trajectory = "realfly/app" + "/" + flashid + "/trajectory";
                String signal = "realfly/app" + "/" + flashid + "/signal";
                String common = "realfly/app" + "/" + phone + "/common";
                // Only the vehicle common topic for this flashid is handled; for example, flashid
                // F1 matches "realfly/app/vehicle/F1/common". Within that topic only the
                // sharing_vehicle_message command becomes a bullet comment.
                if (topic.equals("realfly/app" + "/vehicle/" + flashid + "/common")) {
                    //车辆状态信息
                    if ("sharing_vehicle_message".equals(mqttInfo.getCmd())) {
                        //分享车辆弹幕
                        setBulletScreen(mqttInfo);
                    }
                }
            }
        });
    }

    //接收弹幕消息
    private void setBulletScreen(MQTTInfo info) {
        // A selected barrage toggle means comments are hidden, so messages received then are
        // dropped rather than queued.
        if (binding.ivBarrage.isSelected()) return;
        String role = info.getMessage_role();
        String msg = info.getMessage();
        // Owner messages use style 1; visitor messages and any other or missing role use style 0.
        if ("owner".equals(role)) {
            DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, msg, 1);
        } else if ("visitor".equals(role)) {
            DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, msg, 0);
        } else {
            DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, msg, 0);
        }
    }

    /**
     * Counts countdown ticks from the start and is never reset, so heartbeats follow the number of
     * ticks rather than the remaining time.
     */
    int mqtttime = 0;

    /**
     * 开启计时体验车辆
     */
    private void setStartExperience() {
        countExperienceDown = new CountDown(lookTime, 1L, new CountDown.CountDownCallback() {
            @Override
            public void ongoingCallback(long time) {
                // Each tick shows the remaining value with an s suffix; every 20th tick (20, 40,
                // ...) sends a heartbeat with false.
                binding.tvTime.setText(time + "s");
                mqtttime++;
                if (mqtttime % 20 == 0) {
                    if (instanceMQTT != null) {
                        instanceMQTT.sendHeart(false);
                    }
                }
            }

            @Override
            public void onFinish() {
                // When the time runs out, the watcher leaves through the same exit path as the
                // close buttons.
                watchExit();
            }
        });
        countExperienceDown.start();
    }

    /**
     * 用户结束观看
     */
    private void watchExit() {
        // Returns at once when DateUtil.isLastDrivestart() is true or an exit is already under
        // way.
        if (DateUtil.isLastDrivestart() || isExiting) return;
        isExiting = true;
        // Shows the exit overlay, stops and releases the players and MQTT at once, then finishes
        // 800 ms later, so the overlay stays visible for that time.
        binding.llLoadingExit.setVisibility(View.VISIBLE);
        myOnStop();
        myOnDestroy();
        binding.getRoot().postDelayed(() -> finish(), 800);
        // The exit request runs synchronously through execute() on a worker thread, keeping it off
        // the UI thread. Its response is ignored and any exception is only logged, so finish
        // happens either way.
        AppExecutors.getInstance().workThread().execute(() -> {
            try {
                HashMap<String, String> data = Constants.getBaseMap();
                data.put("phone", phone);//VISITOR用户	string	是		手机号
                RetrofitClient.getInstance().getApiService().watchExitShareLocal(data).execute();
            } catch (Exception e) {
                LogUtil.d("HTTP", "结束围观请求失败，" + e.getMessage());
            }
        });
    }


    //结束车辆分享
    private void getCompleteShare() {
        // Sends phone and vehicle_id with the END_VEHICLE_SHARE tag; a reply with code "1" also
        // ends the watch through watchExit.
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        parameter.put("vehicle_id", vehicle_id);
        new BaseApi(this, this.mContext,
                END_VEHICLE_SHARE,
                true, RetrofitClient.getInstance().getApiService().endShareVehicleLocal(parameter)).sendRequest();
    }

    //获取车辆详情数据
    public void getShareVehiclesDetail() {
        // Takes the same parameters as getCompleteShare but is tagged GET_SHARE_DETAIL; onSuccess
        // fills in the driver name, avatar and grade from the reply.
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        parameter.put("vehicle_id", vehicle_id);
        new BaseApi(this, this.mContext,
                GET_SHARE_DETAIL,
                true, RetrofitClient.getInstance().getApiService().getShareVehiclesDetials(parameter)).sendRequest();
    }

    @Override
    public void onSuccess(Object o, int tag) {
        // The casts depend on the tag: the message and end-share replies are BaseInfo, and the
        // detail reply is SharingCarDetialsBean.
        if (tag == SEND_WATCH_MESSAGE) {
            BaseInfo bean = (BaseInfo) o;
            // Code "1" means the comment was sent and shows nothing; "-3" means the user is
            // banned.
            if ("1".equals(bean.getCode())) {
            } else if ("-3".equals(bean.getCode())) {
                toast("您已被封禁");
            } else {
                toast("弹幕发送失败");
            }
        } else if (tag == END_VEHICLE_SHARE) {
            BaseInfo bean = (BaseInfo) o;
            // Success also closes this screen through watchExit; every other code only shows a
            // toast.
            if ("1".equals(bean.getCode())) {
                toast("结束分享成功");
                watchExit();
            } else if ("-1".equals(bean.getCode())) {
                toast(getString(R.string.parameter_format_error));
            } else if ("-3".equals(bean.getCode())) {
                toast("车辆不属于该用户");
            } else if ("-4".equals(bean.getCode())) {
                toast("您未分享车辆");
            } else {
                toast("结束车辆分享失败\n" + bean.getReason());
            }
        } else if (tag == GET_SHARE_DETAIL) {
            SharingCarDetialsBean bean = (SharingCarDetialsBean) o;
            if ("1".equals(bean.getCode())) {
                String status_sharing = bean.getData().getStatus_sharing();

                String lessee_nickname = bean.getData().getLessee_nickname();
                String lessee_avatar = bean.getData().getLessee_avatar();
                String lessee_grade = bean.getData().getLessee_grade();
                // free shows no driver, busy shows the lessee's name with an optional avatar and
                // grade, and private shows that the vehicle is not shared. Any other status leaves
                // the name text unchanged.
                if ("free".equals(status_sharing)) {
                    binding.tvNickName.setText("无人驾驶");
                } else if ("busy".equals(status_sharing)) {
                    binding.tvNickName.setText(lessee_nickname + "正在驾驶");
                    if (!TextUtils.isEmpty(lessee_avatar)) {
                        binding.ivAvatar.setVisibility(View.VISIBLE);
                        ImageUtil.getInstance().setCircleCropImage(lessee_avatar, binding.ivAvatar);
                    }
                    // Grades "1" to "8" pick the matching icon; any other non-empty value makes
                    // the view visible without setting an image.
                    if (!TextUtils.isEmpty(lessee_grade)) {
                        binding.ivUserGrade.setVisibility(View.VISIBLE);
                        switch (lessee_grade) {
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
                        }
                    }
                } else if ("private".equals(status_sharing)) {
                    binding.tvNickName.setText("车辆未被分享");
                }
            } else if ("-3".equals(bean.getCode())) {
                toast("车主未分享过车辆");
            } else {
                toast("获取详情失败");
            }
        }
    }

    @Override
    public void onError(String errorMsg, String errorCode, int tag) {
        // Transport-level errors for every tag just show the message as a toast; the screen stays
        // open.
        toast(errorMsg);
    }

}
