/*
 * Withdraws earnings to the bound Alipay account in two server steps. onResume fetches profit data
 * (GET_MYPROFIT) to fill the balance, account, remaining withdrawal count and binding state, then
 * showState chooses between the amount entry and an explanatory error panel. Confirm checks the
 * typed amount locally and asks the server to compute the tax breakdown (CASH_OUT_INFO). The
 * resulting dialog either commits the withdrawal through getCashOut (CASH_OUT), which opens the
 * success screen, or opens a detail screen. The int flag given to each BaseApi call is how
 * onSuccess tells the four responses apart. The fields price, pricenum, IsBindAli and
 * leftCountsNum are shared between the profit response, showState and the click handlers.
 */
package com.wd.shijingcarshared.ui.my.profit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.bean.myprofitBean;
import com.wd.shijingcarshared.bean.myprofitInfoBean;
import com.wd.shijingcarshared.databinding.ActivityCashoutBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.garage.RealNameActivity;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.CashOutInfoDialog;

/**
 * 提现
 */
public class CashOutActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * Request flags: each BaseApi call passes one and onSuccess switches on it, so the values must
     * stay distinct.
     */
    private static final int CASH_OUT = 1;//确定提现
    private static final int CASH_OUT_INFO = 2;//计算提现
    private static final int GET_MYPROFIT = 4;//获取盈利信息
    private static final int H5 = 5;//获取提现规则

    ActivityCashoutBinding binding;
    LayoutTitleBinding titleBinding;

    private String phone = "";
    /**
     * Balance string exactly as the server sent it. "全额提现" copies it into the input, and it stays
     * "" until the profit data loads.
     */
    private String price = "";
    /**
     * Only overwritten with a non-empty account, and IsBindAli is derived from it.
     */
    private String aliid = "";
    private int leftCountsNum = 0;//剩下提现次数
    /**
     * -1 means not loaded or not numeric. The confirm handler skips the balance limit while
     * pricenum is 0 or less, and showState treats it as under 50.
     */
    private double pricenum = -1;//总可提现金额
    /**
     * Recomputed on every profit load and also cleared when a withdrawal returns code "-5".
     */
    private boolean IsBindAli;//是否绑定支付宝
    private int errorStateNum = 0;//状态


    @Override
    public View initContentView() {
        binding = ActivityCashoutBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleCashout;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
        // The same link serves two error panels. When the user is not verified it opens real-name
        // verification, and when verified but unbound it opens BindAliActivity. When verified and
        // bound it does nothing.
        binding.tvErrorToOther.setOnClickListener(view -> {
            if (SPUtils.getInstance().getIdCardVerified()) {
                //是否绑定支付宝
                if (!IsBindAli) {//未绑定
                    startActivity(new Intent(mContext, BindAliActivity.class));
                }
            } else {//未实名
                startActivity(new Intent(mContext, RealNameActivity.class));
            }
        });
        //提现规则
        binding.tvIncomeRule.setOnClickListener(view -> {
            if (DateUtil.isLastSave()) {
                return;
            } else {
                getH5Net();
            }
        });
        //全额提现
        binding.tvSetAllNum.setOnClickListener(view -> {
            binding.etPrice.setText(price);
        });
        binding.tvOk.setOnClickListener(view -> {
            // Shadows the price field: this is the typed amount, not the balance.
            String price = binding.etPrice.getText().toString();
            if (!TextUtils.isEmpty(price)) {
                double num;
                // Double.valueOf trims surrounding spaces and accepts forms such as "1e2".
                // Anything it rejects ends the handler with a toast.
                try {
                    num = Double.valueOf(price);
                } catch (NumberFormatException e) {
                    toast("请输入正确的提现金额");
                    return;
                }
                // Allowed range is 50 to 5000 inclusive. For example, "49.99" is rejected, "50"
                // passes and "5000.01" is rejected.
                if (num < 50) {
                    toast("单次最小提现金额为50元");
                    return;
                }
                if (num > 5000) {
                    toast("单次最大提现金额为5000元");
                    return;
                }
                // The balance limit applies only once a positive balance is known. With a balance
                // of 120, an input of 150 is refused; with pricenum still -1 the check is skipped
                // and the server decides.
                if (pricenum > 0 && num > pricenum) {
                    toast("可提现余额不足");
                    return;
                }
                //提现
                getCashOutInfo(price);
            } else {
                // Empty input gets the same minimum-amount message.
                toast("单次最小提现金额为50元");
            }

        });

    }

    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        titleBinding.tvTitle.setText("提现");
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the state after returning from BindAliActivity or
        // RealNameActivity.
        super.onResume();
        //获取可提现金额
        getgetMyProfit();
    }

    //获取提现规则
    private void getH5Net() {
        BaseApi baseApi = new BaseApi(this, this, H5, false,
                RetrofitClient.getInstance().getApiService().getH5Page());
        baseApi.sendRequest();
    }

    //提现
    public void getCashOutInfo(String sum) {
        // Only asks the server for the tax breakdown. No money moves until getCashOut runs from
        // the dialog's confirm.
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("amount", sum);
        parameter.put("phone", phone);
        BaseApi myProfit = new BaseApi(this, this, CASH_OUT_INFO, true,
                RetrofitClient.getInstance().getApiService().getGetIncomeTax(parameter));
        myProfit.sendRequest();
    }

    //确认提现
    public void getCashOut(String pricenum) {
        // The parameter shadows the pricenum field and carries the amount string returned in the
        // breakdown.
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("amount", pricenum);
        parameter.put("phone", phone);
        BaseApi myProfit = new BaseApi(this, this, CASH_OUT, true,
                RetrofitClient.getInstance().getApiService().getGetCashOutAlipay(parameter));
        myProfit.sendRequest();
    }

    private void getgetMyProfit() {
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        BaseApi myProfit = new BaseApi(this, this, GET_MYPROFIT, true,
                RetrofitClient.getInstance().getApiService().getGetMyProfit(parameter));
        myProfit.sendRequest();
    }

    @Override
    public void onSuccess(Object o, int flag) {
        switch (flag) {
            case CASH_OUT:
                myprofitInfoBean cashinfobean = (myprofitInfoBean) o;
                if ("1".equals(cashinfobean.getCode())) {
                    // The server's tips text is passed on to the success screen, and this screen
                    // finishes so back does not return to it.
                    startActivity(new Intent(mContext, CashSuccessActivity.class).putExtra("tips", cashinfobean.getData().getTips()));
                    finish();
                } else if ("-3".equals(cashinfobean.getCode())) {
                    toast("提现金额大于收益金额");
                } else if ("-4".equals(cashinfobean.getCode())) {
                    toast("有正在审核的提现记录，请通过后再试");
                } else if ("-5".equals(cashinfobean.getCode())) {
                    toast("请先绑定支付宝在来提现");
                    // Switches straight to the unbound panel, the same view state that showState's
                    // unbound branch sets.
                    IsBindAli = false;
                    binding.llCashoutNum.setVisibility(View.GONE);
                    binding.llCashoutError.setVisibility(View.VISIBLE);
                    binding.tvErrorToOther.setVisibility(View.VISIBLE);
                    binding.tvErrorInfo.setText("尚未绑定支付宝账号。");
                    binding.tvErrorToOther.setText("去绑定>");
                } else if ("-6".equals(cashinfobean.getCode())) {
                    toast("提现失败");
                } else if ("-7".equals(cashinfobean.getCode())) {
                    toast("本月提现次数已经用完请下月再来");
                } else {
                    toast("提现失败");
                }
                break;
            case CASH_OUT_INFO:
                myprofitInfoBean miinfo = (myprofitInfoBean) o;
                if ("1".equals(miinfo.getCode())) {
                    // The dialog reads every value from data, so a null data object is handled
                    // like a failure.
                    if (miinfo.getData() != null) {
                        showInfoDialog(miinfo);
                    } else {
                        toast("获取提现信息失败");
                    }
                } else {
                    toast("获取提现信息失败");
                }
                break;
            case GET_MYPROFIT:
                myprofitBean bean = (myprofitBean) o;
                if ("1".equals(bean.getCode())) {
                    if (bean.getData() != null) {
                        // Kept as a string and parsed below only if numeric.
                        String num = bean.getData().getLeft_withdraw_counts();
                        //支付宝账号
                        if (!TextUtils.isEmpty(bean.getData().getAlipay_loginid())) {
                            aliid = bean.getData().getAlipay_loginid();
                        }
                        //总金额
                        if (!TextUtils.isEmpty(bean.getData().getFee_income())) {
                            price = bean.getData().getFee_income();
                        }
                        binding.tvCashoutUserName.setText("至（" + bean.getData().getAlipay_loginid() + "）账号");
                        // Binding state comes only from whether an account id is present.
                        if (TextUtils.isEmpty(aliid)) {
                            IsBindAli = false;
                        } else {
                            IsBindAli = true;
                        }
                        //显示收益
                        if (!TextUtils.isEmpty(price)) {
                            binding.tvNum.setText("¥" + price);
                            //转为double，方便后面判断提现金额才大于收益金额
                            if (StringUtil.isNum(price)) {
                                pricenum = Double.parseDouble(price);
                            }
                        }
                        // If the count is missing or not numeric, leftCountsNum keeps its previous
                        // value. At its initial 0 that leads to the no-attempts-left panel.
                        if (!TextUtils.isEmpty(num) && StringUtil.isNum(num)) {
                            leftCountsNum = Integer.parseInt(num);
                        }
                        //显示状态
                        showState();
                    }
                } else {
                    toast("获取收益信息失败");
                }
                break;
            case H5:
                H5PageEntity pageEntity = (H5PageEntity) o;
                if ("1".equals(pageEntity.getCode())) {
                    startActivity(new Intent(this, WebActivity.class)
                            .putExtra("title", "提现规则")
                            .putExtra("url", pageEntity.getPage_owner_withdraw_rule())
                            .putExtra("isUrl", true));
                } else {
                    toast("请求失败");
                }
                break;
        }
    }


    @Override
    public void onError(String error, String code, int flag) {
        toast(error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //状态
    private void showState() {
        // Checks run in order: verification, binding, remaining count, then balance of at least
        // 50. The first check that fails chooses the message. For example, verified, bound, 2
        // attempts left and a balance of 30.5 gives "可提现余额小于50". The amount entry shows only when
        // all four pass.
        if (SPUtils.getInstance().getIdCardVerified()) {//实名过了
            if (IsBindAli) {//绑定支付宝
                if (leftCountsNum > 0) {//有提交次数
                    // A pricenum of -1 (balance not loaded or not numeric) fails here and shows
                    // the under-50 message.
                    if (pricenum >= 50) {//可提现余额不小于50
                        binding.llCashoutNum.setVisibility(View.VISIBLE);
                        binding.llCashoutError.setVisibility(View.GONE);
                        binding.tvErrorToOther.setVisibility(View.GONE);
                    } else {//可提现余额小于50
                        binding.llCashoutNum.setVisibility(View.GONE);
                        binding.llCashoutError.setVisibility(View.VISIBLE);
                        binding.tvErrorToOther.setVisibility(View.GONE);
                        binding.tvErrorInfo.setText("可提现余额小于50，不能进行提现。");
                    }
                } else {//没有提交次数
                    binding.llCashoutNum.setVisibility(View.GONE);
                    binding.llCashoutError.setVisibility(View.VISIBLE);
                    binding.tvErrorToOther.setVisibility(View.GONE);
                    binding.tvErrorInfo.setText("本月已提交提现申请，无法进行重复提交。");
                }
            } else {
                //未绑定
                binding.llCashoutNum.setVisibility(View.GONE);
                binding.llCashoutError.setVisibility(View.VISIBLE);
                binding.tvErrorToOther.setVisibility(View.VISIBLE);
                binding.tvErrorInfo.setText("尚未绑定支付宝账号。");
                binding.tvErrorToOther.setText("去绑定>");
            }
        } else {
            //未实名
            binding.llCashoutNum.setVisibility(View.GONE);
            binding.llCashoutError.setVisibility(View.VISIBLE);
            binding.tvErrorToOther.setVisibility(View.VISIBLE);
            binding.tvErrorInfo.setText("请先实名认证后再进行提现。");
            binding.tvErrorToOther.setText("去实名>");

        }
    }

    //显示提现信息
    private void showInfoDialog(myprofitInfoBean miinfo) {
        // Shows the server's breakdown: amount, VAT, surtax, income tax, actual receipt and tips.
        CashOutInfoDialog dialog = new CashOutInfoDialog(mContext,
                miinfo.getData().getAmount(),
                miinfo.getData().getAmount_vat(),
                miinfo.getData().getAmount_surtax(),
                miinfo.getData().getAmount_itt(),
                miinfo.getData().getAmount_actual_receipt(),
                miinfo.getData().getTips(),
                new CashOutInfoDialog.cashoutInfoDialogClickCallBack() {
                    //确认
                    @Override
                    public void clickNext() {
                        // Commits the amount the server echoed, not the input text, so editing the
                        // field while the dialog is open changes nothing.
                        getCashOut(miinfo.getData().getAmount());
                    }

                    //查看详情
                    @Override
                    public void clickLook() {
                        // Passes the balance string and the breakdown as extras, without making
                        // any request.
                        startActivity(new Intent(mContext, CashOutInfoActivity.class)
                                .putExtra("price", price)
                                .putExtra("amount", miinfo.getData().getAmount())
                                .putExtra("amount_vat", miinfo.getData().getAmount_vat())
                                .putExtra("amount_surtax", miinfo.getData().getAmount_surtax())
                                .putExtra("amount_itt", miinfo.getData().getAmount_itt())
                                .putExtra("amount_actual_receipt", miinfo.getData().getAmount_actual_receipt()));
                    }
                });
        dialog.show();
    }
}
