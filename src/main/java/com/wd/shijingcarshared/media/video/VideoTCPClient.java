/*
 * Keeps a TCP link to a video server and relays what the server sends to a local GStreamer UDP
 * port. init builds the handshake struct and schedules sendTcp every second. Each run reports
 * no-signal status, connects and writes the handshake when no socket exists, and starts one
 * receive thread. That thread cuts the stream into length-prefixed frames in dealData and forwards
 * each payload to 127.0.0.1. On errors onConnectError closes everything, and the next tick
 * reconnects. init must run before close, because only init sets scheduledFuture.
 */
package com.wd.shijingcarshared.media.video;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.media.struct.JavaStruct;
import com.wd.shijingcarshared.media.structBean.VideoStruct;
import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SignatureUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteOrder;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.freedesktop.gstreamer.GStreamerVideo;

/**
 * 只负责TCP链接与数据发送接收，以及请求超时控制显示连接状态
 */
public class VideoTCPClient {

    public static final String TAG = "VideoTCP";

    private VideoStruct videoStruct;
    final private int REC_LENGTH = 2048;
    /**
     * isSend gates the scheduled task; isReceive marks a running receive thread and ends its loop
     * when cleared. Both fields are volatile because the scheduler thread and the receive thread
     * share them.
     */
    private volatile boolean isSend = false, isReceive = false;
    private String ipOrDomain; //TCP的链接地址
    private int dstPort; //TCP的链接端口
    // gstreamer 的本地接收端口
    private int gstreamerPort;
    /**
     * Reassembly buffer of 10240 bytes; its first unDisposeLen bytes hold partial frame data
     * carried over between reads.
     */
    private byte[] cache = new byte[1024 * 10];  //缓存
    private int unDisposeLen = 0;  //未处理的数据数量
    private byte[] sendData;

    private ScheduledFuture scheduledFuture;
    private Socket socket;
    // 音视频的本地接收端
    private InetAddress host_gstreamer;
    private DatagramSocket socket_gstreamer;
    private InputStream in;
    private OutputStream out;
    private GStreamerVideo.VideoListener listener;

    // 收到发送地字节时的时间戳
    private long lastReceiveTime;

