/*
 * Builds a slide-in settings drawer for driving a local vehicle. It groups control tuning, audio
 * and video, remote mode, general options, custom channels and mobile network under sidebar tabs,
 * and `choose_type` records which tab is showing. It reads and writes its values through the
 * `SPUtils` preference store and pushes them to the backend with `BaseApi` requests. It also posts
 * `LiveEventBus` messages so the hosting `DriveLocalBaseActivity` and other listeners can react.
 * `onCreate` binds views first, then loads stored values and wires listeners, and the remote tab
 * is handled by a companion `DriveLocalPopupSetViewRemote` built in the constructor. Rear-camera
 * choice, binding and rear video options go through separate network calls whose replies update
 * the rear widgets.
 */
package com.wd.shijingcarshared.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.DrawerPopupView;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.bean.GetVideoStateBean;
import com.wd.shijingcarshared.bean.MyRearCreameInfo;
import com.wd.shijingcarshared.dialog.LoadingDialog;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.sql.GreenDaoManager;
import com.wd.shijingcarshared.sql.openControlBean;
import com.wd.shijingcarshared.ui.drivelocal.DriveLocalBaseActivity;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.ChooseChannelPopupWindow;
import com.wd.shijingcarshared.widget.ChooseIconPopupWindow;
import com.wd.shijingcarshared.widget.IndicatorSeekBar;
import com.wd.shijingcarshared.widget.MySpinner;
import com.wd.shijingcarshared.widget.OrderEditTextView2;
import com.wd.shijingcarshared.widget.SelectorImageView;
import com.wd.shijingcarshared.widget.SpinnerRearCameraPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Drawer popup that is also the single click handler for most of its own views; every
 * `setOnClickListener(this)` in `initView` routes to the switch in `onClick`, so a new clickable
 * view needs both a listener registration and a matching case there.
 */
public class DriveLocalPopupSetView extends DrawerPopupView implements View.OnClickListener {
    Context context;
    MySelfDefindMixedControlView MDGetDrivemixed;

    TextView ivDriveSetAVSave1;
    ImageView ivDriveSetAVQuestion2;
    TextView tvDriveAVTipVideoState, tvDriveSettingFineTuningAcceleratorNum, tvChooseRearCamera, tvDriveOtherTipRockerSize;
    TextView tvDriveAVTipRecord, tvDriveSettingVolumeNum, tvDriveSettingRockerScopeNum, tvDriveSettingTitle;
    TextView tvDriveSettingFineTuningOrientationNum, tvDriveSettingControlFlowOrientationNum, tvDriveControlTipThrottlePower, tvDriveControlTipThrottleOffset, tvDriveControlTipOritationOffset;
    TextView iv_drive_set_a_rearcamera_ok, tv_drive_setting_high_set_line;
    TextView tvDriveControlTipOritationPower, tv_drive_getChannel_text_1, tv_drive_getChannel_text_2, tvDriveSettingControlFlowAcceleratorNum;
    TextView tvflowacceleratorMax, tvDriveSettingDpiSuper, tvDriveSettingDpiHigh, tvDriveSettingDpiStandard, tvDriveSettingVideofliph, tvDriveSettingVideoflipv;
    TextView tvflowOrientationMax, tvDriveSettingDpiLow, tvDriveSettingDpiEconomy, tvDriveSettingDpiLowback, tvDriveSettingDpiStandardback, tvDriveSettingVideofliphback, tvDriveSettingVideoflipvback;
    private DriveLocalBaseActivity mContext;
    public DriveLocalPopupSetViewRemote popupSetViewRemote;

    SelectorImageView iv_drive_set_get_channel, ivSwitchServer, ivDriveSetControl, ivDriveSetAV, ivDriveSettingReverseFrontAndBackImage, ivDriveSetRemote;
    SelectorImageView ivDriveSettingForwardGuideLineImage, ivDriveSetOther, ivDriveSettingReverseOrientationAroundIamge;
    SelectorImageView ivDriveSettingVideoOffButton, siSelfdefindControlmonitorButton;
    ImageView ivDriveSettingModelLeftImage, ivDriveSetBack, ivDriveSetClose, ivDriveSetAVQuestion1, ivDirectionChannelChooseTips, ivThrottleChannelChooseTips;
    ImageView ivDriveSettingModelRightImage, ivDriveSetOtherQuestion1, ivDriveSetControlQuestion1, ivDriveSetControlQuestion2, ivDriveSetControlQuestion3, ivDriveSetControlQuestion4;
    ImageView ivNowChannel38Icon, settingChannlInterchange;
    RadioGroup rgChooseDefaultValue, rgDriveSettingSpeedUnit, settingchannlradiogroup;
    RadioButton ttSettingChannl03, ttSettingChannl04, ttSettingChannl05, ttSettingChannl06, ttSettingChannl07, ttSettingChannl08, rbSetDefault2, rbSetDefault1,
            rbDriveSettingSpeedUnitMS, rbDriveSettingSpeedUnitKmS;
    TextView tvChooseChannel38Icon;
    TextView ivDriveSetOtherSave1;
    TextView ivDriveSetControlSave1, ivDriveSetControlSave2, ivDriveSetControlSave3, ivDriveSetControlSave4;
    TextView tvDirectionChannelChoose, tvDirectionChannelChooseTips, tvThrottleChannelChooseTips, tvThrottleChannelChoose;
    /**
     * Sidebar tab currently shown: 1 control, 2 audio/video, 3 remote, 4 general, 5 custom
     * channel, 6 mobile network. It starts at 0, so the first `performClick` in `initData` always
     * switches to a tab.
     */
    private int choose_type = 0;
    /**
     * Pending pulse values for channels 3 to 8, held as strings while the custom-channel page is
     * edited. They are filled from preferences in `initData`, changed by the editor callbacks for
     * whichever channel is selected, and sent as a set by `saveControlOpen`.
     */
    private String channl3open = "";
    private String channl3close = "";
    private String channl4open = "";
    private String channl4close = "";
    private String channl5open = "";
    private String channl5close = "";
    private String channl6open = "";
    private String channl6close = "";
    private String channl7open = "";
    private String channl7close = "";
    private String channl8open = "";
    private String channl8close = "";
    /**
     * Two-digit id of the channel the custom-channel editors are bound to ("03" to "08"). Every
     * editor callback uses it to decide which of the per-channel fields to write.
     */
    String choose_channel = "03";
    EditText etChannelIntroduce;
    OrderEditTextView2 settingChannlOpenNumChange, settingChannlCloseNumChange;
    TextView setting_channl_restart_open, setting_channl_restart_close, settingChannlSave;
    MySpinner rl_drive_setting_battery_spinner;
    LinearLayout llDirectionChannelChoose;
    LinearLayout llThrottleChannelChoose, llLeftRightHandSetting, ll_drive_set_switch_server_layout_include, ll_drive_set_get_channel_layout_include;
    LinearLayout ll_drive_set_get_channel, llSwitchServer, llDriveSettingBackPhoto, llDriveSetRemote, llDriveSetAVLayout, llDriveSetOtherLayout, llDriveSetChannelLayout;
    LinearLayout llDriveSetRemoteLayout, llDriveSetOther, llDriveSetControlLayout, llDriveSetControl, llDriveSetAV;
    MySelfSupplementaryValueControlView rlDriveSupplementaryValue;

    Switch stChannel38;
    IndicatorSeekBar seekbarDriveSettingFineTuningOrientation, seekbarDriveSettingControlFlowOrientation, seekbarDriveSettingVolume, seekbarDriveSettingFineTuningAccelerator, seekbarDriveSettingRockerScope;
    IndicatorSeekBar seekbarDriveSettingControlFlowAccelerator;
    RelativeLayout rlDriveSettingForwardGuideLine, rlDriveSettingChangeForwardGuideLine, rlDriveSettingVideoOff, rl_drive_getChannel_control_off, tvDriveSettingHighSet;
    RelativeLayout rlDriveSettingModelLeft, rlDriveSettingModelRight, rl_drive_getChannel_monitor, rlDriveSettingControlFlowOrientationSubtract, rlDriveSettingFineTuningOrientationAdd, rlDriveSettingFineTuningOrientationSubtract;
    RelativeLayout rlDriveSettingControlFlowOrientationAdd, rlDriveSettingRockerScopeSubtract, rlDriveSettingRockerScopeAdd;
    /**
     * Rear camera list from the last successful list request; it stays null until a non-empty list
     * arrives, and a null value makes the chooser fetch the list again instead of opening the
     * popup.
     */
    List<MyRearCreameInfo.CreameListBean> datas;
    RelativeLayout rlDriveSettingControlFlowAcceleratorSubtract, rlDriveSettingControlFlowAcceleratorAdd, rlDriveSettingFineTuningAcceleratorAdd, rlDriveSettingFineTuningAcceleratorSubtract;
    RelativeLayout rlDriveSettingVolumeSubtract, rlDriveSettingVolumeAdd;
    /**
     * True when a channel's default value is its "open" value rather than its "close" value;
     * `saveControlOpen` uses it to pick which of the two is sent as the default.
     */
    private boolean channl3df, channl4df, channl5df, channl6df, channl7df, channl8df;
    private GreenDaoManager greenDaoManager;
    public LoadingDialog loadingDialog;
    SPUtils sp;
    /**
     * Largest control-flow radius the direction and throttle seek bars may reach. They start at
     * 500 and are narrowed by `setDirectionMax` / `setThrottleMax` from the stored calibration of
     * the chosen channel.
     */
    private int maxDirectionRange = 500;
    private int maxThrottleRange = 500;
    /**
     * Channels picked for direction and throttle trim; 0 means none. On the cm18 model several
     * actions refuse to run while the matching value is 0.
     */
    private int DirectionChooseChannel = 0;
    private int ThrottleChooseChannel = 0;
    /**
     * `chooseRearCameraId` is the rear camera picked in the chooser and `OldRearCameraId` is the
     * one the server last confirmed as bound; the confirm button compares them to skip a needless
     * request. An empty id means no rear camera.
     */
    private String chooseRearCameraId = "";
    private String OldRearCameraId = "";
    /**
     * Set when the user taps the rear camera chooser before the list is loaded, so the list
     * callback opens the popup once the data arrives.
     */
    private boolean isRearNotLoad = false;
    /**
     * Vehicle id copied from the host activity when the popup is constructed; it is sent with the
     * control, channel and bind requests.
     */
    public String vehicleId = "";


    /**
     * Requires a `DriveLocalBaseActivity` because later code reads its `vehicleId` and
     * `videoResolutionList` and calls its `switchVideo2`. The remote helper is created here so
     * that it exists before `onCreate` runs.
     */
    public DriveLocalPopupSetView(DriveLocalBaseActivity context) {
        super(context);
        this.context = context;
        greenDaoManager = GreenDaoManager.getInstance();
        this.mContext = context;
        this.vehicleId = mContext.vehicleId;
        popupSetViewRemote = new DriveLocalPopupSetViewRemote(this, context);

    }

