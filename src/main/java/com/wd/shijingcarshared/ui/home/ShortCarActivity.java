/*
 * Shows the user's purchased short-term cards and the plans they can buy, lets them pick a start
 * date up to 14 days ahead and a plan, and pays for it through WeChat or Alipay. initData builds
 * the payment popup, both list adapters and the WeChat API, then requests the plan list and the
 * help links; onResume requests the owned cards each time the screen returns. Every request goes
 * through BaseApi with one of four flag constants, and onSuccess branches on that flag to update
 * the views or the shared fields nowChooseDate, choosePlanId, choosePlanFee, isWx, helpUrl,
 * playUrl and helpFlag. A WeChat payment reports back through the "wx_pay" LiveEventBus observer,
 * an Alipay payment through mHandler, and on success both open PaySuccessActivity and close this
 * screen.
 */
package com.wd.shijingcarshared.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lvfq.pickerview.TimePickerView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uni.taggroupview.TagView;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.PayResult;
import com.wd.shijingcarshared.bean.buyshortcarBean;
import com.wd.shijingcarshared.bean.myshortCarBean;
import com.wd.shijingcarshared.bean.shortcarLstrBean;
import com.wd.shijingcarshared.bean.shorthelpBean;
import com.wd.shijingcarshared.databinding.ActivityShortcarBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.dialog.BottomSelectDialog;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.PaySuccessActivity;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.SelectPayPopupwindow;

import java.util.Date;
import java.util.Map;

/**
 * 短期卡
 */
