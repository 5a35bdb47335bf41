/*
 * Shows the conditions and benefits of official team certification and lets the user apply.
 * initData loads the configuration, and each condition becomes a GoldStateView row. canGold then
 * picks between the completed panel and the condition list with its apply button. The apply button
 * sends the certification request. A pass result switches to the completed panel in place, a
 * checking result closes the screen, and any other status reloads the configuration so the rows
 * show the current state.
 */
package com.wd.shijingcarshared.ui.my.motorcade;

import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.GoldConfigBean;
import com.wd.shijingcarshared.databinding.ActivityTeamApprovalBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.GoldStateView;

/*车队官方资质认证*/
public class TeamApprovalActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityTeamApprovalBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Request tags: 1 loads the configuration, 2 submits the certification.
     */
    private static final int GLOD_DETIALS=1;
    private static final int TO_GLOD=2;
    /**
     * Starts true and is reset to true before each loaded condition list is checked, then set
     * false by any unmet condition or failed request.
     */
    boolean canGold=true;
    @Override
    public View initContentView() {
        binding=ActivityTeamApprovalBinding.inflate(LayoutInflater.from(mContext));
        titleBinding=binding.includeTitleGold;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        binding.tvOk.setOnClickListener(v -> {
            getGold();
        });
    }


    @Override
    public void initData() {
        titleBinding.tvTitle.setText("车队官方认证");
        getDetials();
    }

    private void getDetials() {
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone",SPUtils.getInstance().getPhone());
        BaseApi baseApi = new BaseApi(this, mContext, GLOD_DETIALS, true,
                RetrofitClient.getInstance().getApiService().getGarageTeamApprovalConfig(params));
        baseApi.sendRequest();
    }

    private void getGold() {
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone",SPUtils.getInstance().getPhone());
        BaseApi baseApi = new BaseApi(this, mContext, TO_GLOD, true,
                RetrofitClient.getInstance().getApiService().getetGarageTeamApproval(params));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object result, int tag) {
        if (tag==GLOD_DETIALS){
            GoldConfigBean configBean=(GoldConfigBean)result;
            if ("1".equals(configBean.getCode())){
                //权益说明
                if (configBean.getDescription()!=null&&configBean.getDescription().size()>0){
                    // Each benefit line gets a trailing newline, e.g. lines A and B become "A",
                    // newline, "B", newline.
                    String equity="";
                    for (int i = 0; i < configBean.getDescription().size(); i++) {
                        equity=equity+configBean.getDescription().get(i)+"\n";
                    }
                    binding.tvEquity.setText(equity);
                }
                //申请条件
                if (configBean.getList()!=null&&configBean.getList().size()>0){
                    // Cleared first because the configuration is reloaded after a refused
                    // application; without this the rows would be added a second time.
                    binding.llState.removeAllViews();
                    canGold=true;
                    for (int i = 0; i < configBean.getList().size(); i++) {
                        GoldConfigBean.ListDTO listDTO=configBean.getList().get(i);
                        GoldStateView gold=new GoldStateView(mContext);
                        boolean isPass=false;
                        // Only the exact status "pass" counts as met; any other value, null
                        // included, leaves the row unmet and blocks certification.
                        if ("pass".equals(listDTO.getStatus())){
                            isPass=true;
                        }else{
                            canGold=false;
                        }
                        // The sort value becomes the step label, and the last flag is true only
                        // for the final row, e.g. index 2 when there are 3 conditions.
                        gold.setNumState(listDTO.getSort()+"",isPass,i+1==configBean.getList().size());
                        gold.setRequest(listDTO.getTitle(),listDTO.getContent());
                        binding.llState.addView(gold);
                    }
                    // When every condition is met, the completed panel replaces the list and the
                    // apply button; otherwise the list and button are shown.
                    if (canGold){//是否可以认证
                        binding.llOverState.setVisibility(View.VISIBLE);
                        binding.llState.setVisibility(View.GONE);
                        binding.tvOk.setVisibility(View.GONE);
                    }else {
                        binding.llOverState.setVisibility(View.GONE);
                        binding.llState.setVisibility(View.VISIBLE);
                        binding.tvOk.setVisibility(View.VISIBLE);
                    }
                }else {
                    // An empty or missing list leaves the views as they were and only clears
                    // canGold.
                    canGold=false;
                }
            }else {
                canGold=false;
                toast("请求失败");
            }
        }else if (tag==TO_GLOD){
            BaseInfo baseInfo=(BaseInfo)result;
            if ("1".equals(baseInfo.getCode())){
                if ("pass".equals(baseInfo.getUser_verify_status())){
                    toast("通过认证");
                    binding.llOverState.setVisibility(View.VISIBLE);
                    binding.llState.setVisibility(View.GONE);
                    binding.tvOk.setVisibility(View.GONE);
                }else if("checking".equals(baseInfo.getUser_verify_status())){
                    toast("系统认证中，请稍后查看认证结果");
                    finish();
                }else {
                    toast("条件尚未满足,未通过认证");
                    // Reloading rebuilds the rows so the user sees which conditions are still
                    // unmet.
                    getDetials();
                }
            }else {
                toast("请求失败");
            }
        }
    }

    @Override
    public void onError(String message, String code, int tag) {
        // Clears canGold on a failure of either request, then shows the message.
        canGold=false;
        toast(message);
    }
}
