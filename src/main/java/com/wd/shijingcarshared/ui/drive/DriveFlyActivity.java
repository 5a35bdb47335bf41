/*
 * Runs the flying-vehicle driving screen on top of DriveBaseActivity. initData requests the
 * construction control config, and onSuccess turns its throttle and gimbal-pitch ranges into the
 * constant-speed slider and the camera slider, then builds and starts a RockerViewFlyHelper bound
 * to the two rocker views. Listeners set up in initListener switch constant-speed mode on or off,
 * nudge its value and save both through sp, and send take-off or return-home requests after a
 * confirm dialog. Each request goes through BaseApi with an integer id, and onSuccess and onError
 * branch on that id, passing any other id to the superclass. The helper is null until the config
 * succeeds and after myOnDestroy, which is why its users check it.
 */
package com.wd.shijingcarshared.ui.drive;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.FlyControlInfo;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.rocker.RockerViewFlyHelper;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.widget.IndicatorSeekBar;

import java.util.HashMap;

public class DriveFlyActivity extends DriveBaseActivity {

    //初始化飞行器
    private static final int Get_Construction_Control = 80;
    //一键起飞
    private static final int FLY_ONE = 82;
    //云台复位
    private static final int FLY_GIMBAL_RESET = 83;
    //获取是否锁定
    private static final int GET_LOCK = 84;
    //设置是否锁定
    private static final int SET_LOCK = 85;

    /**
     * Assigned only in onSuccess for a successful Get_Construction_Control reply and set back to
     * null in myOnDestroy.
     */
    private RockerViewFlyHelper rockerViewHelper;
    /**
     * Used until the config arrives. DSleftRadius becomes middle minus min and DSrightRadius
     * becomes max minus middle of the throttle range. For example, min 1000, middle 1500 and max
     * 2000 give 500, 500 and a slider maximum of 1000.
     */
    int DSleftRadius = 100;
    int DSrightRadius = 100;
    /**
     * Sum of both radii. It is the constant-speed slider's maximum and the upper bound in
     * setAddFlyFXData.
     */
    int DSmaxProgress = 200;//飞行器定速模式最大值
    boolean isFirstGetYaw = true;//是否第一次获取飞行器的锁定状态

    int rightV_channel = 5;//云台俯仰通道
    int rvmid = 1500;//云台俯仰中位值
    int rightV_up_radius = 100;//云台俯仰向上的半径
    int rightV_down_radius = 100;//云台俯仰向下的半径
    private String rightV_reverse;//云台俯仰是否反向
    /**
     * These defaults give the camera slider a range of 200 with its centre at progress 100, until
     * the config replaces them.
     */
    int rmin = 1400, rmax = 1600;//云台俯仰最大、小值


