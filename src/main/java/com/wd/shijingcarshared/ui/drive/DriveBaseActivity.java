package com.wd.shijingcarshared.ui.drive;

import alivcplayerexpand.widget.AliyunRenderView;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.lifecycle.Observer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.TextureMapFragment;
import com.lxj.xpopup.core.BasePopupView;
import com.petterp.floatingx.listener.control.IFxControl;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.PayResult;
import com.wd.shijingcarshared.bean.RankingBean;
import com.wd.shijingcarshared.bean.RechargeListInfo;
import com.wd.shijingcarshared.bean.SocketInfo;
import com.wd.shijingcarshared.bean.TtsVoiceInfo;
import com.wd.shijingcarshared.bean.VoiceContentList;
import com.wd.shijingcarshared.bean.VoiceRiChangContentList;
import com.wd.shijingcarshared.bean.openDoorBean;
import com.wd.shijingcarshared.databinding.ActivityDriveBaseBinding;
import com.wd.shijingcarshared.databinding.LayoutDriveZhuanzuBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerAnimalBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerDumperBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerExcavatorBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerFlyBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerLoaderBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerOrdinaryBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerTankBinding;
import com.wd.shijingcarshared.dialog.ChatRoomDialog;
import com.wd.shijingcarshared.dialog.VersionDialog;
import com.wd.shijingcarshared.media.mqtt.DriveTimeHelper;
import com.wd.shijingcarshared.media.mqtt.MQTTUtils;
import com.wd.shijingcarshared.media.play.AudioPlayHelper;
import com.wd.shijingcarshared.media.record.AudioRecordFile;
import com.wd.shijingcarshared.media.record.AudioRecordHorn;
import com.wd.shijingcarshared.media.record.AudioRecordTTSAli;
import com.wd.shijingcarshared.media.record.AudioRecorderSelf;
import com.wd.shijingcarshared.media.soundPool.SoundPoolUtils;
import com.wd.shijingcarshared.net.WebSocketUtils;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.popup.DriveCompetitionListPopupWindow;
import com.wd.shijingcarshared.popup.DrivePropsBuyPopupWindow;
import com.wd.shijingcarshared.rocker.OpenDoorHelper;
import com.wd.shijingcarshared.rocker.RockerFlyView;
import com.wd.shijingcarshared.rocker.RockerView;
import com.wd.shijingcarshared.rocker.RockerViewTank;
import com.wd.shijingcarshared.utils.BlockDialog;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.CountDown;
import com.wd.shijingcarshared.widget.InformerPopupwindow;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

import org.freedesktop.gstreamer.GStreamerAudio;
import org.freedesktop.gstreamer.GStreamerVideo;

public class DriveBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {

    public ActivityDriveBaseBinding binding;

    private final static int ALI_TTS = 37; //阿里云语音合成
    //匹配
    private final static int TAKE_MATCH = 35;
    private final static int UserHorn = 34;
    private final static int UserHornContent = 33;

    private final static int NITROGEN_USE = 32;
    private final static int BACKPARK_DETIAL = 31;
    private final static int DRIVE_STATE = 30;
    private final static int GET_QR_STOP = 29;
    private final static int RABKING_LIST = 28;  //排行榜请求
    private final static int Despoit_Detials = 27;  //押金明细
    /**
     * EVENT_SCREENSHOT and PAY_DEPOSIT_RESULT are written in hex but fall in the same decimal run
     * as the codes around them. 0x19 is 25 and 0x1a is 26, which fill the gap between GET_QR_OPEN
     * (24) and Despoit_Detials (27). 0x33 is 51, clear of every other code here. Any new code must
     * stay distinct from all of these values.
     */
    public final static int EVENT_SCREENSHOT = 0x19;
    public final static int PAY_DEPOSIT_RESULT = 0x1a;
    public final static int FAULT_RESULT = 0x33;
    private final static int GET_QR_OPEN = 24;
    private final static int GET_MY_ACTIVITY_STATE = 23;
    private final static int GET_START_CAR_SUCCESS = 22;
    private final static int GET_MY_VOICE_TEAM_STATUS = 21;
    private final static int JOIN_CarTeam = 20;

