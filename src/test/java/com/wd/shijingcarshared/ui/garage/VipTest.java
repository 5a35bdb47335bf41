package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.GarageRoutes;

/** Owner VIP: a plan order stays unpaid until the payment's notice, then it is among the purchases; the
 * common tier paid from the battery balance needs enough balance. */
public class VipTest extends GarageTestCase {

    @Test
    public void aVipOrderStaysUnpaid() {
        MainActivity main = garage();
        tab(main).findViewById(R.id.llVipServer).performClick();
        VIPActivity vip = next(VIPActivity.class);
        waitUntil("the plans", () -> rows(list(content(vip))).size() == 2);
        content(vip).findViewById(R.id.tvRenew2).performClick();
        PopupWindow pay = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pay.getContentView().findViewById(R.id.llAlipay).performClick();
        pay.getContentView().findViewById(R.id.cardPay).performClick();
        waitUntil("the order", () -> !GarageRoutes.orders(servers.backend, PHONE).isEmpty());
        Map<String, Object> order = GarageRoutes.orders(servers.backend, PHONE).get(0);
        assertEquals("vip", order.get("kind"));
        assertFalse((Boolean) order.get("paid"));
        assertFalse("vip".equals(servers.backend.user(PHONE).get("member_type")));
        // 支付宝拿到订单串，这里付不了：没付的结果只记日志，不进支付成功页
        waitUntil("Alipay's result", () -> ShadowLog.getLogsForTag("sjapp").stream().anyMatch(l -> l.msg.startsWith("---支付宝---失败----")));
        assertNotEquals("请求异常,请重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // 支付平台的通知（测试自己发）之后，购买记录里有这一单
        assertTrue(GarageRoutes.markPaid(servers.backend, (String) order.get("sn")));
        content(vip).findViewById(R.id.tvRight).performClick();
        VIPRecodeActivity records = next(VIPRecodeActivity.class);
        waitUntil("the purchase", () -> rows(list(content(records))).size() == 1);
        assertNotNull(text(content(records), today()));
    }

    @Test
    public void theCommonTierNeedsEnoughBalance() {
        servers.backend.user(PHONE).put("member_type", "none");
        VIPActivity vip = open(VIPActivity.class, loggedInGarage());
        waitUntil("the plans", () -> rows(list(content(vip))).size() == 2 && count("api/user/information") >= 2);
        // 大众会员标签页
        ((android.widget.RadioGroup) content(vip).findViewById(R.id.rgType)).check(R.id.rbCommon);
        content(vip).findViewById(R.id.tvRenew2).performClick();
        waitUntil("the purchase request", () -> called("api/owner/v2/vip_common/purchase"));
        waitUntil("the balance prompt", () -> dialogWith("电池余额不足,是否去充值？") != null);
        assertEquals("none", servers.backend.user(PHONE).get("member_type"));

        servers.backend.user(PHONE).put("fee", "150");
        content(vip).findViewById(R.id.tvRenew2).performClick();
        waitUntil("the purchase", () -> vip.isFinishing());
        assertEquals("common", servers.backend.user(PHONE).get("member_type"));
        assertEquals("50.00", servers.backend.user(PHONE).get("fee"));
    }

    static android.content.Intent loggedInGarage() {
        garage();
        return null;
    }
}
