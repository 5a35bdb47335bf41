package com.wd.shijingcarshared.ui.drive;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wd.shijingcarshared.AppTestCase;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.home.LineActivity;

import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A drive reached as the app reaches it: logged in, the route's page, 我要驾驶 (free plan), then the reserved car's go button. */
abstract class DriveTestSupport extends AppTestCase {

    static final String PHONE = "13800000000";

    /** The seeded user gets the route's deposit and some balance (as paying them would), then opens route 7's page. */
    static LineActivity openRoute(String mapId) {
        logIn(PHONE, "123456");
        Map<String, Object> user = servers.backend.user(PHONE);
        user.put("deposit", "99");
        user.put("fee", "100");
        LineActivity line = Robolectric.buildActivity(LineActivity.class,
                new Intent().setClassName("com.wd.shijingcarshared", LineActivity.class.getName()).putExtra("map_id", mapId)).setup().get();
        RecyclerView cars = line.findViewById(R.id.recyclerView_online_car);
        waitUntil("the route's vehicles", () -> cars.getAdapter() != null && cars.getAdapter().getItemCount() > 0);
        return line;
    }

    /** 我要驾驶 → 确定 (free plan): the appointment gets a free car, whose go button starts the drive; returns the started intent. */
    static Intent startDrive(LineActivity line, String vehicleId) throws InterruptedException {
        Thread.sleep(900); // the page ignores taps within 800 ms of the last one
        line.findViewById(R.id.tvLiveGoDrive1).performClick();
        waitUntil("the pay-type popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.choose_type_ok).performClick();
        waitUntil("the reserved car", () -> called("api/v2/weplay/appoint") && "free_ready".equals(com.wd.shijingcarshared.app.App.drive_status));
        RecyclerView cars = line.findViewById(R.id.recyclerView_online_car);
        cars.getAdapter().notifyDataSetChanged();
        idle();
        List<?> data = ((BaseQuickAdapter<?, ?>) cars.getAdapter()).getData();
        int row = -1;
        for (int i = 0; i < data.size(); i++) {
            if (vehicleId.equals(((com.wd.shijingcarshared.bean.lineVehiclesBean.ListDTO) data.get(i)).getVehicle_id())) {
                row = i;
            }
        }
        cars.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        cars.layout(0, 0, 1080, 4000);
        View go = cars.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivGo);
        Thread.sleep(900);
        go.performClick();
        Intent[] drive = new Intent[1];
        waitUntil("the drive screen", () -> (drive[0] = startedDrive()) != null);
        return drive[0];
    }

    private static Intent startedDrive() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().startsWith("com.wd.shijingcarshared.ui.drive.Drive")) {
                return i;
            }
        }
        return null;
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertNotNull(intent);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static boolean called(String path) {
        synchronized (servers.backend.calls) {
            return servers.backend.calls.stream().anyMatch(c -> c.path.equals(path));
        }
    }

    static long count(String path) {
        synchronized (servers.backend.calls) {
            return servers.backend.calls.stream().filter(c -> c.path.equals(path)).count();
        }
    }

    /** the frames the relay got for a vehicle's endpoint (k: 1 control, 2 front video, 3 sound, 4 mic) */
    static List<byte[]> relayFrames(int vehicleUuid, int k) {
        return servers.relay.frames.getOrDefault(String.format("%030x%02x", vehicleUuid, k), List.of());
    }
}
