// Stand-in for the app's REST backend (https://api.beta.example/v6/ and its http:// twin): flat JSON replies
// with "code" "1" on success, state kept in memory and computed from the requests, a small seed beside it.
// Unknown routes answer {"code":"-1","reason":"stub"}. No payment ever succeeds here on its own.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class Backend extends Dispatcher {

    /** The salt the app's MyInterceptor signs refresh requests with. */
    static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";

    private final Gson gson = new Gson();
    private final Random random = new Random();
    final JsonObject seed;
    /** phone → profile (the keys the app reads, plus "password") */
    final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** phone → the last SMS code sent */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** every request, in order: "METHOD path" with its query and body, for tests to read */
    public final List<Call> calls = Collections.synchronizedList(new ArrayList<>());

    public static class Call {
        public String method, path;
        public Map<String, String> query, body;
    }

    public Backend(Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        for (JsonElement u : seed.getAsJsonArray("users")) {
            Map<String, Object> user = gson.fromJson(u, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
            users.put((String) user.get("phone"), user);
        }
    }

    /** The SMS code that the server "sent" to a phone (read by tests, as a person reads the SMS). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Makes every token of a phone stale, as the real server does when a session expires. */
    public void expireSession(String phone) {
        tokens.values().removeIf(phone::equals);
        refreshTokens.values().removeIf(phone::equals);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath().replaceFirst("^/v6/", "");
        Map<String, String> query = new LinkedHashMap<>();
        for (String name : url.queryParameterNames()) {
            query.put(name, url.queryParameter(name));
        }
        Map<String, String> body = new LinkedHashMap<>();
        String contentType = request.getHeader("Content-Type");
        if (request.getBodySize() > 0 && contentType != null && contentType.contains("json")) {
            JsonObject o = JsonParser.parseString(request.getBody().readString(StandardCharsets.UTF_8)).getAsJsonObject();
            o.entrySet().forEach(e -> body.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString()));
        }
        Call call = new Call();
        call.method = request.getMethod();
        call.path = path;
        call.query = query;
        call.body = body;
        calls.add(call);
        Map<String, Object> reply = route(request.getMethod() + " " + path, query, body);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(reply));
    }

    private Map<String, Object> route(String route, Map<String, String> q, Map<String, String> b) {
        switch (route) {
            case "GET api/open/public_ip":
                return ok("data", Map.of("ip", "127.0.0.1"));
            case "GET api/common/h5page":
                Map<String, Object> pages = ok();
                seed.getAsJsonObject("h5pages").entrySet().forEach(e -> pages.put(e.getKey(), e.getValue().getAsString()));
                return pages;
            case "GET api/common/captcha":
                return sendSmsCode(q.get("phone"));
            case "POST api/user/signin":
                return smsLogin(b.get("phone"), b.get("captcha"));
            case "POST api/user/signin_account":
                return passwordLogin(b.get("account_id"), b.get("password"));
            case "POST api/user/refresh_token":
                return refresh(b.get("phone"), b.get("sign"));
            default:
                break;
        }
        String phone = tokens.get(String.valueOf(q.get("token")));
        if (phone == null) {
            return error("-100", "登录已过期");
        }
        Map<String, Object> user = users.get(phone);
        switch (route) {
            case "GET api/user/information":
                Map<String, Object> info = ok();
                info.putAll(user);
                info.remove("password");
                return info;
            case "POST api/user/information/update":
                b.forEach((k, v) -> {
                    if (k.equals("password_new")) {
                        user.put("password", v);
                    } else if (!k.equals("phone") && !k.equals("token")) {
                        user.put(k, v);
                    }
                });
                return ok();
            case "POST api/user/delete":
                users.remove(phone);
                expireSession(phone);
                return ok();
            default:
                return error("-1", "stub");
        }
    }

    private Map<String, Object> sendSmsCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return error("-1", "手机号格式错误");
        }
        smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        return ok();
    }

    private Map<String, Object> smsLogin(String phone, String captcha) {
        String sent = phone == null ? null : smsCodes.get(phone);
        if (sent == null || !sent.equals(captcha)) {
            return error("-3", "验证码错误");
        }
        smsCodes.remove(phone);
        users.computeIfAbsent(phone, p -> {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("phone", p);
            user.put("nickname", "用户" + p.substring(7));
            user.put("grade", "1");
            user.put("member_type", "common");
            user.put("fee", "0");
            user.put("fee_ep", "0");
            return user;
        });
        return session(phone);
    }

    private Map<String, Object> passwordLogin(String account, String password) {
        Map<String, Object> user = account == null ? null : users.get(account);
        if (user == null) {
            return error("-2", "账号不存在");
        }
        if (password == null || !password.equals(user.get("password"))) {
            return error("-3", "密码错误");
        }
        return session(account);
    }

    private Map<String, Object> refresh(String phone, String sign) {
        for (Map.Entry<String, String> e : refreshTokens.entrySet()) {
            if (e.getValue().equals(phone) && md5(e.getKey() + SIGN_SALT).equalsIgnoreCase(String.valueOf(sign))) {
                refreshTokens.remove(e.getKey());
                return session(phone);
            }
        }
        return error("-2", "刷新凭证无效");
    }

    private Map<String, Object> session(String phone) {
        String token = "T" + Long.toHexString(random.nextLong());
        String refresh = "R" + Long.toHexString(random.nextLong());
        tokens.put(token, phone);
        refreshTokens.put(refresh, phone);
        Map<String, Object> reply = ok("phone", phone);
        reply.put("token", token);
        reply.put("refresh_token", refresh);
        return reply;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> ok(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "1");
        m.put("reason", "成功");
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    static Map<String, Object> error(String code, String reason) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("reason", reason);
        return m;
    }
}
