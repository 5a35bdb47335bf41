package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.profit.BindAliActivity;
import com.wd.shijingcarshared.ui.my.profit.CashOutActivity;
import com.wd.shijingcarshared.ui.my.profit.CashOutInfoActivity;
import com.wd.shijingcarshared.ui.my.profit.MyCashoutListActivity;
import com.wd.shijingcarshared.ui.my.profit.MyProfitActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 33: my income shows its balance and records; binding Alipay needs the real name first; the payee must
 * be that name and binds once; a balance with cents can be cashed out; a withdrawal waits for review and blocks the next one. */
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING) // 提现减少收益：先看收益，再提现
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
    public void withdrawalsWaitForReview() {
        servers.backend.user(PHONE).put("id_card_verified", "yes");
        servers.backend.user(PHONE).put("id_card_cert_name", "测试车手");
        MyProfitActivity profit = profit(garage());
        content(profit).findViewById(R.id.tvGoashout).performClick();
        CashOutActivity unbound = next(CashOutActivity.class);
        waitUntil("the binding prompt", () -> text(content(unbound), "尚未绑定支付宝账号。") != null);
        content(unbound).findViewById(R.id.tvErrorToOther).performClick();
        BindAliActivity bind = next(BindAliActivity.class);
        ((EditText) content(bind).findViewById(R.id.etPhone)).setText("owner@example.com");
        ((EditText) content(bind).findViewById(R.id.etName)).setText("别人");
        content(bind).findViewById(R.id.tvOk).performClick();
        waitUntil("the wrong payee", () -> "收款方真实姓名和实名认证信息不符".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) content(bind).findViewById(R.id.etName)).setText("测试车手");
        content(bind).findViewById(R.id.tvOk).performClick();
        waitUntil("the binding", () -> dialogWith("绑定成功！") != null);
        content(bind).findViewById(R.id.tvOk).performClick();
        waitUntil("the second binding", () -> "该账号已经绑定支付宝，不要重复绑定".equals(ShadowToast.getTextOfLatestToast()));

        // 余额 120.00 不小于 50：可以填金额；税费合计与提现明细按服务器算出的各项显示
        content(profit).findViewById(R.id.tvGoashout).performClick();
        CashOutActivity first = next(CashOutActivity.class);
        waitUntil("the amount entry", () -> content(first).findViewById(R.id.llCashoutNum).isShown());
        ((EditText) content(first).findViewById(R.id.etPrice)).setText("50");
        content(first).findViewById(R.id.tvOk).performClick();
        waitUntil("the tax breakdown", () -> dialogWith("¥" + (0.50 + 0.06 + 0.75)) != null); // vat + surtax + itt
        dialogWith("¥50.00").findViewById(R.id.tvlookInfo).performClick();
        assertEquals("¥70.00", ((TextView) content(next(CashOutInfoActivity.class)).findViewById(R.id.tvOtherAmount)).getText().toString());
        dialogWith("¥50.00").findViewById(R.id.tvYes).performClick();
        waitUntil("the withdrawal", () -> first.isFinishing());
        CashOutActivity second = cashOut(profit, "50");
        waitUntil("the one under review", () -> "有正在审核的提现记录，请通过后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!second.isFinishing());

        content(profit).findViewById(R.id.tvRight).performClick();
        MyCashoutListActivity history = next(MyCashoutListActivity.class);
        RecyclerView list = list(content(history));
        waitUntil("the withdrawals", () -> rows(list).size() == 1);
        assertNotNull(text(row(list, "审核中..."), today()));
    }

    /** Opens the cash-out screen from my income, asks for the amount and confirms the tax breakdown. */
    private static CashOutActivity cashOut(MyProfitActivity profit, String amount) {
        content(profit).findViewById(R.id.tvGoashout).performClick();
        CashOutActivity cash = next(CashOutActivity.class);
        waitUntil("the bound account", () -> text(content(cash), "至（owner@example.com）账号") != null);
        ((EditText) content(cash).findViewById(R.id.etPrice)).setText(amount);
        content(cash).findViewById(R.id.tvOk).performClick();
        waitUntil("the tax breakdown", () -> dialogWith("¥" + amount + ".00") != null);
        dialogWith("¥" + amount + ".00").findViewById(R.id.tvYes).performClick();
        return cash;
    }
}
