/*
 * Loads and shows one wallet record chosen by the sn, type and state intent extras, and offers an
 * appeal for recent spending records. Every onResume calls getInfoNet, which calls
 * getDepositDesNet when state is "押金" and getRechargeDesNet otherwise. onSuccess then fills the
 * view with setData2View or setDataView to match. For the second kind it first stores the
 * worksheet status, worksheet id and billing expense id. The right-hand "申诉" button reads these
 * values to choose between filing a new appeal and opening an existing one. It stays hidden until
 * setDataView finds a spending record less than three days old.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BalanceInfo;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActivityBalanceBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.SendAppealDialog;

import java.util.Date;
import java.util.HashMap;

/**
 * 余额明细
 */
public class BalanceActivity extends BaseActivity implements HttpOnNextListener<Object> {
    /**
     * Only BALANCE reaches this activity's onSuccess; the appeal request uses its own anonymous
     * listener.
     */
    private static final int BALANCE = 1;
    private static final int Appeal = 2;
    LayoutTitleBinding titleBinding;
    ActivityBalanceBinding balanceBinding;
    /**
     * The last four fields start empty and are filled only when a non-deposit detail loads. The
     * appeal button reads them, and it becomes visible only in setDataView, after that load.
     */
    String sn = "";
    String type = "";
    String billing_expense_id = "";
    String state = "";
    String status_worksheet = "";
    String worksheet_id = "";

    @Override
    public View initContentView() {
        balanceBinding = ActivityBalanceBinding.inflate(LayoutInflater.from(this));
        titleBinding = balanceBinding.includeTitleBalance;
        return balanceBinding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        titleBinding.tvRight.setOnClickListener(v -> {
            // Branches on the type extra, not on the type in the response. For "sell_expense",
            // status "not_found" opens the appeal dialog here and any other status opens the
            // existing worksheet. Other types open a separate editor for a new appeal and pass
            // "lease" to the details screen.
            if ("sell_expense".equals(type)) {//共享申诉
                if ("not_found".equals(status_worksheet)) {//新申诉
                    toAppeal();
                } else {//已申诉
                    startActivity(new Intent(this, AppealDesActivity.class).putExtra("worksheet_id", worksheet_id).putExtra("type", "sharing"));
                }
            } else {//租赁
                if ("not_found".equals(status_worksheet)) {//新申诉
                    startActivity(new Intent(this, AppealEditActivity.class).putExtra("billing_expense_id", billing_expense_id));
                } else {//已申诉
                    startActivity(new Intent(this, AppealDesActivity.class).putExtra("worksheet_id", worksheet_id).putExtra("type", "lease"));
                }
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("明细详情");
        titleBinding.tvRight.setText("申诉");
        // Hidden until the detail response shows whether an appeal is allowed.
        titleBinding.tvRight.setVisibility(View.GONE);

        sn = getIntent().getStringExtra("sn");
        type = getIntent().getStringExtra("type");
        state = getIntent().getStringExtra("state");

        // The tip image is picked from the type extra; setDataView and setData2View later decide
        // whether it is shown.
        if ("sell_expense".equals(type)) {
            balanceBinding.ivWalletDetialsTips.setImageResource(R.mipmap.icon_wallet_owner_detials_tip);
        } else {//租赁
            balanceBinding.ivWalletDetialsTips.setImageResource(R.mipmap.icon_wallet_share_detials_tip);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume refreshes status_worksheet and worksheet_id, which decide what
        // the appeal button opens.
        getInfoNet();
    }

    private void toAppeal() {
        new SendAppealDialog(mContext, new SendAppealDialog.SendAppealDialogClickCallBack() {
            @Override
            public void clickNext(String reason) {
                setAppeal(reason);
            }
        }).show();
    }

    /**
     * The query map holds only what BaseParameter.getHashMap supplies. Phone, reason and, when
     * known, billing_expense_id go in the request body. The response codes are handled by the
     * listener below: "1" shows success and closes the screen, and every other code only raises a
     * toast.
     */
    private void setAppeal(String reason) {
        BaseParameter hashMap = BaseParameter.getHashMap();
        HashMap data = new HashMap<>();
        data.put("phone", SPUtils.getInstance().getPhone());
        data.put("content", reason);
        if (!TextUtils.isEmpty(billing_expense_id)) {
            data.put("billing_expense_id", billing_expense_id);
        }
        BaseApi mBaseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int type) {
                BaseInfo info = (BaseInfo) o;
                if ("1".equals(info.getCode())) {
                    toast("申诉成功");
                    finish();
                } else if ("-2".equals(info.getCode())) {
                    toast("当前消费订单不存在");
                } else if ("-3".equals(info.getCode())) {
                    toast("该订单已经申诉过");
                } else if ("-4".equals(info.getCode())) {
                    toast("申诉失败");
                } else if ("-5".equals(info.getCode())) {
                    toast("已过申诉日期");
                } else {
                    toast("申诉失败");
                }
            }

            @Override
            public void onError(String errorMsg, String code, int tag) {
                toast(errorMsg);
            }
        }, mContext, Appeal, false, RetrofitClient.getInstance().getApiService().setGarageExpense(hashMap, CreateRequestBodyUtil.createRequestBody(data)));
        mBaseApi.sendRequest();
    }

    private void getInfoNet() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        BaseApi mBaseApi;
        // Records of the "押金" state are looked up by list_id, all others by sn; both requests also
        // send the phone and the type extra.
        if ("押金".equals(state)) {
            hashMap.put("list_id", sn);
            hashMap.put("type", type);
            mBaseApi = new BaseApi(this, this, BALANCE, true, RetrofitClient.getInstance().getApiService().getDepositDesNet(hashMap));
        } else {
            hashMap.put("sn", sn);
            hashMap.put("type", type);
            mBaseApi = new BaseApi(this, this, BALANCE, true, RetrofitClient.getInstance().getApiService().getRechargeDesNet(hashMap));
        }
        mBaseApi.sendRequest();
    }


