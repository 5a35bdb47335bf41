package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.profit.BindAliActivity;
import com.wd.shijingcarshared.ui.my.profit.MyProfitActivity;

import org.junit.Test;

/** Job 33: my income shows its balance and records; binding Alipay needs the real name first. */
public class ProfitTest extends GarageTestCase {

    @Test
    public void incomeShowsAndAlipayNeedsTheRealName() {
        MainActivity main = garage();
        tab(main).findViewById(R.id.llMyProfit).performClick();
        MyProfitActivity profit = next(MyProfitActivity.class);
        waitUntil("the income", () -> text(content(profit), "120.00") != null);
        waitUntil("the income records", () -> rows(list(content(profit))).size() == 2);

        BindAliActivity bind = open(BindAliActivity.class, null);
        ((EditText) content(bind).findViewById(R.id.etPhone)).setText("owner@example.com");
        ((EditText) content(bind).findViewById(R.id.etName)).setText("测试车手");
        content(bind).findViewById(R.id.tvOk).performClick();
        waitUntil("the real-name prompt", () -> dialogWith("您还没有实名认证,请先实名认证!") != null);
        assertEquals("owner@example.com", last("api/owner/v2/income/alipay/bind").get("alipay_loginid"));
    }
}
