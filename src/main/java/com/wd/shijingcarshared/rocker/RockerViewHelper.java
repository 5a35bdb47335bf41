/*
 * Turns the positions of two on-screen joysticks, or the normalized axis values of a Bluetooth
 * gamepad, into channel values spread around configured middle points and sends them to the
 * vehicle over UDP. init wires in the views and the UDP client. initData then reads preferences,
 * builds the shared packet header and starts a fixed-delay task on the drive executor. That task
 * calls sendData on every tick while start() is in effect and stop() has not been called. UI
 * listeners write direction and level fields, and the send thread reads them on each tick. Each
 * datagram is a header followed by one checksummed record per channel, with idle and auto-dormancy
 * nudges mixed into the steering and throttle values.
 */
package com.wd.shijingcarshared.rocker;

import android.text.TextUtils;

import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.bluetooth.BluetoothDealClient;
import com.wd.shijingcarshared.bluetooth.BluetoothHelperBLE;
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
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 手柄方向驾驶控制
 * 主要是根据页面中摇杆的移动计算相应的控制数据，并按照定制协议发送给车端
 */
public class RockerViewHelper implements RockerViewCallback {
    private static final String TAG = "DRIVE";//日志标签名

    private ControlUDPClient controlHelper;//udp辅助类

    /**
     * 摇杆View
     */
    private RockerView rockerView_left;//左摇杆 控制油门
    private RockerView rockerView_right;//右边 控制方向

    /**
     *控制数据
     */
    private String model_type;//当前遥控器类型
    private String reverse_direction;//是否需要反向 方向 on 需要 off 不需要
    private String reverse_move;//油门 移动
    /**
     * Largest offset from direction_middle; checkDirectionRadius clamps steering to plus or minus
     * this value.
     */
    private int direction_radius;//方向最大值和中间值的距离
    private int move_radius;//移动半径
    private int direction_middle;//方向中间值
    /**
     * Added after the scaled level and before the final clamp in getTurnValue.
     */
    private int direction_trim;//方向微调值
    private int move_middle;//移动中间值
    private int cruise_grade_1;//巡航
    private int cruise_grade_2;
    private int cruise_grade_3;


    /**
     * Microseconds, so 20000 is a 20 ms tick. The same number sets the schedule and is written
     * into every channel record. Divided by 1000, it gives the milliseconds that the keep-alive
     * counters advance per tick.
     */
    private int period = 20000;//发送周期 单位微秒
    private ScheduledFuture<?> sendFuture;//发送任务
    /**
     * Milliseconds of idle sending, counted as ticks times period rather than wall time; it wraps
     * to 0 at keepAliveTime.
     */
    private int keepAliveCurTime;//保活当前累计毫秒

    private RockerView.Direction myDirect_left = RockerView.Direction.DIRECTION_CENTER;
    /**
     * Volatile because the listener writes it on the UI side, while the send thread reads it and
     * may zero it in getThrottleValue.
     */
    private volatile int myLevel_left;//距离档位
    private int nowMoveNum;//当前油门大小

    private RockerView.Direction myDirect_right = RockerView.Direction.DIRECTION_CENTER;
    private volatile int myLevel_right;//距离档位

    /**
     * Counts distance-level callbacks since the stick was last released. The first three are
     * ignored, so a level is only stored from the fourth callback; onFinish resets both the count
     * and the level.
     */
    private int leftValuenum;//距离档位回调次数
    private int rightValuenum;

    private DriveBaseActivity activity;

    /**
     * Tick counters for gimbal stepping: HDownNum counts ticks held up and HUpNum counts ticks
     * held down, and each fires one step when it reaches stepTimeNum.
     */
    private int HDownNum, HUpNum, stepTimeNum; //云台上下持续计数

    /**
     * Boost window: while fewer than NitrogenKeepTime ms have passed since this start time,
     * sendData multiplies the speed ratio by NitrogenRatio. With both at 0 the window is never
     * open.
     */
    private long NitrogenStartTime = 0;//氮气开始时间 单位毫秒
    private int NitrogenKeepTime = 0;//氮气持续时间
    private double NitrogenRatio = 1;//氮气系数

