package com.wd.shijingcarshared.net.upload;

/**
 * 上传进度监听接口
 */
public interface UploadProgressListener {

    /**
     * 上传进度更新
     * @param currentOffset 当前已上传字节数
     * @param totalLength 总字节数
     */
    void onProgress(long currentOffset, long totalLength);
}
