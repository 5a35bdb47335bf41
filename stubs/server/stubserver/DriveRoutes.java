// Part of the REST backend's stand-in: the routes of remote driving, fishing, spectating, trip summary, records and faults.
// The drive session itself (start, control, random/token, start_acct, end, complete, watch) is
// HomeRoutes'; these routes ask it through its static route(...) who drives what. Vehicles (each with its position on
// its route's map) come from home-seed.json,
// drive-seed.json adds a loader, dumper, excavator, aircraft (with its waypoints) and angling boat (HomeRoutes lists them
// on their route with its own), the control configs of these kinds and the tank, the angling config and appeal reasons.
// Messages, faults, appeals, video switches, the aircraft's flight stage, trip records (HomeRoutes hands over each trip as
// it ends) and vehicles' online state are kept per Backend and computed from requests; a trip's distance comes from the
// control frames the relay got. Horn sounds are plain tones made here.
// 喊话's text phrases: the daily ones come from drive-seed.json, each user's spoken and saved ones are kept per Backend.
// A route's gates (each with its fee and its control uuid at the relay), parking and exam codes and other codes come from
// drive-seed.json; the codes read from the drive's video are answered from them: gate tickets paid from the battery balance,
// exam stations passed, and each aircraft's gimbal and yaw lock, per phone or vehicle; a code of a point of the route's
// open match (game-seed.json) goes to GameRoutes.
package stubserver;

