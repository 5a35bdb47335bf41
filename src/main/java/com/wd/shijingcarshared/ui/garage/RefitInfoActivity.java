/*
 * Shows the user's refit-service-provider status and picks which panels to show from the status
 * string returned by the server. The status is fetched again on every resume. From the not-applied
 * and expired states, the apply button opens RefitSetActivity for a result with request code 15,
 * passing the current status along. A result code of 16 from that page sets isApplyFirst, so the
 * next under-review reply shows the waiting panel instead of the status card.
 */
package com.wd.shijingcarshared.ui.garage;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.RefitInfoBean;
import com.wd.shijingcarshared.databinding.ActivityRefitInfoBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;

public class RefitInfoActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityRefitInfoBinding binding;
    LayoutTitleBinding titleBinding;

    /**
     * Last status string from the server, "" before the first reply. It is forwarded to
     * RefitSetActivity when the apply button is tapped.
     */
    private String state = "";
    /**
     * Set only by onActivityResult after a submitted application. Nothing shown resets it, so it
     * stays true for the rest of this activity's life.
     */
    boolean isApplyFirst = false;

    //获取改装服务商信息
    private final int REFIT_INFO = 1;

    @Override
    public View initContentView() {
        binding = ActivityRefitInfoBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleRefitinfo;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        // The request code 15 is matched in onActivityResult.
        binding.tvOk1.setOnClickListener(v -> {
            //前往申请改装商
            startActivityForResult(new Intent(mContext, RefitSetActivity.class).putExtra("state", state), 15);
        });

        binding.tvback2.setOnClickListener(v -> {
            // Opens MainActivity on top of the stack without finishing this page.
            startActivity(new Intent(mContext, MainActivity.class));
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("改装服务商");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android calls onActivityResult before onResume, so when returning from the apply page
        // isApplyFirst is already set by the time this fetch's reply arrives.
        geRefitInfo();
    }

    private void geRefitInfo() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        new BaseApi(this, this, REFIT_INFO, true, RetrofitClient.getInstance().getApiService().geRefitInfo(baseParameter)).sendRequest();

    }

    @Override
    public void onSuccess(Object o, int tag) {
        switch (tag) {
            case REFIT_INFO:
                RefitInfoBean refitInfoBean = (RefitInfoBean) o;
                if ("1".equals(refitInfoBean.getCode())) {
                    //状态: no_apply -未申请过的, enable -有效, disable -审核中, expired -过期
                    if (refitInfoBean.getData() != null) {
                        // A status outside the four handled values, or a reply with null data,
                        // leaves every view as it was.
                        state = refitInfoBean.getData().getStatus();
                        //有效
                        if ("enable".equals(state)) {
                            binding.llOne.setVisibility(View.VISIBLE);
                            binding.tvOk1.setVisibility(View.GONE);
                            binding.llWait.setVisibility(View.GONE);
                            binding.ivToRefit.setImageResource(R.mipmap.icon_refit_2);
                            // The validity period is shown as "check - expired", built from the
                            // two timestamps exactly as the server sent them.
                            binding.tvTime.setText(refitInfoBean.getData().getTimestamp_check() + " - " + refitInfoBean.getData().getTimestamp_expired());
                            //审核
                        } else if ("disable".equals(state)) {
                            // Right after an application, the waiting panel replaces the status
                            // card. Otherwise the under-review image is shown with no apply button
                            // and no time.
                            if (isApplyFirst) {
                                binding.llOne.setVisibility(View.GONE);
                                binding.llWait.setVisibility(View.VISIBLE);
                            } else {
                                binding.llOne.setVisibility(View.VISIBLE);
                                binding.tvOk1.setVisibility(View.GONE);
                                binding.llWait.setVisibility(View.GONE);
                                binding.ivToRefit.setImageResource(R.mipmap.icon_refit_3);
                                binding.tvTime.setText("");
                            }
                            //未申请
                        } else if ("no_apply".equals(state)) {
                            binding.llOne.setVisibility(View.VISIBLE);
                            binding.llWait.setVisibility(View.GONE);
                            binding.ivToRefit.setImageResource(R.mipmap.icon_refit_1);
                            // The not-applied state is one of the two states that show the apply
                            // button.
                            binding.tvOk1.setVisibility(View.VISIBLE);
                            binding.tvTime.setText("");
                            //过期
                        } else if ("expired".equals(state)) {
                            binding.llOne.setVisibility(View.VISIBLE);
                            // Expired keeps the old period on screen and shows the apply button
                            // again, so the user can reapply.
                            binding.tvOk1.setVisibility(View.VISIBLE);
                            binding.llWait.setVisibility(View.GONE);
                            binding.ivToRefit.setImageResource(R.mipmap.icon_refit_4);
                            binding.tvTime.setText(refitInfoBean.getData().getTimestamp_check() + " - " + refitInfoBean.getData().getTimestamp_expired());
                        }

                    }

                } else {
                    toast("获取改装服务商信息失败");
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both numbers must match RefitSetActivity, which calls setResult(16) only when the
        // application succeeds. Back navigation returns a different code and leaves the flag
        // false.
        if (requestCode == 15 && resultCode == 16) {
            Logger.e("刚刚审核了");
            isApplyFirst = true;
        }
    }

    @Override
    public void onError(String error, String code, int tag) {
        // Any request failure is shown as a toast, and the panels keep their current state.
        toast(error);
    }
}
