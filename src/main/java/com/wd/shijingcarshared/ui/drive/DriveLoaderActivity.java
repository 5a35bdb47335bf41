/*
 * Runs the loader-control drive screen on top of DriveBaseActivity. initData requests the
 * vehicle's construction control config. A successful reply builds and starts a
 * RockerViewLoaderHelper, and sets up two sliders that write the boom and bucket values into its
 * engineControlBean.dac array, plus a button that sets a bit in its io1 or io2 arrays. The helper
 * field is null until that reply arrives and again after myOnDestroy, so every lifecycle hook and
 * listener checks it first. The two rocker views are also re-centred under the finger on each
 * touch-down.
 */
package com.wd.shijingcarshared.ui.drive;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.LoaderControlInfo;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.rocker.RockerViewLoaderHelper;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.HashMap;

public class DriveLoaderActivity extends DriveBaseActivity {

    /**
     * Request code passed to BaseApi, so onSuccess and onError can tell the config reply apart
     * from the base class's requests.
     */
    private static final int Get_Construction_Control = 0x32;

    /**
     * Created only in onSuccess. It stays null if the request fails, and is reset to null after
     * close.
     */
    private RockerViewLoaderHelper rockerViewHelper;

    @Override
    public void initListener() {
        super.initListener();

        // On touch-down the hidden rocker shrinks to a square centred on the finger and becomes
        // visible. On up or cancel it is hidden and stretched back to fill its parent. Returning
        // false leaves the event to the view's own handling.
        rockerViewRight.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint({"NewApi", "UseCompatLoadingForDrawables"})
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    // The square's side is twice the stored "yg_value_new" size (default 150)
                    // converted from dp to px. The stored string must parse as an integer.
                    int sz = StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150"))) * 2;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(sz, sz);
                    // Event coordinates are relative to the view, so adding getLeft/getTop moves
                    // them into parent coordinates, and subtracting half the side centres the
                    // square. Example: finger at x=300, view left 0, sz=400 gives a left margin of
                    // 100.
                    layoutParams.setMargins((int) event.getX() + rockerViewRight.getLeft() - (sz / 2), (int) event.getY() + rockerViewRight.getTop() - (sz / 2), 0, 0);
                    rockerViewRight.setLayoutParams(layoutParams);

                    rockerViewRight.setAlpha(1f);

                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

                    rockerViewRight.setAlpha(0f);

                    // At full parent size the invisible view again covers the whole area, so the
                    // next touch-down can start anywhere.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    rockerViewRight.setLayoutParams(layoutParams);
                }
                return false;
            }
        });

        rockerViewLeft.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    // Grabbing the left rocker switches off cruise control in both layouts and
                    // stores "0" as its setting.
                    if (binding.ivConstantSpeed.isSelected()) {
                        binding.ivConstantSpeed.setSelected(false);
                        binding.rgConstantSpeed.setVisibility(View.GONE);
                        sp.putString("cruise_control_OnOff", "0");
                    }

                    if (layoutDriveZhuanzuBinding.ivConstantSpeedZZ.isSelected()) {
                        layoutDriveZhuanzuBinding.ivConstantSpeedZZ.setSelected(false);
                        layoutDriveZhuanzuBinding.rgConstantSpeedZZ.setVisibility(View.GONE);
                        sp.putString("cruise_control_OnOff", "0");
                    }

                    int sz = StringUtil.dp2px(mContext, Integer.parseInt(sp.getString("yg_value_new", "150"))) * 2;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(sz, sz);
                    layoutParams.setMargins((int) event.getX() + rockerViewLeft.getLeft() - (sz / 2), (int) event.getY() + rockerViewLeft.getTop() - (sz / 2), 0, 0);
                    rockerViewLeft.setLayoutParams(layoutParams);

                    rockerViewLeft.setAlpha(1f);

                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

                    rockerViewLeft.setAlpha(0f);

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    rockerViewLeft.setLayoutParams(layoutParams);
                }
                return false;
            }
        });

        // Consumes every touch on the bottom bar so none reach the views underneath.
        layoutRockerLoaderBinding.llLoaderBottom.setOnTouchListener((v, event) -> true);
    }

    @Override
    public void initData() {
        super.initData();

        // The helper, sliders and button only become active once this request's reply arrives in
        // onSuccess.
        getConstructionControl();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart can run before the config reply, while the helper is still null. The helper is
        // started in onSuccess on first creation.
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
            // Clearing the field after close makes the listeners and any pending delayed reset
            // skip the closed helper.
            rockerViewHelper.close();
            rockerViewHelper = null;
        }
    }

    @Override
    public void onSuccess(Object t, int what) {
        switch (what) {
            case Get_Construction_Control:
                LoaderControlInfo loaderControlInfo = (LoaderControlInfo) t;
                // Only code "1" counts as success. Any other code, like onError, shows a toast and
                // calls endVehicle(true, false).
                if (loaderControlInfo.getCode().equals("1")) {
                    LoaderControlInfo.ControlConfigConstructionBean controlConfigConstructionBean = loaderControlInfo.getControl_config_construction();
                    rockerViewHelper = new RockerViewLoaderHelper(this, controlConfigConstructionBean);
                    rockerViewHelper.start();

                    // These defaults apply only to values not parsed. Because one try block covers
                    // all six, a failure stops the rest. Example: if the boom max fails to parse,
                    // boomMin and boomMiddle keep their parsed values, while boomMax and all
                    // bucket values stay at the defaults.
                    int boomMin = 0, boomMiddle = 128, boomMax = 255;
                    int bucketMin = 0, bucketMiddle = 128, bucketMax = 255;
                    try {
                        boomMin = Integer.parseInt(controlConfigConstructionBean.getBoom().getMin());
                        boomMiddle = Integer.parseInt(controlConfigConstructionBean.getBoom().getMiddle());
                        boomMax = Integer.parseInt(controlConfigConstructionBean.getBoom().getMax());

                        bucketMin = Integer.parseInt(controlConfigConstructionBean.getBucket().getMin());
                        bucketMiddle = Integer.parseInt(controlConfigConstructionBean.getBucket().getMiddle());
                        bucketMax = Integer.parseInt(controlConfigConstructionBean.getBucket().getMax());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Any non-null is_reverse string replaces the default. Only the exact value
                    // "on" reverses a slider.
                    String boomReverse = "on", bucketReverse = "on";
                    try {
                        if (controlConfigConstructionBean.getBoom().getIs_reverse() != null) boomReverse = controlConfigConstructionBean.getBoom().getIs_reverse();
                        if (controlConfigConstructionBean.getBucket().getIs_reverse() != null) bucketReverse = controlConfigConstructionBean.getBucket().getIs_reverse();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The channels index into the dac array. They default to 0 for boom and 1 for
                    // bucket if either fails to parse.
                    int boomChannel = 0, bucketChannel = 1;
                    try {
                        boomChannel = Integer.parseInt(controlConfigConstructionBean.getBoom().getChannel());
                        bucketChannel = Integer.parseInt(controlConfigConstructionBean.getBucket().getChannel());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Writing middle first puts both outputs at rest before a slider is touched.
                    rockerViewHelper.engineControlBean.dac[boomChannel] = boomMiddle;
                    rockerViewHelper.engineControlBean.dac[bucketChannel] = bucketMiddle;

                    // The music button acts as a momentary switch for io1[0].
                    binding.ivMusic.setOnTouchListener(new MyOnTouchListener(0));

                    // The slider spans max - min steps. Example: min 0, middle 128, max 255 gives
                    // 255 steps. Reversed, the thumb starts at 127, which maps back to 255 - 127 =
                    // 128.
                    layoutRockerLoaderBinding.skBoom.setMax(boomMax - boomMin);
                    // Progress counts from min, or down from max when reversed, so the thumb starts
                    // where the output equals middle.
                    layoutRockerLoaderBinding.skBoom.setProgress(boomReverse.equals("on") ? boomMax - boomMiddle : boomMiddle - boomMin);
                    layoutRockerLoaderBinding.skBoom.setOnSeekBarChangeListener(new MyOnSeekBarChangeListener(boomMin, boomMiddle, boomMax, boomReverse, boomChannel));

                    layoutRockerLoaderBinding.skBucket.setMax(bucketMax - bucketMin);
                    layoutRockerLoaderBinding.skBucket.setProgress(bucketReverse.equals("on") ? bucketMax - bucketMiddle : bucketMiddle - bucketMin);
                    layoutRockerLoaderBinding.skBucket.setOnSeekBarChangeListener(new MyOnSeekBarChangeListener(bucketMin, bucketMiddle, bucketMax, bucketReverse, bucketChannel));
                } else {
                    toast("获取配置信息失败");
                    endVehicle(true, false);
                }
                break;
            default:
                super.onSuccess(t, what);
                break;
        }
    }

    @Override
    public void onError(String msg, String code, int what) {
        switch (what) {
            case Get_Construction_Control:
                toast("获取配置信息失败");
                endVehicle(true, false);
                break;
            default:
                super.onError(msg, code, what);
                break;
        }
    }

    /**
     * Builds the base parameter map and adds the phone and vehicle_id fields from the base class.
     * The reply comes back through onSuccess or onError with Get_Construction_Control.
     */
    private void getConstructionControl() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicle_id);
        new BaseApi(this, mContext, Get_Construction_Control, false, RetrofitClient.getInstance().getApiService().getLoaderControl(map)).sendRequest();
    }

    /**
     * Momentary switch for one IO bit. Indexes 0-7 address io1, and 8 and above address io2[index
     * - 8].
     */
    public class MyOnTouchListener implements View.OnTouchListener {

        private int index;

        public MyOnTouchListener(int index) {
            this.index = index;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // No helper yet (or closed), so the event is not consumed.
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
                // The bit stays set until 100 ms after release. While the view is disabled, its
                // touch listener is skipped, so a new press cannot begin before the reset runs.
                v.setEnabled(false);
                v.postDelayed(() -> {
                    v.setSelected(false);
                    if (rockerViewHelper == null) {
                        // The helper has been closed; nothing left to reset.
                    } else if (index < 8) {
                        rockerViewHelper.engineControlBean.io1[index] = false;
                    } else {
                        rockerViewHelper.engineControlBean.io2[index - 8] = false;
                    }
                    v.setEnabled(true);
                }, 100);
            }
            // Consuming the event keeps the rest of the gesture (up or cancel) arriving here.
            return true;
        }
    }

    /**
     * Turns slider progress into a value for one dac channel using that slider's min, middle, max,
     * reverse flag and channel.
     */
    public class MyOnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

        private int min;
        private int middle;
        private int max;
        private String reverse;
        private int channel;

        public MyOnSeekBarChangeListener(int min, int middle, int max, String reverse, int channel) {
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
            // Not reversed, progress counts up from min: min 20, progress 50 gives 70. Reversed,
            // it counts down from max: max 200, progress 50 gives 150.
            rockerViewHelper.engineControlBean.dac[channel] = reverse.equals("on") ? max - progress : min + progress;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Snaps the slider back to middle on release. setProgress fires onProgressChanged
            // again, so the DAC is rewritten for the rest position, which equals middle.
            seekBar.setProgress(reverse.equals("on") ? max - middle : middle - min);
        }
    }
}
