/*
 * Buys a spare part for one of the user's club cars. The part type id, part id and two price texts
 * arrive as Intent extras, the cars matching that type are fetched, and the user picks the car to
 * install the part on. The car list response keeps only cars with a vehicle number and preselects
 * the first, so chooseCarId is set whenever a car is shown; tapping a row changes it. The confirm
 * button shows a dialog, and only its confirm callback sends the purchase. Each request has its
 * own anonymous listener, so the request codes given to BaseApi are not used to route responses.
 */
package com.wd.shijingcarshared.ui.club;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.clubCarListBean;
import com.wd.shijingcarshared.databinding.ActivityBuycarpartBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.DialogNewUtils;

import java.util.ArrayList;
import java.util.List;

public class ClubBuyCarPartActivity extends BaseActivity {
    ActivityBuycarpartBinding binding;
    LayoutTitleBinding titleBinding;

    /**
     * Intent extras read in initData. typeid selects the car list and partid is sent with the
     * purchase. price1 and price2 fill labels, and price2 is also quoted in the confirm dialog.
     */
    String typeid = "";
    String partid = "";
    String price1 = "";
    String price2 = "";
    /**
     * Empty until the car list loads with at least one numbered car. The confirm button refuses to
     * continue while it is empty.
     */
    private String chooseCarId = "";

    @Override
    public View initContentView() {
        binding = ActivityBuycarpartBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleClubbuypart;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());

