/*
 * Runs a remote-driving screen: it lays out rockers and toolbars for the stored interface type,
 * plays the car's video and audio streams, sends push-to-talk, file, synthesized speech and horn
 * audio to the car, and shows speed, battery, map and network quality. initListener and initData
 * read intent extras and preferences, wire the controls and fire requests whose results come back
 * through onSuccess or onError, chosen by the request-code constants. Runtime state arrives as
 * LiveEventBus events, including MQTT messages, and is written into the view binding. myOnStop and
 * myOnDestroy tear the media down, and the exit paths call them before reporting to the server.
 */
package com.wd.shijingcarshared.ui.drivelocal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.TextureMapFragment;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.SelfDefinedControlInfo;
import com.wd.shijingcarshared.bean.TtsVoiceInfo;
import com.wd.shijingcarshared.bean.VoiceContentList;
import com.wd.shijingcarshared.bean.VoiceRiChangContentList;
import com.wd.shijingcarshared.bluetooth.BluetoothHelperBLE;
import com.wd.shijingcarshared.databinding.ActivityDriveLocalBaseBinding;
import com.wd.shijingcarshared.databinding.LayoutRocker18Binding;
import com.wd.shijingcarshared.databinding.LayoutRockerDumperBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerExcavatorBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerLoaderBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerOrdinaryBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerTankLocalBinding;
import com.wd.shijingcarshared.dialog.OnlyTextDialog;
import com.wd.shijingcarshared.dialog.SendBarrageDialog;
import com.wd.shijingcarshared.dialog.VehicleShareDialog;
import com.wd.shijingcarshared.dialog.VersionDialog;
import com.wd.shijingcarshared.media.mqtt.DriveTimeHelper;
import com.wd.shijingcarshared.media.mqtt.MQTTUtils;
import com.wd.shijingcarshared.media.networkquality.NetworkQualityHelper;
import com.wd.shijingcarshared.media.play.AudioPlayHelper;
import com.wd.shijingcarshared.media.record.AudioRecordFile;
import com.wd.shijingcarshared.media.record.AudioRecordHorn;
import com.wd.shijingcarshared.media.record.AudioRecordTTSAli;
import com.wd.shijingcarshared.media.record.AudioRecorderSelf;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.popup.DriveLocalPopupSetView;
import com.wd.shijingcarshared.rocker.RockerView;
import com.wd.shijingcarshared.sql.GreenDaoManager;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

import org.freedesktop.gstreamer.GStreamerAudio;
import org.freedesktop.gstreamer.GStreamerVideo;
import android.Manifest;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.com.heaton.blelibrary.ble.utils.Utils;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.huawei.hms.maps.HuaweiMapOptions;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.model.LatLng;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.AliyunTokenInfo;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.ControlModeInfo;
import com.wd.shijingcarshared.bean.GetVideoStateBean;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.bean.LoactionGarageBean;
import com.wd.shijingcarshared.bean.LocalShareBean;
import com.wd.shijingcarshared.bean.MixedChannel;
import com.wd.shijingcarshared.bean.OpenChannelInfo;
import com.wd.shijingcarshared.bean.UserInfo;
import com.wd.shijingcarshared.bean.sharehistoryBean;
import com.wd.shijingcarshared.bluetooth.BluetoothDealClient;
import com.wd.shijingcarshared.danmaku.DanmakuTool;
import com.wd.shijingcarshared.dialog.VehicleShareAgreementDialog;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.rocker.RockerViewCallback;
import com.wd.shijingcarshared.sql.openControlBean;
import com.wd.shijingcarshared.tools.GameDevice;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.BitMapUtil;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.GMapUtils;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LatLngBoundsJava;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.IndicatorSeekBar;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import okhttp3.MultipartBody;

/**
 * Subclasses must supply getRockerViewHelper and may override initController and
 * onJoystickKeyClick. Requests created with this activity as their listener report back through
 * onSuccess and onError below, which branch on the integer code given to BaseApi.
 */
