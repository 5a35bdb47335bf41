/*
 * Runs the driving screen: it turns the two on-screen rockers, the toggle buttons, the horn and
 * the cruise controls into preference values or helper calls. initData builds a ControlUDPClient
 * from stored server settings, then a RockerViewHelper that drives it, then the Bluetooth helper
 * that feeds the rocker helper. onStart, myOnStop and myOnDestroy start, stop and close that pair,
 * and the MIRROR_SWITCH event does the same while mirror driving is on. LiveEventBus observers
 * update voltage, the overload dialog and the Bluetooth remote state, and onActivityResult
 * continues the Bluetooth, location and QR-scan flows.
 */
package com.wd.shijingcarshared.ui.drive;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.utils.Utils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.king.zxing.CameraScan;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.bluetooth.BluetoothDealClient;
import com.wd.shijingcarshared.bluetooth.BluetoothHelperBLE;
import com.wd.shijingcarshared.popup.DrivePopupSetView;
import com.wd.shijingcarshared.rocker.ControlUDPClient;
import com.wd.shijingcarshared.rocker.RockerViewHelper;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.List;

/**
 * The binding views, sp, mContext, MirrorSwitch, the popup and the video and voice helpers used
 * here are not declared in this class, so they come from DriveBaseActivity.
 */
public class DriveActivity extends DriveBaseActivity {

    /**
     * Set in initData, started in onStart unless mirroring, stopped in myOnStop, and closed and
     * set to null in myOnDestroy. The null checks elsewhere cover event callbacks that arrive
     * before initData or after destroy.
     */
    private ControlUDPClient controlHelper;
    /**
     * Holds both rocker views and controlHelper. It is also handed to BluetoothDealClient, so it
     * must exist before initBlueTooth runs.
     */
    private RockerViewHelper rockerViewHelper;

    /**
     * Shared instance from BluetoothHelperBLE.getInstance(). It is released on each disconnect
     * state, when Bluetooth or location is refused, and on destroy.
     */
    private BluetoothHelperBLE bluetoothHelper;
    /**
     * Built on first use and kept, so repeated overload reports reuse one dialog.
     */
    private DialogUtil stallOverLoadDialog;

    /**
     * Copied from the settings popup on Bluetooth state "5".
     */
    public List<BleDevice> list_blue;
    /**
     * Taken from the popup on state "4" and cleared on states "0", "2" and "3".
     */
    public BleDevice choose_blue;

