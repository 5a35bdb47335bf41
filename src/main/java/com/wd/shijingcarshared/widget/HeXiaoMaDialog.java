/*
 * Shows a non-cancelable dialog that lists VIP codes from the list passed in, one row per code.
 * Each row shows the code text and one of two marker images, chosen from the code's status and
 * expiry time. Tapping the first image copies that row's code to the clipboard. The back button
 * only dismisses the dialog. The confirm button dismisses it and then notifies the caller through
 * HexiaomaClickCallBack.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.vipactivitycodeBean;
import com.wd.shijingcarshared.databinding.DialogHexiaomaBinding;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.Date;
import java.util.List;

public class HeXiaoMaDialog  extends Dialog {

    private Context context;
    private List<vipactivitycodeBean.DataDTO> vipCodelist;
    DialogHexiaomaBinding binding;
    private HexiaomaClickCallBack clickCallBack;
    public HeXiaoMaDialog(Context context, List<vipactivitycodeBean.DataDTO> vipCodelist, HexiaomaClickCallBack clickCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.vipCodelist = vipCodelist;
        this.clickCallBack = clickCallBack;
        // With cancel disabled, the back key and outside taps do not close the dialog, so only
        // tvback or tvYes can close it.
        setCancelable(false);
        // The adapter field initializer runs after super() and before this body, so init() finds
        // adapter already built.
        init();
    }

    private void init() {
        binding = DialogHexiaomaBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.rvlist.setLayoutManager(new LinearLayoutManager(context));
        binding.rvlist.setAdapter(adapter);
        adapter.setNewData(vipCodelist);

        binding.tvback.setOnClickListener(view -> dismiss());
        // The dialog is dismissed before the callback runs, so the callback may open another
        // window without this one on top. A null callback is allowed and simply skipped.
        binding.tvYes.setOnClickListener(v -> {
            dismiss();
            if (clickCallBack != null) {
                clickCallBack.clickNext();
            }
        });

    }

    BaseQuickAdapter<vipactivitycodeBean.DataDTO, BaseViewHolder> adapter = new BaseQuickAdapter<vipactivitycodeBean.DataDTO, BaseViewHolder>(R.layout.item_vipcodelist) {

        @Override
        protected void convert(BaseViewHolder helper, vipactivitycodeBean.DataDTO info, int position) {
            TextView tvCodeNum = helper.getTextView(R.id.tvCodeNum);
            ImageView tvCodeImage = helper.getImageView(R.id.tvCodeImage);
            ImageView tvCodeImage2 = helper.getImageView(R.id.tvCodeImage2);

            tvCodeNum.setText(info.getCode());
            // A status other than "1" or "0" runs neither branch, so both images keep the
            // visibility they already had.
            if ("1".equals(info.getStatus())) {//已用过
                tvCodeImage2.setImageResource(R.mipmap.icon_vip_code_tips_2);
                tvCodeImage.setVisibility(View.GONE);
                tvCodeImage2.setVisibility(View.VISIBLE);
            } else if ("0".equals(info.getStatus())) {//未用过
                if (!TextUtils.isEmpty(info.getExpired_at())) {//是否有值
                    // The expiry string is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and
                    // compared with the current time. Only a strictly positive result keeps the
                    // code usable, so a result of 0 takes the expired branch.
                    long ts = DateUtil.dayDifftime(DateUtil.getDate(info.getExpired_at(), "yyyy-MM-dd HH:mm:ss"), new Date());
                    if (ts > 0) {//>0 表示没过期

                        tvCodeImage.setImageResource(R.mipmap.icon_vip_code_tips_1);
                        tvCodeImage.setVisibility(View.VISIBLE);
                        tvCodeImage2.setVisibility(View.GONE);

                    } else {//已过期
                        tvCodeImage2.setImageResource(R.mipmap.icon_vip_code_tips_2);
                        tvCodeImage.setVisibility(View.GONE);
                        tvCodeImage2.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvCodeImage.setImageResource(R.mipmap.icon_vip_code_tips_1);
                    tvCodeImage.setVisibility(View.VISIBLE);
                    tvCodeImage2.setVisibility(View.GONE);
                }

            }


            // The listener is set again on every bind, replacing the previous row's listener. Taps
            // can only reach it while tvCodeImage is visible.
            tvCodeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringUtil.copyToClipboardHexiaoma(mContext,info.getCode());
                }
            });


        }
    };

    public interface HexiaomaClickCallBack {
        void clickNext();
    }
}
