/*
 * Pays for a fixed-time driving plan with wallet balance, WeChat Pay or Alipay, then confirms the
 * booking. initData reads the map id, plan id, price and balance from the Intent and decides
 * whether the balance option is usable. The balance path rechecks the balance on the server, then
 * books with payment type "balance" and closes. The WeChat and Alipay paths first book with
 * "direct_payment" and keep the returned appointment sn. They then request a payment order and
 * hand it to the SDK. Payment results arrive through the "wx_pay" LiveEventBus observer (WeChat)
 * or mHandler (Alipay): success queries the appointment status, while failure or cancel cancels
 * the appointment by its sn. Every network reply comes back through onSuccess or onError, keyed by
 * the request tags below.
 */
package com.wd.shijingcarshared.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.PayInfo;
import com.wd.shijingcarshared.bean.PayResult;
import com.wd.shijingcarshared.bean.depositBalanceDetailsBean;
import com.wd.shijingcarshared.bean.myAppointmentStatusBean;
import com.wd.shijingcarshared.bean.myappointBean;
import com.wd.shijingcarshared.databinding.ActivityPayDriveFixedBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 定时套餐-支付页面
 */
public class PayDriveFixedActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * Request tags passed to BaseApi; onSuccess switches on them to know which request a response
     * belongs to and which bean class to cast it to.
     */
    private static final int Despoit_Detials = 1;
    private static final int Pay_Fixed = 2;
    private static final int Appoint_Ready = 3;
    private static final int Recharge = 4;
    private static final int My_Appointment_Status = 5;
    private static final int CancelAppoint = 6;


    /**
     * Selected payment method: 1 balance, 2 WeChat, 3 Alipay. It starts at 2, so WeChat is
     * selected until the user taps another row.
     */
    int payType = 2;
    /**
     * True only when initData found the passed balance at least equal to the price; the balance
     * row can be selected only while this holds.
     */
    boolean isCanYUE = false;
    /**
     * Appointment serial number from the Appoint_Ready reply. A failed or cancelled third-party
     * payment cancels this appointment; while it is empty there is nothing to cancel.
     */
    String snnn = "";
    /**
     * Tells the Appoint_Ready handler to go on to getPayFixed (WeChat/Alipay) instead of
     * finishing; the balance path sets it false.
     */
    boolean isPayPlan = false;
    /**
     * Intent extras kept as strings: value is the plan price and mybalance the user's balance;
     * both are parsed with Double.parseDouble when compared.
     */
    String mapid = "", planid = "", value = "", mybalance = "";
    /**
     * Read from SPUtils in initData and sent as the "phone" parameter of every request here.
     */
    String phone = "";

    ActivityPayDriveFixedBinding binding;
    LayoutTitleBinding titleBinding;

    @Override
    public View initContentView() {
        binding = ActivityPayDriveFixedBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleRecharge;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        // The balance row hides the cash price label, while the WeChat and Alipay rows show it
        // again. When the balance is too low, the warning appears only if a balance was passed at
        // all.
        binding.llYE.setOnClickListener(view -> {
            if (isCanYUE) {
                if (payType != 1) {//1余额 2微信 3支付宝
                    payType = 1;
                    binding.tvPayPrice.setVisibility(View.GONE);
                    setImageTag();
                }
            } else {
                if (!TextUtils.isEmpty(mybalance)) toast("电池余额不足");
            }
        });
        binding.llWX.setOnClickListener(view -> {
            if (payType != 2) {//1余额 2微信 3支付宝
                payType = 2;
                binding.tvPayPrice.setVisibility(View.VISIBLE);
                setImageTag();
            }
        });
        binding.llAlipay.setOnClickListener(view -> {
            if (payType != 3) {//1余额 2微信 3支付宝
                payType = 3;
                binding.tvPayPrice.setVisibility(View.VISIBLE);
                setImageTag();
            }
        });
        // Balance payment first refetches the balance from the server (getDespoitDetials). WeChat
        // and Alipay first reserve the appointment and only then request a payment order, so a sn
        // exists to cancel if payment fails.
        binding.tvPayDriveFixed.setOnClickListener(view -> {//点击支付
            Map<String, Object> map = new HashMap<>();
            map.put("appointment_type", "PayFixed");
            if (App.isInItUM)
                MobclickAgent.onEventObject(App.getInstance(), "drive_appointment", map);
            if (payType == 1) {
                isPayPlan = false;
                getDespoitDetials();
            } else if (payType == 0) {
                toast("请先选择支付方式");
            } else {
                isPayPlan = true;
                getAppointReady("direct_payment");//微信或支付宝支付
            }
        });
        // Both recharge entries open RechargeActivity and close this screen, so it is rebuilt with
        // fresh extras when reopened.
        binding.ivFixedYuEChongZhi.setOnClickListener(view -> {
            startActivity(new Intent(mContext, RechargeActivity.class));
            finish();
        });
        binding.ivFixedYuEChongZhi2.setOnClickListener(view -> {
            startActivity(new Intent(mContext, RechargeActivity.class));
            finish();
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("驾驶支付");
        mapid = getIntent().getStringExtra("mapid");
        planid = getIntent().getStringExtra("planid");
        value = getIntent().getStringExtra("value");
        mybalance = getIntent().getStringExtra("mybalance");
        // Example: mybalance "50" and value "30" gives 50 >= 30, so balance is allowed and the
        // recharge icon is hidden; with value "60" it stays disallowed and the icon shows. An
        // empty value leaves isCanYUE false without touching the icon. A non-numeric extra makes
        // parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(mybalance)) {
            Double myb = Double.parseDouble(mybalance);
            if (!TextUtils.isEmpty(value)) {
                binding.driveFixedMyMoneyNum.setText("" + value);
                binding.tvPayPrice.setText("￥" + value);
                Double val = Double.parseDouble(value);
                if (myb >= val) {
                    isCanYUE = true;
                    binding.ivFixedYuEChongZhi.setVisibility(View.GONE);
                } else {
                    isCanYUE = false;
                    binding.ivFixedYuEChongZhi.setVisibility(View.VISIBLE);
                }
            }
            binding.tvFixedYuENum.setText(mybalance);
        } else {
            binding.ivFixedYuEChongZhi.setVisibility(View.VISIBLE);
            isCanYUE = false;
        }
        phone = SPUtils.getInstance().getPhone();
        // The WeChat API is created and registered with the app id here; the Pay_Fixed handler
        // later uses it to check that WeChat is installed and to launch payment.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(Constants.WX_ID);
        event();
    }

    //创建观察者
    private Observer<String> Wx_PAY_OB;

    /**
     * Subscribes to WeChat payment results posted on "wx_pay". observeForever is not tied to the
     * lifecycle, which is why onDestroy removes this observer.
     */
    private void event() {
        Wx_PAY_OB = new Observer<String>() {
            @Override
            public void onChanged(String errCode) {//0成功 -1失败  -2，用户点击取消并返回
                Logger.e("sjapp", "==微信==" + errCode);
                switch (errCode) {
                    case "0":
                        //充值成功，查询当前预约状态
                        Map<String, Object> map = new HashMap<>();
                        map.put("topup_complete_type", "fixed");
                        if (App.isInItUM)
                            MobclickAgent.onEventObject(App.getInstance(), "topup_complete", map);
                        // WX_TYPE handshake with onResume. If this callback comes first (WX_TYPE
                        // 0), it records 1 and queries now; onResume then resets to 0 and queries
                        // again. If onResume came first (WX_TYPE 3), this resets to 0 and queries
                        // once.
                        if (WX_TYPE == 0) {
                            WX_TYPE = 1;
                        } else if (WX_TYPE == 3) WX_TYPE = 0;
                        getMyAppointmentStatusNet();
                        break;
                    // "-1" has no break, so a failed payment falls into the "-2" branch and is
                    // treated like a user cancel.
                    case "-1":


                    case "-2":
                        // The same handshake for failure: recording 2 lets onResume repeat the
                        // cancel. The appointment is cancelled only when a sn was received.
                        if (WX_TYPE == 0) {
                            WX_TYPE = 2;
                        } else if (WX_TYPE == 3) WX_TYPE = 0;
                        if (snnn != null && !snnn.equals("")) {
                            getCancelAppointmentNet(snnn);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        LiveEventBus.get("wx_pay", String.class).observeForever(Wx_PAY_OB);

    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
     * is posted to mHandler so it is handled on the thread that created the Activity.
     */
    private void getAlipay(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayDriveFixedActivity.this);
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

    /**
     * Message.what value for Alipay results; it is the only case mHandler handles.
     */
    private final int SDK_PAY_FLAG = 1;
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The raw result map is wrapped in PayResult. Only status "9000" leads to the
                    // appointment status query. Every other status, including "8000" (still
                    // pending), cancels the appointment when a sn is held.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("topup_complete_type", "fixed");
                        if (App.isInItUM)
                            MobclickAgent.onEventObject(App.getInstance(), "topup_complete", map);
                        //查询当前用户的预约状态
                        getMyAppointmentStatusNet();
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Logger.e("sjapp", "---支付宝--成功---" + payResult);
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        Logger.e("sjapp", "---支付宝---失败----" + payResult);
                        if (!(snnn == null || snnn.equals(""))) {
                            getCancelAppointmentNet(snnn);
                        }

                    }
                    break;
                }

            }
        }


    };

    /**
     * Payment state shared by the WeChat observer and onResume: 0 payment launched, 1 success seen
     * before resume, 2 failure seen before resume, 3 resumed with no result pending. The first
     * onResume moves it from 0 to 3.
     */
    int WX_TYPE = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // A result recorded before the screen came back is replayed here and the state reset to 0.
        // Any other state becomes 3, so a WeChat callback arriving later handles itself.
        if (WX_TYPE == 1) {
            WX_TYPE = 0;
            getMyAppointmentStatusNet();

        } else if (WX_TYPE == 2) {
            WX_TYPE = 0;
            if (snnn != null && !snnn.equals("")) {
                getCancelAppointmentNet(snnn);
            }

        } else WX_TYPE = 3;
    }

    IWXAPI msgApi;

    /**
     * icon_select_logo1 marks the chosen method and icon_select_logo2 the others; each branch
     * gives logo1 to exactly one of the three rows.
     */
    private void setImageTag() {
        if (payType == 1) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_select_logo2, binding.ivAlipay);
            ImageUtil.getInstance().setImage(R.mipmap.icon_select_logo2, binding.ivWX);
            ImageUtil.getInstance().setImage(R.mipmap.icon_select_logo1, binding.ivYE);
        } else if (payType == 2) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_select_logo2, binding.ivAlipay);
            ImageUtil.getInstance().setImage(R.mipmap.icon_select_logo1, binding.ivWX);
            ImageUtil.getInstance().setImage(R.mipmap.icon_select_logo2, binding.ivYE);
        } else if (payType == 3) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_select_logo2, binding.ivWX);
            ImageUtil.getInstance().setImage(R.mipmap.icon_select_logo2, binding.ivYE);
            ImageUtil.getInstance().setImage(R.mipmap.icon_select_logo1, binding.ivAlipay);
        }
    }

    /**
     * Cancels the appointment given by ssn for this phone. Its CancelAppoint reply is ignored in
     * onSuccess.
     */
    private void getCancelAppointmentNet(String ssn) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        baseParameter.put("sn", "" + ssn);
        new BaseApi(this, mContext, CancelAppoint, true, RetrofitClient.getInstance().getApiService().getCancelAppointNet(baseParameter)).sendRequest();
    }

    /**
     * The status query is sent unless the stored token is exactly "". A null token does not equal
     * "", so the request still goes out in that case.
     */
    private void getMyAppointmentStatusNet() {
        if (!"".equals(SPUtils.getInstance().getToken())) {
            BaseParameter hashMap = BaseParameter.getHashMap();
            hashMap.put("phone", phone);
            new BaseApi(this, mContext, My_Appointment_Status, false, RetrofitClient.getInstance().getApiService().getMyAppointmentStatus(hashMap)).sendRequest();
        }
    }

    /**
     * Fetches the current balance with charging_type "plan_freedom" for this map. The
     * Despoit_Detials branch of onSuccess compares it with the price.
     */
    private void getDespoitDetials() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("charging_type", "plan_freedom");
        hashMap.put("map_id", mapid);
        new BaseApi(this, mContext, Despoit_Detials, true, RetrofitClient.getInstance().getApiService().getDespoitDetialsNet(hashMap)).sendRequest();
    }

    /**
     * Reserves the fixed plan. typpp is "balance" for wallet payment or "direct_payment" for
     * WeChat and Alipay, and the reply is handled under Appoint_Ready.
     */
    private void getAppointReady(String typpp) {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("map_id", mapid);
        hashMap.put("charging_type", "plan_fixed");
        hashMap.put("plan_id", planid);
        hashMap.put("payment_type", typpp);
        new BaseApi(this, mContext, Appoint_Ready, true, RetrofitClient.getInstance().getApiService().getAppointReady(hashMap)).sendRequest();
    }

    /**
     * Requests a payment order for the plan. "type" is set only for payType 2 or 3, and the reply
     * carries the WeChat parameters or the Alipay order string.
     */
    private void getPayFixed() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("plan_id", planid);
        if (payType == 2) {
            hashMap.put("type", "wechat");
        } else if (payType == 3) {
            hashMap.put("type", "alipay");
        }
        new BaseApi(this, mContext, Pay_Fixed, true, RetrofitClient.getInstance().getApiService().getPayFixedNet(hashMap)).sendRequest();
    }

    /**
     * Each branch casts o to its bean. Code "1" means success; any other code shows a toast.
     */
    @Override
    public void onSuccess(Object o, int tag) {
        String message;
        switch (tag) {
            case Despoit_Detials:
                depositBalanceDetailsBean depositBalanceDetailsBeanm = (depositBalanceDetailsBean) o;
                if ("1".equals(depositBalanceDetailsBeanm.getCode())) {
                    if (!TextUtils.isEmpty(depositBalanceDetailsBeanm.getBalance_me())) {
                        // Example: balance_me "20" with value "30" gives 20 < 30, so no booking is
                        // made and no message shown. With "40" the booking goes ahead with payment
                        // type "balance".
                        double m_quantity = Double.parseDouble(depositBalanceDetailsBeanm.getBalance_me());
                        if (!TextUtils.isEmpty(value)) {
                            double paymoney = Double.parseDouble(value);
                            if (m_quantity >= paymoney) {
                                getAppointReady("balance");
                            }
                        }
                    } else {
                        toast("无法获取余额信息");
                    }
                } else {
                    toast("请求失败");
                }
                break;
            case Pay_Fixed:
                PayInfo payInfo = (PayInfo) o;
                if ("1".equals(payInfo.getCode())) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("topup_start_type", "fixed");
                    if (App.isInItUM)
                        MobclickAgent.onEventObject(App.getInstance(), "topup_start", map);
                    // WeChat needs the app installed and non-null data_wechat. WX_TYPE is reset to
                    // 0 just before launching so the observer and onResume know a payment is in
                    // flight.
                    if (payType == 2) {
                        if (!msgApi.isWXAppInstalled()) {
                            toast("请安装微信");
                        } else {
                            if (payInfo.getData_wechat() != null) {
                                WX_TYPE = 0;
                                Constants.wxPay(payInfo.getData_wechat(), msgApi);
                            } else {
                                toast("请求异常,请重试");
                            }
                        }
                    } else if (payType == 3) {
                        if (!TextUtils.isEmpty(payInfo.getData_alipay())) {
                            getAlipay(payInfo.getData_alipay());
                        } else {
                            toast("请求异常,请重试");
                        }
                    }
                } else {
                    toast("请稍后重试");
                }
                break;
            case Appoint_Ready:
                myappointBean myappointBean = (com.wd.shijingcarshared.bean.myappointBean) o;
                if ("1".equals(myappointBean.getCode())) {
                    // The sn is stored before branching so that a later payment failure can cancel
                    // this appointment.
                    snnn = myappointBean.getAppointment_sn();
                    // isPayPlan is cleared before requesting the order so a repeated Appoint_Ready
                    // reply does not start a second payment. On the balance path the booking is
                    // complete, so the screen closes.
                    if (isPayPlan) {
                        isPayPlan = false;
                        getPayFixed();
                    } else {
                        finish();
                    }
                } else {
                    if ("-3".equals(myappointBean.getCode())) {//押金不足
                        toast("押金不足,需继续充值押金");
                    } else if ("-4".equals(myappointBean.getCode())) {//余额不足
                        toast("电池余额不足,需继续充值");
                    } else if ("-5".equals(myappointBean.getCode())) {//超过最大允许预约人数
                        toast("超过最大允许预约人数，请稍后再试");
                    } else if ("-6".equals(myappointBean.getCode())) {
                        toast("您已预约，请不要重复预约");
                    } else if ("-7".equals(myappointBean.getCode())) {//超出营业时间，不允许预约
                        toast("超出营业时间，不允许预约");
                    } else if ("-8".equals(myappointBean.getCode())) {
                        toast("车辆为您保中请勿重复预约，可前往首页并按提示选车驾驶");
                    } else if ("-10".equals(myappointBean.getCode())) {
                        Toast.makeText(mContext, "账号已被封禁，如有疑问请联系客服。\n封禁时间截至" + myappointBean.getDisable_timestamp(), Toast.LENGTH_LONG).show();
                    } else if ("-11".equals(myappointBean.getCode())) {
                        toast("未报名参加“" + myappointBean.getLabel_name() + "”活动，请报名后预约驾驶");
                    } else if ("-12".equals(myappointBean.getCode())) {
                        toast("积分未达到“" + myappointBean.getLabel_name() + "”，不允许预约驾驶");
                    } else if ("-13".equals(myappointBean.getCode())) {
                        toast("没有线下报名“" + myappointBean.getLabel_name() + "”活动，不允许预约驾驶");

                    } else if ("-14".equals(myappointBean.getCode())) {
                        String g = "";
                        if (myappointBean.getAppoint_limit_user_grade_all() != null) {
                            for (String s : myappointBean.getAppoint_limit_user_grade_all()) {
                                if (!TextUtils.isEmpty(s)) g = StringUtil.getGrade(s, g);
                            }
                        } else if (!TextUtils.isEmpty(myappointBean.getAppoint_limit_user_grade())) {
                            g = StringUtil.getGrade(myappointBean.getAppoint_limit_user_grade(), g);
                        }
                        toast("用户等级未达标，只允许等级为" + g + "的用户驾驶");
                    } else if ("-15".equals(myappointBean.getCode())) {
                        toast("电池数不足" + myappointBean.getLabel_name() + "，请充值后预约驾驶");
                    } else if ("-16".equals(myappointBean.getCode())) {
                        toast("您正在驾驶用户分享车辆");
                    } else if ("-2".equals(myappointBean.getCode())) {
                        toast("请求失败");

                    } else if ("-1".equals(myappointBean.getCode())) {
                        toast("数据格式错误");
                    } else if ("-17".equals(myappointBean.getCode())) {//不满足条件
                        toast("预约失败，您不满足参赛条件");
                    } else if ("-18".equals(myappointBean.getCode())) {
                        // The text for "-18" depends on the APK_ISCHECK flag stored in SPUtils.
                        if (SPUtils.getInstance().getAPK_ISCHECK()) {
                            toast("预约失败，请退出账号重新登录。");
                        } else {
                            toast("请将app更新至最新版本");
                        }
                    } else if ("-19".equals(myappointBean.getCode())) {//没有驾驶权限
                        toast("预约失败，没有试驾权限");
                    } else if ("-20".equals(myappointBean.getCode())) {//没有驾照
                        toast("预约失败，您没有驾照");
                    } else if ("-21".equals(myappointBean.getCode())) {
                        toast(myappointBean.getDescription());
                    } else {
                        // Any code not matched above falls back to the server's reason text.
                        message = "预约失败:" + myappointBean.getReason();
                        toast(message);
                    }
                }
                break;
            case My_Appointment_Status:
                // queue_status is mapped to a number first. A string not listed leaves status at
                // -1, which reaches the "unknown status" toast. An empty queue_status shows
                // nothing at all.
                int status = -1;
                myAppointmentStatusBean myAppointmentStatusBean = (com.wd.shijingcarshared.bean.myAppointmentStatusBean) o;
                if ("1".equals(myAppointmentStatusBean.getCode())) {
                    String qtype = myAppointmentStatusBean.getQueue_status();
                    if (!TextUtils.isEmpty(qtype)) {
                        switch (qtype) {
                            case "expired":
                                status = 0;
                                break;
                            case "free_remaining":
                                status = 1;
                                break;
                            case "free_ready":
                                status = 2;
                                break;
                            case "no_appointment":
                                status = 3;
                                break;
                            case "waiting_unpaid":
                                status = 4;
                                break;
                            case "waiting":
                                status = 5;
                                break;
                        }
                        // free_ready, waiting and free_remaining count as a successful booking:
                        // they log the drive_appointment event and close the screen.
                        // waiting_unpaid asks the user to refresh and closes. expired and
                        // no_appointment only show a toast, so the screen stays open.
                        switch (status) {
                            case 2:
                                Map<String, Object> map222 = new HashMap<>();
                                map222.put("appointment_type", "PayFixed");
                                if (App.isInItUM)
                                    MobclickAgent.onEventObject(App.getInstance(), "drive_appointment", map222);
                                finish();
                                break;
                            case 5:
                                Map<String, Object> map2 = new HashMap<>();
                                map2.put("appointment_type", "PayFixed");
                                if (App.isInItUM)
                                    MobclickAgent.onEventObject(App.getInstance(), "drive_appointment", map2);
                                finish();
                                break;
                            case 1:
                                Map<String, Object> map3 = new HashMap<>();
                                map3.put("appointment_type", "PayFixed");
                                if (App.isInItUM)
                                    MobclickAgent.onEventObject(App.getInstance(), "drive_appointment", map3);
                                finish();
                                break;
                            case 0:
                                toast("已逾期");
                                break;
                            case 3:
                                toast("未在队列中");
                                break;
                            case 4:
                                toast("支付结果未确认,请刷新确认");
                                finish();
                                break;
                            default:
                                toast("预约状态未知");
                                break;
                        }
                    }

                } else {
                    toast("请求失败，请刷新后重试");
                }
                break;
            // The cancel result needs no handling here; the screen just stays open.
            case CancelAppoint://取消预约回调
                break;
            default:
                break;
        }
    }

    /**
     * Shows the error text for any request tag. A failure does not roll back an appointment
     * already reserved.
     */
    @Override
    public void onError(String e, String code, int tag) {
        toast(e);
    }

    @Override
    protected void onDestroy() {
        // The LiveEventBus observer was added with observeForever, so it must be removed here.
        // Otherwise it would keep holding this Activity and react to later WeChat results.
        super.onDestroy();
        LiveEventBus.get("wx_pay", String.class).removeObserver(Wx_PAY_OB);
        Wx_PAY_OB = null;
    }
}
