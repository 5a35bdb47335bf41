/*
 * Runs the local driving screen. Its click handlers toggle or cycle control buttons and store each
 * button's current channel value in the preferences object sp. It also moves the two joysticks to
 * follow the finger and maps gamepad keys onto the channel switches. It creates a UDP control
 * client and a joystick helper, and ties their start, stop and close to the activity lifecycle. It
 * handles bus events for voltage and control settings, opening an overload dialog that pauses the
 * joystick helper until it is dismissed.
 */
package com.wd.shijingcarshared.ui.drivelocal;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.ExternalKeyMappingInfo;
import com.wd.shijingcarshared.rocker.ControlUDPClient;
import com.wd.shijingcarshared.rocker.RockerViewCallback;
import com.wd.shijingcarshared.rockerlocal.RockerViewLocalHelper;
import com.wd.shijingcarshared.tools.GameDevice;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.List;

public class DriveLocalActivity extends DriveLocalBaseActivity {

    /**
     * Created in initController and set to null in myOnDestroy, which is why every use is
     * null-checked.
     */
    private ControlUDPClient controlHelper;
    private RockerViewLocalHelper rockerViewHelper;

    /**
     * Switches for channels 3 to 8 in that order, so a channel number minus 3 gives its index.
     */
    private List<View> ivDriveChannelOpens;

    /**
     * Built on first use and reused for each later overload report.
     */
    private DialogUtil stallOverLoadDialog;


    @Override
    public RockerViewCallback getRockerViewHelper() {
        return rockerViewHelper;
    }

