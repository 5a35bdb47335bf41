/*
 * Drives a robot dog from the screen: two touch rockers and a row of buttons produce control
 * values, and a UDP control client is started and stopped with the screen's lifecycle. initData
 * builds a ControlUDPClient from stored server settings and hands it to a
 * RockerViewRobotDogHelper. onStart starts both, myOnStop stops them, and myOnDestroy closes and
 * nulls them. Each dog button writes a short timed sequence of values into the shared sp store
 * under robot_dog_control_5, _7 and _8 keys. Cruise mode is held twice, in the ivDogDingsu
 * selection and in the cruise_control_OnOff entry, and most controls switch it off before doing
 * anything else. LiveEventBus observers feed in voltage updates, the mirror-driving switch, rocker
 * data refreshes and a remote cancel.
 */
package com.wd.shijingcarshared.ui.drive;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.king.zxing.CameraScan;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.rocker.ControlUDPClient;
import com.wd.shijingcarshared.rocker.RockerViewRobotDogHelper;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.StringUtil;

public class DriveRobotDogActivity extends DriveBaseActivity {

    // RockerView 控制类
    private RockerViewRobotDogHelper rockerViewHelper;
    /**
     * Created in initData and shared with rockerViewHelper; myOnDestroy sets it to null, so every
     * later use is null-checked.
     */
    private ControlUDPClient controlHelper;
    /**
     * Built on the first overload and reused afterwards, so repeated overload reports never create
     * a second dialog.
     */
    private DialogUtil stallOverLoadDialog;