public abstract class DriveLocalBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * Request codes handed to BaseApi as the method tag; the same number comes back in onSuccess
     * or onError and selects the branch that casts and handles the response, so the values in this
     * block must stay distinct. GET_ALIYUN_TOKEN shares the value 1 with REQUEST_RECORD_AUDIO, but
     * those two travel through different callbacks.
     */
    private static final int GET_ALIYUN_TOKEN = 1;
    private static final int ALI_TTS = 2;
    private static final int SET_VIDEO_INFO = 8;
    private static final int REDIAL = 9;
    private static final int END_DRIVE = 10;
    private static final int GET_CONTROL_MODE = 11;
    private static final int SHARE_VEHICLE = 12;
    private static final int END_DRIVE_SHARE = 13;
    private static final int ControlOpen18 = 24;
    private static final int ControlMixed = 25;
    private static final int SET_YINSE = 26;
    private static final int SET_HORN_YINSE = 28;
    /**
     * Permission request code; onRequestPermissionsResult shows a settings hint when the first
     * result for this code is denied.
     */
    public static final int REQUEST_RECORD_AUDIO = 1;
    /**
     * onRequestPermissionsResult compares against the literal 2 rather than this constant, so the
     * two need to keep the same value.
     */
    public static final int REQUEST_RECORD_PHOTO = 2;

    private static final int Get_Location_List = 23;//我的位置

    private static final int set_VOICE_COLLECTION = 22;//设置我的收藏
    private static final int DEL_VOICE_COLLECTION = 21;//删除我的收藏
    private static final int GET_VOICE_COLLECTION_LIST = 20;//收藏列表
    private static final int GET_VOICE_COMMON_LIST = 19;//日常常用列表
    private static final int GET_TTS_VOICE_LIST = 18;//阿里声+日常+收藏声列表
    private static final int SAVE_VOICE_CONTENT = 17;//设置用户自定义的音色
    private static final int ControlOpen38 = 16;//更新38功能和权限
    private static final int SHARE_HISTORY = 15;//车辆分享历史
    private static final int SEND_WATCH_MESSAGE = 14;//发送弹幕
    protected String firmwareVersion;//固件版本号
    private static final int GET_VIDEO_INFO = 7;
    private static final int STOP_VEHICLE = 6;
    private static final int GET_STOP_STATE = 5;
    private static final int GET_VEHICLE_STATE = 4;
    private static final int GET_USERINFO = 3;
    protected String phone;
    /**
     * Preference wrapper shared across the app; server addresses, uuids, video options, control
     * channel values and the control flag used in this class are read from or written to it, so
     * its keys form the contract with the other screens.
     */
    public SPUtils sp = SPUtils.getInstance();
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Map used for centering and drawing; whichever fragment last reached onMapReady assigns
     * itself here, so it follows the most recently created map. Reattaching an existing fragment
     * does not reassign it.
     */
    public HuaweiMap hMap;
    public TextureMapFragment mMapFragment;
    private DriveLocalHWMapPresenter gMapPresenter;//华为地图
    /**
     * Horn sounds from the latest voice list response, with the chosen entry marked; the same list
     * is pushed into hornListadapter for display.
     */
    public List<TtsVoiceInfo.ListBeepDTO> labaList;
    /**
     * Static, so one adapter is shared by every instance of this activity and its subclasses, until
     * the instance showing it is destroyed.
     */
    public static BaseQuickAdapter<TtsVoiceInfo.ListBeepDTO, BaseViewHolder> hornListadapter;
    /**
     * Name of the horn sound chosen in the last voice list response; AudioRecordHorn uses it as
     * its cache file name, so a new name leads to a download unless a file under that name is
     * already cached.
     */
    public String nowlaba = "";
    /**
     * Download path of the chosen horn sound, falling back to the first list entry's file when the
     * chosen entry has none.
     */
    public String labaFile = "";

    public ActivityDriveLocalBaseBinding binding;
    /**
     * Kept as one Runnable so the video listener can cancel a pending hide with removeCallbacks
     * when loading starts again; a new lambda on each call could not be removed that way.
     */
    private final Runnable hideLoadingVideo1 = () -> binding.ivLoadingVideo1.setVisibility(View.GONE);
    /**
     * Rocker containers and views are taken by initView from whichever rocker layout matches
     * driveInterFaceType. For the excavator and tank layouts only the RockerView fields are
     * assigned and the two container fields stay null.
     */
    public RelativeLayout rlRockerViewLeft;//摇杆
    public RockerView rockerViewLeft;  //摇杆的
    public RelativeLayout rlRockerViewRight;
    public RockerView rockerViewRight;
    public LayoutRockerOrdinaryBinding layoutRockerOrdinaryBinding;//车辆摇杆
    public LayoutRockerDumperBinding layoutRockerDumperBinding;//翻斗车
    public LayoutRockerLoaderBinding layoutRockerLoaderBinding;//装载机
    public LayoutRockerExcavatorBinding layoutRockerExcavatorBinding;//挖机
    public LayoutRocker18Binding layoutRocker18Binding;//车辆摇杆
    public LayoutRockerTankLocalBinding layoutRockerTankLocalBinding;//坦克摇杆
    protected DriveLocalPopupSetView basePopupView;
    protected VehicleShareDialog vehicleShareDialog;

    /**
     * Rocker travel radius parsed in initListener from the stored string, default 150; it also
     * sets the maximum of the constant-speed seek bar and the label beside it.
     */
    public int move_radius;//自定义摇杆用。
    public List<String> videoResolutionList;
    public HuaweiMap hMap1,hMap2;
    public TextureMapFragment mMapFragment2;

    /**
     * Interface type read from preferences in initListener with default shj-m; initView, initData,
     * initGuide and the controller and channel events branch on it, so it must be set before
     * initView runs.
     */
    public String driveInterFaceType;
    public String vehicleId;
    public String userType;
    private String vehicleName;
    private String flashid;
    private String vehicle_voice_type = "";
    private boolean isCloseDriveThread = false;
    private double speedDouble = 0.0;
    /**
     * MQTT battery voltage and percent are shown only while these are still negative. Starting at
     * -1 lets the trajectory messages drive the display until something stores a non-negative
     * value here.
     */
    protected float backVoltage = -1;//电池电压
    protected int backPowerPercent = -1;//电池百分比
    /**
     * Last fine-tuning orientation forwarded to the settings popup. -200 lies outside the accepted
     * range of -100 to 100 and marks that no baseline is held yet; Bluetooth state 4 resets it to
     * that marker.
     */
    private int lastTrimrool = -200;
    /**
     * Remaining car_time ticks in a lessee session before the LESSEE_QUIT counter and time are
     * cleared; the observer lowers it by one per tick and stops at zero.
     */
    public int LesseeQuitNum = 15;//车机通讯中断时长
    protected DriveLocalWidgetPresenter widgetPresenter;
    protected boolean isFirstDrawRockerView = true;//是否初次绘制摇杆界面
    private String pageOwnerShare;//是否是自己车
    private String pageOwnerSharePrice;//分享价格
    public BluetoothHelperBLE bluetoothHelper;//蓝牙
    private String speedUnit;//速度单位 km/h  mph
    /**
     * Whether the outgoing audio senders use G723; the file, microphone, TTS and horn senders
     * built here all receive it, so getisG723 runs before any of them. It stays true when no
     * firmware version was passed in the intent.
     */
    private boolean isG723 = true;
    /**
     * Whether car audio playback is wanted. onStart and myOnStop start or stop playback only when
     * it is true, and push-to-talk resumes playback after release only when it is true.
     */
    private boolean isVoice = true;
    /**
     * Credentials from GET_ALIYUN_TOKEN. While either is empty, a tap on the TTS button only
     * requests them again with a dialog and sends nothing.
     */
    private String aliyunAppkey = "";
    private String aliyunToken = "";
    /**
     * Last three distinct TTS texts sent, oldest first; upRecordHistory maintains it and
     * recordHistoryAdapter is bound to this same list.
     */
    private List<String> RecordHistoryList = new ArrayList<>();
    private String videoResolution = "";
    /**
     * Event value of the last setVideoInfo call; the SET_VIDEO_INFO success branch reads it to
     * decide which local setting to commit.
     */
    private String videoSetEventValue;
    /**
     * Wall-clock time taken in initMQTT; endDrive turns the time elapsed since then into whole
     * seconds for drive_duration.
     */
    private long startTime = 0l;
    /**
     * Set by endDrive and endDriveShare and cleared when their success response opens the
     * completion screen, so that screen opens at most once per exit.
     */
    private boolean isCloseView = false;
    protected GStreamerVideo videoHelper1, videoHelper2;//视频
    private GStreamerAudio audioGstHelper;
    /**
     * Gear labels indexed by gear plus one: gear -1 maps to R, 0 to N and 1 to 5 to their digits.
     */
    private final String[] Gears = new String[]{"R", "N", "1", "2", "3", "4", "5"};
    /**
     * Current gear in the range -1 to 5 used by setGear; GEAR_ADD and GEAR_SUB step it around a
     * cycle that passes through R.
     */
    private int curGear = 0;//当前挡位
    private GreenDaoManager greenDaoManager = GreenDaoManager.getInstance();
    SelfDefinedControlInfo allOpenControlInfo;
    private MQTTUtils instanceMQTT;
    private DriveTimeHelper driveTimeHelper;
    private NetworkQualityHelper networkQualityHelper;
    private DanmakuContext danmakuContext;
    private SendBarrageDialog sendBarrageDialog;
    private OnlyTextDialog controlOpenDialog;
    private VersionDialog forbidDriveDialog;
    private DialogUtil badNetDialog;
    private DialogUtil longtimeExitDialog;
    /**
     * Times the car and phone network toasts were last shown. Starting at zero lets the first
     * warning of each kind appear at once; after that the show methods wait two minutes between
     * toasts.
     */
    private long badNetDialogTimeCar;
    private long badNetDialogTimePhone;
    //对讲录音文件/////////////////////////////////////////
    String nowChooseAudioName = "";
    String nowChooseAudioFileUrl = "";
    /**
     * When true, the file sender thread sends the chosen file again after each completed send
     * instead of sending it once.
     */
    boolean isAudioRecordFileXunHuan=false;//录音文件是否循环播放
    /**
     * File sender built on the first file send. Releasing it and setting the field to null is what
     * the looping send thread watches to stop.
     */
    AudioRecordFile audioRecordFile;
    private AudioRecorderSelf audioRecordHelper;
    private AudioRecordTTSAli audioRecordTTSAli;
    //鸣笛部分///////////////////////////////////////////
    private static final int HORN_FILE = 27;//获取鸣笛文件
    private AudioPlayHelper audioPlayHelper;
    private BaseQuickAdapter<String, BaseViewHolder> recordHistoryAdapter;
    private BaseQuickAdapter<VoiceContentList.ListsDTO, BaseViewHolder> recordHistoryShouCangAdapter;
    private BaseQuickAdapter<VoiceRiChangContentList.ListsDTO, BaseViewHolder> recordHistoryRiChangAdapter;

    public AudioRecordHorn audioRecordHorn;//对讲部分,鸣笛
    /**
     * isHornReady and isHornNeedRefre together hold the horn state: ready means the sound is
     * decoded and a press plays it; need-refresh means the last download or decode failed and a
     * press requests the voice list again; both false means a download is running and a press does
     * nothing.
     */
    public boolean isHornReady = false;//是否已经选择好了自己的声色
    public boolean isHornNeedRefre = false;//是否需要刷新声色


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates the base layout once and keeps a reference to each rocker variant it contains;
     * initView later makes the variant for the current interface type visible and points the
     * rocker fields at it.
     */
    @Override
    public View initContentView() {
        binding = ActivityDriveLocalBaseBinding.inflate(LayoutInflater.from(this));
        layoutRocker18Binding = binding.layoutRocker18;
        layoutRockerOrdinaryBinding = binding.layoutRockerOrdinary;
        layoutRockerDumperBinding = binding.layoutRockerDumper;
        layoutRockerLoaderBinding = binding.layoutRockerLoader;
        layoutRockerExcavatorBinding = binding.layoutRockerExcavator;
        layoutRockerTankLocalBinding = binding.layoutRockerTankLocal;
        return binding.getRoot();
    }

    /**
     * Reads the intent and preferences, builds the layout for driveInterFaceType and attaches the
     * click, touch and seek bar handlers. vehicleId, userType and firmwareVersion are read first
     * because getisG723 and initView depend on them.
     */
    @Override
    public void initListener() {
        Intent intent = getIntent();
        vehicleId = intent.getStringExtra("vehicle_id");
        userType = intent.getStringExtra("usertype");
        firmwareVersion = intent.getStringExtra("firmwareVersion");

        getisG723();

        // The stored radius is a string parsed with Integer.parseInt, so a non-numeric value there
        // throws NumberFormatException and stops setup.
        move_radius = Integer.parseInt(sp.getString("move_value_radius", "150"));
        driveInterFaceType = sp.getString("drive_model_interface", "shj-m");

        initView();

        Glide.with(this).load(R.drawable.icon_loading).into(binding.ivLoadingVideo1);

        ImageUtil.getInstance().setImage(R.drawable.voice_play, binding.ivChildRecord);

        binding.rcHornList.setLayoutManager(new LinearLayoutManager(mContext));
        // The horn list hides itself on any tap before the fast-click check, so a rapid second tap
        // closes the list without sending a second selection request. A selection reaches the
        // server as SET_HORN_YINSE.
        hornListadapter = AdapterUtil.getDriveHornListAdapter(new AdapterUtil.HornClickCallBack() {
            @Override
            public void click(TtsVoiceInfo.ListBeepDTO value) {
                binding.llChooseHorn.setVisibility(View.GONE);
                if (DateUtil.isFastClick()) {
                    return;
                }
                getSetHornYinSe(value.getId());
            }
        });
        binding.rcHornList.setAdapter(hornListadapter);

        // The back arrow and the hardware back key both go through showExitDialog, so leaving
        // passes the confirmation in both cases.
        binding.ivBack.setOnClickListener(view -> {
            showExitDialog();
        });

        // Closing the rear video removes its views from the container at once and posts the stream
        // stop and close, so the layout change is applied before the player is torn down.
        // SWITCH_REAR_CAMERA adds the same two views back when the container is empty.
        binding.ivCloseVideo2.setOnClickListener(view -> {
            binding.flVideo2.setVisibility(View.GONE);
            if (binding.flVideo2.getChildCount() > 0) {
                binding.flVideo2.removeAllViews();
            }
            binding.flVideo2.post(() -> {
                if (videoHelper2 != null) {
                    videoHelper2.stop();
                    videoHelper2.close();
                    videoHelper2 = null;
                }
            });
        });

        binding.ivBottomRightLining.setOnClickListener(view -> {
            boolean selected = !view.isSelected();
            view.setSelected(selected);

            // Stores the light value as a string, 2000 when the button becomes selected and 1000
            // otherwise; only the selection state is kept on the view itself.
            sp.putString("light_value_default", selected ? "2000" : "1000");
        });

        // Hold to sound the horn; a double tap toggles the horn sound list
        binding.rlBottomLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LogUtil.e("按下喇叭");
                        // A press that DateUtil counts as a double click toggles the horn sound
                        // list instead of sounding the horn.
                        if (DateUtil.isVoiceDoubleClick()) {
                            LogUtil.e("进了双击展示");
                            if (binding.llChooseHorn.getVisibility() == View.VISIBLE) {
                                binding.llChooseHorn.setVisibility(View.GONE);
                            } else {
                                binding.llChooseHorn.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Sounds the horn only when the horn file is ready and the sender
                            // exists. A ready flag without a sender, or a failed earlier load,
                            // makes the press request the voice list again, throttled by
                            // isFastClick20; while a download is running neither flag is set and
                            // the press does nothing.
                            if (isHornReady) {
                                if (audioRecordHorn != null) {
                                    binding.ivBottomLeftVocie.setSelected(true);
                                    audioRecordHorn.start();
                                } else {
                                    if (!DateUtil.isFastClick20()) {
                                        getTtsVoiceList();
                                    }
                                }
                            } else {
                                if (isHornNeedRefre){
                                    if (!DateUtil.isFastClick20()) {
                                        getTtsVoiceList();
                                    }
                                }
                            }
                        }
                        break;
                    // Release and cancel both stop the horn, so a finger sliding off the button
                    // cannot leave it sounding.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        LogUtil.e("松开");
                        if (audioRecordHorn != null) {
                            binding.ivBottomLeftVocie.setSelected(false);
                            audioRecordHorn.stop();
                        }
                        break;
                }
                // Returning true for ACTION_DOWN keeps the following move and up events coming to
                // this listener.
                return true;
            }
        });

        binding.ivOpenControlState.setOnClickListener(view -> {
            // Flips the stored control flag and swaps the icon to match; isShowCannotControlDialog
            // reads this flag to decide whether control input is accepted.
            if (sp.getIsOpenControlOff()) {
                sp.putIsOpenControlOff(false);
                binding.ivOpenControlState.setImageResource(R.mipmap.icon_open_control_off);
            } else {
                sp.putIsOpenControlOff(true);
                binding.ivOpenControlState.setImageResource(R.mipmap.icon_open_control_on);
            }
        });

        binding.ivInfoTipsClose.setOnClickListener(view -> {
            binding.llInfoTips.setVisibility(View.GONE);
        });

        binding.ivVoice.setOnClickListener(view -> {
            // Toggling sound is refused while the stored VideoSwitch is off; the same guard stands
            // in front of the TTS, file and push-to-talk controls.
            if ("off".equals(sp.get("VideoSwitch", "on"))) {
                toast(getString(R.string.video_close_please_open));
                return;
            }
            isVoice = !isVoice;
            binding.ivVoice.setSelected(isVoice);
            if (isVoice) {
                startVoice();
            } else {
                stopVoice();
            }
        });

        // Opening the speech panel reloads the daily and favourite lists, and loads the voice list
        // first when the voice spinner has never been filled. Closing it releases any file sender,
        // which ends a running or looping file send.
        binding.ivRecord.setOnClickListener(view -> {
            boolean selected = !binding.ivRecord.isSelected();
            binding.ivRecord.setSelected(selected);
            binding.rlRecord.setVisibility(selected ? View.VISIBLE : View.GONE);
            CommonUtil.fullScreenImmersive(getWindow().getDecorView());
            if (!binding.spRecordVoice.hasInit()) {
                getTtsVoiceList();
            }
            if (selected) {
                getVoiceCommonList();
                getVoiceCollecitonList();
            } else {
                if (audioRecordFile != null) {
                    audioRecordFile.release();
                    audioRecordFile = null;
                    onVocieFileEnd();
                }
            }
        });

        // Each tab click is debounced with isVideoClick, highlights its own tab and shows its own
        // panel. Switching to the text or talk tab releases the file sender, which ends any
        // running or looping file send.
        binding.llVoiceTab1.setOnClickListener(view -> {
            if (DateUtil.isVideoClick()) {
                return;
            }
            binding.tvVoiceLine1.setBackgroundColor(getResources().getColor(R.color.theme_color));
            binding.tvVoiceTab1.setTextColor(getResources().getColor(R.color.theme_color));
            binding.tvVoiceLine2.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvVoiceTab2.setTextColor(getResources().getColor(R.color.white));
            binding.tvVoiceLine3.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvVoiceTab3.setTextColor(getResources().getColor(R.color.white));
            binding.llVoiceWenZiYuYin.setVisibility(View.VISIBLE);
            binding.llVoiceHanHua.setVisibility(View.GONE);
            binding.llVoiceFile.setVisibility(View.GONE);
            if (audioRecordFile != null) {
                audioRecordFile.release();
                audioRecordFile = null;
                onVocieFileEnd();
            }
        });

        binding.llVoiceTab2.setOnClickListener(view -> {
            if (DateUtil.isVideoClick()) {
                return;
            }
            binding.tvVoiceLine1.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvVoiceTab1.setTextColor(getResources().getColor(R.color.white));
            binding.tvVoiceLine2.setBackgroundColor(getResources().getColor(R.color.theme_color));
            binding.tvVoiceTab2.setTextColor(getResources().getColor(R.color.theme_color));
            binding.tvVoiceLine3.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvVoiceTab3.setTextColor(getResources().getColor(R.color.white));
            binding.llVoiceWenZiYuYin.setVisibility(View.GONE);
            binding.llVoiceHanHua.setVisibility(View.VISIBLE);
            binding.llVoiceFile.setVisibility(View.GONE);
            if (audioRecordFile != null) {
                audioRecordFile.release();
                audioRecordFile = null;
                onVocieFileEnd();
            }
        });

        // The file tab leaves the sender alone, so a send already in progress continues while this
        // tab is shown.
        binding.llVoiceTab3.setOnClickListener(view -> {
            if (DateUtil.isVideoClick()) {
                return;
            }
            binding.tvVoiceLine1.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvVoiceTab1.setTextColor(getResources().getColor(R.color.white));
            binding.tvVoiceLine2.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvVoiceTab2.setTextColor(getResources().getColor(R.color.white));
            binding.tvVoiceLine3.setBackgroundColor(getResources().getColor(R.color.theme_color));
            binding.tvVoiceTab3.setTextColor(getResources().getColor(R.color.theme_color));
            binding.llVoiceWenZiYuYin.setVisibility(View.GONE);
            binding.llVoiceHanHua.setVisibility(View.GONE);
            binding.llVoiceFile.setVisibility(View.VISIBLE);
        });

        binding.rlRecord.setOnClickListener(null);

        // The three list buttons are made mutually exclusive by hand: checking one unchecks the
        // other two and shows only its own list, and an unchecked button hides its own list, so
        // all three lists can end up hidden.
        binding.rbVoice1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.rbVoice2.setChecked(false);
                    binding.rbVoice3.setChecked(false);

                    binding.recycleViewRecordHistory.setVisibility(View.VISIBLE);
                    binding.recycleViewRecordShouCang.setVisibility(View.GONE);
                    binding.recycleViewRecordRiChang.setVisibility(View.GONE);
                } else {
                    binding.recycleViewRecordHistory.setVisibility(View.GONE);
                }
            }
        });

        binding.rbVoice2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.rbVoice1.setChecked(false);
                    binding.rbVoice3.setChecked(false);

                    binding.recycleViewRecordHistory.setVisibility(View.GONE);
                    binding.recycleViewRecordShouCang.setVisibility(View.VISIBLE);
                    binding.recycleViewRecordRiChang.setVisibility(View.GONE);
                } else {
                    binding.recycleViewRecordShouCang.setVisibility(View.GONE);
                }
            }
        });

        binding.rbVoice3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.rbVoice1.setChecked(false);
                    binding.rbVoice2.setChecked(false);

                    binding.recycleViewRecordHistory.setVisibility(View.GONE);
                    binding.recycleViewRecordShouCang.setVisibility(View.GONE);
                    binding.recycleViewRecordRiChang.setVisibility(View.VISIBLE);
                } else {
                    binding.recycleViewRecordRiChang.setVisibility(View.GONE);
                }
            }
        });

        // Clears only the input text; the history, favourite and daily lists are left as they are.
        binding.ivTTSrefre.setOnClickListener(view -> {
            binding.edtChildTts.setText("");
        });

        // Sends a TTS text: the text must be non-empty, and without a key and token this tap only
        // fetches them and returns, so the user taps again once they have arrived. With a sender
        // present it disables the speech buttons, adds the text to history and saves it on the
        // server, then plays from cache or downloads first.
        binding.vChildTts.setOnClickListener(view -> {

            if ("off".equals(sp.get("VideoSwitch", "on"))) {
                toast(getString(R.string.video_close_please_open));
                return;
            }

            String content = binding.edtChildTts.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                DialogUtil util = new DialogUtil(mContext, 1);
                util.setTitle("提示");
                util.setMessage("请输入文字内容！");
                util.setOneConfirmBtn("确认", null);
                util.showFullScreen();
                return;
            }

            if (TextUtils.isEmpty(aliyunAppkey) || TextUtils.isEmpty(aliyunToken)) {
                getAliyunToken(true);
                return;
            }

            // Nothing happens when no successful token response has created audioRecordTTSAli yet.
            if (audioRecordTTSAli != null) {
                onTtsStart();
                upRecordHistory(content);
                getSaveVoiceContent(content);

                // Reuse a cached TTS file for this voice and text, otherwise download it first
                if (audioRecordTTSAli.isFileCache(FileUtil.Md5(binding.spRecordVoice.getTtsVoice() + content))) {
                    // The cache key is the MD5 of the voice name followed by the text, so the same
                    // text in another voice is not a cache hit.
                    if (audioRecordTTSAli != null) {
                        audioRecordTTSAli.send();
                    }
                } else {
                    // The download writes into the sender's file; the ALI_TTS success branch then
                    // calls send, and the ALI_TTS error branch calls onTtsEnd so the buttons come
                    // back after a failure.
                    new BaseApi(this, mContext, ALI_TTS, false, RetrofitClient.getInstance().getApiServiceAli().downloadAliTtsFile(audioRecordTTSAli.getParam(content, binding.spRecordVoice.getTtsVoice()))).sendDownloadRequest(audioRecordTTSAli.getFile());
                }
            }
        });

        // Only the flag read by the send thread changes; a loop already running keeps its mode
        // until it exits, because the flag is read once when the thread starts.
        binding.ivVoiceFileXuanHuan.setOnClickListener(view -> {
            boolean selected = !binding.ivVoiceFileXuanHuan.isSelected();
            binding.ivVoiceFileXuanHuan.setSelected(selected);
            binding.ivVoiceFileXuanHuan.setImageResource(selected ? R.mipmap.icon_voice_xunhuan_2 : R.mipmap.icon_voice_xunhuan_1);
            isAudioRecordFileXunHuan = selected;
        });

        binding.ivVoiceFilePause.setOnClickListener(view -> {
            if (audioRecordFile != null) {
                audioRecordFile.release();
                audioRecordFile = null;
                onVocieFileEnd();
            }
        });

        binding.ivChooseFile.setOnClickListener(view -> {
            widgetPresenter.chooseAudioFile();
        });

        // Sends the chosen file on the drive worker thread. It refuses while a send is in progress
        // or when no file has been saved, and builds the sender on first use from the stored
        // front-server address, port and self-audio uuid.
        binding.vChildFile.setOnClickListener(view -> {
            if ("off".equals(sp.get("VideoSwitch", "on"))) {
                toast(getString(R.string.video_close_please_open));
                return;
            }
            if (audioRecordFile != null && audioRecordFile.isSending()) {
                return;
            }
            if (TextUtils.isEmpty(nowChooseAudioFileUrl)) {
                toast("请选择一个音频文件");
                return;
            }
            if (audioRecordFile == null) {
                audioRecordFile = new AudioRecordFile();
                String ip = sp.getString("video_front_server_ip", "");
                String port = sp.getString("video_front_server_port", "10500");
                String uuid = sp.getString("uuid_audio_self", "");
                audioRecordFile.init(ip, port, uuid, isG723);
            }
            // The loop polls the sender: after a finished send it waits 300 ms and sends again;
            // while a send is in progress it sleeps 100 ms and counts the poll. It exits when the
            // sender is released or replaced, or after five unfinished polls in a row, for example
            // a send still running about half a second after it began.
            AppExecutors.getInstance().driveWorkThread().execute(new Runnable() {
                @Override
                public void run() {
                    if (audioRecordFile != null) {
                        if (!isAudioRecordFileXunHuan) {
                            audioRecordFile.send(Uri.fromFile(new File(nowChooseAudioFileUrl)));
                        } else {
                            boolean canRun = true;
                            int errorCount = 0;
                            while (canRun) {
                                AudioRecordFile sender = audioRecordFile;
                                if (sender != null) {
                                    if (errorCount >= 5) {
                                        canRun = false;
                                        errorCount = 0;
                                    }
                                    if (sender.isSendOver()) {
                                        errorCount = 0;
                                        try {
                                            Thread.sleep(300);
                                        } catch (InterruptedException e) {
                                            errorCount++;
                                        }
                                        // Checked again after the sleep, so a pause or tab switch
                                        // during the wait stops the loop before another send
                                        // begins.
                                        if (audioRecordFile != sender) {
                                            break;
                                        }
                                        sender.send(Uri.fromFile(new File(nowChooseAudioFileUrl)));
                                    } else {
                                        errorCount++;
                                        try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException e) {
                                            errorCount++;
                                        }
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
            });
        });

        // Push-to-talk: live audio is muted while recording and resumed shortly after release
        binding.vChildRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if ("off".equals(sp.get("VideoSwitch", "on"))) {
                            toast(getString(R.string.video_close_please_open));
                            return true;
                        }
                        // Records only when RECORD_AUDIO is granted; otherwise it asks for the
                        // permission and the press does nothing more. Playback is paused with
                        // stopVoiceOnly rather than stopVoice while talking.
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            startRecord();
                            if (isVoice) {
                                binding.ivVoice.setSelected(false);
                                stopVoiceOnly();
                            }
                        } else {
                            CommonUtil.requestPermissionWithDialog(mContext, () -> {
                            }, "示例应用申请获取下列权限", "录音权限，用于实现喊话功能。", new String[]{Manifest.permission.RECORD_AUDIO});
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            stopRecord();
                            if (isVoice) {
                                binding.ivVoice.setSelected(true);
                                // isVoice stays true while recording, which is how the release
                                // path knows to turn playback back on, 400 ms after release.
                                binding.ivVoice.postDelayed(() -> {
                                    startVoice();
                                }, 400);
                            }
                        }
                        break;
                }
                return true;
            }
        });

        // Selected hides the right toolbar with INVISIBLE, which keeps its space in the layout.
        binding.ivRightBottom.setOnClickListener(view -> {
            boolean selected = !binding.ivRightBottom.isSelected();
            binding.ivRightBottom.setSelected(selected);
            binding.llToolbarRight.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
        });

        binding.ivStopCar.setOnClickListener(view -> {
            // Engaging the emergency stop needs confirmation and releasing it does not. The
            // button's selected state changes only when the STOP_VEHICLE response succeeds.
            if (!binding.ivStopCar.isSelected()) {
                DialogUtil util = new DialogUtil(mContext, 1);
                util.setTitle("提示");
                util.setMessage("是否确认紧急停车？");
                util.setTwoConfirmBtn("确定", view1 -> {
                    stopVehicle(true);
                });
                util.setTwoCancelBtn("取消", view1 -> {
                });
                util.showFullScreen();
            } else {
                stopVehicle(false);
            }
        });

        binding.ivSetting.setOnClickListener(view -> {
            // A new settings popup is built on each tap and replaces basePopupView, which the MQTT
            // observers and response handlers use to mirror settings into the open popup.
            basePopupView = (DriveLocalPopupSetView) new XPopup.Builder(mContext).popupPosition(PopupPosition.Right).hasStatusBarShadow(false).asCustom(new DriveLocalPopupSetView(this));
            basePopupView.show();
        });

        // Tapping the main video swaps video and map only while the large map container is
        // visible; isGetH5Click debounces the tap.
        binding.flVideo1.setOnClickListener(view -> {
            if (DateUtil.isGetH5Click()) {
                return;
            }
            if (binding.flMap1.getVisibility() == View.VISIBLE) {
                widgetPresenter.changeVideoMap(true);
            }
        });

        // Toggles the small map: container visibility, the constant-speed layout and the fragment
        // attach state change together, debounced by isFastClick.
        binding.ivMinMap.setOnClickListener(view -> {
            if (DateUtil.isFastClick()) {
                return;
            }
            boolean selected = !binding.ivMinMap.isSelected();
            binding.ivMinMap.setSelected(selected);
            binding.flMap2.setVisibility(selected ? View.VISIBLE : View.GONE);

            widgetPresenter.updateConstantSpeedLayout();

            if (selected) {
                addLittleMap();
            } else {
                removeLittleMap();
            }
        });

        binding.ivSharing.setOnClickListener(view -> getShareHistory());

        // Selected means bullet comments are off: the send button, its label and the comment view
        // hide, and setBulletScreen drops incoming messages.
        binding.ivBarrage.setOnClickListener(view -> {
            boolean selected = !binding.ivBarrage.isSelected();
            binding.ivBarrage.setSelected(selected);
            binding.ivSendBarrage.setVisibility(selected ? View.GONE : View.VISIBLE);
            binding.tvSendBarrage.setVisibility(selected ? View.GONE : View.VISIBLE);

            binding.danmakuView.setVisibility(selected ? View.GONE : View.VISIBLE);
        });

        // The send dialog is created once and reused; each submitted text goes out as
        // SEND_WATCH_MESSAGE, and its response shows a toast only on failure.
        binding.ivSendBarrage.setOnClickListener(view -> {
            if (sendBarrageDialog == null) {
                sendBarrageDialog = new SendBarrageDialog(mContext, content -> {
                    HashMap hashMap = Constants.getBaseMap();
                    hashMap.put("phone", phone);
                    hashMap.put("vehicle_id", vehicleId);
                    hashMap.put("message", content);
                    new BaseApi(DriveLocalBaseActivity.this, mContext, SEND_WATCH_MESSAGE, false, RetrofitClient.getInstance().getApiService().sendWatchMessageShareLocal(hashMap)).sendRequest();
                });
            }
            sendBarrageDialog.showFullScreen();
        });

        // The value label follows the thumb by setting its left margin to progressFloat, and each
        // change is stored as cruise_control_default. Example: with move_radius 150, dragging to
        // 75 stores the string 75 and shows 75 above the thumb.
        LinearLayout.LayoutParams paramsFX = (LinearLayout.LayoutParams) binding.tvConstantChooseNum.getLayoutParams();
        binding.SeekBarConstantHorizontal1.setMax(move_radius);
        binding.tvConstantBigNum.setText("" + move_radius);
        binding.SeekBarConstantHorizontal1.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                paramsFX.leftMargin = (int) progressFloat;
                binding.tvConstantChooseNum.setText("" + progress);
                binding.tvConstantChooseNum.setLayoutParams(paramsFX);

                sp.putString("cruise_control_default", "" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Creates the presenters, applies the role-specific control flag, starts MQTT, video,
     * controller, Bluetooth, event observers and network checks, then fires the initial requests.
     * The speech list adapters, token and voice list follow one second later on the main thread.
     */
    @Override
    public void initData() {
        //map
        gMapPresenter = new DriveLocalHWMapPresenter(this);
        widgetPresenter = new DriveLocalWidgetPresenter(this);
        widgetPresenter.refreshView();
        phone = sp.getPhone();
        flashid = sp.getString("flashid", "");
        speedUnit = sp.getString("SPEED_UNIT", "1");
        vehicleName = sp.getString("vehicle_name", "");
        // Lessees start with the control flag true, which isShowCannotControlDialog treats as
        // control allowed, and their lock button is hidden by initView. Their LESSEE_QUIT counter
        // rises on each entry; from the fifth entry without a reset the current time is stored as
        // LESSEE_QUIT_TIME.
        if ("user_type_lessee".equals(userType)){//租客
            //默认为关闭驾驶（闭锁）状态
            sp.putIsOpenControlOff(true);
            binding.ivOpenControlState.setImageResource(R.mipmap.icon_open_control_on);
            int LESSEE_QUIT = sp.getInt("LESSEE_QUIT", 0);
            LESSEE_QUIT++;
            sp.putInt("LESSEE_QUIT", LESSEE_QUIT);
            if (LESSEE_QUIT>=5){
                sp.putLong("LESSEE_QUIT_TIME",System.currentTimeMillis());
            }
            getLocationList();
        }else {//车主关闭驾驶（闭锁）状态功能
            // Owners start with the flag false, so control input is refused with a hint until they
            // tap the lock button; only owners fetch the video settings here.
            sp.putIsOpenControlOff(false);
            binding.ivOpenControlState.setImageResource(R.mipmap.icon_open_control_off);
            getVideoInfo();
        }
        //车载端连接mqtt
        initMQTT();
        initVideo();
        initController();
        initBlueTooth();
        initLiveEventBus();
        initNetworkQuality();
        getControlMode();
        getVehicleState();
        getStopState();
        // cm38 loads the open-channel values, and cm18 loads the custom control layout and the mix
        // settings; other types request neither.
        if (driveInterFaceType.equals("cm38")) {
            getControlOpen();
        }
        if (driveInterFaceType.equals("cm18")) {
            getControlOpen18();
            getMixedList();
        }
        // Delayed by one second; the history, favourite and daily adapters are created only inside
        // this block, so their list responses can be shown after it has run.
        AppExecutors.getInstance().mainThread().postDelayed(() -> {
            initRecordHistory();
            getAliyunToken(false);
            getTtsVoiceList();
        }, 1000);

        binding.tvUserPhone.setText(StringUtil.changPhoneNumber(phone));
        // The stored nickname is used when present; otherwise GET_USERINFO fetches it and stores
        // it for later entries.
        if (!TextUtils.isEmpty(sp.getNickName())){
            binding.tvNickName.setText(sp.getNickName());
        }else {
            getUserInfo();
        }
        initGuide();
        GameDevice.reset();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (driveTimeHelper!=null){
            driveTimeHelper.start();
        }
        if (videoHelper1!=null){
            videoHelper1.start();
        }
        if (videoHelper2!=null){
            videoHelper2.start();
        }
        // Puts the rear video surface in the media-overlay layer so it draws above the main video
        // surface.
        binding.surfaceVideo2.setZOrderMediaOverlay(true);
        if (isVoice){
            startVoice();
        }
        if (networkQualityHelper!=null){
            networkQualityHelper.start();
        }
        //如果长时间锁屏，大于3分钟，显示长时间未登录，提前退出
        if (instanceMQTT!=null&&System.currentTimeMillis()-instanceMQTT.getSendHeartTime()>180000){
            showLongTimeExitDialog();
        }
    }

    /**
     * Only shows the loading image for one second; the stream itself is left untouched here.
     */
    public void reloadVideo1(){
        showLoading(1000);
    }

    /**
     * Passes isBig to setZOrderMediaOverlay on the main video surface, deciding whether it draws
     * in the media-overlay layer.
     */
    public void reloadVideo2(boolean isBig){
        binding.surfaceVideo1.setZOrderMediaOverlay(isBig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bullet comments resume only when the view was prepared and is paused.
        if (binding.danmakuView.isPrepared() && binding.danmakuView.isPaused()) {
            binding.danmakuView.resume();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus){
            CommonUtil.fullScreenImmersive(this.getWindow().getDecorView());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.danmakuView.isPrepared()) {
            binding.danmakuView.pause();
        }

    }

    /**
     * Delegates to myOnStop, the same stop sequence the exit paths run before reporting to the
     * server.
     */
    @Override
    protected void onStop() {
        myOnStop();
        super.onStop();
    }

    /**
     * Runs myOnDestroy first, which skips helpers an exit path has already released, then detaches
     * the presenters and frees the dialog and horn sender. The bullet comment view is released
     * after super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        myOnDestroy();
        // Resets the protocol to 1, so the next initVideo reads isTcp as true unless something
        // stores another value first.
        sp.put("VIDEO_PROTOCOL_TYPE",1);
        if (gMapPresenter != null){
            gMapPresenter.detachView();
            gMapPresenter = null;
        }
        if (widgetPresenter!=null){
            widgetPresenter.detachView();
            widgetPresenter = null;
        }
        if (sendBarrageDialog!=null) {
            sendBarrageDialog.release();
            sendBarrageDialog = null;
        }
        if (audioRecordHorn!=null) {
            audioRecordHorn.release();
            audioRecordHorn = null;
        }
        // Clears the shared adapter only when this instance's list still shows it, so an instance
        // destroyed after a newer one set the field leaves the newer one's adapter in place.
        if (hornListadapter != null && binding.rcHornList.getAdapter() == hornListadapter) {
            hornListadapter = null;
        }
        super.onDestroy();
        binding.danmakuView.release();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Stops without releasing, so onStart can restart the drive timer, both streams, playback and
     * network checks. stopRecord runs even when nothing is recording, which also hides the
     * recording indicator.
     */
    protected void myOnStop() {
        if (driveTimeHelper!=null){
            driveTimeHelper.stop();
        }
        if (videoHelper1!=null){
            videoHelper1.stop();
        }
        if (videoHelper2!=null){
            videoHelper2.stop();
        }
        if (isVoice){
            stopVoice();
        }
        stopRecord();
        if (networkQualityHelper!=null){
            networkQualityHelper.stop();
        }
    }

    /**
     * Releases the helpers and sets each field to null, so a second call skips what the first one
     * freed. The drive worker threads are shut down once, guarded by isCloseDriveThread, because
     * endDrive, endDriveShare, forbidDrive and onDestroy can all reach this method; the controller
     * type is reset to 0 on each call.
     */
    protected void myOnDestroy() {
        if (!isCloseDriveThread){
            isCloseDriveThread = true;
            AppExecutors.getInstance().shutdownDriveWorkThread();
            AppExecutors.getInstance().shutdownDriveScheduledWork();
        }
        if (instanceMQTT!=null){
            instanceMQTT.unsubscribeCar();
            instanceMQTT = null;
        }
        if (videoHelper1!=null){
            videoHelper1.close();
            videoHelper1 = null;
        }
        if (videoHelper2!=null){
            videoHelper2.close();
            videoHelper2 = null;
        }
        if (audioGstHelper!=null){
            audioGstHelper.close();
            audioGstHelper = null;
        }
        if (audioPlayHelper!=null){
            audioPlayHelper.close();
            audioPlayHelper = null;
        }
        if (audioRecordHelper!=null){
            audioRecordHelper.close();
            audioRecordHelper = null;
        }
        if (audioRecordTTSAli!=null){
            audioRecordTTSAli.close();
            audioRecordTTSAli = null;
        }
        if (audioRecordFile!=null){
            audioRecordFile.release();
            audioRecordFile = null;
        }
        if (networkQualityHelper!=null){
            networkQualityHelper.close();
            networkQualityHelper = null;
        }
        SPUtils.getInstance().setControllerType("0");
        if (bluetoothHelper!=null){
            bluetoothHelper.release();
            bluetoothHelper = null;
        }
    }

    /**
     * Back is consumed to show the exit dialog; other keys return false without calling super.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            showExitDialog();
            return true;
        }
        return false;
    }

    /**
     * Picks the rocker layout and toolbar set for driveInterFaceType, then applies the role:
     * lessees lose sharing, settings, emergency stop and the lock button and get bullet comments,
     * while owners keep settings and emergency stop and get no bullet comments.
     */
    private void initView() {
        // The dumper, loader, excavator and tank types use their own rocker layouts and hide the
        // bottom bar; the excavator and tank branches leave rlRockerViewLeft and rlRockerViewRight
        // null.
        if (driveInterFaceType.equals("dumper_wl_001")
                ||driveInterFaceType.equals("loader_wl_001")
                ||driveInterFaceType.equals("excavator_wl_001")
                ||driveInterFaceType.equals("tank_hl_001")) {

            if (driveInterFaceType.equals("dumper_wl_001")) {
                //播放音乐
                binding.ivMusic.setVisibility(View.VISIBLE);
                layoutRockerDumperBinding.getRoot().setVisibility(View.VISIBLE);
                rlRockerViewLeft = layoutRockerDumperBinding.rlRockerViewLeft;
                rlRockerViewRight = layoutRockerDumperBinding.rlRockerViewRight;
                rockerViewLeft = layoutRockerDumperBinding.rockerViewLeft;
                rockerViewRight = layoutRockerDumperBinding.rockerViewRight;
            } else if (driveInterFaceType.equals("loader_wl_001")) {
                //氛围灯
                binding.ivLight.setVisibility(View.VISIBLE);
                //播放音乐
                binding.ivMusic.setVisibility(View.VISIBLE);
                layoutRockerLoaderBinding.getRoot().setVisibility(View.VISIBLE);
                rlRockerViewLeft = layoutRockerLoaderBinding.rlRockerViewLeft;
                rlRockerViewRight = layoutRockerLoaderBinding.rlRockerViewRight;
                rockerViewLeft = layoutRockerLoaderBinding.rockerViewLeft;
                rockerViewRight = layoutRockerLoaderBinding.rockerViewRight;
            } else if (driveInterFaceType.equals("excavator_wl_001")) {
                //氛围灯
                binding.ivLight.setVisibility(View.VISIBLE);
                //播放音乐
                binding.ivMusic.setVisibility(View.VISIBLE);
                //提示语
                binding.ivTips.setVisibility(View.VISIBLE);
                layoutRockerExcavatorBinding.getRoot().setVisibility(View.VISIBLE);
                rockerViewLeft = layoutRockerExcavatorBinding.rockerViewLeft;
                rockerViewRight = layoutRockerExcavatorBinding.rockerViewRight;
            } else if (driveInterFaceType.equals("tank_hl_001")) {
                //提示语
                binding.ivTips.setVisibility(View.VISIBLE);
                layoutRockerTankLocalBinding.getRoot().setVisibility(View.VISIBLE);
                rockerViewLeft = layoutRockerTankLocalBinding.rockerViewLeft;
                rockerViewRight = layoutRockerTankLocalBinding.rockerViewRight;
                if ("user_type_lessee".equals(userType)) {
                    layoutRockerTankLocalBinding.rlKeyLessee.setVisibility(View.VISIBLE);
                } else {
                    layoutRockerTankLocalBinding.rlKeyOwner.setVisibility(View.VISIBLE);
                }
            }

            binding.llBottom.setVisibility(View.GONE);
        }else if (driveInterFaceType.equals("cm18")) {
            layoutRocker18Binding.getRoot().setVisibility(View.VISIBLE);
            rlRockerViewLeft = layoutRocker18Binding.rlRockerViewLeft;
            rlRockerViewRight = layoutRocker18Binding.rlRockerViewRight;
            rockerViewLeft = layoutRocker18Binding.rockerViewLeft;
            rockerViewRight = layoutRocker18Binding.rockerViewRight;
            layoutRocker18Binding.rockerViewLeft.setRvBackground(getResources().getDrawable(R.mipmap.icon_ciecle_1234));
            layoutRocker18Binding.rockerViewRight.setRvBackground(getResources().getDrawable(R.mipmap.icon_ciecle_1234));
            binding.ivSharing.setVisibility(View.GONE);
            binding.llToolbarRight.setVisibility(View.GONE);
            binding.ivRightBottom.setVisibility(View.GONE);
            if (App.isShowMonitor){
                binding.MyControlMonitorView.setShow(true);
                binding.MyControlMonitorView.setVisibility(View.VISIBLE);
            }else {
                binding.MyControlMonitorView.setShow(false);
                binding.MyControlMonitorView.setVisibility(View.GONE);
            }
            binding.rlBottomLeft.setVisibility(View.GONE);
            binding.rlBottomRight.setVisibility(View.GONE);
        } else if (driveInterFaceType.equals("cm38")){
            layoutRockerOrdinaryBinding.getRoot().setVisibility(View.VISIBLE);
            rlRockerViewLeft = layoutRockerOrdinaryBinding.rlRockerViewLeft;
            rlRockerViewRight = layoutRockerOrdinaryBinding.rlRockerViewRight;
            rockerViewLeft = layoutRockerOrdinaryBinding.rockerViewLeft;
            rockerViewRight = layoutRockerOrdinaryBinding.rockerViewRight;
            binding.llToolbarRightOpen38.setVisibility(View.VISIBLE);
            binding.rlBottomLeft.setVisibility(View.GONE);
            binding.rlBottomRight.setVisibility(View.GONE);
        } else {
            if (driveInterFaceType.equals("wl1040x")){
                binding.ivDriveHook.setVisibility(View.VISIBLE);
                binding.ivDriveDsFrontBack.setVisibility(View.VISIBLE);
            }else {
                binding.ivDriveHook.setVisibility(View.GONE);
                binding.ivDriveDsFrontBack.setVisibility(View.GONE);
            }


            layoutRockerOrdinaryBinding.getRoot().setVisibility(View.VISIBLE);
            rlRockerViewLeft = layoutRockerOrdinaryBinding.rlRockerViewLeft;
            rlRockerViewRight = layoutRockerOrdinaryBinding.rlRockerViewRight;
            rockerViewLeft = layoutRockerOrdinaryBinding.rockerViewLeft;
            rockerViewRight = layoutRockerOrdinaryBinding.rockerViewRight;
            binding.llToolbarRightOrdinary.setVisibility(View.VISIBLE);
        }

        // Lessees are forced to control_model 1 in preferences. The danmaku context is created
        // only here, and setBulletScreen runs only for lessees, so the two stay paired.
        if ("user_type_lessee".equals(userType)){
            sp.put("control_model","1");
            binding.ivSharing.setVisibility(View.GONE);
            binding.ivSetting.setVisibility(View.INVISIBLE);
            binding.llToolbarLeft.setVisibility(View.VISIBLE);
            binding.ivStopCar.setVisibility(View.GONE);
            //屏蔽驾驶（闭锁）按键
            binding.ivOpenControlState.setVisibility(View.GONE);
            //显示弹幕
            binding.danmakuView.setVisibility(View.VISIBLE);
            danmakuContext = DanmakuContext.create();
            DanmakuTool.initDanmaku(mContext, danmakuContext, binding.danmakuView);
        }else {
            binding.ivSetting.setVisibility(View.VISIBLE);
            binding.llToolbarLeft.setVisibility(View.GONE);
            binding.ivStopCar.setVisibility(View.VISIBLE);
            //不显示弹幕
            binding.danmakuView.setVisibility(View.GONE);
        }

    }

    /**
     * Reuses the MQTT singleton once initialised, points it at this car's flash id and sends a
     * first heartbeat. The drive timer starts from the same startTime that endDrive later
     * measures.
     */
    private void initMQTT() {
        if (instanceMQTT==null){
            instanceMQTT = MQTTUtils.getInstance();
            instanceMQTT.init();
        }
        instanceMQTT.setCarFlashId(flashid);
        instanceMQTT.sendHeart(true);
        startTime = System.currentTimeMillis();
        driveTimeHelper = new DriveTimeHelper();
        driveTimeHelper.init(startTime);
    }

    /**
     * Builds the main player on surfaceVideo1 and, when a rear camera is configured, a second one
     * on surfaceVideo2. The codec flag is true when the stored encode type is empty, h265 or H265;
     * any other value passes false.
     */
    private void initVideo() {
        String host = sp.getString("video_front_server_ip", "");
        String port = sp.getString("video_front_server_port", "10500");
        // A missing VIDEO_PROTOCOL_TYPE defaults to 1, which makes isTcp true.
        boolean isTcp = sp.getInt("VIDEO_PROTOCOL_TYPE",1)==1;
        String uuid = sp.getString("video_front_uuid", "");
        final String videoEncoderType = sp.getString("camera_front_encode_type", "");
        boolean isH265 = TextUtils.isEmpty(videoEncoderType) || videoEncoderType.equals("h265") || videoEncoderType.equals("H265");
        videoHelper1 = new GStreamerVideo();
        videoHelper1.init(host, port, uuid, isH265, isTcp, 10000, binding.surfaceVideo1.getHolder(), new GStreamerVideo.VideoListener(){

            @Override
            public void showLoading(boolean show) {
                // A show cancels a pending hide; a hide is delayed 500 ms, so a show arriving
                // within that window keeps the image up without a flicker.
                if (show){
                    binding.getRoot().removeCallbacks(hideLoadingVideo1);
                    binding.getRoot().post(() -> binding.ivLoadingVideo1.setVisibility(View.VISIBLE));
                }else {
                    binding.getRoot().postDelayed(hideLoadingVideo1, 500);
                }
            }

            @Override
            public void showNoSignal(boolean show) {
                // Runs on the main thread through post and writes visibility only when it actually
                // changes.
                binding.getRoot().post(() -> {
                    View tvNoSignal1 = binding.tvNoSignal1;
                    if (show && tvNoSignal1.getVisibility() != View.VISIBLE) {
                        tvNoSignal1.setVisibility(View.VISIBLE);
                    } else if (!show && tvNoSignal1.getVisibility() != View.GONE) {
                        tvNoSignal1.setVisibility(View.GONE);
                    }
                });
            }
        });

        //第二路视频
        if (App.getVideo_back_set()!=null&&App.getVideo_back_set().size()>0){
            binding.flVideo2.setVisibility(View.VISIBLE);
            final String videoEncoderType2 = sp.getString("camera_back_encode_type", "");
            String uuid2 = App.getVideo_back_set().get(0).getUuid();
            boolean isBackH265 = TextUtils.isEmpty(videoEncoderType2) || videoEncoderType2.equals("h265") || videoEncoderType2.equals("H265");
            videoHelper2 = new GStreamerVideo();
            videoHelper2.init(host, port, uuid2, isBackH265, isTcp, 10001, binding.surfaceVideo2.getHolder(), null);
        }
    }

    /**
     * Chooses the playback engine from vehicle_voice_type: gst selects GStreamerAudio, anything
     * else, including the empty default left by a failed GET_CONTROL_MODE, uses the shared
     * AudioPlayHelper. Playback starts at once and the sound button is shown as on.
     */
    private void initAudio() {
        String host = sp.getString("video_front_server_ip", "");
        String port = sp.getString("video_front_server_port", "10500");
        String audioUUID = sp.getString("uuid_audio_gst", "");
        if (!TextUtils.isEmpty(vehicle_voice_type)&&vehicle_voice_type.equals("gst")){
            audioGstHelper = new GStreamerAudio();
            audioGstHelper.init(host, port, audioUUID);
        }else {
            audioPlayHelper = AudioPlayHelper.getInstance();
            audioPlayHelper.init(host, port, audioUUID);
        }
        binding.ivVoice.setSelected(true);
        startVoice();
    }


    /**
     * 开始音频播放
     */
    private void startVoice() {
        // Starts whichever engine initAudio created; before GET_CONTROL_MODE completes both fields
        // are null and this does nothing.
        if (audioGstHelper != null) {
            audioGstHelper.start();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.start();
        }
    }

    /**
     * Full stop of playback, used when the user turns sound off, video is switched off or the
     * activity stops; push-to-talk uses stopVoiceOnly instead.
     */
    private void stopVoice() {
        if (audioGstHelper != null) {
            audioGstHelper.stop();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.stop();
        }
    }

    /**
     * 停止音频播放
     */
    public void stopVoiceOnly() {
        if (audioGstHelper != null) {
            audioGstHelper.stopPlayOnly();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.stopPlayOnly();
        }
    }

    /**
     * Shows a settings hint when the first permission in a request is denied; code 2 is reported
     * as the file access request.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_RECORD_AUDIO) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                toast("录音权限被您拒绝，请您到设置页面手动授权");
            }
        } else if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                toast("读写文件权限被您拒绝，请您到设置页面手动授权");
            }
        }
    }

    /**
     * Builds the three speech list adapters. History is laid out reversed from the end, so the
     * newest entry shows at the top, and it is bound to RecordHistoryList itself, so
     * upRecordHistory only needs notifyDataSetChanged.
     */
    private void initRecordHistory() {
        // 录音历史
        recordHistoryAdapter = AdapterUtil.getRecordHistoryListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);//列表再底部开始展示，反转后由上面开始展示
        layoutManager.setReverseLayout(true);//列表翻转
        binding.recycleViewRecordHistory.setLayoutManager(layoutManager);
        binding.recycleViewRecordHistory.setAdapter(recordHistoryAdapter);
        recordHistoryAdapter.setNewData(RecordHistoryList);


        // 收藏
        recordHistoryShouCangAdapter = AdapterUtil.getRecordHistoryShouChangListAdapter();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        binding.recycleViewRecordShouCang.setLayoutManager(layoutManager1);
        binding.recycleViewRecordShouCang.setAdapter(recordHistoryShouCangAdapter);

        // 日常
        recordHistoryRiChangAdapter = AdapterUtil.getRecordHistoryRiChangListAdapter();
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        binding.recycleViewRecordRiChang.setLayoutManager(layoutManager2);
        binding.recycleViewRecordRiChang.setAdapter(recordHistoryRiChangAdapter);

    }

    /**
     * 开启录音
     */
    private void startRecord() {
        // The microphone sender is built on the first press from the stored front-server address
        // and self-audio uuid, then kept; later presses only restart it.
        if (audioRecordHelper == null) {
            String videoServerIpAndroid = sp.getString("video_front_server_ip", "");
            String videoServerPortAndroid = sp.getString("video_front_server_port", "10500");
            String uuidAudioSelf = sp.getString("uuid_audio_self", "");
            audioRecordHelper = new AudioRecorderSelf();
            audioRecordHelper.init(videoServerIpAndroid, videoServerPortAndroid, uuidAudioSelf, isG723);
        }
        audioRecordHelper.start();
        binding.ivChildRecord.setVisibility(View.VISIBLE);
    }

    /**
     * 停止录音
     */
    private void stopRecord() {
        // Works with no sender built yet, which matters because myOnStop calls it unconditionally.
        if (audioRecordHelper != null) {
            audioRecordHelper.stop();
        }
        binding.ivChildRecord.setVisibility(View.GONE);
    }

    // TTS====================================================

    /**
     * 语音开始
     */
    final void onVocieFileStart() {
        // Disables the file button and starts its animation; the drawable of ivChildFile must be
        // an AnimationDrawable or the cast throws ClassCastException.
        binding.vChildFile.setEnabled(false);
        binding.tvChildFile.setVisibility(View.GONE);
        binding.tvCodeing.setVisibility(View.GONE);
        binding.ivChildFile.setVisibility(View.VISIBLE);
        // 获取AnimationDrawable对象
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivChildFile.getDrawable();
        // 启动动画
        animationDrawable.start();
    }

    /**
     * 语音结束
     */
    final void onVocieFileEnd() {
        // Re-enables the file button; the release paths in initListener call this after freeing
        // audioRecordFile so the button does not stay disabled.
        binding.vChildFile.setEnabled(true);
        binding.tvChildFile.setVisibility(View.VISIBLE);
        binding.tvCodeing.setVisibility(View.GONE);
        binding.ivChildFile.setVisibility(View.GONE);
    }

    /**
     * TTS开始
     */
    private void onTtsStart() {
        // Disables all three speech buttons so TTS, file and talk cannot overlap; onTtsEnd
        // restores them one second after playback ends, or at once when the ALI_TTS download
        // fails.
        binding.vChildTts.setEnabled(false);
        binding.vChildFile.setEnabled(false);
        binding.vChildRecord.setEnabled(false);
        binding.tvChildTts.setVisibility(View.GONE);
        binding.ivChildTts.setVisibility(View.VISIBLE);

        // 获取AnimationDrawable对象
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivChildTts.getDrawable();
        // 启动动画
        animationDrawable.start();
    }

    /**
     * TTS结束
     */
    private void onTtsEnd() {
        binding.vChildTts.setEnabled(true);
        binding.vChildFile.setEnabled(true);
        binding.vChildRecord.setEnabled(true);
        binding.tvChildTts.setVisibility(View.VISIBLE);
        binding.ivChildTts.setVisibility(View.GONE);
    }

    // Record HISTORY============================================
    private void upRecordHistory(String recordTest) {
        // Ignores a text already in the list without moving it; otherwise appends and drops the
        // oldest entry once three are held. Example: [a, b, c] plus d gives [b, c, d], while [a,
        // b] plus a stays [a, b].
        if (RecordHistoryList.size() > 0) {// 有值
            boolean isR = false;
            for (String text : RecordHistoryList) {
                if (recordTest.equals(text)) {
                    isR = true;
                }
            }
            if (!isR) {// 无重复数据
                if (RecordHistoryList.size() >= 3) {
                    RecordHistoryList.remove(0);
                }
                RecordHistoryList.add(recordTest);
            }
        } else {// 无值
            RecordHistoryList.add(recordTest);
        }

        if (recordHistoryAdapter != null) {
            recordHistoryAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 网络质量初始化
     */
    private void initNetworkQuality() {
        // Measures against the stored control server address; the listener applies each update on
        // the main thread through runOnUiThread.
        String controlServerIp = sp.getString("control_server_ip", "");
        // 网络质量检测
        networkQualityHelper = new NetworkQualityHelper();
        networkQualityHelper.init(controlServerIp);
        networkQualityHelper.setListener(new NetworkQualityHelper.OnUpdateListener() {
            @Override
            public void onUpdate(int netQualityStateCar, int netQualityStatePhone, int pingPhone, int lostPhone, int pingCar, int lostCar, boolean isShowDialogCar, boolean isShowDialogPhone) {
                runOnUiThread(() -> {

                    // 网络质量
                    int quality = Math.max(netQualityStateCar, netQualityStatePhone);// 取最差值显示

                    // Quality 0 shows green, 1 blue and anything higher red. Example: car 0 and
                    // phone 2 give 2, shown red.
                    if (quality == 0) {
                        binding.tvNetQuality.setText("优");
                        binding.ivNetQuality.setImageResource(R.drawable.circle_net_state_green);
                    } else if (quality == 1) {
                        binding.tvNetQuality.setText("良");
                        binding.ivNetQuality.setImageResource(R.drawable.circle_net_state_blue);
                    } else {
                        binding.tvNetQuality.setText("差");
                        binding.ivNetQuality.setImageResource(R.drawable.circle_net_state_red);
                    }

                    // Ping and loss figures are written only while the detail panel is open; a
                    // negative ping or loss clears its row.
                    if (binding.llNetQuality.getVisibility() == View.VISIBLE) {
                        if (pingPhone >= 0 && lostPhone >= 0) {
                            binding.tvNetQualityPhonePing.setText(pingPhone + "ms");
                            binding.tvNetQualityPhoneLost.setText(lostPhone + "%");
                        } else {
                            binding.tvNetQualityPhonePing.setText("");
                            binding.tvNetQualityPhoneLost.setText("");
                        }

                        if (pingCar >= 0 && lostCar >= 0) {
                            binding.tvNetQualityCarPing.setText(pingCar + "ms");
                            binding.tvNetQualityCarLost.setText(lostCar + "%");
                        } else {
                            binding.tvNetQualityCarPing.setText("");
                            binding.tvNetQualityCarLost.setText("");
                        }
                    }

                    // These flags only request a warning; the show methods themselves limit each
                    // kind to one toast per two minutes.
                    if (isShowDialogCar) {
                        showBadNetDialogCar();// 需要提示小车网络
                    }

                    if (isShowDialogPhone) {
                        showBadNetDialogPhone();// 需要提示手机网络
                    }


                });
            }
        });

        // The question mark toggles the detail panel, which in turn decides whether the ping and
        // loss rows above are updated.
        binding.tvNetQualityQuestion.setOnClickListener(v -> {
            boolean isSelected = !binding.tvNetQualityQuestion.isSelected();
            binding.tvNetQualityQuestion.setSelected(isSelected);
            binding.llNetQuality.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Registers observers tied to this activity's lifecycle, covering the speech panel, settings
     * popup, server and stream switches, MQTT traffic, Bluetooth and controller state, gears and
     * joystick keys.
     */
    protected void initLiveEventBus() {

        /**
         * update TTS voice
         */
        LiveEventBus.get("TTS_VOICE", String.class).observe(this, vid -> getSetYinSe(vid));

        /**
         * 广播修改是否显示监控界面
         */
        LiveEventBus.get("SHOW_MONITOR", String.class).observe(this, info -> {
            // A value of 1 hides the monitor view; any other value, including null, shows it.
            if ("1".equals(info)) {
                binding.MyControlMonitorView.setShow(false);
                binding.MyControlMonitorView.setVisibility(View.GONE);
            } else {
                binding.MyControlMonitorView.setShow(true);
                binding.MyControlMonitorView.setVisibility(View.VISIBLE);
            }
        });
        // Showing the custom controls also sets the control flag false, so control input is
        // refused until the lock button is tapped.
        LiveEventBus.get("SHOW_SELFDEFIND", String.class).observe(this, info -> {
            sp.putIsOpenControlOff(false);
            binding.ivOpenControlState.setImageResource(R.mipmap.icon_open_control_off);
            binding.mycontrolView.update();
            binding.mycontrolView.setVisibility(View.VISIBLE);
        });
        /**
         * 刷新自定义按键界面
         */
        LiveEventBus.get("REFRESH_SELFDEFIND", String.class).observe(this, info -> {
            binding.mycontrolView.setVisibility(View.GONE);
            // Any value other than CLOSE reloads the custom layout from the server after the
            // editor is hidden.
            if (!"CLOSE".equals(info)) {
                getControlOpen18();
            }
        });

        /**
         * 输入框浮窗历史记录点击
         */
        LiveEventBus.get("CLICK_RECORD_HISTORY", String.class).observe(this, content -> {
            // Choosing a history line closes all three lists and puts the text in the input;
            // nothing is sent until the TTS button is pressed.
            binding.rbVoice1.setChecked(false);
            binding.rbVoice2.setChecked(false);
            binding.rbVoice3.setChecked(false);
            binding.recycleViewRecordHistory.setVisibility(View.GONE);
            binding.recycleViewRecordShouCang.setVisibility(View.GONE);
            binding.recycleViewRecordRiChang.setVisibility(View.GONE);
            binding.edtChildTts.setText(content);
        });
        /**
         * 点击播音历史的收藏按钮
         */
        LiveEventBus.get("CLICK_RECORD_HISTORY_SHOUCHANG", String.class).observe(this, content -> {
            // Saving a history line as a favourite also removes it from local history, freeing one
            // of the three slots.
            SetVoiceColleciton(content);
            RecordHistoryList.remove(content);
            if (recordHistoryAdapter != null)
                recordHistoryAdapter.notifyDataSetChanged();
        });
        /**
         * 点击播音历史的收藏取消
         */
        LiveEventBus.get("CLICK_RECORD_HISTORY_SHOUCHANG_CLOSE", String.class).observe(this, content -> delVoiceColleciton(content));

        /**
         * 切换服务器
         */
        LiveEventBus.get("SWITCH_SERVER", String.class).observe(this, type -> {
            // Re-reads the control and media endpoints from preferences and points each existing
            // helper at them without rebuilding it; helpers built later read the same keys when
            // created. Playback is marked on again afterwards.
            showLoading(1000);
            CommonUtil.toast("切换成功");
            String ctrl_ip = sp.getString("control_server_ip", "");
            String ctrl_port = sp.getString("control_server_port", "10500");
            String uuid = sp.getString("control_uuid", "");

            String ip = sp.getString("video_front_server_ip", "");
            String port = sp.getString("video_front_server_port", "10500");
            // The stored protocol type 1, also the default, yields true here, the same flag value
            // initVideo passes to the players for type 1.
            boolean isUDP = sp.getInt("VIDEO_PROTOCOL_TYPE", 1) == 1;//true: UDP 协议
            String uuidVideoFront = sp.getString("video_front_uuid", "");
            String frontEncodeType = sp.getString("camera_front_encode_type", "");
            boolean isH265_1 = (TextUtils.isEmpty(frontEncodeType) || frontEncodeType.equals("h265") || frontEncodeType.equals("H265"));

            String uuidVideoBack = "";
            if (App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0) {
                uuidVideoBack = App.getVideo_back_set().get(0).getUuid();
            }
            String backEncodeType = sp.getString("camera_back_encode_type", "");
            boolean isH265_2 = (TextUtils.isEmpty(backEncodeType) || backEncodeType.equals("h265") || backEncodeType.equals("H265"));
            String uuidGst = sp.getString("uuid_audio_gst", "");
            String uuidAuidoSelf = sp.getString("uuid_audio_self", "");
            if (getRockerViewHelper() != null) {
                getRockerViewHelper().changeSource(ctrl_ip, ctrl_port, uuid);
            }
            if (videoHelper2 != null && !TextUtils.isEmpty(uuidVideoBack)) {
                videoHelper2.changeSource(ip, port, uuidVideoBack, isH265_2, isUDP);
            }
            if (videoHelper1 != null) {
                videoHelper1.changeSource(ip, port, uuidVideoFront, isH265_1, isUDP);
            }

            if (audioGstHelper != null) {
                audioGstHelper.changeSource(ip, port, uuidGst);
            }
            if (audioPlayHelper != null) {
                audioPlayHelper.changeSource(ip, port, uuidGst);
            }
            if (audioRecordHelper != null) {
                audioRecordHelper.changeSource(ip, port, uuidAuidoSelf);
            }
            if (audioRecordTTSAli != null) {
                audioRecordTTSAli.changeSource(ip, port, uuidAuidoSelf);
            }
            if (audioRecordFile != null) {
                audioRecordFile.changeSource(ip, port, uuidAuidoSelf);
            }
            if (networkQualityHelper != null) {
                networkQualityHelper.changeSource(ctrl_ip);
            }
            isVoice = true;
            binding.ivVoice.setSelected(isVoice);
        });

        /**
         * 开关后置摄像头
         */
        LiveEventBus.get("SWITCH_REAR_CAMERA", String.class).observe(this, type -> {
            // With no rear player, one is built only when a rear uuid exists, after restoring the
            // surface and close button the close handler removed, and surfaceInit is called on
            // this path. An existing player switches source instead.
            if ("开启".equals(type)) {
                String ip = sp.getString("video_front_server_ip", "");
                String port = sp.getString("video_front_server_port", "10500");
                boolean isUDP = sp.getInt("VIDEO_PROTOCOL_TYPE", 1) == 1;//true: UDP 协议
                String uuidVideoBack = "";
                if (App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0) {
                    uuidVideoBack = App.getVideo_back_set().get(0).getUuid();
                }
                String backEncodeType = sp.getString("camera_back_encode_type", "");
                boolean isH265_2 = (TextUtils.isEmpty(backEncodeType) || backEncodeType.equals("h265") || backEncodeType.equals("H265"));
                if (videoHelper2 == null) {
                    if (!TextUtils.isEmpty(uuidVideoBack)) {
                        binding.flVideo2.setVisibility(View.VISIBLE);
                        if (binding.flVideo2.getChildCount() == 0) {
                            binding.flVideo2.addView(binding.surfaceVideo2);
                            binding.flVideo2.addView(binding.ivCloseVideo2);
                        }
                        videoHelper2 = new GStreamerVideo();
                        videoHelper2.init(ip, port, uuidVideoBack, isH265_2, isUDP, 10001, binding.surfaceVideo2.getHolder(), null);
                        videoHelper2.surfaceInit();
                    }
                } else {
                    if (!TextUtils.isEmpty(uuidVideoBack)) {
                        showLoading(1000);
                        videoHelper2.changeSource(ip, port, uuidVideoBack, isH265_2, isUDP);
                    }
                }
            } else {
                // Off reuses the close button's handler, so stopping follows the same order as a
                // manual close.
                if (videoHelper2 != null)
                    binding.ivCloseVideo2.performClick();
            }
        });
        /**
         * 视频连接方式切换
         */
        LiveEventBus.get("SWITCH_TCP_UDP", String.class).observe(this, type -> {
            // Only the video players switch; the audio helpers keep their current connection.
            showLoading(1000);
            CommonUtil.toast("切换成功");
            String ip = sp.getString("video_front_server_ip", "");
            String port = sp.getString("video_front_server_port", "10500");
            boolean isUDP = sp.getInt("VIDEO_PROTOCOL_TYPE", 1) == 1;//true: UDP 协议
            if (videoHelper2 != null) {
                String uuidVideoBack = "";
                if (App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0) {
                    uuidVideoBack = App.getVideo_back_set().get(0).getUuid();
                }
                if (!TextUtils.isEmpty(uuidVideoBack)) {
                    String backEncodeType = sp.getString("camera_back_encode_type", "");
                    boolean isH265_2 = (TextUtils.isEmpty(backEncodeType) || backEncodeType.equals("h265") || backEncodeType.equals("H265"));
                    videoHelper2.changeSource(ip, port, uuidVideoBack, isH265_2, isUDP);
                }
            }

            if (videoHelper1 != null) {
                String uuidVideoFront = sp.getString("video_front_uuid", "");
                String backEncodeType = sp.getString("camera_front_encode_type", "");
                boolean isH265_1 = (TextUtils.isEmpty(backEncodeType) || backEncodeType.equals("h265") || backEncodeType.equals("H265"));
                videoHelper1.changeSource(ip, port, uuidVideoFront, isH265_1, isUDP);
            }
        });

        /**
         * 通道信息刷新
         */
        LiveEventBus.get("CHANNEL_INFO_REFRESH", String.class).observe(this, type -> {
            // A channel refresh sets the control flag false, refusing control input until the lock
            // button is tapped, and reloads open-channel values for cm38 only.
            sp.putIsOpenControlOff(false);
            binding.ivOpenControlState.setImageResource(R.mipmap.icon_open_control_off);
            refreshCh38Sp();
        });

        //重拨事件
        LiveEventBus.get("net_redial", String.class).observe(this, name -> redialVehicle());
        // Only VideoSwitchoff asks for confirmation, in a dialog that back cannot dismiss; its
        // success branch also stops playback. Other events are sent at once.
        LiveEventBus.get("VIDEO_SET_EVENT", String.class).observe(this, value -> {
            if ("VideoSwitchoff".equals(value)) {
                DialogUtil util = new DialogUtil(mContext, 1);
                util.setTitle("提示");
                util.setMessage(getString(R.string.video_close_and_voice_will_close));
                util.setTwoConfirmBtn("确定", view -> setVideoInfo(value));
                util.setTwoCancelBtn("取消", view -> {});
                util.setCancelable(false);
                util.showFullScreen();

            } else setVideoInfo(value);
        });
        // Redraws the last speed in the new unit: 1 shows the stored m/s value, any other unit
        // multiplies by 3.6. Example: 2.5 m/s shows as 2.5 m/s or 9.0 km/h.
        LiveEventBus.get("speed_unit_event", String.class).observe(this, info -> {
            speedUnit = sp.getString("SPEED_UNIT", "1");
            if ("1".equals(speedUnit)) {
                String value = String.format("%.1f", speedDouble);
                binding.tvSpeed.setText(value + " ");
                binding.tvUnit.setText("m/s");
            } else {
                String value = String.format("%.1f", speedDouble * 3.6);
                binding.tvSpeed.setText(value + " ");
                binding.tvUnit.setText("km/h");
            }
        });
        // Model changes refresh the toolbar, the constant-speed layout and the rockers through the
        // widget presenter.
        LiveEventBus.get("control_model_event", String.class).observe(this, model -> {
            if (widgetPresenter != null) {
                widgetPresenter.updateToolBar();
                widgetPresenter.updateConstantSpeedLayout();
                widgetPresenter.updateRockerView();
            }
        });

        /**
         * 是否显示车模引导线
         */
        LiveEventBus.get("IS_SHOW_FORWARD_GUIDE_LINE", String.class).observe(this, state -> {
            if (widgetPresenter != null) {
                // Null or 0 hides the guide line and 1 shows it; other values leave it unchanged.
                if (state == null || "0".equals(state)) {
                    widgetPresenter.hideCarForwardGuideLine();
                } else if ("1".equals(state)) {
                    widgetPresenter.showCarForwardGuideLine();
                }
            }

        });
        /**
         * 设置车模引导线刻度数字
         */
        LiveEventBus.get("IS_SHOW_FORWARD_GUIDE_LINE_NUM", String.class).observe(this, state -> {
            if (widgetPresenter != null) {
                widgetPresenter.showCarForwardGuideLineControlNum();
            }
        });

        //驾驶时间
        LiveEventBus.get("car_time", Long.class).observe(this, time -> {
            binding.tvTime.setText(DriveTimeHelper.getStringTime(time));
            //租客的驾驶退场
            if ("user_type_lessee".equals(userType) && LesseeQuitNum > 0) {
                // After 15 ticks the LESSEE_QUIT counter and time are cleared; later ticks do
                // nothing because the count stops at zero.
                LesseeQuitNum--;
                if (LesseeQuitNum == 0) {
                    sp.putInt("LESSEE_QUIT", 0);
                    sp.putLong("LESSEE_QUIT_TIME", 0L);
                }
            }
        });

        // Each heartbeat event sends a heartbeat with false; onStart compares the helper's last
        // heartbeat time against the 180000 ms limit.
        LiveEventBus.get("mqtt_heartbeat", String.class).observe(this, info -> {
            if (instanceMQTT != null)
                instanceMQTT.sendHeart(false);
        });
        //mqtt消息
        LiveEventBus.get("mqtt_info", String.class).observe(this, info -> {
            // The message text must contain _topic_message: the part before it is the topic and
            // the part after it is parsed as MQTTInfo.
            String[] split = info.split("_topic_message");
            String topic = split[0];
            MQTTInfo mqttInfo = JSON.parseObject(split[1], MQTTInfo.class);
            // The four topics are rebuilt from flashid and phone for each message; a topic
            // matching none of them is ignored.
            String trajectoryTopic = "realfly/app/" + flashid + "/trajectory";
            String signalTopic = "realfly/app/" + flashid + "/signal";
            String phoneCommonTopic = "realfly/app/" + phone + "/common";
            String vehicleCommonTopic = "realfly/app/vehicle/" + flashid + "/common";
            if (topic.equals(trajectoryTopic)) {
                String power = mqttInfo.getPower();//电池
                // Battery and voltage come from MQTT only while backPowerPercent and backVoltage
                // are still negative.
                if (!TextUtils.isEmpty(power) && backPowerPercent < 0) {
                    if (widgetPresenter != null) widgetPresenter.setBatteryData(power);
                }
                String voltage = mqttInfo.getVoltage();//电压
                if (!TextUtils.isEmpty(voltage) && backVoltage < 0)
                    binding.tvVoltage.setText(voltage + " v");


                String speed = mqttInfo.getSpeed();//速度
                if (!TextUtils.isEmpty(speed)) {
                    // Stored as m/s so speed_unit_event can redraw it later; parseDouble throws on
                    // a non-numeric speed string.
                    speedDouble = Double.parseDouble(speed);
                    if ("1".equals(speedUnit)) {
                        String value = String.format("%.1f", speedDouble);
                        binding.tvSpeed.setText(value + " ");
                        binding.tvUnit.setText("m/s");
                    } else {
                        String value = String.format("%.1f", speedDouble * 3.6);
                        binding.tvSpeed.setText(value + " ");
                        binding.tvUnit.setText("km/h");
                    }
                }

                double lat = mqttInfo.getLat();//纬度
                double lng = mqttInfo.getLng();//经度
                // Azimuth stays 0 when the message carries none; Integer.parseInt throws on a
                // non-numeric one.
                int azimuth = 0;
                if (!TextUtils.isEmpty(mqttInfo.getAzimuth())) {
                    azimuth = Integer.parseInt(mqttInfo.getAzimuth());//方向角
                }
                // A latitude or longitude of exactly 0 is treated as no fix and skipped. Lessees
                // also update the allowed car range.
                if (lat != 0 && lng != 0) {
                    App.setLng(lat, lng, azimuth);
                    if ("user_type_lessee".equals(userType)) {
                        if (gMapPresenter != null)
                            gMapPresenter.setCarRange(new LatLngBoundsJava.JLatLng(lat, lng));
                    }
                    //地图可见时才把车辆位置移到地图中心
                    if (hMap != null && (binding.flMap1.getVisibility() == View.VISIBLE ||
                            binding.flMap2.getVisibility() == View.VISIBLE)) {
                        // isFastMapClick throttles recentering by returning from the observer for
                        // that message.
                        if (DateUtil.isFastMapClick()) return;
                        GMapUtils.setHCentre(hMap, new LatLng(lat, lng), azimuth);
                    }
                }
            } else if (topic.equals(signalTopic)) {
                // Feeds the car's ping and loss into the network helper, which combines them with
                // the phone measurements.
                widgetPresenter.setSignalData(mqttInfo.getSignal());
                //网络质量检测
                if (networkQualityHelper != null)
                    networkQualityHelper.setCarPingLost(mqttInfo.getPing(), mqttInfo.getLost());
            } else if (topic.equals(phoneCommonTopic)) {
                String cmd = mqttInfo.getCmd();
                // cmd is dereferenced directly, so a phone message must carry one. unbind closes
                // the screen, vehicle_status updates the connection label, and network_crowded
                // stores the lowered resolution and shows the tip.
                if (cmd.equals("unbind")) {
                    toast(mqttInfo.getMessage());
                    finish();
                } else if (cmd.equals("vehicle_status")) {
                    updateConnectState(mqttInfo.getStatus());
                } else if (cmd.equals("network_crowded")) {
                    String resolution = mqttInfo.getResolution();
                    if (!TextUtils.isEmpty(resolution)) {
                        videoResolution = resolution;
                        sp.put("video_resolution", videoResolution);
                        if (basePopupView != null)
                            basePopupView.setCameraResolution(videoResolution);
                    }
                    binding.llInfoTips.setVisibility(View.VISIBLE);
                    binding.tvInfoTipsText.setText("当前车辆网络环境差，清晰度已经自动降低，请尽快驶离该区域。");
                }
            } else if (topic.equals(vehicleCommonTopic)) {
                String cmd = mqttInfo.getCmd();
                // Vehicle-wide commands are acted on only for lessees: a message becomes a bullet
                // comment, stop sharing leaves after 500 ms, and a low balance notice ends the
                // share session.
                if ("user_type_lessee".equals(userType)) {
                    if ("sharing_vehicle_message".equals(cmd)) {
                        setBulletScreen(mqttInfo);
                    } else if ("stop_sharing_vehicle".equals(cmd)) {
                        toast("车主停止分享车辆,即将退出驾驶");
                        binding.getRoot().postDelayed(() -> finish(), 500);
                    } else if ("control_notice".equals(cmd)) {
                        toast("您的余额不足,即将退出驾驶");
                        endDriveShare();
                    }
                }
            }
        });

        /**
         * 蓝牙连接
         */
        LiveEventBus.get("BLUETOOTH_LIST", String.class).observe(this, stype -> {
            // States: null or 0 not connected, 1 connected, 2 and 3 disconnected with the
            // controller type reset, the helper released and the popup's remote switch closed, and
            // 4 marks the rocker as Bluetooth-working and resets the trim baseline.
            if (stype == null || "0".equals(stype)) {//未开启
                if (getRockerViewHelper() != null)
                    getRockerViewHelper().setIsBluetooth(false);
                binding.ivCarState.setImageResource(R.mipmap.icon_car_state_1);
            }else if ("1".equals(stype)) {//开启
                if (getRockerViewHelper() != null)
                    getRockerViewHelper().setIsBluetooth(true);
                binding.ivCarState.setImageResource(R.mipmap.icon_car_state_4);
            } else {
                if ("2".equals(stype)) {//蓝牙断开
                    SPUtils.getInstance().setControllerType("0");
                    if (bluetoothHelper != null) bluetoothHelper.release();
                    if (getRockerViewHelper() != null)
                        getRockerViewHelper().setIsBluetooth(false);
                    if (basePopupView != null)
                        basePopupView.popupSetViewRemote.closeControllerTypeRemote(true);
                    toast(getString(R.string.ble_disconnected));
                    binding.ivCarState.setImageResource(R.mipmap.icon_car_state_1);
                } else if ("3".equals(stype)) {
                    SPUtils.getInstance().setControllerType("0");
                    if (bluetoothHelper != null) bluetoothHelper.release();
                    if (getRockerViewHelper() != null)
                        getRockerViewHelper().setIsBluetooth(false);
                    if (basePopupView != null)
                        basePopupView.popupSetViewRemote.closeControllerTypeRemote(true);
                    toast(getString(R.string.ble_disconnected));
                    binding.ivCarState.setImageResource(R.mipmap.icon_car_state_1);
                } else if ("4".equals(stype)) {//发指令
                    lastTrimrool = -200;
                    binding.ivCarState.setImageResource(R.mipmap.icon_car_state_5);
                    if (getRockerViewHelper() != null)
                        getRockerViewHelper().setIsBluetoothWorking(true);
                }
            }
        });
        // Forwards fine-tuning changes to the open popup: values outside -100 to 100 are ignored,
        // the first valid one only sets the baseline, and later ones are sent when they differ by
        // more than 3. Example: baseline 10, then 13 is ignored and 14 is sent and becomes the
        // baseline.
        LiveEventBus.get("UPDATE_TRIMROOL", String.class).observe(this, info -> {
            if (basePopupView != null) {
                int trimrool;
                if (getRockerViewHelper() != null) {
                    trimrool = getRockerViewHelper().getFineTuningOrientation();
                } else trimrool = -200;
                if (trimrool < -100 || trimrool > 100) return;
                if (lastTrimrool == -200) {
                    lastTrimrool = trimrool;
                } else if (Math.abs(trimrool - lastTrimrool) > 3) {
                    lastTrimrool = trimrool;
                    runOnUiThread(() -> {
                        basePopupView.updateFineTuningOrientation(lastTrimrool);
                    });
                }
            }

        });
        //控制器连接方式
        LiveEventBus.get("CHANGE_CONTROLLER_TYPE", String.class).observe(this, type -> {
            // Type 0 turns off Bluetooth, handle and wheel on the rocker, while cm18 only clears
            // Bluetooth. Types 2 and 3 select handle or wheel except on cm18, where only the icon
            // changes. Type 3 also sets gear 5 and shows the gear label.
            if ("0".equals(type)) {//无蓝牙 无A手势 无只手
                RockerViewCallback rockerViewHelper = getRockerViewHelper();
                if(driveInterFaceType.equals("cm18")){
                    //cm18 。有摇杆就行。
                    if (rockerViewHelper != null)
                        rockerViewHelper.setIsBluetooth(false);
                }else {
                    if (rockerViewHelper != null) {
                        rockerViewHelper.setIsBluetooth(false);
                        rockerViewHelper.setIsHandle(false);
                        rockerViewHelper.setIsWheel(false);
                    }
                }
                binding.ivCarState.setImageResource(R.mipmap.icon_car_state_1);
                binding.tvGearType.setVisibility(View.GONE);
            } else if ("2".equals(type)) {//手势A
                RockerViewCallback rockerViewHelper = getRockerViewHelper();
                if( !driveInterFaceType.equals("cm18")){
                    //cm18 没有A手势。
                    if (rockerViewHelper != null) {
                        rockerViewHelper.setIsBluetooth(false);
                        rockerViewHelper.setIsHandle(true);
                        rockerViewHelper.setIsWheel(false);
                    }
                }
                binding.ivCarState.setImageResource(R.mipmap.icon_car_state_3);
                binding.tvGearType.setVisibility(View.GONE);
            } else if ("3".equals(type)) {//只手
                RockerViewCallback rockerViewHelper = getRockerViewHelper();
                if(!driveInterFaceType.equals("cm18")) {
                    //cm18 没有只手。
                    if (rockerViewHelper != null) {
                        rockerViewHelper.setIsBluetooth(false);
                        rockerViewHelper.setIsHandle(false);
                        rockerViewHelper.setIsWheel(true);
                    }
                }
                binding.ivCarState.setImageResource(R.mipmap.icon_car_state_6);
                setGear(5);
                binding.tvGearType.setVisibility(View.VISIBLE);
            }
        });
        /**
         * 摇杆功能
         */
        LiveEventBus.get("JOYSTICK_KEY", String.class).observe(this, info -> {
            // GEAR_0 to GEAR_5 set the gear directly and GEAR_R sets -1; keys not handled here go
            // to onJoystickKeyClick.
            if (info.equals("GEAR_0")) {//空档
                setGear(0);
            } else if (info.equals("GEAR_1")) {//1档
                setGear(1);
            } else if (info.equals("GEAR_2")) {
                setGear(2);
            } else if (info.equals("GEAR_3")) {
                setGear(3);
            } else if (info.equals("GEAR_4")) {
                setGear(4);
            } else if (info.equals("GEAR_5")) {
                setGear(5);
            } else if (info.equals("GEAR_R")) {
                setGear(-1);
            } else if (info.equals("GEAR_SUB")) {
                // Stepping down: 2 to 5 decrease by one, 1 and N both go to R, and R wraps to 5.
                // Example: 2 becomes 1, then R, then 5.
                int curGear =this.curGear;
                if(curGear!=-1){
                    if(curGear==1){
                        //1档 设置为倒车
                        curGear =-1;
                    }else if(curGear>=0&&curGear<=5){
                        //正常-1
                        curGear =curGear-1;
                    }
                }else {
                    //倒车档位 设置为5档
                    curGear =5;
                }
                setGear(curGear);
            } else if (info.equals("GEAR_ADD")) {
                // Stepping up: N to 4 increase by one, 5 wraps to R and R goes to 1. Example: 4
                // becomes 5, then R, then 1.
                int curGear =this.curGear;
                if(curGear!=-1){
                    if(curGear>=0&&curGear<=4){
                        //正常+1
                        curGear =curGear+1;
                    }else if(curGear==5){
                        //五档 设置为倒车
                        curGear =-1;
                    }
                }else {
                    //倒车档位 设置为1档
                    curGear =1;
                }
                setGear(curGear);
            } else {
                onJoystickKeyClick(info);
            }
        });
    }

    /**
     * index plus one must fall within Gears, so only -1 to 5 are valid; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    protected void setGear(int index) {
        curGear = index;
        binding.tvGearType.setText(" | " + Gears[index + 1]);
    }

    public int getGear() {
        return curGear;
    }

    /**
     * Shows the three-step guide once: the stored flag is cleared before the first step appears,
     * so it is not shown again even if the screen closes midway. The third step differs for cm38.
     */
    public void initGuide() {
        //指引
        if (SPUtils.getInstance().getIS_START_LOCAL()) {
            //获取本地数据，是否完成引导，没有完成则显示，完成则不显示
            SPUtils.getInstance().putIS_START_LOCAL(false);
            binding.guide.main.setVisibility(View.VISIBLE);
            binding.guide.rlGuideOne.setVisibility(View.VISIBLE);
            binding.guide.tvNext1.setOnClickListener(v -> {
                binding.guide.rlGuideOne.setVisibility(View.GONE);
                binding.guide.rlGuideTwo.setVisibility(View.VISIBLE);
            });
            binding.guide.tvNext2.setOnClickListener(v -> {
                binding.guide.rlGuideTwo.setVisibility(View.GONE);
                if ("cm38".equals(driveInterFaceType)) {
                    binding.guide.rlGuideThreeOpen.setVisibility(View.VISIBLE);

                } else {
                    binding.guide.rlGuideThree.setVisibility(View.VISIBLE);

                }
            });
            binding.guide.tvNext3.setOnClickListener(v -> {
                binding.guide.rlGuideThree.setVisibility(View.GONE);
                binding.guide.main.setVisibility(View.GONE);
            });
            binding.guide.tvNext3Open.setOnClickListener(v -> {
                binding.guide.rlGuideThreeOpen.setVisibility(View.GONE);
                binding.guide.main.setVisibility(View.GONE);
            });
        }
    }

    /**
     * Hands the rocker helper returned by getRockerViewHelper at this moment to the Bluetooth
     * client, so a subclass must have it ready when initData reaches this call; the controller
     * type starts at 0.
     */
    private void initBlueTooth() {
        //摇杆
        bluetoothHelper = BluetoothHelperBLE.getInstance();
        bluetoothHelper.setBluetoothDealClient(new BluetoothDealClient(getRockerViewHelper()));
        bluetoothHelper.init(this);
        SPUtils.getInstance().setControllerType("0");//默认关掉
    }

    //CM38固件判断是否  用G723 或AAC_LD_48000-AAC_LD_16000
    //版本号是24.07.18才支持  用AAC_LD_48000-AAC_LD_16000。其他老版本或为空都则默认用G723音频
    private void getisG723() {
        // Compares the parts with 24, 07 and 18 as strings. A three-part version with year 24,
        // month 07 and a day string before 18 gives 1; a later year, later month, same or later
        // day or wrong part count gives 0; an earlier year or month keeps 2. Above 0 selects G723.
        // Examples: 24.07.10 gives 1 and 23.12.01 gives 2, both G723; 24.07.18, 25.01.01 and
        // 24.7.18 give 0.
        if (TextUtils.isEmpty(firmwareVersion)) return;
        String[] arr1 = firmwareVersion.split("\\.");
        String[] arr2 = "24.07.18".split("\\.");
        int curVerson = 2;
        if (arr1.length != 3 || arr2.length != 3) {
            curVerson = 0;
        } else {
            int year = arr2[0].compareTo(arr1[0]);
            int month = arr2[1].compareTo(arr1[1]);
            int day = arr2[2].compareTo(arr1[2]);
            if (year <= 0) {
                if (year == 0) {
                    if (month <= 0) {
                        if (month == 0 && day > 0) {
                            curVerson = 1;
                        } else {
                            curVerson = 0;
                        }
                    }
                } else {
                    curVerson = 0;
                }
            }
        }
        isG723 = curVerson > 0 ? true : false;
    }

    //显示选择的文件
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the Bluetooth enable prompt: success starts a scan, while refusal posts
        // state 0, resets the controller type, releases the helper, closes the popup's remote
        // switch and shows a hint.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {//有权限，去搜索
                bluetoothHelper.scan();
            } else {//没有权限，连接失败
                LiveEventBus.get("BLUETOOTH_LIST").post("0");
                SPUtils.getInstance().setControllerType("0");
                if (bluetoothHelper != null) {
                    bluetoothHelper.release();
                }
                if (basePopupView != null) {
                    basePopupView.dismissLoading();
                    basePopupView.popupSetViewRemote.closeControllerTypeRemote(true);
                }
                toast(getString(R.string.blue_tooth_not_open));
            }
        }

        // Request 2 ignores the result code and checks location services directly; when they are
        // on it scans and posts state 1, otherwise it undoes the controller choice like request 1.
        if (requestCode == 2) {
            if (Utils.isGpsOpen(mContext)) {//打开了位置服务
                bluetoothHelper.scan();
                LiveEventBus.get("BLUETOOTH_LIST").post("1");
            } else {//没有权限，连接失败
                LiveEventBus.get("BLUETOOTH_LIST").post("0");
                sp.setControllerType("0");
                if (bluetoothHelper != null) {
                    bluetoothHelper.release();
                }
                if (basePopupView != null) {
                    basePopupView.dismissLoading();
                    basePopupView.popupSetViewRemote.closeControllerTypeRemote(true);
                }
                Toast.makeText(this, getString(R.string.location_not_open), Toast.LENGTH_SHORT).show();
            }
        }
        //拍照
        if (requestCode == 21 && resultCode == RESULT_OK && widgetPresenter.uri != null) {
            widgetPresenter.startPhotoZoom(widgetPresenter.uri, true);
        }
        //从相册
        if (requestCode == 22) {
            if (resultCode == RESULT_OK) {
                if (data == null || data.getData() == null) {
                    return;
                }
                widgetPresenter.startPhotoZoom(data.getData(), false);
            }
        }

        //裁剪
        if (requestCode == 23) {
            if (resultCode == RESULT_OK) {
                widgetPresenter.afterPhotoZoom();
            }
        }
        //选择音频
        if (requestCode == 25) {
            if (resultCode == RESULT_OK) {
                // The previous selection is cleared first, so a failure below leaves no file
                // chosen.
                nowChooseAudioFileUrl = "";
                if (data == null || data.getData() == null) {
                    return;
                }
                Uri selectedAudioUri = data.getData();
                try (InputStream inputStream = getContentResolver().openInputStream(selectedAudioUri)) {
                    if (inputStream != null) {
                        // getAudioInfo also sets nowChooseAudioName. Integer division sets the
                        // limit at 5 MiB: 5242880 bytes gives 5 and is refused, 5242879 gives 4
                        // and passes. A size of 0 means the query found nothing and ends without a
                        // message.
                        long size = getAudioInfo(selectedAudioUri, inputStream);
                        if (size / (1024 * 1024) >= 5) {
                            toast("所选文件过大，请选择5M以下文件");
                            return;
                        }
                        if (size == 0) {
                            return;
                        }
                        if (TextUtils.isEmpty(nowChooseAudioName)) {
                            return;
                        }
                        //保存文件并获取保存路径
                        String filePath = BitMapUtil.saveAudioToPrivateStorage(getContentResolver().openInputStream(selectedAudioUri), nowChooseAudioName);
                        if (filePath != null) {
                            Log.d("Audio", "音频保存成功: " + filePath);
                            nowChooseAudioFileUrl = filePath;
                            binding.tvChooseAduioName.setText("选择的文件：" + nowChooseAudioName);
                        }
                    }
                } catch (FileNotFoundException e) {
                    toast("音频文件读取失败，请重新选择");
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Reads name, size, duration and artist for the first row from the content resolver, logs them
     * and stores the name in nowChooseAudioName. Returns the size in bytes, or 0 when there is no
     * row or a lookup throws.
     */
    private long getAudioInfo(Uri uri, InputStream inputStream) {
        String[] projection = {
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM
        };

        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, null)) {

            if (cursor != null && cursor.moveToFirst()) {
                // 获取音频文件名
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));

                // 获取文件大小（字节）
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));

                // 获取时长（毫秒）
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));

                // 获取艺术家
                String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));

                // 打印日志或者使用获取到的信息
                Log.d("AudioInfo", "文件名: " + displayName);
                Log.d("AudioInfo", "文件大小: " + size + " bytes");
                Log.d("AudioInfo", "时长: " + duration + " ms");
                Log.d("AudioInfo", "艺术家: " + artist);
                Logger.e("fileSize=" + size / (1024 * 1024));
                nowChooseAudioName = displayName;
                cursor.close();
                // 返回文件大小（字节）
                return size;
            }
        } catch (Exception e) {
        }

        return 0;
    }

    /**
     * Returns the text after the last slash, for example c.mp3 from /a/b/c.mp3, or a fixed
     * placeholder when there is no slash; a path ending in a slash gives an empty string.
     */
    public String getFileName(String pathandname) {
        int start = pathandname.lastIndexOf("/");
        if (start != -1) {
            return pathandname.substring(start + 1, pathandname.length());
        } else {
            return "暂无";
        }
    }

    /**
     * Any status other than online, including null, shows the not-connected label.
     */
    private void updateConnectState(String state) {
        if ("online".equals(state)) {
            binding.tvConnectState.setText("车辆已连接");
            binding.ivStateConn.setSelected(true);

        } else {
            binding.tvConnectState.setText("车辆未连接");
            binding.ivStateConn.setSelected(false);
        }
    }

    /**
     * showcode and disscode switch the file button area between its encoding label and its normal
     * label; the animation image is hidden in both.
     */
    final void showcode() {
        binding.tvCodeing.setVisibility(View.VISIBLE);
        binding.tvChildFile.setVisibility(View.GONE);
        binding.ivChildFile.setVisibility(View.GONE);
    }

    final void disscode() {
        binding.tvCodeing.setVisibility(View.GONE);
        binding.tvChildFile.setVisibility(View.VISIBLE);
        binding.ivChildFile.setVisibility(View.GONE);

    }

    /**
     * 显示视频loading，延时后隐藏
     */
    protected void showLoading(int time) {
        // Each call schedules its own hide, so overlapping calls end at the earliest hide:
        // showLoading(4000) followed one second later by showLoading(1000) hides the image at two
        // seconds.
        binding.ivLoadingVideo1.setVisibility(View.VISIBLE);
        AppExecutors.getInstance().mainThread().postDelayed(() -> binding.ivLoadingVideo1.setVisibility(View.GONE), time);
    }

    /**
     * 退出驾驶，确认框
     */
    private void showExitDialog() {
        // Lessees end the share session and owners end the drive; both paths tear the media down
        // before the request is sent.
        DialogUtil exitDialog = new DialogUtil(mContext, 1);
        exitDialog.setTitle("提示");
        exitDialog.setMessage("是否确认退出驾驶？");
        exitDialog.setTwoConfirmBtn("确定", view -> {
            if ("user_type_lessee".equals(userType)) {
                endDriveShare();//租赁结束
            } else {
                endDrive();//驾驶
            }
        });
        exitDialog.setTwoCancelBtn("取消", view -> {
        });
        exitDialog.setCancelable(false);
        exitDialog.showFullScreen();
    }

    private void showBadNetDialogCar() {
        //120s只弹一次
        if (System.currentTimeMillis() - badNetDialogTimeCar < 2 * 60 * 1000) return;
        badNetDialogTimeCar = System.currentTimeMillis(); //记录时间
        toast("车辆网络质量较差，建议您降低视频清晰度，或将视频模式设置为流畅");
    }

    private void showBadNetDialogPhone() {        //120s只弹一次
        if (System.currentTimeMillis() - badNetDialogTimePhone < 2 * 60 * 1000) return;
        badNetDialogTimePhone = System.currentTimeMillis(); //记录时间
        toast("手机网络较差，请检查网络");
    }

    /**
     * Built once and reused; the isShowing check keeps repeated onStart calls from opening it
     * twice.
     */
    private void showLongTimeExitDialog() {
        if (longtimeExitDialog == null) {
            longtimeExitDialog = new DialogUtil(mContext, 1);
            longtimeExitDialog.setTitle("提示");
            longtimeExitDialog.setMessage("长时间未在线，请退出驾驶");
            longtimeExitDialog.setTwoConfirmBtn("确定", view -> {
                if ("user_type_lessee".equals(userType)) {
                    endDriveShare();//租赁结束
                } else {
                    endDrive();//驾驶
                }
            });
            longtimeExitDialog.setTwoCancelBtn("取消", view -> {
            });
            longtimeExitDialog.setCancelable(false);
        }
        if (!longtimeExitDialog.isShowing()) longtimeExitDialog.showFullScreen();
    }

    //分享车辆弹框
    private void showShareDialog(sharehistoryBean.ListDTO oldshareinfo) {
        // The share dialog is built once and keeps its callbacks; each showing passes it the
        // latest history entry, or null when the history request failed.
        if (vehicleShareDialog == null) {
            vehicleShareDialog = new VehicleShareDialog(mContext, new VehicleShareDialog.ClickCallBack() {
                @Override
                public void create(String name, int num, int price, boolean ishave, int grade, String word, boolean isVerified) {
                    shareVehicle(name, num, price, ishave, grade, word, isVerified);
                }

                @Override
                public void selectPic() {
                    widgetPresenter.showShareSelectPicDialog();
                }

                @Override
                public void showShareAgree(int type) {
                    // The H5 links are fetched once and reused afterwards while both are
                    // non-empty.
                    if (DateUtil.isGetH5Click()) return;
                    //已有H5地址则直接显示，否则先获取
                    if (!TextUtils.isEmpty(pageOwnerShare) && !TextUtils.isEmpty(pageOwnerSharePrice)) {
                        onGetVehicleShareH5Success(type);
                    } else {
                        getVehicleShareH5(type);
                    }
                }
            });
        }
        if (!vehicleShareDialog.isShowing()) {
            vehicleShareDialog.setOldInfo(oldshareinfo);
            vehicleShareDialog.showFullScreen();
        }
    }

    //type:0 模型车共享协议  1:分享价格说明
    private void onGetVehicleShareH5Success(int type) {
        // Type 0 shows the agreement and marks it accepted when the user agrees; type 1 shows the
        // price notes without a callback; other types do nothing.
        if (type == 0) {
            showShareAgreeDialog("模型车共享协议", pageOwnerShare, () -> {
                //同意
                if (vehicleShareDialog != null)
                    vehicleShareDialog.setAgree();
            });
        } else if (type == 1) {
            showShareAgreeDialog("分享价格说明", pageOwnerSharePrice, null);
        }
    }

    private void showShareAgreeDialog(String title, String web, VehicleShareAgreementDialog.ClickCallBack clickCallBack) {
        VehicleShareAgreementDialog shareAgeementDialog = new VehicleShareAgreementDialog(mContext, clickCallBack);
        shareAgeementDialog.setTitle(title);
        shareAgeementDialog.setWebUrl(web);
        shareAgeementDialog.showFullScreen();
    }

    private void setBulletScreen(MQTTInfo info) {
        // A selected barrage button means comments are off, so the message is dropped. Owner
        // messages use style 1; visitor and unknown roles use 0.
        if (!binding.ivBarrage.isSelected()) {
            //如弹幕关闭，不播放弹幕
            String message_role = info.getMessage_role();
            String message = info.getMessage();
            if ("owner".equals(message_role)) {//车主
                DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message, 1);
            } else if ("visitor".equals(message_role)) {//访客
                DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message, 0);
            } else {//默认
                DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message, 0);
            }
        }
    }


    /**
     * Only cm38 has open channels to reload.
     */
    private void refreshCh38Sp() {
        if (driveInterFaceType.equals("cm38")) {
            getControlOpen();
            LogUtil.e("refreshCh38Sp");
        }
    }

    /**
     * Lessee-only request for garage positions; the response stores them in the map presenter and
     * draws them if a map already exists.
     */
    private void getLocationList() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);

        map.put("flashid", flashid);
        BaseApi baseApi = new BaseApi(DriveLocalBaseActivity.this, mContext, Get_Location_List, false,
                RetrofitClient.getInstance().getApiService().getLocalLocationListeNet(map));
        baseApi.sendRequest();
    }

    /**
     * Its response picks the playback engine; initAudio runs on both success and error, so audio
     * setup waits on this request.
     */
    private void getControlMode() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicleId);

        BaseApi baseApi = new BaseApi(DriveLocalBaseActivity.this, mContext, GET_CONTROL_MODE, false,
                RetrofitClient.getInstance().getApiService().getControlModeLocal(map));
        baseApi.sendRequest();

    }

    private void getVehicleState() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicleId);

        BaseApi baseApi = new BaseApi(DriveLocalBaseActivity.this, mContext, GET_VEHICLE_STATE, true,
                RetrofitClient.getInstance().getApiService().getGarageVehicleStatus(map));
        baseApi.sendRequest();
    }

    //获取急停状态
    private void getStopState() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicleId);

        BaseApi baseApi = new BaseApi(DriveLocalBaseActivity.this, mContext, GET_STOP_STATE, true,
                RetrofitClient.getInstance().getApiService().getGarageVehicleStopState(map));
        baseApi.sendRequest();
    }

    //设置急停
    private void stopVehicle(boolean engage) {
        // The base map goes as query parameters and phone, vehicle and the on or off switch as the
        // JSON body; the response toggles the button from its current state rather than reading
        // engage back.
        HashMap<String, String> map = Constants.getBaseMap();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", phone);
        hashMap.put("vehicle_id", vehicleId);
        hashMap.put("switch_emergency_stop", engage ? "on" : "off");

        BaseApi baseApi = new BaseApi(DriveLocalBaseActivity.this, mContext, STOP_VEHICLE, true,
                RetrofitClient.getInstance().getApiService().stopGarageVehicle(map,
                        CreateRequestBodyUtil.createRequestBody(hashMap)));
        baseApi.sendRequest();
    }


    /**
     * Points the rear player at the current rear uuid, codec and protocol. It does nothing when
     * isLastDrivestart returns true, or when no rear player or rear uuid exists.
     */
    public void switchVideo2() {
        if (DateUtil.isLastDrivestart()) return;
        showLoading(1000);//显示加载效果
        String ip = sp.getString("video_front_server_ip", "");
        String port = sp.getString("video_front_server_port", "10500");
        boolean isTcp = sp.getInt("VIDEO_PROTOCOL_TYPE", 1) == 1;
        if (videoHelper2 != null) {
            String uuid = "";
            if (App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0) {
                uuid = App.getVideo_back_set().get(0).getUuid();
            }
            if (!TextUtils.isEmpty(uuid)) {
                String decode_type = sp.getString("camera_back_encode_type", "");
                boolean isH265 = TextUtils.isEmpty(decode_type) || decode_type.equals("h265") || decode_type.equals("H265") ? true : false;
                videoHelper2.changeSource(ip, port, uuid, isH265, isTcp);
            }
        }
    }

    //获取视频信息
    private void getVideoInfo() {
        // Owner-only request; the response stores the video switch, flips and resolution in
        // preferences, where the settings popup and the VideoSwitch guards read them.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicleId);

        BaseApi baseApi = new BaseApi(DriveLocalBaseActivity.this, mContext, GET_VIDEO_INFO, true,
                RetrofitClient.getInstance().getApiService().getGarageVehicleVideoInfo(map));
        baseApi.sendRequest();
    }
    /**
     * Shows loading for four seconds and remembers the event for the response. Each known event
     * sets one field; an unknown event sends only phone and vehicle_id.
     */
    private void setVideoInfo(final String event) {
        showLoading(4000);
        videoSetEventValue = event;
        HashMap<String, String> map = Constants.getBaseMap();
        HashMap hashMap = new HashMap();
        hashMap.put("phone",phone);
        hashMap.put("vehicle_id",vehicleId);
        switch (event){
            case "economy":
                hashMap.put("camera_resolution", "economy");
                break;
            case "standard":
                hashMap.put("camera_resolution", "standard");
                break;
            case "high":
                hashMap.put("camera_resolution", "high");
                break;
            case "low":
                hashMap.put("camera_resolution", "low");
                break;
            case "ultra":
                hashMap.put("camera_resolution", "ultra");
                break;
            case "VideoFlipHon":
                hashMap.put("camera_hflip", "on");
                break;
            case "VideoFlipHoff":
                hashMap.put("camera_hflip", "off");
                break;
            case "VideoFlipVon":
                hashMap.put("camera_vflip", "on");
                break;
            case "VideoFlipVoff":
                hashMap.put("camera_vflip", "off");
                break;
            case "VideoSwitchon":
                hashMap.put("switch_video", "on");
                break;
            case "VideoSwitchoff":
                hashMap.put("switch_video", "off");
                break;
        }

        BaseApi service = new BaseApi(this, mContext, SET_VIDEO_INFO, true, RetrofitClient.getInstance().getApiService().setGarageVehicleVideoInfo(map, CreateRequestBodyUtil.createRequestBody(hashMap)));
        service.sendRequest();
    }

    private void getUserInfo() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        BaseApi service = new BaseApi(this, mContext, GET_USERINFO, false, RetrofitClient.getInstance().getApiService().getUserInfoNet(hashMap));
        service.sendRequest();
    }

    /**
     * showDialog is true only when the TTS button asked for the token, so the background fetch
     * from initData runs without a dialog.
     */
    private void getAliyunToken(boolean showDialog) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        BaseApi service = new BaseApi(this, mContext, GET_ALIYUN_TOKEN, showDialog, RetrofitClient.getInstance().getApiService().getAliyunToken(map));
        service.sendRequest();
    }

    /**
     * Saves each sent TTS text on the server; onSuccess has no branch for this code, and a failure
     * falls to the default error toast.
     */
    private void getSaveVoiceContent(String json) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("content", json);
        BaseApi service = new BaseApi(this, mContext, SAVE_VOICE_CONTENT, false, RetrofitClient.getInstance().getApiService().getSaveVoiceContent(map));
        service.sendRequest();
    }


    /**
     * Reloads horn sounds and TTS voices together; the response selects the horn and starts a
     * download when the chosen sound is not cached.
     */
    private void getTtsVoiceList() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        BaseApi service = new BaseApi(this, mContext, GET_TTS_VOICE_LIST, false, RetrofitClient.getInstance().getApiService().getTtsVoiceList(map));
        service.sendRequest();
    }

    private void getVoiceCommonList() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        BaseApi service = new BaseApi(this, mContext, GET_VOICE_COMMON_LIST, false, RetrofitClient.getInstance().getApiService().getVoiceCommonList(map));
        service.sendRequest();
    }

    private void getVoiceCollecitonList() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        BaseApi service = new BaseApi(this, mContext, GET_VOICE_COLLECTION_LIST, false, RetrofitClient.getInstance().getApiService().getVoiceCollecitonList(map));
        service.sendRequest();
    }

    //设置收藏
    private void SetVoiceColleciton(String id) {
        // The caller passes the history text, which is sent as content; success reloads the
        // favourites list.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("content", id);
        BaseApi service = new BaseApi(this, mContext, set_VOICE_COLLECTION, false, RetrofitClient.getInstance().getApiService().SetVoiceColleciton(map));
        service.sendRequest();
    }

    //移除收藏
    private void delVoiceColleciton(String id) {
        // The id comes from the favourites list's close event and is sent as
        // collection_statements_id; success reloads the list.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("collection_statements_id", id);
        BaseApi service = new BaseApi(this, mContext, DEL_VOICE_COLLECTION, false, RetrofitClient.getInstance().getApiService().delVoiceColleciton(map));
        service.sendRequest();
    }

    private void getSetYinSe(String json) {
        // Uses the same endpoint as the horn setter; a TTS voice is sent as voice_id and the
        // response only shows a toast.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("voice_id", json);
        BaseApi service = new BaseApi(this, mContext, SET_YINSE, false, RetrofitClient.getInstance().getApiService().getSetTtsVoiceYinSe(map));
        service.sendRequest();
    }

    private void getSetHornYinSe(String json) {
        // The horn choice is sent as voice_beep_id; its success branch reloads the whole voice
        // list so the new sound is selected and fetched.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("voice_beep_id", json);
        BaseApi service = new BaseApi(this, mContext, SET_HORN_YINSE, false, RetrofitClient.getInstance().getApiService().getSetTtsVoiceYinSe(map));
        service.sendRequest();
    }

    // 重新连接车辆
    private void redialVehicle() {
        // Asks the server to redial the car; triggered by net_redial and reported only by toast.
        HashMap<String, String> hashMap = Constants.getBaseMap();
        HashMap map = new HashMap();
        map.put("phone",phone);
        map.put("vehicle_id",vehicleId);
        BaseApi service = new BaseApi(this, mContext, REDIAL, true,  RetrofitClient.getInstance().getApiService().redialVehicleLocal(hashMap, CreateRequestBodyUtil.createRequestBody(map)));
        service.sendRequest();
    }


    /**
     * Tears the media down first, then reports the drive. Duration is whole seconds since
     * initMQTT, for example 125400 ms gives 125, and mileage is sent as 0. The response opens the
     * completion screen on success and finishes on success, failure and error alike.
     */
    public void endDrive(){
        isCloseView = true;
        myOnStop();
        myOnDestroy();
        //结束驾驶
        int timeInt = (int)((System.currentTimeMillis()-startTime)/1000);
        HashMap<String, String> map = Constants.getBaseMap();
        HashMap hashMap = new HashMap();
        hashMap.put("phone", phone);
        hashMap.put("vehicle_id", vehicleId);
        hashMap.put("drive_duration", timeInt + "");
        hashMap.put("drive_mileage", "0");
        BaseApi baseApi = new BaseApi(this, mContext, END_DRIVE, true, RetrofitClient.getInstance().getApiService().endDriveLocal(map, CreateRequestBodyUtil.createRequestBody(hashMap)));
        baseApi.sendRequest();
    }

    private void endDriveShare() {
        // Lessee counterpart of endDrive; it sends no duration, and the response finishes the
        // screen whatever the result.
        isCloseView = true;
        myOnStop();
        myOnDestroy();
        //结束驾驶
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicleId);
        BaseApi baseApi = new BaseApi(this, mContext, END_DRIVE_SHARE, true, RetrofitClient.getInstance().getApiService().endDriveShareLocal(map));
        baseApi.sendRequest();
    }

    private void getShareHistory() {
        // A failed or rejected history request still opens the share dialog, then with no earlier
        // settings.
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicleId);
        BaseApi baseApi = new BaseApi(this, mContext, SHARE_HISTORY, true, RetrofitClient.getInstance().getApiService().shareVehicleLocalHistory(map));
        baseApi.sendRequest();
    }
    /**
     * Builds the share body from the dialog's values: the image and limit word are included only
     * when non-empty, and the two booleans are sent as yes or no. Success closes the dialog and
     * the screen.
     */
    private void shareVehicle(String name,int num,int price,boolean isHavedrive,int grade,String word,boolean isVerified){
        HashMap<String, String> map = Constants.getBaseMap();
        HashMap hashMap = new HashMap();
        String imageUrl ="";
        if (vehicleShareDialog != null){
            imageUrl = vehicleShareDialog.getImageUrl();
        }
        hashMap.put("phone",phone);
        hashMap.put("vehicle_id",vehicleId);
        if (!TextUtils.isEmpty(imageUrl)){
            hashMap.put("image_thumbnail",imageUrl);
        }
        hashMap.put("title",name);
        hashMap.put("unit_price",price+"");
        hashMap.put("sharing_time_length",num+"");
        hashMap.put("random_token", sp.getString("random_token",""));
        hashMap.put("has_drive_license",isHavedrive?"yes":"no");
        hashMap.put("id_verified",isVerified?"yes":"no");
        hashMap.put("limit_user_low_grade",grade+"");
        if (!TextUtils.isEmpty(word)){
            hashMap.put("limit_word",word);
        }
        BaseApi baseApi = new BaseApi(this, mContext, SHARE_VEHICLE, true, RetrofitClient.getInstance().getApiService().shareVehicleLocal(map,CreateRequestBodyUtil.createRequestBody(hashMap)));
        baseApi.sendRequest();
    }
    /**
     * cm38 open-channel request; its response fills the channel_03 to channel_08 preference keys
     * and button states.
     */
    public void getControlOpen() {
        BaseParameter map = BaseParameter.getHashMap();
        map.put("uuid_random_string",sp.get("random_token","00000000"));
        map.put("vehicle_id", vehicleId);
        map.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, mContext, ControlOpen38, true, RetrofitClient.getInstance().getApiService().getControlOpen(map));
        baseApi.sendRequest();
    }

    /**
     * cm18 custom control request; its response rebuilds the local control table and the sixteen
     * custom buttons.
     */
    public void getControlOpen18() {
        BaseParameter map = BaseParameter.getHashMap();
        map.put("uuid_random_string",sp.get("random_token","00000000"));
        map.put("vehicle_id", vehicleId);
        map.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, mContext, ControlOpen18, true, RetrofitClient.getInstance().getApiService().getControlOpen18(map));
        baseApi.sendRequest();
    }

    /**
     * cm18 mix settings request; its response stores four mix slots in preferences.
     */
    public void getMixedList() {
        BaseParameter map = BaseParameter.getHashMap();
        map.put("vehicle_id", vehicleId);
        map.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, mContext, ControlMixed, true, RetrofitClient.getInstance().getApiService().getmixedHXChannel(map));
        baseApi.sendRequest();
    }
    /**
     * Uploads with its own listener and method 0, outside the onSuccess dispatch. Code 1 sets the
     * image in the share dialog, -3 reports a rejected image, and the temporary file is deleted
     * after success or error.
     */
    protected void uploadShareImg(final File file){
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        MultipartBody.Part body = CreateRequestBodyUtil.createRequestBody("vehicle_image", file);
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int method) {
                BaseInfo info = (BaseInfo) o;
                if ("1".equals(info.getCode())){
                    toast("上传成功");
                    String imgUrl = info.getImage_url();
                    if (vehicleShareDialog != null){
                        vehicleShareDialog.setImage(imgUrl);
                    }
                }else if ("-3".equals(info.getCode())){
                    toast("图片违规,上传失败");
                }else {
                    toast("上传失败\n"+info.getReason());
                }
                if (file.exists()){
                    file.delete();
                }
            }

            @Override
            public void onError(String e, String code, int method) {
                toast("上传失败\n"+e);
                if (file.exists()){
                    file.delete();
                }
            }
        }, mContext, 0, true,  RetrofitClient.getInstance().getApiService().getUpdateSharingPicNet(map, body));
        baseApi.sendRequestInDestroy();
    }
    /**
     * 获取车主分享H5页面地址
     * @param type 分享方式
     */
    private  void getVehicleShareH5(final int type){
        // Caches both H5 links on success and then opens the requested page; a failure only shows
        // a toast, so the next tap fetches again.
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int method) {
                H5PageEntity h5PageEntity = (H5PageEntity) o;
                if ("1".equals(h5PageEntity.getCode())){
                    pageOwnerShare = h5PageEntity.getPage_owner_share();
                    pageOwnerSharePrice = h5PageEntity.getPage_owner_share_price();
                    onGetVehicleShareH5Success(type);
                }else{
                    toast("获取页面地址失败\n"+h5PageEntity.getReason());
                }
            }

            @Override
            public void onError(String e, String code, int method) {
                toast("获取页面地址失败\n"+e);
            }
        }, mContext, 0, true, RetrofitClient.getInstance().getApiService().getH5Page());
        baseApi.sendRequest();
    }

    /**
     * Dispatches on the request code; each branch casts result to the bean its request returns, so
     * a code must be paired with that request only.
     */
    @Override
    public void onSuccess(Object result, int requestCode) {
        if (requestCode == GET_USERINFO) {  //用户信息
            UserInfo info = (UserInfo) result;
            if ("1".equals(info.getCode())) {
                String nickName = info.getNickname();
                binding.tvNickName.setText(nickName);
                sp.putNickName(nickName);
            }

        } else if (requestCode == GET_ALIYUN_TOKEN) {//阿里云AppKey
            // The TTS sender is created on the first successful token response, from the current
            // address, uuid and codec; its end callback re-enables the speech buttons after one
            // second.
            AliyunTokenInfo tokenInfo = (AliyunTokenInfo) result;
            if ("1".equals(tokenInfo.getCode())) {
                aliyunAppkey = tokenInfo.getAliyun_nls_app_key();
                aliyunToken = tokenInfo.getNls().getToken();
                if (audioRecordTTSAli == null) {
                    String ip = sp.getString("video_front_server_ip", "");
                    String port = sp.getString("video_front_server_port", "10500");
                    String uuid = sp.getString("uuid_audio_self", "");
                    audioRecordTTSAli = new AudioRecordTTSAli();
                    audioRecordTTSAli.init(isG723, ip, port, uuid, aliyunAppkey, aliyunToken, () -> {
                        //播放结束
                        binding.getRoot().postDelayed(() -> onTtsEnd(), 1000);
                    });
                }
            }
        } else if (requestCode == ALI_TTS) {//阿里云Token
            // The TTS file download finished, so the sender can play it now.
            if (audioRecordTTSAli != null) {
                audioRecordTTSAli.send();
            }
        } else if (requestCode == GET_VEHICLE_STATE) { //获取车辆状态信息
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
        } else if (requestCode == GET_STOP_STATE) { //获取急停状态
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                // The stop button mirrors the server state: selected when the status is on.
                binding.ivStopCar.setSelected("on".equals(info.getStatus()));
            } else if ("-1".equals(info.getCode())) {
                toast(getString(R.string.data_formatting_error));
            } else if ("-3".equals(info.getCode())) {
                toast(getString(R.string.vehicle_not_belong_to_user));
            } else {
                toast("获取紧急停车状态失败" + "\n" + info.getReason());
            }
        } else if (requestCode == STOP_VEHICLE) {//设置急停
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                // Flips the button from its current state, so it must already match the state
                // before the request.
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
        } else if (requestCode == GET_VIDEO_INFO) { //获取视频配置
            GetVideoStateBean info = (GetVideoStateBean) result;
            if ("1".equals(info.getCode())) {
                // Stores the server settings for the popup and the VideoSwitch guards; a video-off
                // state is announced by toast.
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
        } else if (requestCode == SET_VIDEO_INFO) { //设置视频参数
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                // Commits the setting named by videoSetEventValue to preferences and to the open
                // popup. Turning video off also stops playback and clears isVoice, so onStart does
                // not restart it.
                switch (videoSetEventValue) {
                    case "VideoSwitchon": //开启视频
                        sp.putString("VideoSwitch", "on");
                        if (basePopupView != null) basePopupView.setVideoOffClick("on");
                        break;
                    case "VideoSwitchoff": //关闭视频
                        sp.putString("VideoSwitch", "off");
                        if (basePopupView != null) basePopupView.setVideoOffClick("off");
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
        } else if (requestCode == REDIAL) { //重新拨号
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                toast("重新拨号成功");
            } else {
                toast("重新拨号失败" + "\n" + info.getReason());
            }
        } else if (requestCode == END_DRIVE) { //结束驾驶
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                // isCloseView lets the completion screen open once; the displayed drive time is
                // passed along with the response.
                if (isCloseView) {
                    isCloseView = false;
                    String time = binding.tvTime.getText().toString().trim();
                    startActivity(new Intent(mContext, DriveLocalCompleteActivity.class)
                            .putExtra("isShare", false) //未分享,直接结束界面
                            .putExtra("drive_duration", time).putExtra("info", info));
                }
            }
            // Finishes even on a failed code, since the media were already torn down before the
            // request.
            finish();
        } else if (requestCode == Get_Location_List) { //获取停车场位置信息
            LoactionGarageBean info = (LoactionGarageBean) result;
            if ("1".equals(info.getCode())) {
                if (gMapPresenter != null) {
                    // The positions are kept in the presenter and drawn now only if a map already
                    // exists.
                    gMapPresenter.setLocationInfo(info);
                    if (hMap != null) {
                        gMapPresenter.drawPoint(hMap);
                    }
                }
            }
        } else if (requestCode == GET_CONTROL_MODE) { //获取控制模式
            ControlModeInfo info = (ControlModeInfo) result;
            if (info.getCode().equals("1")) {
                vehicle_voice_type = info.getVehicle_voice_type();
            }
            // Runs whether or not the code was 1; a failed code leaves vehicle_voice_type at its
            // previous value, empty at first, which selects AudioPlayHelper.
            initAudio();
        } else if (requestCode == SHARE_VEHICLE) { //车辆分享
            LocalShareBean info = (LocalShareBean) result;
            if ("1".equals(info.getCode())) {
                // Success dismisses the dialog and closes the screen; rejections keep the screen
                // and show the matching reason.
                if (vehicleShareDialog != null) vehicleShareDialog.dismiss();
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
                if (!TextUtils.isEmpty(info.getComment()))
                    toast("您已被冻结分享功能\n冻结原因：" + info.getComment());
                else
                    toast("您已被冻结分享功能");
            } else {
                toast("分享失败:" + info.getReason());
            }
        } else if (requestCode == ControlMixed) {//更新混控数据
            // Four slots are stored, each from its server entry when present and as disabled with
            // zeros when missing, so values from an earlier response are overwritten. Example: a
            // one-entry list writes slot 1 from it and clears slots 2 to 4.
            MixedChannel channel = (MixedChannel) result;
            if ("1".equals(channel.getCode())) {
                if (channel.getMixed_control() != null && channel.getMixed_control().size() > 0) {
                    List<MixedChannel.MixedControlBean> mixed_control = channel.getMixed_control();

                    boolean isMixed1 = false, isMixed2 = false, isMixed3 = false, isMixed4 = false;
                    int mixedChannelZhu1 = 0, mixedChannelCong1 = 0, mixedChannelZhengNum1 = 0, mixedChannelFanNum1 = 0, mixedChannelZhu2 = 0, mixedChannelCong2 = 0,
                            mixedChannelZhengNum2 = 0, mixedChannelFanNum2 = 0, mixedChannelZhu3 = 0, mixedChannelCong3 = 0, mixedChannelZhengNum3 = 0, mixedChannelFanNum3 = 0,
                            mixedChannelZhu4 = 0, mixedChannelCong4 = 0, mixedChannelZhengNum4 = 0, mixedChannelFanNum4 = 0;

                    if (mixed_control.size() > 0) {
                        MixedChannel.MixedControlBean controlBean = mixed_control.get(0);
                        isMixed1 = "enable".equals(controlBean.getEnabled());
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
        } else if (requestCode == ControlOpen18) {//获取自定义控制按钮以及摇杆
            // A missing or failed response keeps the previous local table and only shows a toast.
            allOpenControlInfo = (SelfDefinedControlInfo) result;
            if (allOpenControlInfo == null || !"1".equals(allOpenControlInfo.getCode())) {
                toast(getString(R.string.drive_tips_get_custom_settings_failed));
                return;
            }
            if (allOpenControlInfo.getSelfdefined() != null) {
                // Channel types are zeroed, the table cleared and then rebuilt with fixed ids: 1
                // to 4 rocker axes, 5 to 8 slider axes, 9 to 16 upper buttons and 17 to 24 lower
                // buttons. Clearing first keeps the ids unique.
                sp.putchannel_01_self_type(0);
                sp.putchannel_02_self_type(0);
                sp.putchannel_03_self_type(0);
                sp.putchannel_04_self_type(0);
                sp.putchannel_05_self_type(0);
                sp.putchannel_06_self_type(0);
                sp.putchannel_07_self_type(0);
                sp.putchannel_08_self_type(0);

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

                // Channel types for channels 1 to 8 are read back from the rebuilt table into
                // preferences.
                sp.putchannel_01_self_type(greenDaoManager.getChannelType(1));
                sp.putchannel_02_self_type(greenDaoManager.getChannelType(2));
                sp.putchannel_03_self_type(greenDaoManager.getChannelType(3));
                sp.putchannel_04_self_type(greenDaoManager.getChannelType(4));
                sp.putchannel_05_self_type(greenDaoManager.getChannelType(5));
                sp.putchannel_06_self_type(greenDaoManager.getChannelType(6));
                sp.putchannel_07_self_type(greenDaoManager.getChannelType(7));
                sp.putchannel_08_self_type(greenDaoManager.getChannelType(8));
            }
            // The update event and view refreshes run even when no custom layout was returned.
            LiveEventBus.get("controll_info").post("update");

            binding.mycontrolView.update();
            binding.MyControlMonitorView.update();
        } else if (requestCode == ControlOpen38) {//获取通道自定义值
            OpenChannelInfo channelInfo = (OpenChannelInfo) result;
            // Without valid values all six buttons are shown and no preference is changed.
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
            // Current values start at the server defaults; the defaults are also kept under the
            // _df keys and the custom on and off values under _open and _close, with the system on
            // and off values under _system keys.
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
                App.setOpen38Information(channelInfo.getControl_information_config_open_custom());
                // With custom info, each channel's button and text show only when its switch is
                // on, empty text falls back to a placeholder, and a non-empty icon name replaces
                // both drawables.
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
                // Without custom info the six buttons are shown with placeholder text.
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
            // A button starts toggled when its stored default equals its on value. Example:
            // default 2000 and on value 2000 give on; default 1000 and on value 2000 give off.
            binding.ivDriveChannlOpen03.toggle(sp.get("channel_03_df", "1000").equals(channelInfo.getControl_config_open_custom().getChannel_open_03_value_on()));
            binding.ivDriveChannlOpen04.toggle(sp.get("channel_04_df", "1000").equals(channelInfo.getControl_config_open_custom().getChannel_open_04_value_on()));
            binding.ivDriveChannlOpen05.toggle(sp.get("channel_05_df", "1000").equals(channelInfo.getControl_config_open_custom().getChannel_open_05_value_on()));
            binding.ivDriveChannlOpen06.toggle(sp.get("channel_06_df", "1000").equals(channelInfo.getControl_config_open_custom().getChannel_open_06_value_on()));
            binding.ivDriveChannlOpen07.toggle(sp.get("channel_07_df", "1000").equals(channelInfo.getControl_config_open_custom().getChannel_open_07_value_on()));
            binding.ivDriveChannlOpen08.toggle(sp.get("channel_08_df", "1000").equals(channelInfo.getControl_config_open_custom().getChannel_open_08_value_on()));
            binding.MyControlMonitorView.update();
        } else if (requestCode == SHARE_HISTORY) { //获取车辆分享历史
            sharehistoryBean shareInfo = (sharehistoryBean) result;
            // A failed history still opens the share dialog, with null.
            if ("1".equals(shareInfo.getCode())) {   //成功
                showShareDialog(shareInfo.getList());
            } else {
                showShareDialog(null);
            }
        } else if (requestCode == END_DRIVE_SHARE) { //结束行程
            BaseInfo info = (BaseInfo) result;
            // Lessee exit: opens the completion screen with share details on success, shows a
            // toast on known errors and finishes in all three cases.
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
            finish();
        } else if (requestCode == SEND_WATCH_MESSAGE) { //车辆公屏
            BaseInfo info = (BaseInfo) result;
            // Only failures are reported; -3 has its own message.
            if (!"1".equals(info.getCode())) {
                if ("-3".equals(info.getCode())) {
                    toast("用户已被封禁");
                } else {
                    toast("弹幕发送失败");
                }
            }
        } else if (requestCode == HORN_FILE) { //喇叭声音文件下载完成
            // Download done: decoding starts, and onDecodeEnd or onDecodeError later hides the
            // loading image and sets the horn flags.
            if (audioRecordHorn != null) {
                audioRecordHorn.decodeMp3();
            } else {
                binding.ivLoadingVideo1.setVisibility(View.GONE);
            }
        } else if (requestCode == GET_TTS_VOICE_LIST) { //获取发音人
            TtsVoiceInfo info = (TtsVoiceInfo) result;
            if ("1".equals(info.getCode())) {
                //获取喇叭
                if (info.getVoiceBeepList() != null && !info.getVoiceBeepList().isEmpty()) {
                    //获取当前选中的喇叭
                    String voiceBeep = info.getMyVoiceBeep();
                    String vFile = "";
                    // With no stored choice the first sound is chosen; otherwise the entry with
                    // the matching id is chosen and the rest cleared. When no id matches, nowlaba
                    // keeps its earlier value and labaFile falls back to the first file.
                    if (TextUtils.isEmpty(voiceBeep)) {
                        nowlaba = info.getVoiceBeepList().get(0).getName();
                        vFile = info.getVoiceBeepList().get(0).getVoiceFile();
                        info.getVoiceBeepList().get(0).setChoose(true);
                    } else {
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
                    if (hornListadapter != null) hornListadapter.setNewData(labaList);
                    // The horn sender is built once with the first chosen name; later responses
                    // only rename its file.
                    if (audioRecordHorn == null) {
                        String ip = sp.getString("video_front_server_ip", "");
                        String port = sp.getString("video_front_server_port", "10500");
                        String uuid = sp.getString("uuid_audio_self", "");
                        audioRecordHorn = new AudioRecordHorn();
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
                    // A cached file is loaded at once and marks the horn ready; otherwise both
                    // flags clear, the loading image shows and the file is downloaded under
                    // HORN_FILE.
                    if (!audioRecordHorn.isFileCache(nowlaba)) {
                        isHornReady = false;
                        isHornNeedRefre = false;
                        binding.ivLoadingVideo1.setVisibility(View.VISIBLE);
                        // 下载喇叭声音文件
                        BaseApi api = new BaseApi(this, mContext, HORN_FILE, false, RetrofitClient.getInstance().getApiServiceHorn().downloadHorn(labaFile));
                        api.sendDownloadRequest(audioRecordHorn.getFile());
                    } else {
                        isHornReady = true;
                        isHornNeedRefre = false;
                        audioRecordHorn.loadfile();
                    }
                }
                // A non-empty TTS voice list raises the input limit from 10 to 20 characters and
                // selects the stored voice, or entries named xiaoyun when none is stored; a stored
                // voice with no match still passes xiaoyun to the spinner.
                boolean isHornVoice = false;
                if (info.getList() != null && info.getList().size() > 0) {
                    isHornVoice = true;
                }

                //获取选中的发音人
                String voice = info.getMy_voice();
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
                binding.edtChildTts.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isHornVoice ? 20 : 10)});
            } else if ("-1".equals(info.getCode())) {
                toast("数据格式错误");
            } else if ("-3".equals(info.getCode())) {
                toast("用户不存在");
            } else {
                toast("获取发音人列表失败");
            }
        } else if (requestCode == GET_VOICE_COMMON_LIST) { //获取喊话日常
            VoiceRiChangContentList info = (VoiceRiChangContentList) result;
            if ("1".equals(info.getCode())) {
                recordHistoryRiChangAdapter.setNewData(info.getLists());
            }
        } else if (requestCode == GET_VOICE_COLLECTION_LIST) { //获取喊话收藏
            VoiceContentList info = (VoiceContentList) result;
            if ("1".equals(info.getCode())) {
                recordHistoryShouCangAdapter.setNewData(info.getLists());
            }
        } else if (requestCode == DEL_VOICE_COLLECTION) { //删除收藏
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                toast("删除成功");
                // Reloads favourites after a delete so the list matches the server.
                getVoiceCollecitonList();
            } else {
                toast("删除失败");
            }
        } else if (requestCode == SET_HORN_YINSE) {
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                // A successful horn choice reloads the whole voice list, which downloads the new
                // sound when it is not cached.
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
        } else if (requestCode == SET_YINSE) {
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
        } else if (requestCode == set_VOICE_COLLECTION) { //收藏
            BaseInfo info = (BaseInfo) result;
            if ("1".equals(info.getCode())) {
                toast("收藏成功");
                getVoiceCollecitonList();
            } else {
                toast("收藏失败");
            }
        }
    }

    /**
     * Handles request failures by code: exit requests still finish, TTS re-enables the buttons,
     * open channels show all six buttons, share history still opens the dialog, control mode still
     * starts audio, and a horn download failure marks a refresh needed. Other codes show the error
     * text.
     */
    @Override
    public void onError(String errorMsg, String code, int tag) {
        switch (tag){
            case END_DRIVE:
            case END_DRIVE_SHARE://请求失败，关闭页面
                finish();
                break;
            case ALI_TTS://获取语音列表失败
                onTtsEnd();
                break;
            case ControlOpen38://获取开放扩展通道数值失败，显示通道按钮
                toast("未获取开放通道值,当前使用默认值");
                binding.ivDriveChannlOpen03.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen04.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen05.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen06.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen07.setVisibility(View.VISIBLE);
                binding.ivDriveChannlOpen08.setVisibility(View.VISIBLE);
                break;
            case SHARE_HISTORY: //获取分享进度失败
                showShareDialog(null);
                break;
            case GET_CONTROL_MODE:
                initAudio();
                break;
            case HORN_FILE://获取音频配置项失败
                LogUtil.e("请求喇叭声音失败");
                toast("获取鸣笛声音失败");
                binding.ivLoadingVideo1.setVisibility(View.GONE);
                isHornNeedRefre = true;
                isHornReady = false;
                break;
            default:
                toast(errorMsg);
                break;
        }
    }

    //解析摇杆配置
    private openControlBean setRockerContent(long key, SelfDefinedControlInfo.ControlConfigDTO.RockerDTO rockerBean) {
        // Rocker axes are type 1; a missing axis gets channel -1 and no range.
        openControlBean openRockerBean = new openControlBean();
        openRockerBean.setId(key);
        openRockerBean.setType(1);
        if (rockerBean != null) {
            openRockerBean.setMiddle(StringUtil.getIntByString(rockerBean.getMiddle()));
            openRockerBean.setMin(StringUtil.getIntByString(rockerBean.getMin()));
            openRockerBean.setMax(StringUtil.getIntByString(rockerBean.getMax()));
            openRockerBean.setChannel(StringUtil.getIntByString(rockerBean.getChannel()));
        } else {
            openRockerBean.setChannel(-1);
        }
        return openRockerBean;
    }

    //解析摇杆滑块配置
    private openControlBean setRockerSliderContent(long key,
            SelfDefinedControlInfo.ControlConfigDTO.RockerSliderDTO rockerBean) {
        // Slider axes are type 2 with a default position; a missing slider gets channel -1.
        openControlBean openSliderBean = new openControlBean();
        openSliderBean.setId(key);
        openSliderBean.setType(2);
        if (rockerBean != null) {
            openSliderBean.setDefaultX(StringUtil.getIntByString(rockerBean.getDefaultX()));
            openSliderBean.setMin(StringUtil.getIntByString(rockerBean.getMin()));
            openSliderBean.setMax(StringUtil.getIntByString(rockerBean.getMax()));
            openSliderBean.setChannel(StringUtil.getIntByString(rockerBean.getChannel()));
        } else {
            openSliderBean.setChannel(-1);
        }
        return openSliderBean;
    }

    //解析按钮配置
    private openControlBean setButtonContent(long key, SelfDefinedControlInfo.ControlConfigDTO.ButtonDTO buttonBeans) {
        // The button type comes from getButtonType. A present button also updates its on-screen
        // twin through setChannelValue; a missing one gets channel -1 and leaves the on-screen
        // button as it was.
        openControlBean openButtonBean = new openControlBean();
        openButtonBean.setId(key);
        if (buttonBeans != null) {
            int type = getButtonType(buttonBeans.getType());
            int defaultX = StringUtil.getIntByString(buttonBeans.getDefaultX());
            int channel = StringUtil.getIntByString(buttonBeans.getChannel());
            int state_one = StringUtil.getIntByString(buttonBeans.getState_one());
            int state_two = StringUtil.getIntByString(buttonBeans.getState_two());
            int state_three = StringUtil.getIntByString(buttonBeans.getState_three());
            int icon = StringUtil.getIntByString(buttonBeans.getIcon());
            openButtonBean.setType(type);
            openButtonBean.setDefaultX(defaultX);
            openButtonBean.setState_one(state_one);
            openButtonBean.setState_two(state_two);
            openButtonBean.setState_three(state_three);
            openButtonBean.setIcon(icon);
            openButtonBean.setChannel(channel);
            setChannelValue(key, defaultX, channel, type, icon, state_one, state_two, state_three);
        } else {
            openButtonBean.setChannel(-1);
        }
        return openButtonBean;
    }

    private void setChannelValue(long key, int deaultX, int channel, int type, int icon, int state_one, int state_two,
                                 int state_three) {
        // Keys 9 to 24 map to cbButton1 to cbButton16, key minus 8. The default value is stored
        // per key, and a channel of 0 or less hides the button with INVISIBLE, keeping its slot in
        // the layout. Other keys do nothing.
        switch ((int) key) {
            case 9:
                sp.putValue_09(deaultX);
                if (channel > 0) {
                    layoutRocker18Binding.cbButton1.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton1.setButtonType(type);
                    layoutRocker18Binding.cbButton1.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton1.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton1.setVisibility(View.INVISIBLE);
                }
                break;
            case 10:
                sp.putValue_10(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton2.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton2.setButtonType(type);
                    layoutRocker18Binding.cbButton2.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton2.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton2.setVisibility(View.INVISIBLE);
                }
                break;
            case 11:
                sp.putValue_11(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton3.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton3.setButtonType(type);
                    layoutRocker18Binding.cbButton3.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton3.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton3.setVisibility(View.INVISIBLE);
                }
                break;
            case 12:
                sp.putValue_12(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton4.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton4.setButtonType(type);
                    layoutRocker18Binding.cbButton4.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton4.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton4.setVisibility(View.INVISIBLE);
                }
                break;
            case 13:
                sp.putValue_13(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton5.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton5.setButtonType(type);
                    layoutRocker18Binding.cbButton5.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton5.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton5.setVisibility(View.INVISIBLE);
                }
                break;
            case 14:
                sp.putValue_14(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton6.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton6.setButtonType(type);
                    layoutRocker18Binding.cbButton6.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton6.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton6.setVisibility(View.INVISIBLE);
                }
                break;
            case 15:
                sp.putValue_15(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton7.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton7.setButtonType(type);
                    layoutRocker18Binding.cbButton7.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton7.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton7.setVisibility(View.INVISIBLE);
                }
                break;
            case 16:
                sp.putValue_16(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton8.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton8.setButtonType(type);
                    layoutRocker18Binding.cbButton8.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton8.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton8.setVisibility(View.INVISIBLE);
                }
                break;
            case 17:
                sp.putValue_17(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton9.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton9.setButtonType(type);
                    layoutRocker18Binding.cbButton9.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton9.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton9.setVisibility(View.INVISIBLE);
                }
                break;
            case 18:
                sp.putValue_18(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton10.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton10.setButtonType(type);
                    layoutRocker18Binding.cbButton10.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton10.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton10.setVisibility(View.INVISIBLE);
                }
                break;
            case 19:
                sp.putValue_19(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton11.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton11.setButtonType(type);
                    layoutRocker18Binding.cbButton11.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton11.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton11.setVisibility(View.INVISIBLE);
                }
                break;
            case 20:
                sp.putValue_20(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton12.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton12.setButtonType(type);
                    layoutRocker18Binding.cbButton12.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton12.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton12.setVisibility(View.INVISIBLE);
                }
                break;
            case 21:
                sp.putValue_21(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton13.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton13.setButtonType(type);
                    layoutRocker18Binding.cbButton13.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton13.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton13.setVisibility(View.INVISIBLE);
                }
                break;
            case 22:
                sp.putValue_22(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton14.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton14.setButtonType(type);
                    layoutRocker18Binding.cbButton14.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton14.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton14.setVisibility(View.INVISIBLE);
                }
                break;
            case 23:
                sp.putValue_23(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton15.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton15.setButtonType(type);
                    layoutRocker18Binding.cbButton15.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton15.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton15.setVisibility(View.INVISIBLE);
                }
                break;
            case 24:
                sp.putValue_24(deaultX);

                if (channel > 0) {
                    layoutRocker18Binding.cbButton16.setVisibility(View.VISIBLE);
                    layoutRocker18Binding.cbButton16.setButtonType(type);
                    layoutRocker18Binding.cbButton16.setValue(deaultX, state_one, state_two, state_three);
                    layoutRocker18Binding.cbButton16.setImageType(icon);
                } else {
                    layoutRocker18Binding.cbButton16.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * ADC = 1;ADCFixed = 2;IOTwo = 3;IOTwoFixed = 4;IOThreeFixed = 5;
     */
    private int getButtonType(String type) {
        // An empty or unknown type gives 0.
        if (TextUtils.isEmpty(type)) return 0;
        switch (type) {
            case "adc":
                return 1;
            case "adc_fixed":
                return 2;
            case "io_two":
                return 3;
            case "io_two_fixed":
                return 4;
            case "io_three_fixed":
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Returns 0 for empty or non-numeric text: 12 gives 12, abc gives 0.
     */
    public int getinttt(String defaultX) {
        if (TextUtils.isEmpty(defaultX)) {
            return 0;
        }
        try {
            return Integer.parseInt(defaultX);
        } catch (Exception e) {
            return 0;
        }
    }

    //禁止驾驶
    public void forbidDrive(){
        // Stops and releases the media without telling the server or closing the screen; the
        // forbid dialog's button is what ends the share session.
        myOnStop();
        myOnDestroy();
    }

    public void showForbidDriveDialog(String title, String msg, boolean mCancelable, boolean completeDrive) {
        // A dialog already showing is kept; otherwise a new one is built whose button ends the
        // share session, with cancelability taken from the caller.
        if (null != forbidDriveDialog && forbidDriveDialog.isShowing()) {
            return;
        }
        forbidDriveDialog = new VersionDialog(this, () -> {
            //结束驾驶分享
            endDriveShare();
        });
        forbidDriveDialog.setMsg(title, msg, "退出驾驶");
        forbidDriveDialog.create();
        forbidDriveDialog.setCancelable(mCancelable);
        forbidDriveDialog.showFullScreen();
    }

    /**
     * 判断当前控制状态 true 不可以操作
     */
    protected boolean isShowCannotControlDialog() {
        // Returns true when input must be refused: emergency stop active, with a throttled toast,
        // or the control flag false, with the hint dialog. Only a cleared stop together with a
        // true flag returns false.
        if (binding.ivStopCar.isSelected()) {
            if(!DateUtil.isGetH5Click())
                 toast(getString(R.string.please_close_stop_vehicle));
            return true;
        } else {
            if (!sp.getIsOpenControlOff()) {
                if (null == controlOpenDialog) {
                    //提示文字中的“1”替换为图标
                    ImageSpan imageSpan = new ImageSpan(this, R.mipmap.icon_open_control_tip);
                    // The span over index 23 to 24 replaces the 1 in the text with the control
                    // icon.
                    String str = "为保证驾驶安全，已关闭车辆控制\n请点击右下角“1”按钮开启控制";
                    SpannableString spannableString = new SpannableString(str);
                    spannableString.setSpan(imageSpan, 23, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    controlOpenDialog = new OnlyTextDialog(mContext, spannableString);
                }
                if (!controlOpenDialog.isShowing())
                    controlOpenDialog.showFullScreen();
                return true;
            } else {
                return false;
            }
        }
    }



    //添加大地图
    public void addBigMap() {
        // Creates the large map in flMap1 on first use and finds it by tag afterwards; when ready
        // it becomes hMap and draws the car. removeBigMap detaches rather than removes, so the
        // next call reattaches the same fragment.
        mMapFragment2 = (TextureMapFragment) getFragmentManager().findFragmentByTag("map_fragment2");
        if (mMapFragment2 == null) {
            HuaweiMapOptions huaweiMapOptions = new HuaweiMapOptions();
            huaweiMapOptions.compassEnabled(false);//指南针
            huaweiMapOptions.zoomControlsEnabled(false);// 缩放控件
            //创建map
            mMapFragment2 = TextureMapFragment.newInstance(huaweiMapOptions);
            //获取map管理对象
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            if (fragmentTransaction != null) {
                //fragment加载到布局的FrameLayout中
                fragmentTransaction.add(R.id.flMap1, mMapFragment2, "map_fragment2");
                fragmentTransaction.commit();
                // onAttach is called by hand straight after commit, which only schedules the
                // transaction.
                mMapFragment2.onAttach(this);
                mMapFragment2.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(HuaweiMap huaweiMap) {
                        hMap2 = huaweiMap;
                        hMap = hMap2;
                        //设置地图类型
                        huaweiMap.setMapType(0);
                        //设置自己位置显示 默认不显示
                        huaweiMap.setMyLocationEnabled(false);
                        huaweiMap.getUiSettings().setZoomControlsEnabled(false);
                        LogUtil.e("map_fragment2  onMapReady ");
                        gMapPresenter.drawPointFirst(hMap, 1000);
                    }
                });
            }
        } else {
            LogUtil.e("复用小地图");
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            if (fragmentTransaction != null) {
                fragmentTransaction.attach(mMapFragment2).commit();
            }
        }
    }

    public void removeBigMap() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        if (mMapFragment2 != null && fragmentTransaction != null) {
            fragmentTransaction.detach(mMapFragment2).commit();
        }
    }

    //添加小地图
    public void addLittleMap() {
        // Same pattern for the small map in flMap2; its map also sends taps to myOnMapClick.
        mMapFragment = (TextureMapFragment) getFragmentManager().findFragmentByTag("map_fragment");
        if (mMapFragment == null) {
            LogUtil.e("新建小地图");
            HuaweiMapOptions huaweiMapOptions = new HuaweiMapOptions();
            huaweiMapOptions.compassEnabled(false);//指南针
            huaweiMapOptions.zoomControlsEnabled(false);// 缩放控件
            //创建map
            mMapFragment = TextureMapFragment.newInstance(huaweiMapOptions);
            //获取map管理对象
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            if (fragmentTransaction != null) {
                //fragment加载到布局的FrameLayout中
                fragmentTransaction.add(R.id.flMap2, mMapFragment, "map_fragment");
                fragmentTransaction.commit();
                mMapFragment.onAttach(this);
                mMapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(HuaweiMap huaweiMap) {
                        hMap1 = huaweiMap;
                        hMap = hMap1;
                        //设置地图类型
                        hMap1.setMapType(0);
                        //设置自己位置显示 默认不显示
                        hMap1.setMyLocationEnabled(false);
                        hMap.getUiSettings().setCompassEnabled(false);
                        hMap.getUiSettings().setZoomControlsEnabled(false);
                        huaweiMap.getUiSettings().setLogoPadding(3,0,0,3);

                        gMapPresenter.drawPointFirst(hMap, 1000);
                        hMap1.setOnMapClickListener(new HuaweiMap.OnMapClickListener() {
                            @Override
                            public void onMapClick(LatLng latLng) {
                                myOnMapClick();
                            }
                        });
                    }
                });
            }
        } else {
            LogUtil.e("复用小地图");
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            if (fragmentTransaction != null) {
                fragmentTransaction.attach(mMapFragment).commit();
            }
        }
    }

    public void removeLittleMap() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        if (mMapFragment != null && fragmentTransaction != null) {
            fragmentTransaction.detach(mMapFragment).commit();
        }
    }

    /**
     * Tapping the small map swaps video and map and leaves both constant-speed modes through
     * performClick, so their own handlers run.
     */
    private void myOnMapClick() {
        if(DateUtil.isGetH5Click())
            return;
        if (binding.flMap2.getVisibility() == View.VISIBLE) {
            widgetPresenter.changeVideoMap(false);

            //退出定速
            if (binding.ivConstantSpeed.isSelected()) {
                binding.ivConstantSpeed.performClick();
            }

            //退出定速
            if (binding.ivConstantSpeedopen38.isSelected()) {
                binding.ivConstantSpeedopen38.performClick();
            }
        }
    }

    /**
     * Hook run in initData after video setup and before Bluetooth; empty here.
     */
    protected void initController() {
    }

    /**
     * Supplies the rocker helper for Bluetooth, server switches and controller events; the callers
     * here check it for null.
     */
    public abstract RockerViewCallback getRockerViewHelper();

    @Override
    protected void initImmersionBar() {
    }

    /**
     * Receives joystick keys other than the gear keys; empty here.
     */
    protected void onJoystickKeyClick(String info) {
    }

}
