package com.wd.shijingcarshared.ui.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.ShareDriveVehicleListInfo;
import com.wd.shijingcarshared.bean.ShareCommentsListInfo;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalActivity;
import com.wd.shijingcarshared.ui.drivelocal.OnlookersLocalActivity;
import com.wd.shijingcarshared.ui.find.FindDetialsActivity;
import com.wd.shijingcarshared.ui.find.FindDriveFragment;
import com.wd.shijingcarshared.ui.find.FindWatchFragment;
import com.wd.shijingcarshared.ui.home.ShareCarActivity;
import com.wd.shijingcarshared.ui.main.HomeFragment;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.MeTestCase;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** From the home tab: the vehicles other owners share, listed as the server has them (search, sort) and as it
 * pushes them; watching one being driven and commenting on one; a shared drive not ended is resumed from the home card. */
public class DiscoverTest extends MeTestCase {

    private static RecyclerView list(ShareCarActivity share, Class<?> page) {
        for (androidx.fragment.app.Fragment f : share.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    private static ShareCarActivity discover() throws InterruptedException {
        MainActivity main = logIn(PHONE, "123456");
        Thread.sleep(900); // 防连点
        tab(main, HomeFragment.class).findViewById(R.id.tvShareFind).performClick();
        return next(ShareCarActivity.class);
    }

    /** the shown row at a position of a list */
    private static View shown(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    private static String firstName(RecyclerView drive) {
        return ((AdapterUtil.FindDriveListAdapter) drive.getAdapter()).getData().get(0).getVehicleName();
    }

    @Test
    public void sharedVehiclesAreListed() throws InterruptedException {
        ShareCarActivity share = discover();
        RecyclerView drive = list(share, FindDriveFragment.class), watch = list(share, FindWatchFragment.class);
        // 可驾驶：两辆共享车；可观看：正被人驾驶的一辆
        waitUntil("shared vehicles", () -> drive.getAdapter().getItemCount() == 2 && watch.getAdapter().getItemCount() == 1);
        // 推荐：金牌车库在前
        assertEquals("越野车一号", firstName(drive));
        // 每行的星按它的评分点亮：越野车一号 4.8 分五颗，坦克一号 3.5 分四颗
        int[] stars = {R.id.ivStar1, R.id.ivStar2, R.id.ivStar3, R.id.ivStar4, R.id.ivStar5};
        for (int i = 0; i < stars.length; i++) {
            assertTrue(shown(drive, 0).findViewById(stars[i]).isSelected());
            assertEquals(i < 4, shown(drive, 1).findViewById(stars[i]).isSelected());
        }
        assertTrue(servers.backend.calls.stream().anyMatch(c -> c.path.equals("api/v2/sharing/vehicles") && "1".equals(c.query.get("page"))));

        // 服务端经 MQTT（realfly/app/sharing/vehicles）推送的新列表，由 MQTTUtils 转到 "mqtt_info"，换上“去驾驶”列表
        AdapterUtil.FindDriveListAdapter adapter = (AdapterUtil.FindDriveListAdapter) drive.getAdapter();
        List<ShareDriveVehicleListInfo.ListDTO> pushed = JSON.parseArray(JSON.toJSONString(adapter.getData()), ShareDriveVehicleListInfo.ListDTO.class);
        pushed.get(0).setVehicleName("越野车一号(推送)");
        LiveEventBus.get("mqtt_info").post("realfly/app/sharing/vehicles_topic_message{\"sharing_vehicle_lists\":" + JSON.toJSONString(pushed) + "}");
        waitUntil("the pushed list", () -> "越野车一号(推送)".equals(adapter.getData().get(0).getVehicleName()));
        // 热门：驾驶次数多的在前
        View page = drive.getRootView();
        ((android.widget.RadioButton) page.findViewById(R.id.rbHot)).setChecked(true);
        waitUntil("the hot order", () -> "坦克一号".equals(firstName(drive)) && drive.getAdapter().getItemCount() == 2);
        // 搜索标题、车名或车库名
        ((TextView) page.findViewById(R.id.etSearch)).setText("山野");
        page.findViewById(R.id.tvSearch).performClick();
        waitUntil("the search", () -> drive.getAdapter().getItemCount() == 1 && "越野车一号".equals(firstName(drive)));
    }

    @Test
    public void aDrivenVehicleIsWatchedAndAnotherCommentedOn() throws InterruptedException {
        ShareCarActivity share = discover();
        RecyclerView drive = list(share, FindDriveFragment.class), watch = list(share, FindWatchFragment.class);
        waitUntil("shared vehicles", () -> drive.getAdapter().getItemCount() == 2 && watch.getAdapter().getItemCount() == 1);
        share.findViewById(R.id.llWatch).performClick();
        shown(watch, 0).findViewById(R.id.btnStart).performClick();
        waitUntil("the watch screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OnlookersLocalActivity look = next(OnlookersLocalActivity.class);
        waitUntil("who drives", () -> text(content(look), "坦克手正在驾驶") != null);
        // 访客不能结束分享
        assertEquals(View.GONE, look.findViewById(R.id.tvOver).getVisibility());
        look.findViewById(R.id.tvClose).performClick();
        waitUntil("the watch ended", () -> called("api/v2/sharing/visitor/watch/complete"));
        // 有人开起另一辆共享车：服务端经 MQTT 推来新的可观看列表，不用再拉
        servers.backend.user(PHONE).put("fee", "10.00");
        long pulls = count("api/v2/sharing/watch/vehicles");
        java.util.Map<String, String> sv1 = java.util.Map.of("token", SPUtils.getInstance().getToken(), "vehicle_id", "SV1");
        assertEquals("1", com.wd.shijingcarshared.net.RetrofitClient.getInstance().getApiService().startDriveShareLocal(sv1).blockingFirst().getCode());
        waitUntil("the pushed watch list", () -> watch.getAdapter().getItemCount() == 2);
        assertEquals(pulls, count("api/v2/sharing/watch/vehicles"));
        assertEquals("1", com.wd.shijingcarshared.net.RetrofitClient.getInstance().getApiService().endDriveShareLocal(sv1).blockingFirst().getCode());

        share.findViewById(R.id.llDrive).performClick();
        shown(drive, 0).findViewById(R.id.llMain).performClick();
        FindDetialsActivity detail = next(FindDetialsActivity.class);
        waitUntil("the details", () -> text(content(detail), "山地越野·周末开放") != null);
        // 详情页签：不见评论框；评论页签：不见详情
        assertTrue(detail.findViewById(R.id.tvDetials).isShown());
        assertFalse(detail.findViewById(R.id.etPingLun).isShown());
        ((android.widget.RadioButton) detail.findViewById(R.id.rbMessage)).setChecked(true);
        assertFalse(detail.findViewById(R.id.tvDetials).isShown());
        assertTrue(detail.findViewById(R.id.etPingLun).isShown());
        RecyclerView comments = detail.findViewById(R.id.recyclerView_comment);
        waitUntil("the comments", () -> comments.getAdapter().getItemCount() == 1);
        Thread.sleep(2100); // 防频繁评论
        ((TextView) detail.findViewById(R.id.etPingLun)).setText("爬坡真稳");
        detail.findViewById(R.id.tvPingLun).performClick();
        waitToast("评论成功");
        waitUntil("my comment first", () -> comments.getAdapter().getItemCount() == 2 && text(shown(comments, 0), "爬坡真稳") != null);
        shown(comments, 1).findViewById(R.id.llLike).performClick();
        waitUntil("the praise", () -> text(shown(comments, 1), "4") != null);
        // 服务器记着这个赞
        ShareCommentsListInfo again = com.wd.shijingcarshared.net.RetrofitClient.getInstance().getApiService().getShareVehiclesCommentsList(
                java.util.Map.of("token", com.wd.shijingcarshared.utils.SPUtils.getInstance().getToken(), "vehicle_id", "SV1", "page", "1")).blockingFirst();
        assertEquals("yes", again.getComments().get(1).getIs_praise());
        assertEquals(4, again.getComments().get(1).getPraise_count());
    }

    @Test
    public void anUnendedSharedDriveIsResumedFromTheHomeCard() {
        servers.backend.user(PHONE).put("fee", "10.00");
        com.wd.shijingcarshared.net.ApiService api = com.wd.shijingcarshared.net.RetrofitClient.getInstance().getApiService();
        // 开着分享车时 App 被关掉：这次驾驶还没结束
        signIn(PHONE, "123456");
        assertEquals("1", api.startDriveShareLocal(java.util.Map.of("token", SPUtils.getInstance().getToken(), "vehicle_id", "SV1")).blockingFirst().getCode());
        MainActivity main = logIn(PHONE, "123456");
        View home = tab(main, HomeFragment.class);
        waitUntil("the resume card", () -> home.findViewById(R.id.tvRecover).isShown());
        home.findViewById(R.id.ivGo).performClick();
        next(ShareCarActivity.class);
        waitUntil("the lessee's drive screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        android.content.Intent drive = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DriveLocalActivity.class.getName(), drive.getComponent().getClassName());
        assertEquals("SV1", drive.getStringExtra("vehicle_id"));
        assertEquals("user_type_lessee", drive.getStringExtra("usertype"));
        // 开一会儿（左摇杆上推）再退出：驾驶结束，小结里是中继收到的油门算出的里程
        DriveLocalActivity screen = org.robolectric.Robolectric.buildActivity(DriveLocalActivity.class, drive).setup().get();
        // 电量：中继以这辆共享车（列表上 86%）的电池作答
        waitUntil("the shared vehicle's own battery", () -> "86%".contentEquals(((TextView) screen.findViewById(R.id.tvBattery)).getText()));
        driveAMoment(screen.rockerViewLeft);
        String metres = ((TextView) leaveLocal(screen).findViewById(R.id.tvLen)).getText().toString();
        assertTrue(metres, metres.matches("\\d+\\.\\dm") && !metres.equals("0.0m"));
    }
}
