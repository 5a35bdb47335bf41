package com.wd.shijingcarshared.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.MyAppointmentListInfo;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.main.MineFragment;
import com.wd.shijingcarshared.ui.my.AppointmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** Queueing on a route creates an appointment that "我的预约" lists and can cancel. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppointmentsTest extends HomeTestSupport {

    @Test
    public void queuedAppointmentIsListedAndCancelled() throws Exception {
        MainActivity main = login();
        LineActivity line = LineQueueTest.openLine(main, "越野场地");
        LineQueueTest.chooseToDrive(line);
        waitUntil("the appointment", () -> called("api/v2/weplay/appoint"));

        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        mine.getView().findViewById(R.id.llAppointment).performClick();
        AppointmentActivity list = next(AppointmentActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        waitUntil("the appointment row", () -> adapter.getData().size() == 1 && rows.getChildCount() > 0);
        MyAppointmentListInfo.AppointmentsBean row = (MyAppointmentListInfo.AppointmentsBean) adapter.getData().get(0);
        assertEquals("越野场地", row.getMap_name());
        assertEquals("new", row.getStatus());
        assertEquals("排队中", ((TextView) rows.getChildAt(0).findViewById(R.id.tvState)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.tvCancel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvCommit).performClick();
        waitUntil("the cancelled row", () -> called("api/v2/weplay/appoint/cancel") && adapter.getData().size() == 1
                && "cancel".equals(((MyAppointmentListInfo.AppointmentsBean) adapter.getData().get(0)).getStatus()));

        // 共 11 条（最新一条排队中）：载入第 2 页后取消，列表从第 1 页重新载入
        Map<String, String> appoint = backend().calls.stream().filter(c -> c.path.equals("api/v2/weplay/appoint"))
                .reduce((a, b) -> b).get().query;
        for (int i = 0; i < 10; i++) {
            String sn = RetrofitClient.getInstance().getApiService().getAppointReady(appoint).blockingFirst().getAppointment_sn();
            if (i < 9) {
                Map<String, String> cancel = new HashMap<>();
                cancel.put("phone", PHONE);
                cancel.put("token", appoint.get("token"));
                cancel.put("sn", sn);
                RetrofitClient.getInstance().getApiService().getCancelAppointNet(cancel).blockingFirst();
            }
        }
        mine.getView().findViewById(R.id.llAppointment).performClick();
        AppointmentActivity again = next(AppointmentActivity.class);
        RecyclerView rows2 = again.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter2 = (BaseQuickAdapter<?, ?>) rows2.getAdapter();
        waitUntil("the second page", () -> {
            rows2.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rows2.layout(0, 0, 1080, 20000);
            return adapter2.getData().size() == 11;
        });
        for (int i = 0; i < 11; i++) { // 取消预约 only on the 排队中 row, 去驾驶 on none
            View r = rows2.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(i == 0, r.findViewById(R.id.tvCancel).isShown());
            assertFalse(r.findViewById(R.id.tvStart).isShown());
        }
        rows2.getChildAt(0).findViewById(R.id.tvCancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCommit).performClick();
        waitUntil("the first page again", () -> adapter2.getData().size() == 10
                && "cancel".equals(((MyAppointmentListInfo.AppointmentsBean) adapter2.getData().get(0)).getStatus()));
    }
}
