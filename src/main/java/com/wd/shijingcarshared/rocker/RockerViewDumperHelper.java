/*
 * Turns the positions of two on-screen joysticks into vehicle control packets sent over UDP at a
 * fixed rate. Listeners on the left and right RockerView record direction and distance level into
 * volatile fields. A fixed-delay task on the shared drive executor reads those fields while
 * start() has set the working flag, maps them to channel values around configured middles, and
 * toggles a heartbeat bit. It packs everything into a checksummed control struct wrapped in a
 * signed header and sends it to the server address held in SPUtils. The constructor wires the
 * listeners first and then loads data and schedules the task; close() shuts down the task and the
 * socket.
 */
package com.wd.shijingcarshared.rocker;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.bean.DumperControlInfo;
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

public class RockerViewDumperHelper {

    private static final String TAG = "DRIVE";

    /**
     * 通信周期，单位微秒
     */
    public int Period = 50 * 1000;

    /**
     * 遥控保持时间，60s
     */
    public static final int KeepAliveTime = 60 * 1000;

    /**
     * 遥控保持时间累加，单位毫秒
     */
    public int curKeepAliveTime = 0;

    /**
     * 控制服务器IP地址
     */
    private String ip;

    /**
     * 控制服务器端口
     */
    private int port;

    /**
     * 当前车辆uuid
     */
    private String uuid;

    /**
     * 遥控器左右摇杆等级
     */
    private volatile int myLevel_left = 0, myLevel_right = 0;
    /**
     * 摇杆距离回调计数，前三次回调不更新摇杆等级
     */
    private int leftValuenum = 0, rightValuenum = 0;
    /**
     * 左右摇杆的中值和半径
     */
    private int leftMiddle = 128, leftRadius = 127;
    /**
     * Defaults used when the config values fail to parse; updateData replaces them with the
     * configured middle and the smaller of its distances to max and min.
     */
    private int rightMiddle = 128, rightRadius = 127;

    /**
     * 控制方向是否反转
     * 取值 on开启 和 off关闭
     */
    private String reverse_left_vertical = "off";
    /**
     * Only the exact value "on" reverses a stick; any other string keeps the normal direction.
     */
    private String reverse_right_horizontal = "off";

    /**
     * 车辆控制通道
     */
    private int channel_left_vertical = 3;
    /**
     * Indexes into engineControlBean.dac: by default the left stick writes slot 3 and the right
     * stick slot 1, and every other slot keeps its fill value.
     */
    private int channel_right_horizontal = 1;

    /**
     * 左右摇杆方向
     */
    private volatile RockerView.Direction myDirect_left = RockerView.Direction.DIRECTION_CENTER;
    /**
     * Volatile because the rocker callbacks write these while the scheduled send task reads them
     * on the executor thread.
     */
    private volatile RockerView.Direction myDirect_right = RockerView.Direction.DIRECTION_CENTER;

    /**
     * 发送车辆控制的本地UDP套接字
     */
    private DatagramSocket socket;

    /**
     * 控制服务器地址
     */
    private InetAddress host;

    /**
     * 表示是否需要发送控制指令
     */
    private volatile boolean isWorking;

    /**
     * 除操纵杆控制摇杆信息外的全局数据
     */
    public EngineControlBean engineControlBean;
    /**
     * 构建发送数据的数据结构体
     */
    private ControlHeadStructEngine controlHeadStruct;
    // 获取相关数据缓存的类
    private SPUtils sp;
    private RockerView rockerView_left;
    private RockerView rockerView_right;

    private DumperControlInfo.ControlConfigConstructionBean controlConfig;

    private DriveBaseActivity activity;

    /**
     * Order matters: initData calls updateData, which uses rockerView_left and rockerView_right,
     * so initRockerView must run first.
     */
    public RockerViewDumperHelper(DriveBaseActivity activity, DumperControlInfo.ControlConfigConstructionBean controlConfig) {
        this.activity = activity;
        this.controlConfig = controlConfig;
        initRockerView();
        initData();
    }

