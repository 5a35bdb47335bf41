package com.wd.shijingcarshared.ui.drive;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.TruContentBean;
import com.wd.shijingcarshared.bean.openDoorBean;
import com.wd.shijingcarshared.databinding.ActivityDriveBaseBinding;
import com.wd.shijingcarshared.databinding.LayoutDriveZhuanzuBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerFlyBinding;
import com.wd.shijingcarshared.dialog.DriveExitDialog;
import com.wd.shijingcarshared.dialog.UseHornDialog;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.rocker.OpenDoorHelper;
import com.wd.shijingcarshared.ui.my.DepositRechargeActivity;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.LogUtil;

import java.util.HashMap;

/**
 * 驾车页面基类
 */
public class DriveBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {
    protected String phone, vehicle_id;
    public ActivityDriveBaseBinding binding;
    public LayoutDriveZhuanzuBinding layoutDriveZhuanzuBinding;
    public LayoutRockerFlyBinding layoutRockerFlyBinding;
    private DialogUtil completejiazaoDialogUtils;
    private String map_id, team_id;
    protected boolean isEngineVehicle;
    private OpenDoorHelper openDoorHelper;
    private String mapName = "";
    public boolean isInExplore;
    public boolean isInParking;
    public String model_type;
    public boolean isNeedTryCar = false;
    long startTime = 0L;
    public int gataAllTimeNum = 0;
    public boolean isSwitchFlyControlEnable = false;
    private String gataRandom = "";
    boolean isGateConfigB = false;
    public boolean isHornNeedRefre = false;
    public boolean isHornReady = false;
    int nitrogenNum = 0;
    int nitrogenCollingTime = 5;
    int collingTimeNow = 0;
    int accelerate_interval = 30;
    int accelerate_continued = 30;
    int accelerate_num = 0;
    private boolean isStartAcclerate = false;
    private boolean isStartAcclerateColling = false;
    private boolean isSpeedPackageClick = false;
    int currAccelerateTime = 0;


    private void gotoOpenDoor(openDoorBean.DataDTO dataDTO) {
        // With no open-door data nothing is started, and the user is asked to scan again.
        if (dataDTO == null) {
            toast("获取开门信息失败,请重新扫码");
            return;
        }
        openDoorBean.DataDTO.GateConfigDTO gate_configInfo = dataDTO.getGate_config();
        // A null gate config skips everything, including the total time and the helper, with no
        // message to the user.
        if (gate_configInfo != null) {
            int aOpenTime = 5;
            if (!TextUtils.isEmpty(gate_configInfo.getGate_a_action_duration())) {
                // A non-empty value that is not an integer makes parseInt throw
                // NumberFormatException out of this method. An empty value keeps the default.
                aOpenTime = Integer.parseInt(gate_configInfo.getGate_a_action_duration());
            }
            int aCloseTime = 5;
            if (!TextUtils.isEmpty(gate_configInfo.getGate_a_autoclose_waitting_duration())) {
                aCloseTime = Integer.parseInt(gate_configInfo.getGate_a_autoclose_waitting_duration());
            }
            int bOpenTime = 0;
            if (!TextUtils.isEmpty(gate_configInfo.getGate_b_action_duration())) {
                bOpenTime = Integer.parseInt(gate_configInfo.getGate_b_action_duration());
            }
            int bCloseTime = 0;
            if (!TextUtils.isEmpty(gate_configInfo.getGate_b_autoclose_waitting_duration())) {
                bCloseTime = Integer.parseInt(gate_configInfo.getGate_b_autoclose_waitting_duration());
            }

            if (isGateConfigB) {
                // Total gate cycle time is the open and close-wait durations counted twice, once
                // for each pass through the gate. With the A defaults of 5 and 5 this gives
                // 5+5+5+5 = 20. B durations default to 0, so an unset B config gives 0.
                gataAllTimeNum = bOpenTime + bCloseTime + bOpenTime + bCloseTime;
            } else {
                gataAllTimeNum = aOpenTime + aCloseTime + aOpenTime + aCloseTime;
            }

            // Only the first call creates and starts the helper. Later scans only push the new
            // gate address, random and config into the running helper, so start() is never called
            // twice.
            if (openDoorHelper != null) {
                openDoorHelper.updateDataInfo(dataDTO.getGate_control_ip(), dataDTO.getGate_control_port(), dataDTO.getGate_control_uuid(), gataRandom, isGateConfigB, gate_configInfo);
            } else {
                openDoorHelper = new OpenDoorHelper(this);
                openDoorHelper.init(dataDTO.getGate_control_ip(), dataDTO.getGate_control_port(), dataDTO.getGate_control_uuid(), gataRandom, isGateConfigB, gate_configInfo);
                openDoorHelper.start();
            }
        }
    }

