/*
 * Lets the user drive a tank model from two on-screen joysticks and a set of buttons. After the
 * base data init it requests a control configuration for the user's phone. On success it builds a
 * UDP control client from stored server settings and a rocker helper that receives both joysticks,
 * that client and the tank config. Button listeners then write press and release flags into the
 * helper's engineControlBean io1/io2 arrays by channel. Both helpers stay null until that response
 * arrives and are started, stopped and closed with the activity's lifecycle.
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
import com.wd.shijingcarshared.rockerlocal.RockerViewLocalTankHelper;

import java.util.HashMap;

public class DriveLocalTankActivity extends DriveLocalBaseActivity {

    /**
     * Created only in onSuccess for the config request; null before that and again after
     * myOnDestroy, which is why every user checks for null first.
     */
    private RockerViewLocalTankHelper rockerViewHelper;

    /**
     * Shares its lifetime with rockerViewHelper and is handed to it in init.
     */
    private ControlUDPClient controlHelper;

    /**
     * May return null while the config request is still pending.
     */
    @Override
    public RockerViewCallback getRockerViewHelper() {
        return rockerViewHelper;
    }

    @Override
    public void initListener() {
        super.initListener();

        // Returns false so the rocker view still gets every event. On up or cancel the four right
        // arc images are hidden 100 ms later on the main thread.
        rockerViewRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowCannotControlDialog())
                    return false;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    AppExecutors.getInstance().mainThread().postDelayed(() -> {
                        layoutRockerTankLocalBinding.ivRightArcTop.setVisibility(View.GONE);
                        layoutRockerTankLocalBinding.ivRightArcBottom.setVisibility(View.GONE);
                        layoutRockerTankLocalBinding.ivRightArcLeft.setVisibility(View.GONE);
                        layoutRockerTankLocalBinding.ivRightArcRight.setVisibility(View.GONE);
                    }, 100);
                }
                return false;
            }
        });
        // Same handling as the right rocker, for the four left arc images.
        rockerViewLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowCannotControlDialog())
                    return false;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    AppExecutors.getInstance().mainThread().postDelayed(() -> {
                        layoutRockerTankLocalBinding.ivLeftArcTop.setVisibility(View.GONE);
                        layoutRockerTankLocalBinding.ivLeftArcBottom.setVisibility(View.GONE);
                        layoutRockerTankLocalBinding.ivLeftArcLeft.setVisibility(View.GONE);
                        layoutRockerTankLocalBinding.ivLeftArcRight.setVisibility(View.GONE);
                    }, 100);
                }
                return false;
            }
        });

        // Each tap inverts the icon's selected state and shows both tip overlays only while it is
        // selected.
        binding.ivTips.setOnClickListener(v -> {
            boolean isSelected = !binding.ivTips.isSelected();
            binding.ivTips.setSelected(isSelected);
            layoutRockerTankLocalBinding.tipsLeft.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            layoutRockerTankLocalBinding.tipsRight.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        });
        // Only the icon state is set here; the overlays keep their layout visibility until the
        // first tap, which deselects the icon and hides them.
        binding.ivTips.setSelected(true);

    }

    @Override
    public void initData() {
        super.initData();

        // The request is asynchronous, so both helpers appear only when its response arrives.
        getConstructionControl();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first onStart both helpers are normally still null. onSuccess starts the rocker
        // helper itself.
        if (controlHelper != null)
            controlHelper.start();
        if (rockerViewHelper != null)
            rockerViewHelper.start();
    }

    @Override
    protected void myOnStop() {
        super.myOnStop();
        if (controlHelper != null)
            controlHelper.stop();
        if (rockerViewHelper != null)
            rockerViewHelper.stop();
    }

    @Override
    protected void myOnDestroy() {
        super.myOnDestroy();
        // Closing and then nulling makes the later null checks skip any delayed touch callback
        // that runs after destruction.
        if (controlHelper != null) {
            controlHelper.close();
            controlHelper = null;
        }
        if (rockerViewHelper != null) {
            rockerViewHelper.close();
            rockerViewHelper = null;
        }
    }

    /**
     * Request code passed to BaseApi and matched in onSuccess and onError, so this response is
     * told apart from those the base class handles.
     */
    private static final int Get_Construction_Control = 50;

    @Override
    public void onSuccess(Object info, int responseType) {
        if (responseType == Get_Construction_Control) {
            ConstructionControlInfo data = (ConstructionControlInfo) info;
            // Code "1" means success. Any other code, or a missing tank config, only shows a
            // failure toast and leaves both helpers null, so every control stays inert.
            if (data.getCode().equals("1")) {
                if (data.getConfig() == null || data.getConfig().getTank_hl_001() == null) {
                    toast("获取配置信息失败");
                    return;
                }

                ConstructionControlInfo.DateBean.TankControlInfo tank_hl_001 = data.getConfig().getTank_hl_001();

                // The IP and uuid default to empty strings and the port to "10500". They are
                // passed to init as strings.
                String serverIp = sp.getString("control_server_ip", "");
                String serverPort = sp.getString("control_server_port", "10500");
                String uuid = sp.getString("control_uuid", "");

                // The client is created and initialised before the helper, because the helper's
                // init receives it.
                controlHelper = new ControlUDPClient();
                controlHelper.init(serverIp, serverPort, uuid);

                rockerViewHelper = new RockerViewLocalTankHelper(this);
                rockerViewHelper.init(rockerViewLeft, rockerViewRight, controlHelper, tank_hl_001);
                rockerViewHelper.start();


                // default channels, used when the config cannot be parsed
                int machine_gun = 5;
                int main_gun = 1;
                int backward = 2;
                int lock = 14;
                int ku_cha = 3;
                int turn = 4;
                int fang_bi = 13;

                // Parsing stops at the first missing key or non-numeric channel. For example, if
                // key_S's channel is "x", machine_gun, main_gun and backward keep their parsed
                // values, while lock, ku_cha, turn and fang_bi keep 14, 3, 4 and 13.
                try {
                    machine_gun = Integer.parseInt(tank_hl_001.getKey_A().getChannel());
                    main_gun = Integer.parseInt(tank_hl_001.getKey_B().getChannel());
                    backward = Integer.parseInt(tank_hl_001.getKey_V().getChannel());
                    lock = Integer.parseInt(tank_hl_001.getKey_S().getChannel());
                    ku_cha = Integer.parseInt(tank_hl_001.getKey_G().getChannel());
                    turn = Integer.parseInt(tank_hl_001.getKey_K().getChannel());
                    fang_bi = Integer.parseInt(tank_hl_001.getKey_LOCK().getChannel());
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Each button's listener captures its channel value here. ivKeyA and
                // ivKeyMachineGun share the machine_gun channel.
                layoutRockerTankLocalBinding.ivKeyA.setOnTouchListener(new MyOnTouchListener(machine_gun));
                layoutRockerTankLocalBinding.ivKeyB.setOnTouchListener(new MyOnTouchListener(main_gun));
                layoutRockerTankLocalBinding.ivKeyV.setOnTouchListener(new MyOnTouchListener(backward));
                layoutRockerTankLocalBinding.ivKeyS.setOnTouchListener(new MyOnTouchListener(lock));
                layoutRockerTankLocalBinding.ivKeyG.setOnTouchListener(new MyOnTouchListener(ku_cha));
                layoutRockerTankLocalBinding.ivKeyK.setOnTouchListener(new MyOnTouchListener(turn));
                layoutRockerTankLocalBinding.ivKeyLock.setOnTouchListener(new MyOnTouchListener(fang_bi));

                // 微型机枪
                layoutRockerTankLocalBinding.ivKeyMachineGun.setOnTouchListener(new MyOnTouchListener(machine_gun));
                // 主炮
                layoutRockerTankLocalBinding.ivKeyMainGun.setOnTouchListener(new MyOnTouchListenerMainGun(machine_gun,main_gun));

            } else {
                toast("获取配置信息失败");
            }
        } else {
            // Every other response type is left to the base class.
            super.onSuccess(info, responseType);
        }
    }

    @Override
    public void onError(String msg, String code, int responseType) {
        if (responseType == Get_Construction_Control) {
            // A failed config request only shows a toast; nothing here retries it.
            toast("获取配置信息失败");
        } else {
            super.onError(msg, code, responseType);
        }
    }

    private void getConstructionControl() {
        // Adds the user's phone to the common base parameters.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        new BaseApi(this, mContext, Get_Construction_Control, false,
                RetrofitClient.getInstance().getApiService().getConstructionControl(map)).sendRequest();
    }

    /**
     * Maps a channel to a flag: channels below 8 use io1[channel] and the rest use io2[channel -
     * 8], so channel 13 goes to io2[5]. A negative channel, or one past an array's end, throws
     * ArrayIndexOutOfBoundsException. A press writes false, and a release writes true again after
     * 100 ms.
     */
    public class MyOnTouchListener implements View.OnTouchListener {

        private int index;

        public MyOnTouchListener(int index) {
            this.index = index;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returns without consuming the event while the blocking dialog is shown or before the
            // helper exists.
            if (isShowCannotControlDialog())
                return false;

            if (rockerViewHelper == null)
                return false;

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setSelected(true);
                if (index < 8) {
                    rockerViewHelper.engineControlBean.io1[index] = false;
                } else {
                    rockerViewHelper.engineControlBean.io2[index - 8] = false;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Disabling the view stops Android from passing it new touches until the delayed
                // reset re-enables it 100 ms later.
                v.setEnabled(false);
                v.postDelayed(() -> {
                    v.setSelected(false);
                    // The activity may have been destroyed during the delay.
                    if (rockerViewHelper == null)
                        return;
                    if (index < 8) {
                        rockerViewHelper.engineControlBean.io1[index] = true;
                    } else {
                        rockerViewHelper.engineControlBean.io2[index-8] = true;
                    }
                    v.setEnabled(true);
                }, 100);
            }
            // Consuming ACTION_DOWN keeps the rest of the gesture, including UP and CANCEL, coming
            // to this listener.
            return true;
        }
    }
    /**
     * Same press and release logic as MyOnTouchListener, applied to two channels at once, with a
     * 1000 ms hold after release.
     */
    public class MyOnTouchListenerMainGun implements View.OnTouchListener {

        private int index1;
        private int index2;

        public MyOnTouchListenerMainGun(int index1,int index2) {
            this.index1 = index1;
            this.index2 = index2;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (isShowCannotControlDialog())
                return false;

            if (rockerViewHelper == null)
                return false;

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setSelected(true);
                if (index1 < 8) {
                    rockerViewHelper.engineControlBean.io1[index1] = false;
                } else {
                    rockerViewHelper.engineControlBean.io2[index1 - 8] = false;
                }
                if (index2 < 8) {
                    rockerViewHelper.engineControlBean.io1[index2] = false;
                } else {
                    rockerViewHelper.engineControlBean.io2[index2 - 8] = false;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // The view stays disabled for the full second, so the button cannot fire again
                // until both flags are back to true.
                v.setEnabled(false);
                v.postDelayed(() -> {
                    v.setSelected(false);
                    if (rockerViewHelper == null)
                        return;
                    if (index1 < 8) {
                        rockerViewHelper.engineControlBean.io1[index1] = true;
                    } else {
                        rockerViewHelper.engineControlBean.io2[index1-8] = true;
                    }
                    if (index2 < 8) {
                        rockerViewHelper.engineControlBean.io1[index2] = true;
                    } else {
                        rockerViewHelper.engineControlBean.io2[index2-8] = true;
                    }
                    v.setEnabled(true);
                }, 1000);
            }
            return true;
        }
    }
}
