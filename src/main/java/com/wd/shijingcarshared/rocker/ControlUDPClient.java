/*
 * Keeps a UDP session open with a remote host by sending a signed heartbeat every three seconds
 * and passing replies to a ControlDealClient. init stores the target, builds the heartbeat struct
 * and schedules sendUdp. Each tick creates the socket and resolves the host when needed, then
 * starts a receive loop on a worker thread if none is running. stop ends sending and receiving and
 * closes the socket. close cancels the schedule and drops the parser, and changeSource runs both
 * before setting up again after 500 ms. The getters delegate to the current parser, or return -1
 * or false when there is none.
 */
package com.wd.shijingcarshared.rocker;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.media.struct.JavaStruct;
import com.wd.shijingcarshared.media.structBean.VideoStruct;
import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.SignatureUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteOrder;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ControlUDPClient {

    public static final String TAG = "ControlUDPClient";

    private String ipOrDomain,uuid;
    private int dstPort;

    private boolean isSend = false;
    private boolean isReceive = false;
    private DatagramSocket socket;
    /**
     * Reply buffer of 240 bytes, the same as the parser's cache. DatagramSocket drops any bytes of
     * a longer datagram beyond this length.
     */
    private byte[] receiveData = new byte[240];
    private InetAddress host;

    private ControlDealClient dealDataClient;
    private ScheduledFuture scheduledFuture;
    private VideoStruct heartStruct;

    public void init(String ipOrDomain, String dstPort, String uuid) {
        this.ipOrDomain = ipOrDomain;
        // dstPort must be numeric, or parseInt throws and init stops here.
        this.dstPort = Integer.parseInt(dstPort);
        this.uuid = uuid;

        dealDataClient = new ControlDealClient();

        heartStruct = new VideoStruct();
        heartStruct.magic = "wintop".getBytes();
        // Dashes are removed from the uuid before it is decoded as hex.
        heartStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        heartStruct.type = 0x02;
        heartStruct.flashid = SPUtils.getInstance().getString("random_token", "00000000").getBytes();

        isSend = true;

        // The first run is immediate, then one every 3 s after the previous run ends. Ticks keep
        // running while isSend is false but send nothing.
        scheduledFuture = AppExecutors.getInstance().driveScheduledWork().scheduleWithFixedDelay(() -> {
            if (isSend) {
                sendUdp();
            }
        },0,3, TimeUnit.SECONDS);
    }

    private void sendUdp() {
        try {
            // Each heartbeat gets a fresh two-character random value. Its key is the first two
            // characters of the MD5 value of that value wrapped in fixed text.
            String randNum = SignatureUtil.getRandomNumLetter(2);
            String originToken = "any" + randNum + "wintop";
            String keyStr = SignatureUtil.getMd5Value(originToken).substring(0, 2);

            heartStruct.random = randNum.getBytes();
            heartStruct.key = keyStr.getBytes();

            byte[] buffer = JavaStruct.pack(heartStruct, ByteOrder.BIG_ENDIAN);
            if (socket == null || socket.isClosed()) {
                // The socket is created unbound; the first send binds it to an ephemeral local
                // port, and the receive loop reads replies on that same socket.
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
            }
            if (host == null) {
                // The host is resolved once and cached until close clears it.
                host = InetAddress.getByName(ipOrDomain);
            }
            if (!socket.isClosed()) {
                DatagramPacket datagramPacket = new DatagramPacket(buffer, buffer.length, host, dstPort);
                socket.send(datagramPacket);
            }
            if (isSend && !isReceive) {
                startUdpReceive();
            }
        } catch (Exception e) {
            // On any failure the socket is closed and cleared, so the next tick builds a new one.
            if (socket != null) {
                socket.close();
                socket = null;
            }
            LogUtil.d(TAG, "发送报文时出错");
            e.printStackTrace();
        }
    }

    private void startUdpReceive() {
        // Set before the task is dispatched, so a later tick cannot start a second loop.
        isReceive = true;
        AppExecutors.getInstance().driveWorkThread().execute(() -> {
            LogUtil.d(TAG, "Receive 线程开始");
            while (isReceive) {
                try {
                    if (socket != null && !socket.isClosed()) {
                        DatagramPacket packet = new DatagramPacket(receiveData, receiveData.length);
                        // Blocks until a datagram arrives. Closing the socket in stop or after a
                        // send error makes this throw, which ends the loop.
                        socket.receive(packet);
                        int len = packet.getLength();
                        byte[] buffer = new byte[len];
                        System.arraycopy(receiveData, 0, buffer, 0, len);
                        // A local copy, so close clearing the field mid-iteration cannot cause a
                        // null dereference.
                        ControlDealClient client = dealDataClient;
                        if (client != null) {
                            client.dealData(buffer, len);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    isReceive = false;
                }
            }
            LogUtil.d(TAG, "Receive 线程结束");
        });
    }

    public void start() {
        // Only resumes sending after stop; the next tick recreates the socket and the receiver.
        isSend = true;
    }

    public void stop() {
        isSend = false;
        isReceive = false;
        if (socket != null) {
            socket.close();
            socket = null;
        }
        if (dealDataClient != null) {
            dealDataClient.clear();
        }
    }

    public void close() {
        // Requires a prior init, because scheduledFuture is null before it.
        scheduledFuture.cancel(true);
        host = null;
        dealDataClient = null;
    }

    public void changeSource(final String ipOrDomain, final String port, final String uuid) {
        stop();
        close();
        final Timer timer = new Timer();
        // The new session starts on the Timer thread 500 ms later. Cancelling the timer inside run
        // lets that thread end.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                init(ipOrDomain, port, uuid);
                start();
            }
        }, 500);
    }

    public InetAddress getHost() {
        return host;
    }
    public int getPort() {return dstPort;}
    public String getUUID() {return uuid;}

    public DatagramSocket getSocket() {
        return socket;
    }

    public float getAverageVoltage() {
        // Returns -1 once close has dropped the parser, and likewise for the getters below.
        ControlDealClient client = dealDataClient;
        if (client!= null) return client.getAverageVoltage();
        else return -1;
    }
    public int getPowerPercent(float voltage){
        ControlDealClient client = dealDataClient;
        if (client!= null) return client.getPowerPercent(voltage);
        else return -1;
    }

    public int getCarStall() {
        ControlDealClient client = dealDataClient;
        if(client!=null)return client.getCarStall();
        else return -1;
    }
    //需要进行最大负载设定，否则无检测使能
    public boolean isCarStallOverLoad() {
        ControlDealClient client = dealDataClient;
        if(client!=null)return client.isCarStallOverLoad();
        else return false;
    }


    public int getCarTemperature() {
        ControlDealClient client = dealDataClient;
        if(client!=null)return client.getCarTemperature();
        else return -1;
    }
}
