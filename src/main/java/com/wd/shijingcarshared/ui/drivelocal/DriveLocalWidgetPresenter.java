/*
 * Drives the widgets of a DriveLocalBaseActivity's driving screen through its view binding. It
 * mirrors the toolbars, cruise buttons and joysticks according to the stored "control_model", and
 * swaps the video and map between large and small layouts. It also shows battery and signal
 * levels, and lets the user drag and save the four corners of a forward guide line in SPUtils. For
 * share images it runs a camera or gallery pick, then a crop, then compression and upload. The
 * activity and binding references are shared by every method until detachView clears them.
 * startPhotoZoom must run before afterPhotoZoom, since the latter reads the crop output Uri the
 * former stores.
 */
package com.wd.shijingcarshared.ui.drivelocal;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.databinding.ActivityDriveLocalBaseBinding;
import com.wd.shijingcarshared.dialog.SelectHeadPopupwindow;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.DragView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;

/**
 * Every method except the delayed map callbacks and the photo helpers dereferences activity or
 * binding without a null check, so those methods must only be called before detachView.
 */
public class DriveLocalWidgetPresenter {

    private DriveLocalBaseActivity activity;
    public ActivityDriveLocalBaseBinding binding;
    private SPUtils sp = SPUtils.getInstance();

    /**
     * Created lazily on the first showShareSelectPicDialog call and reused afterwards, so its
     * click listener is bound only once.
     */
    private SelectHeadPopupwindow headDialog;

    /**
     * Copies activity.binding once, so the activity must have inflated its binding before it
     * builds this presenter.
     */
    public DriveLocalWidgetPresenter(DriveLocalBaseActivity activity) {
        this.activity = activity;
        this.binding = activity.binding;
    }

    /**
     * Clearing both references lets the delayed tasks in changeVideoMap, and the photo helpers
     * that test activity, return early instead of touching a destroyed screen.
     */
    public void detachView() {
        activity = null;
        binding = null;
    }

    /**
     * The three layout updates are posted 100 ms later on the root view, presumably so that view
     * sizes are settled before they are measured.
     */
    protected void refreshView() {
        //操作界面 切换左右模式
        binding.getRoot().postDelayed(() -> {
            //操作界面 切换左右模式
            updateToolBar();
            //切换定速位置
            updateConstantSpeedLayout();
            //摇杆 切换
            updateRockerView();
        }, 100);

        // ivHigh is selected only when the two stored strings are equal; with both defaults
        // ("2000" against "1000") it starts unselected.
        String value2000 = sp.getString("move_high_value_default", "2000");
        String value1000 = sp.getString("move_high_value_on", "1000");
        binding.ivHigh.setSelected(value2000.equals(value1000));
        // These keys are overwritten on every refresh, so each session starts from "1000" for the
        // three defaults and "0" for both cruise-control keys, whatever the last session stored.
        sp.putString("ds_front_back_default", "1000");
        sp.putString("drive_hook_default", "1000");
        sp.putString("light_value_default", "1000");
        sp.putString("cruise_control_OnOff", "0");
        sp.putString("cruise_control_default", "0");

        //初始化 车辆前进引导线
        initForwardGuideLine();
    }

    /**
     * 操作界面 切换左右模式
     */
    protected void updateToolBar() {
        //精简操作 右向左操作
        String states = SPUtils.getInstance().getString("control_model", "1");

        // control_model is re-read on every call; "1" puts the left toolbar at START and the right
        // one at END, and any other value, including an unexpected one, mirrors them.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.llToolbarLeft
                .getLayoutParams();
        layoutParams.gravity = states.equals("1") ? Gravity.START : Gravity.END;
        binding.llToolbarLeft.setLayoutParams(layoutParams);

        layoutParams = (FrameLayout.LayoutParams) binding.llToolbarRight
                .getLayoutParams();
        layoutParams.gravity = states.equals("1") ? Gravity.END : Gravity.START;
        binding.llToolbarRight.setLayoutParams(layoutParams);

        // The bottom corner button takes the drawable and corner that face away from the left
        // toolbar, so it follows the same mirroring.
        binding.ivRightBottom.setImageResource(
                states.equals("1") ? R.drawable.selector_bg_bottom_left_set
                        : R.drawable.selector_bg_bottom_right_set);

        layoutParams = (FrameLayout.LayoutParams) binding.ivRightBottom
                .getLayoutParams();
        layoutParams.gravity = states.equals("1") ? Gravity.END | Gravity.BOTTOM
                : Gravity.START | Gravity.BOTTOM;
        binding.ivRightBottom.setLayoutParams(layoutParams);
    }

