/*
 * Turns the two on-screen joysticks into periodic UDP control packets: the left stick drives the
 * gun_up_down and gun_turn config axes, and the right stick drives tank_move and tank_turn.
 * Listener callbacks only record each stick's direction and distance level in fields. A task
 * scheduled in initData calls sendData every Period microseconds, but only between start() and
 * stop(). sendData converts the recorded state into per-channel DAC values, packs them into an
 * inner struct with a checksum, wraps that in a header with a fresh random/key pair and sends it
 * to the stored server. updateData can be called again to re-apply the config, and close() tears
 * down the executor and socket.
 */
package com.wd.shijingcarshared.rocker;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.bean.TankControlInfo;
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

public class RockerViewTankHelper {

    private RockerViewTank rockerView_left, rockerView_right;
    private DriveBaseActivity activity;
    private String ip;
    /**
     * Send interval in microseconds, read from the "pwm" preference in initData. 50000 µs means
     * one packet every 50 ms, or 20 per second. Only the value present when initData schedules the
     * task counts, so later writes to this field do not change the rate.
     */
    public int Period = 50000;
    private InetAddress host;
    private int port;
    private String uuid;
    private DatagramSocket socket;
    public int curKeepAliveTime = 0;
    /**
     * Outer packet header. magic, uuid, type and flashid are set once in initData, while data,
     * random and key are overwritten on every sendData call.
     */
    private ControlHeadStructEngine controlHeadStruct;
    /**
     * Per-channel DAC values plus IO bit arrays. updateData replaces it with a fresh instance, and
     * sendData writes into it in place.
     */
    public EngineControlBean engineControlBean;

    /**
     * Current distance level per stick axis. Listener callbacks write these, and release or a
     * center reading zeroes them. sendData adds them to or subtracts them from the axis middle.
     */
    private int myLevel_left_V = 0, myLevel_right_V = 0;
    private int myLevel_left_H = 0, myLevel_right_H = 0;
    // 摇杆距离回调计数，超过3次后才采用等级
    private int leftHValuenum = 0, rightHValuenum = 0, leftVValuenum = 0, rightVValuenum = 0;

    /**
     * Axis middles and radii. These defaults (middle 128, radius 127) span 1..255 and stay in
     * effect for any axis whose config parsing fails in updateData.
     */
    private int leftHMiddle = 128, leftHRadius = 127, leftVMiddle = 128, leftVRadius = 127;
    private int rightHMiddle = 128, rightHRadius = 127, rightVMiddle = 128, rightVRadius = 127;
    /**
     * Reverse flags are compared against "on". Any other value, including the default "off", keeps
     * the normal sign.
     */
    private String reverse_left_H_vertical = "off", reverse_left_V_vertical = "off", reverse_right_H_horizontal = "off", reverse_right_V_horizontal = "off";
    /**
     * Index into engineControlBean.dac for each axis. By default both right-stick axes use index
     * 0, so if their config cannot be parsed, the right horizontal value (written last in
     * sendData) replaces the right vertical one.
     */
    private int channel_left_H_vertical = 1, channel_left_V_vertical = 2, channel_right_H_horizontal = 0, channel_right_V_horizontal = 0;
    private RockerViewTank.Direction myDirect_left = RockerViewTank.Direction.DIRECTION_CENTER;
    private RockerViewTank.Direction myDirect_right = RockerViewTank.Direction.DIRECTION_CENTER;

    private SPUtils sp;
    private TankControlInfo.ControlConfigConstructionDTO controlConfig;
    private static final String TAG = "DRIVE";

    /**
     * Order matters here. The rocker views must be wired before initData, because initData calls
     * updateData, which pushes radii into those views, and then schedules the send loop. No packet
     * is sent until start() is called.
     */
    public RockerViewTankHelper(DriveBaseActivity activity, TankControlInfo.ControlConfigConstructionDTO controlConfig) {
        this.activity = activity;
        this.controlConfig = controlConfig;
        initRockerView();
        initData();
    }

