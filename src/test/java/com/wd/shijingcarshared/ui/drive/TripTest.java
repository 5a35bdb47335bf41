package com.wd.shijingcarshared.ui.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.my.AppealActivity;
import com.wd.shijingcarshared.ui.my.AppealEditActivity;
import com.wd.shijingcarshared.ui.my.AppealSuccessActivity;
import com.wd.shijingcarshared.ui.my.DrivingRecordActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.DriveRoutes;

/** Jobs 19 and 20 after a finished drive: the trip in my driving records, an appeal of its charge. */
public class TripTest extends DriveTestSupport {

    @Test
    public void finishedTripIsInMyDrivingRecords() throws Exception {
        DriveCompleteActivity done = leave(drive());
        // the summary's share page, whose 分享 opens the share choices
        waitUntil("the share page", () -> String.valueOf(done.binding.webView.getUrl()).startsWith("http://api.beta.example/v6/h5page/drive_share?token="));
        Object page = org.robolectric.Shadows.shadowOf((android.webkit.WebView) done.binding.webView.getView()).getJavascriptInterface("complete");
        java.lang.reflect.Method sharing = page.getClass().getDeclaredMethod("sharing", String.class);
        sharing.setAccessible(true);
        sharing.invoke(page, "1");
        assertTrue(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                instanceof com.wd.shijingcarshared.widget.SharePopupwindow);

        DrivingRecordActivity records = Robolectric.buildActivity(DrivingRecordActivity.class).setup().get();
        waitUntil("the trip in the records", () -> text(content(records), "城市赛道") != null);
    }

    @Test
    public void chargeOfATripIsAppealedAndListed() throws Exception {
        leave(drive());
        String bill = DriveRoutes.tripIds(servers.backend, PHONE).get(0);
        AppealEditActivity edit = Robolectric.buildActivity(AppealEditActivity.class,
                new Intent().putExtra("billing_expense_id", bill)).setup().get();
        waitUntil("the appeal reasons", () -> text(content(edit), "计费有误") != null);
        text(content(edit), "计费有误").performClick();
        ((android.widget.EditText) edit.findViewById(R.id.etDes)).setText("未驾驶也扣费");
        edit.findViewById(R.id.rlCommit).performClick();
        waitUntil("the appeal accepted", edit::isFinishing);
        next(AppealSuccessActivity.class);

        AppealActivity list = Robolectric.buildActivity(AppealActivity.class).setup().get();
        waitUntil("the appeal listed", () -> text(content(list), "计费有误") != null || text(content(list), "未驾驶也扣费") != null);
    }
}
