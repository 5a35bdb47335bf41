package com.wd.shijingcarshared.ui.drive;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import com.alipay.sdk.app.PayTask;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.HuaweiMapOptions;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.TextureMapFragment;
import com.huawei.hms.maps.model.LatLng;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivityDriveBaseBinding;
import com.wd.shijingcarshared.databinding.LayoutDriveZhuanzuBinding;
import com.wd.shijingcarshared.dialog.VersionDialog;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import java.util.HashMap;
import java.util.Map;

public class DriveBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {
    public HuaweiMap hMap, hMap1, hMap2;
    public String model_type;

    protected String vehicle_id;
    protected String phone;
    public TextureMapFragment mMapFragment, mMapFragment2;
    public SPUtils sp;
    public ActivityDriveBaseBinding binding;
    public LayoutDriveZhuanzuBinding layoutDriveZhuanzuBinding;
    protected DriveWidgetPresenter widgetPresenter;

    public boolean isInExplore;
    private String map_id;
    private String vehicleName;
    private Handler mHandler;

    private DialogUtil payDeDialogUtils;
    private DriveHMapPresenter gMapPresenter;


    //清晰度切换是否可用
    public boolean isSwitchVideoControlEnable = true;

    /**
     * The dialog is built once and reused. A repeat call replaces the message and the confirm
     * action, so the latest amounts are the ones paid. The title, cancel button and cancelability
     * are set only on first creation.
     */
    private void PayDepositTips(int area_deposit, int needpay, int mydeposite, String msg) {
        if (payDeDialogUtils == null) {
            payDeDialogUtils = new DialogUtil(mContext, 0);
            payDeDialogUtils.setTitle("提示");
            payDeDialogUtils.setMessage(msg);
            payDeDialogUtils.setTwoConfirmBtn("交押金", view -> PayDeposite(area_deposit, needpay, mydeposite));
            payDeDialogUtils.setTwoCancelBtn("取消", view -> {
            });
            payDeDialogUtils.setCancelable(false);
            payDeDialogUtils.showFullScreen();
        } else {
            payDeDialogUtils.setMessage(msg);
            payDeDialogUtils.setTwoConfirmBtn("交押金", view -> PayDeposite(area_deposit, needpay, mydeposite));
            payDeDialogUtils.showFullScreen();
        }
    }

    private void updateConnectState(String connectState) {
        // Any value other than "online", including null, shows the not-connected state.
        if ("online".equals(connectState)) {
            if (TextUtils.isEmpty(vehicleName)) {
                binding.tvConnectState.setText("车辆已连接");
            } else {
                binding.tvConnectState.setText("车辆已连接-" + vehicleName);
            }
            binding.ivStateConn.setSelected(true);
        } else {
            if (TextUtils.isEmpty(vehicleName)) {
                binding.tvConnectState.setText("车辆未连接");
            } else {
                binding.tvConnectState.setText("车辆未连接-" + vehicleName);
            }
            binding.ivStateConn.setSelected(false);
        }
    }

    private String mapName = "";
    private boolean hasForbidDrive; //已禁止驾驶
    /**
     * A value of 0 means no service_enable notice has been received yet.
     */
    private long enableTime = 0;

