package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.garage.scan.GarageScanActivity;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


/** The garage tab shows the owner's vehicles; claiming by a scanned code adds one; a picture chosen for its
 * background is uploaded and shown. */
public class GarageTest extends GarageTestCase {

    @Test
    public void seededVehiclesShowAndAScannedCodeClaimsOne() {
        MainActivity main = garage();
        RecyclerView list = vehicles(main);
        assertEquals(2, rows(list).size());
        // 卡片列表在下拉刷新里、装备库头部之下，与卡片等高：页面滚到第一张卡片、再滚到底，卡片的按钮都在屏幕上
        androidx.core.widget.NestedScrollView page = tab(main).findViewById(R.id.nestscroll);
        page.scrollTo(0, list.getTop());
        idle();
        assertTrue(onScreen(list.getChildAt(0).findViewById(R.id.btnStart)));
        page.scrollTo(0, list.getBottom());
        idle();
        assertTrue(onScreen(list.getChildAt(1).findViewById(R.id.btnStart)));
        waitUntil("the garage's name", () -> text(tab(main), "测试装备库") != null);
        // 待处理的申诉数在“车库申诉”上
        View unread = tab(main).findViewById(R.id.tvReadNum);
        assertTrue(unread.isShown() && "1".contentEquals(((android.widget.TextView) unread).getText()));
        assertEquals(R.id.llAppeal, ((View) unread.getParent()).getId());

        tab(main).findViewById(R.id.ivRight).performClick();
        GarageScanActivity scan = next(GarageScanActivity.class);
        content(scan).findViewById(R.id.tvScan).performClick();
        scanned(scan, "GCAR0003");
        // 带赠送权益的设备：认领后到权益说明页
        waitUntil("the claim", () -> called("api/owner/v2/vehicle/adopt") && scan.isFinishing());
        Intent tips = org.robolectric.Shadows.shadowOf(scan).getNextStartedActivity();
        assertEquals(adoptTipsActivity.class.getName(), tips.getComponent().getClassName());
        assertEquals("30", tips.getStringExtra("vipday"));
        // 赠送的流量按 M 计（页面上写作“已领取赠送…M流量包”）
        assertEquals("10240", tips.getStringExtra("simdata"));
        // 权益说明页：先见认领成功，点查看权益才见赠送的内容和完成
        View t = content(org.robolectric.Robolectric.buildActivity(adoptTipsActivity.class, tips).setup().get());
        assertNotNull(text(t, "车辆认领成功"));
        assertEquals(null, text(t, "已领取赠送10240M流量包"));
        t.findViewById(R.id.tvGo1).performClick();
        assertNotNull(text(t, "已领取赠送10240M流量包"));
        assertTrue(t.findViewById(R.id.tvGo2).isShown() && !t.findViewById(R.id.tvGo1).isShown());

        // 回到车库（标签页在 onResume 里重新加载）：列表多了认领的车
        backTo(main);
        waitUntil("the claimed vehicle", () -> rows(list).size() == 3);
        assertNotNull(text(row(list, "攀爬车"), "攀爬车"));
    }

    @Test
    public void aDeviceBoundToSomeoneElseIsRefused() {
        garage();
        GarageScanActivity scan = org.robolectric.Robolectric.buildActivity(GarageScanActivity.class).setup().get();
        content(scan).findViewById(R.id.tvScan).performClick();
        scanned(scan, "GCAR0004");
        waitUntil("the refusal", () -> dialogWith(scan.getString(R.string.vehicle_is_binding)) != null);
        assertFalse(scan.isFinishing());
    }

    @Test
    public void startIsActiveOnlyWhenOnlineAndTheMembershipAllows() {
        long asked = count("api/user/information");
        MainActivity main = garage();
        RecyclerView list = vehicles(main);
        waitUntil("the user info", () -> count("api/user/information") > asked
                && com.wd.shijingcarshared.utils.SPUtils.getInstance().getVIP_STATE() == 0);
        list.getAdapter().notifyDataSetChanged();
        assertTrue(row(list, "我的越野车").findViewById(R.id.btnStart).isSelected());
        assertFalse(row(list, "离线坦克").findViewById(R.id.btnStart).isSelected());

        // 会员失效（既不是 vip 也不是 common）：开始按钮不可用，点了提示购买会员，不发起驾驶
        servers.backend.user(PHONE).put("member_type", "none");
        backTo(main);
        waitUntil("the user info", () -> com.wd.shijingcarshared.utils.SPUtils.getInstance().getVIP_STATE() == -1);
        list.getAdapter().notifyDataSetChanged();
        View start = row(list, "我的越野车").findViewById(R.id.btnStart);
        assertFalse(start.isSelected());
        start.performClick();
        idle();
        assertNotNull(dialogWith("未购买服务器会员，请前往购买"));
        assertFalse(called("api/owner/v2/vehicle/start"));
        servers.backend.user(PHONE).put("member_type", "common");
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // 背景裁成车库顶部的大小后画出
    public void aPictureChosenForTheBackgroundIsUploadedAndShown() throws Exception {
        MainActivity main = garage();
        tab(main).findViewById(R.id.ivSetTopBg).performClick();
        pickAndCrop(main, Color.BLUE); // 裁剪写出的图（蓝）压缩后上传
        // 背景从后台的 https 地址载入；回到车库页重新加载时还是它
        ImageView bg = tab(main).findViewById(R.id.ivTopBg);
        // JPEG 压缩后颜色近似
        java.util.function.BooleanSupplier shown = () -> {
            int c = bg.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) bg.getDrawable()).getBitmap().getPixel(0, 0) : 0;
            return Color.red(c) < 60 && Color.green(c) < 60 && Color.blue(c) > 200;
        };
        waitUntil("the background", shown);
        bg.setImageDrawable(null);
        long asked = count("api/owner/v2/map/detail");
        backTo(main);
        waitUntil("the background loaded again", () -> count("api/owner/v2/map/detail") > asked && shown.getAsBoolean());
    }
}
