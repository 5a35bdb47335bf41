/*
 * Runs a paid-membership purchase screen. On start it loads the user's membership details, then
 * the plan list, and uses them to fill the benefit rows, the grade label and the buy-button text.
 * A two-page ViewPager2 picks between the plans at list indexes 1 and 2 (chooseVipGrade 0 or 1),
 * and the month/year boxes set isMonth. The buy button compares the current grade with the chosen
 * page to open the payment popup, a notice or an upgrade dialog. A chosen pay type sends an order
 * request whose reply starts WeChat pay or an Alipay task; success, reported through a
 * LiveEventBus observer or a Handler message, opens PaySuccessActivity and closes this screen.
 */
package com.wd.shijingcarshared.ui.my.vip;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.PayInfo;
import com.wd.shijingcarshared.bean.PayResult;
import com.wd.shijingcarshared.bean.svipDetialsBean;
import com.wd.shijingcarshared.bean.sviplistBean;
import com.wd.shijingcarshared.bean.vipactivitycodeBean;
import com.wd.shijingcarshared.bean.vippayInfoBean;
import com.wd.shijingcarshared.databinding.ActivitySvipBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.PaySuccessActivity;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import com.wd.shijingcarshared.ui.my.TicketActivity;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.DialogNewUtils;
import com.wd.shijingcarshared.widget.HeXiaoMaDialog;
import com.wd.shijingcarshared.widget.MyScrollView;
import com.wd.shijingcarshared.widget.SVipTipsDialog;
import com.wd.shijingcarshared.widget.SelectPayPopupwindow;

import java.util.List;
import java.util.Map;

public class SVipActivity extends BaseActivity implements HttpOnNextListener<Object> {
    /**
     * Tags passed to each BaseApi request so that onSuccess can tell which reply arrived and cast
     * the object to the matching bean.
     */
    private static final int DETIALS = 0x001;
    private static final int LISTS = 0x002;
    private static final int ACTIVITY_CODE = 0x003;
    private static final int PAY = 0x004;
    private static final int Recharge = 0x005;
    ActivitySvipBinding binding;

    /**
     * True selects the monthly fee. It is switched by the llMonth/llYear taps and read when
     * filling the pay popup and when sending pay_interval as "month" or "year".
     */
    private boolean isMonth = true;
    /**
     * Filled from the details reply; while still empty, gotoWx and the protocol link do nothing.
     */
    private String sivpWxUrl = "";//添加微信url
    private String svipPrivacyUrl = "";//会员协议url
    /**
     * Compared against "s0", "s1" and "s2"; any other value makes the buy button do nothing.
     */
    private String SvipGrade = "";//当前会员等级
    /**
     * Set by the pay popup callback before the order request, and read when the PAY reply arrives
     * to choose the WeChat or the Alipay path.
     */
    private boolean isWx = true;
    private SelectPayPopupwindow payDialog;
    /**
     * Stays null until an ACTIVITY_CODE reply with non-empty data; after that, the sixth benefit
     * tap shows the dialog without requesting again.
     */
    private List<vipactivitycodeBean.DataDTO> vipCodelist;

    /**
     * Kept so onDestroy can remove the same instance that was registered with observeForever.
     */
    private Observer Wx_PAY_OB;

