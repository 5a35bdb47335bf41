package com.wd.shijingcarshared.ui.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.my.MeTestCase;
import com.wd.shijingcarshared.databinding.ActivityCommunityReportBinding;
import com.wd.shijingcarshared.ui.main.CommunityFragment;
import com.wd.shijingcarshared.ui.main.CommunityReportActivity;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.widget.X5WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The community tab opens the forum page the server names; its menu leads to the report form. */
public class CommunityTest extends MeTestCase {

    @Test
    public void theForumOpensAndAReportNeedsATag() {
        MainActivity main = logIn("13800000000", "123456");
        openTab(main, "社区");
        View community = tab(main, CommunityFragment.class);
        X5WebView web = community.findViewById(R.id.webView);
        waitUntil("forum page", () -> web.getUrl() != null);
        assertEquals("http://api.beta.example/v6/h5page/forum?from=app", web.getUrl());
        assertTrue(servers.backend.calls.stream().anyMatch(c -> c.path.equals("api/common/h5page")
                && "13800000000".equals(c.query.get("phone"))));
        assertFalse(community.findViewById(R.id.ivMore).isShown());
        android.webkit.WebView page = (android.webkit.WebView) web.getView();
        org.robolectric.Shadows.shadowOf(page).getWebChromeClient().onProgressChanged(page, 100); // 页面加载完
        // 页面加载完后出现的“更多”菜单 → 举报
        assertTrue(community.findViewById(R.id.ivMore).isShown());
        community.findViewById(R.id.ivMore).performClick();
        PopupWindow menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.llReport).performClick();
        CommunityReportActivity report = next(CommunityReportActivity.class);
        ActivityCommunityReportBinding v = ActivityCommunityReportBinding.bind(content(report));
        v.etContent.setText("帖子含有广告");
        v.rlSubmit.performClick();
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        assertTrue(!report.isFinishing());
    }
}
