/*
 * Shows a paged, pull-to-refresh list of events loaded from the server. Pull-to-refresh, the
 * "net_refresh" bus event and the initial load all reset the shared page counter to 1, and
 * load-more advances it before calling getEventsListNet. Each response comes back through
 * onSuccess or onError, which read the same page counter. Page 1 replaces the adapter data, later
 * pages append to it, and onError steps the counter back when a later page fails.
 */
package com.wd.shijingcarshared.ui.my;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.EventsListBean;
import com.wd.shijingcarshared.databinding.ActivityEventsListBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.List;

/**
 * 赛事活动
 */
public class EventsListActivity extends BaseActivity implements HttpOnNextListener<Object> {
    /**
     * Request tag handed to BaseApi and checked in onSuccess, so only the event-list response is
     * treated as an EventsListBean.
     */
    private final static int EVENTS_LIST = 1;
    ActivityEventsListBinding binding;
    LayoutTitleBinding titleBinding;
    BaseQuickAdapter<EventsListBean.RecordsDTO, BaseViewHolder> adapter;
    /**
     * 1-based page sent as the "page" parameter; it is written before each request and read again
     * when the response arrives.
     */
    int page = 1;

    @Override
    public View initContentView() {
        binding = ActivityEventsListBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleEventslist;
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
        titleBinding.tvTitle.setText("赛事活动");

        EmptyView emptyView = new EmptyView(this);
        // The empty view is attached to the adapter further down, so it shows whenever the list
        // holds no records.
        emptyView.setData(R.mipmap.icon_empty_appointment, "暂无活动", 125, 92);
        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts over from the first page; onSuccess ends the refresh
                // animation only for page 1.
                page = 1;
                getEventsListNet();
            }
        });
        adapter = AdapterUtil.getEventsListAdapter(mContext);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is advanced before the request so the response is handled as a
                // follow-up page; onError undoes this if the request fails.
                page++;
                getEventsListNet();
            }
        });

        // On a "net_refresh" event, the list is reloaded from page 1.
        LiveEventBus.get("net_refresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                page = 1;
                getEventsListNet();
            }
        });

        getEventsListNet();
    }
    private void setDataList(List<EventsListBean.RecordsDTO> result) {
        if (adapter != null) {
            // Page 1 replaces everything shown (refresh or first load); any other page is appended
            // to the existing rows.
            if (page == 1) {
                adapter.setNewData(result);
            } else {
                adapter.addAll(result);
            }
            // Fewer than 10 records is taken as the last page. For example, 7 rows stop further
            // load-more calls, while exactly 10 rows keep load-more enabled for the next page.
            if (result.size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getEventsListNet() {
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("page", "" + page);
        BaseApi baseApi = new BaseApi(this, this, EVENTS_LIST, true, RetrofitClient.getInstance().getApiService().getEventsList(parameter));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        if (binding != null) {
            // A successful response hides the network-error view that onError shows for "网络错误".
            binding.netView.setVisibility(View.GONE);
        }
        if (tag == EVENTS_LIST) {
            if (page == 1) {
                if (binding != null) {
                    binding.pullRefreshLayout.finishRefresh();
                }
            }
            EventsListBean eventsListBean = (EventsListBean) object;
            // Only code "1" counts as success. Null records on success just release the load-more
            // state without touching the list.
            if ("1".equals(eventsListBean.getCode())) {
                if (eventsListBean.getRecords() != null) {
                    setDataList(eventsListBean.getRecords());
                } else {
                    if (adapter != null) {
                        adapter.loadMoreComplete();
                    }
                }
            } else {
                toast("请求失败");
                adapter.setNull();
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // A page-1 failure ends the refresh marked as unsuccessful. A later-page failure rolls
        // back the page and releases the load-more state.
        if (page == 1) {
            if (binding != null) {
                binding.pullRefreshLayout.finishRefresh(false);
            }
        } else {
            page--;
            if (adapter != null) {
                adapter.loadMoreComplete();
            }
        }
        // Only this exact error text shows the network-error view; every error is still toasted.
        if ("网络错误".equals(errorMsg)) {
            if (binding != null) {
                binding.netView.setVisibility(View.VISIBLE);
            }
        }
        toast(errorMsg);
    }
}
