/*
 * Runs a battery top-up screen. It loads recharge plans, discount coupons and energy-gift coupons
 * from the server and lets the user pick a preset plan or type a custom amount, matching coupons
 * to that choice automatically. It then creates an order and pays it through WeChat or Alipay.
 * Every request reports back through onSuccess under its own int tag: the plan list response
 * triggers both coupon requests, and the save button leads to order creation, then the payment
 * request, then the payment SDK. The three adapters and getOrderInfo all read and write the shared
 * selection fields (currInfo, selectPosition, content, discountPanId, discountSn, giveEnergySn).
 * After a successful payment the screen finishes, opens a success screen, or in drive mode
 * requests appointment readiness.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.wd.shijingcarshared.bean.PayInfo;
import com.wd.shijingcarshared.bean.PayResult;
import com.wd.shijingcarshared.bean.RechargeListInfo;
import com.wd.shijingcarshared.bean.myappointBean;
import com.wd.shijingcarshared.bean.youhuijuanlistBean;
import com.wd.shijingcarshared.bean.zengpinjuanBean;
import com.wd.shijingcarshared.databinding.ActivityRechargeBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.InputFilterMinMax;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.NoGridLayoutManager;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.MyScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Each BaseApi below is built with this activity as its listener and one of the int tags, and that
 * tag comes back as the tag argument of onSuccess, which is how responses are told apart.
 */
