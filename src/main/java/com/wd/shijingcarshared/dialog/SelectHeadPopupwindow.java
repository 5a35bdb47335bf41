/*
 * Builds a photo menu as a full-width PopupWindow over a dimmed background. The layout is
 * inflated, and its cancel button and the rlAll view close the window. The take-photo and
 * pick-photo buttons are handed to the caller's listener, which tells the two apart by view id.
 * The caller must dismiss the window itself after handling a choice, because those two buttons do
 * not call dismiss here.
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
 * 拍照对话框
 */

public class SelectHeadPopupwindow extends PopupWindow {
    public static int PHOTO = 1;
    public static int SHOP = 2;
    public static int SXE = 3;
    private TextView btn_take_photo, btn_pick_photo, btn_cancel;
    RelativeLayout rlAll;
    private View mMenuView;


    /**
     * itemsOnClick is shared by both photo buttons, and passing null leaves them with no click
     * handler. The constructor does all the setup, so the caller only has to show the window at a
     * position.
     */
    public SelectHeadPopupwindow(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.photo_window_view, null);

        rlAll = mMenuView.findViewById(R.id.rlAll);
        btn_take_photo = mMenuView.findViewById(R.id.btn_take_photo);
        btn_pick_photo = mMenuView.findViewById(R.id.btn_pick_photo);
        btn_cancel = mMenuView.findViewById(R.id.btn_cancel);
        // 取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        // Taps that land on rlAll itself, rather than on a child button that consumes them, close
        // the window.
        rlAll.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        //设置按钮监听
        btn_pick_photo.setOnClickListener(itemsOnClick);
        btn_take_photo.setOnClickListener(itemsOnClick);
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
        // With a background drawable set, touches outside the window dismiss it, and being
        // focusable lets the back key close it too.
        setOutsideTouchable(true);
        setFocusable(true);

    }


}
