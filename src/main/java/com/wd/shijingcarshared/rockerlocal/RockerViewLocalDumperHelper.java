package com.wd.shijingcarshared.rockerlocal;

import android.text.TextUtils;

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
 * 渣土车本地控制：左摇杆前进后退，右摇杆左右方向；箱体抬升/落下由页面按钮写入 engineControlBean.io
 * (装载机与之相同，只是方向通道和反向不同，见 RockerViewLocalLoaderHelper)
 */
public class RockerViewLocalDumperHelper implements RockerViewCallback {

    private static final String TAG = "DRIVE";

    private DriveLocalBaseActivity activity;

    private RockerView rockerView_left, rockerView_right;
    private volatile int myLevel_left = 0, myLevel_right = 0;    // 摇杆距离档位
    private int leftValuenum = 0, rightValuenum = 0;     // 距离回调计数，前三次不更新
    private RockerView.Direction myDirect_left = RockerView.Direction.DIRECTION_CENTER;
    private RockerView.Direction myDirect_right = RockerView.Direction.DIRECTION_CENTER;

    // 遥控udp
    private ControlUDPClient controlHelper;
    private volatile boolean isWorking;
    public int period = 50000;       // 操控udp发送数据的周期  默认为 50ms
    public int curKeepAliveTime = 0; // 已经保持的连接时间
    private HeadStruct headStruct; // 报头
    public EngineControlBean engineControlBean; // 引擎控制数据，页面按钮也写入此处

    // 操控配置
    private int leftMiddle = 128, leftRadius = 127;   // 左摇杆 前进后退
    private int rightMiddle = 128, rightRadius = 127; // 右摇杆 左右方向
    private final String reverse_left_vertical = "off", reverse_right_horizontal;
    private final int channel_left_vertical = 3, channel_right_horizontal;

    // 本地储存
    private SPUtils sp = SPUtils.getInstance();

    public RockerViewLocalDumperHelper(DriveLocalBaseActivity activity) {
        this(activity, 1, "off");
    }

    protected RockerViewLocalDumperHelper(DriveLocalBaseActivity activity, int channel_right_horizontal, String reverse_right_horizontal) {
        this.activity = activity;
        this.channel_right_horizontal = channel_right_horizontal;
        this.reverse_right_horizontal = reverse_right_horizontal;
    }

    public void init(RockerView rockerView_left, RockerView rockerView_right, ControlUDPClient controlHelper, ConstructionControlInfo.DateBean.DumperControlInfo controlConfig) {
        init(rockerView_left, rockerView_right, controlHelper);
    }

    protected void init(RockerView rockerView_left, RockerView rockerView_right, ControlUDPClient controlHelper) {
        this.rockerView_left = rockerView_left;
        this.rockerView_right = rockerView_right;
        this.controlHelper = controlHelper;

        initRockerView();
        initData();
    }

