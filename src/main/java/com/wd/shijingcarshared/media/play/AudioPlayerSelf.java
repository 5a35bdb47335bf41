/*
 * Plays 8 kHz mono 16-bit PCM chunks that another thread pushes in. enqueue stores chunks in a
 * shared queue only while running, and the single worker launched by start drains them in groups
 * of three into a streaming AudioTrack until stop clears the flag.
 */
package com.wd.shijingcarshared.media.play;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.media.structBean.CircularCoverQueue;
import com.wd.shijingcarshared.utils.LogUtil;

public class AudioPlayerSelf {
    public static final String TAG = "AudioPlayerSelf";
    private volatile boolean isRunning = false;
    private CircularCoverQueue circularCoverQueue;
    private AudioTrack audioTrk;

    public AudioPlayerSelf() {
        circularCoverQueue = new CircularCoverQueue(7);
        initAudioTrack();
    }

    public void start() {
        // The isRunning check keeps repeated start calls from launching a second drain thread.
        if (!isRunning) {
            isRunning = true;
            AppExecutors.getInstance().driveWorkThread().execute(() -> {
                LogUtil.d(TAG, "AudioPlay 线程开始");
                while (isRunning) {
                    // Waits until more than two chunks are queued, then takes three. With 480-byte
                    // chunks decoded from 240-byte G.711 datagrams, that is 720 samples, or 90 ms
                    // of audio at 8000 Hz.
                    if (circularCoverQueue.getAvailableSize()>2){
                        for (int i=0;i< 3;i++) {
                            byte[] data = (byte[]) circularCoverQueue.dequeue();
                            if (isRunning && data != null) {
                                try {
                                    // Calling play on a track that is already playing keeps it
                                    // playing, and in stream mode write blocks until the data is
                                    // queued, which paces this loop.
                                    audioTrk.play();
                                    audioTrk.write(data, 0, data.length);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                }
                LogUtil.d(TAG, "AudioPlay 线程结束");
            });
        }
    }

    public void stop() {
        isRunning = false;
        // Clearing the queue drops audio buffered before stop, so a later start begins with fresh
        // data.
        circularCoverQueue.clear();
    }

    public void close() {
        if (audioTrk != null) {
            audioTrk.release();
            audioTrk = null;
        }
    }

    public void enqueue(byte[] data) {
        if (isRunning) {
            circularCoverQueue.enqueue(data);
        }
    }

    private void initAudioTrack() {
        int sampleRate = 8000;
        //  CHANNEL_OUT_MONO = 单通道 AudioFormat.ENCODING_PCM_16BIT = 音频样本分辨率 所有设备都支持此分辨率
        int playBufSize = AudioTrack.getMinBufferSize(
                sampleRate,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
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
