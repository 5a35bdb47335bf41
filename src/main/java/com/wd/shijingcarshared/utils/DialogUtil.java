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
 * 通用提示框：标题、内容，以及一个按钮（setOneConfirmBtn）或两个按钮（setTwoCancelBtn + setTwoConfirmBtn），
 * 可再加一个推荐按钮。点击任一按钮先执行回调，再关闭弹框。
 * type 为 1（默认）时内容居中，为 0 时内容左对齐，适合较长的说明文字。
 */
public class DialogUtil {

    private final Context mContext;
    private final Dialog mDialog;
    private final TextView tvTitle;
    private final TextView tvMessage;
    private final LinearLayout llButtons;
    private final TextView tvRecommend;
    private TextView tvOneConfirm;
    private TextView tvTwoCancel;
    private TextView tvTwoConfirm;

    public DialogUtil(Context context) {
        this(context, 1);
    }

    public DialogUtil(Context context, int type) {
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

        llButtons = new LinearLayout(context);
        llButtons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btnParams.topMargin = dp(20);
        root.addView(llButtons, btnParams);

        tvRecommend = newButton("应用市场更新", false);
        tvRecommend.setVisibility(View.GONE);
        LinearLayout.LayoutParams recParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40));
        recParams.topMargin = dp(10);
        root.addView(tvRecommend, recParams);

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

    private TextView newButton(String text, boolean primary) {
        TextView button = new TextView(mContext);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(20));
        if (primary) {
            bg.setColor(Color.parseColor("#FF6A00"));
            button.setTextColor(Color.WHITE);
        } else {
            bg.setColor(Color.parseColor("#EEEEEE"));
            button.setTextColor(Color.parseColor("#333333"));
        }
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

    private void addToRow(TextView button, int index) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(40), 1f);
        if (llButtons.getChildCount() > 0) {
            params.leftMargin = dp(12);
        }
        if (index < 0 || index > llButtons.getChildCount()) {
            llButtons.addView(button, params);
        } else {
            llButtons.addView(button, index, params);
        }
        // 第一个按钮不留左边距
        View first = llButtons.getChildAt(0);
        ((LinearLayout.LayoutParams) first.getLayoutParams()).leftMargin = 0;
        for (int i = 1; i < llButtons.getChildCount(); i++) {
            ((LinearLayout.LayoutParams) llButtons.getChildAt(i).getLayoutParams()).leftMargin = dp(12);
        }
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
     * 只有一个按钮的样式。
     */
    public void setOneConfirmBtn(String text, View.OnClickListener listener) {
        llButtons.removeAllViews();
        tvTwoCancel = null;
        tvTwoConfirm = null;
        if (tvOneConfirm == null) {
            tvOneConfirm = newButton(text, true);
        }
        tvOneConfirm.setText(text);
        bind(tvOneConfirm, listener);
        addToRow(tvOneConfirm, -1);
    }

    /**
     * 两个按钮样式中的确认按钮，位于右侧。
     */
    public void setTwoConfirmBtn(String text, View.OnClickListener listener) {
        if (tvOneConfirm != null) {
            llButtons.removeView(tvOneConfirm);
            tvOneConfirm = null;
        }
        if (tvTwoConfirm == null) {
            tvTwoConfirm = newButton(text, true);
            addToRow(tvTwoConfirm, -1);
        }
        tvTwoConfirm.setText(text);
        bind(tvTwoConfirm, listener);
    }

    /**
     * 两个按钮样式中的取消按钮，位于左侧。
     */
    public void setTwoCancelBtn(String text, View.OnClickListener listener) {
        if (tvOneConfirm != null) {
            llButtons.removeView(tvOneConfirm);
            tvOneConfirm = null;
        }
        if (tvTwoCancel == null) {
            tvTwoCancel = newButton(text, false);
            addToRow(tvTwoCancel, 0);
        }
        tvTwoCancel.setText(text);
        bind(tvTwoCancel, listener);
    }

    /**
     * 按钮下方再显示一个“应用市场更新”按钮。
     */
    public void setRecommendBtn(View.OnClickListener listener) {
        tvRecommend.setVisibility(View.VISIBLE);
        bind(tvRecommend, listener);
    }

    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 在全屏（横屏驾驶）页面弹出时使用：弹出期间不让状态栏和导航栏出现。
     */
    public void showFullScreen() {
        if (mDialog.isShowing()) {
            return;
        }
        Window window = mDialog.getWindow();
        if (window == null) {
            mDialog.show();
            return;
        }
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        mDialog.show();
        CommonUtil.fullScreenImmersive(window.getDecorView());
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }
}
