/*
 * Shows the state of the user's deposit refund and lets the user dial customer service. initData
 * requests the progress once with the stored phone, and onSuccess either fills the content through
 * setDataView on code "1" or swaps in an empty view on code "2". Tapping the service link requests
 * the contact number, and a successful reply hands it to call, which opens the dialer. Both
 * replies reach onSuccess and are told apart by the DepositProgress and ContactNet tags.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActivityDepositProgressBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;

public class DepositProgressActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityDepositProgressBinding binding;
    LayoutTitleBinding titleBinding;
    private static final int DepositProgress = 1;
    private static final int ContactNet = 2;
    /**
     * Read from SPUtils in initData before the progress request is sent.
     */
    private String phone = "";

    @Override
    public View initContentView() {
        binding = ActivityDepositProgressBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleDepositProgress;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        binding.tvKF.setOnClickListener(v -> {
            // Nothing is cached, so every tap fetches the number from the server again.
            getContact();
        });
    }

    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        titleBinding.tvTitle.setText("押金进度");
        binding.tvKF.setText(Html.fromHtml("<u>如果有问题,请联系客服电话</u>"));
        // Loaded once when the screen is set up; unlike the other deposit screens, it does not
        // reload on resume.
        getdepositProgress();
    }

    private void getdepositProgress() {
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        new BaseApi(this, DepositProgressActivity.this,
                DepositProgress,
                false,
                RetrofitClient.getInstance().getApiService().getDepositProgressNet(parameter)).sendRequest();
    }

    private void getContact() {
        new BaseApi(this, DepositProgressActivity.this,
                ContactNet,
                false,
                RetrofitClient.getInstance().getApiService().getContactNet()).sendRequest();
    }

    @Override
    public void onSuccess(Object o, int tag) {
        if (tag == DepositProgress) {
            BaseInfo info = (BaseInfo) o;
            switch (info.getCode()) {
                case "1":
                    // Content and empty view are swapped on each reply so only one of them is
                    // visible.
                    binding.llContent.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                    setDataView(info);
                    break;
                case "2":
                    // no refund record
                    binding.llContent.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.emptyView.setData(R.mipmap.icon_empty_deposit, "暂时没有退款~", 125, 120);
                    break;
                default:
                    toast("获取信息失败");
                    break;
            }
        } else if (tag == ContactNet) {
            BaseInfo info = (BaseInfo) o;
            if ("1".equals(info.getCode())) {
                call(info.getPhone_mibile());
            } else {
                toast("获取客服信息失败");
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        toast(errorMsg);
    }

    /**
     * Chooses image, title and reason fields from refund_status: "new" shows the pending state
     * with the tips line, while "agree" and "refuse" show the server reply and hide the tips; any
     * other status leaves those views as the layout set them.
     */
    private void setDataView(BaseInfo info) {
        if (info != null) {
            if ("new".equals(info.getRefund_status())) {
                binding.tvState.setText("退款中");
                ImageUtil.getInstance().setImage(R.mipmap.icon_deposit2, binding.ivPic);
                binding.tvStateDes.setVisibility(View.VISIBLE);
            } else if ("agree".equals(info.getRefund_status())) {
                // For example, a refund_amount of "50" gives the title "50元,退款成功".
                binding.tvState.setText(info.getRefund_amount() + "元,退款成功");
                binding.tvReason.setVisibility(View.VISIBLE);
                binding.tvReason2.setVisibility(View.VISIBLE);
                binding.tvStateDes.setVisibility(View.GONE);
                // An empty reply keeps whatever text tvReason2 already holds.
                if (!TextUtils.isEmpty(info.getRefund_content_reply())) {
                    binding.tvReason2.setText(info.getRefund_content_reply());
                }
                ImageUtil.getInstance().setImage(R.mipmap.icon_pay_success, binding.ivPic);
            } else if ("refuse".equals(info.getRefund_status())) {
                ImageUtil.getInstance().setImage(R.mipmap.icon_error, binding.ivPic);
                binding.tvState.setText("已拒绝退款");
                binding.tvReason.setVisibility(View.VISIBLE);
                binding.tvReason2.setVisibility(View.VISIBLE);
                binding.tvStateDes.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(info.getRefund_content_reply())) {
                    binding.tvReason2.setText(info.getRefund_content_reply());
                }
            }
            // The tips text is set for every status, but after the branches above it stays visible
            // only for "new" or when the status matched none of them.
            binding.tvStateDes.setText(info.getRefund_tips());
        }
    }

    private void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starts the dialer in its own task instead of on top of this activity's task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
