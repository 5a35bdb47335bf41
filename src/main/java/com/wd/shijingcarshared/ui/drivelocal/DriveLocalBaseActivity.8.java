package com.wd.shijingcarshared.ui.drivelocal;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.hms.maps.HuaweiMap;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.AliyunTokenInfo;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.ControlModeInfo;
import com.wd.shijingcarshared.bean.GetVideoStateBean;
import com.wd.shijingcarshared.bean.LoactionGarageBean;
import com.wd.shijingcarshared.bean.LocalShareBean;
import com.wd.shijingcarshared.bean.MixedChannel;
import com.wd.shijingcarshared.bean.OpenChannelInfo;
import com.wd.shijingcarshared.bean.SelfDefinedControlInfo;
import com.wd.shijingcarshared.bean.TtsVoiceInfo;
import com.wd.shijingcarshared.bean.UserInfo;
import com.wd.shijingcarshared.bean.VoiceContentList;
import com.wd.shijingcarshared.bean.VoiceRiChangContentList;
import com.wd.shijingcarshared.bean.sharehistoryBean;
import com.wd.shijingcarshared.databinding.ActivityDriveLocalBaseBinding;
import com.wd.shijingcarshared.dialog.VehicleShareDialog;
import com.wd.shijingcarshared.media.record.AudioRecordHorn;
import com.wd.shijingcarshared.media.record.AudioRecordTTSAli;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.popup.DriveLocalPopupSetView;
import com.wd.shijingcarshared.sql.GreenDaoManager;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import java.util.List;

/**
 * This abstract base activity holds the drive screen's network responses, audio objects and shared
 * settings, and subclasses provide the rest.
 */
