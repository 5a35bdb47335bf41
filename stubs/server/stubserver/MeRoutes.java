// Part of the REST backend's stand-in: the routes of wallet, deposit, points, tickets, events, messages and club.
// Redeem codes, plans, recharge coupons and each user's messages come from stubs/server/me-seed.json; balances, wallet
// records, orders, refunds, read marks and feedback are kept per Backend and computed from requests.
// Orders stay unpaid: only markPaid(backend, sn), called by a test, pays one.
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
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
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

public final class MeRoutes {

    static Path seedFile = Path.of("stubs/server/me-seed.json");
    private static final Map<Backend, MeRoutes> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private final JsonObject seed;
    /** redeem code → the phone that used it */
    private final Map<String, String> usedCodes = new LinkedHashMap<>();
    /** phone → wallet records (newest first): sn, type (charge/expense), title, tag, amount, amount_sum (the purse after it),
     *  charge_type, timestamp_complete, purse */
    private final Map<String, List<Map<String, Object>>> wallet = new LinkedHashMap<>();
    /** sn → recharge order: sn, phone, amount, plan_id, type, created, paid */
    public final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    /** recharge coupons (discount and give) used up by an order */
    private final Set<String> usedCoupons = new HashSet<>();
    /** phone → refund request: reason, status */
    private final Map<String, Map<String, Object>> refunds = new ConcurrentHashMap<>();
    /** "user"/"system" notice id + ":" + phone, read or removed */
    private final Set<String> read = new HashSet<>(), removed = new HashSet<>();
    /** every feedback posted: phone, subscribe, label, images */
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    /** every network report uploaded */
    public final List<Map<String, String>> netReports = new ArrayList<>();
    /** phone → club membership: member_sn, servicecare_type, service_expired_at */
    private final Map<String, Map<String, Object>> clubMembers = new LinkedHashMap<>();
    /** phone → SVIP activity codes: code, status ("0" unused, "1" used), expired_at */
    private final Map<String, List<Map<String, Object>>> svipCodes = new LinkedHashMap<>();
    /** phone → club cars bought */
    private final Map<String, List<Map<String, Object>>> clubCars = new LinkedHashMap<>();
    private int seq;

    private MeRoutes() {
        seed = Backend.seed(seedFile);
    }

    static MeRoutes of(Backend backend) {
        return STATES.computeIfAbsent(backend, b -> new MeRoutes());
    }

    /** Marks a recharge order paid (what the payment platform's notice would do): the battery balance grows by the
     *  amount and the plan's gift, the energy by the plan's energy; a paid SVIP order gives its grade for a month or a year. */
    public static synchronized boolean markPaid(Backend backend, String sn) {
        MeRoutes m = of(backend);
        Map<String, Object> o = m.orders.get(sn);
        if (o == null || Boolean.TRUE.equals(o.get("paid"))) {
            return false;
        }
        o.put("paid", true);
        Map<String, Object> user = backend.users.get(str(o.get("phone")));
        if (user != null && "svip".equals(o.get("kind"))) {
            m.activateSvip(str(o.get("phone")), user, o);
        } else if (user != null) {
            double give = 0, fep = num(o.get("give_fep"));
            for (Map<String, Object> p : list(m.seed.get("recharge_plans"))) {
                if (p.get("plan_id").equals(o.get("plan_id"))) {
                    give = "give".equals(p.get("type")) ? num(p.get("plan_fee_give")) : 0;
                    fep += num(p.get("plan_fee_fep"));
                }
            }
            m.credit(str(o.get("phone")), user, "fee", num(o.get("amount")) + num(o.get("discount")) + give, "charge", give > 0 ? "电池充值（含赠送）" : "电池充值")
                    .put("charge_type", o.get("type"));
            if (fep > 0) {
                m.credit(str(o.get("phone")), user, "fee_ep", fep, "charge", "充值赠送能量");
            }
        }
        return true;
    }

    /** The recharge orders created for a phone, oldest first (for tests). */
    public static synchronized List<Map<String, Object>> orders(Backend backend, String phone) {
        return Backend.ofPhone(of(backend).orders.values(), phone);
    }

    /** A purchase paid from a purse (fee: the battery balance, fee_ep: the energy), with its expense record, which also
     * carries the given marks (key, value, ...). */
    static synchronized Map<String, Object> spend(Backend backend, String phone, Map<String, Object> user, String purse, double amount, String title,
            Object... marks) {
        Map<String, Object> w = of(backend).credit(phone, user, purse, -amount, "expense", title);
        w.putAll(GarageRoutes.row(marks));
        return w;
    }

