/*
 * Shows a paged list of event records filtered by the match way passed in through newInstance.
 * initData reads the way from the arguments, wires pull-to-refresh and the adapter's load-more to
 * getEventsListNet, and sends the first request. Both triggers share the page field: refresh
 * resets it to 1 and load-more raises it before the call. The reply callback reads page again to
 * decide whether to replace the list or append to it, so page must still match the request in
 * flight when its reply arrives.
 */
package com.wd.shijingcarshared.ui.my.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.EventsListBean;
import com.wd.shijingcarshared.databinding.FtagmentGamelistBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.List;

public class GameListFragment extends BaseFragment {

    FtagmentGamelistBinding binding;

    /**
     * Starts empty and is replaced in initData when the fragment has arguments; sent as match_way
     * with every request.
     */
    private String Way = "";
    /**
     * One-based page number sent with each request; the callbacks also read it to tell a fresh
     * first page from an appended one.
     */
    private int page = 1;

    /**
     * Stores the way in the argument bundle under the key "way", which initData reads back;
     * fragment arguments survive the system recreating the fragment.
     */
    public static GameListFragment newInstance(String way) {
        GameListFragment gameListFragment = new GameListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("way", way);
        gameListFragment.setArguments(bundle);
        return gameListFragment;
    }

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FtagmentGamelistBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initListener() {

    }

    /**
     * Request code handed to BaseApi; onSuccess ignores any reply that carries a different code.
     */
    private static final int EVENTS_LIST = 0x001;

    BaseQuickAdapter<EventsListBean.RecordsDTO, BaseViewHolder> adapter;

    @Override
    public void initData() {

        if (getArguments() != null) {
            Way = getArguments().getString("way");
        }

        EmptyView view = new EmptyView(mContext);
        view.setData(R.mipmap.icon_empty_appointment, "暂无赛事", 125, 92);

        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page before the call makes the reply replace the list instead of
                // appending to it.
                page = 1;
                getEventsListNet(Way);
            }
        });

        adapter = AdapterUtil.getEventsListOnlyGameAdapter(mContext);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(view);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before sending; onError steps it back on failure, so the next
                // load-more asks for the same page again.
                page++;
                getEventsListNet(Way);
            }
        });
        // Initial load, sent while page is still 1.
        getEventsListNet(Way);
    }

    /**
     * Builds the request from the current page and the given way, with the page sent as a string,
     * so page 2 becomes "2".
     */
    private void getEventsListNet(String mach_way) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("page", page + "");
        baseParameter.put("match_way", mach_way);
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int requestCode) {
                if (requestCode == EVENTS_LIST) {
                    // Only a first-page request comes from a pull-to-refresh or the initial load,
                    // so only then is the refresh header closed.
                    if (page == 1 && binding != null) {
                        binding.pullRefreshLayout.finishRefresh();
                    }
                    EventsListBean eventsListBean = (EventsListBean) o;
                    // A code of "1" means success; a null record list on success is treated as
                    // nothing to add and only stops the load-more spinner.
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
                        // A failed first page calls setNull on the adapter; a failed later page
                        // only stops the spinner and keeps the rows already shown.
                        if (page == 1) {
                            adapter.setNull();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }
                }
            }

            @Override
            public void onError(String errorStr, String status, int requestCode) {
                // A first-page failure marks the refresh as failed. Later pages step page back and
                // stop the load-more spinner, so the loaded rows stay.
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
                toast(errorStr);
            }
        }, (RxAppCompatActivity) mContext, EVENTS_LIST, true, RetrofitClient.getInstance().getApiService().getEventsList(baseParameter)).sendRequest();
    }


    /**
     * Page 1 replaces the adapter data and later pages append to it. Then the page size decides
     * load-more: page 3 with 7 records appends them and calls loadMoreEnd, while 10 records calls
     * loadMoreComplete so the next scroll asks for page 4.
     */
    private void setDataList(List<EventsListBean.RecordsDTO> records) {
        if (adapter != null) {
            if (page == 1) {
                adapter.setNewData(records);
            } else {
                adapter.addAll(records);
            }

            // fewer than a full page means there is nothing more to load
            if (records.size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }
}
