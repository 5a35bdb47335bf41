/*
 * Runs the user's garage screen: a header with garage details, a paged list of vehicles, and entry
 * points to related screens and to driving, sharing and watching a vehicle. Every network request
 * is sent through BaseApi with this activity as the listener and an integer tag, and onSuccess and
 * onError branch on that tag, so a response often starts the next request. A scan result leads to
 * the discount check and then to the adopt request; starting a drive stores a token and then
 * fetches control parameters before a drive screen is opened. Taps inside list items arrive as
 * LiveEventBus events observed for the activity's lifecycle, while MQTT messages are observed only
 * between onStart and onStop. Shared state such as carpage, vehicleId, the share fields and the
 * discount flag carries values from one callback to the next.
 */
package com.wd.shijingcarshared.ui.garage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.king.zxing.CameraScan;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BasePhotoActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.bean.GarageInfo;
import com.wd.shijingcarshared.bean.GarageVehicleListInfo;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.bean.OnLookerCarShareLocalResponse;
import com.wd.shijingcarshared.bean.SharingCarDetialsBean;
import com.wd.shijingcarshared.bean.UpdateGarageBgBean;
import com.wd.shijingcarshared.bean.UserInfo;
import com.wd.shijingcarshared.bean.giveCommonBean;
import com.wd.shijingcarshared.databinding.ActivityMyGarageBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.tools.DriveTool;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalActivity;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalCM18Activity;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalDumperActivity;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalExcavatorActivity;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalFishingActivity;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalLoaderActivity;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalTankActivity;
import com.wd.shijingcarshared.ui.drivelocal.OnlookersLocalActivity;
import com.wd.shijingcarshared.ui.garage.scan.GarageScanActivity;
import com.wd.shijingcarshared.ui.my.profit.MyProfitActivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.GarageEmptyView;
import com.wd.shijingcarshared.widget.SharePopupwindow;

import java.io.File;
import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * 我的车库
 */
public class MyGarageActivity extends BasePhotoActivity implements HttpOnNextListener<Object> {

    /**
     * REQUEST_CODE_SCAN is only compared in onActivityResult; the other constants tag BaseApi
     * requests and must stay distinct, because onSuccess and onError pick a branch by plain
     * equality on them.
     */
    private static final int REQUEST_CODE_SCAN = 0x00;
    /**
     * Tag for the garage header request, handled by filling the name, subtitle, brand, links and
     * background.
     */
    private static final int GET_GARAGE_INFO = 0x01;
    /**
     * Tag for the paged vehicle list request; its handlers use carpage to decide between replacing
     * and appending.
     */
    private static final int GET_VEHICLE_LIST = 0x02;
    /**
     * Tag for the adopt request sent after the discount check finishes.
     */
    private static final int ADOPT_VEHICLE = 0x03;
    //车辆共享-本地-开启
    private static final int START_DRIVE = 0x04;
    //获取个人资料
    private static final int USERINFO = 0x05;
    //修改车库背景图
    private static final int UPDATE_GARAGE_IMAGE = 0x06;
    //查询车辆控制权限
    private static final int GET_VEHICLE_CONTROL = 0x07;
    //分享车辆H5页面
    private static final int GET_VEHICLE_SHARE_H5 = 0x08;
    //结束分享车辆
    private static final int END_VEHICLE_SHARE = 0x09;
    //车库界面名称更改回调
    private static final int REQUEST_CODE_SETCHANGE = 0x0A;
    //获取自己分享车辆的围观状态
    private static final int GET_OWN_ON_LOOK = 0x0B;
    //获取是否需要优惠签发
    private static final int IS_GIVE_COMMON = 0x0C;
    /**
     * View binding created in initContentView; initListener and initData both dereference it, so
     * they depend on it already being set.
     */
    private ActivityMyGarageBinding binding;
    /**
     * Binding of the included title bar, used for the back button, the title text and the scan
     * icon.
     */
    private LayoutTitleBinding titleBinding;
    private SPUtils sp = SPUtils.getInstance();
    /**
     * Read from SPUtils in initData, sent with almost every request and also used to build the
     * MQTT topic that this screen accepts.
     */
    private String phone;
    /**
     * Taken from the vehicle in the last START_CAR_DRIVE event and passed on to the drive screen.
     */
    private String firmwareVersion = "";
    /**
     * Filled from the garage detail response and passed to the settings screen together with
     * fuName and pinpaiName.
     */
    private String name = "";
    private String fuName = "";
    private String pinpaiName = "";
    /**
     * Both links start empty and are set only by a successful garage info response; until then the
     * shop row does nothing.
     */
    private String CustomerServiceUrl = "";
    private String OfficialShopUrl = "";
    private GarageEmptyView emptyView;
    /**
     * Set by getHeadNet and cleared in onResume, which is where the chosen image is actually
     * checked and uploaded.
     */
    private boolean isSelectPicPhone = false;
    /**
     * The picked image file, deleted after the upload response or when it is rejected for size.
     */
    private File mFile;
    /**
     * List adapter that onSuccess fills with setNewData for page 1 and addAllN for later pages.
     */
    private BaseQuickAdapter<GarageVehicleListInfo.VehicleListDTO, BaseViewHolder> mapListAdapter;

    // 用于点击操作
    private String vehicleId;
    /**
     * Mark of the vehicle being driven, saved to SPUtils as vehicle_name once control parameters
     * arrive.
     */
    private String vehicleRemark;
    /**
     * Kept in a field so onStop can remove the same instance that onStart registered with
     * observeForever.
     */
    private Observer observerMqttInfo;

