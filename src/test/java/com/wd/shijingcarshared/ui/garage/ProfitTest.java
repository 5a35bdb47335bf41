package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import android.widget.TextView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.profit.BindAliActivity;
import com.wd.shijingcarshared.ui.my.profit.CashOutActivity;
import com.wd.shijingcarshared.ui.my.profit.CashOutInfoActivity;
import com.wd.shijingcarshared.ui.my.profit.MyProfitActivity;

import org.junit.Test;

/** Job 33: my income shows its balance and records; binding Alipay needs the real name first; cash-out of a balance with cents. */
public class ProfitTest extends GarageTestCase {

    private static MyProfitActivity profit(MainActivity main) {
        tab(main).findViewById(R.id.llMyProfit).performClick();
        return next(MyProfitActivity.class);
    }

    @Test
    public void incomeShowsAndAlipayNeedsTheRealName() {
        servers.backend.user(PHONE).put("id_card_verified", "no");
        MainActivity main = garage();
        MyProfitActivity profit = profit(main);
        waitUntil("the income", () -> text(content(profit), "120.00") != null);
        waitUntil("the income records", () -> rows(list(content(profit))).size() == 2);

        BindAliActivity bind = open(BindAliActivity.class, null);
        ((EditText) content(bind).findViewById(R.id.etPhone)).setText("owner@example.com");
        ((EditText) content(bind).findViewById(R.id.etName)).setText("测试车手");
        content(bind).findViewById(R.id.tvOk).performClick();
        waitUntil("the real-name prompt", () -> dialogWith("您还没有实名认证,请先实名认证!") != null);
        assertEquals("owner@example.com", last("api/owner/v2/income/alipay/bind").get("alipay_loginid"));
    }

    @Test
    public void aBalanceWithCentsCanBeCashedOut() {
        // 实名由认证方核实（这里没有认证方），由测试记下
        servers.backend.user(PHONE).put("id_card_verified", "yes");
        servers.backend.user(PHONE).put("id_card_cert_name", "测试车手");
        MainActivity main = garage();
        BindAliActivity bind = open(BindAliActivity.class, null);
        ((EditText) content(bind).findViewById(R.id.etPhone)).setText("owner@example.com");
        ((EditText) content(bind).findViewById(R.id.etName)).setText("测试车手");
        content(bind).findViewById(R.id.tvOk).performClick();
        waitUntil("the binding", () -> dialogWith("绑定成功！") != null);
        dialogWith("绑定成功！").findViewById(R.id.tvYes).performClick();

        content(profit(main)).findViewById(R.id.tvGoashout).performClick();
        CashOutActivity cashOut = next(CashOutActivity.class);
        // 余额 120.00 不小于 50：可以填金额
        waitUntil("the amount entry", () -> content(cashOut).findViewById(R.id.llCashoutNum).isShown());
        ((EditText) content(cashOut).findViewById(R.id.etPrice)).setText("100");
        content(cashOut).findViewById(R.id.tvOk).performClick();
        waitUntil("the tax breakdown", () -> dialogWith("¥2.62") != null); // 1.00 + 0.12 + 1.50
        dialogWith("¥2.62").findViewById(R.id.tvlookInfo).performClick();
        CashOutInfoActivity info = next(CashOutInfoActivity.class);
        assertEquals("¥20.00", ((TextView) content(info).findViewById(R.id.tvOtherAmount)).getText().toString());
    }
}
