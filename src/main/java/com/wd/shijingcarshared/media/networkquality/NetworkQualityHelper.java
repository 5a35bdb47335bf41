/*
 * Measures round-trip delay and packet loss to one IP on UDP port 10300 and classifies the phone's
 * and the car's network quality. A scheduled task ticks every 200 ms while sending is on. Each
 * tick sends the current time as 8 bytes, and the first successful send starts a worker thread
 * that reads echoed packets into delayList. Every tenth tick (2 s), dealNetworkQuality turns the
 * collected delays into an average ping and a loss percentage, grades them 0/1/2, and combines
 * them with car values pushed through setCarPingLost. It then reports through OnUpdateListener,
 * counting very-bad grades to decide when to flag a weak network. Call order: init(ip), then
 * start; stop pauses and resets, close cancels the timer, and changeSource runs both and restarts
 * on a new IP.
 */
package com.wd.shijingcarshared.media.networkquality;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.LogUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 检测网络质量和延时
 *
 */
public class NetworkQualityHelper {
    public static final String TAG = "NetworkQualityHelper";
    // 固定属性
    private String ip = "";
    private final int port = 10300;
    /**
     * With 200 ms ticks and a 2000 ms check, dealNetworkQuality runs when timerLength is 0, 2000,
     * 4000 and so on, that is on every tenth send.
     */
    private final int timerPeriod = 200; // 200ms一次定时器触发
    private final int timerDeal = 2000; // 2s处理一次网络状况
    // 好/不好网络的界限定义
    private final int pingGood = 80; // 延迟好网络的标准
    private final int lostGood = 0; // 丢包好网络的标准
    private final int pingNotGood = 160; // 延迟不好网络的标准
    private final int lostNotGood = 10; // 丢包不好网络的标准
    // 状态
    private volatile boolean isSend = false; // 控制是否发送数据
    /**
     * Keeps a single receive thread. sendUdp starts one only while this is false.
     */
    private volatile boolean isReceive = false;
    // 数组
    private final byte[] receiveData = new byte[8];
    // socket
    private volatile DatagramSocket socket;
    private InetAddress host;
    // 定时器
    private ScheduledFuture scheduledFuture;
    private long timerLength; // 累计计时，每次定时器触发累加200ms，停止时清零
    // 计算结果
    private List<Long> delayList = Collections.synchronizedList(new ArrayList<>());
    /**
     * -1 means no fresh car values. dealNetworkQuality resets both to -1 after 5 s without an
     * update.
     */
    private int carPing = -1;
    private int carLost = -1;
    private long carUpdateTime;
    private long badNetFirstTimeCar; // 小车的
    private long badNetFirstTimePhone; // 手机端的
    private int badNetNumCar = 0;
    private int badNetNumPhone = 0;
    // 监听回调
    private OnUpdateListener onUpdateListener;

    public NetworkQualityHelper() {

    }

    /**
     * 初始化网络质量检测工具
     *
     * @param ipString 发送报文的IP
     */
    public void init(String ipString) {
        // host is resolved lazily in sendUdp and cached, so a new IP takes effect only after close
        // clears host, as changeSource does.
        this.ip = ipString;

        // 定时器，周期：200ms，延迟：0ms
        // 注意：计时器是独立线程
        scheduledFuture = AppExecutors.getInstance().driveScheduledWork()
                .scheduleWithFixedDelay(()->{
                    // Ticks while sending is off do nothing and leave timerLength unchanged.
                    if(isSend) {
                        // 2s处理一次
                        if (timerLength % timerDeal == 0) {
                            dealNetworkQuality();
                        }

                        sendUdp();

                        timerLength = timerLength + timerPeriod; // +200ms
                    }
                }, 0, timerPeriod, TimeUnit.MILLISECONDS);
    }

    /**
     * 设置监听器
     */
    public void setListener(OnUpdateListener listener) {
        onUpdateListener = listener;
    }

