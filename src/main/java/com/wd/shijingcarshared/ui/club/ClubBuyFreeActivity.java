/*
 * Lets the user pick a service plan and buy it. On start it loads the plan list and the help page
 * URLs. Plans are sorted into three lists by type, and the radio group chooses which list the
 * adapter shows. choosePlanId and choosePlanFee are shared by the radio listener, the list rows,
 * updatePrice and the purchase request. Every network reply comes back to onSuccess with its
 * request tag, and that method handles it by tag.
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
import com.wd.shijingcarshared.bean.clubPlanBean;
import com.wd.shijingcarshared.bean.clubhelpBean;
import com.wd.shijingcarshared.databinding.ActivityClubbuyfreeBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 省心服务-购买
 */
public class ClubBuyFreeActivity extends BaseActivity implements HttpOnNextListener<Object> {

    ActivityClubbuyfreeBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Request tags passed to BaseApi and matched again in onSuccess to tell which reply arrived
     * and which bean type to cast it to.
     */
    private final static int CLUBPALN = 1;
    private final static int HelpUrl = 9;
    /**
     * Both URLs stay empty until the help-URL reply is received. While they are empty, a click on
     * the matching link asks for them again instead of opening a page.
     */
    private String planUrl = "";
    String serviceUrl = "";
    /**
     * Records which page to open once the help-URL reply arrives: 2 opens the service agreement, 3
     * opens the plan introduction, and 0 only caches the URLs. onSuccess resets it to 0 after
     * handling a valid reply.
     */
    int helpFlag = 0;
    private final static int ClubPurchase = 3;

