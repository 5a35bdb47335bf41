/*
 * Keeps a UDP exchange with a video server and relays its datagrams to a local GStreamer port.
 * init builds the handshake struct and schedules sendUdp every three seconds. Each run reports
 * no-signal status, sends a freshly keyed handshake from one DatagramSocket and starts one receive
 * thread. That thread reads replies on the same socket and forwards each datagram unchanged to
 * 127.0.0.1. stop closes both sockets, and close cancels the schedule, which needs init to have
 * run.
 */
package com.wd.shijingcarshared.media.video;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.media.struct.JavaStruct;
import com.wd.shijingcarshared.media.structBean.VideoStruct;
import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SignatureUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteOrder;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.freedesktop.gstreamer.GStreamerVideo;

/**
 * 只负责UDP链接与数据发送接收，以及请求超时控制显示连接状态
 */
public class VideoUDPClient {

    public static final String TAG = "VideoUDP";

    private VideoStruct videoStruct;
    private volatile boolean isSend = false, isReceive = false;
    private String ipOrDomain;
    private int dstPort;
    private int gstreamerPort;

    private ScheduledFuture scheduledFuture;
    /**
     * socket sends handshakes and receives video; socket_gstreamer only sends to the local port.
     * Both are volatile because the scheduler and receive threads both use them.
     */
    private volatile DatagramSocket socket, socket_gstreamer;
    //要给发送对象，就需要创建一个专门用于发送数据的对象
    private InetAddress host, host_gstreamer;

    private GStreamerVideo.VideoListener listener;

    //最后一次收到合法数据的时间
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
        videoStruct.flashid = SignatureUtil.getRandomNumLetter(8).getBytes();
        videoStruct.flashid[0] = 0;
        videoStruct.flashid[1] = 0;

        isSend = true;
        lastReceiveTime = System.currentTimeMillis();
        // Runs first at once, then three seconds after each run ends; unlike the TCP client, every
        // tick sends a new handshake.
        scheduledFuture = AppExecutors.getInstance().driveScheduledWork().scheduleWithFixedDelay(() -> {
            if (isSend) {
                sendUdp();
            }
        }, 0, 3, TimeUnit.SECONDS);
    }

    private void sendUdp() {
        //使用udp发送
        try {
            // Same 3000 ms no-signal rule; with a three-second period the flag changes only once
            // per tick.
            if (listener != null && lastReceiveTime > 0) {
                listener.showNoSignal(System.currentTimeMillis() - lastReceiveTime > 1000 * 3);
            }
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

            //将结构体转换为byte[]数据。
            byte[] bytes = JavaStruct.pack(videoStruct, ByteOrder.BIG_ENDIAN);

            // Unbound socket: the system assigns a local port on the first send, and server
            // replies reach that same port.
            if (socket == null || socket.isClosed()) {
                //socket 不采用具体绑定本机的ip和端口号，让系统自动分配一个端口号
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
            }

            if (host == null) {
                // Resolved once and reused until close clears it.
                host = InetAddress.getByName(ipOrDomain);
            }

            //将二进制数据打包并发送给服务端
            if (!socket.isClosed()) {
                DatagramPacket sendPacket = new DatagramPacket(bytes, bytes.length, host, dstPort);
                socket.send(sendPacket);
            }

            // A new receive thread starts only after the previous one has ended and cleared
            // isReceive.
            if (isSend && !isReceive) {
                startUdpReceive();
            }
        } catch (Exception e) {
            // Dropping the socket makes the next tick create a new unbound one.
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
            try {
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
                    //用于接收数据报的DatagramPacket对象用于接收服务器的应答
                    if (socket != null && !socket.isClosed()) {
                        // New 2000-byte buffer per datagram; DatagramSocket cuts any longer
                        // datagram to that size.
                        byte[] receiveData = new byte[2000];
                        DatagramPacket packet_read = new DatagramPacket(receiveData, receiveData.length);
                        // Blocks until a datagram arrives; closing the socket in stop makes this
                        // throw, which ends the loop.
                        socket.receive(packet_read);
                        // 这个 packet 的长度不总是 2000，所以这里获取 read 出来的长度
                        DatagramPacket sendPacket = new DatagramPacket(receiveData, packet_read.getLength(), host_gstreamer, gstreamerPort);
                        socket_gstreamer.send(sendPacket);

                        //更新最后接受到消息的时间
                        lastReceiveTime = System.currentTimeMillis();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure ends this thread; if sending is still on, a later tick starts a
                    // new one.
                    isReceive = false;
                }
            }
            LogUtil.d(TAG, "Receive 线程结束");
        });
    }

    public void start() {
        isSend = true;
        lastReceiveTime = System.currentTimeMillis();
    }

    /**
     * lastReceiveTime -1 turns off no-signal reports until start resets it.
     */
    public void stop() {
        isSend = false;
        isReceive = false;
        lastReceiveTime = -1;
        if (socket != null) {
            socket.close();
            socket = null;
        }
        if (socket_gstreamer != null) {
            socket_gstreamer.close();
            socket_gstreamer = null;
        }
    }

    /**
     * Cancels the schedule and clears the cached addresses so they are resolved again; sockets
     * close only through stop or a send error.
     */
    public void close() {
        scheduledFuture.cancel(true);
        host = null;
        host_gstreamer = null;
    }
}
