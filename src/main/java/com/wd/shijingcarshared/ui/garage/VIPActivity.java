/*
 * Runs the membership purchase screen: it shows the user's current tier, a selectable list of VIP
 * plans, and a flat-price "common" membership whose price is shown in battery units. Each onResume
 * sends two requests, user info and plan list. Their replies come back through onSuccess, keyed by
 * the request-type constants, and fill vipgrade, the two description builders and the adapter,
 * which the radio-group listener then reads when the user switches tabs. A VIP purchase goes from
 * the renew button to payDialog, then pay(), then getVipPayNet, and the server reply starts WeChat
 * Pay or Alipay; WeChat results arrive on the "wx_pay" LiveEventBus channel and Alipay results
 * through mHandler. A common membership is bought with a single request and no payment popup,
 * while scrolling fades the title bar background in.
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
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.wd.shijingcarshared.bean.PayInfo;
import com.wd.shijingcarshared.bean.PayResult;
import com.wd.shijingcarshared.bean.UserInfo;
import com.wd.shijingcarshared.bean.VipInfo;
import com.wd.shijingcarshared.databinding.ActivityVipRenzhengBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.PaySuccessActivity;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.MyScrollView;
import com.wd.shijingcarshared.widget.NoLinearManager;
import com.wd.shijingcarshared.widget.SelectPayPopupwindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Serves as the HTTP callback for every BaseApi request it starts and as the pay-type callback for
 * payDialog, so both flows end up in methods of this activity.
 */
public class VIPActivity extends BaseActivity implements HttpOnNextListener<Object>, SelectPayPopupwindow.PayCallBack {
    ActivityVipRenzhengBinding binding;
    private IWXAPI msgApi;
    /**
     * Request tags given to BaseApi and returned as the type argument of onSuccess; SDK_PAY_FLAG
     * instead tags the Alipay result message sent to mHandler.
     */
    private final int SDK_PAY_FLAG = 1;
    private final int VIP_PAY = 2;
    private final int VIP_PLAN_LIST = 3;
    private final int VIP_INFOS = 4;
    private final int COMMON_PAY = 5;
    /**
     * Read once in initData and used by the user-info and both pay requests; getVipListNet reads
     * the phone from SPUtils directly instead.
     */
    private String phone;
    /**
     * Set in pay() before the VIP pay request so onSuccess knows which payload of PayInfo to use;
     * any type other than "wechat" is treated as Alipay.
     */
    private boolean isWx = true;
    private Observer Wx_PAY_OB;
    /**
     * True while the common tab is checked; it decides which description tvDes shows and which
     * request the renew button sends.
     */
    private boolean isCommon = false;
    private SelectPayPopupwindow payDialog;
    /**
     * Both builders cache descriptions so a tab switch can swap tvDes without a new request; they
     * stay null until the first successful plan-list reply.
     */
    private StringBuilder stringBufferVip;
    private StringBuilder stringBufferCommon;
    /**
     * Member type from the last user-info reply; while it is still empty the common tab shows the
     * buy button.
     */
    String vipgrade = "";

