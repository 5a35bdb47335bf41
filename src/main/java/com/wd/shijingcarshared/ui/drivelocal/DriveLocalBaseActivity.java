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

/**
 * Abstract base screen for local driving. It implements HttpOnNextListener<Object>, so one
 * listener receives the results of all its HTTP requests, and the private int codes below tell
 * those results apart.
 */
public abstract class DriveLocalBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * The private codes 1 to 28 here, in the block below and in HORN_FILE, are each used exactly
     * once, so a new code needs a value outside that range.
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
     * These public codes share the values 1 and 2 with GET_ALIYUN_TOKEN and ALI_TTS, so they must
     * not be checked in the same place as the private codes.
     */
    public static final int REQUEST_RECORD_AUDIO = 1;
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
    public SPUtils sp = SPUtils.getInstance();
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    public HuaweiMap hMap;
    public TextureMapFragment mMapFragment;
    private DriveLocalHWMapPresenter gMapPresenter;//华为地图
    public List<TtsVoiceInfo.ListBeepDTO> labaList;
    /**
     * Static, so one adapter is shared by every instance of this activity and its subclasses, and
     * it lives on after an instance is destroyed.
     */
    public static BaseQuickAdapter<TtsVoiceInfo.ListBeepDTO, BaseViewHolder> hornListadapter;
    public String nowlaba = "";
    public String labaFile = "";

    public ActivityDriveLocalBaseBinding binding;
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

    public int move_radius;//自定义摇杆用。
    public List<String> videoResolutionList;
    public HuaweiMap hMap1,hMap2;
    public TextureMapFragment mMapFragment2;

    public String driveInterFaceType;
    public String vehicleId;
    public String userType;
    private String vehicleName;
    private String flashid;
    private String vehicle_voice_type = "";
    private boolean isCloseDriveThread = false;
    private double speedDouble = 0.0;
    /**
     * Starts at -1 until a real reading is stored.
     */
    protected float backVoltage = -1;//电池电压
    /**
     * Starts at -1 until a real reading is stored.
     */
    protected int backPowerPercent = -1;//电池百分比
    private int lastTrimrool = -200;
    public int LesseeQuitNum = 15;//车机通讯中断时长
    protected DriveLocalWidgetPresenter widgetPresenter;
    protected boolean isFirstDrawRockerView = true;//是否初次绘制摇杆界面
    private String pageOwnerShare;//是否是自己车
    private String pageOwnerSharePrice;//分享价格
    public BluetoothHelperBLE bluetoothHelper;//蓝牙
    private String speedUnit;//速度单位 km/h  mph
    private boolean isG723 = true;
    private boolean isVoice = true;
    private String aliyunAppkey = "";
    private String aliyunToken = "";
    private List<String> RecordHistoryList = new ArrayList<>();
    private String videoResolution = "";
    private String videoSetEventValue;
    private long startTime = 0l;
    private boolean isCloseView = false;
    protected GStreamerVideo videoHelper1, videoHelper2;//视频
    private GStreamerAudio audioGstHelper;
    /**
     * Indexed by curGear: 0 gives "R", 1 gives "N" and 2 gives "1". Any index stored in curGear
     * must stay within 0 to 6.
     */
    private final String[] Gears = new String[]{"R", "N", "1", "2", "3", "4", "5"};
    /**
     * Starts at index 0, which is "R" in Gears.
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
     * Separate timestamps for the car side and the phone side, so each bad network notice is timed
     * on its own.
     */
    private long badNetDialogTimeCar;
    private long badNetDialogTimePhone;
    //对讲录音文件/////////////////////////////////////////
    String nowChooseAudioName = "";
    String nowChooseAudioFileUrl = "";
    boolean isAudioRecordFileXunHuan=false;//录音文件是否循环播放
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
    public boolean isHornReady = false;//是否已经选择好了自己的声色
    public boolean isHornNeedRefre = false;//是否需要刷新声色


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View initContentView() {
        // Every rocker binding field is null until this method runs, so code that uses them must
        // run after the content view is created.
        binding = ActivityDriveLocalBaseBinding.inflate(LayoutInflater.from(this));
        // Each rocker layout is taken from the one parent binding, so all of them belong to the
        // same inflated view tree.
        layoutRocker18Binding = binding.layoutRocker18;
        layoutRockerOrdinaryBinding = binding.layoutRockerOrdinary;
        layoutRockerDumperBinding = binding.layoutRockerDumper;
        layoutRockerLoaderBinding = binding.layoutRockerLoader;
        layoutRockerExcavatorBinding = binding.layoutRockerExcavator;
        layoutRockerTankLocalBinding = binding.layoutRockerTankLocal;
        // The root of the inflated binding becomes the content view. Returning any other view
        // would leave the cached bindings attached to views that are never shown.
        return binding.getRoot();
    }


}
