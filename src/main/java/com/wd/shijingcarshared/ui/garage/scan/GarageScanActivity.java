/*
 * Lets the user claim a vehicle by scanning its QR code with the camera. Tapping scan asks for
 * camera permission and opens the capture screen. The decoded text comes back in onActivityResult
 * and is stored in adoptFlashid. It first triggers a check of whether bonus benefits apply to that
 * id. Both the success and error handlers of that check then call adoptGarageVehicle, so the claim
 * always runs after isGetCommon and giveCommonInfo are settled. The claim's response code decides
 * between the benefit tips screen, a toast and finish, or an explanatory dialog.
 */
package com.wd.shijingcarshared.ui.garage.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.king.zxing.CameraScan;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.giveCommonBean;
import com.wd.shijingcarshared.bean.showQrcodeBean;
import com.wd.shijingcarshared.databinding.ActivityGarageScanBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.garage.adoptTipsActivity;
import com.wd.shijingcarshared.ui.zxing.ZxingCaptureActivity;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.ZxingUtil;

import java.util.HashMap;

/**
 * @Description: 车辆认领扫码
 */

public class GarageScanActivity extends BaseActivity {
    /**
     * Request code for the scan screen. The other three constants are passed as the flag argument
     * of the BaseApi requests to tell them apart.
     */
    private static final int REQUEST_CODE_SCAN = 0;
    private static final int IS_GIVE_COMMON = 1;
    private static final int ADOPT_VEHICLE = 2;
    private static final int SHOWQRCODE = 3;
    ActivityGarageScanBinding binding;
    LayoutTitleBinding titleBinding;

    /**
     * Becomes true only when the benefit check returns code "1". The claim handler reads it to
     * choose between the tips screen and a plain toast.
     */
    private boolean isGetCommon = false; //是否有赠送权益
    private giveCommonBean giveCommonInfo;
    /**
     * The last scanned text; it stays empty until a scan result arrives.
     */
    private String adoptFlashid = "";

    public  View initContentView() {
        binding = ActivityGarageScanBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleGaragescan;
        return binding.getRoot();
    }

    public  void initListener() {
        //返回
        titleBinding.ivBack.setOnClickListener(v -> finish());
        //扫描
        binding.tvScan.setOnClickListener(v -> {
            // The capture screen opens only from the granted-permission callback, after the dialog
            // explains why the camera is needed.
            CommonUtil.requestPermissionWithDialog(mContext, () -> {
                        //跳转到拍照界面扫描
                        startActivityForResult(new Intent(mContext, ZxingCaptureActivity.class), REQUEST_CODE_SCAN);
                    }, "实暻飞车申请获取下列权限",
                    "相机权限，用于扫码以进行设备识别绑定。", new String[]{Manifest.permission.CAMERA});
        });
    }

