/*
 * A bottom popup that offers three login choices. Each choice calls one MoreLoginClick method and
 * then closes the popup. The constructor inflates the layout and wires the cancel button and the
 * rlAll area to plain dismissal. It then sets up the PopupWindow as full width, content height and
 * focusable, with a translucent dark background. The caller only has to show it with one of the
 * PopupWindow show methods.
 */
package com.wd.shijingcarshared.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wd.shijingcarshared.R;

public class MoreLoginPopupwindow extends PopupWindow {

    private LinearLayout ll_one, ll_code, ll_wx;
    private TextView btn_cancel;
    private MoreLoginClick moreLoginClick;
    /**
     * Root area of the layout. A tap on it that no child handles closes the popup, so it acts as
     * the dimmed backdrop.
     */
    RelativeLayout rlAll;

    public interface MoreLoginClick {
        void onePhoneClick();
        void codePhoneClick();
        void wxClick();
    }

    private View mMenuView;

    /**
     * The login-row lambdas call moreLoginClick, so it must be non-null whenever a row is tapped.
     */
    public MoreLoginPopupwindow(Context context, final MoreLoginClick moreLoginClick) {
        this.moreLoginClick = moreLoginClick;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popwindow_more_login, null);
        rlAll = mMenuView.findViewById(R.id.rlAll);
        ll_one = mMenuView.findViewById(R.id.ll_one_phone);
        ll_code = mMenuView.findViewById(R.id.login_code_phone);
        ll_wx = mMenuView.findViewById(R.id.login_wx);
        btn_cancel = mMenuView.findViewById(R.id.btn_cancel);
        //取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });
        //点击背景区域
        rlAll.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //销毁弹出框
                dismiss();
            }
        });
        //一键登录按钮
        ll_one.setOnClickListener(view -> {
            // The choice is reported first and the popup is closed afterwards. The other two rows
            // use the same order.
            moreLoginClick.onePhoneClick();
            dismiss();
        });
        //手机验证码登录按钮
        ll_code.setOnClickListener(view -> {
            moreLoginClick.codePhoneClick();
            dismiss();
        });
        //微信登录按钮
        ll_wx.setOnClickListener(view -> {
            moreLoginClick.wxClick();
            dismiss();
        });

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popupAnimation);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xAA000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // With outside touch enabled, a touch outside the popup window can also close it, in
        // addition to the cancel button and the rlAll backdrop.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
    }

}
