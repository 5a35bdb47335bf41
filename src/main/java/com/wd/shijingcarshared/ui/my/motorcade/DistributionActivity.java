/*
 * Lets a team captain choose between automatic and manual distribution of the team's nitrogen
 * bottles and, in manual mode, set a count per member. initData loads the team details, which give
 * the total allNum and the mode, and the member list, which is shown in an adapter whose edit
 * fields keep a running total in newNum. The checkbox sends a mode change only when it differs
 * from the confirmed mode in isCheckDb, and on failure the box is reset, which that same check
 * keeps from sending again. Confirm sends every member count above zero, and all responses route
 * through onSuccess and onError by tag.
 */
package com.wd.shijingcarshared.ui.my.motorcade;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.DisbutionUpBean;
import com.wd.shijingcarshared.bean.TeamDetialsBean;
import com.wd.shijingcarshared.bean.TeamUserListBean;
import com.wd.shijingcarshared.databinding.ActivityDistributionBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class DistributionActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityDistributionBinding binding;
    LayoutTitleBinding titleBinding;

    /**
     * Request tags passed to BaseApi and switched on in onSuccess.
     */
    private static final int TEAM_DETIALS = 1;
    private static final int TEAM_USER_LIST = 2;
    private static final int Distribution = 3;
    private static final int DistributionDivide = 4;


    private String teamid = "";
    private String type = "";
    /**
     * Member rows shown in the adapter; their num fields are edited in place by the row watchers
     * and read by getDistribution.
     */
    private List<TeamUserListBean.ListDTO> lisinfo;
    /**
     * Rebuilt from lisinfo on each confirm.
     */
    private List<DisbutionUpBean> upinfo = new ArrayList<>();
    /**
     * Bottle total from the team details; the row watchers warn when newNum goes above it.
     */
    private int allNum = 0;
    /**
     * Running sum of the counts currently entered, kept up to date by the row watchers.
     */
    private int newNum = 0;
    /**
     * Last mode confirmed by the server, true meaning automatic; the checkbox listener compares
     * against it.
     */
    private boolean isCheckDb = true;

    @Override
    public View initContentView() {
        binding = ActivityDistributionBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleDistribution;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, AllocationRulesActivity.class));
            }
        });

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDistribution();
            }
        });

        binding.checkboxIntelligentDistribution.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A request is sent only when isChecked differs from isCheckDb: ticking while
                // manual sends "auto", unticking while automatic sends "no_auto". Calls to
                // setChecked(isCheckDb) elsewhere leave the box matching the flag, so they pass
                // here without a request.
                if (isChecked){
                    //开启选中状态
                    if (!isCheckDb){
                        getDistributionDivide("auto");
                    }
                }else {
                    //取消状态
                    if (isCheckDb){
                        getDistributionDivide("no_auto");
                    }
                }

            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("氮气瓶分配");
        titleBinding.tvRight.setVisibility(View.VISIBLE);
        titleBinding.tvRight.setText("分配规则");

        // Both loaders return early when this id is empty, leaving the screen unfilled.
        teamid = getIntent().getStringExtra("id");

        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        binding.recycle.setAdapter(teamListAdapter);

        // The two requests go out back to back and are answered separately; allNum stays 0 until
        // the details return.
        getTeamDetials();
        getTeamUserList();

    }

    /**
     * 获取车队详情信息
     */
    private void getTeamDetials() {
        if (TextUtils.isEmpty(teamid)) {
            return;
        }
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("id", teamid);
        BaseApi baseApi = new BaseApi(this, this, TEAM_DETIALS, false, RetrofitClient.getInstance().getApiCarTeamService().getTeamDetialsNet(hashMap));
        baseApi.sendRequest();
    }

    /**
     * 车队详情---一键分配
     */
    private void getDistributionDivide(String type) {
        // The request carries only the phone and the mode string.
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("type", type);
        BaseApi baseApi = new BaseApi(this, this, DistributionDivide, true, RetrofitClient.getInstance().getApiCarTeamService().getDistributionDivide(hashMap));
        baseApi.sendRequest();
    }

    /**
     * 获取车队成员列表
     */
    private void getTeamUserList() {
        if (TextUtils.isEmpty(teamid)) {
            return;
        }
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("id", teamid);
        BaseApi baseApi = new BaseApi(this, this, TEAM_USER_LIST, true, RetrofitClient.getInstance().getApiCarTeamService().getTeamUserListNet(hashMap));
        baseApi.sendRequest();
    }

    /**
     * 分配
     */
    private void getDistribution() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);

        Map<String, Object> parammap = new HashMap<>();

        // Cleared first so repeated confirms do not stack entries. Only positive counts go in:
        // members with uid 5 at 2 and uid 7 at 0 give one bean, with num "2" and member_id "5",
        // both as strings.
        upinfo.clear();
        if (lisinfo != null) {
            for (TeamUserListBean.ListDTO dto : lisinfo) {
                if (dto.getNum() > 0) {
                    DisbutionUpBean bean = new DisbutionUpBean();
                    bean.setNum("" + dto.getNum());
                    bean.setMember_id("" + dto.getUid());
                    upinfo.add(bean);
                }
            }
        }
        // The list is sent as a Gson JSON string in the "disbution" body field, with phone as a
        // separate parameter.
        String data = new Gson().toJson(upinfo);
        LogUtil.e("转换后-------------"+data);
        parammap.put("disbution", data);

        RequestBody body = CreateRequestBodyUtil.createRequestBody(parammap);
        BaseApi baseApi = new BaseApi(this, mContext, Distribution, true, RetrofitClient.getInstance().getApiCarTeamService().getDistributionNet(hashMap, body));
        baseApi.sendRequest();
    }

    /**
     * 车队成员列表
     */

    BaseQuickAdapter<TeamUserListBean.ListDTO, BaseViewHolder> teamListAdapter = new BaseQuickAdapter<TeamUserListBean.ListDTO, BaseViewHolder>(R.layout.item_teamuserdistributionlist) {
        @Override
        protected void convert(BaseViewHolder helper, final TeamUserListBean.ListDTO info, int position) {
            TextView tvName = helper.getTextView(R.id.tvName);
            ImageView ivAdd = helper.getImageView(R.id.ivAdd);
            ImageView ivLess = helper.getImageView(R.id.ivLess);
            EditText etNum = helper.getView(R.id.etNum);
            // Rows are recycled, so the watcher from the previous binding is kept in the view tag
            // and removed before setText; otherwise it would treat the refill as an edit of
            // another member and shift newNum.
            Object oldWatcher = etNum.getTag(R.id.etNum);
            if (oldWatcher instanceof TextWatcher) {
                etNum.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // A count of zero shows as an empty field rather than "0".
            etNum.setText(info.getNum() > 0 ? "" + info.getNum() : "");

            tvName.setText(info.getNickname());

            // Plus only changes the field text; info and newNum follow through the watcher. An
            // empty field becomes "1".
            ivAdd.setOnClickListener(v -> {
                String num = etNum.getText().toString();
                LogUtil.e("触发add----------:"+num);
                if (!TextUtils.isEmpty(num)) {

                    int numint = Integer.valueOf(num);
                    numint++;
                    etNum.setText(""+numint);
                }else {
                    etNum.setText("1");
                }
            });

            // Minus never goes below zero: "1" becomes "0", "0" stays "0", and an empty field
            // becomes "0".
            ivLess.setOnClickListener(v -> {
                String num = etNum.getText().toString();
                LogUtil.e("触发less----------:"+num);
                if (!TextUtils.isEmpty(num)) {
                    int numint = Integer.valueOf(num);
                    numint--;
                    if (numint >= 0){
                        etNum.setText(""+numint);
                    }else {
                        etNum.setText("0");
                    }
                }else {
                    etNum.setText("0");
                }

            });

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    LogUtil.e("触发onTextChanged----------:"+s.toString());
                    String etnum = etNum.getText().toString().trim();
                    // Swaps this member's old count for the new one in the total: with allNum 10,
                    // newNum 9 and this member at 2, typing 4 gives 9 - 2 + 4 = 11 and a warning
                    // of 1 over. The warning does not reject the value, and info still takes 4.
                    if (!TextUtils.isEmpty(etnum)) {
                        //该项分配的个数
                        int num = Integer.valueOf(etnum);
                        //分配总数
                        newNum -= info.getNum();
                        newNum += num;
                        if (newNum > allNum) {
                            int chao = newNum - allNum;
                            toast("氮气瓶分配已经超过上限" + chao + "个");
                        }
                        info.setNum(num);
                    }else {
                        newNum -= info.getNum();
                        info.setNum(0);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            // Attached after setText so the initial fill is not counted, and tagged so the next
            // bind can remove it.
            etNum.addTextChangedListener(watcher);
            etNum.setTag(R.id.etNum, watcher);

        }
    };

    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag){
            case TEAM_DETIALS:
                TeamDetialsBean teamDetialsBean = (TeamDetialsBean) object;
                if ("1".equals(teamDetialsBean.getCode())){
                    if (teamDetialsBean.getData() != null){
                        // allNum takes the bottle total, and the mode string decides isCheckDb.
                        allNum = teamDetialsBean.getData().getNitrogen_num();
                        binding.tvAllNum.setText(""+teamDetialsBean.getData().getNitrogen_num());

                        // isCheckDb is set before setChecked so the listener sees matching states
                        // and sends no request. Manual mode shows the hand-entry area, list and
                        // bottom bar, while automatic mode leaves them as the layout has them.
                        if ("auto".equals(teamDetialsBean.getData().getNitrogen_distribution_type())){
                            //智能分配
                            isCheckDb = true;
                            binding.checkboxIntelligentDistribution.setChecked(true);
                        }else {
                            //手动分配
                            isCheckDb = false;
                            binding.checkboxIntelligentDistribution.setChecked(false);
                            binding.llHand.setVisibility(View.VISIBLE);
                            binding.recycle.setVisibility(View.VISIBLE);
                            binding.llbottom.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    toast("获取信息失败");
                }
                break;
            case TEAM_USER_LIST:
                TeamUserListBean userListBean = (TeamUserListBean) object;
                if ("1".equals(userListBean.getCode())){
                    if (userListBean.getList() != null && userListBean.getList().size()>0){
                        // Every count is reset to 0 so the fields start empty; an empty list
                        // clears the adapter.
                        lisinfo = userListBean.getList();
                        for (TeamUserListBean.ListDTO dto : lisinfo){
                            dto.setNum(0);
                        }
                        teamListAdapter.setNewData(lisinfo);
                    }else {
                        teamListAdapter.setNewData(null);
                    }
                }else {
                    toast("获取成员信息失败");
                }

                break;

            case Distribution:
                //分配
                BaseInfo info = (BaseInfo) object;
                // Success closes the screen; codes -2 and -3 have their own messages.
                if ("1".equals(info.getCode())) {
                    toast("分配成功");
                    finish();
                } else if ("-2".equals(info.getCode())) {
                    toast("氮气瓶数量不足");
                } else if ("-3".equals(info.getCode())) {
                    toast("有成员不属于当前车队");
                }else {
                    toast("分配失败");
                }
                break;
            case DistributionDivide:
                //一键分配
                BaseInfo divideInfo = (BaseInfo) object;
                if ("1".equals(divideInfo.getCode())) {
                   // The flag flips instead of being read from the response: a request is sent
                   // only when the box differs from isCheckDb, so the new mode is the opposite
                   // one. Going manual shows the hand-entry views, and going automatic hides them.
                   if (isCheckDb){
                       isCheckDb = false;
                       binding.llHand.setVisibility(View.VISIBLE);
                       binding.recycle.setVisibility(View.VISIBLE);
                       binding.llbottom.setVisibility(View.VISIBLE);
                   }else {
                       isCheckDb = true;
                       binding.llHand.setVisibility(View.GONE);
                       binding.recycle.setVisibility(View.GONE);
                       binding.llbottom.setVisibility(View.GONE);
                   }
                   toast("设置成功");
                }else if ("-2".equals(divideInfo.getCode())){
                    // Failure codes tick the box back to the confirmed mode, and the listener's
                    // check lets this pass without another request.
                    binding.checkboxIntelligentDistribution.setChecked(isCheckDb);
                    toast("只有队长才可以操作");
                }else if ("-4".equals(divideInfo.getCode())){
                    binding.checkboxIntelligentDistribution.setChecked(isCheckDb);
                    toast("距离下个周期不足一天，不可设置");
                }else {
                    binding.checkboxIntelligentDistribution.setChecked(isCheckDb);
                    toast("设置失败");
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        if (tag == DistributionDivide){
            // A failed mode request restores the box the same way.
            binding.checkboxIntelligentDistribution.setChecked(isCheckDb);
        }
        toast(errorMsg);
    }
}
