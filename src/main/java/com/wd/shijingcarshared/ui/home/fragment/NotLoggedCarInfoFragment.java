/*
 * Shows a line to a visitor who is not logged in, filling the header views of the hosting
 * NotLoggedInLineActivity and its own vehicle list from four network requests. Every request
 * reports back through onSuccess or onError, and an integer tag tells them apart. onResume and the
 * LiveEventBus refresh events go through refreshStates, which asks for queue status first; the
 * vehicle list is requested only after that succeeds and only when needRefeVehicle is set. The
 * line description is requested once from initData and sets the title, banner, hours, empty-view
 * text and drive conditions. Tapping a list item tagged "围观" requests watch info for that vehicle,
 * and success opens one of three onlooker screens chosen by the model name.
 */
package com.wd.shijingcarshared.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.bean.LeaseMapEventInfo;
import com.wd.shijingcarshared.bean.LineDesInfo;
import com.wd.shijingcarshared.bean.appointmentStatusBean;
import com.wd.shijingcarshared.bean.lineVehiclesBean;
import com.wd.shijingcarshared.databinding.FragmentCarInfoBinding;
import com.wd.shijingcarshared.databinding.LayoutLineCarHeaderBinding;
import com.wd.shijingcarshared.dialog.DriveConditionsDialog;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.tools.DriveTool;
import com.wd.shijingcarshared.ui.drive.OnlookersActivity;
import com.wd.shijingcarshared.ui.drive.OnlookersFishingActivity;
import com.wd.shijingcarshared.ui.drive.OnlookersTankActivity;
import com.wd.shijingcarshared.ui.home.NotLoggedInLineActivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.widget.DialogEmptyView;
import com.wd.shijingcarshared.widget.LinePeoPleTipsPopupwindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotLoggedCarInfoFragment extends BaseFragment implements HttpOnNextListener<Object> {

    FragmentCarInfoBinding binding;
    /**
     * Created on the first touch of the tips icon and reused after that; each press refreshes its
     * number from linePeopleNum.
     */
    private LinePeoPleTipsPopupwindow linePeoPleTipsPopupwindow;
    /**
     * Filled from getCount_map_user in setLineDate, so the tip popup shows an empty number until
     * the first successful status response.
     */
    private String linePeopleNum = "";
    /**
     * Raw screen coordinates of the last ACTION_DOWN, used to anchor the popup at the finger.
     */
    private int downX, downY;
    /**
     * True between onPause and onResume; the two refresh_line events are dropped while it is set,
     * but refresh_carinfo is not.
     */
    private boolean isPause = false;
    /**
     * Request tags: each BaseApi is built with one, and onSuccess/onError switch on it, so the
     * values only need to differ from each other.
     */
    private static final int Appointment_Status = 1;
    private static final int Line_Vehicles = 3;
    private static final int Line_Des = 8;
    private static final int Looker_Car = 11;

    /**
     * The profile fields are copied from the tapped list item before the watch request, so they
     * can be passed to the onlooker screen once the response arrives.
     */
    private String level, gbc, gbcName, avatar, nickName, mapName;
    /**
     * Its image and text are set by the line description response: the not-open image with the
     * subtitle when the line is closed, otherwise the empty-car image and text.
     */
    DialogEmptyView emptyView;
    /**
     * Read when a status response arrives, not when it is requested, so a later refreshStates call
     * made before then replaces the earlier call's choice.
     */
    boolean needRefeVehicle = true;
    /**
     * Stays empty if initData finds no activity, and every line request then sends an empty
     * map_id.
     */
    private String mapId = "";
    private String vehicleId = "";

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCarInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The header views belong to the activity's layout, not the fragment's; this returns null
     * under any other host, and each caller checks for that.
     */
    private LayoutLineCarHeaderBinding headerBinding() {
        if (getActivity() instanceof NotLoggedInLineActivity) {
            return ((NotLoggedInLineActivity) getActivity()).binding.lineCarHeader;
        }
        return null;
    }

    @Override
    public void initListener() {
        LayoutLineCarHeaderBinding header = headerBinding();
        // Without the header no touch listener is installed, so the tips popup never shows.
        if (header == null) return;
        header.ivPeopleNumTips.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Works as press-and-hold: the popup shows on ACTION_DOWN and is dismissed on any
                // other action, including ACTION_MOVE, so a small drag also hides it.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = (int) motionEvent.getRawX();
                    downY = (int) motionEvent.getRawY();
                    if (linePeoPleTipsPopupwindow == null) {
                        linePeoPleTipsPopupwindow = new LinePeoPleTipsPopupwindow(mContext, linePeopleNum);
                    }
                    linePeoPleTipsPopupwindow.setNum(linePeopleNum);
                    int[] location = new int[2];
                    View contentView = linePeoPleTipsPopupwindow.getContentView();
                    // Measuring with zero (UNSPECIFIED) specs gives the popup's size before it has
                    // ever been shown.
                    contentView.measure(0, 0);
                    int popupHeight = contentView.getMeasuredHeight();
                    int popupWidth = contentView.getMeasuredWidth();

                    // Example: a touch at (500, 900) with a 300×120 popup places it at x = 500 −
                    // 220 = 280 and y = 780, so its bottom edge meets the finger and its right
                    // edge ends 80 px to the right of it.
                    location[1] = downY - popupHeight;
                    location[0] = downX - (popupWidth - 80);
                    linePeoPleTipsPopupwindow.showAtLocation(header.ivPeopleNumTips, Gravity.TOP | Gravity.START, location[0], location[1]);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (linePeoPleTipsPopupwindow != null && linePeoPleTipsPopupwindow.isShowing()) {
                        linePeoPleTipsPopupwindow.dismiss();
                    }
                } else {
                    if (linePeoPleTipsPopupwindow != null && linePeoPleTipsPopupwindow.isShowing()) {
                        linePeoPleTipsPopupwindow.dismiss();
                    }
                }
                // Returning false passes each event on to the view's own touch handling.
                return false;
            }
        });

    }

    @Override
    public void initData() {

        // The cast assumes the host is NotLoggedInLineActivity; the null check only covers a
        // fragment that is not attached.
        NotLoggedInLineActivity activity = (NotLoggedInLineActivity) getActivity();
        if (activity != null){
            mapId = activity.getMapid();
        }
        // Created before the adapter so it can be set as the list's empty view, and before
        // getLineDes, whose response writes into it.
        emptyView = new DialogEmptyView(getActivity());

        binding.recyclerViewOnlineCar.setLayoutManager(layoutManager = new LinearLayoutManager(getActivity()));
        myLineVehicleListAdapter = AdapterUtil.getMaptCarAdapter(new AdapterUtil.MapCarCallback() {
            @Override
            public void itemClick(LeaseMapEventInfo mapEventInfo) {

                // Only items tagged "围观" do anything; taps on any other item are ignored.
                if(mapEventInfo.getTag().equals("围观")){

                    avatar = mapEventInfo.getAvatar();
                    nickName = mapEventInfo.getNickName();
                    level = mapEventInfo.getLevel();
                    gbc = mapEventInfo.getGbc();
                    gbcName = mapEventInfo.getGbcName();
                    vehicleId = mapEventInfo.getId();

                    // The watch request is sent only when DateUtil.isLastDrivestart returns false;
                    // otherwise the tap has no effect.
                    boolean lastDrivestart = DateUtil.isLastDrivestart();
                    if (!lastDrivestart) {
                        getOnLookerNet(vehicleId);
                    }
                }
            }
        });
        binding.recyclerViewOnlineCar.setAdapter(myLineVehicleListAdapter);
        myLineVehicleListAdapter.setEmptyView(emptyView);
        // The line description is fetched only here, while queue status and the vehicle list are
        // fetched from onResume.
        getLineDes();

        initEvent();

    }
    private BaseQuickAdapter<lineVehiclesBean.ListDTO, BaseViewHolder> myLineVehicleListAdapter;
    private LinearLayoutManager layoutManager;

    private void initEvent() {

        // Re-fetches only the vehicle list and skips the status request.
        LiveEventBus.get("refresh_line", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!isPause) {
                    getLineVehicles();
                }
            }
        });

        // Re-fetches status without the vehicle list, through refreshStates(false).
        LiveEventBus.get("refresh_line_no_vehicle", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!isPause) {
                    refreshStates(false);
                }
            }
        });

        // Re-fetches status and the vehicle list, even while the fragment is paused.
        LiveEventBus.get("refresh_carinfo", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refreshStates(true);
            }
        });

        // The MQTT message text goes straight into the header news line without any request;
        // observers are tied to the fragment's lifecycle.
        LiveEventBus.get("mqttlineadminmessage", MQTTInfo.class).observe(this, new Observer<MQTTInfo>() {
            @Override
            public void onChanged(MQTTInfo mqttInfo) {
                LogUtil.e("MQTTInfo---"+mqttInfo.getMessage_content());
                // 不请求接口，直接显示setText
                LayoutLineCarHeaderBinding header = headerBinding();
                if (header != null) {
                    header.tvLineNewsText.setText(mqttInfo.getMessage_content());
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before refreshing so that bus events are handled again, and status
        // plus vehicles are reloaded each time the fragment resumes.
        isPause = false;
        refreshStates(true);
    }
    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Public entry point for a refresh: it stores whether the vehicle list should follow, then
     * starts the status request.
     */
    public void refreshStates(boolean isneedrefrecar){
        needRefeVehicle = isneedrefrecar;
        getAppointmentStatus();
    }

    private appointmentStatusBean statusinfos;
    private void getAppointmentStatus() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("map_id", mapId);
        // Passing this as the listener routes the response to onSuccess with the
        // Appointment_Status tag.
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, Appointment_Status, false,
                RetrofitClient.getInstance().getApiService().getNotLoggedAppointmentStatus(hashMap));
        baseApi.sendRequest();
    }

    private void getLineDes(){
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("map_id", mapId);
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, Line_Des, false,
                RetrofitClient.getInstance().getApiService().getNotLoggedLineDesNet(hashMap));
        baseApi.sendRequest();
    }

    private void getLineVehicles(){
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("map_id", mapId);
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, Line_Vehicles, false,
                RetrofitClient.getInstance().getApiService().getNotLoggedLineVehiclesNet(hashMap));
        baseApi.sendRequest();
    }

    private void getOnLookerNet(String vehicle_id) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("vehicle_id", vehicle_id);
        // Unlike the three line requests, this one is built with true as its fourth argument.
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, Looker_Car, true,
                RetrofitClient.getInstance().getApiService().getNotLoggedOnLookerCarNet(hashMap));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object result, int tag) {

        // Each case casts result to the bean type its own request returns; a code of "1" means
        // success in every response.
        switch (tag) {
            case Line_Vehicles:
                // Only the vehicle and status responses end the activity's pull-to-refresh here;
                // onError ends it for every request.
                if (getActivity() != null) {
                    ((NotLoggedInLineActivity) getActivity()).finishRefresh();
                }

                lineVehiclesBean vehiclesInfo =  (lineVehiclesBean) result;
                if ("1".equals(vehiclesInfo.getCode())) {
                    // A null or empty list clears the adapter, so the empty view is shown.
                    if (vehiclesInfo.getList() != null && vehiclesInfo.getList().size() > 0) {
                        upVehicleList(vehiclesInfo.getList());
                    } else {
                        upVehicleList(new ArrayList<>());
                    }
                } else {
                    toast("获取车辆信息失败");
                }

                break;
            case Line_Des:

                LineDesInfo lineDesInfo = (LineDesInfo) result;
                if ("1".equals(lineDesInfo.getCode())) {

                    NotLoggedInLineActivity activity = (NotLoggedInLineActivity) getActivity();
                    mapName = lineDesInfo.getMap_title();
                    if (activity != null) {
                        activity.setTitle(lineDesInfo.getMap_title());
                    }
                    if (lineDesInfo.getMap_images() != null && activity != null) {
                        activity.setBanner(lineDesInfo.getMap_images());
                    }

                    LayoutLineCarHeaderBinding header = headerBinding();
                    if (header != null) {
                        String time = "营业时间(" + lineDesInfo.getBusiness_time_begin() + "-" + lineDesInfo.getBusiness_time_end() + ")";
                        header.businessHours.setText(time);
                    }

                    // A "close" status shows the line's subtitle in the empty view; any other
                    // status shows the normal no-vehicles text.
                    if ("close".equals(lineDesInfo.getBusiness_status())) {
                        String map_subtitle = lineDesInfo.getMap_subtitle();
                        emptyView.setData(R.mipmap.icon_line_not_open, map_subtitle);
                    } else {
                        emptyView.setData(R.mipmap.icon_empty_car2, "暂无车辆");
                    }

                    if (lineDesInfo.getDrive_conditions() != null && lineDesInfo.getDrive_conditions().size() > 0) {
                        AdapterUtil.DriveConditionsAdapter driveConditionsAdapter = new AdapterUtil.DriveConditionsAdapter(lineDesInfo.getDrive_conditions());
                        driveConditionsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The dialog is built on the first click from that response's
                                // condition list and reused for later clicks.
                                if (driveConditionsDialog == null) {
                                    driveConditionsDialog = new DriveConditionsDialog(mContext, lineDesInfo.getDrive_conditions());
                                }
                                if (!driveConditionsDialog.isShowing()) {
                                    driveConditionsDialog.show();
                                }
                            }
                        });
                        if (header != null) {
                            header.recyclerDriveConditions.setAdapter(driveConditionsAdapter);
                            header.tvDriveConditions.setVisibility(View.VISIBLE);
                            header.recyclerDriveConditions.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With no conditions, both the title and the list are hidden so no empty
                        // row remains.
                        if (header != null) {
                            header.tvDriveConditions.setVisibility(View.GONE);
                            header.recyclerDriveConditions.setVisibility(View.GONE);
                        }
                    }

                    String match_id = lineDesInfo.getMatch_id();
                    String match_entrance_image = lineDesInfo.getMatch_entrance_image();
                    // The match card is shown only when both the id and the image are present;
                    // otherwise its visibility is left as it is. Clicking it asks the activity for
                    // its login tips.
                    if (!TextUtils.isEmpty(match_id) && !TextUtils.isEmpty(match_entrance_image)) {
                        ImageUtil.getInstance().setImage(match_entrance_image, ((NotLoggedInLineActivity) mContext).binding.ivMatch);
                        ((NotLoggedInLineActivity) mContext).binding.cardMatch.setVisibility(View.VISIBLE);
                        ((NotLoggedInLineActivity) mContext).binding.cardMatch.setOnClickListener(view -> {
                            if (activity != null) {
                                activity.loginTips();
                            }
                        });

                    }
                }

                break;
            case Appointment_Status:
                if (getActivity() != null) {
                    ((NotLoggedInLineActivity) getActivity()).finishRefresh();
                }

                statusinfos = (appointmentStatusBean) result;
                if ("1".equals(statusinfos.getCode())) {

                    // The vehicle list is requested only after a successful status response, so a
                    // failed status leaves the current list as it is.
                    if (needRefeVehicle){
                        getLineVehicles();
                    }

                    if (null != statusinfos) {
                        setLineDate(statusinfos);
                    }

                } else {
                    toast("获取线路排队信息失败");
                }

                break;
            case Looker_Car:

                CarInfo carInfo = (CarInfo) result;
                if ("1".equals(carInfo.getCode())) {

                    String ip = carInfo.getWatcher_subscribe_ip();
                    String port = carInfo.getWatcher_subscribe_port();
                    // ip 和 port 为空的情况下为未营业，toast提示
                    if (!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(port)) {

                        // The car info is stored through DriveTool before any onlooker screen
                        // opens.
                        DriveTool.saveCarControl(carInfo,true);

                        // The model name selects the screen: "angling" opens the fishing one,
                        // "tank_hl_001" the tank one, and anything else the general one; all three
                        // get the same extras.
                        if ("angling".equals(carInfo.getModel_name())) {
                            startActivity(new Intent(mContext, OnlookersFishingActivity.class)
                                    .putExtra("vehicle_id", vehicleId)
                                    .putExtra("map_id", mapId)
                                    .putExtra("avatar", avatar)
                                    .putExtra("nickName", nickName)
                                    .putExtra("level", level)
                                    .putExtra("gbc", gbc)
                                    .putExtra("gbcName", gbcName)
                                    .putExtra("vehicle_voice_type", carInfo.getVehicle_voice_type())
                                    .putExtra("look_time", carInfo.getWatch_time_length())
                                    .putExtra("watcher_subscribe_ip", ip)
                                    .putExtra("watcher_subscribe_port", port));
                        } else if ("tank_hl_001".equals(carInfo.getModel_name())) {
                            startActivity(new Intent(mContext, OnlookersTankActivity.class)
                                    .putExtra("vehicle_id", vehicleId)
                                    .putExtra("map_id", mapId)
                                    .putExtra("avatar", avatar)
                                    .putExtra("nickName", nickName)
                                    .putExtra("level", level)
                                    .putExtra("gbc", gbc)
                                    .putExtra("gbcName", gbcName)
                                    .putExtra("vehicle_voice_type", carInfo.getVehicle_voice_type())
                                    .putExtra("look_time", carInfo.getWatch_time_length())
                                    .putExtra("watcher_subscribe_ip", ip)
                                    .putExtra("watcher_subscribe_port", port));
                        } else {
                            startActivity(new Intent(mContext, OnlookersActivity.class)
                                    .putExtra("vehicle_id", vehicleId)
                                    .putExtra("map_id", mapId)
                                    .putExtra("avatar", avatar)
                                    .putExtra("nickName", nickName)
                                    .putExtra("level", level)
                                    .putExtra("gbc", gbc)
                                    .putExtra("gbcName", gbcName)
                                    .putExtra("vehicle_voice_type", carInfo.getVehicle_voice_type())
                                    .putExtra("look_time", carInfo.getWatch_time_length())
                                    .putExtra("watcher_subscribe_ip", ip)
                                    .putExtra("watcher_subscribe_port", port));
                        }
                    } else {
                        toast("未营业，无法围观");
                    }
                } else if ("-3".equals(carInfo.getCode())) {
                    toast("用户未驾驶该车辆");
                } else if ("-4".equals(carInfo.getCode())) {
                    toast("没有人驾驶该车辆");
                } else if ("-12".equals(carInfo.getCode())) {
                    toast("未营业，无法围观");
                } else {
                    toast("用户未开始，请等待~");
                    refreshStates(true);
                }

                break;
            default:
                break;

        }
    }

    private DriveConditionsDialog driveConditionsDialog;

    /**
     * Replaces the adapter's data; an empty list makes the adapter show emptyView.
     */
    public void upVehicleList(List<lineVehiclesBean.ListDTO> strings) {
        myLineVehicleListAdapter.setNewData(strings);
    }

    /**
     * Stores the user count for the tips popup and writes the queue, online and busy vehicle
     * counts into the header when it is available.
     */
    private void setLineDate(appointmentStatusBean data) {
        linePeopleNum = data.getCount_map_user();

        LayoutLineCarHeaderBinding header = headerBinding();
        if (header != null) {
            header.totalQueueNum.setText(data.getQueue_size());
            header.onlineCarNum.setText(data.getCount_map_vehicle_all());
            header.usingCarNum.setText(data.getCount_map_vehicle_busy());
        }

    }

    /**
     * Any failed request ends pull-to-refresh and shows the error text; no fields change, so
     * needRefeVehicle keeps the value it had.
     */
    @Override
    public void onError(String e, String code, int tag) {
        if (getActivity() != null) {
            ((NotLoggedInLineActivity) getActivity()).finishRefresh();
        }
        toast(e);
    }
}
