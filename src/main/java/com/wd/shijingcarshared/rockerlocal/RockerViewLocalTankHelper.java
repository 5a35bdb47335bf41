/*
 * Turns two on-screen joysticks into a stream of UDP control packets built from the gun and tank
 * sections of a control config. Listeners record each stick's angle and level. A fixed-delay task
 * on a shared executor maps these to per-channel values around a configured middle, lights a
 * direction arc, packs the values with a checksum and sends them behind a header that carries the
 * UUID and a new random/key pair. Call the constructor, then init; only start lets packets out,
 * stop pauses them, close shuts the executor down, and changeSource re-targets and resumes after
 * one second.
 */
package com.wd.shijingcarshared.rockerlocal;

import android.text.TextUtils;
import android.view.View;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.bean.ConstructionControlInfo;
import com.wd.shijingcarshared.media.struct.JavaStruct;
import com.wd.shijingcarshared.media.structBean.ControlStructEngine;
import com.wd.shijingcarshared.media.structBean.EngineControlBean;
import com.wd.shijingcarshared.media.structBean.HeadStruct;
import com.wd.shijingcarshared.rocker.ControlUDPClient;
import com.wd.shijingcarshared.rocker.RockerView;
import com.wd.shijingcarshared.rocker.RockerViewCallback;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalBaseActivity;
import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.SignatureUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Bridges the joystick views, the control config and ControlUDPClient; the listeners write the
 * stick fields and the scheduled task reads them on another thread.
 */
public class RockerViewLocalTankHelper implements RockerViewCallback {

    /**
     * TAG（DRIVE）
     */
    private static final String TAG = "DRIVE";

    /**
     * 驾驶窗口
     */
    private DriveLocalBaseActivity activity;

    /**
     * 摇杆1（左）
     */
    private RockerView rockerView_left;

    /**
     * 摇杆2（右）
     */
    private RockerView rockerView_right;

    /**
     * 控制连接帮助类
     */
    private ControlUDPClient controlHelper;

    /**
     * 发送频率
     */
    public int period = 50000;

    /**
     * 当前时间点
     */
    public int curKeepAliveTime = 0;

    /**
     * Built once in initData and reused for every packet; sendUdp rewrites only random and key,
     * and changeSource rewrites uuid. Stays null while no UUID is known, and nothing is scheduled
     * until then.
     */
    private HeadStruct headStruct;// 报文头

    /**
     * Gates the scheduled task without cancelling it, so start and stop can be called any number
     * of times.
     */
    private volatile boolean isWorking;// 此句柄是否在工作

    /**
     * Holds the current value of every output channel; the sticks overwrite only their four mapped
     * channels and the rest keep the fill value set in updateData.
     */
    public EngineControlBean engineControlBean;// 新版引擎控制数据，引擎协议接口也使用此来发送

    private ConstructionControlInfo.DateBean.TankControlInfo controlConfig;// 控制装置配置信息-坦克类项目

    /**
     * Angle in degrees, used as 0 to 360 by the arc checks in getLeftValue.
     */
    private double myDirect_left;//手势与x轴的角度
    /**
     * Zero whenever the stick is released; the arc code treats zero as idle.
     */
    private volatile int myLevel_left = 0;//摇杆偏移量(力度)

    /**
     * Counts level callbacks since the stick was last released; the first three are ignored.
     */
    private int leftValuenum = 0;// 左手判断
    private int rightValuenum = 0;// 右手判断

    /**
     * Middle and radius defaults match a 0..255 range: 128 plus or minus 127 stays inside it.
     * updateData replaces them from the config.
     */
    private int leftMiddle = 128;
    private int leftRadius = 127;
    private int rightMiddle = 128;
    private int rightRadius = 127;

    /**
     * A stick axis is inverted only when the value equals "on"; any other string leaves it as is.
     */
    private String reverse_left_horizontal = "on"; /* 是否反转  左摇杆（炮塔） */// 左摇杆方向是否颠倒 左右
    private String reverse_left_vertical = "off";

