/*
 * Shows a pull-to-refresh list of site camera streams and opens the onlookers screen for one of
 * them. The list is fetched with the stored phone on every resume and on each pull, and this
 * activity is its own response listener, telling requests apart by tag. Opening a stream is driven
 * by a site_detials event on the event bus, whose payload fields become the launch extras.
 */
package com.wd.shijingcarshared.ui.home;

import android.content.Intent;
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
import com.wd.shijingcarshared.bean.SiteListBean;
import com.wd.shijingcarshared.databinding.ActivityLivelistBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;

public class SiteListActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityLivelistBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Tag for the list request, checked in onSuccess and onError.
     */
    private static final int HomeLiveList = 1;
    //直播列表
    BaseQuickAdapter<SiteListBean.DataDTO, BaseViewHolder> LiveListAdapter;
    @Override
    public View initContentView() {
        binding = ActivityLivelistBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleLiveList;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("俯瞰视角");
        // Attached below as the adapter's empty view, with an icon and a no-resources message.
        EmptyView emptyView =  new EmptyView(mContext);
        emptyView.setData(R.mipmap.icon_empty_car2, "没有可查看资源", 135,80);

        // Pulling reruns the same request; the callbacks call finishRefresh to end the indicator.
        binding.pullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getHomeLineList();
            }
        });
        //直播列表
        LiveListAdapter = AdapterUtil.getSiteLiveListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(LiveListAdapter);
        LiveListAdapter.setEmptyView(emptyView);
        initEvent();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the screen comes to the foreground.
        getHomeLineList();
    }

    /**
     * 推送事件
     */
    private void initEvent() {
        //接收直播信息
        LiveEventBus.get("site_detials", SiteListBean.DataDTO.class).observe(this, new Observer<SiteListBean.DataDTO>() {
            @Override
            public void onChanged(SiteListBean.DataDTO info) {
                // A null event shows a toast asking for a refresh instead of opening the player.
                if(info!=null) {
                    // The camera fields are passed under the extra names nickName,
                    // vehicle_encode_type, look_time and watcher_*, for example
                    // camera_trans_server_ip as watcher_ip.
                    startActivity(new Intent(mContext, SiteOnlookersActivity.class)
                            .putExtra("nickName", info.getCamera_comment())
                            .putExtra("vehicle_encode_type", info.getCamera_encode_type())
                            .putExtra("look_time", info.getTime_length())
                            .putExtra("watcher_ip", info.getCamera_trans_server_ip())
                            .putExtra("watcher_uuid", info.getCamera_uuid())
                            .putExtra("watcher_port", info.getCamera_trans_server_port())
                    );
                }else {
                    toast("视频信息获取失败，请刷新");
                }
            }
        });
    }
    /**
     * 获取直播
     */
    private void getHomeLineList() {
        BaseParameter param = BaseParameter.getHashMap();
        param.put("phone", SPUtils.getInstance().getPhone());
        // The response comes back to this activity's onSuccess or onError with tag HomeLiveList.
        new BaseApi(this, mContext,
                HomeLiveList,
                true,
                RetrofitClient.getInstance().getApiService().getHomeSiteListNet(param)).sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        // Any success hides the network view, before the tag is checked.
        binding.netView.setVisibility(View.GONE);
        if (tag == HomeLiveList) {
            binding.pullRefreshLayout.finishRefresh();
            SiteListBean bean = (SiteListBean) object;
            // Code "1" with rows replaces the list; "1" with no rows empties it; any other code
            // empties it and shows a toast.
            if (bean.getCode().equals("1")) {
                if (bean.getData() != null && bean.getData().size() > 0) {
                    if (LiveListAdapter != null)
                        LiveListAdapter.setNewData(bean.getData());
                } else {
                    if (LiveListAdapter != null)
                        LiveListAdapter.setNull();
                }
            } else {
                toast("请求失败");
                if (LiveListAdapter != null)
                    LiveListAdapter.setNull();
            }
        }
    }

    @Override
    public void onError(String e,  String code,int tag) {
        // Only this exact message makes the network view visible; a failed list request also ends
        // the refresh indicator.
        if (tag == HomeLiveList)
            binding.pullRefreshLayout.finishRefresh();
        if (("网络错误").equals(e))
            binding.netView.setVisibility(View.VISIBLE);
    }
}
