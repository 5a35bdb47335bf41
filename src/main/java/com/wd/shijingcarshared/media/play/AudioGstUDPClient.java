/*
 * Keeps a UDP session alive with a remote server and relays each datagram the server sends back,
 * unchanged, to a port on 127.0.0.1. init builds a fixed header and schedules a keepalive every 3
 * seconds. Each keepalive refreshes a random value and key and sends the packed header, and the
 * first successful send starts a worker thread that reads on the same socket and forwards what
 * arrives. The volatile flags and both sockets are shared between the scheduler thread, the worker
 * and callers of start, stop and close, and init must run before close.
 */
package com.wd.shijingcarshared.media.play;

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

/**
 * 定时发送UDP保活报文，并将收到的UDP数据直接转发给本机gstreamer端口
 */
public class AudioGstUDPClient {
    public static final String TAG = "AudioGstUDP";
    private VideoStruct videoStruct;
    private ScheduledFuture scheduledFuture;
    private String ipOrDomain;
    private int dstPort;
    private int gstreamerPort;
    private volatile boolean isSend=false;
    private volatile boolean isReceive=false;
    private volatile DatagramSocket socket;
    private InetAddress host;
    private volatile DatagramSocket socket_gstreamer;
    private InetAddress host_gstreamer;

    /**
     * A non-numeric port throws NumberFormatException before anything is scheduled, and dashes are
     * stripped from uuid before its hex is turned into bytes.
     */
    public void init(String ipOrDomain, String port, String uuid, int gstreamerPort){
        this.ipOrDomain=ipOrDomain;
        this.dstPort=Integer.parseInt(port);
        this.gstreamerPort=gstreamerPort;

        videoStruct=new VideoStruct();
        videoStruct.magic="wintop".getBytes();
        videoStruct.uuid= ByteUtil.hexToBytes(uuid.replace("-",""));
        videoStruct.type=0x02;
        byte[] flashId=SignatureUtil.getRandomNumLetter(8).getBytes();
        flashId[0]=0;
        flashId[1]=0;
        videoStruct.flashid=flashId;


        isSend=true;
        // The first keepalive goes out at once and each later one 3 seconds after the previous run
        // finishes; stop only makes ticks skip sending, and only close cancels the task.
        scheduledFuture = AppExecutors.getInstance().driveScheduledWork().scheduleWithFixedDelay(() -> {
            if(isSend){
                sendUdp();
            }
        }, 0, 3, TimeUnit.SECONDS);
    }

    private void sendUdp(){
        try {
            String random= SignatureUtil.getRandomNumLetter(2);
            // The key is the first two hex characters of the MD5 of fixed text around the new
            // random value, so both change together on every send.
            String key= SignatureUtil.getMd5Value("any"+random+"wintop").substring(0,2);
            videoStruct.random=random.getBytes();
            videoStruct.key=key.getBytes();
            byte[] byteData= JavaStruct.pack(videoStruct,ByteOrder.BIG_ENDIAN);
            // The unbound socket is bound to a local port by its first send, and the worker
            // receives on this same socket.
            if(socket==null||socket.isClosed()) {
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
            }
            if(host==null) {
                host = InetAddress.getByName(ipOrDomain);
            }
            if(!socket.isClosed()) {
                DatagramPacket packet = new DatagramPacket(byteData, byteData.length, host, dstPort);
                socket.send(packet);
            }
            // isReceive is set before the worker starts, so later ticks do not launch a second
            // receiver while one is running.
            if (isSend && !isReceive) {
                startUdpReceive();
            }
        }catch (Exception e){
            // Dropping the failed socket lets the next tick create a fresh one.
            if (socket != null) {
                socket.close();
                socket = null;
            }
            LogUtil.d(TAG, "发送报文时出错");
            e.printStackTrace();
        }
    }

    private void startUdpReceive(){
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
            }catch (Exception e){
                e.printStackTrace();
                isReceive=false;
                return;
            }
            // A datagram over 2000 bytes is truncated, and only getLength bytes are forwarded.
            byte[] receiveData = new byte[2000];
            while (isReceive) {
                try {
                    if (socket != null && !socket.isClosed()) {
                        // 创建 DatagramPacket 对象
                        DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
                        // 接收数据包
                        socket.receive(receivePacket);

                        //UDP直接传给gstreamer
                        DatagramPacket gstreamerPacket=new DatagramPacket(receiveData,receivePacket.getLength(),host_gstreamer,gstreamerPort);
                        socket_gstreamer.send(gstreamerPacket);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure ends the loop, including the exception that receive throws when
                    // stop closes the socket; the next tick after start then launches a new
                    // worker.
                    isReceive = false;
                }
            }
            LogUtil.d(TAG, "Receive 线程结束");
        });
    }

    public void start(){
        isSend=true;
    }

    public void stop(){
        isSend=false;
        isReceive=false;
        if (socket != null) {
            socket.close();
            socket = null;
        }
        if(socket_gstreamer!=null){
            socket_gstreamer.close();
            socket_gstreamer=null;
        }
    }

    public void close(){
        scheduledFuture.cancel(true);
        host=null;
        host_gstreamer=null;
    }
}
