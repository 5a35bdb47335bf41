package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lvfq.pickerview.lib.WheelView;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.home.ShortCarActivity;
import com.wd.shijingcarshared.ui.main.HomeFragment;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.CardRoutes;

/** Short-term cards ("任性玩"): plans, buying (the order stays unpaid), paid cards and the days they cover. */
public class ShortCardTest extends MeTestCase {

    private static ShortCarActivity fromMine(MainActivity main) {
        content(main).findViewById(R.id.rlShoreCard).performClick();
        ShortCarActivity card = next(ShortCarActivity.class);
        waitUntil("the plans", () -> text(content(card), "1 天·任性玩") != null);
        return card;
    }

    private static ShortCarActivity fromHome(MainActivity main) throws InterruptedException {
        Thread.sleep(900); // the home tab ignores taps within 800 ms of the last one
        tab(main, HomeFragment.class).findViewById(R.id.tvShortCard).performClick();
        ShortCarActivity card = next(ShortCarActivity.class);
        waitUntil("the plans", () -> text(content(card), "1 天·任性玩") != null);
        return card;
    }

    /** agrees to the card terms, taps buy and pays with WeChat (default) or Alipay; returns the price the popup showed */
    private static String buy(ShortCarActivity card, boolean alipay) {
        if (!content(card).findViewById(R.id.ivSelectState).isSelected()) {
            content(card).findViewById(R.id.llSelectState).performClick();
        }
        content(card).findViewById(R.id.tvBuy).performClick();
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String price = ((TextView) pay.getContentView().findViewById(R.id.tvPrice)).getText().toString();
        if (alipay) {
            pay.getContentView().findViewById(R.id.llAlipay).performClick();
        }
        pay.getContentView().findViewById(R.id.cardPay).performClick();
        return price;
    }

    /** the second seed user, who alone pays for cards here (the servers live as long as the class) */
    private static final String OTHER = "13800000001";

    private static List<Map<String, Object>> orders(String phone) {
        return CardRoutes.orders(servers.backend, phone);
    }

    private static Map<String, Object> lastOrder(String phone) {
        return orders(phone).get(orders(phone).size() - 1);
    }

    @Test
    public void buyingACardLeavesAnUnpaidOrder() {
        ShortCarActivity card = fromMine(mine());
        waitUntil("no card yet", () -> content(card).findViewById(R.id.rvMycar).getVisibility() == View.GONE
                && content(card).findViewById(R.id.llMyCard).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, content(card).findViewById(R.id.tvNocarTips).getVisibility());
        content(card).findViewById(R.id.tvBuy).performClick();
        assertEquals("请查看并同意任性玩短期卡协议后再购买", ShadowToast.getTextOfLatestToast());
        int before = orders(PHONE).size();
        assertEquals("9.90", buy(card, false)); // the first plan is chosen at start
        waitToast("请安装微信"); // the payment data arrived; no WeChat here to pay with
        assertEquals(before + 1, orders(PHONE).size());
        Map<String, Object> order = lastOrder(PHONE);
        assertEquals("F1", order.get("plan_id"));
        assertEquals(LocalDate.now(), order.get("start_at"));
        assertEquals("wechat", order.get("type"));
        assertEquals(false, order.get("paid"));
    }

