// Part of the REST backend's stand-in: shared vehicles, as a lessee and a visitor see them. The vehicles are
// GarageRoutes' devices: those an owner shared from the drive screen (status_sharing "free"/"busy", the share settings
// under "share") and the shared vehicles of other owners from stubs/server/sharing-seed.json, added to them. Lists (search,
// sort), details, comments and praise, the lessee's drive (start, the relay's endpoints, end with its fee), watching,
// barrage messages (published on the vehicle's MQTT topic, as the app reads them), scores, the advertisements and the drive
// screen's server list are computed from them and from what users do here. A lessee of a vehicle reads the vehicle's
// settings and state through GarageRoutes' owner routes, answered as for its owner. Fees are paid from the battery balance.
package stubserver;

import static stubserver.Backend.list;
import static stubserver.Backend.money;
import static stubserver.Backend.num;
import static stubserver.Backend.page;
import static stubserver.Backend.str;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class SharingRoutes {

    static Path seedFile = Path.of("stubs/server/sharing-seed.json");
    private static final Map<Backend, SharingRoutes> STATES = Collections.synchronizedMap(new WeakHashMap<>());
    /** the owner routes a lessee asks about the vehicle it drives */
    private static final Set<String> LESSEE_READS = Set.of("GET api/owner/game/vehicle/control/mode",
            "GET api/owner/game/vehicle/status", "GET api/owner/game/vehicle/emergency/stop",
            "GET api/owner/game/vehicle/video/switch", "GET api/owner/game/vehicle/control_open",
            "GET api/owner/game/vehicle/construction/control", "GET api/game/vehicle/config/selfdefined",
            "GET api/game/vehicle/mixed/v2/get", "GET api/game/vehicle/config/calanddef", "GET api/v2/sharing/map/location");

    private final JsonObject seed;
    /** owners of the seed's shared vehicles (not users here): nickname, garage header, gold */
    private final Map<String, Map<String, Object>> seedOwners = new LinkedHashMap<>();
    /** vehicle_id → its drive now: phone, nickname, uid, avatar, grade, start (ms) */
    private final Map<String, Map<String, Object>> drives = new LinkedHashMap<>();
    /** visitor phone → the vehicle watched */
    private final Map<String, String> watchers = new LinkedHashMap<>();
    /** comments, oldest first: comment_id, vehicle_id, nickname, avatar, comment, timestamp, praise_count, praised */
    private final List<Map<String, Object>> comments = new ArrayList<>();
    /** vehicle_id → (who → score) */
    private final Map<String, Map<String, Double>> scores = new LinkedHashMap<>();
    /** vehicle_id → drives ended */
    private final Map<String, Integer> driveTimes = new LinkedHashMap<>();
    /** "phone vehicle_id" of every drive ended (who may score a vehicle) */
    private final Set<String> driven = new HashSet<>();
    /** every barrage message: phone, vehicle_id, message, message_role */
    public final List<Map<String, Object>> messages = new ArrayList<>();
    private int seq;

    private SharingRoutes(Backend backend) {
        seed = Backend.seed(seedFile);
        seedOwners.putAll(new Gson().fromJson(seed.get("owners"), Map.class));
        for (Map<String, Object> v : list(seed.get("vehicles"))) {
            String id = str(v.get("vehicle_id"));
            Map<String, Double> s = new LinkedHashMap<>();
            for (Object score : (List<?>) v.remove("scores")) {
                s.put("seed-" + s.size(), num(score));
            }
            scores.put(id, s);
            driveTimes.put(id, (int) num(v.remove("drive_times")));
            GarageRoutes.devices(backend).add(v);
        }
        for (Map<String, Object> d : list(seed.get("drives"))) {
            Map<String, Object> v = GarageRoutes.device(backend, str(d.get("vehicle_id")));
            v.put("random_token", String.format("S%07d", ++seq));
            d.put("start", System.currentTimeMillis());
            drives.put(str(d.remove("vehicle_id")), d);
        }
        for (Map<String, Object> c : list(seed.get("comments"))) {
            c.put("comment_id", ++seq);
            c.put("praised", new HashSet<String>());
            comments.add(c);
        }
    }

    static SharingRoutes of(Backend backend) {
        synchronized (GarageRoutes.class) {
            return STATES.computeIfAbsent(backend, SharingRoutes::new);
        }
    }

    static Map<String, Object> route(Backend backend, String route, Map<String, String> q,
                                     Map<String, String> b, String phone, Map<String, Object> user) {
        if (phone == null) {
            return null;
        }
        // the vehicles' state is GarageRoutes': one lock for both
        synchronized (GarageRoutes.class) {
            SharingRoutes s = of(backend);
            Map<String, String> p = new LinkedHashMap<>(q);
            p.putAll(b);
            if (LESSEE_READS.contains(route)) {
                return s.asOwner(backend, route, q, b, phone);
            }
            switch (route) {
                // 分享发现
                case "GET api/v2/sharing/vehicles":
                    return Backend.ok("list", page(s.driveList(backend, p.get("search"), p.get("sort_type")), p.get("page")));
                case "GET api/v2/sharing/watch/vehicles":
                    return Backend.ok("list", page(s.watchList(backend, p.get("search")), p.get("page")));
                case "GET api/v2/sharing/vehicle/detail":
                    return s.detail(backend, phone, p.get("vehicle_id"));
                case "GET api/v2/sharing/vehicle/comments":
                    return s.comments(backend, phone, p.get("vehicle_id"), p.get("page"));
                case "POST api/v2/sharing/vehicle/comment/add":
                    return s.addComment(backend, user, p.get("vehicle_id"), p.get("comment"));
                case "GET api/v2/sharing/vehicle/comment/praise":
                    return s.praise(phone, p.get("vehicle_comment_id"));
                case "POST api/v2/sharing/vehicle/score":
                    return s.score(backend, phone, p.get("vehicle_id"), p.get("score"));
                case "GET api/owner/v2/advertisement/list":
                    return Backend.ok("lists", list(s.seed.get("advertisements")));
                case "GET api/owner/v2/advertisement/detail":
                    return s.advertisement(p.get("advertisement_id"));
                case "POST api/owner/v2/vehicle/sharing":
                    // 车主开始分享：由 GarageRoutes 记下，分享发现的列表推送给 App
                    return s.pushed(backend, GarageRoutes.route(backend, route, q, b, phone, user));
                // 租车驾驶
                case "GET api/v2/weplay/appointment/me":
                    return s.partner(backend, phone);
                case "GET api/v2/sharing/lessee/drive":
                    return s.pushed(backend, s.startDrive(backend, phone, user, p));
                case "GET api/v2/sharing/game/vehicle/control":
                    return s.control(backend, phone, p.get("vehicle_id"));
                case "GET api/v2/sharing/lessee/drive/complete":
                    return s.pushed(backend, s.endDrive(backend, phone, user, p.get("vehicle_id")));
                case "GET api/owner/v2/vehicle/sharing/complete":
                    // 车主结束分享：先结束租客的驾驶，分享本身由 GarageRoutes 结束
                    s.ownerEnds(backend, phone, p.get("vehicle_id"));
                    return s.pushed(backend, GarageRoutes.route(backend, route, q, b, phone, user));
                case "POST api/owner/server/list":
                    return s.servers(backend, phone, p.get("vehicle_id"));
                case "POST api/owner/server/vehicle/set":
                    return s.setServer(backend, phone, user, p);
                // 围观与弹幕
                case "GET api/v2/sharing/visitor/watch":
                    return s.watch(backend, phone, p.get("vehicle_id"));
                case "GET api/v2/sharing/visitor/watch/complete":
                    return s.watchers.remove(phone) == null ? Backend.error("-4", "未在围观") : Backend.ok();
                case "GET api/v2/sharing/drive/message":
                    return s.message(backend, phone, user, p.get("vehicle_id"), p.get("message"));
                default:
                    return null;
            }
        }
    }

    // ---- 车辆与车库 ----

    private static Map<String, Object> vehicle(Backend backend, String id) {
        return id == null ? null : GarageRoutes.device(backend, id);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> share(Map<String, Object> d) {
        return d == null ? null : (Map<String, Object>) d.get("share");
    }

    private static String status(Map<String, Object> d) {
        return str(d.getOrDefault("status_sharing", "private"));
    }

    /** the garage header of an owner: a seed owner's, or what the owner set in the garage (gold: its verification passed),
     *  with the owner's id (uid) */
    @SuppressWarnings("unchecked")
    private Map<String, Object> garage(Backend backend, String owner) {
        Map<String, Object> o = seedOwners.get(owner);
        if (o != null) {
            return o;
        }
        Map<String, Object> u = backend.users.get(owner);
        Map<String, Object> g = new LinkedHashMap<>((Map<String, Object>) GarageRoutes.route(backend, "GET api/owner/v2/map/detail",
                Map.of(), Map.of(), owner, u).get("garage_detail"));
        g.put("nickname", u == null ? "" : str(u.get("nickname")));
        g.put("uid", backend.uid(owner));
        g.put("gold", u != null && "pass".equals(GarageRoutes.route(backend, "GET api/owner/v2/map/verify/config",
                Map.of(), Map.of(), owner, u).get("verify_status")));
        return g;
    }

    private String score(String id) {
        Map<String, Double> s = scores.getOrDefault(id, Map.of());
        return s.isEmpty() ? "" : String.format("%.1f", s.values().stream().mapToDouble(Double::doubleValue).average().orElse(0));
    }

    /** the vehicles shared now (free or being driven) whose title, name or garage holds the search text */
    private List<Map<String, Object>> shared(Backend backend, String search) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : GarageRoutes.devices(backend)) {
            Map<String, Object> sh = share(d);
            if (sh == null || status(d).equals("private")) {
                continue;
            }
            String text = str(sh.get("title")) + " " + str(d.get("mark")) + " " + str(garage(backend, str(d.get("owner"))).get("garage_name"));
            if (search == null || search.trim().isEmpty() || text.contains(search.trim())) {
                out.add(d);
            }
        }
        return out;
    }

    /** 推荐: gold garages first, then by score; 热门: by drives; 最新: newest share first */
    private List<Map<String, Object>> driveList(Backend backend, String search, String sort) {
        List<Map<String, Object>> vs = shared(backend, search);
        Comparator<Map<String, Object>> order;
        if ("hot".equals(sort)) {
            order = Comparator.comparingInt(d -> -driveTimes.getOrDefault(str(d.get("vehicle_id")), 0));
        } else if ("new".equals(sort)) {
            order = Comparator.comparingDouble(d -> -num(d.get("timestamp_sharing")));
        } else {
            order = Comparator.<Map<String, Object>>comparingInt(d -> Boolean.TRUE.equals(garage(backend, str(d.get("owner"))).get("gold")) ? 0 : 1)
                    .thenComparingDouble(d -> -num(score(str(d.get("vehicle_id")))));
        }
        vs.sort(order);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : vs) {
            Map<String, Object> sh = share(d), g = garage(backend, str(d.get("owner")));
            // 驾驶列表的键是 camelCase
            rows.add(GarageRoutes.row("vehicleId", d.get("vehicle_id"), "title", sh.get("title"), "garageName", g.get("garage_name"),
                    "garageBrandLogo", g.get("garage_brand_logo"), "imageThumbnail", str(sh.get("image_thumbnail")),
                    "power", str(d.get("status_power")), "endurance", endurance(d), "score", score(str(d.get("vehicle_id"))),
                    "unitPrice", str(sh.get("unit_price")), "limitWord", str(sh.get("limit_word")).isEmpty() ? "" : "yes",
                    "limitUserLowGrade", str(sh.get("limit_user_low_grade")), "limitUserDriceLicense", str(sh.get("limit_user_drive_license")),
                    "vehicleName", d.get("mark"), "verify_status", Boolean.TRUE.equals(g.get("gold")) ? "pass" : "no_pass"));
        }
        return rows;
    }

    /** the shared vehicles being driven now, with their driver */
    private List<Map<String, Object>> watchList(Backend backend, String search) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : shared(backend, search)) {
            Map<String, Object> drive = drives.get(str(d.get("vehicle_id")));
            if (!status(d).equals("busy") || drive == null) {
                continue;
            }
            Map<String, Object> sh = share(d), g = garage(backend, str(d.get("owner")));
            rows.add(GarageRoutes.row("vehicle_id", d.get("vehicle_id"), "garage_brand_logo", g.get("garage_brand_logo"),
                    "garage_title", g.get("garage_title"), "garage_name", g.get("garage_name"), "flashid", d.get("flashid"),
                    "title", sh.get("title"), "model_type", d.get("model_type"), "image_thumbnail", str(sh.get("image_thumbnail")),
                    "sharing_time_length", str(sh.get("sharing_time_length")), "status_sharing", "busy",
                    "lessee_nickname", drive.get("nickname"), "lessee_uid", drive.get("uid"), "lessee_avatar", drive.get("avatar"),
                    "lessee_grade", drive.get("grade")));
        }
        return rows;
    }

    /** after a change that succeeded, the lists of 分享发现 (recommended order, first page) as the app's MQTT handler reads them */
    private Map<String, Object> pushed(Backend backend, Map<String, Object> reply) {
        if (reply != null && "1".equals(reply.get("code"))) {
            Mqtt.publish("realfly/app/sharing/vehicles", Map.of("sharing_vehicle_lists", page(driveList(backend, null, null), "1")), true);
            Mqtt.publish("realfly/app/sharing/watch/vehicles", Map.of("sharing_watch_lists", page(watchList(backend, null), "1")), true);
        }
        return reply;
    }

    /** minutes the battery lasts: about half a minute per percent */
    private static String endurance(Map<String, Object> d) {
        return String.valueOf((int) (num(d.get("status_power")) / 2));
    }

    private Map<String, Object> detail(Backend backend, String phone, String id) {
        Map<String, Object> d = vehicle(backend, id);
        if (d == null) {
            return Backend.error("-1", "车辆不存在");
        }
        Map<String, Object> sh = share(d);
        if (sh == null) {
            return Backend.error("-3", "车主未分享过车辆");
        }
        String owner = str(d.get("owner"));
        Map<String, Object> g = garage(backend, owner);
        Map<String, Object> drive = "busy".equals(status(d)) ? drives.getOrDefault(id, Map.of()) : Map.of();
        Double mine = scores.getOrDefault(id, Map.of()).get(phone);
        Map<String, Object> data = GarageRoutes.row("endurance", endurance(d), "garage_name", g.get("garage_name"),
                "garage_title", g.get("garage_title"), "garage_brand_logo", g.get("garage_brand_logo"), "title", sh.get("title"),
                "image_thumbnail", str(sh.get("image_thumbnail")), "unit_price", str(sh.get("unit_price")), "model_type", d.get("model_type"),
                "sharing_time_length", str(sh.get("sharing_time_length")), "status_sharing", status(d),
                "lessee_uid", str(drive.get("uid")), "lessee_nickname", str(drive.get("nickname")),
                "lessee_avatar", str(drive.get("avatar")), "lessee_grade", str(drive.get("grade")),
                "owner_uid", str(g.get("uid")), "owner_nickname", g.get("nickname"),
                "vehicle_score", num(score(id)), "user_score_status", mine == null ? "no" : "yes",
                "user_score", mine == null ? "" : str(mine), "limit_word", str(sh.get("limit_word")).isEmpty() ? "" : "yes",
                "power", str(d.get("status_power")), "vehicle_name", d.get("mark"));
        return Backend.ok("data", data);
    }

    // ---- 评论与评分 ----

    private Map<String, Object> comments(Backend backend, String phone, String id, String page) {
        if (share(vehicle(backend, id)) == null) {
            return Backend.error("-3", "车主未分享过车辆");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Map<String, Object> c = comments.get(i);
            if (c.get("vehicle_id").equals(id)) {
                Set<?> praised = (Set<?>) c.get("praised");
                rows.add(GarageRoutes.row("comment_id", c.get("comment_id"), "avatar", c.get("avatar"), "nickname", c.get("nickname"),
                        "comment", c.get("comment"), "timestamp", time(str(c.get("timestamp"))),
                        "is_praise", praised.contains(phone) ? "yes" : "no", "praise_count", (int) num(c.get("praise_count")) + praised.size()));
            }
        }
        return Backend.ok("comments", page(rows, page));
    }

    private Map<String, Object> addComment(Backend backend, Map<String, Object> user, String id, String text) {
        if (share(vehicle(backend, id)) == null) {
            return Backend.error("-3", "车主未分享过车辆");
        }
        if (text == null || text.trim().isEmpty() || text.length() > 200) {
            return Backend.error("-1", "评论内容为空或过长");
        }
        comments.add(GarageRoutes.row("comment_id", ++seq, "vehicle_id", id, "nickname", user.get("nickname"),
                "avatar", str(user.get("avatar")), "comment", text.trim(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "praise_count", 0, "praised", new HashSet<String>()));
        return Backend.ok();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> praise(String phone, String commentId) {
        for (Map<String, Object> c : comments) {
            if (str(c.get("comment_id")).equals(commentId)) {
                Set<String> praised = (Set<String>) c.get("praised");
                if (!praised.remove(phone)) {
                    praised.add(phone);
                }
                return Backend.ok();
            }
        }
        return Backend.error("-3", "评论不存在");
    }

    /** a lessee scores the vehicle once it drove it: 1 to 5 */
    private Map<String, Object> score(Backend backend, String phone, String id, String value) {
        double score = num(value);
        if (share(vehicle(backend, id)) == null || score < 1 || score > 5) {
            return Backend.error("-1", "数据格式错误");
        }
        if (!driven.contains(phone + " " + id)) {
            return Backend.error("-3", "未驾驶过该车辆");
        }
        scores.computeIfAbsent(id, k -> new LinkedHashMap<>()).put(phone, score);
        return Backend.ok();
    }

    private Map<String, Object> advertisement(String id) {
        for (Map<String, Object> a : list(seed.get("advertisements"))) {
            if (str(a.get("id")).equals(id)) {
                return Backend.ok("detail_image", a.get("detail_image"), "h5_url", a.get("h5_url"), "shop_url", a.get("shop_url"));
            }
        }
        return Backend.error("-3", "广告不存在");
    }

    // ---- 租车驾驶 ----

    private String drivenBy(String phone) {
        for (Map.Entry<String, Map<String, Object>> e : drives.entrySet()) {
            if (phone.equals(e.getValue().get("phone"))) {
                return e.getKey();
            }
        }
        return null;
    }

    /** a shared drive not ended is the user's appointment: the home card offers to go back to it */
    private Map<String, Object> partner(Backend backend, String phone) {
        String id = drivenBy(phone);
        if (id == null) {
            return null;
        }
        Map<String, Object> d = vehicle(backend, id);
        return Backend.ok("queue_status", "free_remaining", "share_type", "partner", "vehicle_id", id, "vehicle_name", d.get("mark"),
                "vehicle_model", d.get("model_type"), "limit_word", str(share(d).get("limit_word")).isEmpty() ? "no" : "yes",
                "map_id", "", "map_name", "");
    }

    private Map<String, Object> startDrive(Backend backend, String phone, Map<String, Object> user, Map<String, String> p) {
        String id = p.get("vehicle_id");
        Map<String, Object> d = vehicle(backend, id), sh = share(d);
        if (sh == null || phone.equals(d.get("owner"))) {
            return Backend.error("-4", "开始驾驶失败");
        }
        Map<String, Object> drive = drives.get(id);
        if (drive != null && phone.equals(drive.get("phone"))) {
            // 回到未结束的驾驶
            return Backend.ok("data", Map.of("randomToken", d.get("random_token")));
        }
        if (drivenBy(phone) != null) {
            return Backend.error("-4", "正在驾驶其他分享车辆");
        }
        if (!"no_appointment".equals(HomeRoutes.route(backend, "GET api/v2/weplay/appointment/me",
                Map.of(), Map.of(), phone, user).get("queue_status"))) {
            return Backend.error("-2", "已预约或正在驾驶");
        }
        if (!"free".equals(status(d)) || !"online".equals(d.get("status_online"))) {
            return Backend.error("-3", "车辆非空闲状态");
        }
        if (!str(sh.get("limit_word")).isEmpty() && !str(sh.get("limit_word")).equals(p.get("limit_word"))) {
            return Backend.error("-7", "口令错误");
        }
        if ("yes".equals(sh.get("limit_user_drive_license")) && !"have".equals(user.get("drive_license"))) {
            return Backend.error("-8", "没有驾照");
        }
        if (num(user.get("grade")) < num(sh.get("limit_user_low_grade"))) {
            return Backend.error("-9", "等级不满足");
        }
        if (GarageRoutes.blacklisted(backend, id, phone)) {
            return Backend.error("-10", "已被车主拉黑");
        }
        if ("yes".equals(sh.get("id_verified")) && !"yes".equals(user.get("id_card_verified"))) {
            return Backend.error("-11", "未实名认证");
        }
        if (!GarageRoutes.free(backend, str(d.get("owner")), phone) && num(user.get("fee")) < num(sh.get("unit_price"))) {
            return Backend.error("-5", "余额不足");
        }
        String token = String.format("S%07d", ++seq);
        d.put("random_token", token);
        d.put("status_sharing", "busy");
        d.put("sharing_drive_user", user.get("nickname"));
        drives.put(id, GarageRoutes.row("phone", phone, "nickname", user.get("nickname"), "uid", String.valueOf(backend.uid(phone)),
                "avatar", str(user.get("avatar")), "grade", str(user.get("grade")), "start", System.currentTimeMillis()));
        return Backend.ok("data", Map.of("randomToken", token));
    }

    private boolean lessee(String phone, String id) {
        Map<String, Object> drive = id == null ? null : drives.get(id);
        return drive != null && phone.equals(drive.get("phone"));
    }

    /** the relay's endpoints for the lessee: the vehicle's control reply with its drive token, as its owner gets it */
    private Map<String, Object> control(Backend backend, String phone, String id) {
        if (!lessee(phone, id)) {
            return Backend.error("-3", "未驾驶该车辆");
        }
        Map<String, Object> d = vehicle(backend, id);
        return GarageRoutes.route(backend, "GET api/owner/game/vehicle/control",
                Map.of("vehicle_id", id, "uuid_random_string", str(d.get("random_token"))), Map.of(), str(d.get("owner")),
                backend.users.get(str(d.get("owner"))));
    }

    /** the owner's routes about the vehicle a lessee drives, answered for its owner */
    private Map<String, Object> asOwner(Backend backend, String route, Map<String, String> q, Map<String, String> b, String phone) {
        String id = q.getOrDefault("vehicle_id", b.get("vehicle_id"));
        if (id == null && q.get("flashid") != null) {
            for (Map<String, Object> d : GarageRoutes.devices(backend)) {
                id = q.get("flashid").equals(d.get("flashid")) ? str(d.get("vehicle_id")) : id;
            }
        }
        if (!lessee(phone, id)) {
            return null;
        }
        String owner = str(vehicle(backend, id).get("owner"));
        return GarageRoutes.route(backend, route, q, b, owner, backend.users.get(owner));
    }

    /** ends the lessee's drive */
    private Map<String, Object> endDrive(Backend backend, String phone, Map<String, Object> user, String id) {
        Map<String, Object> drive = id == null ? null : drives.get(id);
        if (drive == null) {
            return Backend.error("-4", "车辆没有被驾驶");
        }
        if (!phone.equals(drive.get("phone"))) {
            return Backend.error("-3", "承租人未驾驶该车辆");
        }
        return finish(backend, id, user);
    }

    /** the owner ends the share while someone drives: the drive ends and the lessee's screen is told to leave */
    private void ownerEnds(Backend backend, String phone, String id) {
        Map<String, Object> d = vehicle(backend, id), drive = id == null ? null : drives.get(id);
        if (d == null || drive == null || !phone.equals(d.get("owner"))) {
            return;
        }
        Map<String, Object> lessee = backend.users.get(str(drive.get("phone")));
        finish(backend, id, lessee != null ? lessee : new LinkedHashMap<>(Map.of("nickname", str(drive.get("nickname")))));
        Mqtt.publish("realfly/app/vehicle/" + d.get("flashid") + "/common", Map.of("cmd", "stop_sharing_vehicle"));
    }

    /** the time driven (at most the shared length) costs unit_price a minute from the lessee's battery, nothing for one
     *  of the owner's free accounts; the owner's records get the drive */
    private Map<String, Object> finish(Backend backend, String id, Map<String, Object> user) {
        Map<String, Object> d = vehicle(backend, id), drive = drives.get(id);
        long start = (long) drive.get("start"), end = System.currentTimeMillis();
        String metres = String.format("%.1f", GarageRoutes.metres(d, start, end)); // 小结以米显示
        drives.remove(id);
        long seconds = Math.min((end - start) / 1000, (long) num(share(d).get("sharing_time_length")));
        double fee = GarageRoutes.free(backend, str(d.get("owner")), str(drive.get("phone"))) ? 0
                : Math.min(Math.ceil(seconds / 60.0) * num(share(d).get("unit_price")), num(user.get("fee")));
        String record = "SR" + (++seq); // 电池明细里按共享消费申诉这次驾驶
        MeRoutes.spend(backend, str(drive.get("phone")), user, "fee", fee, "分享驾驶 " + d.get("mark"), "type", "sell_expense", "billing_expense_id", record);
        if ("busy".equals(status(d))) {
            d.put("status_sharing", "free");
        }
        d.put("sharing_drive_user", "");
        d.remove("random_token");
        watchers.values().removeIf(id::equals);
        driveTimes.merge(id, 1, Integer::sum);
        driven.add(drive.get("phone") + " " + id);
        GarageRoutes.driveRecords(backend).add(0, GarageRoutes.row("drive_record_id", record, "owner", d.get("owner"),
                "lessee", drive.get("phone"), "drive_nickname", drive.get("nickname"), "vehicle_id", id, "vehicle_name", d.get("mark"),
                "duration", seconds, "amount", money(fee), "timestamp_create", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(end))));
        return Backend.ok("drive_fee", money(fee), "drive_mileage", metres, "drive_points", new ArrayList<>(), "billing_expense_id", record);
    }

    /** the relay servers of the drive screen's settings, for the vehicle's owner or its lessee */
    private Map<String, Object> servers(Backend backend, String phone, String id) {
        Map<String, Object> d = vehicle(backend, id);
        if (d == null || !(phone.equals(d.get("owner")) || lessee(phone, id))) {
            return Backend.error("-3", "车辆不属于该用户");
        }
        List<Map<String, Object>> servers = list(seed.get("servers"));
        return Backend.ok("server_connect_status", d.getOrDefault("server_select", "auto"), "vehicle_server",
                Map.of("trans_server_id", d.getOrDefault("trans_server_id", servers.get(0).get("id"))), "server_lists", servers);
    }

    /** 车主选择转发服务器：自动，或列表中的一台（VIP 服务器只给 VIP 会员）；答复转发地址 */
    private Map<String, Object> setServer(Backend backend, String phone, Map<String, Object> user, Map<String, String> p) {
        Map<String, Object> d = vehicle(backend, p.get("vehicle_id"));
        if (d == null || !phone.equals(d.get("owner"))) {
            return Backend.error("-3", "车辆不属于该用户");
        }
        boolean auto = "auto".equals(p.get("auto_select"));
        Map<String, Object> server = auto ? null : list(seed.get("servers")).stream()
                .filter(x -> x.get("id").equals(p.get("trans_server_id"))).findFirst().orElse(null);
        if (!auto && server == null) {
            return Backend.error("-3", "服务器不存在");
        }
        if (server != null && "vip".equals(server.get("type")) && !"vip".equals(user.get("member_type"))) {
            return Backend.error("-2", "大众会员不能选择VIP服务器");
        }
        d.put("server_select", auto ? "auto" : "no_auto");
        if (server != null) {
            d.put("trans_server_id", server.get("id"));
        }
        JsonObject relay = GarageRoutes.of(backend).seed.getAsJsonObject("relay");
        return Backend.ok("server_ip", relay.get("ip").getAsString(), "server_port", relay.get("port").getAsString());
    }

    // ---- 围观与弹幕 ----

    private Map<String, Object> watch(Backend backend, String phone, String id) {
        Map<String, Object> d = vehicle(backend, id), drive = id == null ? null : drives.get(id);
        if (share(d) == null) {
            return Backend.error("-3", "围观失败");
        }
        if ("private".equals(status(d))) {
            return Backend.error("-5", "车辆未在驾驶中");
        }
        if (drive == null || !"busy".equals(status(d))) {
            return Backend.error("-4", "该车辆无人驾驶");
        }
        String owner = str(d.get("owner"));
        Map<String, Object> r = GarageRoutes.route(backend, "GET api/v2/sharing/owner/watch", Map.of("vehicle_id", id), Map.of(), owner,
                backend.users.get(owner));
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) r.get("data");
        if (data == null) {
            return Backend.error("-3", "围观失败");
        }
        data.put("user_role", phone.equals(owner) ? "owner" : "visitor");
        watchers.put(phone, id);
        return r;
    }

    /** seconds left of the shared drive on a vehicle (at least a minute): its owner and visitors watch until then */
    static long timeLeft(Backend backend, String id) {
        Map<String, Object> drive = of(backend).drives.get(id);
        long driven = drive == null ? 0 : (System.currentTimeMillis() - (long) drive.get("start")) / 1000;
        return Math.max((long) num(share(vehicle(backend, id)).get("sharing_time_length")) - driven, 60);
    }

    /** a barrage message on a vehicle being driven, from its owner, its lessee or a visitor, published on its MQTT topic */
    private Map<String, Object> message(Backend backend, String phone, Map<String, Object> user, String id, String text) {
        Map<String, Object> d = vehicle(backend, id);
        if (text == null || text.trim().isEmpty()) {
            return Backend.error("-1", "数据格式错误");
        }
        if (d == null || !"busy".equals(status(d))) {
            return Backend.error("-4", "车辆未在驾驶中");
        }
        if (GarageRoutes.blacklisted(backend, id, phone)) {
            return Backend.error("-3", "用户已被封禁");
        }
        String role = phone.equals(d.get("owner")) ? "owner" : lessee(phone, id) ? "lessee" : "visitor";
        Map<String, Object> m = GarageRoutes.row("cmd", "sharing_vehicle_message", "message", text.trim(), "message_role", role,
                "nickname", user.get("nickname"));
        messages.add(GarageRoutes.row("phone", phone, "vehicle_id", id, "message", text.trim(), "message_role", role));
        Mqtt.publish("realfly/app/vehicle/" + d.get("flashid") + "/common", m);
        return Backend.ok();
    }

    // ---- helpers ----

    private static String time(String seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((long) num(seconds) * 1000));
    }
}
