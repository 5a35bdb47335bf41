// Starts the stand-ins of the app's servers on this machine (stubs/hosts points the app's host names here):
// the REST backend on 443 (TLS, certificate made at start) and 80 (with the speech gateway's host), the WebSockets on 16003 and 14525, and the
// vehicle relay on 10500 (UDP and TCP) with its echo on 10300. MQTT is Debian's mosquitto, started beside it.
// The certificate is written to the trust store the JVM names (javax.net.ssl.trustStore), if any: clients on the
// JVM's default trust (the image loader) then trust it, as a phone trusts the real server's.
// As a program: runs until stdin closes or the process is killed.
package stubserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

public class Servers implements AutoCloseable {

    public final Backend backend;
    public final Relay relay;
    /** every text message the app sent on a WebSocket, in order */
    public final List<String> socketMessages = Collections.synchronizedList(new ArrayList<>());
    private final Sockets sockets;
    private final List<MockWebServer> servers = new ArrayList<>();

    public Servers(Path seed) throws IOException {
        backend = new Backend(seed);
        relay = new Relay(10500, 10300);
        sockets = new Sockets(backend, socketMessages);
        // the relay and the battle feed learn from the backend's replies what it hands out (sound uuids, vehicles)
        Dispatcher api = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (String.valueOf(request.getHeader("Host")).startsWith(Speech.HOST)) {
                    return Speech.of(backend).dispatch(request);
                }
                MockResponse response = backend.dispatch(request);
                Buffer body = response.getBody();
                if (body != null) {
                    String text = body.readUtf8();
                    relay.learn(text);
                    sockets.learn(request, text);
                }
                return response;
            }
        };
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        HeldCertificate cert = new HeldCertificate.Builder().addSubjectAlternativeName("api.beta.example")
                .addSubjectAlternativeName(Speech.HOST).build();
        HandshakeCertificates tls = new HandshakeCertificates.Builder().heldCertificate(cert).build();
        String trustStore = System.getProperty("javax.net.ssl.trustStore");
        if (trustStore != null) {
            try (OutputStream out = Files.newOutputStream(Path.of(trustStore))) {
                KeyStore trust = KeyStore.getInstance("JKS");
                trust.load(null, null);
                trust.setCertificateEntry("api.beta.example", cert.certificate());
                trust.store(out, "changeit".toCharArray());
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        MockWebServer https = new MockWebServer();
        https.useHttps(tls.sslSocketFactory(), false);
        start(https, api, lo, 443);
        start(new MockWebServer(), api, lo, 80);
        start(new MockWebServer(), sockets.battle(), lo, 16003);
        start(new MockWebServer(), sockets.live(), lo, 14525);
    }

    private void start(MockWebServer server, Dispatcher dispatcher, InetAddress address, int port) throws IOException {
        server.setDispatcher(dispatcher);
        server.start(address, port);
        servers.add(server);
    }

    @Override
    public void close() throws IOException {
        for (MockWebServer s : servers) {
            s.shutdown();
        }
        relay.close();
        sockets.close();
    }

    public static void main(String[] args) throws Exception {
        try (Servers s = new Servers(Path.of(args.length > 0 ? args[0] : "stubs/server/seed.json"))) {
            System.out.println("servers ready");
            while (System.in.read() >= 0) {
                // runs until stdin closes
            }
        }
    }
}
