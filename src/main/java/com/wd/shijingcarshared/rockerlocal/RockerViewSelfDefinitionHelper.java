/*
 * Turns two on-screen joysticks and up to four sliders into per-channel pulse values and streams
 * them as UDP control packets. init stores the views and wires listeners that update shared
 * position fields on the UI thread. initData then loads calibration through updateData, builds the
 * packet header and starts a fixed-delay task that calls sendData while isWorking is set. On each
 * tick sendData derives stick values around calibrated centers and may let Bluetooth input replace
 * the left stick. It routes sources to eight output channels through getValue, applies mixing and
 * clamping, packs one checksummed ControlStruct per channel and hands the bytes to sendUdp. start
 * and stop gate sending, and changeSource switches the target and resumes after a one-second
 * pause.
 */
package com.wd.shijingcarshared.rockerlocal;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.bean.SelfDefinedControlInfo;
import com.wd.shijingcarshared.bluetooth.BluetoothDealClient;
import com.wd.shijingcarshared.bluetooth.BluetoothHelperBLE;
import com.wd.shijingcarshared.media.struct.JavaStruct;
import com.wd.shijingcarshared.media.structBean.ControlStruct;
import com.wd.shijingcarshared.media.structBean.HeadStruct;
import com.wd.shijingcarshared.rocker.ControlUDPClient;
import com.wd.shijingcarshared.rocker.RockerView;
import com.wd.shijingcarshared.rocker.RockerViewCallback;
import com.wd.shijingcarshared.sql.GreenDaoManager;
import com.wd.shijingcarshared.sql.openControlBean;
import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.Logger;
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

/**
 * Implements RockerViewCallback so the hosting screen can push source changes and Bluetooth state
 * into it. Timing, mapping and packet state live in instance fields shared between the UI thread
 * (listeners, updateData) and the rocker scheduler thread (sendData).
 */
public class RockerViewSelfDefinitionHelper implements RockerViewCallback {

    /**
     * Source indexes 9 to 24, which getValue resolves from values kept in preferences rather than
     * from on-screen controls; the same numbers appear as its case labels.
     */
    private static final int CHANNEL_DOWN_EIGHT = 24;
    private static final int CHANNEL_DOWN_FIVE = 21;
    private static final int CHANNEL_DOWN_FOUR = 20;
    private static final int CHANNEL_DOWN_ONE = 17;
    private static final int CHANNEL_DOWN_SEVEN = 23;
    private static final int CHANNEL_DOWN_SIX = 22;
    private static final int CHANNEL_DOWN_THREE = 19;
    private static final int CHANNEL_DOWN_TWO = 18;
    private static final int CHANNEL_UP_EIGHT = 16;
    private static final int CHANNEL_UP_FIVE = 13;
    private static final int CHANNEL_UP_FOUR = 12;
    private static final int CHANNEL_UP_ONE = 9;
    private static final int CHANNEL_UP_SEVEN = 15;
    private static final int CHANNEL_UP_SIX = 14;
    private static final int CHANNEL_UP_THREE = 11;
    private static final int CHANNEL_UP_TWO = 10;
    /**
     * Source indexes 1 to 8 read by getValue: 1 and 2 are the left stick's horizontal and vertical
     * axes, 3 and 4 the right stick's, and 5 to 8 the left horizontal, left vertical, right
     * horizontal and right vertical sliders.
     */
    private static final int LEFT_HORIZONTAL = 1;
    private static final int LEFT_SLIDE_HORIZONTAL = 5;
    private static final int LEFT_SLIDE_VERTICAL = 6;
    private static final int LEFT_VERTICAL = 2;
    private static final int RIGHT_HORIZONTAL = 3;
    private static final int RIGHT_SLIDE_HORIZONTAL = 7;
    private static final int RIGHT_SLIDE_VERTICAL = 8;
    private static final int RIGHT_VERTICAL = 4;

    private final String TAG = "RokerViewSelfDefinitionHelper";

    private HeadStruct headStruct;
    private ControlUDPClient controlHelper;
    /**
     * Buffer holding the concatenated packed channel structs of the latest tick. sendData restarts
     * it from the first struct on every tick, so bytes from an earlier tick are never appended to.
     */
    private byte[] allData;

    /**
     * Written by start and stop from other threads and read by the scheduler thread on every tick,
     * hence volatile. The periodic task keeps running while this is false but skips sendData.
     */
    private volatile boolean isWorking;
    ImageView ivLeftSeekHZhiZhen;
    ImageView ivLeftSeekVZhiZhen;
    ImageView ivRightSeekHZhiZhen;
    ImageView ivRightSeekVZhiZhen;
    SeekBar SeekBar_left_horizontal;
    VerticalRangeSeekBar SeekBar_left_vertical;
    SeekBar SeekBar_right_horizontal;
    VerticalRangeSeekBar SeekBar_right_vertical;
    private RockerView rockerView_left;
    private RockerView rockerView_right;
    private SelfDefinedControlInfo.ControlConfigDTO selfDefinedControlInfo;

    /**
     * Last direction and distance level reported by each stick. Listeners write them on the UI
     * thread, and getSelfThrottleValue and getSelfTurnValue read them on the scheduler thread.
     */
    private RockerView.Direction myDirect_left = RockerView.Direction.DIRECTION_CENTER;
    private RockerView.Direction myDirect_right = RockerView.Direction.DIRECTION_CENTER;
    volatile int myLevel_left = 0;
    volatile int myLevel_right = 0;

    /**
     * Fallback pulse value returned for unknown source indexes, and the center used when a
     * calibration record's channel is negative.
     */
    private int DEFAULT = 1500;
    /**
     * Maximum deflection for each stick axis, recomputed by updateData from calibration and passed
     * to the RockerViews. The horizontal and vertical ranges of the left stick also scale
     * Bluetooth input in sendData.
     */
    int right_range_v = 500;
    int right_range_h = 500;
    int left_range_v = 500;
    int left_range_h = 500;
    /**
     * Counts the distance callbacks received since each stick was last released. The first three
     * are ignored before myLevel changes, and onFinish resets the count to 0.
     */
    private int leftValuenum = 0;
    private int rightValuenum = 0;

    /**
     * is_bluetooth selects Bluetooth input for the left stick, and is_bluetooth_working must also
     * be true before any BLE value is used. Clearing is_bluetooth clears both.
     */
    private boolean is_bluetooth = false;
    private boolean is_bluetooth_working = false;

    /**
     * Tick length in microseconds, loaded from the "pwm" preference. It fixes the scheduler delay
     * once in initData, is written into every ControlStruct, and period / 1000 gives the
     * milliseconds added to the keep-alive counter per tick; the default 20000 means 20 ms.
     */
    private int period = 20000;
    private String flashId = "";
    private String controlType = "";


    private boolean reverse_direction = false;
    private boolean reverse_move = false;
    /**
     * Channel numbers chosen in preferences for direction and throttle trim. In updateData, a
     * calibration record whose channel equals one of them, and is non-zero, takes that role's
     * reverse flag and range cap.
     */
    private int DirectionChooseChannel = 0;
    private int ThrottleChooseChannel = 0;

    //图传摇杆调整使用
    private int leftOne = 1500;
    /**
     * leftOne/leftTwo and rightOne/rightTwo hold each stick's current up/down and left/right
     * outputs in pulse units. They are recomputed every tick from direction and level and are read
     * by getValue for sources 1 to 4.
     */
    private int leftTwo = 1500;
    private int rightOne = 1500;
    private int rightTwo = 1500;
    /**
     * Current slider outputs in pulse units, written by the slider listeners and read by getValue
     * for sources 5 to 8. Each stays at 1500 until its listener first fires.
     */
    private int seekbarleftVertical = 1500;
    private int seekbarleftHorizontal = 1500;
    private int seekbarrightVertical = 1500;
    private int seekbarrightHorizontal = 1500;


    //自转
    int right_self_updown_center = 1500;
    /**
     * Calibrated center for each stick axis, set in updateData from the record's middle value, or
     * 1500 when none is stored. A centered stick outputs exactly these values, and the keep-alive
     * check compares against them.
     */
    int right_self_leftright_center = 1500;
    int left_self_updown_center = 1500;
    int left_self_leftright_center = 1500;

    private MyOpenControlMonitorView controlMonitor;
    /**
     * keepAliveTime and keepAliveCurTime are in milliseconds. keepAliveDirection is the pulse
     * offset added to leftOne when the keep-alive fires.
     */
    private final int keepAliveTime = 60000;        //保活时间60s
    private final int keepAliveDirection = 10;        //每次拉偏的程度
    private int keepAliveCurTime = 0;               //当前的保活时间
    private SPUtils sp = SPUtils.getInstance();
    /**
     * Slider calibration in pulse units. When Max is not above Min, the matching IsOver flag is
     * set and the slider's value counts down from Min. Range holds the progress position of
     * Default on the slider.
     */
    int seekLeftHorizontalMin = 1000;//最小值
    int seekLeftHorizontalMax = 2000;//最大值
    int seekLeftHorizontalDefault = 1500;//默认值
    int seekLeftHorizontalRange = 500;
    boolean seekLeftHorizontalIsOver = false;

    int seekLeftVerticalMin = 1000;//最小值
    int seekLeftVerticalMax = 2000;//最大值
    int seekLeftVerticalDefault = 1500;//默认值
    int seekLeftVerticalRange = 500;
    boolean seekLeftVerticalIsOver = false;

    int seekRightHorizontalMin = 1000;//最小值
    int seekRightHorizontalMax = 2000;//最大值
    int seekRightHorizontalDefault = 1500;//默认值
    int seekRightHorizontalRange = 500;
    boolean seekRightHorizontalIsOver = false;

    int seekRightVerticalMin = 1000;//最小值
    int seekRightVerticalMax = 2000;//最大值
    int seekRightVerticalDefault = 1500;//默认值
    int seekRightVerticalRange = 500;
    boolean seekRightVerticalIsOver = false;

    private GreenDaoManager greenDaoManager = GreenDaoManager.getInstance();
    /**
     * Caps from preferences on the deflection of whichever stick axis is mapped to the throttle or
     * the direction trim channel.
     */
    int SpeedRange = 500;
    int OrientationRange = 500;
    /**
     * When set, the matching stick axis output moves opposite to the finger. updateData assigns
     * them only for axes mapped to the direction or throttle channel, so the other flags keep
     * their previous value.
     */
    boolean isReverseLeftupdown = false;
    boolean isReverseLeftleftright = false;
    boolean isReverseRightupdown = false;
    boolean isReverseRightleftright = false;

