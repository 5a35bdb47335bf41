/*
 * Turns the two on-screen joysticks into UDP control packets sent on a fixed schedule. Listeners
 * on each RockerView store the latest direction and distance level. A task scheduled in initData
 * runs while start() has set isWorking. It maps those values into channel slots of
 * engineControlBean.dac, builds a checksummed control struct and wraps it in a header with a
 * random two-character string and a derived key. It then sends the result to the server read from
 * preferences. The constructor must run initRockerView before initData, because updateData calls
 * methods on both views.
 */
package com.wd.shijingcarshared.rocker;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.bean.LoaderControlInfo;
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

public class RockerViewLoaderHelper {
    private static final String TAG = "DRIVE";
    /**
     * 发送控制报文基础周期
     */
    public int Period = 50000;

    /**
     * A millisecond counter that grows by Period/1000 on each tick and wraps at 60000.
     */
    public int curKeepAliveTime = 0;

    private String ip;
    private int port;
    private String uuid;
    private InetAddress host;
    private SPUtils sp;
    private DatagramSocket socket;
    private ControlHeadStructEngine controlHeadStruct;
    public EngineControlBean engineControlBean;
    /**
     * The joystick callbacks write these levels and the scheduled sender reads them; getLeftValue
     * and getRightValue also reset them to 0.
     */
    private int myLevel_left = 0;
    private int myLevel_right = 0;
    /**
     * Counts distance callbacks since the last release, so the first few readings can be ignored.
     */
    private int leftValuenum = 0;
    private int rightValuenum = 0;

    /**
     * Defaults for the 0-255 channel range; updateData replaces them from controlConfig when
     * parsing succeeds.
     */
    private int leftMiddle = 128;//0-255
    private int leftRadius = 127;

    private int rightMiddle = 128;
    private int rightRadius = 127;

    /**
     * Only the exact string "on" reverses an axis; any other value keeps the normal sign.
     */
    private String reverse_left_vertical = "off";// on,off
    private String reverse_right_horizontal = "on";// on,off
    private boolean isWorking;

    /**
     * Indexes into engineControlBean.dac that receive the left vertical and right horizontal
     * values.
     */
    private int channel_left_vertical = 3;// 垂直的通道
    private int channel_right_horizontal = 2;// 水平的通道


    private RockerView rockerView_left;
    private RockerView rockerView_right;
    private RockerView.Direction myDirect_left = RockerView.Direction.DIRECTION_CENTER; //初始
    private RockerView.Direction myDirect_right = RockerView.Direction.DIRECTION_CENTER; //初始

    private DriveBaseActivity activity;

    private LoaderControlInfo.ControlConfigConstructionBean controlConfig;

    public RockerViewLoaderHelper(DriveBaseActivity activity, LoaderControlInfo.ControlConfigConstructionBean controlConfig) {
        this.activity = activity;
        this.controlConfig = controlConfig;
        initRockerView();
        initData();
    }

