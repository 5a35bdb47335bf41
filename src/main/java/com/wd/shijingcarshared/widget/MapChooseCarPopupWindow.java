/*
 * Shows a dropdown popup listing vehicles by model name and highlights the one whose flashid
 * matches the host GpsMapActivity's Choose_preset_type_id. Tapping a row dismisses the popup and
 * hands that vehicle to popSeleterCallBack. The constructor only builds the adapter and stores its
 * arguments. init() must run before the popup is shown, because it inflates the layout, sets the
 * content view and size, and loads the list into the adapter.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.bean.GarageVehicleListInfo;
import com.wd.shijingcarshared.databinding.SpinnerMapchoosecarBinding;
import com.wd.shijingcarshared.ui.garage.GpsMapActivity;

import java.util.List;

public class MapChooseCarPopupWindow extends PopupWindow {
    private Context mContext;
    BaseQuickAdapter<GarageVehicleListInfo.VehicleListDTO, BaseViewHolder> adapter;

    SpinnerMapchoosecarBinding binding;
    List<GarageVehicleListInfo.VehicleListDTO> dates;
    private popSeleterCallBack popSeleterCallBack;

    public MapChooseCarPopupWindow(Context context, List<GarageVehicleListInfo.VehicleListDTO> date, popSeleterCallBack popSeleterCallBack) {
        super(context);
        // The adapter is created before mContext and the callback are assigned. convert only runs
        // after init() attaches it, by which point both are set.
        adapter = new BaseQuickAdapter<GarageVehicleListInfo.VehicleListDTO, BaseViewHolder>(R.layout.spinner_mapchoosecar_popup_item) {
            @Override
            protected void convert(BaseViewHolder helper, GarageVehicleListInfo.VehicleListDTO item, int position) {
                LinearLayout llClaimPopup = helper.getView(R.id.llClaimPopup);
                ImageView ivSpinnerClaiDui = helper.getImageView(R.id.ivSpinnerClaiDui);
                TextView tvSpinnerClaiName = helper.getTextView(R.id.tvSpinnerClaiName);
                tvSpinnerClaiName.setText(item.getModelName());
                // The popup is dismissed before the callback runs, so the caller acts on the
                // chosen vehicle after the dropdown is gone.
                llClaimPopup.setOnClickListener(v -> {
                    dismiss();
                    popSeleterCallBack.select(item);
                });

                // The context is cast to GpsMapActivity, so the popup must be created from that
                // activity. Choose_preset_type_id must also be non-null, because equals is called
                // on it.
                if(((GpsMapActivity) mContext).Choose_preset_type_id.equals(item.getFlashid())){
                    llClaimPopup.setBackgroundResource(R.drawable.bg_blue_4);
                    ivSpinnerClaiDui.setVisibility(View.VISIBLE);
                    tvSpinnerClaiName.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                }else{
                    // Rows that are not selected are reset explicitly, so a recycled row that was
                    // highlighted does not keep the blue style.
                    llClaimPopup.setBackgroundResource(R.color.white);
                    ivSpinnerClaiDui.setVisibility(View.INVISIBLE);
                    tvSpinnerClaiName.setTextColor(App.getInstance().getResources().getColor(R.color.black222));
                }

            }
        };
        this.mContext = context;
        this.dates = date;
        this.popSeleterCallBack = popSeleterCallBack;
    }

    /**
     * Call once before showing the popup. Calling it again inflates a new layout and replaces the
     * content view.
     */
    public void init() {
        binding = SpinnerMapchoosecarBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        // Making the popup focusable lets it take touch and key events while open.
        setFocusable(true);
        // 设置弹出窗口的透明度
        this.setBackgroundDrawable(new ColorDrawable(0));
        binding.popupRecycletview.setLayoutManager(new LinearLayoutManager(mContext));
        binding.popupRecycletview.setAdapter(adapter);
        // The adapter is given the stored list itself, and the selected row is worked out during
        // binding.
        adapter.setNewData(dates);
    }





    /**
     * Receives the vehicle for the tapped row.
     */
    public interface popSeleterCallBack {
        void select(GarageVehicleListInfo.VehicleListDTO date);
    }

}
