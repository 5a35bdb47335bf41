package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.HomeFragment;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.vip.SVipActivity;
import com.wd.shijingcarshared.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.MeRoutes;

/** SVIP from the home tab: plans, subscribing (the order stays unpaid), WeChat's pay result, what a paid grade unlocks, upgrade and downgrade. */
public class SvipTest extends MeTestCase {

    private static SVipActivity open(MainActivity main, String unlocked) throws InterruptedException {
        Thread.sleep(900); // the home tab ignores taps within 800 ms of the last one
        tab(main, HomeFragment.class).findViewById(R.id.tvSvip).performClick();
        SVipActivity svip = next(SVipActivity.class);
        waitUntil("the grade and plans", () -> text(content(svip), "会员权益（已解锁" + unlocked + "/6）") != null
                && "18".equals(shown(svip, R.id.tvPriceMonth)));
        return svip;
    }

    private static String shown(SVipActivity svip, int id) {
        return ((TextView) content(svip).findViewById(id)).getText().toString();
    }

    private static int top(SVipActivity svip, int id) {
        int[] at = new int[2];
        content(svip).findViewById(id).getLocationInWindow(at);
        return at[1];
    }

    private static List<Map<String, Object>> svipOrders() {
        return MeRoutes.orders(servers.backend, PHONE).stream().filter(o -> "svip".equals(o.get("kind"))).collect(Collectors.toList());
    }

