/*
 * Searches the user's car teams while the query is being typed, using the same paging scheme as
 * the join list. Each text change stores the query in searchconent, resets pageNum to 1 and sends
 * a request; refresh, load-more and onResume resend with the stored query, so paging stays on the
 * same search. Results go into a CarListAdapter, and tapping a row opens MyTeamActivity with the
 * team id, the state "other" and its check status. The callbacks read pageNum to decide whether to
 * replace or append rows and which part of the refresh layout to close.
 */
package com.wd.shijingcarshared.ui.my.motorcade;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.CarTeamListBean;
import com.wd.shijingcarshared.databinding.ActivityAddteamSearchBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.List;

public class AddTeamSearchActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityAddteamSearchBinding binding;

    int pageNum = 1;
    /**
     * Last typed query; while it is empty, no search parameter is sent.
     */
    private String searchconent = "";
    private CarListAdapter carListAdapter;

    @Override
    public View initContentView() {
        binding = ActivityAddteamSearchBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit sends a new first-page request, so typing three characters sends
                // three requests, one for each character.
                searchconent = editable.toString();
                LogUtil.e("变化-----" + searchconent);
                pageNum = 1;
                getTeamList(searchconent);
            }
        });
        // Tapping the search label finishes the activity; requests come only from text changes,
        // refresh, load-more and onResume.
        binding.tvSearch.setOnClickListener(view -> {
            finish();
        });
    }

    private static final int TEAM_LIST = 0x001;


    @Override
    public void initData() {
        binding.pullrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getTeamList(searchconent);
            }
        });
        carListAdapter = new CarListAdapter(mContext);
        carListAdapter.setListener(new CarListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String id, String name,String checkstate) {
                // MyTeamActivity opens only when DateUtil.isFastClick returns false.
                if (!DateUtil.isFastClick()) {
                    startActivity(new Intent(mContext, MyTeamActivity.class)
                            .putExtra("id", id).putExtra("state", "other").putExtra("check_status",checkstate));
                }
            }
        });
        binding.recycle.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycle.setAdapter(carListAdapter);

        binding.pullrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getTeamList(searchconent);
            }
        });
    }

    /**
     * Resending with the stored query keeps the current search in place when the screen returns to
     * the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        getTeamList(searchconent);
    }

    private void getTeamList(String content) {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        // An empty or null query leaves out the search key, so the request carries only phone and
        // page, just like the join list.
        if (!TextUtils.isEmpty(content)) {
            baseParameter.put("search", content);
        }
        baseParameter.put("page", pageNum + "");
        new BaseApi(this, this, TEAM_LIST, false, RetrofitClient.getInstance().getApiCarTeamService().getTeamListNet(baseParameter)).sendRequest();

    }


    @Override
    public void onSuccess(Object o, int requestCode) {
        if (requestCode == TEAM_LIST) {
            if (pageNum == 1) {
                if (binding != null) {
                    binding.pullrefresh.finishRefresh();
                }
            }
            CarTeamListBean teamListBean = (CarTeamListBean) o;
            if ("1".equals(teamListBean.getCode())) {
                if (teamListBean.getList() != null) {
                    LogUtil.e("list,size---" + teamListBean.getList().size());
                    setDataList(teamListBean.getList());
                } else {
                    if (binding != null) {
                        binding.pullrefresh.finishLoadMore();
                    }
                }
            } else {
                // When a load-more page returns a failure code, pageNum is stepped back so the
                // next load-more retries that page, and the footer is closed as failed.
                if (pageNum > 1) {
                    pageNum--;
                    if (binding != null) {
                        binding.pullrefresh.finishLoadMore(false);
                    }
                }
                toast("获取车队信息失败");
            }
        }
    }

    @Override
    public void onError(String errorStr, String status, int requestCode) {
        if (pageNum == 1) {
            if (binding != null) {
                binding.pullrefresh.finishRefresh(false);
            }
        } else {
            pageNum--;
            if (binding != null) {
                binding.pullrefresh.finishLoadMore(false);
            }
        }
        toast(errorStr);
    }

    /**
     * Page 1 replaces the adapter data through setData; later pages append with addAll and then
     * close the footer.
     */
    private void setDataList(List<CarTeamListBean.ListDTO> list) {
        LogUtil.e("setDataListsetDataListsetDataList");
        if (pageNum == 1) {
            binding.pullrefresh.finishRefresh(false);
        }
        if (carListAdapter != null) {
            if (pageNum == 1) {
                carListAdapter.setData(list);
            } else {
                carListAdapter.addAll(list);
                binding.pullrefresh.finishLoadMore();
            }
        }
    }


}
