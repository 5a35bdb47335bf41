/*
 * Keeps a UDP audio session open with a remote server and plays what the server sends back. A
 * keepalive scheduled every 3 seconds sends a packed header with a fresh random value and key. The
 * first send starts a worker that reads G.711 datagrams on the same socket, decodes them to PCM
 * and queues each chunk on the shared AudioPlayerSelf. The volatile flags and the socket are
 * shared between the scheduler thread, the worker and callers of start, stop and close.
 */
package com.wd.shijingcarshared.media.play;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.media.struct.JavaStruct;
import com.wd.shijingcarshared.media.structBean.VideoStruct;
import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SignatureUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteOrder;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.freedesktop.audiocodec.AudioCodec;

public class AudioPlayUDPClient {
    public static final String TAG = "AudioPlayUDP";
    private AudioPlayerSelf playerHelper;
    private VideoStruct videoStruct;
    private ScheduledFuture scheduledFuture;
    private String ipOrDomain;
    private int dstPort;
    private volatile boolean isSend = false;
    private volatile boolean isReceive = false;
    private volatile DatagramSocket socket;
    private InetAddress host;
    /**
     * Both buffers are reused by the single worker for every datagram, and a datagram over 240
     * bytes is truncated.
     */
    private byte[] receiveData = new byte[240];
    private byte[] decodeData = new byte[800];

    public AudioPlayUDPClient(AudioPlayerSelf playerHelper) {
        this.playerHelper = playerHelper;
    }

    private boolean isSaveAudioFile = true;//是否保存从UDP接收的原始G711音频数据到本地


    public void init(String ipOrDomain, String port, String uuid) {
        this.ipOrDomain = ipOrDomain;
        this.dstPort = Integer.parseInt(port);

        videoStruct = new VideoStruct();
        videoStruct.magic = "wintop".getBytes();
        videoStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        videoStruct.type = 0x02;
        byte[] mbyte = SignatureUtil.getRandomNumLetter(8).getBytes();
        mbyte[0] = 0;
        mbyte[1] = 0;
        videoStruct.flashid = mbyte;

        isSend = true;
        // The first run has no delay and each later run comes 3 seconds after the previous one;
        // stop only makes ticks skip sending, and only close cancels the task.
        scheduledFuture = AppExecutors.getInstance().driveScheduledWork().scheduleWithFixedDelay(() -> {
            if (isSend) {
                sendUdp();
            }
        }, 0, 3, TimeUnit.SECONDS);
    }

    private void sendUdp() {
        try {
            String random = SignatureUtil.getRandomNumLetter(2);
            // The key is the first two hex characters of the MD5 of fixed text around the new
            // random value, so both change together on every send.
            String key = SignatureUtil.getMd5Value("any" + random + "wintop").substring(0, 2);
            videoStruct.random = random.getBytes();
            videoStruct.key = key.getBytes();
            byte[] byteData = JavaStruct.pack(videoStruct, ByteOrder.BIG_ENDIAN);
            // The unbound socket is bound to a local port by its first send, and the worker
            // receives on this same socket.
            if (socket == null || socket.isClosed()) {
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
            }
            if (host == null) {
                host = InetAddress.getByName(ipOrDomain);
            }
            if (!socket.isClosed()) {
                DatagramPacket packet = new DatagramPacket(byteData, byteData.length, host, dstPort);
                socket.send(packet);
            }
            // isReceive is set before the worker runs, so later ticks do not start a second
            // receiver.
            if (isSend && !isReceive) {
                startUdpReceive();
            }
        } catch (Exception e) {
            if (socket != null) {
                socket.close();
                socket = null;
            }
            LogUtil.d(TAG, "发送报文时出错");
            e.printStackTrace();
        }
    }

    private void startUdpReceive() {
        isReceive = true;
        AppExecutors.getInstance().driveWorkThread().execute(() -> {
            LogUtil.d(TAG, "Receive 线程开始");
            while (isReceive) {
                // While there is no open socket, the iteration is skipped without blocking until a
                // socket appears or isReceive is cleared.
                if (socket == null || socket.isClosed()) {
                    continue;
                }
                try {
                    // 创建 DatagramPacket 对象
                    DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
                    // 接收数据包
                    socket.receive(receivePacket);
                    // 获取接收到的数据
                    int dataLen = receivePacket.getLength();
                    if (dataLen <= 0) {
                        continue;
                    }
                    // 解码音频,这里的 receiveData 是 g711 格式，需要将其转换为 byte[] pcm音频数据。
                    int len = AudioCodec.g711Decode(receiveData, decodeData, dataLen, 1);
                    if (len <= 0) {
                        continue;
                    }
                    // Only the first len bytes hold this datagram's output. After close,
                    // playerHelper is null and chunks are dropped.
                    byte[] playData = ByteUtil.subByte(decodeData, 0, len);//这是PCM音频数据
                    if (playerHelper != null) {
                        playerHelper.enqueue(playData);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure ends the worker, including the exception that receive throws
                    // when stop closes the socket.
                    isReceive = false;
                }
            }
            LogUtil.d(TAG, "Receive 线程结束");
        });
    }

    /**
     * 用于保存接收的原始G711音频数据到本地文件
     */
    private FileOutputStream audioFileOutputStream;
    private String audioSavePath;

    private void initAudioFile() {
        if (!isSaveAudioFile) {
            return;
        }
        try {
            File dir = new File(FileUtil.getEDir("AudioRecord"));
            if (!dir.exists()) {
                dir.mkdirs();
            }
            long timestamp = System.currentTimeMillis();
            // 使用.dat扩展名以明确表示是原始G711音频数据
            audioSavePath = dir.getAbsolutePath() + "/udp_audio_g711_" + timestamp + ".dat";
            audioFileOutputStream = new FileOutputStream(audioSavePath, true);
            LogUtil.d(TAG, "原始G711音频文件保存路径：" + audioSavePath);
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.e(TAG, "初始化音频文件失败：" + e.getMessage());
            // Disabling saving after a failed open makes every later saveAudioDataToFile call a
            // no-op.
            isSaveAudioFile = false;
        }
    }

    /**
     * 保存原始音频数据到文件
     */
    private void saveAudioDataToFile(byte[] data) {
        if (!isSaveAudioFile || audioFileOutputStream == null || data == null || data.length == 0) {
            return;
        }
        try {
            audioFileOutputStream.write(data);
            audioFileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write is logged but the stream stays open, so later chunks are still tried.
            LogUtil.e(TAG, "写入原始音频数据到文件失败：" + e.getMessage());
        }
    }

    /**
     * 关闭音频文件输出流
     */
    private void closeAudioFileOutputStream() {
        if (audioFileOutputStream != null) {
            try {
                audioFileOutputStream.close();
                LogUtil.d(TAG, "原始G711音频文件保存完成，路径：" + audioSavePath);
            } catch (IOException e) {
                e.printStackTrace();
                LogUtil.e(TAG, "关闭音频文件输出流失败：" + e.getMessage());
            } finally {
                // The stream is nulled even if close fails, so later saves return early.
                audioFileOutputStream = null;
            }
        }
    }

    public void start() {
        isSend = true;
    }

    /**
     * After stop, a call to start lets the next tick build a new socket and, since isReceive is
     * false, a new worker.
     */
    public void stop() {
        isSend = false;
        isReceive = false;
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    public void close() {
        // Requires init to have run, since scheduledFuture is set there. Clearing playerHelper
        // makes a still-running worker drop decoded chunks.
        scheduledFuture.cancel(true);
        // 清空自己实例的全局变量
        playerHelper = null;
        host = null;
    }


}
