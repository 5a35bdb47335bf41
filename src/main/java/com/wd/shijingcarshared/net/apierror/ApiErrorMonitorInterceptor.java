/*
 * Inspects every response passing through OkHttp and reports two kinds of failure to the monitor:
 * an HTTP 500 status, or a JSON body whose top-level "code" differs from the configured success
 * code. The request line and body are captured before the call proceeds. The response body is read
 * from a cloned buffer so the caller can still consume it. Each failure is truncated, counted and
 * logged by the recorder, and a toast then shows the new total. Every path returns the response
 * unchanged.
 */
package com.wd.shijingcarshared.net.apierror;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

/**
 * OkHttp 拦截器：拦截 500 和业务返回 code != 成功码，弹 Toast、记日记、计数
 */
public class ApiErrorMonitorInterceptor implements Interceptor {

    private static final int HTTP_INTERNAL_SERVER_ERROR = 500;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Built before proceed, and even when the monitor is not initialized, in which case it
        // goes unused.
        String requestPrint = buildRequestPrint(request);

        Response response = chain.proceed(request);
        if (!ApiErrorMonitor.isInitialized()) {
            return response;
        }

        ResponseBody body = response.body();
        // A response with no body is passed through even when its status is 500.
        if (body == null) {
            return response;
        }

        String responseBodyStr = readBodyString(body);

        // A 500 is recorded whatever its body holds, including an empty one, and is not also
        // checked for a business code.
        if (response.code() == HTTP_INTERNAL_SERVER_ERROR) {
            onError(ApiErrorMonitor.TYPE_HTTP_500, request.url().toString(), requestPrint, responseBodyStr, "500");
            return response;
        }

        if (responseBodyStr == null || responseBodyStr.length() == 0) {
            return response;
        }

        // The catch also swallows exceptions thrown while recording, so a failed record does not
        // break the call.
        try {
            JSONObject json = new JSONObject(responseBodyStr);
            if (!json.has("code")) {
                return response;
            }
            ApiErrorMonitor.Config cfg = ApiErrorMonitor.getConfig();
            // Falls back to "1" if the configured success code was set to null.
            String successCode = cfg.successCode != null ? cfg.successCode : "1";
            // optString turns a numeric code into text, so {"code":1} matches "1". {"code":-2}
            // yields "-2", which is recorded as BIZ_CODE with the toast "接口异常(code=-2) 累计N次".
            String code = json.optString("code", "");
            if (!successCode.equals(code)) {
                onError(ApiErrorMonitor.TYPE_BIZ_CODE, request.url().toString(), requestPrint, responseBodyStr, code);
            }
        } catch (Exception ignored) {
            // 非 JSON 或解析失败，不当作业务异常
        }

        return response;
    }

    private void onError(String type, String url, String requestPrint, String responseBody, String bizCode) {
        ApiErrorMonitor.Config cfg = ApiErrorMonitor.getConfig();
        String req = truncate(requestPrint, cfg.maxBodyLogLength);
        String res = truncate(responseBody, cfg.maxBodyLogLength);

        ApiErrorRecorder r = ApiErrorMonitor.getRecorder();
        // The recorder is non-null here because intercept returns early unless the monitor is
        // initialized, and nothing resets it to null.
        long total = r.record(type, url, req, res, bizCode);

        String toast = ApiErrorMonitor.TYPE_HTTP_500.equals(type)
                ? "接口异常(500) 累计" + total + "次"
                : "接口异常(code=" + bizCode + ") 累计" + total + "次";
        ApiErrorMonitor.toastOnMain(toast);
    }

    private String buildRequestPrint(Request request) {
        StringBuilder sb = new StringBuilder();
        sb.append(request.method()).append(' ').append(request.url());
        RequestBody body = request.body();
        if (body != null) {
            try {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                Charset charset = UTF8;
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    // Uses the charset declared in the content type, falling back to UTF-8.
                    Charset c = contentType.charset(UTF8);
                    if (c != null) {
                        charset = c;
                    }
                }
                String str = buffer.readString(charset);
                // Before init the limit falls back to 8192 characters.
                int maxLen = ApiErrorMonitor.isInitialized() ? ApiErrorMonitor.getConfig().maxBodyLogLength : 8192;
                sb.append('\n').append(truncate(str, maxLen));
            } catch (Exception ignored) {
                // ignore
            }
        }
        return sb.toString();
    }

    private String readBodyString(ResponseBody responseBody) {
        try {
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE bytes buffers the whole body. Reading a clone leaves the
            // original bytes for the downstream consumer.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                Charset c = contentType.charset(UTF8);
                if (c != null) {
                    charset = c;
                }
            }
            return buffer.clone().readString(charset);
        } catch (Exception e) {
            // Any read failure yields an empty string, which skips the business-code check but
            // still lets a 500 be recorded.
            return "";
        }
    }

    private static String truncate(String s, int maxLen) {
        if (s == null) {
            return "";
        }
        // A zero or negative limit disables truncation. For example, maxLen 5 turns "abcdefgh"
        // into "abcde...(truncated)".
        if (maxLen <= 0 || s.length() <= maxLen) {
            return s;
        }
        return s.substring(0, maxLen) + "...(truncated)";
    }
}