    @Test
    public void aPaidCardShowsAndItsDaysCannotBeBoughtAgain() throws InterruptedException {
        MainActivity main = logIn(OTHER, "abc123");
        ShortCarActivity card = fromHome(main);
        buy(card, false);
        waitToast("请安装微信");
        CardRoutes.markPaid(servers.backend, (String) lastOrder(OTHER).get("sn"));
        ShortCarActivity again = fromHome(main);
        String today = LocalDate.now().toString();
        waitUntil("the card", () -> text(content(again), "可用线路：城市赛道") != null);
        assertNotNull(text(content(again), "有效期：" + today + " 00:00:00～" + today + " 23:59:59"));
        assertEquals("1 天", ((TextView) content(again).findViewById(R.id.tvDayNum)).getText().toString());
        // 同一天再买
        buy(again, false);
        waitToast("短期卡在有效期内，请勿重复购买。");
        assertEquals(1, orders(OTHER).size());
        // 三天后的那天不重叠
        content(again).findViewById(R.id.rbdate4).performClick();
        buy(again, false);
        waitToast("请安装微信");
        assertEquals(LocalDate.now().plusDays(3), lastOrder(OTHER).get("start_at"));
        CardRoutes.markPaid(servers.backend, (String) lastOrder(OTHER).get("sn"));
        // 两张卡：横向列表，日期改写成 yyyy/MM/dd
        ShortCarActivity both = fromHome(main);
        RecyclerView list = content(both).findViewById(R.id.rvMycar);
        waitUntil("both cards", () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        String day = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
        assertNotNull(text(list, "有效期：" + day + "～" + day));
        assertEquals(View.GONE, content(both).findViewById(R.id.llMyCard).getVisibility());
    }

    /** sets the picker's wheels to a day and confirms it, as a person would after a moment */
    private static void pick(LocalDate day) throws InterruptedException {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setCurrentItem(day.getYear() - 1900);
        wheels.get(1).setCurrentItem(day.getMonthValue() - 1);
        wheels.get(2).setCurrentItem(day.getDayOfMonth() - 1);
        Thread.sleep(1100); // the screen ignores a choice within a second of opening the picker
        text(picker.getWindow().getDecorView(), "确定").performClick();
        idle();
    }

    private static void collect(View v, List<WheelView> out) {
        if (v instanceof WheelView) {
            out.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** the first day from `from` days on whose day of month every month has */
    private static LocalDate dayFrom(int from) {
        LocalDate d = LocalDate.now().plusDays(from);
        while (d.getDayOfMonth() > 28) {
            d = d.plusDays(1);
        }
        return d;
    }

    @Test
    public void aChosenDayMustBeWithinTwoWeeks() throws InterruptedException {
        ShortCarActivity card = fromMine(mine());
        RecyclerView plans = content(card).findViewById(R.id.rvCarlist);
        plans.scrollToPosition(1);
        waitUntil("the 3-day plan", () -> plans.findViewHolderForAdapterPosition(1) != null);
        plans.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llAll).performClick();
        TextView chosen = content(card).findViewById(R.id.rbdate5);
        CharSequence shownBefore = chosen.getText();
        content(card).findViewById(R.id.llChooseDate).performClick();
        pick(dayFrom(20));
        assertEquals("请选择14天以内的日期", ShadowToast.getTextOfLatestToast());
        assertEquals(shownBefore, chosen.getText());
        assertEquals(View.VISIBLE, content(card).findViewById(R.id.llChooseDate).getVisibility());
        LocalDate day = dayFrom(5);
        content(card).findViewById(R.id.llChooseDate).performClick();
        pick(day);
        assertEquals(View.VISIBLE, chosen.getVisibility());
        assertEquals(View.GONE, content(card).findViewById(R.id.llChooseDate).getVisibility());
        assertEquals(day.format(DateTimeFormatter.ofPattern("MM-dd")), chosen.getText().toString().split("\n")[0]);
        int before = orders(PHONE).size();
        assertEquals("25.00", buy(card, true));
        waitUntil("the order", () -> orders(PHONE).size() == before + 1);
        Map<String, Object> order = lastOrder(PHONE);
        assertEquals("F3", order.get("plan_id"));
        assertEquals(day, order.get("start_at"));
        assertEquals("alipay", order.get("type"));
        assertEquals(false, order.get("paid"));
        // Alipay answers here without paying: the screen stays, no success page
        Thread.sleep(500);
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(card.isFinishing());
    }

    private static Intent startedWeb() {
        Intent[] found = new Intent[1];
        waitUntil("a web page", () -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(WebActivity.class.getName(), found[0].getComponent().getClassName());
        return found[0];
    }

    @Test
    public void helpAndTermsOpenTheirPages() {
        ShortCarActivity card = fromMine(mine());
        content(card).findViewById(R.id.ivHowUse).performClick();
        Intent help = startedWeb();
        assertEquals("使用帮助", help.getStringExtra("title"));
        assertEquals("http://api.beta.example/v6/h5page/funcard_guide", help.getStringExtra("url"));
        content(card).findViewById(R.id.tvProtocol).performClick();
        Intent terms = startedWeb();
        assertEquals("http://api.beta.example/v6/h5page/funcard_policy", terms.getStringExtra("url"));
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
