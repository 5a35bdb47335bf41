/*
 * Team benefits screen for the team id passed in the intent. When an id is present, every onResume
 * requests the benefit data, and a success fills in the first entry's count. Tapping the first
 * entry opens DistributionActivity with the same id; the other two entries have empty click
 * handlers.
 */
package com.wd.shijingcarshared.ui.my.motorcade;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.TeamQuityBean;
import com.wd.shijingcarshared.databinding.ActivityteamquityBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;

public class TeamEquityActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityteamquityBinding binding;
    LayoutTitleBinding titleBinding;
    private String teamid="";
    private static final int TEAM_QUITY=1;
    @Override
    public View initContentView() {
        binding= ActivityteamquityBinding.inflate(LayoutInflater.from(mContext));
        titleBinding=binding.includeTitleTeamquity;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        binding.llTeamQuity1.setOnClickListener(v -> {
            // Passes the team id on under the id extra.
            startActivity(new Intent(mContext, DistributionActivity.class).putExtra("id",teamid));
        });
        binding.llTeamQuity2.setOnClickListener(v -> {

        });
        binding.llTeamQuity3.setOnClickListener(v -> {

        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("车队权益");
        // getStringExtra returns null when the id extra is missing, and getTeamQuity then sends
        // nothing.
        teamid=getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in initData refreshes the count each time the screen comes
        // back to the front, e.g. after returning from DistributionActivity.
        getTeamQuity();
    }

    private void getTeamQuity() {
        if (TextUtils.isEmpty(teamid)){
            return;
        }
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone",phone);
        baseParameter.put("id",teamid);
        BaseApi baseApi = new BaseApi(this, this, TEAM_QUITY, true,
                RetrofitClient.getInstance().getApiCarTeamService().getTeamQuity(baseParameter));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object result, int tag) {
        if (tag == TEAM_QUITY) {
            TeamQuityBean quityBean =  (TeamQuityBean)result;
            if ("1".equals(quityBean.getCode())) {
                // The count is shown with an x prefix, e.g. 3 becomes "x3".
                binding.tvTeamQuityNum1.setText("x"+quityBean.getData().getNitrogen_num());
            } else {
                toast("获取信息失败");
            }
        }
    }

    @Override
    public void onError(String message, String code, int tag) {
        toast(message);
    }
}
