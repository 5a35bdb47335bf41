/*
 * Turns two on-screen joysticks, two seek bars and a few mode flags into a UDP control frame of
 * PWM pulse widths for five channels, sent on a schedule. init wires the views. If a UUID is
 * available, it builds the packet header and schedules sendData with a fixed delay of period
 * microseconds; each run does work only after start() has set isWorking. Each tick moves the
 * channel values one step toward the joystick direction, a throw or lift target, or the middle
 * value on exit. It then packs five ControlStructs big-endian behind the header and sends them. UI
 * listener callbacks and the scheduled task read and write the same value and counter fields; only
 * the level fields are volatile.
 */
package com.wd.shijingcarshared.rocker;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.media.struct.JavaStruct;
import com.wd.shijingcarshared.media.structBean.ControlStruct;
import com.wd.shijingcarshared.media.structBean.HeadStruct;
import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.SignatureUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * <p><b>> -- X钓鱼:</b><em>使用摇杆控制</em></p>
 */



public class RockerViewFishingHelper implements RockerViewCallback {

    // 调试标签
    private static final String TAG = "DRIVE";

    // 控制对象
    private ControlUDPClient controlHelper;

    // 前后左右摇杆View，抛竿、收线特有的摇杆View
    private RockerView rockerView, rockerViewRight;

    /**
     * Alternative inputs for steering (horizontal bar) and forward/back (vertical bar). Progress
     * is an offset from the configured minimum, not an absolute pulse width. Clicking either image
     * recentres its bar.
     */
    SeekBar SeekBar_left_horizontal;
    VerticalRangeSeekBar SeekBar_left_vertical;
    ImageView ivLeftSeekHZhiZhen,ivLeftSeekVZhiZhen;


    // UDP头结构体
    private HeadStruct headStruct;

    // 控制报文PWM周期单位us
    private int period = 20000;

    // 左摇杆方向
    private RockerView.Direction myDirect = RockerView.Direction.DIRECTION_CENTER;

    /**
     * Direction of the right (rod) joystick, written by its listener and read on the send thread
     * by the two rod methods.
     */
    private RockerView.Direction myDirectRight = RockerView.Direction.DIRECTION_CENTER;

    // 左摇杆等级
    private volatile int myLevel = 0;
    /**
     * Counts level callbacks since the left joystick was last released; a level is stored only
     * once this passes 3, and onFinish resets both.
     */
    private int Valuenum = 0;

    private volatile int myLevelRight = 0;
    private int ValuenumRight = 0;

    // 偏角width
    int seekLeftHorizontalMin = 1000; // 左水平摇杆最小值
    int seekLeftHorizontalMax = 2000; // 左水平摇杆最大值
    int seekLeftHorizontalDefault = 1500; // 左水平摇杆中位值

    /**
     * Progress offset of the middle value; with the defaults 1500 - 1000 = 500, so the bar starts
     * centred.
     */
    int seekLeftHorizontalRange = 500; // 偏角左水平摇杆值
    boolean seekLeftHorizontalIsOver = false; // 左水平摇杆最大值不大于最小值

    int seekLeftVerticalMin = 1000; // 左垂直摇杆最小值
    int seekLeftVerticalMax = 2000; // 左垂直摇杆最大值
    int seekLeftVerticalDefault = 1500; // 左垂直摇杆中位值

    int seekLeftVerticalRange = 500; // 偏角左垂直摇杆值
    boolean seekLeftVerticalIsOver = false; // 左垂直摇杆最大值不大于最小值

    // 前进后退的值
    private int VerValue;
    /**
     * Despite the names, these two counters pace HorValue: getHorValue, getThrow and getlift
     * increment them. VerValue is paced by HDownNum and HUpNum.
     */
    private int VDownNum;
    private int VUpNum;

    // 左右转向的值
    private int HorValue;
    private int HDownNum;
    private int HUpNum;

    // 钓竿伸缩值
    private int FishingValueV;
    /**
     * FVDownNum and FVUpNum pace FishingValueH, while FHDownNum and FHUpNum pace FishingValueV,
     * including during throw and lift.
     */
    private int FVDownNum;
    private int FVUpNum;

    // 钓竿左右值
    private int FishingValueH;
    private int FHDownNum;
    private int FHUpNum;

    // 鱼饵盒值
    private int GroundValue;
    private int GStepNum;
    /**
     * Last pulse widths derived from the seek bars; a bar change also overwrites VerValue or
     * HorValue directly.
     */
    private int seekbarleftVertical = 1500;
    private int seekbarleftHorizontal = 1500;

    /**
     * Selects the fixed bait-box pulse width returned by getGroundValue.
     */
    private boolean isGroundOpen = false;

    // 退出标志，置位后各值逐步恢复中位值
    boolean isExit = false;

    // Socket任务是否继续标志位
    private volatile boolean isWorking;

    // 单次UDP报文字节
    private byte[] allData;

    // 每次调整数值所需的发送周期数
    private int stepTimeNum;

