/*
 * Runs the tank driving screen on top of DriveBaseActivity. initData requests the vehicle's
 * construction control config. A successful response builds and starts a RockerViewTankHelper,
 * whose start, stop and close then follow onStart, myOnStop and myOnDestroy. The config's key A
 * and key B channels pick which entries of the helper's engineControlBean io1/io2 arrays the
 * machine-gun and main-gun buttons set to false while pressed and back to true after release, and
 * each shot is also sent as a websocket command. Pressing the left joystick cancels cruise
 * control, a cooling-pack button sends a throttled cooling command, and a failed config fetch ends
 * the vehicle session.
 */
package com.wd.shijingcarshared.ui.drive;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.TankControlInfo;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.rocker.RockerViewTankHelper;
import com.wd.shijingcarshared.utils.ImageUtil;

import java.util.HashMap;

/**
 * 坦克
 */
public class DriveTankActivity extends DriveBaseActivity {
    /**
     * Stays null until the config response arrives, so the lifecycle hooks and both gun listeners
     * check it before use.
     */
    private RockerViewTankHelper rockerViewHelper;
    /**
     * Set in onSuccess from the config's have_gun_turn, true only for the string "1".
     */
    boolean isHaveGunTurn = false;

    @Override
    public void initListener() {
        super.initListener();
        //动态摇杆逻辑
        rockerViewLeftTank.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //有摇杆滑动操作时自动退出定速巡航
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //自动取消定速巡航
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
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                } else {
                    event.getAction();
                }
                // Returning false leaves the event unconsumed, so the joystick view still runs its
                // own touch handling.
                return false;
            }
        });

        // The right stick only clears isFirstDrawRockerView and leaves cruise control as it is.
        rockerViewRightTank.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isFirstDrawRockerView = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                } else {
                    event.getAction();
                }
                return false;
            }
        });

        // Consuming every touch on the bottom bar stops it from reaching the views underneath.
        layoutRockerTankBinding.llTankBottom.setOnTouchListener((view, motionEvent) -> true);
        //冷却
        layoutRockerTankBinding.llLengQue.setOnClickListener(view -> {
            if (!isTankLive) return;
            if (CoolingpackageCount > 0) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - fastClickLengqueTime < shoot_main_cooled_enabled_seconds) {
                    toast("冷却包生效中");
                } else {
                    //执行
                    if (instanceWebSocket != null) {
                        layoutRockerTankBinding.ivCoolBg1.setSelected(true);
                        ImageUtil.getInstance().setImage(R.mipmap.icon_tank_lengque_bg2, layoutRockerTankBinding.ivCoolBg1);
                        instanceWebSocket.sendMessage("{\"cmd\":\"using_coolingpackage\"}");
                        // The timestamp is recorded only after the message is sent, so a tap made
                        // with no websocket is not throttled afterwards.
                        fastClickLengqueTime = currentTimeMillis;
                    }
                }
            }
        });

        // Tapping the info panel swaps in the rank list, and tapping the list or its RecyclerView
        // swaps back.
        layoutRockerTankBinding.rlTankInfo.setOnClickListener(view -> {
            layoutRockerTankBinding.rlTankInfo.setVisibility(View.GONE);
            layoutRockerTankBinding.llTankRankList.setVisibility(View.VISIBLE);
        });
        layoutRockerTankBinding.llTankRankList.setOnClickListener(view -> {
            layoutRockerTankBinding.rlTankInfo.setVisibility(View.VISIBLE);
            layoutRockerTankBinding.llTankRankList.setVisibility(View.GONE);
        });
        layoutRockerTankBinding.rvRanklist.setOnClickListener(view -> {
            layoutRockerTankBinding.rlTankInfo.setVisibility(View.VISIBLE);
            layoutRockerTankBinding.llTankRankList.setVisibility(View.GONE);
        });
    }

    @Override
    public void initData() {
        super.initData();

        // The reply comes back through onSuccess or onError under tag Get_Construction_Control.
        getConstructionControl();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start the helper is still null, so it is started in onSuccess right after
        // it is built.
        if (rockerViewHelper != null) rockerViewHelper.start();
    }

    @Override
    protected void myOnStop() {
        super.myOnStop();
        // Only stops the helper; it is closed and released in myOnDestroy.
        if (rockerViewHelper != null) rockerViewHelper.stop();
    }

    @Override
    protected void myOnDestroy() {
        super.myOnDestroy();
        // Nulling the helper makes pending delayed callbacks and later touches skip their
        // engineControlBean updates.
        if (rockerViewHelper != null) {
            rockerViewHelper.close();
            rockerViewHelper = null;
        }

        if (soundPoolUtils != null) {
            soundPoolUtils.release();
            soundPoolUtils = null;
        }
    }

    /**
     * Tag for the config request, so its results are handled here and every other tag goes to the
     * base class.
     */
    private static final int Get_Construction_Control = 50;

    @Override
    public void onSuccess(Object object, int tag) {
        // Setup runs only when code is "1" and the construction config is present; any other
        // outcome shows a toast and calls endVehicle(true, false).
        if (tag == Get_Construction_Control) {
            TankControlInfo info = (TankControlInfo) object;
            if (info.getCode().equals("1")) {
                TankControlInfo.ControlConfigConstructionDTO control_config_construction = info.getControl_config_construction();
                if (control_config_construction != null) {
                    //是否有炮塔
                    String have_gun_turn = control_config_construction.getHave_gun_turn();
                    isHaveGunTurn = "1".equals(have_gun_turn);
                    // Without a turret, the left stick gets the alternate background.
                    if (!isHaveGunTurn) {
                        layoutRockerTankBinding.rockerViewLeftTank.setRvBackground2(AppCompatResources.getDrawable(DriveTankActivity.this, R.mipmap.icon_tank_control_bg1));
                    }
                    rockerViewHelper = new RockerViewTankHelper(DriveTankActivity.this, control_config_construction);
                    rockerViewHelper.start();

                    // Defaults 5 and 2 stay in place if a channel is missing or not a number. If
                    // key A parses but key B fails, index1 keeps the parsed value and index2 stays
                    // 2. A channel of "10" maps to io2[2] in the listeners.
                    int index1 = 5;
                    int index2 = 2;
                    try {
                        index1 = Integer.parseInt(control_config_construction.getKey_A().getChannel());
                        index2 = Integer.parseInt(control_config_construction.getKey_B().getChannel());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The machine gun uses only the key A channel, while the main gun drives both
                    // key A and key B.
                    layoutRockerTankBinding.ivKeyMachineGun.setOnTouchListener(new MyOnTouchListener(index1));
                    layoutRockerTankBinding.ivKeyMainGun.setOnTouchListener(new MyOnTouchListenerMainGun(index1, index2));
                } else {
                    toast("获取配置信息失败");
                    endVehicle(true, false);
                }
            } else {
                toast("获取配置信息失败");
                endVehicle(true, false);
            }
        } else {
            super.onSuccess(object, tag);
        }
    }

    @Override
    public void onError(String resulte, String code, int tag) {
        if (tag == Get_Construction_Control) {
            toast("获取配置信息失败");
            endVehicle(true, false);
        } else {
            super.onError(resulte, code, tag);
        }
    }

    /**
     * The request body is the base map from Constants plus phone and vehicle_id.
     */
    private void getConstructionControl() {
        HashMap<String, String> linkedHashMap = Constants.getBaseMap();
        linkedHashMap.put("phone", phone);
        linkedHashMap.put("vehicle_id", vehicle_id);
        new BaseApi(DriveTankActivity.this, mContext, Get_Construction_Control, false, RetrofitClient.getInstance().getApiService().getTankControl(linkedHashMap)).sendRequest();
    }

    /**
     * Maps a channel to a bit: below 8 it is io1[index], otherwise io2[index - 8]. A press sets
     * the bit to false, and a release or cancel restores it after 100 ms and sends the fire
     * command.
     */
    public class MyOnTouchListener implements View.OnTouchListener {
        private int index;

        public MyOnTouchListener(int index) {
            this.index = index;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false here leaves the event unconsumed and changes no state.
            if (rockerViewHelper == null) return false;
            if (!isTankLive) return false;

            // 执行按钮相应的逻辑
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setSelected(true);
                if (index < 8) {
                    rockerViewHelper.engineControlBean.io1[index] = false;
                } else {
                    rockerViewHelper.engineControlBean.io2[index - 8] = false;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // Keeping the view disabled for the 100 ms delay blocks a new press until the bit
                // is back to true.
                v.setEnabled(false);
                v.postDelayed(() -> {
                    v.setSelected(false);
                    // Checked again because myOnDestroy may have nulled the helper during the
                    // delay.
                    if (rockerViewHelper != null) {
                        if (index < 8) {
                            rockerViewHelper.engineControlBean.io1[index] = true;
                        } else {
                            rockerViewHelper.engineControlBean.io2[index - 8] = true;
                        }
                    }
                    v.setEnabled(true);
                }, 100);

                //点击机枪
                if (instanceWebSocket != null) {
                    if (soundPoolUtils != null) soundPoolUtils.playLittleShoot();
                    instanceWebSocket.sendMessage("{\"cmd\":\"action_shoot_machine\"}");
                }
            }
            return true;
        }
    }

    /**
     * Static, so the main-gun cooldown is shared by every instance of this activity in the
     * process.
     */
    private static long MainShootLengqueTime = 0L;

    /**
     * Returns true while still inside user_shoot_main_wait_seconds of the last recorded shot.
     * Otherwise it records now and returns false, so every check that passes starts a new
     * cooldown; for example, a last shot at 1000 with a wait of 3000 makes a press at 2500 return
     * true.
     */
    public boolean isShootClick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - MainShootLengqueTime < user_shoot_main_wait_seconds) {
            return true;
        } else {
            MainShootLengqueTime = currentTimeMillis;
            return false;
        }
    }

    /**
     * Handles main-gun touches and drives both configured channel bits, index1 and index2,
     * together.
     */
    public class MyOnTouchListenerMainGun implements View.OnTouchListener {
        private int index1;
        private int index2;

        public MyOnTouchListenerMainGun(int index1, int index2) {
            this.index1 = index1;
            this.index2 = index2;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (rockerViewHelper == null) return false;
            if (!isTankLive) return false;

            //点击主炮
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Returning false during cooldown leaves the view unselected and both bits
                // untouched.
                if (isShootClick()) {
                    toast("主炮冷却中");
                    return false;
                }
                v.setSelected(true);
                //发送脚控按下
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
                if (instanceWebSocket != null) {
                    // The splash gif is shown now and hidden 1400 ms later, with the binding
                    // checked again inside the delayed callback.
                    v.postDelayed(() -> {
                        if (layoutRockerTankBinding != null) {
                            layoutRockerTankBinding.gifSplash.setVisibility(View.GONE);
                        }
                    }, 1400L);
                    layoutRockerTankBinding.gifSplash.setVisibility(View.VISIBLE);
                    if (soundPoolUtils != null) soundPoolUtils.playMainShoot1();
                    layoutRockerTankBinding.tankProgressView.startProgress();
                    instanceWebSocket.sendMessage("{\"cmd\":\"action_shoot_main\"}");
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                //发送脚控抬起
                v.setEnabled(false);
                // The view stays disabled for 1500 ms, then both bits are set back to true and it
                // is enabled again.
                v.postDelayed(() -> {
                    v.setSelected(false);
                    if (rockerViewHelper != null) {
                        if (index1 < 8) {
                            rockerViewHelper.engineControlBean.io1[index1] = true;
                        } else {
                            rockerViewHelper.engineControlBean.io2[index1 - 8] = true;
                        }
                        if (index2 < 8) {
                            rockerViewHelper.engineControlBean.io1[index2] = true;
                        } else {
                            rockerViewHelper.engineControlBean.io2[index2 - 8] = true;
                        }
                    }
                    v.setEnabled(true);
                }, 1500L);
            }
            return true;
        }
    }
}
