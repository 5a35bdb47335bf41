/*
 * Positions and refreshes the overlay controls of a DriveBaseActivity's drive screen. It reads the
 * "control_model" preference to put toolbars, panels and joystick areas on the left or right. It
 * also swaps video and map between full-screen and small views, and wires the camera lists that
 * switch the main and split-screen streams. Smaller jobs are battery and signal icons, QR decoding
 * from the main video surface, and an audio file picker. All methods share the activity and
 * binding fields; detachView nulls both, so the delayed callbacks that check them skip their work
 * after detach.
 */
package com.wd.shijingcarshared.ui.drive;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.king.zxing.util.CodeUtils;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.databinding.ActivityDriveBaseBinding;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.freedesktop.gstreamer.GStreamerVideo;

/**
 * 控车悬浮窗显示逻辑
 */
public class DriveWidgetPresenter {

    /**
     * Owning screen; supplies video helpers, map helpers, rocker views and flags. Set to null by
     * detachView.
     */
    private DriveBaseActivity activity;
    /**
     * Captured once in the constructor, so it keeps pointing at the binding the activity had at
     * that moment.
     */
    public ActivityDriveBaseBinding binding;
    /**
     * activity.binding must already be inflated here; otherwise every later call through binding
     * fails.
     */
    public DriveWidgetPresenter(DriveBaseActivity activity) {
        this.activity = activity;
        this.binding = activity.binding;
    }

    /**
     * After this, the delayed tasks in changeVideoMap, onChangeCameraList and scanDecode see null
     * and return instead of touching views.
     */
    public void detachView() {
        activity = null;
        binding = null;
    }

    /**
     * Cameras for the main stream's switch list. Callers fill it before initVideoChanger, which
     * marks entry 0 as selected.
     */
    protected List<CarInfo.ThirdViewCameraBean> cameraList = new ArrayList<>();
    /**
     * Deep copy of cameraList for the split-screen list, so selection flags in one list do not
     * change the other. It is only assigned by initVideoChanger when there are at least two
     * cameras.
     */
    protected List<CarInfo.ThirdViewCameraBean> cameraList2;
    /**
     * Syncs the lock and limit buttons with stored values, resets the multi-channel defaults and
     * defers all placement work. The preference reads and writes below run at once, while the
     * layout methods run 100 ms later.
     */
    protected void refreshView() {
        SPUtils spUtils = SPUtils.getInstance();
        // 需要延迟获取的视频组件的宽高信息
        binding.getRoot().postDelayed(() -> {
            // updateScanCodeLayout in this batch reads ivCameraList visibility when the task runs,
            // so visibility set before then is respected.
            updateToolBar();
            updateConstantSpeedLayout();
            updateRecordLayout();
            updateAssistDriveLayout();
            updateAbsorbedDriveLayout();
            updateSendBarrageLayout();
            updateScanCodeLayout();
            updateCameraListLayout();
            updateRockerView();
        }, 100);
        // 档位显示
        App.grade = SPUtils.getInstance().getGrade();
        // 前铲锁定
        String ds_front_value_default = spUtils.getString("ds_front_value_default", "1000");
        String ds_front_value_on = spUtils.getString("ds_front_value_on", "2000");
        // The button shows selected only when the stored default equals the stored "on" value.
        // With both fall-backs ("1000" vs "2000") it is unselected.
        binding.ivBeforeLock.setSelected(ds_front_value_default.equals(ds_front_value_on));
        // 后铲锁定
        String ds_backend_value_default = spUtils.getString("ds_backend_value_default", "1000");
        String ds_backend_value_on = spUtils.getString("ds_backend_value_on", "2000");
        binding.ivBackLock.setSelected(ds_backend_value_default.equals(ds_backend_value_on));
        // 上下限位
        String move_high_value_default = spUtils.getString("move_high_value_default", "2000");
        String move_high_value_on = spUtils.getString("move_high_value_on", "1000");
        binding.ivHigh.setSelected(move_high_value_default.equals(move_high_value_on));
        // The label follows the same match: with the fall-backs "2000" and "1000" the values
        // differ, so it reads "低".
        binding.ivHigh.setText(move_high_value_default.equals(move_high_value_on) ? "高" : "低");
        // 清空多通道默认值，使上次默认值失效
        spUtils.putString("ds_front_back_default", "1000");
        spUtils.putString("drive_hook_default", "1000");
        spUtils.putString("light_value_default", "1000");
        spUtils.putString("cruise_control_OnOff", "0");
        spUtils.putString("cruise_control_default", "0");
        spUtils.putString("robot_dog_control_5", "1500");
        spUtils.putString("robot_dog_control_6", "2000");
        spUtils.putString("robot_dog_control_7", "2000");
        spUtils.putString("robot_dog_control_8", "1500");
        // 判断DS按钮是否显示
        activity.checkDSIsEnable();
    }

