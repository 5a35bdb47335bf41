/*
 * Shows the signed-in user's current traffic violation and settles it with either points or a fee.
 * initData reads the stored phone and requests the violation, and onSuccess fills the text views
 * and stores the two cost strings. The radio group and confirm button only act once both strings
 * are non-empty, so nothing can be submitted before a valid reply arrives. Confirm sends the deal
 * request, and a success code closes the screen with RESULT_OK. Each request carries its own
 * request code, and onSuccess uses that code to tell the two replies apart.
 */
package com.wd.shijingcarshared.ui.my;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.ViolationBean;
import com.wd.shijingcarshared.databinding.ActivityViolationBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;

/**
 * 处理违章
**/
public class ViolationActivity extends BaseActivity implements HttpOnNextListener<Object> {
    private ActivityViolationBinding binding;
    private LayoutTitleBinding titleBinding;

    /**
     * Request codes handed to BaseApi and compared against worn in onSuccess to route each reply.
     */
    private final int Violation_Info = 1;
    private final int Violation_deal = 2;

    /**
     * Filled from the violation reply and, after validation, carry a unit suffix; empty until
     * then, which keeps the listeners inactive.
     */
    private String point;
    private String fee;
    private String phone = "";

    @Override
    public View initContentView() {
        binding = ActivityViolationBinding.inflate(LayoutInflater.from(this));
        titleBinding=binding.includeTitleVio;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v->finish());
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Before data arrives, switching buttons leaves the selected-cost text unchanged.
            if (!TextUtils.isEmpty(point) && !TextUtils.isEmpty(fee)) {
                if (checkedId==R.id.radioBtnPoint){
                    binding.tvDealSelect.setText(point);
                }else if(checkedId==R.id.radioBtnFee){
                    binding.tvDealSelect.setText(fee);
                }
            }
        });
        binding.btnConfirm.setOnClickListener(v->{
            if (!TextUtils.isEmpty(point) && !TextUtils.isEmpty(fee)) {
                int id = binding.radioGroup.getCheckedRadioButtonId();
                String deal_type="";
                // Any id other than the points button, including -1 when nothing is checked, is
                // sent as "fee".
                if (id==R.id.radioBtnPoint){
                    deal_type="points";
                }else{
                    deal_type="fee";
                }
                dealViolation(deal_type);
            }else{
                toast("数据格式错误");
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("处理违章");
        // The phone must be read before getViolation, since both requests put it into their
        // parameters.
        phone = SPUtils.getInstance().getPhone();
        getViolation();
    }
    //查询用户违章
    private void getViolation() {
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);

        new BaseApi(this, this, Violation_Info, true,
                RetrofitClient.getInstance().getApiService().getViolationInfo(parameter)).sendRequest();
    }
    //处理违章
    private void dealViolation(String deal_type) {
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        parameter.put("deal_type", deal_type);

        new BaseApi(this, this, Violation_deal, true,
                RetrofitClient.getInstance().getApiService().dealViolationInfo(parameter)).sendRequest();
    }

    @Override
    public void onSuccess(Object information, int worn) {
        switch (worn) {
            case Violation_Info:
                ViolationBean violationBean = (ViolationBean) information;
                if ("1".equals(violationBean.getCode())) {
                    ViolationBean.UserViolationDTO violation = violationBean.getUser_violation();
                    String reason = violation.getReason();
                    // Assigned before the check below, so a reply with an empty reason still
                    // leaves these fields set.
                    point = violation.getDealing_points();
                    fee = violation.getDealing_fee();
                    if (!TextUtils.isEmpty(reason)&&!TextUtils.isEmpty(point)&&!TextUtils.isEmpty(fee)) {
                        // The units are appended for display; for example, points "5" and fee "10"
                        // become "5积分" and "10电池", and tvDealAll shows "5积分或10电池".
                        point=point+"积分";
                        fee=fee+"电池";
                        binding.titleName.setText(violation.getMap_title());
                        binding.tvReason.setText(reason);
                        binding.tvDealAll.setText(point+"或"+fee);
                        binding.tvDealPoint.setText(point);
                        binding.tvDealFee.setText(fee);
                        binding.tvDealSelect.setText(point);
                        // Points are preselected so the checked button agrees with tvDealSelect,
                        // which was just set to point.
                        binding.radioGroup.check(R.id.radioBtnPoint);
                    }else{
                        toast("数据格式错误");
                    }
                } else if ("-1".equals(violationBean.getCode())) {
                    toast("数据格式错误");
                } else if ("-3".equals(violationBean.getCode())) {
                    toast("未找到该手机号，未注册");
                } else if ("-4".equals(violationBean.getCode())) {
                    toast("没有违章信息");
                }else {
                    // Unlisted codes fall back to the server's own reason text.
                    toast(violationBean.getReason());
                }
                break;
            case Violation_deal:
                BaseInfo baseInfo = (BaseInfo) information;
                if ("1".equals(baseInfo.getCode())) {
                    toast("处理成功，违章已清除");
                    // RESULT_OK lets the calling screen know the violation was cleared.
                    setResult(RESULT_OK);
                    finish();
                } else if ("-1".equals(baseInfo.getCode())) {
                    toast("数据格式错误");
                } else if ("-3".equals(baseInfo.getCode())) {
                    toast("未找到该手机号，未注册");
                } else if ("-4".equals(baseInfo.getCode())) {
                    toast("没有违章信息可处理");
                } else if ("-5".equals(baseInfo.getCode())) {
                    toast("所需积分不足，请获取积分后再来处理，获取积分可通过签到或新手区驾驶获得");
                } else if ("-6".equals(baseInfo.getCode())) {
                    toast("余额不足，请充值后再来处理");
                } else if ("-7".equals(baseInfo.getCode())) {
                    toast("处理失败");
                } else {
                    toast(baseInfo.getReason());
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String code, int worn) {
        // Both requests report failures here the same way: only the message is shown.
        toast(errorMsg);
    }
}
