/*
 * Lists shared vehicles that can be watched, with search, pull-to-refresh and page-by-page
 * loading. Tapping a vehicle's watch action requests an onlooker session. On success, the stream
 * parameters are stored in SPUtils and OnlookersLocalActivity is launched. The fragment is its own
 * HTTP listener, so both requests return to onSuccess or onError and are told apart by their tag.
 * The page number is shared state: listeners change it before a request, and the callbacks read it
 * to choose between replacing and appending, and to step it back after a failed load.
 */
package com.wd.shijingcarshared.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lxj.xpopup.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.OnLookerCarShareLocalResponse;
import com.wd.shijingcarshared.bean.ShareWatchVehicleListInfo;
import com.wd.shijingcarshared.databinding.FragmentFindWatchBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.drivelocal.OnlookersLocalActivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.ClearEditText;
import com.wd.shijingcarshared.widget.EmptyView;

import java.util.HashMap;
import java.util.List;

public class FindWatchFragment extends BaseFragment implements HttpOnNextListener<Object> {
    private static final int GET_VEHICLE_LIST = 1;
    private static final int GET_ON_LOOK = 2;
    private SPUtils sp = SPUtils.getInstance();
    private FragmentFindWatchBinding binding;
    private AdapterUtil.FindWatchListAdapter recyclerAdapter;
    /**
     * One-based page index; reset to 1 for a refresh, search or resume, and raised before each
     * load-more request.
     */
    private int page = 1;
    private String phone;
    private String vehicleId;
    /**
     * Empty means no filter; set only by onSearch and sent as the "search" parameter.
     */
    private String searchContent = "";
    /**
     * False until the first resume. updateListData resets it, so the following resume shows a
     * progress dialog again.
     */
    protected boolean hasRequested;

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFindWatchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getShareDriveVehicles(false);
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; a failed load lowers it again, so for
                // example a failed page 3 leaves 2 and the next pull asks for 3 again.
                page++;
                getShareDriveVehicles(false);
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Moving focus to the top bar takes it off the search box, which also hides
                    // the search button through the focus listener below.
                    binding.llTop.requestFocus();
                    KeyboardUtils.hideSoftInput(binding.etSearch);
                    onSearch();
                    // Returning true consumes the search action so the keyboard does not handle it
                    // again.
                    return true;
                }
                return false;
            }
        });

        // 清除
        binding.etSearch.onClearTextListener(new ClearEditText.OnClearListener() {
            @Override
            public void onClear() {
                // Clearing the box runs a search with the current, now cleared, text, which
                // restores the unfiltered list.
                onSearch();
            }
        });


        // 搜索框获取焦点时显示搜索按钮
        binding.etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.tvSearch.setVisibility(View.VISIBLE);
            } else {
                binding.tvSearch.setVisibility(View.GONE);
            }
        });


        //搜索按钮点击
        binding.tvSearch.setOnClickListener(v -> {
            binding.llTop.requestFocus();
            KeyboardUtils.hideSoftInput(binding.etSearch);
            onSearch();

        });
    }

    private void onSearch() {
        // The text is captured here, so later typing has no effect until the next search.
        searchContent = binding.etSearch.getText().toString();
        page = 1;
        getShareDriveVehicles(true);
    }

    @Override
    public void initData() {
        phone = sp.getPhone();
        EmptyView emptyView = new EmptyView(mContext);
        // Shown by the adapter when the list is empty.
        emptyView.setData(R.mipmap.icon_empty_car2, "暂无车辆，快去分享车辆吧~", 130, 95);
        recyclerAdapter = new AdapterUtil.FindWatchListAdapter(new AdapterUtil.FindWatchListAdapter.MyOnClickListener() {
            @Override
            public void onClickMain(ShareWatchVehicleListInfo.ListDTO info) {
                startActivity(new Intent(mContext, FindDetialsActivity.class).putExtra("vehicleid", info.getVehicleId() + ""));
            }

            @Override
            public void onClickWatch(ShareWatchVehicleListInfo.ListDTO info) {
                // The tapped vehicle's id is kept in a field because getOnLookerCar and the later
                // success callback both read it.
                vehicleId = info.getVehicleId();
                getOnLookerCar();
            }
        });
        recyclerAdapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1; only the first one shows a progress dialog.
        page = 1;
        if (!hasRequested) {
            hasRequested = true;
            getShareDriveVehicles(true);
        } else {
            getShareDriveVehicles(false);
        }
    }

    /**
     * Called with pushed lists. The list is replaced only when no search filter is active and
     * refreshNow is true. Otherwise hasRequested is cleared, so the next resume reloads from the
     * server with a progress dialog.
     */
    public void updateListData(boolean refreshNow, List<ShareWatchVehicleListInfo.ListDTO> listInfo) {
        if (TextUtils.isEmpty(searchContent) && refreshNow) {
            recyclerAdapter.replaceData(listInfo);
        } else {
            hasRequested = false;
        }
    }

    /**
     * Requests the current page with the current filter. The result reaches onSuccess under
     * GET_VEHICLE_LIST, which relies on the page value still being the one sent.
     */
    public void getShareDriveVehicles(boolean showProgress) {
        HashMap<String, String> params = Constants.getBaseMap();
        params.put("phone", phone);
        params.put("page", page + "");
        params.put("search", searchContent);
        BaseApi api = new BaseApi(this, ((RxAppCompatActivity) mContext), GET_VEHICLE_LIST, showProgress,
                RetrofitClient.getInstance().getApiService().getShareWatchVehicles(params));
        api.sendRequest();
    }

    /**
     * Requests an onlooker session for vehicleId; the result returns under GET_ON_LOOK with a
     * progress dialog.
     */
    private void getOnLookerCar() {
        HashMap<String, String> params = Constants.getBaseMap();
        params.put("vehicle_id", vehicleId);
        params.put("phone", phone);
        BaseApi api = new BaseApi(this, ((RxAppCompatActivity) mContext), GET_ON_LOOK, true,
                RetrofitClient.getInstance().getApiService().getOnLookerCarShareLocal(params));
        api.sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        if (tag == GET_VEHICLE_LIST) {
            ShareWatchVehicleListInfo vehicleListInfo = (ShareWatchVehicleListInfo) object;
            if ("1".equals(vehicleListInfo.getCode())) {
                // Page 1 replaces the list and ends the refresh animation; later pages are
                // appended and end the load-more animation.
                if (page == 1) {
                    binding.refreshLayout.finishRefresh();
                    recyclerAdapter.replaceData(vehicleListInfo.getList());
                } else {
                    recyclerAdapter.addAll(vehicleListInfo.getList());
                    binding.refreshLayout.finishLoadMore();
                }
            } else {
                if (page == 1) {
                    binding.refreshLayout.finishRefresh(false);
                } else {
                    binding.refreshLayout.finishLoadMore(false);
                    // Rolls back the increment made by onLoadMore so the failed page is requested
                    // again next time.
                    page--;
                }
                CommonUtil.toast("获取车列表失败\n" + vehicleListInfo.getReason());
            }
        } else if (tag == GET_ON_LOOK) {
            OnLookerCarShareLocalResponse response = (OnLookerCarShareLocalResponse) object;
            if ("1".equals(response.getCode())) {
                OnLookerCarShareLocalResponse.DataDTO data = response.getData();
                OnLookerCarShareLocalResponse.DataDTO.TransferServerDTO transferServer = data.getTransferServer();
                // Stream settings are saved under fixed keys before the activity starts; the
                // transport protocol is always stored as "UDP".
                sp.put("flashid", data.getFlashid());
                sp.put("random_token", data.getRandomToken());
                sp.put("video_trans_protocol", "UDP");
                sp.put("camera_front_encode_type", transferServer.getCameraFrontEncodeType());
                sp.put("video_front_uuid", transferServer.getVideoFrontUuid());
                sp.put("video_front_uuid_switch", transferServer.getVideoFrontUuidSwitch());
                sp.put("video_front_server_ip", transferServer.getVideoFrontServerIp());
                sp.put("video_front_server_port", transferServer.getVideoFrontServerPort());
                sp.put("uuid_audio_gst", transferServer.getUuidAudioGst());
                sp.put("uuid_audio_self", transferServer.getUuidAudioSelf());
                // The vehicle id comes from the field set at tap time, not from the response.
                startActivity(new Intent(mContext, OnlookersLocalActivity.class)
                        .putExtra("vehicle_id", vehicleId)
                        .putExtra("vehicle_voice_type", data.getVehicleVoiceType())
                        .putExtra("look_time", data.getWatchTimeLength())
                        .putExtra("user_role", data.getUserRole())
                );
            } else if ("-3".equals(response.getCode())) {
                toast("围观失败");
            } else if ("-4".equals(response.getCode())) {
                toast("该车辆无人驾驶，展示无法围观");
            } else if ("-5".equals(response.getCode())) {
                toast("车辆未在驾驶中");
            } else {
                toast("围观失败\n" + response.getReason());
            }
        }
    }

    @Override
    public void onError(String errorMsg, String errorCode, int tag) {
        // Only list requests need their refresh state closed and their page restored; an onlooker
        // failure just shows the toast below.
        if (tag == GET_VEHICLE_LIST) {
            if (page == 1) {
                binding.refreshLayout.finishRefresh(false);
            } else {
                binding.refreshLayout.finishLoadMore(false);
                page--;
            }
        }
        CommonUtil.toast(errorMsg);
    }
}
