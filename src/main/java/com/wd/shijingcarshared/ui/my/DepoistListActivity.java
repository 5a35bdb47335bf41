/*
 * Shows a paged list of deposit records for the phone number kept in SPUtils, fetched through
 * BaseApi with this activity as the reply listener. The page field is state shared by every path:
 * onResume, pull-to-refresh, refresh() and the "net_refresh" event set it to 1, load-more
 * increments it, and getDepositListNet sends whatever value it holds. When a reply arrives,
 * onSuccess and setDataList read page again to decide whether to end the refresh spinner and
 * whether to replace or append rows. onError rolls page back after a failed later page.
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
import com.wd.shijingcarshared.bean.DepositList;
import com.wd.shijingcarshared.databinding.ActivityHomelistBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.List;

public class DepoistListActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityHomelistBinding binding;
    LayoutTitleBinding titleBinding;

    /**
     * Request tag handed to BaseApi and checked in onSuccess to recognise the reply to
     * getDepositListNet.
     */
    private final static int DEPOSIT_LIST = 1;
    /**
     * One-based page number sent with each request. Pull-to-refresh resets it to 1 and load-more
     * increments it. onResume and refresh() also reset it to 1.
     */
    int page = 1;
    /**
     * Built by AdapterUtil; setDataList fills it and its load-more callback drives paging.
     */
    BaseQuickAdapter<DepositList.ListBean, BaseViewHolder> adapter;

    @Override
    public View initContentView() {
        binding = ActivityHomelistBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleHomelist;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("明细");
        // Hides the top section of the layout so only the title bar and the list remain.
        binding.lltop.setVisibility(View.GONE);
        binding.tvtop.setVisibility(View.GONE);
        // The adapter shows this placeholder whenever it holds no rows, including after setNull.
        EmptyView emptyView = new EmptyView(this);
        emptyView.setData(R.mipmap.icon_empty_appointment, "暂无明细", 125, 92);
        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getDepositListNet();
            }
        });
        adapter = AdapterUtil.getDepositListAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances before the request, so the reply sees page > 1 and is appended rather
                // than replacing the list.
                page++;
                getDepositListNet();
            }
        });
        // Any post on "net_refresh" reloads from page 1. The observer is bound to this
        // activity's lifecycle.
        LiveEventBus.get("net_refresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refresh();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each time the activity comes to the foreground the list is reloaded from the first page,
        // so returning to it shows current records.
        page = 1;
        getDepositListNet();
    }


    public void refresh() {
        page = 1;
        getDepositListNet();
    }

    private void getDepositListNet() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        // The page number is sent as a string, for example "3" for the third page.
        parameter.put("page", page + "");
        // This activity is both the context and the listener, so the reply comes back to onSuccess
        // or onError with the DEPOSIT_LIST tag.
        new BaseApi(this, this,
                DEPOSIT_LIST,
                false,
                RetrofitClient.getInstance().getApiService().getDepositListNet(parameter)).sendRequest();
    }

    /**
     * For example, page 2 with 10 rows is appended and loadMoreComplete lets the next scroll ask
     * for page 3; page 3 with 4 rows is appended and loadMoreEnd stops further requests.
     */
    private void setDataList(List<DepositList.ListBean> infos) {
        if (adapter != null) {
            // Page 1 replaces the list so rows from an earlier load are dropped; later pages
            // append.
            if (page == 1) {
                adapter.setNewData(infos);
            } else {
                adapter.addAll(infos);
            }
            // a page with fewer than 10 items is the last one
            if (infos.size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onSuccess(Object o, int tag) {
        // Any successful reply hides the network-error view that onError may have shown.
        binding.netView.setVisibility(View.GONE);
        if (tag == DEPOSIT_LIST) {
            // Only a page-1 load comes from a refresh, so only then is the pull-to-refresh spinner
            // ended.
            if (page == 1) {
                binding.pullRefreshLayout.finishRefresh();
            }
            DepositList info = (DepositList) o;
            if ("1".equals(info.getCode())) {
                if (info.getList() != null) {
                    setDataList(info.getList());
                } else {
                    // A success with no list leaves the rows and page as they are and only stops
                    // the load-more spinner.
                    if (adapter != null) {
                        adapter.loadMoreComplete();
                    }
                }
            } else {
                // Any code other than "1" shows a failure toast and clears the adapter.
                toast("请求失败");
                adapter.setNull();
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // Page 1 ends the refresh as failed. A later page steps the page back and stops the
        // load-more spinner.
        if (page == 1) {
            binding.pullRefreshLayout.finishRefresh(false);
        } else {
            page--;
            if (adapter != null) {
                adapter.loadMoreComplete();
            }
        }
        // The network view is shown only for this exact error message; other errors only toast.
        if ("网络错误".equals(errorMsg)) {
            binding.netView.setVisibility(View.VISIBLE);
        }
        toast(errorMsg);
    }
}