    /**
     * 切换定速位置
     */
    protected void updateConstantSpeedLayout() {

        String states = SPUtils.getInstance().getString("control_model", "1");
        // Reads flMap2's visibility, which changeVideoMap sets; calling this before or after a map
        // switch changes the bottom margin in mirrored mode.
        boolean isOpen = binding.flMap2.getVisibility() == View.VISIBLE;
        int dp60 = StringUtil.dp2px(activity, 60);
        int dp100 = StringUtil.dp2px(activity, 100);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.rgConstantSpeed
                .getLayoutParams();
        layoutParams.gravity = states.equals("1") ? Gravity.END | Gravity.BOTTOM
                : Gravity.START | Gravity.BOTTOM;
        // Both absolute and relative margins are set so the result is the same whichever set the
        // framework resolves. For example, in mirrored mode with the small map open, the group
        // sits 60dp from the start and 100dp from the bottom; with the map hidden, it sits 60dp
        // from the bottom.
        if (states.equals("1")) {
            layoutParams.setMargins(0, 0, dp60, dp60);
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(dp60);
        } else {
            layoutParams.setMargins(dp60, 0, 0, isOpen ? dp100 : dp60);
            layoutParams.setMarginStart(dp60);
            layoutParams.setMarginEnd(0);
        }
        binding.rgConstantSpeed.setLayoutParams(layoutParams);
    }

