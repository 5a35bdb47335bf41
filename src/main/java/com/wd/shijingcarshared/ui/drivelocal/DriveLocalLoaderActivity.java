/*
 * Operates a loader from the screen. initData requests the control configuration, and the success
 * callback builds a UDP control client and a rocker helper, then wires two seek bars and two
 * buttons to the helper's engine control bean. Each rocker view is drawn centred under the finger
 * while pressed and hidden on release. The seek bars write boom and bucket values into dac
 * channels, and the buttons set io bits. The rocker, button and seek-bar handlers return early
 * while isShowCannotControlDialog() is true. onStart, myOnStop and myOnDestroy start, stop and
 * close both helpers once they exist.
 */
package com.wd.shijingcarshared.ui.drivelocal;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.ConstructionControlInfo;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.rocker.ControlUDPClient;
import com.wd.shijingcarshared.rocker.RockerViewCallback;
import com.wd.shijingcarshared.rockerlocal.RockerViewLocalLoaderHelper;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.HashMap;

/**
 * 铲车
 **/
public class DriveLocalLoaderActivity extends DriveLocalBaseActivity {

    private RockerViewLocalLoaderHelper rockerViewHelper;
    private ControlUDPClient controlHelper;

    /**
     * Request tag that routes the configuration response to the handlers below; other tags go to
     * the base class.
     */
    private static final int Get_Construction_Control = 50;

    @Override
    public RockerViewCallback getRockerViewHelper() {
        // Stays null until the configuration response arrives, so callers may receive null.
        return rockerViewHelper;
    }