    private void onControlNotice(MQTTInfo info) {
        switch (info.getReason()) {
            case "battery_residue_3":
                // model_type must be set before any notice arrives. Aircraft ignore
                // battery_residue_3.
                if (!model_type.equals("aircraft")) {//飞机不处理
                    forbidDrive();
                    // isEndDrive is false here, so confirming only finishes the activity and opens
                    // no completion screen.
                    showForbidDriveDialog("电池电量耗尽", "电量耗尽，驾驶将会停止。", false, false);
                }
                break;
            case "plan_freedom_heartbeat":
//                长时间未在线，驾驶已退出。
                forbidDrive();
                showForbidDriveDialog("提示", "长时间未在线，驾驶已退出。", false, true);
                break;
            case "plan_fixed_complete":
//                出场时间已到，驾驶已退出。
                forbidDrive();
                showForbidDriveDialog("提示", "出场时间已到，驾驶已退出。", false, true);
                break;
            case "malicious_user":
//                恶意驾驶，驾驶已退出。
                forbidDrive();
                showForbidDriveDialog("提示", "恶意驾驶，驾驶已退出。", false, true);
                break;
            case "balance_not_enough_soon"://弹出购买电力提示
                showBUyDianci();
                break;
            case "balance_not_enough":
//                电池余额不足，驾驶将会停止。
                forbidDrive();
                showForbidDriveDialog("提示", "电池余额不足，驾驶将会停止。", false, true);
                break;
            case "service_enable":
                long timeMillis = System.currentTimeMillis();
                // The first service_enable notice only records its time, since enableTime is still
                // 0. Later ones end the drive when the gap since the previous notice exceeds
                // 120000 ms (2 × 60 × 1000). For example, a gap of 150000 ms ends the drive, while
                // a gap of exactly 120000 ms does not.
                if (enableTime != 0 && timeMillis - enableTime > 2 * 60 * 1000) {
                    forbidDrive();
                    showForbidDriveDialog("提示", "长时间未在线，驾驶已退出。", false, true);
                }
                // The time is recorded even after the drive is forbidden, so every gap is measured
                // from the most recent notice.
                enableTime = timeMillis;
                break;
        }
    }

    private void showBUyDianci() {
        getRechargeList();
        // The recharge list is requested before the panel appears. The panel's countdown starts
        // each time it is shown.
        binding.llBuyDianci.setVisibility(View.VISIBLE);
        binding.cdBuyDianciClose.startCountDown();
    }

    // 在子线程中调起支付宝支付，结果通过 mHandler 发送
    private void getAlipay(String orderInfo) {
        // payV2 blocks until the payment UI returns, so it runs off the main thread. The result
        // Map is delivered to mHandler as what = 1, so mHandler must be set before this is called.
        new Thread(() -> {
            Map<String, String> result = new PayTask(mContext).payV2(orderInfo, true);
            Message message = new Message();
            message.what = 1;
            message.obj = result;
            mHandler.sendMessage(message);
        }).start();
    }

    private VersionDialog forbidDriveDialog;

    public void forbidDrive() {
        // This guard makes the teardown and endVehicle(false, false) run at most once per activity
        // instance. This class never clears the flag. Later notices still reach
        // showForbidDriveDialog.
        if (!hasForbidDrive) {
            hasForbidDrive = true;
            myOnStop();
            myOnDestroy();
            endVehicle(false, false);
        }
    }

    public void showForbidDriveDialog(String type, String msg, boolean mCancelable, boolean isEndDrive) {
        // Only one forbid dialog is shown at a time. A notice that arrives while one is showing is
        // dropped, including its message and its isEndDrive value.
        if (forbidDriveDialog != null && forbidDriveDialog.isShowing()) {
            return;
        }
        forbidDriveDialog = new VersionDialog(this, () -> {
            // A cancelable dialog hands ending to endVehicle. A non-cancelable one tears the
            // screen down locally, optionally opens a completion screen, and finishes.
            if (mCancelable) {
                //自己结束使用车辆
                endVehicle(true, isEndDrive);
            } else {
                // For robot_dog, the teardown runs 300 ms after the DogCanCel event is posted
                // rather than immediately.
                if (model_type.equals("robot_dog")) {
                    LiveEventBus.get("DogCanCel").post("");
                    binding.getRoot().postDelayed(() -> {
                        myOnStop();
                        myOnDestroy();

                        if (isEndDrive) {
                            if (model_type.equals("tank_hl_001")) {
                                startActivity(new Intent(mContext, DriveTankCompleteActivity.class).putExtra("mapId", map_id).putExtra("mapName", mapName));
                            } else {
                                startActivity(new Intent(mContext, DriveCompleteActivity.class).putExtra("mapId", map_id).putExtra("mapName", mapName));
                            }
                        }
                        finish();
                    }, 300);
                } else {
                    myOnStop();
                    myOnDestroy();

                    if (isEndDrive) {
                        if (model_type.equals("tank_hl_001")) {
                            startActivity(new Intent(mContext, DriveTankCompleteActivity.class).putExtra("mapId", map_id).putExtra("mapName", mapName));
                        } else {
                            startActivity(new Intent(mContext, DriveCompleteActivity.class).putExtra("mapId", map_id).putExtra("mapName", mapName));
                        }
                    }
                    finish();
                }

            }
        });

        forbidDriveDialog. setMsg(type, msg, "退出驾驶");
        forbidDriveDialog.create();
        forbidDriveDialog.setCancelable(mCancelable);
        forbidDriveDialog.showFullScreen();
    }

