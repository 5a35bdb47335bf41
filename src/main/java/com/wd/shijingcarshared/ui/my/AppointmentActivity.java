/*
 * Shows the stored phone's appointments as a paged list and lets the user cancel one or open its
 * route. Pull-to-refresh, the "net_refresh" bus event, refresh() and every onResume reset page to
 * 1 and reload. Load-more increments page first. Both requests report to onSuccess or onError,
 * which use the request tag to tell list loads from cancellations. The shared page counter decides
 * whether results replace or extend the list and which indicator to stop, so it must be set before
 * each request is sent.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.text.TextUtils;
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
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.MyAppointmentListInfo;
import com.wd.shijingcarshared.databinding.ActivityAppointmentBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.dialog.LeaseGemaDialog;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.List;

public class AppointmentActivity extends BaseActivity implements HttpOnNextListener<Object>, AdapterUtil.AppintmentCallBack {

    /**
     * Request tags given to BaseApi and handed back as the type or tag argument of onSuccess and
     * onError.
     */
    private static final int MyAppointmentList = 1;
    private static final int CancelAppointment = 2;
    LayoutTitleBinding titleBinding;
    ActivityAppointmentBinding binding;

    BaseQuickAdapter<MyAppointmentListInfo.AppointmentsBean, BaseViewHolder> adapter;

    String phone;
    private String currVehicleId = "";
    private String currMapId = "";
    private String type_start = "";
    private int readyTime = 0;
    /**
     * One-based page of the list request. A value of 1 replaces the rows and higher values append;
     * onError steps it back after a failed load-more.
     */
    int page = 1;
    private String stateRole = "go";

    @Override
    public View initContentView() {
        binding = ActivityAppointmentBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleAppointment;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("我的预约");
        // Read once here; every list and cancel request sends this phone.
        phone = SPUtils.getInstance().getPhone();

        EmptyView emptyview = new EmptyView(this);
        emptyview.setData(R.mipmap.icon_empty_appointment, "暂无预约记录", 125, 140);

        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getMyAppointmentList();
            }
        });
        adapter = AdapterUtil.getApppintmentListAdapter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyview);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request so getMyAppointmentList sends the next page;
                // onError undoes it if that request fails.
                page++;
                getMyAppointmentList();
            }
        });
        // Any "net_refresh" event reloads the list from page 1.
        LiveEventBus.get("net_refresh", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refresh();
            }
        });
    }

    public void refresh() {
        page = 1;
        getMyAppointmentList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 whenever the screen returns to the foreground, in addition to the
        // other refresh triggers.
        page = 1;
        getMyAppointmentList();
    }

    private void getMyAppointmentList() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("page", page + "");
        BaseApi mBaseApi = new BaseApi(this, this, MyAppointmentList, true, RetrofitClient.getInstance().getApiService().getMyAppointmentListNet(hashMap));
        mBaseApi.sendRequest();
    }

    private void getCancelAppointmentNet(String sn) {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("sn", sn + "");
        BaseApi mBaseApi = new BaseApi(this, this, CancelAppointment, true, RetrofitClient.getInstance().getApiService().getCancelAppointNet(hashMap));
        mBaseApi.sendRequest();
    }

    /**
     * Page 1 replaces the adapter contents and later pages append. A page with fewer than 10 rows
     * is taken as the last: 7 rows calls loadMoreEnd and stops further load-more, while 10 rows
     * calls loadMoreComplete so scrolling can request the next page.
     */
    private void setDataList(List<MyAppointmentListInfo.AppointmentsBean> data) {
        if (adapter != null) {
            if (page == 1) {
                adapter.setNewData(data);
            } else {
                adapter.addAll(data);
            }
            if (data.size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onSuccess(Object o, int type) {
        // Any successful response, list or cancel, hides the network-error view that onError may
        // have shown.
        binding.netView.setVisibility(View.GONE);
        switch (type) {
            case MyAppointmentList:
                // Only a page-1 load comes from a refresh, so only then is the pull indicator
                // stopped.
                if (page == 1) {
                    binding.pullRefreshLayout.finishRefresh();
                }
                MyAppointmentListInfo info = (MyAppointmentListInfo) o;
                // A null appointment list still ends the load-more spinner without changing the
                // rows.
                if ("1".equals(info.getCode())) {
                    if (info.getAppointments() != null) {
                        setDataList(info.getAppointments());
                    } else {
                        if (adapter != null)
                            adapter.loadMoreComplete();
                    }
                } else {
                    toast("刷新失败");
                    adapter.setNull();
                }
                break;
            case CancelAppointment:
                BaseInfo baseinfo = (BaseInfo) o;
                switch (baseinfo.getCode()) {
                    case "1":
                        toast("取消成功");
                        // The cancelled row is not removed locally; the whole list is reloaded
                        // from page 1 instead.
                        page = 1;
                        getMyAppointmentList();
                        break;
                    case "-1":
                        toast("数据格式错误");
                        break;
                    case "-3":
                        toast("预约号错误");
                        break;
                    case "-4":
                        toast("预约状态错误");
                        break;
                    case "-5":
                        toast("取消失败");
                        break;
                    default:
                        toast("取消失败");
                        break;
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // At page 1 the failure ends the refresh as failed, even when the failed call was a
        // cancellation. Otherwise a failed list load steps page back: a load-more for page 3
        // fails, page returns to 2, and the next scroll asks for page 3 again.
        if (page == 1) {
            binding.pullRefreshLayout.finishRefresh(false);
        } else {
            if (tag == MyAppointmentList)
                page--;
            if (adapter != null)
                adapter.loadMoreComplete();
        }
        // Only this exact message shows the network-error view; any other error only raises a
        // toast.
        if ("网络错误".equals(errorMsg)) {
            binding.netView.setVisibility(View.VISIBLE);
        }
        toast(errorMsg);
    }

    private void showDialog(String sn, String content, String message, String tag) {
        LeaseGemaDialog dialog = new LeaseGemaDialog(this, new LeaseGemaDialog.LeaseGemaCallBack() {
            @Override
            public void dialogSubmit(String tag) {
                // Only the "取消预约" tag sends the cancel request for sn; any other tag does nothing
                // here.
                switch (tag) {
                    case "取消预约":
                        getCancelAppointmentNet(sn);
                        break;
                }
            }
        });
        dialog.setMsg(content, message, tag);
        dialog.create();
        dialog.show();
    }

    @Override
    public void itemCancel(MyAppointmentListInfo.AppointmentsBean info) {
        showDialog(info.getSn(), "提示", "取消后您的预约无法恢复，\n是否确定取消预约？", "取消预约");
    }

    @Override
    public void itemStart(MyAppointmentListInfo.AppointmentsBean appointmentsBean) {
        // The route name is sent as both map_id and title, and this screen finishes after
        // launching LineActivity.
        if (TextUtils.isEmpty(appointmentsBean.getMap_name())) {
            toast("线路信息未获得，请前往首页开始驾驶");
        } else {
            startActivity(new Intent(mContext, LineActivity.class).putExtra("map_id", appointmentsBean.getMap_name()).putExtra("title", appointmentsBean.getMap_name()));
            finish();
        }

    }
}