    private double myDirect_right;//手势与x轴的角度
    private volatile int myLevel_right = 0;//摇杆偏移量(力度)
    private String reverse_right_horizontal = "off"; /* 是否反转  右摇杆（车身）*/// 右摇杆方向是否颠倒 左右
    private String reverse_right_vertical = "off";
    /**
     * Indexes into engineControlBean.dac; a value outside that array makes the writes in
     * getLeftValue or getRightValue throw, which sendData catches and logs.
     */
    private int channel_left_horizontal = 2; /* 通道   左摇杆（炮塔） */
    private int channel_left_vertical = 3; /* 通道   左摇杆（炮塔） */
    private int channel_right_horizontal = 0; /* 通道   右摇杆（车身） */
    private int channel_right_vertical = 1; /* 通道   右摇杆（车身） */

    private SPUtils sp = SPUtils.getInstance();

    public RockerViewLocalTankHelper(DriveLocalBaseActivity activity) {
        this.activity = activity;
    }

    // 初始化
    public void init(RockerView rockerView_left, RockerView rockerView_right, ControlUDPClient controlHelper, ConstructionControlInfo.DateBean.TankControlInfo controlConfig) {
        // init must come before start, since sendData relies on the views, the client and the
        // config set here.
        this.rockerView_left = rockerView_left;
        this.rockerView_right = rockerView_right;
        this.controlHelper = controlHelper;
        this.controlConfig = controlConfig;
        // Listeners are attached before initData so the stick fields exist when the first
        // scheduled send runs.
        initRockerView();
        initData();
    }

    private void initRockerView() {
        //左摇杆
        rockerView_left.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);