    /** An appeal filed or handled for a purchase (its billing_expense_id): the purchase's records answer its state and id. */
    static synchronized void appealed(Backend backend, String phone, Object expenseId, Object worksheetId, Object status) {
        for (Map<String, Object> w : of(backend).wallet.getOrDefault(phone, List.of())) {
            if (expenseId.equals(w.get("billing_expense_id"))) {
                w.putAll(Map.of("status_worksheet", status, "worksheet_id", worksheetId));
            }
        }
    }

    /** Money given back into a purse (a refund), with its income record. */
    static synchronized void credit(Backend backend, String phone, Map<String, Object> user, String purse, double amount, String title) {
        of(backend).credit(phone, user, purse, amount, "charge", title).put("charge_type", "refund");
    }

    /** Whether a deposit refund has been asked for and is pending (for HomeRoutes: no deposit is taken meanwhile);
     *  unlocked, as HomeRoutes asks it under its own lock */
    static boolean refunding(Backend backend, String phone) {
        return of(backend).refunds.containsKey(phone);
    }

    /** Whether a redeem code has been used (the backpack lists the vouchers still to redeem). */
    static synchronized boolean usedCode(Backend backend, String sn) {
        return of(backend).usedCodes.containsKey(sn);
    }

    /** The feedback posted so far (for tests). */
    public static synchronized List<Map<String, Object>> feedback(Backend backend) {
        return new ArrayList<>(of(backend).feedback);
    }

    /** HomeRoutes' lock first, then this class's: HomeRoutes writes its spendings here holding its own, and the deposit list asks HomeRoutes */
    static Map<String, Object> route(Backend backend, String route, Map<String, String> q,
                                     Map<String, String> b, String phone, Map<String, Object> user) {
        synchronized (HomeRoutes.class) {
            return locked(backend, route, q, b, phone, user);
        }
    }

