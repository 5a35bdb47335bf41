/*
 * Turns the two on-screen joysticks of the drive activity into excavator control packets sent over
 * UDP. Joystick listeners store the latest direction and distance level in fields. A fixed-delay
 * task on a background executor reads those fields every Period microseconds, maps each stick axis
 * to a dac channel offset from a configured middle value, sets a keep-alive bit, wraps the packed
 * body in a signed header and sends it. Settings come from shared preferences and the passed
 * control config. The constructor runs updateData before the first tick, and packets go out only
 * between start() and stop().
 */
package com.wd.shijingcarshared.rocker;

import android.view.View;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.bean.ExcavatorControlInfo;
import com.wd.shijingcarshared.media.struct.JavaStruct;
import com.wd.shijingcarshared.media.structBean.ControlHeadStructEngine;
import com.wd.shijingcarshared.media.structBean.ControlStructEngine;
import com.wd.shijingcarshared.media.structBean.EngineControlBean;
import com.wd.shijingcarshared.ui.drive.DriveBaseActivity;
import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.SignatureUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class RockerViewExcavatorHelper {
    private static final String TAG = "DRIVE";
    /**
     * Supplies the two rocker views, the arrow bindings and the flags that sendData checks on
     * every tick.
     */
    private DriveBaseActivity activity;

    /**
     * Overwritten from the "pwm" preference. It is used both as the scheduling delay in
     * microseconds and, divided by 1000, as the keep-alive step in milliseconds.
     */
    public int Period = 50000;//PWM 50000 单位us
    private DatagramSocket socket;
    /**
     * Milliseconds elapsed in the keep-alive cycle, wrapping back to 0 at 60000.
     */
    public int curKeepAliveTime = 0;

    /**
     * UI listeners write these levels and the scheduler thread reads them.
     */
    private volatile int myLevel_left = 0;
    private volatile int myLevel_right = 0;
    /**
     * Counts distance-level callbacks since the stick was last released; the first three are
     * ignored.
     */
    private int leftValuenum = 0;
    private int rightValuenum = 0;

    private String ip;
    private int port;
    private String uuid;
    private RockerView rockerView_left;
    private RockerView rockerView_right;

    /**
     * These defaults remain if the config values fail to parse. Middle is the neutral dac value
     * and radius is the largest offset allowed from it.
     */
    private int leftMiddle = 128;
    private int leftRadius = 127;
    private int rightMiddle = 128;
    private int rightRadius = 127;


    /**
     * Only the value "on" selects the reversed mapping; any other string keeps the normal one.
     */
    private String reverse_left_horizontal = "on";//on/off
    private String reverse_left_vertical = "off";
    private String reverse_right_horizontal = "off";
    private String reverse_right_vertical = "off";

    /**
     * Indices into engineControlBean.dac that each stick axis writes to.
     */
    private int channel_left_horizontal = 2;
    private int channel_left_vertical = 3;
    private int channel_right_horizontal = 1;
    private int channel_right_vertical = 0;

    private RockerView.Direction myDirect_left = RockerView.Direction.DIRECTION_CENTER;
    private RockerView.Direction myDirect_right = RockerView.Direction.DIRECTION_CENTER;

    private ExcavatorControlInfo.ControlConfigConstructionBean controlConfig;
    private SPUtils sp;
    public EngineControlBean engineControlBean;

    private InetAddress host;
    private ControlHeadStructEngine controlHeadStruct;
    /**
     * Toggled by start/stop and polled by the scheduled task on another thread.
     */
    private volatile boolean isWorking;

    public RockerViewExcavatorHelper(DriveBaseActivity activity, ExcavatorControlInfo.ControlConfigConstructionBean controlConfig) {
        this.activity = activity;
        this.controlConfig = controlConfig;
        initRockerView();
        initData();
    }

    private void initRockerView() {
        rockerView_left = activity.rockerViewLeft;
        rockerView_right = activity.rockerViewRight;
        rockerView_left.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        // Eight-direction mode also reports diagonals; getLeftValue treats those the same as
        // centre.
        rockerView_left.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void direction(RockerView.Direction direction) {
                myDirect_left = direction;
            }

            @Override
            public void onFinish() {
                // Releasing the stick zeroes the level and restarts the skip counter, so the next
                // drag again ignores its first three level reports.
                myLevel_left = 0;
                leftValuenum = 0;//当前中位
            }
        });
        rockerView_left.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                // The level is stored only from the fourth callback after a release. Callbacks 1
                // to 3 are dropped, and the fourth and later ones overwrite myLevel_left.
                leftValuenum++;
                if (leftValuenum > 3) {
                    synchronized (this) {
                        myLevel_left = level;
                    }
                }
            }
        });


        rockerView_right.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        rockerView_right.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void direction(RockerView.Direction direction) {
                myDirect_right = direction;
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
                // Right-stick counterpart of the left-stick skip: the first three level reports
                // after each release are dropped.
                rightValuenum++;
                if (rightValuenum > 3) {
                    synchronized (this) {
                        myLevel_right = level;
                    }
                }
            }
        });
    }

    private void initData() {
        sp = SPUtils.getInstance();
        ip = sp.getString("control_server_ip", "");
        // parseInt throws on a non-numeric stored port or pwm, and that exception propagates out
        // of the constructor.
        port = Integer.parseInt(sp.getString("control_server_port", "10500"));
        uuid = sp.getString("control_uuid", "");
        Period = Integer.parseInt(sp.getString("pwm", "50000"));
        controlHeadStruct = new ControlHeadStructEngine();
        controlHeadStruct.magic = "wintop".getBytes();
        // Dashes are removed so that only hex digits reach hexToBytes.
        controlHeadStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-",""));
        controlHeadStruct.type = 2;//2-设备
        controlHeadStruct.flashid = sp.getString("random_token", "00000000").getBytes();

        // Runs before scheduling so that engineControlBean exists when the first tick reads it.
        updateData();

        // The task starts with no initial delay but does nothing until start() sets isWorking.
        // With a fixed delay, each tick comes Period after the previous send finishes.
        AppExecutors.getInstance().driveRockerWork().scheduleWithFixedDelay(() -> {
            if (isWorking) {
                // 保活位：每个周期的前三个周期内置位
                engineControlBean.io1[7] = curKeepAliveTime < Period * 3 / 1000;
                // The bit set above uses the time before this step. For example, with Period 50000
                // the step is 50 and the threshold is 150, so times 0, 50 and 100 set it. The
                // remaining 1197 of the 1200 ticks clear it before the time wraps at 60000.
                curKeepAliveTime = (curKeepAliveTime + Period / 1000) % 60000;
                sendData();
            }
        }, 0, Period, TimeUnit.MICROSECONDS);
    }

    /**
     * Reads middle and radius, reversal flags and channel indices from the config. Each group sits
     * in its own try block, so a failure keeps the earlier assignments in that group and leaves
     * the rest at their previous values. It then rebuilds engineControlBean and passes the radii
     * to the views.
     */
    public void updateData(){
        try {
            leftMiddle = Integer.parseInt(controlConfig.getSlewing().getMiddle());
            rightMiddle = Integer.parseInt(controlConfig.getBoom_up().getMiddle());
            // Radius is the distance from middle to the nearer limit. For example, min 20, middle
            // 128 and max 255 give min(127, 108) = 108, so an offset of up to 108 stays inside
            // both limits.
            leftRadius = Math.min(Integer.parseInt(controlConfig.getSlewing().getMax()) - Integer.parseInt(controlConfig.getSlewing().getMiddle()), Integer.parseInt(controlConfig.getSlewing().getMiddle()) - Integer.parseInt(controlConfig.getSlewing().getMin()));
            rightRadius = Math.min(Integer.parseInt(controlConfig.getBucket().getMax()) - Integer.parseInt(controlConfig.getBucket().getMiddle()), Integer.parseInt(controlConfig.getBucket().getMiddle()) - Integer.parseInt(controlConfig.getBucket().getMin()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            reverse_left_horizontal = controlConfig.getSlewing().getIs_reverse();
            reverse_left_vertical = controlConfig.getStick().getIs_reverse();
            reverse_right_horizontal = controlConfig.getBucket().getIs_reverse();
            reverse_right_vertical = controlConfig.getBoom_up().getIs_reverse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            channel_left_horizontal = Integer.parseInt(controlConfig.getSlewing().getChannel());
            channel_left_vertical = Integer.parseInt(controlConfig.getStick().getChannel());
            channel_right_horizontal = Integer.parseInt(controlConfig.getBucket().getChannel());
            channel_right_vertical = Integer.parseInt(controlConfig.getBoom_up().getChannel());
        } catch (Exception e) {
            e.printStackTrace();
        }
        engineControlBean = new EngineControlBean();
        // Right-stick channels also start at leftMiddle until the first tick writes rightMiddle
        // into them.
        Arrays.fill(engineControlBean.dac, leftMiddle);

        // Each view's distance-level range is set to its radius, and myLevel values are reported
        // within that range.
        rockerView_left.setDistanceLevel(leftRadius);
        rockerView_right.setDistanceLevel(rightRadius);
    }

    /**
     * Sets only the flag; the scheduled task keeps running either way.
     */
    public void start() {
        isWorking = true;
    }

    public void stop() {
        isWorking = false;
    }

    /**
     * Shuts down the rocker executor and closes the socket. Clearing host forces a fresh lookup if
     * sending resumes.
     */
    public void close() {
        AppExecutors.getInstance().shutdownDriveRockerWork();
        if (socket != null) {
            socket.close();
            socket = null;
        }
        host = null;
    }

    private void sendData() {
        // Skips the whole tick, keep-alive bit included, when video control is disabled, or when
        // in explore mode without a deposit.
        if (!activity.isSwitchVideoControlEnable) return;
        if (activity.isInExplore && !activity.isHaveDeposit) return;
        // A proportion of 1 passes levels through unscaled.
        getLeftValue(1);
        getRightValue(1);

        try {
            // The body is packed first because the header carries it as its data field.
            byte[] data = JavaStruct.pack(getControlStruct(), ByteOrder.BIG_ENDIAN);
            controlHeadStruct.data = data;
            String random = SignatureUtil.getRandomNumLetter(2);
            // A new random value and a key derived from it are generated for every packet.
            String key = SignatureUtil.getMd5Value("any" + random + "wintop").substring(0, 2);
            controlHeadStruct.random = random.getBytes();
            controlHeadStruct.key = key.getBytes();

            byte[] cData = JavaStruct.pack(controlHeadStruct, ByteOrder.BIG_ENDIAN);
            sendUdp(cData);
        } catch (Exception e) {
            LogUtil.d(TAG, "生成控制报文时出错");
            e.printStackTrace();
        }
    }

    /**
     * Writes only the dac channels for the current left-stick direction. A horizontal move leaves
     * the vertical channel at its last value and the other way round, and only centre or a
     * diagonal resets both.
     */
    private void getLeftValue(double proportion) {
        if (myDirect_left == RockerView.Direction.DIRECTION_CENTER || myDirect_left == RockerView.Direction.DIRECTION_UP_LEFT || myDirect_left == RockerView.Direction.DIRECTION_UP_RIGHT || myDirect_left == RockerView.Direction.DIRECTION_DOWN_LEFT || myDirect_left == RockerView.Direction.DIRECTION_DOWN_RIGHT) {//居中
            engineControlBean.dac[channel_left_horizontal] = leftMiddle;
            engineControlBean.dac[channel_left_vertical] = leftMiddle;
            setArcVisible(true, 0);
        } else if (myDirect_left == RockerView.Direction.DIRECTION_LEFT) {
            if (reverse_left_horizontal.equals("on")) {
                // With reverse on, LEFT adds the level. For example, middle 128 and level 100 give
                // 228, while reverse off gives 28.
                engineControlBean.dac[channel_left_horizontal] = (int) (leftMiddle + myLevel_left * proportion);
            } else {
                engineControlBean.dac[channel_left_horizontal] = (int) (leftMiddle - myLevel_left * proportion);
            }
            setArcVisible(true, 3);
        } else if (myDirect_left == RockerView.Direction.DIRECTION_RIGHT) {
            if (reverse_left_horizontal.equals("on")) {
                engineControlBean.dac[channel_left_horizontal] = (int) (leftMiddle - myLevel_left * proportion);
            } else {
                engineControlBean.dac[channel_left_horizontal] = (int) (leftMiddle + myLevel_left * proportion);
            }
            setArcVisible(true, 4);

        } else if (myDirect_left == RockerView.Direction.DIRECTION_UP) {
            // For vertical moves, "on" makes UP subtract and DOWN add, the opposite of the normal
            // mapping.
            if (reverse_left_vertical.equals("on")) {
                engineControlBean.dac[channel_left_vertical] = (int) (leftMiddle - myLevel_left * proportion);
            } else {
                engineControlBean.dac[channel_left_vertical] = (int) (leftMiddle + myLevel_left * proportion);
            }
            setArcVisible(true, 1);
        } else if (myDirect_left == RockerView.Direction.DIRECTION_DOWN) {
            if (reverse_left_vertical.equals("on")) {
                engineControlBean.dac[channel_left_vertical] = (int) (leftMiddle + myLevel_left * proportion);
            } else {
                engineControlBean.dac[channel_left_vertical] = (int) (leftMiddle - myLevel_left * proportion);
            }
            setArcVisible(true, 2);

        }
    }

    /**
     * Uses the same mapping as the left stick, with rightMiddle, the right channels and reversal
     * flags, and the right-side arrows.
     */
    private void getRightValue(double proportion) {
        if (myDirect_right == RockerView.Direction.DIRECTION_CENTER || myDirect_right == RockerView.Direction.DIRECTION_UP_LEFT || myDirect_right == RockerView.Direction.DIRECTION_UP_RIGHT || myDirect_right == RockerView.Direction.DIRECTION_DOWN_LEFT || myDirect_right == RockerView.Direction.DIRECTION_DOWN_RIGHT) {//居中
            engineControlBean.dac[channel_right_horizontal] = rightMiddle;
            engineControlBean.dac[channel_right_vertical] = rightMiddle;
            setArcVisible(false, 0);
        } else if (myDirect_right == RockerView.Direction.DIRECTION_LEFT) {
            if (reverse_right_horizontal.equals("on")) {
                // With reverse on, LEFT adds the level to rightMiddle. For example, middle 128 and
                // level 100 give 228, while reverse off gives 28.
                engineControlBean.dac[channel_right_horizontal] = (int) (rightMiddle + myLevel_right * proportion);
            } else {
                engineControlBean.dac[channel_right_horizontal] = (int) (rightMiddle - myLevel_right * proportion);
            }
            setArcVisible(false, 3);
        } else if (myDirect_right == RockerView.Direction.DIRECTION_RIGHT) {
            if (reverse_right_horizontal.equals("on")) {
                engineControlBean.dac[channel_right_horizontal] = (int) (rightMiddle - myLevel_right * proportion);
            } else {
                engineControlBean.dac[channel_right_horizontal] = (int) (rightMiddle + myLevel_right * proportion);
            }
            setArcVisible(false, 4);

        } else if (myDirect_right == RockerView.Direction.DIRECTION_UP) {
            if (reverse_right_vertical.equals("on")) {
                engineControlBean.dac[channel_right_vertical] = (int) (rightMiddle - myLevel_right * proportion);
            } else {
                engineControlBean.dac[channel_right_vertical] = (int) (rightMiddle + myLevel_right * proportion);
            }
            setArcVisible(false, 1);
        } else if (myDirect_right == RockerView.Direction.DIRECTION_DOWN) {
            if (reverse_right_vertical.equals("on")) {
                engineControlBean.dac[channel_right_vertical] = (int) (rightMiddle + myLevel_right * proportion);
            } else {
                engineControlBean.dac[channel_right_vertical] = (int) (rightMiddle - myLevel_right * proportion);
            }
            setArcVisible(false, 2);
        }
    }

    /**
     * Builds a new body struct on each call from the current engineControlBean, so no struct state
     * carries over between packets.
     */
    private ControlStructEngine getControlStruct() {
        ControlStructEngine controlStruct = new ControlStructEngine();
        controlStruct.magic = ByteUtil.hexToBytes("4A4B");
        for (int i = 0; i < controlStruct.dac.length; i++) {
            // Only the first controlStruct.dac.length slots are copied. Casting to byte keeps the
            // low eight bits, so 228 becomes the byte -28.
            controlStruct.dac[i] = (byte) engineControlBean.dac[i];
        }
        // Each boolean array is packed into a single byte by booleansToByte.
        controlStruct.io1[0] = ByteUtil.booleansToByte(engineControlBean.io1);
        controlStruct.io2[0] = ByteUtil.booleansToByte(engineControlBean.io2);
        // The checksum covers magic, dac, io1 and io2 joined in that order. Changing the order or
        // adding a field changes the crc that the receiver checks.
        controlStruct.crc = ByteUtil.makeChecksum(ByteUtil.byteMerger(ByteUtil.byteMerger(ByteUtil.byteMerger(controlStruct.magic, controlStruct.dac), controlStruct.io1), controlStruct.io2));
        return controlStruct;
    }

    /**
     * Lazily creates the socket and resolves the host. After any failure it drops the socket so
     * that the next tick starts with a new one.
     */
    private void sendUdp(byte[] data) {
        try {
            if (socket == null || socket.isClosed()) {   //重新创建掉的套接字
                // The socket is created unbound, so the first send binds it to an ephemeral local
                // port.
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
            }
            // The resolved address is cached until close() clears it. A change to ip after the
            // first send is not picked up before then.
            if (host == null) host = InetAddress.getByName(ip);
            if (!socket.isClosed()) {
                DatagramPacket outPacket = new DatagramPacket(data, data.length, host, port);
                socket.send(outPacket);
            }
        } catch (Exception e) {
            // Closing on any error, including a failed lookup, makes the next call rebuild the
            // socket instead of reusing a broken one.
            if (socket != null) {
                socket.close();
                socket = null;
            }
            LogUtil.d(TAG, "发送控制报文时出错");
            e.printStackTrace();
        }
    }

    /**
     * 显示箭头，direction 为 0 时全部隐藏
     *
     * @param isLeft
     * @param direction 1.上 2.下 3.左 4.右 0.隐藏
     */
    private void setArcVisible(boolean isLeft, int direction) {
        // Called from the scheduler thread on every tick, so the view changes are posted to the
        // main thread. At most one arrow per side is visible, and 0 hides all four.
        AppExecutors.getInstance().mainThread().execute(() -> {
            if (isLeft) {
                activity.layoutRockerExcavatorBinding.ivLeftArcTop.setVisibility(direction == 1 ? View.VISIBLE : View.GONE);
                activity.layoutRockerExcavatorBinding.ivLeftArcBottom.setVisibility(direction == 2 ? View.VISIBLE : View.GONE);
                activity.layoutRockerExcavatorBinding.ivLeftArcLeft.setVisibility(direction == 3 ? View.VISIBLE : View.GONE);
                activity.layoutRockerExcavatorBinding.ivLeftArcRight.setVisibility(direction == 4 ? View.VISIBLE : View.GONE);
            } else {
                activity.layoutRockerExcavatorBinding.ivRightArcTop.setVisibility(direction == 1 ? View.VISIBLE : View.GONE);
                activity.layoutRockerExcavatorBinding.ivRightArcBottom.setVisibility(direction == 2 ? View.VISIBLE : View.GONE);
                activity.layoutRockerExcavatorBinding.ivRightArcLeft.setVisibility(direction == 3 ? View.VISIBLE : View.GONE);
                activity.layoutRockerExcavatorBinding.ivRightArcRight.setVisibility(direction == 4 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
