package com.wd.shijingcarshared.ui.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalCompleteActivity;
import com.wd.shijingcarshared.ui.garage.dataimage.DataImageActivity;
import com.wd.shijingcarshared.ui.garage.dataimage.DataImageSetActivity;
import com.wd.shijingcarshared.ui.garage.dataimage.DataVideoPreviewActivity;
import com.wd.shijingcarshared.ui.garage.dataimage.MFCDMangerActivity;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Data/video devices (an MFCD authorised by its scanned code, a dual device previewed once
 * its relay server and slave are set); gold certification refused until its conditions are met, a refit
 * application waits for review, a driver's appeal reaches the owner's list and is refunded from its detail,
 * a drive record's driver is blacklisted from its detail. */
public class OwnerServicesTest extends GarageTestCase {

    @Test
    public void anMfcdIsAuthorisedByItsScannedCode() {
        MainActivity main = garage();
        tab(main).findViewById(R.id.llDataImage).performClick();
        DataImageActivity devices = next(DataImageActivity.class);
        waitUntil("the devices", () -> rows(list(content(devices))).size() == 2);

        MFCDMangerActivity mfcd = open(MFCDMangerActivity.class, new android.content.Intent().putExtra("id", "1"));
        waitUntil("the device", () -> called("api/owner/v2/ttm/mfcd/device"));
        // 还没有授权的 MFCD：不显示那一行
        assertFalse(content(mfcd).findViewById(R.id.llDevice).isShown());
        content(mfcd).findViewById(R.id.ivRight).performClick();
        idle();
        scanned(mfcd, "MFCD-0001");
        waitUntil("the authorisation", () -> "授权成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the authorised MFCD", () -> text(content(mfcd), "MFCD-0001") != null);
        // 取消授权：那一行连同序列号和按钮一起收起
        content(mfcd).findViewById(R.id.ivCancel).performClick();
        waitUntil("the authorisation cancelled", () -> "解除授权成功".equals(ShadowToast.getTextOfLatestToast())
                && !content(mfcd).findViewById(R.id.llDevice).isShown());
        assertEquals(null, text(content(mfcd), "MFCD-0001"));
    }