    // 记录工作状态
    private boolean isLift = false;
    /**
     * Throw and lift are one-shot automatic moves; each flag stays set until its target method
     * sees both axes at target. A lift target of 0 means it has not been computed yet.
     */
    private boolean isthrow = false;
    private int lift_rod_horizontal_target = 0;
    private int lift_rod_vertical_target = 0;

    //零值处理
    boolean liftHZero = false;
    boolean liftVZero = false;
    boolean throwHZero = false;
    boolean throwVZero = false;

    // 持久存储
    private SPUtils sp = SPUtils.getInstance();

    // 鱼饵盒持续周期数
    private int groundbait_TimeNum;

    // 配置中位值

    private int direction_middle;

    /**
     * Clamp bounds for joystick stepping. All default to 1500, so until they are configured,
     * joystick input cannot move the value off 1500.
     */
    private int rocker_vertical_min;
    private int rocker_vertical_max;
    private int rocker_horizontal_min;
    private int rocker_horizontal_max;
    private int rocker_rod_vertical_min;
    private int rocker_rod_vertical_max;
    private int rocker_rod_horizontal_min;
    private int rocker_rod_horizontal_max;

    private int rocker_vertical_force;
    private int rocker_vertical_step;
    private int rocker_horizontal_force;
    private int rocker_horizontal_step;
    private int rocker_rod_vertical_force;
    private int rocker_rod_horizontal_force;
    private int rocker_rod_vertical_step;
    private int rocker_rod_horizontal_step;
    private int groundbait_force;
    private int groundbait_duration;
    private int rocker_vertical_channel;
    private int rocker_horizontal_channel;
    private int rocker_rod_vertical_channel ;
    private int rocker_rod_horizontal_channel;
    private int groundbait_channel;
    private int lift_rod_horizontal_step;
    private int lift_rod_horizontal_force;
    private int lift_rod_vertical_step;
    private int lift_rod_vertical_force;
    private int throw_rod_horizontal_step;
    private int throw_rod_horizontal_target;
    private int throw_rod_vertical_step;
    private int throw_rod_vertical_target;

    /**
     * Views must be assigned before initRockerView and initData run, because both dereference
     * them; initData also calls updateData, which resizes the seek bars.
     */
    public void init(RockerView rocker_left, RockerView rocker_right, ControlUDPClient control,
                     SeekBar seekbar_l_h,VerticalRangeSeekBar seekbar_l_v, ImageView seekbar_l_h_image,ImageView seekbar_l_v_image) {
        // 控制对象
        this.rockerView = rocker_left;
        this.rockerViewRight = rocker_right;
        this.controlHelper = control;
        this.SeekBar_left_horizontal = seekbar_l_h;
        this.SeekBar_left_vertical = seekbar_l_v;
        this.ivLeftSeekHZhiZhen = seekbar_l_h_image;
        this.ivLeftSeekVZhiZhen = seekbar_l_v_image;

        // 增加收线、抛竿摇杆
        initRockerView();

        // 获取UDP头的UUID
        initData();
    }

