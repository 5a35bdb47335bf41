/*
 * An OkHttp interceptor that logs each request and response and recovers from expired tokens.
 * Request bodies are copied into a separate buffer and logged, cut to 1500 characters. The
 * response body is buffered and read from a clone, so the caller can still consume it. When the
 * JSON response has code "-100", the interceptor refreshes or reuses the stored token, rewrites
 * the token query parameter and resends once. If no token can be had, it sends the user toward
 * login, clears stored login data and throws TokenException.
 */
package com.wd.shijingcarshared.net;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.wd.shijingcarshared.app.AppManager;
import com.wd.shijingcarshared.bean.LoginBean;
import com.wd.shijingcarshared.ui.login.DouYinLoginActivity;
import com.wd.shijingcarshared.ui.login.LoginActivity;
import com.wd.shijingcarshared.ui.login.OneKeyLoginActivity;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.splash.SplashActivity;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.SignatureUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

public class MyInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String TAG = "OkHttp";
    //防止重复刷新token流程
    private boolean isRefreshToken;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        LogUtil.d(TAG, "--> " + request.method() + ' ' + request.url(), false);

        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            // writeTo fills a separate buffer only for logging; the original request body is still
            // what gets sent.
            requestBody.writeTo(buffer);

            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // The declared charset is used when present, and UTF-8 otherwise.
                charset = contentType.charset(UTF8);
            }
            String requestBodyString = buffer.readString(charset);
            LogUtil.d(TAG, requestBodyString.length() > 1500 ? requestBodyString.substring(0, 1500) : requestBodyString, false);
        }

        long startTime = System.nanoTime();
        Response response;
        try {
            // Failures are logged and rethrown unchanged, so callers still see the original
            // exception.
            response = chain.proceed(request);
        } catch (Exception e) {
            LogUtil.d(TAG, "<-- HTTP FAILED: " + e, false);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
        LogUtil.d(TAG, "<-- " + response.code() + (response.message().isEmpty() ? "" : ' '
                + response.message()) + ' ' + response.request().url() + " (" + tookMs + "ms)", false);


        ResponseBody responseBody = response.body();
        // A zero length returns at once. An unknown length, reported as -1, still goes through the
        // buffering path below.
        long contentLength = responseBody.contentLength();
        if (contentLength == 0) {
            return response;
        } else {
            BufferedSource source = responseBody.source();
            // Loads the whole body into the source's own buffer, so it can be read here without
            // consuming the stream the caller gets.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            // Reading a clone leaves the buffered bytes in place for the downstream consumer.
            String responseBodyString = buffer.clone().readString(charset);
            LogUtil.d(TAG, responseBodyString, false);
            JSONObject jsonObject = null;
            try {
                // A body that is not JSON leaves jsonObject null, so the response is returned as
                // is.
                jsonObject = new JSONObject(responseBodyString);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //特定的code返回时，更新token并重发请求，来自服务端
            if (jsonObject != null && jsonObject.optString("code", "").equals("-100")) {
                // 并发的请求同时过期时逐个刷新：后到的请求等前一个刷新完
                synchronized (MyInterceptor.class) {
                    if (isRefreshToken) {
                        throw new TokenException();
                    }
                    isRefreshToken = true;
                    // 本请求带的token已被另一个请求刷新过时不再刷新，直接用新token重发
                    String token = SPUtils.getInstance().getToken();
                    String sentToken = request.url().queryParameter("token");
                    // Refreshes when the request had no token parameter, no token is stored, or
                    // the stored token equals the one sent. Otherwise another request already
                    // refreshed it. For example, sent a with stored b resends with b and makes no
                    // refresh call.
                    String newToken = sentToken == null || TextUtils.isEmpty(token) || token.equals(sentToken) ? refreshToken() : token;
                    if (!TextUtils.isEmpty(newToken)) {
                        // setEncodedQueryParameter replaces the existing token value or adds one,
                        // and keeps every other query parameter.
                        HttpUrl newUrl = request.url().newBuilder()
                                .setEncodedQueryParameter("token", newToken)
                                .build();
                        // 使用新的token生成新的request
                        Request newRequest = request.newBuilder()
                                .url(newUrl)
                                .build();
                        isRefreshToken = false;
                        // The expired response is closed because only the retried response is
                        // returned to the caller.
                        response.close();
                        return chain.proceed(newRequest);
                    } else {
                        // No login prompt appears on the splash or login screens. MainActivity
                        // shows its dialog on the UI thread, and any other screen starts
                        // MainActivity with LoginExpired set.
                        Activity currentActivity = AppManager.getInstance().getCurrent();
                        if (!(currentActivity instanceof SplashActivity) && !(currentActivity instanceof DouYinLoginActivity) && !(currentActivity instanceof OneKeyLoginActivity) && !(currentActivity instanceof LoginActivity)) {
                            if (currentActivity instanceof MainActivity) {
                                currentActivity.runOnUiThread(((MainActivity) currentActivity)::showLoginExpiredDialog);
                            } else {
                                currentActivity.startActivity(new Intent(currentActivity, MainActivity.class).putExtra("LoginExpired", true));
                            }
                        }
                        // Stored login data is cleared after the prompt is started, and the
                        // request then fails with TokenException.
                        SPUtils.getInstance().logoutClear();
                        isRefreshToken = false;
                        response.close();
                        throw new TokenException();
                    }
                }
            }
            return response;
        }
    }

    /**
     * 刷新token请求
     * 同步执行，需要在子线程
     *
     * @return 新的token，失败时为空字符串
     */
    private String refreshToken() {
        SPUtils spUtils = SPUtils.getInstance();
        String phone = spUtils.getPhone();
        String refreshToken = spUtils.getRefreshToken();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(refreshToken)) {
            return "";
        }
        String sign = SignatureUtil.getMd5Value(refreshToken + "SIGN_SALT_PLACEHOLDER");
        HashMap<String, String> tokenSicgnHashMap = new HashMap<>();
        tokenSicgnHashMap.put("phone", phone);
        tokenSicgnHashMap.put("sign", sign);
        try {
            LoginBean loginBean = RetrofitClient.getInstance().getApiService()
                    .refreshToken(CreateRequestBodyUtil.createRequestBody(tokenSicgnHashMap)).execute().body();
            if (loginBean != null && loginBean.getCode().equals("1")) {
                spUtils.putToken(loginBean.getToken());
                spUtils.putRefreshToken(loginBean.getRefresh_token());
                return loginBean.getToken();
            } else {
                return "";
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "刷新token请求失败，" + e.getMessage());
            return "";
        }
    }

}
