/*
 * Shows the gold-certification progress for the stored phone number and lets the user apply once
 * every step has passed. initData loads the step configuration. onSuccess then writes the benefit
 * lines and adds one GoldStateView per step to llState, and the result decides whether the
 * finished panel or the step list with its apply button is shown. Tapping tvOk sends the apply
 * request. Both requests carry only the phone, and their replies return through onSuccess or
 * onError, told apart by request code. A rejected application reloads the steps so the list
 * matches the server again.
 */
package com.wd.shijingcarshared.ui.garage;

import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.GoldConfigBean;
import com.wd.shijingcarshared.databinding.ActivityGoldApprovalBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.GoldStateView;

public class GoldApprovalActivity extends BaseActivity implements HttpOnNextListener<Object> {
    /**
     * Request codes handed to BaseApi and returned in onSuccess and onError to tell the config
     * load apart from the apply call.
     */
    private static final int GLOD_DETIALS = 1;
    private static final int TO_GLOD = 2;
    ActivityGoldApprovalBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Cleared when any step is not "pass", when the step list is empty, on a failed code or on
     * onError; set back to true before each loaded step list is checked.
     */
    boolean canGold = true;

    @Override
    public View initContentView() {

        binding = ActivityGoldApprovalBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleGold;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.tvOk.setOnClickListener(v -> getGold());
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("金牌认证");
        getDetials();
    }

    private void getDetials() {
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", SPUtils.getInstance().getPhone());
        BaseApi baseApi = new BaseApi(this, mContext, GLOD_DETIALS, true, RetrofitClient.getInstance().getApiService().getGarageGlodConfig(map));
        baseApi.sendRequest();
    }

    private void getGold() {
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", SPUtils.getInstance().getPhone());
        BaseApi baseApi = new BaseApi(this, mContext, TO_GLOD, true, RetrofitClient.getInstance().getApiService().getetGarageGlod(map));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object data, int apiCode) {
        if (apiCode == GLOD_DETIALS) {
            GoldConfigBean bean = (GoldConfigBean) data;
            if ("1".equals(bean.getCode())) {
                if (bean.getDescription() != null
                        && bean.getDescription().size() > 0) {
                    // Each line gets a trailing newline, so ["A","B"] becomes "A\nB\n"; a missing
                    // or empty description leaves the previous text in place.
                    String benefit = "";
                    for (String s : bean.getDescription()) {
                        benefit += s + "\n";
                    }
                    binding.tvEquity.setText(benefit);

                }
                if (bean.getList() != null
                        && bean.getList().size() > 0) {
                    // Cleared first so a reload after a rejected application replaces the step
                    // views instead of appending a second set.
                    binding.llState.removeAllViews();
                    canGold = true;
                    for (int i = 0; i < bean.getList().size(); i++) {
                        GoldConfigBean.ListDTO dto = bean.getList().get(i);
                        GoldStateView shopSetInfoView = new GoldStateView(mContext);
                        boolean isGreen = false;
                        if ("pass".equals(dto.getStatus())) {
                            isGreen = true;
                        } else {
                            canGold = false;
                        }
                        // The third argument is true only for the last step, e.g. with three steps
                        // only for i == 2.
                        shopSetInfoView.setNumState(dto.getSort() + "", isGreen, i + 1 == bean.getList().size() ? true : false);
                        shopSetInfoView.setRequest(dto.getTitle(), dto.getContent());
                        binding.llState.addView(shopSetInfoView);
                    }
                    // Only when every step is "pass" is the finished panel shown and the apply
                    // button hidden.
                    if(canGold){
                        binding.llOverState.setVisibility(View.VISIBLE);
                        binding.llState.setVisibility(View.GONE);
                        binding.tvOk.setVisibility(View.GONE);
                    }else {
                        binding.llOverState.setVisibility(View.GONE);
                        binding.llState.setVisibility(View.VISIBLE);
                        binding.tvOk.setVisibility(View.VISIBLE);

                    }
                }else {
                    canGold = false;
                }

            } else {
                canGold = false;
                toast("请求失败");
            }
        } else if (apiCode == TO_GLOD) {
            BaseInfo bean = (BaseInfo) data;
            if ("1".equals(bean.getCode())) {
                // A "1" code alone is not enough; only a "pass" verify status switches to the
                // finished panel.
                if ("pass".equals(bean.getUser_verify_status())) {
                    toast("通过认证");
                    binding.llOverState.setVisibility(View.VISIBLE);
                    binding.llState.setVisibility(View.GONE);
                    binding.tvOk.setVisibility(View.GONE);
                } else {
                    toast("审核未通过，请满足认证条件以后再试");
                    // Reloads the steps so the list shows which ones are still not passed.
                    getDetials();
                }
            } else {
                toast("请求失败");
            }

        }
    }

    @Override
    public void onError(String msg, String code, int apiCode) {
        canGold = false;
        toast(msg);
    }


}