    /**
     * Order matters: this class binds its views first, then the remote helper binds its views, and
     * only then does `initData` run. `initData` (through `initOpen18`) reaches into
     * `popupSetViewRemote`'s buttons, which must already be found by then.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        popupSetViewRemote.initView();
        initData();
        popupSetViewRemote.initData();

    }

    /**
     * Dispatches every click registered with this listener by view id. Several branches are
     * guarded by `DateUtil` timing checks that refuse the action with a "do not operate
     * frequently" toast.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_drive_setting_reverse_orientation_around_iamge://方向反向
                // The timing guard comes first; if it refuses, the handler returns and nothing is
                // toggled or saved.
                if (!DateUtil.isLastSave()) {
                    String ping = sp.getString("drive_model_interface", "shj-m");
                    // On the cm18 model, reversing direction needs a trim channel first. Returning
                    // here also skips the `saveFXDefult` call below.
                    if ("cm18".equals(ping)) {
                        if (DirectionChooseChannel == 0) {
                            CommonUtil.toast(R.string.Please_select_channel_first);
                            return;
                        }
                    }

                    // Flips the stored "on"/"off" value and the switch image together, then tells
                    // control listeners to reload.
                    String reverse_direction_local = sp.getString("reverse_direction_local", "off");
                    if ("off".equals(reverse_direction_local)) {
                        sp.put("reverse_direction_local", "on");
                        ivDriveSettingReverseOrientationAroundIamge.toggle(true);
                    } else {
                        sp.put("reverse_direction_local", "off");
                        ivDriveSettingReverseOrientationAroundIamge.toggle(false);
                    }
                    LiveEventBus.get("controll_info").post("update");
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.do_not_operate_frequently), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only after a successful toggle, because the throttled branch returns. It
                // pushes the whole control set to the server so the reverse flag stored above is
                // included in the request.
                saveFXDefult();
                break;
            case R.id.iv_drive_setting_reverse_front_and_back_image:
                // Same flow as the direction reverse, but checked against the throttle channel and
                // stored under `reverse_move_local`.
                if (!DateUtil.isLastSave()) {
                    String ping = sp.getString("drive_model_interface", "shj-m");
                    if ("cm18".equals(ping)) {
                        if (ThrottleChooseChannel == 0) {
                            CommonUtil.toast(R.string.Please_select_channel_first);
                            return;
                        }
                    }

                    String reverse_move_local = sp.getString("reverse_move_local", "off");
                    if ("off".equals(reverse_move_local)) {
                        sp.put("reverse_move_local", "on");
                        ivDriveSettingReverseFrontAndBackImage.toggle(true);
                    } else {
                        sp.put("reverse_move_local", "off");
                        ivDriveSettingReverseFrontAndBackImage.toggle(false);
                    }
                    LiveEventBus.get("controll_info").post("update");

                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.do_not_operate_frequently), Toast.LENGTH_SHORT).show();
                    return;
                }
                saveFXDefult();
                break;
            // Picks control mode "1"; nothing happens if it is already stored, so repeated taps
            // post no duplicate events. The right-hand case below does the same for mode "2".
            case R.id.rl_drive_setting_model_left:
                String model_left = sp.getString("control_model", "1");
                if (!"1".equals(model_left)) {
                    setModel("1");
                    sp.put("control_model", "1");
                    LiveEventBus.get("control_model_event").post("1");
                }
                break;
            // Uses the faster `isFastClick` guard. It reads `VideoSwitch` to decide the direction
            // but does not write it; it only updates the button and posts `VideoSwitchoff` or
            // `VideoSwitchon`.
            case R.id.iv_drive_setting_video_off_button:
                if (!DateUtil.isFastClick()) {
                    String VideoSwitch = sp.getString("VideoSwitch", "on");
                    if ("on".equals(VideoSwitch)) {

                        ivDriveSettingVideoOffButton.toggle(false);
                        LiveEventBus.get("VIDEO_SET_EVENT").post("VideoSwitchoff");
                    } else {
                        ivDriveSettingVideoOffButton.toggle(true);
                        LiveEventBus.get("VIDEO_SET_EVENT").post("VideoSwitchon");
                    }
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.do_not_operate_frequently), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_drive_setting_model_right:
                String model_right = sp.getString("control_model", "1");
                if (!"2".equals(model_right)) {
                    setModel("2");
                    sp.put("control_model", "2");
                    LiveEventBus.get("control_model_event").post("2");
                }
                break;
            // Posts the opposite of the stored flip state; the stored value and the button
            // background are left to whoever handles `VIDEO_SET_EVENT`, through the public
            // `setVideoFlipH` / `setVideoFlipV`.
            case R.id.tv_drive_setting_videofliph://视频水平翻转
                if ("off".equals(sp.getString("VideoFlipH", "off"))) {
                    LiveEventBus.get("VIDEO_SET_EVENT").post("VideoFlipHon");
                } else {
                    LiveEventBus.get("VIDEO_SET_EVENT").post("VideoFlipHoff");
                }
                break;
            case R.id.tv_drive_setting_videoflipv://视频垂直翻转
                if ("off".equals(sp.getString("VideoFlipV", "off"))) {
                    LiveEventBus.get("VIDEO_SET_EVENT").post("VideoFlipVon");
                } else {
                    LiveEventBus.get("VIDEO_SET_EVENT").post("VideoFlipVoff");
                }
                break;
            // Each resolution button reads the stored resolution into `videoDistinguishability`
            // and posts its own level only when it differs. For example, with "high" stored,
            // tapping standard posts "standard" and tapping high posts nothing.
            case R.id.tv_drive_setting_dpi_super:
                if (!"ultra".equals(videoDistinguishability = sp.getString("video_resolution", "high")))
                    LiveEventBus.get("VIDEO_SET_EVENT").post("ultra");
                break;
            case R.id.tv_drive_setting_dpi_high:
                if (!"high".equals(videoDistinguishability = sp.getString("video_resolution", "high")))
                    LiveEventBus.get("VIDEO_SET_EVENT").post("high");
                break;
            case R.id.tv_drive_setting_dpi_standard:
                if (!"standard".equals(videoDistinguishability = sp.getString("video_resolution", "high")))
                    LiveEventBus.get("VIDEO_SET_EVENT").post("standard");
                break;
            case R.id.tv_drive_setting_dpi_low:
                if (!"low".equals(videoDistinguishability = sp.getString("video_resolution", "high")))
                    LiveEventBus.get("VIDEO_SET_EVENT").post("low");
                break;
            case R.id.tv_drive_setting_dpi_economy:
                if (!"economy".equals(videoDistinguishability = sp.getString("video_resolution", "high")))
                    LiveEventBus.get("VIDEO_SET_EVENT").post("economy");
                break;


            // Fine-tuning steps move by one unit on a 0 to 200 bar; the two range helpers below
            // step a 0 to 100 bar and a bar capped at 500.
            case R.id.rl_drive_setting_fine_tuning_orientation_add:
                setAddFXData(true, seekbarDriveSettingFineTuningOrientation);
                break;
            case R.id.rl_drive_setting_fine_tuning_orientation_subtract:
                setAddFXData(false, seekbarDriveSettingFineTuningOrientation);
                break;
            case R.id.rl_drive_setting_fine_tuning_accelerator_add:
                setAddFXData(true, seekbarDriveSettingFineTuningAccelerator);
                break;
            case R.id.rl_drive_setting_fine_tuning_accelerator_subtract:
                setAddFXData(false, seekbarDriveSettingFineTuningAccelerator);
                break;
            // Control-flow radius steps use `setAddDataTwo`, whose cap is 500 whatever maximum the
            // seek bar was given.
            case R.id.rl_drive_setting_control_flow_orientation_add:
                setAddDataTwo(true, seekbarDriveSettingControlFlowOrientation);
                break;
            case R.id.rl_drive_setting_control_flow_orientation_subtract:
                setAddDataTwo(false, seekbarDriveSettingControlFlowOrientation);
                break;
            case R.id.rl_drive_setting_control_flow_accelerator_add:
                setAddDataTwo(true, seekbarDriveSettingControlFlowAccelerator);
                break;
            case R.id.rl_drive_setting_control_flow_accelerator_subtract:
                setAddDataTwo(false, seekbarDriveSettingControlFlowAccelerator);
                break;
            // Volume and rocker-scale steps share the 0 to 100 helper.
            case R.id.rl_drive_setting_volume_add:
                setAddDataOne(true, seekbarDriveSettingVolume);
                break;
            case R.id.rl_drive_setting_volume_subtract:
                setAddDataOne(false, seekbarDriveSettingVolume);
                break;
            case R.id.rl_drive_setting_rocker_scope_subtract:
                setAddDataOne(false, seekbarDriveSettingRockerScope);
                break;
            case R.id.rl_drive_setting_rocker_scope_add:
                setAddDataOne(true, seekbarDriveSettingRockerScope);
                break;

            // Only posts a request to change the forward guide line; nothing is stored here.
            case R.id.rl_drive_setting_Change_ForwardGuideLine:
                LiveEventBus.get("IS_SHOW_FORWARD_GUIDE_LINE_NUM").post("1");
                break;
            // Flips the stored boolean, the switch image and the posted "0"/"1" together, so all
            // three stay in agreement.
            case R.id.iv_drive_setting_Forward_GuideLine_image:
                boolean isShowForwardGuideLine = sp.getBoolean("IS_SHOW_FORWARD_GUIDE_LINE", false);
                if (isShowForwardGuideLine) {
                    sp.put("IS_SHOW_FORWARD_GUIDE_LINE", false);
                    ivDriveSettingForwardGuideLineImage.toggle(false);
                    LiveEventBus.get("IS_SHOW_FORWARD_GUIDE_LINE").post("0");
                } else {
                    sp.put("IS_SHOW_FORWARD_GUIDE_LINE", true);
                    ivDriveSettingForwardGuideLineImage.toggle(true);
                    LiveEventBus.get("IS_SHOW_FORWARD_GUIDE_LINE").post("1");
                }
                break;

            // The advanced entry opens the channel-settings subpage only while the custom-channel
            // tab (5) is showing. It swaps the close icon for a back arrow.
            case R.id.tv_drive_setting_high_set:
                if (choose_type == 5) {
                    tvDriveSettingTitle.setText(R.string.channel_setting);
                    ivDriveSetBack.setVisibility(View.VISIBLE);
                    ivDriveSetClose.setVisibility(View.GONE);
                    ll_drive_set_get_channel_layout_include.setVisibility(View.GONE);
                    llDriveSetChannelLayout.setVisibility(View.VISIBLE);
                }
                break;

            // Flips the app-wide `App.isShowMonitor` flag. It posts "1" when the monitor is turned
            // off and "2" when it is turned on.
            case R.id.siSelfdefindControlmonitorButton:
                if (App.isShowMonitor) {
                    App.isShowMonitor = false;
                    siSelfdefindControlmonitorButton.toggle(false);
                    LiveEventBus.get("SHOW_MONITOR").post("1");
                } else {
                    App.isShowMonitor = true;
                    siSelfdefindControlmonitorButton.toggle(true);
                    LiveEventBus.get("SHOW_MONITOR").post("2");
                }
                break;
            // Asks listeners to show the custom-control view, then closes the drawer.
            case R.id.rl_drive_getChannel_control_off:
                LiveEventBus.get("SHOW_SELFDEFIND").post("");
                dismiss();
                break;
            case R.id.iv_drive_set_close:
                dismiss();
                break;
            // Leaves the channel-settings subpage and restores the custom-channel list, the close
            // icon and the custom-channel title.
            case R.id.iv_drive_set_back:
                ivDriveSetBack.setVisibility(View.GONE);
                ivDriveSetClose.setVisibility(View.VISIBLE);
                ll_drive_set_get_channel_layout_include.setVisibility(View.VISIBLE);
                llDriveSetChannelLayout.setVisibility(View.GONE);
                tvDriveSettingTitle.setText("自定义通道");
                break;
            // Each tab case acts only when the tab is not already shown. It sets `choose_type`,
            // refreshes the sidebar icons through `setlefttype`, shows only its own content layout
            // and sets the title. Any layout added later must be hidden in every tab case.
            case R.id.ll_drive_set_get_channel:
                if (choose_type != 5) {
                    choose_type = 5;
                    setlefttype();
                    ivDriveSetBack.setVisibility(View.GONE);
                    ivDriveSetClose.setVisibility(View.VISIBLE);
                    llDriveSetControlLayout.setVisibility(View.GONE);
                    llDriveSetChannelLayout.setVisibility(View.GONE);
                    llDriveSetAVLayout.setVisibility(View.GONE);
                    llDriveSetRemoteLayout.setVisibility(View.GONE);
                    llDriveSetOtherLayout.setVisibility(View.GONE);
                    ll_drive_set_get_channel_layout_include.setVisibility(View.VISIBLE);
                    ll_drive_set_switch_server_layout_include.setVisibility(View.GONE);
                    tvDriveSettingTitle.setText("自定义通道");
                }
                break;
            // Control tab (1); `initData` also selects it by default through `performClick` for
            // most models.
            case R.id.ll_drive_set_control:
                if (choose_type != 1) {
                    choose_type = 1;
                    setlefttype();
                    ivDriveSetBack.setVisibility(View.GONE);
                    ivDriveSetClose.setVisibility(View.VISIBLE);
                    llDriveSetControlLayout.setVisibility(View.VISIBLE);
                    llDriveSetChannelLayout.setVisibility(View.GONE);
                    llDriveSetAVLayout.setVisibility(View.GONE);
                    llDriveSetRemoteLayout.setVisibility(View.GONE);
                    llDriveSetOtherLayout.setVisibility(View.GONE);
                    ll_drive_set_get_channel_layout_include.setVisibility(View.GONE);
                    ll_drive_set_switch_server_layout_include.setVisibility(View.GONE);
                    tvDriveSettingTitle.setText(R.string.control_num_setting);
                }
                break;
            case R.id.ll_drive_set_a_v:
                if (choose_type != 2) {
                    choose_type = 2;
                    setlefttype();
                    ivDriveSetBack.setVisibility(View.GONE);
                    ivDriveSetClose.setVisibility(View.VISIBLE);
                    llDriveSetControlLayout.setVisibility(View.GONE);
                    llDriveSetChannelLayout.setVisibility(View.GONE);
                    llDriveSetAVLayout.setVisibility(View.VISIBLE);
                    llDriveSetRemoteLayout.setVisibility(View.GONE);
                    llDriveSetOtherLayout.setVisibility(View.GONE);
                    ll_drive_set_get_channel_layout_include.setVisibility(View.GONE);
                    ll_drive_set_switch_server_layout_include.setVisibility(View.GONE);
                    tvDriveSettingTitle.setText(R.string.audio_video_setting);
                }
                break;
            case R.id.ll_drive_set_remote:
                if (choose_type != 3) {
                    choose_type = 3;
                    setlefttype();
                    ivDriveSetBack.setVisibility(View.GONE);
                    ivDriveSetClose.setVisibility(View.VISIBLE);
                    llDriveSetControlLayout.setVisibility(View.GONE);
                    llDriveSetChannelLayout.setVisibility(View.GONE);
                    llDriveSetAVLayout.setVisibility(View.GONE);
                    llDriveSetRemoteLayout.setVisibility(View.VISIBLE);
                    llDriveSetOtherLayout.setVisibility(View.GONE);
                    ll_drive_set_get_channel_layout_include.setVisibility(View.GONE);
                    ll_drive_set_switch_server_layout_include.setVisibility(View.GONE);
                    tvDriveSettingTitle.setText(R.string.remote_control_mode);
                }
                break;
            case R.id.ll_drive_set_other:
                if (choose_type != 4) {
                    choose_type = 4;
                    setlefttype();
                    ivDriveSetBack.setVisibility(View.GONE);
                    ivDriveSetClose.setVisibility(View.VISIBLE);
                    llDriveSetControlLayout.setVisibility(View.GONE);
                    llDriveSetChannelLayout.setVisibility(View.GONE);
                    llDriveSetAVLayout.setVisibility(View.GONE);
                    llDriveSetRemoteLayout.setVisibility(View.GONE);
                    llDriveSetOtherLayout.setVisibility(View.VISIBLE);
                    ll_drive_set_get_channel_layout_include.setVisibility(View.GONE);
                    ll_drive_set_switch_server_layout_include.setVisibility(View.GONE);
                    tvDriveSettingTitle.setText(R.string.general_settings);
                }
                break;
            // Mobile network tab (6); its content layout is the only one shown here.
            case R.id.ll_drive_set_switch_server:
                if (choose_type != 6) {
                    choose_type = 6;
                    setlefttype();
                    ivDriveSetBack.setVisibility(View.GONE);
                    ivDriveSetClose.setVisibility(View.VISIBLE);
                    llDriveSetControlLayout.setVisibility(View.GONE);
                    llDriveSetChannelLayout.setVisibility(View.GONE);
                    llDriveSetAVLayout.setVisibility(View.GONE);
                    llDriveSetRemoteLayout.setVisibility(View.GONE);
                    llDriveSetOtherLayout.setVisibility(View.GONE);
                    ll_drive_set_get_channel_layout_include.setVisibility(View.GONE);
                    ll_drive_set_switch_server_layout_include.setVisibility(View.VISIBLE);
                    tvDriveSettingTitle.setText("移动网络");
                }
                break;
            // General and audio/video save buttons resend the full control set, guarded by the
            // timing check.
            case R.id.iv_drive_set_other_save_1:
            case R.id.iv_drive_set_a_v_save_1:
                if (!DateUtil.isLastSave()) {
                    saveFXDefult();
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.do_not_operate_frequently), Toast.LENGTH_SHORT).show();
                }
                break;
            // Direction-related save buttons: on cm18 they need a direction channel first,
            // otherwise they behave like the general save.
            case R.id.iv_drive_set_control_save_1:
            case R.id.iv_drive_set_control_save_3:
                if (!DateUtil.isLastSave()) {
                    String ping = sp.getString("drive_model_interface", "shj-m");
                    if ("cm18".equals(ping)) {
                        if (DirectionChooseChannel == 0) {
                            CommonUtil.toast(R.string.Please_select_channel_first);
                            return;
                        }
                    }
                    saveFXDefult();
                } else {
                    CommonUtil.toast(R.string.do_not_operate_frequently);
                }
                break;
            // Throttle-related save buttons: same as above but checked against the throttle
            // channel.
            case R.id.iv_drive_set_control_save_2:
            case R.id.iv_drive_set_control_save_4:
                if (!DateUtil.isLastSave()) {
                    String ping = sp.getString("drive_model_interface", "shj-m");
                    if ("cm18".equals(ping)) {
                        if (ThrottleChooseChannel == 0) {
                            CommonUtil.toast(R.string.Please_select_channel_first);
                            return;
                        }
                    }
                    saveFXDefult();
                } else {
                    CommonUtil.toast(R.string.do_not_operate_frequently);
                }
                break;


            // Without a loaded list, it marks the request as user-initiated and fetches the list;
            // the list callback then opens the popup. Otherwise it opens the popup at once, and a
            // selection only changes the pending id and label until the confirm button is pressed.
            case R.id.tvChooseRearCamera:
                if (datas == null) {
                    isRearNotLoad = true;
                    getRearCameraListNet();
                } else {
                    // The selection callback updates only `chooseRearCameraId` and the label;
                    // nothing is sent to the server until the confirm button is pressed.
                    SpinnerRearCameraPopupWindow spinnerPopUpWindow = new SpinnerRearCameraPopupWindow(context, datas, new SpinnerRearCameraPopupWindow.popSeleterCallBack() {
                        @Override
                        public void select(String id, String thingName) {
                            chooseRearCameraId = id;
                            tvChooseRearCamera.setText(thingName);
                        }
                    });
                    spinnerPopUpWindow.init();
                    spinnerPopUpWindow.setWidth(tvChooseRearCamera.getWidth());
                    // Positions the dropdown from the anchor's computed window position, shifted
                    // 37 dp to the left.
                    int[] pos = StringUtil.calculatePopWindowPos(tvChooseRearCamera, spinnerPopUpWindow.getContentView());
                    int dip2px = StringUtil.dip2px(37, context);
                    pos[0] = pos[0] - dip2px;
                    spinnerPopUpWindow.showAtLocation(tvChooseRearCamera, Gravity.START | Gravity.TOP, pos[0], pos[1]);
                }

                break;

            // Confirms the rear camera choice, refusing repeated taps through `isOpenClickDouble`.
            case R.id.iv_drive_set_a_rearcamera_ok:
                if (DateUtil.isOpenClickDouble()) {
                    CommonUtil.toast("请勿频繁切换后摄");
                    return;
                }
                // If the pending choice equals the bound one, it reports success without any
                // request.
                if (OldRearCameraId.equals(chooseRearCameraId)) {
                    CommonUtil.toast("切换成功");
                    return;
                }
                // An empty choice unbinds and hides the rear video panel. A non-empty one binds,
                // fetches that camera's video state and shows the panel. The panel is toggled
                // before the server answers.
                if (TextUtils.isEmpty(chooseRearCameraId)) {
                    getMyRearCreameUnBindNet();
                    llDriveSettingBackPhoto.setVisibility(View.GONE);
                } else {
                    getMyRearCreameBindNet(chooseRearCameraId);
                    getVideoOff(chooseRearCameraId);
                    llDriveSettingBackPhoto.setVisibility(View.VISIBLE);
                }
                break;

            // Rear resolution buttons send code "5" (low) or "3" (standard) through
            // `setVideoOffNet`, only when that code differs from `videoDistinguishabilityBack`.
            case R.id.tv_drive_setting_dpi_low_back:
                if (!DateUtil.isLastDrivestart()) {
                    if (!"5".equals(videoDistinguishabilityBack))
                        setVideoOffNet(chooseRearCameraId, "5");
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.do_not_operate_frequently), Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.tv_drive_setting_dpi_standard_back:
                if (!DateUtil.isLastDrivestart()) {
                    if (!"3".equals(videoDistinguishabilityBack))
                        setVideoOffNet(chooseRearCameraId, "3");
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.do_not_operate_frequently), Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            // Rear flip buttons send the code opposite to the current one: horizontal toggles
            // between "11" (off) and "12" (on), vertical between "13" and "14".
            case R.id.tv_drive_setting_videofliph_back:
                if ("11".equals(videoFlipHBack)) {
                    setVideoOffNet(chooseRearCameraId, "12");
                } else {
                    setVideoOffNet(chooseRearCameraId, "11");
                }
                break;
            case R.id.tv_drive_setting_videoflipv_back:
                if ("13".equals(videoFlipVBack)) {
                    setVideoOffNet(chooseRearCameraId, "14");
                } else {
                    setVideoOffNet(chooseRearCameraId, "13");
                }
                break;

        }
    }

    /**
     * Finds the views and registers this class as click listener where needed. `sp` must be set
     * first because later lines and every other method read preferences through it.
     */
    private void initView() {
        sp = SPUtils.getInstance();

        tvflowOrientationMax = findViewById(R.id.tvflowOrientationMax);
        tvflowacceleratorMax = findViewById(R.id.tvflowacceleratorMax);
        llThrottleChannelChoose = findViewById(R.id.llThrottleChannelChoose);
        llDirectionChannelChoose = findViewById(R.id.llDirectionChannelChoose);
        tvDirectionChannelChoose = findViewById(R.id.tvDirectionChannelChoose);
        tvThrottleChannelChoose = findViewById(R.id.tvThrottleChannelChoose);

        ivDirectionChannelChooseTips = findViewById(R.id.ivDirectionChannelChooseTips);
        tvDirectionChannelChooseTips = findViewById(R.id.tvDirectionChannelChooseTips);
        ivThrottleChannelChooseTips = findViewById(R.id.ivThrottleChannelChooseTips);
        tvThrottleChannelChooseTips = findViewById(R.id.tvThrottleChannelChooseTips);

        tvDriveSettingDpiStandardback = findViewById(R.id.tv_drive_setting_dpi_standard_back);
        tvDriveSettingDpiStandardback.setOnClickListener(this);
        tvDriveSettingDpiLowback = findViewById(R.id.tv_drive_setting_dpi_low_back);
        tvDriveSettingDpiLowback.setOnClickListener(this);
        tvDriveSettingVideofliphback = findViewById(R.id.tv_drive_setting_videofliph_back);
        tvDriveSettingVideoflipvback = findViewById(R.id.tv_drive_setting_videoflipv_back);

        tvDriveSettingVideofliphback.setOnClickListener(this);
        tvDriveSettingVideoflipvback.setOnClickListener(this);
        llDriveSettingBackPhoto = findViewById(R.id.llDriveSettingBackPhoto);
        rlDriveSupplementaryValue = findViewById(R.id.rlDriveSupplementaryValue);
        llSwitchServer = findViewById(R.id.ll_drive_set_switch_server);
        ivSwitchServer = findViewById(R.id.iv_drive_set_switch_server);
        llSwitchServer.setOnClickListener(this);

        ll_drive_set_switch_server_layout_include = findViewById(R.id.ll_drive_set_switch_server_layout_include);
        tvChooseRearCamera = findViewById(R.id.tvChooseRearCamera);
        tvChooseRearCamera.setOnClickListener(this);
        iv_drive_set_a_rearcamera_ok = findViewById(R.id.iv_drive_set_a_rearcamera_ok);
        iv_drive_set_a_rearcamera_ok.setOnClickListener(this);
        rl_drive_getChannel_control_off = findViewById(R.id.rl_drive_getChannel_control_off);
        rl_drive_getChannel_control_off.setOnClickListener(this);
        siSelfdefindControlmonitorButton = findViewById(R.id.siSelfdefindControlmonitorButton);
        siSelfdefindControlmonitorButton.setOnClickListener(this);
        llLeftRightHandSetting = findViewById(R.id.llLeftRightHandSetting);
        ll_drive_set_get_channel = findViewById(R.id.ll_drive_set_get_channel);
        iv_drive_set_get_channel = findViewById(R.id.iv_drive_set_get_channel);
        ll_drive_set_get_channel.setOnClickListener(this);
        rl_drive_setting_battery_spinner = findViewById(R.id.rl_drive_setting_battery_spinner);
        tvDriveSettingTitle = findViewById(R.id.tv_drive_setting_Title);
        ivDriveSetControl = findViewById(R.id.iv_drive_set_control);
        llDriveSetControl = findViewById(R.id.ll_drive_set_control);
        llDriveSetControl.setOnClickListener(this);
        ivDriveSetAV = findViewById(R.id.iv_drive_set_a_v);
        llDriveSetAV = findViewById(R.id.ll_drive_set_a_v);
        llDriveSetAV.setOnClickListener(this);
        ivDriveSetRemote = findViewById(R.id.iv_drive_set_remote);
        llDriveSetRemote = findViewById(R.id.ll_drive_set_remote);
        llDriveSetRemote.setOnClickListener(this);
        ivDriveSetOther = findViewById(R.id.iv_drive_set_other);
        llDriveSetOther = findViewById(R.id.ll_drive_set_other);
        llDriveSetOther.setOnClickListener(this);
        ivDriveSetBack = findViewById(R.id.iv_drive_set_back);
        ivDriveSetClose = findViewById(R.id.iv_drive_set_close);
        ivDriveSetBack.setOnClickListener(this);
        ivDriveSetClose.setOnClickListener(this);
        tv_drive_setting_high_set_line = findViewById(R.id.tv_drive_setting_high_set_line);

        llDriveSetControlLayout = findViewById(R.id.ll_drive_set_control_layout_include);
        llDriveSetChannelLayout = findViewById(R.id.ll_drive_set_channel_layout_include);
        llDriveSetAVLayout = findViewById(R.id.ll_drive_set_a_v_layout_include);
        llDriveSetRemoteLayout = findViewById(R.id.ll_drive_set_remote_two_layout_include);
        llDriveSetOtherLayout = findViewById(R.id.ll_drive_set_other_layout_include);
        ll_drive_set_get_channel_layout_include = findViewById(R.id.ll_drive_set_get_channel_layout_include);

        ivDriveSetControlSave1 = findViewById(R.id.iv_drive_set_control_save_1);
        ivDriveSetControlSave1.setOnClickListener(this);
        ivDriveSetControlQuestion1 = findViewById(R.id.iv_drive_set_control_question_1);
        tvDriveControlTipOritationOffset = findViewById(R.id.tv_drive_control_tip_oritation_offset);

        ivDriveSetControlSave2 = findViewById(R.id.iv_drive_set_control_save_2);
        ivDriveSetControlSave2.setOnClickListener(this);
        ivDriveSetControlQuestion2 = findViewById(R.id.iv_drive_set_control_question_2);
        tvDriveControlTipThrottleOffset = findViewById(R.id.tv_drive_control_tip_throttle_offset);
        ivDriveSetControlSave3 = findViewById(R.id.iv_drive_set_control_save_3);
        ivDriveSetControlSave3.setOnClickListener(this);
        ivDriveSetControlQuestion3 = findViewById(R.id.iv_drive_set_control_question_3);
        tvDriveControlTipOritationPower = findViewById(R.id.tv_drive_control_tip_oritation_power);
        ivDriveSetControlSave4 = findViewById(R.id.iv_drive_set_control_save_4);
        ivDriveSetControlSave4.setOnClickListener(this);
        ivDriveSetControlQuestion4 = findViewById(R.id.iv_drive_set_control_question_4);
        tvDriveControlTipThrottlePower = findViewById(R.id.tv_drive_control_tip_throttle_power);

        ivDriveSetAVSave1 = findViewById(R.id.iv_drive_set_a_v_save_1);
        ivDriveSetAVSave1.setOnClickListener(this);
        ivDriveSetAVQuestion1 = findViewById(R.id.iv_drive_set_a_v_question_1);
        tvDriveAVTipRecord = findViewById(R.id.tv_drive_a_v_tip_record);
        ivDriveSetAVQuestion2 = findViewById(R.id.iv_drive_set_a_v_question_2);
        tvDriveAVTipVideoState = findViewById(R.id.tv_drive_a_v_tip_video_state);

        ivDriveSetOtherSave1 = findViewById(R.id.iv_drive_set_other_save_1);
        ivDriveSetOtherSave1.setOnClickListener(this);
        ivDriveSetOtherQuestion1 = findViewById(R.id.iv_drive_set_other_question_1);
        tvDriveOtherTipRockerSize = findViewById(R.id.tv_drive_other_tip_rocker_size);

        rlDriveSettingFineTuningOrientationSubtract = findViewById(R.id.rl_drive_setting_fine_tuning_orientation_subtract);
        rlDriveSettingFineTuningOrientationSubtract.setOnClickListener(this);
        tvDriveSettingFineTuningOrientationNum = findViewById(R.id.tv_drive_setting_fine_tuning_orientation_num);
        seekbarDriveSettingFineTuningOrientation = findViewById(R.id.seekbar_drive_setting_fine_tuning_orientation);
        rlDriveSettingFineTuningOrientationAdd = findViewById(R.id.rl_drive_setting_fine_tuning_orientation_add);
        rlDriveSettingFineTuningOrientationAdd.setOnClickListener(this);

        rlDriveSettingFineTuningAcceleratorSubtract = findViewById(R.id.rl_drive_setting_fine_tuning_accelerator_subtract);
        rlDriveSettingFineTuningAcceleratorSubtract.setOnClickListener(this);
        tvDriveSettingFineTuningAcceleratorNum = findViewById(R.id.tv_drive_setting_fine_tuning_accelerator_num);
        seekbarDriveSettingFineTuningAccelerator = findViewById(R.id.seekbar_drive_setting_fine_tuning_accelerator);
        rlDriveSettingFineTuningAcceleratorAdd = findViewById(R.id.rl_drive_setting_fine_tuning_accelerator_add);
        rlDriveSettingFineTuningAcceleratorAdd.setOnClickListener(this);

        rlDriveSettingRockerScopeSubtract = findViewById(R.id.rl_drive_setting_rocker_scope_subtract);
        rlDriveSettingRockerScopeSubtract.setOnClickListener(this);
        tvDriveSettingRockerScopeNum = findViewById(R.id.tv_drive_setting_rocker_scope_num);
        seekbarDriveSettingRockerScope = findViewById(R.id.seekbar_drive_setting_rocker_scope);
        rlDriveSettingRockerScopeAdd = findViewById(R.id.rl_drive_setting_rocker_scope_add);
        rlDriveSettingRockerScopeAdd.setOnClickListener(this);

        rlDriveSettingControlFlowOrientationSubtract = findViewById(R.id.rl_drive_setting_control_flow_orientation_subtract);
        rlDriveSettingControlFlowOrientationSubtract.setOnClickListener(this);
        tvDriveSettingControlFlowOrientationNum = findViewById(R.id.tv_drive_setting_control_flow_orientation_num);
        seekbarDriveSettingControlFlowOrientation = findViewById(R.id.seekbar_drive_setting_control_flow_orientation);
        rlDriveSettingControlFlowOrientationAdd = findViewById(R.id.rl_drive_setting_control_flow_orientation_add);
        rlDriveSettingControlFlowOrientationAdd.setOnClickListener(this);

        rlDriveSettingControlFlowAcceleratorSubtract = findViewById(R.id.rl_drive_setting_control_flow_accelerator_subtract);
        rlDriveSettingControlFlowAcceleratorSubtract.setOnClickListener(this);
        tvDriveSettingControlFlowAcceleratorNum = findViewById(R.id.tv_drive_setting_control_flow_accelerator_num);
        seekbarDriveSettingControlFlowAccelerator = findViewById(R.id.seekbar_drive_setting_control_flow_accelerator);
        rlDriveSettingControlFlowAcceleratorAdd = findViewById(R.id.rl_drive_setting_control_flow_accelerator_add);
        rlDriveSettingControlFlowAcceleratorAdd.setOnClickListener(this);

        rlDriveSettingVolumeSubtract = findViewById(R.id.rl_drive_setting_volume_subtract);
        rlDriveSettingVolumeSubtract.setOnClickListener(this);
        tvDriveSettingVolumeNum = findViewById(R.id.tv_drive_setting_volume_num);
        seekbarDriveSettingVolume = findViewById(R.id.seekbar_drive_setting_volume);
        rlDriveSettingVolumeAdd = findViewById(R.id.rl_drive_setting_volume_add);
        rlDriveSettingVolumeAdd.setOnClickListener(this);

        ivDriveSettingVideoOffButton = findViewById(R.id.iv_drive_setting_video_off_button);
        ivDriveSettingVideoOffButton.setOnClickListener(this);
        rlDriveSettingVideoOff = findViewById(R.id.rl_drive_setting_video_off);
        tvDriveSettingDpiSuper = findViewById(R.id.tv_drive_setting_dpi_super);
        tvDriveSettingDpiSuper.setOnClickListener(this);
        tvDriveSettingDpiHigh = findViewById(R.id.tv_drive_setting_dpi_high);
        tvDriveSettingDpiHigh.setOnClickListener(this);
        tvDriveSettingDpiStandard = findViewById(R.id.tv_drive_setting_dpi_standard);
        tvDriveSettingDpiStandard.setOnClickListener(this);
        tvDriveSettingDpiLow = findViewById(R.id.tv_drive_setting_dpi_low);
        tvDriveSettingDpiLow.setOnClickListener(this);
        tvDriveSettingDpiEconomy = findViewById(R.id.tv_drive_setting_dpi_economy);
        tvDriveSettingDpiEconomy.setOnClickListener(this);
        tvDriveSettingVideofliph = findViewById(R.id.tv_drive_setting_videofliph);
        tvDriveSettingVideoflipv = findViewById(R.id.tv_drive_setting_videoflipv);
        tvDriveSettingVideofliph.setOnClickListener(this);
        tvDriveSettingVideoflipv.setOnClickListener(this);

        ivDriveSettingForwardGuideLineImage = findViewById(R.id.iv_drive_setting_Forward_GuideLine_image);
        ivDriveSettingForwardGuideLineImage.setOnClickListener(this);
        rlDriveSettingForwardGuideLine = findViewById(R.id.rl_drive_setting_Forward_GuideLine);
        rlDriveSettingChangeForwardGuideLine = findViewById(R.id.rl_drive_setting_Change_ForwardGuideLine);
        rlDriveSettingChangeForwardGuideLine.setOnClickListener(this);
        rbDriveSettingSpeedUnitMS = findViewById(R.id.rb_drive_setting_speed_unit_m_s);
        rbDriveSettingSpeedUnitKmS = findViewById(R.id.rb_drive_setting_speed_unit_km_s);
        rgDriveSettingSpeedUnit = findViewById(R.id.rg_drive_setting_speed_unit);

        ivDriveSettingModelLeftImage = findViewById(R.id.iv_drive_setting_model_left_image);
        rlDriveSettingModelLeft = findViewById(R.id.rl_drive_setting_model_left);
        rlDriveSettingModelLeft.setOnClickListener(this);
        ivDriveSettingModelRightImage = findViewById(R.id.iv_drive_setting_model_right_image);
        rlDriveSettingModelRight = findViewById(R.id.rl_drive_setting_model_right);
        rlDriveSettingModelRight.setOnClickListener(this);

        ivDriveSettingReverseOrientationAroundIamge = findViewById(R.id.iv_drive_setting_reverse_orientation_around_iamge);
        ivDriveSettingReverseOrientationAroundIamge.setOnClickListener(this);
        ivDriveSettingReverseFrontAndBackImage = findViewById(R.id.iv_drive_setting_reverse_front_and_back_image);
        ivDriveSettingReverseFrontAndBackImage.setOnClickListener(this);

        settingchannlradiogroup = findViewById(R.id.setting_channl_radiogroup);
        ttSettingChannl03 = findViewById(R.id.tt_setting_channl_03);
        ttSettingChannl04 = findViewById(R.id.tt_setting_channl_04);
        ttSettingChannl05 = findViewById(R.id.tt_setting_channl_05);
        ttSettingChannl06 = findViewById(R.id.tt_setting_channl_06);
        ttSettingChannl07 = findViewById(R.id.tt_setting_channl_07);
        ttSettingChannl08 = findViewById(R.id.tt_setting_channl_08);

        stChannel38 = findViewById(R.id.stChannel38);


        etChannelIntroduce = findViewById(R.id.etChannelIntroduce);
        ivNowChannel38Icon = findViewById(R.id.ivNowChannel38Icon);
        tvChooseChannel38Icon = findViewById(R.id.tvChooseChannel38Icon);

        settingChannlOpenNumChange = findViewById(R.id.setting_channl_open_num_change);
        settingChannlCloseNumChange = findViewById(R.id.setting_channl_close_num_change);
        settingChannlInterchange = findViewById(R.id.setting_channl_interchange);
        setting_channl_restart_open = findViewById(R.id.setting_channl_restart_open);
        setting_channl_restart_close = findViewById(R.id.setting_channl_restart_close);
        rgChooseDefaultValue = findViewById(R.id.rgChooseDefaultValue);
        rbSetDefault1 = findViewById(R.id.rbSetDefault1);
        rbSetDefault2 = findViewById(R.id.rbSetDefault2);
        settingChannlSave = findViewById(R.id.setting_channl_save);

        // The advanced entry, the custom-channel texts, the monitor row and the mixed-control view
        // are looked up only for the cm38 model. `initOpen38`, which uses them, is called only
        // from the cm38 branch of `initData`.
        if (sp.get("drive_model_interface", "shj-m").equals("cm38")) {
            tvDriveSettingHighSet = findViewById(R.id.tv_drive_setting_high_set);
            tvDriveSettingHighSet.setOnClickListener(this);
            tv_drive_getChannel_text_1 = findViewById(R.id.tv_drive_getChannel_text_1);
            rl_drive_getChannel_monitor = findViewById(R.id.rl_drive_getChannel_monitor);
            tv_drive_getChannel_text_2 = findViewById(R.id.tv_drive_getChannel_text_2);
            MDGetDrivemixed = findViewById(R.id.MDGetDrivemixed);
        }
    }



