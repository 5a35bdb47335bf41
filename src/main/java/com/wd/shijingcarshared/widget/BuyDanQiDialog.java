/*
 * Lets the user step through a list of nitrogen plans with minus and plus buttons and shows the
 * selected plan's count. On buy it asks for confirmation before handing the chosen plan id to the
 * caller. nitrogenPlanIndex is the shared state: the caller sets its start value, the steppers
 * move it within the list bounds, and the buy handler reads it. The buy button dismisses this
 * dialog and opens a separate non-cancelable DialogUtil confirmation, whose confirm button
 * triggers the callback.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.NitrogenPlanInfo;
import com.wd.shijingcarshared.databinding.DialogDanqiBinding;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DialogUtil;

import java.util.List;

public class BuyDanQiDialog extends Dialog {

    private DialogDanqiBinding binding;
    private Context context;
    private danqiInfoDialogClickCallBack clickCallBack;

    private List<NitrogenPlanInfo.ListDTO> nitrogenPlans;
    /**
     * Current position in nitrogenPlans; both the displayed count and the plan bought come from
     * this index.
     */
    private int nitrogenPlanIndex = 0;


    /**
     * Called only from the confirmation dialog's confirm button, with the id of the plan selected
     * when buy was pressed.
     */
    public interface danqiInfoDialogClickCallBack {
        void clickBuy(String planId);
    }

    public BuyDanQiDialog(Context context,
                          List<NitrogenPlanInfo.ListDTO> nitrogenPlans,
                          int nitrogenPlanIndex,
                          danqiInfoDialogClickCallBack clickCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = clickCallBack;
        this.nitrogenPlans = nitrogenPlans;
        this.nitrogenPlanIndex = nitrogenPlanIndex;
        setCancelable(true);
        // Builds the content in the constructor, so all views and listeners are ready before show
        // is called.
        init();
    }

    private void init() {
        binding = DialogDanqiBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        // The tips text's selected state serves as the toggle flag. INVISIBLE rather than GONE
        // keeps its space in the layout.
        binding.ivTips.setOnClickListener(view -> {
            boolean isSelected = !binding.tvTips.isSelected();
            binding.tvTips.setSelected(isSelected);
            binding.tvTips.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        });

        // Only the list is checked here; the caller's start index is used as given.
        if(nitrogenPlans!=null){
            if(nitrogenPlans.size()>0){
                binding.tvNitrogen.setText(""+nitrogenPlans.get(nitrogenPlanIndex).getNitrogenNum());
            }
        }

        binding.tvSubtractNitrogen.setOnClickListener(view -> {
            //减少
            updateNitrogenPlanNum(binding.tvNitrogen, nitrogenPlans, false);
        });

        binding.tvAddNitrogen.setOnClickListener(view -> {
            //添加
            updateNitrogenPlanNum(binding.tvNitrogen, nitrogenPlans, true);
        });

        binding.tvBuy.setOnClickListener(view -> {
            // Rejects a missing list or an index outside it before any plan is read.
            if(nitrogenPlans==null||nitrogenPlans.size()==0||nitrogenPlanIndex<0||nitrogenPlanIndex>=nitrogenPlans.size()){
                CommonUtil.toast("数据异常，请重试");
                return;
            }

            // This dialog closes before the confirmation opens, and cancelling the confirmation
            // does not reopen it.
            dismiss();
            NitrogenPlanInfo.ListDTO danqi = nitrogenPlans.get(nitrogenPlanIndex);

            DialogUtil dialogUtil = new DialogUtil(context, 1);
            dialogUtil.setTitle("提示");
            dialogUtil.setMessage("您将购买" + danqi.getNitrogenNum() + "个氮气瓶，总金额" + danqi.getAmount() + "电池，确认购买吗？");
            dialogUtil.setTwoConfirmBtn("确定", view1 -> {
                // danqi was captured when buy was pressed, so the id matches the plan named in the
                // confirmation message.
                clickCallBack.clickBuy(danqi.getId());
            });
            dialogUtil.setTwoCancelBtn("取消", view12 -> {
            });
            dialogUtil.setCancelable(false);
            dialogUtil.showFullScreen();
        });
    }


    /**
     * Moves the index one step and clamps it at the ends. With three plans at index 2, plus shows
     * a maximum toast naming the last plan's count and leaves the index at 2; minus at index 0
     * names the first plan's count instead. The text is refreshed in every non-empty case.
     */
    private void updateNitrogenPlanNum(TextView tvNitrogenNum,
                                       List<NitrogenPlanInfo.ListDTO> nitrogenPlans,
                                       boolean isAdd) {
        if (nitrogenPlans == null || nitrogenPlans.size() == 0) {
            CommonUtil.toast("数据异常，请重试");
            return;
        }
        if (isAdd) {
            if (nitrogenPlanIndex >= nitrogenPlans.size() - 1) {
                CommonUtil.toast("最多购买" + (nitrogenPlans.get(nitrogenPlans.size() - 1).getNitrogenNum()) + "个");
            } else {
                nitrogenPlanIndex++;
            }
        } else {
            if (nitrogenPlanIndex <= 0) {
                CommonUtil.toast("最少购买" + (nitrogenPlans.get(0).getNitrogenNum()) + "个");
            } else {
                nitrogenPlanIndex--;
            }
        }
        tvNitrogenNum.setText("" + nitrogenPlans.get(nitrogenPlanIndex).getNitrogenNum());
    }

}
