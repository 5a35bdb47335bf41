/*
 * Lets a user pick a deposit recharge plan and pay it with WeChat or Alipay, then rechecks the
 * deposit and balances on the server and either books a drive or forwards to another payment page.
 * Plans and deposit details load on start. Tapping pay sends the selected plan and chosen method,
 * and the returned order data goes to the WeChat SDK or to Alipay's PayTask on a worker thread.
 * Every network reply arrives in onSuccess, routed by the integer tag of its request.
 * isPayComplete decides whether a deposit-details reply only refreshes figures or also starts the
 * booking decision, and WX_TYPE pairs the WeChat result event with onResume so the refresh runs
 * once.
 */
package com.wd.shijingcarshared.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.DepositPlanInfo;
import com.wd.shijingcarshared.bean.PayInfo;
import com.wd.shijingcarshared.bean.PayResult;
import com.wd.shijingcarshared.bean.depositBalanceDetailsBean;
import com.wd.shijingcarshared.bean.myappointBean;
import com.wd.shijingcarshared.databinding.ActivityPayDepositBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.NoGridLayoutManager;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 押金充值
 * 选择充值套餐与支付方式
 * 查看押金说明
 * 支付完成后按车辆买单类型预约驾驶
 */
public class PayDepositActivity extends BaseActivity implements HttpOnNextListener<Object> {

    ActivityPayDepositBinding binding;
    LayoutTitleBinding titleBinding;
    // 微信支付接口
    IWXAPI msgApi;
    /**
     * Read from SPUtils in initData and sent as "phone" with every request on this page.
     */
    private String phone = "";

    //接口分类标志
    private final static int Deposit_Plans = 1;//充值套餐列表
    /**
     * Request tags given to BaseApi and handed back to onSuccess and onError, where onSuccess
     * switches on them to pick the reply type, so each value must stay distinct.
     */
    private final static int Despoit_Detials = 2;//抵押金详情
    private final static int Deposit_Pay = 3;//抵押金充值
    private final static int H5 = 4;//抵押金说明H5
    private final static int Appoint_Ready = 5;//预约

    //是否微信支付标志
    private boolean isWx = true;
    //支付状态
    private boolean isPayComplete = false;

    /**
     * Registered with observeForever in event(), which is not tied to the lifecycle, so onDestroy
     * must remove it or the activity stays referenced by the bus.
     */
    private Observer Wx_PAY_OB;//微信支付状态 监听

    /**
     * The what value of the message the Alipay thread posts to mHandler. It shares the value 1
     * with Deposit_Plans, but the two are read in different switches.
     */
    private final int SDK_PAY_FLAG = 1;//支付宝支付标志

    //传递的值
    private String charging_type = "";//车辆买单类型 plan_fixed / plan_freedom / plan_fep_fixed / drive_ticket
    private String map_id = "";//场地id
    private String plan_id = "";//套餐id
    /**
     * Parsed as a double only in the plan_fixed branch after payment. When empty it counts as 0.0.
     */
    private String valuenow="";//套餐金额

    /**
     * Filled by the first H5 reply so later taps on the notes open the page without another
     * request.
     */
    private String page_deposit = "";//押金说明页地址

    private String avatar = "";

    /**
     * Sent as drive_ticket_sn for the drive_ticket type in both the details and booking requests.
     */
    private String chooseSn = ""; //选中乘车券编码

    /**
     * 微信支付回调与onResume之间的刷新协调
     * 0：初始；1：支付成功，待onResume刷新；3：已onResume
     */
    int WX_TYPE = 0;

    /**
     * initListener and initData dereference binding and titleBinding, so they rely on this having
     * set both first.
     */
    @Override
    public View initContentView() {
        binding = ActivityPayDepositBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitlePayDeposit;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());


        // Tapping the method that is already selected does nothing. Otherwise the flag flips and
        // setImageTag redraws both icons, so the flag and the icons stay in step.
        binding.llWX.setOnClickListener(v -> {
            if (!isWx) {
                isWx = true;
                setImageTag();
            }
        });

