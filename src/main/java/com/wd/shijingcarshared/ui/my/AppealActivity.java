/*
 * Lists the user's appeals page by page, filtered by a tab for "new" or "complete" status. Every
 * load goes through getMyAppealList, which reads the shared phone, status and page fields, so
 * callers set page and status first: pull-to-refresh, a tab change, a "net_refresh" bus event and
 * refresh() reset page to 1, while load-more raises it. onSuccess replaces the rows on page 1 and
 * appends them on later pages, and onError steps page back so a failed load-more is asked for
 * again.
 */
package com.wd.shijingcarshared.ui.my;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.AppealListInfo;
import com.wd.shijingcarshared.databinding.ActivityAppealBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleNoElevationBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.List;

public class AppealActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * phone is filled from SPUtils in initData before the first request; status starts as "new",
     * the same value the rbDispose tab sets.
     */
    private String phone = "", status = "new";
    private static final int MyAppealList = 1;
    private ActivityAppealBinding binding;
    private LayoutTitleNoElevationBinding titleBinding;
    BaseQuickAdapter<AppealListInfo.ListBean, BaseViewHolder> adapter;
    /**
     * 1-based page number; setDataList treats 10 rows as a full page.
     */
    int page = 1;

    @Override
    public View initContentView() {
        binding = ActivityAppealBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleAppeal;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        titleBinding.tvTitle.setText("我的申诉");
        // Shown by the adapter whenever it holds no rows.
        EmptyView emptyView = new EmptyView(this);
        emptyView.setData(R.mipmap.icon_empty_appeal, "暂无申诉", "订单异常，可到余额明细或驾驶\n结束界面中进行申诉");
        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getMyAppealList();
            }
        });

        adapter = AdapterUtil.getAppealAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; onError lowers it again if that page
                // fails.
                page += 1;
                getMyAppealList();
            }
        });
        binding.rgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Switching tabs bolds the chosen one, plain-styles the other and reloads from
                // page 1 with the new status.
                switch (i) {
                    case R.id.rbDispose:
                        status = "new";
                        binding.rbDispose.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        binding.rbCompletion.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        break;
                    case R.id.rbCompletion:
                        status = "complete";
                        binding.rbCompletion.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        binding.rbDispose.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        break;
                }
                page = 1;
                getMyAppealList();
            }
        });
        // First load, with page 1 and status "new".
        getMyAppealList();

        // Any "net_refresh" event reloads from page 1; the observer is bound to this activity as
        // lifecycle owner.
        LiveEventBus
                .get("net_refresh", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        refresh();
                    }
                });
    }

    public void refresh() {
        page = 1;
        getMyAppealList();
    }

    private void getMyAppealList() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("status", status);
        hashMap.put("page", page + "");
        new BaseApi(this, this, MyAppealList, true, RetrofitClient.getInstance().getApiService().getMyAppealListNet(hashMap)).sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        // Any success hides the network error view that onError may have shown.
        binding.netView.setVisibility(View.GONE);
        // Only page-1 loads use the pull-to-refresh indicator; later pages finish through the
        // adapter's load-more calls.
        if (page == 1) {
            binding.pullRefreshLayout.finishRefresh();
        }
        AppealListInfo appealListInfo = (AppealListInfo) object;
        if ("1".equals(appealListInfo.getCode())) {
            // A null list stops the load-more spinner and leaves the current rows as they are,
            // even on page 1.
            if (appealListInfo.getList() != null) {
                setDataList(appealListInfo.getList());
            } else {
                if (adapter != null) {
                    adapter.loadMoreComplete();
                }
            }
        } else {
            toast("请求失败");
            adapter.setNull();
        }
    }

    private void setDataList(List<AppealListInfo.ListBean> result) {
        if (adapter != null) {
            if (page == 1) {
                adapter.setNewData(result);
            } else {
                adapter.addAll(result);
            }
            // Fewer than 10 rows means the last page: page 2 with 7 rows ends load-more for good,
            // while exactly 10 rows lets another page be asked for on scroll, and an empty reply
            // then ends it.
            if (result.size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // A failure on page 1 ends the refresh as failed. Other pages step the page back and stop
        // the load-more spinner.
        if (page == 1) {
            binding.pullRefreshLayout.finishRefresh(false);
        } else {
            // A failed page 3 sets page back to 2, so the next scroll asks for page 3 again.
            page -= 1;
            if (adapter != null) {
                adapter.loadMoreComplete();
            }
        }
        // The network view appears only for this exact message; other errors just show a toast.
        if ("网络错误".equals(errorMsg)) {
            binding.netView.setVisibility(View.VISIBLE);
        }
        toast(errorMsg);
    }
}