public class ShortCarActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityShortcarBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Today and the next three days, set in initListener and shown on the four preset date radio
     * buttons.
     */
    Date d1, d2, d3, d4;
    private TimePickerView.Type typeTime = TimePickerView.Type.YEAR_MONTH_DAY;
    /**
     * Pattern for the start date sent as start_at, used both for the preset dates and for the
     * custom date picker.
     */
    private String format = "yyyy-MM-dd";
    /**
     * Start date of the card to buy; it is set to today in initListener and replaced when a preset
     * button is checked or a picked date passes the 14-day check.
     */
    String nowChooseDate = "";
    /**
     * Request flags handed to BaseApi and given back to onSuccess/onError so the single listener
     * can tell the responses apart; the four values must stay distinct.
     */
    private static final int MyCard = 1; //我的短期卡
    private static final int CardList = 2; //可购买的短期卡
    private static final int BuyCard = 3;  //购买短期卡
    private static final int HelpUrl = 4;  //使用帮助跟协议

    /**
     * Pending action for the next help-link response: 0 opens nothing, 1 opens the usage help
     * page, 2 opens the card agreement page, and it is reset to 0 once the page is opened.
     */
    private int helpFlag = 0;
    /**
     * Both stay empty until the HelpUrl response arrives, and an empty value makes the matching
     * click fetch the links again instead of opening a page.
     */
    private String helpUrl = "", playUrl = "";

    /**
     * Set by the payment popup just before getBuyCard and read again when the BuyCard response
     * arrives to choose between WeChat and Alipay.
     */
    private boolean isWx = true;

    /**
     * Message code that getAlipay's background thread uses to hand the Alipay result to mHandler.
     */
    private final int SDK_PAY_FLAG = 1;
    IWXAPI msgApi;


    /**
     * Created in initData; the buy button checks it for null before showing it.
     */
    private SelectPayPopupwindow payDialog;

    @Override
    public View initContentView() {
        binding = ActivityShortcarBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleShortcar;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        // Each offset date is built from a fresh current Date, so d2, d3 and d4 are one, two and
        // three days after the moment this runs.
        d1 = new Date();
        d2 = DateUtil.dayOffset(new Date(), 1);
        d3 = DateUtil.dayOffset(new Date(), 2);
        d4 = DateUtil.dayOffset(new Date(), 3);


        // The pattern puts month and day on the first line and the weekday name on the second,
        // which fits the two-line radio button labels.
        String date1 = DateUtil.getDateString(d1, "MM-dd\nEEEE");
        String date2 = DateUtil.getDateString(d2, "MM-dd\nEEEE");
        String date3 = DateUtil.getDateString(d3, "MM-dd\nEEEE");
        String date4 = DateUtil.getDateString(d4, "MM-dd\nEEEE");

        binding.rbdate1.setText(date1);
        binding.rbdate2.setText(date2);
        binding.rbdate3.setText(date3);
        binding.rbdate4.setText(date4);
        // The first button is checked before the group listener is attached, so the listener does
        // not run here and nowChooseDate is set directly below.
        binding.rbdate1.setChecked(true);

        nowChooseDate = DateUtil.getDateString(d1, format);

        // Each branch takes the matching preset date, hides the custom date chip and shows the
        // "choose date" entry again. clearCheck from the picker also calls this with an id of -1,
        // which matches no branch, so a picked custom date is not overwritten.
        binding.rgDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int rid) {
                if (rid == R.id.rbdate1) {
                    if (d1 != null && binding.rbdate1.isChecked()) {
                        nowChooseDate = DateUtil.getDateString(d1, format);
                        binding.rbdate5.setVisibility(View.GONE);
                        binding.llChooseDate.setVisibility(View.VISIBLE);
                    }
                } else if (rid == R.id.rbdate2) {
                    if (d2 != null && binding.rbdate2.isChecked()) {
                        nowChooseDate = DateUtil.getDateString(d2, format);
                        binding.rbdate5.setVisibility(View.GONE);
                        binding.llChooseDate.setVisibility(View.VISIBLE);
                    }
                } else if (rid == R.id.rbdate3) {
                    if (d3 != null && binding.rbdate3.isChecked()) {
                        nowChooseDate = DateUtil.getDateString(d3, format);
                        binding.rbdate5.setVisibility(View.GONE);
                        binding.llChooseDate.setVisibility(View.VISIBLE);
                    }
                } else if (rid == R.id.rbdate4) {
                    if (d4 != null && binding.rbdate4.isChecked()) {
                        nowChooseDate = DateUtil.getDateString(d4, format);
                        binding.rbdate5.setVisibility(View.GONE);
                        binding.llChooseDate.setVisibility(View.VISIBLE);
                    }
                }


            }
        });

        // Opens the date picker; isFastHttpClick ignores a second tap that comes too soon after
        // the first.
        binding.llChooseDate.setOnClickListener(view -> {
            if (DateUtil.isFastHttpClick()) return;
            BottomSelectDialog.alertTimerPicker(ShortCarActivity.this,
                    typeTime,
                    format,
                    "请选择14天内的日期",
                    new BottomSelectDialog.TimerPickerCallBack() {
                        @Override
                        public void onTimeSelect(String timeStr, int index, int value, int type, long time) {

                            if (DateUtil.isFastHttpClick()) return;
                            //选中的日期
                            Date date = new Date(time);
                            //选中日期与今天相差的天数
                            int day = DateUtil.dayDiff(DateUtil.getDateZero(date), DateUtil.getDateZero(new Date()));

                            // The bounds are inclusive: a difference of 14 is accepted, 15 is
                            // rejected with a toast, and nowChooseDate stays as it was.
                            if (day >= 0 && day <= 14) {
                                //清除单选，显示自选日期
                                binding.rgDate.clearCheck();
                                String time2 = DateUtil.getDateString(date, "MM-dd\nEEEE");
                                binding.rbdate5.setText(time2);
                                binding.rbdate5.setVisibility(View.VISIBLE);
                                binding.llChooseDate.setVisibility(View.GONE);
                                // timeStr is the picker's string for the format passed above, so
                                // start_at keeps the same shape as for a preset date.
                                nowChooseDate = timeStr;
                            } else {
                                toast("请选择14天以内的日期");
                            }
                        }
                    });
        });


        // Tapping the visible custom date chip reopens the same picker so the user can change that
        // date, with the same 14-day check.
        binding.rbdate5.setOnClickListener(view -> {
            if (DateUtil.isFastHttpClick()) return;
            BottomSelectDialog.alertTimerPicker(ShortCarActivity.this,
                    typeTime,
                    format,
                    "请选择14天内的日期",
                    new BottomSelectDialog.TimerPickerCallBack() {
                        @Override
                        public void onTimeSelect(String timeStr, int index, int value, int type, long time) {

                            if (DateUtil.isFastHttpClick()) return;
                            //选中的日期
                            Date date = new Date(time);
                            //选中日期与今天相差的天数
                            int day = DateUtil.dayDiff(DateUtil.getDateZero(date), DateUtil.getDateZero(new Date()));

                            if (day >= 0 && day <= 14) {
                                //清除单选，显示自选日期
                                binding.rgDate.clearCheck();
                                String time2 = DateUtil.getDateString(date, "MM-dd\nEEEE");
                                binding.rbdate5.setText(time2);
                                binding.rbdate5.setVisibility(View.VISIBLE);
                                binding.llChooseDate.setVisibility(View.GONE);
                                nowChooseDate = timeStr;
                            } else {
                                toast("请选择14天以内的日期");
                            }
                        }
                    });
        });


        // Opens the cached help link, or asks for the links with helpFlag 1 so onSuccess opens the
        // page once they arrive.
        binding.ivHowUse.setOnClickListener(view -> {

            if (!TextUtils.isEmpty(helpUrl)) {
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("title", "使用帮助")
                        .putExtra("url", helpUrl)
                        .putExtra("isUrl", true));
            } else {
                helpFlag = 1;
                getHelpUrl();
            }

        });

        // The agreement checkbox keeps its state only in ivSelectState's selected flag, which the
        // buy button reads.
        binding.llSelectState.setOnClickListener(view -> {
            // 切换同意协议的勾选状态
            boolean select = !binding.ivSelectState.isSelected();
            binding.ivSelectState.setSelected(select);
        });


        // Works like the help icon, but for the agreement link and with helpFlag 2.
        binding.tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!TextUtils.isEmpty(playUrl)) {
                    startActivity(new Intent(mContext, WebActivity.class)
                            .putExtra("title", "实暻飞车任性玩短期卡协议")
                            .putExtra("url", playUrl)
                            .putExtra("isUrl", true));
                } else {
                    helpFlag = 2;
                    getHelpUrl();
                }

            }
        });


        // Buying needs the agreement box ticked; the popup shows choosePlanFee, which holds the
        // first plan's fee after the list loads or the fee of the last tapped plan.
        binding.tvBuy.setOnClickListener(view -> {
            // 是否已同意协议
            boolean selected = binding.ivSelectState.isSelected();

            if (selected) {
                if (payDialog != null) {
                    payDialog.setData(choosePlanFee);
                    payDialog.showAtLocation(binding.scrollview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            } else {
                toast("请查看并同意任性玩短期卡协议后再购买");
            }
        });

    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("短期卡·任性玩");

        // The payment choice is ignored while no plan is known, which is the case before the plan
        // list loads. "wechat" selects WeChat and any other type string is treated as Alipay.
        payDialog = new SelectPayPopupwindow(this, new SelectPayPopupwindow.PayCallBack() {
            @Override
            public void pay(String type) {
                if (!TextUtils.isEmpty(choosePlanId)) {
                    isWx = "wechat".equals(type);
                    getBuyCard(choosePlanId, isWx);
                }
            }
        });

        // Horizontal list, used only when the user owns two or more cards.
        binding.rvMycar.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvMycar.setAdapter(mycardAdapter);

        binding.rvCarlist.setLayoutManager(new LinearLayoutManager(mContext));

        binding.rvCarlist.setAdapter(cardListAdapter);

        // The WeChat API is registered once here and used later to check that WeChat is installed
        // and to start the payment.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(Constants.WX_ID);

        // helpFlag is 0 at this point, so this call only caches the two links and opens no page.
        getCarList();  //可购买的短期卡
        getHelpUrl();

        // Registers the WeChat payment result observer that onDestroy removes.
        event();
    }


    @Override
    protected void onResume() {
        super.onResume();
        getMyCar(); //我已购买的短期卡

    }

    /**
     * All four requests send the stored phone number, pass this activity as the listener and tag
     * the call with the flag that onSuccess checks.
     */
    private void getHelpUrl() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", SPUtils.getInstance().getPhone());
        BaseApi xqBaseApi = new BaseApi(this, mContext, HelpUrl, true, RetrofitClient.getInstance().getApiService().getShortHelpUrl(baseParameter));
        xqBaseApi.sendRequest();
    }

    private void getMyCar() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", SPUtils.getInstance().getPhone());
        BaseApi xqBaseApi = new BaseApi(this, mContext, MyCard, true, RetrofitClient.getInstance().getApiService().getMyShortCar(baseParameter));
        xqBaseApi.sendRequest();
    }

    private void getCarList() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", SPUtils.getInstance().getPhone());
        BaseApi xqBaseApi = new BaseApi(this, mContext, CardList, true, RetrofitClient.getInstance().getApiService().getShortCarList(baseParameter));
        xqBaseApi.sendRequest();
    }

    /**
     * start_at takes the date chosen at the moment of payment, and payment_method tells the server
     * which channel's pay data to return.
     */
    private void getBuyCard(String planId, boolean isWx) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", SPUtils.getInstance().getPhone());
        baseParameter.put("plan_id", planId);
        baseParameter.put("start_at", nowChooseDate);
        baseParameter.put("payment_method", isWx ? "wechat" : "alipay");
        BaseApi xqBaseApi = new BaseApi(this, mContext, BuyCard, true, RetrofitClient.getInstance().getApiService().getBuyShortCar(baseParameter));
        xqBaseApi.sendRequest();
    }


    @Override
    public void onSuccess(Object o, int flag) {
        // In every branch a code of "1" means the request succeeded; any other code leads to a
        // toast or, for the help links, to nothing.
        if (flag == MyCard) {
            myshortCarBean myshortCarBean = (myshortCarBean) o;
            if (myshortCarBean.getCode().equals("1")) {
                if (myshortCarBean.getFuncard_list() != null && !myshortCarBean.getFuncard_list().isEmpty()) {
                    // One card is shown in the fixed llMyCard block, two or more in the horizontal
                    // list, and an empty or null list shows the no-card tip.
                    if (myshortCarBean.getFuncard_list().size() == 1) {
                        binding.rvMycar.setVisibility(View.GONE);
                        binding.llMyCard.setVisibility(View.VISIBLE);
                        binding.tvNocarTips.setVisibility(View.GONE);
                        binding.tvDayNum.setText(myshortCarBean.getFuncard_list().get(0).getDays() + " 天");
                        StringBuilder dayNum = new StringBuilder();
                        // Joins the route names with commas and drops the last one: routes "A" and
                        // "B" give "A,B," and then "A,B", while an empty list gives "".
                        for (String data : myshortCarBean.getFuncard_list().get(0).getMaps()) {
                            dayNum.append(data).append(",");
                        }
                        String str = dayNum.length() > 0 ? dayNum.substring(0, dayNum.length() - 1) : "";
                        binding.tvLineName.setText("可用线路：" + str);

                        // The single-card block shows start_at and expired_at as received, while
                        // the list adapter reformats them.
                        binding.Tvtime.setText("有效期：" + myshortCarBean.getFuncard_list().get(0).getStart_at() + "～" + myshortCarBean.getFuncard_list().get(0).getExpired_at());

                    } else {
                        binding.rvMycar.setVisibility(View.VISIBLE);
                        binding.llMyCard.setVisibility(View.GONE);
                        binding.tvNocarTips.setVisibility(View.GONE);

                        if (mycardAdapter != null) {
                            mycardAdapter.setNewData(myshortCarBean.getFuncard_list());
                        }
                    }

                } else {
                    binding.rvMycar.setVisibility(View.GONE);
                    binding.llMyCard.setVisibility(View.GONE);
                    binding.tvNocarTips.setVisibility(View.VISIBLE);
                }
            } else {
                toast("请求失败");
            }


        } else if (flag == CardList) {
            shortcarLstrBean shortcarLstrBean = (shortcarLstrBean) o;
            if (shortcarLstrBean.getCode().equals("1")) {
                if (shortcarLstrBean.getPlans() != null && !shortcarLstrBean.getPlans().isEmpty()) {

                    // The first plan is preselected so the buy button has a plan and a fee without
                    // a tap, and the adapter highlights it because its id matches choosePlanId.
                    choosePlanId = shortcarLstrBean.getPlans().get(0).getId();
                    choosePlanFee = shortcarLstrBean.getPlans().get(0).getFee();

                    if (cardListAdapter != null) {
                        cardListAdapter.setNewData(shortcarLstrBean.getPlans());
                    }
                }
            } else {
                toast("请求失败");
            }

        } else if (flag == HelpUrl) {
            // Caches both links, then opens the page asked for by helpFlag if a click was waiting
            // for this response.
            shorthelpBean shorthelpBean = (com.wd.shijingcarshared.bean.shorthelpBean) o;
            if (shorthelpBean.getCode().equals("1")) {
                if (shorthelpBean.getData() != null) {
                    //使用帮助
                    helpUrl = shorthelpBean.getData().getPage_guide();
                    //使用协议
                    playUrl = shorthelpBean.getData().getPage_policy();


                    // helpFlag is cleared before opening the page, so a later help-link response
                    // does not open it again.
                    if (helpFlag == 1) {
                        helpFlag = 0;
                        startActivity(new Intent(mContext, WebActivity.class)
                                .putExtra("title", "使用帮助")
                                .putExtra("url", helpUrl)
                                .putExtra("isUrl", true));
                    } else if (helpFlag == 2) {
                        helpFlag = 0;
                        startActivity(new Intent(mContext, WebActivity.class)
                                .putExtra("title", "实暻飞车任性玩短期卡协议")
                                .putExtra("url", playUrl)
                                .putExtra("isUrl", true));
                    }
                }

            }

        } else if (flag == BuyCard) {
            // isWx still holds the channel picked in the popup, and the response carries the pay
            // data for that channel.
            buyshortcarBean buyshortcarBean = (com.wd.shijingcarshared.bean.buyshortcarBean) o;
            if (buyshortcarBean.getCode().equals("1")) {
                if (buyshortcarBean.getData() != null) {
                    if (isWx) {
                        //微信支付
                        if (!msgApi.isWXAppInstalled()) {
                            toast("请安装微信");
                            return;
                        }
                        if (buyshortcarBean.getData().getPay_info_wechat() != null) {
                            // The WeChat outcome comes back later through the wx_pay observer
                            // registered in event(), not through this method.
                            Constants.wxPay(buyshortcarBean.getData().getPay_info_wechat(), msgApi);
                        } else {
                            toast("请求异常,请重试");
                        }

                    } else {
                        //支付宝支付
                        if (!TextUtils.isEmpty(buyshortcarBean.getData().getPay_info_alipay())) {
                            // The Alipay order string is paid on a background thread in getAlipay.
                            getAlipay(buyshortcarBean.getData().getPay_info_alipay());
                        } else {
                            toast("请求异常,请重试");
                        }
                    }
                }

            } else if ("-3".equals(buyshortcarBean.getCode())) {
                toast("创建订单失败");
            } else if ("-4".equals(buyshortcarBean.getCode())) {
                toast("短期卡在有效期内，请勿重复购买。");
            } else {
                toast("请求失败");
            }
        }
    }


    /**
     * Every flag's failure only shows the message; no view or field is changed.
     */
    @Override
    public void onError(String message, String code, int flag) {
        toast(message);
    }


    /**
     * Row binder for owned cards: route names are joined as in the single-card block, and the
     * validity dates are parsed as "yyyy-MM-dd HH:mm:ss" and shown as "yyyy/MM/dd".
     */
    BaseQuickAdapter<myshortCarBean.FuncardListDTO, BaseViewHolder> mycardAdapter = new BaseQuickAdapter<myshortCarBean.FuncardListDTO, BaseViewHolder>(R.layout.item_mycard) {
        @Override
        protected void convert(BaseViewHolder helper, final myshortCarBean.FuncardListDTO info, int position) {
            TextView tvDayNum = helper.getView(R.id.tvDayNum);
            TextView tvLineName = helper.getView(R.id.tvLineName);
            TextView tvTime = helper.getView(R.id.Tvtime);
            tvDayNum.setText(info.getDays() + " 天");

            StringBuilder dayNum = new StringBuilder();
            for (String data : info.getMaps()) {
                dayNum.append(data).append(",");
            }

            String str = dayNum.length() > 0 ? dayNum.substring(0, dayNum.length() - 1) : "";

            tvLineName.setText("可用线路：" + str);

            Date startDate = DateUtil.getDate(info.getStart_at(), "yyyy-MM-dd HH:mm:ss");
            Date endDate = DateUtil.getDate(info.getExpired_at(), "yyyy-MM-dd HH:mm:ss");

            // If either date fails to parse, both raw strings are shown instead, so the row is
            // never left without a validity period.
            if (startDate != null && endDate != null) {
                tvTime.setText("有效期：" + DateUtil.getDateString(startDate, "yyyy/MM/dd") + "～" + DateUtil.getDateString(endDate, "yyyy/MM/dd"));
            } else {
                tvTime.setText("有效期：" + info.getStart_at() + "～" + info.getExpired_at());
            }

        }
    };

    /**
     * Selected plan id and fee, shared by the CardList response, the plan row clicks, the buy
     * button and the payment popup callback.
     */
    private String choosePlanId = "", choosePlanFee = "";
    /**
     * Row binder for purchasable plans: a row is drawn in the theme color when its id equals
     * choosePlanId and in gray otherwise.
     */
    BaseQuickAdapter<shortcarLstrBean.PlansDTO, BaseViewHolder> cardListAdapter = new BaseQuickAdapter<shortcarLstrBean.PlansDTO, BaseViewHolder>(R.layout.item_cardlist) {
        @Override
        protected void convert(BaseViewHolder helper, final shortcarLstrBean.PlansDTO info, int position) {
            LinearLayout llAll = helper.getView(R.id.llAll);

            TextView tvDayNum = helper.getView(R.id.tvDayNum);
            TextView tvPriceNum = helper.getView(R.id.tvPriceNum);
            TextView tvPriceUnit = helper.getView(R.id.tvPriceUnit);
            TextView tvTips2 = helper.getView(R.id.tvTips2);

            TagView tagView = helper.getView(R.id.tagView);

            tvDayNum.setText(info.getDays() + " 天·任性玩");
            tvPriceNum.setText(info.getFee());


            if (info.getId().equals(choosePlanId)) {
                //选中
                llAll.setBackgroundResource(R.mipmap.icon_shortcar_bg_5);
                tvDayNum.setTextColor(getResources().getColor(R.color.theme_color));
                tvPriceNum.setTextColor(getResources().getColor(R.color.theme_color));
                tvPriceUnit.setTextColor(getResources().getColor(R.color.theme_color));
                tvTips2.setTextColor(getResources().getColor(R.color.theme_color));
                tagView.setTextColor(getResources().getColor(R.color.theme_color));
                tagView.setBgColor(getResources().getColor(R.color.theme_color));
            } else {
                //未选中
                llAll.setBackgroundResource(R.mipmap.icon_shortcar_bg_6);
                tvDayNum.setTextColor(getResources().getColor(R.color.gray_9d9d9d));
                tvPriceNum.setTextColor(getResources().getColor(R.color.gray_9d9d9d));
                tvPriceUnit.setTextColor(getResources().getColor(R.color.gray_9d9d9d));
                tvTips2.setTextColor(getResources().getColor(R.color.gray_9d9d9d));
                tagView.setTextColor(getResources().getColor(R.color.gray_9d9d9d));
                tagView.setBgColor(getResources().getColor(R.color.gray_9d9d9d));
            }

            // Tags are only set when the plan lists at least one route.
            if (info.getMaps() != null && !info.getMaps().isEmpty()) {
                tagView.setDatas(info.getMaps());
            }


            // Tapping a row selects that plan and its fee; notifyDataSetChanged redraws every row,
            // so the old highlight moves to the new choice.
            llAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    choosePlanId = info.getId();
                    choosePlanFee = info.getFee();
                    notifyDataSetChanged();
                }
            });


        }
    };


    /**
     * Kept in a field so onDestroy can remove the same observer instance.
     */
    private Observer Wx_PAY_OB;

    private void event() {
        Wx_PAY_OB = new Observer<String>() {
            @Override
            public void onChanged(String code) {
                Logger.e("sjapp", "==微信==" + code);
                // Following the WeChat SDK result codes, "0" is success and opens the success
                // screen; "-1", "-2" and any other code leave the user on this page.
                switch (code) {
                    case "-2":
                    case "-1":
                        break;
                    case "0":
                        startActivity(new Intent(mContext, PaySuccessActivity.class).putExtra("state", "短期卡"));
                        finish();
                        break;
                }
            }
        };
        // observeForever is not tied to the activity lifecycle, so the observer keeps receiving
        // events until onDestroy removes it.
        LiveEventBus.get("wx_pay", String.class).observeForever(Wx_PAY_OB);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal the observer, and through it this activity, would stay registered
        // on the bus after the screen closes.
        LiveEventBus.get("wx_pay", String.class).removeObserver(Wx_PAY_OB);
        Wx_PAY_OB = null;
    }


    /**
     * Created on the main thread while the activity is built, so handleMessage runs there and can
     * start activities with the result from the background payment thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        startActivity(new Intent(mContext, PaySuccessActivity.class).putExtra("state", "短期卡"));
                        finish();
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
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and returns its result
     * map to mHandler as an SDK_PAY_FLAG message.
     */
    private void getAlipay(String orderinfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderinfo, true);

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
