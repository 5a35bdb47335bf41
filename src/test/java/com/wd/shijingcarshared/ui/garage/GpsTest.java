package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.widget.SelectorImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The GPS fence: locked until bought; buying needs the balance; once bought it can be switched on and
 * each vehicle's fence (drawn on the owner's web page) is shown; a renewal extends the date and keeps the switch. */
public class GpsTest extends GarageTestCase {

    @Test
    public void theFenceIsBoughtFromTheBalanceThenSwitchedOn() throws InterruptedException {
        MainActivity main = garage();
        tab(main).findViewById(R.id.llGpsInfo).performClick();
        GpsInfoActivity gps = next(GpsInfoActivity.class);
        waitUntil("the fence info", () -> text(content(gps), "未购买") != null);
        assertFalse("the switch shows 关", content(gps).findViewById(R.id.siWeiLanOpen).isSelected());
        content(gps).findViewById(R.id.siWeiLanOpen).performClick();
        assertEquals("请先购买服务后再操作围栏", ShadowToast.getTextOfLatestToast());

        content(gps).findViewById(R.id.llBuyGps).performClick();
        GpsBuyActivity buy = next(GpsBuyActivity.class);
        waitUntil("the plans", () -> rows(list(content(buy))).size() == 2);
        content(buy).findViewById(R.id.tvBuy).performClick();
        clickYes();
        waitUntil("the balance prompt", () -> dialogWith("余额不足,是否去充值？") != null);

        servers.backend.user(PHONE).put("fee", "15");
        content(buy).findViewById(R.id.tvBuy).performClick();
        clickYes();
        waitUntil("the purchase", () -> buy.isFinishing());
        assertEquals("5.00", servers.backend.user(PHONE).get("fee"));

        GpsInfoActivity again = open(GpsInfoActivity.class, null);
        waitUntil("the bought fence", () -> text(content(again), "有效期至") != null);
        content(again).findViewById(R.id.siWeiLanOpen).performClick();
        waitUntil("the fence on", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("the switch shows 开", content(again).findViewById(R.id.siWeiLanOpen).isSelected());
        assertEquals("enable", last("api/owner/v2/fence/update").get("status"));
        assertNotNull(text(content(again), "有效期至"));

        assertNotNull(text(content(again), "http://api.beta.example/v6/h5page/owner_fence"));
        content(again).findViewById(R.id.llLookGps).performClick();
        GpsMapActivity map = next(GpsMapActivity.class);
        waitUntil("the first vehicle's fence", () -> called("api/v2/sharing/map/location"));
        assertEquals("GCAR0001", last("api/v2/sharing/map/location").get("flashid"));
        assertNotNull(text(content(map), "使用电脑端浏览器中打开此链接（ http://api.beta.example/v6/h5page/owner_fence"));
        // 坦克还没有画围栏（选车的按钮不接连点）
        long shown = System.currentTimeMillis();
        waitUntil("a moment", () -> System.currentTimeMillis() - shown > 900);
        content(map).findViewById(R.id.spChooseCar).performClick();
        pick("坦克");
        waitUntil("no fence", () -> "暂无围栏信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("GCAR0002", last("api/v2/sharing/map/location").get("flashid"));

        // 还剩 30 天时续费 30 天：从到期日往后续，围栏仍开着
        servers.backend.user(PHONE).put("fee", "10");
        assertNotNull(text(content(again), "续费"));
        content(again).findViewById(R.id.llBuyGps).performClick();
        GpsBuyActivity renew = next(GpsBuyActivity.class);
        waitUntil("the plans", () -> rows(list(content(renew))).size() == 2);
        content(renew).findViewById(R.id.tvBuy).performClick();
        clickYes();
        waitUntil("the renewal", () -> renew.isFinishing());
        assertEquals("0.00", servers.backend.user(PHONE).get("fee"));
        GpsInfoActivity renewed = open(GpsInfoActivity.class, null);
        waitUntil("the renewed date", () -> text(content(renewed), "有效期至" + java.time.LocalDate.now().plusDays(60) + " ") != null);
        assertTrue(((SelectorImageView) content(renewed).findViewById(R.id.siWeiLanOpen)).isChecked());
        assertTrue("loaded on, the switch shows 开", content(renewed).findViewById(R.id.siWeiLanOpen).isSelected());
        assertEquals(View.VISIBLE, content(renewed).findViewById(R.id.llLookGps).getVisibility());
        // 关掉围栏：开关显示“关”
        Thread.sleep(900); // 防连点
        content(renewed).findViewById(R.id.siWeiLanOpen).performClick();
        waitUntil("the fence off", () -> !content(renewed).findViewById(R.id.siWeiLanOpen).isSelected());
        assertEquals("disable", last("api/owner/v2/fence/update").get("status"));
        assertEquals(View.GONE, content(renewed).findViewById(R.id.llLookGps).getVisibility());
        // 我的电池里有这笔支出
        openTab(main, "我的");
        content(main).findViewById(R.id.llPriceDes2).performClick();
        com.wd.shijingcarshared.ui.my.WalletListActivity wallet = next(com.wd.shijingcarshared.ui.my.WalletListActivity.class);
        waitUntil("the fence's record", () -> has(list(content(wallet)), "GPS围栏30天"));
        assertNotNull(text(row(list(content(wallet)), "GPS围栏30天"), "-10.00"));
    }

    @Test
    public void anotherVehiclesFenceReplacesTheFirst() throws InterruptedException {
        garage();
        GpsMapActivity map = open(GpsMapActivity.class, null);
        com.huawei.hms.maps.HuaweiMap[] drawn = new com.huawei.hms.maps.HuaweiMap[1];
        ((com.huawei.hms.maps.MapView) content(map).findViewById(R.id.mapView)).getMapAsync(m -> drawn[0] = m);
        waitUntil("the first vehicle's fence", () -> drawn[0] != null && drawn[0].getShapes().size() == 2);
        Thread.sleep(900); // 选车的按钮不接连点
        content(map).findViewById(R.id.spChooseCar).performClick();
        pick("坦克");
        waitUntil("no fence", () -> "暂无围栏信息".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("the tank shows no fence", drawn[0].getShapes().isEmpty());
        synchronized (servers.backend.calls) {
            servers.backend.calls.clear(); // 其他用例只数自己的请求
        }
    }

    static void clickYes() {
        idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
    }
}
