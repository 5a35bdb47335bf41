package com.wd.shijingcarshared.ui.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.DriveRoutes;

/** Reporting a fault of the car from the drive screen. */
public class FaultTest extends DriveTestSupport {

    @Test
    public void faultReportedFromTheDriveReachesTheServer() throws Exception {
        org.robolectric.RuntimeEnvironment.setQualifiers("+land"); // 驾驶页横屏
        DriveActivity drive = drive();
        tap(drive.findViewById(R.id.ivFault)); // 顶栏在画面与摇杆区之上：点在它的图标处
        org.robolectric.RuntimeEnvironment.setQualifiers("+port");
        FaultActivity fault = next(FaultActivity.class);
        RecyclerView tags = fault.findViewById(R.id.recyclerView);
        fault.findViewById(R.id.rbFault2).performClick(); // 在线客服：只有客服页，没有上报表单
        assertFalse(fault.findViewById(R.id.etContent).isShown());
        assertFalse(fault.findViewById(R.id.rlSubmit).isShown());
        assertTrue(fault.findViewById(R.id.webView).isShown());
        fault.findViewById(R.id.rbFault1).performClick();
        assertTrue(fault.findViewById(R.id.etContent).isShown());
        assertFalse(fault.findViewById(R.id.webView).isShown());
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