    /**
     * Mode "1" puts the left toolbar at START and the right one at END. Any other value, including
     * an unexpected one, swaps them.
     */
    protected void updateToolBar() {
        String controlModel = SPUtils.getInstance().getString("control_model", "1");
        FrameLayout.LayoutParams leftParams = (FrameLayout.LayoutParams) binding.llToolbarLeft.getLayoutParams();
        // Gravity alone moves the view; the params object is set back so the change takes effect.
        leftParams.gravity = controlModel.equals("1") ? Gravity.START : Gravity.END;
        binding.llToolbarLeft.setLayoutParams(leftParams);
        FrameLayout.LayoutParams rightParams = (FrameLayout.LayoutParams) binding.llToolbarRight.getLayoutParams();
        rightParams.gravity = controlModel.equals("1") ? Gravity.END : Gravity.START;
        binding.llToolbarRight.setLayoutParams(rightParams);
    }

    /**
     * Anchors the constant-speed group at the bottom, 60dp from the side edge and 140dp up. It
     * sits at END in mode "1" and at START otherwise.
     */
    protected void updateConstantSpeedLayout() {
        String controlModel = SPUtils.getInstance().getString("control_model", "1");
        int margin = StringUtil.dp2px(activity, 60);
        int marginB = StringUtil.dp2px(activity, 140);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.rgConstantSpeed.getLayoutParams();
        layoutParams.gravity = controlModel.equals("1") ? Gravity.END | Gravity.BOTTOM :
                Gravity.START | Gravity.BOTTOM;
        if (controlModel.equals("1")) {
            // setMargins fills left/right while setMarginStart/End fill the relative margins,
            // which take precedence once resolved. Both are set so they agree.
            layoutParams.setMargins(0, 0, margin, marginB);
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(margin);
        } else {
            layoutParams.setMargins(margin, 0, 0, marginB);
            layoutParams.setMarginStart(margin);
            layoutParams.setMarginEnd(0);
        }
        binding.rgConstantSpeed.setLayoutParams(layoutParams);
    }

    /**
     * Puts the record panel at the top (gravity has no vertical part, so FrameLayout uses top)
     * with a 60dp top and side margin. It is on the same side as the constant-speed group.
     */
    protected void updateRecordLayout() {
        String controlModel = SPUtils.getInstance().getString("control_model", "1");
        int margin = StringUtil.dp2px(activity, 60);
        int marginB = StringUtil.dp2px(activity, 235);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.llRecord.getLayoutParams();
        layoutParams.gravity = controlModel.equals("1") ? Gravity.END : Gravity.START;
        if (controlModel.equals("1")) {
            layoutParams.setMargins(0, margin, margin, 0);
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(margin);
        } else {
            layoutParams.setMargins(margin, margin, 0, 0);
            layoutParams.setMarginStart(margin);
            layoutParams.setMarginEnd(0);
        }
        binding.llRecord.setLayoutParams(layoutParams);
    }

