/*
 * Full-width popup that sums up a finished drive from a drivecompleteBean: distance, duration, an
 * automatic-deduction message and an appeal button. The constructor inflates the layout, wires the
 * buttons, fills the texts from the bean and sets up the window, so the popup is ready to show
 * once constructed. The appeal button opens AppealEditActivity with the billing_expense_id extra.
 * It is hidden when that id is empty or when a freedom plan's fee parses to zero.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.drivecompleteBean;
import com.wd.shijingcarshared.ui.my.AppealEditActivity;

import java.util.Locale;

public class DriveCompletePopupwindow extends PopupWindow {
    private View mMenuView;
    TextView appoint;
    TextView drive_km;
    TextView drive_time;
    TextView drive_content;
    TextView drive_ok;

    public DriveCompletePopupwindow(Context mContext, drivecompleteBean baseinfo1) {
        super();
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.drive_complete_window_view, null);
        appoint = mMenuView.findViewById(R.id.drive_complete_appoint);
        drive_km = mMenuView.findViewById(R.id.drive_complete_km);
        drive_time = mMenuView.findViewById(R.id.drive_complete_time);
        drive_content = mMenuView.findViewById(R.id.drive_complete_content);
        drive_ok = mMenuView.findViewById(R.id.drive_complete_ok);

        appoint.setOnClickListener(v -> {
            dismiss();
            if (!TextUtils.isEmpty(baseinfo1.getBilling_expense_id())) {
                mContext.startActivity(new Intent(mContext, AppealEditActivity.class)
                        .putExtra("billing_expense_id", baseinfo1.getBilling_expense_id()));
            } else {
                Toast.makeText(mContext, "暂无订单", Toast.LENGTH_SHORT).show();
            }

        });
        drive_ok.setOnClickListener(v -> {
            dismiss();
        });
        drive_km.setText(baseinfo1.getDrive_mileage() + "km");
        // drive_time keeps its layout text when the seconds string is null or empty; a non-integer
        // string makes Integer.parseInt throw out of the constructor.
        if (!TextUtils.isEmpty(baseinfo1.getDrive_seconds()))
            drive_time.setText(getStringTime(Integer.parseInt(baseinfo1.getDrive_seconds())));
        // Only a freedom plan with a non-empty fee can show the deduction message; every other
        // case blanks drive_content.
        if (baseinfo1.getPlan_type() != null && baseinfo1.getPlan_type().equals("freedom")) {
            if (!TextUtils.isEmpty(baseinfo1.getDrive_fee())) {
                // The fee is compared as a double, so "0", "0.0" and "0.00" all count as free and
                // hide the appeal button.
                if (Double.parseDouble(baseinfo1.getDrive_fee()) == 0) {
                    appoint.setVisibility(View.GONE);
                    drive_content.setText("");

                } else {

                    drive_content.setText("本次驾驶需要支付" + baseinfo1.getDrive_fee() + "电池,已进行自动扣费。");

                }
            }else{
                drive_content.setText("");
            }
        } else {
            drive_content.setText("");
        }
        if (TextUtils.isEmpty(baseinfo1.getBilling_expense_id())) {
            appoint.setVisibility(View.GONE);
        }
        //设置弹出窗体的View
        this.setContentView(mMenuView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // A non-null, fully transparent background together with outside-touchable lets a touch
        // outside the content dismiss the popup.
        this.setOutsideTouchable(true);
        this.setFocusable(true);

    }

    /**
     * Formats seconds as hours:minutes:seconds with two-digit fields: 3725 gives 01:02:05. Hours
     * are not wrapped, so 90000 gives 25:00:00.
     */
    private String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

}
