package com.wd.shijingcarshared.media.record;

/**
 * 音频文件的音轨信息，由 MediaExtractor 读出的 MediaFormat 填入
 */
public class AudioMediaInfo {

    public int trackIndex;
    public int bitRate;
    public int sampleRate;
    public int channelCount;
    public int isAdts;
    public int keyChannelMask;
    public int aacProfile;

    @Override
    public String toString() {
        return "AudioMediaInfo{" +
                "trackIndex=" + trackIndex +
                ", bitRate=" + bitRate +
                ", sampleRate=" + sampleRate +
                ", channelCount=" + channelCount +
                ", isAdts=" + isAdts +
                ", keyChannelMask=" + keyChannelMask +
                ", aacProfile=" + aacProfile +
                '}';
    }
}