    //镜像------
    private final static int END_MIRROR = 47;
    private final static int START_MIRROR = 46;
    //保存录音
    private final static int SAVE_VOICE_CONTENT = 45;
    //获取二维码基础数据
    private final static int GET_QR_ALL = 44;
    private final static int set_VOICE_COLLECTION = 43;
    private final static int DEL_VOICE_COLLECTION = 42;
    private final static int GET_VOICE_COLLECTION_LIST = 41;
    private final static int GET_VOICE_COMMON_LIST = 40; ////默认语言列表
    private final static int GET_TTS_VOICE_LIST = 39; //// 录音列表
    private final static int GET_QR_EXAM = 38;
    private final static int GET_ALIYUN_TOKEN = 36;
    private final static int GET_CarTeam_List = 19;
    private final static int SEND_WATCH_MESSAGE = 18;
    private final static int Get_Location_List = 17;
    private final static int GET_CAR_LOCATION = 16;
    private final static int GET_VIDEO_STATE = 14;
    private final static int SET_VIDEO_STATE = 13;
    private final static int GET_CAR_STATE = 11;
    private final static int GET_CONTROL_MODE = 10;

    private final static int FLY_GOHOME = 91;
    private final static int FLY_PROGRESS = 90;
    private final static int FLY_STATE = 48;
    private final static int FLY_WayPoint = 49;
    private final static int GET_QR_OPEN_INFO = 93;
    private final static int GET_QR_OPEN_PAY_INFO = 97;
    private final static int HORN_FILE = 98;
    private final static int SET_HORN_YINSE = 99;
    private final static int SET_YINSE = 92;
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";

    //模型状态：
    public String model_type;
    protected String phone;
    //车型：
    protected String vehicle_id;
    private String vehicle_voice_type = "";

    private long enableTime = 0;
    private double speedDouble = 0;
    /**
     * -1 lies outside any real voltage or percentage, so these fields can be told apart from a
     * stored reading until one arrives.
     */
    protected float backVoltage = -1;
    protected int backPowerPercent = -1;
    protected boolean isFirstDrawRockerView = true;

    public boolean isHaveDeposit = true;
    public boolean isSwitchVideoControlEnable = true;
    public boolean isSwitchFlyControlEnable = false;//飞行手赛车：摇控模式切换
    public boolean isTrumpetShow = false;//号角显示或隐藏
    BlockDialog Bdialog;
    protected GStreamerVideo videoHelper1;
    protected GStreamerVideo videoHelper2;
    private OpenDoorHelper openDoorHelper;
    protected BasePopupView basePopupView;
    IFxControl Fxscope;
    openDoorBean.DataDTO GateConfigData;
    private final static int GetRechargeOrder = 96;//订单提交
    private final static int Recharge = 95;//订单提交
    private final static int RechargeList = 94;//车的充值金额列表


    //摇控view
    public RockerView rockerViewLeft;
    public RockerFlyView rockerViewLeftFly;
    public RockerViewTank rockerViewLeftTank;
    public RelativeLayout rlRockerViewLeft;

    public RockerView rockerViewRight;
    public RockerFlyView rockerViewRightFly;
    public RockerViewTank rockerViewRightTank;
    public RelativeLayout rlRockerViewRight;

    public LayoutRockerOrdinaryBinding layoutRockerOrdinaryBinding;
    public LayoutRockerDumperBinding layoutRockerDumperBinding;
    public LayoutRockerLoaderBinding layoutRockerLoaderBinding;
    public LayoutRockerExcavatorBinding layoutRockerExcavatorBinding;
    public LayoutRockerTankBinding layoutRockerTankBinding;
    public LayoutRockerFlyBinding layoutRockerFlyBinding;
    public LayoutRockerAnimalBinding layoutRockerAnimalBinding;
    public LayoutDriveZhuanzuBinding layoutDriveZhuanzuBinding;
    public AppCompatSeekBar skAnimalCamera;

    public SoundPoolUtils soundPoolUtils;//音效播放工具类

    private AliyunRenderView aliView;

    private AudioPlayHelper audioPlayHelper;
    private GStreamerAudio audioGstHelper;
    AudioRecordFile audioRecordFile;
    private AudioRecorderSelf audioRecordHelper;
    public AudioRecordHorn audioRecordHorn;
    private AudioRecordTTSAli audioRecordTTSAli;
    protected DriveWidgetPresenter widgetPresenter;
    //地图
    public TextureMapFragment mMapFragment;
    public TextureMapFragment mMapFragment2;
    private DriveHMapPresenter gMapPresenter;
    public HuaweiMap hMap;
    public HuaweiMap hMap1;
    public HuaweiMap hMap2;

    private DanmakuContext danmakuContext;

    public boolean isZhuanZhu = false;  //转柱状态
    public boolean MirrorSwitch = false;//镜像
    private List<String> videoResolutionList;

    public List<TtsVoiceInfo.ListBeepDTO> labaList;

    BaseQuickAdapter<String, BaseViewHolder> adapter2;
    public BaseQuickAdapter<RankingBean.ListDTO, BaseViewHolder> jishiAdapter;
    BaseQuickAdapter<SocketInfo.DataDto, BaseViewHolder> adapter;