public abstract class DriveLocalBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * 获取共享存储器中的值
     */
    public SPUtils sp = SPUtils.getInstance();
    /**
     * This is the id of the vehicle being driven, and it is sent to the completion screen after a
     * shared trip ends.
     */
    public String vehicleId;    //车辆ID

    /**
     * This flag is passed to both the TTS and the horn audio objects when they are initialised.
     */
    private boolean isG723 = true; //是否g723编码

    private boolean isVoice = true; //车内语音播放,默认开启
    private String vehicle_voice_type = ""; //车辆语音类型
    protected VehicleShareDialog vehicleShareDialog;
    private String aliyunAppkey = ""; //阿里云appkey
    private String aliyunToken = ""; //阿里云token
    private AudioRecordTTSAli audioRecordTTSAli; //车内语音视频对象
    protected DriveLocalPopupSetView basePopupView; //快捷功能弹窗
    private GreenDaoManager greenDaoManager = GreenDaoManager.getInstance();
    SelfDefinedControlInfo allOpenControlInfo;
    /**
     * While set, a successful end-trip or end-drive response opens the completion screen. It is
     * cleared once that screen is launched.
     */
    private boolean isCloseView = false; //当前是否在结束行程中

    public ActivityDriveLocalBaseBinding binding;

    public static BaseQuickAdapter<TtsVoiceInfo.ListBeepDTO, BaseViewHolder> hornListadapter;
    public AudioRecordHorn audioRecordHorn;
    private DriveLocalHWMapPresenter gMapPresenter;
    public HuaweiMap hMap;
    public List<TtsVoiceInfo.ListBeepDTO> labaList;
    private BaseQuickAdapter<VoiceRiChangContentList.ListsDTO, BaseViewHolder> recordHistoryRiChangAdapter;
    private BaseQuickAdapter<VoiceContentList.ListsDTO, BaseViewHolder> recordHistoryShouCangAdapter;
    public List<String> videoResolutionList;
    private String videoSetEventValue;
    public boolean isHornReady = false;
    public boolean isHornNeedRefre = false;
    public String nowlaba = "";
    public String labaFile = "";

    /**
     * This is a single callback for every request. requestCode selects both the branch and the
     * type that result is cast to. A code paired with the wrong result type throws
     * ClassCastException.
     */
    @Override
    public void onSuccess(Object result, int requestCode) {
        if (requestCode == 3) {  //用户信息
            UserInfo info = (UserInfo) result;
            if ("1".equals(info.getCode())) {
                String nickName = info.getNickname();
                binding.tvNickName.setText(nickName);
                sp.putNickName(nickName);
            }

        } else if (requestCode == 1) {//阿里云AppKey
            AliyunTokenInfo tokenInfo = (AliyunTokenInfo) result;
            if ("1".equals(tokenInfo.getCode())) {
                aliyunAppkey = tokenInfo.getAliyun_nls_app_key();
                aliyunToken = tokenInfo.getNls().getToken();
                // The TTS object is built only once, from the first successful key response. Later
                // responses refresh aliyunAppkey and aliyunToken, but the existing object keeps
                // the values it was initialised with.
                if (audioRecordTTSAli == null) {
                    String ip = sp.getString("video_front_server_ip", "");
                    // The port falls back to "10500" when none has been stored. The IP and uuid
                    // fall back to empty strings.
                    String port = sp.getString("video_front_server_port", "10500");
                    String uuid = sp.getString("uuid_audio_self", "");
                    audioRecordTTSAli = new AudioRecordTTSAli();
                    // Once playback ends, onTtsEnd runs 1000 ms later on the UI thread, through
                    // the root view's message queue.
                    audioRecordTTSAli.init(isG723, ip, port, uuid, aliyunAppkey, aliyunToken, () -> {
                        //播放结束
                        binding.getRoot().postDelayed(() -> onTtsEnd(), 1000);
                    });
                }
            }
        } else if (requestCode == 2) {//阿里云Token
            // A token response only triggers send() once the object from a code 1 response exists.
            // If it arrives first, nothing is sent.
            if (audioRecordTTSAli != null) {
                audioRecordTTSAli.send();
            }
        } else if (requestCode == 4) { //获取车辆状态信息
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                updateConnectState(info.getStatus());
            } else if ("-1".equals(info.getCode())) {
                toast(getString(R.string.data_formatting_error));
            } else if ("-2".equals(info.getCode())) {
                toast(getString(R.string.vehicle_not_found));
            } else {
                toast("获取车辆状态失败" + "\n" + info.getReason());
            }
        } else if (requestCode == 5) { //获取急停状态
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                binding.ivStopCar.setSelected("on".equals(info.getStatus()));
            } else if ("-1".equals(info.getCode())) {
                toast(getString(R.string.data_formatting_error));
            } else if ("-3".equals(info.getCode())) {
                toast(getString(R.string.vehicle_not_belong_to_user));
            } else {
                toast("获取紧急停车状态失败" + "\n" + info.getReason());
            }
        } else if (requestCode == 6) {//设置急停
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                // The new state is the inverse of the icon's state before the request, not a value
                // read from the response. Two overlapping set requests would therefore flip it
                // twice.
                if (!binding.ivStopCar.isSelected()) {//急停未选中,设置急停
                    binding.ivStopCar.setSelected(true);
                    toast(getString(R.string.is_stop_no_drive));
                } else {
                    binding.ivStopCar.setSelected(false);
                    toast(getString(R.string.close_stop_can_drive));
                }
            } else if ("-1".equals(info.getCode())) {
                toast(getString(R.string.emergency_cut_off_error));
            } else if ("-3".equals(info.getCode())) {
                toast(getString(R.string.vehicle_not_belong_to_you));
            } else {
                toast("紧急停车失败" + "\n" + info.getReason());
            }
        } else if (requestCode == 7) { //获取视频配置
            GetVideoStateBean info = (GetVideoStateBean) result;
            if ("1".equals(info.getCode())) {
                // The server's video settings are persisted so that later reads and the settings
                // popup agree with the vehicle.
                sp.putString("VideoSwitch", info.getSwitchVideo());
                sp.putString("VideoFlipV", info.getCameraVflip());
                sp.putString("VideoFlipH", info.getCameraHflip());
                sp.putString("video_resolution", info.getCameraResolution());
                videoResolutionList = info.getMapCameraResolution();
                if ("off".equals(info.getSwitchVideo())) {
                    toast(getString(R.string.video_not_open));
                }
            } else {
                toast("获取视频配置失败" + "\n" + info.getReason());
            }
        } else if (requestCode == 8) { //设置视频参数
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                // videoSetEventValue must hold the value of the setting that was sent before a
                // code 8 response arrives. A switch on a null String throws NullPointerException.
                // An unmatched value changes nothing locally, even though the server reported
                // success.
                switch (videoSetEventValue) {
                    case "VideoSwitchon": //开启视频
                        sp.putString("VideoSwitch", "on");
                        if (basePopupView != null) basePopupView.setVideoOffClick("on");
                        break;
                    case "VideoSwitchoff": //关闭视频
                        sp.putString("VideoSwitch", "off");
                        if (basePopupView != null) basePopupView.setVideoOffClick("off");
                        // Turning video off also stops in-car voice playback and deselects its
                        // icon.
                        if (isVoice) {
                            isVoice = false;
                            binding.ivVoice.setSelected(false);
                            stopVoice();
                        }
                        break;
                    case "VideoFlipHon": //开启横向翻转
                        sp.putString("VideoFlipH", "on");
                        if (basePopupView != null) basePopupView.setVideoFlipH("on");
                        break;
                    case "VideoFlipHoff": //关闭横向翻转
                        sp.putString("VideoFlipH", "off");
                        if (basePopupView != null) basePopupView.setVideoFlipH("off");
                        break;
                    case "VideoFlipVon"://开启垂直翻转
                        sp.putString("VideoFlipV", "on");
                        if (basePopupView != null) basePopupView.setVideoFlipV("on");
                        break;
                    case "VideoFlipVoff": //关闭垂直翻转
                        sp.putString("VideoFlipV", "off");
                        if (basePopupView != null) basePopupView.setVideoFlipV("off");
                        break;
                    case "economy": //开启高效
                        sp.putString("video_resolution", "economy");
                        if (basePopupView != null) basePopupView.setCameraResolution("economy");
                        break;
                    case "ultra": //开启超清
                        sp.putString("video_resolution", "ultra");
                        if (basePopupView != null) basePopupView.setCameraResolution("ultra");
                        break;
                    case "high": //开启高清
                        sp.putString("video_resolution", "high");
                        if (basePopupView != null) basePopupView.setCameraResolution("high");
                        break;
                    case "standard": //开启标清
                        sp.putString("video_resolution", "standard");
                        if (basePopupView != null) basePopupView.setCameraResolution("standard");
                        break;
                    case "low": //开启流畅
                        sp.putString("video_resolution", "low");
                        if (basePopupView != null) basePopupView.setCameraResolution("low");
                        break;
                    default:
                        break;
                }
            } else {
                toast("设置视频参数失败" + "\n" + info.getReason());
            }
        } else if (requestCode == 9) { //重新拨号
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                toast("重新拨号成功");
            } else {
                toast("重新拨号失败" + "\n" + info.getReason());
            }
        } else if (requestCode == 10) { //结束驾驶
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                // isCloseView is cleared before launching, so a repeated response cannot open a
                // second completion screen.
                if (isCloseView) {
                    isCloseView = false;
                    String time = binding.tvTime.getText().toString().trim();
                    startActivity(new Intent(mContext, DriveLocalCompleteActivity.class)
                            .putExtra("isShare", false) //未分享,直接结束界面
                            .putExtra("drive_duration", time).putExtra("info", info));
                }
            }
            // The activity always finishes on this response. The completion screen opens only on
            // success while isCloseView is set.
            finish();
        } else if (requestCode == 23) { //获取停车场位置信息
            LoactionGarageBean info = (LoactionGarageBean) result;
            if ("1".equals(info.getCode())) {
                if (gMapPresenter != null) {
                    gMapPresenter.setLocationInfo(info);
                    if (hMap != null) {
                        gMapPresenter.drawPoint(hMap);
                    }
                }
            }
        } else if (requestCode == 11) { //获取控制模式
            ControlModeInfo info = (ControlModeInfo) result;
            if (info.getCode().equals("1")) {
                vehicle_voice_type = info.getVehicle_voice_type();
            }
            // initAudio runs even when the request failed. In that case vehicle_voice_type keeps
            // its previous value, which is "" before the first success.
            initAudio();
        } else if (requestCode == 12) { //车辆分享
            LocalShareBean info = (LocalShareBean) result;
            if ("1".equals(info.getCode())) {
                if (vehicleShareDialog != null) vehicleShareDialog.dismiss();
                // A successful share closes the dialog and leaves this screen.
                finish();
            } else if ("-3".equals(info.getCode())) {
                toast("车辆离线，不能分享");
            } else if ("-4".equals(info.getCode())) {
                toast("分享失败");
            } else if ("-5".equals(info.getCode())) {
                toast("车辆不属于该账户");
            } else if ("-6".equals(info.getCode())) {
                toast("车辆分享中，无需重复操作");
            } else if ("-7".equals(info.getCode())) {
                toast("车辆处于紧急停车状态，请先解除后再开始分享");
            } else if ("-8".equals(info.getCode())) {
                toast("带驾驶口令车辆不能设置为免费");
            } else if ("-10".equals(info.getCode())) {
                toast("图片违规");
            } else if ("-11".equals(info.getCode())) {
                toast("账户未实名，不允许分享");
            } else if ("-12".equals(info.getCode())) {
                toast("分享标题违规");
            } else if ("-13".equals(info.getCode())) {
                toast("用户涉嫌违规，分享功能已被暂停");
                // Code -13 shows two toasts in a row: the general notice first, then the freeze
                // reason if one is given.
                if (!TextUtils.isEmpty(info.getComment()))
                    toast("您已被冻结分享功能\n冻结原因：" + info.getComment());
                else
                    toast("您已被冻结分享功能");
            } else {
                toast("分享失败:" + info.getReason());
            }
        } else if (requestCode == 25) {//更新混控数据
            MixedChannel channel = (MixedChannel) result;
            if ("1".equals(channel.getCode())) {
                // Up to four mixing slots are stored. Slots beyond the list length are written as
                // disabled with zeros, so values from an earlier response never survive. For
                // example, a two-entry list fills slots 1 and 2 and clears slots 3 and 4. Entries
                // after the fourth are ignored. An empty or null list writes nothing and posts no
                // update.
                if (channel.getMixed_control() != null && channel.getMixed_control().size() > 0) {
                    List<MixedChannel.MixedControlBean> mixed_control = channel.getMixed_control();

                    boolean isMixed1 = false, isMixed2 = false, isMixed3 = false, isMixed4 = false;
                    int mixedChannelZhu1 = 0, mixedChannelCong1 = 0, mixedChannelZhengNum1 = 0, mixedChannelFanNum1 = 0, mixedChannelZhu2 = 0, mixedChannelCong2 = 0,
                            mixedChannelZhengNum2 = 0, mixedChannelFanNum2 = 0, mixedChannelZhu3 = 0, mixedChannelCong3 = 0, mixedChannelZhengNum3 = 0, mixedChannelFanNum3 = 0,
                            mixedChannelZhu4 = 0, mixedChannelCong4 = 0, mixedChannelZhengNum4 = 0, mixedChannelFanNum4 = 0;

                    if (mixed_control.size() > 0) {
                        MixedChannel.MixedControlBean controlBean = mixed_control.get(0);
                        isMixed1 = "enable".equals(controlBean.getEnabled());
                        // Missing or non-numeric values are handled by getinttt.
                        mixedChannelZhu1 = getinttt(controlBean.getChannel_master());
                        mixedChannelCong1 = getinttt(controlBean.getChannel_slave());
                        mixedChannelZhengNum1 = getinttt(controlBean.getForward_proportion_value());
                        mixedChannelFanNum1 = getinttt(controlBean.getBackward_proportion_value());
                    }

                    sp.putBoolean("ISMIXED1", isMixed1);
                    sp.putInt("MIXEDCHANNELZHU1", mixedChannelZhu1);
                    sp.putInt("MIXEDCHANNELCONG1", mixedChannelCong1);
                    sp.putInt("MIXEDCHANNELZHENGNum1", mixedChannelZhengNum1);
                    sp.putInt("MIXEDCHANNELFANNum1", mixedChannelFanNum1);

                    if (mixed_control.size() > 1) {
                        MixedChannel.MixedControlBean controlBean = mixed_control.get(1);
                        isMixed2 = "enable".equals(controlBean.getEnabled());
                        mixedChannelZhu2 = getinttt(controlBean.getChannel_master());
                        mixedChannelCong2 = getinttt(controlBean.getChannel_slave());
                        mixedChannelZhengNum2 = getinttt(controlBean.getForward_proportion_value());
                        mixedChannelFanNum2 = getinttt(controlBean.getBackward_proportion_value());
                    }
                    sp.putBoolean("ISMIXED2", isMixed2);
                    sp.putInt("MIXEDCHANNELZHU2", mixedChannelZhu2);
                    sp.putInt("MIXEDCHANNELCONG2", mixedChannelCong2);
                    sp.putInt("MIXEDCHANNELZHENGNum2", mixedChannelZhengNum2);
                    sp.putInt("MIXEDCHANNELFANNum2", mixedChannelFanNum2);

                    if (mixed_control.size() > 2) {
                        MixedChannel.MixedControlBean controlBean = mixed_control.get(2);
                        isMixed3 = "enable".equals(controlBean.getEnabled());
                        mixedChannelZhu3 = getinttt(controlBean.getChannel_master());
                        mixedChannelCong3 = getinttt(controlBean.getChannel_slave());
                        mixedChannelZhengNum3 = getinttt(controlBean.getForward_proportion_value());
                        mixedChannelFanNum3 = getinttt(controlBean.getBackward_proportion_value());
                    }
                    sp.putBoolean("ISMIXED3", isMixed3);
                    sp.putInt("MIXEDCHANNELZHU3", mixedChannelZhu3);
                    sp.putInt("MIXEDCHANNELCONG3", mixedChannelCong3);
                    sp.putInt("MIXEDCHANNELZHENGNum3", mixedChannelZhengNum3);
                    sp.putInt("MIXEDCHANNELFANNum3", mixedChannelFanNum3);

                    if (mixed_control.size() > 3) {
                        MixedChannel.MixedControlBean controlBean = mixed_control.get(3);
                        isMixed4 = "enable".equals(controlBean.getEnabled());
                        mixedChannelZhu4 = getinttt(controlBean.getChannel_master());
                        mixedChannelCong4 = getinttt(controlBean.getChannel_slave());
                        mixedChannelZhengNum4 = getinttt(controlBean.getForward_proportion_value());
                        mixedChannelFanNum4 = getinttt(controlBean.getBackward_proportion_value());
                    }
                    sp.putBoolean("ISMIXED4", isMixed4);
                    sp.putInt("MIXEDCHANNELZHU4", mixedChannelZhu4);
                    sp.putInt("MIXEDCHANNELCONG4", mixedChannelCong4);
                    sp.putInt("MIXEDCHANNELZHENGNum4", mixedChannelZhengNum4);
                    sp.putInt("MIXEDCHANNELFANNum4", mixedChannelFanNum4);

                    //通知控制信息更新
                    LiveEventBus.get("controll_info").post("update");
                }
            }
        } else if (requestCode == 24) {//获取自定义控制按钮以及摇杆
            // The field is assigned before validation, so it also holds a failed or null response.
            // The early return skips the update event and the view refresh.
            allOpenControlInfo = (SelfDefinedControlInfo) result;
            if (allOpenControlInfo == null || !"1".equals(allOpenControlInfo.getCode())) {
                toast(getString(R.string.drive_tips_get_custom_settings_failed));
                return;
            }
            if (allOpenControlInfo.getSelfdefined() != null) {
                // All eight channel types are reset to 0 before the control rows are rebuilt. They
                // are then read back from the database once all 24 rows exist.
                sp.putchannel_01_self_type(0);
                sp.putchannel_02_self_type(0);
                sp.putchannel_03_self_type(0);
                sp.putchannel_04_self_type(0);
                sp.putchannel_05_self_type(0);
                sp.putchannel_06_self_type(0);
                sp.putchannel_07_self_type(0);
                sp.putchannel_08_self_type(0);

                // The stored rows are cleared first, so the database holds only this response's
                // controls. Ids 1–4 are rockers, 5–8 are rocker sliders, 9–16 are the up buttons
                // and 17–24 are the down buttons.
                greenDaoManager.deleteAll();
                SelfDefinedControlInfo.ControlConfigDTO controlConfigDTO = allOpenControlInfo.getSelfdefined();
                SelfDefinedControlInfo.ControlConfigDTO.RockerDTO rockerLeftHD = controlConfigDTO.getRocker_left_horizontal();
                greenDaoManager.addBean(setRockerContent(1, rockerLeftHD));
                SelfDefinedControlInfo.ControlConfigDTO.RockerDTO rockerLeftVD = controlConfigDTO.getRocker_left_vertical();
                greenDaoManager.addBean(setRockerContent(2, rockerLeftVD));
                SelfDefinedControlInfo.ControlConfigDTO.RockerDTO rockerRightHD = controlConfigDTO.getRocker_right_horizontal();
                greenDaoManager.addBean(setRockerContent(3, rockerRightHD));
                SelfDefinedControlInfo.ControlConfigDTO.RockerDTO rockerRightVD = controlConfigDTO.getRocker_right_vertical();
                greenDaoManager.addBean(setRockerContent(4, rockerRightVD));

                SelfDefinedControlInfo.ControlConfigDTO.RockerSliderDTO rockerSliderLeftHD = controlConfigDTO.getRocker_slider_left_horizontal();
                greenDaoManager.addBean(setRockerSliderContent(5, rockerSliderLeftHD));
                SelfDefinedControlInfo.ControlConfigDTO.RockerSliderDTO rockerSliderLeftVD = controlConfigDTO.getRocker_slider_left_vertical();
                greenDaoManager.addBean(setRockerSliderContent(6, rockerSliderLeftVD));
                SelfDefinedControlInfo.ControlConfigDTO.RockerSliderDTO rockerSliderRightHD = controlConfigDTO.getRocker_slider_right_horizontal();
                greenDaoManager.addBean(setRockerSliderContent(7, rockerSliderRightHD));
                SelfDefinedControlInfo.ControlConfigDTO.RockerSliderDTO rockerSliderRightVD = controlConfigDTO.getRocker_slider_right_vertical();
                greenDaoManager.addBean(setRockerSliderContent(8, rockerSliderRightVD));

                SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonUp1 = controlConfigDTO.getButton_up_1();
                greenDaoManager.addBean(setButtonContent(9, buttonUp1));
                SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonUp2 = controlConfigDTO.getButton_up_2();
                greenDaoManager.addBean(setButtonContent(10, buttonUp2));
                SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonUp3 = controlConfigDTO.getButton_up_3();
                greenDaoManager.addBean(setButtonContent(11, buttonUp3));
                SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonUp4 = controlConfigDTO.getButton_up_4();
                greenDaoManager.addBean(setButtonContent(12, buttonUp4));
                SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonUp5 = controlConfigDTO.getButton_up_5();
                greenDaoManager.addBean(setButtonContent(13, buttonUp5));
                SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonUp6 = controlConfigDTO.getButton_up_6();
                greenDaoManager.addBean(setButtonContent(14, buttonUp6));
                SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonUp7 = controlConfigDTO.getButton_up_7();
                greenDaoManager.addBean(setButtonContent(15, buttonUp7));
                SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonUp8 = controlConfigDTO.getButton_up_8();
                greenDaoManager.addBean(setButtonContent(16, buttonUp8));

                SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonDown1 = controlConfigDTO.getButton_down_1();
                greenDaoManager.addBean(setButtonContent(17, buttonDown1));
                SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonDown2 = controlConfigDTO.getButton_down_2();
                greenDaoManager.addBean(setButtonContent(18, buttonDown2));
                SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonDown3 = controlConfigDTO.getButton_down_3();
                greenDaoManager.addBean(setButtonContent(19, buttonDown3));
                SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonDown4 = controlConfigDTO.getButton_down_4();
                greenDaoManager.addBean(setButtonContent(20, buttonDown4));
                SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonDown5 = controlConfigDTO.getButton_down_5();
                greenDaoManager.addBean(setButtonContent(21, buttonDown5));
                SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonDown6 = controlConfigDTO.getButton_down_6();
                greenDaoManager.addBean(setButtonContent(22, buttonDown6));
                SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonDown7 = controlConfigDTO.getButton_down_7();
                greenDaoManager.addBean(setButtonContent(23, buttonDown7));
                SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonDown8 = controlConfigDTO.getButton_down_8();
                greenDaoManager.addBean(setButtonContent(24, buttonDown8));

                sp.putchannel_01_self_type(greenDaoManager.getChannelType(1));
                sp.putchannel_02_self_type(greenDaoManager.getChannelType(2));
                sp.putchannel_03_self_type(greenDaoManager.getChannelType(3));
                sp.putchannel_04_self_type(greenDaoManager.getChannelType(4));
                sp.putchannel_05_self_type(greenDaoManager.getChannelType(5));
                sp.putchannel_06_self_type(greenDaoManager.getChannelType(6));
                sp.putchannel_07_self_type(greenDaoManager.getChannelType(7));
                sp.putchannel_08_self_type(greenDaoManager.getChannelType(8));
            }
            // This runs even when selfdefined is null. In that case the stored rows and channel
            // types are left untouched, but listeners and both control views are still told to
            // update.
            LiveEventBus.get("controll_info").post("update");

            binding.mycontrolView.update();
            binding.MyControlMonitorView.update();
        } else if (requestCode == 16) {//获取通道自定义值
            OpenChannelInfo channelInfo = (OpenChannelInfo) result;
            // On failure, all six open-channel icons are shown and no stored channel value is
            // changed.
            if (channelInfo == null || !"1".equals(channelInfo.getCode())) {
                toast("未获取开放通道值,当前使用默认值");
                binding.ivDriveChannlOpen03.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen04.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen05.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen06.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen07.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen08.setVisibility(View.VISIBLE);
                return;
            }
            // Each channel's working key and its _df key both start from the server default. The
            // on/off values come from the custom config, while the _system keys below come from
            // the system config.
            sp.put("channel_03", channelInfo.getControl_config_open_custom().getChannel_open_03_value_default());
            sp.put("channel_04", channelInfo.getControl_config_open_custom().getChannel_open_04_value_default());
            sp.put("channel_05", channelInfo.getControl_config_open_custom().getChannel_open_05_value_default());
            sp.put("channel_06", channelInfo.getControl_config_open_custom().getChannel_open_06_value_default());
            sp.put("channel_07", channelInfo.getControl_config_open_custom().getChannel_open_07_value_default());
            sp.put("channel_08", channelInfo.getControl_config_open_custom().getChannel_open_08_value_default());
            sp.put("channel_03_df", channelInfo.getControl_config_open_custom().getChannel_open_03_value_default());
            sp.put("channel_04_df", channelInfo.getControl_config_open_custom().getChannel_open_04_value_default());
            sp.put("channel_05_df", channelInfo.getControl_config_open_custom().getChannel_open_05_value_default());
            sp.put("channel_06_df", channelInfo.getControl_config_open_custom().getChannel_open_06_value_default());
            sp.put("channel_07_df", channelInfo.getControl_config_open_custom().getChannel_open_07_value_default());
            sp.put("channel_08_df", channelInfo.getControl_config_open_custom().getChannel_open_08_value_default());
            sp.put("channel_03_open", channelInfo.getControl_config_open_custom().getChannel_open_03_value_on());
            sp.put("channel_03_close", channelInfo.getControl_config_open_custom().getChannel_open_03_value_off());
            sp.put("channel_04_open", channelInfo.getControl_config_open_custom().getChannel_open_04_value_on());
            sp.put("channel_04_close", channelInfo.getControl_config_open_custom().getChannel_open_04_value_off());
            sp.put("channel_05_open", channelInfo.getControl_config_open_custom().getChannel_open_05_value_on());
            sp.put("channel_05_close", channelInfo.getControl_config_open_custom().getChannel_open_05_value_off());
            sp.put("channel_06_open", channelInfo.getControl_config_open_custom().getChannel_open_06_value_on());
            sp.put("channel_06_close", channelInfo.getControl_config_open_custom().getChannel_open_06_value_off());
            sp.put("channel_07_open", channelInfo.getControl_config_open_custom().getChannel_open_07_value_on());
            sp.put("channel_07_close", channelInfo.getControl_config_open_custom().getChannel_open_07_value_off());
            sp.put("channel_08_open", channelInfo.getControl_config_open_custom().getChannel_open_08_value_on());
            sp.put("channel_08_close", channelInfo.getControl_config_open_custom().getChannel_open_08_value_off());

            //系统
            sp.put("channel_03_open_system", channelInfo.getControl_config_open().getChannel_open_03_value_on());
            sp.put("channel_03_close_system", channelInfo.getControl_config_open().getChannel_open_03_value_off());
            sp.put("channel_04_open_system", channelInfo.getControl_config_open().getChannel_open_04_value_on());
            sp.put("channel_04_close_system", channelInfo.getControl_config_open().getChannel_open_04_value_off());
            sp.put("channel_05_open_system", channelInfo.getControl_config_open().getChannel_open_05_value_on());
            sp.put("channel_05_close_system", channelInfo.getControl_config_open().getChannel_open_05_value_off());
            sp.put("channel_06_open_system", channelInfo.getControl_config_open().getChannel_open_06_value_on());
            sp.put("channel_06_close_system", channelInfo.getControl_config_open().getChannel_open_06_value_off());
            sp.put("channel_07_open_system", channelInfo.getControl_config_open().getChannel_open_07_value_on());
            sp.put("channel_07_close_system", channelInfo.getControl_config_open().getChannel_open_07_value_off());
            sp.put("channel_08_open_system", channelInfo.getControl_config_open().getChannel_open_08_value_on());
            sp.put("channel_08_close_system", channelInfo.getControl_config_open().getChannel_open_08_value_off());
            //系统
            if (channelInfo.getControl_information_config_open_custom() != null) {
                // The full custom information object is kept on App as well as in the per-channel
                // keys below.
                App.setOpen38Information(channelInfo.getControl_information_config_open_custom());
                boolean isOpen03 = "on".equals(channelInfo.getControl_information_config_open_custom().getChannel_open_03_switch());
                boolean isOpen04 = "on".equals(channelInfo.getControl_information_config_open_custom().getChannel_open_04_switch());
                boolean isOpen05 = "on".equals(channelInfo.getControl_information_config_open_custom().getChannel_open_05_switch());
                boolean isOpen06 = "on".equals(channelInfo.getControl_information_config_open_custom().getChannel_open_06_switch());
                boolean isOpen07 = "on".equals(channelInfo.getControl_information_config_open_custom().getChannel_open_07_switch());
                boolean isOpen08 = "on".equals(channelInfo.getControl_information_config_open_custom().getChannel_open_08_switch());

                sp.put("channel_03_switch", isOpen03);
                sp.put("channel_04_switch", isOpen04);
                sp.put("channel_05_switch", isOpen05);
                sp.put("channel_06_switch", isOpen06);
                sp.put("channel_07_switch", isOpen07);
                sp.put("channel_08_switch", isOpen08);
                binding.ivDriveChannlOpen03.setVisibility(isOpen03 ? View.VISIBLE : View.GONE);
                binding.ivDriveChannlOpen04.setVisibility(isOpen04 ? View.VISIBLE : View.GONE);
                binding.ivDriveChannlOpen05.setVisibility(isOpen05 ? View.VISIBLE : View.GONE);
                binding.ivDriveChannlOpen06.setVisibility(isOpen06 ? View.VISIBLE : View.GONE);
                binding.ivDriveChannlOpen07.setVisibility(isOpen07 ? View.VISIBLE : View.GONE);
                binding.ivDriveChannlOpen08.setVisibility(isOpen08 ? View.VISIBLE : View.GONE);
                binding.tvOpen38Info3.setVisibility(isOpen03 ? View.VISIBLE : View.GONE);
                binding.tvOpen38Info4.setVisibility(isOpen04 ? View.VISIBLE : View.GONE);
                binding.tvOpen38Info5.setVisibility(isOpen05 ? View.VISIBLE : View.GONE);
                binding.tvOpen38Info6.setVisibility(isOpen06 ? View.VISIBLE : View.GONE);
                binding.tvOpen38Info7.setVisibility(isOpen07 ? View.VISIBLE : View.GONE);
                binding.tvOpen38Info8.setVisibility(isOpen08 ? View.VISIBLE : View.GONE);
                // 显示自定义区域的说明文字
                String config_38_introduce_08 = channelInfo.getControl_information_config_open_custom().getChannel_open_08_introduce();
                String config_38_introduce_07 = channelInfo.getControl_information_config_open_custom().getChannel_open_07_introduce();
                String config_38_introduce_06 = channelInfo.getControl_information_config_open_custom().getChannel_open_06_introduce();
                String config_38_introduce_05 = channelInfo.getControl_information_config_open_custom().getChannel_open_05_introduce();
                String config_38_introduce_04 = channelInfo.getControl_information_config_open_custom().getChannel_open_04_introduce();
                String config_38_introduce_03 = channelInfo.getControl_information_config_open_custom().getChannel_open_03_introduce();
                binding.tvOpen38Info8.setText(TextUtils.isEmpty(config_38_introduce_08) ? "暂无该按钮说明" : config_38_introduce_08);
                binding.tvOpen38Info7.setText(TextUtils.isEmpty(config_38_introduce_07) ? "暂无该按钮说明" : config_38_introduce_07);
                binding.tvOpen38Info6.setText(TextUtils.isEmpty(config_38_introduce_06) ? "暂无该按钮说明" : config_38_introduce_06);
                binding.tvOpen38Info5.setText(TextUtils.isEmpty(config_38_introduce_05) ? "暂无该按钮说明" : config_38_introduce_05);
                binding.tvOpen38Info4.setText(TextUtils.isEmpty(config_38_introduce_04) ? "暂无该按钮说明" : config_38_introduce_04);
                binding.tvOpen38Info3.setText(TextUtils.isEmpty(config_38_introduce_03) ? "暂无该按钮说明" : config_38_introduce_03);
                //六个icon图片
                if (!TextUtils.isEmpty(channelInfo.getControl_information_config_open_custom().getChannel_open_03_icon())) {
                    binding.ivDriveChannlOpen03.setSeleteImageDrawable(ContextCompat.getDrawable(mContext, StringUtil.getImageSelete(channelInfo.getControl_information_config_open_custom().getChannel_open_03_icon())));
                    binding.ivDriveChannlOpen03.setNoSeleteDrawable(ContextCompat.getDrawable(mContext, StringUtil.getImage(channelInfo.getControl_information_config_open_custom().getChannel_open_03_icon())));
                }
                if (!TextUtils.isEmpty(channelInfo.getControl_information_config_open_custom().getChannel_open_04_icon())) {
                    binding.ivDriveChannlOpen04.setSeleteImageDrawable(ContextCompat.getDrawable(mContext, StringUtil.getImageSelete(channelInfo.getControl_information_config_open_custom().getChannel_open_04_icon())));
                    binding.ivDriveChannlOpen04.setNoSeleteDrawable(ContextCompat.getDrawable(mContext, StringUtil.getImage(channelInfo.getControl_information_config_open_custom().getChannel_open_04_icon())));
                }
                if (!TextUtils.isEmpty(channelInfo.getControl_information_config_open_custom().getChannel_open_05_icon())) {
                    binding.ivDriveChannlOpen05.setSeleteImageDrawable(ContextCompat.getDrawable(mContext, StringUtil.getImageSelete(channelInfo.getControl_information_config_open_custom().getChannel_open_05_icon())));
                    binding.ivDriveChannlOpen05.setNoSeleteDrawable(ContextCompat.getDrawable(mContext, StringUtil.getImage(channelInfo.getControl_information_config_open_custom().getChannel_open_05_icon())));
                }
                if (!TextUtils.isEmpty(channelInfo.getControl_information_config_open_custom().getChannel_open_06_icon())) {
                    binding.ivDriveChannlOpen06.setSeleteImageDrawable(ContextCompat.getDrawable(mContext, StringUtil.getImageSelete(channelInfo.getControl_information_config_open_custom().getChannel_open_06_icon())));
                    binding.ivDriveChannlOpen06.setNoSeleteDrawable(ContextCompat.getDrawable(mContext, StringUtil.getImage(channelInfo.getControl_information_config_open_custom().getChannel_open_06_icon())));
                }
                if (!TextUtils.isEmpty(channelInfo.getControl_information_config_open_custom().getChannel_open_07_icon())) {
                    binding.ivDriveChannlOpen07.setSeleteImageDrawable(ContextCompat.getDrawable(mContext, StringUtil.getImageSelete(channelInfo.getControl_information_config_open_custom().getChannel_open_07_icon())));
                    binding.ivDriveChannlOpen07.setNoSeleteDrawable(ContextCompat.getDrawable(mContext, StringUtil.getImage(channelInfo.getControl_information_config_open_custom().getChannel_open_07_icon())));
                }
                if (!TextUtils.isEmpty(channelInfo.getControl_information_config_open_custom().getChannel_open_08_icon())) {
                    binding.ivDriveChannlOpen08.setSeleteImageDrawable(ContextCompat.getDrawable(mContext, StringUtil.getImageSelete(channelInfo.getControl_information_config_open_custom().getChannel_open_08_icon())));
                    binding.ivDriveChannlOpen08.setNoSeleteDrawable(ContextCompat.getDrawable(mContext, StringUtil.getImage(channelInfo.getControl_information_config_open_custom().getChannel_open_08_icon())));
                }
            } else {
                binding.tvOpen38Info3.setText("暂无该按钮说明");
                binding.tvOpen38Info4.setText("暂无该按钮说明");
                binding.tvOpen38Info5.setText("暂无该按钮说明");
                binding.tvOpen38Info6.setText("暂无该按钮说明");
                binding.tvOpen38Info7.setText("暂无该按钮说明");
                binding.tvOpen38Info8.setText("暂无该按钮说明");
                binding.ivDriveChannlOpen03.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen04.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen05.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen06.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen07.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen08.setVisibility(View.VISIBLE);
            }
            // A channel icon starts selected when the stored default equals that channel's "on"
            // value. The channel_0x_df keys were written just above, so "1000" is used only when
            // the key is absent.
            binding.ivDriveChannlOpen03.toggle(sp.get("channel_03_df", "1000").equals(channelInfo.getControl_config_open_custom().getChannel_open_03_value_on()));
            binding.ivDriveChannlOpen04.toggle(sp.get("channel_04_df", "1000").equals(channelInfo.getControl_config_open_custom().getChannel_open_04_value_on()));
            binding.ivDriveChannlOpen05.toggle(sp.get("channel_05_df", "1000").equals(channelInfo.getControl_config_open_custom().getChannel_open_05_value_on()));
            binding.ivDriveChannlOpen06.toggle(sp.get("channel_06_df", "1000").equals(channelInfo.getControl_config_open_custom().getChannel_open_06_value_on()));
            binding.ivDriveChannlOpen07.toggle(sp.get("channel_07_df", "1000").equals(channelInfo.getControl_config_open_custom().getChannel_open_07_value_on()));
            binding.ivDriveChannlOpen08.toggle(sp.get("channel_08_df", "1000").equals(channelInfo.getControl_config_open_custom().getChannel_open_08_value_on()));
            binding.MyControlMonitorView.update();
        } else if (requestCode == 15) { //获取车辆分享历史
            sharehistoryBean shareInfo = (sharehistoryBean) result;
            if ("1".equals(shareInfo.getCode())) {   //成功
                // On failure the share dialog still opens, with a null history.
                showShareDialog(shareInfo.getList());
            } else {
                showShareDialog(null);
            }
        } else if (requestCode == 13) { //结束行程
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                toast("结束驾驶成功");
                if (isCloseView) {
                    isCloseView = false;
                    String time = binding.tvTime.getText().toString().trim();
                    startActivity(new Intent(mContext, DriveLocalCompleteActivity.class)
                            .putExtra("isShare", true)
                            .putExtra("drive_duration", time)
                            .putExtra("vehicleId", vehicleId)
                            .putExtra("info", info));
                }
            } else if ("-3".equals(info.getCode())) {
                toast("承租人未驾驶该车辆");
            } else if ("-4".equals(info.getCode())) {
                toast("车辆没有被驾驶");
            } else {
                toast("结束失败" + "\n" + info.getReason());
            }
            // The activity always finishes, whatever the result. The completion screen opens only
            // on success while isCloseView is set, and it is marked as shared and carries
            // vehicleId.
            finish();
        } else if (requestCode == 14) { //车辆公屏
            BaseInfo info = (BaseInfo) result;
            // A successful public-screen message needs no feedback, so only failures are shown.
            if (!"1".equals(info.getCode())) {
                if ("-3".equals(info.getCode())) {
                    toast("用户已被封禁");
                } else {
                    toast("弹幕发送失败");
                }
            }
        } else if (requestCode == 27) { //喇叭声音文件下载完成
            // This is the download-complete step of the horn fetch started under code 18. Without
            // a horn object, only the loading indicator is hidden.
            if (audioRecordHorn != null) {
                audioRecordHorn.decodeMp3();
            } else {
                binding.ivLoadingVideo1.setVisibility(View.GONE);
            }
        } else if (requestCode == 18) { //获取发音人
            TtsVoiceInfo info = (TtsVoiceInfo) result;
            if ("1".equals(info.getCode())) {
                //获取喇叭
                if (info.getVoiceBeepList() != null && !info.getVoiceBeepList().isEmpty()) {
                    //获取当前选中的喇叭
                    String voiceBeep = info.getMyVoiceBeep();
                    String vFile = "";
                    if (TextUtils.isEmpty(voiceBeep)) {
                        // With no saved horn, the first list entry becomes the current horn and is
                        // marked chosen. For example, for a list [A, B], nowlaba becomes A's name
                        // and labaFile becomes A's file.
                        nowlaba = info.getVoiceBeepList().get(0).getName();
                        vFile = info.getVoiceBeepList().get(0).getVoiceFile();
                        info.getVoiceBeepList().get(0).setChoose(true);
                    } else {
                        // If the saved id matches no entry, no entry is marked chosen and vFile
                        // stays empty, so labaFile falls back to the first entry's file. nowlaba
                        // keeps whatever value it held before this response.
                        for (TtsVoiceInfo.ListBeepDTO listBeepDTO : info.getVoiceBeepList()) {
                            if (voiceBeep.equals(listBeepDTO.getId())) {
                                listBeepDTO.setChoose(true);
                                nowlaba = listBeepDTO.getName();
                                vFile = listBeepDTO.getVoiceFile();
                            } else {
                                listBeepDTO.setChoose(false);
                            }
                        }
                    }
                    labaFile = TextUtils.isEmpty(vFile) ? info.getVoiceBeepList().get(0).getVoiceFile() : vFile;
                    labaList = info.getVoiceBeepList();
                    // hornListadapter is static, so it is shared by every instance of this
                    // activity.
                    if (hornListadapter != null) hornListadapter.setNewData(labaList);
                    if (audioRecordHorn == null) {
                        String ip = sp.getString("video_front_server_ip", "");
                        String port = sp.getString("video_front_server_port", "10500");
                        String uuid = sp.getString("uuid_audio_self", "");
                        audioRecordHorn = new AudioRecordHorn();
                        // The decode callbacks change views only through runOnUiThread. The ready
                        // and refresh flags are set directly from the calling thread.
                        audioRecordHorn.init(isG723, ip, port, uuid, nowlaba, new AudioRecordHorn.OnEventListener() {
                            @Override
                            public void onDecodeEnd() {
                                LogUtil.e("解码成功，可以使用");
                                DriveLocalBaseActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.ivLoadingVideo1.setVisibility(View.GONE);
                                    }
                                });
                                // The horn is usable only after a successful decode. A decode
                                // error instead sets isHornNeedRefre so the horn can be fetched
                                // again.
                                isHornReady = true;
                                isHornNeedRefre = false;
                            }

                            @Override
                            public void onDecodeError() {
                                LogUtil.e("解码失败");
                                DriveLocalBaseActivity.this.toast("获取鸣笛声音失败");
                                DriveLocalBaseActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.ivLoadingVideo1.setVisibility(View.GONE);
                                    }
                                });

                                isHornReady = false;
                                isHornNeedRefre = true;
                            }
                        });
                    } else {
                        audioRecordHorn.setFileName(nowlaba);
                    }
                    // The cache is looked up by horn name. On a miss, the file is downloaded into
                    // audioRecordHorn.getFile() under code 27, and that branch then decodes it. On
                    // a hit, the file is loaded directly and marked ready.
                    if (!audioRecordHorn.isFileCache(nowlaba)) {
                        isHornReady = false;
                        isHornNeedRefre = false;
                        binding.ivLoadingVideo1.setVisibility(View.VISIBLE);
                        // 下载喇叭声音文件
                        BaseApi api = new BaseApi(this, mContext, 27, false, RetrofitClient.getInstance().getApiServiceHorn().downloadHorn(labaFile));
                        api.sendDownloadRequest(audioRecordHorn.getFile());
                    } else {
                        isHornReady = true;
                        isHornNeedRefre = false;
                        audioRecordHorn.loadfile();
                    }
                }
                // The voice list counts as present only when it is non-null and non-empty.
                boolean isHornVoice = false;
                if (info.getList() != null && info.getList().size() > 0) {
                    isHornVoice = true;
                }

                //获取选中的发音人
                String voice = info.getMy_voice();
                // "xiaoyun" is the fallback voice. If a saved voice id matches no entry, no entry
                // is chosen and voice1 stays "xiaoyun".
                String voice1 = "xiaoyun";
                if (isHornVoice && !TextUtils.isEmpty(voice)) {
                    for (TtsVoiceInfo.ListDTO listDTO : info.getList()) {
                        listDTO.setChoose(voice.equals(listDTO.getId()));
                        if (voice.equals(listDTO.getId())) {
                            voice1 = listDTO.getVoice();
                        }
                    }
                } else if (isHornVoice) {
                    for (TtsVoiceInfo.ListDTO listDTO : info.getList()) {
                        listDTO.setChoose("xiaoyun".equals(listDTO.getVoice()));
                    }
                }
                binding.spRecordVoice.setData(info.getList(), isHornVoice, voice1, true);
                // The TTS input is limited to 20 characters when a voice list is present,
                // otherwise to 10.
                binding.edtChildTts.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isHornVoice ? 20 : 10)});
            } else if ("-1".equals(info.getCode())) {
                toast("数据格式错误");
            } else if ("-3".equals(info.getCode())) {
                toast("用户不存在");
            } else {
                toast("获取发音人列表失败");
            }
        } else if (requestCode == 19) { //获取喊话日常
            VoiceRiChangContentList info = (VoiceRiChangContentList) result;
            if ("1".equals(info.getCode())) {
                // recordHistoryRiChangAdapter must be assigned before this response arrives.
                recordHistoryRiChangAdapter.setNewData(info.getLists());
            }
        } else if (requestCode == 20) { //获取喊话收藏
            VoiceContentList info = (VoiceContentList) result;
            if ("1".equals(info.getCode())) {
                // recordHistoryShouCangAdapter must be assigned before this response arrives.
                recordHistoryShouCangAdapter.setNewData(info.getLists());
            }
        } else if (requestCode == 21) { //删除收藏
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                toast("删除成功");
                // After a delete, the favourites list is reloaded from the server.
                getVoiceCollecitonList();
            } else {
                toast("删除失败");
            }
        } else if (requestCode == 28) {
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                // On success, the voice list is fetched again, and its response lands in the code
                // 18 branch.
                getTtsVoiceList();
            } else if ("-1".equals(info.getCode())) {
                CommonUtil.toast("参数格式错误");
            } else if ("-2".equals(info.getCode())) {
                CommonUtil.toast("用户不存在");
            } else if ("-3".equals(info.getCode())) {
                CommonUtil.toast("请先购买语音包");
            } else {
                CommonUtil.toast(info.getReason());
            }
        } else if (requestCode == 26) {
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                CommonUtil.toast("设置成功");
            } else if ("-1".equals(info.getCode())) {
                CommonUtil.toast("参数格式错误");
            } else if ("-2".equals(info.getCode())) {
                CommonUtil.toast("用户不存在");
            } else if ("-3".equals(info.getCode())) {
                CommonUtil.toast("请先购买语音包");
            } else {
                CommonUtil.toast(info.getReason());
            }
        } else if (requestCode == 22) { //收藏
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                toast("收藏成功");
                // After a successful save, the favourites list is reloaded so it shows the new
                // entry.
                getVoiceCollecitonList();
            } else {
                toast("收藏失败");
            }
        }
    }
}