import static stubserver.Backend.num;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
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
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DriveRoutes {

    static Path seedFile = Path.of("stubs/server/drive-seed.json");
    private static final Map<Backend, DriveRoutes> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    final JsonObject seed;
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
    /** drive (appointment sn) → its aircraft's flight stage */
    private final Map<String, String> flights = new LinkedHashMap<>();
    /** phone + " " + gate code → its ticket: random_token, until (ms) */
    private final Map<String, Map<String, Object>> tickets = new LinkedHashMap<>();
    /** phone → the exam stations and other codes it has scanned, in order */
    private final Map<String, List<String>> scanned = new LinkedHashMap<>();
    /** vehicle_id → its aircraft's gimbal_pitch and yaw_lock */
    private final Map<String, Map<String, Object>> aircraft = new LinkedHashMap<>();
    /** vehicle_id → video switch state */
    private final Map<String, Map<String, Object>> video = new LinkedHashMap<>();
    /** phone → finished trips, newest first (appointment sn → record); each phone's map is replaced, not changed, when a trip ends */
    private final Map<String, Map<String, Map<String, Object>>> trips = new ConcurrentHashMap<>();
    private int seq;

    private DriveRoutes() {
        seed = Backend.seed(seedFile);
        JsonObject home = Backend.seed(HomeRoutes.seedFile);
        List<Map<String, Object>> vs = new Gson().fromJson(home.get("vehicles"),
                new TypeToken<List<LinkedHashMap<String, Object>>>() { }.getType());
        vs.addAll(new Gson().fromJson(seed.get("vehicles"), new TypeToken<List<LinkedHashMap<String, Object>>>() { }.getType()));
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
        return new ArrayList<>(of(backend).trips(phone).keySet());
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
            case "GET api/game/vehicle/construction/control":
                return d.construction(backend, phone, user, vehicleId);
            case "GET api/game/vehicle/control/mode":
                if (!d.drives(backend, phone, user, vehicleId)) {
                    return Backend.error("-3", "未在驾驶该车辆");
                }
                return Backend.ok("mode_control", "app", "receiver_id", "", "receiver_flashid", "",
                        "vehicle_voice_type", Backend.str(d.vehicles.get(vehicleId).get("vehicle_voice_type")));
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
                return d.vehicles.get(vehicleId) == null ? Backend.error("-2", "车辆未找到") : d.locations(backend, phone, user, vehicleId);
            case "GET api/game/aircraft/waypoint":
                Map<String, Object> craft = vehicleId == null ? null : d.vehicles.get(vehicleId);
                return craft == null || craft.get("waypoint") == null ? Backend.error("-2", "没有航点")
                        : Backend.ok("aircraft_fly_mode", craft.get("aircraft_fly_mode"), "waypoint", craft.get("waypoint"));
            case "GET api/game/aircraft/progress":
            case "GET api/game/aircraft/takeover":
            case "GET api/game/aircraft/gohome":
            case "GET api/game/aircraft/status":
            case "GET api/game/aircraft/gimbal_reset":
            case "GET api/game/aircraft/yaw_lock":
                return d.flight(backend, phone, user, vehicleId, route.substring(route.lastIndexOf('/') + 1));
            case "GET api/v2/competition/facilities/gate":
            case "GET api/v2/competition/facilities/gate/pay":
            case "GET api/v2/competition/gate/qropen":
                return d.gate(backend, phone, user, in.get("qr_sn"), route.substring(route.lastIndexOf('/') + 1));
            case "GET api/v2/competition/park/qrcode":
                return d.code(backend, phone, user, "parkings", in.get("qr_sn")) == null ? Backend.error("-3", "二维码无效") : Backend.ok();
            case "GET api/v2/competition/exam/qrcode":
                return d.scan(backend, phone, user, "exams", in.get("qr_sn"));
            case "GET api/v2/competition/gate/qrcommon":
                Map<String, Object> point = GameRoutes.point(backend, phone, d.route(backend, phone, user), in.get("qr_sn"));
                return point != null ? point : d.scan(backend, phone, user, "qr_codes", in.get("qr_sn"));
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
                HomeRoutes.watchExit(backend, phone); // the app names no vehicle: whatever this phone watched ends
                return Backend.ok();
            case "GET api/interaction/voice/common_statements":
            case "GET api/interaction/voice/collection":
            case "GET api/interaction/voice/collection/save":
            case "GET api/interaction/voice/collection/set":
            case "GET api/interaction/voice/collection/remove":
                return d.phrases(route.substring(route.indexOf("voice/") + 6), phone, in);
            case "POST api/common/trouble/report":
                return d.fault(phone, vehicleId, in.get("label"), in.get("subscribe"));
            case "GET api/user/record/drive":
                return d.records(backend, phone, user, in.get("page"));
            case "GET api/user/worksheet/expense_assist":
                return d.expenseAssist(backend, phone, user, in.get("billing_expense_id"));
            case "POST api/user/worksheet/expense":
                return d.appeal(backend, phone, user, in);
            case "GET api/user/worksheet/expense/list":
                return d.appealList(phone, in.get("status"), in.get("page"));
            case "GET api/user/worksheet/expense/detail":
                // 分享驾驶的申诉（type sharing）由 GarageRoutes 答
                return "sharing".equals(in.get("type")) ? null : d.appealDetail(phone, in.get("worksheet_id"));
            default:
                return null;
        }
    }

    // ---- 喊话的文字语音：日常用语（seed），用户说过的话与收藏（驾驶页与本地驾驶页都用） ----

    /** phone → the phrases the user said (collection/save) */
    private final Map<String, Set<String>> said = new LinkedHashMap<>();
    /** phone → the user's saved phrases, newest first: id, content */
    private final Map<String, List<Map<String, Object>>> saved = new LinkedHashMap<>();

    private Map<String, Object> phrases(String what, String phone, Map<String, String> in) {
        List<Map<String, Object>> mine = saved.computeIfAbsent(phone, p -> new ArrayList<>());
        String content = in.getOrDefault("content", "").trim();
        switch (what) {
            case "common_statements":
                List<Map<String, Object>> common = new ArrayList<>();
                seed.getAsJsonArray("common_statements").forEach(c -> common.add(Map.of("content", c.getAsString())));
                return Backend.ok("lists", common);
            case "collection":
                return Backend.ok("lists", mine);
            case "collection/save": // 说出的一句话
                if (content.isEmpty()) {
                    return Backend.error("-1", "内容不能为空");
                }
                said.computeIfAbsent(phone, p -> new HashSet<>()).add(content);
                return Backend.ok();
            case "collection/set": // 收藏说过的一句话
                if (!said.getOrDefault(phone, Set.of()).contains(content)) {
                    return Backend.error("-2", "没有说过这句话");
                }
                if (mine.stream().anyMatch(m -> content.equals(m.get("content")))) {
                    return Backend.error("-3", "已收藏");
                }
                mine.add(0, Map.of("id", String.valueOf(++seq), "content", content));
                return Backend.ok();
            default: // collection/remove
                return mine.removeIf(m -> m.get("id").equals(in.get("collection_statements_id")))
                        ? Backend.ok() : Backend.error("-2", "收藏不存在");
        }
    }

    // ---- the drive session, as HomeRoutes keeps it ----

    /** the vehicle this phone drives now (from HomeRoutes' appointment), or null */
    static Map<String, Object> session(Backend backend, String phone, Map<String, Object> user) {
        Map<String, Object> me = HomeRoutes.route(backend, "GET api/v2/weplay/appointment/me", Map.of(), Map.of(), phone, user);
        return "free_remaining".equals(me.get("queue_status")) ? me : null; // 驾驶中（start_acct 是开始计费，不用来问）
    }

    private boolean drives(Backend backend, String phone, Map<String, Object> user, String vehicleId) {
        Map<String, Object> s = session(backend, phone, user);
        return s != null && vehicleId != null && vehicleId.equals(String.valueOf(s.get("vehicle_id")));
    }

    /** The control setup of the construction vehicle or aircraft this phone drives, by its model_type. */
    private Map<String, Object> construction(Backend backend, String phone, Map<String, Object> user, String vehicleId) {
        if (!drives(backend, phone, user, vehicleId)) {
            return Backend.error("-3", "未在驾驶该车辆");
        }
        String type = String.valueOf(vehicles.get(vehicleId).get("model_type"));
        JsonObject config = seed.getAsJsonObject("construction_control").getAsJsonObject(type);
        if (config == null) {
            return Backend.error("-2", "该车型没有工程控制配置");
        }
        return Backend.ok("control_config_construction", new Gson().fromJson(config, Map.class));
    }

    /**
     * The flight stage of this drive's aircraft (land → take_off → free_flight → gohome → land), asked by its drive screen;
     * taking off and going home change it and tell the screen over MQTT (aircraft_progress), as the aircraft reports. The
     * aircraft's status (from that stage), gimbal pitch (a reset centres it) and yaw lock are kept per vehicle.
     */
    private Map<String, Object> flight(Backend backend, String phone, Map<String, Object> user, String vehicleId, String action) {
        Map<String, Object> s = session(backend, phone, user);
        if (s == null || !String.valueOf(s.get("vehicle_id")).equals(vehicleId)
                || !"aircraft".equals(vehicles.get(vehicleId).get("model_type"))) {
            return Backend.error("-2", "未在驾驶飞行器");
        }
        String sn = String.valueOf(s.get("queue_sn")), stage = flights.getOrDefault(sn, "land");
        if (action.equals("progress")) {
            return Backend.ok("data", Map.of("progress", stage));
        }
        // 状态按飞行阶段：着陆为待飞行，返航为降落中
        Object middle = seed.getAsJsonObject("construction_control").getAsJsonObject("aircraft").getAsJsonObject("gimbal_pitch").get("middle").getAsString();
        Map<String, Object> craft = aircraft.computeIfAbsent(vehicleId, k -> new LinkedHashMap<>(Map.of("gimbal_pitch", middle, "yaw_lock", "off")));
        switch (action) {
            case "gimbal_reset":
                craft.put("gimbal_pitch", middle);
                return Backend.ok();
            case "yaw_lock":
                return Backend.ok("yaw_lock", craft.get("yaw_lock"));
            case "status":
                Map<String, Object> data = new LinkedHashMap<>(craft);
                data.put("status", stage.equals("free_flight") ? "free_flight" : stage.equals("gohome") ? "landing" : "waiting");
                return Backend.ok("data", data);
            default:
                break;
        }
        // 着陆时才能起飞，飞行中才能返航
        if (action.equals("takeover") ? !stage.equals("land") : stage.equals("land")) {
            return Backend.error("-3", "状态错误");
        }
        for (String step : action.equals("takeover") ? new String[]{"take_off", "free_flight"} : new String[]{"gohome", "land"}) {
            Mqtt.publish("realfly/app/" + phone + "/common", Map.of("cmd", "aircraft_progress", "progress", step));
            flights.put(sn, step);
        }
        return Backend.ok();
    }

    /** Where the vehicles of this vehicle's route are, each with its driver (from the route's car list HomeRoutes keeps). */
    private Map<String, Object> locations(Backend backend, String phone, Map<String, Object> user, String vehicleId) {
        String mapId = String.valueOf(vehicles.get(vehicleId).get("map_id")).replaceAll("\\.0$", "");
        Object rows = HomeRoutes.route(backend, "GET api/v2/weplay/map/vehicles", Map.of("map_id", mapId), Map.of(), phone, user).get("list");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : (List<?>) rows) {
            Map<?, ?> row = (Map<?, ?>) o;
            String id = String.valueOf(row.get("vehicle_id"));
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("location", Map.of("type", "Point", "coordinates", vehicles.get(id).get("location")));
            v.put("vehicle_name", row.get("vehicle_name"));
            v.put("vehicle_status_online", online(id) ? "online" : "offline");
            v.put("user_nickname", row.get("drive_user_nickname"));
            v.put("user_avatar", row.get("drive_user_avatar"));
            out.add(v);
        }
        return Backend.ok("vehicles", out);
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
        // 驾驶者本人或围观者发的，经 MQTT 发给驾驶者和每个围观者（HomeRoutes 知道谁在驾驶、谁在围观）
        if (!HomeRoutes.watchMessage(backend, vehicleId, phone, user, text)) {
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

    // ---- trips: each drive as it ends, with the summary HomeRoutes computes ----

    /**
     * A finished drive (HomeRoutes' summary with the route's and vehicle's names) goes first into the phone's records.
     * Called under HomeRoutes' lock, so it takes none of this class (whose routes call into HomeRoutes).
     */
    static void tripEnded(Backend backend, String phone, Map<String, Object> sum) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("sn", sum.get("billing_expense_id"));
        t.put("map_name", sum.get("map_name"));
        t.put("plan_type", sum.get("plan_type"));
        t.put("timestamp_create", sum.get("timestamp_create"));
        t.put("duration", (int) num(sum.get("drive_seconds")));
        t.put("mileage", String.valueOf(Math.round(num(sum.get("drive_mileage")) * 1000))); // 记录以米计
        t.put("fee", sum.get("drive_fee"));
        t.put("vehicle_name", sum.get("vehicle_name"));
        t.put("model_name", sum.get("model_name"));
        DriveRoutes d = of(backend);
        Map<String, Map<String, Object>> ordered = new LinkedHashMap<>();
        ordered.put(String.valueOf(t.get("sn")), t);
        ordered.putAll(d.trips(phone));
        d.trips.put(phone, ordered);
    }

    private Map<String, Map<String, Object>> trips(String phone) {
        return trips.getOrDefault(phone, Map.of());
    }

    private Map<String, Object> records(Backend backend, String phone, Map<String, Object> user, String page) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : trips(phone).values()) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("acct_type", "freedom".equals(t.get("plan_type")) ? "balance" : String.valueOf(t.get("plan_type")));
            r.put("duration", t.get("duration"));
            r.put("fee", t.get("fee"));
            r.put("map_name", t.get("map_name"));
            r.put("mileage", t.get("mileage"));
            r.put("model_name", t.get("model_name"));
            r.put("timestamp_create", t.get("timestamp_create"));
            r.put("type", "drive");
            r.put("vehicle_name", t.get("vehicle_name"));
            out.add(r);
        }
        int p = Math.max(1, page == null || !page.matches("\\d+") ? 1 : Integer.parseInt(page));
        return Backend.ok("records", new ArrayList<>(out.subList(Math.min(out.size(), (p - 1) * 10), Math.min(out.size(), p * 10))));
    }

    // ---- appeals of a trip's charge (billing_expense_id is the trip's appointment sn) ----

    private Map<String, Object> expenseAssist(Backend backend, String phone, Map<String, Object> user, String expenseId) {
        Map<String, Object> r = Backend.ok("refund_tips", "申诉将在3个工作日内处理");
        r.put("refund_label", seedList("appeal_labels").stream().map(String::valueOf).toArray(String[]::new));
        Map<String, Object> t = expenseId == null ? null : trips(phone).get(expenseId);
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
        Map<String, Object> t = expenseId == null ? null : trips(phone).get(expenseId);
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
        List<Object> images = in.get("images") == null ? List.of()
                : new Gson().fromJson(in.get("images"), new TypeToken<List<Object>>() { }.getType());
        for (Object image : images) {
            // 图片须先经 api/user/worksheet/expense_image 上传
            if (image == null || !backend.uploads.containsKey(String.valueOf(image))) {
                return Backend.error("-1", "图片未上传");
            }
        }
        a.put("images", images);
        a.put("type", "expense");
        a.put("status", "new");
        a.put("timestamp_create", now());
        appeals.add(0, a);
        MeRoutes.appealed(backend, phone, expenseId, a.get("worksheet_id"), a.get("status"));
        return Backend.ok("worksheet_id", a.get("worksheet_id"));
    }

    private Map<String, Object> appealList(String phone, String status, String page) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : appeals) {
            if (phone.equals(a.get("phone")) && (status == null || status.isEmpty() || status.equals(a.get("status")))) {
                Map<String, Object> row = new LinkedHashMap<>(a);
                row.remove("phone");
                row.remove("images");
                out.add(row);
            }
        }
        return Backend.ok("list", Backend.page(out, page));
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

    // ---- distance: the relay's control frames, each asking a share of the vehicle's top speed ----

    /** km a vehicle went between two instants, from the control frames the relay got on its control uuid and its top speed. */
    static String mileage(Map<String, Object> v, Map<?, ?> carConfig, long from, long to) {
        if (v == null) {
            return "0.00";
        }
        return String.format("%.2f", metres(v, HomeRoutes.uuid(v, 1), carConfig, from, to) / 1000);
    }

    /** metres a vehicle went between two instants: the seconds at full speed that the control frames the relay got on that
     *  control uuid ask for, at the vehicle's top speed */
    static double metres(Map<String, Object> v, String controlUuid, Map<?, ?> carConfig, long from, long to) {
        Relay relay = Relay.running;
        if (relay == null) {
            return 0;
        }
        String type = String.valueOf(v.get("model_type"));
        JsonObject construction = Backend.seed(seedFile).getAsJsonObject("construction_control");
        JsonObject config = construction.has(type) ? construction.getAsJsonObject(type) : null;
        double seconds = relay.fullSpeedSeconds(controlUuid, from, to, frame -> speed(frame, config, carConfig));
        // 最高速度以 m/s 计（路线页乘 3.6 显示 km/h）
        return seconds * num(v.get("vehicle_top_speed"));
    }

    /**
     * The share of top speed (0..1) a control frame asks for, or -1 when it carries no drive command. Engine vehicles
     * (4A 4B: 8 DAC bytes, io1, io2) drive on their move axis, or the excavator on its track keys (io bit set while held);
     * the others (1A 1B structs: channel, period, value) on channel 2, or the aircraft's forward axis.
     */
    static double speed(byte[] f, JsonObject config, Map<?, ?> carConfig) {
        int h = Relay.HEADER;
        if (f.length < h + 2) {
            return -1;
        }
        int a = f[h] & 0xFF, b = f[h + 1] & 0xFF;
        if (a == 0x4A && b == 0x4B && config != null && f.length >= h + 13) {
            if (config.has("left_track_advance")) {
                int io = f[h + 10] & 0xFF | (f[h + 11] & 0xFF) << 8;
                return (held(io, config, "left_track_advance", "left_track_retreat")
                        + held(io, config, "right_track_advance", "right_track_retreat")) / 2;
            }
            JsonObject axis = config.getAsJsonObject(config.has("tank_move") ? "tank_move" : "move");
            return axis == null ? -1 : share(f[h + 2 + axis.get("channel").getAsInt()] & 0xFF, axis);
        }
        if (a == 0x1A && b == 0x1B) {
            JsonObject axis = config != null ? config.getAsJsonObject("flight_backward_forward_throttle") : null;
            int channel = axis != null ? axis.get("channel").getAsInt() : 2;
            for (int i = h; i + 8 <= f.length; i += 8) {
                if (f[i + 2] == channel) {
                    int value = (f[i + 5] & 0xFF) << 8 | f[i + 6] & 0xFF;
                    if (axis != null) {
                        return share(value, axis);
                    }
                    double middle = num(carConfig.get("move_value_middle")), radius = num(carConfig.get("move_value_radius"));
                    return radius <= 0 ? -1 : Math.min(1, Math.abs(value - middle) / radius);
                }
            }
        }
        return -1;
    }

    private static double share(int value, JsonObject axis) {
        int min = axis.get("min").getAsInt(), middle = axis.get("middle").getAsInt(), max = axis.get("max").getAsInt();
        int radius = Math.min(max - middle, middle - min);
        return radius <= 0 ? -1 : Math.min(1, Math.abs(value - middle) / (double) radius);
    }

    private static double held(int io, JsonObject config, String... keys) {
        for (String k : keys) {
            if ((io >> config.getAsJsonObject(k).get("channel").getAsInt() & 1) == 1) {
                return 1;
            }
        }
        return 0;
    }

    // ---- codes read from the video: gates, parking, exams ----

    /** the route of the vehicle this phone drives, or "" */
    private String route(Backend backend, String phone, Map<String, Object> user) {
        Map<String, Object> s = session(backend, phone, user), v = s == null ? null : vehicles.get(String.valueOf(s.get("vehicle_id")));
        return v == null ? "" : Backend.str(v.get("map_id"));
    }

    /** the seeded code of a kind (gates, parkings, exams, qr_codes) on the route of the vehicle this phone drives, or null */
    private Map<String, Object> code(Backend backend, String phone, Map<String, Object> user, String kind, String sn) {
        String route = route(backend, phone, user);
        for (Map<String, Object> c : Backend.list(seed.get(kind))) {
            if (c.get("qr_sn").equals(sn) && Backend.str(c.get("map_id")).equals(route)) {
                return c;
            }
        }
        return null;
    }

    /** A gate's details with the user's grade and balance (and a ticket still valid), paying its fee from the battery balance
     *  for a ticket valid 5 minutes (-2 when the balance is short), or opening it (-5 without a ticket for a gate with a fee). */
    private Map<String, Object> gate(Backend backend, String phone, Map<String, Object> user, String sn, String action) {
        Map<String, Object> g = code(backend, phone, user, "gates", sn);
        if (g == null) {
            return Backend.error("-3", "未在驾驶该路线的车辆或二维码无效");
        }
        double fee = num(g.get("gate_entrance_fee"));
        Map<String, Object> t = tickets.get(phone + " " + sn);
        if (t != null && (long) t.get("until") < System.currentTimeMillis()) {
            t = null;
        }
        if (action.equals("qropen")) {
            return fee > 0 && t == null ? Backend.error("-5", "未购买门票") : Backend.ok();
        }
        if (t == null && (action.equals("pay") || fee == 0)) { // 门票未失效时不重复收费
            if (num(user.get("fee")) < fee) {
                return Backend.error("-2", "电池余额不足");
            }
            if (fee > 0) {
                MeRoutes.spend(backend, phone, user, "fee", fee, "闸门门票");
            }
            t = new LinkedHashMap<>(Map.of("random_token", String.format("%08x", (int) System.nanoTime()),
                    "until", System.currentTimeMillis() + 5 * 60_000L));
            tickets.put(phone + " " + sn, t);
        }
        if (action.equals("pay")) {
            return Backend.ok("data", Map.of("random_token", t.get("random_token")));
        }
        Map<String, Object> data = new LinkedHashMap<>(g);
        data.remove("qr_sn");
        data.remove("map_id");
        JsonObject relay = Backend.seed(HomeRoutes.seedFile).getAsJsonObject("relay");
        data.put("gate_control_ip", relay.get("ip").getAsString());
        data.put("gate_control_port", relay.get("port").getAsString());
        data.remove("uuid");
        data.put("gate_control_uuid", HomeRoutes.uuid(g, 1));
        data.put("user_grade", Backend.str(user.get("grade")));
        data.put("user_fee", Backend.str(user.get("fee")));
        data.put("random_token", t == null ? "" : t.get("random_token"));
        return Backend.ok("data", data);
    }

    /** An exam station (in its route's order, each once; finish after the last) or another code scanned, kept for the phone. */
    private Map<String, Object> scan(Backend backend, String phone, Map<String, Object> user, String kind, String sn) {
        Map<String, Object> c = code(backend, phone, user, kind, sn);
        if (c == null) {
            return Backend.error("-3", "二维码无效");
        }
        List<String> mine = scanned.computeIfAbsent(phone, k -> new ArrayList<>()), stations = new ArrayList<>();
        Backend.list(seed.get(kind)).stream().filter(e -> e.get("map_id").equals(c.get("map_id"))).forEach(e -> stations.add(Backend.str(e.get("qr_sn"))));
        if (kind.equals("exams") && mine.contains(sn)) {
            return Backend.error("-5", "已参与过考试");
        }
        if (kind.equals("exams") && stations.indexOf(sn) != stations.stream().filter(mine::contains).count()) {
            return Backend.error("-6", "");
        }
        mine.add(sn);
        return Backend.ok("finish", String.valueOf(mine.containsAll(stations)), "content", "");
    }

    // ---- horn sounds ----

    private static final Pattern HORN = Pattern.compile("voice/beep-(\\d+)\\.wav");

    /**
     * The horn sound a voice_beeps entry names (voiceFile https://api.beta.example/v6/voice/beep-N.wav), or null for
     * another path: a WAV file (16 kHz, 16-bit mono, 0.6 s; the app resamples it to its 8 kHz) of two plain tones that sit
     * higher for each N.
     */
    static byte[] horn(String path) {
        Matcher m = HORN.matcher(path);
        if (!m.matches()) {
            return null;
        }
        int n = Integer.parseInt(m.group(1)), rate = 16000, samples = rate * 6 / 10;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes()).putInt(samples * 2);
        double low = 300 + 100 * n, high = low * 5 / 4;
        for (int i = 0; i < samples; i++) {
            double t = (double) i / rate, fade = Math.min(1, Math.min(i, samples - i) / 200.0);
            wav.putShort((short) (6000 * fade * (Math.sin(2 * Math.PI * low * t) + Math.sin(2 * Math.PI * high * t))));
        }
        return wav.array();
    }

    // ---- helpers ----

    private List<Object> seedList(String key) {
        return seed.get(key) == null ? new ArrayList<>() : new Gson().fromJson(seed.get(key), new TypeToken<List<Object>>() { }.getType());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
