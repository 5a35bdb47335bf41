/*
 * Pop-up window that shows the nettesthelptips layout at its wrapped size; it is focusable and is
 * dismissed by a tap outside it.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.wd.shijingcarshared.R;

public class NetTestHelpTipsPopupwindow extends PopupWindow{
    private View mMenuView;
    @Override
    public View getContentView() {
        // Returns the view inflated in the constructor, the same one handed to setContentView.
        return mMenuView;
    }

    public NetTestHelpTipsPopupwindow(Context context) {
        super(context);
        mMenuView = ((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.nettesthelptips_window_view, null);
        setContentView(mMenuView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置可点击
        setFocusable(true);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0000000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        // Outside-touch dismissal also relies on the background drawable set just above; the
        // setFocusable(true) below repeats the earlier call.
        setOutsideTouchable(true);  //设置点击外部，消失popupwindow
        setFocusable(true);
    }
}
