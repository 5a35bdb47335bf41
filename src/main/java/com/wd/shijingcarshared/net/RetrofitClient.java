/*
 * Builds and caches Retrofit ApiService clients for several base URLs; each getter creates its
 * client on first call and reuses it afterwards. All of them use HTTP/1.1 only, an 8-second
 * connect timeout and the SSL settings from SSLSocketClient. They differ in whether they add
 * MyInterceptor, OkHttpDns, explicit connection retry and read/write timeouts. getInstance hands
 * out one lazily created RetrofitClient through double-checked locking, and every getter returns
 * the same ApiService interface, so the chosen base URL decides which server a call reaches.
 */
package com.wd.shijingcarshared.net;

import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.utils.SSLSocketClient;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <Pre>
 * Http请求类
 */
public class RetrofitClient {

    /**
     * One cached service per getter, null until that getter first runs; getApiService and
     * getApiCarTeamService both fill and return apiService.
     */
    private ApiService apiService, apiServiceAli, apiServiceHorn, apiServiceupdate, apiServiceTest, apiServiceGetIp;

    /**
     * Values are in seconds and passed with TimeUnit.SECONDS; builders that skip readTimeout or
     * writeTimeout fall back to OkHttp's 10-second default.
     */
    private static final int connectTimeout = 8;//连接超时
    private static final int readTimeout = 8;//读取超时
    private static final int writeTimeout = 8;//写入超时

    /**
     * volatile makes the fully built object visible to other threads before they can see a
     * non-null reference, which the double-checked locking in getInstance relies on.
     */
    private static volatile RetrofitClient INSTANCE = null;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private RetrofitClient() { }


    /**
     * The first check skips locking once the instance exists; the second check, inside the lock,
     * stops two threads that both saw null from each creating one.
     */
    public static RetrofitClient getInstance() {
        //单例
        if (INSTANCE == null) {
            synchronized (RetrofitClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitClient();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Main API client; together with getApiCarTeamService it is the only one that resolves hosts
     * through OkHttpDns.
     */
    public ApiService getApiService() {
        if (apiService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Lets OkHttp retry on connection problems before the call is reported as failed.
            builder.retryOnConnectionFailure(true);
            builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
            builder.readTimeout(readTimeout, TimeUnit.SECONDS);
            builder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
            //强制使用http1.1协议
            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            // Every client here takes its SSL socket factory, trust manager and hostname verifier
            // from SSLSocketClient, so a change there affects all of them and the probe client as
            // well.
            builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager());
            builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
            // Host names for this client are resolved by OkHttpDns instead of OkHttp's default
            // resolver; it is built with the application context.
            builder.dns(new OkHttpDns(App.getInstance().getApplicationContext())); //添加HTTPDNS；
            // Added as an application interceptor, so it runs once per call, before OkHttp's own
            // retries and redirects.
            builder.addInterceptor(new MyInterceptor());


            Retrofit.Builder builderRetrofit = new Retrofit.Builder();
            apiService = builderRetrofit
                    .client(builder.build())
                    //Gson convert factory  返回实体类数据
                    .addConverterFactory(GsonConverterFactory.create())
                    //重点~~这个是RXjava的关联，有了这个才能是用Observable
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl("https://api.beta.example/v6/")
                    .build().create(ApiService.class);
        }
        return apiService;
    }
    /**
     * Same configuration and the same field as getApiService, so whichever of the two runs first
     * builds the client, and both then return that same object.
     */
    public ApiService getApiCarTeamService(){
        if (apiService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.retryOnConnectionFailure(true);
            builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
            builder.readTimeout(readTimeout, TimeUnit.SECONDS);
            builder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
            //强制使用http1.1协议
            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager());
            builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
            builder.dns(new OkHttpDns(App.getInstance().getApplicationContext())); //添加HTTPDNS；
            builder.addInterceptor(new MyInterceptor());


            Retrofit.Builder builderRetrofit = new Retrofit.Builder();
            apiService = builderRetrofit
                    .client(builder.build())
                    //Gson convert factory  返回实体类数据
                    .addConverterFactory(GsonConverterFactory.create())
                    //重点~~这个是RXjava的关联，有了这个才能是用Observable
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl("https://api.beta.example/v6/")
                    .build().create(ApiService.class);
        }
        return apiService;
    }

    /**
     * Sets only a connect timeout, so reads and writes use OkHttp's 10-second defaults; it adds no
     * interceptor and no custom DNS, and leaves retry at OkHttp's default.
     */
    public ApiService getApiServiceAli() {
        if (apiServiceAli == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager());
            builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
            Retrofit.Builder builderRetrofit = new Retrofit.Builder();
            apiServiceAli = builderRetrofit
                    .client(builder.build())
                    //Gson convert factory  返回实体类数据
                    .addConverterFactory(GsonConverterFactory.create())
                    //重点~~这个是RXjava的关联，有了这个才能是用Observable
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl("https://nls-gateway-cn-shanghai.aliyuncs.com/")
                    .build().create(ApiService.class);
        }
        return apiServiceAli;
    }

