// Part of the REST backend's stand-in: the routes of remote driving, fishing, spectating, trip summary, records and faults
// (jobs 15-17, 19-21). The drive session itself (start, control, random/token, start_acct, end, complete, watch) is
// HomeRoutes'; these routes ask it through its static route(...) who drives what. Vehicles come from home-seed.json,
// drive-seed.json adds the angling config and appeal reasons. Messages, faults, appeals, video switches,
// trip records and vehicles' online state are kept per Backend and computed from requests.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class DriveRoutes {

    static Path seedFile = Path.of("stubs/server/drive-seed.json");
    private static final Map<Backend, DriveRoutes> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private final JsonObject seed;
    private final Map<String, Map<String, Object>> vehicles = new LinkedHashMap<>();
    private final Map<String, String> mapTitles = new LinkedHashMap<>();
    /** vehicles whose link to the relay is down */
    private final Set<String> offline = new HashSet<>();
    /** every message sent by a driver or a spectator: phone, vehicle_id, message, timestamp */
    public final List<Map<String, Object>> messages = new ArrayList<>();
    /** every fault report: phone, vehicle_id, label, subscribe, timestamp */
    public final List<Map<String, Object>> faults = new ArrayList<>();
    /** every appeal: worksheet_id, worksheet_sn, phone, billing_expense_id, ..., status */
    private final List<Map<String, Object>> appeals = new ArrayList<>();
    /** vehicle_id → video switch state */
    private final Map<String, Map<String, Object>> video = new LinkedHashMap<>();
    /** phone → finished trips, newest first (appointment sn → record) */
    private final Map<String, Map<String, Map<String, Object>>> trips = new LinkedHashMap<>();
    /** uploaded appeal images by name */
    private final Set<String> images = new HashSet<>();
    private int seq;

    private DriveRoutes() {
        seed = Backend.seed(seedFile);
        JsonObject home = Backend.seed(HomeRoutes.seedFile);
        List<Map<String, Object>> vs = new Gson().fromJson(home.get("vehicles"),
                new TypeToken<List<LinkedHashMap<String, Object>>>() { }.getType());
        vs.forEach(v -> vehicles.put(String.valueOf(v.get("vehicle_id")), v));
        home.getAsJsonArray("maps").forEach(m -> mapTitles.put(m.getAsJsonObject().get("map_id").getAsString(),
                m.getAsJsonObject().get("map_title").getAsString()));
    }

    static DriveRoutes of(Backend backend) {
        return STATES.computeIfAbsent(backend, b -> new DriveRoutes());
    }

    /** The vehicle's link to the relay goes down (false) or comes back (true), as when it loses power. */
    public static synchronized void setOnline(Backend backend, String vehicleId, boolean online) {
        if (online) {
            of(backend).offline.remove(vehicleId);
        } else {
            of(backend).offline.add(vehicleId);
        }
    }

    /** The messages and fault reports the server got (for tests). */
    public static synchronized List<Map<String, Object>> messages(Backend backend) {
        return new ArrayList<>(of(backend).messages);
    }

    public static synchronized List<Map<String, Object>> faults(Backend backend) {
        return new ArrayList<>(of(backend).faults);
    }

    /** The ids of a phone's finished trips, newest first: what the wallet's bill rows carry as billing_expense_id (for tests). */
    public static synchronized List<String> tripIds(Backend backend, String phone) {
        return new ArrayList<>(of(backend).trips(backend, phone, backend.users.get(phone)).keySet());
    }

    static synchronized Map<String, Object> route(Backend backend, String route, Map<String, String> q, Map<String, String> b,
                                                  String phone, Map<String, Object> user) {
        if (phone == null) {
            return null;
        }
        DriveRoutes d = of(backend);
        Map<String, String> in = new LinkedHashMap<>(q);
        in.putAll(b);
        String vehicleId = in.get("vehicle_id");
        switch (route) {
            case "GET api/game/vehicle/control/mode":
                if (!d.drives(backend, phone, user, vehicleId)) {
                    return Backend.error("-3", "未在驾驶该车辆");
                }
                return Backend.ok("mode_control", "app", "vehicle_voice_type", "", "receiver_id", "", "receiver_flashid", "");
            case "GET api/game/vehicle/status":
                if (d.vehicles.get(vehicleId) == null) {
                    return Backend.error("-2", "车辆未找到");
                }
                return Backend.ok("status", d.online(vehicleId) ? "online" : "offline");
            case "GET api/game/vehicle/video/switch":
                return d.vehicles.get(vehicleId) == null ? Backend.error("-2", "车辆未找到") : d.video(vehicleId);
            case "POST api/game/vehicle/video/switch":
                if (!d.drives(backend, phone, user, vehicleId)) {
                    return Backend.error("-3", "未在驾驶该车辆");
                }
                Map<String, Object> v = d.video(vehicleId);
                for (String k : new String[]{"switch_video", "camera_resolution", "camera_vflip", "camera_hflip"}) {
                    if (in.get(k) != null) {
                        v.put(k, in.get(k));
                    }
                }
                return Backend.ok();
            case "GET api/game/vehicle/location":
                return d.vehicles.get(vehicleId) == null ? Backend.error("-2", "车辆未找到") : Backend.ok("data", new ArrayList<>());
            case "GET api/v2/competition/match/me":
                return Backend.ok("open_status", "off", "entry_status", "no");
            case "GET api/game/vehicle/angling/config":
                if (!d.isAngling(vehicleId)) {
                    return Backend.error("-2", "车辆未找到");
                }
                return Backend.ok("data", new Gson().fromJson(d.seed.get("angling_config"), Map.class));
            case "GET api/game/vehicle/angling/event":
                return d.drives(backend, phone, user, vehicleId) && d.isAngling(vehicleId) ? Backend.ok()
                        : Backend.error("-3", "未在驾驶该车辆");
            case "POST api/game/drive/watch/message":
                return d.message(backend, phone, user, vehicleId, in.get("message"));
            case "GET api/game/drive/watch/exit":
                return Backend.ok(); // the app names no vehicle: whatever this phone watched ends
            case "POST api/common/trouble/report":
                return d.fault(phone, vehicleId, in.get("label"), in.get("subscribe"));
            case "GET api/user/record/drive":
                return d.records(backend, phone, user, in.get("page"));
            case "GET api/user/worksheet/expense_assist":
                return d.expenseAssist(backend, phone, user, in.get("billing_expense_id"));
            case "POST api/user/worksheet/expense_image":
                String name = "expense-" + (++d.seq) + ".jpg";
                d.images.add(name);
                return Backend.ok("url", "https://api.beta.example/v6/upload/" + name, "filename", name);
            case "POST api/user/worksheet/expense":
                return d.appeal(backend, phone, user, in);
            case "GET api/user/worksheet/expense/list":
                return d.appealList(phone, in.get("status"));
            case "GET api/user/worksheet/expense/detail":
                return d.appealDetail(phone, in.get("worksheet_id"));
            default:
                return null;
        }
    }

    // ---- the drive session, as HomeRoutes keeps it ----

    /** the vehicle this phone drives now (from HomeRoutes' appointment), or null */
    private static Map<String, Object> session(Backend backend, String phone, Map<String, Object> user) {
        if (!"1".equals(HomeRoutes.route(backend, "GET api/v2/weplay/start_acct", Map.of(), Map.of(), phone, user).get("code"))) {
            return null;
        }
        return HomeRoutes.route(backend, "GET api/v2/weplay/appointment/me", Map.of(), Map.of(), phone, user);
    }

    private boolean drives(Backend backend, String phone, Map<String, Object> user, String vehicleId) {
        Map<String, Object> s = session(backend, phone, user);
        return s != null && vehicleId != null && vehicleId.equals(String.valueOf(s.get("vehicle_id")));
    }

    private boolean online(String vehicleId) {
        return !"trouble".equals(vehicles.get(vehicleId).get("status")) && !offline.contains(vehicleId);
    }

    private boolean isAngling(String vehicleId) {
        Map<String, Object> v = vehicleId == null ? null : vehicles.get(vehicleId);
        return v != null && "angling".equals(v.get("model_type"));
    }

    private Map<String, Object> video(String vehicleId) {
        return video.computeIfAbsent(vehicleId, k -> {
            Map<String, Object> v = Backend.ok("switch_video", "on", "camera_resolution", "standard");
            v.put("map_camera_resolution", List.of("low", "economy", "standard", "high", "ultra"));
            v.put("camera_vflip", "off");
            v.put("camera_hflip", "off");
            return v;
        });
    }

    /** A driver's message to those watching, or a spectator's to the driver: only while the vehicle is driven. */
    private Map<String, Object> message(Backend backend, String phone, Map<String, Object> user, String vehicleId, String text) {
        if (text == null || text.trim().isEmpty()) {
            return Backend.error("-1", "消息不能为空");
        }
        // 驾驶者本人，或围观正在被驾驶的车辆（HomeRoutes 只对驾驶中的车辆给出围观信息）
        boolean driven = vehicleId != null && "1".equals(HomeRoutes.route(backend, "GET api/game/drive/watch",
                Map.of("vehicle_id", vehicleId), Map.of(), phone, user).get("code"));
        if (!driven && !drives(backend, phone, user, vehicleId)) {
            return Backend.error("-3", "车辆未在驾驶中");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("phone", phone);
        m.put("nickname", user.get("nickname"));
        m.put("vehicle_id", vehicleId);
        m.put("message", text);
        m.put("timestamp", now());
        messages.add(m);
        return Backend.ok();
    }

    private Map<String, Object> fault(String phone, String vehicleId, String label, String text) {
        if (vehicleId == null || vehicles.get(vehicleId) == null) {
            return Backend.error("-2", "车辆未找到");
        }
        if (label == null || label.isEmpty()) {
            return Backend.error("-1", "请选择故障类型");
        }
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("phone", phone);
        f.put("vehicle_id", vehicleId);
        f.put("label", label == null ? "" : label);
        f.put("subscribe", text == null ? "" : text);
        f.put("timestamp", now());
        faults.add(f);
        return Backend.ok();
    }

    // ---- trips: finished appointments with the summary HomeRoutes computes ----

    /** Folds the last finished trip into the phone's records (HomeRoutes reports one trip at a time). */
    @SuppressWarnings("unchecked")
    private Map<String, Map<String, Object>> trips(Backend backend, String phone, Map<String, Object> user) {
        Map<String, Map<String, Object>> mine = trips.computeIfAbsent(phone, p -> new LinkedHashMap<>());
        List<Map<String, Object>> history = (List<Map<String, Object>>) HomeRoutes.route(backend, "GET api/user/appointment/list",
                Map.of("page", "1"), Map.of(), phone, user).get("appointments");
        Map<String, Object> last = null;
        for (Map<String, Object> a : history == null ? List.<Map<String, Object>>of() : history) {
            if ("complete".equals(a.get("status"))) {
                last = a;
                break;
            }
        }
        if (last != null && !mine.containsKey(String.valueOf(last.get("sn")))) {
            Map<String, Object> sum = HomeRoutes.route(backend, "GET api/v2/weplay/complete", Map.of(), Map.of(), phone, user);
            if ("1".equals(sum.get("code"))) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("sn", last.get("sn"));
                t.put("map_name", last.get("map_name"));
                t.put("plan_type", last.get("plan_type"));
                t.put("timestamp_create", last.get("timestamp_create"));
                t.put("duration", (int) Double.parseDouble(String.valueOf(sum.get("drive_seconds"))));
                t.put("mileage", sum.get("drive_mileage"));
                t.put("fee", sum.get("drive_fee"));
                Map<String, Map<String, Object>> ordered = new LinkedHashMap<>();
                ordered.put(String.valueOf(last.get("sn")), t);
                ordered.putAll(mine);
                mine.clear();
                mine.putAll(ordered);
            }
        }
        return mine;
    }

    private Map<String, Object> records(Backend backend, String phone, Map<String, Object> user, String page) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : trips(backend, phone, user).values()) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("acct_type", "freedom".equals(t.get("plan_type")) ? "balance" : String.valueOf(t.get("plan_type")));
            r.put("duration", t.get("duration"));
            r.put("fee", t.get("fee"));
            r.put("map_name", t.get("map_name"));
            r.put("mileage", t.get("mileage"));
            r.put("model_name", "");
            r.put("timestamp_create", t.get("timestamp_create"));
            r.put("type", "drive");
            r.put("vehicle_name", "");
            out.add(r);
        }
        int p = Math.max(1, page == null || !page.matches("\\d+") ? 1 : Integer.parseInt(page));
        return Backend.ok("records", new ArrayList<>(out.subList(Math.min(out.size(), (p - 1) * 10), Math.min(out.size(), p * 10))));
    }

    // ---- appeals of a trip's charge (billing_expense_id is the trip's appointment sn) ----

    private Map<String, Object> expenseAssist(Backend backend, String phone, Map<String, Object> user, String expenseId) {
        Map<String, Object> r = Backend.ok("refund_tips", "申诉将在3个工作日内处理");
        r.put("refund_label", seedList("appeal_labels").stream().map(String::valueOf).toArray(String[]::new));
        Map<String, Object> t = expenseId == null ? null : trips(backend, phone, user).get(expenseId);
        if (expenseId != null && t == null) {
            return Backend.error("-2", "消费记录不存在");
        }
        if (t != null) {
            r.put("billing_expense_id", expenseId);
            r.put("billing_expense_sn", expenseId);
            r.put("map_title", t.get("map_name"));
            r.put("billing_expense_amount", t.get("fee"));
        }
        return r;
    }

    private Map<String, Object> appeal(Backend backend, String phone, Map<String, Object> user, Map<String, String> in) {
        String expenseId = in.get("billing_expense_id");
        Map<String, Object> t = expenseId == null ? null : trips(backend, phone, user).get(expenseId);
        if (t == null) {
            return Backend.error("-2", "消费记录不存在");
        }
        if (in.get("content_label") == null || in.get("content_label").isEmpty()) {
            return Backend.error("-1", "请选择申诉原因");
        }
        for (Map<String, Object> a : appeals) {
            if (expenseId.equals(a.get("billing_expense_id")) && "new".equals(a.get("status"))) {
                return Backend.error("-3", "该消费正在申诉中");
            }
        }
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("worksheet_id", String.valueOf(200000 + ++seq));
        a.put("worksheet_sn", "W" + a.get("worksheet_id"));
        a.put("phone", phone);
        a.put("billing_expense_id", expenseId);
        a.put("billing_expense_sn", expenseId);
        a.put("billing_expense_amount", t.get("fee"));
        a.put("map_title", t.get("map_name"));
        a.put("vehicle_id", in.get("vehicle_id"));
        a.put("content_label", in.get("content_label"));
        a.put("content", in.get("content") == null ? "" : in.get("content"));
        a.put("images", in.get("images"));
        a.put("type", "expense");
        a.put("status", "new");
        a.put("timestamp_create", now());
        appeals.add(0, a);
        return Backend.ok("worksheet_id", a.get("worksheet_id"));
    }

    private Map<String, Object> appealList(String phone, String status) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : appeals) {
            if (phone.equals(a.get("phone")) && (status == null || status.isEmpty() || status.equals(a.get("status")))) {
                Map<String, Object> row = new LinkedHashMap<>(a);
                row.remove("phone");
                row.remove("images");
                out.add(row);
            }
        }
        return Backend.ok("list", out);
    }

    private Map<String, Object> appealDetail(String phone, String id) {
        for (Map<String, Object> a : appeals) {
            if (phone.equals(a.get("phone")) && a.get("worksheet_id").equals(id)) {
                Map<String, Object> r = Backend.ok();
                r.putAll(a);
                r.remove("phone");
                r.remove("images");
                r.put("map_thumbnail", "");
                r.put("timestamp_complete", "");
                r.put("content_reply", "");
                return r;
            }
        }
        return Backend.error("-2", "申诉不存在");
    }

    // ---- helpers ----

    private List<Object> seedList(String key) {
        return seed.get(key) == null ? new ArrayList<>() : new Gson().fromJson(seed.get(key), new TypeToken<List<Object>>() { }.getType());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
