/*
 * Shows a full-width gender picker PopupWindow with three fixed choices and a cancel button. Each
 * choice sends a fixed string to the SexSelectListener given at construction and then dismisses
 * the window. Cancel and taps on rlAll only dismiss, so the listener hears nothing. The listener
 * is held for as long as the window exists.
 */
package com.wd.shijingcarshared.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wd.shijingcarshared.R;

/**
 * 选择性别对话框
 */

public class SelectSexPopupwindow extends PopupWindow {
  private TextView tvBoy,tvGirl,tvSecrecy,tvCancel;
  RelativeLayout rlAll;
  private View mMenuView;
  /**
   * The three choice handlers call this directly with no null check, so a non-null listener is
   * required.
   */
  private SexSelectListener listener;


    public SelectSexPopupwindow(Context context, SexSelectListener itemsOnClick) {
        super(context);
        listener=itemsOnClick;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.sex_window_view, null);

      rlAll = mMenuView.findViewById(R.id.rlAll);
      tvBoy = mMenuView.findViewById(R.id.tvBoy);
      tvGirl = mMenuView.findViewById(R.id.tvGirl);
      tvSecrecy = mMenuView.findViewById(R.id.tvSecrecy);
      tvCancel = mMenuView.findViewById(R.id.btn_cancel);
        // 取消按钮
        tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        rlAll.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        //设置按钮监听
      tvBoy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.selectState("男");
                dismiss();
            }
        });
      tvGirl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.selectState("女");
                dismiss();
            }
        });
      tvSecrecy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.selectState("保密");
                dismiss();
            }
        });
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popupAnimation);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xaa000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // The background plus outside-touchable setting lets a tap outside the window dismiss it,
        // again without calling the listener.
        setOutsideTouchable(true);
        setFocusable(true);

    }

    /**
     * Receives the chosen label as text, which is exactly one of "男", "女" or "保密".
     */
    public interface SexSelectListener {
        void selectState(String text);
    }

}
