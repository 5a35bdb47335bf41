package com.wd.shijingcarshared.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 车库列表为空时显示：提示没有车辆，并可打开官方商城和客服链接（链接由车库信息返回后 setData 设置）
 */
public class GarageEmptyView extends LinearLayout {

    private TextView tvShop;//官方商城
    private TextView tvService;//联系客服
    private String officialShopUrl;
    private String customerServiceUrl;

    public GarageEmptyView(Context context) {
        this(context, null);
    }

    public GarageEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(40);
        setPadding(pad, pad, pad, pad);

        TextView tvHint = new TextView(getContext());
        tvHint.setText("您的车库还没有车辆");
        tvHint.setTextColor(Color.parseColor("#999999"));
        tvHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(tvHint);

        tvShop = createLink("去官方商城看看");
        tvShop.setOnClickListener(v -> openBrowser(officialShopUrl));
        tvService = createLink("联系客服");
        tvService.setOnClickListener(v -> openBrowser(customerServiceUrl));
        setData(null, null);
    }

    private TextView createLink(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#00B2C7"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setPadding(dp(12), dp(8), dp(12), dp(8));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(12);
        addView(tv, params);
        return tv;
    }

    /**
     * 设置官方商城和客服链接，链接为空时不显示对应入口
     */
    public void setData(String officialShopUrl, String customerServiceUrl) {
        this.officialShopUrl = officialShopUrl;
        this.customerServiceUrl = customerServiceUrl;
        tvShop.setVisibility(TextUtils.isEmpty(officialShopUrl) ? GONE : VISIBLE);
        tvService.setVisibility(TextUtils.isEmpty(customerServiceUrl) ? GONE : VISIBLE);
    }

    private void openBrowser(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(getContext() instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
