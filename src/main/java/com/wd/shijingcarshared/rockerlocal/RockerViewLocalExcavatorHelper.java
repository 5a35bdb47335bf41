/*
 * Drives an excavator from two on-screen joysticks: it turns each stick's angle and distance level
 * into channel values and sends them as UDP control packets on a fixed schedule. The joystick
 * listeners store each stick's angle and level in volatile fields. While isWorking is set, a
 * repeating task on the drive-rocker executor reads those fields, fills the dac array of
 * engineControlBean, packs a checksummed ControlStructEngine behind a HeadStruct header and sends
 * it through the ControlUDPClient's socket. updateData loads centres, radii, reversal flags and
 * channel numbers from the excavator config, and keeps the field defaults where a parse fails.
 * init must run before start, and the send loop is created only once initData sees a non-empty
 * UUID, either during init or later through changeSource.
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
 * 挖机独立控制，左右摇杆操作
 */
public class RockerViewLocalExcavatorHelper implements RockerViewCallback {
    
    private static final String TAG = "DRIVE";
    
    /**
     * Used only to reach the layout binding that holds the eight direction-arc images.
     */
    private DriveLocalBaseActivity activity;
    
    private RockerView rockerView_left, rockerView_right;
    /**
     * Written by the joystick listeners on the UI side and read by the send task on the executor
     * thread; 0 means the stick is released.
     */
    private volatile int myLevel_left = 0, myLevel_right = 0;    // 摇杆距离档位
    private volatile double myDirect_left, myDirect_right;  // 摇杆角度
    /**
     * Counts distance-level callbacks since the last release, so the first three level reports of
     * each drag are ignored.
     */
    private int leftValuenum = 0, rightValuenum = 0;
    
    // 遥控udp
    private ControlUDPClient controlHelper;
    private volatile boolean isWorking;
    /**
     * In microseconds, matching the TimeUnit.MICROSECONDS schedule; 50000 µs is 50 ms. Dividing it
     * by 1000 gives the millisecond step used for curKeepAliveTime.
     */
    public int period = 50000;       // 操控udp发送数据的周期  默认为 50ms
    /**
     * Milliseconds counted by the send loop, wrapping at 60000.
     */
    public int curKeepAliveTime = 0; // 已经保持的连接时间
    /**
     * Stays null until initData runs with a non-empty UUID; changeSource checks it to decide
     * between full setup and a UUID swap.
     */
    private HeadStruct headStruct; // 报头
    public EngineControlBean engineControlBean;
    
    // 挖机操控配置
    private ConstructionControlInfo.DateBean.ExcavatorControlInfo controlConfig;
    /**
     * Centre and half-range of each stick's output; a stick offset of up to ±radius is added to
     * the centre, so the defaults give values from 1 to 255.
     */
    private int leftMiddle = 128, leftRadius = 127;
    private int rightMiddle = 128, rightRadius = 127;
    private String reverse_left_horizontal = "on", reverse_left_vertical = "off", reverse_right_horizontal = "off", reverse_right_vertical = "off";
    /**
     * Indices into engineControlBean.dac. In updateData the left stick maps to slewing
     * (horizontal) and stick (vertical), and the right stick maps to bucket (horizontal) and
     * boom_up (vertical).
     */
    private int channel_left_horizontal = 2, channel_left_vertical = 3, channel_right_horizontal = 1, channel_right_vertical = 0;
    
    // 本地储存
    private SPUtils sp = SPUtils.getInstance();
    