        // The fast-click guard runs first, then the car check. The purchase itself is sent only
        // from the dialog's confirm callback.
        binding.tvOk.setOnClickListener(view -> {
            if (DateUtil.isFastClick()) {
                return;
            }
            if (TextUtils.isEmpty(chooseCarId)) {
                toast("请选择安装车辆");
                return;
            }
            DialogNewUtils dialogNewUtils = new DialogNewUtils(mContext, new DialogNewUtils.NewUtilsDialogClickCallBack() {
                @Override
                public void clickNext() {
                    getBuyClubSparepart(true);
                }
            });
            dialogNewUtils.setTitle("温馨提示");
            dialogNewUtils.setContent("是否支付" + price2 + "电池购买配件？");
            dialogNewUtils.show();
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("备件购买");

        // getStringExtra returns null for a missing extra. TextUtils.isEmpty below treats null as
        // empty, so the price labels then keep their layout text.
        typeid = getIntent().getStringExtra("typeid");
        partid = getIntent().getStringExtra("partid");
        price1 = getIntent().getStringExtra("price1");
        price2 = getIntent().getStringExtra("price2");

        if (!TextUtils.isEmpty(price1)) {
            binding.tvTimePrice.setText(price1);
        }
        if (!TextUtils.isEmpty(price2)) {
            binding.tvAllPrice.setText(price2);
        }

        binding.rvChooseCar.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvChooseCar.setAdapter(carAdapter);

        getCarLsit();
    }

    /**
     * isShowing is passed straight to BaseApi; the only caller shown passes true.
     */
    final void getBuyClubSparepart(boolean isShowing) {
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("club_vehicle_id", chooseCarId);
        parameter.put("spare_part_id", partid);
        parameter.put("phone", SPUtils.getInstance().getPhone());
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object t, int requestCode) {
                BaseInfo info = (BaseInfo) t;
                // Code "1" shows a toast and closes the screen. Code "-3" opens a two-button
                // dialog that is set not cancelable; its confirm opens RechargeActivity and its
                // cancel handler is empty. Code "-4" and any other code each show a toast.
                if ("1".equals(info.getCode())) {
                    toast("购买成功");
                    finish();
                } else if ("-3".equals(info.getCode())) {
                    DialogUtil dialogUtil = new DialogUtil(mContext, 1);
                    dialogUtil.setTitle("提示");
                    dialogUtil.setMessage("电池余额不足,是否去充值？");
                    dialogUtil.setTwoConfirmBtn("去充值", view1 -> {
                        //充值
                        startActivity(new Intent(mContext, RechargeActivity.class));
                    });
                    dialogUtil.setTwoCancelBtn("取消", view1 -> {

                    });
                    dialogUtil.setCancelable(false);
                    dialogUtil.show();
                } else if ("-4".equals(info.getCode())) {
                    toast("购买升级失败");
                } else {
                    toast("请求失败");
                }
            }

            @Override
            public void onError(String msg, String code, int requestCode) {
                toast(msg);
            }
        }, mContext, 3, isShowing, RetrofitClient.getInstance().getApiService().getBuyClubSparepart(parameter)).sendRequest();
    }

    /**
     * Asks for the user's cars that match the part's type id, identified by the stored phone.
     */
    private void getCarLsit() {
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("model_id", typeid);
        parameter.put("phone", SPUtils.getInstance().getPhone());
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object t, int requestCode) {
                clubCarListBean bean = (clubCarListBean) t;
                if ("1".equals(bean.getCode())) {
                    // A null or empty list, and a list with no numbered cars, both hide the list
                    // and show the empty notice.
                    if (bean.getData() == null || bean.getData().isEmpty()) {
                        binding.rvChooseCar.setVisibility(View.GONE);
                        binding.tvNocar.setVisibility(View.VISIBLE);
                    } else {
                        // only cars that already have a vehicle number can be chosen
                        List<clubCarListBean.DataDTO> data = new ArrayList<>();
                        for (clubCarListBean.DataDTO dto : bean.getData()) {
                            if (!TextUtils.isEmpty(dto.getVehicle_number())) {
                                data.add(dto);
                            }
                        }
                        if (data.isEmpty()) {
                            binding.rvChooseCar.setVisibility(View.GONE);
                            binding.tvNocar.setVisibility(View.VISIBLE);
                        } else {
                            binding.rvChooseCar.setVisibility(View.VISIBLE);
                            binding.tvNocar.setVisibility(View.GONE);
                            // Preselects the first numbered car, so the confirm button works
                            // without a tap.
                            chooseCarId = data.get(0).getClub_vehicle_id();
                        }
                        // This runs in both branches, so a list holding only unnumbered cars still
                        // replaces the adapter data with an empty list.
                        carAdapter.setNewData(data);
                    }
                }
            }

            @Override
            public void onError(String msg, String code, int requestCode) {
                toast(msg);
            }
        }, mContext, 1, true, RetrofitClient.getInstance().getApiService().getClubCarListNet(parameter)).sendRequest();
    }

    /**
     * Created as a field initializer; rows are filled by setNewData in the car list response.
     */
    BaseQuickAdapter<clubCarListBean.DataDTO, BaseViewHolder> carAdapter = new BaseQuickAdapter<clubCarListBean.DataDTO, BaseViewHolder>(R.layout.item_beijiandetialschoosecar) {
        @Override
        protected void convert(BaseViewHolder helper, final clubCarListBean.DataDTO info, int position) {
            LinearLayout llall = helper.getView(R.id.llall);
            TextView tvTitle1 = helper.getTextView(R.id.tvTitle1);
            // Rows with a vehicle number show it together with the car name; otherwise a
            // placeholder text is shown.
            if (!TextUtils.isEmpty(info.getVehicle_number())) {
                tvTitle1.setText("NO:" + info.getVehicle_number() + " " + info.getVehicle_name());
            } else {
                tvTitle1.setText("NO:未配置-车辆准备中");
            }

            // The selected row gets white text on a filled background, and other rows get
            // theme-coloured text on an outlined background. The comparison runs on every bind, so
            // notifyDataSetChanged after a tap moves the highlight.
            if (chooseCarId.equals(info.getClub_vehicle_id())) {
                tvTitle1.setTextColor(getResources().getColor(R.color.white));
                llall.setBackgroundResource(R.drawable.bg_blue_8);
            } else {
                tvTitle1.setTextColor(getResources().getColor(R.color.theme_color));
                llall.setBackgroundResource(R.drawable.bg_blue_line_8);
            }

            llall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (DateUtil.isFastClick()) {
                        return;
                    }
                    // Redraws all rows because the previously selected position is not stored.
                    chooseCarId = info.getClub_vehicle_id();
                    notifyDataSetChanged();
                }
            });
        }
    };
}