    public  void initData() {
        titleBinding.tvTitle.setText("认领车辆");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, cancelled scans and null data are ignored, so no
        // request is sent.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String result = CameraScan.parseScanResult(data);
                //绑定设备逻辑
                adoptFlashid = result;
                // The claim is not sent directly here; it is chained after the benefit check.
                getIsGiveCommon(adoptFlashid);
            }
        }
    }

    //获取二维码
    private void getShowQrCode(){
        // The request body is only the logged-in phone number read from SPUtils.
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", SPUtils.getInstance().getPhone());
        BaseApi BaseApi = new BaseApi(new HttpOnNextListener() {
            @Override
            public void onSuccess(Object data,int flag) {
                showQrcodeBean baseBean = (showQrcodeBean) data;
                // The image is drawn only for code "1" with non-null data and a non-empty qr_sn,
                // as a 110 by 110 bitmap. If createQRCode returns null, the previous image stays.
                if ("1".equals(baseBean.getCode())) {
                    //生成二维码
                    if(baseBean.getData() != null && !TextUtils.isEmpty(baseBean.getData().getQr_sn())){
                        Bitmap bitmap = ZxingUtil.createQRCode(baseBean.getData().getQr_sn(), 110, 110, true);
                        if (bitmap != null) {
                            binding.ivScanCodeImage.setImageBitmap(bitmap);
                        }
                    }
                }
            }
            // Errors are ignored and the image is left unchanged.
            @Override
            public void onError(String message,String code,int flag) {
            }
        }, mContext, SHOWQRCODE, true, RetrofitClient.getInstance().getApiService().getShowQrCode(hashMap));
        BaseApi.sendRequestInDestroy();
    }

    //获取是否需要发放
    private void getIsGiveCommon(String flashid){
        // The benefit check is keyed on both the stored phone and the scanned flashid.
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", SPUtils.getInstance().getPhone());
        hashMap.put("flashid", flashid);
        BaseApi BaseApi = new BaseApi(new HttpOnNextListener() {
            @Override
            public void onSuccess(Object data,int flag) {
                giveCommonBean baseBean = (giveCommonBean) data;
                // Only "1" records benefits and keeps the bean for its vip and sim values. "-3"
                // and every other code clear the flag.
                if ("1".equals(baseBean.getCode())) {
                    isGetCommon = true;
                    giveCommonInfo = baseBean;
                }else if ("-3".equals(baseBean.getCode())){
                    isGetCommon = false;
                }else{
                    isGetCommon = false;
                }
                // Runs for every response code, so each scan ends in exactly one claim request.
                adoptGarageVehicle(adoptFlashid);
            }
            @Override
            public void onError(String message,String code,int flag) {
                // A failed check counts as no benefits and does not block the claim.
                isGetCommon = false;
                adoptGarageVehicle(adoptFlashid);
            }
        }, mContext, IS_GIVE_COMMON, true, RetrofitClient.getInstance().getApiService().getIsGiveCommon(hashMap));
        BaseApi.sendRequestInDestroy();
    }

    public void adoptGarageVehicle(String flashid) {
        // Unlike the other two requests, phone and flashid travel in a body built by
        // CreateRequestBodyUtil, with the Constants.getBaseMap map passed alongside.
        HashMap<String, String> hashMap = Constants.getBaseMap();
        HashMap<String, String> hashMapdata = new HashMap<>();
        hashMapdata.put("phone", SPUtils.getInstance().getPhone());
        hashMapdata.put("flashid", flashid);
        BaseApi BaseApi = new BaseApi(new HttpOnNextListener() {
            @Override
            public void onSuccess(Object data,int flag) {
                BaseInfo baseBean = (BaseInfo) data;
                switch (baseBean.getCode()) {
                    case "1": //绑定成功
                        // On success, the tips screen opens only when the earlier check granted
                        // benefits. It gets the vip and sim extras if the kept bean has data, and
                        // no extras otherwise. Both paths finish this screen.
                        if (isGetCommon) {
                            if (giveCommonInfo != null && giveCommonInfo.getData() != null){
                                String vip_days = giveCommonInfo.getData().getVip_days();
                                String sim_days = giveCommonInfo.getData().getSim_days();
                                String sim_datas = giveCommonInfo.getData().getSim_datas();
                                String sim_original = giveCommonInfo.getData().getSim_original();
                                startActivity(new Intent(mContext, adoptTipsActivity.class)
                                        .putExtra("vipday",vip_days)
                                        .putExtra("simday",sim_days)
                                        .putExtra("simdata",sim_datas)
                                        .putExtra("simOriginal",sim_original)
                                );
                            }else {
                                startActivity(new Intent(mContext, adoptTipsActivity.class));
                            }
                            finish();
                        } else {
                            toast(getString(R.string.binding_success));
                            finish();
                        }
                        break;
                    // These failure codes show a modal dialog and keep this screen open, so the
                    // user can scan again.
                    case "-1": //数据格式化错误
                        showTipsDialog(getString(R.string.data_formatting_error));
                        break;
                    case "-2": //找不到用户信息
                        showTipsDialog(getString(R.string.user_not_found));
                        break;
                    case "-3": //设备不存在
                        showTipsDialog(getString(R.string.vehicle_not_found));
                        break;
                    case "-4": //设备已绑定
                        showTipsDialog(getString(R.string.vehicle_is_binding));
                        break;
                    case "-5": //认领失败
                        showTipsDialog(getString(R.string.binding_failure));
                        break;
                    case "-8":
                        showTipsDialog("未配置赠送SIM卡套餐");
                        break;
                    // "-9" means the vehicle was claimed but the benefit failed, so it finishes
                    // like a success but with a toast.
                    case "-9":
                        toast("认领成功，权益领取失败");
                        finish();
                        break;
                    case "-11":
                        showTipsDialog(getString(R.string.vehicle_not_boot));
                        break;
                    // Any unlisted code toasts a failure with the server's reason on a new line.
                    default:
                        toast("车辆认领失败\n" + baseBean.getReason());
                        break;
                }
            }
            @Override
            public void onError(String message,String code,int flag) {
                // Transport errors only toast the message, and the screen stays open.
                toast(message);
            }
        }, mContext, ADOPT_VEHICLE, false, RetrofitClient.getInstance().getApiService().adoptGarageVehicle(hashMap, CreateRequestBodyUtil.createRequestBody(hashMapdata)));
        BaseApi.sendRequestInDestroy();
    }

    private void showTipsDialog(String msg){
        DialogUtil dialogUtil = new DialogUtil(mContext, 1);
        dialogUtil.setTitle("提示");
        dialogUtil.setMessage(msg);
        // Confirm gets a null listener, so no follow-up action is attached to it.
        dialogUtil.setOneConfirmBtn("确认", null);
        dialogUtil.show();
    }
}
