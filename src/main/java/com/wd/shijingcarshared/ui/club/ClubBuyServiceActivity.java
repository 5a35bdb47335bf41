package com.wd.shijingcarshared.ui.club;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.clubPurchasePlanListBean;
import com.wd.shijingcarshared.bean.clubhelpBean;
import com.wd.shijingcarshared.databinding.ActivityClubbuyserviceBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 省心服务-购买服务卡（出车、换电、救援、收车、检修、工时），按张数计价，电池支付
 */
public class ClubBuyServiceActivity extends BaseActivity implements HttpOnNextListener<Object> {

    ActivityClubbuyserviceBinding binding;
    LayoutTitleBinding titleBinding;
    private final static int CardPlan = 1;
    private final static int BuyCard = 2;
    private final static int HelpUrl = 9;
    private String cardUrl = "";
    int helpFlag = 0;

    /**
     * 一种服务卡：type 为服务端的键名（card_out 等），price 为单价
     */
    static class CardItem {
        String type;
        String name;
        String price;
        int num;

        CardItem(String type, String name, String price) {
            this.type = type;
            this.name = name;
            this.price = price;
        }
    }

    List<CardItem> cardList = new ArrayList<>();

    @Override
    public View initContentView() {
        binding = ActivityClubbuyserviceBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleClubbuyservice;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        binding.llSelectState.setOnClickListener(v ->
                binding.ivSelectState.setSelected(!binding.ivSelectState.isSelected()));
        binding.tvProtocol.setOnClickListener(v -> {
            //服务卡说明
            if (!TextUtils.isEmpty(cardUrl)) {
                openCardUrl();
            } else {
                helpFlag = 2;
                getClubHelpUrl();
            }
        });
        binding.tvBug.setOnClickListener(v -> {
            if (!binding.ivSelectState.isSelected()) {
                toast("请查看并同意服务卡说明后再购买");
            } else if (getAllNum() == 0) {
                toast("请选择服务卡");
            } else {
                getBuyCard();
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("购买服务卡");
        binding.rvCardList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvCardList.setAdapter(cardAdapter);
        updatePrice();
        getCardPlan();
        getClubHelpUrl();
    }

    private void openCardUrl() {
        startActivity(new Intent(mContext, WebActivity.class)
                .putExtra("title", "服务卡说明")
                .putExtra("url", cardUrl)
                .putExtra("isUrl", true));
    }

    private void getClubHelpUrl() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        new BaseApi(this, mContext, HelpUrl, false,
                RetrofitClient.getInstance().getApiService().getClubHelpUrl(hashMap)).sendRequest();
    }

    private void getCardPlan() {
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", SPUtils.getInstance().getPhone());
        new BaseApi(this, mContext, CardPlan, true,
                RetrofitClient.getInstance().getApiService().getClubPurchasePlanListNet(params)).sendRequest();
    }

    /**
     * 每种卡的张数用它的键名上传，未选的不传
     */
    private void getBuyCard() {
        BaseParameter params = BaseParameter.getHashMap();
        params.put("phone", SPUtils.getInstance().getPhone());
        for (CardItem item : cardList) {
            if (item.num > 0) {
                params.put(item.type, item.num + "");
            }
        }
        new BaseApi(this, mContext, BuyCard, true,
                RetrofitClient.getInstance().getApiService().getClubServiceCardNet(params)).sendRequest();
    }

    private void addCard(String type, String name, String price) {
        // 没有价格的卡不出售
        if (!TextUtils.isEmpty(price)) {
            cardList.add(new CardItem(type, name, price));
        }
    }

    @Override
    public void onSuccess(Object object, int tag) {
        if (tag == CardPlan) {
            clubPurchasePlanListBean bean = (clubPurchasePlanListBean) object;
            if ("1".equals(bean.getCode()) && bean.getData() != null) {
                clubPurchasePlanListBean.DataDTO data = bean.getData();
                cardList.clear();
                addCard("card_out", "出车卡", data.getCard_out());
                addCard("card_swap", "换电卡", data.getCard_swap());
                addCard("card_rescue", "救援卡", data.getCard_rescue());
                addCard("card_in", "收车卡", data.getCard_in());
                addCard("card_repair", "检修卡", data.getCard_repair());
                addCard("card_work_hour", "工时卡", data.getCard_work_hour());
                cardAdapter.setNewData(cardList);
                updatePrice();
            }
        } else if (tag == HelpUrl) {
            clubhelpBean bean = (clubhelpBean) object;
            if ("1".equals(bean.getCode()) && bean.getData() != null) {
                cardUrl = bean.getData().getPage_club_servicecare_card_introduction();
                if (helpFlag == 2 && !TextUtils.isEmpty(cardUrl)) {
                    openCardUrl();
                }
                helpFlag = 0;
            }
        } else if (tag == BuyCard) {
            BaseInfo baseInfo = (BaseInfo) object;
            if ("1".equals(baseInfo.getCode())) {
                toast("购买成功");
                finish();
            } else if ("-3".equals(baseInfo.getCode())) {
                DialogUtil dialogUtil = new DialogUtil(mContext, 1);
                dialogUtil.setTitle("提示");
                dialogUtil.setMessage("电池余额不足,是否去充值？");
                dialogUtil.setTwoConfirmBtn("去充值", v ->
                        startActivity(new Intent(mContext, RechargeActivity.class)));
                dialogUtil.setTwoCancelBtn("取消", v -> {
                });
                dialogUtil.setCancelable(false);
                dialogUtil.show();
            } else {
                toast(TextUtils.isEmpty(baseInfo.getReason()) ? "购买失败" : baseInfo.getReason());
            }
        }
    }

    @Override
    public void onError(String message, String code, int tag) {
        toast(message);
    }

    BaseQuickAdapter<CardItem, BaseViewHolder> cardAdapter = new BaseQuickAdapter<CardItem, BaseViewHolder>(R.layout.item_clubservicecard) {
        @Override
        protected void convert(BaseViewHolder helper, CardItem item, int position) {
            helper.getTextView(R.id.tvCardName).setText(item.name);
            helper.getTextView(R.id.tvCardPrice).setText(item.price + "电池/张");
            TextView tvNum = helper.getTextView(R.id.tvNum);
            tvNum.setText(item.num + "");
            helper.getView(R.id.tvReduce).setOnClickListener(v -> {
                if (item.num > 0) {
                    item.num--;
                    tvNum.setText(item.num + "");
                    updatePrice();
                }
            });
            helper.getView(R.id.tvAdd).setOnClickListener(v -> {
                item.num++;
                tvNum.setText(item.num + "");
                updatePrice();
            });
        }
    };

    private int getAllNum() {
        int all = 0;
        for (CardItem item : cardList) {
            all += item.num;
        }
        return all;
    }

    /**
     * 合计 = 单价 × 张数 之和，单价无法解析的按0计
     */
    private void updatePrice() {
        double all = 0;
        for (CardItem item : cardList) {
            try {
                all += Double.parseDouble(item.price) * item.num;
            } catch (NumberFormatException ignored) {
            }
        }
        if (all == (long) all) {
            binding.tvAllPriceNum.setText((long) all + "");
        } else {
            binding.tvAllPriceNum.setText(String.format("%.2f", all));
        }
    }
}
