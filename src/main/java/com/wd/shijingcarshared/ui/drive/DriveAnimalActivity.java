/*
 * Runs the remote-drive screen for an animal vehicle: two touch-placed rockers, a high/low speed
 * toggle, two cruise toggles, a hold-to-record horn, a camera-pitch slider and a Bluetooth remote.
 * initData builds a ControlUDPClient from stored server settings and passes it to a
 * RockerViewHelper, which the pitch slider and the Bluetooth deal client also drive. onStart,
 * myOnStop and myOnDestroy start, stop and close both helpers, and the MIRROR_SWITCH event stops
 * and restarts them along with video and voice. LiveEventBus messages carry voltage updates,
 * control data, nitrogen boosts and Bluetooth state codes. onActivityResult handles the
 * Bluetooth-enable, location and QR-scan requests.
 */
package com.wd.shijingcarshared.ui.drive;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
import com.wd.shijingcarshared.rocker.RockerView;
import com.wd.shijingcarshared.rocker.RockerViewHelper;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.List;

//遥控驾驶动物
public class DriveAnimalActivity extends DriveBaseActivity {

    /**
     * Created in initData and set to null in myOnDestroy, so callbacks that may fire later check
     * it before use.
     */
    private RockerViewHelper rockerViewHelper;
    /**
     * Shared instance from BluetoothHelperBLE.getInstance(); it is released on disconnect codes
     * "2" and "3", when Bluetooth or location is refused, and on destroy.
     */
    private BluetoothHelperBLE bluetoothHelper;
    /**
     * Built from stored server settings; besides sending control data it supplies the voltage,
     * battery percent and stall-overload state read in the UPDATE_VOLTAGE observer.
     */
    private ControlUDPClient controlHelper;
    /**
     * Copied from the settings popup when the BLUETOOTH_LIST code "5" arrives.
     */
    public List<BleDevice> list_blue;
    /**
     * Set from the popup on code "4" and cleared on codes "0", "2" and "3" or a null payload.
     */
    public BleDevice choose_blue;

