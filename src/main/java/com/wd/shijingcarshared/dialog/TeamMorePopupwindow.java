/*
 * Full-width team menu PopupWindow offering one quit action and a cancel. The constructor's type
 * argument picks the quit label, and the quit click goes to the caller's listener. Cancel, taps on
 * rlAll and touches outside the window all close it.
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

public class TeamMorePopupwindow extends PopupWindow {
    public static final int TEANMORE_QUITANDCLEAR = 0x01;
    public static final int TEANMORE_QUIT = 0x02;
    private TextView btn_quit, btn_cancel;
    RelativeLayout rlAll;
    private View mMenuView;


    /**
     * type TEANMORE_QUITANDCLEAR (1) labels the button "退出并解散车队"; TEANMORE_QUIT or any other value
     * gives "退出车队". The label is the only difference, so the listener must know which type it
     * built.
     */
    public TeamMorePopupwindow(Context context, View.OnClickListener itemsOnClick, int type) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.team_more_window_view, null);

        rlAll = mMenuView.findViewById(R.id.rlAll);

        btn_quit = mMenuView.findViewById(R.id.btn_quit);
        btn_cancel = mMenuView.findViewById(R.id.btn_cancel);
        if (type == TEANMORE_QUITANDCLEAR) {
            btn_quit.setText("退出并解散车队");
        } else {
            btn_quit.setText("退出车队");
        }

        // 取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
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
        btn_quit.setOnClickListener(itemsOnClick);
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
        // The background plus outside-touchable setting lets touches outside the window close it.
        setOutsideTouchable(true);
        setFocusable(true);

    }


}
