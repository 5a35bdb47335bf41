// Part of the REST backend's stand-in: the routes of teams (motorcade) and voice teams.
// Team rules, the seeded teams and the voice-team settings come from stubs/server/me-seed.json, the team levels,
// certification conditions and the nitrogen a new team gets from stubs/server/team-seed.json. Teams, join applications,
// posts, nitrogen (a member's bottles go to their backpack, used up while driving), voice teams and their members are kept
// per Backend and computed from requests. As the real server does, the voice-team lists, mic bans, leader changes and
// team chat go out over MQTT (the broker the app uses, tcp://broker.example:1883): team_list on
// realfly/app/all/team_audio, team_member_update on realfly/app/<channel>/team_audio,
// mic_disable/mic_enable/team_status_update/team_set_leader on realfly/app/<phone>/team_audio, team_message on
// realfly/app/<phone>/common.
package stubserver;

import static stubserver.Backend.list;
import static stubserver.Backend.num;
import static stubserver.Backend.page;
import static stubserver.Backend.str;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

public final class TeamRoutes {

    static Path seedFile = Path.of("stubs/server/team-seed.json");
    private static final Map<Backend, TeamRoutes> STATES = Collections.synchronizedMap(new WeakHashMap<>());
    private static final List<String> COLORS = List.of("red", "orange", "green", "blue", "deep_blue");

    /** the backend's profiles (for names and avatars; not the backend itself, which this state must not keep alive) */
    private final Map<String, Map<String, Object>> users;
    private final JsonObject seed, rules;
    /** team id → team: id, name, presentation, contact, avatar, captain, join_status, members, bgc,
     *  nitrogen_num, nitrogen_distribution_type, information (posts, newest first), created_time */
    private final Map<String, Map<String, Object>> teams = new LinkedHashMap<>();
    /** every application to join a team: check_id, team_id, phone, status ("checking", "agree", "refuse") */
    private final List<Map<String, Object>> applications = new ArrayList<>();
    /** phone → the user id that member lists, kicks, transfers and the voice channel use: an account's own id, or one
     *  given here to a seed member with no account */
    private final Map<String, Integer> uids = new LinkedHashMap<>();
    /** voice team id → team_id, team_name, team_channel_id, team_type, matching_code, user_count, user_grade,
     *  speech_mode, leader (phone), members (phone → mic_enabled) */
    private final Map<String, Map<String, Object>> voiceTeams = new LinkedHashMap<>();
    /** every team chat message: team_id, sender_phone, message_content */
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private final Random random = new Random();
    private int seq;

    private TeamRoutes(Backend backend) {
        users = backend.users;
        seed = Backend.seed(MeRoutes.seedFile);
        rules = Backend.seed(seedFile);
        clear();
    }

    static TeamRoutes of(Backend backend) {
        return STATES.computeIfAbsent(backend, TeamRoutes::new);
    }

    /** the seeded teams, with no application, voice team or chat message */
    private void clear() {
        teams.clear();
        applications.clear();
        voiceTeams.clear();
        messages.clear();
        for (Map<String, Object> t : list(seed.get("teams"))) {
            t.putIfAbsent("nitrogen_num", 0);
            teams.put(str(t.get("id")), t);
        }
    }

    /** Back to the seeded teams, with no application, voice team or chat message (for tests). */
    public static synchronized void reset(Backend backend) {
        of(backend).clear();
    }

    /** What another user's app asks, as that user (for tests: the second member of a team). */
    public static synchronized Map<String, Object> call(Backend backend, String phone, String route, Map<String, String> params) {
        return route(backend, route, params, params, phone, backend.users.get(phone));
    }

    /** The chat messages sent to voice teams so far (for tests). */
    public static synchronized List<Map<String, Object>> messages(Backend backend) {
        return new ArrayList<>(of(backend).messages);
    }

