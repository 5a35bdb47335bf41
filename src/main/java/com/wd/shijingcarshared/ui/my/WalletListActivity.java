/*
 * Lists the user's battery (wallet) transactions page by page and shows the current balance. Each
 * onResume reloads page one and the user info. Pull-to-refresh and a "net_refresh" bus event also
 * restart at page one, while load-more increments page. The shared page counter decides in
 * setDataList whether a reply replaces or extends the adapter data, and in onError whether to roll
 * back. The last fetched balance is kept in price and handed to the recharge screen. List rows
 * open a detail screen through the itemClick callback.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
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
import com.wd.shijingcarshared.bean.UserInfo;
import com.wd.shijingcarshared.bean.WalletListInfo;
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

/**
 * 我的电池
 */
public class WalletListActivity
        extends BaseActivity implements HttpOnNextListener<Object>, BaseQuickAdapter.RequestLoadMoreListener, AdapterUtil.WalletCallBack {

    BaseQuickAdapter<WalletListInfo.ListBean, BaseViewHolder> adapter;
    ActivityHomelistBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * One-based page of the next or current wallet request; shared by refresh, load-more and error
     * rollback.
     */
    int page = 1;
    /**
     * Last non-null balance from the user-info reply, passed as the "price" extra when opening
     * RechargeActivity.
     */
    private String price="";

    private static final int WALLETINFO = 1;
    private static final int USERINFO = 2;
    @Override
    public View initContentView() {
        binding = ActivityHomelistBinding.inflate(LayoutInflater.from(this));
        titleBinding=binding.includeTitleHomelist;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        binding.ivGoPay.setOnClickListener(v->startActivity(new Intent(mContext,RechargeActivity.class).putExtra("price",price)));
        binding.llduihuan.setOnClickListener(v->startActivity(new Intent(mContext,ExchangeActivity.class).putExtra("isfep",false)));

    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("我的电池");
        EmptyView view = new EmptyView(this);
        view.setData(R.mipmap.icon_empty_appointment, "暂无明细",125,92);
        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshw();
            }
        });
        adapter = AdapterUtil.getWalletListAdapter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(view);
        adapter.setOnLoadMoreListener(this);
        // Tied to this activity's lifecycle, so the observer is removed when the activity is
        // destroyed.
        LiveEventBus.get("net_refresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {

                    refreshw();

            }
        });
    }
    private void refreshw() {

        page=1;
        getWalletInfoNet();


    }
    public void onRefreshw() {

        page=1;
        getWalletInfoNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; onError undoes this if the wallet request fails, so the
        // same page is retried.
        page++;
        getWalletInfoNet();
    }

    @Override
    public void itemClick(WalletListInfo.ListBean bean) {
        Intent intent = new Intent(this, BalanceActivity.class);
        intent.putExtra("sn", bean.getSn());
        intent.putExtra("type", bean.getType());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here means returning from recharge or detail screens always shows fresh
        // first-page data and balance.
        page = 1;
        getWalletInfoNet();
        getUserInfoNet();
    }

    public void getUserInfoNet() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);

        new BaseApi(this, this, USERINFO, false,
                RetrofitClient.getInstance().getApiService().getUserInfoNet(parameter)).sendRequest();
    }
    private void getWalletInfoNet() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        parameter.put("page", page+"");

        new BaseApi(this, this, WALLETINFO, false,
                RetrofitClient.getInstance().getApiService().getWalletListNet(parameter)).sendRequest();
    }
    private void setDataList(List<WalletListInfo.ListBean> list) {
        if (page == 1) binding.pullRefreshLayout.finishRefresh(false);
        if (adapter != null) {
            if (page == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addAll(list);
            }
            // A page shorter than 10 items is taken as the last one; for example, page 3 with 4
            // items is appended and load-more is switched off.
            if (list.size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onSuccess(Object information, int worn) {
        // Any successful reply hides the network-error view that onError may have shown.
        binding.netView.setVisibility(View.GONE);
        switch (worn) {
            case WALLETINFO:
                if (page == 1) {
                    binding.pullRefreshLayout.finishRefresh(); }
                WalletListInfo walletListInfo = (WalletListInfo) information;
                if ("1".equals(walletListInfo.getCode())) {
                    if (walletListInfo.getList() != null) {
                        setDataList(walletListInfo.getList());
                    } else {
                        // A null list on success just ends the load-more spinner without changing
                        // data or page.
                        if (adapter != null) adapter.loadMoreComplete();
                    }
                } else {
                    toast("请求失败");
                    adapter.setNull();
                }
                break;
            case USERINFO:
                UserInfo userInfo = (UserInfo) information;
                if ("1".equals(userInfo.getCode())) {
                    // The balance text is set even when fee is null, but price keeps its previous
                    // value in that case.
                    if(userInfo.getFee()!=null){
                        price = userInfo.getFee();
                    }
                    binding.tvNum.setText(userInfo.getFee());
                }
                break;
            default:
                toast("请求失败");
        }
    }

    @Override
    public void onError(String errorMsg, String code, int worn) {
        // Page one failures only stop the pull-refresh indicator, and page is not touched.
        if (page == 1) {
            binding.pullRefreshLayout.finishRefresh(false);
        } else {
            if (adapter != null) adapter.loadMoreComplete();
            // Only a failed wallet request rolls back; for example, load-more to page 3 failing
            // leaves page at 2, and the next scroll asks for 3 again.
            if (worn == WALLETINFO) page--;
        }
        // The network-error view appears only for this exact message; other errors just toast.
        if("网络错误".equals(errorMsg)){
            binding.netView.setVisibility(View.VISIBLE);
        }
        toast(errorMsg);
    }
}