    private static synchronized Map<String, Object> locked(Backend backend, String route, Map<String, String> q,
                                                           Map<String, String> b, String phone, Map<String, Object> user) {
        if (phone == null) {
            return null;
        }
        MeRoutes m = of(backend);
        switch (route) {
            // ---- wallet ----
            case "GET api/billing/wallet/balance":
                return Backend.ok("balance", str(user.get("fee")));
            case "GET api/billing/wallet/list":
                return Backend.ok("list", page(m.records(phone, "fee"), q.get("page")));
            case "GET api/billing/fep/list":
                return Backend.ok("list", page(m.records(phone, "fee_ep"), q.get("page")));
            case "GET api/billing/wallet/detail":
            case "GET api/billing/fep/detail":
                return m.record(phone, q.get("sn"));
            case "GET api/billing/plan":
                return Backend.ok("plans", list(m.seed.get("recharge_plans")), "payment_version", "v1");
            case "GET api/billing/satisfaction-discount/list":
                return Backend.ok("list", m.coupons(phone, "recharge_discounts"));
            case "GET api/billing/satisfaction-give/list":
                return Backend.ok("list", m.coupons(phone, "recharge_gives"));
            case "POST api/billing/charge":
            case "POST api/v2/appshared/billing/charge":
                return m.charge(phone, b);
            case "POST api/billing/payment":
            case "POST api/v2/appshared/billing/payment":
                return m.payment(phone, b.get("sn"), b.get("type"));
            case "GET api/kaquan/exchange":
                return m.redeem(phone, user, q.get("sn"), "fee");
            case "GET api/kaquan/fep/exchange":
                return m.redeem(phone, user, q.get("sn"), "fee_ep");
            // ---- deposit ----
            case "GET api/deposit/information":
                return m.depositInfo(phone, user);
            case "GET api/deposit/list":
                return Backend.ok("list", m.depositList(backend, phone));
            case "GET api/deposit/list/detail":
                for (Map<String, Object> row : m.depositList(backend, phone)) {
                    if (row.get("id").equals(q.get("list_id"))) {
                        Map<String, Object> d = Backend.ok();
                        d.putAll(row);
                        d.put("sn", row.get("id"));
                        return d;
                    }
                }
                return Backend.error("-2", "记录不存在");
            case "GET api/deposit/refund/labels":
                return Backend.ok("list", new Gson().fromJson(m.seed.get("refund_labels"), List.class));
            case "GET api/deposit/refund":
                return m.refund(phone, user, q.get("reason"));
            case "GET api/deposit/refund/information":
                Map<String, Object> r = m.refunds.get(phone);
                return r == null ? Backend.error("2", "没有退款申请")
                        : Backend.ok("refund_status", r.get("status"), "refund_amount", r.get("amount"), "refund_tips", "退款申请已提交，请等待审核",
                        "refund_content_reply", "", "refund_reason", r.get("reason"), "timestamp", r.get("timestamp"));
            // ---- messages ----
            case "GET api/common/notice/unread_count":
                int user_ = m.unread(phone, "user"), system = m.unread(phone, "system");
                return Backend.ok("count", user_ + system, "count_notice_user", user_, "count_notice", system);
            case "GET api/common/notice_user":
                return Backend.ok("notice", page(m.notices(phone, "user"), q.get("page")));
            case "GET api/common/notice":
                return Backend.ok("notice", page(m.notices(phone, "system"), q.get("page")));
            case "POST api/common/notice_user/read":
                return m.readNotice(phone, "user", b.get("notice_id"));
            case "POST api/common/notice/read":
                return m.readNotice(phone, "system", b.get("notice_id"));
            case "POST api/common/notice_user/remove":
                return m.removeNotice(phone, "user", b.get("notice_id"));
            case "POST api/common/notice/remove":
                return m.removeNotice(phone, "system", b.get("notice_id"));
            case "GET api/common/notice/read_all":
                for (String kind : new String[]{"user", "system"}) {
                    m.notices(phone, kind).forEach(n -> m.read.add(kind + str(n.get("id")) + ":" + phone));
                }
                return Backend.ok();
            // ---- feedback ----
            case "POST api/common/advice":
                if (str(b.get("subscribe")).trim().isEmpty()) {
                    return Backend.error("-1", "反馈内容不能为空");
                }
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("phone", phone);
                f.put("subscribe", b.get("subscribe"));
                f.put("label", b.get("label"));
                f.put("images", b.get("images"));
                m.feedback.add(f);
                return Backend.ok();
            // ---- sign-in, svip, contact, network test ----
            case "GET api/checkin/status":
                return Backend.ok("checkin_status", str(user.getOrDefault("checkin_status", "0")),
                        "points", str(user.getOrDefault("points", "0")));
            case "GET api/svip/user/detail":
                return Backend.ok("data", m.svipDetail(user));
            case "GET api/svip/plan/list":
                return Backend.ok("data", m.svipPlans());
            case "GET api/svip/activity_code/list":
                return Backend.ok("data", m.svipCodes.getOrDefault(phone, new ArrayList<>()));
            case "GET api/svip/subscribe":
                return m.svipOrder(phone, q.get("plan_id"), q.get("pay_interval"), q.get("payment_method"));
            case "GET api/common/contact/wecom":
                return Backend.ok("data", new Gson().fromJson(m.seed.get("wecom"), Map.class));
            case "GET api/user/nettool/serve/list":
                return Backend.ok("lists", list(m.seed.get("nettool_servers")));
            case "POST api/user/nettool/upload_report":
                m.netReports.add(new LinkedHashMap<>(b));
                return Backend.ok();
            // ---- club ----
            case "GET api/club/h5":
                return Backend.ok("data", new Gson().fromJson(m.seed.get("club_h5"), Map.class));
            case "GET api/club/member/detail":
                return Backend.ok("data", m.clubMember(phone));
            case "GET api/club/servicecare/plan/list":
                return Backend.ok("data", list(m.seed.get("club_plans")));
            case "GET api/club/vehicle/sparepart/list":
                return Backend.ok("data", list(m.seed.get("club_vehicles")));
            case "GET api/club/vehicle/list":
                return Backend.ok("data", m.clubCars.getOrDefault(phone, new ArrayList<>()));
            case "GET api/club/purchase":
                return m.clubPurchase(phone, user, q.get("sparepart_vehicle_id"), q.get("plan_id"));
            case "GET api/club/dynamics":
                return Backend.ok("data", list(m.seed.get("club_dynamics")));
            case "GET api/club/map/list":
                return Backend.ok("result", new ArrayList<>());
            case "GET api/club/badge/list":
                return Backend.ok("data_all", new ArrayList<>());
            default:
                return null;
        }
    }

