/*
 * Shows the logged-in user's driving records as a paged list with pull-to-refresh and load-more.
 * Each fetch sends the stored phone number and the current page counter through BaseApi. BaseApi
 * reports back to onSuccess or onError with the DrivingRecordList flag. The page counter is the
 * shared state that decides whether results replace or extend the list, and whether a failure
 * rolls back. Page 1 is reloaded on every resume, on pull-to-refresh and on each "net_refresh" bus
 * event.
 */
package com.wd.shijingcarshared.ui.my;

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
import com.wd.shijingcarshared.bean.DrivingRecordInfo;
import com.wd.shijingcarshared.databinding.ActivityDrivingRecordBinding;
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
 * @des 驾驶记录
 */
public class DrivingRecordActivity extends BaseActivity implements HttpOnNextListener<Object> {

    ActivityDrivingRecordBinding binding;
    LayoutTitleBinding titleBinding;

    /**
     * Request flag passed to BaseApi and matched in onSuccess; any other flag falls through to the
     * failure toast.
     */
    private static final int DrivingRecordList = 1;
    /**
     * One-based page number; it is raised before a load-more request and lowered back in onError
     * if that request fails.
     */
    int page = 1;

    BaseQuickAdapter<DrivingRecordInfo.RecordsBean, BaseViewHolder> adapter;

    @Override
    public View initContentView() {
        binding = ActivityDrivingRecordBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleDriveRecord;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("驾驶记录");
        EmptyView emptyView = new EmptyView(this);
        emptyView.setData(R.mipmap.icon_empty_appointment, "暂无驾驶记录", 125, 92);

        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getDrivingRecordList();
            }
        });

        adapter = AdapterUtil.getDrivingRecordAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request so getDrivingRecordList sends the next page
                // number.
                page += 1;
                getDrivingRecordList();
            }
        });

        initEvent();
    }

    private void initEvent() {
        // Bound to this activity's lifecycle; each "net_refresh" event reloads from the first page.
        LiveEventBus.get("net_refresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refresh();
            }
        });
    }

    public void refresh() {
        page = 1;
        getDrivingRecordList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the activity comes back to the foreground.
        refresh();
    }

    /**
     * 请求驾驶记录列表
     */
    private void getDrivingRecordList() {
        String phone = SPUtils.getInstance().getPhone();//当前登录用户手机号
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        // The page is sent as a string form field, e.g. page 3 becomes "3".
        parameter.put("page", page+"");
        new BaseApi(this, this, DrivingRecordList, true,
                RetrofitClient.getInstance().getApiService().getDrivingRecordListNet(parameter)).sendRequest();
    }

    /**
     * 把数据放到list列表,并刷新适配器
     */
    private void setDataList(List<DrivingRecordInfo.RecordsBean> datas) {
        if (adapter != null) {
            // Page 1 replaces every row so a refresh drops stale items; later pages append.
            if (page == 1) {
                adapter.setNewData(datas);
            } else {
                adapter.addAll(datas);
            }
            // A page shorter than 10 items is taken as the last one. With 7 records, load-more
            // ends. With exactly 10, load-more stays on, and a following empty page (0 < 10) ends
            // it.
            if (datas.size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onSuccess(Object O, int flag) {
        // Any successful response hides the offline view that onError may have shown.
        binding.netView.setVisibility(View.GONE);
        switch (flag) {
            case DrivingRecordList:
                // finishRefresh runs for every page-1 response, whether a pull, a resume or a bus
                // event started it.
                if (page == 1) {
                    binding.pullRefreshLayout.finishRefresh();
                }
                DrivingRecordInfo drivingRecordInfo = (DrivingRecordInfo) O;
                if ("1".equals(drivingRecordInfo.getCode())) {
                    // With code "1" but no records, only the load-more state is closed and the
                    // existing rows stay.
                    if (drivingRecordInfo.getRecords() != null) {

                        setDataList(drivingRecordInfo.getRecords());
                    } else {
                        if (adapter != null) {
                            adapter.loadMoreComplete();
                        }
                    }
                }else {
                    // Any code other than "1" lands here, whatever the page.
                    adapter.setNull();
                }

                break;
            default:
                toast("请求失败");
        }
    }

    @Override
    public void onError(String msg, String code, int flag) {

        // A failed page-1 request only closes the refresh header as failed.
        if (page == 1) {
            binding.pullRefreshLayout.finishRefresh(false);
        } else {
            // Undoes the increment from onLoadMoreRequested so the next load-more asks for the
            // same page again.
            page -= 1;
            if (adapter != null) {
                adapter.loadMoreComplete();
            }
        }
        // The offline view appears only for this exact message; every failure still gets a toast.
        if ("网络错误".equals(msg)) {
            binding.netView.setVisibility(View.VISIBLE);
        }
        toast(msg);
    }
}
