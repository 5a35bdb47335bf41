package com.wd.shijingcarshared.ui.drivelocal;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bluetooth.BluetoothHelperBLE;
import com.wd.shijingcarshared.databinding.ActivityDriveLocalBaseBinding;
import com.wd.shijingcarshared.media.mqtt.DriveTimeHelper;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.media.mqtt.MQTTUtils;
import com.wd.shijingcarshared.media.networkquality.NetworkQualityHelper;
import com.wd.shijingcarshared.media.play.AudioPlayHelper;
import com.wd.shijingcarshared.media.record.AudioRecordFile;
import com.wd.shijingcarshared.media.record.AudioRecordTTSAli;
import com.wd.shijingcarshared.media.record.AudioRecorderSelf;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.popup.DriveLocalPopupSetView;
import com.wd.shijingcarshared.rocker.RockerViewCallback;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.GMapUtils;
import com.wd.shijingcarshared.utils.LatLngBoundsJava;
import com.wd.shijingcarshared.utils.SPUtils;
import java.util.ArrayList;
import java.util.List;

import org.freedesktop.gstreamer.GStreamerAudio;
import org.freedesktop.gstreamer.GStreamerVideo;

/**
 * Base screen for local driving. It wires event-bus messages to video, audio, control, map and
 * Bluetooth state. All observers are bound to this activity's lifecycle.
 */
public abstract class DriveLocalBaseActivity extends BaseActivity implements HttpOnNextListener<Object>{

    public SPUtils sp = SPUtils.getInstance();

    public ActivityDriveLocalBaseBinding binding;

    /**
     * Number of car_time events left before a lessee's saved quit state is cleared.
     */
    public int LesseeQuitNum = 15;
    public String userType;//共享用户类型 userType

    private MQTTUtils instanceMQTT;
    private NetworkQualityHelper networkQualityHelper;

    public String driveInterFaceType;
    public HuaweiMap hMap;

    private String flashid;
    protected String phone;

    /**
     * 蓝牙助手
     */
    public BluetoothHelperBLE bluetoothHelper;

    private AudioRecorderSelf audioRecordHelper;
    private AudioRecordTTSAli audioRecordTTSAli;
    AudioRecordFile audioRecordFile;
    private AudioPlayHelper audioPlayHelper;
    private GStreamerAudio audioGstHelper;

    protected GStreamerVideo videoHelper1;
    protected GStreamerVideo videoHelper2;

    private boolean isVoice = true;

    private double speedDouble = 0;

    /**
     * -1 means no value yet. While these stay negative, MQTT battery and voltage are displayed.
     */
    protected float backVoltage = -1;
    protected int backPowerPercent = -1;
    /**
     * -200 is outside the valid trim range of -100..100 and marks "no baseline".
     */
    private int lastTrimrool = -200;

    private List<String> RecordHistoryList = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> recordHistoryAdapter;
    private String videoResolution = "";
    private String speedUnit;//速度单位,'1':米/秒,其余:千米/时

    /**
     * -1 is reverse, 0 is neutral, and 1..5 are the forward gears.
     */
    private int curGear = 0;

    protected DriveLocalPopupSetView basePopupView;
    protected DriveLocalWidgetPresenter widgetPresenter;
    private DriveLocalHWMapPresenter gMapPresenter;

