/*
 * Lists shared vehicles for the user to drive, with paging, a sort chosen by radio buttons and a
 * text search, and runs the chain that starts a drive. A drive tap passes a quit-rate check, then
 * a user-agreement dialog whose URL is fetched once, then an optional password dialog, then a
 * start-drive request and a vehicle-control request; the last of these opens a driving screen
 * picked by the vehicle's drive interface. Each request passes this fragment and one of the tag
 * constants to BaseApi, and onSuccess and onError branch on that tag. The fields page,
 * searchContent, vehicleId, vehicleName and isNeedPassWord carry state between the listeners, the
 * dialogs and these callbacks.
 */
package com.wd.shijingcarshared.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.bean.ShareDriveVehicleListInfo;
import com.wd.shijingcarshared.bean.StartDriveShareLocalResponse;
import com.wd.shijingcarshared.databinding.FragmentFindDriveBinding;
import com.wd.shijingcarshared.dialog.UserShareAgreementDialog;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.tools.DriveTool;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalActivity;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalCM18Activity;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalDumperActivity;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalExcavatorActivity;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalLoaderActivity;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalTankActivity;
import com.wd.shijingcarshared.ui.garage.RealNameActivity;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.ClearEditText;
import com.wd.shijingcarshared.widget.EmptyView;
import com.wd.shijingcarshared.widget.SharePasswordDialog;

import java.util.HashMap;
import java.util.List;

public class FindDriveFragment extends BaseFragment implements HttpOnNextListener<Object> {
    /**
     * Each request is sent with one of these four tags, and onSuccess uses the tag to decide which
     * response type to cast the result to.
     */
    private static final int GET_VEHICLE_LIST = 1;
    private static final int GET_H5_PAGE = 2;
    private static final int START_DRIVE = 3;
    private static final int GET_VEHICLE_CONTROL = 4;
    /**
     * While this is false, the next onResume reloads with a loading dialog. It is set true on the
     * first resume, and updateListData sets it false again when it skips an in-place update.
     */
    protected boolean hasRequested; //当前页是否已请求过数据
    private FragmentFindDriveBinding binding;
    private AdapterUtil.FindDriveListAdapter recyclerAdapter;
    private SPUtils sp = SPUtils.getInstance();
    private String phone;
    /**
     * Stays empty until a GET_H5_PAGE request succeeds. After that it is cached, so later drive
     * taps go straight to the agreement dialog without a request.
     */
    private String share_user_url;//分享用户协议h5地址
    /**
     * Set from the tapped item's limit word, and read only after the agreement is accepted, to
     * choose between the password dialog and a direct start.
     */
    private boolean isNeedPassWord = false;
    /**
     * One-based. Refresh, a sort change, a search and each resume set it back to 1. Load-more
     * increments it before the request, and a failed non-first page rolls it back.
     */
    private int page = 1;
    /**
     * Changes only in onSearch, so text that is typed but never submitted is not sent by refresh
     * or load-more.
     */
    private String searchContent = "";
    /**
     * Holds the vehicle from the last drive tap or recoverDriveShareLocal, because
     * startDriveShare, getCarControl and the launch code read it later, after dialogs and network
     * round trips.
     */
    private String vehicleId;
    private String vehicleName;

