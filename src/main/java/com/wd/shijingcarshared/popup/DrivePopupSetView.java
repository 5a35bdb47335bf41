/*
 * A side drawer popup for adjusting drive settings, saving each one through SPUtils and announcing
 * changes on LiveEventBus channels so other screens can react. onCreate binds the views in a fixed
 * order: grade buttons, screen-scan row, resolution, network and speed-unit controls, the two seek
 * bars, the saved model and resolution, the click listeners, and last the remote-control section.
 * The remote-control part switches between app and Bluetooth control. For Bluetooth it checks
 * runtime permissions, scans with the shared BluetoothHelperBLE, lists results in a
 * BluetoothListAdapter and tracks the connected device in choseDevice. When the host is
 * DriveActivity, the popup starts from that activity's device list and chosen device, and hands
 * them back through getBlueList and getBlueChooseDevice.
 */
package com.wd.shijingcarshared.popup;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.DrawerPopupView;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.adapter.BluetoothListAdapter;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.bluetooth.BluetoothHelperBLE;
import com.wd.shijingcarshared.dialog.LoadingDialog;
import com.wd.shijingcarshared.ui.drive.DriveActivity;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.PermissionUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.IndicatorSeekBar;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class DrivePopupSetView extends DrawerPopupView  {
    private TextView tvDistinguishability1,tvDistinguishability2,tvNet,tvClose,tvClose2,tvIndicator,tvYGIndicator;
    private LinearLayout llModel1,llModel2;
    private RelativeLayout rlFX1Jia,rlFX1Jian,rlYGViewJia,rlYGViewJian;
    private IndicatorSeekBar indicatorSeekBar,indicatorYGSeekBar;
    private RadioGroup rgUnit;
    /**
     * Kept as an Activity rather than a plain Context because the permission request, DialogUtil
     * and LoadingDialog take it, and the DriveActivity check in initRemoteControl casts it.
     */
    private final Activity mContext;
    private RadioButton rbSpeed1,rbSpeed2,rb_drive_set_remote_blue_button,
            rb_drive_set_remote_app_button, rbGrade1, rbGrade2, rbGrade3, rbGrade4, rbGrade5;
    /**
     * Created lazily by showLoading and shared by the Bluetooth switch, the refresh button and
     * item clicks, so one dialog covers scans and connects.
     */
    public LoadingDialog loadingDialog;
    private LinearLayout ll_drive_set_remote_blue_disconnect_layout,ll_drive_set_remote_blue_connect_layout;
    private BluetoothListAdapter bluetoothListAdapter;
    private BluetoothHelperBLE bluetoothHelper;
    /**
     * Filled only when the host is DriveActivity, otherwise null; it reaches the adapter only when
     * the stored controller type is neither "0" nor "2".
     */
    private List<BleDevice> devices;
    /**
     * Set on a successful connect. Cleared when the device whose MAC is shown disconnects, when
     * switching back to app control, or by setBlueToothRemoteControl("0").
     */
    private BleDevice choseDevice;
    private LinearLayout llDriveScreenScan;
    private TextView tvDriveScreenScan,tvDriveScreenScanTiptext;
    private ImageView ivDriveScreenScanWenHao;

    public DrivePopupSetView(Activity context) {
        super(context);
        mContext= context;
    }

    /**
     * The order of the init calls matters. initDefultControl restyles views that initOther binds,
     * and initListener uses the close buttons that initDefultControl binds along with the
     * plus/minus views from initOther.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        initGrade();
        initScreenScan();
        initOther();
        initSeekbar();
        initDefultControl();
        initListener();
        initRemoteControl();
    }

    private void initScreenScan() {
        llDriveScreenScan = findViewById(R.id.llDriveScreenScan);
        tvDriveScreenScan = findViewById(R.id.tvDriveScreenScan);
        ivDriveScreenScanWenHao = findViewById(R.id.ivDriveScreenScanWenHao);
        tvDriveScreenScanTiptext = findViewById(R.id.tvDriveScreenScanTiptext);

        // The row is hidden only for the four listed model types. Any other value, including the
        // empty default, shows it.
        String model_type = SPUtils.getInstance().getString("model_type", "");
        if (model_type.equals("dumper_wl_001") || model_type.equals("loader_wl_001") ||
                model_type.equals("excavator_wl_001") || model_type.equals("tank_hl_001")){
            llDriveScreenScan.setVisibility(View.GONE);
        }else {
            llDriveScreenScan.setVisibility(View.VISIBLE);
        }

        tvDriveScreenScan.setOnClickListener(view ->{
            // The drawer is closed before the event is posted, so whatever handles SCREEN_SCAN
            // runs with the popup gone.
            dismiss();
            LiveEventBus.get("SCREEN_SCAN").post("投屏扫码");
        });

        // The tip shows while the finger is down or moving on the icon and hides on up, cancel or
        // any other action. Returning true claims the DOWN event, which keeps the later MOVE and
        // UP events coming to this listener.
        ivDriveScreenScanWenHao.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN ||
                        event.getAction() == MotionEvent.ACTION_MOVE) {
                    tvDriveScreenScanTiptext.setVisibility(View.VISIBLE);
                }else if (event.getAction() == MotionEvent.ACTION_UP ||
                        event.getAction() == MotionEvent.ACTION_CANCEL){
                    tvDriveScreenScanTiptext.setVisibility(View.GONE);
                }else {
                    tvDriveScreenScanTiptext.setVisibility(View.GONE);
                }

                return true;
            }
        });
    }

    /**
     * Two separate values drive the grade buttons: the saved throttle level from SPUtils.getGrade
     * decides how many buttons are enabled, and App.grade decides which one is checked.
     */
    private void initGrade() {
        rbGrade1 = findViewById(R.id.rbGrade1);
        rbGrade2 = findViewById(R.id.rbGrade2);
        rbGrade3 = findViewById(R.id.rbGrade3);
        rbGrade4 = findViewById(R.id.rbGrade4);
        rbGrade5 = findViewById(R.id.rbGrade5);

        String appGrade = App.grade;
        String throttleLevel = SPUtils.getInstance().getGrade();

        // 按保存的等级启用可选的等级按钮
        switch (throttleLevel){
            case "1":
                rbGrade1.setEnabled(true);
                rbGrade2.setEnabled(false);
                rbGrade3.setEnabled(false);
                rbGrade4.setEnabled(false);
                rbGrade5.setEnabled(false);
                rbGrade1.setTextColor(ContextCompat.getColorStateList(mContext, R.color.lease_set_grade_color));
                rbGrade2.setTextColor(getResources().getColor(R.color.gray_666));
                rbGrade3.setTextColor(getResources().getColor(R.color.gray_666));
                rbGrade4.setTextColor(getResources().getColor(R.color.gray_666));
                rbGrade5.setTextColor(getResources().getColor(R.color.gray_666));
                break;
            case "2":
                rbGrade1.setEnabled(true);
                rbGrade2.setEnabled(true);
                rbGrade3.setEnabled(false);
                rbGrade4.setEnabled(false);
                rbGrade5.setEnabled(false);
                rbGrade1.setTextColor(ContextCompat.getColorStateList(mContext, R.color.lease_set_grade_color));
                rbGrade2.setTextColor(ContextCompat.getColorStateList(mContext, R.color.lease_set_grade_color));
                rbGrade3.setTextColor(getResources().getColor(R.color.gray_666));
                rbGrade4.setTextColor(getResources().getColor(R.color.gray_666));
                rbGrade5.setTextColor(getResources().getColor(R.color.gray_666));
                break;
            case "3":
                rbGrade1.setEnabled(true);
                rbGrade2.setEnabled(true);
                rbGrade3.setEnabled(true);
                rbGrade4.setEnabled(false);
                rbGrade5.setEnabled(false);
                rbGrade1.setTextColor(ContextCompat.getColorStateList(mContext, R.color.lease_set_grade_color));
                rbGrade2.setTextColor(ContextCompat.getColorStateList(mContext, R.color.lease_set_grade_color));
                rbGrade3.setTextColor(ContextCompat.getColorStateList(mContext, R.color.lease_set_grade_color));
                rbGrade4.setTextColor(getResources().getColor(R.color.gray_666));
                rbGrade5.setTextColor(getResources().getColor(R.color.gray_666));
                break;
            case "4":
                rbGrade1.setEnabled(true);
                rbGrade2.setEnabled(true);
                rbGrade3.setEnabled(true);
                rbGrade4.setEnabled(true);
                rbGrade5.setEnabled(false);
                rbGrade1.setTextColor(ContextCompat.getColorStateList(mContext, R.color.lease_set_grade_color));
                rbGrade2.setTextColor(ContextCompat.getColorStateList(mContext, R.color.lease_set_grade_color));
                rbGrade3.setTextColor(ContextCompat.getColorStateList(mContext, R.color.lease_set_grade_color));
                rbGrade4.setTextColor(ContextCompat.getColorStateList(mContext, R.color.lease_set_grade_color));
                rbGrade5.setTextColor(getResources().getColor(R.color.gray_666));
                break;
            case "5":
            case "6":
            case "7":
            case "8":
                rbGrade1.setEnabled(true);
                rbGrade2.setEnabled(true);
                rbGrade3.setEnabled(true);
                rbGrade4.setEnabled(true);
                rbGrade5.setEnabled(true);
                rbGrade1.setTextColor(ContextCompat.getColorStateList(mContext, R.color.lease_set_grade_color));
                rbGrade2.setTextColor(ContextCompat.getColorStateList(mContext, R.color.lease_set_grade_color));
                rbGrade3.setTextColor(ContextCompat.getColorStateList(mContext, R.color.lease_set_grade_color));
                rbGrade4.setTextColor(ContextCompat.getColorStateList(mContext, R.color.lease_set_grade_color));
                rbGrade5.setTextColor(ContextCompat.getColorStateList(mContext, R.color.lease_set_grade_color));
                break;
        }

        //选中当前等级
        switch (appGrade){
            case "1":
                rbGrade1.setChecked(true);
                break;
            case "2":
                rbGrade2.setChecked(true);
                break;
            case "3":
                rbGrade3.setChecked(true);
                break;
            case "4":
                rbGrade4.setChecked(true);
                break;
            case "5":
            case "6":
            case "7":
            case "8":
                rbGrade5.setChecked(true);
                break;
            default:
                rbGrade3.setChecked(true);
                break;
        }


        // Each button writes its own number into the shared App.grade before posting on
        // grade_lcok, so listeners read the new grade from App. Clicking the fifth button stores
        // "5" even if the grade was "6"–"8".
        rbGrade1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.grade = "1";
                LiveEventBus.get("grade_lcok").post("修改等级");
            }
        });

        rbGrade2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.grade = "2";
                LiveEventBus.get("grade_lcok").post("修改等级");
            }
        });

        rbGrade3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.grade = "3";
                LiveEventBus.get("grade_lcok").post("修改等级");
            }
        });

        rbGrade4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.grade = "4";
                LiveEventBus.get("grade_lcok").post("修改等级");
            }
        });

        rbGrade5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.grade = "5";
                LiveEventBus.get("grade_lcok").post("修改等级");
            }
        });
    }

    private void initOther() {
        tvDistinguishability1 = findViewById(R.id.tvDistinguishability1);
        tvDistinguishability2 = findViewById(R.id.tvDistinguishability2);
        llModel1 = findViewById(R.id.llModel1);
        llModel2 = findViewById(R.id.llModel2);
        tvNet = findViewById(R.id.tvNet);
        rlYGViewJian = findViewById(R.id.rlYGViewJian);
        rlYGViewJia = findViewById(R.id.rlYGViewJia);
        rlFX1Jia = findViewById(R.id.rlFX1Jia);
        rlFX1Jian = findViewById(R.id.rlFX1Jian);
        rgUnit = findViewById(R.id.rgUnit);
        rbSpeed1 = findViewById(R.id.rbSpeed1);
        rbSpeed2 = findViewById(R.id.rbSpeed2);

        tvDistinguishability1.setOnClickListener(view -> {
            // Writing, restyling and posting happen only when the stored value (default
            // "standard") differs, so repeated taps on the selected option do nothing.
            String resolution = SPUtils.getInstance().getString("video_resolution", "standard");
            if (!"high".equals(resolution)){
                SPUtils.getInstance().putString("video_resolution","high");
                setCameraResolution("high");
                LiveEventBus.get("VIDEO_SET_EVENT").post("更新视频分辨率");
            }
        });

        tvDistinguishability2.setOnClickListener(view -> {
            String resolution = SPUtils.getInstance().getString("video_resolution", "standard");
            if (!"standard".equals(resolution)){
                SPUtils.getInstance().putString("video_resolution","standard");
                setCameraResolution("standard");
                LiveEventBus.get("VIDEO_SET_EVENT").post("更新视频分辨率");
            }
        });

        tvNet.setOnClickListener(view -> {
            // Only posts the request; this popup keeps no network state.
            LiveEventBus.get("net_redial").post("拨号重连");
        });

        // The stored unit "1", also the default, checks the first button and any other value
        // checks the second. This runs before the group listener is registered, so restoring the
        // state neither writes back nor posts.
        if ("1".equals(SPUtils.getInstance().getString("SPEED_UNIT", "1"))){
            rbSpeed1.setChecked(true);
        }else {
            rbSpeed2.setChecked(true);
        }
        //控制流速度单位
        rgUnit.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // Any checked id other than rbSpeed1 stores "2". The event is posted on every change.
            if (checkedId == R.id.rbSpeed1){
                SPUtils.getInstance().putString("SPEED_UNIT","1");
            }else {
                SPUtils.getInstance().putString("SPEED_UNIT","2");
            }
            LiveEventBus.get("speed_unit_event").post("切换速度单位");
        });

    }

    private void initSeekbar() {
        indicatorSeekBar = findViewById(R.id.indicator_seek_bar);
        indicatorYGSeekBar = findViewById(R.id.indicator_seek_bar_yg);
        tvIndicator = findViewById(R.id.tv_indicator);
        tvYGIndicator= findViewById(R.id.tv_indicator_yg);
        // The same LayoutParams object is changed on each progress update and set back on the
        // label, which makes the label lay out again at the new margin.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvIndicator.getLayoutParams();
        indicatorSeekBar.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float indicatorOffset) {
                // The label shows progress minus 200, so the 0–400 range the plus/minus buttons
                // allow reads as -200 to 200. For example, progress 215 shows "15".
                String v = (progress - 200)+"";
                tvIndicator.setText(v);
                // indicatorOffset comes from IndicatorSeekBar and is cut to an int pixel margin so
                // the label follows the thumb.
                params.leftMargin = (int) indicatorOffset;
                tvIndicator.setLayoutParams(params);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });


        LinearLayout.LayoutParams paramsYG = (LinearLayout.LayoutParams) tvYGIndicator.getLayoutParams();
        indicatorYGSeekBar.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float indicatorOffset) {
                // The label shows the raw progress while storage adds 50. For example, progress
                // 100 shows "100" and stores "150". The value is saved on every change, unlike the
                // direction trim, which is saved only on close.
                String v = (progress)+"";
                tvYGIndicator.setText(v);
                paramsYG.leftMargin = (int) indicatorOffset;
                tvYGIndicator.setLayoutParams(paramsYG);
                SPUtils.getInstance().putString("yg_value_new",""+(progress + 50));
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });


        // The listeners are registered first, so setting the restored progress also updates the
        // labels. Progress is the stored trim plus 200, so the default "0" puts the thumb at 200.
        // parseInt throws if the stored text is not an integer.
        String value = SPUtils.getInstance().getString("direction_value_trim", "0");
        //灵敏度差值默认0
        int intValue = Integer.parseInt(value);
        indicatorSeekBar.setProgress(intValue + 200);


        // This undoes the +50 in the listener: the default "150" becomes progress 100. If the
        // progress actually changes, the listener runs and stores the same value again.
        String ygValue = SPUtils.getInstance().getString("yg_value_new", "150");
        int intYgValue = Integer.parseInt(ygValue);
        indicatorYGSeekBar.setProgress(intYgValue - 50);
    }

    /**
     * The close buttons are bound here rather than in initOther, so initListener must run after
     * this method. control_model defaults to "1".
     */
    private void initDefultControl() {
        tvClose2 = findViewById(R.id.tvClose2);
        tvClose = findViewById(R.id.tvClose);
        String model = SPUtils.getInstance().getString("control_model","1");
        String resolution = SPUtils.getInstance().getString("video_resolution", "standard");
        setModel(model);
        setCameraResolution(resolution);
    }

    private void initListener() {
        // The plus and minus views step each seek bar by one; bounds and toasts are handled in
        // setAddData and setAddYGData.
        rlFX1Jian.setOnClickListener(view -> {
            setAddData(false);
        });

        rlFX1Jia.setOnClickListener(view -> {
            setAddData(true);
        });

        rlYGViewJian.setOnClickListener(view -> {
            setAddYGData(false);
        });

        rlYGViewJia.setOnClickListener(view -> {
            setAddYGData(true);
        });


        tvClose.setOnClickListener(view -> {
            // Within this class, only these two close buttons call saveFXDefult, so a direction
            // trim change is stored only when the drawer is closed through them.
            saveFXDefult();
            dismiss();
        });
        tvClose2.setOnClickListener(view -> {
            saveFXDefult();
            dismiss();
        });

        llModel1.setOnClickListener(view -> {
            // As with resolution, the model is restyled, stored and announced only when it differs
            // from the stored value, whose default is "1".
            if (!"1".equals(SPUtils.getInstance().getString("control_model", "1"))){
                setModel("1");
                SPUtils.getInstance().putString("control_model","1");
                LiveEventBus.get("control_model_event").post("切换驾驶模式");
            }
        });

        llModel2.setOnClickListener(view -> {
            if (!"2".equals(SPUtils.getInstance().getString("control_model", "1"))){
                setModel("2");
                SPUtils.getInstance().putString("control_model","2");
                LiveEventBus.get("control_model_event").post("切换驾驶模式");
            }
        });
    }

    private void initRemoteControl() {

        RadioGroup radioGroup = findViewById(R.id.rgRemoteControl);
        rb_drive_set_remote_app_button = findViewById(R.id.rb_drive_set_remote_app_button);
        rb_drive_set_remote_blue_button = findViewById(R.id.rb_drive_set_remote_blue_button);
        ll_drive_set_remote_blue_disconnect_layout = findViewById(R.id.ll_drive_set_remote_blue_disconnect_layout);
        ll_drive_set_remote_blue_connect_layout = findViewById(R.id.ll_drive_set_remote_blue_connect_layout);

        TextView tv_drive_set_remote_blue_connect_Name=findViewById(R.id.tv_drive_set_remote_blue_connect_Name);
        TextView tv_drive_set_remote_blue_connect_Mac=findViewById(R.id.tv_drive_set_remote_blue_connect_Mac);

        ImageView refreshView = findViewById(R.id.iv_drive_set_remote_blue_refresh_list);
        RecyclerView recyclerView = findViewById(R.id.rvBluetooth);
        bluetoothHelper = BluetoothHelperBLE.getInstance();


        // If the host is any other Activity, devices and choseDevice stay null, and the Bluetooth
        // section starts with an empty list and no connected device.
        if(mContext instanceof DriveActivity){
            devices = ((DriveActivity)mContext).list_blue;
            choseDevice = ((DriveActivity)mContext).choose_blue;
        }

        // Type "1" checks the Bluetooth button, "2" checks neither, and anything else checks the
        // app button. This runs before the group listener exists, so restoring the state triggers
        // no release or scan.
        if(SPUtils.getInstance().getControllerType().equals("1")
        ){
            rb_drive_set_remote_blue_button.setChecked(true);
        }
        else if(!SPUtils.getInstance().getControllerType().equals("2")){
            rb_drive_set_remote_app_button.setChecked(true);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_drive_set_remote_app_button:
                        // Leaving Bluetooth acts only if the stored type was "1". It stores "0",
                        // releases the helper, posts "0" on BLUETOOTH_LIST and clears the adapter
                        // and chosen device. The adapter is created later in this method, but the
                        // listener fires only on user action, by which point it exists.
                        if(SPUtils.getInstance().getControllerType().equals("1")
                        ){
                            SPUtils.getInstance().setControllerType("0");
                            if(bluetoothHelper != null){
                                bluetoothHelper.release();
                            }
                            LiveEventBus.get("BLUETOOTH_LIST").post("0");
                            choseDevice = null;
                            bluetoothListAdapter.setBlueChooseDevicenull();
                            bluetoothListAdapter.clearList();
                            ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.GONE);
                            ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.rb_drive_set_remote_blue_button:
                        // "1" is stored before the permission check, and the loading view closes
                        // itself after 6000 ms. The Ble library is created first if it has no
                        // request object; an init failure posts "2" on BLUETOOTH_LIST instead of
                        // scanning.
                        SPUtils.getInstance().setControllerType("1");
                        showLoading(6000);
                        if(Ble.getInstance().getBleRequest()==null){
                            Ble.options().create(App.getInstance(), new Ble.InitCallback() {
                                @Override
                                public void success() {
                                    openBleRemote();
                                }
                                @Override
                                public void failed(int failedCode) {
                                    LiveEventBus.get("BLUETOOTH_LIST").post("2");
                                }
                            });
                        }else {
                            openBleRemote();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        //绑定刷新事件
        refreshView.setOnClickListener(view -> {
            // A refresh empties the list before scanning so only fresh results show, with the same
            // 6000 ms timed loading view.
            showLoading(6000);
            bluetoothListAdapter.clearList();
            bluetoothHelper.scan();
        });
        //绑定适配器
        recyclerView.setAdapter(bluetoothListAdapter = new BluetoothListAdapter(mContext));
        //绑定连接事件
        bluetoothListAdapter.setOnItemClickListener(new BluetoothListAdapter.OnItemClickListener() {
            @Override
            public void onClick(BleDevice device) {
                // The timed loading view is swapped for an untimed one that onConnected closes. A
                // dismiss still pending from an earlier showLoading(6000) also closes it. If a
                // device is already connected, the helper is asked to disconnect it and connect
                // the tapped one.
                dismissLoading();
                if (bluetoothHelper.isConnected()){
                    bluetoothHelper.disConnectAndConnect(device);
                    showLoading();
                }else {
                    showLoading();
                    bluetoothHelper.connect(device);
                }
            }
        });

        //绑定蓝牙通讯事件
        //绑定蓝牙连接成功事件
        bluetoothHelper.setOnBluetoothListener(new BluetoothHelperBLE.OnBluetoothListener() {
            //扫描监听
            @Override
            public void onScanStart() {
            }
            @Override
            public void onScanStop() {
            }
            @Override
            public void onScanResult(BleDevice device) {
                // Each scan result is passed to the adapter as it arrives; duplicates are left to
                // the adapter to handle.
                bluetoothListAdapter.addDevice(device);
            }

            //连接监听
            @Override
            public void onConnected(BleDevice device, boolean state) {
                // On success the device becomes choseDevice, its name and MAC are shown, and "4"
                // is posted. On a disconnect, the connected row hides only when the device's MAC
                // equals the shown MAC text, so disconnecting some other listed device leaves the
                // row visible.
                dismissLoading();
                if(device != null){
                    bluetoothListAdapter.updateConnectStates(device,state);
                    if(state){
                        choseDevice = device;
                        tv_drive_set_remote_blue_connect_Name.setText(device.getBleName());
                        tv_drive_set_remote_blue_connect_Mac.setText(device.getBleAddress());
                        ll_drive_set_remote_blue_connect_layout.setVisibility(View.VISIBLE);
                        LiveEventBus.get("BLUETOOTH_LIST").post("4");
                    }else {
                        if(device.getBleAddress().equals(tv_drive_set_remote_blue_connect_Mac.getText().toString())){
                            ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);
                            choseDevice =null;
                        }
                    }
                }

            }
            @Override
            public void onNotify(byte[] value) {
            }
        });

        // Restores the section from the stored type. "0" and "2" hide both layouts. Any other
        // value shows the disconnect layout, shows the connected row only if there is a chosen
        // device, and loads the host's device list into the adapter.
        final String controllerType = SPUtils.getInstance().getControllerType();

        if ("0".equals(controllerType)) {//0代表App控制
            ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.GONE);
            ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);
        }
        else if("2".equals(controllerType)){
            ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.GONE);
            ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);
        }else {
            if(choseDevice != null){
                LogUtil.d("choseDevice!=null)", "3--------------------------");
                ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.VISIBLE);
                ll_drive_set_remote_blue_connect_layout.setVisibility(View.VISIBLE);
                tv_drive_set_remote_blue_connect_Name.setText(choseDevice.getBleName());
                tv_drive_set_remote_blue_connect_Mac.setText(choseDevice.getBleAddress());
            }
            else{
                LogUtil.d("choseDevice=====null)", "3--------------------------");
                ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.VISIBLE);
                ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);
            }
            if(devices != null){
                bluetoothListAdapter.setList(devices);
            }
        }
    }

    /**
     *   调节控制角度
     */
    private void setAddData(boolean isAdd) {
        // Progress moves one step at a time within 0–400. At 400, plus only shows the toast, and
        // at 0, minus does the same. For example, 399 plus gives 400, and the next plus shows
        // "最大范围200". The toast limits match the label offset of 200.
        int progress = indicatorSeekBar.getProgress();
        if (isAdd){
            //增加
            if (progress > 399){
                showToast("最大范围200");
            }else {
                progress += 1;
            }
        }else {
            //减小
            if (progress < 1){
                showToast("最小范围-200");
            }else {
                progress -= 1;
            }
        }
        // setProgress runs even when the value did not change; the label only updates if the seek
        // bar reports a change.
        indicatorSeekBar.setProgress(progress);

    }

    private void setAddYGData(boolean isAdd){
        // Plus steps only while progress is below 299, and minus only while it is above 1, so
        // these buttons keep progress between 1 and 299. For example, 298 plus gives 299, and the
        // next plus shows the toast.
        int progress = indicatorYGSeekBar.getProgress();

        if (isAdd){
            //增加
            if (progress < 299){
                progress += 1;
            }else {
                showToast("最大范围100");
            }
        }else {
            //减小
            if (progress > 1){
                progress -= 1;
            }else {
                showToast("最小范围0");
            }
        }

        indicatorYGSeekBar.setProgress(progress);
    }

    private void showToast(String hint){
        Toast.makeText(mContext, hint, Toast.LENGTH_SHORT).show();
    }

    private void saveFXDefult() {
        // This is the inverse of the +200 in initSeekbar. For example, progress 185 is stored as
        // "-15" before controll_info is posted.
        int progress = indicatorSeekBar.getProgress() - 200;

        SPUtils.getInstance().putString("direction_value_trim",""+progress);
        LiveEventBus.get("controll_info").post("控制流修改半径值");
    }

    /**
     * 设置视频分辨率
     */
    public void setCameraResolution(String v){
        // "standard" highlights the second view; any other value, including "high", highlights the
        // first. The method is public but needs the views that initOther binds, so it only works
        // after onCreate.
        if (v.equals("standard")){
            tvDistinguishability1.setTextColor(mContext.getResources().getColor(R.color.white));
            tvDistinguishability1.setBackground(mContext.getResources().getDrawable(R.drawable.unit_no));

            tvDistinguishability2.setBackground(mContext.getResources().getDrawable(R.drawable.unit_select));
            tvDistinguishability2.setTextColor(mContext.getResources().getColor(R.color.green_font));

        }else {
            tvDistinguishability1.setTextColor(mContext.getResources().getColor(R.color.green_font));
            tvDistinguishability1.setBackground(mContext.getResources().getDrawable(R.drawable.unit_select));

            tvDistinguishability2.setBackground(mContext.getResources().getDrawable(R.drawable.unit_no));
            tvDistinguishability2.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }

    private void setModel(String model){
        // "1" selects the first model view; any other string selects the second.
        if ("1".equals(model)){
            llModel1.setBackground(mContext.getDrawable(R.drawable.unit_select));
            llModel2.setBackground(mContext.getDrawable(R.drawable.unit_no));
        }else {
            llModel2.setBackground(mContext.getDrawable(R.drawable.unit_select));
            llModel1.setBackground(mContext.getDrawable(R.drawable.unit_no));
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.lease_popup_set;
    }

    /**
     * Lets the host reset the section; it needs onCreate to have run, since it uses the adapter.
     * "0" checks the app button, which also fires the group listener; that listener releases the
     * helper only while the stored type is still "1". Any other value just shows the disconnect
     * layout.
     */
    public void setBlueToothRemoteControl(String type){
        if("0".equals(type)){
            rb_drive_set_remote_app_button.setChecked(true);
            ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.GONE);
            ll_drive_set_remote_blue_connect_layout.setVisibility(View.GONE);
            choseDevice = null;
            bluetoothListAdapter.clearList();
            bluetoothListAdapter.setBlueChooseDevicenull();
        }else {
            ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.VISIBLE);
        }
    }

    public List<BleDevice> getBlueList(){
        // Returns the adapter's current list so the host can read what this popup found.
        return bluetoothListAdapter.getList();
    }

    public BleDevice getBlueChooseDevice(){
        return choseDevice;
    }

    private void openBleRemote() {
        String[] permissions;
        // From Android 12 (API S), the Bluetooth scan and connect runtime permissions are
        // requested along with location; older versions request location only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        }

        // With all permissions granted, the scan starts at once; otherwise a non-cancelable dialog
        // explains the request before asking.
        if (CommonUtil.checkPermission(permissions)) {
            scan();
        } else {
            DialogUtil dialogUtil = new DialogUtil(mContext, 1);
            dialogUtil.setTitle("实暻飞车需要获取下列权限才可正常使用");
            dialogUtil.setMessage("定位权限，用于搜索附近的蓝牙设备。");

            String[] permissionsCopy = permissions;
            dialogUtil.setTwoConfirmBtn("开启", (View.OnClickListener) view -> {
                if (mContext != null) {
                    AndPermission.with(mContext)
                            .runtime()
                            .permission(permissionsCopy)
                            .onGranted(per -> {
                                scan();
                            })
                            .onDenied(permissionList -> {
                                SPUtils.getInstance().setControllerType("0");
                                dismissLoading();
                                setBlueToothRemoteControl("0");

                                if (AndPermission.hasAlwaysDeniedPermission(mContext, permissionList)) {
                                    PermissionUtil.showSettingDialog(mContext, permissionList);
                                }
                            })
                            .start();
                }
            });

            // Refusing only closes the dialog. The stored type stays "1", and the loading view
            // closes when the timed dismiss runs.
            dialogUtil.setTwoCancelBtn("拒绝", (View.OnClickListener) view -> {
            });
            dialogUtil.setCancelable(false);
            dialogUtil.show();
        }
    }

    private void scan() {
        // "1" is posted on BLUETOOTH_LIST as the scan starts, and the disconnect layout is shown
        // whether or not anything was connected before.
        bluetoothHelper.scan();
        LiveEventBus.get("BLUETOOTH_LIST").post("1");
        ll_drive_set_remote_blue_disconnect_layout.setVisibility(View.VISIBLE);
    }

    public void showLoading() {
        // The dialog is built once and reused. The isShowing check keeps repeated calls from
        // showing it again while it is already visible.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.showFullScreen();
        }
    }

    public void dismissLoading() {
        // Does nothing if the dialog was never created, so it can be called before any loading
        // view was shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }



    /**
     * 显示加载弹窗，并在限定时间后关闭
     * @param millisecond
     */
    public void showLoading(int millisecond) {
        // The dismiss is posted on this popup view and runs after the delay even if the dialog was
        // dismissed and shown again in the meantime, in which case it closes the newer one.
        showLoading();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, millisecond);
    }
}