    /**
     * 押金
     */
    private void setData2View(BalanceInfo info) {
        // Records of the "押金" state never show the appeal button or the tip image.
        titleBinding.tvRight.setVisibility(View.GONE);
        balanceBinding.ivWalletDetialsTips.setVisibility(View.GONE);
        // A charge shows its amount with a plus sign; the deduction case and the fallback refund
        // case both show a minus.
        if ("charge".equals(info.getType())) {//充值
            balanceBinding.tvTitleType.setText("押金充值");
            balanceBinding.tvPrice1.setText("+" + info.getAmount());
            balanceBinding.tvType.setText("充值");
        } else if ("deduct".equals(info.getType())) {//扣除
            balanceBinding.tvTitleType.setText("扣除押金");
            balanceBinding.tvPrice1.setText("-" + info.getAmount());
            balanceBinding.tvType.setText("扣款");
        } else {//deposit refund
            balanceBinding.tvTitleType.setText("押金退款");
            balanceBinding.tvPrice1.setText("-" + info.getAmount());
            balanceBinding.tvType.setText("退款");
        }
        // The balance is shown to two decimals after a yuan sign, e.g. a balance of 12.5 appears
        // as ¥12.50.
        String price = "¥" + String.format("%.2f", Double.valueOf(info.getBalance()));
        balanceBinding.tvPrice.setText(price);
        balanceBinding.tvTime.setText(info.getTimestamp_create());
        balanceBinding.tvSn.setText(info.getSn());
        balanceBinding.llRemark.setVisibility(View.VISIBLE);
        balanceBinding.tvRemark.setText(info.getComment());
    }

