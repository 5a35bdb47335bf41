/*
 * Plays one sound file from app storage each time start is called. A worker thread reads the file
 * in chunks the size of the track's minimum buffer and writes them to a 48 kHz mono 16-bit
 * streaming AudioTrack. isRunning is shared with stop and isPlaying, and the worker clears it when
 * the file ends or reading fails.
 */
package com.wd.shijingcarshared.media.play;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.LogUtil;

import java.io.File;
import java.io.FileInputStream;

/**
 * 播放固定音频
 */
public class AudioTimbrePlayer {
    public static final String TAG = "AudioTimbrePlayer";
    private volatile boolean isRunning = false;
    private AudioTrack audioTrk;
    private byte[] playbuffer;

    public AudioTimbrePlayer() {
        initAudioTrack();
    }

    public void start() {
        if (!isRunning) {
            isRunning = true;
            AppExecutors.getInstance().driveWorkThread().execute(() -> {
                LogUtil.d(TAG, "AudioPlay 线程开始");
                try {
                    File file = FileUtil.getEFile("audio", App.TimbreFileName);
                    try (FileInputStream fileInputStream = new FileInputStream(file)) {
                        int readCount = -1;
                        // File bytes go to the track unparsed, so the file must already be raw PCM
                        // in the track's format. A final short read writes only readCount bytes.
                        while (isRunning && (readCount = fileInputStream.read(playbuffer)) != -1) {
                            audioTrk.play();
                            audioTrk.write(playbuffer, 0, readCount);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Clearing the flag at the end lets isPlaying report false and lets a later start
                // replay the file from the beginning.
                isRunning = false;
                LogUtil.d(TAG, "AudioPlay 线程结束");
            });
        }
    }

    public void stop() {
        // The worker checks the flag before each read, so playback stops after the chunk currently
        // being written.
        isRunning = false;
    }

    public boolean isPlaying() {
        return isRunning;
    }

    public void close() {
        if (audioTrk != null) {
            audioTrk.release();
            audioTrk = null;
        }
    }

    private void initAudioTrack() {
        int sampleRate = 48000;
        //  CHANNEL_OUT_MONO = 单通道 AudioFormat.ENCODING_PCM_16BIT = 音频样本分辨率 所有设备都支持此分辨率
        int playBufSize = AudioTrack.getMinBufferSize(
                sampleRate,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // The read buffer equals the minimum track buffer, so each write hands the track at most
        // one buffer of data.
        playbuffer = new byte[playBufSize];
        audioTrk = new AudioTrack(
                AudioManager.STREAM_MUSIC,
                sampleRate,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                playBufSize,
                AudioTrack.MODE_STREAM);
        audioTrk.setStereoVolume(AudioTrack.getMaxVolume(), AudioTrack.getMaxVolume());
    }
}
