/*
 * Shows the user's deposit amount and refund state and links to the recharge, refund,
 * refund-progress, explanation and history screens. onResume fetches the deposit through
 * getDepositNet, and its reply stores refund_status in refundState, which the refund and progress
 * screens receive as an extra, so those taps pass the value from the latest reply. The explanation
 * link asks for its URL through getHtmlNet only while page_deposit is empty; the H5 reply caches
 * the URL and opens WebActivity, and later taps open the cached URL directly.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActivityDepositBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;

public class DepositActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityDepositBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Request tags; onSuccess tells the deposit reply from the explanation-URL reply by comparing
     * against these.
     */
    private static final int Deposit = 1;
    private static final int H5 = 2;

    /**
     * Filled from SPUtils in initData and sent with every deposit request.
     */
    private String phone = "";
    /**
     * Stays empty until an H5 reply with code "1" arrives.
     */
    private String page_deposit = "";
    /**
     * Empty until the first deposit reply, so a tap before then passes an empty string to the next
     * screen.
     */
    private String refundState = "";

    @Override
    public View initContentView() {
        binding = ActivityDepositBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleDeposit;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        binding.llRefund.setOnClickListener(v -> {
            Intent intent = new Intent(this, DepositRefundActivity.class);
            intent.putExtra("refundState", refundState);
            startActivity(intent);
        });
        binding.tvProgress.setOnClickListener(v -> {
            Intent intent = new Intent(this, DepositProgressActivity.class);
            intent.putExtra("refundState", refundState);
            startActivity(intent);
        });
        binding.tvExplain.setOnClickListener(v -> {
            // With no cached URL, the tap only starts the request; the H5 branch of onSuccess
            // opens the page once the URL arrives.
            if (TextUtils.isEmpty(page_deposit)) {
                getHtmlNet();
            } else {
                startActivity(new Intent(DepositActivity.this, WebActivity.class)
                        .putExtra("title", "押金说明")
                        .putExtra("url", page_deposit)
                        .putExtra("isUrl", true));
            }
        });
        binding.rlRecharge.setOnClickListener(v -> {

        });
        binding.lltoDeposit.setOnClickListener(v -> {
            startActivity(new Intent(DepositActivity.this, DepositRechargeActivity.class).putExtra("statePay", "normal"));
        });
        titleBinding.tvRight.setOnClickListener(v -> {
            startActivity(new Intent(this, DepoistListActivity.class));
        });
    }

    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        titleBinding.tvTitle.setText("我的押金");
        titleBinding.tvRight.setText("明细");
        titleBinding.tvRight.setVisibility(View.VISIBLE);
        binding.tvExplain.setText(Html.fromHtml("<u>押金说明</u>"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so returning from the recharge or refund screens shows the
        // latest amount and state.
        getDepositNet();
    }

    private void getHtmlNet() {
        new BaseApi(this, DepositActivity.this,
                H5,
                false,
                RetrofitClient.getInstance().getApiService().getH5Net()).sendRequest();

    }

    private void getDepositNet() {
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        new BaseApi(this, DepositActivity.this,
                Deposit,
                false,
                RetrofitClient.getInstance().getApiService().getDepositNet(parameter)).sendRequest();
    }

    @Override
    public void onSuccess(Object o, int tag) {
        if (tag == Deposit) {
            BaseInfo info = (BaseInfo) o;
            // Code "1" fills the screen, "-1" means the server rejected the data format, and any
            // other code shows a generic failure toast.
            switch (info.getCode()) {
                case "1":
                    binding.tvPrice.setText(info.getDeposit_amount());
                    refundState = info.getRefund_status();
                    // The state label is shown only while refund_process is "processing" and
                    // hidden for every other value.
                    if ("processing".equals(info.getRefund_process())) {
                        binding.tvState.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvState.setVisibility(View.GONE);
                    }
                    break;
                case "-1":
                    toast("数据格式错误");
                    break;
                default:
                    toast("请求失败");
                    break;
            }
        } else if (tag == H5) {
            BaseInfo info = (BaseInfo) o;
            if ("1".equals(info.getCode())) {
                // Caches the URL so later taps skip the request.
                page_deposit = info.getPage_deposit();
                Intent intent = new Intent(DepositActivity.this, WebActivity.class);
                intent.putExtra("title", "押金说明");
                intent.putExtra("url", info.getPage_deposit());
                intent.putExtra("isUrl", true);
                startActivity(intent);
            } else {
                toast("获取说明失败");
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // Both requests share this handler and only toast the message; the screen keeps its
        // previous values.
        toast(errorMsg);
    }
}
