/*
 * Runs the vehicle-list panel of a line screen hosted by LineActivity. It loads the line's map,
 * description, grade table, queue status, vehicle list, drive tickets and short-term cards, and
 * turns a tap on a listed vehicle into either a drive or an onlooker session. Each request goes
 * through BaseApi with an integer tag. Each successful reply comes back to onSuccess, which
 * switches on that tag and often fires the next request, so starting a drive runs as a chain:
 * deposit details, appointment status, start-drive, car-control info, then a drive activity chosen
 * by model type. Fields such as vehicleId, charging_type, plan_id, chooseSn and isAreaDeposit are
 * set before a request and read again when its reply arrives, so they carry state along that
 * chain. Header views live in the host activity and are reached through headerBinding.
 */
package com.wd.shijingcarshared.ui.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.bean.GradeInfo;
import com.wd.shijingcarshared.bean.LeaseMapEventInfo;
import com.wd.shijingcarshared.bean.LineDesInfo;
import com.wd.shijingcarshared.bean.appointmentStatusBean;
import com.wd.shijingcarshared.bean.depositBalanceDetailsBean;
import com.wd.shijingcarshared.bean.driveticketListBean;
import com.wd.shijingcarshared.bean.lineMapBean;
import com.wd.shijingcarshared.bean.lineVehiclesBean;
import com.wd.shijingcarshared.bean.myAppointmentStatusBean;
import com.wd.shijingcarshared.bean.myappointBean;
import com.wd.shijingcarshared.bean.myshortCarBean;
import com.wd.shijingcarshared.bean.startDriveBean;
import com.wd.shijingcarshared.databinding.FragmentCarInfoBinding;
import com.wd.shijingcarshared.databinding.LayoutLineCarHeaderBinding;
import com.wd.shijingcarshared.dialog.DriveConditionsDialog;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.tools.DriveTool;
import com.wd.shijingcarshared.ui.drive.DriveActivity;
import com.wd.shijingcarshared.ui.drive.DriveAnimalActivity;
import com.wd.shijingcarshared.ui.drive.DriveDumperActivity;
import com.wd.shijingcarshared.ui.drive.DriveExcavatorActivity;
import com.wd.shijingcarshared.ui.drive.DriveFishingActivity;
import com.wd.shijingcarshared.ui.drive.DriveFlyActivity;
import com.wd.shijingcarshared.ui.drive.DriveLoaderActivity;
import com.wd.shijingcarshared.ui.drive.DriveRobotDogActivity;
import com.wd.shijingcarshared.ui.drive.DriveTankActivity;
import com.wd.shijingcarshared.ui.drive.OnlookersActivity;
import com.wd.shijingcarshared.ui.drive.OnlookersFishingActivity;
import com.wd.shijingcarshared.ui.drive.OnlookersTankActivity;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.ui.home.PayDepositActivity;
import com.wd.shijingcarshared.ui.home.PayDriveFixedActivity;
import com.wd.shijingcarshared.ui.login.DouYinLoginActivity;
import com.wd.shijingcarshared.ui.my.DepositRechargeActivity;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.ui.my.drivelicense.DriveSchoolActivity;
import com.wd.shijingcarshared.ui.my.game.GameDetilsAvtivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.ChoosePayTypePopupwindow;
import com.wd.shijingcarshared.widget.DialogEmptyView;
import com.wd.shijingcarshared.widget.LinePeoPleTipsPopupwindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the HttpOnNextListener for every BaseApi it builds, so one onSuccess and one onError
 * receive all replies; the int tag passed to BaseApi is what tells them apart.
 */
public class CarInfoFragment extends BaseFragment implements HttpOnNextListener<Object> {
    /**
     * Inflated in initContentView; it holds the vehicle RecyclerView, the login prompt and the
     * root view used to anchor the pay-type popup.
     */
    FragmentCarInfoBinding binding;
    /**
     * Request tags: each request method hands one of these to BaseApi and gets it back in
     * onSuccess or onError, so the values must stay distinct or replies would be dispatched to the
     * wrong case.
     */
    private static final int Appointment_Status = 1;
    private static final int Line_Map = 2;
    private static final int Line_Vehicles = 3;
    private static final int Appoint_Ready = 4;
    private static final int Car_Control_Info = 5;
    private static final int Get_Grade = 6;
    private static final int Despoit_Detials = 7;
    private static final int Line_Des = 8;
    private static final int My_Appointment_Status = 9;
    private static final int Start_Drive = 10;
    private static final int Looker_Car = 11;
    private static final int Deposit = 12;
    private static final int TICKET_LIST = 13;
    private static final int MyCard = 14;
    /**
     * Rebuilt on every popChooseType call and kept in a field so later ticket and card replies can
     * push fresh lists into the open popup, and so chooseOk can dismiss it after a valid choice.
     */
    ChoosePayTypePopupwindow choosePayTypePopupwindow;
    /**
     * URL of the purchase notes, filled from the line-map reply; clickBuyNote opens it only when
     * it is non-null and non-empty.
     */
    private String plan_h5_explain = "";
    /**
     * Line id taken from the host activity in initData and sent with almost every request; it
     * stays empty if no activity is attached at that time.
     */
    private String mapId = "";
    private String mapName = "";
    /**
     * Set from the tapped row for both drive and onlooker taps, then read by getStartDrive,
     * getCarInfoNet and the activity extras, so the reply handlers always act on the last vehicle
     * tapped.
     */
    private String vehicleId = "";
    /**
     * Filled from the start-drive reply and forwarded unchanged as extras to the drive activity;
     * they are never reset, so a later reply that omits them leaves the earlier values in place.
     */
    private String remaining_driving_time = "";
    private String drive_charging_type = "";
    private LinearLayoutManager layoutManager;
    private String phone = "";
    /**
     * Billing type chosen in the pay-type popup; the deposit-details reply reads it to decide
     * which balance to compare and which screen to open.
     */
    private String charging_type = "";
    /**
     * Package id and its price from the popup; valuenow is parsed as a double in the plan_fixed
     * branch, and both are cleared when a ticket or a short-term card is chosen.
     */
    private String plan_id = "";
    /**
     * Serial numbers of the chosen drive ticket and short-term card; they are sent with the
     * deposit-detail and appointment requests and only change when the user picks again.
     */
    private String chooseSn = "";
    private String chooseShortCradSn = "";
    private String valuenow = "";
    /**
     * Entry thresholds of an adventure-area vehicle; -1 means never set. They are overwritten only
     * when the row's values parse as numbers, so a row with a non-numeric value keeps the previous
     * vehicle's threshold.
     */
    private int area_deposit = -1;
    private int area_points = -1;
    /**
     * Set true in onPause and false in onResume; two of the event observers skip their refresh
     * while it is true.
     */
    private boolean isPause = false;
    /**
     * True when the queue status is free_ready and false when it is free_remaining; it travels to
     * the drive activity as the need_try_car extra.
     */
    private boolean isNeedTryCar = false;
    /**
     * Built lazily on the first tap of a drive-condition item, then reused for every later tap.
     */
    private DriveConditionsDialog driveConditionsDialog;
    /**
     * Its image and text are set by the line-description reply: one picture with the line subtitle
     * when the line is closed, another with a no-vehicle message otherwise.
     */
    DialogEmptyView emptyView;//列表无车时显示

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root to the
        // container itself.
        binding = FragmentCarInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The header views belong to the host LineActivity's layout, not to this fragment, so every
     * caller null-checks the result before touching a header view; outside a LineActivity it
     * yields null.
     */
    private LayoutLineCarHeaderBinding headerBinding() {
        if (getActivity() instanceof LineActivity) {
            return ((LineActivity) getActivity()).binding.lineCarHeader;
        }
        return null;
    }