    @Override
    public void initListener() {
        super.initListener();
        // ordinary 右摇杆隐藏监听
        layoutRockerOrdinaryBinding.rockerViewRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 按下移动
                    int rockerSize = StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150"))) * 2;
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rockerSize, rockerSize);
                    // getX/getY are relative to the view, so adding its left/top turns them into
                    // coordinates in the parent layout, which the margins are measured in.
                    int x = (int) event.getX() + layoutRockerOrdinaryBinding.rockerViewRight.getLeft();
                    int y = (int) event.getY() + layoutRockerOrdinaryBinding.rockerViewRight.getTop();
                    int h = rockerSize / 2;
                    lp.setMargins(x - h, y - h, 0, 0);
                    layoutRockerOrdinaryBinding.rockerViewRight.setLayoutParams(lp);
                    layoutRockerOrdinaryBinding.rockerViewRight.setAlpha(1.0f);
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // 松开后隐藏
                    layoutRockerOrdinaryBinding.rockerViewRight.setAlpha(0.0f);
                    // Back to MATCH_PARENT, so the hidden rocker covers the whole area again and
                    // catches the next press anywhere.
                    layoutRockerOrdinaryBinding.rockerViewRight.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                }
                // Returning false passes the event on to the rocker view's own touch handling, so
                // the same press also starts dragging the stick.
                return false;
            }
        });

        // ordinary 左摇杆隐藏监听
        layoutRockerOrdinaryBinding.rockerViewLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 定速巡航属性为开
                    if (binding.ivDogDingsu.isSelected()) {
                        binding.ivDogDingsu.setSelected(false);
                        sp.putString("cruise_control_OnOff", "0");
                    }
                    // 按下移动
                    int rockerSize = StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150"))) * 2;
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rockerSize, rockerSize);
                    int x = (int) event.getX() + layoutRockerOrdinaryBinding.rockerViewLeft.getLeft();
                    int y = (int) event.getY() + layoutRockerOrdinaryBinding.rockerViewLeft.getTop();
                    int h = rockerSize / 2;
                    lp.setMargins(x - h, y - h, 0, 0);
                    layoutRockerOrdinaryBinding.rockerViewLeft.setLayoutParams(lp);
                    layoutRockerOrdinaryBinding.rockerViewLeft.setAlpha(1.0f);
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // 松开后隐藏
                    layoutRockerOrdinaryBinding.rockerViewLeft.setAlpha(0.0f);
                    // Restoring MATCH_PARENT lets the invisible rocker catch the next press
                    // anywhere in its area, as on the right side.
                    layoutRockerOrdinaryBinding.rockerViewLeft.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                }
                return false;
            }
        });

        // Shows or hides the robot-dog button panel, with the icon's selected state tracking
        // visibility.
        binding.ivRobotDog.setOnClickListener(view -> {
            // 反转选中
            boolean selected = !binding.ivRobotDog.isSelected();
            binding.ivRobotDog.setSelected(selected);
            binding.llRobotDogDrive.setVisibility(selected ? View.VISIBLE : View.GONE);
        });

        // While cruise is on, a tap only switches cruise off and returns, so a second tap is
        // needed to send the command; the same rule applies to ivDogWo, ivDogHuifu and
        // ivDogSpeedChange. Taps are also dropped whenever DateUtil.isLastSave() returns true.
        binding.ivDogZhan.setOnClickListener(view -> {
            // 定速巡航属性为开
            if (binding.ivDogDingsu.isSelected()) {
                binding.ivDogDingsu.setSelected(false);
                sp.putString("cruise_control_OnOff", "0");
                return;
            }
            if (DateUtil.isLastSave()) return;
            Dogzhan();
        });

        binding.ivDogWo.setOnClickListener(view -> {
            // 定速巡航属性为开
            if (binding.ivDogDingsu.isSelected()) {
                binding.ivDogDingsu.setSelected(false);
                sp.putString("cruise_control_OnOff", "0");
                return;
            }
            if (DateUtil.isLastSave()) return;
            DogPa();
        });

        binding.ivDogHuifu.setOnClickListener(view -> {
            // 定速巡航属性为开
            if (binding.ivDogDingsu.isSelected()) {
                binding.ivDogDingsu.setSelected(false);
                sp.putString("cruise_control_OnOff", "0");
                return;
            }
            if (DateUtil.isLastSave()) return;
            DogHuifu();
        });

        // The cruise flag is stored as the strings "1" and "0", the same values the other controls
        // write when they clear it.
        binding.ivDogDingsu.setOnClickListener(view -> {
            // 反转选中
            boolean selected = !binding.ivDogDingsu.isSelected();
            binding.ivDogDingsu.setSelected(selected);
            sp.putString("cruise_control_OnOff", selected ? "1" : "0");
        });

        binding.ivDogSpeedChange.setOnClickListener(view -> {
            // 定速巡航属性为开
            if (binding.ivDogDingsu.isSelected()) {
                binding.ivDogDingsu.setSelected(false);
                sp.putString("cruise_control_OnOff", "0");
                return;
            }
            if (DateUtil.isLastSave()) return;
            DogSepeedChange();
        });

        binding.ivBottomRightLining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lighting button skips the cruise check and is gated only by
                // DateUtil.isFastMapClick().
                if (DateUtil.isFastMapClick()) return;
                DogLighting();
            }
        });

        // 喇叭触摸监听
        binding.rlBottomLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The horn is press-to-talk: recording runs from ACTION_DOWN until ACTION_UP or
                // ACTION_CANCEL.
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:            // 手指压下屏幕
                        LogUtil.e("按下喇叭");
                        // A press counted as a double click only toggles the horn chooser panel;
                        // the first press of that pair has already gone through the recording
                        // branch.
                        if (DateUtil.isVoiceDoubleClick()) {
                            LogUtil.e("进了双击展示");
                            if (binding.llChooseHorn.getVisibility() == View.VISIBLE)
                                binding.llChooseHorn.setVisibility(View.GONE);
                            else binding.llChooseHorn.setVisibility(View.VISIBLE);
                        } else {
                            //有可以使用的喇叭
                            if (isHornReady) {
                                //当前喇叭不为空
                                if (audioRecordHorn != null) {
                                    // Recording starts only when a horn is ready and
                                    // audioRecordHorn exists. Otherwise getTtsVoiceList()
                                    // re-queries availability, limited by isFastClick20(); when no
                                    // horn is ready, the query runs only if isHornNeedRefre is
                                    // set.
                                    binding.ivBottomLeftVocie.setSelected(true);
                                    //开始录音
                                    audioRecordHorn.start();
                                } else if (!DateUtil.isFastClick20()) {
                                    //限制请求喇叭可用性的频率
                                    getTtsVoiceList();
                                }
                            } else {
                                //需要重新查询
                                if (isHornNeedRefre) {
                                    //限制请求喇叭可用性的频率
                                    if (!DateUtil.isFastClick20()) {
                                        getTtsVoiceList();
                                    }
                                }
                            }

                        }
                        break;
                    case MotionEvent.ACTION_UP: //手指离开屏幕
                    case MotionEvent.ACTION_CANCEL:

                        //正在录制
                        LogUtil.e("松开喇叭");
                        // Release stops the recorder whenever one exists, even if this press never
                        // started it.
                        if (audioRecordHorn != null) {
                            binding.ivBottomLeftVocie.setSelected(false);
                            //停止录音
                            audioRecordHorn.stop();
                        }
                        break;
                }
                // Returning true consumes ACTION_DOWN, which Android requires before it delivers
                // the matching ACTION_UP and ACTION_CANCEL to this listener.
                return true;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The server IP and uuid default to empty strings, and the port is kept as a string with a
        // default of "10500".
        String serverIp = sp.getString("control_server_ip", "");
        String serverPort = sp.getString("control_server_port", "10500");
        String uuid = sp.getString("control_uuid", "");
        // 初始化控制类
        controlHelper = new ControlUDPClient();
        // The control client has to exist before the rocker helper is built, because init receives
        // it and the helper is wired to it.
        controlHelper.init(serverIp, serverPort, uuid);
        // 初始化 RockerView 控制类
        rockerViewHelper = new RockerViewRobotDogHelper(this);
        rockerViewHelper.init(layoutRockerOrdinaryBinding.rockerViewLeft, layoutRockerOrdinaryBinding.rockerViewRight, controlHelper);
        // 获取喇叭可用类型
        getTtsVoiceList();
        initEvent();
        // The posted Dogzhan sequence runs 1500 ms after initData, on the main thread through the
        // root view's handler.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                initDog();
            }
        }, 1500);
    }

    private void initEvent() {
        // Observing with this ties the subscription to the activity's lifecycle; every "DogCanCel"
        // event runs the same sequence as the ivDogWo button.
        LiveEventBus.get("DogCanCel", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                DogPa();
            }
        });
    }

    private void initDog() {
        Dogzhan();
    }


    /**
     * The delays are nested, so they add up. At 0 ms, _5 is set to 1500 and _8 to 2000; at 100 ms,
     * _8 goes back to 1500; at 200 ms, _7 is set to 1000; at 300 ms, _7 is set to 2000. Nothing
     * removes steps still pending, so a second call before 300 ms interleaves its writes with the
     * first.
     */
    private void Dogzhan() {
        sp.putString("robot_dog_control_5", "1500");
        sp.putString("robot_dog_control_8", "2000");
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                sp.putString("robot_dog_control_8", "1500");
                binding.getRoot().postDelayed(() -> {
                    sp.putString("robot_dog_control_7", "1000");
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sp.putString("robot_dog_control_7", "2000");
                        }
                    }, 100);
                }, 100);
            }
        }, 100);
    }

    /**
     * At 0 ms, _5 is set to 1500 and _8 to 1000; at 100 ms, _8 returns to 1500.
     */
    private void DogPa() {
        sp.putString("robot_dog_control_5", "1500");
        sp.putString("robot_dog_control_8", "1000");
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                sp.putString("robot_dog_control_8", "1500");
            }
        }, 100);
    }

    /**
     * At 0 ms, _5 and _7 are set to 1000. At 100 ms, _7 goes to 2000 and _5 to 1500. At 400 ms
     * (the inner step waits 300 ms), _7 goes to 1000, and at 500 ms it goes to 2000.
     */
    private void DogHuifu() {
        sp.putString("robot_dog_control_5", "1000");
        sp.putString("robot_dog_control_7", "1000");
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                sp.putString("robot_dog_control_7", "2000");
                sp.putString("robot_dog_control_5", "1500");
                binding.getRoot().postDelayed(() -> {
                    sp.putString("robot_dog_control_7", "1000");
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sp.putString("robot_dog_control_7", "2000");
                        }
                    }, 100);
                }, 300);
            }
        }, 100);
    }

    /**
     * Same timing as DogPa, but _5 is 2000: _8 is set to 1000, then returns to 1500 after 100 ms.
     */
    private void DogLighting() {
        sp.putString("robot_dog_control_5", "2000");
        sp.putString("robot_dog_control_8", "1000");
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                sp.putString("robot_dog_control_8", "1500");
            }
        }, 100);
    }

    /**
     * _5 is set to 2000 and _8 to 2000, then _8 returns to 1500 after 100 ms.
     */
    private void DogSepeedChange() {
        sp.putString("robot_dog_control_5", "2000");
        sp.putString("robot_dog_control_8", "2000");
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                sp.putString("robot_dog_control_8", "1500");
            }
        }, 100);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // 启动控制
        if (!MirrorSwitch) {
            if (controlHelper != null) controlHelper.start();
            if (rockerViewHelper != null) rockerViewHelper.start();
        }
    }

    @Override
    protected void myOnStop() {
        super.myOnStop();
        // 关闭控制
        if (controlHelper != null) controlHelper.stop();
        if (rockerViewHelper != null) rockerViewHelper.stop();
    }

    @Override
    protected void myOnDestroy() {
        // 释放控制
        super.myOnDestroy();
        // Each helper is closed and then nulled, so observers that fire later see null and do
        // nothing.
        if (controlHelper != null) {
            controlHelper.close();
            controlHelper = null;
        }
        if (rockerViewHelper != null) {
            rockerViewHelper.close();
            rockerViewHelper = null;
        }
    }

    @Override
    protected void initLiveEventBus() {
        super.initLiveEventBus();
        // 更新小车电压
        LiveEventBus.get("UPDATE_VOLTAGE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String info) {
                // 获取控制类状态信息
                if (controlHelper != null) {
                    // The power percentage is derived from the averaged voltage; a negative result
                    // from either call leaves its display unchanged.
                    backVoltage = controlHelper.getAverageVoltage();
                    backPowerPercent = controlHelper.getPowerPercent(backVoltage);
                    // 更新车辆状态信息（电池电压）
                    if (backVoltage >= 0) binding.tvVoltage.setText(backVoltage + " v");
                    if (backPowerPercent >= 0 && widgetPresenter != null)
                        widgetPresenter.setBatteryData("" + backPowerPercent);// 调用View展示电池电量
                    // 电机过载时弹窗提示
                    if (controlHelper.isCarStallOverLoad()) showStallOverLoadDialog();
                }
            }
        });
        // 镜像驾驶开关
        LiveEventBus.get("MIRROR_SWITCH", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String info) {
                // Only the exact strings "on" and "off" are acted on; any other payload, including
                // null, changes nothing.
                if ("on".equals(info)) {
                    MirrorSwitch = true;
                    // 停止所有受控线程
                    if (controlHelper != null) {
                        controlHelper.stop();
                    }
                    if (rockerViewHelper != null) rockerViewHelper.stop();
                    if (videoHelper2 != null) videoHelper2.stop();
                    if (videoHelper1 != null) videoHelper1.stop();
                    if (isVoice) stopVoice();
                } else if ("off".equals(info)) {
                    MirrorSwitch = false;
                    LogUtil.e("关闭镜像驾驶!!!!!!!!!!!!!!!!!!!!!!!!");
                    // 恢复所有受控线程
                    if (controlHelper != null) controlHelper.start();
                    if (rockerViewHelper != null) rockerViewHelper.start();
                    if (videoHelper1 != null) videoHelper1.start();
                    if (videoHelper2 != null) videoHelper2.start();
                    if (isVoice) startVoice();
                }
            }
        });
        // 更新摇杆控制数值
        LiveEventBus.get("controll_info", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String info) {
                // Refreshes the rocker helper's data whenever control info changes, and does
                // nothing after destroy.
                if (rockerViewHelper != null) rockerViewHelper.updateData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful scan stores the parsed code in the global App.boxSn before mirroring is
        // requested with it; cancelled scans and null data are ignored.
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    App.boxSn = CameraScan.parseScanResult(data);
                    getStartBoxMirror(App.boxSn);
                }
            }
        }
    }

    /**
     * 电机过载报警
     */
    private void showStallOverLoadDialog() {
        // Rocker input stops as soon as an overload is reported, while the control client keeps
        // running.
        if (rockerViewHelper != null) {
            rockerViewHelper.stop();
        }
        if (stallOverLoadDialog == null) {
            stallOverLoadDialog = new DialogUtil(mContext, 1);
            stallOverLoadDialog.setTitle("提示");
            stallOverLoadDialog.setMessage("电机过载，请检查电机状态\n稍后可继续驾驶");
            // Confirming is the only path in this method that restarts the rocker, since the
            // dialog cannot be dismissed with back or an outside tap.
            stallOverLoadDialog.setOneConfirmBtn("知道了", v -> {
                if (rockerViewHelper != null) {
                    rockerViewHelper.start();
                }
            });
            stallOverLoadDialog.setCancelable(false);
        }
        // The showing check keeps repeated overload reports from opening the same dialog again.
        if (!stallOverLoadDialog.isShowing()) {
            stallOverLoadDialog.showFullScreen();
        }
    }

}
