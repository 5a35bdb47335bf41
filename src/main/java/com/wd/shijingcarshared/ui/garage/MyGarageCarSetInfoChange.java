/*
 * Lets the user change a garage vehicle's signal type (control board type) and interface type,
 * then save both to the server. initData reads the phone and the vehicle_id extra, then fetches
 * the car info. The GET_CAR_INFO response sets the current selections and builds the option lists,
 * splitting interface options into one subset per board type. The two selectors open popups that
 * write control_board_type and drive_interface, which tvComplete sends with setCarInfo. A
 * SET_CAR_INFO response with code "1" closes the screen.
 */
package com.wd.shijingcarshared.ui.garage;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.chooseCartypeBean;
import com.wd.shijingcarshared.bean.garageCarInfoBean;
import com.wd.shijingcarshared.databinding.ActivityChangeCarSetinfoBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.dialog.OnlyTextDialog;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.ClaimChooseTypePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class MyGarageCarSetInfoChange extends BaseActivity implements HttpOnNextListener<Object> {
    /**
     * Request tags given to BaseApi and handed back in onSuccess, so one listener can tell the two
     * responses apart and cast each to its own bean type.
     */
    private static final int GET_CAR_INFO = 1, SET_CAR_INFO = 2;
    private String phone = "";
    private String vehicle_id = "";
    /**
     * Current signal key such as "pwm". It is set from the server and then by the popup, and it
     * decides which interface subset the interface selector offers.
     */
    private String control_board_type = "";
    /**
     * Current interface key. It is set from the server or the popup and sent as drive_interface on
     * completion.
     */
    private String drive_interface = "";
    /**
     * Signal options built from the server's key-to-label map: name holds the key and values holds
     * the label shown.
     */
    private List<chooseCartypeBean> xinhaoList = new ArrayList<>();
    private List<chooseCartypeBean> jiemianList = new ArrayList<>();
    /**
     * Subsets of the interface options for each board type, filled in onSuccess. jiemianList above
     * keeps every option whose name is not null.
     */
    private List<chooseCartypeBean> jiemianList_pwn = new ArrayList<>();
    private List<chooseCartypeBean> jiemianList_jingyuan = new ArrayList<>();
    private List<chooseCartypeBean> jiemianList_weili = new ArrayList<>();
    private List<chooseCartypeBean> jiemianList_sbus = new ArrayList<>();

    ActivityChangeCarSetinfoBinding binding;
    LayoutTitleBinding titleBinding;

    @Override
    public View initContentView() {
        binding = ActivityChangeCarSetinfoBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleGarageCarInfoChange;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        binding.ivXinHaoTips.setOnClickListener(v -> showControlOpenDialog("· 车辆型号不同，可用的信号类型不同且无法通用，请按照实际车型进行选择。\n" +
                "WEILI：伟力烈马系列\n" +
                "JINGYUAN：迷你车\n" +
                "PWM：通用3-8，HL坦克，WL挖掘机，WL自卸车，WL装载机，通用1-8\n" +
                "SBUS：通用3-8，通用1-8"));
        binding.ivJieMianTips.setOnClickListener(v -> showControlOpenDialog("· 车辆型号不同，可用的界面类型不同且无法通用，请按照实际车型并参照界面演示进行选择"));
        // The current signal key is passed as the popup's type argument, next to the full signal
        // list.
        binding.spChooseXinHao.setOnClickListener(v -> showpop(binding.spChooseXinHao, xinhaoList, control_board_type, true));
        // Only the four known keys open a popup. Any other value, including the empty string
        // before car info arrives, does nothing on click.
        binding.spChooseJieMian.setOnClickListener(v -> {
            if ("pwm".equals(control_board_type)) {
                showpop(binding.spChooseJieMian, jiemianList_pwn, drive_interface, false);
            } else if ("jingyuan".equals(control_board_type)) {
                showpop(binding.spChooseJieMian, jiemianList_jingyuan, drive_interface, false);
            } else if ("weili".equals(control_board_type)) {
                showpop(binding.spChooseJieMian, jiemianList_weili, drive_interface, false);
            } else if ("sbus".equals(control_board_type)) {
                showpop(binding.spChooseJieMian, jiemianList_sbus, drive_interface, false);
            }
        });
        // Sends whatever the fields hold now: the server's values, unless the user has picked
        // something else.
        binding.tvComplete.setOnClickListener(v -> setCarInfo(control_board_type, drive_interface));

    }

    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        titleBinding.tvTitle.setText("修改");
        // getStringExtra gives null when the extra is absent, and that value is then put into both
        // requests as is.
        vehicle_id = getIntent().getStringExtra("vehicle_id");
        // Must run after phone and vehicle_id are assigned, because getCarInfo reads both fields.
        getCarInfo();
    }


    /***********
     * 获取车的详情信息
     ***********/
    private void getCarInfo() {
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        parameter.put("vehicle_id", vehicle_id);
        BaseApi baseApi = new BaseApi(this,
                mContext,
                GET_CAR_INFO,
                true,
                RetrofitClient.getInstance().getApiService().getGarageCarInfo(parameter));
        baseApi.sendRequest();
    }


    private void setCarInfo(String board_type, String drive_interfaces) {
        BaseParameter parameter = BaseParameter.getHashMap();
        // Body map for the update. Empty selections are left out, so with board "pwm" and
        // interface "" the body carries only phone, vehicle_id and control_board_type.
        HashMap map = new HashMap<>();
        map.put("phone", phone);
        map.put("vehicle_id", vehicle_id);
        if (!TextUtils.isEmpty(board_type)) {
            map.put("control_board_type", board_type);
        }
        if (!TextUtils.isEmpty(drive_interfaces)) {
            map.put("drive_interface", drive_interfaces);
        }
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(map);
        BaseApi baseApi = new BaseApi(this,
                mContext,
                SET_CAR_INFO,
                true,
                RetrofitClient.getInstance().getApiService().getSetGarageCarInfo(parameter, requestBody));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        // The tag picks the cast: GET_CAR_INFO yields a garageCarInfoBean and SET_CAR_INFO a
        // BaseInfo.
        if (tag == GET_CAR_INFO) {
            garageCarInfoBean bean = (garageCarInfoBean) object;
            // Only code "1" with non-null data updates anything. Any other code leaves the fields,
            // lists and views as they were.
            if ("1".equals(bean.getCode())) {
                if (bean.getData() != null) {
                    control_board_type = bean.getData().getControl_board_type();
                    drive_interface = bean.getData().getDrive_interface();
                    if (bean.getData().getControl_board_type_options() != null && !bean.getData().getControl_board_type_options().isEmpty()) {
                        // The list is cleared before it is rebuilt, and its order follows the
                        // map's key iteration order.
                        xinhaoList.clear();
                        for (String key : bean.getData().getControl_board_type_options().keySet()) {
                            // The selector shows the label whose key matches the server's current
                            // board type. If none matches, its text is left unchanged.
                            if (key.equals(control_board_type)) {
                                binding.spChooseXinHao.setText(bean.getData().getControl_board_type_options().get(key));
                            }
                            chooseCartypeBean chooseCartypeBean = new chooseCartypeBean();
                            chooseCartypeBean.setName(key);
                            chooseCartypeBean.setValues(bean.getData().getControl_board_type_options().get(key));
                            xinhaoList.add(chooseCartypeBean);
                        }
                    }

                    if (bean.getData().getDrive_interface_options() != null && bean.getData().getDrive_interface_options().size() > 0) {
                        jiemianList.clear();
                        // Options with a null name are skipped entirely: they are not listed, not
                        // matched and not placed in any subset.
                        for (garageCarInfoBean.DataDTO.DriveInterfaceOptionsBean driveInterfaceOptionsBean : bean.getData().getDrive_interface_options()) {
                            if (driveInterfaceOptionsBean.getName() != null) {
                                // The option matching the server's current interface sets the
                                // selector text and loads its demo image into ivYanShi.
                                if (driveInterfaceOptionsBean.getName().equals(drive_interface)) {
                                    binding.spChooseJieMian.setText(driveInterfaceOptionsBean.getTitle());
                                    ImageUtil.getInstance().setImage(driveInterfaceOptionsBean.getImage(), binding.ivYanShi);
                                }
                                chooseCartypeBean chooseCartypeBean = new chooseCartypeBean();
                                chooseCartypeBean.setName(driveInterfaceOptionsBean.getName());
                                chooseCartypeBean.setValues(driveInterfaceOptionsBean.getTitle());
                                chooseCartypeBean.setImage(driveInterfaceOptionsBean.getImage());
                                jiemianList.add(chooseCartypeBean);
                                // Sorting rules: "cm18" goes to pwm and sbus, "shj-m" to jingyuan,
                                // "wl1040x" to weili, and every other name to pwm. Of those
                                // others, "cm38" also goes to sbus, so "cm38" lands in pwm and
                                // sbus.
                                if ("cm18".equals(driveInterfaceOptionsBean.getName())) {
                                    jiemianList_pwn.add(chooseCartypeBean);
                                    jiemianList_sbus.add(chooseCartypeBean);
                                } else if ("shj-m".equals(driveInterfaceOptionsBean.getName())) {
                                    jiemianList_jingyuan.add(chooseCartypeBean);
                                } else if ("wl1040x".equals(driveInterfaceOptionsBean.getName())) {
                                    jiemianList_weili.add(chooseCartypeBean);
                                } else {
                                    jiemianList_pwn.add(chooseCartypeBean);
                                    if ("cm38".equals(driveInterfaceOptionsBean.getName())) {
                                        jiemianList_sbus.add(chooseCartypeBean);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (tag == SET_CAR_INFO) {
            // Code "1" toasts success and closes the screen. "-3" reports no permission, and
            // anything else reports failure; in both of those cases the screen stays open with the
            // current picks.
            BaseInfo baseInfo = (BaseInfo) object;
            if ("1".equals(baseInfo.getCode())) {
                toast("修改成功");
                finish();
            } else if ("-3".equals(baseInfo.getCode())) {
                toast("没有权限");
            } else {
                toast("设置失败");
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // Errors for either tag only show the message. The selections are kept, so the user can
        // tap complete again.
        toast(errorMsg);
    }


    /*****
     * 显示信号/界面类型选择的PopupWindow
     *****/
    private void showpop(TextView tvs,
                         List<chooseCartypeBean> alist,
                         String type, boolean isXinHao) {
        // An empty list shows no popup, so the signal selector does nothing until car info with
        // options has loaded.
        if (alist != null && alist.size() > 0) {
            ClaimChooseTypePopupWindow cpw = new ClaimChooseTypePopupWindow(mContext, type, alist, new ClaimChooseTypePopupWindow.popSeleterCallBack() {
                @Override
                public void select(chooseCartypeBean id) {
                    // A signal pick stores the key and label, then resets the interface to the
                    // first entry of the matching subset (name, title and image). For example,
                    // picking "weili" with a subset of [wl1040x] sets drive_interface to
                    // "wl1040x". If the subset is empty or the key is unknown, drive_interface
                    // keeps its old value.
                    if (isXinHao) {
                        //信号
                        control_board_type = id.getName();
                        binding.spChooseXinHao.setText(id.getValues());
                        if ("pwm".equals(control_board_type)) {
                            if (jiemianList_pwn != null && jiemianList_pwn.size() > 0) {
                                drive_interface = jiemianList_pwn.get(0).getName();
                                binding.spChooseJieMian.setText(jiemianList_pwn.get(0).getValues());
                                if (!TextUtils.isEmpty(jiemianList_pwn.get(0).getImage())) {
                                    ImageUtil.getInstance().setImage(jiemianList_pwn.get(0).getImage(), binding.ivYanShi);
                                }
                            }
                        } else if ("jingyuan".equals(control_board_type)) {
                            if (jiemianList_jingyuan != null && jiemianList_jingyuan.size() > 0) {
                                drive_interface = jiemianList_jingyuan.get(0).getName();
                                binding.spChooseJieMian.setText(jiemianList_jingyuan.get(0).getValues());
                                if (!TextUtils.isEmpty(jiemianList_jingyuan.get(0).getImage())) {
                                    ImageUtil.getInstance().setImage(jiemianList_jingyuan.get(0).getImage(), binding.ivYanShi);
                                }
                            }
                        } else if ("weili".equals(control_board_type)) {
                            //伟力
                            if (jiemianList_weili != null && jiemianList_weili.size() > 0) {
                                drive_interface = jiemianList_weili.get(0).getName();
                                binding.spChooseJieMian.setText(jiemianList_weili.get(0).getValues());
                                if (!TextUtils.isEmpty(jiemianList_weili.get(0).getImage())) {
                                    ImageUtil.getInstance().setImage(jiemianList_weili.get(0).getImage(), binding.ivYanShi);
                                }
                            }
                        } else if ("sbus".equals(control_board_type)) {
                            //SBUS
                            if (jiemianList_sbus != null && jiemianList_sbus.size() > 0) {
                                drive_interface = jiemianList_sbus.get(0).getName();
                                binding.spChooseJieMian.setText(jiemianList_sbus.get(0).getValues());
                                if (!TextUtils.isEmpty(jiemianList_sbus.get(0).getImage())) {
                                    ImageUtil.getInstance().setImage(jiemianList_sbus.get(0).getImage(), binding.ivYanShi);
                                }
                            }
                        }

                    } else {
                        //界面
                        drive_interface = id.getName();
                        binding.spChooseJieMian.setText(id.getValues());
                    }
                    // Runs for both kinds of pick: a non-empty image on the picked item replaces
                    // whatever demo image was set above.
                    if (!TextUtils.isEmpty(id.getImage())) {
                        ImageUtil.getInstance().setImage(id.getImage(), binding.ivYanShi);
                    }
                }
            });

            // init is called before width and position are set. The popup is as wide as the anchor
            // TextView.
            cpw.init();
            cpw.setWidth(tvs.getWidth());
            // The result holds x at index 0 and y at index 1. Index 1 is moved down by 30 dp,
            // converted to pixels with dip2px, before the popup is shown anchored top-start.
            int[] pointYy = StringUtil.calculatePopWindowPos(tvs, cpw.getContentView());
            int orignY = StringUtil.dip2px(30, mContext);
            pointYy[1] = pointYy[1] + orignY;
            cpw.showAtLocation(tvs, Gravity.TOP | Gravity.START, pointYy[0], pointYy[1]);
        }

    }


    private void showControlOpenDialog(String texts) {
        // A new dialog is built for each tap with the given help text and shown full screen.
        OnlyTextDialog call = new OnlyTextDialog(mContext, texts);
        if (!call.isShowing()) {
            call.showFullScreen();
        }
    }

}
