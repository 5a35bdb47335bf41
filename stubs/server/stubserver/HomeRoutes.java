// Backend stand-in routes of the home map, route pages, queueing and paying to drive:
// routes (with their area fence and drive conditions), vehicles (relay at 127.0.0.1), sites, plans and a starting queue
// come from stubs/server/home-seed.json (a route's page shows its open match, GameRoutes'); a tank drive's summary
// carries its driver's battle counts (Sockets);
// appointments, the queue, orders, favourites and comments are kept per Backend and computed from requests.
// Drive tickets and fun cards are the user's own, kept by BackpackRoutes and CardRoutes; a ticket is used up when its drive starts.
// Orders stay unpaid: only markPaid(backend, sn), called by a test, pays one.
// What a request changes is pushed over MQTT (Mqtt) as the app subscribes: a route's car list and danmaku to its pages,
// the routes' counts to the home tab, "your car is ready" to a queued user, a drive's danmaku to its driver and those
// watching it, the end of a drive to those who watched it.
package stubserver;

import static stubserver.Backend.list;
import static stubserver.Backend.money;
import static stubserver.Backend.num;
import static stubserver.Backend.str;

import com.google.gson.JsonObject;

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

public final class HomeRoutes {

    static Path seedFile = Path.of("stubs/server/home-seed.json");
    private static final Map<Backend, HomeRoutes> STATES = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Set<String> ACTIVE = Set.of("waiting_unpaid", "waiting", "free_ready", "driving");

    private final JsonObject seed;
    private final List<Map<String, Object>> maps, vehicles;
    /** every appointment in order: sn, phone, map_id, charging_type, plan_id, status, vehicle_id, ... */
    private final List<Map<String, Object>> appointments = new ArrayList<>();
    /** sn → order: sn, phone, kind (deposit/fixed), amount, type, appointment_sn, paid, timestamp_create */
    public final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Map<String, Set<String>> collections = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> comments = new LinkedHashMap<>();
    /** vehicle_id → the phones that watched its drive (told over MQTT when the drive ends) */
    private final Map<String, Set<String>> watchers = new LinkedHashMap<>();
    private int seq;

    private HomeRoutes() {
        seed = Backend.seed(seedFile);
        maps = list(seed.get("maps"));
        vehicles = list(seed.get("vehicles"));
        vehicles.addAll(list(Backend.seed(DriveRoutes.seedFile).get("vehicles"))); // 工程车、无人机与钓鱼船
        for (Map<String, Object> q : list(seed.get("queue"))) {
            appoint(q, str(q.get("phone")), "balance");
        }
    }

    static HomeRoutes of(Backend backend) {
        return STATES.computeIfAbsent(backend, b -> new HomeRoutes());
    }

    /** Marks an order paid (what the payment platform's notice would do): a deposit adds to the user's
     * deposit, a fixed plan moves its appointment from waiting_unpaid into the queue. */
    public static synchronized boolean markPaid(Backend backend, String sn) {
        HomeRoutes h = of(backend);
        Map<String, Object> order = h.orders.get(sn);
        if (order == null || Boolean.TRUE.equals(order.get("paid"))) {
            return false;
        }
        order.put("paid", true);
        if ("deposit".equals(order.get("kind"))) {
            Map<String, Object> user = backend.users.get(str(order.get("phone")));
            if (user != null) {
                user.put("deposit", money(num(user.get("deposit")) + num(order.get("amount"))));
            }
        } else {
            Map<String, Object> a = h.find(str(order.get("appointment_sn")));
            if (a != null && "waiting_unpaid".equals(a.get("status"))) {
                a.put("status", "waiting");
                h.assign(str(a.get("map_id")));
                h.mapsChanged();
            }
        }
        return true;
    }

    /** The orders created for a phone, oldest first (for tests). */
    public static synchronized List<Map<String, Object>> orders(Backend backend, String phone) {
        return Backend.ofPhone(of(backend).orders.values(), phone);
    }

