/*
 * Shows one shared vehicle's details and its comment list, and starts either a driving session or
 * a watch-only session on it. The vehicle id and a password flag come from the launching Intent.
 * Details are fetched on every resume and on the FIND_REFRESHED event, and that reply sets
 * status_sharing, which decides what the drive button does. Every request is a BaseApi with this
 * activity as listener and a request id constant, so all replies return through onSuccess or
 * onError and are told apart by that id. Driving runs as a chain: agreement dialog if not yet
 * accepted, optional password dialog, start request, vehicle-control request, then a drive screen
 * picked by the returned interface name.
 */
package com.wd.shijingcarshared.ui.find;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.bean.OnLookerCarShareLocalResponse;
import com.wd.shijingcarshared.bean.ShareCommentsListInfo;
import com.wd.shijingcarshared.bean.SharingCarDetialsBean;
import com.wd.shijingcarshared.bean.StartDriveShareLocalResponse;
import com.wd.shijingcarshared.databinding.ActivityFinddetialsBinding;
import com.wd.shijingcarshared.dialog.UserShareAgreementDialog;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.tools.DriveTool;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalActivity;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalCM18Activity;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalDumperActivity;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalExcavatorActivity;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalLoaderActivity;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalTankActivity;
import com.wd.shijingcarshared.ui.drivelocal.OnlookersLocalActivity;
import com.wd.shijingcarshared.ui.garage.RealNameActivity;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.EmptyView;
import com.wd.shijingcarshared.widget.InformerPopupwindow;
import com.wd.shijingcarshared.widget.SharePasswordDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Acts as the one HttpOnNextListener for every request it sends; the int id given to each BaseApi
 * is handed back with the reply and decides which branch of onSuccess handles it.
 */
