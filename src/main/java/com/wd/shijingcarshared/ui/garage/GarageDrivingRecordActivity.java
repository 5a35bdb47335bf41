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
import com.wd.shijingcarshared.bean.garageDriverecordlistBean;
import com.wd.shijingcarshared.databinding.ActivityGarageDriveRecordBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

/**
 * 车库驾驶记录：他人驾驶我的分享车辆的记录列表，分页加载。
 */
public class GarageDrivingRecordActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityGarageDriveRecordBinding binding;
    LayoutTitleBinding titleBinding;
    private static final int Record_List = 1;
    BaseQuickAdapter<garageDriverecordlistBean.ListsDTO, BaseViewHolder> adapter;
    private int page = 1;

    @Override
    public View initContentView() {
        binding = ActivityGarageDriveRecordBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleGarageDriveRecord;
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
        titleBinding.tvTitle.setText("驾驶记录");
        EmptyView emptyView = new EmptyView(GarageDrivingRecordActivity.this);
        emptyView.setData(R.mipmap.icon_empty_appointment, "暂无驾驶记录");
        adapter = AdapterUtil.getgaragedriverecordAdapter(s -> {
            startActivity(new Intent(mContext, GarageDriveRecordDetialsActivity.class).putExtra("id", s));
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getRecordList();
            }
        });
        binding.pullRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                getRecordList();
            }
        });
        getRecordList();
    }

    private void getRecordList() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", SPUtils.getInstance().getPhone());
        baseParameter.put("page", page);
        BaseApi baseApi = new BaseApi(this, mContext, Record_List, true, RetrofitClient.getInstance().getApiService().getGaragedriverecordList(baseParameter));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object o, int tag) {
        if (tag == Record_List) {
            binding.pullRefreshLayout.finishRefresh();
            binding.pullRefreshLayout.finishLoadMore();
            garageDriverecordlistBean recordBean = (garageDriverecordlistBean) o;
            if ("1".equals(recordBean.getCode())) {
                if (recordBean.getLists() != null && recordBean.getLists().size() > 0) {
                    if (page == 1) {
                        adapter.setNewData(recordBean.getLists());
                    } else {
                        adapter.addAllN(recordBean.getLists());
                    }
                } else if (page == 1) {
                    adapter.setNewData(null);
                }
            } else {
                if (page > 1) page -= 1;
                toast("获取驾驶记录失败");
            }
        }
    }

    @Override
    public void onError(String errorMsg, String errCode, int tag) {
        binding.pullRefreshLayout.finishRefresh();
        binding.pullRefreshLayout.finishLoadMore();
        if (page > 1) page -= 1;
        toast(errorMsg);
    }
}