    /**
     * Clamp bounds for each output channel, applied after mixing. A min of 0, from a missing
     * record or type 5, disables clamping for that channel.
     */
    int channelMax1 = 0;
    int channelMin1 = 0;
    int channelMax2 = 0;
    int channelMin2 = 0;
    int channelMax3 = 0;
    int channelMin3 = 0;
    int channelMax4 = 0;
    int channelMin4 = 0;
    int channelMax5 = 0;
    int channelMin5 = 0;
    int channelMax6 = 0;
    int channelMin6 = 0;
    int channelMax7 = 0;
    int channelMin7 = 0;
    int channelMax8 = 0;
    int channelMin8 = 0;

    /**
     * Center and half-range of the master (Zhu) and slave (Cong) channel for each of the four
     * mixers, computed by updateData from calibration records. sendData skips a mixer while either
     * center is 0 or below, or either range is 0.
     */
    int mixZhuMid1 = 0;//中位范围
    int mixZhuRange1 = 0;//范围
    int mixCongMid1 = 0;//中位范围
    int mixCongRange1 = 0;//范围
    int mixZhuMid2 = 0;//中位范围
    int mixZhuRange2 = 0;//范围
    int mixCongMid2 = 0;//中位范围
    int mixCongRange2 = 0;//范围
    int mixZhuMid3 = 0;//中位范围
    int mixZhuRange3 = 0;//范围
    int mixCongMid3 = 0;//中位范围
    int mixCongRange3 = 0;//范围
    int mixZhuMid4 = 0;//中位范围
    int mixZhuRange4 = 0;//范围
    int mixCongMid4 = 0;//中位范围
    int mixCongRange4 = 0;//范围
    /**
     * Mixer enable flags, followed by master and slave output channel numbers 1 to 8, followed by
     * the percentage applied on the positive (Zheng) and negative (Fan) side of the master's
     * center.
     */
    boolean isMixOpen1 = false;
    boolean isMixOpen2 = false;
    boolean isMixOpen3 = false;
    boolean isMixOpen4 = false;
    int mixIdZhu1 = 0;
    int mixIdZhu2 = 0;
    int mixIdZhu3 = 0;
    int mixIdZhu4 = 0;
    int mixIdCong1 = 0;
    int mixIdCong2 = 0;
    int mixIdCong3 = 0;
    int mixIdCong4 = 0;
    int mixNumZheng1 = 0;//混控量
    int mixNumFan1 = 0;//混控量
    int mixNumZheng2 = 0;//混控量
    int mixNumFan2 = 0;//混控量
    int mixNumZheng3 = 0;//混控量
    int mixNumFan3 = 0;//混控量
    int mixNumZheng4 = 0;//混控量
    int mixNumFan4 = 0;//混控量

    /**
     * rocker init
     */
    public void init(ImageView ivLeftSeekHZhiZhen, ImageView ivLeftSeekVZhiZhen, ImageView ivRightSeekHZhiZhen, ImageView ivRightSeekVZhiZhen, RockerView rockerView_left, RockerView rockerView_right, SeekBar SeekBar_left_horizontal, VerticalRangeSeekBar SeekBar_left_vertical, SeekBar SeekBar_right_horizontal, VerticalRangeSeekBar SeekBar_right_vertical, MyOpenControlMonitorView controlMonitor, ControlUDPClient controlHelper) {
        // The views and controlHelper are dereferenced later without null checks. initRockerView
        // runs before initData so the slider listeners are attached when updateData sets the
        // initial progress; otherwise the seekbar* outputs would stay at 1500.
        this.rockerView_left = rockerView_left;
        this.rockerView_right = rockerView_right;
        this.controlHelper = controlHelper;
        this.ivLeftSeekHZhiZhen = ivLeftSeekHZhiZhen;
        this.ivLeftSeekVZhiZhen = ivLeftSeekVZhiZhen;
        this.ivRightSeekHZhiZhen = ivRightSeekHZhiZhen;
        this.ivRightSeekVZhiZhen = ivRightSeekVZhiZhen;
        this.SeekBar_left_horizontal = SeekBar_left_horizontal;
        this.SeekBar_left_vertical = SeekBar_left_vertical;
        this.SeekBar_right_horizontal = SeekBar_right_horizontal;
        this.SeekBar_right_vertical = SeekBar_right_vertical;
        this.controlMonitor = controlMonitor;
        initRockerView();
        initData();
    }

