/*
 * Runs an excavator remote-control screen. On data init it requests the construction control
 * config. A successful reply with excavator config builds a UDP client from saved server settings
 * and passes it, the config and both rockers to a helper. It then wires the button touch
 * listeners, which set boolean flags in the helper's engineControlBean io1/io2 arrays while
 * pressed and clear them 100 ms after release. The helpers exist only after that reply, so every
 * lifecycle hook null-checks them: they are started in onStart, stopped in myOnStop, and closed
 * and nulled in myOnDestroy.
 */
package com.wd.shijingcarshared.ui.drivelocal;

import android.view.MotionEvent;
import android.view.View;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.ConstructionControlInfo;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.rocker.ControlUDPClient;
import com.wd.shijingcarshared.rocker.RockerViewCallback;
import com.wd.shijingcarshared.rockerlocal.RockerViewLocalExcavatorHelper;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * 挖机控制
 */
public class DriveLocalExcavatorActivity extends DriveLocalBaseActivity {
    /**
     * Request tag that routes the config reply in onSuccess and onError; any other tag is handed
     * to the superclass.
     */
    private final static int Get_Construction_Control = 50;//获取施工设备控制信息
    /**
     * Stays null until the config reply succeeds, and is closed and nulled again on destroy.
     */
    private ControlUDPClient controlHelper;//连接服务器，发送遥控指令
    private RockerViewLocalExcavatorHelper rockerViewHelper;//连接左右控制台，发送遥控指令

    @Override
    public RockerViewCallback getRockerViewHelper() {
        return rockerViewHelper;
    }

    @Override
    public void initListener() {
        super.initListener();

        // Only hides the four right direction arcs 100 ms after the finger lifts or the gesture is
        // cancelled; returning false leaves the event unconsumed, so the rocker view still handles
        // the touch itself.
        rockerViewRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // While the cannot-control dialog is shown, the arcs are left as they are.
                if(isShowCannotControlDialog()){
                    return false;
                }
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

        // Same handling as the right rocker, for the left arc images.
        rockerViewLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if(isShowCannotControlDialog()){
                    return false;
                }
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

        // Each tap flips the selected state and shows or hides both tip layouts together.
        binding.ivTips.setOnClickListener(view -> {
            boolean selected = !binding.ivTips.isSelected();
            binding.ivTips.setSelected(selected);
            layoutRockerExcavatorBinding.tipsLeft.setVisibility(selected ? View.VISIBLE : View.GONE);
            layoutRockerExcavatorBinding.tipsRight.setVisibility(selected ? View.VISIBLE : View.GONE);
        });
        // Marks the button selected without touching tip visibility here, so the first tap hides
        // the tips.
        binding.ivTips.setSelected(true);
    }