    /**
     * Maps grade codes "1" to "8" to level names, and any other code to "unknown". A null grade
     * throws NullPointerException in the string switch.
     */
    private static String getuserGrade(String grade) {
        switch (grade) {
            case "1":
                return "初级";
            case "2":
                return "中级";
            case "3":
                return "高级";
            case "4":
                return "职业";
            case "5":
                return "专家";
            case "6":
                return "车神Ⅰ";
            case "7":
                return "车神Ⅱ";
            case "8":
                return "车神Ⅲ";
            default:
                return "未知";
        }
    }


    private void startAccelerate() {
        LiveEventBus.get("START_NITROGEN").post(System.currentTimeMillis());
        binding.ivSpeedPackage.setSelected(false);
        layoutDriveZhuanzuBinding.ivSpeedPackageZZ.setSelected(false);
        currAccelerateTime = accelerate_continued;
        // Integer share of the 100% progress per tick. The default of 30 gives 100 / 30 = 3.
        // accelerate_continued must not be 0, or this throws ArithmeticException.
        accelerate_num = 100 / currAccelerateTime;
        // The ring period is two seconds shorter than the interval. The default of 30 gives (30 -
        // 2) * 1000 = 28000 ms.
        binding.circleProgressView.setPeriod((accelerate_interval - 2) * 1000);
        binding.circleProgressView.startProgress();
        layoutDriveZhuanzuBinding.circleProgressViewZZ.setPeriod((accelerate_interval - 2) * 1000);
        layoutDriveZhuanzuBinding.circleProgressViewZZ.startProgress();
        isStartAcclerate = true;
    }


