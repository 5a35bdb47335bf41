/*
 * Shows live broadcasts in a two-column grid that any user can see, with no login check. initData
 * loads the list once, and pull-to-refresh reloads it. initData also subscribes to the
 * "live_detials" bus event, which opens the route page for the broadcast it carries. Requests go
 * through BaseApi tagged HomeLiveList, with an empty parameter map. onSuccess or onError always
 * closes the refresh header. Each successful reply replaces the grid's data and ends load-more, so
 * only one page is shown.
 */
package com.wd.shijingcarshared.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.LiveListBean;
import com.wd.shijingcarshared.databinding.FragmentLiveBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.widget.EmptyView;

/**
 * 首页--》直播
 */
public class HomeLiveFragemnt extends BaseFragment implements HttpOnNextListener<Object> {
    /**
     * Tag that lets onSuccess recognise the live-list reply.
     */
    private static final int HomeLiveList = 1;   // 首页直播列表

    FragmentLiveBinding binding;
    /**
     * Built in initData; the null checks in onSuccess and onError guard replies that arrive before
     * it is set.
     */
    BaseQuickAdapter<LiveListBean.ListDTO, BaseViewHolder> LiveListAdapter;

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiveBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        EmptyView emptyView = new EmptyView(getActivity());
        emptyView.setData(R.mipmap.icon_empty_car2, "暂无直播", 135, 80);

        //设置刷新监听
        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // There is no page counter here, so a refresh simply requests the full list again.
                getHomeLineList();
            }
        });

        LiveListAdapter = AdapterUtil.getLiveListAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        binding.recyclerView.setAdapter(LiveListAdapter);
        LiveListAdapter.setEmptyView(emptyView);
        LiveListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        });

        // The list is requested once when data is initialised and not on every resume, unlike the
        // route pages.
        getHomeLineList();
        initEvent();
    }


    private void initEvent(){
        // 点击直播item，跳转到线路页面
        LiveEventBus.get("live_detials", LiveListBean.ListDTO.class).observe(this, new Observer<LiveListBean.ListDTO>() {
            @Override
            public void onChanged(LiveListBean.ListDTO info) {
                Intent intent = new Intent(mContext, LineActivity.class);
                intent.putExtra("map_id",info.getMap_id()+"");
                mContext.startActivity(intent);
            }
        });


    }

    //首页直播列表
    private void getHomeLineList() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        // The parameter map is sent with nothing added, and the cast requires MainActivity as
        // host.
        new BaseApi(this, (MainActivity) getActivity(), HomeLiveList, true, RetrofitClient.getInstance().getApiService().getHomeLiveListNet(hashMap)).sendRequest();
    }

    @Override
    public void onSuccess(Object object, int type) {
        binding.netView.setVisibility(View.GONE);
        switch (type) {
            case HomeLiveList: //首页直播列表
                // The refresh header is closed on every reply of this type, whether or not the
                // code signals success.
                binding.pullRefreshLayout.finishRefresh();
                LiveListBean collectListInfo = (LiveListBean) object;
                // On code "1", a non-null list replaces the grid data, and load-more is ended in
                // both branches. Any other code shows the failure toast and calls setNull.
                if (collectListInfo.getCode().equals("1")) {
                    if (collectListInfo.getList() != null) {
                        if (LiveListAdapter != null) {
                            LiveListAdapter.setNewData(collectListInfo.getList());
                        }
                    } else {
                        if (LiveListAdapter != null) {
                            LiveListAdapter.loadMoreComplete();
                        }
                    }
                    if (LiveListAdapter != null) {
                        LiveListAdapter.loadMoreEnd();
                    }
                } else {
                    toast("请求失败");
                    if (LiveListAdapter != null) {
                        LiveListAdapter.setNull();
                    }
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String code, int type) {
        // Closes the refresh header and finishes load-more whatever the failure, so neither
        // spinner is left running.
        binding.pullRefreshLayout.finishRefresh();
        if (LiveListAdapter != null) {
            LiveListAdapter.loadMoreComplete();
            LiveListAdapter.loadMoreEnd();
        }
        if ("网络错误".equals(errorMsg)) {
            binding.netView.setVisibility(View.VISIBLE);
        }
    }


}
