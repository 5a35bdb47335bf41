// Part of the REST backend's stand-in: the routes of driving school and licence.
// Subjects, questions with their answers and the exam rules come from stubs/server/school-seed.json. Per Backend and
// phone it keeps the last subject passed, every exam taken with the score computed from the answers sent, and the
// subject-four sign-up. Subject one is a quiz; subjects two to four are passed by a finished drive on their exam route
// (the drives HomeRoutes records), and passing subject four grants the licence: the user's "drive_license" becomes
// "have", the key HomeRoutes reads for routes that need a licence. Violations come from the seed; one is dealt with by
// paying its points or its battery fee from the user's own. The school is open as the seed's rules say, until a test closes it.
package stubserver;

import static stubserver.Backend.list;
import static stubserver.Backend.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

public final class SchoolRoutes {

    static Path seedFile = Path.of("stubs/server/school-seed.json");
    private static final Map<Backend, SchoolRoutes> STATES = Collections.synchronizedMap(new WeakHashMap<>());
    /** 科目顺序：driving_school_subject 为最后通过的科目 */
    private static final List<String> SUBJECTS = List.of("zero", "one", "two", "three", "four");

    private final JsonObject seed;
    /** phone → the last subject passed ("zero" before any) */
    private final Map<String, String> passed = new LinkedHashMap<>();
    /** phone → every exam taken: subject, score, passed, timestamp */
    private final Map<String, List<Map<String, Object>>> exams = new LinkedHashMap<>();
    /** phone → finished drives (appointment sn) already counted, so one drive passes at most one subject */
    private final Map<String, Set<String>> counted = new LinkedHashMap<>();
    /** phone → the WeChat id given when signing up for subject four */
    private final Map<String, String> signups = new LinkedHashMap<>();
    /** the ids of the seed's violations already dealt with */
    private final Set<String> dealt = new HashSet<>();
    private int seq;

    private SchoolRoutes() {
        seed = Backend.seed(seedFile);
    }

    static SchoolRoutes of(Backend backend) {
        return STATES.computeIfAbsent(backend, b -> new SchoolRoutes());
    }

    /** The exams a phone took, oldest first (for tests). */
    public static synchronized List<Map<String, Object>> exams(Backend backend, String phone) {
        return new ArrayList<>(of(backend).exams.getOrDefault(phone, List.of()));
    }

    /** The last subject a phone passed (for tests). */
    public static synchronized String passed(Backend backend, String phone) {
        return of(backend).passed.getOrDefault(phone, "zero");
    }

    /** Clears a phone's progress, exams, sign-up and licence and brings back its seeded violations, as for a new learner (for tests). */
    public static synchronized void forget(Backend backend, String phone) {
        SchoolRoutes s = of(backend);
        s.passed.remove(phone);
        s.exams.remove(phone);
        s.counted.remove(phone);
        s.signups.remove(phone);
        for (Map<String, Object> v : list(s.seed.get("violations"))) {
            if (phone.equals(v.get("phone"))) {
                s.dealt.remove(str(v.get("id")));
            }
        }
        Map<String, Object> user = backend.user(phone);
        for (String key : new String[]{"drive_license", "drive_license_sn", "drive_license_points", "drive_license_time"}) {
            user.remove(key);
        }
    }

    /** Opens or closes the school: its rules' open_status, "on" or "off" (for tests). */
    public static synchronized void open(Backend backend, boolean on) {
        of(backend).rules().addProperty("open_status", on ? "on" : "off");
    }

    static synchronized Map<String, Object> route(Backend backend, String route, Map<String, String> q,
                                                  Map<String, String> b, String phone, Map<String, Object> user) {
        if (phone == null) {
            return null;
        }
        SchoolRoutes s = of(backend);
        switch (route) {
            case "GET api/user/credentials/detail":
                s.drives(backend, phone, user);
                return s.credentials(phone, user);
            case "GET api/drivingschool/subject/detail":
                return s.subject(q.get("subject"));
            case "POST api/drivingschool/exam/add":
                s.drives(backend, phone, user); // 交卷前已完成的驾驶不算后面科目的考试
                return s.exam(phone, b.get("subject"), b.get("answer"));
            case "POST api/drivingschool/exam/signup":
                return s.signup(phone, b.get("subject"), b.get("wechat"));
            case "GET api/user/violation/list":
                return Backend.ok("user_violation", s.violations(phone, q.get("page")));
            case "GET api/user/violation/information":
                return s.violation(phone);
            case "GET api/user/violation/deal":
                return s.deal(phone, user, q.get("deal_type"));
            default:
                return null;
        }
    }