    // 发送UDP报文
    private void sendUdp() {
        try {
            // The send time in milliseconds, encoded with the same flag that the receive side
            // decodes with.
            byte[] sendData = ByteUtil.longToBytes(System.currentTimeMillis(), 8,  true);

            // socket创建与设置
            if (socket == null || socket.isClosed()) {
                // The socket is created unbound so setReuseAddress can be set before binding. The
                // first send then binds it to an ephemeral port.
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
            }

            // 主机创建
            if (host == null) {
                host = InetAddress.getByName(ip);
            }

            if (!socket.isClosed()) {
                DatagramPacket sendPacket = new DatagramPacket(sendData, sendData.length, host, port);
                socket.send(sendPacket);
            }

            // The receiver starts only after a send, so the socket is already bound when receive
            // is called.
            if (isSend && !isReceive) {
                startUdpReceive();
            }

        } catch (Exception e) {
            // Closing the socket also makes the blocked receive throw, which ends the receive
            // thread. The next tick creates a new socket and starts a new receiver.
            if (socket != null) {
                socket.close();
                socket = null;
            }
            LogUtil.d(TAG, "发送报文时出错");
            e.printStackTrace();
        }
    }

    // 开启UDP接收报文（需在发送报文之后）
    private void startUdpReceive() {
        isReceive = true;
        AppExecutors.getInstance().driveWorkThread().execute(()->{
            LogUtil.d(TAG, "Receive 线程开始");
            while (isReceive){
                if (socket != null && !socket.isClosed()){
                    try {
                        // receive
                        DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
                        // receive has no timeout set, so it blocks until a packet arrives or the
                        // socket is closed. Clearing isReceive alone does not wake it.
                        socket.receive(receivePacket);

                        // deal
                        long receiveTime = ByteUtil.bytesToInt64(receiveData, 0, true);
                        // Assumes the peer echoes the 8-byte timestamp. For example, sent at 1000
                        // and read at 1045 gives a 45 ms round trip.
                        long delay = System.currentTimeMillis() - receiveTime;
                        delayList.add(delay);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // 出现异常（如 socket 关闭）时跳出循环
                        isReceive = false;
                    }
                } else {
                    isReceive = false;
                }
            }
            LogUtil.d(TAG, "Receive 线程结束");
        });
    }

    // 2s处理一次网络
    private void dealNetworkQuality() {
        List<Long> delays;
        // The copy and clear happen under the list's own lock, so delays added by the receive
        // thread during this step fall into the next window.
        synchronized (delayList) {
            delays = new ArrayList<>(delayList);
            delayList.clear();
        }
        int num = delays.size();
        // Skipped only at timerLength 0 with no samples, which means nothing has been sent since
        // start or stop.
        if(num == 0 && timerLength == 0)return; // 不处理，还没有发过报文

        // 丢包率(%)：2s内应收到10个报文，每少一个记10%
        int lost = 100 - num * 10;
        lost = lost < 0 ? 0 : lost; // 最小为0

        long allDelay = 0;
        for (long delay : delays) {
            allDelay += delay;
        }
        // The average is rounded. For example, delays 40, 50 and 61 give 151/3 ≈ 50.3, so 50. No
        // samples gives 999.
        allDelay = num == 0 ? 999 : Math.round(((double) allDelay) / num); // 平均延迟，全部丢包时记为最大值
        allDelay = allDelay > 999 ? 999 : allDelay; // 这里仅限制延迟最大值
        int ping = (int) allDelay;

        // 5s内是否有小车回复
        if((System.currentTimeMillis() - carUpdateTime) > 5000){
            carPing = -1;
            carLost = -1;
        }

        // 是否有小车的结果
        int result2 = 0;
        if (carPing >= 0 && carLost >= 0 ){
            // 与界限因子比较
            boolean b1 = carPing > pingGood;
            boolean b2 = carLost > lostGood;
            boolean b3 = carPing > pingNotGood;
            boolean b4 = carLost > lostNotGood;
            // 更新
            result2 = (b1 || b2) ? 1 : 0; // 不好状态为1
            result2 = (b3 || b4) ? 2 : result2; // 非常不好状态为2
        }

        // 与界限因子比较
        int b1 = (ping > pingGood) ? 1 : 0;
        int b2 = (lost > lostGood) ? 1 : 0;
        int b3 = (ping > pingNotGood) ? 1 : 0;
        int b4 = (lost > lostNotGood) ? 1 : 0;
        // 得出结论
        int result1 = (b1 + b2) >= 1 ? 1 : 0; // 不好状态
        result1 = (b3 + b4) >= 1 ? 2 : result1; // 非常不好状态

        // 记次
        boolean showCarWeak = false;
        if (result2 == 2) {
            // Counts very-bad grades in a 120 s window that opens at the first one. A count
            // started more than 120 s ago restarts at 1. Good grades do not reset the count.
            // showCarWeak becomes true from the 16th very-bad grade in a window, so at least 32 s
            // of 2 s cycles.
            if((System.currentTimeMillis() - badNetFirstTimeCar) > 120000){
                badNetFirstTimeCar = System.currentTimeMillis();
                badNetNumCar = 1;
            }else{
                badNetNumCar++;
            }
            // 超过十五次
            showCarWeak = badNetNumCar > 15;
        }

        boolean showPhoneWeak = false;
        if (result1 == 2) {
            if((System.currentTimeMillis() - badNetFirstTimePhone) > 120000){
                badNetFirstTimePhone = System.currentTimeMillis();
                badNetNumPhone = 1;
            }else{
                badNetNumPhone++;
            }
            showPhoneWeak = badNetNumPhone > 15;
        }

        // 回调，结果
        if(onUpdateListener != null) {
            // The callback runs on the scheduled timer thread, not the caller's thread.
            onUpdateListener.onUpdate(result2, result1, ping, lost, carPing, carLost, showCarWeak, showPhoneWeak);
        }
    }

