/*
 * Singleton that keeps one Paho MQTT client, publishes a JSON heartbeat and keeps topic
 * subscriptions in line with the user's login state and the current car, map and barrage ids. init
 * must run first, because publish reads sp, mqttentity and options. sendHeart is the only path to
 * publish. publish creates the client lazily, connects it when it is not connected and, after a
 * connect or on request, subscribes the whole topic set built from the id fields. The setters and
 * subscribe/unsubscribe methods only change those fields and individual subscriptions. Every
 * incoming message is posted to the LiveEventBus key "mqtt_info".
 */
package com.wd.shijingcarshared.media.mqtt;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.SignatureUtil;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.freedesktop.lianjing.Lianjing;

/**
 * Description: MQTT 订阅处理工具类
 */
public class MQTTUtils {

    /**
     * Holder idiom: the JVM creates the instance on the first getInstance call and does it once,
     * without explicit locking.
     */
    private static class MQTTUtilsHolder {
        private static final MQTTUtils instance = new MQTTUtils();
    }

    public static MQTTUtils getInstance() {
        return MQTTUtilsHolder.instance;
    }

    private SPUtils sp;
    private String deviceId;
    private MqttClient client;
    private MqttConnectOptions options;
    private MQTTEntity mqttentity;
    private String phone;
    /**
     * Used as the car segment of the car topics and added to the heartbeat payload when it is not
     * empty.
     */
    private String flashid;//小车ID
    private String mapid;//其他人信息流ID
    private String linemapid;//弹幕信息流ID
    private String team_id;
    /**
     * Set at the start of every sendHeart, even when the publish that follows fails.
     */
    private long sendHeartTime; //上一次心跳时间
    /**
     * Set to true before the resubscribe block and back to false only after its last subscribe
     * succeeds. If any subscribe throws, it stays true, so the next publish repeats the whole set
     * even when forceSub is false.
     */
    private boolean resubPending; //订阅未完成标识

    /**
     * The deviceId is regenerated on every call, but an existing client keeps the id it was built
     * with until disconnect sets client to null.
     */
    public void init() {
        //用户信息记录值
        sp = SPUtils.getInstance();
        // The phone is read once here, so later changes in SPUtils are not seen until init runs
        // again.
        phone = sp.getPhone();
        //初始化MQTT
        mqttentity = new MQTTEntity();
        //正式环境地址
        mqttentity.setHost("tcp://broker.example:1883");
        //用户名
        mqttentity.setUserName(Lianjing.method11());
        //用户密钥
        mqttentity.setPassWord(Lianjing.method12());
        //连接参数
        options = new MqttConnectOptions();
        //为true时在断开后，不会保存服务器状态。
        options.setCleanSession(true);
        // 为true时，在丢失连接事件之后，客户端将自动重新连接
        options.setAutomaticReconnect(false);
        //用户名
        options.setUserName(mqttentity.getUserName());
        //密码
        options.setPassword(mqttentity.getPassWord().toCharArray());
        //连接超时
        options.setConnectionTimeout(10);
        //心跳包时间
        options.setKeepAliveInterval(20);

        //随机设备ID
        deviceId = "android_" + SignatureUtil.getRandomNumLetter(40);
    }

    /**
     * The setters only store ids. Subscription to their topics happens at the next forced or
     * post-connect resubscribe in publish.
     */
    public void setCarFlashId(String flashid) {
        this.flashid = flashid;
    }

    public void setMapId(String mapid) {
        this.mapid = mapid;
    }

    public void setLineMapId(String linemapid) {
        this.linemapid = linemapid;
    }
    /**
     * 发送心跳信息
     *
     * @param forceSub 重新订阅所有标识
     */
    public void sendHeart(boolean forceSub) {
        // Records the attempt time rather than a confirmed delivery.
        this.sendHeartTime = System.currentTimeMillis();
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "heartbeat");
        map.put("phone", phone);
        if (!TextUtils.isEmpty(flashid)) {
            map.put("flashid", flashid);
        }

