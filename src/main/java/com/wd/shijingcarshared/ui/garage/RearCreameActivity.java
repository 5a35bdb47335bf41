/*
 * Lists the user's rear cameras in a pull-to-refresh list and lets the user claim a new camera by
 * scanning a code. Every request goes out through BaseApi with an int tag, and every reply comes
 * back to onSuccess or onError, which switch on that tag to choose how to cast and read the
 * result. The list is reloaded in onResume, on pull, and after any reply that reports success. The
 * phone field is filled in initData and is sent by every request builder. A "REARSET_OVER" event
 * from the event bus closes the page.
 */
package com.wd.shijingcarshared.ui.garage;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.king.zxing.CameraScan;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.MyRearCreameInfo;
import com.wd.shijingcarshared.databinding.ActivityRearCreameBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.zxing.ZxingCaptureActivity;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;
import com.wd.shijingcarshared.widget.RearCreameMarkDialog;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 后置管理
 */
public class RearCreameActivity extends BaseActivity implements HttpOnNextListener<Object> {
    /**
     * View binding, inflated in initContentView and read by the list, the refresh layout and the
     * title views.
     */
    ActivityRearCreameBinding binding;
    LayoutTitleBinding titleLayoutBinding;
    /**
     * User phone read from SPUtils in initData and sent with every request. It is null until
     * initData runs.
     */
    String phone;

    //获取我的后置摄像头
    private final int REARCREAMELIST = 2;
    //重命名
    private final int RENAME = 4;
    //认领车辆
    private final int AdoptVehicle = 1;
    //解绑
    private final int UNBIND = 3;

    /**
     * Request code for the scanner activity. onActivityResult checks it so that only scanner
     * replies trigger a claim.
     */
    private static final int REQUEST_CODE_SCAN = 0x00;
    private static final int REQUEST_CODE_CAMER = 17;
    /**
     * Binds one camera per row, showing its name, its ID and an online or offline label. The gear
     * icon opens the camera's settings page.
     */
    private BaseQuickAdapter<MyRearCreameInfo.CreameListBean, BaseViewHolder> cameraList = new BaseQuickAdapter<MyRearCreameInfo.CreameListBean, BaseViewHolder>(R.layout.item_rearcamera) {
        @Override
        protected void convert(BaseViewHolder helper, MyRearCreameInfo.CreameListBean item, int position) {
            //设备名称
            TextView tvRearCameraName = helper.getTextView(R.id.tvRearCameraName);
            //离线状态
            TextView tvRearCameraStateGray = helper.getTextView(R.id.tvRearCameraStateGray);
            //在线状态
            TextView tvRearCameraStateGreen = helper.getTextView(R.id.tvRearCameraStateGreen);
            //设备编号
            TextView tvRearCameraID = helper.getTextView(R.id.tvRearCameraID);
            //解绑
            TextView tvRearCameraUnbind = helper.getTextView(R.id.tvRearCameraUnbind);
            //重命名
            TextView tvRearCameraRename = helper.getTextView(R.id.tvRearCameraRename);
            ImageView ivSet = helper.getImageView(R.id.ivSet);

            tvRearCameraName.setText(item.getName());
            // An ID that is null or empty falls back to a fixed placeholder, so an item with an
            // empty flashid shows "ID:  xxxxxxxx".
            tvRearCameraID.setText("ID:  " + (TextUtils.isEmpty(item.getFlashid()) ? "xxxxxxxx" : item.getFlashid()));

            // Only the exact status "online" shows the green label. Any other value shows the gray
            // one, including null, which equals() handles because the constant is on the left.
            if ("online".equals(item.getStatus_network())) {
                tvRearCameraStateGreen.setVisibility(View.VISIBLE);
                tvRearCameraStateGray.setVisibility(View.GONE);
            } else {
                tvRearCameraStateGreen.setVisibility(View.GONE);
                tvRearCameraStateGray.setVisibility(View.VISIBLE);
            }
            ivSet.setOnClickListener(v -> {
                // Hands the camera id, its work-mode-switchable flag and its name to the settings
                // page as extras.
                startActivity(new Intent(mContext, RearCreamInfoChangeActivity.class).putExtra("id", item.getId())
                        .putExtra("isSwitch", item.isHardware_work_mode_switchable()).putExtra("name", item.getName()));
            });
        }
    };

