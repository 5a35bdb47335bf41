package com.wd.shijingcarshared.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 注销/删除确认框：标题、内容、取消和确认两个按钮。
 * 确认按钮的文字和可点状态可随时用 setcontents 修改（如倒计时“确定注销(15)”结束前不可点）。
 * 点击按钮先执行回调，再关闭弹框。type 为 0 时内容左对齐，否则居中。
 */
public class DeleteDialog {

    private final Context mContext;
    private final Dialog mDialog;
    private final TextView tvTitle;
    private final TextView tvMessage;
    private final TextView tvCancel;
    private final TextView tvConfirm;

    public DeleteDialog(Context context, int type) {
        mContext = context;
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(20), dp(20), dp(20), dp(16));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        root.setBackground(bg);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setVisibility(View.GONE);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.parseColor("#666666"));
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvMessage.setGravity(type == 0 ? Gravity.START : Gravity.CENTER);
        tvMessage.setVisibility(View.GONE);
        LinearLayout.LayoutParams msgParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        msgParams.topMargin = dp(12);
        root.addView(tvMessage, msgParams);

        LinearLayout llButtons = new LinearLayout(context);
        llButtons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = dp(20);
        root.addView(llButtons, rowParams);

        tvCancel = newButton("取消", Color.parseColor("#EEEEEE"), Color.parseColor("#333333"));
        llButtons.addView(tvCancel, new LinearLayout.LayoutParams(0, dp(40), 1f));
        tvConfirm = newButton("确定", Color.parseColor("#FF6A00"), Color.WHITE);
        LinearLayout.LayoutParams confirmParams = new LinearLayout.LayoutParams(0, dp(40), 1f);
        confirmParams.leftMargin = dp(12);
        llButtons.addView(tvConfirm, confirmParams);
        bind(tvCancel, null);
        bind(tvConfirm, null);

        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = dp(300);
            window.setAttributes(lp);
        }
    }

    private int dp(float value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView newButton(String text, int bgColor, int textColor) {
        TextView button = new TextView(mContext);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(textColor);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(20));
        bg.setColor(bgColor);
        button.setBackground(bg);
        return button;
    }

    private void bind(TextView button, View.OnClickListener listener) {
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * 确认按钮，文字为空时保留原文字
     */
    public void setTwoConfirmBtn(String text, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            tvConfirm.setText(text);
        }
        bind(tvConfirm, listener);
    }

    /**
     * 取消按钮，文字为空时保留原文字
     */
    public void setTwoCancelBtn(String text, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            tvCancel.setText(text);
        }
        bind(tvCancel, listener);
    }

    /**
     * 设置确认按钮文字和是否可点击，不可点击时变灰
     */
    public void setcontents(String text, boolean enabled) {
        tvConfirm.setText(text);
        tvConfirm.setEnabled(enabled);
        tvConfirm.setAlpha(enabled ? 1f : 0.5f);
    }

    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
