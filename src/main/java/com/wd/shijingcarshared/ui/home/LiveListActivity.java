/*
 * Shows live streams in a two-column grid. The list is requested from getHomeLiveListNet when the
 * screen opens and again on each pull-to-refresh, and the onSuccess and onError callbacks end the
 * refresh and load-more states and refill the adapter. An item published on the "live_detials"
 * LiveEventBus channel opens LineActivity for that item's map id.
 */
package com.wd.shijingcarshared.ui.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.LiveListBean;
import com.wd.shijingcarshared.databinding.ActivityLivelistBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.widget.EmptyView;

/*
     直播列表
 */
public class LiveListActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityLivelistBinding binding;
    LayoutTitleBinding titleBinding;
    BaseQuickAdapter<LiveListBean.ListDTO, BaseViewHolder> LiveListAdapter;

    private final static int HomeLiveList = 1;

    @Override
    public View initContentView() {
        binding = ActivityLivelistBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleLiveList;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("直播");
        EmptyView emptyView = new EmptyView(mContext);
        // This empty view is installed on the adapter below and appears whenever the adapter holds
        // no items.
        emptyView.setData(R.mipmap.icon_empty_car2, "暂无直播", 135, 80);
        
        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getHomeLineList();
            }
        });
        LiveListAdapter = AdapterUtil.getLiveListAdapter(mContext);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recyclerView.setAdapter(LiveListAdapter);
        LiveListAdapter.setEmptyView(emptyView);
        // The load-more callback does nothing, and every successful load calls loadMoreEnd, so the
        // list is handled as one page.
        LiveListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        });
        getHomeLineList();
        initEvent();

    }
    
    private void initEvent() {
        // observe(this, …) ties the subscription to this activity's lifecycle, so no manual
        // removal is needed. The map id is turned into a String by appending "", and no title
        // extra is passed.
        LiveEventBus.get("live_detials", LiveListBean.ListDTO.class).observe(this, new Observer<LiveListBean.ListDTO>() {
            @Override
            public void onChanged(LiveListBean.ListDTO mLineView) {
                Intent intent = new Intent(mContext, LineActivity.class);
                intent.putExtra("map_id", mLineView.getMap_id() + "");
                mContext.startActivity(intent);
            }
        });
    }

    // 直播列表
    private void getHomeLineList() {
        BaseParameter params = BaseParameter.getHashMap();
        BaseApi headerBean = new BaseApi(LiveListActivity.this, mContext, HomeLiveList, true, RetrofitClient.getInstance().getApiService().getHomeLiveListNet(params));
        headerBean.sendRequest();
    }
    
    @Override
    public void onSuccess(Object object, int tag) {
        // Any successful response hides the network-error view, even if it was shown by an earlier
        // failure.
        binding.netView.setVisibility(View.GONE);
        switch (tag) {
            case HomeLiveList:
                // The refresh spinner is stopped before the code is checked, so it ends whether or
                // not the request succeeded.
                binding.pullRefreshLayout.finishRefresh();// 不管成功失败，都刷完
                LiveListBean mLineViewList = (LiveListBean) object;
                if (mLineViewList.getCode().equals("1")) {
                    // A null list keeps the data already shown; a non-null list replaces it
                    // entirely through setNewData.
                    if (mLineViewList.getList() != null) {
                        if (null != LiveListAdapter) LiveListAdapter.setNewData(mLineViewList.getList());
                    } else {
                        if (null != LiveListAdapter) LiveListAdapter.loadMoreComplete();
                    }
                    if (null != LiveListAdapter) LiveListAdapter.loadMoreEnd();
                } else {
                    toast("请求失败");
                    if (null != LiveListAdapter) LiveListAdapter.setNull();
                }
                break;
        }
    }

    @Override
    public void onError(String input, String code, int tag) {
        // The refresh and load-more states are reset on every error, so the spinner and footer do
        // not stay active after a failed request.
        binding.pullRefreshLayout.finishRefresh();
        if (null != LiveListAdapter) {
            LiveListAdapter.loadMoreComplete();
            LiveListAdapter.loadMoreEnd();
        }
        // Only this exact message shows the network-error view. Other errors just stop refresh and load-more.
        if ("网络错误".equals(input)) {
            binding.netView.setVisibility(View.VISIBLE);
        }
    }

}
