/*
 * Shows a vehicle SIM card's data-plan status and lets the user buy a data package, paying through
 * WeChat or Alipay. Each onResume fetches the plan list through getVipNet. onSuccess with
 * SIM_VIP_LIST fills the status views and passes the packages to setListData, which makes the
 * first package currInfo. Tapping renew opens payDialog for currInfo when sim_state allows it; the
 * dialog calls back pay, which records isWx and posts the order through getVipSimPayNet. The
 * VipSimPay response either launches WeChat pay or runs Alipay on a worker thread whose result
 * returns through mHandler, while WeChat's outcome arrives as a string on the "wx_pay"
 * LiveEventBus channel observed from event() until onDestroy.
 */
package com.wd.shijingcarshared.ui.garage;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.wd.shijingcarshared.bean.PayInfo;
import com.wd.shijingcarshared.bean.PayResult;
import com.wd.shijingcarshared.bean.SimVipInfo;
import com.wd.shijingcarshared.databinding.ActivitySimvipBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.PaySuccessActivity;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.NoLinearManager;
import com.wd.shijingcarshared.widget.SelectPayPopupwindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SimVIPActivity extends BaseActivity implements HttpOnNextListener<Object>, SelectPayPopupwindow.PayCallBack {
    /**
     * Request tags are handed to BaseApi and come back as onSuccess's tag, so the values must stay
     * distinct within this activity.
     */
    private static final int SIM_VIP_LIST =1;                //SIM卡流量包列表
    private static final int VipSimPay =4;                   //SIM卡流量包充值支付

    ActivitySimvipBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Read from SPUtils in initData and sent with both the list request and the order request.
     */
    String phone ="";
    private String vehicle_id="";
    private String sim_isp =""; //运营商id
    /**
     * Starts empty until a list response arrives, so a renew tap before then falls through to the
     * "unavailable" toast branch.
     */
    String  sim_state="";//sim卡状态

    @Override
    public View initContentView() {
        binding = ActivitySimvipBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleSimvip;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view->{
            finish();
        });
        titleBinding.tvRight.setOnClickListener(view->{
            startActivity(new Intent(mContext,SimVIPRecodeActivity.class));
        });
        binding.tvRenew2.setOnClickListener(view->{
            // 状态为0、2、3、4、6时可充值；1：SIM卡未激活；其他：不可用。

            if ("0".equals(sim_state) || "2".equals(sim_state) || "3".equals(sim_state)||"4".equals(sim_state)||"6".equals(sim_state) ){
                // currInfo stays null until setListData receives a non-empty list, so with no
                // packages the tap does nothing.
                if (currInfo!=null){
                    payDialog.setData(currInfo.getFee());
                    payDialog.showAtLocation(binding.scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }else if ("1".equals(sim_state)){
                toast("SIM卡未激活,请先激活SIM卡。如有疑问,可联系客服。");
            }else {
                toast("SIM卡状态为不可用。如有疑问,可联系客服。");
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("SIM卡充值");
        titleBinding.tvRight.setText("购买记录");
        titleBinding.tvRight.setVisibility(View.VISIBLE);

        phone = SPUtils.getInstance().getPhone();
        vehicle_id =getIntent().getStringExtra("vehicle_id");
        // The dialog gets this activity as its PayCallBack, so choosing a method in it calls
        // pay(type).
        payDialog =new SelectPayPopupwindow(this,this);
        binding.review.setLayoutManager(new NoLinearManager(this));
        binding.review.setAdapter(adapter);
        // Registered before any order is placed; onSuccess's WeChat branch uses msgApi both to
        // check that WeChat is installed and to start the payment.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(Constants.WX_ID);
        // Subscribes once per activity creation; the matching removal is in onDestroy.
        event();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetched on every resume, so coming back from a payment or the record page reloads the
        // balances, and setListData resets the selection to the first package.
        getVipNet();
    }
    //SIM卡流量包列表
    private void getVipNet(){
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone",phone);
        hashMap.put("vehicle_id",vehicle_id);
        BaseApi baseApi = new BaseApi(this, mContext, SIM_VIP_LIST, true, RetrofitClient.getInstance().getApiService().getSimVipNet(hashMap));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag) {
            case SIM_VIP_LIST:
                SimVipInfo simInfo =(SimVipInfo)object;
                // Any code other than "1" leaves every view, sim_state and the list as they were.
                if ("1".equals(simInfo.getCode())){
                    sim_isp =simInfo.getSim_isp();
                    sim_state =simInfo.getSim_status();

                    //  activate:已激活
                    if ("activate".equals(simInfo.getSim_subscribe_status())){
                        binding.tvState1.setTextColor(getResources().getColor(R.color.gray_999));
                        binding.tvState1.setText("已开通");
                    }else {
                        binding.tvState1.setText("未开通");
                        binding.tvState1.setTextColor(getResources().getColor(R.color.blue_04C6DB));
                    }
                    binding.tvCurrNum.setText(simInfo.getSim_plan_flow_surplus()); //:剩余流量
                    binding.tvFlowUsed.setText("已用流量:"+simInfo.getSim_plan_flow_used());  //:已用流量
                    binding.tvAll.setText("流量总额: "+simInfo.getSim_plan_flow_all());       //:流量包总额度

                    // Each line gets a newline and one more is added at the end, so ["a", "b"]
                    // shows as "a\nb\n\n"; a null or empty list leaves tvDes unchanged.
                    if (simInfo.getDescription()!=null && simInfo.getDescription().size()>0){
                        StringBuffer s =new StringBuffer();
                        for (String item: simInfo.getDescription()) {
                            s.append(item+"\n");
                        }
                        binding.tvDes.setText(s.toString()+"\n");
                    }
                    setListData(simInfo.getList());   //流量包数据
                    binding.tvTime.setText(simInfo.getSim_plan_expired_timestamp()); //: 过期时间戳。
                }
                break;
            case VipSimPay:
                PayInfo payInfo =(PayInfo)object;
                if ("1".equals(payInfo.getCode())){
                    // isWx was set in pay() just before this order was sent, and it decides
                    // whether the WeChat or the Alipay payload field is read.
                    if (isWx){
                        if (!msgApi.isWXAppInstalled()){
                            toast("请安装微信");
                        }else{
                            if (payInfo.getData_wechat()!=null){
                                Constants.wxPay(payInfo.getData_wechat(),msgApi);
                            }else {
                                toast("请求异常,请重试");
                            }
                        }
                    }else {
                        if (!TextUtils.isEmpty(payInfo.getData_alipay())){
                            getAlipay(payInfo.getData_alipay());
                        }else {
                            toast("请求异常,请重试");
                        }
                    }
                }else if ("-9".equals(payInfo.getCode())){
                    toast("您的SIM卡已被停用，请更换SIM卡。");
                }else {
                    toast("请稍后重试");
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        toast(errorMsg);
    }
    //充值
    @Override
    public void pay(String type){
        // The callback is ignored when no package is selected. Any type other than "wechat" takes
        // the Alipay path when the response comes back, but the raw type string is still sent to
        // the server.
        if (currInfo!=null){
            if ("wechat".equals(type)){
                isWx=true;
            }else {
                isWx =false;
            }
            getVipSimPayNet(type);
        }
    }

    /**
     * Needs a non-null currInfo, which pay checks. The order fields travel in a request body built
     * from map, and the BaseParameter map is passed separately.
     */
    private void getVipSimPayNet(String type){
        BaseParameter hashMap = BaseParameter.getHashMap();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("plan_id", currInfo.getPlan_id());
        map.put("vehicle_id", vehicle_id);
        map.put("type", type);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(map);
        BaseApi baseApi = new BaseApi(this, mContext, VipSimPay, true, RetrofitClient.getInstance().getApiService().getVipSimPayNet(hashMap,requestBody));
        baseApi.sendRequest();
    }
    //支付宝充值
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map that payV2 returned on the payment thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        startActivity(new Intent(SimVIPActivity.this, PaySuccessActivity.class).putExtra("state","sim"));
                        Logger.e("sjapp","---支付宝--成功---"+payResult);
                    } else {
                        Logger.e("sjapp","---支付宝---失败----"+payResult);
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result map
     * to mHandler under SDK_PAY_FLAG.
     */
    private void getAlipay(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(SimVIPActivity.this);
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
     * Marks Alipay result messages between the payment thread and mHandler; it only has to be
     * unique within that handler.
     */
    private final int SDK_PAY_FLAG  = 1;
    IWXAPI msgApi;
    private Observer<String> Wx_PAY_OB;
    /**
     * Defaults to true, but pay overwrites it before each order is sent.
     */
    private boolean isWx = true;

    private void event() {
        // Only "0" opens the success screen with state "sim"; "-1", "-2" and any other value just
        // log.
        Wx_PAY_OB = new Observer<String>() {
            @Override
            public void onChanged( String errCord) {
                Logger.e("sjapp","==微信=="+errCord);
                switch (errCord) {
                    case "0":
                        startActivity(new Intent(SimVIPActivity.this,PaySuccessActivity.class).putExtra("state","sim"));
                        break;
                    case "-1":
                        break;
                    case "-2":
                        break;
                }

            }
        };
        //微信
        LiveEventBus
                .get("wx_pay", String.class)
                .observeForever(Wx_PAY_OB);
    }
    private SelectPayPopupwindow payDialog;
    /**
     * 列表数据
     */
    BaseQuickAdapter<SimVipInfo.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<SimVipInfo.ListBean, BaseViewHolder>(R.layout.item_simvip) {
        @Override
        protected void convert(BaseViewHolder helper, final SimVipInfo.ListBean info, int position) {
            LinearLayout view = helper.getView(R.id.llAll);

            TextView tvOldPrice = helper.getTextView(R.id.tvOldPrice);
            TextView tvNum = helper.getTextView(R.id.tvNum);
            TextView tvTitle = helper.getTextView(R.id.tvTitle);
            TextView tvPrice = helper.getTextView(R.id.tvPrice);
            TextView tv = helper.getTextView(R.id.tv);

            //中划线
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldPrice.setText("￥"+info.getFee_original());
            tvNum.setText(info.getFlow()+"");
            tvPrice.setText(info.getFee());
            tvTitle.setText(info.getTitle());

            // A selected row gets the bg_simvip1 background with blue text, and any other row gets
            // bg_simvip2 with gray text.
            if (info.getSelect()){
                view.setBackground(getResources().getDrawable(R.drawable.bg_simvip1));
                tvPrice.setTextColor(getResources().getColor(R.color.blue_04C6DB));
                tvNum.setTextColor(getResources().getColor(R.color.blue_04C6DB));
                tvTitle.setTextColor(getResources().getColor(R.color.blue_04C6DB));
                tv.setTextColor(getResources().getColor(R.color.blue_04C6DB));
            }else {
                view.setBackground(getResources().getDrawable(R.drawable.bg_simvip2));
                tvPrice.setTextColor(getResources().getColor(R.color.gray_333));
                tvNum.setTextColor(getResources().getColor(R.color.gray_333));
                tv.setTextColor(getResources().getColor(R.color.gray_333));
                tvTitle.setTextColor(getResources().getColor(R.color.gray_999));
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Moves the selection by clearing the old currInfo's flag, setting this row's
                    // flag and redrawing all rows. Tapping the row that is already selected clears
                    // and then resets the same bean, so nothing changes.
                    if (currInfo!=null){
                        currInfo.setSelect(false);
                        info.setSelect(true);
                        currInfo =info;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    };

    /**
     * The package that the next order is placed for: setListData sets it to the first item, and
     * row taps move it.
     */
    private SimVipInfo.ListBean currInfo;
    /**
     * SIM卡流量包数据
     */
    private void setListData(List<SimVipInfo.ListBean> list) {
        // A null or empty list leaves the adapter and currInfo untouched, so the previous rows and
        // selection remain.
        if (list!=null&&list.size()>0){
            List<SimVipInfo.ListBean> listBeans = new ArrayList<>();
            for (int i = 0; i<list.size();i++){
                SimVipInfo.ListBean  simVipInfo = list.get(i);
                if (i==0){ //默认选中第一个
                    currInfo =simVipInfo;
                    simVipInfo.setSelect(true);
                }else {
                    // Only indexes 1 and 2 are cleared; from the fourth item on, the flag keeps
                    // whatever the response parsed. With five items, 0 is true, 1 and 2 are false,
                    // and 3 and 4 stay as received.
                    if (i==1|| i==2){ //第二、三个设为未选中
                        simVipInfo.setSelect(false);
                    }
                }
                listBeans.add(simVipInfo);
            }
            // Replaces all rows with the rebuilt list.
            adapter.setNewData(listBeans);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with event(); without this, the forever-observer would keep this destroyed
        // activity alive and still react to later WeChat results.
        super.onDestroy();
        LiveEventBus
                .get("wx_pay", String.class)
                .removeObserver(Wx_PAY_OB);
        Wx_PAY_OB = null;
    }
}
