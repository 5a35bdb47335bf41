package com.wd.shijingcarshared.net;

import com.google.gson.Gson;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 创建请求体：JSON 请求体（由 Map 或 JSON 字符串），上传文件的 multipart 表单项
 */
public class CreateRequestBodyUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Map 转成 JSON 请求体
     */
    public static RequestBody createRequestBody(Map<?, ?> map) {
        return RequestBody.create(JSON, new Gson().toJson(map));
    }

    /**
     * JSON 字符串作为请求体
     */
    public static RequestBody createRequestBody(String json) {
        return RequestBody.create(JSON, json);
    }

    /**
     * 文件表单项，文件名用文件自己的名字
     */
    public static MultipartBody.Part createRequestBody(String name, File file) {
        return createRequestBody(name, file, file.getName());
    }

    /**
     * 文件表单项：name 为表单字段名，fileName 为上传的文件名
     */
    public static MultipartBody.Part createRequestBody(String name, File file, String fileName) {
        String type = URLConnection.guessContentTypeFromName(fileName);
        MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
        return MultipartBody.Part.createFormData(name, fileName, RequestBody.create(mediaType, file));
    }
}