    /** an SVIP order for a plan (not the free s0 one) and interval; it stays unpaid like every order here */
    private Map<String, Object> svipOrder(String phone, String planId, String interval, String method) {
        for (Map<String, Object> p : list(seed.get("svip_plans"))) {
            if (!p.get("id").equals(planId) || !("month".equals(interval) || "year".equals(interval))
                    || num(p.get("fee_month")) <= 0) {
                continue;
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("sn", "V" + (100000 + ++seq));
            o.put("kind", "svip");
            o.put("interval", interval);
            o.put("phone", phone);
            o.put("amount", p.get("month".equals(interval) ? "fee_month" : "fee_year"));
            o.put("plan_id", planId);
            o.put("type", method);
            o.put("created", System.currentTimeMillis());
            o.put("paid", false);
            orders.put(str(o.get("sn")), o);
            Map<String, Object> pay = payment(phone, str(o.get("sn")), method);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("pay_info_alipay", pay.get("data_alipay"));
            d.put("pay_info_wechat", pay.get("data_wechat"));
            return Backend.ok("data", d);
        }
        return Backend.error("-3", "创建订单失败");
    }

    /** the grade still in force (s0 once expired), its benefits ("1" where the grade's plan has one) and the SVIP pages */
    Map<String, Object> svipDetail(Map<String, Object> user) {
        String expires = str(user.get("svip_expired_at"));
        boolean valid = !expires.isEmpty() && expires.compareTo(now()) > 0;
        String grade = valid ? str(user.getOrDefault("svip_grade", "s0")) : "s0";
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("svip_grade", grade);
        d.put("svip_expired_at", valid ? expires : "");
        Map<String, Object> plan = svipPlan("grade", grade);
        for (String item : new String[]{"item_service_pilot", "item_service_pilot_plus", "item_fep", "item_drive_ticket",
                "item_drive_activity", "item_prezzie"}) {
            String v = plan == null ? "" : str(plan.get(item));
            d.put(item, v.isEmpty() || v.equals("no") || v.matches("[0.]+") ? "0" : "1");
        }
        d.putAll(new Gson().fromJson(seed.get("svip_pages"), Map.class));
        return d;
    }

    /** the plans as their page shows them: each benefit by its name ("无" where the plan lacks it), a count with its unit */
    private List<Map<String, Object>> svipPlans() {
        String[][] items = {{"item_service_pilot", "试驾服务"}, {"item_service_pilot_plus", "试驾服务（含体验服务）"},
                {"item_fep", "每月%s能量"}, {"item_drive_ticket", "每月%s张试驾券"}, {"item_drive_activity", "试驾活动"},
                {"item_prezzie", "试驾赠品"}};
        List<Map<String, Object>> plans = list(seed.get("svip_plans"));
        for (Map<String, Object> p : plans) {
            for (String[] item : items) {
                String v = str(p.get(item[0]));
                p.put(item[0], v.isEmpty() || v.equals("no") || v.matches("[0.]+") ? "无"
                        : v.equals("yes") ? item[1] : String.format(item[1], v));
            }
        }
        return plans;
    }

    private Map<String, Object> svipPlan(String key, String value) {
        for (Map<String, Object> p : list(seed.get("svip_plans"))) {
            if (value.equals(p.get(key))) {
                return p;
            }
        }
        return null;
    }

    /** a paid SVIP order: the same grade is extended from its expiry, another one starts now; a grade with gifts adds an activity code */
    private void activateSvip(String phone, Map<String, Object> user, Map<String, Object> o) {
        Map<String, Object> plan = svipPlan("id", str(o.get("plan_id")));
        Map<String, Object> d = svipDetail(user);
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime from = LocalDateTime.now();
        if (plan.get("grade").equals(d.get("svip_grade")) && !str(d.get("svip_expired_at")).isEmpty()) {
            from = LocalDateTime.parse(str(d.get("svip_expired_at")), format);
        }
        user.put("svip_grade", plan.get("grade"));
        user.put("svip_expired_at", ("year".equals(o.get("interval")) ? from.plusYears(1) : from.plusMonths(1)).format(format));
        if (!"no".equals(plan.get("item_prezzie"))) {
            Map<String, Object> code = new LinkedHashMap<>();
            code.put("code", "HX" + (100000 + ++seq));
            code.put("status", "0");
            code.put("expired_at", user.get("svip_expired_at"));
            svipCodes.computeIfAbsent(phone, p -> new ArrayList<>()).add(code);
        }
    }

    // ---- club ----

    private Map<String, Object> clubMember(String phone) {
        Map<String, Object> d = new LinkedHashMap<>();
        Map<String, Object> member = clubMembers.get(phone);
        d.put("club_grade", member == null ? "" : "advance");
        d.put("member_sn", member == null ? "" : member.get("member_sn"));
        d.put("servicecare_type", member == null ? "" : member.get("servicecare_type"));
        d.put("service_expired_at", member == null ? "" : member.get("service_expired_at"));
        d.put("default_map_id", "");
        d.put("club_index_image", "");
        return d;
    }

    /** buys a club car with a service plan from the battery balance: -3 when the balance is short */
    private Map<String, Object> clubPurchase(String phone, Map<String, Object> user, String vehicleId, String planId) {
        Map<String, Object> car = null, plan = null;
        for (Map<String, Object> v : list(seed.get("club_vehicles"))) {
            car = v.get("id").equals(vehicleId) ? v : car;
        }
        for (Map<String, Object> p : list(seed.get("club_plans"))) {
            plan = p.get("id").equals(planId) ? p : plan;
        }
        if (car == null || plan == null) {
            return Backend.error("-1", "数据格式错误");
        }
        double total = num(car.get("fee")) + num(plan.get("fee"));
        if (num(user.get("fee")) < total) {
            return Backend.error("-3", "电池余额不足");
        }
        credit(phone, user, "fee", -total, "expense", "俱乐部高级社员");
        Map<String, Object> member = clubMembers.computeIfAbsent(phone, p -> new LinkedHashMap<>());
        member.put("member_sn", "C" + (100000 + ++seq));
        member.put("servicecare_type", plan.get("type"));
        member.put("service_expired_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000)));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", String.valueOf(++seq));
        row.put("club_vehicle_id", "CV" + seq);
        row.put("vehicle_id", "");
        row.put("vehicle_name", car.get("name"));
        row.put("vehicle_number", "");
        row.put("vehicle_image", car.get("image"));
        row.put("plate_number", "");
        clubCars.computeIfAbsent(phone, p -> new ArrayList<>()).add(row);
        return Backend.ok();
    }

    // ---- wallet ----

    private List<Map<String, Object>> records(String phone, String purse) {
        List<Map<String, Object>> out = new ArrayList<>();
        wallet.getOrDefault(phone, List.of()).forEach(w -> {
            if (purse.equals(w.get("purse"))) {
                out.add(w);
            }
        });
        return out;
    }

    private Map<String, Object> record(String phone, String sn) {
        for (Map<String, Object> w : wallet.getOrDefault(phone, List.of())) {
            if (w.get("sn").equals(sn)) {
                Map<String, Object> r = Backend.ok();
                r.putAll(w);
                r.put("timestamp", w.get("timestamp_complete"));
                r.put("timestamp_create", w.get("timestamp_complete"));
                // 申诉过的消费记录答它的工单；没有工单的消费记录可申诉
                r.putIfAbsent("status_worksheet", "not_found");
                r.putIfAbsent("worksheet_id", "");
                r.putIfAbsent("billing_expense_id", "expense".equals(w.get("type")) ? w.get("sn") : "");
                return r;
            }
        }
        return Backend.error("-2", "记录不存在");
    }

    private Map<String, Object> credit(String phone, Map<String, Object> user, String purse, double amount, String type, String title) {
        user.put(purse, money(num(user.get(purse)) + amount));
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("sn", "W" + (100000 + ++seq));
        w.put("type", type);
        w.put("title", title);
        w.put("tag", "expense".equals(type) ? "支出" : "收入"); // 免费的消费是 -0.0
        w.put("amount", money(Math.abs(amount)));
        w.put("amount_sum", user.get(purse));
        w.put("charge_type", "");
        w.put("timestamp_complete", now());
        w.put("purse", purse);
        wallet.computeIfAbsent(phone, p -> new ArrayList<>()).add(0, w);
        return w;
    }

    /** -3 unknown code, -4 expired, -5 already used, -6 a code of the other purse */
    private Map<String, Object> redeem(String phone, Map<String, Object> user, String sn, String purse) {
        if (sn == null || sn.trim().isEmpty()) {
            return Backend.error("-1", "数据格式错误");
        }
        for (Map<String, Object> c : list(seed.get("redeem_codes"))) {
            if (!c.get("sn").equals(sn.trim())) {
                continue;
            }
            if (Boolean.TRUE.equals(c.get("expired"))) {
                return Backend.error("-4", "兑换码已过期");
            }
            if (usedCodes.containsKey(sn.trim())) {
                return Backend.error("-5", "兑换码被使用");
            }
            if (!purse.equals(c.get("kind"))) {
                return Backend.error("-6", "兑换失败");
            }
            usedCodes.put(sn.trim(), phone);
            credit(phone, user, purse, num(c.get("amount")), "charge", "兑换码兑换");
            return Backend.ok();
        }
        return Backend.error("-3", "兑换码错误");
    }

    /** the phone's recharge coupons of that seed list not used up nor expired */
    private List<Map<String, Object>> coupons(String phone, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : list(seed.get(kind))) {
            if (phone.equals(c.remove("phone")) && !usedCoupons.contains(str(c.get("sn"))) && str(c.get("expired_at")).compareTo(now()) > 0) {
                out.add(c);
            }
        }
        return out;
    }