    protected void initLiveEventBus() {

        /**
         * update TTS voice
         */
        LiveEventBus.get("TTS_VOICE", String.class).observe(this, vid -> getSetYinSe(vid));

        /**
         * 广播修改是否显示监控界面
         */
        LiveEventBus.get("SHOW_MONITOR", String.class).observe(this, info -> {
            // "1" hides the monitor. Any other value, including null, shows it.
            if ("1".equals(info)) {
                binding.MyControlMonitorView.setShow(false);
                binding.MyControlMonitorView.setVisibility(View.GONE);
            } else {
                binding.MyControlMonitorView.setShow(true);
                binding.MyControlMonitorView.setVisibility(View.VISIBLE);
            }
        });
        LiveEventBus.get("SHOW_SELFDEFIND", String.class).observe(this, info -> {
            // Opening the custom keys view also resets the open-control flag to off and updates
            // its icon to match.
            sp.putIsOpenControlOff(false);
            binding.ivOpenControlState.setImageResource(R.mipmap.icon_open_control_off);
            binding.mycontrolView.update();
            binding.mycontrolView.setVisibility(View.VISIBLE);
        });
        /**
         * 刷新自定义按键界面
         */
        LiveEventBus.get("REFRESH_SELFDEFIND", String.class).observe(this, info -> {
            // The custom view is always hidden first. Unless the value is "CLOSE", the control
            // settings are then reloaded.
            binding.mycontrolView.setVisibility(View.GONE);
            if (!"CLOSE".equals(info)) {
                getControlOpen18();
            }
        });

        /**
         * 输入框浮窗历史记录点击
         */
        LiveEventBus.get("CLICK_RECORD_HISTORY", String.class).observe(this, content -> {
            // All voice tabs are unchecked and their three lists hidden before the picked text is
            // placed in the input box.
            binding.rbVoice1.setChecked(false);
            binding.rbVoice2.setChecked(false);
            binding.rbVoice3.setChecked(false);
            binding.recycleViewRecordHistory.setVisibility(View.GONE);
            binding.recycleViewRecordShouCang.setVisibility(View.GONE);
            binding.recycleViewRecordRiChang.setVisibility(View.GONE);
            binding.edtChildTts.setText(content);
        });
        /**
         * 点击播音历史的收藏按钮
         */
        LiveEventBus.get("CLICK_RECORD_HISTORY_SHOUCHANG", String.class).observe(this, content -> {
            SetVoiceColleciton(content);
            // The collected entry is removed from the history list. The adapter is refreshed only
            // if the list has been bound.
            RecordHistoryList.remove(content);
            if (recordHistoryAdapter != null)
                recordHistoryAdapter.notifyDataSetChanged();
        });
        /**
         * 点击播音历史的收藏取消
         */
        LiveEventBus.get("CLICK_RECORD_HISTORY_SHOUCHANG_CLOSE", String.class).observe(this, content -> delVoiceColleciton(content));

        /**
         * 切换服务器
         */
        LiveEventBus.get("SWITCH_SERVER", String.class).observe(this, type -> {
            showLoading(1000);
            CommonUtil.toast("切换成功");
            // Control uses its own server keys. Both video streams and every audio helper use the
            // front video server ip and port. An empty encode type counts as H265.
            String ctrl_ip = sp.getString("control_server_ip", "");
            String ctrl_port = sp.getString("control_server_port", "10500");
            String uuid = sp.getString("control_uuid", "");

            String ip = sp.getString("video_front_server_ip", "");
            String port = sp.getString("video_front_server_port", "10500");
            boolean isUDP = sp.getInt("VIDEO_PROTOCOL_TYPE", 1) == 1;//true: UDP 协议
            String uuidVideoFront = sp.getString("video_front_uuid", "");
            String frontEncodeType = sp.getString("camera_front_encode_type", "");
            boolean isH265_1 = (TextUtils.isEmpty(frontEncodeType) || frontEncodeType.equals("h265") || frontEncodeType.equals("H265"));

            String uuidVideoBack = "";
            if (App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0) {
                uuidVideoBack = App.getVideo_back_set().get(0).getUuid();
            }
            String backEncodeType = sp.getString("camera_back_encode_type", "");
            boolean isH265_2 = (TextUtils.isEmpty(backEncodeType) || backEncodeType.equals("h265") || backEncodeType.equals("H265"));
            String uuidGst = sp.getString("uuid_audio_gst", "");
            String uuidAuidoSelf = sp.getString("uuid_audio_self", "");
            if (getRockerViewHelper() != null) {
                getRockerViewHelper().changeSource(ctrl_ip, ctrl_port, uuid);
            }
            // The rear stream is switched only if it is already open and the first entry of the
            // back video set has a uuid. A closed rear camera stays closed.
            if (videoHelper2 != null && !TextUtils.isEmpty(uuidVideoBack)) {
                videoHelper2.changeSource(ip, port, uuidVideoBack, isH265_2, isUDP);
            }
            if (videoHelper1 != null) {
                videoHelper1.changeSource(ip, port, uuidVideoFront, isH265_1, isUDP);
            }

            if (audioGstHelper != null) {
                audioGstHelper.changeSource(ip, port, uuidGst);
            }
            if (audioPlayHelper != null) {
                audioPlayHelper.changeSource(ip, port, uuidGst);
            }
            if (audioRecordHelper != null) {
                audioRecordHelper.changeSource(ip, port, uuidAuidoSelf);
            }
            if (audioRecordTTSAli != null) {
                audioRecordTTSAli.changeSource(ip, port, uuidAuidoSelf);
            }
            if (audioRecordFile != null) {
                audioRecordFile.changeSource(ip, port, uuidAuidoSelf);
            }
            if (networkQualityHelper != null) {
                networkQualityHelper.changeSource(ctrl_ip);
            }
            // After a server switch, voice is forced back on and the icon is updated to match.
            isVoice = true;
            binding.ivVoice.setSelected(isVoice);
        });

        /**
         * 开关后置摄像头
         */
        LiveEventBus.get("SWITCH_REAR_CAMERA", String.class).observe(this, type -> {
            if ("开启".equals(type)) {
                String ip = sp.getString("video_front_server_ip", "");
                String port = sp.getString("video_front_server_port", "10500");
                boolean isUDP = sp.getInt("VIDEO_PROTOCOL_TYPE", 1) == 1;//true: UDP 协议
                String uuidVideoBack = "";
                if (App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0) {
                    uuidVideoBack = App.getVideo_back_set().get(0).getUuid();
                }
                String backEncodeType = sp.getString("camera_back_encode_type", "");
                boolean isH265_2 = (TextUtils.isEmpty(backEncodeType) || backEncodeType.equals("h265") || backEncodeType.equals("H265"));
                if (videoHelper2 == null) {
                    if (!TextUtils.isEmpty(uuidVideoBack)) {
                        binding.flVideo2.setVisibility(View.VISIBLE);
                        // The surface and close button are re-added only when the container is
                        // empty, so reopening after a close does not add them twice.
                        if (binding.flVideo2.getChildCount() == 0) {
                            binding.flVideo2.addView(binding.surfaceVideo2);
                            binding.flVideo2.addView(binding.ivCloseVideo2);
                        }
                        videoHelper2 = new GStreamerVideo();
                        videoHelper2.init(ip, port, uuidVideoBack, isH265_2, isUDP, 10001, binding.surfaceVideo2.getHolder(), null);
                        videoHelper2.surfaceInit();
                    }
                } else {
                    // The rear camera is already running, so only its source is switched.
                    if (!TextUtils.isEmpty(uuidVideoBack)) {
                        showLoading(1000);
                        videoHelper2.changeSource(ip, port, uuidVideoBack, isH265_2, isUDP);
                    }
                }
            } else {
                // Closing goes through the close button's click handler, so the same teardown runs
                // as for a manual close.
                if (videoHelper2 != null)
                    binding.ivCloseVideo2.performClick();
            }
        });
        /**
         * 视频连接方式切换
         */
        LiveEventBus.get("SWITCH_TCP_UDP", String.class).observe(this, type -> {
            showLoading(1000);
            CommonUtil.toast("切换成功");
            String ip = sp.getString("video_front_server_ip", "");
            String port = sp.getString("video_front_server_port", "10500");
            // VIDEO_PROTOCOL_TYPE 1 means UDP and any other value means TCP. Only streams that are
            // already open are switched.
            boolean isUDP = sp.getInt("VIDEO_PROTOCOL_TYPE", 1) == 1;//true: UDP 协议
            if (videoHelper2 != null) {
                String uuidVideoBack = "";
                if (App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0) {
                    uuidVideoBack = App.getVideo_back_set().get(0).getUuid();
                }
                if (!TextUtils.isEmpty(uuidVideoBack)) {
                    String backEncodeType = sp.getString("camera_back_encode_type", "");
                    boolean isH265_2 = (TextUtils.isEmpty(backEncodeType) || backEncodeType.equals("h265") || backEncodeType.equals("H265"));
                    videoHelper2.changeSource(ip, port, uuidVideoBack, isH265_2, isUDP);
                }
            }

            if (videoHelper1 != null) {
                String uuidVideoFront = sp.getString("video_front_uuid", "");
                String backEncodeType = sp.getString("camera_front_encode_type", "");
                boolean isH265_1 = (TextUtils.isEmpty(backEncodeType) || backEncodeType.equals("h265") || backEncodeType.equals("H265"));
                videoHelper1.changeSource(ip, port, uuidVideoFront, isH265_1, isUDP);
            }
        });

        /**
         * 通道信息刷新
         */
        LiveEventBus.get("CHANNEL_INFO_REFRESH", String.class).observe(this, type -> {
            // Same reset of the open-control flag as for the custom view, followed by a reload of
            // the channel prefs.
            sp.putIsOpenControlOff(false);
            binding.ivOpenControlState.setImageResource(R.mipmap.icon_open_control_off);
            refreshCh38Sp();
        });

        //重拨事件
        LiveEventBus.get("net_redial", String.class).observe(this, name -> redialVehicle());
        LiveEventBus.get("VIDEO_SET_EVENT", String.class).observe(this, value -> {
            if ("VideoSwitchoff".equals(value)) {
                // Turning video off needs confirmation. The dialog cannot be dismissed, and
                // cancelling leaves the setting unchanged.
                DialogUtil util = new DialogUtil(mContext, 1);
                util.setTitle("提示");
                util.setMessage(getString(R.string.video_close_and_voice_will_close));
                util.setTwoConfirmBtn("确定", view -> setVideoInfo(value));
                util.setTwoCancelBtn("取消", view -> {});
                util.setCancelable(false);
                util.showFullScreen();

            } else setVideoInfo(value);
        });
        LiveEventBus.get("speed_unit_event", String.class).observe(this, info -> {
            // The unit is read from prefs with a default of "1" (m/s) before the last received
            // speed is redrawn.
            speedUnit = sp.getString("SPEED_UNIT", "1");
            if ("1".equals(speedUnit)) {
                String value = String.format("%.1f", speedDouble);
                binding.tvSpeed.setText(value + " ");
                binding.tvUnit.setText("m/s");
            } else {
                String value = String.format("%.1f", speedDouble * 3.6);
                binding.tvSpeed.setText(value + " ");
                binding.tvUnit.setText("km/h");
            }
        });
        LiveEventBus.get("control_model_event", String.class).observe(this, model -> {
            if (widgetPresenter != null) {
                widgetPresenter.updateToolBar();
                widgetPresenter.updateConstantSpeedLayout();
                widgetPresenter.updateRockerView();
            }
        });

        /**
         * 是否显示车模引导线
         */
        LiveEventBus.get("IS_SHOW_FORWARD_GUIDE_LINE", String.class).observe(this, state -> {
            if (widgetPresenter != null) {
                // null or "0" hides the guide line and "1" shows it. Other values are ignored.
                if (state == null || "0".equals(state)) {
                    widgetPresenter.hideCarForwardGuideLine();
                } else if ("1".equals(state)) {
                    widgetPresenter.showCarForwardGuideLine();
                }
            }

        });
        /**
         * 设置车模引导线刻度数字
         */
        LiveEventBus.get("IS_SHOW_FORWARD_GUIDE_LINE_NUM", String.class).observe(this, state -> {
            if (widgetPresenter != null) {
                widgetPresenter.showCarForwardGuideLineControlNum();
            }
        });

        //驾驶时间
        LiveEventBus.get("car_time", Long.class).observe(this, time -> {
            binding.tvTime.setText(DriveTimeHelper.getStringTime(time));
            //租客的驾驶退场
            if ("user_type_lessee".equals(userType) && LesseeQuitNum > 0) {
                LesseeQuitNum--;
                if (LesseeQuitNum == 0) {
                    sp.putInt("LESSEE_QUIT", 0);
                    sp.putLong("LESSEE_QUIT_TIME", 0L);
                }
            }
        });

        LiveEventBus.get("mqtt_heartbeat", String.class).observe(this, info -> {
            if (instanceMQTT != null)
                instanceMQTT.sendHeart(false);
        });
        //mqtt消息
        LiveEventBus.get("mqtt_info", String.class).observe(this, info -> {
            // The payload must be "<topic>_topic_message<json>". The topic is the part before the
            // separator and the JSON is the part after it, so a message without the separator has
            // no second element.
            String[] info1 = info.split("_topic_message");
            String topic = info1[0];
            MQTTInfo mqttInfo = JSON.parseObject(info1[1], MQTTInfo.class);
            String trajectoryTopic = "realfly/app/" + flashid + "/trajectory";
            String signalTopic = "realfly/app/" + flashid + "/signal";
            String phoneCommonTopic = "realfly/app/" + phone + "/common";
            String vehicleCommonTopic = "realfly/app/vehicle/" + flashid + "/common";
            if (topic.equals(trajectoryTopic)) {
                String power = mqttInfo.getPower();//电池
                // MQTT battery and voltage are shown only while backPowerPercent and backVoltage
                // are still negative (-1 at start). Once either is set to zero or more, that value
                // takes precedence and these MQTT values are dropped.
                if (!TextUtils.isEmpty(power) && backPowerPercent < 0) {
                    if (widgetPresenter != null) widgetPresenter.setBatteryData(power);
                }
                String voltage = mqttInfo.getVoltage();//电压
                if (!TextUtils.isEmpty(voltage) && backVoltage < 0)
                    binding.tvVoltage.setText(voltage + " v");


                String speed = mqttInfo.getSpeed();//速度
                // The incoming speed is in m/s and is kept in speedDouble, so a later unit switch
                // can redraw it without waiting for a new message. For km/h it is multiplied by
                // 3.6: 2.5 m/s shows as "9.0 km/h". While speedUnit is still null, the km/h branch
                // is taken.
                if (!TextUtils.isEmpty(speed)) {
                    speedDouble = Double.parseDouble(speed);
                    if ("1".equals(speedUnit)) {
                        String value = String.format("%.1f", speedDouble);
                        binding.tvSpeed.setText(value + " ");
                        binding.tvUnit.setText("m/s");
                    } else {
                        String value = String.format("%.1f", speedDouble * 3.6);
                        binding.tvSpeed.setText(value + " ");
                        binding.tvUnit.setText("km/h");
                    }
                }

                double lat = mqttInfo.getLat();//纬度
                double lng = mqttInfo.getLng();//经度
                int azimuth = 0;
                // An empty azimuth means heading 0. A non-numeric value makes Integer.parseInt
                // throw.
                if (!TextUtils.isEmpty(mqttInfo.getAzimuth())) {
                    azimuth = Integer.parseInt(mqttInfo.getAzimuth());//方向角
                }
                // A latitude or longitude of exactly 0 is treated as "no fix", so neither the
                // stored position nor the map is updated.
                if (lat != 0 && lng != 0) {
                    App.setLng(lat, lng, azimuth);
                    if ("user_type_lessee".equals(userType)) {
                        if (gMapPresenter != null)
                            gMapPresenter.setCarRange(new LatLngBoundsJava.JLatLng(lat, lng));
                    }
                    //地图可见时才把车辆位置移到地图中心
                    if (hMap != null && (binding.flMap1.getVisibility() == View.VISIBLE ||
                            binding.flMap2.getVisibility() == View.VISIBLE)) {
                        // When isFastMapClick reports true, recentering is skipped for this
                        // message only. The position above has already been stored.
                        if (DateUtil.isFastMapClick()) return;
                        GMapUtils.setHCentre(hMap, new LatLng(lat, lng), azimuth);
                    }
                }
            } else if (topic.equals(signalTopic)) {
                widgetPresenter.setSignalData(mqttInfo.getSignal());
                //网络质量检测
                if (networkQualityHelper != null)
                    networkQualityHelper.setCarPingLost(mqttInfo.getPing(), mqttInfo.getLost());
            } else if (topic.equals(phoneCommonTopic)) {
                String cmd = mqttInfo.getCmd();
                if (cmd.equals("unbind")) {
                    toast(mqttInfo.getMessage());
                    finish();
                } else if (cmd.equals("vehicle_status")) {
                    updateConnectState(mqttInfo.getStatus());
                } else if (cmd.equals("network_crowded")) {
                    // The tip below is shown even when no new resolution is sent. The resolution
                    // is saved to prefs and the popup only when it is non-empty.
                    String resolution = mqttInfo.getResolution();
                    if (!TextUtils.isEmpty(resolution)) {
                        videoResolution = resolution;
                        sp.put("video_resolution", videoResolution);
                        if (basePopupView != null)
                            basePopupView.setCameraResolution(videoResolution);
                    }
                    binding.llInfoTips.setVisibility(View.VISIBLE);
                    binding.tvInfoTipsText.setText("当前车辆网络环境差，清晰度已经自动降低，请尽快驶离该区域。");
                }
            } else if (topic.equals(vehicleCommonTopic)) {
                String cmd = mqttInfo.getCmd();
                // Commands on the vehicle topic are acted on only for lessee users. For owners
                // they are ignored.
                if ("user_type_lessee".equals(userType)) {
                    if ("sharing_vehicle_message".equals(cmd)) {
                        setBulletScreen(mqttInfo);
                    } else if ("stop_sharing_vehicle".equals(cmd)) {
                        toast("车主停止分享车辆,即将退出驾驶");
                        // finish is posted 500 ms later, after the toast has been queued, instead
                        // of closing at once.
                        binding.getRoot().postDelayed(() -> finish(), 500);
                    } else if ("control_notice".equals(cmd)) {
                        toast("您的余额不足,即将退出驾驶");
                        endDriveShare();
                    }
                }
            }
        });

        /**
         * 蓝牙连接
         */
        LiveEventBus.get("BLUETOOTH_LIST", String.class).observe(this, stype -> {
            if (stype == null || "0".equals(stype)) {//未开启
                if (getRockerViewHelper() != null)
                    getRockerViewHelper().setIsBluetooth(false);
                binding.ivCarState.setImageResource(R.mipmap.icon_car_state_1);
            }else if ("1".equals(stype)) {//开启
                if (getRockerViewHelper() != null)
                    getRockerViewHelper().setIsBluetooth(true);
                binding.ivCarState.setImageResource(R.mipmap.icon_car_state_4);
            } else {
                // States "2" and "3" are handled identically. The controller type returns to "0",
                // the BLE helper is released, and the remote controller option in the popup is
                // closed.
                if ("2".equals(stype)) {//蓝牙断开
                    SPUtils.getInstance().setControllerType("0");
                    if (bluetoothHelper != null) bluetoothHelper.release();
                    if (getRockerViewHelper() != null)
                        getRockerViewHelper().setIsBluetooth(false);
                    if (basePopupView != null)
                        basePopupView.popupSetViewRemote.closeControllerTypeRemote(true);
                    toast(getString(R.string.ble_disconnected));
                    binding.ivCarState.setImageResource(R.mipmap.icon_car_state_1);
                } else if ("3".equals(stype)) {
                    SPUtils.getInstance().setControllerType("0");
                    if (bluetoothHelper != null) bluetoothHelper.release();
                    if (getRockerViewHelper() != null)
                        getRockerViewHelper().setIsBluetooth(false);
                    if (basePopupView != null)
                        basePopupView.popupSetViewRemote.closeControllerTypeRemote(true);
                    toast(getString(R.string.ble_disconnected));
                    binding.ivCarState.setImageResource(R.mipmap.icon_car_state_1);
                } else if ("4".equals(stype)) {//发指令
                    // Resetting to the -200 sentinel makes the next trim reading start a fresh
                    // baseline instead of being compared with a value from before this command.
                    lastTrimrool = -200;
                    binding.ivCarState.setImageResource(R.mipmap.icon_car_state_5);
                    if (getRockerViewHelper() != null)
                        getRockerViewHelper().setIsBluetoothWorking(true);
                }
            }
        });
        LiveEventBus.get("UPDATE_TRIMROOL", String.class).observe(this, info -> {
            if (basePopupView != null) {
                int trimrool;
                if (getRockerViewHelper() != null) {
                    trimrool = getRockerViewHelper().getFineTuningOrientation();
                } else trimrool = -200;
                // Readings outside -100..100 are ignored. That includes the -200 used when there
                // is no rocker helper.
                if (trimrool < -100 || trimrool > 100) return;
                // -200 is the sentinel for "no baseline yet". The first valid reading only sets
                // the baseline and does not update the popup. After that, the popup follows only
                // changes larger than 3. Example: with a baseline of 10, 13 is ignored and 14 is
                // pushed and becomes the new baseline.
                if (lastTrimrool == -200) {
                    lastTrimrool = trimrool;
                } else if (Math.abs(trimrool - lastTrimrool) > 3) {
                    lastTrimrool = trimrool;
                    runOnUiThread(() -> {
                        basePopupView.updateFineTuningOrientation(lastTrimrool);
                    });
                }
            }

        });
        //控制器连接方式
        LiveEventBus.get("CHANGE_CONTROLLER_TYPE", String.class).observe(this, type -> {
            // Only types "0", "2" and "3" are handled; any other value leaves everything
            // unchanged. driveInterFaceType must be set before this event arrives, because equals
            // is called on it.
            if ("0".equals(type)) {//无蓝牙 无A手势 无只手
                RockerViewCallback rockerViewHelper = getRockerViewHelper();
                if(driveInterFaceType.equals("cm18")){
                    //cm18 。有摇杆就行。
                    if (rockerViewHelper != null)
                        rockerViewHelper.setIsBluetooth(false);
                }else {
                    if (rockerViewHelper != null) {
                        rockerViewHelper.setIsBluetooth(false);
                        rockerViewHelper.setIsHandle(false);
                        rockerViewHelper.setIsWheel(false);
                    }
                }
                binding.ivCarState.setImageResource(R.mipmap.icon_car_state_1);
                binding.tvGearType.setVisibility(View.GONE);
            } else if ("2".equals(type)) {//手势A
                RockerViewCallback rockerViewHelper = getRockerViewHelper();
                // On cm18 the rocker flags are left as they were, but the state icon still
                // changes.
                if( !driveInterFaceType.equals("cm18")){
                    //cm18 没有A手势。
                    if (rockerViewHelper != null) {
                        rockerViewHelper.setIsBluetooth(false);
                        rockerViewHelper.setIsHandle(true);
                        rockerViewHelper.setIsWheel(false);
                    }
                }
                binding.ivCarState.setImageResource(R.mipmap.icon_car_state_3);
                binding.tvGearType.setVisibility(View.GONE);
            } else if ("3".equals(type)) {//只手
                RockerViewCallback rockerViewHelper = getRockerViewHelper();
                if(!driveInterFaceType.equals("cm18")) {
                    //cm18 没有只手。
                    if (rockerViewHelper != null) {
                        rockerViewHelper.setIsBluetooth(false);
                        rockerViewHelper.setIsHandle(false);
                        rockerViewHelper.setIsWheel(true);
                    }
                }
                binding.ivCarState.setImageResource(R.mipmap.icon_car_state_6);
                // Wheel mode starts in gear 5 and shows the gear label. The other modes hide it.
                setGear(5);
                binding.tvGearType.setVisibility(View.VISIBLE);
            }
        });
        /**
         * 摇杆功能
         */
        LiveEventBus.get("JOYSTICK_KEY", String.class).observe(this, info -> {
            if (info.equals("GEAR_0")) {//空档
                setGear(0);
            } else if (info.equals("GEAR_1")) {//1档
                setGear(1);
            } else if (info.equals("GEAR_2")) {
                setGear(2);
            } else if (info.equals("GEAR_3")) {
                setGear(3);
            } else if (info.equals("GEAR_4")) {
                setGear(4);
            } else if (info.equals("GEAR_5")) {
                setGear(5);
            } else if (info.equals("GEAR_R")) {
                setGear(-1);
            } else if (info.equals("GEAR_SUB")) {
                // The local shadows the field, and the field is never assigned here; only setGear
                // receives the result. Stepping down runs 5→4→3→2→1→-1 (reverse), and 0 also drops
                // to -1. From reverse it wraps up to 5, so 1→-1→5 is one downward cycle.
                int curGear =this.curGear;
                if(curGear!=-1){
                    if(curGear==1){
                        //1档 设置为倒车
                        curGear =-1;
                    }else if(curGear>=0&&curGear<=5){
                        //正常-1
                        curGear =curGear-1;
                    }
                }else {
                    //倒车档位 设置为5档
                    curGear =5;
                }
                setGear(curGear);
            } else if (info.equals("GEAR_ADD")) {
                // Stepping up runs 0→1→…→5, then 5 wraps to -1 (reverse), and reverse goes to 1,
                // skipping neutral. Example: starting at 4, three presses give 5, -1, 1.
                int curGear =this.curGear;
                if(curGear!=-1){
                    if(curGear>=0&&curGear<=4){
                        //正常+1
                        curGear =curGear+1;
                    }else if(curGear==5){
                        //五档 设置为倒车
                        curGear =-1;
                    }
                }else {
                    //倒车档位 设置为1档
                    curGear =1;
                }
                setGear(curGear);
            } else {
                // Any key that is not a gear command is passed on unchanged.
                onJoystickKeyClick(info);
            }
        });
    }

}
