package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.garage.dataimage.DataImageActivity;
import com.wd.shijingcarshared.ui.garage.dataimage.MFCDMangerActivity;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 31 and 32: data/video devices (an MFCD authorised by its scanned code); gold certification refused
 * until its conditions are met, a refit application waits for review, appeals and drive records list. */
public class OwnerServicesTest extends GarageTestCase {

    @Test
    public void anMfcdIsAuthorisedByItsScannedCode() {
        MainActivity main = garage();
        tab(main).findViewById(R.id.llDataImage).performClick();
        DataImageActivity devices = next(DataImageActivity.class);
        waitUntil("the devices", () -> rows(list(content(devices))).size() == 2);

        MFCDMangerActivity mfcd = open(MFCDMangerActivity.class, new android.content.Intent().putExtra("id", "D1"));
        waitUntil("the device", () -> called("api/owner/v2/ttm/mfcd/device"));
        content(mfcd).findViewById(R.id.ivRight).performClick();
        idle();
        scanned(mfcd, "MFCD-0001");
        waitUntil("the authorisation", () -> "授权成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the authorised MFCD", () -> text(content(mfcd), "MFCD-0001") != null);
    }

    @Test
    public void goldRefitAppealsAndRecords() {
        MainActivity main = garage();
        tab(main).findViewById(R.id.llGold).performClick();
        GoldApprovalActivity gold = next(GoldApprovalActivity.class);
        waitUntil("the conditions", () -> text(content(gold), "实名认证") != null);
        content(gold).findViewById(R.id.tvOk).performClick();
        waitUntil("the refusal", () -> "审核未通过，请满足认证条件以后再试".equals(ShadowToast.getTextOfLatestToast()));

        tab(main).findViewById(R.id.llRefitServer).performClick();
        RefitInfoActivity refit = next(RefitInfoActivity.class);
        waitUntil("the refit state", () -> content(refit).findViewById(R.id.tvOk1).isShown());
        RefitSetActivity apply = open(RefitSetActivity.class, null);
        content(apply).findViewById(R.id.tvOk).performClick();
        waitUntil("the application", () -> apply.isFinishing());
        RefitSetActivity again = open(RefitSetActivity.class, null);
        content(again).findViewById(R.id.tvOk).performClick();
        waitUntil("the second refusal", () -> "正在审核中，请勿重复申请".equals(ShadowToast.getTextOfLatestToast()));

        tab(main).findViewById(R.id.llAppeal).performClick();
        GarageAppealActivity appeals = next(GarageAppealActivity.class);
        waitUntil("the appeals", () -> rows(list(content(appeals))).size() == 1);
        tab(main).findViewById(R.id.llDriveRecord).performClick();
        GarageDrivingRecordActivity records = next(GarageDrivingRecordActivity.class);
        waitUntil("the records", () -> rows(list(content(records))).size() == 1);
        assertNotNull(text(content(records), "路人甲"));
    }
}