    /** the phone's violations, newest first, ten a page (dealt ones stay in the history) */
    private List<Map<String, Object>> violations(String phone, String page) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> v : list(seed.get("violations"))) {
            if (phone.equals(v.get("phone"))) {
                v.remove("phone");
                all.add(0, v);
            }
        }
        int p = Math.max(1, (int) Backend.num(page));
        return new ArrayList<>(all.subList(Math.min(all.size(), (p - 1) * 10), Math.min(all.size(), p * 10)));
    }

    /** the phone's oldest violation not yet dealt with, null if none */
    private Map<String, Object> open(String phone) {
        for (Map<String, Object> v : list(seed.get("violations"))) {
            if (phone.equals(v.get("phone")) && !dealt.contains(str(v.get("id")))) {
                return v;
            }
        }
        return null;
    }

    /** -4 nothing to deal with */
    private Map<String, Object> violation(String phone) {
        Map<String, Object> v = open(phone);
        if (v == null) {
            return Backend.error("-4", "没有违章信息");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : new String[]{"map_title", "reason", "dealing_points", "dealing_fee"}) {
            d.put(k, v.get(k));
        }
        return Backend.ok("user_violation", d);
    }

    /** clears the open violation with points or with the battery balance: -1 no way named, -4 nothing to deal with,
     *  -5 too few points, -6 balance too low */
    private Map<String, Object> deal(String phone, Map<String, Object> user, String type) {
        if (!"points".equals(type) && !"fee".equals(type)) {
            return Backend.error("-1", "数据格式错误");
        }
        Map<String, Object> v = open(phone);
        if (v == null) {
            return Backend.error("-4", "没有违章信息可处理");
        }
        String key = "points".equals(type) ? "points" : "fee";
        double have = Backend.num(user.get(key)), need = Backend.num(v.get("points".equals(type) ? "dealing_points" : "dealing_fee"));
        if (have < need) {
            return Backend.error("points".equals(type) ? "-5" : "-6", "points".equals(type) ? "积分不足" : "余额不足");
        }
        user.put(key, "points".equals(type) ? String.valueOf((long) (have - need)) : Backend.money(have - need));
        dealt.add(str(v.get("id")));
        return Backend.ok();
    }

    private JsonObject rules() {
        return seed.getAsJsonObject("rules");
    }

    /** the subject a phone is taking now: the one after the last passed, null when all are passed */
    private String current(String phone) {
        int i = SUBJECTS.indexOf(passed.getOrDefault(phone, "zero"));
        return i + 1 < SUBJECTS.size() ? SUBJECTS.get(i + 1) : null;
    }

    private Map<String, Object> credentials(String phone, Map<String, Object> user) {
        Map<String, Object> r = Backend.ok();
        String status = str(user.get("drive_license"));
        r.put("driving_license_status", status.isEmpty() ? "none" : status);
        r.put("driving_school_subject", passed.getOrDefault(phone, "zero"));
        r.put("driving_school_open_status", rules().get("open_status").getAsString());
        r.put("nickname", str(user.get("nickname")));
        r.put("driving_license_sn", str(user.get("drive_license_sn")));
        r.put("driving_license_points", str(user.get("drive_license_points")));
        r.put("timestamp_create", str(user.get("drive_license_time")));
        r.put("wechat", signups.getOrDefault(phone, ""));
        return r;
    }

    /** subject one: item 0 is the lesson, then the questions without their answers; the others: one item with the route */
    private Map<String, Object> subject(String subject) {
        JsonObject all = seed.getAsJsonObject("subjects");
        if (subject == null || !all.has(subject)) {
            return Backend.error("-1", "科目不存在");
        }
        JsonObject sub = all.getAsJsonObject(subject);
        List<Map<String, Object>> lists = new ArrayList<>();
        Map<String, Object> lesson = new LinkedHashMap<>();
        lesson.put("title", sub.get("title").getAsString());
        lesson.put("video_url", sub.get("video_url").getAsString());
        lists.add(lesson);
        if (!sub.has("questions")) {
            lesson.put("image_url", sub.get("image_url").getAsString());
            return Backend.ok("lists", lists, "tips", sub.get("tips").getAsString(),
                    "next_subject_map_id", sub.get("map_id").getAsString(), "next_subject_map_name", sub.get("map_name").getAsString());
        }
        for (Map<String, Object> question : list(sub.get("questions"))) {
            question.remove("answer");
            lists.add(question);
        }
        return Backend.ok("lists", lists, "tips", "");
    }

    /** grades a quiz of the subject being taken: each right answer scores, the pass mark passes the subject */
    private Map<String, Object> exam(String phone, String subject, String answers) {
        if (subject == null || !subject.equals(current(phone))) {
            return Backend.error("-2", "不是当前考试科目");
        }
        JsonObject sub = seed.getAsJsonObject("subjects").getAsJsonObject(subject);
        if (!sub.has("questions")) {
            return Backend.error("-3", "该科目为线路驾驶考试");
        }
        Map<String, String> given = new LinkedHashMap<>();
        if (answers != null && !answers.isEmpty()) {
            for (JsonElement a : JsonParser.parseString(answers).getAsJsonArray()) {
                JsonObject o = a.getAsJsonObject();
                if (o.has("question_id") && o.has("answer") && !o.get("answer").isJsonNull()) {
                    given.put(o.get("question_id").getAsString(), o.get("answer").getAsString());
                }
            }
        }
        int score = 0;
        for (Map<String, Object> question : list(sub.get("questions"))) {
            if (str(question.get("answer")).equals(given.get(str(question.get("question_id"))))) {
                score += (int) rules().get("score_per_question").getAsDouble();
            }
        }
        boolean pass = score >= rules().get("pass_score").getAsInt();
        record(phone, subject, score, pass);
        return Backend.ok("exam_status", pass ? "complete" : "fail", "score", String.valueOf(score));
    }

    /** signs up for subject four with a WeChat id for the examiner: only once subject three is passed */
    private Map<String, Object> signup(String phone, String subject, String wechat) {
        if (!"four".equals(subject)) {
            return Backend.error("-1", "只能报名科目四");
        }
        if (!"four".equals(current(phone))) {
            return Backend.error("-2", SUBJECTS.indexOf(passed.getOrDefault(phone, "zero")) >= 4 ? "已通过科目四考试" : "还未通过科目三考试");
        }
        if (wechat == null || wechat.trim().isEmpty()) {
            return Backend.error("-3", "请填写微信号");
        }
        signups.put(phone, wechat.trim());
        return Backend.ok();
    }

    /** counts the finished drives on the exam route of the subject being taken (two to four), one subject per drive */
    @SuppressWarnings("unchecked")
    private void drives(Backend backend, String phone, Map<String, Object> user) {
        Set<String> seen = counted.computeIfAbsent(phone, p -> new HashSet<>());
        List<Map<String, Object>> finished = new ArrayList<>();
        for (int page = 1; ; page++) {
            Map<String, Object> r = HomeRoutes.route(backend, "GET api/user/appointment/list", Map.of("page", String.valueOf(page)),
                    Map.of(), phone, user);
            List<Map<String, Object>> rows = r == null ? null : (List<Map<String, Object>>) r.get("appointments");
            if (rows == null || rows.isEmpty()) {
                break;
            }
            rows.forEach(a -> finished.add(0, a)); // oldest first
        }
        for (Map<String, Object> a : finished) {
            String sn = str(a.get("sn"));
            if (!"complete".equals(a.get("status")) || seen.contains(sn)) {
                continue;
            }
            String subject = current(phone);
            if (SUBJECTS.indexOf(subject) < 2) {
                seen.add(sn); // 科目一通过前的驾驶不算考试
                continue;
            }
            JsonObject sub = seed.getAsJsonObject("subjects").getAsJsonObject(subject);
            if (sub.get("map_name").getAsString().equals(a.get("map_name"))) {
                seen.add(sn);
                record(phone, subject, 100, true);
                if ("four".equals(subject)) {
                    license(user);
                }
            }
        }
    }

    private void record(String phone, String subject, int score, boolean pass) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("subject", subject);
        e.put("score", score);
        e.put("passed", pass);
        e.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        exams.computeIfAbsent(phone, p -> new ArrayList<>()).add(e);
        if (pass) {
            passed.put(phone, subject);
        }
    }

    private void license(Map<String, Object> user) {
        user.put("drive_license", "have");
        user.put("drive_license_sn", rules().get("sn_prefix").getAsString() + new SimpleDateFormat("yyyyMMdd").format(new Date())
                + String.format("%04d", ++seq));
        user.put("drive_license_points", rules().get("initial_points").getAsString());
        user.put("drive_license_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }
}
