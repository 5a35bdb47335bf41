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
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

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
    /** uploaded files by path under /v6/ (avatars...) */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** every request, in order: "METHOD path" with its query and body, for tests to read */
    public final List<Call> calls = new CopyOnWriteArrayList<>();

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

    /** The profile the server keeps for a phone (null once the account is deleted), read by tests. */
    public Map<String, Object> user(String phone) {
        return users.get(phone);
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
        byte[] file = null;
        if (request.getBodySize() > 0 && contentType != null && contentType.contains("json")) {
            JsonObject o = JsonParser.parseString(request.getBody().readString(StandardCharsets.UTF_8)).getAsJsonObject();
            o.entrySet().forEach(e -> body.put(e.getKey(), e.getValue().isJsonNull() ? null
                    : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        } else if (request.getBodySize() > 0 && contentType != null && contentType.contains("multipart")) {
            file = filePart(request.getBody().readByteArray(), body);
        }
        if (request.getMethod().equals("GET") && uploads.containsKey(path)) {
            return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new okio.Buffer().write(uploads.get(path)));
        }
        byte[] horn = request.getMethod().equals("GET") ? DriveRoutes.horn(path) : null;
        if (horn != null) {
            return new MockResponse().setHeader("Content-Type", "audio/wav").setBody(new okio.Buffer().write(horn));
        }
        Call call = new Call();
        call.method = request.getMethod();
        call.path = path;
        call.query = query;
        call.body = body;
        calls.add(call);
        Map<String, Object> reply = route(request.getMethod() + " " + path, query, body, file);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(reply));
    }

    private Map<String, Object> route(String route, Map<String, String> q, Map<String, String> b, byte[] file) {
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
            case "POST api/upload":
                if (file == null) {
                    return error("-1", "未收到文件");
                }
                String name = "file-" + uploads.size() + ".jpg";
                uploads.put("upload/" + name, file);
                return ok("filename", name);
            case "POST api/common/advice_image":
                // 反馈图片只带文件，不带 token
                if (file == null) {
                    return error("-1", "未收到图片");
                }
                String image = "upload/advice/" + uploads.size() + ".jpg";
                uploads.put(image, file);
                return ok("image_path", image, "image_url", "https://api.beta.example/v6/" + image);
            case "POST api/user/signin/bind_phone":
                return bindPhone(b.get("phone"), b.get("captcha"), b.get("openid"), b.get("openid_type"));
            case "POST api/user/signin_wechat":
            case "POST api/user/signin_douyin":
            case "POST api/user/signin_kuaishou":
            case "POST api/user/signin/verify_mobile":
                // 授权码/本机号码凭证只能由第三方平台签发，这里没有平台，任何凭证都无效
                return error("-2", "授权凭证无效");
            case "GET api/common/region":
                return regions(q.get("type"), q.get("type_id"));
            case "GET api/common/contact":
                return ok("phone_mibile", seed.get("contact_phone").getAsString());
            case "GET api/common/upgrade":
                Map<String, Object> upgrade = ok();
                seed.getAsJsonObject("upgrade").entrySet().forEach(e -> upgrade.put(e.getKey(), e.getValue().getAsString()));
                return upgrade;
            default:
                if (route.contains(" api/anonymous/")) {
                    return parts(route, q, b, null, null);
                }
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
                    } else if (k.equals("region_id")) {
                        user.put("region", regionName(v));
                    } else if (!k.equals("phone") && !k.equals("token")) {
                        user.put(k, v);
                    }
                });
                return ok();
            case "POST api/user/information/update_avatar":
                if (file == null) {
                    return error("-1", "未收到图片");
                }
                String avatar = "upload/avatar/" + phone + "-" + uploads.size() + ".jpg";
                uploads.put(avatar, file);
                user.put("avatar", "https://api.beta.example/v6/" + avatar);
                return ok("url", user.get("avatar"));
            case "POST api/user/worksheet/expense_image":
                // 申诉图片：申诉时以 image_path 引用
                if (file == null) {
                    return error("-1", "未收到图片");
                }
                String proof = "upload/expense/" + phone + "-" + uploads.size() + ".jpg";
                uploads.put(proof, file);
                return ok("image_path", proof, "image_url", "https://api.beta.example/v6/" + proof);
            case "POST api/user/push/update":
                user.put("device_token", b.get("device_token"));
                return ok();
            case "GET api/common/user/verify":
                // 证件照片须先上传（api/upload）才能识别
                if ("yes".equals(user.get("id_card_verified"))) {
                    return error("-4", "已实名认证");
                }
                if (q.get("filename") == null || !uploads.containsKey("upload/" + q.get("filename"))) {
                    return error("-1", "未找到证件照片");
                }
                return error("-1", "证件照片无法识别");
            case "POST api/user/delete":
                users.remove(phone);
                expireSession(phone);
                return ok();
            default:
                return parts(route, q, b, phone, user);
        }
    }

    /** The routes of each part of the app beyond sign-in and profile; a part answers null for a route it does not know. */
    interface Part {
        Map<String, Object> route(Backend backend, String route, Map<String, String> query, Map<String, String> body,
                                  String phone, Map<String, Object> user);
    }

    static final List<Part> PARTS = List.of(HomeRoutes::route, DriveRoutes::route, GarageRoutes::route, MeRoutes::route,
            CardRoutes::route, BackpackRoutes::route, GameRoutes::route, SchoolRoutes::route);

    private Map<String, Object> parts(String route, Map<String, String> q, Map<String, String> b, String phone,
                                      Map<String, Object> user) {
        for (Part part : PARTS) {
            Map<String, Object> reply = part.route(this, route, q, b, phone, user);
            if (reply != null) {
                return reply;
            }
        }
        return error("-1", "stub");
    }

    /** the file part of a multipart body (its form fields go into fields) */
    private static byte[] filePart(byte[] raw, Map<String, String> fields) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String boundary = text.substring(0, text.indexOf("\r\n"));
        byte[] file = null;
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (headers.contains("filename=")) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name.find()) {
                fields.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    /** 省 → 市 → 区县，state 为下一步："2" 选市，"3" 选区县，"4" 选定 */
    private Map<String, Object> regions(String type, String parent) {
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("regions")) {
            JsonObject r = e.getAsJsonObject();
            String level = r.get("level").getAsString();
            if (!level.equals(type) || (!"province".equals(type) && !r.get("parent").getAsString().equals(parent))) {
                continue;
            }
            Map<String, String> row = new LinkedHashMap<>();
            row.put("region_id", r.get("region_id").getAsString());
            row.put("region", r.get("name").getAsString());
            row.put("state", "province".equals(level) ? "2" : "city".equals(level) ? "3" : "4");
            JsonObject city = "county".equals(level) ? region(r.get("parent").getAsString()) : null;
            JsonObject province = city != null ? region(city.get("parent").getAsString())
                    : "city".equals(level) ? region(r.get("parent").getAsString()) : null;
            row.put("provinceId", province != null ? province.get("region_id").getAsString() : r.get("region_id").getAsString());
            row.put("provinceName", province != null ? province.get("name").getAsString() : r.get("name").getAsString());
            row.put("cityName", city != null ? city.get("name").getAsString() : "");
            list.add(row);
        }
        return ok("list", list);
    }

    private JsonObject region(String id) {
        for (JsonElement e : seed.getAsJsonArray("regions")) {
            if (e.getAsJsonObject().get("region_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 区县 id → "省市区县" */
    private String regionName(String id) {
        StringBuilder name = new StringBuilder();
        for (JsonObject r = region(id); r != null; r = region(r.get("parent").getAsString())) {
            name.insert(0, r.get("name").getAsString());
        }
        return name.toString();
    }

    private Map<String, Object> bindPhone(String phone, String captcha, String openid, String openidType) {
        Map<String, Object> reply = smsLogin(phone, captcha);
        if ("1".equals(reply.get("code")) && openid != null) {
            users.get(phone).put("openid_" + openidType, openid);
        }
        return reply;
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
            return error("-7", "用户未注册");
        }
        if (password == null || !password.equals(user.get("password"))) {
            return error("-5", "账号或密码错误");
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

    // ---- helpers of the parts: seed lists, values read from JSON (Gson reads every number as a Double), money ----

    /** a part's seed file */
    static JsonObject seed(Path file) {
        try {
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** the data the WeChat Pay SDK takes for an order (unsigned: paying is the platform's business, never this server's) */
    static Map<String, Object> wxPay(Object sn) {
        Map<String, Object> wx = new LinkedHashMap<>();
        wx.put("appid", "");
        wx.put("partnerid", "");
        wx.put("prepayid", sn);
        wx.put("noncestr", Long.toHexString(System.nanoTime()));
        wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.put("packageValue", "Sign=WXPay");
        wx.put("sign", "");
        return wx;
    }

    /** the entries (orders, records) of one phone, in their order */
    static List<Map<String, Object>> ofPhone(Collection<Map<String, Object>> all, String phone) {
        List<Map<String, Object>> out = new ArrayList<>();
        all.forEach(o -> {
            if (phone.equals(o.get("phone"))) {
                out.add(o);
            }
        });
        return out;
    }

    static List<Map<String, Object>> list(JsonElement e) {
        return e == null ? new ArrayList<>() : new Gson().fromJson(e, new TypeToken<List<LinkedHashMap<String, Object>>>() { }.getType());
    }

    static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return o == null ? "" : String.valueOf(o);
    }

    static double num(Object o) {
        try {
            return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }
}
