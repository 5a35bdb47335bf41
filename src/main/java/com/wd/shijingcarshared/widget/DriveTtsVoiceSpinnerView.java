/*
 * Voice picker row that, for VIP users, opens a drop-down list of TTS voices and publishes the
 * chosen voice id on the "TTS_VOICE" LiveEventBus channel. setData stores the list and the VIP and
 * local flags. A tap on the row either shows the popup or, for a non-VIP user, shows a toast
 * naming the item to buy, with the message chosen by isLocal. The popup is created lazily on the
 * first show, reused afterwards, and given the stored list on every show; getTtsVoice returns the
 * current voice name.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.bean.TtsVoiceInfo;
import com.wd.shijingcarshared.databinding.DriveTtsVoiceSpinnerLayoutBinding;
import com.wd.shijingcarshared.popup.DriveTtsVoiceListPopupWindow;
import com.wd.shijingcarshared.utils.CommonUtil;

import java.util.List;

public class DriveTtsVoiceSpinnerView extends LinearLayout {
    private Context mContext;
    /**
     * Voice returned by getTtsVoice until setData adopts another one or the user picks one from
     * the list.
     */
    private String ttsVoice = "xiaoyun";
    private boolean isVip = false;
    private boolean hasInit = false;
    private boolean isLocal = false;

    private DriveTtsVoiceSpinnerLayoutBinding binding;
    private List<TtsVoiceInfo.ListDTO> list;

    private DriveTtsVoiceListPopupWindow ttsSpinnerPopWindow;


    public DriveTtsVoiceSpinnerView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public DriveTtsVoiceSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        binding = DriveTtsVoiceSpinnerLayoutBinding.inflate(LayoutInflater.from(mContext));
        addView(binding.getRoot());
        binding.rlRecordVoice.setOnClickListener(v -> {
            if (isVip) {
                showPopWindow();
            } else if (isLocal) {
                CommonUtil.toast("请您去我的背包购买道具【音色包】");
            } else {
                CommonUtil.toast("请您购买道具【喊话音色定制】");
            }
        });
    }


    private void showPopWindow() {
        binding.ivRecordVoiceLeft.setVisibility(VISIBLE);
        if (ttsSpinnerPopWindow == null) {
            ttsSpinnerPopWindow = new DriveTtsVoiceListPopupWindow(mContext);
            ttsSpinnerPopWindow.setListener(new DriveTtsVoiceListPopupWindow.MyOnClickListener() {
                @Override
                public void onClickMain(TtsVoiceInfo.ListDTO info) {
                    // Clears the flag on every item of the stored list before marking the pick, so
                    // at most one item in that list stays chosen.
                    ttsVoice=info.getVoice();
                    if (list != null)
                        for (TtsVoiceInfo.ListDTO dto : list) {
                            dto.setChoose(false);
                        }
                    info.setChoose(true);
                    LiveEventBus.get("TTS_VOICE").post(info.getId());
                }
            });

            ttsSpinnerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.ivRecordVoiceLeft.setVisibility(INVISIBLE);
                }
            });

        }
        if (list != null) {
            ttsSpinnerPopWindow.setData(list);
        }

        // The popup is shown non-focusable, its content gets the immersive flags, and only then is
        // it made focusable, so it takes focus only after the immersive setup is applied.
        if (!ttsSpinnerPopWindow.isShowing()) {
            ttsSpinnerPopWindow.setFocusable(false);
            ttsSpinnerPopWindow.update();
            ttsSpinnerPopWindow.showAsDropDown(binding.getRoot(), -CommonUtil.dp2px(mContext, 45), -CommonUtil.dp2px(mContext, 90));
            CommonUtil.fullScreenImmersive(ttsSpinnerPopWindow.getContentView());
            ttsSpinnerPopWindow.setFocusable(true);
            ttsSpinnerPopWindow.update();
        }
    }

    public void setData(List<TtsVoiceInfo.ListDTO> list, boolean isVip, String ttsVoice, boolean isLocal) {
        this.hasInit = true;
        this.list = list;
        this.isVip = isVip;
        this.isLocal = isLocal;
        // The list and both flags are always stored, but the caller's voice is adopted only for a
        // VIP user with a non-empty list; otherwise getTtsVoice keeps its previous value.
        if (isVip && list != null && !list.isEmpty()) {
            this.ttsVoice = ttsVoice;
            if (ttsSpinnerPopWindow != null) {
                ttsSpinnerPopWindow.setData(list);
            }
        }
    }

    public String getTtsVoice() {
        return ttsVoice;
    }

    public boolean hasInit() {
        return hasInit;
    }
}