    /** the phone's usable coupon with that sn whose threshold the amount reaches, or null */
    private Map<String, Object> coupon(String phone, String kind, String sn, double amount) {
        for (Map<String, Object> c : coupons(phone, kind)) {
            if (c.get("sn").equals(sn) && amount >= num(c.get("fee_satisfaction"))) {
                return c;
            }
        }
        return null;
    }

    /** a recharge order for a plan (or a custom amount with plan_id 0), priced with its discount coupon and recording its
     *  give coupon, which it uses up; -3 while an earlier recharge is unpaid, -4/-5 a coupon that cannot be used */
    private Map<String, Object> charge(String phone, Map<String, String> b) {
        double amount = num(b.get("amount"));
        String type = str(b.get("type"));
        boolean planFound = "0".equals(b.get("plan_id")) && amount >= 10;
        String discountPlan = "";
        for (Map<String, Object> p : list(seed.get("recharge_plans"))) {
            if (p.get("plan_id").equals(b.get("plan_id")) && num(p.get("plan_fee")) == amount) {
                planFound = true;
                discountPlan = str(p.get("satisfaction_discount_plan_id"));
            }
        }
        if (!planFound || (!type.equals("wechat") && !type.equals("alipay"))) {
            return Backend.error("-1", "参数格式错误");
        }
        for (Map<String, Object> o : orders.values()) {
            if (phone.equals(o.get("phone")) && o.get("kind") == null && !Boolean.TRUE.equals(o.get("paid"))
                    && System.currentTimeMillis() - (long) o.get("created") < 15 * 60_000) {
                return Backend.error("-3", "有未支付订单");
            }
        }
        String discountSn = b.get("satisfaction_discount_sn"), giveSn = b.get("satisfaction_give_sn");
        Map<String, Object> discount = discountSn == null ? null : coupon(phone, "recharge_discounts", discountSn, amount);
        Map<String, Object> give = giveSn == null ? null : coupon(phone, "recharge_gives", giveSn, amount);
        if (discountSn != null && (discount == null || !discountPlan.equals(discount.get("satisfaction_discount_plan_id")))) {
            return Backend.error("-4", "充值优惠券使用失败");
        }
        if (giveSn != null && give == null) {
            return Backend.error("-5", "能量赠送券使用失败");
        }
        double off = discount == null ? 0 : num(discount.get("fee_discount"));
        usedCoupons.add(discountSn);
        usedCoupons.add(giveSn); // 没带的券是 null，不是哪张券
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("sn", "R" + (100000 + ++seq));
        o.put("phone", phone);
        o.put("amount", money(amount - off));
        o.put("discount", money(off));
        o.put("give_fep", give == null ? "0" : give.get("amount"));
        o.put("plan_id", b.get("plan_id"));
        o.put("type", type);
        o.put("created", System.currentTimeMillis());
        o.put("paid", false);
        orders.put(str(o.get("sn")), o);
        return Backend.ok("sn", o.get("sn"));
    }

