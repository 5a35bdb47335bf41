/*
 * Drives a dump truck through on-screen joysticks and press-and-hold buttons, using a channel
 * layout fetched from the server. initData sends the control-config request under tag
 * Get_Construction_Control, and onSuccess and onError handle that tag here while passing every
 * other tag to the base class. A reply with code "1" creates the RockerViewDumperHelper, and the
 * button listeners then write press flags into its engineControlBean io1/io2 arrays, so no button
 * acts until that reply arrives. onStart, myOnStop and myOnDestroy start, stop and close the
 * helper whenever it exists, and a failed fetch shows a toast and calls endVehicle(true, false).
 */
package com.wd.shijingcarshared.ui.drive;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.DumperControlInfo;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.rocker.RockerViewDumperHelper;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.HashMap;

/**
 * describe：摇杆操作土方车
 */
public class DriveDumperActivity extends DriveBaseActivity {
    /**
     * Request tag passed to BaseApi and matched in onSuccess and onError to separate this
     * request's results from those the base class handles.
     */
    private static final int Get_Construction_Control = 50;// 获取工程车控制信息
    /**
     * Null until the control config loads and null again after myOnDestroy, so each user of it
     * checks for null first.
     */
    private RockerViewDumperHelper rockerViewHelper;

    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {
        super.initListener();

        // On press the right joystick moves so its centre sits under the finger, and on release it
        // is hidden and stretched back over its whole area. Returning false lets the view's own
        // onTouchEvent still receive every event.
        rockerViewRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //设置摇杆中心点
                    int newWH = StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150"))) * 2;
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(newWH, newWH);
                    // Margins convert the view-local touch point to parent coordinates and
                    // subtract half the size to centre it. For example, a touch at x 40 in a view
                    // whose left is 100, with size 600, gives a left margin of 40 + 100 - 300 =
                    // -160.
                    params.setMargins((int) event.getX() + rockerViewRight.getLeft() - newWH / 2,
                            (int) event.getY() + rockerViewRight.getTop() - newWH / 2, 0, 0);
                    rockerViewRight.setLayoutParams(params);

                    rockerViewRight.setAlpha(1f);
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    rockerViewRight.setAlpha(0f);
                    // Restoring full size lets the next ACTION_DOWN land anywhere in the original
                    // area.
                    rockerViewRight.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                return false;
            }
        });

        rockerViewLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Touching the left joystick switches cruise control off in both layouts and
                    // stores the off state under cruise_control_OnOff.
                    if (binding.ivConstantSpeed.isSelected()) {// 关闭定速巡航
                        binding.ivConstantSpeed.setSelected(false);
                        binding.rgConstantSpeed.setVisibility(View.GONE);
                        sp.putString("cruise_control_OnOff", "0");
                    }
                    if (layoutDriveZhuanzuBinding.ivConstantSpeedZZ.isSelected()) {// 关闭定速巡航
                        layoutDriveZhuanzuBinding.ivConstantSpeedZZ.setSelected(false);
                        layoutDriveZhuanzuBinding.rgConstantSpeedZZ.setVisibility(View.GONE);
                        sp.putString("cruise_control_OnOff", "0");
                    }
                    //设置摇杆中心点
                    int newWH = StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150"))) * 2;
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(newWH, newWH);
                    params.setMargins((int) event.getX() + rockerViewLeft.getLeft() - newWH / 2,
                            (int) event.getY() + rockerViewLeft.getTop() - newWH / 2, 0, 0);
                    rockerViewLeft.setLayoutParams(params);

                    rockerViewLeft.setAlpha(1f);
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    rockerViewLeft.setAlpha(0f);
                    rockerViewLeft.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                return false;
            }
        });

        // Returning true keeps touches on the bottom button bar from falling through to the
        // joysticks beneath it.
        layoutRockerDumperBinding.llDumperBottom.setOnTouchListener((v1, event) -> true);// 消费触摸事件，防止透传

    }

    @Override
    public void initData() {
        super.initData();
        getConstructionControl();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (rockerViewHelper != null) {
            rockerViewHelper.start();
        }
    }

    @Override
    protected void myOnStop() {
        super.myOnStop();
        if (rockerViewHelper != null) {
            rockerViewHelper.stop();
        }
    }

    @Override
    protected void myOnDestroy() {
        super.myOnDestroy();
        if (rockerViewHelper != null) {
            rockerViewHelper.close();
            rockerViewHelper = null;
        }
    }

    @Override
    public void onSuccess(Object object, int tag) {
        if (tag == Get_Construction_Control) {
            DumperControlInfo controlInfo = (DumperControlInfo) object;
            if (controlInfo.getCode().equals("1")) {
                DumperControlInfo.ControlConfigConstructionBean data = controlInfo.getControl_config_construction();
                // The helper is created and started only here, once the server config is known,
                // and this is what enables the button listeners.
                rockerViewHelper = new RockerViewDumperHelper(this, data);
                rockerViewHelper.start();

                // These are fallback channels. If getting the first channel throws, both defaults
                // stay. If only the second parse throws, bedUp keeps its parsed value and bedDown
                // stays 4.
                int bedUp = 2, bedDown = 4;
                try {
                    bedUp = Integer.parseInt(data.getDump_bed_up().getChannel());
                    bedDown = Integer.parseInt(data.getDump_bed_down().getChannel());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Channel 0 binds the music button to io1[0].
                binding.ivMusic.setOnTouchListener(new MyOnTouchListener(0));
                layoutRockerDumperBinding.ivDumpBedUp.setOnTouchListener(new MyOnTouchListener(bedUp));
                layoutRockerDumperBinding.ivDumpBedDown.setOnTouchListener(new MyOnTouchListener(bedDown));
            } else {
                toast("获取配置信息失败");
                endVehicle(true, false);
            }
        } else {
            super.onSuccess(object, tag);
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        if (tag == Get_Construction_Control) {
            toast("获取配置信息失败");
            endVehicle(true, false);
        } else {
            super.onError(errorMsg, code, tag);
        }
    }

    /**
     * Sends phone and vehicle_id on top of the common parameters, and the reply comes back through
     * onSuccess or onError with tag Get_Construction_Control.
     */
    private void getConstructionControl() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicle_id);
        new BaseApi(this, mContext, Get_Construction_Control, false,
                RetrofitClient.getInstance().getApiService().getDumperControl(map)).sendRequest();
    }

    /**
     * 操作的触摸监听器
     */
    public class MyOnTouchListener implements View.OnTouchListener {

        /**
         * Output channel: values 0 to 7 address io1[index], and 8 and above address io2[index -
         * 8]. For example, channel 10 sets io2[2].
         */
        private int index;

        public MyOnTouchListener(int index) {
            this.index = index;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Before the config arrives the listener declines the event, so the view handles it
            // normally.
            if (rockerViewHelper == null) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setSelected(true);
                if (index < 8) {
                    rockerViewHelper.engineControlBean.io1[index] = true;
                } else {
                    rockerViewHelper.engineControlBean.io2[index - 8] = true;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Release keeps the flag set for 100 ms more and disables the view meanwhile, so
                // even a brief tap holds the flag for at least that long, and no new press starts
                // before it is cleared.
                v.setEnabled(false);
                v.postDelayed(() -> {
                    v.setSelected(false);
                    // Rechecked because the helper may have been closed and nulled in myOnDestroy
                    // during the delay.
                    if (rockerViewHelper != null && index < 8) {
                        rockerViewHelper.engineControlBean.io1[index] = false;
                    } else if (rockerViewHelper != null) {
                        rockerViewHelper.engineControlBean.io2[index - 8] = false;
                    }
                    v.setEnabled(true);
                }, 100);
            }
            return true;
        }
    }
}