    /**
     * Takes both joystick views from the activity and registers listeners that only store state in
     * fields. Packets are built later by the scheduled sendData.
     */
    private void initRockerView() {
        rockerView_left = activity.rockerViewLeftTank;
        rockerView_right = activity.rockerViewRightTank;
        rockerView_left.setCallBackMode(RockerViewTank.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        //设置摇杆方向改变时的监听接口
        rockerView_left.setOnShakeListener(RockerViewTank.DirectionMode.DIRECTION_8, new RockerViewTank.OnShakeListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void direction(RockerViewTank.Direction direction) {
                // The raw direction is stored; getValue later decides which axes it offsets.
                myDirect_left = direction;
            }

            @Override
            public void onFinish() {
                // Releasing the stick zeroes both levels and both skip counters, so the next touch
                // again ignores its first three level callbacks.
                myLevel_left_H = 0;
                myLevel_left_V = 0;
                leftHValuenum = 0;
                leftVValuenum = 0;
            }
        });

        rockerView_left.setOnDistanceLevelListener(new RockerViewTank.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                // The first three level callbacks after a release are ignored: counts 1, 2 and 3
                // store nothing, and from the fourth on the level is kept. The write is locked on
                // the helper, the same monitor sendData holds while reading levels.
                leftVValuenum++;
                if (leftVValuenum > 3) {
                    synchronized (RockerViewTankHelper.this) {
                        myLevel_left_V = level;
                    }
                }
            }
        });
        rockerView_left.setOnDistanceLevelHListener(new RockerViewTank.OnDistanceLevelHListener() {
            @Override
            public void onDistanceLevel(int level) {
                leftHValuenum++;
                if (leftHValuenum > 3) {
                    synchronized (RockerViewTankHelper.this) {
                        myLevel_left_H = level;
                    }
                }
            }
        });


        rockerView_right.setCallBackMode(RockerViewTank.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        //设置摇杆方向改变时的监听接口
        rockerView_right.setOnShakeListener(RockerViewTank.DirectionMode.DIRECTION_8, new RockerViewTank.OnShakeListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void direction(RockerViewTank.Direction direction) {
                myDirect_right = direction;
            }

            @Override
            public void onFinish() {
                // Same release reset as the left stick, applied to the right stick's levels and
                // counters.
                myLevel_right_H = 0;
                rightHValuenum = 0;
                myLevel_right_V = 0;
                rightVValuenum = 0;
            }
        });

        rockerView_right.setOnDistanceLevelListener(new RockerViewTank.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                // Same skip-first-three rule as the left stick, here for the right stick's
                // vertical level.
                rightVValuenum++;
                if (rightVValuenum > 3) {
                    synchronized (RockerViewTankHelper.this) {
                        myLevel_right_V = level;
                    }
                }
            }
        });
        rockerView_right.setOnDistanceLevelHListener(new RockerViewTank.OnDistanceLevelHListener() {
            @Override
            public void onDistanceLevel(int level) {
                rightHValuenum++;
                if (rightHValuenum > 3) {
                    synchronized (RockerViewTankHelper.this) {
                        myLevel_right_H = level;
                    }
                }
            }
        });

    }

    /**
     * Loads connection and timing settings from preferences and fills the fixed header fields. If
     * the stored port or pwm string is not a number, Integer.parseInt throws
     * NumberFormatException, which propagates out of the constructor.
     */
    private void initData() {
        sp = SPUtils.getInstance();
        ip = sp.getString("control_server_ip", "");
        port = Integer.parseInt(sp.getString("control_server_port", "10500"));
        uuid = sp.getString("control_uuid", "");
        Period = Integer.parseInt(sp.getString("pwm", "50000"));

        controlHeadStruct = new ControlHeadStructEngine();
        controlHeadStruct.magic = "wintop".getBytes();
        // Dashes are stripped from the stored uuid before it goes through ByteUtil.hexToBytes.
        controlHeadStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        controlHeadStruct.type = 2;
        // Uses the bytes of the stored token string, or of the eight-character default when none
        // is stored.
        controlHeadStruct.flashid = sp.getString("random_token", "00000000").getBytes();
        updateData();

        // 按 Period（微秒）周期发送控制报文
        AppExecutors.getInstance().driveRockerWork().scheduleWithFixedDelay(() -> {
            if (isWorking) {
                sendData();
            }
        }, 0L, Period, TimeUnit.MICROSECONDS);
    }

    /**
     * Last computed output per axis. getValue and getRightValue write these, and the same sendData
     * call copies them into the DAC array.
     */
    int rightVValue, leftVValue;
    int rightHValue, leftHValue;
    /**
     * True only when the config's have_gun_turn value is exactly "1". Otherwise sendData pins the
     * left horizontal output to its middle.
     */
    boolean isHaveGunTurn = false;

    /**
     * Re-reads the control config into middles, radii, reverse flags and channels, resets the DAC
     * and IO defaults, and hands the radii to the rocker views. The three try blocks are
     * independent, so a bad value in one group leaves the other groups applied. Within a group,
     * assignments made before the failing one stay in place.
     */
    public void updateData() {
        isHaveGunTurn = "1".equals(controlConfig.getHave_gun_turn());
        try {
            //半径
            rightVMiddle = Integer.parseInt(controlConfig.getTank_move().getMiddle());
            rightHMiddle = Integer.parseInt(controlConfig.getTank_turn().getMiddle());
            // The radius is the smaller distance from the middle to either limit, so middle ±
            // radius stays within min..max in both directions. Example: min 20, middle 128, max
            // 255 gives min(127, 108) = 108, an output range of 20..236.
            rightVRadius = Math.min(Integer.parseInt(controlConfig.getTank_move().getMax()) - Integer.parseInt(controlConfig.getTank_move().getMiddle()), Integer.parseInt(controlConfig.getTank_move().getMiddle()) - Integer.parseInt(controlConfig.getTank_move().getMin()));
            rightHRadius = Math.min(Integer.parseInt(controlConfig.getTank_turn().getMax()) - Integer.parseInt(controlConfig.getTank_turn().getMiddle()), Integer.parseInt(controlConfig.getTank_turn().getMiddle()) - Integer.parseInt(controlConfig.getTank_turn().getMin()));
            leftVMiddle = Integer.parseInt(controlConfig.getGun_up_down().getMiddle());
            leftHMiddle = Integer.parseInt(controlConfig.getGun_turn().getMiddle());
            leftVRadius = Math.min(Integer.parseInt(controlConfig.getGun_up_down().getMax()) - Integer.parseInt(controlConfig.getGun_up_down().getMiddle()), Integer.parseInt(controlConfig.getGun_up_down().getMiddle()) - Integer.parseInt(controlConfig.getGun_up_down().getMin()));
            leftHRadius = Math.min(Integer.parseInt(controlConfig.getGun_turn().getMax()) - Integer.parseInt(controlConfig.getGun_turn().getMiddle()), Integer.parseInt(controlConfig.getGun_turn().getMiddle()) - Integer.parseInt(controlConfig.getGun_turn().getMin()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //反转
            reverse_left_V_vertical = controlConfig.getGun_up_down().getIs_reverse();
            reverse_left_H_vertical = controlConfig.getGun_turn().getIs_reverse();
            reverse_right_V_horizontal = controlConfig.getTank_move().getIs_reverse();
            reverse_right_H_horizontal = controlConfig.getTank_turn().getIs_reverse();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //通道
            channel_left_V_vertical = Integer.parseInt(controlConfig.getGun_up_down().getChannel());
            channel_left_H_vertical = Integer.parseInt(controlConfig.getGun_turn().getChannel());
            channel_right_V_horizontal = Integer.parseInt(controlConfig.getTank_move().getChannel());
            channel_right_H_horizontal = Integer.parseInt(controlConfig.getTank_turn().getChannel());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //默认值
        engineControlBean = new EngineControlBean();
        // A new bean drops values from earlier sends. Every DAC channel starts at the right-stick
        // vertical middle, including channels no axis maps to, and both IO arrays start all true.
        Arrays.fill(engineControlBean.dac, rightVMiddle);
        Arrays.fill(engineControlBean.io1, true);
        Arrays.fill(engineControlBean.io2, true);
        //半径
        rockerView_left.setDistanceLevel(leftVRadius);
        rockerView_left.setDistanceLevelHorizontal(leftHRadius);
        rockerView_right.setDistanceLevel(rightVRadius);
        rockerView_right.setDistanceLevelHorizontal(rightHRadius);
    }

    /**
     * Volatile because start/stop run on the caller's thread while the scheduled task reads the
     * flag on the executor thread.
     */
    private volatile boolean isWorking;

    public void start() {
        isWorking = true;
    }

    public void stop() {
        isWorking = false;
    }

    /**
     * Shuts down the executor that runs the send task and closes the socket. host is cleared, so a
     * later send would resolve ip again.
     */
    public void close() {
        AppExecutors.getInstance().shutdownDriveRockerWork();
        if (socket != null) {
            socket.close();
            socket = null;
        }
        host = null;

    }

    /**
     * Runs on each working tick and returns without sending unless the activity flags allow it.
     * isSwitchVideoControlEnable and isTankLive must be true, and when isInExplore is true,
     * isHaveDeposit must also be true.
     */
    private void sendData() {
        if (!activity.isSwitchVideoControlEnable) {
            return;
        }
        if (activity.isInExplore) {
            if(!activity.isHaveDeposit){
                return;
            }
        }
        if(!activity.isTankLive){
            return;
        }
        //获取数值
        synchronized (this) {
            getValue(1.0);
            getRightValue(1.0);
        }
        // Without gun turn, the left horizontal output is forced back to its middle after getValue
        // has computed it.
        if (!isHaveGunTurn) {
            leftHValue = leftHMiddle;
        }
        // When two axes share a channel, the later write wins, so the right horizontal value
        // written last takes precedence.
        engineControlBean.dac[channel_left_V_vertical] = leftVValue;
        engineControlBean.dac[channel_left_H_vertical] = leftHValue;
        engineControlBean.dac[channel_right_V_horizontal] = rightVValue;
        engineControlBean.dac[channel_right_H_horizontal] = rightHValue;
        try {
            // The inner control struct is packed big-endian and becomes the header's data payload.
            controlHeadStruct.data = JavaStruct.pack(getControlStruct(), ByteOrder.BIG_ENDIAN);

            // Each packet gets a new two-character random string. key is the first two characters
            // of getMd5Value("any" + that string + "wintop"), and both fields are stored as the
            // strings' bytes.
            String randomNumLetter = SignatureUtil.getRandomNumLetter(2);
            String reductionWords = "any" + randomNumLetter + "wintop";
            String md5Value = SignatureUtil.getMd5Value(reductionWords).substring(0, 2);
            controlHeadStruct.random = randomNumLetter.getBytes();
            controlHeadStruct.key = md5Value.getBytes();
            sendUdp(JavaStruct.pack(controlHeadStruct, ByteOrder.BIG_ENDIAN));
        } catch (Exception e) {
            LogUtil.d(TAG, "生成控制报文时出错");
            e.printStackTrace();
        }
    }

    /**
     * Maps the left stick's direction and levels to gun outputs. Each axis starts at its middle,
     * and an axis the direction does not involve stays there. Up and right add the level, down and
     * left subtract it, and an "on" reverse flag swaps the sign. Example: middle 128, level 50,
     * UP_LEFT with no reverse gives vertical 178 and horizontal 78; with horizontal reverse on,
     * horizontal becomes 178.
     */
    private void getValue(double proportion) {
        int Vertival_value = leftVMiddle;
        int Horizontal_value = leftHMiddle;
        // At center the stored levels are also zeroed. A later direction callback then uses level
        // 0 until a new distance callback arrives.
        if (myDirect_left == RockerViewTank.Direction.DIRECTION_CENTER) {
            myLevel_left_V = 0;
            myLevel_left_H = 0;
        }
        // 获取竖直方向值
        else if (myDirect_left == RockerViewTank.Direction.DIRECTION_UP) {
            if (reverse_left_V_vertical.equals("on")) {
                // proportion scales the level before truncation to int. sendData always passes
                // 1.0, so the level is used as is.
                Vertival_value = (int) (leftVMiddle - myLevel_left_V * proportion);
            } else {
                Vertival_value = (int) (leftVMiddle + myLevel_left_V * proportion);
            }
        } else if (myDirect_left == RockerViewTank.Direction.DIRECTION_DOWN) {
            if (!reverse_left_V_vertical.equals("on")) {
                Vertival_value = (int) (leftVMiddle - myLevel_left_V * proportion);
            } else {
                Vertival_value = (int) (leftVMiddle + myLevel_left_V * proportion);
            }
        }  // 获取水平值
        else if (myDirect_left == RockerViewTank.Direction.DIRECTION_LEFT) {
            if (reverse_left_H_vertical.equals("on")) {
                Horizontal_value = (int) (leftHMiddle + myLevel_left_H * proportion);
            } else {
                Horizontal_value = (int) (leftHMiddle - myLevel_left_H * proportion);
            }
        } else if (myDirect_left == RockerViewTank.Direction.DIRECTION_RIGHT) {
            if (reverse_left_H_vertical.equals("on")) {
                Horizontal_value = (int) (leftHMiddle - myLevel_left_H * proportion);
            } else {
                Horizontal_value = (int) (leftHMiddle + myLevel_left_H * proportion);
            }
        }  // 获取竖直、水平值
        else if (myDirect_left == RockerViewTank.Direction.DIRECTION_UP_LEFT) {

            if (reverse_left_V_vertical.equals("on")) {
                Vertival_value = (int) (leftVMiddle - myLevel_left_V * proportion);
            } else {
                Vertival_value = (int) (leftVMiddle + myLevel_left_V * proportion);
            }

            if (reverse_left_H_vertical.equals("on")) {
                Horizontal_value = (int) (leftHMiddle + myLevel_left_H * proportion);
            } else {
                Horizontal_value = (int) (leftHMiddle - myLevel_left_H * proportion);
            }

        } else if (myDirect_left == RockerViewTank.Direction.DIRECTION_UP_RIGHT) {

            if (reverse_left_V_vertical.equals("on")) {
                Vertival_value = (int) (leftVMiddle - myLevel_left_V * proportion);
            } else {
                Vertival_value = (int) (leftVMiddle + myLevel_left_V * proportion);
            }

            if (reverse_left_H_vertical.equals("on")) {
                Horizontal_value = (int) (leftHMiddle - myLevel_left_H * proportion);
            } else {
                Horizontal_value = (int) (leftHMiddle + myLevel_left_H * proportion);
            }

        } else if (myDirect_left == RockerViewTank.Direction.DIRECTION_DOWN_LEFT) {

            if (reverse_left_V_vertical.equals("on")) {
                Vertival_value = (int) (leftVMiddle + myLevel_left_V * proportion);
            } else {
                Vertival_value = (int) (leftVMiddle - myLevel_left_V * proportion);
            }

            if (reverse_left_H_vertical.equals("on")) {
                Horizontal_value = (int) (leftHMiddle + myLevel_left_H * proportion);
            } else {
                Horizontal_value = (int) (leftHMiddle - myLevel_left_H * proportion);
            }

        } else if (myDirect_left == RockerViewTank.Direction.DIRECTION_DOWN_RIGHT) {

            if (reverse_left_V_vertical.equals("on")) {
                Vertival_value = (int) (leftVMiddle + myLevel_left_V * proportion);
            } else {
                Vertival_value = (int) (leftVMiddle - myLevel_left_V * proportion);
            }

            if (reverse_left_H_vertical.equals("on")) {
                Horizontal_value = (int) (leftHMiddle - myLevel_left_H * proportion);
            } else {
                Horizontal_value = (int) (leftHMiddle + myLevel_left_H * proportion);
            }

        }
        leftVValue = Vertival_value;
        leftHValue = Horizontal_value;
    }

    /**
     * Same mapping as getValue, applied to the right stick. It works from rightVMiddle and
     * rightHMiddle, which updateData takes from the tank_move and tank_turn config.
     */
    private void getRightValue(double proportion) {
        int Vertival_value = rightVMiddle;
        int Horizontal_value = rightHMiddle;
        if (myDirect_right == RockerViewTank.Direction.DIRECTION_CENTER) {
            myLevel_right_V = 0;
            myLevel_right_H = 0;
        }
        // 获取竖直方向值
        else if (myDirect_right == RockerViewTank.Direction.DIRECTION_UP) {
            if (reverse_right_V_horizontal.equals("on")) {
                Vertival_value = (int) (rightVMiddle - myLevel_right_V * proportion);
            } else {
                Vertival_value = (int) (rightVMiddle + myLevel_right_V * proportion);
            }
        } else if (myDirect_right == RockerViewTank.Direction.DIRECTION_DOWN) {
            if (!reverse_right_V_horizontal.equals("on")) {
                Vertival_value = (int) (rightVMiddle - myLevel_right_V * proportion);
            } else {
                Vertival_value = (int) (rightVMiddle + myLevel_right_V * proportion);
            }
        }  // 获取水平值
        else if (myDirect_right == RockerViewTank.Direction.DIRECTION_LEFT) {
            if (reverse_right_H_horizontal.equals("on")) {
                Horizontal_value = (int) (rightHMiddle + myLevel_right_H * proportion);
            } else {
                Horizontal_value = (int) (rightHMiddle - myLevel_right_H * proportion);
            }
        } else if (myDirect_right == RockerViewTank.Direction.DIRECTION_RIGHT) {
            if (reverse_right_H_horizontal.equals("on")) {
                Horizontal_value = (int) (rightHMiddle - myLevel_right_H * proportion);
            } else {
                Horizontal_value = (int) (rightHMiddle + myLevel_right_H * proportion);
            }
        }  // 获取竖直、水平值
        else if (myDirect_right == RockerViewTank.Direction.DIRECTION_UP_LEFT) {

            if (reverse_right_V_horizontal.equals("on")) {
                Vertival_value = (int) (rightVMiddle - myLevel_right_V * proportion);
            } else {
                Vertival_value = (int) (rightVMiddle + myLevel_right_V * proportion);
            }

            if (reverse_right_H_horizontal.equals("on")) {
                Horizontal_value = (int) (rightHMiddle + myLevel_right_H * proportion);
            } else {
                Horizontal_value = (int) (rightHMiddle - myLevel_right_H * proportion);
            }

        } else if (myDirect_right == RockerViewTank.Direction.DIRECTION_UP_RIGHT) {

            if (reverse_right_V_horizontal.equals("on")) {
                Vertival_value = (int) (rightVMiddle - myLevel_right_V * proportion);
            } else {
                Vertival_value = (int) (rightVMiddle + myLevel_right_V * proportion);
            }
            if (reverse_right_H_horizontal.equals("on")) {
                Horizontal_value = (int) (rightHMiddle - myLevel_right_H * proportion);
            } else {
                Horizontal_value = (int) (rightHMiddle + myLevel_right_H * proportion);
            }

        } else if (myDirect_right == RockerViewTank.Direction.DIRECTION_DOWN_LEFT) {

            if (reverse_right_V_horizontal.equals("on")) {
                Vertival_value = (int) (rightVMiddle + myLevel_right_V * proportion);
            } else {
                Vertival_value = (int) (rightVMiddle - myLevel_right_V * proportion);
            }
            if (reverse_right_H_horizontal.equals("on")) {
                Horizontal_value = (int) (rightHMiddle + myLevel_right_H * proportion);
            } else {
                Horizontal_value = (int) (rightHMiddle - myLevel_right_H * proportion);
            }

        } else if (myDirect_right == RockerViewTank.Direction.DIRECTION_DOWN_RIGHT) {

            if (reverse_right_V_horizontal.equals("on")) {
                Vertival_value = (int) (rightVMiddle + myLevel_right_V * proportion);
            } else {
                Vertival_value = (int) (rightVMiddle - myLevel_right_V * proportion);
            }

            if (reverse_right_H_horizontal.equals("on")) {
                Horizontal_value = (int) (rightHMiddle - myLevel_right_H * proportion);
            } else {
                Horizontal_value = (int) (rightHMiddle + myLevel_right_H * proportion);
            }

        }
        rightVValue = Vertival_value;
        rightHValue = Horizontal_value;
    }


    /**
     * Builds the inner struct from the current bean. Each DAC int is narrowed to a byte, keeping
     * only its low 8 bits (200 becomes -56, bit pattern 0xC8). The loop runs over the struct's dac
     * length, so the bean's dac array must be at least that long.
     */
    private ControlStructEngine getControlStruct() {
        ControlStructEngine controlStruct = new ControlStructEngine();
        controlStruct.magic = ByteUtil.hexToBytes("4A4B");
        for (int i = 0; i < controlStruct.dac.length; i++) {
            controlStruct.dac[i] = (byte) engineControlBean.dac[i];
        }
        // Each boolean array is packed into a single byte by ByteUtil.booleansToByte.
        controlStruct.io1[0] = ByteUtil.booleansToByte(engineControlBean.io1);
        controlStruct.io2[0] = ByteUtil.booleansToByte(engineControlBean.io2);
        // The checksum covers magic, dac, io1 and io2 concatenated in that order. Any change to
        // those fields after this line would leave crc stale.
        controlStruct.crc = ByteUtil.makeChecksum(ByteUtil.byteMerger(ByteUtil.byteMerger(ByteUtil.byteMerger(controlStruct.magic, controlStruct.dac), controlStruct.io1), controlStruct.io2));
        return controlStruct;
    }

    /**
     * Sends one datagram to ip:port. The socket is created lazily and unbound, with address reuse
     * set before any bind; Java binds it to an ephemeral local port on the first send. The
     * resolved host is cached across calls. On any failure the socket is closed and cleared so the
     * next tick builds a new one, while host stays cached.
     */
    private void sendUdp(final byte[] data) {
        try {
            if (socket == null || socket.isClosed()) {
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
            }
            if (host == null) {
                host = InetAddress.getByName(ip);
            }
            if (!socket.isClosed()) {
                DatagramPacket packet = new DatagramPacket(data, data.length, host, port);
                socket.send(packet);
            }
        } catch (Exception e) {
            if (socket != null) {
                socket.close();
                socket = null;
            }
            LogUtil.d(TAG, "发送控制报文时出错");
            e.printStackTrace();
        }
    }

}
