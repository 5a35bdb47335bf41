// Part of the REST backend's stand-in: the routes of teams (motorcade, job 43) and voice teams (job 44).
// Team rules, the seeded teams and the voice-team settings come from stubs/server/me-seed.json; teams and voice teams
// are kept per Backend and computed from requests.
package stubserver;

import static stubserver.Backend.list;
import static stubserver.Backend.str;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class TeamRoutes {

    private static final Map<Backend, TeamRoutes> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private final JsonObject seed;
    /** team id → team: id, name, presentation, contact, avatar, captain, join_status, members */
    private final Map<String, Map<String, Object>> teams = new LinkedHashMap<>();
    /** phone → voice team: team_id, team_name, team_channel_id, role */
    private final Map<String, Map<String, Object>> voiceTeams = new LinkedHashMap<>();
    /** voice team id → its matching code (secret teams) */
    private final Map<String, String> voiceCodes = new LinkedHashMap<>();
    private int seq;

    private TeamRoutes() {
        seed = Backend.seed(MeRoutes.seedFile);
        for (Map<String, Object> t : list(seed.get("teams"))) {
            teams.put(str(t.get("id")), t);
        }
    }

    static TeamRoutes of(Backend backend) {
        return STATES.computeIfAbsent(backend, b -> new TeamRoutes());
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
                return Backend.ok("url", "https://api.beta.example/v6/upload/team-" + (++m.seq) + ".jpg");
            case "POST api/organization/add":
                return m.createTeam(phone, b);
            case "GET api/organization/list":
                return Backend.ok("list", m.teamList(q.get("name")));
            case "GET api/organization/detail":
                return m.teamDetail(phone, q.get("id"));
            case "GET api/organization/user/list":
                return Backend.ok("list", m.teamMembers(backend, q.get("id")));
            case "GET api/organization/user-apply/list":
                return Backend.ok("list", new ArrayList<>());
            case "GET api/organization/user/join":
                return m.joinTeam(phone, q.get("id"));
            case "GET api/organization/quit":
                return m.quitTeam(phone);
            // ---- voice team ----
            case "GET api/v2/interaction/team/audio/team/me":
                Map<String, Object> v = m.voiceTeams.get(phone);
                if (v == null) {
                    return Backend.ok("audio_team_status", "none");
                }
                Map<String, Object> me = Backend.ok("audio_team_status", "underway", "mic_enabled", "yes");
                me.putAll(v);
                return me;
            case "GET api/v2/interaction/team/config":
                Map<String, Object> config = Backend.ok();
                config.putAll(new Gson().fromJson(m.seed.get("voice_config"), Map.class));
                return config;
            case "GET api/v2/interaction/team/audio/team/update":
                return Backend.ok();
            case "POST api/v2/interaction/team/audio/create":
                return m.createVoiceTeam(phone, user, b);
            case "GET api/v2/interaction/team/audio/join":
                return m.joinVoiceTeam(phone, q.get("team_id"), q.get("matching_code"));
            case "GET api/v2/interaction/team/audio/exit":
                return m.voiceTeams.remove(phone) == null ? Backend.error("-2", "不在语音小队中") : Backend.ok();
            default:
                return null;
        }
    }

    // ---- motorcade ----

    private Map<String, Object> teamOf(String phone) {
        for (Map<String, Object> t : teams.values()) {
            if (((List<?>) t.get("members")).contains(phone)) {
                return t;
            }
        }
        return null;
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
    @SuppressWarnings("unchecked")
    private Map<String, Object> createTeam(String phone, Map<String, String> b) {
        String name = str(b.get("name")).trim();
        if (name.isEmpty() || str(b.get("avatar")).isEmpty()) {
            return Backend.error("-1", "数据格式错误");
        }
        if (teamOf(phone) != null) {
            return Backend.error("-5", "已经是车队成员");
        }
        for (Map<String, Object> t : teams.values()) {
            if (name.equals(t.get("name"))) {
                return Backend.error("-4", "车队名称已存在");
            }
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
        teams.put(str(t.get("id")), t);
        return Backend.ok("id", t.get("id"));
    }

    private List<Map<String, Object>> teamList(String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : teams.values()) {
            if (name != null && !name.isEmpty() && !str(t.get("name")).contains(name)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", t.get("id"));
            row.put("name", t.get("name"));
            row.put("avatar", t.get("avatar"));
            row.put("member_num", String.valueOf(((List<?>) t.get("members")).size()));
            row.put("max_member_num", "50");
            row.put("check_status", t.get("join_status"));
            row.put("verify_status", "no");
            out.add(row);
        }
        return out;
    }

    private Map<String, Object> teamDetail(String phone, String id) {
        Map<String, Object> t = id == null ? null : teams.get(id);
        if (t == null) {
            return Backend.error("-2", "车队不存在");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : new String[]{"name", "avatar", "contact", "presentation", "join_status"}) {
            d.put(k, t.get(k));
        }
        d.put("bgc", "");
        d.put("level", "1");
        d.put("information", new ArrayList<>());
        d.put("created_time", "");
        d.put("verify_status", "no");
        d.put("member_num", ((List<?>) t.get("members")).size());
        d.put("member_num_max", 50);
        d.put("nitrogen_num", 0);
        d.put("nitrogen_distribution_type", "captain");
        return Backend.ok("data", d);
    }

    private List<Map<String, Object>> teamMembers(Backend backend, String id) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> t = id == null ? null : teams.get(id);
        if (t == null) {
            return out;
        }
        int uid = 0;
        for (Object p : (List<?>) t.get("members")) {
            Map<String, Object> u = backend.users.get(str(p));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", ++uid);
            row.put("avatar", u == null ? "" : u.get("avatar"));
            row.put("nickname", u == null ? "车手" + str(p).substring(7) : u.get("nickname"));
            row.put("captain", p.equals(t.get("captain")) ? "yes" : "no");
            row.put("num", 0);
            out.add(row);
        }
        return out;
    }

    /** joins at once where the team admits without approval; -5 already in a team */
    @SuppressWarnings("unchecked")
    private Map<String, Object> joinTeam(String phone, String id) {
        Map<String, Object> t = id == null ? null : teams.get(id);
        if (t == null) {
            return Backend.error("-2", "车队不存在");
        }
        if (teamOf(phone) != null) {
            return Backend.error("-5", "已经是车队成员");
        }
        ((List<Object>) t.get("members")).add(phone);
        return Backend.ok();
    }

    private Map<String, Object> quitTeam(String phone) {
        Map<String, Object> t = teamOf(phone);
        if (t == null) {
            return Backend.error("-2", "不在车队中");
        }
        ((List<?>) t.get("members")).remove(phone);
        if (phone.equals(t.get("captain"))) {
            teams.remove(str(t.get("id")));
        }
        return Backend.ok();
    }

    // ---- voice team ----

    private Map<String, Object> createVoiceTeam(String phone, Map<String, Object> user, Map<String, String> b) {
        if (voiceTeams.containsKey(phone)) {
            return Backend.error("-3", "已在语音小队中");
        }
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("team_id", String.valueOf(300 + ++seq));
        v.put("team_name", b.getOrDefault("team_name", user.get("nickname") + "的小队"));
        v.put("team_channel_id", "C" + v.get("team_id"));
        v.put("team_type", b.getOrDefault("team_type", "open"));
        v.put("role", "leader");
        voiceTeams.put(phone, v);
        if (b.get("matching_code") != null) {
            voiceCodes.put(str(v.get("team_id")), b.get("matching_code"));
        }
        Map<String, Object> r = Backend.ok();
        r.putAll(v);
        return r;
    }

    /** by team id, or by the matching code of a secret team; -3 a secret team without its code */
    private Map<String, Object> joinVoiceTeam(String phone, String teamId, String code) {
        for (Map<String, Object> v : voiceTeams.values()) {
            String id = str(v.get("team_id"));
            boolean byCode = code != null && code.equals(voiceCodes.get(id));
            if (id.equals(teamId) || byCode) {
                if ("secret".equals(v.get("team_type")) && !byCode) {
                    return Backend.error("-3", "口令错误");
                }
                Map<String, Object> mine = new LinkedHashMap<>(v);
                mine.put("role", "member");
                voiceTeams.put(phone, mine);
                return Backend.ok();
            }
        }
        return Backend.error("-2", "小队不存在");
    }
}
