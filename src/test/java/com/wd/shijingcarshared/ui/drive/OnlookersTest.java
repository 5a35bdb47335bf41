package com.wd.shijingcarshared.ui.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.LoginBean;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.ui.home.LineActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.DriveRoutes;
import stubserver.TeamRoutes;

/** Watching someone else drive: the busy car's driver block opens the spectator screen (the route page hears over MQTT
 * that the car was taken), a message reaches the server and scrolls on the watch, leaving or the driver's end ends the watch. */
public class OnlookersTest extends DriveTestSupport {

    /** another user drives V1 from their own phone (their requests go to the server as their app sends them); their parameters */
    public static Map<String, String> someoneDrivesV1() throws java.io.IOException {
        String other = "13800000001";
        servers.backend.user(other).put("deposit", "99");
        servers.backend.user(other).put("fee", "100");
        Map<String, String> body = new HashMap<>();
        body.put("account_id", other);
        body.put("password", "abc123");
        LoginBean login = RetrofitClient.getInstance().getApiService().passLogin(CreateRequestBodyUtil.createRequestBody(body)).blockingFirst();
        HashMap<String, String> q = new HashMap<>();
        q.put("token", login.getToken());
        q.put("phone", other);
        q.put("map_id", "7");
        q.put("charging_type", "plan_freedom");
        q.put("payment_type", "balance");
        RetrofitClient.getInstance().getApiService().endVehicle(q).execute(); // a drive of theirs left from another test
        assertEquals("1", RetrofitClient.getInstance().getApiService().getAppointReady(q).blockingFirst().getCode());
        q.put("vehicle_id", "V1");
        assertEquals("1", RetrofitClient.getInstance().getApiService().getStartDriveNet(q).blockingFirst().getCode());
        return q;
    }

    @Test
    public void watchABusyCarSendAMessageAndLeave() throws Exception {
        someoneDrivesV1();
        LineActivity line = openRoute("7");
        RecyclerView cars = line.findViewById(R.id.recyclerView_online_car);
        Thread.sleep(2100); // the page opens no watch within 2 s of the last drive start or watch (DateUtil.isLastDrivestart)
        carRow(cars, "V1").findViewById(R.id.llUserInfo).performClick();
        OnlookersActivity watch = nextStarted(OnlookersActivity.class);

        watch.findViewById(R.id.tvSendBarrage).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.etInputContent)).setText("加油！");
        dialog.findViewById(R.id.tvInputSend).performClick();
        waitUntil("the message at the server", () -> !DriveRoutes.messages(servers.backend).isEmpty());
        List<Map<String, Object>> messages = DriveRoutes.messages(servers.backend);
        assertEquals("加油！", messages.get(0).get("message"));
        assertEquals("V1", messages.get(0).get("vehicle_id"));
        // 服务端经 MQTT 发给驾驶者和每个围观者：围观页上滚出自己的弹幕
        waitUntil("the danmaku on the watch", () -> com.wd.shijingcarshared.ui.home.LineQueueTest
                .danmakus(watch.findViewById(R.id.danmakuView)).contains("测试车手：加油！"));

        Thread.sleep(2100); // the screen ignores leaving within 2 s of the watch's start
        watch.findViewById(R.id.ivBack).performClick();
        later(1);
        waitUntil("the watch ended", () -> called("api/game/drive/watch/exit") && watch.isFinishing());
        next(OnlookersCompleteActivity.class);
    }

    @Test
    public void theCarTurnsBusyOnTheRoutePageAndTheWatchEndsWithTheDrive() throws Exception {
        LineActivity line = openRoute("7");
        servers.backend.user("13800000001").put("svip_grade", "s2"); // 开车的是 S2 会员
        servers.backend.user("13800000001").put("svip_expired_at", "2099-01-01 00:00:00");
        TeamRoutes.call(servers.backend, "13800000001", "POST api/organization/add", Map.of("name", "晚风车队", "avatar", "a.jpg")); // 他建了车队
        Map<String, String> driver = someoneDrivesV1();
        // the page hears of it from the server over MQTT
        RecyclerView cars = line.findViewById(R.id.recyclerView_online_car);
        waitUntil("V1 busy on the route page", () -> reads(cars, "V1", "busy"));
        assertEquals("S2", ((TextView) carRow(cars, "V1").findViewById(R.id.tvSvipGrade)).getText().toString());
        assertEquals("晚风车队", ((TextView) carRow(cars, "V1").findViewById(R.id.tvTeamTips)).getText().toString());
        assertTrue(carRow(cars, "V1").findViewById(R.id.tvNickName).isShown());
        Thread.sleep(2100); // the page opens no watch within 2 s of the last drive start or watch (DateUtil.isLastDrivestart)
        carRow(cars, "V1").findViewById(R.id.llUserInfo).performClick();
        OnlookersActivity watch = nextStarted(OnlookersActivity.class);

        Thread.sleep(2100); // the screen ignores ends within 2 s of the watch's start
        RetrofitClient.getInstance().getApiService().endVehicle(driver).execute();
        waitUntil("the watch ended", () -> {
            later(1);
            return watch.isFinishing();
        });
        next(OnlookersCompleteActivity.class);
        // 车空出来后，线路页上它那一行不再显示刚才的车手和等级
        waitUntil("V1 free on the route page", () -> reads(cars, "V1", "free"));
        assertFalse(carRow(cars, "V1").findViewById(R.id.tvNickName).isShown());
        assertFalse(carRow(cars, "V1").findViewById(R.id.tvSvipGrade).isShown());
    }

    /** the car list's data (as the page last got it, over REST or MQTT) has the vehicle in that status */
    public static boolean reads(RecyclerView cars, String vehicleId, String status) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) cars.getAdapter()).getData().stream()
                .map(v -> (com.wd.shijingcarshared.bean.lineVehiclesBean.ListDTO) v)
                .anyMatch(v -> vehicleId.equals(v.getVehicle_id()) && status.equals(v.getVehicle_status()));
    }

    private static <T extends android.app.Activity> T nextStarted(Class<T> cls) {
        Intent[] found = new Intent[1];
        waitUntil(cls.getSimpleName(), () -> {
            Intent i = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (i != null && !cls.getName().equals(i.getComponent().getClassName())) {
                org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return false;
            }
            return (found[0] = i) != null;
        });
        return open(cls, found[0]);
    }
}