    private void initRockerView() {
        rockerView_left = activity.rockerViewLeft;
        rockerView_right = activity.rockerViewRight;
        rockerView_left.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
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
                myLevel_left = 0;
                leftValuenum = 0;
            }
        });
        rockerView_left.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                // A level is stored only from the fourth callback after each release, because
                // onFinish resets the counter; the first three readings leave myLevel_left at 0.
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
        // parseInt throws NumberFormatException on a non-numeric stored port or pwm, and nothing
        // here catches it, so construction would fail.
        ip = sp.getString("control_server_ip", "");
        port = Integer.parseInt(sp.getString("control_server_port", "10500"));
        uuid = sp.getString("control_uuid", "");
        Period = Integer.parseInt(sp.getString("pwm", "50000"));

        controlHeadStruct = new ControlHeadStructEngine();
        controlHeadStruct.magic = "wintop".getBytes();
        // Hyphens are stripped so that only hex digits reach hexToBytes.
        controlHeadStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        controlHeadStruct.type = 0x02;
        controlHeadStruct.flashid = sp.getString("random_token", "00000000").getBytes();

        // Runs before the task is scheduled, so engineControlBean exists before the first tick
        // reads it.
        updateData();

        // Fixed delay: each run starts Period microseconds after the previous run ends, with no
        // initial delay.
        AppExecutors.getInstance().driveRockerWork().scheduleWithFixedDelay(() -> {
            if (isWorking) {
                // keepalive bit stays set for the first three periods after a reset
                engineControlBean.io1[7] = curKeepAliveTime < Period * 3 / 1000;
                curKeepAliveTime = (curKeepAliveTime + Period / 1000) % 60000;
                sendData();
            }
        }, 0L, Period, TimeUnit.MICROSECONDS);
    }

    /**
     * Each of the three try blocks fails on its own, so a bad field keeps its earlier value while
     * the other groups still update. The radius is the smaller distance from middle to max or min,
     * which keeps symmetric deflection inside both bounds. For example, min 20, middle 128 and max
     * 230 give min(102, 108) = 102.
     */
    public void updateData() {
        try {
            leftMiddle = Integer.parseInt(controlConfig.getMove().getMiddle());
            rightMiddle = Integer.parseInt(controlConfig.getDirection().getMiddle());

            leftRadius = Math.min(Integer.parseInt(controlConfig.getMove().getMax()) - Integer.parseInt(controlConfig.getMove().getMiddle())
                    , Integer.parseInt(controlConfig.getMove().getMiddle()) - Integer.parseInt(controlConfig.getMove().getMin()));
            rightRadius = Math.min(Integer.parseInt(controlConfig.getDirection().getMax()) - Integer.parseInt(controlConfig.getDirection().getMiddle())
                    , Integer.parseInt(controlConfig.getDirection().getMiddle()) - Integer.parseInt(controlConfig.getDirection().getMin()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            reverse_left_vertical = controlConfig.getMove().getIs_reverse();
            reverse_right_horizontal = controlConfig.getDirection().getIs_reverse();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            channel_left_vertical = Integer.parseInt(controlConfig.getMove().getChannel());
            channel_right_horizontal = Integer.parseInt(controlConfig.getDirection().getChannel());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Creating a new bean clears the io bits. Every dac slot starts at leftMiddle, including
        // the right channel, until sendData overwrites it.
        engineControlBean = new EngineControlBean();
        Arrays.fill(engineControlBean.dac, leftMiddle);
        rockerView_left.setDistanceLevel(leftRadius);
        rockerView_right.setDistanceLevel(rightRadius);
    }


    /**
     * Only toggles the flag; the scheduled task keeps running and simply skips work while it is
     * false.
     */
    public void start() {
        isWorking = true;
    }

    public void stop() {
        isWorking = false;
    }


    /**
     * Clearing host makes the next sendUdp resolve the address again.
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
        // These early returns come after the keepalive counter has already advanced for this tick,
        // so skipped ticks still use up keepalive periods.
        if(!activity.isSwitchVideoControlEnable){
            return;
        }

        if(activity.isInExplore && activity.isHaveDeposit == false){
            return;
        }
        // A proportion of 1 applies the level unscaled.
        int leftValue = getLeftValue(1);
        int rightValue = getRightValue(1);
        engineControlBean.dac[channel_left_vertical] = leftValue;
        engineControlBean.dac[channel_right_horizontal] = rightValue;

        /**
         * 生成控制命令结构体
         */
        byte[] buff;
        try {
            // The payload is packed first, then random and key are set, and only then is the
            // header packed, so the header carries this tick's data.
            controlHeadStruct.data = JavaStruct.pack(getControlStruct(), ByteOrder.BIG_ENDIAN);
            String random = SignatureUtil.getRandomNumLetter(2);
            // The key is the first two characters of getMd5Value applied to the fixed prefix, the
            // random string and the fixed suffix, so it changes with every packet.
            String key = SignatureUtil.getMd5Value("any" + random + "wintop").substring(0, 2);

            controlHeadStruct.random = random.getBytes();
            controlHeadStruct.key = key.getBytes();

            buff = JavaStruct.pack(controlHeadStruct, ByteOrder.BIG_ENDIAN);
        } catch (Exception e) {
            LogUtil.d(TAG, "生成控制报文时出错");
            e.printStackTrace();
            return;
        }
        sendUdp(buff);
    }

    /**
     * Uses only the vertical part of the direction; pure left, right or centre gives the middle
     * value and clears the level. For example, middle 128, level 50 and UP give 178 with reverse
     * off or 78 with reverse "on". A direction matching no branch returns 0.
     */
    private int getLeftValue(double proportion) {
        int value = 0;
        if (myDirect_left == RockerView.Direction.DIRECTION_CENTER || myDirect_left == RockerView.Direction.DIRECTION_LEFT
                || myDirect_left == RockerView.Direction.DIRECTION_RIGHT) {
            value = leftMiddle;
            myLevel_left = 0;
        } else if (myDirect_left == RockerView.Direction.DIRECTION_UP || myDirect_left == RockerView.Direction.DIRECTION_UP_LEFT
                || myDirect_left == RockerView.Direction.DIRECTION_UP_RIGHT) {
            if (reverse_left_vertical.equals("on")) {
                value = (int) (leftMiddle - myLevel_left * proportion);
            } else {
                value = (int) (leftMiddle + myLevel_left * proportion);
            }
        } else if (myDirect_left == RockerView.Direction.DIRECTION_DOWN || myDirect_left == RockerView.Direction.DIRECTION_DOWN_LEFT
                || myDirect_left == RockerView.Direction.DIRECTION_DOWN_RIGHT) {
            if (reverse_left_vertical.equals("on")) {
                value = (int) (leftMiddle + myLevel_left * proportion);
            } else {
                value = (int) (leftMiddle - myLevel_left * proportion);
            }
        }
        return value;
    }

    /**
     * Uses only the horizontal part. Reverse defaults to "on", so LEFT with middle 128 and level
     * 40 gives 168, and RIGHT gives 88.
     */
    private int getRightValue(double proportion) {
        int value = 0;
        if (myDirect_right == RockerView.Direction.DIRECTION_CENTER || myDirect_right == RockerView.Direction.DIRECTION_UP
                || myDirect_right == RockerView.Direction.DIRECTION_DOWN) {
            value = rightMiddle;
            myLevel_right = 0;
        } else if (myDirect_right == RockerView.Direction.DIRECTION_LEFT || myDirect_right == RockerView.Direction.DIRECTION_UP_LEFT
                || myDirect_right == RockerView.Direction.DIRECTION_DOWN_LEFT) {
            if (reverse_right_horizontal.equals("on")) {
                value = (int) (rightMiddle + myLevel_right * proportion);
            } else {
                value = (int) (rightMiddle - myLevel_right * proportion);
            }
        } else if (myDirect_right == RockerView.Direction.DIRECTION_RIGHT || myDirect_right == RockerView.Direction.DIRECTION_UP_RIGHT
                || myDirect_right == RockerView.Direction.DIRECTION_DOWN_RIGHT) {
            if (reverse_right_horizontal.equals("on")) {
                value = (int) (rightMiddle - myLevel_right * proportion);
            } else {
                value = (int) (rightMiddle + myLevel_right * proportion);
            }
        }
        return value;
    }

    /**
     * 生成控制结构体
     */
    private ControlStructEngine getControlStruct() {
        ControlStructEngine controlStruct = new ControlStructEngine();
        controlStruct.magic = ByteUtil.hexToBytes("4A4B");
        for (int i = 0; i < controlStruct.dac.length; i++) {
            // The cast keeps the low 8 bits, so 200 becomes the byte pattern 0xC8 and an
            // out-of-range 300 wraps to 44.
            controlStruct.dac[i] = (byte) engineControlBean.dac[i];
        }
        // Each boolean array is packed into a single byte by ByteUtil.booleansToByte.
        controlStruct.io1[0] = ByteUtil.booleansToByte(engineControlBean.io1);
        controlStruct.io2[0] = ByteUtil.booleansToByte(engineControlBean.io2);
        // The checksum covers magic, dac, io1 and io2 in that order, and does not include the crc
        // field itself.
        byte[] bb = ByteUtil.byteMerger(controlStruct.magic, controlStruct.dac);
        bb = ByteUtil.byteMerger(bb, controlStruct.io1);
        bb = ByteUtil.byteMerger(bb, controlStruct.io2);
        controlStruct.crc = ByteUtil.makeChecksum(bb);
        return controlStruct;
    }


    /**
     * The socket is created unbound with address reuse enabled; DatagramSocket binds it to an
     * ephemeral port on the first send. The host is resolved once and cached. Any exception closes
     * and drops the socket so that the next tick builds a fresh one, but host stays cached.
     */
    private void sendUdp(byte[] buff) {
        try {
            if (socket == null || socket.isClosed()) {
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
            }
            if (host == null) {
                host = InetAddress.getByName(ip);
            }
            if (!socket.isClosed()) {
                DatagramPacket dp = new DatagramPacket(buff, buff.length, host, port);
                socket.send(dp);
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