    /** the data the payment SDK needs for an unpaid order; paying it is the platform's business, never this server's */
    private Map<String, Object> payment(String phone, String sn, String type) {
        Map<String, Object> o = sn == null ? null : orders.get(sn);
        if (o == null || !phone.equals(o.get("phone")) || Boolean.TRUE.equals(o.get("paid"))) {
            return Backend.error("-2", "订单不存在");
        }
        Map<String, Object> r = Backend.ok();
        if ("alipay".equals(type)) {
            r.put("data_alipay", "out_trade_no=" + sn + "&total_amount=" + o.get("amount"));
        } else {
            r.put("data_wechat", Backend.wxPay(sn));
        }
        return r;
    }

    // ---- deposit ----

    private Map<String, Object> depositInfo(String phone, Map<String, Object> user) {
        Map<String, Object> refund = refunds.get(phone);
        Map<String, Object> r = Backend.ok("deposit_amount", money(num(user.get("deposit"))));
        // 已申请退款：状态 new（待审核），此时不能再次申请
        r.put("refund_status", refund != null ? "new" : "");
        r.put("refund_process", refund != null ? "processing" : "");
        return r;
    }

    /** the paid deposits and the refund asked for, newest first, each with the deposit balance after it (balance) and its remark (comment) */
    private List<Map<String, Object>> depositList(Backend backend, String phone) {
        List<Map<String, Object>> out = new ArrayList<>();
        double balance = 0;
        for (Map<String, Object> o : HomeRoutes.orders(backend, phone)) {
            if ("deposit".equals(o.get("kind")) && Boolean.TRUE.equals(o.get("paid"))) {
                balance += num(o.get("amount"));
                out.add(depositRow(o.get("sn"), o.get("amount"), "paid", "charge", o.get("timestamp_create"), balance,
                        "wechat".equals(o.get("type")) ? "微信支付" : "支付宝支付"));
            }
        }
        Map<String, Object> refund = refunds.get(phone);
        if (refund != null) {
            balance -= num(refund.get("amount"));
            out.add(depositRow("F" + phone, refund.get("amount"), refund.get("status"), "refund", refund.get("timestamp"), balance,
                    refund.get("reason")));
        }
        Collections.reverse(out);
        return out;
    }

