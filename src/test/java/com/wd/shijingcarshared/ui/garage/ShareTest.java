package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** Job 24: a shared vehicle shows its share panel; watching with nobody driving is refused; ending the
 * share makes it private again; the blacklist removes a user; free accounts: unbinding uses up one of the
 * year's changes. */
public class ShareTest extends GarageTestCase {

    @Test
    public void aSharedVehicleCanBeEndedFromItsCard() {
        MainActivity main = garage();
        // 驾驶界面里的分享设置（VehicleShareDialog 发出的同一请求）
        HashMap<String, String> share = new HashMap<>();
        share.put("phone", PHONE);
        share.put("vehicle_id", "G1");
        share.put("title", "周末越野");
        share.put("unit_price", "2");
        share.put("sharing_time_length", "30");
        java.util.Map<String, String> query = new HashMap<>();
        query.put("token", com.wd.shijingcarshared.utils.SPUtils.getInstance().getToken());
        com.wd.shijingcarshared.bean.LocalShareBean shared = RetrofitClient.getInstance().getApiService()
                .shareVehicleLocal(query, CreateRequestBodyUtil.createRequestBody(share)).blockingFirst();
        assertEquals("1", shared.getCode());

        backTo(main);
        RecyclerView list = vehicles(main);
        waitUntil("the share panel", () -> count("api/owner/v3/vehicle/list") >= 2 && has(list, "我的越野车")
                && text(row(list, "我的越野车"), "目前无人驾驶") != null);
        row(list, "我的越野车").findViewById(R.id.btnEnterShare).performClick();
        waitUntil("the refusal", () -> "该车辆无人驾驶，展示无法围观".equals(ShadowToast.getTextOfLatestToast()));

        row(list, "我的越野车").findViewById(R.id.btnEndShare).performClick();
        idle();
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil("the share ended", () -> "结束分享成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the start button back", () -> has(list, "我的越野车") && row(list, "我的越野车").findViewById(R.id.btnStart).isShown());
        // 私有车辆不显示分享的按钮
        assertFalse(row(list, "我的越野车").findViewById(R.id.btnEndShare).isShown() || row(list, "我的越野车").findViewById(R.id.btnEnterShare).isShown());
    }

    @Test
    public void theBlacklistRemovesAUser() {
        MainActivity main = garage();
        stubserver.GarageRoutes.blacklist(servers.backend, "G1", "捣乱的人");
        tab(main).findViewById(R.id.llblacklist).performClick();
        BlacklistActivity black = next(BlacklistActivity.class);
        RecyclerView list = list(content(black));
        waitUntil("the blacklist", () -> rows(list).size() == 1);
        assertNotNull(text(row(list, "捣乱的人"), today()));
        row(list, "捣乱的人").findViewById(R.id.tvGoOut).performClick();
        waitUntil("the removal", () -> "移出成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the empty list", () -> rows(list).isEmpty());
        assertNotNull(last("api/v2/sharing/vehicle/blacklist/remove").get("blacklist_id"));
    }

    @Test
    public void unbindingAFreeAccountUsesUpAChange() {
        MainActivity main = garage();
        tab(main).findViewById(R.id.llShareManger).performClick();
        ShareMangerActivity free = next(ShareMangerActivity.class);
        waitUntil("the year's changes", () -> text(content(free), "本年度可修改账号数量剩余5次。") != null);
        content(free).findViewById(R.id.tvAdd1).performClick();
        idle();
        android.app.Dialog add = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) add.findViewById(R.id.etUserPhone)).setText("13800000001");
        add.findViewById(R.id.tvYes).performClick();
        waitUntil("the account's name", () -> dialogWith("账户名：注销测试") != null);
        dialogWith("账户名：注销测试").findViewById(R.id.tvYes).performClick();
        RecyclerView list = list(content(free));
        waitUntil("the free account", () -> rows(list).size() == 1);
        assertNotNull(text(row(list, "注销测试"), today()));
        assertNotNull(text(content(free), "本年度可修改账号数量剩余5次。"));

        row(list, "注销测试").findViewById(R.id.tvUnBind).performClick();
        idle();
        dialogWith("账户名：注销测试").findViewById(R.id.tvYes).performClick();
        waitUntil("the unbinding", () -> rows(list).isEmpty() && text(content(free), "本年度可修改账号数量剩余4次。") != null);
    }
}
