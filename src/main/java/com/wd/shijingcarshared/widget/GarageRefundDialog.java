/*
 * Shows a refund-result dialog that can't be cancelled, in one of two modes chosen at
 * construction. With isJuejue true it shows tvJuejue and the bottom bar holding tvback and tvYes.
 * With false it shows the success section and a single tvSuccessYes. Only tvYes calls the
 * callback, after dismissing, and the other two buttons just dismiss.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogGaragerefundBinding;

public class GarageRefundDialog extends Dialog {
    DialogGaragerefundBinding binding;
    private Context context;
    private GarageRefundClickCallBack clickCallBack;
    /**
     * The initial false is always overwritten by the constructor. It is read once, in init.
     */
    private boolean isJuejue = false;//不是拒绝，false:退款成功

    public GarageRefundDialog(Context context, boolean isJuejue, GarageRefundClickCallBack clickCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.isJuejue = isJuejue;
        this.clickCallBack = clickCallBack;
        setCancelable(false);
        init();
    }

    private void init() {
        binding = DialogGaragerefundBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Each branch sets all four views explicitly, so the result never depends on the layout's
        // defaults. GONE also frees the space of the hidden views.
        if (isJuejue){
            binding.lltuikuanSuccess.setVisibility(View.GONE);
            binding.tvSuccessYes.setVisibility(View.GONE);
            binding.tvJuejue.setVisibility(View.VISIBLE);
            binding.llBottomButton.setVisibility(View.VISIBLE);
        }else{
            binding.lltuikuanSuccess.setVisibility(View.VISIBLE);
            binding.tvSuccessYes.setVisibility(View.VISIBLE);
            binding.tvJuejue.setVisibility(View.GONE);
            binding.llBottomButton.setVisibility(View.GONE);
        }
        // The success button only closes the dialog and does not reach the callback.
        binding.tvSuccessYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.tvback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Dismiss first, then the optional callback, so the callback can open further UI.
        binding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (clickCallBack!=null)
                    clickCallBack.clickNext();
            }
        });
    }

    public interface GarageRefundClickCallBack{
        void clickNext();
    }
}