    @Override
    public void initListener() {
        // Registered before the header check so the login prompt still works when there is no
        // header.
        binding.tvToLogin.setOnClickListener(v -> {
            startActivity(new Intent(mContext, DouYinLoginActivity.class));
        });
        LayoutLineCarHeaderBinding header = headerBinding();
        // Without a header there is no tips icon, so the touch listener below is simply not
        // installed.
        if (header == null) {
            return;
        }
        // Press-and-hold tip: ACTION_DOWN shows the line head-count popup near the finger, and any
        // other action hides it; returning false leaves the event to the view's own handling.
        header.ivPeopleNumTips.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                    // The popup is created once, but setNum runs on every press because
                    // linePeopleNum changes with each status reply.
                    if (linePeoPleTipsPopupwindow == null) {
                        linePeoPleTipsPopupwindow = new LinePeoPleTipsPopupwindow(mContext, linePeopleNum);
                    }
                    linePeoPleTipsPopupwindow.setNum(linePeopleNum);
                    int[] location = new int[2];
                    View contentView = linePeoPleTipsPopupwindow.getContentView();
                    // Passing 0 for both specs measures with MeasureSpec.UNSPECIFIED, giving the
                    // content's natural size before it has ever been laid out, which the offset
                    // arithmetic below needs.
                    contentView.measure(0,0);
                    int height = contentView.getMeasuredHeight();
                    int width = contentView.getMeasuredWidth();
                    // Offsets are in raw screen coordinates with START|TOP gravity. Example: press
                    // at (500, 900) with a 300x200 popup gives y = 900 - 200 = 700 and x = 500 -
                    // (300 - 80) = 280, so the popup sits just above the finger with the touch
                    // point 80 px left of its right edge.
                    location[1] = downY - height;
                    location[0] = downX - (width-80);
                    linePeoPleTipsPopupwindow.showAtLocation(header.ivPeopleNumTips, Gravity.START | Gravity.TOP, location[0], location[1]);
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Lifting or cancelling the touch hides the tip.
                    if (linePeoPleTipsPopupwindow != null && linePeoPleTipsPopupwindow.isShowing()) {
                        linePeoPleTipsPopupwindow.dismiss();
                    }
                } else {
                    // Any other action, such as a move, also hides the tip, so it is visible only
                    // while the press has not moved.
                    if (linePeoPleTipsPopupwindow != null && linePeoPleTipsPopupwindow.isShowing()) {
                        linePeoPleTipsPopupwindow.dismiss();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Raw screen coordinates of the latest press, used only to place the tips popup.
     */
    private int downX, downY;
    private LinePeoPleTipsPopupwindow linePeoPleTipsPopupwindow;

    @Override
    public void initData() {
        // The phone is cached here and reused by most requests; getMyCar, getStartDrive and
        // getGradeNet read it from SPUtils again at call time.
        phone = SPUtils.getInstance().getPhone();
        // The cast requires the host to be a LineActivity; any other host type makes it throw
        // before the null check runs.
        LineActivity activity = (LineActivity) getActivity();
        if (activity != null) {
            mapId = activity.getMapid();
        }
        emptyView = new DialogEmptyView(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerViewOnlineCar.setLayoutManager(layoutManager);
        // The row callback separates the two row actions by tag: "go" starts the drive chain,
        // while the onlooker tag starts a watch request for the same vehicle.
        myLineVehicleListAdapter = AdapterUtil.getMaptCarAdapter(new AdapterUtil.MapCarCallback() {
            @Override
            public void itemClick(LeaseMapEventInfo info) {
                LineActivity activity = (LineActivity) getActivity();
                if (activity != null) {
                    // The host's player is stopped on any row tap, before either request is sent.
                    activity.stopPlayer();
                }
                if (info.getTag().equals("go")) {
                    vehicleId = info.getId();
                    // Both actions are gated on DateUtil.isLastDrivestart() returning false; when
                    // it returns true the tap sets vehicleId but sends nothing.
                    if (!DateUtil.isLastDrivestart()) {
                        if (info.getVehicle_map_area() != null) {
                            // Adventure-area vehicles first check the area's thresholds. Deposit
                            // is parsed as a double and truncated, so "30.9" becomes 30, while
                            // points must be a whole number. isAreaDeposit makes the
                            // deposit-details reply run the area check instead of the payment
                            // flow.
                            if ("adventure".equals(info.getVehicle_map_area())) {//车辆所在区域为探险区
                                if (StringUtil.isNumericDouble(info.getVehicle_map_area_deposit())) {
                                    area_deposit = (int) Double.parseDouble(info.getVehicle_map_area_deposit());
                                }
                                if (StringUtil.isNumeric(info.getVehicle_map_area_points())) {
                                    area_points = Integer.parseInt(info.getVehicle_map_area_points());
                                }
                                isAdventure = true;
                                isAreaDeposit = true;
                                getDespoitDetials("plan_freedom", "");
                            } else {
                                // Vehicles outside the adventure area, or with no area at all,
                                // skip the deposit step and go straight to the appointment-status
                                // check.
                                isAdventure = false;
                                getMyAppointmentStatusNet();
                            }
                        } else {
                            isAdventure = false;
                            getMyAppointmentStatusNet();
                        }
                    }
                } else if (info.getTag().equals("围观")) {
                    // The driver's profile shown in the row is kept so the Looker_Car reply can
                    // pass it to the onlooker screen.
                    avatar = info.getAvatar();
                    nickName = info.getNickName();
                    level = info.getLevel();
                    gbc = info.getGbc();
                    gbcName = info.getGbcName();
                    vehicleId = info.getId();
                    if (!DateUtil.isLastDrivestart()) {
                        getOnLookerNet(vehicleId);
                    }
                }
            }
        });

        binding.recyclerViewOnlineCar.setAdapter(myLineVehicleListAdapter);
        // The empty view shows whenever the adapter holds no rows, for example after setNull in
        // the vehicle-list reply.
        myLineVehicleListAdapter.setEmptyView(emptyView);
        // An empty token means logged out; map, description and grade are then not fetched, and
        // the click_Drive observer must refetch the map later.
        if (!"".equals(SPUtils.getInstance().getToken())) {
            getLineMap();
            getLineDes();
            getGradeNet();
        }

        // Observers are registered last, after the adapter exists, because the refresh events
        // reload the list into it.
        initEvent();
    }

    /**
     * Every observer is bound to this fragment's lifecycle through observe(this, ...), so events
     * reach it only while the fragment is alive.
     */
    private void initEvent() {
        // Reloads only the vehicle list, and only while not paused.
        LiveEventBus.get("refresh_line", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (!isPause) {
                    getLineVehicles();
                }
            }
        });
        // Reloads the queue status without reloading the list, and only while not paused.
        LiveEventBus.get("refresh_line_no_vehicle", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (!isPause) {
                    refreshStates(false);
                }
            }
        });
        // Reloads status and list even while paused, unlike the two events above.
        LiveEventBus.get("refresh_carinfo", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                refreshStates(true);
            }
        });
        // Admin messages pushed over MQTT replace the header's news text.
        LiveEventBus.get("mqttlineadminmessage", MQTTInfo.class).observe(this, new Observer<MQTTInfo>() {
            @Override
            public void onChanged(@Nullable MQTTInfo s) {
                LogUtil.e("MQTTInfo---" + s.getMessage_content());
                LayoutLineCarHeaderBinding binding = headerBinding();
                if (binding != null) {
                    binding.tvLineNewsText.setText(s.getMessage_content());
                }
            }
        });
        // The pay-type popup needs the map info from the Line_Map reply; without it the user gets
        // a retry message and the map is requested again so a later click can work.
        LiveEventBus.get("click_Drive", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (mapinfosnow != null) {
                    popChooseType(mapinfosnow);
                } else {
                    toast("套餐信息获取失败,请刷新后重试");
                    getLineMap();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first so refresh events arriving after resume are handled again.
        isPause = false;
        // Each resume while logged in refreshes status and list, and also tickets and cards so the
        // pay-type popup opens with current lists; when logged out only the login prompt is shown.
        if (!"".equals(SPUtils.getInstance().getToken())) {
            binding.llNologin.setVisibility(View.GONE);
            refreshStates(true);
            getTicket();
            getMyCar();
        } else {
            binding.llNologin.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Checked by the refresh_line and refresh_line_no_vehicle observers.
        isPause = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    boolean needComplete = false;

    /**
     * isAdventure is reset on each "go" tap and sent as the is_adventure extra; isAreaDeposit is
     * true only after an adventure-area tap, and every popup choice sets it back to false.
     */
    boolean isAdventure = false;
    boolean isAreaDeposit = false;
    /**
     * Read when the Appointment_Status reply arrives, not when it is set, so if two refreshes
     * overlap the last caller's flag applies to both replies.
     */
    boolean needRefeVehicle = true;

    /**
     * Only the status request is sent here; the list reload waits for the status reply, so the
     * list is fetched after the status has arrived.
     */
    public void refreshStates(boolean isneedrefrecar) {
        needRefeVehicle = isneedrefrecar;
        getAppointmentStatus();
    }

    /**
     * Drive tickets from the TICKET_LIST reply, set to null when that reply fails; each new popup
     * receives the current list.
     */
    List<driveticketListBean.DataDTO> listTicket;

    /**
     * Short-term cards from the MyCard reply, handled the same way as the ticket list.
     */
    List<myshortCarBean.FuncardListDTO> shortCardList;

    /**
     * Builds a fresh popup from the given map info and the current ticket and card lists; a valid
     * choice stores the selection in fields and starts the deposit-details request, whose reply
     * continues the drive chain.
     */
    public void popChooseType(lineMapBean info) {
        choosePayTypePopupwindow = new ChoosePayTypePopupwindow(getActivity(), info, new ChoosePayTypePopupwindow.ChooseTypeCallBack() {
            @Override
            public void chooseOk(String type, String id, String value, String sn, String shortcardSn) {
                // The popup stays open after any invalid choice, so the user can correct it; it is
                // dismissed only after a request has been sent.
                if (!TextUtils.isEmpty(type)) {
                    charging_type = type;
                    // Fixed packages need a package id; its price goes into valuenow for the
                    // balance check in the deposit reply.
                    if (type.equals("plan_fixed")) {
                        if (!TextUtils.isEmpty(id)) {
                            plan_id = id;
                            valuenow = value;
                            isAreaDeposit = false;
                            getDespoitDetials(type, id);
                            if (choosePayTypePopupwindow != null) {
                                choosePayTypePopupwindow.dismiss();
                            }
                        } else {
                            toast("请选择套餐");
                        }
                    } else if (type.equals("plan_freedom")) {
                        // Pay-as-you-go needs no id, so plan_id and valuenow keep earlier values,
                        // but getAppointReady sends plan_id only for the two fixed types.
                        isAreaDeposit = false;
                        getDespoitDetials(type, id);
                        if (choosePayTypePopupwindow != null) {
                            choosePayTypePopupwindow.dismiss();
                        }
                    } else if (type.equals("plan_fep_fixed")) {
                        if (!TextUtils.isEmpty(id)) {
                            plan_id = id;
                            valuenow = value;
                            isAreaDeposit = false;
                            getDespoitDetials(type, id);
                            if (choosePayTypePopupwindow != null) {
                                choosePayTypePopupwindow.dismiss();
                            }
                        } else {
                            toast("请选择套餐");
                        }
                    } else if (type.equals("drive_ticket")) {
                        // A ticket is identified by its serial number; any package id and price
                        // from earlier choices are cleared so they cannot leak into the later
                        // requests.
                        if (!TextUtils.isEmpty(sn)) {
                            chooseSn = sn;
                            plan_id = "";
                            valuenow = "";
                            isAreaDeposit = false;
                            getDespoitDetials(type, id);
                            if (choosePayTypePopupwindow != null) {
                                choosePayTypePopupwindow.dismiss();
                            }
                        } else {
                            toast("请选择驾驶券");
                        }
                    } else if (type.equals("funcard")) {
                        // A short-term card is handled like a ticket, keyed by its own serial
                        // number.
                        if (!TextUtils.isEmpty(shortcardSn)) {
                            chooseShortCradSn = shortcardSn;
                            plan_id = "";
                            valuenow = "";
                            isAreaDeposit = false;
                            getDespoitDetials(type, id);
                            if (choosePayTypePopupwindow != null) {
                                choosePayTypePopupwindow.dismiss();
                            }
                        } else {
                            toast("请选择短期卡");
                        }
                    } else {
                        toast("请选择计费方式");
                    }
                } else {
                    toast("请选择计费方式");
                }
            }

            @Override
            public void clickBuyNote() {
                // Purchase notes open in a web screen only when the line-map reply supplied a URL.
                if (plan_h5_explain != null && !plan_h5_explain.equals("")) {
                    startActivity(new Intent(getActivity(), WebActivity.class)
                            .putExtra("title", "购买须知").putExtra("url", plan_h5_explain).putExtra("isUrl", true));
                }
            }
        }, listTicket, shortCardList);
        choosePayTypePopupwindow.init(false);
        // Anchored to the fragment root and shown at the bottom centre of the window.
        choosePayTypePopupwindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * Filled by upVehicleList and cleared with setNull when the server returns no vehicles.
     */
    public BaseQuickAdapter<lineVehiclesBean.ListDTO, BaseViewHolder> myLineVehicleListAdapter;

    /**
     * Books a place in the line queue. Keys depend on the type: plan_id for both fixed package
     * types, drive_ticket_sn for tickets, funcard_sn for cards. Every call in this class passes
     * "balance" as payment_type, and it returns early without an activity because BaseApi needs
     * that activity.
     */
    private void getAppointReady(String type, String id, String payment_type) {
        if (getActivity() == null) return;
        BaseParameter param = BaseParameter.getHashMap();
        param.put("phone", phone);
        param.put("map_id", mapId);
        param.put("charging_type", type);
        if (type.equals("plan_fixed") || type.equals("plan_fep_fixed")) {
            param.put("plan_id", id);
        }
        if ("drive_ticket".equals(type)) {
            param.put("drive_ticket_sn", chooseSn);
        }
        if ("funcard".equals(type)) {
            param.put("funcard_sn", chooseShortCradSn);
        }
        param.put("payment_type", payment_type);
        new BaseApi(CarInfoFragment.this, (RxAppCompatActivity) getActivity(), Appoint_Ready, false, RetrofitClient.getInstance().getApiService().getAppointReady(param)).sendRequest();
    }

    /**
     * Fetches the queue status for this line; its reply updates the header and may trigger a
     * vehicle-list reload.
     */
    private void getAppointmentStatus() {
        if (getActivity() == null) return;
        BaseParameter param = BaseParameter.getHashMap();
        param.put("phone", phone);
        param.put("map_id", mapId);
        new BaseApi(CarInfoFragment.this, (RxAppCompatActivity) getActivity(), Appointment_Status, false, RetrofitClient.getInstance().getApiService().getAppointmentStatus(param)).sendRequest();
    }

    /**
     * Latest successful or failed status reply; upVehicleList reads its working status when the
     * list is empty.
     */
    private appointmentStatusBean statusinfos;

    /**
     * Fetches the line's map info and packages; its reply fills mapinfosnow, the title, the banner
     * and the business hours.
     */
    private void getLineMap() {
        if (getActivity() == null) return;
        BaseParameter param = BaseParameter.getHashMap();
        param.put("phone", phone);
        param.put("map_id", mapId);
        new BaseApi(CarInfoFragment.this, (RxAppCompatActivity) getActivity(), Line_Map, true, RetrofitClient.getInstance().getApiService().getLineMapNet(param)).sendRequest();
    }

    /**
     * Fetches the user's drive tickets for this line into listTicket.
     */
    private void getTicket() {
        if (getActivity() == null) return;
        BaseParameter param = BaseParameter.getHashMap();
        param.put("phone", phone);
        param.put("map_id", mapId);
        new BaseApi(CarInfoFragment.this, (RxAppCompatActivity) getActivity(), TICKET_LIST, false, RetrofitClient.getInstance().getApiService().getRUCAHNGJUANListNet(param)).sendRequest();
    }

    /**
     * Fetches the user's short-term cards for this line into shortCardList; the phone is read from
     * SPUtils at call time.
     */
    private void getMyCar() {
        BaseParameter param = BaseParameter.getHashMap();
        param.put("phone", SPUtils.getInstance().getPhone());
        param.put("map_id", mapId);
        new BaseApi(CarInfoFragment.this, (RxAppCompatActivity) getActivity(), MyCard, false, RetrofitClient.getInstance().getApiService().getMyShortCar(param)).sendRequest();
    }

    /**
     * Only map_id is sent, so the line description does not depend on the logged-in user.
     */
    private void getLineDes() {
        if (getActivity() == null) return;
        BaseParameter param = BaseParameter.getHashMap();
        param.put("map_id", mapId);
        new BaseApi(CarInfoFragment.this, (RxAppCompatActivity) getActivity(), Line_Des, false, RetrofitClient.getInstance().getApiService().getLineDesNet(param)).sendRequest();
    }

    /**
     * Asks the server for the vehicle list with a limit of 8 rows.
     */
    private void getLineVehicles() {
        if (getActivity() == null) return;
        BaseParameter param = BaseParameter.getHashMap();
        param.put("phone", phone);
        param.put("map_id", mapId);
        param.put("limit", "8");
        new BaseApi(CarInfoFragment.this, (RxAppCompatActivity) getActivity(), Line_Vehicles, false, RetrofitClient.getInstance().getApiService().getLineVehiclesNet(param)).sendRequest();
    }

    /**
     * Null until a Line_Map reply with code "1" arrives; click_Drive refuses to open the popup
     * while it is null.
     */
    lineMapBean mapinfosnow;

    /**
     * The parameters shadow the fields of the same name, so type and id come from the arguments
     * while the serials come from fields. Example: an adventure tap calls it with ("plan_freedom",
     * ""), so only phone, type and map_id are sent.
     */
    private void getDespoitDetials(String charging_type, String plan_id) {
        if (getActivity() == null) return;
        BaseParameter param = BaseParameter.getHashMap();
        param.put("phone", phone);
        param.put("charging_type", charging_type);
        param.put("map_id", mapId);
        if (charging_type != null && charging_type.equals("plan_fixed")) {
            param.put("plan_id", plan_id);
        }
        if (charging_type != null && charging_type.equals("plan_fep_fixed")) {
            param.put("fep_plan_id", plan_id);
        }
        if (charging_type != null && charging_type.equals("drive_ticket")) {
            param.put("drive_ticket_sn", chooseSn);
        }
        if (charging_type != null && charging_type.equals("funcard")) {
            param.put("funcard_sn", chooseShortCradSn);
        }
        new BaseApi(CarInfoFragment.this, (RxAppCompatActivity) getActivity(), Despoit_Detials, true, RetrofitClient.getInstance().getApiService().getDespoitDetialsNet(param)).sendRequest();
    }

    /**
     * Starts the drive on vehicleId; it is sent only after the appointment status is free_ready or
     * free_remaining, and its reply leads on to the car-control request.
     */
    private void getStartDrive() {
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> map = BaseParameter.getHashMap();
        map.put("phone", phone);
        map.put("map_id", mapId);
        map.put("vehicle_id", vehicleId);
        map.put("v2inspection", "on");
        new BaseApi(CarInfoFragment.this, (RxAppCompatActivity) getActivity(), Start_Drive, true, RetrofitClient.getInstance().getApiService().getStartDriveNet(map)).sendRequest();
    }

    /**
     * Fetches the user's grade and per-level control values, which the reply copies into App
     * statics.
     */
    private void getGradeNet() {
        if (getActivity() == null) return;
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> map = BaseParameter.getHashMap();
        map.put("phone", phone);
        new BaseApi(CarInfoFragment.this, (RxAppCompatActivity) getActivity(), Get_Grade, true, RetrofitClient.getInstance().getApiService().getGradeNet(map)).sendRequest();
    }

    /**
     * Fetches the vehicle's control data; it is public, and its base map comes from
     * Constants.getBaseMap instead of BaseParameter.
     */
    public void getCarInfoNet(String vehicle_id) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("vehicle_id", vehicle_id);
        map.put("phone", phone);
        new BaseApi(CarInfoFragment.this, (RxAppCompatActivity) getActivity(), Car_Control_Info, true, RetrofitClient.getInstance().getApiService().getCarInfoNet(map)).sendRequest();
    }

    /**
     * Profile of the driver being watched, copied from the tapped row and passed to the onlooker
     * screen.
     */
    private String avatar;
    private String nickName;
    private String level;
    private String gbc;
    private String gbcName;

    /**
     * Only the phone is sent; the reply's queue_status decides whether the drive can start now.
     */
    public void getMyAppointmentStatusNet() {
        BaseParameter param = BaseParameter.getHashMap();
        param.put("phone", phone);
        new BaseApi(CarInfoFragment.this, (RxAppCompatActivity) getActivity(), My_Appointment_Status, false, RetrofitClient.getInstance().getApiService().getMyAppointmentStatus(param)).sendRequest();
    }

    /**
     * Asks to watch the vehicle's live stream; the reply supplies the stream address and watch
     * time.
     */
    private void getOnLookerNet(String vehicle_id) {
        BaseParameter param = BaseParameter.getHashMap();
        param.put("vehicle_id", vehicle_id);
        param.put("phone", phone);
        new BaseApi(CarInfoFragment.this, (RxAppCompatActivity) getActivity(), Looker_Car, true, RetrofitClient.getInstance().getApiService().getOnLookerCarNet(param)).sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag) {
            case Appointment_Status:
                // finishRefresh is called on status and vehicle-list replies and in onError, so
                // the host's refresh ends whatever the outcome.
                if (getActivity() != null) {
                    ((LineActivity) getActivity()).finishRefresh();
                }
                // Stored before the code check, so a failed reply still replaces the previous
                // status.
                statusinfos = (appointmentStatusBean) object;
                if ("1".equals(statusinfos.getCode())) {
                    // The list reloads only after a successful status reply, and only when the
                    // last refreshStates call asked for it.
                    if (needRefeVehicle) {
                        getLineVehicles();
                    }
                    if (statusinfos != null) {
                        setLineDate(statusinfos);
                    }
                } else {
                    toast("获取线路排队信息失败");
                }
                break;
            case Line_Map:
                // A successful reply caches the map info for the popup and pushes title, banner,
                // buy-note URL and business hours to the host and header.
                lineMapBean infos = (lineMapBean) object;
                if ("1".equals(infos.getCode())) {
                    mapinfosnow = infos;
                    mapName = infos.getMap_name();
                    LineActivity activity = (LineActivity) getActivity();
                    if (activity != null) {
                        activity.setTitle(infos.getMap_name());
                    }
                    if (infos.getMap_image_banner() != null && activity != null) {
                        activity.setBanner(infos.getMap_image_banner());
                    }
                    plan_h5_explain = mapinfosnow.getPlan_h5_explain();

                    LayoutLineCarHeaderBinding binding = headerBinding();
                    if (binding != null) {
                        binding.businessHours.setText("营业时间(" + mapinfosnow.getMap_business_time() + ")");
                    }
                } else {
                    toast("获取计费方式失败");
                }
                break;
            // A non-empty list goes to upVehicleList; an empty or missing list clears the adapter
            // so the empty view shows.
            case Line_Vehicles:
                if (getActivity() != null) {
                    ((LineActivity) getActivity()).finishRefresh();
                }
                lineVehiclesBean vinfos = (lineVehiclesBean) object;
                if ("1".equals(vinfos.getCode())) {
                    if (vinfos.getList() != null && vinfos.getList().size() > 0) {
                        upVehicleList(vinfos.getList());
                    } else {
                        myLineVehicleListAdapter.setNull();
                    }
                } else {
                    toast("获取车辆信息失败");
                }
                break;

            // After a successful booking the status is refreshed without a list reload, then the
            // host refreshes its own appointment status and shows its waiting popup.
            case Appoint_Ready:
                myappointBean myappointBean = (myappointBean) object;
                if ("1".equals(myappointBean.getCode())) {
                    // The analytics event is sent only when the analytics SDK was initialised.
                    if (App.isInItUM) {
                        Map<String, Object> drive_appointment = new HashMap<>();
                        drive_appointment.put("appointment_type", "normal");
                        MobclickAgent.onEventObject(App.getInstance(), "drive_appointment", drive_appointment);
                    }
                    LineActivity activity = (LineActivity) getActivity();
                    refreshStates(false);
                    if (activity != null) {
                        activity.getMyAppointmentStatusNet2(true);
                        activity.showWaitPopWindow();
                    }
                } else {
                    // Each failure code maps to its own message; codes not listed fall through to
                    // the server's reason text.
                    if ("-3".equals(myappointBean.getCode())) {
                        toast("押金不足");
                    } else if ("-4".equals(myappointBean.getCode())) {//余额不足
                        toast("余额不足");
                    } else if ("-5".equals(myappointBean.getCode())) {//超过最大允许预约人数，请稍后再试
                        toast("超过最大允许预约人数，请稍后再试");
                    } else if ("-6".equals(myappointBean.getCode())) {//您已预约，请不要重复预约
                        toast("您已预约，请不要重复预约");
                    } else if ("-7".equals(myappointBean.getCode())) {//超出营业时间，不允许预约
                        toast("超出营业时间，不允许预约");
                    } else if ("-8".equals(myappointBean.getCode())) {//车辆为您保中请勿重复预约，可前往首页并按提示选车驾驶
                        toast("车辆为您保中请勿重复预约，可前往首页并按提示选车驾驶");
                    } else if ("-10".equals(myappointBean.getCode())) {//账号封禁
                        Toast.makeText(mContext, "账号已被封禁，如有疑问请联系客服。\n封禁时间截至" + myappointBean.getDisable_timestamp(), Toast.LENGTH_LONG).show();
                    } else if ("-11".equals(myappointBean.getCode())) {//您未参加XX活动
                        toast("未报名参加“" + myappointBean.getLabel_name() + "”活动，请报名后预约驾驶");
                    } else if ("-12".equals(myappointBean.getCode())) {//积分不足
                        toast("积分未达到“" + myappointBean.getLabel_name() + "”，不允许预约驾驶");
                    } else if ("-13".equals(myappointBean.getCode())) {//您未线下报名XX活动
                        toast("没有线下报名“" + myappointBean.getLabel_name() + "”活动，不允许预约驾驶");
                    } else if ("-14".equals(myappointBean.getCode())) {//您的等级未达标
                        // Allowed levels come from the list if present, otherwise from the single
                        // field. StringUtil.getGrade receives each non-empty level together with
                        // the text built so far, so the text accumulates across the list.
                        String grade = "";
                        if (myappointBean.getAppoint_limit_user_grade_all() != null) {
                            for (String gradey : myappointBean.getAppoint_limit_user_grade_all()) {
                                if (!TextUtils.isEmpty(gradey)) {
                                    grade = StringUtil.getGrade(gradey, grade);
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(myappointBean.getAppoint_limit_user_grade())) {
                                grade = StringUtil.getGrade(myappointBean.getAppoint_limit_user_grade(), grade);
                            }
                        }
                        toast("用户等级未达标，只允许等级为" + grade + "的用户驾驶");
                    } else if ("-15".equals(myappointBean.getCode())) {//电池数不足
                        toast("电池数不足" + myappointBean.getLabel_name() + "，请充值后预约驾驶");
                    } else if ("-16".equals(myappointBean.getCode())) {//正在驾驶用户分享车辆
                        toast("您正在驾驶用户分享车辆");
                    } else if ("-2".equals(myappointBean.getCode())) {
                        toast("预约失败");
                    } else if ("-1".equals(myappointBean.getCode())) {
                        toast("数据格式错误");
                    } else if ("-17".equals(myappointBean.getCode())) {
                        toast("预约失败，您不满足参赛条件");
                    } else if ("-18".equals(myappointBean.getCode())) {//app有问题
                        // The message for this code depends on the APK check flag kept in SPUtils.
                        if (SPUtils.getInstance().getAPK_ISCHECK()) {//审核包
                            toast("预约失败，请退出账号重新登录。");
                        } else {
                            toast("请将app更新至最新版本");
                        }
                    } else if ("-19".equals(myappointBean.getCode())) {
                        toast("预约失败，没有试驾权限");
                    } else if ("-20".equals(myappointBean.getCode())) {
                        toast("预约失败，您没有驾照");
                    } else if ("-21".equals(myappointBean.getCode())) {
                        toast(myappointBean.getDescription());
                    } else {
                        toast("预约失败:" + myappointBean.getReason());
                    }
                }
                break;
            case Car_Control_Info:
                // On success the control data is saved through DriveTool before the drive activity
                // starts.
                CarInfo valueinfo = (CarInfo) object;
                switch (valueinfo.getCode()) {
                    case "1":
                        if (App.isInItUM) {
                            Map<String, Object> drive_start_type = new HashMap<>();
                            drive_start_type.put("drive_start_type", "normal");
                            MobclickAgent.onEventObject(App.getInstance(), "drive_start", drive_start_type);
                        }
                        DriveTool.saveCarControl(valueinfo, true);

                        Intent intent = new Intent();
                        // The model type picks the drive screen; any type not listed falls back to
                        // DriveActivity. getModel_type() must be non-null here.
                        if (valueinfo.getModel_type().equals("dumper_wl_001")) {
                            intent.setClass(mContext, DriveDumperActivity.class);
                        } else if (valueinfo.getModel_type().equals("loader_wl_001")) {
                            intent.setClass(mContext, DriveLoaderActivity.class);
                        } else if (valueinfo.getModel_type().equals("excavator_wl_001")) {
                            intent.setClass(mContext, DriveExcavatorActivity.class);
                        } else if (valueinfo.getModel_type().equals("tank_hl_001")) {
                            intent.setClass(mContext, DriveTankActivity.class);
                        } else if (valueinfo.getModel_type().equals("angling")) {
                            intent.setClass(mContext, DriveFishingActivity.class);
                        } else if (valueinfo.getModel_type().equals("aircraft")) {
                            intent.setClass(mContext, DriveFlyActivity.class);
                        } else if (valueinfo.getModel_type().equals("direct_drive")) {
                            intent.setClass(mContext, DriveAnimalActivity.class);
                        } else if (valueinfo.getModel_type().equals("robot_dog")) {
                            intent.setClass(mContext, DriveRobotDogActivity.class);
                        } else {
                            intent.setClass(mContext, DriveActivity.class);
                        }
                        // Values gathered along the chain (charging type, remaining time, try-car
                        // flag, adventure flag) are handed to the drive screen.
                        intent.putExtra("remaining_driving_time", remaining_driving_time)
                                .putExtra("drive_charging_type", drive_charging_type)
                                .putExtra("vehicle_id", vehicleId)
                                .putExtra("need_try_car", isNeedTryCar)
                                .putExtra("is_adventure", isAdventure)
                                .putExtra("map_name", mapName)
                                .putExtra("map_id", mapId);
                        // Request code 1 is what onActivityResult checks.
                        startActivityForResult(intent, 1);

                        break;
                    case "-1":
                        toast("参数格式错误");
                        break;
                    case "-2":
                        toast("车辆未找到");
                        break;
                    case "-3":
                        toast("未抢到该车辆");
                        break;
                    case "-5":
                        toast("车辆非空闲状态，正在被使用");
                        break;
                    case "-6":
                        toast("车辆正在维护");
                        break;
                    default:
                        toast(valueinfo.getReason());
                        break;
                }
                break;
            case Get_Grade:
                // On success the grade is stored trimmed, then up to five per-level control
                // entries are copied into App statics. Each size check is independent, so a
                // two-entry list fills only levels 1 and 2, and any empty field leaves the earlier
                // App value unchanged.
                GradeInfo gradeinfo = (GradeInfo) object;
                if ("1".equals(gradeinfo.getCode())) {
                    SPUtils.getInstance().putGrade(gradeinfo.getGrade().trim());
                    if (gradeinfo.getList() != null) {
                        if (gradeinfo.getList().size() > 0) {
                            GradeInfo.ListBean gradeEntry = gradeinfo.getList().get(0);
                            if (!TextUtils.isEmpty(gradeEntry.getControl_move())) {
                                // Levels 1 to 3 are parsed as doubles, so "1.5" is accepted here.
                                App.valueSpeed1 = Double.parseDouble(gradeEntry.getControl_move());
                            }
                            if (!TextUtils.isEmpty(gradeEntry.getControl_direction())) {
                                App.valueOrientation1 = Double.parseDouble(gradeEntry.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(gradeEntry.getControl_ds())) {
                                App.control_ds1 = gradeEntry.getControl_ds();
                            }
                        }
                        if (gradeinfo.getList().size() > 1) {
                            GradeInfo.ListBean gradeEntry = gradeinfo.getList().get(1);
                            if (!TextUtils.isEmpty(gradeEntry.getControl_move())) {
                                App.valueSpeed2 = Double.parseDouble(gradeEntry.getControl_move());
                            }
                            if (!TextUtils.isEmpty(gradeEntry.getControl_direction())) {
                                App.valueOrientation2 = Double.parseDouble(gradeEntry.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(gradeEntry.getControl_ds())) {
                                App.control_ds2 = gradeEntry.getControl_ds();
                            }
                        }
                        if (gradeinfo.getList().size() > 2) {
                            GradeInfo.ListBean gradeEntry = gradeinfo.getList().get(2);
                            if (!TextUtils.isEmpty(gradeEntry.getControl_move())) {
                                App.valueSpeed3 = Double.parseDouble(gradeEntry.getControl_move());
                            }
                            if (!TextUtils.isEmpty(gradeEntry.getControl_direction())) {
                                App.valueOrientation3 = Double.parseDouble(gradeEntry.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(gradeEntry.getControl_ds())) {
                                App.control_ds3 = gradeEntry.getControl_ds();
                            }
                        }
                        if (gradeinfo.getList().size() > 3) {
                            GradeInfo.ListBean gradeEntry = gradeinfo.getList().get(3);
                            if (!TextUtils.isEmpty(gradeEntry.getControl_move())) {
                                // Levels 4 and 5 are parsed with Integer.parseInt, so their values
                                // must be whole-number strings.
                                App.valueSpeed4 = Integer.parseInt(gradeEntry.getControl_move());
                            }
                            if (!TextUtils.isEmpty(gradeEntry.getControl_direction())) {
                                App.valueOrientation4 = Integer.parseInt(gradeEntry.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(gradeEntry.getControl_ds())) {
                                App.control_ds4 = gradeEntry.getControl_ds();
                            }
                        }
                        if (gradeinfo.getList().size() > 4) {
                            GradeInfo.ListBean gradeEntry = gradeinfo.getList().get(4);
                            if (!TextUtils.isEmpty(gradeEntry.getControl_move())) {
                                App.valueSpeed5 = Integer.parseInt(gradeEntry.getControl_move());
                            }
                            if (!TextUtils.isEmpty(gradeEntry.getControl_direction())) {
                                App.valueOrientation5 = Integer.parseInt(gradeEntry.getControl_direction());
                            }
                            if (!TextUtils.isEmpty(gradeEntry.getControl_ds())) {
                                App.control_ds5 = gradeEntry.getControl_ds();
                            }
                        }
                    }
                }
                break;
            case Despoit_Detials:
                // With isAreaDeposit set, this reply is an adventure-area entry check; otherwise
                // it is the payment check for the billing type chosen in the popup.
                depositBalanceDetailsBean balanceinfo = (depositBalanceDetailsBean) object;
                if ("1".equals(balanceinfo.getCode())) {
                    if (isAreaDeposit) {
                        // If either the user's deposit or points are not numeric, the area check
                        // is skipped and the chain goes on to the appointment status.
                        if (StringUtil.isNumericDouble(balanceinfo.getDeposit_me()) && StringUtil.isNumeric(balanceinfo.getPoints_me())) {
                            int mydeposit = (int) Double.parseDouble(balanceinfo.getDeposit_me());
                            int mypoint = Integer.parseInt(balanceinfo.getPoints_me());
                            String drivelicenseState = balanceinfo.getMy_drive_license();
                            String area_drive_license_need = balanceinfo.getDrive_license_need();
                            LogUtil.e("mydeposite---------->:" + mydeposit);
                            LogUtil.e("mypoint---------->:" + mypoint);
                            LogUtil.e("drivelicenseState---------->:" + drivelicenseState);
                            LogUtil.e("area_deposit---------->:" + area_deposit);
                            LogUtil.e("area_points---------->:" + area_points);
                            // Lines that require a flying licence let the user in only with
                            // "have"; anything else shows a dialog leading to the drive school.
                            if ("yes".equals(area_drive_license_need)) {//是否需要飞行驾照才可进入
                                if ("have".equals(drivelicenseState)) {//只有获得飞行驾照之后才可进入
                                    //判断区域押金
                                    if (area_deposit > 0 || area_points > 0) {
                                        if (mydeposit >= area_deposit) {
                                            getMyAppointmentStatusNet();
                                        } else {
                                            if (mypoint >= area_points) {
                                                getMyAppointmentStatusNet();
                                            } else {
                                                startActivity(new Intent(mContext, DepositRechargeActivity.class)
                                                        .putExtra("statePay", "need").putExtra("areadeposit", area_deposit)
                                                        .putExtra("needpay", area_deposit - mydeposit).putExtra("mydeposit", mydeposit));
                                            }
                                        }
                                    } else {
                                        getMyAppointmentStatusNet();
                                    }

                                } else {//没有获得飞行驾照弹窗提示
                                    DialogUtil dialogUtilcommon = new DialogUtil(mContext, 0);
                                    dialogUtilcommon.setTitle("提示");
                                    dialogUtilcommon.setMessage("您未获取飞车驾照,无法驾驶探险区车辆!");
                                    dialogUtilcommon.setTwoConfirmBtn("去获取", v -> {
                                        startActivity(new Intent(mContext, DriveSchoolActivity.class));
                                    });
                                    dialogUtilcommon.setTwoCancelBtn("取消", v -> {
                                    });
                                    dialogUtilcommon.setCancelable(false);
                                    dialogUtilcommon.show();
                                }
                            } else {//无需飞行驾照即可进入
                                //判断区域押金
                                if (area_deposit > 0 || area_points > 0) {
                                    if (mydeposit >= area_deposit) {
                                        getMyAppointmentStatusNet();
                                    } else {
                                        if (mypoint >= area_points) {
                                            getMyAppointmentStatusNet();
                                        } else {
                                            startActivity(new Intent(mContext, DepositRechargeActivity.class)
                                                    .putExtra("statePay", "need").putExtra("areadeposit", area_deposit)
                                                    .putExtra("needpay", area_deposit - mydeposit).putExtra("mydeposit", mydeposit));
                                        }
                                    }
                                } else {
                                    getMyAppointmentStatusNet();
                                }
                            }
                        } else {
                            getMyAppointmentStatusNet();
                        }
                    } else {
                        // deposit_insufficient at 0 or below means the deposit covers the drive,
                        // so the chosen plan's cost is checked next; a positive value opens the
                        // deposit payment screen with the current choice.
                        if (!TextUtils.isEmpty(balanceinfo.getDeposit_insufficient())) {
                            if (Double.parseDouble(balanceinfo.getDeposit_insufficient()) <= 0) {
                                if (charging_type != null && charging_type.equals("plan_fixed")) {
                                    //判断余额是否够支付
                                    double mybalance = !TextUtils.isEmpty(balanceinfo.getBalance_me()) ? Double.parseDouble(balanceinfo.getBalance_me()) : -1;
                                    double needpay = !TextUtils.isEmpty(valuenow) ? Double.parseDouble(valuenow) : 0;
                                    if (mybalance >= needpay) {
                                        getAppointReady(charging_type, plan_id, "balance");
                                    } else {
                                        startActivity(new Intent(getActivity(), PayDriveFixedActivity.class)
                                                .putExtra("mapid", mapId).putExtra("planid", plan_id)
                                                .putExtra("mybalance", balanceinfo.getBalance_me()).putExtra("value", valuenow));
                                    }
                                } else if (charging_type != null && charging_type.equals("plan_freedom")) {
                                    // balance_all is the amount needed to start; a shortfall opens
                                    // the recharge screen with the user's own balance passed as
                                    // "price".
                                    if (!TextUtils.isEmpty(balanceinfo.getBalance_all())) {
                                        double unitprice = Double.parseDouble(balanceinfo.getBalance_all());
                                        if (!TextUtils.isEmpty(balanceinfo.getBalance_me())) {
                                            double mybalance = Double.parseDouble(balanceinfo.getBalance_me());
                                            if (mybalance >= unitprice) {
                                                getAppointReady(charging_type, plan_id, "balance");
                                            } else {
                                                startActivity(new Intent(getActivity(), RechargeActivity.class)
                                                        .putExtra("mapid", mapId).putExtra("state", "drive")
                                                        .putExtra("price", mybalance + ""));
                                            }
                                        } else {
                                            toast("余额信息获取失败");
                                        }
                                    } else {
                                        toast("余额信息获取失败");
                                    }
                                } else if (charging_type != null && charging_type.equals("plan_fep_fixed")) {//能量计费套餐
                                    LogUtil.e("plan_fep_fixed");
                                    // Energy packages compare the user's energy with the required
                                    // amount and only report a shortfall; no payment screen opens.
                                    if (!TextUtils.isEmpty(balanceinfo.getBalance_fep_all())) {
                                        double needpay = Double.parseDouble(balanceinfo.getBalance_fep_all());
                                        if (!TextUtils.isEmpty(balanceinfo.getBalance_fep_me())) {
                                            if (Double.parseDouble(balanceinfo.getBalance_fep_me()) >= needpay) {
                                                getAppointReady(charging_type, plan_id, "balance");
                                            } else {
                                                toast("能量不足");
                                            }
                                        } else {
                                            toast("能量数值获取失败");
                                        }
                                    } else {
                                        toast("能量数值获取失败");
                                    }
                                } else if (charging_type != null && charging_type.equals("drive_ticket")) {
                                    getAppointReady(charging_type, plan_id, "balance");
                                } else if (charging_type != null && charging_type.equals("funcard")) {
                                    getAppointReady(charging_type, plan_id, "balance");
                                }
                            } else {
                                startActivity(new Intent(getActivity(), PayDepositActivity.class).putExtra("mapid", mapId).putExtra("type", charging_type).putExtra("sn", chooseSn).putExtra("value", valuenow).putExtra("planid", plan_id));
                            }
                        } else {
                            toast("押金信息获取失败");
                        }
                    }
                } else if ("-1".equals(balanceinfo.getCode())) {
                    toast("数据格式错误");
                } else if ("-2".equals(balanceinfo.getCode())) {
                    toast("请求失败");
                } else if ("-3".equals(balanceinfo.getCode())) {
                    toast("驾驶券不可用");
                } else {
                    toast("请求失败");
                }
                break;
            case Line_Des:
                // Sets the empty-list look, the drive-condition chips and the match entry card
                // from the line description.
                LineDesInfo lineDesInfo = (LineDesInfo) object;
                if ("1".equals(lineDesInfo.getCode())) {
                    // A closed line shows its subtitle in the empty view instead of the no-vehicle
                    // text.
                    if ("close".equals(lineDesInfo.getBusiness_status())) {
                        String map_subtitle = lineDesInfo.getMap_subtitle();
                        emptyView.setData(R.mipmap.icon_line_not_open, map_subtitle);
                    } else {
                        emptyView.setData(R.mipmap.icon_empty_car2, "暂无车辆");
                    }

                    // Drive conditions appear in the header only when the list is non-empty;
                    // otherwise both the title and the list are hidden.
                    if (lineDesInfo.getDrive_conditions() != null && lineDesInfo.getDrive_conditions().size() > 0) {
                        AdapterUtil.DriveConditionsAdapter conditionsAdapter = new AdapterUtil.DriveConditionsAdapter(lineDesInfo.getDrive_conditions());
                        conditionsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The dialog keeps the condition list from the reply that first
                                // created it; later taps reuse it.
                                if (driveConditionsDialog == null) {
                                    driveConditionsDialog = new DriveConditionsDialog(mContext, lineDesInfo.getDrive_conditions());
                                }
                                if (!driveConditionsDialog.isShowing()) {
                                    driveConditionsDialog.show();
                                }
                            }
                        });
                        LayoutLineCarHeaderBinding binding = headerBinding();
                        if (binding != null) {
                            binding.recyclerDriveConditions.setAdapter(conditionsAdapter);
                            binding.tvDriveConditions.setVisibility(View.VISIBLE);
                            binding.recyclerDriveConditions.setVisibility(View.VISIBLE);
                        }
                    } else {
                        LayoutLineCarHeaderBinding binding = headerBinding();
                        if (binding != null) {
                            binding.tvDriveConditions.setVisibility(View.GONE);
                            binding.recyclerDriveConditions.setVisibility(View.GONE);
                        }
                    }
                    String match_id = lineDesInfo.getMatch_id();
                    String match_entrance_image = lineDesInfo.getMatch_entrance_image();
                    // The match card on the host is shown only when both id and image are present;
                    // mContext must be the LineActivity for these casts.
                    if (!TextUtils.isEmpty(match_id) && !TextUtils.isEmpty(match_entrance_image)) {
                        ImageUtil.getInstance().setImage(match_entrance_image, ((LineActivity) mContext).binding.ivMatch);
                        ((LineActivity) mContext).binding.cardMatch.setVisibility(View.VISIBLE);
                        ((LineActivity) mContext).binding.cardMatch.setOnClickListener(v -> {
                            startActivity(new Intent(mContext, GameDetilsAvtivity.class).putExtra("title", "赛事").putExtra("match_id", match_id));
                        });
                    }
                }
                break;
            case My_Appointment_Status:
                // Only free_ready and free_remaining start the drive, and they differ only in the
                // try-car flag; every other status just explains why nothing starts.
                myAppointmentStatusBean myAppointmentStatusBean = (myAppointmentStatusBean) object;
                if ("1".equals(myAppointmentStatusBean.getCode())) {
                    switch (myAppointmentStatusBean.getQueue_status()) {
                        case "no_appointment":
                            toast("无预约信息");
                            break;
                        case "free_ready":
                            isNeedTryCar = true;
                            // vehicleId may still be empty here, because onSuccess can run for a
                            // status request not started by a row tap.
                            if (vehicleId != null && !vehicleId.equals("")) {
                                getStartDrive();
                            } else {
                                toast("车辆信息获取失败，请刷新重试");
                            }
                            break;
                        case "free_remaining":
                            isNeedTryCar = false;
                            if (vehicleId != null && !vehicleId.equals("")) {
                                getStartDrive();
                            } else {
                                toast("车辆信息获取失败，请刷新重试");
                            }
                            break;
                        case "expired":
                            toast("本次驾驶时间已结束");
                            break;
                        case "waiting":
                            toast("正在排队中");
                            break;
                        case "waiting_unpaid":
                            toast("支付结果未确认，请刷新");
                            break;
                        default:
                            toast("预约状态未知");
                            break;
                    }
                } else {
                    toast("请求失败");
                }
                break;
            case Start_Drive:
                // On success the retry count is checked first; when it is numeric and 0 or below,
                // the handler returns and the car-control request is not sent.
                startDriveBean startDriveBean = (startDriveBean) object;
                if ("1".equals(startDriveBean.getCode())) {
                    //retry_times
                    if (StringUtil.isNumeric(startDriveBean.getRetry_times())) {
                        int retry_times = Integer.parseInt(startDriveBean.getRetry_times());
                        if (retry_times <= 0) {
                            toast("已达换车次数上限，无法换车");
                            return;
                        } else {
                            // The message shows one fewer than the server's count. Example:
                            // retry_times 2 shows that one change is left, then the chain
                            // continues; counts above 3 are only logged.
                            if (retry_times == 3) {
                                toast("当前剩余换车次数:2次");
                            } else if (retry_times == 2) {
                                toast("当前剩余换车次数:1次");
                            } else if (retry_times == 1) {
                                toast("已达换车次数上限，无法再次换车");
                            } else {
                                LogUtil.e("剩余换车次数:" + retry_times + "次");
                            }
                        }
                    }
                    // Remaining time is kept only for the listed billing types; for others
                    // remaining_driving_time keeps whatever value it had before.
                    if (!TextUtils.isEmpty(startDriveBean.getDrive_charging_type())) {
                        drive_charging_type = startDriveBean.getDrive_charging_type();
                        if (drive_charging_type.equals("funcard")
                                || drive_charging_type.equals("drive_ticket")
                                || drive_charging_type.equals("plan_fixed")
                                || drive_charging_type.equals("plan_fixed_fep")) {
                            if (!TextUtils.isEmpty(startDriveBean.getRemaining_driving_time())) {
                                remaining_driving_time = startDriveBean.getRemaining_driving_time();
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(startDriveBean.getTurnover_block_seconds())) {
                        SPUtils.getInstance().put("turnover_block", startDriveBean.getTurnover_block_seconds());
                    }
                    // The token is saved before the car-control request, so it is already in
                    // SPUtils when the drive screen opens.
                    SPUtils.getInstance().put("random_token", startDriveBean.getRandom_token());
                    getCarInfoNet(vehicleId);
                } else {
                    if ("-2".equals(startDriveBean.getCode())) {
                        toast("开始失败,请重试");
                    } else if ("-4".equals(startDriveBean.getCode())) {
                        toast("本车需线下预约，您无法驾驶");
                    } else {
                        toast("开始驾驶失败");
                    }
                }
                break;
            case Looker_Car:
                // Watching needs the stream address and port; the screen is chosen by
                // getModel_name here, not by model type as on the drive path.
                CarInfo carInfo = (CarInfo) object;
                if ("1".equals(carInfo.getCode())) {
                    String watcher_subscribe_ip = carInfo.getWatcher_subscribe_ip();//拉流地址
                    String watcher_subscribe_port = carInfo.getWatcher_subscribe_port();//拉流端口
                    if (!TextUtils.isEmpty(watcher_subscribe_ip) && !TextUtils.isEmpty(watcher_subscribe_port)) {
                        // The car's control data is saved through DriveTool before the onlooker
                        // screen opens, as on the drive path.
                        DriveTool.saveCarControl(carInfo, true);
                        if ("angling".equals(carInfo.getModel_name())) {
                            startActivity(new Intent(mContext, OnlookersFishingActivity.class).putExtra("vehicle_id", vehicleId)
                                    .putExtra("map_id", mapId)
                                    .putExtra("avatar", avatar)
                                    .putExtra("nickName", nickName)
                                    .putExtra("level", level)
                                    .putExtra("gbc", gbc)
                                    .putExtra("gbcName", gbcName)
                                    .putExtra("vehicle_voice_type", carInfo.getVehicle_voice_type())
                                    .putExtra("look_time", carInfo.getWatch_time_length())
                                    .putExtra("watcher_subscribe_ip", watcher_subscribe_ip)
                                    .putExtra("watcher_subscribe_port", watcher_subscribe_port));
                        } else if ("tank_hl_001".equals(carInfo.getModel_name())) {
                            startActivity(new Intent(mContext, OnlookersTankActivity.class).putExtra("vehicle_id", vehicleId)
                                    .putExtra("map_id", mapId)
                                    .putExtra("avatar", avatar)
                                    .putExtra("nickName", nickName)
                                    .putExtra("level", level)
                                    .putExtra("gbc", gbc)
                                    .putExtra("gbcName", gbcName)
                                    .putExtra("vehicle_voice_type", carInfo.getVehicle_voice_type())
                                    .putExtra("look_time", carInfo.getWatch_time_length())
                                    .putExtra("watcher_subscribe_ip", watcher_subscribe_ip)
                                    .putExtra("watcher_subscribe_port", watcher_subscribe_port));
                        } else {
                            startActivity(new Intent(mContext, OnlookersActivity.class).putExtra("vehicle_id", vehicleId)
                                    .putExtra("map_id", mapId)
                                    .putExtra("avatar", avatar)
                                    .putExtra("nickName", nickName)
                                    .putExtra("level", level)
                                    .putExtra("gbc", gbc)
                                    .putExtra("gbcName", gbcName)
                                    .putExtra("vehicle_voice_type", carInfo.getVehicle_voice_type())
                                    .putExtra("look_time", carInfo.getWatch_time_length())
                                    .putExtra("watcher_subscribe_ip", watcher_subscribe_ip)
                                    .putExtra("watcher_subscribe_port", watcher_subscribe_port));
                        }
                    } else {
                        toast("未营业，无法围观");
                    }
                } else {
                    if ("-3".equals(carInfo.getCode())) {
                        toast("用户未驾驶该车辆");
                    } else if ("-4".equals(carInfo.getCode())) {
                        toast("没有人驾驶该车辆");
                    } else if ("-12".equals(carInfo.getCode())) {
                        toast("未营业，无法围观");
                    } else {
                        // Unlisted failure codes also refresh status and list, so the row's state
                        // catches up.
                        toast("用户未开始，请等待~");
                        refreshStates(true);
                    }
                }
                break;
            case Deposit:
                break;
            case TICKET_LIST:
                // A successful reply with no data keeps the previous list; a failed reply clears
                // it. An open popup gets the new list at once.
                driveticketListBean ticketListBean = (driveticketListBean) object;
                if ("1".equals(ticketListBean.getCode())) {
                    if (ticketListBean.getData() != null) {
                        listTicket = ticketListBean.getData();
                        if (choosePayTypePopupwindow != null) {
                            choosePayTypePopupwindow.updateTicket(listTicket);
                        }
                    }
                } else {
                    listTicket = null;
                }
                break;
            case MyCard:
                // Same rules as the ticket list, applied to short-term cards.
                myshortCarBean myshortCarBean = (com.wd.shijingcarshared.bean.myshortCarBean) object;
                if ("1".equals(myshortCarBean.getCode())) {
                    if (myshortCarBean.getFuncard_list() != null) {
                        shortCardList = myshortCarBean.getFuncard_list();
                        if (choosePayTypePopupwindow != null) {
                            choosePayTypePopupwindow.updateFuncard(shortCardList);
                        }
                    }
                } else {
                    shortCardList = null;
                }
                break;
        }
    }

    /**
     * Shows the rows, flags whether the user is driving one of them, and scrolls to that row. The
     * last row whose driver phone equals the cached phone wins.
     */
    public void upVehicleList(List<lineVehiclesBean.ListDTO> list) {
        if (getActivity() != null) {
            if (list.size() <= 0) {
                // With an empty list, the host hides its start-drive control unless the status
                // says the user may drive now.
                if (statusinfos != null && !"free_ready".equals(statusinfos.getMap_working_status()) && !"free_remaining".equals(statusinfos.getMap_working_status())) {
                    ((LineActivity) getActivity()).goneStartdrive();
                }
            }
        }
        int find_you_position = -1;
        for (int i = 0; i < list.size(); i++) {
            if (phone.equals(list.get(i).getDrive_user_phone())) {
                find_you_position = i;
            }
        }

        // App.isAbnormalExit is true exactly when the user is the driver of a listed vehicle.
        if (find_you_position >= 0) {
            App.isAbnormalExit = true;
        } else {
            App.isAbnormalExit = false;
        }
        myLineVehicleListAdapter.setNewData(list);
        if (find_you_position >= 0) {
            int finalPosition = find_you_position;
            // The scroll runs 500 ms later, posted on the RecyclerView, so the rows from
            // setNewData are laid out first; finalPosition is a copy the anonymous class can
            // capture.
            binding.recyclerViewOnlineCar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    /**
                     * scrollToPosition()与scrollToPositionWithOffset()的区别是：
                     *
                     * 前者是直接将RecyclerView中显示的当前位置的Item Position作为你输入的参数，相对位置是参考。
                     *
                     * 而后者是根据相对位置，计算出你想要移动到屏幕顶部的Item Position，该position就是你输入的position并显示在屏幕顶端。
                     */
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(finalPosition, 0);
                    }
                }
            }, 500);
        }
    }

    /**
     * Fills the header counters and the user's queue position from a status reply, then passes the
     * whole reply to the host.
     */
    private void setLineDate(appointmentStatusBean infos) {
        // Saved for the head-count tips popup, which reads it on the next press.
        linePeopleNum = infos.getCount_map_user();
        LayoutLineCarHeaderBinding binding = headerBinding();
        if (binding != null) {
            binding.totalQueueNum.setText(infos.getQueue_size());
            binding.onlineCarNum.setText(infos.getCount_map_vehicle_all());
            binding.usingCarNum.setText(infos.getCount_map_vehicle_busy());
            if (!TextUtils.isEmpty(infos.getMap_working_status())) {
                // The global drive status is updated whenever the reply carries a working status,
                // with or without a header.
                App.drive_status = infos.getMap_working_status();
                // The queue position shows only while the user is waiting or waiting_unpaid;
                // otherwise placeholders keep the layout the same size.
                boolean showQueue = "waiting".equals(infos.getMap_working_status())
                        || "waiting_unpaid".equals(infos.getMap_working_status());
                binding.beforeCarTextview.setVisibility(showQueue ? View.VISIBLE : View.GONE);
                binding.beforeCarQueueNum.setVisibility(showQueue ? View.VISIBLE : View.GONE);
                binding.beforeCarTextPlaceholder.setVisibility(showQueue ? View.GONE : View.VISIBLE);
                binding.beforeCarQueuePlaceholder.setVisibility(showQueue ? View.GONE : View.VISIBLE);
                if (showQueue) {
                    binding.beforeCarQueueNum.setText(infos.getQueue_me());
                }
            }
        } else if (!TextUtils.isEmpty(infos.getMap_working_status())) {
            App.drive_status = infos.getMap_working_status();
        }
        LineActivity activity = (LineActivity) getActivity();
        if (activity != null) {
            activity.refresLineDate(infos);
        }
    }

    /**
     * Head count of the line, as text from the status reply; empty until the first reply.
     */
    private String linePeopleNum = "";

    @Override
    public void onError(String e, String errorCode, int tag) {
        if (getActivity() != null) {
            ((LineActivity) getActivity()).finishRefresh();
        }
        toast(e);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    LogUtil.d("HTTP", "需要发送结束驾驶请求" + needComplete);
                    break;
            }
        }
    }
}
