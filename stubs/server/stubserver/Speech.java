// Stand-in for the speech synthesis (TTS) the app uses: the backend's api/v2/weplay/aliyun/nls hands a signed-in user
// the gateway's app key and a token (valid for a day), and the gateway nls-gateway-cn-shanghai.aliyuncs.com (stubs/hosts
// points it here; Servers hands it the requests sent to that host) answers GET stream/v1/tts with the audio of the text:
// no speech, a plain tone per character with a pause between characters, 16-bit mono PCM (format=pcm) or WAV (format=wav)
// at the sample rate asked for, its length following the text and speech_rate. A wrong app key or token, no text or an
// unknown format get the gateway's error (HTTP 400 with a JSON status).
package stubserver;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class Speech extends Dispatcher {

    static final String HOST = "nls-gateway-cn-shanghai.aliyuncs.com";
    /** the app key of the stand-in's speech project */
    static final String APP_KEY = "stubNlsAppKey001";
    static final long TOKEN_SECONDS = 24 * 3600;
    /** one character's tone and the pause after it, at speech_rate 0 */
    static final double CHAR_SECONDS = 0.2, PAUSE_SECONDS = 0.05;
    private static final Map<Backend, Speech> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /** token → when it expires (ms) */
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Random random = new Random();

    static Speech of(Backend backend) {
        return STATES.computeIfAbsent(backend, b -> new Speech());
    }

    /** The backend's part: the gateway's app key and a token for a signed-in user. */
    static Map<String, Object> route(Backend backend, String route, Map<String, String> q, Map<String, String> b,
                                     String phone, Map<String, Object> user) {
        if (phone == null || !route.equals("GET api/v2/weplay/aliyun/nls")) {
            return null;
        }
        Speech s = of(backend);
        long expires = System.currentTimeMillis() + TOKEN_SECONDS * 1000;
        String token = String.format("%016x%016x", s.random.nextLong(), s.random.nextLong());
        s.tokens.put(token, expires);
        Map<String, Object> nls = new LinkedHashMap<>();
        nls.put("token", token);
        nls.put("expire_time", expires / 1000);
        return Backend.ok("aliyun_nls_app_key", APP_KEY, "nls", nls);
    }

    /** The gateway: requests sent to HOST. */
    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (!request.getMethod().equals("GET") || !url.encodedPath().equals("/stream/v1/tts")) {
            return error(404, 40000004, "Not found");
        }
        Long expires = url.queryParameter("token") == null ? null : tokens.get(url.queryParameter("token"));
        if (!APP_KEY.equals(url.queryParameter("appkey"))) {
            return error(400, 40020105, "Meta:appkey not exist");
        }
        if (expires == null || expires < System.currentTimeMillis()) {
            return error(400, 40000001, "The token is invalid");
        }
        String text = url.queryParameter("text");
        if (text == null || text.isEmpty() || text.length() > 300) {
            return error(400, 40000002, "Invalid text");
        }
        String format = url.queryParameter("format") == null ? "pcm" : url.queryParameter("format");
        int rate = parse(url.queryParameter("sample_rate"), 16000);
        if (!(format.equals("pcm") || format.equals("wav")) || !(rate == 8000 || rate == 16000 || rate == 24000)) {
            return error(400, 40000002, "Invalid format or sample_rate");
        }
        // speech_rate -500..500: half to double the speed
        int speechRate = Math.max(-500, Math.min(500, parse(url.queryParameter("speech_rate"), 0)));
        double speed = speechRate >= 0 ? 1 + speechRate / 500.0 : 1 + speechRate / 1000.0;
        byte[] pcm = tone(text.codePointCount(0, text.length()), rate, speed);
        Buffer body = new Buffer();
        if (format.equals("wav")) {
            body.write(wavHeader(pcm.length, rate));
        }
        body.write(pcm);
        return new MockResponse().setHeader("Content-Type", format.equals("wav") ? "audio/wav" : "audio/pcm").setBody(body);
    }

    /** the WAV of a text as the gateway makes it (16 kHz, speech_rate 0): the backend's voice/demo.wav?text=… */
    static byte[] wav(String text) {
        byte[] pcm = tone(text.codePointCount(0, text.length()), 16000, 1);
        return new Buffer().write(wavHeader(pcm.length, 16000)).write(pcm).readByteArray();
    }

    /** a 440 Hz tone per character and a pause after it, 16-bit little-endian mono */
    static byte[] tone(int chars, int rate, double speed) {
        int on = (int) (CHAR_SECONDS / speed * rate), off = (int) (PAUSE_SECONDS / speed * rate);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int c = 0; c < chars; c++) {
            for (int i = 0; i < on + off; i++) {
                short v = i < on ? (short) (6000 * Math.sin(2 * Math.PI * 440 * i / rate)) : 0;
                out.write(v & 0xFF);
                out.write((v >> 8) & 0xFF);
            }
        }
        return out.toByteArray();
    }

    private static byte[] wavHeader(int length, int rate) {
        java.nio.ByteBuffer h = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + length).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        h.putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        h.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(length);
        return h.array();
    }

    private static MockResponse error(int http, int status, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("task_id", "");
        m.put("result", "");
        m.put("status", status);
        m.put("message", message);
        return new MockResponse().setResponseCode(http).setHeader("Content-Type", "application/json").setBody(new Gson().toJson(m));
    }

    private static int parse(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }
}
