/*
 * Turns a click on a push notification into navigation. UmengNotifyClick gets the message from the
 * launching or new intent and parses its raw JSON into MessageInfo. It then routes by the
 * message's cmd. With no stored phone, the user is sent to MainActivity to log in. Otherwise the
 * three-argument openActivitys runs with isAlive false, so each routed screen opens through
 * MainActivity. After routing a non-empty body the activity finishes itself, so it only passes the
 * user on.
 */
package com.wd.shijingcarshared.mfr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.MessageInfo;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.MessageDesActivity;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.ui.my.WebPlanActivity;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;

public class MfrMessageActivity extends Activity {

    private static final String TAG = "MfrMessageActivity";
    /**
     * Receives the parsed push message only after onCreate or onNewIntent hands it the intent.
     */
    private final UmengNotifyClick mNotificationClick = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage msg) {
            // An empty raw body skips all routing and never reaches finish, so the activity stays
            // open.
            String body = msg.getRaw().toString();
            Log.d(TAG, "body: " + body);
            if (!TextUtils.isEmpty(body)) {
                LogUtil.e("body: " + body);
                Gson gson = new Gson();
                // openActivitys calls getBody().getCustom() with no null checks, so the JSON must
                // contain the nested body and custom objects.
                MessageInfo data = gson.fromJson(body, MessageInfo.class);
                // An empty stored phone is treated as logged out: MainActivity is told to open
                // login instead of the message target.
                if (TextUtils.isEmpty(SPUtils.getInstance().getPhone())) {
                    Intent intent = new Intent(MfrMessageActivity.this, MainActivity.class);
                    intent.putExtra("push", "打开登录页");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    // Passing false makes every detail target go through MainActivity with a push
                    // extra instead of opening directly.
                    openActivitys(MfrMessageActivity.this, data, false);
                    finish();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);

        // Hands the launching intent to the Umeng helper, which calls onMessage when the intent
        // carries a push message.
        mNotificationClick.onCreate(this, getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance receives later notification clicks here instead of in onCreate, so
        // they must be forwarded too.
        mNotificationClick.onNewIntent(intent);
    }

    /**
     * Opens the message target directly, without going through MainActivity. It maps cmd to a type
     * number first, then starts one screen per type.
     */
    private void openActivitys(Context context, MessageInfo messageInfo) {
        int type;
        // A switch on a String throws NullPointerException when cmd is null; unknown values become
        // -1 and open nothing.
        switch (messageInfo.getBody().getCustom().getCmd()) {
            case "appointment_reservation":
                type = 0;
                break;
            case "new_space":
                type = 1;
                break;
            case "system_message":
                type = 2;
                break;
            case "notice_user":
                type = 3;
                break;
            case "new_match":
                type = 4;
                break;
            case "free_space":
                type = 5;
                break;
            case "broadcast":
                type = 6;
                break;
            default:
                type = -1;
                break;
        }
        switch (type) {
            case 0://线路预约
            case 1://新增线路
                // Types 0 and 1 fall through to the same line screen, and nothing opens when the
                // id is empty.
                if (!TextUtils.isEmpty(messageInfo.getBody().getCustom().getId())) {
                    Intent intent = new Intent(context, LineActivity.class);
                    intent.putExtra("map_id", messageInfo.getBody().getCustom().getId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case 2://系统消息
                if (!TextUtils.isEmpty(messageInfo.getBody().getCustom().getId())) {
                    Intent intent = new Intent(context, MessageDesActivity.class);
                    intent.putExtra("id", messageInfo.getBody().getCustom().getId());
                    intent.putExtra("state", "system");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case 3://个人消息
                if (!TextUtils.isEmpty(messageInfo.getBody().getCustom().getId())) {
                    Intent intent = new Intent(context, MessageDesActivity.class);
                    intent.putExtra("id", messageInfo.getBody().getCustom().getId());
                    intent.putExtra("state", "user");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case 4://新增活动
                // The URL is built before the h5url check. For example h5url H, token T, id 9 and
                // phone P give H?token=T&match_id=9&phone=P.
                String url = messageInfo.getBody().getCustom().getH5url() + "?token=" + SPUtils.getInstance().getToken()
                        + "&match_id=" + messageInfo.getBody().getCustom().getId() + "&phone=" + SPUtils.getInstance().getPhone();
                LogUtil.e("new_match-url-----" + messageInfo.getBody().getCustom().getH5url());
                if (!TextUtils.isEmpty(messageInfo.getBody().getCustom().getH5url())) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("title", "活动详情");
                    intent.putExtra("url", url);
                    intent.putExtra("isUrl", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            // free_space carries no id and always opens MainActivity with no extras.
            case 5://空车
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            // broadcast, like an unknown cmd, starts nothing.
            case 6://公告
                break;
        }
    }

    /**
     * Same cmd-to-type mapping as the two-argument version. isAlive chooses the target: true opens
     * the detail screen itself; false opens MainActivity with a push extra plus the id or url it
     * needs.
     */
    private void openActivitys(Context context, MessageInfo messageInfo, boolean isAlive) {
        LogUtil.e("jrq", messageInfo.getBody().getCustom().getCmd() + "--数据消息-----打开11---22-");
        Intent intent;
        int type;
        switch (messageInfo.getBody().getCustom().getCmd()) {
            case "appointment_reservation"://预约线路
                type = 0;
                break;
            case "new_space"://新增线路
                type = 1;
                break;
            case "system_message"://系统消息
                type = 2;
                break;
            case "notice_user"://个人消息
                type = 3;
                break;
            case "new_match"://新增活动
                type = 4;
                break;
            case "free_space"://空车
                type = 5;
                break;
            case "broadcast"://公告
                type = 6;
                break;
            default:
                type = -1;
                break;
        }

        switch (type) {
            case 0://线路预约
            case 1://新增线路
                if (!TextUtils.isEmpty(messageInfo.getBody().getCustom().getId())) {
                    // When isAlive is true, LineActivity opens directly; otherwise MainActivity
                    // gets the push extra, and both get map_id below.
                    if (isAlive) {
                        intent = new Intent(context, LineActivity.class);
                    } else {
                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("push", "线路详情");
                    }
                    intent.putExtra("map_id", messageInfo.getBody().getCustom().getId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case 2://系统消息
                if (!TextUtils.isEmpty(messageInfo.getBody().getCustom().getId())) {
                    // Both branches carry the id. Only the direct MessageDesActivity launch gets
                    // state system, which tells system messages apart from user ones.
                    if (isAlive) {
                        intent = new Intent(context, MessageDesActivity.class);
                        intent.putExtra("id", messageInfo.getBody().getCustom().getId());
                        intent.putExtra("state", "system");
                    } else {
                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("push", "系统消息");
                        intent.putExtra("id", messageInfo.getBody().getCustom().getId());
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case 3://个人消息
                if (!TextUtils.isEmpty(messageInfo.getBody().getCustom().getId())) {
                    // Same as the system case, but the state is user.
                    if (isAlive) {
                        intent = new Intent(context, MessageDesActivity.class);
                        intent.putExtra("id", messageInfo.getBody().getCustom().getId());
                        intent.putExtra("state", "user");
                    } else {
                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("push", "个人消息");
                        intent.putExtra("id", messageInfo.getBody().getCustom().getId());
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case 4://新增活动
                String url;
                // Comparing from the constant makes a null match_type count as not a plan instead
                // of throwing.
                boolean isPlan = "incentive".equals(messageInfo.getBody().getCustom().getMatch_type());
                if (isPlan) {
                    // A plan URL passes the id as id and adds title and isIndex=true. For example
                    // H, T, 9, P give H?token=T&id=9&phone=P&title=活动详情&isIndex=true.
                    url = messageInfo.getBody().getCustom().getH5url() + "?token=" + SPUtils.getInstance().getToken() + "&id=" + messageInfo.getBody().getCustom().getId() + "&phone=" + SPUtils.getInstance().getPhone() + "&title=活动详情&isIndex=true";
                } else {
                    url = messageInfo.getBody().getCustom().getH5url() + "?token=" + SPUtils.getInstance().getToken() + "&match_id=" + messageInfo.getBody().getCustom().getId() + "&phone=" + SPUtils.getInstance().getPhone();
                }
                LogUtil.e("new_match-url-----" + messageInfo.getBody().getCustom().getH5url());
                if (!TextUtils.isEmpty(messageInfo.getBody().getCustom().getH5url())) {
                    if (isAlive) {
                        // When the app is alive, plan matches open WebPlanActivity and other
                        // matches open WebActivity, both with the same title, url and isUrl
                        // extras.
                        if (isPlan) {
                            intent = new Intent(context, WebPlanActivity.class);
                        } else {
                            intent = new Intent(context, WebActivity.class);
                        }
                        intent.putExtra("title", "活动详情");
                        intent.putExtra("url", url);
                        intent.putExtra("isUrl", true);
                    } else {
                        // MainActivity gets the finished url and the isPlan flag under the key
                        // type instead of a web screen.
                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("push", "活动详情");
                        intent.putExtra("url", url);
                        intent.putExtra("type", isPlan);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case 5://空车
                // free_space ignores isAlive and always opens MainActivity with no extras.
                intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case 6://公告
                break;
        }
    }
}
