// Part of the REST backend's stand-in: the routes of events, rankings and honours.
// Matches (each on its route, map_id, with the points of its course and their codes, its entrance picture), their stages
// and results, the other players and the levels come from stubs/server/game-seed.json; match dates are days from today,
// users' entries are kept per Backend (a user starting to drive on a route with an open match not yet entered is asked
// over MQTT to enter it; a point's code read from the drive's video records the point, in order, and its progress and
// the stage's ranking go over MQTT; the last point ends the run and its time goes into the stage's results), a
// ranking is computed from the seeded results (the users' own results by phone) and the players' values beside the
// users' own, and each user's rank is computed from it; a user's kills and deaths in the tank battles (Sockets) add to
// the seeded ones.
package stubserver;

import static stubserver.Backend.list;
import static stubserver.Backend.num;
import static stubserver.Backend.page;
import static stubserver.Backend.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class GameRoutes {

    static Path seedFile = Path.of("stubs/server/game-seed.json");
    private static final Map<Backend, GameRoutes> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private final JsonObject seed;
    private final List<Map<String, Object>> players, matches;
    /** phone → its kills and deaths in the tank battles */
    private final Map<String, int[]> battles = new HashMap<>();
    /** phone + " " + match_id → the user's entry: the points reached (point_progress), the time so far (time_length) and
     *  when the run started (start, ms) */
    private final Map<String, Map<String, Object>> entries = new HashMap<>();

    private GameRoutes() {
        seed = Backend.seed(seedFile);
        players = list(seed.get("players"));
        matches = list(seed.get("matches"));
    }

    static GameRoutes of(Backend backend) {
        return STATES.computeIfAbsent(backend, b -> new GameRoutes());
    }

    static synchronized Map<String, Object> route(Backend backend, String route, Map<String, String> q,
                                                  Map<String, String> b, String phone, Map<String, Object> user) {
        if (phone == null) {
            return null;
        }
        GameRoutes g = of(backend);
        switch (route) {
            case "GET api/v2/competition/match/recommend/list":
                List<Map<String, Object>> recommended = new ArrayList<>();
                for (Map<String, Object> m : g.matches) {
                    if (Boolean.TRUE.equals(m.get("recommend"))) {
                        recommended.add(record(m));
                    }
                }
                return Backend.ok("records", recommended);
            case "GET api/v2/competition/match/list":
                List<Map<String, Object>> records = new ArrayList<>();
                for (Map<String, Object> m : g.matches) {
                    String way = str(q.get("match_way"));
                    if (way.isEmpty() || way.equals(m.get("match_way"))) {
                        records.add(record(m));
                    }
                }
                return Backend.ok("records", page(records, q.get("page")));
            case "GET api/v2/competition/match/profile":
                return g.profile(q.get("match_id"));
            case "GET api/v2/competition/match/rank":
                return g.matchRank(backend, q.get("match_id"), q.get("stage_id"), q.get("page"), phone);
            case "GET api/v2/competition/match/me":
                return g.myMatch(phone, str(q.get("map_id")));
            case "GET api/v2/competition/match/entry":
                return g.enter(phone, q.get("match_id"));
            case "GET api/game/rank/combat/ground":
                return Backend.ok("data", g.ranking(backend, "combat_ground"));
            case "GET api/game/rank/experience/points":
                return Backend.ok("data", g.ranking(backend, "experience_points"));
            case "GET api/game/rank/me":
                return g.me(backend, phone, q.get("type"));
            default:
                return null;
        }
    }

    /** 坦克对战中的一次击毙（Sockets）：计入击毙者的杀敌数和被击毙者的阵亡数 */
    static synchronized void kill(Backend backend, String killer, String killed) {
        of(backend).battles.computeIfAbsent(killer, k -> new int[2])[0]++;
        of(backend).battles.computeIfAbsent(killed, k -> new int[2])[1]++;
    }

    /** 等级列表（api/user/information/grade 的 list）：每级的方向、油门上限和定速巡航 */
    static synchronized List<Map<String, Object>> grades(Backend backend) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> level : list(of(backend).seed.get("grades"))) {
            Map<String, Object> l = new LinkedHashMap<>(level);
            boolean ds = "enable".equals(level.get("control_ds"));
            l.put("control_direction_comment", "方向灵敏度 " + str(level.get("control_direction")) + "%");
            l.put("control_move_comment", "油门上限 " + str(level.get("control_move")) + "%");
            l.put("control_ds_comment", ds ? "定速巡航 已解锁" : "定速巡航 未解锁");
            out.add(l);
        }
        return out;
    }

    /** 开始驾驶（start_acct）：该线路上有进行中而用户未报名的赛事时，经 MQTT 提示报名（驾驶页的比赛提示） */
    static synchronized void driveStarted(Backend backend, String phone, String mapId) {
        GameRoutes g = of(backend);
        Map<String, Object> m = g.onRoute(phone, mapId);
        if (m != null && g.entries.get(phone + " " + m.get("match_id")) == null) {
            Mqtt.publish("realfly/app/" + phone + "/common", Map.of("cmd", "competition_station_type", "type", "take_match",
                    "match_id", str(m.get("match_id"))));
        }
    }

    /** 线路详情（map/detail）的赛事入口：线路上进行中的赛事和它的入口图，没有则为空 */
    static synchronized Map<String, Object> entrance(Backend backend, String mapId) {
        Map<String, Object> m = of(backend).onRoute("", mapId);
        return m == null ? Map.of() : Map.of("match_id", str(m.get("match_id")), "match_entrance_image", str(m.get("match_entrance_image")));
    }

    /**
     * 驾驶中从画面识别的赛道点的码（qrcommon）：线路上进行中的赛事的点，由报名者按序到达（乱序被拒），从第一个点起计时；每到一点
     * 经 MQTT 推送进度（competition_notice）和本阶段排名（competition_rank_notice），到终点这一趟结束，用时记入本阶段成绩（更好的
     * 替换更差的）。不是赛事的点为 null。
     */
    @SuppressWarnings("unchecked")
    static synchronized Map<String, Object> point(Backend backend, String phone, String mapId, String sn) {
        GameRoutes g = of(backend);
        Map<String, Object> m = g.onRoute(phone, mapId);
        int at = m == null || m.get("point_codes") == null ? -1 : ((List<Object>) m.get("point_codes")).indexOf(sn);
        if (at < 0) {
            return null;
        }
        Map<String, Object> e = g.entries.get(phone + " " + m.get("match_id"));
        if (e == null) {
            return Backend.error("-6", "未报名该赛事");
        }
        List<Map<String, Object>> points = (List<Map<String, Object>>) m.get("points");
        List<String> reached = (List<String>) e.get("point_progress");
        if (at != reached.size()) {
            return Backend.error("-6", "请按顺序前往" + str(points.get(reached.size()).get("name")));
        }
        long now = System.currentTimeMillis();
        if (at == 0) {
            e.put("start", now);
        }
        reached.add(str(points.get(at).get("name")));
        int time = (int) ((now - (long) e.get("start") + 999) / 1000); // 不足一秒按一秒
        e.put("time_length", time);
        Map<String, Object> s = stage(m);
        if (reached.size() == points.size()) { // 终点：这一趟结束
            List<Map<String, Object>> results = (List<Map<String, Object>>) (s == null ? m : s).computeIfAbsent("results", k -> new ArrayList<>());
            results.removeIf(r -> phone.equals(r.get("phone")) && num(r.get("time_length")) > time);
            if (results.stream().noneMatch(r -> phone.equals(r.get("phone")))) {
                results.add(new LinkedHashMap<>(Map.of("phone", phone, "time_length", time)));
            }
            e.put("point_progress", new ArrayList<String>());
            e.put("time_length", 0);
        }
        String topic = "realfly/app/" + phone + "/common";
        Mqtt.publish(topic, Map.of("cmd", "competition_notice", "point_progress", reached, "point_progress_all", points, "time_length", time));
        Map<String, Object> rank = g.matchRank(backend, str(m.get("match_id")), s == null ? "" : str(s.get("id")), "1", phone);
        Mqtt.publish(topic, Map.of("cmd", "competition_rank_notice", "list", rank.get("list"), "my_rank", rank.get("my_rank")));
        return Backend.ok();
    }

    // ---- matches ----

    private static boolean open(Map<String, Object> m) {
        return num(m.get("start_days")) <= 0 && num(m.get("end_days")) >= 0;
    }

    /** the route's open match: the one the user entered, else the first */
    private Map<String, Object> onRoute(String phone, String mapId) {
        Map<String, Object> on = null;
        for (Map<String, Object> m : matches) {
            if (!mapId.isEmpty() && mapId.equals(str(m.get("map_id"))) && open(m)
                    && (on == null || entries.containsKey(phone + " " + m.get("match_id")))) {
                on = m;
            }
        }
        return on;
    }

    /** 驾驶页的比赛面板：该线路上进行中的赛事、当前阶段（已开始的最后一段）、赛道各点和用户报名后的进度 */
    private Map<String, Object> myMatch(String phone, String mapId) {
        Map<String, Object> m = onRoute(phone, mapId);
        if (m == null) {
            return Backend.ok("open_status", "off", "entry_status", "no");
        }
        Map<String, Object> e = entries.get(phone + " " + m.get("match_id")), stage = stage(m);
        Map<String, Object> r = Backend.ok("open_status", "open", "entry_status", e == null ? "no" : "entry", "match_id",
                str(m.get("match_id")), "match_stage_id", stage == null ? "" : str(stage.get("id")), "point_progress_all", m.get("points"));
        r.put("point_progress", e == null ? List.of() : e.get("point_progress"));
        r.put("time_length", e == null ? 0 : e.get("time_length"));
        return r;
    }

    /** 报名：赛事不存在或已结束 -2，重复报名 -3 */
    private Map<String, Object> enter(String phone, String matchId) {
        Map<String, Object> m = matchId == null ? null : match(matchId);
        if (m == null || num(m.get("end_days")) < 0) {
            return Backend.error("-2", "活动未找到或已经结束");
        }
        if (entries.containsKey(phone + " " + matchId)) {
            return Backend.error("-3", "已经报名，无需重复报名");
        }
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("point_progress", new ArrayList<String>());
        e.put("time_length", 0);
        entries.put(phone + " " + matchId, e);
        return Backend.ok();
    }

    private static String day(Object days, boolean end) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, (int) num(days));
        c.set(Calendar.HOUR_OF_DAY, end ? 23 : 0);
        c.set(Calendar.MINUTE, end ? 59 : 0);
        c.set(Calendar.SECOND, end ? 59 : 0);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    private static Map<String, Object> record(Map<String, Object> m) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k : new String[]{"match_id", "title", "type", "h5_url", "banner_img", "featured_first_img"}) {
            r.put(k, str(m.get(k)));
        }
        r.put("time_start", day(m.get("start_days"), false));
        r.put("time_end", day(m.get("end_days"), true));
        return r;
    }

    private Map<String, Object> match(String id) {
        for (Map<String, Object> m : matches) {
            if (m.get("match_id").equals(id)) {
                return m;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> stages(Map<String, Object> m) {
        return m.get("stages") == null ? new ArrayList<>() : (List<Map<String, Object>>) m.get("stages");
    }

    /** 当前阶段：已开始的最后一段，没有则 null */
    private static Map<String, Object> stage(Map<String, Object> m) {
        Map<String, Object> stage = null;
        for (Map<String, Object> s : stages(m)) {
            if (num(s.get("start_days")) <= 0) {
                stage = s;
            }
        }
        return stage;
    }

    private Map<String, Object> profile(String matchId) {
        Map<String, Object> m = match(matchId);
        if (m == null) {
            return Backend.error("-2", "赛事不存在");
        }
        List<Map<String, Object>> stages = new ArrayList<>();
        for (Map<String, Object> s : stages(m)) {
            Map<String, Object> stage = new LinkedHashMap<>();
            stage.put("id", str(s.get("id")));
            stage.put("name", str(s.get("name")));
            // 阶段开始了即为 began
            stage.put("status", num(s.get("start_days")) <= 0 ? "began" : "not_began");
            stage.put("time_start", day(s.get("start_days"), false).substring(5, 10));
            stages.add(stage);
        }
        return Backend.ok("title", str(m.get("title")), "detail_top_img", str(m.get("detail_top_img")),
                "h5_url", str(m.get("h5_url")), "time_start", day(m.get("start_days"), false),
                "time_end", day(m.get("end_days"), true), "stages", stages);
    }

    /** 排名：阶段成绩，或不指定阶段时每人在整个赛事中的最好成绩；用时少者在前 */
    @SuppressWarnings("unchecked")
    private Map<String, Object> matchRank(Backend backend, String matchId, String stageId, String page, String phone) {
        Map<String, Object> m = match(matchId);
        if (m == null) {
            return Backend.error("-2", "赛事不存在");
        }
        List<Object> results = new ArrayList<>();
        boolean found = stageId == null || stageId.isEmpty();
        if (found && m.get("results") != null) {
            results.addAll((List<Object>) m.get("results"));
        }
        for (Map<String, Object> s : stages(m)) {
            if (stageId == null || stageId.isEmpty() || stageId.equals(str(s.get("id")))) {
                found = true;
                results.addAll((List<Object>) s.get("results"));
            }
        }
        if (!found) {
            return Backend.error("-2", "赛段不存在");
        }
        Map<String, Map<String, Object>> best = new LinkedHashMap<>();
        for (Object o : results) {
            Map<String, Object> r = (Map<String, Object>) o;
            Map<String, Object> who = r.get("phone") != null ? user(backend, str(r.get("phone"))) : player(str(r.get("uid")));
            if (who == null) {
                continue;
            }
            int time = (int) num(r.get("time_length"));
            Map<String, Object> had = best.get(str(who.get("uid")));
            if (had == null || time < (int) had.get("time_length")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uid", (int) num(who.get("uid")));
                row.put("nickname", str(who.get("nickname")));
                row.put("avatar", str(who.get("avatar")));
                row.put("time_length", time);
                best.put(str(who.get("uid")), row);
            }
        }
        List<Map<String, Object>> ranked = new ArrayList<>(best.values());
        ranked.sort(Comparator.comparingInt((Map<String, Object> r) -> (int) r.get("time_length"))
                .thenComparingInt(r -> (int) r.get("uid")));
        int myUid = backend.uid(phone);
        Map<String, Object> me = user(backend, phone);
        Map<String, Object> myRank = new LinkedHashMap<>();
        myRank.put("uid", myUid);
        myRank.put("rank", -1);
        myRank.put("nickname", str(me.get("nickname")));
        myRank.put("avatar", str(me.get("avatar")));
        myRank.put("time_length", "");
        for (int i = 0; i < ranked.size(); i++) {
            Map<String, Object> r = ranked.get(i);
            r.put("rank", i);
            r.put("myRank", (int) r.get("uid") == myUid);
            if ((int) r.get("uid") == myUid) {
                myRank.put("rank", i);
                myRank.put("time_length", String.valueOf(r.get("time_length")));
            }
        }
        return Backend.ok("my_uid", myUid, "my_rank", myRank, "list", page(ranked, page));
    }

    // ---- honours ----

    private Map<String, Object> player(String uid) {
        for (Map<String, Object> p : players) {
            if (str(p.get("uid")).equals(uid)) {
                return p;
            }
        }
        return null;
    }

    /** 用户的资料和战绩（战绩取种子里该手机号的值，没有则为 0，加上坦克对战里的杀敌和阵亡） */
    private Map<String, Object> user(Backend backend, String phone) {
        Map<String, Object> u = backend.users.get(phone);
        if (u == null) {
            return null;
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("uid", backend.uid(phone));
        p.put("nickname", str(u.get("nickname")));
        p.put("avatar", str(u.get("avatar")));
        p.put("grade", str(u.get("grade")));
        JsonElement stats = seed.getAsJsonObject("stats").get(phone);
        for (String k : new String[]{"experience_points", "count_kill_all", "count_killed_all"}) {
            p.put(k, stats == null || !stats.getAsJsonObject().has(k) ? "0" : stats.getAsJsonObject().get(k).getAsString());
        }
        int[] fought = battles.getOrDefault(phone, new int[2]);
        p.put("count_kill_all", String.valueOf((int) num(p.get("count_kill_all")) + fought[0]));
        p.put("count_killed_all", String.valueOf((int) num(p.get("count_killed_all")) + fought[1]));
        return p;
    }

    /** 陆战榜按杀敌数（多者在前，同数时被杀少者在前），经验榜按经验值；只列有战绩的人 */
    private List<Map<String, Object>> ranking(Backend backend, String type) {
        List<Map<String, Object>> all = new ArrayList<>(players);
        for (String phone : backend.users.keySet()) {
            all.add(user(backend, phone));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : all) {
            boolean combat = "combat_ground".equals(type);
            if (combat ? num(p.get("count_kill_all")) + num(p.get("count_killed_all")) == 0 : num(p.get("experience_points")) == 0) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_nickname", str(p.get("nickname")));
            row.put("user_avatar", str(p.get("avatar")));
            row.put("user_grade", str(p.get("grade")));
            if (combat) {
                row.put("count_kill_all", str(p.get("count_kill_all")));
                row.put("count_killed_all", str(p.get("count_killed_all")));
            } else {
                row.put("experience_points", str(p.get("experience_points")));
            }
            rows.add(row);
        }
        if ("combat_ground".equals(type)) {
            rows.sort(Comparator.comparingDouble((Map<String, Object> r) -> -num(r.get("count_kill_all")))
                    .thenComparingDouble(r -> num(r.get("count_killed_all"))));
        } else {
            rows.sort(Comparator.comparingDouble(r -> -num(r.get("experience_points"))));
        }
        return rows;
    }

    private Map<String, Object> me(Backend backend, String phone, String type) {
        if (!"combat_ground".equals(type) && !"experience_points".equals(type)) {
            return Backend.error("-1", "排行类型错误");
        }
        Map<String, Object> p = user(backend, phone);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("user_nickname", p.get("nickname"));
        d.put("user_avatar", p.get("avatar"));
        d.put("user_grade", p.get("grade"));
        for (String k : new String[]{"experience_points", "count_kill_all", "count_killed_all"}) {
            d.put(k, p.get(k));
        }
        return Backend.ok("data", d);
    }
}
