package com.wd.shijingcarshared.ui.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.AppealListInfo;
import com.wd.shijingcarshared.bean.LuZhanRankLisrBean;
import com.wd.shijingcarshared.databinding.ActivityHonorlistBinding;
import com.wd.shijingcarshared.net.ApiService;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.ui.my.AppealActivity;
import com.wd.shijingcarshared.ui.my.AppealDesActivity;
import com.wd.shijingcarshared.ui.my.AppealEditActivity;
import com.wd.shijingcarshared.ui.my.AppealSuccessActivity;
import com.wd.shijingcarshared.ui.my.BalanceActivity;
import com.wd.shijingcarshared.ui.my.DrivingRecordActivity;
import com.wd.shijingcarshared.ui.my.HonorListActiivty;
import com.wd.shijingcarshared.widget.SharePopupwindow;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.DriveRoutes;

/** After a finished drive: the trip in my driving records, an appeal of its charge. */
public class TripTest extends DriveTestSupport {

    @Test
    public void everyFinishedTripIsInMyDrivingRecords() throws Exception {
        int before = DriveRoutes.tripIds(servers.backend, PHONE).size(); // trips of this class's other tests
        DriveCompleteActivity done = leave(drive());
        // the summary's share page, whose 分享 opens the share choices
        waitUntil("the share page", () -> String.valueOf(done.binding.webView.getUrl()).startsWith("http://api.beta.example/v6/h5page/drive_share?token="));
        Object page = shadowOf((WebView) done.binding.webView.getView()).getJavascriptInterface("complete");
        Method sharing = page.getClass().getDeclaredMethod("sharing", String.class);
        sharing.setAccessible(true);
        sharing.invoke(page, "1");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                instanceof SharePopupwindow);
        leave(drive());
        DrivingRecordActivity records = Robolectric.buildActivity(DrivingRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitUntil("both trips in the records", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == before + 2
                && text(content(records), "城市赛道") != null);
        assertNotNull("the car's model and name", text(content(records), "赛车(1号赛车)"));
    }

    @Test
    public void theSharePageOpensTheShareChoicesFromItsBridgeThread() throws Exception {
        DriveCompleteActivity done = leave(drive());
        waitUntil("the share page", () -> String.valueOf(done.binding.webView.getUrl()).startsWith("http://api.beta.example/v6/h5page/drive_share?token="));
        Object page = shadowOf((WebView) done.binding.webView.getView()).getJavascriptInterface("complete");
        Method sharing = page.getClass().getDeclaredMethod("sharing", String.class);
        sharing.setAccessible(true);
        Object before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // 页面脚本调桥接方法不在主线程，而在 WebView 的桥接线程
        Throwable[] thrown = new Throwable[1];
        Thread bridge = new Thread(() -> {
            try {
                sharing.invoke(page, "1");
            } catch (InvocationTargetException e) {
                thrown[0] = e.getCause();
            } catch (IllegalAccessException e) {
                thrown[0] = e;
            }
        }, "JavaBridge");
        bridge.start();
        bridge.join();
        assertNull(String.valueOf(thrown[0]), thrown[0]);
        waitUntil("the share choices", () -> {
            Object latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return latest != before && latest instanceof SharePopupwindow;
        });
    }

    @Test
    public void aTankBattleSummaryShowsTheDriversKills() throws Exception {
        // 另一名车手的坦克在场上（这里的 WebSocket）；本车手驾驶 2号坦克，机枪 20 发把它打到阵亡
        signIn("13800000001", "abc123");
        okhttp3.WebSocket rival = new okhttp3.OkHttpClient().newWebSocket(new okhttp3.Request.Builder()
                .url("ws://ws.beta.example:16003?token=" + com.wd.shijingcarshared.utils.SPUtils.getInstance().getToken()).build(),
                new okhttp3.WebSocketListener() { });
        DriveTankActivity tank = open(DriveTankActivity.class, startDrive(openRoute("7"), "V2"));
        later(2); // the screen joins the battle a second after it opens
        waitUntil("both tanks on the field", () -> called("api/game/vehicle/construction/control")
                && servers.socketMessages.stream().filter(m -> m.startsWith("open")).count() == 2);
        android.view.View gun = tank.layoutRockerTankBinding.ivKeyMachineGun;
        for (int i = 0; i < 20; i++) {
            gun.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
            gun.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
            later(1);
        }
        end(tank);
        DriveTankCompleteActivity done = next(DriveTankCompleteActivity.class);
        waitUntil("the battle summary", () -> "1".contentEquals(done.binding.tvKillNum.getText()));
        assertEquals("0", done.binding.tvKillerNum.getText().toString());
        assertEquals("1", done.binding.tvRankkill.getText().toString());
        rival.close(1000, null);
        // 荣誉榜：这一杀加到我的杀敌数上（原有 12），被击毙的对手有了阵亡，也上了陆战榜
        ActivityHonorlistBinding honours = ActivityHonorlistBinding.bind(content(Robolectric.buildActivity(HonorListActiivty.class).setup().get()));
        waitUntil("my kills on the ground ranking", () -> "13".contentEquals(honours.tvText2.getText())
                && honours.recycleHonorlist.getAdapter().getItemCount() == 14);
        assertEquals("7", honours.tvText1.getText().toString());
        assertEquals("注销测试", ((LuZhanRankLisrBean.ListDTO) ((BaseQuickAdapter<?, ?>) honours.recycleHonorlist.getAdapter()).getData().get(12)).getUser_nickname());
    }

