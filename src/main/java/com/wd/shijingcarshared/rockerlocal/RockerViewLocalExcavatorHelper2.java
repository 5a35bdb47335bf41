/*
 * Turns the positions of two on-screen joysticks into binary control frames for an excavator and
 * sends them over UDP on a fixed schedule. Touch callbacks store each stick's angle and distance
 * level in volatile fields. When started, a scheduled task reads those fields in sendData, maps
 * each stick to a channel value or a pair of valve values, packs the frames with JavaStruct,
 * prefixes a header and sends the datagram through the socket held by ControlUDPClient. Call order
 * matters: the constructor, then init (which schedules nothing unless the client has a UUID), then
 * start. stop pauses sending without cancelling the task, and close ends it.
 */
package com.wd.shijingcarshared.rockerlocal;

import android.text.TextUtils;
import android.view.View;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.bean.ConstructionControlInfo;
import com.wd.shijingcarshared.media.struct.JavaStruct;
import com.wd.shijingcarshared.media.structBean.ControlStructEngine;
import com.wd.shijingcarshared.media.structBean.ControlStructEngine1;
import com.wd.shijingcarshared.media.structBean.ControlStructEngine2;
import com.wd.shijingcarshared.media.structBean.ControlStructEngine3;
import com.wd.shijingcarshared.media.structBean.EngineControlBean;
import com.wd.shijingcarshared.media.structBean.HeadStruct;
import com.wd.shijingcarshared.rocker.ControlUDPClient;
import com.wd.shijingcarshared.rocker.RockerView;
import com.wd.shijingcarshared.rocker.RockerViewCallback;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalBaseActivity;
import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.ModbusCRC16;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.SignatureUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class RockerViewLocalExcavatorHelper2 implements RockerViewCallback {

    private static final String TAG = "DRIVE";

    private RockerView rockerView_left;
    private RockerView rockerView_right;
    private ControlUDPClient controlHelper;

    /**
     * updateData overwrites this with 20000 before the task is scheduled, so the delay actually
     * used is 20 ms, not 50 ms.
     */
    public int period = 50000; //发送时间间隔 微秒
    public int curKeepAliveTime = 0;

    /**
     * Written from the UI and timer threads and read on the scheduler thread, so volatile makes a
     * change visible on the next tick.
     */
    private volatile boolean isWorking;
    private volatile double myDirect_left;
    private volatile double myDirect_right;
    private volatile int myLevel_left = 0;
    private volatile int myLevel_right = 0;

    /**
     * Counts distance callbacks since the stick was last released, so the first three can be
     * ignored.
     */
    private int leftValuenum = 0;
    private int rightValuenum = 0;

    /**
     * Neutral channel value; a centred or released stick sends exactly this, and vertical pushes
     * move the value above or below it.
     */
    private int leftMiddle = 1500;
    private int leftRadius = 500;
    private int rightMiddle = 1500;
    private int rightRadius = 500;

    private HeadStruct headStruct;
    public EngineControlBean engineControlBean;

    private DriveLocalBaseActivity activity;
    private ConstructionControlInfo.DateBean.ExcavatorControlInfo controlConfig;
    private SPUtils sp;
    /**
     * Cycle counter for sendData: it runs 0 to 5, and on the tick where it equals 5 it resets and
     * the extended frames go out.
     */
    int aTimeNum = 0;
    public int aTimeNum2 = 0;

    /**
     * Valve outputs for horizontal stick moves; at most one of each pair is non-zero at a time.
     */
    int lefth1 = 0;
    int lefth2 = 0;
    int righth1 = 0;
    int righth2 = 0;

    /**
     * Channel values sent every cycle on channels 1 and 2; channel 3 always carries pwm3.
     */
    int leftv = 1000;
    int rightv = 1000;
    public int pwm3 = 1500;
    /**
     * Sent as Modbus frames on devices 5 to 10 every sixth cycle; nothing in this class writes
     * them.
     */
    public int dianciA1 = 0;
    public int dianciA2 = 0;
    public int dianciB1 = 0;
    public int dianciB2 = 0;
    public int dianciC1 = 0;
    public int dianciC2 = 0;

    /**
     * Preset values used as valve outputs. dianliuValue1 and 2 serve left-stick horizontal moves,
     * and 3 and 4 serve the right stick.
     */
    public int dianliuValue1 = 500;
    public int dianliuValue2 = 500;
    public int dianliuValue3 = 500;
    public int dianliuValue4 = 500;
    public int dianliuValue5 = 500;
    public int dianliuValue6 = 500;
    public int dianliuValue7 = 500;
    public int dianliuValue8 = 500;
    public int dianliuValue9 = 500;
    public int dianliuValue10 = 500;

    /**
     * Eight flags packed into the single IO byte of the cmd 3 frame.
     */
    public boolean[] ioAll = new boolean[8];

    public RockerViewLocalExcavatorHelper2(DriveLocalBaseActivity activity) {
        this.activity = activity;
        this.sp = SPUtils.getInstance();
    }

    /**
     * Must run before start, because the stick listeners and the header are only built here.
     */
    public void init(RockerView rockerView_left, RockerView rockerView_right, ControlUDPClient simpleUDPClient, ConstructionControlInfo.DateBean.ExcavatorControlInfo controlConfig) {
        this.rockerView_left = rockerView_left;
        this.rockerView_right = rockerView_right;
        this.controlHelper = simpleUDPClient;
        this.controlConfig = controlConfig;
        initRockerView();
        initData();
    }

    private void initRockerView() {
        rockerView_left.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        rockerView_left.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void angle(double angle) {
                myDirect_left = angle;
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                myLevel_left = 0;
                leftValuenum = 0;
            }

        });

        // Levels count only from the fourth callback after each press, so a short accidental touch
        // sends no movement. onFinish resets the count and the level to zero.
        rockerView_left.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                leftValuenum++;
                if (leftValuenum > 3) {
                    synchronized (this){
                        myLevel_left = level;
                    }
                }
            }
        });

        // Mirrors the left stick: same callback mode, same reset on release and same
        // three-callback delay before a level is accepted.
        rockerView_right.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        rockerView_right.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void angle(double angle) {
                myDirect_right = angle;
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                myLevel_right = 0;
                rightValuenum = 0;
            }
        });
        rockerView_right.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                rightValuenum++;
                if (rightValuenum > 3) {
                    synchronized (this){
                        myLevel_right = level;
                    }
                }
            }
        });
    }

    /**
     * Without a UUID the method returns before building headStruct or scheduling the task, so
     * nothing is ever sent.
     */
    private void initData() {
        String uuid = controlHelper.getUUID();
        if (TextUtils.isEmpty(uuid))
            return;
        updateData();

        headStruct = new HeadStruct();
        headStruct.magic = "wintop".getBytes();
        // The UUID's hyphens are removed before the hex text is turned into raw header bytes.
        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        headStruct.type = 2;
        headStruct.flashid = sp.getString("random_token", "00000000").getBytes();
        // A fixed delay is counted from the end of one run to the start of the next, so slow sends
        // stretch the interval. The task keeps running while stopped and only skips sendData.
        AppExecutors.getInstance().driveRockerWork().scheduleWithFixedDelay(() -> {
            if (isWorking) {
                sendData();
            }
        }, 0, period, TimeUnit.MICROSECONDS);
    }

    /**
     * Must run before scheduling in initData, because the period value is read only once, when the
     * task is created.
     */
    public void updateData() {
        period = 20000;
        rockerView_left.setDistanceLevel(999);
        rockerView_right.setDistanceLevel(999);

    }

    public void start() {
        isWorking = true;
    }

    public void stop() {
        isWorking = false;
    }

    /**
     * Ends the scheduled sending through AppExecutors; start alone does not bring it back.
     */
    public void close() {
        AppExecutors.getInstance().shutdownDriveRockerWork();
    }

    /**
     * Sending is paused while the client switches target. A one-shot Timer then waits 1 s, puts
     * the new UUID into the header and resumes. Cancelling inside run ends the Timer's thread.
     */
    @Override
    public void changeSource(String ip, String port, String uuid) {
        if (controlHelper != null)
            controlHelper.changeSource(ip, port, uuid);
        stop();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                if (headStruct != null)
                    headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
                start();
            }
        }, 1 * 1000);
    }

    @Override
    public void setIsWheel(boolean isWheel) {

    }

    @Override
    public void setIsHandle(boolean ishandle) {

    }

    @Override
    public void setIsBluetooth(boolean isBluetooth) {

    }

    @Override
    public void setIsBluetoothWorking(boolean isBluetoothWorking) {

    }

    /**
     * Runs on the scheduler thread. The first three frames are always sent; the ten Modbus frames
     * and the IO frame are added on one cycle in six.
     */
    private void sendData() {
        // 50 n/s
        double proportion = (double) 1 / (double) 1;

        // These calls update leftv/rightv and the valve fields that the frames below read, so they
        // must come first. Because proportion is 1, levels pass through unscaled.
        getLeftValue(proportion);
        getRightValue(proportion);

        ArrayList<Object> arrayList1 = new ArrayList<>();
        arrayList1.add(getControlStruct2(1, leftv));
        arrayList1.add(getControlStruct2(2, rightv));
        arrayList1.add(getControlStruct2(3, pwm3));

        // Modbus and IO frames are only appended on every sixth cycle
        ArrayList<Object> arrayList = new ArrayList<>();
        ControlStructEngine3 controlStructEngine3 = null;
        if (aTimeNum == 5) {
            aTimeNum = 0;
            arrayList.add(getControlStruct1(1, lefth1));
            arrayList.add(getControlStruct1(2, lefth2));
            arrayList.add(getControlStruct1(3, righth1));
            arrayList.add(getControlStruct1(4, righth2));
            arrayList.add(getControlStruct1(5, dianciA1));
            arrayList.add(getControlStruct1(6, dianciA2));
            arrayList.add(getControlStruct1(7, dianciB1));
            arrayList.add(getControlStruct1(8, dianciB2));
            arrayList.add(getControlStruct1(9, dianciC1));
            arrayList.add(getControlStruct1(10, dianciC2));
            controlStructEngine3 = getControlStruct3();
        } else {
            aTimeNum++;
        }
        try {
            byte[] output = new byte[0];
            for (int i = 0; i < arrayList1.size(); i++) {
                final byte[] pack = JavaStruct.pack(arrayList1.get(i), ByteOrder.BIG_ENDIAN);
                // The first pack is taken as is instead of being merged onto the empty array.
                // Packing order sets the frame order on the wire: channels 1 to 3, then devices 1
                // to 10, then IO.
                if (i == 0) {
                    output = pack;
                } else {
                    output = ByteUtil.byteMerger(output, pack);
                }
            }
            for (int i = 0; i < arrayList.size(); i++) {
                final byte[] pack = JavaStruct.pack(arrayList.get(i), ByteOrder.BIG_ENDIAN);
                output = ByteUtil.byteMerger(output, pack);
            }
            if (controlStructEngine3 != null && 1 == 1) {
                final byte[] pack = JavaStruct.pack(controlStructEngine3, ByteOrder.BIG_ENDIAN);
                output = ByteUtil.byteMerger(output, pack);
            }
            // Any packing error is logged and that cycle's datagram is skipped; the next tick
            // tries again.
            sendUdp(output);
        } catch (Exception e) {
            LogUtil.d(TAG, "生成控制报文时出错");
            e.printStackTrace();
        }
    }

    /**
     * Splits the circle into four 90° sectors. Horizontal sectors keep leftv at the middle value
     * and drive one valve; vertical sectors zero both valves and offset leftv by
     * -level·sin(angle). An angle outside 0 to 360 matches no branch and leaves the last values in
     * place.
     */
    private void getLeftValue(double proportion) {
        if (myLevel_left > 0) {
            if ((0 <= myDirect_left && 45 > myDirect_left) || (315 <= myDirect_left && 360 > myDirect_left)) { //右
                setArcVisible(true, 4);
                leftv = leftMiddle;
                lefth1 = 0;
                lefth2 = dianliuValue2;
            } else if (135 <= myDirect_left && 225 > myDirect_left) {    //左
                setArcVisible(true, 3);
                leftv = leftMiddle;
                lefth1 = dianliuValue1;
                lefth2 = 0;
            } else if (45 <= myDirect_left && 135 > myDirect_left) {
                setArcVisible(true, 2);
                lefth1 = 0;
                lefth2 = 0;
                int i = (int) (-myLevel_left * Math.sin(Math.toRadians(myDirect_left)) * proportion);
                leftv = leftMiddle + i;
            } else if (225 <= myDirect_left && 315 > myDirect_left) {
                setArcVisible(true, 1);
                lefth1 = 0;
                lefth2 = 0;
                int i = (int) (-myLevel_left * Math.sin(Math.toRadians(myDirect_left)) * proportion);
                leftv = leftMiddle + i;
            }
        } else {
            setArcVisible(true, 0);
            leftv = leftMiddle;
            lefth1 = 0;
            lefth2 = 0;
        }
    }

    /**
     * Same sector mapping as getLeftValue, applied to the right stick with dianliuValue3 and 4 and
     * arcs on the right side.
     */
    private void getRightValue(double proportion) {
        if (myLevel_right > 0) {
            if ((0 <= myDirect_right && 45 > myDirect_right) || (315 <= myDirect_right && 360 > myDirect_right)) { //右
                setArcVisible(false, 4);
                rightv = rightMiddle;
                righth1 = 0;
                righth2 = dianliuValue4;
            } else if (135 <= myDirect_right && 225 > myDirect_right) {    //左
                setArcVisible(false, 3);
                rightv = rightMiddle;
                righth1 = dianliuValue3;
                righth2 = 0;
            } else if (45 <= myDirect_right && 135 > myDirect_right) {
                setArcVisible(false, 2);
                righth1 = 0;
                righth2 = 0;
                int i = (int) (-myLevel_right * Math.sin(Math.toRadians(myDirect_right)) * proportion);
                rightv = rightMiddle + i;
            } else if (225 <= myDirect_right && 315 > myDirect_right) {
                setArcVisible(false, 1);
                righth1 = 0;
                righth2 = 0;
                int i = (int) (-myLevel_right * Math.sin(Math.toRadians(myDirect_right)) * proportion);
                rightv = rightMiddle + i;
            }
        } else {
            setArcVisible(false, 0);
            righth1 = 0;
            righth2 = 0;
            rightv = rightMiddle;
        }
    }

    /**
     * Builds a Modbus RTU frame: device address (low byte of eqnum), function code 0x06 (write
     * single register), register 0x0055, then pwm as two bytes with the high byte first. For
     * example, pwm 500 becomes 0x01 0xF4. ModbusCRC16 then adds the checksum.
     */
    public byte[] getModbusCommand(int eqnum, int pwm) {
        byte[] bytes = new byte[]{(byte) (eqnum & 0xFF), 0x06, 0x00, 0x55, (byte) ((pwm >> 8) & 0xFF), (byte) (pwm & 0xFF)};
        return ModbusCRC16.addCRCToData(bytes);
    }


    /**
     * A cmd 1 frame that wraps one Modbus command. The checksum covers magic, cmd, leng and adc,
     * merged in that order.
     */
    private ControlStructEngine1 getControlStruct1(int eqnum, int pwm) {
        ControlStructEngine1 controlStructEngine1 = new ControlStructEngine1();
        controlStructEngine1.magic = ByteUtil.hexToBytes("7E7E");
        controlStructEngine1.cmd = ByteUtil.intToBytes(1, 1, false);
        controlStructEngine1.leng = ByteUtil.intToBytes(8, 1, false);
        controlStructEngine1.adc = getModbusCommand(eqnum, pwm);
        controlStructEngine1.crc = ByteUtil.makeChecksum(ByteUtil.byteMerger(ByteUtil.byteMerger(ByteUtil.byteMerger(controlStructEngine1.magic
                , controlStructEngine1.cmd), controlStructEngine1.leng), controlStructEngine1.adc));
        return controlStructEngine1;
    }

    /**
     * A cmd 3 frame with a one-byte payload made from the eight ioAll flags; the checksum covers
     * magic, cmd, leng and that byte.
     */
    private ControlStructEngine3 getControlStruct3() {
        ControlStructEngine3 controlStructEngine3 = new ControlStructEngine3();
        controlStructEngine3.magic = ByteUtil.hexToBytes("7E7E");
        controlStructEngine3.cmd = ByteUtil.intToBytes(3, 1, false);
        controlStructEngine3.leng = ByteUtil.intToBytes(1, 1, false);
        controlStructEngine3.io1[0] = ByteUtil.booleansToByte(ioAll);
        controlStructEngine3.crc = ByteUtil.makeChecksum(ByteUtil.byteMerger(ByteUtil.byteMerger(ByteUtil.byteMerger(controlStructEngine3.magic
                , controlStructEngine3.cmd), controlStructEngine3.leng), controlStructEngine3.io1));
        return controlStructEngine3;
    }

    /**
     * A cmd 2 frame whose length 3 counts the one channel byte plus the two value bytes. For
     * example, leftv 1200 goes out on channel 1 in two bytes.
     */
    private ControlStructEngine2 getControlStruct2(int channel, int v) {
        ControlStructEngine2 controlStructEngine2 = new ControlStructEngine2();
        controlStructEngine2.magic = ByteUtil.hexToBytes("7E7E");
        controlStructEngine2.cmd = ByteUtil.intToBytes(2, 1, false);
        controlStructEngine2.leng = ByteUtil.intToBytes(3, 1, false);
        controlStructEngine2.channel = ByteUtil.intToBytes(channel, 1, false);
        controlStructEngine2.value = ByteUtil.intToBytes(v, 2, false);
        controlStructEngine2.crc = ByteUtil.makeChecksum(ByteUtil.byteMerger(ByteUtil.byteMerger(ByteUtil.byteMerger(ByteUtil.byteMerger(controlStructEngine2.magic
                , controlStructEngine2.cmd), controlStructEngine2.leng), controlStructEngine2.channel), controlStructEngine2.value));
        return controlStructEngine2;
    }

    /**
     * Builds the frame with the other magic from engineControlBean, which must be set before the
     * call. Each dac int is cast to a byte, so only its low 8 bits are kept.
     */
    private ControlStructEngine getControlStruct() {
        ControlStructEngine controlStructEngine = new ControlStructEngine();
        controlStructEngine.magic = ByteUtil.hexToBytes("4A4B");
        for (int i = 0; i < controlStructEngine.dac.length; i++) {
            controlStructEngine.dac[i] = (byte) engineControlBean.dac[i];
        }
        controlStructEngine.io1[0] = ByteUtil.booleansToByte(engineControlBean.io1);
        controlStructEngine.io2[0] = ByteUtil.booleansToByte(engineControlBean.io2);
        controlStructEngine.crc = ByteUtil.makeChecksum(ByteUtil.byteMerger(ByteUtil.byteMerger(ByteUtil.byteMerger(controlStructEngine.magic, controlStructEngine.dac), controlStructEngine.io1), controlStructEngine.io2));
        return controlStructEngine;
    }

    /**
     * Drops the data when there is no client or when sp.getIsOpenControlOff() returns false.
     * Otherwise it puts a fresh header in front and sends the result as one datagram.
     */
    @Override
    public void sendUdp(byte[] data) {
        if (controlHelper == null)
            return;
        if (!sp.getIsOpenControlOff()) {
            return;
        }
        try {
            // Each packet gets two new random characters, and its key is the first two hex
            // characters of the MD5 of a fixed string built around them.
            String random = SignatureUtil.getRandomNumLetter(2);
            String key = SignatureUtil.getMd5Value("any" + random + "wintop").substring(0, 2);
            headStruct.random = random.getBytes();
            headStruct.key = key.getBytes();

            byte[] headData = JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN);
            data = ByteUtil.byteMerger(headData, data);

            DatagramSocket socket = controlHelper.getSocket();
            InetAddress address = controlHelper.getHost();
            int port = controlHelper.getPort();
            // A missing, closed or unresolved socket makes the send a silent no-op rather than an
            // error.
            if (socket != null && !socket.isClosed() && address != null && port > 0) {
                socket.send(new DatagramPacket(data, data.length, address, port));
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "发送控制报文时出错");
            e.printStackTrace();
        }
    }

    /**
     * Called from the scheduler thread on every cycle, so the view changes are posted to the main
     * thread. arcType 0 hides all four arcs; 1 to 4 show only the top, bottom, left or right arc.
     */
    private void setArcVisible(boolean isLeft, int arcType) {
        AppExecutors.getInstance().mainThread().execute(() -> {
            if (isLeft) {
                activity.layoutRockerExcavatorBinding.ivLeftArcTop.setVisibility(arcType == 1 ? View.VISIBLE : View.GONE);
                activity.layoutRockerExcavatorBinding.ivLeftArcBottom.setVisibility(arcType == 2 ? View.VISIBLE : View.GONE);
                activity.layoutRockerExcavatorBinding.ivLeftArcLeft.setVisibility(arcType == 3 ? View.VISIBLE : View.GONE);
                activity.layoutRockerExcavatorBinding.ivLeftArcRight.setVisibility(arcType == 4 ? View.VISIBLE : View.GONE);
            } else {
                activity.layoutRockerExcavatorBinding.ivRightArcTop.setVisibility(arcType == 1 ? View.VISIBLE : View.GONE);
                activity.layoutRockerExcavatorBinding.ivRightArcBottom.setVisibility(arcType == 2 ? View.VISIBLE : View.GONE);
                activity.layoutRockerExcavatorBinding.ivRightArcLeft.setVisibility(arcType == 3 ? View.VISIBLE : View.GONE);
                activity.layoutRockerExcavatorBinding.ivRightArcRight.setVisibility(arcType == 4 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Always reports 0; this helper has no fine-tuning orientation.
     */
    @Override
    public int getFineTuningOrientation() {
        return 0;
    }
}
