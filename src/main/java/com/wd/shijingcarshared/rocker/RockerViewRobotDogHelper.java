/*
 * Turns two on-screen joysticks, or values from a BLE link, into pulse-width channel values and
 * sends them to a remote device over UDP on a fixed schedule. init wires the joystick listeners,
 * which store direction and distance level in fields, then loads settings and starts a repeating
 * task. Each tick, sendData reads those fields, builds six checksummed channel records, and passes
 * them to sendUdp, which prefixes a signed header. start and stop only toggle the isWorking flag
 * the task checks, and changeSource pauses sending while the target changes.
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
import java.util.concurrent.TimeUnit;

public class RockerViewRobotDogHelper implements RockerViewCallback{
    private static final String TAG = "DRIVE";
    private DriveBaseActivity activity;
    private RockerView rockerView_right;
    private RockerView rockerView_left;
    private ControlUDPClient controlHelper;
    private HeadStruct headStruct;

    private boolean is_bluetooth = false;
    private boolean is_bluetooth_working = false;

    /**
     * Read on the scheduler thread each tick; while false the repeating task runs but sends
     * nothing.
     */
    private volatile boolean isWorking;

    //发送间隔微秒
    private int period = 20000;

    /**
     * Written from joystick callbacks and read by the scheduler thread, hence volatile; 0 means
     * the stick is at rest.
     */
    private volatile int myLevel_left = 0;
    private volatile int myLevel_right = 0;

    /**
     * Counts distance callbacks since the stick was last released, so the first few level changes
     * can be skipped.
     */
    private int leftValuenum = 0;
    private int rightValuenum = 0;

    private boolean isAutoDormancy = false;

    private String model_type;
    //方向反转，on或off
    private String reverse_direction;
    //移动反转，on或off
    private String reverse_move;
    //方向半径偏量
    private int direction_radius;
    //方向中间占空比
    private int direction_middle;
    //方向微调修正
    private int direction_trim;
    //移动半径偏量
    private int move_radius;
    //移动中间占空比，等于停住不动
    private int move_middle;

    private final int AutokeepAliveTime =1000*60*2;
    private final int AutokeepAliveDirection =80;
    private int AutokeepAliveCurTime = 0;

    private final int keepAliveTime = 1000*60;
    private final int keepAliveDirection = 10;

    private int keepAliveCurTime = 0;

    private RockerView.Direction myDirect_left = RockerView.Direction.DIRECTION_CENTER;
    private RockerView.Direction myDirect_right = RockerView.Direction.DIRECTION_CENTER;

    private SPUtils sp = SPUtils.getInstance();

    public RockerViewRobotDogHelper(DriveBaseActivity activity){
        this.activity = activity;
    }

    /**
     * Must run before start; initRockerView must precede initData because updateData configures
     * the views set up here.
     */
    public void init(RockerView rockerView_left, RockerView rockerView_right,ControlUDPClient controlHelper){
        this.rockerView_left = rockerView_left;
        this.rockerView_right = rockerView_right;
        this.controlHelper = controlHelper;
        initRockerView();
        initData();
    }

    private void initRockerView() {
        rockerView_right.setAlpha((float)0.3);
        rockerView_left.setAlpha((float)0.3);

        rockerView_left.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        // DIRECTION_8 reports the diagonals too, which getTurnValue and getThrottleValue group
        // with their nearest axis.
        rockerView_left.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
            @Override
            public void direction(RockerView.Direction direction) {
                myDirect_left = direction;
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                // Releasing the stick zeroes both the level and the skip counter, so the next
                // touch again ignores its first three levels.
                myLevel_left = 0;
                leftValuenum = 0;
            }
        });
        rockerView_left.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                leftValuenum ++;
                // Only from the fourth callback after a release is the level stored; earlier
                // levels leave myLevel_left at its previous value, 0 after a release.
                if (leftValuenum>3){
                    synchronized(this){
                        myLevel_left = level;
                    }
                }
            }
        });

        rockerView_right.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        rockerView_right.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
            @Override
            public void direction(RockerView.Direction direction) {
                myDirect_right = direction;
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
                rightValuenum ++;
                if (rightValuenum>3){
                    synchronized(this){
                        myLevel_right = level;
                    }
                }

            }
        });
    }

    /**
     * With an empty UUID no header is built and no task is scheduled; a later changeSource call
     * retries this once headStruct is still null.
     */
    private void initData() {
        String uuid = controlHelper.getUUID();
        // uuid为空直接返回
        if(TextUtils.isEmpty(uuid)){
            return;
        }

        // Runs before scheduling so the delay below uses the stored period; later updateData calls
        // change the period written into packets but not the schedule's rate.
        updateData();
        headStruct = new HeadStruct();
        headStruct.magic = "wintop".getBytes();
        // Dashes are removed so the UUID's hex digits convert straight to bytes.
        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-",""));
        headStruct.type=2;
        headStruct.flashid = sp.getString("random_token", "00000000").getBytes();
        AppExecutors.getInstance().driveRockerWork().scheduleWithFixedDelay(() -> {
            try {
                if (isWorking) {
                    sendData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 0, period, TimeUnit.MICROSECONDS);
    }

    /**
     * Reads all tuning values from stored settings; a stored value that is not an integer makes
     * Integer.parseInt throw here.
     */
    public void updateData() {
        model_type = sp.getString("model_type", "");
        reverse_direction = sp.getString("reverse_direction", "off");
        reverse_move = sp.getString("reverse_move", "off");

        period = Integer.parseInt(sp.getString("pwm", "20000"));

        isAutoDormancy = sp.getString("Auto_dormancy","0").equals("1");

        String direction_r = sp.getString("direction_value_radius", "500");
        String direction_m = sp.getString("direction_value_middle", "1500");
        String direction_t = sp.getString("direction_value_trim", "0");
        String move_r = sp.getString("move_value_radius", "150");
        String move_m = sp.getString("move_value_middle", "1500");

        direction_radius = Integer.parseInt(direction_r);
        direction_middle = Integer.parseInt(direction_m);
        direction_trim = Integer.parseInt(direction_t);
        move_radius = Integer.parseInt(move_r);
        move_middle = Integer.parseInt(move_m);

        // The left stick drives movement and the right stick steering, so each gets its own radius
        // as its distance level.
        rockerView_left.setDistanceLevel(move_radius);
        rockerView_right.setDistanceLevel(direction_radius);
    }

    public void start() {
        isWorking = true;
    }

    public void stop() {
        isWorking = false;
    }

    /**
     * Shuts down the shared executor that runs the repeating send task.
     */
    public void close() {
        AppExecutors.getInstance().shutdownDriveRockerWork();
    }

    @Override
    public void changeSource(String ip, String port, String uuid) {
        if(controlHelper != null) {
            controlHelper.changeSource(ip, port, uuid);
        }
        // Sending stays paused after this; nothing here calls start again.
        stop();
        Timer timer = new Timer();
        // After one second, either builds the header and schedule for the first time or just swaps
        // the UUID in the existing header.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                if (headStruct == null) {
                    initData();
                    return;
                }
                headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-",""));
            }
        }, 1000);
    }

    @Override
    public void setIsBluetooth(boolean isBlue) {
        is_bluetooth = isBlue;
        if(!isBlue) {
            is_bluetooth_working = false;
        }
    }

    @Override
    public void setIsBluetoothWorking(boolean isWorking) {
        is_bluetooth_working = isWorking;
    }

    @Override
    public void setIsHandle(boolean ishandle) {

    };
    @Override
    public void setIsWheel(boolean isWheel) {

    }

    /**
     * Skips the tick entirely, sending nothing, when video control is off or exploring without a
     * deposit.
     */
    private void sendData() {
        if(!activity.isSwitchVideoControlEnable){
            return;
        }

        if (activity.isInExplore && !activity.isHaveDeposit){
            return;
        }

        int direction_input = 0;
        int move_input = 0;
        String orientation = App.grade;
        // In Bluetooth mode the stick fields are ignored and values come from the BLE client,
        // which must be working with transport type 2.
        if (is_bluetooth) {
            BluetoothDealClient bluetoothDealClient = BluetoothHelperBLE.getInstance().getBluetoothDealClient();

            if(!is_bluetooth_working || bluetoothDealClient == null || bluetoothDealClient.transportType != 2){
                return;
            }
            float direction_input_f = bluetoothDealClient.direction_value_ble;
            float move_input_f = bluetoothDealClient.move_value_ble;
            // Inputs outside -1..1 drop the tick rather than being clamped. With middle 1500,
            // radius 500 and input 0.4, steering becomes 1700, or 1300 when reversed.
            if (direction_input_f >= -1 && direction_input_f <= 1 && move_input_f >= -1 && move_input_f <= 1) {
                if (reverse_direction.equals("on")) {
                    direction_input = direction_middle - (int) (direction_radius * direction_input_f * 1.0);
                } else {
                    direction_input = direction_middle + (int) (direction_radius * direction_input_f * 1.0);
                }
                if (reverse_move.equals("on")) {
                    move_input = move_middle - (int) (move_radius * move_input_f * 1.0);
                } else {
                    move_input = move_middle + (int) (move_radius * move_input_f * 1.0);
                }
            } else {
                return;
            }
        } else {
            direction_input = getTurnValue(1.0);
            move_input = getThrottleValue(1.0);
        }


        // Records go out in channel order 1, 3, 5, 6, 7, 8; channels 5 to 8 come from stored
        // settings on every tick, with defaults when unset.
        ArrayList<ControlStruct> controlList = new ArrayList<>();
        controlList.add(getControlStruct(1, direction_input));
        controlList.add(getControlStruct(3, move_input));
        controlList.add(getControlStruct(5, Integer.parseInt(sp.getString("robot_dog_control_5", "1500"))));
        controlList.add(getControlStruct(6, Integer.parseInt(sp.getString("robot_dog_control_6", "2000"))));
        controlList.add(getControlStruct(7, Integer.parseInt(SPUtils.getInstance().getString("robot_dog_control_7", "2000"))));
        controlList.add(getControlStruct(8, Integer.parseInt(SPUtils.getInstance().getString("robot_dog_control_8", "1500"))));
        byte[] controlByte = new byte[0];
        try {
            // Each record is packed big-endian and appended, so the payload is the records laid
            // end to end.
            for (int i = 0; i < controlList.size(); i++) {
                byte[] temp = JavaStruct.pack(controlList.get(i), ByteOrder.BIG_ENDIAN);
                if (i == 0) {
                    controlByte = temp;
                } else {
                    controlByte = ByteUtil.byteMerger(controlByte, temp);
                }
            }
            sendUdp(controlByte);

        } catch (Exception e) {
            LogUtil.d(TAG, "生成控制报文时出错");
            e.printStackTrace();
        }
    }

    /**
     * Only the horizontal part of the right stick counts. With level 300, a left direction and no
     * reversal, direct becomes 2, giving 1500 + (-300) = 1200.
     */
    private int getTurnValue(double proportion) {
        int direct = 0;
        if (myDirect_right == RockerView.Direction.DIRECTION_CENTER || myDirect_right == RockerView.Direction.DIRECTION_UP || myDirect_right == RockerView.Direction.DIRECTION_DOWN) {
            // A centred or purely vertical stick zeroes the level, so the output is just the
            // middle plus the clamped trim, e.g. 1500 + 20 = 1520.
            myLevel_right=0;
        } else if (myDirect_right == RockerView.Direction.DIRECTION_LEFT || myDirect_right == RockerView.Direction.DIRECTION_UP_LEFT || myDirect_right == RockerView.Direction.DIRECTION_DOWN_LEFT) {
            if (reverse_direction.equals("on")) {
                direct = 1;
            } else {
                direct = 2;
            }
        } else if (myDirect_right == RockerView.Direction.DIRECTION_RIGHT || myDirect_right == RockerView.Direction.DIRECTION_UP_RIGHT || myDirect_right == RockerView.Direction.DIRECTION_DOWN_RIGHT) {
            if (reverse_direction.equals("on")) {
                direct = 2;
            } else {
                direct = 1;
            }
        }
        int direction = (int) (myLevel_right * proportion);
        if (direct == 2) {
            //向左打为负
            direction = -direction;
        }

        // Trim is added before clamping, so the result always stays within middle ±
        // direction_radius, e.g. level 600 to the right gives 1500 + 500 = 2000.
        return direction_middle + checkDirectionRadius(direction + direction_trim);
    }

    /**
     * Only the vertical part of the left stick counts. Down with level 100, middle 1500 and no
     * reversal gives 1500 - 100 = 1400; reversal swaps up and down.
     */
    private int getThrottleValue(double proportion) {

        //定速巡航时固定油门值
        if (SPUtils.getInstance().getString("cruise_control_OnOff", "0").equals("1")) {
            // With cruise control on, stick input is ignored and this fixed value is sent.
            return 1800;
        }
        int move = 0;
        // A centred or purely sideways stick sends the middle value, which holds the device still.
        if (myDirect_left == RockerView.Direction.DIRECTION_CENTER || myDirect_left == RockerView.Direction.DIRECTION_LEFT || myDirect_left == RockerView.Direction.DIRECTION_RIGHT) {
            myLevel_left=0;
            return move_middle;
        } else if (myDirect_left == RockerView.Direction.DIRECTION_UP || myDirect_left == RockerView.Direction.DIRECTION_UP_LEFT|| myDirect_left == RockerView.Direction.DIRECTION_UP_RIGHT) {
            if (reverse_move.equals("on")) {
                move = 2;
            } else {
                move = 1;
            }
        } else if (myDirect_left == RockerView.Direction.DIRECTION_DOWN || myDirect_left == RockerView.Direction.DIRECTION_DOWN_LEFT || myDirect_left == RockerView.Direction.DIRECTION_DOWN_RIGHT) {
            if (reverse_move.equals("on")) {
                move = 1;
            } else {
                move = 2;
            }
        } else {
            // Any direction value not matched above yields 0 instead of the middle value.
            return 0;
        }
        double moveDouble;
        if (move == 2) {
            //向下为负
            moveDouble = move_middle - myLevel_left * proportion;
        }else{
            moveDouble = move_middle + myLevel_left * proportion;
        }

        return (int) moveDouble;
    }

    /**
     * 检测方向通道极限避免打方向打过度
     * @param value 原方向值
     * @return 正常范围内的方向值
     */
    private int checkDirectionRadius(double value){
        // The fraction is truncated toward zero before the clamp to ±direction_radius.
        int direction = (int) value;
        if(direction < -direction_radius) {
            direction = -direction_radius;
        }else if(direction > direction_radius) {
            direction = direction_radius;
        }
        return direction;
    }

    //生成控制报文
    private ControlStruct getControlStruct(int channel, int value) {
        ControlStruct controlStruct = new ControlStruct();
        controlStruct.magic = ByteUtil.hexToBytes("1A1B");
        controlStruct.channel = ByteUtil.intToBytes(channel, 1, false);
        controlStruct.period = ByteUtil.intToBytes(period, 2, false);
        controlStruct.value = ByteUtil.intToBytes(value, 2, false);
        byte[] controlCS = ByteUtil.byteMerger(controlStruct.magic, controlStruct.channel);
        controlCS = ByteUtil.byteMerger(controlCS, controlStruct.period);
        controlCS = ByteUtil.byteMerger(controlCS, controlStruct.value);
        controlStruct.crc = ByteUtil.makeChecksum(controlCS);
        return controlStruct;
    }

    @Override
    public void sendUdp(byte[] data) {
        if(controlHelper == null) {
            return;
        }
        try {
            String random = SignatureUtil.getRandomNumLetter(2);
            // The signature is the first two characters of an MD5 hash of the random value placed
            // between two fixed strings.
            String sign = SignatureUtil.getMd5Value("any" + random + "wintop").substring(0, 2);
            headStruct.random = random.getBytes();
            headStruct.key = sign.getBytes();

            // The header is packed big-endian and placed ahead of the channel records in one
            // datagram.
            byte[] head = JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN);
            byte[] playLoadBytes = ByteUtil.byteMerger(head, data);
            DatagramSocket socket = controlHelper.getSocket();
            InetAddress host = controlHelper.getHost();
            int port = controlHelper.getPort();
            // A closed or missing socket, an unknown host or a non-positive port silently drops
            // the packet.
            if(socket != null && !socket.isClosed() && host != null && port > 0) {
                DatagramPacket dp = new DatagramPacket(playLoadBytes, playLoadBytes.length, host, port);
                socket.send(dp);
            }
        }catch (Exception e){
            LogUtil.d(TAG, "发送控制报文时出错");
            e.printStackTrace();
        }
    }

    @Override
    public int getFineTuningOrientation() {
        // Always reports no fine-tuning orientation.
        return 0;
    }

}