    @Override
    public View initContentView() {
        // Both bindings are created here, before initListener and initData use them.
        binding = ActivityRearCreameBinding.inflate(LayoutInflater.from(mContext));
        titleLayoutBinding = binding.titleRearcreame;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        titleLayoutBinding.ivRight.setOnClickListener(v -> {
            // Asks for camera permission through a dialog. The callback passed in starts the
            // scanner for a result under REQUEST_CODE_SCAN, so the scanned text arrives in
            // onActivityResult.
            CommonUtil.requestPermissionWithDialog(mContext, () -> startActivityForResult(new Intent(mContext, ZxingCaptureActivity.class), REQUEST_CODE_SCAN), "示例应用申请获取下列权限", "相机权限，用于扫码以进行设备识别绑定。", new String[]{Manifest.permission.CAMERA});
        });
    }

    @Override
    public void initData() {
        titleLayoutBinding.tvTitle.setText("后摄管理");
        // The right title icon is hidden by default in the shared title layout. Here it is shown
        // and given the scan image.
        titleLayoutBinding.ivRight.setVisibility(View.VISIBLE);
        ImageUtil.getInstance().setImage(R.mipmap.icon_small_scan, titleLayoutBinding.ivRight);
        phone = SPUtils.getInstance().getPhone();
        EmptyView emptyView = new EmptyView(this);
        // Sets the placeholder image, the hint text and two size values for the view the adapter
        // shows when it has no rows.
        emptyView.setData(R.mipmap.steering_wheel_no_one, "您还没有后置摄像头\n点击右上角去认领", 240, 130);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(cameraList);
        // The empty view is attached after the adapter is set on the RecyclerView, so a list that
        // comes back empty shows the hint.
        cameraList.setEmptyView(emptyView);

        // Pulling refreshes the list. The spinner is stopped by the REARCREAMELIST branch of
        // onSuccess or onError.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListNet();
            }
        });

        initListener();
        initEvent();
    }

    private void initEvent() {
        //收到 REARSET_OVER 事件后关闭页面
        LiveEventBus.get("REARSET_OVER", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from the settings page
        // or the scanner.
        getListNet();
    }

    //扫码绑定/认领我的后置摄像头
    private void getClaimNet(String vehicle_id) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        // The claim is sent as a request body built from this map, not as query parameters. It
        // carries the phone, the scanned code as flashid, and a fixed work_mode of "camera".
        HashMap hashMap = new HashMap<>();
        hashMap.put("phone", phone);
        hashMap.put("flashid", vehicle_id);
        hashMap.put("work_mode", "camera");
        RequestBody mRequestBody = CreateRequestBodyUtil.createRequestBody(hashMap);
        BaseApi baseApi = new BaseApi(this, mContext, AdoptVehicle, true,
                RetrofitClient.getInstance().getApiService().adoptGarageVehicle(baseParameter, mRequestBody));
        baseApi.sendRequestInDestroy();
    }

    //获取我的后置摄像头
    private void getListNet() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, mContext, REARCREAMELIST, false,
                RetrofitClient.getInstance().getApiService().getMyRearCreameListNet(baseParameter));
        baseApi.sendRequest();
    }

    //获取解除绑定后置摄像头
    private void getUnbindNet(String vehicle_id) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        baseParameter.put("vehicle_id", vehicle_id);
        BaseApi baseApi = new BaseApi(this, mContext, UNBIND, false,
                RetrofitClient.getInstance().getApiService().getUnBindCar(baseParameter));
        baseApi.sendRequest();
    }

    //获取改变后置摄像头名称
    private void getMarkNet(String name, String camera_vehicle_id) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        baseParameter.put("name", name);
        baseParameter.put("camera_vehicle_id", camera_vehicle_id);
        BaseApi baseApi = new BaseApi(this, mContext, RENAME, false,
                RetrofitClient.getInstance().getApiService().getRearCreameNameNet(baseParameter));
        baseApi.sendRequest();
    }

    /**
     * Message dialog with one button that does nothing but close it. It cannot be dismissed by
     * tapping outside or pressing back.
     */
    private void showScanDialog(String msg) {
        DialogUtil mDialogUtil = new DialogUtil(mContext, 0);
        mDialogUtil.setTitle("提示");
        mDialogUtil.setMessage(msg);
        mDialogUtil.setOneConfirmBtn("确定", (View.OnClickListener) v -> {

        });
        mDialogUtil.setCancelable(false);
        mDialogUtil.show();
    }

    /**
     * 重命名
     */
    private void showEditNameDialog(String name, String id) {
        // The callback sends a rename request with the entered text and this camera's id.
        RearCreameMarkDialog editeDialog = new RearCreameMarkDialog(mContext, new RearCreameMarkDialog.MarkCallBack() {
            @Override
            public void mark(String content) {
                getMarkNet(content, id);
            }
        });

        // A null or empty name is passed as "", so the dialog never receives null.
        if (TextUtils.isEmpty(name)) {
            editeDialog.setMsg("");
        } else {
            editeDialog.setMsg(name);
        }
        editeDialog.create();
        editeDialog.show();
    }

    /**
     * 确定解绑吗
     */
    private void showUnboundDialog(String id) {
        DialogUtil mDialogUtil = new DialogUtil(mContext, 0);
        mDialogUtil.setTitle("确认要解绑吗");
        mDialogUtil.setMessage("解绑后关联的车辆后摄将失效");
        // Only the confirm button sends the unbind request. Cancel just closes the dialog.
        mDialogUtil.setTwoConfirmBtn("确定", (View.OnClickListener) v -> {
            getUnbindNet(id);
        });
        mDialogUtil.setTwoCancelBtn("取消", (View.OnClickListener) v -> {

        });
        mDialogUtil.setCancelable(false);
        mDialogUtil.show();
    }

    @Override
    public void onSuccess(Object o, int tag) {
        // The tag is the constant given to BaseApi when the request was built. It decides which
        // bean type o is cast to.
        switch (tag) {
            case AdoptVehicle:
                BaseInfo baseInfo = (BaseInfo) o;
                // Claim result codes. A code not listed here, for example "-6", shows nothing and
                // does not reload the list.
                switch (baseInfo.getCode()) {
                    case "1":
                        toast(getString(R.string.binding_success));
                        getListNet();
                        break;
                    case "-1":
                        showScanDialog(getString(R.string.data_formatting_error));
                        break;
                    case "-2":
                        showScanDialog(getString(R.string.user_not_found));
                        break;
                    case "-3":
                        showScanDialog(getString(R.string.vehicle_not_found));
                        break;
                    case "-4":
                        showScanDialog(getString(R.string.vehicle_is_binding));
                        break;
                    case "-5":
                        showScanDialog(getString(R.string.binding_failure));
                        break;
                    case "-8":
                        showScanDialog("未配置赠送SIM卡套餐");
                        break;
                    case "-9":
                        //认领成功
                        showScanDialog("认领成功，权益领取失败");
                        getListNet();
                        break;
                    case "-11":
                        showScanDialog(getString(R.string.vehicle_not_boot));
                        break;
                }
                break;
            case REARCREAMELIST:
                // The refresh spinner is stopped before the code is checked, so it stops on
                // failure codes too.
                binding.refreshLayout.finishRefresh();
                MyRearCreameInfo myRearCreameInfo = (MyRearCreameInfo) o;
                if ("1".equals(myRearCreameInfo.getCode())) {
                    // A null or empty list calls setNull instead of setNewData, which covers
                    // replies that have no camera list.
                    if (myRearCreameInfo.getLists() != null && myRearCreameInfo.getLists().size() > 0) {
                        cameraList.setNewData(myRearCreameInfo.getLists());
                    } else {
                        cameraList.setNull();
                    }
                } else {
                    toast("请求列表失败");
                }
                break;
            case UNBIND:
                BaseInfo unbindCarInfo = (BaseInfo) o;
                // Unbind result codes. On success the list is reloaded. Any code not listed gets
                // no message.
                switch (unbindCarInfo.getCode()) {
                    case "1":
                        toast(getString(R.string.unbundling_success));
                        getListNet();
                        break;
                    case "-1":
                        toast(getString(R.string.parameter_format_error));
                        break;
                    case "-2":
                        toast(getString(R.string.user_not_found));
                        break;
                    case "-3":
                        toast(getString(R.string.vehicle_not_belong_to_user));
                        break;
                    case "-4":
                        toast(getString(R.string.unbundling_failure));
                        break;
                }
                break;
            case RENAME:
                BaseInfo baseInfo2 = (BaseInfo) o;
                // Any code other than "1" counts as a failed rename, and the list is not reloaded.
                if ("1".equals(baseInfo2.getCode())) {
                    toast("修改成功");
                    getListNet();
                } else {
                    toast("修改失败");
                }
                break;
        }
    }

    @Override
    public void onError(String error, String code, int tag) {
        // Only the list request is started by the pull gesture, so only its failure needs to stop
        // the spinner.
        if (tag == REARCREAMELIST) {
            binding.refreshLayout.finishRefresh();
        }
        // Every tag shows the error text as a toast.
        toast(error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描二维码/条码回传
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                // The scanned text is sent unchanged as the camera's flashid in the claim request.
                getClaimNet(CameraScan.parseScanResult(data));
            }
        }
    }
}