    static synchronized Map<String, Object> route(Backend backend, String route, Map<String, String> q,
                                                  Map<String, String> b, String phone, Map<String, Object> user) {
        HomeRoutes h = of(backend);
        String r = route.replace("api/anonymous/", "api/");
        // 游客也能取的：api/anonymous/ 下的，和自驾游的线路（NotLoggedOwnDriveActivity 带着空 token 取）
        boolean anonymous = !r.equals(route) || r.equals("GET api/common/menu/detail");
        if (anonymous) {
            phone = null;
            user = null;
        } else if (phone == null) {
            return null;
        }
        switch (r) {
            case "GET api/map/visual/list":
                return Backend.ok("maps", h.mapList());
            case "GET api/v2/weplay/appointment/status":
                return h.appointmentStatus(q.get("map_id"), phone);
            case "GET api/map/detail":
                return h.lineDetail(backend, q.get("map_id"), user);
            case "GET api/v2/weplay/map/vehicles":
                return h.lineVehicles(q.get("map_id"), backend);
            case "GET api/game/drive/watch":
                return h.watch(q.get("vehicle_id"), phone);
            case "GET api/map/comments":
                return Backend.ok("comments", h.comments(q.get("map_id"), phone));
            case "GET api/map/location":
                return h.location(q.get("map_id"));
            case "GET api/common/menu/detail":
                return Backend.ok("self_driving_map_id", h.seed.get("self_driving_map_id").getAsString());
            default:
                break;
        }
        if (anonymous) {
            return null;
        }
        switch (r) {
            case "GET api/v2/weplay/appointment/me":
                return h.appointmentMe(phone);
            case "GET api/v2/competition/match/banner/list":
                return Backend.ok("records", list(h.seed.get("banners")));
            case "GET api/common/status":
                // 有奖任务的红点：账号自己的任务状态（"active" 进行中）
                return Backend.ok("live_status", h.activeLive() == null ? "inactive" : "active",
                        "task_status", str(user.getOrDefault("task_status", "off")));
            case "GET api/map/trial/auth":
                return Backend.ok("trial_auth", "yes".equals(user.get("trial_access")) ? "have_access" : "no");
            case "GET api/v2/weplay/map":
                return h.lineMap(q.get("map_id"), phone);
            case "GET api/user/information/grade":
                return Backend.ok("grade", str(user.get("grade")).isEmpty() ? "1" : str(user.get("grade")), "list", GameRoutes.grades(backend));
            case "GET api/v2/weplay/deposit_balance":
                return h.depositBalance(backend, q, phone, user);
            case "GET api/v2/weplay/appoint":
                return h.appointRequest(backend, q, phone, user);
            case "GET api/v2/weplay/appoint/cancel":
                return h.cancel(q.get("sn"), phone);
            case "GET api/v2/weplay/payment/fixed":
                return h.payFixed(q, phone);
            case "GET api/deposit/plan":
                return Backend.ok("plans", list(h.seed.get("deposit_plans")));
            case "GET api/deposit/charge":
                return MeRoutes.refunding(backend, phone) ? Backend.error("-8", "退押金申请中，期间不允许缴纳押金") : h.depositCharge(q, phone);
            case "GET api/user/appointment/list":
                return Backend.ok("appointments", h.history(phone, q.get("page")));
            case "GET api/v2/weplay/start":
                return h.start(backend, q.get("map_id"), q.get("vehicle_id"), phone);
            case "GET api/game/vehicle/control":
                return h.control(q.get("vehicle_id"), phone);
            case "GET api/v2/weplay/random/token":
                return h.driving(phone) != null && q.get("random_token") != null
                        && q.get("random_token").equals(h.driving(phone).get("random_token"))
                        ? Backend.ok() : Backend.error("-2", "驾驶凭证失效");
            case "GET api/v2/weplay/start_acct":
                // 试车后「开始驾驶」：从此计时计费，再次开车不重计
                Map<String, Object> billed = h.driving(phone);
                if (billed != null && billed.putIfAbsent("acct_millis", System.currentTimeMillis()) == null) {
                    GameRoutes.driveStarted(backend, phone, str(billed.get("map_id"))); // 线路上有未报名的进行中赛事则提示报名
                }
                return billed != null ? Backend.ok() : Backend.error("-2", "未在驾驶");
            case "GET api/v2/weplay/end/vehicle":
                return h.end(backend, phone, user);
            case "GET api/v2/weplay/complete":
                return h.complete(phone);
            case "GET api/map/overlook/list":
                return h.sites();
            case "GET api/map/list":
                return Backend.ok("maps", h.hotList(null));
            case "GET api/map/collection":
                return Backend.ok("maps", h.hotList(h.collections.getOrDefault(phone, Set.of())));
            case "GET api/map/collection/toggle":
                return h.toggleCollection(q.get("map_id"), phone);
            case "POST api/map/comment/add":
                return h.addComment(b.get("map_id"), b.get("comment"), user);
            case "GET api/map/comment/praise":
                return h.praise(q.get("map_comment_id"), phone);
            case "GET api/game/map/lives":
                return Backend.ok("list", h.lives());
            case "GET api/game/map/live":
                return h.live(q.get("map_id"));
            case "GET api/applive/detail":
                return h.appLive();
            case "GET api/game/map/watcher/message":
                return h.mapMessage(q.get("map_id"), q.get("message"), user);
            default:
                return null;
        }
    }

    // ---- routes and vehicles ----

    private Map<String, Object> map(String id) {
        for (Map<String, Object> m : maps) {
            if (str(m.get("map_id")).equals(id)) {
                return m;
            }
        }
        return null;
    }