    static synchronized Map<String, Object> route(Backend backend, String route, Map<String, String> q,
                                                  Map<String, String> b, String phone, Map<String, Object> user) {
        if (phone == null) {
            return null;
        }
        TeamRoutes m = of(backend);
        switch (route) {
            // ---- motorcade ----
            case "GET api/organization/me":
                return m.teamMe(phone);
            case "GET api/organization/content":
                return Backend.ok("data", list(m.seed.get("team_rules")));
            case "POST api/organization/upload-avatar":
                // 上传的图片由 Backend 存进 uploads（路径在 "file"），在其地址上可取
                return b.get("file") == null ? Backend.error("-1", "上传格式错误")
                        : Backend.ok("url", Backend.address(b.get("file")));
            case "POST api/organization/add":
                return m.createTeam(phone, b);
            case "GET api/organization/list":
                return Backend.ok("list", page(m.teamList(phone, q.get("search")), q.get("page")));
            case "GET api/organization/detail":
                return m.teamDetail(q.get("id"));
            case "GET api/organization/user/list":
                return Backend.ok("list", m.teamMembers(q.get("id")));
            case "GET api/organization/user-apply/list":
                return m.applyList(phone, q.get("id"));
            case "GET api/organization/user/join":
                return m.joinTeam(phone, q.get("id"));
            case "GET api/organization/check":
                return m.check(phone, q.get("check_id"), q.get("status"));
            case "GET api/organization/kick":
                return m.kick(phone, q.get("member_id"));
            case "GET api/organization/leader/transfer":
                return m.transfer(phone, q.get("leader_id"));
            case "GET api/organization/quit":
                return m.quitTeam(phone);
            case "POST api/organization/update":
                return m.updateTeam(phone, b);
            case "POST api/organization/message/send":
                return m.post(phone, b.get("message"));
            case "GET api/organization/lable/color":
                return m.color(phone, q.get("bgc"));
            case "GET api/organization/verify/config":
                return m.verifyConfig(phone);
            case "GET api/organization/verify":
                return m.verify(phone);
            case "GET api/organization/backpack":
                Map<String, Object> team = q.get("id") == null ? null : m.teams.get(q.get("id"));
                return team == null ? Backend.error("-2", "车队不存在")
                        : Backend.ok("data", Map.of("nitrogen_num", str(team.get("nitrogen_num"))));
            case "GET api/organization/nitrogen/switch":
                return m.nitrogenSwitch(phone, q.get("type"));
            case "POST api/organization/nitrogen/distribution":
                return m.distribute(backend, phone, b.get("disbution"));
            case "GET api/organization/nitrogen/use":
                return useNitrogen(backend, phone, user);
            // ---- voice team ----
            case "GET api/v2/interaction/team/audio/team/me":
                return m.voiceMe(phone);
            case "GET api/v2/interaction/team/config":
                Map<String, Object> config = Backend.ok();
                config.putAll(new Gson().fromJson(m.seed.get("voice_config"), Map.class));
                config.put("matching_code", m.freeCode());
                return config;
            case "GET api/v2/interaction/team/audio/team/update":
                m.publishLists(m.voiceTeamOf(phone));
                return Backend.ok();
            case "POST api/v2/interaction/team/audio/create":
                return m.createVoiceTeam(phone, user, b);
            case "GET api/v2/interaction/team/audio/join":
                return m.joinVoiceTeam(phone, user, q.get("team_id"), q.get("matching_code"));
            case "GET api/v2/interaction/team/audio/exit":
                return m.exitVoiceTeam(phone);
            case "GET api/v2/interaction/team/audio/token":
                return m.voiceToken(phone, q.get("channel_id"));
            case "GET api/v2/interaction/team/audio/member/mute":
                return m.mic(phone, q.get("member_id"), "disable");
            case "GET api/v2/interaction/team/audio/member/tmute":
                return m.mic(phone, q.get("member_id"), "enable");
            case "GET api/v2/interaction/team/audio/member/kick":
                return m.kickVoice(phone, q.get("member_id"));
            case "GET api/v2/interaction/team/leader/set":
                return m.setVoiceLeader(phone, q.get("leader_user_id"));
            case "POST api/v2/interaction/team/audio/update":
                return m.updateVoiceTeam(phone, b);
            case "POST api/interaction/team/message":
                // 只答语音小队的聊天；别的 team_id 留给其他部分
                return m.voiceTeams.containsKey(str(b.get("team_id"))) ? m.chat(phone, user, b) : null;
            default:
                return null;
        }
    }

    // ---- motorcade ----

    private int uid(String phone) {
        return uids.computeIfAbsent(phone, p -> users.containsKey(p) ? (int) users.get(p).get("uid") : 1001 + uids.size());
    }

