/*
 * Remote-drives a dumper truck with two touch rockers and buttons for raising and lowering the
 * bed. After the base data loads, it asks the server for the construction-control config. When the
 * reply has code "1" and dumper settings, it builds a UDP control client from the saved server
 * address and id and starts a rocker helper with both rockers, the client and the config. It then
 * wires the buttons, which set flags in the helper's engineControlBean io arrays. onStart,
 * myOnStop and myOnDestroy start, stop and close both helpers, and results for other request codes
 * go to the base class.
 */
package com.wd.shijingcarshared.ui.drivelocal;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.ConstructionControlInfo;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.rocker.ControlUDPClient;
import com.wd.shijingcarshared.rocker.RockerViewCallback;
import com.wd.shijingcarshared.rockerlocal.RockerViewLocalDumperHelper;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.HashMap;

/**
 * 本地渣土车驾驶
 */
public class DriveLocalDumperActivity extends DriveLocalBaseActivity {

    /**
     * Both stay null until the config reply arrives, so every lifecycle method and touch handler
     * checks for null.
     */
    private ControlUDPClient controlHelper;
    private RockerViewLocalDumperHelper rockerViewHelper;
    private static final int Get_Construction_Control = 50;

    @Override
    public RockerViewCallback getRockerViewHelper() {
        // Returns null until the config has been loaded.
        return rockerViewHelper;
    }

    @Override
    public void initListener() {
        super.initListener();
        rockerViewRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the cannot-control dialog is shown, touches pass through and the rocker is
                // not moved.
                if (isShowCannotControlDialog()) {
                    return false;
                }

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The size comes from the "yg_value_new" preference in dp (default 150). The
                    // rocker becomes a 2×size square centred on the touch: with size 300 px, touch
                    // x 500 and left 20, the margin is 500 + 20 − 300 = 220, so the centre is at
                    // 520.
                    int dp = Integer.parseInt(sp.getString("yg_value_new", "150"));
                    int size = StringUtil.dp2px(mContext, dp);

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size * 2, size * 2);
                    layoutParams.setMargins((int) event.getX() + rockerViewRight.getLeft() - size, (int) event.getY() + rockerViewRight.getTop() - size, 0, 0);
                    rockerViewRight.setLayoutParams(layoutParams);