    /**
     * Registers state-change callbacks on both joysticks, click handlers that recentre the bars,
     * and change listeners that map bar progress to pulse widths.
     */
    private void initRockerView() {
        // 前后推动摇杆，左右转向
        rockerView.setAlpha(1);

        //设置回调模式为状态变化时回调
        rockerView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        // 摇杆的回调角度监听
        rockerView.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
            @Override
            public void direction(RockerView.Direction direction) {
                // Runs on the UI thread; the send task reads it on the next tick to decide which
                // way to step.
                myDirect = direction;
            }

            @Override
            public void onFinish() {
                // Releasing the stick only clears the level. myDirect is left to the direction
                // callback, and the CENTER direction is what stops stepping.
                myLevel = 0;
                Valuenum = 0;
            }

            @Override
            public void onStart() {
            }
        });

        // 摇杆的回调等级监听
        rockerView.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {

                // Skips the first three level reports after each touch, so only sustained movement
                // updates myLevel.
                Valuenum = Valuenum + 1;
                if(Valuenum > 3)
                {
                    // Locks the anonymous listener object itself, not the helper.
                    synchronized (this)
                    {
                        myLevel = level;
                    }
                }
            }
        });

        // 钓竿摇杆
        rockerViewRight.setAlpha(1); //设置摇杆背景透明度

        //设置回调模式为状态变化时回调
        rockerViewRight.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        // 摇杆的回调角度监听
        rockerViewRight.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {
            @Override
            public void direction(RockerView.Direction direction) {
                myDirectRight = direction;
            }

            @Override
            public void onFinish() {
                myLevelRight = 0;
                ValuenumRight = 0;
            }

            @Override
            public void onStart() {
            }
        });

        // 摇杆的回调等级监听
        rockerViewRight.setOnDistanceLevelListener(new RockerView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {

                ValuenumRight = ValuenumRight + 1;
                if(ValuenumRight > 3)
                {
                    synchronized (this)
                    {
                        myLevelRight = level;
                    }
                }
            }
        });


        // Recentres the horizontal bar: progress = |default - min|, which with the defaults is
        // 500, mapping back to 1000 + 500 = 1500.
        ivLeftSeekHZhiZhen.setOnClickListener((View v) -> {
            int value;
            if(seekLeftHorizontalMin > seekLeftHorizontalDefault){
                value = seekLeftHorizontalMin - seekLeftHorizontalDefault;
            }else {
                value = seekLeftHorizontalDefault - seekLeftHorizontalMin;
            }
            SeekBar_left_horizontal.setProgress(value);
        });
        ivLeftSeekVZhiZhen.setOnClickListener((View v) -> {
            int value;
            if(seekLeftVerticalMin > seekLeftVerticalDefault){
                value = seekLeftVerticalMin - seekLeftVerticalDefault;
            }else {
                value = seekLeftVerticalDefault - seekLeftVerticalMin;
            }
            SeekBar_left_vertical.setProgress(value);
        });


        SeekBar_left_horizontal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example of the reversed case: with min 2000 and max 1000, progress 300 gives
                // 2000 - 300 = 1700.
                if(seekLeftHorizontalIsOver){
                    // 最大值小于最小值时反向计算
                    seekbarleftHorizontal = seekLeftHorizontalMin - progress;
                }else {
                    seekbarleftHorizontal = seekLeftHorizontalMin + progress;
                }
                // 拖动条与左摇杆、提竿抛竿共用同一个转向值
                HorValue = seekbarleftHorizontal;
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
                // leftValue is a float and is truncated toward zero before being added to or
                // subtracted from the minimum.
                if(seekLeftVerticalIsOver){
                    // 最大值小于最小值时反向计算
                    seekbarleftVertical = seekLeftVerticalMin - ((int)leftValue);
                }else {
                    seekbarleftVertical = seekLeftVerticalMin + (int) leftValue;
                }
                // 拖动条与左摇杆共用同一个前后值
                VerValue = seekbarleftVertical;
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    /**
     * <p><b>> -- X初始化UUID:</b><em>通过控制报文定时下发</em></p>
     */
    private void initData() {
        // Without a UUID no header is built and nothing is scheduled; changeSource calls this
        // again later if headStruct is still null.
        String uuid = controlHelper.getUUID();
        if (TextUtils.isEmpty(uuid)) {
            return;
        }

        // 从配置获取数据
        updateData();

        // 赋值头部结构体
        headStruct = new HeadStruct();
        // String bytes use the platform default charset.
        headStruct.magic = "wintop".getBytes();
        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));

        headStruct.type = 2;

        // 赋值鉴权码
        headStruct.flashid = sp.getString("random_token", "00000000").getBytes();

        // 按PWM周期定时发送
        AppExecutors.getInstance().driveRockerWork().scheduleWithFixedDelay(() -> {

            // While stopped the task keeps firing and simply returns, so start() resumes sending
            // without rescheduling.
            if (!isWorking) return;

            sendData();
        }, 0, period, TimeUnit.MICROSECONDS);
    }

    /**
     * <p><b>> -- X按键刷新配置:</b><em>从Settings中读取配置数据</em></p>
     */

    public void updateData() {

        // 从配置获取数据
        period = Integer.parseInt(sp.getString("pwm", "20000"));
        // Ticks between value steps, aiming at about 30 ms: 30 / (20000/1000) = 1 with the
        // default, and a 5000 µs period gives 30 / 5 = 6. Integer division can yield 0, hence the
        // floor of 1.
        stepTimeNum = Math.max(30 / (period / 1000), 1);

        // 配置中位值
        direction_middle = Integer.parseInt(sp.getString("direction_value_middle", "1500"));

        // Both joysticks report distance levels on a fixed scale of 500, independent of settings.
        rockerView.setDistanceLevel(500);
        rockerView.setDistanceLevelHorizontal(500);
        rockerViewRight.setDistanceLevel(500);
        rockerViewRight.setDistanceLevelHorizontal(500);

        // Settings are read with hard-coded fallbacks; the stored keys use "an" while the fields
        // do not.
        rocker_vertical_min = sp.getInt("rocker_vertical_an_min", 1500);
        rocker_vertical_max = sp.getInt("rocker_vertical_an_max", 1500);
        rocker_horizontal_min = sp.getInt("rocker_horizontal_an_min", 1500);
        rocker_horizontal_max = sp.getInt("rocker_horizontal_an_max", 1500);
        rocker_rod_vertical_min = sp.getInt("rocker_rod_vertical_min", 1500);
        rocker_rod_vertical_max = sp.getInt("rocker_rod_vertical_max", 1500);
        rocker_rod_horizontal_min = sp.getInt("rocker_rod_horizontal_min", 1500);
        rocker_rod_horizontal_max = sp.getInt("rocker_rod_horizontal_max", 1500);
        rocker_vertical_force = sp.getInt("rocker_vertical_an_force", 500);
        rocker_vertical_step = sp.getInt("rocker_vertical_an_step", 5);
        rocker_horizontal_force = sp.getInt("rocker_horizontal_an_force", 500);
        rocker_horizontal_step = sp.getInt("rocker_horizontal_an_step", 5);
        rocker_rod_vertical_force = sp.getInt("rocker_rod_vertical_force", 500);
        rocker_rod_horizontal_force = sp.getInt("rocker_rod_horizontal_force", 500);
        rocker_rod_vertical_step = sp.getInt("rocker_rod_vertical_step", 5);
        rocker_rod_horizontal_step = sp.getInt("rocker_rod_horizontal_step", 5);
        groundbait_force = sp.getInt("groundbait_force", 500);
        groundbait_duration = sp.getInt("groundbait_duration", 3);
        rocker_vertical_channel = sp.getInt("rocker_vertical_an_channel", 3);
        rocker_horizontal_channel = sp.getInt("rocker_horizontal_an_channel", 4);
        rocker_rod_vertical_channel = sp.getInt("rocker_rod_vertical_channel", 5);
        rocker_rod_horizontal_channel = sp.getInt("rocker_rod_horizontal_channel", 5);
        groundbait_channel = sp.getInt("groundbait_channel", 6);
        lift_rod_horizontal_step = sp.getInt("lift_rod_horizontal_step", 6);
        lift_rod_horizontal_force = sp.getInt("lift_rod_horizontal_force", 100);
        lift_rod_vertical_step = sp.getInt("lift_rod_vertical_step", 6);
        lift_rod_vertical_force = sp.getInt("lift_rod_vertical_force", 100);
        // A zero force or step leaves lift on that axis to the joystick; see getlift.
        this.liftHZero = lift_rod_horizontal_force==0 || lift_rod_horizontal_step==0;
        this.liftVZero = lift_rod_vertical_force==0 || lift_rod_vertical_step==0;
        throw_rod_horizontal_step = sp.getInt("throw_rod_horizontal_step", 6);
        throw_rod_horizontal_target = sp.getInt("throw_rod_horizontal_target", 1500);
        throw_rod_vertical_step = sp.getInt("throw_rod_vertical_step", 6);
        throw_rod_vertical_target = sp.getInt("throw_rod_vertical_target", 1500);
        this.throwHZero = throw_rod_horizontal_target==0 || throw_rod_horizontal_step==0;
        this.throwVZero = throw_rod_vertical_target==0 || throw_rod_vertical_step==0;
        // 鱼饵盒持续周期数
        groundbait_TimeNum = (Math.max(groundbait_duration * 1000 / (period / 1000), 1));

        //初始化数据都为配置中位
        VerValue = direction_middle;
        HorValue = direction_middle;
        FishingValueV = direction_middle;
        FishingValueH = direction_middle;
        GroundValue  = direction_middle;


        // Bar bounds are reset to these fixed constants on every refresh, not read from settings.
        seekLeftHorizontalMin = 1000; // 左水平摇杆最小值
        seekLeftHorizontalMax = 2000; // 左水平摇杆最大值
        seekLeftHorizontalDefault = 1500; // 左水平摇杆中位值

        seekLeftVerticalMin = 1000; // 左垂直摇杆最小值
        seekLeftVerticalMax = 2000; // 左垂直摇杆最大值
        seekLeftVerticalDefault = 1500; // 左垂直摇杆中位值

        LogUtil.e("a:"+seekLeftVerticalMax);
        LogUtil.e("b:"+seekLeftVerticalMin);
        LogUtil.e("c1:"+seekLeftHorizontalMax);
        LogUtil.e("c2:"+seekLeftHorizontalMin);

        // With the constants, hValue = 1000 and the range 500 lies in 0..1000, so progress is set
        // to 500.
        int hValue = seekLeftHorizontalMax - seekLeftHorizontalMin;

        if(hValue>0){
            // 一般情况  最大值 > 最小值
            seekLeftHorizontalIsOver = false;
            SeekBar_left_horizontal.setMax(hValue);
            seekLeftHorizontalRange = seekLeftHorizontalDefault - seekLeftHorizontalMin;
            // 偏移值须不大于最大值且不小于0，否则进度置0
            SeekBar_left_horizontal.setProgress(hValue < seekLeftHorizontalRange || seekLeftHorizontalRange < 0
                    ? 0 : seekLeftHorizontalRange);
        }else {
            // 异常情况 最大值 < 最小值
            seekLeftHorizontalIsOver = true;
            // Reversed case: with min 2000 and max 1000, hValue = 1000 and range = 1000 - (1500 -
            // 1000) = 500. That progress maps back to 2000 - 500 = 1500.
            hValue = seekLeftHorizontalMin - seekLeftHorizontalMax;
            SeekBar_left_horizontal.setMax(hValue);
            seekLeftHorizontalRange = hValue - (seekLeftHorizontalDefault - seekLeftHorizontalMax);
            // 偏移值须不大于最大值且不小于0，否则进度置0
            SeekBar_left_horizontal.setProgress(hValue < seekLeftHorizontalRange || seekLeftHorizontalRange < 0
                    ? 0 : seekLeftHorizontalRange);
        }

        // Same mapping for the vertical bar, which uses a float range and progress from the range
        // seek bar library.
        int vValue = seekLeftVerticalMax - seekLeftVerticalMin;

        if(vValue>0){
            // 一般情况  最大值 > 最小值
            seekLeftVerticalIsOver = false;
            SeekBar_left_vertical.setRange(0,vValue);
            seekLeftVerticalRange = seekLeftVerticalDefault - seekLeftVerticalMin;
            // 偏移值须不大于最大值且不小于0，否则进度置0
            SeekBar_left_vertical.setProgress(vValue >= seekLeftVerticalRange && seekLeftVerticalRange >= 0
                    ? seekLeftVerticalRange : 0.0F);
        }else {
            seekLeftVerticalIsOver = true;
            // 异常情况 最大值 < 最小值
            vValue = seekLeftVerticalMin - seekLeftVerticalMax;
            SeekBar_left_vertical.setRange(0,vValue);
            seekLeftVerticalRange = vValue -  (seekLeftVerticalDefault - seekLeftVerticalMax);
            // 偏移值须不大于最大值且不小于0，否则进度置0
            SeekBar_left_vertical.setProgress(vValue >= seekLeftVerticalRange && seekLeftVerticalRange >= 0
                    ? seekLeftVerticalRange : 0.0F);
        }

    }

    /**
     * <p><b>> -- X开始和停止:</b><em>控制是否发送控制报文</em></p>
     */

    // 开始发送UDP控制报文
    public void start() {
        // Only gates the scheduled task; the schedule itself was created in initData.
        isWorking = true;
    }

    // 停止发送UDP控制报文
    public void stop() {
        isWorking = false;

    }

    // 退出线程池
    public void close() {
        // Shuts down the shared executor, so the scheduled send task stops for good.
        AppExecutors.getInstance().shutdownDriveRockerWork();
    }

    /**
     * <p><b>> -- X控制源变更:</b><em>停止发送并更新UUID</em></p>
     */

    @Override
    public void changeSource(String ip, String port, String uuid) {

        // 停止UDP线程
        stop();

        // Sending stops at once, and start() is not called again here. After one second the UI
        // thread either builds the header (if initData bailed earlier) or swaps in the new UUID.
        // The timer cancels itself after that single run.
        Timer tVer = new Timer();
        // 延时1秒更新UUID
        TimerTask tt = new TimerTask() {
            @Override
            public void run() {
                rockerView.post(() -> {
                    if (headStruct == null) initData();
                    if (headStruct != null) headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
                });
                tVer.cancel();
            }
        };
        tVer.schedule(tt, 1000);

    }

    // 前进，倒车
    public int getVerValue(){
        // Up-family directions lower VerValue and down-family directions raise it, by one step
        // every stepTimeNum ticks, clamped to min/max. Example: step 5 and stepTimeNum 1 take 1500
        // to 1495 on the first tick. CENTER only resets the pacing counters.
        if(myDirect == RockerView.Direction.DIRECTION_CENTER){
            HUpNum = 0;
            HDownNum = 0;
        }else if (myDirect == RockerView.Direction.DIRECTION_UP
                || myDirect == RockerView.Direction.DIRECTION_UP_RIGHT
                || myDirect == RockerView.Direction.DIRECTION_UP_LEFT){
            HDownNum++;
            if(HDownNum >= stepTimeNum){
                HDownNum = 0;
                VerValue = Math.max(VerValue - rocker_vertical_step, rocker_vertical_min);
            }
        }else if(myDirect == RockerView.Direction.DIRECTION_DOWN
                || myDirect == RockerView.Direction.DIRECTION_DOWN_RIGHT
                || myDirect == RockerView.Direction.DIRECTION_DOWN_LEFT){
            HUpNum++;
            if(HUpNum >= stepTimeNum){
                HUpNum = 0;
                VerValue = Math.min(VerValue + rocker_vertical_step, rocker_vertical_max);
            }
        }
        // 退出时恢复中位值
        if (isExit) {
            // On exit the value is pulled toward the middle by one step per tick until it is
            // within 30, then snapped. From 1600 with step 5 it reaches 1530 and snaps to 1500.
            // The joystick step above still applies first on each tick.
            if (VerValue > direction_middle + 30)
                VerValue -= rocker_vertical_step;
            else if (VerValue < direction_middle - 30) {
                VerValue += rocker_vertical_step;
            }else {
                VerValue = direction_middle;
            }
        }
        return VerValue;
    }

    // 左转，右转
    public int getHorValue(){
        // Left-family directions raise HorValue and right-family directions lower it, paced and
        // clamped like getVerValue.
        if(myDirect == RockerView.Direction.DIRECTION_CENTER){
            VUpNum = 0;
            VDownNum = 0;
        }else if(myDirect == RockerView.Direction.DIRECTION_LEFT
                || myDirect == RockerView.Direction.DIRECTION_DOWN_LEFT
                || myDirect == RockerView.Direction.DIRECTION_UP_LEFT){
            VUpNum++;
            if(VUpNum >= stepTimeNum){
                VUpNum = 0;
                HorValue = Math.min(HorValue + rocker_horizontal_step, rocker_horizontal_max);
            }
        }else if(myDirect == RockerView.Direction.DIRECTION_RIGHT
                || myDirect == RockerView.Direction.DIRECTION_DOWN_RIGHT
                || myDirect == RockerView.Direction.DIRECTION_UP_RIGHT){
            VDownNum++;
            if(VDownNum >= stepTimeNum){
                VDownNum = 0;
                HorValue = Math.max(HorValue - rocker_horizontal_step, rocker_horizontal_min);
            }
        }

        // 退出时恢复中位值
        if (isExit) {
            if (HorValue > direction_middle + 30)
                HorValue -= rocker_horizontal_step;
            else if (HorValue < direction_middle - 30) {
                HorValue += rocker_horizontal_step;
            }else {
                HorValue = direction_middle;
            }
        }

        return HorValue;
    }

    // 钓竿缩短
    public int getFishingValueVertical(){

        // Rod vertical mirrors getVerValue: up lowers FishingValueV and down raises it, within the
        // rod bounds.
        if(myDirectRight == RockerView.Direction.DIRECTION_CENTER){
            FHUpNum = 0;
            FHDownNum = 0;
        }else if(myDirectRight == RockerView.Direction.DIRECTION_UP
                || myDirectRight == RockerView.Direction.DIRECTION_UP_RIGHT
                || myDirectRight == RockerView.Direction.DIRECTION_UP_LEFT){
            FHDownNum++;

            if(FHDownNum >= stepTimeNum){
                FHDownNum = 0;
                FishingValueV = Math.max(FishingValueV - rocker_rod_vertical_step, rocker_rod_vertical_min);
            }
        }else if(myDirectRight == RockerView.Direction.DIRECTION_DOWN
                || myDirectRight == RockerView.Direction.DIRECTION_DOWN_RIGHT
                || myDirectRight == RockerView.Direction.DIRECTION_DOWN_LEFT){
            FHUpNum++;

            if(FHUpNum >= stepTimeNum){
                FHUpNum = 0;
                FishingValueV = Math.min(FishingValueV + rocker_rod_vertical_step, rocker_rod_vertical_max);
            }
        }

        // 退出时恢复中位值
        if (isExit) {
            if (FishingValueV > direction_middle + 30)
                FishingValueV -= rocker_rod_vertical_step;
            else if (FishingValueV < direction_middle - 30) {
                FishingValueV += rocker_rod_vertical_step;
            }else {
                FishingValueV = direction_middle;
            }
        }

        return FishingValueV;
    }

    // 左右动钓竿
    public int getFishingValueHorizontal(){
        // Rod horizontal mirrors getHorValue: left raises FishingValueH and right lowers it,
        // within the rod bounds.
        if(myDirectRight == RockerView.Direction.DIRECTION_CENTER){
            FVUpNum = 0;
            FVDownNum = 0;
        }else if(myDirectRight == RockerView.Direction.DIRECTION_LEFT
                || myDirectRight == RockerView.Direction.DIRECTION_DOWN_LEFT
                || myDirectRight == RockerView.Direction.DIRECTION_UP_LEFT){
            FVUpNum++;

            if(FVUpNum >= stepTimeNum){
                FVUpNum = 0;
                FishingValueH = Math.min(FishingValueH + rocker_rod_horizontal_step, rocker_rod_horizontal_max);
            }
        }else if(myDirectRight == RockerView.Direction.DIRECTION_RIGHT
                || myDirectRight == RockerView.Direction.DIRECTION_DOWN_RIGHT
                || myDirectRight == RockerView.Direction.DIRECTION_UP_RIGHT){
            FVDownNum++;

            if(FVDownNum >= stepTimeNum){
                FVDownNum = 0;
                FishingValueH = Math.max(FishingValueH - rocker_rod_horizontal_step, rocker_rod_horizontal_min);
            }
        }

        // 退出时恢复中位值
        if (isExit) {
            if (FishingValueH > direction_middle + 30)
                FishingValueH -= rocker_rod_horizontal_step;
            else if (FishingValueH < direction_middle - 30) {
                FishingValueH += rocker_rod_horizontal_step;
            }else {
                FishingValueH = direction_middle;
            }
        }

        return FishingValueH;
    }

    // 打开关闭鱼饵盒
    public int getGroundValue(){

        // Bait-box output is a fixed 2000 or 1000, independent of direction_middle and the
        // groundbait settings.
        if(isGroundOpen){
            GroundValue = 2000;
        }else {
            GroundValue = 1000;
        }

        return GroundValue;
    }

    // 设置鱼饵盒值
    public void setGroundOpen(boolean isopen){
        isGroundOpen = isopen;
    }



    // 退出车
    public void toExit(){
        // Makes every stepping method start returning its value toward the middle from the next
        // tick on.
        isExit = true;
    }

    public void openLift(){
        // getlift drives the lift from the next tick; the flag clears itself once both axes reach
        // their targets.
        isLift = true;
    }

    public boolean getLiftState(){
        return isLift;
    }

    public void openThrow(){
        isthrow = true;
    }

    public boolean getThrowState(){
        return isthrow;
    }

    /**
     * <p><b>> -- X生成UDP控制报文帧:</b><em>控制摇杆逻辑</em></p>
     */

    private void sendData() {

        // Priority is throw, then lift, then joystick, and it applies only to HorValue and
        // FishingValueV. Forward/back, rod horizontal and bait box always follow their normal
        // paths. The joystick branch discards getHorValue's return and reads HorValue when
        // building the frame.
        int hori_fish =0, verti=0, ground=0;

        if(isthrow){
            // 抛竿自动控制
            getThrow();
            verti = this.FishingValueV;
        }else if(isLift){
            getlift();
            verti = this.FishingValueV;
        }else {
            // 获取摇杆数据
            getHorValue();
            verti = getFishingValueVertical();

        }

        getVerValue();
        hori_fish = getFishingValueHorizontal();
        ground = getGroundValue();

        // Fixed frame order: forward/back, steering, rod vertical, rod horizontal, bait box. Each
        // carries the channel number from settings.
        ControlStruct verti_struct = getControlStruct(rocker_vertical_channel, VerValue);
        ControlStruct hori_struct = getControlStruct(rocker_horizontal_channel, HorValue);
        ControlStruct verti_fish_struct = getControlStruct(rocker_rod_vertical_channel, verti);
        ControlStruct hori_fish_struct = getControlStruct(rocker_rod_horizontal_channel, hori_fish);
        ControlStruct ground_struct = getControlStruct(groundbait_channel, ground);



        List<ControlStruct> list = new ArrayList<>();

        list.add(verti_struct);
        list.add(hori_struct);
        list.add(verti_fish_struct);
        list.add(hori_fish_struct);
        list.add(ground_struct);

        try {
            for(int j = 0; j < list.size(); j ++) {
                // Each struct is packed big-endian and appended, so allData holds five records
                // back to back and is rebuilt from the first record on every tick.
                byte[] order = JavaStruct.pack(list.get(j), ByteOrder.BIG_ENDIAN);
                if(j == 0) {
                    allData = order;
                }else {
                    allData = ByteUtil.byteMerger(allData, order);
                }
            }
            // 发送UDP
            sendUdp(allData);
        } catch (Exception e) {
            LogUtil.d(TAG, "生成控制报文时出错");

            e.printStackTrace();
        }
    }

    /**
     * Moves each axis toward a fixed target by one step every stepTimeNum ticks, never
     * overshooting. It shares VUpNum and FHDownNum with joystick stepping. Example: HorValue 1500,
     * target 1800 and step 6 need 50 steps.
     */
    private void getThrow() {
        if(throwHZero){
            getHorValue();
        }else {
            VUpNum++;
            if(VUpNum >= stepTimeNum){
                VUpNum = 0;
                if(HorValue > throw_rod_horizontal_target){
                    HorValue = Math.max(HorValue - throw_rod_horizontal_step, throw_rod_horizontal_target);
                }else if(HorValue < throw_rod_horizontal_target){
                    HorValue = Math.min(HorValue + throw_rod_horizontal_step, throw_rod_horizontal_target);
                }
            }
        }
        if(throwVZero){
            getFishingValueVertical();
        }else {
            FHDownNum++;
            if(FHDownNum >= stepTimeNum){
                FHDownNum = 0;
                if(FishingValueV > throw_rod_vertical_target){
                    FishingValueV = Math.max(FishingValueV - throw_rod_vertical_step, throw_rod_vertical_target);
                }else if(FishingValueV < throw_rod_vertical_target){
                    FishingValueV = Math.min(FishingValueV + throw_rod_vertical_step, throw_rod_vertical_target);
                }
            }
        }
        // Ends the throw when both axes are at target, or are joystick-controlled because of a
        // zero setting.
        if((HorValue == throw_rod_horizontal_target || throwHZero) && (FishingValueV == throw_rod_vertical_target || throwVZero)){
            isthrow = false;

        }
    }

    /**
     * Unlike throw, the lift target is relative: the current value plus force, clamped to the
     * joystick bounds, computed once while the stored target is 0. Example: HorValue 1500 with
     * force 100 gives 1600. A negative force moves downward instead.
     */
    private void getlift() {
        if(liftHZero){
            getHorValue();
        }else {
            if(lift_rod_horizontal_target == 0){
                lift_rod_horizontal_target = HorValue + lift_rod_horizontal_force ;
                if(lift_rod_horizontal_target > rocker_horizontal_max){
                    lift_rod_horizontal_target = rocker_horizontal_max;
                }
                if(lift_rod_horizontal_target < rocker_horizontal_min){
                    lift_rod_horizontal_target = rocker_horizontal_min;
                }
            }

            VUpNum++;
            if(VUpNum >= stepTimeNum){
                VUpNum = 0;
                if(lift_rod_horizontal_force > 0){
                    // 正转
                    HorValue = Math.min(HorValue + lift_rod_horizontal_step, lift_rod_horizontal_target);
                }else if(lift_rod_horizontal_force < 0){
                    // 反转
                    HorValue = Math.max(HorValue - lift_rod_horizontal_step, lift_rod_horizontal_target);
                }
            }
        }
        if(liftVZero){
            getFishingValueVertical();
        }else {
            if(lift_rod_vertical_target == 0){
                // The vertical target is clamped to the rod bounds rather than the drive bounds.
                lift_rod_vertical_target = FishingValueV + lift_rod_vertical_force ;
                if(lift_rod_vertical_target > rocker_rod_vertical_max){
                    lift_rod_vertical_target = rocker_rod_vertical_max;
                }
                if(lift_rod_vertical_target < rocker_rod_vertical_min){
                    lift_rod_vertical_target = rocker_rod_vertical_min;
                }
            }

            FHDownNum++;
            if(FHDownNum >= stepTimeNum){
                FHDownNum = 0;
                if(lift_rod_vertical_force > 0){
                    // 正转
                    FishingValueV = Math.min(FishingValueV + lift_rod_vertical_step, lift_rod_vertical_target);
                }else if(lift_rod_vertical_force < 0){
                    // 反转
                    FishingValueV = Math.max(FishingValueV - lift_rod_vertical_step, lift_rod_vertical_target);
                }

            }
        }

        // Targets are reset to 0 on completion so the next lift is computed from wherever the
        // values are then.
        if((HorValue == lift_rod_horizontal_target || liftHZero) && (FishingValueV == lift_rod_vertical_target || liftVZero)){
            isLift = false;
            lift_rod_horizontal_target = 0;
            lift_rod_vertical_target = 0;
        }
    }

    /**
     * <p><b>> -- X摇杆控制报文:</b><em>仅返回摇杆结构体</em></p>
     */

    // 生成控制结构体，channel和value为变量，period由配置决定
    private ControlStruct getControlStruct(int channel, int value) {
        // Builds one channel record: magic, a 1-byte channel, a 2-byte period and a 2-byte pulse
        // width, followed by a checksum over those bytes in that order. The default period of
        // 20000 fits in 2 bytes.
        ControlStruct controlStruct = new ControlStruct();

        // 魔法数1A1B，长度2
        controlStruct.magic = ByteUtil.hexToBytes("1A1B");
        // 通道序号，长度1
        controlStruct.channel = ByteUtil.intToBytes(channel, 1, false);
        // 总脉冲周期，长度2
        controlStruct.period = ByteUtil.intToBytes(period, 2, false);
        // 脉冲宽度，表示PWM值，长度2
        controlStruct.value = ByteUtil.intToBytes(value, 2, false);
        // 校验值，由前面各字段合并后计算得到
        controlStruct.crc = ByteUtil.makeChecksum(ByteUtil.byteMerger(ByteUtil.byteMerger(ByteUtil.byteMerger(controlStruct.magic, controlStruct.channel),
                controlStruct.period), controlStruct.value));

        return controlStruct;
    }

    /**
     * <p><b>> -- X发送控制报文:</b><em>拼接UDP头后发送</em></p>
     */

    @Override
    public void sendUdp(byte[] message) {
        try {

            if(controlHelper == null) return;

            // 随机串
            String flashid = SignatureUtil.getRandomNumLetter(2);

            // 由固定前缀 + 随机串 + "wintop"做md5，取前两位作为key
            String key = SignatureUtil.getMd5Value("any" + flashid + "wintop").substring(0,2);

            // 赋值key
            headStruct.random = flashid.getBytes();
            headStruct.key = key.getBytes();

            // 合并请求头结构体和数据帧(自动带上crc值)
            byte[] request = ByteUtil.byteMerger(JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN), message);

            // 获取UDP套接字和目标地址
            DatagramSocket connect = controlHelper.getSocket();
            InetAddress ip = controlHelper.getHost();
            int port = controlHelper.getPort();
            if(connect == null || connect.isClosed() || ip == null || port <= 0) return;

            // 发送请求报文
            connect.send(new DatagramPacket(request, request.length, ip, port));

        } catch (Exception e) {
            LogUtil.d(TAG, "发送控制报文时出错");
            e.printStackTrace();
        }
    }

    /**
     * The wheel, Bluetooth and handle mode callbacks have no effect in this helper.
     */
    @Override
    public void setIsWheel(boolean isWheel) {

    }

    @Override
    public void setIsBluetooth(boolean isBluetooth) {

    }

    @Override
    public void setIsBluetoothWorking(boolean isRudder) {

    }

    @Override
    public void setIsHandle(boolean isHandle) {

    }

    @Override
    public int getFineTuningOrientation() {
        // No fine-tuning orientation is reported; the value is always 0.
        return 0;
    }
}