    public RockerViewLocalExcavatorHelper(DriveLocalBaseActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Listeners are attached first. initData then needs controlConfig and both rocker views,
     * because updateData sets their distance levels.
     */
    public void init(RockerView rockerView_left, RockerView rockerView_right, ControlUDPClient controlHelper, ConstructionControlInfo.DateBean.ExcavatorControlInfo controlConfig) {
        this.rockerView_left = rockerView_left;
        this.rockerView_right = rockerView_right;
        this.controlHelper = controlHelper;
        this.controlConfig = controlConfig;
        
        initRockerView();
        initData();
    }
    
    private void initRockerView() {
        // State-change callbacks deliver angle and level only when they change, so the last values
        // stay in the fields while the stick is held.
        rockerView_left.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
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
                // Releasing the stick zeroes the level, so the next packet returns both of this
                // stick's channels to leftMiddle, and the release also re-arms the three-callback
                // skip.
                myLevel_left = 0;
                leftValuenum = 0;
            }
        });
        rockerView_left.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                leftValuenum++;
                // The level is applied only from the fourth callback after a release; for example,
                // the first three levels reported in a drag leave myLevel_left at 0.
                if (leftValuenum > 3) {
                    synchronized (this) {
                        myLevel_left = level;
                    }
                }
            }
        });
        rockerView_right.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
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
     * 初始化数据
     */
    private void initData() {
        initData(controlHelper.getUUID());
    }

    private void initData(String uuid) {
        // With no UUID, neither the header nor the send loop is created; changeSource can build
        // them later.
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        
        updateData();
        
        headStruct = new HeadStruct();
        headStruct.magic = "wintop".getBytes();         // 厂商认证
        // Dashes are stripped so the UUID string becomes plain hex before conversion to bytes.
        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", "")); // 设备UUID
        headStruct.type = 2;                            // 通道类型(操控)
        // A stored random_token is used when present, otherwise the default string is used.
        headStruct.flashid = sp.getString("random_token", "00000000").getBytes();
        
        // The rate is taken from period when the task is scheduled; a later updateData changes
        // period only for the keep-alive arithmetic, not the task rate.
        AppExecutors.getInstance().driveRockerWork().scheduleWithFixedDelay(() -> {
            if (isWorking) {
                // With period 50000 the threshold is 150 and each step is 50, so io1[7] is true
                // for the ticks at 0, 50 and 100 ms and false afterwards until the counter wraps
                // at 60000, which is 3 ticks out of every 1200.
                engineControlBean.io1[7] = curKeepAliveTime < (period * 3 / 1000);
                curKeepAliveTime = (curKeepAliveTime + period / 1000) % 60000;
                sendData();
            }
        }, 0, period, TimeUnit.MICROSECONDS);
    }
    
    public void updateData() {
        // A non-numeric "pwm" value throws NumberFormatException here, before any config is read.
        period = Integer.parseInt(sp.getString("pwm", "50000")); // 更新发送周期

        try {
            leftMiddle = Integer.parseInt(controlConfig.getSlewing().getMiddle());
            rightMiddle = Integer.parseInt(controlConfig.getBoom_up().getMiddle());
            // The radius is the smaller side of the range so that both directions fit; for
            // example, min 0, middle 128 and max 255 give min(127, 128) = 127.
            leftRadius = Math.min(Integer.parseInt(controlConfig.getSlewing().getMax()) - Integer.parseInt(controlConfig.getSlewing().getMiddle()), Integer.parseInt(controlConfig.getSlewing().getMiddle()) - Integer.parseInt(controlConfig.getSlewing().getMin()));
            rightRadius = Math.min(Integer.parseInt(controlConfig.getBucket().getMax()) - Integer.parseInt(controlConfig.getBucket().getMiddle()), Integer.parseInt(controlConfig.getBucket().getMiddle()) - Integer.parseInt(controlConfig.getBucket().getMin()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // The three try blocks are independent, so a failure in one keeps only that block's
        // earlier defaults or earlier values, and assignments made before the exception stand.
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
        
        // 生成驾驶报文bean
        engineControlBean = new EngineControlBean();

        // Every channel, including the right stick's, starts at leftMiddle until the first send
        // overwrites the four mapped channels.
        Arrays.fill(engineControlBean.dac, leftMiddle);
        // The maximum distance level equals the radius, so the x and y offsets computed later stay
        // within ±radius.
        rockerView_left.setDistanceLevel(leftRadius);
        rockerView_right.setDistanceLevel(rightRadius);
    }

    /**
     * Only gates the scheduled task; nothing is sent unless initData has already created the loop.
     */
    public void start() {
        isWorking = true;
    }

    public void stop() {
        isWorking = false;
    }
    
    /**
     * Shuts down the drive-rocker worker obtained through AppExecutors, which is the executor that
     * runs the send loop scheduled in initData.
     */
    public void close() {
        AppExecutors.getInstance().shutdownDriveRockerWork();
    }
    
    @Override
    public void changeSource(String ip, String port, String uuid) {
        if (controlHelper != null) {
            controlHelper.changeSource(ip, port, uuid);
        }
        
        stop();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside run ends this Timer's thread after its single execution.
                timer.cancel();
                if (headStruct == null) {
                    initData(uuid);
                } else {
                    headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
                }
                start();
            }
        }, 1000);
    }

    /**
     * 发送控制报文
     */
    private void sendData() {
        // Both sticks are re-evaluated on every tick, even when unchanged, so each packet carries
        // the current values of all four mapped channels.
        getLeftValue(1);
        getRightValue(1);
        
        try {
            byte[] engineData = JavaStruct.pack(getControlStruct(), ByteOrder.BIG_ENDIAN);
            sendUdp(engineData);
        } catch (Exception e) {
            LogUtil.d(TAG, "生成控制报文时出错");
            e.printStackTrace();
        }
    }
    
    private void getLeftValue(double proportion) {
        if (myLevel_left > 0) {
            // Angles increase clockwise in screen coordinates: 0–45 and 315–360 light the right
            // arc (4), 45–135 the bottom arc (2), 135–225 the left arc (3), and 225–315 the top
            // arc (1). A level of 0 hides all four arcs.
            if ((0 <= myDirect_left && 45 > myDirect_left) || (315 <= myDirect_left && 360 > myDirect_left)){
                setArcVisible(true, 4);
            } else if (45 <= myDirect_left && 135 > myDirect_left) {
                setArcVisible(true, 2);
            } else if (135 <= myDirect_left && 225 > myDirect_left) {
                setArcVisible(true, 3);
            } else if (225 <= myDirect_left && 315 > myDirect_left) {
                setArcVisible(true, 1);
            }
        } else {
            setArcVisible(true, 0);
        }
        
        // The (int) cast truncates toward zero. For example, level 127 at 90° gives x = 0 and y =
        // −127, so the vertical channel becomes 128 − 127 = 1 before any reversal.
        int x = (int) (myLevel_left * Math.cos(Math.toRadians(myDirect_left)) * proportion);         // 水平
        int y = (int) (-1 * myLevel_left * Math.sin(Math.toRadians(myDirect_left)) * proportion);    // 竖直
        
        // Left horizontal defaults to "on", so with the defaults, level 100 at 0° gives x = −100
        // and a dac value of 28.
        x = reverse_left_horizontal.equals("on") ? -x : x;
        y = reverse_left_vertical.equals("on") ? -y : y;
        engineControlBean.dac[channel_left_horizontal] = leftMiddle + x;
        engineControlBean.dac[channel_left_vertical] = leftMiddle + y;
    }
    
    private void getRightValue(double proportion) {
        // Same mapping as getLeftValue, applied to the right stick's arcs, centre and channels.
        if (myLevel_right > 0) {
            if ((0 <= myDirect_right && 45 > myDirect_right) || (315 <= myDirect_right && 360 > myDirect_right)){
                setArcVisible(false, 4);
            } else if (45 <= myDirect_right && 135 > myDirect_right) {
                setArcVisible(false, 2);
            } else if (135 <= myDirect_right && 225 > myDirect_right) {
                setArcVisible(false, 3);
            } else if (225 <= myDirect_right && 315 > myDirect_right) {
                setArcVisible(false, 1);
            }
        } else {
            setArcVisible(false, 0);
        }
        
        int x = (int) (myLevel_right * Math.cos(Math.toRadians(myDirect_right)) * proportion);         // 水平
        int y = (int) (-1 * myLevel_right * Math.sin(Math.toRadians(myDirect_right)) * proportion);    // 竖直
        
        x = reverse_right_horizontal.equals("on") ? -x : x;
        y = reverse_right_vertical.equals("on") ? -y : y;
        engineControlBean.dac[channel_right_horizontal] = rightMiddle + x;
        engineControlBean.dac[channel_right_vertical] = rightMiddle + y;
    }

    private ControlStructEngine getControlStruct() {
        ControlStructEngine engineBean = new ControlStructEngine();
        // The magic bytes lead both the packed struct and the checksum input.
        engineBean.magic = ByteUtil.hexToBytes("4A4B");
        for (int i = 0; i < engineBean.dac.length; i++) {
            // Values from 0 to 255 keep their low 8 bits when narrowed, so 200 is stored as the
            // signed byte −56 with the same bit pattern.
            engineBean.dac[i] = (byte) engineControlBean.dac[i];
        }
        // All io1 flags, including the keep-alive bit at index 7, are packed into a single byte.
        engineBean.io1[0] = ByteUtil.booleansToByte(engineControlBean.io1);
        engineBean.io2[0] = ByteUtil.booleansToByte(engineControlBean.io2);
        byte[] tempData = ByteUtil.byteMerger(engineBean.magic, engineBean.dac);
        tempData = ByteUtil.byteMerger(tempData, engineBean.io1);
        tempData = ByteUtil.byteMerger(tempData, engineBean.io2);
        // The checksum covers magic, dac, io1 and io2 in that order, and the crc itself is left
        // out.
        engineBean.crc = ByteUtil.makeChecksum(tempData);
        return engineBean;
    }

    @Override
    public void sendUdp(byte[] engineData) {
        if (controlHelper == null) {
            return;
        }
        
        // Packets go out only when getIsOpenControlOff() returns true; otherwise the tick builds
        // the packet and drops it.
        if (!sp.getIsOpenControlOff()) {
            return;
        }
        
        try {
            // A fresh 2-character random string goes out with each packet, together with the first
            // two hex characters of the MD5 of "any" + random + "wintop", both written into the
            // shared header.
            String random = SignatureUtil.getRandomNumLetter(2);
            String key = SignatureUtil.getMd5Value("any" + random + "wintop").substring(0, 2);
            headStruct.random = random.getBytes();
            headStruct.key = key.getBytes();
            
            byte[] tempData = JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN);
            tempData = ByteUtil.byteMerger(tempData, engineData);
            DatagramSocket socket = controlHelper.getSocket();
            InetAddress host = controlHelper.getHost();
            int port = controlHelper.getPort();
            // If the socket is closed, or the host or port are not yet known, the packet is
            // dropped silently and no error is logged.
            if (socket != null && !socket.isClosed() && host != null && port > 0) {
                DatagramPacket packet = new DatagramPacket(tempData, tempData.length, host, port);
                socket.send(packet);
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "发送控制报文时出错");
            e.printStackTrace();
        }
    }
    
    private void setArcVisible(boolean isLeft, int direction) {
        // Posted to the main thread because the send loop runs on an executor thread; this runs on
        // every tick for each stick.
        AppExecutors.getInstance().mainThread().execute(() -> {
            if (isLeft) {
                // Exactly one arc per stick is shown for directions 1–4, and direction 0 hides all
                // of them.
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
    
    @Override
    public void setIsWheel(boolean isWheel) {
    
    }
    
    @Override
    public int getFineTuningOrientation() {
        return 0;
    }
    
    @Override
    public void setIsHandle(boolean ishandle) {
    
    }
    
    @Override
    public void setIsBluetoothWorking(boolean isWorking) {
    
    }
    
    @Override
    public void setIsBluetooth(boolean isBlue) {
    
    }
}
