/*
 * Edits up to four mixing slots and syncs them with a server. Each slot pairs a master and a slave
 * channel, has forward and backward ratio values and has an enable switch. After inflation the
 * view binds its children, wires listeners and restores the enable flags from SPUtils. It then
 * fetches the selected vehicle's slots and copies them into the fields, widgets and preferences.
 * User edits only change the per-slot fields. Any save button packs all four slots into one JSON
 * request, and a successful save reloads the list and posts an update event.
 */
package com.wd.shijingcarshared.popup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.MixedChannel;
import com.wd.shijingcarshared.bean.saveMix;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.ChooseChannelPopupWindow;
import com.wd.shijingcarshared.widget.IndicatorSeekBar;
import com.wd.shijingcarshared.widget.SelectorImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Slot state lives in parallel numbered fields rather than arrays, so every per-slot change has to
 * be repeated in four places: the listeners, saveMixDate, the server reload and the showpop
 * switch.
 */
public class MySelfDefindMixedControlView extends LinearLayout {
    /**
     * Slot header rows; a header's selected flag records whether its content block below is
     * expanded.
     */
    LinearLayout llHunKong1, llHunKong2, llHunKong3, llHunKong4;
    LinearLayout llHunKongContent1, llHunKongContent2, llHunKongContent3, llHunKongContent4;
    /**
     * State icons show each slot's open or closed mixing icon while collapsed; the show icons are
     * the expand arrows.
     */
    ImageView ivHKState1, ivHKState2, ivHKState3, ivHKState4, ivHKShow1, ivHKShow2, ivHKShow3, ivHKShow4;
    /**
     * Each tip icon toggles the matching tip text; pairs are linked by number, so ivtips3 drives
     * tvtips3.
     */
    ImageView ivtips1, ivtips2, ivtips3, ivtips4, ivtips5, ivtips6, ivtips7, ivtips8;
    TextView tvtips1, tvtips2, tvtips3, tvtips4, tvtips5, tvtips6, tvtips7, tvtips8;
    SelectorImageView siSelfdefindControlMixedButton1, siSelfdefindControlMixedButton2, siSelfdefindControlMixedButton3, siSelfdefindControlMixedButton4;
    TextView ivMixedSave1, ivMixedSave2, ivMixedSave3, ivMixedSave4;
    /**
     * Channel pickers: tapping one opens a channel popup, and its text shows either a channel
     * label or the placeholder from getmixtext.
     */
    TextView tvHunKongZhu1, tvHunKongCong1, tvHunKongZhu2, tvHunKongCong2, tvHunKongZhu3, tvHunKongCong3, tvHunKongZhu4, tvHunKongCong4;
    /**
     * Forward ("Zheng") and backward ("Fan") ratio seek bars per slot; their progress is offset by
     * 100 to give a signed ratio.
     */
    IndicatorSeekBar seekbar_HongKong_Zheng_1_Bili, seekbar_HongKong_Fan_1_Bili, seekbar_HongKong_Zheng_2_Bili, seekbar_HongKong_Fan_2_Bili;
    IndicatorSeekBar seekbar_HongKong_Zheng_3_Bili, seekbar_HongKong_Fan_3_Bili, seekbar_HongKong_Zheng_4_Bili, seekbar_HongKong_Fan_4_Bili;
    /**
     * Labels printing each bar's signed ratio; the bar's listener moves each label by changing its
     * left margin.
     */
    TextView tv_HongKong_Zheng_1_Bili_num, tv_HongKong_Fan_1_Bili_num, tv_HongKong_Zheng_2_Bili_num, tv_HongKong_Fan_2_Bili_num;
    TextView tv_HongKong_Zheng_3_Bili_num, tv_HongKong_Fan_3_Bili_num, tv_HongKong_Zheng_4_Bili_num, tv_HongKong_Fan_4_Bili_num;
    /**
     * Used for toasts, the popup and as the host for network calls, where it is cast to
     * RxAppCompatActivity.
     */
    private Context mContext;
    SPUtils sp;
    /**
     * Selected channel id per slot and role (Zhu is master, Cong is slave); 0 means no channel
     * chosen. A slot can only be switched on when both are above 0.
     */
    private int mixidZhu1 = 0, mixidCong1 = 0, mixidZhu2 = 0, mixidCong2 = 0, mixidZhu3 = 0, mixidCong3 = 0, mixidZhu4 = 0, mixidCong4 = 0;
    /**
     * Enable flag per slot, as set by the switch, restored from preferences and then replaced by
     * the server value.
     */
    private boolean isMixOpen1 = false, isMixOpen2 = false, isMixOpen3 = false, isMixOpen4 = false;
    /**
     * Signed ratio per slot, equal to bar progress minus 100, so progress 130 is stored as 30 and
     * progress 100 as 0.
     */
    private int mixNumForward1 = 0, mixNumbackward1 = 0, mixNumForward2 = 0, mixNumbackward2 = 0;
    private int mixNumForward3 = 0, mixNumbackward3 = 0, mixNumForward4 = 0, mixNumbackward4 = 0;
    /**
     * Last non-empty list returned by the server; saveMixDate builds its own local list instead of
     * reading this one.
     */
    List<MixedChannel.MixedControlBean> listmixed;
    /**
     * Set only after a successful save, so that the next successful reload posts the update event
     * once and then clears it.
     */
    private boolean isNeedUpdate = false;

    /**
     * Each constructor keeps the context for later toasts, popups and network calls; child views
     * are not looked up here because they only exist after inflation.
     */
    public MySelfDefindMixedControlView(Context context) {
        super(context);
        mContext = context;
    }

