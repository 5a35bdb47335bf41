/*
 * Shows the refit agreement in a WebView and submits the user's application to become a refit
 * service provider. initData fetches the H5 page bundle, and on success the WebView loads the
 * refit-rule URL from it. Tapping the button sends the application. Code "1" returns result 16 and
 * closes the page, which RefitInfoActivity reads to show its waiting panel, and every other code
 * shows a toast. The WebView is destroyed in onDestroy.
 */
package com.wd.shijingcarshared.ui.garage;

import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.databinding.ActiviityRefitsetBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;

public class RefitSetActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActiviityRefitsetBinding binding;
    LayoutTitleBinding titleBinding;

    //获取协议
    private final int GET_H5 = 1;
    //申请改装
    private final int REFIT_INFO_SET = 2;

    @Override
    public View initContentView() {
        binding = ActiviityRefitsetBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleRefitinfo;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        // Each tap sends a new request. Repeat applications are reported by the server through
        // codes "2" and "3".
        binding.tvOk.setOnClickListener(view -> {
            getRefitInfoSet();
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("我的申请");
        getVehicleShareH5();
    }

    //获取协议
    private void getVehicleShareH5() {
        // The agreement is requested once, when the page is set up, not on every resume.
        new BaseApi(this, mContext, GET_H5, true, RetrofitClient.getInstance().getApiService().getH5Page()).sendRequest();
    }

    //申请
    private void getRefitInfoSet() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        // The application carries only the phone number stored in SPUtils.
        new BaseApi(this, this, REFIT_INFO_SET, true, RetrofitClient.getInstance().getApiService().getRefitInfoSet(baseParameter)).sendRequest();
    }

    @Override
    public void onSuccess(Object o, int tag) {
        if (tag == GET_H5) {//获取协议
            H5PageEntity h5PageEntity = (H5PageEntity) o;
            if ("1".equals(h5PageEntity.getCode())) {
                // The WebView loads whatever URL the bundle holds for the refit rule, and nothing
                // else from the bundle is used.
                String page_owner_refit_rule = h5PageEntity.getPage_owner_refit_rule();
                binding.webView.loadUrl(page_owner_refit_rule);
            } else {
                toast("获取协议失败\n" + h5PageEntity.getReason());
            }
        } else if (tag == REFIT_INFO_SET) {
            BaseInfo baseInfo = (BaseInfo) o;
            if ("1".equals(baseInfo.getCode())) {
                // Result code 16 is the value RefitInfoActivity checks for along with request code
                // 15. Finishing here returns control to that page.
                setResult(16);
                finish();
            } else {
                // "2" means the user is already a provider and "3" means an application is under
                // review. Any other code, except "-3", adds the server's reason to the message.
                if ("2".equals(baseInfo.getCode())) {
                    toast("您已经是改装服务商，无需重复申请");
                } else if ("3".equals(baseInfo.getCode())) {
                    toast("正在审核中，请勿重复申请");
                } else if ("-3".equals(baseInfo.getCode())) {
                    toast("申请失败");
                } else {
                    toast("申请失败\n" + baseInfo.getReason());
                }

            }
        }
    }

    @Override
    public void onError(String error, String code, int tag) {
        // Failures from both requests show only the error text, and the page stays open.
        toast(error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy. It frees the WebView's resources when the page closes.
        binding.webView.destroy();
    }
}
