// Stand-in for the app's REST backend (https://api.beta.example/v6/ and its http:// twin): flat JSON replies
// with "code" "1" on success, state kept in memory and computed from the requests, a small seed beside it.
// Unknown routes answer {"code":"-1","reason":"stub"}. No payment ever succeeds here on its own, nor any Douyin/WeChat/
// Kuaishou sign-in or authorisation: only a test's own authorize() call stands for the platform handing out an auth code.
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
    /** phone → profile (the keys the app reads, plus "password" and "uid", the account's id given once when it is made) */
    final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** the id the next account made gets (after the seed accounts' ids) */
    private final java.util.concurrent.atomic.AtomicInteger nextUid = new java.util.concurrent.atomic.AtomicInteger(1_000_000);
    /** phone → the last SMS code sent */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** uploaded files by path under /v6/ (avatars...) */
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** the released app's package (a zip), served where the upgrade reply points */
    private final byte[] apk;
    /** auth code → {type, openid}: codes the Douyin/WeChat/Kuaishou apps handed out (only a test's own call makes one) */
    private final Map<String, String[]> authCodes = new ConcurrentHashMap<>();
    /** "type:openid" that a third-party sign-in issued for an account with no phone yet, waiting for bind_phone */
    private final java.util.Set<String> openids = ConcurrentHashMap.newKeySet();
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
            user.put("uid", (int) num(user.get("uid")));
            nextUid.accumulateAndGet((int) user.get("uid") + 1, Math::max);
            users.put((String) user.get("phone"), user);
        }
        java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
            out.putNextEntry(new java.util.zip.ZipEntry("META-INF/MANIFEST.MF"));
            out.write(("Manifest-Version: 1.0\r\nVersion: " + seed.getAsJsonObject("upgrade").get("version").getAsString() + "\r\n")
                    .getBytes(StandardCharsets.UTF_8));
        }
        apk = zip.toByteArray();
    }

    /** The Douyin/WeChat/Kuaishou app's answer once its user agrees to sign in (type "douyin", "wechat", "kuaishou"):
     *  an auth code for that account. No platform runs here, so only a test's own call makes one. */
    public String authorize(String type, String openid) {
        String code = type + "-" + Long.toHexString(random.nextLong());
        authCodes.put(code, new String[]{type, openid});
        return code;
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
        if (request.getMethod().equals("GET") && path.equals(upgrade("url").replaceFirst("^.*?/v6/", ""))) {
            return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody(new okio.Buffer().write(apk));
        }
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
        Path picture = Path.of("stubs/server", path); // 种子里的图（如赛事入口图）放在种子旁的同名路径下
        if (request.getMethod().equals("GET") && path.endsWith(".png") && Files.isRegularFile(picture)) {
            try {
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(Files.readAllBytes(picture)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // 喇叭声，或人声定制示例句（voice/demo.wav?text=…）的合成语音
        byte[] horn = !request.getMethod().equals("GET") ? null : path.equals("voice/demo.wav") ? Speech.wav(query.get("text")) : DriveRoutes.horn(path);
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
                return ok("image_path", image, "image_url", address(image));
            case "POST api/user/signin/bind_phone":
                return bindPhone(b.get("phone"), b.get("captcha"), b.get("openid"), b.get("openid_type"));
            case "POST api/user/signin_wechat":
            case "POST api/user/signin_douyin":
            case "POST api/user/signin_kuaishou":
                return thirdPartyLogin(route.substring(route.indexOf('_') + 1), b.get("code"));
            case "POST api/user/signin/verify_mobile":
                // 本机号码凭证只能由运营商签发，这里没有运营商，任何凭证都无效
                return error("-2", "授权凭证无效");
            case "GET api/common/region":
                return regions(q.get("type"), q.get("type_id"));
            case "GET api/common/contact":
                return ok("phone_mobile", seed.get("contact_phone").getAsString());
            case "GET api/common/upgrade":
                // 已是最新版（或更新）时不给安装包
                if (compareVersions(upgrade("version"), q.get("app_version")) <= 0) {
                    return ok("version", q.get("app_version"), "comment", "", "url", "");
                }
                return ok("version", upgrade("version"), "comment", upgrade("comment"), "url", upgrade("url"));
            default:
                // 自驾游的线路：游客带着空 token 也取（NotLoggedOwnDriveActivity）
                if (route.contains(" api/anonymous/") || route.equals("GET api/common/menu/detail")) {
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
                return updateProfile(user, b);
            case "POST api/user/information/update_avatar":
                if (file == null) {
                    return error("-1", "未收到图片");
                }
                String avatar = "upload/avatar/" + phone + "-" + uploads.size() + ".jpg";
                uploads.put(avatar, file);
                user.put("avatar", address(avatar));
                return ok("url", user.get("avatar"));
            case "POST api/user/worksheet/expense_image":
                // 申诉图片：申诉时以 image_path 引用
                if (file == null) {
                    return error("-1", "未收到图片");
                }
                String proof = "upload/expense/" + phone + "-" + uploads.size() + ".jpg";
                uploads.put(proof, file);
                return ok("image_path", proof, "image_url", address(proof));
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
            case "GET api/common/auth/auth_status":
                return ok("auth_douyin", user.get("openid_douyin") != null, "auth_wechat", user.get("openid_wechat") != null);
            case "GET api/common/auth/douyin":
                return authorizeAccount(phone, "douyin", q.get("code"));
            case "GET api/common/auth/wechat":
                return authorizeAccount(phone, "wechat", q.get("code"));
            case "POST api/user/delete":
                users.remove(phone);
                expireSession(phone);
                return ok();
            default:
                if (file != null) {
                    // 其他上传的文件（如人声定制的录音）由各部分读：存进 uploads，路径放在 "file" 里
                    String part = "upload/part/" + uploads.size();
                    uploads.put(part, file);
                    b.put("file", part);
                }
                return parts(route, q, b, phone, user);
        }
    }

    /** The routes of each part of the app beyond sign-in and profile; a part answers null for a route it does not know. */
    interface Part {
        Map<String, Object> route(Backend backend, String route, Map<String, String> query, Map<String, String> body,
                                  String phone, Map<String, Object> user);
    }

    static final List<Part> PARTS = List.of(SharingRoutes::route, HomeRoutes::route, DriveRoutes::route, GarageRoutes::route,
            MeRoutes::route, CardRoutes::route, BackpackRoutes::route, GameRoutes::route, SchoolRoutes::route, TeamRoutes::route,
            Speech::route);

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

    /** -4 an openid that no sign-in issued (or one already bound) */
    private Map<String, Object> bindPhone(String phone, String captcha, String openid, String openidType) {
        if (!openids.contains(openidType + ":" + openid)) {
            return error("-4", "错误openid");
        }
        Map<String, Object> reply = smsLogin(phone, captcha);
        if ("1".equals(reply.get("code"))) {
            openids.remove(openidType + ":" + openid);
            users.get(phone).put("openid_" + openidType, openid);
        }
        return reply;
    }

    /** an auth code the platform handed out, used once: the account bound to its openid signs in; an account with no
     *  phone yet gets its openid back to bind one (WeChat answers "2", Douyin and Kuaishou "-4") */
    private Map<String, Object> thirdPartyLogin(String type, String code) {
        String[] auth = code == null ? null : authCodes.remove(code);
        if (auth == null || !auth[0].equals(type)) {
            return error("-2", "授权凭证无效");
        }
        for (Map.Entry<String, Map<String, Object>> u : users.entrySet()) {
            if (auth[1].equals(u.getValue().get("openid_" + type))) {
                return session(u.getKey());
            }
        }
        openids.add(type + ":" + auth[1]);
        Map<String, Object> reply = error(type.equals("wechat") ? "2" : "-4", "请绑定手机号");
        reply.put("openid", auth[1]);
        return reply;
    }

    /** binds the Douyin/WeChat account an auth code stands for to the signed-in user (H5 campaigns): -5 bound to another user */
    private Map<String, Object> authorizeAccount(String phone, String type, String code) {
        String[] auth = code == null ? null : authCodes.remove(code);
        if (auth == null || !auth[0].equals(type)) {
            return error("-2", "授权失败");
        }
        for (Map.Entry<String, Map<String, Object>> u : users.entrySet()) {
            if (!u.getKey().equals(phone) && auth[1].equals(u.getValue().get("openid_" + type))) {
                return error("-5", "已绑定其他账号");
            }
        }
        users.get(phone).put("openid_" + type, auth[1]);
        return ok();
    }

    /** the profile's own fields only; a new contact phone needs the SMS code sent to it: -6 none, -7 wrong; -3 nothing to change */
    private Map<String, Object> updateProfile(Map<String, Object> user, Map<String, String> b) {
        String notice = b.get("phone_notice");
        if (notice != null && !notice.equals(user.get("phone_notice"))) {
            if (b.get("captcha") == null || b.get("captcha").isEmpty()) {
                return error("-6", "修改手机号需提供验证码");
            }
            if (!b.get("captcha").equals(smsCodes.get(notice))) {
                return error("-7", "验证码错误");
            }
            smsCodes.remove(notice);
        }
        int changed = 0;
        for (String k : new String[]{"nickname", "introduction", "gender", "birthday", "region_id", "phone_notice", "password_new"}) {
            String v = b.get(k);
            if (v == null) {
                continue;
            }
            changed++;
            if (k.equals("password_new")) {
                user.put("password", v);
            } else if (k.equals("region_id")) {
                user.put("region", regionName(v));
            } else {
                user.put(k, v);
            }
        }
        return changed == 0 ? error("-3", "没有可修改项") : ok();
    }

    private String upgrade(String key) {
        return seed.getAsJsonObject("upgrade").get(key).getAsString();
    }

    /** versions such as 3.1.261201, part by part as numbers */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = String.valueOf(b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? parseLong(x[i]) : 0, q = i < y.length ? parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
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
            user.put("uid", nextUid.getAndIncrement());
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

    /** the https address this backend serves a stored upload at (its path under uploads) */
    static String address(Object upload) {
        return "https://api.beta.example/v6/" + upload;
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

    /** One page (from 1; none or junk is the first) of ten rows of a list, as the app's lists page. */
    static List<Map<String, Object>> page(List<Map<String, Object>> all, String page) {
        int p = Math.max(1, (int) num(page));
        return new ArrayList<>(all.subList(Math.min(all.size(), (p - 1) * 10), Math.min(all.size(), p * 10)));
    }

    /** The numeric id of the account of a phone, given when the account was made (0 for none). */
    int uid(Object phone) {
        Map<String, Object> user = users.get(str(phone));
        return user == null ? 0 : (int) user.get("uid");
    }
}
