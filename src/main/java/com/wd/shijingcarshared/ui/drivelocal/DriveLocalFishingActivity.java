/*
 * Runs a local remote-drive screen that shows up to two camera streams, turns the on-screen
 * joysticks into control messages, keeps an MQTT heartbeat going and reports the drive's length
 * when it ends. initData builds every helper once: MQTT and the drive timer, the front and
 * optional back GStreamerVideo, and the ControlUDPClient that RockerViewLocalHelper feeds. onStart
 * starts each helper that is non-null, and myOnStop stops them. myOnDestroy closes the helpers and
 * sets them to null, so later lifecycle calls skip them. endDrive runs that same teardown early,
 * posts the duration to the server and finishes on either reply.
 */
package com.wd.shijingcarshared.ui.drivelocal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActivityDriveLocalFishingBinding;
import com.wd.shijingcarshared.media.mqtt.DriveTimeHelper;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.media.mqtt.MQTTUtils;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.rocker.ControlUDPClient;
import com.wd.shijingcarshared.rockerlocal.RockerViewLocalHelper;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.HashMap;

import org.freedesktop.gstreamer.GStreamerVideo;

public class DriveLocalFishingActivity extends BaseActivity {

    /**
     * Tag passed to BaseApi so the listener can tell which request a reply belongs to.
     */
    private static final int END_DRIVE = 10;

    public String vehicleId;
    protected String phone;
    private String flashid;
    private MQTTUtils instanceMQTT;
    public SPUtils sp = SPUtils.getInstance();

    protected GStreamerVideo videoHelper1, videoHelper2;
    private ControlUDPClient controlHelper;
    private RockerViewLocalHelper rockerViewHelper;
    private DriveTimeHelper driveTimeHelper;

    /**
     * Makes sure the drive executors are shut down only once, because myOnDestroy runs both from
     * endDrive and from onDestroy.
     */
    private boolean isCloseDriveThread = false;
    /**
     * Set in initMQTT; endDrive subtracts it from the current time to get the drive duration in
     * seconds.
     */
    private long startTime = 0;

    public int move_radius;

    /**
     * Stays true until the first ACTION_DOWN on either joystick; while it is true,
     * updateRockerView places both joysticks at a fixed resting spot.
     */
    protected boolean isFirstDrawRockerView = true;

    private boolean isCloseView = false;

    ActivityDriveLocalFishingBinding binding;
    /**
     * Kept as one Runnable instance so showLoading(true) can cancel a pending hide with
     * removeCallbacks; a new lambda on each call could not be removed.
     */
    private final Runnable hideLoadingVideo1 = () -> binding.ivLoadingVideo1.setVisibility(View.GONE);

