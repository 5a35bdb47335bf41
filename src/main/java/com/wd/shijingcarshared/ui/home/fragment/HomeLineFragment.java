/*
 * Lists routes in a pull-to-refresh list for logged-in users and uses the same refresh, filter and
 * reply handling as the saved-routes page. The difference is that no phone is sent. onResume shows
 * the login prompt when the stored token is empty. Otherwise it hides the prompt and calls
 * getHomeLineList. That method sends only the non-empty filters stored by setFilter, through
 * BaseApi tied to the hosting MainActivity. The reply comes back to onSuccess or onError tagged
 * HomeLineList. A successful reply replaces the whole list through setDataList and ends load-more,
 * so only one page is shown.
 */
package com.wd.shijingcarshared.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.CollectListInfo;
import com.wd.shijingcarshared.databinding.FragmentHomeLineBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.login.DouYinLoginActivity;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.List;

/**
 * 首页-》热门线路
 */
public class HomeLineFragment extends BaseFragment implements HttpOnNextListener<Object> {
    /**
     * Tag passed to BaseApi and compared in onSuccess to recognise the route-list reply.
     */
    private static final int HomeLineList = 1;   // 首页线路列表

    FragmentHomeLineBinding binding;
    BaseQuickAdapter<CollectListInfo.MapsBean, BaseViewHolder> hotListAdapter;
    /**
     * Empty strings mean no filter; getHomeLineList leaves such keys out of the request.
     */
    String feature="",mileage="",type="";
    /**
     * Decides in onSuccess and onError whether the refresh header or the load-more footer is
     * closed; pull-to-refresh sets it back to 1.
     */
    private int page=1;

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeLineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.tvToLogin.setOnClickListener(v-> {
            Intent intent = new Intent(mContext, DouYinLoginActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        EmptyView emptyView = new EmptyView(getActivity());
        // The adapter shows this view whenever the route list is empty.
        emptyView.setData(R.mipmap.icon_empty_car2, "暂无线路", 135, 80);

        //设置刷新监听
        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getHomeLineList();
            }
        });

        hotListAdapter = AdapterUtil.getHotListAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(hotListAdapter);
        hotListAdapter.setEmptyView(emptyView);
        hotListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // An empty token means logged out, and no request is sent; with a token the list is
        // reloaded on every resume.
        if (!"".equals(SPUtils.getInstance().getToken())) {  //已登录
            binding.llNologin.setVisibility(View.GONE);
            getHomeLineList();
        } else { //未登录
            binding.llNologin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With isRefresh false the list is fetched straight away using the new filters; with true they
     * are only stored for the next resume or pull-to-refresh.
     */
    public void setFilter(String feature,String mileage,String type, boolean isRefresh){

        this.feature = feature;
        this.mileage = mileage;
        this.type = type;
        if (!isRefresh){
            getHomeLineList();
        }


    }

    //首页线路列表
    private void getHomeLineList() {
        // With all three filters empty the request goes out with no filter keys at all.
        BaseParameter hashMap = BaseParameter.getHashMap();
        if (!TextUtils.isEmpty(feature)){
            hashMap.put("feature",feature);
        }

        if (!TextUtils.isEmpty(mileage)){
            hashMap.put("mileage",mileage);
        }

        if (!TextUtils.isEmpty(type)){
            hashMap.put("type",type);
        }
        // getActivity() is cast to MainActivity, so this fragment must live inside MainActivity or
        // the cast throws ClassCastException.
        new BaseApi(this, (MainActivity) getActivity(), HomeLineList, true, RetrofitClient.getInstance().getApiService().getHomeLineListNet(hashMap)).sendRequest();
    }

    @Override
    public void onSuccess(Object object, int type) {
        binding.netView.setVisibility(View.GONE);
        switch (type) {
            case HomeLineList: //首页线路列表
                if (page == 1){
                    binding.pullRefreshLayout.finishRefresh();
                }
                CollectListInfo collectListInfo = (CollectListInfo) object;
                // Code "1" means success. Non-null maps replace the list, while null maps only
                // complete load-more, and loadMoreEnd then stops paging either way. Any other code
                // shows a "request failed" toast before setNull is called on the adapter.
                if (collectListInfo.getCode().equals("1")) {
                    if (collectListInfo.getMaps() != null) {
                        setDataList(collectListInfo.getMaps());
                    } else {
                        if (hotListAdapter != null) {
                            hotListAdapter.loadMoreComplete();
                        }
                    }
                    if (hotListAdapter != null) {
                        hotListAdapter.loadMoreEnd();
                    }
                } else {
                    toast("请求失败");
                    if (hotListAdapter != null) {
                        hotListAdapter.setNull();

                    }
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String code, int type) {
        // A failure on page 1 closes the refresh header as unsuccessful; on other pages the
        // load-more footer is completed and ended instead.
        if (page == 1){
            binding.pullRefreshLayout.finishRefresh(false);
        } else {
            if (hotListAdapter != null) {
                hotListAdapter.loadMoreComplete();
                hotListAdapter.loadMoreEnd();
            }
        }
        // The network-error view appears only for this exact message and is hidden again by the
        // next successful reply.
        if ("网络错误".equals(errorMsg)) {
            binding.netView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the adapter's data rather than appending, so each reply fully redraws the list.
     */
    private void setDataList(List<CollectListInfo.MapsBean> result) {
        if (hotListAdapter != null) {
            hotListAdapter.setNewData(result);
        }
    }
}