    /**
     * Loads stored values into every control and attaches the listeners that keep per-channel
     * fields in step with the editors. It ends by requesting the rear camera list.
     */
    private void initData() {
        String ping = sp.getString("drive_model_interface", "shj-m");
        // For these four model names, the audio/video tab is opened and the control and remote
        // tabs are hidden. cm18 and cm38 open the control tab and run their own setup, and any
        // other model just opens the control tab.
        if (ping.equals("dumper_wl_001") || ping.equals("loader_wl_001") || ping.equals("excavator_wl_001") || ping.equals("tank_hl_001")) {
            // `performClick` runs the matching `onClick` tab case, so the same layout switching is
            // used as for a user tap.
            llDriveSetAV.performClick();
            llDriveSetControl.setVisibility(View.GONE);
            llDriveSetRemote.setVisibility(View.GONE);

        } else if (ping.equals("cm18")) {
            llDriveSetControl.performClick();
            initOpen18();
        } else if (ping.equals("cm38")) {
            llDriveSetControl.performClick();
            initOpen38();
            //设置pop里的频道图标
            if (App.getOpen38Information() != null) {
                channl3IsOpen=sp.getBoolean("channel_03_switch", true);
                channl4IsOpen=sp.getBoolean("channel_04_switch", true);
                channl5IsOpen=sp.getBoolean("channel_05_switch", true);
                channl6IsOpen=sp.getBoolean("channel_06_switch", true);
                channl7IsOpen=sp.getBoolean("channel_07_switch", true);
                channl8IsOpen=sp.getBoolean("channel_08_switch", true);
                introduce3=App.getOpen38Information().getChannel_open_03_introduce();
                introduce4=App.getOpen38Information().getChannel_open_04_introduce();
                introduce5=App.getOpen38Information().getChannel_open_05_introduce();
                introduce6=App.getOpen38Information().getChannel_open_06_introduce();
                introduce7=App.getOpen38Information().getChannel_open_07_introduce();
                introduce8=App.getOpen38Information().getChannel_open_08_introduce();
                imageNum3=App.getOpen38Information().getChannel_open_03_icon();
                imageNum4=App.getOpen38Information().getChannel_open_04_icon();
                imageNum5=App.getOpen38Information().getChannel_open_05_icon();
                imageNum6=App.getOpen38Information().getChannel_open_06_icon();
                imageNum7=App.getOpen38Information().getChannel_open_07_icon();
                imageNum8=App.getOpen38Information().getChannel_open_08_icon();
            }

        } else {
            llDriveSetControl.performClick();
        }

        // Channel pulse values default to "1000" for open and "2000" for close when nothing is
        // stored.
        channl3open = sp.getString("channel_03_open", "1000");
        channl3close = sp.getString("channel_03_close", "2000");
        channl4open = sp.getString("channel_04_open", "1000");
        channl4close = sp.getString("channel_04_close", "2000");
        channl5open = sp.getString("channel_05_open", "1000");
        channl5close = sp.getString("channel_05_close", "2000");
        channl6open = sp.getString("channel_06_open", "1000");
        channl6close = sp.getString("channel_06_close", "2000");
        channl7open = sp.getString("channel_07_open", "1000");
        channl7close = sp.getString("channel_07_close", "2000");
        channl8open = sp.getString("channel_08_open", "1000");
        channl8close = sp.getString("channel_08_close", "2000");

        // A channel counts as defaulting to "open" when its stored default equals its open value.
        // For example, stored default "1000" with open "1000" gives true, and the first default
        // radio is checked.
        channl3df = sp.getString("channel_03_df", "1000").equals(channl3open);
        channl4df = sp.getString("channel_04_df", "1000").equals(channl4open);
        channl5df = sp.getString("channel_05_df", "1000").equals(channl5open);
        channl6df = sp.getString("channel_06_df", "1000").equals(channl6open);
        channl7df = sp.getString("channel_07_df", "1000").equals(channl7open);
        channl8df = sp.getString("channel_08_df", "1000").equals(channl8open);

        // Battery series options are "2S", "3S" and "4S"; the stored `DC_NUM` (default "2")
        // selects the current one. Picking an item saves the whole control set under the timing
        // guard.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 2; i <= 4; i++) {
            list.add(i + "S");
        }
        rl_drive_setting_battery_spinner.setNum(sp.getString("DC_NUM", "2"));
        rl_drive_setting_battery_spinner.setData(list);
        rl_drive_setting_battery_spinner.setOnItemSelectedListener(new MySpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                if (!DateUtil.isLastSave()) {
                    saveFXDefult();
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.do_not_operate_frequently), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // 扬声器音量
        LinearLayout.LayoutParams paramsSpeaker = (LinearLayout.LayoutParams) tvDriveSettingVolumeNum.getLayoutParams();
        // Each `IndicatorSeekBar` listener in this method moves its value label by setting the
        // left margin to `progressFloat`, so the number follows the thumb.
        seekbarDriveSettingVolume.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                paramsSpeaker.leftMargin = (int) progressFloat;
                tvDriveSettingVolumeNum.setText(progress + "");
                tvDriveSettingVolumeNum.setLayoutParams(paramsSpeaker);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // An empty stored volume falls back to 50 before parsing.
        String Speaker_Volume = sp.getString("Speaker_Volume", "50");
        if (TextUtils.isEmpty(Speaker_Volume)) {
            Speaker_Volume = "50";
        }
        int volume = Integer.parseInt(Speaker_Volume);
        seekbarDriveSettingVolume.setProgress(volume);


        // 微调方向  100到-100
        LinearLayout.LayoutParams paramsFX = (LinearLayout.LayoutParams) tvDriveSettingFineTuningOrientationNum.getLayoutParams();
        // The orientation trim bar spans 0 to 200 and shows progress minus 100, so the label reads
        // -100 to 100. For example, progress 80 displays -20.
        seekbarDriveSettingFineTuningOrientation.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                paramsFX.leftMargin = (int) progressFloat;
                int maxData = 100;
                progress = progress - maxData;
                tvDriveSettingFineTuningOrientationNum.setText(progress + "");
                tvDriveSettingFineTuningOrientationNum.setLayoutParams(paramsFX);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Stored trim values are signed, so 100 is added back. For example, Trimrool "-20" becomes
        // progress 80.
        String trimrool = sp.getString("Trimrool", "0");
        if (TextUtils.isEmpty(trimrool)) {
            trimrool = "0";
        }
        int progress = Integer.parseInt(trimrool);
        seekbarDriveSettingFineTuningOrientation.setProgress(progress + 100);


        // 微调速度
        LinearLayout.LayoutParams paramsSpeed = (LinearLayout.LayoutParams) tvDriveSettingFineTuningAcceleratorNum.getLayoutParams();
        // The throttle trim bar uses the same offset of 100 as the orientation trim and logs each
        // change.
        seekbarDriveSettingFineTuningAccelerator.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                int number = progress - 100;
                paramsSpeed.leftMargin = (int) progressFloat;
                tvDriveSettingFineTuningAcceleratorNum.setText(number + "");
                LogUtil.e("setting 微调油门", "======progress==" + number);
                tvDriveSettingFineTuningAcceleratorNum.setLayoutParams(paramsSpeed);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        String trimpich = sp.getString("Trimpich", "0");
        if (TextUtils.isEmpty(trimpich)) {
            trimpich = "0";
        }
        int progressSpeed = Integer.parseInt(trimpich);
        seekbarDriveSettingFineTuningAccelerator.setProgress(progressSpeed + 100);


        // 控制流大小 油门
        int move_value_radius = Integer.parseInt(sp.getString("move_value_radius", "500"));
        // The stored throttle radius is clamped to the current maximum before it is shown. For
        // example, stored 500 with a narrowed maximum of 400 shows 400.
        int num = maxThrottleRange;
        if (move_value_radius > num) {
            move_value_radius = num;
        }
        // The maximum is set before progress and before the listener, so the clamped progress fits
        // the new range and the max label matches.
        seekbarDriveSettingControlFlowAccelerator.setMax(num);
        tvflowacceleratorMax.setText(num + "");
        LinearLayout.LayoutParams paramsSpeedRange = (LinearLayout.LayoutParams) tvDriveSettingControlFlowAcceleratorNum.getLayoutParams();
        seekbarDriveSettingControlFlowAccelerator.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                paramsSpeedRange.leftMargin = (int) progressFloat;
                tvDriveSettingControlFlowAcceleratorNum.setLayoutParams(paramsSpeedRange);
                tvDriveSettingControlFlowAcceleratorNum.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbarDriveSettingControlFlowAccelerator.setProgress(move_value_radius);

        // 控制流大小 方向
        int direction_value_radius = Integer.parseInt(sp.getString("direction_value_radius", "500"));
        // Same clamping for the direction radius against `maxDirectionRange`.
        int directionMax = maxDirectionRange;
        if (direction_value_radius > directionMax) {
            direction_value_radius = directionMax;
        }
        seekbarDriveSettingControlFlowOrientation.setMax(directionMax);
        tvflowOrientationMax.setText(directionMax + "");
        LinearLayout.LayoutParams paramsDirectRange = (LinearLayout.LayoutParams) tvDriveSettingControlFlowOrientationNum.getLayoutParams();
        seekbarDriveSettingControlFlowOrientation.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                paramsDirectRange.leftMargin = (int) progressFloat;
                tvDriveSettingControlFlowOrientationNum.setLayoutParams(paramsDirectRange);
                tvDriveSettingControlFlowOrientationNum.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbarDriveSettingControlFlowOrientation.setProgress(direction_value_radius);

        // 摇杆刻度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvDriveSettingRockerScopeNum.getLayoutParams();
        // The rocker scale bar shows its raw progress, while the stored value is 50 higher.
        seekbarDriveSettingRockerScope.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                tvDriveSettingRockerScopeNum.setText(progress + "");
                params.leftMargin = (int) progressFloat;
                tvDriveSettingRockerScopeNum.setLayoutParams(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Converts the stored scale back to progress. For example, the default "150" gives
        // progress 100, and `saveFXDefult` adds the 50 again.
        String yg_value_new = sp.getString("yg_value_new", "150");
        int YG_VALUE = Integer.parseInt(yg_value_new);
        seekbarDriveSettingRockerScope.setProgress(YG_VALUE - 50);

        //单位设置
        String SPEED_UNIT = sp.getString("SPEED_UNIT", "1");
        // `SPEED_UNIT` "1" checks the first unit radio and any other value checks the second; the
        // radios are set before the listener is attached, so this does not store or post anything.
        if ("1".equals(SPEED_UNIT)) {
            rbDriveSettingSpeedUnitMS.setChecked(true);
        } else {
            rbDriveSettingSpeedUnitKmS.setChecked(true);
        }
        // Stores and posts "1" or "2" as soon as a unit is picked; there is no server save for the
        // unit.
        rgDriveSettingSpeedUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_drive_setting_speed_unit_m_s:
                        sp.put("SPEED_UNIT", "1");
                        LiveEventBus.get("speed_unit_event").post("1");
                        break;
                    case R.id.rb_drive_setting_speed_unit_km_s:
                        sp.put("SPEED_UNIT", "2");
                        LiveEventBus.get("speed_unit_event").post("2");
                        break;
                }
            }
        });

        // Shows the stored video on/off state on the switch image; an empty stored resolution
        // leaves the resolution buttons unhighlighted.
        setVideoOffClick(sp.getString("VideoSwitch", "on"));

        String video_resolution = sp.getString("video_resolution", "high");
        if (!TextUtils.isEmpty(video_resolution)) {
            setCameraResolution(video_resolution);
        }
        // When the host activity supplies a resolution list, all five buttons are hidden and only
        // the listed names are shown again. Unknown names are ignored, and a null or empty list
        // leaves all five visible.
        if (mContext.videoResolutionList != null && mContext.videoResolutionList.size() > 0) {
            tvDriveSettingDpiSuper.setVisibility(View.GONE);
            tvDriveSettingDpiHigh.setVisibility(View.GONE);
            tvDriveSettingDpiStandard.setVisibility(View.GONE);
            tvDriveSettingDpiLow.setVisibility(View.GONE);
            tvDriveSettingDpiEconomy.setVisibility(View.GONE);
            for (String s : mContext.videoResolutionList) {
                if ("low".equals(s)) {
                    tvDriveSettingDpiLow.setVisibility(View.VISIBLE);
                } else if ("standard".equals(s)) {
                    tvDriveSettingDpiStandard.setVisibility(View.VISIBLE);
                } else if ("high".equals(s)) {
                    tvDriveSettingDpiHigh.setVisibility(View.VISIBLE);
                } else if ("ultra".equals(s)) {
                    tvDriveSettingDpiSuper.setVisibility(View.VISIBLE);
                } else if ("economy".equals(s)) {
                    tvDriveSettingDpiEconomy.setVisibility(View.VISIBLE);
                }
            }
        }
        // Restores flip, control mode, both reverse switches and the guide-line switch from
        // preferences.
        String h = sp.getString("VideoFlipH", "off");
        String v = sp.getString("VideoFlipV", "off");
        setVideoFlipH(h);
        setVideoFlipV(v);

        String car_model_left = sp.getString("control_model", "1");
        String reverse_direction = sp.getString("reverse_direction_local", "off");
        String reverse_move = sp.getString("reverse_move_local", "off");
        setModel(car_model_left);
        if ("on".equals(reverse_direction)) {
            ivDriveSettingReverseOrientationAroundIamge.toggle(true);
        } else {
            ivDriveSettingReverseOrientationAroundIamge.toggle(false);
        }
        if ("on".equals(reverse_move)) {
            ivDriveSettingReverseFrontAndBackImage.toggle(true);
        } else {
            ivDriveSettingReverseFrontAndBackImage.toggle(false);
        }
        boolean isShowForwardGuideLine = sp.getBoolean("IS_SHOW_FORWARD_GUIDE_LINE", false);

        ivDriveSettingForwardGuideLineImage.toggle(isShowForwardGuideLine);

        // The direction and throttle channel choosers share `showpop`; the second argument says
        // which of the two choices a selection sets.
        tvDirectionChannelChoose.setOnClickListener(v1 -> {
            showpop(tvDirectionChannelChoose, 1);
        });

        tvThrottleChannelChoose.setOnClickListener(v2 -> {
            showpop(tvThrottleChannelChoose, 2);
        });

        // Each help icon shows its tip while it is pressed and hides it on release.
        // `requestDisallowInterceptTouchEvent` stops a scrolling parent from taking the gesture,
        // and returning true consumes the events.
        ivDirectionChannelChooseTips.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvDirectionChannelChooseTips.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvDirectionChannelChooseTips.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        });

        ivThrottleChannelChooseTips.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvThrottleChannelChooseTips.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvThrottleChannelChooseTips.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        });

        // The four control help icons follow the same press-to-show pattern, one tip each.
        ivDriveSetControlQuestion1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveControlTipOritationOffset.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveControlTipOritationOffset.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        });
        ivDriveSetControlQuestion2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveControlTipThrottleOffset.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveControlTipThrottleOffset.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        });
        ivDriveSetControlQuestion3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveControlTipOritationPower.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveControlTipOritationPower.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        });
        ivDriveSetControlQuestion4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveControlTipThrottlePower.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveControlTipThrottlePower.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        });

        ivDriveSetAVQuestion1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveAVTipRecord.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveAVTipRecord.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        });
        ivDriveSetAVQuestion2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveAVTipVideoState.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveAVTipVideoState.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        });
        ivDriveSetOtherQuestion1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvDriveOtherTipRockerSize.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        tvDriveOtherTipRockerSize.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        });

        // Fills the channel editors with channel 03 before their listeners are attached, so these
        // calls do not write back into any per-channel field.
        stChannel38.setChecked(channl3IsOpen);
        etChannelIntroduce.setText(introduce3);
        if (!TextUtils.isEmpty(imageNum3)) {
            ivNowChannel38Icon.setImageResource(StringUtil.getImage(imageNum3));
        } else {
            ivNowChannel38Icon.setImageResource(R.mipmap.icon_channel38_def_3_1);
        }
        settingChannlOpenNumChange.setText(channl3open);
        settingChannlCloseNumChange.setText(channl3close);
        if (channl3df) {
            rbSetDefault1.setChecked(true);
        } else {
            rbSetDefault2.setChecked(true);
        }

        // From here on, each editor callback writes into the field of the channel named by
        // `choose_channel`. An unknown id changes nothing.
        stChannel38.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (choose_channel.equals("03")) {
                    channl3IsOpen = isChecked;
                } else if (choose_channel.equals("04")) {
                    channl4IsOpen= isChecked;
                } else if (choose_channel.equals("05")) {
                    channl5IsOpen = isChecked;
                } else if (choose_channel.equals("06")) {
                    channl6IsOpen = isChecked;
                } else if (choose_channel.equals("07")) {
                    channl7IsOpen = isChecked;
                } else if (choose_channel.equals("08")) {
                    channl8IsOpen = isChecked;
                }
            }
        });

        // Introduction text is copied on every change, not only when focus is lost.
        etChannelIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    String text = s.toString();
                    if (choose_channel.equals("03")) {
                        introduce3 = text;
                    } else if (choose_channel.equals("04")) {
                        introduce4 = text;
                    } else if (choose_channel.equals("05")) {
                        introduce5 = text;
                    } else if (choose_channel.equals("06")) {
                        introduce6 = text;
                    } else if (choose_channel.equals("07")) {
                        introduce7 = text;
                    } else if (choose_channel.equals("08")) {
                        introduce8 = text;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Open and close values come from the custom order-edit widget as strings and are stored
        // without parsing or range checks.
        settingChannlOpenNumChange.setOnOrderEditCallBack(new OrderEditTextView2.OnOrderEditCallBack() {
            @Override
            public void OnCallBack(String s) {
                LogUtil.e("22222", "settingChannlOpenNumChange :" + s);
                if (choose_channel.equals("03")) {
                    channl3open = s;
                } else if (choose_channel.equals("04")) {
                    channl4open = s;
                } else if (choose_channel.equals("05")) {
                    channl5open = s;
                } else if (choose_channel.equals("06")) {
                    channl6open = s;
                } else if (choose_channel.equals("07")) {
                    channl7open = s;
                } else if (choose_channel.equals("08")) {
                    channl8open = s;
                }
            }
        });
        // Close-value counterpart of the callback above, with the same rules.
        settingChannlCloseNumChange.setOnOrderEditCallBack(new OrderEditTextView2.OnOrderEditCallBack() {
            @Override
            public void OnCallBack(String s) {
                LogUtil.e("22222", "settingChannlCloseNumChange :" + s);
                if (choose_channel.equals("03")) {
                    channl3close = s;
                } else if (choose_channel.equals("04")) {
                    channl4close = s;
                } else if (choose_channel.equals("05")) {
                    channl5close = s;
                } else if (choose_channel.equals("06")) {
                    channl6close = s;
                } else if (choose_channel.equals("07")) {
                    channl7close = s;
                } else if (choose_channel.equals("08")) {
                    channl8close = s;
                }
            }
        });
        // Swaps the open and close values in both the editors and the selected channel's fields.
        // For example, open 1000 and close 2000 become open 2000 and close 1000.
        settingChannlInterchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String openNum = settingChannlOpenNumChange.getText();
                String closeNum = settingChannlCloseNumChange.getText();

                settingChannlOpenNumChange.setText(closeNum);
                settingChannlCloseNumChange.setText(openNum);

                if (choose_channel.equals("03")) {
                    channl3open = closeNum;
                    channl3close = openNum;
                } else if (choose_channel.equals("04")) {
                    channl4open = closeNum;
                    channl4close = openNum;
                } else if (choose_channel.equals("05")) {
                    channl5open = closeNum;
                    channl5close = openNum;
                } else if (choose_channel.equals("06")) {
                    channl6open = closeNum;
                    channl6close = openNum;
                } else if (choose_channel.equals("07")) {
                    channl7open = closeNum;
                    channl7close = openNum;
                } else if (choose_channel.equals("08")) {
                    channl8open = closeNum;
                    channl8close = openNum;
                }
            }
        });
        // Resets the open value to the channel's stored "system" value, falling back to 1000. The
        // text is first set to "1000" and then replaced.
        setting_channl_restart_open.setOnClickListener(view -> {
            settingChannlOpenNumChange.setText("1000");
            if (choose_channel.equals("03")) {
                channl3open = sp.getString("channel_03_open_system", "1000");
                settingChannlOpenNumChange.setText(channl3open);
            } else if (choose_channel.equals("04")) {
                channl4open = sp.getString("channel_04_open_system", "1000");
                settingChannlOpenNumChange.setText(channl4open);
            } else if (choose_channel.equals("05")) {
                channl5open = sp.getString("channel_05_open_system", "1000");
                settingChannlOpenNumChange.setText(channl5open);
            } else if (choose_channel.equals("06")) {
                channl6open = sp.getString("channel_06_open_system", "1000");
                settingChannlOpenNumChange.setText(channl6open);
            } else if (choose_channel.equals("07")) {
                channl7open = sp.getString("channel_07_open_system", "1000");
                settingChannlOpenNumChange.setText(channl7open);
            } else if (choose_channel.equals("08")) {
                channl8open = sp.getString("channel_08_open_system", "1000");
                settingChannlOpenNumChange.setText(channl8open);
            }
        });
        // Close-value reset, with the same flow and a fallback of 2000.
        setting_channl_restart_close.setOnClickListener(view -> {
            LogUtil.e("点击了恢复默认");
            settingChannlCloseNumChange.setText("2000");
            if (choose_channel.equals("03")) {
                channl3close = sp.getString("channel_03_close_system", "2000");
                settingChannlCloseNumChange.setText(channl3close);
            } else if (choose_channel.equals("04")) {
                channl4close = sp.getString("channel_04_close_system", "2000");
                settingChannlCloseNumChange.setText(channl4close);
            } else if (choose_channel.equals("05")) {
                channl5close = sp.getString("channel_05_close_system", "2000");
                settingChannlCloseNumChange.setText(channl5close);
            } else if (choose_channel.equals("06")) {
                channl6close = sp.getString("channel_06_close_system", "2000");
                settingChannlCloseNumChange.setText(channl6close);
            } else if (choose_channel.equals("07")) {
                channl7close = sp.getString("channel_07_close_system", "2000");
                settingChannlCloseNumChange.setText(channl7close);
            } else if (choose_channel.equals("08")) {
                channl8close = sp.getString("channel_08_close_system", "2000");
                settingChannlCloseNumChange.setText(channl8close);
            }
        });
        // Sends all six channels' values at once, not just the one being edited.
        settingChannlSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveControlOpen();
            }
        });
        // The chosen icon name is shown at once and kept in the selected channel's `imageNum`
        // field; the dropdown opens 24 dp above the chooser's lower edge.
        tvChooseChannel38Icon.setOnClickListener(view -> {
            ChooseIconPopupWindow spinnerPopUpWindow = new ChooseIconPopupWindow(context, new ChooseIconPopupWindow.popSeleterCallBack() {
                @Override
                public void select(String text) {
                    ivNowChannel38Icon.setImageDrawable(context.getResources().getDrawable(StringUtil.getImage(text)));
                    if (choose_channel.equals("03")) {
                        imageNum3 = text;
                    } else if (choose_channel.equals("04")) {
                        imageNum4 = text;
                    } else if (choose_channel.equals("05")) {
                        imageNum5 = text;
                    } else if (choose_channel.equals("06")) {
                        imageNum6 = text;
                    } else if (choose_channel.equals("07")) {
                        imageNum7 = text;
                    } else if (choose_channel.equals("08")) {
                        imageNum8 = text;
                    }
                }
            });
            spinnerPopUpWindow.init();
            spinnerPopUpWindow.setWidth(tvChooseChannel38Icon.getWidth());
            spinnerPopUpWindow.showAsDropDown(tvChooseChannel38Icon, 0, -StringUtil.dp2px(context, 24));
        });
        // The first default radio marks the open value as the default; any other checked id marks
        // the close value.
        rgChooseDefaultValue.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean isChecked = checkedId == R.id.rbSetDefault1;
                if (choose_channel.equals("03")) {
                    channl3df = isChecked;
                } else if (choose_channel.equals("04")) {
                    channl4df = isChecked;
                } else if (choose_channel.equals("05")) {
                    channl5df = isChecked;
                } else if (choose_channel.equals("06")) {
                    channl6df = isChecked;
                } else if (choose_channel.equals("07")) {
                    channl7df = isChecked;
                } else if (choose_channel.equals("08")) {
                    channl8df = isChecked;
                }
            }
        });
        // Switching channel reloads every editor from that channel's fields. When an `imageNum` is
        // empty, a built-in default icon for that channel number is shown.
        settingchannlradiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tt_setting_channl_03:
                        // `choose_channel` is changed before the editors are refilled. The
                        // `setText` / `setChecked` calls fire the listeners above, and with the
                        // new id already set they write the new channel's own values back onto
                        // themselves.
                        choose_channel = "03";

                        settingChannlOpenNumChange.setText(channl3open);
                        settingChannlCloseNumChange.setText(channl3close);
                        if (channl3df)
                            rbSetDefault1.setChecked(true);
                        else
                            rbSetDefault2.setChecked(true);

                        stChannel38.setChecked(channl3IsOpen);
                        etChannelIntroduce.setText(introduce3);
                        if (!TextUtils.isEmpty(imageNum3)) {
                            ivNowChannel38Icon.setImageResource(StringUtil.getImage(imageNum3));
                        } else {
                            ivNowChannel38Icon.setImageResource(R.mipmap.icon_channel38_def_3_1);
                        }
                        break;
                    case R.id.tt_setting_channl_04:
                        choose_channel = "04";

                        settingChannlOpenNumChange.setText(channl4open);
                        settingChannlCloseNumChange.setText(channl4close);
                        if (channl4df)
                            rbSetDefault1.setChecked(true);
                        else
                            rbSetDefault2.setChecked(true);

                        stChannel38.setChecked(channl4IsOpen);
                        etChannelIntroduce.setText(introduce4);
                        if (!TextUtils.isEmpty(imageNum4)) {
                            ivNowChannel38Icon.setImageResource(StringUtil.getImage(imageNum4));
                        } else {
                            ivNowChannel38Icon.setImageResource(R.mipmap.icon_channel38_def_4_1);
                        }
                        break;
                    case R.id.tt_setting_channl_05:
                        choose_channel = "05";

                        settingChannlOpenNumChange.setText(channl5open);
                        settingChannlCloseNumChange.setText(channl5close);
                        if (channl5df)
                            rbSetDefault1.setChecked(true);
                        else
                            rbSetDefault2.setChecked(true);

                        stChannel38.setChecked(channl5IsOpen);
                        etChannelIntroduce.setText(introduce5);
                        if (!TextUtils.isEmpty(imageNum5)) {
                            ivNowChannel38Icon.setImageResource(StringUtil.getImage(imageNum5));
                        } else {
                            ivNowChannel38Icon.setImageResource(R.mipmap.icon_channel38_def_5_1);
                        }
                        break;
                    case R.id.tt_setting_channl_06:
                        choose_channel = "06";

                        settingChannlOpenNumChange.setText(channl6open);
                        settingChannlCloseNumChange.setText(channl6close);
                        if (channl6df)
                            rbSetDefault1.setChecked(true);
                        else
                            rbSetDefault2.setChecked(true);

                        stChannel38.setChecked(channl6IsOpen);
                        etChannelIntroduce.setText(introduce6);
                        if (!TextUtils.isEmpty(imageNum6)) {
                            ivNowChannel38Icon.setImageResource(StringUtil.getImage(imageNum6));
                        } else {
                            ivNowChannel38Icon.setImageResource(R.mipmap.icon_channel38_def_6_1);
                        }
                        break;
                    case R.id.tt_setting_channl_07:
                        choose_channel = "07";

                        settingChannlOpenNumChange.setText(channl7open);
                        settingChannlCloseNumChange.setText(channl7close);
                        if (channl7df)
                            rbSetDefault1.setChecked(true);
                        else
                            rbSetDefault2.setChecked(true);

                        stChannel38.setChecked(channl7IsOpen);
                        etChannelIntroduce.setText(introduce7);
                        if (!TextUtils.isEmpty(imageNum7)) {
                            ivNowChannel38Icon.setImageResource(StringUtil.getImage(imageNum7));
                        } else {
                            ivNowChannel38Icon.setImageResource(R.mipmap.icon_channel38_def_7_1);
                        }
                        break;
                    case R.id.tt_setting_channl_08:
                        choose_channel = "08";

                        settingChannlOpenNumChange.setText(channl8open);
                        settingChannlCloseNumChange.setText(channl8close);
                        if (channl8df)
                            rbSetDefault1.setChecked(true);
                        else
                            rbSetDefault2.setChecked(true);

                        stChannel38.setChecked(channl8IsOpen);
                        etChannelIntroduce.setText(introduce8);
                        if (!TextUtils.isEmpty(imageNum8)) {
                            ivNowChannel38Icon.setImageResource(StringUtil.getImage(imageNum8));
                        } else {
                            ivNowChannel38Icon.setImageResource(R.mipmap.icon_channel38_def_8_1);
                        }
                        break;
                }
            }
        });
        // Loads the rear camera list in the background; with `isRearNotLoad` still false, no popup
        // opens when it arrives.
        getRearCameraListNet();

    }

    /**
     * cm18 setup: shows the channel choosers and the custom-control row, and hides the gamepad and
     * wheel options in the remote helper. It then restores the chosen trim channels and works out
     * which channels can be offered.
     */
    public void initOpen18() {
        rl_drive_getChannel_control_off.setVisibility(View.VISIBLE);

        rl_drive_getChannel_control_off.setVisibility(View.VISIBLE);
        llDirectionChannelChoose.setVisibility(View.VISIBLE);
        llThrottleChannelChoose.setVisibility(View.VISIBLE);

        // These buttons belong to `popupSetViewRemote`, which is why its `initView` has to run
        // before this method.
        popupSetViewRemote.rb_drive_set_remote_gamepad_button.setVisibility(View.GONE);
        popupSetViewRemote.rb_drive_set_remote_wheel_button.setVisibility(View.GONE);

        llLeftRightHandSetting.setVisibility(View.GONE);
        ll_drive_set_get_channel.setVisibility(View.VISIBLE);

        siSelfdefindControlmonitorButton.toggle(App.isShowMonitor);
        // Stored channel choices are parsed as integers, with "0" meaning none. A chosen channel
        // shows as "CH" plus its number and narrows the radius maximum from its calibration.
        DirectionChooseChannel = Integer.parseInt(sp.getString("trimrool_channel", "0"));
        ThrottleChooseChannel = Integer.parseInt(sp.getString("trimpich_channel", "0"));
        if (DirectionChooseChannel > 0) {
            tvDirectionChannelChoose.setText("CH" + DirectionChooseChannel);
            setDirectionMax();
        } else {
            // With no channel chosen, the matching save buttons get the gray background;
            // `getSaveNet` switches them to the theme background once a channel is saved.
            ivDriveSetControlSave1.setBackgroundResource(R.drawable.bg_gray_4);

            ivDriveSetControlSave3.setBackgroundResource(R.drawable.bg_gray_4);
        }
        if (ThrottleChooseChannel > 0) {
            tvThrottleChannelChoose.setText("CH" + ThrottleChooseChannel);
            setThrottleMax();
        } else {
            ivDriveSetControlSave2.setBackgroundResource(R.drawable.bg_gray_4);

            ivDriveSetControlSave4.setBackgroundResource(R.drawable.bg_gray_4);
        }

        // A channel can be offered for trim when its stored self type is below 5 and not 0.
        isChannelcanuse1 = sp.getchannel_01_self_type() < 5 && sp.getchannel_01_self_type() != 0;
        isChannelcanuse2 = sp.getchannel_02_self_type() < 5 && sp.getchannel_02_self_type() != 0;
        isChannelcanuse3 = sp.getchannel_03_self_type() < 5 && sp.getchannel_03_self_type() != 0;
        isChannelcanuse4 = sp.getchannel_04_self_type() < 5 && sp.getchannel_04_self_type() != 0;
        isChannelcanuse5 = sp.getchannel_05_self_type() < 5 && sp.getchannel_05_self_type() != 0;
        isChannelcanuse6 = sp.getchannel_06_self_type() < 5 && sp.getchannel_06_self_type() != 0;
        isChannelcanuse7 = sp.getchannel_07_self_type() < 5 && sp.getchannel_07_self_type() != 0;
        isChannelcanuse8 = sp.getchannel_08_self_type() < 5 && sp.getchannel_08_self_type() != 0;
    }

    /**
     * cm38 setup: shows the custom-channel entry and its advanced button, and hides the
     * control-off row, the mixed-control view and the supplementary-value view. It depends on the
     * views found only for cm38 in `initView`.
     */
    public void initOpen38() {
        ll_drive_set_get_channel.setVisibility(View.VISIBLE);
        tvDriveSettingHighSet.setVisibility(View.VISIBLE);
        tv_drive_setting_high_set_line.setVisibility(View.VISIBLE);
        tv_drive_getChannel_text_1.setVisibility(View.GONE);

        rl_drive_getChannel_control_off.setVisibility(View.GONE);
        tv_drive_getChannel_text_2.setVisibility(View.GONE);
        rl_drive_getChannel_monitor.setVisibility(View.VISIBLE);
        MDGetDrivemixed.setVisibility(View.GONE);

        rlDriveSupplementaryValue.setVisibility(View.GONE);

    }

    /**
     * Steps the trim bar by one within 0 to 200, which is -100 to 100 on the label. At an end it
     * shows a limit toast and sets the same progress again.
     */
    private void setAddFXData(boolean isAdd, IndicatorSeekBar seekBar) {
        int progress = seekBar.getProgress();
        int num = 200;
        if (isAdd) {
            if (progress >= num) {
                Toast.makeText(mContext, mContext.getString(R.string.max_num) + "100", Toast.LENGTH_SHORT).show();
            } else {
                progress++;
            }
        } else {
            if (progress > 0) {
                progress--;
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.not_less_than) + "-100", Toast.LENGTH_SHORT).show();
            }
        }
        seekBar.setProgress(progress);
    }

    /**
     * Steps a 0 to 100 bar by one, with a toast at either limit.
     */
    private void setAddDataOne(boolean isAdd, IndicatorSeekBar seekBar) {
        int progress = seekBar.getProgress();
        int num = 100;
        if (isAdd) {
            if (progress >= num) {
                Toast.makeText(mContext, mContext.getString(R.string.max_num) + "100", Toast.LENGTH_SHORT).show();
            } else {
                progress++;
            }
        } else {
            if (progress > 0) {
                progress--;
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.not_less_than) + "0", Toast.LENGTH_SHORT).show();
            }
        }
        seekBar.setProgress(progress);
    }


    /**
     * Steps a control-flow bar by one between 0 and 500. This limit is fixed and does not read the
     * narrowed `maxDirectionRange` or `maxThrottleRange`.
     */
    private void setAddDataTwo(boolean isAdd, IndicatorSeekBar seekBar) {
        int progress = seekBar.getProgress();
        int num = 500;
        if (isAdd) {
            if (progress >= num) {
                Toast.makeText(mContext, mContext.getString(R.string.max_num) + "500", Toast.LENGTH_SHORT).show();
            } else {
                progress++;
            }
        } else {
            if (progress > 0) {
                progress--;
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.not_less_than) + "0", Toast.LENGTH_SHORT).show();
            }
        }
        seekBar.setProgress(progress);
    }


    /**
     * "1" marks the left mode image as selected and any other value marks the right one.
     */
    private void setModel(String model) {
        if ("1".equals(model)) {
            ImageUtil.getInstance().setImage(R.mipmap.icon_xuanzhong_blue, ivDriveSettingModelLeftImage);
            ImageUtil.getInstance().setImage(R.mipmap.icon_no, ivDriveSettingModelRightImage);

        } else {
            ImageUtil.getInstance().setImage(R.mipmap.icon_xuanzhong_blue, ivDriveSettingModelRightImage);
            ImageUtil.getInstance().setImage(R.mipmap.icon_no, ivDriveSettingModelLeftImage);

        }
    }

    /**
     * Clears all five front resolution buttons and highlights the one named; an unrecognised name
     * leaves the current highlight in place.
     */
    public void setCameraResolution(String cameraResolution) {
        //清晰度
        switch (cameraResolution) {
            case "low":
                clearVideoSelect();
                tvDriveSettingDpiLow.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_4));
                break;
            case "standard":
                clearVideoSelect();
                tvDriveSettingDpiStandard.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_4));
                break;
            case "high":
                clearVideoSelect();
                tvDriveSettingDpiHigh.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_4));
                break;
            case "ultra":
                clearVideoSelect();
                tvDriveSettingDpiSuper.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_4));
                break;
            case "economy":
                clearVideoSelect();
                tvDriveSettingDpiEconomy.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_4));
                break;
        }
    }

    /**
     * Only "on" and "off" change the background; any other value leaves the button as it is.
     * `setVideoFlipV` below follows the same rule.
     */
    public void setVideoFlipH(String h) {
        switch (h) {
            case "on":
                tvDriveSettingVideofliph.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_4));
                break;
            case "off":
                tvDriveSettingVideofliph.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_line_4));
                break;
        }
    }

    public void setVideoFlipV(String v) {
        switch (v) {
            case "on":
                tvDriveSettingVideoflipv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_4));
                break;
            case "off":
                tvDriveSettingVideoflipv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_line_4));
                break;
        }
    }


    /**
     * Accepts both level names and the numeric codes used by `setVideoOffNet` ("3" standard, "5"
     * low). Only standard and low have rear buttons.
     */
    public void setCameraResolutionBack(String cameraResolution) {
        //清晰度
        switch (cameraResolution) {
            case "standard":
            case "3":
                clearVideoSelectBack();
                tvDriveSettingDpiStandardback.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_4));
                break;
            case "high":
            case "2":
            case "ultra":
            case "4":
                // no selectable rear option for these values; leave the current selection
                break;
            case "low":
            case "5":
            // Any value not listed above, including "low" and "5", highlights the low button.
            default:
                clearVideoSelectBack();
                tvDriveSettingDpiLowback.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_4));
                break;

        }
    }

    /**
     * Takes a flip code: "11"/"12" drive the horizontal button (off/on) and "13"/"14" the vertical
     * one, so one call updates one button.
     */
    public void setVideoFlipBack(String h) {
        switch (h) {
            case "11":
                tvDriveSettingVideofliphback.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_line_4));
                break;
            case "12":
                tvDriveSettingVideofliphback.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_4));
                break;
            case "13":
                tvDriveSettingVideoflipvback.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_line_4));
                break;
            case "14":
                tvDriveSettingVideoflipvback.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_4));
                break;
        }
    }

    /**
     * Resets both rear resolution buttons before one is highlighted.
     */
    private void clearVideoSelectBack() {
        tvDriveSettingDpiStandardback.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_line_4));
        tvDriveSettingDpiLowback.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_line_4));

    }

    /**
     * The button shows checked when the stored switch is not "on".
     */
    public void setVideoOffClick(String VideoSwitch) {
        if ("on".equals(VideoSwitch)) {
            ivDriveSettingVideoOffButton.toggle(false);
        } else {
            ivDriveSettingVideoOffButton.toggle(true);
        }
    }


    /**
     * Sets the sidebar icons so that only the one for `choose_type` is checked; a value outside 1
     * to 6 changes nothing.
     */
    private void setlefttype() {
        if (choose_type == 1) {
            ivDriveSetControl.toggle(true);
            ivDriveSetAV.toggle(false);
            ivDriveSetRemote.toggle(false);
            ivDriveSetOther.toggle(false);
            iv_drive_set_get_channel.toggle(false);
            ivSwitchServer.toggle(false);
        }
        else if (choose_type == 2) {
            ivDriveSetControl.toggle(false);
            ivDriveSetAV.toggle(true);
            ivDriveSetRemote.toggle(false);
            ivDriveSetOther.toggle(false);
            iv_drive_set_get_channel.toggle(false);
            ivSwitchServer.toggle(false);
        }
        if (choose_type == 3) {
            ivDriveSetControl.toggle(false);
            ivDriveSetAV.toggle(false);
            ivDriveSetRemote.toggle(true);
            ivDriveSetOther.toggle(false);
            iv_drive_set_get_channel.toggle(false);
            ivSwitchServer.toggle(false);
        }
        if (choose_type == 4) {
            ivDriveSetControl.toggle(false);
            ivDriveSetAV.toggle(false);
            ivDriveSetRemote.toggle(false);
            ivDriveSetOther.toggle(true);
            iv_drive_set_get_channel.toggle(false);
            ivSwitchServer.toggle(false);
        }
        if (choose_type == 5) {
            ivDriveSetControl.toggle(false);
            ivDriveSetAV.toggle(false);
            ivDriveSetRemote.toggle(false);
            ivDriveSetOther.toggle(false);
            iv_drive_set_get_channel.toggle(true);
            ivSwitchServer.toggle(false);
        }
        if (choose_type == 6) {
            ivDriveSetControl.toggle(false);
            ivDriveSetAV.toggle(false);
            ivDriveSetRemote.toggle(false);
            ivDriveSetOther.toggle(false);
            iv_drive_set_get_channel.toggle(false);
            ivSwitchServer.toggle(true);
        }
    }


    /**
     * Resets all five front resolution buttons to the unselected background.
     */
    private void clearVideoSelect() {
        tvDriveSettingDpiSuper.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_line_4));
        tvDriveSettingDpiHigh.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_line_4));
        tvDriveSettingDpiStandard.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_line_4));
        tvDriveSettingDpiLow.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_line_4));
        tvDriveSettingDpiEconomy.setBackground(mContext.getResources().getDrawable(R.drawable.bg_white_line_4));
    }


    /**
     * Public entry for setting the orientation trim from outside, with the value given in the -100
     * to 100 range. It saves with `isFront` false, so no toast is shown for success or failure.
     */
    public void updateFineTuningOrientation(int trimrool) {
        seekbarDriveSettingFineTuningOrientation.setProgress(trimrool + 100);
        getSaveNet(false);
    }

    /**
     * Rear camera state as reported or last set. The flips hold the codes "11"/"12" and "13"/"14",
     * and the resolution holds the server's text or the numeric code last sent.
     */
    String videoFlipHBack = "";
    String videoFlipVBack = "";
    String videoDistinguishabilityBack = "";

    /**
     * Saves the rocker scale locally, pushes the full control set with toasts enabled, and posts a
     * control update.
     */
    private void saveFXDefult() {
        //摇杆刻度
        int rockerScope = seekbarDriveSettingRockerScope.getProgress();
        // Stores progress plus 50. For example, progress 100 is saved as "150", matching the
        // offset undone in `initData`.
        sp.putString("yg_value_new", (rockerScope + 50) + "");
        getSaveNet(true);
        LiveEventBus.get("controll_info").post("updata");
    }

    /**
     * Collects every control value into one request. `isFront` decides whether result toasts are
     * shown and is also passed to `BaseApi`.
     */
    private void getSaveNet(boolean isFront) {
        //控制流大小 方向
        int progressFX = seekbarDriveSettingControlFlowOrientation.getProgress();
        // A radius of 0 is raised to 1 before it is stored or sent. For example, a bar at 0 sends
        // "1".
        if (progressFX == 0) {
            progressFX = 1;
        }
        // The two radii are written to preferences before the request and stay written even if it
        // fails. The trims, volume and battery count are stored only on success.
        sp.putString("direction_value_radius", progressFX + "");
        // 控制流大小 油门
        int progressSU = seekbarDriveSettingControlFlowAccelerator.getProgress();
        if (progressSU == 0) {
            progressSU = 1;
        }
        sp.putString("move_value_radius", progressSU + "");

        // Converts trim progress back to signed values. For example, progress 120 is sent as
        // trimpich 20.
        int trimpichData = seekbarDriveSettingFineTuningAccelerator.getProgress();
        int trimpich = trimpichData - 100;
        int trimroolData = seekbarDriveSettingFineTuningOrientation.getProgress();
        int trimrool = trimroolData - 100;
        //扬声器
        int speaker_volume = seekbarDriveSettingVolume.getProgress();
        String DC_NUM = rl_drive_setting_battery_spinner.getNowNum();
        String phone = sp.getPhone();
        // `map` holds the shared request parameters and `bizMap` the fields of this save, which
        // become the JSON body.
        HashMap<String, String> map = Constants.getBaseMap();//公共参数
        HashMap bizMap = new HashMap<>(); //业务参数
        bizMap.put("trimpich", trimpich + "");
        bizMap.put("trimrool", trimrool + "");
        // 微调通道
        bizMap.put("trimpich_channel", ThrottleChooseChannel + "");
        bizMap.put("trimrool_channel", DirectionChooseChannel + "");
        //电池串
        bizMap.put("battery_series", DC_NUM);
        //扬声器
        bizMap.put("speaker_volume", speaker_volume + "");
        bizMap.put("pwm", sp.getString("pwm", "20000"));
        // Channel numbers for direction, move, high speed, front and rear, light and the two
        // extras are fixed strings. Their values come from preferences with the defaults shown.
        bizMap.put("direction_channel", "01");
        bizMap.put("direction_value_radius", progressFX + "");
        bizMap.put("move_value_radius", progressSU + "");
        bizMap.put("direction_value_middle", sp.getString("direction_value_middle", "1500"));
        bizMap.put("move_channel", "02");
        bizMap.put("move_value_middle", sp.getString("move_value_middle", "1500"));
        bizMap.put("move_high_channel", "03");
        bizMap.put("move_high_value_on", sp.getString("move_high_value_on", "1000"));
        bizMap.put("move_high_value_off", sp.getString("move_high_value_off", "2000"));
        bizMap.put("ds_front_channel", "05");
        bizMap.put("ds_front_value_on", sp.getString("ds_front_value_on", "1000"));
        bizMap.put("ds_front_value_off", sp.getString("ds_front_value_off", "2000"));
        bizMap.put("ds_backend_channel", "04");
        bizMap.put("ds_backend_value_on", sp.getString("ds_backend_value_on", "2000"));
        bizMap.put("ds_backend_value_off", sp.getString("ds_backend_value_off", "1000"));
        bizMap.put("light_channel", "06");
        bizMap.put("light_value", sp.getString("light_value", "1000"));
        bizMap.put("vehicle_id", vehicleId);
        bizMap.put("phone", phone);
        bizMap.put("control_uuid", sp.getString("control_uuid", ""));
        bizMap.put("control_server_ip", sp.getString("control_server_ip", ""));
        bizMap.put("control_server_port", sp.getString("control_server_port", ""));
        bizMap.put("video_front_uuid", sp.getString("video_front_uuid", ""));
        bizMap.put("video_back_uuid", sp.getString("video_back_uuid", ""));
        bizMap.put("video_front_server_ip", sp.getString("video_front_server_ip", ""));
        bizMap.put("video_front_server_port", sp.getString("video_front_server_port", ""));
        bizMap.put("ext_channel_1", "07");
        bizMap.put("ext_channel_1_value", sp.getString("ext_channel_1_value", "1"));
        bizMap.put("ext_channel_2", "08");
        bizMap.put("ext_channel_2_value", sp.getString("ext_channel_2_value", "1"));
        bizMap.put("uuid_audio_gst", sp.getString("uuid_audio_gst", ""));
        bizMap.put("uuid_audio_self", sp.getString("uuid_audio_self", ""));
        bizMap.put("uuid_ext_1", "000000");
        bizMap.put("uuid_ext_2", "000000");
        bizMap.put("reverse_direction", sp.getString("reverse_direction_local", "off"));
        bizMap.put("reverse_move", sp.getString("reverse_move_local", "off"));
        // The request is `setVideoControlLocal` with tag 0; only the code "1" counts as success.
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object result, int tag) {
                BaseInfo baseInfo = (BaseInfo) result;
                // On success the trims are re-derived from the bars, not from the values captured
                // earlier, so any movement during the request is what gets stored.
                if ("1".equals(baseInfo.getCode())) {
                    showToast(isFront, R.string.save_setting_successfully);
                    int radiusFX = seekbarDriveSettingFineTuningOrientation.getProgress();
                    int trimRoll = radiusFX - 100;
                    sp.put("Trimrool", "" + trimRoll);// 存在本地
                    int trimPich = seekbarDriveSettingFineTuningAccelerator.getProgress();
                    trimPich = trimPich - 100;
                    sp.put("Trimpich", "" + trimPich);// 存在本地
                    sp.put("Speaker_Volume", "" + speaker_volume);// 存在本地
                    sp.put("DC_NUM", DC_NUM);
                    String ping = sp.getString("drive_model_interface", "shj-m");
                    // On cm18, success also stores both channel choices, recomputes each radius
                    // maximum and clamps the bar to it. It then turns the matching save buttons to
                    // the theme background for a chosen channel or gray for none.
                    if (ping.equals("cm18")) {
                        sp.put("trimrool_channel", "" + DirectionChooseChannel);// 存在本地
                        if (DirectionChooseChannel > 0) {
                            setDirectionMax();
                            int direction_value_radius = Integer.parseInt(sp.getString("direction_value_radius", "500"));
                            int num = maxDirectionRange;
                            if (direction_value_radius > num) {
                                direction_value_radius = num;
                            }
                            seekbarDriveSettingControlFlowOrientation.setMax(num);
                            tvflowOrientationMax.setText(num + "");
                            seekbarDriveSettingControlFlowOrientation.setProgress(direction_value_radius);
                            ivDriveSetControlSave1.setBackgroundResource(R.drawable.bg_theme_4);

                            ivDriveSetControlSave3.setBackgroundResource(R.drawable.bg_theme_4);
                        } else {
                            ivDriveSetControlSave1.setBackgroundResource(R.drawable.bg_gray_4);

                            ivDriveSetControlSave3.setBackgroundResource(R.drawable.bg_gray_4);
                        }
                        sp.put("trimpich_channel", "" + ThrottleChooseChannel);// 存在本地
                        if (ThrottleChooseChannel > 0) {
                            setThrottleMax();
                            int move_value_radius = Integer.parseInt(sp.getString("move_value_radius", "500"));
                            int throttleMax = maxThrottleRange;
                            if (move_value_radius > throttleMax) {
                                move_value_radius = throttleMax;
                            }
                            seekbarDriveSettingControlFlowAccelerator.setMax(throttleMax);
                            tvflowacceleratorMax.setText(throttleMax + "");
                            seekbarDriveSettingControlFlowAccelerator.setProgress(move_value_radius);
                            ivDriveSetControlSave2.setBackgroundResource(R.drawable.bg_theme_4);

                            ivDriveSetControlSave4.setBackgroundResource(R.drawable.bg_theme_4);
                        } else {
                            ivDriveSetControlSave2.setBackgroundResource(R.drawable.bg_gray_4);
                            ivDriveSetControlSave4.setBackgroundResource(R.drawable.bg_gray_4);
                        }
                    }

                    LiveEventBus.get("controll_info").post("updata");
                } else {
                    // On failure the server's reason is appended on a new line, and it is shown
                    // only when `isFront` is true.
                    showToast(isFront, mContext.getString(R.string.save_failed) + "\n" + baseInfo.getReason());
                }
            }

            @Override
            public void onError(String apiException, String code, int tag) {
                showToast(isFront, apiException);
            }
        }, mContext, 0, isFront, RetrofitClient.getInstance().getApiService().setVehicleControlLocal(map, CreateRequestBodyUtil.createRequestBody(bizMap))).sendRequest();
    }

    /**
     * Sends the open, close and default values plus switch, introduction and icon for channels 3
     * to 8 in one request, together with the phone and token.
     */
    private void saveControlOpen() {
        HashMap<String, String> map = Constants.getBaseMap();//公共参数
        HashMap bizMap = new HashMap<>(); //业务参数
        bizMap.put("phone", sp.getPhone());
        bizMap.put("token", sp.getToken());
        bizMap.put("vehicle_id", vehicleId);

        bizMap.put("channel_open_03", "03");
        bizMap.put("channel_open_03_value_on", channl3open);
        bizMap.put("channel_open_03_value_off", channl3close);
        // The default sent is the open value when the channel's default flag is set, otherwise the
        // close value.
        bizMap.put("channel_open_03_value_default", channl3df ? channl3open : channl3close);

        bizMap.put("channel_open_04", "04");
        bizMap.put("channel_open_04_value_on", channl4open);
        bizMap.put("channel_open_04_value_off", channl4close);
        bizMap.put("channel_open_04_value_default", channl4df ? channl4open : channl4close);

        bizMap.put("channel_open_05", "05");
        bizMap.put("channel_open_05_value_on", channl5open);
        bizMap.put("channel_open_05_value_off", channl5close);
        bizMap.put("channel_open_05_value_default", channl5df ? channl5open : channl5close);

        bizMap.put("channel_open_06", "06");
        bizMap.put("channel_open_06_value_on", channl6open);
        bizMap.put("channel_open_06_value_off", channl6close);
        bizMap.put("channel_open_06_value_default", channl6df ? channl6open : channl6close);

        bizMap.put("channel_open_07", "07");
        bizMap.put("channel_open_07_value_on", channl7open);
        bizMap.put("channel_open_07_value_off", channl7close);
        bizMap.put("channel_open_07_value_default", channl7df ? channl7open : channl7close);

        bizMap.put("channel_open_08", "08");
        bizMap.put("channel_open_08_value_on", channl8open);
        bizMap.put("channel_open_08_value_off", channl8close);
        bizMap.put("channel_open_08_value_default", channl8df ? channl8open : channl8close);

        // Channel switches are sent as "on"/"off". Introductions and icons go as held, so empty
        // strings are sent for channels never edited or loaded.
        bizMap.put("channel_open_03_switch", channl3IsOpen?"on":"off");
        bizMap.put("channel_open_03_introduce", introduce3);
        bizMap.put("channel_open_03_icon", imageNum3);

        bizMap.put("channel_open_04_switch", channl4IsOpen?"on":"off");
        bizMap.put("channel_open_04_introduce", introduce4);
        bizMap.put("channel_open_04_icon", imageNum4);

        bizMap.put("channel_open_05_switch", channl5IsOpen?"on":"off");
        bizMap.put("channel_open_05_introduce", introduce5);
        bizMap.put("channel_open_05_icon", imageNum5);

        bizMap.put("channel_open_06_switch", channl6IsOpen?"on":"off");
        bizMap.put("channel_open_06_introduce", introduce6);
        bizMap.put("channel_open_06_icon", imageNum6);

        bizMap.put("channel_open_07_switch", channl7IsOpen?"on":"off");
        bizMap.put("channel_open_07_introduce", introduce7);
        bizMap.put("channel_open_07_icon", imageNum7);

        bizMap.put("channel_open_08_switch", channl8IsOpen?"on":"off");
        bizMap.put("channel_open_08_introduce", introduce8);
        bizMap.put("channel_open_08_icon", imageNum8);

        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object result, int tag) {
                BaseInfo baseInfo = (BaseInfo) result;
                // On success it posts a channel refresh. If the control tab is active, it also
                // returns from the channel subpage to the control layout.
                if ("1".equals(baseInfo.getCode())) {
                    LiveEventBus.get("CHANNEL_INFO_REFRESH").post("0");
                    CommonUtil.toast("保存成功");
                    if (choose_type == 1) {
                        ivDriveSetBack.setVisibility(View.GONE);
                        ivDriveSetClose.setVisibility(View.VISIBLE);
                        llDriveSetControlLayout.setVisibility(View.VISIBLE);
                        llDriveSetChannelLayout.setVisibility(View.GONE);
                        tvDriveSettingTitle.setText(R.string.control_num_setting);
                    }
                } else {
                    CommonUtil.toast("保存失败");
                }
            }

            @Override
            public void onError(String apiException, String code, int tag) {
                CommonUtil.toast(apiException);
            }
        }, mContext, 1, true, RetrofitClient.getInstance().getApiService().updateControlOpen(map, CreateRequestBodyUtil.createRequestBody(bizMap))).sendRequest();
    }


    //获取后摄列表
    private void getRearCameraListNet() {
        // Requests the rear cameras for this phone. The reply picks the one bound to this vehicle,
        // loads its video state and stores the list for the chooser.
        BaseParameter map = BaseParameter.getHashMap();//公共参数
        map.put("phone", sp.getPhone());
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object result, int tag) {
                MyRearCreameInfo jsonBean = (MyRearCreameInfo) result;
                if ("1".equals(jsonBean.getCode())) {
                    if (jsonBean.getLists() != null && jsonBean.getLists().size() > 0) {
                        // When more than one entry is bound to this vehicle, the last one in the
                        // list ends up as both the chosen and the confirmed camera.
                        for (MyRearCreameInfo.CreameListBean bean : jsonBean.getLists()) {
                            if (bean.getBind_vehicle_id() != null && bean.getBind_vehicle_id().equals(vehicleId)) {
                                chooseRearCameraId = bean.getId();
                                OldRearCameraId = bean.getId();
                                tvChooseRearCamera.setText(bean.getName());
                            }
                        }
                        // With a bound camera found, its video state is fetched and the rear video
                        // panel is shown.
                        if (!TextUtils.isEmpty(chooseRearCameraId)) {
                            getVideoOff(chooseRearCameraId);
                            llDriveSettingBackPhoto.setVisibility(View.VISIBLE);
                        }
                        datas = jsonBean.getLists();
                        // Opens the chooser popup only if the user tapped before the list was
                        // ready, and clears the flag so a later refresh does not reopen it.
                        if (isRearNotLoad) {
                            isRearNotLoad = false;
                            SpinnerRearCameraPopupWindow spinnerPopUpWindow = new SpinnerRearCameraPopupWindow(context, datas, new SpinnerRearCameraPopupWindow.popSeleterCallBack() {
                                @Override
                                public void select(String id, String thingName) {
                                    chooseRearCameraId = id;
                                    tvChooseRearCamera.setText(thingName);
                                }
                            });
                            spinnerPopUpWindow.init();
                            spinnerPopUpWindow.setWidth(tvChooseRearCamera.getWidth());
                            int[] pos = StringUtil.calculatePopWindowPos(tvChooseRearCamera, spinnerPopUpWindow.getContentView());
                            int dip2px = StringUtil.dip2px(37, context);
                            pos[0] = pos[0] - dip2px;
                            spinnerPopUpWindow.showAtLocation(tvChooseRearCamera, Gravity.START | Gravity.TOP, pos[0], pos[1]);
                        }
                    } else {
                        // An empty list leaves `datas` null and warns only when the user asked for
                        // the list.
                        if (isRearNotLoad) {
                            isRearNotLoad = false;
                            Toast.makeText(context, "暂无绑定的后置摄像头,请先去绑定", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    Toast.makeText(context, "获取列表失败", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(String apiException, String code, int tag) {
                CommonUtil.toast(apiException);
            }
        }, mContext, 14, false, RetrofitClient.getInstance().getApiService().getMyRearCreameListNet(map)).sendRequest();
    }

    /**
     * Binds the camera with `Id` to this vehicle. On success it stores the returned uuid as the
     * app's rear video entry, marks the choice as confirmed and posts a rear camera switch.
     */
    private void getMyRearCreameBindNet(String Id) {
        BaseParameter map = BaseParameter.getHashMap();//公共参数
        map.put("phone", sp.getPhone());
        map.put("vehicle_id", vehicleId);
        map.put("camera_vehicle_id", Id);
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object result, int tag) {
                BaseInfo jsonBean = (BaseInfo) result;
                if ("1".equals(jsonBean.getCode())) {
                    Toast.makeText(context, "设置成功", Toast.LENGTH_LONG).show();
                    // The app's rear video list is replaced only when a uuid comes back; otherwise
                    // it stays unchanged.
                    if (!TextUtils.isEmpty(jsonBean.getUuid())) {
                        List<CarInfo.TransferServerBean.UuidBackSetDTO> uuidBackSetDTOS = new ArrayList<>();
                        CarInfo.TransferServerBean.UuidBackSetDTO uuidBackSetDTO = new CarInfo.TransferServerBean.UuidBackSetDTO();
                        uuidBackSetDTO.setUuid(jsonBean.getUuid());
                        uuidBackSetDTOS.add(uuidBackSetDTO);
                        App.setVideo_back_set(uuidBackSetDTOS);
                    }
                    OldRearCameraId = chooseRearCameraId;
                    LiveEventBus.get("SWITCH_REAR_CAMERA").post("开启");
                } else if ("-2".equals(jsonBean.getCode())) {
                    Toast.makeText(context, "该车辆不能当做后摄使用", Toast.LENGTH_LONG).show();
                } else if ("-3".equals(jsonBean.getCode())) {
                    Toast.makeText(context, "车辆不属于该用户", Toast.LENGTH_LONG).show();
                } else if ("-4".equals(jsonBean.getCode())) {
                    Toast.makeText(context, "后摄已经绑定过其他车辆,无法绑定本车", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, "设置失败", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(String apiException, String code, int tag) {
                CommonUtil.toast(apiException);
            }
        }, mContext, 15, true, RetrofitClient.getInstance().getApiService().getMyRearCreameBindNet(map)).sendRequest();
    }

    /**
     * Removes this vehicle's rear camera binding. On success it empties the app's rear video list,
     * clears the confirmed id and posts a switch event for the camera being off.
     */
    private void getMyRearCreameUnBindNet() {
        BaseParameter map = BaseParameter.getHashMap();//公共参数
        map.put("phone", sp.getPhone());
        map.put("vehicle_id", vehicleId);
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object result, int tag) {
                BaseInfo baseInfo = (BaseInfo) result;
                if ("1".equals(baseInfo.getCode())) {
                    Toast.makeText(context, "设置成功", Toast.LENGTH_LONG).show();
                    App.setVideo_back_set(new ArrayList<>());
                    OldRearCameraId = "";
                    LiveEventBus.get("SWITCH_REAR_CAMERA").post("不开启");
                } else if ("-2".equals(baseInfo.getCode())) {
                    Toast.makeText(context, "用户未找到", Toast.LENGTH_LONG).show();
                } else if ("-3".equals(baseInfo.getCode())) {
                    Toast.makeText(context, "车辆不属于该用户", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, "设置失败", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(String apiException, String code, int tag) {
                CommonUtil.toast(apiException);
            }
        }, mContext, 16, true, RetrofitClient.getInstance().getApiService().getMyRearCreameUnBindNet(map)).sendRequest();
    }

    /**
     * The parameter shadows the field of the same name, so the request carries the id passed in,
     * which is the rear camera at both call sites. On success it converts the reply into the local
     * codes and refreshes the rear buttons.
     */
    private void getVideoOff(String vehicleId) {
        BaseParameter map = BaseParameter.getHashMap();//公共参数
        map.put("phone", sp.getPhone());
        map.put("vehicle_id", vehicleId);
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object result, int tag) {
                GetVideoStateBean baseInfo = (GetVideoStateBean) result;
                if ("1".equals(baseInfo.getCode())) {
                    videoDistinguishabilityBack = baseInfo.getCameraResolution();
                    // "on" becomes "12" or "14" and anything else becomes "11" or "13", so a
                    // missing flip value shows as off.
                    videoFlipHBack = "on".equals(baseInfo.getCameraHflip()) ? "12" : "11";
                    videoFlipVBack = "on".equals(baseInfo.getCameraVflip()) ? "14" : "13";
                    setCameraResolutionBack(videoDistinguishabilityBack);
                    setVideoFlipBack(videoFlipHBack);
                    setVideoFlipBack(videoFlipVBack);
                }
            }

            @Override
            public void onError(String apiException, String code, int tag) {
                CommonUtil.toast(apiException);
            }
        }, mContext, 2, false, RetrofitClient.getInstance().getApiService().getGarageVehicleVideoInfo(map)).sendRequest();
    }


    /**
     * Sends one rear camera change, chosen by a code. The parameter shadows the field and is the
     * rear camera id; an empty id stops with a prompt to choose a rear camera.
     */
    private void setVideoOffNet(String vehicleId, String value) {
        //开始请求接口
        if (TextUtils.isEmpty(vehicleId)) {
            CommonUtil.toast("请选择一个后摄");
            return;
        }
        String phone = sp.getPhone();
        BaseParameter map = BaseParameter.getHashMap();//公共参数
        HashMap bizMap = new HashMap<>(); //业务参数
        bizMap.put("phone", phone);
        bizMap.put("vehicle_id", vehicleId);
        // Code table: "0"/"1" set the video switch on/off, "2"-"5" set resolution
        // high/standard/ultra/low, "11"/"12" set horizontal flip off/on, and "13"/"14" set
        // vertical flip off/on. Any other code sends a body with only phone and vehicle id.
        if ("1".equals(value)) {
            bizMap.put("switch_video", "off");
        } else if ("0".equals(value)) {
            bizMap.put("switch_video", "on");
        } else if ("2".equals(value)) {
            bizMap.put("camera_resolution", "high");
        } else if ("3".equals(value)) {
            bizMap.put("camera_resolution", "standard");
        } else if ("4".equals(value)) {
            bizMap.put("camera_resolution", "ultra");
        } else if ("5".equals(value)) {
            bizMap.put("camera_resolution", "low");
        } else if ("11".equals(value)) {
            bizMap.put("camera_hflip", "off");
        } else if ("12".equals(value)) {
            bizMap.put("camera_hflip", "on");
        } else if ("13".equals(value)) {
            bizMap.put("camera_vflip", "off");
        } else if ("14".equals(value)) {
            bizMap.put("camera_vflip", "on");
        }
        RequestBody body = CreateRequestBodyUtil.createRequestBody(bizMap);
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object result, int tag) {
                BaseInfo baseInfo = (BaseInfo) result;
                if ("1".equals(baseInfo.getCode())) {
                    // The local state and button highlight change only after the server accepts
                    // the change. For example, a successful "3" stores "3" and highlights
                    // standard.
                    switch (value) {
                        case "5":
                            videoDistinguishabilityBack = "5";
                            setCameraResolutionBack("low");
                            break;
                        case "3":
                            videoDistinguishabilityBack = "3";
                            setCameraResolutionBack("standard");
                            break;
                        case "2":
                            videoDistinguishabilityBack = "2";
                            setCameraResolutionBack("high");
                            break;
                        case "4":
                            videoDistinguishabilityBack = "4";
                            setCameraResolutionBack("ultra");
                            break;
                        case "11":
                            videoFlipHBack = "11";
                            setVideoFlipBack(value);
                            break;
                        case "12":
                            videoFlipHBack = "12";
                            setVideoFlipBack(value);
                            break;
                        case "13":
                            videoFlipVBack = "13";
                            setVideoFlipBack(value);
                            break;
                        case "14":
                            videoFlipVBack = "14";
                            setVideoFlipBack(value);
                            break;
                    }
                    // Any accepted code except "1" also asks the host activity to restart its
                    // video through `switchVideo2`.
                    if (!"1".equals(value)) {
                        if (context != null)
                            ((DriveLocalBaseActivity) context).switchVideo2();
                    }
                } else if ("-5".equals(baseInfo.getCode())) {

                }
            }

            @Override
            public void onError(String apiException, String code, int tag) {
                CommonUtil.toast(apiException);
            }
        }, mContext, 3, true, RetrofitClient.getInstance().getApiService().setGarageVehicleVideoInfo(map, body)).sendRequest();


    }





    /**
     * Stored front resolution read during the last resolution-button tap in `onClick`.
     */
    String videoDistinguishability = "";

    /**
     * Shows the toast only when `type` is true; both overloads serve the save requests, where
     * `type` is the `isFront` flag.
     */
    private void showToast(boolean type, String msg) {
        if (type) {
            CommonUtil.toast(msg);
        }
    }

    private void showToast(boolean type, int msg) {
        if (type) {
            CommonUtil.toast(msg);
        }
    }

    /**
     * Narrows the direction radius maximum from the stored calibration of the chosen channel. A
     * missing record or a middle value of 0 or less keeps 500.
     */
    private void setDirectionMax() {
        openControlBean openControlBean = greenDaoManager.getByChannel(DirectionChooseChannel);
        if (openControlBean == null) {
            maxDirectionRange = 500;
        } else {
            if (openControlBean.getMiddle() > 0) {
                if (openControlBean.getMax() > openControlBean.getMin()) {
                    // When max is above min, the smaller distance from middle to either end is
                    // used. For example, min 1000, middle 1400 and max 2000 give min(600, 400) =
                    // 400. When max is not above min, the larger of the two differences is taken
                    // instead.
                    maxDirectionRange = openControlBean.getChannel() >= 0 ? Math.min(openControlBean.getMax() - openControlBean.getMiddle(), openControlBean.getMiddle() - openControlBean.getMin()) : 500;
                } else {
                    maxDirectionRange = openControlBean.getChannel() >= 0 ? Math.max(openControlBean.getMax() - openControlBean.getMiddle(), openControlBean.getMiddle() - openControlBean.getMin()) : 500;

                }
            } else {
                maxDirectionRange = 500;
            }
        }
    }

    /**
     * Throttle counterpart of `setDirectionMax`, with the same rules written as nested branches.
     */
    private void setThrottleMax() {
        openControlBean openControlBean = greenDaoManager.getByChannel(ThrottleChooseChannel);
        if (openControlBean == null) {
            maxThrottleRange = 500;
        } else {
            if (openControlBean.getMiddle() > 0) {
                if (openControlBean.getMax() > openControlBean.getMin()) {
                    if (openControlBean.getChannel() >= 0) {
                        maxThrottleRange = Math.min(openControlBean.getMax() - openControlBean.getMiddle(), openControlBean.getMiddle() - openControlBean.getMin());
                    } else {
                        maxThrottleRange = 500;
                    }
                } else {
                    if (openControlBean.getChannel() >= 0) {
                        maxThrottleRange = Math.max(openControlBean.getMax() - openControlBean.getMiddle(), openControlBean.getMiddle() - openControlBean.getMin());
                    } else {
                        maxThrottleRange = 500;
                    }
                }
            } else {
                maxThrottleRange = 500;
            }
        }
    }

    /**
     * Opens the channel chooser under `tvs`, shifted 27 dp left, with the channels from
     * `getListchannel`. `channel` 1 sets the direction choice and 2 the throttle choice.
     */
    private void showpop(TextView tvs, int channel) {
        ChooseChannelPopupWindow spinnerPopUpWindow = new ChooseChannelPopupWindow(mContext, getListchannel(), new ChooseChannelPopupWindow.popSeleterCallBack() {
            @Override
            public void select(int channelChoose) {
                // A selection is ignored with a toast while the save guard is active. Otherwise it
                // is stored in memory, posted as a control update and saved through
                // `saveFXDefult`.
                if (!DateUtil.isLastSave()) {
                    if (channel == 1) {
                        DirectionChooseChannel = channelChoose;
                    } else if (channel == 2) {
                        ThrottleChooseChannel = channelChoose;
                    }
                    // Channel 0 puts the "choose" text back, which clears the selection.
                    if (channelChoose == 0) {
                        tvs.setText(App.getInstance().getResources().getString(R.string.choose));
                    } else {
                        tvs.setText("CH" + channelChoose);
                    }
                    LiveEventBus.get("controll_info").post("update");
                    saveFXDefult();
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.do_not_operate_frequently), Toast.LENGTH_SHORT).show();
                }


            }
        });
        spinnerPopUpWindow.init();
        spinnerPopUpWindow.setWidth(tvs.getWidth());
        // Computes the position from the anchor and popup content, then shifts it left by 27 dp.
        int[] pos = StringUtil.calculatePopWindowPos(tvs, spinnerPopUpWindow.getContentView());
        int dip2px = StringUtil.dip2px(27, mContext);
        pos[0] = pos[0] - dip2px;
        spinnerPopUpWindow.showAtLocation(tvs, Gravity.START | Gravity.TOP, pos[0], pos[1]);

    }

    /**
     * Lists the channels the chooser may offer: 0 first, then each usable channel, minus those
     * already taken for direction or throttle. For example, with channels 1, 2 and 3 usable and
     * direction on 1, the list is [0, 2, 3].
     */
    private List<Integer> getListchannel() {
        List<Integer> list = new ArrayList<>();
        list.add(0);
        if (isChannelcanuse1) {
            list.add(1);
        }
        if (isChannelcanuse2) {
            list.add(2);
        }
        if (isChannelcanuse3) {
            list.add(3);
        }
        if (isChannelcanuse4) {
            list.add(4);
        }
        if (isChannelcanuse5) {
            list.add(5);
        }
        if (isChannelcanuse6) {
            list.add(6);
        }
        if (isChannelcanuse7) {
            list.add(7);
        }
        if (isChannelcanuse8) {
            list.add(8);
        }

        // `Integer.valueOf` makes `remove` drop the matching value; a plain int would be taken as
        // an index.
        if (DirectionChooseChannel > 0) {
            list.remove(Integer.valueOf(DirectionChooseChannel));
        }
        if (ThrottleChooseChannel > 0) {
            list.remove(Integer.valueOf(ThrottleChooseChannel));
        }
        return list;
    }

    /**
     * Usable-channel flags, set only by `initOpen18`, so on other models the chooser list holds
     * only 0.
     */
    private boolean isChannelcanuse1 = false;
    private boolean isChannelcanuse2 = false;
    private boolean isChannelcanuse3 = false;
    private boolean isChannelcanuse4 = false;
    private boolean isChannelcanuse5 = false;
    private boolean isChannelcanuse6 = false;
    private boolean isChannelcanuse7 = false;
    private boolean isChannelcanuse8 = false;
    /**
     * Per-channel on/off state for channels 3 to 8, default on. On cm38 it is loaded from
     * preferences when the app has channel information.
     */
    private boolean channl3IsOpen = true;
    private boolean channl4IsOpen = true;
    private boolean channl5IsOpen = true;
    private boolean channl6IsOpen = true;
    private boolean channl7IsOpen = true;
    private boolean channl8IsOpen = true;
    /**
     * Per-channel introduction texts, edited through `etChannelIntroduce` for the selected
     * channel.
     */
    private String introduce3 = "";
    private String introduce4 = "";
    private String introduce5 = "";
    private String introduce6 = "";
    private String introduce7 = "";
    private String introduce8 = "";
    /**
     * Per-channel icon names passed to `StringUtil.getImage`; empty means the built-in default
     * icon for that channel is shown.
     */
    String imageNum3 = "";
    String imageNum4 = "";
    String imageNum5 = "";
    String imageNum6 = "";
    String imageNum7 = "";
    String imageNum8 = "";

    /**
     * Creates the dialog on first use and shows it full screen only if it is not already showing,
     * so repeated calls do not stack dialogs.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.showFullScreen();
        }
    }

    /**
     * Dismisses the dialog if it was ever created; calling this before `showLoading` does nothing.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the loading dialog and dismisses it after `delay` milliseconds, posted on this view.
     */
    public void showLoading(int delay) {
        showLoading();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, delay);
    }

    /**
     * Supplies the layout that the `DrawerPopupView` base inflates; every `findViewById` in
     * `initView` looks up ids in it.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.local_popup_set;
    }
}
