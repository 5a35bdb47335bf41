/*
 * Shows the real-name verification page, with links to the user agreement and the privacy policy
 * and a button that starts verification. On start it requests fresh agreement links from the
 * server, and the H5 reply replaces url and url2. A link tap opens WebActivity straight away. If
 * that link is empty, the tap instead records itself in flagweb and fetches again, and the reply
 * then opens the page that was asked for. The verify button requests camera permission and then
 * starts RealCameraActivity. That screen returns a picture name, and the name is sent with the
 * stored phone number as the real-name verify request.
 */
package com.wd.shijingcarshared.ui.garage;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActivityRealnameYinsiBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.SPUtils;

public class RealnameYinsiActivity extends BaseActivity implements HttpOnNextListener<Object> {

    ActivityRealnameYinsiBinding binding;

    /**
     * Request code for the camera screen; onActivityResult matches it to pick up the returned
     * picture name.
     */
    private static final int CAMERA_REALNAME = 10;//拍摄实名姓名
    /**
     * Request ids handed to BaseApi and passed back to onSuccess and onError, so one listener can
     * tell which reply arrived.
     */
    private static final int RealNameVerify = 1; //实名认证请求
    private static final int H5 = 2; //获取H5请求

    /**
     * Default links; a successful H5 reply overwrites both.
     */
    private String url = "https://api.carshare.example/v6/h5page/public/other?id=39"; //用户协议
    private String url2 = "https://api.carshare.example/v6/h5page/public/other?id=38"; //隐私协议

    /**
     * Marks a link tap that is waiting for a fetch, and 0 means nothing is waiting. onSuccess
     * opens the marked page and resets it to 0, and onError shows an H5 error only while it is
     * non-zero.
     */
    int flagweb = 0; // 1:用户协议 2：隐私政策

    @Override
    public View initContentView() {
        binding = ActivityRealnameYinsiBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Fetched at start so the links are current before any tap.
        getH5Net();
        binding.tvUserProtocol.setOnClickListener(view -> {
            // url starts non-empty, so this fetch branch runs only after a reply has set it to
            // null or empty.
            if (!TextUtils.isEmpty(url)) {
                startActivity(new Intent(this, WebActivity.class).putExtra("title", "用户协议").
                        putExtra("url", url).putExtra("isUrl", true));
            } else {
                flagweb = 1;
                getH5Net(); // 获取协议链接
            }
        });
        binding.tvUserProtocol2.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(url2)) {
                startActivity(new Intent(this, WebActivity.class).putExtra("title", "隐私政策").
                        putExtra("url", url2).putExtra("isUrl", true));
            } else {
                flagweb = 2;
                getH5Net(); // 获取协议链接
            }
        });
        binding.tvNO.setOnClickListener(v -> finish());
        //实名认证
        binding.tvYes.setOnClickListener(v ->
                CommonUtil.requestPermissionWithDialog(mContext, () -> startActivityForResult(new Intent(mContext, RealCameraActivity.class), CAMERA_REALNAME),
                        "示例应用申请获取下列权限",
                        "相机权限，用于拍摄证件。",
                        new String[]{Manifest.permission.CAMERA})
        );

    }

    @Override
    public void initListener() {

    }

    //h5 协议链接获取
    private void getH5Net() {
        BaseApi getAllUserOrderList = new BaseApi(this, mContext, H5, false,
                RetrofitClient.getInstance().getApiService().getH5Net());
        getAllUserOrderList.sendRequest();
    }

    //实名认证请求
    private void toRealNameVerify(String picname) {
        // The verify payload is the phone number saved in SPUtils plus the file name returned by
        // the camera screen.
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", SPUtils.getInstance().getPhone()); // 手机号
        map.put("filename", picname); // 图片名称
        BaseApi getRealNameVerifyNet = new BaseApi(this, mContext, RealNameVerify, true,
                RetrofitClient.getInstance().getApiService().getRealNameVerifyNet(map));
        getRealNameVerifyNet.sendRequestInDestroy();
    }

    @Override
    public void onSuccess(Object result, int method) {
        //实名认证
        if (method == RealNameVerify) {
            BaseInfo baseInfo = (BaseInfo) result;
            // getCode() must be non-null here, because equals is called on it. Code 1 also stores
            // the verified flag that other screens read through getIdCardVerified.
            if (baseInfo.getCode().equals("1")) {
                toast("认证成功");
                SPUtils.getInstance().putIdCardVerified(true);
            } else if (baseInfo.getCode().equals("-2")) {
                toast("未找到该手机号");
            } else if (baseInfo.getCode().equals("-4")) {
                toast("已实名认证，无需重复认证");
            } else if (baseInfo.getCode().equals("-6")) {
                CommonUtil.toastLong("当前实名用户已经给其他账号实名过，请将原实名账号下车辆解绑后再对当前账号实名!");
            } else {
                toast("认证失败,请再次认证");
            }
            // The page closes after every verify reply, including failures, so a retry means
            // opening it again.
            finish();
        }else if (method == H5){
            BaseInfo baseInfo = (BaseInfo) result;
            // Any code other than "1" leaves both links and flagweb as they were.
            if ("1".equals(baseInfo.getCode())){
                url = baseInfo.getPage_signup();
                url2 = baseInfo.getPage_privacy();
                // Example: a tap on the user agreement with an empty url sets flagweb to 1 and
                // fetches. This branch then opens the new url and resets the flag, so a later
                // fetch opens nothing.
                if (flagweb == 1){
                    flagweb = 0;
                    startActivity(new Intent(this, WebActivity.class).putExtra("title", "用户协议").
                            putExtra("url", url).putExtra("isUrl", true));
                }else if (flagweb== 2){
                    flagweb = 0;
                    startActivity(new Intent(this, WebActivity.class).putExtra("title", "隐私政策").
                            putExtra("url", url2).putExtra("isUrl", true));
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //实名认证
            case CAMERA_REALNAME:
                // A cancelled camera screen does nothing. On RESULT_OK the picname extra is
                // expected, and an empty name shows a retry toast instead of sending.
                if (resultCode == RESULT_OK) {
                    String picname = data.getStringExtra("picname");
                    if (!TextUtils.isEmpty(picname)) {
                        toRealNameVerify(picname);
                    } else {
                        toast("请求失败,请重试");
                    }
                }

                break;

        }

    }

    @Override
    public void onError(String errorMsg, String code, int method) {
        // A verify error always shows a toast. An H5 error shows one only when a tap is waiting,
        // so the startup fetch fails quietly.
        if (method == RealNameVerify) {
            toast("认证失败,请再次认证");
        } else if (method == H5 && flagweb != 0) {
            toast("请求失败,请重试");
        }
    }
}
