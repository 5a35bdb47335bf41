/*
 * Binds an Alipay account to the current user. initData loads the phone number from SPUtils. The
 * confirm button checks that both input fields are filled and calls getBind, which posts the
 * account, payee name and phone. onSuccess maps the server code to an outcome: "1" shows a success
 * dialog whose button closes the screen, "-4" offers to open real-name verification, and any other
 * code shows a failure dialog plus a toast.
 */
package com.wd.shijingcarshared.ui.my.profit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActivityBindaliBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.garage.RealNameActivity;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.ShowErrorOrRightDialog;

/**
 * 绑定支付宝。
 */
public class BindAliActivity extends BaseActivity implements HttpOnNextListener<Object> {

    private static final int BIND_ALI = 1;

    ActivityBindaliBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Read once in initData and sent unchanged by getBind.
     */
    private String phone = "";

    @Override
    public View initContentView() {
        binding = ActivityBindaliBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleBindali;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.tvOk.setOnClickListener(view -> {
            String alipay_loginid = binding.etPhone.getText().toString();
            String payee_real_name = binding.etName.getText().toString();
            // The checks stop at the first empty field, so only one message shows at a time.
            // Whitespace-only input is not empty for TextUtils.isEmpty and passes through.
            if (TextUtils.isEmpty(alipay_loginid)) {
                toast("请输入支付宝绑定邮箱或手机号");
                return;
            }
            if (TextUtils.isEmpty(payee_real_name)) {
                toast("请输入收款人信息");
                return;
            }
            // Both values go to the server as typed, without trimming.
            getBind(alipay_loginid, payee_real_name);
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("绑定");
        phone = SPUtils.getInstance().getPhone();

    }

    public void getBind(String aliid, String name) {
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("alipay_loginid", aliid);
        parameter.put("payee_real_name", name);
        parameter.put("phone", phone);
        BaseApi myProfit = new BaseApi(this, this, BIND_ALI, true,
                RetrofitClient.getInstance().getApiService().getGetAliIncomeAuth(parameter));
        myProfit.sendRequest();
    }

    @Override
    public void onSuccess(Object o, int flag) {
        if (flag == BIND_ALI) {
            BaseInfo myIncomeInfoBean = (BaseInfo) o;
            // Server codes drive the result. "1" means bound, "-4" means not yet verified, and
            // "-3", "-5", "-6" and anything else are failures.
            if ("1".equals(myIncomeInfoBean.getCode())) {
                new ShowErrorOrRightDialog(mContext, "绑定成功！", true, new ShowErrorOrRightDialog.ShowErrorOrRightDialogClickCallBack() {
                    @Override
                    public void clickNext() {
                        finish();
                    }
                }).show();
            } else if ("-4".equals(myIncomeInfoBean.getCode())) {
                DialogUtil dialogUtil = new DialogUtil(mContext, 1);
                dialogUtil.setTitle("提示");
                dialogUtil.setMessage("您还没有实名认证,请先实名认证!");
                // Opens verification without finishing this screen, so the user comes back here to
                // bind afterwards.
                dialogUtil.setTwoConfirmBtn("去认证", (View view) -> {
                    startActivity(new Intent(mContext, RealNameActivity.class));
                });
                // Cancel takes no action of its own.
                dialogUtil.setTwoCancelBtn("取消", (View view) -> {

                });
                dialogUtil.setCancelable(false);
                dialogUtil.show();

            } else {
                // The failure dialog shows first, then a toast. It names the cause for "-3"
                // (already bound) and "-5" (name mismatch), while "-6" and unknown codes both get
                // the generic "绑定失败".
                new ShowErrorOrRightDialog(mContext, "绑定失败！", false).show();
                if ("-3".equals(myIncomeInfoBean.getCode())) {
                    toast("该账号已经绑定支付宝，不要重复绑定");
                } else if ("-5".equals(myIncomeInfoBean.getCode())) {
                    toast("收款方真实姓名和实名认证信息不符");
                } else if ("-6".equals(myIncomeInfoBean.getCode())) {
                    toast("绑定失败");
                } else {
                    toast("绑定失败");
                }
            }
        }
    }


    @Override
    public void onError(String error, String code, int flag) {
        toast(error);
    }


}
