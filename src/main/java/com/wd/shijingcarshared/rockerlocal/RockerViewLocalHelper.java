/*
 * Turns driver input into periodic UDP control packets. init stores the two on-screen sticks, the
 * UDP client and the channel monitor, then hooks stick listeners that record direction and
 * distance level. initData then loads settings into fields and schedules sendData on a shared
 * executor. On each tick that start has enabled, sendData takes one input source in the order
 * Bluetooth, external handle, wheel, on-screen sticks, and maps it to turn and throttle pulse
 * values. It adds extra channels chosen by the drive interface setting, packs one record per
 * channel, and passes the bytes to sendUdp, which prepends a signed header. Stick callbacks and
 * the scheduler thread share the volatile direction and level fields.
 */
package com.wd.shijingcarshared.rockerlocal;

import android.text.TextUtils;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.bluetooth.BluetoothDealClient;
import com.wd.shijingcarshared.bluetooth.BluetoothHelperBLE;
import com.wd.shijingcarshared.media.struct.JavaStruct;
import com.wd.shijingcarshared.media.structBean.ControlStruct;
import com.wd.shijingcarshared.media.structBean.HeadStruct;
import com.wd.shijingcarshared.rocker.ControlUDPClient;
import com.wd.shijingcarshared.rocker.RockerView;
import com.wd.shijingcarshared.rocker.RockerViewCallback;
import com.wd.shijingcarshared.tools.GameDevice;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalBaseActivity;
import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.SignatureUtil;
import com.wd.shijingcarshared.widget.MyOpenControlMonitorView;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class RockerViewLocalHelper implements RockerViewCallback {

    private final static String TAG = "DRIVE";

    private RockerView rockerView_left;
    private RockerView rockerView_right;

    /**
     * Input-source flags set through the callback interface; sendData checks them in this order,
     * so an earlier true flag hides every later one.
     */
    private boolean is_bluetooth = false;
    private boolean is_bluetooth_working = false;
    private boolean is_handle = false;
    private boolean isWheel = false;
    /**
     * Pulse centre and half-span for the turn channel, loaded by updateData; a normalised input
     * from -1 to 1 maps to middle minus radius up to middle plus radius.
     */
    private int direction_middle, direction_radius;
    /**
     * Centre and half-span for the throttle channel; the radius is also given to the left stick as
     * its distance level.
     */
    private int move_middle, move_radius;
    /**
     * Period in microseconds; it is written into every channel record and used as the scheduler
     * delay, so 20000 leaves 20000 µs between ticks.
     */
    private int period = 20000;
    private String reverse_direction, reverse_move;
    private ControlUDPClient controlHelper;
    /**
     * Packet header built once in initData; it stays null while the UUID is empty, and
     * changeSource later rewrites only its uuid.
     */
    private HeadStruct headStruct;
    /**
     * Set and cleared from callers' threads and read on the scheduler thread, hence volatile.
     */
    private volatile boolean isWorking;
    private String drive_interface = "";
    /**
     * Signed throttle offset from centre while the left stick points forward, otherwise 0;
     * getNowMoveNum exposes its absolute value.
     */
    private int nowMoveNum = 0;

    /**
     * Latest distance levels from the stick listeners, used as the pulse offset from centre; they
     * reset to 0 on release and whenever the stick points along the axis its channel ignores.
     */
    private volatile int myLevel_left = 0,myLevel_right = 0;
    /**
     * Counts level callbacks since the last release, so the first few can be skipped.
     */
    private int leftValuenum = 0,rightValuenum = 0;

    private int cruise_grade_1, cruise_grade_2, cruise_grade_3;

    /**
     * Throttle multipliers indexed by wheel gear: index 0 serves gear -1 and flips the sign, and
     * indexes 1 to 5 scale speed from 0.6 up to 1.
     */
    public static final float[] LEVEL = new float[]{

        -1f,0.6f, 0.7f, 0.8f, 0.9f, 1

    };

    public static  final int VIEW_TOUCH_DELAY = 100;

    //保活有关参数
    private final int keepAliveTime = 60000;
    /**
     * Offset added to the turn value during a keep-alive nudge, after nearly keepAliveTime
     * milliseconds of neutral input.
     */
    private final int keepAliveDirection = 10;
    /**
     * Milliseconds of neutral input counted so far; the modulo in sendData keeps it below
     * keepAliveTime.
     */
    private int keepAliveCurTime = 0;

    public RockerViewLocalHelper() {
    }

    private SPUtils sp = SPUtils.getInstance();

    private DriveLocalBaseActivity activity;
    /**
     * activity is set only here, and the wheel branch of sendData reads the current gear from it.
     */
    public RockerViewLocalHelper(DriveLocalBaseActivity activity){
        this.activity= activity;
    }

    //左右遥感的方向
    private volatile RockerView.Direction myDirect_left = RockerView.Direction.DIRECTION_CENTER;
    private volatile RockerView.Direction myDirect_right = RockerView.Direction.DIRECTION_CENTER;

    private MyOpenControlMonitorView controlMonitor;

    /**
     * Fields must be assigned before initRockerView and initData run, because updateData inside
     * initData configures both stick views and reads the UDP client's UUID.
     */
    public void init(RockerView rockerView_left, RockerView rockerView_right, ControlUDPClient controlHelper, MyOpenControlMonitorView monitorView) {
        this.rockerView_left = rockerView_left;
        this.rockerView_right = rockerView_right;
        this.controlHelper = controlHelper;
        this.controlMonitor = monitorView;
        initRockerView();
        initData();
    }

    private void initRockerView() {

        rockerView_right.setAlpha(0.3f);
        rockerView_left.setAlpha(0.3f);
        // The left stick drives throttle; its shake listener only stores the latest of eight
        // directions, which getThrottleValue reads on the scheduler thread.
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
                // Releasing the stick clears its level and restarts the skip counter, so the next
                // drag again ignores its first three level callbacks.
                myLevel_left = 0;
                leftValuenum = 0;

            }
        });
        rockerView_left.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                // Level callbacks 1 to 3 after each release are ignored; from the fourth on, the
                // level is stored for the scheduler thread.
                leftValuenum++;
                if(leftValuenum > 3){
                    synchronized (this) {
                        myLevel_left = level;
                    }
                }
            }
        });
        // The right stick drives turning; getTurnValue reads the direction stored here.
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
                // Same reset as the left stick: level to 0 and skip counter restarted.
                myLevel_right = 0;
                rightValuenum = 0;

            }
        });
        rockerView_right.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                // Same skip rule as the left stick: only the fourth and later callbacks after a
                // release update the level.
                rightValuenum++;
                if(rightValuenum > 3){
                    synchronized (this) {
                        myLevel_right = level;
                    }
                }
            }
        });
    }

    private void initData() {
        // Without a UUID no header can be built, so nothing is scheduled; changeSource retries
        // this later.
        String uuid_str = controlHelper.getUUID();

        if (TextUtils.isEmpty(uuid_str)) {
            return;
        }
        updateData();
        headStruct = new HeadStruct();
        headStruct.magic = "wintop".getBytes();
        // The UUID text with its dashes removed is parsed as hex into raw header bytes.
        headStruct.uuid = ByteUtil.hexToBytes(uuid_str.replace("-", ""));
        headStruct.type = 2;
        // The flash id is the text bytes of the stored token, or of the default string when none
        // is saved.
        headStruct.flashid = sp.getString("random_token", "00000000").getBytes();
        // period is the PWM period in microseconds
        AppExecutors.getInstance().driveRockerWork().scheduleWithFixedDelay(() ->{
            if (isWorking) {
                sendData();
            }
        }, 0, period, TimeUnit.MICROSECONDS);
    }

    /**
     * Reloads all tuning from preferences. Each value is stored as text and parsed with
     * Integer.parseInt, so a non-numeric entry throws NumberFormatException to the caller. It also
     * gives each stick the radius of the channel it drives: left to throttle, right to turn.
     */
    public void updateData() {
        reverse_direction = sp.getString("reverse_direction_local", "off");
        reverse_move = sp.getString("reverse_move_local", "off");
        period = Integer.parseInt(sp.getString("pwm", "20000"));

        String turndefault = sp.getString("direction_value_radius", "500");
        String turnmiddle = sp.getString("direction_value_middle", "1500");
        String throttledefault = sp.getString("move_value_radius", "150");
        String throttlemiddle = sp.getString("move_value_middle", "1500");

        String cruise_control_grade_1 = sp.getString("cruise_control_grade_1", "75");
        String cruise_control_grade_2 = sp.getString("cruise_control_grade_2", "86");
        String cruise_control_grade_3 = sp.getString("cruise_control_grade_3", "100");

        direction_radius = Integer.parseInt(turndefault);
        direction_middle = Integer.parseInt(turnmiddle);
        move_radius = Integer.parseInt(throttledefault);
        move_middle = Integer.parseInt(throttlemiddle);

        cruise_grade_1 = Integer.parseInt(cruise_control_grade_1);
        cruise_grade_2 = Integer.parseInt(cruise_control_grade_2);
        cruise_grade_3 = Integer.parseInt(cruise_control_grade_3);
        rockerView_left.setDistanceLevel(move_radius);
        rockerView_right.setDistanceLevel(direction_radius);

        // Chooses which extra channels sendData appends after turn and throttle.
        drive_interface = sp.getString("drive_model_interface", "shj-m");
    }

    public void start() {
        isWorking = true;
    }

    /**
     * The scheduled task keeps running after this and simply skips sendData until start is called
     * again.
     */
    public void stop() {
        isWorking = false;
    }

    /**
     * Ends the periodic task for good; start does not reschedule it.
     */
    public void close(){
        AppExecutors.getInstance().shutdownDriveRockerWork();
    }

    @Override
    public void changeSource(String ipStr, String portStr, String uuid) {
        if (controlHelper != null) {
            controlHelper.changeSource(ipStr, portStr, uuid);
        }
        stop();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling the one-shot timer inside its own task lets its thread end once the
                // run returns.
                timer.cancel();
                if (headStruct == null) {
                    initData();
                }
                if (headStruct == null) {
                    return;
                }
                headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
                start();
            }
        }, 1000);
    }

    @Override
    public void setIsBluetooth(boolean is_bluetooth) {
        this.is_bluetooth = is_bluetooth;
        // Leaving Bluetooth mode also clears the working flag, so a later switch back needs a
        // fresh working signal before sendData uses the client.
        if (!is_bluetooth) {
            this.is_bluetooth_working = false;
        }
    }
    @Override
    public void setIsBluetoothWorking(boolean is_bluetooth_working) {
        this.is_bluetooth_working = is_bluetooth_working;
    }
    @Override
    public void setIsHandle(boolean is_handle) {
        this.is_handle = is_handle;
    }
    @Override
    public void setIsWheel(boolean isWheel){
        this.isWheel = isWheel;
    }
    public boolean getIsWheel(){
        return isWheel;
    }
    public boolean getIsHandle(){
        return is_handle;
    }
    public boolean getIsBluetooth() {
        return is_bluetooth;
    }


    @Override
    public int getFineTuningOrientation() {
        // Returns the client's trim only when Bluetooth is on, marked working and the client uses
        // transport type 2; in every other case it returns -200.
        if (is_bluetooth) {
            BluetoothDealClient bluetoothDealClient = BluetoothHelperBLE.getInstance().getBluetoothDealClient();
            if (is_bluetooth_working && bluetoothDealClient != null) {
                if (bluetoothDealClient != null && bluetoothDealClient.transportType == 2) {
                    return (int) bluetoothDealClient.direction_trim_ble;
                }
            }
        }
        return -200;
    }

    private void sendData() {


        //如果开控关闭了   就不再发送控制指令
        if (!sp.getIsOpenControlOff()) {
            if (controlMonitor != null && controlMonitor.getShow()) {
                controlMonitor.setChannelNum1(0);
                controlMonitor.setChannelNum2(0);
                controlMonitor.setChannelNum3(0);
                controlMonitor.setChannelNum4(0);
                controlMonitor.setChannelNum5(0);
                controlMonitor.setChannelNum6(0);
                controlMonitor.setChannelNum8(0);
                controlMonitor.setChannelNum7(0);
            }
            return;
        }

        int turnMessage = 0;
        int throttleMessage = 0;

        // Only the first true source flag is used. The Bluetooth branch returns without sending
        // when the client is missing, not marked working or not of transport type 2, so no packet
        // at all goes out that tick.
        if (is_bluetooth) {
            //蓝牙手柄
            BluetoothDealClient bluetoothDealClient = BluetoothHelperBLE.getInstance().getBluetoothDealClient();
            if (!is_bluetooth_working || bluetoothDealClient == null) {
                return;
            }
            if (bluetoothDealClient.transportType != 2) {
                return;
            }
            float direction = bluetoothDealClient.direction_value_ble;
            float speed = bluetoothDealClient.move_value_ble;
            // Written with negations so that NaN, which fails every comparison, is rejected along
            // with values outside -1 to 1. With defaults, direction 0.5 gives 1500 + 500*0.5 =
            // 1750, or 1250 with reverse_direction on; speed 1 gives 1500 + 150 = 1650. The int
            // cast truncates toward zero.
            if (!(direction >= -1) || !(direction <= 1) || !(speed >= -1) || !(speed <= 1)) {
                return;
            }
            if (reverse_direction.equals("on")) {
                turnMessage = direction_middle - (int) (direction_radius * (direction));
            } else {
                turnMessage = direction_middle + (int) (direction_radius * (direction));
            }
            if (reverse_move.equals("on")) {
                throttleMessage = move_middle - (int) (move_radius * (speed));
            } else {
                throttleMessage = move_middle + (int) (move_radius * (speed));
            }
        } else if (is_handle) {
            //外接手柄
            float direction = GameDevice.getDirection();
            float speed = GameDevice.getSpeed();
            if (!(direction >= -1) || !(direction <= 1) || !(speed >= -1) || !(speed <= 1)) {
                return;
            }
            if (reverse_direction.equals("on")) {
                turnMessage = direction_middle - (int) (direction_radius * (direction));
            } else {
                turnMessage = direction_middle + (int) (direction_radius * (direction));
            }
            if (reverse_move.equals("on")) {
                throttleMessage = move_middle - (int) (move_radius * (speed));
            } else {
                throttleMessage = move_middle + (int) (move_radius * (speed));
            }
        }

        else if(isWheel){
            // The wheel reads the same GameDevice axes as the handle but scales speed by gear
            // first.
            float direction = GameDevice.getDirection();
            float speed = GameDevice.getSpeed();

            if (!(direction >= -1) || !(direction <= 1) || !(speed >= -1) || !(speed <= 1)) {
                return;
            }

            //获取当前应该是调整倍率是多大
            int myGear = activity.getGear();
            if(myGear >=1 && myGear <=5){
                speed  *= LEVEL[myGear];
            }else if(myGear == -1){
                speed  *= LEVEL[0];
            }



            if (reverse_direction.equals("on")) {
                turnMessage = direction_middle - (int) (direction_radius * (direction));
            } else {
                turnMessage = direction_middle + (int) (direction_radius * (direction));
            }
            if (reverse_move.equals("on")) {
                throttleMessage = move_middle - (int) (move_radius * (speed));
            } else {
                throttleMessage = move_middle + (int) (move_radius * (speed));
            }

        }
        else {
            //非蓝牙手柄  遥杆
            turnMessage = getTurnValue();
            throttleMessage = getThrottleValue();
        }


        // Keep-alive: with the default 20000 period, each tick adds 20 ms. Neutral ticks count up,
        // and at 59940, 59960 and 59980 the turn value is nudged by 10; after that the modulo
        // wraps the count to 0. Any non-neutral input resets the count.
        if(turnMessage == direction_middle && throttleMessage == move_middle){
            if(keepAliveCurTime >= keepAliveTime - (period*3/1000)){
                turnMessage = direction_middle + keepAliveDirection;
            }
        }else {
            keepAliveCurTime = 0;
        }
        // The modulo makes the nudge repeat roughly once per keepAliveTime of continuous neutral
        // input.
        keepAliveCurTime = (keepAliveCurTime + period/1000)%keepAliveTime;

        // Record order fixes the packet layout: channel 1 is turn, channel 2 is throttle, and any
        // interface channels follow.
        ArrayList<ControlStruct> controlStructs = new ArrayList<>();

        controlStructs.add(getControlStruct(1, turnMessage));
        controlStructs.add(getControlStruct(2, throttleMessage));

        // For cm38, channel values are reread from preferences each tick, and each of channels 3
        // to 8 is sent only when its switch is on, which is the default. The monitor still shows
        // all eight values.
        if (drive_interface.equals("cm38")) {
            int num3 = Integer.parseInt(SPUtils.getInstance().getString("channel_03", "1500"));
            int num4 = Integer.parseInt(SPUtils.getInstance().getString("channel_04", "1500"));
            int num5 = Integer.parseInt(SPUtils.getInstance().getString("channel_05", "1500"));
            int num6 = Integer.parseInt(SPUtils.getInstance().getString("channel_06", "1500"));
            int num7 = Integer.parseInt(SPUtils.getInstance().getString("channel_07", "1500"));
            int num8 = Integer.parseInt(SPUtils.getInstance().getString("channel_08", "1500"));


            if(sp.getBoolean("channel_03_switch", true)){
                controlStructs.add(getControlStruct(3, num3));
            }
            if (sp.getBoolean("channel_04_switch", true)){
                controlStructs.add(getControlStruct(4, num4));
            }
            if (sp.getBoolean("channel_05_switch", true)){
                controlStructs.add(getControlStruct(5, num5));
            }
            if (sp.getBoolean("channel_06_switch", true)){
                controlStructs.add(getControlStruct(6, num6));
            }
            if (sp.getBoolean("channel_07_switch", true)){
                controlStructs.add(getControlStruct(7, num7));
            }
            if (sp.getBoolean("channel_08_switch", true)){
                controlStructs.add(getControlStruct(8, num8));
            }

            if (controlMonitor != null && controlMonitor.getShow()) {
                controlMonitor.setChannelNum1(turnMessage);
                controlMonitor.setChannelNum2(throttleMessage);
                controlMonitor.setChannelNum3(num3);
                controlMonitor.setChannelNum4(num4);
                controlMonitor.setChannelNum5(num5);
                controlMonitor.setChannelNum6(num6);
                controlMonitor.setChannelNum8(num8);
                controlMonitor.setChannelNum7(num7);
            }

        } else if (drive_interface.equals("wl1040x")) {
            // wl1040x always sends channels 3 to 6 from their stored defaults and does not update
            // the monitor.
            int num3 = Integer.parseInt(SPUtils.getInstance().getString("move_high_value_default", "2000"));
            int num4 = Integer.parseInt(SPUtils.getInstance().getString("ds_front_back_default", "1000"));
            int num5 = Integer.parseInt(SPUtils.getInstance().getString("drive_hook_default", "1000"));
            int num6 = Integer.parseInt(SPUtils.getInstance().getString("light_value_default", "1000"));
            controlStructs.add(getControlStruct(3, num3));
            controlStructs.add(getControlStruct(4, num4));
            controlStructs.add(getControlStruct(5, num5));
            controlStructs.add(getControlStruct(6, num6));
        } else {
            // Any other interface sends only channels 3 and 6, giving four records in total.
            int num3 = Integer.parseInt(SPUtils.getInstance().getString("move_high_value_default", "2000"));
            int num6 = Integer.parseInt(SPUtils.getInstance().getString("light_value_default", "1000"));
            controlStructs.add(getControlStruct(3, num3));
            controlStructs.add(getControlStruct(6, num6));
        }

        try {
            byte[] controlData = new byte[0];
            // The first record is taken as is and each later one is appended, so the bytes follow
            // list order.
            for (int i = 0; i < controlStructs.size(); i++) {
                byte[] bytes = JavaStruct.pack(controlStructs.get(i), ByteOrder.BIG_ENDIAN);
                if (i == 0) {
                    controlData = bytes;
                } else {
                    controlData = ByteUtil.byteMerger(controlData, bytes);
                }
            }
            sendUdp(controlData);
        } catch (Exception e) {
            LogUtil.d(TAG, "生成控制报文时出错");
            e.printStackTrace();
        }
    }


    private int getTurnValue(){
        // Only the horizontal part of the right stick counts: straight up or down is treated as
        // centre and also clears its level.
        if(myDirect_right == RockerView.Direction.DIRECTION_CENTER
                || myDirect_right == RockerView.Direction.DIRECTION_UP
                || myDirect_right == RockerView.Direction.DIRECTION_DOWN){
            myLevel_right = 0;
            return direction_middle;
        }else{
            if(myDirect_right == RockerView.Direction.DIRECTION_LEFT ||
                    myDirect_right == RockerView.Direction.DIRECTION_UP_LEFT ||
                    myDirect_right == RockerView.Direction.DIRECTION_DOWN_LEFT)
            {
                if(reverse_direction.equals("on")){
                    return direction_middle + myLevel_right;
                }else{
                    return direction_middle - myLevel_right;
                }
            }else if(myDirect_right == RockerView.Direction.DIRECTION_RIGHT ||
                    myDirect_right == RockerView.Direction.DIRECTION_UP_RIGHT ||
                    myDirect_right == RockerView.Direction.DIRECTION_DOWN_RIGHT)
            {
                if(reverse_direction.equals("on")){
                    return direction_middle - myLevel_right;
                }else{
                    return direction_middle + myLevel_right;
                }
            }
        }
        return 0;
    }


    private int getThrottleValue(){
        // When cruise control is on, the left stick is ignored and a fixed offset from preferences
        // is used. With the defaults, "0" gives move_middle.
        if(SPUtils.getInstance().getString("cruise_control_OnOff", "0").equals("1")){

            //如果打开了定速巡航
            int defaultSpeed = Integer.parseInt(SPUtils.getInstance().getString("cruise_control_default", "0"));
            if (reverse_move.equals("on")) {
                return move_middle - defaultSpeed;
            }else {
                return move_middle + defaultSpeed;
            }
        }

        // Pure sideways movement of the left stick counts as neutral throttle and clears its level
        // and nowMoveNum.
        if(myDirect_left == RockerView.Direction.DIRECTION_CENTER
                || myDirect_left == RockerView.Direction.DIRECTION_LEFT
                || myDirect_left == RockerView.Direction.DIRECTION_RIGHT)

        {
            myLevel_left = 0;
            nowMoveNum = 0;
            return move_middle;
        }else{
            if(myDirect_left == RockerView.Direction.DIRECTION_UP
                    || myDirect_left == RockerView.Direction.DIRECTION_UP_LEFT
                    || myDirect_left == RockerView.Direction.DIRECTION_UP_RIGHT){
                if(reverse_move.equals("on")){
                    // This simplifies to -myLevel_left; only its absolute value is exposed, so the
                    // sign does not matter to callers.
                    nowMoveNum = move_middle - myLevel_left - move_middle;
                    return move_middle - myLevel_left;
                }else{
                    nowMoveNum = move_middle + myLevel_left - move_middle;
                    return move_middle + myLevel_left;
                }
            }else if(myDirect_left == RockerView.Direction.DIRECTION_DOWN
                    || myDirect_left == RockerView.Direction.DIRECTION_DOWN_LEFT
                    || myDirect_left == RockerView.Direction.DIRECTION_DOWN_RIGHT)
            {
                // Backward movement never reports a forward offset.
                nowMoveNum = 0;
                if(reverse_move.equals("on")){
                    return move_middle + myLevel_left;
                }else{
                    return move_middle - myLevel_left;
                }
            }
        }
        return 0;
    }

    /**
     * 前进时油门相对中值的偏移量（绝对值），其他情况为0
     */
    public int getNowMoveNum() {
        return Math.abs(nowMoveNum);
    }

    /**
     * Each record holds a two-byte magic, a one-byte channel, a two-byte period and a two-byte
     * value, then a checksum over those seven bytes merged in that order.
     */
    private ControlStruct getControlStruct(int channel, int value) {
        ControlStruct controlStruct = new ControlStruct();
        controlStruct.magic = ByteUtil.hexToBytes("1A1B");
        controlStruct.channel = ByteUtil.intToBytes(channel, 1, false);
        controlStruct.period = ByteUtil.intToBytes(period, 2, false);
        controlStruct.value = ByteUtil.intToBytes(value, 2, false);
        controlStruct.crc = ByteUtil.makeChecksum(ByteUtil.byteMerger(ByteUtil.byteMerger(
                ByteUtil.byteMerger(controlStruct.magic, controlStruct.channel), controlStruct.period), controlStruct.value));
        return controlStruct;
    }

    /**
     * 发送控制指令
     */
    @Override
    public void sendUdp(byte[] data) {
        if (controlHelper == null) {
            return;
        }
        // Repeats the sendData preference check because this method is public and can be called
        // directly.
        if (!sp.getIsOpenControlOff()){
            return;
        }
        try {
            // Two random characters go into the header with a key formed from the first two
            // characters of the MD5 value of the string built around them. The shared headStruct
            // is mutated here on each call.
            String randomStr = SignatureUtil.getRandomNumLetter(2);
            String keyStr = SignatureUtil.getMd5Value("any" + randomStr + "wintop").substring(0, 2);
            headStruct.random = randomStr.getBytes();
            headStruct.key = keyStr.getBytes();
            byte[] head = JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN);
            byte[] mergeData = ByteUtil.byteMerger(head, data);
            DatagramSocket socket = controlHelper.getSocket();
            InetAddress inetAddress = controlHelper.getHost();
            int port = controlHelper.getPort();
            // A closed socket, missing host or non-positive port drops the packet silently with no
            // retry.
            if (socket != null && !socket.isClosed() && inetAddress != null && port > 0) {
                socket.send(new DatagramPacket(mergeData, mergeData.length, inetAddress, port));
            }
        } catch (Exception e) {
            // Send failures are only logged; the next scheduled tick sends a new packet.
            LogUtil.d(TAG, "发送控制报文时出错");
            e.printStackTrace();
        }
    }
}