    public void init(String ipOrDomain, String dstPort, String uuid, int gstreamerPort, GStreamerVideo.VideoListener listener) {
        this.ipOrDomain = ipOrDomain;
        this.dstPort = Integer.parseInt(dstPort);
        this.gstreamerPort = gstreamerPort;
        this.listener = listener;

        videoStruct = new VideoStruct();
        videoStruct.magic = "wintop".getBytes();
        videoStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        videoStruct.type = 2;
        // Eight random characters as bytes, with the first two bytes then set to zero.
        videoStruct.flashid = SignatureUtil.getRandomNumLetter(8).getBytes();
        videoStruct.flashid[0] = 0;
        videoStruct.flashid[1] = 0;

        isSend = true;
        lastReceiveTime = System.currentTimeMillis();
        // Runs first at once, then one second after each run ends; ticks keep firing after stop
        // but do nothing while isSend is false.
        scheduledFuture = AppExecutors.getInstance().driveScheduledWork().scheduleWithFixedDelay(() -> {
            if (isSend) {
                sendTcp();
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    private void sendTcp() {
        //使用tcp发送
        try {
            // After stop, lastReceiveTime is -1, so this check is skipped until start resets it.
            // Otherwise a gap of 3500 ms since the last forwarded frame sends true.
            if (listener != null && lastReceiveTime > 0) {
                // 超时三秒 返回 true
                listener.showNoSignal(System.currentTimeMillis() - lastReceiveTime > 1000 * 3);
            }
            // A null socket means there is no connection, so the handshake goes out once per new
            // connection.
            if (socket == null) {
                //如果未连接。
                socket = new Socket(ipOrDomain, dstPort);
                socket.setKeepAlive(true);
                socket.setTcpNoDelay(true);
                out = socket.getOutputStream();
                in = socket.getInputStream();

                //获取随机数
                String random = SignatureUtil.getRandomNumLetter(2);
                //拼接key
                String key = "any" + random + "wintop";
                //进行一次MD5加密
                String md5_encrypted = SignatureUtil.getMd5Value(key);
                //截取MD5的前2位进行校验
                md5_encrypted = md5_encrypted.substring(0, 2);
                //填入随机数
                videoStruct.random = random.getBytes();
                //填入前两位的MD5加密数据
                videoStruct.key = md5_encrypted.getBytes();

                //将结构体转换为byte[]数据。之后通过OS流发送。
                byte[] bytes = JavaStruct.pack(videoStruct, ByteOrder.BIG_ENDIAN);
                // The handshake carries a fresh two-character random value and the first two
                // characters of the MD5 string of the key built from it, packed big-endian.
                out.write(bytes);
            }
            // Only one receive thread exists at a time; once its loop ends and clears isReceive, a
            // later tick can start another.
            if (isSend && !isReceive) {
                startTcpReceive();
            }
        } catch (Exception e) {
            e.printStackTrace();
            onConnectError();
        }
    }

    private void startTcpReceive() {
        isReceive = true;
        AppExecutors.getInstance().driveWorkThread().execute(() -> {
            LogUtil.d(TAG, "Receive 线程开始");
            int readLen;
            byte[] recBuf = new byte[REC_LENGTH];
            try {
                // Rebuilt here because onConnectError closes and clears it; the unbound socket
                // gets a system-chosen port on first send.
                if (socket_gstreamer == null || socket_gstreamer.isClosed()) {
                    socket_gstreamer = new DatagramSocket(null);
                    socket_gstreamer.setReuseAddress(true);
                }
                if (host_gstreamer == null) {
                    host_gstreamer = InetAddress.getByName("127.0.0.1");
                }
            } catch (Exception e) {
                e.printStackTrace();
                isReceive = false;
                return;
            }
            while (isReceive) {
                try {
                    // Blocks until data arrives; -1 means the server closed the stream, which ends
                    // the loop and tears down the link.
                    readLen = in.read(recBuf);
                    if (readLen > 0) {
                        //解析数据并转发，同时更新最后接受到消息的时间
                        dealData(recBuf, readLen);
                    } else {
                        // 读取数据失败，断开连接
                        isReceive = false;
                        onConnectError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    isReceive = false;
                    onConnectError();
                }
            }
            LogUtil.d(TAG, "Receive 线程结束");
        });
    }

    private void dealData(byte[] receiveData, int len) throws Exception {
        // If the new bytes don't fit after the held ones, the held bytes are dropped; a read is at
        // most 2048 bytes, so the copy then always fits.
        if (len > cache.length - unDisposeLen) {
            //限定cache大小为10kb
            unDisposeLen = 0;  //视为cache被消费完了，当作cache是空的
            LogUtil.d(TAG, "cache满时清空有效数据");
        }
        //上次剩余的包，加上从网络新收到的包
        System.arraycopy(receiveData, 0, cache, unDisposeLen, len);
        unDisposeLen = unDisposeLen + len;

        // Each frame is a 2-byte prefix followed by messageLen payload bytes, with the length
        // taken by ByteUtil.getMessageLen from the start of the cache.
        while (unDisposeLen > 2) {
            //循环读取，缓存中不足一个完整包时跳出循环，等待后续数据
            int messageLen = ByteUtil.getMessageLen(cache);
            // A length the cache could never hold can't be waited for, so all held data is dropped
            // to resync.
            if (messageLen < 0 || messageLen > cache.length - 2) {
                //包长度不在cache可容纳的范围内，清空有效数据
                unDisposeLen = 0;
                LogUtil.d(TAG, "包长度异常时清空有效数据");
                break;
            }
            if (unDisposeLen < messageLen + 2) {
                break;
            }
            sendData = new byte[messageLen];
            //未处理的cache剩余字节数
            int lastSize = unDisposeLen - sendData.length - 2;
            System.arraycopy(cache, 2, sendData, 0, sendData.length);
            if (lastSize > 0)
                System.arraycopy(cache, sendData.length + 2, cache, 0, lastSize);
            //未处理的cache中有效字节数
            unDisposeLen = lastSize;
            //sendData 为解析完成的数据，转发给 gstreamer
            DatagramPacket sendPacket = new DatagramPacket(sendData, sendData.length, host_gstreamer, gstreamerPort);
            socket_gstreamer.send(sendPacket);
            // Only a forwarded frame refreshes the timestamp, so bytes that never complete a frame
            // still count as no signal.
            lastReceiveTime = System.currentTimeMillis();
        }
    }

    /**
     * Nulling socket is what makes the next scheduled tick reconnect and resend the handshake.
     */
    private void onConnectError() {
        try {
            if (socket != null) {
                socket.close();
                socket = null;
            }
            if (socket_gstreamer != null) {
                socket_gstreamer.close();
                socket_gstreamer = null;
            }
            if (in != null) {
                in.close();
                in = null;
            }
            if (out != null) {
                out.close();
                out = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.d(TAG, "TCP通讯断开");
    }

    /**
     * Resumes the ticks; the next one reconnects because stop left socket null, and the fresh
     * timestamp avoids an instant no-signal report.
     */
    public void start() {
        isSend = true;
        lastReceiveTime = System.currentTimeMillis();
    }

    /**
     * Closing the socket interrupts a blocked read, and clearing isReceive keeps the loop from
     * continuing.
     */
    public void stop() {
        isSend = false;
        isReceive = false;
        lastReceiveTime = -1;
        onConnectError();
    }

    /**
     * Cancels the schedule, interrupting a running tick; sockets are closed only by stop or by an
     * error.
     */
    public void close() {
        scheduledFuture.cancel(true);
        host_gstreamer = null;
    }
}
