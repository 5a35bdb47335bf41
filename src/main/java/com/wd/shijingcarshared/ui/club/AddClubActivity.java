/*
 * Screen for buying an upgraded club membership: the user picks one vehicle from a horizontal list
 * and one service plan from one of three tiers chosen by a radio group, then confirms and sends a
 * purchase request. Vehicle, plan and help-page data come from three requests fired in initData,
 * and every response lands in onSuccess, which tells them apart by request code. The chosen
 * vehicle and plan ids and fees are shared fields read by both adapters, the radio listener and
 * the purchase button. Each change to a choice recomputes the total shown through updatePrice.
 */
package com.wd.shijingcarshared.ui.club;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.bejiankuBean;
import com.wd.shijingcarshared.bean.clubPlanBean;
import com.wd.shijingcarshared.bean.clubhelpBean;
import com.wd.shijingcarshared.databinding.ActivityAddclubBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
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

/**
 * The activity is its own HttpOnNextListener, so every BaseApi request made here reports back to
 * onSuccess or onError with the request code it was created with.
 */
public class AddClubActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityAddclubBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Request codes passed to BaseApi and matched in onSuccess; the value of each only has to
     * differ from the others.
     */
    private static final int CLUBPALN = 1;
    private static final int BEIJIANKU = 2;
    private static final int ClubPurchase = 3;
    private static final int HelpUrl = 9;
    /**
     * Read once in initData and sent as the purchaser's phone in the purchase request.
     */
    private String phone="";
    private String serviceUrl ="";  //省心服务协议
    private String planUrl ="";  //套餐介绍
    private String carUrl ="";  //车辆介绍
    /**
     * 0 means no help page is waiting to open; a link click sets 1, 2 or 3 before refetching the
     * URLs, and onSuccess opens that page and resets it to 0.
     */
    private int helpFlag = 0;  //1服务协议  2车辆介绍 3套餐介绍

    @Override
    public View initContentView() {
        // The title bar is taken from the inflated layout, so titleBinding is only usable after
        // this method has run.
        binding = ActivityAddclubBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleAddclub;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
        // Plan lists are filled in onSuccess, so before the plan response arrives every tier
        // counts as empty and a tier switch clears the plan choice.
        binding.rgService.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching tier preselects that tier's first plan and updates the total. An empty
                // tier empties the list and clears the chosen plan.
                if (checkedId == R.id.rbService1) {
                    //标准包
                    if (!planlistAir.isEmpty()) {
                        choosePlanId = planlistAir.get(0).getId();
                        choosePlanFee = planlistAir.get(0).getFee();
                        updatePrice();
                        clubplanListAdapter.setNewData(planlistAir);
                    } else {
                        choosePlanId = "";
                        choosePlanFee = "";
                        updatePrice();
                        clubplanListAdapter.setNewData(null);
                    }
                } else if (checkedId == R.id.rbService2) {
                    //进阶包
                    if (!planlistPlus.isEmpty()) {
                        choosePlanId = planlistPlus.get(0).getId();
                        choosePlanFee = planlistPlus.get(0).getFee();
                        updatePrice();
                        clubplanListAdapter.setNewData(planlistPlus);
                    } else {
                        choosePlanId = "";
                        choosePlanFee = "";
                        updatePrice();
                        clubplanListAdapter.setNewData(null);
                    }
                } else if (checkedId == R.id.rbService3) {
                    //尊享包
                    if (!planlistPro.isEmpty()) {
                        choosePlanId = planlistPro.get(0).getId();
                        choosePlanFee = planlistPro.get(0).getFee();
                        updatePrice();
                        clubplanListAdapter.setNewData(planlistPro);
                    } else {
                        choosePlanId = "";
                        choosePlanFee = "";
                        updatePrice();
                        clubplanListAdapter.setNewData(null);
                    }
                }
            }
        });
        // Toggles the agreement check mark; its selected state is the only condition the buy
        // button checks before the other checks run.
        binding.llSelectState.setOnClickListener(view -> {
            boolean tempSelect = !binding.ivSelectState.isSelected();
            binding.ivSelectState.setSelected(tempSelect);
        });
        binding.tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help URLs are empty until the help request succeeds; clicking before that
                // stores which page was asked for and refetches, and the page opens from onSuccess
                // instead.
                if(!TextUtils.isEmpty(serviceUrl)){
                    startActivity(new Intent(mContext, WebActivity.class).putExtra("title","示例出行省心服务协议").putExtra("url",serviceUrl).putExtra("isUrl",true));
                }else{
                    helpFlag = 1;
                    getClubHelpUrl();
                }
            }
        });
        binding.tvCarDetials.setOnClickListener(view -> {
            if(!TextUtils.isEmpty(carUrl)){
                startActivity(new Intent(mContext, WebActivity.class).putExtra("title","车辆介绍").putExtra("url",carUrl).putExtra("isUrl",true));
            }else{
                helpFlag = 2;
                getClubHelpUrl();
            }
        });
        binding.tvServiceDetials.setOnClickListener(view -> {
            if(!TextUtils.isEmpty(planUrl)){
                startActivity(new Intent(mContext, WebActivity.class).putExtra("title","套餐介绍").putExtra("url",planUrl).putExtra("isUrl",true));
            }else{
                helpFlag = 3;
                getClubHelpUrl();
            }
        });
        binding.tvBug.setOnClickListener(view -> {
            //购买
            if (binding.ivSelectState.isSelected()) {
                if(DateUtil.isFastClick()){
                    return;
                }
                if(TextUtils.isEmpty(chooseCarId)){
                    toast("请选择车辆");
                    return;
                }
                if(TextUtils.isEmpty(choosePlanId)){
                    toast("请选择省心服务");
                    return;
                }
                // Nothing is sent until the dialog's confirm button calls clickNext; the prompt
                // quotes the total exactly as updatePrice last wrote it.
                DialogNewUtils utils = new DialogNewUtils(mContext, new DialogNewUtils.NewUtilsDialogClickCallBack() {
                    @Override
                    public void clickNext() {
                        //购买成为高级社员
                        getClubPurchaseNet();
                    }
                });
                utils.setTitle("温馨提示");
                utils.setContent("是否消费"+binding.tvAllPriceNum.getText()+"电池？");
                utils.setRightText("确定");
                utils.show();
            } else {
                toast("请查看并同意示例出行省心服务协议后再购买");
            }
        });

    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("成为高级社员");
        // Read here rather than at purchase time, so the stored phone at screen start is the one
        // sent.
        phone =SPUtils.getInstance().getPhone();
        binding.rvChooseCarList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        // Both adapters are field initialisers, so they already exist when this runs and before
        // any response can call setNewData on them.
        binding.rvChooseCarList.setAdapter(clubbuycarListAdapter);
        binding.rvServiceList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvServiceList.setAdapter(clubplanListAdapter);
        getBeijianku();
        getPlanList();
        // Fetched with helpFlag still 0, so this first response only stores the three URLs and
        // opens no page.
        getClubHelpUrl();
    }

    /**
     * 省心服务的说明信息
     */
    private void getClubHelpUrl(){
        // Shared by the startup load and each help link click made while the URLs are still empty.
        BaseParameter params = BaseParameter.getHashMap();
        BaseApi baseApi = new BaseApi(this, mContext,
                HelpUrl, false, RetrofitClient.getInstance().getApiService().getClubHelpUrl(params));
        baseApi.sendRequest();
    }
    //购买成为高级社员
    final void getClubPurchaseNet() {
        // Sends the chosen vehicle and plan ids; the buy button has already made sure both are
        // non-empty.
        HashMap<String, String> params = Constants.getBaseMap();
        params.put("phone", phone);
        params.put("sparepart_vehicle_id", chooseCarId);
        params.put("plan_id",choosePlanId);
        BaseApi baseApi = new BaseApi(this, mContext,
                ClubPurchase, true, RetrofitClient.getInstance().getApiService().getClubPurchaseNet(params));
        baseApi.sendRequest();
    }

   private void getPlanList(){
       // Returns every plan of every tier in one response; onSuccess sorts them by type.
       HashMap<String, String> params = Constants.getBaseMap();
       BaseApi baseApi = new BaseApi(this, mContext,
               CLUBPALN, true, RetrofitClient.getInstance().getApiService().getClubPlanListNet(params));
       baseApi.sendRequest();
   }

   private void getBeijianku(){
       HashMap<String, String> params = Constants.getBaseMap();
       // Asks only for vehicle entries; they fill the vehicle picker.
       params.put("type","vehicle");
        BaseApi baseApi = new BaseApi(this, mContext,
                BEIJIANKU, true, RetrofitClient.getInstance().getApiService().getBeijiankuListNet(params));
        baseApi.sendRequest();
   }

   /**
    * One list per tier, filled in onSuccess and handed straight to the plan adapter, so the
    * adapter shows the same list object.
    */
   List<clubPlanBean.DataDTO> planlistAir = new ArrayList<>();
   List<clubPlanBean.DataDTO> planlistPlus = new ArrayList<>();
   List<clubPlanBean.DataDTO> planlistPro = new ArrayList<>();
    @Override
    public void onSuccess(Object data, int requestCode) {
        // Any reply whose code is not "1", or whose data is missing, is ignored, and the lists and
        // choices keep what they held.
        if(requestCode==CLUBPALN){
            //成为高级社员对应的套餐列表
            clubPlanBean planBean = (clubPlanBean) data;
            // An empty plan list is also ignored here, so earlier tier lists are not cleared by an
            // empty reply.
            if("1".equals(planBean.getCode()) && planBean.getData()!=null && !planBean.getData().isEmpty()){
                planlistAir.clear();
                planlistPlus.clear();
                planlistPro.clear();
                // Plans whose type is none of "air", "plus" or "pro" are dropped.
                for (clubPlanBean.DataDTO info: planBean.getData()) {
                    if("air".equals(info.getType())){
                        planlistAir.add(info);
                    }else  if("plus".equals(info.getType())){
                        planlistPlus.add(info);
                    }else if("pro".equals(info.getType())){
                        planlistPro.add(info);
                    }
                }
                // Only the "air" tier is preselected and displayed on arrival; if it is empty, no
                // plan is chosen and the plan list stays as it was.
                if(!planlistAir.isEmpty()){
                    choosePlanId = planlistAir.get(0).getId();
                    choosePlanFee = planlistAir.get(0).getFee();
                    updatePrice();
                    clubplanListAdapter.setNewData(planlistAir);
                }
            }
        }else if(requestCode==BEIJIANKU){
            bejiankuBean beijiankuBean = (bejiankuBean) data;
            if("1".equals(beijiankuBean.getCode()) && beijiankuBean.getData()!=null){
                // Replacing the data does not reset chooseCarId, so a vehicle id chosen earlier
                // stays selected if it appears again.
                if(clubbuycarListAdapter!=null){
                    clubbuycarListAdapter.setNewData(beijiankuBean.getData());
                }
            }
        } else if (requestCode==HelpUrl) {
            clubhelpBean helpBean = (clubhelpBean) data;
            // All three URLs are overwritten together, so one successful reply fills every link at
            // once.
            if("1".equals(helpBean.getCode()) && helpBean.getData()!=null){
                  serviceUrl = helpBean.getData().getPage_club_servicecare_policy();
                  planUrl = helpBean.getData().getPage_club_vehicle_plan();
                  carUrl = helpBean.getData().getPage_club_vehicle_introduction();
                // Opens only the page whose link was clicked while its URL was empty; helpFlag 0
                // from startup opens nothing.
                if(helpFlag==1){
                    startActivity(new Intent(mContext, WebActivity.class).putExtra("title","示例出行省心服务协议").putExtra("url",serviceUrl).putExtra("isUrl",true));
                }else if(helpFlag==2){
                    startActivity(new Intent(mContext, WebActivity.class).putExtra("title","车辆介绍").putExtra("url",carUrl).putExtra("isUrl",true));
                }else if(helpFlag==3){
                    startActivity(new Intent(mContext, WebActivity.class).putExtra("title","套餐介绍").putExtra("url",planUrl).putExtra("isUrl",true));
                }
                // Reset only on success; after a failed reply the flag stays set, and the next
                // successful fetch opens that page.
                helpFlag = 0;
            }
        }else if(requestCode==ClubPurchase){
            BaseInfo baseInfo = (BaseInfo) data;
            // Code "1" shows a one-button dialog whose confirm closes the screen; "-3" means the
            // balance is too low; any other code is a generic failure.
            if("1".equals(baseInfo.getCode())){
                //购买成功
                DialogNewUtils utils = new DialogNewUtils(mContext, new DialogNewUtils.NewUtilsDialogClickCallBack() {
                    @Override
                    public void clickNext() {
                        //确定
                        finish();
                    }
                });
                utils.setTitle("温馨提示");
                utils.setContent("恭喜您已经成为\n飞车俱乐部高级社员");
                utils.setOnlyRightText("确定");
                utils.show();
            }else if("-3".equals(baseInfo.getCode())){
                toast("电池余额不足");
            }else{
                toast("购买失败");
            }
        }


    }

    @Override
    public void onError(String info, String code, int requestCode) {
        // All request failures, whatever their code, only show the message text.
        toast(info);
    }


    /**
     * Empty string means nothing is chosen; the buy button and the adapters compare against these
     * values, so they are never null.
     */
    private String chooseCarId="";
    private String choosePlanId = "";
    private String choosePlanFee = "";
    /**
     * Kept only to feed the total in updatePrice.
     */
    private String chooseCarFee = "";
    /**
     * Rows are drawn as selected when their id equals choosePlanId, so the highlight follows the
     * shared field rather than any per-row state.
     */
    BaseQuickAdapter<clubPlanBean.DataDTO,BaseViewHolder> clubplanListAdapter = new BaseQuickAdapter<clubPlanBean.DataDTO, BaseViewHolder>(R.layout.item_clubplan) {
        @Override
        protected void convert(BaseViewHolder helper, final clubPlanBean.DataDTO info, int i) {
            RelativeLayout rlall = helper.getView(R.id.rlall);
            TextView tvDayNum = helper.getTextView(R.id.tvDayNum);
            TextView tvPrice = helper.getTextView(R.id.tvPrice);
            TextView tvPrice2 = helper.getTextView(R.id.tvPrice2);
            ImageView ivBackg = helper.getImageView(R.id.ivBackg);
            tvDayNum.setText(info.getName());
            tvPrice.setText(info.getFee());
            if(choosePlanId.equals(info.getId())){
                ivBackg.setImageResource(R.drawable.bg_addclub_item_1);
                tvDayNum.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                tvPrice.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                tvPrice2.setTextColor(App.getInstance().getResources().getColor(R.color.white));
            }else{
                ivBackg.setImageResource(R.drawable.bg_addclub_item_2);
                tvDayNum.setTextColor(App.getInstance().getResources().getColor(R.color.theme_color));
                tvPrice.setTextColor(App.getInstance().getResources().getColor(R.color.theme_color));
                tvPrice2.setTextColor(App.getInstance().getResources().getColor(R.color.black222));
            }
            // Clicking the row that is already chosen returns early, skipping a redraw and a price
            // update.
            rlall.setOnClickListener(view -> {
                if(choosePlanId.equals(info.getId())){
                    //已经点过返回不处理
                    return;
                }
                choosePlanId =  info.getId();
                choosePlanFee =  info.getFee();
                updatePrice();
                // Redraws every row so the previously chosen row loses its highlight.
                notifyDataSetChanged();
            });
        }
    };
    /**
     * Vehicle rows follow the same pattern as plan rows, keyed on chooseCarId, but no vehicle is
     * preselected.
     */
    BaseQuickAdapter<bejiankuBean.DataDTO,BaseViewHolder> clubbuycarListAdapter = new BaseQuickAdapter<bejiankuBean.DataDTO, BaseViewHolder>(R.layout.item_clubbuycarlist) {
        @Override
        protected void convert(BaseViewHolder helper, final bejiankuBean.DataDTO info, int i) {
            RelativeLayout rlall = helper.getView(R.id.rlall);
            TextView tvPrice = helper.getTextView(R.id.tvPrice);
            TextView tvRealCarNum = helper.getTextView(R.id.tvRealCarNum);
            TextView tvRealCarName = helper.getTextView(R.id.tvRealCarName);
            ImageView ivImageBg = helper.getImageView(R.id.ivImageBg);
            tvPrice.setText(info.getFee());
            tvRealCarName.setText(info.getName());
            // The label is the row position after "NO:00", so position 12 reads "NO:0012".
            tvRealCarNum.setText("NO:00"+i);
            // A missing image leaves whatever the recycled view last showed.
            if(!TextUtils.isEmpty(info.getImage())){
                ImageUtil.getInstance().setImage(info.getImage(),ivImageBg);
            }
            if(chooseCarId.equals(info.getId())){
                rlall.setBackgroundResource(R.drawable.bg_blue_club_line_8);
            }else{
                rlall.setBackgroundResource(R.drawable.bg_white_radius_8);
            }
            // Guarded by the fast-click check, and unlike the plan rows, re-clicking the chosen
            // vehicle still refreshes the price and the list.
            rlall.setOnClickListener(view -> {
                if(DateUtil.isFastClick()){
                    return;
                }
                chooseCarId = info.getId();
                chooseCarFee = info.getFee();
                updatePrice();
                notifyDataSetChanged();
            });
        }
    };
    /**
     * The total is the plan fee plus the vehicle fee, each parsed as a decimal and truncated to a
     * whole number: "12.8" and "30.5" give 12 + 30 = 42.
     */
    private void updatePrice(){
        // binding is null until initContentView runs, and in that case nothing is written.
        if(binding!=null){
            int carFee = 0;
            int planFee = 0;
            // An empty fee counts as 0; if a fee fails to parse, it and any fee not yet parsed
            // stay 0.
            try {
                if(!TextUtils.isEmpty(choosePlanFee)){
                    planFee = (int) Double.parseDouble(choosePlanFee);
                }
                if(!TextUtils.isEmpty(chooseCarFee)){
                    carFee = (int) Double.parseDouble(chooseCarFee);
                }
            }catch (NumberFormatException e){
            }
            int allPrice = planFee + carFee;
            // Later read back by the confirmation dialog, which quotes this text as the amount to
            // spend.
            binding.tvAllPriceNum.setText(allPrice+"");
        }

    }

}
