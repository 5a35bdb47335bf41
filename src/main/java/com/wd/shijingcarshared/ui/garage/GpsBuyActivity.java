/*
 * Lists the GPS fence service plans for the stored phone and buys the chosen one. initData
 * attaches the adapter and requests the plans. onSuccess fills the list with the first plan
 * preselected and joins the server tips into tvBuyInfo. currInfo holds the selected plan and is
 * shared by the row click handler, the buy button and the confirm dialog. Tapping a row moves the
 * selection, tvBuy asks for confirmation, and confirming sends that plan's id. The purchase reply
 * either closes the screen, reports a missing plan, offers a recharge for low balance or shows an
 * error dialog.
 */
package com.wd.shijingcarshared.ui.garage;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.GpsPlanList;
import com.wd.shijingcarshared.databinding.ActivityGpsbuyBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.DialogNewUtils;
import com.wd.shijingcarshared.widget.NoLinearManager;
import com.wd.shijingcarshared.widget.ShowErrorOrRightDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * GPS围栏购买
 */
public class GpsBuyActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityGpsbuyBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Read once in initData and reused by both the plan-list request and the purchase request.
     */
    String phone = "";
    /**
     * Request codes returned in onSuccess and onError to tell the plan load apart from the
     * purchase.
     */
    private static final int GET_GPS_INFO_LIST = 1;
    private static final int GET_GPS_BUY = 2;

    @Override
    public View initContentView() {
        binding = ActivityGpsbuyBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleGpsbug;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.tvBuy.setOnClickListener(v -> {
            if (currInfo != null) {
                showButTips( "电子围栏服务" + currInfo.getValidity_days() + "天");
            }
        });
    }

    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        binding.cyList.setLayoutManager(new NoLinearManager(this));
        binding.cyList.setAdapter(adapter);
        getGpsPlanList();

    }

    /* 获取围栏各种套餐数据 */
    public void getGpsPlanList() {
        HashMap<String, String> params = Constants.getBaseMap();
        params.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, mContext, GET_GPS_INFO_LIST, true, RetrofitClient.getInstance().getApiService().getGpsPlanList(params));
        baseApi.sendRequest();
    }

    /* 购买围栏套餐 */
    public void getGpsBuyPlan(String planid) {
        HashMap<String, String> params = Constants.getBaseMap();
        params.put("phone", phone);
        params.put("plan_id", planid);
        BaseApi baseApi = new BaseApi(this, mContext, GET_GPS_BUY, true, RetrofitClient.getInstance().getApiService().getGpsBuyPlan(params));
        baseApi.sendRequest();
    }

    /**
     * Currently selected plan; it stays null until a non-empty plan list has loaded, so the buy
     * button and the confirm callback do nothing before then.
     */
    private GpsPlanList.DataDTO.PlansDTO currInfo;
    BaseQuickAdapter<GpsPlanList.DataDTO.PlansDTO, BaseViewHolder> adapter = new BaseQuickAdapter<GpsPlanList.DataDTO.PlansDTO, BaseViewHolder>(R.layout.item_gpsbuglist) {
        @Override
        protected void convert(BaseViewHolder helper, final GpsPlanList.DataDTO.PlansDTO info, int position) {
            LinearLayout llAll = helper.getView(R.id.llAll);
            TextView tvName = helper.getTextView(R.id.tvName);
            TextView tvPrice = helper.getTextView(R.id.tvPrice);
            tvName.setText("电子围栏服务" + info.getValidity_days() + "天");
            tvPrice.setText(info.getFee() + "电池");
            // The background follows the select flag on the item itself, which setListData and the
            // click handler keep true on exactly one plan.
            if (info.getSelect()) {
                llAll.setBackground(getResources().getDrawable(R.mipmap.icon_gpsbuy_list1));
            } else {
                llAll.setBackground(getResources().getDrawable(R.mipmap.icon_gpsbuy_list2));
            }
            llAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection moves only once currInfo is set. The old plan is unflagged before
                    // the tapped one is flagged, and notifyDataSetChanged redraws both
                    // backgrounds.
                    if (currInfo != null) {
                        currInfo.setSelect(false);
                        info.setSelect(true);
                        currInfo = info;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    };

    @Override
    public void onSuccess(Object data, int apiCode) {
        if (apiCode == GET_GPS_INFO_LIST) {
            GpsPlanList bean = (GpsPlanList) data;
            if ("1".equals(bean.getCode())) {
                if (bean.getData() != null) {
                    if (bean.getData().getPlans() != null
                            && bean.getData().getPlans().size() > 0) {
                        // A missing or empty plan list leaves the adapter contents and currInfo as
                        // they were.
                        setListData(bean.getData().getPlans());
                    }

                    // Tips are joined with newlines and no trailing one, so ["a","b","c"] gives
                    // "a\nb\nc"; with no tips the text view is set to an empty string.
                    String sbuytext = "";
                    if (bean.getData().getTips() != null
                            && bean.getData().getTips().size() > 0) {
                        for (int i = 0; i < bean.getData().getTips().size(); i++) {
                            if (i == 0) {
                                sbuytext = bean.getData().getTips().get(i);
                            } else {
                                sbuytext = sbuytext + "\n" + bean.getData().getTips().get(i);
                            }
                        }
                    }
                    binding.tvBuyInfo.setText(sbuytext);
                }

            }
        } else if (apiCode == GET_GPS_BUY) {

            BaseInfo bean = (BaseInfo) data;
            if ("1".equals(bean.getCode())) {
                toast("购买成功");
                // A successful purchase closes this screen and returns to whichever screen opened
                // it.
                finish();
            } else if ("-3".equals(bean.getCode())) {
                toast("没有该套餐");
            } else if ("-4".equals(bean.getCode())) {
                // Code "-4" means the balance is too low. The dialog offers RechargeActivity, and
                // the cancel button runs no action of its own.
                DialogUtil dialogUtil = new DialogUtil(mContext, 1);
                dialogUtil.setTitle("提示");
                dialogUtil.setMessage("余额不足,是否去充值？");
                dialogUtil.setTwoConfirmBtn("去充值", view -> {
                    Intent intent = new Intent(mContext, RechargeActivity.class);
                    startActivity(intent);
                });
                dialogUtil.setTwoCancelBtn("取消", view -> {

                });
                dialogUtil.setCancelable(false);
                dialogUtil.show();
            } else {
                // Every other code, including ones not listed here, gets the generic failure
                // dialog.
                showIsRightErrorDialog("购买失败！", false);
            }
        }

    }


    @Override
    public void onError(String msg, String code, int apiCode) {
        toast(msg);
    }

    /**
     * Copies the plans into a new list with only index 0 flagged as selected and stored in
     * currInfo. After every load the first plan is therefore preselected; for three plans the
     * flags become true, false, false.
     */
    private void setListData(List<GpsPlanList.DataDTO.PlansDTO> list) {
        if (list != null && list.size() > 0) {
            List<GpsPlanList.DataDTO.PlansDTO> listz = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                GpsPlanList.DataDTO.PlansDTO dto = list.get(i);
                if (i != 0) {
                    dto.setSelect(false);
                } else {
                    currInfo = dto;
                    dto.setSelect(true);
                }
                listz.add(dto);
            }
            adapter.setNewData(listz);

        }
    }

    private void showIsRightErrorDialog(String message, boolean isRight) {
        new ShowErrorOrRightDialog(mContext, message, isRight).show();
    }

    private void showButTips(String title) {
        DialogNewUtils dialog = new DialogNewUtils(mContext, new DialogNewUtils.NewUtilsDialogClickCallBack() {
            @Override
            public void clickNext() {
                // currInfo is checked again when the user confirms, and its id is sent as the
                // string plan_id.
                if (currInfo != null) {
                    getGpsBuyPlan(currInfo.getId() + "");
                }
            }
        });
        dialog.setTitle("提示");
        dialog.setContent("确认购买“" + title + "”吗？");
        dialog.show();
    }

}
