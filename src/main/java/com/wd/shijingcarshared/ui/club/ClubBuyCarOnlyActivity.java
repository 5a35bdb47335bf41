/*
 * Lets the user pick one car from a horizontally scrolling list loaded from the server and pay for
 * it after ticking an agreement checkbox. The activity is its own HttpOnNextListener. Three
 * requests (car list, help page URLs, purchase) each carry a request code, and onSuccess branches
 * on that code to handle the response. The chosen car id and fee are shared by the list adapter,
 * the total-price label and the purchase request. helpFlag links a tap on a help link to a
 * help-URL response that arrives later.
 */
package com.wd.shijingcarshared.ui.club;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.bejiankuBean;
import com.wd.shijingcarshared.bean.clubhelpBean;
import com.wd.shijingcarshared.databinding.ActivityClubBuycaronlyBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.DialogNewUtils;

import java.util.HashMap;

public class ClubBuyCarOnlyActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * Request codes passed to BaseApi and handed back to onSuccess and onError to tell the three
     * responses apart. They only need to differ from each other.
     */
    private static final int BEIJIANKU = 2;
    private static final int ClubPurchase = 3;
    private static final int HelpUrl = 9;

    ActivityClubBuycaronlyBinding binding;
    LayoutTitleBinding titleBinding;

    /**
     * Read from SPUtils in initData and sent with the purchase request.
     */
    private String phone = "";
    /**
     * Both are filled from the help-URL response. While one is empty, tapping its link starts a
     * fresh fetch instead of opening a page.
     */
    private String serviceUrl = "";
    private String carUrl = "";
    // 1: open the service agreement, 2: open the car introduction once the help urls are loaded
    private int helpFlag = 0;

    /**
     * Empty until the user taps a car in the list, and the buy button refuses to continue while it
     * is empty. chooseCarFee holds the same car's fee as text for updatePrice.
     */
    private String chooseCarId = "";
    private String chooseCarFee = "";

    @Override
    public View initContentView() {
        binding = ActivityClubBuycaronlyBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleAddclubonlycar;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());

        // Toggles the agreement tick each time the row is tapped. The buy button reads this
        // selected state before doing anything else.
        binding.llSelectState.setOnClickListener(view -> {
            boolean seleted = true;
            if (!binding.ivSelectState.isSelected()) {
                seleted = true;
            } else {
                seleted = false;
            }
            binding.ivSelectState.setSelected(seleted);
        });

        binding.tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the URL has not arrived yet, this records which page was wanted and requests
                // the URLs again. onSuccess then opens that page when the URLs come back.
                if (!TextUtils.isEmpty(serviceUrl)) {
                    startActivity(new Intent(mContext, WebActivity.class).putExtra("title", "云途省心服务协议").putExtra("url", serviceUrl).putExtra("isUrl", true));
                } else {
                    helpFlag = 1;
                    getClubHelpUrl();
                }
            }
        });

        binding.tvCarDetials.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(carUrl)) {
                startActivity(new Intent(mContext, WebActivity.class).putExtra("title", "车辆介绍").putExtra("url", carUrl).putExtra("isUrl", true));
            } else {
                helpFlag = 2;
                getClubHelpUrl();
            }
        });

        binding.tvBug.setOnClickListener(view -> {
            // The checks run in order: agreement tick, then the fast-click guard, then the car
            // choice. Only after all of them pass does the confirmation dialog appear, and the
            // purchase request is sent only from its confirm callback.
            if (binding.ivSelectState.isSelected()) {
                if (DateUtil.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(chooseCarId)) {
                    toast("请选择车辆");
                    return;
                }
                DialogNewUtils dialogNewUtils = new DialogNewUtils(mContext, new DialogNewUtils.NewUtilsDialogClickCallBack() {
                    @Override
                    public void clickNext() {
                        getClubPurchaseNet();
                    }
                });
                dialogNewUtils.setTitle("温馨提示");
                // The dialog quotes the total shown by updatePrice, not chooseCarFee itself.
                dialogNewUtils.setContent("是否消费" + binding.tvAllPriceNum.getText() + "电池？");
                dialogNewUtils.setRightText("确定");
                dialogNewUtils.show();
            } else {
                toast("请查看并同意云途省心服务协议后再购买");
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("购买车辆");
        phone = SPUtils.getInstance().getPhone();

        binding.rvChooseCarList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvChooseCarList.setAdapter(clubbuycarListAdapter);

        // Both requests start together. The help-URL request runs here with helpFlag still 0, so
        // its response only stores the URLs and opens no page.
        getBeijianku();
        getClubHelpUrl();
    }

    private void getClubHelpUrl() {
        BaseParameter parameter = BaseParameter.getHashMap();
        new BaseApi(this, mContext, HelpUrl, false, RetrofitClient.getInstance().getApiService().getClubHelpUrl(parameter)).sendRequest();
    }

    /**
     * Sends the stored phone and the chosen car id. The BaseApi flag is true here, as in
     * getBeijianku, while the help-URL fetch passes false.
     */
    final void getClubPurchaseNet() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("sparepart_vehicle_id", chooseCarId);
        new BaseApi(this, mContext, ClubPurchase, true, RetrofitClient.getInstance().getApiService().getClubPurchaseNet(map)).sendRequest();
    }

    private void getBeijianku() {
        HashMap<String, String> map = Constants.getBaseMap();
        // Asks for the "vehicle" type of item; the response fills the car list adapter.
        map.put("type", "vehicle");
        new BaseApi(this, mContext, BEIJIANKU, true, RetrofitClient.getInstance().getApiService().getBeijiankuListNet(map)).sendRequest();
    }

    @Override
    public void onSuccess(Object t, int requestCode) {
        // Each branch casts t to the bean type of the request that carries this code. A code of
        // "1" marks success, and list or URL data is applied only when data is also present.
        if (requestCode == BEIJIANKU) {
            bejiankuBean bean = (bejiankuBean) t;
            if ("1".equals(bean.getCode()) && bean.getData() != null) {
                if (clubbuycarListAdapter != null) {
                    clubbuycarListAdapter.setNewData(bean.getData());
                }
            }
        } else if (requestCode == HelpUrl) {
            clubhelpBean bean = (clubhelpBean) t;
            if ("1".equals(bean.getCode()) && bean.getData() != null) {
                serviceUrl = bean.getData().getPage_club_servicecare_policy();
                carUrl = bean.getData().getPage_club_vehicle_introduction();
                // Opens the page the user asked for before the URLs were loaded, then clears the
                // flag so later responses only refresh the URLs. The flag is cleared only inside
                // this success branch.
                if (helpFlag == 1) {
                    startActivity(new Intent(mContext, WebActivity.class).putExtra("title", "云途省心服务协议").putExtra("url", serviceUrl).putExtra("isUrl", true));
                } else if (helpFlag == 2) {
                    startActivity(new Intent(mContext, WebActivity.class).putExtra("title", "车辆介绍").putExtra("url", carUrl).putExtra("isUrl", true));
                }
                helpFlag = 0;
            }
        } else if (requestCode == ClubPurchase) {
            BaseInfo info = (BaseInfo) t;
            // Success shows a one-button dialog whose confirm closes the activity. Code "-3" shows
            // a balance-shortage toast, and any other code shows a generic failure toast.
            if ("1".equals(info.getCode())) {
                DialogNewUtils dialogNewUtils = new DialogNewUtils(mContext, new DialogNewUtils.NewUtilsDialogClickCallBack() {
                    @Override
                    public void clickNext() {
                        finish();
                    }
                });
                dialogNewUtils.setTitle("温馨提示");
                dialogNewUtils.setContent("恭喜您\n车辆购买成功");
                dialogNewUtils.setOnlyRightText("确定");
                dialogNewUtils.show();
            } else if ("-3".equals(info.getCode())) {
                toast("电池余额不足");
            } else {
                toast("购买失败");
            }
        }
    }

    @Override
    public void onError(String msg, String code, int requestCode) {
        // The same toast handling applies to all three request codes.
        toast(msg);
    }

    /**
     * Created as a field initializer, so the adapter exists before initData attaches it. Its items
     * come from the car list response.
     */
    BaseQuickAdapter<bejiankuBean.DataDTO, BaseViewHolder> clubbuycarListAdapter = new BaseQuickAdapter<bejiankuBean.DataDTO, BaseViewHolder>(R.layout.item_clubbuycarlist) {
        @Override
        protected void convert(BaseViewHolder helper, final bejiankuBean.DataDTO info, int position) {
            RelativeLayout rlall = helper.getView(R.id.rlall);
            TextView tvPrice = helper.getTextView(R.id.tvPrice);
            TextView tvRealCarNum = helper.getTextView(R.id.tvRealCarNum);
            TextView tvRealCarName = helper.getTextView(R.id.tvRealCarName);
            ImageView ivImageBg = helper.getImageView(R.id.ivImageBg);

            tvPrice.setText(info.getFee());
            tvRealCarName.setText(info.getName());
            // The label is built from the adapter position, not from item data: position 3 shows
            // NO:003 and position 12 shows NO:0012.
            tvRealCarNum.setText("NO:00" + position);

            if (!TextUtils.isEmpty(info.getImage())) {
                ImageUtil.getInstance().setImage(info.getImage(), ivImageBg);
            }
            // chooseCarId starts empty, so no card is highlighted until the user taps one.
            if (chooseCarId.equals(info.getId())) {
                rlall.setBackgroundResource(R.drawable.bg_blue_club_line_8);
            } else {
                rlall.setBackgroundResource(R.drawable.bg_white_radius_8);
            }

            // Tapping a card stores its id and fee, refreshes the total, then redraws every row so
            // the highlight moves to the new card.
            rlall.setOnClickListener(view -> {
                if (DateUtil.isFastClick()) {
                    return;
                }
                chooseCarId = info.getId();
                chooseCarFee = info.getFee();
                updatePrice();
                notifyDataSetChanged();
            });
        }
    };

    /**
     * Converts the fee text to a whole number by truncation, so "99.9" shows 99. Empty or
     * unparsable text shows 0, and nothing happens while binding is null.
     */
    private void updatePrice() {
        if (binding != null) {
            int price = 0;
            try {
                if (!TextUtils.isEmpty(chooseCarFee)) {
                    price = (int) Double.parseDouble(chooseCarFee);
                }
            } catch (NumberFormatException e) {
            }
            binding.tvAllPriceNum.setText(price + "");
        }
    }
}
