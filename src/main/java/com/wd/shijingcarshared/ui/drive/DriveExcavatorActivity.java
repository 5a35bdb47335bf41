/*
 * Drives an excavator through two on-screen joysticks and four track buttons, using channel
 * numbers fetched from the server. initData requests the excavator control config under tag
 * Get_Construction_Control. A reply with code "1" creates the RockerViewExcavatorHelper and binds
 * the music and track buttons to channels whose press flags are written into the helper's
 * engineControlBean. Replies with other tags go to the base class's onSuccess and onError. The
 * helper is started in onStart, stopped in myOnStop, and closed then nulled in myOnDestroy, each
 * only when it exists.
 */
package com.wd.shijingcarshared.ui.drive;

import android.view.MotionEvent;
import android.view.View;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.ExcavatorControlInfo;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.rocker.RockerViewExcavatorHelper;

import java.util.HashMap;

/**
 * describe：摇杆操作挖掘机
 */
public class DriveExcavatorActivity extends DriveBaseActivity {
    /**
     * Tag matched in onSuccess and onError to pick out the reply to getConstructionControl from
     * those the base class handles.
     */
    private static final int Get_Construction_Control = 50;// 获取工程车控制信息
    /**
     * Null until a successful config reply and again after myOnDestroy, so both the lifecycle
     * methods and the button listeners check it first.
     */
    private RockerViewExcavatorHelper rockerViewHelper;

    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {
        super.initListener();

        // Each joystick hides its four direction arcs 100 ms after release or cancel. Returning
        // false leaves the joystick view's own touch handling in place.
        rockerViewRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    AppExecutors.getInstance().mainThread().postDelayed(() -> {
                        layoutRockerExcavatorBinding.ivRightArcTop.setVisibility(View.GONE);
                        layoutRockerExcavatorBinding.ivRightArcBottom.setVisibility(View.GONE);
                        layoutRockerExcavatorBinding.ivRightArcLeft.setVisibility(View.GONE);
                        layoutRockerExcavatorBinding.ivRightArcRight.setVisibility(View.GONE);
                    }, 100);
                }
                return false;
            }
        });

        rockerViewLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    AppExecutors.getInstance().mainThread().postDelayed(() -> {
                        layoutRockerExcavatorBinding.ivLeftArcTop.setVisibility(View.GONE);
                        layoutRockerExcavatorBinding.ivLeftArcBottom.setVisibility(View.GONE);
                        layoutRockerExcavatorBinding.ivLeftArcLeft.setVisibility(View.GONE);
                        layoutRockerExcavatorBinding.ivLeftArcRight.setVisibility(View.GONE);
                    }, 100);
                }
                return false;
            }
        });

        // The tips button toggles both operation hint overlays together, using the button's
        // selected state as the single on/off flag.
        binding.ivTips.setOnClickListener(view -> {
            boolean selected = !binding.ivTips.isSelected();
            binding.ivTips.setSelected(selected);
            layoutRockerExcavatorBinding.tipsLeft.setVisibility(selected ? View.VISIBLE : View.GONE);
            layoutRockerExcavatorBinding.tipsRight.setVisibility(selected ? View.VISIBLE : View.GONE);
        });
        // Only the button's selected state is set here, and the hint overlays keep their current
        // visibility until the first click.
        binding.ivTips.setSelected(true);// 默认显示操作提示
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
            ExcavatorControlInfo controlInfo = (ExcavatorControlInfo) object;
            if (controlInfo.getCode().equals("1")) {
                ExcavatorControlInfo.ControlConfigConstructionBean data = controlInfo.getControl_config_construction();
                // The helper exists only after this point, and the track buttons below stay
                // unbound until it does.
                rockerViewHelper = new RockerViewExcavatorHelper(this, data);
                rockerViewHelper.start();

                // These are fallback channels. Parsing stops at the first failure, so tracks
                // parsed before it keep their values and the rest keep these defaults.
                int leftTrackAdvance = 2, leftTrackRetreat = 3, rightTrackAdvance = 5, rightTrackRetreat = 4;
                try {
                    leftTrackAdvance = Integer.parseInt(data.getLeft_track_advance().getChannel());
                    leftTrackRetreat = Integer.parseInt(data.getLeft_track_retreat().getChannel());
                    rightTrackAdvance = Integer.parseInt(data.getRight_track_advance().getChannel());
                    rightTrackRetreat = Integer.parseInt(data.getRight_track_retreat().getChannel());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Channel 0 maps the music button to io1[0].
                binding.ivMusic.setOnTouchListener(new MyOnTouchListener(0));
                layoutRockerExcavatorBinding.ivLeftAhead.setOnTouchListener(new MyOnTouchListener(leftTrackAdvance));
                layoutRockerExcavatorBinding.ivLeftBack.setOnTouchListener(new MyOnTouchListener(leftTrackRetreat));
                layoutRockerExcavatorBinding.ivRightAhead.setOnTouchListener(new MyOnTouchListener(rightTrackAdvance));
                layoutRockerExcavatorBinding.ivRightBack.setOnTouchListener(new MyOnTouchListener(rightTrackRetreat));
            } else {
                // A non-"1" code only shows a toast, so the helper stays null and none of the
                // button listeners are installed.
                toast("获取配置信息失败");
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
     * Sends phone and vehicle_id on top of the common parameters, and the reply arrives in
     * onSuccess or onError under tag Get_Construction_Control.
     */
    private void getConstructionControl() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicle_id);
        new BaseApi(this, mContext, Get_Construction_Control, false,
                RetrofitClient.getInstance().getApiService().getExcavatorControl(map)).sendRequest();
    }

    /**
     * 操作的触摸监听器
     */
    public class MyOnTouchListener implements View.OnTouchListener {

        /**
         * Output channel: values 0 to 7 address io1[index], and 8 and above address io2[index -
         * 8]. For example, channel 9 sets io2[1].
         */
        private int index;

        public MyOnTouchListener(int index) {
            this.index = index;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Without a helper the event is declined, so the view falls back to its normal
            // handling.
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
                // The flag stays set for 100 ms after release, and the view is disabled meanwhile
                // so no new press can overlap the pending clear.
                v.setEnabled(false);
                v.postDelayed(() -> {
                    v.setSelected(false);
                    // Rechecked because myOnDestroy may have nulled the helper during the delay.
                    if (rockerViewHelper != null) {
                        if (index < 8) {
                            rockerViewHelper.engineControlBean.io1[index] = false;
                        } else {
                            rockerViewHelper.engineControlBean.io2[index - 8] = false;
                        }
                    }
                    v.setEnabled(true);
                }, 100);
            }
            return true;
        }
    }
}