    @Override
    public void initListener() {
        super.initListener();

        // Selecting stores the on value (default 1000) and deselecting stores the off value
        // (default 2000) under move_high_value_default.
        binding.ivHigh.setOnClickListener(v -> {
            String high = sp.getString("move_high_value_on", "1000");
            String low = sp.getString("move_high_value_off", "2000");

            boolean nowOnOff = !binding.ivHigh.isSelected();
            binding.ivHigh.setSelected(nowOnOff);

            sp.putString("move_high_value_default", nowOnOff ? high : low);


        });


        // Cycles the tag 1000 to 1500 to 2000 and back to 1000, with a matching icon. A null tag
        // counts as 1000, so the first click gives 1500.
        binding.ivDriveDsFrontBack.setOnClickListener(v -> {
            String tag = "1000";
            if (v.getTag() == null) {
                v.setTag(tag);
            }
            String val = (String) v.getTag();
            if (val.equals("1000")) {
                tag = "1500";
                binding.ivDriveDsFrontBack.setImageResource(R.mipmap.icon_drive_ds_front);
            } else if (val.equals("1500")) {
                tag = "2000";
                binding.ivDriveDsFrontBack.setImageResource(R.mipmap.icon_drive_ds_front_back);
            } else {
                tag = "1000";
                binding.ivDriveDsFrontBack.setImageResource(R.mipmap.icon_drive_ds);
            }
            v.setTag(tag);

            sp.put("ds_front_back_default", tag);

        });
        //钩子
        binding.ivDriveHook.setOnClickListener(v -> {
            String tag = "1000";
            if (v.getTag() == null) {
                v.setTag(tag);
            }
            String val = (String) v.getTag();
            if (val.equals("1000")) {
                tag = "1500";
                binding.ivDriveHook.setImageResource(R.mipmap.icon_drive_hook_down);
            } else if (val.equals("1500")) {
                tag = "2000";
                binding.ivDriveHook.setImageResource(R.mipmap.icon_drive_hook_up);
            } else {
                tag = "1000";
                binding.ivDriveHook.setImageResource(R.mipmap.icon_drive_hook);
            }
            v.setTag(tag);

            sp.put("drive_hook_default", tag);
        });

        //定速巡航
        binding.ivConstantSpeed.setOnClickListener(v -> {
            // Toggles cruise control, shows or hides its speed panel and saves "1" or "0". The
            // seek bar is seeded with the joystick's current move value when it is positive,
            // otherwise with the saved cruise value.
            boolean genzong;
            genzong = !binding.ivConstantSpeed.isSelected();
            binding.ivConstantSpeed.setSelected(genzong);
            binding.rgConstantSpeed.setVisibility(genzong ? View.VISIBLE : View.GONE);

            sp.putString("cruise_control_OnOff",genzong ? "1" : "0");
            if (rockerViewHelper != null) {
                if (rockerViewHelper.getNowMoveNum() > 0) {
                    binding.SeekBarConstantHorizontal1.setProgress(rockerViewHelper.getNowMoveNum());
                } else {
                    binding.SeekBarConstantHorizontal1.setProgress(Integer.parseInt(sp.getString("cruise_control_default", "0")));
                }
            }
        });
        // A second cruise button with identical behaviour. Both buttons share the panel and the
        // cruise_control_OnOff key.
        binding.ivConstantSpeedopen38.setOnClickListener(v -> {
            boolean genzong;
            genzong = !binding.ivConstantSpeedopen38.isSelected();
            binding.ivConstantSpeedopen38.setSelected(genzong);
            binding.rgConstantSpeed.setVisibility(genzong ? View.VISIBLE : View.GONE);

            sp.putString("cruise_control_OnOff",genzong ? "1" : "0");
            if (rockerViewHelper != null) {
                if (rockerViewHelper.getNowMoveNum() > 0) {
                    binding.SeekBarConstantHorizontal1.setProgress(rockerViewHelper.getNowMoveNum());
                } else {
                    binding.SeekBarConstantHorizontal1.setProgress(Integer.parseInt(sp.getString("cruise_control_default", "0")));
                }
            }
        });

        //通道信息面板展开/收起
        binding.llChannel38Information.setOnClickListener(v -> {
            boolean val = !binding.ivChannel38Information.isChecked();
            binding.ivChannel38Information.setChecked(val);
            if(val){
                binding.llOpen38Info.setVisibility(View.VISIBLE);
            }else{
                binding.llOpen38Info.setVisibility(View.GONE);
            }
        });
        // Setting a null listener still makes the panel clickable, so taps on it are consumed
        // instead of reaching the views beneath.
        binding.llOpen38Info.setOnClickListener(null);
        // The insertion order must match channel order, because key handling indexes this list by
        // channel number minus 3.
        ivDriveChannelOpens = new ArrayList<>();
        ivDriveChannelOpens.add(binding.ivDriveChannlOpen03);
        ivDriveChannelOpens.add(binding.ivDriveChannlOpen04);
        ivDriveChannelOpens.add(binding.ivDriveChannlOpen05);
        ivDriveChannelOpens.add(binding.ivDriveChannlOpen06);
        ivDriveChannelOpens.add(binding.ivDriveChannlOpen07);
        ivDriveChannelOpens.add(binding.ivDriveChannlOpen08);





        //通道3开启
        binding.ivDriveChannlOpen03.setOnClickListener(v -> {
            // A checked switch turns off and stores its close value (default 2000); an unchecked
            // one turns on and stores its open value (default 1000). Channels 4 to 8 below repeat
            // this with their own keys.
            if(binding.ivDriveChannlOpen03.isChecked()){
                binding.ivDriveChannlOpen03.toggle(false);
                sp.put("channel_03",sp.getString("channel_03_close","2000"));
            }else{
                binding.ivDriveChannlOpen03.toggle(true);
                sp.put("channel_03",sp.getString("channel_03_open","1000"));
            }
        });
        //通道4开启
        binding.ivDriveChannlOpen04.setOnClickListener(v -> {
            if(binding.ivDriveChannlOpen04.isChecked()){
                binding.ivDriveChannlOpen04.toggle(false);
                sp.put("channel_04",sp.getString("channel_04_close","2000"));
            }else{
                binding.ivDriveChannlOpen04.toggle(true);
                sp.put("channel_04",sp.getString("channel_04_open","1000"));
            }
        });
        //通道5开启
        binding.ivDriveChannlOpen05.setOnClickListener(v -> {
            if(binding.ivDriveChannlOpen05.isChecked()){
                binding.ivDriveChannlOpen05.toggle(false);
                sp.put("channel_05",sp.getString("channel_05_close","2000"));
            }else{
                binding.ivDriveChannlOpen05.toggle(true);
                sp.put("channel_05",sp.getString("channel_05_open","1000"));
            }
        });
        //通道6开启
        binding.ivDriveChannlOpen06.setOnClickListener(v -> {
            if(binding.ivDriveChannlOpen06.isChecked()){
                binding.ivDriveChannlOpen06.toggle(false);
                sp.put("channel_06",sp.getString("channel_06_close","2000"));
            }else{
                binding.ivDriveChannlOpen06.toggle(true);
                sp.put("channel_06",sp.getString("channel_06_open","1000"));
            }
        });
        //通道7开启
        binding.ivDriveChannlOpen07.setOnClickListener(v -> {
            if(binding.ivDriveChannlOpen07.isChecked()){
                binding.ivDriveChannlOpen07.toggle(false);
                sp.put("channel_07",sp.getString("channel_07_close","2000"));
            }else{
                binding.ivDriveChannlOpen07.toggle(true);
                sp.put("channel_07",sp.getString("channel_07_open","1000"));
            }
        });
        //通道8开启
        binding.ivDriveChannlOpen08.setOnClickListener(v -> {
            if(binding.ivDriveChannlOpen08.isChecked()){
                binding.ivDriveChannlOpen08.toggle(false);
                sp.put("channel_08",sp.getString("channel_08_close","2000"));
            }else{
                binding.ivDriveChannlOpen08.toggle(true);
                sp.put("channel_08",sp.getString("channel_08_open","1000"));
            }
        });

        //减
        binding.ivConstantDelNum.setOnClickListener(v -> {
            // Steps the cruise value by one within 0 to move_radius and saves it.
            setAddFXData(false, binding.SeekBarConstantHorizontal1);
        });
        //加
        binding.ivConstantAddNum.setOnClickListener(v -> {
            setAddFXData(true, binding.SeekBarConstantHorizontal1);
        });

        //摇杆
        rockerViewRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // While the cannot-control dialog is showing, the joystick is not moved or
                // resized.
                if (isShowCannotControlDialog()) {
                    return false;
                }

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int d = StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150")));
                    RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams(d * 2, d * 2);
                    // For example, with d = 300 px and a touch at (400, 500) on a view whose left
                    // is 0 and top is 0, the margins are (100, 200).
                    rParams.setMargins((int) event.getX() + rockerViewRight.getLeft() - d, (int) event.getY() + rockerViewRight.getTop() - d, 0, 0);
                    rockerViewRight.setLayoutParams(rParams);
                    rockerViewRight.setAlpha(1f);
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    rockerViewRight.setAlpha(0f);
                    rockerViewRight.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                // Returning false leaves the event unconsumed here, so it can still reach the
                // joystick's own handling.
                return false;
            }
        });
        rockerViewLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowCannotControlDialog()) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Touching the left joystick cancels cruise. Clicking each selected cruise
                    // button runs its toggle handler, which saves "0" and hides the panel.
                    if (binding.ivConstantSpeed.isSelected()) {
                        binding.ivConstantSpeed.performClick();
                    }
                    if(binding.ivConstantSpeedopen38.isSelected()){
                        binding.ivConstantSpeedopen38.performClick();
                    }

                    int d = StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150")));
                    RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams(d * 2, d * 2);
                    rParams.setMargins((int) event.getX() + rockerViewLeft.getLeft() - d, (int) event.getY() + rockerViewLeft.getTop() - d, 0, 0);
                    rockerViewLeft.setLayoutParams(rParams);
                    rockerViewLeft.setAlpha(1f);
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    rockerViewLeft.setAlpha(0f);
                    rockerViewLeft.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                return false;
            }
        });
    }


    /**
     * Reads the server IP (empty by default), the port (default 10500) and the uuid. The client is
     * initialised before the helper because the helper receives it.
     */
    @Override
    protected void initController() {

        String controlServerIp = sp.getString("control_server_ip", "");
        String controlServerPort = sp.getString("control_server_port", "10500");

        String uuid = sp.getString("control_uuid", "");
        controlHelper = new ControlUDPClient();
        controlHelper.init(controlServerIp, controlServerPort, uuid);

        rockerViewHelper = new RockerViewLocalHelper(this);
        rockerViewHelper.init(rockerViewLeft, rockerViewRight, controlHelper, binding.MyControlMonitorView);

    }

    /**
     * Starts both helpers if initController has already created them.
     */
    @Override
    protected void onStart() {
        super.onStart();


        if (controlHelper != null) {
            controlHelper.start();
        }
        if (rockerViewHelper != null) {
            rockerViewHelper.start();
        }
    }

    @Override
    protected void myOnStop() {
        super.myOnStop();
        if (controlHelper != null) {
            controlHelper.stop();
        }
        if (rockerViewHelper != null) {
            rockerViewHelper.stop();
        }
    }

    /**
     * Closes both helpers and clears them, so later bus callbacks and clicks skip them.
     */
    @Override
    protected void myOnDestroy() {
        super.myOnDestroy();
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

        // The event payload is ignored. The voltage is read from the control client and converted
        // to a battery percent, and negative values are not displayed.
        LiveEventBus
                .get("UPDATE_VOLTAGE", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if (controlHelper != null) {
                            backVoltage = controlHelper.getAverageVoltage();
                            backPowerPercent = controlHelper.getPowerPercent(backVoltage);


                            if (backVoltage >= 0) {
                                binding.tvVoltage.setText(backVoltage + " v");
                            }
                            if (backPowerPercent >= 0) {
                                if (widgetPresenter != null) {
                                    widgetPresenter.setBatteryData(backPowerPercent + "");
                                }
                            }

                            // The overload check runs on every voltage update; the dialog method
                            // prevents a second copy from showing.
                            if (controlHelper.isCarStallOverLoad()) {
                                showStallOverLoadDialog();
                            }
                        }
                    }
                });

        // Reloads the helper's data, then resets the cruise seek bar's maximum to
        // move_value_radius (default 150) and its progress to 0.
        LiveEventBus
                .get("controll_info", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String str) {
                        if (rockerViewHelper != null) {
                            rockerViewHelper.updateData();
                        }
                        String moveValueRadius = sp.getString("move_value_radius", "150");
                        move_radius = Integer.parseInt(moveValueRadius);
                        binding.SeekBarConstantHorizontal1.setMax(move_radius);
                        binding.SeekBarConstantHorizontal1.setProgress(0);

                        binding.tvConstantBigNum.setText(move_radius + "");
                    }
                });
    }


    /**
     * Acts only for the cm38 interface. Face and direction keys are looked up in the gamepad
     * mapping, and L1–L4 and R1–R3 in the other mapping. The first entry with a matching key picks
     * a switch by channel number minus 3. For example, channel 5 gives index 2, which is the
     * channel-5 switch. Channels outside 3 to 8 and hidden switches are ignored.
     */
    @Override
    protected void onJoystickKeyClick(String keyName) {
        if(driveInterFaceType.equals("cm38")){
            switch (keyName){
                case "A":
                case "B":
                case "X":
                case "Y":
                case "UP":
                case "DOWN":
                case "LEFT":
                case "RIGHT":
                    for (ExternalKeyMappingInfo.DataDTO.MappingDTO m : GameDevice.keyMappingGamepad.getMapping()) {
                        if (keyName.equals(m.getKeyId())) {
                            //通道号从3开始对应开关列表
                            int index = m.getChannelNumber() - 3;

                            if (index >= 0 && index < ivDriveChannelOpens.size()) {
                                View view = ivDriveChannelOpens.get(index);
                                if (view.getVisibility() == View.VISIBLE) {
                                    view.performClick();
                                }
                            }
                            break;
                        }
                    }
                    break;
                case "L1":
                case "L2":
                case "L3":
                case "L4":
                case "R1":
                case "R2":
                case "R3":
                    for (ExternalKeyMappingInfo.DataDTO.MappingDTO m : GameDevice.keyMappingKeteng.getMapping()) {
                        if (keyName.equals(m.getKeyId())) {
                            int index = m.getChannelNumber() - 3;

                            if (index >= 0 && index < ivDriveChannelOpens.size()) {
                                View view = ivDriveChannelOpens.get(index);
                                if (view.getVisibility() == View.VISIBLE) {
                                    view.performClick();
                                }
                            }
                            break;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Stops the joystick helper, then shows a single non-cancelable dialog whose confirm button
     * starts the helper again.
     */
    private void showStallOverLoadDialog() {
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
            stallOverLoadDialog.setCancelable(false);
        }
        // Skipping the show while the dialog is already visible keeps repeated voltage events from
        // stacking dialogs.
        if (!stallOverLoadDialog.isShowing()) {
            stallOverLoadDialog.showFullScreen();
        }
    }


    /**
     * Clamps the seek bar to 0 to move_radius. For example, with progress 150 and move_radius 150,
     * an add leaves it at 150. The result is saved as cruise_control_default, which the cruise
     * buttons read when progress has no joystick value.
     */
    public void setAddFXData(boolean isAdd, IndicatorSeekBar seekBar) {
        int progress = seekBar.getProgress();
        if (isAdd) {
            if (progress < move_radius)
                progress++;
        } else {
            if (progress > 0)
                progress--;
        }
        seekBar.setProgress(progress);
        sp.putString("cruise_control_default", progress + "");
    }
}