    private BaseQuickAdapter<VoiceContentList.ListsDTO, BaseViewHolder> recordHistoryShouCangAdapter;
    private BaseQuickAdapter<VoiceRiChangContentList.ListsDTO, BaseViewHolder> recordHistoryRiChangAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> recordHistoryAdapter;
    private List<RankingBean.ListDTO> jishiList = new ArrayList<>();
    private List<String> RecordHistoryList = new ArrayList<>();


    //mqtt 控制
    private MQTTUtils instanceMQTT;
    public WebSocketUtils instanceWebSocket;

    private String map_id, team_id, flashid;
    private String channlid = "";
    /**
     * Starts at 0, which is the value of TRY_CAR_IS_BLACK.
     */
    private int tryCarStep = 0; // 试乘试驾流程
    private int tryCarFailNum = 0; // 失败次数
    public static final int TRY_CAR_IS_BLACK = 0;
    public static final int TRY_CAR_CONTROL = 1;
    public static final int TRY_CAR_OVER = 2;

    /**
     * Static, so every instance of this activity and its subclasses shares one value, and it
     * survives the activity being recreated within the same process.
     */
    public static long fastClickLengqueTime;
    DialogUtil stopCarDialogUtils;
    private DialogUtil payDeDialogUtils;
    private DialogUtil completejiazaoDialogUtils;
    private ChatRoomDialog chatRoomDialog;
    DialogUtil matchDialogUtils;
    DialogUtil huntDialogUtils;
    DialogUtil violationDialogUtils;
    DialogUtil websocketFialDialogUtils;
    private VersionDialog forbidDriveDialog;
    private DrivePropsBuyPopupWindow drivePropsBuyPopupWindow;
    private DriveCompetitionListPopupWindow driveCompetitionListPopupWindow;
    private InformerPopupwindow informerPopupwindow;
    public int areaDeposit;
    public int areaPoint;
    public int move_radius;
    public String drive_charging_type;
    public boolean isInExplore;
    public boolean isInParking;
    private CountDown countDown;
    private CountDown countDown_1;
    private CountDown countDown_open;
    long startTime = 0;
    private boolean isCloseDriveThread = false;
    public SPUtils sp;
    private String mapName = "";
    private String vehicleName;
    public boolean isNeedTryCar = false;
    private String videoResolution = "";

    //录屏
    private MediaProjectionManager mediaProjectionManager;

    //满电续航
    private long remainingDrivingTime;
    private DriveTimeHelper driveTimeHelper; //驾驶时间
    private IWXAPI msgApi;
    private Observer Wx_PAY_OB;
    protected boolean hasVideoBack;
    public boolean isVoice = true;
    private String speedUnit;//速度模式
    private boolean hasForbidDrive;

    public final static int REQUEST_CODE_SCAN = 0x0000;

    public final static int REQUEST_DRIVE = 1;
    public final static int REQUEST_RECORD_AUDIO = 1;
    private final static int REQUEST_PAYDEPOSITE = 3;
    private final static int REQUEST_PAYTIME = 4;
    public static BaseQuickAdapter<TtsVoiceInfo.ListBeepDTO, BaseViewHolder> hornListadapter;

    protected boolean isEngineVehicle;

    public int user_shoot_main_wait_seconds = 5000;
    public int shoot_main_cooled_enabled_seconds = 0;
    public int CoolingpackageCount = 0;
    public boolean isTankLive = true;
    public int gataAllTimeNum = 0;
    public int tankReviveNum = 30;
    public int tankInvincibleNum = 10;
    public String ownName = "";
    public String ownName2 = "";
    public float flyRotangle = 0.0F;
    private List<String> fightDateList = new ArrayList<>();
    boolean isPayUseV2 = true;
    private List<RechargeListInfo.PlansBean> dianciplans = new ArrayList<>();
    private RechargeListInfo.PlansBean dianciCurrInfo;
    private boolean isGoOpenDoorBuyPiao = false;
    private String gatefee = "";
    private String usefee = "";
    private String gataRandom = "";
    boolean isuserg = true;
    boolean isuserv = true;
    boolean isuserClub = true;
    boolean isgatefeeOK = true;
    boolean isGateConfigB = false;
    int Blocktimes = 0;
    int BlockSurplus = 0;
    String matchid = "";
    String treasurehuntContent = "";
    private String nowSn = "";
    public boolean isHornNeedRefre = false;
    public boolean isHornReady = false;
    public String nowlaba = "\u9ed8\u8ba4";
    public String labaFile = "";
    int trumpetNum = 0;
    int nitrogenNum = 0;
    int nitrogenCollingTime = 5;
    int collingTimeNow = 0;
    double nitrogenRatio = 0.0;
    int accelerate_interval = 30;
    int accelerate_continued = 30;
    int accelerate_num = 0;
    private boolean isStartAcclerate = false;
    private boolean isStartAcclerateColling = false;
    private boolean isSpeedPackageClick = false;
    int currAccelerateTime = 0;
    private boolean isWx = true;
    /**
     * Identifies the payment-result message on mHandler. Messages with any other what value are
     * ignored there.
     */
    private final int SDK_PAY_FLAG = 1;
    /**
     * Index of the recharge plan treated as the default selection. The click logic in
     * rechargeAdapter compares the tapped position against it.
     */
    private int selectDianciPosition = 0;

