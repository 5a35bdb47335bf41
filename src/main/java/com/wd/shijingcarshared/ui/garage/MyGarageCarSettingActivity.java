/*
 * Shows and edits the settings of one bound vehicle. It loads the car's details from the server on
 * every resume, caches them in fields, and renders the name, work mode, control board, drive
 * interface, serial port, SIM type, TF card usage and firmware version. Row taps open editing
 * screens with the current values as extras, launch a WeChat mini program for one SIM type, or
 * show dialogs for firmware upgrade and unbinding. Each request goes through BaseApi with an int
 * tag, and onSuccess switches on that tag to handle the reply. A "CARSET_OVER" LiveEventBus
 * message closes the screen, and so does a successful unbind.
 */
package com.wd.shijingcarshared.ui.garage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.garageCarInfoBean;
import com.wd.shijingcarshared.databinding.ActivityGarageCarSettingBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.RealNameAuthenticationDialog;
import com.wd.shijingcarshared.widget.TipsAndWarningDialog2;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Implements HttpOnNextListener so that every BaseApi call made with this as listener reports back
 * to onSuccess or onError, together with the request tag defined below.
 */
public class MyGarageCarSettingActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityGarageCarSettingBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Reset to false on each successful car info reply and set true only when the version
     * comparison finds a newer latest version; the firmware icon's click handler checks it.
     */
    private boolean isNeedUpDate = false;  //是否需要固件升级
    private String phone = "";
    private String iccid = "";
    /**
     * Starts true, so the work-mode row opens its editor until a car info reply reports that the
     * hardware cannot switch.
     */
    boolean isWorkModeSwitch = true;  //true可以切换，false不能够切换
    /**
     * Holds the display label found in the options lookup in onSuccess, or the raw value when
     * there are no options, and is handed to the work-mode editor.
     */
    String Control_board_type = "";  //控制板型号
    /**
     * Holds the matched option title, or the raw value when no options list is given, and is
     * handed to the work-mode editor.
     */
    String Drive_interface = "";  //驱动接口
    String serial_control_port = ""; //当前选择串口
    /**
     * An option value of "0" means that slot offers no port; the port row opens only when at least
     * one of the two differs from "0".
     */
    String serial_control_port_s0 = "";//S0可选串口
    String serial_control_port_s1 = "";//S1可选串口
    private String vehicle_id = "";  //车辆id
    private String carname = "";       //车名字
    /**
     * Chooses between the two official-SIM icons in onSuccess.
     */
    private boolean isSimNot = false;//流量是否不足
    private String simState = "";       //sim卡类型
    private String version = "";//当前版本
    private String versionlatest = "";//最新版本
    private String versionlatestcomment = "";//更新说明
    /**
     * Also decides whether touches on the TF image show the hint text.
     */
    private boolean tf_enabled = false;//true为插入TF卡
    private String space_used = "";//TF卡已用
    private String space_all = "";//TF卡总空间
    private String space_available = "";//TF卡未用

    /**
     * Request tags passed to BaseApi and matched in onSuccess; they must stay distinct, because
     * each tag decides which reply type the result is cast to.
     */
    private static final int UPDATE_FIRMWARE = 1;
    private static final int CHANGE_MARK = 2;//修改车名
    private static final int UNBIND = 3;//解绑
    private static final int CAR_INFO = 4;//车详细信息
    /**
     * Created and registered with Constants.WX_ID in initData; it is used only to launch the mini
     * program.
     */
    IWXAPI msgApi;

    @Override
    public View initContentView() {
        // Both bindings are kept in fields because the listeners and the reply handler update
        // these views later.
        binding = ActivityGarageCarSettingBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleGarageCarSet;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // Passes the name currently shown, which comes from the intent or from the latest server
        // reply, so the rename screen starts from it.
        binding.llName.setOnClickListener(v -> {
            Intent intent = new Intent(this, ChangeNameActivity.class);
            String name = binding.tvName.getText().toString().trim();
            intent.putExtra("content", TextUtils.isEmpty(name) ? "" : name);
            intent.putExtra("id", vehicle_id);
            startActivity(intent);
        });
        //工作模式
        binding.llWorkMode.setOnClickListener(v -> {
            // When the hardware cannot switch, the editor is not opened and only a toast is shown.
            if (isWorkModeSwitch) {
                startActivity(new Intent(mContext, ChangeCarWorkModeActivity.class)
                        .putExtra("vehicle_id", vehicle_id)
                        .putExtra("Control_board_type", Control_board_type)
                        .putExtra("Drive_interface", Drive_interface)
                );
            } else {
                toast("不支持修改工作模式");
            }

        });
        //车辆型号（控制板型号）
        binding.llCarXinHao.setOnClickListener(v -> {
            // The control-board row and the drive-interface row open the same editor, passing only
            // the vehicle id.
            startActivity(new Intent(mContext, MyGarageCarSetInfoChange.class).putExtra("vehicle_id", vehicle_id));
        });
        //车辆界面 （驱动接口）
        binding.llCarJieMian.setOnClickListener(v -> {
            startActivity(new Intent(mContext, MyGarageCarSetInfoChange.class).putExtra("vehicle_id", vehicle_id));
        });
        //控制串口修改
        binding.llCarPortType.setOnClickListener(v -> {
            // When both options are "0" there is no alternative port, so the tap is ignored.
            // Before the first car info reply both fields are empty strings, which do not equal
            // "0", so the row already opens then.
            if (!"0".equals(serial_control_port_s0) || !"0".equals(serial_control_port_s1)) {//存在可选串口时才可修改
                startActivity(new Intent(mContext, ChangeCarControlPortModeActivity.class).putExtra("vehicle_id", vehicle_id)
                        .putExtra("serial_control_port", serial_control_port)
                        .putExtra("serial_control_port_s0", serial_control_port_s0)
                        .putExtra("serial_control_port_s1", serial_control_port_s1)
                );
            }
        });
        //解绑
        binding.ivUnbindCar.setOnClickListener(v -> {
            // Does nothing until a vehicle id exists, because the unbind request needs it.
            if (!TextUtils.isEmpty(vehicle_id)) {
                showUnboundDialog(vehicle_id);
            }
        });
        //第三方SIM卡
        binding.tvThirdSim.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(vehicle_id)) {
                startActivity(new Intent(mContext, ThirdSimVipActivity.class)
                        .putExtra("vehicle_id", vehicle_id)
                        .putExtra("iccid", iccid));
            }
        });
        //官方SIM卡
        binding.ivServerSim.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(vehicle_id)) {
                startActivity(new Intent(mContext, SimVIPActivity.class)
                        .putExtra("vehicle_id", vehicle_id));
            }
        });
        //星汉SIM卡，拉起微信小程序
        binding.tvSimTypeXinghan.setOnClickListener(v -> {
            // Launches the WeChat mini program with the SIM's iccid appended as a query parameter;
            // iccid is the value from the last car info reply, or "" before one arrives.
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "gh_000000000000"; // 小程序原始ID
            req.path = "pages/home/index?iccid=" + iccid;//拉起小程序页面的可带参路径
            req.miniprogramType = 0;// 0正式版 1开发版 2体验版
            msgApi.sendReq(req);

        });
        //个人SIM卡
        binding.ivPersonSim.setOnClickListener(v -> {
            startActivity(new Intent(mContext, SimMangerActivity.class));
        });
        //固件版本
        binding.ivFirmwareUpdate.setOnClickListener(v -> {
            // The icon is visible only when an update was found; the flag is checked again, so a
            // tap while no update is pending does nothing.
            if (isNeedUpDate) {
                //显示升级弹窗
                if (!TextUtils.isEmpty(vehicle_id)) {
                    showUpdateDialog2(version, versionlatest, vehicle_id);
                }

            }
        });
        //TF卡点击状态
        binding.ivTFType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (tf_enabled) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    binding.tvTfTips.setVisibility(View.VISIBLE);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    binding.tvTfTips.setVisibility(View.GONE);
                } else {
                    binding.tvTfTips.setVisibility(View.GONE);
                }
                return true;
            }
        });
    }

    @Override
    public void initData() {
        // The phone from SPUtils is sent with every request from this screen; vehicle_id is null
        // if the caller did not put that extra.
        phone = SPUtils.getInstance().getPhone();
        titleBinding.tvTitle.setText("车辆信息修改");
        vehicle_id = getIntent().getStringExtra("vehicle_id");    //需要编辑的车辆信息的id
        carname = getIntent().getStringExtra("carname");          //车名字
        // The name from the intent is shown at once and is later replaced by the server's mark
        // when car info arrives.
        if (!TextUtils.isEmpty(carname)) {
            binding.tvName.setText(carname);
        }
        // Registering the app id lets msgApi send the mini-program launch request.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(Constants.WX_ID);
        initEvent();
    }

    /**
     * Observing with this activity as lifecycle owner ties the subscription to its lifecycle; any
     * String posted on "CARSET_OVER" closes the screen, whatever its value.
     */
    private void initEvent() {
        LiveEventBus.get("CARSET_OVER", String.class)
                .observe(MyGarageCarSettingActivity.this, new Observer<String>() {
                    @Override
                    public void onChanged(String str) {
                        finish();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume, not only once, makes edits made in the child screens started
        // from here show up when the user comes back.
        getCarInfo();
    }

    /**
     * 解绑车辆
     */
    private void getUnbindNet(String id) {
        //参数
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        // The id comes from showUnboundDialog, which passes vehicle_id; the reply is handled under
        // UNBIND in onSuccess.
        baseParameter.put("vehicle_id", id);
        //加载框
        BaseApi baseApi = new BaseApi(this, mContext, UNBIND, true, RetrofitClient.getInstance().getApiService().getUnBindCar(baseParameter));
        baseApi.sendRequest();
    }

    /**
     * 修改车名网络
     */
    private void getMarkNet(String name) {
        //参数
        BaseParameter baseParameter = BaseParameter.getHashMap();
        // Unlike the other calls, the fields go into a request body built from params, while
        // baseParameter is sent empty as the query map; the reply is handled under CHANGE_MARK.
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("name", name);
        params.put("vehicle_id", vehicle_id);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(params);
        //加载框
        BaseApi baseApi = new BaseApi(this, mContext, CHANGE_MARK, true, RetrofitClient.getInstance().getApiService().getCarUpdateNameNet(baseParameter, requestBody));
        baseApi.sendRequest();
    }

    /**
     * 更新固件
     */
    private void getUpdateFirmware(String vehicleId) {
        //参数
        BaseParameter baseParameter = BaseParameter.getHashMap();
        // Only asks the server to start the upgrade; the UPDATE_FIRMWARE reply then tells the user
        // to power-cycle the vehicle.
        baseParameter.put("phone", phone);
        baseParameter.put("vehicle_id", vehicleId);
        //加载框
        BaseApi baseApi = new BaseApi(this, mContext, UPDATE_FIRMWARE, true, RetrofitClient.getInstance().getApiService().getUpdateFirmware(baseParameter));
        baseApi.sendRequest();
    }

    /**
     * 获取车辆信息
     */
    private void getCarInfo() {
        // The reply, handled under CAR_INFO, refreshes the cached fields and views in onSuccess.
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        baseParameter.put("vehicle_id", vehicle_id);
        BaseApi baseApi = new BaseApi(this, mContext, CAR_INFO, true, RetrofitClient.getInstance().getApiService().getGarageCarInfo(baseParameter));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object result, int type) {
        // result is cast to the bean type that belongs to the tag, so each tag must stay paired
        // with the API call that returns that type.
        switch (type) {
            case CAR_INFO:
                garageCarInfoBean carInfo = (garageCarInfoBean) result;
                // Code "1" means success; any other code, or a null data object, leaves every
                // field and view as it was.
                if ("1".equals(carInfo.getCode())) {
                    if (carInfo.getData() != null) {
                        iccid = carInfo.getData().getSim_iccid();
                        isWorkModeSwitch = carInfo.getData().isHardware_work_mode_switchable();
                        binding.tvName.setText(carInfo.getData().getMark());
                        isSimNot = "not_enough".equals(carInfo.getData().getSim_plan_flow_status());//流量不足
                        simState = carInfo.getData().getSim_original();
                        version = carInfo.getData().getFirmware_version();
                        versionlatest = carInfo.getData().getFirmware_version_latest();
                        versionlatestcomment = carInfo.getData().getFirmware_version_comment_latest();
                        //TF卡
                        tf_enabled = carInfo.getData().isTf_enabled();
                        space_used = carInfo.getData().getSpace_used();
                        space_all = carInfo.getData().getSpace_all();
                        space_available = carInfo.getData().getSpace_available();
                        serial_control_port = carInfo.getData().getSerial_control_port();
                        serial_control_port_s0 = carInfo.getData().getSerial_control_port_option_s0();
                        serial_control_port_s1 = carInfo.getData().getSerial_control_port_option_s1();
                        binding.tvCarPortType.setText(carInfo.getData().getSerial_control_port());
                        // sim_original selects which SIM entry is shown: "official", "third" and
                        // "xinghan" each show their own control, and any other value, including
                        // null, falls through to the personal-SIM entry.
                        if ("official".equals(simState)) {//官方SIM
                            binding.ivServerSim.setVisibility(View.VISIBLE);
                            //更换流量图标
                            binding.ivServerSim.setImageResource(isSimNot ? R.mipmap.icon_garage_guanfang_sim_2 : R.mipmap.icon_garage_guanfang_sim_1);
                            binding.ivPersonSim.setVisibility(View.GONE);
                            binding.tvSimTypeXinghan.setVisibility(View.GONE);
                        } else if ("third".equals(simState)) {//第三方sim
                            binding.tvThirdSim.setVisibility(View.VISIBLE);
                            binding.ivServerSim.setVisibility(View.GONE);
                            binding.ivPersonSim.setVisibility(View.GONE);
                            binding.tvSimTypeXinghan.setVisibility(View.GONE);
                        } else if ("xinghan".equals(simState)) {//星汉sim
                            binding.tvSimTypeXinghan.setVisibility(View.VISIBLE);
                            binding.tvThirdSim.setVisibility(View.GONE);
                            binding.ivServerSim.setVisibility(View.GONE);
                            binding.ivPersonSim.setVisibility(View.GONE);
                        } else {//个人sim卡
                            binding.tvThirdSim.setVisibility(View.GONE);
                            binding.ivServerSim.setVisibility(View.GONE);
                            binding.tvSimTypeXinghan.setVisibility(View.GONE);
                            binding.ivPersonSim.setVisibility(View.VISIBLE);
                        }
                        if (tf_enabled) {
                            if (!TextUtils.isEmpty(space_used) && !TextUtils.isEmpty(space_all)) {
                                // Used percentage: space_used "512" and space_all "2048" give 512
                                // / 2048 * 100 = 25.0, so the bar shows 25. The int cast
                                // truncates, so 33.9 would show 33.
                                double usedPercent = (double) Integer.parseInt(space_used) / (double) Integer.parseInt(space_all) * 100;
                                binding.pbTfprogesss1.setProgress((int) usedPercent);
                            }
                            binding.ivTFType.setImageResource(R.mipmap.icon_viewpager_bvack_tf_card_bg1);
                            if (!TextUtils.isEmpty(space_used)) {
                                binding.tvTFused.setText(App.getInstance().getString(R.string.used) + (CommonUtil.kbToMB(Long.valueOf(space_used))));
                            }
                            if (!TextUtils.isEmpty(space_available)) {
                                // The second label shows space_available, not space_all.
                                binding.TFTotal.setText(App.getInstance().getString(R.string.haved) + CommonUtil.kbToMB(Long.valueOf(space_available)));
                            }

                        } else {
                            // Without a card, progress 0 and the "-GB" placeholder texts replace
                            // whatever an earlier reply showed.
                            binding.pbTfprogesss1.setProgress(0);
                            binding.ivTFType.setImageResource(R.mipmap.icon_viewpager_bvack_tf_card_bg2);
                            binding.tvTFused.setText(App.getInstance().getString(R.string.used) + "-GB");
                            binding.TFTotal.setText(App.getInstance().getString(R.string.haved) + "-GB");
                        }
                        //版本
                        isNeedUpDate = false;
                        // isNeedUpDate was reset just above, so each reply decides it afresh. If
                        // version is empty, neither the version text nor the update icon is
                        // touched.
                        if (!TextUtils.isEmpty(version)) {
                            binding.tvFirNum.setText(version);
                            String[] currentVerArrays = version.split("\\.");
                            String[] newVerArrays = null;
                            int num = 0;
                            if (!TextUtils.isEmpty(versionlatest)) {
                                newVerArrays = versionlatest.split("\\.");
                            }
                            //固件升级
                            if (newVerArrays != null) {
                                // Only versions with exactly three dot-separated parts are
                                // compared; any other shape, or an empty latest version, means no
                                // update. Parts are compared from major to minor and the first
                                // difference decides: current "1.2.9" against latest "1.3.0" gives
                                // one = 0, two = 1, so num = 1 and the icon shows; equal versions
                                // give all zeros and hide it.
                                if (currentVerArrays.length != 3 || newVerArrays.length != 3) {
                                    num = 0;
                                } else {
                                    int one = comparePart(newVerArrays[0], currentVerArrays[0]);
                                    int two = comparePart(newVerArrays[1], currentVerArrays[1]);
                                    int three = comparePart(newVerArrays[2], currentVerArrays[2]);
                                    if (one > 0) {
                                        num = 1;
                                    } else if (one == 0 && two > 0) {
                                        num = 1;
                                    } else if (one == 0 && two == 0 && three > 0) {
                                        num = 1;
                                    } else {
                                        num = 0;
                                    }
                                }
                            } else {
                                num = 0;
                            }
                            if (num > 0) {
                                isNeedUpDate = true;
                                binding.ivFirmwareUpdate.setVisibility(View.VISIBLE);
                            } else {
                                binding.ivFirmwareUpdate.setVisibility(View.GONE);
                            }
                        }
                        //通过key 找到对应的 value 设置值给UI
                        if (carInfo.getData().getControl_board_type_options() != null && !carInfo.getData().getControl_board_type_options().isEmpty()) {
                            for (String key : carInfo.getData().getControl_board_type_options().keySet()) {
                                if (key.equals(carInfo.getData().getControl_board_type())) {
                                    Control_board_type = carInfo.getData().getControl_board_type_options().get(key);
                                    binding.tvCarXinHao.setText(carInfo.getData().getControl_board_type_options().get(key));
                                }
                            }
                        } else {
                            Control_board_type = carInfo.getData().getControl_board_type();
                            binding.tvCarXinHao.setText(carInfo.getData().getControl_board_type());
                        }
                        if (carInfo.getData().getDrive_interface_options() != null && carInfo.getData().getDrive_interface_options().size() > 0) {
                            // Drive interface options are matched by name and shown by title, with
                            // the same fallback to the raw value when the list is null or empty.
                            for (garageCarInfoBean.DataDTO.DriveInterfaceOptionsBean bean : carInfo.getData().getDrive_interface_options()) {
                                if (bean.getName() != null && bean.getName().equals(carInfo.getData().getDrive_interface())) {
                                    Drive_interface = bean.getTitle();
                                    binding.tvCarJieMian.setText(bean.getTitle());
                                }
                            }
                        } else {
                            Drive_interface = carInfo.getData().getDrive_interface();
                            binding.tvCarJieMian.setText(carInfo.getData().getDrive_interface());
                        }
                    }
                }
                break;
            case UPDATE_FIRMWARE:
                BaseInfo upgradeReply = (BaseInfo) result;
                if ("1".equals(upgradeReply.getCode())) {
                    toast("请求成功,请断电后重新上电,等待固件完成升级");
                } else {
                    toast("请求失败");
                }
                break;
            case CHANGE_MARK:
                BaseInfo markReply = (BaseInfo) result;
                if (markReply.getCode().equals("1")) {
                    toast("修改成功");
                } else {
                    toast("修改失败");
                }
                break;
            case UNBIND:
                BaseInfo unbindReply = (BaseInfo) result;
                int outcome = 0;
                // Maps server codes "1" and "-1" to "-5" onto outcomes 0 to 5. Any other code
                // becomes -1, which the second switch leaves without a toast. Only outcome 0
                // closes the screen.
                switch (unbindReply.getCode()) {
                    case "1":
                        outcome = 0;
                        break;
                    case "-1":
                        outcome = 1;
                        break;
                    case "-2":
                        outcome = 2;
                        break;
                    case "-3":
                        outcome = 3;
                        break;
                    case "-4":
                        outcome = 4;
                        break;
                    case "-5":
                        outcome = 5;
                        break;
                    default:
                        outcome = -1;
                }
                switch (outcome) {
                    case 0:
                        toast("解绑成功");
                        MyGarageCarSettingActivity.this.finish();
                        break;
                    case 1:
                        toast("格式错误");
                        break;
                    case 2:
                        toast("用户未找到");
                        break;
                    case 3:
                        toast("车辆不属于该用户");
                        break;
                    case 4:
                        toast("解绑失败");
                        break;
                    case 5:
                        toast("解绑失败,请先进行实名认证");
                        break;
                }
                break;
        }
    }

    @Override
    public void onError(String msg, String code, int type) {
        toast(msg);
    }

    /**
     * 比较版本号的一段，数字按数值比较，否则按文本比较
     */
    private int comparePart(String a, String b) {
        // Numeric parts compare by value, so "10" beats "9". If either part is not an integer, the
        // two are compared as strings: "9a" against "10a" gives a positive result because '9'
        // sorts after '1'. Surrounding spaces are ignored only in the numeric comparison.
        try {
            return Integer.compare(Integer.parseInt(a.trim()), Integer.parseInt(b.trim()));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    /**
     * 固件升级弹窗
     */
    private void showUpdateDialog2(String now, String news, String id) {
        // The dialog's confirm callback sends the upgrade request for id; now and news only fill
        // the dialog's version texts.
        TipsAndWarningDialog2 dialog = new TipsAndWarningDialog2(mContext, new TipsAndWarningDialog2.OnclickCallBck() {
            @Override
            public void onClick() {
                getUpdateFirmware(id);
            }
        });
        dialog.setNow(now);
        dialog.setNew(news);
        dialog.setWarnings("点击升级后请给车辆（一体机）重新断电后上电，等待多次重启后完成升级。");
        dialog.create();
        dialog.show();
    }

    /**
     * 解绑提醒
     */
    private void showUnboundDialog(String id) {
        //实名认证弹窗
        RealNameAuthenticationDialog realNameAuthenticationDialog = new RealNameAuthenticationDialog(mContext, new RealNameAuthenticationDialog.RealNameClickCallBack() {
            @Override
            public void clickNext() {
                if (SPUtils.getInstance().getIdCardVerified()) {
                    //解绑
                    getUnbindNet(id);
                } else {
                    DialogUtil dialogUtil = new DialogUtil(mContext, 1);
                    dialogUtil.setTitle("提示");
                    dialogUtil.setMessage("您还没有实名认证,暂时无法解绑,是否去实名认证?");
                    dialogUtil.setTwoConfirmBtn("去认证", view -> {
                        startActivity(new Intent(mContext, RealNameActivity.class));
                    });
                    dialogUtil.setTwoCancelBtn("取消", view -> {
                    });
                    dialogUtil.setCancelable(false);
                    dialogUtil.show();

                }
            }
        });
        realNameAuthenticationDialog.show();
    }
}
