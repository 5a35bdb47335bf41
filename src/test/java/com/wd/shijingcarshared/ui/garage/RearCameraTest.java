package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalActivity;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Rear cameras: claim one by its code (a vehicle's code is refused here), then rename it; choose it as the rear
 * picture while driving, close that picture and choose it again. */
public class RearCameraTest extends GarageTestCase {

    @Test
    public void aScannedCameraIsClaimedAndRenamed() {
        MainActivity main = garage();
        tab(main).findViewById(R.id.llHOUSHE).performClick();
        RearCreameActivity cameras = next(RearCreameActivity.class);
        RecyclerView list = list(content(cameras));
        waitUntil("the camera list", () -> called("api/owner/v2/vehicle/camera/list"));
        assertEquals(0, rows(list).size());

        // 车辆的码不是后摄
        content(cameras).findViewById(R.id.ivRight).performClick();
        scanned(cameras, "GCAR0003");
        waitUntil("the refusal", () -> dialogWith(cameras.getString(R.string.vehicle_not_found)) != null);

        content(cameras).findViewById(R.id.ivRight).performClick();
        scanned(cameras, "CAM0001");
        waitUntil("the claimed camera", () -> rows(list).size() == 1);
        row(list, "后视摄像头").findViewById(R.id.ivSet).performClick();
        RearCreamInfoChangeActivity info = next(RearCreamInfoChangeActivity.class);
        content(info).findViewById(R.id.llName).performClick();
        Intent request = org.robolectric.Shadows.shadowOf(info).getNextStartedActivityForResult().intent;
        ChangeRearNameActivity rename = org.robolectric.Robolectric.buildActivity(ChangeRearNameActivity.class, request).setup().get();
        ((EditText) content(rename).findViewById(R.id.etName)).setText("车尾摄像头");
        rename.findViewById(R.id.tvRight).performClick();
        waitUntil("the rename", () -> rename.isFinishing());
        assertEquals("车尾摄像头", stubserver.GarageRoutes.device(servers.backend, "C1").get("mark"));
        cameras.recreate();
        RearCreameActivity again = open(RearCreameActivity.class, null);
        RecyclerView list2 = list(content(again));
        waitUntil("the new name", () -> rows(list2).size() == 1);
        assertNotNull(text(row(list2, "车尾摄像头"), "车尾摄像头"));
    }

    @Test
    public void aRearCameraChosenWhileDrivingShowsAndReopensAfterClosing() throws InterruptedException {
        java.util.Map<String, Object> camera = stubserver.GarageRoutes.device(servers.backend, "C1");
        java.util.Map<String, Object> second = stubserver.GarageRoutes.device(servers.backend, "C2");
        camera.put("owner", PHONE); // 已认领
        second.put("owner", PHONE);
        try {
            com.wd.shijingcarshared.utils.SPUtils.getInstance().putIS_START_LOCAL(false);
            MainActivity main = garage();
            row(vehicles(main), "我的越野车").findViewById(R.id.btnStart).performClick();
            waitUntil("the drive screen", () -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            RuntimeEnvironment.setQualifiers("+land");
            ActivityController<DriveLocalActivity> drive = nextController(DriveLocalActivity.class);
            DriveLocalActivity screen = drive.get();
            ViewGroup picture = screen.findViewById(R.id.flVideo2);
            android.view.View close = screen.findViewById(R.id.ivCloseVideo2);
            // 选后摄、确定、收起设置：后摄画面出来，点它的关闭即收起；选“不启用”、确定，再选它、确定：画面又出来；
            // 换第二个后摄：只有它绑在本车；再“不启用”：一个也不绑
            for (String pick : new String[] {"后视摄像头", "不启用", "后视摄像头", "备用摄像头", "不启用"}) {
                long lists = count("api/owner/v2/vehicle/camera/list");
                screen.findViewById(R.id.ivSetting).performClick();
                waitUntil("the camera list", () -> count("api/owner/v2/vehicle/camera/list") > lists);
                screen.findViewById(R.id.ll_drive_set_a_v).performClick();
                Thread.sleep(1000); // 防频繁切换（真实时间）
                screen.findViewById(R.id.tvChooseRearCamera).performClick();
                pick(pick);
                screen.findViewById(R.id.iv_drive_set_a_rearcamera_ok).performClick();
                waitUntil("the bind answered", () -> pick.equals("后视摄像头") == "G1".equals(camera.get("bind_vehicle_id"))
                        && pick.equals("备用摄像头") == "G1".equals(second.get("bind_vehicle_id")));
                tap(screen.findViewById(R.id.iv_drive_set_close));
                if (!pick.equals("不启用")) {
                    waitUntil("the rear picture", () -> picture.isShown() && picture.indexOfChild(screen.findViewById(R.id.surfaceVideo2)) == 0 && close.isShown());
                    tap(close); // 点在关闭所在处：压在它上面的工具栏会接住这一下
                    assertFalse(picture.isShown());
                }
            }
            drive.pause().stop().destroy();
        } finally {
            for (java.util.Map<String, Object> c : java.util.List.of(camera, second)) {
                c.put("owner", ""); // 留给认领的测试
                c.remove("bind_vehicle_id");
            }
        }
    }
}
