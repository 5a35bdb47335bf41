package com.wd.shijingcarshared.ui.drive;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.DriveRoutes;

/** Job 21: reporting a fault of the car from the drive screen. */
public class FaultTest extends DriveTestSupport {

    @Test
    public void faultReportedFromTheDriveReachesTheServer() throws Exception {
        DriveActivity drive = drive();
        drive.findViewById(R.id.ivFault).performClick();
        FaultActivity fault = next(FaultActivity.class);
        RecyclerView tags = fault.findViewById(R.id.recyclerView);
        fault.findViewById(R.id.rlSubmit).performClick();
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast()); // 未选标签不上报
        tags.measure(0, 0);
        tags.layout(0, 0, 1080, 1920);
        tags.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cbContent).performClick();
        fault.findViewById(R.id.rlSubmit).performClick();
        waitUntil("the report", () -> fault.isFinishing());
        List<Map<String, Object>> faults = DriveRoutes.faults(servers.backend);
        assertEquals(1, faults.size());
        assertEquals("V1", faults.get(0).get("vehicle_id"));
        assertEquals("车辆翻车", faults.get(0).get("label"));
    }
}