    /**
     * Same side and edge as the constant-speed group but 85dp from the bottom. Together with 45dp
     * below and 140dp above, the three panels stack without sharing a bottom margin.
     */
    protected void updateAssistDriveLayout() {
        String controlModel = SPUtils.getInstance().getString("control_model", "1");
        int margin = StringUtil.dp2px(activity, 60);
        int marginB = StringUtil.dp2px(activity, 85);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.llAssistDrive.getLayoutParams();
        layoutParams.gravity = controlModel.equals("1") ? Gravity.END | Gravity.BOTTOM : Gravity.START | Gravity.BOTTOM;
        if (controlModel.equals("1")) {
            layoutParams.setMargins(0, 0, margin, marginB);
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(margin);
        } else {
            layoutParams.setMargins(margin, 0, 0, marginB);
            layoutParams.setMarginStart(margin);
            layoutParams.setMarginEnd(0);
        }
        binding.llAssistDrive.setLayoutParams(layoutParams);
    }

    /**
     * Lowest panel of that stack, 45dp above the bottom edge.
     */
    protected void updateAbsorbedDriveLayout() {
        String controlModel = SPUtils.getInstance().getString("control_model", "1");
        int margin = StringUtil.dp2px(activity, 60);
        int marginB = StringUtil.dp2px(activity, 45);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.llAbsorbedDrive.getLayoutParams();
        layoutParams.gravity = controlModel.equals("1") ? Gravity.END | Gravity.BOTTOM : Gravity.START | Gravity.BOTTOM;
        if (controlModel.equals("1")) {
            layoutParams.setMargins(0, 0, margin, marginB);
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(margin);
        } else {
            layoutParams.setMargins(margin, 0, 0, marginB);
            layoutParams.setMarginStart(margin);
            layoutParams.setMarginEnd(0);
        }
        binding.llAbsorbedDrive.setLayoutParams(layoutParams);
    }

    /**
     * Unlike the panels above, mode "1" puts this one at START, i.e. on the side opposite the
     * speed and assist stack, 17dp from the bottom.
     */
    protected void updateSendBarrageLayout() {
        String controlModel = SPUtils.getInstance().getString("control_model", "1");
        int margin = StringUtil.dp2px(activity, 60);
        int marginB = StringUtil.dp2px(activity, 17);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.llSendBarrage.getLayoutParams();
        layoutParams.gravity = controlModel.equals("1") ? Gravity.START | Gravity.BOTTOM : Gravity.END | Gravity.BOTTOM;
        if (controlModel.equals("1")) {
            layoutParams.setMargins(margin, 0, 0, marginB);
            layoutParams.setMarginStart(margin);
            layoutParams.setMarginEnd(0);
        } else {
            layoutParams.setMargins(0, 0, margin, marginB);
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(margin);
        }
        binding.llSendBarrage.setLayoutParams(layoutParams);
    }

    /**
     * Bottom margin depends on the camera-list icon. If it is visible the scan panel sits at
     * 120dp, above the camera list's 70dp; if hidden it drops to 70dp and takes that slot.
     */
    protected void updateScanCodeLayout() {
        int marginB = StringUtil.dp2px(activity, binding.ivCameraList.getVisibility() == View.VISIBLE ? 120 : 70);
        String controlModel = SPUtils.getInstance().getString("control_model", "1");
        int margin = StringUtil.dp2px(activity, 60);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.llScanCode.getLayoutParams();
        layoutParams.gravity = controlModel.equals("1") ? Gravity.START | Gravity.BOTTOM : Gravity.END | Gravity.BOTTOM;
        if (controlModel.equals("1")) {
            layoutParams.setMargins(margin, 0, 0, marginB);
            layoutParams.setMarginStart(margin);
            layoutParams.setMarginEnd(0);
        } else {
            layoutParams.setMargins(0, 0, margin,  marginB);
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(margin);
        }
        binding.llScanCode.setLayoutParams(layoutParams);
    }

