/*
 * Shows deposit plans in a two-column grid, lets the user pick one plan and a payment channel, and
 * pays the deposit through WeChat or Alipay. initData reads the "statePay" extra to choose which
 * balance panel is shown, registers the WeChat API, loads the plans and subscribes to the "wx_pay"
 * event, while onResume reloads the current balance each time the screen comes back. Every request
 * goes through BaseApi with an integer tag, and onSuccess branches on that tag to handle the
 * balance, plans, payment order and explanation page responses. Both payment channels end the same
 * way: for "need" or "ownneed" the activity returns RESULT_OK to its caller, otherwise it opens
 * PaySuccessActivity, and then it finishes.
 */
package com.wd.shijingcarshared.ui.my;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.DepositPlanInfo;
import com.wd.shijingcarshared.bean.PayInfo;
import com.wd.shijingcarshared.bean.PayResult;
import com.wd.shijingcarshared.databinding.ActivityDepositrechargeBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.NoGridLayoutManager;
import com.wd.shijingcarshared.utils.SPUtils;

import java.math.BigDecimal;
import java.util.Map;

public class DepositRechargeActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityDepositrechargeBinding binding;
    LayoutTitleBinding titleBinding;
    private String phone = "";
    /**
     * True selects WeChat and false selects Alipay; getPayNet reads it for the "type" parameter
     * and the Deposit_Pay branch of onSuccess reads it to pick which SDK runs the order.
     */
    private boolean isWx = true;
    IWXAPI msgApi;
    /**
     * Kept in a field so onDestroy can remove the same instance that event registered with
     * observeForever.
     */
    private Observer Wx_PAY_OB;
    /**
     * URL of the deposit explanation page, empty until the H5 request succeeds; after that the
     * notes link opens it without another request.
     */
    private String page_deposit = "";
    /**
     * Request tags handed to BaseApi and matched in onSuccess to tell the four responses apart.
     */
    private static final int Deposit = 1;
    private static final int Deposit_Plans = 2;
    private static final int Deposit_Pay = 3;
    private static final int H5 = 4;
    /**
     * Message.what value that marks an Alipay result passed from the worker thread to mHandler.
     */
    private final int SDK_PAY_FLAG = 1;
    /**
     * Value of the "statePay" extra; "need" and "ownneed" make a successful payment return
     * RESULT_OK instead of opening the success screen.
     */
    private String state="";
    /**
     * Amounts read as ints from the "areadeposit", "needpay" and "mydeposit" extras, each 0 when
     * the extra is absent.
     */
    private int areaDe=0;
    private int needDe=0;
    private int MyDe=0;

    @Override
    public View initContentView() {
        binding = ActivityDepositrechargeBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleDepositRecherage;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
        // Tapping the channel that is already chosen does nothing; setImageTag only runs when the
        // choice changes.
        binding.llWX.setOnClickListener(view -> {
            if (!isWx) {
                isWx = true;
                setImageTag();
            }
        });
        binding.llAlipay.setOnClickListener(view -> {
            if (isWx) {
                isWx = false;
                setImageTag();
            }
        });

        binding.rlPay.setOnClickListener(view -> getPayNet());

        binding.despoitNotes.setOnClickListener(view -> {
            // The first tap requests the page URL and the H5 branch of onSuccess opens it; later
            // taps reuse the cached page_deposit.
            if (TextUtils.isEmpty(page_deposit))
                getHtmlNet();
            else startActivity(new Intent(DepositRechargeActivity.this, WebActivity.class)
                    .putExtra("title", "押金说明")
                    .putExtra("url",
                            page_deposit
                    ).putExtra("isUrl", true));
        });

    }

    @Override
    public void initData() {

         state =getIntent().getStringExtra("statePay");
        // A null or empty extra skips every branch, so both panels keep the visibility set in the
        // layout.
        if (!TextUtils.isEmpty(state)){
            // In "need" all three amounts come from the caller and are only displayed; nothing
            // here recomputes them.
            if ("need".equals(state)){
                binding.llMyDeposite.setVisibility(View.GONE);
                binding.llDepositeDetials.setVisibility(View.VISIBLE);
                areaDe=getIntent().getIntExtra("areadeposit",0);
                needDe=getIntent().getIntExtra("needpay",0);
                MyDe=getIntent().getIntExtra("mydeposit",0);
                binding.myDeposit.setText("¥ "+MyDe);
                binding.carDeposit.setText("¥ "+areaDe);
                binding.needDespoit.setText("¥ "+needDe);
            }else if ("ownneed".equals(state)){
                binding.llMyDeposite.setVisibility(View.GONE);
                binding.llDepositeDetials.setVisibility(View.VISIBLE);
                areaDe=getIntent().getIntExtra("areadeposit",0);
                binding.tvbencartips.setVisibility(View.GONE);
                binding.carDeposit.setVisibility(View.GONE);
            }else {
                binding.llMyDeposite.setVisibility(View.VISIBLE);
                binding.llDepositeDetials.setVisibility(View.GONE);
            }
        }



        phone = SPUtils.getInstance().getPhone();
        titleBinding.tvTitle.setText("充值押金");
        // The app id must be registered on msgApi before it can send WeChat pay requests.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(Constants.WX_ID);

        binding.recyclerViewDespoit.setLayoutManager(new NoGridLayoutManager(this, 2));
        binding.recyclerViewDespoit.setAdapter(adapterDeposit);

        // The plan request and the event subscription run once per creation, while the balance
        // request is left to onResume.
        getDepositPlans();
        event();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the balance shown is refreshed after returning from a payment
        // app or the web page.
        getDepositNet();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // observeForever is not tied to the lifecycle, so without this removal the observer would
        // stay registered and keep reacting after the activity is destroyed.
        LiveEventBus.get("wx_pay", String.class)
                .removeObserver(Wx_PAY_OB);
        Wx_PAY_OB = null;
    }

    private void event() {
        Wx_PAY_OB = new Observer<String>() {
            @Override
            public void onChanged(String errCord) {
                Logger.e("sjapp", "==微信==" + errCord);
                // Only "0" is handled; any other code is just logged and the user stays on this
                // screen and can pay again.
                switch (errCord) {
                    case "0":
                        // Same exit rule as the Alipay handler: callers that passed "need" or
                        // "ownneed" get RESULT_OK, every other caller leads to PaySuccessActivity.
                        if (!("need".equals(state)||"ownneed".equals(state)))
                            startActivity(new Intent(DepositRechargeActivity.this, PaySuccessActivity.class).putExtra("state", "押金"));
                        else setResult(Activity.RESULT_OK);
                        finish();
                        break;
                }
            }
        };
        LiveEventBus.get("wx_pay", String.class)
                .observeForever(Wx_PAY_OB);

    }

    private void setImageTag() {
        if (isWx) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_no_param, binding.ivAlipay);
            ImageUtil.getInstance().setImage(R.mipmap.icon_select_logo, binding.ivWX);
        } else {
            ImageUtil.getInstance().setImage(R.mipmap.icon_no_param, binding.ivWX);
            ImageUtil.getInstance().setImage(R.mipmap.icon_select_logo, binding.ivAlipay);
        }
    }

    private void getHtmlNet() {
        new BaseApi(this, mContext, H5, true,
                RetrofitClient.getInstance()
                        .getApiService().getH5Net())
                .sendRequest();
    }

    private void getPayNet() {
        // currDepositInfo keeps pointing at a plan after it is tapped off, so getSelect is checked
        // as well; with no selected plan no request is sent.
        if (currDepositInfo == null || !currDepositInfo.getSelect()) {
            toast("请先选择充值套餐");
            return;
        }
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("plan_id", currDepositInfo.getPlan_id());
        if (isWx) hashMap.put("type", "wechat");
        else hashMap.put("type", "alipay");
        new BaseApi(this, mContext, Deposit_Pay, true,
                RetrofitClient.getInstance()
                        .getApiService().getDepositPayNet(hashMap))
                .sendRequest();
    }

    private void getDepositNet() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        new BaseApi(this, this, Deposit, false,
                RetrofitClient.getInstance()
                        .getApiService().getDepositNet(hashMap))
                .sendRequest();
    }

    /**
     * The plan tapped last, which may no longer be selected.
     */
    DepositPlanInfo.PlansBean currDepositInfo;
    BaseQuickAdapter<DepositPlanInfo.PlansBean, BaseViewHolder> adapterDeposit = new BaseQuickAdapter<DepositPlanInfo.PlansBean, BaseViewHolder>(R.layout.item_deposit) {
        @Override
        protected void convert(BaseViewHolder helper, DepositPlanInfo.PlansBean info, int position) {

            LinearLayout view = helper.getView(R.id.llAll);
            TextView textView=helper.getTextView(R.id.tvPrice);
            textView.setText(info.getPlan_amount() + "元");
            if (info.getSelect()) {
                view.setBackground(getResources().getDrawable(R.drawable.bg_filter_select));
                textView.setTextColor(getResources().getColor(R.color.green_font4));
            }
            else{
                view.setBackground(getResources().getDrawable(R.drawable.bg_filter_no));
                textView.setTextColor(getResources().getColor(R.color.gray_333));
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keeps single selection: the previously tapped plan is cleared before this
                    // one toggles. Example: tap A, then B, and A becomes false and B true; tapping
                    // B again makes B false while currDepositInfo still holds B.
                    if (currDepositInfo != null && info != currDepositInfo)
                        currDepositInfo.setSelect(false);
                    info.setSelect(!info.getSelect());
                    currDepositInfo=info;
                    // The whole list is redrawn so the cleared item repaints along with the tapped
                    // one.
                    adapterDeposit.notifyDataSetChanged();
                }
            });

        }
    };


    private void getDepositPlans() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        new BaseApi(this, mContext, Deposit_Plans, true,
                RetrofitClient.getInstance()
                        .getApiService().getDepositPlansNet(hashMap))
                .sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag) {
            case Deposit:
                BaseInfo baseInfo = (BaseInfo) object;
                switch (baseInfo.getCode()) {
                    case "1":
                        // getDeposit_amount is a string. In "ownneed" it is parsed as an exact
                        // decimal before subtracting.
                        binding.depositRecherageMyMoneyNum.setText("¥ " + baseInfo.getDeposit_amount());
                        if ("ownneed".equals(state)){
                            binding.myDeposit.setText("¥ "+baseInfo.getDeposit_amount());
                            if (!TextUtils.isEmpty(baseInfo.getDeposit_amount())) {
                                // Example: areaDe 300 and "199.9" show 100.1 still due. A
                                // balance above areaDe shows 0. Text that is not a number makes
                                // BigDecimal throw NumberFormatException.
                                BigDecimal due=new BigDecimal(areaDe).subtract(new BigDecimal(baseInfo.getDeposit_amount())).max(BigDecimal.ZERO);
                                needDe=due.intValue();
                                binding.needDespoit.setText("¥ "+due.stripTrailingZeros().toPlainString());
                            }

                        }

                        break;
                    case "-1":
                        toast("数据格式错误");
                        break;
                    default:
                        toast("请求失败");
                        break;
                }
                break;
            case Deposit_Plans:
                DepositPlanInfo data = (DepositPlanInfo) object;
                if ("1".equals(data.getCode())) {
                    // Replaces the grid items; currDepositInfo is not reset here.
                    adapterDeposit.setNewData(((DepositPlanInfo) object).getPlans());
                } else if ("-1".equals(data.getCode())) {
                    toast("数据格式错误");
                } else if ("-2".equals(data.getCode())) {
                    toast("套餐未找到");
                } else toast("请求失败");
                break;
            case Deposit_Pay:
                PayInfo payInfo = (PayInfo) object;
                switch (payInfo.getCode()) {
                    case "1":

                        // WeChat needs the app installed and a non-null data_wechat, and Alipay
                        // needs a non-empty order string; if either check fails a toast is shown
                        // and no payment starts.
                        if (isWx) {
                            if (!msgApi.isWXAppInstalled()) {
                                toast("请安装微信");
                            } else {
                                if (payInfo.getData_wechat() != null)
                                    Constants.wxPay(payInfo.getData_wechat(), msgApi);
                                else
                                    toast("请求异常,请重试");
                            }
                        } else {
                            if (!TextUtils.isEmpty(payInfo.getData_alipay())) {
                                getAlipay(payInfo.getData_alipay());
                            }
                            else
                                toast("请求异常,请重试");

                        }
                        break;
                    case "-1":
                        toast("数据格式错误");
                        break;
                    case "-2":
                        toast("失败,创建押金账单失败");
                        break;
                    case "-3":
                        toast("无效的参数");
                        break;
                    case "-4":
                        toast("网络异常");
                        break;
                    case "-5":
                        toast("请求异常,请重试");
                        break;
                    case "-6":
                        toast("请求异常,请重试");
                        break;
                    case "-8":
                        toast("退押金申请中，期间不允许缴纳押金");
                        break;
                    default:
                        toast("请求失败");
                        break;
                }
                break;
            case H5:
                BaseInfo baseinfo = (BaseInfo) object;
                if ("1".equals(baseinfo.getCode())) {
                    // Cached so later taps on the notes link skip the request.
                    page_deposit = baseinfo.getPage_deposit();
                    startActivity(new Intent(DepositRechargeActivity.this, WebActivity.class)
                            .putExtra("title", "押金说明")
                            .putExtra("url",
                                    baseinfo.getPage_deposit()
                            ).putExtra("isUrl", true));

                } else toast("请求失败");
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // A failure on any tag only shows the message; no field or view changes.
        toast(errorMsg);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Same exit rule as the WeChat observer, so both channels leave the screen in
                    // the same way.
                    if (!("need".equals(state)||"ownneed".equals(state)))
                        startActivity(new Intent(DepositRechargeActivity.this, PaySuccessActivity.class).putExtra("state", "押金"));
                    else setResult(Activity.RESULT_OK);
                    finish();
                    Logger.e("sjapp", "---支付宝--成功---" + payResult);
                } else {
                    Logger.e("sjapp", "---支付宝---失败----" + payResult);
                }
            }
        }
    };


    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result map
     * to mHandler through a message tagged SDK_PAY_FLAG.
     */
    private void getAlipay(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(DepositRechargeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