    /**
     * 我的明细详情
     */
    private void setDataView(BalanceInfo info) {
        balanceBinding.tvTitleType.setText(info.getTitle());
        balanceBinding.ivWalletDetialsTips.setVisibility(View.VISIBLE);

        // Charges and sign-in rewards are income and hide the appeal button. sell_expense and
        // every other type are spending and may show it.
        if ("charge".equals(info.getType())) {//充值
            balanceBinding.tvPrice1.setText("+" + info.getAmount());
            balanceBinding.tvType.setText("收入");
            titleBinding.tvRight.setVisibility(View.GONE);
        } else if ("award_signin".equals(info.getType())) {//奖励
            balanceBinding.tvPrice1.setText("+" + info.getAmount());
            balanceBinding.tvType.setText("收入");
            titleBinding.tvRight.setVisibility(View.GONE);
        } else if ("sell_expense".equals(info.getType())) {//sell_expense
            balanceBinding.tvPrice1.setText("-" + info.getAmount());
            balanceBinding.tvType.setText("支出");
            // The gap between now and the record time is compared with 1000*60*60*24*3 =
            // 259,200,000, three days in milliseconds. The (long) cast makes the product use long
            // arithmetic. A record two days old shows the button and one four days old hides it.
            long different = DateUtil.dayDifftime(new Date(), DateUtil.getDate(info.getTimestamp(), "yyyy-MM-dd HH:mm:ss"));
            if (different < (long) 1000 * 60 * 60 * 24 * 3) {//3天有效期
                titleBinding.tvRight.setVisibility(View.VISIBLE);
            } else {
                titleBinding.tvRight.setVisibility(View.GONE);
            }
        } else {
            balanceBinding.tvPrice1.setText("-" + info.getAmount());
            balanceBinding.tvType.setText("支出");
            long different = DateUtil.dayDifftime(new Date(), DateUtil.getDate(info.getTimestamp(), "yyyy-MM-dd HH:mm:ss"));
            if (different < (long) 1000 * 60 * 60 * 24 * 3) {//3天有效期
                titleBinding.tvRight.setVisibility(View.VISIBLE);
            } else {
                titleBinding.tvRight.setVisibility(View.GONE);
            }
        }
        // amount_sum is shown to two decimals before the unit suffix, e.g. 30 gives "30.00电池".
        String price = String.format("%.2f", Double.valueOf(info.getAmount_sum())) + "电池";
        balanceBinding.tvPrice.setText(price);
        balanceBinding.tvTime.setText(info.getTimestamp());
        balanceBinding.tvSn.setText(info.getSn());
        // An empty charge type hides the remark row. A charge type other than the four listed
        // keeps the remark text the view already had but still shows the row.
        if (TextUtils.isEmpty(info.getCharge_type())) {
            balanceBinding.llRemark.setVisibility(View.GONE);
        } else {
            switch (info.getCharge_type()) {
                case "wechat":
                    balanceBinding.tvRemark.setText("微信充值");
                    break;
                case "alipay":
                    balanceBinding.tvRemark.setText("支付宝充值");
                    break;
                case "refund":
                    balanceBinding.tvRemark.setText("退款");
                    break;
                case "redpackets":
                    balanceBinding.tvRemark.setText("新人红包");
                    break;
            }
            balanceBinding.llRemark.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(Object o, int type) {
        // type here is the request-tag parameter, which hides the type field that holds the record
        // kind.
        switch (type) {
            case BALANCE:
                BalanceInfo info = (BalanceInfo) o;
                if ("1".equals(info.getCode())) {
                    if ("押金".equals(state)) {
                        setData2View(info);
                    } else {
                        // Stored before setDataView runs, so the appeal button it reveals reads
                        // this record's values.
                        status_worksheet = info.getStatus_worksheet();
                        worksheet_id = info.getWorksheet_id();
                        billing_expense_id = info.getBilling_expense_id();
                        setDataView(info);
                    }
                } else {
                    toast("请稍后重试");
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        toast(errorMsg);
    }
}
