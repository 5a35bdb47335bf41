/*
 * Opens and closes a gate by sending servo channel values to the car over UDP. init builds the
 * packet header and schedules a task that, after start(), runs sendData about every 30 ms.
 * sendData moves one gate's value one step through a cycle: a linear ramp from the close value to
 * the open value, a hold at open, then a ramp back to close, where it stays. Each updateData call
 * zeroes the hold counters and so begins a new cycle. isGataB selects gate A or B settings, and
 * the ramp fields are shared between the caller's thread and the scheduler thread.
 */
package com.wd.shijingcarshared.rocker;

import android.text.TextUtils;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.bean.openDoorBean;
import com.wd.shijingcarshared.media.struct.JavaStruct;
import com.wd.shijingcarshared.media.structBean.ControlStruct;
import com.wd.shijingcarshared.media.structBean.HeadStruct;
import com.wd.shijingcarshared.ui.drive.DriveBaseActivity;
import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.SignatureUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 开合闸
 */

public class OpenDoorHelper implements RockerViewCallback {
    private SPUtils sp = SPUtils.getInstance();
    private String ipOrDomain; //车IP或域名
    private int dstPort; //车端口
    private InetAddress host; //车Host
    private String uuid;   //车uuid

    private String random;  //实例ID
    private DatagramSocket socket; //UDP socket
    private boolean isWorking; //是否启动
    private ScheduledFuture scheduledFuture; //定时发送任务
    /**
     * The unit is microseconds: 30 * 1000 = 30,000 µs is 30 ms in the schedule, the divisor for
     * oneSecondNum and the period field of each control packet.
     */
    private int period = 30 * 1000; //30ms更新发送一次数据
    private byte[] allData; //控制指令数据
    private HeadStruct headStruct; //报头指令
    private DriveBaseActivity activity;
    private static final String TAG = "DRIVE";

    /**
     * When null, every gate setting keeps its default or last value; each non-empty string
     * overrides one setting and must parse as an int, or updateData throws NumberFormatException.
     */
    openDoorBean.DataDTO.GateConfigDTO config;
    /**
     * Ticks per second: 1000000 / 30000 = 33 by integer division, so a 5 s duration becomes 165
     * ticks.
     */
    private int oneSecondNum = 0;
    /**
     * Signed value change per tick for gate A; the opening ramp adds it and the closing ramp
     * subtracts it.
     */
    double actionOneChangenumA;
    double actionOneChangenumB;
    int actionaNum;
    int actionbNum;
    /**
     * Number of ticks to hold at the open value before closing begins.
     */
    int waitingaNum;
    int waitingbNum;

    /**
     * Chooses which gate's settings and channel sendData drives; each packet carries only that one
     * channel.
     */
    boolean isGataB = false;
    //开闸时间
    int actionDurationA = 5;
    //等待时间
    int waittingDurationA = 5;

    //开闸时间
    int actionDurationB = 5;
    //等待时间
    int waittingDurationB = 5;
    //开闸通道
    int chanelA = 1;
    int chanelB = 2;
    //开闸拧开值
    int openValueA = 1500;
    //开闸关闭值
    int closevalueA = 1500;
    //开闸拧开值
    int openValueB = 1500;
    //开闸关闭值
    int closevalueB = 1500;

    /**
     * Integer value sent for gate A; the fractional running value lives in chageA.
     */
    int valueA = 1500;
    int valueB = 1500;
    boolean hasB = false;

