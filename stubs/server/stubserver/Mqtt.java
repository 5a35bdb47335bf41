// The backend stand-in's side of MQTT: publishes what the real backend pushes to the app, on the broker the app
// subscribes to (tcp://broker.example:1883, Debian's mosquitto; stubs/hosts points the name at 127.0.0.1).
// Payloads are JSON objects with the keys the app's MQTTInfo reads; QoS 0. Events are not retained; a state (a list)
// may be, so that an app subscribing later gets the latest. With no broker running a message is dropped.
package stubserver;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public final class Mqtt {

    static final String BROKER = "tcp://broker.example:1883";
    /** Paho's threads (as many as its own default pool), as daemons: the servers' process ends when its main thread does */
    private static final ScheduledExecutorService THREADS = Executors.newScheduledThreadPool(10, r -> {
        Thread t = new Thread(r, "backend-mqtt");
        t.setDaemon(true);
        return t;
    });
    private static MqttClient client;

    private Mqtt() {
    }

    /** Publishes one message (its keys and values as a JSON object) on a topic; false when no broker took it. */
    public static boolean publish(String topic, Map<String, ?> message) {
        return publish(topic, message, false);
    }

    /** Publishes one message, retained on the broker for later subscribers when it is a state. */
    public static synchronized boolean publish(String topic, Map<String, ?> message, boolean retained) {
        try {
            if (client == null) {
                client = new MqttClient(BROKER, "backend_" + Long.toHexString(System.nanoTime()), new MemoryPersistence(), THREADS);
            }
            if (!client.isConnected()) {
                MqttConnectOptions options = new MqttConnectOptions();
                options.setCleanSession(true);
                options.setConnectionTimeout(3);
                client.connect(options);
            }
            client.publish(topic, new Gson().toJson(message).getBytes(StandardCharsets.UTF_8), 0, retained);
            return true;
        } catch (MqttException e) {
            return false;
        }
    }
}
