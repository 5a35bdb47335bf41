/*
 * Lists car teams the user can join, page by page, with a search icon in the title that opens
 * AddTeamSearchActivity. Each request carries the phone from SPUtils and pageNum; pull-to-refresh
 * resets pageNum to 1, load-more raises it, and onResume reloads from page 1 every time the screen
 * comes to the front. The activity is its own HttpOnNextListener, and onSuccess, onError and
 * setDataList all read pageNum to choose between replacing rows and closing the refresh header, or
 * appending rows and closing the load-more footer.
 */
package com.wd.shijingcarshared.ui.my.motorcade;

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
import com.wd.shijingcarshared.bean.CarTeamListBean;
import com.wd.shijingcarshared.databinding.ActivityAddTeamBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.List;

/**
 * 加入车队
 */
public class AddTeamActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityAddTeamBinding binding;
    LayoutTitleBinding titleBinding;


    /**
     * Current one-based page, shared by the request builder and every callback.
     */
    int pageNum = 1;

    @Override
    public View initContentView() {
        binding = ActivityAddTeamBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleAddteam;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        titleBinding.ivRight.setOnClickListener(view -> {
            startActivity(new Intent(mContext, AddTeamSearchActivity.class));
        });
    }

    /**
     * Request code matched in onSuccess so that replies to other requests are ignored.
     */
    private static final int TEAM_LIST = 0x001;
    BaseQuickAdapter<CarTeamListBean.ListDTO, BaseViewHolder> adapter;

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("加入车队");
        titleBinding.ivRight.setImageResource(R.mipmap.icon_team_search);
        titleBinding.ivRight.setVisibility(View.VISIBLE);

        EmptyView emptyView = new EmptyView(this);
        emptyView.setData(R.mipmap.icon_empty_appeal, "暂无车队", "赶快去创建吧~");
        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getTeamList();
            }
        });

        adapter = AdapterUtil.getAddTeamListAdapter(mContext);
        binding.rvAddteam.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAddteam.setAdapter(adapter);
        // The empty view appears whenever the adapter holds no rows, including after a first page
        // comes back empty.
        adapter.setEmptyView(emptyView);
        // Load-more here is driven by the refresh layout's footer rather than the adapter, so the
        // callbacks close it with finishLoadMore.
        binding.pullRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getTeamList();
            }
        });

    }

    /**
     * initData sends no request; the list is fetched here instead, from page 1, each time the
     * activity resumes, so returning from the search screen refetches it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        getTeamList();
    }

    private void getTeamList() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        baseParameter.put("page", pageNum + "");
        // A new BaseApi is built for each call, with this activity as both the context and the
        // listener for TEAM_LIST.
        new BaseApi(this, this, TEAM_LIST, false, RetrofitClient.getInstance().getApiCarTeamService().getTeamListNet(baseParameter)).sendRequest();

    }


    @Override
    public void onSuccess(Object o, int requestCode) {
        if (requestCode == TEAM_LIST) {
            if (pageNum == 1) {
                if (binding != null) {
                    binding.pullRefreshLayout.finishRefresh();
                }
            }
            CarTeamListBean teamListBean = (CarTeamListBean) o;
            if ("1".equals(teamListBean.getCode())) {
                // A null list on success is treated as nothing to add, so only the footer is
                // closed.
                if (teamListBean.getList() != null) {
                    setDataList(teamListBean.getList());
                } else {
                    if (binding != null) {
                        binding.pullRefreshLayout.finishLoadMore();
                    }
                }
            } else {
                // Only a load-more request has an open footer to close; a first-page reply already
                // had its header closed above.
                if (pageNum > 1 && binding != null) {
                    binding.pullRefreshLayout.finishLoadMore();
                }
                toast("获取车队信息失败");
            }
        }
    }

    @Override
    public void onError(String errorStr, String status, int requestCode) {
        // A first-page failure marks the refresh as failed; a later page steps pageNum back and
        // closes the footer.
        if (pageNum == 1) {
            if (binding != null) {
                binding.pullRefreshLayout.finishRefresh(false);
            }
        } else {
            pageNum--;
            if (binding != null) {
                binding.pullRefreshLayout.finishLoadMore();
            }
        }
        toast(errorStr);
    }

    /**
     * Page 1 replaces the rows through setNewData; later pages go through addAllN and then close
     * the footer. With pageNum 3, for example, the new rows land after those of pages 1 and 2.
     */
    private void setDataList(List<CarTeamListBean.ListDTO> list) {
        if (pageNum == 1) {
            binding.pullRefreshLayout.finishRefresh(false);
        }
        if (adapter != null) {
            if (pageNum == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addAllN(list);
                binding.pullRefreshLayout.finishLoadMore();
            }
        }
    }


}