    private void initRockerView() {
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

    /**
     * 初始化数据
     */
    private void initData() {
        String uuid = controlHelper.getUUID();
        if (TextUtils.isEmpty(uuid)) {
            return;
        }

        updateData();

        headStruct = new HeadStruct();
        headStruct.magic = "wintop".getBytes();         // 厂商认证
        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", "")); // 设备UUID
        headStruct.type = 2;                            // 通道类型(操控)
        headStruct.flashid = sp.getString("random_token", "00000000").getBytes();

        AppExecutors.getInstance().driveRockerWork().scheduleWithFixedDelay(() -> {
            if (isWorking) {
                engineControlBean.io1[7] = curKeepAliveTime < (period * 3 / 1000);
                curKeepAliveTime = (curKeepAliveTime + period / 1000) % 60000;
                sendData();
            }
        }, 0, period, TimeUnit.MICROSECONDS);
    }

    public void updateData() {
        period = Integer.parseInt(sp.getString("pwm", "50000")); // 更新发送周期

        // 生成驾驶报文bean
        engineControlBean = new EngineControlBean();

        Arrays.fill(engineControlBean.dac, leftMiddle);
        rockerView_left.setDistanceLevel(leftRadius);
        rockerView_right.setDistanceLevel(rightRadius);
    }

    public void start() {
        isWorking = true;
    }

    public void stop() {
        isWorking = false;
    }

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
                try {
                    if (headStruct == null) {
                        initData();
                    }
                    if (headStruct != null) {
                        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
                        start();
                    }
                } finally {
                    timer.cancel();
                }
            }
        }, 1000);
    }

    /**
     * 发送控制报文
     */
    private void sendData() {
        engineControlBean.dac[channel_left_vertical] = getLeftValue(1);
        engineControlBean.dac[channel_right_horizontal] = getRightValue(1);

        try {
            byte[] engineData = JavaStruct.pack(getControlStruct(), ByteOrder.BIG_ENDIAN);
            sendUdp(engineData);
        } catch (Exception e) {
            LogUtil.d(TAG, "生成控制报文时出错");
            e.printStackTrace();
        }
    }

    /**
     * 左摇杆 前进后退
     */
    private int getLeftValue(double proportion) {
        RockerView.Direction direct = myDirect_left;
        if (direct == RockerView.Direction.DIRECTION_UP
                || direct == RockerView.Direction.DIRECTION_UP_LEFT
                || direct == RockerView.Direction.DIRECTION_UP_RIGHT) {
            int value = (int) (myLevel_left * proportion);
            return reverse_left_vertical.equals("on") ? leftMiddle - value : leftMiddle + value;
        } else if (direct == RockerView.Direction.DIRECTION_DOWN
                || direct == RockerView.Direction.DIRECTION_DOWN_LEFT
                || direct == RockerView.Direction.DIRECTION_DOWN_RIGHT) {
            int value = (int) (myLevel_left * proportion);
            return reverse_left_vertical.equals("on") ? leftMiddle + value : leftMiddle - value;
        }
        myLevel_left = 0;
        return leftMiddle;
    }

    /**
     * 右摇杆 左右方向
     */
    private int getRightValue(double proportion) {
        RockerView.Direction direct = myDirect_right;
        if (direct == RockerView.Direction.DIRECTION_LEFT
                || direct == RockerView.Direction.DIRECTION_UP_LEFT
                || direct == RockerView.Direction.DIRECTION_DOWN_LEFT) {
            int value = (int) (myLevel_right * proportion);
            return reverse_right_horizontal.equals("on") ? rightMiddle + value : rightMiddle - value;
        } else if (direct == RockerView.Direction.DIRECTION_RIGHT
                || direct == RockerView.Direction.DIRECTION_UP_RIGHT
                || direct == RockerView.Direction.DIRECTION_DOWN_RIGHT) {
            int value = (int) (myLevel_right * proportion);
            return reverse_right_horizontal.equals("on") ? rightMiddle - value : rightMiddle + value;
        }
        myLevel_right = 0;
        return rightMiddle;
    }

    private ControlStructEngine getControlStruct() {
        ControlStructEngine engineBean = new ControlStructEngine();
        engineBean.magic = ByteUtil.hexToBytes("4A4B");
        for (int i = 0; i < engineBean.dac.length; i++) {
            engineBean.dac[i] = (byte) engineControlBean.dac[i];
        }
        engineBean.io1[0] = ByteUtil.booleansToByte(engineControlBean.io1);
        engineBean.io2[0] = ByteUtil.booleansToByte(engineControlBean.io2);
        byte[] tempData = ByteUtil.byteMerger(engineBean.magic, engineBean.dac);
        tempData = ByteUtil.byteMerger(tempData, engineBean.io1);
        tempData = ByteUtil.byteMerger(tempData, engineBean.io2);
        engineBean.crc = ByteUtil.makeChecksum(tempData);
        return engineBean;
    }

    @Override
    public void sendUdp(byte[] engineData) {
        if (controlHelper == null) {
            return;
        }

        if (!sp.getIsOpenControlOff()) {
            return;
        }

        try {
            String random = SignatureUtil.getRandomNumLetter(2);
            String key = SignatureUtil.getMd5Value("any" + random + "wintop").substring(0, 2);
            headStruct.random = random.getBytes();
            headStruct.key = key.getBytes();

            byte[] tempData = JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN);
            tempData = ByteUtil.byteMerger(tempData, engineData);
            DatagramSocket socket = controlHelper.getSocket();
            InetAddress host = controlHelper.getHost();
            int port = controlHelper.getPort();
            if (socket != null && !socket.isClosed() && host != null && port > 0) {
                DatagramPacket packet = new DatagramPacket(tempData, tempData.length, host, port);
                socket.send(packet);
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "发送控制报文时出错");
            e.printStackTrace();
        }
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
