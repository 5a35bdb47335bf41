package com.wd.shijingcarshared.media.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.text.TextUtils;

import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.LogUtil;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records 48 kHz mono 16-bit raw PCM from the microphone into a file under "audio".
 */
public class AudioTimbreRecorder {

    public static final String TAG = "AudioTimbreRecorder";

    private int minBufferSize;
    private AudioRecord audioRec = null;
    private volatile boolean isRunning = false;
    private byte[] receiveData;
    private String pcmFilePath;
    private AcousticEchoCanceler acousticEchoCanceler;
    private AutomaticGainControl automaticGainControl;
    private NoiseSuppressor noiseSuppressor;

    public void init() {
        initAudioRecord();
    }

    /**
     * Must be called before start(), because start() returns while pcmFilePath is empty. Publishes
     * both names on App; only the .pcm file is written here.
     */
    public void createFile() {
        App.TimbreFileName = "timbre" + System.currentTimeMillis() + ".pcm";
        App.TimbreFileWavName = "timbre" + System.currentTimeMillis() + ".wav";

        pcmFilePath = FileUtil.getEFileUrl("audio", App.TimbreFileName);
    }

    public void start() {

        if(TextUtils.isEmpty(pcmFilePath)) return;

        try {
            if(audioRec == null) return;
            audioRec.startRecording();
        }catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Only one writer thread is started; a second start() while running only restarts
        // recording.
        if(!isRunning) {
            isRunning = true;
            AppExecutors.getInstance().driveWorkThread().execute(() -> {
                LogUtil.d(TAG, "Record 线程开始");
                FileOutputStream fos = null;
                try {
                    //创建文件
                    fos = new FileOutputStream(pcmFilePath);
                    while (isRunning) {
                        AudioRecord record = audioRec;
                        if(record == null) continue;
                        int num = record.read(receiveData, 0, receiveData.length);
                        if(num <=0) continue;
                        fos.write(receiveData,0, num);
                        // Flushes after every read so the data reaches the file even if the loop
                        // ends without warning.
                        fos.flush();
                    }
                    fos.flush();
                }catch(IOException e){
                    LogUtil.d(TAG, "Record 线程录制中 IOException");
                    e.printStackTrace();
                }finally {
                    // The stream is closed on every exit path.
                    if (fos != null) {
                        try {
                            fos.close();
                        }catch (IOException e){
                            e.printStackTrace();
                        }
                    }
                }
                LogUtil.d(TAG, "Record 线程结束");
            });
        }
    }

    /**
     * Clearing the flag lets the writer thread leave its loop and close the file.
     */
    public void stop() {
        isRunning = false;
        try {
            if(audioRec != null) audioRec.stop();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void close() {
        if(acousticEchoCanceler != null) {
            acousticEchoCanceler.release();
            acousticEchoCanceler = null;
        }
        if(automaticGainControl != null) {
            automaticGainControl.release();
            automaticGainControl = null;
        }
        if(noiseSuppressor != null) {
            noiseSuppressor.release();
            noiseSuppressor = null;
        }
        if(audioRec != null) {
            audioRec.release();
            audioRec = null;
        }
    }

    /**
     * Uses the same setup as AudioRecorderSelf, but at 48000 Hz. The effects are enabled only
     * where available and successfully created.
     */
    private void initAudioRecord() {

        //获取最小的录音缓冲空间大小
        minBufferSize = AudioRecord.getMinBufferSize(48000,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);

        receiveData = new byte[minBufferSize];
        //录音使用的音频源，包括录音类型等
        audioRec = new AudioRecord(MediaRecorder.AudioSource.MIC, 48000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize);

        if (AcousticEchoCanceler.isAvailable()) {
            // 启用声学回声消除器 你可以在需要时禁用它
            acousticEchoCanceler = AcousticEchoCanceler
                    .create(audioRec.getAudioSessionId());
            if (null != acousticEchoCanceler) {
                acousticEchoCanceler.setEnabled(true);
            }
        }

        if (AutomaticGainControl.isAvailable()) {
            //自动增益
            automaticGainControl = AutomaticGainControl
                    .create(audioRec.getAudioSessionId());
            if (null != automaticGainControl) {
                automaticGainControl.setEnabled(true);
            }
        }

        if (NoiseSuppressor.isAvailable()) {
            // 启用噪音抑制
            noiseSuppressor = NoiseSuppressor.create(audioRec.getAudioSessionId());
            if (null != noiseSuppressor) {
                noiseSuppressor.setEnabled(true);
            }
        }
    }
}
