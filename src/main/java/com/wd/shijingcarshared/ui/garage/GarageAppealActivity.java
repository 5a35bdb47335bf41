package com.wd.shijingcarshared.ui.garage;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.garageappealBean;
import com.wd.shijingcarshared.databinding.ActivityGarageAppealBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

/**
 * 车库申诉：车主收到的费用申诉工单列表，分页加载。
 */
public class GarageAppealActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityGarageAppealBinding binding;
    LayoutTitleBinding titleBinding;
    private static final int Appeal_List = 1;
    BaseQuickAdapter<garageappealBean.ListBean, BaseViewHolder> adapter;
    private int page = 1;

    @Override
    public View initContentView() {
        binding = ActivityGarageAppealBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleGarageappeal;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("车库申诉");
        EmptyView emptyView = new EmptyView(GarageAppealActivity.this);
        emptyView.setData(R.mipmap.icon_empty_appeal, "暂无申诉");
        adapter = AdapterUtil.getGarageAppealAdapter(s -> {
            startActivity(new Intent(mContext, GarageAppealDetialsActivity.class).putExtra("id", s));
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getAppealList();
            }
        });
        binding.pullRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                getAppealList();
            }
        });
    }

    /**
     * 每次回到列表都重新加载第一页：详情页处理过的申诉显示新的状态
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getAppealList();
    }

    private void getAppealList() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", SPUtils.getInstance().getPhone());
        baseParameter.put("page", page);
        BaseApi baseApi = new BaseApi(this, mContext, Appeal_List, true, RetrofitClient.getInstance().getApiService().getGarageExpenseList(baseParameter));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object o, int tag) {
        if (tag == Appeal_List) {
            binding.pullRefreshLayout.finishRefresh();
            binding.pullRefreshLayout.finishLoadMore();
            garageappealBean appealBean = (garageappealBean) o;
            if ("1".equals(appealBean.getCode())) {
                if (appealBean.getList() != null && appealBean.getList().size() > 0) {
                    if (page == 1) {
                        adapter.setNewData(appealBean.getList());
                    } else {
                        adapter.addAllN(appealBean.getList());
                    }
                } else if (page == 1) {
                    adapter.setNewData(null);
                }
            } else {
                if (page > 1) {
                    page -= 1;
                }
                toast("获取申诉列表失败");
            }
        }
    }

    @Override
    public void onError(String errorMsg, String errCode, int tag) {
        binding.pullRefreshLayout.finishRefresh();
        binding.pullRefreshLayout.finishLoadMore();
        if (tag == Appeal_List && page > 1) {
            page -= 1;
        }
        toast(errorMsg);
    }
}
