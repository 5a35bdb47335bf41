/*
 * Sends a heartbeat probe every 10 seconds and uses the replies to set App.isOpenHttpDns. init
 * schedules a task on AppExecutors' scheduled executor that builds the request in sendRequest and
 * posts it through the cached Retrofit service from getApiServiceProbe; the reply is then handled
 * on the main thread. A reply that parses resets the miss counter and sets the flag from its
 * origin IP status, while three missed rounds in a row switch the flag on. close stops the
 * schedule and disposes in-flight calls through the shared CompositeDisposable, and getInstance
 * always returns the one instance the holder class creates.
 */
package com.wd.shijingcarshared.net;

import com.google.gson.Gson;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.bean.ProbeBean;
import com.wd.shijingcarshared.bean.ProbeReceiveBean;
import com.wd.shijingcarshared.net.listener.HttpListener;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SSLSocketClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;

import org.freedesktop.lianjing.Lianjing;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class ProbeClient {

    private static final String TAG = "ProbeClient";

    /**
     * Gate read at the start of each scheduled tick; init sets it and close clears it, so a tick
     * that runs after close sends nothing even if cancellation has not yet taken effect.
     */
    private boolean isSend = false;

    private ScheduledFuture scheduledFuture;

    private ApiServiceProbe apiServiceProbe;

    private static final String ProbeUrl = "http://probe.alpha.example/";

    private static final int connectTimeout = 8;//连接超时
    private static final int readTimeout = 8;//读取超时
    private static final int writeTimeout = 8;//写入超时

    /**
     * Incremented on the scheduler thread before each send and set back to 0 on the main thread
     * when a reply parses; an onError or a parse failure leaves it as it is.
     */
    int checkProbeOkNum = 0;//连续未收到探针响应的次数

    /**
     * Tracks in-flight probe subscriptions so dispose can cancel them; once dispose sets it to
     * null, onSubscribe and release skip it.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Initialization-on-demand holder: the JVM creates the instance once, the first time
     * getInstance touches this class, without explicit locking.
     */
    private static class ProbeClientHolder {
        private static final ProbeClient instance = new ProbeClient();
    }

    public static ProbeClient getInstance() {
        return ProbeClientHolder.instance;
    }

    public void init() {
        isSend = true;
        // An initial delay of 0 sends the first probe at once, and each later tick starts 10
        // seconds after the previous run returns; a run only subscribes to the request and does
        // not wait for the reply.
        scheduledFuture = AppExecutors.getInstance().scheduledWork().scheduleWithFixedDelay(() -> {
            // The try around the whole tick keeps an exception from ending the schedule, because
            // an uncaught exception stops all later runs of a scheduleWithFixedDelay task.
            try {
                if (isSend) {
                    // The check comes before the increment, so after three rounds with no parsed
                    // reply the count is 3, and the fourth tick, about 30 seconds after the first,
                    // turns HTTP DNS on; the probe still goes out.
                    if (checkProbeOkNum >= 3) {
                        App.isOpenHttpDns = true;
                    }
                    checkProbeOkNum++;
                    sendRequest(new HttpListener() {
                        @Override
                        public void onSuccess(Object o) {
                            // The body arrives as a String because the service uses the scalars
                            // converter; the result of Lianjing.method02 is what Gson parses next.
                            String data = Lianjing.method02((String) o);
                            ProbeReceiveBean probeReceiveBean = null;
                            try {
                                probeReceiveBean = new Gson().fromJson(data, ProbeReceiveBean.class);
                            } catch (Exception e) {
                                LogUtil.d(TAG, "出参解析出错");
                            }
                            // A reply that fails to parse or parses to null returns here without
                            // resetting checkProbeOkNum, so it counts as a miss.
                            if(probeReceiveBean == null){
                                return;
                            }
                            checkProbeOkNum = 0;
                            // Only the exact value "unavailable" turns HTTP DNS on; any other
                            // status, including null, turns it off.
                            if ("unavailable".equals(probeReceiveBean.getOrigin_ip_status())) {
                                App.isOpenHttpDns = true;
                            } else {
                                App.isOpenHttpDns = false;
                            }
                        }

                        @Override
                        public void onError(String errorMsg, String code) {
                            LogUtil.d(TAG, "onError " + code + " " + errorMsg);
                        }
                    });
                }
            } catch (Exception e) {
                LogUtil.d(TAG, "发送报文时出错 " + e.getMessage());
            }

        }, 0, 10, TimeUnit.SECONDS);
    }

    public void close() {
        isSend = false;
        // close can be called more than once: the null check skips a second cancel, and dispose
        // does nothing once the composite is null.
        if (scheduledFuture != null) {
            // Passing true also interrupts a tick that is running at that moment.
            scheduledFuture.cancel(true);
            scheduledFuture = null;
        }
        dispose();
    }

    /**
     * Built on the first call and then reused; it has no interceptor and no OkHttpDns, so probes
     * resolve hosts with OkHttp's default resolver.
     */
    public ApiServiceProbe getApiServiceProbe() {
        if (apiServiceProbe == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
            builder.readTimeout(readTimeout, TimeUnit.SECONDS);
            builder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
            //强制使用http1.1协议
            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager());
            builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());

            Retrofit.Builder builderRetrofit = new Retrofit.Builder();
            apiServiceProbe = builderRetrofit
                    .client(builder.build())
                    //ScalarType convert factory  返回基本数据类型
                    .addConverterFactory(ScalarsConverterFactory.create())
                    //重点~~这个是RXjava的关联，有了这个才能是用Observable
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(ProbeUrl)
                    .build().create(ApiServiceProbe.class);
        }
        return apiServiceProbe;
    }

    /**
     * Builds a heartbeat payload with the command, the current time in whole seconds and
     * App.device_token, serializes it with Gson, passes it through Lianjing.getRequest and sends
     * it as the single "data" field of the body made by CreateRequestBodyUtil.
     */
    protected void sendRequest(HttpListener httpListener) {
        ProbeBean probeBean = new ProbeBean();
        probeBean.setCmd("heartbeat");
        // Integer division drops the milliseconds; for example, 12345 ms gives "12".
        probeBean.setTimestamp(System.currentTimeMillis() / 1000 + "");
        probeBean.setDid(App.device_token);
        Gson gson = new Gson();
        String data = gson.toJson(probeBean);
        data = Lianjing.getRequest(data);
        Map<String, Object> map = new HashMap<>();
        map.put("data", data);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);
        // The call runs on the io scheduler and results arrive on the Android main thread, so the
        // listener callbacks, and their writes to checkProbeOkNum and App.isOpenHttpDns, run
        // there.
        getApiServiceProbe().probe(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        if (compositeDisposable != null) {
                            compositeDisposable.add(d);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        httpListener.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // HandlerException turns the Throwable into a message and a code before
                        // the listener sees it.
                        HandlerException.ResponseThrowable responseThrowable = HandlerException.handleException(e);
                        httpListener.onError(responseThrowable.getMessage(), responseThrowable.getCode());
                        release();
                    }

                    @Override
                    public void onComplete() {
                        release();
                    }

                    // delete removes the finished subscription from the composite without
                    // disposing it, so finished calls do not pile up; the field is read once into
                    // a local before the null check.
                    private void release() {
                        CompositeDisposable composite = compositeDisposable;
                        if (composite != null && disposable != null) {
                            composite.delete(disposable);
                        }
                    }
                });
    }

    /**
     * Disposing cancels every tracked in-flight probe; because the field then becomes null, later
     * requests are no longer tracked.
     */
    public void dispose() {
        if (this.compositeDisposable != null) {
            this.compositeDisposable.dispose();
            this.compositeDisposable = null;
        }
    }

    /**
     * Retrofit interface that POSTs to path d2 relative to the probe base URL and returns the
     * response body as a raw String.
     */
    public interface ApiServiceProbe {
        @POST("d2")
        Observable<String> probe(@Body RequestBody requestBody);
    }

}