public class RechargeActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * Request tags switched on in onSuccess; every value must stay distinct, or one response would
     * be handled with another's cast and logic.
     */
    private static final int RechargeList = 1;
    private static final int GetRechargeOrder = 2;
    private static final int Recharge = 3;
    private static final int H5 = 4;
    private static final int Appoint_Ready = 5;
    private static final int MY_BALANCE = 6;
    private static final int RechargeYouhuijuanList = 7;
    private static final int RechargeZengpinjuanList = 8;
    ActivityRechargeBinding binding;
    /**
     * WeChat API handle, created and registered in initData, then used in onSuccess to check that
     * WeChat is installed and to start payment.
     */
    IWXAPI msgApi;
    /**
     * Replaced by each plan list response (true only when payment_version is "v2"); picks the V2
     * or older endpoints in getOrderInfo and getRecharge.
     */
    boolean isUseV2 = true;
    /**
     * Adapter index of the selected preset plan; the plan click handler compares it with the
     * clicked position to tell a re-click from a switch.
     */
    private int selectPosition = 0;
    private boolean isWx = true;//是否选择微信支付
    private Observer Wx_PAY_OB;//微信支付回调
    /**
     * Message code the Alipay background thread uses when it posts its result to mHandler.
     */
    private final int SDK_PAY_FLAG = 1;
    /**
     * Preset plan currently highlighted, or null until a plan list with at least one plan arrives;
     * its select flag turns false while a custom amount is typed, so callers check both.
     */
    private RechargeListInfo.PlansBean currInfo;
    /**
     * Backing list of rechargeAdapter; after each load its last entry is an empty placeholder that
     * renders the custom-amount input.
     */
    List<RechargeListInfo.PlansBean> plans = new ArrayList<>();
    /**
     * Handshake between the WeChat result event and onResume in drive mode: 1 means the success
     * event came first, 3 means onResume ran first, and whichever arrives second resets it to 0
     * and calls getAppointReady.
     */
    int WX_TYPE = 0;//微信订单号变成哪个类型才支付成功回调
    /**
     * Discount plan id of the selected preset plan; only coupons carrying the same id are usable,
     * and it is left unchanged when a custom amount is typed.
     */
    private String discountPanId = "";
    /**
     * Sn of the chosen discount coupon, sent as satisfaction_discount_sn only when non-empty.
     */
    private String discountSn = "";
    /**
     * Sn of the chosen energy-gift coupon, sent as satisfaction_give_sn only when non-empty.
     */
    private String giveEnergySn = "";
    /**
     * Four-character code from the code boxes; it stays empty unless all four boxes together give
     * exactly four characters.
     */
    private String kouling = "";
    /**
     * Discount coupons from the last successful non-empty response; null until then.
     */
    List<youhuijuanlistBean.ListDTO> youhuijuanList;

    /**
     * Energy-gift coupons from the last successful non-empty response; null until then, and each
     * entry's fee_satisfaction is parsed as an int threshold.
     */
    List<zengpinjuanBean.ListDTO> zengpinList;
    /**
     * Balance text passed by the caller, shown until the balance request returns a value.
     */
    String myprice = "";
    /**
     * Caller-supplied mode: "drive" or "paytime" change what happens after a successful payment,
     * and any other value shows the success screen.
     */
    String state = "";
    /**
     * Read from the intent only in drive mode and sent as map_id by getAppointReady.
     */
    String mapid = "";
    boolean isToDrive = false;
    boolean isToPayTime = false;
    /**
     * Typed custom amount; while non-empty it overrides the preset plan when the order is built
     * and when gift coupons are matched.
     */
    String content = "";

    /**
     * binding is assigned here and used by every method that touches views.
     */
    @Override
    public View initContentView() {
        binding = ActivityRechargeBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // The four code boxes are chained: when a box's text becomes exactly one character, focus
        // jumps to the next box, and the fourth box hides the keyboard instead.
        binding.etKoulingNum1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (s.length() == 1) {
                        binding.etKoulingNum2.requestFocus();
                    }
                }
            }
        });
        binding.etKoulingNum2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (s.length() == 1) {
                        binding.etKoulingNum3.requestFocus();
                    }
                }
            }
        });
        binding.etKoulingNum3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (s.length() == 1) {
                        binding.etKoulingNum4.requestFocus();
                    }
                }
            }
        });
        binding.etKoulingNum4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    if (s.length() == 1) {
                        hideKeyboard();
                    }
                }
            }
        });
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        // The payment-method rows only act when the choice actually changes, then redraw both
        // radio images through setImageTag.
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
        // Save logs an analytics event when analytics is initialised, captures the code, and
        // starts the order flow in getOrderInfo.
        binding.rlSave.setOnClickListener(view -> {
            if (App.isInItUM) {
                Map<String, Object> map = new HashMap<>();
                map.put("topup_start_type", "recharge");
                MobclickAgent.onEventObject(App.getInstance(), "topup_start", map);
            }
            // Boxes holding "1", "2", "" and "4" join to "124", which is three long, so the order
            // is sent without a code.
            String kouling = binding.etKoulingNum1.getText().toString().trim() + binding.etKoulingNum2.getText().toString().trim()
                    + binding.etKoulingNum3.getText().toString().trim() + binding.etKoulingNum4.getText().toString().trim();
            RechargeActivity.this.kouling = kouling.length() == 4 ? kouling : "";
            getOrderInfo();
        });
        // The agreement URL is fetched from the server first; the H5 branch of onSuccess opens it
        // in WebActivity.
        binding.tvProtocol.setOnClickListener(view -> getH5Net());
        // Each scroll step recomputes the title bar's background alpha in changeAphla.
        binding.scrollView.setOnScrollistener(new MyScrollView.OnScrollistener() {

            @Override
            public void onScroll(int startY, int endY) {
                changeAphla(startY, endY);
            }
        });
    }


    @Override
    public void initData() {
        binding.tvTitle.setText("电池充值");
        // The title bar starts fully transparent; mutate() gives this view its own drawable state,
        // so changing the alpha does not alter other users of the same drawable.
        binding.llTopTitle.getBackground().mutate().setAlpha(0);
        myprice = getIntent().getStringExtra("price");
        state = getIntent().getStringExtra("state");
        // "drive" also reads the map id needed for the appointment request, and "paytime" only
        // suppresses the success screen after payment.
        if (!TextUtils.isEmpty(state)) {
            if (state.equals("drive")) {
                isToDrive = true;
                mapid = getIntent().getStringExtra("mapid");
            } else if (state.equals("paytime")) {
                isToPayTime = true;
            }
        }
        if (!TextUtils.isEmpty(myprice)) {
            binding.rechargeMyMoneyNum.setText(myprice);
        }
        // The WeChat app id must be registered before Constants.wxPay can start a payment.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(Constants.WX_ID);
        initRecycle();
        // The plan list is requested again in onResume, so every return to this screen reloads
        // plans and resets the selection to the first plan.
        getRechargeList();
        getbalance();
        event();
    }

    /**
     * Receives the WeChat result code posted on the "wx_pay" bus; observeForever delivers it even
     * while this screen is paused, which is why onDestroy must remove it.
     */
    private void event() {
        Wx_PAY_OB = new Observer<String>() {
            @Override
            public void onChanged(String errCord) {
                Logger.e("sjapp", "==微信==" + errCord);
                //支付是否成功
                int payResult = -1;
                // Only "0" (success) leads to any action; failure, cancel and unknown codes are
                // just logged.
                switch (errCord) {
                    case "0":
                        //支付成功
                        payResult = 0;
                        break;
                    case "-1":
                        //支付失败
                        payResult = 1;
                        break;
                    case "-2":
                        //用户取消
                        payResult = 2;
                        break;
                }
                if (payResult == 0) {
                    if (App.isInItUM) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("topup_complete_type", "recharge");
                        MobclickAgent.onEventObject(App.getInstance(), "topup_complete", map);
                    }
                    // Drive mode waits for both the success event and onResume. Event first: 0
                    // becomes 1, then onResume sees 1 and calls getAppointReady. onResume first:
                    // it sets 3, then the event sees 3 and makes the call.
                    if (isToDrive) {
                        if (WX_TYPE == 0) {
                            WX_TYPE = 1;
                        } else if (WX_TYPE == 3) {
                            WX_TYPE = 0;
                            getAppointReady();
                        }
                    } else {
                        // In paytime mode the screen closes without showing the success page;
                        // otherwise the success page opens first.
                        if (!isToPayTime) {
                            startActivity(new Intent(RechargeActivity.this, PaySuccessActivity.class).putExtra("state", "余额"));
                        }
                        finish();
                    }
                }
            }
        };
        LiveEventBus.get("wx_pay", String.class).observeForever(Wx_PAY_OB);
    }

    /**
     * In drive mode this is the other half of the WX_TYPE handshake; any value other than 1
     * becomes 3, including on the very first resume, which is harmless because the Recharge
     * response sets it back to 0 before WeChat opens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getRechargeList();
        if (isToDrive) {
            if (WX_TYPE == 1) {
                WX_TYPE = 0;
                getAppointReady();
            } else {
                WX_TYPE = 3;
            }
        }
    }

    /**
     * Detaching the forever observer stops the bus from holding and calling into a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LiveEventBus.get("wx_pay", String.class).removeObserver(Wx_PAY_OB);
        Wx_PAY_OB = null;
    }

    /**
     * Draws preset plans in a grid and the trailing placeholder as the custom-amount input;
     * selection changes here also rematch both coupon types and refresh their adapters.
     */
    BaseQuickAdapter<RechargeListInfo.PlansBean, BaseViewHolder> rechargeAdapter = new BaseQuickAdapter<RechargeListInfo.PlansBean, BaseViewHolder>(R.layout.item_recharge) {
        @Override
        protected void convert(BaseViewHolder helper, RechargeListInfo.PlansBean info, int position) {
            LinearLayout ll_all = helper.getView(R.id.llAll);
            LinearLayout ll_edit = helper.getView(R.id.llEdit);
            TextView tv_dianci = helper.getView(R.id.tvdianci);
            TextView tv_price_fep = helper.getView(R.id.tvPriceFep);
            TextView tv_give_price = helper.getView(R.id.tvGivePrice);
            ImageView iv_all_bg = helper.getImageView(R.id.ivAllbg);
            EditText et_num = helper.getView(R.id.etCustomNum);
            // The last position is the placeholder appended in onSuccess, so it renders the
            // editable amount instead of a plan.
            if (plans.size() == position + 1) {
                ll_edit.setVisibility(View.VISIBLE);
                ll_all.setVisibility(View.GONE);
                // Rebinding restores the typed amount, and a non-empty amount gives this cell the
                // selected background.
                et_num.setText(content);
                if (TextUtils.isEmpty(content)) {
                    iv_all_bg.setImageResource(R.mipmap.icon_recharge_plan_seleter_1);
                } else {
                    iv_all_bg.setImageResource(R.mipmap.icon_recharge_plan_seleter_2);
                }
                // Input is constrained by InputFilterMinMax with bounds 1 and 10000; the lower
                // limit of 10 is checked later in getOrderInfo.
                et_num.setFilters(new InputFilter[]{new InputFilterMinMax(1, 10000)});
                et_num.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                        // A non-empty amount deselects the preset plan and clears the discount
                        // choice, because discount coupons belong to preset plans; the gift coupon
                        // is then rematched against the typed amount.
                        content = s.toString();
                        if (!TextUtils.isEmpty(content)) {
                            if (currInfo != null && currInfo.getSelect()) {
                                currInfo.setSelect(false);
                                rechargeAdapter.getItem(selectPosition).setSelect(false);
                                rechargeAdapter.notifyDataSetChanged();

                                //充值套餐切换需要重新匹配优惠券
                                discountPanId = "";
                                discountSn = "";
                                youhuijuanAdapter.notifyDataSetChanged();
                            }

                            //重新匹配赠品券
                            giveEnergySn = "";
                            if (zengpinList != null && !zengpinList.isEmpty()) {
                                // The first coupon in list order that meets the amount wins, not
                                // the largest: with thresholds 50 then 100 and amount 120, the 50
                                // coupon is chosen and the loop stops.
                                for (zengpinjuanBean.ListDTO listDTO : zengpinList) {
                                    if (!TextUtils.isEmpty(giveEnergySn)) break;
                                    int num = Integer.parseInt(listDTO.getFee_satisfaction());
                                    if (Integer.parseInt(content) >= num) {
                                        giveEnergySn = listDTO.getSn();
                                    }
                                }
                                if (zengsongjuanAdapter != null) {
                                    zengsongjuanAdapter.notifyDataSetChanged();
                                }
                            }

                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                // Because notifyDataSetChanged rebinds this cell while the user types, focus and
                // the caret at the end are restored so input is not interrupted.
                if (!TextUtils.isEmpty(content)) {
                    et_num.setFocusable(true);
                    et_num.setFocusableInTouchMode(true);
                    et_num.requestFocus();
                    et_num.setSelection(content.length());
                }
            } else {
                ll_edit.setVisibility(View.GONE);
                ll_all.setVisibility(View.VISIBLE);
                // For "give" plans with a bonus, fee 100 and bonus 20 display as "100+20" followed
                // by the battery unit; otherwise only the fee is shown.
                if ("give".equals(info.getType())) {
                    if (info.getPlan_fee_give() > 0) {
                        tv_dianci.setText(info.getPlan_fee() + "+" + info.getPlan_fee_give() + "电池");
                    } else {
                        tv_dianci.setText(info.getPlan_fee() + "电池");
                    }
                } else {
                    tv_dianci.setText(info.getPlan_fee() + "电池");
                }
                // The energy line stays blank unless the plan carries a positive energy amount.
                if (info.getPlan_fee_fep() > 0) {
                    tv_price_fep.setText("+" + info.getPlan_fee_fep() + "能量");
                } else {
                    tv_price_fep.setText("");
                }

                tv_give_price.setText(info.getPlan_fee() + "元");
                // The selected plan gets the second selector image and the brighter text colour.
                if (info.getSelect()) {
                    iv_all_bg.setImageResource(R.mipmap.icon_recharge_plan_seleter_2);
                    tv_dianci.setTextColor(getResources().getColor(R.color.blue_19DCF1));
                    tv_price_fep.setTextColor(getResources().getColor(R.color.blue_19DCF1));
                } else {
                    iv_all_bg.setImageResource(R.mipmap.icon_recharge_plan_seleter_1);
                    tv_dianci.setTextColor(getResources().getColor(R.color.blue_24DAED));
                    tv_price_fep.setTextColor(getResources().getColor(R.color.blue_24DAED));
                }

                // Clicking a plan drops any custom amount. Re-clicking the selected position just
                // reselects it. A different position deselects currInfo and selects this one, but
                // only when currInfo is non-null.
                ll_all.setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(content)) {
                        content = "";
                    }
                    if (selectPosition == position) {
                        info.setSelect(true);
                        currInfo = info;
                    } else {
                        if (currInfo != null && info != currInfo) {
                            currInfo.setSelect(false);
                            info.setSelect(!info.getSelect());
                            currInfo = info;
                            selectPosition = position;
                        }
                    }

                    // The discount plan id comes from the clicked plan, and the first coupon with
                    // a matching id becomes the default choice.
                    discountPanId = info.getSatisfaction_discount_plan_id();
                    discountSn = "";
                    if (youhuijuanList != null && !youhuijuanList.isEmpty()) {
                        for (youhuijuanlistBean.ListDTO listDTO : youhuijuanList) {
                            if (TextUtils.isEmpty(discountSn) && discountPanId.equals(listDTO.getSatisfaction_discount_plan_id())) {
                                discountSn = listDTO.getSn();
                            }
                        }
                    }
                    youhuijuanAdapter.notifyDataSetChanged();

                    // The gift coupon is rematched against the plan fee: fee 100 with thresholds
                    // 150 then 80 skips the first and picks the second.
                    giveEnergySn = "";
                    if (zengpinList != null && !zengpinList.isEmpty()) {
                        for (zengpinjuanBean.ListDTO listDTO : zengpinList) {
                            if (TextUtils.isEmpty(giveEnergySn)) {
                                int num = Integer.parseInt(listDTO.getFee_satisfaction());
                                if (Integer.parseInt(info.getPlan_fee()) >= num) {
                                    giveEnergySn = listDTO.getSn();
                                }
                            }
                        }
                    }
                    zengsongjuanAdapter.notifyDataSetChanged();
                    // This refresh also rebinds the placeholder, which now shows the cleared
                    // amount.
                    notifyDataSetChanged();
                    hideKeyboard();
                });
            }
        }
    };
    /**
     * A discount coupon is usable only when its discount plan id equals discountPanId; the usable
     * one whose sn equals discountSn is outlined, and all others are greyed with the unusable tip
     * shown.
     */
    BaseQuickAdapter<youhuijuanlistBean.ListDTO, BaseViewHolder> youhuijuanAdapter = new BaseQuickAdapter<youhuijuanlistBean.ListDTO, BaseViewHolder>(R.layout.item_use_youhuijuan) {
        @Override
        protected void convert(BaseViewHolder helper, youhuijuanlistBean.ListDTO info, int position) {
            RelativeLayout rl_all = helper.getView(R.id.rlAll);
            LinearLayout ll_all = helper.getView(R.id.llAll);
            TextView tv_price = helper.getView(R.id.tvPrice);
            TextView tv_content = helper.getView(R.id.tvContent);
            TextView tv_use_time = helper.getView(R.id.tvUseTime);
            TextView tv_un_use_time = helper.getView(R.id.tvUnUseTips);

            tv_price.setText("¥" + info.getFee_discount());
            tv_content.setText("满 " + info.getFee_satisfaction() + " 元可用");
            tv_use_time.setText("有效期至\n" + info.getExpired_at());

            if (discountPanId.equals(info.getSatisfaction_discount_plan_id())) {
                if (discountSn.equals(info.getSn())) {
                    rl_all.setBackgroundResource(R.drawable.bg_blue_e0f9ff_line_10);
                    tv_price.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_content.setTextColor(getResources().getColor(R.color.black222));
                    tv_use_time.setTextColor(getResources().getColor(R.color.blue_08BCD1));
                } else {
                    rl_all.setBackgroundResource(R.drawable.bg_blue_e0f9ff_10);
                    tv_price.setTextColor(getResources().getColor(R.color.theme_color));
                    tv_content.setTextColor(getResources().getColor(R.color.gray_666));
                    tv_use_time.setTextColor(getResources().getColor(R.color.gray_666));
                }
                tv_un_use_time.setVisibility(View.GONE);
            } else {
                rl_all.setBackgroundResource(R.drawable.bg_gray_f6f6f6_10);
                tv_price.setTextColor(getResources().getColor(R.color.gray_666));
                tv_content.setTextColor(getResources().getColor(R.color.gray_666));
                tv_use_time.setTextColor(getResources().getColor(R.color.gray_666));
                tv_un_use_time.setVisibility(View.VISIBLE);
            }
            // Tapping a usable coupon makes it the choice; tapping the chosen one again keeps it,
            // so there is no way to deselect here.
            ll_all.setOnClickListener(view -> {
                if (discountPanId.equals(info.getSatisfaction_discount_plan_id())) {
                    discountSn = info.getSn();
                    notifyDataSetChanged();
                }
            });

        }
    };

    /**
     * Shows gift coupons: the chosen one is outlined, and the others are usable when the current
     * amount meets their threshold.
     */
    BaseQuickAdapter<zengpinjuanBean.ListDTO, BaseViewHolder> zengsongjuanAdapter = new BaseQuickAdapter<zengpinjuanBean.ListDTO, BaseViewHolder>(R.layout.item_use_youhuijuan) {
        @Override
        protected void convert(BaseViewHolder helper, zengpinjuanBean.ListDTO info, int position) {
            RelativeLayout rl_all = helper.getView(R.id.rlAll);
            LinearLayout ll_all = helper.getView(R.id.llAll);
            TextView tv_price = helper.getView(R.id.tvPrice);
            TextView tv_content = helper.getView(R.id.tvContent);
            TextView tv_use_time = helper.getView(R.id.tvUseTime);
            TextView tv_un_use_time = helper.getView(R.id.tvUnUseTips);

            tv_price.setText("赠" + info.getAmount() + "能量");
            tv_content.setText("满 " + info.getFee_satisfaction() + " 元可用");
            tv_use_time.setText("有效期至\n" + info.getExpired_at());

            int useNum = Integer.parseInt(info.getFee_satisfaction());
            if (giveEnergySn.equals(info.getSn())) {
                rl_all.setBackgroundResource(R.drawable.bg_blue_e0f9ff_line_10);
                tv_price.setTextColor(getResources().getColor(R.color.theme_color));
                tv_content.setTextColor(getResources().getColor(R.color.black222));
                tv_use_time.setTextColor(getResources().getColor(R.color.blue_08BCD1));
                tv_un_use_time.setVisibility(View.GONE);
            } else {
                if (currInfo != null) {
                    // The amount is the selected plan's fee, otherwise the typed amount, otherwise
                    // 0; a typed "80" against a threshold of 100 greys the coupon.
                    int num = currInfo.getSelect() ? Integer.parseInt(currInfo.getPlan_fee()) : !TextUtils.isEmpty(content) ? Integer.parseInt(content) : 0;
                    if (num >= useNum) {
                        rl_all.setBackgroundResource(R.drawable.bg_blue_e0f9ff_10);
                        tv_price.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_content.setTextColor(getResources().getColor(R.color.gray_666));
                        tv_use_time.setTextColor(getResources().getColor(R.color.gray_666));
                        tv_un_use_time.setVisibility(View.GONE);
                    } else {
                        rl_all.setBackgroundResource(R.drawable.bg_gray_f6f6f6_10);
                        tv_price.setTextColor(getResources().getColor(R.color.gray_666));
                        tv_content.setTextColor(getResources().getColor(R.color.gray_666));
                        tv_use_time.setTextColor(getResources().getColor(R.color.gray_666));
                        tv_un_use_time.setVisibility(View.VISIBLE);
                    }
                } else {
                    rl_all.setBackgroundResource(R.drawable.bg_gray_f6f6f6_10);
                    tv_price.setTextColor(getResources().getColor(R.color.gray_666));
                    tv_content.setTextColor(getResources().getColor(R.color.gray_666));
                    tv_use_time.setTextColor(getResources().getColor(R.color.gray_666));
                    tv_un_use_time.setVisibility(View.VISIBLE);
                }
            }
            // Tapping the chosen coupon clears it; tapping another selects it only when the
            // current amount, worked out as above, reaches its threshold.
            ll_all.setOnClickListener(view -> {
                if (giveEnergySn.equals(info.getSn())) {
                    giveEnergySn = "";
                    notifyDataSetChanged();
                } else {
                    int num = Integer.parseInt(info.getFee_satisfaction());
                    int me_ = 0;
                    if (currInfo.getSelect()) {
                        me_ = Integer.parseInt(currInfo.getPlan_fee());
                    } else {
                        if (!TextUtils.isEmpty(content)) {
                            me_ = Integer.parseInt(content);
                        }
                    }

                    if (me_ >= num) {
                        giveEnergySn = info.getSn();
                        notifyDataSetChanged();
                    }
                }
            });

        }
    };

    /**
     * Plans sit in a three-column grid; both coupon lists scroll horizontally.
     */
    private void initRecycle() {
        binding.recyclerView.setLayoutManager(new NoGridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(rechargeAdapter);
        binding.rvYouhuijuanList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvYouhuijuanList.setAdapter(youhuijuanAdapter);
        binding.rvZengpinjuanList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvZengpinjuanList.setAdapter(zengsongjuanAdapter);
    }

    /**
     * Moving focus to the title view takes it away from the edit boxes before the soft keyboard is
     * hidden through the window token.
     */
    private void hideKeyboard() {
        View view = binding.llTopTitleSc;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 充值套餐
     */
    private void getRechargeList() {
        // The plan list response then requests both coupon lists, so coupons are always matched
        // after discountPanId has been set from the first plan.
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        BaseApi api = new BaseApi(this, this, RechargeList, true, RetrofitClient.getInstance().getApiService().getRechargeListNet(parameter));
        api.sendRequest();
    }

    /**
     * 充值优惠券
     */
    private void getRechargeYouHuiJuanListNet() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        BaseApi api = new BaseApi(this, this, RechargeYouhuijuanList, true, RetrofitClient.getInstance().getApiService().getRechargeYouHuiJuanListNet(parameter));
        api.sendRequest();
    }

    /**
     * 充值赠送券
     */
    private void getRechargeZengsongListNet() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        BaseApi api = new BaseApi(this, this, RechargeZengpinjuanList, true, RetrofitClient.getInstance().getApiService().getRechargeZengsongListNet(parameter));
        api.sendRequest();
    }

    /**
     * 获取h5
     */
    private void getH5Net() {
        // The response is handled under the H5 tag, which opens the returned page.
        BaseApi api = new BaseApi(this, this, H5, false, RetrofitClient.getInstance().getApiService().getH5Net());
        api.sendRequest();
    }

    /**
     * 调用支付
     */
    private void getRecharge(String sn) {
        // Second payment step: asks the server to pay the order sn with the chosen method, and the
        // Recharge branch of onSuccess then hands the returned data to the matching SDK.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("phone", SPUtils.getInstance().getPhone());
        //手机号
        parameter.put("sn", sn);
        //订单号
        if (isWx) {
            parameter.put("type", "wechat");
        } else {
            parameter.put("type", "alipay");
        }
        BaseParameter headParameter = BaseParameter.getHashMap();
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(parameter);
        BaseApi api = null;

        if (isUseV2) {
            api = new BaseApi(this, this, Recharge, false, RetrofitClient.getInstance().getApiService().getRechargeNetV2(headParameter, requestBody));
        } else {
            api = new BaseApi(this, this, Recharge, false, RetrofitClient.getInstance().getApiService().getRechargeNet(headParameter, requestBody));
        }
        api.sendRequest();
    }

    /**
     * 获取充值订单sn
     */
    private void getOrderInfo() {
        // First payment step. With no custom amount, the selected plan's fee and plan_id are sent,
        // and an unselected plan leaves the amount empty so a "choose a plan" toast ends the call.
        // With a custom amount, "5" is rejected (below 10) while "25" is sent with plan_id "0".
        // The GetRechargeOrder response passes the returned sn to getRecharge.
        if (currInfo == null) return;
        BaseParameter parameter = BaseParameter.getHashMap();
        String phone = SPUtils.getInstance().getPhone();
        String amount = "";
        if (TextUtils.isEmpty(content)) {
            amount = currInfo != null && currInfo.getSelect() ? currInfo.getPlan_fee() : "";
            parameter.put("amount", amount);
            parameter.put("plan_id", currInfo.getPlan_id());
        } else {
            if (Integer.parseInt(content) < 10) {
                toast("自定义充值需要不低于10电池");
                return;
            }
            amount = content;
            parameter.put("amount", amount);
            parameter.put("plan_id", "0");
        }
        if (TextUtils.isEmpty(amount)) {
            Toast.makeText(this, "请选择充值套餐", Toast.LENGTH_SHORT).show();
            return;
        }

        parameter.put("phone", phone);
        if (isWx) {
            parameter.put("type", "wechat");
        } else {
            parameter.put("type", "alipay");
        }
        // Coupons and the code are attached only when present, so the server never gets empty
        // values for them.
        if (!TextUtils.isEmpty(discountSn)) {
            parameter.put("satisfaction_discount_sn", discountSn);
        }
        if (!TextUtils.isEmpty(giveEnergySn)) {
            parameter.put("satisfaction_give_sn", giveEnergySn);
        }
        if (!TextUtils.isEmpty(kouling)) {
            parameter.put("code", kouling);
        }
        BaseParameter headParameter = BaseParameter.getHashMap();
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(parameter);
        BaseApi api = null;
        if (isUseV2) {
            api = new BaseApi(this, this, GetRechargeOrder, true, RetrofitClient.getInstance().getApiService().getRechargeOrderNetV2(headParameter, requestBody));

        } else {
            api = new BaseApi(this, this, GetRechargeOrder, true, RetrofitClient.getInstance().getApiService().getRechargeOrderNet(headParameter, requestBody));
        }
        api.sendRequest();
    }

    /**
     * 获取预约准备信息
     */
    private void getAppointReady() {
        // Called after payment in drive mode to book against the passed map id, paying from the
        // balance; on code "1" the Appoint_Ready branch closes this screen.
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", SPUtils.getInstance().getPhone());
        //手机号
        parameter.put("map_id", mapid);
        //mapid
        parameter.put("charging_type", "plan_freedom");
        //充电类型
        parameter.put("payment_type", "balance");

        BaseApi api = new BaseApi(this, mContext, Appoint_Ready, true, RetrofitClient.getInstance().getApiService().getAppointReady(parameter));
        api.sendRequest();
    }

    /**
     * The response replaces the caller-supplied balance text when it carries a value.
     */
    private void getbalance() {
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", SPUtils.getInstance().getPhone());
        BaseApi api = new BaseApi(this, mContext, MY_BALANCE, false, RetrofitClient.getInstance().getApiService().getbalancesNet(parameter));
        api.sendRequest();
    }

    /**
     * The second selector image marks the chosen method and the first marks the other.
     */
    private void setImageTag() {
        if (isWx) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_recharge_seleter_1, binding.ivAlipay);
            ImageUtil.getInstance().setImage(R.mipmap.icon_recharge_seleter_2, binding.ivWX);
        } else {
            ImageUtil.getInstance().setImage(R.mipmap.icon_recharge_seleter_1, binding.ivWX);
            ImageUtil.getInstance().setImage(R.mipmap.icon_recharge_seleter_2, binding.ivAlipay);
        }
    }

    /**
     * 主动调起支付宝SDK
     */
    private void getAlipay(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts the result
        // map to mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(RechargeActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        new Thread(payRunnable).start();
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there and can update the
     * UI and start activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // The returned string is not used.
                payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    if (App.isInItUM) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("topup_complete_type", "recharge");
                        MobclickAgent.onEventObject(App.getInstance(), "topup_complete", map);
                    }
                    // Unlike WeChat, Alipay in drive mode calls getAppointReady at once; any
                    // status other than success is only logged and shows the user nothing.
                    if (isToDrive) {
                        getAppointReady();
                    } else {
                        if (!isToPayTime) {
                            startActivity(new Intent(RechargeActivity.this, PaySuccessActivity.class).putExtra("state", "余额"));
                        }
                        finish();
                    }
                    Logger.e("sjapp", "---支付宝--成功---" + payResult);
                } else {
                    Logger.e("sjapp", "---支付宝---失败----" + payResult);
                }
            }
        }
    };

    /**
     * Each branch casts the result to the bean type of the request that carried that tag.
     */
    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag) {
            case RechargeList:
                RechargeListInfo rechargeListInfo = (RechargeListInfo) object;
                if ("1".equals(rechargeListInfo.getCode())) {
                    isUseV2 = "v2".equals(rechargeListInfo.getPayment_version());
                    plans.clear();
                    plans.addAll(rechargeListInfo.getPlans());
                    // The first plan is preselected and its discount plan id recorded, so the
                    // coupon responses that follow can pick defaults for it.
                    if (!plans.isEmpty()) {
                        plans.get(0).setSelect(true);
                        currInfo = plans.get(0);
                        selectPosition = 0;
                        discountPanId = currInfo.getSatisfaction_discount_plan_id();
                    }
                    // The empty placeholder is always appended, even when the server sends no
                    // plans, in which case only the custom-amount input appears.
                    RechargeListInfo.PlansBean bean = new RechargeListInfo.PlansBean();
                    plans.add(bean);
                    rechargeAdapter.setNewData(plans);
                    getRechargeYouHuiJuanListNet();
                    getRechargeZengsongListNet();
                } else {
                    toast("获取充值套餐失败");
                }
                break;
            case GetRechargeOrder:
                BaseInfo baseInfo = (BaseInfo) object;
                if ("1".equals(baseInfo.getCode())) {
                    getRecharge(baseInfo.getSn());
                } else if ("-1".equals(baseInfo.getCode())) {
                    toast("参数格式错误");
                } else if ("-2".equals(baseInfo.getCode())) {
                    toast("手机号未找到");
                } else if ("-3".equals(baseInfo.getCode())) {
                    toast("有未支付订单");
                } else if ("-4".equals(baseInfo.getCode())) {
                    toast("充值优惠券使用失败");
                } else if ("-5".equals(baseInfo.getCode())) {
                    toast("能量赠送券使用失败");
                } else if ("-6".equals(baseInfo.getCode())) {
                    toast("下单失败");
                } else {
                    toast("下单失败");
                }

                break;
            case Recharge:
                PayInfo payInfo = (PayInfo) object;
                if ("1".equals(payInfo.getCode())) {
                    // WX_TYPE is reset to 0 before WeChat opens so the drive-mode handshake starts
                    // fresh for this payment.
                    if (isWx) {
                        if (!msgApi.isWXAppInstalled()) {
                            toast("请安装微信");
                            return;
                        } else {
                            if (payInfo.getData_wechat() != null) {
                                WX_TYPE = 0;
                                Constants.wxPay(payInfo.getData_wechat(), msgApi);
                            } else {
                                toast("请求异常,请重试");
                            }
                        }
                    } else {
                        // The Alipay branch needs a non-empty order string from the server before
                        // the SDK is called.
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
            case H5:
                BaseInfo baseH5Info = (BaseInfo) object;
                if ("1".equals(baseH5Info.getCode())) {
                    startActivity(new Intent(this, WebActivity.class).putExtra("title", "充值协议").putExtra("url", baseH5Info.getPage_charge()).putExtra("isUrl", true));
                } else {
                    toast("请求失败");
                }
                break;
            case Appoint_Ready:
                //预约准备权限
                myappointBean myappopintinfo = (myappointBean) object;
                // Only code "1" closes the screen; every other code shows its own message and
                // leaves the user here.
                if ("1".equals(myappopintinfo.getCode())) {
                    if (App.isInItUM) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("appointment_type", "recharge");
                        MobclickAgent.onEventObject(App.getInstance(), "drive_appointment", map);
                    }
                    finish();
                } else if ("-3".equals(myappopintinfo.getCode())) {
                    toast("押金不足,需继续充值押金");
                } else if ("-4".equals(myappopintinfo.getCode())) {
                    toast("电池余额不足,需继续充值");
                } else if ("-5".equals(myappopintinfo.getCode())) {
                    toast("超过最大允许预约人数，请稍后再试");
                } else if ("-6".equals(myappopintinfo.getCode())) {
                    toast("您已预约，请不要重复预约");
                } else if ("-7".equals(myappopintinfo.getCode())) {
                    toast("超出营业时间，不允许预约");
                } else if ("-8".equals(myappopintinfo.getCode())) {
                    toast("车辆为您保中请勿重复预约，可前往首页并按提示选车驾驶");
                } else if ("-10".equals(myappopintinfo.getCode())) {
                    Toast.makeText(mContext, "账号已被封禁，如有疑问请联系客服。\n封禁时间截至" + myappopintinfo.getDisable_timestamp(), Toast.LENGTH_LONG).show();
                } else if ("-11".equals(myappopintinfo.getCode())) {
                    toast("未报名参加“" + myappopintinfo.getLabel_name() + "”活动，请报名后预约驾驶");
                } else if ("-12".equals(myappopintinfo.getCode())) {
                    toast("积分未达到“" + myappopintinfo.getLabel_name() + "”，不允许预约驾驶");
                } else if ("-13".equals(myappopintinfo.getCode())) {
                    toast("没有线下报名“" + myappopintinfo.getLabel_name() + "”活动，不允许预约驾驶");
                } else if ("-14".equals(myappopintinfo.getCode())) {
                    // For code -14 each non-empty allowed grade is folded into one string through
                    // StringUtil.getGrade; the single-grade field is used only when the list is
                    // absent.
                    String grade = "";
                    if (myappopintinfo.getAppoint_limit_user_grade_all() != null) {
                        for (String userGrade : myappopintinfo.getAppoint_limit_user_grade_all()) {
                            if (!TextUtils.isEmpty(userGrade)) {
                                grade = StringUtil.getGrade(userGrade, grade);
                            }
                        }
                    } else if (!TextUtils.isEmpty(myappopintinfo.getAppoint_limit_user_grade())) {
                        grade = StringUtil.getGrade(myappopintinfo.getAppoint_limit_user_grade(), "");
                    }
                    toast("用户等级未达标，只允许等级为" + grade + "的用户驾驶");
                } else if ("-15".equals(myappopintinfo.getCode())) {
                    toast("电池数不足" + myappopintinfo.getLabel_name() + "，请充值后预约驾驶");
                } else if ("-16".equals(myappopintinfo.getCode())) {
                    toast("您正在驾驶用户分享车辆");
                } else if ("-2".equals(myappopintinfo.getCode())) {
                    toast("请求失败");
                } else if ("-1".equals(myappopintinfo.getCode())) {
                    toast("数据格式错误");
                } else if ("-17".equals(myappopintinfo.getCode())) {
                    toast("预约失败，您不满足参赛条件");
                } else if ("-18".equals(myappopintinfo.getCode())) {
                    // The -18 message depends on a stored flag read through SPUtils.
                    if (SPUtils.getInstance().getAPK_ISCHECK()) {
                        toast("预约失败，请退出账号重新登录。");
                    } else {
                        toast("请将app更新至最新版本");
                    }
                } else if ("-19".equals(myappopintinfo.getCode())) {
                    toast("预约失败，没有试驾权限");
                } else if ("-20".equals(myappopintinfo.getCode())) {
                    toast("预约失败，您没有驾照");
                } else if ("-21".equals(myappopintinfo.getCode())) {
                    toast(myappopintinfo.getDescription());
                } else {
                    toast("预约失败:" + myappopintinfo.getReason());
                }
                break;
            case MY_BALANCE:
                BaseInfo baseBalanceInfo = (BaseInfo) object;
                // A failed or empty response leaves the balance text as it was.
                if ("1".equals(baseBalanceInfo.getCode()) && !TextUtils.isEmpty(baseBalanceInfo.getBalance())) {
                    binding.rechargeMyMoneyNum.setText(baseBalanceInfo.getBalance());
                }
                break;
            case RechargeYouhuijuanList:
                // A non-empty list shows the section and makes the first coupon whose discount
                // plan id matches the current plan the default; an empty or failed response hides
                // the section.
                youhuijuanlistBean youhuijuanlistBean = (com.wd.shijingcarshared.bean.youhuijuanlistBean) object;
                if ("1".equals(youhuijuanlistBean.getCode())) {
                    if (youhuijuanlistBean.getList() != null && !youhuijuanlistBean.getList().isEmpty()) {
                        binding.llYouhuijuan.setVisibility(View.VISIBLE);
                        youhuijuanList = youhuijuanlistBean.getList();
                        discountSn = "";
                        if (!TextUtils.isEmpty(discountPanId)) {
                            if (youhuijuanList != null && !youhuijuanList.isEmpty()) {
                                for (youhuijuanlistBean.ListDTO listDTO : youhuijuanList) {
                                    if (TextUtils.isEmpty(discountSn) && discountPanId.equals(listDTO.getSatisfaction_discount_plan_id())) {
                                        discountSn = listDTO.getSn();
                                    }
                                }
                            }
                        }
                        youhuijuanAdapter.setNewData(youhuijuanlistBean.getList());
                    } else {
                        binding.llYouhuijuan.setVisibility(View.GONE);
                    }
                } else {
                    binding.llYouhuijuan.setVisibility(View.GONE);
                }
                break;
            case RechargeZengpinjuanList:
                // A non-empty list shows the section and makes the first gift coupon whose
                // threshold the current amount reaches the default, skipping matching while no
                // plan exists; an empty or failed response hides the section.
                zengpinjuanBean zengpinjuanBean = (com.wd.shijingcarshared.bean.zengpinjuanBean) object;
                if ("1".equals(zengpinjuanBean.getCode())) {
                    if (zengpinjuanBean.getList() != null && !zengpinjuanBean.getList().isEmpty()) {
                        binding.llZengpinjuan.setVisibility(View.VISIBLE);
                        zengpinList = zengpinjuanBean.getList();
                        giveEnergySn = "";
                        if (zengpinList != null && !zengpinList.isEmpty()) {
                            for (zengpinjuanBean.ListDTO listDTO : zengpinList) {
                                if (TextUtils.isEmpty(giveEnergySn) && currInfo != null) {
                                    int num = Integer.parseInt(listDTO.getFee_satisfaction());
                                    int me_ = currInfo != null && currInfo.getSelect() ? Integer.parseInt(currInfo.getPlan_fee()) : !TextUtils.isEmpty(content) ? Integer.parseInt(content) : 0;
                                    if (me_ >= num) {
                                        giveEnergySn = listDTO.getSn();
                                    }
                                }
                            }
                        }
                        zengsongjuanAdapter.setNewData(zengpinjuanBean.getList());
                    } else {
                        binding.llZengpinjuan.setVisibility(View.GONE);
                    }
                } else {
                    binding.llZengpinjuan.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Every request tag shares this handler, which only shows the error message.
     */
    @Override
    public void onError(String errorMsg, String code, int tag) {
        //错误回调
        toast(errorMsg);
    }

    /**
     * Fades the title bar in as the marker view scrolls above the window top. At y >= 0 the bar is
     * transparent, above -titleHeight it is opaque, and in between the alpha is |y| / titleHeight
     * * 255: with a title height of 150 and y = -75 the alpha is 127. No alpha is set while startY
     * equals endY, and backHeight is only logged.
     */
    private void changeAphla(int startY, int endY) {
        int titleHeight = binding.llTopTitle.getMeasuredHeight();
        int backHeight = binding.rlVipTop.getMeasuredHeight();
        int[] location = new int[2];
        binding.llTopTitleSc.getLocationInWindow(location);
        int y = location[1];
        if (y >= 0) {
            binding.llTopTitle.getBackground().mutate().setAlpha(0);
        }
        Logger.e("zpan", "=titleHeight=" + titleHeight + "=backHeight=" + backHeight + "=currentY=" + y);
        if (y < 0 && y >= -titleHeight) {
            int changeValue = (int) ((Math.abs(y) * 1.0 / (titleHeight * 1.0)) * 255);
            Logger.e("zpan", "changeValue=" + changeValue);
            if (endY > startY) {
                binding.llTopTitle.getBackground().mutate().setAlpha(changeValue);
            } else if (endY < startY) {
                binding.llTopTitle.getBackground().mutate().setAlpha(changeValue);
            }
        }
        if (y < -titleHeight) {
            binding.llTopTitle.getBackground().mutate().setAlpha(255);
        }

    }
}