    private String phoneOf(String uid) {
        for (Map.Entry<String, Integer> e : uids.entrySet()) {
            if (String.valueOf(e.getValue()).equals(uid)) {
                return e.getKey();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> members(Map<String, Object> t) {
        return (List<Object>) t.get("members");
    }

    /** also read by HomeRoutes for a busy car's driver, without this class's lock (taken before HomeRoutes') */
    Map<String, Object> teamOf(String phone) {
        for (Map<String, Object> t : teams.values()) {
            if (members(t).contains(phone)) {
                return t;
            }
        }
        return null;
    }

    /** the team of which the phone is captain, null otherwise */
    private Map<String, Object> captainOf(String phone) {
        Map<String, Object> t = teamOf(phone);
        return t != null && phone.equals(t.get("captain")) ? t : null;
    }

    private Map<String, Object> teamMe(String phone) {
        Map<String, Object> t = teamOf(phone);
        if (t == null) {
            return Backend.ok("join_status", "no", "organization_id", "", "is_captain", "no");
        }
        return Backend.ok("join_status", "yes", "organization_id", t.get("id"),
                "is_captain", phone.equals(t.get("captain")) ? "captain" : "member");
    }

    /** -4 name taken, -5 already in a team */
    private Map<String, Object> createTeam(String phone, Map<String, String> b) {
        String name = str(b.get("name")).trim();
        if (name.isEmpty() || str(b.get("avatar")).isEmpty()) {
            return Backend.error("-1", "数据格式错误");
        }
        if (teamOf(phone) != null) {
            return Backend.error("-5", "已经是车队成员");
        }
        if (named(name) != null) {
            return Backend.error("-4", "车队名称已存在");
        }
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", String.valueOf(200 + ++seq));
        t.put("name", name);
        t.put("presentation", b.get("presentation"));
        t.put("contact", b.get("contact"));
        t.put("avatar", b.get("avatar"));
        t.put("captain", phone);
        t.put("join_status", "yes".equals(b.get("join_status")) ? "yes" : "no");
        t.put("members", new ArrayList<>(List.of(phone)));
        t.put("nitrogen_num", rules.get("nitrogen_new_team").getAsInt());
        t.put("created_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        teams.put(str(t.get("id")), t);
        return Backend.ok("id", t.get("id"));
    }

    private Map<String, Object> named(String name) {
        for (Map<String, Object> t : teams.values()) {
            if (name.equals(t.get("name"))) {
                return t;
            }
        }
        return null;
    }

    /** teams whose name holds the search text; check_status "checking" where the phone's application waits */
    private List<Map<String, Object>> teamList(String phone, String search) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : teams.values()) {
            if (search != null && !search.isEmpty() && !str(t.get("name")).contains(search)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", t.get("id"));
            row.put("name", t.get("name"));
            row.put("avatar", t.get("avatar"));
            row.put("member_num", String.valueOf(members(t).size()));
            row.put("max_member_num", rules.get("member_num_max").getAsString());
            row.put("check_status", waiting(phone, str(t.get("id"))) != null ? "checking" : "");
            row.put("verify_status", certified(t) ? "pass" : "no");
            out.add(row);
        }
        return out;
    }

    private Map<String, Object> waiting(String phone, String teamId) {
        for (Map<String, Object> a : applications) {
            if (phone.equals(a.get("phone")) && teamId.equals(a.get("team_id")) && "checking".equals(a.get("status"))) {
                return a;
            }
        }
        return null;
    }

    /** the level the team's size gives: the last of the seed's levels whose member count it reaches */
    private String level(Map<String, Object> t) {
        String level = "low";
        for (JsonElement e : rules.getAsJsonArray("levels")) {
            if (members(t).size() >= e.getAsJsonObject().get("members").getAsInt()) {
                level = e.getAsJsonObject().get("level").getAsString();
            }
        }
        return level;
    }

    private Map<String, Object> teamDetail(String id) {
        Map<String, Object> t = id == null ? null : teams.get(id);
        if (t == null) {
            return Backend.error("-3", "车队不存在");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : new String[]{"name", "avatar", "contact", "presentation", "join_status"}) {
            d.put(k, t.get(k));
        }
        d.put("bgc", str(t.getOrDefault("bgc", "red")));
        d.put("level", level(t));
        d.put("information", t.getOrDefault("information", new ArrayList<>()));
        d.put("created_time", str(t.get("created_time")));
        d.put("verify_status", certified(t) ? "pass" : "no");
        d.put("member_num", members(t).size());
        d.put("member_num_max", rules.get("member_num_max").getAsInt());
        d.put("nitrogen_num", (int) num(t.get("nitrogen_num")));
        d.put("nitrogen_distribution_type", str(t.getOrDefault("nitrogen_distribution_type", "no_auto")));
        return Backend.ok("data", d);
    }

    private Map<String, Object> userRow(String phone) {
        Map<String, Object> u = users.get(phone);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("avatar", u == null ? "" : str(u.get("avatar")));
        row.put("nickname", u == null ? "车手" + phone.substring(7) : str(u.get("nickname")));
        row.put("grade", u == null ? "1" : str(u.get("grade")));
        return row;
    }

    private List<Map<String, Object>> teamMembers(String id) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> t = id == null ? null : teams.get(id);
        if (t == null) {
            return out;
        }
        for (Object p : members(t)) {
            Map<String, Object> row = userRow(str(p));
            row.remove("grade");
            row.put("uid", uid(str(p)));
            row.put("captain", p.equals(t.get("captain")) ? "yes" : "no");
            row.put("num", 0);
            out.add(row);
        }
        return out;
    }

    /** the applications waiting at the captain's team; -4 for anyone but its captain */
    private Map<String, Object> applyList(String phone, String id) {
        Map<String, Object> t = captainOf(phone);
        if (t == null || !t.get("id").equals(id)) {
            return Backend.error("-4", "只有队长才可以查看");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : applications) {
            if (id.equals(a.get("team_id")) && "checking".equals(a.get("status"))) {
                Map<String, Object> u = userRow(str(a.get("phone")));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("check_id", a.get("check_id"));
                row.put("avatar", u.get("avatar"));
                row.put("member_nickname", u.get("nickname"));
                row.put("grade", u.get("grade"));
                out.add(row);
            }
        }
        return Backend.ok("list", out);
    }

    /** an application the captain decides on, where the team takes members ("join_status" yes);
     *  -3 no such team, -4 the team takes none, -6 full, -7 already in a team */
    private Map<String, Object> joinTeam(String phone, String id) {
        Map<String, Object> t = id == null ? null : teams.get(id);
        if (t == null) {
            return Backend.error("-3", "车队不存在");
        }
        if (!"yes".equals(t.get("join_status"))) {
            return Backend.error("-4", "车队不允许加入");
        }
        if (members(t).size() >= rules.get("member_num_max").getAsInt()) {
            return Backend.error("-6", "车队人数已满");
        }
        if (teamOf(phone) != null) {
            return Backend.error("-7", "已经是车队成员");
        }
        if (waiting(phone, id) == null) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("check_id", ++seq);
            a.put("team_id", id);
            a.put("phone", phone);
            a.put("status", "checking");
            applications.add(a);
        }
        return Backend.ok();
    }

    /** the captain agrees to or refuses an application: -1 no such one, -4 not its team's captain, -5 decided already,
     *  -2 the applicant joined another team meanwhile, -6 the team is full */
    private Map<String, Object> check(String phone, String checkId, String status) {
        Map<String, Object> a = null;
        for (Map<String, Object> x : applications) {
            a = str(x.get("check_id")).equals(checkId) ? x : a;
        }
        if (a == null || !("agree".equals(status) || "refuse".equals(status))) {
            return Backend.error("-1", "参数错误");
        }
        Map<String, Object> t = captainOf(phone);
        if (t == null || !t.get("id").equals(a.get("team_id"))) {
            return Backend.error("-4", "只有队长才可以操作");
        }
        if (!"checking".equals(a.get("status"))) {
            return Backend.error("-5", "已处理");
        }
        if ("agree".equals(status) && teamOf(str(a.get("phone"))) != null) {
            a.put("status", "refuse");
            return Backend.error("-2", "用户已经加入其他车队");
        }
        if ("agree".equals(status) && members(t).size() >= rules.get("member_num_max").getAsInt()) {
            return Backend.error("-6", "车队人数已满");
        }
        a.put("status", status);
        if ("agree".equals(status)) {
            members(t).add(a.get("phone"));
        }
        return Backend.ok();
    }

    /** the member of the captain's team with that user id (not the captain), null if none */
    private String memberOf(Map<String, Object> t, String uid) {
        String member = uid == null ? null : phoneOf(uid);
        return member != null && members(t).contains(member) && !member.equals(t.get("captain")) ? member : null;
    }

    /** -3 only the captain kicks, -2 no such member */
    private Map<String, Object> kick(String phone, String uid) {
        Map<String, Object> t = captainOf(phone);
        if (t == null) {
            return Backend.error("-3", "只有队长才可以操作");
        }
        String member = memberOf(t, uid);
        if (member == null) {
            return Backend.error("-2", "没有找到该成员");
        }
        members(t).remove(member);
        return Backend.ok();
    }

    /** -3 only the captain hands over, -2 no such member */
    private Map<String, Object> transfer(String phone, String uid) {
        Map<String, Object> t = captainOf(phone);
        if (t == null) {
            return Backend.error("-3", "只有队长才可以转让");
        }
        String member = memberOf(t, uid);
        if (member == null) {
            return Backend.error("-2", "没有找到该成员信息");
        }
        t.put("captain", member);
        return Backend.ok();
    }

    /** a member leaves; the captain leaving disbands the team */
    private Map<String, Object> quitTeam(String phone) {
        Map<String, Object> t = teamOf(phone);
        if (t == null) {
            return Backend.error("-2", "不在车队中");
        }
        members(t).remove(phone);
        if (phone.equals(t.get("captain"))) {
            teams.remove(str(t.get("id")));
        }
        return Backend.ok();
    }

    /** -4 only the captain edits, -1 a field missing, -3 the name is another team's */
    private Map<String, Object> updateTeam(String phone, Map<String, String> b) {
        Map<String, Object> t = captainOf(phone);
        if (t == null) {
            return Backend.error("-4", "没有修改权限");
        }
        String name = str(b.get("name")).trim();
        if (name.isEmpty() || str(b.get("presentation")).trim().isEmpty()) {
            return Backend.error("-1", "数据格式错误");
        }
        Map<String, Object> other = named(name);
        if (other != null && other != t) {
            return Backend.error("-3", "车队名称已存在");
        }
        t.put("name", name);
        t.put("presentation", b.get("presentation"));
        t.put("contact", b.get("contact"));
        if (!str(b.get("avatar")).isEmpty()) {
            t.put("avatar", b.get("avatar"));
        }
        t.put("join_status", "yes".equals(b.get("join_status")) ? "yes" : "no");
        return Backend.ok();
    }

    /** a post on the team page (newest first): -3 not in a team, -1 no text */
    @SuppressWarnings("unchecked")
    private Map<String, Object> post(String phone, String message) {
        Map<String, Object> t = teamOf(phone);
        if (t == null) {
            return Backend.error("-3", "请先加入车队");
        }
        if (message == null || message.trim().isEmpty()) {
            return Backend.error("-1", "数据格式错误");
        }
        List<Map<String, Object>> posts = (List<Map<String, Object>>) t.computeIfAbsent("information", k -> new ArrayList<>());
        posts.add(0, new LinkedHashMap<>(Map.of("content", message.trim())));
        return Backend.ok();
    }

    /** the name-plate colour: one of the five, the captain's choice (-3 for anyone else) */
    private Map<String, Object> color(String phone, String bgc) {
        Map<String, Object> t = captainOf(phone);
        if (t == null) {
            return Backend.error("-3", "只有队长才可以操作");
        }
        if (!COLORS.contains(bgc)) {
            return Backend.error("-1", "数据格式错误");
        }
        t.put("bgc", bgc);
        return Backend.ok();
    }

    /** the certification's benefits and conditions, each "pass" where the phone's team meets it */
    private Map<String, Object> verifyConfig(String phone) {
        Map<String, Object> t = teamOf(phone);
        if (t == null) {
            return Backend.error("-2", "不在车队中");
        }
        List<Map<String, Object>> conditions = new ArrayList<>();
        for (Map<String, Object> c : list(rules.get("verify_conditions"))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("sort", str(c.get("sort")));
            row.put("title", c.get("title"));
            row.put("content", c.get("content"));
            row.put("status", met(t, c) ? "pass" : "no");
            conditions.add(row);
        }
        return Backend.ok("description", new Gson().fromJson(rules.get("verify_description"), List.class), "list", conditions);
    }

    private static boolean met(Map<String, Object> t, Map<String, Object> condition) {
        Object count = "members".equals(condition.get("rule")) ? members(t).size()
                : ((List<?>) t.getOrDefault("information", List.of())).size();
        return ((Integer) count) >= num(condition.get("min"));
    }

    /** a team is certified while it meets every condition */
    private boolean certified(Map<String, Object> t) {
        for (Map<String, Object> c : list(rules.get("verify_conditions"))) {
            if (!met(t, c)) {
                return false;
            }
        }
        return true;
    }

    /** the captain asks for certification: "pass" when every condition is met */
    private Map<String, Object> verify(String phone) {
        Map<String, Object> t = captainOf(phone);
        if (t == null) {
            return Backend.error("-4", "只有队长才可以申请");
        }
        return Backend.ok("user_verify_status", certified(t) ? "pass" : "fail");
    }

    /** automatic ("auto") or the captain's own ("no_auto") nitrogen distribution; -2 for anyone but the captain */
    private Map<String, Object> nitrogenSwitch(String phone, String type) {
        Map<String, Object> t = captainOf(phone);
        if (t == null) {
            return Backend.error("-2", "只有队长才可以操作");
        }
        if (!"auto".equals(type) && !"no_auto".equals(type)) {
            return Backend.error("-1", "数据格式错误");
        }
        t.put("nitrogen_distribution_type", type);
        return Backend.ok();
    }

    /** the captain hands the team's bottles to members' backpacks: -4 not the captain, -3 not a member, -2 too few */
    private Map<String, Object> distribute(Backend backend, String phone, String disbution) {
        Map<String, Object> t = captainOf(phone);
        if (t == null) {
            return Backend.error("-4", "只有队长才可以操作");
        }
        Map<String, Integer> shares = new LinkedHashMap<>();
        int total = 0;
        for (JsonElement e : JsonParser.parseString(disbution == null ? "[]" : disbution).getAsJsonArray()) {
            String member = phoneOf(e.getAsJsonObject().get("member_id").getAsString());
            int n = e.getAsJsonObject().get("num").getAsInt();
            if (member == null || !members(t).contains(member)) {
                return Backend.error("-3", "有成员不属于当前车队");
            }
            shares.merge(member, n, Integer::sum);
            total += n;
        }
        if (total <= 0) {
            return Backend.error("-1", "数据格式错误");
        }
        if (total > num(t.get("nitrogen_num"))) {
            return Backend.error("-2", "氮气瓶数量不足");
        }
        t.put("nitrogen_num", (int) num(t.get("nitrogen_num")) - total);
        shares.forEach((member, n) -> BackpackRoutes.addNitrogen(backend, member, n));
        return Backend.ok();
    }

    /** a bottle from the driver's backpack speeds up the drive: -3 not driving, -2 none left */
    private static Map<String, Object> useNitrogen(Backend backend, String phone, Map<String, Object> user) {
        if (DriveRoutes.session(backend, phone, user) == null) {
            return Backend.error("-3", "未在驾驶");
        }
        Map<?, ?> bag = (Map<?, ?>) BackpackRoutes.route(backend, "GET api/backpack/detail", Map.of(), Map.of(), phone, user).get("data");
        if (num(bag.get("nitrogen_num")) < 1) {
            return Backend.error("-2", "氮气瓶数量不足");
        }
        BackpackRoutes.addNitrogen(backend, phone, -1);
        return Backend.ok();
    }

    // ---- voice team ----

    /** the voice team the phone is in, null if none */
    @SuppressWarnings("unchecked")
    private Map<String, Object> voiceTeamOf(String phone) {
        for (Map<String, Object> v : voiceTeams.values()) {
            if (((Map<String, Object>) v.get("members")).containsKey(phone)) {
                return v;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> voiceMembers(Map<String, Object> v) {
        return (Map<String, Object>) v.get("members");
    }

    /** a matching code no voice team has */
    private String freeCode() {
        String code;
        do {
            code = String.format("%06d", random.nextInt(1_000_000));
        } while (byCode(code) != null);
        return code;
    }

    private Map<String, Object> byCode(String code) {
        for (Map<String, Object> v : voiceTeams.values()) {
            if (code.equals(v.get("matching_code"))) {
                return v;
            }
        }
        return null;
    }

    /** the phone's voice team with its role, mic and channel, or "none" */
    private Map<String, Object> voiceMe(String phone) {
        Map<String, Object> v = voiceTeamOf(phone);
        if (v == null) {
            return Backend.ok("audio_team_status", "none", "team_channel_id", "");
        }
        Map<String, Object> me = Backend.ok("audio_team_status", "underway");
        me.put("role", phone.equals(v.get("leader")) ? "leader" : "member");
        me.put("mic_enabled", voiceMembers(v).get(phone));
        for (String k : new String[]{"team_id", "team_name", "team_type", "team_channel_id"}) {
            me.put(k, v.get(k));
        }
        me.put("team_matching_code", "secret".equals(v.get("team_type")) ? v.get("matching_code") : "");
        me.putAll(rtcAuth(phone, str(v.get("team_channel_id"))));
        return me;
    }

    /** what the app hands AliRTC to enter the channel as this user */
    private Map<String, Object> rtcAuth(String phone, String channel) {
        Map<String, Object> a = new LinkedHashMap<>();
        String nonce = Long.toHexString(random.nextLong());
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000 + 24 * 3600);
        a.put("team_uid", String.valueOf(uid(phone)));
        a.put("team_channel_id", channel);
        a.put("team_nonce", nonce);
        a.put("team_timestamp", timestamp);
        a.put("team_token", Backend.md5(channel + uid(phone) + nonce + timestamp));
        a.put("team_gslb", "");
        return a;
    }

    /** -1 no name or size, -4 already in a voice team, -3 a secret team's code taken */
    private Map<String, Object> createVoiceTeam(String phone, Map<String, Object> user, Map<String, String> b) {
        String name = str(b.get("team_name")).trim();
        if (name.isEmpty() || num(b.get("user_count")) < 2) {
            return Backend.error("-1", "数据格式错误");
        }
        if (voiceTeamOf(phone) != null) {
            return Backend.error("-4", "已在语音小队中");
        }
        boolean secret = "secret".equals(b.get("team_type"));
        String code = str(b.get("matching_code"));
        if (secret && (code.isEmpty() || byCode(code) != null)) {
            return Backend.error("-3", "组队码重复");
        }
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("team_id", String.valueOf(300 + ++seq));
        v.put("team_name", name);
        v.put("team_channel_id", "C" + v.get("team_id"));
        v.put("team_type", secret ? "secret" : "open");
        v.put("matching_code", secret ? code : "");
        v.put("user_count", (int) num(b.get("user_count")));
        v.put("user_grade", str(b.get("user_grade")));
        v.put("speech_mode", "team_leader".equals(b.get("speech_mode")) ? "team_leader" : "freedom");
        v.put("leader", phone);
        v.put("members", new LinkedHashMap<>(Map.of(phone, "enable")));
        voiceTeams.put(str(v.get("team_id")), v);
        publishLists(v);
        return Backend.ok("team_id", v.get("team_id"), "team_name", name, "team_channel_id", v.get("team_channel_id"));
    }

    /** by the team id of an open team or by a team's matching code: -4 no such team (or a secret one without its
     *  code), -6 already in a voice team, -3 full, -5 the grade the team asks is higher than the user's */
    private Map<String, Object> joinVoiceTeam(String phone, Map<String, Object> user, String teamId, String code) {
        Map<String, Object> v = code != null && !code.isEmpty() ? byCode(code) : teamId == null ? null : voiceTeams.get(teamId);
        if (v == null || (code == null || code.isEmpty()) && "secret".equals(v.get("team_type"))) {
            return Backend.error("-4", "小队不存在");
        }
        if (voiceTeamOf(phone) != null) {
            return Backend.error("-6", "已在其他小队");
        }
        if (voiceMembers(v).size() >= (int) num(v.get("user_count"))) {
            return Backend.error("-3", "小队人数已满");
        }
        String grade = str(v.get("user_grade"));
        if (grade.matches("\\d+") && num(user.get("grade")) < num(grade)) {
            return Backend.error("-5", "用户等级太低");
        }
        // 队长发言模式：新成员先被禁麦
        voiceMembers(v).put(phone, "team_leader".equals(v.get("speech_mode")) ? "disable" : "enable");
        publishLists(v);
        return Backend.ok("team_channel_id", v.get("team_channel_id"), "team_speech_mode", v.get("speech_mode"));
    }

    /** a member leaves; the leader leaving disbands the team (its members are told) */
    private Map<String, Object> exitVoiceTeam(String phone) {
        Map<String, Object> v = voiceTeamOf(phone);
        if (v == null) {
            return Backend.error("-2", "不在语音小队中");
        }
        voiceMembers(v).remove(phone);
        if (phone.equals(v.get("leader"))) {
            voiceTeams.remove(str(v.get("team_id")));
            for (String member : voiceMembers(v).keySet()) {
                publish("realfly/app/" + member + "/team_audio", Map.of("cmd", "team_status_update", "phone", member));
            }
            publishLists(null);
        } else {
            publishLists(v);
        }
        return Backend.ok();
    }

    /** the channel's sign-in for the user, only for the channel of the user's own voice team */
    private Map<String, Object> voiceToken(String phone, String channel) {
        Map<String, Object> v = voiceTeamOf(phone);
        if (v == null || !v.get("team_channel_id").equals(channel)) {
            return Backend.error("-2", "不在该小队中");
        }
        Map<String, Object> r = Backend.ok();
        r.putAll(rtcAuth(phone, channel));
        return r;
    }

    /** the leader's team and the member with that user id (not the leader): null where either is missing */
    private String voiceMember(Map<String, Object> v, String uid) {
        String member = uid == null ? null : phoneOf(uid);
        return v != null && member != null && voiceMembers(v).containsKey(member) && !member.equals(v.get("leader")) ? member : null;
    }

    private Map<String, Object> leaderTeam(String phone) {
        Map<String, Object> v = voiceTeamOf(phone);
        return v != null && phone.equals(v.get("leader")) ? v : null;
    }

    /** the leader bans ("disable") or frees ("enable") a member's mic: -3 not the leader, -2 no such member,
     *  -4 freeing while only the leader may speak */
    private Map<String, Object> mic(String phone, String uid, String state) {
        Map<String, Object> v = leaderTeam(phone);
        if (v == null) {
            return Backend.error("-3", "只有队长才可以操作");
        }
        String member = voiceMember(v, uid);
        if (member == null) {
            return Backend.error("-2", "没有找到该成员");
        }
        if ("enable".equals(state) && "team_leader".equals(v.get("speech_mode"))) {
            return Backend.error("-4", "语音模式不是自由模式");
        }
        voiceMembers(v).put(member, state);
        publish("realfly/app/" + member + "/team_audio", Map.of("cmd", "disable".equals(state) ? "mic_disable" : "mic_enable", "phone", member));
        publishLists(v);
        return Backend.ok();
    }

    /** the leader puts a member out (the member is told): -3 not the leader, -2 no such member */
    private Map<String, Object> kickVoice(String phone, String uid) {
        Map<String, Object> v = leaderTeam(phone);
        if (v == null) {
            return Backend.error("-3", "只有队长才可以操作");
        }
        String member = voiceMember(v, uid);
        if (member == null) {
            return Backend.error("-2", "没有找到该成员");
        }
        voiceMembers(v).remove(member);
        publish("realfly/app/" + member + "/team_audio", Map.of("cmd", "team_status_update", "phone", member));
        publishLists(v);
        return Backend.ok();
    }

    /** the leader hands the team to a member (who is told): -3 not the leader, -2 no such member */
    private Map<String, Object> setVoiceLeader(String phone, String uid) {
        Map<String, Object> v = leaderTeam(phone);
        if (v == null) {
            return Backend.error("-3", "只有队长才可以操作");
        }
        String member = voiceMember(v, uid);
        if (member == null) {
            return Backend.error("-2", "没有找到该成员");
        }
        v.put("leader", member);
        voiceMembers(v).put(member, "enable");
        publish("realfly/app/" + member + "/team_audio", Map.of("cmd", "team_set_leader", "phone", member));
        publishLists(v);
        return Backend.ok();
    }

    /** the leader renames the team, resizes it (not below its members), sets the grade and who may speak: -2 otherwise */
    private Map<String, Object> updateVoiceTeam(String phone, Map<String, String> b) {
        Map<String, Object> v = leaderTeam(phone);
        String name = str(b.get("team_name")).trim();
        int count = (int) num(b.get("user_count"));
        if (v == null || !v.get("team_id").equals(b.get("team_id")) || name.isEmpty() || count < voiceMembers(v).size()) {
            return Backend.error("-2", "更新失败");
        }
        v.put("team_name", name);
        v.put("user_count", count);
        v.put("user_grade", str(b.get("user_grade")));
        v.put("speech_mode", "team_leader".equals(b.get("speech_mode")) ? "team_leader" : "freedom");
        publishLists(v);
        return Backend.ok();
    }

    /** a chat message to every member of the sender's voice team: -2 not a member, -1 no text */
    private Map<String, Object> chat(String phone, Map<String, Object> user, Map<String, String> b) {
        Map<String, Object> v = voiceTeams.get(str(b.get("team_id")));
        if (!voiceMembers(v).containsKey(phone)) {
            return Backend.error("-2", "不在该小队中");
        }
        String text = str(b.get("message")).trim();
        if (text.isEmpty()) {
            return Backend.error("-1", "请输入发送信息");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cmd", "team_message");
        m.put("team_id", v.get("team_id"));
        m.put("sender_phone", phone);
        m.put("sender_nickname", str(user.get("nickname")));
        m.put("sender_avatar", str(user.get("avatar")));
        m.put("vehicle_name", "");
        m.put("message_content", text);
        messages.add(m);
        for (String member : voiceMembers(v).keySet()) {
            publish("realfly/app/" + member + "/common", m);
        }
        return Backend.ok();
    }

    /** the open teams to every app, and the members to the channel of the team that changed (when there is one) */
    private void publishLists(Map<String, Object> changed) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> v : voiceTeams.values()) {
            if ("secret".equals(v.get("team_type"))) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("team_id", v.get("team_id"));
            row.put("team_name", v.get("team_name"));
            row.put("team_members", String.valueOf(voiceMembers(v).size()));
            row.put("team_members_max", str(v.get("user_count")));
            row.put("team_members_grade", v.get("user_grade"));
            row.put("team_encryption", "no");
            row.put("team_leader_uid", String.valueOf(uid(str(v.get("leader")))));
            list.add(row);
        }
        // 列表是状态：留在 broker 上，稍后订阅的 app 也收到最新的
        Mqtt.publish("realfly/app/all/team_audio", Map.of("cmd", "team_list", "teams", list), true);
        if (changed == null) {
            return;
        }
        List<Map<String, Object>> members = new ArrayList<>();
        voiceMembers(changed).forEach((member, mic) -> {
            Map<String, Object> row = userRow(member);
            row.remove("grade");
            row.put("uid", String.valueOf(uid(member)));
            row.put("team_uid", String.valueOf(uid(member)));
            row.put("role", member.equals(changed.get("leader")) ? "leader" : "member");
            row.put("mic_enabled", mic);
            row.put("vehicle_name", "");
            members.add(row);
        });
        Mqtt.publish("realfly/app/" + changed.get("team_channel_id") + "/team_audio", Map.of("cmd", "team_member_update", "members", members), true);
    }

    /** publishes to the app's broker as the real server does; a message the broker does not take is dropped */
    private static void publish(String topic, Map<String, Object> message) {
        Mqtt.publish(topic, message);
    }
}
