// Part of the REST backend's stand-in: the routes of the garage, local driving and the owners' services.
// Devices (vehicles, rear cameras), plans, data/video devices, cockpits, drive records and the
// garage headers come from stubs/server/garage-seed.json; what the owner claims, renames, sets, shares and
// buys is kept per Backend and read back. Orders paid by WeChat/Alipay stay unpaid (only markPaid, called by a
// test, pays one); purchases paid from the battery balance ("fee") go through only when the balance covers them;
// withdrawals stay under review, as no platform reviews them here.
// The drive screen's mirror to a cockpit box answers here too: only a box in the user's 驾驶舱 list mirrors.
// An owned tank's or construction vehicle's control config is the one drive-seed.json gives its type.
package stubserver;

import static stubserver.Backend.list;
import static stubserver.Backend.money;
import static stubserver.Backend.num;
import static stubserver.Backend.str;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class GarageRoutes {

    static Path seedFile = Path.of("stubs/server/garage-seed.json");
    private static final Map<Backend, GarageRoutes> STATES = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Gson GSON = new Gson();

    final JsonObject seed;
    private final List<Map<String, Object>> devices, ttm, cockpits, expenses, records;
    private final Map<String, Map<String, Object>> garages;
    /** every order: sn, phone, kind (vip/sim/...), plan_id, amount, type, paid (a SIM plan's: iccid, flow) */
    public final List<Map<String, Object>> orders = new ArrayList<>();
    /** phone → free drivers (id, phone_targeted, comment, timestamp) */
    private final Map<String, List<Map<String, Object>>> freeUsers = new LinkedHashMap<>();
    /** phone → when each change or unbind of a free driver was made */
    private final Map<String, List<String>> freeOps = new LinkedHashMap<>();
    private static final int FREE_MAX_COUNT = 5, FREE_MAX_TIMES = 5;
    /** vehicle_id → blacklisted users (id, nickname, lessee_uid, timestamp_create) */
    private final Map<String, List<Map<String, Object>>> blacklist = new LinkedHashMap<>();
    /** phone → withdrawals */
    private final Map<String, List<Map<String, Object>>> withdrawals = new LinkedHashMap<>();
    /** phone → per-user owner state (alipay, fence, voice...) */
    private final Map<String, Map<String, Object>> owners = new LinkedHashMap<>();
    /** cockpit_sn → the phone whose drive that box mirrors */
    private final Map<String, String> mirrors = new LinkedHashMap<>();
    private int seq;

    private GarageRoutes() {
        seed = Backend.seed(seedFile);
        devices = list(seed.get("devices"));
        ttm = list(seed.get("ttm_devices"));
        cockpits = list(seed.get("cockpits"));
        expenses = list(seed.get("expenses"));
        records = list(seed.get("drive_records"));
        garages = GSON.fromJson(seed.get("garages"), new TypeToken<LinkedHashMap<String, Map<String, Object>>>() { }.getType());
    }

    static GarageRoutes of(Backend backend) {
        return STATES.computeIfAbsent(backend, b -> new GarageRoutes());
    }

    /** The orders created for a phone, oldest first (for tests). */
    public static synchronized List<Map<String, Object>> orders(Backend backend, String phone) {
        return Backend.ofPhone(of(backend).orders, phone);
    }

    /** Marks an order paid (what the payment platform's notice would do): it shows among the purchases from then on,
     * a VIP plan makes the owner a VIP and a SIM plan's data is added to that SIM's (simUsage). */
    public static synchronized boolean markPaid(Backend backend, String sn) {
        for (Map<String, Object> o : of(backend).orders) {
            if (o.get("sn").equals(sn) && !Boolean.TRUE.equals(o.get("paid"))) {
                o.put("paid", true);
                o.put("timestamp_paid", now());
                Map<String, Object> user = backend.users.get(str(o.get("phone")));
                if ("vip".equals(o.get("kind")) && user != null) {
                    user.put("member_type", "vip");
                }
                return true;
            }
        }
        return false;
    }

    /** A device as the server keeps it (for tests). */
    public static synchronized Map<String, Object> device(Backend backend, String vehicleId) {
        return of(backend).byId(vehicleId);
    }

    /** Every device as the server keeps it: SharingRoutes lists the shared ones, adds the seed's shared vehicles of other
     *  owners and marks who drives one (status_sharing "busy", sharing_drive_user, random_token). */
    static synchronized List<Map<String, Object>> devices(Backend backend) {
        return of(backend).devices;
    }

    /** The owners' sharing drive records (SharingRoutes adds one when a lessee's drive ends). */
    static synchronized List<Map<String, Object>> driveRecords(Backend backend) {
        return of(backend).records;
    }

    static synchronized Map<String, Object> route(Backend backend, String route, Map<String, String> q,
                                                  Map<String, String> b, String phone, Map<String, Object> user) {
        if (phone == null) {
            return null;
        }
        GarageRoutes g = of(backend);
        Map<String, String> p = new LinkedHashMap<>(q);
        p.putAll(b);
        switch (route) {
            // 装备库
            case "GET api/owner/v2/map/detail":
                return Backend.ok("worksheet_num", String.valueOf(g.mine(g.expenses, phone, "new").size()),
                        "garage_detail", g.garage(phone));
            case "POST api/owner/v2/map/set":
                g.garage(phone).put("garage_name", p.getOrDefault("name", ""));
                g.garage(phone).put("garage_title", p.getOrDefault("title", ""));
                g.garage(phone).put("garage_brand_logo", p.getOrDefault("brand_logo", ""));
                return Backend.ok();
            case "POST api/owner/v2/map/background/upload":
                // 背景图由 Backend 存进 uploads（路径在 "file"），装备库详情此后给出它的地址
                if (b.get("file") == null) {
                    return Backend.error("-1", "未收到图片");
                }
                g.garage(phone).put("garage_background_url", Backend.address(b.get("file")));
                return Backend.ok("path", g.garage(phone).get("garage_background_url"));
            case "GET api/owner/v3/vehicle/list":
                return g.vehicleList(phone, user, p);
            case "GET api/owner/v2/vehicle/adopt/benefits":
                return g.benefits(p.get("flashid"));
            case "POST api/owner/v2/vehicle/adopt":
                return g.adopt(phone, p.get("flashid"), p.get("work_mode"), user);
            case "GET api/owner/v2/vehicle/adopt/qrcode":
                return Backend.ok("data", Map.of("qr_sn", "ADOPT-" + phone));
            // 车辆设置
            case "GET api/owner/v2/vehicle/information":
                return g.information(phone, p.get("vehicle_id"));
            case "POST api/owner/v2/vehicle/information":
                return g.setInformation(phone, p);
            case "POST api/owner/v2/vehicle/mark":
                return g.mark(phone, p.get("vehicle_id"), p.get("name"));
            case "GET api/owner/v2/vehicle/unbind":
                return g.unbind(phone, p.get("vehicle_id"));
            case "GET api/owner/v2/vehicle/firmware/upgrade":
                return g.upgrade(phone, p.get("vehicle_id"));
            // 后视摄像头
            case "GET api/owner/v2/vehicle/camera/list":
                return g.cameras(phone);
            case "GET api/owner/v2/vehicle/camera/bind":
            case "GET api/owner/v2/vehicle/camera/unbind":
                return g.bindCamera(phone, p, route.endsWith("/bind"));
            case "GET api/owner/v2/vehicle/camera/update":
                return g.mark(phone, p.get("camera_vehicle_id"), p.get("name"));
            // 本地驾驶
            case "GET api/owner/v2/vehicle/start":
                return g.start(phone, user, p.get("vehicle_id"));
            case "GET api/owner/game/vehicle/control":
                return g.control(phone, p.get("vehicle_id"), p.get("uuid_random_string"));
            case "GET api/owner/game/vehicle/construction/control":
                // 只带 phone：每种车型的配置都给，由界面取自己那种
                return Backend.ok("config", GSON.fromJson(DriveRoutes.of(backend).seed.getAsJsonObject("construction_control"), Map.class));
            case "GET api/owner/game/vehicle/control/mode":
            case "GET api/owner/game/vehicle/status":
            case "GET api/owner/game/vehicle/emergency/stop":
            case "GET api/owner/game/vehicle/video/switch":
            case "GET api/owner/game/vehicle/control_open":
            case "GET api/game/vehicle/config/selfdefined":
            case "GET api/game/vehicle/mixed/v2/get":
            case "GET api/game/vehicle/config/calanddef":
            case "GET api/owner/v2/vehicle/external/key-mapping":
                return g.readSettings(phone, route, p.get("vehicle_id"));
            case "POST api/owner/game/vehicle/emergency/stop":
            case "POST api/owner/game/vehicle/video/switch":
            case "POST api/owner/game/vehicle/control_open/update":
            case "POST api/game/vehicle/config/selfdefined":
            case "POST api/game/vehicle/mixed/v2/set":
            case "POST api/game/vehicle/config/calanddef":
            case "POST api/owner/v2/vehicle/external/key-mapping":
            case "POST api/owner/game/vehicle/control/update":
                return g.writeSettings(phone, route, p);
            case "POST api/owner/game/vehicle/redial":
                return g.owned(phone, p.get("vehicle_id")) == null ? Backend.error("-3", "车辆不属于该用户") : Backend.ok();
            case "POST api/owner/v2/vehicle/complete":
                return g.complete(phone, p);
            case "GET api/v2/sharing/map/location":
                return g.location(phone, p.get("flashid"));
            // 分享
            case "GET api/owner/v2/vehicle/sharing/config":
                return g.shareConfig(phone, p.get("vehicle_id"));
            case "POST api/owner/v2/vehicle/sharing/image":
                // 分享封面：存下的图片地址由分享表单带进分享（image_thumbnail）
                return b.get("file") == null ? Backend.error("-1", "未收到图片")
                        : Backend.ok("image_url", Backend.address(b.get("file")));
            case "POST api/owner/v2/vehicle/sharing":
                return g.share(phone, user, p);
            case "GET api/owner/v2/vehicle/sharing/complete":
                return g.endShare(phone, p.get("vehicle_id"));
            case "GET api/v2/sharing/owner/watch":
                return g.ownerWatch(backend, phone, p.get("vehicle_id"));
            case "GET api/v2/sharing/vehicle/blacklist":
                return Backend.ok("lists", g.blacklistOf(phone));
            case "GET api/v2/sharing/vehicle/blacklist/remove":
                return g.blacklistRemove(phone, p.get("blacklist_id"));
            case "GET api/owner/v2/targeted-free/list":
                return g.freeList(phone);
            case "GET api/owner/v2/targeted-free/user/profile":
                return g.freeProfile(backend, p.get("target_phone"));
            case "GET api/owner/v2/targeted-free/add":
            case "GET api/owner/v2/targeted-free/update":
            case "GET api/owner/v2/targeted-free/delete":
                return g.freeChange(backend, phone, route.substring(route.lastIndexOf('/') + 1), p);
            // SIM 卡与流量套餐
            case "GET api/owner/v2/sim/list":
                return g.simList(phone);
            case "GET api/owner/v2/sim/plan":
                return g.simPlan(phone, p.get("vehicle_id"));
            case "POST api/owner/v2/sim/payment":
                return g.simPay(phone, p);
            case "GET api/owner/v2/sim/record":
                return Backend.ok("list", g.paidOrders(phone, "sim"));
            case "GET api/owner/v2/sim/third/detail":
                return g.thirdSim(phone, p.get("vehicle_id"));
            // 服务器会员
            case "POST api/owner/v2/vip/plan":
                return Backend.ok("description", g.seed.get("vip_description"), "vip_common", g.seed.get("vip_common"),
                        "list", list(g.seed.get("vip_plans")));
            case "POST api/owner/v2/vip/payment":
                return g.vipPay(phone, p);
            case "POST api/owner/v2/vip_common/purchase":
                return g.commonPurchase(backend, phone, user);
            case "POST api/owner/v2/vip/record":
                return Backend.ok("list", g.paidOrders(phone, "vip"));
            // GPS 围栏
            case "GET api/owner/v2/fence/information":
                return Backend.ok("data", g.fence(phone));
            case "GET api/owner/v2/fence/update":
                return g.fenceUpdate(phone, p.get("status"));
            case "GET api/owner/v2/fence/plans":
                return Backend.ok("data", Map.of("plans", list(g.seed.get("fence_plans")), "tips", g.seed.get("fence_tips")));
            case "GET api/owner/v2/fence/subscribe":
                return g.fenceSubscribe(backend, phone, user, p.get("plan_id"));
            // 数图传设备
            case "GET api/owner/v2/ttm/device/list":
                return g.ttmList(phone, p.get("work_status"));
            case "GET api/owner/v2/ttm/device/detail":
                return g.ttmDetail(phone, p.get("device_id"));
            case "POST api/owner/v2/ttm/device/config":
                return g.ttmConfig(phone, p);
            case "GET api/owner/v2/ttm/mfcd/device":
            case "GET api/owner/v2/ttm/display/device":
                return g.ttmAuthorized(phone, p.get("device_id"), route.contains("mfcd") ? "mfcd_sn" : "display_sn");
            case "GET api/owner/v2/ttm/mfcd/authorize":
            case "GET api/owner/v2/ttm/display/authorize":
            case "GET api/owner/v2/ttm/mfcd/cancel":
            case "GET api/owner/v2/ttm/display/cancel":
                return g.ttmAuthorize(phone, p, route.contains("mfcd") ? "mfcd_sn" : "display_sn", route.endsWith("authorize"));
            // 金牌认证、改装服务商、申诉、驾驶记录
            case "GET api/owner/v2/map/verify/config":
                return g.goldConfig(phone, user);
            case "GET api/owner/v2/map/verify":
                return g.goldApply(phone, user);
            case "GET api/owner/v2/refit/information":
                return g.refit(phone);
            case "GET api/owner/v2/refit/apply":
                return g.refitApply(phone);
            case "GET api/v2/user/worksheet/expense/list":
                return Backend.ok("list", g.page(g.mine(g.expenses, phone, null), p.get("page"), 10));
            case "POST api/v2/user/worksheet/expense":
                return g.appeal(backend, phone, user, p);
            case "GET api/v2/sharing/record/drive":
                List<Map<String, Object>> recs = g.mine(g.records, phone, null);
                recs.forEach(r -> r.remove("lessee"));
                recs.sort(java.util.Comparator.comparing((Map<String, Object> r) -> str(r.get("timestamp_create"))).reversed()); // 按时间，新的在前
                return Backend.ok("lists", g.page(recs, p.get("page"), 10));
            case "GET api/v2/user/worksheet/expense/detail":
                return g.appealDetail(phone, p.get("worksheet_id"));
            case "GET api/user/worksheet/expense/detail": // 租车人在电池明细里看他对一次分享驾驶的申诉（type sharing）
                return g.lesseeAppeal(phone, p.get("worksheet_id"));
            case "GET api/v2/user/worksheet/refund":
            case "GET api/v2/user/worksheet/refuse":
                return g.appealHandle(backend, phone, p, route.endsWith("refund"));
            case "GET api/v2/sharing/record/drive/detail":
                return g.recordDetail(backend, phone, p.get("drive_record_id"));
            case "GET api/v2/sharing/vehicle/blacklist/set":
                return g.blacklistSet(backend, phone, p);
            // 收益与提现
            case "GET api/owner/v2/income":
                return g.income(phone);
            case "GET api/owner/v2/income/list":
                return Backend.ok("list", g.page(g.incomeList(phone), p.get("page"), 10));
            case "GET api/owner/v2/income/alipay/bind":
                return g.bindAlipay(phone, user, p.get("alipay_loginid"), p.get("payee_real_name"));
            case "GET api/owner/v2/income/withdraw/tax":
                return g.tax(phone, p.get("amount"), false);
            case "GET api/owner/v2/income/withdraw/alipay":
                return g.tax(phone, p.get("amount"), true);
            case "GET api/owner/v2/income/withdraw/list":
                return Backend.ok("list", g.page(g.withdrawals.getOrDefault(phone, new ArrayList<>()), p.get("page"), 10));
            case "GET api/owner/v2/income/withdraw/detail":
                return g.withdrawDetail(phone, p.get("withdraw_id"));
            // 语音包与人声定制
            case "GET api/billing/voice/plan":
                return Backend.ok("list", list(g.seed.get("voice_plans")));
            case "GET api/billing/voice/payment":
                return g.voicePay(backend, phone, user, p.get("plan_id"));
            case "GET api/interaction/user/detail":
                return g.voiceDetail(phone);
            case "GET api/interaction/voice/lists":
                return g.voices(phone);
            case "GET api/interaction/voice/set":
                return g.setVoice(phone, p);
            case "GET api/interaction/voice/customized/benefit/status":
                return g.timbreState(phone);
            case "GET api/interaction/voice/customized/benefit/purchase":
                return g.timbreBuy(backend, phone, user);
            case "GET api/interaction/voice/customized/demonstration":
                return Backend.ok("data", list(g.seed.getAsJsonObject("timbre").get("demos")));
            case "POST api/interaction/voice/customized/detect":
                return g.timbreDetect(backend, phone, p);
            case "GET api/interaction/voice/customized/submit":
                return g.timbreSubmit(phone, p.get("gender"));
            // 驾驶舱
            case "GET api/owner/cockpit/box/personal/list":
                return Backend.ok("data", g.mine(g.cockpits, phone, null));
            case "GET api/owner/cockpit/box/personal/authentication":
            case "GET api/owner/cockpit/box/personal/update":
            case "GET api/owner/cockpit/box/personal/delete":
                return g.cockpit(phone, route.substring(route.lastIndexOf('/') + 1), p.get("cockpit_sn"), p.get("comment"));
            case "GET api/game/vehicle/cockpit/box/mirror/auth":
                return g.mirror(phone, p.get("cockpit_sn"), p.get("flashid"));
            case "GET api/game/vehicle/cockpit/box/mirror/deauthorize":
                return phone.equals(g.mirrors.get(p.get("cockpit_sn"))) && g.mirrors.remove(p.get("cockpit_sn")) != null
                        ? Backend.ok() : Backend.error("-2", "该盒子未在投屏");
            default:
                return null;
        }
    }

    // ---- 装备库与车辆 ----

    private Map<String, Object> garage(String phone) {
        return garages.computeIfAbsent(phone, k -> new LinkedHashMap<>(Map.of("garage_name", "", "garage_title", "",
                "garage_brand_logo", "", "garage_background_url", "", "official_shop_url", "", "customer_service_url", "")));
    }

    private Map<String, Object> byId(String id) {
        for (Map<String, Object> d : devices) {
            if (d.get("vehicle_id").equals(id)) {
                return d;
            }
        }
        return null;
    }

    private Map<String, Object> byFlashid(String flashid) {
        for (Map<String, Object> d : devices) {
            if (d.get("flashid").equals(flashid)) {
                return d;
            }
        }
        return null;
    }

    /** the device if it is the phone's, else null */
    private Map<String, Object> owned(String phone, String id) {
        Map<String, Object> d = id == null ? null : byId(id);
        return d != null && phone.equals(d.get("owner")) ? d : null;
    }

    private List<Map<String, Object>> mine(String phone, String workMode) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : devices) {
            if (phone.equals(d.get("owner")) && workMode.equals(d.get("work_mode"))) {
                out.add(d);
            }
        }
        return out;
    }

    private List<Map<String, Object>> mine(List<Map<String, Object>> rows, String phone, String status) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (phone.equals(r.get("owner")) && (status == null || status.equals(r.get("status")))) {
                Map<String, Object> copy = new LinkedHashMap<>(r);
                copy.remove("owner");
                out.add(copy);
            }
        }
        return out;
    }

    private Map<String, Object> vehicleList(String phone, Map<String, Object> user, Map<String, String> p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : mine(phone, "vehicle")) {
            Map<String, Object> r = new LinkedHashMap<>();
            for (String k : new String[]{"vehicle_id", "flashid", "model_type", "model_name", "hardware_model_name", "mark",
                    "status_online", "firmware_version"}) {
                r.put(k, d.get(k));
            }
            r.put("status_power", ((Number) d.get("status_power")).intValue());
            r.put("status_sharing", d.getOrDefault("status_sharing", "private"));
            r.put("sharing_drive_user", d.getOrDefault("sharing_drive_user", ""));
            r.put("thumbnail", "");
            r.put("introduce_image", "");
            rows.add(r);
        }
        int size = parse(p.get("page_size"), 5);
        return Backend.ok("user_nickname", user.get("nickname"), "vehicle_list", page(rows, p.get("page"), size));
    }

    private Map<String, Object> benefits(String flashid) {
        Map<String, Object> d = flashid == null ? null : byFlashid(flashid);
        if (d == null || !"".equals(d.get("owner")) || d.get("benefits") == null) {
            return Backend.error("-3", "无赠送权益");
        }
        return Backend.ok("data", d.get("benefits"));
    }

    private Map<String, Object> adopt(String phone, String flashid, String workMode, Map<String, Object> user) {
        if (flashid == null || flashid.isEmpty()) {
            return Backend.error("-1", "数据格式错误");
        }
        Map<String, Object> d = byFlashid(flashid);
        if (d == null || (workMode != null && !workMode.equals(d.get("work_mode")))) {
            return Backend.error("-3", "设备不存在");
        }
        if (!"".equals(d.get("owner"))) {
            return Backend.error("-4", "设备已被绑定");
        }
        if (!"online".equals(d.get("status_online"))) {
            return Backend.error("-11", "设备未开机");
        }
        d.put("owner", phone);
        d.put("timestamp_adopt", now());
        d.put("status_sharing", "private");
        Object benefits = d.remove("benefits");
        if (benefits != null && "common".equals(user.get("member_type")) && ((Map<?, ?>) benefits).get("vip_days") != null) {
            user.put("member_type", "vip");
            user.put("vip_expired_date", "30天后");
        }
        return Backend.ok();
    }

    private Map<String, Object> information(String phone, String id) {
        Map<String, Object> d = owned(phone, id);
        if (d == null) {
            return Backend.error("-3", "车辆不属于该用户");
        }
        Map<String, Object> r = new LinkedHashMap<>(d);
        r.remove("owner");
        r.remove("uuid");
        r.remove("settings");
        r.remove("serial_control_ports");
        r.remove("sim_isp");
        r.put("status_power", String.valueOf(((Number) d.get("status_power")).intValue()));
        r.put("status_sharing", d.getOrDefault("status_sharing", "private"));
        // 设备有哪个串口，对应选项为 "1"，没有为 "0"
        r.put("serial_control_port_option_s0", hasPort(d.get("serial_control_ports"), "s0") ? "1" : "0");
        r.put("serial_control_port_option_s1", hasPort(d.get("serial_control_ports"), "s1") ? "1" : "0");
        r.put("hardware_work_mode_switchable", true);
        r.put("control_board_type_options", seed.get("control_board_type_options"));
        r.put("drive_interface_options", list(seed.get("drive_interface_options")));
        r.put("record_duration", str(d.getOrDefault("record_duration", "0")));
        r.put("record_times", str(d.getOrDefault("record_times", "0")));
        r.put("record_length", "0");
        Map<String, Object> usage = simUsage(d.get("sim_iccid"));
        if (usage != null) {
            r.putAll(usage);
            int surplus = (int) (num(usage.get("sim_plan_flow_all")) - num(usage.get("sim_plan_flow_used")));
            r.put("sim_plan_flow_surplus", String.valueOf(surplus));
            r.put("sim_plan_flow_status", surplus > 0 ? "enough" : "not_enough");
            r.remove("sim_status");
        }
        r.put("tf_enabled", d.getOrDefault("tf_enabled", false));
        return Backend.ok("data", r);
    }

    private Map<String, Object> setInformation(String phone, Map<String, String> p) {
        Map<String, Object> d = owned(phone, p.get("vehicle_id"));
        if (d == null) {
            return Backend.error("-3", "车辆不属于该用户");
        }
        String mode = p.get("work_mode");
        if (mode != null && !mode.equals("vehicle") && !mode.equals("camera")) {
            return Backend.error("-1", "数据格式错误");
        }
        String port = p.get("serial_control_port");
        if (port != null && !hasPort(d.get("serial_control_ports"), port)) {
            return Backend.error("-5", "该设备不支持设置" + port.toUpperCase() + "口");
        }
        String board = p.get("control_board_type");
        if (board != null && !seed.getAsJsonObject("control_board_type_options").has(board)) {
            return Backend.error("-1", "数据格式错误");
        }
        String face = p.get("drive_interface");
        if (face != null && list(seed.get("drive_interface_options")).stream().noneMatch(o -> face.equals(o.get("name")))) {
            return Backend.error("-1", "数据格式错误");
        }
        for (String k : new String[]{"serial_control_port", "work_mode", "control_board_type", "drive_interface"}) {
            if (p.get(k) != null) {
                d.put(k, p.get(k));
            }
        }
        return Backend.ok();
    }

    private Map<String, Object> mark(String phone, String id, String name) {
        Map<String, Object> d = owned(phone, id);
        if (d == null) {
            return Backend.error("-3", "车辆不属于该用户");
        }
        if (name == null || name.trim().isEmpty()) {
            return Backend.error("-1", "名称不能为空");
        }
        d.put("mark", name.trim());
        return Backend.ok();
    }

    private Map<String, Object> unbind(String phone, String id) {
        Map<String, Object> d = owned(phone, id);
        if (d == null) {
            return Backend.error("-3", "车辆不属于该用户");
        }
        if (!"private".equals(d.getOrDefault("status_sharing", "private"))) {
            return Backend.error("-4", "车辆分享中，请先结束分享");
        }
        d.put("owner", "");
        d.remove("settings");
        d.remove("bind_vehicle_id");
        return Backend.ok();
    }

    private Map<String, Object> upgrade(String phone, String id) {
        Map<String, Object> d = owned(phone, id);
        if (d == null) {
            return Backend.error("-3", "车辆不属于该用户");
        }
        if (d.get("firmware_version").equals(d.get("firmware_version_latest"))) {
            return Backend.error("-4", "已是最新固件");
        }
        d.put("firmware_version", d.get("firmware_version_latest"));
        return Backend.ok();
    }

    private Map<String, Object> cameras(String phone) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : mine(phone, "camera")) {
            rows.add(row("id", d.get("vehicle_id"), "name", d.get("mark"), "flashid", d.get("flashid"),
                    "bind_vehicle_id", d.getOrDefault("bind_vehicle_id", ""), "status_network", d.get("status_online"),
                    "hardware_work_mode_switchable", true));
        }
        return Backend.ok("lists", rows);
    }

    private Map<String, Object> bindCamera(String phone, Map<String, String> p, boolean bind) {
        String id = p.getOrDefault("camera_vehicle_id", p.get("camera_id"));
        Map<String, Object> before = boundTo(phone, p.get("vehicle_id"));
        if (id == null && !bind && before != null) {
            id = (String) before.get("vehicle_id"); // 驾驶中的解绑只带本车：解开绑在本车上的那个后摄
        }
        Map<String, Object> camera = owned(phone, id);
        Map<String, Object> vehicle = owned(phone, p.get("vehicle_id"));
        if (camera == null || vehicle == null || !"camera".equals(camera.get("work_mode"))) {
            return Backend.error("-3", "设备不属于该用户");
        }
        if (bind) {
            if (before != null) {
                before.put("bind_vehicle_id", ""); // 一车一个后摄：本车原来绑的那个先放开
            }
            camera.put("bind_vehicle_id", vehicle.get("vehicle_id"));
            // 驾驶中换后摄：app 以回复的 uuid 拉这个摄像头的流
            return Backend.ok("uuid", hex(((Number) camera.get("uuid")).intValue(), 2));
        } else if (vehicle.get("vehicle_id").equals(camera.get("bind_vehicle_id"))) {
            camera.put("bind_vehicle_id", "");
        }
        return Backend.ok();
    }

    /** the user's camera bound to this vehicle (a bind releases the one before, so one at most), or null */
    private Map<String, Object> boundTo(String phone, String vehicleId) {
        for (Map<String, Object> c : mine(phone, "camera")) {
            if (vehicleId != null && vehicleId.equals(c.get("bind_vehicle_id"))) {
                return c;
            }
        }
        return null;
    }

    // ---- 本地驾驶 ----

    private Map<String, Object> start(String phone, Map<String, Object> user, String id) {
        Map<String, Object> d = owned(phone, id);
        if (d == null || !"vehicle".equals(d.get("work_mode"))) {
            return Backend.error("-3", "车辆未绑定");
        }
        if (!"vip".equals(user.get("member_type")) && !"common".equals(user.get("member_type"))) {
            return Backend.error("-14", "请购买服务器会员");
        }
        if (!"online".equals(d.get("status_online"))) {
            return Backend.error("-11", "设备未开机");
        }
        if (!"private".equals(d.getOrDefault("status_sharing", "private"))) {
            return Backend.error("-5", "车辆正在被操控");
        }
        String token = d.get("random_token") != null ? str(d.get("random_token")) : String.format("R%07d", ++seq);
        boolean again = d.get("random_token") != null;
        d.put("random_token", token);
        if (!again) {
            d.put("drive_start", System.currentTimeMillis());
        }
        Map<String, Object> r = again ? Backend.error("-7", "车辆已在驾驶中") : Backend.ok();
        r.put("random_token", token);
        return r;
    }

    private Map<String, Object> control(String phone, String id, String token) {
        Map<String, Object> d = owned(phone, id);
        if (d == null) {
            return Backend.error("-3", "车辆不属于该用户");
        }
        if (d.get("random_token") == null || !d.get("random_token").equals(token)) {
            return Backend.error("-4", "驾驶凭证无效");
        }
        JsonObject relay = seed.getAsJsonObject("relay");
        String ip = relay.get("ip").getAsString(), port = relay.get("port").getAsString();
        int uuid = ((Number) d.get("uuid")).intValue();
        Map<String, Object> r = Backend.ok("flashid", d.get("flashid"), "vehicle_name", d.get("mark"), "map_title", "",
                "model_type", d.get("model_type"), "model_name", d.get("model_type"), "drive_interface", d.get("drive_interface"),
                "video_trans_protocol", "udp", "camera_front_encode_type", "h264", "camera_back_encode_type", "h264",
                "reverse_direction", "off", "reverse_move", "off", "battery_series", "2", "player_gst_buffer", "500",
                "vehicle_voice_type", "", "vehicle_firmware_version", d.get("firmware_version"),
                "control_board_type", d.get("control_board_type"), "announcement_list", new ArrayList<>(),
                "third_view_camera", new ArrayList<>(), "watcher_subscribe_ip", ip, "watcher_subscribe_port", port);
        Map<String, Object> t = row("control_uuid", hex(uuid, 1), "control_server_ip", ip, "control_server_port", port,
                "video_front_uuid", hex(uuid, 2), "video_front_uuid_switch", "on", "video_back_uuid", "",
                "video_back_uuid_switch", "off", "uuid_back_set", new ArrayList<>(), "video_front_server_ip", ip,
                "video_front_server_port", port, "uuid_audio_gst", hex(uuid, 3), "uuid_audio_self", hex(uuid, 4),
                "uuid_rtk_gps", "", "uuid_feedback", "");
        Map<String, Object> rear = boundTo(phone, (String) d.get("vehicle_id"));
        if (rear != null) {
            t.put("video_back_uuid", hex(((Number) rear.get("uuid")).intValue(), 2));
            t.put("video_back_uuid_switch", "on");
            t.put("uuid_back_set", List.of(Map.of("uuid", hex(((Number) rear.get("uuid")).intValue(), 2))));
        }
        r.put("transfer_server", t);
        Map<String, Object> c = controlConfig();
        r.put("control_config", c);
        r.put("control_config_custom", settings(d).getOrDefault("control_config_custom", c));
        r.put("cruise_control", Map.of("cruise_control_grade_1", "75", "cruise_control_grade_2", "86", "cruise_control_grade_3", "100"));
        return r;
    }

    /** the control config a vehicle starts with (the route and shared vehicles' too: HomeRoutes) */
    static Map<String, Object> controlConfig() {
        Map<String, Object> c = new LinkedHashMap<>();
        String[][] config = {{"pwm", "20000"}, {"direction_value_middle", "1500"}, {"direction_value_radius", "500"},
                {"direction_value_max", "2000"}, {"direction_value_min", "1000"}, {"move_value_middle", "1500"},
                {"move_value_radius", "150"}, {"move_value_max", "2000"}, {"move_value_min", "1000"},
                {"move_high_value_default", "2000"}, {"move_high_value_on", "1000"}, {"move_high_value_off", "2000"},
                {"ds_front_value_default", "1000"}, {"ds_front_value_on", "1000"}, {"ds_front_value_off", "2000"},
                {"ds_backend_value_default", "1000"}, {"ds_backend_value_on", "2000"}, {"ds_backend_value_off", "1000"},
                {"trimrool_channel", "0"}, {"trimpich_channel", "0"}, {"trimrool", "0"}, {"trimpich", "0"},
                {"light_value", "1000"}, {"ext_channel_1_value", "1"}, {"ext_channel_2_value", "1"}};
        for (String[] kv : config) {
            c.put(kv[0], kv[1]);
        }
        return c;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> settings(Map<String, Object> d) {
        return (Map<String, Object>) d.computeIfAbsent("settings", k -> new LinkedHashMap<String, Object>());
    }

    /** a vehicle's channels 1-8 (channel_0N_cal / channel_0N_def); one never saved has 100 and 1000, the least the app takes */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> channels(Map<String, Object> d) {
        return (Map<String, Object>) settings(d).computeIfAbsent("channel_config", k -> {
            Map<String, Object> c = new LinkedHashMap<>();
            for (int i = 1; i <= 8; i++) {
                c.put(String.format("channel_%02d_cal", i), "100");
                c.put(String.format("channel_%02d_def", i), "1000");
            }
            return c;
        });
    }

    /** what the owner last saved under a route (the setting's keys flat beside code), with a few defaults */
    @SuppressWarnings("unchecked")
    private Map<String, Object> readSettings(String phone, String route, String id) {
        Map<String, Object> d = owned(phone, id);
        if (d == null) {
            return Backend.error("-3", "车辆不属于该用户");
        }
        String key = route.substring(4).replace("/get", "");
        Map<String, Object> r = Backend.ok();
        switch (key) {
            case "api/owner/game/vehicle/control/mode":
                r.put("mode_control", "normal");
                r.put("vehicle_voice_type", "");
                break;
            case "api/owner/game/vehicle/status":
                r.put("status", d.get("status_online"));
                break;
            case "api/owner/game/vehicle/emergency/stop":
                r.put("status", "off");
                r.put("switch_emergency_stop", "off");
                break;
            case "api/owner/game/vehicle/video/switch":
                r.put("switch_video", "on");
                r.put("camera_resolution", "standard");
                r.put("map_camera_resolution", List.of("low", "economy", "standard", "high", "ultra"));
                r.put("camera_vflip", "off");
                r.put("camera_hflip", "off");
                break;
            case "api/game/vehicle/config/calanddef":
                r.put("channel_config", channels(d));
                break;
            case "api/game/vehicle/config/selfdefined":
                // 车主存过的自定义遥控照原样答；没存过时：摇杆在普通驾驶里本就走的通道（右摇杆左右 1 转向、左摇杆上下 2 油门），
                // 另两个方向在 3、4，四个滑块在其后的 5-8（1000-2000，默认 1500），按键不占通道（0）
                Map<String, Object> self = new LinkedHashMap<>();
                String[] axes = {"left_horizontal", "left_vertical", "right_horizontal", "right_vertical"};
                int[] sticks = {3, 2, 1, 4};
                for (int i = 0; i < 4; i++) {
                    self.put("rocker_" + axes[i], Map.of("type", "adc", "channel", String.valueOf(sticks[i]),
                            "min", "1000", "middle", "1500", "max", "2000"));
                    self.put("rocker_slider_" + axes[i], Map.of("type", "adc_fixed", "channel", String.valueOf(5 + i),
                            "min", "1000", "defaultX", "1500", "max", "2000"));
                }
                for (int i = 1; i <= 8; i++) {
                    self.put("button_up_" + i, Map.of("channel", "0"));
                    self.put("button_down_" + i, Map.of("channel", "0"));
                }
                r.put("selfdefined", settings(d).getOrDefault(key, self));
                return r;
            case "api/owner/game/vehicle/control_open":
                // cm38 的开放通道 3-8：系统值（开 1000、关 2000、默认开），自定义值是车主 control_open/update 存下的
                Map<String, Object> open = new LinkedHashMap<>(), info = new LinkedHashMap<>();
                for (int i = 3; i <= 8; i++) {
                    String ch = String.format("channel_open_%02d", i);
                    open.putAll(Map.of(ch, String.format("%02d", i), ch + "_value_on", "1000", ch + "_value_off", "2000", ch + "_value_default", "1000"));
                    info.putAll(Map.of(ch + "_switch", "on", ch + "_introduce", "", ch + "_icon", ""));
                }
                Map<String, Object> custom = new LinkedHashMap<>(open), customInfo = new LinkedHashMap<>(info);
                ((Map<String, Object>) settings(d).getOrDefault(key, Map.of())).forEach((k, v) -> {
                    if (open.containsKey(k)) {
                        custom.put(k, v);
                    } else if (info.containsKey(k)) {
                        customInfo.put(k, v);
                    }
                });
                return Backend.ok("control_config_open", open, "control_config_open_custom", custom,
                        "control_information_config_open", info, "control_information_config_open_custom", customInfo);
            default:
                break;
        }
        Object saved = settings(d).get(key.replace("/update", ""));
        if (saved instanceof Map) {
            r.putAll((Map<String, Object>) saved);
        }
        return r;
    }

    private Map<String, Object> writeSettings(String phone, String route, Map<String, String> p) {
        Map<String, Object> d = owned(phone, p.get("vehicle_id"));
        if (d == null) {
            return Backend.error("-3", "车辆不属于该用户");
        }
        String key = route.substring(5).replace("/set", "").replace("/update", "");
        if (key.equals("api/owner/game/vehicle/control")) {
            Map<String, Object> c = new LinkedHashMap<>(controlConfig());
            p.forEach((k, v) -> {
                if (c.containsKey(k)) {
                    c.put(k, v);
                }
            });
            settings(d).put("control_config_custom", c);
            return Backend.ok();
        }
        if (key.equals("api/game/vehicle/config/calanddef")) {
            // 每个通道的补包值与默认值各自存下，读时作 channel_config 答
            int ch = parse(p.get("channel_id"), 0);
            if (ch < 1 || ch > 8 || parse(p.get("cal_value"), 0) < 100 || parse(p.get("def_value"), 0) < 1000) {
                return Backend.error("-4", "保存失败");
            }
            channels(d).put(String.format("channel_%02d_cal", ch), p.get("cal_value"));
            channels(d).put(String.format("channel_%02d_def", ch), p.get("def_value"));
            return Backend.ok();
        }
        if (key.equals("api/game/vehicle/config/selfdefined")) {
            // 自定义遥控是嵌套的对象（Backend 给的是它的文本）：照对象存下，读时原样答
            settings(d).put(key, JsonParser.parseString(p.get("selfdefined")));
            return Backend.ok();
        }
        Map<String, Object> saved = new LinkedHashMap<>(p);
        saved.remove("phone");
        saved.remove("token");
        saved.remove("vehicle_id");
        @SuppressWarnings("unchecked")
        Map<String, Object> old = (Map<String, Object>) settings(d).computeIfAbsent(key, k -> new LinkedHashMap<String, Object>());
        old.putAll(saved);
        return Backend.ok();
    }

    private Map<String, Object> complete(String phone, Map<String, String> p) {
        Map<String, Object> d = owned(phone, p.get("vehicle_id"));
        if (d == null || d.get("random_token") == null) {
            return Backend.error("-3", "车辆未在驾驶");
        }
        d.remove("random_token");
        d.put("record_times", String.valueOf(parse(str(d.getOrDefault("record_times", "0")), 0) + 1));
        d.put("record_duration", String.valueOf(parse(str(d.getOrDefault("record_duration", "0")), 0)
                + parse(p.get("drive_duration"), 0)));
        // 里程：中继收到的本车控制帧（App 报来的 drive_mileage 总是 0），小结以米显示
        return Backend.ok("drive_mileage", String.format("%.1f", metres(d, (long) Backend.num(d.remove("drive_start")), System.currentTimeMillis())));
    }

    /** metres a garage vehicle went between two instants (its owner's drive or a lessee's): the relay's frames on its
     *  control uuid, read with the control settings its drive reply hands out */
    static synchronized double metres(Map<String, Object> d, long from, long to) {
        return DriveRoutes.metres(d, hex(((Number) d.get("uuid")).intValue(), 1),
                (Map<?, ?>) settings(d).getOrDefault("control_config_custom", controlConfig()), from, to);
    }

    private Map<String, Object> location(String phone, String flashid) {
        Map<String, Object> d = flashid == null ? null : byFlashid(flashid);
        if (d == null || !phone.equals(d.get("owner"))) {
            return Backend.error("-3", "车辆不属于该用户");
        }
        // 每台车的围栏由车主在网页后台（owner_admin_url）画好；没画过的车没有围栏
        JsonObject f = seed.getAsJsonObject("fences").getAsJsonObject(flashid);
        if (f == null) {
            return Backend.error("-4", "暂无围栏信息");
        }
        return Backend.ok("fence_center", Map.of("coordinates", f.get("center")), "fence_in", Map.of("coordinates", f.get("in")),
                "fence_out", Map.of("coordinates", f.get("out")));
    }

    // ---- 分享 ----

    private Map<String, Object> shareConfig(String phone, String id) {
        Map<String, Object> d = owned(phone, id);
        if (d == null) {
            return Backend.error("-3", "车辆不属于该用户");
        }
        Object last = d.get("share");
        if (last == null) {
            return Backend.error("-4", "未分享过车辆");
        }
        return Backend.ok("list", last);
    }

    private Map<String, Object> share(String phone, Map<String, Object> user, Map<String, String> p) {
        Map<String, Object> d = owned(phone, p.get("vehicle_id"));
        if (d == null) {
            return Backend.error("-5", "车辆不属于该账户");
        }
        if (!"online".equals(d.get("status_online"))) {
            return Backend.error("-3", "车辆离线");
        }
        if (!"private".equals(d.getOrDefault("status_sharing", "private"))) {
            return Backend.error("-6", "车辆已在分享中");
        }
        String title = p.get("title");
        int minutes = parse(p.get("sharing_time_length"), 0);
        double price = parseD(p.get("unit_price"));
        if (title == null || title.trim().isEmpty() || minutes <= 0 || price < 0) {
            return Backend.error("-1", "数据格式错误");
        }
        if (price == 0 && !p.getOrDefault("limit_word", "").isEmpty()) {
            return Backend.error("-8", "带驾驶口令车辆不能设置为免费");
        }
        d.put("timestamp_sharing", String.valueOf(System.currentTimeMillis() / 1000));
        d.remove("random_token");
        d.put("status_sharing", "free");
        d.put("sharing_drive_user", "");
        d.put("share", row("title", title, "image_thumbnail", p.getOrDefault("image_thumbnail", ""),
                "id_verified", p.getOrDefault("id_verified", "no"), "limit_word", p.getOrDefault("limit_word", ""),
                "limit_user_low_grade", p.getOrDefault("limit_user_low_grade", "0"),
                "limit_user_drive_license", p.getOrDefault("has_drive_license", "no"), "sharing_time_length", minutes,
                "unit_price", p.get("unit_price"), "unit_price_max", "10", "unit_price_min", "0"));
        return Backend.ok("comment", "分享成功");
    }

    private Map<String, Object> endShare(String phone, String id) {
        Map<String, Object> d = owned(phone, id);
        if (d == null) {
            return Backend.error("-3", "车辆不属于该用户");
        }
        if ("private".equals(d.getOrDefault("status_sharing", "private"))) {
            return Backend.error("-4", "您未分享车辆");
        }
        d.put("status_sharing", "private");
        d.put("sharing_drive_user", "");
        return Backend.ok();
    }

    private Map<String, Object> ownerWatch(Backend backend, String phone, String id) {
        Map<String, Object> d = owned(phone, id);
        if (d == null) {
            return Backend.error("-3", "车辆不属于该用户");
        }
        if (!"busy".equals(d.get("status_sharing"))) {
            return Backend.error("-4", "该车辆无人驾驶");
        }
        JsonObject relay = seed.getAsJsonObject("relay");
        int uuid = ((Number) d.get("uuid")).intValue();
        return Backend.ok("data", row("watch_time_length", String.valueOf(SharingRoutes.timeLeft(backend, id)), "user_role", "owner", "vehicle_voice_type", "",
                "random_token", String.valueOf(d.getOrDefault("random_token", "00000000")), "flashid", d.get("flashid"),
                "transfer_server", row("video_front_uuid_switch", "on", "video_front_uuid", hex(uuid, 2),
                        "video_front_server_ip", relay.get("ip").getAsString(), "video_front_server_port", relay.get("port").getAsString(),
                        "camera_back_encode_type", "h264", "camera_front_encode_type", "h264",
                        "uuid_audio_gst", hex(uuid, 3), "uuid_audio_self", hex(uuid, 4))));
    }

    private List<Map<String, Object>> blacklistOf(String phone) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : mine(phone, "vehicle")) {
            out.addAll(blacklist.getOrDefault(str(d.get("vehicle_id")), new ArrayList<>()));
        }
        return out;
    }

    private Map<String, Object> blacklistRemove(String phone, String id) {
        for (Map<String, Object> d : mine(phone, "vehicle")) {
            if (blacklist.getOrDefault(str(d.get("vehicle_id")), new ArrayList<>()).removeIf(r -> r.get("id").equals(id))) {
                return Backend.ok();
            }
        }
        return Backend.error("-3", "黑名单不存在");
    }

    /** Puts a user on the blacklist of a vehicle (what the sharing side does; for tests). */
    public static synchronized void blacklist(Backend backend, String vehicleId, String nickname) {
        GarageRoutes g = of(backend);
        g.blacklist.computeIfAbsent(vehicleId, k -> new ArrayList<>()).add(row("id", "B" + (++g.seq), "nickname", nickname,
                "timestamp_create", now()));
    }

    /** whether the lessee is one of the owner's free accounts, whose shared drives cost nothing (SharingRoutes) */
    static synchronized boolean free(Backend backend, String owner, String lessee) {
        return of(backend).freeUsers.getOrDefault(owner, new ArrayList<>()).stream().anyMatch(r -> lessee.equals(r.get("phone_targeted")));
    }

    /** 每年可修改（修改、解绑）账号的次数，减去本年已用的 */
    private int freeLeft(String phone) {
        String year = now().substring(0, 4);
        return FREE_MAX_TIMES - (int) freeOps.getOrDefault(phone, new ArrayList<>()).stream().filter(t -> t.startsWith(year)).count();
    }

    private Map<String, Object> freeList(String phone) {
        List<Map<String, Object>> list = freeUsers.getOrDefault(phone, new ArrayList<>());
        return Backend.ok("data", row("left_times", freeLeft(phone), "list", list, "max_count", String.valueOf(FREE_MAX_COUNT),
                "max_times", String.valueOf(FREE_MAX_TIMES)));
    }

    private Map<String, Object> freeProfile(Backend backend, String target) {
        Map<String, Object> u = target == null ? null : backend.users.get(target);
        if (u == null) {
            return Backend.error("-3", "用户不存在");
        }
        return Backend.ok("data", row("nickname", u.get("nickname"), "phone", target));
    }

    private Map<String, Object> freeChange(Backend backend, String phone, String op, Map<String, String> p) {
        List<Map<String, Object>> list = freeUsers.computeIfAbsent(phone, k -> new ArrayList<>());
        String target = p.get("phone_targeted");
        if (!op.equals("delete") && (target == null || !backend.users.containsKey(target))) {
            return Backend.error("-3", "用户不存在");
        }
        boolean taken = list.stream().anyMatch(r -> r.get("phone_targeted").equals(target) && !r.get("id").equals(p.get("id")));
        if (op.equals("add")) {
            if (list.size() >= FREE_MAX_COUNT) {
                return Backend.error("-4", "免费名额已满");
            }
            if (taken) {
                return Backend.error("-5", "重复添加");
            }
            list.add(row("id", "FU" + (++seq), "phone_targeted", target, "comment", p.getOrDefault("comment", ""),
                    "timestamp", now()));
            return Backend.ok();
        }
        for (Map<String, Object> r : list) {
            if (r.get("id").equals(p.get("id"))) {
                if (!op.equals("delete") && taken) {
                    return Backend.error("-5", "重复添加");
                }
                if (freeLeft(phone) <= 0) {
                    return Backend.error(op.equals("delete") ? "-4" : "-6", "本年度已无操作次数");
                }
                if (op.equals("delete")) {
                    list.remove(r);
                } else {
                    r.put("phone_targeted", target);
                    r.put("comment", p.getOrDefault("comment", ""));
                    r.put("timestamp", now());
                }
                // 修改、解绑各用掉一次本年度的修改次数
                freeOps.computeIfAbsent(phone, k -> new ArrayList<>()).add(now());
                return Backend.ok();
            }
        }
        // 不是自己的记录
        return Backend.error(op.equals("delete") ? "-3" : "-4", "没有权限");
    }

    // ---- SIM 卡、会员、围栏 ----

    /** an official SIM's usage: what its card dealer reported (the seed's sim_usage), the data of every plan paid for it
     *  added to its total; null while neither */
    private Map<String, Object> simUsage(Object iccid) {
        JsonElement reported = seed.getAsJsonObject("sim_usage").get(str(iccid));
        double paid = orders.stream().filter(o -> Boolean.TRUE.equals(o.get("paid")) && str(iccid).equals(o.get("iccid")))
                .mapToDouble(o -> num(o.get("flow"))).sum();
        if (reported == null && paid == 0) {
            return null;
        }
        Map<String, Object> u = reported == null ? new LinkedHashMap<>()
                : GSON.fromJson(reported, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        u.put("sim_plan_flow_all", str(num(u.get("sim_plan_flow_all")) + paid));
        u.put("sim_plan_flow_used", str(num(u.get("sim_plan_flow_used"))));
        return u;
    }

    private Map<String, Object> simList(String phone) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : mine(phone, "vehicle")) {
            if ("".equals(d.get("sim_iccid"))) {
                continue;
            }
            Map<String, Object> usage = simUsage(d.get("sim_iccid"));
            JsonObject third = seed.getAsJsonObject("third_sims").getAsJsonObject(str(d.get("sim_iccid")));
            String all = usage != null ? str(usage.get("sim_plan_flow_all")) : third != null ? third.get("data_all").getAsString() : "";
            String used = usage != null ? str(usage.get("sim_plan_flow_used")) : third != null ? third.get("data_usage").getAsString() : "";
            rows.add(row("iccid", d.get("sim_iccid"), "vehicle_id", d.get("vehicle_id"), "model_name", d.get("model_name"),
                    "mark", d.get("mark"), "sim_original", d.get("sim_original"),
                    "sim_plan_flow_all", all, "sim_plan_flow_used", used));
        }
        return Backend.ok("list", rows);
    }

    private Map<String, Object> simPlan(String phone, String id) {
        Map<String, Object> d = owned(phone, id);
        if (d == null || "".equals(d.get("sim_iccid"))) {
            return Backend.error("-3", "车辆没有SIM卡");
        }
        if (!"official".equals(d.get("sim_original"))) {
            return Backend.error("-4", "非官方SIM卡");
        }
        // sim_status 是卡商报的卡状态（0、2、3、4、6 可充值，1 未激活）；卡商没有报过的卡还没激活
        Map<String, Object> usage = simUsage(d.get("sim_iccid"));
        Map<String, Object> r = Backend.ok("sim_isp", d.get("sim_isp"), "sim_status", "1",
                "sim_subscribe_status", usage == null ? "none" : "activate", "description", seed.get("sim_description"),
                "list", list(seed.get("sim_plans")));
        if (usage != null) {
            r.putAll(usage);
            r.put("sim_plan_flow_surplus", str(num(usage.get("sim_plan_flow_all")) - num(usage.get("sim_plan_flow_used"))));
        }
        return r;
    }

    private Map<String, Object> thirdSim(String phone, String id) {
        Map<String, Object> d = owned(phone, id);
        JsonElement sim = d == null || !"third".equals(d.get("sim_original")) ? null
                : seed.getAsJsonObject("third_sims").get(str(d.get("sim_iccid")));
        if (sim == null) {
            return Backend.error("-3", "非第三方SIM卡");
        }
        Map<String, Object> data = GSON.fromJson(sim, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        data.put("iccid", d.get("sim_iccid"));
        data.put("data_left", String.valueOf(parse(str(data.get("data_all")), 0) - parse(str(data.get("data_usage")), 0)));
        return Backend.ok("data", data);
    }

    private Map<String, Object> plan(String seedKey, String idKey, String id) {
        for (Map<String, Object> pl : list(seed.get(seedKey))) {
            if (pl.get(idKey).equals(id)) {
                return pl;
            }
        }
        return null;
    }

    /** an unpaid order for WeChat Pay or Alipay, with the order string the Alipay SDK takes; paying it is the platform's business */
    private Map<String, Object> order(String phone, String kind, Map<String, Object> plan, String type, String feeKey) {
        Map<String, Object> o = row("sn", "GO" + String.format("%06d", ++seq), "phone", phone, "kind", kind,
                "plan_id", plan.getOrDefault("plan_id", plan.get("id")), "title", plan.getOrDefault("title", kind),
                "amount", plan.get(feeKey), "type", type, "paid", false);
        orders.add(o);
        return Backend.ok("sn", o.get("sn"), "data_alipay", "out_trade_no=" + o.get("sn") + "&total_amount=" + o.get("amount"));
    }

    private Map<String, Object> simPay(String phone, Map<String, String> p) {
        Map<String, Object> d = owned(phone, p.get("vehicle_id"));
        Map<String, Object> pl = plan("sim_plans", "plan_id", p.get("plan_id"));
        if (d == null || "".equals(d.get("sim_iccid"))) {
            return Backend.error("-9", "车辆没有SIM卡");
        }
        if (pl == null || !("wechat".equals(p.get("type")) || "alipay".equals(p.get("type")))) {
            return Backend.error("-1", "数据格式错误");
        }
        Map<String, Object> reply = order(phone, "sim", pl, p.get("type"), "fee");
        orders.get(orders.size() - 1).putAll(row("iccid", d.get("sim_iccid"), "flow", pl.get("flow")));
        return reply;
    }

    private Map<String, Object> vipPay(String phone, Map<String, String> p) {
        if (mine(phone, "vehicle").isEmpty()) {
            return Backend.error("-7", "没有属于自己的车辆");
        }
        Map<String, Object> pl = plan("vip_plans", "plan_id", p.get("plan_id"));
        if (pl == null || !("wechat".equals(p.get("type")) || "alipay".equals(p.get("type")))) {
            return Backend.error("-1", "数据格式错误");
        }
        return order(phone, "vip", pl, p.get("type"), "fee");
    }

    /** pays from the battery balance when it covers the amount, with its record in 我的电池 */
    private static boolean payFromBalance(Backend backend, Map<String, Object> user, String amount, String title) {
        double fee = parseD(str(user.getOrDefault("fee", "0"))), price = parseD(amount);
        if (fee < price) {
            return false;
        }
        MeRoutes.spend(backend, str(user.get("phone")), user, "fee", price, title);
        return true;
    }

    private Map<String, Object> commonPurchase(Backend backend, String phone, Map<String, Object> user) {
        if ("common".equals(user.get("member_type")) || "vip".equals(user.get("member_type"))) {
            return Backend.error("-4", "已经是大众会员");
        }
        if (!payFromBalance(backend, user, seed.getAsJsonObject("vip_common").get("price").getAsString(), "大众会员")) {
            return Backend.error("-3", "电池余额不足");
        }
        user.put("member_type", "common");
        return Backend.ok();
    }

    private List<Map<String, Object>> paidOrders(String phone, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : orders) {
            if (phone.equals(o.get("phone")) && kind.equals(o.get("kind")) && Boolean.TRUE.equals(o.get("paid"))) {
                out.add(row("plan_id", o.get("plan_id"), "title", o.get("title"), "fee", o.get("amount"),
                        "timestamp_create", o.getOrDefault("timestamp_paid", "")));
            }
        }
        return out;
    }

    private Map<String, Object> owner(String phone) {
        return owners.computeIfAbsent(phone, k -> new LinkedHashMap<>());
    }

    private Map<String, Object> fence(String phone) {
        Map<String, Object> o = owner(phone);
        return row("owner_admin_url", "http://api.beta.example/v6/h5page/owner_fence?phone=" + phone, "tips", "开启后车辆越出围栏将自动停车",
                "owner_fence_status", o.getOrDefault("fence_status", "disable"),
                "owner_fence_expired_at", o.getOrDefault("fence_expired_at", ""));
    }

    private Map<String, Object> fenceUpdate(String phone, String status) {
        Map<String, Object> o = owner(phone);
        if (!o.containsKey("fence_expired_at")) {
            return Backend.error("-3", "未购买围栏服务");
        }
        if (!"enable".equals(status) && !"disable".equals(status)) {
            return Backend.error("-1", "数据格式错误");
        }
        o.put("fence_status", status);
        return Backend.ok();
    }

    private Map<String, Object> fenceSubscribe(Backend backend, String phone, Map<String, Object> user, String planId) {
        Map<String, Object> pl = plan("fence_plans", "id", planId);
        if (pl == null) {
            return Backend.error("-3", "没有该套餐");
        }
        if (!payFromBalance(backend, user, str(pl.get("fee")), "GPS围栏" + pl.get("validity_days") + "天")) {
            return Backend.error("-4", "余额不足");
        }
        // 未到期的从到期日往后续，否则从现在起；围栏开关不变
        java.util.Calendar end = java.util.Calendar.getInstance();
        String at = str(owner(phone).getOrDefault("fence_expired_at", ""));
        if (at.compareTo(now()) > 0) {
            end.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(at, new java.text.ParsePosition(0)));
        }
        end.add(java.util.Calendar.DAY_OF_YEAR, parse(str(pl.get("validity_days")), 0));
        owner(phone).put("fence_expired_at", date(end.getTimeInMillis()));
        return Backend.ok();
    }

    // ---- 数图传设备 ----

    private Map<String, Object> ttmList(String phone, String workStatus) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : mine(ttm, phone, null)) {
            boolean used = d.get("slave_of") != null;
            if ("free".equals(workStatus) && used) {
                continue;
            }
            out.add(row("device_id", d.get("device_id"), "device_flashid", d.get("device_flashid"), "device_name", d.get("device_name"),
                    "tt_cap_mode", d.get("tt_cap_mode"), "device_s0", hasPort(d.get("serial_ports"), "s0") ? "1" : "0",
                    "device_s1", hasPort(d.get("serial_ports"), "s1") ? "1" : "0"));
        }
        return Backend.ok("result", out);
    }

    private Map<String, Object> ttmOwned(String phone, String id) {
        for (Map<String, Object> d : ttm) {
            if (d.get("device_id").equals(id) && phone.equals(d.get("owner"))) {
                return d;
            }
        }
        return null;
    }

    private Map<String, Object> ttmDetail(String phone, String id) {
        Map<String, Object> d = ttmOwned(phone, id);
        if (d == null) {
            return Backend.error("-3", "设备不属于该用户");
        }
        // 双路（data_video）设备的图传端点在中转服务器上；配置了中转服务器才能预览
        String video = "data_video".equals(d.get("tt_cap_mode")) ? hex(((Number) d.get("uuid")).intValue(), 2) : "";
        Map<String, Object> r = row("baud_rate", d.get("baud_rate"), "master_serial_port_option_s0", hasPort(d.get("serial_ports"), "s0") ? "1" : "0",
                "master_serial_port_option_s1", hasPort(d.get("serial_ports"), "s1") ? "1" : "0", "master_uuid_video", video, "device_name", d.get("device_name"),
                "baud_rate_options", seed.get("baud_rate_options"), "master_serial_port", d.getOrDefault("master_port", "s0"),
                "master_flashid", d.get("device_flashid"), "trans_server_id", d.getOrDefault("trans_server_id", ""),
                "trans_server_options", list(seed.get("trans_servers")));
        for (int i = 1; i <= 5; i++) {
            Object slave = d.get("slave_0" + i);
            r.put("slave_0" + i, slave == null ? "" : slave);
        }
        return Backend.ok("data", r);
    }

    private Map<String, Object> ttmConfig(String phone, Map<String, String> p) {
        Map<String, Object> d = ttmOwned(phone, p.get("master_device_id"));
        if (d == null) {
            return Backend.error("-3", "设备不属于该用户");
        }
        String name = p.get("device_name");
        if (name == null || name.trim().isEmpty()) {
            return Backend.error("-1", "设备名称不能为空");
        }
        if (!hasPort(d.get("serial_ports"), p.getOrDefault("master_port", "s0"))) {
            return Backend.error("-3", "主设备没有该串口");
        }
        for (int i = 1; i <= 5; i++) {
            String sid = p.get("slave_0" + i + "_device_id");
            Map<String, Object> s = sid == null ? null : ttmOwned(phone, sid);
            if (sid != null && (s == null || s == d || (s.get("slave_of") != null && !d.get("device_id").equals(s.get("slave_of")))
                    || !hasPort(s.get("serial_ports"), p.getOrDefault("slave_0" + i + "_port", "")))) {
                return Backend.error("-3", "从设备或其串口不可用");
            }
        }
        d.put("device_name", name.trim());
        d.put("baud_rate", p.getOrDefault("baud_rate", str(d.get("baud_rate"))));
        d.put("master_port", p.getOrDefault("master_port", "s0"));
        d.put("trans_server_id", p.getOrDefault("master_trans_server_id", ""));
        // 没有发来的槽位就是清空了：先放开原来的从设备
        for (Map<String, Object> s : ttm) {
            if (d.get("device_id").equals(s.get("slave_of"))) {
                s.remove("slave_of");
            }
        }
        for (int i = 1; i <= 5; i++) {
            Map<String, Object> s = ttmOwned(phone, p.get("slave_0" + i + "_device_id"));
            d.remove("slave_0" + i);
            if (s != null) {
                s.put("slave_of", d.get("device_id"));
                d.put("slave_0" + i, row("device_flashid", s.get("device_flashid"), "device_name", s.get("device_name"),
                        "serial_port", p.get("slave_0" + i + "_port"), "device_id", parse(str(s.get("device_id")), 0),
                        "serial_port_option_s0", hasPort(s.get("serial_ports"), "s0") ? 1 : 0,
                        "serial_port_option_s1", hasPort(s.get("serial_ports"), "s1") ? 1 : 0));
            }
        }
        return Backend.ok();
    }

    private Map<String, Object> ttmAuthorized(String phone, String id, String key) {
        Map<String, Object> d = ttmOwned(phone, id);
        if (d == null) {
            return Backend.error("-2", "设备不属于该用户");
        }
        // 没有授权过的设备不是 "1"，页面就不显示那一行
        if (!d.containsKey(key)) {
            return Backend.error("-3", "未授权");
        }
        return Backend.ok("result", Map.of(key, d.get(key)));
    }

    private Map<String, Object> ttmAuthorize(String phone, Map<String, String> p, String key, boolean authorize) {
        Map<String, Object> d = ttmOwned(phone, p.get("device_id"));
        if (d == null) {
            return Backend.error("-2", "设备不属于该用户");
        }
        if (key.equals("display_sn") && !"data_video".equals(d.get("tt_cap_mode"))) {
            return Backend.error("-3", "单路设备没有图传");
        }
        if (authorize) {
            String sn = p.get("sn");
            if (sn == null || sn.trim().isEmpty()) {
                return Backend.error("-1", "授权码无效");
            }
            d.put(key, sn.trim());
        } else {
            d.remove(key);
        }
        return Backend.ok();
    }

    // ---- 金牌认证、改装 ----

    private List<Map<String, Object>> goldItems(String phone, Map<String, Object> user) {
        List<Map<String, Object>> items = list(seed.getAsJsonObject("gold_config").get("list"));
        for (Map<String, Object> it : items) {
            boolean met;
            switch (str(it.remove("key"))) {
                case "garage_name":
                    met = !"".equals(garage(phone).get("garage_name"));
                    break;
                case "vehicle":
                    met = !mine(phone, "vehicle").isEmpty();
                    break;
                default:
                    met = "yes".equals(user.get("id_card_verified"));
            }
            it.put("status", met ? "pass" : "no_pass");
        }
        return items;
    }

    private Map<String, Object> goldConfig(String phone, Map<String, Object> user) {
        return Backend.ok("description", seed.getAsJsonObject("gold_config").get("description"), "list", goldItems(phone, user),
                "verify_status", owner(phone).getOrDefault("gold", "none"));
    }

    private Map<String, Object> goldApply(String phone, Map<String, Object> user) {
        for (Map<String, Object> it : goldItems(phone, user)) {
            if (!"pass".equals(it.get("status"))) {
                return Backend.ok("user_verify_status", "no_pass");
            }
        }
        owner(phone).put("gold", "pass");
        return Backend.ok("user_verify_status", "pass");
    }

    private Map<String, Object> refit(String phone) {
        Object status = owner(phone).getOrDefault("refit", "no_apply");
        return Backend.ok("data", row("status", status, "timestamp_check", "", "timestamp_expired", ""));
    }

    private Map<String, Object> refitApply(String phone) {
        Object status = owner(phone).get("refit");
        if ("enable".equals(status)) {
            return Backend.error("2", "已经是改装服务商");
        }
        if ("disable".equals(status)) {
            return Backend.error("3", "正在审核中");
        }
        // 审核由平台人工完成：申请后保持“审核中”
        owner(phone).put("refit", "disable");
        return Backend.ok();
    }

    // ---- 申诉 ----

    /** 租车人对一次分享驾驶（billing_expense_id 是那次驾驶记录的 id）的申诉，进车主的车库申诉列表 */
    private Map<String, Object> appeal(Backend backend, String phone, Map<String, Object> user, Map<String, String> p) {
        String content = p.get("content");
        if (content == null || content.trim().isEmpty()) {
            return Backend.error("-1", "请填写申诉内容");
        }
        Map<String, Object> rec = null;
        for (Map<String, Object> r : records) {
            if (r.get("drive_record_id").equals(p.get("billing_expense_id")) && phone.equals(r.get("lessee"))) {
                rec = r;
            }
        }
        if (rec == null) {
            return Backend.error("-2", "当前消费订单不存在");
        }
        for (Map<String, Object> e : expenses) {
            if (rec.get("drive_record_id").equals(e.get("billing_expense_id"))) {
                return Backend.error("-3", "该订单已经申诉过");
            }
        }
        String id = "W" + (expenses.size() + 1);
        expenses.add(0, row("worksheet_id", id, "worksheet_sn", String.format("WS%04d", expenses.size() + 1), "owner", rec.get("owner"),
                "billing_expense_id", rec.get("drive_record_id"), "drive_nickname", user.get("nickname"), "content", content.trim(),
                "status", "new", "timestamp_create", now()));
        MeRoutes.appealed(backend, phone, rec.get("drive_record_id"), id, "new");
        return Backend.ok("worksheet_id", id);
    }

    private Map<String, Object> worksheet(String phone, String id) {
        for (Map<String, Object> e : expenses) {
            if (e.get("worksheet_id").equals(id) && phone.equals(e.get("owner"))) {
                return e;
            }
        }
        return null;
    }

    private Map<String, Object> record(String id) {
        for (Map<String, Object> r : records) {
            if (r.get("drive_record_id").equals(id)) {
                return r;
            }
        }
        return new LinkedHashMap<>();
    }

    /** 车主看的申诉详情：工单和它申诉的那次驾驶 */
    private Map<String, Object> appealDetail(String phone, String id) {
        Map<String, Object> w = worksheet(phone, id);
        if (w == null) {
            return Backend.error("-2", "申诉不存在");
        }
        Map<String, Object> rec = record(str(w.get("billing_expense_id")));
        return Backend.ok("data", row("worksheet_id", w.get("worksheet_id"), "worksheet_sn", w.get("worksheet_sn"),
                "status", w.get("status"), "content", w.get("content"), "drive_nickname", w.get("drive_nickname"),
                "vehicle_name", rec.get("vehicle_name"), "amount", money(num(rec.get("amount"))), "duration", (int) num(rec.get("duration")),
                "timestamp_create", w.get("timestamp_create"), "timestamp_handle", w.getOrDefault("timestamp_handle", ""),
                "handle_content", w.getOrDefault("handle_content", "")));
    }

    /** 租车人看的申诉详情：工单、那次驾驶（车名、费用）与车主的处理 */
    private Map<String, Object> lesseeAppeal(String phone, String id) {
        for (Map<String, Object> e : expenses) {
            Map<String, Object> rec = record(str(e.get("billing_expense_id")));
            if (e.get("worksheet_id").equals(id) && phone.equals(rec.get("lessee"))) {
                String reply = "new".equals(e.get("status")) ? "" : str(e.get("handle_content")).isEmpty()
                        ? ("refund".equals(e.get("status")) ? "已退款" : "已拒绝") : str(e.get("handle_content"));
                return Backend.ok("worksheet_id", id, "worksheet_sn", e.get("worksheet_sn"), "content", e.get("content"),
                        "content_label", "", "map_thumbnail", "", "map_title", rec.get("vehicle_name"), "billing_expense_sn", rec.get("drive_record_id"),
                        "billing_expense_amount", money(num(rec.get("amount"))), "timestamp_create", e.get("timestamp_create"), "content_reply", reply);
            }
        }
        return Backend.error("-2", "申诉不存在");
    }

    /** 车主处理申诉（只处理一次）：退款把那次驾驶的费用退回租车人的电池余额，并记为车主收益里的一笔退款；拒绝只记下结果 */
    private Map<String, Object> appealHandle(Backend backend, String phone, Map<String, String> p, boolean refund) {
        Map<String, Object> w = worksheet(phone, p.get("worksheet_id"));
        if (w == null) {
            return Backend.error("-2", "申诉不存在");
        }
        if (!"new".equals(w.get("status"))) {
            return Backend.error("-3", "该申诉已处理");
        }
        Map<String, Object> rec = record(str(w.get("billing_expense_id")));
        if (refund) {
            double amount = num(rec.get("amount"));
            Map<String, Object> lessee = backend.users.get(str(rec.get("lessee")));
            if (lessee != null) {
                MeRoutes.credit(backend, str(rec.get("lessee")), lessee, "fee", amount, "申诉退款 " + rec.get("vehicle_name"));
            }
            refunds(phone).add(0, row("title", "申诉退款", "amount", money(amount), "status", "refund", "timestamp_complete", now()));
        }
        w.put("status", refund ? "refund" : "refuse");
        w.put("handle_content", p.getOrDefault("content", ""));
        w.put("timestamp_handle", now());
        MeRoutes.appealed(backend, str(rec.get("lessee")), w.get("billing_expense_id"), w.get("worksheet_id"), w.get("status"));
        return Backend.ok();
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> refunds(String phone) {
        return (List<Map<String, Object>>) owner(phone).computeIfAbsent("refunds", k -> new ArrayList<Map<String, Object>>());
    }

    // ---- 驾驶记录详情、拉黑 ----

    /** 租车人（按他账号的 uid）是否在那辆车的黑名单上 */
    private boolean blacklisted(Backend backend, Map<String, Object> rec) {
        return blacklist.getOrDefault(str(rec.get("vehicle_id")), new ArrayList<>()).stream()
                .anyMatch(b -> String.valueOf(backend.uid(rec.get("lessee"))).equals(str(b.get("lessee_uid"))));
    }

    /** whether the user (by his uid) is on that vehicle's blacklist: SharingRoutes refuses his drive and his messages */
    static synchronized boolean blacklisted(Backend backend, String vehicleId, String phone) {
        return of(backend).blacklisted(backend, row("vehicle_id", vehicleId, "lessee", phone));
    }

    private Map<String, Object> recordDetail(Backend backend, String phone, String id) {
        Map<String, Object> r = record(id);
        if (!phone.equals(r.get("owner"))) {
            return Backend.error("-2", "驾驶记录不存在");
        }
        return Backend.ok("list", row("drive_nickname", r.get("drive_nickname"), "vehicle_name", r.get("vehicle_name"),
                "duration", (int) num(r.get("duration")), "lessee_uid", backend.uid(r.get("lessee")),
                "join_blacklist_status", blacklisted(backend, r) ? "yes" : "no", "timestamp_create", r.get("timestamp_create")));
    }

    /** 把一次驾驶的租车人加入那辆车的黑名单 */
    private Map<String, Object> blacklistSet(Backend backend, String phone, Map<String, String> p) {
        Map<String, Object> r = record(p.get("drive_record_id"));
        if (!phone.equals(r.get("owner"))) {
            return Backend.error("-2", "驾驶记录不存在");
        }
        if (!String.valueOf(backend.uid(r.get("lessee"))).equals(p.get("lessee_uid"))) {
            return Backend.error("-4", "用户不存在");
        }
        if (blacklisted(backend, r)) {
            return Backend.error("-3", "该用户已在黑名单中");
        }
        blacklist.computeIfAbsent(str(r.get("vehicle_id")), k -> new ArrayList<>()).add(row("id", "B" + (++seq),
                "nickname", r.get("drive_nickname"), "lessee_uid", backend.uid(r.get("lessee")), "timestamp_create", now()));
        return Backend.ok();
    }

    // ---- 收益与提现 ----

    private JsonObject incomeSeed(String phone) {
        JsonObject all = seed.getAsJsonObject("income");
        return all.has(phone) ? all.getAsJsonObject(phone) : null;
    }

    /** 车主的收益：租车人付过费的每次分享驾驶（驾驶记录，SharingRoutes 在驾驶结束时记下） */
    private List<Map<String, Object>> earnings(String phone) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : mine(records, phone, null)) {
            if (num(r.get("amount")) > 0) {
                out.add(row("title", "分享车辆收入", "amount", money(num(r.get("amount"))), "status", "complete",
                        "timestamp_complete", r.get("timestamp_create")));
            }
        }
        return out;
    }

    private double balance(String phone) {
        double total = 0;
        for (Map<String, Object> r : earnings(phone)) {
            total += parseD(str(r.get("amount")));
        }
        for (Map<String, Object> r : refunds(phone)) {
            total -= parseD(str(r.get("amount")));
        }
        for (Map<String, Object> w : withdrawals.getOrDefault(phone, new ArrayList<>())) {
            total -= parseD(str(w.get("amount")));
        }
        return total;
    }

    private List<Map<String, Object>> incomeList(String phone) {
        List<Map<String, Object>> out = new ArrayList<>(refunds(phone));
        out.addAll(earnings(phone));
        out.sort(java.util.Comparator.comparing((Map<String, Object> r) -> str(r.get("timestamp_complete"))).reversed()); // 按时间，新的在前
        return out;
    }

    private Map<String, Object> income(String phone) {
        JsonObject in = incomeSeed(phone);
        Map<String, Object> o = owner(phone);
        // 每月可提现次数，减去本月已提交的提现
        String month = now().substring(0, 7);
        int left = (in == null ? 0 : in.get("left_withdraw_counts").getAsInt())
                - (int) withdrawals.getOrDefault(phone, new ArrayList<>()).stream().filter(w -> str(w.get("created_at")).startsWith(month)).count();
        return Backend.ok("data", row("alipay_real_name", o.getOrDefault("alipay_real_name", ""),
                "alipay_loginid", o.getOrDefault("alipay_loginid", ""), "alipay_timestamp", o.getOrDefault("alipay_timestamp", ""),
                "left_withdraw_counts", String.valueOf(Math.max(left, 0)), "fee_income", String.format("%.2f", balance(phone)),
                "wechat_auth", "no", "wechat_nickname", ""));
    }

    private Map<String, Object> bindAlipay(String phone, Map<String, Object> user, String login, String name) {
        if (login == null || login.trim().isEmpty() || name == null || name.trim().isEmpty()) {
            return Backend.error("-1", "数据格式错误");
        }
        if (!"yes".equals(user.get("id_card_verified"))) {
            return Backend.error("-4", "未实名认证");
        }
        if (owner(phone).containsKey("alipay_loginid")) {
            return Backend.error("-3", "该账号已经绑定支付宝");
        }
        if (!name.trim().equals(user.get("id_card_cert_name"))) {
            return Backend.error("-5", "收款方真实姓名和实名认证信息不符");
        }
        owner(phone).put("alipay_loginid", login.trim());
        owner(phone).put("alipay_real_name", name.trim());
        owner(phone).put("alipay_timestamp", now());
        return Backend.ok();
    }

    private Map<String, Object> tax(String phone, String amountText, boolean withdraw) {
        double amount = parseD(amountText);
        if (amount <= 0) {
            return Backend.error("-1", "金额格式错误");
        }
        if (withdraw && !owner(phone).containsKey("alipay_loginid")) {
            return Backend.error("-5", "未绑定支付宝");
        }
        if (amount > balance(phone) + 1e-9) {
            return Backend.error("-3", "可提现余额不足");
        }
        JsonObject rate = seed.getAsJsonObject("tax_rate");
        double vat = amount * rate.get("vat").getAsDouble(), surtax = amount * rate.get("surtax").getAsDouble(),
                itt = amount * rate.get("itt").getAsDouble();
        Map<String, Object> data = row("amount", money(amount), "amount_actual_receipt", money(amount - vat - surtax - itt),
                "amount_itt", money(itt), "amount_surtax", money(surtax), "amount_vat", money(vat), "tips", "税费由平台代扣代缴");
        if (withdraw) {
            if (withdrawals.getOrDefault(phone, new ArrayList<>()).stream().anyMatch(w -> "new".equals(w.get("status")))) {
                return Backend.error("-4", "有正在审核的提现记录");
            }
            if (parse(str(((Map<?, ?>) income(phone).get("data")).get("left_withdraw_counts")), 0) <= 0) {
                return Backend.error("-7", "本月提现次数已用完");
            }
            // 审核和打款由平台和支付宝完成，这里没有：提现单保持“审核中”（new）
            withdrawals.computeIfAbsent(phone, k -> new ArrayList<>()).add(0, row("id", "WD" + (++seq), "amount", money(amount),
                    "status", "new", "created_at", now()));
        }
        return Backend.ok("data", data);
    }

    private Map<String, Object> withdrawDetail(String phone, String id) {
        for (Map<String, Object> w : withdrawals.getOrDefault(phone, new ArrayList<>())) {
            if (w.get("id").equals(id)) {
                Map<String, Object> o = owner(phone);
                return Backend.ok("data", row("amount", w.get("amount"), "status", w.get("status"),
                        "alipay_loginid", o.get("alipay_loginid"), "alipay_real_name", o.get("alipay_real_name"),
                        "timestamp_created", w.get("created_at"), "timestamp_arrival", ""));
            }
        }
        return Backend.error("-3", "提现记录不存在");
    }

    // ---- 语音包、人声定制 ----

    private Map<String, Object> voicePay(Backend backend, String phone, Map<String, Object> user, String planId) {
        Map<String, Object> pl = plan("voice_plans", "id", planId);
        if (pl == null) {
            return Backend.error("-3", "没有此套餐");
        }
        if (!payFromBalance(backend, user, str(pl.get("amount")), "语音包" + pl.get("duration") + "个月")) {
            return Backend.error("-4", "电池余额不足");
        }
        // 套餐时长按月：未到期的从到期日往后续，否则从现在起
        java.util.Calendar end = java.util.Calendar.getInstance();
        if (voiceValid(phone)) {
            end.setTimeInMillis((Long) owner(phone).get("voice_expire_ms"));
        }
        end.add(java.util.Calendar.MONTH, parse(str(pl.get("duration")), 0));
        owner(phone).put("voice_expire_ms", end.getTimeInMillis());
        return Backend.ok();
    }

    private boolean voiceValid(String phone) {
        Object end = owner(phone).get("voice_expire_ms");
        return end != null && (Long) end > System.currentTimeMillis();
    }

    private Map<String, Object> voiceDetail(String phone) {
        Object end = owner(phone).get("voice_expire_ms");
        return Backend.ok("voice_status", voiceValid(phone) ? "not_expired" : "expired",
                "voice_expire_date", end == null ? "" : date((Long) end));
    }

    private Map<String, Object> voices(String phone) {
        Map<String, Object> o = owner(phone);
        String voice = str(o.getOrDefault("voice_id", "1")), beep = str(o.getOrDefault("voice_beep_id", "1"));
        List<Map<String, Object>> vs = list(seed.get("voices")), bs = list(seed.get("voice_beeps"));
        for (Map<String, Object> v : vs) {
            v.put("choose", v.get("id").equals(voice));
        }
        for (Map<String, Object> v : bs) {
            v.put("choose", v.get("id").equals(beep));
        }
        return Backend.ok("my_voice", voice, "myVoiceBeep", beep, "list", vs, "voiceBeepList", bs);
    }

    private Map<String, Object> setVoice(String phone, Map<String, String> p) {
        String key = p.containsKey("voice_id") ? "voice_id" : "voice_beep_id";
        List<Map<String, Object>> options = list(seed.get(key.equals("voice_id") ? "voices" : "voice_beeps"));
        if (options.stream().noneMatch(v -> v.get("id").equals(p.get(key)))) {
            return Backend.error("-1", "参数格式错误");
        }
        if (key.equals("voice_id") && !voiceValid(phone) && !"1".equals(p.get(key))) {
            return Backend.error("-3", "请先购买语音包");
        }
        owner(phone).put(key, p.get(key));
        return Backend.ok();
    }

    private Map<String, Object> timbreState(String phone) {
        JsonObject t = seed.getAsJsonObject("timbre");
        // no_purchase → 购买 → new → 录完提交 → train_wait；训练（train_success / train_failed）由平台完成
        return Backend.ok("data", row("status", owner(phone).getOrDefault("timbre", "no_purchase"),
                "voice_customized_fee", t.get("fee").getAsString(), "voice_customized_rule", t.get("rule").getAsString()));
    }

    private Map<String, Object> timbreBuy(Backend backend, String phone, Map<String, Object> user) {
        if (owner(phone).containsKey("timbre")) {
            return Backend.error("-3", "已购买");
        }
        if (!payFromBalance(backend, user, seed.getAsJsonObject("timbre").get("fee").getAsString(), "人声定制")) {
            return Backend.error("-2", "电池余额不足");
        }
        owner(phone).put("timbre", "new");
        return Backend.ok();
    }

    private boolean timbreRecording(String phone) {
        Object status = owner(phone).get("timbre");
        return "new".equals(status) || "train_failed".equals(status);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> timbreDetect(Backend backend, String phone, Map<String, String> p) {
        String audioId = p.get("audio_record_id");
        if (!timbreRecording(phone)) {
            return Backend.error("-3", "未购买人声定制或正在训练");
        }
        if (audioId == null || list(seed.getAsJsonObject("timbre").get("demos")).stream().noneMatch(d -> d.get("audioId").equals(audioId))) {
            return Backend.error("-1", "参数格式错误");
        }
        byte[] wav = p.get("file") == null ? null : backend.uploads.get(p.get("file"));
        if (wav == null || !isWav(wav)) {
            return Backend.error("-3", "未收到录音");
        }
        if (!hasVoice(wav)) {
            return Backend.error("-4", "发音错误，请准确读出文案中的内容");
        }
        ((List<String>) owner(phone).computeIfAbsent("timbre_audio", k -> new ArrayList<String>())).add(audioId);
        return Backend.ok();
    }

    private static boolean isWav(byte[] w) {
        return w.length > 44 && new String(w, 0, 4, java.nio.charset.StandardCharsets.ISO_8859_1).equals("RIFF")
                && new String(w, 8, 4, java.nio.charset.StandardCharsets.ISO_8859_1).equals("WAVE");
    }

    /** 16 位 PCM 的录音至少 1 秒，且不是静音（均方根幅度不低于满幅的 1.5%） */
    private static boolean hasVoice(byte[] w) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(w).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        int byteRate = 0, bits = 0;
        for (int at = 12; at + 8 <= w.length; ) {
            String id = new String(w, at, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
            int size = b.getInt(at + 4), body = at + 8;
            if (id.equals("fmt ") && size >= 16) {
                byteRate = b.getInt(body + 8);
                bits = b.getShort(body + 14);
            } else if (id.equals("data")) {
                int end = Math.min(w.length, body + Math.max(size, 0));
                if (bits != 16 || byteRate <= 0 || end - body < byteRate) {
                    return false;
                }
                double sum = 0;
                for (int i = body; i + 1 < end; i += 2) {
                    double v = b.getShort(i);
                    sum += v * v;
                }
                return Math.sqrt(sum / ((end - body) / 2)) >= 500;
            }
            at = body + Math.max(size, 0) + (size & 1);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> timbreSubmit(String phone, String gender) {
        if (!timbreRecording(phone)) {
            return Backend.error("-4", "未购买人声定制或正在训练");
        }
        List<String> recorded = (List<String>) owner(phone).getOrDefault("timbre_audio", new ArrayList<String>());
        if (recorded.stream().distinct().count() < seed.getAsJsonObject("timbre").getAsJsonArray("demos").size()) {
            return Backend.error("-3", "录音未完成");
        }
        owner(phone).put("timbre", "train_wait");
        owner(phone).put("timbre_gender", gender);
        owner(phone).remove("timbre_audio");
        return Backend.ok();
    }

    // ---- 驾驶舱 ----

    private Map<String, Object> cockpit(String phone, String op, String sn, String comment) {
        for (Map<String, Object> c : cockpits) {
            if (!c.get("cockpit_sn").equals(sn)) {
                continue;
            }
            if (op.equals("authentication")) {
                if (!"".equals(c.get("owner"))) {
                    return phone.equals(c.get("owner")) ? Backend.error("-4", "已绑定") : Backend.error("-3", "没有对该盒子的操作权限");
                }
                c.put("owner", phone);
                return Backend.ok();
            }
            if (!phone.equals(c.get("owner"))) {
                return Backend.error("-3", "驾驶舱不属于该用户");
            }
            if (op.equals("delete")) {
                mirrors.remove(sn);
                c.put("owner", "");
                c.put("comment", "");
            } else {
                c.put("comment", comment == null ? "" : comment.trim());
            }
            return Backend.ok();
        }
        return Backend.error("-2", "盒子未联网注册");
    }

    /** 驾驶投屏：只有用户驾驶舱里（绑定给他）的盒子显示他所驾驶的车（flashid） */
    private Map<String, Object> mirror(String phone, String sn, String flashid) {
        if (flashid == null || flashid.isEmpty()) {
            return Backend.error("-1", "缺少车辆");
        }
        for (Map<String, Object> c : cockpits) {
            if (c.get("cockpit_sn").equals(sn)) {
                if (!phone.equals(c.get("owner"))) {
                    return Backend.error("-4", "没有对该盒子的操作权限");
                }
                mirrors.put(sn, phone);
                return Backend.ok();
            }
        }
        return Backend.error("-2", "盒子未联网注册");
    }

    // ---- helpers ----

    private <T> List<T> page(List<T> rows, String page, int size) {
        int from = (Math.max(parse(page, 1), 1) - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** 时间按 App 原样显示的格式给出 */
    private static String date(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(millis));
    }

    private static String now() {
        return date(System.currentTimeMillis());
    }

    /** whether a device's port list (seed: serial_control_ports / serial_ports) has that port */
    private static boolean hasPort(Object ports, String port) {
        return ports instanceof List && ((List<?>) ports).contains(port);
    }

    private static String hex(int device, int endpoint) {
        return String.format("%028x%04x", device, endpoint);
    }

    private static int parse(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static double parseD(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
