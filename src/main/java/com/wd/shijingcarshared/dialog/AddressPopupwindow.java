/*
 * Walks the user through a three-level address pick of province, city and county, and publishes
 * each step on the LiveEventBus channel "select_address_info". The string field state drives the
 * flow: "1" is province, "2" city, "3" county and "4" finished. Tapping a list row calls setState,
 * which records the pick, advances state, shows the next tab with a placeholder and posts the
 * item. The rows themselves change only when updateData is called. Tapping a filled tab calls
 * setClickState to step back and repost that earlier pick.
 */
package com.wd.shijingcarshared.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.AddressInfo;
import com.wd.shijingcarshared.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class AddressPopupwindow extends PopupWindow {
    private Context mContext;
    private View mMenuView;
    private ImageView ivClose;
    private TextView tvCurrAddress;
    private RadioGroup rgAddress;
    private RadioButton rbProvince;
    private RadioButton rbCity;
    private RadioButton rbCounty;

    private RecyclerView recyclerView;
    RelativeLayout rlAll;
    private AddressSelectListener listener;
    private AddressInfo.CountyBean selectProvinceInfo;
    private AddressInfo.CountyBean selectCityInfo;
    /**
     * Starts at the province level; the row listeners read it at click time, so every row follows
     * the current level.
     */
    private String state = "1";
    /**
     * Owned list of rows; the constructor and updateData copy into it, so later changes to the
     * caller's list are not shown.
     */
    private List<AddressInfo.CountyBean> mListData = new ArrayList<>();
    BaseQuickAdapter<AddressInfo.CountyBean, BaseViewHolder> addressAdapter;

    public AddressPopupwindow(Context context, String addresLocation, List<AddressInfo.CountyBean> list, AddressSelectListener itemsOnClick) {
        super(context);
        this.mContext = context;
        this.listener = itemsOnClick;
        mListData.clear();
        mListData.addAll(list);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.address_window_view, null);

        rlAll = mMenuView.findViewById(R.id.rlAll);
        tvCurrAddress = mMenuView.findViewById(R.id.tvCurrAddress);
        ivClose = mMenuView.findViewById(R.id.ivClose);
        rgAddress = mMenuView.findViewById(R.id.rgAddress);
        rbProvince = mMenuView.findViewById(R.id.rbProvince);
        rbCity = mMenuView.findViewById(R.id.rbCity);
        rbCounty = mMenuView.findViewById(R.id.rbCounty);
        recyclerView = mMenuView.findViewById(R.id.recyclerView);
        if (TextUtils.isEmpty(addresLocation)) {
            tvCurrAddress.setText("");
        } else {
            tvCurrAddress.setText(addresLocation);
        }
        rbProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The placeholder text marks a level not yet reached, so only a tab that holds a
                // real pick can be reopened.
                if (!"请选择".equals(rbProvince.getText().toString().trim())) {
                    state = "1";
                    setClickState(selectProvinceInfo);
                }
            }
        });
        rbCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!"请选择".equals(rbCity.getText().toString().trim())) {
                    state = "2";
                    setClickState(selectCityInfo);
                }
            }
        });
        initRecy();

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.setContentView(mMenuView);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.popupAnimation);
        // The semi-transparent background together with outside-touchable lets a touch outside the
        // popup close it; a tap on the root area rlAll does the same.
        this.setBackgroundDrawable(new ColorDrawable(0xaa000000));
        this.setOutsideTouchable(true);
        this.setFocusable(true);
    }

    public BaseQuickAdapter<AddressInfo.CountyBean, BaseViewHolder> getAddressAdapter(Context activity) {
        BaseQuickAdapter<AddressInfo.CountyBean, BaseViewHolder> expedAdapter = new BaseQuickAdapter<AddressInfo.CountyBean, BaseViewHolder>(R.layout.item_address) {
            @Override
            protected void convert(BaseViewHolder helper, final AddressInfo.CountyBean info, int position) {
                helper.setText(R.id.tvName, info.getRegion());
                helper.getView(R.id.tvName).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All three levels take the same path because setState branches on state
                        // itself; in state "4" a tap does nothing.
                        switch (state) {
                            case "1":
                                setState(info);
                                break;
                            case "2":
                                setState(info);
                                break;
                            case "3":
                                setState(info);
                                break;
                        }

                    }
                });

            }
        };

        return expedAdapter;
    }

    /**
     * Reopens an earlier level. The item is tagged "省" or "市" rather than a number, so a
     * subscriber can tell a step back from a forward step. The tab listener has already reset
     * state. Level "3" posts nothing.
     */
    public void setClickState(AddressInfo.CountyBean info) {
        switch (state) {
            case "1":
                info.setState("省");
                LiveEventBus.get("select_address_info").post(info);
                break;
            case "2":
                info.setState("市");
                LiveEventBus.get("select_address_info").post(info);
                break;
            case "3":
                break;
        }
    }

    /**
     * Order matters: a city pick reads selectProvinceInfo, so a province must be chosen first.
     * Trace: picking a province moves state from 1 to 2, makes the city tab read "请选择" and
     * checked, hides the county tab and posts the item with state "2". Picking a city moves state
     * from 2 to 3 and gives the item the province id. Picking a county sets state "4" and closes
     * the popup.
     */
    public void setState(AddressInfo.CountyBean info) {
        switch (state) {
            case "1":
                selectProvinceInfo = info;
                rbProvince.setText(info.getRegion());
                rbCity.setText("请选择");
                rbCity.setChecked(true);
                rbCity.setVisibility(View.VISIBLE);
                rbProvince.setVisibility(View.VISIBLE);
                // Hiding the county tab discards a county level left over from an earlier pass
                // when a new province is chosen.
                rbCounty.setVisibility(View.GONE);
                state = "2";
                info.setState(state);
                LiveEventBus.get("select_address_info").post(info);
                break;
            case "2":
                selectCityInfo = info;
                info.setProvinceId("" + selectProvinceInfo.getRegion_id());
                rbCounty.setText("请选择");
                rbCity.setText(info.getRegion());
                rbCounty.setChecked(true);
                rbCounty.setVisibility(View.VISIBLE);
                state = "3";
                info.setState(state);
                LiveEventBus.get("select_address_info").post(info);
                break;
            case "3":
                state = "4";
                rbCounty.setText(info.getRegion());
                Logger.e("sjapp", "-----最后选择值----");
                info.setState(state);
                // The final item carries the province and city names, read back from the tab
                // labels with one trailing space each, alongside its own region.
                info.setProvinceName(rbProvince.getText().toString().trim() + " ");
                info.setCityName(rbCity.getText().toString().trim() + " ");
                LiveEventBus.get("select_address_info").post(info);
                dismiss();
                break;
        }
    }

    private void initRecy() {
        addressAdapter = getAddressAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(addressAdapter);
        addressAdapter.setNewData(mListData);
    }


    /**
     * Replaces the shown rows. The null check skips the call only if the adapter is not yet built,
     * and the constructor always builds it.
     */
    public void updateData(List<AddressInfo.CountyBean> list) {
        if (addressAdapter != null) {
            mListData.clear();
            mListData.addAll(list);
            addressAdapter.setNewData(mListData);
        }
    }


    public void setLocation(String address) {
        if (tvCurrAddress != null) {
            tvCurrAddress.setText(address);
        }
    }

    public interface AddressSelectListener {
        void selectState(String state);
    }

}