    @Override
    public void initData() {
        super.initData();

        // The reply to this request is what creates both helpers and the button listeners.
        getConstructionControl();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start the reply has usually not arrived, so both are null; onSuccess starts
        // the rocker helper itself in that case.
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

        // Once nulled, button touches return false at the helper check in MyOnTouchListener.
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
    public void onSuccess(Object bean, int tag) {
        if (tag == Get_Construction_Control) {
            ConstructionControlInfo info = (ConstructionControlInfo) bean;
            // Only code "1" with an excavator config proceeds; otherwise a toast is shown, the
            // helpers stay null and no button listeners are set.
            if (info.getCode().equals("1")) {
                if (info.getConfig() != null && info.getConfig().getExcavator_wl_001() != null) {
                    ConstructionControlInfo.DateBean.ExcavatorControlInfo excavator_wl_001 = info.getConfig().getExcavator_wl_001();

                    // Falls back to an empty IP and UUID and port 10500 when nothing is saved.
                    String control_server_ip = sp.getString("control_server_ip", "");
                    String control_server_port = sp.getString("control_server_port", "10500");
                    String control_uuid = sp.getString("control_uuid", "");
                    controlHelper = new ControlUDPClient();
                    controlHelper.init(control_server_ip, control_server_port, control_uuid);

                    rockerViewHelper = new RockerViewLocalExcavatorHelper(this);
                    rockerViewHelper.init(rockerViewLeft, rockerViewRight, controlHelper, excavator_wl_001);
                    rockerViewHelper.start();

                    // Default channel indexes, kept when the config values are missing or not
                    // numeric. Parsing runs in order, so if the second value is null, the first
                    // parsed value is kept and the remaining three keep their defaults.
                    int left_guide = 2;
                    int right_guide = 3;
                    int left_rotate = 5;
                    int right_rotate = 4;
                    try {
                        left_guide = Integer.parseInt(excavator_wl_001.getLeft_track_advance().getChannel());
                        right_guide = Integer.parseInt(excavator_wl_001.getLeft_track_retreat().getChannel());
                        left_rotate = Integer.parseInt(excavator_wl_001.getRight_track_advance().getChannel());
                        right_rotate = Integer.parseInt(excavator_wl_001.getRight_track_retreat().getChannel());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.ivMusic.setOnTouchListener(new MyOnTouchListener(0));//喇叭
                    // The light button drives io1 slot 1, just as the horn drives slot 0.
                    binding.ivLight.setOnTouchListener(new MyOnTouchListener(1));
                    // Ahead and back buttons take the left and right track advance and retreat
                    // channels in order, whatever the local variable names suggest.
                    layoutRockerExcavatorBinding.ivLeftAhead.setOnTouchListener(new MyOnTouchListener(left_guide));//左履带前进
                    layoutRockerExcavatorBinding.ivLeftBack.setOnTouchListener(new MyOnTouchListener(right_guide));//左履带后退
                    layoutRockerExcavatorBinding.ivRightAhead.setOnTouchListener(new MyOnTouchListener(left_rotate));//右履带前进
                    layoutRockerExcavatorBinding.ivRightBack.setOnTouchListener(new MyOnTouchListener(right_rotate));//右履带后退
                } else {
                    toast("获取配置信息失败");
                }
            } else {
                toast("获取配置信息失败");
            }
        } else {
            super.onSuccess(bean, tag);
        }
    }

    @Override
    public void onError(String errorMsg, String failCode, int tag) {
        if (tag == Get_Construction_Control) {
            toast("获取配置信息失败");
        } else {
            super.onError(errorMsg, failCode, tag);
        }
    }

    /**
     * Sends the base parameters plus the phone; the result comes back through this activity's
     * onSuccess or onError under Get_Construction_Control.
     */
    private void getConstructionControl() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        Observable<ConstructionControlInfo> myCollectionCall = RetrofitClient.getInstance().getApiService().getConstructionControl(map);
        BaseApi<ConstructionControlInfo> api = new BaseApi<>(this, mContext, Get_Construction_Control, false, myCollectionCall);
        api.sendRequest();
    }

    /**
     * Binds one button to one channel index: indexes 0 to 7 map to io1[index], and 8 and above map
     * to io2[index - 8], so index 10 sets io2[2].
     */
    public class MyOnTouchListener implements View.OnTouchListener {
        private int index;

        public MyOnTouchListener(int value) {
            index = value;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if(isShowCannotControlDialog()){
                return false;
            }
            // Before the config reply there is no helper, so the touch is ignored.
            if (rockerViewHelper == null) return false;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setSelected(true);
                if (index < 8) {
                    rockerViewHelper.engineControlBean.io1[index] = true;
                } else {
                    rockerViewHelper.engineControlBean.io2[index - 8] = true;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Disabling the button for the 100 ms delay blocks a new press before the flag is
                // cleared. The helper is captured locally so the delayed clear still has a target
                // if the field is nulled on destroy.
                v.setEnabled(false);
                RockerViewLocalExcavatorHelper helper = rockerViewHelper;
                v.postDelayed(() -> {
                    v.setSelected(false);
                    if (index < 8) {
                        helper.engineControlBean.io1[index] = false;
                    } else {
                        helper.engineControlBean.io2[index - 8] = false;
                    }
                    v.setEnabled(true);
                }, 100);
            }
            // Consuming every event keeps the view receiving the later up and cancel events.
            return true;
        }
    }
}