    private void showFaultSuccessDialog() {
        VersionDialog dialog = new VersionDialog(this, () -> {
            // Aircraft end with the completion flow (isEndDrive true). Other vehicles end without
            // it, but not while inside an explore area.
            if (model_type.equals("aircraft")) {//飞机故障
                endVehicle(true, true);
            } else {
                //其他车故障
                if (isInExplore) {
                    toast("当前位置为探险区,无法换车!");
                } else {
                    endVehicle(true, false);
                }
            }
        });
        if (model_type.equals("aircraft")) {//飞机故障
            dialog.setMsg("提示", "提交成功", "上报故障3");
        } else {
            dialog.setMsg("提示", "提交成功", "上报故障2");
        }

        dialog.create();
        dialog.setCancelable(false);
        dialog.showFullScreen();
    }


    /***
     * 判断当前用户等级是否可以控制ds
     */
    protected boolean canControlDS() {
        // App.grade must not be null, because a switch on a null String throws. Grades 5 to 8
        // share control_ds5. Any other grade cannot control ds.
        switch (App.grade) {
            case "1":
                return "enable".equals(App.control_ds1);
            case "2":
                return "enable".equals(App.control_ds2);
            case "3":
                return "enable".equals(App.control_ds3);
            case "4":
                return "enable".equals(App.control_ds4);
            case "5":
            case "6":
            case "7":
            case "8":
                return "enable".equals(App.control_ds5);
            default:
                return false;
        }
    }

    private void setVideoState(String value) {
        binding.switchVideoLayout.setVisibility(View.VISIBLE);
        binding.tvSwitchTips.setText("清晰度切换中，请稍候");
        // Switching stays disabled for 5 s. The timer alone re-enables it, whatever the request
        // returns.
        isSwitchVideoControlEnable = false;
        binding.ivVideoQuality.postDelayed(() -> {
            binding.switchVideoLayout.setVisibility(View.GONE);
            isSwitchVideoControlEnable = true;
        }, 5000);
        HashMap<String, String> map = Constants.getBaseMap();
        HashMap m = new HashMap<>();
        m.put("phone", phone);
        m.put("vehicle_id", vehicle_id);
        m.put("camera_resolution", value);
        BaseApi api = new BaseApi(this, mContext, 13, false,
                RetrofitClient.getInstance().getApiService().setVideoOffNet(map, CreateRequestBodyUtil.createRequestBody(m)));
        api.sendRequest();
    }

