/*
 * Income screen that runs two independent requests told apart by their tags. onResume fetches the
 * total income on every resume, so the total is reloaded after returning from CashOutActivity or
 * the record list. initData sets up the income list with pull-to-refresh and load-more, driven by
 * the shared page counter, and loads the first page. onSuccess and onError route each reply by
 * tag. A later page that comes back empty or fails moves page back by one.
 */
package com.wd.shijingcarshared.ui.my.profit;

import android.content.Intent;
import android.text.TextUtils;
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
import com.wd.shijingcarshared.bean.myprofitBean;
import com.wd.shijingcarshared.bean.myprofitBeanList;
import com.wd.shijingcarshared.databinding.ActivityMyprofitBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.List;

/**
 *  我的收益
 */
public class MyProfitActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * Tags for the total-income request and the list request; they must differ for onSuccess to
     * cast each reply to the right bean.
     */
    private static final int GET_MYPROFIT = 1;
    private String phone = "";
    ActivityMyprofitBinding binding;
    private BaseQuickAdapter<myprofitBeanList.ListDTO, BaseViewHolder> profitlistadapter;
    private int page = 1;
    private static final int GET_MYPROFIT_LIST = 2;


    @Override
    public View initContentView() {
        binding = ActivityMyprofitBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(view -> finish());
        // tvRight, labelled "提现记录" in initData, opens the withdrawal record list.
        binding.tvRight.setOnClickListener(view -> startActivity(new Intent(mContext, MyCashoutListActivity.class)));
        //  去提现
        binding.tvGoashout.setOnClickListener(view -> startActivity(new Intent(mContext, CashOutActivity.class)));
    }

    @Override
    public void initData() {
        binding.tvTitle.setText("我的收益");
        binding.tvRight.setText("提现记录");
        binding.tvRight.setVisibility(View.VISIBLE);
        phone = SPUtils.getInstance().getPhone();
        //  设置空页面
        EmptyView empty = new EmptyView(MyProfitActivity.this);
        empty.setData(R.mipmap.icon_empty_appointment,"暂无收入记录",125,92);
        binding.rvMyprofit.setLayoutManager(new LinearLayoutManager(this));
        profitlistadapter = AdapterUtil.getMyProfitListAdapter();
        binding.rvMyprofit.setAdapter(profitlistadapter);
        profitlistadapter.setEmptyView(empty);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getgetMyProfitList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getgetMyProfitList();
            }
        });
        getgetMyProfitList();
    }

    @Override
    protected void onResume() {
        // Re-requests the total each time the screen comes back to the foreground, not only when
        // it is first created.
        super.onResume();
        //  获取金额
        getgetMyProfit();
    }

    //  获取我的收益
    private void getgetMyProfit() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        new BaseApi(this, this, GET_MYPROFIT, true,
                RetrofitClient.getInstance().getApiService().getGetMyProfit(hashMap))
                .sendRequest();
    }

    private void getgetMyProfitList() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("page",page);
        new BaseApi(this, this, GET_MYPROFIT_LIST, false,
                RetrofitClient.getInstance().getApiService().getGetMyProfitList(hashMap))
                .sendRequest();
    }


    @Override
    public void onSuccess(Object object,int tag) {
        if (tag == GET_MYPROFIT){
            myprofitBean bean = (myprofitBean) object;
            if ("1".equals(bean.getCode())){
                // Only a non-empty fee_income overwrites the total, so an empty value keeps
                // whatever was shown before.
                if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getFee_income())){
                    binding.tvProfitPriceNum.setText(bean.getData().getFee_income());
                }
            }else {
                toast("获取收益信息失败");
            }
        }else if (tag == GET_MYPROFIT_LIST){
            if (binding != null){
                if (page == 1){
                    binding.refreshLayout.finishRefresh();
                }else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
            myprofitBeanList bean = (myprofitBeanList) object;
            if ("1".equals(bean.getCode())){
                // An empty result never reaches setDataList, so a refresh that returns nothing
                // keeps the old items. On a later page the counter steps back. Example: page 4 is
                // empty, page returns to 3, and the next load-more asks for 4 again.
                if (bean.getList() != null && bean.getList().size() > 0 ){
                    setDataList(bean.getList());
                }else if (page > 1){
                    page--;
                }
            }else {
                toast("获取收入记录失败");
                // A failed later page is undone the same way, keeping page equal to the last page
                // loaded.
                if (page > 1){
                    page--;
                }
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // Every error is shown as a toast; only the list request also needs its indicator ended
        // and its page undone.
        toast(errorMsg);
        if (tag == GET_MYPROFIT_LIST){
            if (binding != null){
                if (page == 1){
                    // The indicators are ended without a failure flag, so they close the same way
                    // as after a success.
                    binding.refreshLayout.finishRefresh();
                }else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
            if (page > 1){
                page--;
            }
        }
    }

    private void setDataList(List<myprofitBeanList.ListDTO> result) {
        if (profitlistadapter != null){
            // Page 1 replaces the adapter's items; later pages are appended through addAllN.
            if (page == 1){
                profitlistadapter.setNewData(result);
            }else {
                profitlistadapter.addAllN(result);
                binding.refreshLayout.finishLoadMore();
            }
        }
    }


}
