/*
 * Shows the result screen after a top-up or purchase: initData reads the "state" intent extra to
 * choose the title and message, and the back and complete buttons close the screen.
 * getAppointReady builds an appointment-readiness request whose reply arrives in onSuccess under
 * the tag Appoint_Ready. There, each server result code is turned into a user-facing toast.
 * Network replies come back through the HttpOnNextListener callbacks, and the tag tells them
 * apart.
 */
package com.wd.shijingcarshared.ui.my;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.myappointBean;
import com.wd.shijingcarshared.databinding.ActivityPaySuccessBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

public class PaySuccessActivity extends BaseActivity implements HttpOnNextListener<Object> {
    /**
     * Tag handed to BaseApi and matched in onSuccess to recognise the appointment-readiness reply.
     */
    private static final int Appoint_Ready = 4;
    ActivityPaySuccessBinding binding;
    LayoutTitleBinding titleBinding;
    private String vehicle_id = "";
    private String phone = "";
    private String charging_type = "";
    private String map_id = "";
    private String plan_id = "";
    /**
     * Controls tvComplete: a tap on it closes the screen only while this is false.
     */
    boolean isNeedappoint=false;
    @Override
    public View initContentView() {
        binding = ActivityPaySuccessBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitlePaySuccess;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.tvComplete.setOnClickListener(v -> {
          if(!isNeedappoint){
              finish();
          }
        });

    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("充值成功");
        // An absent or unmatched "state" keeps the layout's own content text, though the content
        // and complete views are still made visible and the title stays "充值成功".
        String state = getIntent().getStringExtra("state");
        phone =SPUtils.getInstance().getPhone();
        binding.tvContent.setVisibility(View.VISIBLE);
        binding.tvComplete.setVisibility(View.VISIBLE);
        if ("押金".equals(state)){
            binding.tvContent.setText("请到个人中心-我的押金查看余额。");
        }else if ("余额".equals(state)){
            binding.tvContent.setText("请到个人中心-我的电池查看余额。");
        }else if ("sim".equals(state)){
            binding.tvContent.setText("SIM卡流量充值成功");
        }else if ("vip".equals(state)){
            binding.tvContent.setText("服务器VIP会员充值成功");
        }else if ("s会员".equals(state)){
            binding.tvContent.setText("会员充值成功");
        }else if ("短期卡".equals(state)){
            // The short-term card case alone replaces the title and headline and blanks the
            // content line.
            titleBinding.tvTitle.setText("支付成功");
            binding.titlemid.setText("购买任性玩·短期卡成功");
            binding.tvContent.setText("");
        }

    }
    //预约准备
    private void getAppointReady(String charging_type,String planid,String type){
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone",phone);
        hashMap.put("map_id",map_id);
        hashMap.put("charging_type",charging_type);
        // charging_type must be non-null here; plan_id is sent only for the two fixed-plan types,
        // and for every other type it is left out.
        if (charging_type.equals("plan_fixed")||charging_type.equals("plan_fep_fixed")){
            hashMap.put("plan_id",planid);
        }
        hashMap.put("payment_type",type);
        // The reply is delivered to this activity's onSuccess or onError tagged Appoint_Ready.
        BaseApi baseApi = new BaseApi(this, mContext, Appoint_Ready, false, RetrofitClient.getInstance().getApiService().getAppointReady(hashMap));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object result, int tag) {
        if (tag == Appoint_Ready) {
            // The cast relies on the readiness call producing a myappointBean for this tag.
            myappointBean bean = (myappointBean) result;
            // The constant is compared first, so a null code matches no branch and falls through
            // to the final "预约失败:" toast with the reason.
            if ("1".equals(bean.getCode())) {

            }else if ("-3".equals(bean.getCode())) {
                toast("押金不足,需继续充值押金");
            }else if ("-4".equals(bean.getCode())) {
                toast("押金不足,需继续充值押金");
            }else if ("-5".equals(bean.getCode())) {
                toast("超过最大允许预约人数，请稍后再试");
            }else if ("-6".equals(bean.getCode())) {
                toast("您已预约，请不要重复预约");
            }else if ("-7".equals(bean.getCode())) {
                toast("超出营业时间，不允许预约");
            }else if ("-8".equals(bean.getCode())) {
                toast("车辆为您保中请勿重复预约，可前往首页并按提示选车驾驶");
            }else if ("-10".equals(bean.getCode())) {
                // The ban case uses a long toast because the disable timestamp is appended on a
                // second line.
                Toast.makeText(mContext, "账号已被封禁，如有疑问请联系客服。\n" +
                        "封禁时间截至" + bean.getDisable_timestamp(), Toast.LENGTH_LONG).show();
            } else if ("-11".equals(bean.getCode())) {
                toast("未报名参加“" + bean.getLabel_name() + "”活动，请报名后预约驾驶");
            } else if ("-12".equals(bean.getCode())) {
                toast("积分未达到“" + bean.getLabel_name() + "”，不允许预约驾驶");
            } else if ("-13".equals(bean.getCode())) {
                toast("没有线下报名“" + bean.getLabel_name() + "”活动，不允许预约驾驶");
            } else if ("-14".equals(bean.getCode())) {
                // Builds the permitted-grade text. When the full grade list exists, each non-empty
                // entry is folded in through StringUtil.getGrade with the running text; otherwise
                // the single grade field is used, starting from "". With no usable grades the
                // message ends with an empty grade.
                String grade = "";
                if (bean.getAppoint_limit_user_grade_all() != null) {
                    for(String g : bean.getAppoint_limit_user_grade_all()){
                        if ( !TextUtils.isEmpty(g)){
                            grade = StringUtil.getGrade(g,grade);
                        }
                    }
                }else {
                    if ( !TextUtils.isEmpty(bean.getAppoint_limit_user_grade())){
                        grade = StringUtil.getGrade(bean.getAppoint_limit_user_grade(),"");
                    }
                }
                toast("用户等级未达标，只允许等级为" +grade+  "的用户驾驶");
            } else if ("-15".equals(bean.getCode())) {
                toast("电池数不足" + bean.getLabel_name() + "，请充值后预约驾驶");
            }else if ("-16".equals(bean.getCode())) {
                toast("您正在驾驶用户分享车辆");
            }else if ("-2".equals(bean.getCode())) {
                toast("请求失败");
            }else if ("-1".equals(bean.getCode())) {
                toast("数据格式错误");
            } else if ("-17".equals(bean.getCode())) {
                toast("预约失败，您不满足参赛条件");
            }else if ("-18".equals(bean.getCode())) {
                // The same code gives one of two messages, chosen by the stored APK_ISCHECK flag.
                if (SPUtils.getInstance().getAPK_ISCHECK()){
                    toast("预约失败，请退出账号重新登录。");
                }else {
                    toast("请将app更新至最新版本");
                }
            }else if ("-19".equals(bean.getCode())) {
                toast("预约失败，没有试驾权限");
            }else if ("-20".equals(bean.getCode())) {
                toast("预约失败，您没有驾照");
            }else if(("-21".equals(bean.getCode()))){
                toast(bean.getDescription());
            }
            else {
                toast("预约失败:" + bean.getReason());
            }
        }
    }

    @Override
    public void onError(String e, String errorCode, int tag) {

    }
}
