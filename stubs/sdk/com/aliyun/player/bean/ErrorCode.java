// Stand-in for the Aliyun Player SDK (com.aliyun.player.bean.ErrorCode): the error codes the code compares with.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(0x20000000),
    ERROR_LOADING_TIMEOUT(0x20010001),
    ERROR_NETWORK_CONNECT_TIMEOUT(0x20030002),
    ERROR_DEMUXER_OPENURL(0x20052001),
    ERROR_CODEC_VIDEO_NOT_SUPPORT(0x20060002);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
