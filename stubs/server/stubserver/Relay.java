// Stand-in for the vehicle relay ("trans server"): takes the app's UDP/TCP frames that start with the
// "wintop" header, keeps them per endpoint uuid for tests to read, and answers each sender at its source
// address with what the app waits for on that endpoint, echoing the network-quality probes on the echo port.
// What an endpoint is comes from each packet as the app builds it: control and mic headers carry the
// random_token as flashid, video and vehicle-sound heartbeats a flashid whose first two bytes are 0x00.
// Control (bare heartbeat or header + control structs) gets the F6 F8 telemetry frame with its vehicle's battery
// (the seeds' vehicle_power or status_power; a control uuid's vehicle is learned from the backend's replies); mic audio gets
// nothing; a video heartbeat gets a small synthetic RTP H.264 stream and a vehicle-sound heartbeat 160-byte
// G.711 (A-law) chunks, both for as long as its heartbeats keep coming. Which media heartbeats are sound the
// header can't say: the uuids the backend hands out as uuid_audio_gst are learned from its replies.
// Each frame's arrival time is kept too: the backend's stand-in asks the running relay how long a vehicle was
// driven at what share of its top speed, for the distance of a trip.
package stubserver;

import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.ToDoubleFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Relay {

    static final byte[] MAGIC = "wintop".getBytes();
    /** header: magic 6, uuid 16, type 1, flashid 8, random 2, key 2 */
    static final int HEADER = 35;
    static final int FLASHID = 23;
    /** the app sends its media heartbeats every 3 s; a stream stops after two are missed */
    static final long QUIET_MS = 7000;
    static final int VIDEO_MS = 200, SOUND_MS = 20;

    private final DatagramSocket udp, echo;
    private final ServerSocket tcp;
    private final ScheduledExecutorService clock = clock();
    /** uuid (hex) → every frame received for it, header included */
    public final Map<String, List<byte[]>> frames = new ConcurrentHashMap<>();
    /** uuid (hex) → when each of its frames came (milliseconds, in the order of frames) */
    private final Map<String, List<Long>> arrivals = new ConcurrentHashMap<>();
    /** the relay listening on this machine's port now, or null */
    static volatile Relay running;
    /** uuid (hex) → where its frames come from */
    public final Map<String, SocketAddress> senders = new ConcurrentHashMap<>();
    /** uuids (hex) the backend handed out for vehicle sound */
    public final Set<String> soundUuids = ConcurrentHashMap.newKeySet();
    private final Set<Socket> connections = ConcurrentHashMap.newKeySet();
    /** UDP sender → the media stream it is getting */
    private final Map<SocketAddress, Stream> streams = new ConcurrentHashMap<>();
    /** control uuid (hex) → the telemetry frame its vehicle answers with (its own battery) */
    private final Map<String, byte[]> batteries = new ConcurrentHashMap<>();
    /** vehicle_flashid → its battery level (%), as the seeds' vehicles have it */
    private final Map<String, Double> powers = new ConcurrentHashMap<>();

    public Relay(int port, int echoPort) throws IOException {
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        udp = new DatagramSocket(port, lo);
        echo = new DatagramSocket(echoPort, lo);
        tcp = new ServerSocket(port, 8, lo);
        for (Path seed : new Path[]{HomeRoutes.seedFile, DriveRoutes.seedFile, GarageRoutes.seedFile, SharingRoutes.seedFile}) {
            JsonObject s = Backend.seed(seed);
            // 路线的车：vehicle_flashid 与 vehicle_power；车库与共享的车（devices / vehicles）：flashid 与 status_power
            for (Map<String, Object> v : Backend.list(s.get(s.has("devices") ? "devices" : "vehicles"))) {
                powers.put(Backend.str(v.getOrDefault("vehicle_flashid", v.get("flashid"))),
                        Backend.num(v.getOrDefault("vehicle_power", v.get("status_power"))));
            }
        }
        thread(this::serveUdp);
        thread(this::serveEcho);
        thread(this::serveTcp);
        running = this;
    }

    private static ScheduledExecutorService clock() {
        return Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "relay-clock");
            t.setDaemon(true);
            return t;
        });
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

    private static final Pattern SOUND = Pattern.compile("\"uuid_audio_gst\"\\s*:\\s*\"([0-9a-fA-F-]+)\"");

    private static final Pattern CONTROL = Pattern.compile("\"control_uuid\"\\s*:\\s*\"([0-9a-fA-F-]+)\"");
    private static final Pattern FLASH = Pattern.compile("\"flashid\"\\s*:\\s*\"([^\"]*)\"");
    private static final Pattern CELLS = Pattern.compile("\"battery_series\"\\s*:\\s*\"(\\d+)\"");

    /** Notes the vehicle-sound uuids in a backend reply (the relay and the backend share what they hand out), and which
     * vehicle (flashid, battery cells) a control uuid it hands out drives. */
    public void learn(String reply) {
        Matcher m = SOUND.matcher(reply);
        while (m.find()) {
            soundUuids.add(m.group(1).replace("-", "").toLowerCase());
        }
        Matcher c = CONTROL.matcher(reply), f = FLASH.matcher(reply), n = CELLS.matcher(reply);
        if (c.find() && f.find() && n.find() && powers.containsKey(f.group(1))) {
            // the app reads power * 26.8 / 6800 volts: 3.2 V a cell is empty, 4.1 V full
            double volts = Integer.parseInt(n.group(1)) * (3.2 + 0.9 * powers.get(f.group(1)) / 100);
            batteries.put(c.group(1).replace("-", "").toLowerCase(), telemetry((int) Math.round(volts * 6800 / 26.8), 0));
        }
    }

    private boolean record(byte[] frame, SocketAddress from) {
        if (frame.length < HEADER || !Arrays.equals(Arrays.copyOf(frame, 6), MAGIC)) {
            return false;
        }
        String uuid = uuidOf(frame);
        List<byte[]> list = frames.computeIfAbsent(uuid, k -> Collections.synchronizedList(new ArrayList<>()));
        synchronized (list) {
            list.add(frame);
            arrivals.computeIfAbsent(uuid, k -> new ArrayList<>()).add(System.currentTimeMillis());
        }
        senders.put(uuid, from);
        return true;
    }

    /**
     * Seconds at full speed an endpoint's vehicle was driven between two instants: the share of top speed each frame
     * asks for (speed gives -1 for a frame with no drive command) holds until the next such frame, a second at most.
     */
    public double fullSpeedSeconds(String uuid, long from, long to, ToDoubleFunction<byte[]> speed) {
        List<byte[]> list = frames.getOrDefault(uuid, List.of());
        double seconds = 0, share = 0;
        long last = -1;
        synchronized (list) {
            List<Long> times = arrivals.getOrDefault(uuid, List.of());
            for (int i = 0; i < list.size(); i++) {
                long t = times.get(i);
                double s = t < from || t > to ? -1 : speed.applyAsDouble(list.get(i));
                if (s < 0) {
                    continue;
                }
                if (last >= 0) {
                    seconds += share * Math.min(t - last, 1000) / 1000.0;
                }
                last = t;
                share = s;
            }
        }
        return seconds;
    }

    /** video and vehicle-sound heartbeats: flashid bytes 0 and 1 are 0x00 (control and mic carry the ASCII random_token) */
    static boolean media(byte[] frame) {
        return frame[FLASHID] == 0 && frame[FLASHID + 1] == 0;
    }

    /** a control heartbeat (bare header) or control structs (1A 1B, 4A 4B or 7E 7E) after the header; else mic audio */
    static boolean control(byte[] frame) {
        if (frame.length == HEADER) {
            return true;
        }
        int a = frame[HEADER] & 0xFF, b = frame.length > HEADER + 1 ? frame[HEADER + 1] & 0xFF : -1;
        return (a == 0x1A && b == 0x1B) || (a == 0x4A && b == 0x4B) || (a == 0x7E && b == 0x7E);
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
                SocketAddress from = p.getSocketAddress();
                if (!record(frame, from)) {
                    continue;
                }
                if (media(frame)) {
                    Stream s = streams.get(from);
                    if (s != null && !s.task.isDone()) {
                        s.lastBeat = System.currentTimeMillis();
                    } else {
                        boolean sound = soundUuids.contains(uuidOf(frame));
                        streams.put(from, new Stream(clock, sound, true, packet -> udp.send(new DatagramPacket(packet, packet.length, from))));
                    }
                } else if (control(frame)) {
                    byte[] answer = batteries.getOrDefault(uuidOf(frame), telemetry(6800 * 12 / 27, 0));
                    udp.send(new DatagramPacket(answer, answer.length, from));
                }
            } catch (IOException e) {
                if (udp.isClosed()) {
                    return;
                }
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

    /** TCP is the video client's: after its one header, length-prefixed ([2-byte big-endian length][RTP]) packets until it leaves. */
    private void serveTcp() {
        while (!tcp.isClosed()) {
            try {
                Socket s = tcp.accept();
                connections.add(s);
                thread(() -> {
                    // its own clock: a write the app does not read blocks this connection alone
                    ScheduledExecutorService own = clock();
                    try (Socket c = s) {
                        byte[] header = new byte[HEADER];
                        new DataInputStream(c.getInputStream()).readFully(header);
                        if (record(header, c.getRemoteSocketAddress()) && media(header)) {
                            OutputStream out = c.getOutputStream();
                            new Stream(own, soundUuids.contains(uuidOf(header)), false, packet -> {
                                out.write(new byte[]{(byte) (packet.length >> 8), (byte) packet.length});
                                out.write(packet);
                                out.flush();
                            });
                        }
                        while (c.getInputStream().read() >= 0) {
                            // keeps the stream open until the app closes it
                        }
                    } catch (IOException ignored) {
                        // the app went away
                    }
                    own.shutdownNow();
                    connections.remove(s);
                });
            } catch (IOException e) {
                return;
            }
        }
    }

    interface Sink {
        void send(byte[] packet) throws IOException;
    }

    /** What one media endpoint gets: RTP H.264 frames (5 a second) or G.711 chunks (one each 20 ms). */
    private final class Stream implements Runnable {
        final boolean sound, heartbeats;
        final Sink sink;
        final int ssrc = (int) System.nanoTime();
        volatile long lastBeat = System.currentTimeMillis();
        int seq, frame;
        final ScheduledFuture<?> task;

        Stream(ScheduledExecutorService clock, boolean sound, boolean heartbeats, Sink sink) {
            this.sound = sound;
            this.heartbeats = heartbeats;
            this.sink = sink;
            int period = sound ? SOUND_MS : VIDEO_MS;
            task = clock.scheduleAtFixedRate(this, period, period, TimeUnit.MILLISECONDS);
        }

        @Override
        public void run() {
            if (heartbeats && System.currentTimeMillis() - lastBeat > QUIET_MS) {
                task.cancel(false);
                return;
            }
            try {
                if (sound) {
                    sink.send(g711(frame++));
                } else {
                    byte[][] nals = {SPS, PPS, idr(frame)};
                    for (int i = 0; i < nals.length; i++) {
                        sink.send(rtp(nals[i], i == nals.length - 1, (int) (frame * 90L * VIDEO_MS)));
                    }
                    frame++;
                }
            } catch (IOException e) {
                task.cancel(false);
            }
        }

        /** RTP: version 2, payload type 96 (dynamic, H.264), marker on a frame's last packet, 90 kHz clock. */
        byte[] rtp(byte[] payload, boolean marker, int timestamp) {
            byte[] p = new byte[12 + payload.length];
            p[0] = (byte) 0x80;
            p[1] = (byte) ((marker ? 0x80 : 0) | 96);
            p[2] = (byte) (seq >> 8);
            p[3] = (byte) seq;
            seq = (seq + 1) & 0xFFFF;
            for (int i = 0; i < 4; i++) {
                p[4 + i] = (byte) (timestamp >> (24 - 8 * i));
                p[8 + i] = (byte) (ssrc >> (24 - 8 * i));
            }
            System.arraycopy(payload, 0, p, 12, payload.length);
            return p;
        }
    }

    /** 160 samples (20 ms at 8 kHz) of a 440 Hz tone, A-law coded as the app's g711Decode(…, 1) reads it. */
    static byte[] g711(int chunk) {
        byte[] out = new byte[160];
        for (int i = 0; i < out.length; i++) {
            long n = (long) chunk * out.length + i;
            out[i] = alaw((int) (8000 * Math.sin(2 * Math.PI * 440 * n / 8000)));
        }
        return out;
    }

    static byte alaw(int pcm) {
        int mask = 0xD5;
        int v = pcm >> 3;
        if (v < 0) {
            mask = 0x55;
            v = -v - 1;
        }
        int seg = 0;
        while (seg < 8 && v > (0x20 << seg) - 1) {
            seg++;
        }
        if (seg >= 8) {
            return (byte) (0x7F ^ mask);
        }
        int a = seg << 4 | (seg < 2 ? v >> 1 : v >> seg) & 0x0F;
        return (byte) (a ^ mask);
    }

    // A 16x16 Baseline H.264 picture: every frame an IDR slice of one I_PCM macroblock (no encoder needed).
    static final byte[] SPS, PPS;

    static {
        Bits s = new Bits();
        s.u(8, 66);          // profile_idc: Baseline
        s.u(8, 0xC0);        // constraint_set0/1
        s.u(8, 10);          // level_idc 1.0
        s.ue(0);             // seq_parameter_set_id
        s.ue(0);             // log2_max_frame_num_minus4
        s.ue(2);             // pic_order_cnt_type
        s.ue(1);             // max_num_ref_frames
        s.u(1, 0);           // gaps_in_frame_num_value_allowed_flag
        s.ue(0);             // pic_width_in_mbs_minus1
        s.ue(0);             // pic_height_in_map_units_minus1
        s.u(1, 1);           // frame_mbs_only_flag
        s.u(1, 1);           // direct_8x8_inference_flag
        s.u(1, 0);           // frame_cropping_flag
        s.u(1, 0);           // vui_parameters_present_flag
        SPS = nal(0x67, s.trailing());
        Bits p = new Bits();
        p.ue(0);             // pic_parameter_set_id
        p.ue(0);             // seq_parameter_set_id
        p.u(1, 0);           // entropy_coding_mode_flag: CAVLC
        p.u(1, 0);           // bottom_field_pic_order_in_frame_present_flag
        p.ue(0);             // num_slice_groups_minus1
        p.ue(0);             // num_ref_idx_l0_default_active_minus1
        p.ue(0);             // num_ref_idx_l1_default_active_minus1
        p.u(1, 0);           // weighted_pred_flag
        p.u(2, 0);           // weighted_bipred_idc
        p.se(0);             // pic_init_qp_minus26
        p.se(0);             // pic_init_qs_minus26
        p.se(0);             // chroma_qp_index_offset
        p.u(1, 1);           // deblocking_filter_control_present_flag
        p.u(1, 0);           // constrained_intra_pred_flag
        p.u(1, 0);           // redundant_pic_cnt_present_flag
        PPS = nal(0x68, p.trailing());
    }

    /** frame n: a diagonal luma ramp that moves one step a frame, grey chroma */
    static byte[] idr(int n) {
        Bits b = new Bits();
        b.ue(0);             // first_mb_in_slice
        b.ue(7);             // slice_type: I (all slices)
        b.ue(0);             // pic_parameter_set_id
        b.u(4, 0);           // frame_num
        b.ue(n & 1);         // idr_pic_id: differs between consecutive IDR pictures
        b.u(1, 0);           // no_output_of_prior_pics_flag
        b.u(1, 0);           // long_term_reference_flag
        b.se(0);             // slice_qp_delta
        b.ue(1);             // disable_deblocking_filter_idc
        b.ue(25);            // mb_type: I_PCM
        b.align();           // pcm_alignment_zero_bit
        for (int i = 0; i < 256; i++) {
            b.u(8, 16 + ((i % 16 + i / 16) * 6 + n * 8) % 220);
        }
        for (int i = 0; i < 128; i++) {
            b.u(8, 128);
        }
        return nal(0x65, b.trailing());
    }

    /** NAL header byte + RBSP with emulation prevention (00 00 0x → 00 00 03 0x) */
    static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(header);
        int zeros = 0;
        for (byte x : rbsp) {
            if (zeros >= 2 && (x & 0xFF) <= 3) {
                o.write(3);
                zeros = 0;
            }
            o.write(x);
            zeros = x == 0 ? zeros + 1 : 0;
        }
        return o.toByteArray();
    }

    static final class Bits {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int cur, n;

        void u(int bits, int v) {
            for (int i = bits - 1; i >= 0; i--) {
                cur = cur << 1 | (v >>> i) & 1;
                if (++n == 8) {
                    out.write(cur);
                    cur = 0;
                    n = 0;
                }
            }
        }

        void ue(int v) {
            int len = 32 - Integer.numberOfLeadingZeros(v + 1);
            u(len - 1, 0);
            u(len, v + 1);
        }

        void se(int v) {
            ue(v <= 0 ? -2 * v : 2 * v - 1);
        }

        void align() {
            while (n != 0) {
                u(1, 0);
            }
        }

        byte[] trailing() {
            u(1, 1);
            align();
            return out.toByteArray();
        }
    }

    public void close() throws IOException {
        if (running == this) {
            running = null;
        }
        clock.shutdownNow();
        udp.close();
        echo.close();
        tcp.close();
        for (Socket s : connections) {
            s.close();
        }
    }
}