    @Override
    public View initContentView() {
        binding = ActivitySvipBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // Starts the title bar background fully transparent; changeAphla raises its alpha as the
        // page scrolls. mutate() keeps the alpha change off other users of the same drawable.
        binding.llTopTitle.getBackground().mutate().setAlpha(0);
        binding.tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(svipPrivacyUrl)) {
                    startActivity(new Intent(mContext, WebActivity.class).putExtra("title", "会员协议").putExtra("url", svipPrivacyUrl).putExtra("isUrl", true));
                }
            }
        });
        // Benefits 1, 2 and 5 open the WeChat page, 3 opens recharge and 4 opens tickets.
        binding.ivEquity1Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoWx();
            }
        });
        binding.ivEquity2Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoWx();
            }
        });
        binding.ivEquity3Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, RechargeActivity.class));
            }
        });
        binding.ivEquity4Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, TicketActivity.class));
            }
        });
        binding.ivEquity5Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoWx();
            }
        });
        binding.ivEquity6Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the cached code list if there is one; otherwise the request's reply opens
                // the dialog itself.
                if (vipCodelist != null) {
                    showCodeList();
                } else {
                    getSvipActivityCodeNet();
                }
            }
        });
        binding.llMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard skips a repeat tap; otherwise the two boxes swap background and text
                // colour, and the price already shown is not changed.
                if (!isMonth) {
                    isMonth = true;
                    binding.llMonth.setBackgroundResource(R.mipmap.icon_vip_item_price_bg2);
                    binding.tvTimeMonth.setTextColor(getResources().getColor(R.color.white));
                    binding.llYear.setBackgroundResource(R.mipmap.icon_vip_item_price_bg1);
                    binding.tvTimeYear.setTextColor(getResources().getColor(R.color.gray_505050));
                }
            }
        });
        binding.llYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMonth) {
                    isMonth = false;
                    binding.llMonth.setBackgroundResource(R.mipmap.icon_vip_item_price_bg1);
                    binding.tvTimeMonth.setTextColor(getResources().getColor(R.color.gray_505050));
                    binding.llYear.setBackgroundResource(R.mipmap.icon_vip_item_price_bg2);
                    binding.tvTimeYear.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        // Needs at least three plans because indexes 1 and 2 are read. An s2 member on page 0 only
        // gets a notice. An s2 member on page 1 and an s1 member on page 0 pay their chosen plan.
        // An s1 member on page 1 must confirm an upgrade first. An s0 member pays for whichever
        // page is shown.
        binding.tvBuy.setOnClickListener(v -> {
            if (viplist != null && viplist.size() >= 3) {
                if ("s2".equals(SvipGrade)) {
                    if (chooseVipGrade == 0) {
                        if (viplist.get(1) != null) {
                            showUpdateVip1("您当前的会员等级为S2暂不支持降级，请会员到期后再续费购买~。");
                        }
                    } else if (chooseVipGrade == 1) {
                        if (viplist.get(2) != null) {
                            payDialog.setData(isMonth ? viplist.get(2).getFee_month() : viplist.get(2).getFee_year());
                        }
                        payDialog.showAtLocation(binding.scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }

                } else if ("s1".equals(SvipGrade)) {
                    if (chooseVipGrade == 0) {
                        if (viplist.get(1) != null) {
                            payDialog.setData(isMonth ? viplist.get(1).getFee_month() : viplist.get(1).getFee_year());
                        }
                        payDialog.showAtLocation(binding.scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    } else if (chooseVipGrade == 1) {
                        showUpdateVip2("您当前的畅玩会员等级为S1 即将升级为S2等级 ，升级后您的S1 权益将作废时间清零。新的会员有效期将以您当前购买套餐时间为准。请勾选同意继续。");
                    }
                } else if ("s0".equals(SvipGrade)) {
                    if (chooseVipGrade == 0) {
                        if (viplist.get(1) != null) {
                            payDialog.setData(isMonth ? viplist.get(1).getFee_month() : viplist.get(1).getFee_year());
                        }
                    } else if (chooseVipGrade == 1) {
                        if (viplist.get(2) != null) {
                            payDialog.setData(isMonth ? viplist.get(2).getFee_month() : viplist.get(2).getFee_year());
                        }
                    }
                    payDialog.showAtLocation(binding.scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }

        });

        // Every page change records the chosen page and refills prices and benefit texts: page 0
        // maps to plan index 1 and page 1 to plan index 2.
        scrollVipAdapter adapter = new scrollVipAdapter(mContext);
        binding.viewpager2.setAdapter(adapter);
        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    chooseVipGrade = position;
                    // Nothing is refilled before the list reply has stored at least three plans.
                    if (viplist == null || viplist.isEmpty() || viplist.size() < 3 || viplist.get(1) == null)
                        return;
                    sviplistBean.DataDTO dataDTO = viplist.get(1);
                    setvipConent(dataDTO);
                } else if (position == 1) {
                    chooseVipGrade = position;
                    if (viplist == null || viplist.isEmpty() || viplist.size() < 3 || viplist.get(2) == null)
                        return;
                    sviplistBean.DataDTO dataDTO = viplist.get(2);
                    setvipConent(dataDTO);
                }
            }
        });

        // Lowers each page by how far it is from the centre. Position is clamped to [-1, 1], so
        // tempScale runs from 1 at the centre to 0 at a neighbour, and scaleValue runs from 0.8 to
        // 1. At position 0.5, scaleValue is 0.9 and the drop is 0.1 × dip2px(120).
        binding.viewpager2.setPageTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                if (position < -1) {
                    position = -1;
                } else if (position > 1) {
                    position = 1;
                }

                float tempScale = position < 0 ? position + 1 : 1 - position;

                float slope = (MAX_SCALE - MIN_SCALE) / 1;
                float scaleValue = MIN_SCALE + tempScale * slope;
                page.setTranslationY(Float.valueOf((MAX_SCALE - scaleValue) * StringUtil.dip2px(120, mContext)));
            }
        });
        //设置缓存的页面内个数
        binding.viewpager2.setOffscreenPageLimit(1);
        //设置RecyclerView 内边距，使两边露出和 Gallery 一样
        RecyclerView child = (RecyclerView) binding.viewpager2.getChildAt(0);
        // 150 px of padding on each side with clipping off lets the neighbouring pages show at the
        // edges.
        child.setPadding(150, 0, 150, 0);
        child.setClipToPadding(false);

        binding.scrollView.setOnScrollistener(new MyScrollView.OnScrollistener() {
            @Override
            public void onScroll(final int startY, final int endY) {
                changeAphla(startY, endY);
            }
        });
    }

    /**
     * Shows a notice only; its clickNext is empty, so confirming starts no purchase.
     */
    private void showUpdateVip1(String contents) {
        DialogNewUtils newDialog = new DialogNewUtils(mContext, new DialogNewUtils.NewUtilsDialogClickCallBack() {
            @Override
            public void clickNext() {
            }
        });
        newDialog.setTitle("温馨提示");
        newDialog.setContent(contents);
        newDialog.show();
    }

    /**
     * Reached only for an s1 member on the second page. Confirming fills the pay popup with plan
     * index 2's fee for the chosen period and shows it.
     */
    private void showUpdateVip2(String contents) {
        SVipTipsDialog tipsdialog = new SVipTipsDialog(mContext, svipPrivacyUrl, new SVipTipsDialog.SVipTipsDialogClickCallBack() {
            @Override
            public void clickNext() {
                if (payDialog != null) {
                    if (viplist.get(2) != null) {
                        payDialog.setData(isMonth ? viplist.get(2).getFee_month() : viplist.get(2).getFee_year());
                    }
                    payDialog.showAtLocation(binding.scrollView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        });
        tipsdialog.setContent(contents);
        tipsdialog.show();
    }

    /**
     * Opens the WeChat page in WebActivity only once the details reply has supplied its URL.
     */
    private void gotoWx() {
        if (!TextUtils.isEmpty(sivpWxUrl)) {
            startActivity(new Intent(mContext, WebActivity.class).putExtra("title", "添加微信").putExtra("url", sivpWxUrl).putExtra("isUrl", true));
        }
    }

    /**
     * Bounds for the pager transformer; the 0.2 gap sets the largest drop of a side page.
     */
    public static final float MIN_SCALE = (float) 0.8;
    public static final float MAX_SCALE = (float) 1;
    /**
     * Set by the LISTS reply; index 1 feeds page 0 and index 2 feeds page 1, and callers check for
     * three entries before indexing.
     */
    private List<sviplistBean.DataDTO> viplist;

    @Override
    public void initData() {
        // The pay callback keeps only "wechat" as WeChat; any other type takes the Alipay path
        // when the reply arrives.
        payDialog = new SelectPayPopupwindow(this, new SelectPayPopupwindow.PayCallBack() {
            @Override
            public void pay(String payType) {
                if (viplist != null && viplist.size() >= 3) {
                    isWx = "wechat".equals(payType);
                    getSvipPayNet(payType);
                }
            }
        });
        ImageUtil.getInstance().setCircleCropLineImageMy(SPUtils.getInstance().getAvatar(), binding.ivHead);
        binding.tvName.setText(SPUtils.getInstance().getNickName());
        // The WeChat API object is used later for isWXAppInstalled and for starting the WeChat
        // payment.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(Constants.WX_ID);
        // Only the details are fetched here; the list is requested after a successful details
        // reply, so SvipGrade is already known when the list fills the second text column.
        getSvipDetialsNet();
        event();
    }

    /**
     * Each request sends the stored phone number as "phone".
     */
    private void getSvipDetialsNet() {
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", SPUtils.getInstance().getPhone());
        new BaseApi(this, mContext, DETIALS, true,
                RetrofitClient.getInstance().getApiService().getSvipDetialsNet(map)).sendRequest();
    }

    private void getSvipListNet() {
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", SPUtils.getInstance().getPhone());
        new BaseApi(this, mContext, LISTS, false,
                RetrofitClient.getInstance().getApiService().getSvipListNet(map)).sendRequest();
    }

    private void getSvipActivityCodeNet() {
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", SPUtils.getInstance().getPhone());
        new BaseApi(this, mContext, ACTIVITY_CODE, true,
                RetrofitClient.getInstance().getApiService().getSvipActivityCodeNet(map)).sendRequest();
    }

    int WX_TYPE = 0;

    /**
     * plan_id comes from plan index 1 when the first page is chosen, otherwise from index 2; a
     * null plan leaves plan_id out of the request.
     */
    private void getSvipPayNet(String payType) {
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", SPUtils.getInstance().getPhone());
        if (chooseVipGrade == 0) {
            if (viplist.get(1) != null) {
                map.put("plan_id", viplist.get(1).getId());
            }
        } else {
            if (viplist.get(2) != null) {
                map.put("plan_id", viplist.get(2).getId());
            }
        }

        map.put("pay_interval", isMonth ? "month" : "year");
        map.put("payment_method", payType);
        new BaseApi(this, mContext, PAY, true,
                RetrofitClient.getInstance().getApiService().getSvipPayNet(map)).sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        if (tag == DETIALS) {
            svipDetialsBean bean = (svipDetialsBean) object;
            // A code of "1" means success; any other code shows a failure toast and skips the list
            // request.
            if ("1".equals(bean.getCode())) {
                if (bean.getData() != null) {
                    sivpWxUrl = bean.getData().getSvip_huoke_url();
                    svipPrivacyUrl = bean.getData().getSvip_privacy_url();
                    // Counts benefit flags equal to "1" and shows the Yes icon for each of them.
                    // Example: flags 1,1,0,0,1,0 give "已解锁3/6".
                    int num = 0;
                    if ("1".equals(bean.getData().getItem_service_pilot())) {//试驾服务
                        num++;
                        binding.ivEquity1No.setVisibility(View.GONE);
                        binding.ivEquity1Yes.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivEquity1No.setVisibility(View.VISIBLE);
                        binding.ivEquity1Yes.setVisibility(View.GONE);
                    }
                    if ("1".equals(bean.getData().getItem_service_pilot_plus())) {//试驾服务（含体验服务）
                        num++;
                        binding.ivEquity2No.setVisibility(View.GONE);
                        binding.ivEquity2Yes.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivEquity2No.setVisibility(View.VISIBLE);
                        binding.ivEquity2Yes.setVisibility(View.GONE);
                    }
                    if ("1".equals(bean.getData().getItem_fep())) {//远程充值
                        num++;
                        binding.ivEquity3No.setVisibility(View.GONE);
                        binding.ivEquity3Yes.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivEquity3No.setVisibility(View.VISIBLE);
                        binding.ivEquity3Yes.setVisibility(View.GONE);
                    }
                    if ("1".equals(bean.getData().getItem_drive_ticket())) {//试驾券
                        num++;
                        binding.ivEquity4No.setVisibility(View.GONE);
                        binding.ivEquity4Yes.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivEquity4No.setVisibility(View.VISIBLE);
                        binding.ivEquity4Yes.setVisibility(View.GONE);
                    }
                    if ("1".equals(bean.getData().getItem_drive_activity())) {//试驾活动
                        num++;
                        binding.ivEquity5No.setVisibility(View.GONE);
                        binding.ivEquity5Yes.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivEquity5No.setVisibility(View.VISIBLE);
                        binding.ivEquity5Yes.setVisibility(View.GONE);
                    }
                    if ("1".equals(bean.getData().getItem_prezzie())) {//试驾赠品
                        num++;
                        binding.ivEquity6No.setVisibility(View.GONE);
                        binding.ivEquity6Yes.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivEquity6No.setVisibility(View.VISIBLE);
                        binding.ivEquity6Yes.setVisibility(View.GONE);
                    }
                    // Sets the grade label and button text; values other than s1 and s2 are shown
                    // as S0.
                    SvipGrade = bean.getData().getSvip_grade();
                    if ("s1".equals(bean.getData().getSvip_grade())) {
                        binding.tvVipGradeText.setText("S1 会员");
                        binding.tvBuy.setText("立即续费");
                        binding.tv1.setText("点击立即续费，即表示同意");
                    } else if ("s2".equals(bean.getData().getSvip_grade())) {
                        binding.tvVipGradeText.setText("S2 会员");
                        binding.tvBuy.setText("立即开通");
                        binding.tv1.setText("点击立即开通，即表示同意");
                    } else {
                        binding.tvVipGradeText.setText("S0 会员");
                        binding.tvBuy.setText("立即开通");
                        binding.tv1.setText("点击立即开通，即表示同意");
                    }
                    binding.tvUnlockNum.setText("会员权益（已解锁" + num + "/6）");
                    // An empty expiry shows the join prompt; otherwise the date is shown before
                    // "到期".
                    if (TextUtils.isEmpty(bean.getData().getSvip_expired_at()))
                        binding.tvTime.setText("开通会员，尊享专属特权");
                    else binding.tvTime.setText(bean.getData().getSvip_expired_at() + "到期");
                }
                // The list is requested even when data is null, as long as the code was "1".
                getSvipListNet();
            } else {
                toast("请求失败");
            }
        } else if (tag == LISTS) {
            sviplistBean bean = (sviplistBean) object;
            if ("1".equals(bean.getCode())) {
                // An empty list or fewer than three plans leaves the screen on the values from the
                // details reply.
                if (bean.getData() == null || bean.getData().isEmpty()) return;
                viplist = bean.getData();
                if (viplist.size() < 3 || viplist.get(1) == null) return;
                sviplistBean.DataDTO dataDTO = viplist.get(1);
                setvipConent(dataDTO);
                // The second text column shows plan index 2 for an s2 member and plan index 1 for
                // everyone else.
                if ("s2".equals(SvipGrade)) {

                    binding.tvTextContent12.setText(viplist.get(2).getItem_service_pilot());
                    binding.tvTextContent22.setText(viplist.get(2).getItem_service_pilot_plus());
                    binding.tvTextContent32.setText(viplist.get(2).getItem_fep());
                    binding.tvTextContent42.setText(viplist.get(2).getItem_drive_ticket());
                    binding.tvTextContent52.setText(viplist.get(2).getItem_prezzie());
                    binding.tvTextContent62.setText(viplist.get(2).getItem_drive_activity());
                } else {
                    binding.tvTextContent12.setText(dataDTO.getItem_service_pilot());
                    binding.tvTextContent22.setText(dataDTO.getItem_service_pilot_plus());
                    binding.tvTextContent32.setText(dataDTO.getItem_fep());
                    binding.tvTextContent42.setText(dataDTO.getItem_drive_ticket());
                    binding.tvTextContent52.setText(dataDTO.getItem_prezzie());
                    binding.tvTextContent62.setText(dataDTO.getItem_drive_activity());
                }
            } else {
                toast("请求失败");
            }
        } else if (tag == ACTIVITY_CODE) {
            vipactivitycodeBean bean = (vipactivitycodeBean) object;
            if ("1".equals(bean.getCode())) {
                // An empty list leaves vipCodelist null, so the next tap requests it again.
                if (bean.getData() == null || bean.getData().isEmpty()) return;
                vipCodelist = bean.getData();
                showCodeList();
            } else {
                toast("请求失败");
            }
        } else if (tag == PAY) {
            vippayInfoBean bean = (vippayInfoBean) object;
            // On "1", WeChat pay needs the app installed and non-null WeChat pay info, and Alipay
            // needs a non-empty order string; codes "-3" and "-4" get their own messages.
            if ("1".equals(bean.getCode())) {
                if (bean.getData() == null) return;
                if (isWx) {
                    if (!msgApi.isWXAppInstalled()) {
                        toast("请安装微信");
                    } else {
                        if (bean.getData().getPay_info_wechat() != null) {
                            WX_TYPE = 0;
                            Constants.wxPay(bean.getData().getPay_info_wechat(), msgApi);
                        } else {
                            toast("请求异常,请重试");
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(bean.getData().getPay_info_alipay())) {
                        getAlipay(bean.getData().getPay_info_alipay());
                    } else {
                        toast("请求异常,请重试");
                    }
                }
            } else if ("-3".equals(bean.getCode())) {
                toast("创建订单失败");
            } else if ("-4".equals(bean.getCode())) {
                CommonUtil.toastLong("会员配套服务调整中，暂时无法购买，请耐心等待后续通知，感谢您的支持");
            } else {
                toast("请求失败");
            }
        } else if (tag == Recharge) {
            // Only a failed code produces a toast; success changes nothing here.
            PayInfo bean = (PayInfo) object;
            if (!"1".equals(bean.getCode())) {
                toast("请稍后重试");
            }
        }
    }

    /**
     * 0 is the first pager page (plan index 1) and 1 the second (index 2); it starts at 0 to match
     * the pager's first page.
     */
    private int chooseVipGrade = 0;//选中的会员等级

    private void showCodeList() {
        // The dialog's confirm opens the same WeChat page as gotoWx.
        HeXiaoMaDialog hexiaomaDialog = new HeXiaoMaDialog(mContext, vipCodelist, new HeXiaoMaDialog.HexiaomaClickCallBack() {
            @Override
            public void clickNext() {
                gotoWx();
            }
        });
        hexiaomaDialog.show();
    }

    /**
     * Fills prices, the image and the first text column from one plan. The button says renew only
     * when the plan's grade equals the current grade; for example, a current s1 member viewing an
     * s2 plan sees "立即开通".
     */
    private void setvipConent(sviplistBean.DataDTO dataDTO) {
        binding.tvPriceMonth.setText(dataDTO.getFee_month());
        binding.tvPriceYear.setText(dataDTO.getFee_year());
        if (!TextUtils.isEmpty(dataDTO.getImage_indicate()))
            ImageUtil.getInstance().setImage(dataDTO.getImage_indicate(), binding.ivDetials);
        binding.tvTextContent11.setText(dataDTO.getItem_service_pilot());
        binding.tvTextContent21.setText(dataDTO.getItem_service_pilot_plus());
        binding.tvTextContent31.setText(dataDTO.getItem_fep());
        binding.tvTextContent41.setText(dataDTO.getItem_drive_ticket());
        binding.tvTextContent51.setText(dataDTO.getItem_prezzie());
        binding.tvTextContent61.setText(dataDTO.getItem_drive_activity());
        if ("s1".equals(dataDTO.getGrade())) {

            if ("s1".equals(SvipGrade)) {//选中的套餐与当前会员等级相同时显示续费
                binding.tvBuy.setText("立即续费");
                binding.tv1.setText("点击立即续费，即表示同意");
            } else {
                binding.tvBuy.setText("立即开通");
                binding.tv1.setText("点击立即开通，即表示同意");
            }
        } else if ("s2".equals(dataDTO.getGrade())) {
            if ("s2".equals(SvipGrade)) {
                binding.tvBuy.setText("立即续费");
                binding.tv1.setText("点击立即续费，即表示同意");
            } else {
                binding.tvBuy.setText("立即开通");
                binding.tv1.setText("点击立即开通，即表示同意");
            }
        } else {
            binding.tvBuy.setText("立即开通");
            binding.tv1.setText("点击立即开通，即表示同意");
        }
    }

    @Override
    public void onError(String error, String code, int tag) {
        // Every failed request, whatever its tag, shows only the error text.
        toast(error);
    }

    private void event() {
        // observeForever delivers events whatever the lifecycle state, until onDestroy removes it.
        // "0" opens the success page and closes this screen, and any other value is ignored.
        Wx_PAY_OB = new Observer<String>() {
            @Override
            public void onChanged(String errcord) {
                Logger.e("sjapp", "==微信==" + errcord);
                switch (errcord) {
                    case "-1":
                    case "-2":
                        // 支付失败或取消时不做处理
                        break;
                    case "0":
                        startActivity(new Intent(mContext, PaySuccessActivity.class).putExtra("state", "s会员"));
                        finish();
                        break;
                }
            }
        };
        LiveEventBus.get("wx_pay", String.class).observeForever(Wx_PAY_OB);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The observer is not bound to the lifecycle, so it must be removed here or the bus keeps
        // this finished activity alive.
        LiveEventBus.get("wx_pay", String.class).removeObserver(Wx_PAY_OB);
        Wx_PAY_OB = null;
    }

    /**
     * The what value used for Alipay result messages posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The no-argument Handler binds to the thread that creates the activity, the main thread, so
     * the result is handled where startActivity and finish must run.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the result map returned by payV2 on the worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 获取支付结果信息
                    payResult.getResult();
                    // 获取支付结果状态码
                    String resultStatus = payResult.getResultStatus();
                    // Any other status only logs; the screen stays open.
                    if (TextUtils.equals(resultStatus, "9000")) {//9000 表示支付成功
                        startActivity(new Intent(mContext, PaySuccessActivity.class).putExtra("state", "s会员"));
                        finish();
                        Logger.e("sjapp", "---支付宝--成功---" + payResult);
                    } else {
                        Logger.e("sjapp", "---支付宝---失败----" + payResult);

                    }
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map is
     * posted back to mHandler.
     */
    private void getAlipay(String alipayUrl) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(alipayUrl, true);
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
     * Sets the title bar alpha from rlTopTitle's window y. At y >= 0 alpha is 0, and below
     * -titleHeight it is 255. In between, it is |y| / titleHeight × 255: with a 200 px title and y
     * = -50 that gives 63.
     */
    private void changeAphla(final int startY, final int endY) {
        int titleHeight = binding.llTopTitle.getMeasuredHeight();
        int backHeight = binding.ivVipTop.getMeasuredHeight();

        //获取view在屏幕的位置，默认是view的左顶点
        int[] location = new int[2];
        binding.rlTopTitle.getLocationInWindow(location);

        //获取所在屏幕的坐标的y值，<0说明已经划出了顶部显示范围
        int currentY = location[1];

        if (currentY >= 0) {
            binding.llTopTitle.getBackground().mutate().setAlpha(0);
        }
        Logger.e("zpan", "=titleHeight=" + titleHeight + "=backHeight=" + backHeight + "=currentY=" + currentY);
        if (currentY < 0 && currentY >= -titleHeight) {
            int changeValue = (int) ((Math.abs(currentY) * 1.0 / (titleHeight * 1.0)) * 255);
            Logger.e("zpan", "changeValue=" + changeValue);
            // Both directions set the same value, so when endY equals startY the alpha is left
            // unchanged.
            if (endY > startY) {//向上滑
                binding.llTopTitle.getBackground().mutate().setAlpha(changeValue);//0~255
            } else if (endY < startY) {//向下滑
                binding.llTopTitle.getBackground().mutate().setAlpha(changeValue);//0~255
            }
        }
        if (currentY < -titleHeight) {
            binding.llTopTitle.getBackground().mutate().setAlpha(255);
        }
    }

    /**
     * Created in initData; it checks that WeChat is installed and is passed to Constants.wxPay.
     */
    IWXAPI msgApi;
}