    //充值金额列表
    BaseQuickAdapter<RechargeListInfo.PlansBean, BaseViewHolder> rechargeAdapter = new BaseQuickAdapter<RechargeListInfo.PlansBean, BaseViewHolder>(R.layout.item_drive_recharge) {
        // Binds one recharge plan. The background follows getSelect(), so a changed flag only
        // shows after the row is rebound.
        @Override
        protected void convert(BaseViewHolder helper, final RechargeListInfo.PlansBean info, int position) {
            TextView view = (TextView) helper.getView(R.id.tvPrice);
            view.setText(info.getPlan_fee() + " \u5143");
            if (info.getSelect()) {
                view.setBackgroundResource(R.drawable.bg_blue_radius_1075);
            } else {
                view.setBackgroundResource(R.drawable.bg_grayline_radius_1075);
            }
            // The listener captures the position of this binding. The notifyDataSetChanged() below
            // rebinds every row, so each listener is replaced with one holding the row's current
            // index.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row at selectDianciPosition only marks that row selected and
                    // records it. Tapping a different row moves the selection, but only once
                    // dianciCurrInfo is set. While dianciCurrInfo is still null, such a tap
                    // changes nothing.
                    if (selectDianciPosition == position) {
                        info.setSelect(true);
                        dianciCurrInfo = info;
                    } else if (dianciCurrInfo != null && info != dianciCurrInfo) {
                        //切换选中项
                        dianciCurrInfo.setSelect(false);
                        // The previously selected plan has just been cleared. The tapped plan's
                        // flag is flipped and it becomes the tracked selection.
                        info.setSelect(!info.getSelect());
                        dianciCurrInfo = info;
                        selectDianciPosition = position;
                    }
                    // Rebinds every row so that both the old and the new selection redraw their
                    // backgrounds.
                    notifyDataSetChanged();
                }
            });
        }
    };

    //支付宝支付结果
    private Handler mHandler = new Handler() {
        // Built with the no-argument constructor as a field initialiser, so it is bound to the
        // looper of the thread that constructs the activity, which is the main thread.
        // handleMessage therefore runs where it may touch views.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj must be a Map, or this cast throws ClassCastException.
                PayResult result = new PayResult((Map) msg.obj);
                result.getResult();
                //9000 表示支付成功
                if (TextUtils.equals(result.getResultStatus(), "9000")) {
                    binding.llBuyDianci.setVisibility(View.GONE);
                    // The purchase panel is hidden at once, and the success toast follows one
                    // second later.
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toast("\u5145\u503c\u6210\u529f");
                        }
                    }, 1000L);
                    Logger.e("sjapp", "---\u652f\u4ed8\u5b9d--\u6210\u529f---" + result);
                } else {
                    // Any status other than "9000" is only logged, and the purchase panel stays
                    // visible.
                    Logger.e("sjapp", "---\u652f\u4ed8\u5b9d---\u5931\u8d25----" + result);
                }
            }
        }
    };

    String nowChooseAudioName = "";
    String nowChooseAudioFileUrl = "";
    boolean isAudioRecordFileXunHuan = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initContentView() {
        // binding must be assigned first, because every include binding below is read from it.
        binding = ActivityDriveBaseBinding.inflate(LayoutInflater.from(this));
        // Each included rocker layout is cached in its own field, so subclasses can reach it
        // without going through binding.
        layoutRockerOrdinaryBinding = binding.layoutRockerOrdinary;
        layoutRockerDumperBinding = binding.layoutRockerDumper;
        layoutRockerLoaderBinding = binding.layoutRockerLoader;
        layoutRockerExcavatorBinding = binding.layoutRockerExcavator;
        layoutRockerTankBinding = binding.layoutRockerTank;
        layoutRockerFlyBinding = binding.layoutRockerFly;
        layoutRockerAnimalBinding = binding.layoutRockerAnimal;
        layoutDriveZhuanzuBinding = binding.layoutZhuanzhu;
        return binding.getRoot();
    }

}
