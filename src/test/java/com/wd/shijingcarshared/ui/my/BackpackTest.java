package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.motorcade.BatteryExchangeRollActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** From the Mine tab: the backpack's counts, props bought with the battery balance, battery vouchers. */
public class BackpackTest extends MeTestCase {

    private static MyKnapsackActivity backpack(MainActivity main) {
        content(main).findViewById(R.id.ll_me_Backpack).performClick();
        MyKnapsackActivity backpack = next(MyKnapsackActivity.class);
        TextView vouchers = content(backpack).findViewById(R.id.tvKnapsackNum3);
        waitUntil("counts", () -> vouchers.getText().toString().startsWith("x"));
        return backpack;
    }

    /** a count as the backpack shows it: "购买" for none, else "x" and the count */
    private static int count(MyKnapsackActivity backpack, int id) {
        String t = ((TextView) content(backpack).findViewById(id)).getText().toString();
        return t.equals("购买") ? 0 : Integer.parseInt(t.substring(1));
    }

    /** taps a prop and returns its buying dialog once the plans have come (a person taps again while they load) */
    private static Dialog buyDialog(MyKnapsackActivity backpack, int prop, String firstCount) {
        Dialog[] shown = new Dialog[1];
        waitUntil("plans", () -> {
            content(backpack).findViewById(prop).performClick();
            shown[0] = ShadowDialog.getLatestDialog();
            boolean ready = firstCount.contentEquals(((TextView) shown[0].findViewById(R.id.tvNitrogen)).getText());
            if (!ready) {
                shown[0].dismiss();
            }
            return ready;
        });
        return shown[0];
    }

    /** 购买 → the confirmation's 确定 */
    private static void buy(Dialog dialog, String message) {
        dialog.findViewById(R.id.tvBuy).performClick();
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(text(confirm, message));
        click(confirm, "确定");
    }

    @Test
    public void nitrogenIsBoughtWithTheBatteryBalance() {
        servers.backend.user(PHONE).put("fee", "50.00");
        MainActivity main = mine();
        MyKnapsackActivity backpack = backpack(main);
        int before = count(backpack, R.id.tvKnapsackNum1);
        assertEquals("x50.00", ((TextView) content(backpack).findViewById(R.id.tvKnapsackNum2)).getText().toString());
        Dialog dialog = buyDialog(backpack, R.id.llKnapsack1, "1");
        idle();
        tap(text(dialog.getWindow().getDecorView(), "+")); // 加减的字在它们的图标上
        buy(dialog, "您将购买5个氮气瓶，总金额45电池");
        waitToast("氮气瓶购买成功");
        waitUntil("five more bottles", () -> count(backpack, R.id.tvKnapsackNum1) == before + 5);
        assertEquals("x5.00", ((TextView) content(backpack).findViewById(R.id.tvKnapsackNum2)).getText().toString());
        assertEquals("5.00", servers.backend.user(PHONE).get("fee"));
        // 我的电池里有这笔支出
        content(main).findViewById(R.id.llPriceDes2).performClick();
        WalletListActivity wallet = next(WalletListActivity.class);
        waitUntil("expense listed", () -> text(content(wallet), "-45.00") != null);
    }

    @Test
    public void aPropCostingMoreThanTheBalanceIsNotBought() {
        servers.backend.user(PHONE).put("fee", "8.00");
        MyKnapsackActivity backpack = backpack(mine());
        int nitrogen0 = count(backpack, R.id.tvKnapsackNum1), cooling0 = count(backpack, R.id.tvKnapsackNum8);
        Dialog nitrogen = buyDialog(backpack, R.id.llKnapsack1, "1");
        nitrogen.findViewById(R.id.tvSubtractNitrogen).performClick();
        waitToast("最少购买1个");
        buy(nitrogen, "您将购买1个氮气瓶，总金额10电池");
        waitToast("余额不足，无法购买");
        assertEquals("8.00", servers.backend.user(PHONE).get("fee"));
        // 冷却包 5 电池一个，余额够
        buy(buyDialog(backpack, R.id.llKnapsack8, "1"), "您将购买1个冷却包，总金额5电池");
        waitToast("冷却包购买成功");
        waitUntil("one more pack", () -> count(backpack, R.id.tvKnapsackNum8) == cooling0 + 1);
        assertEquals("3.00", servers.backend.user(PHONE).get("fee"));
        assertEquals(nitrogen0, count(backpack, R.id.tvKnapsackNum1));
        // 喇叭只在驾驶界面使用
        assertEquals("x2", ((TextView) content(backpack).findViewById(R.id.tvKnapsackNum6)).getText().toString());
        content(backpack).findViewById(R.id.llKnapsack6).performClick();
        waitToast("请前往驾驶界面使用");
    }

    @Test
    public void aRedeemedBatteryVoucherLeavesTheBackpack() {
        MainActivity main = mine();
        MyKnapsackActivity backpack = backpack(main);
        double fee = Double.parseDouble((String) servers.backend.user(PHONE).get("fee"));
        assertEquals("x1", ((TextView) content(backpack).findViewById(R.id.tvKnapsackNum3)).getText().toString());
        content(backpack).findViewById(R.id.llKnapsack3).performClick();
        BatteryExchangeRollActivity vouchers = next(BatteryExchangeRollActivity.class);
        waitUntil("the voucher", () -> text(content(vouchers), "新车手电池兑换券") != null);
        assertNotNull(text(content(vouchers), "50"));
        click(content(vouchers), "兑换");
        waitToast("兑换成功");
        waitUntil("no voucher left", () -> text(content(vouchers), "暂无电池兑换券") != null);
        assertEquals(String.format("%.2f", fee + 50), servers.backend.user(PHONE).get("fee"));
        MyKnapsackActivity again = backpack(main);
        assertEquals("x0", ((TextView) content(again).findViewById(R.id.tvKnapsackNum3)).getText().toString());
    }
}