    @Override
    public void initListener() {
        super.initListener();

        rockerViewRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false in every branch lets the rocker view still handle the event
                // itself.
                if (isShowCannotControlDialog()) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The rocker edge is twice the size stored under yg_value_new, in dp (default
                    // 150, giving dp2px(150) * 2 px). A non-numeric stored value throws from
                    // parseInt.
                    int size2 = StringUtil.dp2px(mContext,
                            Integer.parseInt(sp.getString("yg_value_new", "150"))) * 2;
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(size2, size2);
                    // The margins put the square's centre at the touch point: touch x plus the
                    // view's left minus half the size, and the same for y.
                    params2.setMargins((int) event.getX() + rockerViewRight.getLeft() - size2 / 2,
                            (int) event.getY() + rockerViewRight.getTop() - size2 / 2, 0, 0);
                    rockerViewRight.setLayoutParams(params2);
                    rockerViewRight.setAlpha(1);
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    rockerViewRight.setAlpha(0);
                    // Restoring MATCH_PARENT makes the hidden rocker cover its parent again, so
                    // the next press can land anywhere.
                    rockerViewRight.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                }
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

                    // Same resizing as the right rocker, using the same preference.
                    int size2 = StringUtil.dp2px(mContext,
                            Integer.parseInt(sp.getString("yg_value_new","150")))*2;
                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(size2, size2);
                    params2.setMargins((int) event.getX() + rockerViewLeft.getLeft() - size2 / 2,
                            (int) event.getY() + rockerViewLeft.getTop() - size2 / 2, 0, 0);
                    rockerViewLeft.setLayoutParams(params2);
                    rockerViewLeft.setAlpha(1);
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    rockerViewLeft.setAlpha(0);
                    rockerViewLeft.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                }
                return false;
            }
        });

        // Consumes every touch on the bottom bar so it does not reach views behind it.
        layoutRockerLoaderBinding.llLoaderBottom.setOnTouchListener((v, event) -> true);


    }

    @Override
    public void initData() {
        super.initData();
        getConstructionControl();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The helpers are created only in onSuccess. On the first start both are null, and
        // onSuccess starts the rocker helper itself.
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

    @Override
    protected void myOnDestroy() {
        super.myOnDestroy();
        if (controlHelper != null) {
            // Each helper is closed and then nulled, so the null checks here and in the input
            // handlers skip released helpers.
            controlHelper.close();
            controlHelper = null;
        }
        if (rockerViewHelper != null) {
            rockerViewHelper.close();
            rockerViewHelper = null;
        }
    }


    @Override
    public void onSuccess(Object t, int tag) {
        switch (tag) {
            case Get_Construction_Control:
                ConstructionControlInfo info = (ConstructionControlInfo) t;
                if (info.getCode().equals("1")) {
                    // A success code with no loader config is reported the same way as a failed
                    // response.
                    if (info.getConfig() == null ||
                        info.getConfig().getLoader_wl_001() == null) {
                        toast("获取配置信息失败");
                        return;
                    }

                    ConstructionControlInfo.DateBean.LoaderControlInfo control = info.getConfig().getLoader_wl_001();

                    String ip = sp.getString("control_server_ip","");
                    // The control endpoint comes from preferences; only the port has a non-empty
                    // default, 10500.
                    String port = sp.getString("control_server_port","10500");
                    String uuid = sp.getString("control_uuid","");

                    controlHelper = new ControlUDPClient();
                    controlHelper.init(ip,port,uuid);

                    rockerViewHelper = new RockerViewLocalLoaderHelper(this);
                    rockerViewHelper.init(rockerViewLeft, rockerViewRight,controlHelper, control);

                    rockerViewHelper.start();

                    // Defaults apply when a config field is missing or not numeric: range 0 to 255
                    // with middle 128, reversed, boom on channel 0 and bucket on channel 1.
                    int BoomMin = 0, BoomMid = 128, BoomMax = 255, BucketMin = 0, BucketMid = 128, BucketMax = 255;
                    String boomReverse = "on", bucketReverse = "on";
                    int boomChannel = 0, bucketChannel = 1;
                    // Each try block keeps its defaults on failure, but values parsed before the
                    // failing call in the same block are kept. For example, if bucket max fails,
                    // the boom values and bucket min and middle are kept while bucket max stays
                    // 255.
                    try {
                        BoomMin = Integer.parseInt(control.getBoom().getMin());
                        BoomMid = Integer.parseInt(control.getBoom().getMiddle());
                        BoomMax = Integer.parseInt(control.getBoom().getMax());

                        BucketMin = Integer.parseInt(control.getBucket().getMin());
                        BucketMid = Integer.parseInt(control.getBucket().getMiddle());
                        BucketMax = Integer.parseInt(control.getBucket().getMax());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        boomReverse = control.getBoom().getIs_reverse() != null ? control.getBoom().getIs_reverse() : boomReverse;
                        bucketReverse = control.getBucket().getIs_reverse() != null ? control.getBucket().getIs_reverse() : bucketReverse;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        boomChannel = Integer.parseInt(control.getBoom().getChannel());
                        bucketChannel = Integer.parseInt(control.getBucket().getChannel());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Both channels start at their middle value, which matches the starting bar
                    // positions set below.
                    rockerViewHelper.engineControlBean.dac[boomChannel] = BoomMid;
                    rockerViewHelper.engineControlBean.dac[bucketChannel] = BucketMid;

                    // Indexes 0 and 1 map to io1 bits for these two buttons.
                    binding.ivMusic.setOnTouchListener(new MyOnTouchListener(0));
                    binding.ivLight.setOnTouchListener(new MyOnTouchListener(1));

                    //控制杆上下
                    layoutRockerLoaderBinding.skBoom.setMax(BoomMax - BoomMin);
                    // The bar range is max - min, and the start position maps to the middle value.
                    // Reversed with defaults: progress 255 - 128 = 127, and onProgressChanged
                    // writes 255 - 127 = 128. Not reversed: progress 128 - 0 = 128, which writes 0
                    // + 128.
                    layoutRockerLoaderBinding.skBoom.setProgress(boomReverse.equals("on") ? BoomMax - BoomMid : BoomMid - BoomMin);
                    layoutRockerLoaderBinding.skBoom.setOnSeekBarChangeListener(new MyOnSeekBarChangeListener(BoomMin, BoomMid, BoomMax, boomReverse, boomChannel));

                    //控制斗内外
                    layoutRockerLoaderBinding.skBucket.setMax(BucketMax - BucketMin);
                    layoutRockerLoaderBinding.skBucket.setProgress(bucketReverse.equals("on") ? BucketMax - BucketMid : BucketMid - BucketMin);
                    layoutRockerLoaderBinding.skBucket.setOnSeekBarChangeListener(new MyOnSeekBarChangeListener(BucketMin, BucketMid, BucketMax, bucketReverse, bucketChannel));
                } else {
                    toast("获取配置信息失败");
                }
                break;
            default:
                super.onSuccess(t, tag);
                break;
        }
    }

    @Override
    public void onError(String msg, String code, int tag) {
        switch (tag) {
            case Get_Construction_Control:
                toast("获取配置信息失败");
                break;
            default:
                super.onError(msg, code, tag);
                break;
        }
    }

    private void getConstructionControl() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        // The response comes back in onSuccess or onError with tag Get_Construction_Control.
        new BaseApi(this, mContext, Get_Construction_Control, false,
                RetrofitClient.getInstance().getApiService().getConstructionControl(baseMap)).sendRequest();
    }

    /**
     * Holds one io bit set while its view is pressed; indexes 0 to 7 use io1, and higher ones use
     * io2 at index - 8.
     */
    public class MyOnTouchListener implements View.OnTouchListener {
        private int index;

        public MyOnTouchListener(int index) {
            this.index = index;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (isShowCannotControlDialog()) {
                return false;
            }

            if (rockerViewHelper == null) {
                return false;
            }

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                view.setSelected(true);
                if (index < 8) {
                    rockerViewHelper.engineControlBean.io1[index] = true;
                } else {
                    rockerViewHelper.engineControlBean.io2[index - 8] = true;
                }
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // The bit stays set until 100 ms after release. The view is disabled meanwhile, so
                // its touch listener is not called and a new press cannot overlap the pending
                // reset.
                view.setEnabled(false);
                view.postDelayed(() -> {
                    view.setSelected(false);
                    // rockerViewHelper is checked again because myOnDestroy may have nulled it
                    // during the delay.
                    if (rockerViewHelper != null && index < 8) {
                        rockerViewHelper.engineControlBean.io1[index] = false;
                    } else if (rockerViewHelper != null) {
                        rockerViewHelper.engineControlBean.io2[index - 8] = false;
                    }
                    view.setEnabled(true);
                }, 100);
            }
            // Consuming the touch makes the view receive the following UP or CANCEL.
            return true;
        }
    }

    /**
     * Maps one seek bar's progress to a dac channel within min to max, with reverse flipping the
     * direction. The bar returns to the middle value on release.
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
            if (isShowCannotControlDialog()) {
                return;
            }

            if (rockerViewHelper == null) {
                return;
            }

            // Reversed bars count down from max; others count up from min. With a range of 0 to
            // 255 and reverse on, progress 55 writes 200.
            rockerViewHelper.engineControlBean.dac[channel] = reverse.equals("on") ? max - progress : min + progress;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) { }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Snaps back to middle on release. setProgress fires onProgressChanged again, so the
            // channel value follows and equals middle.
            seekBar.setProgress(reverse.equals("on") ? max - middle : middle - min);
        }
    }
}