        // Only the angle is stored here; the level comes from the distance listener, and onFinish
        // clears both the level and the callback counter so the next touch starts clean.
        rockerView_left.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void angle(double angle) {
                myDirect_left = angle;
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
                // Example: one drag gives levels 10, 20, 30, 40; only 40 reaches myLevel_left, so
                // a brief touch sends no movement.
                leftValuenum++;
                if (leftValuenum > 3) {
                    synchronized (this) {
                        myLevel_left = level;
                    }
                }
            }
        });

        //右摇杆
        rockerView_right.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);

        // Mirrors the left stick: the angle, release reset and three-callback delay work the same
        // way, with the right fields.
        rockerView_right.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void angle(double angle) {
                myDirect_right = angle;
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

    /**
     * Returns without building a header or scheduling anything when the client has no UUID;
     * changeSource calls it again later.
     */
    private void initData() {

        String uuid = controlHelper.getUUID();
        if (TextUtils.isEmpty(uuid)) {
            return;
        }

        // updateData must run first because it sets period, which the schedule below reads only
        // once.
        updateData();

        headStruct = new HeadStruct();
        headStruct.magic = "wintop".getBytes();
        // The UUID's dashes are removed so its 32 hex digits become 16 bytes.
        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));// 16位
        headStruct.type = 2;// 报文类型
        // flashid comes from the stored token, with a fallback when none has been saved.
        headStruct.flashid = sp.getString("random_token", "00000000").getBytes();

        AppExecutors.getInstance()
                .driveRockerWork()
                .scheduleWithFixedDelay(() -> {
                    // The task keeps firing while stopped and returns at once; only close cancels
                    // it.
                    if (!isWorking) {
                        return;
                    }
                    sendData();
                }, 0, period, TimeUnit.MICROSECONDS);

    }

    /**
     * Reads send rate, channel centres, ranges, inversion flags and channel numbers from the
     * config. The three try blocks are separate, so a bad entry in one group keeps the defaults of
     * that group only.
     */
    public void updateData() {
        // A stored "pwm" string that is not a number throws here, before any of the guarded blocks
        // run.
        period = Integer.parseInt(sp.getString("pwm", "50000"));

        try {
            leftMiddle = Integer.parseInt(controlConfig.getGun_turn().getMiddle());
            rightMiddle = Integer.parseInt(controlConfig.getTank_turn().getMiddle());
            // The radius is the shorter distance from middle to either limit, so both directions
            // stay in range. Example: min 0, middle 128, max 255 gives min(127, 128) = 127.
            leftRadius = Math.min(Integer.parseInt(controlConfig.getGun_turn().getMax()) - Integer.parseInt(controlConfig.getGun_turn().getMiddle()),
                    Integer.parseInt(controlConfig.getGun_turn().getMiddle()) - Integer.parseInt(controlConfig.getGun_turn().getMin()));
            rightRadius = Math.min(Integer.parseInt(controlConfig.getTank_turn().getMax()) - Integer.parseInt(controlConfig.getTank_turn().getMiddle()),
                    Integer.parseInt(controlConfig.getTank_turn().getMiddle()) - Integer.parseInt(controlConfig.getTank_turn().getMin()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            reverse_left_horizontal = controlConfig.getGun_turn().getIs_reverse();
            reverse_left_vertical = controlConfig.getGun_up_down().getIs_reverse();
            reverse_right_horizontal = controlConfig.getTank_turn().getIs_reverse();
            reverse_right_vertical = controlConfig.getTank_move().getIs_reverse();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            channel_left_horizontal = Integer.parseInt(controlConfig.getGun_turn().getChannel());
            channel_left_vertical = Integer.parseInt(controlConfig.getGun_up_down().getChannel());
            channel_right_horizontal = Integer.parseInt(controlConfig.getTank_turn().getChannel());
            channel_right_vertical = Integer.parseInt(controlConfig.getTank_move().getChannel());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new bean is created each time, so any earlier stick values are lost and every channel
        // starts from leftMiddle with both IO flag sets true.
        engineControlBean = new EngineControlBean();
        Arrays.fill(engineControlBean.dac, leftMiddle);
        Arrays.fill(engineControlBean.io1, true);
        Arrays.fill(engineControlBean.io2, true);

        // Hands the radius to each view; the level it later reports is what getLeftValue and
        // getRightValue add to or subtract from the middle.
        rockerView_left.setDistanceLevel(leftRadius);
        rockerView_right.setDistanceLevel(rightRadius);

    }

    public void start() {
        this.isWorking = true;
    }

    public void stop() {
        this.isWorking = false;
    }

    /**
     * Shuts down the shared executor; the task cannot be resumed by start afterwards.
     */
    public void close() {
        AppExecutors.getInstance().shutdownDriveRockerWork();
    }

    @Override
    public void setIsHandle(boolean ishandle) {
    }

    @Override
    public void setIsWheel(boolean isWheel) {
    }

    @Override
    public void setIsBluetooth(boolean isBlue) {

    }

    @Override
    public void setIsBluetoothWorking(boolean isWorking) {

    }

    /**
     * Points the client at a new source, pauses sending, and after one second on a Timer builds
     * the header if it was missing, stores the new UUID in it and resumes.
     */
    @Override
    public void changeSource(String ip, String port, String uuid) {
        if (controlHelper != null) {
            controlHelper.changeSource(ip, port, uuid);
        }//车端发送源改变
        stop();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                // If initData had returned early for lack of a UUID, this is where the header and
                // the schedule first get created.
                if (headStruct == null) {
                    initData();
                }
                if (headStruct != null) {
                    headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));// 16位
                }
                start();
            }
        }, 1000);
    }

    // 发送数据，需要循环调用这个方法
    private void sendData() {
        // The power of 1 sends the raw level; a smaller factor would scale both axes down.
        getLeftValue(1);// 获取档位
        getRightValue(1);// 获取档位
        byte[] bytes;
        try {
            // Packing or sending failures are only logged, so the next tick simply tries again.
            bytes = JavaStruct.pack(getControlStruct(), ByteOrder.BIG_ENDIAN);
            sendUdp(bytes);
        } catch (Exception e) {
            LogUtil.d(TAG, "生成控制报文时出错");
            e.printStackTrace();
        }
    }

    /**
     * 摇杆1（左）
     */
    private void getLeftValue(double power) {
        // 前后左右四个方向矢量
        if (myLevel_left > 0) {
            // Picks an arc from four 90-degree sectors; with an angle outside 0 to 360 no branch
            // matches and the arcs stay as they were.
            if ((myDirect_left >= 0.0f && myDirect_left < 45.0f)
                    || (myDirect_left >= 315.0f && myDirect_left < 360.0f)) {
                setArcVisible(true, 4);
            } else if (myDirect_left >= 45.0f && myDirect_left < 135.0f) {
                setArcVisible(true, 2);
            } else if (myDirect_left >= 135.0f && myDirect_left < 225.0f) {
                //向左
                setArcVisible(true, 3);
            } else if (myDirect_left >= 225.0f && myDirect_left < 315.0f) {
                setArcVisible(true, 1);
            }
        } else {
            setArcVisible(true, 0);
        }
        // Splits the level into axes, with the vertical sign flipped. Example: level 100 at 90
        // degrees gives v_x 0 and v_y -100, so with no inversion the vertical channel becomes 128
        // - 100 = 28.
        int v_x = (int) (myLevel_left * Math.cos(Math.toRadians(myDirect_left)) * power);
        int v_y = (int) (-myLevel_left * Math.sin(Math.toRadians(myDirect_left)) * power);

        int pre_sum_left_horizontal = 0;
        int pre_sum_left_vertical = 0;
        // With the default "on", level 100 at 0 degrees gives v_x 100, inverted to -100, so the
        // horizontal channel also becomes 28.
        if (reverse_left_horizontal.equals("on")) {
            pre_sum_left_horizontal = -v_x;
        } else {
            pre_sum_left_horizontal = v_x;
        }
        if (reverse_left_vertical.equals("on")) {
            pre_sum_left_vertical = -v_y;
        } else {
            pre_sum_left_vertical = v_y;
        }

        // No clamping happens here; the value is narrowed to a byte only in getControlStruct.
        engineControlBean.dac[channel_left_horizontal] = leftMiddle + pre_sum_left_horizontal;
        engineControlBean.dac[channel_left_vertical] = leftMiddle + pre_sum_left_vertical;
    }

    /**
     * 摇杆2（右）
     */
    private void getRightValue(double power) {
        // 前后左右四个方向矢量
        if (myLevel_right > 0) {
            // Same sector and axis mapping as the left stick, but it lights the right-hand arcs
            // and uses the right middle, inversion flags and channels.
            if ((myDirect_right >= 0.0f && myDirect_right < 45.0f)
                    || (myDirect_right >= 315.0f && myDirect_right < 360.0f)) {
                //向右转
                setArcVisible(false, 4);
            } else if (myDirect_right >= 45.0f && myDirect_right < 135.0f) {
                setArcVisible(false, 2);
            } else if (myDirect_right >= 135.0f && myDirect_right < 225.0f) {
                setArcVisible(false, 3);
            } else if (myDirect_right >= 225.0f && myDirect_right < 315.0f) {
                setArcVisible(false, 1);
            }
        } else {
            setArcVisible(false, 0);
        }
        int v_x = (int) (myLevel_right * Math.cos(Math.toRadians(myDirect_right)) * power);
        int v_y = (int) (-myLevel_right * Math.sin(Math.toRadians(myDirect_right)) * power);

        int pre_sum_right_horizontal = 0;
        int pre_sum_right_vertical = 0;
        if (reverse_right_horizontal.equals("on")) {
            pre_sum_right_horizontal = -v_x;
        } else {
            pre_sum_right_horizontal = v_x;
        }
        if (reverse_right_vertical.equals("on")) {
            pre_sum_right_vertical = -v_y;
        } else {
            pre_sum_right_vertical = v_y;
        }

        // Both right channels are offset from rightMiddle, while every unmapped channel keeps
        // leftMiddle from updateData.
        engineControlBean.dac[channel_right_horizontal] = rightMiddle + pre_sum_right_horizontal;
        engineControlBean.dac[channel_right_vertical] = rightMiddle + pre_sum_right_vertical;
    }

    //生成控制报文时也只使用此方法（新版引擎协议）
    private ControlStructEngine getControlStruct() {
        // Builds the payload as the magic bytes, one byte per dac channel, one byte each for the
        // two IO flag arrays, and a checksum over all of those in that order.
        ControlStructEngine controlStruct = new ControlStructEngine();
        // 1.控制任务代码0x4a,0x4b
        controlStruct.magic = ByteUtil.hexToBytes("4A4B");
        // 2.控制通道数据
        for (int i = 0; i < controlStruct.dac.length; i++) {
            // The cast keeps the low 8 bits, so 255 goes out as the byte 0xFF.
            controlStruct.dac[i] = (byte) engineControlBean.dac[i];//用类存储数据，发送时使用
        }
        //转为字节
        controlStruct.io1[0] = ByteUtil.booleansToByte(engineControlBean.io1);
        controlStruct.io2[0] = ByteUtil.booleansToByte(engineControlBean.io2);
        //crc
        byte[] temp1 = ByteUtil.byteMerger(controlStruct.magic, controlStruct.dac);
        byte[] temp2 = ByteUtil.byteMerger(temp1, controlStruct.io1);
        byte[] temp3 = ByteUtil.byteMerger(temp2, controlStruct.io2);
        // The checksum covers only the payload fields, not the header added in sendUdp.
        controlStruct.crc = ByteUtil.makeChecksum(temp3);
        return controlStruct;
    }

    @Override
    public void sendUdp(byte[] data) {
        // Sending also requires the stored control switch to be on; otherwise each tick does the
        // work and drops the packet.
        if (controlHelper == null) {
            return;
        }
        if (!sp.getIsOpenControlOff()) {
            return;
        }
        try {
            // Each packet gets two new random characters and a key made of the first two
            // characters of the MD5 of a string that contains them.
            String random = SignatureUtil.getRandomNumLetter(2);
            String md5 = SignatureUtil.getMd5Value(("any" + random + "wintop"));
            String key = md5.substring(0, 2);
            headStruct.random = random.getBytes();// 2位
            headStruct.key = key.getBytes();// 2位
            // The header is packed after random and key are set so each packet carries its own
            // pair; it is prepended to the payload to form one datagram.
            byte[] head = JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN);
            byte[] mergeData = ByteUtil.byteMerger(head, data);
            DatagramSocket socket = controlHelper.getSocket();
            InetAddress host = controlHelper.getHost();
            int port = controlHelper.getPort();
            // The socket, host and port are read from the client on every send, so changeSource
            // takes effect from the next packet on.
            if (socket == null || socket.isClosed() || host == null || port <= 0) {
                return;
            }
            DatagramPacket packet = new DatagramPacket(mergeData, mergeData.length,
                    host, port);
            socket.send(packet);// 发送
        } catch (Exception e) {
            LogUtil.d(TAG, "发送控制报文时出错");
            e.printStackTrace();
        }
    }

    /**
     * Called for both sticks on every tick, so it posts to the main thread each time. Type 1 to 4
     * shows exactly one of top, bottom, left or right; type 0 hides all four.
     */
    private void setArcVisible(boolean isLeft, int type) {
        AppExecutors.getInstance()
                .mainThread()
                .execute(() -> {
                    if (isLeft) {
                        //左
                        activity.layoutRockerTankLocalBinding.ivLeftArcTop.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                        activity.layoutRockerTankLocalBinding.ivLeftArcBottom.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
                        activity.layoutRockerTankLocalBinding.ivLeftArcLeft.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
                        activity.layoutRockerTankLocalBinding.ivLeftArcRight.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
                    } else {
                        //右
                        activity.layoutRockerTankLocalBinding.ivRightArcTop.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                        activity.layoutRockerTankLocalBinding.ivRightArcBottom.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
                        activity.layoutRockerTankLocalBinding.ivRightArcLeft.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
                        activity.layoutRockerTankLocalBinding.ivRightArcRight.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Always reports 0 here, since this helper does no fine tuning.
     */
    @Override
    public int getFineTuningOrientation() {
        return 0;
    }
}