    @Override
    public View initContentView() {
        binding = ActivityVipRenzhengBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.tvRight.setOnClickListener(view -> {
            startActivity(new Intent(mContext, VIPRecodeActivity.class));

        });
        binding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The VIP tab always shows the buy button, whatever the current grade, and
                // restores the VIP description only if the plan list has already loaded.
                if (checkedId == R.id.rbVip) {
                    //VIP
                    isCommon = false;
                    binding.review.setVisibility(View.VISIBLE);
                    binding.rlCommon.setVisibility(View.GONE);
                    if (stringBufferVip != null) {
                        binding.tvDes.setText(stringBufferVip.toString());
                    }
                    binding.tvRenew2.setVisibility(View.VISIBLE);
                    binding.tvRenew3.setVisibility(View.GONE);
                } else if (checkedId == R.id.rbCommon) {
                    isCommon = true;
                    binding.review.setVisibility(View.GONE);
                    binding.rlCommon.setVisibility(View.VISIBLE);
                    if (stringBufferCommon != null) {
                        binding.tvDes.setText(stringBufferCommon.toString());
                    }
                    // On the common tab the buy button is hidden for users whose grade is "vip" or
                    // "common" and a status text is shown in its place; any other grade, including
                    // the initial empty one, shows the button.
                    if ("vip".equals(vipgrade)) {
                        //已经是vip
                        binding.tvRenew2.setVisibility(View.GONE);
                        binding.tvRenew3.setText("已开通VIP服务");
                        binding.tvRenew3.setVisibility(View.VISIBLE);
                    } else if ("common".equals(vipgrade)) {
                        //已经是普通用户
                        binding.tvRenew2.setVisibility(View.GONE);
                        binding.tvRenew3.setText("已开通，请勿重复开通");
                        binding.tvRenew3.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvRenew2.setVisibility(View.VISIBLE);
                        binding.tvRenew3.setVisibility(View.GONE);
                    }
                }
            }
        });
        binding.tvRenew2.setOnClickListener(view -> {
            // Common mode sends the purchase at once; VIP mode opens the popup with the selected
            // plan's fee, and nothing happens if no plan list has loaded yet, because currInfo is
            // still null.
            if (isCommon) {
                getCommonPayNet();
            } else if (currInfo != null) {
                payDialog.setData(currInfo.getFee());
                payDialog.showAtLocation(binding.scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        binding.scrollView.setOnScrollistener(new MyScrollView.OnScrollistener() {
            @Override
            public void onScroll(int l, int t) {
                changeAphla(l, t);
            }
        });
    }

    @Override
    public void initData() {
        // The title bar starts fully transparent; mutate gives this view its own drawable state,
        // so the alpha changes made here and in changeAphla do not reach other users of the same
        // drawable.
        binding.llTopTitle.getBackground().mutate().setAlpha(0);
        phone = SPUtils.getInstance().getPhone();
        String avatar = SPUtils.getInstance().getAvatar();
        String nickName = SPUtils.getInstance().getNickName();
        ImageUtil.getInstance().setCircleCropLineImage(avatar, binding.ivPic);
        // An empty stored nickname falls back to a generic label.
        if (nickName.equals("")) {
            binding.tvNickName.setText("用户");
        } else {
            binding.tvNickName.setText(nickName);
        }
        // The popup reports the chosen payment type back through pay() on this activity.
        payDialog = new SelectPayPopupwindow(this, this);
        binding.review.setLayoutManager(new NoLinearManager(this));
        binding.review.setAdapter(adapter);
        // The WeChat API is registered with Constants.WX_ID here because onSuccess later calls
        // isWXAppInstalled and passes msgApi to Constants.wxPay.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(Constants.WX_ID);
        event();
    }

    //获取支付结果
    private void event() {
        // Maps WeChat's result string "0", "-1" and "-2" to 0, 1 and 2, and anything else to -1;
        // only 0 acts, opening PaySuccessActivity with state "vip", while every other code is only
        // logged.
        Wx_PAY_OB = new Observer<String>() {
            @Override
            public void onChanged(String errCord) {
                Logger.e("sjapp", "==微信==" + errCord);
                int resultCode;
                switch (errCord) {
                    case "0":
                        resultCode = 0;
                        break;
                    case "-1":
                        resultCode = 1;
                        break;
                    case "-2":
                        resultCode = 2;
                        break;
                    default:
                        resultCode = -1;
                        break;
                }
                if (resultCode == 0) {
                    startActivity(new Intent(VIPActivity.this, PaySuccessActivity.class)
                            .putExtra("state", "vip"));
                }
            }
        };
        // observeForever is not bound to the lifecycle, so the observer keeps receiving while the
        // activity is paused and must be removed in onDestroy.
        LiveEventBus.get("wx_pay", String.class).observeForever(Wx_PAY_OB);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run again on every resume, so returning from the recharge or payment
        // screens refreshes the grade and the plans; a reloaded plan list also resets the
        // selection to the first plan.
        getUserInfoNet();
        //获取等级列表及信息
        getVipListNet();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same observer instance given to observeForever has to be passed here, so it is
        // cleared only after removal.
        LiveEventBus.get("wx_pay", String.class).removeObserver(Wx_PAY_OB);
        Wx_PAY_OB = null;
    }

    @Override
    public void pay(String type) {
        // A pay choice is ignored until a plan is selected; isWx is stored now because the reply
        // that uses it arrives asynchronously.
        if (currInfo != null) {
            isWx = "wechat".equals(type);
            getVipPayNet(type, currInfo.getPlan_id());
        }
    }

    //获取会员列表
    private void getVipListNet() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        // The phone goes in the JSON body and the query map is sent empty.
        baseParameter.put("phone", SPUtils.getInstance().getPhone());
        BaseParameter queryMap = BaseParameter.getHashMap();
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(baseParameter);
        BaseApi baseApi = new BaseApi(this, mContext, VIP_PLAN_LIST, true, RetrofitClient.getInstance().getApiService().getVipPlanNet(queryMap, requestBody));
        baseApi.sendRequest(); //发起请求
    }

    //获取用户信息
    public void getUserInfoNet() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        // Unlike the other requests, the parameter map is passed as is rather than turned into a
        // JSON body.
        BaseApi baseApi = new BaseApi(this, mContext, VIP_INFOS, false, RetrofitClient.getInstance().getApiService().getUserInfoNet(baseParameter));
        baseApi.sendRequest(); //发起请求
    }

    //VIP充值
    public void getVipPayNet(String payType, String plan_id) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        // The body carries phone, plan_id and the payment type string received from the popup.
        HashMap map = new HashMap<>();
        map.put("phone", phone);
        map.put("plan_id", plan_id);
        map.put("type", payType);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(map);
        BaseApi baseApi = new BaseApi(this, mContext, VIP_PAY, true, RetrofitClient.getInstance().getApiService().getVipPayNet(baseParameter, requestBody));
        baseApi.sendRequestInDestroy(); //发起请求
    }

    //普通用户充值
    public void getCommonPayNet() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        // Only the phone is sent; the price comes from the server.
        HashMap map = new HashMap<>();
        map.put("phone", phone);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(map);
        BaseApi baseApi = new BaseApi(this, mContext, COMMON_PAY, true, RetrofitClient.getInstance().getApiService().getCommonPayNet(baseParameter, requestBody));
        baseApi.sendRequestInDestroy(); //发起请求
    }

    @Override
    public void onSuccess(Object resulte, int type) {
        // Dispatches on the request tag; each cast matches the API call that was sent with that
        // tag.
        switch (type) {
            case VIP_PAY:
                PayInfo payInfo = (PayInfo) resulte;
                // On code "1", WeChat needs the app installed and a data_wechat payload, while
                // Alipay needs a non-empty order string; "-7" gets its own message, and every
                // other code gets a generic retry toast.
                if ("1".equals(payInfo.getCode())) {
                    if (isWx) {
                        if (!msgApi.isWXAppInstalled()) {
                            toast("请安装微信");
                        } else if (payInfo.getData_wechat() != null) {
                            Constants.wxPay(payInfo.getData_wechat(), msgApi);
                        } else {
                            toast("请求异常,请重试");
                        }
                    } else {
                        if (!TextUtils.isEmpty(payInfo.getData_alipay())) {
                            getAlipay(payInfo.getData_alipay());
                        } else {
                            toast("请求异常,请重试");
                        }
                    }
                } else if ("-7".equals(payInfo.getCode())) {
                    toast("您没有属于自己的车辆!");
                } else {
                    toast("请稍后重试");
                }
                break;
            case VIP_PLAN_LIST:
                VipInfo vipInfo = (VipInfo) resulte;
                if ("1".equals(vipInfo.getCode())) {
                    // The builder is recreated on each reply so descriptions do not pile up across
                    // resumes; every line ends in a newline, so ["a","b"] becomes "a\nb\n", and
                    // tvDes is updated only while the VIP tab is active.
                    stringBufferVip = new StringBuilder();
                    if (vipInfo.getDescription() != null && vipInfo.getDescription().size() > 0) {
                        for (String des : vipInfo.getDescription()) {
                            stringBufferVip.append(des).append("\n");
                        }
                        if (!isCommon) {
                            binding.tvDes.setText(stringBufferVip.toString());
                        }
                    }
                    stringBufferCommon = new StringBuilder();
                    // When vip_common is absent the common builder stays empty and the price text
                    // keeps its previous value; otherwise the price is shown followed by the
                    // battery unit.
                    if (vipInfo.getVip_common() != null) {
                        if (vipInfo.getVip_common().getDescription() != null && vipInfo.getVip_common().getDescription().size() > 0) {
                            for (String des : vipInfo.getVip_common().getDescription()) {
                                stringBufferCommon.append(des).append("\n");
                            }
                        }
                        binding.tvCommonPrice.setText(vipInfo.getVip_common().getPrice() + "电池");
                    }
                    if (isCommon) {
                        binding.tvDes.setText(stringBufferCommon.toString());
                    }
                    // The plan list is rebuilt only on code "1", so a failed reply keeps the old
                    // plans and selection.
                    setListData(vipInfo.getList());
                }
                break;
            case VIP_INFOS:
                UserInfo userInfo = (UserInfo) resulte;
                if ("1".equals(userInfo.getCode())) {
                    // "vip" stores state 1 with the grade-3 artwork and the expiry date, "common"
                    // stores 0 with the grade-2 artwork and an expired-VIP message, and any other
                    // value stores -1 with the grade-1 artwork and a not-a-member message; the
                    // visibility of tvRenew2 and tvRenew3 is only recalculated on the next tab
                    // change.
                    vipgrade = userInfo.getMember_type();
                    if ("vip".equals(vipgrade)) {
                        SPUtils.getInstance().putVIP_STATE(1);
                        binding.ivVipMember.setImageResource(R.mipmap.icon_vip_3_grade_invip_bg);
                        binding.tvTime.setText(userInfo.getVip_expired_date() + "到期");
                    } else if ("common".equals(vipgrade)) {
                        SPUtils.getInstance().putVIP_STATE(0);
                        binding.ivVipMember.setImageResource(R.mipmap.icon_vip_2_grade_invip_bg);
                        binding.tvTime.setText("您的VIP服务器会员已到期");
                    } else {
                        SPUtils.getInstance().putVIP_STATE(-1);
                        binding.ivVipMember.setImageResource(R.mipmap.icon_vip_1_grade_invip_bg);
                        binding.tvTime.setText("您还没有开通会员");
                    }
                }
                break;
            case COMMON_PAY:
                BaseInfo baseInfo = (BaseInfo) resulte;
                // "1" reports success and closes the screen, "-3" opens a non-cancelable dialog
                // offering RechargeActivity for an insufficient battery balance, "-4" says the
                // user is already a common member, and every other code reports failure.
                if ("1".equals(baseInfo.getCode())) {
                    toast("购买大众会员成功");
                    finish();
                } else if ("-3".equals(baseInfo.getCode())) {
                    DialogUtil dialogUtil = new DialogUtil(mContext, 1);
                    dialogUtil.setTitle("提示");
                    dialogUtil.setMessage("电池余额不足,是否去充值？");
                    dialogUtil.setTwoConfirmBtn("去充值", view -> {
                                startActivity(new Intent(mContext, RechargeActivity.class));
                            }
                    );
                    dialogUtil.setTwoCancelBtn("取消", view -> {

                    });
                    dialogUtil.setCancelable(false);
                    dialogUtil.show();
                } else if ("-4".equals(baseInfo.getCode())) {
                    toast("已经是大众会员，无需重复购买");
                } else if ("-5".equals(baseInfo.getCode())) {
                    toast("购买失败");
                } else {
                    toast("购买失败");
                }
                break;
        }
    }

    @Override
    public void onError(String error, String code, int type) {
        // Every request type shares this error path, which only shows the message.
        toast(error);
    }

    /**
     * 调起支付宝支付
     */
    private void getAlipay(String orderInfo) {
        // 异步处理
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(VIPActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> alipayResult = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = alipayResult;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Built without a Looper during field initialization, so messages are handled on the thread
     * that created the activity, which allows startActivity in handleMessage.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // Only status "9000" opens PaySuccessActivity, with state "sim"; any other
                    // status is only logged.
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        startActivity(new Intent(VIPActivity.this, PaySuccessActivity.class)
                                .putExtra("state", "sim"));
                        Logger.e("sjapp", "---支付宝--成功---" + payResult);
                    } else {
                        Logger.e("sjapp", "---支付宝---失败----" + payResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * The selected plan, set by setListData to the first item and by item clicks; it is read by
     * the renew button and by pay().
     */
    private VipInfo.ListBean currInfo;

    /**
     * Selects the first plan and explicitly deselects the second and third, while later plans keep
     * whatever select flag they arrived with; for four plans, index 3 is never reset. An empty
     * list leaves currInfo at its previous value.
     */
    private void setListData(List<VipInfo.ListBean> typeLergerLists) {
        List<VipInfo.ListBean> newList = new ArrayList<>();
        for (int i = 0; i < typeLergerLists.size(); i++) {
            VipInfo.ListBean plan = typeLergerLists.get(i);
            if (i == 0) {
                // 默认选中第一项
                currInfo = plan;
                plan.setSelect(true);
                newList.add(plan);
            } else if (i == 1) {
                plan.setSelect(false);
                newList.add(plan);
            } else if (i == 2) {
                plan.setSelect(false);
                newList.add(plan);
            } else {
                newList.add(plan);
            }
        }
        adapter.setNewData(newList);
    }

    BaseQuickAdapter<VipInfo.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<VipInfo.ListBean, BaseViewHolder>(R.layout.item_vip2) {
        @Override
        protected void convert(BaseViewHolder helper, VipInfo.ListBean info, int position) {
            RelativeLayout relRootview = helper.getView(R.id.rlAll);
            ImageView ivBg = helper.getImageView(R.id.ivPic);
            TextView tvIOldPrice = helper.getTextView(R.id.tvOldPrice);
            TextView tvTitle = helper.getTextView(R.id.tvTitle);
            TextView tvPrice = helper.getTextView(R.id.tvPrice);
            TextView tvDanwei = helper.getTextView(R.id.tvPriceDanwei);
            // Draws the original price struck through.
            tvIOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvTitle.setText(info.getTitle());
            tvPrice.setText(info.getFee());
            tvIOldPrice.setText("原价￥" + info.getFee_original());
            // A selected item gets the solid background picked by position % 3 and white text; an
            // unselected one gets the matching outline background and text color. For example,
            // position 4 gives 4 % 3 = 1, so it uses the second (red) style.
            if (info.isSelect()) {
                if (position % 3 == 0) {
                    ivBg.setImageResource(R.mipmap.icon_vip_item_bg_1);
                } else if (position % 3 == 1) {
                    ivBg.setImageResource(R.mipmap.icon_vip_item_bg_2);
                } else if (position % 3 == 2) {
                    ivBg.setImageResource(R.mipmap.icon_vip_item_bg_3);
                }
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                tvPrice.setTextColor(getResources().getColor(R.color.white));
                tvDanwei.setTextColor(getResources().getColor(R.color.white));
                tvIOldPrice.setTextColor(getResources().getColor(R.color.white));
            } else {
                if (position % 3 == 0) {
                    ivBg.setImageResource(R.mipmap.icon_vip_item_bg_1_1);
                    tvTitle.setTextColor(getResources().getColor(R.color.green_0fc9b4));
                    tvPrice.setTextColor(getResources().getColor(R.color.green_0fc9b4));
                    tvDanwei.setTextColor(getResources().getColor(R.color.green_0fc9b4));
                    tvIOldPrice.setTextColor(getResources().getColor(R.color.green_0fc9b4));
                } else if (position % 3 == 1) {
                    ivBg.setImageResource(R.mipmap.icon_vip_item_bg_2_1);
                    tvTitle.setTextColor(getResources().getColor(R.color.red_ff6654));
                    tvPrice.setTextColor(getResources().getColor(R.color.red_ff6654));
                    tvDanwei.setTextColor(getResources().getColor(R.color.red_ff6654));
                    tvIOldPrice.setTextColor(getResources().getColor(R.color.red_ff6654));
                } else if (position % 3 == 2) {
                    ivBg.setImageResource(R.mipmap.icon_vip_item_bg_3_1);
                    tvTitle.setTextColor(getResources().getColor(R.color.yellow_eaa71a));
                    tvPrice.setTextColor(getResources().getColor(R.color.yellow_eaa71a));
                    tvDanwei.setTextColor(getResources().getColor(R.color.yellow_eaa71a));
                    tvIOldPrice.setTextColor(getResources().getColor(R.color.yellow_eaa71a));
                }
            }
            // Deselects the previous plan, selects this one and rebinds all rows so only one item
            // shows as selected; currInfo then feeds the next pay request.
            relRootview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //选择
                    if (currInfo != null) {
                        currInfo.setSelect(false);
                    }
                    info.setSelect(true);
                    currInfo = info;
                    notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Fades the title background by how far llTopTitleSc has scrolled above the window top;
     * backHeight is only logged.
     */
    private void changeAphla(int l, int t) {
        int titleHeight = binding.llTopTitle.getMeasuredHeight();
        int backHeight = binding.llVipTop.getMeasuredHeight();
        int[] location = new int[2];
        binding.llTopTitleSc.getLocationInWindow(location);
        int currentY = location[1];

        int changeValue;
        // At or below the top, meaning currentY of zero or more, the bar is fully transparent.
        if (currentY >= 0) {
            binding.llTopTitle.getBackground().mutate().setAlpha(0);
        }
        Logger.e("zpan", "=titleHeight=" + titleHeight + "=backHeight=" + backHeight + "=currentY=" + currentY);

        // 标题栏背景透明度随滚动位置渐变
        if (currentY <= 0 && currentY >= -titleHeight) {
            // With titleHeight 120 and currentY -60, the alpha is 60 / 120 × 255 = 127.5,
            // truncated to 127; currentY 0 gives 0 and currentY -120 gives 255.
            double alpha = (Math.abs(currentY) * 1.0 / (titleHeight * 1.0)) * 255;
            changeValue = (int) alpha;
            Logger.e("zpan", "changeValue=" + changeValue);
            // The alpha is applied only when t differs from l, and both branches apply the same
            // value.
            if (t > l) {
                binding.llTopTitle.getBackground().mutate().setAlpha(changeValue);
            } else if (t < l) {
                binding.llTopTitle.getBackground().mutate().setAlpha(changeValue);
            }
        }

        // Once the marker is more than a title height above the window, the bar is fully opaque.
        if (currentY < -titleHeight) {
            binding.llTopTitle.getBackground().mutate().setAlpha(255);
        }
    }
}