    @Override
    public void initListener() {
        super.initListener();
        // The rocker fills the screen and is invisible until touched. On down it becomes a square
        // of twice the radius, where the radius is "yg_value_new" (default 150) in dp, and its
        // margins centre it on the touch point. Example: 150dp at density 2 is 300px, so the
        // square is 600px. A touch at x=400 in a view whose left is 100 gives a margin of
        // 400+100-300=200, so the centre is at 500. A stored value that is not a number throws
        // NumberFormatException.
        layoutRockerOrdinaryBinding.rockerViewRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150"))) * 2, StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150"))) * 2);
                    int x = (int) event.getX() + layoutRockerOrdinaryBinding.rockerViewRight.getLeft() - (StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150"))));
                    int y = (int) event.getY() + layoutRockerOrdinaryBinding.rockerViewRight.getTop() - (StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150"))));
                    layoutParams.setMargins(x, y, 0, 0);
                    layoutRockerOrdinaryBinding.rockerViewRight.setLayoutParams(layoutParams);
                    layoutRockerOrdinaryBinding.rockerViewRight.setAlpha(1f);
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {//抬起
                    // Hiding the rocker and restoring MATCH_PARENT lets the next touch land
                    // anywhere on the screen.
                    layoutRockerOrdinaryBinding.rockerViewRight.setAlpha(0f);
                    layoutRockerOrdinaryBinding.rockerViewRight.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still receives it and can move the knob.
                return false;
            }
        });
        // Same placement as the right rocker, but a touch on this rocker first turns cruise
        // control off.
        layoutRockerOrdinaryBinding.rockerViewLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Both the main and the ZZ cruise buttons are checked on their own, and either one
                // being on writes "0" to the shared "cruise_control_OnOff" key.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下
                    //只有按下的时候才会处理定速
                    //设置为定速关闭
                    if (binding.ivConstantSpeed.isSelected()) {
                        //0=关闭 1=开启
                        binding.ivConstantSpeed.setSelected(false);
                        binding.rgConstantSpeed.setVisibility(View.GONE);
                        sp.putString("cruise_control_OnOff", "0");
                    }
                    if (layoutDriveZhuanzuBinding.ivConstantSpeedZZ.isSelected()) {
                        //0=关闭 1=开启
                        layoutDriveZhuanzuBinding.ivConstantSpeedZZ.setSelected(false);
                        layoutDriveZhuanzuBinding.rgConstantSpeedZZ.setVisibility(View.GONE);
                        sp.putString("cruise_control_OnOff", "0");
                    }
                    // The radius is read four times from preferences, and each read parses
                    // "yg_value_new" again.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150"))) * 2, StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150"))) * 2);
                    int x = (int) event.getX() + layoutRockerOrdinaryBinding.rockerViewLeft.getLeft() - (StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150"))));
                    int y = (int) event.getY() + layoutRockerOrdinaryBinding.rockerViewLeft.getTop() - (StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150"))));
                    layoutParams.setMargins(x, y, 0, 0);
                    layoutRockerOrdinaryBinding.rockerViewLeft.setLayoutParams(layoutParams);
                    layoutRockerOrdinaryBinding.rockerViewLeft.setAlpha(1f);
                    isFirstDrawRockerView = false;

                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {//抬起
                    layoutRockerOrdinaryBinding.rockerViewLeft.setAlpha(0f);
                    layoutRockerOrdinaryBinding.rockerViewLeft.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                return false;
            }
        });

        // Toggles the high and low light. When selected the button shows "高" and stores the "on"
        // value (default 1000); when not selected it shows "低" and stores the "off" value (default
        // 2000).
        binding.ivHigh.setOnClickListener(view -> {
            //高低灯
            String rightValue = sp.getString("move_high_value_on", "1000");
            String leftValue = sp.getString("move_high_value_off", "2000");
            boolean selected = !binding.ivHigh.isSelected();
            binding.ivHigh.setSelected(selected);
            binding.ivHigh.setText(selected ? "高" : "低");
            sp.putString("move_high_value_default", selected ? rightValue : leftValue);
        });

        //前差速锁
        binding.ivBeforeLock.setOnClickListener(view -> {
            // When canControlDS refuses, the button state and the stored value stay as they were
            // and only a toast is shown.
            if (!canControlDS()) {
                toast("当前等级,无法使用差速锁");
                return;
            }
            // Selected stores the "on" value (default 2000) and deselected stores the "off" value
            // (default 1000).
            String rightValue = sp.getString("ds_front_value_on", "2000");
            String leftValue = sp.getString("ds_front_value_off", "1000");
            boolean selected = !binding.ivBeforeLock.isSelected();
            binding.ivBeforeLock.setSelected(selected);
            sp.putString("ds_front_value_default", selected ? rightValue : leftValue);
        });

        //后差速锁
        binding.ivBackLock.setOnClickListener(view -> {
            // Same gate and on/off values as the front lock, using the "ds_backend" keys.
            if (!canControlDS()) {
                toast("当前等级,无法使用差速锁");
                return;
            }
            String rightValue = sp.getString("ds_backend_value_on", "2000");
            String leftValue = sp.getString("ds_backend_value_off", "1000");
            boolean selected = !binding.ivBackLock.isSelected();
            binding.ivBackLock.setSelected(selected);
            sp.putString("ds_backend_value_default", selected ? rightValue : leftValue);
        });

        //右下车灯
        binding.ivBottomRightLining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is fixed at 2000 for on and 1000 for off, with no preference lookup.
                boolean selected = !binding.ivBottomRightLining.isSelected();
                binding.ivBottomRightLining.setSelected(selected);
                sp.putString("light_value_default", selected ? "2000" : "1000");
            }
        });

        //拖钩
        binding.ivjiaopan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's tag holds a three-step cycle, and a missing tag counts as "1000". So
                // the first click goes 1000→1500 with the hook-down icon, then 1500→2000 with
                // hook-up, and any other value goes back to 1000 with the plain icon.
                if (binding.ivjiaopan.getTag() == null) {
                    binding.ivjiaopan.setTag("1000");
                }
                String now = (String) binding.ivjiaopan.getTag();
                String next = "1000";
                if (now.equals("1000")) {
                    binding.ivjiaopan.setImageResource(R.mipmap.icon_drive_hook_down);
                    next = "1500";
                } else if (now.equals("1500")) {
                    binding.ivjiaopan.setImageResource(R.mipmap.icon_drive_hook_up);
                    next = "2000";
                } else {
                    binding.ivjiaopan.setImageResource(R.mipmap.icon_drive_hook);
                }
                // The tag is updated before the value is stored, so the next click always
                // continues from the value just saved.
                binding.ivjiaopan.setTag(next);
                sp.put("drive_hook_default", next);
            }
        });

        //差速锁
        binding.ivchasusuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same three-step tag cycle as the hook (1000→1500→2000→1000), with front,
                // front-and-back and plain lock icons, stored under "ds_front_back_default".
                if (binding.ivchasusuo.getTag() == null) {
                    binding.ivchasusuo.setTag("1000");
                }
                String now = (String) binding.ivchasusuo.getTag();
                String next = "1000";
                if (now.equals("1000")) {
                    binding.ivchasusuo.setImageResource(R.mipmap.icon_drive_ds_front);
                    next = "1500";
                } else if (now.equals("1500")) {
                    binding.ivchasusuo.setImageResource(R.mipmap.icon_drive_ds_front_back);
                    next = "2000";
                } else {
                    binding.ivchasusuo.setImageResource(R.mipmap.icon_drive_ds);
                }
                binding.ivchasusuo.setTag(next);
                sp.put("ds_front_back_default",next);
            }
        });

        // The horn is press-and-hold. A double press, judged by DateUtil.isVoiceDoubleClick,
        // toggles the horn chooser panel and skips playback. Otherwise a ready horn with a
        // recorder starts playing, and a missing recorder or a horn flagged for refresh reloads
        // the TTS list, throttled by isFastClick20.
        binding.rlBottomLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LogUtil.e("按下喇叭");
                        if (DateUtil.isVoiceDoubleClick()) {
                            LogUtil.e("进了双击展示");
                            if (binding.llChooseHorn.getVisibility() == View.VISIBLE) {
                                binding.llChooseHorn.setVisibility(View.GONE);
                            } else {
                                binding.llChooseHorn.setVisibility(View.VISIBLE);
                            }
                        } else if (isHornReady) {
                            if (audioRecordHorn != null) {
                                binding.ivBottomLeftVocie.setSelected(true);
                                audioRecordHorn.start();
                            } else {
                                // The horn is ready but has no recorder here, so the list is
                                // fetched again to rebuild it.
                                if (!DateUtil.isFastClick20()) {
                                    getTtsVoiceList();
                                }
                            }
                        } else {
                            if (isHornNeedRefre) {
                                if (!DateUtil.isFastClick20()) {
                                    getTtsVoiceList();
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        LogUtil.e("松开喇叭");
                        // Stopping only when a recorder exists matches the start path, which
                        // begins playback only when one is present.
                        if (audioRecordHorn != null) {
                            binding.ivBottomLeftVocie.setSelected(false);
                            audioRecordHorn.stop();
                        }
                        break;
                }
                // Consuming ACTION_DOWN is what makes the view receive the matching UP or CANCEL;
                // returning false there would leave the horn playing.
                return true;
            }
        });

        // Toggles cruise control on the main layout. The panel shows only while it is on, and the
        // seek bar is seeded from the rocker's current move number when that is positive, else
        // from "cruise_control_default" (default "0"). The seek bar is set on both toggles, not
        // just when turning on.
        binding.ivConstantSpeed.setOnClickListener(view -> {
            //定速
            //开启
            boolean selected = !binding.ivConstantSpeed.isSelected();
            //0=关闭 1=开启
            binding.ivConstantSpeed.setSelected(selected);
            binding.rgConstantSpeed.setVisibility(selected ? View.VISIBLE : View.GONE);
            sp.putString("cruise_control_OnOff", selected ? "1" : "0");
            if (rockerViewHelper != null) {
                if (rockerViewHelper.getNowMoveNum() > 0) {
                    binding.SeekBarConstantHorizontal1.setProgress(rockerViewHelper.getNowMoveNum());
                } else {
                    binding.SeekBarConstantHorizontal1.setProgress(Integer.parseInt(sp.getString("cruise_control_default", "0")));
                }
            }

        });

        // Same as the main cruise button, for the ZZ layout. Both write the same
        // "cruise_control_OnOff" key but only change their own views.
        layoutDriveZhuanzuBinding.ivConstantSpeedZZ.setOnClickListener(view -> {
            //定速
            //开启
            boolean selected = !layoutDriveZhuanzuBinding.ivConstantSpeedZZ.isSelected();
            //0=关闭 1=开启
            layoutDriveZhuanzuBinding.ivConstantSpeedZZ.setSelected(selected);
            layoutDriveZhuanzuBinding.rgConstantSpeedZZ.setVisibility(selected ? View.VISIBLE : View.GONE);
            sp.putString("cruise_control_OnOff", selected ? "1" : "0");
            if (rockerViewHelper != null) {
                if (rockerViewHelper.getNowMoveNum() > 0) {
                    layoutDriveZhuanzuBinding.SeekBarConstantHorizontal1ZZ.setProgress(rockerViewHelper.getNowMoveNum());
                } else {
                    layoutDriveZhuanzuBinding.SeekBarConstantHorizontal1ZZ.setProgress(Integer.parseInt(sp.getString("cruise_control_default", "0")));
                }
            }

        });
    }

    @Override
    public void initData() {
        super.initData();
        // The IP and uuid default to empty and the port to "10500". No check is made before they
        // are passed to init.
        String ip = sp.getString("control_server_ip", "");
        String port = sp.getString("control_server_port", "10500");
        String uuid = sp.getString("control_uuid", "");
        controlHelper = new ControlUDPClient();
        controlHelper.init(ip, port, uuid);
        // The rocker helper is created after controlHelper because init gives it the client to
        // send through.
        rockerViewHelper = new RockerViewHelper(this);
        rockerViewHelper.init(layoutRockerOrdinaryBinding.rockerViewLeft, layoutRockerOrdinaryBinding.rockerViewRight, controlHelper);
        // Must follow the rocker helper's creation, because BluetoothDealClient receives
        // rockerViewHelper as it stands at this call.
        initBlueTooth();
        getBackpackDetial();
        getTtsVoiceList();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // While mirror driving is on, control and rocker stay stopped. The MIRROR_SWITCH "off"
        // event restarts them instead.
        if (!MirrorSwitch) {
            if (controlHelper != null) {
                controlHelper.start();
            }
            if (rockerViewHelper != null) {
                rockerViewHelper.start();
            }
        }
    }


    @Override
    protected void myOnStop() {
        // Stops both helpers whatever the mirror state is, so onStart decides again on return.
        super.myOnStop();
        if (controlHelper != null) {
            controlHelper.stop();
        }
        if (rockerViewHelper != null) {
            rockerViewHelper.stop();
        }
    }

    @Override
    protected void myOnDestroy() {
        // Nulling the helpers makes any later event callback skip them. The controller type goes
        // back to "0", as on every Bluetooth disconnect path.
        super.myOnDestroy();
        if (controlHelper != null) {
            controlHelper.close();
            controlHelper = null;
        }
        if (rockerViewHelper != null) {
            rockerViewHelper.close();
            rockerViewHelper = null;
        }
        SPUtils.getInstance().setControllerType("0");
        if (bluetoothHelper != null) {
            bluetoothHelper.release();
            bluetoothHelper = null;
        }
    }

    @Override
    protected void initLiveEventBus() {
        super.initLiveEventBus();
        // The posted string is not used. Voltage and percent are read from controlHelper, negative
        // readings leave the display unchanged, and each update checks for motor overload.
        LiveEventBus.get("UPDATE_VOLTAGE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String infoBase) {
                if (controlHelper != null) {
                    backVoltage = controlHelper.getAverageVoltage();// 更新电压显示
                    backPowerPercent = controlHelper.getPowerPercent(backVoltage);
                    if (backVoltage >= 0) {
                        binding.tvVoltage.setText(backVoltage + " v");
                    }
                    if (backPowerPercent >= 0) {
                        if (widgetPresenter != null) {
                            widgetPresenter.setBatteryData(backPowerPercent + "");
                        }
                    }
                    if (controlHelper.isCarStallOverLoad()) {
                        showStallOverLoadDialog();
                    }
                }
            }
        });

        // "on" stops control, rocker, both video helpers and the voice link if active, and "off"
        // starts them again. Any other value is ignored and leaves MirrorSwitch as it was.
        LiveEventBus.get("MIRROR_SWITCH", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("on".equals(s)) {
                    MirrorSwitch = true;
                    if (controlHelper != null) {
                        controlHelper.stop();
                    }
                    if (rockerViewHelper != null) {
                        rockerViewHelper.stop();
                    }
                    if (videoHelper2 != null) {
                        videoHelper2.stop();
                    }
                    if (videoHelper1 != null) {
                        videoHelper1.stop();
                    }
                    if (isVoice) {
                        stopVoice();
                    }
                } else if ("off".equals(s)) {
                    MirrorSwitch = false;
                    LogUtil.e("关闭镜像驾驶!!!!!!!!!!!!!!!!!!!!!!!!");
                    if (controlHelper != null) {
                        controlHelper.start();
                    }
                    if (rockerViewHelper != null) {
                        rockerViewHelper.start();
                    }
                    if (videoHelper1 != null) {
                        videoHelper1.start();
                    }
                    if (videoHelper2 != null) {
                        videoHelper2.start();
                    }
                    if (isVoice) {
                        startVoice();
                    }
                }
            }
        });
        // The payload is ignored; each event only asks the rocker helper to refresh its data.
        LiveEventBus.get("controll_info", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                if (rockerViewHelper != null) {
                    rockerViewHelper.updateData();
                }
            }
        });
        // Passes the posted Long straight to the rocker helper.
        LiveEventBus.get("START_NITROGEN", Long.class).observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if (rockerViewHelper != null) {
                    rockerViewHelper.updateNitrogen(aLong);
                }
            }
        });

        //----> 蓝牙通信相关
        LiveEventBus.get("BLUETOOTH_LIST", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // Bluetooth remote states: null or "0" means rocker not in Bluetooth mode and
                // label hidden; "1" means Bluetooth mode with a "disconnected" label; "2" and "3"
                // run the same teardown; "4" marks the remote connected and working; "5" copies
                // the scan list. Popup data is read only while the open popup is a
                // DrivePopupSetView.
                if (value == null || "0".equals(value)) {
                    if (rockerViewHelper != null) {
                        rockerViewHelper.setIsBluetooth(false);
                    }
                    binding.tvRemoteControlType.setVisibility(View.GONE);
                    choose_blue = null;
                } else if ("1".equals(value)) {
                    if (rockerViewHelper != null) {
                        rockerViewHelper.setIsBluetooth(true);
                    }
                    binding.tvRemoteControlType.setText(R.string.remote_disconnected);
                    binding.tvRemoteControlType.setVisibility(View.VISIBLE);
                } else if ("2".equals(value)) {
                    // Teardown resets the controller type, releases the Bluetooth helper, switches
                    // the popup's remote option off and clears the chosen device.
                    SPUtils.getInstance().setControllerType("0");
                    if (bluetoothHelper != null) {
                        bluetoothHelper.release();
                    }
                    if (rockerViewHelper != null) {
                        rockerViewHelper.setIsBluetooth(false);
                    }
                    if (basePopupView != null && basePopupView instanceof DrivePopupSetView) {
                        ((DrivePopupSetView) basePopupView).setBlueToothRemoteControl("0");
                    }
                    Toast.makeText(DriveActivity.this, getString(R.string.ble_disconnected), Toast.LENGTH_SHORT).show();
                    binding.tvRemoteControlType.setVisibility(View.GONE);
                    choose_blue = null;
                } else if ("3".equals(value)) {
                    SPUtils.getInstance().setControllerType("0");
                    if (bluetoothHelper != null) {
                        bluetoothHelper.release();
                    }
                    if (rockerViewHelper != null) {
                        rockerViewHelper.setIsBluetooth(false);
                    }
                    if (basePopupView != null && basePopupView instanceof DrivePopupSetView) {
                        ((DrivePopupSetView) basePopupView).setBlueToothRemoteControl("0");
                    }
                    Toast.makeText(DriveActivity.this, getString(R.string.ble_disconnected), Toast.LENGTH_SHORT).show();
                    binding.tvRemoteControlType.setVisibility(View.GONE);
                    choose_blue = null;
                } else if ("4".equals(value)) {
                    binding.tvRemoteControlType.setText(R.string.remote_connected);
                    if (basePopupView != null && basePopupView instanceof DrivePopupSetView) {
                        choose_blue = ((DrivePopupSetView) basePopupView).getBlueChooseDevice();
                    }
                    if (rockerViewHelper != null) {
                        rockerViewHelper.setIsBluetoothWorking(true);
                    }
                } else if ("5".equals(value)) {
                    if (DriveActivity.this.basePopupView != null && DriveActivity.this.basePopupView instanceof DrivePopupSetView) {
                        list_blue = ((DrivePopupSetView) basePopupView).getBlueList();
                    }
                }
            }
        });

    }

    /**
     * The Bluetooth client is built around rockerViewHelper, so this must run after initData
     * creates it. The controller type starts at "0", the value that every disconnect path writes.
     */
    private void initBlueTooth() {
        bluetoothHelper = BluetoothHelperBLE.getInstance();
        bluetoothHelper.setBluetoothDealClient(new BluetoothDealClient(rockerViewHelper));
        bluetoothHelper.init(this);
        SPUtils.getInstance().setControllerType("0");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the Bluetooth-enable result: OK starts a scan, and anything else posts "0"
        // and runs the same teardown as a disconnect, also dismissing the popup's loading state.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                bluetoothHelper.scan();
            } else {
                LiveEventBus.get("BLUETOOTH_LIST").post("0");
                SPUtils.getInstance().setControllerType("0");
                if (bluetoothHelper != null) {
                    bluetoothHelper.release();
                }
                if (basePopupView != null && basePopupView instanceof DrivePopupSetView) {
                    ((DrivePopupSetView) basePopupView).dismissLoading();
                    ((DrivePopupSetView) basePopupView).setBlueToothRemoteControl("0");
                }
                Toast.makeText(this, getString(R.string.blue_tooth_not_open), Toast.LENGTH_SHORT).show();
            }
        }
        // Request 2 ignores resultCode and checks the location setting. When it is on, a scan
        // starts and state "1" is posted; when it is off, the same teardown runs with a location
        // toast.
        if (requestCode == 2) {
            if (Utils.isGpsOpen(mContext)) {
                bluetoothHelper.scan();
                LiveEventBus.get("BLUETOOTH_LIST").post("1");
            } else {
                LiveEventBus.get("BLUETOOTH_LIST").post("0");
                sp.setControllerType("0");
                if (bluetoothHelper != null) {
                    bluetoothHelper.release();
                }
                if (basePopupView != null && basePopupView instanceof DrivePopupSetView) {
                    ((DrivePopupSetView) basePopupView).dismissLoading();
                    ((DrivePopupSetView) basePopupView).setBlueToothRemoteControl("0");
                }
                Toast.makeText(this, getString(R.string.location_not_open), Toast.LENGTH_SHORT).show();
            }
        }
        // A scanned QR code becomes App.boxSn and starts mirror mode for that box; a cancelled
        // scan or empty data does nothing.
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == RESULT_OK && data != null) {
                App.boxSn = CameraScan.parseScanResult(data);
                getStartBoxMirror(App.boxSn);
            }
        }
    }

    // 显示电机过载对话框
    private void showStallOverLoadDialog() {
        // The rocker stops on every overload report, even while the dialog is already showing.
        // Only the confirm button starts it again.
        if (rockerViewHelper != null) {
            rockerViewHelper.stop();
        }
        if (stallOverLoadDialog == null) {
            stallOverLoadDialog = new DialogUtil(mContext, 1);
            stallOverLoadDialog.setTitle("提示");
            stallOverLoadDialog.setMessage("电机过载，请检查电机状态\n稍后可继续驾驶");
            stallOverLoadDialog.setOneConfirmBtn("知道了", v -> {
                if (rockerViewHelper != null) {
                    rockerViewHelper.start();
                }
            });
            // Not cancelable, so the dialog can only be closed through the confirm button that
            // restarts the rocker.
            stallOverLoadDialog.setCancelable(false);
        }
        // The showing check stops repeated voltage updates from opening the dialog again on top of
        // itself.
        if (!stallOverLoadDialog.isShowing()) {
            stallOverLoadDialog.showFullScreen();
        }
    }

}
