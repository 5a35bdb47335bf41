/*
 * Shows the signed-in user's saved routes in a pull-to-refresh list and reloads them from the
 * server each time the fragment resumes. onResume checks the stored token. With a token it hides
 * the login prompt and calls getCollecttNet; without one it shows the prompt, whose button opens
 * the login screen. getCollecttNet sends the stored phone and any non-empty filters kept by
 * setFilter. BaseApi answers through onSuccess or onError with the HomeCollect tag. Each
 * successful reply replaces the whole list and ends load-more, so the list holds a single page.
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
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.CollectListInfo;
import com.wd.shijingcarshared.databinding.FragmentHomeCollectBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.login.DouYinLoginActivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.List;

/**
 * 首页--》我的收藏
 */
public class HomeCollectFragment extends BaseFragment implements HttpOnNextListener<Object> {
    /**
     * Request tag handed to BaseApi and passed back as the type argument of onSuccess and onError,
     * which is how replies are matched to this request.
     */
    private static final int HomeCollect = 1;   // 我的收藏列表请求

    FragmentHomeCollectBinding binding;
    BaseQuickAdapter<CollectListInfo.MapsBean, BaseViewHolder> collectListAdapter;
    /**
     * Read by onSuccess and onError to decide between closing the refresh header and closing
     * load-more; the pull-to-refresh handler resets it to 1.
     */
    private int page = 1; // 当前页
    /**
     * Filter values start empty, so the first request sends only the phone until setFilter
     * supplies something.
     */
    private String feature= "";
    private String mileage= "";
    private String type= "";

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeCollectBinding.inflate(inflater, container, false);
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
        // The empty view is shown by the adapter whenever its data list is empty, for example
        // after a reply with no saved routes.
        EmptyView emptyView = new EmptyView(getActivity());
        emptyView.setData(R.mipmap.icon_empty_collect, "暂无收藏线路", 105, 90);

        //设置刷新监听
        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getCollecttNet();
            }
        });

        collectListAdapter = AdapterUtil.getCollectListAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(collectListAdapter);
        // The adapter must exist before onSuccess runs, which is why the list calls there check it
        // for null.
        collectListAdapter.setEmptyView(emptyView);
        collectListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // A non-empty token counts as logged in; the list is fetched again on every resume, so
        // returning from the login screen loads it without a manual refresh.
        if (!"".equals(SPUtils.getInstance().getToken())) {  //已登录
            binding.llNologin.setVisibility(View.GONE);
            getCollecttNet();
        } else { //未登录
            binding.llNologin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the three filters for the next request. With isRefresh true nothing is sent now and
     * the values take effect on the next resume or pull-to-refresh; with false the list is fetched
     * at once.
     */
    public void setFilter(String feature,String mileage,String type, boolean isRefresh){

        this.feature = feature;
        this.mileage = mileage;
        this.type = type;
        if (!isRefresh){
            getCollecttNet();
        }


    }

    private void setDataList(List<CollectListInfo.MapsBean> result) {
        if (collectListAdapter != null) {
            collectListAdapter.setNewData(result);
        }
    }

    //根据类型获取我的收藏列表数据
    private void getCollecttNet() {
        // Each filter is added only when non-empty, so feature "" with mileage "10" sends just
        // phone and mileage.
        String phone = SPUtils.getInstance().getPhone();

        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone",phone);
        if (!TextUtils.isEmpty(feature)){
            hashMap.put("feature",feature);
        }

        if (!TextUtils.isEmpty(mileage)){
            hashMap.put("mileage",mileage);
        }

        if (!TextUtils.isEmpty(type)){
            hashMap.put("type",type);
        }

        // mContext is cast to RxAppCompatActivity, so the fragment must be hosted by such an
        // activity or this line throws ClassCastException.
        new BaseApi(this, (RxAppCompatActivity) mContext, HomeCollect, true, RetrofitClient.getInstance().getApiService().getCollectionListNet(hashMap)).sendRequest();
    }

    @Override
    public void onSuccess(Object object, int type) {
        // Any successful reply hides the network-error view that onError may have shown.
        binding.netView.setVisibility(View.GONE);
        switch (type) {
            case HomeCollect: //我的收藏列表
                if (page == 1){
                    binding.pullRefreshLayout.finishRefresh();
                }
                CollectListInfo collectListInfo = (CollectListInfo) object;
                // Code "1" marks success. Non-null maps replace the adapter data, and null maps
                // only complete load-more. loadMoreEnd follows in both cases so no further page is
                // asked for.
                if (collectListInfo.getCode().equals("1")) {
                    if (collectListInfo.getMaps() != null) {
                        setDataList(collectListInfo.getMaps());
                    } else {
                        if (collectListAdapter != null) {
                            collectListAdapter.loadMoreComplete();
                        }
                    }
                    if (collectListAdapter != null) {
                        collectListAdapter.loadMoreEnd();
                    }
                } else {
                    collectListAdapter.setNull();
                }
                break;
            default:
                toast("请求失败");
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String code, int type) {
        // On page 1 the refresh header is closed as failed. Otherwise load-more is completed and
        // ended so the footer stops spinning.
        if (page == 1){
            binding.pullRefreshLayout.finishRefresh(false);
        } else {
            if (collectListAdapter != null) {
                collectListAdapter.loadMoreComplete();
                collectListAdapter.loadMoreEnd();
            }
        }
        // Only this exact error message shows the network-error view; other errors leave it
        // unchanged.
        if ("网络错误".equals(errorMsg)) {
            binding.netView.setVisibility(View.VISIBLE);
        }
    }
}