    /**
     * Created on first use and reused for later shares.
     */
    private SharePopupwindow sharePopupwindow;
    /**
     * Share page address, fetched once and reused; while it is empty a share request fetches it
     * first and the WeChat and QQ events are ignored.
     */
    private String share_url = "";
    /**
     * Vehicle chosen by the last CAR_SHARE event; the later platform share sends this id.
     */
    private String share_vehicle_id = "";

    @Override
    public View initContentView() {
        binding = ActivityMyGarageBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleGarage;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // Tapping the scan icon sets isScan, so the next onResume reloads the vehicle list from
        // the current carpage.
        titleBinding.ivBack.setOnClickListener(v -> finish());
        titleBinding.ivRight.setOnClickListener(v -> {
            isScan = true;
            startActivity(new Intent(mContext, GarageScanActivity.class));
        });
        // The shop link opens only after the garage info has supplied a non-empty address.
        binding.llGarageShop.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(OfficialShopUrl)) {
                openBrowser(OfficialShopUrl);
            }
        });
        binding.llGarageYinSe.setOnClickListener(v -> startActivity(new Intent(mContext, YinSeBaoActivity.class)));
        binding.llMyProfit.setOnClickListener(v -> startActivity(new Intent(mContext, MyProfitActivity.class)));
        binding.llRefitServer.setOnClickListener(v -> startActivity(
                new Intent(mContext, RefitInfoActivity.class)));
        binding.llShareManger.setOnClickListener(v -> startActivity(
                new Intent(mContext, ShareMangerActivity.class)));
        binding.llGpsInfo.setOnClickListener(v -> startActivity(new Intent(mContext, GpsInfoActivity.class)));
        binding.llSimlist.setOnClickListener(v -> startActivity(new Intent(mContext, SimMangerActivity.class)));
        binding.llHOUSHE.setOnClickListener(v -> startActivity(new Intent(mContext, RearCreameActivity.class)));
        binding.llGold.setOnClickListener(v -> startActivity(new Intent(mContext, GoldApprovalActivity.class)));
        binding.llAppeal.setOnClickListener(v -> startActivity(new Intent(mContext, GarageAppealActivity.class)));
        binding.llDriveRecord.setOnClickListener(v -> startActivity(new Intent(mContext, GarageDrivingRecordActivity.class)));
        binding.llblacklist.setOnClickListener(v -> startActivity(new Intent(mContext, BlacklistActivity.class)));
        binding.ivSetTopBg.setOnClickListener(v -> showDialog());
        // The current header values go to the settings screen; the header itself is refreshed by
        // the getGarageInfo call in onResume when the user returns.
        binding.ivGarageSetContent.setOnClickListener(v ->
                startActivityForResult(new Intent(
                        mContext, MyGarageSettingActivity.class)
                                .putExtra("name", name)
                                .putExtra("fuName", fuName)
                                .putExtra("pinpaiName", pinpaiName)
                        , REQUEST_CODE_SETCHANGE));
        binding.llVipServer.setOnClickListener(v -> startActivity(new Intent(mContext, VIPActivity.class)));
        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the list response replace the adapter data instead of
                // appending to it.
                carpage = 1;
                getGarageVehicleList(true);
            }
        });

        binding.pullRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, onSuccess or
                // onError steps it back, so a failed load of page 3 leaves carpage at 2.
                carpage++;
                getGarageVehicleList(true);
            }
        });
    }

    @Override
    public void initData() {
        setZoom(true);
        setZoomParam(7, 3, 700, 300);
        // The phone must be set before the list request below, because that request sends it as a
        // parameter.
        phone = sp.getPhone();
        titleBinding.tvTitle.setText("我的车库");
        titleBinding.ivRight.setImageResource(R.mipmap.ic_scan);
        titleBinding.ivRight.setVisibility(View.VISIBLE);
        headPic();
        emptyView = new GarageEmptyView(mContext);
        mapListAdapter = AdapterUtil.getGarageVehicleListAdapter(mContext);
        // The empty view shows whenever the adapter has no data, including after page 1 comes back
        // empty and setNewData(null) clears it.
        mapListAdapter.setEmptyView(emptyView);
        binding.recyclerview.setAdapter(mapListAdapter);
        // The first page is loaded with a progress dialog; carpage starts at 1.
        getGarageVehicleList(true);
        // These observers are bound to this activity's lifecycle, unlike the MQTT observer, which
        // is registered in onStart.
        initEventBusAll();
    }

    /**
     * Set when the scan screen is opened and consumed on the next resume to reload the list.
     */
    boolean isScan = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Garage and user info are requested again on every resume without a dialog, so the
        // header, the VIP badge and the stored VIP state follow changes made on other screens.
        getGarageInfo(false);
        getUserInfoNet();
        if (isScan) {
            isScan = false;
            getGarageVehicleList(true);
        }
        // getHeadNet only records the file; the size check and upload happen here on the next
        // resume.
        if (isSelectPicPhone) {
            isSelectPicPhone = false;
            if (mFile != null && mFile.exists()) {
                try {
                    // The size is compared in kilobytes: a 250000-byte file gives about 244, which
                    // is over 200, so it is deleted and the method returns without uploading.
                    if ((FileUtil.getFileSize(mFile) / 1024) > 200) {
                        mFile.delete();
                        CommonUtil.toast("上传图片太大,请重新选择!");
                        return;
                    }
                } catch (Exception e) {
                    // If the size cannot be computed, the error is only logged and the upload
                    // still runs.
                    Logger.e("计算上传图片大小出错");
                }
                // The file is deleted later in the UPDATE_GARAGE_IMAGE branch of onSuccess.
                getHeadImageNet(mFile);
            }
        }
    }

    @Override
    protected void onStart() {
        // onStart registers a new forever observer and onStop removes it, so each visible period
        // has exactly one.
        super.onStart();
        initEventBusForward();
    }

    @Override
    protected void onStop() {
        // The observer is removed before super.onStop; observeForever is not tied to the
        // lifecycle, so without this the callback would keep reloading the list while the screen
        // is hidden.
        removeEventBusForward();
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful scan gives the vehicle's flash id, kept in adoptFlashid because the adopt
        // request is sent later, from the discount-check callback.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                adoptFlashid = CameraScan.parseScanResult(data);
                //检查是否需要优惠签发
                getIsGiveCommon(adoptFlashid);
            }
        }
    }

    /**
     * Registers the item-event observers with observe(this, ...), so they are delivered only while
     * this activity is active and are dropped with it.
     */
    private void initEventBusAll() {
        //开始驾驶
        LiveEventBus
                .get("START_CAR_DRIVE", GarageVehicleListInfo.VehicleListDTO.class)
                .observe(this, dto -> {
                    //判断是否购买vip 会员
                    if (sp.getVIP_STATE() == -1) {
                        // A VIP state of -1 is what the USERINFO handler stores for any member
                        // type other than "vip" or "common", so those users are sent to buy
                        // membership instead of driving.
                        showBuyVipDialog();
                        return;
                    }
                    // Driving proceeds only when isFastClick returns false; the mark and firmware
                    // version are stored first because the drive screen needs them after two more
                    // requests.
                    if (!DateUtil.isFastClick()) {
                        vehicleRemark = dto.getMark();
                        firmwareVersion = dto.getFirmwareVersion();
                        startDrive(dto);
                    }
                });
        //设置
        LiveEventBus
                .get("EDIT_CAR_INFO", GarageVehicleListInfo.VehicleListDTO.class)
                .observe(this, dto -> {
                    // Opens the per-vehicle settings screen with the vehicle id and its mark as
                    // the car name.
                    if (dto != null) {
                        startActivity(new Intent(mContext, MyGarageCarSettingActivity.class)
                                .putExtra("vehicle_id", dto.getVehicleId())
                                .putExtra("carname", dto.getMark())
                        );
                    }
                });
        //分享
        LiveEventBus
                .get("CAR_SHARE", String.class)
                .observe(this, vehicleId -> {
                    //记下要分享的车辆，没有分享页面地址时先获取
                    share_vehicle_id = vehicleId;
                    // The first share fetches the page address, and its handler opens the popup;
                    // later shares open the popup directly with the cached address.
                    if (TextUtils.isEmpty(share_url)) {
                        getVehicleShareH5();
                    } else {
                        showShare();
                    }
                });
        //分享弹框的微信分享
        LiveEventBus
                .get("SHARE_WECAT", String.class)
                .observe(this, s -> {
                    // Shares the vehicle from the last CAR_SHARE event to the WEIXIN platform once
                    // the page address is known.
                    if (!TextUtils.isEmpty(share_url)) {
                        getShareVehiclesDetail(share_vehicle_id, SHARE_MEDIA.WEIXIN, share_url);
                    }
                });
        //分享弹框的QQ分享
        LiveEventBus
                .get("SHARE_QQ", String.class)
                .observe(this, s -> {
                    // Same as the WeChat branch, using the QQ platform constant.
                    if (!TextUtils.isEmpty(share_url)) {
                        getShareVehiclesDetail(share_vehicle_id, SHARE_MEDIA.QQ, share_url);
                    }
                });
        //结束分享
        LiveEventBus
                .get("OVER_SHARE", String.class)
                .observe(this, s -> {
                    // The vehicle id carried by the event is sent to the end-share request only if
                    // the user confirms.
                    DialogUtil dialogUtil = new DialogUtil(mContext, 1);
                    dialogUtil.setTitle("提示");
                    dialogUtil.setMessage("是否确认结束分享");
                    dialogUtil.setTwoConfirmBtn("确定", v -> getCompleteShare(s));
                    dialogUtil.setTwoCancelBtn("取消", v -> {
                    });
                    dialogUtil.show();
                });
        //进入车辆围观详情页面
        LiveEventBus
                .get("CAR_SHARE_LOOKING", GarageVehicleListInfo.VehicleListDTO.class)
                .observe(this, dto -> {
                    // Stored in the shared field because the GET_OWN_ON_LOOK handler puts this id
                    // into the onlooker screen's intent.
                    vehicleId = dto.getVehicleId();
                    getOwnOnLookerCar();
                });
    }

    private void initEventBusForward() {
        // Each message has the form "<topic>_topic_message<json>": the part before the separator
        // is the topic and the part after is parsed as MQTTInfo.
        observerMqttInfo = (Observer<String>) o -> {
            String[] split = o.split("_topic_message");
            String topic = split[0];
            MQTTInfo mqttInfo = JSON.parseObject(split[1], MQTTInfo.class);
            // Only this user's common topic, "realfly/app/<phone>/common", is acted on; messages
            // on other topics are ignored.
            if (topic.equals("realfly/app/" + phone + "/common")) {
                switch (mqttInfo.getCmd()) {
                    // "unbind" falls through to "vehicle_status", so both reset to page 1 and
                    // reload the list without a dialog.
                    case "unbind":
                        //删除车辆
                    case "vehicle_status":
                        //车辆状态改变
                        carpage = 1;
                        getGarageVehicleList(false);
                        break;
                    default:
                        break;
                }
            }
        };
        LiveEventBus.get("mqtt_info", String.class).observeForever(observerMqttInfo);
    }

    private void removeEventBusForward() {
        // Nulling the field after removal means the next onStart always creates a fresh observer.
        LiveEventBus.get("mqtt_info", String.class).removeObserver(observerMqttInfo);
        observerMqttInfo = null;
    }

    /**
     * Only records the chosen image; onResume performs the size check and the upload.
     */
    @Override
    public void getHeadNet(File file) {
        isSelectPicPhone = true;
        mFile = file;
    }

    /**
     * 选择车库背景图 底部弹窗
     */
    protected void showDialog() {
        // Shows the image source dialog from the base class at the bottom of the root layout; the
        // chosen file later arrives in getHeadNet.
        headDialog.showAtLocation(binding.LLALL, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
    }

    /**
     * 是否购买服务器会员提示
     */
    private void showBuyVipDialog() {
        // Confirm opens the VIP purchase screen and cancel just closes the dialog; both
        // START_CAR_DRIVE and the -14 drive response use this.
        DialogUtil dialogUtil = new DialogUtil(mContext, 1);
        dialogUtil.setTitle("提示");
        dialogUtil.setMessage("未购买服务器会员，请前往购买");
        dialogUtil.setTwoConfirmBtn("确定", v -> startActivity(new Intent(mContext, VIPActivity.class)));
        dialogUtil.setTwoCancelBtn("取消", v -> {
        });
        dialogUtil.show();
    }

    /**
     * 带确认按钮提示框
     */
    private void showTipsDialog(String message) {
        DialogUtil dialogUtil = new DialogUtil(mContext, 1);
        dialogUtil.setTitle("提示");
        dialogUtil.setMessage(message);
        // One button with a null listener, so confirming only closes the dialog.
        dialogUtil.setOneConfirmBtn("确认", null);
        dialogUtil.show();
    }

    /**
     * 展示分享框
     */
    private void showShare() {
        if (sharePopupwindow == null) {
            sharePopupwindow = new SharePopupwindow(mContext);
        }
        sharePopupwindow.showAtLocation(binding.getRoot(), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
    }

    /*===============================================图片上传-start====================================================*/

    public void getHeadImageNet(File mFile) {
        // The phone and token are read fresh from SPUtils, and the image is sent as a multipart
        // part named "file".
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("phone", phone);
        paramMap.put("token", SPUtils.getInstance().getToken());
        MultipartBody.Part file = CreateRequestBodyUtil.createRequestBody("file", mFile);
        // The response arrives in onSuccess under UPDATE_GARAGE_IMAGE, which shows the new
        // background and deletes the local file.
        BaseApi baseApi = new BaseApi(this, mContext, UPDATE_GARAGE_IMAGE, true, RetrofitClient.getInstance().getApiService().getUpdateGaragePicNet(paramMap, file));
        baseApi.sendRequest();
    }
    /*===============================================图片上传-end====================================================*/

    /**
     * 获取用户的基础信息
     */
    public void getUserInfoNet() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        // No dialog is shown, since this runs on every resume; the response updates the stored ID
        // card fields and VIP state.
        BaseApi baseApi = new BaseApi(this, mContext, USERINFO, false, RetrofitClient.getInstance().getApiService().getUserInfoNet(baseParameter));
        baseApi.sendRequest();
    }

    public void getGarageInfo(boolean isShowDialog) {
        // Constants.getBaseMap supplies the shared base parameters, and the phone is added to
        // them.
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, mContext, GET_GARAGE_INFO, isShowDialog, RetrofitClient.getInstance().getApiService().getGarageInfo(
                baseMap));
        baseApi.sendRequestInDestroy();
    }

    /**
     * One-based page index shared by refresh, load more and every reset site; onSuccess compares
     * it with 1 to choose between replacing and appending.
     */
    int carpage = 1;

    public void getGarageVehicleList(boolean isShowDialog) {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone", phone);
        // Each request asks for five vehicles on page carpage, so after a successful load more to
        // page 3 the adapter holds up to fifteen.
        baseMap.put("page", carpage + "");
        baseMap.put("page_size", "5");
        BaseApi baseApi = new BaseApi(this, mContext, GET_VEHICLE_LIST, isShowDialog, RetrofitClient.getInstance().getApiService().getGarageVehicleList(
                baseMap));
        baseApi.sendRequest();
    }

    /**
     * Set from the scan result and read when the discount check responds, including when that
     * check fails.
     */
    private String adoptFlashid = "";

    public void adoptGarageVehicle(String flashid) {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("phone", phone);
        paramMap.put("flashid", flashid);
        // The base map travels with the request while phone and flashid go in a request body built
        // from paramMap; no dialog is shown.
        BaseApi baseApi = new BaseApi(this, mContext, ADOPT_VEHICLE, false, RetrofitClient.getInstance().getApiService().adoptGarageVehicle(
                baseMap, CreateRequestBodyUtil.createRequestBody(paramMap)));
        baseApi.sendRequestInDestroy();
    }

    /**
     * 车辆共享-本地-开启
     */
    public void startDrive(GarageVehicleListInfo.VehicleListDTO item) {
        // The id goes into the shared field and into SPUtils as SELECTED_CAR_ID; getCarControl and
        // the drive intent both read the field later.
        vehicleId = item.getVehicleId();
        SPUtils.getInstance().put("SELECTED_CAR_ID", vehicleId);
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("vehicle_id", vehicleId);
        baseMap.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, mContext, START_DRIVE, true, RetrofitClient.getInstance().getApiService().startDriveLocal(
                baseMap));
        baseApi.sendRequest();
    }

    /**
     * 查询车辆控制参数-本地
     */
    private void getCarControl() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("vehicle_id", vehicleId);
        baseMap.put("phone", phone);
        // The token sent here is the one the START_DRIVE handler stored just before calling this
        // method, so this must only follow a start-drive response.
        baseMap.put("uuid_random_string", sp.getString("random_token", "00000000"));
        BaseApi baseApi = new BaseApi(this, mContext, GET_VEHICLE_CONTROL, true, RetrofitClient.getInstance().getApiService()
                .getVehicleControlLocal(baseMap));
        baseApi.sendRequest();
    }

    /**
     * 请求车辆分享H5页面
     */
    private void getVehicleShareH5() {
        // On success its handler caches the page address in share_url and opens the share popup.
        BaseApi baseApi = new BaseApi(this, mContext, GET_VEHICLE_SHARE_H5, true, RetrofitClient.getInstance().getApiService().getH5Page());
        baseApi.sendRequest();
    }

    /**
     * 获取分享车辆的详情并分享相应的平台
     */
    private void getShareVehiclesDetail(String id, SHARE_MEDIA share_media, String h5_url) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        baseParameter.put("vehicle_id", id);
        // An inline listener handles this response, so it never reaches this activity's onSuccess
        // and the tag 0 passed below is not compared anywhere.
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int what) {
                SharingCarDetialsBean data = (SharingCarDetialsBean) o;
                // On code "1" the link is built from h5_url with the vehicle id appended as a
                // query parameter, and the response supplies the title, thumbnail and owner
                // nickname.
                if ("1".equals(data.getCode())) {
                    UMWeb web = new UMWeb(h5_url + "?vehicle_id=" + id + "&um_from_appkey=YOUR_UMENG_APPKEY");
                    web.setTitle(data.getData().getTitle());//标题
                    web.setThumb(new UMImage(mContext, data.getData().getImage_thumbnail()));  //缩略图
                    web.setDescription(data.getData().getOwner_nickname() + "的分享车辆");//内容
                    // The share result goes to shareListener, which shows a toast for success or
                    // failure.
                    new ShareAction(mContext)
                            .setPlatform(share_media)
                            .withMedia(web)
                            .setCallback(shareListener).share();
                } else if ("-3".equals(data.getCode())) {
                    // Code "-3" is the owner-has-not-shared case; any other code shows a generic
                    // failure.
                    toast("车主未分享过车辆");
                } else {
                    toast("获取详情失败");
                }
            }

            @Override
            public void onError(String e, String what, int requestCode) {
                toast(e);

            }

        }, mContext, 0, true, RetrofitClient.getInstance().getApiService().getShareVehiclesDetials(baseParameter));
        baseApi.sendRequest();
    }

    /**
     * 结束分享
     */
    private void getCompleteShare(String id) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        baseParameter.put("vehicle_id", id);
        // On code "1" the handler reloads page 1 so the list shows the ended share.
        BaseApi baseApi = new BaseApi(this, mContext, END_VEHICLE_SHARE, true, RetrofitClient.getInstance().getApiService().endShareVehicleLocal(
                baseParameter));
        baseApi.sendRequest();
    }

    /**
     * Set by the IS_GIVE_COMMON response and read by the ADOPT_VEHICLE response, so the discount
     * check has to finish before the adopt request is sent.
     */
    private boolean isGetCommon = false;
    private giveCommonBean giveCommonInfo;

    /**
     * 检查是否需要优惠签发
     */
    private void getIsGiveCommon(String flashid) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        // This check runs before every adopt from a scan; onSuccess and onError both go on to
        // adoptGarageVehicle with the stored flash id.
        baseParameter.put("flashid", flashid);
        BaseApi baseApi = new BaseApi(this, mContext, IS_GIVE_COMMON, true, RetrofitClient.getInstance().getApiService().getIsGiveCommon(
                baseParameter));
        baseApi.sendRequestInDestroy();
    }

    private void getOwnOnLookerCar() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        // Uses the vehicle id set by the CAR_SHARE_LOOKING event just before this call.
        baseMap.put("vehicle_id", vehicleId);
        baseMap.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, mContext, GET_OWN_ON_LOOK, true, RetrofitClient.getInstance().getApiService().getOnLookerOwnerCarShareLocal(
                baseMap));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        // Each branch casts data to the bean type of its own request; in every bean a code of "1"
        // means success.
        if (requestCode == GET_GARAGE_INFO) {
            GarageInfo garageInfo = (GarageInfo) data;
            if ("1".equals(garageInfo.getCode())) {
                // The header is updated only when the detail object is present; otherwise the
                // previous values stay on screen.
                if (garageInfo.getGarageDetail() != null) {
                    String worksheet_num = garageInfo.getWorksheet_num();
                    // The unread badge is hidden when the worksheet count is empty or "0" and
                    // shows the count otherwise.
                    if (TextUtils.isEmpty(worksheet_num) || "0".equals(worksheet_num)) {
                        binding.tvReadNum.setVisibility(View.GONE);
                    } else {
                        binding.tvReadNum.setVisibility(View.VISIBLE);
                        binding.tvReadNum.setText(worksheet_num);
                    }
                    CustomerServiceUrl = garageInfo.getGarageDetail().getCustomerServiceUrl();
                    OfficialShopUrl = garageInfo.getGarageDetail().getOfficialShopUrl();
                    // The empty view receives both links so it can offer them when no vehicles are
                    // bound.
                    if (emptyView != null)
                        emptyView.setData(OfficialShopUrl, CustomerServiceUrl);
                    name = garageInfo.getGarageDetail().getGarageName();
                    pinpaiName = garageInfo.getGarageDetail().getGarageBrandLogo();
                    fuName = garageInfo.getGarageDetail().getGarageTitle();
                    // Each empty value falls back to a placeholder label in the same way.
                    if (!TextUtils.isEmpty(name)) {
                        binding.tvName.setText(name);
                    } else {
                        binding.tvName.setText("我的车库名称");
                    }
                    if (!TextUtils.isEmpty(pinpaiName)) {
                        binding.tvPinPai.setText(pinpaiName);
                    } else {
                        binding.tvPinPai.setText("我的车库品牌标识");
                    }
                    if (!TextUtils.isEmpty(fuName)) {
                        binding.tvSecondTitle.setText(fuName);
                    } else {
                        binding.tvSecondTitle.setText("我的车库副标题");
                    }
                    // An empty background address shows the bundled default image instead.
                    if (!TextUtils.isEmpty(garageInfo.getGarageDetail().getGarageBackgroundUrl())) {
                        ImageUtil.getInstance().setImage(garageInfo.getGarageDetail().getGarageBackgroundUrl(), binding.ivTopBg);
                    } else {
                        binding.ivTopBg.setImageResource(R.mipmap.icon_garage_top_bg);
                    }
                }

            } else {
                CommonUtil.toast("获取车库信息失败\n" + garageInfo.getReason());
            }
        } else if (requestCode == GET_VEHICLE_LIST) {
            // Both spinners are stopped whichever gesture started the request.
            binding.pullRefreshLayout.finishRefresh();
            binding.pullRefreshLayout.finishLoadMore();
            GarageVehicleListInfo garageVehicleListInfo = (GarageVehicleListInfo) data;
            if ("1".equals(garageVehicleListInfo.getCode()))  {
                if (garageVehicleListInfo.getVehicleList() != null && !garageVehicleListInfo.getVehicleList().isEmpty()) {
                    //车辆数量列表
                    if (mapListAdapter != null) {
                        // Page 1 replaces the data and any later page is appended; after a
                        // refresh, carpage is 1, so old rows are dropped.
                        if (carpage == 1) {
                            mapListAdapter.setNewData(garageVehicleListInfo.getVehicleList());
                        } else {
                            mapListAdapter.addAllN(garageVehicleListInfo.getVehicleList());
                        }
                    }

                } else {
                    // An empty page 1 clears the list so the empty view appears; an empty later
                    // page leaves the existing rows as they are.
                    if (carpage == 1) {
                        mapListAdapter.setNewData(null);
                    }
                }
            } else {
                // On an error code the page step is undone, but the value never goes below 1.
                if (carpage > 1) {
                    carpage--;
                }
                CommonUtil.toast("获取车辆列表失败\n" + garageVehicleListInfo.getReason());
            }
        } else if (requestCode == IS_GIVE_COMMON) {
            // Code "1" keeps the discount data and sets the flag; "-3" and any other code clear
            // the flag, and the adopt request follows in all cases.
            giveCommonBean giveCommonBean = (giveCommonBean) data;
            if ("1".equals(giveCommonBean.getCode())) {
                //优惠期
                //获取sim卡信息
                giveCommonInfo = giveCommonBean;
                isGetCommon = true;
            } else if ("-3".equals(giveCommonBean.getCode())) {
                //不在优惠期
                isGetCommon = false;
            } else {
                isGetCommon = false;
            }
            //不管是否优惠，都进行添加车辆
            adoptGarageVehicle(adoptFlashid);
        } else if (requestCode == ADOPT_VEHICLE) {
            BaseInfo baseInfo = (BaseInfo) data;
            switch (baseInfo.getCode()) {
                case "1":
                    // With the discount flag set, a successful adopt opens the tips screen,
                    // passing the VIP and SIM values when the check returned data.
                    if (isGetCommon) {
                        //是否在优惠期
                        if (giveCommonInfo == null || giveCommonInfo.getData() == null) {
                            startActivity(new Intent(mContext, adoptTipsActivity.class));
                        } else {
                            //后台已经获得初始参数
                            String vip_days = giveCommonInfo.getData().getVip_days();
                            // These values are passed as extras under the keys vipday, simday,
                            // simdata and simOriginal.
                            String sim_days = giveCommonInfo.getData().getSim_days();
                            String sim_datas = giveCommonInfo.getData().getSim_datas();
                            String sim_original = giveCommonInfo.getData().getSim_original();
                            startActivity(new Intent(mContext, adoptTipsActivity.class)
                                    .putExtra("vipday", vip_days)
                                    .putExtra("simday", sim_days)
                                    .putExtra("simdata", sim_datas)
                                    .putExtra("simOriginal", sim_original)
                            );
                        }
                    } else {
                        // Without a discount, a success is reported with a toast and the list
                        // reloads from page 1.
                        toast(getString(R.string.binding_success));
                        carpage = 1;
                        getGarageVehicleList(true);
                    }
                    break;
                case "-1":
                    showTipsDialog(getString(R.string.data_formatting_error));
                    break;
                case "-2":
                    showTipsDialog(getString(R.string.user_not_found));
                    break;
                case "-3":
                    showTipsDialog(getString(R.string.vehicle_not_found));
                    break;
                case "-4":
                    showTipsDialog(getString(R.string.vehicle_is_binding));
                    break;
                case "-5":
                    showTipsDialog(getString(R.string.binding_failure));
                    break;
                case "-8":
                    showTipsDialog("未配置赠送SIM卡套餐");
                    break;
                case "-9":
                    // Code "-9" means the vehicle was claimed but the benefits failed, so the list
                    // is still reloaded to show the new vehicle.
                    showTipsDialog("认领成功，权益领取失败");
                    carpage = 1;
                    getGarageVehicleList(true);
                    break;
                case "-11":
                    showTipsDialog(getString(R.string.vehicle_not_boot));
                    break;
                default:
                    // Any code not listed falls back to a toast with the server's reason.
                    toast("车辆认领失败\n" + baseInfo.getReason());
                    break;
            }
        } else if (requestCode == START_DRIVE) {
            BaseInfo baseInfo = (BaseInfo) data;
            // Codes "1" and "-7" both store the returned random token and go on to fetch control
            // parameters; every other code ends the flow with a message.
            if ("1".equals(baseInfo.getCode())) {
                sp.put("random_token", baseInfo.getRandom_token());
                getCarControl();
            } else if ("-2".equals(baseInfo.getCode())) {
                toast("用户未找到");
            } else if ("-3".equals(baseInfo.getCode())) {
                toast(getString(R.string.vehicle_unbind));
                // Code "-3" means the vehicle is no longer bound, so the list reloads from page 1
                // to remove it.
                carpage = 1;
                getGarageVehicleList(true);
            } else if ("-5".equals(baseInfo.getCode())) {
                toast("车辆正在被操控，无法开始");
            } else if ("-6".equals(baseInfo.getCode())) {
                toast(getString(R.string.vehicle_maintain));
            } else if ("-7".equals(baseInfo.getCode())) {
                sp.putString("random_token", baseInfo.getRandom_token());
                getCarControl();
            } else if ("-8".equals(baseInfo.getCode())) {
                toast(getString(R.string.sim_expire));
            } else if ("-9".equals(baseInfo.getCode())) {
                toast(getString(R.string.sim_not_recognized));
                toast("设备联网信息（ICCID）确认中，请稍后再试。");
            } else if ("-10".equals(baseInfo.getCode())) {
                toast(getString(R.string.sim_excess_flow));
            } else if ("-11".equals(baseInfo.getCode())) {
                toast(getString(R.string.vehicle_not_boot));
            } else if ("-12".equals(baseInfo.getCode())) {
                toast("服务器获取失败");
            } else if ("-13".equals(baseInfo.getCode())) {
                toast(getString(R.string.time_out_of_limit));
            } else if ("-14".equals(baseInfo.getCode())) {
                // Code "-14" opens the same VIP prompt that the START_CAR_DRIVE observer shows.
                showBuyVipDialog();
            } else if ("-15".equals(baseInfo.getCode())) {
                toast("驾驶失败，用户已经预约或正在驾驶官方车辆");
            } else {
                toast("驾驶失败\n" + baseInfo.getReason());
            }
        } else if (requestCode == GET_VEHICLE_CONTROL) {
            CarInfo carInfo = (CarInfo) data;
            if ("1".equals(carInfo.getCode())) {
                // Control data is saved, and the video protocol and vehicle name are written to
                // SPUtils before the drive screen starts.
                DriveTool.saveCarControl(carInfo, false);
                sp.put("video_trans_protocol", "UDP");
                sp.put("vehicle_name", vehicleRemark);
                Intent intent = new Intent();
                // The drive screen is chosen by exact match on drive_interface, and any value not
                // listed here opens DriveLocalActivity.
                if (carInfo.getDrive_interface().equals("dumper_wl_001")) {
                    intent.setClass(mContext, DriveLocalDumperActivity.class);
                } else if (carInfo.getDrive_interface().equals("loader_wl_001")) {
                    intent.setClass(mContext, DriveLocalLoaderActivity.class);
                } else if (carInfo.getDrive_interface().equals("excavator_wl_001")) {
                    intent.setClass(mContext, DriveLocalExcavatorActivity.class);
                } else if (carInfo.getDrive_interface().equals("tank_hl_001")) {
                    intent.setClass(mContext, DriveLocalTankActivity.class);
                } else if (carInfo.getDrive_interface().equals("cm18")) {
                    intent.setClass(mContext, DriveLocalCM18Activity.class);
                } else if (carInfo.getDrive_interface().equals("angling")) {
                    intent.setClass(mContext, DriveLocalFishingActivity.class);
                } else {
                    intent.setClass(mContext, DriveLocalActivity.class);
                }
                // Every drive screen gets the vehicle id, the firmware version and the owner user
                // type.
                intent.putExtra("vehicle_id", vehicleId)
                        .putExtra("firmwareVersion", firmwareVersion)
                        .putExtra("usertype", "user_type_owner");
                startActivity(intent);
            }
        } else if (requestCode == USERINFO) {
            UserInfo userInfo = (UserInfo) data;
            // Member type "vip" maps to state 1 and "common" to 0, and anything else to -1, which
            // blocks driving in the START_CAR_DRIVE observer; the badge image follows the same
            // mapping.
            if ("1".equals(userInfo.getCode())) {
                SPUtils.getInstance().putIdCardVerified("yes".equals(userInfo.getId_card_verified()));
                SPUtils.getInstance().put("id_card_cert_name", userInfo.getId_card_cert_name());
                SPUtils.getInstance().put("id_card_cert_no", userInfo.getId_card_cert_no());
                if ("vip".equals(userInfo.getMember_type())) {
                    SPUtils.getInstance().putVIP_STATE(1);
                    binding.ivVipTips.setImageResource(R.mipmap.icon_vip_3_grade_bg);
                } else if ("common".equals(userInfo.getMember_type())) {
                    SPUtils.getInstance().putVIP_STATE(0);
                    binding.ivVipTips.setImageResource(R.mipmap.icon_vip_2_grade_bg);
                } else {
                    SPUtils.getInstance().putVIP_STATE(-1);
                    binding.ivVipTips.setImageResource(R.mipmap.icon_vip_1_grade_bg);
                }
            }
        } else if (requestCode == UPDATE_GARAGE_IMAGE) {
            UpdateGarageBgBean updateGarageBgBean = (UpdateGarageBgBean) data;
            // On success the uploaded path replaces the header background.
            if ("1".equals(updateGarageBgBean.getCode())) {
                //更新成功刷新界面
                ImageUtil.getInstance().setImage(updateGarageBgBean.getPath(), binding.ivTopBg);
            } else {
                // A failed upload only shows a toast, and the previous background stays.
                CommonUtil.toast("上传失败");
            }
            // The picked file is deleted on both outcomes, so a new pick is needed to retry.
            if (mFile != null && mFile.exists()) {
                mFile.delete();
            }
        } else if (requestCode == GET_VEHICLE_SHARE_H5) {
            H5PageEntity h5Page = (H5PageEntity) data;
            if ("1".equals(h5Page.getCode())){
                // The address is cached so later share taps skip this request; the share popup
                // opens right after.
                share_url=h5Page.getPage_share();
                //弹出分享
                showShare();
            }else {
                toast("获取页面地址失败\n" + h5Page.getReason());
            }

        } else if (requestCode == END_VEHICLE_SHARE) {
            BaseInfo endShareBean = (BaseInfo) data;
            // After the share ends, the list reloads from page 1.
            if ("1".equals(endShareBean.getCode())) {
                toast("结束分享成功");
                carpage=1;
                getGarageVehicleList(true);
            } else if ("-1".equals(endShareBean.getCode())) {
                toast(getString(R.string.parameter_format_error));
            } else if ("-3".equals(endShareBean.getCode())) {
                toast("车辆不属于该用户");
            } else if ("-4".equals(endShareBean.getCode())) {
                toast("您未分享车辆");
            } else {
                toast("结束车辆分享失败\n" + endShareBean.getReason());
            }
        } else if (requestCode == GET_OWN_ON_LOOK) {
            OnLookerCarShareLocalResponse onLookerCarShareLocalResponse = (OnLookerCarShareLocalResponse) data;
            if ("1".equals(onLookerCarShareLocalResponse.getCode())) {
                OnLookerCarShareLocalResponse.DataDTO dataDTO = onLookerCarShareLocalResponse.getData();
                OnLookerCarShareLocalResponse.DataDTO.TransferServerDTO transferServer = dataDTO.getTransferServer();
                // The flash id, token and video and audio stream settings are written to SPUtils
                // before the onlooker screen starts, and per-vehicle values go as intent extras.
                sp.put("flashid", dataDTO.getFlashid());
                sp.put("random_token", dataDTO.getRandomToken());
                //通用配置
                sp.put("video_trans_protocol", "UDP");
                sp.put("camera_front_encode_type", transferServer.getCameraFrontEncodeType());
                sp.put("video_front_uuid", transferServer.getVideoFrontUuid());
                sp.put("video_front_uuid_switch", transferServer.getVideoFrontUuidSwitch());
                sp.put("video_front_server_ip", transferServer.getVideoFrontServerIp());
                sp.put("video_front_server_port", transferServer.getVideoFrontServerPort());
                sp.put("uuid_audio_gst", transferServer.getUuidAudioGst());
                sp.put("uuid_audio_self", transferServer.getUuidAudioSelf());
                Intent audience = new Intent(mContext, OnlookersLocalActivity.class);
                audience.putExtra("vehicle_id", vehicleId);
                audience.putExtra("vehicle_voice_type", dataDTO.getVehicleVoiceType());
                audience.putExtra("look_time", dataDTO.getWatchTimeLength());
                audience.putExtra("user_role", dataDTO.getUserRole());
                startActivity(audience);
            } else if ("-3".equals(onLookerCarShareLocalResponse.getCode())) {
                // Codes "-3", "-4" and "-5" each show their own message; any other code shows the
                // server's reason.
                toast("围观失败");
            } else if ("-4".equals(onLookerCarShareLocalResponse.getCode())) {
                toast("该车辆无人驾驶，展示无法围观");
            } else if ("-5".equals(onLookerCarShareLocalResponse.getCode())) {
                toast("车辆未在驾驶中");
            } else {
                toast("围观失败\n" + onLookerCarShareLocalResponse.getReason());
            }
        }

    }

    @Override
    public void onError(String e, String what, int requestCode) {
        // A failed list request stops both spinners and undoes a load more step, exactly as an
        // error code does in onSuccess.
        if (requestCode == GET_VEHICLE_LIST) {
            binding.pullRefreshLayout.finishRefresh();
            binding.pullRefreshLayout.finishLoadMore();
            if (carpage > 1) {
                carpage--;
            }
        } else if (requestCode == IS_GIVE_COMMON) {
            // If the discount check itself fails, the vehicle is still adopted, treated as outside
            // the discount period.
            isGetCommon = false;
            adoptGarageVehicle(adoptFlashid);
        }
        // Every failure, whatever its tag, ends with a toast of the error text.
        CommonUtil.toast(e);
    }

    /**
     * Opens the address with an ACTION_VIEW intent; when no app can handle it, startActivity
     * throws ActivityNotFoundException, which is caught and shown as a toast.
     */
    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri contentUrl = Uri.parse(url);
        intent.setData(contentUrl);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toast("请下载浏览器");
        }
    }

    /**
     * Only completion and failure give feedback; start and cancel are deliberately silent, and on
     * failure the error message and the throwable are logged.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            toast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            toast("分享失败");
            LogUtil.e(t.getMessage());
            LogUtil.e(t.toString());

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

}