    /** the pay popup the buy button opened: optionally Alipay, then pay; returns the price it showed */
    private static String pay(boolean alipay) {
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pay.isShowing());
        String price = ((TextView) pay.getContentView().findViewById(R.id.tvPrice)).getText().toString();
        if (alipay) {
            pay.getContentView().findViewById(R.id.llAlipay).performClick();
        }
        pay.getContentView().findViewById(R.id.cardPay).performClick();
        return price;
    }

    /** the user's grade for 20 more days, or none (the servers live as long as the class) */
    private static void grade(String grade) {
        servers.backend.user(PHONE).put("svip_grade", grade);
        servers.backend.user(PHONE).put("svip_expired_at", grade.equals("s0") ? ""
                : LocalDateTime.now().plusDays(20).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
    }

    private static Map<String, Object> lastOrder() {
        return svipOrders().get(svipOrders().size() - 1);
    }

    @Test
    public void subscribingLeavesAnUnpaidOrder() throws InterruptedException {
        grade("s0");
        int before = svipOrders().size();
        SVipActivity svip = open(logIn(PHONE, "123456"), "0");
        assertEquals("S0 会员", shown(svip, R.id.tvVipGradeText));
        assertEquals("开通会员，尊享专属特权", shown(svip, R.id.tvTime));
        assertEquals("168", shown(svip, R.id.tvPriceYear));
        // S1 套餐的权益：有的写名称，没有的写“无”，数量带单位
        assertEquals("试驾服务", shown(svip, R.id.tvTextContent11));
        assertEquals("无", shown(svip, R.id.tvTextContent21));
        assertEquals("每月100能量", shown(svip, R.id.tvTextContent31));
        assertEquals("每月2张试驾券", shown(svip, R.id.tvTextContent41));
        assertEquals("立即开通", shown(svip, R.id.tvBuy));
        // 等级在上，包月、包年两张卡并排；协议和立即开通在底栏
        int month = top(svip, R.id.llMonth);
        assertEquals(month, top(svip, R.id.llYear));
        assertTrue(top(svip, R.id.tvVipGradeText) < month && top(svip, R.id.tvProtocol) < top(svip, R.id.tvBuy));
        content(svip).findViewById(R.id.tvBuy).performClick();
        assertEquals("18", pay(false)); // S1, by the month
        waitToast("请安装微信"); // the payment data arrived; no WeChat here to pay with
        assertEquals(before + 1, svipOrders().size());
        Map<String, Object> order = lastOrder();
        assertEquals("V1", order.get("plan_id"));
        assertEquals("month", order.get("interval"));
        assertEquals("18", order.get("amount"));
        assertEquals(false, order.get("paid"));
        assertEquals("s0", servers.backend.user(PHONE).get("svip_grade"));
    }

    /** WeChat hands its pay result back as its SDK does: it starts the app's WXPayEntryActivity with the response. */
    private static void weChatReturns(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = extras;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // 清单里有它，微信才能打开
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0).activityInfo.exported);
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, started).setup().get().isFinishing());
    }

    @Test
    public void weChatsPayResultReachesTheScreen() throws InterruptedException {
        grade("s0");
        SVipActivity svip = open(logIn(PHONE, "123456"), "0");
        content(svip).findViewById(R.id.tvBuy).performClick();
        pay(false);
        waitToast("请安装微信");
        weChatReturns(BaseResp.ErrCode.ERR_USER_CANCEL); // 取消：留在本页
        assertFalse(svip.isFinishing());
        MeRoutes.markPaid(servers.backend, (String) lastOrder().get("sn")); // 微信付了款，后台收到通知
        weChatReturns(BaseResp.ErrCode.ERR_OK);
        assertTrue(svip.isFinishing());
        assertEquals("s会员", next(PaySuccessActivity.class).getIntent().getStringExtra("state"));
    }

    @Test
    public void aPaidYearUnlocksTheGradesBenefits() throws InterruptedException {
        grade("s0");
        int before = svipOrders().size();
        MainActivity main = logIn(PHONE, "123456");
        Object fee = servers.backend.user(PHONE).get("fee");
        SVipActivity svip = open(main, "0");
        content(svip).findViewById(R.id.llYear).performClick();
        content(svip).findViewById(R.id.tvBuy).performClick();
        assertEquals("168", pay(true));
        waitUntil("the order", () -> svipOrders().size() == before + 1);
        assertEquals("year", lastOrder().get("interval"));
        MeRoutes.markPaid(servers.backend, (String) lastOrder().get("sn"));
        SVipActivity again = open(main, "4"); // S1: 试驾服务, 远程充值, 试驾券, 试驾活动
        assertEquals("S1 会员", shown(again, R.id.tvVipGradeText));
        assertEquals("立即续费", shown(again, R.id.tvBuy));
        String until = LocalDateTime.now().plusYears(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        assertTrue(shown(again, R.id.tvTime).startsWith(until) && shown(again, R.id.tvTime).endsWith("到期"));
        assertEquals(View.VISIBLE, content(again).findViewById(R.id.ivEquity3Yes).getVisibility());
        assertEquals(View.VISIBLE, content(again).findViewById(R.id.ivEquity2No).getVisibility());
        assertEquals(fee, servers.backend.user(PHONE).get("fee")); // no battery credited
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the words' real widths
    public void upgradingNeedsConsentAndBringsActivityCodes() throws InterruptedException {
        grade("s1");
        MainActivity main = logIn(PHONE, "123456");
        SVipActivity svip = open(main, "4");
        ((ViewPager2) content(svip).findViewById(R.id.viewpager2)).setCurrentItem(1, false);
        idle();
        assertEquals("38", shown(svip, R.id.tvPriceMonth));
        assertEquals("立即开通", shown(svip, R.id.tvBuy));
        content(svip).findViewById(R.id.tvBuy).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        idle();
        assertTrue(((TextView) tips.findViewById(R.id.tvContent)).getText().toString().contains("即将升级为S2"));
        // 对话框够宽：“我已阅读并同意”一行写完，勾选框与确定都点得到
        assertEquals(1, text(tips.getWindow().getDecorView(), "我已阅读并同意").getLineCount());
        tap(tips.findViewById(R.id.tvYes));
        assertEquals("请先勾选同意后再继续", ShadowToast.getTextOfLatestToast());
        tap(tips.findViewById(R.id.ivSelectState));
        tap(tips.findViewById(R.id.tvYes));
        assertEquals("38", pay(false));
        waitToast("请安装微信");
        assertEquals("V2", lastOrder().get("plan_id"));
        MeRoutes.markPaid(servers.backend, (String) lastOrder().get("sn"));
        SVipActivity again = open(main, "6");
        assertEquals("S2 会员", shown(again, R.id.tvVipGradeText));
        // 赠品权益：核销码列表
        content(again).findViewById(R.id.ivEquity6Yes).performClick();
        waitUntil("the codes", () -> ShadowDialog.getLatestDialog() != tips
                && ShadowDialog.getLatestDialog().findViewById(R.id.rvlist) != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "HX") != null);
        TextView code = text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "HX");
        assertTrue(onScreen(code) && code.getLineCount() == 1);
        assertTrue(onScreen(ShadowDialog.getLatestDialog().findViewById(R.id.tvback))); // 列表之下的返回也露出
        // 点可用的码旁的“复制”，码进了剪贴板
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvCodeImage));
        assertEquals(code.getText().toString(), ((android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anS2MemberCannotBuyTheLowerPlan() throws InterruptedException {
        grade("s2");
        int before = svipOrders().size();
        SVipActivity svip = open(logIn(PHONE, "123456"), "6");
        content(svip).findViewById(R.id.tvBuy).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertNotNull(text(notice.getWindow().getDecorView(), "您当前的会员等级为S2暂不支持降级"));
        assertEquals(before, svipOrders().size());
        // 本页只有 S2 套餐可以续费
        ((ViewPager2) content(svip).findViewById(R.id.viewpager2)).setCurrentItem(1, false);
        idle();
        assertEquals("立即续费", shown(svip, R.id.tvBuy));
        content(svip).findViewById(R.id.tvBuy).performClick();
        assertEquals("38", pay(false));
        waitToast("请安装微信");
        assertEquals("V2", lastOrder().get("plan_id"));
    }
}