    private void initRockerView() {
        rockerView_left = activity.rockerViewLeft;
        rockerView_right = activity.rockerViewRight;

        rockerView_left.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        // Eight-way reporting means diagonals arrive too; getLeftValue folds the diagonal
        // directions into plain up or down.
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
                // Clearing the counter as well as the level makes the next drag skip its first
                // three distance callbacks again.
                myLevel_left = 0;
                leftValuenum = 0;
            }
        });

        rockerView_left.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                leftValuenum += 1;
                // The first three level callbacks of a drag are dropped, so the level stays 0
                // until the fourth callback arrives.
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
                rightValuenum += 1;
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
        port = Integer.parseInt(sp.getString("control_server_port", "10500"));
        uuid = sp.getString("control_uuid", "");
        // Period is in microseconds, read from the "pwm" key with a default of 50000 (50 ms). The
        // schedule below uses the value read here, so later changes to Period alter only the
        // heartbeat arithmetic, not the send rate.
        Period = Integer.parseInt(sp.getString("pwm", "50000"));
        controlHeadStruct = new ControlHeadStructEngine();
        controlHeadStruct.magic = "wintop".getBytes();
        // Hyphens are removed first so the UUID string is plain hex before it is turned into
        // bytes.
        controlHeadStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        controlHeadStruct.type = 2;
        controlHeadStruct.flashid = sp.getString("random_token", "00000000").getBytes();
        // updateData must run before scheduling so engineControlBean exists when the task first
        // fires.
        updateData();

        AppExecutors.getInstance().driveRockerWork()
                .scheduleWithFixedDelay(() -> {
                    // With Period 50000, each tick adds 50 ms and the counter wraps at 60000. The
                    // heartbeat bit is true only while the counter is below 150, which covers the
                    // ticks at 0, 50 and 100, so it is set in 3 of every 1200 packets. While
                    // stopped, the counter does not advance.
                    if (isWorking) {
                        // 心跳包写入心跳信号
                        engineControlBean.io1[7] = curKeepAliveTime < 3
                                * Period / 1000;
                        // 保持心跳包
                        curKeepAliveTime = (curKeepAliveTime + Period / 1000)
                                % KeepAliveTime;
                        // 发送
                        sendData();

                    }
                }, 0, Period, TimeUnit.MICROSECONDS);
    }

    /**
     * Each config group is parsed in its own try block, so a bad field keeps the previous value
     * for that group only and the remaining groups still load.
     */
    public void updateData() {
        try {
            leftMiddle = Integer.parseInt(controlConfig.getMove().getMiddle());
            rightMiddle = Integer.parseInt(controlConfig.getDirection().getMiddle());
            // Example: middle 128, max 255, min 0 gives min(127, 128) = 127, so middle ± level
            // stays within the configured range on both sides.
            leftRadius = Math.min(Integer.parseInt(controlConfig.getMove().getMax()) - Integer.parseInt(controlConfig.getMove().getMiddle()), Integer.parseInt(controlConfig.getMove().getMiddle()) - Integer.parseInt(controlConfig.getMove().getMin()));
            rightRadius = Math.min(Integer.parseInt(controlConfig.getDirection().getMax()) - Integer.parseInt(controlConfig.getDirection().getMiddle()), Integer.parseInt(controlConfig.getDirection().getMiddle()) - Integer.parseInt(controlConfig.getDirection().getMin()));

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

        // A new bean is created on every call, so io flags set earlier are lost. Every dac slot
        // starts at leftMiddle, including the right stick's slot, until sendData overwrites that
        // slot.
        engineControlBean = new EngineControlBean();
        Arrays.fill(engineControlBean.dac, leftMiddle);
        rockerView_left.setDistanceLevel(leftRadius);
        rockerView_right.setDistanceLevel(rightRadius);
    }

    /**
     * 开启定时写控制指令
     */
    public void start() {
        // Only sets the flag; the scheduled task keeps running while stopped and simply skips the
        // heartbeat update and the send.
        isWorking = true;
    }

    /**
     * 关闭定时写控制指令
     */
    public void stop() {
        isWorking = false;
    }

    /**
     * 关闭心跳包，销毁发包线程
     */
    public void close() {
        // After this the scheduled task is gone, so start() no longer leads to any sends. host is
        // cleared so a later send would resolve the IP again.
        AppExecutors.getInstance().shutdownDriveRockerWork();
        if (socket != null) {
            socket.close();
            socket = null;
        }
        host = null;
    }

    /**
     * 发送心跳包，并根据状态情况，将数据发到控制服务器
     */
    private void sendData() {
        // Even while working, nothing is sent unless video control is enabled, and nothing is sent
        // while exploring without a deposit. The heartbeat counter still advances on these skipped
        // ticks.
        if (!activity.isSwitchVideoControlEnable) return;
        // 如果在探测并且没有押金，则不允许发送控制指令
        if (activity.isInExplore && !activity.isHaveDeposit) return;
        // 获取两个摇杆数据
        int dacleftdata = getLeftValue(1);
        int dacrightdata = getRightValue(1);
        // Only the two configured channel slots are refreshed each tick; the other slots keep the
        // values set in updateData.
        engineControlBean.dac[channel_left_vertical] = dacleftdata;
        engineControlBean.dac[channel_right_horizontal] = dacrightdata;
        try {
            // 获取控制状态结构体字节数据，并对该数据的结构体生成校验和
            ControlStructEngine controlStruct = getControlStruct();
            // The control struct is packed big-endian and becomes the header's payload, so it must
            // be fully built before the header is packed.
            byte[] data = JavaStruct.pack(controlStruct, ByteOrder.BIG_ENDIAN);
            controlHeadStruct.data = data;
            // 数字字母随机字符串
            String random = SignatureUtil.getRandomNumLetter(2);
            // A fresh two-character random string is drawn on every packet. The key is the first
            // two hex characters of the MD5 of a fixed prefix, that random string and a fixed
            // suffix, and both random and key travel in the header.
            String key = SignatureUtil.getMd5Value("any" + random + "wintop").substring(0, 2);
            controlHeadStruct.random = random.getBytes();
            controlHeadStruct.key = key.getBytes();
            byte[] controlheadStructData = JavaStruct.pack(controlHeadStruct, ByteOrder.BIG_ENDIAN);
            sendUdp(controlheadStructData);// 发送UDP数据包
        } catch (Exception e) {
            LogUtil.d(TAG, "生成控制报文时出错");
            e.printStackTrace();
        }
    }

    /**
     * 左手摇杆数据的控制计算（前后）
     */
    private int getLeftValue(final double coefficient) {
        // Only the vertical component counts. With middle 128 and level 60, up gives 128 + 60 =
        // 188 and down gives 68; with reverse on, the two results swap. Pure left, pure right and
        // center give the middle value.
        int speed_leftVertical = 0;
        if (myDirect_left == RockerView.Direction.DIRECTION_CENTER
                || myDirect_left == RockerView.Direction.DIRECTION_LEFT
                || myDirect_left == RockerView.Direction.DIRECTION_RIGHT) {
            speed_leftVertical = leftMiddle;
            // Zeroing the level here means a stale distance level is not reused when the stick
            // next leaves center; the value stays at middle until a new level callback arrives.
            myLevel_left = 0;
        } else if (myDirect_left == RockerView.Direction.DIRECTION_UP
                || myDirect_left == RockerView.Direction.DIRECTION_UP_LEFT
                || myDirect_left == RockerView.Direction.DIRECTION_UP_RIGHT) {
            // front
            if (reverse_left_vertical.equals("on")) {
                speed_leftVertical = (int) (leftMiddle - myLevel_left
                        * coefficient);
            } else {
                speed_leftVertical = (int) (leftMiddle + myLevel_left
                        * coefficient);
            }
        } else if (myDirect_left == RockerView.Direction.DIRECTION_DOWN
                || myDirect_left == RockerView.Direction.DIRECTION_DOWN_LEFT
                || myDirect_left == RockerView.Direction.DIRECTION_DOWN_RIGHT) {
            // back
            if (reverse_left_vertical.equals("on")) {
                speed_leftVertical = (int) (leftMiddle + myLevel_left
                        * coefficient);
            } else {
                speed_leftVertical = (int) (leftMiddle - myLevel_left
                        * coefficient);
            }
        }
        return speed_leftVertical;
    }

    /**
     * 右手摇杆数据的控制计算（左右）
     */
    private int getRightValue(final double coefficient) {
        // Mirrors getLeftValue on the horizontal axis: the up, down and center directions give
        // rightMiddle, left subtracts the level, and right adds it unless reversed.
        int speed_rightHorizontal = 0;
        if (myDirect_right == RockerView.Direction.DIRECTION_CENTER
                || myDirect_right == RockerView.Direction.DIRECTION_UP
                || myDirect_right == RockerView.Direction.DIRECTION_DOWN) {
            speed_rightHorizontal = rightMiddle;
            myLevel_right = 0;
        } else if (myDirect_right == RockerView.Direction.DIRECTION_LEFT
                || myDirect_right == RockerView.Direction.DIRECTION_UP_LEFT
                || myDirect_right == RockerView.Direction.DIRECTION_DOWN_LEFT) {
            // left
            if (reverse_right_horizontal.equals("on")) {
                speed_rightHorizontal = (int) (rightMiddle + myLevel_right
                        * coefficient);
            } else {
                speed_rightHorizontal = (int) (rightMiddle - myLevel_right
                        * coefficient);
            }
        } else if (myDirect_right == RockerView.Direction.DIRECTION_RIGHT
                || myDirect_right == RockerView.Direction.DIRECTION_UP_RIGHT
                || myDirect_right == RockerView.Direction.DIRECTION_DOWN_RIGHT) {
            // right
            if (reverse_right_horizontal.equals("on")) {
                speed_rightHorizontal = (int) (rightMiddle - myLevel_right
                        * coefficient);
            } else {
                speed_rightHorizontal = (int) (rightMiddle + myLevel_right
                        * coefficient);
            }
        }
        return speed_rightHorizontal;
    }

    /**
     * 构建控制数据的数据结构体
     *
     * @return 控制数据的结构体
     */
    private ControlStructEngine getControlStruct() {
        ControlStructEngine controlStruct = new ControlStructEngine();
        controlStruct.magic = ByteUtil.hexToBytes("4A4B");
        for (int i = 0; i < controlStruct.dac.length; i++) {
            // The cast keeps only the low 8 bits. For example, 228 becomes the byte -28, which has
            // the same bit pattern the server sees as 228.
            controlStruct.dac[i] = (byte) engineControlBean.dac[i];
        }
        controlStruct.io1[0] = ByteUtil.booleansToByte(engineControlBean.io1);
        controlStruct.io2[0] = ByteUtil.booleansToByte(engineControlBean.io2);

        // The checksum covers magic, dac, io1 and io2 concatenated in that order; the crc field
        // itself is excluded.
        byte[] sourceData = ByteUtil.byteMerger(controlStruct.magic, controlStruct.dac);
        sourceData = ByteUtil.byteMerger(sourceData, controlStruct.io1);
        sourceData = ByteUtil.byteMerger(sourceData, controlStruct.io2);
        byte checkSum = ByteUtil.makeChecksum(sourceData);
        controlStruct.crc = checkSum;
        return controlStruct;
    }

    /**
     * 将字节数组转发到控制服务器
     *
     * @param data 要发送的数据
     */
    private void sendUdp(final byte[] data) {
        try {
            // The socket is created unbound with address reuse enabled; the first send binds it to
            // a local port chosen by the system.
            if (socket == null || socket.isClosed()) {
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
            }
            if (host == null) {
                // The server address is resolved once and cached until close() clears it.
                host = InetAddress.getByName(ip);
            }
            if (!socket.isClosed()) {
                DatagramPacket dp = new DatagramPacket(data, data.length,
                        host, port);
                socket.send(dp);
            }
        } catch (Exception e) {
            // On any failure the socket is closed and dropped, so the next tick creates a new one;
            // the cached host is kept.
            if (socket != null) {
                socket.close();
                socket = null;
            }
            LogUtil.d(TAG, "发送控制报文时出错");
            e.printStackTrace();
        }
    }
}