        binding.llAlipay.setOnClickListener(v -> {
            if (isWx) {
                isWx = false;
                setImageTag();
            }
        });

        // Payment always uses the currently selected method, read from isWx when the order is
        // created.
        binding.rlPay.setOnClickListener(v -> {
            getPayNet();
        });

        binding.despoitNotes.setOnClickListener(v -> {
            // The first tap fetches the URL with the H5 request, whose reply both caches it and
            // opens the page. Later taps use the cached URL.
            if (TextUtils.isEmpty(page_deposit))
                getHtmlNet();
            else
                startActivity(new Intent(PayDepositActivity.this, WebActivity.class)
                        .putExtra("title", "押金说明")
                        .putExtra("url", page_deposit)
                        .putExtra("isUrl", true));
        });
    }

    /**
     * The plan last tapped in the grid. It may be non-null yet deselected if the user tapped the
     * same plan twice, which is why getPayNet also checks getSelect.
     */
    DepositPlanInfo.PlansBean currDepositInfo;

    @Override
    public void initData() {
        // Both extras can be null. Only the type is null-checked before use, and map_id is sent
        // as-is in the requests.
        map_id = getIntent().getStringExtra("mapid");
        charging_type = getIntent().getStringExtra("type");
        // planid and value are read for plan_fixed, planid alone for plan_fep_fixed, and sn only
        // for drive_ticket. Values not read keep their "" defaults. The type extra may be
        // null, which is why every comparison of charging_type checks for null.
        if (charging_type != null && charging_type.equals("plan_fixed")) {
            plan_id = getIntent().getStringExtra("planid");
            valuenow=getIntent().getStringExtra("value");
            // For plan_fixed the second step label reads as drive payment, since that flow may go
            // on to PayDriveFixedActivity.
            binding.step2Name.setText("驾驶支付");
        } else if ("plan_fep_fixed".equals(charging_type)) {
            plan_id = getIntent().getStringExtra("planid");
        } else if ("drive_ticket".equals(charging_type)) {
            chooseSn = getIntent().getStringExtra("sn");
        }

        titleBinding.tvTitle.setText("押金充值");

        //注册微信支付
        msgApi = WXAPIFactory.createWXAPI(PayDepositActivity.this, null);
        // Registration must happen before Constants.wxPay is used with msgApi in the Deposit_Pay
        // reply.
        msgApi.registerApp(Constants.WX_ID);

        phone = SPUtils.getInstance().getPhone();

        // Plans show in a two-column grid bound to adapterDeposit, which starts empty until the
        // plans reply arrives.
        binding.recyclerViewDespoit.setLayoutManager(new NoGridLayoutManager(this, 2));
        binding.recyclerViewDespoit.setAdapter(adapterDeposit);

        // Both requests start while isPayComplete is still false, so the first details reply only
        // fills in the deposit figures and never books.
        getDepositPlans();
        getDespoitDetials();
        event();

    }


    private void event() {
        //微信支付监听
        Wx_PAY_OB = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Logger.e("sjapp", "==微信==" + s);
                // Only "0" counts as success. "-2" and "-1" fall through with no change, so
                // isPayComplete and WX_TYPE keep their values and no refresh happens.
                switch (s) {
                    case "-2":   //取消
                        break;
                    case "-1":  //失败
                        break;
                    case "0":
                        isPayComplete = true;
                        // WX_TYPE 0 means the page has not resumed since the WeChat payment
                        // started, so it is set to 1 and onResume fetches. 3 means the page
                        // already resumed, so it goes back to 0 and the details are fetched
                        // here.
                        if (WX_TYPE == 0) {
                            WX_TYPE = 1;
                        } else if (WX_TYPE == 3) {
                            //刷新数据
                            WX_TYPE = 0;
                            getDespoitDetials();
                        }
                        break;
                }
            }
        };
        // observeForever delivers even while the page is paused behind WeChat, which is why
        // WX_TYPE is needed to put the refresh at the right moment.
        LiveEventBus.get("wx_pay", String.class).observeForever(Wx_PAY_OB);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Trace: the Deposit_Pay reply sets WX_TYPE to 0 and opens WeChat. If the success event
        // arrives first, the observer sets 1 and this branch fetches on return. If the page
        // resumes first, it sets 3 and the observer fetches when the event comes. Either way the
        // details are fetched once.
        if (WX_TYPE == 1) {
            //resume --刷新数据
            WX_TYPE = 0;
            getDespoitDetials();
        } else {
            WX_TYPE = 3;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field after removal drops the observer's reference to this activity.
        LiveEventBus.get("wx_pay", String.class).removeObserver(Wx_PAY_OB);
        Wx_PAY_OB = null;
    }

    /**
     * Shows the select icon on the chosen method and the plain icon on the other, driven only by
     * isWx.
     */
    private void setImageTag() {
        if (isWx) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_no_param, binding.ivAlipay);
            ImageUtil.getInstance().setImage(R.mipmap.icon_select_logo, binding.ivWX);
        } else {
            ImageUtil.getInstance().setImage(R.mipmap.icon_no_param, binding.ivWX);
            ImageUtil.getInstance().setImage(R.mipmap.icon_select_logo, binding.ivAlipay);
        }
    }

    /**
     * 获取抵押金详情
     */
    private void getDespoitDetials() {
        // Builds the request from the type. plan_fixed sends plan_id, plan_fep_fixed sends the
        // same id under fep_plan_id, drive_ticket sends the ticket code, and plan_freedom sends
        // only phone, type and map id.
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", phone);
        map.put("charging_type", charging_type);
        map.put("map_id", map_id);
        if (charging_type != null && charging_type.equals("plan_fixed")) {
            map.put("plan_id", plan_id);
        }

        if (charging_type != null && charging_type.equals("plan_fep_fixed")) {
            map.put("fep_plan_id", plan_id);
        }
        if (charging_type != null && charging_type.equals("drive_ticket")) {
            map.put("drive_ticket_sn", chooseSn);
        }
        // The reply comes back to onSuccess under Despoit_Detials, where isPayComplete decides
        // what happens next.
        new BaseApi(this, mContext, Despoit_Detials, true, RetrofitClient.getInstance().getApiService().getDespoitDetialsNet(map)).sendRequest();
    }

    /**
     * 获取h5内容
     */
    private void getHtmlNet() {
        // The reply is handled under the H5 tag, which caches page_deposit and opens WebActivity.
        new BaseApi(this, mContext, H5, true, RetrofitClient.getInstance().getApiService().getH5Net()).sendRequest();
    }

    /**
     * 获取抵押充值套餐
     */
    private void getDepositPlans() {
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", phone);
        // Plans come back under Deposit_Plans and are pushed into adapterDeposit.
        new BaseApi(this, mContext, Deposit_Plans, true, RetrofitClient.getInstance().getApiService().getDepositPlansNet(map)).sendRequest();
    }

    /**
     * 充值下单
     */
    private void getPayNet() {
        // Blocks ordering when nothing was tapped, or when the last tapped plan was tapped again
        // and so deselected.
        if (currDepositInfo == null || !currDepositInfo.getSelect()) {
            toast("请先选择充值套餐");
            return;
        }
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", phone);
        // The id sent is the deposit plan chosen in the grid, not the drive plan id from the
        // intent, and map id and type are not sent.
        map.put("plan_id", currDepositInfo.getPlan_id());
        if (isWx) {
            map.put("type", "wechat");
        } else {
            map.put("type", "alipay");
        }
        new BaseApi(this, mContext, Deposit_Pay, true, RetrofitClient.getInstance().getApiService().getDepositPayNet(map)).sendRequest();
    }
    /**
     * The charging_type parameter shadows the field, and tag carries the plan id. Every caller
     * here passes the field and "balance". For drive_ticket the plan id passed is not sent, since
     * only the two fixed types add plan_id.
     */
    private void getAppointReady(String charging_type,String tag,String type){
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        parameter.put("map_id", map_id);
        parameter.put("charging_type", charging_type);
        if (charging_type.equals("plan_fixed")||charging_type.equals("plan_fep_fixed")){
            parameter.put("plan_id", tag);
        }
        if ("drive_ticket".equals(charging_type)) {
            parameter.put("drive_ticket_sn", chooseSn);
        }
        parameter.put("payment_type",type);
        new BaseApi(this, mContext, Appoint_Ready, false, RetrofitClient.getInstance().getApiService().getAppointReady(parameter)).sendRequest();
    }

    @Override
    public void onSuccess(Object o, int tag) {
        // The tag fixes the runtime type of o, so each case casts to the bean of its request.
        switch (tag) {
            case Deposit_Plans:
                DepositPlanInfo planInfo = (DepositPlanInfo) o;
                if ("1".equals(planInfo.getCode())) {
                    // Code "1" replaces the whole list, so any earlier selection in the grid is
                    // dropped from view.
                    adapterDeposit.setNewData(planInfo.getPlans());
                } else if ("-1".equals(planInfo.getCode())) {
                    toast("数据格式错误");
                } else if ("-2".equals(planInfo.getCode())) {
                    toast("套餐未找到");
                } else {
                    toast("请求失败");
                }
                break;
            case Despoit_Detials:
                depositBalanceDetailsBean deposit = (depositBalanceDetailsBean) o;
                if ("1".equals(deposit.getCode())) {
                    avatar = deposit.getAvatar();
                    if (!TextUtils.isEmpty(avatar)) {
                        ImageUtil.getInstance().setCircleCropLineImage(avatar, binding.userImage);
                    }

                    // isPayComplete is set only by WeChat code "0" or Alipay status "9000", and
                    // nothing here resets it, so every later details reply also runs the booking
                    // decision.
                    if (isPayComplete) {
                        binding.myDeposit.setText("¥ " + deposit.getDeposit_me());
                        binding.carDeposit.setText("¥ " + deposit.getDeposit_all());
                        binding.needDespoit.setText("¥ " + deposit.getDeposit_insufficient());
                        if (!TextUtils.isEmpty(deposit.getDeposit_insufficient())) {
                            // A shortfall at or below zero means the deposit is enough. For
                            // example, "0.00" parses to 0 and moves on to booking, while "50"
                            // shows the figures and asks for more deposit.
                            if (Double.parseDouble(deposit.getDeposit_insufficient()) <= 0) {
                                //押金充足
                                if (charging_type != null && charging_type.equals("plan_fixed")) {
                                    // An empty balance becomes -1.0 so it is never enough. With
                                    // balance "30" and value "25", 30 >= 25 books using the
                                    // balance; with an empty balance and any value of zero or
                                    // more, it opens PayDriveFixedActivity.
                                    double my_balance = !TextUtils.isEmpty(deposit.getBalance_me()) ? Double.parseDouble(deposit.getBalance_me()) : -1.0;
                                    double value=!TextUtils.isEmpty(valuenow)? Double.parseDouble(valuenow):0.0;
                                    if (my_balance>=value) {
                                        //余额足够，以余额支付预约
                                        getAppointReady(charging_type,plan_id, "balance");
                                    }else{
                                        //去支付驾驶。
                                        startActivity(new Intent(mContext, PayDriveFixedActivity.class)
                                                .putExtra("mapid", map_id)
                                                .putExtra("planid", plan_id)
                                                .putExtra("mybalance",deposit.getBalance_me())
                                                .putExtra("value",valuenow)
                                        );
                                        // The page closes after forwarding, so the user returns to
                                        // the page that opened this one rather than here.
                                        finish();
                                    }
                                } else if (charging_type != null && charging_type.equals("plan_freedom")) {
                                    // The user's balance is compared with the required total. With
                                    // balance_me "10" and balance_all "20", 10 < 20 opens
                                    // RechargeActivity with price "10.0", the double turned into a
                                    // string.
                                    if (!TextUtils.isEmpty(deposit.getBalance_all())) {
                                        double all_balance = Double.parseDouble(deposit.getBalance_all());
                                        if (!TextUtils.isEmpty(deposit.getBalance_me())) {
                                            double my_balance = Double.parseDouble(deposit.getBalance_me());
                                            if (my_balance >= all_balance) {
                                                //余额足够，以余额支付预约
                                                getAppointReady(charging_type,plan_id, "balance");
                                            } else {
                                                //去充值。
                                                startActivity(new Intent(mContext, RechargeActivity.class)
                                                        .putExtra("mapid", map_id)
                                                        .putExtra("state", "drive")
                                                        .putExtra("price", "" + my_balance)
                                                );
                                                finish();
                                            }

                                        } else {
                                            toast("余额信息获取失败");
                                        }
                                    } else {
                                        toast("余额信息获取失败");
                                    }


                                } else if (charging_type != null && charging_type.equals("plan_fep_fixed")) {
                                    // Same check as plan_freedom but on the energy fields. A
                                    // shortfall only shows a toast and the page stays open.
                                    LogUtil.e("plan_fep_fixed");
                                    if (!TextUtils.isEmpty(deposit.getBalance_fep_all())) {
                                        double all_balance = Double.parseDouble(deposit.getBalance_fep_all());
                                        if (!TextUtils.isEmpty(deposit.getBalance_fep_me())) {
                                            double my_balance = Double.parseDouble(deposit.getBalance_fep_me());
                                            if (my_balance >= all_balance) {
                                                //能量足够，以余额支付预约
                                                getAppointReady(charging_type,plan_id, "balance");
                                            } else {
                                                //能量不足
                                                toast("能量不足");
                                            }

                                        } else {
                                            toast("能量数值获取失败");
                                        }
                                    } else {
                                        toast("能量数值获取失败");
                                    }
                                }
                                else if(charging_type != null && charging_type.equals("drive_ticket")){
                                    // Drive tickets skip any balance check once the deposit is
                                    // enough and book directly, with the ticket code added by
                                    // getAppointReady.
                                    getAppointReady(charging_type,plan_id, "balance");

                                }
                            } else {
                                //押金不足，需继续充值。
                                binding.myDeposit.setText("¥ " + deposit.getDeposit_me());
                                // The figures are set again here; the toast that follows asks the
                                // user to pay another plan on this page.
                                binding.carDeposit.setText("¥ " + deposit.getDeposit_all());
                                binding.needDespoit.setText("¥ " + deposit.getDeposit_insufficient());
                                toast("押金不足，需继续充值");
                            }
                        }else{
                            toast("押金信息获取失败");
                        }
                    } else {
                        // Before any payment the reply only fills in the three deposit figures.
                        binding.myDeposit.setText("¥ " + deposit.getDeposit_me());
                        binding.carDeposit.setText("¥ " + deposit.getDeposit_all());
                        binding.needDespoit.setText("¥ " + deposit.getDeposit_insufficient());
                    }
                } else if ("-1".equals(deposit.getCode())) {
                    toast("数据格式错误");
                } else if ("-2".equals(deposit.getCode())) {
                    toast("请求失败");
                } else {
                    toast("请求失败");
                }
                break;
            case Deposit_Pay:
                // Codes are matched as strings, so an unlisted code falls to the default toast.
                PayInfo info = (PayInfo) o;
                switch (info.getCode()) {
                    case "1":
                        if (isWx) {
                            if (msgApi.isWXAppInstalled()) {
                                if (info.getData_wechat() != null) {
                                    // Resetting to 0 before opening WeChat lets the event and
                                    // onResume pair up again for this payment, whatever value an
                                    // earlier resume left.
                                    WX_TYPE = 0;
                                    // Hands the server's WeChat order data to msgApi; the result
                                    // comes back through the wx_pay event.
                                    Constants.wxPay(info.getData_wechat(), msgApi);
                                } else {
                                    toast("请求异常,请重试");
                                }
                            } else {
                                toast("请安装微信");
                            }
                        } else {
                            if (!TextUtils.isEmpty(info.getData_alipay())) {
                                // The Alipay order string is paid on a worker thread; the result
                                // returns through mHandler.
                                getAlipay(info.getData_alipay());
                            } else {
                                toast("请求异常,请重试");
                            }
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
                BaseInfo baseInfo = (BaseInfo) o;
                if ("1".equals(baseInfo.getCode())) {
                    // Caches the URL so the notes button opens it without another request.
                    page_deposit = baseInfo.getPage_deposit();
                    startActivity(new Intent(PayDepositActivity.this, WebActivity.class)
                            .putExtra("title", "押金说明")
                            .putExtra("url", baseInfo.getPage_deposit())
                            .putExtra("isUrl", true));
                } else {
                    toast("请求失败");

                }
                break;
            case Appoint_Ready:
                myappointBean appointBean = (myappointBean) o;
                // Success records an analytics event only when App.isInItUM is set, then closes
                // the page either way.
                if ("1".equals(appointBean.getCode())) {
                    //预约成功
                    if (App.isInItUM) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("appointment_type", "payDeposit");
                        MobclickAgent.onEventObject(App.getInstance(), "drive_appointment", map);
                    }
                    finish();
                }else if ("-3".equals(appointBean.getCode())) {
                    toast("押金不足,需继续充值押金");
                } else if ("-4".equals(appointBean.getCode())) {
                    toast("电池余额不足,需继续充值");
                } else if ("-5".equals(appointBean.getCode())) {
                    toast("超过最大允许预约人数，请稍后再试");
                } else if ("-6".equals(appointBean.getCode())) {
                    toast("您已预约，请不要重复预约");
                } else if ("-7".equals(appointBean.getCode())) {
                    toast("超出营业时间，不允许预约");
                } else if ("-8".equals(appointBean.getCode())) {
                    toast("车辆为您保中请勿重复预约，可前往首页并按提示选车驾驶");
                } else if ("-10".equals(appointBean.getCode())) {
                    // A ban uses a long toast built directly, as the message carries the end time.
                    Toast.makeText(mContext, "账号已被封禁，如有疑问请联系客服。\n封禁时间截至" + appointBean.getDisable_timestamp(), Toast.LENGTH_LONG).show();
                } else if ("-11".equals(appointBean.getCode())) {
                    toast("未报名参加“"+ appointBean.getLabel_name() +"”活动，请报名后预约驾驶");
                } else if ("-12".equals(appointBean.getCode())) {
                    toast("积分未达到“"+ appointBean.getLabel_name() +"”，不允许预约驾驶");
                } else if ("-13".equals(appointBean.getCode())) {
                    toast("没有线下报名“"+ appointBean.getLabel_name() +"”活动，不允许预约驾驶");
                } else if ("-14".equals(appointBean.getCode())) {
                    // The list of grades wins over the single grade. Each non-empty entry is
                    // passed with the text built so far to StringUtil.getGrade, so the final text
                    // reflects every entry.
                    String grade = "";
                    if (appointBean.getAppoint_limit_user_grade_all() != null) {
                        for (String s : appointBean.getAppoint_limit_user_grade_all()) {
                            if (!TextUtils.isEmpty(s)) {
                                grade = StringUtil.getGrade(s, grade);
                            }
                        }
                    } else if (!TextUtils.isEmpty(appointBean.getAppoint_limit_user_grade())) {
                        grade =  StringUtil.getGrade(appointBean.getAppoint_limit_user_grade(), "");
                    }
                    toast("用户等级未达标，只允许等级为" + grade + "的用户驾驶");
                } else if ("-15".equals(appointBean.getCode())) {
                    toast("电池数不足"+appointBean.getLabel_name()+"，请充值后预约驾驶");
                } else if ("-16".equals(appointBean.getCode())) {
                    toast("您正在驾驶用户分享车辆");
                }else if ("-2".equals(appointBean.getCode())) {
                    toast("请求失败");
                } else if ("-1".equals(appointBean.getCode())) {
                    toast("数据格式错误");
                }else if("-17".equals(appointBean.getCode())){
                    toast("预约失败，您不满足参赛条件");
                }else if("-18".equals(appointBean.getCode())){
                    // The same code gives one of two messages, chosen by the stored flag from
                    // SPUtils.
                    if(SPUtils.getInstance().getAPK_ISCHECK()){
                        toast("预约失败，请退出账号重新登录。");
                    }else{
                        toast("请将app更新至最新版本");
                    }
                }else if("-19".equals(appointBean.getCode())){
                    toast("预约失败，没有试驾权限");
                }else if("-20".equals(appointBean.getCode())){
                    toast("预约失败，您没有驾照");
                }else if("-21".equals(appointBean.getCode())){
                    toast(appointBean.getDescription());
                }else{
                    // Any code not listed shows the server's reason text.
                    toast("预约失败:" + appointBean.getReason());
                }
                break;
        }

    }

    @Override
    public void onError(String msg, String code, int tag) {
        // Failures for any tag only show the message. No state changes and nothing is retried, so
        // the user can tap again.
        toast(msg);

    }


    //押金充值套餐列表适配器
    BaseQuickAdapter<DepositPlanInfo.PlansBean, BaseViewHolder> adapterDeposit = new BaseQuickAdapter<DepositPlanInfo.PlansBean, BaseViewHolder>(R.layout.item_deposit) {
        @Override
        protected void convert(BaseViewHolder helper, final DepositPlanInfo.PlansBean info, int position) {
            // The highlight comes only from the bean's select flag, so a redraw always reflects
            // the flags set in the click handler.
            LinearLayout llAll = helper.getView(R.id.llAll);
            TextView tvPrice = helper.getTextView(R.id.tvPrice);
            tvPrice.setText(info.getPlan_amount() + "元");
            if (info.getSelect()) {
                llAll.setBackground(getResources().getDrawable(R.drawable.bg_filter_select));
                tvPrice.setTextColor(getResources().getColor(R.color.green_font4));
            } else {
                llAll.setBackground(getResources().getDrawable(R.drawable.bg_filter_no));
                tvPrice.setTextColor(getResources().getColor(R.color.gray_333));
            }

            llAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the old plan first keeps at most one plan selected. Tapping the
                    // selected plan toggles it off while currDepositInfo still points at it, and
                    // notifyDataSetChanged redraws every cell so the old highlight goes away.
                    if (currDepositInfo != null) {
                        if (info != currDepositInfo) {
                            currDepositInfo.setSelect(false);
                        }
                    }
                    info.setSelect(!info.getSelect());
                    currDepositInfo = info;
                    notifyDataSetChanged();
                }
            });

        }
    };


    //支付宝支付
    private void getAlipay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the result map
        // is posted to mHandler to be handled on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayDepositActivity.this);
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

    //支付宝支付结果处理
    private Handler mHandler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that builds this activity, the
        // main thread, so this may start requests and touch views.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // Only "9000" counts as paid. Any other status only logs, leaving
                    // isPayComplete unchanged and nothing refreshed.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        isPayComplete = true;
                        // With isPayComplete now true, this details reply runs the booking
                        // decision in onSuccess.
                        getDespoitDetials();
                        Logger.e("sjapp", "---支付宝--成功---" + payResult);

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Logger.e("sjapp", "---支付宝---失败----" + payResult);

                    }

                    break;
                }
                default:
                    break;
            }
        }

    };
}
