/*
 * Lists the user's driving tickets and links to redeeming new ones. The list is fetched by phone
 * number on every onResume and on pull-to-refresh, so returning from the exchange screen reloads
 * it. The reply arrives in onSuccess under RuChangjuanDetial and replaces the adapter data. A tips
 * icon requests the H5 page set and opens its driving-ticket rule page. Both the success and error
 * callbacks end the pull-refresh animation.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.bean.driveticketListBean;
import com.wd.shijingcarshared.databinding.ActivityTickelistBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;

public class TicketActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityTickelistBinding binding;
    /**
     * Tag for the list request; onSuccess tells it apart from GET_H5_PAGE by value.
     */
    private final static int RuChangjuanDetial = 6;
    LayoutTitleBinding titleBinding;
    BaseQuickAdapter<driveticketListBean.DataDTO, BaseViewHolder> ListAdapter;
    private final static int GET_H5_PAGE = 7;
    @Override
    public View initContentView() {
        binding= ActivityTickelistBinding.inflate(LayoutInflater.from(mContext));
        titleBinding=binding.includeTitleTicke;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        // The title's right button and the body link both open the same exchange screen.
        titleBinding.tvRight.setOnClickListener(v -> {
            //跳转兑换界面
            startActivity(new Intent(mContext,TicketExchangeActivity.class));

        });
        binding.tvToRuchangjuan.setOnClickListener(v -> {
            //跳转兑换界面
            startActivity(new Intent(mContext,TicketExchangeActivity.class));
        });

        binding.ivRuchangjuanTips.setOnClickListener(v -> {
            getH5Page();
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("驾驶券");
        // The adapter is created here, after the resume-driven request may already be set up;
        // onSuccess checks ListAdapter for null before using it.
        ListAdapter = AdapterUtil.getTicketListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(ListAdapter);

        // Pull-to-refresh sends the same request as onResume; the spinner is stopped in onSuccess
        // or onError.
        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListNet();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up tickets redeemed on TicketExchangeActivity, which
        // finishes on success.
        getListNet();
    }

    private void getListNet() {
        // The stored phone is the only parameter that identifies whose tickets are listed.
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        new BaseApi(this,this, RuChangjuanDetial, true,
                RetrofitClient.getInstance().getApiCarTeamService().getRUCAHNGJUANListNet(baseParameter)).sendRequest();

    }
    private void getH5Page() {
        // The reply is handled under GET_H5_PAGE, which reads the driving-ticket rule URL from it.
        new BaseApi(this, mContext, GET_H5_PAGE, true,
                RetrofitClient.getInstance().getApiService().getH5Page()).sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        // This runs for every tag, including the H5 request, so the spinner stops whichever
        // request returns.
        if (binding.pullRefreshLayout != null) {
            binding.pullRefreshLayout.finishRefresh();
        }
        if (tag == RuChangjuanDetial) {
            driveticketListBean ruchangjuanDetialBean = (driveticketListBean) object;

            if ("1".equals(ruchangjuanDetialBean.getCode())) {
                // A null or size-0 list takes the setNull branch rather than setNewData.
                if (ruchangjuanDetialBean.getData()!= null && ruchangjuanDetialBean.getData().size() > 0) {
                    if (ListAdapter!= null) {
                        ListAdapter.setNewData(ruchangjuanDetialBean.getData());

                    }
                } else {
                    if (ListAdapter!= null) {
                        ListAdapter.setNull();
                    }
                }

            } else {
                // A non-"1" code only toasts and leaves the current list as it was.
                toast("请求失败");
            }
        }else  if(tag==GET_H5_PAGE){
            H5PageEntity baseH5PageEntity = (H5PageEntity) object;
            if ("1".equals(baseH5PageEntity.getCode())) {
                //启动H5页面
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("title", "驾驶券规则")
                        .putExtra("url",baseH5PageEntity.getPage_drive_ticket())
                        .putExtra("isUrl", true));
            } else {
                toast("请求失败");
            }

        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // Errors also end the refresh so a failed pull does not leave the spinner running.
        if (binding.pullRefreshLayout != null) {
            binding.pullRefreshLayout.finishRefresh();
        }
        toast(errorMsg);
    }
}