    /**
     * Same minimal setup as getApiServiceAli but with the same base URL as getApiService, so calls
     * made through it bypass MyInterceptor and OkHttpDns.
     */
    public ApiService getApiServiceHorn() {
        if (apiServiceHorn == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager());
            builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
            Retrofit.Builder builderRetrofit = new Retrofit.Builder();
            apiServiceHorn = builderRetrofit
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl("https://api.beta.example/v6/")
                    .build().create(ApiService.class);
        }
        return apiServiceHorn;
    }

    /**
     * Test-server client: keeps the interceptor and all three timeouts, but resolves hosts with
     * the default DNS and leaves retry at OkHttp's default.
     */
    public ApiService getApiServiceTest() {
        if (apiServiceTest == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
            builder.readTimeout(readTimeout, TimeUnit.SECONDS);
            builder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
            //强制使用http1.1协议
            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager());
            builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
            builder.addInterceptor(new MyInterceptor());

            Retrofit.Builder builderRetrofit = new Retrofit.Builder();
            apiServiceTest = builderRetrofit
                    .client(builder.build())
                    //Gson convert factory  返回实体类数据
                    .addConverterFactory(GsonConverterFactory.create())
                    //重点~~这个是RXjava的关联，有了这个才能是用Observable
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl("https://test.alpha.example/")
                    .build().create(ApiService.class);
        }
        return apiServiceTest;
    }


    /**
     * Same base URL and interceptor as getApiService but without OkHttpDns, so address lookups for
     * it do not go through the HTTP DNS resolver.
     */
    public ApiService getApiServiceGetIp() {
        if (apiServiceGetIp == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.retryOnConnectionFailure(true);
            builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
            builder.readTimeout(readTimeout, TimeUnit.SECONDS);
            builder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
            //强制使用http1.1协议
            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager());
            builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
            builder.addInterceptor(new MyInterceptor());

            Retrofit.Builder builderRetrofit = new Retrofit.Builder();
            apiServiceGetIp = builderRetrofit
                    .client(builder.build())
                    //Gson convert factory  返回实体类数据
                    .addConverterFactory(GsonConverterFactory.create())
                    //重点~~这个是RXjava的关联，有了这个才能是用Observable
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl("https://api.beta.example/v6/")
                    .build().create(ApiService.class);
        }
        return apiServiceGetIp;
    }

    /**
     * Configured like getApiServiceGetIp with the same base URL, but cached in its own field, so
     * it is a separate OkHttpClient with its own connection pool.
     */
    public ApiService getUpdateApiService() {
        if (apiServiceupdate == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.retryOnConnectionFailure(true);
            builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
            builder.readTimeout(readTimeout, TimeUnit.SECONDS);
            builder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            builder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager());
            builder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
            builder.addInterceptor(new MyInterceptor());

            Retrofit.Builder builderRetrofit = new Retrofit.Builder();
            apiServiceupdate = builderRetrofit
                    .client(builder.build())
                    //Gson convert factory  返回实体类数据
                    .addConverterFactory(GsonConverterFactory.create())
                    //重点~~这个是RXjava的关联，有了这个才能是用Observable
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl("https://api.beta.example/v6/")
                    .build().create(ApiService.class);
        }
        return apiServiceupdate;
    }


}
