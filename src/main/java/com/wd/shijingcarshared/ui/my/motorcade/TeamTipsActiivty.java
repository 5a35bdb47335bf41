/*
 * Lets the user pick one of five team sign colours, shows the pick in a preview and saves it on
 * the server. initData reads the current colour and team name from the Intent extras and applies
 * the colour through setTeamColor. setTeamColor keeps the teamColor field, the five check markers
 * and the preview background in step. The five option rows call setTeamColor. The confirm button
 * sends teamColor with the stored phone through getTeamColor, and onSuccess closes the screen when
 * the server answers with code "1".
 */
package com.wd.shijingcarshared.ui.my.motorcade;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActivityTeamtipsBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;

/**
 * 车队标识牌。
 */
public class TeamTipsActiivty extends BaseActivity implements HttpOnNextListener<Object> {

    ActivityTeamtipsBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Request flag given to BaseApi and checked in onSuccess to pick out the colour response.
     */
    private static final int LABLE_COLOR = 1;//车队标识牌颜色

    /**
     * Colour key sent as "bgc". After setTeamColor runs it is one of "red", "orange", "green",
     * "blue" or "deep_blue", but initData may first set it to null from a missing extra.
     */
    private String teamColor = "";
    private String name = "";

    @Override
    public View initContentView() {
        binding = ActivityTeamtipsBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTeamtips;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
        binding.llTip1.setOnClickListener(view -> {
            setTeamColor("red");
        });
        binding.llTip2.setOnClickListener(view -> {
            setTeamColor("orange");
        });
        binding.llTip3.setOnClickListener(view -> {
            setTeamColor("green");
        });
        binding.llTip4.setOnClickListener(view -> {
            setTeamColor("blue");
        });
        binding.llTip5.setOnClickListener(view -> {
            setTeamColor("deep_blue");
        });
        binding.tvOk.setOnClickListener(view -> {
            // If no colour came in and none was tapped, the screen falls back to "red", the same
            // value setTeamColor's default branch uses.
            if (TextUtils.isEmpty(teamColor)) {
                teamColor = "red";
            }
            getTeamColor();
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("车队标识牌");
        // getStringExtra returns null when the extra is absent, and the TextUtils.isEmpty checks
        // below treat null the same as "".
        teamColor = getIntent().getStringExtra("state");
        name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            binding.tvPreview.setText(name);
        }
        // Routing the incoming value through setTeamColor normalises it. An unknown value such as
        // "purple" falls into the default branch and becomes "red".
        if (!TextUtils.isEmpty(teamColor)) {
            setTeamColor(teamColor);
        }
    }

    /**
     * 车队标识牌颜色
     */
    private void getTeamColor() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        parameter.put("bgc", teamColor);
        // The LABLE_COLOR flag routes the reply to the matching branch of onSuccess, and this
        // activity serves as both context and listener.
        BaseApi myProfit = new BaseApi(this, this, LABLE_COLOR, true,
                RetrofitClient.getInstance().getApiCarTeamService().getLableColor(parameter));
        myProfit.sendRequest();
    }

    @Override
    public void onSuccess(Object o, int flag) {
        if (flag == LABLE_COLOR) {
            BaseInfo info = (BaseInfo) o;
            // Only code "1" counts as success. Any other code leaves the screen open with no
            // message.
            if ("1".equals(info.getCode())) {
                toast("设置成功");
                finish();
            }
        }
    }

    @Override
    public void onError(String error, String code, int flag) {
        // Failures are only shown as a toast, and teamColor keeps the chosen value so confirm can
        // simply be pressed again.
        toast(error);
    }

    /**
     * status must not be null, because a switch on a null String throws NullPointerException;
     * initData guards against this with its isEmpty check. Each branch stores the colour, shows
     * exactly one of tvtip1 to tvtip5, hides the other four and swaps the preview background.
     * "red" and any unrecognised string share the default branch.
     */
    private void setTeamColor(String status) {
        switch (status) {
            case "orange":
                teamColor = "orange";
                binding.tvtip1.setVisibility(View.GONE);
                binding.tvtip2.setVisibility(View.VISIBLE);
                binding.tvtip3.setVisibility(View.GONE);
                binding.tvtip4.setVisibility(View.GONE);
                binding.tvtip5.setVisibility(View.GONE);
                binding.tvPreview.setBackgroundResource(R.mipmap.icon_team_tips_2);

                break;
            case "green":
                teamColor = "green";
                binding.tvtip1.setVisibility(View.GONE);
                binding.tvtip2.setVisibility(View.GONE);
                binding.tvtip3.setVisibility(View.VISIBLE);
                binding.tvtip4.setVisibility(View.GONE);
                binding.tvtip5.setVisibility(View.GONE);
                binding.tvPreview.setBackgroundResource(R.mipmap.icon_team_tips_3);
                break;
            case "blue":
                teamColor = "blue";
                binding.tvtip1.setVisibility(View.GONE);
                binding.tvtip2.setVisibility(View.GONE);
                binding.tvtip3.setVisibility(View.GONE);
                binding.tvtip4.setVisibility(View.VISIBLE);
                binding.tvtip5.setVisibility(View.GONE);
                binding.tvPreview.setBackgroundResource(R.mipmap.icon_team_tips_4);
                break;
            case "deep_blue":
                teamColor = "deep_blue";
                binding.tvtip1.setVisibility(View.GONE);
                binding.tvtip2.setVisibility(View.GONE);
                binding.tvtip3.setVisibility(View.GONE);
                binding.tvtip4.setVisibility(View.GONE);
                binding.tvtip5.setVisibility(View.VISIBLE);
                binding.tvPreview.setBackgroundResource(R.mipmap.icon_team_tips_5);
                break;
            case "red":
            default:
                teamColor = "red";
                binding.tvtip1.setVisibility(View.VISIBLE);
                binding.tvtip2.setVisibility(View.GONE);
                binding.tvtip3.setVisibility(View.GONE);
                binding.tvtip4.setVisibility(View.GONE);
                binding.tvtip5.setVisibility(View.GONE);
                binding.tvPreview.setBackgroundResource(R.mipmap.icon_team_tips_1);
                break;
        }
    }
}