    //判断前灯后灯指令是否可以点击
    protected void checkDSIsEnable() {
        // When the grade may not control ds, every selected lamp on both layouts is turned off.
        // Its default value is reset to the stored off value, or "1000" if none is stored.
        if (!canControlDS()) {
            if (binding.ivBeforeLock.isSelected()) {
                binding.ivBeforeLock.setSelected(false);
                String powerDefault = sp.getString("ds_front_value_off", "1000");
                sp.putString("ds_front_value_default", powerDefault);
            }
            if (binding.ivBackLock.isSelected()) {
                binding.ivBackLock.setSelected(false);
                String powerDefault = sp.getString("ds_backend_value_off", "1000");
                sp.putString("ds_backend_value_default", powerDefault);
            }
            if (layoutDriveZhuanzuBinding.ivBeforeLockZZ.isSelected()) {
                layoutDriveZhuanzuBinding.ivBeforeLockZZ.setSelected(false);
                String powerDefault = sp.getString("ds_front_value_off", "1000");
                sp.putString("ds_front_value_default", powerDefault);
            }
            if (layoutDriveZhuanzuBinding.ivBackLockZZ.isSelected()) {
                layoutDriveZhuanzuBinding.ivBackLockZZ.setSelected(false);
                String powerDefault = sp.getString("ds_backend_value_off", "1000");
                sp.putString("ds_backend_value_default", powerDefault);
            }
        }
    }