    @Override
    public void initListener() {
        super.initListener();
        //右摇控监听  按下至飞行  （清除定速模式）
        layoutRockerFlyBinding.rockerViewRightfly.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Pressing the right rocker leaves constant-speed mode: the icon is deselected,
                // the speed bar is hidden and "0" is saved, so stick input takes over.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    //关闭定速模式
                    if (binding.ivFlyDingsu.isSelected()) {
                        binding.ivFlyDingsu.setSelected(false);
                        layoutRockerFlyBinding.rgFlyConstantSpeed.setVisibility(View.GONE);
                        sp.putString("cruise_control_OnOff", "0");
                    }
                    isFirstDrawRockerView = false;
                } else if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    motionEvent.getAction();
                }
                // Returning false leaves the event unconsumed, so the rocker view still receives
                // the touch.
                return false;
            }
        });

        //左摇控监听  按下
        layoutRockerFlyBinding.rockerViewLeftfly.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The left rocker only clears isFirstDrawRockerView and leaves constant-speed mode
                // as it is.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    isFirstDrawRockerView = false;
                } else if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    motionEvent.getAction();
                }
                return false;
            }
        });

        //云台复位
        layoutRockerFlyBinding.skCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("点击了-云台复位");
                if (!isSwitchFlyControlEnable) {
                }
            }
        });

        //一键起飞
        layoutRockerFlyBinding.tvOneFly.setOnClickListener(v -> {
            // When DateUtil reports a rapid repeat tap, no second take-off request is sent.
            if (DateUtil.isFastClick()) {
                return;
            }
            getOneFly();
        });
        //tips切换按钮监听
        binding.ivFlyTips.setOnClickListener(v -> {
            // One toggle shows or hides both tip panels together.
            Boolean isSelect = !binding.ivFlyTips.isSelected();
            binding.ivFlyTips.setSelected(isSelect);
            layoutRockerFlyBinding.rltips1.setVisibility(isSelect ? View.VISIBLE : View.GONE);
            layoutRockerFlyBinding.rltips2.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        });
        //起飞按钮监听
        binding.ivFlyGoFly.setOnClickListener(v -> {
            // When DateUtil.isLastSave returns true, no dialog opens.
            if (DateUtil.isLastSave()) {
                return;
            }
            // The take-off request is sent only from the confirm button; cancel just closes the
            // dialog.
            DialogUtil util = new DialogUtil(mContext, 1);
            util.setTitle("提示");
            util.setMessage("是否起飞？");
            util.setTwoConfirmBtn("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOneFly();
                }
            });
            util.setTwoCancelBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            util.show();
        });
        //返航提示
        binding.ivFlyFanhang.setOnClickListener(v -> {
            // The return-home request is sent through getFlyGoHome only after confirmation; this
            // button has no repeat-tap guard.
            DialogUtil util = new DialogUtil(mContext, 1);
            util.setTitle("提示");
            util.setMessage("开启返航后，您将无法操控飞行器，是否执行返航？");
            util.setTwoConfirmBtn("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getFlyGoHome();
                }
            });
            util.setTwoCancelBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            util.show();
        });
        //定速提示
        binding.ivFlyDingsu.setOnClickListener(v -> {
            // Saves "1" or "0" as cruise_control_OnOff. On either toggle, if the helper reports a
            // positive current move number, the slider is seeded with it so the set speed starts
            // from the current speed.
            Boolean isSelect = !binding.ivFlyDingsu.isSelected();
            binding.ivFlyDingsu.setSelected(isSelect);
            if (null != layoutRockerFlyBinding) {
                layoutRockerFlyBinding.rgFlyConstantSpeed.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                sp.putString("cruise_control_OnOff", isSelect ? "1" : "0");
                if (rockerViewHelper != null && rockerViewHelper.getNowMoveNum() > 0) {
                    //定速模式数字在当前飞行速度的基础上进行加减
                    layoutRockerFlyBinding.SeekBarConstantHorizontalFly.setProgress(rockerViewHelper.getNowMoveNum());
                }
            }
        });

        // Fetched once and changed in every progress callback, then applied again so the number
        // label follows the thumb.
        LinearLayout.LayoutParams paramsFX = (LinearLayout.LayoutParams) layoutRockerFlyBinding.tvConstantChooseNumFly.getLayoutParams();
        //拖动定速，数字对齐滑块
        layoutRockerFlyBinding.SeekBarConstantHorizontalFly.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                paramsFX.leftMargin = (int) progressFloat;
                // The label shows the signed offset from the centre. With DSleftRadius 100,
                // progress 130 shows "30" and progress 40 shows "-60". The saved value is the raw
                // progress, not the offset.
                layoutRockerFlyBinding.tvConstantChooseNumFly.setText(progress - DSleftRadius + "");
                layoutRockerFlyBinding.tvConstantChooseNumFly.setLayoutParams(paramsFX);
                sp.putString("cruise_control_default", progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //定速点动-点动减
        layoutRockerFlyBinding.ivConstantDelNumFly.setOnClickListener(v ->  setAddFlyFXData(false, layoutRockerFlyBinding.SeekBarConstantHorizontalFly));
        //定速点动-点动加
        layoutRockerFlyBinding.ivConstantAddNumFly.setOnClickListener(v ->  setAddFlyFXData(true, layoutRockerFlyBinding.SeekBarConstantHorizontalFly));
    }

    //定速点动-加减
    public void setAddFlyFXData(boolean isAdd, IndicatorSeekBar seekBar){
        // Steps the progress by one within 0 to DSmaxProgress. At a bound the value stays the same
        // but is still written back and saved; with a maximum of 200, pressing add at 200 keeps
        // 200.
        int number = seekBar.getProgress();
        if (isAdd) {
            if (number < DSmaxProgress) {
                number++;
            }
        } else {
            if (number > 0) {
                number--;
            }
        }
        seekBar.setProgress(number);
        sp.putString("cruise_control_default", number + "");
    }

    @Override
    public void initData() {
        super.initData();
        // Everything flight-related waits for this config reply, which sets the ranges and creates
        // the rocker helper.
        getConstructionControl();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first onStart the config reply has not arrived yet, so the helper is null here,
        // and onSuccess starts it itself.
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
            // Nulling after close makes later lifecycle calls and seek listeners skip the helper.
            rockerViewHelper.close();
            rockerViewHelper = null;
        }
    }

    /**
     * Maps camera slider progress, which runs from 0 to max minus min, onto a gimbal pitch value
     * and sends it through the rocker helper.
     */
    public class MyOnSeekBarLeftChangeListener implements SeekBar.OnSeekBarChangeListener {

        private int min;
        private int middle;
        private int max;
        private String reverse;
        private int channel;

        public MyOnSeekBarLeftChangeListener(int min, int middle, int max, String reverse, int channel) {
            this.min = min;
            this.middle = middle;
            this.max = max;
            this.reverse = reverse;
            this.channel = channel;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (rockerViewHelper == null) {
                return;
            }
            // With reverse set to "on", progress p maps to max minus p; any other value, including
            // null, maps to min plus p. For min 1400 and max 1600, p = 50 gives 1550 reversed or
            // 1450 otherwise.
            rockerViewHelper.setGimbal_pitch("on".equals(reverse) ? max - progress : min + progress);//云台俯仰逻辑值
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // On release the slider snaps to the centre and middle is sent directly. In reverse
            // mode with an uneven range, centre progress would map to max minus (middle minus min)
            // rather than middle.
            seekBar.setProgress(middle - min);
            rockerViewHelper.setGimbal_pitch(middle);//云台俯仰逻辑值
        }
    }

    /**
     * Only moves its slider back to the centre on release; it sends no value to the helper.
     */
    public class MyOnSeekBarRightChangeListener implements SeekBar.OnSeekBarChangeListener {

        private int min;
        private int middle;
        private int max;
        private String reverse;
        private int channel;

        public MyOnSeekBarRightChangeListener(int min, int middle, int max, String reverse, int channel) {
            this.min = min;
            this.middle = middle;
            this.max = max;
            this.reverse = reverse;
            this.channel = channel;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (rockerViewHelper == null) {
                return;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            seekBar.setProgress(middle - min);
        }
    }

    //锁定视角，复位云台
    private void getFlyGimbalReset() {
        // Builds the base parameter map, adds phone and vehicle_id, and sends the call under
        // FLY_GIMBAL_RESET. The reply comes back through onSuccess or onError with that id.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicle_id);
        new BaseApi(this, mContext, FLY_GIMBAL_RESET, false, RetrofitClient.getInstance().getApiService().getFlyGimbalReset(map)).sendRequest();
    }

    //一键起飞
    private void getOneFly() {
        // Builds the same phone and vehicle_id map; the reply under FLY_ONE hides the one-key
        // take-off button on success.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicle_id);
        new BaseApi(this, mContext, FLY_ONE, false, RetrofitClient.getInstance().getApiService().getOneFly(map)).sendRequest();
    }

    //设置follow_lock
    private void setYawLock(boolean b) {
    }

    //获取follow_lock
    private void getYawLock() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicle_id);
        new BaseApi(this, mContext, GET_LOCK, false, RetrofitClient.getInstance().getApiService().getYawLock(map)).sendRequest();
    }

    //初始化飞行器
    private void getConstructionControl() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicle_id);
        // Sends the config request whose reply sets up the whole screen. On failure the vehicle
        // session is ended.
        new BaseApi(this, mContext, Get_Construction_Control, false, RetrofitClient.getInstance().getApiService().getFlyControl(map)).sendRequest();
    }

    @Override
    public void onSuccess(Object object, int id) {
        if (id == Get_Construction_Control) {
            FlyControlInfo flyControlInfo = (FlyControlInfo) object;
            // A code of "1" means success. Any other code shows a toast and calls endVehicle(true,
            // false).
            if (flyControlInfo.getCode().equals("1")) {
                FlyControlInfo.controlBean flyControlBean = flyControlInfo.getControl_config_construction();
                //定速模式
                String maxS = flyControlBean.getFlight_backward_forward_throttle().getMax();
                final String middleS = flyControlBean.getFlight_backward_forward_throttle().getMiddle();
                final String minS = flyControlBean.getFlight_backward_forward_throttle().getMin();
                // The throttle radii are recalculated only when min, middle and max are all
                // present; otherwise the defaults of 100, 100 and 200 stay. A non-numeric value
                // makes parseInt throw NumberFormatException.
                if (!TextUtils.isEmpty(minS) && !TextUtils.isEmpty(maxS) && !TextUtils.isEmpty(middleS)) {
                    final int maxI = Integer.parseInt(maxS);
                    final int middleI = Integer.parseInt(middleS);
                    final int minI = Integer.parseInt(minS);
                    DSleftRadius = middleI - minI;
                    DSrightRadius = maxI - middleI;
                    DSmaxProgress = DSleftRadius + DSrightRadius;
                }

                //云台俯仰
                if (!TextUtils.isEmpty(flyControlBean.getGimbal_pitch().getIs_reverse())) {
                    rightV_reverse = flyControlBean.getGimbal_pitch().getIs_reverse();
                }
                if (!TextUtils.isEmpty(flyControlBean.getGimbal_pitch().getChannel())) {
                    rightV_channel = Integer.parseInt(flyControlBean.getGimbal_pitch().getChannel());
                }

                String maxR = flyControlBean.getGimbal_pitch().getMax();
                String middleR = flyControlBean.getGimbal_pitch().getMiddle();
                String minR = flyControlBean.getGimbal_pitch().getMin();

                //云台俯仰中位值
                if (!TextUtils.isEmpty(middleR)) {
                    rvmid = Integer.parseInt(middleR);
                }
                //云台俯仰上位值
                if (!TextUtils.isEmpty(maxR)) {
                    rmax = Integer.parseInt(maxR);
                    rightV_up_radius = rmax - rvmid;
                }
                //云台俯仰下位值
                if (!TextUtils.isEmpty(minR)) {
                    rmin = Integer.parseInt(minR);
                    rightV_down_radius = rvmid - rmin;
                }
                // The slider maximum and end labels show the range as plus the right radius and
                // minus the left radius.
                layoutRockerFlyBinding.SeekBarConstantHorizontalFly.setMax(DSmaxProgress);
                layoutRockerFlyBinding.tvConstantBigNumFly.setText("+" + DSrightRadius);
                layoutRockerFlyBinding.tvConstantLittleNumFly.setText("-" + DSleftRadius);

                // The camera slider spans rmax minus rmin and starts at rvmid minus rmin, which is
                // the progress that maps to the middle in forward mode.
                layoutRockerFlyBinding.skCamera.setMax(rmax - rmin);
                layoutRockerFlyBinding.skCamera.setProgress(rightV_down_radius);
                layoutRockerFlyBinding.skCamera.setOnSeekBarChangeListener(new MyOnSeekBarLeftChangeListener(rmin, rvmid, rmax, rightV_reverse, rightV_channel));

                // The helper gets the whole control config, is bound to the left and right rocker
                // views, and is started right away.
                rockerViewHelper = new RockerViewFlyHelper(this, flyControlBean);
                rockerViewHelper.init(layoutRockerFlyBinding.rockerViewLeftfly, layoutRockerFlyBinding.rockerViewRightfly);
                rockerViewHelper.start();

            } else {
                toast("初始化失败");
                endVehicle(true, false);
            }
        }else if (id == GET_LOCK) {
        }
        else if (id == FLY_ONE) {
            BaseInfo oneFlyInfo = (BaseInfo) object;
            // After a successful take-off the one-key button is hidden; on failure it stays
            // visible for another try.
            if ("1".equals(oneFlyInfo.getCode())) {
                toast("开始起飞");
                layoutRockerFlyBinding.tvOneFly.setVisibility(View.GONE);
            } else {
                toast("一键起飞失败");
            }
        } else if (id == FLY_GIMBAL_RESET) {
            BaseInfo baseInfo = (BaseInfo) object;
            if ("1".equals(baseInfo.getCode())) {
            } else {
            }
        } else if (id == SET_LOCK) {
        } else {
            // Replies the base activity requested are passed on to it.
            super.onSuccess(object, id);
        }
    }

    @Override
    public void onError(String errorMsg, String code, int id) {
        // A failed config request is handled like a failure code: a toast, then the vehicle
        // session is ended.
        if (id == Get_Construction_Control) {
            toast("初始化失败");
            endVehicle(true, false);
        } else {
            super.onError(errorMsg, code, id);
        }
    }
}
