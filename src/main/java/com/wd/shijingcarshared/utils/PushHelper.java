/*
 * Registers the device with the Umeng push service and decides which screen opens when a push
 * notification is tapped. init installs the message and click handlers, starts registration, then
 * registers the vendor push channels. A successful registration stores the device token in
 * App.device_token and signals listeners. When a notification is tapped, the click handler checks
 * the saved phone number and whether any activity is on the app's stack, then either opens login
 * or parses the raw payload in openActivitys to pick a target screen.
 */
package com.wd.shijingcarshared.utils;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppManager;
import com.wd.shijingcarshared.bean.MessageInfo;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.ui.login.DouYinLoginActivity;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.MessageDesActivity;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.ui.my.WebPlanActivity;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {
    
    /**
     * Broadcast after both a successful and a failed registration, so a receiver cannot tell the
     * outcome from the action alone; App.device_token is set only on success.
     */
    public static final String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";

    /**
     * Handlers are installed through pushAdvancedFunction before register is called, and the
     * vendor channels are registered after it, all on the same PushAgent instance.
     */
    public static void init(final Context context) {
        // 通过这行代码可以获取到每个设备的唯一标识device token，如下：
        final PushAgent mPushAgent = PushAgent.getInstance(context);

        //高级功能设置，都可以在初始化PushAGent 之后的任意地方进行设置
        pushAdvancedFunction(context);

        mPushAgent.register(new UPushRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                LogUtil.i("js","注册成功：--------> " + " " + deviceToken);
                // Kept in a static field so other code can read the token once this callback has
                // run; it stays unchanged if registration fails.
                App.device_token = deviceToken;
                // 注册成功会返回device token
                context.sendBroadcast(new Intent(UPDATE_STATUS_ACTION));
                // Only the success path posts to the INITPUSH bus key, with an empty string as
                // payload, so subscribers there hear only about successful registration.
                LiveEventBus.get("INITPUSH").post("");
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtil.i("js","注册失败：-------->  " + "s:" + s + ",s1:" + s1);
                // The failure path sends the same broadcast as success but skips the token and the
                // bus event.
                context.sendBroadcast(new Intent(UPDATE_STATUS_ACTION));
            }
        });

        //小米通道集成参数
        MiPushRegistar.register(App.getInstance(), "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY", false);

        //华为通道集成
        HuaWeiRegister.register(App.getInstance());

        //荣耀通道集成
        HonorRegister.register(App.getInstance());

        //VIVO通道集成
        VivoRegister.register(App.getInstance());

        //OPPO通道集成
        // OPPO通道的初始化
        OppoRegister.register(App.getInstance(), "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");

        //魅族通道集成
        MeizuRegister.register(App.getInstance(), "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");


    }


    /**
     * 判断当前是否是主进程
     */
    public static boolean isMainProcess(Context context) {
        // Delegates entirely to UMUtils; callers can use it to run push setup only in the main
        // process.
        return UMUtils.isMainProgress(context);
    }

    /**
     * 在应用的初始化的地方调用，或者需要修改Push消息设置的地方，传入Context参数
     */
    private static void pushAdvancedFunction(Context context) {

        final PushAgent mPushAgent = PushAgent.getInstance(context);
        //以下代码示例是自定义的消息处理的使用说明

        //自定义消息的回调处理
        UmengMessageHandler messageHandler = new UmengMessageHandler() {

            /**
             * 自定义通知栏样式的回调方法
             */

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                LogUtil.e("jrq", "------数据消息----" + msg.getRaw());
                // Only logs the raw payload and then returns the library's default notification,
                // so notification appearance is unchanged.
                return super.getNotification(context, msg);
            }
        };
        mPushAgent.setMessageHandler(messageHandler);

        /**
         * 自定义行为的回调处理
         * 如果需启动Activity，需添加Intent.FLAG_ACTIVITY_NEW_TASK
         * */

        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            // Called on the notification-click path; a saved phone number is the only login check
            // made before routing.
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {

                    //app没有登录则去登录

                    String phone = SPUtils.getInstance().getPhone();

                    // An empty activity stack is treated as the app having been killed, and a
                    // non-empty one as the app running in the background.
                    boolean isAlive = !AppManager.isStackEmpty();
                    LogUtil.e("app程序是否在后台运行---" + isAlive);

                    // 3.进入app，进行页面跳转
                    if (TextUtils.isEmpty(phone)) {
                        // Without a login, a live app opens the login screen directly, while a
                        // killed app is started at MainActivity with a push extra asking it to
                        // open login.
                        if (isAlive) {
                            //app在后台运行
                            Intent intent = new Intent(context, DouYinLoginActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK is needed because the handler's context is
                            // not an activity; every startActivity call in this class adds it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            //app已被杀
                            Intent intent = new Intent(context, MainActivity.class);

                            intent.putExtra("push", "打开登录页");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }

                    } else {
                        //app已登录
                        openActivitys(context, msg, isAlive);
                    }

            }
        };
        mPushAgent.setNotificationPlaySound(0);
        //使用自定义的NotificationHandler
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    //根据推消息进行界面跳转
    private static void openActivitys(Context context, UMessage msg, boolean isAlive) {
        // 处理自定义消息，这里只是跳转到 某个 Activity
        Gson gson = new Gson();
        // The raw UMessage JSON is mapped onto MessageInfo, and the cmd, id, h5url and match_type
        // fields under body.custom drive all of the routing below.
        MessageInfo messageInfo = gson.fromJson(msg.getRaw().toString(), MessageInfo.class);
        LogUtil.e("jrq", messageInfo.getBody().getCustom().getCmd() + "--数据消息-----打开11---22-");
        // A cmd that matches none of the cases starts no activity, so tapping the notification
        // does nothing.
        switch (messageInfo.getBody().getCustom().getCmd()) {
            // The two commands share one branch, and both open the line details for the id carried
            // in map_id.
            case "appointment_reservation": //预约成功
            case "new_space": //新增车位
                // An empty id means no screen is opened for these commands.
                if (!TextUtils.isEmpty(messageInfo.getBody().getCustom().getId())) {
                    Intent intent;
                    if (isAlive) {
                        //app在后台运行
                        intent = new Intent(context, LineActivity.class);
                    } else {
                        //app已被杀
                        intent = new Intent(context, MainActivity.class);
                        // In the killed-app path the push extra tells MainActivity which screen to
                        // forward to, and the same map_id extra is still attached.
                        intent.putExtra("push", "线路详情");
                    }
                    intent.putExtra("map_id", messageInfo.getBody().getCustom().getId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                break;
            // The URL is built before checking that h5url is present, but it is only used when
            // h5url is non-empty.
            case "new_match": //新增比赛

                String url;
                // For example, with match_type "incentive", h5url H, token T, id 7 and phone P,
                // the URL becomes H?token=T&id=7&phone=P followed by the title and isIndex=true
                // parameters.
                boolean type = "incentive".equals(messageInfo.getBody().getCustom().getMatch_type());
                if (type) {
                    //激励赛
                    url = messageInfo.getBody().getCustom().getH5url()
                            + "?token=" +
                            SPUtils.getInstance().getToken()
                            + "&id=" + messageInfo.getBody().getCustom().getId()
                            + "&phone=" +
                            SPUtils.getInstance().getPhone()
                            + "&title=活动详情&isIndex=true";
                } else {
                    // Any other match type sends the id as match_id instead of id and adds no
                    // title or isIndex parameters.
                    url = messageInfo.getBody().getCustom().getH5url()
                            + "?token=" + SPUtils.getInstance().getToken()
                            + "&match_id=" + messageInfo.getBody().getCustom().getId()
                            + "&phone=" + SPUtils.getInstance().getPhone();
                }
                LogUtil.e("new_match-url-----" + url);
                // An empty h5url opens nothing, even though a URL string was already built from
                // it.
                if (!TextUtils.isEmpty(messageInfo.getBody().getCustom().getH5url())) {
                    Intent intent;
                    if (isAlive) {
                        //app在后台运行
                        if (type) {
                            // Incentive matches use WebPlanActivity and the others use
                            // WebActivity, and both receive the same title, url and isUrl extras.
                            intent = new Intent(context, WebPlanActivity.class);
                        } else {
                            intent = new Intent(context, WebActivity.class);
                        }
                        intent.putExtra("title", "活动详情");
                        intent.putExtra("url", url);
                        intent.putExtra("isUrl", true);
                    } else {
                        //app已被杀
                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("push", "活动详情");
                        intent.putExtra("url", url);
                        // A killed app gets the type flag, so MainActivity can choose the same web
                        // screen after it starts.
                        intent.putExtra("type", type);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                break;
            case "free_space": //空闲车位
                // Declared here, this variable stays in scope for the later cases because all
                // cases share one switch block, so each later case assigns a new Intent to it.
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            // User and system messages differ only in the state extra, user or system, and in the
            // push label used when the app is killed.
            case "notice_user": //用户消息
                if (!TextUtils.isEmpty(messageInfo.getBody().getCustom().getId())) {
                    if (isAlive) {
                        //app在后台运行
                        intent = new Intent(context, MessageDesActivity.class);
                        intent.putExtra("id", messageInfo.getBody().getCustom().getId());
                        intent.putExtra("state", "user");
                    } else {
                        //app已被杀
                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("push", "个人消息");
                        intent.putExtra("id", messageInfo.getBody().getCustom().getId());
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                break;
            // Like notice_user, this case does nothing when the id is empty.
            case "system_message": //系统消息
                if (!TextUtils.isEmpty(messageInfo.getBody().getCustom().getId())) {
                    if (isAlive) {
                        //app在后台运行
                        intent = new Intent(context, MessageDesActivity.class);
                        intent.putExtra("id", messageInfo.getBody().getCustom().getId());
                        intent.putExtra("state", "system");
                    } else {
                        //app已被杀
                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("push", "系统消息");
                        intent.putExtra("id", messageInfo.getBody().getCustom().getId());
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                break;
        }

    }
}
