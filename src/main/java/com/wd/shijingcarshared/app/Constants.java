package com.wd.shijingcarshared.app;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 常量及公共方法
 */
public class Constants {

    /**
     * 微信开放平台 AppID / AppSecret（外部账号，此处留空）
     */
    public static final String WX_ID = "";
    public static final String WX_secretkey = "";

    /**
     * 阿里云 HTTPDNS 账号ID（外部账号，此处留空）
     */
    public static final String HTTPDNS_ID = "";

    /**
     * GStreamer 是否已初始化（视频、音频共用，只初始化一次）
     */
    public static boolean gstIsInitialized = false;

    /**
     * 当前车辆的其他视角摄像头，打开通道时由 DriveTool 保存
     */
    public static List<CarInfo.ThirdViewCameraBean> third_view_camera;

    /**
     * 每个请求都带的公共参数：token（phone 等由调用处自己添加）
     */
    public static HashMap<String, String> getBaseMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getToken());
        return map;
    }

    /**
     * 调起微信支付。data 为服务端下单返回的微信支付参数（对象或 JSON 字符串），
     * 支付结果由微信客户端回调，这里只负责发起请求。
     */
    public static void wxPay(Object data, IWXAPI api) {
        if (data == null || api == null) {
            return;
        }
        JsonElement element = data instanceof String
                ? JsonParser.parseString((String) data) : new Gson().toJsonTree(data);
        if (!element.isJsonObject()) {
            return;
        }
        JsonObject json = element.getAsJsonObject();
        PayReq req = new PayReq();
        req.appId = get(json, "appid", "appId");
        req.partnerId = get(json, "partnerid", "partnerId");
        req.prepayId = get(json, "prepayid", "prepayId");
        req.nonceStr = get(json, "noncestr", "nonceStr");
        req.timeStamp = get(json, "timestamp", "timeStamp");
        req.packageValue = get(json, "package", "packageX", "packageValue");
        req.sign = get(json, "sign", "paySign");
        api.sendReq(req);
    }

    private static String get(JsonObject json, String... keys) {
        for (String key : keys) {
            JsonElement value = json.get(key);
            if (value != null && !value.isJsonNull()) {
                return value.getAsString();
            }
        }
        return "";
    }
}