    public OpenDoorHelper(DriveBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Must run once before start() or close(), because it builds the header and schedules the task
     * that close() cancels.
     */
    public void init(String ipOrDomain, String dstPort, String uuid, String random,boolean isGataB,openDoorBean.DataDTO.GateConfigDTO config) {
        this.ipOrDomain = ipOrDomain;
        this.dstPort = Integer.parseInt(dstPort);
        this.uuid = uuid;
        this.isGataB = isGataB;
        this.random = random;
        this.config = config;
        initData();
    }

    //更新唯一标记
    public void updateDataInfo(String ipOrDomain, String dstPort, String uuid, String random,boolean isGataB,openDoorBean.DataDTO.GateConfigDTO config) {
        // Unlike init, this schedules nothing and keeps the socket and the cached host; it
        // rebuilds the header and restarts the cycle.
        this.ipOrDomain = ipOrDomain;
        this.dstPort = Integer.parseInt(dstPort);
        this.uuid = uuid;
        this.isGataB = isGataB;
        this.random = random;
        this.config = config;
        headStruct = new HeadStruct();
        headStruct.magic = "wintop".getBytes(); //魔法值wintop
        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        headStruct.type = 2;    //类型：2
        headStruct.flashid = random.getBytes(); //实例ID:和控车端校验
        updateData();
    }

    /**
     * The header is built before any send can happen, since sending only begins after start().
     */
    private void initData() {
        updateData();

        headStruct = new HeadStruct();
        headStruct.magic = "wintop".getBytes(); //魔法值wintop
        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        headStruct.type = 2;    //类型：2
        headStruct.flashid = random.getBytes(); //实例ID:和控车端校验
        //scheduleAtFixedRate  以上一次任务的执行时间为参考点，如果当前任务在下一个周期开始时已完成，则立即开始下一个任务，否则会拖到任务完成时在立即开始
        //scheduleWithFixedDelay 以上一次任务结束作为参考点，等待固定的delay时间之后继续执行下一个任务
        scheduledFuture = AppExecutors.getInstance().driveRockerWork().scheduleWithFixedDelay(() -> {
            // An exception escaping a scheduleWithFixedDelay task stops later runs, so it is
            // caught here; while stopped the task still runs but skips sending.
            try {
                if (isWorking) {
                    sendData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 0, period, TimeUnit.MICROSECONDS);
    }


    /**
     * The counters reset even with a null config, so a new cycle then reuses the previous step and
     * end values.
     */
    public void updateData() {
        nowtimeNumA = 0;
        nowtimeNumB = 0;
        if (config == null) {
            return;
        }
        if (!TextUtils.isEmpty(config.getGate_a_channel())) {
            chanelA = Integer.parseInt(config.getGate_a_channel());
        }
        if (!TextUtils.isEmpty(config.getGate_a_open_value())) {
            openValueA = Integer.parseInt(config.getGate_a_open_value());
        }
        if (!TextUtils.isEmpty(config.getGate_a_close_value())) {
            closevalueA = Integer.parseInt(config.getGate_a_close_value());
        }
        if (!TextUtils.isEmpty(config.getGate_a_action_duration())) {
            actionDurationA = Integer.parseInt(config.getGate_a_action_duration());
        }
        if (!TextUtils.isEmpty(config.getGate_a_autoclose_waitting_duration())) {
            waittingDurationA = Integer.parseInt(config.getGate_a_autoclose_waitting_duration());
        }
        // Example with defaults and open 2000, close 1000: actionaNum = waitingaNum = 5 * 33 =
        // 165, step = 1000 / 165 ≈ 6.06 per tick.
        oneSecondNum = 1000000 / period;
        // Each cycle starts from the closed position, whatever value the gate last had.
        chageA = closevalueA;
        valueA = closevalueA;
        //一次开闸动作需要执行次数
        actionaNum =actionDurationA * oneSecondNum;
        waitingaNum = waittingDurationA * oneSecondNum;
        // The division is in double, so a zero duration gives an infinite step, and the clamps in
        // sendData turn each ramp into a one-tick jump.
        actionOneChangenumA = (double) (openValueA - closevalueA) / (actionDurationA * oneSecondNum);

        // B settings load only when a B channel is configured; otherwise B keeps earlier values.
        if (!TextUtils.isEmpty(config.getGate_b_channel())) {
            hasB = true;
            chanelB = Integer.parseInt(config.getGate_b_channel());

            if (!TextUtils.isEmpty(config.getGate_b_open_value())) {
                openValueB = Integer.parseInt(config.getGate_b_open_value());
            }

            if (!TextUtils.isEmpty(config.getGate_b_close_value())) {
                closevalueB = Integer.parseInt(config.getGate_b_close_value());
            }

            if (!TextUtils.isEmpty(config.getGate_b_action_duration())) {
                actionDurationB = Integer.parseInt(config.getGate_b_action_duration());
            }
            if (!TextUtils.isEmpty(config.getGate_b_autoclose_waitting_duration())) {
                waittingDurationB = Integer.parseInt(config.getGate_b_autoclose_waitting_duration());
            }

            chageB = closevalueB;
            valueB = closevalueB;

            actionbNum =actionDurationB * oneSecondNum;
            waitingbNum = waittingDurationB * oneSecondNum;
            actionOneChangenumB = (double) (openValueB - closevalueB) / (actionDurationB * oneSecondNum);
        }
    }

    double chageA = 1500;
    double chageB = 1500;

    int nowtimeNumA = 0;
    int nowtimeNumB = 0;
    /**
     * Advances the selected gate by one tick; the packet is sent even when the value did not
     * change.
     */
    private void sendData() {  //根据value大小将对应的值传递给控车端
        if(isGataB){
            //记录累计变化
            if(openValueB > closevalueB){   //一般是拧开值大于拧关值
                if(nowtimeNumB < waitingbNum){
                    if(valueB < openValueB){
                        chageB=chageB + actionOneChangenumB;
                        // Clamping keeps floating-point overshoot from passing the open value, so
                        // the hold counter starts on the tick after open is reached.
                        chageB = chageB >=  openValueB ? openValueB : chageB;
                        valueB = chageB >=  openValueB ? openValueB : (int)chageB;
                    }else{
                        nowtimeNumB ++;
                        valueB = openValueB;
                    }

                }else{
                    // Once the hold count is reached this branch runs on every later tick, pinning
                    // the value at close until updateData resets the counter.
                    chageB=chageB - actionOneChangenumB;
                    chageB = chageB <=   closevalueB ? closevalueB : chageB;
                    valueB = chageB <=  closevalueB ? closevalueB : (int)chageB;
                }
            }else{  //拧开值小于拧关值
                if(nowtimeNumB < waitingbNum){
                    if(valueB >  openValueB){
                        chageB=chageB + actionOneChangenumB;
                        chageB = chageB <=  openValueB ? openValueB : chageB;
                        valueB = chageB <=  openValueB ? openValueB : (int)chageB;
                    }else{
                        nowtimeNumB ++;
                        valueB = openValueB;
                    }

                }else{
                    chageB=chageB - actionOneChangenumB;
                    chageB = chageB >=   closevalueB ? closevalueB : chageB;
                    valueB = chageB >=  closevalueB ? closevalueB : (int)chageB;
                }
            }
        }else {
            //记录累计变化
            if (openValueA > closevalueA) {   //一般是拧开值大于拧关值
                // Gate A follows the same open, hold and close cycle as gate B above.
                if (nowtimeNumA < waitingaNum) {
                    if (valueA < openValueA) {
                        chageA = chageA + actionOneChangenumA;
                        chageA = chageA >= openValueA ? openValueA : chageA;
                        valueA = chageA >= openValueA ? openValueA : (int) chageA;
                    } else {
                        nowtimeNumA++;
                        valueA = openValueA;
                    }

                } else {
                    chageA = chageA - actionOneChangenumA;
                    chageA = chageA <= closevalueA ? closevalueA : chageA;
                    valueA = chageA <= closevalueA ? closevalueA : (int) chageA;
                }
            } else {  //拧开值小于拧关值
                if (nowtimeNumA < waitingaNum) {
                    if (valueA > openValueA) {
                        chageA = chageA + actionOneChangenumA;
                        chageA = chageA <= openValueA ? openValueA : chageA;
                        valueA = chageA <= openValueA ? openValueA : (int) chageA;
                    } else {
                        nowtimeNumA++;
                        valueA = openValueA;
                    }

                } else {
                    chageA = chageA - actionOneChangenumA;
                    chageA = chageA >= closevalueA ? closevalueA : chageA;
                    valueA = chageA >= closevalueA ? closevalueA : (int) chageA;
                }
            }
        }
        //封装控制数据
        List<ControlStruct> list = new ArrayList<>();

        if(isGataB){
            list.add(getControlStruct(chanelB, valueB));
        }else{
            list.add(getControlStruct(chanelA, valueA));
        }

        // 打包控制数据
        try {
            // The packed structs are concatenated in order; with a single entry allData is just
            // that struct.
            for (int i = 0; i < list.size(); i++) {
                byte[] bytes = JavaStruct.pack(list.get(i), ByteOrder.BIG_ENDIAN);
                if (i == 0) {
                    allData = bytes;
                } else {
                    allData = ByteUtil.byteMerger(allData, bytes);
                }
            }
            sendUdp(allData);
        } catch (Exception e) {
            LogUtil.d(TAG, "生成控制报文时出错");
            e.printStackTrace();
        }

    }

    //封装控制结构数据
    private ControlStruct getControlStruct(int channel, int channelValue ) {
        ControlStruct controlStruct = new ControlStruct();
        // Layout: two-byte magic, one-byte channel, two-byte period (30000 fits), two-byte value.
        controlStruct.magic = ByteUtil.hexToBytes("1A1B");
        controlStruct.channel = ByteUtil.intToBytes(channel,1,false);
        controlStruct.period = ByteUtil.intToBytes(period,2,false);
        controlStruct.value = ByteUtil.intToBytes(channelValue,2,false);
        // The checksum covers magic, channel, period and value concatenated in that order, so it
        // must change with the field layout.
        controlStruct.crc = ByteUtil.makeChecksum(ByteUtil.byteMerger(ByteUtil.byteMerger(ByteUtil.byteMerger(controlStruct.magic,controlStruct.channel),controlStruct.period),controlStruct.value));
        return controlStruct;
    }


    @Override
    public void sendUdp(byte[] message) {
        try {
            // A new random string and key are made for every packet and written into the shared
            // header before it is packed.
            String randomKey = SignatureUtil.getRandomNumLetter(2);
            String keyBefore = SignatureUtil.getMd5Value("any" + randomKey + "wintop");
            String key = keyBefore.substring(0, 2);
            headStruct.random = randomKey.getBytes(); //用于校验的随机子串
            headStruct.key = key.getBytes(); //由wintop，和random提前生成的md5码前两位

            byte[] bytes = JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN);
            // 合并数据
            byte[] allData = ByteUtil.byteMerger(bytes, message);
            // Created on demand, so a send after stop() or after a failed send opens a new socket.
            if (socket == null || socket.isClosed()) {
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
            }
            // This DNS lookup runs on the scheduler thread and is cached; only close() clears it,
            // so the next send resolves ipOrDomain again.
            if (host == null) {  //耗时操作
                host = InetAddress.getByName(ipOrDomain);
            }
            if (socket != null && !socket.isClosed() && host != null && dstPort > 0) {
                DatagramPacket datagramPacket = new DatagramPacket(allData, allData.length, host, dstPort);
                socket.send(datagramPacket);
            }

        } catch (Exception e) {
            // Dropping the socket lets the next tick recreate it; the cached host is kept.
            if (socket != null) {
                socket.close();
                socket = null;
            }
            LogUtil.d(TAG, "发送报文时出错");
            e.printStackTrace();
        }
    }

    /**
     * Constant 0; the other callback methods below do nothing for gate control.
     */
    @Override
    public int getFineTuningOrientation() {
        return 0;
    }

    @Override
    public void setIsHandle(boolean ishandle) {

    }

    @Override
    public void setIsBluetooth(boolean isBlue) {

    }

    @Override
    public void setIsBluetoothWorking(boolean isWorking) {

    }

    @Override
    public void setIsWheel(boolean isWheel) {

    }

    @Override
    public void changeSource(String videoIp, String videoPort, String videoName) {

    }

    /**
     * Only enables sending; the task scheduled by init is already running.
     */
    public void start() {
        isWorking = true;
    }

    /**
     * The task keeps running; the socket is closed and is reopened on the first send after
     * start().
     */
    public void stop() {
        isWorking = false;
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    /**
     * Cancels the task with interruption; calling init again is required to schedule a new one.
     */
    public void close() {
        scheduledFuture.cancel(true);
        host = null;
    }
}