    private List<Map<String, Object>> vehiclesOf(String mapId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : vehicles) {
            if (str(v.get("map_id")).equals(mapId)) {
                out.add(v);
            }
        }
        return out;
    }

    private Map<String, Object> vehicle(String id) {
        for (Map<String, Object> v : vehicles) {
            if (str(v.get("vehicle_id")).equals(id)) {
                return v;
            }
        }
        return null;
    }

    /** the appointment holding a vehicle (reserved or driving), or null */
    private Map<String, Object> holder(String vehicleId) {
        for (Map<String, Object> a : appointments) {
            if (vehicleId.equals(a.get("vehicle_id")) && ("free_ready".equals(a.get("status")) || "driving".equals(a.get("status")))) {
                return a;
            }
        }
        return null;
    }

    /** free, busy (driven) or trouble */
    private String status(Map<String, Object> v) {
        if (!"free".equals(v.get("status"))) {
            return str(v.get("status"));
        }
        Map<String, Object> a = holder(str(v.get("vehicle_id")));
        return a != null && "driving".equals(a.get("status")) ? "busy" : "free";
    }

    private List<Map<String, Object>> queued(String mapId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : appointments) {
            if (mapId.equals(a.get("map_id")) && "waiting".equals(a.get("status"))) {
                out.add(a);
            }
        }
        return out;
    }

    /** gives each waiting appointment of a route, in order, a free vehicle nobody holds */
    private void assign(String mapId) {
        for (Map<String, Object> a : queued(mapId)) {
            for (Map<String, Object> v : vehiclesOf(mapId)) {
                if ("free".equals(v.get("status")) && holder(str(v.get("vehicle_id"))) == null) {
                    a.put("status", "free_ready");
                    a.put("vehicle_id", str(v.get("vehicle_id")));
                    Mqtt.publish("realfly/app/" + a.get("phone") + "/common", Map.of("cmd", "queue_information", "status", "ready"));
                    break;
                }
            }
        }
    }

    private List<Map<String, Object>> mapList() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : maps) {
            String id = str(m.get("map_id"));
            int free = 0, busy = 0, disable = 0;
            for (Map<String, Object> v : vehiclesOf(id)) {
                String s = status(v);
                if (s.equals("free")) {
                    free++;
                } else if (s.equals("busy")) {
                    busy++;
                } else {
                    disable++;
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("map_id", (int) num(m.get("map_id")));
            for (String k : new String[]{"map_title", "map_subtitle", "map_thumbnail", "business_status", "business_time_begin",
                    "business_time_end", "map_trial_switch", "map_match_way", "labels"}) {
                row.put(k, m.get(k));
            }
            row.put("count_all", String.valueOf(free + busy + disable));
            row.put("count_free", String.valueOf(free));
            row.put("count_busy", String.valueOf(busy));
            row.put("count_online", String.valueOf(free + busy));
            row.put("count_disable", String.valueOf(disable));
            row.put("queue_size", String.valueOf(queued(id).size()));
            row.put("map_fence_center", Map.of("type", "Point", "coordinates", m.get("center")));
            out.add(row);
        }
        return out;
    }

    private List<Map<String, Object>> hotList(Set<String> only) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : maps) {
            String id = str(m.get("map_id"));
            if (only != null && !only.contains(id)) {
                continue;
            }
            long usage = appointments.stream().filter(a -> id.equals(a.get("map_id"))).count();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("map_id", id);
            row.put("map_title", m.get("map_title"));
            row.put("map_subtitle", m.get("map_subtitle"));
            row.put("map_thumbnail", m.get("map_thumbnail"));
            row.put("labels", m.get("labels"));
            row.put("count_usage", String.valueOf(usage));
            out.add(row);
        }
        return out;
    }

    private Map<String, Object> lineDetail(Backend backend, String mapId, Map<String, Object> user) {
        Map<String, Object> m = map(mapId);
        if (m == null) {
            return Backend.error("-2", "线路不存在");
        }
        Map<String, Object> r = Backend.ok();
        for (String k : new String[]{"map_title", "map_subtitle", "map_images", "map_detail", "map_mileage", "business_status",
                "business_time_begin", "business_time_end", "labels"}) {
            r.put(k, m.get(k));
        }
        r.put("map_deposit", m.get("deposit"));
        r.put("count_usage", String.valueOf(appointments.stream().filter(a -> mapId.equals(a.get("map_id"))).count()));
        r.put("fence_center", Map.of("coordinates", m.get("center")));
        r.putAll(GameRoutes.entrance(backend, mapId)); // 线路上有进行中的赛事：赛事入口
        // 驾驶条件：本人是否已达成（游客皆未达成）
        List<Map<String, Object>> conditions = new ArrayList<>();
        for (Object o : (List<?>) m.get("drive_conditions")) {
            Map<String, Object> c = new LinkedHashMap<>((Map<? extends String, ?>) o);
            c.put("status", user != null && met(str(c.get("type")), m, user) ? "pass" : "no");
            conditions.add(c);
        }
        r.put("drive_conditions", conditions);
        return r;
    }

    /** 3 押金、5 电池余额够一分钟、6 实名认证、2 试驾权限 */
    private static boolean met(String type, Map<String, Object> m, Map<String, Object> user) {
        switch (type) {
            case "3":
                return num(user.get("deposit")) >= num(m.get("deposit"));
            case "5":
                return num(user.get("fee")) >= num(((Map<?, ?>) m.get("plan_freedom")).get("unit_price"));
            case "6":
                return "yes".equals(user.get("id_card_verified"));
            default:
                return "yes".equals(user.get("trial_access"));
        }
    }

    private Map<String, Object> location(String mapId) {
        Map<String, Object> m = map(mapId);
        if (m == null) {
            return Backend.error("-2", "线路不存在");
        }
        return Backend.ok("fence_center", Map.of("coordinates", m.get("center")), "map_area_list", List.of(Map.of("fence", m.get("area_fence"))));
    }

    private Map<String, Object> lineMap(String mapId, String phone) {
        Map<String, Object> m = map(mapId);
        if (m == null) {
            return Backend.error("-2", "线路不存在");
        }
        Map<String, Object> r = Backend.ok("map_name", m.get("map_title"));
        r.put("map_image_banner", m.get("map_images"));
        // 计费方式以 charging_type 记，列给 app 时去掉 plan_ 前缀（freedom、fixed、fep_fixed、drive_ticket、funcard）
        List<String> types = new ArrayList<>();
        for (Object t : (List<?>) m.get("billing_types")) {
            types.add(String.valueOf(t).replaceFirst("^plan_", ""));
        }
        r.put("map_billing_type", types.isEmpty() ? "" : types.get(0));
        r.put("map_billing_type_set", types);
        r.put("map_vehicle_deposit", m.get("deposit"));
        r.put("map_business_time", m.get("business_time_begin") + "-" + m.get("business_time_end"));
        r.put("map_is_collection", collections.getOrDefault(phone, Set.of()).contains(mapId) ? "yes" : "no");
        r.put("map_plan_freedom", m.get("plan_freedom"));
        r.put("map_plan_fixed", Map.of("plan_title", "按次计费", "plan_subtitle", "", "plans", m.get("plans_fixed")));
        r.put("map_plan_fep_fixed", Map.of("plan_title", "能量计费", "plan_subtitle", "", "plans", m.get("plans_fep_fixed")));
        return r;
    }

    private Map<String, Object> lineVehicles(String mapId, Backend backend) {
        if (map(mapId) == null) {
            return Backend.error("-2", "线路不存在");
        }
        return Backend.ok("list", vehicleRows(mapId, backend));
    }

    private List<Map<String, Object>> vehicleRows(String mapId, Backend backend) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : vehiclesOf(mapId)) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String k : new String[]{"vehicle_id", "vehicle_name", "vehicle_flashid", "vehicle_model_name", "vehicle_power",
                    "vehicle_endurance", "vehicle_top_speed"}) {
                row.put(k, v.get(k));
            }
            row.put("vehicle_thumbnail", "");
            row.put("vehicle_label", new ArrayList<>());
            String s = status(v);
            row.put("vehicle_status", s);
            if (s.equals("busy")) {
                String phone = str(holder(str(v.get("vehicle_id"))).get("phone"));
                Map<String, Object> driver = backend.users.get(phone);
                row.put("drive_user_phone", phone);
                row.put("drive_user_nickname", driver == null ? "" : str(driver.get("nickname")));
                row.put("drive_user_avatar", driver == null ? "" : str(driver.get("avatar")));
                row.put("drive_user_svip_grade", driver == null ? "s0" : MeRoutes.of(backend).svipDetail(driver).get("svip_grade"));
                Map<String, Object> team = TeamRoutes.of(backend).teamOf(phone);
                row.put("drive_user_garde", driver == null ? "1" : str(driver.get("grade")));
                row.put("drive_license_status", driver != null && "have".equals(driver.get("drive_license")) ? "have" : "none");
                row.put("drive_user_org_name", team == null ? "" : str(team.get("name")));
                row.put("drive_user_org_background", team == null ? "" : str(team.getOrDefault("bgc", "red")));
            }
            out.add(row);
        }
        return out;
    }

    private Map<String, Object> appointmentStatus(String mapId, String phone) {
        Map<String, Object> m = map(mapId);
        if (m == null) {
            return Backend.error("-2", "线路不存在");
        }
        assign(mapId);
        int busy = 0, all = 0, usable = 0;
        for (Map<String, Object> v : vehiclesOf(mapId)) {
            all++;
            String s = status(v);
            busy += s.equals("busy") ? 1 : 0;
            usable += s.equals("trouble") ? 0 : 1;
        }
        List<Map<String, Object>> queue = queued(mapId);
        int me = 0;
        for (int i = 0; i < queue.size(); i++) {
            if (phone != null && phone.equals(queue.get(i).get("phone"))) {
                me = i + 1;
            }
        }
        Map<String, Object> r = Backend.ok();
        // 本人在该线路的状态：预约中/排队中/可驾驶；未预约为 "busy"（可预约），停业为 "overload"
        Map<String, Object> mine = phone == null ? null : active(phone);
        String working = !"open".equals(m.get("business_status")) ? "overload" : "busy";
        if (mine != null && mapId.equals(mine.get("map_id"))) {
            working = "driving".equals(mine.get("status")) ? "free_remaining" : str(mine.get("status"));
        }
        r.put("map_working_status", working);
        r.put("map_working_tips", queue.isEmpty() ? "" : "当前排队" + queue.size() + "人");
        r.put("map_working_tips_dialog", "");
        r.put("map_working_reservation", "");
        r.put("count_map_user", String.valueOf(busy + queue.size()));
        r.put("count_map_vehicle_busy", String.valueOf(busy));
        r.put("count_map_vehicle", String.valueOf(usable));
        r.put("count_map_vehicle_all", String.valueOf(all));
        r.put("queue_all", String.valueOf(queue.size()));
        r.put("queue_size", String.valueOf(queue.size()));
        r.put("queue_me", String.valueOf(me));
        return r;
    }

    // ---- queue ----

    private Map<String, Object> find(String sn) {
        for (Map<String, Object> a : appointments) {
            if (a.get("sn").equals(sn)) {
                return a;
            }
        }
        return null;
    }

    private Map<String, Object> active(String phone) {
        for (Map<String, Object> a : appointments) {
            if (phone.equals(a.get("phone")) && ACTIVE.contains(str(a.get("status")))) {
                return a;
            }
        }
        return null;
    }

    private Map<String, Object> driving(String phone) {
        Map<String, Object> a = active(phone);
        return a != null && "driving".equals(a.get("status")) ? a : null;
    }

    private Map<String, Object> appointmentMe(String phone) {
        Map<String, Object> a = active(phone);
        if (a == null) {
            return Backend.ok("queue_status", "no_appointment");
        }
        assign(str(a.get("map_id")));
        String status = str(a.get("status"));
        Map<String, Object> r = Backend.ok("queue_status", status.equals("driving") ? "free_remaining" : status);
        r.put("map_id", a.get("map_id"));
        r.put("map_name", map(str(a.get("map_id"))).get("map_title"));
        r.put("plan_id", a.get("plan_id"));
        r.put("plan_type", a.get("plan_type"));
        r.put("queue_sn", a.get("sn"));
        r.put("queue_timestamp", a.get("timestamp_create"));
        List<Map<String, Object>> queue = queued(str(a.get("map_id")));
        int ahead = queue.indexOf(a);
        r.put("queue_wait_user", String.valueOf(Math.max(ahead, 0)));
        r.put("queue_wait_seconds", String.valueOf(Math.max(ahead, 0) * 300));
        if (a.get("vehicle_id") != null) {
            Map<String, Object> v = vehicle(str(a.get("vehicle_id")));
            r.put("vehicle_id", v.get("vehicle_id"));
            r.put("vehicle_name", v.get("vehicle_name"));
            r.put("vehicle_model", v.get("model_type"));
        }
        return r;
    }

    private Map<String, Object> depositBalance(Backend backend, Map<String, String> q, String phone, Map<String, Object> user) {
        Map<String, Object> m = map(q.get("map_id"));
        if (m == null) {
            return Backend.error("-2", "线路不存在");
        }
        String type = str(q.get("charging_type"));
        double deposit = num(m.get("deposit")), mine = num(user.get("deposit"));
        Map<String, Object> r = Backend.ok("deposit_me", money(mine), "deposit_all", money(deposit));
        r.put("deposit_insufficient", money(deposit - mine));
        r.put("balance_me", money(num(user.get("fee"))));
        r.put("balance_fep_me", money(num(user.get("fee_ep"))));
        Map<String, Object> plan = plan(m, type, q.get("plan_id") != null ? q.get("plan_id") : q.get("fep_plan_id"));
        if (type.equals("plan_freedom")) {
            r.put("balance_all", money(num(((Map<?, ?>) m.get("plan_freedom")).get("unit_price"))));
        } else if (type.equals("plan_fixed") && plan != null) {
            r.put("balance_all", money(num(plan.get("plan_amount_payment"))));
        } else if (type.equals("plan_fep_fixed") && plan != null) {
            r.put("balance_fep_all", money(num(plan.get("plan_amount_payment"))));
        } else if ((type.equals("drive_ticket") || type.equals("funcard")) && !holds(backend, q, phone)) {
            return Backend.error("-3", "驾驶券不可用");
        }
        r.put("points_me", str(user.get("points")).isEmpty() ? "0" : str(user.get("points")));
        r.put("violation_count", "0");
        r.put("my_drive_license", "have".equals(user.get("drive_license")) ? "have" : "none");
        r.put("drive_license_need", m.get("drive_license_need"));
        return r;
    }

    /** 驾驶券：本人未用、未过期、本线路的；短期卡：本人已付、今天有效、含本线路的 */
    private static boolean holds(Backend backend, Map<String, String> q, String phone) {
        return "drive_ticket".equals(q.get("charging_type")) ? BackpackRoutes.ticket(backend, phone, q.get("drive_ticket_sn"), q.get("map_id")) != null
                : CardRoutes.validToday(backend, phone, q.get("funcard_sn"), q.get("map_id"));
    }

    private static Map<String, Object> plan(Map<String, Object> m, String type, String planId) {
        Object plans = type.equals("plan_fixed") ? m.get("plans_fixed") : type.equals("plan_fep_fixed") ? m.get("plans_fep_fixed") : null;
        if (plans != null) {
            for (Object p : (List<?>) plans) {
                if (((Map<?, ?>) p).get("plan_id").equals(planId)) {
                    @SuppressWarnings("unchecked") Map<String, Object> plan = (Map<String, Object>) p;
                    return plan;
                }
            }
        }
        return null;
    }

    private Map<String, Object> appointRequest(Backend backend, Map<String, String> q, String phone, Map<String, Object> user) {
        Map<String, Object> m = map(q.get("map_id"));
        if (m == null) {
            return Backend.error("-2", "线路不存在");
        }
        if (!"open".equals(m.get("business_status"))) {
            return Backend.error("-7", "超出营业时间");
        }
        Map<String, Object> mine = active(phone);
        if (mine != null) {
            return "free_ready".equals(mine.get("status")) ? Backend.error("-8", "车辆为您保留中") : Backend.error("-6", "您已预约");
        }
        String type = str(q.get("charging_type"));
        boolean pass = type.equals("drive_ticket") || type.equals("funcard");
        if (pass && !holds(backend, q, phone)) {
            return Backend.error("-2", "驾驶券不可用");
        }
        if (!pass && !((List<?>) m.get("billing_types")).contains(type)) {
            return Backend.error("-1", "计费方式错误");
        }
        if (num(user.get("deposit")) < num(m.get("deposit"))) {
            return Backend.error("-3", "押金不足");
        }
        String payment = str(q.get("payment_type"));
        Map<String, Object> plan = plan(m, type, q.get("plan_id")), paid = null;
        if (type.endsWith("fixed") && plan == null) {
            return Backend.error("-1", "套餐不存在");
        }
        if (pass) {
            // 驾驶券在开始驾驶时用掉，短期卡不扣
        } else if (payment.equals("balance")) {
            String purse = type.equals("plan_fep_fixed") ? "fee_ep" : "fee";
            double need = plan != null ? num(plan.get("plan_amount_payment")) : num(((Map<?, ?>) m.get("plan_freedom")).get("unit_price"));
            if (num(user.get(purse)) < need) {
                return Backend.error("-4", "余额不足");
            }
            if (plan != null) {
                paid = MeRoutes.spend(backend, phone, user, purse, need, m.get("map_title") + " " + plan.get("plan_name"));
            }
        } else if (!type.equals("plan_fixed") || !payment.equals("direct_payment")) {
            // 微信/支付宝：先预约（待支付），再由 api/v2/weplay/payment/fixed 下单
            return Backend.error("-1", "支付方式错误");
        }
        Map<String, Object> a = appoint(q, phone, payment);
        if (paid != null) {
            synchronized (MeRoutes.class) { // 电池明细里按这次行程申诉
                paid.put("billing_expense_id", a.get("sn"));
            }
        }
        mapsChanged();
        return Backend.ok("appointment_sn", a.get("sn"));
    }

    private Map<String, Object> appoint(Map<String, ?> q, String phone, String payment) {
        String type = str(q.get("charging_type"));
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("sn", String.valueOf(100000 + ++seq));
        a.put("phone", phone);
        a.put("map_id", str(q.get("map_id")).replaceAll("\\.0$", ""));
        a.put("charging_type", type);
        a.put("plan_type", type.replaceFirst("^plan_", ""));
        a.put("plan_id", str(q.get("plan_id")));
        a.put("drive_ticket_sn", str(q.get("drive_ticket_sn")));
        a.put("status", payment.equals("balance") ? "waiting" : "waiting_unpaid");
        a.put("timestamp_create", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        appointments.add(a);
        assign(str(a.get("map_id")));
        return a;
    }

    private Map<String, Object> cancel(String sn, String phone) {
        Map<String, Object> a = sn == null ? null : find(sn);
        if (a == null || !phone.equals(a.get("phone"))) {
            return Backend.error("-3", "预约号错误");
        }
        if (!ACTIVE.contains(str(a.get("status"))) || "driving".equals(a.get("status"))) {
            return Backend.error("-4", "预约状态错误");
        }
        a.put("status", "cancel");
        a.remove("vehicle_id");
        assign(str(a.get("map_id")));
        mapsChanged();
        return Backend.ok();
    }

    private List<Map<String, Object>> history(String phone, String page) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (int i = appointments.size() - 1; i >= 0; i--) {
            Map<String, Object> a = appointments.get(i);
            if (phone.equals(a.get("phone"))) {
                String s = str(a.get("status"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("sn", a.get("sn"));
                row.put("map_name", map(str(a.get("map_id"))).get("map_title"));
                row.put("plan_type", a.get("plan_type"));
                row.put("status", ACTIVE.contains(s) ? "new" : s);
                row.put("timestamp_create", a.get("timestamp_create"));
                mine.add(row);
            }
        }
        int p = Math.max(1, (int) num(page));
        return new ArrayList<>(mine.subList(Math.min(mine.size(), (p - 1) * 10), Math.min(mine.size(), p * 10)));
    }

    // ---- orders (never paid here) ----

    private Map<String, Object> order(String phone, String kind, double amount, String type, String appointmentSn) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("sn", "O" + (100000 + ++seq));
        o.put("phone", phone);
        o.put("kind", kind);
        o.put("amount", money(amount));
        o.put("type", type);
        o.put("appointment_sn", appointmentSn);
        o.put("paid", false);
        o.put("timestamp_create", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        orders.put(str(o.get("sn")), o);
        Map<String, Object> r = Backend.ok();
        if (type.equals("alipay")) {
            r.put("data_alipay", "out_trade_no=" + o.get("sn") + "&total_amount=" + o.get("amount"));
        } else {
            r.put("data_wechat", Backend.wxPay(o.get("sn")));
        }
        return r;
    }

    private Map<String, Object> payFixed(Map<String, String> q, String phone) {
        Map<String, Object> a = active(phone);
        String type = str(q.get("type"));
        if (a == null || !"waiting_unpaid".equals(a.get("status")) || !a.get("plan_id").equals(q.get("plan_id"))) {
            return Backend.error("-2", "没有待支付的预约");
        }
        if (!type.equals("wechat") && !type.equals("alipay")) {
            return Backend.error("-1", "支付方式错误");
        }
        Map<String, Object> plan = plan(map(str(a.get("map_id"))), "plan_fixed", q.get("plan_id"));
        return order(phone, "fixed", num(plan.get("plan_amount_payment")), type, str(a.get("sn")));
    }

    private Map<String, Object> depositCharge(Map<String, String> q, String phone) {
        String type = str(q.get("type"));
        for (Map<String, Object> p : list(seed.get("deposit_plans"))) {
            if (p.get("plan_id").equals(q.get("plan_id")) && (type.equals("wechat") || type.equals("alipay"))) {
                return order(phone, "deposit", num(p.get("plan_amount")), type, null);
            }
        }
        return Backend.error("-1", "参数格式错误");
    }

    // ---- driving ----

    private Map<String, Object> start(Backend backend, String mapId, String vehicleId, String phone) {
        Map<String, Object> a = active(phone);
        Map<String, Object> v = vehicleId == null ? null : vehicle(vehicleId);
        if (a == null || !a.get("map_id").equals(mapId) || !("free_ready".equals(a.get("status")) || "driving".equals(a.get("status")))) {
            return Backend.error("-3", "未到您驾驶");
        }
        if (v == null || !str(v.get("map_id")).equals(mapId)) {
            return Backend.error("-2", "车辆未找到");
        }
        Map<String, Object> other = holder(vehicleId);
        if (!"free".equals(v.get("status")) || (other != null && other != a)) {
            return Backend.error("-5", "车辆非空闲状态");
        }
        if ("drive_ticket".equals(a.get("charging_type")) && a.get("start_millis") == null) {
            Map<String, Object> ticket = BackpackRoutes.useTicket(backend, phone, str(a.get("drive_ticket_sn")));
            if (ticket == null) {
                return Backend.error("-2", "驾驶券不可用");
            }
            a.put("time_length", ticket.get("time_length"));
        }
        int starts = (int) num(a.get("starts")) + 1;
        a.put("starts", starts);
        a.put("status", "driving");
        a.put("vehicle_id", vehicleId);
        // 8 characters: the app puts the token into the 8-byte flashid of each control frame's header
        a.put("random_token", String.format("%08x", (int) System.nanoTime()));
        a.putIfAbsent("start_millis", System.currentTimeMillis());
        Map<String, Object> plan = plan(map(mapId), str(a.get("charging_type")), str(a.get("plan_id")));
        Map<String, Object> r = Backend.ok("random_token", a.get("random_token"));
        r.put("drive_charging_type", a.get("charging_type"));
        // 套餐时长按套餐列表的读法（plan_timelength_drive / 100 为分钟），驾驶页要的剩余时间是秒
        r.put("remaining_driving_time", plan == null ? str(a.get("time_length")) : str(num(plan.get("plan_timelength_drive")) * 60 / 100));
        r.put("turnover_block_seconds", "0");
        r.put("retry_times", String.valueOf(4 - starts));
        vehiclesChanged(backend, mapId);
        return r;
    }

    /** a vehicle's (or gate's) endpoint k at the relay, by its seeded uuid */
    static String uuid(Map<String, Object> v, int k) {
        return String.format("%030x%02x", (long) num(v.get("uuid")), k);
    }

    private Map<String, Object> carInfo(Map<String, Object> v, String mapId) {
        JsonObject relay = seed.getAsJsonObject("relay");
        String ip = relay.get("ip").getAsString(), port = relay.get("port").getAsString();
        Map<String, Object> r = Backend.ok("flashid", v.get("vehicle_flashid"));
        r.put("vehicle_name", v.get("vehicle_name"));
        r.put("map_title", map(mapId).get("map_title"));
        r.put("model_type", v.get("model_type"));
        r.put("model_name", v.get("model_type"));
        r.put("drive_interface", v.get("model_type"));
        r.put("video_trans_protocol", "udp");
        r.put("camera_front_encode_type", "h264");
        r.put("camera_back_encode_type", "h264");
        r.put("reverse_direction", "off");
        r.put("reverse_move", "off");
        r.put("battery_series", "2");
        r.put("player_gst_buffer", "500");
        // 车自己的播报方式与声音类型、后摄和其他摄像头（seed），每个摄像头在中继上有自己的 uuid
        r.put("vehicle_voice_type", str(v.get("vehicle_voice_type")));
        r.put("announcement_list", v.getOrDefault("announcement_list", new ArrayList<>()));
        List<Map<String, Object>> third = new ArrayList<>();
        for (Object name : (List<?>) v.getOrDefault("third_view_camera", List.of())) {
            third.add(Map.of("camera_comment", name, "camera_encode_type", "h264", "camera_trans_server_ip", ip,
                    "camera_trans_server_port", (int) num(port), "camera_uuid", uuid(v, 6 + third.size())));
        }
        r.put("third_view_camera", third);
        r.put("watcher_subscribe_ip", ip);
        r.put("watcher_subscribe_port", port);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("control_uuid", uuid(v, 1));
        t.put("control_server_ip", ip);
        t.put("control_server_port", port);
        t.put("video_front_uuid", uuid(v, 2));
        t.put("video_front_uuid_switch", "on");
        boolean rear = "on".equals(v.get("rear_camera"));
        t.put("video_back_uuid", rear ? uuid(v, 5) : "");
        t.put("video_back_uuid_switch", rear ? "on" : "off");
        t.put("uuid_back_set", rear ? List.of(Map.of("uuid", uuid(v, 5))) : new ArrayList<>());
        t.put("video_front_server_ip", ip);
        t.put("video_front_server_port", port);
        t.put("uuid_audio_gst", uuid(v, 3));
        t.put("uuid_audio_self", uuid(v, 4));
        t.put("uuid_rtk_gps", "");
        t.put("uuid_feedback", "");
        r.put("transfer_server", t);
        Map<String, Object> c = GarageRoutes.controlConfig();
        r.put("control_config", c);
        r.put("control_config_custom", c);
        r.put("cruise_control", Map.of("cruise_control_grade_1", "75", "cruise_control_grade_2", "86", "cruise_control_grade_3", "100"));
        return r;
    }

    private Map<String, Object> control(String vehicleId, String phone) {
        Map<String, Object> a = driving(phone);
        if (a == null || !a.get("vehicle_id").equals(vehicleId)) {
            return Backend.error("-3", "未抢到该车辆");
        }
        return carInfo(vehicle(vehicleId), str(a.get("map_id")));
    }

    private Map<String, Object> watch(String vehicleId, String phone) {
        Map<String, Object> v = vehicleId == null ? null : vehicle(vehicleId);
        if (v == null) {
            return Backend.error("-2", "车辆未找到");
        }
        if (!status(v).equals("busy")) {
            return Backend.error("-3", "车辆未在驾驶中");
        }
        if (phone != null && !phone.equals(holder(vehicleId).get("phone"))) {
            watchers.computeIfAbsent(vehicleId, k -> new HashSet<>()).add(phone);
        }
        Map<String, Object> r = carInfo(v, str(v.get("map_id")).replaceAll("\\.0$", ""));
        r.put("watch_time_length", "600");
        return r;
    }

    /** 驾驶中的弹幕：驾驶者发的为 "user"，围观者发的为 "watcher"，发给驾驶者和每个围观者；false 车辆未在驾驶中 */
    static synchronized boolean watchMessage(Backend backend, String vehicleId, String phone, Map<String, Object> user, String text) {
        HomeRoutes h = of(backend);
        Map<String, Object> a = vehicleId == null ? null : h.holder(vehicleId);
        if (a == null || !"driving".equals(a.get("status"))) {
            return false;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cmd", "advice_notice");
        m.put("message_type", phone.equals(a.get("phone")) ? "user" : "watcher");
        m.put("message_sender", str(user.get("nickname")));
        m.put("message_sender_avatar", str(user.get("avatar")));
        m.put("message_content", text);
        Set<String> to = new HashSet<>(h.watchers.getOrDefault(vehicleId, Set.of()));
        to.add(str(a.get("phone")));
        to.forEach(p -> Mqtt.publish("realfly/app/" + p + "/common", m));
        return true;
    }

    /** 围观者离开：不再收到那辆车的弹幕和驾驶结束 */
    static synchronized void watchExit(Backend backend, String phone) {
        of(backend).watchers.values().forEach(w -> w.remove(phone));
    }

    /** Ends the drive: the by-the-minute fee is taken from the battery balance and the trip goes into the records. */
    private Map<String, Object> end(Backend backend, String phone, Map<String, Object> user) {
        Map<String, Object> a = driving(phone);
        if (a == null) {
            return Backend.error("-2", "未在驾驶");
        }
        a.put("status", "complete");
        a.put("end_millis", System.currentTimeMillis());
        // 围观这辆车的人：驾驶结束，围观也结束
        for (String w : watchers.getOrDefault(str(a.get("vehicle_id")), Set.of())) {
            Mqtt.publish("realfly/app/" + w + "/common", Map.of("cmd", "control_notice", "reason", "watcher_end_drive_end"));
        }
        watchers.remove(str(a.get("vehicle_id")));
        Map<String, Object> sum = summary(a);
        a.put("mileage", sum.get("drive_mileage"));
        if ("plan_freedom".equals(a.get("charging_type"))) {
            Map<String, Object> m = map(str(a.get("map_id")));
            MeRoutes.spend(backend, phone, user, "fee", num(sum.get("drive_fee")), m.get("map_title") + " " + ((Map<?, ?>) m.get("plan_freedom")).get("plan_title"),
                    "billing_expense_id", sum.get("billing_expense_id")); // 电池明细里按这次行程申诉
        }
        Map<String, Object> v = vehicle(str(a.get("vehicle_id")));
        Map<String, Object> trip = new LinkedHashMap<>(sum);
        trip.put("map_name", map(str(a.get("map_id"))).get("map_title"));
        trip.put("timestamp_create", a.get("timestamp_create"));
        trip.put("vehicle_name", v.get("vehicle_name"));
        trip.put("model_name", v.get("vehicle_model_name"));
        DriveRoutes.tripEnded(backend, phone, trip);
        assign(str(a.get("map_id")));
        vehiclesChanged(backend, str(a.get("map_id")));
        return Backend.ok();
    }

    private Map<String, Object> complete(String phone) {
        Map<String, Object> last = null;
        for (Map<String, Object> a : appointments) {
            if (phone.equals(a.get("phone")) && a.get("start_millis") != null) {
                last = a;
            }
        }
        if (last == null) {
            return Backend.error("-2", "没有驾驶记录");
        }
        Map<String, Object> r = summary(last);
        if ("tank_hl_001".equals(vehicle(str(last.get("vehicle_id"))).get("model_type"))) {
            r.put("fight_data", Sockets.fight(phone)); // 坦克对战：本人的击杀、阵亡与击杀排名
        }
        return r;
    }

    /** A drive's time, distance (from the control frames the relay got) and fee (by the minute at the route's price, or the plan's),
     *  from 开始驾驶 (start_acct) on: the try-out before it is not billed, a drive ended in its try-out is 0 */
    private Map<String, Object> summary(Map<String, Object> a) {
        long end = a.get("end_millis") != null ? (long) num(a.get("end_millis")) : System.currentTimeMillis();
        long start = a.get("acct_millis") != null ? (long) num(a.get("acct_millis")) : end;
        long seconds = (end - start) / 1000;
        Map<String, Object> m = map(str(a.get("map_id")));
        String type = str(a.get("charging_type"));
        Map<String, Object> plan = plan(m, type, str(a.get("plan_id")));
        double fee = plan != null ? num(plan.get("plan_amount_payment")) : type.equals("drive_ticket") || type.equals("funcard") ? 0
                : Math.ceil(seconds / 60.0) * num(((Map<?, ?>) m.get("plan_freedom")).get("unit_price"));
        Map<String, Object> v = vehicle(str(a.get("vehicle_id")));
        Object mileage = a.get("mileage") != null ? a.get("mileage")
                : DriveRoutes.mileage(v, (Map<?, ?>) carInfo(v, str(a.get("map_id"))).get("control_config"), start, end);
        Map<String, Object> r = Backend.ok("drive_seconds", String.valueOf(seconds), "drive_mileage", mileage);
        r.put("drive_fee", money(fee));
        r.put("plan_type", a.get("plan_type"));
        r.put("billing_expense_id", a.get("sn"));
        return r;
    }

    // ---- what the backend pushes over MQTT: to a route's pages (users' and guests'), the home tab, one user ----

    /** a route's vehicles were taken or freed: its car list, and the home tab's counts */
    private void vehiclesChanged(Backend backend, String mapId) {
        Map<String, Object> m = Map.of("cmd", "vehicle_list_update", "vehicle_list", vehicleRows(mapId, backend));
        Mqtt.publish("realfly/app/" + mapId + "/map", m);
        Mqtt.publish("realfly/app/anonymous/" + mapId + "/map", m);
        mapsChanged();
    }

    /** a route's vehicles or queue changed: the home tab's route list with its counts */
    private void mapsChanged() {
        Map<String, Object> m = Map.of("cmd", "map_list_update", "map_list", mapList());
        Mqtt.publish("realfly/app/public", m);
        Mqtt.publish("realfly/app/anonymous", m);
    }

    /** 看场弹幕：线路页上发的，发给看这条线路的人（登录的和游客） */
    private Map<String, Object> mapMessage(String mapId, String text, Map<String, Object> user) {
        if (map(mapId) == null) {
            return Backend.error("-2", "线路不存在");
        }
        if (text == null || text.trim().isEmpty()) {
            return Backend.error("-1", "弹幕不能为空");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cmd", "advice_notice");
        m.put("message_type", "map_watcher");
        m.put("message_sender", str(user.get("nickname")));
        m.put("message_sender_avatar", str(user.get("avatar")));
        m.put("message_content", text);
        Mqtt.publish("realfly/app/" + mapId + "/common", m);
        Mqtt.publish("realfly/app/anonymous/" + mapId + "/common", m);
        return Backend.ok();
    }

    // ---- sites, favourites, comments, lives ----

    private Map<String, Object> sites() {
        JsonObject relay = seed.getAsJsonObject("relay");
        List<Map<String, Object>> out = list(seed.get("sites"));
        for (Map<String, Object> s : out) {
            s.put("camera_trans_server_ip", relay.get("ip").getAsString());
            s.put("camera_trans_server_port", relay.get("port").getAsString());
        }
        return Backend.ok("data", out);
    }

    private Map<String, Object> toggleCollection(String mapId, String phone) {
        if (map(mapId) == null) {
            return Backend.error("-2", "线路不存在");
        }
        Set<String> mine = collections.computeIfAbsent(phone, p -> new HashSet<>());
        if (!mine.remove(mapId)) {
            mine.add(mapId);
        }
        return Backend.ok("status", mine.contains(mapId) ? "yes" : "no");
    }

    private List<Map<String, Object>> comments(String mapId, String phone) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : comments.getOrDefault(String.valueOf(mapId), List.of())) {
            Map<String, Object> row = new LinkedHashMap<>(c);
            @SuppressWarnings("unchecked") Set<String> praised = (Set<String>) row.remove("praised");
            row.put("praise_count", praised.size());
            row.put("is_praise", phone != null && praised.contains(phone) ? "yes" : "no");
            out.add(row);
        }
        return out;
    }

    private Map<String, Object> addComment(String mapId, String text, Map<String, Object> user) {
        if (map(mapId) == null || text == null || text.isEmpty()) {
            return Backend.error("-1", "参数格式错误");
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("comment_id", String.valueOf(100000 + ++seq));
        c.put("nickname", str(user.get("nickname")));
        c.put("avatar", str(user.get("avatar")));
        c.put("comment", text);
        c.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        c.put("praised", new HashSet<String>());
        comments.computeIfAbsent(mapId, k -> new ArrayList<>()).add(0, c);
        return Backend.ok();
    }

    private Map<String, Object> praise(String commentId, String phone) {
        for (List<Map<String, Object>> list : comments.values()) {
            for (Map<String, Object> c : list) {
                if (c.get("comment_id").equals(commentId)) {
                    @SuppressWarnings("unchecked") Set<String> praised = (Set<String>) c.get("praised");
                    if (!praised.remove(phone)) {
                        praised.add(phone);
                    }
                    return Backend.ok();
                }
            }
        }
        return Backend.error("-2", "评论不存在");
    }

    private List<Map<String, Object>> lives() {
        return list(seed.get("lives"));
    }

    private Map<String, Object> liveOf(String mapId) {
        for (Map<String, Object> l : lives()) {
            if (str(l.get("map_id")).equals(mapId)) {
                return l;
            }
        }
        return null;
    }

    /** the live room on air that the app's own live page shows (it names no route): the first active one */
    private Map<String, Object> activeLive() {
        for (Map<String, Object> l : lives()) {
            if ("active".equals(l.get("status_active"))) {
                return l;
            }
        }
        return null;
    }

    private Map<String, Object> live(String mapId) {
        Map<String, Object> l = liveOf(mapId);
        if (l == null) {
            return Backend.ok("status_active", "inactive");
        }
        Map<String, Object> r = Backend.ok("status_active", l.get("status_active"), "url_play", l.get("url_play"));
        r.put("image_preview", l.get("image_thumbnail"));
        r.put("status_autoplay", l.get("status_autoplay"));
        return r;
    }

    private Map<String, Object> appLive() {
        Map<String, Object> l = activeLive();
        if (l == null) {
            return Backend.error("-3", "暂无直播");
        }
        Map<String, Object> d = new LinkedHashMap<>(l);
        d.put("image_preview", l.get("image_thumbnail"));
        d.put("label", "");
        d.put("shop_url", "");
        return Backend.ok("data", d);
    }
}
