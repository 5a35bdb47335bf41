/*
 * A HashMap of request parameters whose static factory pre-fills the stored token, so callers only
 * add call-specific entries.
 */
package com.wd.shijingcarshared.net;

import com.wd.shijingcarshared.utils.SPUtils;

import java.util.HashMap;

public class BaseParameter<T, Q> extends HashMap<Object, Object> {

    /**
     * 创建BaseParameter并put上统一的请求参数
     */
    public static BaseParameter getHashMap() {
        BaseParameter map = new BaseParameter();
        map.put("token", SPUtils.getInstance().getToken());
        return map;
    }

}
