package com.wd.shijingcarshared.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.lineVehiclesBean;
import com.wd.shijingcarshared.databinding.ActivityExchangeBinding;
import com.wd.shijingcarshared.net.ApiService;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.MyKnapsackActivity;
import com.wd.shijingcarshared.ui.my.TicketActivity;
import com.wd.shijingcarshared.ui.my.TicketExchangeActivity;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.CardRoutes;

/** A redeemed drive ticket books the route's queue and is used up when the drive starts;
 * a ticket of another route, or a fun card the user doesn't hold, is refused. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TicketDriveTest extends HomeTestSupport {

    /** 我的 → 背包: the ticket count once loaded */
    private static MyKnapsackActivity backpack(MainActivity main, String count) {
        main.findViewById(R.id.ll_me_Backpack).performClick();
        MyKnapsackActivity backpack = next(MyKnapsackActivity.class);
        TextView n = backpack.findViewById(R.id.tvKnapsackNum7);
        waitUntil("ticket count " + count, () -> count.contentEquals(n.getText()));
        return backpack;
    }

    @Test
    public void aRedeemedTicketDrivesOnceOnItsRoute() throws Exception {
        MainActivity main = login();
        backend().user(PHONE).put("deposit", "99"); // the route's deposit, as paying it would
        openTab(main, "我的");
        backpack(main, "x0").findViewById(R.id.llKnapsack7).performClick();
        next(TicketActivity.class).findViewById(R.id.tvToRuchangjuan).performClick();
        ActivityExchangeBinding v = ActivityExchangeBinding.bind(content(next(TicketExchangeActivity.class)));
        v.etExchange.setText("DAYTICKET15");
        v.tvExchange.performClick();
        waitUntil("redeemed", () -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        backpack(main, "x1");

        // 城市赛道 → 我要驾驶 → 驾驶券 (the ticket preselected) → 确定: queued, the car reserved
        openTab(main, "首页");
        LineActivity line = LineQueueTest.openLine(main, "城市赛道");
        Thread.sleep(900); // the screen ignores taps within 800 ms of the last one
        line.findViewById(R.id.tvLiveGoDrive1).performClick();
        waitUntil("the pay-type popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView tickets = popup.getContentView().findViewById(R.id.recycle4);
        waitUntil("the ticket offered", () -> tickets.getAdapter().getItemCount() == 1);
        popup.getContentView().findViewById(R.id.rlPay41).performClick();
        popup.getContentView().findViewById(R.id.choose_type_ok).performClick();
        waitUntil("the reserved car", () -> called("api/v2/weplay/appoint") && "free_ready".equals(App.drive_status));

        // the car's go button starts the drive: the ticket's 15 minutes, and the ticket is used up
        RecyclerView cars = line.findViewById(R.id.recyclerView_online_car);
        cars.getAdapter().notifyDataSetChanged();
        List<?> rows = ((BaseQuickAdapter<?, ?>) cars.getAdapter()).getData();
        int row = rows.indexOf(rows.stream().filter(r -> "V1".equals(((lineVehiclesBean.ListDTO) r).getVehicle_id())).findFirst().get());
        waitUntil("the car's row", () -> {
            cars.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            cars.layout(0, 0, 1080, 4000);
            return cars.findViewHolderForAdapterPosition(row) != null;
        });
        Thread.sleep(900);
        cars.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivGo).performClick();
        Intent[] drive = new Intent[1];
        waitUntil("the drive screen", () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                drive[0] = i.getComponent() != null && i.getComponent().getClassName().startsWith("com.wd.shijingcarshared.ui.drive.Drive") ? i : drive[0];
            }
            return drive[0] != null;
        });
        assertEquals("drive_ticket", drive[0].getStringExtra("drive_charging_type"));
        assertEquals("900", drive[0].getStringExtra("remaining_driving_time"));
        backpack(main, "x0");
    }

    private static HashMap<String, String> query(String... kv) {
        HashMap<String, String> q = Constants.getBaseMap();
        q.put("phone", PHONE);
        for (int i = 0; i < kv.length; i += 2) {
            q.put(kv[i], kv[i + 1]);
        }
        return q;
    }

    /** the deposit check the route page makes for a chosen ticket or card */
    private static String check(String mapId, String type, String sn) {
        return RetrofitClient.getInstance().getApiService().getDespoitDetialsNet(query("map_id", mapId, "charging_type", type,
                type.equals("funcard") ? "funcard_sn" : "drive_ticket_sn", sn)).blockingFirst().getCode();
    }

    @Test
    public void ticketsAndCardsCountOnlyOnTheirRoutes() {
        login();
        ApiService api = RetrofitClient.getInstance().getApiService();
        assertEquals("1", api.getRCJExchange(query("sn", "TICKET10")).blockingFirst().getCode()); // 越野场地's ticket
        // -3 is shown as 驾驶券不可用
        assertEquals("-3", check("7", "drive_ticket", "TICKET10"));
        assertEquals("1", check("8", "drive_ticket", "TICKET10"));
        assertEquals("-3", check("8", "funcard", "F100001"));
        // a 3-day card for 城市赛道 and 越野场地 from today, paid (what the payment platform's notice does)
        api.getBuyShortCar(query("plan_id", "F3", "start_at", java.time.LocalDate.now().toString(), "payment_method", "wechat")).blockingFirst();
        String card = (String) CardRoutes.orders(backend(), PHONE).get(0).get("sn");
        CardRoutes.markPaid(backend(), card);
        assertEquals("1", check("8", "funcard", card));
        assertEquals("-3", check("9", "funcard", card));
    }
}
