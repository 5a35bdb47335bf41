package com.wd.shijingcarshared.net.listener;

/**
 * Untyped request callback. onSuccess gets the result object, onError a message and code.
 */
public interface HttpListener {
    /**
     * 成功回调
     * @param object
     */
    void onSuccess(Object object);

    /**
     * 失败回调
     * @param message
     * @param code
     */
    void onError(String message, String code);
}
