/*
 * Shows the user's garage screen: a header with garage name, brand text, subtitle and background,
 * a paged list of the user's vehicles, and tiles that open garage sub-screens. Most network calls
 * go through BaseApi with an int tag, and one onSuccess/onError pair dispatches on that tag, so
 * several features run as chains: a drive start asks for a token, then vehicle control, then opens
 * a drive screen chosen by the vehicle's interface type; a claim first checks for a gift, then
 * claims. LiveEventBus events from list items, share popups and MQTT start these requests. A new
 * background picture goes through camera or gallery, crop, compression, a size check and upload,
 * and the temporary files are then removed. Fields such as vehicleId, carpage and share_url carry
 * state from one step to the next.
 */
package com.wd.shijingcarshared.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseFragment;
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
import com.wd.shijingcarshared.databinding.FragmentMyGarageBinding;
import com.wd.shijingcarshared.dialog.SelectHeadPopupwindow;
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
import com.wd.shijingcarshared.ui.garage.BlacklistActivity;
import com.wd.shijingcarshared.ui.garage.GarageAppealActivity;
import com.wd.shijingcarshared.ui.garage.GarageDrivingRecordActivity;
import com.wd.shijingcarshared.ui.garage.GoldApprovalActivity;
import com.wd.shijingcarshared.ui.garage.GpsInfoActivity;
import com.wd.shijingcarshared.ui.garage.MyGarageCarSettingActivity;
import com.wd.shijingcarshared.ui.garage.MyGarageSettingActivity;
import com.wd.shijingcarshared.ui.garage.RearCreameActivity;
import com.wd.shijingcarshared.ui.garage.RefitInfoActivity;
import com.wd.shijingcarshared.ui.garage.ShareMangerActivity;
import com.wd.shijingcarshared.ui.garage.SimMangerActivity;
import com.wd.shijingcarshared.ui.garage.VIPActivity;
import com.wd.shijingcarshared.ui.garage.YinSeBaoActivity;
import com.wd.shijingcarshared.ui.garage.adoptTipsActivity;
import com.wd.shijingcarshared.ui.garage.dataimage.DataImageActivity;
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
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MultipartBody;

/**
 * Acts as the HttpOnNextListener for its own requests, so every tagged BaseApi call created with
 * this as listener reports back here and is told apart only by the int tag it was given.
 */
public class MyGarageFragment extends BaseFragment implements HttpOnNextListener<Object> {
    /**
     * Request tags for BaseApi; onSuccess and onError compare the tag against these, so every
     * value must stay distinct from the others.
     */
    private static final int GET_GARAGE_INFO = 1;
    private static final int GET_VEHICLE_LIST = 2;
    private static final int ADOPT_VEHICLE = 3;
    private static final int START_DRIVE = 4;
    private static final int USERINFO = 5;
    private static final int UPDATE_GARAGE_IMAGE = 6;
    private static final int GET_VEHICLE_CONTROL = 7;
    private static final int GET_VEHICLE_SHARE_H5 = 8;
    private static final int END_VEHICLE_SHARE = 9;
    /**
     * Used as the request code for startActivityForResult when opening garage settings, not as a
     * network tag, although it shares the same int range as the tags.
     */
    private static final int REQUEST_CODE_SETCHANGE = 10;
    private static final int GET_OWN_ON_LOOK = 11;
    private static final int IS_GIVE_COMMON = 12;
    /**
     * Shared preferences wrapper; the drive and on-looker flows write tokens and video settings
     * here that the next screens read back.
     */
    private SPUtils sp = SPUtils.getInstance();
    FragmentMyGarageBinding binding;
    private BaseQuickAdapter<GarageVehicleListInfo.VehicleListDTO, BaseViewHolder> mapListAdapter;
    /**
     * vehicleId is set just before startDrive, the on-looker request and getCarControl, and those
     * requests read it from this field, so a later event can overwrite it while an earlier chain
     * is still running; firmwareVersion and vehicleRemark are cached when a drive starts and
     * passed on to the drive screen.
     */
    private String vehicleId, firmwareVersion = "", vehicleRemark;
    private SelectHeadPopupwindow headDialog;
    private String phone;
    /**
     * Compressed background file waiting for upload; it is deleted after the upload result arrives
     * or when it is rejected as too large.
     */
    private File mFile;
    /**
     * Filled from the garage info response and passed to the settings screen so it opens with the
     * current values.
     */
    private String name = "";
    private String fuName = "";
    private String pinpaiName = "";
    private GarageEmptyView emptyView;
    private String CustomerServiceUrl = "";
    private String OfficialShopUrl = "";
    private SharePopupwindow sharePopupwindow;
    /**
     * share_url is fetched once and then reused for every later share; share_vehicle_id holds the
     * vehicle of the most recent CAR_SHARE event and is read when the user picks a share platform.
     */
    private String share_url = "", share_vehicle_id = "";
    boolean isScan = false;
    /**
     * Holds the decoded crop result only long enough to be compressed into mFile.
     */
    private Bitmap mBitmap;
    /**
     * Flash id sent by adoptGarageVehicle once the gift check behind IS_GIVE_COMMON has finished,
     * whether it succeeded or failed.
     */
    private String adoptFlashid = "";
    /**
     * Set by the IS_GIVE_COMMON response; when true, a successful claim opens the tips screen
     * instead of reloading the list, and giveCommonInfo supplies its extras.
     */
    private boolean isGetCommon = false;
    private giveCommonBean giveCommonInfo;

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container because the fragment framework attaches the
        // returned root view itself.
        binding = FragmentMyGarageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // Opens the scanner screen and marks that a scan was started.
        binding.ivRight.setOnClickListener(v -> {
            isScan = true;
            startActivity(new Intent(mContext, GarageScanActivity.class));
        });

        binding.llDataImage.setOnClickListener(v -> {
            startActivity(new Intent(mContext, DataImageActivity.class));
        });
        //装备库商城
        binding.llGarageShop.setOnClickListener(v -> {
            // Does nothing until a garage info response has supplied the shop URL.
            if (!TextUtils.isEmpty(OfficialShopUrl)) {
                openBrowser(OfficialShopUrl);
            }
        });