    /**
     * Fixed 70dp above the bottom, on the same side as the barrage and scan-code panels.
     */
    protected void updateCameraListLayout() {
        int marginB = StringUtil.dp2px(activity, 70);
        String controlModel = SPUtils.getInstance().getString("control_model", "1");
        int margin = StringUtil.dp2px(activity, 60);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.llCameraList.getLayoutParams();
        layoutParams.gravity = controlModel.equals("1") ? Gravity.START | Gravity.BOTTOM : Gravity.END | Gravity.BOTTOM;
        if (controlModel.equals("1")) {
            layoutParams.setMargins(margin, 0, 0, marginB);
            layoutParams.setMarginStart(margin);
            layoutParams.setMarginEnd(0);
        } else {
            layoutParams.setMargins(0, 0, margin, marginB);
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(margin);
        }
        binding.llCameraList.setLayoutParams(layoutParams);
    }

    /**
     * Sizes the two joystick halves and, on the first draw, the joysticks themselves. If any of
     * the four rocker views is missing, nothing changes.
     */
    protected void updateRockerView() {
        if (activity.rlRockerViewLeft == null || activity.rlRockerViewRight == null
                || activity.rockerViewLeft == null || activity.rockerViewRight == null) {
            return;
        }
        String controlModel = SPUtils.getInstance().getString("control_model", "1");
        // 控制点布局
        int[] screenSize = CommonUtil.getScreenSize(activity);
        // Each half is screen width / 2 − 40dp wide and full height. Example: 1920px width at
        // density 2 gives 960 − 80 = 880px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenSize[0] / 2 - StringUtil.dp2px(activity, 40),
                ViewGroup.LayoutParams.MATCH_PARENT);
        // In mode "1" the left area is pinned to the parent start and the right area to the end;
        // otherwise they are mirrored.
        layoutParams.addRule(controlModel.equals("1") ? RelativeLayout.ALIGN_PARENT_START : RelativeLayout.ALIGN_PARENT_END);
        activity.rlRockerViewLeft.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(screenSize[0] / 2 - StringUtil.dp2px(activity, 40),
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams2.addRule(controlModel.equals("1") ? RelativeLayout.ALIGN_PARENT_END : RelativeLayout.ALIGN_PARENT_START);
        activity.rlRockerViewRight.setLayoutParams(layoutParams2);
        // 设置点位图标
        binding.ivRightBottom.setImageResource(controlModel.equals("1") ?
                R.drawable.selector_bg_bottom_left_set:
                R.drawable.selector_bg_bottom_right_set);
        // 摇杆布局
        if (activity.isFirstDrawRockerView) {
            // Runs only while activity.isFirstDrawRockerView is set, so later refreshes keep the
            // joystick sizes and positions. A non-numeric "yg_value_new" throws
            // NumberFormatException in the parse below.
            SPUtils spUtils = SPUtils.getInstance();
            // The stored value is a radius in dp, doubled for the side. Default 150dp at density 2
            // gives 300 × 2 = 600px.
            int rockerSize = StringUtil.dp2px(activity, Integer.parseInt(spUtils.getString("yg_value_new", "150"))) * 2;
            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(rockerSize, rockerSize);
            // Centres the joystick in the left quarter of the screen vertically mid-way. With
            // 1920×1080 and 600px: left 480 − 300 = 180, top 540 − 300 = 240. The same params
            // instance is given to both joysticks, each inside its own half.
            layoutParams3.setMargins(screenSize[0] / 4 - rockerSize / 2, screenSize[1] / 2 - rockerSize / 2, 0, 0);
            activity.rockerViewLeft.setLayoutParams(layoutParams3);
            activity.rockerViewLeft.setAlpha(1.0f);
            activity.rockerViewRight.setLayoutParams(layoutParams3);
            activity.rockerViewRight.setAlpha(1.0f);
            // Tank joysticks get a fixed 150dp square pinned to the bottom, 50dp from the start
            // and 70dp up.
            if (activity.rockerViewLeftTank != null) {
                int width = StringUtil.dp2px(activity, 150);
                int marginL = StringUtil.dp2px(activity, 50);
                int marginB = StringUtil.dp2px(activity, 70);
                RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(width, width);
                layoutParams4.setMargins(marginL, 0, 0, marginB);
                layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                activity.rockerViewLeftTank.setLayoutParams(layoutParams4);
            }
            // The right tank joystick mirrors it at the end, 90dp in from the end edge.
            if (activity.rockerViewRightTank != null) {
                int width = StringUtil.dp2px(activity, 150);
                int marginR = StringUtil.dp2px(activity, 90);
                int marginB = StringUtil.dp2px(activity, 70);
                RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(width, width);
                layoutParams4.setMargins(0, 0, marginR, marginB);
                layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_END);
                activity.rockerViewRightTank.setLayoutParams(layoutParams4);
            }
        }
    }

    /**
     * Counts changeVideoMap calls. Each delayed resize captures its own number and runs only if no
     * newer call has happened since.
     */
    private int zoomSeq;

    // 地图和视频等比例放大
    protected void changeVideoMap(boolean isZoomIn) {
        // Example: zoom out (seq 1), then zoom in 300 ms later (seq 2). The 500 ms task of call 2
        // runs; the 1000 ms task of call 1 sees 1 ≠ 2 and returns, so its small-video layout never
        // overrides the full-screen one.
        final int seq = ++zoomSeq;
        // false means the map takes the big area and the video goes small; true means full-screen
        // video with the little map.
        if (!isZoomIn) {
            // 还原视频和地图
            if (activity.model_type.equals("aircraft")) {
                // 收起飞行小地图
                activity.removeLittleMap();
                // 放大飞行大地图
                binding.flMap3.setVisibility(View.VISIBLE);
                // Aircraft models use flMap3 for the big map and do not reload video or resize
                // flVideo1.
                activity.addFlyBigMap();
                binding.flMap2.setVisibility(View.GONE);
                binding.llMapHint.setVisibility(View.GONE);
                binding.ivMinMap.setVisibility(View.GONE);
            } else {
                // 收起小地图
                activity.removeLittleMap();
                // 收起主要摄像头
                activity.reloadVideo1();
                // Waits 1000 ms after reloadVideo1 before shrinking flVideo1 into the slot
                // described by leftBottomView's params.
                AppExecutors.getInstance().mainThread().postDelayed(() -> {
                    if (seq != zoomSeq || binding == null) return;
                    binding.flVideo1.setLayoutParams(binding.leftBottomView.getLayoutParams());
                    activity.reloadVideo2(true);
                }, 1000);
                // 放大大地图
                binding.flMap1.setVisibility(View.VISIBLE);
                activity.addBigMap();
                binding.flMap2.setVisibility(View.GONE);
                binding.llMapHint.setVisibility(View.VISIBLE);
                binding.ivMinMap.setVisibility(View.GONE);
            }
            // 隐藏按钮
            binding.rockerLayout.setVisibility(View.GONE);
            binding.flAcceleration.setVisibility(View.GONE);
            binding.llTop.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);
            // Screens with isZhuanZhu set hide their own control root instead of the two toolbars.
            if (activity.isZhuanZhu) {
                activity.layoutDriveZhuanzuBinding.getRoot().setVisibility(View.GONE);
            } else {
                binding.llToolbarLeft.setVisibility(View.GONE);
                binding.llToolbarRight.setVisibility(View.GONE);
            }
        } else {
            // Restores full-screen video and the little map, then shows the controls again.
            if (activity.model_type.equals("aircraft")) {
                // 收起大地图
                activity.removeBigMap();
                // 放大小地图
                binding.flMap3.setVisibility(View.GONE);
                binding.flMap2.setVisibility(View.VISIBLE);
                activity.addLittleMap();
                binding.llMapHint.setVisibility(View.GONE);
                binding.ivMinMap.setVisibility(View.VISIBLE);
                // In the aircraft branch llBottom stays hidden even in this view.
                binding.llBottom.setVisibility(View.GONE);
            } else {
                // 收起大地图
                activity.removeBigMap();
                // 放大主要摄像头
                activity.reloadVideo1();
                // Shorter 500 ms wait; flVideo1 is stretched to fill its parent, then
                // reloadVideo2(false).
                AppExecutors.getInstance().mainThread().postDelayed(() -> {
                    if (seq != zoomSeq || binding == null) return;
                    binding.flVideo1.setLayoutParams(new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    activity.reloadVideo2(false);
                }, 500);
                // 放大小地图
                binding.flMap1.setVisibility(View.GONE);
                binding.flMap2.setVisibility(View.VISIBLE);
                activity.addLittleMap();
                binding.llMapHint.setVisibility(View.GONE);
                binding.ivMinMap.setVisibility(View.VISIBLE);
                // llBottom comes back only for vehicles that are not engine vehicles.
                binding.llBottom.setVisibility(activity.isEngineVehicle ? View.GONE : View.VISIBLE);
            }
            // 显示按钮
            binding.rockerLayout.setVisibility(View.VISIBLE);
            binding.flAcceleration.setVisibility(View.VISIBLE);
            binding.llTop.setVisibility(View.VISIBLE);
            if (activity.isZhuanZhu) {
                activity.layoutDriveZhuanzuBinding.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.llToolbarLeft.setVisibility(View.VISIBLE);
                binding.llToolbarRight.setVisibility(View.VISIBLE);
            }
        }
    }

    // 初始化视频画面切换
    protected void initVideoChanger() {
        // With zero or one camera there is nothing to switch, so both switch icons are hidden and
        // cameraList2 is left as it was.
        if (cameraList.size() <= 1) {
            binding.ivCameraList.setVisibility(View.GONE);
            binding.tvCameraList.setVisibility(View.GONE);
            return;
        }
        try {
            // A failed copy is only printed; the code then continues with whatever cameraList2
            // held.
            cameraList2 = StringUtil.deepCopy(cameraList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cameraList.get(0).setSelect(true);
        // Split screen starts on camera 1 while the main view starts on camera 0, so the two
        // streams differ by default.
        cameraList2.get(1).setSelect(true);
        String protocol = SPUtils.getInstance().getString("video_trans_protocol", "");
        // TCP unless the stored protocol is set to something other than "tcp"/"TCP". Read once
        // here and captured by every listener below, so later preference changes are not seen.
        boolean isTcp = TextUtils.isEmpty(protocol)
                || protocol.equals("tcp") || protocol.equals("TCP");
        // A tap locks all switching for 2000 ms, then points videoHelper1 at the chosen camera. An
        // empty or "h265"/"H265" encode type counts as H.265; any other value counts as not H.265.
        AdapterUtil.VideoChangerAdapter adapter1 = new AdapterUtil.VideoChangerAdapter(activity, cameraList, position -> {
            onChangeCameraList(2000);
            CarInfo.ThirdViewCameraBean bean = cameraList.get(position);
            String serverUrl = bean.getCamera_trans_server_ip();
            String serverPort = bean.getCamera_trans_server_port() + "";
            String cameraId = bean.getCamera_uuid();
            String encodeType = bean.getCamera_encode_type();
            boolean isH265 = TextUtils.isEmpty(encodeType) || encodeType.equals("h265") || encodeType.equals("H265");
            if (activity.videoHelper1 != null) activity.videoHelper1.changeSource(serverUrl, serverPort, cameraId, isH265, isTcp);
        });
        AdapterUtil.VideoChangerAdapter adapter2 = new AdapterUtil.VideoChangerAdapter(activity, cameraList2, position -> {
            // Taps on the second list are ignored while split screen is off.
            if (!binding.swCameraList.isSelected()) {
                return;
            }
            onChangeCameraList(2000);
            CarInfo.ThirdViewCameraBean bean = cameraList2.get(position);
            String serverUrl = bean.getCamera_trans_server_ip();
            String serverPort = bean.getCamera_trans_server_port() + "";
            String cameraId = bean.getCamera_uuid();
            String encodeType = bean.getCamera_encode_type();
            boolean isH265 = TextUtils.isEmpty(encodeType) || encodeType.equals("h265") || encodeType.equals("H265");
            if (activity.videoHelper2 != null) activity.videoHelper2.changeSource(serverUrl, serverPort, cameraId, isH265, isTcp);
        });
        binding.recyclerCameraList1.setAdapter(adapter1);
        binding.recyclerCameraList2.setAdapter(adapter2);
        // Toggles split screen. The selected state and second-list visibility flip first, before
        // any early return below.
        binding.llSwCameraList.setOnClickListener(view -> {
            boolean select = !binding.swCameraList.isSelected();
            binding.swCameraList.setSelected(select);
            binding.recyclerCameraList2.setVisibility(select ? View.VISIBLE : View.INVISIBLE);
            if (select) {
                // 打开分屏
                CarInfo.ThirdViewCameraBean cameraBean = null;
                // Uses the camera currently marked selected in the split-screen list; with none,
                // the toggle ends here with the list already shown.
                for (CarInfo.ThirdViewCameraBean c : cameraList2) {
                    if (c.isSelect()) {
                        cameraBean = c;
                        break;
                    }
                }
                if (cameraBean == null) return;
                showSecondaryCamera(true);
                onChangeCameraList(2000);
                String serverUrl = cameraBean.getCamera_trans_server_ip();
                String serverPort = cameraBean.getCamera_trans_server_port() + "";
                String cameraId = cameraBean.getCamera_uuid();
                String encodeType = cameraBean.getCamera_encode_type();
                boolean isH265 = TextUtils.isEmpty(encodeType) || encodeType.equals("h265") || encodeType.equals("H265");
                // A player is created only if none exists. An existing videoHelper2 is kept
                // without changing its source.
                if (activity.videoHelper2 == null) {
                    activity.videoHelper2 = new GStreamerVideo();
                    activity.videoHelper2.init(serverUrl, serverPort, cameraId, isH265, isTcp, 10001, binding.surfaceVideo2.getHolder(), null);
                    activity.videoHelper2.surfaceInit();
                }
            } else {
                // 关闭分屏
                onChangeCameraList(1000);
                showSecondaryCamera(false);
                // 存在延迟释放资源
                binding.getRoot().post(() -> {
                    // Stop and close run on the next main-loop pass after the views are gone, and
                    // the field is cleared so the next opening builds a new player.
                    if (activity.videoHelper2 != null) {
                        activity.videoHelper2.stop();
                        activity.videoHelper2.close();
                        activity.videoHelper2 = null;
                    }
                });
            }
        });
    }

    // 切换视频画面
    private void onChangeCameraList(int millis) {
        ((AdapterUtil.VideoChangerAdapter) activity.binding.recyclerCameraList1.getAdapter()).setClickEnable(false);
        ((AdapterUtil.VideoChangerAdapter) activity.binding.recyclerCameraList2.getAdapter()).setClickEnable(false);
        // Together with the two adapter calls above, blocks both camera lists and the split toggle
        // for millis, then re-enables them. Both recycler adapters must already be set, which
        // initVideoChanger does.
        binding.llSwCameraList.setClickable(false);
        activity.binding.getRoot().postDelayed(() -> {
            // Guards against the re-enable firing after detachView.
            if (activity == null || binding == null) return;
            ((AdapterUtil.VideoChangerAdapter) activity.binding.recyclerCameraList1.getAdapter()).setClickEnable(true);
            ((AdapterUtil.VideoChangerAdapter) activity.binding.recyclerCameraList2.getAdapter()).setClickEnable(true);
            binding.llSwCameraList.setClickable(true);
        }, millis);
        // The loading indicator runs for the same duration as the lock.
        activity.showLoading(millis);
    }

    // 显示分屏摄像头
    private void showSecondaryCamera(boolean show) {
        // The surface and close button are added only when flVideo2 is empty. Adding a view that
        // already has a parent throws IllegalStateException.
        if (show) {
            binding.flVideo2.setVisibility(View.VISIBLE);
            if (binding.flVideo2.getChildCount() == 0) {
                binding.flVideo2.addView(binding.surfaceVideo2);
                binding.flVideo2.addView(binding.ivCloseVideo2);
            }
        } else {
            binding.flVideo2.setVisibility(View.GONE);
            // Hiding removes every child, so the next show re-adds the surface and close button.
            if (binding.flVideo2.getChildCount() > 0) {
                binding.flVideo2.removeAllViews();
            }
        }
    }

    // 电池
    protected void setBatteryData(String battery) {
        // battery must be numeric text; otherwise parseDouble throws NumberFormatException after
        // the label is already set.
        binding.tvBattery.setText(battery + "%");
        double power = Double.parseDouble(battery);
        // Bounds are exclusive: 85 gives level 5, exactly 80 gives level 4, and 20 or below gives
        // level 1.
        if (power > 80) {
            binding.ivBattery.setImageResource(R.drawable.icon_battery5);
        } else if (power > 60) {
            binding.ivBattery.setImageResource(R.drawable.icon_battery4);
        } else if (power > 40) {
            binding.ivBattery.setImageResource(R.drawable.icon_battery3);
        } else if (power > 20) {
            binding.ivBattery.setImageResource(R.drawable.icon_battery2);
        } else {
            binding.ivBattery.setImageResource(R.drawable.icon_battery1);
        }
    }

    // 信号
    protected void setSignalData(int signal) {
        // Only 1–5 change the icon; any other value leaves the previous icon in place.
        switch (signal) {
            case 1:
                binding.ivSignal.setImageResource(R.drawable.icon_signal1);
                break;
            case 2:
                binding.ivSignal.setImageResource(R.drawable.icon_signal2);
                break;
            case 3:
                binding.ivSignal.setImageResource(R.drawable.icon_signal3);
                break;
            case 4:
                binding.ivSignal.setImageResource(R.drawable.icon_signal4);
                break;
            case 5:
                binding.ivSignal.setImageResource(R.drawable.icon_signal5);
                break;
        }
    }

    /**
     * 解析扫描
     */
    public void scanDecode() {
        // PixelCopy needs API 24, so older devices never scan.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return;
        if (binding == null) return;
        // Scans only while the main video is visible and scan mode is toggled on. Each call copies
        // one frame.
        if (binding.surfaceVideo1.getVisibility() == View.VISIBLE
                && binding.ivScanCode.isSelected()) {
            // Bitmap matches the surface's current size. A zero width or height makes createBitmap
            // throw IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(binding.surfaceVideo1.getWidth(),
                    binding.surfaceVideo1.getHeight(),
                    Bitmap.Config.ARGB_8888);
            // new Handler() binds the result callback to the calling thread's Looper, so the
            // calling thread must have one.
            PixelCopy.request(binding.surfaceVideo1, bitmap, copyResult -> {
                if (binding == null) return;
                // 0 is PixelCopy.SUCCESS; failed copies are dropped without retry.
                if (copyResult == 0) {
                    String code = CodeUtils.parseCode(bitmap);
                    // On the first non-empty decode, scan mode is turned off, the panel hidden and
                    // the text posted on the "screen_capture" event.
                    if (!TextUtils.isEmpty(code)) {
                        binding.ivScanCode.setSelected(false);
                        binding.llScanCode.setVisibility(View.GONE);
                        LiveEventBus.get("screen_capture").post(code);
                    }
                }
            }, new Handler());
        }
    }

    // 选择音频文件
    protected final int REQUEST_AUDIO = 35;
    /**
     * Opens the system picker for any audio type. The result reaches the activity's
     * onActivityResult with request code REQUEST_AUDIO (35).
     */
    public void chooseAudioFile() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        activity.startActivityForResult(intent, REQUEST_AUDIO);
    }
}