public class FindDetialsActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * Stays empty until initData reads the Intent extra. getInfoNet, getCommentsList,
     * getAddCommentNet and startDriveShare return early when it is empty or null; the control,
     * onlooker and like requests send it without that check.
     */
    private String vehicle_id = "";
    /**
     * Filled from the details reply and written to preferences just before a drive screen is
     * opened.
     */
    private String vehicle_name = "";
    /**
     * Starts from the Intent's isNeed extra. A details reply with a non-empty limit_word can only
     * switch it on, never off. When it is set, starting a drive goes through the password dialog
     * first.
     */
    private boolean isNeedPassWord = false;
    ActivityFinddetialsBinding binding;
    /**
     * Makes only the first switch to the comment tab load page 1; later switches keep what is
     * already shown, and pull-to-refresh reloads.
     */
    private boolean isFirst = true;
    /**
     * One-based comment page shared by the refresh and load-more listeners, the list reply (which
     * uses it to choose between replace and append and to pick which spinner to stop) and onError
     * (which rolls it back).
     */
    private int page = 1;
    /**
     * Request ids passed to each BaseApi and matched in onSuccess and onError; each must stay
     * distinct or replies would be cast to the wrong response type.
     */
    private final static int DETIALS_INFO = 1;
    private final static int COMMENTS_LIST = 2;
    private final static int Add_Comment = 3;
    private final static int Like_Comment = 4;
    private final static int CAR_SCORE = 5;
    private final static int START_DRIVE = 6;
    private final static int GET_VEHICLE_CONTROL = 7;
    private final static int GET_H5_PAGE = 8;
    private final static int GET_ON_LOOK = 9;
    private BaseQuickAdapter<ShareCommentsListInfo.CommentsDTO, BaseViewHolder> commentListAdapter;
    /**
     * Preferences store for the phone number, the LESSEE_QUIT counter and its time, the agreement
     * flag, and the session values written before the drive and watch screens start.
     */
    private SPUtils sp = SPUtils.getInstance();
    private String phone;

    private InformerPopupwindow informerPopupwindow;
    /**
     * Holds the comment whose like request was sent most recently; the Like_Comment reply toggles
     * this object, not the one from the event that produced the reply.
     */
    private ShareCommentsListInfo.CommentsDTO infos;
    /**
     * Set from the details reply to "free", "busy", "private" or some other value. It stays empty
     * before the first reply, and the drive button treats that like any unknown status.
     */
    private String status_sharing = "";
    private String model_type = "";
    /**
     * Address of the agreement page. getH5Page fetches it the first time a drive is tried without
     * a stored acceptance, and it is then kept for the life of the activity.
     */
    private String share_user_url = "";

    @Override
    public View initContentView() {
        binding = ActivityFinddetialsBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(view -> finish());
        // Switching tabs swaps which panel is visible and makes the checked button bold.
        binding.rgChoose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.rbDetials) {
                    binding.scDetials.setVisibility(View.VISIBLE);
                    binding.rlCommont.setVisibility(View.GONE);
                    binding.rbDetials.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.rbMessage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else if (id == R.id.rbMessage) {
                    binding.scDetials.setVisibility(View.GONE);
                    binding.rlCommont.setVisibility(View.VISIBLE);
                    binding.rbDetials.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.rbMessage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // Only the first visit loads. page is forced to 1 so that the reply replaces
                    // the adapter data instead of appending to it.
                    if (isFirst) {
                        page = 1;
                        isFirst = false;
                        getCommentsList();
                    }
                }
            }
        });

        binding.tvPingLun.setOnClickListener(view -> {
            String content = binding.etPingLun.getText().toString();
            // When DateUtil.isLastDrivestart returns true, the comment is refused with a toast. An
            // empty input box sends nothing and shows nothing.
            if (!DateUtil.isLastDrivestart()) {
                if (!TextUtils.isEmpty(content)) {
                    getAddCommentNet(content);
                }
            } else {
                toast("请不要频繁评论");
            }
        });

        binding.tvDrive.setOnClickListener(view -> {
            // When DateUtil.isLastSave returns true, the tap is silently ignored.
            if (!DateUtil.isLastSave()) {
                if ("free".equals(status_sharing)) {
                    // At a LESSEE_QUIT count of exactly 4, only a warning toast is shown and the
                    // drive still goes ahead.
                    if (sp.getInt("LESSEE_QUIT", 0) == 4) {
                        Toast.makeText(App.getInstance(), "已连续4次15s内退出分享车辆驾驶，如本次驾驶时长仍不足15s，将会冻结您的账号5分钟。", Toast.LENGTH_SHORT).show();
                    }
                    if (sp.getInt("LESSEE_QUIT", 0) >= 5) {
                        // At a count of 5 or more, five minutes (300000 ms) must have passed since
                        // LESSEE_QUIT_TIME. Example: stored 3 minutes ago gives 180000, which is
                        // not over 300000, so a toast is shown and the method returns. Stored 6
                        // minutes ago, both keys are reset and the drive goes ahead. If no time is
                        // stored, the default is now, so the difference is about 0 and the tap is
                        // blocked.
                        if (System.currentTimeMillis() - sp.getLong("LESSEE_QUIT_TIME", System.currentTimeMillis()) > 60 * 5 * 1000) {
                            sp.putInt("LESSEE_QUIT", 0);
                            sp.putLong("LESSEE_QUIT_TIME", 0);
                        } else {
                            toast("换车太频繁了，请稍后再试吧");
                            return;
                        }
                    }
                    // Until SHARING_USER_AGREEMENT has been stored as true, every drive attempt
                    // shows the agreement first. Its page address is requested only when it has
                    // not been loaded yet.
                    if (sp.getBoolean("SHARING_USER_AGREEMENT", false)) {
                        if (isNeedPassWord) {
                            showPasswordDialog();
                        } else {
                            startDriveShare(null);
                        }
                    } else {
                        if (TextUtils.isEmpty(share_user_url)){
                            getH5Page();
                        }else {
                            showSharingUserAgreement();
                        }
                    }
                } else if ("busy".equals(status_sharing)) {
                    // A vehicle that is being driven is offered for watching, not driving.
                    getOnLookerCar();
                } else if ("private".equals(status_sharing)) {
                    finish();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        binding.tvTitle.setText("车辆详情");
        if (getIntent() != null) {
            // Both extras are read only once. A missing vehicleid yields null, which the
            // TextUtils.isEmpty guards treat as empty.
            vehicle_id = getIntent().getStringExtra("vehicleid");
            isNeedPassWord = getIntent().getBooleanExtra("isNeed", false);
        }
        phone = sp.getPhone();

        EmptyView emptyView = new EmptyView(this);
        emptyView.setData(R.mipmap.icon_empty_appointment, "暂无评论", 125, 92);
        // The adapter is created and the empty view attached here, before any comment reply can
        // reach setDataList, which does nothing while the adapter is null.
        commentListAdapter = AdapterUtil.getShareCommentListAdapter();
        binding.recyclerViewComment.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerViewComment.setAdapter(commentListAdapter);
        commentListAdapter.setEmptyView(emptyView);

        binding.pullrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 so that the reply replaces the list.
                page = 1;
                getCommentsList();
            }
        });

        binding.pullrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page moves forward before the request is sent. If the load fails, onError steps
                // it back, so the next load-more asks for the same page again.
                page++;
                getCommentsList();
            }
        });
        // Each observer is bound to this activity as lifecycle owner, so events are delivered only
        // while the activity's lifecycle is active.
        intEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details are fetched again on every resume, so the status, price and button label reflect
        // changes made while another screen, such as a drive screen, was in front.
        getInfoNet();
    }


    private void intEvent() {
        // line_des carries a comment acted on in the list. Only the 点赞 tag sends a like request;
        // other tags do nothing, and a null payload only shows a toast.
        LiveEventBus.get("line_des", ShareCommentsListInfo.CommentsDTO.class).observe(this, new Observer<ShareCommentsListInfo.CommentsDTO>() {
            @Override
            public void onChanged(ShareCommentsListInfo.CommentsDTO info) {
                if (info != null) {
                    switch (info.getEventTag()) {
                        case "点赞":
                            getLikeCommentNet(info);
                            break;
                        case "点赞2":
                            break;
                        default:
                    }
                } else {
                    toast("点赞失败");
                }

            }
        });
        // The posted comment is not used; any informer event only opens the report popup.
        LiveEventBus.get("informer", ShareCommentsListInfo.CommentsDTO.class).observe(this, new Observer<ShareCommentsListInfo.CommentsDTO>() {
            @Override
            public void onChanged(ShareCommentsListInfo.CommentsDTO info) {
                popinformer();
            }
        });
        LiveEventBus.get("FIND_REFRESHED", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String info) {
                // A FIND_REFRESHED post of any string re-fetches the details, exactly as onResume
                // does.
                getInfoNet();
            }
        });

    }

    /**
     * Sends phone and vehicle_id. The reply fills the header, sets status_sharing and may switch
     * on password entry.
     */
    public void getInfoNet() {
        if (TextUtils.isEmpty(vehicle_id)) {
            return;
        }
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        baseParameter.put("vehicle_id", vehicle_id);
        BaseApi networkApi = new BaseApi(this, mContext, DETIALS_INFO, true,
                RetrofitClient.getInstance().getApiService().getShareVehiclesDetials(baseParameter));
        networkApi.sendRequest();
    }

    /**
     * Requests the current page. Replace or append is decided from page when the reply arrives, so
     * anything that changes page before then changes how that reply is applied.
     */
    public void getCommentsList() {
        if (TextUtils.isEmpty(vehicle_id)) {
            return;
        }
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("page", page);
        baseParameter.put("vehicle_id", vehicle_id);
        BaseApi networkApi = new BaseApi(this, mContext, COMMENTS_LIST, true,
                RetrofitClient.getInstance().getApiService().getShareVehiclesCommentsList(baseParameter));
        networkApi.sendRequest();
    }

    /**
     * Unlike the other calls, this one sends its data as a request body built from a map, and adds
     * no fields of its own to the BaseParameter.
     */
    private void getAddCommentNet(String commontes) {
        if (TextUtils.isEmpty(vehicle_id)) {
            return;
        }
        BaseParameter baseParameter = BaseParameter.getHashMap();
        Map<String, Object> bizMap = new HashMap<>();
        bizMap.put("vehicle_id", vehicle_id);
        bizMap.put("phone", phone);
        bizMap.put("comment", commontes);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(bizMap);
        BaseApi networkApi = new BaseApi(this, mContext, Add_Comment, true,
                RetrofitClient.getInstance().getApiService().getAddShareCommentNet(baseParameter, requestBody));
        networkApi.sendRequest();
    }

    /**
     * The comment is stored before sending so the reply can update its count. comment_id is turned
     * into a string by appending an empty string, and there is no vehicle_id guard here.
     */
    private void getLikeCommentNet(ShareCommentsListInfo.CommentsDTO info) {
        infos=info;
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("vehicle_comment_id", info.getComment_id() + "");
        baseParameter.put("phone", phone);
        BaseApi networkApi = new BaseApi(this, mContext, Like_Comment, true,
                RetrofitClient.getInstance().getApiService().getSharePraiseNet(baseParameter));
        networkApi.sendRequest();
    }

    /**
     * limit_word is the password typed in the dialog; null or empty leaves the field out, which is
     * how drives without a password are started. A successful reply goes on to getCarControl.
     */
    public void startDriveShare(String limit_word) {
        if (TextUtils.isEmpty(vehicle_id)) {
            return;
        }
        HashMap<String, String> hashMap = Constants.getBaseMap();
        hashMap.put("vehicle_id", vehicle_id);
        hashMap.put("phone", phone);
        if (!TextUtils.isEmpty(limit_word)) {
            hashMap.put("limit_word", limit_word);
        }
        BaseApi networkApi = new BaseApi(this, mContext, START_DRIVE, true,
                RetrofitClient.getInstance().getApiService().startDriveShareLocal(hashMap));
        networkApi.sendRequest();
    }

    /**
     * Second step of starting a drive, sent only from a successful START_DRIVE reply.
     */
    private void getCarControl() {
        HashMap<String, String> hashMap = Constants.getBaseMap();
        hashMap.put("vehicle_id", vehicle_id);
        hashMap.put("phone", phone);
        BaseApi networkApi = new BaseApi(this, mContext, GET_VEHICLE_CONTROL, true,
                RetrofitClient.getInstance().getApiService().getVehicleControlShareLocal(hashMap));
        networkApi.sendRequest();
    }

    /**
     * Asks for watch-only access to a busy vehicle; the reply carries the stream settings that are
     * saved before the watch screen opens.
     */
    private void getOnLookerCar() {
        HashMap<String, String> hashMap = Constants.getBaseMap();
        hashMap.put("vehicle_id", vehicle_id);
        hashMap.put("phone", phone);
        BaseApi networkApi = new BaseApi(this, mContext, GET_ON_LOOK, true,
                RetrofitClient.getInstance().getApiService().getOnLookerCarShareLocal(hashMap));
        networkApi.sendRequest();
    }

    /**
     * Fetches the agreement page address; its reply caches it and opens the agreement dialog.
     */
    private void getH5Page(){
        BaseApi networkApi = new BaseApi(this, mContext, GET_H5_PAGE, true,
                RetrofitClient.getInstance().getApiService().getH5Page());
        networkApi.sendRequest();
    }

    @Override
    public void onSuccess(Object o, int id) {
        if (id == DETIALS_INFO) {
            SharingCarDetialsBean sharingCarDetialsBean = (SharingCarDetialsBean) o;
            // Only code "1" with data updates the screen. Code "1" with null data changes nothing,
            // and other codes only show a toast.
            if ("1".equals(sharingCarDetialsBean.getCode())) {
                if (sharingCarDetialsBean.getData() != null) {
                    // A non-empty limit_word switches password entry on; an empty one leaves the
                    // value from the Intent in place.
                    if (!TextUtils.isEmpty(sharingCarDetialsBean.getData().getLimit_word())) {
                        isNeedPassWord = true;
                    }
                    ImageUtil.getInstance().setRadiusImagebyValue(sharingCarDetialsBean.getData().getImage_thumbnail(), binding.ivTopImage, 8);
                    vehicle_name = sharingCarDetialsBean.getData().getVehicle_name();
                    binding.tvName.setText(sharingCarDetialsBean.getData().getGarage_name());
                    if (!TextUtils.isEmpty(sharingCarDetialsBean.getData().getGarage_brand_logo())) {
                        binding.tvPinPai.setVisibility(View.VISIBLE);
                        binding.tvPinPai.setText(sharingCarDetialsBean.getData().getGarage_brand_logo());
                    } else {
                        binding.tvPinPai.setVisibility(View.GONE);
                    }
                    // Price is rounded from the string. Example: "12.6" gives 13 and shows a
                    // per-minute price. "0.4" rounds to 0 and shows the free label. A value that
                    // cannot be parsed, or is null, throws, is caught, and leaves -1. That result,
                    // or any negative value, hides the price.
                    int price = -1;
                    try {
                        price = Math.round(Float.parseFloat(sharingCarDetialsBean.getData().getUnit_price()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (price > 0) {
                        binding.tvPrice.setVisibility(View.VISIBLE);
                        binding.tvPrice.setText(price + "电池/分钟");
                    } else if (price == 0) {
                        binding.tvPrice.setVisibility(View.VISIBLE);
                        binding.tvPrice.setText("免费");
                    } else {
                        binding.tvPrice.setVisibility(View.GONE);
                    }
                    binding.tvLittleTitle.setText(sharingCarDetialsBean.getData().getTitle());
                    binding.tvDianLiang.setText("电量： " + sharingCarDetialsBean.getData().getPower() + "%");
                    binding.tvXuHang.setText("续航： " + sharingCarDetialsBean.getData().getEndurance() + "分钟");
                    binding.tvDetials.setText(sharingCarDetialsBean.getData().getGarage_title());
                    model_type = sharingCarDetialsBean.getData().getModel_type();
                    status_sharing = sharingCarDetialsBean.getData().getStatus_sharing();
                    // The cast drops any fractional part of the score, for example 4.7 becomes 4
                    // stars.
                    binding.rbStar.setRating((int) sharingCarDetialsBean.getData().getVehicle_score());
                    // The button label mirrors the branch the drive button will take: drive for
                    // free, watch for busy, back otherwise.
                    if ("free".equals(status_sharing)) {
                        binding.tvDrive.setText("驾驶");
                    } else if ("busy".equals(status_sharing)) {
                        binding.tvDrive.setText("围观");

                    } else if ("private".equals(status_sharing)) {

                        binding.tvTitle.setText("分享已经结束");
                        binding.tvDrive.setText("返回");

                    } else {
                        binding.tvDrive.setText("返回");
                    }
                    // The drive button is made visible only after a successful details reply that
                    // contains data.
                    binding.tvDrive.setVisibility(View.VISIBLE);
                }
            } else if ("-3".equals(sharingCarDetialsBean.getCode())) {
                toast("车主未分享过车辆");
            } else {
                toast("获取详情失败");
            }
        } else if (id == COMMENTS_LIST) {
            if (binding != null) {
                // The spinner to stop is chosen from page. Page 1 means the request came from a
                // refresh or a tab switch; anything higher means a load-more.
                if (page == 1) {
                    binding.pullrefresh.finishRefresh();
                } else {
                    binding.pullrefresh.finishLoadMore();
                }
            }
            ShareCommentsListInfo shareCommentsListInfo = (ShareCommentsListInfo) o;
            if ("1".equals(shareCommentsListInfo.getCode())) {
                // An empty or missing list skips setDataList, so the adapter keeps whatever rows
                // it already held.
                if (shareCommentsListInfo.getComments() != null && shareCommentsListInfo.getComments().size() > 0) {
                    setDataList(shareCommentsListInfo.getComments());
                }
            } else {
                toast("获取评论失败");
            }
        } else if (id == Add_Comment) {
            BaseInfo baseInfo = (BaseInfo) o;
            // After a successful post, the input is cleared and the list reloads from page 1,
            // replacing the current rows.
            if ("1".equals(baseInfo.getCode())) {
                toast("评论成功");
                binding.etPingLun.setText("");
                page = 1;
                getCommentsList();
            } else {
                toast("评论失败");
            }
        } else if (id == CAR_SCORE) {
            // 评分结果不做处理
        } else if (id == Like_Comment) {
            BaseInfo baseInfo = (BaseInfo) o;
            if ("1".equals(baseInfo.getCode())) {
                // Toggles the stored comment locally instead of reloading. Example: count 3 with
                // is_praise "yes" becomes 2 and "no"; count 3 with any other value becomes 4 and
                // "yes".
                if ("yes".equals(infos.getIs_praise())) {
                    int count=infos.getPraise_count();
                    infos.setPraise_count(count-1);
                    infos.setIs_praise("no");
                }else {
                    int count=infos.getPraise_count();
                    infos.setPraise_count(count+1);
                    infos.setIs_praise("yes");
                }
                if (commentListAdapter != null) {
                    // The whole list is redrawn because the position of the changed comment is not
                    // tracked.
                    commentListAdapter.notifyDataSetChanged();
                }
            } else {
                toast("点赞失败");
            }
        } else if (id == START_DRIVE) {
            StartDriveShareLocalResponse startDriveShareLocalResponse = (StartDriveShareLocalResponse) o;
            // On success, random_token is saved to preferences for the session and the control
            // request follows. Each known failure code has its own toast, and unknown codes show
            // the server's reason.
            if ("1".equals(startDriveShareLocalResponse.getCode())) {
                sp.put("random_token", startDriveShareLocalResponse.getData().getRandomToken());
                getCarControl();
            } else if ("-2".equals(startDriveShareLocalResponse.getCode())) {
                toast("您已预约或正在驾驶官方车");
            } else if ("-3".equals(startDriveShareLocalResponse.getCode())) {
                toast("车辆非空闲状态");
            } else if ("-4".equals(startDriveShareLocalResponse.getCode())) {
                toast("开始驾驶失败");
            } else if ("-7".equals(startDriveShareLocalResponse.getCode())) {
                toast("口令错误");
            } else if ("-8".equals(startDriveShareLocalResponse.getCode())) {
                toast("您没有考取驾照，无法驾驶");
            } else if ("-9".equals(startDriveShareLocalResponse.getCode())) {
                toast("您的等级不满足驾驶条件");
            } else if ("-10".equals(startDriveShareLocalResponse.getCode())) {
                toast("驾驶失败，您已被车主拉黑");
            } else if ("-11".equals(startDriveShareLocalResponse.getCode())) {
                // For code -11, a non-cancelable dialog offers to open the real-name screen; its
                // cancel button does nothing beyond closing it.
                DialogUtil dialogUtil = new DialogUtil(mContext, 1);
                dialogUtil.setTitle("提示");
                //设置提示内容
                dialogUtil.setMessage("应车主要求，因您没有实名认证,暂时无法驾驶,是否去实名认证?");
                //确认按钮和点击事件
                dialogUtil.setTwoConfirmBtn("去认证", view -> {

                    startActivity(new Intent(mContext, RealNameActivity.class));
                });
                //取消按钮和点击事件
                dialogUtil.setTwoCancelBtn("取消", view -> {

                });
                dialogUtil.setCancelable(false);
                dialogUtil.show();
            } else if ("-5".equals(startDriveShareLocalResponse.getCode())) {
                // For code -5, a toast is shown and the recharge screen is opened at once.
                toast("余额不足，无法驾驶，请充值后再试");
                startActivity(new Intent(mContext, RechargeActivity.class));
            } else {
                toast("开始驾驶失败\n" + startDriveShareLocalResponse.getReason());
            }
        } else if (id == GET_VEHICLE_CONTROL) {
            CarInfo carInfo = (CarInfo) o;
            // Any code other than "1" ends the chain here without a message.
            if ("1".equals(carInfo.getCode())) {
                // The Intent below carries only the vehicle id, firmware version and user type;
                // the other session data is written through DriveTool and preferences just before,
                // with the UDP protocol fixed.
                DriveTool.saveCarControl(carInfo, false);
                sp.put("video_trans_protocol", "UDP");
                sp.put("vehicle_name", vehicle_name);
                Intent mIntent = new Intent();
                // drive_interface picks the screen. Five exact names map to dedicated activities,
                // and any other value falls back to DriveLocalActivity.
                if (carInfo.getDrive_interface().equals("dumper_wl_001")) {
                    mIntent.setClass(mContext, DriveLocalDumperActivity.class);
                } else if (carInfo.getDrive_interface().equals("loader_wl_001")) {
                    mIntent.setClass(mContext, DriveLocalLoaderActivity.class);
                } else if (carInfo.getDrive_interface().equals("excavator_wl_001")) {
                    mIntent.setClass(mContext, DriveLocalExcavatorActivity.class);
                } else if (carInfo.getDrive_interface().equals("tank_hl_001")) {
                    mIntent.setClass(mContext, DriveLocalTankActivity.class);
                } else if (carInfo.getDrive_interface().equals("cm18")) {
                    mIntent.setClass(mContext, DriveLocalCM18Activity.class);
                } else {
                    mIntent.setClass(mContext, DriveLocalActivity.class);
                }
                mIntent.putExtra("vehicle_id", vehicle_id).putExtra("firmwareVersion", carInfo.getVehicle_firmware_version()).putExtra("usertype", "user_type_lessee");
                startActivity(mIntent);
            }
        } else if (id == GET_H5_PAGE) {
            H5PageEntity h5PageEntity = (H5PageEntity) o;
            if ("1".equals(h5PageEntity.getCode())) {
                // The address is cached so later attempts skip this request. On failure it stays
                // empty, so the next tap on the drive button fetches it again.
                share_user_url=h5PageEntity.getPage_owner_lessee();
                showSharingUserAgreement();
            } else {
                toast("获取页面地址失败\n" + h5PageEntity.getReason());
            }
        } else if (id == GET_ON_LOOK) {
            OnLookerCarShareLocalResponse onLookerCarShareLocalResponse = (OnLookerCarShareLocalResponse) o;
            if ("1".equals(onLookerCarShareLocalResponse.getCode())) {
                OnLookerCarShareLocalResponse.DataDTO data = onLookerCarShareLocalResponse.getData();
                OnLookerCarShareLocalResponse.DataDTO.TransferServerDTO transferServer = data.getTransferServer();
                // The stream, token and audio settings go to preferences. The Intent itself
                // carries only the vehicle id, voice type, watch length and user role.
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
                startActivity(new Intent(mContext, OnlookersLocalActivity.class).putExtra("vehicle_id", vehicle_id).putExtra("vehicle_voice_type", data.getVehicleVoiceType()).putExtra("look_time", data.getWatchTimeLength()).putExtra("user_role", data.getUserRole()));
            } else if ("-3".equals(onLookerCarShareLocalResponse.getCode())) {
                // Codes -3, -4 and -5 each have a fixed toast; any other code shows the server's
                // reason.
                toast("围观失败");
            } else if ("-4".equals(onLookerCarShareLocalResponse.getCode())) {
                toast("该车辆无人驾驶，展示无法围观");
            } else if ("-5".equals(onLookerCarShareLocalResponse.getCode())) {
                toast("车辆未在驾驶中");
            } else {
                toast("围观失败\n" + onLookerCarShareLocalResponse.getReason());
            }
        }

    }

    /**
     * On page 1 the adapter data is replaced; on later pages rows are appended and the list
     * redrawn. Nothing happens if the adapter has not been created.
     */
    private void setDataList(List<ShareCommentsListInfo.CommentsDTO> comments) {
        if (commentListAdapter != null) {
            if (page == 1) {
                commentListAdapter.setNewData(comments);
            } else {
                commentListAdapter.addAll(comments);
                commentListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError(String msg, String code, int id) {
        // Errors toast; a failed comment request also stops its spinner and restores the page.
        if (id == COMMENTS_LIST) {
            if (binding != null) {
                if (page == 1) {
                    binding.pullrefresh.finishRefresh();
                } else {
                    binding.pullrefresh.finishLoadMore();
                }
            }
            // Rolls back the increment made by load-more. Example: a failed load of page 3 sets
            // page to 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
        }
        toast(msg);
    }


    /**
     * A new popup object is created on every call and replaces the reference held in
     * informerPopupwindow.
     */
    public void popinformer() {
        //实例化popupwindow类
        informerPopupwindow = new InformerPopupwindow(mContext,"");
        //显示在底部水平居中
        informerPopupwindow.showAtLocation(binding.rlCommont, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Accepting stores the flag and then carries on exactly as a tap with the flag already set
     * would: the password dialog if one is needed, otherwise a direct start.
     */
    private void showSharingUserAgreement() {
        UserShareAgreementDialog userShareAgreementDialog = new UserShareAgreementDialog(mContext, new UserShareAgreementDialog.ClickCallBack() {
            @Override
            public void clickOk() {
                sp.put("SHARING_USER_AGREEMENT", true);
                if (isNeedPassWord) {
                    showPasswordDialog();
                } else {
                    startDriveShare(null);
                }
            }
        });
        userShareAgreementDialog.setWebUrl(share_user_url);
        userShareAgreementDialog.show();
    }

    //弹出口令dialog
    private void showPasswordDialog() {
        // Whatever is entered is sent as limit_word. A wrong password comes back as code -7 and
        // only shows a toast, so retrying means tapping the drive button again.
        new SharePasswordDialog(mContext, new SharePasswordDialog.sharePasswordClickCallBack() {
            @Override
            public void clickNext(String pas) {
                startDriveShare(pas);
            }
        }).show();
    }

}
