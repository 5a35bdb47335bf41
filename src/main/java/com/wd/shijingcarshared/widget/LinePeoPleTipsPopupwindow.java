/*
 * Shows a small wrap-content popup with a venue head-count label. The constructor fills in the
 * initial count, and setNum can replace the text later while the popup is in use.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wd.shijingcarshared.R;

public class LinePeoPleTipsPopupwindow extends PopupWindow {
    private View mMenuView;
    private TextView tvLinePeopletipContent;

    /**
     * With an empty or null name, only the label is shown, without a count or the trailing unit.
     */
    public void setNum(String name) {
        if (tvLinePeopletipContent == null) {
            return;
        }
        if (!TextUtils.isEmpty(name)) {
            tvLinePeopletipContent.setText("场内人数:" + name + "人");
        } else {
            tvLinePeopletipContent.setText("场内人数:");
        }
    }



    public LinePeoPleTipsPopupwindow(Context mContext, String num) {
        super(mContext);

        LayoutInflater mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        mMenuView = mLayoutInflater.inflate(R.layout.linepeopletips_window_view,
                null);
        tvLinePeopletipContent = mMenuView.findViewById(R.id.tvLinePeopletipContent);

        // Unlike setNum, num is not checked here, so string concatenation turns a null into the
        // text "null".
        tvLinePeopletipContent.setText("场内人数:" + num + "人");

        // 导入布局
        this.setContentView(mMenuView);
        // 设置PopupWindow的宽度
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow的高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow允许获取焦点
        this.setFocusable(true);
        // 设置PopupWindow的背景
        this.setBackgroundDrawable(new ColorDrawable(0));
        // 设置触摸PopupWindow外部能够触发事件
        this.setOutsideTouchable(true);
        // 设置PopupWindow触摸事件，能够获取焦点
        this.setFocusable(true);
    }

    /**
     * Returns the inflated root held in mMenuView rather than reading it back from the
     * PopupWindow.
     */
    @Override
    public View getContentView() {
        return mMenuView;
    }

}
