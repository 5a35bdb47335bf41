/*
 * Shows and runs the service work order for one club vehicle, whose id comes in the launching
 * intent. Every server call goes through BaseApi with this activity as the listener, and onSuccess
 * tells the replies apart by the integer request code each call passed in. A details request
 * decides whether the order-type picker or the live order panel with its message list is shown,
 * and stores the order id, progress, needed service cards and spare parts in fields. It is sent on
 * resume, on pull-to-refresh, and every ten seconds while the screen is started. The buttons then
 * read those fields: confirming card use builds its prompt from the stored counts, closing needs
 * the stored order id, and submitting a new order needs a picked type and the agreement checkbox.
 */
package com.wd.shijingcarshared.ui.club;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.clubWorkDetialsBean;
import com.wd.shijingcarshared.bean.clubhelpBean;
import com.wd.shijingcarshared.bean.clubworkerTypeBean;
import com.wd.shijingcarshared.databinding.ActivityClubWorkorderBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.DialogNewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

/**
 * Implements HttpOnNextListener<Object> so each BaseApi request below reports back into onSuccess
 * or onError. Results arrive as Object and are cast according to the request code.
 */
public class ClubWorkOrderActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityClubWorkorderBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * The five fixed order types that initWorkTypeList fills in; worktypelist is given this list
     * as its data.
     */
    public List<clubworkerTypeBean>chooseType = new ArrayList<>();
    /**
     * Name of the type row the user last tapped. It stays empty until a tap, so no row is
     * highlighted and getClubPurchaseInfo puts no type key in the body.
     */
    private String nowWorkerType = "";

    /**
     * Request codes passed to BaseApi and handed back as requestApi or requestCode. Each must stay
     * distinct because onSuccess and onError branch on them.
     */
    private static final int ClubWorksheet=1;  //提交新工单
    private static final int ClubWorksheetDetials=2;  //我的进度
    private static final int UseClub=3;         //使用会员卡
    private static final int CloseClubWorksheet=4;  //关闭工单
    private static final int HelpUrl=9;
    /**
     * Link to the service price agreement page, filled by the HelpUrl reply. It stays empty until
     * that reply succeeds.
     */
    private String serviceUrl="";
    /**
     * Set to 2 when the agreement link is tapped before the URL is known, so the HelpUrl reply
     * opens the page itself.
     */
    private int helpFlag=0;//2请求后跳转
    /**
     * Vehicle id read from the intent extra "id"; the details and submit requests send it as
     * club_vehicle_id.
     */
    public String carid="";
    //工单需要使用的服务卡
    public String cardOutCount="";
    public String cardRescueCount="";
    public String cardWorkHourCount="";
    public String cardSwapCount="";
    public String cardRepairCount="";
    //工作中
    public String wId="";
    public String wState="";
    public String wType="";
    public String wProgress="";
    //工单需要备件
    public List<clubWorkDetialsBean.ResultDTO.Field12DTO>beijian;
    /**
     * True between onStart and onStop; the polling task only sends requests while it is set.
     */
    private boolean isRefre;
    @Override
    public View initContentView() {
        binding = ActivityClubWorkorderBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleClubworkorder;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
        // Flips the checkbox image's selected state. That selected state is the only thing the
        // submit button checks before sending.
        binding.llSelectState.setOnClickListener(view -> {
            boolean dis = !binding.ivSelectState.isSelected();
            binding.ivSelectState.setSelected(dis);
        });

        binding.tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // serviceUrl stays empty until the HelpUrl reply arrives. An early tap records the
                // wish in helpFlag and asks again, and the page then opens from onSuccess.
                if (!TextUtils.isEmpty(serviceUrl)) {
                    startActivity(new Intent(mContext, WebActivity.class)
                            .putExtra("title", "实曦飞车托管车服务报价单")
                            .putExtra("url", serviceUrl)
                            .putExtra("isUrl", true));
                }else {
                    helpFlag=2;
                    //没拿到 重新拿
                    getClubHelpUrl();
                }
            }
        });
        binding.tvSendWorker.setOnClickListener(view -> {
            // Submits only when the agreement box is selected; otherwise a toast asks the user to
            // read and accept the agreement first.
            if (binding.ivSelectState.isSelected()) {
                getClubPurchaseInfo(true);
            }else {
                toast("请查看并同意实曦飞车托管车服务报价单协议后再购买");
            }
        });
        binding.tvCloseWorker.setOnClickListener(view -> {//关闭报修单
            // When isFastClick reports true the tap is ignored, which keeps a double tap from
            // opening two dialogs.
            if (DateUtil.isFastClick()) return;
            // An empty wId means no order has been loaded yet, so there is nothing to close and
            // the tap does nothing.
            if (!TextUtils.isEmpty(wId)) {
                showTips("确认关闭工单？",3);
            }
        });
        // Builds the confirmation text from the stored counts. For example, cardOutCount "2",
        // cardSwapCount "1" and one spare part named X with fee 3 give the header, then "使用2张出车卡",
        // "使用1张换电卡" and "购买 X 消耗3电池", each on its own line.
        binding.tvWorkerInfoOk.setOnClickListener(view -> {//使用会员卡
            String xxxx="";
            // The car-out count is joined to the header line; the other card types are added after
            // it only when non-empty and not "0".
            if (TextUtils.isEmpty(cardOutCount) || "0".equals(cardOutCount)) {
                xxxx="是否确认:\n";
            }else {
                xxxx="是否确认:\n"+"使用"+cardOutCount+"张出车卡\n";
            }

            if (!TextUtils.isEmpty(cardRescueCount)
            &&
                    !"0".equals(cardRescueCount)) {
               xxxx=xxxx+"使用"+cardRescueCount+"张救援卡\n";
            }
            if (!TextUtils.isEmpty(cardWorkHourCount)
                    &&
                    !"0".equals(cardWorkHourCount)) {
                xxxx=xxxx+"使用"+cardWorkHourCount+"张工时卡\n";
            }
            if (!TextUtils.isEmpty(cardSwapCount)
                    &&
                    !"0".equals(cardSwapCount)) {
                xxxx=xxxx+"使用"+cardSwapCount+"张换电卡\n";
            }
            if (!TextUtils.isEmpty(cardRepairCount)
                    &&
                    !"0".equals(cardRepairCount)) {
                xxxx=xxxx+"使用"+cardRepairCount+"张检修卡\n";
            }
            //需要购买备件
            if (beijian!=null&&!beijian.isEmpty()) {
                for (clubWorkDetialsBean.ResultDTO.Field12DTO model:beijian) {
                    if (!TextUtils.isEmpty(model.getName())) {
                        xxxx=xxxx+"购买 "+model.getName()+" 消耗"+model.getFee_sparepart()+"电池"+"\n";
                    }
                }
            }

            // Type 2 makes the dialog's confirm button send getUseClubCard.
            showTips(xxxx,2);



        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("车辆工单");
        // Missing extras give null here, and the details and submit requests then send that null
        // as club_vehicle_id.
        carid=getIntent().getStringExtra("id");
        // Must run before setNewData so the picker receives all five rows.
        initWorkTypeList();
        binding.rvChoosetype.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvChoosetype.setAdapter(worktypelist);
        worktypelist.setNewData(chooseType);
        binding.rvWorking.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvWorking.setAdapter(workingList);

        // Pull-to-refresh reloads the details; the spinner is stopped in onSuccess or onError for
        // this request code.
        binding.pullrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getNowClubWorksheet(false);
            }
        });

        // Fetched at startup so the agreement link usually works on the first tap.
        getClubHelpUrl();
        initTimer();
    }

    /**
     * Handle to the polling task so that onDestroy can stop it.
     */
    private ScheduledFuture scheduledFuture;

    @Override
    protected void onStart() {
        super.onStart();
        isRefre=true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isRefre=false;
    }

    private void initTimer() {
        // Runs on the shared scheduled executor: first after 10 seconds, then 10 seconds after
        // each run ends. While the screen is stopped a run does nothing, but the task keeps
        // running until onDestroy cancels it.
        scheduledFuture = AppExecutors.getInstance().scheduledWork().scheduleWithFixedDelay(() -> {
            if (isRefre) {
                getNowClubWorksheet(false);
            }
        }, 10, 10, TimeUnit.SECONDS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel(true) also interrupts the task if it is running at that moment.
        if (scheduledFuture != null) {scheduledFuture.cancel(true);}
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back into view, for example after returning from
        // buying cards. It passes true to BaseApi, unlike the refresh and timer paths.
        getNowClubWorksheet(true);
    }

    private void getClubHelpUrl(){ //服务卡使用说明
        BaseParameter parameter = BaseParameter.getHashMap();
        BaseApi api = new BaseApi(this, mContext, HelpUrl, false
                , RetrofitClient.getInstance().getApiService().getClubHelpUrl(parameter));
        api.sendRequest();
    }

    /**
     * The flag is only forwarded to BaseApi. The reply arrives in onSuccess under
     * ClubWorksheetDetials.
     */
    private void getNowClubWorksheet(boolean dismiss){ //详情
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", SPUtils.getInstance().getPhone());
        parameter.put("club_vehicle_id", this.carid);
        BaseApi api = new BaseApi(this, mContext, ClubWorksheetDetials, dismiss
                , RetrofitClient.getInstance().getApiService().getNowClubWorksheet(parameter));
        api.sendRequest();
    }
    /**
     * Sends only the phone, with no order or vehicle id.
     */
    private void getUseClubCard(){ //使用会员卡
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", SPUtils.getInstance().getPhone());
        BaseApi api = new BaseApi(this, mContext, UseClub, true
                , RetrofitClient.getInstance().getApiService().getUseClubCard(parameter));
        api.sendRequest();
    }

    /**
     * Uses the wId stored by the last details reply, so it closes whichever order was shown most
     * recently.
     */
    private void getCloseClubWorksheet(){ //关闭工单
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", SPUtils.getInstance().getPhone());
        parameter.put("worksheet_id", this.wId);
        BaseApi api = new BaseApi(this, mContext, CloseClubWorksheet, true
                , RetrofitClient.getInstance().getApiService().getCloseClubWorksheet(parameter));
        api.sendRequest();
    }

    /**
     * Maps the chosen type name to a card key; for example, picking the second picker row 换电 gives
     * card_swap. A name outside the five leaves type out of the body.
     */
    private void getClubPurchaseInfo(boolean dismiss){//提交新工单
        BaseParameter parameter = BaseParameter.getHashMap();
        HashMap<String,Object> params = new HashMap<>();
        if ("出车".equals(this.nowWorkerType)) {
            params.put("type","card_out");
        }else if ("救援".equals(this.nowWorkerType)) {
            params.put("type","card_rescue");
        }else if ("换电".equals(this.nowWorkerType)) {
            params.put("type","card_swap");
        }else if ("检修".equals(this.nowWorkerType)) {
            params.put("type","card_repair");
        }else if ("收车".equals(this.nowWorkerType)) {
            params.put("type","card_in");
        }
        params.put("club_vehicle_id",this.carid);
        params.put("phone", SPUtils.getInstance().getPhone());
        // The order fields go in the JSON body, while parameter is passed separately to the API call.
        RequestBody body = CreateRequestBodyUtil.createRequestBody(params);
        BaseApi api = new BaseApi(this, mContext, ClubWorksheet, dismiss
                , RetrofitClient.getInstance().getApiService().getUpdateClubWorksheet(parameter,body));
        api.sendRequest();
    }

    @Override
    public void onSuccess(Object resultBean, int requestApi) {
        // The reply codes are matched as strings, and any code not listed falls back to a generic
        // failure toast.
        if (requestApi == ClubWorksheet) {
            BaseInfo result = (BaseInfo) resultBean;
            if ("1".equals(result.getCode())) {
                toast("提交成功");
                // Reloads the details so that the new order replaces the type picker.
                getNowClubWorksheet(true);
            }else if ("-2".equals(result.getCode())) {
                toast("还未成为社员");
            }else if ("-3".equals(result.getCode())) {
                toast("没有该车辆");
            }else if ("-4".equals(result.getCode())) {
                toast("您还有未完成工单,请先关闭其他工单");
            }else if ("-5".equals(result.getCode())) {
                toast("服务卡不足，请先去购买相应服务卡");
            }else if ("-6".equals(result.getCode())) {
                toast("创建失败");
            }else{
                toast("请求失败");
            }
        }else if (requestApi == UseClub) {
            BaseInfo result = (BaseInfo) resultBean;
            if ("1".equals(result.getCode())) {
                toast("使用成功");
                getNowClubWorksheet(true);
            }else if ("-2".equals(result.getCode())) {
                toast("还未成为社员");
            }else if ("-3".equals(result.getCode())) {
                toast("没有俱乐部车辆");
            }else if ("-4".equals(result.getCode())) {
                toast("没有工单");
            }else if ("-5".equals(result.getCode())) {
                toast("工单状态错误");
            }else if ("-6".equals(result.getCode())) {
                // No usable cards: the dialog offers to open the card purchase screen.
                showTips("没有可用服务卡，是否去购买？",1);
            }else if ("-7".equals(result.getCode())) {
                toast("使用失败");
            }else{
                toast("请求失败");
            }
        }else if (requestApi == CloseClubWorksheet) {
            BaseInfo result = (BaseInfo) resultBean;
            if ("1".equals(result.getCode())) {
                toast("关闭成功");
                // A closed order ends this screen.
                finish();
            }else if ("-2".equals(result.getCode())) {
                toast("关闭失败");
            }else{
                toast("请求失败");
            }
        }else if (requestApi == ClubWorksheetDetials) {
            // The refresh spinner is stopped for every reply to this request, whatever its code.
            if (binding!=null) {
                binding.pullrefresh.finishRefresh();
            }
            clubWorkDetialsBean result = (clubWorkDetialsBean) resultBean;
            // Code 1 with a result switches to the live order panel; -3 switches back to the type
            // picker. Any other code leaves the screen as it was.
            if ("1".equals(result.getCode())) {
                if (result.getResult()!=null) {
                    titleBinding.tvTitle.setText("车辆NO:"+result.getResult().getVehicle_number()+"的工单");
                    binding.nscWorkerType.setVisibility(View.GONE);
                    binding.llWorking.setVisibility(View.VISIBLE);
                    wId=result.getResult().getId();
                    wState=result.getResult().getStatus();
                    wType=result.getResult().getType();
                    wProgress=result.getResult().getProgress();
                    // The card-use confirm button appears only while the order's progress is
                    // servicecard_confirm.
                    if ("servicecard_confirm".equals(wProgress)) {
                        binding.tvWorkerInfoOk.setVisibility(View.VISIBLE);
                    }else {
                        binding.tvWorkerInfoOk.setVisibility(View.GONE);
                    }
                   cardOutCount=result.getResult().getCard_out_need_count();
                   cardRescueCount=result.getResult().getCard_rescue_need_count();
                   cardWorkHourCount=result.getResult().getCard_work_hour_need_count();
                   cardSwapCount=result.getResult().getCard_swap_need_count();
                   cardRepairCount=result.getResult().getCard_repair_need_count();
                   // beijian always follows the current order's spare-part list, even when it is empty or missing.
                   beijian=result.getResult().getSparepart_need();

                    // A null display_text keeps the previous message list on screen.
                    if (result.getResult().getDisplay_text()!=null) {
                        workingList.setNewData(result.getResult().getDisplay_text());
                    }

                }
            }else if ("-3".equals(result.getCode())) {
                binding.nscWorkerType.setVisibility(View.VISIBLE);
                binding.llWorking.setVisibility(View.GONE);
            }
        }else if (requestApi == HelpUrl) {
            clubhelpBean result = (clubhelpBean) resultBean;
            // The URL is taken only when the code is 1 and data is present.
            if ("1".equals(result.getCode())&&result.getData()!=null) {
                serviceUrl=result.getData().getPage_club_servicecare_card_introduction();
                if (helpFlag==2) {
                    startActivity(new Intent(mContext, WebActivity.class)
                            .putExtra("title", "实曦飞车托管车服务报价单")
                            .putExtra("url", serviceUrl)
                            .putExtra("isUrl", true));
                 }
                 // Reset only after a successful reply. A failed reply keeps helpFlag at 2, so a
                 // later success still opens the page.
                 helpFlag=0;
            }
        }

    }

    /**
     * Confirm dialog whose type decides the action: 1 opens the card purchase screen, 2 uses the
     * cards, 3 closes the order. Any other type does nothing on confirm.
     */
    private void showTips(String content,int type) {
        DialogNewUtils dialogNewUtils = new DialogNewUtils(mContext, new DialogNewUtils.NewUtilsDialogClickCallBack() {
            @Override
            public void clickNext() {
                if (type==1) {
                    startActivity(new Intent(mContext, ClubBuyServiceActivity.class));
                }else if (type==2) {
                    getUseClubCard();
                }else if (type==3) {
                    getCloseClubWorksheet();
                }
            }
        });
        dialogNewUtils.setTitle("温馨提示");
        dialogNewUtils.setContent(content);
        dialogNewUtils.show();
    }

    /**
     * The same dialog with a single 确定 button; its click callback does nothing.
     */
    private void showTipsOnlyOk(String content) {
        DialogNewUtils dialogNewUtils = new DialogNewUtils(mContext, new DialogNewUtils.NewUtilsDialogClickCallBack() {
            @Override
            public void clickNext() {
            }
        });
        dialogNewUtils.setTitle("温馨提示");
        dialogNewUtils.setContent(content);
        dialogNewUtils.setOnlyRightText("确定");
        dialogNewUtils.show();
    }

    @Override
    public void onError(String errorMessage, String requestApi, int requestCode) {
        if (requestCode == ClubWorksheetDetials) {
            if (binding!=null) {
                binding.pullrefresh.finishRefresh();
            }
        }
        toast(errorMessage);
    }

    /**
     * Renders the order-type picker. The row whose name equals nowWorkerType gets the second
     * image, white text and the blue background; all other rows get the first image and the grey
     * style.
     */
    BaseQuickAdapter<clubworkerTypeBean, BaseViewHolder> worktypelist = new BaseQuickAdapter<clubworkerTypeBean, BaseViewHolder>(R.layout.item_club_workerlist) {
        @Override
        protected void convert(BaseViewHolder helper, clubworkerTypeBean info, int position) {
            LinearLayout llall=helper.getView(R.id.llall);
            ImageView ivImg=helper.getImageView(R.id.ivImage);
            TextView tvTitle1=helper.getTextView(R.id.tvTitle1);
            TextView tvTitle2=helper.getTextView(R.id.tvTitle2);
            tvTitle1.setText(info.getName());
            tvTitle2.setText(info.getName2());
            if (nowWorkerType.equals(info.getName())) {
                ivImg.setImageResource(info.getImageId2());
                tvTitle1.setTextColor(getResources().getColor(R.color.white));
                tvTitle2.setTextColor(getResources().getColor(R.color.white));
                llall.setBackgroundResource(R.drawable.bg_blue_clubtype_);
            }else {
                ivImg.setImageResource(info.getImageId());
                tvTitle1.setTextColor(getResources().getColor(R.color.black222));
                tvTitle2.setTextColor(getResources().getColor(R.color.gray_333));
                llall.setBackgroundResource(R.drawable.bg_gray_clubtype_3);
            }
            // Tapping a row stores its name and redraws every row, so exactly one row shows as
            // selected.
            llall.setOnClickListener(view -> {
                nowWorkerType=info.getName();
                notifyDataSetChanged();
            });
        }
    };

    /**
     * Renders the order's message list. Manager messages are left-aligned and can carry up to
     * three images and a comment; all others are right-aligned with text only.
     */
    BaseQuickAdapter<clubWorkDetialsBean.ResultDTO.TextDataDTO, BaseViewHolder> workingList = new BaseQuickAdapter<clubWorkDetialsBean.ResultDTO.TextDataDTO, BaseViewHolder>(R.layout.item_woring_list) {
        @Override
        protected void convert(BaseViewHolder helper, clubWorkDetialsBean.ResultDTO.TextDataDTO info, int position) {
            LinearLayout llContent=helper.getView(R.id.llWorkerContent);
            ImageView ivImg1=helper.getImageView(R.id.ivImage1);
            ImageView ivImg2=helper.getImageView(R.id.ivImage2);
            ImageView ivImg3=helper.getImageView(R.id.ivImage3);
            TextView tvLiuyan=helper.getTextView(R.id.tvLiuyan);
            TextView tvLeft=helper.getTextView(R.id.tvLeftText);
            TextView tvRight=helper.getTextView(R.id.tvRightText);
            // Entries whose source is manager are rendered as left-side messages.
            if ("manager".equals(info.getSource())) {
                //客服
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                tvLeft.setText(info.getText());
                if (info.getMedia() !=null) {
                    // The first manager image controls whether the media block is shown at all.
                    // The second and third are shown only when present.
                    if (TextUtils.isEmpty(info.getMedia().getImg_manager_01())) {
                        llContent.setVisibility(View.GONE);
                    }else {
                        llContent.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(info.getMedia().getImg_manager_01())) {
                            ImageUtil.getInstance().setImage(info.getMedia().getImg_manager_01(),ivImg1);
                        }
                        if (!TextUtils.isEmpty(info.getMedia().getImg_manager_02())) {
                            ivImg2.setVisibility(View.VISIBLE);
                            ImageUtil.getInstance().setImage(info.getMedia().getImg_manager_02(),ivImg2);
                        }else {
                            ivImg2.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(info.getMedia().getImg_manager_03())) {
                            ivImg3.setVisibility(View.VISIBLE);
                            ImageUtil.getInstance().setImage(info.getMedia().getImg_manager_03(),ivImg3);
                        }else {
                            ivImg3.setVisibility(View.GONE);
                        }
                        tvLiuyan.setText(info.getMedia().getComment_manager());
                    }
                }else {
                    llContent.setVisibility(View.GONE);
                }
            }else {
                // The media block is hidden here too, so a reused view from a manager row does not
                // keep showing its images.
                tvLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.GONE);
                tvRight.setText(info.getText());
            }
        }
    };

    /**
     * Adds the five types in display order. Each name must match one of the strings
     * getClubPurchaseInfo compares, or submitting that type sends no type key.
     */
    private void initWorkTypeList() {
       clubworkerTypeBean m1 = new clubworkerTypeBean();
       m1.setName("出车");
       m1.setName2("要驾驶车辆，请选择此项");
       m1.setImageId(R.mipmap.icon_club_work_bg_11);
       m1.setImageId2(R.mipmap.icon_club_work_bg_12);
       chooseType.add(m1);

        clubworkerTypeBean m2 = new clubworkerTypeBean();
        m2.setName("换电");
        m2.setName2("驾驶过程中没电了，请选择此项");
        m2.setImageId(R.mipmap.icon_club_work_bg_21);
        m2.setImageId2(R.mipmap.icon_club_work_bg_22);
        chooseType.add(m2);

        clubworkerTypeBean m3 = new clubworkerTypeBean();
        m3.setName("救援");
        m3.setName2("驾驶过程中翻车或故障，请选择此项");
        m3.setImageId(R.mipmap.icon_club_work_bg_31);
        m3.setImageId2(R.mipmap.icon_club_work_bg_32);
        chooseType.add(m3);

        clubworkerTypeBean m4 = new clubworkerTypeBean();
        m4.setName("检修");
        m4.setName2("车辆出现故障，请选择此项");
        m4.setImageId(R.mipmap.icon_club_work_bg_41);
        m4.setImageId2(R.mipmap.icon_club_work_bg_42);
        chooseType.add(m4);

        clubworkerTypeBean m5 = new clubworkerTypeBean();
        m5.setName("收车");
        m5.setName2("驾驶结束返回基地，请选择此项");
        m5.setImageId(R.mipmap.icon_club_work_bg_51);
        m5.setImageId2(R.mipmap.icon_club_work_bg_52);
        chooseType.add(m5);

    }
}
