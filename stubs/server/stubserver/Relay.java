// Stand-in for the vehicle relay ("trans server"): takes the app's UDP/TCP frames that start with the
// "wintop" header, keeps them per endpoint uuid for tests to read, answers each sender at its source
// address (a telemetry frame for control), and echoes the network-quality probes on the echo port.
package stubserver;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Relay {

    static final byte[] MAGIC = "wintop".getBytes();
    /** header: magic 6, uuid 16, type 1, flashid 8, random 2, key 2 */
    static final int HEADER = 35;

    private final DatagramSocket udp, echo;
    private final ServerSocket tcp;
    /** uuid (hex) → every frame received for it, header included */
    public final Map<String, List<byte[]>> frames = new ConcurrentHashMap<>();
    /** uuid (hex) → where its frames come from */
    public final Map<String, SocketAddress> senders = new ConcurrentHashMap<>();

    public Relay(int port, int echoPort) throws IOException {
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        udp = new DatagramSocket(port, lo);
        echo = new DatagramSocket(echoPort, lo);
        tcp = new ServerSocket(port, 8, lo);
        thread(this::serveUdp);
        thread(this::serveEcho);
        thread(this::serveTcp);
    }

    private static void thread(Runnable r) {
        Thread t = new Thread(r, "relay");
        t.setDaemon(true);
        t.start();
    }

    static String uuidOf(byte[] frame) {
        StringBuilder sb = new StringBuilder();
        for (int i = 6; i < 22; i++) {
            sb.append(String.format("%02x", frame[i]));
        }
        return sb.toString();
    }

    private boolean record(byte[] frame, SocketAddress from) {
        if (frame.length < HEADER || !Arrays.equals(Arrays.copyOf(frame, 6), MAGIC)) {
            return false;
        }
        String uuid = uuidOf(frame);
        frames.computeIfAbsent(uuid, k -> Collections.synchronizedList(new ArrayList<>())).add(frame);
        senders.put(uuid, from);
        return true;
    }

    /** The 9-byte telemetry frame the app parses: F6 F8, power, stall, two spare bytes, checksum of bytes 0..7. */
    static byte[] telemetry(int power, int stall) {
        byte[] t = {(byte) 0xF6, (byte) 0xF8, (byte) (power >> 8), (byte) power, (byte) (stall >> 8), (byte) stall, 0, 0, 0};
        int sum = 0;
        for (int i = 0; i < 8; i++) {
            sum += t[i] & 0xFF;
        }
        t[8] = (byte) sum;
        return t;
    }

    private void serveUdp() {
        byte[] buf = new byte[2048];
        while (!udp.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                udp.receive(p);
                byte[] frame = Arrays.copyOf(p.getData(), p.getLength());
                if (record(frame, p.getSocketAddress())) {
                    byte[] answer = telemetry(6800 * 12 / 27, 0);
                    udp.send(new DatagramPacket(answer, answer.length, p.getSocketAddress()));
                }
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serveEcho() {
        byte[] buf = new byte[64];
        while (!echo.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                echo.receive(p);
                echo.send(new DatagramPacket(p.getData(), p.getLength(), p.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serveTcp() {
        while (!tcp.isClosed()) {
            try {
                Socket s = tcp.accept();
                thread(() -> {
                    try (Socket c = s) {
                        byte[] header = new byte[HEADER];
                        new DataInputStream(c.getInputStream()).readFully(header);
                        record(header, c.getRemoteSocketAddress());
                        while (c.getInputStream().read() >= 0) {
                            // keeps the stream open until the app closes it
                        }
                    } catch (IOException ignored) {
                        // the app went away
                    }
                });
            } catch (IOException e) {
                return;
            }
        }
    }

    public void close() throws IOException {
        udp.close();
        echo.close();
        tcp.close();
    }
}
