package com.wd.shijingcarshared.media.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.LogUtil;

import org.freedesktop.audiocodec.AudioCodec;

/**
 * Captures live microphone audio at 8 kHz, mono, 16-bit, encodes each read, and sends it over UDP.
 */
public class AudioRecorderSelf {

    public static final String TAG = "AudioRecorderSelf";

    private int minBufferSize;
    private AudioRecord audioRec = null;
    private volatile boolean isRunning = false;
    private byte[] receiveData;
    private byte[] encodeData;
    private AcousticEchoCanceler acousticEchoCanceler;
    private AutomaticGainControl automaticGainControl;
    private NoiseSuppressor noiseSuppressor;

    private AudioRecordUDPClient audioRecordUDPClient;

    boolean isG723 = false;

    /**
     * The recorder is created before the client, so if AudioRecord construction throws, no client
     * is made.
     */
    public void init(String ipOrDomain, String port, String uuid, boolean isG723) {
        initAudioRecord();
        audioRecordUDPClient = new AudioRecordUDPClient();
        audioRecordUDPClient.init(ipOrDomain, port, uuid);
        this.isG723 = isG723;
    }

    /**
     * Returns without starting the loop if the recorder has been released or startRecording
     * throws.
     */
    public void start() {

        try {
            if(audioRec == null) return;
            audioRec.startRecording();
        }catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Only one read loop ever runs. Calling start() while it is running only restarts
        // recording on the existing loop.
        if(!isRunning) {
            isRunning = true;
            AppExecutors.getInstance().driveWorkThread().execute(() -> {
                LogUtil.d(TAG, "Record 线程开始");
                // Runs until stop() clears isRunning. Each pass uses whichever recorder and client
                // are current at that moment.
                while (isRunning) {
                    AudioRecord record = audioRec;
                    if(record == null) continue;
                    // num may be smaller than the buffer, and only num bytes are encoded.
                    int num = record.read(receiveData, 0, receiveData.length);
                    if(num <=0) continue;
                    int result;
                    if(isG723) result = AudioCodec.g723Encode(receiveData, encodeData, num);
                    else result = AudioCodec.g711Encode(receiveData, encodeData, num, 1);
                    if(result <= 0) continue;
                    byte[] g711bytes = ByteUtil.subByte(encodeData, 0, result);
                    // A local copy keeps the check and the send on the same client if
                    // changeSource() or close() swaps it.
                    AudioRecordUDPClient client = audioRecordUDPClient;
                    if(client != null)
                    client.sendUdp(g711bytes);
                }
                LogUtil.d(TAG, "Record 线程结束");
            });
        }
    }

    /**
     * Clears the flag first so the loop exits. The recorder stays usable for a later start().
     */
    public void stop() {
        isRunning = false;
        try {
            if(audioRec != null) audioRec.stop();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After this, start() returns immediately because audioRec is null; init() is needed before
     * recording again.
     */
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
        if(audioRecordUDPClient != null) {
            audioRecordUDPClient.close();
            audioRecordUDPClient = null;
        }
    }

    public void changeSource(String ipOrDomain, String port, String uuid) {
        if(audioRecordUDPClient != null) {
            audioRecordUDPClient.close();
            audioRecordUDPClient = null;
        }
        audioRecordUDPClient = new AudioRecordUDPClient();
        audioRecordUDPClient.init(ipOrDomain, port, uuid);
    }

    /**
     * Both buffers use the minimum buffer size for 8 kHz mono 16-bit. Effects are attached to the
     * recorder's session only where the device offers them, and create() may still return null.
     */
    private void initAudioRecord() {

        //获取最小的录音缓冲空间大小
        minBufferSize = AudioRecord.getMinBufferSize(8000,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);

        // encodeData matches the input size, so one encoded read fits into it.
        receiveData = new byte[minBufferSize];
        encodeData = new byte[minBufferSize];
        //录音使用的音频源，包括录音类型等
        audioRec = new AudioRecord(MediaRecorder.AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize);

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
