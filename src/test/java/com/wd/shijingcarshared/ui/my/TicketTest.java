package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.ActivityExchangeBinding;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** From the backpack: drive tickets, redeemed by code. */
public class TicketTest extends MeTestCase {

    private static MyKnapsackActivity backpack(MainActivity main) {
        content(main).findViewById(R.id.ll_me_Backpack).performClick();
        return next(MyKnapsackActivity.class);
    }

    private static TicketActivity tickets(MainActivity main) {
        content(backpack(main)).findViewById(R.id.llKnapsack7).performClick();
        return next(TicketActivity.class);
    }

    private static TicketExchangeActivity exchange(TicketActivity tickets) {
        content(tickets).findViewById(R.id.tvToRuchangjuan).performClick();
        return next(TicketExchangeActivity.class);
    }

    private static void redeem(TicketExchangeActivity screen, String code) {
        ActivityExchangeBinding v = ActivityExchangeBinding.bind(content(screen));
        v.etExchange.setText(code);
        v.tvExchange.performClick();
    }

    @Test
    public void aRedeemedCodeBecomesATicket() {
        MainActivity main = mine();
        MyKnapsackActivity backpack = backpack(main);
        TextView count = content(backpack).findViewById(R.id.tvKnapsackNum7);
        waitUntil("ticket count", () -> count.getText().toString().startsWith("x"));
        int before = Integer.parseInt(count.getText().toString().substring(1));
        content(backpack).findViewById(R.id.llKnapsack7).performClick();
        TicketExchangeActivity screen = exchange(next(TicketActivity.class));
        redeem(screen, "TICKET30");
        waitToast("兑换成功");
        assertTrue(screen.isFinishing());
        TicketActivity again = tickets(main);
        waitUntil("the ticket listed", () -> text(content(again), "场地：城市赛道") != null);
        assertEquals("30", ((TextView) content(again).findViewById(R.id.tvDriveTicketTime)).getText().toString());
        assertTrue(text(content(again), "使用时间：09:00:00 - 22:00:00") != null);
        TextView count2 = content(backpack(main)).findViewById(R.id.tvKnapsackNum7);
        waitUntil("one more ticket", () -> ("x" + (before + 1)).contentEquals(count2.getText()));
    }

    @Test
    public void badCodesMapToTheirMessages() {
        TicketActivity tickets = tickets(mine());
        TicketExchangeActivity screen = exchange(tickets);
        redeem(screen, "");
        assertEquals("请输入有效的兑换码", ShadowToast.getTextOfLatestToast());
        String[][] cases = {{"NOSUCH", "没有该券号"}, {"OLDTICKET", "券号已过期"}, {"TICKET10", "兑换成功"}};
        for (String[] c : cases) {
            redeem(screen, c[0]);
            waitToast(c[1]);
        }
        // 同一券号第二次：界面留着，可改正后重试
        TicketExchangeActivity again = exchange(tickets);
        redeem(again, "TICKET10");
        waitToast("已经被兑换");
        assertFalse(again.isFinishing());
    }
}