    @Test
    public void aDualDeviceIsPreviewedOnceItsServerIsSet() {
        MainActivity main = garage();
        tab(main).findViewById(R.id.llDataImage).performClick();
        DataImageActivity devices = next(DataImageActivity.class);
        RecyclerView list = list(content(devices));
        waitUntil("the devices", () -> rows(list).size() == 2);
        assertNotNull(text(row(list, "数传从机"), "单路模式"));
        assertNotNull(text(row(list, "数图传一号"), "双路模式"));
        // 还没选中转服务器：没有预览的地址
        row(list, "数图传一号").findViewById(R.id.tvLook).performClick();
        waitUntil("the refusal", () -> "获取预览信息失败".equals(ShadowToast.getTextOfLatestToast()));

        row(list, "数图传一号").findViewById(R.id.tvSet).performClick();
        DataImageSetActivity set = next(DataImageSetActivity.class);
        waitUntil("the configuration", () -> text(content(set), "s0 口") != null && count("api/owner/v2/ttm/device/list") >= 2);
        content(set).findViewById(R.id.tvChooseService).performClick();
        pick("本地中转");
        // 从设备的选项（空闲设备）随后到：到了之前点了不弹出
        waitUntil("the free devices", () -> {
            content(set).findViewById(R.id.tvSeleteDevice1).performClick();
            android.widget.PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return shown != null && shown.isShowing();
        });
        pick("数传从机");
        content(set).findViewById(R.id.tvSelete1).performClick();
        pick("s0 口");
        content(set).findViewById(R.id.tvSave).performClick();
        waitUntil("the configuration saved", () -> set.isFinishing());
        assertEquals("2", last("api/owner/v2/ttm/device/config").get("slave_01_device_id"));

        row(list, "数图传一号").findViewById(R.id.tvLook).performClick();
        Intent[] preview = new Intent[1];
        waitUntil("the preview", () -> (preview[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(DataVideoPreviewActivity.class.getName(), preview[0].getComponent().getClassName());
        assertEquals("127.0.0.1", preview[0].getStringExtra("ip"));
        assertFalse(preview[0].getStringExtra("uuid").isEmpty());
    }

    @Test
    public void aDriversAppealIsRefundedByTheOwner() {
        // 开过这台共享车的人在结束页申诉
        signIn("13800000001", "abc123");
        BaseInfo charge = new BaseInfo();
        charge.setBilling_expense_id("R2");
        for (String expected : new String[]{"申诉成功", "该订单已经申诉过"}) {
            DriveLocalCompleteActivity done = open(DriveLocalCompleteActivity.class, new Intent().putExtra("isShare", true)
                    .putExtra("vehicleId", "G1").putExtra("drive_duration", "00:10:00").putExtra("info", charge));
            content(done).findViewById(R.id.ivAppeal).performClick();
            idle();
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.etpassword)).setText("车开到一半断了");
            d.findViewById(R.id.tvYes).performClick();
            waitUntil(expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
        }

        // 车主的车库申诉里多了一条待处理的
        com.wd.shijingcarshared.utils.SPUtils.getInstance().logoutClear();
        MainActivity main = garage();
        tab(main).findViewById(R.id.llAppeal).performClick();
        org.robolectric.android.controller.ActivityController<GarageAppealActivity> appeals = nextController(GarageAppealActivity.class);
        RecyclerView list = list(content(appeals.get()));
        waitUntil("the appeals", () -> rows(list).size() == 2);
        assertNotNull(text(row(list, "车开到一半断了"), "待处理"));
        assertNotNull(text(row(list, "车开到一半断了"), "用户:注销测试"));

        // 车主在详情里退款：驾驶费用回到租车人的电池余额，处理过的申诉不能再处理
        double fee = Double.parseDouble(String.valueOf(servers.backend.user("13800000001").get("fee")));
        row(list, "车开到一半断了").findViewById(R.id.tvDetials).performClick();
        GarageAppealDetialsActivity detail = next(GarageAppealDetialsActivity.class);
        waitUntil("the appeal", () -> text(content(detail), "车开到一半断了") != null);
        assertNotNull(text(content(detail), "费用: 20.00元"));
        content(detail).findViewById(R.id.tvYes).performClick();
        waitUntil("the refund", () -> text(content(detail), "已退款") != null);
        assertFalse(content(detail).findViewById(R.id.llbackContent).isShown());
        assertEquals(fee + 20, Double.parseDouble(String.valueOf(servers.backend.user("13800000001").get("fee"))), 0.001);
        detail.finish();
        appeals.pause().resume();
        waitUntil("the handled appeal", () -> text(row(list, "车开到一半断了"), "已处理") != null);
    }

    @Test
    public void goldRefitAndRecords() {
        MainActivity main = garage();
        tab(main).findViewById(R.id.llGold).performClick();
        GoldApprovalActivity gold = next(GoldApprovalActivity.class);
        waitUntil("the conditions", () -> text(content(gold), "实名认证") != null);
        content(gold).findViewById(R.id.tvOk).performClick();
        waitUntil("the refusal", () -> "审核未通过，请满足认证条件以后再试".equals(ShadowToast.getTextOfLatestToast()));

        tab(main).findViewById(R.id.llRefitServer).performClick();
        RefitInfoActivity refit = next(RefitInfoActivity.class);
        waitUntil("the refit state", () -> content(refit).findViewById(R.id.tvOk1).isShown());
        assertFalse(content(refit).findViewById(R.id.tvback2).isShown());
        RefitSetActivity apply = open(RefitSetActivity.class, null);
        content(apply).findViewById(R.id.tvOk).performClick();
        waitUntil("the application", () -> apply.isFinishing());
        RefitSetActivity again = open(RefitSetActivity.class, null);
        content(again).findViewById(R.id.tvOk).performClick();
        waitUntil("the second refusal", () -> "正在审核中，请勿重复申请".equals(ShadowToast.getTextOfLatestToast()));

        tab(main).findViewById(R.id.llDriveRecord).performClick();
        GarageDrivingRecordActivity records = next(GarageDrivingRecordActivity.class);
        waitUntil("the records", () -> rows(list(content(records))).size() == 2);
        assertNotNull(text(content(records), "路人甲"));

        // 从记录详情把驾驶人拉黑：详情不再给拉黑按钮，车库的黑名单里有他
        row(list(content(records)), "注销测试").findViewById(R.id.tvDetials).performClick();
        GarageDriveRecordDetialsActivity record = next(GarageDriveRecordDetialsActivity.class);
        waitUntil("the record", () -> text(content(record), "驾驶人:注销测试") != null);
        content(record).findViewById(R.id.tvNo).performClick();
        waitUntil("the blacklisting", () -> content(record).findViewById(R.id.llBottomBlacked).isShown());
        assertFalse(content(record).findViewById(R.id.llBottomButton).isShown());
        tab(main).findViewById(R.id.llblacklist).performClick();
        BlacklistActivity black = next(BlacklistActivity.class);
        waitUntil("the blacklist", () -> has(list(content(black)), "注销测试"));
    }
}
