/*
 * Opens and controls a WebSocket connection through the WsGo library and forwards every received
 * text message to LiveEventBus. getClient and getLiveClient each configure WsGo with 8-second
 * timeouts, a 20-second ping, the OkWebSocket transport and OwnRetryStrategy, then connect at
 * once. The two differ in the URL they use and in the bus key that receives the messages. The
 * other methods act on the connection held by WsGo.getInstance(), so one of the two must run
 * first.
 */
package com.wd.shijingcarshared.net;

import com.gnepux.wsgo.EventListener;
import com.gnepux.wsgo.WsConfig;
import com.gnepux.wsgo.WsGo;
import com.gnepux.wsgo.okwebsocket.OkWebSocket;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;

/**
 * <Pre>
 * WebSocket连接工具类
 */
public class WebSocketUtils {

    /**
     * Seconds, converted to milliseconds for WsConfig; for example, 8 * 1000 = 8000.
     */
    private static final int connectTimeout = 8;//连接超时
    private static final int readTimeout = 8;//读取超时
    private static final int writeTimeout = 8;//写入超时

    /**
     * Backs the double-checked locking in getInstance; volatile keeps other threads from seeing a
     * partly built instance.
     */
    private static volatile WebSocketUtils INSTANCE = null;

    /**
     * Public, so other code can create more instances; they all share the same connection, because
     * every method goes through WsGo's static entry points.
     */
    public WebSocketUtils() { }


    public static WebSocketUtils getInstance() {
        //单例
        if (INSTANCE == null) {
            synchronized (WebSocketUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WebSocketUtils();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * When isOnLookers is true, the spectator URL carries a fixed token and the given mapId as
     * query parameters, so mapId "12" ends the URL with map_id=12; otherwise the saved token from
     * SPUtils is the only parameter. mapId is appended as it is, so a null becomes the text
     * "null".
     */
    public void getClient(boolean isOnLookers,String mapId) {
        //通过WsGo库建立websocket连接
        WsGo.init(new WsConfig.Builder()
                .debugMode(true)
                //设置websocket地址  围观模式使用固定token和地图id

                .setUrl(isOnLookers ?"ws://ws.beta.example:16003?token=YOUR_ONLOOKER_TOKEN&map_id="+mapId:"ws://ws.beta.example:16003?token="+SPUtils.getInstance().getToken())
                .setConnectTimeout(connectTimeout * 1000)
                .setReadTimeout(readTimeout * 1000)
                .setWriteTimeout(writeTimeout * 1000)
                .setPingInterval(20000)
                .setWebSocket(OkWebSocket.create())
                //自定义的重连策略的实现类
                .setRetryStrategy(new OwnRetryStrategy())
                .setEventListener(new EventListener() {

                    //连接建立
                    @Override
                    public void onConnect() {
                        Logger.e("webSocket onConnect 连接建立成功：" );
                    }
                    //连接断开
                    @Override
                    public void onDisConnect(Throwable throwable) {
                        Logger.e("webSocket onDisConnect 连接断开：" );

                    }
                    //连接关闭
                    @Override
                    public void onClose(int i, String s) {
                        Logger.e("webSocket onClose 连接关闭：" + s);
                    }
                    //接收到消息
                    @Override
                    public void onMessage(String text) {
                        // Observers of the key "socket_info" receive each raw text frame as it
                        // arrives; nothing is parsed here.
                        LiveEventBus.get("socket_info").post(text);
                        Logger.e("收到 webSocket消息  onMessage：" + text);
                    }
                    //重连
                    @Override
                    public void onReconnect(long retryCount, long delayMillSec) {
                        // Called by WsGo when OwnRetryStrategy schedules a reconnect; it only logs
                        // the attempt count and the delay.
                        Logger.e("webSocket onReconnect 重新连接  retryCount：" + retryCount + " delayMillSec:" + delayMillSec);

                    }
                    //发送消息
                    @Override
                    public void onSend(String text, boolean isSucceed) {
                        Logger.e("webSocket onSend 发送消息：" + text + "  " + isSucceed);

                    }
                })
                .build()
        );
        //发起连接
        WsGo.getInstance().connect();
    }

    /**
     * Connects to the live endpoint with the saved token as the last path segment instead of a
     * query parameter; its messages go to "live_socket_info", so observers of getClient's key do
     * not see them.
     */
    public void getLiveClient() {
        //通过WsGo库建立websocket连接
        WsGo.init(new WsConfig.Builder()
                        .debugMode(true)
                        //设置websocket地址

                        .setUrl("ws://live.alpha.example:14525/applive/"+SPUtils.getInstance().getToken())
                        .setConnectTimeout(connectTimeout * 1000)
                        .setReadTimeout(readTimeout * 1000)
                        .setWriteTimeout(writeTimeout * 1000)
                        .setPingInterval(20000)
                        .setWebSocket(OkWebSocket.create())
                        //自定义的重连策略的实现类
                        .setRetryStrategy(new OwnRetryStrategy())
                        .setEventListener(new EventListener() {

                            //连接建立
                            @Override
                            public void onConnect() {
                                Logger.e("LivewebSocket onConnect 连接建立成功：" );
                            }
                            //连接断开
                            @Override
                            public void onDisConnect(Throwable throwable) {
                                Logger.e("LivewebSocket onDisConnect 连接断开：" );

                            }
                            //连接关闭
                            @Override
                            public void onClose(int i, String s) {
                                Logger.e("LivewebSocket onClose 连接关闭：" + s);
                            }
                            //接收到消息
                            @Override
                            public void onMessage(String text) {
                                // Observers of the key "live_socket_info" receive each raw text
                                // frame unchanged.
                                LiveEventBus.get("live_socket_info").post(text);
                                Logger.e("收到 LivewebSocket消息  onMessage：" + text);
                            }
                            //重连
                            @Override
                            public void onReconnect(long retryCount, long delayMillSec) {
                                Logger.e("LivewebSocket onReconnect 重新连接  retryCount：" + retryCount + " delayMillSec:" + delayMillSec);

                            }
                            //发送消息
                            @Override
                            public void onSend(String text, boolean isSucceed) {
                                Logger.e("LivewebSocket onSend 发送消息：" + text + "  " + isSucceed);

                            }
                        })
                        .build()
        );
        //发起连接
        WsGo.getInstance().connect();
    }

    /**
     *  初始化后还需要调用WsGo.getInstance().connect();开启连接
     */
    public void connect(){
        // Reconnects with the configuration from the last WsGo.init; getClient and getLiveClient
        // already call connect themselves.
        WsGo.getInstance().connect();
    }
    /**
     *  关闭WebSocket，断开连接
     */
    public void disconnect() {
        // Closes the connection normally, with "close" as the reason.
        WsGo.getInstance().disconnectNormal("close");
    }
    /**
     *  断开连接，释放内存
     */
    public void destory() {
        WsGo.getInstance().destroyInstance();
    }
    /**
     *  发送消息
     */
    public void sendMessage(String msg) {
        // Hands the text to WsGo; the result reaches the listener's onSend as isSucceed, and there
        // it is only logged.
        WsGo.getInstance().send(msg);
    }

}
