// Part of the REST backend's stand-in: the routes of Game.
package stubserver;

import java.util.Map;

public final class GameRoutes {

    static synchronized Map<String, Object> route(Backend backend, String route, Map<String, String> q,
                                                  Map<String, String> b, String phone, Map<String, Object> user) {
        return null;
    }
}