        binding.llGarageYinSe.setOnClickListener(v -> {
            startActivity(new Intent(mContext, YinSeBaoActivity.class));
        });
        binding.llMyProfit.setOnClickListener(v -> {
            startActivity(new Intent(mContext, MyProfitActivity.class));
        });

        binding.llRefitServer.setOnClickListener(v -> {
            startActivity(new Intent(mContext, RefitInfoActivity.class));
        });

        //分享管理
        binding.llShareManger.setOnClickListener(v -> {
            startActivity(new Intent(mContext, ShareMangerActivity.class));
        });

        binding.llGpsInfo.setOnClickListener(v -> {
            startActivity(new Intent(mContext, GpsInfoActivity.class));
        });

        binding.llSimlist.setOnClickListener(v -> {
            startActivity(new Intent(mContext, SimMangerActivity.class));
        });
        //后视镜维修
        binding.llHOUSHE.setOnClickListener(v -> {
            startActivity(new Intent(mContext, RearCreameActivity.class));
        });

        binding.llGold.setOnClickListener(v -> {
            startActivity(new Intent(mContext, GoldApprovalActivity.class));
        });
        //申诉
        binding.llAppeal.setOnClickListener(v -> {
            startActivity(new Intent(mContext, GarageAppealActivity.class));
        });

        binding.llDriveRecord.setOnClickListener(v -> {
            startActivity(new Intent(mContext, GarageDrivingRecordActivity.class));
        });
        //黑名单
        binding.llblacklist.setOnClickListener(v -> {
            startActivity(new Intent(mContext, BlacklistActivity.class));
        });

        // Starts the background picture flow: chooser popup, then camera or gallery, crop, upload.
        binding.ivSetTopBg.setOnClickListener(v -> {
            showShareSelectPicDialog();

        });
        binding.ivGarageSetContent.setOnClickListener(v -> {
            // Passes the current name, subtitle and brand text so the settings screen can show
            // them for editing.
            startActivityForResult(new Intent(mContext, MyGarageSettingActivity.class).putExtra("name", name).putExtra("fuName", fuName).putExtra("pinpaiName", pinpaiName), REQUEST_CODE_SETCHANGE);
        });

