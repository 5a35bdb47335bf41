package com.wd.shijingcarshared.ui.my;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.main.CustomerServiceFragment;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.widget.X5WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The customer-service tab shows the server's service page, opens the learning page; WeChat service needs WeChat. */
public class CustomerServiceTest extends MeTestCase {

    @Test
    public void serviceTabShowsTheServicePage() {
        MainActivity main = logIn("13800000000", "123456");
        openTab(main, "客服");
        View tab = tab(main, CustomerServiceFragment.class);
        X5WebView web = tab.findViewById(R.id.webView);
        waitUntil("service page", () -> web.getUrl() != null);
        assertEquals("http://api.beta.example/v6/h5page/customer_service", web.getUrl());
        tab.findViewById(R.id.ivToLearn).performClick();
        WebHelpActivity learn = next(WebHelpActivity.class);
        assertEquals("http://api.beta.example/v6/h5page/qa", learn.getIntent().getStringExtra("url"));
        // 本机没有微信：企业微信客服不可用
        tab.findViewById(R.id.ivToWecat).performClick();
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
