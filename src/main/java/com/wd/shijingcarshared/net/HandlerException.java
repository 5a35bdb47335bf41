package com.wd.shijingcarshared.net;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 请求异常处理：把各种失败转成带错误码和提示语的 ResponseThrowable
 */
public class HandlerException {

    /** 未知错误 */
    public static final String UNKNOWN = "1000";
    /** 解析错误 */
    public static final String PARSE_ERROR = "1001";
    /** 网络错误 */
    public static final String NETWORK_ERROR = "1002";
    /** 协议出错 */
    public static final String HTTP_ERROR = "1003";
    /** 证书出错 */
    public static final String SSL_ERROR = "1005";
    /** 登录失效（刷新 token 失败） */
    public static final String TOKEN_ERROR = "-100";

    public static ResponseThrowable handleException(Throwable e) {
        if (e instanceof HttpException) {
            // 服务器返回了非 2xx 状态码
            return new ResponseThrowable(e, String.valueOf(((HttpException) e).code()), "网络错误");
        } else if (e instanceof TokenException) {
            return new ResponseThrowable(e, TOKEN_ERROR, "登录已失效，请重新登录");
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException || e instanceof IllegalStateException
                || e instanceof NumberFormatException) {
            return new ResponseThrowable(e, PARSE_ERROR, "解析错误");
        } else if (e instanceof SSLException) {
            return new ResponseThrowable(e, SSL_ERROR, "证书验证失败");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException
                || e instanceof SocketException || e instanceof InterruptedIOException) {
            // 连接失败、无网络、超时
            return new ResponseThrowable(e, NETWORK_ERROR, "网络错误");
        } else {
            return new ResponseThrowable(e, UNKNOWN, "未知错误");
        }
    }

    /**
     * 带错误码的异常
     */
    public static class ResponseThrowable extends Exception {
        private final String code;
        private final String message;

        public ResponseThrowable(Throwable throwable, String code, String message) {
            super(message, throwable);
            this.code = code;
            this.message = message;
        }

        public String getCode() {
            return code;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
