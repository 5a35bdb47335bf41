// Stand-ins for the app's two WebSockets. The tank battle feed (ws://ws.beta.example:16003?token=<token>, or
// ?token=<onlooker token>&map_id=<id> for watchers): a driver's token must be a live session of the backend
// ("authenticate" success or failed), every driver gets its own "situation_data", and the shots the app sends
// hit the next driver on the field ("action_resp_to_s"/"_to_d", "fight_data", "rank_data" to everyone); each
// driver's kills, deaths and kill rank in its latest battle stay for its trip summary (HomeRoutes); each kill counts in
// both drivers' honours (GameRoutes).
// The live-room chat (ws://live.alpha.example:14525/applive/<token>): each "chat_message_send" goes to
// every socket in the room as "chat_message_receive" with the sender's nickname.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

class Sockets {

    static final int HP = 100, COOLING_PACKAGES = 3, MACHINE_DAMAGE = 5, MAIN_DAMAGE = 20;
    static final int MAIN_WAIT_SECONDS = 5, COOLED_SECONDS = 10, REVIVE_SECONDS = 10, INVINCIBLE_SECONDS = 3;

    private final Backend backend;
    private final List<String> messages;
    private final Gson gson = new Gson();
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "battle-clock");
        t.setDaemon(true);
        return t;
    });
    /** token → name of the vehicle the backend last gave its user to drive */
    private final Map<String, String> vehicles = new ConcurrentHashMap<>();
    /** every socket on the battle feed (drivers and watchers), and the drivers' tanks in the order they came */
    private final List<WebSocket> field = new CopyOnWriteArrayList<>();
    private final Map<WebSocket, Tank> tanks = new LinkedHashMap<>();
    private final List<WebSocket> room = new CopyOnWriteArrayList<>();
    /** phone → its driver's kills, deaths and kill rank in its latest battle (kept after it leaves, for the trip summary) */
    private final Map<String, Map<String, Object>> results = new ConcurrentHashMap<>();
    /** the battle feed serving now, or null */
    private static volatile Sockets running;

    Sockets(Backend backend, List<String> messages) {
        this.backend = backend;
        this.messages = messages;
        running = this;
    }

    /** A driver's counts in its latest battle, as the trip summary's fight_data, or null. */
    static Map<String, Object> fight(String phone) {
        Sockets s = running;
        return s == null || phone == null ? null : s.results.get(phone);
    }

    private static final Pattern VEHICLE = Pattern.compile("\"vehicle_name\"\\s*:\\s*\"([^\"]*)\"");

    /** Notes which vehicle a backend reply handing out a drive channel (transfer_server) gives the caller. */
    void learn(RecordedRequest request, String reply) {
        String token = request.getRequestUrl().queryParameter("token");
        Matcher m = VEHICLE.matcher(reply);
        if (token != null && reply.contains("\"transfer_server\"") && m.find()) {
            vehicles.put(token, m.group(1));
        }
    }

    private String nickname(String token) {
        String phone = token == null ? null : backend.tokens.get(token);
        Map<String, Object> user = phone == null ? null : backend.user(phone);
        return user == null ? null : String.valueOf(user.get("nickname"));
    }

    private static final class Tank {
        String token, phone, nickname, vehicle, avatar, grade;
        int hp = HP, kills, killed, cooling = COOLING_PACKAGES, damage;
        long invincibleUntil;
    }

    Dispatcher battle() {
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                HttpUrl url = request.getRequestUrl();
                String token = url.queryParameter("token"), mapId = url.queryParameter("map_id");
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket ws, Response response) {
                        messages.add("open " + request.getPath());
                        String nickname = nickname(token);
                        boolean watcher = nickname == null && mapId != null && !mapId.isEmpty();
                        if (nickname == null && !watcher) {
                            send(ws, "cmd", "authenticate", "result", "failed");
                            return;
                        }
                        field.add(ws);
                        send(ws, "cmd", "authenticate", "result", "success");
                        if (!watcher) {
                            Tank t = new Tank();
                            t.token = token;
                            t.phone = backend.tokens.get(token);
                            t.nickname = nickname;
                            t.vehicle = vehicles.getOrDefault(token, "");
                            Map<String, Object> user = backend.user(t.phone);
                            t.avatar = String.valueOf(user.getOrDefault("avatar", ""));
                            t.grade = String.valueOf(user.getOrDefault("grade", ""));
                            synchronized (tanks) {
                                tanks.put(ws, t);
                            }
                            situation(ws, t, 0);
                            everyone("cmd", "driver_join", "driver_nickname", t.nickname, "vehicle_name", t.vehicle);
                        }
                        rank();
                    }

                    @Override
                    public void onMessage(WebSocket ws, String text) {
                        messages.add(text);
                        Tank t;
                        synchronized (tanks) {
                            t = tanks.get(ws);
                        }
                        if (t != null) {
                            command(ws, t, cmd(text));
                        }
                    }

                    @Override
                    public void onClosing(WebSocket ws, int code, String reason) {
                        ws.close(1000, null);
                        leave(ws);
                    }

                    @Override
                    public void onFailure(WebSocket ws, Throwable t, Response response) {
                        leave(ws);
                    }
                });
            }
        };
    }

    private static String cmd(String text) {
        try {
            JsonObject o = JsonParser.parseString(text.substring(Math.max(0, text.indexOf('{')))).getAsJsonObject();
            return o.has("cmd") ? o.get("cmd").getAsString() : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void command(WebSocket ws, Tank t, String cmd) {
        if ("using_coolingpackage".equals(cmd)) {
            // 使用冷却包：主炮立即进入快速冷却
            if (t.cooling > 0) {
                t.cooling--;
                situation(ws, t, COOLED_SECONDS);
            } else {
                situation(ws, t, 0);
            }
        } else if ("action_shoot_machine".equals(cmd) || "action_shoot_main".equals(cmd)) {
            shoot(ws, t, "action_shoot_main".equals(cmd) ? MAIN_DAMAGE : MACHINE_DAMAGE);
        }
    }

    /** A shot from a live tank hits the next live, not invincible driver after it on the field (none: a miss). */
    private void shoot(WebSocket from, Tank shooter, int damage) {
        WebSocket to = null;
        Tank target = null;
        synchronized (tanks) {
            if (shooter.hp <= 0) {
                return;
            }
            List<WebSocket> order = new ArrayList<>(tanks.keySet());
            int i = order.indexOf(from);
            for (int k = 1; k < order.size(); k++) {
                WebSocket ws = order.get((i + k) % order.size());
                Tank t = tanks.get(ws);
                if (t.hp > 0 && t.invincibleUntil < System.currentTimeMillis()) {
                    to = ws;
                    target = t;
                    break;
                }
            }
            if (target == null) {
                return;
            }
            damage = Math.min(damage, target.hp);
            target.hp -= damage;
            shooter.damage += damage;
            if (target.hp == 0) {
                shooter.kills++;
                target.killed++;
                GameRoutes.kill(backend, shooter.phone, target.phone);
            }
        }
        Object[] hit = {"killer", shooter.nickname, "killer_vehicle", shooter.vehicle, "killed", target.nickname,
                "killed_vehicle", target.vehicle, "killed_health_point", String.valueOf(target.hp), "damage_value", String.valueOf(damage)};
        send(from, with("cmd", "action_resp_to_s", hit));
        send(to, with("cmd", "action_resp_to_d", hit));
        everyone(with("cmd", "fight_data", hit));
        situation(from, shooter, 0);
        situation(to, target, 0);
        rank();
        if (target.hp == 0) {
            WebSocket ws = to;
            Tank t = target;
            clock.schedule(() -> {
                synchronized (tanks) {
                    t.hp = HP;
                    t.invincibleUntil = System.currentTimeMillis() + INVINCIBLE_SECONDS * 1000L;
                }
                situation(ws, t, 0);
                rank();
            }, REVIVE_SECONDS, TimeUnit.SECONDS);
        }
    }

    private void situation(WebSocket ws, Tank t, int cooledSeconds) {
        send(ws, "cmd", "situation_data", "health_point", String.valueOf(t.hp), "count_kill", String.valueOf(t.kills),
                "count_killed", String.valueOf(t.killed), "user_coolingpackage_count", String.valueOf(t.cooling),
                "user_shoot_main_wait_seconds", String.valueOf(MAIN_WAIT_SECONDS),
                "shoot_main_cooled_enabled_seconds", String.valueOf(cooledSeconds),
                "user_killed_invincible_seconds", String.valueOf(INVINCIBLE_SECONDS),
                "user_killed_revive_seconds", String.valueOf(REVIVE_SECONDS));
    }

    /** 排行榜：击毙数多者在前 */
    private void rank() {
        List<Map<String, Object>> data = new ArrayList<>();
        synchronized (tanks) {
            List<Tank> all = new ArrayList<>(tanks.values());
            all.sort((a, b) -> b.kills != a.kills ? b.kills - a.kills : b.damage - a.damage);
            for (Tank t : all) {
                results.put(t.phone, map("count_kill", String.valueOf(t.kills), "count_killed", String.valueOf(t.killed),
                        "rank_kill", String.valueOf(data.size() + 1)));
                data.add(map("user_avatar", t.avatar, "user_nickname", t.nickname, "user_grade", t.grade,
                        "count_kill", String.valueOf(t.kills), "count_killed", String.valueOf(t.killed),
                        "health_point", String.valueOf(t.hp), "score_fight", String.valueOf(t.damage), "vehicle_name", t.vehicle));
            }
        }
        everyone("cmd", "rank_data", "data", data);
    }

    private void leave(WebSocket ws) {
        field.remove(ws);
        room.remove(ws);
        Tank t;
        synchronized (tanks) {
            t = tanks.remove(ws);
        }
        if (t != null) {
            everyone("cmd", "driver_leave", "driver_nickname", t.nickname, "vehicle_name", t.vehicle);
            rank();
        }
    }

    Dispatcher live() {
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                String token = path.substring(path.lastIndexOf('/') + 1);
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket ws, Response response) {
                        messages.add("open " + request.getPath());
                        room.add(ws);
                    }

                    @Override
                    public void onMessage(WebSocket ws, String text) {
                        messages.add(text);
                        if (!"chat_message_send".equals(cmd(text))) {
                            return;
                        }
                        JsonObject o = JsonParser.parseString(text.substring(text.indexOf('{'))).getAsJsonObject();
                        String nickname = nickname(token);
                        String reply = gson.toJson(map("cmd", "chat_message_receive", "user_nickname", nickname == null ? "" : nickname,
                                "content", o.has("content") ? o.get("content").getAsString() : ""));
                        for (WebSocket w : room) {
                            w.send(reply);
                        }
                    }

                    @Override
                    public void onClosing(WebSocket ws, int code, String reason) {
                        ws.close(1000, null);
                        room.remove(ws);
                    }

                    @Override
                    public void onFailure(WebSocket ws, Throwable t, Response response) {
                        room.remove(ws);
                    }
                });
            }
        };
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    private static Object[] with(String key, String value, Object[] rest) {
        Object[] all = new Object[rest.length + 2];
        all[0] = key;
        all[1] = value;
        System.arraycopy(rest, 0, all, 2, rest.length);
        return all;
    }

    private void send(WebSocket ws, Object... keyValues) {
        ws.send(gson.toJson(map(keyValues)));
    }

    private void everyone(Object... keyValues) {
        String text = gson.toJson(map(keyValues));
        for (WebSocket ws : field) {
            ws.send(text);
        }
    }

    void close() {
        if (running == this) {
            running = null;
        }
        clock.shutdownNow();
    }
}