    private static Map<String, Object> depositRow(Object id, Object amount, Object status, String type, Object time, double balance,
                                                  Object comment) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("amount", amount);
        row.put("status", status);
        row.put("type", type);
        row.put("timestamp_create", time);
        row.put("balance", money(balance));
        row.put("comment", comment);
        return row;
    }

    /** -4 already asked, -5 nothing to refund */
    private Map<String, Object> refund(String phone, Map<String, Object> user, String reason) {
        if (reason == null || reason.isEmpty()) {
            return Backend.error("-1", "数据格式错误");
        }
        if (refunds.containsKey(phone)) {
            return Backend.error("-4", "已经申请过退款");
        }
        if (num(user.get("deposit")) <= 0) {
            return Backend.error("-5", "押金余额为零");
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("reason", reason);
        r.put("status", "new");
        r.put("amount", money(num(user.get("deposit"))));
        r.put("timestamp", now());
        refunds.put(phone, r);
        return Backend.ok();
    }

    // ---- messages ----

    private List<Map<String, Object>> notices(String phone, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : list(seed.get("user".equals(kind) ? "notices_user" : "notices"))) {
            String key = kind + str(n.get("id")) + ":" + phone;
            // 个人消息只给它写明的用户
            if (removed.contains(key) || (n.containsKey("phone") && !phone.equals(n.remove("phone")))) {
                continue;
            }
            n.put("id", (int) num(n.get("id")));
            n.put("status", read.contains(key) ? "read" : "unread");
            out.add(n);
        }
        return out;
    }

    private int unread(String phone, String kind) {
        int count = 0;
        for (Map<String, Object> n : notices(phone, kind)) {
            count += "unread".equals(n.get("status")) ? 1 : 0;
        }
        return count;
    }

    private Map<String, Object> readNotice(String phone, String kind, String id) {
        for (Map<String, Object> n : notices(phone, kind)) {
            if (str(n.get("id")).equals(id)) {
                read.add(kind + id + ":" + phone);
                Map<String, Object> r = Backend.ok();
                r.putAll(n);
                r.put("status", "read");
                return r;
            }
        }
        return Backend.error("-2", "消息不存在");
    }

    private Map<String, Object> removeNotice(String phone, String kind, String id) {
        for (Map<String, Object> n : notices(phone, kind)) {
            if (str(n.get("id")).equals(id)) {
                removed.add(kind + id + ":" + phone);
                return Backend.ok();
            }
        }
        return Backend.error("-2", "消息不存在");
    }

    // ---- helpers ----

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