    public RockerViewHelper(DriveBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Must run before any send, because updateData, called from initData, sets the distance scale
     * on both views and needs the fields assigned here.
     */
    public void init(RockerView rockerView_left, RockerView rockerView_right, ControlUDPClient controlUDPClient) {
        this.rockerView_left = rockerView_left;
        this.rockerView_right = rockerView_right;
        this.controlHelper = controlUDPClient;

        initRockerView();
        initData();
    }

    private void initRockerView() {
        //左侧摇杆初始化
        rockerView_right.setAlpha(0.3f);
        rockerView_left.setAlpha(0.3f);
        // State-change mode with eight directions. The callbacks only store values; the send
        // thread turns them into channel numbers.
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
                // Releasing the stick clears the level and the callback count, so the next push
                // again skips its first three readings.
                myLevel_left = 0;
                leftValuenum = 0;
            }
        });
        rockerView_left.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                leftValuenum += 1;
                if (leftValuenum > 3) {
                    synchronized (this) {
                        myLevel_left = level;
                    }
                }
            }
        });

        //右侧摇杆初始化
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
        // Without a UUID, no header is built and no task is scheduled. headStruct then stays null,
        // which changeSource checks before trying again.
        String uuid = controlHelper.getUUID();
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        updateData();

        headStruct = new HeadStruct();
        headStruct.magic = "wintop".getBytes();
        // Hyphens are removed so the UUID is read as plain hex, two characters per byte; a
        // 36-character UUID gives 32 hex digits and 16 bytes.
        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));//十六进制转换成byte
        headStruct.type = 2;
        headStruct.flashid = sp.getString("random_token", "00000000").getBytes();

        // The first tick runs at once; each later tick starts period microseconds after the
        // previous run ends.
        scheduleSend(0);
    }

    /** 按当前周期起发送任务，首次在 initialDelay 微秒后 */
    private void scheduleSend(long initialDelay) {
        // Exceptions are caught inside the task because a scheduleWithFixedDelay task that throws
        // is never run again. isWorking only skips sending; the task keeps ticking.
        sendFuture = AppExecutors.getInstance().driveRockerWork().scheduleWithFixedDelay(() -> {
            try {
                if (isWorking) {
                    sendData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, initialDelay, period, TimeUnit.MICROSECONDS);
    }

    public void updateData() {

        model_type = sp.getString("model_type", "");

        reverse_direction = sp.getString("reverse_direction", "off");
        reverse_move = sp.getString("reverse_move", "off");

        int oldPeriod = period;
        // Parsed from the "pwm" preference on each call; a non-numeric value throws out of
        // updateData.
        period = Integer.parseInt(sp.getString("pwm", "20000"));
        // Only a live task whose period changed is rescheduled, and its first run waits one new
        // period.
        if (sendFuture != null && !sendFuture.isDone() && period != oldPeriod) {
            sendFuture.cancel(false);
            scheduleSend(period);
        }
        rockerGimbalVStep = 3;
        // Converts the gimbal step rate into ticks: 30 ms divided by the tick length in ms, using
        // integer division. At 20000 µs this is 30/20 = 1 tick per step, and at 10000 µs it is 3.
        // Above 30 ms the quotient is 0, and the next line raises it to 1.
        stepTimeNum = 30 / (period / 1000);
        stepTimeNum = Math.max(stepTimeNum, 1);//值越小，升降速度越快

        // Auto-dormancy avoidance is on only when the stored value is exactly "1".
        isAutoDormancy = "1".equals(sp.getString("Auto_dormancy", "0"));

        String cs_direction_radius = sp.getString("direction_value_radius", "500");
        String cs_direction_middle = sp.getString("direction_value_middle", "1500");
        String cs_direction_trim = sp.getString("direction_value_trim", "0");
        String cs_move_radius = sp.getString("move_value_radius", "150");
        String cs_move_middle = sp.getString("move_value_middle", "1500");
        String cs_grade1 = sp.getString("cruise_control_grade_1", "75");
        String cs_grade2 = sp.getString("cruise_control_grade_2", "86");
        //巡航的档位

        String cs_grade3 = sp.getString("cruise_control_grade_3", "100");

        direction_radius = Integer.parseInt(cs_direction_radius);
        direction_middle = Integer.parseInt(cs_direction_middle);
        direction_trim = Integer.parseInt(cs_direction_trim);
        move_radius = Integer.parseInt(cs_move_radius);
        move_middle = Integer.parseInt(cs_move_middle);
        cruise_grade_1 = Integer.parseInt(cs_grade1); //巡航的档位数值
        cruise_grade_2 = Integer.parseInt(cs_grade2);
        cruise_grade_3 = Integer.parseInt(cs_grade3);
        // The left view's scale follows the throttle radius and the right view's follows the
        // steering radius, matching the units the send path adds to the middles.
        rockerView_left.setDistanceLevel(move_radius);
        rockerView_right.setDistanceLevel(direction_radius);

    }

    /**
     * StartTime is in milliseconds to match System.currentTimeMillis in sendData. The keep time
     * from App is in seconds and is converted here. The ratio is copied, so later changes in App
     * need another call.
     */
    public void updateNitrogen(long StartTime) {//更新氮气时间
        NitrogenStartTime = StartTime;
        NitrogenKeepTime = App.NitrogenKeepTime * 1000;//单位：毫秒
        NitrogenRatio = App.nitrogenRatio;
    }

    /**
     * Set from the UI and read on the executor thread, hence volatile. It gates sending without
     * cancelling the scheduled task.
     */
    private volatile boolean isWorking;

    public void start() {
        isWorking = true;
    }

    public void stop() {
        isWorking = false;
    }

    /**
     * Shuts down the shared drive executor, which ends the periodic send task instead of pausing
     * it as stop does.
     */
    public void close() {
        AppExecutors.getInstance().shutdownDriveRockerWork();
    }


    //换车换源重置
    @Override
    public void changeSource(String ip, String port, String uuid) {
        // The client is retargeted and sending is stopped. Nothing here calls start again, so
        // sending resumes only when the caller does.
        if (controlHelper != null) {
            controlHelper.changeSource(ip, port, uuid);
        }
        stop();
        // After one second, the timer task builds the header if initData had returned early, then
        // writes the new UUID into it. Cancelling the timer inside its only task lets the timer
        // thread end.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                if (headStruct == null) {
                    initData();
                }
                if (headStruct == null) {
                    return;
                }
                headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));//十六进制转换成byte
            }
        }, 1000);
    }

    private boolean is_bluetooth = false;
    private boolean is_bluetooth_working = false;//蓝牙正常工作,默认是假

    @Override
    public void setIsBluetooth(boolean isBluetooth) {
        is_bluetooth = isBluetooth;
        // Turning Bluetooth off also clears the working flag, so after switching back on nothing
        // is sent until setIsBluetoothWorking(true) arrives again.
        if (!isBluetooth) {
            is_bluetooth_working = false;
        }
    }

    //蓝牙正常使用
    @Override
    public void setIsBluetoothWorking(boolean isWorking) {
        is_bluetooth_working = isWorking;
    }

    @Override
    public int getFineTuningOrientation() {//获取当前车辆 差速

        // Reports 0 regardless of the stick positions.
        return 0;
    }

    @Override
    public void setIsHandle(boolean ishandle) {

    }

    @Override
    public void setIsWheel(boolean isWheel) {

    }


    private int rockerGimbalVStep;//每次微调步速
    private RockerView.Direction myDirect_gimbal = RockerView.Direction.DIRECTION_CENTER;//摇杆方向
    private int gimbal_Value = 1500;//摇杆云台值。


    /**
     * 云台向上 1900为上，向下1100为下,1500为平
     *
     * @return 云台的值
     */
    public int getGimbalVerValue() {
        // Called once per tick from sendData for direct_drive models. Releasing only clears the
        // counters, so the value stays where it was left. With step 3 and stepTimeNum 1, holding
        // up moves 1500 to the 1900 cap in 134 ticks, about 2.7 s at 20 ms.
        if (myDirect_gimbal == RockerView.Direction.DIRECTION_CENTER) {//中,松手了
            HUpNum = 0;
            HDownNum = 0;
        } else {
            if (myDirect_gimbal == RockerView.Direction.DIRECTION_UP) {//上
                if (++HDownNum >= stepTimeNum) {
                    HDownNum = 0;
                    gimbal_Value = Math.min(gimbal_Value + rockerGimbalVStep, 1900);
                }
            } else if (myDirect_gimbal == RockerView.Direction.DIRECTION_DOWN) {//下
                if (++HUpNum >= stepTimeNum) {
                    HUpNum = 0;
                    gimbal_Value = Math.max(gimbal_Value - rockerGimbalVStep, 1100);
                }
            }

        }

        return gimbal_Value;

    }

    //设置云台俯仰方向
    public void setGimbal_pitch(RockerView.Direction onDirectionVer) {
        myDirect_gimbal = onDirectionVer;
    }

    /**
     * Added to the steering middle on the last ticks of each idle minute.
     */
    private final int keepAliveDirection = 10;//可以有效刺激进行车
    private final int keepAliveTime;//保活累计触发时间,1分钟保活
    /**
     * Offset applied to the throttle middle, first subtracted and then added, just before each
     * two-minute auto-dormancy window ends.
     */
    private final int AutokeepAliveDirection = 80;//避免自动休眠刺激
    private boolean isAutoDormancy;//开启自动休眠
    private int AutokeepAliveCurTime = 0;//保活当前累计毫秒
    private final int AutokeepAliveTime;//保活累计触发时间


    private SPUtils sp = SPUtils.getInstance();

    private HeadStruct headStruct;

    {
        // Instance initializer that sets the keep-alive windows in milliseconds: two minutes for
        // auto-dormancy and one minute for the idle steering nudge.
        AutokeepAliveTime = 1000 * 60 * 2;
        keepAliveTime = 1000 * 60;
    }

    private void sendData() {
        // Nothing is sent while the activity's control switch is off, or in explore mode when no
        // deposit has been paid.
        if (!activity.isSwitchVideoControlEnable//控制开关
                || (activity.isInExplore && !activity.isHaveDeposit)) {//探索状态下 保证金必须交纳
            return;
        }

        double speedRatio;//油门系数
        double orientationRatio;//方向系数

        //燃料档位值
        switch (App.grade) {
            case "1":
                speedRatio = App.valueSpeed1 / 100.0;
                orientationRatio = App.valueOrientation1 / 100.0;
                break;
            case "2":
                speedRatio = App.valueSpeed2 / 100.0;
                orientationRatio = App.valueOrientation2 / 100.0;
                break;
            case "3":
                speedRatio = App.valueSpeed3 / 100.0;
                orientationRatio = App.valueOrientation3 / 100.0;
                break;
            case "4":
                speedRatio = App.valueSpeed4 / 100.0;
                orientationRatio = App.valueOrientation4 / 100.0;
                break;
            case "5":
            case "6":
            case "7":
            case "8":
                speedRatio = App.valueSpeed5 / 100.0;
                orientationRatio = App.valueOrientation5 / 100.0;
                break;
            default:
                speedRatio = 1.0;
                orientationRatio = 1.0;
                break;
        }

        // The boost scales only throttle, not steering.
        if (System.currentTimeMillis() - NitrogenStartTime < NitrogenKeepTime) {
            speedRatio = speedRatio * NitrogenRatio;
        }

        int turnValue;//方向值
        int throttleValue;//油门值

        // Bluetooth mode takes steering and throttle from the gamepad client instead of the
        // on-screen sticks. A missing client, a non-working state or a transport type other than 2
        // skips the tick.
        if (is_bluetooth) {
            BluetoothDealClient bluetoothDealClient = BluetoothHelperBLE.getInstance().getBluetoothDealClient();
            if (!is_bluetooth_working) {
                return;
            }
            if (bluetoothDealClient == null) {
                return;
            }
            if (bluetoothDealClient.transportType != 2) {
                return;
            }
            float dv = bluetoothDealClient.direction_value_ble;
            float mv = bluetoothDealClient.move_value_ble;
            // Written with negated comparisons so that NaN, which fails every comparison, is
            // rejected along with out-of-range values.
            if (!(dv >= -1) || !(dv <= 1) || !(mv >= -1) || !(mv <= 1)) {//超出范围或非数值
                return;
            }
            if (reverse_direction.equals("on")) {
                // Values in -1..1 scale the radius. For example, dv 0.5, radius 500 and ratio 0.8
                // give 1500 + 200 = 1700, or 1300 when reversed. This path does not pass through
                // checkDirectionRadius.
                turnValue = direction_middle - (int) (direction_radius * dv * orientationRatio);
            } else {
                turnValue = direction_middle + (int) (direction_radius * dv * orientationRatio);
            }
            if (reverse_move.equals("on")) {
                throttleValue = move_middle - (int) (move_radius * mv * speedRatio);
            } else {
                throttleValue = move_middle + (int) (move_radius * mv * speedRatio);
            }
        } else {
            turnValue = getTurnValue(orientationRatio);
            throttleValue = getThrottleValue(speedRatio);
        }


        // Idle keep-alive: with period 20000, the nudge starts at 60000 - 60 = 59940 ms. Counter
        // values 59940, 59960 and 59980 send middle + 10, then the counter wraps to 0, giving
        // three nudged packets per idle minute.
        if ((turnValue == direction_middle) && (throttleValue == move_middle)) {//只有都停止才计算保活方向
            if (keepAliveCurTime >= (keepAliveTime - period * 3 / 1000)) {//单位 period 微秒，keepAliveTime 毫秒，keepAliveCurTime 毫秒
                turnValue = direction_middle + keepAliveDirection;
            }
        } else {//说明用户操作 重置保活时间
            // Any stick or gamepad movement restarts the idle count; the next line then sets it to
            // one tick.
            keepAliveCurTime = 0;
        }

        keepAliveCurTime = (keepAliveCurTime + period / 1000) % keepAliveTime;//单位毫秒

        //自动休眠
        if (isAutoDormancy) {
            // Throttle outside the fixed 1420..1580 band counts as driving and restarts the
            // two-minute count. The band is absolute, not relative to move_middle.
            if (throttleValue > 1580 || throttleValue < 1420) {//油门上或者下
                AutokeepAliveCurTime = 0;
            } else if (AutokeepAliveCurTime >= (AutokeepAliveTime - period * 5 / 1000)) {//临近触发时间 第二次刺激
                throttleValue = move_middle + AutokeepAliveDirection;
            } else if (AutokeepAliveCurTime >= (AutokeepAliveTime - period * 10 / 1000)) {//临近触发时间 第一次刺激
                throttleValue = move_middle - AutokeepAliveDirection;
            }
            AutokeepAliveCurTime = (AutokeepAliveCurTime + period / 1000) % AutokeepAliveTime;//单位毫秒
        }

        // Channel 1 carries steering and channel 2 carries throttle. The extra channels depend on
        // model_type, and their values are re-read from preferences on every tick.
        ArrayList<ControlStruct> controlStructList = new ArrayList<>();
        controlStructList.add(getControlStruct(1, turnValue));
        controlStructList.add(getControlStruct(2, throttleValue));

        if (model_type.equals("jingyuan")) {//从配置文件读取相应的拓展值
            // A stored value that is not a number throws here; the exception is caught in the
            // scheduled task and the tick is skipped.
            controlStructList.add(getControlStruct(3, Integer.parseInt(sp.getString("move_high_value_default", "2000"))));
            controlStructList.add(getControlStruct(6, Integer.parseInt(sp.getString("light_value_default", "1000"))));
        } else if (model_type.equals("wl1040x")) {//wl1040x
            controlStructList.add(getControlStruct(3, Integer.parseInt(sp.getString("move_high_value_default", "2000"))));
            controlStructList.add(getControlStruct(6, Integer.parseInt(sp.getString("light_value_default", "1000"))));
            controlStructList.add(getControlStruct(4, Integer.parseInt(sp.getString("ds_front_back_default", "1000"))));

            controlStructList.add(getControlStruct(5, Integer.parseInt(sp.getString("drive_hook_default", "1000"))));
        } else if (model_type.equals("direct_drive")) {//第七路为云台值
            controlStructList.add(getControlStruct(7, getGimbalVerValue()));
        } else {
            controlStructList.add(getControlStruct(3, Integer.parseInt(sp.getString("move_high_value_default", "2000"))));
            controlStructList.add(getControlStruct(6, Integer.parseInt(sp.getString("light_value_default", "1000"))));
            controlStructList.add(getControlStruct(4, Integer.parseInt(SPUtils.getInstance().getString("ds_backend_value_default", "1000"))));
            controlStructList.add(getControlStruct(5, Integer.parseInt(SPUtils.getInstance().getString("ds_front_value_default", "1000"))));
        }

        try {
            // Each record is packed big-endian and appended in list order, so channels go out in
            // the order they were added above.
            byte[] channelsByte = new byte[0];
            for (int i = 0; i < controlStructList.size(); i++) {
                byte[] currentByte = JavaStruct.pack(controlStructList.get(i), ByteOrder.BIG_ENDIAN);
                channelsByte = (i == 0) ? currentByte : ByteUtil.byteMerger(channelsByte, currentByte);

            }
            sendUdp(channelsByte);
        } catch (Exception e) {
            LogUtil.d(TAG, "生成控制报文时出错");
            e.printStackTrace();
        }
    }


    private int getTurnValue(double orientationRatio) {
        // A value of 1 adds the level to the middle and 2 subtracts it; reverse_direction swaps
        // which side of the stick gives which.
        int fineTuningOrientation = 0;//0 不转 1 正向 2 反向

        RockerView.Direction matDire = myDirect_right;

        if (matDire == RockerView.Direction.DIRECTION_CENTER//中点
                || matDire == RockerView.Direction.DIRECTION_UP //上
                || matDire == RockerView.Direction.DIRECTION_DOWN) {//下
            // Straight up, straight down or centre means no steering, so the level is zeroed here
            // as well as in the listener.
            myLevel_right = 0;
            fineTuningOrientation = 0;
        } else if (matDire == RockerView.Direction.DIRECTION_LEFT
                || matDire == RockerView.Direction.DIRECTION_UP_LEFT
                || matDire == RockerView.Direction.DIRECTION_DOWN_LEFT) {//左转
            if (reverse_direction.equals("on"))
                fineTuningOrientation = 1;
            else
                fineTuningOrientation = 2;
        } else if (matDire == RockerView.Direction.DIRECTION_RIGHT
                || matDire == RockerView.Direction.DIRECTION_UP_RIGHT
                || matDire == RockerView.Direction.DIRECTION_DOWN_RIGHT) {//右转
            if (reverse_direction.equals("on"))
                fineTuningOrientation = 2;
            else
                fineTuningOrientation = 1;
        }

        // Clamped twice, once for the scaled level and again after adding trim, so the offset
        // stays within ±direction_radius. For example, level 400 and ratio 0.8 give 320; turned
        // left without reversal this becomes -320, and with trim 10 it is -310, giving 1190 from a
        // 1500 middle.
        int turnValue = checkDirectionRadius(myLevel_right * orientationRatio);

        if (fineTuningOrientation == 2) {
            turnValue = -turnValue;
        }

        return direction_middle + checkDirectionRadius(turnValue + direction_trim);
    }

    private int getThrottleValue(double speedRatio) {//获得油门值
        // When its preference is "1", cruise control ignores the left stick and sends a fixed
        // offset from the middle, reversed by reverse_move.
        boolean isCruiseControl = SPUtils.getInstance().getString("cruise_control_OnOff", "0").equals("1");
        if (isCruiseControl) {
            int cruiseValue = Integer.parseInt(SPUtils.getInstance().getString("cruise_control_default", "0"));
            return reverse_move.equals("on") ? move_middle - cruiseValue : move_middle + cruiseValue;
        }

        RockerView.Direction matDire = myDirect_left;
        int throttleValue = 0;

        // Pure left or pure right on the throttle stick counts as no throttle.
        if (matDire == RockerView.Direction.DIRECTION_CENTER
                || matDire == RockerView.Direction.DIRECTION_LEFT
                || matDire == RockerView.Direction.DIRECTION_RIGHT) {
            throttleValue = move_middle;
            myLevel_left = 0;
            nowMoveNum = 0;
        } else if (matDire == RockerView.Direction.DIRECTION_UP
                || matDire == RockerView.Direction.DIRECTION_UP_LEFT
                || matDire == RockerView.Direction.DIRECTION_UP_RIGHT) {// 向上
            // The double sum is truncated after adding. For example, level 150 and ratio 0.75 give
            // 1500 + 112.5 = 1612.5, which becomes 1612. No clamp is applied to throttle.
            throttleValue = (int) (reverse_move.equals("on") ? move_middle - myLevel_left * speedRatio
                    : move_middle + myLevel_left * speedRatio);
            // Only forward throttle is recorded for getNowMoveNum. A reversed forward offset is
            // negative here and made positive there, while backward and neutral record 0.
            nowMoveNum = throttleValue - move_middle;
        } else if (matDire == RockerView.Direction.DIRECTION_DOWN
                || matDire == RockerView.Direction.DIRECTION_DOWN_LEFT
                || matDire == RockerView.Direction.DIRECTION_DOWN_RIGHT) {// 向下
            throttleValue = (int) (reverse_move.equals("on") ? move_middle + myLevel_left * speedRatio
                    : move_middle - myLevel_left * speedRatio);
            nowMoveNum = 0;
        }
        return throttleValue;
    }

    public int getNowMoveNum() {//获取当前油门大小
        return Math.abs(nowMoveNum);
    }


    /**
     * 根据每种机型机能不一样支持设置不一样的范围
     */
    private int checkDirectionRadius(double direction) {
        // Truncates toward zero before clamping: with radius 500, 612.7 becomes 612 and then 500,
        // and -0.9 becomes 0.
        int res = (int) direction;
        if (res < -direction_radius) {
            res = -direction_radius;
        } else if (res > direction_radius) {
            res = direction_radius;
        }
        return res;
    }

    /**
     * Builds one channel record from two magic bytes, one channel byte, the current period in two
     * bytes and the value in two bytes, then adds a checksum over those seven bytes in that order.
     */
    private ControlStruct getControlStruct(int channelFAndCount, int value) {

        ControlStruct controlStruct = new ControlStruct();
        controlStruct.magic = ByteUtil.hexToBytes("1A1B");
        controlStruct.channel = ByteUtil.intToBytes(channelFAndCount, 1, false);
        controlStruct.period = ByteUtil.intToBytes(period, 2, false);
        controlStruct.value = ByteUtil.intToBytes(value, 2, false);

        byte[] dByte;
        dByte = ByteUtil.byteMerger(ByteUtil.byteMerger(ByteUtil.byteMerger(controlStruct.magic, controlStruct.channel),
                controlStruct.period),
                controlStruct.value);

        controlStruct.crc = ByteUtil.makeChecksum(dByte);
        return controlStruct;
    }

    /**
     * Prefixes the shared header to the channel bytes and sends them as one datagram. Each call
     * draws a fresh two-character random and a key taken from the first two hex characters of the
     * MD5 of "any" + random + "wintop". Both are stored in headStruct before packing.
     */
    @Override
    public void sendUdp(byte[] sendByte) {
        if (controlHelper == null) {
            return;
        }

        //加包头数据及校验数据
        try {
            String randomMode = "any";
            String random = SignatureUtil.getRandomNumLetter(2);
            String key = SignatureUtil.getMd5Value(randomMode + random + "wintop").substring(0, 2);

            headStruct.random = random.getBytes();
            headStruct.key = key.getBytes();
            byte[] headByte;
            headByte = ByteUtil.byteMerger(JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN), sendByte);
            DatagramSocket socket = controlHelper.getSocket();
            InetAddress hostName = controlHelper.getHost();
            int port = controlHelper.getPort();
            // A closed socket or a missing host or port drops only this packet; the next tick
            // tries again.
            if (socket == null || socket.isClosed() || hostName == null || port <= 0) {
                return;
            }
            DatagramPacket outPacket = new DatagramPacket(headByte, headByte.length, hostName, port);
            socket.send(outPacket);
        } catch (Exception e) {
            LogUtil.d(TAG, "发送控制报文时出错");
            e.printStackTrace();
        }
    }
}
