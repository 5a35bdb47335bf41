package com.wd.shijingcarshared.ui.home;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.MyAppointmentListInfo;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.main.MineFragment;
import com.wd.shijingcarshared.ui.my.AppointmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 14: queueing on a route creates an appointment that "我的预约" lists and can cancel. */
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
    }
}