    @Override
    public void initListener() {
        super.initListener();

        //设置触摸按下时的方法
        layoutRockerAnimalBinding.rockerViewRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On press the right rocker becomes a square of twice the stored radius
                // "yg_value_new" (default 150 dp) and is moved so its centre sits under the
                // finger. For example, at density 2 the size is 600 px, and a touch at x=100 on a
                // view whose left is 0 gives a left margin of 100+0-300 = -200. The stored value
                // must be an integer string, or parseInt throws.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //设置摇杆处于点击位置并且固定
                    int size = StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150"))) * 2;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
                    layoutParams.setMargins((int) event.getX() + layoutRockerAnimalBinding.rockerViewRight.getLeft() - (size/2),
                            (int) event.getY() + layoutRockerAnimalBinding.rockerViewRight.getTop() - (size/2),0,0);
                    layoutRockerAnimalBinding.rockerViewRight.setLayoutParams(layoutParams);
                    //显示摇杆
                    layoutRockerAnimalBinding.rockerViewRight.setAlpha(1.0f);
                    // Clears the base-class flag isFirstDrawRockerView once a touch has placed the
                    // rocker.
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP ||
                        event.getAction() == MotionEvent.ACTION_CANCEL) {
                    //隐藏摇杆
                    layoutRockerAnimalBinding.rockerViewRight.setAlpha(0.0f);
                    // On release or cancel the rocker is hidden and made to fill its parent again,
                    // so the next press anywhere in that area reaches this listener.
                    layoutRockerAnimalBinding.rockerViewRight.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                // Returning false leaves the event unconsumed, so the rocker view's own touch
                // handling still gets it after it has been moved.
                return false;
            }
        });
        //设置触摸按下时的方法
        layoutRockerAnimalBinding.rockerViewLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //设置摇杆处于点击位置并且固定
                    if(binding.ivConstantSpeed.isSelected()){
                        binding.ivConstantSpeed.setSelected(false);
                        binding.rgConstantSpeed.setVisibility(View.GONE);
                        sp.putString("cruise_control_OnOff","0");
                    }
                    if(layoutDriveZhuanzuBinding.ivConstantSpeedZZ.isSelected()){
                        layoutDriveZhuanzuBinding.ivConstantSpeedZZ.setSelected(false);
                        layoutDriveZhuanzuBinding.rgConstantSpeedZZ.setVisibility(View.GONE);
                        sp.putString("cruise_control_OnOff","0");
                    }

                    //设置摇杆处于点击位置并且固定
                    int size = StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150"))) * 2;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
                    // Same centring arithmetic as the right rocker: the margin is the touch point
                    // in parent coordinates minus half the size.
                    layoutParams.setMargins((int) event.getX() + layoutRockerAnimalBinding.rockerViewLeft.getLeft() - (size/2),
                            (int) event.getY() + layoutRockerAnimalBinding.rockerViewLeft.getTop() - (size/2),0,0);
                    layoutRockerAnimalBinding.rockerViewLeft.setLayoutParams(layoutParams);
                    //显示摇杆
                    layoutRockerAnimalBinding.rockerViewLeft.setAlpha(1.0f);
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP ||
                        event.getAction() == MotionEvent.ACTION_CANCEL) {
                    //隐藏摇杆
                    layoutRockerAnimalBinding.rockerViewLeft.setAlpha(0.0f);
                    layoutRockerAnimalBinding.rockerViewLeft.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                return false;
            }
        });
        //高低速切换
        binding.ivHigh.setOnClickListener(v->{
            // Selected means high speed. Each tap flips the state and copies move_high_value_on
            // (default "1000") or move_high_value_off (default "2000") into
            // move_high_value_default. For example, a first tap on an unselected button sets pos
            // true, shows "高" and stores the high value.
            String sp_high = sp.getString("move_high_value_on","1000");
            String sp_low = sp.getString("move_high_value_off", "2000");
            boolean pos = !binding.ivHigh.isSelected();
            binding.ivHigh.setSelected(pos);
            binding.ivHigh.setText(pos?"高":"低");
            sp.putString("move_high_value_default", pos?sp_high:sp_low);
        });
        // The horn button returns true, so it consumes every event it receives and the
        // press-release pair stays with this handler.
        binding.rlBottomLeft.setOnTouchListener((v, event) -> {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    LogUtil.e("按下喇叭");

                    //双击展示喇叭选择；长按录音
                    if(DateUtil.isVoiceDoubleClick()){
                        LogUtil.e("进了双击展示");
                        if(binding.llChooseHorn.getVisibility() == View.VISIBLE){
                            binding.llChooseHorn.setVisibility(View.GONE);
                        }else{
                            binding.llChooseHorn.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // When the horn is ready and a recorder exists, the press starts
                        // recording. Otherwise the voice list is requested again, at most once per
                        // isFastClick20 window. When the horn is not ready, it is requested only
                        // if isHornNeedRefre is set.
                        if(isHornReady){
                            //开始录音
                            if(audioRecordHorn != null){
                                binding.ivBottomLeftVocie.setSelected(true);
                                audioRecordHorn.start();
                            }else{
                                if(!DateUtil.isFastClick20()) {
                                    getTtsVoiceList();
                                }
                            }
                        }else{
                            if(isHornNeedRefre) {
                                if(!DateUtil.isFastClick20()){
                                    getTtsVoiceList();
                                }
                            }
                        }
                    }
                    break;
                // ACTION_UP falls through to ACTION_CANCEL, so both stop the recorder and clear
                // the icon.
                case MotionEvent.ACTION_UP:
                    // 松开
                case MotionEvent.ACTION_CANCEL:
                    LogUtil.e("松开喇叭");
                    if(audioRecordHorn != null){
                        binding.ivBottomLeftVocie.setSelected(false);
                        audioRecordHorn.stop();
                    }
                    break;
            }
            return true;
        });
        //车内巡航控制键按键方法
        binding.ivConstantSpeed.setOnClickListener((v) -> {
            // Toggles in-car cruise and stores "1" or "0". The seek bar starts at the rocker's
            // current value when it is positive, else at cruise_control_default (default "0"). For
            // example, if getNowMoveNum() is 0 and "30" is stored, the progress becomes 30.
            boolean pos = !binding.ivConstantSpeed.isSelected();
            binding.ivConstantSpeed.setSelected(pos);
            binding.rgConstantSpeed.setVisibility(pos? View.VISIBLE: View.GONE);
            sp.putString("cruise_control_OnOff", pos? "1": "0");
            if(rockerViewHelper != null){
                if(rockerViewHelper.getNowMoveNum() > 0){
                    binding.SeekBarConstantHorizontal1.setProgress(rockerViewHelper.getNowMoveNum());
                }else{
                    binding.SeekBarConstantHorizontal1.setProgress(Integer.parseInt(sp.getString("cruise_control_default", "0")));
                }
            }
        });
        //转中转向巡航
        layoutDriveZhuanzuBinding.ivConstantSpeedZZ.setOnClickListener((v) -> {
            // Works like the in-car cruise toggle but for the turning layout. Both write the same
            // cruise_control_OnOff key, so the last toggle used sets the stored state.
            boolean pos = !layoutDriveZhuanzuBinding.ivConstantSpeedZZ.isSelected();
            layoutDriveZhuanzuBinding.ivConstantSpeedZZ.setSelected(pos);
            layoutDriveZhuanzuBinding.rgConstantSpeedZZ.setVisibility(pos? View.VISIBLE: View.GONE);
            sp.putString("cruise_control_OnOff", pos? "1": "0");
            if(rockerViewHelper != null){
                if(rockerViewHelper.getNowMoveNum() > 0){
                    layoutDriveZhuanzuBinding.SeekBarConstantHorizontal1ZZ.setProgress(rockerViewHelper.getNowMoveNum());
                }else{
                    layoutDriveZhuanzuBinding.SeekBarConstantHorizontal1ZZ.setProgress(Integer.parseInt(sp.getString("cruise_control_default", "0")));
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        //UDP控制
        String server_ip = sp.getString("control_server_ip","");
        String server_port = sp.getString("control_server_port", "10500");
        String control_uuid = sp.getString("control_uuid","");
        controlHelper = new ControlUDPClient();
        controlHelper.init(server_ip,server_port,control_uuid);
        //摇杆控制
        rockerViewHelper = new RockerViewHelper(this);
        rockerViewHelper.init(layoutRockerAnimalBinding.rockerViewLeft,layoutRockerAnimalBinding.rockerViewRight,controlHelper);
        //动物摄像头控制
        layoutRockerAnimalBinding.skAnimalCamera.setMax(800);
        layoutRockerAnimalBinding.skAnimalCamera.setProgress(400);
        layoutRockerAnimalBinding.skAnimalCamera.setOnSeekBarChangeListener(new MyOnSeekBarLeftChangeListener(1100, 1500, 1900, "off", 7));
        // Runs after rockerViewHelper exists, because the BluetoothDealClient is built around it;
        // calling it earlier would pass null.
        initBlueTooth();
        //用于初始化语音
        getTtsVoiceList();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // While mirror driving is on, the helpers are not restarted here; the MIRROR_SWITCH "off"
        // handler restarts them instead.
        if(!MirrorSwitch){
            if(controlHelper != null){
                controlHelper.start();
            }
            if(rockerViewHelper != null){
                rockerViewHelper.start();
            }
        }
    }

    @Override
    protected void myOnStop() {
        super.myOnStop();

        // Stops the UDP client and rocker without closing them, so onStart can restart the same
        // instances.
        if(controlHelper != null){
            controlHelper.stop();
        }
        if(rockerViewHelper != null){
            rockerViewHelper.stop();
        }
    }

    @Override
    protected void myOnDestroy() {
        super.myOnDestroy();

        // Closes both helpers and sets them to null; the null checks in the bus observers and
        // dialog callbacks rely on this. The controller type is also reset to "0".
        if(controlHelper != null){
            controlHelper.close();
            controlHelper = null;
        }
        if(rockerViewHelper != null){
            rockerViewHelper.close();
            rockerViewHelper = null;
        }
        SPUtils.getInstance().setControllerType("0");
        if(bluetoothHelper != null){
            bluetoothHelper.release();
            bluetoothHelper = null;
        }
    }

    @Override
    protected void initLiveEventBus() {
        super.initLiveEventBus();

        //更新电池电压等数据
        LiveEventBus.get("UPDATE_VOLTAGE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(controlHelper != null){
                    backVoltage = controlHelper.getAverageVoltage();
                    backPowerPercent = controlHelper.getPowerPercent(backVoltage);
                    if(backVoltage >= 0){
                        binding.tvVoltage.setText(backVoltage + " v");
                    }
                    if(backPowerPercent >= 0){
                        if(widgetPresenter != null){
                            widgetPresenter.setBatteryData(""+backPowerPercent);
                        }
                    }
                    if(controlHelper.isCarStallOverLoad()){
                        showStallOverLoadDialog();
                    }
                }
            }
        });

        //镜像驾驶开始和结束的监听
        LiveEventBus.get("MIRROR_SWITCH",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // "on" stops the UDP client, the rocker, both video helpers and any active voice;
                // "off" restarts them in the same set. Any other string changes nothing.
                if("on".equals(s)){
                    MirrorSwitch = true;
                    if(controlHelper != null){
                        controlHelper.stop();
                    }
                    if(rockerViewHelper != null){
                        rockerViewHelper.stop();
                    }
                    if(videoHelper2 != null){
                        videoHelper2.stop();
                    }
                    if(videoHelper1 != null){
                        videoHelper1.stop();
                    }
                    if(isVoice){
                        stopVoice();
                    }
                }else if("off".equals(s)){
                    MirrorSwitch = false;
                    LogUtil.e("关闭镜像驾驶!!!!!!!!!!!!!!!!!!!!!!!!");
                    if(controlHelper != null){
                        controlHelper.start();
                    }
                    if(rockerViewHelper != null){
                        rockerViewHelper.start();
                    }
                    if(videoHelper1 != null){
                        videoHelper1.start();
                    }
                    if(videoHelper2 != null){
                        videoHelper2.start();
                    }
                    if(isVoice){
                        startVoice();
                    }
                }
            }
        });

        //获取传递过来的需要下发的消息
        LiveEventBus.get("controll_info",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The payload is ignored; each message only triggers
                // rockerViewHelper.updateData().
                if(rockerViewHelper != null){
                    rockerViewHelper.updateData();
                }
            }
        });

        //启动氮气，然后摇杆开始更新数据以加速
        LiveEventBus.get("START_NITROGEN", Long.class).observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if(rockerViewHelper != null){
                    // The Long payload is passed unchanged to the rocker helper.
                    rockerViewHelper.updateNitrogen(aLong);
                }
            }
        });

        //遥控连接
        LiveEventBus.get("BLUETOOTH_LIST", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Codes: null or "0" means no remote, "1" enables Bluetooth mode with a
                // disconnected label, "2" and "3" run the same teardown, "4" marks the remote
                // connected and working, and "5" copies the device list. Other values are ignored.
                if(s == null || "0".equals(s)){
                    //如果返回null或者蓝牙连接状态为0，说明没有连接遥控，因此不使用无线遥控驾驶
                    if(rockerViewHelper != null){
                        rockerViewHelper.setIsBluetooth(false);
                    }
                    binding.tvRemoteControlType.setVisibility(View.GONE);
                    choose_blue = null;
                }else if("1".equals(s)){
                    if(rockerViewHelper != null){
                        rockerViewHelper.setIsBluetooth(true);
                    }
                    binding.tvRemoteControlType.setText(R.string.remote_disconnected);
                    binding.tvRemoteControlType.setVisibility(View.VISIBLE);
                }else if("2".equals(s)){
                    // On a disconnect the controller type is reset, the helper is released, the
                    // rocker stops using Bluetooth, and the popup switch is set back to "0".
                    SPUtils.getInstance().setControllerType("0");
                    if(bluetoothHelper != null){
                        bluetoothHelper.release();
                    }
                    if(rockerViewHelper != null){
                        rockerViewHelper.setIsBluetooth(false);
                    }
                    if(basePopupView != null && basePopupView instanceof DrivePopupSetView){
                        ((DrivePopupSetView)(basePopupView)).setBlueToothRemoteControl("0");
                    }
                    Toast.makeText(DriveAnimalActivity.this, getString(R.string.ble_disconnected), Toast.LENGTH_SHORT).show();
                    binding.tvRemoteControlType.setVisibility(View.GONE);
                    choose_blue = null;
                }else if("3".equals(s)){
                    SPUtils.getInstance().setControllerType("0");
                    if(bluetoothHelper != null){
                        bluetoothHelper.release();
                    }
                    if(rockerViewHelper != null){
                        rockerViewHelper.setIsBluetooth(false);
                    }
                    if(basePopupView != null && basePopupView instanceof DrivePopupSetView){
                        ((DrivePopupSetView)(basePopupView)).setBlueToothRemoteControl("0");
                    }
                    Toast.makeText(DriveAnimalActivity.this, getString(R.string.ble_disconnected), Toast.LENGTH_SHORT).show();
                    binding.tvRemoteControlType.setVisibility(View.GONE);
                    choose_blue = null;
                }else if("4".equals(s)){
                    binding.tvRemoteControlType.setText(R.string.remote_connected);
                    if(basePopupView != null && basePopupView instanceof DrivePopupSetView){
                        // The chosen device is read from the popup only when the popup currently
                        // shown is a DrivePopupSetView.
                        choose_blue = ((DrivePopupSetView)(basePopupView)).getBlueChooseDevice();
                    }
                    //让蓝牙遥控可用
                    if(rockerViewHelper != null){
                        rockerViewHelper.setIsBluetoothWorking(true);
                    }
                }else if("5".equals(s)){
                    if(basePopupView != null && basePopupView instanceof DrivePopupSetView){
                        list_blue = ((DrivePopupSetView)(basePopupView)).getBlueList();
                    }
                }
            }
        });

    }
    //初始化蓝牙
    private void initBlueTooth(){
        // Wraps rockerViewHelper in a BluetoothDealClient before init, and resets the controller
        // type to "0".
        bluetoothHelper = BluetoothHelperBLE.getInstance();
        bluetoothHelper.setBluetoothDealClient(new BluetoothDealClient(rockerViewHelper));
        bluetoothHelper.init(this);
        SPUtils.getInstance().setControllerType("0");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data );

        //蓝牙
        if (requestCode == 1) {//如果 resultCode 等于0则用户选择不允许打开蓝牙，否则为允许
            // Any result other than RESULT_OK, including a cancel, is treated as the user
            // refusing to turn Bluetooth on.
            if(resultCode == RESULT_OK) {
                // On success a scan starts. On refusal, "0" is posted to BLUETOOTH_LIST, which
                // this activity's own observer handles by turning off Bluetooth in the rocker and
                // hiding the label.
                bluetoothHelper.scan();
            }else{
                LiveEventBus.get("BLUETOOTH_LIST").post("0");
                SPUtils.getInstance().setControllerType("0");
                if(bluetoothHelper != null){
                    bluetoothHelper.release();
                }
                if(basePopupView != null && basePopupView instanceof DrivePopupSetView){
                    ((DrivePopupSetView)(basePopupView)).dismissLoading();
                    ((DrivePopupSetView)(basePopupView)).setBlueToothRemoteControl("0");
                }
                Toast.makeText(DriveAnimalActivity.this, getString(R.string.blue_tooth_not_open), Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == 2) {
            // The location-settings request is checked with Utils.isGpsOpen. When location is on,
            // a scan starts and "1" is posted, which the BLUETOOTH_LIST observer turns into
            // Bluetooth mode with a disconnected label.
            if (Utils.isGpsOpen(mContext)) {
                bluetoothHelper.scan();
                LiveEventBus.get("BLUETOOTH_LIST").post("1");
            } else {
                LiveEventBus.get("BLUETOOTH_LIST").post("0");
                sp.setControllerType("0");
                if(bluetoothHelper != null){
                    bluetoothHelper.release();
                }
                if(basePopupView != null && basePopupView instanceof DrivePopupSetView){
                    ((DrivePopupSetView)(basePopupView)).dismissLoading();
                    ((DrivePopupSetView)(basePopupView)).setBlueToothRemoteControl("0");
                }
                Toast.makeText(DriveAnimalActivity.this, getString(R.string.location_not_open), Toast.LENGTH_SHORT).show();
            }
        }
        //扫描结果回调
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                App.boxSn = CameraScan.parseScanResult(data);
                getStartBoxMirror(App.boxSn);
            }
        }

    }
    //发现过载
    private DialogUtil stallOverLoadDialog;
    /**
     * The rocker stops first, so no control updates go out while the warning is shown.
     */
    private void showStallOverLoadDialog(){
        if(rockerViewHelper != null){
            rockerViewHelper.stop();
        }
        // The dialog is created once and reused. It cannot be cancelled, so only its confirm
        // button, which restarts the rocker, closes it.
        if(stallOverLoadDialog == null){
            stallOverLoadDialog = new DialogUtil(mContext,1);
            stallOverLoadDialog.setTitle("提示");
            stallOverLoadDialog.setMessage("电机过载，请检查电机状态\n稍后可继续驾驶");
            stallOverLoadDialog.setOneConfirmBtn("知道了", view -> {
                if(rockerViewHelper != null){
                    rockerViewHelper.start();
                }
            });
            stallOverLoadDialog.setCancelable(false);
        }
        // Repeated voltage events during an overload do not stack dialogs, because it is shown
        // only when not already showing.
        if(!stallOverLoadDialog.isShowing()){
            stallOverLoadDialog.showFullScreen();
        }
    }

    /**
     * Turns the camera slider position into a gimbal pitch direction on rockerViewHelper, and
     * snaps the slider back to centre when released.
     */
    public class MyOnSeekBarLeftChangeListener implements SeekBar.OnSeekBarChangeListener {

        private int min;
        private int middle;
        private int max;
        private String reverse;
        private int channel;

        public MyOnSeekBarLeftChangeListener(int min,int middle,int max,String reverse,int channel){
            super();
            this.min = min;
            this.middle = middle;
            this.max = max;
            this.reverse = reverse;
            this.channel = channel;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if(rockerViewHelper == null){
                return;
            }
            // Only the side of 400 matters: for example, 520 gives UP, 380 gives DOWN and exactly
            // 400 gives CENTER.
            if(progress > 400){
                rockerViewHelper.setGimbal_pitch(RockerView.Direction.DIRECTION_UP);
            }else if(progress < 400){
                rockerViewHelper.setGimbal_pitch(RockerView.Direction.DIRECTION_DOWN);
            }else{
                rockerViewHelper.setGimbal_pitch(RockerView.Direction.DIRECTION_CENTER);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Releasing returns the slider to middle-min, which is 400 with the values from
            // initData. That change fires onProgressChanged with CENTER, and CENTER is also set
            // directly afterwards.
            seekBar.setProgress(middle - min);
            rockerViewHelper.setGimbal_pitch(RockerView.Direction.DIRECTION_CENTER);
        }

    }
}
