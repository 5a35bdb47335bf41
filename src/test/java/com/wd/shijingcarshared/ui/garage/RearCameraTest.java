package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;

/** Job 27: rear cameras: claim one by its code (a vehicle's code is refused here), then rename it. */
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
}