                    rockerViewRight.setAlpha(1);
                    // Cleared on the first press of either rocker.
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // On release the rocker is hidden and restored to full size, so the next press
                    // anywhere is caught again.
                    rockerViewRight.setAlpha(0);
                    rockerViewRight.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                }

                // Returning false lets the rocker view's own touch handling also receive the
                // event.
                return false;
            }
        });

        // Same repositioning as the right rocker, applied to the left one.
        rockerViewLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowCannotControlDialog()) {
                    return false;
                }

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int dp = Integer.parseInt(sp.getString("yg_value_new", "150"));
                    int size = StringUtil.dp2px(mContext, dp);

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size * 2, size * 2);
                    layoutParams.setMargins((int) event.getX() + rockerViewLeft.getLeft() - size, (int) event.getY() + rockerViewLeft.getTop() - size, 0, 0);
                    rockerViewLeft.setLayoutParams(layoutParams);

                    rockerViewLeft.setAlpha(1);
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    rockerViewLeft.setAlpha(0);
                    rockerViewLeft.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                }

                return false;
            }
        });


        // Consumes every touch on the bottom bar so that it does not reach the views beneath.
        layoutRockerDumperBinding.llDumperBottom.setOnTouchListener((view, motionEvent) -> {
            //拦截底部布局的触摸事件
            return true;
        });

    }

    @Override
    public void initData() {
        super.initData();
        // The config is requested after the base data has been set up.
        getConstructionControl();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts helpers created earlier; on the first start they are still null, and
        // rockerViewHelper is started when the config arrives.
        if (controlHelper != null) controlHelper.start();
        if (rockerViewHelper != null) rockerViewHelper.start();
    }

    @Override
    protected void myOnStop() {
        super.myOnStop();
        if (controlHelper != null) controlHelper.stop();
        if (rockerViewHelper != null) rockerViewHelper.stop();
    }

    @Override
    protected void myOnDestroy() {
        super.myOnDestroy();
        if (controlHelper != null) {
            // Closed and set to null; a pending button release (see MyOnTouchListener) checks for
            // null before touching the flags.
            controlHelper.close();
            controlHelper = null;
        }
        if (rockerViewHelper != null) {
            rockerViewHelper.close();
            rockerViewHelper = null;
        }
    }

    @Override
    public void onSuccess(Object info, int what) {
        if (what == Get_Construction_Control) {
            ConstructionControlInfo constructionControlInfo = (ConstructionControlInfo) info;
            // Anything other than code "1", a missing config or missing dumper settings shows the
            // failure toast, and no helpers are created.
            if (constructionControlInfo.getCode().equals("1")) {
                if (constructionControlInfo.getConfig() == null || constructionControlInfo.getConfig().getDumper_wl_001() == null) {
                    toast("获取配置信息失败");
                    return;
                }

                ConstructionControlInfo.DateBean.DumperControlInfo controlInfoBeen = constructionControlInfo.getConfig().getDumper_wl_001();

                String controlServerIp = sp.getString("control_server_ip", "");
                // The port defaults to "10500"; the IP and uuid default to empty strings.
                String controlServerPort = sp.getString("control_server_port", "10500");
                String controlUUID = sp.getString("control_uuid", "");
                controlHelper = new ControlUDPClient();
                controlHelper.init(controlServerIp, controlServerPort, controlUUID);

                rockerViewHelper = new RockerViewLocalDumperHelper(this);
                rockerViewHelper.init(rockerViewLeft, rockerViewRight, controlHelper, controlInfoBeen);
                rockerViewHelper.start();

                // Default channels 2 and 4 are kept when parsing fails. If only the second parse
                // fails, the parsed up channel is kept and down stays 4.
                int dump_bed_up = 2;
                int dump_bed_down = 4;
                try {
                    dump_bed_up = Integer.parseInt(controlInfoBeen.getDump_bed_up().getChannel());
                    dump_bed_down = Integer.parseInt(controlInfoBeen.getDump_bed_down().getChannel());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The music button drives channel 0.
                binding.ivMusic.setOnTouchListener(new MyOnTouchListener(0));
                //箱体抬升
                layoutRockerDumperBinding.ivDumpBedUp.setOnTouchListener(new MyOnTouchListener(dump_bed_up));
                //箱体落下
                layoutRockerDumperBinding.ivDumpBedDown.setOnTouchListener(new MyOnTouchListener(dump_bed_down));
            } else {
                toast("获取配置信息失败");
            }
        } else {
            // Replies to other requests are handled by the base activity.
            super.onSuccess(info, what);
        }
    }

    @Override
    public void onError(String msg, String code, int what) {
        if (what == Get_Construction_Control) {
            toast("获取配置信息失败");
        } else {
            super.onError(msg, code, what);
        }
    }

    /**
     * 获取工程车配置信息
     */
    private void getConstructionControl() {
        // The request carries the base parameters plus the user's phone.
        HashMap<String, String> hashMap = Constants.getBaseMap();
        hashMap.put("phone", phone);

        BaseApi baseApi = new BaseApi(this, mContext, Get_Construction_Control,
                false, RetrofitClient.getInstance().getApiService().getConstructionControl(hashMap));
        baseApi.sendRequest();
    }


    /**
     * A press sets one channel flag and the release clears it. Index 0–7 maps to io1[index] and 8
     * and above to io2[index − 8], so index 10 is io2[2].
     */
    public class MyOnTouchListener implements View.OnTouchListener {

        private int index = 0;

        public MyOnTouchListener(int index) {
            this.index = index;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (isShowCannotControlDialog()) return false;
            if (rockerViewHelper == null) return false;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Marks the button as selected and raises its flag while it is held.
                v.setSelected(true);
                if (index < 8) {
                    rockerViewHelper.engineControlBean.io1[index] = true;
                } else {
                    rockerViewHelper.engineControlBean.io2[index - 8] = true;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // On release the view is disabled and its flag cleared 100 ms later, so each press
                // keeps the flag set at least that long after lifting, and the button cannot be
                // pressed again during the delay.
                v.setEnabled(false);
                v.postDelayed(() -> {
                    v.setSelected(false);
                    if (rockerViewHelper == null) {
                        // Destroyed while the release was pending; nothing left to clear.
                    } else if (index < 8) {
                        rockerViewHelper.engineControlBean.io1[index] = false;
                    } else {
                        rockerViewHelper.engineControlBean.io2[index - 8] = false;
                    }
                    v.setEnabled(true);
                }, 100);

            }
            // Always consumes the event so that the view also receives the matching UP or CANCEL.
            return true;
        }
    }
}
