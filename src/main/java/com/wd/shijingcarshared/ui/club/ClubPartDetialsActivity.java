/*
 * Shows the details of a modification spare part passed in through the "info" intent extra: its
 * image, its spare-part price and a three-column grid of fitting vehicle models. Tapping a model
 * makes it the single selection: the adapter stores its id in chooseId and redraws every row. The
 * buy button reads chooseId and the part's fees when tapped and opens ClubBuyCarPartActivity with
 * them.
 */
package com.wd.shijingcarshared.ui.club;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.bejiankuBean;
import com.wd.shijingcarshared.databinding.ActivityPartdetialsBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.ImageUtil;

public class ClubPartDetialsActivity extends BaseActivity {

    ActivityPartdetialsBinding binding;
    LayoutTitleBinding titleBinding;
    bejiankuBean.DataDTO info;
    /**
     * Id of the selected vehicle model, shared by the adapter's highlighting and the buy button's
     * "typeid" extra.
     */
    private String chooseId = "";

    BaseQuickAdapter<bejiankuBean.DataDTO.VehicleModelsDTO, BaseViewHolder> typeAdapter = new BaseQuickAdapter<bejiankuBean.DataDTO.VehicleModelsDTO, BaseViewHolder>(R.layout.item_beijiandetialstype) {
        @Override
        protected void convert(BaseViewHolder helper, final bejiankuBean.DataDTO.VehicleModelsDTO info, int position) {
            TextView textView = helper.getTextView(R.id.tvAll);
            textView.setText(info.getName());
            // Only the row whose id matches the current selection gets the theme colour and blue
            // border; all others are drawn gray.
            if(chooseId.equals(info.getId())){
                textView.setTextColor(getResources().getColor(R.color.theme_color));
                textView.setBackgroundResource(R.drawable.bg_blue_blue_line_3);
            }else{
                textView.setTextColor(getResources().getColor(R.color.gray_b9b9b9));
                textView.setBackgroundResource(R.drawable.bg_gray_line_3_b9b9b);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rapid repeated taps are ignored so one tap is handled once.
                    if(DateUtil.isFastClick()) return;
                    chooseId = info.getId();
                    // A full refresh is needed so the previously highlighted row is redrawn gray
                    // as well as the new one highlighted.
                    notifyDataSetChanged();
                }
            });
        }
    };

    @Override
    public View initContentView() {
        binding = ActivityPartdetialsBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleClubpartdetials;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.tvBuy.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ClubBuyCarPartActivity.class);
            // The selection is read at tap time, so it reflects the latest model the user picked.
            intent.putExtra("typeid", chooseId);
            intent.putExtra("partid", info.getId());
            // Two different fees go out as price1 and price2, while the screen itself shows
            // fee_sparepart.
            intent.putExtra("price1", info.getFee_modification());
            intent.putExtra("price2", info.getFee());
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("改装备件详情");
        info = (bejiankuBean.DataDTO)getIntent().getSerializableExtra("info");
        // Without a part, the screen keeps only its title and the grid never gets its adapter.
        if(info == null) return;
        ImageUtil.getInstance().setImage(info.getImage(),binding.tvTop);
        binding.tvAllPrice.setText(info.getFee_sparepart());
        binding.rvFitCarList.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.rvFitCarList.setAdapter(typeAdapter);
        if(info.getVehicle_models() == null || info.getVehicle_models().isEmpty()) return;
        // The first vehicle model is selected by default
        chooseId = info.getVehicle_models().get(0).getId();
        // The default selection is set before the data arrives, so the first bind already
        // highlights the first model.
        typeAdapter.setNewData(info.getVehicle_models());
    }
}