    /**
     * Call once per tick. Starting from accelerate_continued = 30, the count drops to 1 over 29
     * calls, and the 30th call ends the boost.
     */
    private void accelerateTime() {
        if (isStartAcclerate) {
            if (currAccelerateTime > 1) {
                currAccelerateTime--;
            } else {
                isStartAcclerate = false;
                // With no nitrogen left the icon is reselected but the click flag stays false.
                // Otherwise a cooldown of nitrogenCollingTime starts instead.
                if (nitrogenNum == 0) {
                    isSpeedPackageClick = false;
                    binding.ivSpeedPackage.setSelected(true);
                    layoutDriveZhuanzuBinding.ivSpeedPackageZZ.setSelected(true);
                } else {
                    isStartAcclerateColling = true;
                    collingTimeNow = nitrogenCollingTime;
                    binding.tvCollingNum.setText("冷却时间:" + collingTimeNow + "s");
                    binding.tvCollingNum.setVisibility(View.VISIBLE);
                    layoutDriveZhuanzuBinding.tvCollingNumZZ.setText("冷却时间:" + collingTimeNow + "s");
                    layoutDriveZhuanzuBinding.tvCollingNumZZ.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Cooldown ticks like accelerateTime. With the default of 5, the label shows 5s down to 2s and
     * is hidden on the fifth call.
     */
    private void accelerateCollingTime() {
        if (isStartAcclerateColling) {
            if (collingTimeNow > 1) {
                collingTimeNow--;
                binding.tvCollingNum.setText("冷却时间:" + collingTimeNow + "s");
                layoutDriveZhuanzuBinding.tvCollingNumZZ.setText("冷却时间:" + collingTimeNow + "s");
            } else {
                isStartAcclerateColling = false;
                // The speed package becomes clickable again only while nitrogen remains.
                if (nitrogenNum != 0) {
                    isSpeedPackageClick = true;
                }
                binding.tvCollingNum.setVisibility(View.GONE);
                binding.ivSpeedPackage.setSelected(true);
                layoutDriveZhuanzuBinding.tvCollingNumZZ.setVisibility(View.GONE);
                layoutDriveZhuanzuBinding.ivSpeedPackageZZ.setSelected(true);
            }
        }
    }

    private void showJiazaoDialog(String msg) {
        // One dialog is kept and reused, and only its message changes between calls.
        if (completejiazaoDialogUtils == null) {
            completejiazaoDialogUtils = new DialogUtil(mContext);
            completejiazaoDialogUtils.setTitle("提示");
        }
        completejiazaoDialogUtils.setMessage(msg);
        completejiazaoDialogUtils.setOneConfirmBtn("确定", v -> {

        });
        completejiazaoDialogUtils.setCancelable(false);
        completejiazaoDialogUtils.showFullScreen();
    }


    private void showFlyContentDialog(String msg) {
        DialogUtil serviceLevelDialogUtils = new DialogUtil(mContext);
        serviceLevelDialogUtils.setTitle("提示");
        serviceLevelDialogUtils.setMessage(msg);
        serviceLevelDialogUtils.setOneConfirmBtn("确定", v -> {

        });
        serviceLevelDialogUtils.setCancelable(false);
        serviceLevelDialogUtils.showFullScreen();
    }


    private void useHornDialog(TruContentBean truContentBean) {
        UseHornDialog useHornDialog = new UseHornDialog(mContext, new UseHornDialog.UseHornCallBack() {
            @Override
            public void onClick(String id) {
                getUserHorn(id);
            }
        }, 1);
        useHornDialog.setMsg("");
        useHornDialog.create();
        useHornDialog.setContent(truContentBean);
        useHornDialog.showFullScreen();
    }


    private void startOpenTime() {
        binding.llOpenZM.setVisibility(View.VISIBLE);
        binding.cdClose.startCountDown();
    }


    private void PayDeposite(int areaAmount, int needAmount, int myAmount) {
        // Request code 26 identifies the deposit top-up result.
        startActivityForResult(new Intent(mContext, DepositRechargeActivity.class)
                .putExtra("statePay", "need")
                .putExtra("areadeposit", areaAmount)
                .putExtra("needpay", needAmount)
                .putExtra("mydeposit", myAmount), 26);
    }

    private void PayTIme() {
        startActivity(new Intent(mContext, RechargeActivity.class).putExtra("state", "paytime"));
    }

    private void InExploreExitTips() {
        DialogUtil dialogUtil = new DialogUtil(mContext, 1);
        dialogUtil.setTitle("提示");
        dialogUtil.setMessage("检测到当前位置为探险区，\n您未停车至指定停车地点，\n退出将会产生违章记录并扣除驾照积分，\n是否继续退出？");
        dialogUtil.setTwoConfirmBtn("去停车", v -> {

        });
        dialogUtil.setTwoCancelBtn("退出", v -> {
            endVehicle(true, true);
        });
        dialogUtil.setCancelable(false);
        dialogUtil.showFullScreen();
    }


    DialogUtil websocketFialDialogUtils;

    private void TankWebSocketFailTips() {
        isNeedTryCar = false;
        // Built once and reused on every failure. isNeedTryCar is cleared first, so this exit does
        // not open the fault report page.
        if (websocketFialDialogUtils == null) {
            websocketFialDialogUtils = new DialogUtil(mContext, 1);
            websocketFialDialogUtils.setTitle("提示");
            websocketFialDialogUtils.setMessage("未成功连接至服务器，\n请您退出重进。");
            websocketFialDialogUtils.setOneConfirmBtn("退出", v -> {
                endVehicle(true, false);
            });
            websocketFialDialogUtils.setCancelable(false);
        }
        websocketFialDialogUtils.showFullScreen();
    }

    private long remainingDrivingTime;


    private void showExitDialog() {
        // During the first 10 s after startTime, only a "preparing" notice is shown and the exit
        // options are held back.
        if (System.currentTimeMillis() - startTime < 10000) {
            //10s
            DialogUtil dialogUtil = new DialogUtil(mContext, 1);
            dialogUtil.setTitle("提示");
            // model_type must be non-null here and in endVehicle, since equals is called on it.
            if (model_type.equals("aircraft")) {
                dialogUtil.setMessage("飞行器准备中请稍后...");
            } else {
                dialogUtil.setMessage("车辆准备中请稍后...");
            }
            dialogUtil.setOneConfirmBtn("确定", v -> {

            });
            dialogUtil.setCancelable(false);
            dialogUtil.showFullScreen();
        } else {
            if (model_type.equals("aircraft")) {
                new DriveExitDialog(mContext, new DriveExitDialog.ClickCallBack() {
                    @Override
                    public void onTransfer() {

                    }

                    @Override
                    public void onReport() {
                        // Request code 51 identifies the fault report result.
                        startActivityForResult(new Intent(mContext, FaultActivity.class)
                                .putExtra("vehicle_id", vehicle_id)
                                .putExtra("is_engine", isEngineVehicle), 51);
                    }

                    @Override
                    public void onExit() {
                        endVehicle(true, true);
                    }
                }, true, false).showFullScreen();
            } else {
                new DriveExitDialog(mContext, new DriveExitDialog.ClickCallBack() {
                    @Override
                    public void onTransfer() {
                        // In the exploration area a vehicle change is allowed only while a test
                        // drive is pending. Outside it, the change always ends the drive without
                        // the completion page.
                        if (isInExplore) {
                            if (isNeedTryCar) {
                                endVehicle(true, false);
                            } else {
                                DialogUtil dialogUtil = new DialogUtil(mContext, 1);
                                dialogUtil.setTitle("提示");
                                dialogUtil.setMessage("当前位置为探险区,无法换车!");
                                dialogUtil.setOneConfirmBtn("确定", v -> {
                                });
                                dialogUtil.setCancelable(false);
                                dialogUtil.showFullScreen();
                            }
                        } else {
                            endVehicle(true, false);
                        }
                    }

                    @Override
                    public void onReport() {
                        // With a test drive pending, reporting ends the drive, and endVehicle
                        // opens the fault page itself.
                        if (isNeedTryCar) {
                            endVehicle(true, false);
                        } else {
                            startActivityForResult(new Intent(mContext, FaultActivity.class)
                                    .putExtra("vehicle_id", vehicle_id)
                                    .putExtra("is_engine", isEngineVehicle), 51);
                        }
                    }

                    @Override
                    public void onExit() {
                        // Leaving the exploration area outside a parking spot goes through the
                        // violation warning instead of ending directly.
                        if (isInExplore) {
                            if (!isInParking) {
                                InExploreExitTips();
                                return;
                            }
                        }
                        endVehicle(true, true);
                    }
                }, remainingDrivingTime < 0).showFullScreen();
            }
        }
    }

    /**
     * 退出车辆
     * @param isReqOrder 是否关闭当前页面
     * @param isFinishShow 是否打开驾驶完成页面
     */
    protected void endVehicle(boolean isReqOrder, boolean isFinishShow) {
        // Robot dogs get the cancel event even when isReqOrder is false. In the teardown branch it
        // is posted a second time.
        if (model_type.equals("robot_dog")) {
            LiveEventBus.get("DogCanCel").post("");
        }
        if (isReqOrder) {
            binding.llLoadingExit.setVisibility(View.VISIBLE);
            if (model_type.equals("robot_dog")) {
                LiveEventBus.get("DogCanCel").post("");
                // For robot dogs, stop and destroy wait 300 ms after the cancel event. The finish
                // step then waits another 800 ms, so the page closes about 1.1 s after the call.
                binding.getRoot().postDelayed(()->{myOnStop();
                    myOnDestroy();
                    binding.getRoot().postDelayed(()->{
                        if (isFinishShow) {
                            if (model_type.equals("tank_hl_001")) {
                                startActivity(new Intent(mContext, DriveTankCompleteActivity.class).putExtra("mapId", map_id).putExtra("mapName", mapName));
                            } else {
                                startActivity(new Intent(mContext, DriveCompleteActivity.class).putExtra("mapId", map_id).putExtra("mapName", mapName));
                            }
                        }
                        finish();
                    },800);
                },300);
            }else {
                myOnStop();
                myOnDestroy();
                // The completion page is opened and the activity finished 800 ms after
                // stop/destroy. The view must still be attached for postDelayed to run.
                binding.getRoot().postDelayed(() -> {
                    if (isFinishShow) {
                        if (model_type.equals("tank_hl_001")) {
                            startActivity(new Intent(mContext, DriveTankCompleteActivity.class).putExtra("mapId", map_id).putExtra("mapName", mapName));
                        } else {
                            startActivity(new Intent(mContext, DriveCompleteActivity.class).putExtra("mapId", map_id).putExtra("mapName", mapName));
                        }
                    }
                    finish();
                }, 800);
            }

        }
        // The end-vehicle and leave-team requests run on a worker thread with blocking execute().
        // They run whether or not the page is closed. Any failure is only logged, so the UI never
        // waits on them.
        AppExecutors.getInstance().workThread().execute(() -> {
            try {
                HashMap<String, String> hashMap = Constants.getBaseMap();
                hashMap.put("vehicle_id", vehicle_id);
                hashMap.put("map_id", map_id);
                hashMap.put("phone", phone);
                RetrofitClient.getInstance().getApiService().endVehicle(hashMap).execute();
            } catch (Exception e) {
                LogUtil.d("HTTP", "结束用车请求失败，" + e.getMessage());
            }

            // The team exit request is sent only when a team id is set.
            if (!TextUtils.isEmpty(team_id)) {
                try {
                    HashMap<String, String> hashMap = Constants.getBaseMap();
                    hashMap.put("phone", phone);
                    hashMap.put("team_id", team_id);
                    RetrofitClient.getInstance().getApiService().exitCarTeam(hashMap).execute();
                } catch (Exception e) {
                    LogUtil.d("HTTP", "退出聊天大厅请求失败，" + e.getMessage());
                }
            }
        });
        // When a test drive is pending, the fault report page is opened after ending, on top of
        // the teardown above.
        if (isNeedTryCar) {
            LogUtil.e("走了开启故障上报");
            //开启故障上报
            startActivity(new Intent(mContext, FaultActivity.class)
                    .putExtra("vehicle_id", vehicle_id)
                    .putExtra("is_engine_vehicle", isEngineVehicle));
        }
    }

    DialogUtil violationDialogUtils;

    private void violationTips() {
        // Built on first use and reused afterwards.
        if(violationDialogUtils==null){
            violationDialogUtils = new DialogUtil(mContext, 0);
            violationDialogUtils.setTitle("提示");
            violationDialogUtils.setMessage("您未获取飞车驾照,无法驾驶进入探险区!");
            violationDialogUtils.setTwoConfirmBtn("确定", v -> {
            });
            violationDialogUtils.setTwoCancelBtn("取消", v -> {
            });
            violationDialogUtils.setCancelable(false);
            violationDialogUtils.showFullScreen();
        }else{
            violationDialogUtils.showFullScreen();
        }
    }

    private int tryCarFailNum = 0;

    @Override
    public void onError(String e, String code, int mothed) {
        // Dispatch is on the request code. Codes 13, 14, 19, 20 and 21 are ignored silently. Any
        // code not listed shows the server message.
        switch (mothed) {
            case 10:
                // Audio setup is retried when request 10 fails.
                initAudio();
                break;
            case 13:
            case 14:
                break;
            case 98:
                LogUtil.e("请求喇叭声音失败");
                toast("获取鸣笛声音失败");
                binding.ivLoadingVideo1.setVisibility(View.GONE);
                // Marks the horn sound for reloading on next use.
                isHornNeedRefre = true;
                isHornReady = false;
                break;
            case 22:
                // Up to two retries of getTryCarOk. The third failure ends the drive without the
                // completion page. The counter is not reset here.
                if (tryCarFailNum < 2) {
                    tryCarFailNum += 1;
                    getTryCarOk();
                } else {
                    endVehicle(true, false);
                    toast("开始计费失败,请重试");
                }
                break;
            case 20:
            case 19:
            case 21:
                break;
            case 32:
                // A failed speed package request makes the button clickable again.
                isSpeedPackageClick = true;
                toast(e);
                break;
            case 48:
                // A failed fly control switch puts the layout back in the waiting state and allows
                // switching again.
                layoutRockerFlyBinding.tvOneFly.setVisibility(View.GONE);
                layoutRockerFlyBinding.rlWaiting.setVisibility(View.VISIBLE);
                isSwitchFlyControlEnable = true;
                break;
            case 37:
                onTtsEnd();
                break;
            default:
                toast(e);
        }
    }
}
