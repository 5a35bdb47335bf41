/*
 * Lists announcements for the saved phone number and lets the user open or delete one, working
 * like MessageFragment but with the announcement endpoints, adapter and bus types. onResume,
 * pull-to-refresh, load-more and the "net_refresh" event all call getMessage with the current
 * page. onSuccess then passes the list to setDataList, where page 1 replaces the rows and later
 * pages append. A confirmed delete posts through getDel, and its success reloads page 1. Both
 * requests share the onSuccess and onError callbacks and are told apart by tag.
 */
package com.wd.shijingcarshared.ui.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.MyMessageInfo;
import com.wd.shijingcarshared.databinding.FragmentMessageBinding;
import com.wd.shijingcarshared.dialog.VersionDialog;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.MessageActivity;
import com.wd.shijingcarshared.ui.my.MessageDesActivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class NotificationFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, HttpOnNextListener<Object> {
    public FragmentMessageBinding binding;
    String phone = "";

    /**
     * Request tags that come back in onSuccess and onError to tell the list reply from the delete
     * reply.
     */
    private static final int GETMESSAGE = 1;
    private static final int DELMESSAGE = 2;
    BaseQuickAdapter<MyMessageInfo.NoticeBean, BaseViewHolder> myMessageListAdapter;
    private List<MyMessageInfo.NoticeBean> mDatas = new ArrayList<>();
    /**
     * Shared page counter: reset to 1 by resume, refresh and a successful delete, raised by
     * load-more, and lowered again when a later-page list request fails.
     */
    int page = 1;

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Must be read before the first request, since both requests send it.
        phone = SPUtils.getInstance().getPhone();
        EmptyView emptyView = new EmptyView(getActivity());
        emptyView.setData(R.mipmap.icon_message_empty, "暂无通知", 85, 85);

        binding.pullRefreshLayout.setOnRefreshListener(this);
        // Uses the announcement adapter, so the same layout as MessageFragment shows a different
        // row style and data set.
        myMessageListAdapter = AdapterUtil.getSystemMessageListAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(myMessageListAdapter);

        myMessageListAdapter.setEmptyView(emptyView);
        // Makes the adapter call onLoadMoreRequested when the list reaches its end.
        myMessageListAdapter.setOnLoadMoreListener(this);
        initEvent();
    }

    @Override
    public void initListener() {

    }
    private void initEvent() {
        LiveEventBus
                .get("system_message", MyMessageInfo.NoticeBean.class)
                .observe(this, new Observer<MyMessageInfo.NoticeBean>() {
                    @Override
                    public void onChanged(MyMessageInfo.NoticeBean info) {
                        // Acts only on the announcement delete and detail types; the user-notice
                        // types on this channel are left to MessageFragment.
                        switch (info.getType()) {
                            case "删除公告":
                                showExitDialog(info.getId() + "");
                                break;
                            case "详情公告":
                                // State "system" goes with the id so the detail screen gets the
                                // announcement variant rather than "user".
                                startActivity(new Intent(getContext(), MessageDesActivity.class)
                                        .putExtra("id", info.getId() + "")
                                        .putExtra("state", "system")
                                );
                                break;
                        }


                    }
                });

        LiveEventBus
                .get("net_refresh", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String msg) {
                        // Runs only while the last onHiddenChanged call reported the fragment as
                        // hidden.
                        if (ishidden) {
                            toRefresh();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts again from the first page.
        page = 1;
        getMessage();
    }

    /**
     * False until onHiddenChanged reports otherwise.
     */
    boolean ishidden = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ishidden = hidden;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        getMessage();
    }


    public void toRefresh() {
        page = 1;
        getMessage();
    }

    //加载更多
    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page before the request; onError moves it back if the list request
        // fails.
        page++;
        getMessage();
    }

    private void showExitDialog(String notice_id) {
        // The delete request is sent only when the user confirms the dialog.
        final VersionDialog dialog = new VersionDialog(getActivity(), new VersionDialog.BindControlCallBack() {
            @Override
            public void bind() {
                getDel(notice_id);
            }
        });
        dialog.setMsg("提示", "删除后无法恢复,确认删除？", "删除信息");
        dialog.create();
        dialog.show();
    }

    private void getDel(String notice_id) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        // The phone and notice id travel in the request body, not in BaseParameter as the list
        // request's parameters do.
        Map<String, String> parmMap = new HashMap<String, String>();
        parmMap.put("phone", phone);
        parmMap.put("notice_id", notice_id);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(parmMap);
        // Needs the host to be an RxAppCompatActivity, or the cast throws.
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) getActivity(), DELMESSAGE, false, RetrofitClient.getInstance().getApiService().getDelMessageNet(baseParameter, body));
        baseApi.sendRequest();
    }

    private void getMessage() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        baseParameter.put("page", page + "");
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) getActivity(), GETMESSAGE, false, RetrofitClient.getInstance().getApiService().getNoticeListNet(baseParameter));
        baseApi.sendRequest();
    }


    @Override
    public void onSuccess(Object response, int tag) {
        // A successful reply of either kind clears the network error view.
        if (binding != null) {
            binding.netView.setVisibility(View.GONE);
        }
        switch (tag) {
            case GETMESSAGE:
                // Stops the pull-to-refresh indicator only for first-page loads.
                if (page == 1) {
                    if (binding != null) {
                        binding.pullRefreshLayout.finishRefresh();
                    }
                }
                MyMessageInfo info = (MyMessageInfo) response;
                // Code "1" with a list passes it on. Code "1" without a list just ends the
                // load-more state, and any other code toasts and calls setNull on the adapter.
                if ("1".equals(info.getCode())) {
                    if (info.getNotice() != null) {
                        setDataList(info.getNotice());
                    } else {
                        if (myMessageListAdapter != null) {
                            myMessageListAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    toast("请求失败");
                    if (myMessageListAdapter != null) {
                        myMessageListAdapter.setNull();
                    }
                }
                break;
            case DELMESSAGE:
                BaseInfo baseInfo = (BaseInfo) response;
                // Code "1" is a successful delete: it toasts, refreshes the host MessageActivity's
                // unread count and reloads. Any other code only shows a failure toast.
                switch (baseInfo.getCode()) {
                    case "1":
                        toast("删除成功");
                        ((MessageActivity) getActivity()).getUnRead();
                        // Reloads from the first page, replacing loaded pages.
                        page = 1;
                        getMessage();
                        break;
                    default:
                        toast("删除失败");
                        break;
                }
                break;
        }
    }

    @Override
    public void onError(String msg, String code, int tag) {
        // A first-page failure marks the refresh as failed. A later-page failure ends the
        // load-more state, and for list requests it steps page back, so page 2 failing returns
        // page to 1.
        if (page == 1) {
            if (binding != null) {
                binding.pullRefreshLayout.finishRefresh(false);
            }
        } else {
            if (tag == GETMESSAGE) {
                page--;
            }
            if (myMessageListAdapter != null) {
                myMessageListAdapter.loadMoreComplete();
            }
        }
        // Only this exact text shows the network error view; the message is toasted in every case.
        if ("网络错误".equals(msg)) {
            if (binding != null) {
                binding.netView.setVisibility(View.VISIBLE);
            }
        }
        toast(msg);
    }

    private void setDataList(List<MyMessageInfo.NoticeBean> result) {
        if (myMessageListAdapter != null) {
            if (page == 1) {
                // Page 1 replaces the rows, and later pages are appended and the list is redrawn.
                myMessageListAdapter.setNewData(result);
            } else {
                myMessageListAdapter.addAll(result);
                myMessageListAdapter.notifyDataSetChanged();
            }
            // A reply of fewer than 10 items counts as the last page and ends load-more, so 9
            // items stop it while 10 keep it on.
            if (result.size() < 10) {
                myMessageListAdapter.loadMoreEnd();
            } else {
                myMessageListAdapter.loadMoreComplete();
            }
        }
    }

}
