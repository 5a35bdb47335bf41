/*
 * Shows a paged list of records for the phone number kept in SPUtils, together with the user's
 * current balance. onResume resets to page 1 and sends two requests, tagged FEPINFO and USERINFO,
 * whose replies both come back through onSuccess or onError and are routed by tag. Pull-to-refresh
 * restarts at page 1, and the adapter's load-more callback moves to the next page. The shared page
 * field then decides whether a reply replaces the rows or extends them. Tapping a row opens
 * FepInfoActivity with that row's sn and type.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.FepListInfo;
import com.wd.shijingcarshared.bean.UserInfo;
import com.wd.shijingcarshared.databinding.ActivityFeplistBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.List;

public class FepListActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityFeplistBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * The two tags let the shared onSuccess and onError tell the replies apart, so they must stay
     * distinct.
     */
    private static final int FEPINFO = 1;
    private static final int USERINFO = 2;
    /**
     * 1-based page number sent with the list request; page 1 means the reply replaces the rows,
     * and any higher page appends to them.
     */
    int page = 1;
    BaseQuickAdapter<FepListInfo.ListDTO, BaseViewHolder> adapter;

    @Override
    public View initContentView() {
        binding = ActivityFeplistBinding.inflate(LayoutInflater.from(mContext));
        titleBinding=binding.includeTitleFeplist;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        binding.llduihuan.setOnClickListener(v -> {
            startActivity(new Intent(mContext, ExchangeActivity.class).putExtra("isfep", true));
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("我的能量");
        EmptyView emptyView = new EmptyView(this);
        emptyView.setData(R.mipmap.icon_empty_appointment, "暂无明细", 125, 92);
        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before fetching so that setDataList replaces the rows instead of appending
                // the first page again.
                page = 1;
                getFepInfoNet();
            }
        });
        adapter = AdapterUtil.getFepListAdapter(new AdapterUtil.FepListCallBack() {
            @Override
            public void itemClick(FepListInfo.ListDTO item) {
                Intent intent = new Intent(mContext, FepInfoActivity.class);
                intent.putExtra("sn", item.getSn());
                intent.putExtra("type", item.getType());
                startActivity(intent);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request so getFepInfoNet asks for the next page; if that
                // request fails, onError rolls it back, e.g. a failed page 3 leaves page at 2, so
                // the next load-more asks for 3 again.
                page++;
                getFepInfoNet();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, such as after
        // ExchangeActivity, so both the list and the balance reload from page 1.
        page = 1;
        getFepInfoNet();
        getUserInfoNet();
    }

    /**
     * The reply arrives in onSuccess under USERINFO, and only its Fee_ep value is used.
     */
    public void getUserInfoNet() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        BaseApi api = new BaseApi(this, this, USERINFO,
                false,
                RetrofitClient.getInstance().getApiService().getUserInfoNet(parameter));
        api.sendRequest();
    }

    private void getFepInfoNet() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        // The page number is sent as a string.
        parameter.put("page", page+"");
        BaseApi api = new BaseApi(this, this, FEPINFO,
                false,
                RetrofitClient.getInstance().getApiService().getFepListNet(parameter));
        api.sendRequest();
    }

    @Override
    public void onSuccess(Object result, int tag) {
        switch (tag) {
            case FEPINFO:
                // Only a page-1 reply can come from a pull-to-refresh or onResume load, so only
                // then is the refresh indicator stopped.
                if (page == 1) {
                    binding.pullRefreshLayout.finishRefresh();
                }
                FepListInfo infoFep = (FepListInfo) result;
                if ("1".equals(infoFep.getCode())) {
                    // A success code with a null list ends the current load-more and leaves the
                    // rows unchanged.
                    if (infoFep.getList() != null) {
                        setDataList(infoFep.getList());
                    } else {
                        if (adapter != null) {
                            adapter.loadMoreComplete();
                        }
                    }
                } else {
                    toast("请求失败");
                    adapter.setNull();
                }
                break;
            case USERINFO:
                UserInfo info = (UserInfo) result;
                if ("1".equals(info.getCode())) {
                    binding.tvNum.setText(info.getFee_ep());
                }
                break;
            default:
                toast("请求失败");
                break;
        }
    }

    @Override
    public void onError(String msg, String code, int tag) {
        // A USERINFO error also comes through here; if page is above 1 at that moment, it only
        // finishes load-more and leaves page unchanged.
        if (page == 1) {
            binding.pullRefreshLayout.finishRefresh(false);
        } else {
            if (tag == FEPINFO) {
                page--;
            }
            if (adapter != null) {
                adapter.loadMoreComplete();
            }
        }
        toast(msg);
    }

    private void setDataList(List<FepListInfo.ListDTO> result) {
        if (page == 1) {
            binding.pullRefreshLayout.finishRefresh(false);
        }
        if (adapter != null) {
            if (page == 1) {
                adapter.setNewData(result);
            } else {
                adapter.addAll(result);
            }
            // Fewer than 10 rows is treated as the last page: 7 rows calls loadMoreEnd, while 10
            // rows calls loadMoreComplete and lets another load-more fire.
            if (result.size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }
}