    public void addFlyBigMap() {
        // addFlyBigMap and addBigMap share the tag map_fragment2 but use different containers
        // (flMap3 and flMap1). If the fragment was created by the other method, it is reattached
        // to that method's container, and this method's map setup and click listener are not
        // applied.
        mMapFragment2 = (TextureMapFragment) getFragmentManager().findFragmentByTag("map_fragment2");// 如果这个地图fragment没有被创建过，就会在下面创建
        if (mMapFragment2 == null) {
            HuaweiMapOptions options = new HuaweiMapOptions();
            options.compassEnabled(false);//指南针
            options.zoomControlsEnabled(false);
            mMapFragment2 = TextureMapFragment.newInstance(options);//创建地图fragment实例
            // 将fragment碎片放入activity中
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // 将MapFragment放到Activity的布局文件中
            if (transaction != null) {
                transaction.add(R.id.flMap3, mMapFragment2, "map_fragment2");
                transaction.commit();
                mMapFragment2.onAttach(this);
                mMapFragment2.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(HuaweiMap map) {
                        hMap2 = map;
                        // hMap always points at whichever map became ready last. Later drawing
                        // through hMap acts on that map.
                        hMap = hMap2;
                        map.setMapType(0);
                        map.setMyLocationEnabled(false);
                        map.getUiSettings().setZoomControlsEnabled(false);
                        LogUtil.e("map_fragment2  onMapReady ");
                        gMapPresenter.drawPointFirst(hMap, 1200);

                        hMap.setOnMapClickListener(new HuaweiMap.OnMapClickListener() {
                            @Override
                            public void onMapClick(LatLng latLng) {
                                if (DateUtil.isGetH5Click()) return;
                                if (binding.flMap3.getVisibility() == View.VISIBLE) {
                                    Logger.e("切换大小窗口");
                                    widgetPresenter.changeVideoMap(true);
                                }
                            }
                        });
                    }
                });
            }
        } else {
            LogUtil.e("复用小地图");
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (transaction != null) {
                transaction.attach(mMapFragment2).commit();
            }
        }
    }


    public void addBigMap() {
        mMapFragment2 = (TextureMapFragment) getFragmentManager().findFragmentByTag("map_fragment2");
        if (mMapFragment2 == null) {
            HuaweiMapOptions options = new HuaweiMapOptions();
            options.compassEnabled(false);//指南针
            options.zoomControlsEnabled(false);
            mMapFragment2 = TextureMapFragment.newInstance(options);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (transaction != null) {
                transaction.add(R.id.flMap1, mMapFragment2, "map_fragment2");
                transaction.commit();
                mMapFragment2.onAttach(this);
                mMapFragment2.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(HuaweiMap map) {
                        hMap2 = map;
                        hMap = hMap2;
                        map.setMapType(0);
                        map.setMyLocationEnabled(false);
                        map.getUiSettings().setZoomControlsEnabled(false);
                        LogUtil.e("map_fragment2  onMapReady ");
                        // Showing the car position takes precedence over beacons, and beacons take
                        // precedence over the default point drawing.
                        if (binding.swShowCarPosition.isChecked()) {
                            getCarLocation();
                        } else {
                            if (binding.swShowBeaconPosition.isChecked()) {
                                gMapPresenter.drawPointAndBeacon(hMap);
                            } else {
                                gMapPresenter.drawPointFirst(hMap, 1200);
                            }
                        }
                    }
                });
            }
        } else {
            LogUtil.e("复用小地图");
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (transaction != null) {
                transaction.attach(mMapFragment2).commit();
            }
        }
    }

    /**
     * Detach keeps the fragment registered under its tag. The add methods can then find it and
     * reattach it instead of creating a second map.
     */
    public void removeBigMap() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (mMapFragment2 != null && transaction != null) {
            transaction.detach(mMapFragment2).commit();
        }
    }

    public void addLittleMap() {
        mMapFragment = (TextureMapFragment) getFragmentManager().findFragmentByTag("map_fragment");// 如果这个地图fragment没有被创建过，就会在下面创建
        if (mMapFragment == null) {
            LogUtil.e("新建小地图");
            HuaweiMapOptions options = new HuaweiMapOptions();
            options.compassEnabled(false);//指南针
            options.zoomControlsEnabled(false);
            mMapFragment = TextureMapFragment.newInstance(options);//创建地图fragment实例
            // 将fragment碎片放入activity中
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // 将MapFragment放到Activity的布局文件中
            if (transaction != null) {
                transaction.add(R.id.flMap2, mMapFragment, "map_fragment");
                transaction.commit();
                mMapFragment.onAttach(this);
                mMapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(HuaweiMap map) {
                        // hMap1 keeps the small map even after hMap is switched to another map.
                        hMap1 = map;
                        hMap = hMap1;
                        map.setMapType(0);
                        map.setMyLocationEnabled(false);
                        map.getUiSettings().setCompassEnabled(false);
                        map.getUiSettings().setZoomControlsEnabled(false);
                        map.getUiSettings().setLogoPadding(3, 0, 0, 3);
                        gMapPresenter.drawPointFirst(hMap, 1000);

                        hMap1.setOnMapClickListener(new HuaweiMap.OnMapClickListener() {
                            @Override
                            public void onMapClick(LatLng latLng) {
                                myOnMapClick();
                            }
                        });
                    }
                });
            }
        } else {
            LogUtil.e("复用小地图");
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (transaction != null) {
                transaction.attach(mMapFragment).commit();
            }
        }
    }

    /**
     * As with removeBigMap, the detached fragment stays findable as map_fragment for reuse.
     */
    public void removeLittleMap() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (mMapFragment != null && transaction != null) {
            transaction.detach(mMapFragment).commit();
        }
    }

    private void myOnMapClick() {
        if (DateUtil.isGetH5Click()) return;
        // Clicks count only while the small map is visible. After the views are swapped, each
        // active tool is switched off through performClick, so its own click handler runs and
        // clears its state.
        if (binding.flMap2.getVisibility() == View.VISIBLE) {
            Logger.e("切换大小窗口");
            widgetPresenter.changeVideoMap(false);//切换大小窗口
            Logger.e("切换完了");
            if (layoutDriveZhuanzuBinding.ivConstantSpeedZZ.isSelected()) {
                layoutDriveZhuanzuBinding.ivConstantSpeedZZ.performClick();//巡航关闭
            }
            if (binding.ivConstantSpeed.isSelected()) {
                binding.ivConstantSpeed.performClick();//巡航关闭
            }
            if (binding.ivRecord.isSelected()) {
                binding.ivRecord.performClick();//录制视频关闭
            }
            if (binding.ivAssistDrive.isSelected()) {
                binding.ivAssistDrive.performClick();//辅助驾驶关闭
            }
            if (binding.ivScanCode.isSelected()) {
                binding.ivScanCode.performClick();//扫码关闭
            }
            if (binding.ivCameraList.isSelected()) {
                binding.ivCameraList.performClick();//摄像头列表关闭
            }
            if (binding.ivVideoQuality.isSelected()) {
                binding.ivVideoQuality.performClick();//清晰度关闭
            }
        }
    }

}
