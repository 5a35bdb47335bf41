// Part of the REST backend's stand-in: the routes of short-term cards.
// Plans and the help pages come from stubs/server/card-seed.json; orders are kept per Backend. A card is bought
// for a start day within 14 days; its order stays unpaid: only markPaid(backend, sn), called by a test, pays one,
// and a paid order is a card valid from its start day for the plan's days on the plan's routes.
package stubserver;

import static stubserver.Backend.list;
import static stubserver.Backend.num;
import static stubserver.Backend.str;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class CardRoutes {

    static Path seedFile = Path.of("stubs/server/card-seed.json");
    private static final Map<Backend, CardRoutes> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private final JsonObject seed;
    /** sn → card order: sn, phone, plan_id, days, maps, map_ids, amount, start_at (a LocalDate), type, paid */
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private int seq;

    private CardRoutes() {
        seed = Backend.seed(seedFile);
    }

    static CardRoutes of(Backend backend) {
        return STATES.computeIfAbsent(backend, b -> new CardRoutes());
    }

    /** Marks a card order paid (what the payment platform's notice would do): the card becomes the user's. */
    public static synchronized boolean markPaid(Backend backend, String sn) {
        Map<String, Object> o = of(backend).orders.get(sn);
        if (o == null || Boolean.TRUE.equals(o.get("paid"))) {
            return false;
        }
        o.put("paid", true);
        return true;
    }

    /** The card orders of a phone, oldest first (for tests). */
    public static synchronized List<Map<String, Object>> orders(Backend backend, String phone) {
        return Backend.ofPhone(of(backend).orders.values(), phone);
    }

    static synchronized Map<String, Object> route(Backend backend, String route, Map<String, String> q,
                                                  Map<String, String> b, String phone, Map<String, Object> user) {
        if (phone == null) {
            return null;
        }
        CardRoutes c = of(backend);
        switch (route) {
            case "GET api/billing/funcard/plan":
                List<Map<String, Object>> plans = new ArrayList<>();
                for (Map<String, Object> p : list(c.seed.get("plans"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", p.get("id"));
                    row.put("fee", p.get("fee"));
                    row.put("days", (int) num(p.get("days")));
                    row.put("maps", p.get("maps"));
                    plans.add(row);
                }
                return Backend.ok("plans", plans);
            case "GET api/billing/funcard/list":
                return Backend.ok("funcard_list", c.cards(phone, q.get("map_id")));
            case "GET api/billing/funcard/payment":
                return c.buy(phone, q.get("plan_id"), q.get("start_at"), q.get("payment_method"));
            case "GET api/billing/funcard/h5":
                return Backend.ok("data", new Gson().fromJson(c.seed.get("pages"), Map.class));
            default:
                return null;
        }
    }

    /** the paid cards of a phone not yet expired, oldest first; with a route id only the cards valid on that route */
    private List<Map<String, Object>> cards(String phone, String mapId) {
        List<Map<String, Object>> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (Map<String, Object> o : orders.values()) {
            LocalDate start = (LocalDate) o.get("start_at");
            int days = (int) o.get("days");
            if (!phone.equals(o.get("phone")) || !Boolean.TRUE.equals(o.get("paid")) || start.plusDays(days).isBefore(today.plusDays(1))
                    || (mapId != null && !mapId.isEmpty() && !((List<?>) o.get("map_ids")).contains(mapId))) {
                continue;
            }
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("sn", o.get("sn"));
            card.put("days", days);
            card.put("start_at", start + " 00:00:00");
            card.put("expired_at", start.plusDays(days - 1) + " 23:59:59");
            card.put("maps", o.get("maps"));
            out.add(card);
        }
        return out;
    }

    /** whether the phone holds the paid card with that sn, valid today on that route (for HomeRoutes) */
    static synchronized boolean validToday(Backend backend, String phone, String sn, String mapId) {
        return of(backend).cards(phone, mapId).stream().anyMatch(c -> c.get("sn").equals(sn)
                && str(c.get("start_at")).compareTo(LocalDate.now() + " 23:59:59") <= 0);
    }

    /** -1 bad plan or payment method, -3 a start day not within the next 14 days, -4 a paid card of the phone covers one of the days */
    private Map<String, Object> buy(String phone, String planId, String startAt, String method) {
        Map<String, Object> plan = null;
        for (Map<String, Object> p : list(seed.get("plans"))) {
            plan = p.get("id").equals(planId) ? p : plan;
        }
        if (plan == null || !("wechat".equals(method) || "alipay".equals(method))) {
            return Backend.error("-1", "数据格式错误");
        }
        LocalDate start;
        try {
            start = LocalDate.parse(str(startAt));
        } catch (DateTimeParseException e) {
            return Backend.error("-3", "创建订单失败");
        }
        long ahead = ChronoUnit.DAYS.between(LocalDate.now(), start);
        if (ahead < 0 || ahead > 14) {
            return Backend.error("-3", "创建订单失败");
        }
        int days = (int) num(plan.get("days"));
        for (Map<String, Object> o : orders.values()) {
            LocalDate s = (LocalDate) o.get("start_at");
            boolean overlaps = start.isBefore(s.plusDays((int) o.get("days"))) && s.isBefore(start.plusDays(days));
            if (phone.equals(o.get("phone")) && Boolean.TRUE.equals(o.get("paid")) && overlaps) {
                return Backend.error("-4", "短期卡在有效期内");
            }
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("sn", "F" + (100000 + ++seq));
        o.put("phone", phone);
        o.put("plan_id", planId);
        o.put("days", days);
        o.put("maps", plan.get("maps"));
        o.put("map_ids", plan.get("map_ids"));
        o.put("amount", plan.get("fee"));
        o.put("start_at", start);
        o.put("type", method);
        o.put("paid", false);
        orders.put(str(o.get("sn")), o);
        // 支付所需数据；真正付款是支付平台的事，这里从不付款
        Map<String, Object> d = new LinkedHashMap<>();
        if ("alipay".equals(method)) {
            d.put("pay_info_alipay", "out_trade_no=" + o.get("sn") + "&total_amount=" + o.get("amount"));
        } else {
            d.put("pay_info_wechat", Backend.wxPay(o.get("sn")));
        }
        return Backend.ok("data", d);
    }
}
