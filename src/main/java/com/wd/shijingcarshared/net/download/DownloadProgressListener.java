package com.wd.shijingcarshared.net.download;

/**
 * 下载进度监听接口
 */
public interface DownloadProgressListener {

    /**
     * 下载进度更新
     * @param totalBytes 总字节数
     * @param currentBytes 当前已下载字节数
     * @param isDone 是否下载完成
     */
    void update(long totalBytes, long currentBytes, boolean isDone);
}
