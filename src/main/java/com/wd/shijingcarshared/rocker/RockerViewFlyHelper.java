/*
 * Turns two on-screen joysticks into RC channel values and streams them to a control server over
 * UDP. The views' listeners write the current direction and distance level into shared volatile
 * fields. A task scheduled in initData reads those fields on each run while isWorking is set. It
 * maps each axis to a channel value around its configured middle, packs five channel records, puts
 * a per-packet header in front of them and sends one datagram. Callers construct the helper, call
 * init with both views, then toggle sending with start and stop, and finish with close.
 */
package com.wd.shijingcarshared.rocker;

import android.text.TextUtils;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.bean.FlyControlInfo;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RockerViewFlyHelper implements RockerViewCallback {
    private static final String TAG = "FLY";
    private RockerFlyView rockerView_left;
    private RockerFlyView rockerView_right;
    private String ipOrDomain;//服务器IP地址
    private int dstPort;//服务器端口号
    private String uuid;//设备uuid
    private InetAddress host;
    private DatagramSocket socket;
    private HeadStruct headStruct;
    private byte[] allData;
    /**
     * Written by start and stop on the caller's thread and read by the scheduled task on the
     * executor's thread, hence volatile. While false the task still runs every cycle but sends
     * nothing.
     */
    private volatile boolean isWorking;//发送报文线程是否工作


    /**
     * The scheduler treats this as microseconds, so 50000 gives a 50 ms delay. The same number is
     * packed into two bytes of every channel record by getControlStruct, and two bytes hold fewer
     * than 65536 distinct values.
     */
    private int period = 50000;//周期数，实质就是50ms
    /*
      ==================================     手动控制参数       ==================================
     */

    //左右和上下的反向  on 表示反向
    private String leftV_reverse = "";
    /**
     * Only the exact string "on" reverses an axis; the empty default and any other text mean
     * normal direction. updateData ignores empty config values, so an "on" already stored stays
     * until a non-empty replacement arrives.
     */
    private String leftH_reverse = "";
    private String rightV_reverse = "";
    private String rightH_reverse = "";

    /**
     * Distance levels reported by the views, in channel units added to or subtracted from the
     * middle. The listeners write them, and the send task reads them and also zeroes them when the
     * stick is centred.
     */
    private volatile int myLevel_left = 0;
    private volatile int myLevel_right = 0;
    private volatile int myLevel_right_h = 0;
    private volatile int myLevel_left_h = 0;
    /**
     * Per-gesture callback counters: the first three distance callbacks of each gesture are
     * dropped, and onFinish sets the counters back to 0 so the next gesture skips three again.
     */
    private int leftValuenum = 0;
    private int rightValuenum = 0;
    private int rightValuenum_h = 0;
    private int leftValuenum_h = 0;
    private SPUtils sp = SPUtils.getInstance();
    private DriveBaseActivity activity;
    private RockerFlyView.Direction myDirect_left = RockerFlyView.Direction.DIRECTION_CENTER;
    private RockerFlyView.Direction myDirect_right = RockerFlyView.Direction.DIRECTION_CENTER;

    //左右和上下遥杆的最大半径
    int leftV_up_radius = 100;
    /**
     * Span from the middle to the max (up/right) or to the min (down/left), derived in updateData
     * and handed to the views as the range of distance levels. The defaults of 100 apply only when
     * the config gives no value.
     */
    int leftV_down_radius = 100;
    int leftH_right_radius = 100;
    int leftH_left_radius = 100;

    int rightH_right_radius = 100;
    int rightH_left_radius = 100;
    int rightV_up_radius = 100;
    int rightV_down_radius = 100;

    //左右和上下的中值
    int lmid = 1500;
    /**
     * Middle pulse per axis. lmid is the left vertical middle and lhmid the left horizontal
     * middle. Each is the neutral value sent when the stick is at rest.
     */
    int lhmid = 1500;
    int rhmid = 1500;
    int rvmid = 1500;

    //左右和上下所对应的通道
    int leftV_channel = 2;
    /**
     * Channel numbers written into each record; updateData may replace them from the config.
     */
    int leftH_channel = 1;
    int rightV_channel = 4;
    int rightH_channel = 3;
    int gimbal_channel = 5;

    //最终发送的通道值
    int leftV_Value = 1500;
    /**
     * Values actually packed on the next send. getLeftValue and getRightValue overwrite them on
     * every tick.
     */
    int leftH_Value = 1500;
    int rightV_Value = 1500;
    int rightH_Value = 1500;

    /**
     * gimbal_Value is not touched by the stick math; only updateData (reset to the middle) and
     * setGimbal_pitch change it.
     */
    int gimbal_Value = 1500;
    int gimbal_mid = 1500;

    /**
     * May be null, in which case updateData keeps every default and never sets the views' level
     * ranges.
     */
    FlyControlInfo.controlBean controlBean;


    /**
     * Only stores references. updateData reaches into the views when the config is non-null, so
     * init must run before any outside call to updateData.
     */
    public RockerViewFlyHelper(DriveBaseActivity activity, FlyControlInfo.controlBean controlBean) {
        this.activity = activity;
        this.controlBean = controlBean;
    }


    /**
     * Order matters: listeners are registered first. initData then calls updateData, which needs
     * both view fields already set, and finally starts the scheduled task. That task begins at
     * once with zero delay but only sends after start().
     */
    public void init(RockerFlyView rockerView_left, RockerFlyView rockerView_right) {
        this.rockerView_left = rockerView_left;
        this.rockerView_right = rockerView_right;
        initRockerView();
        initData();
    }

    private void initRockerView() {

        rockerView_right.setAlpha(1.0f);
        rockerView_left.setAlpha(1.0f);

        rockerView_left.setCallBackMode(RockerFlyView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        rockerView_left.setOnShakeListener(RockerFlyView.DirectionMode.DIRECTION_8, new RockerFlyView.OnShakeListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void direction(RockerFlyView.Direction direction) {
                // Stored as is and read on the next tick by getLeftValue; onFinish does not reset
                // it.
                myDirect_left = direction;
            }

            @Override
            public void onFinish() {
                // Releasing the stick zeroes both levels so the next tick sends the middle values
                // even if the last direction is not CENTER.
                myLevel_left = 0;
                myLevel_left_h = 0;
                leftValuenum = 0;
                leftValuenum_h = 0;
            }
        });

        rockerView_left.setOnDistanceLevelListener(new RockerFlyView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                // 忽略前三次回调
                leftValuenum++;

                // Values from the first three callbacks of a gesture are dropped. For example, the
                // 4th call with level 120 is the first that sets myLevel_left to 120.
                if (leftValuenum > 3) {
                    // Locks the anonymous listener object, not the helper. The send task reads the
                    // field without this lock and relies on its being volatile.
                    synchronized (this) {
                        myLevel_left = level;
                    }
                }
            }
        });

        rockerView_left.setOnDistanceLevelHListener(new RockerFlyView.OnDistanceLevelHListener() {
            @Override
            public void onDistanceLevel(int level) {
                leftValuenum_h++;

                // Same three-callback skip as the vertical listener, with its own counter for the
                // horizontal axis.
                if (leftValuenum_h > 3) {
                    synchronized (this) {
                        myLevel_left_h = level;
                    }
                }
            }
        });


        rockerView_right.setCallBackMode(RockerFlyView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        rockerView_right.setOnShakeListener(RockerFlyView.DirectionMode.DIRECTION_8, new RockerFlyView.OnShakeListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void direction(RockerFlyView.Direction direction) {
                myDirect_right = direction;
            }

            @Override
            public void onFinish() {
                // Zeroing the right levels also makes nowMoveNum drop to the down radius on the
                // next tick.
                myLevel_right = 0;
                myLevel_right_h = 0;
                rightValuenum = 0;
                rightValuenum_h = 0;
            }
        });
        rockerView_right.setOnDistanceLevelListener(new RockerFlyView.OnDistanceLevelListener() {
            @Override
            public void onDistanceLevel(int level) {
                // 忽略前三次回调
                rightValuenum++;

                if (rightValuenum > 3) {
                    synchronized (this) {
                        myLevel_right = level;
                    }
                }
            }
        });

        rockerView_right.setOnDistanceLevelHListener(new RockerFlyView.OnDistanceLevelHListener() {
            @Override
            public void onDistanceLevel(int level) {
                rightValuenum_h++;

                if (rightValuenum_h > 3) {
                    synchronized (this) {
                        myLevel_right_h = level;
                    }
                }
            }
        });

    }

    private void initData() {
        // Target and identity come only from preferences. A port preference that is not numeric
        // makes parseInt throw here, and init fails.
        ipOrDomain = sp.getString("control_server_ip", "");
        dstPort = Integer.parseInt(sp.getString("control_server_port", "10500"));
        uuid = sp.getString("control_uuid", "");
        updateData();
        headStruct = new HeadStruct();
        // Fixed header fields are set once. The uuid text loses its dashes and is read as hex
        // bytes, and the token preference is taken as raw string bytes. random and key are left
        // for sendUdp to fill on every packet.
        headStruct.magic = "wintop".getBytes();
        headStruct.uuid = ByteUtil.hexToBytes(uuid.replace("-", ""));
        headStruct.type = 2;
        headStruct.flashid = sp.getString("random_token", "00000000").getBytes();
        // With a fixed delay, each run starts 50 ms after the previous one finishes, so slow sends
        // stretch the effective rate.
        AppExecutors.getInstance().driveRockerWork().scheduleWithFixedDelay(() -> {
            if (isWorking) {
                sendData();
            }
        }, 0, period, TimeUnit.MICROSECONDS);
    }

    /**
     * 更新控制信息参数
     */
    public void updateData() {

        if (controlBean == null) {
            return;
        }

        // Every field is optional: an empty string keeps the current value. A non-empty value that
        // is not numeric makes parseInt throw and leaves the rest of this method unapplied.
        if (!TextUtils.isEmpty(controlBean.getFlight_vertical_throttle().getIs_reverse())) {
            leftV_reverse = controlBean.getFlight_vertical_throttle().getIs_reverse();
        }

        if (!TextUtils.isEmpty(controlBean.getFlight_yaw().getIs_reverse())) {
            leftH_reverse = controlBean.getFlight_yaw().getIs_reverse();
        }

        if (!TextUtils.isEmpty(controlBean.getFlight_backward_forward_throttle().getIs_reverse())) {
            rightV_reverse = controlBean.getFlight_backward_forward_throttle().getIs_reverse();
        }

        if (!TextUtils.isEmpty(controlBean.getFlight_left_right_throttle().getIs_reverse())) {
            rightH_reverse = controlBean.getFlight_left_right_throttle().getIs_reverse();
        }

        if (!TextUtils.isEmpty(controlBean.getFlight_vertical_throttle().getChannel())) {
            leftV_channel = Integer.parseInt(controlBean.getFlight_vertical_throttle().getChannel());
        }

        if (!TextUtils.isEmpty(controlBean.getFlight_yaw().getChannel())) {
            leftH_channel = Integer.parseInt(controlBean.getFlight_yaw().getChannel());
        }

        if (!TextUtils.isEmpty(controlBean.getFlight_backward_forward_throttle().getChannel())) {
            rightV_channel = Integer.parseInt(controlBean.getFlight_backward_forward_throttle().getChannel());
        }

        if (!TextUtils.isEmpty(controlBean.getFlight_left_right_throttle().getChannel())) {
            rightH_channel = Integer.parseInt(controlBean.getFlight_left_right_throttle().getChannel());
        }

        if (!TextUtils.isEmpty(controlBean.getGimbal_pitch().getChannel())) {
            gimbal_channel = Integer.parseInt(controlBean.getGimbal_pitch().getChannel());
        }

        //云台脉宽值
        String gimbalMid = controlBean.getGimbal_pitch().getMiddle();
        if (!TextUtils.isEmpty(gimbalMid)) {
            // A new gimbal middle also resets the gimbal value, discarding any pitch set earlier
            // through setGimbal_pitch.
            gimbal_mid = Integer.parseInt(gimbalMid);
            gimbal_Value = gimbal_mid;
        }


        //左侧最大、中、最小值
        String leftV_max = controlBean.getFlight_vertical_throttle().getMax();
        String leftV_mid = controlBean.getFlight_vertical_throttle().getMiddle();
        String leftV_min = controlBean.getFlight_vertical_throttle().getMin();
        String leftH_max = controlBean.getFlight_yaw().getMax();
        String leftH_mid = controlBean.getFlight_yaw().getMiddle();
        String leftH_min = controlBean.getFlight_yaw().getMin();

        //右侧最大、中、最小值
        String rightV_max = controlBean.getFlight_backward_forward_throttle().getMax();
        String rightV_mid = controlBean.getFlight_backward_forward_throttle().getMiddle();
        String rightV_min = controlBean.getFlight_backward_forward_throttle().getMin();
        String rightH_max = controlBean.getFlight_left_right_throttle().getMax();
        String rightH_mid = controlBean.getFlight_left_right_throttle().getMiddle();
        String rightH_min = controlBean.getFlight_left_right_throttle().getMin();

        // Each middle is parsed before its max and min because the radii are measured from it. For
        // example, max 2000, mid 1500, min 1100 gives an up radius of 500 and a down radius of
        // 400. If mid is empty, the stored middle (1500 by default) is used.
        if (!TextUtils.isEmpty(leftV_mid)) {
            lmid = Integer.parseInt(leftV_mid);
            leftV_Value = lmid;
        }

        if (!TextUtils.isEmpty(leftV_max)) {
            leftV_up_radius = Integer.parseInt(leftV_max) - lmid;
        }

        if (!TextUtils.isEmpty(leftV_min)) {
            leftV_down_radius = lmid - Integer.parseInt(leftV_min);
        }
        if (!TextUtils.isEmpty(leftH_mid)) {
            lhmid = Integer.parseInt(leftH_mid);
            leftH_Value = lhmid;
        }
        if (!TextUtils.isEmpty(leftH_max)) {
            leftH_right_radius = Integer.parseInt(leftH_max) - lhmid;
        }

        if (!TextUtils.isEmpty(leftH_min)) {
            leftH_left_radius = lhmid - Integer.parseInt(leftH_min);
        }


        if (!TextUtils.isEmpty(rightH_mid)) {
            rhmid = Integer.parseInt(rightH_mid);
            rightH_Value = rhmid;
        }
        if (!TextUtils.isEmpty(rightH_max)) {
            rightH_right_radius = Integer.parseInt(rightH_max) - rhmid;
        }

        if (!TextUtils.isEmpty(rightH_min)) {
            rightH_left_radius = rhmid - Integer.parseInt(rightH_min);
        }

        if (!TextUtils.isEmpty(rightV_mid)) {
            rvmid = Integer.parseInt(rightV_mid);
            rightV_Value = rvmid;
        }
        if (!TextUtils.isEmpty(rightV_max)) {
            rightV_up_radius = Integer.parseInt(rightV_max) - rvmid;
        }

        if (!TextUtils.isEmpty(rightV_min)) {
            rightV_down_radius = rvmid - Integer.parseInt(rightV_min);
        }

        //反向时交换两侧的半径
        if ("on".equals(leftV_reverse)) {
            rockerView_left.setDistanceLevel_updown(leftV_down_radius, leftV_up_radius);
        } else {
            rockerView_left.setDistanceLevel_updown(leftV_up_radius, leftV_down_radius);
        }

        if ("on".equals(leftH_reverse)) {
            rockerView_left.setDistanceLevel_leftright(leftH_right_radius, leftH_left_radius);
        } else {
            rockerView_left.setDistanceLevel_leftright(leftH_left_radius, leftH_right_radius);
        }


        if ("on".equals(rightH_reverse)) {
            rockerView_right.setDistanceLevel_leftright(rightH_right_radius, rightH_left_radius);
        } else {
            rockerView_right.setDistanceLevel_leftright(rightH_left_radius, rightH_right_radius);
        }

        if ("on".equals(rightV_reverse)) {
            rockerView_right.setDistanceLevel_updown(rightV_down_radius, rightV_up_radius);
        } else {
            rockerView_right.setDistanceLevel_updown(rightV_up_radius, rightV_down_radius);
        }
    }

    /**
     * Only flips the flag; the scheduled task keeps running in both states.
     */
    public void start() {
        isWorking = true;
    }

    public void stop() {
        isWorking = false;
    }

    /**
     * Also drops the cached host, so a later sendUdp resolves ipOrDomain again.
     */
    public void close() {
        AppExecutors.getInstance().shutdownDriveRockerWork();
        if (socket != null) {
            socket.close();
            socket = null;
        }
        if (host != null) host = null;
    }

    /**
     * Stored without limits against the configured range and sent on the next tick.
     */
    public void setGimbal_pitch(int gimbal_pitch) {
        this.gimbal_Value = gimbal_pitch;
    }

    /**
     * Offset of the right vertical value above its minimum, measured before cruise control is
     * applied.
     */
    private int nowMoveNum = 0;

    public int getNowMoveNum() {
        return Math.abs(nowMoveNum);
    }


    private void sendData() {

        // Both activity switches must be on. Otherwise this tick neither recomputes values nor
        // sends anything.
        if (!activity.isSwitchVideoControlEnable) {
            return;
        }

        if (!activity.isSwitchFlyControlEnable) {
            return;
        }

        // A proportion of 1 adds the levels unscaled.
        getRightValue(1);

        getLeftValue(1);

        ControlStruct leftHcontrolStruct = getControlStruct(leftH_channel, leftH_Value);
        ControlStruct leftVcontrolStruct = getControlStruct(leftV_channel, leftV_Value);
        ControlStruct rightHcontrolStruct = getControlStruct(rightH_channel, rightH_Value);
        ControlStruct rightVcontrolStruct = getControlStruct(rightV_channel, rightV_Value);
        ControlStruct gimbalcontrolStruct = getControlStruct(gimbal_channel, gimbal_Value);
        // Records always go out in this order (left H, left V, right H, right V, gimbal), whatever
        // channel numbers the config assigns.
        List<ControlStruct> datas = new ArrayList<>();
        datas.add(leftHcontrolStruct);
        datas.add(leftVcontrolStruct);
        datas.add(rightHcontrolStruct);
        datas.add(rightVcontrolStruct);
        datas.add(gimbalcontrolStruct);

        try {
            // The first record replaces the previous tick's buffer, and each later one is
            // appended. A failure while packing skips this tick's send.
            for (int i = 0; i < datas.size(); i++) {
                byte[] byteData = JavaStruct.pack(datas.get(i), ByteOrder.BIG_ENDIAN);
                if (i == 0) {
                    allData = byteData;
                } else {
                    allData = ByteUtil.byteMerger(allData, byteData);
                }
            }
            sendUdp(allData);
        } catch (Exception e) {
            LogUtil.d(TAG, "生成控制报文时出错");
            e.printStackTrace();
        }
    }

    /**
     * 以右侧遥杆为基础运算出通道值
     */
    private void getRightValue(double proportion) {
        // Both axes start at their middles, so an axis the current direction does not touch is
        // sent as neutral.
        int mid_Rv = rvmid;
        int mid_Rh = rhmid;
        if (myDirect_right == RockerFlyView.Direction.DIRECTION_CENTER) {
            myLevel_right = 0;
            myLevel_right_h = 0;
        } else if (myDirect_right == RockerFlyView.Direction.DIRECTION_UP) {
            // Example: rvmid 1500, level 300, up, no reverse gives 1800; with reverse on it gives
            // 1200. The int cast truncates, which has no effect while proportion is 1.
            mid_Rv = (int) (rightV_reverse.equals("on") ? rvmid - myLevel_right * proportion : rvmid + myLevel_right * proportion);
        } else if (myDirect_right == RockerFlyView.Direction.DIRECTION_DOWN) {
            mid_Rv = (int) (rightV_reverse.equals("on") ? rvmid + myLevel_right * proportion : rvmid - myLevel_right * proportion);
        } else if (myDirect_right == RockerFlyView.Direction.DIRECTION_LEFT) {
            mid_Rh = (int) (rightH_reverse.equals("on") ? rhmid + myLevel_right_h * proportion : rhmid - myLevel_right_h * proportion);
        } else if (myDirect_right == RockerFlyView.Direction.DIRECTION_RIGHT) {
            mid_Rh = (int) (rightH_reverse.equals("on") ? rhmid - myLevel_right_h * proportion : rhmid + myLevel_right_h * proportion);
        } else if (myDirect_right == RockerFlyView.Direction.DIRECTION_UP_LEFT) {
            // Diagonals apply both the vertical and horizontal rules together, each with its own
            // level and reverse flag.
            mid_Rv = (int) (rightV_reverse.equals("on") ? rvmid - myLevel_right * proportion : rvmid + myLevel_right * proportion);
            mid_Rh = (int) (rightH_reverse.equals("on") ? rhmid + myLevel_right_h * proportion : rhmid - myLevel_right_h * proportion);
        } else if (myDirect_right == RockerFlyView.Direction.DIRECTION_UP_RIGHT) {
            mid_Rv = (int) (rightV_reverse.equals("on") ? rvmid - myLevel_right * proportion : rvmid + myLevel_right * proportion);
            mid_Rh = (int) (rightH_reverse.equals("on") ? rhmid - myLevel_right_h * proportion : rhmid + myLevel_right_h * proportion);
        } else if (myDirect_right == RockerFlyView.Direction.DIRECTION_DOWN_LEFT) {
            mid_Rv = (int) (rightV_reverse.equals("on") ? rvmid + myLevel_right * proportion : rvmid - myLevel_right * proportion);
            mid_Rh = (int) (rightH_reverse.equals("on") ? rhmid + myLevel_right_h * proportion : rhmid - myLevel_right_h * proportion);
        } else if (myDirect_right == RockerFlyView.Direction.DIRECTION_DOWN_RIGHT) {
            mid_Rv = (int) (rightV_reverse.equals("on") ? rvmid + myLevel_right * proportion : rvmid - myLevel_right * proportion);
            mid_Rh = (int) (rightH_reverse.equals("on") ? rhmid - myLevel_right_h * proportion : rhmid + myLevel_right_h * proportion);
        }


        rightV_Value = mid_Rv;
        rightH_Value = mid_Rh;

        // Example: rvmid 1500, down radius 400, value 1700 gives 600, and a centred stick gives
        // 400.
        nowMoveNum = rightV_Value - rvmid + rightV_down_radius;


        // 巡航控制
        if ("1".equals(SPUtils.getInstance().getString("cruise_control_OnOff", "0"))) {

            int CruiseSpeed = Integer.parseInt(SPUtils.getInstance().getString("cruise_control_default", "0")) - rightV_down_radius;
            if (rightV_reverse.equals("on")) {
                rightV_Value = rvmid - CruiseSpeed;
            } else {
                rightV_Value = rvmid + CruiseSpeed;
            }
        }


    }

    /**
     * 以左侧遥杆为中心要获取 左摇杆的信息
     */
    private void getLeftValue(double proportion) {
        // The local names are crossed: mid_Lh starts at the vertical middle and becomes
        // leftV_Value, while mid_Lv starts at the horizontal middle and becomes leftH_Value.
        int mid_Lv = lhmid;
        int mid_Lh = lmid;
        if (myDirect_left == RockerFlyView.Direction.DIRECTION_CENTER) {
            myLevel_left = 0;
            myLevel_left_h = 0;
        } else if (myDirect_left == RockerFlyView.Direction.DIRECTION_UP) {
            mid_Lh = (int) (leftV_reverse.equals("on") ? lmid - myLevel_left * proportion : lmid + myLevel_left * proportion);
        } else if (myDirect_left == RockerFlyView.Direction.DIRECTION_DOWN) {
            mid_Lh = (int) (leftV_reverse.equals("on") ? lmid + myLevel_left * proportion : lmid - myLevel_left * proportion);
        } else if (myDirect_left == RockerFlyView.Direction.DIRECTION_LEFT) {
            // Pure left or right moves only the horizontal result, with the sign flipped by
            // leftH_reverse. For example, lhmid 1500 and level 200 to the left gives 1300, or 1700
            // when reversed.
            mid_Lv = (int) (leftH_reverse.equals("on") ? lhmid + myLevel_left_h * proportion : lhmid - myLevel_left_h * proportion);
        } else if (myDirect_left == RockerFlyView.Direction.DIRECTION_RIGHT) {
            mid_Lv = (int) (leftH_reverse.equals("on") ? lhmid - myLevel_left_h * proportion : lhmid + myLevel_left_h * proportion);
        } else if (myDirect_left == RockerFlyView.Direction.DIRECTION_UP_LEFT) {
            mid_Lh = (int) (leftV_reverse.equals("on") ? lmid - myLevel_left * proportion : lmid + myLevel_left * proportion);
            mid_Lv = (int) (leftH_reverse.equals("on") ? lhmid + myLevel_left_h * proportion : lhmid - myLevel_left_h * proportion);
        } else if (myDirect_left == RockerFlyView.Direction.DIRECTION_UP_RIGHT) {
            mid_Lh = (int) (leftV_reverse.equals("on") ? lmid - myLevel_left * proportion : lmid + myLevel_left * proportion);
            mid_Lv = (int) (leftH_reverse.equals("on") ? lhmid - myLevel_left_h * proportion : lhmid + myLevel_left_h * proportion);
        } else if (myDirect_left == RockerFlyView.Direction.DIRECTION_DOWN_LEFT) {
            mid_Lh = (int) (leftV_reverse.equals("on") ? lmid + myLevel_left * proportion : lmid - myLevel_left * proportion);
            mid_Lv = (int) (leftH_reverse.equals("on") ? lhmid + myLevel_left_h * proportion : lhmid - myLevel_left_h * proportion);
        } else if (myDirect_left == RockerFlyView.Direction.DIRECTION_DOWN_RIGHT) {
            mid_Lh = (int) (leftV_reverse.equals("on") ? lmid + myLevel_left * proportion : lmid - myLevel_left * proportion);
            mid_Lv = (int) (leftH_reverse.equals("on") ? lhmid - myLevel_left_h * proportion : lhmid + myLevel_left_h * proportion);
        }


        leftV_Value = mid_Lh;
        leftH_Value = mid_Lv;

    }


    /**
     * 生成控制报文
     */
    private ControlStruct getControlStruct(int channel, int channelValue) {
        // Each record has a fixed two-byte marker from the hex text, a one-byte channel, the
        // two-byte period and a two-byte value. The checksum covers those fields concatenated in
        // that order. makeChecksum runs on this concatenation rather than on the packed struct, so
        // any new field must be added here too.
        ControlStruct controlStruct = new ControlStruct();
        controlStruct.magic = ByteUtil.hexToBytes("1A1B");
        controlStruct.channel = ByteUtil.intToBytes(channel, 1, false);
        controlStruct.period = ByteUtil.intToBytes(period, 2, false);
        controlStruct.value = ByteUtil.intToBytes(channelValue, 2, false);
        byte[] controlStructCrc = ByteUtil.byteMerger(controlStruct.magic, controlStruct.channel);
        controlStructCrc = ByteUtil.byteMerger(controlStructCrc, controlStruct.period);
        controlStructCrc = ByteUtil.byteMerger(controlStructCrc, controlStruct.value);
        controlStruct.crc = ByteUtil.makeChecksum(controlStructCrc);
        return controlStruct;
    }

    @Override
    public void sendUdp(byte[] data) {
        // Each packet gets a fresh two-character random string. The key is the first two
        // characters of the MD5 value of the random string placed between two fixed strings. Both
        // go into the header, which is packed big-endian and placed in front of the channel
        // records.
        try {
            String random = SignatureUtil.getRandomNumLetter(2);
            String key = SignatureUtil.getMd5Value("any" + random + "wintop");
            key = key.substring(0, 2);
            headStruct.random = random.getBytes();
            headStruct.key = key.getBytes();
            byte[] headAllData = JavaStruct.pack(headStruct, ByteOrder.BIG_ENDIAN);
            byte[] allLoginData = ByteUtil.byteMerger(headAllData, data);
            // The socket is created unbound with address reuse enabled. Java binds an unbound
            // DatagramSocket to an ephemeral port on its first send.
            if (socket == null || socket.isClosed()) {
                socket = new DatagramSocket(null);
                socket.setReuseAddress(true);
            }
            // The name is resolved once on the sending thread and then cached until close or a new
            // helper.
            if (host == null) {
                host = InetAddress.getByName(ipOrDomain);
            }
            // A port of zero or below silently skips the send.
            if (socket != null && !socket.isClosed() && host != null && dstPort > 0) {
                DatagramPacket packet = new DatagramPacket(allLoginData, allLoginData.length, host, dstPort);
                socket.send(packet);
            }
        } catch (Exception e) {
            // Any failure closes and drops the socket so the next tick builds a new one; the
            // cached host is kept.
            if (socket != null) {
                socket.close();
                socket = null;
            }
            LogUtil.d(TAG, "发送控制报文时出错");
            e.printStackTrace();
        }
    }

    /**
     * These callback members have no effect here; the target always comes from the preferences
     * read in initData.
     */
    @Override
    public void changeSource(String ipOrDomain, String dstPort, String uuid) {

    }

    @Override
    public void setIsHandle(boolean ishandle) {

    }

    @Override
    public int getFineTuningOrientation() {
        // Always reports 0, whatever has been set through the other callbacks.
        return 0;
    }

    @Override
    public void setIsWheel(boolean iswheel) {

    }

    @Override
    public void setIsBluetoothWorking(boolean isBluetoothWorking) {

    }

    @Override
    public void setIsBluetooth(boolean isBluetooth) {

    }
}