    /**
     * 该activity使用的布局，必须实现
     *
     * @return 根布局
     */
    @Override
    public View initContentView() {
        binding = ActivityDriveLocalFishingBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    /**
     * 初始化事件
     */
    @Override
    public void initListener() {
        // Read only to be sent as vehicle_id in the endDrive request.
        vehicleId = getIntent().getStringExtra("vehicle_id");

        Glide.with(this)
                .load(R.drawable.icon_loading)
                .into(binding.ivLoadingVideo1);

        binding.ivBack.setOnClickListener(view -> {
            showExitDialog();
        });

        // The back video is hidden and its views removed at once, but its player is stopped and
        // closed in a later posted task; nulling it afterwards makes onStart, myOnStop and
        // myOnDestroy skip it.
        binding.ivCloseVideo2.setOnClickListener(view -> {
            binding.flVideo2.setVisibility(View.GONE);
            if (binding.flVideo2.getChildCount() > 0) {
                binding.flVideo2.removeAllViews();
            }

            binding.flVideo2.post(() -> {
                if (null != videoHelper2) {
                    videoHelper2.stop();
                    videoHelper2.close();
                    videoHelper2 = null;
                }
            });
        });

        // On press, the joystick is resized to twice the stored radius and centred on the finger.
        // For example, radius 150 dp at density 2 gives 300 px, so size is 600; a touch at x=400
        // with getLeft() 0 gives a left margin of 400 - 300 = 100. On release or cancel it is
        // hidden and made to fill its parent again. Returning false leaves the event for the
        // view's own touch handling.
        binding.rockerViewRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // parseInt throws NumberFormatException if the stored value is not a number.
                    int sp_start = Integer.parseInt(sp.getString("yg_value_new", "150"));
                    int size = StringUtil.dp2px(mContext, sp_start) * 2;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
                    layoutParams.setMargins((int) event.getX() + binding.rockerViewRight.getLeft() - size / 2,
                            (int) event.getY() + binding.rockerViewRight.getTop() - size / 2, 0, 0);

                    binding.rockerViewRight.setLayoutParams(layoutParams);
                    binding.rockerViewRight.setAlpha(1.0f);

                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    binding.rockerViewRight.setAlpha(0.0f);
                    binding.rockerViewRight.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                return false;
            }
        });

        // Does the same as the right joystick listener, using the left joystick's position.
        binding.rockerViewLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int sp_start = Integer.parseInt(sp.getString("yg_value_new", "150"));
                    int size = StringUtil.dp2px(mContext, sp_start) * 2;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
                    layoutParams.setMargins((int) event.getX() + binding.rockerViewLeft.getLeft() - size / 2,
                            (int) event.getY() + binding.rockerViewLeft.getTop() - size / 2, 0, 0);

                    binding.rockerViewLeft.setLayoutParams(layoutParams);
                    binding.rockerViewLeft.setAlpha(1.0f);

                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    binding.rockerViewLeft.setAlpha(0.0f);
                    binding.rockerViewLeft.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                return false;
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        sp.putIsOpenControlOff(true);

        updateRockerView();

        phone = sp.getPhone();
        flashid = sp.getString("flashid", "");

        // Helpers are only created here; they start running when onStart calls start() on each
        // non-null one.
        initMQTT();
        initVideo();
        initController();
        initLiveEventBus();

        // Shows the phone number formatted by StringUtil; the nickname replaces the layout text
        // only when it is non-empty.
        binding.tvUserPhone.setText(StringUtil.changPhoneNumber(phone));
        if (!TextUtils.isEmpty(sp.getNickName())) {
            binding.tvNickName.setText(sp.getNickName());
        }
    }

    /**
     * Each joystick area gets half the screen width minus 40 dp and half the height, and the left
     * area is pinned to the bottom. For a 1920x1080 screen at density 2 that is 960 - 80 = 880 by
     * 540. On the first draw both joysticks share one LayoutParams object, whose left margin is a
     * quarter of the width minus half the joystick size.
     */
    protected void updateRockerView() {
        // Returns early if any of the four views is null, so no layout change is made.
        if (binding.rlRockerViewLeft == null || binding.rlRockerViewRight == null
                || binding.rockerViewLeft == null || binding.rockerViewRight == null) {
            return;
        }

        int[] screenSize = CommonUtil.getScreenSize(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenSize[0] / 2 - StringUtil.dp2px(mContext, 40.0f), screenSize[1] / 2);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rlRockerViewLeft.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(screenSize[0] / 2 - StringUtil.dp2px(mContext, 40.0f), screenSize[1] / 2);
        binding.rlRockerViewRight.setLayoutParams(layoutParams4);

        if (isFirstDrawRockerView) {
            int sp_start = Integer.parseInt(SPUtils.getInstance().getString("yg_value_new", "150"));
            int size = StringUtil.dp2px(mContext, sp_start) * 2;
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(size, size);
            layoutParams2.setMargins(screenSize[0] / 4 - size / 2, screenSize[1] / 2 - size / 2, 0, 0);
            binding.rockerViewLeft.setLayoutParams(layoutParams2);
            binding.rockerViewLeft.setAlpha(1.0f);

            binding.rockerViewRight.setLayoutParams(layoutParams2);
            binding.rockerViewRight.setAlpha(1.0f);
        }
    }

    /**
     * Restarts helpers that myOnStop paused. The null checks skip helpers that were closed by
     * myOnDestroy or never created, such as videoHelper2 when there is no back camera.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (null != driveTimeHelper) {
            driveTimeHelper.start();
        }

        if (null != videoHelper1) {
            videoHelper1.start();
        }

        if (null != videoHelper2) {
            videoHelper2.start();
        }

        if (null != controlHelper) {
            controlHelper.start();
        }

        if (null != rockerViewHelper) {
            rockerViewHelper.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Fullscreen immersive mode is applied again each time the window regains focus.
        if (hasFocus) {
            CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Helpers are paused before the superclass onStop runs.
        myOnStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        myOnDestroy();
        // Resets the protocol setting to 1, so the next initVideo uses TCP.
        sp.put("VIDEO_PROTOCOL_TYPE", 1);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Pauses the helpers without releasing them. After endDrive it runs again from onStop; by then
     * only driveTimeHelper is still non-null, so stop is called on it a second time.
     */
    protected void myOnStop() {
        if (null != driveTimeHelper) {
            driveTimeHelper.stop();
        }

        if (null != videoHelper1) {
            videoHelper1.stop();
        }

        if (null != videoHelper2) {
            videoHelper2.stop();
        }

        if (null != controlHelper) {
            controlHelper.stop();
        }

        if (null != rockerViewHelper) {
            rockerViewHelper.stop();
        }
    }

    /**
     * Releases the helpers and clears their fields. A second call does nothing, because the
     * executor flag is already set and every cleared field is null; driveTimeHelper is never
     * cleared here.
     */
    protected void myOnDestroy() {
        if (!isCloseDriveThread) {
            isCloseDriveThread = true;

            AppExecutors.getInstance().shutdownDriveWorkThread();
            AppExecutors.getInstance().shutdownDriveScheduledWork();
        }

        if (instanceMQTT != null) {
            // Car topics are unsubscribed before the reference is dropped; the MQTTUtils singleton
            // itself stays alive.
            instanceMQTT.unsubscribeCar();
            instanceMQTT = null;
        }

        if (null != videoHelper1) {
            videoHelper1.close();
            videoHelper1 = null;
        }

        if (null != videoHelper2) {
            videoHelper2.close();
            videoHelper2 = null;
        }

        if (null != controlHelper) {
            controlHelper.close();
            controlHelper = null;
        }

        if (null != rockerViewHelper) {
            rockerViewHelper.close();
            rockerViewHelper = null;
        }
    }

    /**
     * MQTT
     */
    private void initMQTT() {
        // The singleton is only initialised when this activity has no reference yet; the flash id
        // and the first heartbeat are sent on every call.
        if (instanceMQTT == null) {
            instanceMQTT = MQTTUtils.getInstance();
            instanceMQTT.init();
        }

        instanceMQTT.setCarFlashId(flashid);
        // The first heartbeat passes true; later heartbeats from the mqtt_heartbeat event pass
        // false.
        instanceMQTT.sendHeart(true);
        startTime = System.currentTimeMillis();

        driveTimeHelper = new DriveTimeHelper();
        driveTimeHelper.init(startTime);
    }

    private void initVideo() {
        String video_front_server_ip = sp.getString("video_front_server_ip", "");
        String video_front_server_port = sp.getString("video_front_server_port", "10500");

        // Only the value 1 selects TCP; any other stored value makes isTcp false.
        boolean isTcp = sp.getInt("VIDEO_PROTOCOL_TYPE", 1) == 1;

        String video_front_uuid = sp.getString("video_front_uuid", "");
        String front_encode_type = sp.getString("camera_front_encode_type", "");
        // H.265 is chosen when the stored type is empty or exactly "h265" or "H265"; any other
        // string selects the other codec.
        boolean isFrontH265 = TextUtils.isEmpty(front_encode_type) || front_encode_type.equals("h265") || front_encode_type.equals("H265");
        videoHelper1 = new GStreamerVideo();
        videoHelper1.init(video_front_server_ip, video_front_server_port, video_front_uuid, isFrontH265, isTcp, 10000,
                binding.surfaceVideo1.getHolder(), new GStreamerVideo.VideoListener() {
                    @Override
                    public void showLoading(boolean isShow) {
                        // Showing cancels any pending hide and posts the indicator as visible;
                        // hiding waits 500 ms. For example, a hide at 0 ms followed by a show at
                        // 200 ms removes the hide, so the indicator never flickers off.
                        if (isShow) {
                            binding.getRoot().removeCallbacks(hideLoadingVideo1);
                            binding.getRoot().post(() -> binding.ivLoadingVideo1.setVisibility(View.VISIBLE));
                        } else {
                            binding.getRoot().postDelayed(hideLoadingVideo1, 500);
                        }
                    }

                    @Override
                    public void showNoSignal(boolean isShow) {
                        // Runs on the UI thread through post, and changes visibility only when it
                        // differs from the requested state.
                        binding.getRoot().post(() -> {
                            View view = binding.tvNoSignal1;

                            if (isShow && view.getVisibility() != View.VISIBLE) {
                                view.setVisibility(View.VISIBLE);
                            } else if (!isShow && view.getVisibility() != View.GONE) {
                                view.setVisibility(View.GONE);
                            }
                        });
                    }
                });

        // The back camera is opened only when the app-wide back-video list has entries. It uses
        // the first entry's uuid, the front server's IP and port, and no listener, so it drives no
        // loading or no-signal views.
        if (App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0) {
            binding.flVideo2.setVisibility(View.VISIBLE);

            String back_encode_type = sp.getString("camera_back_encode_type", "");
            String video_back_uuid = App.getVideo_back_set().get(0).getUuid();

            boolean isBackH265 = TextUtils.isEmpty(back_encode_type) || back_encode_type.equals("h265") || back_encode_type.equals("H265");
            videoHelper2 = new GStreamerVideo();
            videoHelper2.init(video_front_server_ip, video_front_server_port, video_back_uuid, isBackH265, isTcp, 10001,
                    binding.surfaceVideo2.getHolder(), null);
        }
    }

    /**
     * RockerViewLocalHelper receives the ControlUDPClient, so joystick input from both views is
     * sent through that one client.
     */
    protected void initController() {
        String control_server_ip = sp.getString("control_server_ip", "");
        String control_server_port = sp.getString("control_server_port", "10500");
        String control_uuid = sp.getString("control_uuid", "");

        controlHelper = new ControlUDPClient();
        controlHelper.init(control_server_ip, control_server_port, control_uuid);

        rockerViewHelper = new RockerViewLocalHelper();
        rockerViewHelper.init(binding.rockerViewLeft, binding.rockerViewRight, controlHelper, null);
    }

    protected void initLiveEventBus() {
        LiveEventBus
                .get("mqtt_heartbeat", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String info) {
                        // Each heartbeat event triggers another heartbeat for as long as the MQTT
                        // reference exists, which stops once myOnDestroy clears it.
                        if (instanceMQTT != null) {
                            instanceMQTT.sendHeart(false);
                        }
                    }
                });

        LiveEventBus
                .get("mqtt_info", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String info) {
                        // Messages are expected as "<topic>_topic_message<json>". Without the
                        // separator, split[1] throws ArrayIndexOutOfBoundsException.
                        String[] split = info.split("_topic_message");
                        String subscribeTopic = split[0];
                        MQTTInfo mqttInfo = JSON.parseObject(split[1], MQTTInfo.class);

                        // The topics are built from the flash id and phone read in initData. Only
                        // the phone topic has an action: an unbind command shows its message and
                        // closes the screen.
                        String trajectoryTopic = "realfly/app/" + flashid + "/trajectory";
                        String signTopic = "realfly/app/" + flashid + "/signal";
                        String getPhoneUrl = "realfly/app/" + phone + "/common";
                        String hardcarUrl = "realfly/app/vehicle/" + flashid + "/common";
                        if (subscribeTopic.equals(trajectoryTopic)) {
                        } else if (subscribeTopic.equals(signTopic)) {
                        } else if (subscribeTopic.equals(getPhoneUrl)) {
                            // 手机订阅信息
                            if (mqttInfo.getCmd().equals("unbind")) {// 被解绑
                                toast(mqttInfo.getMessage());
                                finish();
                            }

                        } else if (subscribeTopic.equals(hardcarUrl)) {
                        }
                    }
                });

        LiveEventBus
                .get("UPDATE_VOLTAGE", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String info) {
                        // 电压更新在此页面不做处理
                    }
                });
    }

    /**
     * Shows the front loading image and hides it after time ms through the main-thread executor.
     * It does not cancel a pending hideLoadingVideo1.
     */
    protected void showLoading(int time) {
        binding.ivLoadingVideo1.setVisibility(View.VISIBLE);

        AppExecutors.getInstance().mainThread().postDelayed(
                () -> binding.ivLoadingVideo1.setVisibility(View.GONE), time);
    }

    /**
     * 结束行程
     */
    private void showExitDialog() {
        // Ends the drive at once by calling endDrive.
        endDrive();
    }

    /**
     * Helpers are stopped and released before the request is sent. Duration is whole seconds, so
     * 125,400 ms gives 125, and mileage is always sent as "0". Both success and error call finish,
     * so the screen closes whatever the server replies.
     */
    public void endDrive() {
        isCloseView = true;

        myOnStop();
        myOnDestroy();

        int duration = (int) ((System.currentTimeMillis() - startTime) / 1000);

        HashMap<String, String> map = Constants.getBaseMap();
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("vehicle_id", vehicleId);
        params.put("drive_duration", duration + "");
        params.put("drive_mileage", "0");

        HttpOnNextListener<Object> listener = new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int tag) {
                // The reply is cast to BaseInfo; a code of "1" leads to no extra action before
                // finish.
                BaseInfo info = (BaseInfo) o;
                if ("1".equals(info.getCode())) {
//已结束行程
                }
                finish();
            }

            @Override
            public void onError(String errorMsg, String code, int tag) {
                finish();
            }
        };
        // The base map goes as the first argument and the parameters as a request body;
        // sendRequest delivers the result to the listener above with tag END_DRIVE.
        BaseApi baseApi = new BaseApi(listener, mContext, END_DRIVE, true, RetrofitClient.getInstance().getApiService()
                .endDriveLocal(map, CreateRequestBodyUtil.createRequestBody(params)));
        baseApi.sendRequest();
    }
}
