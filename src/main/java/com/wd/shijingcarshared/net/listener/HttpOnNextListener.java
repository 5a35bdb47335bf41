package com.wd.shijingcarshared.net.listener;

/**
 * Typed variant of HttpListener whose callbacks also carry an int type.
 */
public interface HttpOnNextListener<T> {

    /**
     * 成功回调
     * @param model
     * @param type
     */
    void onSuccess(T model, int type);

    /**
     * 失败回调
     * @param errorMsg
     * @param code
     * @param type
     */
    void onError(String errorMsg, String code, int type);
}
