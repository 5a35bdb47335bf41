/*
 * Shows and manages the MFCD software authorization for one device, which is identified by the
 * "id" intent extra. On start it queries the server and either shows the bound serial in llDevice
 * or hides that row. Tapping the title's right icon asks for camera permission and opens the QR
 * scanner, and the scanned text is posted as "sn" to bind. The cancel icon posts an unbind. Both
 * bind and unbind re-run the query only on code "1", so the row reflects the new state.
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
import com.wd.shijingcarshared.bean.mfcdinfoBean;
import com.wd.shijingcarshared.databinding.ActivityMfcdmangerBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.zxing.ZxingCaptureActivity;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.SPUtils;

public class MFCDMangerActivity extends BaseActivity {

    /**
     * Assigned in initContentView and read by every other method and callback here, so those rely
     * on initContentView having run first.
     */
    ActivityMfcdmangerBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Request code for the scanner launch; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_CODE_SCAN = 0;
    /**
     * Set from the "id" extra in initData; a null or empty value makes the query, bind and unbind
     * all return without sending anything.
     */
    public String deviceId = "";

    /**
     * Keeps the last scanned text, which is handed straight to getInfoAuth.
     */
    private String DeviceSn = "";  //用于存放二维码的字符串


    @Override
    public View initContentView() {
        binding = ActivityMfcdmangerBinding.inflate(LayoutInflater.from(mContext));
        // The title bar is an included layout, so its views are reached through a binding of its
        // own.
        titleBinding = binding.includeTitleMfcdmanger;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());

        titleBinding.ivRight.setOnClickListener(v -> {
            // The scanner starts from the callback given to the permission helper, so it opens
            // only after that helper runs it following the camera permission dialog.
            CommonUtil.requestPermissionWithDialog(mContext, () ->
                            startActivityForResult(new Intent(mContext, ZxingCaptureActivity.class), REQUEST_CODE_SCAN),
                    "示例应用申请获取下列权限", "相机权限，用于扫码以进行设备识别绑定。", Manifest.permission.CAMERA);

        });

        // Unbinding needs no scan, because only phone and device_id are sent.
        binding.ivCancel.setOnClickListener(v -> {
            getInfoAuthCancel();
        });

    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("MFCD软件管理");

        // getStringExtra returns null when the extra is missing, and the TextUtils.isEmpty guards
        // treat that the same as empty.
        deviceId = getIntent().getStringExtra("id");
        titleBinding.ivRight.setImageResource(R.mipmap.ic_scan);
        titleBinding.ivRight.setVisibility(View.VISIBLE);

        // Initial load; the same call also refreshes the page after a successful bind or unbind.
        getInfo();
    }

    /**
     * 二维码扫描识别
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled scan (resultCode not RESULT_OK) or a missing Intent ends here without
        // contacting the server.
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

        // Code "1" shows the row and, when result is present, fills it with the serial. Any other
        // code hides the row, so a refresh that gets a non-1 code removes a row shown earlier.
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<mfcdinfoBean>() {
            @Override
            public void onSuccess(mfcdinfoBean baseInfo, int requestCode) {

                if ("1".equals(baseInfo.getCode())) {
                    binding.llDevice.setVisibility(View.VISIBLE);

                    if (baseInfo.getResult() != null) {
                        binding.tvDeviceName.setText(baseInfo.getResult().getMfcd_sn());
                    }
                } else {
                    binding.llDevice.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String error, String message, int requestCode) {
                toast(error);
            }
        }, mContext, 1, true, RetrofitClient.getInstance().getApiService().getMfcdInfo(parameter));
        baseApi.sendRequest();
    }

    private void getInfoAuth(String sn) {

        if (TextUtils.isEmpty(deviceId)){
            return ;
        }

        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", SPUtils.getInstance().getPhone());
        parameter.put("device_id", deviceId);
        // The scanned text goes as "sn", alongside the same phone and device_id that getInfo
        // sends.
        parameter.put("sn", sn);

        BaseApi baseApi = new BaseApi(new HttpOnNextListener<BaseInfo>() {
            @Override
            public void onSuccess(BaseInfo baseInfo, int requestCode) {

                // "1".equals is null-safe, so a null code falls to the generic failure toast. Only
                // code "1" triggers a refresh.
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
        }, mContext, 2, true, RetrofitClient.getInstance().getApiService().getMfcdInfoAuth(parameter));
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

                // Uses the same code handling as the bind: only "1" refreshes, so a failed unbind
                // leaves the displayed row as it was.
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
        }, mContext, 3, true, RetrofitClient.getInstance().getApiService().getMfcdInfoAuthCancel(parameter));
        baseApi.sendRequest();
    }
}