    public MySelfDefindMixedControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public MySelfDefindMixedControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public MySelfDefindMixedControlView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
    }

    /**
     * The order matters: views must be bound before listeners are attached, and listeners must be
     * in place before initData. Layout preview skips all three because they touch preferences and
     * the network.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) {
            return;
        }
        initView();
        initListener();
        initData();
    }

    /**
     * Looks up every child by id; any missing id leaves a null field that the later listener setup
     * will dereference.
     */
    private void initView() {
        sp = SPUtils.getInstance();

        llHunKong1 = findViewById(R.id.llHunKong1);
        llHunKong2 = findViewById(R.id.llHunKong2);
        llHunKong3 = findViewById(R.id.llHunKong3);
        llHunKong4 = findViewById(R.id.llHunKong4);
        llHunKongContent1 = findViewById(R.id.llHunKongContent1);
        llHunKongContent2 = findViewById(R.id.llHunKongContent2);
        llHunKongContent3 = findViewById(R.id.llHunKongContent3);
        llHunKongContent4 = findViewById(R.id.llHunKongContent4);

        ivHKState1 = findViewById(R.id.ivHKState1);
        ivHKState2 = findViewById(R.id.ivHKState2);
        ivHKState3 = findViewById(R.id.ivHKState3);
        ivHKState4 = findViewById(R.id.ivHKState4);
        ivHKShow1 = findViewById(R.id.ivHKShow1);
        ivHKShow2 = findViewById(R.id.ivHKShow2);
        ivHKShow3 = findViewById(R.id.ivHKShow3);
        ivHKShow4 = findViewById(R.id.ivHKShow4);

        siSelfdefindControlMixedButton1 = findViewById(R.id.siSelfdefindControlMixedButton1);
        siSelfdefindControlMixedButton2 = findViewById(R.id.siSelfdefindControlMixedButton2);
        siSelfdefindControlMixedButton3 = findViewById(R.id.siSelfdefindControlMixedButton3);
        siSelfdefindControlMixedButton4 = findViewById(R.id.siSelfdefindControlMixedButton4);

        tvHunKongZhu1 = findViewById(R.id.tvHunKongZhu1);
        tvHunKongZhu2 = findViewById(R.id.tvHunKongZhu2);
        tvHunKongZhu3 = findViewById(R.id.tvHunKongZhu3);
        tvHunKongZhu4 = findViewById(R.id.tvHunKongZhu4);
        tvHunKongCong1 = findViewById(R.id.tvHunKongCong1);
        tvHunKongCong2 = findViewById(R.id.tvHunKongCong2);
        tvHunKongCong3 = findViewById(R.id.tvHunKongCong3);
        tvHunKongCong4 = findViewById(R.id.tvHunKongCong4);

        tv_HongKong_Zheng_1_Bili_num = findViewById(R.id.tv_HongKong_Zheng_1_Bili_num);
        seekbar_HongKong_Zheng_1_Bili = findViewById(R.id.seekbar_HongKong_Zheng_1_Bili);
        tv_HongKong_Fan_1_Bili_num = findViewById(R.id.tv_HongKong_Fan_1_Bili_num);
        seekbar_HongKong_Fan_1_Bili = findViewById(R.id.seekbar_HongKong_Fan_1_Bili);
        ivMixedSave1 = findViewById(R.id.ivMixedSave1);

        tv_HongKong_Zheng_2_Bili_num = findViewById(R.id.tv_HongKong_Zheng_2_Bili_num);
        seekbar_HongKong_Zheng_2_Bili = findViewById(R.id.seekbar_HongKong_Zheng_2_Bili);
        tv_HongKong_Fan_2_Bili_num = findViewById(R.id.tv_HongKong_Fan_2_Bili_num);
        seekbar_HongKong_Fan_2_Bili = findViewById(R.id.seekbar_HongKong_Fan_2_Bili);
        ivMixedSave2 = findViewById(R.id.ivMixedSave2);

        tv_HongKong_Zheng_3_Bili_num = findViewById(R.id.tv_HongKong_Zheng_3_Bili_num);
        seekbar_HongKong_Zheng_3_Bili = findViewById(R.id.seekbar_HongKong_Zheng_3_Bili);
        tv_HongKong_Fan_3_Bili_num = findViewById(R.id.tv_HongKong_Fan_3_Bili_num);
        seekbar_HongKong_Fan_3_Bili = findViewById(R.id.seekbar_HongKong_Fan_3_Bili);
        ivMixedSave3 = findViewById(R.id.ivMixedSave3);

        tv_HongKong_Zheng_4_Bili_num = findViewById(R.id.tv_HongKong_Zheng_4_Bili_num);
        seekbar_HongKong_Zheng_4_Bili = findViewById(R.id.seekbar_HongKong_Zheng_4_Bili);
        tv_HongKong_Fan_4_Bili_num = findViewById(R.id.tv_HongKong_Fan_4_Bili_num);
        seekbar_HongKong_Fan_4_Bili = findViewById(R.id.seekbar_HongKong_Fan_4_Bili);
        ivMixedSave4 = findViewById(R.id.ivMixedSave4);

        ivtips1 = findViewById(R.id.ivMxTip1);
        tvtips1 = findViewById(R.id.tvMxTip1);
        ivtips2 = findViewById(R.id.ivMxTip2);
        tvtips2 = findViewById(R.id.tvMxTip2);
        ivtips3 = findViewById(R.id.ivMxTip3);
        tvtips3 = findViewById(R.id.tvMxTip3);
        ivtips4 = findViewById(R.id.ivMxTip4);
        tvtips4 = findViewById(R.id.tvMxTip4);
        ivtips5 = findViewById(R.id.ivMxTip5);
        tvtips5 = findViewById(R.id.tvMxTip5);
        ivtips6 = findViewById(R.id.ivMxTip6);
        tvtips6 = findViewById(R.id.tvMxTip6);
        ivtips7 = findViewById(R.id.ivMxTip7);
        tvtips7 = findViewById(R.id.tvMxTip7);
        ivtips8 = findViewById(R.id.ivMxTip8);
        tvtips8 = findViewById(R.id.tvMxTip8);
    }

    /**
     * Attaches every interaction handler. The only state these handlers change is the per-slot
     * fields; nothing is sent until a save button is pressed.
     */
    private void initListener() {
        // Tip toggles flip the icon's selected state and show the tip text only while it is
        // selected.
        ivtips1.setOnClickListener(view -> {
            boolean is = !ivtips1.isSelected();
            ivtips1.setSelected(is);
            tvtips1.setVisibility(is ? VISIBLE : GONE);
        });
        ivtips2.setOnClickListener(view -> {
            boolean is = !ivtips2.isSelected();
            ivtips2.setSelected(is);
            tvtips2.setVisibility(is ? VISIBLE : GONE);
        });
        ivtips3.setOnClickListener(view -> {
            boolean is = !ivtips3.isSelected();
            ivtips3.setSelected(is);
            tvtips3.setVisibility(is ? VISIBLE : GONE);
        });
        ivtips4.setOnClickListener(view -> {
            boolean is = !ivtips4.isSelected();
            ivtips4.setSelected(is);
            tvtips4.setVisibility(is ? VISIBLE : GONE);
        });
        ivtips5.setOnClickListener(view -> {
            boolean is = !ivtips5.isSelected();
            ivtips5.setSelected(is);
            tvtips5.setVisibility(is ? VISIBLE : GONE);
        });
        ivtips6.setOnClickListener(view -> {
            boolean is = !ivtips6.isSelected();
            ivtips6.setSelected(is);
            tvtips6.setVisibility(is ? VISIBLE : GONE);
        });
        ivtips7.setOnClickListener(view -> {
            boolean is = !ivtips7.isSelected();
            ivtips7.setSelected(is);
            tvtips7.setVisibility(is ? VISIBLE : GONE);
        });
        ivtips8.setOnClickListener(view -> {
            boolean is = !ivtips8.isSelected();
            ivtips8.setSelected(is);
            tvtips8.setVisibility(is ? VISIBLE : GONE);
        });


        // Expanding a slot reveals its content, hides the compact state icon and turns the arrow
        // down. Collapsing reverses all three, so the state icon is visible exactly when the
        // content is hidden.
        llHunKong1.setOnClickListener(view -> {
            boolean isShow = !llHunKong1.isSelected();
            llHunKong1.setSelected(isShow);
            llHunKongContent1.setVisibility(isShow ? VISIBLE : GONE);
            ivHKState1.setVisibility(isShow ? GONE : VISIBLE);
            ivHKShow1.setImageResource(isShow ? R.mipmap.icon_arrow_down : R.mipmap.icon_arrow_right);
        });
        llHunKong2.setOnClickListener(view -> {
            boolean isShow = !llHunKong2.isSelected();
            llHunKong2.setSelected(isShow);
            llHunKongContent2.setVisibility(isShow ? VISIBLE : GONE);
            ivHKState2.setVisibility(isShow ? GONE : VISIBLE);
            ivHKShow2.setImageResource(isShow ? R.mipmap.icon_arrow_down : R.mipmap.icon_arrow_right);
        });
        llHunKong3.setOnClickListener(view -> {
            boolean isShow = !llHunKong3.isSelected();
            llHunKong3.setSelected(isShow);
            llHunKongContent3.setVisibility(isShow ? VISIBLE : GONE);
            ivHKState3.setVisibility(isShow ? GONE : VISIBLE);
            ivHKShow3.setImageResource(isShow ? R.mipmap.icon_arrow_down : R.mipmap.icon_arrow_right);
        });
        llHunKong4.setOnClickListener(view -> {
            boolean isShow = !llHunKong4.isSelected();
            llHunKong4.setSelected(isShow);
            llHunKongContent4.setVisibility(isShow ? VISIBLE : GONE);
            ivHKState4.setVisibility(isShow ? GONE : VISIBLE);
            ivHKShow4.setImageResource(isShow ? R.mipmap.icon_arrow_down : R.mipmap.icon_arrow_right);
        });


        // Switching off is always allowed. Switching on requires both a master and a slave
        // channel, otherwise a toast asks the user to pick both and the flag stays false. The
        // state icon is refreshed in every case.
        siSelfdefindControlMixedButton1.setOnClickListener(view -> {
            if (isMixOpen1) {
                siSelfdefindControlMixedButton1.toggle(false);
                isMixOpen1 = false;
            } else {
                if (mixidZhu1 > 0 && mixidCong1 > 0) {
                    siSelfdefindControlMixedButton1.toggle(true);
                    isMixOpen1 = true;
                } else {
                    CommonUtil.toast("请选择主通道和从通道");
                }
            }
            ivHKState1.setImageResource(isMixOpen1 ? R.mipmap.icon_hunkong_open : R.mipmap.icon_hunkong_close);
        });

        siSelfdefindControlMixedButton2.setOnClickListener(view -> {
            if (isMixOpen2) {
                siSelfdefindControlMixedButton2.toggle(false);
                isMixOpen2 = false;
            } else {
                if (mixidZhu2 > 0 && mixidCong2 > 0) {
                    siSelfdefindControlMixedButton2.toggle(true);
                    isMixOpen2 = true;
                } else {
                    CommonUtil.toast("请选择主通道和从通道");
                }
            }
            ivHKState2.setImageResource(isMixOpen2 ? R.mipmap.icon_hunkong_open : R.mipmap.icon_hunkong_close);
        });

        siSelfdefindControlMixedButton3.setOnClickListener(view -> {
            if (isMixOpen3) {
                siSelfdefindControlMixedButton3.toggle(false);
                isMixOpen3 = false;
            } else {
                if (mixidZhu3 > 0 && mixidCong3 > 0) {
                    siSelfdefindControlMixedButton3.toggle(true);
                    isMixOpen3 = true;
                } else {
                    CommonUtil.toast("请选择主通道和从通道");
                }
            }
            ivHKState3.setImageResource(isMixOpen3 ? R.mipmap.icon_hunkong_open : R.mipmap.icon_hunkong_close);
        });

        siSelfdefindControlMixedButton4.setOnClickListener(view -> {
            if (isMixOpen4) {
                siSelfdefindControlMixedButton4.toggle(false);
                isMixOpen4 = false;
            } else {
                if (mixidZhu4 > 0 && mixidCong4 > 0) {
                    siSelfdefindControlMixedButton4.toggle(true);
                    isMixOpen4 = true;
                } else {
                    CommonUtil.toast("请选择主通道和从通道");
                }
            }
            ivHKState4.setImageResource(isMixOpen4 ? R.mipmap.icon_hunkong_open : R.mipmap.icon_hunkong_close);
        });

        // Pickers pass their slot number 1 to 8 to showpop so the callback knows which field to
        // write. Both pickers of a slot pass that slot's master id, so the popup list leaves out
        // the current master channel.
        tvHunKongZhu1.setOnClickListener(view -> {
            showpop(tvHunKongZhu1, 1, mixidZhu1);
        });
        tvHunKongCong1.setOnClickListener(view -> {
            showpop(tvHunKongCong1, 2, mixidZhu1);
        });
        tvHunKongZhu2.setOnClickListener(view -> {
            showpop(tvHunKongZhu2, 3, mixidZhu2);
        });
        tvHunKongCong2.setOnClickListener(view -> {
            showpop(tvHunKongCong2, 4, mixidZhu2);
        });
        tvHunKongZhu3.setOnClickListener(view -> {
            showpop(tvHunKongZhu3, 5, mixidZhu3);
        });
        tvHunKongCong3.setOnClickListener(view -> {
            showpop(tvHunKongCong3, 6, mixidZhu3);
        });
        tvHunKongZhu4.setOnClickListener(view -> {
            showpop(tvHunKongZhu4, 7, mixidZhu4);
        });
        tvHunKongCong4.setOnClickListener(view -> {
            showpop(tvHunKongCong4, 8, mixidZhu4);
        });

        // The label's layout params are captured once and mutated on every progress change, then
        // reapplied so the new left margin takes effect.
        LinearLayout.LayoutParams paramszheng1 = (LinearLayout.LayoutParams) tv_HongKong_Zheng_1_Bili_num.getLayoutParams();
        seekbar_HongKong_Zheng_1_Bili.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                // Converts bar progress to a signed ratio around a centre of 100; for example
                // progress 45 gives -55, which is shown in the label and stored in the forward
                // field.
                int num = progress - 100;
                tv_HongKong_Zheng_1_Bili_num.setText(num + "");
                // progressFloat from IndicatorSeekBar is used directly as the label's left margin
                // in pixels, truncated to int.
                paramszheng1.leftMargin = (int) progressFloat;
                tv_HongKong_Zheng_1_Bili_num.setLayoutParams(paramszheng1);
                mixNumForward1 = num;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Starts the bar at the centre so the ratio reads 0 until server values arrive in
        // getMixedList.
        seekbar_HongKong_Zheng_1_Bili.setProgress(100);

        // Same scheme as the forward bar: progress minus 100 becomes the backward ratio for slot 1
        // and moves its label.
        LinearLayout.LayoutParams paramsfan1 = (LinearLayout.LayoutParams) tv_HongKong_Fan_1_Bili_num.getLayoutParams();
        seekbar_HongKong_Fan_1_Bili.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                int num = progress - 100;
                tv_HongKong_Fan_1_Bili_num.setText(num + "");
                paramsfan1.leftMargin = (int) progressFloat;
                tv_HongKong_Fan_1_Bili_num.setLayoutParams(paramsfan1);
                mixNumbackward1 = num;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar_HongKong_Fan_1_Bili.setProgress(100);

        // Slots 2 to 4 repeat the forward/backward bar wiring, each writing its own
        // mixNumForward/mixNumbackward field.
        LinearLayout.LayoutParams paramszheng2 = (LinearLayout.LayoutParams) tv_HongKong_Zheng_2_Bili_num.getLayoutParams();
        seekbar_HongKong_Zheng_2_Bili.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                int num = progress - 100;
                tv_HongKong_Zheng_2_Bili_num.setText(num + "");
                paramszheng2.leftMargin = (int) progressFloat;
                tv_HongKong_Zheng_2_Bili_num.setLayoutParams(paramszheng2);
                mixNumForward2 = num;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar_HongKong_Zheng_2_Bili.setProgress(100);

        LinearLayout.LayoutParams paramsfan2 = (LinearLayout.LayoutParams) tv_HongKong_Fan_2_Bili_num.getLayoutParams();
        seekbar_HongKong_Fan_2_Bili.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                int num = progress - 100;
                tv_HongKong_Fan_2_Bili_num.setText(num + "");
                paramsfan2.leftMargin = (int) progressFloat;
                tv_HongKong_Fan_2_Bili_num.setLayoutParams(paramsfan2);
                mixNumbackward2 = num;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar_HongKong_Fan_2_Bili.setProgress(100);

        LinearLayout.LayoutParams paramszheng3 = (LinearLayout.LayoutParams) tv_HongKong_Zheng_3_Bili_num.getLayoutParams();
        seekbar_HongKong_Zheng_3_Bili.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                int num = progress - 100;
                tv_HongKong_Zheng_3_Bili_num.setText(num + "");
                paramszheng3.leftMargin = (int) progressFloat;
                tv_HongKong_Zheng_3_Bili_num.setLayoutParams(paramszheng3);
                mixNumForward3 = num;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar_HongKong_Zheng_3_Bili.setProgress(100);

        LinearLayout.LayoutParams paramsfan3 = (LinearLayout.LayoutParams) tv_HongKong_Fan_3_Bili_num.getLayoutParams();
        seekbar_HongKong_Fan_3_Bili.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                int num = progress - 100;
                tv_HongKong_Fan_3_Bili_num.setText(num + "");
                paramsfan3.leftMargin = (int) progressFloat;
                tv_HongKong_Fan_3_Bili_num.setLayoutParams(paramsfan3);
                mixNumbackward3 = num;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar_HongKong_Fan_3_Bili.setProgress(100);

        LinearLayout.LayoutParams paramszheng4 = (LinearLayout.LayoutParams) tv_HongKong_Zheng_4_Bili_num.getLayoutParams();
        seekbar_HongKong_Zheng_4_Bili.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                int num = progress - 100;
                tv_HongKong_Zheng_4_Bili_num.setText(num + "");
                paramszheng4.leftMargin = (int) progressFloat;
                tv_HongKong_Zheng_4_Bili_num.setLayoutParams(paramszheng4);
                mixNumForward4 = num;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar_HongKong_Zheng_4_Bili.setProgress(100);

        LinearLayout.LayoutParams paramsfan4 = (LinearLayout.LayoutParams) tv_HongKong_Fan_4_Bili_num.getLayoutParams();
        seekbar_HongKong_Fan_4_Bili.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                int num = progress - 100;
                tv_HongKong_Fan_4_Bili_num.setText(num + "");
                paramsfan4.leftMargin = (int) progressFloat;
                tv_HongKong_Fan_4_Bili_num.setLayoutParams(paramsfan4);
                mixNumbackward4 = num;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar_HongKong_Fan_4_Bili.setProgress(100);

        // All four save buttons do the same thing: they submit every slot, not only the one whose
        // button was pressed.
        ivMixedSave1.setOnClickListener(view -> {
            saveMixDate();
        });
        ivMixedSave2.setOnClickListener(view -> {
            saveMixDate();
        });
        ivMixedSave3.setOnClickListener(view -> {
            saveMixDate();
        });
        ivMixedSave4.setOnClickListener(view -> {
            saveMixDate();
        });
    }

    /**
     * Builds one bean per slot in slot order, so the list index matches the slot number minus one,
     * and that is how getMixedList reads the slots back. Numbers are sent as strings.
     */
    private void saveMixDate() {
        List<MixedChannel.MixedControlBean> listmixed = new ArrayList<>();
        MixedChannel.MixedControlBean mixedControlBean1 = new MixedChannel.MixedControlBean();
        // A slot is sent as "enable" only if its switch is on and both channels are still set. A
        // channel cleared to 0 through the popup after switching on therefore saves as "disable"
        // even though isMixOpen stays true.
        mixedControlBean1.setEnabled(isMixOpen1 && mixidZhu1 > 0 && mixidCong1 > 0 ? "enable" : "disable");
        mixedControlBean1.setChannel_master(mixidZhu1 + "");
        mixedControlBean1.setChannel_slave(mixidCong1 + "");
        mixedControlBean1.setForward_proportion_value(mixNumForward1 + "");
        mixedControlBean1.setBackward_proportion_value(mixNumbackward1 + "");
        listmixed.add(mixedControlBean1);

        MixedChannel.MixedControlBean mixedControlBean2 = new MixedChannel.MixedControlBean();
        mixedControlBean2.setEnabled(isMixOpen2 && mixidZhu2 > 0 && mixidCong2 > 0 ? "enable" : "disable");
        mixedControlBean2.setChannel_master(mixidZhu2 + "");
        mixedControlBean2.setChannel_slave(mixidCong2 + "");
        mixedControlBean2.setForward_proportion_value(mixNumForward2 + "");
        mixedControlBean2.setBackward_proportion_value(mixNumbackward2 + "");
        listmixed.add(mixedControlBean2);

        MixedChannel.MixedControlBean mixedControlBean3 = new MixedChannel.MixedControlBean();
        mixedControlBean3.setEnabled(isMixOpen3 && mixidZhu3 > 0 && mixidCong3 > 0 ? "enable" : "disable");
        mixedControlBean3.setChannel_master(mixidZhu3 + "");
        mixedControlBean3.setChannel_slave(mixidCong3 + "");
        mixedControlBean3.setForward_proportion_value(mixNumForward3 + "");
        mixedControlBean3.setBackward_proportion_value(mixNumbackward3 + "");
        listmixed.add(mixedControlBean3);

        MixedChannel.MixedControlBean mixedControlBean4 = new MixedChannel.MixedControlBean();
        mixedControlBean4.setEnabled(isMixOpen4 && mixidZhu4 > 0 && mixidCong4 > 0 ? "enable" : "disable");
        mixedControlBean4.setChannel_master(mixidZhu4 + "");
        mixedControlBean4.setChannel_slave(mixidCong4 + "");
        mixedControlBean4.setForward_proportion_value(mixNumForward4 + "");
        mixedControlBean4.setBackward_proportion_value(mixNumbackward4 + "");
        listmixed.add(mixedControlBean4);

        // The locally built list is passed on; the listmixed field is not touched until the server
        // list is reloaded.
        settMixed(listmixed);
    }

    /**
     * Restores only the switch states from preferences, so the toggles and icons show the last
     * known state right away. Channel labels and ratios stay at their defaults until getMixedList
     * answers, and that answer overrides these flags.
     */
    private void initData() {
        isMixOpen1 = sp.getBoolean("ISMIXED1", false);
        isMixOpen2 = sp.getBoolean("ISMIXED2", false);
        isMixOpen3 = sp.getBoolean("ISMIXED3", false);
        isMixOpen4 = sp.getBoolean("ISMIXED4", false);
        ivHKState1.setImageResource(isMixOpen1 ? R.mipmap.icon_hunkong_open : R.mipmap.icon_hunkong_close);
        ivHKState2.setImageResource(isMixOpen2 ? R.mipmap.icon_hunkong_open : R.mipmap.icon_hunkong_close);
        ivHKState3.setImageResource(isMixOpen3 ? R.mipmap.icon_hunkong_open : R.mipmap.icon_hunkong_close);
        ivHKState4.setImageResource(isMixOpen4 ? R.mipmap.icon_hunkong_open : R.mipmap.icon_hunkong_close);
        siSelfdefindControlMixedButton1.toggle(isMixOpen1);
        siSelfdefindControlMixedButton2.toggle(isMixOpen2);
        siSelfdefindControlMixedButton3.toggle(isMixOpen3);
        siSelfdefindControlMixedButton4.toggle(isMixOpen4);
        // Clears the flag so that the first load after inflation never posts the update event.
        isNeedUpdate = false;
        getMixedList();
    }

    /**
     * 获取混空列表
     */
    private void getMixedList() {
        // Asks for the mixing slots of the vehicle id stored under SELECTED_CAR_ID, with the
        // stored phone number; an unset id is sent as an empty string.
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("vehicle_id", sp.getString("SELECTED_CAR_ID", ""));
        hashMap.put("phone", sp.getPhone());
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object result, int tag) {
                // The result is cast straight to MixedChannel. Nothing changes unless the code is
                // "1" and the list is non-empty, so an empty or failed answer leaves the current
                // fields, widgets and preferences as they were.
                MixedChannel ssss = (MixedChannel) result;
                if ("1".equals(ssss.getCode())) {
                    if (ssss.getMixed_control() != null && ssss.getMixed_control().size() > 0) {
                        listmixed = ssss.getMixed_control();

                        // Each slot reads entry i if the list is long enough, otherwise it is
                        // reset to disabled with channels and ratios 0. For example a list of two
                        // entries fills slots 1 and 2 and clears 3 and 4.
                        if (listmixed.size() > 0) {
                            MixedChannel.MixedControlBean mixedControlBean1 = listmixed.get(0);
                            isMixOpen1 = "enable".equals(mixedControlBean1.getEnabled());
                            // Channel and ratio strings go through getinttt, so a missing or
                            // non-numeric value becomes 0, which means no channel or a centred
                            // ratio.
                            mixidZhu1 = getinttt(mixedControlBean1.getChannel_master());
                            mixidCong1 = getinttt(mixedControlBean1.getChannel_slave());
                            mixNumForward1 = getinttt(mixedControlBean1.getForward_proportion_value());
                            mixNumbackward1 = getinttt(mixedControlBean1.getBackward_proportion_value());
                        } else {
                            isMixOpen1 = false;
                            mixidZhu1 = 0;
                            mixidCong1 = 0;
                            mixNumForward1 = 0;
                            mixNumbackward1 = 0;
                        }
                        // After the fields are set, each slot's icon, switch, labels and bars are
                        // refreshed and the values are written to preferences. The bars get
                        // progress 100 plus the ratio, so a ratio of -20 becomes progress 80.
                        ivHKState1.setImageResource(isMixOpen1 ? R.mipmap.icon_hunkong_open : R.mipmap.icon_hunkong_close);
                        siSelfdefindControlMixedButton1.toggle(isMixOpen1);
                        tvHunKongZhu1.setText(getmixtext(mixidZhu1));
                        tvHunKongCong1.setText(getmixtext(mixidCong1));
                        // Setting progress here also runs the bar listener, which writes the
                        // derived ratio back into the same field.
                        seekbar_HongKong_Zheng_1_Bili.setProgress(100 + mixNumForward1);
                        seekbar_HongKong_Fan_1_Bili.setProgress(100 + mixNumbackward1);
                        // These keys persist the server values; initData reads back only the
                        // ISMIXED flags.
                        sp.putBoolean("ISMIXED1", isMixOpen1);
                        sp.putInt("MIXEDCHANNELZHU1", mixidZhu1);
                        sp.putInt("MIXEDCHANNELCONG1", mixidCong1);
                        sp.putInt("MIXEDCHANNELZHENGNum1", mixNumForward1);
                        sp.putInt("MIXEDCHANNELFANNum1", mixNumbackward1);


                        if (listmixed.size() > 1) {
                            MixedChannel.MixedControlBean mixedControlBean2 = listmixed.get(1);
                            isMixOpen2 = "enable".equals(mixedControlBean2.getEnabled());
                            mixidZhu2 = getinttt(mixedControlBean2.getChannel_master());
                            mixidCong2 = getinttt(mixedControlBean2.getChannel_slave());
                            mixNumForward2 = getinttt(mixedControlBean2.getForward_proportion_value());
                            mixNumbackward2 = getinttt(mixedControlBean2.getBackward_proportion_value());
                        } else {
                            isMixOpen2 = false;
                            mixidZhu2 = 0;
                            mixidCong2 = 0;
                            mixNumForward2 = 0;
                            mixNumbackward2 = 0;
                        }
                        ivHKState2.setImageResource(isMixOpen2 ? R.mipmap.icon_hunkong_open : R.mipmap.icon_hunkong_close);
                        siSelfdefindControlMixedButton2.toggle(isMixOpen2);
                        tvHunKongZhu2.setText(getmixtext(mixidZhu2));
                        tvHunKongCong2.setText(getmixtext(mixidCong2));
                        seekbar_HongKong_Zheng_2_Bili.setProgress(100 + mixNumForward2);
                        seekbar_HongKong_Fan_2_Bili.setProgress(100 + mixNumbackward2);
                        sp.putBoolean("ISMIXED2", isMixOpen2);
                        sp.putInt("MIXEDCHANNELZHU2", mixidZhu2);
                        sp.putInt("MIXEDCHANNELCONG2", mixidCong2);
                        sp.putInt("MIXEDCHANNELZHENGNum2", mixNumForward2);
                        sp.putInt("MIXEDCHANNELFANNum2", mixNumbackward2);

                        if (listmixed.size() > 2) {
                            MixedChannel.MixedControlBean mixedControlBean3 = listmixed.get(2);
                            isMixOpen3 = "enable".equals(mixedControlBean3.getEnabled());
                            mixidZhu3 = getinttt(mixedControlBean3.getChannel_master());
                            mixidCong3 = getinttt(mixedControlBean3.getChannel_slave());
                            mixNumForward3 = getinttt(mixedControlBean3.getForward_proportion_value());
                            mixNumbackward3 = getinttt(mixedControlBean3.getBackward_proportion_value());
                        } else {
                            isMixOpen3 = false;
                            mixidZhu3 = 0;
                            mixidCong3 = 0;
                            mixNumForward3 = 0;
                            mixNumbackward3 = 0;
                        }
                        ivHKState3.setImageResource(isMixOpen3 ? R.mipmap.icon_hunkong_open : R.mipmap.icon_hunkong_close);
                        siSelfdefindControlMixedButton3.toggle(isMixOpen3);
                        tvHunKongZhu3.setText(getmixtext(mixidZhu3));
                        tvHunKongCong3.setText(getmixtext(mixidCong3));
                        seekbar_HongKong_Zheng_3_Bili.setProgress(100 + mixNumForward3);
                        seekbar_HongKong_Fan_3_Bili.setProgress(100 + mixNumbackward3);
                        sp.putBoolean("ISMIXED3", isMixOpen3);
                        sp.putInt("MIXEDCHANNELZHU3", mixidZhu3);
                        sp.putInt("MIXEDCHANNELCONG3", mixidCong3);
                        sp.putInt("MIXEDCHANNELZHENGNum3", mixNumForward3);
                        sp.putInt("MIXEDCHANNELFANNum3", mixNumbackward3);

                        if (listmixed.size() > 3) {
                            MixedChannel.MixedControlBean mixedControlBean4 = listmixed.get(3);
                            isMixOpen4 = "enable".equals(mixedControlBean4.getEnabled());
                            mixidZhu4 = getinttt(mixedControlBean4.getChannel_master());
                            mixidCong4 = getinttt(mixedControlBean4.getChannel_slave());
                            mixNumForward4 = getinttt(mixedControlBean4.getForward_proportion_value());
                            mixNumbackward4 = getinttt(mixedControlBean4.getBackward_proportion_value());
                        } else {
                            isMixOpen4 = false;
                            mixidZhu4 = 0;
                            mixidCong4 = 0;
                            mixNumForward4 = 0;
                            mixNumbackward4 = 0;
                        }
                        ivHKState4.setImageResource(isMixOpen4 ? R.mipmap.icon_hunkong_open : R.mipmap.icon_hunkong_close);
                        siSelfdefindControlMixedButton4.toggle(isMixOpen4);
                        tvHunKongZhu4.setText(getmixtext(mixidZhu4));
                        tvHunKongCong4.setText(getmixtext(mixidCong4));
                        seekbar_HongKong_Zheng_4_Bili.setProgress(100 + mixNumForward4);
                        seekbar_HongKong_Fan_4_Bili.setProgress(100 + mixNumbackward4);
                        sp.putBoolean("ISMIXED4", isMixOpen4);
                        sp.putInt("MIXEDCHANNELZHU4", mixidZhu4);
                        sp.putInt("MIXEDCHANNELCONG4", mixidCong4);
                        sp.putInt("MIXEDCHANNELZHENGNum4", mixNumForward4);
                        sp.putInt("MIXEDCHANNELFANNum4", mixNumbackward4);

                        // Only a reload started by a successful save posts "MixUpdate" on the
                        // controll_info channel. The flag is cleared first so the event goes out
                        // at most once per save.
                        if (isNeedUpdate) {
                            isNeedUpdate = false;
                            LiveEventBus.get("controll_info").post("MixUpdate");
                        }
                    }
                }
            }

            @Override
            public void onError(String message, String code, int tag) {
                // Network or server errors only show the message; the UI and fields keep their
                // current values.
                CommonUtil.toast(message);
            }
        }, (RxAppCompatActivity) mContext, 62, false, RetrofitClient.getInstance().getApiService()
                .getmixedHXChannel(hashMap)).sendRequest();
    }

    /**
     * 设置混空
     */
    private void settMixed(List<MixedChannel.MixedControlBean> listmixed) {
        // The slots go in a JSON body built with Gson from a saveMix holding phone, vehicle id and
        // the four beans, alongside the shared BaseParameter map.
        BaseParameter hashMap = BaseParameter.getHashMap();
        saveMix vehicle = new saveMix();
        vehicle.setPhone(sp.getPhone());
        vehicle.setVehicle_id(sp.getString("SELECTED_CAR_ID", ""));
        vehicle.setMixed_control(listmixed);
        Gson gson = new Gson();
        String json = gson.toJson(vehicle);
        // Logs the full outgoing JSON, including the phone number, at error level.
        Logger.e("defind------:" + json);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(json);

        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object result, int tag) {
                BaseInfo ssss = (BaseInfo) result;
                // On code "1" the list is fetched again so the widgets show what the server
                // stored, and isNeedUpdate makes that reload post the update event. Any other code
                // only shows a failure toast ("保存失败") and keeps the edited values on screen.
                if ("1".equals(ssss.getCode())) {
                    isNeedUpdate = true;
                    getMixedList();
                    Toast.makeText(mContext, "保存成功", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(mContext, "保存失败", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(String message, String code, int tag) {
                CommonUtil.toast(message);
            }
        }, (RxAppCompatActivity) mContext, 63, true, RetrofitClient.getInstance().getApiService()
                .setmixedHKChannel(hashMap, body)).sendRequest();
    }

    /**
     * Builds the popup's choices: 0 first, then channels 1 to 8 except nowChannel. For example
     * nowChannel 3 gives [0,1,2,4,5,6,7,8], while 0 or any value outside 1 to 8 gives all nine
     * entries.
     */
    private List<Integer> getListchannel(int nowChannel) {
        List<Integer> listchannel = new ArrayList<>();
        listchannel.add(0);
        if (nowChannel != 1) {
            listchannel.add(1);
        }
        if (nowChannel != 2) {
            listchannel.add(2);
        }
        if (nowChannel != 3) {
            listchannel.add(3);
        }
        if (nowChannel != 4) {
            listchannel.add(4);
        }
        if (nowChannel != 5) {
            listchannel.add(5);
        }
        if (nowChannel != 6) {
            listchannel.add(6);
        }
        if (nowChannel != 7) {
            listchannel.add(7);
        }
        if (nowChannel != 8) {
            listchannel.add(8);
        }

        return listchannel;
    }

    /**
     * Parses a server number string, returning 0 for null, empty or unparsable input. For example
     * "-20" gives -20 and "12a" gives 0.
     */
    public int getinttt(String text) {
        if (!TextUtils.isEmpty(text)) {
            try {
                return Integer.parseInt(text);
            } catch (Exception e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public String getAString(String text) {
        if (TextUtils.isEmpty(text)) {
            return "0";
        } else {
            return text;
        }
    }

    /**
     * Label for a channel id: a positive id such as 5 becomes "通道5", and 0 or a negative id gives
     * the "选择" placeholder, matching the text showpop sets.
     */
    public String getmixtext(int channelId) {
        if (channelId > 0) {
            return "通道" + channelId;
        } else {
            return "选择";
        }
    }

    /**
     * Opens the channel picker under a label. choose (1 to 8) selects which slot field the picked
     * id goes into, and mixid is the channel left out of the list. Choosing 0 clears the field and
     * restores the placeholder text. The switch is not changed here.
     */
    private void showpop(TextView tvs, int choose, int mixid) {
        ChooseChannelPopupWindow window = new ChooseChannelPopupWindow(mContext, getListchannel(mixid), new ChooseChannelPopupWindow.popSeleterCallBack() {
            @Override
            public void select(int id) {
                // Mapping: odd values write the master id and even values write the slave id of
                // slot (choose + 1) / 2, so 6 sets mixidCong3. Any other value writes nothing but
                // still updates the label.
                switch (choose) {
                    case 1:
                        mixidZhu1 = id;
                        break;
                    case 2:
                        mixidCong1 = id;
                        break;
                    case 3:
                        mixidZhu2 = id;
                        break;
                    case 4:
                        mixidCong2 = id;
                        break;
                    case 5:
                        mixidZhu3 = id;
                        break;
                    case 6:
                        mixidCong3 = id;
                        break;
                    case 7:
                        mixidZhu4 = id;
                        break;
                    case 8:
                        mixidCong4 = id;
                        break;
                }
                if (id == 0) {
                    tvs.setText("选择");
                } else {
                    tvs.setText("通道" + id);
                }
            }
        });
        // init is called before width and position are read, so the content view exists when
        // calculatePopWindowPos measures it.
        window.init();
        // The popup is as wide as the tapped label.
        window.setWidth(tvs.getWidth());
        int[] posyy = StringUtil.calculatePopWindowPos(tvs, window.getContentView());
        // Shifts the computed x position left by 27dp, converted to pixels for the current
        // density, before showing the popup at an absolute START|TOP position.
        int xoffml = StringUtil.dip2px(27f, mContext);
        posyy[0] -= xoffml;
        window.showAtLocation(tvs, Gravity.START | Gravity.TOP, posyy[0], posyy[1]);
    }

}
