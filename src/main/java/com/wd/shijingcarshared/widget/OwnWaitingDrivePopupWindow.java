/*
 * Shows the user's queued driving appointment in a full-width popup and turns button taps into
 * callbacks. updateInfo copies a status bean into the bound views and stores the queue number. For
 * an unpaid per-trip plan it also stores the plan id. The click handlers read these stored fields
 * to decide whether to call cancelClick or nextPayClick. The queue status string selects one of
 * several display states, and every button tap also dismisses the popup.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.myAppointmentStatusBean;
import com.wd.shijingcarshared.databinding.OwnwaitingWindowViewBinding;

/**
 * 预约排队弹窗
 */
public class OwnWaitingDrivePopupWindow extends PopupWindow {
    private Context mContext;

    /**
     * Queue number from the last update; while it is empty, neither the cancel nor the
     * continue-payment callback is made.
     */
    private String sn = "";
    private String planid = "";
    /**
     * True only after an update in the unpaid state with a fixed plan and a non-empty plan id;
     * each update with a status first resets it.
     */
    private boolean isNextPayMode = false;
    OwnwaitingWindowViewBinding binding;
    private ClickCallBack clickCallBack;

    public OwnWaitingDrivePopupWindow(Context context, ClickCallBack clickCallBack) {
        super(context);
        this.mContext = context;
        this.clickCallBack = clickCallBack;

        initView();
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Transparent background, so only the inflated layout is drawn.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);//点击外部可关闭弹窗
        setFocusable(true);
    }

    private void initView() {
        binding = OwnwaitingWindowViewBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());

        binding.ivWenhao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The tip text is visible only while the question-mark icon is held. It is hidden
                // on release, cancel or any other action. Returning true consumes the events.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    binding.tvAppointmentTips.setVisibility(View.VISIBLE);
                } else if(motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL){
                    binding.tvAppointmentTips.setVisibility(View.GONE);
                }else{
                    binding.tvAppointmentTips.setVisibility(View.GONE);
                }
                return true;
            }
        });

        // Cancel closes the popup even when no queue number is known; in that case no callback is
        // made.
        binding.tvAppointmentCancal.setOnClickListener(view -> {
            if (clickCallBack != null && !TextUtils.isEmpty(sn)) {
                clickCallBack.cancelClick(sn);
            }
            dismiss();
        });

        binding.ivAppointmentOk.setOnClickListener(view -> {
            // Outside payment mode this button only closes the popup.
            if (isNextPayMode) {
                if (clickCallBack != null && !TextUtils.isEmpty(sn) && !TextUtils.isEmpty(planid)) {
                    clickCallBack.nextPayClick(sn, planid);
                }
            }
            dismiss();
        });

        // Tapping the top area also closes the popup.
        binding.lltop.setOnClickListener(view -> dismiss());
    }

    public void updateInfo(myAppointmentStatusBean myInfo) {
        // A null bean or an empty queue status leaves all views and stored fields unchanged.
        if (myInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(myInfo.getQueue_status())) {
            // sn is stored even when it is the literal "null". The number label is updated only
            // for a real value; otherwise it keeps its previous text.
            sn = myInfo.getQueue_sn();
            if (!TextUtils.isEmpty(myInfo.getQueue_sn()) && !"null".equals(myInfo.getQueue_sn())) {
                binding.tvAppointmentNum.setText(myInfo.getQueue_sn() + "号");
            }

            if (!TextUtils.isEmpty(myInfo.getPlan_type())) {
                // Three plan types map to billing labels: per trip, by time and energy driving.
                // Any other type leaves the previous label.
                if (myInfo.getPlan_type().equals("fixed")) {
                    binding.tvAppointmentType.setText("按次计费");
                } else if (myInfo.getPlan_type().equals("freedom")) {
                    binding.tvAppointmentType.setText("按时间计费");
                } else if (myInfo.getPlan_type().equals("fep_fixed")) {
                    binding.tvAppointmentType.setText("使用能量驾驶");
                }
            }
            binding.tvAppointmentTime.setText(myInfo.getQueue_timestamp());//预约时间
            // Payment mode and the button label are reset here so that only the waiting_unpaid
            // branch below can turn them back on.
            isNextPayMode = false;
            binding.ivAppointmentOk.setText("排队情况");

            //准备可用状态
            if (myInfo.getQueue_status().equals("free_ready") || myInfo.getQueue_status().equals("free_remaining")) {
                binding.ivAppointmentState.setImageResource(R.mipmap.icon_drive_yuyue_duihao);
                binding.tvAppointmentName.setText("预约到号");
                binding.tvAppointmentPeopleNum.setText(myInfo.getQueue_wait_user());
                binding.llPaidui.setVisibility(View.VISIBLE);
                binding.tvAppointmentCancal.setVisibility(View.GONE);
                // When the user's number has been reached, the views are still filled in, but the
                // popup is closed.
                dismiss();
            } else if (myInfo.getQueue_status().equals("waiting")) {//等待中
                binding.ivAppointmentState.setImageResource(R.mipmap.icon_drive_yuyue_duihao);
                binding.tvAppointmentName.setText("预约成功");
                binding.tvAppointmentPeopleNum.setText(myInfo.getQueue_wait_user());
                binding.llPaidui.setVisibility(View.VISIBLE);
                binding.tvAppointmentCancal.setVisibility(View.VISIBLE);

            } else if(myInfo.getQueue_status().equals("waiting_unpaid")){//等待中未支付状态
                // Continue-payment is offered only for the fixed plan type with a non-empty plan
                // id; otherwise the button keeps its queue-status label.
                if ("fixed".equals(myInfo.getPlan_type())) {
                    planid = myInfo.getPlan_id();
                    if(!TextUtils.isEmpty(planid)){
                        isNextPayMode = true;
                        binding.ivAppointmentOk.setText("继续支付");
                    }
                }
                binding.ivAppointmentState.setImageResource(R.mipmap.icon_drive_yuyue_tanhao);
                binding.tvAppointmentName.setText("支付结果未确认，请刷新或取消预约");
                binding.llPaidui.setVisibility(View.GONE);
                binding.tvAppointmentCancal.setVisibility(View.VISIBLE);
            }else if (myInfo.getQueue_status().equals("expired")) {//已逾期
                binding.ivAppointmentState.setImageResource(R.mipmap.icon_drive_yuyue_tanhao);
                binding.tvAppointmentName.setText("已逾期");
                binding.llPaidui.setVisibility(View.GONE);
                binding.tvAppointmentCancal.setVisibility(View.GONE);
            } else if (myInfo.getQueue_status().equals("no_appointment")) {//没有预约信息
                binding.ivAppointmentState.setImageResource(R.mipmap.icon_drive_yuyue_tanhao);
                binding.tvAppointmentName.setText("没有预约信息");
                binding.llPaidui.setVisibility(View.GONE);
                binding.tvAppointmentCancal.setVisibility(View.GONE);
            } else {
                binding.ivAppointmentState.setImageResource(R.mipmap.icon_drive_yuyue_tanhao);
                binding.tvAppointmentName.setText("预约状态未知");
                binding.llPaidui.setVisibility(View.GONE);
                binding.tvAppointmentCancal.setVisibility(View.GONE);
            }
        }
    }


    public interface ClickCallBack {
        void nextPayClick(String sn, String planid);

        void cancelClick(String sn);
    }
}
