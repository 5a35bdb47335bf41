// Part of the REST backend's stand-in: the routes of backpack and drive tickets.
// Ticket codes, battery vouchers, nitrogen and cooling-pack plans, horn texts and the seeded horns come from
// stubs/server/backpack-seed.json; tickets, used ticket codes, nitrogen, cooling packs, horns and horn messages are
// kept per Backend and computed from requests. Props are bought with the battery balance ("fee"), never paid
// from outside. Battery vouchers are redeemed by MeRoutes (api/kaquan/exchange), which keeps which codes are used.
package stubserver;

import static stubserver.Backend.list;
import static stubserver.Backend.num;
import static stubserver.Backend.str;

import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class BackpackRoutes {

    static Path seedFile = Path.of("stubs/server/backpack-seed.json");
    private static final Map<Backend, BackpackRoutes> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private final JsonObject seed;
    /** ticket code → the phone that redeemed it */
    private final Map<String, String> usedTickets = new LinkedHashMap<>();
    /** phone → drive tickets: sn, map_id, map_title, time_length, time_use_after/before, timestamp_expired/exchanged */
    private final Map<String, List<Map<String, Object>>> tickets = new LinkedHashMap<>();
    /** phone → nitrogen bottles, cooling packs, horns */
    private final Map<String, Integer> nitrogen = new LinkedHashMap<>(), cooling = new LinkedHashMap<>(),
            trumpets = new LinkedHashMap<>();
    /** every horn message sent: phone, content, organization_id */
    public final List<Map<String, Object>> hornMessages = new ArrayList<>();

    private BackpackRoutes() {
        seed = Backend.seed(seedFile);
        seed.getAsJsonObject("trumpets").entrySet().forEach(e -> trumpets.put(e.getKey(), e.getValue().getAsInt()));
    }

    static BackpackRoutes of(Backend backend) {
        return STATES.computeIfAbsent(backend, b -> new BackpackRoutes());
    }

    /** puts nitrogen bottles a team's captain hands out into the member's backpack (for TeamRoutes) */
    static synchronized void addNitrogen(Backend backend, String phone, int count) {
        of(backend).nitrogen.merge(phone, count, Integer::sum);
    }

    /** TeamRoutes' lock first, then this class's: TeamRoutes calls in here holding its own, and the horn asks TeamRoutes */
    static Map<String, Object> route(Backend backend, String route, Map<String, String> q,
                                     Map<String, String> b, String phone, Map<String, Object> user) {
        synchronized (TeamRoutes.class) {
            return locked(backend, route, q, b, phone, user);
        }
    }

    private static synchronized Map<String, Object> locked(Backend backend, String route, Map<String, String> q,
                                                           Map<String, String> b, String phone, Map<String, Object> user) {
        if (phone == null) {
            return null;
        }
        BackpackRoutes k = of(backend);
        switch (route) {
            // ---- 驾驶券 ----
            case "GET api/billing/driveticket/list":
                return Backend.ok("data", k.tickets(phone, q.get("map_id")));
            case "GET api/billing/driveticket/count":
                return Backend.ok("count", k.tickets(phone, null).size());
            case "GET api/billing/driveticket/exchange":
                return k.redeemTicket(phone, q.get("phone"), q.get("sn"));
            // ---- 背包 ----
            case "GET api/backpack/detail":
                return Backend.ok("data", k.detail(backend, phone, user));
            case "GET api/billing/nitrogen/plan":
                return Backend.ok("list", list(k.seed.get("nitrogen_plans")));
            case "GET api/billing/nitrogen/payment":
                return k.buy(backend, user, k.nitrogen, phone, "nitrogen_plans", "nitrogenNum", "amount", q.get("plan_id"), "购买氮气瓶");
            case "GET api/vas/coolingpackage/plan":
                return Backend.ok("list", list(k.seed.get("cooling_plans")));
            case "GET api/vas/coolingpackage/payment":
                return k.buy(backend, user, k.cooling, phone, "cooling_plans", "amount", "fee", q.get("plan_id"), "购买冷却包");
            case "GET api/organization/trumpet/content":
                return Backend.ok("data", list(k.seed.get("horn_contents")));
            case "GET api/organization/trumpet-big":
                return k.horn(backend, phone, user, q.get("content"));
            case "GET api/points/organization/me":
                return Backend.ok("count", (int) num(user.get("points")));
            // ---- 电池兑换券 ----
            case "GET api/kaquan/list":
                return Backend.ok("list", k.vouchers(backend, phone, user));
            default:
                return null;
        }
    }

    // ---- 驾驶券 ----

    /** the phone's tickets not yet expired; with a map, only that map's */
    private List<Map<String, Object>> tickets(String phone, String mapId) {
        List<Map<String, Object>> out = new ArrayList<>();
        String now = now(0);
        for (Map<String, Object> t : tickets.getOrDefault(phone, List.of())) {
            if (str(t.get("timestamp_expired")).compareTo(now) > 0 && (mapId == null || mapId.equals(t.get("map_id")))) {
                Map<String, Object> row = new LinkedHashMap<>(t);
                row.put("isEnable", true);
                row.put("is_choose", false);
                out.add(row);
            }
        }
        return out;
    }

    /** the phone's unexpired ticket with that sn on that route, or null (for HomeRoutes) */
    static synchronized Map<String, Object> ticket(Backend backend, String phone, String sn, String mapId) {
        return of(backend).tickets(phone, mapId).stream().filter(t -> t.get("sn").equals(sn)).findFirst().orElse(null);
    }

    /** uses up the phone's ticket with that sn when its drive starts; the ticket, or null if it had none (for HomeRoutes) */
    static synchronized Map<String, Object> useTicket(Backend backend, String phone, String sn) {
        Map<String, Object> t = ticket(backend, phone, sn, null);
        if (t != null) {
            of(backend).tickets.get(phone).removeIf(x -> x.get("sn").equals(sn));
        }
        return t;
    }

    /** -1 no code, -2 not the signed-in user, -3 unknown code, -4 expired, -5 already used */
    private Map<String, Object> redeemTicket(String phone, String asked, String sn) {
        if (sn == null || sn.trim().isEmpty()) {
            return Backend.error("-1", "数据格式错误");
        }
        if (!phone.equals(asked)) {
            return Backend.error("-2", "用户错误");
        }
        for (Map<String, Object> c : list(seed.get("ticket_codes"))) {
            if (!c.get("sn").equals(sn.trim())) {
                continue;
            }
            if (Boolean.TRUE.equals(c.get("expired"))) {
                return Backend.error("-4", "券号已过期");
            }
            if (usedTickets.containsKey(sn.trim())) {
                return Backend.error("-5", "已经被兑换");
            }
            usedTickets.put(sn.trim(), phone);
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("sn", c.get("sn"));
            for (String key : new String[]{"map_id", "map_title", "time_length", "time_use_after", "time_use_before"}) {
                t.put(key, c.get(key));
            }
            t.put("timestamp_exchanged", now(0));
            t.put("timestamp_expired", now((long) num(c.get("valid_days")) * 24 * 3600 * 1000));
            tickets.computeIfAbsent(phone, p -> new ArrayList<>()).add(0, t);
            return Backend.ok();
        }
        return Backend.error("-3", "没有该券号");
    }

    // ---- 背包 ----

    private Map<String, Object> detail(Backend backend, String phone, Map<String, Object> user) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("nitrogen_num", nitrogen.getOrDefault(phone, 0));
        d.put("trumpet_num", trumpets.getOrDefault(phone, 0));
        d.put("coolingpackage_count", String.valueOf(cooling.getOrDefault(phone, 0)));
        d.put("fee", str(user.get("fee")));
        d.put("card_num", vouchers(backend, phone, user).size());
        seed.getAsJsonObject("nitrogen").entrySet().forEach(e -> d.put(e.getKey(), e.getValue().getAsString()));
        return d;
    }

    /** buys a plan's props with the battery balance, recorded in the wallet: -3 no such plan, -4 balance too low */
    private Map<String, Object> buy(Backend backend, Map<String, Object> user, Map<String, Integer> props, String phone, String plans,
                                    String countKey, String priceKey, String planId, String title) {
        if (planId == null || planId.isEmpty()) {
            return Backend.error("-1", "参数格式错误");
        }
        for (Map<String, Object> p : list(seed.get(plans))) {
            if (!p.get("id").equals(planId)) {
                continue;
            }
            double price = num(p.get(priceKey)), fee = num(user.get("fee"));
            if (fee < price) {
                return Backend.error("-4", "电池余额不足");
            }
            MeRoutes.spend(backend, phone, user, "fee", price, title);
            props.merge(phone, (int) num(p.get(countKey)), Integer::sum);
            return Backend.ok();
        }
        return Backend.error("-3", "没有此套餐");
    }

    /** a horn message to the whole team: -1 no text, -4 not in a team, -2 no horn left */
    private Map<String, Object> horn(Backend backend, String phone, Map<String, Object> user, String content) {
        if (content == null || content.trim().isEmpty()) {
            return Backend.error("-1", "数据格式错误");
        }
        Map<String, Object> team = TeamRoutes.route(backend, "GET api/organization/me", Map.of(), Map.of(), phone, user);
        if (team == null || !"yes".equals(team.get("join_status"))) {
            return Backend.error("-4", "请先加入车队");
        }
        if (trumpets.getOrDefault(phone, 0) <= 0) {
            return Backend.error("-2", "喇叭数量不足");
        }
        trumpets.merge(phone, -1, Integer::sum);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("phone", phone);
        m.put("content", content);
        m.put("organization_id", team.get("organization_id"));
        hornMessages.add(m);
        return Backend.ok();
    }

    // ---- 电池兑换券 ----

    /** the phone's battery vouchers still in date and not yet redeemed */
    private List<Map<String, Object>> vouchers(Backend backend, String phone, Map<String, Object> user) {
        List<Map<String, Object>> out = new ArrayList<>();
        String today = now(0).substring(0, 10);
        for (Map<String, Object> v : list(seed.get("vouchers"))) {
            if (phone.equals(v.get("phone")) && str(v.get("expire_date")).compareTo(today) >= 0 && !MeRoutes.usedCode(backend, str(v.get("sn")))) {
                v.remove("phone");
                out.add(v);
            }
        }
        return out;
    }

    private static String now(long plusMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + plusMillis));
    }
}