        // With phone "123" and flashid "7", the payload holds cmd "heartbeat", phone "123" and
        // flashid "7", and it is sent to "realfly/app/123/up".
        String jsonSting = new Gson().toJson(map);
        publish("realfly/app/" + phone + "/up", jsonSting,forceSub);
    }

    /**
     * 取消订阅小车信息流
     */
    public void unsubscribeCar(){
        // A throwing unsubscribe skips the remaining ones. The ids are still cleared below, even
        // with no client, so the next resubscribe leaves these topics out.
        if (client != null) {
            try {
                if (!TextUtils.isEmpty(mapid)) {
                    //普通用户广播
                    client.unsubscribe("realfly/app/" + mapid + "/team_audio");
                    client.unsubscribe("realfly/app/" + mapid + "/common");
                }

                if (!TextUtils.isEmpty(flashid)) {
                    //小车广播
                    client.unsubscribe("realfly/app/" + flashid + "/trajectory");
                    client.unsubscribe("realfly/app/" + flashid + "/signal");
                    client.unsubscribe("realfly/app/vehicle/" + flashid + "/common");
                    client.unsubscribe("realfly/app/" + flashid + "/aircraft_data");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty flashid also drops the flashid entry from later heartbeats.
        flashid = "";
        mapid = "";
    }

    /**
     * 取消订阅弹幕信息流
     */
    public void unsubscribeBarrage(){
        // Removes the logged-in barrage topics, which match the ones publish subscribes in its
        // logged-in branch.
        if (client != null) {
            try {
                if (!TextUtils.isEmpty(linemapid)) {
                    client.unsubscribe("realfly/app/" + linemapid + "/common");
                    client.unsubscribe("realfly/app/" + linemapid + "/map");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        linemapid = "";
    }


    /**
     * 取消订阅未登录弹幕信息流
     */
    public void unsubscribeNotLoggedBarrage(){
        // Anonymous counterpart of unsubscribeBarrage, matching the not-logged-in branch of
        // publish. It clears the same linemapid field.
        if (client != null) {
            try {
                if (!TextUtils.isEmpty(linemapid)) {
                    client.unsubscribe("realfly/app/anonymous/" + linemapid + "/map");
                    client.unsubscribe("realfly/app/anonymous/" + linemapid + "/common");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        linemapid = "";
    }

    /**
     * 订阅对讲通道
     */
    public void subscribeVoiceTeam(String newteamid) {
        // The previous team_id is not unsubscribed here. team_id is stored even without a client,
        // but publish's resubscribe set does not include it, so these team topics are only added
        // by this method.
        LogUtil.e("订阅teamchannelid" + newteamid);
        if (client != null) {
            try {
                //订阅自己
                if (!TextUtils.isEmpty(phone)) {
                    client.subscribe("realfly/app/" + phone + "/team_audio", 0);
                }
                LogUtil.e("订阅成功 -----" + "teamchannelid" + newteamid);
                client.subscribe("realfly/app/" + newteamid + "/team_audio", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.team_id = newteamid;
    }

    /**
     * 取消订阅语音队伍
     */
    public void unsubscribeVoiceTeam() {
        if (client != null) {
            try {
                if (!TextUtils.isEmpty(phone)) {
                    client.unsubscribe("realfly/app/" + phone + "/team_audio");
                }

                if (!TextUtils.isEmpty(team_id)) {
                    client.unsubscribe("realfly/app/" + team_id + "/team_audio");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        team_id = "";
    }

    /**
     * 订阅他人小车
     */
    public void subscribeFlyLocation(String newmapid) {
        // The own aircraft_data topic is subscribed again along with the new map's common topic.
        // mapid is stored regardless of the client, so a later forced resubscribe adds both its
        // common and team_audio topics.
        LogUtil.e("飞行器状态数据 其他飞行器位置:" + newmapid);
        if (client != null) {

            try {
                if (!TextUtils.isEmpty(flashid)) {
                    //自己的飞行器数据
                    client.subscribe("realfly/app/" + flashid + "/aircraft_data", 0);
                }

                if (!TextUtils.isEmpty(newmapid)) {
                    client.subscribe("realfly/app/" + newmapid + "/common", 0);
                }
                LogUtil.e("订阅成功 -----" + newmapid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.mapid = newmapid;
    }

    /**
     * 取消订阅其他人小车
     */
    public void unsubscribeFly() {
        // Unlike unsubscribeCar, this keeps flashid and clears only mapid.
        if (client != null) {
            try {

                if (!TextUtils.isEmpty(flashid)) {
                    //自己的飞行器数据
                    client.unsubscribe("realfly/app/" + flashid + "/aircraft_data");
                }

                if (!TextUtils.isEmpty(mapid)) {
                    client.unsubscribe("realfly/app/" + mapid + "/common");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mapid = "";
    }

    /**
     * 退出并断开连接
     */
    public void disconnect() {
        // client is set to null only if both disconnect and close succeed. If disconnect throws,
        // close is skipped and the old client object is kept for the next publish.
        try {
            if (client != null) {
                client.disconnect();
                client.close();
                client = null;
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断连接情况，并连接发送，并订阅所需所有可能的id
     *
     * @param topic       要发送的topic
     * @param sendMessage 发送的内容
     * @param forceSub    true 重新订阅所有内容
     */
    private void publish(String topic, String sendMessage, boolean forceSub) {
        try {
            if (client == null) {
                // MemoryPersistence keeps in-flight state only in memory. setTimeToWait below caps
                // each blocking call at 3 s.
                client = new MqttClient(mqttentity.getHost(), deviceId, new MemoryPersistence());
                //超时时间
                client.setTimeToWait(3 * 1000);
                //设置回调
                client.setCallback(new MqttCallback() {
                    // 所有广播从这个方法过来
                    @Override
                    public void messageArrived(String string, MqttMessage mqttMessage) {
                        // The topic and payload are joined with a marker. For example, topic
                        // "realfly/app/public" with payload "hi" posts
                        // "realfly/app/public_topic_messagehi", so receivers split on
                        // "_topic_message".
                        LiveEventBus.get("mqtt_info").post(string + "_topic_message" + mqttMessage.toString());
                    }

                    // 当与服务器的连接断开时，调用此方法
                    @Override
                    public void connectionLost(Throwable throwable) {

                    }

                    // 当客户端完成发送消息时，调用此功能
                    @Override
                    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

                    }
                });
            }
            //判断是否连接
            if (!client.isConnected()) {
                // connect blocks for up to the 10 s timeout and throws on failure, jumping to the
                // catch. forceSub is raised afterwards because cleanSession(true) means the broker
                // keeps no earlier subscriptions.
                client.connect(options);
                forceSub = true;
                LogUtil.d("MQTT连接成功");
            }

            if (forceSub || resubPending) {
                resubPending = true;
                // Only an exact empty token counts as not logged in. A null token goes to the
                // logged-in branch.
                if ("".equals(sp.getToken())) {
                    //未登录
                    client.subscribe("realfly/app/anonymous", 0);

                    if (!TextUtils.isEmpty(linemapid)) {
                        //匿名弹幕广播
                        client.subscribe("realfly/app/anonymous/" + linemapid + "/map",0);
                        client.subscribe("realfly/app/anonymous/" + linemapid + "/common",0);
                    }
                } else {
                    //已登录
                    //公共广播
                    client.subscribe("realfly/app/public",0);

                    //全员对讲
                    client.subscribe("realfly/app/all/team_audio",0);

                    //租客权限信息流
                    client.subscribe("realfly/app/sharing/vehicles",0);

                    //普通用户广播
                    client.subscribe("realfly/app/sharing/watch/vehicles",0);

                    if (!TextUtils.isEmpty(phone)) {
                        //个人信息
                        client.subscribe("realfly/app/" + phone + "/common",0);
                    }

                    if (!TextUtils.isEmpty(linemapid)) {
                        //弹幕广播
                        client.subscribe("realfly/app/" + linemapid + "/common",0);
                        client.subscribe("realfly/app/" + linemapid + "/map",0);
                    }

                    if (!TextUtils.isEmpty(mapid)) {
                        //普通用户广播
                        client.subscribe("realfly/app/" + mapid + "/team_audio",0);
                        client.subscribe("realfly/app/" + mapid + "/common",0);
                    }


                    if (!TextUtils.isEmpty(flashid)) {
                        //小车广播
                        client.subscribe("realfly/app/" + flashid + "/trajectory",0);
                        client.subscribe("realfly/app/" + flashid + "/signal",0);
                        client.subscribe("realfly/app/vehicle/" + flashid + "/common",0);
                        client.subscribe("realfly/app/" + flashid + "/aircraft_data",0);
                    }
                }
                resubPending = false;
            }

            // Anonymous sessions still connect and subscribe but send nothing. Messages go out at
            // QoS 0, not retained.
            if (!"".equals(sp.getToken())) {
                //发送
                client.publish(topic, sendMessage.getBytes(), 0, false);
            }

        } catch (Exception e) {
            // Any exception, whether from client creation, connect, subscribe or publish, abandons
            // the remaining steps of this call. A later call retries them.
            e.printStackTrace();
            LogUtil.d("MQTT连接失败");
        }
    }

    public long getSendHeartTime() {
        return sendHeartTime;
    }
}
