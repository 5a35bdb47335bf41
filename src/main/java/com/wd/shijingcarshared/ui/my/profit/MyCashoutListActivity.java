/*
 * Paged list of the user's withdrawal records. initData sets up the RecyclerView with an adapter
 * from AdapterUtil and an empty view. It registers pull-to-refresh, which resets page to 1, and
 * load-more, which increments it; both call getgetMyProfitList, and initData then loads page 1.
 * onSuccess ends whichever indicator matches page and replaces or appends the data, while onError
 * rolls page back. A string posted on the "MY_CASH_OUT_DETIALS" event opens the detail screen for
 * that record.
 */
package com.wd.shijingcarshared.ui.my.profit;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.myCashoutBeanList;
import com.wd.shijingcarshared.databinding.ActivityMycashoutlistBinding;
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
 *  提现记录
 */
public class MyCashoutListActivity extends BaseActivity implements HttpOnNextListener<Object> {

    private static final int GET_CASH_OUT_LIST = 1;
    ActivityMycashoutlistBinding binding;
    LayoutTitleBinding titleBinding;
    private BaseQuickAdapter<myCashoutBeanList.ListDTO, BaseViewHolder> cashoutlistadapter;
    /**
     * Page last requested. onSuccess, onError and setDataList all read it to decide between
     * refresh and load-more handling, so it is changed only before a request is sent or when a
     * failed load is undone.
     */
    private int page = 1;
    private String phone = "";

    @Override
    public View initContentView() {
        binding = ActivityMycashoutlistBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleMyCashoutList;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("提现记录");
        phone = SPUtils.getInstance().getPhone();
        EmptyView empty = new EmptyView(MyCashoutListActivity.this);
        empty.setData(R.mipmap.icon_empty_appointment,"暂无提现记录",125,92);
        binding.rvCashout.setLayoutManager(new LinearLayoutManager(this));
        cashoutlistadapter = AdapterUtil.getMyCashoutListAdapter();
        binding.rvCashout.setAdapter(cashoutlistadapter);
        cashoutlistadapter.setEmptyView(empty);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes setDataList replace the list instead of appending to it.
                page = 1;
                getgetMyProfitList();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before sending, so onError has to undo it on failure.
                page++;
                getgetMyProfitList();
            }
        });

        //  数据监听广播
        initMyEvent();

        getgetMyProfitList();
    }

    //  监听广播事件
    private void initMyEvent() {
        //  点击记录后打开提现详情
        LiveEventBus.get("MY_CASH_OUT_DETIALS",String.class).observe(this, new Observer<String>() {
            // observe(this, …) ties the subscription to this activity's lifecycle. Each posted
            // string starts CashOutDetialsActivity with it as "id", which that screen sends as
            // withdraw_id.
            @Override
            public void onChanged(String info) {
                startActivity(new Intent(mContext, CashOutDetialsActivity.class)
                        .putExtra("id",info));
            }
        });

    }


    private void getgetMyProfitList() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        // Sends the current page number as it stands at call time.
        hashMap.put("page", page);
        new BaseApi(this, this, GET_CASH_OUT_LIST, true,
                RetrofitClient.getInstance().getApiService().getGetMyCashoutList(hashMap))
                .sendRequest();
    }


    @Override
    public void onSuccess(Object object,int tag) {
        if (tag == GET_CASH_OUT_LIST){
            if (binding != null){
                // Page 1 means the request came from the first load or a refresh, so the refresh
                // indicator is ended; otherwise the load-more indicator is ended.
                if (page == 1){
                    binding.refreshLayout.finishRefresh();
                }else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
            myCashoutBeanList bean = (myCashoutBeanList) object;
            // On code "1" the list goes to setDataList even when it is empty. An empty later page
            // therefore leaves page incremented, unlike MyProfitActivity.
            if ("1".equals(bean.getCode())){
                setDataList(bean.getList());
            }else {
                toast("获取提现记录失败");
            }
        }
    }


    @Override
    public void onError(String errorMsg, String code, int tag) {
        if (tag == GET_CASH_OUT_LIST){
            if (page == 1){
                if (binding != null){
                    binding.refreshLayout.finishRefresh(false);
                }
            }else {
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again. Example: page 3 fails, page returns to 2, and the next attempt
                // requests 3.
                page--;
                if (binding != null){
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        }
        // The toast is shown for every tag, not only for the list request.
        toast(errorMsg);
    }

    private void setDataList(List<myCashoutBeanList.ListDTO> result) {
        if (cashoutlistadapter!= null){
            // Page 1 replaces the adapter's data with setNewData; later pages are added through
            // addAllN.
            if (page == 1){
                cashoutlistadapter.setNewData(result);
            }else {
                cashoutlistadapter.addAllN(result);
                binding.refreshLayout.finishLoadMore();
            }
        }
    }
}
