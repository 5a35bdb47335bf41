/*
 * Popup listing share targets that does no sharing itself. Picking WeChat or QQ posts an event on
 * LiveEventBus and closes the window, leaving the work to any observer of those keys, and Cancel
 * just dismisses. Window size, animation, dimmed background and outside-touch dismissal are set
 * after the listeners, the same way SelectPayPopupwindow does it.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;

public class SharePopupwindow extends PopupWindow {
    private View mMenuView;
    LinearLayout llWecat;
    LinearLayout llQQ;
    private TextView tvCancel;

    public SharePopupwindow(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_share, null);

        tvCancel = mMenuView.findViewById(R.id.tvCancel);
        llWecat = mMenuView.findViewById(R.id.llWecat);
        llQQ = mMenuView.findViewById(R.id.llQQ);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        llWecat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payload is an empty string, so observers can tell the targets apart only by
                // the key, SHARE_WECAT here versus SHARE_QQ below.
                LiveEventBus.get("SHARE_WECAT").post("");
                dismiss();
            }
        });

        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for QQ: only the key differs, and the popup closes right after
                // posting.
                LiveEventBus.get("SHARE_QQ").post("");
                dismiss();
            }
        });

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popupAnimation);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xaa000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // With a background drawable set, this lets a touch outside the content dismiss the
        // window.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
    }
}
