/*
 * Plays raw PCM speech files and holds the parameter map for a text-to-speech request. init stores
 * the end listener, points file at a default cache file, fills the app key, token, format and
 * sample rate, and builds an 8 kHz mono 16-bit streaming AudioTrack. getParam adds text and voice
 * to that same map. isFileCache repoints file to a per-text cache path. play streams whichever
 * file is current into the track on a worker thread and then fires onTtsEnd. init must run before
 * play, and close releases the track.
 */
package com.wd.shijingcarshared.ui.garage.yinse;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.media.record.AudioRecordTTSAli;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

/**
 * Description:测试阿里云语音
 */
public class TestTTSAli {
    private final String TAG = "TestTTSAli";
    private File file;
    private AudioTrack audioTrk;
    /**
     * Sized in initAudioTrack and reused as the chunk buffer for every read in play.
     */
    private byte[] mBuffer;
    /**
     * A single map is reused across calls; getParam overwrites text and voice each time and
     * returns this same instance.
     */
    private HashMap<String, String> param = new HashMap<>();
    private AudioRecordTTSAli.OnEventListener onEventListener;

    public void init(String appKey,String token,AudioRecordTTSAli.OnEventListener onEventListener){
        this.onEventListener = onEventListener;

        file = FileUtil.getEFile("voice","aliyunTts.pcm");

        param.put("appkey", appKey); // 应用的appkey
        param.put("token", token); // 应用的token
        param.put("format", "pcm"); // 合成音频格式
        // Matches the 8000 Hz AudioTrack rate, so synthesized PCM plays at its intended speed.
        param.put("sample_rate", "8000"); // 合成音频采样率
        initAudioTrack();
    }

    public HashMap<String, String> getParam(String text,String voice){
        param.put("text", text); // 要合成的文本
        param.put("voice", voice); // 发音人
        return param;
    }

    /**
     * After this, audioTrk is null and init must run again before play.
     */
    public void close(){
        if (audioTrk != null){
            audioTrk.release();
            audioTrk = null;
        }
    }

    public File getFile() {
        return file;
    }

    /**
     * Has a side effect: file is repointed to voice/<text>.pcm even when that file does not exist,
     * so later play and getFile calls use that path.
     */
    public boolean isFileCache(String text){
        file = FileUtil.getEFile("voice",text + ".pcm");
        return FileUtil.isFileExists(file);
    }

    public void play() {

        // Playback runs off the caller's thread, and play returns immediately.
        AppExecutors.getInstance().workThread().execute(() -> {
            //开始播放音信息
            audioTrk.play();

            //读取文件
            FileInputStream fi = null;

            try {
                fi = new FileInputStream(file);
                int read;
                // The loop stops at end of stream (-1) or on a zero-length read. Each chunk of up
                // to mBuffer.length bytes is written in streaming mode.
                while ((read = fi.read(mBuffer)) > 0) {
                    //写入播放的音频信息
                    audioTrk.write(mBuffer, 0, read);
                }
            } catch (Exception e) {
                // Read errors are only logged, and onTtsEnd still fires afterwards.
                LogUtil.d(TAG,"读取音频文件错误");
                e.printStackTrace();
            } finally {
                if (fi != null) {
                    try {
                        fi.close();
                    } catch (Exception ignored) {
                    }
                }
            }

            //语音播放结束
            if (onEventListener != null){
                onEventListener.onTtsEnd();
            }

        });
    }

    private void initAudioTrack(){
        // 每个样点的编码位数
        int mAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
        // 单声道
        int mChannelCount = AudioFormat.CHANNEL_OUT_MONO;
        // 采样率8k
        int mFrequency = 8000;

        // The buffer is at least 2048 bytes. If the platform minimum were 1024, 2048 is used; if
        // it were 4096, that value is kept.
        int bufferSize = Math.max(AudioTrack.getMinBufferSize(mFrequency, mChannelCount, mAudioFormat),2048);
        mBuffer = new byte[bufferSize];
        audioTrk = new AudioTrack(AudioManager.STREAM_MUSIC,
                mFrequency, mChannelCount, mAudioFormat, bufferSize,AudioTrack.MODE_STREAM);

    }

}