    public FindDriveFragment() {
    }

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFindDriveBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // This runs before the checked-change listener is attached, so the default selection does
        // not send a request of its own.
        binding.rbRecommend.setChecked(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getShareDriveVehicles(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page goes up before the request. If it fails, the callbacks lower it again,
                // so from page 2 a failed load asks for page 3 and the next attempt asks for page
                // 3 again.
                page++;
                getShareDriveVehicles(false);
            }
        });
        binding.rgGrade.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A new sort order starts again from page 1 with a loading dialog;
                // getShareDriveVehicles reads the sort from whichever button is checked.
                page = 1;
                getShareDriveVehicles(true);
            }
        });

        //设置输入框键盘点击响应事件
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; any other action returns false so
                // the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Taking focus off the search box also hides tvSearch through the focus
                    // listener below.
                    binding.llTop.requestFocus();
                    KeyboardUtils.hideSoftInput(binding.etSearch);
                    onSearch();
                    return true;
                }
                return false;
            }
        });

        //自定义搜索输入框清除监听
        binding.etSearch.onClearTextListener(new ClearEditText.OnClearListener() {
            @Override
            public void onClear() {
                // Clearing the box runs a search with the now-empty text, which reloads the
                // unfiltered first page.
                onSearch();
            }
        });
        //自定义搜索输入框焦点监听
        binding.etSearch.setOnFocusChangeListener((view, z) -> {
            // The search button is visible only while the input box has focus.
            if (z) {
                binding.tvSearch.setVisibility(View.VISIBLE);
            } else {
                binding.tvSearch.setVisibility(View.GONE);
            }
        });
        binding.tvSearch.setOnClickListener(view -> {
            binding.llTop.requestFocus();
            KeyboardUtils.hideSoftInput(binding.etSearch);
            onSearch();
        });
    }

    private void onSearch() {
        searchContent = binding.etSearch.getText().toString();
        page = 1;
        getShareDriveVehicles(true);
    }

    @Override
    public void initData() {
        phone = sp.getPhone();

        EmptyView emptyView = new EmptyView(mContext);
        emptyView.setData(R.mipmap.icon_empty_car2, "暂无车辆，快去分享车辆吧~", 130, 95);
        recyclerAdapter = new AdapterUtil.FindDriveListAdapter(new AdapterUtil.FindDriveListAdapter.MyOnClickListener() {
            @Override
            public void onClickMain(ShareDriveVehicleListInfo.ListDTO itemInfo) {
                // The vehicle id is turned into a string by concatenation. isNeed is true when the
                // item has a limit word, the same test used to require a password.
                startActivity(new Intent(mContext, FindDetialsActivity.class)
                        .putExtra("vehicleid", itemInfo.getVehicleId() + "")
                        .putExtra("isNeed", !TextUtils.isEmpty(itemInfo.getLimitWord()))
                );
            }

            @Override
            public void onClickDrive(ShareDriveVehicleListInfo.ListDTO itemInfo) {
                //当4次连续快速退出驾驶时，提示用户
                if (sp.getInt("LESSEE_QUIT", 0) == 4) {
                    Toast.makeText(App.getInstance(), "已连续4次15s内退出分享车辆驾驶，如本次驾驶时长仍不足15s，将会冻结您的账号5分钟。", Toast.LENGTH_SHORT).show();
                }
                // These two preference values are only read and reset here. With the count at 5 or
                // more, taps are refused for 300000 ms (5 minutes) after the stored time: a stored
                // t and a tap at t+200000 is refused, while a tap at t+400000 clears both values
                // and continues. If no time is stored, the default is the current time, the
                // difference is about 0, and the tap is refused.
                if (sp.getInt("LESSEE_QUIT", 0) >= 5) {
                    if (System.currentTimeMillis() - sp.getLong("LESSEE_QUIT_TIME", System.currentTimeMillis()) <= 5 * 60 * 1000) {
                        toast("换车太频繁了，请稍后再试吧");
                        return;
                    } else {
                        sp.putInt("LESSEE_QUIT", 0);
                        sp.putLong("LESSEE_QUIT_TIME", 0L);
                    }
                }

                // Saved to fields because the agreement and password dialogs and the later
                // responses need them after this callback returns.
                vehicleId = itemInfo.getVehicleId();
                vehicleName = itemInfo.getVehicleName();
                if (!TextUtils.isEmpty(itemInfo.getLimitWord())) {
                    isNeedPassWord = true;
                } else {
                    isNeedPassWord = false;
                }
                // The agreement URL is fetched on the first drive tap; on success the GET_H5_PAGE
                // branch stores it and opens the agreement itself.
                if (TextUtils.isEmpty(share_user_url)) {
                    getH5Page();
                } else {
                    showSharingUserAgreement();
                }
            }
        });
        recyclerAdapter.setEmptyView(emptyView);//数据为空或异常时显示EmptyView
        binding.recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads page 1, and onSuccess replaces the whole list with
        // it.
        page = 1;
        // Only the first resume, or one after updateListData has cleared the flag, shows the
        // loading dialog.
        if (!hasRequested) {
            hasRequested = true;//之后切换回来时刷新不再显示加载框
            getShareDriveVehicles(true);
        } else {
            getShareDriveVehicles(false);
        }
    }

    /**
     * 恢复驾驶分享车辆
     */
    public void recoverDriveShareLocal(String vehicle_id, String vehicle_name, boolean isNeedPW) {
        // This path skips the quit-rate check and the agreement dialog, and goes straight to the
        // password dialog or the start request.
        vehicleId = vehicle_id;
        vehicleName = vehicle_name;
        if (isNeedPW) {
            showPasswordDialog();
        } else {
            startDriveShare(null);
        }
    }

    public void updateListData(boolean isManualClick, List<ShareDriveVehicleListInfo.ListDTO> list) {
        // The list is replaced in place only with no search text, the recommended sort checked and
        // isManualClick true. Saving and restoring the layout manager state around replaceData
        // keeps the scroll position. This casts the layout manager to GridLayoutManager, so the
        // recycler must use that type.
        if (TextUtils.isEmpty(searchContent) && binding.rbRecommend.isChecked() && isManualClick) {
            GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
            Parcelable state = layoutManager.onSaveInstanceState();
            recyclerAdapter.replaceData(list);
            if (state != null) { //提前保存RecyclerView的状态，在适配器更新数据后重新设置状态
                layoutManager.onRestoreInstanceState(state);
            }
        } else {
            // Since the shown list does not match the data given here, it is left alone and a full
            // reload with a dialog happens on the next resume.
            hasRequested = false;//切换回来时带加载框重新请求
        }
    }

    /**
     * 显示分享用户的使用协议
     */
    private void showSharingUserAgreement() {
        UserShareAgreementDialog userAgreementDialog = new UserShareAgreementDialog(mContext, new UserShareAgreementDialog.ClickCallBack() {
            @Override
            public void clickOk() {
                // Records acceptance in preferences, then continues according to whether the
                // tapped vehicle needs a password.
                sp.put("SHARING_USER_AGREEMENT",true);
                if (isNeedPassWord) {
                    showPasswordDialog();
                } else {
                    startDriveShare(null);
                }
            }
        });
        userAgreementDialog.setWebUrl(share_user_url);
        userAgreementDialog.show();
    }

    /**
     * 显示密码弹框
     */
    private void showPasswordDialog() {
        SharePasswordDialog dialog = new SharePasswordDialog(mContext, new SharePasswordDialog.sharePasswordClickCallBack() {
            @Override
            public void clickNext(String password) {
                // The entered text is sent as the start request's limit_word.
                startDriveShare(password);
            }
        });
        dialog.show();
    }


    /**
     * 获取分享车辆列表
     */
    public void getShareDriveVehicles(boolean isShowDialog) {
        // Recommended is the fallback whenever neither hot nor new is checked.
        String sortType; //排序
        if (binding.rbHot.isChecked()) {
            sortType = "hot";
        } else if (binding.rbNew.isChecked()) {
            sortType = "new";
        } else {
            sortType = "recommended";
        }
        // Adds the user's phone, the current page as a string, the search text and the sort to the
        // common parameters from Constants.getBaseMap.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("page", "" + page);
        map.put("search", searchContent); //搜索内容
        map.put("sort_type", sortType);
        // The cast requires the host activity to be an RxAppCompatActivity.
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext,
                GET_VEHICLE_LIST, isShowDialog, RetrofitClient.getInstance().getApiService().getShareDriveVehicles(map));
        baseApi.sendRequest();
    }

    /**
     * 获取h5页面地址
     */
    private void getH5Page() {
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext,
                GET_H5_PAGE, true, RetrofitClient.getInstance().getApiService().getH5Page());
        baseApi.sendRequest();
    }

    /**
     * 开始驾驶分享车辆
     */
    public void startDriveShare(String limit_word) {
        // Refuses to send when no vehicle has been chosen, for example when recoverDriveShareLocal
        // gets an empty id.
        if (TextUtils.isEmpty(vehicleId)) {
            toast("请重新选择车辆");
            return;
        }
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("vehicle_id", vehicleId);
        map.put("phone", phone);
        // When there is no password, null or empty input leaves limit_word out of the request
        // entirely.
        if (!TextUtils.isEmpty(limit_word)) {
            map.put("limit_word", limit_word);
        }
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext,
                START_DRIVE, true, RetrofitClient.getInstance().getApiService().startDriveShareLocal(map));
        baseApi.sendRequest();
    }

    /**
     * Second step of starting a drive, run only after a successful start response, for the same
     * vehicleId.
     */
    private void getCarControl() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("vehicle_id", vehicleId);
        map.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext,
                GET_VEHICLE_CONTROL, true, RetrofitClient.getInstance().getApiService().getVehicleControlShareLocal(map));
        baseApi.sendRequest();
    }


    @Override
    public void onSuccess(Object info, int tag) {
        if (tag == GET_VEHICLE_LIST) {
            ShareDriveVehicleListInfo listInfo = (ShareDriveVehicleListInfo) info;
            if ("1".equals(listInfo.getCode())) {
                // Page 1 replaces the list and ends the refresh animation; later pages are
                // appended and end the load-more animation.
                if (page == 1) {
                    binding.refreshLayout.finishRefresh();
                    recyclerAdapter.replaceData(listInfo.getList());
                } else {
                    recyclerAdapter.addAll(listInfo.getList());
                    binding.refreshLayout.finishLoadMore();
                }
            } else {
                // A response with any code other than 1 marks the animation as failed and, after
                // the first page, rolls the page back so the same page is requested again.
                if (page == 1) {
                    binding.refreshLayout.finishRefresh(false);
                } else {
                    binding.refreshLayout.finishLoadMore(false);
                    page--;
                }
                CommonUtil.toast("获取车列表失败\n" + listInfo.getReason());
            }
        } else if (tag == GET_H5_PAGE) {//获取h5页面地址
            H5PageEntity h5PageEntity = (H5PageEntity) info;
            if ("1".equals(h5PageEntity.getCode())) {
               // page_owner_lessee becomes the cached agreement URL, and the agreement is shown at
               // once to continue the tap that asked for it.
               share_user_url = h5PageEntity.getPage_owner_lessee();
                showSharingUserAgreement();
            }else {
                toast("获取页面地址失败\n" + h5PageEntity.getReason());
            }
        } else if (tag == START_DRIVE) {//开始分享车辆驾驶交互
            StartDriveShareLocalResponse response = (StartDriveShareLocalResponse) info;
            if ("1".equals(response.getCode())) {
                // The random token is stored in preferences before the control request, the next
                // step of the chain.
                sp.put("random_token", response.getData().getRandomToken());
                getCarControl();
            } else if ("-2".equals(response.getCode())) {
                toast("您已预约或正在驾驶官方车");
            } else if ("-3".equals(response.getCode())) {
                toast("车辆非空闲状态");
            } else if ("-4".equals(response.getCode())) {
                toast("开始驾驶失败");
            } else if ("-7".equals(response.getCode())) {
                toast("口令错误");
            } else if ("-8".equals(response.getCode())) {
                toast("您没有考取驾照，无法驾驶");
            } else if ("-9".equals(response.getCode())) {
                toast("您的等级不满足驾驶条件");
            } else if ("-10".equals(response.getCode())) {
                toast("驾驶失败，您已被车主拉黑");
            } else if ("-11".equals(response.getCode())) {
                // Code -11 asks for real-name verification in a dialog that cannot be cancelled,
                // offering a jump to RealNameActivity; the cancel button does nothing but close
                // it.
                DialogUtil dialogUtil = new DialogUtil(mContext, 1);
                dialogUtil.setTitle("提示");
                dialogUtil.setMessage("应车主要求，因您没有实名认证,暂时无法驾驶,是否去实名认证?");
                dialogUtil.setTwoConfirmBtn("去认证", view -> {
                    startActivity(new Intent(mContext, RealNameActivity.class));
                });
                dialogUtil.setTwoCancelBtn("取消", view -> {
                });
                dialogUtil.setCancelable(false);
                dialogUtil.show();
            } else if ("-5".equals(response.getCode())) {
                // A low balance both shows the message and opens the recharge screen.
                toast("余额不足，无法驾驶，请充值后再试");
                startActivity(new Intent(mContext, RechargeActivity.class));//跳转到充值界面
            } else {
                toast("开始驾驶失败\n" + response.getReason());
            }
        } else if (tag == GET_VEHICLE_CONTROL) { //获取车辆控制指令
            CarInfo carInfo = (CarInfo) info;
            if ("1".equals(carInfo.getCode())) {
                // Control data and the vehicle name are written to preferences before the driving
                // screen starts.
                DriveTool.saveCarControl(carInfo, false);
                sp.put("video_trans_protocol", "UDP");
                sp.put("vehicle_name", vehicleName);
                Intent intent = new Intent();
                // The drive interface string picks the driving screen: five known values each map
                // to a screen, and any other value falls through to DriveLocalActivity.
                if (carInfo.getDrive_interface().equals("dumper_wl_001")) {
                    intent.setClass(mContext, DriveLocalDumperActivity.class);
                } else if (carInfo.getDrive_interface().equals("loader_wl_001")) {
                    intent.setClass(mContext, DriveLocalLoaderActivity.class);
                } else if (carInfo.getDrive_interface().equals("excavator_wl_001")) {
                    intent.setClass(mContext, DriveLocalExcavatorActivity.class);
                } else if (carInfo.getDrive_interface().equals("tank_hl_001")) {
                    intent.setClass(mContext, DriveLocalTankActivity.class);
                }else if (carInfo.getDrive_interface().equals("cm18")) {
                    intent.setClass(mContext, DriveLocalCM18Activity.class);
                } else {
                    intent.setClass(mContext, DriveLocalActivity.class);
                }
                // The driving screen gets the vehicle id, the firmware version and a user type
                // that marks the driver as a lessee.
                intent.putExtra("vehicle_id", vehicleId)
                        .putExtra("firmwareVersion", carInfo.getVehicle_firmware_version())
                        .putExtra("usertype", "user_type_lessee");
                startActivity(intent);
            } else {
                toast("获取车辆控制指令失败");
            }
        }
    }

    @Override
    public void onError(String message, String code, int tag) {
        // Only list requests roll back paging and finish the refresh or load-more animation; every
        // failed request, whatever its tag, shows the message.
        if (tag == GET_VEHICLE_LIST) {
            if (page == 1) {
                binding.refreshLayout.finishRefresh(false);
            } else {
                binding.refreshLayout.finishLoadMore(false);
                page--;
            }
        }
        CommonUtil.toast(message);
    }
}
