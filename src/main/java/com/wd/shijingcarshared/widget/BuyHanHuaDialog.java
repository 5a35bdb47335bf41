/*
 * Lets the user pick a voice plan duration in months by stepping through ttsVoicePlans. The
 * purchase is then confirmed in a second dialog, and the plan id is passed to the caller.
 * ttsVoicePlanIndex starts at the caller's value, is moved one step at a time within the list by
 * the minus and plus buttons, and is read by the buy handler. init reads the plan at the start
 * index immediately, so the caller must pass a non-null list that contains that index.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.TtsVoicePlanInfo;
import com.wd.shijingcarshared.databinding.DialogYinseBinding;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DialogUtil;

import java.util.List;

public class BuyHanHuaDialog extends Dialog {

    private DialogYinseBinding binding;
    private Context context;
    private List<TtsVoicePlanInfo.ListDTO> ttsVoicePlans;
    private yinseInfoDialogClickCallBack clickCallBack;

    /**
     * Selected position in ttsVoicePlans; the displayed duration and the purchased plan both
     * follow it.
     */
    private int ttsVoicePlanIndex = 0;

    public interface yinseInfoDialogClickCallBack {
        /**
         * Receives the selected plan's id once the user confirms in the second dialog.
         */
        void clickBuy(String voice_plan_id);
    }

    public BuyHanHuaDialog(Context context,
                           List<TtsVoicePlanInfo.ListDTO> ttsVoicePlans,
                           int ttsVoicePlanIndex,
                           yinseInfoDialogClickCallBack clickCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.ttsVoicePlans = ttsVoicePlans;
        this.ttsVoicePlanIndex = ttsVoicePlanIndex;
        this.clickCallBack = clickCallBack;
        setCancelable(true);
        init();
    }

    private void init() {
        binding = DialogYinseBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        // The selected state of tvTips is the toggle flag; INVISIBLE keeps the text's space in the
        // layout.
        binding.ivTips.setOnClickListener(view -> {
            boolean isSelected = !binding.tvTips.isSelected();
            binding.tvTips.setSelected(isSelected);
            binding.tvTips.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        });


        // Reads the plan at the start index during construction. An empty list or an out-of-range
        // index throws IndexOutOfBoundsException here.
        binding.tvTtsVoice.setText("" + ttsVoicePlans.get(ttsVoicePlanIndex).getDuration());

        binding.ivSubtractTtsVoice.setOnClickListener(view -> {
            //减少
            updateTtsVoiceNum(binding.tvTtsVoice, ttsVoicePlans, false);
        });

        binding.ivAddTtsVoice.setOnClickListener(view -> {
            //添加
            updateTtsVoiceNum(binding.tvTtsVoice, ttsVoicePlans, true);
        });

        binding.tvBuy.setOnClickListener(view -> {

            // Checks only the index range; the list itself was already read in init.
            if(ttsVoicePlanIndex<0||ttsVoicePlanIndex>=ttsVoicePlans.size()){
                CommonUtil.toast("数据异常，请重试");
                return;
            }

            // Closes this dialog before opening the confirmation; cancelling the confirmation does
            // not bring it back.
            dismiss();
            TtsVoicePlanInfo.ListDTO ttsVoice = ttsVoicePlans.get(ttsVoicePlanIndex);

            DialogUtil dialogUtil = new DialogUtil(context, 1);
            dialogUtil.setTitle("提示");
            dialogUtil.setMessage("您将购买" + ttsVoice.getDuration() + "个月喊话音色定制，总金额" + ttsVoice.getAmount() + "电池，确认购买吗？");
            dialogUtil.setTwoConfirmBtn("确定", view1 -> {
                // Looks the plan up again by index at confirm time rather than using ttsVoice. The
                // index is the one validated above as long as nothing moves it in between.
                clickCallBack.clickBuy(ttsVoicePlans.get(ttsVoicePlanIndex).getId());
            });
            dialogUtil.setTwoCancelBtn("取消", view12 -> {
            });
            dialogUtil.setCancelable(false);
            dialogUtil.showFullScreen();
        });
    }

    /**
     * Same clamped stepping as the other buy dialogs. For example, with durations 1, 3 and 6 at
     * index 1, plus moves to 6; plus again shows a maximum toast naming 6 months and stays.
     */
    private void updateTtsVoiceNum(TextView tvTtsVoiceNum,
                                   List<TtsVoicePlanInfo.ListDTO> ttsVoicePlans,
                                   boolean isAdd) {

        // isEmpty guards the reads below; a null list throws here.
        if (ttsVoicePlans.isEmpty()) {
            CommonUtil.toast("数据异常，请重试");
            return;
        }

        if (isAdd) {
            if (ttsVoicePlanIndex >= ttsVoicePlans.size() - 1) {
                CommonUtil.toast("最多购买" + (ttsVoicePlans.get(ttsVoicePlans.size() - 1).getDuration()) + "个月");
            } else {
                ttsVoicePlanIndex++;
            }
        } else {
            if (ttsVoicePlanIndex <= 0) {
                CommonUtil.toast("最少购买" + (ttsVoicePlans.get(0).getDuration()) + "个月");
            } else {
                ttsVoicePlanIndex--;
            }
        }
        tvTtsVoiceNum.setText("" + ttsVoicePlans.get(ttsVoicePlanIndex).getDuration());
    }

}