        binding.llVipServer.setOnClickListener(v -> {
            startActivity(new Intent(mContext, VIPActivity.class));
        });

        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull to refresh always restarts from the first page, so the list is replaced
                // rather than appended.
                carpage = 1;
                getGarageVehicleList(true);
            }
        });
        binding.pullRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before requesting it; if the request fails, onError steps
                // carpage back so the same page is asked for again.
                carpage++;
                getGarageVehicleList(true);
            }
        });
    }

    @Override
    public void initData() {
        // The phone number is read once here and then used by nearly every request in this class.
        phone = sp.getPhone();
        emptyView = new GarageEmptyView(mContext);
        mapListAdapter = AdapterUtil.getGarageVehicleListAdapter(mContext);
        // The empty view is shown by the adapter when the list is empty, and it also receives the
        // shop and customer service URLs once garage info loads.
        mapListAdapter.setEmptyView(emptyView);
        binding.recyclerview.setAdapter(mapListAdapter);
        // These observers are bound to the fragment's lifecycle, so they need no manual removal,
        // unlike the MQTT observer.
        initEventBusAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the header, the user's member data and the first page of vehicles every time the
        // screen returns, but only when a stored token is present.
        if (!"".equals(SPUtils.getInstance().getToken())) {
            getGarageInfo(false);
            getUserInfoNet();
            carpage = 1;
            getGarageVehicleList(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers the MQTT observer while the fragment is visible; onStop removes it, so each
        // onStart must be paired with an onStop.
        isSendMqtt = true;
        initEventBusForward();
    }

    @Override
    public void onStop() {
        // Removes the MQTT observer before the superclass call so no message is handled after the
        // fragment stops.
        isSendMqtt = false;
        removeEventBusForward();
        super.onStop();
    }

    /**
     * Kept in a field because observeForever needs the same instance passed to removeObserver.
     */
    private Observer observerMqttInfo;
    private boolean isSendMqtt;

    private void initEventBusForward() {
        // Each payload is expected as a topic, then the text _topic_message, then a JSON MQTTInfo;
        // the part before the first separator is the topic and the part after it is parsed as
        // JSON.
        observerMqttInfo = (Observer<String>) mqttPrams -> {
            String[] arr = mqttPrams.split("_topic_message");
            String topic = arr[0];
            MQTTInfo mqttInfo = JSON.parseObject(arr[1], MQTTInfo.class);
            // Only messages on this user's common topic are acted on; messages on other topics are
            // parsed and then dropped.
            String mqttTopic = "realfly/app/" + phone + "/common";
            if (topic.equals(mqttTopic)) {
                switch (mqttInfo.getCmd()) {
                    // Both a status change and an unbind reload page one without the dialog flag,
                    // replacing the list rather than appending to it.
                    case "vehicle_status":
                        carpage = 1;
                        getGarageVehicleList(false);
                        break;
                    case "unbind":
                        //解除绑定后刷新列表
                        carpage = 1;
                        getGarageVehicleList(false);
                        break;
                }
            }
        };
        // observeForever is not tied to the lifecycle, which is why removeEventBusForward must run
        // in onStop.
        LiveEventBus.get("mqtt_info", String.class).observeForever(observerMqttInfo);
    }

    private void removeEventBusForward() {
        LiveEventBus.get("mqtt_info", String.class).removeObserver(observerMqttInfo);
        observerMqttInfo = null;
    }

    private void initEventBusAll() {

        // A list item asks to start driving; a VIP state of -1, which the USERINFO handler stores
        // for members that are neither vip nor common, shows the buy dialog instead of starting.
        LiveEventBus.get("START_CAR_DRIVE", GarageVehicleListInfo.VehicleListDTO.class).observe(this, data -> {
            /**
             *开始驾驶
             * */
            if (sp.getVIP_STATE() == -1) {
                showBuyVipDialog();
            } else {
                // Repeated taps within the fast-click window are ignored so only one drive chain
                // starts.
                if (!DateUtil.isFastClick()) {
                    // Remark and firmware version are kept here because the drive screen is opened
                    // two responses later, in the GET_VEHICLE_CONTROL branch.
                    vehicleRemark = data.getMark();
                    firmwareVersion = data.getFirmwareVersion();
                    startDrive(data);
                }
            }
        });
        //车库车辆编辑---跳转车辆设置界面
        LiveEventBus.get("EDIT_CAR_INFO", GarageVehicleListInfo.VehicleListDTO.class).observe(this, data -> {
            // Opens vehicle settings for the tapped vehicle, passing its id and its remark as the
            // display name.
            if (data != null) {
                startActivity(new Intent(mContext, MyGarageCarSettingActivity.class).putExtra("vehicle_id", data.getVehicleId()).putExtra("carname", data.getMark()));
            }
        });

        //车辆分享
        LiveEventBus.get("CAR_SHARE", String.class).observe(this, data -> {
            // Remembers which vehicle to share; the H5 share URL is fetched only the first time,
            // and the popup is shown after the URL arrives.
            share_vehicle_id = data;
            if (TextUtils.isEmpty(share_url)) {
                getVehicleShareH5();
            } else {
                showShare();
            }
        });

        LiveEventBus.get("SHARE_WECAT", String.class).observe(this, data -> {
            // Ignored until share_url is known; otherwise fetches the vehicle's share details and
            // shares to WeChat.
            if (!TextUtils.isEmpty(share_url)) {
                getShareVehiclesDetail(share_vehicle_id, SHARE_MEDIA.WEIXIN, share_url);
            }
        });

        LiveEventBus.get("SHARE_QQ", String.class).observe(this, data -> {
            // Same as the WeChat handler but shares to QQ.
            if (!TextUtils.isEmpty(share_url)) {
                getShareVehiclesDetail(share_vehicle_id, SHARE_MEDIA.QQ, share_url);
            }
        });

        LiveEventBus.get("OVER_SHARE", String.class).observe(this, data -> {
            // Asks for confirmation before ending the share of the vehicle whose id arrives as the
            // event data; cancelling does nothing.
            DialogUtil dialogUtil = new DialogUtil(mContext, 1);
            dialogUtil.setTitle("提示");
            dialogUtil.setMessage("是否确认结束分享");
            dialogUtil.setTwoConfirmBtn("确定", v -> {
                getCompleteShare(data);
            });
            dialogUtil.setTwoCancelBtn("取消", v -> {
            });
            dialogUtil.show();
        });

        LiveEventBus.get("CAR_SHARE_LOOKING", GarageVehicleListInfo.VehicleListDTO.class).observe(this, data -> {
            /*圈车围观*/
            vehicleId = data.getVehicleId();
            getOwnOnLookerCar();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes the picture flow: a camera result crops the capture Uri, a gallery result crops
        // the picked Uri, and a crop result compresses and uploads; any non-OK result ends the
        // flow.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                // Uses the stored uri because the camera writes to the EXTRA_OUTPUT location, and
                // the returned intent need not carry the picture.
                startPhotoZoom(uri, true);
            }
        } else if (requestCode == REQUEST_GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                // The gallery returns the picked image's Uri in the result intent; startPhotoZoom
                // returns early if it is null.
                startPhotoZoom(data.getData(), false);
            }
        } else if (requestCode == REQUEST_CORP) {
            if (resultCode == Activity.RESULT_OK) {
                afterPhotoZoom();
            }
        }
    }

    protected void showDialog() {
        // Shows the picture chooser pinned to the bottom centre of the root layout; headDialog
        // must already be created by showShareSelectPicDialog.
        headDialog.showAtLocation(binding.LLALL, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 显示窗口
    }

    private void showBuyVipDialog() {
        // Confirm opens the VIP purchase screen; cancel just closes the dialog.
        DialogUtil dialogUtil = new DialogUtil(mContext, 1);
        dialogUtil.setTitle("提示");
        dialogUtil.setMessage("未购买服务器会员，请前往购买");
        dialogUtil.setTwoConfirmBtn("确定", v -> {
            startActivity(new Intent(mContext, VIPActivity.class));
        });
        dialogUtil.setTwoCancelBtn("取消", v -> {
        });
        dialogUtil.show();
    }

    private void showTipsDialog(String tips) {
        // Single-button information dialog used for the server's claim result codes.
        DialogUtil dialogUtil = new DialogUtil(mContext, 1);
        dialogUtil.setTitle("提示");
        dialogUtil.setMessage(tips);
        dialogUtil.setOneConfirmBtn("确认", null);
        dialogUtil.show();
    }

    private void showShare() {
        // The share popup is created once and reused for every later share.
        if (sharePopupwindow == null) {
            sharePopupwindow = new SharePopupwindow(mContext);
        }
        sharePopupwindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 显示窗口
    }

    /**
     * Uploads the compressed background as a multipart part named file, with phone and token as
     * plain fields; the result arrives under UPDATE_GARAGE_IMAGE.
     */
    public void getHeadImageNet(File file) {
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("token", SPUtils.getInstance().getToken());
        MultipartBody.Part part = CreateRequestBodyUtil.createRequestBody("file", file);
        new BaseApi(this, (RxAppCompatActivity) mContext, UPDATE_GARAGE_IMAGE, true, RetrofitClient.getInstance().getApiService().getUpdateGaragePicNet(map, part)).sendRequestInDestroy();
    }

    public void getUserInfoNet() {
        // Fetches member and identity data; the USERINFO branch stores them and updates the VIP
        // badge.
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        new BaseApi(this, (RxAppCompatActivity) mContext, USERINFO, false, RetrofitClient.getInstance().getApiService().getUserInfoNet(hashMap)).sendRequest();
    }

    /**
     * 获取装备库信息，车库主页标题
     */
    public void getGarageInfo(boolean dialog) {
        // The dialog flag is passed straight through to BaseApi; onResume passes false.
        HashMap<String, String> hashMap = Constants.getBaseMap();
        hashMap.put("phone", phone);
        new BaseApi(this, (RxAppCompatActivity) mContext, GET_GARAGE_INFO, dialog, RetrofitClient.getInstance().getApiService().getGarageInfo(hashMap)).sendRequestInDestroy();
    }

    //获取车辆列表
    int carpage = 1;

    /**
     * Requests page carpage with five vehicles per page; the GET_VEHICLE_LIST branch replaces the
     * list on page 1 and appends on later pages, so carpage must be set before each call.
     */
    public void getGarageVehicleList(boolean dialog) {
        HashMap<String, String> hashMap = Constants.getBaseMap();
        hashMap.put("phone", phone);
        hashMap.put("page", carpage + "");
        hashMap.put("page_size", "5");
        new BaseApi(this, (RxAppCompatActivity) mContext, GET_VEHICLE_LIST, dialog, RetrofitClient.getInstance().getApiService().getGarageVehicleList(hashMap)).sendRequest();
    }

    /*网络请求认领车辆*/
    public void adoptGarageVehicle(String fid) {
        // Common parameters go in the query map, while phone and flashid are sent as a request
        // body built from the fields map.
        HashMap<String, String> hashMap = Constants.getBaseMap();
        HashMap<String, String> fields = new HashMap<>();
        fields.put("phone", phone);
        fields.put("flashid", fid);
        new BaseApi(this, (RxAppCompatActivity) mContext, ADOPT_VEHICLE, false, RetrofitClient.getInstance().getApiService().adoptGarageVehicle(hashMap, CreateRequestBodyUtil.createRequestBody(fields))).sendRequestInDestroy();
    }


    //网络请求 车辆开始驾驶，启动本地驾驶界面
    public void startDrive(GarageVehicleListInfo.VehicleListDTO info) {
        // First step of the drive chain; the chosen vehicle id is also stored in preferences under
        // SELECTED_CAR_ID.
        vehicleId = info.getVehicleId();
        SPUtils.getInstance().put("SELECTED_CAR_ID", vehicleId);
        HashMap<String, String> hashMap = Constants.getBaseMap();
        hashMap.put("vehicle_id", vehicleId);
        hashMap.put("phone", phone);
        new BaseApi(this, (RxAppCompatActivity) mContext, START_DRIVE, true, RetrofitClient.getInstance().getApiService().startDriveLocal(hashMap)).sendRequest();
    }

    private void getCarControl() {
        // Second step of the drive chain, sent after START_DRIVE answers 1 or -7; it sends the
        // random token that branch stored, or a fixed default if none is stored.
        HashMap<String, String> hashMap = Constants.getBaseMap();
        hashMap.put("vehicle_id", vehicleId);
        hashMap.put("phone", phone);
        hashMap.put("uuid_random_string", sp.getString("random_token", "00000000"));
        new BaseApi(this, (RxAppCompatActivity) mContext, GET_VEHICLE_CONTROL, true, RetrofitClient.getInstance().getApiService().getVehicleControlLocal(hashMap)).sendRequest();
    }

    private void getVehicleShareH5() {
        // Fetches the H5 page data; its page_share value becomes share_url.
        new BaseApi(this, (RxAppCompatActivity) mContext, GET_VEHICLE_SHARE_H5, true, RetrofitClient.getInstance().getApiService().getH5Page()).sendRequest();
    }

    private void getShareVehiclesDetail(String vehicleId, SHARE_MEDIA type, String url) {
        // Uses its own listener with tag 0 instead of this fragment, so the result bypasses the
        // shared onSuccess dispatch.
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("vehicle_id", vehicleId);
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object object, int tag) {
                SharingCarDetialsBean result = (SharingCarDetialsBean) object;
                if ("1".equals(result.getCode())) {
                    // Builds the shared link by appending vehicle_id and the app key as query
                    // parameters, so url is expected to carry no query string of its own.
                    UMWeb web = new UMWeb(url + "?vehicle_id=" + vehicleId + "&um_from_appkey=YOUR_UMENG_APPKEY");
                    web.setTitle(result.getData().getTitle());//标题
                    // The thumbnail comes from the server's image URL and the description adds the
                    // owner's nickname to a fixed suffix.
                    UMImage thumb = new UMImage(mContext, result.getData().getImage_thumbnail());
                    web.setThumb(thumb);  //缩略图
                    web.setDescription(result.getData().getOwner_nickname() + "的分享车辆");//描述
                    new ShareAction(mContext).setPlatform(type)
                            .withMedia(web)
                            .setCallback(shareListener).share();
                } else if ("-3".equals(result.getCode())) {
                    toast("车主未分享过车辆");
                } else {
                    toast("获取详情失败");
                }
            }

            @Override
            public void onError(String errorMsg, String code, int tag) {
                toast(errorMsg);
            }
        }, (RxAppCompatActivity) mContext, 0, true, RetrofitClient.getInstance().getApiService().getShareVehiclesDetials(hashMap)).sendRequest();
    }

    /**
     * Reports the outcome of a share with a toast; start and cancel are ignored, and errors are
     * also logged.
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

    private void getCompleteShare(String vehicleId) {
        // Ends sharing for the given vehicle; on success the END_VEHICLE_SHARE branch reloads page
        // one.
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("vehicle_id", vehicleId);
        new BaseApi(this, (RxAppCompatActivity) mContext, END_VEHICLE_SHARE, true, RetrofitClient.getInstance().getApiService().endShareVehicleLocal(hashMap)).sendRequest();
    }

    private void getIsGiveCommon(String fid) {
        // Checks whether claiming this flash id brings gift benefits; both the success and the
        // error path then call adoptGarageVehicle with adoptFlashid.
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("flashid", fid);
        new BaseApi(this, (RxAppCompatActivity) mContext, IS_GIVE_COMMON, true, RetrofitClient.getInstance().getApiService().getIsGiveCommon(hashMap)).sendRequestInDestroy();
    }

    private void getOwnOnLookerCar() {
        // Asks for a watch session on the owner's own vehicle; the GET_OWN_ON_LOOK branch stores
        // the stream settings and opens the watch screen.
        HashMap<String, String> hashMap = Constants.getBaseMap();
        hashMap.put("vehicle_id", vehicleId);
        hashMap.put("phone", phone);
        new BaseApi(this, (RxAppCompatActivity) mContext, GET_OWN_ON_LOOK, true, RetrofitClient.getInstance().getApiService().getOnLookerOwnerCarShareLocal(hashMap)).sendRequest();
    }

    @Override
    public void onSuccess(Object result, int tag) {
        // Header data is applied only when the code is 1 and garageDetail is present; a code of 1
        // without detail changes nothing and shows no message.
        if (tag == GET_GARAGE_INFO) {
            GarageInfo info = (GarageInfo) result;
            if ("1".equals(info.getCode())) {
                if (info.getGarageDetail() != null) {
                    String worksheet_num = info.getWorksheet_num();
                    // The unread badge shows the count as given, for example 3, and hides when the
                    // value is empty or 0.
                    if (!TextUtils.isEmpty(worksheet_num) && !"0".equals(worksheet_num)) {
                        //消息未阅读
                        binding.tvReadNum.setVisibility(View.VISIBLE);
                        binding.tvReadNum.setText(worksheet_num);
                    } else {
                        binding.tvReadNum.setVisibility(View.GONE);
                    }

                    //客服h5的网址
                    CustomerServiceUrl = info.getGarageDetail().getCustomerServiceUrl();
                    // The URLs are stored for the shop tile and pushed into the empty view used
                    // when the garage has no vehicles.
                    OfficialShopUrl = info.getGarageDetail().getOfficialShopUrl();
                    //没有车辆的时候装备库主页面上的设置
                    if (emptyView != null) {
                        emptyView.setData(OfficialShopUrl, CustomerServiceUrl);
                    }
                    name = info.getGarageDetail().getGarageName();
                    pinpaiName = info.getGarageDetail().getGarageBrandLogo();
                    fuName = info.getGarageDetail().getGarageTitle();


                    // Each of the three header texts falls back to a fixed placeholder when the
                    // server sends it empty.
                    if (!TextUtils.isEmpty(name)) {
                        binding.tvName.setText(name);
                    } else {
                        binding.tvName.setText("我的装备库名称");
                    }

                    if (!TextUtils.isEmpty(pinpaiName)) {
                        binding.tvPinPai.setText(pinpaiName);
                    } else {
                        binding.tvPinPai.setText("我的装备库品牌标识");
                    }

                    if (!TextUtils.isEmpty(fuName)) {
                        binding.tvSecondTitle.setText(fuName);
                    } else {
                        binding.tvSecondTitle.setText("我的装备库副标题");
                    }
                    //车库主页顶部背景
                    if (!TextUtils.isEmpty(info.getGarageDetail().getGarageBackgroundUrl())) {
                        // Uses the server background if one is set, otherwise the bundled default
                        // image.
                        ImageUtil.getInstance().setImage(info.getGarageDetail().getGarageBackgroundUrl(), binding.ivTopBg);
                    } else {
                        binding.ivTopBg.setImageResource(R.mipmap.icon_garage_top_bg);
                    }
                }
            } else {
                CommonUtil.toast("获取装备库信息失败\n" + info.getReason());
            }
        } else if (tag == GET_VEHICLE_LIST) {
            // Both indicators are finished on every list response because this one tag serves both
            // refresh and load more.
            binding.pullRefreshLayout.finishRefresh();
            binding.pullRefreshLayout.finishLoadMore();
            GarageVehicleListInfo info = (GarageVehicleListInfo) result;
            if ("1".equals(info.getCode())) {
                if (info.getVehicleList() != null && !info.getVehicleList().isEmpty()) {
                    if (mapListAdapter != null) {
                        // For example, a refresh with carpage 1 replaces the list with up to five
                        // vehicles, and the next load more at carpage 2 appends the next five.
                        if (carpage == 1) {
                            mapListAdapter.setNewData(info.getVehicleList());
                        } else {
                            mapListAdapter.addAllN(info.getVehicleList());
                        }
                    }
                } else {
                    // An empty first page clears the list so the empty view shows; an empty later
                    // page leaves the loaded items unchanged.
                    if (carpage == 1) {
                        mapListAdapter.setNewData(null);
                    }

                }
            } else {
                CommonUtil.toast("获取车辆列表失败\n" + info.getReason());
            }
        } else if (tag == IS_GIVE_COMMON) {
            // Any code other than 1 counts as no gift; the saved info is kept only on success.
            giveCommonBean info = (giveCommonBean) result;
            if ("1".equals(info.getCode())) {
                giveCommonInfo = info;
                isGetCommon = true;
            } else if ("-3".equals(info.getCode())) {
                isGetCommon = false;
            } else {
                isGetCommon = false;
            }
            // The claim is sent after the gift check in every case, so the check only decides what
            // happens after a successful claim.
            adoptGarageVehicle(adoptFlashid);
        } else if (tag == ADOPT_VEHICLE) {
            BaseInfo info = (BaseInfo) result;
            // Code 1 means the claim worked: without a gift it reloads page one, with a gift it
            // opens the tips screen, with gift details as extras when they are present.
            switch (info.getCode()) {
                case "1":
                    //领取成功
                    if (!isGetCommon) {
                        toast(getString(R.string.binding_success));
                        //刷新车辆列表
                        carpage = 1;
                        getGarageVehicleList(true);
                    } else {
                        // Opens the tips screen without extras when the gift response has no data.
                        if (giveCommonInfo == null || giveCommonInfo.getData() == null) {
                            startActivity(new Intent(mContext, adoptTipsActivity.class));
                        } else {
                            String vipDay = giveCommonInfo.getData().getVip_days();
                            String sim_days = giveCommonInfo.getData().getSim_days();
                            String sim_datas = giveCommonInfo.getData().getSim_datas();
                            String sim_original = giveCommonInfo.getData().getSim_original();
                            startActivity(new Intent(mContext, adoptTipsActivity.class).putExtra("vipday", vipDay).putExtra("simday", sim_days).putExtra("simdata", sim_datas).putExtra("simOriginal", sim_original));
                        }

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
                case "-9":
                    // Code -9 means the vehicle was claimed but the benefit was not granted, so
                    // the list is still reloaded.
                    showTipsDialog("认领成功，权益领取失败");
                    //刷新车辆列表
                    carpage = 1;
                    getGarageVehicleList(true);
                    break;
                case "-8":
                    //未配置赠送SIM卡套餐
                    showTipsDialog("未配置赠送SIM卡套餐");
                    break;
                case "-11":
                    showTipsDialog(getString(R.string.vehicle_not_boot));
                    break;
                default:
                    toast("车辆认领失败\n" + info.getReason());
            }
        } else if (tag == START_DRIVE) {
            // Codes 1 and -7 both store the returned random token and move on to the control
            // request; every other code ends the chain with a message.
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                // The token must be stored before getCarControl runs, because that request reads
                // it back from preferences.
                sp.put("random_token", info.getRandom_token());
                getCarControl();
            } else if ("-2".equals(info.getCode())) {
                toast("用户未找到");
            } else if ("-3".equals(info.getCode())) {
                // Code -3 means the vehicle is no longer bound, so page one is reloaded to drop it
                // from the list.
                toast(getString(R.string.vehicle_unbind));
                //刷新车辆列表
                carpage = 1;
                getGarageVehicleList(true);
            } else if ("-5".equals(info.getCode())) {
                toast("车辆正在被操控，无法开始");
            } else if ("-6".equals(info.getCode())) {
                toast(getString(R.string.vehicle_maintain));
            } else if ("-7".equals(info.getCode())) {
                sp.putString("random_token", info.getRandom_token());
                getCarControl();
            } else if ("-8".equals(info.getCode())) {
                //车辆SIM卡过期
                toast(getString(R.string.sim_expire));
            } else if ("-9".equals(info.getCode())) {
                //SIM卡未识别
                toast(getString(R.string.sim_not_recognized));
                // The unrecognised-SIM case shows two toasts in a row.
                toast("设备联网信息（ICCID）确认中，请稍后再试。");
            } else if ("-10".equals(info.getCode())) {
                toast(getString(R.string.sim_excess_flow));
            } else if ("-11".equals(info.getCode())) {
                toast(getString(R.string.vehicle_not_boot));
            } else if ("-12".equals(info.getCode())) {
                toast("服务器获取失败");
            } else if ("-13".equals(info.getCode())) {
                toast(getString(R.string.time_out_of_limit));
            } else if ("-14".equals(info.getCode())) {
                //请购买服务器会员
                showBuyVipDialog();
            } else if ("-15".equals(info.getCode())) {
                //驾驶失败，用户已经预约或正在驾驶官方车辆
                toast("驾驶失败，用户已经预约或正在驾驶官方车辆");
            } else {
                toast("驾驶失败\n" + info.getReason());
            }
        } else if (tag == USERINFO) {
            //更改个人存储信息
            UserInfo info = (UserInfo) result;
            // Stores identity data and maps member type to a VIP state: vip gives 1, common gives
            // 0, and any other value gives -1, which blocks driving in the START_CAR_DRIVE
            // handler.
            if ("1".equals(info.getCode())) {
                SPUtils.getInstance().putIdCardVerified(("yes".equals(info.getId_card_verified())));
                SPUtils.getInstance().put("id_card_cert_name", info.getId_card_cert_name());
                SPUtils.getInstance().put("id_card_cert_no", info.getId_card_cert_no());
                if ("vip".equals(info.getMember_type())) {
                    //1.vip会员
                    SPUtils.getInstance().putVIP_STATE(1);
                    binding.ivVipTips.setImageResource(R.mipmap.icon_vip_3_grade_bg);
                } else if ("common".equals(info.getMember_type())) {
                    //2.普通会员
                    SPUtils.getInstance().putVIP_STATE(0);
                    binding.ivVipTips.setImageResource(R.mipmap.icon_vip_2_grade_bg);
                } else {
                    //-1.抽成用户
                    SPUtils.getInstance().putVIP_STATE(-1);
                    binding.ivVipTips.setImageResource(R.mipmap.icon_vip_1_grade_bg);
                }
            }
        } else if (tag == UPDATE_GARAGE_IMAGE) {
            UpdateGarageBgBean info = (UpdateGarageBgBean) result;
            if ("1".equals(info.getCode())) {
                // On success the new background is loaded from the path the server returns.
                ImageUtil.getInstance().setImage(info.getPath(), binding.ivTopBg);
            } else {
                CommonUtil.toast("上传失败");
            }
            // The temporary compressed file is removed whether the upload succeeded or not.
            if (mFile != null && mFile.exists()) {
                mFile.delete();
            }
        } else if (tag == GET_VEHICLE_CONTROL) {
            /**
             * 获取车辆控制权限
             * */
            CarInfo carInfo = (CarInfo) result;
            // Only code 1 continues; other codes end the drive chain without a message.
            if ("1".equals(carInfo.getCode())) {
                // Saves the control data and the UDP transport choice before the drive screen
                // starts so that screen can read them.
                DriveTool.saveCarControl(carInfo, false);
                sp.put("video_trans_protocol", "UDP");
                sp.put("vehicle_name", vehicleRemark);
                Intent intent = new Intent();
                // The drive interface string picks the screen: for example dumper_wl_001 opens the
                // dumper screen, and any string not listed here opens the default drive screen.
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
                // Every drive screen receives the same extras and is marked as opened by the
                // owner.
                intent.putExtra("vehicle_id", vehicleId).putExtra("firmwareVersion", firmwareVersion).putExtra("usertype", "user_type_owner");
                startActivity(intent);
            }
        } else if (tag == GET_OWN_ON_LOOK) {
            /* 圈车围观 车主接口*/
            OnLookerCarShareLocalResponse response = (OnLookerCarShareLocalResponse) result;
            // On success the flash id, token and front video and audio stream settings are written
            // to preferences before the watch screen opens, since that screen needs them.
            if ("1".equals(response.getCode())) {
                OnLookerCarShareLocalResponse.DataDTO data = response.getData();
                OnLookerCarShareLocalResponse.DataDTO.TransferServerDTO transferServer = data.getTransferServer();
                sp.put("flashid", data.getFlashid());
                sp.put("random_token", data.getRandomToken());
                sp.put("video_trans_protocol", "UDP");
                sp.put("camera_front_encode_type", transferServer.getCameraFrontEncodeType());
                sp.put("video_front_uuid", transferServer.getVideoFrontUuid());
                sp.put("video_front_uuid_switch", transferServer.getVideoFrontUuidSwitch());
                sp.put("video_front_server_ip", transferServer.getVideoFrontServerIp());
                sp.put("video_front_server_port", transferServer.getVideoFrontServerPort());
                sp.put("uuid_audio_gst", transferServer.getUuidAudioGst());
                sp.put("uuid_audio_self", transferServer.getUuidAudioSelf());
                // Watch time length, voice type and user role are passed as extras instead of
                // being stored.
                startActivity(new Intent(mContext, OnlookersLocalActivity.class).putExtra("vehicle_id", vehicleId).putExtra("vehicle_voice_type", data.getVehicleVoiceType()).putExtra("look_time", data.getWatchTimeLength()).putExtra("user_role", data.getUserRole()));
            } else if ("-3".equals(response.getCode())) {
                toast("围观失败");
            } else if ("-4".equals(response.getCode())) {
                toast("该车辆无人驾驶，展示无法围观");
            } else if ("-5".equals(response.getCode())) {
                toast("车辆未在驾驶中");
            } else {
                toast("围观失败\n" + response.getReason());
            }

        } else if (tag == GET_VEHICLE_SHARE_H5) {
            H5PageEntity bannerEntity = (H5PageEntity) result;
            // Once the share URL is cached the popup is shown, completing the CAR_SHARE request
            // that started this fetch.
            if ("1".equals(bannerEntity.getCode())) {
                /**获取分享的h5地址*/
                share_url = bannerEntity.getPage_share();
                showShare();
            } else {
                toast("获取页面地址失败\n" + bannerEntity.getReason());
            }
        } else if (tag == END_VEHICLE_SHARE) {
            //结束车辆分享
            BaseInfo info = (BaseInfo) result;
            // Success reloads page one so the vehicle's share state is refreshed in the list.
            if ("1".equals(info.getCode())) {
                toast("结束分享成功");
                carpage = 1;
                getGarageVehicleList(true);

            } else {
                if ("-1".equals(info.getCode())) {
                    toast(getString(R.string.parameter_format_error));
                } else if ("-3".equals(info.getCode())) {
                    toast("车辆不属于该用户");
                } else if ("-4".equals(info.getCode())) {
                    toast("您未分享车辆");
                } else {
                    toast("结束车辆分享失败\n" + info.getReason());
                }
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // A failed page request rolls carpage back, for example from 4 to 3, so the next load more
        // asks for page 4 again; page 1 is never lowered.
        if (tag == GET_VEHICLE_LIST) {
            binding.pullRefreshLayout.finishRefresh();
            binding.pullRefreshLayout.finishLoadMore();
            if (carpage > 1) {
                carpage--;
            }
        } else if (tag == IS_GIVE_COMMON) {
            // A failed gift check still leads to the claim, treated as no gift.
            isGetCommon = false;
            adoptGarageVehicle(adoptFlashid);
        }
        // The error message is shown for every tag, including those with no other handling.
        CommonUtil.toast(errorMsg);
    }

    public void openBrowser(String url) {
        // Opens the URL with an ACTION_VIEW intent; if no app can handle it, a toast asks for a
        // browser instead of crashing.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toast("请下载浏览器");
        }

    }

    protected Uri uri;

    public void showShareSelectPicDialog() {

        // The chooser is created once; each click runs the chosen source and then dismisses it.
        if (headDialog == null) {
            headDialog = new SelectHeadPopupwindow(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.btn_take_photo) {
                        // The camera is started only after the camera permission is granted
                        // through the permission dialog.
                        CommonUtil.requestPermissionWithDialog(mContext, () -> getSharePicCamera(), "示例应用申请获取下列权限", "相机权限，用于拍照获得图片。", new String[]{Manifest.permission.CAMERA});
                    } else if (v.getId() == R.id.btn_pick_photo) {
                        // The gallery is opened without a permission request here.
                        getSharePicGallery();
                    }
                    if (headDialog != null) {
                        headDialog.dismiss();
                    }
                }
            });
        }
        // Shown from the root view of the layout so the popup can anchor at the bottom of the
        // window.
        headDialog.showAtLocation(binding.LLALL.getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 显示窗口

    }

    /**
     * Request codes for the three picture steps; onActivityResult matches results against them.
     */
    protected final int REQUEST_CAMERA = 21;
    protected final int REQUEST_GALLERY = 22;
    protected final int REQUEST_CORP = 23;

    /**
     * Starts the camera on the host activity, with the output file named after the current time
     * and placed in the Crop directory.
     */
    private void getSharePicCamera() {
        if (mContext == null) {
            return;
        }
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intentFromCapture.addCategory(Intent.CATEGORY_DEFAULT);
        // The name is a timestamp plus _pic.jpg; filePath keeps the full path so the capture can
        // be deleted by path later.
        mPictureFile = DateFormat.format("yyyyMMdd_hhmmss",
                Calendar.getInstance(Locale.CHINA)) + "_pic.jpg";
        filePath = FileUtil.getEDir("Crop") + mPictureFile;
        Logger.e("选择图片currentapiVersion", "currentapiVersion====>" + Build.VERSION.SDK_INT + "------" + filePath);

        // From Android N a content Uri from the FileProvider is needed, because a file Uri passed
        // to another app is refused; older versions use the file Uri directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext,
                    "com.wd.shijingcarshared.FileProvider",
                    new File(filePath));
        } else {
            uri = Uri.fromFile(new File(filePath));
        }
        // The capture goes to this Uri, which is why onActivityResult crops the stored uri rather
        // than the result data.
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        mContext.startActivityForResult(intentFromCapture,
                REQUEST_CAMERA);
    }

    /**
     * Starts the system picker for any image type on the host activity; the picked Uri comes back
     * in the result data.
     */
    private void getSharePicGallery() {
        if (mContext == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        mContext.startActivityForResult(intent, REQUEST_GALLERY);
    }

    private String mPictureFile = "";
    private String filePath = "";


    /**
     * Starts the system crop at a 7:3 ratio with a 700 by 300 output and writes the result to
     * uritempFile, which afterPhotoZoom reads.
     */
    protected void startPhotoZoom(Uri uri, boolean isFromCapture) {
        if (mContext == null) {
            return;
        }
        // A missing Uri, such as an empty gallery result, ends the flow without cropping.
        if (null == uri) {
            return;
        }

        Intent intent = new Intent("com.android.camera.action.CROP");
        if (isFromCapture) {
            //调用系统拍照的时候，加入如下代码：
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The crop app needs read and write grants for the FileProvider Uri of a camera
                // capture from Android N.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // The 7 to 3 ratio matches the 700 by 300 output size, for example 700 divided by 7 and
        // 300 divided by 3 both give 100.
        intent.putExtra("aspectX", 7); // 裁剪框比例
        intent.putExtra("aspectY", 3);
        intent.putExtra("outputX", 700); // 输出图片大小
        intent.putExtra("outputY", 300);

        // The crop file name also uses the timestamp, with a _crop.jpg suffix, in the same Crop
        // directory.
        String cropPhoto = DateFormat.format("yyyyMMdd_hhmmss",
                Calendar.getInstance(Locale.CHINA)) + "_crop.jpg";
        String path = FileUtil.getEDir("Crop") + cropPhoto;

        // 照片的输出路径
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // From Android Q the crop output is a MediaStore entry in Pictures/Crop, created
            // through the ContentResolver; older versions use a plain file Uri for the path.
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, cropPhoto);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Crop");
            uritempFile = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            uritempFile = Uri.fromFile(new File(path));
        }
        // The output Uri is kept in uritempFile so afterPhotoZoom can read the crop and delete it
        // afterwards.
        intent.putExtra("output", uritempFile);


        Logger.e("sjapp", "--裁剪startPhotoZoom----uritempFile  " + uritempFile.getPath());
        mContext.startActivityForResult(intent, REQUEST_CORP);
    }

    private Uri uritempFile = null;

    protected void afterPhotoZoom() {
        // Decodes the crop, compresses it at quality 50, uploads it if it is at most 200 KB, and
        // then removes the capture and the crop output.
        try {
            //读取裁剪后的图片并压缩
            InputStream cropStream = mContext.getContentResolver().openInputStream(uritempFile);
            try {
                // The stream is closed in finally so it is released even if decoding throws.
                mBitmap = BitmapFactory.decodeStream(cropStream);
            } finally {
                try {
                    if (cropStream != null) {
                        cropStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The compressed file becomes mFile only if it exists; otherwise nothing is uploaded,
            // but the temporary files are still cleaned up.
            File file = FileUtil.compressImage(mBitmap, 50);
            if (file != null && file.exists()) {
                Logger.e("sjapp", "--afterPhotoZoom----file.exists()-a getAbsolutePath  " + file.getAbsolutePath());
                mFile = file;
                try {//计算上传图片大小
                    long byteSize = FileUtil.getFileSize(mFile);
                    // The size is whole kilobytes from integer division: 205000 bytes gives 200
                    // and is uploaded, while 206000 bytes gives 201 and is deleted with a prompt
                    // to pick again.
                    if (byteSize / 1024 > 200) {
                        mFile.delete();
                        CommonUtil.toast("上传图片太大,请重新选择!");
                    } else {
                        getHeadImageNet(mFile);
                    }
                } catch (Exception e) {
                    // A failure while reading the size is logged and the upload is skipped.
                    Logger.e("计算上传图片大小出错");
                }
            }
            // Once the upload has been sent, the camera capture and the crop output are removed.
            // The capture is deleted through the ContentResolver from API 30 and the crop output
            // from API 29, otherwise by file path.
            if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                Logger.e("sjapp", "--afterPhotoZoom----uri.getPath()--" + uri.getPath());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (mContext != null) {
                        mContext.getContentResolver().delete(uri, null);
                    }
                } else {
                    // Older versions delete the capture through the saved filePath, since uri can
                    // be a FileProvider content Uri from Android N and does not map directly to a
                    // file path.
                    File f = new File(filePath);
                    if (f.exists()) {
                        f.delete();
                    }
                }
            }
            if (uritempFile != null && !TextUtils.isEmpty(uritempFile.getPath())) {
                Logger.e("sjapp", "--afterPhotoZoom----uritempFile.getPath()--" + uritempFile.getPath());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (mContext != null) {
                        mContext.getContentResolver().delete(uritempFile, null);
                    }
                } else {
                    // Below Android Q uritempFile is a file Uri, so its path points straight at
                    // the crop file.
                    File f = new File(uritempFile.getPath());
                    if (f.exists()) {
                        f.delete();
                    }
                }
            }
        } catch (FileNotFoundException e) {
            // If the crop output cannot be opened, the whole method stops here: nothing is
            // uploaded and neither temporary file is deleted.
            e.printStackTrace();
        }
    }
}