    private void initRockerView() {

        rockerView_right.setAlpha(0.3f);
        rockerView_left.setAlpha(0.3f);
        //摇杆回中回调
        rockerView_left.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        // Four-direction mode. Direction callbacks only store the direction for the next tick.
        // onFinish on release zeroes the level and the callback counter, so the next touch again
        // skips its first three level reports.
        rockerView_left.setOnShakeListener(RockerView.DirectionMode.DIRECTION_4_ROTATE_45, new RockerView.OnShakeListener() {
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
                // Ignores the first three level reports of each touch. For example, reports 40,
                // 80, 120 and 160 after a press leave myLevel_left at 0 until the fourth one sets
                // 160.
                leftValuenum++;
                if (leftValuenum > 3) {
                    synchronized (this) {
                        myLevel_left = level;
                    }
                }
            }
        });
        //摇杆回中回调
        rockerView_right.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        // Same wiring for the right stick, feeding myDirect_right, myLevel_right and
        // rightValuenum.
        rockerView_right.setOnShakeListener(RockerView.DirectionMode.DIRECTION_4_ROTATE_45, new RockerView.OnShakeListener() {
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

        // Tapping the pointer icon moves the slider back to its default. Progress is the distance
        // between Min and Default: Min 1000 and Default 1300 give 300. A reversed slider with Min
        // 2000 and Default 1700 also gives 300, which the listener maps back to 2000 - 300 = 1700.
        ivLeftSeekHZhiZhen.setOnClickListener(v -> {
            int defaultValue;
            if (seekLeftHorizontalMin > seekLeftHorizontalDefault)
                defaultValue = seekLeftHorizontalMin - seekLeftHorizontalDefault;
            else
                defaultValue = seekLeftHorizontalDefault - seekLeftHorizontalMin;
            SeekBar_left_horizontal.setProgress(defaultValue);
        });
        // Same reset for the left vertical slider, using its own Min and Default.
        ivLeftSeekVZhiZhen.setOnClickListener(v -> {
            int defaultValue;
            if (seekLeftVerticalMin > seekLeftVerticalDefault)
                defaultValue = seekLeftVerticalMin - seekLeftVerticalDefault;
            else
                defaultValue = seekLeftVerticalDefault - seekLeftVerticalMin;
            SeekBar_left_vertical.setProgress(defaultValue);
        });
        // Same reset for the right horizontal slider.
        ivRightSeekHZhiZhen.setOnClickListener(v -> {
            int defaultValue;
            if (seekRightHorizontalMin > seekRightHorizontalDefault)
                defaultValue = seekRightHorizontalMin - seekRightHorizontalDefault;
            else
                defaultValue = seekRightHorizontalDefault - seekRightHorizontalMin;
            SeekBar_right_horizontal.setProgress(defaultValue);
        });
        // Same reset for the right vertical slider.
        ivRightSeekVZhiZhen.setOnClickListener(v -> {
            int defaultValue;
            if (seekRightVerticalMin > seekRightVerticalDefault)
                defaultValue = seekRightVerticalMin - seekRightVerticalDefault;
            else
                defaultValue = seekRightVerticalDefault - seekRightVerticalMin;
            SeekBar_right_vertical.setProgress(defaultValue);
        });

        SeekBar_left_horizontal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts progress to a pulse value. Normally it is Min + progress, so Min 1000
                // and progress 250 give 1250. For a reversed range it is Min - progress, so Min
                // 2000 and progress 250 give 1750. While the slider is hidden Min is 0, so the
                // output is the raw progress 0 to 100.
                if (seekLeftHorizontalIsOver) {
                    seekbarleftHorizontal = seekLeftHorizontalMin - progress;
                } else {
                    seekbarleftHorizontal = progress + seekLeftHorizontalMin;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        SeekBar_left_vertical.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Vertical sliders report a float, which is truncated to int before the same
                // mapping. Only leftValue is read.
                if (seekLeftVerticalIsOver) {
                    seekbarleftVertical = seekLeftVerticalMin - (int) leftValue;
                } else {
                    seekbarleftVertical = (int) leftValue + seekLeftVerticalMin;
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        SeekBar_right_horizontal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same progress-to-pulse mapping for the right horizontal slider.
                if (seekRightHorizontalIsOver) {
                    seekbarrightHorizontal = seekRightHorizontalMin - progress;
                } else {
                    seekbarrightHorizontal = progress + seekRightHorizontalMin;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        SeekBar_right_vertical.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Same truncated mapping for the right vertical slider.
                if (seekRightVerticalIsOver) {
                    seekbarrightVertical = seekRightVerticalMin - (int) leftValue;
                } else {
                    seekbarrightVertical = (int) leftValue + seekRightVerticalMin;
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    private void initData() {
        String uuid = controlHelper.getUUID();
        // Without a UUID from controlHelper nothing is set up: no header and no scheduler, so
        // sendData never runs. A later changeSource calls initData again, because headStruct is
        // still null.
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        // Loads preferences first so that period and flashId hold their stored values before the
        // header and the scheduler read them.
        updateData();

        headStruct = new HeadStruct();
        headStruct.magic = "wintop".getBytes();
        // Dashes are stripped and the hex string is decoded into header bytes. Type and flash id
        // are set only here, so later updateData calls change flashId without reaching the header.
        // random and key are refilled for every packet in sendUdp.
        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        headStruct.type = 1;
        headStruct.flashid = flashId.getBytes();

        // Fixed delay, no initial wait, counted in microseconds, so the default 20000 leaves a 20
        // ms gap after each run ends. The delay is fixed when the task is scheduled; later changes
        // to period affect packets and keep-alive but not the tick rate.
        AppExecutors.getInstance().driveRockerWork().scheduleWithFixedDelay(() -> {
            if (isWorking) {
                sendData();
            }
        }, 0L, period, TimeUnit.MICROSECONDS);
    }

    /**
     * Reloads preferences and calibration records 1 to 8 by id. Records 1 to 4 describe the left
     * horizontal, left vertical, right horizontal and right vertical stick axes, and 5 to 8 the
     * four sliders. It changes view state, so it runs on the UI thread. Without record 1 it
     * returns after the preferences and leaves all derived values unchanged.
     */
    public void updateData() {
        flashId = sp.getString("random_token", "00000000");
        // Integer.parseInt throws NumberFormatException if a stored string is not a number, and
        // nothing in this method catches it.
        period = Integer.parseInt(sp.getString("pwm", "20000"));
        reverse_direction = sp.getString("reverse_direction_local", "off").equals("on");
        reverse_move = sp.getString("reverse_move_local", "off").equals("on");
        SpeedRange = Integer.parseInt(sp.getString("move_value_radius", "500"));
        OrientationRange = Integer.parseInt(sp.getString("direction_value_radius", "500"));
        DirectionChooseChannel = Integer.parseInt(sp.getString("trimrool_channel", "0"));
        ThrottleChooseChannel = Integer.parseInt(sp.getString("trimpich_channel", "0"));
        openControlBean openControlBean1_data = greenDaoManager.getById(1L);
        if (openControlBean1_data == null) {
            return;
        }
        openControlBean openControlBean2_data = greenDaoManager.getById(2L);
        openControlBean openControlBean3_data = greenDaoManager.getById(3L);
        openControlBean openControlBean4_data = greenDaoManager.getById(4L);
        openControlBean openControlBean5_data = greenDaoManager.getById(5L);
        openControlBean openControlBean6_data = greenDaoManager.getById(6L);
        openControlBean openControlBean7_data = greenDaoManager.getById(7L);
        openControlBean openControlBean8_data = greenDaoManager.getById(8L);

        //左摇杆 左右
        if (openControlBean1_data.getMiddle() > 0) {//如果中位有值
            // A middle value of 0 or less means the axis has no calibration, and it falls back to
            // center 1500 and range 500. Otherwise the center is the stored middle, unless the
            // record's channel is negative.
            left_self_leftright_center = openControlBean1_data.getChannel() >= 0 ? openControlBean1_data.getMiddle() : DEFAULT;
            // The half-range is the distance to the nearer end: max 2000, middle 1500 and min 1100
            // give min(500, 400) = 400. When max is not above min, both differences are negative
            // and Math.max picks the nearer end: max 1000, middle 1400 and min 2000 give -400. A
            // negative channel keeps 500.
            int openControlBean1_data2 = 500;
            if (openControlBean1_data.getMax() > openControlBean1_data.getMin()) {
                if (openControlBean1_data.getChannel() >= 0) {
                    openControlBean1_data2 = Math.min(openControlBean1_data.getMax() - openControlBean1_data.getMiddle(), openControlBean1_data.getMiddle() - openControlBean1_data.getMin());
                }
            } else {
                if (openControlBean1_data.getChannel() >= 0) {
                    openControlBean1_data2 = Math.max(openControlBean1_data.getMax() - openControlBean1_data.getMiddle(), openControlBean1_data.getMiddle() - openControlBean1_data.getMin());
                }
            }
            // An axis mapped to the direction trim channel takes reverse_direction and the smaller
            // of OrientationRange and the calibrated half-range, so 300 and 400 give 300. A record
            // channel of 0 never matches, so an unset trim channel changes nothing.
            if (openControlBean1_data.getChannel() == DirectionChooseChannel && openControlBean1_data.getChannel() != 0) {//如果和方向舵一样了
                isReverseLeftleftright = reverse_direction;
                left_range_h = (OrientationRange > openControlBean1_data2) ? openControlBean1_data2 : OrientationRange;
            } else if (openControlBean1_data.getChannel() == ThrottleChooseChannel && openControlBean1_data.getChannel() != 0) {
                isReverseLeftleftright = reverse_move;
                left_range_h = (SpeedRange > openControlBean1_data2) ? openControlBean1_data2 : SpeedRange;
            } else {
                left_range_h = openControlBean1_data2;
            }
        } else {
            left_self_leftright_center = 1500;
            left_range_h = 500;
        }
        // Same derivation for record 2, the left stick's vertical axis, filling
        // left_self_updown_center, left_range_v and isReverseLeftupdown.
        if (openControlBean2_data.getMiddle() > 0) {
            left_self_updown_center = openControlBean2_data.getChannel() >= 0 ? openControlBean2_data.getMiddle() : DEFAULT;
            int openControlBean2_data2 = 500;
            if (openControlBean2_data.getMax() > openControlBean2_data.getMin()) {
                if (openControlBean2_data.getChannel() >= 0) {
                    openControlBean2_data2 = Math.min(openControlBean2_data.getMax() - openControlBean2_data.getMiddle(), openControlBean2_data.getMiddle() - openControlBean2_data.getMin());
                }
            } else {
                if (openControlBean2_data.getChannel() >= 0) {
                    openControlBean2_data2 = Math.max(openControlBean2_data.getMax() - openControlBean2_data.getMiddle(), openControlBean2_data.getMiddle() - openControlBean2_data.getMin());
                }
            }
            if (openControlBean2_data.getChannel() == DirectionChooseChannel && openControlBean2_data.getChannel() != 0) {
                isReverseLeftupdown = reverse_direction;
                left_range_v = (OrientationRange > openControlBean2_data2) ? openControlBean2_data2 : OrientationRange;
            } else if (openControlBean2_data.getChannel() == ThrottleChooseChannel && openControlBean2_data.getChannel() != 0) {
                isReverseLeftupdown = reverse_move;
                left_range_v = (SpeedRange > openControlBean2_data2) ? openControlBean2_data2 : SpeedRange;
            } else {
                left_range_v = openControlBean2_data2;
            }
        } else {
            left_self_updown_center = 1500;
            left_range_v = 500;
        }
        //右
        if (openControlBean3_data.getMiddle() > 0) {
            // Same derivation for record 3, the right stick's horizontal axis.
            right_self_leftright_center = openControlBean3_data.getChannel() >= 0 ? openControlBean3_data.getMiddle() : DEFAULT;
            int openControlBean3_data2 = 500;
            if (openControlBean3_data.getMax() > openControlBean3_data.getMin()) {
                if (openControlBean3_data.getChannel() >= 0) {
                    openControlBean3_data2 = Math.min(openControlBean3_data.getMax() - openControlBean3_data.getMiddle(), openControlBean3_data.getMiddle() - openControlBean3_data.getMin());
                }
            } else {
                if (openControlBean3_data.getChannel() >= 0) {
                    openControlBean3_data2 = Math.max(openControlBean3_data.getMax() - openControlBean3_data.getMiddle(), openControlBean3_data.getMiddle() - openControlBean3_data.getMin());
                }
            }
            if (openControlBean3_data.getChannel() == DirectionChooseChannel && openControlBean3_data.getChannel() != 0) {
                isReverseRightleftright = reverse_direction;
                right_range_h = (OrientationRange > openControlBean3_data2) ? openControlBean3_data2 : OrientationRange;
            } else if (openControlBean3_data.getChannel() == ThrottleChooseChannel && openControlBean3_data.getChannel() != 0) {
                isReverseRightleftright = reverse_move;
                right_range_h = (SpeedRange > openControlBean3_data2) ? openControlBean3_data2 : SpeedRange;
            } else {
                right_range_h = openControlBean3_data2;
            }
        } else {
            right_self_leftright_center = 1500;
            right_range_h = 500;
        }
        // Same derivation for record 4, the right stick's vertical axis.
        if (openControlBean4_data.getMiddle() > 0) {
            right_self_updown_center = openControlBean4_data.getChannel() >= 0 ? openControlBean4_data.getMiddle() : DEFAULT;
            int openControlBean4_data2 = 500;
            if (openControlBean4_data.getMax() > openControlBean4_data.getMin()) {
                if (openControlBean4_data.getChannel() >= 0) {
                    openControlBean4_data2 = Math.min(openControlBean4_data.getMax() - openControlBean4_data.getMiddle(), openControlBean4_data.getMiddle() - openControlBean4_data.getMin());
                }
            } else {
                if (openControlBean4_data.getChannel() >= 0) {
                    openControlBean4_data2 = Math.max(openControlBean4_data.getMax() - openControlBean4_data.getMiddle(), openControlBean4_data.getMiddle() - openControlBean4_data.getMin());
                }
            }
            if (openControlBean4_data.getChannel() == DirectionChooseChannel && openControlBean4_data.getChannel() != 0) {
                isReverseRightupdown = reverse_direction;
                right_range_v = (OrientationRange > openControlBean4_data2) ? openControlBean4_data2 : OrientationRange;
            } else if (openControlBean4_data.getChannel() == ThrottleChooseChannel && openControlBean4_data.getChannel() != 0) {
                isReverseRightupdown = reverse_move;
                right_range_v = (SpeedRange > openControlBean4_data2) ? openControlBean4_data2 : SpeedRange;
            } else {
                right_range_v = openControlBean4_data2;
            }
        } else {
            right_self_updown_center = 1500;
            right_range_v = 500;
        }

        // Passes the derived ranges to the sticks. setDistanceLevel takes the vertical range and
        // setDistanceLevelHorizontal the horizontal one, and the levels these views report are
        // later added to or subtracted from the centers.
        rockerView_left.setDistanceLevel(left_range_v);
        Logger.e("left_range_v" + left_range_v);
        rockerView_left.setDistanceLevelHorizontal(left_range_h);
        Logger.e("left_range_h" + left_range_h);
        rockerView_right.setDistanceLevel(right_range_v);
        Logger.e("right_range_v" + right_range_v);
        rockerView_right.setDistanceLevelHorizontal(right_range_h);
        Logger.e("right_range_h" + right_range_h);
        // A slider is shown only when its record has a positive channel. Its progress spans Max -
        // Min, and the initial progress is Default's offset, falling back to 0 when Default lies
        // outside. For example, Min 1000, Max 2000 and Default 1500 give a span of 1000 and
        // progress 500.
        if (openControlBean5_data.getChannel() > 0) {
            SeekBar_left_horizontal.setVisibility(View.VISIBLE);
            ivLeftSeekHZhiZhen.setVisibility(View.VISIBLE);
            seekLeftHorizontalMin = openControlBean5_data.getMin();
            seekLeftHorizontalMax = openControlBean5_data.getMax();
            seekLeftHorizontalDefault = openControlBean5_data.getDefaultX();

            if (seekLeftHorizontalMax - seekLeftHorizontalMin > 0) {
                seekLeftHorizontalIsOver = false;
                SeekBar_left_horizontal.setMax(seekLeftHorizontalMax - seekLeftHorizontalMin);
                seekLeftHorizontalRange = seekLeftHorizontalDefault - seekLeftHorizontalMin;//滑动条中的默认值

                SeekBar_left_horizontal.setProgress(seekLeftHorizontalMax - seekLeftHorizontalMin < seekLeftHorizontalRange || seekLeftHorizontalRange < 0 ? 0 : seekLeftHorizontalRange);
            } else {
                // Reversed slider, where Max is not above Min: the span is Min - Max and the
                // progress is Min - Default, computed in two steps. Min 2000, Max 1000 and Default
                // 1200 give 200, then 1000 - 200 = 800, which the listener maps back to 2000 - 800
                // = 1200. Equal Min and Max also land here, with a span of 0.
                seekLeftHorizontalIsOver = true;
                SeekBar_left_horizontal.setMax(seekLeftHorizontalMin - seekLeftHorizontalMax);
                seekLeftHorizontalRange = seekLeftHorizontalDefault - seekLeftHorizontalMax;//滑动条中的默认值
                seekLeftHorizontalRange = seekLeftHorizontalMin - seekLeftHorizontalMax - seekLeftHorizontalRange;//滑动条中的默认值
                SeekBar_left_horizontal.setProgress(seekLeftHorizontalMin - seekLeftHorizontalMax < seekLeftHorizontalRange || seekLeftHorizontalRange < 0 ? 0 : seekLeftHorizontalRange);
            }
        } else {
            // Hidden slider: Min becomes 0 and the progress range 0 to 100, so its listener output
            // equals the progress. Max and Default keep their earlier values.
            SeekBar_left_horizontal.setVisibility(View.GONE);
            ivLeftSeekHZhiZhen.setVisibility(View.GONE);
            seekLeftHorizontalMin = 0;
            SeekBar_left_horizontal.setMax(100);
        }
        // Same setup for record 6 and the left vertical slider, which uses setRange instead of
        // setMax.
        if (openControlBean6_data.getChannel() > 0) {
            SeekBar_left_vertical.setVisibility(View.VISIBLE);
            ivLeftSeekVZhiZhen.setVisibility(View.VISIBLE);
            seekLeftVerticalMin = openControlBean6_data.getMin();
            seekLeftVerticalMax = openControlBean6_data.getMax();
            seekLeftVerticalDefault = openControlBean6_data.getDefaultX();

            if (seekLeftVerticalMax - seekLeftVerticalMin > 0) {
                seekLeftVerticalIsOver = false;
                SeekBar_left_vertical.setRange(0, seekLeftVerticalMax - seekLeftVerticalMin);
                seekLeftVerticalRange = seekLeftVerticalDefault - seekLeftVerticalMin;//滑动条中的默认值
                SeekBar_left_vertical.setProgress(seekLeftVerticalMax - seekLeftVerticalMin < seekLeftVerticalRange || seekLeftVerticalRange < 0 ? 0 : seekLeftVerticalRange);
            } else {
                seekLeftVerticalIsOver = true;
                SeekBar_left_vertical.setRange(0, seekLeftVerticalMin - seekLeftVerticalMax);
                // Same reversed-slider default as the horizontal case, written as a single
                // expression: Min - Max - (Default - Max) equals Min - Default.
                seekLeftVerticalRange = seekLeftVerticalMin - seekLeftVerticalMax - (seekLeftVerticalDefault - seekLeftVerticalMax);//滑动条中的默认值
                SeekBar_left_vertical.setProgress(seekLeftVerticalMin - seekLeftVerticalMax < seekLeftVerticalRange || seekLeftVerticalRange < 0 ? 0 : seekLeftVerticalRange);
            }
        } else {
            SeekBar_left_vertical.setVisibility(View.GONE);
            ivLeftSeekVZhiZhen.setVisibility(View.GONE);
            seekLeftVerticalMin = 0;
            SeekBar_left_vertical.setRange(0, 100);
        }
        // Same setup for record 7 and the right horizontal slider.
        if (openControlBean7_data.getChannel() > 0) {
            SeekBar_right_horizontal.setVisibility(View.VISIBLE);
            ivRightSeekHZhiZhen.setVisibility(View.VISIBLE);
            seekRightHorizontalMin = openControlBean7_data.getMin();
            seekRightHorizontalMax = openControlBean7_data.getMax();
            seekRightHorizontalDefault = openControlBean7_data.getDefaultX();

            if (seekRightHorizontalMax - seekRightHorizontalMin > 0) {
                seekRightHorizontalIsOver = false;
                SeekBar_right_horizontal.setMax(seekRightHorizontalMax - seekRightHorizontalMin);
                seekRightHorizontalRange = seekRightHorizontalDefault - seekRightHorizontalMin;//滑动条中的默认值
                SeekBar_right_horizontal.setProgress(seekRightHorizontalMax - seekRightHorizontalMin < seekRightHorizontalRange || seekRightHorizontalRange < 0 ? 0 : seekRightHorizontalRange);
            } else {
                seekRightHorizontalIsOver = true;
                SeekBar_right_horizontal.setMax(seekRightHorizontalMin - seekRightHorizontalMax);
                seekRightHorizontalRange = seekRightHorizontalDefault - seekRightHorizontalMax;//滑动条中的默认值
                seekRightHorizontalRange = seekRightHorizontalMin - seekRightHorizontalMax - seekRightHorizontalRange;//滑动条中的默认值
                SeekBar_right_horizontal.setProgress(seekRightHorizontalMin - seekRightHorizontalMax < seekRightHorizontalRange || seekRightHorizontalRange < 0 ? 0 : seekRightHorizontalRange);
            }
        } else {
            SeekBar_right_horizontal.setVisibility(View.GONE);
            ivRightSeekHZhiZhen.setVisibility(View.GONE);
            seekRightHorizontalMin = 0;
            SeekBar_right_horizontal.setMax(100);
        }
        // Same setup for record 8 and the right vertical slider.
        if (openControlBean8_data.getChannel() > 0) {
            SeekBar_right_vertical.setVisibility(View.VISIBLE);
            ivRightSeekVZhiZhen.setVisibility(View.VISIBLE);
            seekRightVerticalMin = openControlBean8_data.getMin();
            seekRightVerticalMax = openControlBean8_data.getMax();
            seekRightVerticalDefault = openControlBean8_data.getDefaultX();

            if (seekRightVerticalMax - seekRightVerticalMin > 0) {
                seekRightVerticalIsOver = false;
                SeekBar_right_vertical.setRange(0, seekRightVerticalMax - seekRightVerticalMin);
                seekRightVerticalRange = seekRightVerticalDefault - seekRightVerticalMin;//滑动条中的默认值
                SeekBar_right_vertical.setProgress(seekRightVerticalMax - seekRightVerticalMin < seekRightVerticalRange || seekRightVerticalRange < 0 ? 0 : seekRightVerticalRange);
            } else {
                seekRightVerticalIsOver = true;
                SeekBar_right_vertical.setRange(0, seekRightVerticalMin - seekRightVerticalMax);
                seekRightVerticalRange = seekRightVerticalMin - seekRightVerticalMax - (seekRightVerticalDefault - seekRightVerticalMax);//滑动条中的默认值
                SeekBar_right_vertical.setProgress(seekRightVerticalMin - seekRightVerticalMax < seekRightVerticalRange || seekRightVerticalRange < 0 ? 0 : seekRightVerticalRange);
            }
        } else {
            SeekBar_right_vertical.setVisibility(View.GONE);
            ivRightSeekVZhiZhen.setVisibility(View.GONE);
            seekRightVerticalMin = 0;
            SeekBar_right_vertical.setRange(0, 100);
        }


        //  混控
        isMixOpen1 = sp.getBoolean("ISMIXED1", false);
        // Mixer settings come from preferences. A master or slave id of 0, or a channel with no
        // record, skips the lookup below and leaves that mixer's previous center and range in
        // place.
        isMixOpen2 = sp.getBoolean("ISMIXED2", false);
        isMixOpen3 = sp.getBoolean("ISMIXED3", false);
        isMixOpen4 = sp.getBoolean("ISMIXED4", false);
        mixIdZhu1 = sp.getInt("MIXEDCHANNELZHU1", 0);
        mixIdCong1 = sp.getInt("MIXEDCHANNELCONG1", 0);
        mixIdZhu2 = sp.getInt("MIXEDCHANNELZHU2", 0);
        mixIdCong2 = sp.getInt("MIXEDCHANNELCONG2", 0);
        mixIdZhu3 = sp.getInt("MIXEDCHANNELZHU3", 0);
        mixIdCong3 = sp.getInt("MIXEDCHANNELCONG3", 0);
        mixIdZhu4 = sp.getInt("MIXEDCHANNELZHU4", 0);
        mixIdCong4 = sp.getInt("MIXEDCHANNELCONG4", 0);
        mixNumZheng1 = sp.getInt("MIXEDCHANNELZHENGNum1", 0);
        mixNumFan1 = sp.getInt("MIXEDCHANNELFANNum1", 0);
        mixNumZheng2 = sp.getInt("MIXEDCHANNELZHENGNum2", 0);
        mixNumFan2 = sp.getInt("MIXEDCHANNELFANNum2", 0);
        mixNumZheng3 = sp.getInt("MIXEDCHANNELZHENGNum3", 0);
        mixNumFan3 = sp.getInt("MIXEDCHANNELFANNum3", 0);
        mixNumZheng4 = sp.getInt("MIXEDCHANNELZHENGNum4", 0);
        mixNumFan4 = sp.getInt("MIXEDCHANNELFANNum4", 0);

        // Master calibration depends on the control type. Type 5 gives a center and range of 0,
        // which disables the mixer in sendData. Types above 2 use two states: state_one 1000,
        // state_two 2000 and default 1000 give center 1500 and range 500, and a default equal to
        // state_two gives -500. Types 2 and below use the nearer-end rule around the max/min
        // midpoint (type 2) or the stored middle.
        if (mixIdZhu1 > 0) {
            openControlBean temp = greenDaoManager.getByChannel(mixIdZhu1);
            if (temp != null) {
                int type = temp.getType();
                if (type == 5) {
                    mixZhuMid1 = 0;
                    mixZhuRange1 = 0;
                } else if (type > 2) {
                    mixZhuMid1 = (temp.getState_one() + temp.getState_two()) / 2;
                    if (temp.getState_one() == temp.getDefaultX()) {
                        mixZhuRange1 = temp.getState_two() - mixZhuMid1;
                    } else {
                        mixZhuRange1 = temp.getState_one() - mixZhuMid1;
                    }
                } else {
                    int max = temp.getMax();
                    int min = temp.getMin();
                    mixZhuMid1 = type == 2 ? (max + min) / 2 : temp.getMiddle();//中位
                    if (max > min) {
                        mixZhuRange1 = Math.min(max - mixZhuMid1, mixZhuMid1 - min);
                    } else {
                        mixZhuRange1 = Math.max(max - mixZhuMid1, mixZhuMid1 - min);
                    }
                }
            }
        }
        // Same derivation for mixer 1's slave channel.
        if (mixIdCong1 > 0) {
            openControlBean temp = greenDaoManager.getByChannel(mixIdCong1);
            if (temp != null) {
                int type = temp.getType();
                if (type == 5) {
                    mixCongMid1 = 0;
                    mixCongRange1 = 0;
                } else if (type > 2) {
                    mixCongMid1 = (temp.getState_one() + temp.getState_two()) / 2;
                    if (temp.getState_one() == temp.getDefaultX()) {
                        mixCongRange1 = temp.getState_two() - mixCongMid1;
                    } else {
                        mixCongRange1 = temp.getState_one() - mixCongMid1;
                    }
                } else {
                    int max = temp.getMax();
                    int min = temp.getMin();
                    mixCongMid1 = type == 2 ? (max + min) / 2 : temp.getMiddle();//中位
                    if (max > min) {
                        mixCongRange1 = Math.min(max - mixCongMid1, mixCongMid1 - min);
                    } else {
                        mixCongRange1 = Math.max(max - mixCongMid1, mixCongMid1 - min);
                    }
                }
            }
        }
        // Same derivation for mixer 2's master channel.
        if (mixIdZhu2 > 0) {
            openControlBean temp = greenDaoManager.getByChannel(mixIdZhu2);
            if (temp != null) {
                int type = temp.getType();
                if (type == 5) {
                    mixZhuMid2 = 0;
                    mixZhuRange2 = 0;
                } else if (type > 2) {
                    mixZhuMid2 = (temp.getState_one() + temp.getState_two()) / 2;
                    if (temp.getState_one() == temp.getDefaultX()) {
                        mixZhuRange2 = temp.getState_two() - mixZhuMid2;
                    } else {
                        mixZhuRange2 = temp.getState_one() - mixZhuMid2;
                    }
                } else {
                    int max = temp.getMax();
                    int min = temp.getMin();
                    mixZhuMid2 = type == 2 ? (max + min) / 2 : temp.getMiddle();//中位
                    if (max > min) {
                        mixZhuRange2 = Math.min(max - mixZhuMid2, mixZhuMid2 - min);
                    } else {
                        mixZhuRange2 = Math.max(max - mixZhuMid2, mixZhuMid2 - min);
                    }
                }
            }
        }
        // Same derivation for mixer 2's slave channel.
        if (mixIdCong2 > 0) {
            openControlBean temp = greenDaoManager.getByChannel(mixIdCong2);
            if (temp != null) {
                int type = temp.getType();
                if (type == 5) {
                    mixCongMid2 = 0;
                    mixCongRange2 = 0;
                } else if (type > 2) {
                    mixCongMid2 = (temp.getState_one() + temp.getState_two()) / 2;
                    if (temp.getState_one() == temp.getDefaultX()) {
                        mixCongRange2 = temp.getState_two() - mixCongMid2;
                    } else {
                        mixCongRange2 = temp.getState_one() - mixCongMid2;
                    }
                } else {
                    int max = temp.getMax();
                    int min = temp.getMin();
                    mixCongMid2 = type == 2 ? (max + min) / 2 : temp.getMiddle();//中位
                    if (max > min) {
                        mixCongRange2 = Math.min(max - mixCongMid2, mixCongMid2 - min);
                    } else {
                        mixCongRange2 = Math.max(max - mixCongMid2, mixCongMid2 - min);
                    }
                }
            }
        }
        // Same derivation for mixer 3's master channel.
        if (mixIdZhu3 > 0) {
            openControlBean temp = greenDaoManager.getByChannel(mixIdZhu3);
            if (temp != null) {
                int type = temp.getType();
                if (type == 5) {
                    mixZhuMid3 = 0;
                    mixZhuRange3 = 0;
                } else if (type > 2) {
                    mixZhuMid3 = (temp.getState_one() + temp.getState_two()) / 2;
                    if (temp.getState_one() == temp.getDefaultX()) {
                        mixZhuRange3 = temp.getState_two() - mixZhuMid3;
                    } else {
                        mixZhuRange3 = temp.getState_one() - mixZhuMid3;
                    }
                } else {
                    int max = temp.getMax();
                    int min = temp.getMin();
                    mixZhuMid3 = type == 2 ? (max + min) / 2 : temp.getMiddle();//中位
                    if (max > min) {
                        mixZhuRange3 = Math.min(max - mixZhuMid3, mixZhuMid3 - min);
                    } else {
                        mixZhuRange3 = Math.max(max - mixZhuMid3, mixZhuMid3 - min);
                    }
                }
            }
        }
        // Same derivation for mixer 3's slave channel.
        if (mixIdCong3 > 0) {
            openControlBean temp = greenDaoManager.getByChannel(mixIdCong3);
            if (temp != null) {
                int type = temp.getType();
                if (type == 5) {
                    mixCongMid3 = 0;
                    mixCongRange3 = 0;
                } else if (type > 2) {
                    mixCongMid3 = (temp.getState_one() + temp.getState_two()) / 2;
                    if (temp.getState_one() == temp.getDefaultX()) {
                        mixCongRange3 = temp.getState_two() - mixCongMid3;
                    } else {
                        mixCongRange3 = temp.getState_one() - mixCongMid3;
                    }
                } else {
                    int max = temp.getMax();
                    int min = temp.getMin();
                    mixCongMid3 = type == 2 ? (max + min) / 2 : temp.getMiddle();//中位
                    if (max > min) {
                        mixCongRange3 = Math.min(max - mixCongMid3, mixCongMid3 - min);
                    } else {
                        mixCongRange3 = Math.max(max - mixCongMid3, mixCongMid3 - min);
                    }
                }
            }
        }
        // Same derivation for mixer 4's master channel.
        if (mixIdZhu4 > 0) {
            openControlBean temp = greenDaoManager.getByChannel(mixIdZhu4);
            if (temp != null) {
                int type = temp.getType();
                if (type == 5) {
                    mixZhuMid4 = 0;
                    mixZhuRange4 = 0;
                } else if (type > 2) {
                    mixZhuMid4 = (temp.getState_one() + temp.getState_two()) / 2;
                    if (temp.getState_one() == temp.getDefaultX()) {
                        mixZhuRange4 = temp.getState_two() - mixZhuMid4;
                    } else {
                        mixZhuRange4 = temp.getState_one() - mixZhuMid4;
                    }
                } else {
                    int max = temp.getMax();
                    int min = temp.getMin();
                    mixZhuMid4 = type == 2 ? (max + min) / 2 : temp.getMiddle();//中位
                    if (max > min) {
                        mixZhuRange4 = Math.min(max - mixZhuMid4, mixZhuMid4 - min);
                    } else {
                        mixZhuRange4 = Math.max(max - mixZhuMid4, mixZhuMid4 - min);
                    }
                }
            }
        }
        // Same derivation for mixer 4's slave channel.
        if (mixIdCong4 > 0) {
            openControlBean temp = greenDaoManager.getByChannel(mixIdCong4);
            if (temp != null) {
                int type = temp.getType();
                if (type == 5) {
                    mixCongMid4 = 0;
                    mixCongRange4 = 0;
                } else if (type > 2) {
                    mixCongMid4 = (temp.getState_one() + temp.getState_two()) / 2;
                    if (temp.getState_one() == temp.getDefaultX()) {
                        mixCongRange4 = temp.getState_two() - mixCongMid4;
                    } else {
                        mixCongRange4 = temp.getState_one() - mixCongMid4;
                    }
                } else {
                    int max = temp.getMax();
                    int min = temp.getMin();
                    mixCongMid4 = type == 2 ? (max + min) / 2 : temp.getMiddle();//中位
                    if (max > min) {
                        mixCongRange4 = Math.min(max - mixCongMid4, mixCongMid4 - min);
                    } else {
                        mixCongRange4 = Math.max(max - mixCongMid4, mixCongMid4 - min);
                    }
                }
            }
        }


        //计算最大值和最小值
        openControlBean channel1 = greenDaoManager.getByChannel(1);
        // Bounds for output channel 1 come from the record whose channel is 1, looked up by
        // channel rather than by id. Two-state types use the sorted states, and types 2 and below
        // the sorted max and min, so max 1000 with min 2000 still gives 1000 to 2000. Type 5, or
        // no record, gives 0/0 and turns clamping off.
        if (channel1 != null) {
            int type = channel1.getType();
            if (type == 5) {
                channelMin1 = 0;
                channelMax1 = 0;
            } else if (type > 2) {
                channelMin1 = Math.min(channel1.getState_one(), channel1.getState_two());
                channelMax1 = Math.max(channel1.getState_one(), channel1.getState_two());
            } else {
                channelMin1 = Math.min(channel1.getMax(), channel1.getMin());
                channelMax1 = Math.max(channel1.getMax(), channel1.getMin());
            }
        } else {
            channelMin1 = 0;
            channelMax1 = 0;
        }

        // Same bounds for output channel 2.
        openControlBean channel2 = greenDaoManager.getByChannel(2);
        if (channel2 != null) {
            int type = channel2.getType();
            if (type == 5) {
                channelMin2 = 0;
                channelMax2 = 0;
            } else if (type > 2) {
                channelMin2 = Math.min(channel2.getState_one(), channel2.getState_two());
                channelMax2 = Math.max(channel2.getState_one(), channel2.getState_two());
            } else {
                channelMin2 = Math.min(channel2.getMax(), channel2.getMin());
                channelMax2 = Math.max(channel2.getMax(), channel2.getMin());
            }
        } else {
            channelMin2 = 0;
            channelMax2 = 0;
        }

        // Same bounds for output channel 3.
        openControlBean channel3 = greenDaoManager.getByChannel(3);
        if (channel3 != null) {
            int type = channel3.getType();
            if (type == 5) {
                channelMin3 = 0;
                channelMax3 = 0;
            } else if (type > 2) {
                channelMin3 = Math.min(channel3.getState_one(), channel3.getState_two());
                channelMax3 = Math.max(channel3.getState_one(), channel3.getState_two());
            } else {
                channelMin3 = Math.min(channel3.getMax(), channel3.getMin());
                channelMax3 = Math.max(channel3.getMax(), channel3.getMin());
            }
        } else {
            channelMin3 = 0;
            channelMax3 = 0;
        }

        // Same bounds for output channel 4.
        openControlBean channel4 = greenDaoManager.getByChannel(4);
        if (channel4 != null) {
            int type = channel4.getType();
            if (type == 5) {
                channelMin4 = 0;
                channelMax4 = 0;
            } else if (type > 2) {
                channelMin4 = Math.min(channel4.getState_one(), channel4.getState_two());
                channelMax4 = Math.max(channel4.getState_one(), channel4.getState_two());
            } else {
                channelMin4 = Math.min(channel4.getMax(), channel4.getMin());
                channelMax4 = Math.max(channel4.getMax(), channel4.getMin());
            }
        } else {
            channelMin4 = 0;
            channelMax4 = 0;
        }

        // Same bounds for output channel 5.
        openControlBean channel5 = greenDaoManager.getByChannel(5);
        if (channel5 != null) {
            int type = channel5.getType();
            if (type == 5) {
                channelMin5 = 0;
                channelMax5 = 0;
            } else if (type > 2) {
                channelMin5 = Math.min(channel5.getState_one(), channel5.getState_two());
                channelMax5 = Math.max(channel5.getState_one(), channel5.getState_two());
            } else {
                channelMin5 = Math.min(channel5.getMax(), channel5.getMin());
                channelMax5 = Math.max(channel5.getMax(), channel5.getMin());
            }
        } else {
            channelMin5 = 0;
            channelMax5 = 0;
        }

        // Same bounds for output channel 6.
        openControlBean channel6 = greenDaoManager.getByChannel(6);
        if (channel6 != null) {
            int type = channel6.getType();
            if (type == 5) {
                channelMin6 = 0;
                channelMax6 = 0;
            } else if (type > 2) {
                channelMin6 = Math.min(channel6.getState_one(), channel6.getState_two());
                channelMax6 = Math.max(channel6.getState_one(), channel6.getState_two());
            } else {
                channelMin6 = Math.min(channel6.getMax(), channel6.getMin());
                channelMax6 = Math.max(channel6.getMax(), channel6.getMin());
            }
        } else {
            channelMin6 = 0;
            channelMax6 = 0;
        }

        // Same bounds for output channel 7.
        openControlBean channel7 = greenDaoManager.getByChannel(7);
        if (channel7 != null) {
            int type = channel7.getType();
            if (type == 5) {
                channelMin7 = 0;
                channelMax7 = 0;
            } else if (type > 2) {
                channelMin7 = Math.min(channel7.getState_one(), channel7.getState_two());
                channelMax7 = Math.max(channel7.getState_one(), channel7.getState_two());
            } else {
                channelMin7 = Math.min(channel7.getMax(), channel7.getMin());
                channelMax7 = Math.max(channel7.getMax(), channel7.getMin());
            }
        } else {
            channelMin7 = 0;
            channelMax7 = 0;
        }

        // Same bounds for output channel 8.
        openControlBean channel8 = greenDaoManager.getByChannel(8);
        if (channel8 != null) {
            int type = channel8.getType();
            if (type == 5) {
                channelMin8 = 0;
                channelMax8 = 0;
            } else if (type > 2) {
                channelMin8 = Math.min(channel8.getState_one(), channel8.getState_two());
                channelMax8 = Math.max(channel8.getState_one(), channel8.getState_two());
            } else {
                channelMin8 = Math.min(channel8.getMax(), channel8.getMin());
                channelMax8 = Math.max(channel8.getMax(), channel8.getMin());
            }
        } else {
            channelMin8 = 0;
            channelMax8 = 0;
        }

    }

    public void start() {
        // Only sets the flag; packets also need initData to have created the header and the
        // scheduler.
        isWorking = true;
    }

    public void stop() {
        // The scheduled task keeps running, but sendData is skipped until start is called.
        isWorking = false;
    }

    public void close() {
        // Shuts down the shared rocker executor that runs the periodic task. start only sets a
        // flag and schedules nothing.
        AppExecutors.getInstance().shutdownDriveRockerWork();
    }

    @Override
    public void changeSource(String ip, String port, String uuid) {
        // Stops sending while the UDP client switches to the new address, then resumes after one
        // second on a Timer thread.
        if (controlHelper != null) {
            controlHelper.changeSource(ip, port, uuid);
        }
        stop();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside run makes this a one-shot timer whose thread ends after this
                // task.
                timer.cancel();
                if (headStruct == null) {
                    // If the header was never built because no UUID was available earlier,
                    // initData is posted to the UI thread through the left stick view, because it
                    // touches views. Otherwise only the header's UUID bytes are replaced.
                    rockerView_left.post(() -> initData());
                } else {
                    headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
                }
                // Runs at once even when initData is only posted, so the scheduler that initData
                // creates starts sending on its first tick.
                start();
            }
        }, 1000);
    }

    @Override
    public void setIsHandle(boolean ishandle) {
    }

    @Override
    public void setIsWheel(boolean isWheel) {

    }

    @Override
    public void setIsBluetooth(boolean isblue) {
        // Turning Bluetooth off also clears the working flag, so re-enabling it needs a new
        // setIsBluetoothWorking(true) before BLE values are used again.
        is_bluetooth = isblue;
        if (!isblue) {
            is_bluetooth_working = false;
        }
    }

    @Override
    public void setIsBluetoothWorking(boolean isWorking) {
        is_bluetooth_working = isWorking;
    }

    @Override
    public int getFineTuningOrientation() {
        // Returns the BLE direction trim, truncated to int, only when Bluetooth is enabled and
        // marked working, a client exists and its transportType is 2. Every other case returns
        // -200.
        if (is_bluetooth) {
            BluetoothDealClient bluetoothDealClient = BluetoothHelperBLE.getInstance().getBluetoothDealClient();
            if (is_bluetooth_working && bluetoothDealClient != null) {
                if (bluetoothDealClient.transportType == 2) {
                    return (int) bluetoothDealClient.direction_trim_ble;
                }
            }
        }
        return -200;
    }

    /**
     * 根据手指摇动触发的摇杆回调更新发送的数据
     */

    private void getSelfTurnValue() {
        // rightOne is the right stick's up/down output and rightTwo its left/right output. Moving
        // along one axis sends the other to its center. With center 1500 and level 300, up gives
        // rightOne 1800, or 1200 when reversed. Any other direction value leaves both outputs as
        // they were.
        if (myDirect_right == RockerView.Direction.DIRECTION_CENTER) {
            rightOne = right_self_updown_center;
            rightTwo = right_self_leftright_center;
            // Zeroing here also drops a level that arrived after the stick returned to center.
            myLevel_right = 0;
        } else if (myDirect_right == RockerView.Direction.DIRECTION_UP) {
            rightTwo = right_self_leftright_center;
            if (isReverseRightupdown) {
                rightOne = right_self_updown_center - (myLevel_right * 1);
            } else {
                rightOne = right_self_updown_center + (myLevel_right * 1);
            }
        } else if (myDirect_right == RockerView.Direction.DIRECTION_DOWN) {
            rightTwo = right_self_leftright_center;
            if (isReverseRightupdown) {
                rightOne = right_self_updown_center + (myLevel_right * 1);
            } else {
                rightOne = right_self_updown_center - (myLevel_right * 1);
            }
        } else if (myDirect_right == RockerView.Direction.DIRECTION_LEFT) {
            rightOne = right_self_updown_center;
            if (isReverseRightleftright) {
                rightTwo = right_self_leftright_center + (myLevel_right * 1);
            } else {
                rightTwo = right_self_leftright_center - (myLevel_right * 1);
            }
        } else if (myDirect_right == RockerView.Direction.DIRECTION_RIGHT) {
            rightOne = right_self_updown_center;
            if (isReverseRightleftright) {
                rightTwo = right_self_leftright_center - (myLevel_right * 1);
            } else {
                rightTwo = right_self_leftright_center + (myLevel_right * 1);
            }
        }

    }


    private void getSelfThrottleValue() {
        // Same mapping for the left stick into leftOne (up/down) and leftTwo (left/right).
        // sendData calls this before the Bluetooth block, so Bluetooth input can overwrite these
        // values.
        if (myDirect_left == RockerView.Direction.DIRECTION_CENTER) {
            leftOne = left_self_updown_center;
            leftTwo = left_self_leftright_center;
            myLevel_left = 0;
        } else if (myDirect_left == RockerView.Direction.DIRECTION_UP) {
            leftTwo = left_self_leftright_center;
            if (isReverseLeftupdown) {
                leftOne = left_self_updown_center - (myLevel_left * 1);
            } else {
                leftOne = left_self_updown_center + (myLevel_left * 1);
            }
        } else if (myDirect_left == RockerView.Direction.DIRECTION_DOWN) {
            leftTwo = left_self_leftright_center;
            if (isReverseLeftupdown) {
                leftOne = left_self_updown_center + (myLevel_left * 1);
            } else {
                leftOne = left_self_updown_center - (myLevel_left * 1);
            }
        } else if (myDirect_left == RockerView.Direction.DIRECTION_LEFT) {
            leftOne = left_self_updown_center;
            if (isReverseLeftleftright) {
                leftTwo = left_self_leftright_center + (myLevel_left * 1);
            } else {
                leftTwo = left_self_leftright_center - (myLevel_left * 1);
            }
        } else if (myDirect_left == RockerView.Direction.DIRECTION_RIGHT) {
            leftOne = left_self_updown_center;
            if (isReverseLeftleftright) {
                leftTwo = left_self_leftright_center - (myLevel_left * 1);
            } else {
                leftTwo = left_self_leftright_center + (myLevel_left * 1);
            }
        }
    }

    /**
     * 每隔一段时间发送一次cmd
     */
    private void sendData() {

        // When sp.getIsOpenControlOff() returns false, no packet is built, and an open monitor
        // panel shows 0 on every channel instead. The keep-alive counter does not advance on such
        // ticks.
        if (!sp.getIsOpenControlOff()) {
            if (controlMonitor != null && controlMonitor.getShow()) {//如果已经开了监视，这里赋值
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


        // Stick outputs are refreshed from the latest direction and level before the Bluetooth
        // block, which may replace the left stick's values.
        getSelfThrottleValue();
        getSelfTurnValue();
        // With Bluetooth enabled, BLE values in -1 to 1, scaled by the left stick ranges, drive
        // the left stick: center 1500, range 400 and direction 0.5 give leftTwo 1700. A missing
        // client, another transport type or a value outside -1 to 1 skips the whole tick,
        // keep-alive included. The right stick still comes from the screen.
        if (is_bluetooth) {
            BluetoothDealClient bluetoothDealClient = BluetoothHelperBLE.getInstance().getBluetoothDealClient();
            if (is_bluetooth_working && bluetoothDealClient != null) {
                if (bluetoothDealClient.transportType == 2) {
                    float direction_value_ble = bluetoothDealClient.direction_value_ble;
                    float move_value_ble = bluetoothDealClient.move_value_ble;
                    if (direction_value_ble >= -1 && direction_value_ble <= 1 && move_value_ble >= -1 && move_value_ble <= 1) {
                        leftTwo = left_self_leftright_center + (int) (left_range_h * direction_value_ble);
                        leftOne = left_self_updown_center + (int) (left_range_v * move_value_ble);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }

        //4个坐标都在中位时，保活时间到了就把左摇杆上下值拉偏一次；坐标有变化则保活时间从0重新计算
        if (leftOne == left_self_updown_center && leftTwo == left_self_leftright_center && rightOne == right_self_updown_center && rightTwo == right_self_leftright_center) {
            // With the default period the threshold is 60000 - 60 = 59940 ms, and each tick adds
            // 20. Idle ticks at counts 59940, 59960 and 59980 send leftOne 10 above center; the
            // third brings the count to 60000, which wraps to 0. The offset lasts only for that
            // tick, since the next tick recomputes leftOne from the stick.
            if (keepAliveCurTime >= (keepAliveTime - ((period * 3) / 1000))) {//每隔60S重置一次
                leftOne = left_self_updown_center + keepAliveDirection;
            }
        } else {
            // Any stick movement restarts the 60-second count from zero.
            keepAliveCurTime = 0;
        }
        keepAliveCurTime += period / 1000;
        // The modulo keeps the counter within 0 to 59999, so the cycle restarts after a full
        // minute of centered sticks.
        keepAliveCurTime = keepAliveCurTime % keepAliveTime;

        ArrayList<ControlStruct> structList = new ArrayList<>();


        // Each output channel 1 to 8 reads its source index from preferences, and getValue
        // resolves that index. Several channels may share one source.
        final int getchannel_01_self_type = sp.getchannel_01_self_type();
        final int getchannel_02_self_type = sp.getchannel_02_self_type();
        final int getchannel_03_self_type = sp.getchannel_03_self_type();
        final int getchannel_04_self_type = sp.getchannel_04_self_type();
        final int getchannel_05_self_type = sp.getchannel_05_self_type();
        final int getchannel_06_self_type = sp.getchannel_06_self_type();
        final int getchannel_07_self_type = sp.getchannel_07_self_type();
        final int getchannel_08_self_type = sp.getchannel_08_self_type();
        int values01 = getValue(getchannel_01_self_type);
        int values02 = getValue(getchannel_02_self_type);
        int values03 = getValue(getchannel_03_self_type);
        int values04 = getValue(getchannel_04_self_type);
        int values05 = getValue(getchannel_05_self_type);
        int values06 = getValue(getchannel_06_self_type);
        int values07 = getValue(getchannel_07_self_type);
        int values08 = getValue(getchannel_08_self_type);


        //增加混控混和
        int mixPlus01 = 0;
        int mixPlus02 = 0;
        int mixPlus03 = 0;
        int mixPlus04 = 0;
        int mixPlus05 = 0;
        int mixPlus06 = 0;
        int mixPlus07 = 0;
        int mixPlus08 = 0;

        // Mixer 1 scales the master's offset from its center into the slave. A master value of
        // 1700 with center 1500 and range 500 gives a ratio of 0.4; a positive-side percentage of
        // 50 makes that 0.2, and a slave range of 400 adds 80. Master values are read before any
        // offset is applied, so mixers do not chain.
        if (isMixOpen1) {
            if (mixZhuMid1 > 0 && mixZhuRange1 != 0 && mixCongMid1 > 0 && mixCongRange1 != 0) {//是否校准过
                int temp = 0;
                if (mixIdZhu1 == 1) {
                    temp = values01;
                } else if (mixIdZhu1 == 2) {
                    temp = values02;
                } else if (mixIdZhu1 == 3) {
                    temp = values03;
                } else if (mixIdZhu1 == 4) {
                    temp = values04;
                } else if (mixIdZhu1 == 5) {
                    temp = values05;
                } else if (mixIdZhu1 == 6) {
                    temp = values06;
                } else if (mixIdZhu1 == 7) {
                    temp = values07;
                } else if (mixIdZhu1 == 8) {
                    temp = values08;
                }
                // The ratio is signed: below center it is negative and the Fan percentage applies.
                // A negative range from a reversed calibration flips the sign. The int cast
                // truncates toward zero.
                double biLi = (temp - mixZhuMid1) / ((double) mixZhuRange1);//主通道比例
                double value = biLi > 0 ? (biLi * (mixNumZheng1 / 100.0)) : (biLi * (mixNumFan1 / 100.0));
                int temp1 = (int) (value * mixCongRange1);
                if (mixIdCong1 == 1) {
                    mixPlus01 += temp1;
                } else if (mixIdCong1 == 2) {
                    mixPlus02 += temp1;
                } else if (mixIdCong1 == 3) {
                    mixPlus03 += temp1;
                } else if (mixIdCong1 == 4) {
                    mixPlus04 += temp1;
                } else if (mixIdCong1 == 5) {
                    mixPlus05 += temp1;
                } else if (mixIdCong1 == 6) {
                    mixPlus06 += temp1;
                } else if (mixIdCong1 == 7) {
                    mixPlus07 += temp1;
                } else if (mixIdCong1 == 8) {
                    mixPlus08 += temp1;
                }

            }
        }
        // Mixer 2 follows the same steps. Its offset adds to whatever mixer 1 contributed when
        // both target the same slave.
        if (isMixOpen2) {
            if (mixZhuMid2 > 0 && mixZhuRange2 != 0 && mixCongMid2 > 0 && mixCongRange2 != 0) {//是否校准过
                int temp = 0;
                if (mixIdZhu2 == 1) {
                    temp = values01;
                } else if (mixIdZhu2 == 2) {
                    temp = values02;
                } else if (mixIdZhu2 == 3) {
                    temp = values03;
                } else if (mixIdZhu2 == 4) {
                    temp = values04;
                } else if (mixIdZhu2 == 5) {
                    temp = values05;
                } else if (mixIdZhu2 == 6) {
                    temp = values06;
                } else if (mixIdZhu2 == 7) {
                    temp = values07;
                } else if (mixIdZhu2 == 8) {
                    temp = values08;
                }
                double biLi = (temp - mixZhuMid2) / ((double) mixZhuRange2);//主通道比例
                double value = biLi > 0 ? (biLi * (mixNumZheng2 / 100.0)) : (biLi * (mixNumFan2 / 100.0));
                int temp1 = (int) (value * mixCongRange2);
                if (mixIdCong2 == 1) {
                    mixPlus01 += temp1;
                } else if (mixIdCong2 == 2) {
                    mixPlus02 += temp1;
                } else if (mixIdCong2 == 3) {
                    mixPlus03 += temp1;
                } else if (mixIdCong2 == 4) {
                    mixPlus04 += temp1;
                } else if (mixIdCong2 == 5) {
                    mixPlus05 += temp1;
                } else if (mixIdCong2 == 6) {
                    mixPlus06 += temp1;
                } else if (mixIdCong2 == 7) {
                    mixPlus07 += temp1;
                } else if (mixIdCong2 == 8) {
                    mixPlus08 += temp1;
                }
            }
        }
        // Mixer 3 follows the same steps and accumulates into the same mixPlus totals.
        if (isMixOpen3) {
            if (mixZhuMid3 > 0 && mixZhuRange3 != 0 && mixCongMid3 > 0 && mixCongRange3 != 0) {//是否校准过
                int temp = 0;
                if (mixIdZhu3 == 1) {
                    temp = values01;
                } else if (mixIdZhu3 == 2) {
                    temp = values02;
                } else if (mixIdZhu3 == 3) {
                    temp = values03;
                } else if (mixIdZhu3 == 4) {
                    temp = values04;
                } else if (mixIdZhu3 == 5) {
                    temp = values05;
                } else if (mixIdZhu3 == 6) {
                    temp = values06;
                } else if (mixIdZhu3 == 7) {
                    temp = values07;
                } else if (mixIdZhu3 == 8) {
                    temp = values08;
                }
                double biLi = (temp - mixZhuMid3) / ((double) mixZhuRange3);//主通道比例
                double value = biLi > 0 ? (biLi * (mixNumZheng3 / 100.0)) : (biLi * (mixNumFan3 / 100.0));
                int temp1 = (int) (value * mixCongRange3);
                if (mixIdCong3 == 1) {
                    mixPlus01 += temp1;
                } else if (mixIdCong3 == 2) {
                    mixPlus02 += temp1;
                } else if (mixIdCong3 == 3) {
                    mixPlus03 += temp1;
                } else if (mixIdCong3 == 4) {
                    mixPlus04 += temp1;
                } else if (mixIdCong3 == 5) {
                    mixPlus05 += temp1;
                } else if (mixIdCong3 == 6) {
                    mixPlus06 += temp1;
                } else if (mixIdCong3 == 7) {
                    mixPlus07 += temp1;
                } else if (mixIdCong3 == 8) {
                    mixPlus08 += temp1;
                }
            }
        }
        // Mixer 4 follows the same steps and accumulates into the same mixPlus totals.
        if (isMixOpen4) {
            if (mixZhuMid4 > 0 && mixZhuRange4 != 0 && mixCongMid4 > 0 && mixCongRange4 != 0) {//是否校准过
                int temp = 0;
                if (mixIdZhu4 == 1) {
                    temp = values01;
                } else if (mixIdZhu4 == 2) {
                    temp = values02;
                } else if (mixIdZhu4 == 3) {
                    temp = values03;
                } else if (mixIdZhu4 == 4) {
                    temp = values04;
                } else if (mixIdZhu4 == 5) {
                    temp = values05;
                } else if (mixIdZhu4 == 6) {
                    temp = values06;
                } else if (mixIdZhu4 == 7) {
                    temp = values07;
                } else if (mixIdZhu4 == 8) {
                    temp = values08;
                }
                double biLi = (temp - mixZhuMid4) / ((double) mixZhuRange4);//主通道比例
                double value = biLi > 0 ? (biLi * (mixNumZheng4 / 100.0)) : (biLi * (mixNumFan4 / 100.0));
                int temp1 = (int) (value * mixCongRange4);
                if (mixIdCong4 == 1) {
                    mixPlus01 += temp1;
                } else if (mixIdCong4 == 2) {
                    mixPlus02 += temp1;
                } else if (mixIdCong4 == 3) {
                    mixPlus03 += temp1;
                } else if (mixIdCong4 == 4) {
                    mixPlus04 += temp1;
                } else if (mixIdCong4 == 5) {
                    mixPlus05 += temp1;
                } else if (mixIdCong4 == 6) {
                    mixPlus06 += temp1;
                } else if (mixIdCong4 == 7) {
                    mixPlus07 += temp1;
                } else if (mixIdCong4 == 8) {
                    mixPlus08 += temp1;
                }
            }
        }
        //混控完成后
        values01 += mixPlus01;
        // Offsets are added only after all four mixers have been evaluated from the unmixed
        // values.
        values02 += mixPlus02;
        values03 += mixPlus03;
        values04 += mixPlus04;
        values05 += mixPlus05;
        values06 += mixPlus06;
        values07 += mixPlus07;
        values08 += mixPlus08;
        //跟新值，如果超出以前的最大最小
        if (channelMin1 > 0) {
            // Clamps the mixed value into the channel's calibrated bounds, so 2080 with bounds
            // 1000 to 2000 becomes 2000. Clamping is skipped when channelMin is 0.
            if (values01 > channelMax1) {
                values01 = channelMax1;
            } else if (values01 < channelMin1) {
                values01 = channelMin1;
            }
        }
        if (channelMin2 > 0) {
            if (values02 > channelMax2) {
                values02 = channelMax2;
            } else if (values02 < channelMin2) {
                values02 = channelMin2;
            }
        }
        if (channelMin3 > 0) {
            if (values03 > channelMax3) {
                values03 = channelMax3;
            } else if (values03 < channelMin3) {
                values03 = channelMin3;
            }
        }
        if (channelMin4 > 0) {
            if (values04 > channelMax4) {
                values04 = channelMax4;
            } else if (values04 < channelMin4) {
                values04 = channelMin4;
            }
        }
        if (channelMin5 > 0) {
            if (values05 > channelMax5) {
                values05 = channelMax5;
            } else if (values05 < channelMin5) {
                values05 = channelMin5;
            }
        }
        if (channelMin6 > 0) {
            if (values06 > channelMax6) {
                values06 = channelMax6;
            } else if (values06 < channelMin6) {
                values06 = channelMin6;
            }
        }
        if (channelMin7 > 0) {
            if (values07 > channelMax7) {
                values07 = channelMax7;
            } else if (values07 < channelMin7) {
                values07 = channelMin7;
            }
        }
        if (channelMin8 > 0) {
            if (values08 > channelMax8) {
                values08 = channelMax8;
            } else if (values08 < channelMin8) {
                values08 = channelMin8;
            }
        }

        if (values01 > 0) {
            // A channel whose value is 0 or negative is left out of the packet, so a packet can
            // carry fewer than eight structs. The monitor still shows these values.
            structList.add(getControlStruct(1, values01));
        }
        if (values02 > 0) {
            structList.add(getControlStruct(2, values02));
        }
        if (values03 > 0) {
            structList.add(getControlStruct(3, values03));
        }
        if (values04 > 0) {
            structList.add(getControlStruct(4, values04));
        }
        if (values05 > 0) {
            structList.add(getControlStruct(5, values05));
        }
        if (values06 > 0) {
            structList.add(getControlStruct(6, values06));
        }
        if (values07 > 0) {
            structList.add(getControlStruct(7, values07));
        }
        if (values08 > 0) {
            structList.add(getControlStruct(8, values08));
        }


        //赋值显示到监视面板
        if (controlMonitor.getShow()) {//显示监视面板
            // The monitor shows the final clamped values before they are sent, including those of
            // channels that are left out of the packet.
            controlMonitor.setChannelNum1(values01);
            controlMonitor.setChannelNum2(values02);
            controlMonitor.setChannelNum3(values03);
            controlMonitor.setChannelNum4(values04);
            controlMonitor.setChannelNum5(values05);
            controlMonitor.setChannelNum6(values06);
            controlMonitor.setChannelNum8(values08);
            controlMonitor.setChannelNum7(values07);
        }

        // With no channel to send, nothing goes out and allData keeps the previous tick's bytes.
        if (structList.size() <= 0) return;
        try {
            for (int i = 0; i < structList.size(); i++) {
                // Each struct is packed big-endian and appended, giving one buffer of back-to-back
                // channel records. A packing or sending exception drops the whole tick and is only
                // logged.
                byte[] structData = JavaStruct.pack(structList.get(i), ByteOrder.BIG_ENDIAN);
                if (i == 0) {
                    allData = structData;
                } else {
                    allData = ByteUtil.byteMerger(allData, structData);
                }
            }
            sendUdp(allData);
        } catch (Exception e) {
            Logger.e("RokerViewHelper", "udp构建报文出错---" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Resolves a source index to a pulse value. Indexes 1 to 4 give the latest stick outputs, 5 to
     * 8 the slider outputs and 9 to 24 values kept in preferences. Any other index, including 0,
     * gives 1500.
     */
    public int getValue(int channelNum) {
        int is_using_self = DEFAULT;
        switch (channelNum) {
            case 1:
                //左摇杆 左右控制
                is_using_self = leftTwo;
                break;
            case 2:
                //左摇杆 上下控制
                is_using_self = leftOne;
                break;
            case 3:
                //右摇杆 左右控制
                is_using_self = rightTwo;
                break;
            case 4:
                //右摇杆 上下控制
                is_using_self = rightOne;
                break;
            case 5:
                //左水平控制
                is_using_self = seekbarleftHorizontal;
                break;
            case 6:
                //左竖直控制
                is_using_self = seekbarleftVertical;
                break;
            case 7:
                //右水平控制
                is_using_self = seekbarrightHorizontal;
                break;
            case 8:
                //右竖直控制
                is_using_self = seekbarrightVertical;
                break;
            case 9:
                is_using_self = sp.getValue_09();
                break;
            case 10:
                is_using_self = sp.getValue_10();
                break;
            case 11:
                is_using_self = sp.getValue_11();
                break;
            case 12:
                is_using_self = sp.getValue_12();
                break;
            case 13:
                is_using_self = sp.getValue_13();
                break;
            case 14:
                is_using_self = sp.getValue_14();
                break;
            case 15:
                is_using_self = sp.getValue_15();
                break;
            case 16:
                is_using_self = sp.getValue_16();
                break;
            case 17:
                is_using_self = sp.getValue_17();
                break;
            case 18:
                is_using_self = sp.getValue_18();
                break;
            case 19:
                is_using_self = sp.getValue_19();
                break;
            case 20:
                is_using_self = sp.getValue_20();
                break;
            case 21:
                is_using_self = sp.getValue_21();
                break;
            case 22:
                is_using_self = sp.getValue_22();
                break;
            case 23:
                is_using_self = sp.getValue_23();
                break;
            case 24:
                is_using_self = sp.getValue_24();
                break;
        }
        return is_using_self;
    }

    /**
     * Resting value of each on-screen source: the stick centers for 1 to 4 and the slider defaults
     * for 5 to 8. Any other index gives 1500.
     */
    public int getChannelDefault(int channelNum) {
        int is_using_self = DEFAULT;
        switch (channelNum) {
            case 1:
                //左摇杆 左右控制
                is_using_self = left_self_leftright_center;
                break;
            case 2:
                //左摇杆 上下控制
                is_using_self = left_self_updown_center;
                break;
            case 3:
                //右摇杆 左右控制
                is_using_self = right_self_leftright_center;
                break;
            case 4:
                //右摇杆 上下控制
                is_using_self = right_self_updown_center;
                break;
            case 5:
                //左水平控制
                is_using_self = seekLeftHorizontalDefault;
                break;
            case 6:
                //左竖直控制
                is_using_self = seekLeftVerticalDefault;
                break;
            case 7:
                //右水平控制
                is_using_self = seekRightHorizontalDefault;
                break;
            case 8:
                //右竖直控制
                is_using_self = seekRightVerticalDefault;
                break;

        }
        return is_using_self;
    }

    /**
     * Deflection range of each source: the stick half-ranges for 1 to 4, and for 5 to 8 the
     * slider's progress position of its default as set in updateData. Any other index returns 500,
     * because the default branch overrides the initial 1500.
     */
    public int getchannelRhange(int channelNum) {
        int range = DEFAULT;
        switch (channelNum) {
            case 1:
                //左摇杆 左右控制
                range = left_range_h;
                break;
            case 2:
                //左摇杆 上下控制
                range = left_range_v;
                break;
            case 3:
                //右摇杆 左右控制
                range = right_range_h;
                break;
            case 4:
                //右摇杆 上下控制
                range = right_range_v;
                break;
            case 5:
                //左水平控制
                range = seekLeftHorizontalRange;
                break;
            case 6:
                //左竖直控制
                range = seekLeftVerticalRange;
                break;
            case 7:
                //右水平控制
                range = seekRightHorizontalRange;
                break;
            case 8:
                //右竖直控制
                range = seekRightVerticalRange;
                break;
            default:
                range = 500;
                break;
        }
        return range;
    }


    private ControlStruct getControlStruct(int channelNum, int value) {
        // Builds one channel record from the two-byte magic, the channel number, the current
        // period and the value, with the length argument setting each field's size. The checksum
        // covers magic, channel, period and value concatenated in that order, so a change to the
        // fields must be mirrored in validData.
        ControlStruct controlStruct = new ControlStruct();
        controlStruct.magic = ByteUtil.hexToBytes("1A1B");
        controlStruct.channel = ByteUtil.intToBytes(channelNum, 1, false);
        // Reads the current period field, so a period changed by updateData shows up in packets
        // while the tick rate set in initData stays the same.
        controlStruct.period = ByteUtil.intToBytes(period, 2, false);
        controlStruct.value = ByteUtil.intToBytes(value, 2, false);
        byte[] validData = ByteUtil.byteMerger(ByteUtil.byteMerger(ByteUtil.byteMerger(controlStruct.magic, controlStruct.channel), controlStruct.period), controlStruct.value);
        controlStruct.crc = ByteUtil.makeChecksum(validData);
        return controlStruct;
    }


    @Override
    public void sendUdp(byte[] data) {
        // Checks the open-control preference again, so nothing is sent while that setting blocks
        // sending, even when sendUdp is called directly.
        if (controlHelper == null) {
            return;
        }
        if (!sp.getIsOpenControlOff()) {
            return;
        }
        try {
            //两位随机数
            String num = SignatureUtil.getRandomNumLetter(2);
            //密钥
            String substring = SignatureUtil.getMd5Value("any" + num + "wintop").substring(0, 2);
            // headStruct is shared and changed on every send. When called from sendData it is
            // already set, because the scheduler exists only after initData builds the header.
            headStruct.random = num.getBytes();
            headStruct.key = substring.getBytes();
            byte[] headData = JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN);
            byte[] mergerData = ByteUtil.byteMerger(headData, data);
            DatagramSocket socket = controlHelper.getSocket();
            InetAddress host = controlHelper.getHost();
            int port = controlHelper.getPort();
            // Drops the packet without logging when the client has no open socket, no host or no
            // positive port.
            if (socket != null && !socket.isClosed() && host != null && port > 0) {
                DatagramPacket packet = new DatagramPacket(mergerData, mergerData.length, host, port);
                socket.send(packet);
            }
        } catch (Exception e) {
            Logger.d("RokerViewSelfDefinitionHelper", "发送控制报文时出错");
            e.printStackTrace();
        }
    }
}