    @Override
    public View initContentView() {
        binding = ActivityClubbuyfreeBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleClubbugfree;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        //选择包月方式,改变下方的列表
        binding.rgService.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch selects the first plan of its list and refreshes the total price
                // before handing the list to the adapter. An empty list only clears the rows and
                // leaves the previous choosePlanId in place.
                if (checkedId == R.id.rbService1) {
                    if (!planlistAir.isEmpty()) {
                        choosePlanId = planlistAir.get(0).getId();
                        choosePlanFee = planlistAir.get(0).getFee();
                        updatePrice();
                        clubplanListAdapter.setNewData(planlistAir);
                    } else clubplanListAdapter.setNewData(null);
                } else if (checkedId == R.id.rbService2) {
                    if (!planlistPlus.isEmpty()) {
                        choosePlanId = planlistPlus.get(0).getId();
                        choosePlanFee = planlistPlus.get(0).getFee();
                        updatePrice();
                        clubplanListAdapter.setNewData(planlistPlus);
                    } else clubplanListAdapter.setNewData(null);
                } else if (checkedId == R.id.rbService3) {
                    if (!planlistPro.isEmpty()) {
                        choosePlanId = planlistPro.get(0).getId();
                        choosePlanFee = planlistPro.get(0).getFee();
                        updatePrice();
                        clubplanListAdapter.setNewData(planlistPro);
                    } else clubplanListAdapter.setNewData(null);
                }
            }
        });
        binding.llSelectState.setOnClickListener(v ->
        {
            // The image view's selected state is the agreement checkbox. The buy button reads it
            // later instead of a separate field.
            boolean isSelected = !binding.ivSelectState.isSelected();
            binding.ivSelectState.setSelected(isSelected);
        });
        binding.tvServiceDetials.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the URL is already cached, the page opens at once. Otherwise helpFlag 3 makes
                // the help-URL reply open this page when it arrives.
                if(!TextUtils.isEmpty(planUrl))
                {
                    startActivity(new Intent(mContext, WebActivity.class)
                            .putExtra("title","套餐介绍")
                            .putExtra("url",planUrl)
                            .putExtra("isUrl",true));
                }else {
                    helpFlag = 3;
                    getClubHelpUrl();
                }
            }
        });
        binding.tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //服务协议
                if(!TextUtils.isEmpty(serviceUrl))
                {
                    startActivity(new Intent(mContext, WebActivity.class)
                            .putExtra("title","云途出行省心服务协议")
                            .putExtra("url",serviceUrl)
                            .putExtra("isUrl",true));
                }else {
                    // Same pattern as the plan link, but flag 2 makes the reply open the agreement
                    // page.
                    helpFlag = 2;
                    getClubHelpUrl();
                }
            }
        });
        binding.tvBug.setOnClickListener(v ->
        {
            // Buying needs the agreement checked and a plan id that is not empty, in that order,
            // before the purchase request is sent.
            if (binding.ivSelectState.isSelected())
            {
                if (TextUtils.isEmpty(choosePlanId))
                    toast("请选择省心服务");
                else getClubPurchaseNet();
            } else {
                toast("请查看并同意云途出行省心服务协议后再购买");
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("购买省心服务");
        binding.rvServiceList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvServiceList.setAdapter(clubplanListAdapter);
        // Both requests start together, and either reply may arrive first. This help-URL call
        // leaves helpFlag at 0, so it only fills the cached URLs.
        getPlanList();
        getClubHelpUrl();
    }

    private void getClubHelpUrl() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        // Unlike the two other requests, this one passes false as BaseApi's fourth argument.
        BaseApi baseApi = new BaseApi(this,
                mContext,
                HelpUrl,
                false,
                RetrofitClient.getInstance().getApiService().getClubHelpUrl(hashMap));
        baseApi.sendRequest();
    }

    private void getPlanList() {
        HashMap<String, String> params = Constants.getBaseMap();
        BaseApi baseApi = new BaseApi(this,
                mContext,
                CLUBPALN,
                true,
                RetrofitClient.getInstance().getApiService().getClubPlanListNet(params));
        baseApi.sendRequest();
    }

    private void getClubPurchaseNet() {
        HashMap<String, String> params = Constants.getBaseMap();
        // The purchase sends the stored phone number and the currently chosen plan id on top of
        // the base parameters.
        params.put("phone", SPUtils.getInstance().getPhone());
        params.put("plan_id", choosePlanId);
        BaseApi baseApi = new BaseApi(this,
                mContext,
                ClubPurchase,
                true,
                RetrofitClient.getInstance().getApiService().getClubPurchaseNet(params));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        if (tag == CLUBPALN) {
            clubPlanBean mClubPlanBean = (clubPlanBean) object;
            // A code of "1" means success. Any other code, or an empty data list, leaves the three
            // lists and the current choice unchanged.
            if ("1".equals(mClubPlanBean.getCode())) {
                if (mClubPlanBean.getData() != null && !mClubPlanBean.getData().isEmpty()) {
                    planlistAir.clear();
                    planlistPlus.clear();
                    planlistPro.clear();
                    // Plans are matched by exact type string. A plan whose type is not one of the
                    // three is dropped.
                    for (clubPlanBean.DataDTO dataDTO : mClubPlanBean.getData()) {
                        if ("air".equals(dataDTO.getType())) {
                            planlistAir.add(dataDTO);
                        } else if ("plus".equals(dataDTO.getType())) {
                            planlistPlus.add(dataDTO);
                        } else if ("pro".equals(dataDTO.getType())) {
                            planlistPro.add(dataDTO);
                        }
                    }
                    // The first plan of the first list becomes the default choice and is shown.
                    // This does not change the radio group, so it assumes the first button is the
                    // one already checked.
                    if (!planlistAir.isEmpty()) {
                        choosePlanId = planlistAir.get(0).getId();
                        choosePlanFee = planlistAir.get(0).getFee();
                        updatePrice();
                        clubplanListAdapter.setNewData(planlistAir);
                    }
                }
            }
        } else if (tag == HelpUrl) {
            clubhelpBean clubhelpBean = (clubhelpBean) object;
            if ("1".equals(clubhelpBean.getCode())) {
                if (clubhelpBean.getData() != null) {
                    serviceUrl = clubhelpBean.getData().getPage_club_servicecare_policy();
                    planUrl = clubhelpBean.getData().getPage_club_vehicle_plan();
                    // This opens the page the user clicked before the URLs were known. With
                    // helpFlag 0, for example the initial load, the URLs are only stored.
                    if(helpFlag==2)
                    {
                        startActivity(new Intent(mContext, WebActivity.class)
                                .putExtra("title","云途出行省心服务协议")
                                .putExtra("url",serviceUrl)
                                .putExtra("isUrl",true));
                    }
                    else
                    if(helpFlag==3)
                    {
                        startActivity(new Intent(mContext, WebActivity.class)
                                .putExtra("title","套餐介绍")
                                .putExtra("url",planUrl)
                                .putExtra("isUrl",true));
                    }
                    helpFlag=0;
                }
            }
        } else if (tag == ClubPurchase) {
            BaseInfo baseInfo = (BaseInfo) object;
            // "1" closes the screen after a success toast. "-3" offers a trip to the recharge
            // screen. Any other code only shows a failure toast.
            if ("1".equals(baseInfo.getCode()))
            {
                toast("购买成功");
                finish();
            } else if ("-3".equals(baseInfo.getCode())) {
                DialogUtil dialogUtil = new DialogUtil(mContext, 1);
                dialogUtil.setTitle("提示");
                dialogUtil.setMessage("电池余额不足,是否去充值？");
                dialogUtil.setTwoConfirmBtn("去充值", v ->
                        startActivity(new Intent(mContext, RechargeActivity.class)));
                // The cancel button's handler has an empty body. Because setCancelable(false) is
                // set, the dialog cannot be dismissed with the back button.
                dialogUtil.setTwoCancelBtn("取消", v ->
                { });
                dialogUtil.setCancelable(false);
                dialogUtil.show();
            } else {
                toast("购买失败");
            }
        }
    }

    @Override
    public void onError(String message, String code, int tag) {
        // Every failed request, whatever its tag, just shows the message. It does not touch
        // helpFlag or the current selection.
        toast(message);
    }

    /**
     * Filled only by the plan-list reply and cleared before each refill. The adapter is given
     * these same list objects, not copies.
     */
    List<clubPlanBean.DataDTO> planlistAir = new ArrayList<>();
    List<clubPlanBean.DataDTO> planlistPlus = new ArrayList<>();
    List<clubPlanBean.DataDTO> planlistPro = new ArrayList<>();

    /**
     * Each row reads choosePlanId to decide whether it is drawn as selected or not, so any change
     * to the choice needs a full notifyDataSetChanged.
     */
    BaseQuickAdapter<clubPlanBean.DataDTO, BaseViewHolder> clubplanListAdapter = new BaseQuickAdapter<clubPlanBean.DataDTO, BaseViewHolder>(R.layout.item_clubplan) //布局提前准备好
    {
        @Override
        protected void convert(BaseViewHolder helper, clubPlanBean.DataDTO item, int position) {
            RelativeLayout rlall = helper.getView(R.id.rlall);
            TextView tvDayNum = helper.getTextView(R.id.tvDayNum);
            TextView tvPrice = helper.getTextView(R.id.tvPrice);
            TextView tvPrice2 = helper.getTextView(R.id.tvPrice2);
            ImageView ivBackg = helper.getImageView(R.id.ivBackg);

            tvDayNum.setText(item.getName());
            tvPrice.setText(item.getFee());


            // Only one row matches the chosen id. That row uses the first background and white
            // text, and every other row uses the theme colour.
            if (choosePlanId.equals(item.getId())) {
                ivBackg.setImageResource(R.drawable.bg_addclub_item_1);
                tvDayNum.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                tvPrice.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                tvPrice2.setTextColor(App.getInstance().getResources().getColor(R.color.white));
            } else {
                ivBackg.setImageResource(R.drawable.bg_addclub_item_2);
                tvDayNum.setTextColor(App.getInstance().getResources().getColor(R.color.theme_color));
                tvPrice.setTextColor(App.getInstance().getResources().getColor(R.color.theme_color));
                tvPrice2.setTextColor(App.getInstance().getResources().getColor(R.color.black222));
            }
            rlall.setOnClickListener(v ->
            {
                // A click on the row that is already chosen does nothing. Any other row becomes
                // the choice, updates the total, and redraws every row so the old highlight is
                // cleared.
                if (choosePlanId.equals(item.getId())) return;
                choosePlanId = item.getId();
                choosePlanFee = item.getFee();
                updatePrice();
                notifyDataSetChanged();
            });
        }
    };

    /**
     * These fields start as empty strings, which the buy button treats as "no plan chosen". They
     * are declared after the adapter, but that is harmless because convert only runs once rows are
     * bound.
     */
    private String choosePlanId = "";
    private String choosePlanFee = "";


    private void updatePrice() {
        // The check skips the update if this is called before initContentView has created the
        // binding.
        if (binding != null) {
            int price = 0;
            try {
                if (!TextUtils.isEmpty(choosePlanFee)) {
                    // The fee string is cut down to whole units, so "29.9" shows as 29. An empty
                    // fee, or one that cannot be parsed, shows 0.
                    price = (int) Double.parseDouble(choosePlanFee);
                }
            } catch (NumberFormatException ignored) {
                // 费用无法解析时按0显示
            }
            binding.tvAllPriceNum.setText(price + "");

        }
    }
}
