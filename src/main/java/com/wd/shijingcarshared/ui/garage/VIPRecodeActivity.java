/*
 * Shows the membership purchase records of the phone number kept in SPUtils as a paged list with
 * pull-to-refresh and load-more. The page counter is the state everything shares: refresh resets
 * it to 1, load-more raises it, getVipNet sends it with the phone, and onSuccess, onError and
 * setDataList read it to decide whether to end the refresh or the load-more animation and whether
 * to replace or append rows. Replies arrive through this activity's own listener methods, matched
 * by the VIPLIST request code.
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
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.List;

import okhttp3.RequestBody;

/** 会员购买记录
 * File: VIPRecodeActivity /com/wd/shijingcarshared/ui/garage
 **/
public class VIPRecodeActivity extends BaseActivity implements HttpOnNextListener<Object> {


    ActivityViprecodeBinding binding;
    LayoutTitleBinding titleBinding;
    BaseQuickAdapter<VipInfo.ListBean, BaseViewHolder> vipRecodeAdapter;
    /**
     * Page number of the request in flight, starting at 1; it is changed before each request is
     * sent, so the callbacks read the page that was asked for.
     */
    int page = 1;
    /**
     * Request code passed to BaseApi and checked again in onSuccess to recognise the list reply.
     */
    private final static int VIPLIST = 0x01;

    @Override
    public View initContentView() {
        binding = ActivityViprecodeBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleViprecode;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("购买记录");

        EmptyView emptyView = new EmptyView(this);
        emptyView.setData(R.mipmap.icon_empty_deposit, "暂无记录",125,120);

        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from the first page, so setDataList replaces the rows
                // instead of appending.
                page = 1;
                getVipNet();
            }
        });

        binding.pullRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; onError steps it back if the load fails.
                page++;
                getVipNet();
            }
        });

        vipRecodeAdapter = AdapterUtil.getVipRecodeAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(vipRecodeAdapter);
        // BaseQuickAdapter shows this view whenever it holds no rows, such as when page 1 returns
        // an empty list.
        vipRecodeAdapter.setEmptyView(emptyView);
        getVipNet();
    }

    private void getVipNet() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone",phone);
        baseParameter.put("page",page+"");

        // Empty map sent as the query part; the phone and page travel only in the request body.
        BaseParameter queryMap = BaseParameter.getHashMap();

        RequestBody body = CreateRequestBodyUtil.createRequestBody(baseParameter);
        BaseApi api = new BaseApi(this, this, VIPLIST, true,
                RetrofitClient.getInstance().getApiService().getVipRecodeNet(queryMap,body));
        api.sendRequest();

    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        switch (requestCode){
            case VIPLIST:
                // Page 1 came from the first load or a refresh, so the refresh animation ends here
                // whatever the response code.
                if (page == 1 && binding != null) {
                    binding.pullRefreshLayout.finishRefresh();
                }

                VipInfo vipInfo = (VipInfo) result;
                // Only code "1" touches the list. Any other code skips updating rows and only
                // finishes load-more for later pages.
                if ("1".equals(vipInfo.getCode())) {
                    if (vipInfo.getList() != null) {
                        setDataList(vipInfo.getList());
                    }else {
                        if (binding != null)
                            binding.pullRefreshLayout.finishLoadMore();
                    }
                } else if (page != 1 && binding != null) {
                    binding.pullRefreshLayout.finishLoadMore();
                }
                break;
        }
    }

    /**
     * Restores the paging state after a failed request: page 1 ends the refresh as failed, later
     * pages step page back and end load-more, and the error text is then toasted.
     */
    @Override
    public void onError(String error, String code, int requestCode) {
        if (page == 1 ) {
            if (binding != null)
                binding.pullRefreshLayout.finishRefresh(false);
        } else {
            // Example: load-more moves page from 2 to 3, the request fails, page returns to 2, so
            // the next load-more asks for page 3 again instead of skipping it.
            page--;
            if (binding != null)
                binding.pullRefreshLayout.finishLoadMore();
        }
        toast(error);
    }

    /**
     * Page 1 replaces the adapter's rows; later pages are appended through addAllN and end the
     * load-more animation. Nothing changes in the list when the adapter is null.
     */
    private void setDataList(List<VipInfo.ListBean> result) {
        if (page == 1 ) {
            binding.pullRefreshLayout.finishRefresh(false);
        }
        if (vipRecodeAdapter != null) {
            if (page == 1) {
                vipRecodeAdapter.setNewData(result);
            } else {
                vipRecodeAdapter.addAllN(result);
                binding.pullRefreshLayout.finishLoadMore();
            }
        }
    }
}
