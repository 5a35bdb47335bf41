package com.wd.shijingcarshared.ui.drive;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wd.shijingcarshared.AppTestCase;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.home.HomeTestSupport;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.ui.home.TestDriveActivity;
import com.wd.shijingcarshared.ui.home.fragment.CarInfoFragment;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A drive reached as the app reaches it: logged in, the route's page, 我要驾驶 (free plan), then the reserved car's go button. */
public abstract class DriveTestSupport extends AppTestCase {

    static final String PHONE = "13800000000";

    /** the screens a test opened, the latest first */
    private static final java.util.Deque<ActivityController<? extends Activity>> opened = new java.util.ArrayDeque<>();

    /** At a test's end its screens are left as a user leaves them (finish, then destroy, the latest first): their own
     *  onDestroy stops what they run, as the route page's heartbeat and its MQTT and LiveEventBus observers, which
     *  would otherwise rewrite App.drive_status from their route in later tests. */
    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> screen; (screen = opened.poll()) != null; ) {
            screen.get().finish();
            screen.pause().stop().destroy();
        }
    }

    private static <T extends Activity> T kept(ActivityController<T> screen) {
        opened.push(screen);
        return screen.get();
    }

    /** The seeded user gets the route's deposit and some balance (as paying them would), then opens route 7's page. */
    static LineActivity openRoute(String mapId) {
        signIn();
        Map<String, Object> user = servers.backend.user(PHONE);
        user.put("deposit", "99");
        user.put("fee", "100");
        LineActivity line = kept(Robolectric.buildActivity(LineActivity.class,
                new Intent().setClassName("com.wd.shijingcarshared", LineActivity.class.getName()).putExtra("map_id", mapId)).setup());
        RecyclerView cars = line.findViewById(R.id.recyclerView_online_car);
        // the route's name comes with its plans, which 我要驾驶 needs to open the pay-type popup
        waitUntil("the route's vehicles, plans and my state on it", () -> cars.getAdapter() != null && cars.getAdapter().getItemCount() > 0
                && text(content(line), "我要驾驶") != null && line.<TextView>findViewById(R.id.line_title).length() > 0);
        return line;
    }

    /** The seeded user, with trial access, logs in and taps the trial route (试驾场地) in the home tab: its page for a trial. */
    static TestDriveActivity openTrialRoute() {
        RuntimeEnvironment.setQualifiers("+port"); // 首页和线路页竖屏，驾驶页（清单里横屏）之后再横过来
        servers.backend.user(PHONE).put("trial_access", "yes");
        signIn();
        kept(nextController(com.wd.shijingcarshared.ui.splash.SplashActivity.class));
        com.wd.shijingcarshared.ui.main.MainActivity main = kept(nextController(com.wd.shijingcarshared.ui.main.MainActivity.class));
        waitUntil("the trial access", () -> called("api/map/trial/auth") && com.wd.shijingcarshared.app.App.isTestDrive);
        HomeTestSupport.openRoute(main, "试驾场地");
        TestDriveActivity trial = kept(nextController(TestDriveActivity.class));
        RecyclerView cars = trial.findViewById(R.id.recyclerView_online_car);
        waitUntil("the route's vehicles and my state on it", () -> cars.getAdapter() != null && cars.getAdapter().getItemCount() > 0
                && text(content(trial), "我要驾驶") != null);
        RuntimeEnvironment.setQualifiers("+land");
        return trial;
    }

    /** Logs the seeded user in through the password screen (the restart into the main screen is left out). */
    static void signIn() {
        com.wd.shijingcarshared.utils.SPUtils.getInstance().logoutClear(); // SPUtils and App outlive a test class and its servers
        com.wd.shijingcarshared.app.App.drive_status = "";
        signIn(PHONE, "123456");
    }

    /** 我要驾驶 (on a route's page or the trial route's) → 确定 (free plan): the appointment gets a free car, whose go button
     *  starts the drive; returns the started intent. */
    static Intent startDrive(Activity line, String vehicleId) throws InterruptedException {
        Thread.sleep(900); // the page ignores taps within 800 ms of the last one
        line.findViewById(line instanceof LineActivity ? R.id.tvLiveGoDrive1 : R.id.start_drive).performClick();
        waitUntil("the pay-type popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.choose_type_ok).performClick();
        waitUntil("the reserved car", () -> called("api/v2/weplay/appoint") && "free_ready".equals(com.wd.shijingcarshared.app.App.drive_status));
        RecyclerView cars = line.findViewById(R.id.recyclerView_online_car);
        cars.getAdapter().notifyDataSetChanged();
        idle();
        View go = carRow(cars, vehicleId).findViewById(R.id.ivGo);
        Thread.sleep(900);
        go.performClick();
        Intent[] drive = new Intent[1];
        waitUntil("the drive screen", () -> (drive[0] = startedDrive()) != null);
        return drive[0];
    }

    /** the shown row of a vehicle in the route's car list */
    static View carRow(RecyclerView cars, String vehicleId) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) cars.getAdapter();
        int[] row = {-1};
        waitUntil("the row of " + vehicleId, () -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (vehicleId.equals(((com.wd.shijingcarshared.bean.lineVehiclesBean.ListDTO) adapter.getData().get(i)).getVehicle_id())) {
                    row[0] = i;
                }
            }
            cars.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            cars.layout(0, 0, 1080, 4000);
            return row[0] >= 0 && cars.findViewHolderForAdapterPosition(row[0]) != null;
        });
        return cars.findViewHolderForAdapterPosition(row[0]).itemView;
    }

    private static Intent startedDrive() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().startsWith("com.wd.shijingcarshared.ui.drive.Drive")) {
                return i;
            }
        }
        return null;
    }

    /** 结束用车 on the server, as when the drive is ended elsewhere */
    static void endOnServer() throws java.io.IOException {
        java.util.HashMap<String, String> map = com.wd.shijingcarshared.app.Constants.getBaseMap();
        map.put("phone", PHONE);
        com.wd.shijingcarshared.net.RetrofitClient.getInstance().getApiService().endVehicle(map).execute();
    }

    /** a drive of V1 on route 7 from the route page, its screen open and its control frames reaching the relay */
    static DriveActivity drive() throws InterruptedException {
        LineActivity line = openRoute("7");
        DriveActivity drive = open(DriveActivity.class, startDrive(line, "V1"));
        waitUntil("control frames at the relay", () -> throttle(1) == 1500);
        return drive;
    }

    /** 退出 → 退出驾驶 (possible 10 s after the start): the drive ends and the trip summary opens */
    static DriveCompleteActivity leave(DriveActivity drive) throws InterruptedException {
        end(drive);
        return next(DriveCompleteActivity.class);
    }

    static void end(DriveBaseActivity drive) throws InterruptedException {
        Thread.sleep(10_000);
        drive.findViewById(R.id.ivBack).performClick();
        tapInDialog(R.id.btnExit);
        later(1);
        waitUntil("the end of the drive", () -> called("api/v2/weplay/end/vehicle") && drive.isFinishing());
    }

    /** the value a control frame carries for a channel, or -1: after the header come 8-byte structs 1A 1B channel period value crc */
    public static int channel(byte[] frame, int channel) {
        int start = 22;
        while (start + 8 <= frame.length && !(frame[start] == 0x1A && frame[start + 1] == 0x1B && (frame.length - start) % 8 == 0)) {
            start++;
        }
        for (int i = start; i + 8 <= frame.length; i += 8) {
            if (frame[i + 2] == channel) {
                return (frame[i + 5] & 0xFF) << 8 | frame[i + 6] & 0xFF;
            }
        }
        return -1;
    }

    private static final int RELAY_HEADER = 35;

    /** the throttle (channel 2) of the latest control frame the relay got for a vehicle */
    static int throttle(int vehicleUuid) {
        List<byte[]> frames = relayFrames(vehicleUuid, 1);
        synchronized (frames) {
            for (int i = frames.size() - 1; i >= 0; i--) {
                if (frames.get(i).length > RELAY_HEADER) {
                    return channel(frames.get(i), 2);
                }
            }
        }
        return -1;
    }

    /** lets the main looper's clock run on (what the screens post with a delay) */
    static void later(int seconds) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
    }

    /** taps a view of the latest dialog by its id */
    static void tapInDialog(int id) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        d.getWindow().getDecorView().findViewById(id).performClick();
    }

    /** Hands the route page V1's open-channel reply as a vehicle of that model_type would send it; the screen it starts. */
    static Intent startedFor(LineActivity line, String modelType) throws ReflectiveOperationException {
        java.util.HashMap<String, String> q = com.wd.shijingcarshared.app.Constants.getBaseMap();
        q.put("phone", PHONE);
        q.put("vehicle_id", "V1");
        com.wd.shijingcarshared.bean.CarInfo info = com.wd.shijingcarshared.net.RetrofitClient.getInstance().getApiService()
                .getCarInfoNet(q).blockingFirst();
        info.setModel_type(modelType);
        java.lang.reflect.Field reply = CarInfoFragment.class.getDeclaredField("Car_Control_Info");
        reply.setAccessible(true);
        for (androidx.fragment.app.Fragment f : line.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarInfoFragment) {
                ((CarInfoFragment) f).onSuccess(info, reply.getInt(null));
            }
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertNotNull(intent);
        return kept(Robolectric.buildActivity(cls, intent).setup());
    }

    /** the frames the relay got for a vehicle's endpoint (k: 1 control, 2 front video, 3 sound, 4 mic) */
    static List<byte[]> relayFrames(int vehicleUuid, int k) {
        return servers.relay.frames.getOrDefault(String.format("%030x%02x", vehicleUuid, k), List.of());
    }
}