    @Test
    public void chargeOfATripIsAppealedAndListed() throws Exception {
        leave(drive());
        String bill = DriveRoutes.tripIds(servers.backend, PHONE).get(0);
        ActivityController<AppealEditActivity> screen = Robolectric.buildActivity(AppealEditActivity.class,
                new Intent().putExtra("billing_expense_id", bill)).setup();
        AppealEditActivity edit = screen.get();
        waitUntil("the appeal reasons", () -> text(content(edit), "计费有误") != null);
        assertNull(text(content(edit), "车辆名称"));
        // 选一张照片：回到页面时上传，上传后加在添加格之前
        File photo = File.createTempFile("appeal", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7});
        edit.getHeadNet(photo);
        screen.pause().resume();
        RecyclerView photos = edit.findViewById(R.id.recyclerView);
        waitUntil("the photo uploaded", () -> photos.getAdapter().getItemCount() == 2);
        text(content(edit), "计费有误").performClick();
        ((android.widget.EditText) edit.findViewById(R.id.etDes)).setText("未驾驶也扣费");
        edit.findViewById(R.id.rlCommit).performClick();
        waitUntil("the appeal accepted", edit::isFinishing);
        next(AppealSuccessActivity.class);
        String images = servers.backend.calls.stream().filter(c -> c.path.equals("api/user/worksheet/expense"))
                .reduce((first, last) -> last).get().body.get("images"); // 这次的申诉（别的测试也申诉）
        assertTrue(images, images.matches("\\[\"upload/expense/[^\"]+\\.jpg\"\\]"));

        AppealActivity list = Robolectric.buildActivity(AppealActivity.class).setup().get();
        waitUntil("the appeal listed", () -> text(content(list), "计费有误") != null || text(content(list), "未驾驶也扣费") != null);
    }

    @Test
    public void appealsBeyondAFullPageAreListedOnce() throws Exception {
        // 十一次行程各申诉一次（直接向后台预约、开车、结束、申诉）：第一页满 10 条，还有下一页
        signIn();
        servers.backend.user(PHONE).put("deposit", "99");
        servers.backend.user(PHONE).put("fee", "100");
        ApiService api = RetrofitClient.getInstance().getApiService();
        for (int i = 0; i < 11; i++) {
            Map<String, String> q = Constants.getBaseMap();
            q.put("map_id", "7");
            q.put("charging_type", "plan_freedom");
            q.put("payment_type", "balance");
            q.put("vehicle_id", "V1");
            assertEquals("1", api.getAppointReady(q).blockingFirst().getCode());
            assertEquals("1", api.getStartDriveNet(q).blockingFirst().getCode());
            api.endVehicle(q).execute();
            Map<String, Object> appeal = new HashMap<>(Map.of("phone", PHONE, "content_label", "计费有误",
                    "billing_expense_id", DriveRoutes.tripIds(servers.backend, PHONE).get(0)));
            assertEquals("1", api.getAppealNet(Constants.getBaseMap(),
                    CreateRequestBodyUtil.createRequestBody(appeal)).blockingFirst().getCode());
        }
        AppealActivity screen = Robolectric.buildActivity(AppealActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitUntil("the first page", () -> adapter.getData().size() == 10);
        list.scrollToPosition(10); // 滑到底：加载更多
        waitUntil("the next page", () -> adapter.getData().size() > 10);
        List<String> ids = new ArrayList<>();
        for (Object row : adapter.getData()) {
            ids.add(((AppealListInfo.ListBean) row).getWorksheet_id());
        }
        assertEquals(ids.toString(), ids.size(), new HashSet<>(ids).size());
    }

    @Test
    public void aTripFeeIsAppealedFromMyBatteryAndThenShowsItsAppeal() throws Exception {
        leave(drive());
        String trip = DriveRoutes.tripIds(servers.backend, PHONE).get(0);
        com.wd.shijingcarshared.utils.SPUtils.getInstance().logoutClear(); // 从 我的 进
        com.wd.shijingcarshared.ui.main.MainActivity main = logIn(PHONE, "123456");
        openTab(main, "我的");
        waitUntil("user info", () -> text(content(main), "电池:") != null);
        tap(text(content(main).findViewById(R.id.llPriceDes2), "电池:"));
        View wallet = content(next(com.wd.shijingcarshared.ui.my.WalletListActivity.class));
        waitUntil("the trip's fee", () -> text(wallet, "城市赛道") != null);
        ((View) text(wallet, "城市赛道").getParent().getParent()).performClick();
        ActivityController<BalanceActivity> bill = nextController(BalanceActivity.class);
        waitUntil("the appeal key", () -> bill.get().findViewById(R.id.tvRight).isShown());
        bill.get().findViewById(R.id.tvRight).performClick();
        AppealEditActivity edit = next(AppealEditActivity.class);
        // 申诉单是这次行程：订单编号、线路与消费金额
        waitUntil("the trip in the form", () -> text(content(edit), trip) != null && text(content(edit), "城市赛道") != null);
        String fee = String.format("%.2f电池", 100 - Double.parseDouble((String) servers.backend.user(PHONE).get("fee"))); // 开车前有 100
        assertNotNull(fee, text(content(edit), fee));
        text(content(edit), "计费有误").performClick();
        ((android.widget.EditText) edit.findViewById(R.id.etDes)).setText("结束后仍在计费");
        edit.findViewById(R.id.rlCommit).performClick();
        waitUntil("the appeal filed", edit::isFinishing);
        // 回到明细详情：申诉过的消费打开它的申诉
        bill.pause().resume();
        Thread.sleep(900);
        waitUntil("the appeal key", () -> bill.get().findViewById(R.id.tvRight).isShown());
        bill.get().findViewById(R.id.tvRight).performClick();
        View appeal = content(next(AppealDesActivity.class));
        waitUntil("the appeal's detail", () -> text(appeal, "结束后仍在计费") != null && text(appeal, trip) != null);
    }
}
