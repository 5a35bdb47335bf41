/*
 * Bottom popup that lets the user pick WeChat or Alipay and reports the choice as a string through
 * PayCallBack. The constructor inflates pay_view, looks up every view, wires the listeners and
 * only then configures the window. The two icons' selected flags hold the choice: WeChat starts
 * selected and each row click sets one flag and clears the other, so exactly one is selected at
 * any time. setData can be called after construction to show or hide the price row.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wd.shijingcarshared.R;

public class SelectPayPopupwindow extends PopupWindow {
    private View mMenuView;
    LinearLayout llprice;
    RelativeLayout rlAll;
    ImageView ivClose;
    ImageView ivWX;
    ImageView ivAlipay;
    TextView tvPrice;
    LinearLayout llWX;
    LinearLayout llAlipay;
    TextView cardPay;

    /**
     * A null or empty price hides the whole price row; otherwise the row is shown and the text
     * set, so "9.9" makes the row visible with that text.
     */
    public void setData(String price) {
        if (TextUtils.isEmpty(price)){
            llprice.setVisibility(View.GONE);
        }else {
            llprice.setVisibility(View.VISIBLE);
            if (null != tvPrice)
               tvPrice.setText(price);
        }
    }

    //payCallBack 如果支付方式是alipay  则值传alipay   如果支付方式是 weixin  则传wechat
    public SelectPayPopupwindow(Context context, PayCallBack payCallBack) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pay_view, null);

        llprice = mMenuView
                .findViewById(R.id.llprice);
         rlAll = mMenuView
                .findViewById(R.id.rlAll);
        ivClose = mMenuView
                .findViewById(R.id.ivClose);
        ivWX = mMenuView
                .findViewById(R.id.ivWX);
        ivAlipay = mMenuView
                .findViewById(R.id.ivAlipay);
         tvPrice = mMenuView
                .findViewById(R.id.tvPrice);
         llWX = mMenuView
                .findViewById(R.id.llWX);
        llAlipay = mMenuView
                .findViewById(R.id.llAlipay);
        cardPay = mMenuView
                .findViewById(R.id.cardPay);

        // Preselects WeChat so the pay button has a method even if the user touches neither row.
        ivWX.setSelected(true);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Taps on rlAll close the popup the same way the close icon does.
        rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        cardPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alipay is checked first, but since the row handlers keep the flags exclusive
                // only one branch can match; the popup is dismissed after the callback in either
                // case.
                boolean alipay = ivAlipay.isSelected();
                boolean wecat = ivWX.isSelected();

                if (alipay){
                    payCallBack.pay("alipay");
                }else if (wecat){
                    payCallBack.pay("wechat");
                }

                dismiss();
            }
        });

        llWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivAlipay.setSelected(false);
                ivWX.setSelected(true);
            }
        });

        llAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivAlipay.setSelected(true);
                ivWX.setSelected(false);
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
        // With the background drawable set above, this lets a touch outside the content dismiss
        // the window.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
    }

    public interface PayCallBack{
        void pay(String type);
    }
}
