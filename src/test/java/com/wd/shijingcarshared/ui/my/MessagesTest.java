package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.ActivityMessageBinding;
import com.wd.shijingcarshared.ui.main.MainActivity;

import org.junit.Test;

/** From the Mine tab: unread counts, a personal message read stays read, read all. */
public class MessagesTest extends MeTestCase {

    private static MessageActivity messages(MainActivity main, String title) {
        content(main).findViewById(R.id.ivMsg).performClick();
        MessageActivity screen = next(MessageActivity.class);
        waitUntil("messages", () -> text(content(screen), title) != null);
        return screen;
    }

    @Test
    public void aMessageReadStaysRead() {
        MainActivity main = mine();
        waitUntil("unread badge", () -> "3".contentEquals(((android.widget.TextView) tab(main, com.wd.shijingcarshared.ui.main.MineFragment.class).findViewById(R.id.tvReadNum)).getText()));
        MessageActivity screen = messages(main, "押金退还通知");
        ActivityMessageBinding v = ActivityMessageBinding.bind(content(screen));
        waitUntil("personal unread", () -> "2".contentEquals(v.tvUserReadNum.getText()));
        assertEquals(null, text(content(screen), "充值优惠券到账")); // 别人的消息
        assertNotNull(text(content(screen), "2026-11-28 09:30"));
        ((View) text(content(screen), "押金退还通知").getParent()).performClick();
        MessageDesActivity detail = next(MessageDesActivity.class);
        waitUntil("read on server", () -> servers.backend.calls.stream().anyMatch(c -> c.path.equals("api/common/notice_user/read")
                && "1".equals(c.body.get("notice_id"))));
        assertEquals(View.VISIBLE, content(detail).getVisibility());
        MessageActivity newer = messages(main, "押金退还通知");
        ActivityMessageBinding again = ActivityMessageBinding.bind(content(newer));
        waitUntil("one personal unread left", () -> "1".contentEquals(again.tvUserReadNum.getText()));
        // 网页消息：详情打开它的网页，带上会话
        ((View) text(content(newer), "工单已处理").getParent()).performClick();
        MessageDesActivity page = next(MessageDesActivity.class);
        com.wd.shijingcarshared.widget.X5WebView web = content(page).findViewById(R.id.webView);
        waitUntil("message page", () -> web.getUrl() != null);
        assertEquals("http://api.beta.example/v6/h5page/worksheet?phone=" + PHONE + "&token="
                + com.wd.shijingcarshared.utils.SPUtils.getInstance().getToken() + "&id=2", web.getUrl());
    }

    @Test
    public void readAllClearsTheCounts() {
        MainActivity main = logIn("13800000001", "abc123");
        openTab(main, "我的");
        MessageActivity screen = messages(main, "充值优惠券到账"); // 只有自己的一条
        assertEquals(null, text(content(screen), "押金退还通知"));
        ActivityMessageBinding v = ActivityMessageBinding.bind(content(screen));
        screen.findViewById(R.id.tvRight).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvCommit).performClick();
        waitUntil("all read", () -> v.tvUserReadNum.getVisibility() != View.VISIBLE && v.tvReadNum.getVisibility() != View.VISIBLE);
        // 消息/通知 两个页签在列表之上
        org.junit.Assert.assertTrue(v.rgroup.getBottom() <= v.flAll.getTop() && v.rgroup.getHeight() > 0);
    }
}
