/*
 * Lists the user's SIM data-package purchase records page by page, with pull-to-refresh and
 * load-more. initData wires the refresh layout and adapter, then requests page 1. Refresh resets
 * page to 1 and load-more increments it before calling getVipNet, so page always names the page
 * whose request is in flight. onSuccess, onError and setDataList all read that same page field to
 * decide which indicator to stop and whether to replace or append rows.
 */
package com.wd.shijingcarshared.ui.garage;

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
import com.wd.shijingcarshared.bean.VipInfo;
import com.wd.shijingcarshared.databinding.ActivityViprecodeBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.List;

public class SimVIPRecodeActivity extends BaseActivity implements HttpOnNextListener<Object> {
    /**
     * Tag echoed back by BaseApi to onSuccess; this is the only request this activity sends.
     */
    private static final int VIPINFOLIST =1;

    ActivityViprecodeBinding binding;
    LayoutTitleBinding titleBinding;

    @Override
    public View initContentView() {
        binding = ActivityViprecodeBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleViprecode;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view->{
            finish();
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("购买记录");
        EmptyView emptyView =new EmptyView(this);
        // The adapter shows this view whenever it holds no rows, for example after page 1 returns
        // an empty list.
        emptyView.setData(R.mipmap.icon_empty_deposit,"暂无记录",125,120);

        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page =1;
                getVipNet();
            }
        });
        binding.pullRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request is sent; onError steps it back if that page
                // fails.
                page++;
                getVipNet();
            }
        });
        vipRecodeAdapter = AdapterUtil.getSimVipRecodeAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(vipRecodeAdapter);
        vipRecodeAdapter.setEmptyView(emptyView);

        getVipNet();
    }

    BaseQuickAdapter<VipInfo.ListBean, BaseViewHolder> vipRecodeAdapter;
    int page =1;
    private void getVipNet(){
        // The phone is read again on each call, and only phone and page are sent.
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone",phone);
        hashMap.put("page",page+"");
        // SIM卡流量包购买记录
        BaseApi baseApi = new BaseApi(this, this, VIPINFOLIST, true, RetrofitClient.getInstance().getApiService().getSimVipRecodeNet(hashMap));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag) {
            case VIPINFOLIST:
                // The refresh indicator is stopped for page 1 whatever code the response carries.
                if (page==1){
                    if (binding!=null){
                        binding.pullRefreshLayout.finishRefresh();
                    }
                }
                VipInfo vipInfo =(VipInfo)object;
                if ("1".equals(vipInfo.getCode())){
                    // A null list stops load-more without touching the rows, and page keeps its
                    // incremented value, so the next load-more asks for the page after it.
                    if (vipInfo.getList()!=null){
                        setDataList(vipInfo.getList());
                    }else {
                        if (binding!=null){
                            binding.pullRefreshLayout.finishLoadMore();
                        }
                    }
                }else {
                    if (binding!=null){
                        binding.pullRefreshLayout.finishLoadMore();
                    }
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // The first page ends the refresh as failed, and later pages stop the load-more
        // indicator and step the page back.
        if (page==1){
            if (binding!=null){
                binding.pullRefreshLayout.finishRefresh(false);
            }
        }else {
            // Stepping back makes the next load-more retry the failed page: if page 3 fails, page
            // returns to 2 and the retry increments it to 3 again.
            page--;
            if (binding!=null){
                binding.pullRefreshLayout.finishLoadMore();
            }
        }
        toast(errorMsg);
    }

    private void setDataList(List<VipInfo.ListBean> result) {
        if (page==1){
            binding.pullRefreshLayout.finishRefresh(false);
        }
        if (vipRecodeAdapter!=null){
            // Page 1 replaces the rows, and later pages are appended through addAllN before the
            // load-more indicator stops.
            if (page==1){
                vipRecodeAdapter.setNewData(result);
            }else {
                vipRecodeAdapter.addAllN(result);
                binding.pullRefreshLayout.finishLoadMore();
            }
        }
    }

}