    /**
     * 开始收发数据，包含计算，延时
     */
    public void start(){
        // Only enables sending. Without an earlier init, no task is scheduled to act on it.
        isSend = true;
    }

    /**
     * 停止收发数据，包含计算，延时
     */
    public void stop(){
        // Resetting timerLength and delayList makes the next start skip its first, empty
        // evaluation.
        isSend = false;
        // 停止
        isReceive = false;
        // 关闭，并释放资源
        if (socket != null) {
            socket.close();
            socket = null;
        }
        // 清除
        timerLength = 0;
        delayList.clear();
    }

    /**
     * 结束本功能，释放资源
     */
    public void close() {
        // cancel(true) also interrupts a tick that is running. Clearing host forces the IP to be
        // resolved again on the next init.
        scheduledFuture.cancel(true);
        host = null;
    }

    /**
     * 更换发送报文的IP，并延迟重新开启
     */
    public void changeSource(String ipString) {
        stop();
        close();
        //延迟500ms开启，以免在socket还没有关闭完成又开启
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                init(ipString);
                start();
            }
        }, 500);
    }

    /**
     * 外部更新小车丢包率和延迟值
     */
    public void setCarPingLost(int ping, int lost) {
        // The timestamp drives the 5 s freshness check in dealNetworkQuality.
        this.carPing = ping;
        this.carLost = lost;
        this.carUpdateTime = System.currentTimeMillis();
    }

    /**
     * 监听器，网络质量和延迟变化回调给外部
     */
    public interface OnUpdateListener {
        /**
         * 通过回调告诉结果
         *
         * @param carResult         小车的状态信息（0正常，1有点丢包延迟高，2丢包延迟高）
         * @param phoneResult       手机的状态信息（0正常，1有点丢包延迟高，2丢包延迟高）
         * @param ping              平均延迟
         * @param lost              丢包率(0-100%)
         * @param carPing           平均延迟
         * @param carLost           丢包率(0-100%)
         * @param showCarWeak       是否提示网络弱
         * @param showPhoneWeak     是否提示网络弱
         */
        void onUpdate(int carResult, int phoneResult, int ping, int lost, int carPing,
                      int carLost, boolean showCarWeak, boolean showPhoneWeak);
    }
}
