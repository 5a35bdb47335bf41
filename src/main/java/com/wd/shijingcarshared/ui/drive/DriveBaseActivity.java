/*
 * Runs one remote driving session: it shows the car's video and audio, builds the control layout
 * that matches the vehicle model, and reacts to MQTT, WebSocket and event-bus messages. Every HTTP
 * call goes through BaseApi with an integer tag, and the reply comes back into onSuccess or
 * onError, where the branch is chosen by that same tag. The car_time event acts as a one-second
 * clock that drives the boost, cooldown, gate, penalty and paid-time countdowns. A session ends
 * through endVehicle, forbidDrive or an unbind notice, and each of these calls myOnStop and
 * myOnDestroy to release the media and network helpers before finish. initData reads sp and
 * model_type, which initListener assigns, so initListener has to run before it.
 */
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
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.petterp.floatingx.FloatingX;
import com.petterp.floatingx.assist.helper.FxScopeHelper;
import com.petterp.floatingx.listener.provider.IFxHolderProvider;
import com.petterp.floatingx.view.FxViewHolder;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.EventsListBean;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.popup.DrivePopupSetView;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.CircleProgressView;
import com.wd.shijingcarshared.widget.CountDownCircleView;
import com.wd.shijingcarshared.widget.IndicatorSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.danmaku.DanmakuTool;
import com.wd.shijingcarshared.utils.AdapterUtil;
import android.animation.ObjectAnimator;
import com.wd.shijingcarshared.bean.CarInfo;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.Toast;
import com.alibaba.fastjson.JSON;
import com.huawei.hms.maps.model.LatLng;
import com.wd.shijingcarshared.bean.ChatMessageInfo;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.ui.zxing.ZxingCaptureActivity;
import com.wd.shijingcarshared.utils.GMapUtils;
import com.wd.shijingcarshared.utils.LatLngBoundsJava;
import java.util.Collection;
import com.lxj.xpopup.util.KeyboardUtils;
import com.tencent.smtt.utils.Md5Utils;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.utils.SignatureUtil;
import java.util.HashMap;
import okhttp3.RequestBody;
import android.annotation.SuppressLint;
import android.text.InputFilter;
import com.wd.shijingcarshared.bean.AliyunTokenInfo;
import com.wd.shijingcarshared.bean.BackpackDetialBean;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.CarLocationInfo;
import com.wd.shijingcarshared.bean.CarTeamInfo;
import com.wd.shijingcarshared.bean.ControlModeInfo;
import com.wd.shijingcarshared.bean.FlyProgressBean;
import com.wd.shijingcarshared.bean.FlyStateBean;
import com.wd.shijingcarshared.bean.FlywaypointBean;
import com.wd.shijingcarshared.bean.LocationListInfo;
import com.wd.shijingcarshared.bean.MyActivityStateBean;
import com.wd.shijingcarshared.bean.PayInfo;
import com.wd.shijingcarshared.bean.RtcAuthInfo;
import com.wd.shijingcarshared.bean.TruContentBean;
import com.wd.shijingcarshared.bean.VideoOffShare;
import com.wd.shijingcarshared.bean.depositBalanceDetailsBean;
import com.wd.shijingcarshared.bean.scanjiazaBean;
import com.wd.shijingcarshared.dialog.DriveExitDialog;
import com.wd.shijingcarshared.dialog.UseHornDialog;
import com.wd.shijingcarshared.ui.my.DepositRechargeActivity;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import android.app.FragmentTransaction;
import com.alipay.sdk.app.PayTask;
import com.huawei.hms.maps.HuaweiMapOptions;
import com.huawei.hms.maps.OnMapReadyCallback;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import com.wd.shijingcarshared.service.ScreenRecorder;
import com.wd.shijingcarshared.utils.BitMapUtil;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class DriveBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * Root view binding inflated in initContentView. The rocker and zhuanzhu sub-bindings below
     * are aliases into it, cached so later code does not have to go through binding each time.
     */
    public ActivityDriveBaseBinding binding;
    /**
     * Kept as one Runnable instance so the video loading callback can cancel exactly this pending
     * hide with removeCallbacks before it shows the spinner again.
     */
    private final Runnable hideLoadingVideo1 = () -> binding.ivLoadingVideo1.setVisibility(View.GONE);

    /**
     * Request tags. Each value is passed to BaseApi and returns as the tag of onSuccess or the
     * mothed of onError, where the branches compare against the same numbers written as literals.
     */
    private final static int ALI_TTS = 37; //阿里云语音合成
    //匹配
    private final static int TAKE_MATCH = 35;
    /**
     * Horn tags: 33 fetches the horn content the user can send and 34 sends the chosen horn
     * message.
     */
    private final static int UserHorn = 34;
    private final static int UserHornContent = 33;

    /**
     * Tag 32 consumes one nitrogen bottle, and tag 31 reloads the backpack counts that gate the
     * boost and horn buttons.
     */
    private final static int NITROGEN_USE = 32;
    private final static int BACKPARK_DETIAL = 31;
    /**
     * Tag 30 checks the current drive credential. Any non-success reply ends the session.
     */
    private final static int DRIVE_STATE = 30;
    private final static int GET_QR_STOP = 29;
    private final static int RABKING_LIST = 28;  //排行榜请求
    private final static int Despoit_Detials = 27;  //押金明细
    public final static int EVENT_SCREENSHOT = 0x19;
    public final static int PAY_DEPOSIT_RESULT = 0x1a;
    public final static int FAULT_RESULT = 0x33;
    /**
     * Gate tags: 24 opens through a QR code, and 93 and 97 (declared below) fetch gate info and
     * buy a gate ticket.
     */
    private final static int GET_QR_OPEN = 24;
    private final static int GET_MY_ACTIVITY_STATE = 23;
    private final static int GET_START_CAR_SUCCESS = 22;
    private final static int GET_MY_VOICE_TEAM_STATUS = 21;
    private final static int JOIN_CarTeam = 20;

    //镜像------
    private final static int END_MIRROR = 47;
    /**
     * Mirror tags: 46 starts casting the drive to a cockpit box and 47 stops it.
     */
    private final static int START_MIRROR = 46;
    //保存录音
    private final static int SAVE_VOICE_CONTENT = 45;
    //获取二维码基础数据
    private final static int GET_QR_ALL = 44;
    /**
     * Phrase collection tags: 43 adds a phrase, 42 deletes one by id and 41 reloads the list. 40
     * loads the common phrases and 39 the voice and horn list.
     */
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

    /**
     * Aircraft tags: 90 flight progress, 91 return home, 48 flight state and 49 waypoints.
     */
    private final static int FLY_GOHOME = 91;
    private final static int FLY_PROGRESS = 90;
    private final static int FLY_STATE = 48;
    private final static int FLY_WayPoint = 49;
    private final static int GET_QR_OPEN_INFO = 93;
    private final static int GET_QR_OPEN_PAY_INFO = 97;
    /**
     * Tag 98 is the horn audio download. Tag 99 sets the default horn and tag 92 sets the default
     * TTS voice.
     */
    private final static int HORN_FILE = 98;
    private final static int SET_HORN_YINSE = 99;
    private final static int SET_YINSE = 92;
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";

    //模型状态：
    public String model_type;
    protected String phone;
    //车型：
    protected String vehicle_id;
    /**
     * Filled from the control-mode reply (tag 10). "gst" makes initAudio use GStreamerAudio; an
     * empty value or anything else uses AudioPlayHelper.
     */
    private String vehicle_voice_type = "";

    /**
     * Time of the last service_enable notice, 0 until the first one arrives. A gap of more than
     * two minutes between two notices forbids driving.
     */
    private long enableTime = 0;
    /**
     * Last speed in m/s from the trajectory topic. It is kept so a unit change can redraw the
     * speed without waiting for the next message.
     */
    private double speedDouble = 0;
    /**
     * The MQTT voltage and power values reach the screen only while these stay below zero.
     */
    protected float backVoltage = -1;
    protected int backPowerPercent = -1;
    protected boolean isFirstDrawRockerView = true;

    /**
     * Cleared when an exploration-zone notice finds that a required license is missing or that
     * both deposit and points fall short. Set back to true when the requirements are met, on
     * entering a parking zone, or on a gate-zone notice.
     */
    public boolean isHaveDeposit = true;
    /**
     * False while the five-second resolution switch overlay from setVideoState is showing.
     */
    public boolean isSwitchVideoControlEnable = true;
    /**
     * Set to true by every fly state reply and every aircraft status notice this class handles.
     */
    public boolean isSwitchFlyControlEnable = false;//飞行手赛车：摇控模式切换
    public boolean isTrumpetShow = false;//号角显示或隐藏
    /**
     * Penalty dialog created once by showBlock. The car_time tick rewrites its message each second
     * while BlockSurplus counts down.
     */
    BlockDialog Bdialog;
    /**
     * Main stream and picture-in-picture stream. Both stay null until initVideo finds cameras and
     * become null again in myOnDestroy, so every use checks for null first.
     */
    protected GStreamerVideo videoHelper1;
    protected GStreamerVideo videoHelper2;
    /**
     * Created by gotoOpenDoor. The car_time tick stops, closes and clears it once gataAllTimeNum
     * reaches zero.
     */
    private OpenDoorHelper openDoorHelper;
    protected BasePopupView basePopupView;
    /**
     * Activity-scoped floating live window. It exists only when App.isShowAppLive is set and is
     * cancelled in onDestroy.
     */
    IFxControl Fxscope;
    /**
     * Gate data from the latest gate info reply (tag 93). While it is null, gotoOpenDoor asks the
     * user to scan again.
     */
    openDoorBean.DataDTO GateConfigData;
    private final static int GetRechargeOrder = 96;//订单提交
    private final static int Recharge = 95;//订单提交
    /**
     * Recharge tags: 94 loads the recharge plans, 96 places an order and 95 fetches pay data for
     * an order number.
     */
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
    /**
     * Animal camera seek bar. This class never assigns it.
     */
    public AppCompatSeekBar skAnimalCamera;

    /**
     * Set only for tank_hl_001 through initSound. The damage handler checks it for null before
     * playing any sound.
     */
    public SoundPoolUtils soundPoolUtils;//音效播放工具类

    /**
     * Player inside the activity floating window, captured when the window content is applied so
     * onDestroy can release it.
     */
    private AliyunRenderView aliView;

    /**
     * Car audio playback: either this singleton helper or audioGstHelper, depending on
     * vehicle_voice_type.
     */
    private AudioPlayHelper audioPlayHelper;
    private GStreamerAudio audioGstHelper;
    AudioRecordFile audioRecordFile;
    /**
     * Push-to-talk sender, created on the first press of the record button.
     */
    private AudioRecorderSelf audioRecordHelper;
    /**
     * Horn sender. It is created from the voice list reply and downloads or loads the chosen horn
     * file before it can play.
     */
    public AudioRecordHorn audioRecordHorn;
    /**
     * TTS sender, created only after an Aliyun token reply (tag 36). While it is null the TTS
     * button shows a retry tip.
     */
    private AudioRecordTTSAli audioRecordTTSAli;
    protected DriveWidgetPresenter widgetPresenter;
    //地图
    public TextureMapFragment mMapFragment;
    public TextureMapFragment mMapFragment2;
    private DriveHMapPresenter gMapPresenter;
    /**
     * Map that drawing calls use. It points at whichever map became ready last: hMap1 for the
     * small map or hMap2 for the big one.
     */
    public HuaweiMap hMap;
    public HuaweiMap hMap1;
    public HuaweiMap hMap2;

    private DanmakuContext danmakuContext;

    /**
     * True while the simplified zhuanzhu control layout replaces the main toolbars.
     */
    public boolean isZhuanZhu = false;  //转柱状态
    public boolean MirrorSwitch = false;//镜像
    /**
     * Resolutions allowed for the map, from the tag 14 reply. The quality menu opens only when
     * this list has more than one entry.
     */
    private List<String> videoResolutionList;

    /**
     * Horn entries from the voice list reply. The entry marked as chosen supplies nowlaba and
     * labaFile.
     */
    public List<TtsVoiceInfo.ListBeepDTO> labaList;

    /**
     * adapter2 holds the tank fight log and adapter the live tank ranking. Both are built in
     * initTankList and stay null for other models.
     */
    BaseQuickAdapter<String, BaseViewHolder> adapter2;
    /**
     * Four-row board built by setjishiData from ranking replies and rank notices.
     */
    public BaseQuickAdapter<RankingBean.ListDTO, BaseViewHolder> jishiAdapter;
    BaseQuickAdapter<SocketInfo.DataDto, BaseViewHolder> adapter;


    private BaseQuickAdapter<VoiceContentList.ListsDTO, BaseViewHolder> recordHistoryShouCangAdapter;
    private BaseQuickAdapter<VoiceRiChangContentList.ListsDTO, BaseViewHolder> recordHistoryRiChangAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> recordHistoryAdapter;
    /**
     * Backing list for jishiAdapter, cleared and refilled by every setjishiData call.
     */
    private List<RankingBean.ListDTO> jishiList = new ArrayList<>();
    /**
     * Up to three recent TTS phrases, oldest first. The history list shows them reversed, newest
     * on top.
     */
    private List<String> RecordHistoryList = new ArrayList<>();


    //mqtt 控制
    private MQTTUtils instanceMQTT;
    /**
     * Tank battle WebSocket. It exists only for tank_hl_001 and is destroyed when authentication
     * fails.
     */
    public WebSocketUtils instanceWebSocket;

    /**
     * map_id comes from the Intent. team_id comes from the car team reply and makes endVehicle
     * also leave the team. flashid comes from sp and is part of the MQTT topic names.
     */
    private String map_id, team_id, flashid;
    private String channlid = "";
    /**
     * Try-drive stage: 0 waits for the video check, 1 runs the control check, 2 is finished. The
     * code compares against these literal numbers, which equal the TRY_CAR_* constants.
     */
    private int tryCarStep = 0; // 试乘试驾流程
    /**
     * Retries of the start-billing request (tag 22). After two failed retries the car is released.
     */
    private int tryCarFailNum = 0; // 失败次数
    public static final int TRY_CAR_IS_BLACK = 0;
    public static final int TRY_CAR_CONTROL = 1;
    public static final int TRY_CAR_OVER = 2;

    /**
     * Moment the main-gun cooldown started. The tick clears ivCoolBg1 once
     * shoot_main_cooled_enabled_seconds milliseconds have passed since then.
     */
    public static long fastClickLengqueTime;
    /**
     * DialogUtil instances that are reused once created, so repeated notices update and reshow the
     * same dialog instead of stacking new ones.
     */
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
    /**
     * Deposit and points required by the current zone, from the latest ibeacon notice. They are
     * checked again when the deposit detail reply (tag 27) arrives after a recharge.
     */
    public int areaDeposit;
    public int areaPoint;
    /**
     * Upper bound of both cruise seek bars, stored in sp as a string with a default of 150.
     */
    public int move_radius;
    /**
     * Charging type from the Intent. It decides whether a paid-time countdown applies and which
     * exit dialog flag is used when the credential check fails.
     */
    public String drive_charging_type;
    /**
     * True while the car is in an exploration zone. Exiting or changing car then needs the car to
     * be parked first.
     */
    public boolean isInExplore;
    public boolean isInParking;
    /**
     * Two 20-step countdowns for the try-drive stages and one for the gate. All three are
     * cancelled in onDestroy.
     */
    private CountDown countDown;
    private CountDown countDown_1;
    private CountDown countDown_open;
    /**
     * Set in initData. showExitDialog refuses to exit during the first ten seconds after it.
     */
    long startTime = 0;
    /**
     * Lets myOnDestroy shut down the drive executors only once, although several exit paths call
     * it.
     */
    private boolean isCloseDriveThread = false;
    public SPUtils sp;
    private String mapName = "";
    private String vehicleName;
    /**
     * True while the try-drive check is still pending. Quitting during it opens the fault report
     * page through endVehicle.
     */
    public boolean isNeedTryCar = false;
    private String videoResolution = "";

    //录屏
    private MediaProjectionManager mediaProjectionManager;

    //满电续航
    private long remainingDrivingTime;
    private DriveTimeHelper driveTimeHelper; //驾驶时间
    private IWXAPI msgApi;
    private Observer Wx_PAY_OB;
    /**
     * Set when the back camera switch is on and App has at least one back camera.
     */
    protected boolean hasVideoBack;
    /**
     * Whether car audio should play. ivVoice toggles it, and a push-to-talk release restores
     * playback when it is set.
     */
    public boolean isVoice = true;
    /**
     * "1" shows m/s. Any other value shows km/h, computed as the m/s value times 3.6.
     */
    private String speedUnit;//速度模式
    /**
     * Makes forbidDrive run its teardown only once.
     */
    private boolean hasForbidDrive;

    /**
     * Activity request codes. 25 (screen capture), 26 (deposit page), 35 (audio file) and 51
     * (fault report) also appear as literals in onActivityResult.
     */
    public final static int REQUEST_CODE_SCAN = 0x0000;

    public final static int REQUEST_DRIVE = 1;
    public final static int REQUEST_RECORD_AUDIO = 1;
    private final static int REQUEST_PAYDEPOSITE = 3;
    private final static int REQUEST_PAYTIME = 4;
    /**
     * Static so other classes can reach it. onDestroy clears it only if it is still this
     * activity's list adapter, so an adapter set by a newer screen is left alone.
     */
    public static BaseQuickAdapter<TtsVoiceInfo.ListBeepDTO, BaseViewHolder> hornListadapter;

    /**
     * True for the dumper, loader, excavator and tank models. It is passed to the fault report
     * page.
     */
    protected boolean isEngineVehicle;

    /**
     * Holds milliseconds despite the name: socket values are multiplied by 1000, and the field
     * falls back to 5000 when the value is zero or less.
     */
    public int user_shoot_main_wait_seconds = 5000;
    /**
     * Cooldown length in milliseconds. 0 means no cooldown is running.
     */
    public int shoot_main_cooled_enabled_seconds = 0;
    public int CoolingpackageCount = 0;
    public boolean isTankLive = true;
    /**
     * Seconds left before the gate helper is closed. gotoOpenDoor sets it and each car_time tick
     * lowers it by one.
     */
    public int gataAllTimeNum = 0;
    /**
     * Tank revive and invincibility counters in seconds, reset from situation_data and lowered on
     * each tick.
     */
    public int tankReviveNum = 30;
    public int tankInvincibleNum = 10;
    /**
     * Own names learned from attack replies: action_resp_to_s gives the killer name and
     * action_resp_to_d the killed name. fight_data broadcasts that match them are skipped because
     * the reply already logged them.
     */
    public String ownName = "";
    public String ownName2 = "";
    /**
     * Aircraft yaw mapped into 0..360, so a yaw of -30 becomes 330. It turns the map when the view
     * follows the aircraft.
     */
    public float flyRotangle = 0.0F;
    private List<String> fightDateList = new ArrayList<>();
    /**
     * Set from the recharge plan reply: true only when payment_version is v2. It picks the V2
     * order and recharge endpoints.
     */
    boolean isPayUseV2 = true;
    /**
     * The three recharge plans on show and the currently selected one. dianciCurrInfo stays null
     * until plans load.
     */
    private List<RechargeListInfo.PlansBean> dianciplans = new ArrayList<>();
    private RechargeListInfo.PlansBean dianciCurrInfo;
    /**
     * Set while a gate ticket purchase is under way. It keeps the gate panel open when the panel's
     * countdown ends.
     */
    private boolean isGoOpenDoorBuyPiao = false;
    /**
     * Gate ticket price and user balance as strings from the gate reply. They are empty when the
     * gate has no fee.
     */
    private String gatefee = "";
    private String usefee = "";
    /**
     * Gate token from a gate or ticket reply, handed to OpenDoorHelper.
     */
    private String gataRandom = "";
    /**
     * Gate checks from the gate info reply: user grade, svip, club membership and ticket paid.
     * Opening needs all four; buying a ticket needs the first three.
     */
    boolean isuserg = true;
    boolean isuserv = true;
    boolean isuserClub = true;
    boolean isgatefeeOK = true;
    boolean isGateConfigB = false;
    /**
     * Penalty seconds read from sp at startup. initGuide shows them once and then resets the value
     * to zero.
     */
    int Blocktimes = 0;
    /**
     * Penalty seconds still to run. At 0 the dialog is dismissed and the value becomes -1 so the
     * dismissal happens once.
     */
    int BlockSurplus = 0;
    String matchid = "";
    String treasurehuntContent = "";
    /**
     * Last gate QR code, reused when buying a ticket for the same gate.
     */
    private String nowSn = "";
    /**
     * Horn readiness. isHornReady is true once the file is decoded or cached; isHornNeedRefre
     * marks a failed download or decode.
     */
    public boolean isHornNeedRefre = false;
    public boolean isHornReady = false;
    /**
     * Name of the chosen horn. It starts as a fixed literal and is replaced by the voice list
     * reply.
     */
    public String nowlaba = "\u9ed8\u8ba4";
    public String labaFile = "";
    /**
     * Backpack counts of horns and nitrogen bottles from the tag 31 reply.
     */
    int trumpetNum = 0;
    int nitrogenNum = 0;
    /**
     * Cooldown seconds after a boost, default 5, replaced by the backpack reply.
     */
    int nitrogenCollingTime = 5;
    int collingTimeNow = 0;
    /**
     * Speed multiplier from the backpack reply, also copied into App.nitrogenRatio.
     */
    double nitrogenRatio = 0.0;
    /**
     * Both take duration_time from the backpack. accelerate_continued counts boost seconds;
     * accelerate_interval sets the ring period to (interval - 2) seconds, so 30 gives 28000 ms.
     */
    int accelerate_interval = 30;
    int accelerate_continued = 30;
    /**
     * 100 divided by the boost seconds using integer division, for example 3 for a 30-second
     * boost.
     */
    int accelerate_num = 0;
    /**
     * isStartAcclerate is true during a boost and isStartAcclerateColling during the cooldown
     * after it. isSpeedPackageClick means the boost button is armed.
     */
    private boolean isStartAcclerate = false;
    private boolean isStartAcclerateColling = false;
    private boolean isSpeedPackageClick = false;
    int currAccelerateTime = 0;
    /**
     * Pay channel picked on the recharge panel: true for WeChat, false for Alipay.
     */
    private boolean isWx = true;
    /**
     * Message.what used for Alipay results. getAlipay writes the literal 1, which equals this
     * value.
     */
    private final int SDK_PAY_FLAG = 1;
    /**
     * Position of the selected recharge plan, reset to 0 whenever plans load.
     */
    private int selectDianciPosition = 0;

    //充值金额列表
    BaseQuickAdapter<RechargeListInfo.PlansBean, BaseViewHolder> rechargeAdapter = new BaseQuickAdapter<RechargeListInfo.PlansBean, BaseViewHolder>(R.layout.item_drive_recharge) {
        @Override
        protected void convert(BaseViewHolder helper, final RechargeListInfo.PlansBean info, int position) {
            TextView view = helper.getView(R.id.tvPrice);
            view.setText(info.getPlan_fee() + " \u5143");
            if (info.getSelect()) {
                view.setBackgroundResource(R.drawable.bg_blue_radius_1075);
            } else {
                view.setBackgroundResource(R.drawable.bg_grayline_radius_1075);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected position re-marks it as current. Tapping another plan
                    // deselects the old one and flips the new one, which was unselected, so it
                    // becomes selected. Nothing changes while no current plan exists.
                    if (selectDianciPosition == position) {
                        info.setSelect(true);
                        dianciCurrInfo = info;
                    } else if (dianciCurrInfo != null && info != dianciCurrInfo) {
                        //切换选中项
                        dianciCurrInfo.setSelect(false);
                        info.setSelect(!info.getSelect());
                        dianciCurrInfo = info;
                        selectDianciPosition = position;
                    }
                    // Rebinds every item so the backgrounds follow the new selection.
                    notifyDataSetChanged();
                }
            });
        }
    };

    //支付宝支付结果
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // The result map is wrapped in PayResult, which exposes the result status string.
                PayResult result = new PayResult((Map) msg.obj);
                result.getResult();
                //9000 表示支付成功
                if (TextUtils.equals(result.getResultStatus(), "9000")) {
                    // Hides the recharge panel right away and shows the success toast one second
                    // later.
                    binding.llBuyDianci.setVisibility(View.GONE);
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toast("\u5145\u503c\u6210\u529f");
                        }
                    }, 1000L);
                    Logger.e("sjapp", "---\u652f\u4ed8\u5b9d--\u6210\u529f---" + result);
                } else {
                    Logger.e("sjapp", "---\u652f\u4ed8\u5b9d---\u5931\u8d25----" + result);
                }
            }
        }
    };

    /**
     * Set by onActivityResult for request 35 after the picked audio is copied into private
     * storage. vChildFile refuses to play while the URL is empty.
     */
    String nowChooseAudioName = "";
    String nowChooseAudioFileUrl = "";
    /**
     * Loop flag for file playback, kept equal to the selected state of ivVoiceFileXuanHuan.
     */
    boolean isAudioRecordFileXunHuan = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the full layout once and caches the included rocker and zhuanzhu bindings as fields
     * so the mode code can use them directly.
     */
    @Override
    public View initContentView() {
        binding = ActivityDriveBaseBinding.inflate(LayoutInflater.from(this));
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

    @Override
    public void initListener() {
        sp = SPUtils.getInstance();
        // With the app live feature on, the global floating window is stopped and hidden and an
        // activity-scoped one takes its place. Otherwise only the global one is hidden.
        if (App.isShowAppLive){
            //全局浮窗
            FloatingX.control().updateViewContent(new IFxHolderProvider() {
                @Override
                public void apply(FxViewHolder holder) {
                    // Stops the global floating player before hiding it so its stream does not
                    // keep playing behind this screen.
                    AliyunRenderView aliRenderView = holder.getView(R.id.aliyunRenderView);
                    aliRenderView.stop();
                }
            });
            FloatingX.control().hide();

            // Builds a floating window from floatvideo_view that belongs to this activity, so it
            // is shown and cancelled together with the screen.
            Fxscope = FxScopeHelper.builder()
                    .setLayout(R.layout.floatvideo_view)
                    .build()
                    .toControl(this);
            Fxscope.show();

            //主界面自定义浮窗
            Fxscope.updateViewContent(new IFxHolderProvider() {
                @Override
                public void apply(FxViewHolder holder) {
                    ImageView tvGif = holder.getView(R.id.tvAppLiveGif);
                    AliyunRenderView aliRenderView = holder.getView(R.id.aliyunRenderView);
                    ImageView ivClose = holder.getView(R.id.ivAppLiveClose);

                    // The gif image is loaded only when App provides one. Otherwise the view keeps
                    // its layout default.
                    if (!TextUtils.isEmpty(App.AppLiveGif)){
                        ImageUtil.getInstance().setImage(App.AppLiveGif,tvGif);
                    }
                    aliView = aliRenderView;

                    // Tapping the gif swaps it for the player and starts the live URL, if one is
                    // set. DateUtil.isGetH5Click drops taps that come too quickly.
                    tvGif.setOnClickListener(v -> {
                        LogUtil.e("点击了ttGif");
                        if (DateUtil.isGetH5Click())return;
                        aliRenderView.setVisibility(View.VISIBLE);
                        ivClose.setVisibility(View.VISIBLE);
                        tvGif.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(App.AppLiveUrl)){
                            UrlSource urlSource = new UrlSource();
                            urlSource.setUri(App.AppLiveUrl);
                            aliRenderView.setDataSource(urlSource);
                            aliRenderView.prepare();
                        }
                    });

                    aliRenderView.setOnClickListener(v -> {
                        LogUtil.e("点击了aliRenderViews");
                    });

                    // Closing stops playback and goes back to the gif. DateUtil.isLastSave
                    // throttles repeated taps.
                    ivClose.setOnClickListener(v -> {
                        LogUtil.e("点击了ivClose");
                        if (DateUtil.isLastSave())return;
                        aliRenderView.stop();
                        tvGif.setVisibility(View.VISIBLE);
                        aliRenderView.setVisibility(View.GONE);
                        ivClose.setVisibility(View.GONE);
                    });

                    aliRenderView.setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW);
                    aliRenderView.setAutoPlay(true);
                    // App.isAutoAppLive decides whether the window opens straight into the live
                    // stream or starts collapsed as the gif.
                    if (App.isAutoAppLive){
                        aliRenderView.setVisibility(View.VISIBLE);
                        ivClose.setVisibility(View.VISIBLE);
                        tvGif.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(App.AppLiveUrl)){
                            UrlSource urlSource = new UrlSource();
                            urlSource.setUri(App.AppLiveUrl);
                            aliRenderView.setDataSource(urlSource);
                            aliRenderView.prepare();
                        }
                    }else {
                        aliRenderView.stop();
                        aliRenderView.setVisibility(View.GONE);
                        ivClose.setVisibility(View.GONE);
                        tvGif.setVisibility(View.VISIBLE);
                    }

                }
            });
            // Moves the floating window to x 0, y 500 after 300 ms.
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Fxscope.move(0, 500f, false);
                }
            },300);

        }else {
            FloatingX.control().hide();
        }
        // model_type picks the rocker layout and many feature branches. With no value in sp it is
        // empty, which falls into the ordinary car branch of initView.
        model_type = sp.getString("model_type", "");
        // The stored string must be an integer. The default "150" gives a radius of 150.
        move_radius = Integer.parseInt(sp.getString("move_value_radius", "150"));
        // initRecordView runs first because initView can hide ivRecord again for aircraft,
        // overriding the visibility set here.
        initRecordView();

        initView();
        // Loads the loading animation into both spinners: the video one and the exit one.
        Glide.with(this).load(R.drawable.icon_loading).into(binding.ivLoadingVideo1);
        Glide.with(this).load(R.drawable.icon_loading).into(binding.ivLoadingExit);
        ImageUtil.getInstance().setImage(R.drawable.voice_play, binding.ivChildRecord);
        binding.ivInfoTipsClose.setOnClickListener(v -> binding.llInfoTips.setVisibility(View.GONE));
        // Back arrow and back key both go through showExitDialog, which applies the ten-second
        // guard and the zone checks.
        binding.ivBack.setOnClickListener(v -> {
            showExitDialog();
        });

        // When the gate panel countdown ends, the panel closes unless a ticket purchase is under
        // way.
        binding.cdClose.setAddCountDownListener(new CountDownCircleView.OnCountDownFinishListener() {
            @Override
            public void countDownFinished() {
                if (!isGoOpenDoorBuyPiao){
                    binding.llOpenZM.setVisibility(View.GONE);
                }
            }
        });
        // Tapping the countdown closes the gate panel at once.
        binding.cdClose.setOnClickListener(v -> {
            binding.llOpenZM.setVisibility(View.GONE);
        });
        // Buys a gate ticket, allowed only when the grade, svip and club checks passed. If both
        // fees are known, the purchase goes ahead only when the balance covers the price;
        // otherwise the gate panel closes and the recharge panel opens.
        binding.ivOpenGradeImage3.setOnClickListener(view -> {
            if (DateUtil.isFastHttpClick()) return;
            if (isuserg && isuserv && isuserClub) {
                if (!TextUtils.isEmpty(gatefee) && !TextUtils.isEmpty(usefee)){
                    // gatefee is parsed as an integer and usefee as a double truncated toward
                    // zero. For example "10" and "12.5" give 12 >= 10, so the purchase (tag 97)
                    // goes out.
                    int gateFeeValue = Integer.parseInt(gatefee);
                    int userFeeValue = (int) Double.parseDouble(usefee);
                    if (userFeeValue>= gateFeeValue){
                        isGoOpenDoorBuyPiao = true;
                        getQROpenPayInfo(nowSn);
                    }else {
                        binding.llOpenZM.setVisibility(View.GONE);
                        showBUyDianci();
                    }
                }else {
                    // Without both fee values the balance check is skipped and the purchase
                    // request is sent straight away.
                    isGoOpenDoorBuyPiao = true;
                    getQROpenPayInfo(nowSn);
                }
            } else {
                toast("不满足购买门票条件");
            }
        });

        binding.tvOpendoorCancel.setOnClickListener(view -> {
            if (DateUtil.isFastHttpClick()) return;
            binding.llOpenZM.setVisibility(View.GONE);
        });
        // Opening needs all four checks, including a paid or free ticket. It then hands the stored
        // gate data to gotoOpenDoor and hides the panel.
        binding.tvOpendoorOpen.setOnClickListener(view -> {
            if (DateUtil.isFastHttpClick()) return;
            if (isuserg && isuserv && isgatefeeOK && isuserClub ) {
                toast("开门中");
                gotoOpenDoor(GateConfigData);
                binding.llOpenZM.setVisibility(View.GONE);
            } else {
                toast("不满足开门条件，无法开门");
            }
        });
        // The WeChat API is created without an app id and then registered with Constants.WX_ID.
        // The tag 95 reply uses it to launch payment.
        msgApi = WXAPIFactory.createWXAPI(DriveBaseActivity.this, null);
        // 将该app注册到微信
        msgApi.registerApp(Constants.WX_ID);
        //充值栏
        binding.rvBuyDianci.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvBuyDianci.setAdapter(rechargeAdapter);
        // When its countdown ends, the recharge panel hides itself, the same as a tap on the
        // countdown.
        binding.cdBuyDianciClose.setAddCountDownListener(new CountDownCircleView.OnCountDownFinishListener() {
            @Override
            public void countDownFinished() {
                binding.llBuyDianci.setVisibility(View.GONE);
            }
        });
        binding.cdBuyDianciClose.setOnClickListener(v -> binding.llBuyDianci.setVisibility(View.GONE));
        // Both pay buttons only set isWx and place the order. isWx picks the type sent with the
        // order and the branch used when pay data comes back.
        binding.ivBuyDianciWx.setOnClickListener(v -> {
            if (DateUtil.isFastHttpClick()) return;
            isWx = true;
            getOrderInfo();
        });
        binding.ivBuyDianciAli.setOnClickListener(v -> {
            if (DateUtil.isFastHttpClick()) return;
            isWx = false;
            getOrderInfo();
        });
        //后视镜设置
        binding.tvMiorrorCloseDrive.setOnClickListener(v -> showExitDialog());
        binding.tvMiorrorCloseMirror.setOnClickListener(v -> getEndBoxMirror());
        //喊话
        binding.ivVoice.setOnClickListener(v -> {
            isVoice = !isVoice;
            binding.ivVoice.setSelected(isVoice);
            if (isVoice) {
                startVoice();
            } else {
                stopVoice();
            }
        });
        //设置圆形进度条回调
        binding.circleProgressView.setOnProgressListener(new CircleProgressView.OnProgressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress_int, float progress_float) {

            }

            @Override
            public void onComplete() {
                if (nitrogenCollingTime <= 0) {
                    isSpeedPackageClick = true;
                    binding.ivSpeedPackage.setSelected(true);
                    layoutDriveZhuanzuBinding.ivSpeedPackageZZ.setSelected(true);
                }
            }
        });
        //加速
        binding.ivSpeedPackage.setOnClickListener(v -> {
            if (!isStartAcclerateColling) {
                if (isSpeedPackageClick) {
                    isSpeedPackageClick = false;
                    if (nitrogenNum == 0) {
                        showDaojuBuy();
                    } else {
                        getNitrogenUse();
                    }
                } else {
                    if (nitrogenNum == 0) {
                        showDaojuBuy();
                    }
                }
            }
        });
        //喇叭
        binding.ivHorn.setOnClickListener(v -> {
            if (trumpetNum > 0) {
                getUserHornContent();
            } else {
                toast("喇叭数量不足");
            }
        });
        //语音面板
        binding.ivRecord.setOnClickListener(v -> {
            binding.ivRecord.setSelected(!binding.ivRecord.isSelected());
            binding.llRecord.setVisibility(binding.ivRecord.isSelected() ? View.VISIBLE : View.GONE);
            if (audioRecordTTSAli == null) {
                getAliyunToken();
            }
            if (!binding.spRecordVoice.hasInit()){
                getTtsVoiceList();
            }
            if (binding.ivRecord.isSelected()) {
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
        // Three tabs share one pattern: highlight their own line and label, show their own panel
        // and hide the other two. DateUtil.isVideoClick drops fast repeat taps.
        binding.llVoiceTab1.setOnClickListener(v -> {
            if (DateUtil.isVideoClick()) return;
            binding.tvVoiceLine1.setBackgroundColor(getResources().getColor(R.color.theme_color));
            binding.tvVoiceTab1.setTextColor(getResources().getColor(R.color.theme_color));
            binding.tvVoiceLine2.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvVoiceTab2.setTextColor(getResources().getColor(R.color.white));
            binding.tvVoiceLine3.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvVoiceTab3.setTextColor(getResources().getColor(R.color.white));
            binding.llVoiceWenZiYuYin.setVisibility(View.VISIBLE);
            binding.llVoiceHanHua.setVisibility(View.GONE);
            binding.llVoiceFile.setVisibility(View.GONE);
            // Leaving the file tab stops any file playback and resets its buttons through
            // onVocieFileEnd.
            if (audioRecordFile != null) {
                audioRecordFile.release();
                audioRecordFile = null;
                onVocieFileEnd();
            }
        });
        binding.llVoiceTab2.setOnClickListener(v -> {
            if (DateUtil.isVideoClick()) return;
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
        binding.llVoiceTab3.setOnClickListener(v -> {
            if (DateUtil.isVideoClick()) return;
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

        // Setting a click listener, even a null one, makes the panel clickable, so taps on empty
        // panel space are consumed instead of reaching views beneath.
        binding.llRecord.setOnClickListener(null);
        // The three radio buttons act as an exclusive group by hand. Checking one unchecks the
        // other two and shows only its list; unchecking one hides its list.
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


        // Clears the TTS text box.
        binding.ivTTSrefre.setOnClickListener(v -> binding.edtRecordTts.setText(""));
        // TTS send. Text is checked for sensitive words first and then for emptiness; an empty box
        // opens a notice dialog instead of sending.
        binding.vChildTts.setOnClickListener(v -> {
            String conntent = binding.edtRecordTts.getText().toString().trim();
            if (!StringUtil.isTextSafe(conntent)){
                toast("请不要输入敏感词汇！");
                return;
            }
            if (TextUtils.isEmpty(conntent)) {
                DialogUtil noticeDialog = new DialogUtil(mContext, 1);
                noticeDialog.setTitle("提示");
                noticeDialog.setMessage("请输入文字内容！");
                noticeDialog.setOneConfirmBtn("确认", null);
                noticeDialog.showFullScreen();
            } else {
                // onTtsStart disables all three send buttons until onTtsEnd runs, either from the
                // helper's completion callback or from a failed download (tag 37).
                if (audioRecordTTSAli != null) {
                    onTtsStart();
                    upRecordHistory(conntent);
                    getSaveVoiceContent(conntent);
                    // The cache name is the MD5 of voice plus text, so the same text in the same
                    // voice reuses the file already on disk instead of downloading again.
                    String fileName = FileUtil.Md5(binding.spRecordVoice.getTtsVoice() + conntent);
                    boolean fileCache = audioRecordTTSAli.isFileCache(fileName);
                    if (fileCache) {
                        if (audioRecordTTSAli != null) {
                            audioRecordTTSAli.send();
                        }
                    } else {
                        // Downloads the synthesized audio into the helper's file. The tag 37
                        // success then calls send on the helper.
                        new BaseApi(DriveBaseActivity.this, mContext, 37, false,
                                RetrofitClient.getInstance().getApiServiceAli().downloadAliTtsFile(audioRecordTTSAli.getParam(conntent, binding.spRecordVoice.getTtsVoice())))
                                .sendDownloadRequest(audioRecordTTSAli.getFile());
                    }
                } else {
                    toast("数据异常，请重试");
                }
            }
        });

        // Toggles looping for file playback and swaps the loop icon. The flag follows the button's
        // selected state.
        binding.ivVoiceFileXuanHuan.setOnClickListener(v -> {
            binding.ivVoiceFileXuanHuan.setSelected(!binding.ivVoiceFileXuanHuan.isSelected());
            binding.ivVoiceFileXuanHuan.setImageResource(binding.ivVoiceFileXuanHuan.isSelected() ? R.mipmap.icon_voice_xunhuan_2 : R.mipmap.icon_voice_xunhuan_1);
            isAudioRecordFileXunHuan = binding.ivVoiceFileXuanHuan.isSelected();
        });
        // Stopping releases the file sender entirely. The next play creates a new one.
        binding.ivVoiceFilePause.setOnClickListener(v -> {
            if (audioRecordFile != null) {
                audioRecordFile.release();
                audioRecordFile = null;
                onVocieFileEnd();
            }
        });

        binding.ivChooseFile.setOnClickListener(v -> widgetPresenter.chooseAudioFile());
        // File playback. Taps are ignored while already sending and when no file has been chosen.
        // The sender is created lazily on the front server address, and sending runs on the drive
        // worker thread.
        binding.vChildFile.setOnClickListener(v -> {
            if (audioRecordFile != null && audioRecordFile.isSending()) return;
            if (TextUtils.isEmpty(nowChooseAudioFileUrl)) {
                toast("请选择一个音频文件");
                return;
            }
            if (audioRecordFile == null) {
                audioRecordFile = new AudioRecordFile();
                String ip = sp.getString("video_front_server_ip", "");
                String port = sp.getString("video_front_server_port", "10500");
                String uuidAudio = sp.getString("uuid_audio_self", "");
                audioRecordFile.init(ip, port, uuidAudio, false);
            }
            AppExecutors.getInstance().driveWorkThread().execute(() -> {
                try {
                    audioRecordFile.send(nowChooseAudioFileUrl, FileUtil.getFileDirPath(mContext) + "/tts/", isAudioRecordFileXunHuan, binding.ivVoiceFileXuanHuan.isSelected(), new AudioRecordFile.RecordFileListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onEnd() {
                            // The end callback comes from the worker, so the button reset is
                            // posted to the main thread.
                            AppExecutors.getInstance().mainThread().execute(() -> onVocieFileEnd());
                        }
                    });
                } catch(Exception ex) {
                    ex.printStackTrace();
                    AppExecutors.getInstance().mainThread().execute(() -> toast("预录语音有问题，系统已停止预录语音！"));
                }

            });
        });
        // Push-to-talk. A press starts recording when permission is granted and stops only car
        // playback. Release or cancel stops recording and restarts car audio 400 ms later when
        // isVoice is on. Returning true consumes the whole gesture.
        binding.vChildRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        int permission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO);
                        if (permission == PackageManager.PERMISSION_GRANTED) {
                            startRecord();
                            if (isVoice) {

                                binding.ivVoice.setSelected(false);
                                stopVoiceOnly();

                            }
                        } else {
                            // Without permission, a dialog asks for RECORD_AUDIO. Nothing starts
                            // until the user presses again after granting it.
                            CommonUtil.requestPermissionWithDialog(mContext, () -> {

                            }, "星途赛车申请获取下列权限", "录音权限，用于实现语音喊话功能。", new String[]{Manifest.permission.RECORD_AUDIO});
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        int permission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO);
                        if (permission == PackageManager.PERMISSION_GRANTED) {
                            stopRecord();
                            if (isVoice) {
                                binding.ivVoice.setSelected(true);
                                binding.ivVoice.postDelayed(() -> startVoice(), 400);
                            }
                        }
                        break;
                    }
                }
                return true;
            }
        });

        // Opens the fault report. A RESULT_OK for request 51 shows the fault success dialog.
        binding.ivFault.setOnClickListener(v -> {
            startActivityForResult(new Intent(mContext, FaultActivity.class)
                    .putExtra("vehicle_id", vehicle_id)
                    .putExtra("is_engine_vehicle", isEngineVehicle), 51);
        });
        // Each resolution button sends one server key: 240 economy, 360 low, 480 standard, 720
        // high, 1080 ultra.
        binding.ivAbsorbed240.setOnClickListener(v -> setVideoDefition("economy"));
        binding.ivAbsorbed360.setOnClickListener(v -> setVideoDefition("low"));
        binding.ivAbsorbed480.setOnClickListener(v -> setVideoDefition("standard"));
        binding.ivAbsorbed720.setOnClickListener(v -> setVideoDefition("high"));
        binding.ivAbsorbed1080.setOnClickListener(v -> setVideoDefition("ultra"));
        // The quality menu opens only with more than one allowed resolution and lists every
        // allowed key except the current one. For [low, standard, high] with standard current,
        // only the 360 and 720 rows show.
        binding.ivVideoQuality.setOnClickListener(v -> {
            if (videoResolutionList != null && videoResolutionList.size() > 1) {
                binding.ivVideoQuality.setSelected(!binding.ivVideoQuality.isSelected());
                if (binding.ivVideoQuality.isSelected()) {
                    binding.ivVideoQuality.setImageResource(getDefinitionImg2(sp.getString("video_resolution", videoResolution)));
                    binding.llAbsorbed240.setVisibility(View.GONE);
                    binding.llAbsorbed360.setVisibility(View.GONE);
                    binding.llAbsorbed480.setVisibility(View.GONE);
                    binding.llAbsorbed720.setVisibility(View.GONE);
                    binding.llAbsorbed1080.setVisibility(View.GONE);
                    videoResolution = sp.getString("video_resolution", videoResolution);
                    for (String key : videoResolutionList) {
                        if (key.equals(videoResolution)) {
                            //当前分辨率不再列出
                            continue;
                        } else {
                            if ("low".equals(key)) {
                                binding.llAbsorbed360.setVisibility(View.VISIBLE);
                            } else if ("standard".equals(key)) {
                                binding.llAbsorbed480.setVisibility(View.VISIBLE);
                            } else if ("high".equals(key)) {
                                binding.llAbsorbed720.setVisibility(View.VISIBLE);
                            } else if ("ultra".equals(key)) {
                                binding.llAbsorbed1080.setVisibility(View.VISIBLE);
                            } else if ("economy".equals(key)) {
                                binding.llAbsorbed240.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    binding.llAbsorbedDrive.setVisibility(View.VISIBLE);
                } else {
                    binding.ivVideoQuality.setImageResource(getDefinitionImg(sp.getString("video_resolution", videoResolution)));
                    binding.llAbsorbedDrive.setVisibility(View.GONE);
                }
            }
        });
        // One LayoutParams object is reused. Each progress change moves the number label by
        // setting its left margin to the thumb offset given as progressFloat.
        LinearLayout.LayoutParams paramsFX = (LinearLayout.LayoutParams) binding.tvConstantChooseNum.getLayoutParams();
        binding.SeekBarConstantHorizontal1.setMax(move_radius);
        binding.tvConstantBigNum.setText(move_radius + "");
        binding.SeekBarConstantHorizontal1.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                paramsFX.leftMargin = (int) progressFloat;
                binding.tvConstantChooseNum.setText(progress + "");
                binding.tvConstantChooseNum.setLayoutParams(paramsFX);
                // Both cruise seek bars write the same key, so the last one moved wins.
                sp.putString("cruise_control_default", progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Minus and plus step the seek bar by one within 0..move_radius through setAddFXData.
        binding.ivConstantDelNum.setOnClickListener(v -> {
            setAddFXData(false, binding.SeekBarConstantHorizontal1);
        });
        binding.ivConstantAddNum.setOnClickListener(v -> {
            setAddFXData(true, binding.SeekBarConstantHorizontal1);
        });
        // Opens or closes the assist panel. Its null click listener keeps taps from falling
        // through.
        binding.ivAssistDrive.setOnClickListener(v -> {
            binding.ivAssistDrive.setSelected(!binding.ivAssistDrive.isSelected());
            binding.llAssistDrive.setVisibility(binding.ivAssistDrive.isSelected() ? View.VISIBLE : View.GONE);
        });
        binding.llAssistDrive.setOnClickListener(null);
        // INVISIBLE hides the right column but keeps its layout space, so other views do not
        // shift.
        binding.ivRightBottom.setOnClickListener(v -> {
            binding.ivRightBottom.setSelected(!binding.ivRightBottom.isSelected());
            binding.llRight.setVisibility(binding.ivRightBottom.isSelected() ? View.INVISIBLE : View.VISIBLE);
        });

        // Builds a new settings popup on each tap, sliding in from the right.
        binding.ivSetting.setOnClickListener(v -> {
            basePopupView = new XPopup.Builder(mContext)
                    .popupPosition(PopupPosition.Right)
                    .hasStatusBarShadow(false)
                    .asCustom(new DrivePopupSetView(mContext));
            basePopupView.show();
        });

        // A tap on the main video while the big map is visible calls changeVideoMap(true), the
        // same call the flMap3 map click makes. Debounced.
        binding.flVideo1.setOnClickListener(v -> {
            if (DateUtil.isGetH5Click()) return;
            if (binding.flMap1.getVisibility() == View.VISIBLE) {
                widgetPresenter.changeVideoMap(true);
            }
        });
        // The small map fragment is added or reattached when shown and detached when hidden, so
        // the map instance survives toggling.
        binding.ivMinMap.setOnClickListener(v -> {
            if (DateUtil.isFastClick()) return;
            binding.ivMinMap.setSelected(!binding.ivMinMap.isSelected());
            binding.flMap2.setVisibility(binding.ivMinMap.isSelected() ? View.VISIBLE : View.GONE);
            if (binding.ivMinMap.isSelected()) {
                addLittleMap();
            } else {
                removeLittleMap();
            }
        });

        // Toggles the barrage input row.
        binding.ivBarrage.setOnClickListener(v -> {
            boolean isFlag = false;
            if (binding.llSendBarrage.getVisibility() != View.VISIBLE) {
                isFlag = true;
            }
            binding.llSendBarrage.setVisibility(isFlag ? View.VISIBLE : View.GONE);
        });
        binding.llSendBarrage.setOnClickListener(null);
        // A selected swSendBarrage hides the danmaku view, and setBulletScreen also stops adding
        // user and watcher danmaku while it is selected.
        binding.swSendBarrage.setOnClickListener(v -> {
            binding.swSendBarrage.setSelected(!binding.swSendBarrage.isSelected());
            binding.danmakuView.setVisibility(binding.swSendBarrage.isSelected() ? View.GONE : View.VISIBLE);
        });
        // The keyboard's send action sends the barrage text just like the send button.
        binding.edtSendBarrage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                switch (i) {
                    case EditorInfo.IME_ACTION_SEND:
                        onClickSendBarrage();
                        return true;
                }
                return false;
            }
        });
        binding.ivSendBarrage.setOnClickListener(v -> onClickSendBarrage());

        //---------------------------------转主模式--------------------------------------------
        //差速锁
        layoutDriveZhuanzuBinding.ivBeforeLockZZ.setOnClickListener(v -> {
            if (!canControlDS()) {
                toast("当前等级,无法使用差速锁");
                return;
            }
            String lockOn = sp.getString("ds_front_value_on", "2000");
            String lockOff = sp.getString("ds_front_value_off", "1000");
            layoutDriveZhuanzuBinding.ivBeforeLockZZ.setSelected(!layoutDriveZhuanzuBinding.ivBeforeLockZZ.isSelected());
            sp.putString("ds_front_value_default", layoutDriveZhuanzuBinding.ivBeforeLockZZ.isSelected() ? lockOn : lockOff);
        });
        layoutDriveZhuanzuBinding.ivBackLockZZ.setOnClickListener(v -> {
            if (!canControlDS()) {
                toast("当前等级,无法使用差速锁");
                return;
            }
            String lockOn = sp.getString("ds_backend_value_on", "2000");
            String lockOff = sp.getString("ds_backend_value_off", "1000");
            layoutDriveZhuanzuBinding.ivBackLockZZ.setSelected(!layoutDriveZhuanzuBinding.ivBackLockZZ.isSelected());
            sp.putString("ds_backend_value_default", layoutDriveZhuanzuBinding.ivBackLockZZ.isSelected() ? lockOn : lockOff);
        });
        // High gear stores move_high_value_on (default 1000) and low stores move_high_value_off
        // (default 2000). The label shows the state.
        layoutDriveZhuanzuBinding.ivHighZZ.setOnClickListener(v -> {
            String lockOn = sp.getString("move_high_value_on", "1000");
            String lockOff = sp.getString("move_high_value_off", "2000");
            layoutDriveZhuanzuBinding.ivHighZZ.setSelected(!layoutDriveZhuanzuBinding.ivHighZZ.isSelected());
            layoutDriveZhuanzuBinding.ivHighZZ.setText(layoutDriveZhuanzuBinding.ivHighZZ.isSelected() ? "高" : "低");
            sp.putString("move_high_value_default", layoutDriveZhuanzuBinding.ivHighZZ.isSelected() ? lockOn : lockOff);
        });
        // Cruise seek bar of the zhuanzhu layout. It works like the main one and writes the same
        // key.
        LinearLayout.LayoutParams paramsFXZZ = (LinearLayout.LayoutParams) layoutDriveZhuanzuBinding.tvConstantChooseNumZZ.getLayoutParams();
        layoutDriveZhuanzuBinding.SeekBarConstantHorizontal1ZZ.setMax(move_radius);
        layoutDriveZhuanzuBinding.tvConstantBigNumZZ.setText(move_radius + "");
        layoutDriveZhuanzuBinding.SeekBarConstantHorizontal1ZZ.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                paramsFXZZ.leftMargin = (int) progressFloat;
                layoutDriveZhuanzuBinding.tvConstantChooseNumZZ.setText(progress + "");
                layoutDriveZhuanzuBinding.tvConstantChooseNumZZ.setLayoutParams(paramsFXZZ);
                sp.putString("cruise_control_default", progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        layoutDriveZhuanzuBinding.ivConstantDelNumZZ.setOnClickListener(v -> setAddFXData(false, layoutDriveZhuanzuBinding.SeekBarConstantHorizontal1ZZ));
        layoutDriveZhuanzuBinding.ivConstantAddNumZZ.setOnClickListener(v -> setAddFXData(true, layoutDriveZhuanzuBinding.SeekBarConstantHorizontal1ZZ));
        // Leaving zhuanzhu mode restores the toolbars and copies the lock and gear state back to
        // the main buttons. It turns off zhuanzhu cruise by clicking it, refreshes horn visibility
        // and requests the activity state again, because entering the mode hid the game tips.
        layoutDriveZhuanzuBinding.tvQuitZhuanzhu.setOnClickListener(v -> {
            isZhuanZhu = false;
            binding.llToolbarLeft.setVisibility(View.VISIBLE);
            binding.llToolbarRight.setVisibility(View.VISIBLE);
            binding.ivSetting.setVisibility(View.VISIBLE);
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.ivFault.setVisibility(View.VISIBLE);
            layoutDriveZhuanzuBinding.getRoot().setVisibility(View.GONE);
            binding.flAcceleration.setVisibility(View.VISIBLE);
            binding.ivBeforeLock.setSelected(layoutDriveZhuanzuBinding.ivBeforeLockZZ.isSelected());
            binding.ivBackLock.setSelected(layoutDriveZhuanzuBinding.ivBackLockZZ.isSelected());
            binding.ivHigh.setSelected(layoutDriveZhuanzuBinding.ivHighZZ.isSelected());
            binding.ivHigh.setText(layoutDriveZhuanzuBinding.ivHighZZ.isSelected() ? "高" : "低");
            if (layoutDriveZhuanzuBinding.ivConstantSpeedZZ.isSelected()) {
                layoutDriveZhuanzuBinding.ivConstantSpeedZZ.performClick();
            }
            if (trumpetNum > 0) {
                binding.ivHorn.setVisibility(View.VISIBLE);
            } else {
                binding.ivHorn.setVisibility(View.GONE);
            }
            getMyActivityState();
        });
        //设置圆形进度条回调
        layoutDriveZhuanzuBinding.circleProgressViewZZ.setOnProgressListener(new CircleProgressView.OnProgressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress_int, float progress_float) {

            }

            @Override
            public void onComplete() {
                if (nitrogenCollingTime <= 0) {
                    isSpeedPackageClick = true;
                    binding.ivSpeedPackage.setSelected(true);
                    layoutDriveZhuanzuBinding.ivSpeedPackageZZ.setSelected(true);
                }
            }
        });
        //加速
        layoutDriveZhuanzuBinding.ivSpeedPackageZZ.setOnClickListener(v -> {
            if (!isStartAcclerateColling) {
                if (isSpeedPackageClick) {
                    isSpeedPackageClick = false;
                    if (nitrogenNum == 0) {
                        showDaojuBuy();//打开道具购买弹窗
                    } else {
                        getNitrogenUse();
                    }
                } else {
                    if (nitrogenNum == 0) {
                        showDaojuBuy();//打开道具购买弹窗
                    }
                }
            }
        });
        //主模式模式转化
        binding.ivzhuanzu.setOnClickListener(v -> {
            isZhuanZhu = true;
            binding.llToolbarLeft.setVisibility(View.GONE);
            binding.llToolbarRight.setVisibility(View.GONE);
            binding.ivSetting.setVisibility(View.GONE);
            binding.ivBack.setVisibility(View.GONE);
            binding.ivFault.setVisibility(View.GONE);
            binding.flAcceleration.setVisibility(View.GONE);
            binding.llSendBarrage.setVisibility(View.GONE);
            binding.llGameTips.setVisibility(View.GONE);
            binding.llGameCloseTips.setVisibility(View.GONE);
            binding.llJishiTips.setVisibility(View.GONE);
            binding.lljishiCloseTips.setVisibility(View.GONE);
            binding.ivHorn.setVisibility(View.GONE);
            binding.adminScroll.setVisibility(View.GONE);
            layoutDriveZhuanzuBinding.getRoot().setVisibility(View.VISIBLE);
            if (binding.ivConstantSpeed.isSelected()) {
                binding.ivConstantSpeed.performClick();
            }
            if (binding.ivRecord.isSelected()) {
                binding.ivRecord.performClick();
            }
            if (binding.ivAssistDrive.isSelected()) {
                binding.ivAssistDrive.performClick();
            }
            if (binding.ivCameraList.isSelected()) {
                binding.ivCameraList.performClick();
            }
            if (binding.ivVideoQuality.isSelected()) {
                binding.ivVideoQuality.performClick();
            }
            if (binding.ivScanCode.isSelected()) {
                binding.ivScanCode.performClick();
            }
            // Lock buttons show only when ds control is allowed and the model is neither jingyuan
            // nor wl1040x. They copy their state from the main buttons.
            if (canControlDS() && !model_type.equals("jingyuan")) {
                if (model_type.equals("wl1040x")) {
                    layoutDriveZhuanzuBinding.ivBeforeLockZZ.setVisibility(View.GONE);
                    layoutDriveZhuanzuBinding.ivBackLockZZ.setVisibility(View.GONE);
                } else {
                    layoutDriveZhuanzuBinding.ivBeforeLockZZ.setVisibility(View.VISIBLE);
                    layoutDriveZhuanzuBinding.ivBackLockZZ.setVisibility(View.VISIBLE);
                    layoutDriveZhuanzuBinding.ivBeforeLockZZ.setSelected(binding.ivBeforeLock.isSelected());
                    layoutDriveZhuanzuBinding.ivBackLockZZ.setSelected(binding.ivBackLock.isSelected());
                }
            } else {
                layoutDriveZhuanzuBinding.ivBeforeLockZZ.setVisibility(View.GONE);
                layoutDriveZhuanzuBinding.ivBackLockZZ.setVisibility(View.GONE);
            }
            layoutDriveZhuanzuBinding.ivHighZZ.setSelected(binding.ivHigh.isSelected());
            layoutDriveZhuanzuBinding.ivHighZZ.setText(binding.ivHigh.isSelected() ? "高" : "低");
        });
        //赛事
        binding.ivCompetition.setOnClickListener(v -> {
            if (driveCompetitionListPopupWindow == null) {
                driveCompetitionListPopupWindow = new DriveCompetitionListPopupWindow(mContext);
                driveCompetitionListPopupWindow.setListener(new DriveCompetitionListPopupWindow.MyOnClickListener() {
                    @Override
                    public void onClickMain(EventsListBean.RecordsDTO info) {
                    }
                });
            }
            if (!driveCompetitionListPopupWindow.isShowing()) {
                driveCompetitionListPopupWindow.showFullScreen(binding.ivCompetition);
            }
        });
        //道具
        binding.ivProps.setOnClickListener(v -> showDaojuBuy());
        // From Android N the button toggles the scan panel, which the car_time tick decodes each
        // second while it is selected. Older versions request a screen capture (request 25)
        // instead, throttled by DateUtil.isVideoClick.
        binding.ivScanCode.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.ivScanCode.setSelected(!binding.ivScanCode.isSelected());
                binding.llScanCode.setVisibility(binding.ivScanCode.isSelected() ? View.VISIBLE : View.GONE);
            } else {
                if (!DateUtil.isVideoClick()){
                    takeScreenShot();
                }else {
                    toast("请勿频繁点击");
                }

            }
        });

        // Opens or closes the camera list.
        binding.ivCameraList.setOnClickListener(v -> {
            binding.ivCameraList.setSelected(!binding.ivCameraList.isSelected());
            binding.llCameraList.setVisibility(binding.ivCameraList.isSelected() ? View.VISIBLE : View.GONE);
        });
        binding.llCameraList.setOnClickListener(null);
        // The close button on the second video acts only while the camera switch is on, by
        // clicking its row.
        binding.ivCloseVideo2.setOnClickListener(v -> {
            if (binding.swCameraList.isSelected()) {
                binding.llSwCameraList.performClick();
            }
        });
        // The game and ranking tip panels each collapse into a small tab and expand again from it.
        binding.ivCloseGameTips.setOnClickListener(v -> {
            binding.llGameTips.setVisibility(View.GONE);
            binding.llGameCloseTips.setVisibility(View.VISIBLE);
        });
        binding.llGameCloseTips.setOnClickListener(v -> {
            binding.llGameTips.setVisibility(View.VISIBLE);
            binding.llGameCloseTips.setVisibility(View.GONE);
        });
        binding.ivClosejishiTips.setOnClickListener(v -> {
            binding.llJishiTips.setVisibility(View.GONE);
            binding.lljishiCloseTips.setVisibility(View.VISIBLE);
        });
        binding.lljishiCloseTips.setOnClickListener(v -> {
            binding.llJishiTips.setVisibility(View.VISIBLE);
            binding.lljishiCloseTips.setVisibility(View.GONE);
        });
        //显示车辆位置
        binding.swShowCarPosition.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (hMap != null) {
                if (isChecked) {
                    getCarLocation();
                } else {
                    if (binding.swShowBeaconPosition.isChecked()) {
                        gMapPresenter.drawPointAndBeacon(hMap);
                    } else {
                        gMapPresenter.drawPoint(hMap);
                    }
                }
            }
        });
        //显示信标位置
        binding.swShowBeaconPosition.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (hMap != null) {
                if (isChecked) {
                    if (binding.swShowCarPosition.isChecked()) {
                        getCarLocation();
                    } else {
                        gMapPresenter.drawPointAndBeacon(hMap);
                    }
                } else {
                    if (binding.swShowCarPosition.isChecked()) {
                        getCarLocation();
                    } else {
                        gMapPresenter.drawPoint(hMap);
                    }
                }
            }
        });
    }


    @Override
    public void initData() {
        startTime = System.currentTimeMillis();
        gMapPresenter = new DriveHMapPresenter(this);
        widgetPresenter = new DriveWidgetPresenter(this);

        Intent intent = getIntent();
        vehicle_id = intent.getStringExtra("vehicle_id");
        map_id = intent.getStringExtra("map_id");
        mapName = intent.getStringExtra("map_name");
        isNeedTryCar = intent.getBooleanExtra("need_try_car", false);
        isInExplore = intent.getBooleanExtra("is_adventure", false);
        drive_charging_type = intent.getStringExtra("drive_charging_type");
        String stringExtra = intent.getStringExtra("remaining_driving_time");
        // remainingDrivingTime stays -1 (no countdown) unless the charging type is one of the four
        // fixed types and the extra is numeric. For example plan_fixed with "600000" gives 600000.
        if (TextUtils.isEmpty(drive_charging_type) || TextUtils.isEmpty(stringExtra) || !StringUtil.isNum(stringExtra)) {
            remainingDrivingTime = -1;
        } else {
            if (drive_charging_type.equals("plan_fixed") || drive_charging_type.equals("plan_fixed_fep") || drive_charging_type.equals("drive_ticket") || drive_charging_type.equals("funcard")) {
                remainingDrivingTime = Long.parseLong(stringExtra);
            } else {
                remainingDrivingTime = -1;
            }
        }
        phone = sp.getPhone();
        vehicleName = sp.getString("vehicle_name", "");
        flashid = sp.getString("flashid", "");
        speedUnit = sp.getString("SPEED_UNIT", "1");
        // Penalty seconds saved in sp. Non-numeric values leave the count at 0.
        String string = sp.getString("turnover_block", "0");
        if (StringUtil.isNumeric(string)) Blocktimes = Integer.parseInt(string);
        widgetPresenter.refreshView();

        jishiAdapter = AdapterUtil.getCarjishiListAdapter();
        binding.ranklistRecycleview.setLayoutManager(new LinearLayoutManager(DriveBaseActivity.this));
        binding.ranklistRecycleview.setAdapter(jishiAdapter);

        initRecordHistory();

        binding.rcHornList.setLayoutManager(new LinearLayoutManager(mContext));
        // Picking a horn closes the chooser and makes it the default (tag 99). That reply reloads
        // the voice list, which reloads the horn file.
        hornListadapter = AdapterUtil.getDriveHornListAdapter(new AdapterUtil.HornClickCallBack() {
            @Override
            public void click(TtsVoiceInfo.ListBeepDTO value) {
                binding.llChooseHorn.setVisibility(View.GONE);
                if (DateUtil.isFastClick()) return;
                getSetHornYinSe(value.getId());
            }
        });
        binding.rcHornList.setAdapter(hornListadapter);


        // initMQTT also creates driveTimeHelper, which the activity state reply (tag 23) uses, so
        // it runs before any request is sent.
        initMQTT();
        initVideo();
        initLiveEventBus();
        widgetPresenter.initVideoChanger();

        //初始化弹幕
        danmakuContext = DanmakuContext.create();
        // Sets up danmaku on the danmaku view. setBulletScreen later adds messages to it.
        DanmakuTool.initDanmaku(mContext, danmakuContext, binding.danmakuView);

        // Only tank_hl_001 gets sound effects, the battle WebSocket (opened after one second) and
        // the rank and fight lists. Its bottom-left view is hidden.
        if (model_type.equals("tank_hl_001")) {//履带车才需要
            initSound();//获取声音数据
            AppExecutors.getInstance().mainThread().postDelayed(() -> initWebSocket(), 1000);//小车服务websocket
            initTankList();
            binding.leftBottomView.setVisibility(View.GONE);
        }
        // First state requests: control mode, connection state, video resolutions and activity
        // state. Their replies set up audio, the status label, the quality icon and the game tips.
        getControlMode();
        getCarState();
        getVideoState();
        getMyActivityState();
        // Aircraft load waypoints and flight progress and open the small map by clicking its
        // toggle. Other models load the map points.
        if (model_type.equals("aircraft")) {
            getFlywaypoint();
            getFlyProgress();
            binding.ivMinMap.performClick();
        } else getLocationList();
        // Aircraft start billing straight away (tag 22). Other models block the settings button
        // during the try-drive check.
        if (model_type.equals("aircraft")) {
            isNeedTryCar = false;
            getTryCarOk();
        } else {
            if (isNeedTryCar) {
                binding.ivSetting.setClickable(false);
                intiTryCar();
            } else initGuide();
        }


    }

    /**
     * Two-stage try-drive. Stage 0 checks the video and stage 1 checks control, each for 20
     * counts, then billing starts (tag 22). Each stage advances on a button press or when its
     * countdown ends; tryCarStep keeps the two paths from both advancing.
     */
    public void intiTryCar() {
        binding.tryCarHint.setText("如遇黑屏或画面卡顿,可尝试重启APP\n如有视频画面,请点击‘继续试车’");
        binding.tryCarNext.setOnClickListener(view -> {
            // Stage 0 to 1: the panel becomes transparent and unclickable so the car can be driven
            // during the control check.
            if (tryCarStep == 0) {
                tryCarStep = 1;
                binding.tryCarTitle.setImageResource(R.mipmap.icon_shichedaojishi);
                binding.tryCarLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.tryCarHint.setText("请检查车辆是否可以正常操控\n 如车辆无故障请点击‘开始驾驶’或倒计时结束,开始计费玩车");
                binding.tryCarNext.setText("开始驾驶");
                binding.tryCarLayout.setClickable(false);
                // Cancels the first countdown so its onFinish cannot advance the stage a second
                // time.
                countDown.cancel();
                countDown_1.start();
            } else if (tryCarStep == 1) {
                tryCarStep = 2;
                getTryCarOk();
                binding.tryCarLayout.setVisibility(View.GONE);
                isNeedTryCar = false;
                binding.ivSetting.setClickable(true);
                initGuide();

            }
        });

        // Quitting marks the check finished and releases the car without the completion page.
        // isNeedTryCar is still true, so endVehicle also opens the fault page.
        binding.tryCarQuit.setOnClickListener(view -> {
            tryCarStep = 2;
            endVehicle(true, false);
        });

        // First countdown, for the video check. Each tick writes the remaining count into
        // tryCarTime.
        countDown = new CountDown(20, 1, new CountDown.CountDownCallback() {
            @Override
            public void ongoingCallback(long time) {
                binding.tryCarTime.setText(time + "");
                Logger.e("dev", "------倒计时-------" + time);
            }

            @Override
            public void onFinish() {
                if (tryCarStep == 0) {
                    tryCarStep = 1;
                    binding.tryCarTitle.setImageResource(R.mipmap.icon_shichedaojishi);
                    binding.tryCarLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    binding.tryCarHint.setText("请检查车辆是否可以正常操控\n 如车辆无故障请点击‘开始驾驶’或倒计时结束,开始计费玩车");
                    binding.tryCarNext.setText("开始驾驶");
                    binding.tryCarLayout.setClickable(false);
                    countDown_1.start();
                }
            }
        });
        // Second countdown, for the control check. It is started either by the button or by the
        // end of the first countdown.
        countDown_1 = new CountDown(20, 1, new CountDown.CountDownCallback() {
            @Override
            public void ongoingCallback(long time) {
                binding.tryCarTime.setText(time + "");
                Logger.e("dev", "------倒计时-------" + time);
            }

            @Override
            public void onFinish() {
                if (tryCarStep == 1) {
                    tryCarStep = 2;
                    getTryCarOk();
                    binding.tryCarLayout.setVisibility(View.GONE);
                    binding.ivSetting.setClickable(true);
                    isNeedTryCar = false;
                    initGuide();

                }
            }
        });

        // Shows the panel and starts the first countdown two seconds after setup.
        AppExecutors.getInstance().mainThread().postDelayed(() -> {
            binding.tryCarLayout.setVisibility(View.VISIBLE);
            if (countDown != null) countDown.start();
        }, 2000);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (driveTimeHelper != null) {
            driveTimeHelper.start();
        }
        if (!MirrorSwitch) {
            if (videoHelper1 != null) {
                videoHelper1.start();
            }
            if (videoHelper2 != null) {
                videoHelper2.start();
            }

            if (isVoice) {
                startVoice();
            }
        }
        if (instanceWebSocket != null) {
            instanceWebSocket.connect();
        }

    }

    //显示加载
    public void reloadVideo1() {
        // Shows the video spinner for one second.
        showLoading(1000);
    }

    //设置视频小窗的层级
    public void reloadVideo2(boolean isBig) {
        // Places the first video surface above or below the other media surfaces.
        binding.surfaceVideo1.setZOrderMediaOverlay(isBig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes danmaku only when it was prepared and then paused in onPause.
        if (binding.danmakuView.isPrepared() && binding.danmakuView.isPaused()) {
            binding.danmakuView.resume();
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Restores immersive full screen whenever the window regains focus.
        if (hasFocus) {
            //隐藏虚拟按键
            CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.danmakuView.isPrepared()) {
            binding.danmakuView.pause();
        }
    }

    @Override
    protected void onStop() {
        myOnStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        myOnDestroy();
        super.onDestroy();
        if (gMapPresenter != null) {
            gMapPresenter.detachView();
            gMapPresenter = null;
        }
        if (widgetPresenter != null) {
            widgetPresenter.detachView();
            widgetPresenter = null;
        }
        if (chatRoomDialog != null) {
            chatRoomDialog.release();
            chatRoomDialog = null;
        }
        // Clears the static adapter only when it still belongs to this screen's list.
        if (hornListadapter != null && binding.rcHornList.getAdapter() == hornListadapter) {
            hornListadapter = null;
        }
        //释放弹幕
        binding.danmakuView.release();

        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
        if (countDown_1 != null) {
            countDown_1.cancel();
            countDown_1 = null;
        }
        if (countDown_open != null) {
            countDown_open.cancel();
            countDown_open = null;
        }
        if (Fxscope != null) {
            if (aliView != null) {
                aliView.release();
                aliView = null;
            }
            Fxscope.cancel();
        }
        LiveEventBus.get("wx_pay", String.class).removeObserver(Wx_PAY_OB);
        Wx_PAY_OB = null;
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
     * Pauses the timer, video, audio and WebSocket without releasing them. Each helper is
     * null-checked, so it can run more than once.
     */
    protected void myOnStop() {
        if (driveTimeHelper != null) {
            driveTimeHelper.stop();
        }
        if (videoHelper1 != null) {
            videoHelper1.stop();
        }
        if (videoHelper2 != null) {
            videoHelper2.stop();
        }

        if (isVoice) {
            stopVoice();
        }
        if (instanceWebSocket != null) {
            instanceWebSocket.disconnect();
        }
    }

    /**
     * Releases every media and network helper and sets it to null, so later calls skip it. The
     * drive executors are shut down once through isCloseDriveThread. Besides onDestroy, it is also
     * called early by endVehicle, forbidDrive and the unbind notice.
     */
    protected void myOnDestroy() {
        if (!isCloseDriveThread) {
            isCloseDriveThread = true;
            AppExecutors.getInstance().shutdownDriveWorkThread();
            AppExecutors.getInstance().shutdownDriveScheduledWork();
        }
        if (instanceMQTT != null) {
            instanceMQTT.unsubscribeCar();
            instanceMQTT = null;
        }
        if (videoHelper1 != null) {
            videoHelper1.close();
            videoHelper1 = null;
        }
        if (videoHelper2 != null) {
            videoHelper2.close();
            videoHelper2 = null;
        }
        if (audioGstHelper != null) {
            audioGstHelper.close();
            audioGstHelper = null;
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.close();
            audioPlayHelper = null;
        }
        if (audioRecordHelper != null) {
            audioRecordHelper.close();
            audioRecordHelper = null;
        }
        if (audioRecordTTSAli != null) {
            audioRecordTTSAli.close();
            audioRecordTTSAli = null;
        }
        if (audioRecordHorn != null) {
            audioRecordHorn.release();
            audioRecordHorn = null;
        }
        if (audioRecordFile != null) {
            audioRecordFile.release();
            audioRecordFile = null;
        }
        if (instanceWebSocket != null) {
            instanceWebSocket.destory();
            instanceWebSocket = null;
        }
    }

    //返回键弹出退出确认框
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key opens the exit dialog instead of closing the screen. Other keys report as
        // not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }

        return false;
    }


    //显示录音设置页面
    private void initRecordView() {

        //限制播报类型，不能是0个，如果是0个的话，隐藏按钮
        if (App.getAnnouncement_list() == null || App.getAnnouncement_list().isEmpty()) {
            binding.ivRecord.setVisibility(View.GONE);
            binding.tvRecord.setVisibility(View.GONE);
            return;
        }
        binding.ivRecord.setVisibility(View.VISIBLE);
        binding.tvRecord.setVisibility(View.VISIBLE);
        //判断是否有tts
        boolean hasTTS = false;
        //判断是否有喊话
        boolean hasSpeak = false;
        //判断是否有文件播报
        boolean hasText = false;
        for (String geAnnouncement : App.getAnnouncement_list()) {
            if ("tts".equals(geAnnouncement)) {
                hasTTS = true;
            }
            if ("speak".equals(geAnnouncement)) {
                hasSpeak = true;
            }
            if ("file".equals(geAnnouncement)) {
                hasText = true;
            }
        }
        //如果只有一个，则只显示一个
        if (App.getAnnouncement_list().size() == 1) {
            if (hasTTS) {//隐藏另外两个
                binding.llVoiceTab1.setVisibility(View.VISIBLE);
                binding.llVoiceTab2.setVisibility(View.INVISIBLE);
                binding.llVoiceTab3.setVisibility(View.INVISIBLE);
            } else if (hasSpeak) {
                binding.llVoiceTab1.setVisibility(View.INVISIBLE);
                binding.llVoiceTab2.setVisibility(View.VISIBLE);
                binding.llVoiceTab3.setVisibility(View.INVISIBLE);
                binding.tvVoiceLine2.setBackgroundColor(getResources().getColor(R.color.theme_color));
                binding.tvVoiceTab2.setTextColor(getResources().getColor(R.color.theme_color));
                binding.llVoiceWenZiYuYin.setVisibility(View.GONE);
                binding.llVoiceHanHua.setVisibility(View.VISIBLE);
                binding.llVoiceFile.setVisibility(View.GONE);
            } else if (hasText) {
                binding.llVoiceTab1.setVisibility(View.INVISIBLE);
                binding.llVoiceTab2.setVisibility(View.INVISIBLE);
                binding.llVoiceTab3.setVisibility(View.VISIBLE);
                binding.tvVoiceLine3.setBackgroundColor(getResources().getColor(R.color.theme_color));
                binding.tvVoiceTab3.setTextColor(getResources().getColor(R.color.theme_color));
                binding.llVoiceWenZiYuYin.setVisibility(View.GONE);
                binding.llVoiceHanHua.setVisibility(View.GONE);
                binding.llVoiceFile.setVisibility(View.VISIBLE);
            }
        } else if (App.getAnnouncement_list().size() == 2) {
            //判断是哪两个值
            if (hasTTS && hasSpeak) {
                binding.llVoiceTab2.setVisibility(View.VISIBLE);
                binding.llVoiceTab3.setVisibility(View.INVISIBLE);
            } else if (hasTTS && hasText) {
                binding.llVoiceTab2.setVisibility(View.INVISIBLE);
                binding.llVoiceTab3.setVisibility(View.VISIBLE);
            } else if (hasSpeak && hasText) {
                binding.llVoiceTab1.setVisibility(View.INVISIBLE);
                binding.llVoiceTab2.setVisibility(View.VISIBLE);
                binding.llVoiceTab3.setVisibility(View.VISIBLE);
                //把喊话的显示
                binding.tvVoiceLine2.setBackgroundColor(getResources().getColor(R.color.theme_color));
                binding.tvVoiceTab2.setTextColor(getResources().getColor(R.color.theme_color));
                binding.tvVoiceLine3.setBackgroundColor(getResources().getColor(R.color.white));
                binding.tvVoiceTab3.setTextColor(getResources().getColor(R.color.white));
                binding.llVoiceWenZiYuYin.setVisibility(View.GONE);
                binding.llVoiceHanHua.setVisibility(View.VISIBLE);
                binding.llVoiceFile.setVisibility(View.GONE);
            }
        } else if (App.getAnnouncement_list().size() == 3) {
            binding.llVoiceTab1.setVisibility(View.VISIBLE);
            binding.llVoiceTab2.setVisibility(View.VISIBLE);
            binding.llVoiceTab3.setVisibility(View.VISIBLE);
        }
    }

    //初始化UI
    private void initView() {
        // Picks the rocker layout by model_type and hides the tools that model cannot use. The
        // engine models (dumper, loader, excavator, tank) share one branch, followed by aircraft,
        // direct_drive, robot_dog and ordinary cars.
        if (model_type.equals("dumper_wl_001") || model_type.equals("loader_wl_001") || model_type.equals("excavator_wl_001") || model_type.equals("tank_hl_001")) {

            //发动机车型
            isEngineVehicle = true;
            binding.ivSetting.setVisibility(View.GONE);
            //隐藏部分按钮
            binding.llBottom.setVisibility(View.GONE);
            binding.ivScanCode.setVisibility(View.GONE);
            binding.tvScanCode.setVisibility(View.GONE);
            binding.ivzhuanzu.setVisibility(View.GONE);
            binding.tvzhuanzu.setVisibility(View.GONE);
            binding.ivConstantSpeed.setVisibility(View.GONE);
            binding.tvConstantSpeed.setVisibility(View.GONE);
            binding.ivAssistDrive.setVisibility(View.GONE);
            binding.tvAssistDrive.setVisibility(View.GONE);

            // Each engine model shows its own rocker layout. Dumper, loader and excavator also
            // show the music button, and the excavator shows tips.
            if (model_type.equals("dumper_wl_001")) {
                //自卸车
                layoutRockerDumperBinding.getRoot().setVisibility(View.VISIBLE);
                rlRockerViewLeft = layoutRockerDumperBinding.rlRockerViewLeft;
                rlRockerViewRight = layoutRockerDumperBinding.rlRockerViewRight;
                rockerViewLeft = layoutRockerDumperBinding.rockerViewLeft;
                rockerViewRight = layoutRockerDumperBinding.rockerViewRight;

                binding.ivMusic.setVisibility(View.VISIBLE);
                binding.tvMusic.setVisibility(View.VISIBLE);
            } else if (model_type.equals("loader_wl_001")) {
                //装载机
                layoutRockerLoaderBinding.getRoot().setVisibility(View.VISIBLE);
                rlRockerViewLeft = layoutRockerLoaderBinding.rlRockerViewLeft;
                rlRockerViewRight = layoutRockerLoaderBinding.rlRockerViewRight;
                rockerViewLeft = layoutRockerLoaderBinding.rockerViewLeft;
                rockerViewRight = layoutRockerLoaderBinding.rockerViewRight;
                binding.ivMusic.setVisibility(View.VISIBLE);
                binding.tvMusic.setVisibility(View.VISIBLE);
            } else if (model_type.equals("excavator_wl_001")) {
                //挖掘机
                layoutRockerExcavatorBinding.getRoot().setVisibility(View.VISIBLE);
                rockerViewLeft = layoutRockerExcavatorBinding.rockerViewLeft;
                rockerViewRight = layoutRockerExcavatorBinding.rockerViewRight;
                binding.ivMusic.setVisibility(View.VISIBLE);
                binding.tvMusic.setVisibility(View.VISIBLE);

                binding.ivTips.setVisibility(View.VISIBLE);
                binding.tvTips.setVisibility(View.VISIBLE);

            } else if (model_type.equals("tank_hl_001")) {
                //坦克车
                layoutRockerTankBinding.getRoot().setVisibility(View.VISIBLE);
                rlRockerViewLeft = layoutRockerTankBinding.rlRockerViewLeft;
                rlRockerViewRight = layoutRockerTankBinding.rlRockerViewRight;
                rockerViewLeftTank = layoutRockerTankBinding.rockerViewLeftTank;
                rockerViewRightTank = layoutRockerTankBinding.rockerViewRightTank;
                rockerViewLeft = layoutRockerTankBinding.rockerViewLeft;
                rockerViewRight = layoutRockerTankBinding.rockerViewRight;
            }

        } else if (model_type.equals("aircraft")) {
            //飞机车

            binding.ivSetting.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);
            binding.ivScanCode.setVisibility(View.GONE);
            binding.tvScanCode.setVisibility(View.GONE);
            binding.ivFlyFanhang.setVisibility(View.VISIBLE);
            binding.tvFlyFanhang.setVisibility(View.VISIBLE);
            binding.ivFlyGoFly.setVisibility(View.VISIBLE);
            binding.tvFlyGoFly.setVisibility(View.VISIBLE);
            binding.ivCompetition.setVisibility(View.GONE);
            binding.tvCompetition.setVisibility(View.GONE);
            binding.ivProps.setVisibility(View.GONE);
            binding.tvProps.setVisibility(View.GONE);
            binding.ivCameraList.setVisibility(View.GONE);
            binding.tvCameraList.setVisibility(View.GONE);
            binding.ivzhuanzu.setVisibility(View.GONE);
            binding.tvzhuanzu.setVisibility(View.GONE);
            binding.ivConstantSpeed.setVisibility(View.GONE);
            binding.tvConstantSpeed.setVisibility(View.GONE);
            binding.ivAssistDrive.setVisibility(View.GONE);
            binding.tvAssistDrive.setVisibility(View.GONE);
            binding.ivRecord.setVisibility(View.GONE);
            binding.tvRecord.setVisibility(View.GONE);
            binding.ivVoice.setVisibility(View.GONE);
            binding.tvVoice.setVisibility(View.GONE);

            binding.ivFlyTips.setVisibility(View.VISIBLE);
            binding.ivFlyDingsu.setVisibility(View.VISIBLE);

            layoutRockerFlyBinding.getRoot().setVisibility(View.VISIBLE);
            //给左右摇杆赋值
            rlRockerViewLeft = layoutRockerFlyBinding.rlRockerViewLeft;
            rlRockerViewRight = layoutRockerFlyBinding.rlRockerViewRight;
            rockerViewLeft = layoutRockerTankBinding.rockerViewLeft;
            rockerViewRight = layoutRockerTankBinding.rockerViewRight;

            rockerViewLeftFly = layoutRockerFlyBinding.rockerViewLeftfly;
            rockerViewRightFly = layoutRockerFlyBinding.rockerViewRightfly;
            //调速的动画
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(layoutRockerFlyBinding.tvFlyprogreeeDian, "alpha", 1f, 0f, 1f);
            alphaAnimator.setDuration(2500);
            alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE); //使动画无限循环
            alphaAnimator.start();


        } else if (model_type.equals("direct_drive")) {
            //直驱车型

            layoutRockerAnimalBinding.getRoot().setVisibility(View.VISIBLE);
            rlRockerViewLeft = layoutRockerAnimalBinding.rlRockerViewLeft;
            rlRockerViewRight = layoutRockerAnimalBinding.rlRockerViewRight;
            rockerViewLeft = layoutRockerAnimalBinding.rockerViewLeft;
            rockerViewRight = layoutRockerAnimalBinding.rockerViewRight;

            binding.ivzhuanzu.setVisibility(View.GONE);
            binding.llBeforeLock.setVisibility(View.GONE);
            binding.llBackLock.setVisibility(View.GONE);
        } else if (model_type.equals("robot_dog")) {
            //机器狗车

            layoutRockerOrdinaryBinding.getRoot().setVisibility(View.VISIBLE);
            rlRockerViewLeft = layoutRockerOrdinaryBinding.rlRockerViewLeft;
            rlRockerViewRight = layoutRockerOrdinaryBinding.rlRockerViewRight;
            rockerViewLeft = layoutRockerOrdinaryBinding.rockerViewLeft;
            rockerViewRight = layoutRockerOrdinaryBinding.rockerViewRight;

            binding.ivSetting.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.ivzhuanzu.setVisibility(View.GONE);
            binding.llBeforeLock.setVisibility(View.GONE);
            binding.llBackLock.setVisibility(View.GONE);
            binding.flAcceleration.setVisibility(View.GONE);
            binding.ivAssistDrive.setVisibility(View.GONE);
            binding.tvAssistDrive.setVisibility(View.GONE);
            binding.ivConstantSpeed.setVisibility(View.GONE);
            binding.tvConstantSpeed.setVisibility(View.GONE);

            binding.ivRobotDog.setVisibility(View.VISIBLE);


        } else {

            //wl1040x车型和jingyuan车型隐藏前后锁
            if (model_type.equals("wl1040x")) {
                binding.llBeforeLock.setVisibility(View.GONE);
                binding.llBackLock.setVisibility(View.GONE);
                binding.lljiaopan.setVisibility(View.VISIBLE);
                binding.llchasusuo.setVisibility(View.VISIBLE);
            } else if (model_type.equals("jingyuan")) {
                binding.llBeforeLock.setVisibility(View.GONE);
                binding.llBackLock.setVisibility(View.GONE);
            }

            //普通车型
            layoutRockerOrdinaryBinding.getRoot().setVisibility(View.VISIBLE);
            rlRockerViewLeft = layoutRockerOrdinaryBinding.rlRockerViewLeft;
            rlRockerViewRight = layoutRockerOrdinaryBinding.rlRockerViewRight;
            rockerViewLeft = layoutRockerOrdinaryBinding.rockerViewLeft;
            rockerViewRight = layoutRockerOrdinaryBinding.rockerViewRight;
        }
    }


    //初始化WebSocket
    private void initWebSocket() {
        // Creates the battle WebSocket once. Connecting again happens in onStart.
        if (instanceWebSocket == null) {
            instanceWebSocket = WebSocketUtils.getInstance();
            instanceWebSocket.getClient(false, "");
        }
    }

    //初始化音效数据
    private void initSound() {
        // Loads the tank sound effects into the SoundPoolUtils singleton.
        soundPoolUtils = SoundPoolUtils.getInstance();
        soundPoolUtils.init(mContext);
    }


    //初始化MQTT
    private void initMQTT() {
        // Reuses the MQTTUtils singleton, points it at this car and map and sends the first
        // heartbeat with true. Later heartbeats from the mqtt_heartbeat event pass false. Also
        // starts the drive timer from the current time.
        if (instanceMQTT == null) {
            instanceMQTT = MQTTUtils.getInstance();
            instanceMQTT.init();
        }
        instanceMQTT.setCarFlashId(flashid);
        instanceMQTT.setMapId(map_id);
        instanceMQTT.sendHeart(true);

        driveTimeHelper = new DriveTimeHelper();
        driveTimeHelper.init(System.currentTimeMillis());
    }

    //初始化视频设置
    private void initVideo() {
        // Builds the camera list: the front camera if its switch is on, the first back camera from
        // App if its switch is on, then any third-view cameras. The first entry plays in
        // surfaceVideo1, and a second entry plays as picture-in-picture only when it is the back
        // camera.
        String ip = sp.getString("video_front_server_ip", "");
        String prot = sp.getString("video_front_server_port", "10500");
        String protocol = sp.getString("video_trans_protocol", "");
        boolean isTcp;
        // The transport is TCP when the protocol is empty, "tcp" or "TCP", and UDP-style
        // otherwise.
        if (!TextUtils.isEmpty(protocol)) {
            if (protocol.equals("tcp") || protocol.equals("TCP")) {
                isTcp = true;
            } else {
                isTcp = false;
            }
        } else {
            isTcp = true;
        }
        String frontUUid = sp.getString("video_front_uuid", "");
        String frontEncodeType = sp.getString("camera_front_encode_type", "");
        String front_uuid_switch = sp.getString("video_front_uuid_switch", "");
        //前摄像头
        if (front_uuid_switch.equals("on")) {
            CarInfo.ThirdViewCameraBean thirdViewCameraBean = new CarInfo.ThirdViewCameraBean();
            thirdViewCameraBean.setCamera_trans_server_ip(ip);
            // The port is stored as a string and parsed as an integer. The default is "10500".
            thirdViewCameraBean.setCamera_trans_server_port(Integer.parseInt(prot));
            thirdViewCameraBean.setCamera_uuid(frontUUid);
            thirdViewCameraBean.setCamera_encode_type(frontEncodeType);
            thirdViewCameraBean.setCamera_comment("前摄");
            widgetPresenter.cameraList.add(thirdViewCameraBean);
        }

        String backUUid = "";

        String back_encode_type = sp.getString("camera_back_encode_type", "");
        String back_uuid_switch = sp.getString("video_back_uuid_switch", "");
        //后摄像头，有开关控制
        if (back_uuid_switch.equals("on")) {
            // Only the first back camera in App's set is used, and only while the set is
            // non-empty.
            if (App.getVideo_back_set() != null && App.getVideo_back_set().size() > 0) {
                hasVideoBack = true;
                backUUid = App.getVideo_back_set().get(0).getUuid();
                CarInfo.ThirdViewCameraBean thirdViewCameraBean = new CarInfo.ThirdViewCameraBean();
                thirdViewCameraBean.setCamera_trans_server_ip(ip);
                thirdViewCameraBean.setCamera_trans_server_port(Integer.parseInt(prot));
                thirdViewCameraBean.setCamera_uuid(backUUid);
                thirdViewCameraBean.setCamera_encode_type(back_encode_type);
                thirdViewCameraBean.setCamera_comment("后摄");
                widgetPresenter.cameraList.add(thirdViewCameraBean);
            }
        }

        //添加其他摄像头
        if (Constants.third_view_camera != null && Constants.third_view_camera.size() > 0) {
            widgetPresenter.cameraList.addAll(Constants.third_view_camera);
        }
        // The helper receives the first camera's own address, so third-view cameras can come from
        // other servers.
        if (widgetPresenter.cameraList.size() > 0) {
            //同时显示第一个即可
            String ip1 = widgetPresenter.cameraList.get(0).getCamera_trans_server_ip();
            String port1 = widgetPresenter.cameraList.get(0).getCamera_trans_server_port() + "";
            String uuid1 = widgetPresenter.cameraList.get(0).getCamera_uuid();
            String encode_type = widgetPresenter.cameraList.get(0).getCamera_encode_type();
            boolean isH265;
            // An empty encode type counts as H.265. Otherwise only h265 or H265 does.
            if (TextUtils.isEmpty(encode_type)) {
                //空，默认是h265
                isH265 = true;
            } else {
                if (encode_type.equals("h265") || encode_type.equals("H265")) {
                    isH265 = true;
                } else {
                    isH265 = false;
                }
            }


            videoHelper1 = new GStreamerVideo();
            videoHelper1.init(ip1, port1, uuid1, isH265, isTcp, 10000, binding.surfaceVideo1.getHolder(), new GStreamerVideo.VideoListener() {
                @Override
                public void showLoading(boolean isShow) {
                    // Showing cancels any pending hide first, so a quick hide then show does not
                    // end with the spinner hidden. Hiding waits 500 ms. Both changes go through
                    // the root view's message queue.
                    if (isShow) {
                        //展示
                        binding.getRoot().removeCallbacks(hideLoadingVideo1);
                        binding.getRoot().post(() -> binding.ivLoadingVideo1.setVisibility(View.VISIBLE));
                    } else {
                        //关闭
                        binding.getRoot().postDelayed(hideLoadingVideo1, 500);
                    }
                }

                @Override
                public void showNoSignal(boolean isShow) {
                    // Switches the no-signal label only when its visibility actually changes.
                    binding.getRoot().post(() -> {
                        View view = binding.tvNoSignal1;
                        if (isShow) {
                            if (view.getVisibility() != View.VISIBLE) {
                                view.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (view.getVisibility() != View.GONE) {
                                view.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            });
        }
        //第二个是后摄像头时以画中画显示
        if (widgetPresenter.cameraList.size() > 1) {
            // Compares with the comment string given to the back camera entry above.
            if ("后摄".equals(widgetPresenter.cameraList.get(1).getCamera_comment())) {//显示画中画
                binding.flVideo2.setVisibility(View.VISIBLE);
                binding.swCameraList.setSelected(true);
                binding.recyclerCameraList2.setVisibility(View.VISIBLE);

                String ip1 = widgetPresenter.cameraList.get(1).getCamera_trans_server_ip();
                String port1 = widgetPresenter.cameraList.get(1).getCamera_trans_server_port() + "";
                String uuid1 = widgetPresenter.cameraList.get(1).getCamera_uuid();
                String encode_type = widgetPresenter.cameraList.get(1).getCamera_encode_type();
                boolean isH265;
                if (TextUtils.isEmpty(encode_type)) {
                    //空，默认是h265
                    isH265 = true;
                } else {
                    if (encode_type.equals("h265") || encode_type.equals("H265")) {
                        isH265 = true;
                    } else {
                        isH265 = false;
                    }
                }
                videoHelper2 = new GStreamerVideo();
                // The second stream gets no listener, so it shows no spinner or no-signal label.
                videoHelper2.init(ip1, port1, uuid1, isH265, isTcp, 10001, binding.surfaceVideo2.getHolder(), null);
            }
        }
    }


    //初始化声音设置
    private void initAudio() {
        //飞机车不初始化声音
        if (model_type.equals("aircraft")) {
            return;
        }
        String ip = sp.getString("video_front_server_ip", "");
        String prot = sp.getString("video_front_server_port", "10500");
        String uuid = sp.getString("uuid_audio_gst", "");
        // "gst" selects GStreamerAudio. An empty or any other value selects the AudioPlayHelper
        // singleton.
        if (!TextUtils.isEmpty(vehicle_voice_type)) {
            //不为空，则进行判断
            if (vehicle_voice_type.equals("gst")) {
                audioGstHelper = new GStreamerAudio();
                audioGstHelper.init(ip, prot, uuid);
            } else {
                //普通的音频模式
                audioPlayHelper = AudioPlayHelper.getInstance();
                audioPlayHelper.init(ip, prot, uuid);
            }
        } else {
            audioPlayHelper = AudioPlayHelper.getInstance();
            audioPlayHelper.init(ip, prot, uuid);
        }
        // Audio starts on and the audio button shows as selected.
        binding.ivVoice.setSelected(true);
        //默认开启声音
        startVoice();
    }


    /**
     * Starts whichever audio helper exists. Both are null-checked because only one is created.
     */
    public void startVoice() {
        if (audioGstHelper != null) {
            audioGstHelper.start();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.start();
        }
    }

    /**
     * Full stop of car audio, used by the audio toggle and myOnStop.
     */
    public void stopVoice() {
        if (audioGstHelper != null) {
            audioGstHelper.stop();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.stop();
        }
    }

    /**
     * Stops playback only, leaving the helper otherwise running. Used while push-to-talk is held.
     */
    public void stopVoiceOnly() {
        if (audioGstHelper != null) {
            audioGstHelper.stopPlayOnly();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.stopPlayOnly();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // REQUEST_RECORD_AUDIO is 1. Code 2 is reported as file access. Both only show a tip when
        // the first result is denied.
        if (requestCode == REQUEST_RECORD_AUDIO) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 权限被拒绝。
                toast("录音权限被您拒绝，请您到设置页面手动授权");

            }
        } else if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 权限被拒绝。
                toast("读写文件权限被您拒绝，请您到设置页面手动授权");
            }
        }
    }


    /**
     * Keeps at most three log lines: with three present, the oldest is removed before adding.
     * Ignored until initTankList creates the adapter.
     */
    private void showInfo(String msg) {
        if (adapter2 != null) {
            if(adapter2.getData().size()>=3){
                adapter2.remove(0);
            }
            adapter2.addData(msg);

        }
    }

    /**
     * Tank lists. The fight log uses a reversed vertical layout, so the newest line shows first.
     */
    private void initTankList(){
        adapter = AdapterUtil.getTankNowRankListAdapter();
        layoutRockerTankBinding.rvRanklist.setLayoutManager(new LinearLayoutManager(this));
        layoutRockerTankBinding.rvRanklist.setAdapter(adapter);

        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,true);
        adapter2 = AdapterUtil.getFightDateListAdapter();
        layoutRockerTankBinding.recycleFightDate.setLayoutManager(manager);
        layoutRockerTankBinding.recycleFightDate.setAdapter(adapter2);

    }

    //初始化常规喊话与收藏语音
    private void initRecordHistory() {
        // stackFromEnd with reverseLayout shows the newest history phrase at the top.
        // upRecordHistory changes RecordHistoryList and then notifies this adapter.
        recordHistoryAdapter = AdapterUtil.getRecordHistoryListAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setStackFromEnd(true);
        manager.setReverseLayout(true);

        binding.recycleViewRecordHistory.setLayoutManager(manager);
        binding.recycleViewRecordHistory.setAdapter(recordHistoryAdapter);
        recordHistoryAdapter.setNewData(RecordHistoryList);

        // The collected and common lists get plain layouts. Their data comes from the tag 41 and
        // tag 40 replies.
        recordHistoryShouCangAdapter = AdapterUtil.getRecordHistoryShouChangListAdapter();
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        binding.recycleViewRecordShouCang.setLayoutManager(manager1);
        binding.recycleViewRecordShouCang.setAdapter(recordHistoryShouCangAdapter);

        recordHistoryRiChangAdapter = AdapterUtil.getRecordHistoryRiChangListAdapter();
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        binding.recycleViewRecordRiChang.setLayoutManager(manager2);
        binding.recycleViewRecordRiChang.setAdapter(recordHistoryRiChangAdapter);
    }




    /**
     * Creates the push-to-talk sender on first use with the front server address, then starts it
     * and shows the talking animation.
     */
    private void startRecord() {
        if (audioRecordHelper == null) {
            String ip = sp.getString("video_front_server_ip", "");
            String port = sp.getString("video_front_server_port", "10500");
            String uuid = sp.getString("uuid_audio_self", "");
            audioRecordHelper = new AudioRecorderSelf();
            audioRecordHelper.init(ip, port, uuid, false);
        }
        audioRecordHelper.start();
        binding.ivChildRecord.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the sender but keeps it for the next press.
     */
    private void stopRecord() {
        if (audioRecordHelper != null) {
            audioRecordHelper.stop();
        }
        binding.ivChildRecord.setVisibility(View.GONE);
    }



    /**
     * Disables the file button and starts its animation. The drawable must be an AnimationDrawable
     * for the cast.
     */
    final void onVocieFileStart() {
        binding.vChildFile.setEnabled(false);
        binding.tvChildFile.setVisibility(View.GONE);
        binding.tvCodeing.setVisibility(View.GONE);
        binding.ivChildFile.setVisibility(View.VISIBLE);
        ((AnimationDrawable) binding.ivChildFile.getDrawable()).start();
    }

    /**
     * Resets the file button after playback ends, stops or is released.
     */
    final void onVocieFileEnd() {
        binding.vChildFile.setEnabled(true);
        binding.tvChildFile.setVisibility(View.VISIBLE);
        binding.tvCodeing.setVisibility(View.GONE);
        binding.ivChildFile.setVisibility(View.GONE);
    }

    /**
     * Locks all three send buttons while a TTS clip plays.
     */
    private void onTtsStart() {
        binding.vChildTts.setEnabled(false);
        binding.vChildFile.setEnabled(false);
        binding.vChildRecord.setEnabled(false);
        binding.tvChildTts.setVisibility(View.GONE);
        binding.ivChildTts.setVisibility(View.VISIBLE);
        ((AnimationDrawable) binding.ivChildTts.getDrawable()).start();
    }

    /**
     * Unlocks the buttons after TTS completion or a download error.
     */
    private void onTtsEnd() {
        binding.vChildTts.setEnabled(true);
        binding.vChildFile.setEnabled(true);
        binding.vChildRecord.setEnabled(true);
        binding.tvChildTts.setVisibility(View.VISIBLE);
        binding.ivChildTts.setVisibility(View.GONE);
    }


    /**
     * Adds a phrase unless it is already present, trimming to three by dropping the oldest. For
     * example [a,b,c] plus d gives [b,c,d], while [a,b,c] plus b stays unchanged.
     */
    private void upRecordHistory(String content) {
        boolean hasSame = false;
        if (RecordHistoryList.size() > 0) {
            for (String history : RecordHistoryList) {
                if (content.equals(history)) {
                    hasSame = true;
                }
            }
            if (!hasSame) {
                if (RecordHistoryList.size() >= 3) {
                    RecordHistoryList.remove(0);
                }
                RecordHistoryList.add(content);
            }
        } else {
            RecordHistoryList.add(content);
        }
        if (recordHistoryAdapter != null) {
            recordHistoryAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Registers all event handlers. Only wx_pay uses observeForever and has to be removed in
     * onDestroy; the others follow this activity's lifecycle.
     */
    protected void initLiveEventBus(){

        Wx_PAY_OB=new  Observer<String>(){
            @Override
            public void onChanged(String errCord) {
//                0	成功 -1	错误 -2	用户取消
                Logger.e("sjapp", "=="+"微信"+errCord);
                // WeChat result codes: "0" closes the recharge panel and shows success one second
                // later. "-1" and "-2" do nothing.
                switch (errCord){
                    case "0":
                        //处理充值成功业务逻辑
                        binding.llBuyDianci.setVisibility(View.GONE);
                        binding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                toast("充值成功");
                            }
                        }, 1000);
                        break;
                    case "-1":
                        //处理错误业务逻辑
                        break;
                    case "-2":
                        //处理用户取消业务逻辑
                        break;
                }

            }
        };

        LiveEventBus.get("wx_pay", String.class)
                .observeForever(Wx_PAY_OB);
        //声音列表设置
        LiveEventBus.get("TTS_VOICE", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String voiceid) {
                        getSetYinSe(voiceid);
                    }
                });
        //点击播报问答列表里的文字
        LiveEventBus.get("CLICK_RECORD_HISTORY", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String value) {
                        binding.rbVoice1.setChecked(false);
                        binding.rbVoice2.setChecked(false);
                        binding.rbVoice3.setChecked(false);
                        binding.recycleViewRecordHistory.setVisibility(View.GONE);
                        binding.recycleViewRecordShouCang.setVisibility(View.GONE);
                        binding.recycleViewRecordRiChang.setVisibility(View.GONE);
                        binding.edtRecordTts.setText(value);
                    }
                });

        //点击语音列表的收藏按钮
        LiveEventBus.get("CLICK_RECORD_HISTORY_SHOUCHANG", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String value) {
                        SetVoiceColleciton(value);
                        RecordHistoryList.remove(value);
                        if (recordHistoryAdapter!=null){
                            recordHistoryAdapter.notifyDataSetChanged();
                        }
                    }
                });
        //取消收藏语音列表的收藏按钮
        LiveEventBus.get("CLICK_RECORD_HISTORY_SHOUCHANG_CLOSE", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String value) {
                        delVoiceColleciton(value);
                    }
                });

        //查询当前连接车辆的内容
        LiveEventBus.get("QUERY_DRIVE_STATE", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String channel_id) {
                        getDriveState();
                        if (model_type.equals("aircraft")){

                            getFlyState();
                        }
                    }
                });
        //扫一扫
        LiveEventBus.get("SCREEN_SCAN", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String info) {
                        if (mContext != null) {
                            CommonUtil.requestPermissionWithDialog(mContext,
                                    () -> {
                                        Intent intent = new Intent(mContext, ZxingCaptureActivity.class);
                                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                                    },
                                    "示例应用申请获取下列权限",
                                    "相机权限，用于扫码以进行设备识别绑定。",
                                    new String[]{Manifest.permission.CAMERA});
                        }
                    }
                });
        //扫二维码
        LiveEventBus.get("screen_capture", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String result) {
                        if (!TextUtils.isEmpty(result)) {

                            if (result.length()>4){
                                LogUtil.e("二维码"+"----"+result);
                                LogUtil.e("二维码"+"截取"+"----"+result.substring(0, 4));
                                if ("gate".equals(result.substring(0, 4))) {
                                    nowSn=result;
                                    getQROpenInfo(nowSn);
                                } else if ("park".equals(result.substring(0, 4))) {

                                    DialogUtil dialogUtil = new DialogUtil(mContext, 0);
                                    dialogUtil.setTitle("提示");
                                    dialogUtil.setMessage("是否停车并结束本次驾驶？");
                                    dialogUtil.setTwoConfirmBtn("确定", view -> {
                                        getQRStop(result);
                                    });
                                    dialogUtil.setTwoCancelBtn("取消", view -> {

                                    });
                                    dialogUtil.setCancelable(false);

                                    dialogUtil.showFullScreen();
                                }else if ("exam".equals(result.substring(0, 4))) {

                                    getExamQR(result);//考试

                                }else {
                                    getQRAll(result);
                                }
                            }else {
                                getQRAll(result);
                            }
                        } else {
                            // An empty result shows a failure tip with advice on angle and
                            // distance.
                            toast("识别二维码失败"+"\n"+"tips:可尝试更换角度与距离,保证二维码完整清晰后重试。");
                        }
                    }
                });

        //飞车速度单位
        LiveEventBus.get("speed_unit_event", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String info) {
                        speedUnit = sp.getString("SPEED_UNIT", "1");
                        if ("1".equals(speedUnit)) {
                            String aStr = String.format("%.1f", speedDouble);
                            binding.tvSpeed.setText(aStr + " ");
                            binding.tvUnit.setText("m/s");
                        } else {
                            String aStr = String.format("%.1f", speedDouble * 3.6);
                            binding.tvSpeed.setText(aStr + " ");
                            binding.tvUnit.setText("km/h");
                        }
                    }
                });
        // A grade change releases any lock the new grade may not use.
        LiveEventBus.get("grade_lcok", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String value) {
                        checkDSIsEnable();
                    }
                });

        //控制模式
        LiveEventBus.get("control_model_event", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if (widgetPresenter != null) {
                            widgetPresenter.updateToolBar();
                            widgetPresenter.updateConstantSpeedLayout();
                            widgetPresenter.updateRecordLayout();
                            widgetPresenter.updateAssistDriveLayout();
                            widgetPresenter.updateAbsorbedDriveLayout();
                            widgetPresenter.updateSendBarrageLayout();
                            widgetPresenter.updateScanCodeLayout();
                            widgetPresenter.updateCameraListLayout();

                            widgetPresenter.updateRockerView();
                        }
                    }
                });

        //车辆公告&系统通知
        LiveEventBus.get("admin_notice", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String value) {
                        if ("开始".equals(value)) {
                            if (binding.flMap1.getVisibility() == View.GONE && !isZhuanZhu) {
                                LogUtil.e("开始sss 1");
                                binding.adminScroll.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.adminScroll.setVisibility(View.GONE);
                        }
                    }
                });

        //行驶时间
        LiveEventBus.get("car_time", Long.class)
                .observe(this, new androidx.lifecycle.Observer<Long>() {
                    @Override
                    public void onChanged(Long time) {
                        binding.tvTime.setText(DriveTimeHelper.getStringTime(time));

                       // Gate timing: while seconds remain they are counted down. At zero the gate
                       // helper is stopped, closed and cleared; later ticks find it null.
                       if (gataAllTimeNum>0){
                           gataAllTimeNum-=1;
                       }else {

                           if (openDoorHelper != null) {
                               openDoorHelper.stop();
                               openDoorHelper.close();
                               openDoorHelper = null;
                           }
                       }

                        // Boost and cooldown counters advance one step per tick.
                        accelerateTime();//加速时间
                        accelerateCollingTime();
                        // Main-gun cooldown: ivCoolBg1 stays selected until the cooldown
                        // milliseconds have passed since fastClickLengqueTime.
                        long currentTimeMillis = System.currentTimeMillis();
                        if (layoutRockerTankBinding.ivCoolBg1.isSelected()){
                            if (currentTimeMillis-fastClickLengqueTime>shoot_main_cooled_enabled_seconds){
                                layoutRockerTankBinding.ivCoolBg1.setSelected(false);
                                ImageUtil.getInstance().setImage(R.mipmap.icon_tank_lengque_bg1,layoutRockerTankBinding.ivCoolBg1);
                            }
                        }
                        // While alive after a revive, the invincibility seconds count down on the
                        // restart banner. At zero the banner is hidden and deselected.
                        if (isTankLive){
                            if (layoutRockerTankBinding.llRestart.isSelected()){
                                //无敌
                                if (tankInvincibleNum>0){
                                    tankInvincibleNum-=1;
                                    layoutRockerTankBinding.tvRestartText.setText("您已复活 剩余无敌时间");
                                    layoutRockerTankBinding.tvTankRestartSecond.setText(tankInvincibleNum+"s");
                                }else {

                                    layoutRockerTankBinding.llRestart.setSelected(false);
                                    layoutRockerTankBinding.llRestart.setVisibility(View.GONE);
                                }
                            }
                        }else {
                            // While dead, the revive counter counts down on the banner and is held
                            // at zero once reached. situation_data replaces both counters.
                            if (layoutRockerTankBinding.llRestart.isSelected()){
                                tankReviveNum-=1;
                                tankInvincibleNum-=1;
                                if (tankReviveNum<=0){
                                    tankReviveNum=0;
                                }
                                layoutRockerTankBinding.tvTankRestartSecond.setText( tankReviveNum+"s");
                            }
                        }

                        // Penalty countdown: the dialog text is refreshed and the value lowered
                        // each tick. At exactly zero the dialog is dismissed and the value becomes
                        // -1 so this stops.
                        if (BlockSurplus>0){
                            if (Bdialog !=null){
                                Bdialog.setMessage("鉴于您有翻车等违规操作,车辆冻结中"+ "\n惩罚时间剩余:" + BlockSurplus + "s");
                            }
                            BlockSurplus--;
                        }else if(BlockSurplus==0){
                            if (Bdialog !=null){
                                Bdialog.dismiss();
                                BlockSurplus=-1;
                            }
                        }

                        //倒计时
                        if (remainingDrivingTime >= 0) {
                            binding.countDownTime.setVisibility(View.VISIBLE);
                            long remainingMillis = remainingDrivingTime - time;
                            binding.countDownTime.setText("剩余：" + DriveTimeHelper.getStringTime1(Math.max(remainingMillis, 0)));
                            //禁止操作
                            if (remainingMillis <= 0) {
                                forbidDrive();
                                showForbidDriveDialog("提示", "出场时间已到，车辆已退出。", false, true);
                            }
                        } else {
                            binding.countDownTime.setVisibility(View.GONE);
                        }

                        //扫一扫
                        if (binding.ivScanCode.isSelected()) {
                            widgetPresenter.scanDecode();
                        }

                    }
                });

        //游戏的时间
        LiveEventBus.get("game_car_time", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String info) {
                        binding.tvTimeLength.setText(info);
                    }
                });

        //Mqtt心跳
        LiveEventBus.get("mqtt_heartbeat", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String info) {
                        if (instanceMQTT != null) {
                            instanceMQTT.sendHeart(false);
                        }
                        //华为地图轨迹
                        if (binding.flMap1.getVisibility()==View.VISIBLE
                                && binding.swShowCarPosition.isChecked()
                                && hMap2 != null) {
                            getCarLocation();
                        } else if (binding.flMap1.getVisibility()==View.VISIBLE
                                && binding.swShowBeaconPosition.isChecked()
                                && hMap2 != null) {
                            //画点和信标
                            gMapPresenter.drawPointAndBeacon(hMap);
                        }
                    }
                });


        //接收Socket消息
        LiveEventBus.get("socket_info", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String infoAll) {
                        if (infoAll != null){

                            int jsonStart = infoAll.indexOf("{");
                            LogUtil.e("{的位置"+jsonStart);
                            if (jsonStart>=0){
                                String json = infoAll.substring(jsonStart);
                                SocketInfo socketInfo = JSON.parseObject(json, SocketInfo.class);
                                LogUtil.e("具体"+json);
                                String cmd = socketInfo.getCmd();
                                // Failed authentication tears the socket down and shows a dialog
                                // whose only button exits.
                                if ("authenticate".equals(cmd)) {
                                    if ("failed".equals(socketInfo.getResult())) {
                                        if (instanceWebSocket != null) {
                                            instanceWebSocket.disconnect();
                                            instanceWebSocket.destory();
                                            instanceWebSocket = null;
                                        }
                                        TankWebSocketFailTips();
                                    }else {
                                        LogUtil.e("连接成功:" + socketInfo.getResult());
                                    }
                                    //坦克 - 状态数据
                                } else if ("situation_data".equals(cmd)) {
                                    //生命值
                                    String health_point = socketInfo.getHealth_point();
                                    //击毙数
                                    String count_kill = socketInfo.getCount_kill();
                                    //阵亡数
                                    String count_killed = socketInfo.getCount_killed();
                                    //冷却包数量
                                    String user_coolingpackage_count = socketInfo.getUser_coolingpackage_count();
                                    //主炮等待时间
                                    String user_shoot_main_wait_seconds = socketInfo.getUser_shoot_main_wait_seconds();
                                    //快速冷却时间
                                    String shoot_main_cooled_enabled_seconds = socketInfo.getShoot_main_cooled_enabled_seconds();

                                    layoutRockerTankBinding.tvKillCarNum.setText("击毙 " + count_kill);
                                    layoutRockerTankBinding.tvDieCarNum.setText("阵亡 " + count_killed);
                                    if (!TextUtils.isEmpty(user_coolingpackage_count) && StringUtil.isNumeric(user_coolingpackage_count)) {
                                        CoolingpackageCount = Integer.parseInt(user_coolingpackage_count);
                                    }
                                    layoutRockerTankBinding.tvCoolNum.setText("x" + user_coolingpackage_count);
                                    if (StringUtil.isNumeric(shoot_main_cooled_enabled_seconds)) {
                                        int aInt = Integer.parseInt(shoot_main_cooled_enabled_seconds);
                                        // Cooldown seconds above zero become milliseconds and
                                        // start the cooldown now; zero or less clears it. For
                                        // example 3 becomes 3000.
                                        DriveBaseActivity.this.shoot_main_cooled_enabled_seconds = aInt>0?aInt*1000:0;
                                        if (aInt>0){
                                             fastClickLengqueTime = System.currentTimeMillis();
                                            layoutRockerTankBinding.ivCoolBg1.setSelected(true);
                                            ImageUtil.getInstance().setImage(R.mipmap.icon_tank_lengque_bg2,layoutRockerTankBinding.ivCoolBg1);
                                        }
                                    }

                                    if (StringUtil.isNumeric(user_shoot_main_wait_seconds)) {
                                        int aInt = Integer.parseInt(user_shoot_main_wait_seconds);
                                        //等待时间 毫秒
                                        DriveBaseActivity.this.user_shoot_main_wait_seconds = aInt > 0 ? aInt * 1000 : 5000;
                                        LogUtil.e("设置了主炮冷却时间为：" + DriveBaseActivity.this.user_shoot_main_wait_seconds);
                                        //设置主炮冷却时长
                                        layoutRockerTankBinding.tankProgressView.setPeriod(DriveBaseActivity.this.user_shoot_main_wait_seconds);
                                    }
                                    String user_killed_invincible_seconds = socketInfo.getUser_killed_invincible_seconds();
                                    if (StringUtil.isNumeric(user_killed_invincible_seconds)) {
                                        tankInvincibleNum = Integer.parseInt(user_killed_invincible_seconds);
                                    }
                                    if (StringUtil.isNumeric(health_point)) {
                                        int hp = Integer.parseInt(health_point);
                                        // Zero health means dead: the revive seconds are loaded
                                        // and the restart banner shows. Non-numeric health counts
                                        // as alive.
                                        isTankLive =  (hp == 0 ? false : true);
                                        if (isTankLive == false) {
                                            String user_killed_revive_seconds = socketInfo.getUser_killed_revive_seconds();
                                            if (StringUtil.isNumeric(user_killed_revive_seconds)) {

                                                tankReviveNum = Integer.parseInt(user_killed_revive_seconds);
                                            }
                                            layoutRockerTankBinding.llRestart.setSelected(true);
                                            layoutRockerTankBinding.llRestart.setVisibility(View.VISIBLE);
                                            layoutRockerTankBinding.tvRestartText.setText("您已阵亡  等待复活中");
                                            layoutRockerTankBinding.tvTankRestartSecond.setText("" + tankReviveNum + "s");
                                        }
                                        layoutRockerTankBinding.tvHpNum.setText(health_point + "\nHP");
                                        layoutRockerTankBinding.progressBarHP.setProgress(hp);
                                    } else {
                                        isTankLive = true;
                                    }
                                    //坦克 - 战斗数据
                                } else if ("fight_data".equals(cmd)) {
                                    //自己参与的战斗由攻击响应单独提示
                                    if (ownName.equals(socketInfo.getKiller())) return;
                                    if (ownName2.equals(socketInfo.getKilled())) return;
                                    String killed_health_point = socketInfo.getKilled_health_point();
                                    String log = "";
                                    // Non-numeric remaining health is logged as a hit. Zero or
                                    // less is a kill, anything else a hit with its damage.
                                    if (StringUtil.isNumeric(killed_health_point) == false) {
                                         log = socketInfo.getKiller() + " 击中了 " + socketInfo.getKilled() + " 造成伤害" + socketInfo.getDamage_value();
                                    } else {
                                        int killedHp = Integer.parseInt(killed_health_point);
                                        if (killedHp <= 0) {
                                            log = socketInfo.getKiller() + " 的坦克击毙了" + socketInfo.getKilled() + " 的坦克";
                                        } else {
                                            log = socketInfo.getKiller() + " 击中了 " + socketInfo.getKilled() + " 造成伤害" + socketInfo.getDamage_value();

                                        }
                                    }
                                    showInfo(log);
                                    //上车提示
                                } else if ("driver_join".equals(cmd)) {
                                    showInfo(socketInfo.getDriver_nickname() + " 驾驶 " + socketInfo.getVehicle_name() + " 加入了战场");
                                    // 下车提示
                                } else if ("driver_leave".equals(cmd)) {
                                    showInfo(socketInfo.getDriver_nickname() + " 驾驶 " + socketInfo.getVehicle_name() + " 离开了战场");
                                    // 攻击响应
                                } else if ("action_resp_to_s".equals(cmd)) {
                                    ownName = socketInfo.getKiller();
                                    String killed_health_point = socketInfo.getKilled_health_point();
                                    String log = "";
                                    if (StringUtil.isNumeric(killed_health_point) == false) {
                                        log = "您击中了 " + socketInfo.getKilled() + " 造成伤害" + socketInfo.getDamage_value();
                                    } else {

                                        int killedHp = Integer.parseInt(killed_health_point);
                                        if (killedHp <= 0) {
                                            log = "您击毙了 " + socketInfo.getKilled() + " 的坦克";
                                        } else {
                                            log = "您击中了 " + socketInfo.getKilled() + " 造成伤害" + socketInfo.getDamage_value();

                                        }
                                    }
                                    showInfo(log);
                                    // 被攻击响应
                                } else if ("action_resp_to_d".equals(cmd)) {


                                    String killed_health_point = socketInfo.getKilled_health_point();
                                    String log = "";

                                    ownName2 = socketInfo.getKilled();
                                    if (StringUtil.isNumeric(killed_health_point) == false) {
                                        log = "您被 " + socketInfo.getKiller() + " 击中了,受到伤害" + socketInfo.getDamage_value();
                                    } else {

                                        int killedHp = Integer.parseInt(killed_health_point);
                                        layoutRockerTankBinding.tvHpNum.setText(killed_health_point + "\nHP");
                                        layoutRockerTankBinding.progressBarHP.setProgress(killedHp);
                                        if (killedHp <= 0) {
                                            log = "您的坦克被 " + socketInfo.getKiller() + " 击毙";
                                        } else {
                                            log = "您被 " + socketInfo.getKiller() + " 击中了,受到伤害" + socketInfo.getDamage_value();
                                        }
                                    }
                                    showInfo(log);

                                    //按伤害值播放音效和受击动画
                                    String level = socketInfo.getDamage_value();
                                    if (StringUtil.isNumeric(level)) {
                                        int damage = Integer.parseInt(level);
                                        if (soundPoolUtils!=null){


                                        if (damage <= 0) {
                                        } else if (damage > 0 && damage <= 10) {
                                            soundPoolUtils.playToLittleShoot();
                                        } else if (damage > 10) {
                                            soundPoolUtils.playToMainShoot();
                                        }
                                        }

                                        if (damage <= 0) {
                                        }  else if (damage > 0 && damage <= 10) {
                                            if (layoutRockerTankBinding.gifBottom1.isSelected()==false){
                                                layoutRockerTankBinding.gifBottom1.setSelected(true);
                                                AppExecutors.getInstance().mainThread().postDelayed(() -> {
                                                    layoutRockerTankBinding.gifBottom1.setSelected(false);
                                                    layoutRockerTankBinding.gifBottom1.setVisibility(View.GONE);
                                                }, 800);

                                                layoutRockerTankBinding.gifBottom1.setVisibility(View.VISIBLE);

                                            }
                                        } else if (damage > 10) {
                                            if (layoutRockerTankBinding.gifBottom2.isSelected()==false){
                                                layoutRockerTankBinding.gifBottom2.setSelected(true);
                                                AppExecutors.getInstance().mainThread().postDelayed(() -> {
                                                    layoutRockerTankBinding.gifBottom2.setSelected(false);
                                                    layoutRockerTankBinding.gifBottom2.setVisibility(View.GONE);
                                                }, 1500);

                                                layoutRockerTankBinding.gifBottom2.setVisibility(View.VISIBLE);
                                            }
                                        }

                                    }



                                    //排行榜
                                } else if ("rank_data".equals(cmd)) {

                                    if (socketInfo.getData() != null && socketInfo.getData().size() > 0) {
                                        if (adapter != null) {
                                            adapter.setNewData(socketInfo.getData());
                                        }

                                    }
                                }
                            }
                        }
                    }
                });

        //接收MQTT消息
        LiveEventBus.get("mqtt_info", String.class)
                .observe(this, new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String info) {
                        String[] split = info.split("_topic_message");
                        String topicName = split[0];
                        MQTTInfo mqttInfo = JSON.parseObject(split[1], MQTTInfo.class);
                        String trajectory = "realfly/app/" + flashid + "/trajectory";
                        String signal = "realfly/app/" + flashid + "/signal";
                        String common = "realfly/app/" + phone + "/common";



                        // Aircraft attitude: speed, yaw and pitch feed the flight instrument. An
                        // empty speed shows 0.
                        if(model_type.equals("aircraft")){
                            String commonallsn = "realfly/app/" + map_id+ "/common";
                            String aircraftdata= "realfly/app/" + flashid + "/aircraft_data";

                            if(topicName.equals(commonallsn)){
                                String cmd = mqttInfo.getCmd();

                            }else if (topicName.equals(aircraftdata)){
                                String yaw = mqttInfo.getYaw();
                                String pitch = mqttInfo.getPitch();
                                String speed = mqttInfo.getSpeed();

                                if (!TextUtils.isEmpty(speed)) {
                                    double speedD = Double.valueOf(speed);
                                    layoutRockerFlyBinding.tvSpeedValue.setText("" + StringUtil.setNum1(speedD));

                                }else {
                                    layoutRockerFlyBinding.tvSpeedValue.setText("0");

                                }
                                // A negative yaw maps to 360 plus yaw, so -30 becomes 330. The raw
                                // value still goes to the instrument.
                                if (!TextUtils.isEmpty(yaw)) {
                                    float yawValue = Float.valueOf(yaw);
                                    if (yawValue < 0) {
                                        flyRotangle = 360 + yawValue;
                                    } else {
                                        flyRotangle = yawValue;
                                    }
                                    layoutRockerFlyBinding.mifly.setVal(yawValue);
                                    layoutRockerFlyBinding.mifly.settextLeft(yaw);
                                }

                                if (!TextUtils.isEmpty(pitch)) {
                                    float pitchValue = Float.valueOf(pitch);
                                    layoutRockerFlyBinding.mifly.setVerticalVal(pitchValue);
                                    layoutRockerFlyBinding.mifly.settextRight(pitch);
                                }
                            }

                        }


                        // Trajectory: altitude for aircraft, then power, voltage, speed and
                        // position for all models.
                        if (topicName.equals(trajectory)) {

                            if(model_type.equals("aircraft")){
                                String altitude = mqttInfo.getAltitude();

                                if (!TextUtils.isEmpty(altitude) ){
                                    layoutRockerFlyBinding.tvHighLength.setText(altitude);
                                }

                            }



                            //电量
                            String power = mqttInfo.getPower();
                            // Power and voltage from MQTT show only while the back values stay
                            // negative.
                            if (!TextUtils.isEmpty(power) && backPowerPercent < 0) {
                                if (widgetPresenter != null) {
                                    widgetPresenter.setBatteryData(power);
                                }
                            }
                            //电压
                            String voltage = mqttInfo.getVoltage();
                            if (!TextUtils.isEmpty(voltage) && backVoltage < 0) {
                                binding.tvVoltage.setText(voltage + " v");
                            }

                            //速度   m/s
                            String speed = mqttInfo.getSpeed();
                            // Speed arrives in m/s. Unit 1 shows it as-is and other units multiply
                            // by 3.6, so 5 m/s shows 18.0 km/h.
                            if (!TextUtils.isEmpty(speed)) {
                                speedDouble = Double.parseDouble(speed);
                                //1开启米/秒，2开启 公里/小时
                                if ("1".equals(speedUnit)) {
                                    String aStr = String.format("%.1f", speedDouble);
                                    binding.tvSpeed.setText(aStr + " ");
                                    binding.tvUnit.setText("m/s");
                                } else {
                                    String aStr = String.format("%.1f", speedDouble * 3.6);
                                    binding.tvSpeed.setText(aStr + " ");
                                    binding.tvUnit.setText("km/h");
                                }


                            }

                            //位置和方向角
                            double lat = mqttInfo.getLat();
                            double lng = mqttInfo.getLng();
                            int az = 0;
                            if (TextUtils.isEmpty(mqttInfo.getAzimuth())) {
                                az = 0;
                            } else {
                                az = Integer.parseInt(mqttInfo.getAzimuth());
                            }
                            if (lat != 0 && lng != 0) {
                                App.setLng(lat, lng, az);
                                gMapPresenter.setCarRange(new LatLngBoundsJava.JLatLng(lat, lng));
                                // In video view the small map follows the car, throttled by
                                // DateUtil.isFastMapClick; the return only ends this message. In
                                // big map view only aircraft recentre.
                                if (binding.flMap1.getVisibility() == View.GONE) {
                                    if (DateUtil.isFastMapClick()) return;
                                    if (hMap != null) {
                                        if(model_type.equals("aircraft")){
                                            GMapUtils.setFlyCentre(hMap, new LatLng(lat, lng), flyRotangle);

                                        }else {

                                            GMapUtils.setHCentre(hMap, new LatLng(lat, lng), az);/*控制车视角位置*/
                                        }

                                    }
                                } else {
                                    if (hMap != null&&model_type.equals("aircraft")) {
                                        GMapUtils.setFlyCentre(hMap, new LatLng(lat, lng), flyRotangle);
                                    }
                                }
                            }

                        } else if (topicName.equals(signal)) {
                            /** 设置信号强度*/
                            widgetPresenter.setSignalData(mqttInfo.getSignal());

                        } else if (topicName.equals(common)) {

                            String cmd = mqttInfo.getCmd();
                            //飞车事件回调
                            if ("aircraft_event".equals(cmd)) {

                                String event = mqttInfo.getEvent();
                                if ("beyond_fence_in".equals(event)) {
                                    toast("您已超出内层围栏,继续超出围栏飞行器将被接管!");
                                } else if ("beyond_fence_out".equals(event)) {
                                    toast("您已超出外层围栏,飞行器已被接管.");
                                } else if ("beyond_fence_height".equals(event)) {
                                    toast("您已超出围栏限高,继续超出围栏飞行器将被接管!");
                                } else if ("maintain_start".equals(event)) {
                                    toast("飞行器已被维护人员接管");
                                } else if ("maintain_end".equals(event)) {
                                    toast("维护人员接管飞行器结束");
                                } else if ("waypoint_deviate".equals(event)) {
                                    toast("警告！您的航线已偏离");
                                } else if ("waypoint_lowpower".equals(event)) {
                                    toast("电量低，即将返航");
                                } else if ("approaching_return_point".equals(event)) {
                                    if (!DateUtil.isLastLine()) {

                                        CommonUtil.toastLong("接近返航点，向前将降落，向后可继续飞行");
                                    }
                                } else if ("warning_aircraft".equals(event)) {

                                } else if ("alert_aircraft".equals(event)) {

                                } else if ("warning_fence".equals(event)) {

                                    // Fence state: 1 out of range, 2 too high, 3 too low. Other
                                    // values show nothing.
                                    String fence_state_value = mqttInfo.getFence_state_value();
                                    if (!DateUtil.isLastSave3()) {
                                        if ("1".equals(fence_state_value)) {
                                            toast("警告！超出围栏范围,飞行器已被接管");
                                        } else if ("2".equals(fence_state_value)) {
                                            toast("警告！高度过高,飞行器已被接管");
                                        } else if ("3".equals(fence_state_value)) {
                                            toast("警告！高度过低,飞行器已被接管");
                                        }
                                    }

                                }
                            //飞车状态回调
                            }else if ("aircraft_status".equals(cmd)) {
                                String status = mqttInfo.getStatus();

                                if ("landing".equals(status)) {//降落中
                                    layoutRockerFlyBinding.tvOneFly.setVisibility(View.GONE);
                                    layoutRockerFlyBinding.rlWaiting.setVisibility(View.GONE);
                                    isSwitchFlyControlEnable=true;
                                }
                                if ("waiting".equals(status)) {//待飞行
                                    layoutRockerFlyBinding.tvOneFly.setVisibility(View.GONE);
                                    layoutRockerFlyBinding.rlWaiting.setVisibility(View.VISIBLE);
                                    isSwitchFlyControlEnable=true;
                                }
                                if ("free_flight".equals(status)) {//自由飞行模式
                                    layoutRockerFlyBinding.tvOneFly.setVisibility(View.GONE);
                                    layoutRockerFlyBinding.rlWaiting.setVisibility(View.GONE);
                                    isSwitchFlyControlEnable=true;
                                }

                            }
                            //飞车执行进度回调
                            else if ("aircraft_progress".equals(cmd)) {
                                String progress = mqttInfo.getProgress();
                                if ("land".equals(progress)) {
                                    layoutRockerFlyBinding.tvFlyProgress.setText("着陆");
                                } else if ("take_off".equals(progress)) {
                                    layoutRockerFlyBinding.tvFlyProgress.setText("起飞中");
                                } else if ("waypoint_flight".equals(progress)) {
                                    layoutRockerFlyBinding.tvFlyProgress.setText("航线飞行中");
                                } else if ("free_flight".equals(progress)) {
                                    layoutRockerFlyBinding.tvFlyProgress.setText("自由飞行");
                                } else if ("gohome".equals(progress)) {
                                    layoutRockerFlyBinding.tvFlyProgress.setText("降落中");
                                } else {
                                    layoutRockerFlyBinding.tvFlyProgress.setText("");
                                }


                            }else if (cmd.equals("unbind")) {
                                //解绑车辆，直接退出页面
                                toast(mqttInfo.getMessage());
                                myOnStop();
                                myOnDestroy();
                                finish();

                            } else if (cmd.equals("network_crowded")) {

                                String resolution = mqttInfo.getResolution();
                                if (!TextUtils.isEmpty(resolution)) {
                                    videoResolution = resolution;
                                    sp.put("video_resolution", videoResolution);
                                    binding.ivVideoQuality.setImageResource(getDefinitionImg(videoResolution));
                                }

                                binding.llInfoTips.setVisibility(View.VISIBLE);
                                binding.tvInfoTipsText.setText("当前车辆网络环境差，清晰度已经自动降低，请尽快驶离该区域。");

                                //通知翻车  Turnover_block_seconds 
                            } else if (cmd.equals("turnover_block")) {

                                if (!TextUtils.isEmpty(mqttInfo.getTurnover_block_seconds())
                                        && StringUtil.isNumeric(mqttInfo.getTurnover_block_seconds())) {
                                    Blocktimes = Integer.parseInt(mqttInfo.getTurnover_block_seconds());
                                    if (Blocktimes > 0) {
                                        showBlock(Blocktimes);
                                        Blocktimes = 0;

                                    }
                                }
                                //ibeacon_common  Fee_deposit_me  Fee_deposit_need  Points_me  Points_need  My_drive_license  Drive_license_need
                            } else if (cmd.equals("ibeacon_common")) {
                                isInParking=false;
                                int fee_deposit_me = (StringUtil.isNumericDouble(mqttInfo.getFee_deposit_me())) ? (int) Double.parseDouble(mqttInfo.getFee_deposit_me()) : 0;
                                int fee_deposit_need = (StringUtil.isNumericDouble(mqttInfo.getFee_deposit_need())) ? (int) Double.parseDouble(mqttInfo.getFee_deposit_need()) : 0;
                                int points_me = (StringUtil.isNumeric(mqttInfo.getPoints_me())) ? Integer.parseInt(mqttInfo.getPoints_me()) : 0;
                                int points_need = (StringUtil.isNumeric(mqttInfo.getPoints_need())) ? Integer.parseInt(mqttInfo.getPoints_need()) : 0;
                                String my_drive_license = mqttInfo.getMy_drive_license();//have
                                String drive_license_need = mqttInfo.getDrive_license_need();//yes no


                                areaPoint=points_need;
                                areaDeposit=fee_deposit_need;

                                if (fee_deposit_need > 0 || points_need > 0) {
                                    isInExplore = true;
                                } else {
                                    isInExplore = false;
                                }
                                // Control is lost when a required license is missing, or when both
                                // deposit and points fall short. For example with a need of 100
                                // deposit or 50 points and a user holding 80 deposit and 60
                                // points, the points suffice and control stays.
                                if (isInExplore) {
                                    if ("yes".equals(drive_license_need)) {
                                        if ("have".equals(my_drive_license)) {
                                            if (fee_deposit_me < fee_deposit_need&&points_me<points_need) {
                                                isHaveDeposit = false;

                                                PayDepositTips(fee_deposit_need,fee_deposit_need-fee_deposit_me,fee_deposit_me, "车辆位于探险区,当前押金不足!\n您已无法操控车辆,是否去交押金?");
                                            }else {

                                                isHaveDeposit = true;
                                            }
                                        } else {
                                            isHaveDeposit = false;

                                            violationTips();
                                        }
                                    } else {
                                        if (fee_deposit_me < fee_deposit_need&&points_me<points_need) {
                                            isHaveDeposit = false;
                                            PayDepositTips(fee_deposit_need,fee_deposit_need-fee_deposit_me,fee_deposit_me, "车辆位于探险区,当前押金不足!\n您已无法操控车辆,是否去交押金?");

                                        }else {
                                            isHaveDeposit = true;
                                        }
                                    }
                                }
                                //进入停车区域
                            } else if (cmd.equals("ibeacon_parking")) {
                                isInParking=true;
                                isHaveDeposit=true;
                                //不需要提示是否交押金
                                int fee_deposit_need = (StringUtil.isNumericDouble(mqttInfo.getFee_deposit_need())) ? (int) Double.parseDouble(mqttInfo.getFee_deposit_need()) : 0;
                                int points_need = (StringUtil.isNumeric(mqttInfo.getPoints_need())) ? Integer.parseInt(mqttInfo.getPoints_need()) : 0;

                                if (fee_deposit_need > 0 || points_need > 0) {
                                    isInExplore = true;
                                } else {
                                    isInExplore = false;
                                }
                                //进入通道区域
                            } else if (cmd.equals("ibeacon_gate")) {
                                isInParking=false;
                                int fee_deposit_me = (StringUtil.isNumericDouble(mqttInfo.getFee_deposit_me())) ? (int) Double.parseDouble(mqttInfo.getFee_deposit_me()) : 0;
                                int fee_deposit_need = (StringUtil.isNumericDouble(mqttInfo.getFee_deposit_need())) ? (int) Double.parseDouble(mqttInfo.getFee_deposit_need()) : 0;
                                int points_me = (StringUtil.isNumeric(mqttInfo.getPoints_me())) ? Integer.parseInt(mqttInfo.getPoints_me()) : 0;
                                int points_need = (StringUtil.isNumeric(mqttInfo.getPoints_need())) ? Integer.parseInt(mqttInfo.getPoints_need()) : 0;
                                String my_drive_license = mqttInfo.getMy_drive_license();//have
                                String drive_license_need = mqttInfo.getDrive_license_need();//yes no

                                areaPoint=points_need;
                                areaDeposit=fee_deposit_need;
                                isInExplore=false;
                                isHaveDeposit=true;
                                if ("yes".equals(drive_license_need)) {
                                    if ("have".equals(my_drive_license)) {
                                        if (fee_deposit_me < fee_deposit_need&&points_me<points_need) {

                                            PayDepositTips(fee_deposit_need,fee_deposit_need-fee_deposit_me,fee_deposit_me, "探险区需求最低押金￥" + fee_deposit_need + ".\n" +
                                                    "当前押金不足,继续进入将无法操控.\n是否去交押金?");
                                        }
                                    } else {

                                        violationTips();
                                    }
                                } else {
                                    if (fee_deposit_me < fee_deposit_need&&points_me<points_need) {

                                        PayDepositTips(fee_deposit_need,fee_deposit_need-fee_deposit_me,fee_deposit_me, "探险区需求最低押金￥" + fee_deposit_need + ".\n" +
                                                "当前押金不足,继续进入将无法操控.\n是否去交押金?");

                                    }
                                }

                                //比赛提示 competition_station_type  Type  Content
                            } else if (cmd.equals("competition_station_type")) {

                                if ("take_match".equals(mqttInfo.getType())) {
                                    // The match id is refreshed on every notice, and the reused
                                    // dialog reads it when tapped, so it always enters the latest
                                    // match.
                                    matchid = mqttInfo.getMatch_id();
                                    if (matchDialogUtils == null) {
                                        matchDialogUtils = new DialogUtil(mContext, 0);
                                        matchDialogUtils.setTitle("提示");
                                        matchDialogUtils.setMessage("是否参加比赛?");

                                        matchDialogUtils.setTwoConfirmBtn("我要报名", view-> {
                                            if (!TextUtils.isEmpty(matchid)) {
                                                getTakeMatch(matchid);
                                            } else {
                                                toast("获取比赛信息失败,可去首页查看比赛并报名。");
                                            }

                                        });
                                        matchDialogUtils.setTwoCancelBtn("取消", view -> {

                                        });
                                        matchDialogUtils.setCancelable(false);

                                    }

                                    matchDialogUtils.showFullScreen();

                                } else if ("treasure_hunt".equals(mqttInfo.getType())) {

                                    // The reused hunt dialog gets the new text before it shows.
                                    treasurehuntContent = mqttInfo.getContent();
                                    if (huntDialogUtils == null) {
                                        huntDialogUtils = new DialogUtil(mContext, 0);
                                        huntDialogUtils.setTitle("提示");
                                        huntDialogUtils.setMessage(treasurehuntContent);
                                        huntDialogUtils.setOneConfirmBtn("确定", view -> {
                                        });

                                        huntDialogUtils.setCancelable(false);

                                    } else {

                                        huntDialogUtils.setMessage(treasurehuntContent);

                                    }
                                    huntDialogUtils.showFullScreen();

                                } else if ("check_in".equals(mqttInfo.getType())) {

                                }

                                //设备绑定信息更新
                            } else if (cmd.equals("vehicle_status")) {
                                updateConnectState(mqttInfo.getStatus());
                                //控制车辆通知
                            } else if (cmd.equals("control_notice")) {

                                // Control notices may forbid driving or open the recharge panel.
                                onControlNotice(mqttInfo);
                                //弹幕通知
                            } else if (cmd.equals("advice_notice")) {

                                setBulletScreen(mqttInfo);
                                //用户加入、退出大厅
                            } else if (cmd.equals("team_update")) {
                                String msg_type = mqttInfo.getMessage_type().equals("join") ? "加入了大厅" : "退出了大厅";
                                String member_count = mqttInfo.getMember_count();
                                ChatMessageInfo chatMessageInfo = new ChatMessageInfo(mqttInfo.getMember_phone(), mqttInfo.getMember_nickname(), "", "", "member", msg_type, "admin");
                                if (chatRoomDialog != null) {
                                    chatRoomDialog.updateMessageList(chatMessageInfo, chatRoomDialog.isShowing(), member_count);
                                }
                                //大厅信息
                            } else if (cmd.equals("team_message")) {
                                // Messages from the user's own phone are marked "user" so the chat
                                // shows them as their own.
                                String role = phone.equals(mqttInfo.getSender_phone()) ? "user" : "other";
                                ChatMessageInfo chatMessageInfo = new ChatMessageInfo(mqttInfo.getSender_phone(), mqttInfo.getSender_nickname(), mqttInfo.getVehicle_name(), mqttInfo.getSender_avatar(), "member", mqttInfo.getMessage_content(), role);
                                if (chatRoomDialog != null) {
                                    chatRoomDialog.updateMessageList(chatMessageInfo, chatRoomDialog.isShowing(), "");
                                }
                                //积分榜
                            } else if (cmd.equals("competition_rank_notice")) {
                                RankingBean rankingBean = new RankingBean();
                                if (mqttInfo.getMy_rank() != null) {
                                    rankingBean.setMy_uid(mqttInfo.getMy_rank().getUid());
                                    rankingBean.setMy_rank(mqttInfo.getMy_rank());
                                } else {
                                    rankingBean.setMy_uid(-1);
                                }
                                rankingBean.setList(mqttInfo.getList());

                                setjishiData(rankingBean);

                                //比赛提示
                            } else if (cmd.equals("competition_notice")) {
                                String remain_time = mqttInfo.getTime_length()>0 ? DateUtil.getStringTime(mqttInfo.getTime_length()) : "00:00:00";

                                // A time length of zero or less means the race just began, shown
                                // as a centered long toast with a zero timer.
                                if (mqttInfo.getTime_length()>0){
                                    remain_time = DateUtil.getStringTime(mqttInfo.getTime_length());
                                }else {
                                    remain_time = "00:00:00";
                                    Toast toast = Toast.makeText(mContext, "您已到达比赛起点，计时开始！", Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }

                                // Point names are the values of each map in order. Within one map
                                // they follow that map's iteration order.
                                List<Map<String, String>> point_progress_all = mqttInfo.getPoint_progress_all();

                                List<String> list = new ArrayList<>();

                                for (Map<String, String> integerStringMap : point_progress_all) {
                                    Collection<String> values = integerStringMap.values();
                                    list.addAll(values);
                                }
                                int size = list.size();

                                if (mqttInfo.getPoint_progress() != null && mqttInfo.getPoint_progress().size() > 0) {
                                    int progress = mqttInfo.getPoint_progress().size();
                                    if (size > 1) {
                                        int jindu = (int) (((double) progress - 1) / ((double) size - 1) * 100);
                                        if (jindu > 0) {
                                            binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_blue);
                                            binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.blue_34db));
                                        } else {
                                            binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_white);
                                            binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.white));
                                        }
                                        if (progress == 1) {
                                            binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_blue);
                                            binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.blue_34db));
                                        }

                                        // Between points the game timer runs and the header names
                                        // the last point reached and the next one.
                                        if (progress < size) {
                                            //前往下一站点
                                            driveTimeHelper.setGameTime(mqttInfo.getTime_length());
                                            driveTimeHelper.startGameTime();
                                           String nextStr = list.get(progress);
                                           String shangyigeStr = list.get(progress-1);
                                            binding.tvUserName.setText("已到达" + shangyigeStr + ",请前往" + nextStr);

                                        } else if (progress == size) {
                                            //终点
                                            driveTimeHelper.setGameTime(mqttInfo.getTime_length());
                                            driveTimeHelper.stopGameTime();
                                            binding.tvGameProgressdian2.setImageResource(R.mipmap.icon_game_blue);
                                            binding.tvGameProgress2.setTextColor(getResources().getColor(R.color.blue_34db));

                                            binding.tvUserName.setText("已到达" + list.get(size - 1));

                                            DialogUtil dialog = new DialogUtil(mContext, 0);
                                            dialog.setTitle("完成赛程");
                                            dialog.setMessage("已完成赛程" + "\n" + "比赛用时: " + remain_time + "\n可多次挑战，取最好成绩");
                                            dialog.setOneConfirmBtn("知道了", view -> {
                                                dialog.dismiss();
                                                //更新完成赛程状态
                                                getMyActivityState();
                                            });

                                            dialog.setCancelable(false);
                                            dialog.showFullScreen();
                                        } else {
                                            driveTimeHelper.setGameTime(0);
                                            driveTimeHelper.stopGameTime();
                                            binding.tvGameProgressdian2.setImageResource(R.mipmap.icon_game_white);
                                            binding.tvGameProgress2.setTextColor(getResources().getColor(R.color.white));


                                            binding.tvUserName.setText("请前往起点");
                                        }

                                        binding.tvGameProgressxian.setProgress(jindu);
                                    } else {
                                        if (size > 0) {
                                            binding.tvUserName.setText("请前往" + list.get(0));
                                        } else {
                                            binding.tvUserName.setText("请前往起点");

                                        }
                                        driveTimeHelper.setGameTime(0);
                                        driveTimeHelper.stopGameTime();
                                        binding.tvGameProgressxian.setProgress(0);
                                        binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_white);
                                        binding.tvGameProgressdian2.setImageResource(R.mipmap.icon_game_white);
                                        binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.white));
                                        binding.tvGameProgress2.setTextColor(getResources().getColor(R.color.white));
                                    }
                                } else {


                                    if (size > 0) {
                                        binding.tvUserName.setText("请前往" + list.get(0));
                                    } else {
                                        binding.tvUserName.setText("请前往起点");

                                    }

                                    driveTimeHelper.setGameTime(0);
                                    driveTimeHelper.stopGameTime();
                                    binding.tvGameProgressxian.setProgress(0);
                                    binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_white);
                                    binding.tvGameProgressdian2.setImageResource(R.mipmap.icon_game_white);
                                    binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.white));
                                    binding.tvGameProgress2.setTextColor(getResources().getColor(R.color.white));
                                }
                                binding.tvTimeLength.setText(remain_time);
                            }

                        }


                    }
                });
    }



    /** 阻断倒计时 */
    private void showBlock(int block_num) {
        if (Bdialog == null) {
            Bdialog = new BlockDialog(mContext);
            Bdialog.setCancelable(false);
        }
        Bdialog.setMessage("鉴于您有翻车等违规操作,车辆冻结中\n惩罚时间剩余:" + block_num + "s");
        Bdialog.showFullScreen();
        BlockSurplus = block_num;
    }


    //随约车请求镜像
    public void getStartBoxMirror(String sn) {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("cockpit_sn", sn);
        hashMap.put("flashid", flashid);
        BaseApi baseApi = new BaseApi(this, this, 46,
                true,
                (RetrofitClient.getInstance().getApiService().getStartBoxMirror(hashMap)));
        baseApi.sendRequestInDestroy();
    }


    //关闭随约车镜像
    public void getEndBoxMirror() {

        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("cockpit_sn", App.boxSn);

        BaseApi baseApi = new BaseApi(this, this, 47,
                true,
                (RetrofitClient.getInstance().getApiService().getEndBoxMirror(hashMap)));
        baseApi.sendRequest();
    }


    //获取参加比赛信息
    public void getTakeMatch(String match_id) {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("match_id", match_id);
        BaseApi baseApi = new BaseApi(this, this, 35,
                false,
                (RetrofitClient.getInstance().getApiService().getTakeMatch(hashMap)));
        baseApi.sendRequest();
    }

    //获取背包详情
    public void getBackpackDetial() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, this, 31,
                false,
                (RetrofitClient.getInstance().getApiCarTeamService().getBackpackDetialNet(hashMap)));
        baseApi.sendRequest();
    }

    //使用氮气
    private void getNitrogenUse() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, this, 32,
                true,
                (RetrofitClient.getInstance().getApiCarTeamService().getNitrogenUse(hashMap)));
        baseApi.sendRequest();
    }
    //获取鸣笛内容
    private void getUserHornContent() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, this, 33,
                false,
                (RetrofitClient.getInstance().getApiCarTeamService().getHornContent(hashMap)));
        baseApi.sendRequest();
    }
    //车鸣笛
    private void getUserHorn(String sn) {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("content", sn);
        BaseApi baseApi = new BaseApi(this, this, 34,
                true,
                (RetrofitClient.getInstance().getApiCarTeamService().getUseHorn(hashMap)));
        baseApi.sendRequest();
    }


    /**
     * Drive credential check (tag 30). The random token comes from sp with a fixed fallback.
     */
    private void getDriveState() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("random_token", sp.getString("random_token", "00000000"));
        BaseApi baseApi = new BaseApi(this, this, 30,
                false,
                (RetrofitClient.getInstance().getApiService().getDriveState(hashMap)));
        baseApi.sendRequest();
    }
    /**
     * Loads page 1 of a match ranking (tag 28). Match and stage ids are added only when non-empty.
     */
    private void getRankingListNet(String match_id, String stage_id) {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("page", "1");
        if (!TextUtils.isEmpty(match_id)) {
            hashMap.put("match_id", match_id);
        }
        if (!TextUtils.isEmpty(stage_id)) {
            hashMap.put("stage_id", stage_id);
        }
        BaseApi baseApi = new BaseApi(this, this, 28,
                true,
                (RetrofitClient.getInstance().getApiService().getRankingList(hashMap)));
        baseApi.sendRequest();
    }
    //获取当前活动页面
    private void getMyActivityState() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("map_id",map_id);


        BaseApi baseApi = new BaseApi(this, mContext, 23,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getMyActivityState(baseMap)
        );

        baseApi.sendRequest();

    }

    //二维码开车
    private void getQROpen(String qr_sn) {
        HashMap baseMap = Constants.getBaseMap();
        long mill = DateUtil.getTimestamp();
        baseMap.put("phone",phone);
        baseMap.put("qr_sn",qr_sn);

        String random = SignatureUtil.getRandomNumLetter(16);
        String result = Md5Utils.getMD5(qr_sn + "YOUR_SIGN_SALT" + mill + random);
        String data_token = random + "." + mill + "." + result;
        baseMap.put("data_token",data_token);

        BaseApi baseApi = new BaseApi(this, mContext, 24,true,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getQROpen(baseMap)
        );
        baseApi.sendRequest();

    }

    //二维码开车,获取信息
    private void getQROpenInfo(String qr_sn) {
        HashMap baseMap = Constants.getBaseMap();
        long mill = DateUtil.getTimestamp();
        baseMap.put("phone",phone);
        baseMap.put("qr_sn",qr_sn);

        String random = SignatureUtil.getRandomNumLetter(16);
        String result = Md5Utils.getMD5(qr_sn + "YOUR_SIGN_SALT" + mill + random);
        String data_token = random + "." + mill + "." + result;
        baseMap.put("data_token",data_token);

        BaseApi baseApi = new BaseApi(this, mContext, 93,true,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getQROpenInfo(baseMap)
        );
        baseApi.sendRequest();

    }
    //二维码开车,获取支付信息
    private void getQROpenPayInfo(String qr_sn) {
        HashMap baseMap = Constants.getBaseMap();
        long mill = DateUtil.getTimestamp();
        baseMap.put("phone",phone);
        baseMap.put("qr_sn",qr_sn);

        String random = SignatureUtil.getRandomNumLetter(16);
        String result = Md5Utils.getMD5(qr_sn + "YOUR_SIGN_SALT" + mill + random);
        String data_token = random + "." + mill + "." + result;
        baseMap.put("data_token",data_token);

        BaseApi baseApi = new BaseApi(this, mContext, 97,true,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getQROpenPayInfo(baseMap)
        );
        baseApi.sendRequest();

    }

    //考试二维码信息
    private void getExamQR(String qr_sn) {
        HashMap baseMap = Constants.getBaseMap();
        long mill = DateUtil.getTimestamp();
        baseMap.put("phone",phone);
        baseMap.put("qr_sn",qr_sn);

        String random = SignatureUtil.getRandomNumLetter(16);
        String result = Md5Utils.getMD5(qr_sn + "YOUR_SIGN_SALT" + mill + random);
        String data_token = random + "." + mill + "." + result;
        baseMap.put("data_token",data_token);

        BaseApi baseApi = new BaseApi(this, mContext, 38,true,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getExamQrCode(baseMap)
        );
        baseApi.sendRequest();

    }




    //二维码结束驾驶
    private void getQRStop(String qr_sn) {

        HashMap baseMap = Constants.getBaseMap();
        long mill = DateUtil.getTimestamp();
        baseMap.put("phone",phone);
        baseMap.put("qr_sn",qr_sn);

        String random = SignatureUtil.getRandomNumLetter(16);
        String result = Md5Utils.getMD5(qr_sn + "YOUR_SIGN_SALT" + mill + random);
        String data_token = random + "." + mill + "." + result;
        baseMap.put("data_token",data_token);

        BaseApi baseApi = new BaseApi(this, mContext, 29,true,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getQRStop(baseMap)
        );
        baseApi.sendRequest();

    }


    //二维码结束驾驶 驾照二维码
    private void getQRAll(String qr_sn) {

        HashMap baseMap = Constants.getBaseMap();
        long mill = DateUtil.getTimestamp();
        baseMap.put("phone",phone);
        baseMap.put("qr_sn",qr_sn);

        String random = SignatureUtil.getRandomNumLetter(16);
        String result = Md5Utils.getMD5(qr_sn + "YOUR_SIGN_SALT" + mill + random);
        String data_token = random + "." + mill + "." + result;
        baseMap.put("data_token",data_token);

        BaseApi baseApi = new BaseApi(this, mContext, 44,true,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getQRAll(baseMap)
        );
        baseApi.sendRequest();
    }

    //获取充值列表
    private void getRechargeList() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, this, 94,
                false,
                (RetrofitClient.getInstance().getApiService().getRechargeListNet(hashMap))
        );
        baseApi.sendRequest();
    }

    //试驾开始
    private void getTryCarOk() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);
        baseMap.put("map_id",map_id);
        BaseApi baseApi = new BaseApi(this, mContext, 22,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getStartDriveSuccess(baseMap)
        );
        baseApi.sendRequest();

    }

    /**
     * Sends an order number and pay type as a JSON body (tag 95), to the V2 or the older endpoint
     * depending on isPayUseV2.
     */
    private void getRecharge(String sn) {
        HashMap seeDetailsParams = new HashMap();
        seeDetailsParams.put("phone", SPUtils.getInstance().getPhone());
        seeDetailsParams.put("sn", sn);
        if (isWx) {
            seeDetailsParams.put("type", "wechat");
        } else {
            seeDetailsParams.put("type", "alipay");
        }

        BaseParameter hashMap = BaseParameter.getHashMap();
        RequestBody body = CreateRequestBodyUtil.createRequestBody(seeDetailsParams);
        if (isPayUseV2) {
            BaseApi baseApi = new BaseApi(this, this, 95,
                    false,
                    (RetrofitClient.getInstance().getApiService().getRechargeNetV2(hashMap, body))
            );
            baseApi.sendRequest();
        } else {
            BaseApi baseApi = new BaseApi(this, this, 95,
                    false,
                    (RetrofitClient.getInstance().getApiService().getRechargeNet(hashMap, body))
            );
            baseApi.sendRequest();
        }
    }

    /**
     * Places a recharge order for the selected plan (tag 96). It returns when no plan exists, and
     * shows a tip when the current plan is not marked selected, which leaves the amount empty.
     */
    private void getOrderInfo() {
        if (dianciCurrInfo == null) {
            return;
        }
        BaseParameter hashMap = BaseParameter.getHashMap();
        String phone = SPUtils.getInstance().getPhone();
        String amount = "";
        if (dianciCurrInfo != null && dianciCurrInfo.getSelect()) {
            amount = dianciCurrInfo.getPlan_fee();
        }
        hashMap.put("amount", amount);
        hashMap.put("plan_id", dianciCurrInfo.getPlan_id());
        if (TextUtils.isEmpty(amount)) {
            Toast.makeText(this, "请选择充值套餐", Toast.LENGTH_SHORT).show();
            return;
        }
        hashMap.put("phone", phone);
        if (isWx) {
            hashMap.put("type", "wechat");
        } else {
            hashMap.put("type", "alipay");
        }
        // The order goes as a JSON body with an empty parameter set in the query. isWx decides the
        // pay type and isPayUseV2 the endpoint.
        BaseParameter baseParameter = BaseParameter.getHashMap();
        RequestBody body = CreateRequestBodyUtil.createRequestBody(hashMap);
        if (isPayUseV2) {
            BaseApi baseApi = new BaseApi(this, this, 96,
                    true,
                    (RetrofitClient.getInstance().getApiService().getRechargeOrderNetV2(baseParameter, body))

            );
            baseApi.sendRequest();
        } else {
            BaseApi baseApi = new BaseApi(this, this, 96,
                    true,
                    (RetrofitClient.getInstance().getApiService().getRechargeOrderNet(baseParameter, body))

            );
            baseApi.sendRequest();
        }
    }

    /**
     * Control mode (tag 10). The reply, or its error, starts audio.
     */
    private void getControlMode() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);

        BaseApi baseApi = new BaseApi(this, mContext, 10,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getControlMode(baseMap)
        );
        baseApi.sendRequest();

    }

    /**
     * Connection state (tag 11), which updates the status label.
     */
    private void getCarState() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);

        BaseApi baseApi = new BaseApi(this, mContext, 11,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getCarState(baseMap)
        );
        baseApi.sendRequest();

    }

    /**
     * Allowed resolutions (tag 14), which set the quality icon and menu.
     */
    private void getVideoState() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);
        BaseApi baseApi = new BaseApi(this, mContext, 14,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getVideoOffNet(baseMap)
        );
        baseApi.sendRequest();
    }

    //获取车位置列表
    private void getLocationList() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("map_id",map_id);
        BaseApi baseApi = new BaseApi(this, mContext, 17,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getLocationListeNet(baseMap)
        );
        baseApi.sendRequest();

    }
    //获取车的位置
    private void getCarLocation() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);
        baseMap.put("map_id",map_id);
        BaseApi baseApi = new BaseApi(this, mContext, 16,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getCarLocationNet(baseMap)
        );
        baseApi.sendRequest();
    }
    //获取车队列表
    private void getCarTeamList() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("map_id",map_id);
        BaseApi baseApi = new BaseApi(this, mContext, 19,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getCarTeamList(baseMap)
        );
        baseApi.sendRequest();
    }
    /**
     * Joins the team by its id (tag 20). Does nothing until a team id is known.
     */
    private void joinCarTeam() {
        if (TextUtils.isEmpty(team_id)) return;
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("team_id",team_id);
        BaseApi baseApi = new BaseApi(this, mContext, 20,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .joinCarTeam(baseMap)
        );
        baseApi.sendRequest();

    }
    //获取语音对讲的状态
    private void getMyVoiceTeamStatus() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        BaseApi baseApi = new BaseApi(this, mContext, 21,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getMyVoiceTeamStatus(baseMap)
        );
        baseApi.sendRequest();
    }
    /**
     * Hides the keyboard, clears the field and posts the message with phone and vehicle as a JSON
     * body (tag 18). Only failures are reported.
     */
    public void onClickSendBarrage() {
        KeyboardUtils.hideSoftInput(binding.edtSendBarrage);
        String content = binding.edtSendBarrage.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            binding.edtSendBarrage.setText("");
            HashMap<String, String> baseMap = Constants.getBaseMap();
            HashMap map = new HashMap();
            map.put("phone", phone);
            map.put("vehicle_id", vehicle_id);
            map.put("message", content);
            BaseApi baseApi = new BaseApi(this, mContext, 18, false,
                    RetrofitClient.getInstance()
                            .getApiService()
                            .sendWatchMessage(baseMap, CreateRequestBodyUtil.createRequestBody(map))
            );
            baseApi.sendRequest();
        } else {
            toast("请输入弹幕内容");
        }

    }
    //获取订单详情
    private void getDespoitDetials(String type, String plan_id) {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("charging_type", type);
        hashMap.put("map_id", map_id);
        if (type != null && type.equals("plan_fixed")) {
            hashMap.put("plan_id", plan_id);
        }
        if (type != null && type.equals("plan_fep_fixed")) {
            hashMap.put("fep_plan_id", plan_id);
        }
        BaseApi baseApi = new BaseApi(this, mContext, 27,
                false,
                (RetrofitClient.getInstance().getApiService().getDespoitDetialsNet(hashMap)));
        baseApi.sendRequestInDestroy();
    }
    /**
     * Aliyun token (tag 36), needed before the TTS helper can be built.
     */
    private void getAliyunToken() {

        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        BaseApi baseApi = new BaseApi(this, mContext, 36,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getAliyunToken(baseMap)
        );
        baseApi.sendRequest();

    }

    /**
     * Saves a sent TTS phrase on the server (tag 45). No reply branch handles it.
     */
    private void getSaveVoiceContent(String contents) {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("content",contents);
        BaseApi baseApi = new BaseApi(this, mContext, 45,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getSaveVoiceContent(baseMap)
        );
        baseApi.sendRequest();


    }
    //获取语音列表 ，包含背包内的等
    public void getTtsVoiceList() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        BaseApi baseApi = new BaseApi(this, mContext, 39,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getTtsVoiceList(baseMap)
        );
        baseApi.sendRequest();
    }



    /**
     * Common phrases (tag 40) for the common list.
     */
    private void getVoiceCommonList(){

        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        BaseApi baseApi = new BaseApi(this, mContext, 40,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getVoiceCommonList(baseMap)
        );
        baseApi.sendRequest();
    }
    /**
     * Collected phrases (tag 41) for the collected list.
     */
    private void getVoiceCollecitonList(){

        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        BaseApi baseApi = new BaseApi(this, mContext, 41,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getVoiceCollecitonList(baseMap)
        );
        baseApi.sendRequest();
    }

    /**
     * Collects a phrase by its text (tag 43).
     */
    private void SetVoiceColleciton(String vid){

        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("content",vid);
        BaseApi baseApi = new BaseApi(this, mContext, 43,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .SetVoiceColleciton(baseMap)
        );
        baseApi.sendRequest();
    }

    /**
     * Deletes a collected phrase by its id (tag 42).
     */
    private void delVoiceColleciton(String str){

        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("collection_statements_id",str);
        BaseApi baseApi = new BaseApi(this, mContext, 42,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .delVoiceColleciton(baseMap)
        );
        baseApi.sendRequest();
    }
    //设置默认使用的音色
    private void getSetYinSe(String vid){
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("voice_id",vid);
        BaseApi baseApi = new BaseApi(this, mContext, 92,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getSetTtsVoiceYinSe(baseMap)
        );
        baseApi.sendRequest();
    }
    //设置默认使用的喇叭音色
    private void getSetHornYinSe(String vid){
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("voice_beep_id",vid);
        BaseApi baseApi = new BaseApi(this, mContext, 99,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getSetTtsVoiceYinSe(baseMap)
        );
        baseApi.sendRequest();
    }

    //无人机状态
    public void getFlyState(){
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);
        BaseApi baseApi = new BaseApi(this, mContext, 48,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getFlyState(baseMap)
        );
        baseApi.sendRequest();
    }
    //无人机 进度条
    public void getFlyProgress(){
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);
        BaseApi baseApi = new BaseApi(this, mContext, 90,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getFlyProgress(baseMap)
        );
        baseApi.sendRequest();
    }

    //无人机返航
    public void getFlyGoHome(){
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);
        BaseApi baseApi = new BaseApi(this, mContext, 91,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getFlyGoHome(baseMap)
        );
        baseApi.sendRequest();
    }

    //无人机航点
    public void getFlywaypoint(){
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);
        BaseApi baseApi = new BaseApi(this, mContext, 49,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getFlywaypoint(baseMap)
        );
        baseApi.sendRequest();
    }


    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onSuccess(Object object, int tag) {
        // Mirror start (tag 46). Success shows the mirror view and notifies listeners with "on".
        if (tag == 46) { //投屏状态
            BaseInfo activationInfo = (BaseInfo) object;
            if (activationInfo.getCode().equals("1")) {
                toast("驾驶投屏成功");
                binding.rlMirrorView.setVisibility(View.VISIBLE);
                LiveEventBus.get("MIRROR_SWITCH").post("on");
            } else if ("-1".equals(activationInfo.getCode())) {
                toast("请求错误");
            } else if ("-3".equals(activationInfo.getCode())) {
                toast("授权失败");
            } else if ("-4".equals(activationInfo.getCode())) {
                toast("操作失败，没有对该盒子操作权限，请在驾驶舱中绑定该盒子");
            } else {
                toast("请求错误:"+ activationInfo.getReason());
            }
        } else if (tag == 47) { //关闭投屏
            BaseInfo activationInfo = (BaseInfo) object;
            if (activationInfo.getCode().equals("1")) {
                //等待6秒关闭
                binding.switchVideoLayout.setVisibility(View.VISIBLE);
                binding.tvSwitchTips.setText("关闭投屏中，请稍候...");
                binding.getRoot().postDelayed(()->{
                    binding.switchVideoLayout.setVisibility(View.GONE);
                    binding.rlMirrorView.setVisibility(View.GONE);
                    LiveEventBus.get("MIRROR_SWITCH").post("off");
                }, 6000);
            } else if ("-1".equals(activationInfo.getCode())) {
                toast("请求错误");
            } else if ("-3".equals(activationInfo.getCode())) {
                toast("授权失败");
            } else {
                toast("请求错误:"+ activationInfo.getReason());
            }
        } else if (tag == 90) {
            FlyProgressBean progressBean = (FlyProgressBean) object;
            if (progressBean.getCode().equals("1")) {
                if (progressBean.getData() != null) {
                    // 飞行阶段，取值：land 着陆 take_off 起飞 waypoint_flight 航线飞行 free_flight 自由飞行 gohome 降落中
                    String stateStr = "";
                    if ("land".equals(progressBean.getData().getProgress())) {
                        stateStr = "着陆";
                        layoutRockerFlyBinding.tvFlyProgress.setText(stateStr);
                    } else if ("take_off".equals(progressBean.getData().getProgress())) {
                        stateStr = "起飞中";
                        layoutRockerFlyBinding.tvFlyProgress.setText(stateStr);
                    } else if ("waypoint_flight".equals(progressBean.getData().getProgress())) {
                        stateStr = "航线飞行中";
                        layoutRockerFlyBinding.tvFlyProgress.setText(stateStr);
                    } else if ("free_flight".equals(progressBean.getData().getProgress())) {
                        stateStr = "自由飞行";
                        layoutRockerFlyBinding.tvFlyProgress.setText(stateStr);
                    } else if ("gohome".equals(progressBean.getData().getProgress())) {
                        stateStr = "降落中";
                        layoutRockerFlyBinding.tvFlyProgress.setText(stateStr);
                    } else {
                        stateStr = "";
                        layoutRockerFlyBinding.tvFlyProgress.setText(stateStr);
                    }

                }
            }
        } else if (tag == 91) {
            BaseInfo action = (BaseInfo) object;
            if("1".equals(action.getCode())) {
                toast("执行成功");
            } else if ("-3".equals(action.getCode())) {
                toast("状态错误，执行失败");
            } else {
                toast("执行失败");
            }
        } else if (tag == 99) {
            BaseInfo action = (BaseInfo) object;
            if("1".equals(action.getCode())) {
                getTtsVoiceList();
            } else if("-1".equals(action.getCode())) {
                CommonUtil.toast("参数格式错误");
            } else if("-2".equals(action.getCode())) {
                CommonUtil.toast("用户不存在");
            } else if("-3".equals(action.getCode())) {
                CommonUtil.toast("请先购买语音包");
            } else {
                CommonUtil.toast(action.getReason());
            }
        } else if (tag == 92) {
            BaseInfo action = (BaseInfo) object;
            if("1".equals(action.getCode())) {
                CommonUtil.toast("设置成功");
            } else if("-1".equals(action.getCode())) {
                CommonUtil.toast("参数格式错误");
            } else if("-2".equals(action.getCode())) {
                CommonUtil.toast("用户不存在");
            } else if("-3".equals(action.getCode())) {
                CommonUtil.toast("请先购买语音包");
            } else {
                CommonUtil.toast(action.getReason());
            }
        } else if (tag == 48) {
                FlyStateBean stateBean = (FlyStateBean) object;
                if (stateBean.getCode().equals("1")) {
                    if (stateBean.getData() != null) {
                        String state = stateBean.getData().getStatus();
                        if ("landing".equals(state)) {
                            layoutRockerFlyBinding.tvOneFly.setVisibility(View.GONE);
                            layoutRockerFlyBinding.rlWaiting.setVisibility(View.GONE);
                            isSwitchFlyControlEnable = true;
                        } else if ("waiting".equals(state)) {
                            layoutRockerFlyBinding.tvOneFly.setVisibility(View.GONE);
                            layoutRockerFlyBinding.rlWaiting.setVisibility(View.VISIBLE);
                            isSwitchFlyControlEnable = true;
                        } else if ("free_flight".equals(state))  {
                            layoutRockerFlyBinding.tvOneFly.setVisibility(View.GONE);
                            layoutRockerFlyBinding.rlWaiting.setVisibility(View.GONE);
                            isSwitchFlyControlEnable = true;
                        }
                    } else {
                        layoutRockerFlyBinding.tvOneFly.setVisibility(View.GONE);
                        layoutRockerFlyBinding.rlWaiting.setVisibility(View.VISIBLE);
                        isSwitchFlyControlEnable = true;
                    }
                } else {
                    layoutRockerFlyBinding.tvOneFly.setVisibility(View.GONE);
                    layoutRockerFlyBinding.rlWaiting.setVisibility(View.VISIBLE);
                    isSwitchFlyControlEnable = true;
                }
        } else if (tag == 10) {
            // 车辆控制方式
            ControlModeInfo controlModeInfo = (ControlModeInfo) object;
            if (controlModeInfo.getCode().equals("1")){
                vehicle_voice_type = controlModeInfo.getVehicle_voice_type();
            }
            // 无论结果都初始化音频
            initAudio();
        } else if (tag == 24) {
            BaseInfo flyOpen = (BaseInfo) object;
            if (flyOpen.getCode().equals("1")){
                toast("操作成功");
            } else if ("-1".equals(flyOpen.getCode())) {
                toast("用户未找到");
            } else if ("-3".equals(flyOpen.getCode())) {
                toast("用户未驾驶车辆，不允许开门");
            } else if ("-4".equals(flyOpen.getCode())) {
                toast("新手区车辆不允许开门");
            } else if ("-5".equals(flyOpen.getCode())) {
                toast("开门失败");
            } else if ("-6".equals(flyOpen.getCode())) {
                toast("wifi网络类型车辆不允许开门");
            }  else if ("-7".equals(flyOpen.getCode())) {
                toast("失败，错误码(-7)请联系管理员");
            } else if ("-8".equals(flyOpen.getCode())) {
                toast("失败，错误码(-8)请联系管理员");
            }  else if ("-9".equals(flyOpen.getCode())) {
                toast("失败，错误码(-9)请联系管理员");
            } else {
                toast("开门失败");
            }
        } else if (tag == 97) {
            //飞行闸门 购票
            openDoorBean flyOpenDoorB = (openDoorBean) object;
            if (flyOpenDoorB.getCode().equals("1")){
                if (flyOpenDoorB.getData() != null) {
                    CommonUtil.toastLong("购买成功，请尽快开门，5分钟后门票失效");

                    binding.llOpenZM.setVisibility(View.VISIBLE);
                    isGoOpenDoorBuyPiao = true;
                    isgatefeeOK = true;

                    binding.llOpenMenPiao.setVisibility(View.VISIBLE);
                    binding.ivOpenGradeImage3.setVisibility(View.GONE);
                    binding.ivOpenGradeImage31.setVisibility(View.VISIBLE);
                    gataRandom = flyOpenDoorB.getData().getRandom_token();
                }

            } else if ("-1".equals(flyOpenDoorB.getCode())) {
                toast("用户未找到");
            } else if ("-2".equals(flyOpenDoorB.getCode())) {
                toast("电池余额不足");
                binding.llOpenZM.setVisibility(View.GONE);
                showBUyDianci();
            } else if ("-3".equals(flyOpenDoorB.getCode())) {
                toast("购买门票失败");
            } else {
                toast("购买失败");
            }
        } else if (tag == 93) { //查询飞行闸门信息
            openDoorBean createOrderBean = (openDoorBean) object;
            if (createOrderBean.getCode().equals("1")){
                if (createOrderBean.getData() != null) {
                    GateConfigData = createOrderBean.getData();
                    openDoorBean.DataDTO dataDTO = createOrderBean.getData();

                    // Gate type "b" picks the B timings in gotoOpenDoor. Any other value uses the
                    // A timings.
                    isGateConfigB = "b".equals(dataDTO.getGate_type());
                    isGoOpenDoorBuyPiao = false;
                    startOpenTime();
                    String userGrade = dataDTO.getUser_grade();  //用户等级
                    String userV = dataDTO.getUser_svip();  //用户svip

                    String showTipsV = "";
                    // Club check compares ranks: probationary 1, full 2, advance 3. An unknown
                    // user rank is 0 and never passes. For example, a gate needing full with an
                    // advance user gives 3 >= 2, so it passes.
                    if (dataDTO.getGate_user_club_grade() != null && !dataDTO.getGate_user_club_grade().isEmpty()) {
                        binding.llOpenGrade4.setVisibility(View.VISIBLE);
                        isuserClub = false;

                        String mclubgL = "";
                        int userGradeG = 0;
                        if ("advance".equals(dataDTO.getUser_club_grade())) {
                            userGradeG = 3;
                        } else if ("full".equals(dataDTO.getUser_club_grade())) {
                            userGradeG = 2;
                        } else if ("probationary".equals(dataDTO.getUser_club_grade()))  {
                            userGradeG = 1;
                        }

                        int mclubg = 0;
                        if ("advance".equals(dataDTO.getGate_user_club_grade())) {
                            mclubgL = "高级社员";
                            mclubgL = "[" + mclubgL +"]";
                            mclubg = 3;
                        } else if ("full".equals(dataDTO.getGate_user_club_grade())) {
                            mclubgL = "正式社员";
                            mclubgL = "[" + mclubgL +"]";
                            mclubg = 2;
                        } else if ("probationary".equals(dataDTO.getGate_user_club_grade()))  {
                            mclubgL = "预备社员";
                            mclubgL = "[" + mclubgL +"]";
                            mclubg = 1;
                        }

                        if (userGradeG >= mclubg) {
                            if (userGradeG != 0) {
                                isuserClub = true;
                            }
                        }

                        binding.tvOpenGradeText4.setText("需成为俱乐部" + mclubgL);
                        binding.ivOpenGradeImage4.setImageResource(isuserClub?R.mipmap.icon_drive_opendoor_dui:R.mipmap.icon_drive_opendoor_cuo);
                    } else {
                        isuserClub = true;
                        binding.llOpenGrade4.setVisibility(View.GONE);
                    }

                    // 校验用户等级
                    if (dataDTO.getGate_user_grade() != null && !dataDTO.getGate_user_grade().isEmpty()) {
                        binding.llOpenGrade1.setVisibility(View.VISIBLE);
                        isuserg = false;
                        String ugradeList = "";
                        for (String v:dataDTO.getGate_user_grade()) {
                            if(v != null) {
                                if (v.equals(userGrade)) {
                                    isuserg = true;
                                }
                                ugradeList = "[" + getuserGrade(v) + "] " + ugradeList;
                            }
                        }
                        binding.tvOpenGradeText1.setText( "应为" + ugradeList + "中一个");
                        binding.ivOpenGradeImage1.setImageResource(isuserg?R.mipmap.icon_drive_opendoor_dui:R.mipmap.icon_drive_opendoor_cuo);
                    } else {
                        isuserg = true;
                        binding.llOpenGrade1.setVisibility(View.GONE);
                    }
                    // SVIP check passes when the user's svip appears in the allowed list, shown in
                    // upper case and in reverse order.
                    if (dataDTO.getGate_user_svip() != null && !dataDTO.getGate_user_svip().isEmpty()) {
                        binding.llOpenGrade2.setVisibility(View.VISIBLE);
                        isuserv = false;
                        for (String v:dataDTO.getGate_user_svip()) {
                            if (v != null) {
                                if (v.equals(userV)) {
                                    isuserv = true;
                                }
                                showTipsV = "[" + v.toUpperCase() + "]" + showTipsV;
                            }
                        }
                        binding.tvOpenGradeText2.setText("应为" + showTipsV + "中一个");
                        binding.ivOpenGradeImage2.setImageResource(isuserv?R.mipmap.icon_drive_opendoor_dui:R.mipmap.icon_drive_opendoor_cuo);
                    } else {
                        isuserv = true;
                        binding.llOpenGrade2.setVisibility(View.GONE);
                    }

                    // An empty or "0" fee means no ticket is needed. Otherwise the ticket row
                    // shows, and a token in the reply means it is already paid.
                    if (TextUtils.isEmpty(dataDTO.getGate_entrance_fee()) || "0".equals(dataDTO.getGate_entrance_fee())) {
                        if (!TextUtils.isEmpty(dataDTO.getRandom_token())) {
                            gataRandom = dataDTO.getRandom_token();
                        }
                        isgatefeeOK = true;
                        binding.llOpenMenPiao.setVisibility(View.GONE);
                    } else { // 配置了购票
                        gatefee = dataDTO.getGate_entrance_fee();
                        usefee = dataDTO.getUser_fee();
                        // 需要购票再显示
                        binding.llOpenMenPiao.setVisibility(View.VISIBLE);
                        binding.ivOpenGradeImage3.setVisibility(View.VISIBLE);
                        binding.ivOpenGradeImage31.setVisibility(View.GONE);
                        binding.tvOpenGradeText3.setText("需购买门票，价格" + gatefee + "电池");
                        isgatefeeOK = false;
                        if (!TextUtils.isEmpty(dataDTO.getRandom_token())) {
                            isgatefeeOK = true;
                            binding.ivOpenGradeImage3.setVisibility(View.GONE);
                            binding.ivOpenGradeImage31.setVisibility(View.VISIBLE);
                            gataRandom = dataDTO.getRandom_token();
                        }
                    }
                }
            } else if ("-1".equals(createOrderBean.getCode())) {
                toast("用户未找到");
            } else if ("-3".equals(createOrderBean.getCode())) {
                toast("获取失败");
            } else {
                toast("获取失败");
            }
        } else if (tag == 38) {
            // 驾考扫码
            scanjiazaBean scanFlyJzZ = (scanjiazaBean) object;
            if (scanFlyJzZ.getCode().equals("1")){
                String content = scanFlyJzZ.getContent();
                if ("true".equals(scanFlyJzZ.getFinish())) {
                    showJiazaoDialog(TextUtils.isEmpty(content)?"恭喜您，已成功考取驾照!":content);
                } else {
                    showJiazaoDialog(TextUtils.isEmpty(content)?"扫码成功，可继续进行考试!":content);
                }
            } else if ("-1".equals(scanFlyJzZ.getCode())) {
                toast("用户未找到");
            } else if ("-3".equals(scanFlyJzZ.getCode())) {
                toast("二维码无效");
            }  else if ("-2".equals(scanFlyJzZ.getCode())) {
                toast("驾考科目信息配置错误，请联系联系客服");
            }  else if ("-4".equals(scanFlyJzZ.getCode())) {
                toast("请先通过科目一考试");
            }  else if ("-7".equals(scanFlyJzZ.getCode())) {
                String scode = scanFlyJzZ.getContent();
                if (!TextUtils.isEmpty(scode)) {
                    toast(scode);
                }
            } else if ("-5".equals(scanFlyJzZ.getCode())) {
                toast("您已经参与过考试,请勿重复参与!");
            } else if ("-6".equals(scanFlyJzZ.getCode())) {
                String scode = scanFlyJzZ.getContent();
                showJiazaoDialog(TextUtils.isEmpty(scode)?"您当前考试顺序错误,请去正确地点参与考试!":scode);
            } else {
                toast("扫码失败:" + scanFlyJzZ.getReason());
            }
        } else if(tag == 29) { //飞行停车退出
            BaseInfo flyStop = (BaseInfo) object;
            if(flyStop.getCode().equals("1")){
                endVehicle(true, true);
            } else if ("-1".equals(flyStop.getCode())) {
                toast("用户未找到");
            }  else if ("-3".equals(flyStop.getCode())) {
                toast("二维码无效");
            }  else if ("-4".equals(flyStop.getCode())) {
                toast("二维码无效");
            } else {
                toast("停车退出失败");
            }
        }  else if(tag == 44) {
            BaseInfo flyScan = (BaseInfo) object;
            if(flyScan.getCode().equals("1")){
                toast("扫码成功");
            } else if ("-1".equals(flyScan.getCode())) {
                toast("用户未找到");
            }  else if ("-3".equals(flyScan.getCode())) {
                toast("二维码无效");
            }  else if ("-4".equals(flyScan.getCode())) {
                toast("二维码无效");
            } else if ("-5".equals(flyScan.getCode())) {
                toast("二维码识别出错，请重试");
            }  else {
                toast("扫码失败:" + flyScan.getReason());
            }
        } else if (tag == 94) {
            RechargeListInfo rechargeList = (RechargeListInfo) object;
            if("1".equals(rechargeList.getCode())) {
                isPayUseV2 = "v2".equals(rechargeList.getPayment_version());
                if (rechargeList.getPlans() != null) {
                    dianciplans.clear();
                    if (!rechargeList.getPlans().isEmpty() && rechargeList.getPlans().size() >= 3) {
                        selectDianciPosition = 0;
                        for (int i = 0; i < 3; i++) {
                            dianciplans.add(rechargeList.getPlans().get(i));
                        }
                        dianciplans.get(0).setSelect(true);
                        dianciCurrInfo = dianciplans.get(0);
                    }
                    rechargeAdapter.setNewData(dianciplans);
                }
            } else {
                toast("获取充值套餐失败");
            }

        } else if (tag == 95) {
            //下单充值接口返回
            PayInfo payData = (PayInfo) object;
            if("1".equals(payData.getCode())) {
                if (isWx) {
                    if (!msgApi.isWXAppInstalled()) {
                        toast("请安装微信");
                    } else {
                        if (payData.getData_wechat() != null) {
                            Constants.wxPay(payData.getData_wechat(), msgApi);
                        } else {
                            toast("请求异常,请重试");
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(payData.getData_alipay())) {
                        getAlipay(payData.getData_alipay());
                    } else {
                        toast("请求异常,请重试");
                    }
                }
            } else {
                toast("请稍后重试");
            }
        } else if (tag == 18) {
            // 发送弹幕
            BaseInfo single = (BaseInfo) object;
            if (!"1".equals(single.getCode())) {
                if("-3".equals(single.getCode())) {
                    toast("用户已被封禁");
                } else {
                    toast("弹幕发送失败");
                }
            }
        } else if (tag == 19) { //获取我的车队ID
            CarTeamInfo myCar = (CarTeamInfo) object;
            if (myCar.getCode().equals("1")) {
                List<CarTeamInfo.TeamsBean> teams = myCar.getTeams();
                if (teams != null && teams.size() > 0) {
                    team_id = teams.get(0).getTeam_id()+"";
                }
            } else {
                toast(myCar.getReason());
            }
        }  else if (tag == 20) {
             BaseInfo codeData = (BaseInfo) object;
            String code = codeData.getCode();
            switch (code) {
                case "1":

                    break;
                default:

                    break;
            }
        } else if (tag == 21) {
            RtcAuthInfo auth = (RtcAuthInfo) object;
            if (auth.getCode().equals("1")) {

            }
        } else if (tag == 23) { //判断当前车主是否开启了活动
            MyActivityStateBean ldata = (MyActivityStateBean) object;
            if (ldata.getCode().equals("1")) {

                if ("entry".equals(ldata.getEntry_status())) { //是否报名
                    // 已报名
                    if ("open".equals(ldata.getOpen_status())) { //比赛状态 显示比赛

                        getRankingListNet(ldata.getMatch_id(), ldata.getMatch_stage_id());
                        binding.llGameTips.setVisibility(View.VISIBLE);


                        List<Map<String, String>> mp = ldata.getPoint_progress_all();
                        List<String> mplist = new ArrayList<>();
                        for (Map<String, String> item: mp) {
                            mplist.addAll(item.values());
                        }

                        int pznum = mplist.size(); // 有几个点可以前往
                        int mpn = ldata.getPoint_progress() != null ? ldata.getPoint_progress().size() : 0; // 有几个点已经到达

                        // Same progress rule as the competition notice. For example 2 of 3 points
                        // reached gives (1/2)*100 = 50.
                        if (ldata.getPoint_progress() != null && mpn >0) {
                            if(pznum > 1) { // 两个及以上点按进度显示
                                int mpx = (int) ((double) (mpn - 1) / (pznum - 1) * 100.0); // 进度
                                if (mpx > 0) {
                                    binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_blue);
                                    binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.blue_34db));
                                } else {
                                    binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_white);
                                    binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.white));
                                }
                                if (mpn == 1) {
                                    binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_blue);
                                    binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.blue_34db));
                                }
                                if (mpn > 0 && mpn < pznum) { // 正在进行比赛
                                    String point_progress_next = mplist.get(mpn);
                                    String point_progress_nnow = mplist.get(mpn - 1);
                                    binding.tvUserName.setText("已到达" + point_progress_nnow + ",请前往" + point_progress_next);
                                } else if(mpn == pznum) {  // 比赛结束已到达终点
                                    binding.tvGameProgressdian2.setImageResource(R.mipmap.icon_game_blue);
                                    binding.tvGameProgress2.setTextColor(getResources().getColor(R.color.blue_34db));
                                    binding.tvUserName.setText("已到达终点");
                                }else { // 起点
                                    binding.tvGameProgressdian2.setImageResource(R.mipmap.icon_game_white);
                                    binding.tvGameProgress2.setTextColor(getResources().getColor(R.color.white));
                                    binding.tvUserName.setText("请前往起点");
                                }

                                binding.tvGameProgressxian.setProgress(mpx);
                            } else {   //一个及以下点进度0
                                //头部显示下一个地点
                                if (pznum > 0) {
                                    String dian = mplist.get(0);
                                    binding.tvUserName.setText("请前往" + dian);
                                } else {
                                    binding.tvUserName.setText("请前往起点");
                                }
                                binding.tvGameProgressxian.setProgress( 0 );
                                binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_white);
                                binding.tvGameProgressdian2.setImageResource(R.mipmap.icon_game_white);
                                binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.white));
                                binding.tvGameProgress2.setTextColor(getResources().getColor(R.color.white));
                            }
                        } else {   //尚未到达任何点，进度0
                            if (pznum > 0) {
                                String dian = mplist.get(0);
                                binding.tvUserName.setText("请前往" + dian);
                            } else {
                                binding.tvUserName.setText("请前往起点");
                            }
                            binding.tvGameProgressxian.setProgress( 0 );
                            binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_white);
                            binding.tvGameProgressdian2.setImageResource(R.mipmap.icon_game_white);
                            binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.white));
                            binding.tvGameProgress2.setTextColor(getResources().getColor(R.color.white));

                        }
                        //比赛倒计时
                        String timeshow = "00:00:00";
                        if (ldata.getTime_length() > 0) {
                            timeshow = DateUtil.getStringTime(ldata.getTime_length());
                            driveTimeHelper.setGameTime(ldata.getTime_length());
                            driveTimeHelper.startGameTime();
                        } else {
                            driveTimeHelper.setGameTime(0);
                            driveTimeHelper.stopGameTime();
                        }
                        binding.tvTimeLength.setText(timeshow);
                    } else {
                        binding.llGameTips.setVisibility(View.GONE);
                        binding.llGameCloseTips.setVisibility(View.GONE);
                        binding.llJishiTips.setVisibility(View.GONE);
                        binding.lljishiCloseTips.setVisibility(View.GONE);
                    }
                } else {
                    // 未报名
                    binding.llGameTips.setVisibility(View.GONE);
                    binding.llGameCloseTips.setVisibility(View.GONE);
                    binding.llJishiTips.setVisibility(View.GONE);
                    binding.lljishiCloseTips.setVisibility(View.GONE);
                }
            }

        }  else if (tag == 22) {
            // 同步扣费
            BaseInfo startNinfo = (BaseInfo) object;
            if(startNinfo.getCode().equals("1")) {
                LogUtil.e("开始计费");
            } else {
                // 失败时重试两次，仍失败则退出车辆
                if (tryCarFailNum < 2) {
                    tryCarFailNum++;
                    getTryCarOk();
                } else {
                    endVehicle(true, false);
                    toast("开始计费失败,请重试");
                }
            }
        } else if (tag == 11) { // 连接状态
            BaseInfo single = (BaseInfo) object;
            if("1".equals(single.getCode())) {
                updateConnectState(single.getStatus());
            } else if("-1".equals(single.getCode())) {
                toast("数据格式错误");
            } else if("-2".equals(single.getCode())) {
                toast("车辆未找到");
            } else {
                toast(single.getReason());
            }
        } else if (tag == 13) {
            // 切换视频清晰度
            BaseInfo resolutionInfo = (BaseInfo) object;
            if ("1".equals(resolutionInfo.getCode())) {
                if (!TextUtils.isEmpty(videoResolution)) {
                    sp.putString("video_resolution", videoResolution);
                    binding.ivVideoQuality.setImageResource(getDefinitionImg(videoResolution));
                }
            } else {
                toast(resolutionInfo.getReason());
            }
        } else if (tag == 14) {
            // 视频清晰度列表
            VideoOffShare share = (VideoOffShare) object;
            if ("1".equals(share.getCode())) {
                videoResolution = share.getCamera_resolution();
                videoResolutionList = share.getMap_camera_resolution();
                if (videoResolutionList != null) {
                    if (videoResolutionList.indexOf(videoResolution) >= 0) {
                        binding.ivVideoQuality.setImageResource(getDefinitionImg(videoResolution));
                    } else if (videoResolutionList.size() > 0) {
                        // 当前清晰度不在列表中时取第一个
                        videoResolution = videoResolutionList.get(0);
                        binding.ivVideoQuality.setImageResource(getDefinitionImg(videoResolution));
                    }
                    sp.putString("video_resolution", videoResolution);
                }
            }
        } else if (tag == 16) {
            // 地图上的车辆位置
            CarLocationInfo locationInfo = (CarLocationInfo) object;
            if ("1".equals(locationInfo.getCode()) && locationInfo.getVehicles() != null
                    && binding.flMap1.getVisibility() == View.VISIBLE) {
                if (hMap != null) {
                    gMapPresenter.drawVehiclesList(hMap, locationInfo.getVehicles(), binding.swShowBeaconPosition.isChecked());
                }
            }
        } else if (tag == 17) {
            // 地图定位点
            LocationListInfo locationList = (LocationListInfo) object;
            if ("1".equals(locationList.getCode())) {
                if (gMapPresenter != null) {
                    gMapPresenter.setLocationInfo(locationList);
                    if (hMap != null) {
                        gMapPresenter.drawPoint(hMap);
                    }
                }
            }
        } else if (tag == 49) {
            // 飞行航点
            FlywaypointBean waypointBean = (FlywaypointBean) object;
            if ("1".equals(waypointBean.getCode())) {
                if (gMapPresenter != null) {
                    gMapPresenter.setFlyWayInfo(waypointBean.getAircraft_fly_mode(), waypointBean.getWaypoint());
                    if (hMap != null) {
                        gMapPresenter.drawPoint(hMap);
                    }
                }
            }
        } else if (tag == 33) { //获取喇叭内容
            TruContentBean toneInfo = (TruContentBean) object;
            if("1".equals(toneInfo.getCode())) {
                useHornDialog(toneInfo);
            } else {
                toast("获取喇叭内容失败");
            }
        } else if (tag == 34) {
            //发送鸣笛消息
            BaseInfo toneinfo = (BaseInfo) object;
            if("1".equals(toneinfo.getCode())) {
                toast("发送成功");
                getBackpackDetial();
            }else if ("-2".equals(toneinfo.getCode())) {
                toast("喇叭数量不足");
            } else if ("-4".equals(toneinfo.getCode())) {
                toast("请先加入车队");
            } else {
                toast("发送失败");
            }
        } else if (tag == 36) {
            // tts 语音
            AliyunTokenInfo tokenInfo = (AliyunTokenInfo) object;
            if("1".equals(tokenInfo.getCode())) {
                String appkey = tokenInfo.getAliyun_nls_app_key();
                String token = tokenInfo.getNls().getToken();
                if (audioRecordTTSAli == null) {
                    String ip = sp.getString("video_front_server_ip", "");
                    String port = sp.getString("video_front_server_port", "10500");
                    String auid = sp.getString("uuid_audio_self", "");
                    audioRecordTTSAli = new AudioRecordTTSAli();
                    audioRecordTTSAli.init(false, ip, port, auid, appkey, token, () -> {
                        binding.getRoot().postDelayed(() -> {
                            onTtsEnd();
                        }, 1000);
                    });
                }
            }
        } else if (tag == 37) {
            // 执行合成
            if (audioRecordTTSAli != null){
                audioRecordTTSAli.send();
            }
        } else if (tag == 98) {
            // 喇叭音频下载完成
            if (audioRecordHorn != null) {
                audioRecordHorn.decodeMp3();
            } else {
                binding.ivLoadingVideo1.setVisibility(View.GONE);
            }

        } else if (tag == 39) {
            //语音列表
            TtsVoiceInfo voiceInfo = (TtsVoiceInfo) object;
            if("1".equals(voiceInfo.getCode())) {
                if (voiceInfo.getVoiceBeepList() != null && !voiceInfo.getVoiceBeepList().isEmpty()) {
                    String dow_id = voiceInfo.getMyVoiceBeep();  //  我的id
                    labaFile = "";
                    if (TextUtils.isEmpty(dow_id)) {
                        nowlaba = voiceInfo.getVoiceBeepList().get(0).getName();
                        labaFile = voiceInfo.getVoiceBeepList().get(0).getVoiceFile();
                        voiceInfo.getVoiceBeepList().get(0).setChoose(true);
                    } else {
                        for(TtsVoiceInfo.ListBeepDTO mt : voiceInfo.getVoiceBeepList()) {
                            if (dow_id.equals(mt.getId())) {
                                mt.setChoose(true);
                                nowlaba = mt.getName();
                                labaFile = mt.getVoiceFile();
                            } else {
                                mt.setChoose(false);
                            }
                        }
                    }
                    if (TextUtils.isEmpty(labaFile)) {
                        labaFile = voiceInfo.getVoiceBeepList().get(0).getVoiceFile();
                    }

                    labaList = voiceInfo.getVoiceBeepList();
                    if (DriveBaseActivity.hornListadapter != null) {
                        DriveBaseActivity.hornListadapter.setNewData(labaList);
                    }

                    // The horn helper is built once and renamed on later loads. A cached file
                    // loads directly; otherwise it is downloaded (tag 98) with the spinner shown.
                    if (audioRecordHorn == null) {
                        String ip = sp.getString("video_front_server_ip", "");
                        String port = sp.getString("video_front_server_port", "10500");
                        String auid = sp.getString("uuid_audio_self", "");
                        audioRecordHorn = new AudioRecordHorn();
                        audioRecordHorn.init(false, ip, port, auid, nowlaba, new AudioRecordHorn.OnEventListener() {
                            @Override
                            public void onDecodeEnd() {
                                LogUtil.e("解码成功，可以使用");
                                // Decode callbacks switch to the UI thread before touching the
                                // spinner.
                                runOnUiThread(new Runnable() {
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
                                toast("获取鸣笛声音失败");
                                runOnUiThread(new Runnable() {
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
                    if (!audioRecordHorn.isFileCache(nowlaba)) {
                        //本地没有，需要下载
                        isHornReady = false;
                        isHornNeedRefre = false;
                        binding.ivLoadingVideo1.setVisibility(View.VISIBLE);
                        BaseApi baseApi = new BaseApi(DriveBaseActivity.this, mContext, 98, false, RetrofitClient.getInstance().getApiServiceHorn().downloadHorn(labaFile));
                        baseApi.sendDownloadRequest(audioRecordHorn.getFile());
                    } else {
                        isHornReady = true;
                        isHornNeedRefre = false;
                        audioRecordHorn.loadfile();
                    }
                }
                // TTS voices: marks the user's voice, or xiaoyun when none is set. Text is limited
                // to 20 characters when a voice list exists and 10 otherwise.
                boolean showBanquan = voiceInfo.getList() != null && !voiceInfo.getList().isEmpty();
                String showVoice = "xiaoyun";
                String dow_id = voiceInfo.getMy_voice();  //  我的id
                if (showBanquan && !TextUtils.isEmpty(dow_id)) {
                    for(TtsVoiceInfo.ListDTO mt : voiceInfo.getList()) {
                        mt.setChoose(dow_id.equals(mt.getId()));
                        if (dow_id.equals(mt.getId())) {
                            showVoice = mt.getVoice();
                        }
                    }
                } else if (showBanquan) {
                    for(TtsVoiceInfo.ListDTO mt : voiceInfo.getList()) {
                        mt.setChoose("xiaoyun".equals(mt.getVoice()));
                    }
                }
                binding.spRecordVoice.setData(voiceInfo.getList(), showBanquan, showVoice, false);
                binding.edtRecordTts.setFilters(new InputFilter[]{new InputFilter.LengthFilter(showBanquan?20:10)});
            } else if("-1".equals(voiceInfo.getCode())) {
                toast("数据格式错误");
            } else if("-3".equals(voiceInfo.getCode())) {
                toast("用户不存在");
            } else {
                toast("获取发音人列表失败");
            }
        } else if (tag == 40) {
            // 日常使用语言
            VoiceRiChangContentList contentList = (VoiceRiChangContentList) object;
            if("1".equals(contentList.getCode())) {
                //赋值语音列表
                recordHistoryRiChangAdapter.setNewData(contentList.getLists());
            }
        } else if (tag == 41) {
            // 收藏列表
            VoiceContentList contentList = (VoiceContentList) object;
            if("1".equals(contentList.getCode())) {
                recordHistoryShouCangAdapter.setNewData(contentList.getLists());
            }
        } else if (tag == 42) {
            //删除历史收藏
            BaseInfo infoCode = (BaseInfo) object;
            if ("1".equals(infoCode.getCode())) {
                toast("删除成功");
                getVoiceCollecitonList();
            } else {
                toast("删除失败");
            }
        } else if (tag == 43) {
            //添加收藏
            BaseInfo infoCode = (BaseInfo) object;
            if ("1".equals(infoCode.getCode())) {
                toast("收藏成功");
                getVoiceCollecitonList();
            } else {
                toast("收藏失败");
            }
        } else if (tag == 30) {
            // 驾驶凭证校验，失败时禁止驾驶
            BaseInfo info = (BaseInfo) object;
            if (!"1".equals(info.getCode())) {
                forbidDrive();
                if (!TextUtils.isEmpty(drive_charging_type)) {
                    if (drive_charging_type.equals("plan_fixed") || drive_charging_type.equals("plan_fixed_fep") ||
                            drive_charging_type.equals("drive_ticket")) {
                        if (remainingDrivingTime >= 0) {
                            showForbidDriveDialog("提示", "驾驶凭证失效，车辆已退出。", false, false);
                        } else {
                            showForbidDriveDialog("提示", "驾驶凭证失效，车辆已退出。", false, true);
                        }
                    } else {
                        showForbidDriveDialog("提示", "驾驶凭证失效，车辆已退出。", false, true);
                    }
                } else {
                    showForbidDriveDialog("提示", "驾驶凭证失效，车辆已退出。", false, true);
                }
            }

        } else if (tag == 27) {
            depositBalanceDetailsBean depositype = (depositBalanceDetailsBean) object;  //押金值
            if(depositype.getCode().equals("1") && StringUtil.isNumericDouble(depositype.getDeposit_me())) {
                int mydeposite = (int) Double.parseDouble(depositype.getDeposit_me());
                int pointList = 0;
                if (StringUtil.isNumeric(depositype.getPoints_me())) {
                    pointList = Integer.parseInt(depositype.getPoints_me());
                }
                String drivelicenseState = depositype.getMy_drive_license();  // 入场凭证状态，have 表示已有
                String drivelicenseNeed = depositype.getDrive_license_need();  // 是否需要入场凭证

                LogUtil.e("mydeposite---------->:" + mydeposite);
                LogUtil.e("area_deposit---------->:" + areaDeposit);
                LogUtil.e("areaPoint---------->:" + areaPoint);

                LogUtil.e("drivelicenseState---------->:" + drivelicenseState);

                if("yes".equals(drivelicenseNeed)) {
                    //需要入场凭证
                    if("have".equals(drivelicenseState)) { //有即后续判断积分押金
                        if (mydeposite < areaDeposit && pointList < areaPoint) {
                            PayDepositTips(areaDeposit, areaDeposit - mydeposite, mydeposite, "当前押金不足,是否去交押金?");
                        } else {
                            isHaveDeposit = true;
                        }
                    } else {
                        violationTips();
                    }
                } else {
                    // 判断不需要入场凭证 判断 押金
                    if (mydeposite < areaDeposit  && pointList < areaPoint) {
                        PayDepositTips(areaDeposit, areaDeposit - mydeposite, mydeposite, "当前押金不足,是否去交押金?");
                    } else {
                        isHaveDeposit = true;
                    }
                }
            }
        } else if (tag == 28) {
            RankingBean rankdata = (RankingBean) object;
            if ("1".equals(rankdata.getCode())) {

                if (rankdata.getMy_rank() != null) {
                    rankdata.getMy_rank().setUid(rankdata.getMy_uid());
                }
                binding.llJishiTips.setVisibility(View.VISIBLE);
                binding.lljishiCloseTips.setVisibility(View.GONE);

                //赋值
                setjishiData(rankdata);


            } else {
                binding.llJishiTips.setVisibility(View.GONE);
            }
        } else if (tag == 31) {
            // 背包信息  刷新背包中的物品
            BackpackDetialBean backbag = (BackpackDetialBean) object;
            if ("1".equals(backbag.getCode())) {
                if (backbag.getData() != null) {
                    trumpetNum = backbag.getData().getTrumpet_num();
                    nitrogenNum = backbag.getData().getNitrogen_num();
                    nitrogenRatio = backbag.getData().getNitrogen_ratio();
                    App.nitrogenRatio = nitrogenRatio;
                    accelerate_continued = backbag.getData().getDuration_time(); //时间
                    App.NitrogenKeepTime = backbag.getData().getDuration_time();
                    accelerate_interval = backbag.getData().getDuration_time(); //时间
                    if (!TextUtils.isEmpty( backbag.getData().getNitrogen_colling_time())) {
                        // The cooldown is parsed only when the field is non-empty.
                        nitrogenCollingTime = Integer.parseInt(backbag.getData().getNitrogen_colling_time()); // 冷却时间
                    }

                    LogUtil.e("===加速包===" + nitrogenRatio);

                    // The boost button is armed unless a boost is running. A stock of zero shows
                    // the buy label instead of a count.
                    if (nitrogenNum >= 0) {
                        if (!isStartAcclerate) {
                            isSpeedPackageClick = true;
                        }
                        binding.ivSpeedPackage.setSelected(true);
                        binding.flCircleProgressview.setVisibility(View.VISIBLE);
                        binding.nrtNum.setText(nitrogenNum == 0?"购买":"x" + nitrogenNum);
                        binding.nrtNum.setVisibility(View.VISIBLE);

                        layoutDriveZhuanzuBinding.ivSpeedPackageZZ.setSelected(true);
                        layoutDriveZhuanzuBinding.flCircleProgressviewZZ.setVisibility(View.VISIBLE);
                        layoutDriveZhuanzuBinding.nrtNumZZ.setText(nitrogenNum == 0?"购买":"x" + nitrogenNum);
                        layoutDriveZhuanzuBinding.nrtNumZZ.setVisibility(View.VISIBLE);
                    }
                    if (trumpetNum > 0) {
                        binding.ivHorn.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivHorn.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(backbag.getData().getCoolingpackage_count()) && StringUtil.isNumeric(backbag.getData().getCoolingpackage_count())) {
                        CoolingpackageCount = Integer.parseInt(backbag.getData().getCoolingpackage_count());
                    }
                }
            } else {
                toast("获取氮气瓶数量失败");
            }

        } else if (tag == 32) {
            // 加速成功与否 刷新
            BaseInfo speedInfo = (BaseInfo) object;
            if ("1".equals(speedInfo.getCode())) {
                if (nitrogenNum > 0) {
                    nitrogenNum -= 1;
                    binding.nrtNum.setText(nitrogenNum == 0?"购买":"x" + nitrogenNum);
                    layoutDriveZhuanzuBinding.nrtNumZZ.setText(nitrogenNum == 0?"购买":"x" + nitrogenNum);
                    // 发命令开始加速
                    startAccelerate();
                } else {
                    isSpeedPackageClick = true;
                    toast("氮气瓶已用尽");
                }

            } else if ("-2".equals(speedInfo.getCode())) {
                isSpeedPackageClick = true;
                toast("使用失败");
            } else {
                isSpeedPackageClick = true;
                toast("使用失败");
            }
        } else if (tag == 35) {
            if(((BaseInfo) object).getCode().equals("1")) {
                toast("报名成功，可去我的-赛事活动下查看比赛详情及注意事项。");
                if (!isZhuanZhu) {
                    getMyActivityState();
                }
            } else if ("-1".equals(((BaseInfo) object).getCode())) {
                toast("用户未找到");
            } else if ("-2".equals(((BaseInfo) object).getCode())) {
                toast("活动未找到或已经结束");
            } else if ("-3".equals(((BaseInfo) object).getCode())) {
                toast("已经报名，无需重复报名");
            } else {
                toast("报名失败");
            }
        }



    }


    /**
     * Total gate time is two open-plus-wait cycles of the configured gate type. Gate A defaults to
     * 5 and 5, giving 20; gate B defaults to 0. For example B with 3 and 7 gives 20. Nothing
     * happens without a gate_config.
     */
    private void gotoOpenDoor(openDoorBean.DataDTO dataDTO) {
        if (dataDTO == null) {
            toast("获取开门信息失败,请重新扫码");
            return;
        }
        openDoorBean.DataDTO.GateConfigDTO gate_configInfo = dataDTO.getGate_config();
        if (gate_configInfo != null) {
            int aOpenTime = 5;
            if (!TextUtils.isEmpty(gate_configInfo.getGate_a_action_duration())) {
                aOpenTime = Integer.parseInt(gate_configInfo.getGate_a_action_duration());
            }
            int aCloseTime = 5;
            if (!TextUtils.isEmpty(gate_configInfo.getGate_a_autoclose_waitting_duration())) {
                aCloseTime = Integer.parseInt(gate_configInfo.getGate_a_autoclose_waitting_duration());
            }
            int bOpenTime = 0;
            if (!TextUtils.isEmpty(gate_configInfo.getGate_b_action_duration())) {
                bOpenTime = Integer.parseInt(gate_configInfo.getGate_b_action_duration());
            }
            int bCloseTime = 0;
            if (!TextUtils.isEmpty(gate_configInfo.getGate_b_autoclose_waitting_duration())) {
                bCloseTime = Integer.parseInt(gate_configInfo.getGate_b_autoclose_waitting_duration());
            }

            if (isGateConfigB) {
                gataAllTimeNum = bOpenTime + bCloseTime + bOpenTime + bCloseTime;
            } else {
                gataAllTimeNum = aOpenTime + aCloseTime + aOpenTime + aCloseTime;
            }

            // An existing helper just receives the new data. Otherwise a new one is created and
            // started.
            if (openDoorHelper != null) {
                openDoorHelper.updateDataInfo(dataDTO.getGate_control_ip(), dataDTO.getGate_control_port(), dataDTO.getGate_control_uuid(), gataRandom, isGateConfigB, gate_configInfo);
            } else {
                openDoorHelper = new OpenDoorHelper(this);
                openDoorHelper.init(dataDTO.getGate_control_ip(), dataDTO.getGate_control_port(), dataDTO.getGate_control_uuid(), gataRandom, isGateConfigB, gate_configInfo);
                openDoorHelper.start();
            }
        }
    }

    /**
     * Maps grade codes "1" to "8" to display labels. Any other value gives the unknown label.
     */
    private static String getuserGrade(String grade) {
        switch (grade) {
            case "1":
                return "初级";
            case "2":
                return "中级";
            case "3":
                return "高级";
            case "4":
                return "职业";
            case "5":
                return "专家";
            case "6":
                return "车神Ⅰ";
            case "7":
                return "车神Ⅱ";
            case "8":
                return "车神Ⅲ";
            default:
                return "未知";
        }
    }


    /**
     * Posts START_NITROGEN with the current time, greys both buttons, loads the boost seconds and
     * starts both rings. duration_time must be non-zero here since it is a divisor. For example 30
     * gives accelerate_num 3 and a ring period of 28000 ms.
     */
    private void startAccelerate() {
        LiveEventBus.get("START_NITROGEN").post(System.currentTimeMillis());
        binding.ivSpeedPackage.setSelected(false);
        layoutDriveZhuanzuBinding.ivSpeedPackageZZ.setSelected(false);
        currAccelerateTime = accelerate_continued;
        accelerate_num = 100 / currAccelerateTime;
        binding.circleProgressView.setPeriod((accelerate_interval - 2) * 1000);
        binding.circleProgressView.startProgress();
        layoutDriveZhuanzuBinding.circleProgressViewZZ.setPeriod((accelerate_interval - 2) * 1000);
        layoutDriveZhuanzuBinding.circleProgressViewZZ.startProgress();
        isStartAcclerate = true;
    }


    /**
     * Counts the boost down one per tick. When the count reaches 1 the boost ends, so a 30-second
     * boost ends on the 30th tick. With no stock left the button shows for buying; otherwise the
     * cooldown starts from nitrogenCollingTime.
     */
    private void accelerateTime() {
        if (isStartAcclerate) {
            if (currAccelerateTime > 1) {
                currAccelerateTime--;
            } else {
                isStartAcclerate = false;
                if (nitrogenNum == 0) {
                    isSpeedPackageClick = false;
                    binding.ivSpeedPackage.setSelected(true);
                    layoutDriveZhuanzuBinding.ivSpeedPackageZZ.setSelected(true);
                } else {
                    isStartAcclerateColling = true;
                    collingTimeNow = nitrogenCollingTime;
                    binding.tvCollingNum.setText("冷却时间:" + collingTimeNow + "s");
                    binding.tvCollingNum.setVisibility(View.VISIBLE);
                    layoutDriveZhuanzuBinding.tvCollingNumZZ.setText("冷却时间:" + collingTimeNow + "s");
                    layoutDriveZhuanzuBinding.tvCollingNumZZ.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Cooldown of 5: the next ticks show 4, 3, 2, 1 and the fifth tick ends it. The label hides,
     * the button re-shows, and the boost is re-armed only while stock remains.
     */
    private void accelerateCollingTime() {
        if (isStartAcclerateColling) {
            if (collingTimeNow > 1) {
                collingTimeNow--;
                binding.tvCollingNum.setText("冷却时间:" + collingTimeNow + "s");
                layoutDriveZhuanzuBinding.tvCollingNumZZ.setText("冷却时间:" + collingTimeNow + "s");
            } else {
                isStartAcclerateColling = false;
                if (nitrogenNum != 0) {
                    isSpeedPackageClick = true;
                }
                binding.tvCollingNum.setVisibility(View.GONE);
                binding.ivSpeedPackage.setSelected(true);
                layoutDriveZhuanzuBinding.tvCollingNumZZ.setVisibility(View.GONE);
                layoutDriveZhuanzuBinding.ivSpeedPackageZZ.setSelected(true);
            }
        }
    }

    /**
     * One reused exam dialog. Each call replaces its message and shows it again.
     */
    private void showJiazaoDialog(String msg) {
        if (completejiazaoDialogUtils == null) {
            completejiazaoDialogUtils = new DialogUtil(mContext);
            completejiazaoDialogUtils.setTitle("提示");
        }
        completejiazaoDialogUtils.setMessage(msg);
        completejiazaoDialogUtils.setOneConfirmBtn("确定", v -> {

        });
        completejiazaoDialogUtils.setCancelable(false);
        completejiazaoDialogUtils.showFullScreen();
    }


    private void showFlyContentDialog(String msg) {
        DialogUtil serviceLevelDialogUtils = new DialogUtil(mContext);
        serviceLevelDialogUtils.setTitle("提示");
        serviceLevelDialogUtils.setMessage(msg);
        serviceLevelDialogUtils.setOneConfirmBtn("确定", v -> {

        });
        serviceLevelDialogUtils.setCancelable(false);
        serviceLevelDialogUtils.showFullScreen();
    }


    /**
     * Builds a horn chooser. Confirming an id sends that horn (tag 34).
     */
    private void useHornDialog(TruContentBean truContentBean) {
        UseHornDialog useHornDialog = new UseHornDialog(mContext, new UseHornDialog.UseHornCallBack() {
            @Override
            public void onClick(String id) {
                getUserHorn(id);
            }
        }, 1);
        useHornDialog.setMsg("");
        useHornDialog.create();
        useHornDialog.setContent(truContentBean);
        useHornDialog.showFullScreen();
    }


    /**
     * Shows the gate panel and starts its auto-close countdown.
     */
    private void startOpenTime() {
        binding.llOpenZM.setVisibility(View.VISIBLE);
        binding.cdClose.startCountDown();
    }


    /**
     * Opens the deposit page with the area need, the shortfall and the current deposit. A
     * RESULT_OK for request 26 re-checks through tag 27.
     */
    private void PayDeposite(int areaAmount, int needAmount, int myAmount) {
        startActivityForResult(new Intent(mContext, DepositRechargeActivity.class)
                .putExtra("statePay", "need")
                .putExtra("areadeposit", areaAmount)
                .putExtra("needpay", needAmount)
                .putExtra("mydeposit", myAmount), 26);
    }

    private void PayTIme() {
        startActivity(new Intent(mContext, RechargeActivity.class).putExtra("state", "paytime"));
    }

    /**
     * Exiting an exploration zone without parking. "Go park" only closes the dialog; "exit" ends
     * the drive with the completion page.
     */
    private void InExploreExitTips() {
        DialogUtil dialogUtil = new DialogUtil(mContext, 1);
        dialogUtil.setTitle("提示");
        dialogUtil.setMessage("检测到当前位置为探险区，\n您未停车至指定停车地点，\n退出将会产生违章记录并扣除驾照积分，\n是否继续退出？");
        dialogUtil.setTwoConfirmBtn("去停车", v -> {

        });
        dialogUtil.setTwoCancelBtn("退出", v -> {
            endVehicle(true, true);
        });
        dialogUtil.setCancelable(false);
        dialogUtil.showFullScreen();
    }

    /**
     * Clears isNeedTryCar so endVehicle does not open the fault page. The dialog's only button
     * releases the car.
     */
    private void TankWebSocketFailTips() {
        isNeedTryCar = false;
        if (websocketFialDialogUtils == null) {
            websocketFialDialogUtils = new DialogUtil(mContext, 1);
            websocketFialDialogUtils.setTitle("提示");
            websocketFialDialogUtils.setMessage("未成功连接至服务器，\n请您退出重进。");
            websocketFialDialogUtils.setOneConfirmBtn("退出", v -> {
                endVehicle(true, false);
            });
            websocketFialDialogUtils.setCancelable(false);
        }
        websocketFialDialogUtils.showFullScreen();
    }


    /**
     * Exit is refused for the first ten seconds after initData. After that, aircraft get a dialog
     * without car change, and other models get one that checks the exploration zone.
     */
    private void showExitDialog() {
        if (System.currentTimeMillis() - startTime < 10000) {
            //10s
            DialogUtil dialogUtil = new DialogUtil(mContext, 1);
            dialogUtil.setTitle("提示");
            if (model_type.equals("aircraft")) {
                dialogUtil.setMessage("飞行器准备中请稍后...");
            } else {
                dialogUtil.setMessage("车辆准备中请稍后...");
            }
            dialogUtil.setOneConfirmBtn("确定", v -> {

            });
            dialogUtil.setCancelable(false);
            dialogUtil.showFullScreen();
        } else {
            if (model_type.equals("aircraft")) {
                new DriveExitDialog(mContext, new DriveExitDialog.ClickCallBack() {
                    @Override
                    public void onTransfer() {

                    }

                    @Override
                    public void onReport() {
                        startActivityForResult(new Intent(mContext, FaultActivity.class)
                                .putExtra("vehicle_id", vehicle_id)
                                .putExtra("is_engine", isEngineVehicle), 51);
                    }

                    @Override
                    public void onExit() {
                        endVehicle(true, true);
                    }
                }, true, false).showFullScreen();
            } else {
                new DriveExitDialog(mContext, new DriveExitDialog.ClickCallBack() {
                    @Override
                    public void onTransfer() {
                        // Changing car is blocked in an exploration zone, except during the
                        // try-drive check, which releases the car.
                        if (isInExplore) {
                            if (isNeedTryCar) {
                                endVehicle(true, false);
                            } else {
                                DialogUtil dialogUtil = new DialogUtil(mContext, 1);
                                dialogUtil.setTitle("提示");
                                dialogUtil.setMessage("当前位置为探险区,无法换车!");
                                dialogUtil.setOneConfirmBtn("确定", v -> {
                                });
                                dialogUtil.setCancelable(false);
                                dialogUtil.showFullScreen();
                            }
                        } else {
                            endVehicle(true, false);
                        }
                    }

                    @Override
                    public void onReport() {
                        // During the try-drive check a fault report releases the car, and
                        // endVehicle then opens the fault page.
                        if (isNeedTryCar) {
                            endVehicle(true, false);
                        } else {
                            startActivityForResult(new Intent(mContext, FaultActivity.class)
                                    .putExtra("vehicle_id", vehicle_id)
                                    .putExtra("is_engine", isEngineVehicle), 51);
                        }
                    }

                    @Override
                    public void onExit() {
                        // In an exploration zone, exiting outside parking first shows the warning
                        // dialog.
                        if (isInExplore) {
                            if (!isInParking) {
                                InExploreExitTips();
                                return;
                            }
                        }
                        endVehicle(true, true);
                    }
                }, remainingDrivingTime < 0).showFullScreen();
            }
        }
    }

    /**
     * 退出车辆
     * @param isReqOrder 是否关闭当前页面
     * @param isFinishShow 是否打开驾驶完成页面
     */
    protected void endVehicle(boolean isReqOrder, boolean isFinishShow) {
        // Robot dogs get a DogCanCel event before teardown.
        if (model_type.equals("robot_dog")) {
            LiveEventBus.get("DogCanCel").post("");
        }
        // With isReqOrder the exit loader shows, media are released and the screen finishes after
        // 800 ms. Robot dogs wait 300 ms longer after a second DogCanCel. isFinishShow picks the
        // tank or regular completion page.
        if (isReqOrder) {
            binding.llLoadingExit.setVisibility(View.VISIBLE);
            if (model_type.equals("robot_dog")) {
                LiveEventBus.get("DogCanCel").post("");
                binding.getRoot().postDelayed(()->{myOnStop();
                    myOnDestroy();
                    binding.getRoot().postDelayed(()->{
                        if (isFinishShow) {
                            if (model_type.equals("tank_hl_001")) {
                                startActivity(new Intent(mContext, DriveTankCompleteActivity.class).putExtra("mapId", map_id).putExtra("mapName", mapName));
                            } else {
                                startActivity(new Intent(mContext, DriveCompleteActivity.class).putExtra("mapId", map_id).putExtra("mapName", mapName));
                            }
                        }
                        finish();
                    },800);
                },300);
            }else {
                myOnStop();
                myOnDestroy();
                binding.getRoot().postDelayed(() -> {
                    if (isFinishShow) {
                        if (model_type.equals("tank_hl_001")) {
                            startActivity(new Intent(mContext, DriveTankCompleteActivity.class).putExtra("mapId", map_id).putExtra("mapName", mapName));
                        } else {
                            startActivity(new Intent(mContext, DriveCompleteActivity.class).putExtra("mapId", map_id).putExtra("mapName", mapName));
                        }
                    }
                    finish();
                }, 800);
            }

        }
        // The server end request, and leaving the team when one is known, always run on a worker
        // thread. Errors are only logged.
        AppExecutors.getInstance().workThread().execute(() -> {
            try {
                HashMap<String, String> hashMap = Constants.getBaseMap();
                hashMap.put("vehicle_id", vehicle_id);
                hashMap.put("map_id", map_id);
                hashMap.put("phone", phone);
                RetrofitClient.getInstance().getApiService().endVehicle(hashMap).execute();
            } catch (Exception e) {
                LogUtil.d("HTTP", "结束用车请求失败，" + e.getMessage());
            }

            if (!TextUtils.isEmpty(team_id)) {
                try {
                    HashMap<String, String> hashMap = Constants.getBaseMap();
                    hashMap.put("phone", phone);
                    hashMap.put("team_id", team_id);
                    RetrofitClient.getInstance().getApiService().exitCarTeam(hashMap).execute();
                } catch (Exception e) {
                    LogUtil.d("HTTP", "退出聊天大厅请求失败，" + e.getMessage());
                }
            }
        });
        // During the try-drive check the fault page opens on top.
        if (isNeedTryCar) {
            LogUtil.e("走了开启故障上报");
            //开启故障上报
            startActivity(new Intent(mContext, FaultActivity.class)
                    .putExtra("vehicle_id", vehicle_id)
                    .putExtra("is_engine_vehicle", isEngineVehicle));
        }
    }

    /**
     * One reused licence dialog. Both buttons just close it.
     */
    private void violationTips() {
        if(violationDialogUtils==null){
            violationDialogUtils = new DialogUtil(mContext, 0);
            violationDialogUtils.setTitle("提示");
            violationDialogUtils.setMessage("您未获取飞车驾照,无法驾驶进入探险区!");
            violationDialogUtils.setTwoConfirmBtn("确定", v -> {
            });
            violationDialogUtils.setTwoCancelBtn("取消", v -> {
            });
            violationDialogUtils.setCancelable(false);
            violationDialogUtils.showFullScreen();
        }else{
            violationDialogUtils.showFullScreen();
        }
    }

    @Override
    public void onError(String e, String code, int mothed) {
        switch (mothed) {
            case 10:
                initAudio();
                break;
            case 13:
            case 14:
                break;
            case 98:
                LogUtil.e("请求喇叭声音失败");
                toast("获取鸣笛声音失败");
                binding.ivLoadingVideo1.setVisibility(View.GONE);
                isHornNeedRefre = true;
                isHornReady = false;
                break;
            case 22:
                if (tryCarFailNum < 2) {
                    tryCarFailNum += 1;
                    getTryCarOk();
                } else {
                    endVehicle(true, false);
                    toast("开始计费失败,请重试");
                }
                break;
            case 20:
            case 19:
            case 21:
                break;
            case 32:
                isSpeedPackageClick = true;
                toast(e);
                break;
            case 48:
                layoutRockerFlyBinding.tvOneFly.setVisibility(View.GONE);
                layoutRockerFlyBinding.rlWaiting.setVisibility(View.VISIBLE);
                isSwitchFlyControlEnable = true;
                break;
            case 37:
                onTtsEnd();
                break;
            default:
                toast(e);
        }
    }

    /**
     * One reused deposit dialog. Later calls replace its message and its confirm action so it
     * carries the current amounts.
     */
    private void PayDepositTips(int area_deposit, int needpay, int mydeposite, String msg) {
        if (payDeDialogUtils == null) {
            payDeDialogUtils = new DialogUtil(mContext, 0);
            payDeDialogUtils.setTitle("提示");
            payDeDialogUtils.setMessage(msg);
            payDeDialogUtils.setTwoConfirmBtn("交押金", view -> PayDeposite(area_deposit, needpay, mydeposite));
            payDeDialogUtils.setTwoCancelBtn("取消", view -> {
            });
            payDeDialogUtils.setCancelable(false);
            payDeDialogUtils.showFullScreen();
        } else {
            payDeDialogUtils.setMessage(msg);
            payDeDialogUtils.setTwoConfirmBtn("交押金", view -> PayDeposite(area_deposit, needpay, mydeposite));
            payDeDialogUtils.showFullScreen();
        }
    }

    /**
     * "online" shows connected, anything else not connected, each with the vehicle name when
     * known.
     */
    private void updateConnectState(String connectState) {
        if ("online".equals(connectState)) {
            if (TextUtils.isEmpty(vehicleName)) {
                binding.tvConnectState.setText("车辆已连接");
            } else {
                binding.tvConnectState.setText("车辆已连接-" + vehicleName);
            }
            binding.ivStateConn.setSelected(true);
        } else {
            if (TextUtils.isEmpty(vehicleName)) {
                binding.tvConnectState.setText("车辆未连接");
            } else {
                binding.tvConnectState.setText("车辆未连接-" + vehicleName);
            }
            binding.ivStateConn.setSelected(false);
        }
    }

    private void onControlNotice(MQTTInfo info) {
        // Control notices: battery empty (not for aircraft), offline, time up, malicious use and
        // no balance all forbid driving with a dialog. A low balance warning only opens the
        // recharge panel.
        switch (info.getReason()) {
            case "battery_residue_3":
                if (!model_type.equals("aircraft")) {//飞机不处理
                    forbidDrive();
                    showForbidDriveDialog("电池电量耗尽", "电量耗尽，驾驶将会停止。", false, false);
                }
                break;
            case "plan_freedom_heartbeat":
//                长时间未在线，驾驶已退出。
                forbidDrive();
                showForbidDriveDialog("提示", "长时间未在线，驾驶已退出。", false, true);
                break;
            case "plan_fixed_complete":
//                出场时间已到，驾驶已退出。
                forbidDrive();
                showForbidDriveDialog("提示", "出场时间已到，驾驶已退出。", false, true);
                break;
            case "malicious_user":
//                恶意驾驶，驾驶已退出。
                forbidDrive();
                showForbidDriveDialog("提示", "恶意驾驶，驾驶已退出。", false, true);
                break;
            case "balance_not_enough_soon"://弹出购买电力提示
                showBUyDianci();
                break;
            case "balance_not_enough":
//                电池余额不足，驾驶将会停止。
                forbidDrive();
                showForbidDriveDialog("提示", "电池余额不足，驾驶将会停止。", false, true);
                break;
            case "service_enable":
                // The first service_enable only records the time. A later one more than two
                // minutes (120000 ms) after the previous forbids driving.
                long timeMillis = System.currentTimeMillis();
                if (enableTime != 0 && timeMillis - enableTime > 2 * 60 * 1000) {
                    forbidDrive();
                    showForbidDriveDialog("提示", "长时间未在线，驾驶已退出。", false, true);
                }
                enableTime = timeMillis;
                break;
        }
    }

    /**
     * Loads the plans and shows the recharge panel with its auto-close countdown.
     */
    private void showBUyDianci() {
        getRechargeList();
        binding.llBuyDianci.setVisibility(View.VISIBLE);
        binding.cdBuyDianciClose.startCountDown();
    }

    // 在子线程中调起支付宝支付，结果通过 mHandler 发送
    private void getAlipay(String orderInfo) {
        new Thread(() -> {
            // payV2 blocks until the payment flow finishes, so it runs off the main thread. The
            // result map is forwarded as message 1.
            Map<String, String> result = new PayTask(mContext).payV2(orderInfo, true);
            Message message = new Message();
            message.what = 1;
            message.obj = result;
            mHandler.sendMessage(message);
        }).start();
    }

    /**
     * Releases media and ends the drive on the server once. endVehicle(false, false) leaves the
     * screen open for the dialog that follows.
     */
    public void forbidDrive() {
        if (!hasForbidDrive) {
            hasForbidDrive = true;
            myOnStop();
            myOnDestroy();
            endVehicle(false, false);
        }
    }

    /**
     * Shows one forbid dialog at a time. Cancelable dialogs exit through endVehicle; the others
     * release and finish directly, robot dogs after DogCanCel and 300 ms. isEndDrive decides
     * whether the completion page opens.
     */
    public void showForbidDriveDialog(String type, String msg, boolean mCancelable, boolean isEndDrive) {
        if (forbidDriveDialog != null && forbidDriveDialog.isShowing()) {
            return;
        }
        forbidDriveDialog = new VersionDialog(this, () -> {
            if (mCancelable) {
                //自己结束使用车辆
                endVehicle(true, isEndDrive);
            } else {
                if (model_type.equals("robot_dog")) {
                    LiveEventBus.get("DogCanCel").post("");
                    binding.getRoot().postDelayed(() -> {
                        myOnStop();
                        myOnDestroy();

                        if (isEndDrive) {
                            if (model_type.equals("tank_hl_001")) {
                                startActivity(new Intent(mContext, DriveTankCompleteActivity.class).putExtra("mapId", map_id).putExtra("mapName", mapName));
                            } else {
                                startActivity(new Intent(mContext, DriveCompleteActivity.class).putExtra("mapId", map_id).putExtra("mapName", mapName));
                            }
                        }
                        finish();
                    }, 300);
                } else {
                    myOnStop();
                    myOnDestroy();

                    if (isEndDrive) {
                        if (model_type.equals("tank_hl_001")) {
                            startActivity(new Intent(mContext, DriveTankCompleteActivity.class).putExtra("mapId", map_id).putExtra("mapName", mapName));
                        } else {
                            startActivity(new Intent(mContext, DriveCompleteActivity.class).putExtra("mapId", map_id).putExtra("mapName", mapName));
                        }
                    }
                    finish();
                }

            }
        });

        forbidDriveDialog. setMsg(type, msg, "退出驾驶");
        forbidDriveDialog.create();
        forbidDriveDialog.setCancelable(mCancelable);
        forbidDriveDialog.showFullScreen();
    }

    /**
     * After a fault report, aircraft end with the completion page. Other models release the car
     * unless they are in an exploration zone, which only shows a tip.
     */
    private void showFaultSuccessDialog() {
        VersionDialog dialog = new VersionDialog(this, () -> {
            if (model_type.equals("aircraft")) {//飞机故障
                endVehicle(true, true);
            } else {
                //其他车故障
                if (isInExplore) {
                    toast("当前位置为探险区,无法换车!");
                } else {
                    endVehicle(true, false);
                }
            }
        });
        if (model_type.equals("aircraft")) {//飞机故障
            dialog.setMsg("提示", "提交成功", "上报故障3");
        } else {
            dialog.setMsg("提示", "提交成功", "上报故障2");
        }

        dialog.create();
        dialog.setCancelable(false);
        dialog.showFullScreen();
    }


    /***
     * 判断当前用户等级是否可以控制ds
     */
    protected boolean canControlDS() {
        switch (App.grade) {
            case "1":
                return "enable".equals(App.control_ds1);
            case "2":
                return "enable".equals(App.control_ds2);
            case "3":
                return "enable".equals(App.control_ds3);
            case "4":
                return "enable".equals(App.control_ds4);
            case "5":
            case "6":
            case "7":
            case "8":
                return "enable".equals(App.control_ds5);
            default:
                return false;
        }
    }

    /**
     * Shows a five-second switching overlay that does not depend on the reply, and asks the server
     * for the new resolution (tag 13).
     */
    private void setVideoState(String value) {
        binding.switchVideoLayout.setVisibility(View.VISIBLE);
        binding.tvSwitchTips.setText("清晰度切换中，请稍候");
        isSwitchVideoControlEnable = false;
        binding.ivVideoQuality.postDelayed(() -> {
            binding.switchVideoLayout.setVisibility(View.GONE);
            isSwitchVideoControlEnable = true;
        }, 5000);
        HashMap<String, String> map = Constants.getBaseMap();
        HashMap m = new HashMap<>();
        m.put("phone", phone);
        m.put("vehicle_id", vehicle_id);
        m.put("camera_resolution", value);
        BaseApi api = new BaseApi(this, mContext, 13, false,
                RetrofitClient.getInstance().getApiService().setVideoOffNet(map, CreateRequestBodyUtil.createRequestBody(m)));
        api.sendRequest();
    }

    //判断前灯后灯指令是否可以点击
    protected void checkDSIsEnable() {
        if (!canControlDS()) {
            if (binding.ivBeforeLock.isSelected()) {
                binding.ivBeforeLock.setSelected(false);
                String powerDefault = sp.getString("ds_front_value_off", "1000");
                sp.putString("ds_front_value_default", powerDefault);
            }
            if (binding.ivBackLock.isSelected()) {
                binding.ivBackLock.setSelected(false);
                String powerDefault = sp.getString("ds_backend_value_off", "1000");
                sp.putString("ds_backend_value_default", powerDefault);
            }
            if (layoutDriveZhuanzuBinding.ivBeforeLockZZ.isSelected()) {
                layoutDriveZhuanzuBinding.ivBeforeLockZZ.setSelected(false);
                String powerDefault = sp.getString("ds_front_value_off", "1000");
                sp.putString("ds_front_value_default", powerDefault);
            }
            if (layoutDriveZhuanzuBinding.ivBackLockZZ.isSelected()) {
                layoutDriveZhuanzuBinding.ivBackLockZZ.setSelected(false);
                String powerDefault = sp.getString("ds_backend_value_off", "1000");
                sp.putString("ds_backend_value_default", powerDefault);
            }
        }
    }


    /**
     * Adds the map fragment tagged map_fragment2 into flMap3, or reattaches the existing one.
     * addBigMap uses the same tag for flMap1, so whichever runs first creates the fragment and its
     * container.
     */
    public void addFlyBigMap() {
        mMapFragment2 = (TextureMapFragment) getFragmentManager().findFragmentByTag("map_fragment2");// 如果这个地图fragment没有被创建过，就会在下面创建
        if (mMapFragment2 == null) {
            HuaweiMapOptions options = new HuaweiMapOptions();
            options.compassEnabled(false);//指南针
            options.zoomControlsEnabled(false);
            mMapFragment2 = TextureMapFragment.newInstance(options);//创建地图fragment实例
            // 将fragment碎片放入activity中
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // 将MapFragment放到Activity的布局文件中
            if (transaction != null) {
                transaction.add(R.id.flMap3, mMapFragment2, "map_fragment2");
                transaction.commit();
                mMapFragment2.onAttach(this);
                mMapFragment2.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(HuaweiMap map) {
                        // When ready, this map becomes hMap, draws its first points and swaps back
                        // to video on a tap.
                        hMap2 = map;
                        hMap = hMap2;
                        map.setMapType(0);
                        map.setMyLocationEnabled(false);
                        map.getUiSettings().setZoomControlsEnabled(false);
                        LogUtil.e("map_fragment2  onMapReady ");
                        gMapPresenter.drawPointFirst(hMap, 1200);

                        hMap.setOnMapClickListener(new HuaweiMap.OnMapClickListener() {
                            @Override
                            public void onMapClick(LatLng latLng) {
                                if (DateUtil.isGetH5Click()) return;
                                if (binding.flMap3.getVisibility() == View.VISIBLE) {
                                    Logger.e("切换大小窗口");
                                    widgetPresenter.changeVideoMap(true);
                                }
                            }
                        });
                    }
                });
            }
        } else {
            LogUtil.e("复用小地图");
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (transaction != null) {
                transaction.attach(mMapFragment2).commit();
            }
        }
    }


    /**
     * Big map in flMap1. When ready it draws car positions, points with beacons, or plain points,
     * following the two switches.
     */
    public void addBigMap() {
        mMapFragment2 = (TextureMapFragment) getFragmentManager().findFragmentByTag("map_fragment2");
        if (mMapFragment2 == null) {
            HuaweiMapOptions options = new HuaweiMapOptions();
            options.compassEnabled(false);//指南针
            options.zoomControlsEnabled(false);
            mMapFragment2 = TextureMapFragment.newInstance(options);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (transaction != null) {
                transaction.add(R.id.flMap1, mMapFragment2, "map_fragment2");
                transaction.commit();
                mMapFragment2.onAttach(this);
                mMapFragment2.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(HuaweiMap map) {
                        hMap2 = map;
                        hMap = hMap2;
                        map.setMapType(0);
                        map.setMyLocationEnabled(false);
                        map.getUiSettings().setZoomControlsEnabled(false);
                        LogUtil.e("map_fragment2  onMapReady ");
                        if (binding.swShowCarPosition.isChecked()) {
                            getCarLocation();
                        } else {
                            if (binding.swShowBeaconPosition.isChecked()) {
                                gMapPresenter.drawPointAndBeacon(hMap);
                            } else {
                                gMapPresenter.drawPointFirst(hMap, 1200);
                            }
                        }
                    }
                });
            }
        } else {
            LogUtil.e("复用小地图");
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (transaction != null) {
                transaction.attach(mMapFragment2).commit();
            }
        }
    }

    /**
     * Detaches the big map without destroying it, so addBigMap can reattach it.
     */
    public void removeBigMap() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (mMapFragment2 != null && transaction != null) {
            transaction.detach(mMapFragment2).commit();
        }
    }

    /**
     * Small map in flMap2, created once and reattached later. When ready it becomes hMap, and a
     * tap opens the big view.
     */
    public void addLittleMap() {
        mMapFragment = (TextureMapFragment) getFragmentManager().findFragmentByTag("map_fragment");// 如果这个地图fragment没有被创建过，就会在下面创建
        if (mMapFragment == null) {
            LogUtil.e("新建小地图");
            HuaweiMapOptions options = new HuaweiMapOptions();
            options.compassEnabled(false);//指南针
            options.zoomControlsEnabled(false);
            mMapFragment = TextureMapFragment.newInstance(options);//创建地图fragment实例
            // 将fragment碎片放入activity中
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // 将MapFragment放到Activity的布局文件中
            if (transaction != null) {
                transaction.add(R.id.flMap2, mMapFragment, "map_fragment");
                transaction.commit();
                mMapFragment.onAttach(this);
                mMapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(HuaweiMap map) {
                        hMap1 = map;
                        hMap = hMap1;
                        map.setMapType(0);
                        map.setMyLocationEnabled(false);
                        map.getUiSettings().setCompassEnabled(false);
                        map.getUiSettings().setZoomControlsEnabled(false);
                        map.getUiSettings().setLogoPadding(3, 0, 0, 3);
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
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            if (transaction != null) {
                transaction.attach(mMapFragment).commit();
            }
        }
    }

    /**
     * Detaches the small map so it can be reattached.
     */
    public void removeLittleMap() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (mMapFragment != null && transaction != null) {
            transaction.detach(mMapFragment).commit();
        }
    }

    /**
     * Switching to the big map closes cruise and every open panel by clicking their toggles, so
     * each runs its own close logic.
     */
    private void myOnMapClick() {
        if (DateUtil.isGetH5Click()) return;
        if (binding.flMap2.getVisibility() == View.VISIBLE) {
            Logger.e("切换大小窗口");
            widgetPresenter.changeVideoMap(false);//切换大小窗口
            Logger.e("切换完了");
            if (layoutDriveZhuanzuBinding.ivConstantSpeedZZ.isSelected()) {
                layoutDriveZhuanzuBinding.ivConstantSpeedZZ.performClick();//巡航关闭
            }
            if (binding.ivConstantSpeed.isSelected()) {
                binding.ivConstantSpeed.performClick();//巡航关闭
            }
            if (binding.ivRecord.isSelected()) {
                binding.ivRecord.performClick();//录制视频关闭
            }
            if (binding.ivAssistDrive.isSelected()) {
                binding.ivAssistDrive.performClick();//辅助驾驶关闭
            }
            if (binding.ivScanCode.isSelected()) {
                binding.ivScanCode.performClick();//扫码关闭
            }
            if (binding.ivCameraList.isSelected()) {
                binding.ivCameraList.performClick();//摄像头列表关闭
            }
            if (binding.ivVideoQuality.isSelected()) {
                binding.ivVideoQuality.performClick();//清晰度关闭
            }
        }
    }

    /**
     * Shows any pending penalty, then runs the three-step guide only on the first start flagged in
     * sp. The flag is cleared before the guide shows.
     */
    public void initGuide() {
        if (Blocktimes > 0) {
            showBlock(Blocktimes);
            Blocktimes = 0;
        }
        if (SPUtils.getInstance().getIS_START()) {
            SPUtils.getInstance().putIS_START(false);
            binding.guide.main.setVisibility(View.VISIBLE);
            binding.guide.rlGuideOne.setVisibility(View.VISIBLE);
            binding.guide.tvNext1.setOnClickListener(view -> {
                binding.guide.rlGuideOne.setVisibility(View.GONE);
                binding.guide.rlGuideTwo.setVisibility(View.VISIBLE);
            });
            binding.guide.tvNext2.setOnClickListener(view -> {
                binding.guide.rlGuideTwo.setVisibility(View.GONE);
                binding.guide.rlGuideThree.setVisibility(View.VISIBLE);
            });
            binding.guide.tvNext3.setOnClickListener(view -> {
                binding.guide.rlGuideThree.setVisibility(View.GONE);
                binding.guide.main.setVisibility(View.GONE);
            });

        }
    }

    //1.当我排名在前三或前十
    //2.当我排名在10名及其以后
    private void setjishiData(RankingBean rankingBean) {
        jishiList.clear();
        int myRank = -1;
        for (int i = 0; i < rankingBean.getList().size(); i++) {
            if (rankingBean.getList().get(i).getUid() == rankingBean.getMy_uid()) {
                myRank = rankingBean.getList().get(i).getRank();
                rankingBean.getList().get(i).setMyRank(true);
            }
        }
        if (myRank <= 2 && myRank >= 0) {//并且我在前3名，只显示当前列表
            for (int i = 0; i < 4; i++) {
                if (rankingBean.getList().size() > i) {
                    jishiList.add(rankingBean.getList().get(i));
                } else {
                    jishiList.add(new RankingBean.ListDTO());
                }
            }
        } else if (myRank > 2 && myRank < 10) {
            for (int i = 0; i < 3; i++) {
                if (rankingBean.getList().size() > i) {
                    jishiList.add(rankingBean.getList().get(i));
                } else {
                    jishiList.add(new RankingBean.ListDTO());
                }
            }
            //显示自己
            if (rankingBean.getList().size() > myRank) {
                jishiList.add(rankingBean.getList().get(myRank));
            } else {
                RankingBean.ListDTO listDTO = new RankingBean.ListDTO();
                listDTO.setMyRank(true);
                listDTO.setRank(-1);
                jishiList.add(listDTO);
            }

        } else {
            //只显示前三名
            for (int i = 0; i < 3; i++) {
                if (rankingBean.getList().size() > i) {
                    jishiList.add(rankingBean.getList().get(i));
                } else {
                    jishiList.add(new RankingBean.ListDTO());
                }
            }
            //暂时没有我的排名
            RankingBean.ListDTO listDTO = new RankingBean.ListDTO();
            listDTO.setMyRank(true);
            listDTO.setRank(-1);
            if (rankingBean.getMy_rank() != null) {
                listDTO.setNickname(rankingBean.getMy_rank().getNickname());
                if (!TextUtils.isEmpty(rankingBean.getMy_rank().getTime_length())) {
                    // A non-numeric own time becomes 0.
                    listDTO.setTime_length(StringUtil.isNum(rankingBean.getMy_rank().getTime_length()) ? Integer.parseInt(rankingBean.getMy_rank().getTime_length()) : 0);
                }else {
                    listDTO.setTime_length(0);
                }


            } else {
                listDTO.setNickname("");
                listDTO.setTime_length(0);
            }
            jishiList.add(listDTO);
        }
        jishiAdapter.setNewData(jishiList);
    }

    /**
     * An admin_warning always shows a dialog. Other types act only in video view: admin scrolls
     * unless a trumpet is showing, user and watcher become danmaku unless blocked, and big_trumpet
     * scrolls and blocks admin text for 15 seconds.
     */
    private void setBulletScreen(MQTTInfo mqttInfo) {
        int message_repeat = mqttInfo.getMessage_repeat();
        String message_type = mqttInfo.getMessage_type();
        String message_sender = mqttInfo.getMessage_sender();
        String message_content = mqttInfo.getMessage_content();
        if (message_type.equals("admin_warning")) {
            DialogUtil dialogUtil = new DialogUtil(mContext, 1);
            dialogUtil.setTitle("警告");
            dialogUtil.setMessage(mqttInfo.getMessage_content());
            dialogUtil.setOneConfirmBtn("知道了", view -> {
                dialogUtil.dismiss();
            });
            dialogUtil.setCancelable(false);
            dialogUtil.showFullScreen();
            return;
        }
        if (binding.flMap1.getVisibility() == View.GONE) {
            if ("admin".equals(message_type)) {
                if (isTrumpetShow) {
                    return;
                }
                binding.adminScroll.setTextColor(getResources().getColor(R.color.admin_color));
                LogUtil.e("开始sss 2");
                binding.adminScroll.setVisibility(View.VISIBLE);
                binding.adminScroll.setText(mqttInfo.getMessage_content());
                binding.adminScroll.setTimes(message_repeat);
                binding.adminScroll.setSpeed(4);
            } else if ("user".equals(message_type)) {
                if (!binding.swSendBarrage.isSelected()) {
                    DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender + "：" + message_content, 0);
                }
            } else if ("watcher".equals(message_type)) {
                if (!binding.swSendBarrage.isSelected()) {
                    DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender + "：" + message_content, 0);
                }
            } else if ("big_trumpet".equals(message_type)) {
                if (!isTrumpetShow) {
                    isTrumpetShow = true;
                    binding.adminScroll.postDelayed(() -> {
                        isTrumpetShow = false;
                    }, 15 * 1000);
                }
                sendCarBrocast(message_repeat, mqttInfo.getMessage_content());
            }
        }

    }

    /**
     * Scrolls a trumpet message in the theme color, repeated message_repeat times.
     */
    public void sendCarBrocast(int message_repeat, String message_content) {
        binding.adminScroll.setTextColor(getResources().getColor(R.color.theme_color));
        LogUtil.e("开始sss 3" + message_content);
        binding.adminScroll.setVisibility(View.VISIBLE);
        binding.adminScroll.setText(message_content);
        binding.adminScroll.setTimes(message_repeat);
        binding.adminScroll.setSpeed(4);
    }

    /**
     * Resets the icon to the saved resolution, closes the menu and requests the new one. Only a
     * successful reply (tag 13) saves and draws it.
     */
    public void setVideoDefition(String videoState) {
        binding.ivVideoQuality.setImageResource(getDefinitionImg(sp.getString("video_resolution", videoResolution)));
        binding.ivVideoQuality.setSelected(false);
        videoResolution = videoState;
        setVideoState(videoResolution);
        binding.llAbsorbedDrive.setVisibility(View.GONE);
    }

    /**
     * Icon for each key. Unknown keys, including low, get the 360 icon.
     */
    public int getDefinitionImg(String position) {
        if ("ultra".equals(position)) {
            return R.mipmap.icon_video_definition_1080_1;
        } else if ("high".equals(position)) {
            return R.mipmap.icon_video_definition_720_1;
        } else if ("standard".equals(position)) {
            return R.mipmap.icon_video_definition_480_1;
        } else if ("economy".equals(position)) {
            return R.mipmap.icon_video_definition_240_1;
        } else {
            return R.mipmap.icon_video_definition_360_1;
        }
    }

    /**
     * Selected-state icons for the open menu, with the same fallback.
     */
    public int getDefinitionImg2(String position) {
        if ("ultra".equals(position)) {
            return R.mipmap.icon_video_definition_1080_2;
        } else if ("high".equals(position)) {
            return R.mipmap.icon_video_definition_720_2;
        } else if ("standard".equals(position)) {
            return R.mipmap.icon_video_definition_480_2;
        } else if ("economy".equals(position)) {
            return R.mipmap.icon_video_definition_240_2;
        } else {
            return R.mipmap.icon_video_definition_360_2;
        }
    }

    /**
     * Steps one unit within 0..move_radius. For example at 150 with a radius of 150, add leaves
     * 150.
     */
    public void setAddFXData(boolean isAdd, IndicatorSeekBar seekBar) {
        int progress = seekBar.getProgress();
        if (isAdd) {
            if (progress < move_radius) {
                progress++;
            }
        } else {
            if (progress > 0) {
                progress--;
            }
        }
        seekBar.setProgress(progress);
        sp.putString("cruise_control_default", progress + "");

    }

    /**
     * Shows the informer popup at the bottom centre of the danmaku view.
     */
    public void popinformer(String reason) {
        informerPopupwindow = new InformerPopupwindow(mContext, reason);
        informerPopupwindow.showAtLocation(binding.danmakuView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void updateChatRoom(String name, String info) {

        String homeId = "<font color='#00B2C7' >【" + name + "】</font> <font color='#ffffff'>&nbsp;" + info + "&nbsp;</font>";//编辑需要显示的内容

    }

    @Override
    protected void initImmersionBar() {

    }

    /**
     * Shows the video spinner, then hides it after the given milliseconds.
     */
    protected void showLoading(int time) {
        binding.ivLoadingVideo1.setVisibility(View.VISIBLE);
        binding.getRoot().postDelayed(() -> {
            binding.ivLoadingVideo1.setVisibility(View.GONE);
        }, time);
    }

    /**
     * Props shop popup, created once. Buying nitrogen reloads the backpack, buying voices reloads
     * the voice list, and a low balance opens recharge.
     */
    private void showDaojuBuy() {
        if (drivePropsBuyPopupWindow == null) {
            drivePropsBuyPopupWindow = new DrivePropsBuyPopupWindow(mContext);
            drivePropsBuyPopupWindow.setListener(new DrivePropsBuyPopupWindow.MyOnClickListener() {
                @Override
                public void onBuyNitrogen() {
                    getBackpackDetial();
                }

                @Override
                public void onBuyTank() {

                }

                @Override
                public void onBuyTtsVoice() {
                    getTtsVoiceList();
                }

                @Override
                public void onyuebuzu() {
                    showBUyDianci();
                }
            });
        }
        if (!drivePropsBuyPopupWindow.isShowing()) {
            drivePropsBuyPopupWindow.showFullScreen(binding.ivProps);
        }
    }

    /**
     * Requests screen capture permission under request 25.
     */
    public void takeScreenShot() {
        mediaProjectionManager = (MediaProjectionManager) getApplication().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
        startActivityForResult(captureIntent, 25);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //requestcode是子Activity传回的标识（多个时）
        //resultcode是子Activity传回的操作结果，data是返回的数据
        LogUtil.e("w1011", "onActivityResult...requestCode=" + requestCode + ",resultCode=" + resultCode);
        if (requestCode == 25) {
            if (resultCode == Activity.RESULT_OK) {
                LogUtil.e("w1011", "captureScreen...");

                // 启动后台服务，并传递结果码和数据
                // fetch measurements
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                display.getMetrics(displayMetrics);
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                int dpii = displayMetrics.densityDpi;

                LogUtil.e("w1011", "displayMetrics width=" + width + ", height=" + height + ", dpii=" + dpii);

                Intent intent = new Intent(this, ScreenRecorder.class);
                intent.putExtra("code", resultCode);
                intent.putExtra("width", width);
                intent.putExtra("height", height);
                intent.putExtra("dpii", dpii);
                intent.putExtra("data", data);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            }
        }
        if (requestCode == 26) {
            if (resultCode == Activity.RESULT_OK) {
                getDespoitDetials("plan_freedom", "");
            }

        }

        if (requestCode == 51) {
            if (resultCode == Activity.RESULT_OK) {
                showFaultSuccessDialog();
            }

        }
        if (requestCode == 35 && resultCode == Activity.RESULT_OK) {
            // The file URL is cleared first, so any failure below leaves no file chosen.
            nowChooseAudioFileUrl = "";
            // 如果没有选择文件，直接返回
            if (data == null || data.getData() == null) {
                return;
            }
            Uri audioUri = data.getData();

            ContentResolver contentResolver = getContentResolver();
            try (InputStream inputStream = contentResolver.openInputStream(audioUri)) {
                if (inputStream != null) {
                    long fileSize = getAudioInfo(audioUri, inputStream);
                    // Size is checked in whole MiB: 5 or more is rejected, so 5242880 bytes is
                    // rejected. A size of 0 or a missing name stops silently.
                    if (fileSize / 1024 / 1024 >= 5) {
                        toast("所选文件过大，请选择5M以下文件");
                        return;
                    }
                    if (fileSize == 0) {
                        return;
                    }
                    if (TextUtils.isEmpty(nowChooseAudioName)) {
                        return;
                    }
                    // 保存到私有目录
                    String savedPath = BitMapUtil.saveAudioToPrivateStorage(getContentResolver().openInputStream(audioUri), nowChooseAudioName);
                    if (savedPath != null) {
                        Log.d("Audio", "音频保存成功: " + savedPath);
                        nowChooseAudioFileUrl = savedPath;
                        binding.tvChooseAduioName.setText("选择的文件：" + nowChooseAudioName);

                    }
                }
            } catch (
                    IOException e) {
                toast("音频文件读取失败，请重新选择");
            }


        }
    }

    /**
     * Queries MediaStore columns for the Uri. It stores the display name in nowChooseAudioName and
     * returns the size, or 0 when no row exists or any exception occurs.
     */
    private long getAudioInfo(Uri audioUri, InputStream inputStream) {
        try {
            String[] projection = {
                    MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.SIZE,
                    MediaStore.Audio.Media.DURATION,
                    MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.ALBUM
            };

            try (Cursor cursor = getContentResolver().query(audioUri, projection, null, null, null)) {

            if (cursor != null && cursor.moveToFirst()) {
                String fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                long fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));

                Log.d("AudioInfo", "文件名: " + fileName);
                Log.d("AudioInfo", "文件大小: " + fileSize + " bytes");
                Log.d("AudioInfo", "时长: " + duration + " ms");
                Log.d("AudioInfo", "艺术家: " + artist);
                Logger.e("fileSize=" + fileSize / 1024 / 1024);
                nowChooseAudioName = fileName;
                cursor.close();
                return fileSize;
            }
            return 0;
            }

        } catch (
                Exception e) {
            return 0;
        }
    }

    //开启Ai编码状态
    final void showcode() {
        binding.tvCodeing.setVisibility(View.VISIBLE);
        binding.tvChildFile.setVisibility(View.GONE);
        binding.ivChildFile.setVisibility(View.GONE);
    }

    //关闭Ai编码状态
    final void disscode() {
        // Hides the encoding label and restores the file button label.
        binding.tvCodeing.setVisibility(View.GONE);
        binding.tvChildFile.setVisibility(View.VISIBLE);
        binding.ivChildFile.setVisibility(View.GONE);
    }

    /**
     * Returns the text after the last slash, so "a/b/c.mp3" gives "c.mp3". Without a slash it
     * returns a fixed placeholder label.
     */
    public String getFileName(String pathandname) {

        int start = pathandname.lastIndexOf("/");

        if (start != -1) {
            return pathandname.substring(start + 1, pathandname.length());
        } else {
            return "暂无";
        }
    }

}
