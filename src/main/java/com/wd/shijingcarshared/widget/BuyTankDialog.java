/*
 * Lets the user step through tank plans, showing each plan's amount as the quantity. On buy, a
 * second dialog confirms the amount and fee before the plan id is passed to the caller.
 * nitrogenPlanIndex is the shared selection: set by the caller, moved one step at a time within
 * the list by the minus and plus buttons, and read by the buy handler. The plan at the start index
 * is displayed during construction, so the list must be non-null and contain that index.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.TankPlanInfo;
import com.wd.shijingcarshared.databinding.DialogTankBuyBinding;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DialogUtil;

import java.util.List;

public class BuyTankDialog extends Dialog {

    private DialogTankBuyBinding binding;
    private Context context;
    private danqiInfoDialogClickCallBack clickCallBack;

    private List<TankPlanInfo.ListDTO> nitrogenPlans;
    /**
     * Selected position in the tank plan list; the amount shown and the plan bought both come from
     * it.
     */
    private int nitrogenPlanIndex = 0;


    /**
     * Receives the id of the plan captured when buy was pressed, once the user confirms.
     */
    public interface danqiInfoDialogClickCallBack {
        void clickBuy(String planId);
    }

    public BuyTankDialog(Context context,
                         List<TankPlanInfo.ListDTO> nitrogenPlans,
                         int nitrogenPlanIndex,
                         danqiInfoDialogClickCallBack clickCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = clickCallBack;
        this.nitrogenPlans = nitrogenPlans;
        this.nitrogenPlanIndex = nitrogenPlanIndex;
        setCancelable(true);
        init();
    }

    private void init() {
        binding = DialogTankBuyBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        binding.ivTips.setOnClickListener(view -> {
            boolean isSelected = !binding.tvTips.isSelected();
            binding.tvTips.setSelected(isSelected);
            binding.tvTips.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        });

        // Displays getAmount, the same value the steppers and limit toasts use, not the fee.
        binding.tvNitrogen.setText("" + nitrogenPlans.get(nitrogenPlanIndex).getAmount());

        binding.tvSubtractNitrogen.setOnClickListener(view -> {
            //减少
            updateNitrogenPlanNum(binding.tvNitrogen, nitrogenPlans, false);
        });

        binding.tvAddNitrogen.setOnClickListener(view -> {
            //添加
            updateNitrogenPlanNum(binding.tvNitrogen, nitrogenPlans, true);
        });

        binding.tvBuy.setOnClickListener(view -> {

            // Only the index range is checked; the list was already read in init.
            if(nitrogenPlanIndex<0||nitrogenPlanIndex>=nitrogenPlans.size()){
                CommonUtil.toast("数据异常，请重试");
                return;
            }

            // Dismisses before the confirmation appears; cancelling there does not reopen this
            // dialog.
            dismiss();
            TankPlanInfo.ListDTO danqi = nitrogenPlans.get(nitrogenPlanIndex);

            DialogUtil dialogUtil = new DialogUtil(context, 1);
            dialogUtil.setTitle("提示");
            // In this message the amount is the quantity and the fee is the price.
            dialogUtil.setMessage("您将购买" + danqi.getAmount() + "个冷却包，总金额" + danqi.getFee() + "电池，确认购买吗？");
            dialogUtil.setTwoConfirmBtn("确定", view1 -> {
                clickCallBack.clickBuy(danqi.getId());
            });
            dialogUtil.setTwoCancelBtn("取消", view12 -> {
            });
            dialogUtil.setCancelable(false);
            dialogUtil.showFullScreen();
        });
    }

    /**
     * Clamps the index to 0..size-1. With plan amounts 1, 5 and 10 at index 0, minus shows a
     * minimum toast naming 1 and keeps index 0, while plus moves to amount 5. The text is
     * rewritten even when the index did not change.
     */
    private void updateNitrogenPlanNum(TextView tvNitrogenNum,
                                       List<TankPlanInfo.ListDTO> nitrogenPlans,
                                       boolean isAdd) {
        if (nitrogenPlans.isEmpty()) {
            CommonUtil.toast("数据异常，请重试");
            return;
        }
        if (isAdd) {
            if (nitrogenPlanIndex >= nitrogenPlans.size() - 1) {
                CommonUtil.toast("最多购买" + (nitrogenPlans.get(nitrogenPlans.size() - 1).getAmount()) + "个");
            } else {
                nitrogenPlanIndex++;
            }
        } else {
            if (nitrogenPlanIndex <= 0) {
                CommonUtil.toast("最少购买" + (nitrogenPlans.get(0).getAmount()) + "个");
            } else {
                nitrogenPlanIndex--;
            }
        }
        tvNitrogenNum.setText("" + nitrogenPlans.get(nitrogenPlanIndex).getAmount());
    }

}
