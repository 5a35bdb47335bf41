package com.wd.shijingcarshared.ui.home;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import com.wd.shijingcarshared.bean.LoginBean;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.utils.SPUtils;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowLooper;

import stubserver.Backend;
import stubserver.Servers;

/** Servers started per test class, login through the backend stand-in, and a wait that runs the main looper. */
abstract class HomeTestSupport {

    static final String PHONE = "13800000000";
    static Servers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new Servers(Path.of("stubs/server/seed.json"));
    }

    @AfterClass
    public static void stopServers() throws Exception {
        servers.close();
    }

    static Backend backend() {
        return servers.backend;
    }

    /** logs the seeded user in as the password screen does and stores the session the same way */
    static void login() {
        Map<String, String> body = new HashMap<>();
        body.put("account_id", PHONE);
        body.put("password", "123456");
        LoginBean bean = RetrofitClient.getInstance().getApiService()
                .passLogin(CreateRequestBodyUtil.createRequestBody(body)).blockingFirst();
        SPUtils.getInstance().putPrivacyPolicySate(true);
        SPUtils.getInstance().putPhone(bean.getPhone());
        SPUtils.getInstance().putToken(bean.getToken());
        SPUtils.getInstance().putRefreshToken(bean.getRefresh_token());
    }

    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    static boolean called(String path) {
        synchronized (backend().calls) {
            return backend().calls.stream().anyMatch(c -> c.path.equals(path));
        }
    }

    static Intent started(Activity activity) {
        return org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
