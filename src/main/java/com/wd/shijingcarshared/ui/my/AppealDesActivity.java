/*
 * Shows the details of one appeal. initData reads the user's phone from SPUtils and the
 * worksheet_id and type from the launching intent, then requests the details once. A reply with
 * code "1" fills the views through setDataView; any other code, or a failed request, only shows a
 * toast.
 */
package com.wd.shijingcarshared.ui.my;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.AppealDesInfo;
import com.wd.shijingcarshared.databinding.ActivityAppealDesBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;

public class AppealDesActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * All three are sent as request parameters; type also decides in setDataView whether the cause
     * row is shown.
     */
    private String phone = "", type = "", worksheet_id = "";
    private static final int AppealDes = 1;
    ActivityAppealDesBinding binding;
    LayoutTitleBinding titleBinding;

    @Override
    public View initContentView() {
        binding = ActivityAppealDesBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleAppealDes;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        // getStringExtra returns null when the caller left the extra out; the value goes into the
        // request as it is.
        worksheet_id = getIntent().getStringExtra("worksheet_id");
        type = getIntent().getStringExtra("type");
        titleBinding.tvTitle.setText("我的申诉");
        getAppealDesNet();
    }

    private void getAppealDesNet() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("worksheet_id", worksheet_id);
        hashMap.put("type", type);
        new BaseApi(this, this, AppealDes, true, RetrofitClient.getInstance().getApiService().getAppealDesNet(hashMap)).sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        if (tag == AppealDes) {
            AppealDesInfo appealDesInfo = (AppealDesInfo) object;
            switch (appealDesInfo.getCode()) {
                case "1":
                    setDataView(appealDesInfo);
                    break;
                default:
                    toast("获取信息失败");
                    break;
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        toast(errorMsg);
    }

    private void setDataView(AppealDesInfo appealDesInfo) {
        ImageUtil.getInstance().setRoundImage(appealDesInfo.getMap_thumbnail(), binding.ivPic, 10);
        binding.tvSn.setText(appealDesInfo.getBilling_expense_sn());
        binding.tvLineName.setText(appealDesInfo.getMap_title());
        binding.tvCause.setText(appealDesInfo.getContent_label());
        binding.tvDes.setText(appealDesInfo.getContent());
        binding.paySn.setText(appealDesInfo.getWorksheet_sn());
        // The amount is shown with a fixed unit word appended.
        binding.tvPrice.setText(appealDesInfo.getBilling_expense_amount() + "电池");
        binding.tvTime.setText(appealDesInfo.getTimestamp_create());
        // The cause row is hidden only for type "sharing"; every other type, null included, shows
        // it.
        if ("sharing".equals(type)) {
            binding.llcause.setVisibility(View.GONE);
        } else {
            binding.llcause.setVisibility(View.VISIBLE);
        }
        // A null or empty reply means the appeal has no answer yet, so a fixed in-progress label
        // is shown; otherwise the reply text itself is shown as the state.
        if (TextUtils.isEmpty(appealDesInfo.getContent_reply())) {
            binding.tvState.setText("处理中");
        } else {
            binding.tvState.setText(appealDesInfo.getContent_reply());
        }
    }
}
