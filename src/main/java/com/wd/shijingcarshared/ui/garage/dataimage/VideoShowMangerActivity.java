/*
 * Shows and manages the image-transmission display software authorization for one device, which is
 * taken from the "id" intent extra. initData loads the current binding through getInfo and shows
 * or hides the llDevice row. The right title icon gets camera permission, then launches the QR
 * scanner, and onActivityResult posts the scanned string as "sn" to bind it. The cancel icon posts
 * an unbind. On code "1", both bind and unbind call getInfo again to redraw the row.
 */
package com.wd.shijingcarshared.ui.garage.dataimage;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.king.zxing.CameraScan;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.displayInfoBean;
import com.wd.shijingcarshared.databinding.ActivityVideoshowMangerBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.zxing.ZxingCaptureActivity;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.SPUtils;

/*
* 图传显示软件授权管理页面
* */
public class VideoShowMangerActivity extends BaseActivity {

    /**
     * Inflated in initContentView; every listener and response callback reads views through it, so
     * they depend on that method having run first.
     */
    ActivityVideoshowMangerBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Request code for the scanner; any other code reaching onActivityResult is ignored here.
     */
    private static final int REQUEST_CODE_SCAN = 0;
    /**
     * Read from the "id" extra; when it is null or empty, getInfo, getInfoAuth and
     * getInfoAuthCancel all return without sending a request.
     */
    public String deviceId = "";

    /**
     * Receives the scanned text in onActivityResult and is passed on unchanged as the bind "sn".
     */
    private String DeviceSn = "";  //用于存放二维码的字符串

    @Override
    public View initContentView() {
        binding = ActivityVideoshowMangerBinding.inflate(LayoutInflater.from(mContext));
        // The title bar comes from an included layout that has its own binding.
        titleBinding = binding.includeTitleVideoshowmanger;
        return binding.getRoot();
    }

    @Override
    public void initListener() {

        titleBinding.ivBack.setOnClickListener(v -> finish());

        titleBinding.ivRight.setOnClickListener(v -> {
            // The capture screen is opened inside the callback handed to the permission helper, so
            // launching depends on the camera permission flow running that callback.
            CommonUtil.requestPermissionWithDialog(mContext, () ->
                            startActivityForResult(new Intent(mContext, ZxingCaptureActivity.class), REQUEST_CODE_SCAN),
                    "示例应用申请获取下列权限", "相机权限，用于扫码以进行设备识别绑定。", Manifest.permission.CAMERA);

        });

        // Unbinding sends only phone and device_id, so no scan is involved.
        binding.ivCancel.setOnClickListener(v -> {
            getInfoAuthCancel();
        });

    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("图传显示软件管理");

        // A missing extra yields null here, which the isEmpty guards in the request methods treat
        // as empty.
        deviceId = getIntent().getStringExtra("id");
        titleBinding.ivRight.setImageResource(R.mipmap.ic_scan);
        titleBinding.ivRight.setVisibility(View.VISIBLE);

        // First load; getInfo is called again after each successful bind or unbind.
        getInfo();
    }

    /**
     * 二维码扫描识别
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns early on a wrong request code, a cancelled scan or a null Intent, so no bind
        // request is sent.
        if (requestCode != REQUEST_CODE_SCAN || resultCode != RESULT_OK || data == null) {
            return ;
        }

        DeviceSn = CameraScan.parseScanResult(data);

        getInfoAuth(DeviceSn);
    }

    private void getInfo() {

        if (TextUtils.isEmpty(deviceId)){
            return ;
        }

        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", SPUtils.getInstance().getPhone());
        parameter.put("device_id", deviceId);

        // Code "1" makes the row visible and, if result is not null, puts the display serial in
        // tvDeviceName. Any other code hides the row, so a refresh after an unbind that gets a
        // non-1 code clears it.
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<displayInfoBean>() {


            @Override
            public void onSuccess(displayInfoBean baseInfo, int requestCode) {

                if ("1".equals(baseInfo.getCode())) {
                    binding.llDevice.setVisibility(View.VISIBLE);

                    if (baseInfo.getResult() != null) {
                        binding.tvDeviceName.setText(baseInfo.getResult().getDisplay_sn());
                    }
                } else {
                    binding.llDevice.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String error, String message, int requestCode) {
                toast(error);
            }
        }, mContext, 1, true, RetrofitClient.getInstance().getApiService().getdisplayInfo(parameter));
        baseApi.sendRequest();
    }

    private void getInfoAuth(String sn) {

        if (TextUtils.isEmpty(deviceId)){
            return ;
        }

        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", SPUtils.getInstance().getPhone());
        parameter.put("device_id", deviceId);
        // The bind adds the scanned "sn" to the same phone and device_id used for the query.
        parameter.put("sn", sn);

        BaseApi baseApi = new BaseApi(new HttpOnNextListener<BaseInfo>() {
            @Override
            public void onSuccess(BaseInfo baseInfo, int requestCode) {

                // Because "1".equals is null-safe, a null code reaches the generic failure toast.
                // Only "1" leads to the refresh.
                if ("1".equals(baseInfo.getCode())) {
                    toast("授权成功");
                    //授权成功后重新获取页面显示信息
                    getInfo();
                } else if("-2".equals(baseInfo.getCode())) {  //无权限
                    toast("暂无权限，授权失败");
                }else if("-3".equals(baseInfo.getCode())) {
                    toast("授权失败 3");
                }else {
                    toast("授权失败");
                }
            }

            @Override
            public void onError(String error, String message, int requestCode) {
                toast(error);
            }
        }, mContext, 2, true, RetrofitClient.getInstance().getApiService().getdisplayInfoAuth(parameter));
        baseApi.sendRequestInDestroy();
    }

    private void getInfoAuthCancel() {

        if (TextUtils.isEmpty(deviceId)){
            return ;
        }

        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", SPUtils.getInstance().getPhone());
        parameter.put("device_id", deviceId);

        BaseApi baseApi = new BaseApi(new HttpOnNextListener<BaseInfo>() {
            @Override
            public void onSuccess(BaseInfo baseInfo, int requestCode) {

                // Handles codes like the bind does; only "1" refreshes, so after a failed unbind
                // the row keeps its last state.
                if ("1".equals(baseInfo.getCode())) {
                    toast("解除授权成功");
                    //解除授权成功后重新获取页面显示信息
                    getInfo();

                } else if("-2".equals(baseInfo.getCode())) {  //无权限
                    toast("暂无权限，解除授权失败");
                }else if("-3".equals(baseInfo.getCode())) {
                    toast("解除授权失败 3");
                }else {
                    toast("解除授权失败");
                }
            }

            @Override
            public void onError(String error, String message, int requestCode) {
                toast(error);
            }
        }, mContext, 3, true, RetrofitClient.getInstance().getApiService().getdisplayInfoAuthCancel(parameter));
        baseApi.sendRequest();
    }
}
