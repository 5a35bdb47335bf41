/*
 * Application subclass that, when the process starts, sets up the app's SDKs in a fixed order and
 * keeps the process-wide state that the rest of the app reads and writes through static fields.
 * Analytics, push, web-kernel and security setup run only when SPUtils reports that the privacy
 * policy was accepted. Push notification clicks go through openActivitys, which picks a screen
 * from the message command, from whether a phone number is stored, and from whether any activity
 * is alive (as tracked by AppManager through the lifecycle callbacks registered in
 * setApplication). The static getters and setters only swap references, with no locking.
 */
package com.wd.shijingcarshared.app;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.BleLog;
import cn.com.heaton.blelibrary.ble.utils.UuidUtils;

import com.alibaba.sdk.android.httpdns.InitConfig;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;
import com.bytedance.sdk.open.aweme.init.DouYinOpenSDKConfig;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kwai.auth.KwaiAuthAPI;
import com.petterp.floatingx.FloatingX;
import com.petterp.floatingx.assist.FxDisplayMode;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.FxScopeType;
import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.listener.IFxViewLifecycle;
import com.petterp.floatingx.view.FxViewHolder;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.bean.MessageInfo;
import com.wd.shijingcarshared.bean.OpenChannelInfo;
import com.wd.shijingcarshared.bean.RtcAuthInfo;
import com.wd.shijingcarshared.bean.VoiceConfig;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.sql.DaoMaster;
import com.wd.shijingcarshared.sql.DaoSession;
import com.wd.shijingcarshared.ui.drive.DriveBaseActivity;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.ui.login.DouYinLoginActivity;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.MessageDesActivity;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.ui.my.WebPlanActivity;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.Density;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.safe.SafeCheckUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class App extends Application {
    /**
     * Set by setApplication during onCreate and returned by getInstance, which throws if it was
     * never set.
     */
    private static Application sInstance;
    /**
     * lat, lng and rotateAngle are written together by setLng; nothing here locks them, so a
     * reader on another thread can see a mix of old and new values.
     */
    public static double lng;
    public static double lat;
    public static int rotateAngle;
    public static boolean isMute = false;//是否x强制静音车辆
    /**
     * isInItSafe, isInItUM and isInItX5 are set to true only inside the consent branches of
     * initSafe, initUM and initTBS, so they stay false when consent was missing at startup.
     */
    public static boolean isInItSafe = false;//是否已加固
    public static boolean isInItUM = false;//是否已注册友盟
    public static boolean isInItX5 = false;//是否已注册x5内核
    public static boolean isTestDrive = false;//在线两小时试驾
    public static boolean isLeader = false;//是否是队长
    public static boolean isMuteOwn = false;//车队--是否静音马达声音 （默认false）
    public static boolean isMuteAudioOwn = false;//车队--是否静音音频（默认false）
    public static boolean audioTeamStatus = false;//车队-- 音频 判断是localviewgrid 为关闭状态是否在对讲中
    public static String TimbreFileName = "";//音色 -- 合成音频文件名
    public static String TimbreFileWavName = "";//音色 -- 音频mp3转成wav文件名
    public static String drive_status = "";//在线两小时试驾---queue、waiting、driving 、idling
    public static boolean isShowMonitor = false;//在线两小时试驾---车头监控是否打开
    /**
     * Sent as a broadcast after push registration, whether it succeeds or fails, so listeners can
     * re-read device_token either way.
     */
    public static final String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";
    /**
     * Holds the literal text "device_token" until push registration succeeds and onSuccess
     * overwrites it; a failed registration leaves it unchanged.
     */
    public static String device_token = "device_token";
    public static double locationLat;//监控地点
    public static double locationLng;
    public static double nitrogenRatio = 1.5;//充氮修正系数
    public static int NitrogenKeepTime = 0;//在车机还在运行充氮时 用户退出后台的保持运行倒计时(秒)
    public static boolean isSmallWindow = false;//视频画面是否为小窗口
    /**
     * Null until initDb runs in onCreate; getDaoSession returns this same reference.
     */
    public static DaoSession mSession;//数据库
    public static String mLocalUserId = "";//车队-本地人语音id
    public static boolean isAbnormalExit = false;//是否异常退出
    public static boolean isOpenHttpDns;//是否开启HttpDns

    public static List<String> Announcement_list;//公告列表
    public static List<CarInfo.TransferServerBean.UuidBackSetDTO> video_back_set;//视频数组
    public static OpenChannelInfo.ControlConfiginformationCustomDTO Control38information;//38控车信息
    public static String boxSn = "";//38大屏boxsn
    public static String channelId = "";//车队-声网频道
    public static String teamId = "";//车队-团队id
    public static VoiceConfig voiceConfig;//车队-音频
    public static RtcAuthInfo rtcAuthInfoToken;//车队-token
    public static RtcAuthInfo rtcAuthInfo;//车队-本地人
    public static List<MQTTInfo.MembersDTO> voiceTeamlist;///车队-本地人和服务端人
    public static List<MQTTInfo.TeamsDTO> voiceTeamlistAll;//车队-本地人和服务端人(队伍全部队员)
    /**
     * Starts as an empty map, but setVoiceTeamMuteMiclist replaces the reference with whatever it
     * is given, null included.
     */
    public static Map<String, Boolean> muteMicList = new HashMap<String, Boolean>(); ///车队-麦克风是否静音
    public static boolean isGifShow = true;//直播：是否显示gif
    public static boolean isShowAppLive = false;//车队--34开启直播右侧侧边是否显示(默认false)
    public static boolean isAutoAppLive = false;//车队--34模拟用户操作2次直播2次取消 是不应该弹唤起视频列表弹窗
    public static String AppLiveUrl = "";
    public static String AppLiveGif = "";

    //v车控车权限控制
    public static String control_ds1 = "disable";
    public static String control_ds2 = "enable";
    public static String control_ds3 = "enable";
    public static String control_ds4 = "enable";
    public static String control_ds5 = "enable";
    public static String grade = "1";//1.普通用户  2、3 试乘试驾用户 4.vip用户 5、a级用户
    public static double valueOrientation1 = 80;
    public static double valueOrientation2 = 90;
    public static double valueOrientation3 = 100;
    public static double valueOrientation4 = 100;
    public static double valueOrientation5 = 100;
    public static double valueSpeed1 = 90;
    public static double valueSpeed2 = 100;
    public static double valueSpeed3 = 100;
    public static double valueSpeed4 = 110;
    public static double valueSpeed5 = 120;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
        CommonUtil.init(this);
        // Adjusts display density so that layouts are scaled against a 375-unit design width,
        // before any activity inflates views.
        Density.setDensity(this, 375);
        initUM();
        initTBS();
        initEventBus();
        initBlueTooth();
        initDb();
        initdOUYIN();
        KwaiAuthAPI.init(this);//快手
        initHttpDns();
        initFloat();
        initSafe();
    }

    /**
     * The consent flag decides whether the SDK's tracker starts automatically; the SDK itself is
     * configured whether or not consent was given.
     */
    private void initdOUYIN() {
        boolean state = SPUtils.getInstance().getPrivacyPolicyState();
        DouYinOpenApiFactory.initConfig(new DouYinOpenSDKConfig.Builder()
                .context(this)
                .clientKey("YOUR_DOUYIN_CLIENT_KEY")
                .autoStartTracker(state)
                .build());
    }

    /**
     * 初始化安全检测（需同意隐私政策）
     */
    private void initSafe() {
        //是否同意
        boolean state = SPUtils.getInstance().getPrivacyPolicyState();
        // The flag is raised before the check runs, so it reads true even while
        // SafeCheckUtil.safeCheck is still working.
        if (state) {
            isInItSafe = true;
            SafeCheckUtil.safeCheck(this);
        }
    }

    /**
     * Installs one app-scoped floating video window, built from floatvideo_view. It can attach
     * only to MainActivity, LineActivity and DriveBaseActivity, because installing on all
     * activities is switched off. It snaps to the edge with animation, may be dragged partly off
     * screen, and is hidden at the end of setup, so other code must show it. Its lifecycle
     * listener only logs.
     */
    private void initFloat() {
        FloatingX.install(FxAppHelper.builder()
                .setContext(this)
                .setLayout(R.layout.floatvideo_view)
                .setScopeType(FxScopeType.APP)//全局悬浮窗
                //log工具日志开关设置
                .setEnableLog(false, "悬浮窗tag")
                //禁用所有Activity的安装，切换至白名单列表
                .setEnableAllInstall(false)
                //添加白名单Activity
                .addInstallWhiteClass(MainActivity.class, LineActivity.class, DriveBaseActivity.class)
                //是否启用吸边功能
                .setEnableEdgeAdsorption(true)
                //设置系统悬浮框在右侧
                .setGravity(FxGravity.RIGHT_OR_CENTER)
                //设置XY轴偏移量
                .setOffsetXY(0f, -30.0f)
                //设置吸边距离
                .setEdgeOffset(10.0f)
                //设置是否允许移动到屏幕外
                .setEnableScrollOutsideScreen(true)
                //设置吸边动画,无吸边效果不执行
                .setEnableAnimation(true)
                .setBottomBorderMargin(100f)
                .setLeftBorderMargin(10f)
                .setRightBorderMargin(10f)
                //设置系统悬浮框在Appliation(前后台)下显示,前后台都显示
                .setDisplayMode(FxDisplayMode.Normal)
                //生命周期监听器
                .setViewLifecycle(new IFxViewLifecycle() {
                    @Override
                    public void initView(View view) {
                        LogUtil.e("浮窗：initView view");
                    }

                    @Override
                    public void initView(FxViewHolder fxViewHolder) {
                        LogUtil.e("浮窗：initView fxViewHolder");
                    }

                    @Override
                    public void attach() {
                        LogUtil.e("浮窗：attach");
                    }

                    @Override
                    public void windowsVisibility(int visibility) {
                        LogUtil.e("浮窗：windowsVisibility--" + visibility);
                    }
                    @Override
                    public void detached() {
                        LogUtil.e("浮窗：detached");
                    }
                })
                .build())
                //默认隐藏
                .hide();
    }

    /**
     * Registers an HTTPS DNS resolver under Constants.HTTPDNS_ID. It has a 2000 ms lookup timeout
     * and keeps resolved IPs on disk. Expired entries may be returned from memory, so a lookup can
     * still answer from cache when a fresh resolve is slow. Registered domains are resolved again
     * after a network change.
     */
    private void initHttpDns() {
        HttpDnsLog.enable(false);
        new InitConfig.Builder()
                .setRegion("")
                .setEnableHttps(true)	// 是否使用HTTPS解析
                .setTimeoutMillis(2000) // 注册的DNS超时时间
                .setEnableCacheIp(true) //持久化缓存已经解析过的IP
                .setEnableExpiredIp(true)//内存缓存是否允许返回已经过期的解析结果
                .setPreResolveAfterNetworkChanged(true) //网络切换之后立刻预解析注册过的域名
                .buildFor(Constants.HTTPDNS_ID);
    }

    /**
     * Stores the application and registers lifecycle callbacks; onCreate calls it once, and each
     * further call would register another set of callbacks.
     */
    public static synchronized void setApplication(Application application) {
        sInstance = application;
        sInstance.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Add on create and remove on destroy keep AppManager's stack equal to the live
                // activities; openActivitys relies on this through AppManager.isStackEmpty to tell
                // whether the app is already running.
                AppManager.getInstance().addActivity(activity);//管理已经打开的activity
                PushAgent.getInstance(activity).onAppStart();//友盟统计
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Without this removal the stack would never empty, and push clicks would always
                // take the "already running" route.
                AppManager.getInstance().removeActivity(activity);
            }
        });
    }

    /**
     * Throws NullPointerException with the given message if setApplication has not run yet, so
     * callers fail right away instead of getting null.
     */
    public static Application getInstance() {
        Application urlMethod = sInstance;
        Objects.requireNonNull(urlMethod, "please inherit BaseApplication or call setApplication.");
        return urlMethod;
    }

    /**
     * Opens or creates "openControl.db" through greenDAO's DevOpenHelper, wraps the writable
     * database in a DaoMaster and keeps one DaoSession for the whole process. This runs on the
     * main thread during onCreate, so any schema work delays startup.
     */
    public void initDb() {
        SQLiteDatabase database;
        //greenDAO 数据库
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(this, "openControl.db");
        database = devOpenHelper.getWritableDatabase();
        DaoMaster mDaoMaster = new DaoMaster(database);
        mSession = mDaoMaster.newSession();
    }

    public static DaoSession getDaoSession() {
        return mSession;
    }

    /**
     * 初始化X5内核
     */
    private void initTBS() {
        //是否同意
        boolean state = SPUtils.getInstance().getPrivacyPolicyState();
        // The speedy classloader and dex loader service options are handed to QbSdk here, before
        // any web view uses the kernel.
        if (state) {
            isInItX5 = true;
            HashMap<String, Object> map = new HashMap<>();
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);
        }
    }

    private void initEventBus() {
        LiveEventBus.config().enableLogger(false);  //关闭日志
    }

    /**
     * 初始化友盟
     */
    private void initUM() {
        boolean state = SPUtils.getInstance().getPrivacyPolicyState();
        // Only the consent branch starts analytics, registers push through initPush and grants the
        // QQ permission flag; without consent the handler used by the message callback is never
        // created.
        if (state) {
            isInItUM = true;
            UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", null);  //预初始化
            UMConfigure.init(this, "YOUR_UMENG_APPKEY", null, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
            initPush();//初始化友盟推送
            Tencent.setIsPermissionGranted(true);//QQ同意权限
        }
        //自动页面统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        UMConfigure.setLogEnabled(false);//关闭日志
        //支持子进程统计
        UMConfigure.setProcessEvent(true);
        //分享信息
        PlatformConfig.setWeixin(Constants.WX_ID, Constants.WX_secretkey);
        PlatformConfig.setWXFileProvider("com.wd.shijingcarshared.FileProvider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.wd.shijingcarshared.FileProvider");
    }

    private void initPush() {
        // Created on the main looper so that custom push messages, which may arrive on a worker
        // thread, are parsed and reported on the main thread.
        handler = new Handler(getMainLooper());//推送初始化
        PushAgent mPushAgent = PushAgent.getInstance(this);
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {   //点击执行操作
                String phone = SPUtils.getInstance().getPhone();
                boolean appAlive = !AppManager.isStackEmpty();
                LogUtil.e("app程序是否在后台运行---" + appAlive);
                if (TextUtils.isEmpty(phone)) {
                    if (appAlive) {//已启动
                        Intent intent = new Intent(context, DouYinLoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("push", "打开登录页");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                } else {
                    // A logged-in user is routed by the message's command in openActivitys.
                    openActivitys(context, msg, appAlive);
                }
            }
        };
        mPushAgent.setNotificationPlaySound(0);// 声音
        mPushAgent.setNotificationClickHandler(notificationClickHandler);//通知点击回调
        mPushAgent.setMessageHandler(new UmengMessageHandler() {

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                LogUtil.e("jrq", "------数据消息----" + msg.getRaw());
                return super.getNotification(context, msg);
            }

            @Override
            public void dealWithCustomMessage(final Context context, final UMessage uMessage) {
                super.dealWithCustomMessage(context, uMessage);
                App.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        MessageInfo messageinfo = new Gson().fromJson(uMessage.getRaw().toString(), MessageInfo.class);
                        LogUtil.e("jrq", messageinfo.getBody().getCustom().getCmd() + "---自定义--数据消息----" + uMessage.getRaw());
                        UTrack.getInstance(getApplicationContext()).trackMsgClick(uMessage);
                    }
                });
            }
        });

        //注册推送服务 每次调用register都会回调该接口   onSuccess设备token，onFailure注册失败
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtil.i("js", "注册成功：-------->  " + deviceToken);
                device_token = deviceToken;
                sendBroadcast(new Intent(UPDATE_STATUS_ACTION));
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtil.i("js", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
                sendBroadcast(new Intent(UPDATE_STATUS_ACTION));
            }
        });
        // Registers the vendor-specific push channels after the main agent. Because this sits
        // inside initPush, these channels exist only when consent was given at startup.
        HuaWeiRegister.register(this);
        HonorRegister.register(this);
        MiPushRegistar.register(this, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY", false);
        VivoRegister.register(this);
        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        MeizuRegister.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");

    }

    /**
     * Assigned only in initPush and read only by the custom message callback.
     */
    private Handler handler;

    /**
     * Works in two steps: the command string from the message body is mapped to an integer, then
     * the integer picks the screen and its extras. Each route has an "already running" form that
     * opens the detail screen directly, and a cold-start form that opens MainActivity with a
     * "push" label plus the needed ids. For example, cmd "new_space" with id "42" maps to 1; when
     * running it opens LineActivity with map_id "42", otherwise MainActivity with push "线路详情" and
     * map_id "42".
     */
    private void openActivitys(Context context, UMessage msg, boolean Alive) {
        MessageInfo messageinfo = new Gson().fromJson(msg.getRaw().toString(), MessageInfo.class);
        LogUtil.e("jrq", messageinfo.getBody().getCustom().getCmd() + "--数据消息-----打开11---22-");
        // Stays -1 for any command not listed below; no case matches -1, so an unknown command
        // opens nothing.
        int cmdType = -1;
        switch (messageinfo.getBody().getCustom().getCmd()) {
            case "new_space":
                cmdType = 1;
                break;
            case "free_space":
                cmdType = 5;
                break;
            case "system_message":
                cmdType = 2;
                break;
            case "new_match":
                cmdType = 4;
                break;
            case "appointment_reservation":
                cmdType = 0;
                break;
            case "notice_user":
                cmdType = 3;
                break;
            case "broadcast":
                cmdType = 6;
                break;
        }
        switch (cmdType) {
            // Both reservation (0) and new route (1) messages lead to the same route screen, keyed
            // by map_id, and nothing opens when the id is empty.
            case 0:
                if (!TextUtils.isEmpty(messageinfo.getBody().getCustom().getId())) { //预约试乘试驾消息
                    Intent intent;
                    if (Alive) {//已启动
                        intent = new Intent(context, LineActivity.class);
                    } else {
                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("push", "线路详情");
                    }
                    intent.putExtra("map_id", messageinfo.getBody().getCustom().getId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                }
                break;
            case 1:
                if (!TextUtils.isEmpty(messageinfo.getBody().getCustom().getId())) {//新线路提示
                    Intent intent;
                    if (Alive) {//已启动
                        intent = new Intent(context, LineActivity.class);
                    } else {
                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("push", "线路详情");
                    }
                    intent.putExtra("map_id", messageinfo.getBody().getCustom().getId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                }
                break;
            // For system (2) and personal (3) messages, the "state" extra tells MessageDesActivity
            // which kind of message to load. The cold-start path instead passes the message kind
            // through the "push" label, with the same id.
            case 2:
                if (!TextUtils.isEmpty(messageinfo.getBody().getCustom().getId())) {//系统公告
                    Intent intent;
                    if (Alive) {//已启动
                        intent = new Intent(context, MessageDesActivity.class);
                        intent.putExtra("id", messageinfo.getBody().getCustom().getId());
                        intent.putExtra("state", "system");//state user:个人消息 system:系统消息
                    } else {
                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("push", "系统消息");
                        intent.putExtra("id", messageinfo.getBody().getCustom().getId());
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(messageinfo.getBody().getCustom().getId())) {//个人消息
                    Intent intent;
                    if (Alive) {//已启动
                        intent = new Intent(context, MessageDesActivity.class);
                        intent.putExtra("id", messageinfo.getBody().getCustom().getId());
                        intent.putExtra("state", "user");//state user:个人消息 system:系统消息
                    } else {
                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("push", "个人消息");
                        intent.putExtra("id", messageinfo.getBody().getCustom().getId());
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            // The URL is built before the h5url check. For example, with h5url "H", token "T", id
            // "9" and phone "P", an incentive match gives
            // "H?token=T&id=9&phone=P&title=活动详情&isIndex=true", and any other match type gives
            // "H?token=T&match_id=9&phone=P". The values are appended as they are, without URL
            // encoding.
            case 4:
                String url;
                boolean isIncentive = "incentive".equals(messageinfo.getBody().getCustom().getMatch_type());

                if (isIncentive) {
                    //积分
                    url = messageinfo.getBody().getCustom().getH5url() + "?token=" + SPUtils.getInstance().getToken()
                            + "&id=" + messageinfo.getBody().getCustom().getId() + "&phone=" + SPUtils.getInstance().getPhone() +
                            "&title=活动详情" + "&isIndex=true";
                } else {
                    //普通
                    url = messageinfo.getBody().getCustom().getH5url() + "?token=" + SPUtils.getInstance().getToken()
                            + "&match_id=" + messageinfo.getBody().getCustom().getId() + "&phone=" + SPUtils.getInstance().getPhone();
                }
                LogUtil.e("new_match-url-----" + url);

                // Only h5url is checked here, not the id, so a match with an empty id still opens
                // and its URL just carries an empty id parameter.
                if (!TextUtils.isEmpty(messageinfo.getBody().getCustom().getH5url())) {
                    Intent intent;
                    if (Alive) {//已启动
                        // Incentive matches open WebPlanActivity and other matches open
                        // WebActivity; on a cold start MainActivity gets the same choice as the
                        // boolean "type" extra.
                        if (isIncentive) {
                            intent = new Intent(context, WebPlanActivity.class);//积分
                        } else {
                            intent = new Intent(context, WebActivity.class);
                        }
                        intent.putExtra("title", "活动详情");
                        intent.putExtra("url", url);
                        intent.putExtra("isUrl", true);
                    } else {
                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("push", "活动详情");
                        intent.putExtra("url", url);
                        intent.putExtra("type", isIncentive);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                }
                break;
            // Both branches open MainActivity, so a free-space message always returns the user to
            // the home screen.
            case 5:
                Intent intent;
                if (Alive) {//已启动  回到首页
                    intent = new Intent(context, MainActivity.class);
                } else {
                    intent = new Intent(context, MainActivity.class);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            // Broadcast messages open nothing when clicked.
            case 6:
                break;
        }
    }

    /**
     * Latitude comes first, then longitude, then the rotation angle.
     */
    public static void setLng(double mlat, double mlng, int mRotateAngle) {
        lat = mlat;
        lng = mlng;
        rotateAngle = mRotateAngle;
    }

    /**
     * 初始化蓝牙
     */
    public void initBlueTooth() {
        // Configures the BLE library for manual connection: three reconnect attempts, a 10 s
        // connect timeout, 6 s scan windows and up to seven connections. Repeated scan results are
        // not filtered. The service and the write, read and notify characteristics are given as
        // 16-bit short forms that UuidUtils expands to full 128-bit UUIDs.
        Ble.options()
                .setLogBleEnable(false)//设置是否输出打印蓝牙日志
                .setThrowBleException(true)//设置是否抛出蓝牙异常
                .setLogTAG("AndroidBLE")//设置全局蓝牙操作日志TAG
                .setAutoConnect(false)//设置是否自动连接
                .setIgnoreRepeat(false)//设置是否过滤扫描到的设备(已扫描到的不会再次扫描)

                .setConnectFailedRetryCount(3)//连接异常时，重连的次数
                .setConnectTimeout(10 * 1000)//设置连接超时时长
                .setScanPeriod(6 * 1000)//设置扫描时长
                .setMaxConnectNum(7)//最大连接数量

                .setUuidService(UUID.fromString(UuidUtils.uuid16To128("fd00")))//设置主服务的uuid
                .setUuidWriteCha(UUID.fromString(UuidUtils.uuid16To128("fd01")))//设置可写特征的uuid
                .setUuidReadCha(UUID.fromString(UuidUtils.uuid16To128("fd02")))//设置可读特征的uuid（选填）
                .setUuidNotifyCha(UUID.fromString(UuidUtils.uuid16To128("fd03")))//设置可通知特征的uuid（选填）

                .create(this, new Ble.InitCallback() {
                    // Both outcomes are only logged; a failed init leaves the app running without
                    // BLE, with the failure code in the log.
                    @Override
                    public void success() {
                        BleLog.e("MainApplication", "ble初始化成功");
                    }

                    @Override
                    public void failed(int failedCode) {

                        BleLog.e("MainApplication", "ble初始化失败：" + failedCode);
                    }

                });
    }

    /**
     * 存放 公告列表
     */
    public static void setAnnouncement_list(List<String> alist) {
        Announcement_list = alist;
    }

    /**
     * 获取 公告列表
     */
    public static List<String> getAnnouncement_list() {
        return Announcement_list;
    }

    /**
     * 存放 version为38的后视视频
     */
    public static void setVideo_back_set(List<CarInfo.TransferServerBean.UuidBackSetDTO> videoback) {
        video_back_set = videoback;
    }

    /**
     * 获取 version为38的后视视频
     */
    public static List<CarInfo.TransferServerBean.UuidBackSetDTO> getVideo_back_set() {
        return video_back_set;
    }

    /**
     * 存放 version为38的开机信息
     */
    public static void setOpen38Information(OpenChannelInfo.ControlConfiginformationCustomDTO info) {
        Control38information = info;
    }

    /**
     * 获取 version为38的开机信息
     */
    public static OpenChannelInfo.ControlConfiginformationCustomDTO getOpen38Information() {
        return Control38information;
    }

    /**
     * 存放 车队音频配置
     */
    public static void setVoiceConfig(VoiceConfig info) {
        voiceConfig = info;
    }

    /**
     * 获取 车队音频配置
     */
    public static VoiceConfig getVoiceConfig() {
        return voiceConfig;
    }

    /**
     * 存放 声网token
     */

    public static void setRtcAuthInfoToken(RtcAuthInfo info) {
        rtcAuthInfoToken = info;
    }

    /**
     * 获取 声网token
     */
    public static RtcAuthInfo getRtcAuthInfoToken() {
        return rtcAuthInfoToken;
    }

    /**
     * Kept apart from rtcAuthInfoToken; the field comments describe one as the team token and the
     * other as the local member.
     */
    public static void setRtcAuthInfo(RtcAuthInfo info) {
        rtcAuthInfo = info;
    }

    public static RtcAuthInfo getRtcAuthInfo() {
        return rtcAuthInfo;
    }

    /**
     * 存放 队员列表
     */
    public static void setVoiceTeamlist(List<MQTTInfo.MembersDTO> info) {
        voiceTeamlist = info;
    }

    /**
     * 获取 队员列表
     */
    public static List<MQTTInfo.MembersDTO> getVoiceTeamlist() {
        return voiceTeamlist;
    }

    /**
     * 存放 所有队员列表
     */
    public static void setVoiceTeamAlllist(List<MQTTInfo.TeamsDTO> info) {
        voiceTeamlistAll = info;
    }

    /**
     * 获取 所有队员列表
     */
    public static List<MQTTInfo.TeamsDTO> getVoiceTeamAlllist() {
        return voiceTeamlistAll;
    }
    /**
     * 存放 所有队员麦克风静音状态列表
     */
    public static void setVoiceTeamMuteMiclist(Map<String, Boolean> info) {
        // Replaces the whole map, unlike muteMicList's initial value, so readers holding the old
        // map will not see later entries.
        muteMicList = info;
    }

    /**
     * 获取 所有队员麦克风静音状态列表
     */
    public static Map<String, Boolean> getVoiceTeamMuteMiclist() {
        return muteMicList;
    }

    private void initShare() {
    }

}
