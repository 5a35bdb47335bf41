package com.wd.shijingcarshared.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.ui.login.DouYinLoginActivity;
import com.wd.shijingcarshared.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowDialog;

import stubserver.HomeRoutes;
import stubserver.Mqtt;

/** A route's page lists its vehicles, plays its live and scrolls danmaku sent there, shows its open match; choosing to
 * drive without the deposit leads to the deposit page, whose order stays unpaid; with no free vehicle the
 * appointment joins the queue; a guest is sent to the login hub. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LineQueueTest extends HomeTestSupport {

    /** logs in, taps the route in the home tab's list and waits for its vehicles and queue state */
    static LineActivity openLine(MainActivity main, String title) throws Exception {
        openRoute(main, title);
        LineActivity line = next(LineActivity.class);
        RecyclerView cars = line.findViewById(R.id.recyclerView_online_car);
        waitUntil("the route's vehicles", () -> cars.getAdapter() != null && ((BaseQuickAdapter<?, ?>) cars.getAdapter()).getData().size() > 0
                && called("api/v2/weplay/map") && called("api/v2/weplay/appointment/status"));
        return line;
    }

    /** "我要驾驶" → the pay-type popup (自由计费 preselected) → 确定 */
    static void chooseToDrive(LineActivity line) throws Exception {
        Thread.sleep(900); // the screen ignores taps within 800 ms of the last one
        line.findViewById(R.id.tvLiveGoDrive1).performClick();
        try {
            waitUntil("the pay-type popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.choose_type_ok).performClick();
    }

    static Intent waitStarted(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        waitUntil("a started screen", () -> (next[0] = started(activity)) != null);
        return next[0];
    }

    @Test
    public void depositMissingLeadsToDepositPageAndOrderStaysUnpaid() throws Exception {
        LineActivity line = openLine(login(), "城市赛道");
        RecyclerView cars = line.findViewById(R.id.recyclerView_online_car);
        assertEquals(7, ((BaseQuickAdapter<?, ?>) cars.getAdapter()).getData().size());

        chooseToDrive(line);
        Intent next = waitStarted(line);
        assertEquals(PayDepositActivity.class.getName(), next.getComponent().getClassName());

        PayDepositActivity pay = Robolectric.buildActivity(PayDepositActivity.class, next).setup().get();
        RecyclerView plans = pay.findViewById(R.id.recyclerView_despoit);
        waitUntil("the deposit plans", () -> plans.getAdapter().getItemCount() == 2 && plans.getChildCount() > 0);
        plans.getChildAt(0).findViewById(R.id.llAll).performClick();
        pay.findViewById(R.id.rlPay).performClick();
        waitUntil("the deposit order", () -> !HomeRoutes.orders(backend(), PHONE).isEmpty());
        Map<String, Object> order = HomeRoutes.orders(backend(), PHONE).get(0);
        assertEquals("deposit", order.get("kind"));
        assertFalse((Boolean) order.get("paid"));
    }

    @Test
    public void routePagePlaysItsLiveShowsItsLengthAndScrollsSentDanmaku() throws Exception {
        LineActivity line = openLine(login(), "城市赛道");
        waitUntil("the route's live view", () -> line.binding.aliyunRenderView.getVisibility() == android.view.View.VISIBLE);
        waitUntil("the route's length", () -> text(content(line), "全长2.5km") != null);
        // 头部的数目各有其字
        assertEquals(line.findViewById(R.id.online_car_num).getParent(), text(content(line), "在线车辆").getParent());
        assertEquals(line.findViewById(R.id.total_queue_num).getParent(), text(content(line), "排队人数").getParent());
        assertEquals(line.findViewById(R.id.using_car_num).getParent(), text(content(line), "驾驶中").getParent());
        // 直播在放：不显示加载失败，也不显示看直播；已登录，不显示去登录
        assertEquals(null, text(content(line), "视频加载失败"));
        assertEquals(null, text(content(line), "去登录"));
        assertEquals(null, text(content(line), "看直播"));
        // 驾驶条件列成一行，点开对话框列出各条件的说明；地址页画出线路的范围
        waitUntil("the drive conditions", () -> text(content(line), "电池余额") != null);
        ((android.view.View) text(content(line), "电池余额").getParent()).performClick();
        waitUntil("the conditions dialog", () -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "余额不少于1电池") != null);
        ShadowDialog.getLatestDialog().dismiss();
        line.binding.lineAddressInfoTitle.performClick();
        com.huawei.hms.maps.HuaweiMap[] map = new com.huawei.hms.maps.HuaweiMap[1];
        ((com.huawei.hms.maps.TextureMapView) line.findViewById(R.id.addressMapview)).getMapAsync(m -> map[0] = m);
        waitUntil("the route's fence", () -> map[0] != null && map[0].getShapes().stream().anyMatch(f -> f instanceof com.huawei.hms.maps.model.Polygon
                && ((com.huawei.hms.maps.model.Polygon) f).getPoints().get(0).latitude == 39.896));
        line.binding.lineCarInfoTitle.performClick();

        // a danmaku comes back to the page from the server over MQTT
        Thread.sleep(900);
        line.binding.tvDanmuHint.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((android.widget.EditText) popup.getContentView().findViewById(R.id.comment_edit)).setText("好快的车");
        popup.getContentView().findViewById(R.id.comment_send).performClick();
        waitUntil("the danmaku on the page", () -> danmakus(line.binding.danmakuView).contains("测试车手：好快的车"));
        // 弹幕的开/关图标在弹幕开关里：滚回页首点它，弹幕收起
        android.view.View danmuState = line.binding.ivDanmuState;
        danmuState.requestRectangleOnScreen(new android.graphics.Rect(0, 0, danmuState.getWidth(), danmuState.getHeight()), true);
        idle();
        tap(danmuState);
        assertEquals(android.view.View.GONE, line.binding.danmakuView.getVisibility());
    }

    /** the texts the danmaku view holds */
    public static java.util.List<String> danmakus(android.view.View view) {
        try {
            java.lang.reflect.Field f = view.getClass().getDeclaredField("danmakus");
            f.setAccessible(true);
            java.util.List<String> out = new java.util.ArrayList<>();
            for (master.flame.danmaku.danmaku.model.BaseDanmaku d : ((master.flame.danmaku.danmaku.model.android.Danmakus) f.get(view)).getItems()) {
                out.add(String.valueOf(d.text));
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void noFreeVehicleJoinsTheQueue() throws Exception {
        LineActivity line = openLine(login(), "越野场地");
        chooseToDrive(line);
        // 越野场地只许自由计费：选择计费方式只列这一种，它的说明展开
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(android.view.View.VISIBLE, pay.findViewById(R.id.llGroupPay1).getVisibility());
        assertEquals(android.view.View.VISIBLE, pay.findViewById(R.id.llContent1).getVisibility());
        for (int group : new int[]{R.id.llGroupPay2, R.id.llGroupPay3, R.id.llGroupPay4, R.id.llGroupPay5}) {
            assertEquals(android.view.View.GONE, pay.findViewById(group).getVisibility());
        }
        waitUntil("the appointment", () -> called("api/v2/weplay/appoint") && called("api/v2/weplay/appointment/me"));
        waitUntil("the queue state", () -> {
            synchronized (backend().calls) {
                return backend().calls.stream().filter(c -> c.path.equals("api/v2/weplay/appointment/status")).count() >= 2;
            }
        });
    }

    @Test
    public void aTicketGotWhileAwayIsOfferedInTheOpenPayPopup() throws Exception {
        MainActivity main = login();
        long tickets = count("api/billing/driveticket/list");
        openRoute(main, "城市赛道");
        ActivityController<LineActivity> line = nextController(LineActivity.class);
        // 本类先前的用例也取过驾驶券：等这块屏幕自己取的，及排队状态到后底部的“我要驾驶”
        waitUntil("the route's tickets and 我要驾驶", () -> count("api/billing/driveticket/list") > tickets
                && line.get().binding.startDriveLl.getVisibility() == View.VISIBLE && "我要驾驶".contentEquals(line.get().binding.startDrive.getText()));
        Thread.sleep(900); // the screen ignores taps within 800 ms of the last one
        line.get().findViewById(R.id.tvLiveGoDrive1).performClick();
        waitUntil("the pay-type popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pay.findViewById(R.id.rlPay41).performClick();
        assertTrue(text(pay, "暂无可用驾驶券") != null);
        // 弹窗开着时离开 app，其间兑换了本线路的驾驶券；回来时驾驶券一栏列出它
        Map<String, String> redeem = Constants.getBaseMap();
        redeem.put("phone", PHONE);
        redeem.put("sn", "DAYTICKET15");
        assertEquals("1", RetrofitClient.getInstance().getApiService().getRCJExchange(redeem).blockingFirst().getCode());
        line.pause().stop().restart().start().resume();
        waitUntil("the ticket offered", () -> text(pay, "15分钟券") != null);
        assertEquals(null, text(pay, "暂无可用驾驶券"));
    }

    @Test
    public void aRouteWithAnOpenMatchShowsItsCardThatOpensTheMatch() throws Exception {
        LineActivity line = openLine(login(), "越野场地");
        android.view.View card = line.binding.cardMatch;
        waitUntil("the match card", card::isShown);
        card.requestRectangleOnScreen(new android.graphics.Rect(0, 0, card.getWidth(), card.getHeight()), true); // 往下滑到它
        tap(card);
        com.wd.shijingcarshared.ui.my.game.GameDetilsAvtivity match = next(com.wd.shijingcarshared.ui.my.game.GameDetilsAvtivity.class);
        waitUntil("the match's details", () -> text(content(match), "城市赛道挑战赛") != null);
    }

    @Test
    public void guestIsSentToTheLoginHub() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openRoute(main, "城市赛道");
        NotLoggedInLineActivity line = next(NotLoggedInLineActivity.class);
        waitUntil("the anonymous vehicles", () -> called("api/anonymous/v2/weplay/map/vehicles"));
        assertEquals(null, text(content(line), "去登录")); // 游客的车辆页没有点了没反应的去登录
        assertEquals(null, text(content(line), "前方排队")); // 游客不排队，不显示没有数目的前方排队
        line.findViewById(R.id.start_drive).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        click(dialog.getWindow().getDecorView(), "去登陆");
        assertEquals(DouYinLoginActivity.class.getName(), started(line).getComponent().getClassName());
    }

    @Test
    public void aGuestWhoLeavesARouteGetsNoMoreOfItsMessages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openRoute(main, "城市赛道");
        ActivityController<NotLoggedInLineActivity> line = nextController(NotLoggedInLineActivity.class);
        String mapTopic = "realfly/app/anonymous/" + line.get().getIntent().getStringExtra("map_id") + "/map";
        List<String> got = new ArrayList<>();
        Observer<Object> seen = o -> got.add(String.valueOf(o));
        LiveEventBus.get("mqtt_info").observeForever(seen);
        waitUntil("the route's messages", () -> Mqtt.publish(mapTopic, Map.of("cmd", "before"))
                && got.stream().anyMatch(m -> m.startsWith(mapTopic + "_topic_message")));
        line.pause().stop().destroy();
        Mqtt.publish(mapTopic, Map.of("cmd", "after"));
        Mqtt.publish("realfly/app/anonymous", Map.of("cmd", "marker"));
        waitUntil("the guests' message", () -> got.stream().anyMatch(m -> m.contains("marker")));
        LiveEventBus.get("mqtt_info").removeObserver(seen);
        assertFalse(got.stream().anyMatch(m -> m.startsWith(mapTopic) && m.contains("after")));
    }
}
