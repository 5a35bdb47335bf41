/*
 * Shows the garage blacklist for the stored phone number as a paged list, and lets a row's
 * callback remove an entry. initData wires up the adapter and the load-more listener, then fetches
 * page 1. Every list fetch and every removal goes through BaseApi with this activity as the
 * listener, and onSuccess/onError tell the two replies apart by their integer tag. The shared page
 * field drives paging: load-more increments it before fetching, a failed list request steps it
 * back, and a successful removal resets it to 1 so the whole list is replaced.
 */
package com.wd.shijingcarshared.ui.garage;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.BlacklistBean;
import com.wd.shijingcarshared.databinding.ActivityBlacklistBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

public class BlacklistActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityBlacklistBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Request tags handed to BaseApi and echoed back to onSuccess/onError; the two must stay
     * distinct or replies would be misrouted.
     */
    private static final int BlackList = 1;
    private static final int Remove_Black = 2;
    BaseQuickAdapter<BlacklistBean.ListsDTO, BaseViewHolder> adapter;
    /**
     * 1-based page number sent with each list request; page 1 replaces the adapter data, while
     * higher pages append to it.
     */
    private int page = 1;

    @Override
    public View initContentView() {
        binding = ActivityBlacklistBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleBlacklist;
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
        titleBinding.tvTitle.setText("黑名单");
        EmptyView emptyView = new EmptyView(BlacklistActivity.this);
        emptyView.setData(R.mipmap.icon_empty_appeal, "暂无黑名单");
        // The adapter callback hands back the tapped row's id string, which setBlack sends
        // unchanged as blacklist_id.
        adapter = AdapterUtil.getgarageblacklistdAdapter(new AdapterUtil.AllClickCallBack() {
            @Override
            public void click(String s) {
                setBlack(s);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        binding.pullRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the server receives the next page number. If
                // that request fails, onSuccess/onError roll it back, e.g. a failed page 3 returns
                // page to 2, so the next pull asks for page 3 again.
                page += 1;
                getBlacklList();
            }
        });
        // Only load-more paging is offered; a fresh reload happens through page = 1 after a
        // removal.
        binding.pullRefreshLayout.setEnableRefresh(false);
        getBlacklList();
    }

    private void getBlacklList() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", SPUtils.getInstance().getPhone());
        baseParameter.put("page", page);
        BaseApi baseApi = new BaseApi(this, mContext, BlackList, true, RetrofitClient.getInstance().getApiService().getGarageBlacklistList(baseParameter));
        baseApi.sendRequest();
    }

    private void setBlack(String blacklistId) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", SPUtils.getInstance().getPhone());
        baseParameter.put("blacklist_id", blacklistId);
        BaseApi baseApi = new BaseApi(this, mContext, Remove_Black, true, RetrofitClient.getInstance().getApiService().getGarageRemoveBlacklist(baseParameter));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object o, int tag) {
        if (tag == BlackList) {
            // The load-more footer is stopped first, whatever the outcome, so it never stays
            // spinning after a reply.
            binding.pullRefreshLayout.finishLoadMore();
            BlacklistBean blacklistBean = (BlacklistBean) o;
            if ("1".equals(blacklistBean.getCode())) {
                // An empty or null list on page 1 clears the adapter so the empty view appears. On
                // later pages the existing rows are left as they are, and page keeps its
                // incremented value.
                if (blacklistBean.getLists() != null && blacklistBean.getLists().size() > 0) {
                    if (adapter != null) {
                        if (page == 1) {
                            adapter.setNewData(blacklistBean.getLists());
                        } else {
                            adapter.addAllN(blacklistBean.getLists());
                        }
                    }
                } else {
                    if (page == 1) {
                        adapter.setNewData(null);
                    }
                }
            } else {
                // Only an increment made by load-more is undone; page never drops below 1.
                if (page > 1) {
                    page -= 1;
                }
                toast("获取黑名单列表失败");
            }
        } else if (tag == Remove_Black) {
            BaseInfo baseInfo = (BaseInfo) o;
            if ("1".equals(baseInfo.getCode())) {
                toast("移出成功");
                // 移出后从第一页重新加载，替换整个列表
                page = 1;
                getBlacklList();
            } else {
                toast("移出失败");
            }
        }
    }

    @Override
    public void onError(String errorMsg, String errCode, int tag) {
        binding.pullRefreshLayout.finishLoadMore();
        // Only list failures roll back page; a failed removal leaves paging untouched.
        if (tag == BlackList && page > 1) {
            page -= 1;
        }
        toast(errorMsg);
    }
}