    /**
     * 摇杆 切换
     */
    protected void updateRockerView() {
        // Returns silently until the activity has created all four joystick views, so an early
        // refresh leaves the old layout in place.
        if (activity.rlRockerViewLeft == null ||
                activity.rlRockerViewRight == null ||
                activity.rockerViewLeft == null ||
                activity.rockerViewRight == null) {
            return;
        }
        String states = SPUtils.getInstance().getString("control_model", "1");
        //横屏-左右各占一半
        int[] wight_height = CommonUtil.getScreenSize(activity);
        // Each joystick container takes half the screen width minus 40dp. For example, with a
        // screen 2400px wide and 40dp equal to 120px, each container is 1200 - 120 = 1080px wide
        // and full height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(wight_height[0] / 2 - StringUtil.dp2px(activity, 40), ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(states.equals("1") ? RelativeLayout.ALIGN_PARENT_START : RelativeLayout.ALIGN_PARENT_END);
        activity.rlRockerViewLeft.setLayoutParams(layoutParams);

        layoutParams = new RelativeLayout.LayoutParams(wight_height[0] / 2 - StringUtil.dp2px(activity, 40), ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(states.equals("1") ? RelativeLayout.ALIGN_PARENT_END : RelativeLayout.ALIGN_PARENT_START);
        activity.rlRockerViewRight.setLayoutParams(layoutParams);
        // The joystick size and position are set only while isFirstDrawRockerView is true; later
        // refreshes move just the containers.
        if (activity.isFirstDrawRockerView) {
            // The radius comes from the stored "yg_value_new" in dp (default 150).
            // Integer.parseInt throws NumberFormatException if the stored value is not a whole
            // number.
            int size = StringUtil.dp2px(activity, Integer.parseInt(SPUtils.getInstance().getString("yg_value_new", "150")));
            //摇杆宽高
            layoutParams = new RelativeLayout.LayoutParams(size * 2, size * 2);
            // The box is 2*size square, and these margins centre it at a quarter of the width and
            // half of the height. For example, width 2400, height 1080 and size 450 give margins
            // 150 and 90, with the centre at (600, 540).
            layoutParams.setMargins(wight_height[0] / 4 - size, wight_height[1] / 2 - size, 0, 0);

            activity.rockerViewLeft.setLayoutParams(layoutParams);
            activity.rockerViewLeft.setAlpha(1);

            // The same LayoutParams object is given to both joysticks, so they share size and
            // margins inside their own containers.
            activity.rockerViewRight.setLayoutParams(layoutParams);
            activity.rockerViewRight.setAlpha(1);
        }
    }

    /**
     * Counts map/video switches so that a delayed resize can tell whether a newer switch has
     * replaced it.
     */
    private int zoomSeq;

    /**
     * When open is false, the big map fills the screen, the video shrinks into the left-bottom
     * slot and the driving controls hide. When open is true, the video fills the screen, a small
     * map returns and the controls are restored per interface type.
     */
    protected void changeVideoMap(boolean open) {
        // The delayed tasks compare their captured seq with zoomSeq. For example, a close at t=0
        // (seq 1) followed by an open at t=300ms (seq 2) makes the close's task at 1000ms return,
        // while the open's task at 800ms runs.
        final int seq = ++zoomSeq;
        if (!open) {
            // The little map is removed before the big map is added further down, and video1 is
            // reloaded before the window is resized, so the resize runs only after the delay.
            activity.removeLittleMap();
            //重新设置显示区域
            activity.reloadVideo1();
            AppExecutors.getInstance().mainThread().postDelayed(() -> {
                // Also returns after detachView, because binding is then null.
                if (binding == null || seq != zoomSeq) {
                    return;
                }
                //变成小窗口
                binding.flVideo1.setLayoutParams(binding.leftBottomView.getLayoutParams());
                //重新设置显示区域
                activity.reloadVideo2(true);
            }, 1000);

            // Watermark and joysticks are hidden while the map is large, so they can't be used
            // over the map.
            binding.llWaterMark.setVisibility(View.GONE);
            binding.rockerLayout.setVisibility(View.GONE);

            binding.flMap1.setVisibility(View.VISIBLE);
            activity.addBigMap();

            binding.flMap2.setVisibility(View.GONE);
            //地图提示
            if ("user_type_lessee".equals(activity.userType)) {
                binding.llMapHint.setVisibility(View.VISIBLE);
            }
            binding.ivMinMap.setVisibility(View.GONE);
            binding.llTop.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);
            binding.llToolbarLeft.setVisibility(View.GONE);
            binding.llToolbarRight.setVisibility(View.GONE);
            binding.llRight2.setVisibility(View.GONE);
            binding.ivRightBottom.setVisibility(View.GONE);
            // driveInterFaceType is called with equals directly, so it must be non-null before any
            // switch.
            if (activity.driveInterFaceType.equals("cm18")) {
                activity.layoutRocker18Binding.FrameSeekBar.setVisibility(View.GONE);
                if (activity.binding.MyControlMonitorView.getShow()) {
                    activity.binding.MyControlMonitorView.setShow(false);
                    activity.binding.MyControlMonitorView.setVisibility(View.GONE);
                }
                activity.layoutRocker18Binding.llDriveSelfDefindButton.setVisibility(View.GONE);
            }
            // Records that the share icon was visible before hiding it, so the open branch can
            // bring it back.
            if (binding.ivSharing.getVisibility() == View.VISIBLE) {
                isSharingVisible = true;
                //分享
                binding.ivSharing.setVisibility(View.GONE);
            }
            if (binding.llNetQuality.getVisibility() == View.VISIBLE) {
                isNetQualityVisible = true;
                //信号质量
                binding.llNetQuality.setVisibility(View.GONE);
                binding.tvNetQualityQuestion.setSelected(false);
            }
        } else {
            // Mirrors the close branch in reverse: the big map goes before the little map is
            // added, and the video grows to full size after 500 ms instead of 1000 ms.
            activity.removeBigMap();
            //重新设置显示区域
            activity.reloadVideo1();
            AppExecutors.getInstance().mainThread().postDelayed(() -> {
                if (binding == null || seq != zoomSeq) {
                    return;
                }
                //变成大窗口
                binding.flVideo1.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                //重新设置显示区域
                activity.reloadVideo2(false);
            }, 500);

            binding.llWaterMark.setVisibility(View.VISIBLE);
            binding.rockerLayout.setVisibility(View.VISIBLE);
            binding.flMap1.setVisibility(View.GONE);

            binding.flMap2.setVisibility(View.VISIBLE);
            activity.addLittleMap();

            binding.llMapHint.setVisibility(View.GONE);
            binding.ivMinMap.setVisibility(View.VISIBLE);
            binding.llTop.setVisibility(View.VISIBLE);
            // The left toolbar is shown only for lessee users and hidden for every other user
            // type.
            if ("user_type_lessee".equals(activity.userType)) {
                binding.llToolbarLeft.setVisibility(View.VISIBLE);
            } else {
                binding.llToolbarLeft.setVisibility(View.GONE);
            }
            // These four interface types show the right toolbar and corner button but hide the
            // bottom bar. cm18 uses its own seek bar and custom buttons and hides both side
            // toolbars. cm38 hides only the bottom-left and bottom-right groups. Any other type
            // shows everything.
            if (activity.driveInterFaceType.equals("dumper_wl_001") ||
                    activity.driveInterFaceType.equals("loader_wl_001") ||
                    activity.driveInterFaceType.equals("excavator_wl_001") ||
                    activity.driveInterFaceType.equals("tank_hl_001")) {
                binding.llBottom.setVisibility(View.GONE);
                binding.llToolbarRight.setVisibility(View.VISIBLE);
                binding.ivRightBottom.setVisibility(View.VISIBLE);
            } else if (activity.driveInterFaceType.equals("cm18")) {
                activity.layoutRocker18Binding.FrameSeekBar.setVisibility(View.VISIBLE);
                //显示体感监控图
                if (App.isShowMonitor) {
                    activity.binding.MyControlMonitorView.setShow(true);
                    activity.binding.MyControlMonitorView.setVisibility(View.VISIBLE);
                }
                activity.layoutRocker18Binding.llDriveSelfDefindButton.setVisibility(View.VISIBLE);

                binding.rlBottomLeft.setVisibility(View.GONE);
                binding.rlBottomRight.setVisibility(View.GONE);
                binding.llToolbarRight.setVisibility(View.GONE);
                binding.ivRightBottom.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.VISIBLE);
            } else if (activity.driveInterFaceType.equals("cm38")) {
                binding.rlBottomLeft.setVisibility(View.GONE);
                binding.rlBottomRight.setVisibility(View.GONE);
                binding.llToolbarRight.setVisibility(View.VISIBLE);
                binding.ivRightBottom.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.VISIBLE);
            } else {
                binding.rlBottomLeft.setVisibility(View.VISIBLE);
                binding.rlBottomRight.setVisibility(View.VISIBLE);
                binding.llToolbarRight.setVisibility(View.VISIBLE);
                binding.ivRightBottom.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.VISIBLE);
            }
            binding.llRight2.setVisibility(View.VISIBLE);
            // Both flags are only set to true in this code, so once recorded, the icon and
            // net-quality panel are shown again on every later open.
            if (isSharingVisible) {
                //分享
                binding.ivSharing.setVisibility(View.VISIBLE);
            }
            if (isNetQualityVisible) {
                //信号质量
                binding.llNetQuality.setVisibility(View.VISIBLE);
                binding.tvNetQualityQuestion.setSelected(true);
            }
        }
    }

    /**
     * Remember whether the share icon and the net-quality panel were visible when the map took
     * over the screen.
     */
    private boolean isSharingVisible;
    private boolean isNetQualityVisible;

    /**
     * The power string is shown as is with a "%" suffix and must be numeric.
     */
    protected void setBatteryData(String power) {
        //电池电量
        binding.tvBattery.setText(power + "%");
        // A non-numeric string throws NumberFormatException, and null throws NullPointerException,
        // after the text has already been set.
        double p = Double.parseDouble(power);
        // Thresholds are strict, so exactly 80 gets icon 4, 61 gets icon 4, 60 gets icon 3, and 20
        // or below gets icon 1.
        if (p > 80) {
            binding.ivBattery.setImageResource(R.drawable.icon_battery_local_5);
        } else if (p > 60) {
            binding.ivBattery.setImageResource(R.drawable.icon_battery_local_4);
        } else if (p > 40) {
            binding.ivBattery.setImageResource(R.drawable.icon_battery_local_3);
        } else if (p > 20) {
            binding.ivBattery.setImageResource(R.drawable.icon_battery_local_2);
        } else {
            binding.ivBattery.setImageResource(R.drawable.icon_battery_local_1);
        }
    }

    /**
     * Signal levels 1 to 5 map to the matching icon; any other value, including 0, leaves the
     * previous icon unchanged.
     */
    protected void setSignalData(int signal) {
        //信号
        switch (signal) {
            case 1:
                binding.ivSignal.setImageResource(R.drawable.icon_signal_local_1);
                break;
            case 2:
                binding.ivSignal.setImageResource(R.drawable.icon_signal_local_2);
                break;
            case 3:
                binding.ivSignal.setImageResource(R.drawable.icon_signal_local_3);
                break;
            case 4:
                binding.ivSignal.setImageResource(R.drawable.icon_signal_local_4);
                break;
            case 5:
                binding.ivSignal.setImageResource(R.drawable.icon_signal_local_5);
                break;
            default:
                break;
        }
    }

    /**
     * bringToFront keeps the guide line above the video and map layers shown at the same time.
     */
    protected void showCarForwardGuideLine() {
        binding.rlCarForwardGuideLine.setVisibility(View.VISIBLE);
        binding.rlCarForwardGuideLine.bringToFront();
        // A stored point-1 x of 0 (also the default) is read as "never saved", so the built-in
        // points stay; a line saved with point 1 at x=0 is therefore not restored.
        if (sp.getInt("CAR_FORWARD_GUIDE_LINE_1_x", 0) != 0) {
            binding.forwardGuideLineView.updatePos(
                    new Point(sp.getInt("CAR_FORWARD_GUIDE_LINE_1_x", 0), sp.getInt("CAR_FORWARD_GUIDE_LINE_1_y", 0)),
                    new Point(sp.getInt("CAR_FORWARD_GUIDE_LINE_2_x", 0), sp.getInt("CAR_FORWARD_GUIDE_LINE_2_y", 0)),
                    new Point(sp.getInt("CAR_FORWARD_GUIDE_LINE_3_x", 0), sp.getInt("CAR_FORWARD_GUIDE_LINE_3_y", 0)),
                    new Point(sp.getInt("CAR_FORWARD_GUIDE_LINE_4_x", 0), sp.getInt("CAR_FORWARD_GUIDE_LINE_4_y", 0)));
        }
    }

    protected void hideCarForwardGuideLine() {
        binding.rlCarForwardGuideLine.setVisibility(View.GONE);
    }

    /**
     * 显示调整车辆前进引导线
     */
    protected void showCarForwardGuideLineControlNum() {
        // isShown is false if the guide line or any ancestor is hidden, so edit mode can only be
        // opened while the line is displayed.
        if (!binding.rlCarForwardGuideLine.isShown()) {
            return;
        }
        binding.rlCarForwardGuideLine.setClickable(true);
        // Closes the activity's popup first so it does not cover the drag handles.
        activity.basePopupView.dismiss();
        binding.point1.setVisibility(View.VISIBLE);
        binding.point2.setVisibility(View.VISIBLE);
        binding.point3.setVisibility(View.VISIBLE);
        binding.point4.setVisibility(View.VISIBLE);
        binding.tvGuideLineReset.setVisibility(View.VISIBLE);
        binding.tvGuideLineSave.setVisibility(View.VISIBLE);
        binding.tvGuideLineClose.setVisibility(View.VISIBLE);
        binding.tvGuideLinetips.setVisibility(View.VISIBLE);

        // Each handle is placed on the line's current corner, so dragging starts from where the
        // line is drawn.
        binding.point1.setX(binding.forwardGuideLineView.getPoint1().x);
        binding.point1.setY(binding.forwardGuideLineView.getPoint1().y);
        binding.point2.setX(binding.forwardGuideLineView.getPoint2().x);
        binding.point2.setY(binding.forwardGuideLineView.getPoint2().y);
        binding.point3.setX(binding.forwardGuideLineView.getPoint3().x);
        binding.point3.setY(binding.forwardGuideLineView.getPoint3().y);
        binding.point4.setX(binding.forwardGuideLineView.getPoint4().x);
        binding.point4.setY(binding.forwardGuideLineView.getPoint4().y);
    }

    /**
     * Turning off clickability returns touches to the views underneath once editing ends.
     */
    private void hideCarForwardGuideLineControlNum() {
        binding.rlCarForwardGuideLine.setClickable(false);
        binding.point1.setVisibility(View.GONE);
        binding.point2.setVisibility(View.GONE);
        binding.point3.setVisibility(View.GONE);
        binding.point4.setVisibility(View.GONE);
        binding.tvGuideLineReset.setVisibility(View.GONE);
        binding.tvGuideLineSave.setVisibility(View.GONE);
        binding.tvGuideLineClose.setVisibility(View.GONE);
        binding.tvGuideLinetips.setVisibility(View.GONE);
    }


    /**
     * Runs on every refreshView, re-registering the handle and button listeners and re-applying
     * the stored show/hide choice.
     */
    private void initForwardGuideLine() {
        binding.point1.setOnPositionChangeListener(new DragView.OnPositionChangeListener() {
            @Override
            public void onPositionChange(int left, int top) {
                // Each handle updates only its own corner and passes null for the other three.
                binding.forwardGuideLineView.updatePos(new Point(left, top), null, null, null);
            }
        });

        binding.point2.setOnPositionChangeListener(new DragView.OnPositionChangeListener() {
            @Override
            public void onPositionChange(int left, int top) {
                binding.forwardGuideLineView.updatePos(null, new Point(left, top), null, null);
            }
        });

        binding.point3.setOnPositionChangeListener(new DragView.OnPositionChangeListener() {
            @Override
            public void onPositionChange(int left, int top) {
                binding.forwardGuideLineView.updatePos(null, null, new Point(left, top), null);
            }
        });

        binding.point4.setOnPositionChangeListener(new DragView.OnPositionChangeListener() {
            @Override
            public void onPositionChange(int left, int top) {
                binding.forwardGuideLineView.updatePos(null, null, null, new Point(left, top));
            }
        });

        //重置
        binding.tvGuideLineReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets both the line and the four handles, so the handles stay on the reset
                // corners.
                binding.forwardGuideLineView.updatePos(binding.forwardGuideLineView.getPointReset1(),
                        binding.forwardGuideLineView.getPointReset2(),
                        binding.forwardGuideLineView.getPointReset3(),
                        binding.forwardGuideLineView.getPointReset4());
                binding.point1.setX(binding.forwardGuideLineView.getPointReset1().x);
                binding.point1.setY(binding.forwardGuideLineView.getPointReset1().y);
                binding.point2.setX(binding.forwardGuideLineView.getPointReset2().x);
                binding.point2.setY(binding.forwardGuideLineView.getPointReset2().y);
                binding.point3.setX(binding.forwardGuideLineView.getPointReset3().x);
                binding.point3.setY(binding.forwardGuideLineView.getPointReset3().y);
                binding.point4.setX(binding.forwardGuideLineView.getPointReset4().x);
                binding.point4.setY(binding.forwardGuideLineView.getPointReset4().y);
            }
        });

        //保存
        binding.tvGuideLineSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Persists the eight coordinates under the keys that showCarForwardGuideLine reads
                // on the next display, then leaves edit mode.
                sp.put("CAR_FORWARD_GUIDE_LINE_1_x", binding.forwardGuideLineView.getPoint1().x);
                sp.put("CAR_FORWARD_GUIDE_LINE_1_y", binding.forwardGuideLineView.getPoint1().y);
                sp.put("CAR_FORWARD_GUIDE_LINE_2_x", binding.forwardGuideLineView.getPoint2().x);
                sp.put("CAR_FORWARD_GUIDE_LINE_2_y", binding.forwardGuideLineView.getPoint2().y);
                sp.put("CAR_FORWARD_GUIDE_LINE_3_x", binding.forwardGuideLineView.getPoint3().x);
                sp.put("CAR_FORWARD_GUIDE_LINE_3_y", binding.forwardGuideLineView.getPoint3().y);
                sp.put("CAR_FORWARD_GUIDE_LINE_4_x", binding.forwardGuideLineView.getPoint4().x);
                sp.put("CAR_FORWARD_GUIDE_LINE_4_y", binding.forwardGuideLineView.getPoint4().y);
                hideCarForwardGuideLineControlNum();
            }
        });

        //关闭
        binding.tvGuideLineClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves edit mode without writing preferences, so the dragged positions are not
                // saved for the next session.
                hideCarForwardGuideLineControlNum();
            }
        });
        //默认是否显示
        boolean isShow = sp.getBoolean("IS_SHOW_FORWARD_GUIDE_LINE", false);
        // The preference defaults to false, so the guide line stays hidden until it is turned on.
        if (isShow) {
            showCarForwardGuideLine();
        } else {
            hideCarForwardGuideLine();
        }
    }

    /**
     * Set by getSharePicCamera to the camera's output Uri; afterPhotoZoom deletes the file behind
     * it after upload.
     */
    protected Uri uri;

    /**
     * Request codes passed to startActivityForResult, so the activity can tell which result came
     * back.
     */
    protected final int REQUEST_CAMERA = 21;
    protected final int REQUEST_GALLERY = 22;
    protected final int REQUEST_AUDIO = 25;
    protected final int REQUEST_CORP = 23;

    /**
     * Name of the current camera capture, built in getSharePicCamera.
     */
    private String mPictureFile = "";

    /**
     * Filesystem path of the camera capture; afterPhotoZoom uses it on pre-11 devices when uri is
     * a FileProvider Uri.
     */
    private String filePath = "";

    /**
     * Output target of the crop step, set by startPhotoZoom and read back by afterPhotoZoom.
     */
    private Uri uritempFile = null;
    private Bitmap mBitmap;

    //选择附件
    public void chooseAudioFile() {
        // The picked file's Uri comes back to the activity's result handler under REQUEST_AUDIO.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        activity.startActivityForResult(intent, REQUEST_AUDIO);//跳转到系统文件管理器选择文件，结果返回到当前页面
    }

    public void showShareSelectPicDialog() {
        // Built only once; later calls just show it again.
        if (headDialog == null) {
            headDialog = new SelectHeadPopupwindow(activity,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The camera opens only after the permission flow succeeds, through
                            // the callback; the gallery needs no permission request here.
                            if (v.getId() == R.id.btn_take_photo) {
                                //打开照相机
                                CommonUtil.requestPermissionWithDialog(activity, () -> getSharePicCamera(), "实暻飞车申请获取下列权限", "相机权限，用于拍照获得图片。",
                                        new String[]{Manifest.permission.CAMERA});
                            } else if (v.getId() == R.id.btn_pick_photo) {
                                //从相册选择
                                getSharePicGallery();
                            }
                            // The popup is dismissed after either choice, even while the
                            // permission dialog is still pending.
                            if (headDialog != null) {
                                headDialog.dismiss();
                            }
                        }
                    });
        }
        // Anchored to the vehicle share dialog's root view, so that dialog must exist before this
        // is called.
        headDialog.showAtLocation(activity.vehicleShareDialog.getRootView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void getSharePicCamera() {
        if (activity == null) {
            return;
        }
        //调用手机相机  拍照
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The name is a timestamp to the second plus "_pic.jpg", so two photos taken in the same
        // second get the same path.
        mPictureFile = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)).toString() + "_pic.jpg";
        filePath = FileUtil.getEDir("Crop") + mPictureFile;
        File file = new File(filePath);
        int currentapiVersion = Build.VERSION.SDK_INT;
        Logger.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion + "------" + filePath);
        //适配7.0权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //从文件中创建uri
            uri = FileProvider.getUriForFile(activity, "com.wd.shijingcarshared.FileProvider", file);
        } else {
            // Before Android 7.0 a plain file Uri may be handed to the camera app; from 7.0 on a
            // FileProvider content Uri is used, and its authority must match the provider declared
            // for the app.
            uri = Uri.fromFile(file);
        }
        // EXTRA_OUTPUT makes the camera write the full image to uri instead of returning a
        // thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void getSharePicGallery() {
        if (activity == null) {
            return;
        }
        //调用相册
        Intent intent = new Intent();
        // ACTION_PICK with an image type lets the user pick from the gallery; the chosen Uri
        // returns under REQUEST_GALLERY.
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    protected void startPhotoZoom(Uri uri, boolean camera) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        //对否是相机拍摄照片的显示
        if (camera) {//相机
            //7.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A camera capture on 7.0+ is a FileProvider content Uri, so the crop app needs
                // read and write grants to open it; gallery Uris skip this.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        // Requests a 4:3 crop scaled to 400x300 pixels.
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例，这里设置的是4:3
        intent.putExtra("aspectX", 4);
        intent.putExtra("aspectY", 3);

        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 300);
        String filePath1 = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)).toString()+ "_crop.jpg";
        String filePath = FileUtil.getEDir("Crop") + filePath1;
        // On Android 10+ the crop output is a new MediaStore row under Pictures/Crop; older
        // versions write to a file Uri in FileUtil's Crop directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, filePath1);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Crop");
            uritempFile = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            File file = new File(filePath);
            uritempFile = Uri.fromFile(file);
        }
        //然后进入裁剪
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        Logger.e("sjapp", "--裁剪startPhotoZoom----uritempFile  " + uritempFile.getPath());
        // The activity receives the crop result under REQUEST_CORP; afterPhotoZoom relies on
        // uritempFile still holding this Uri.
        activity.startActivityForResult(intent, REQUEST_CORP);
    }

    protected void afterPhotoZoom() {
        try {
            //通过uri读取裁剪后的图片
            Bitmap bitmap;
            // Try-with-resources closes the stream even if decoding fails.
            try (InputStream in = activity.getContentResolver().openInputStream(uritempFile)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            mBitmap = bitmap;
            //压缩图片
            File file1 = FileUtil.compressImage(bitmap, 50);
            // Upload happens only when compression produced an existing file and the presenter is
            // still attached.
            if (file1 != null && file1.exists()) {
                Logger.e("sjapp", "--afterPhotoZoom----file.exists()-a getAbsolutePath  " + file1.getAbsolutePath());
                //压缩后的文件上传
                if (activity != null) {
                    activity.uploadShareImg(file1);
                }
            }
            //删除拍照和裁剪产生的临时文件
            if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                Logger.e("sjapp", "--afterPhotoZoom----uri.getPath()--" + uri.getPath());
                // The two-argument ContentResolver.delete(Uri, Bundle) exists only from Android
                // 11, hence the version split. Older devices delete the backing file by path
                // (filePath for a FileProvider Uri).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (activity != null) {
                        activity.getContentResolver().delete(uri, null);
                    }
                } else {
                    // A FileProvider Uri's path is not a filesystem path, so filePath is used
                    // instead.
                    File file = "com.wd.shijingcarshared.FileProvider".equals(uri.getAuthority())
                            ? new File(filePath) : new File(uri.getPath());
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
            if (uritempFile != null && !TextUtils.isEmpty(uritempFile.getPath())) {
                Logger.e("sjapp", "--afterPhotoZoom----uritempFile.getPath()--" + uritempFile.getPath());
                // On Android 10+ uritempFile is the MediaStore row inserted by startPhotoZoom, so
                // it is removed through the resolver; earlier it is a file Uri whose path is the
                // real file.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (activity != null) {
                        activity.getContentResolver().delete(uritempFile, null, null);
                    }
                } else {
                    File file = new File(uritempFile.getPath());
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        } catch (IOException e) {
            // Only IOException is caught; other exceptions from decoding, compression or deletion
            // reach the caller.
            e.printStackTrace();
        }
    }
}
