package com.wd.shijingcarshared.media.record;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.LogUtil;

import java.io.File;
import java.util.HashMap;

import org.freedesktop.audiocodec.AudioCodec;

/**
 * Sends a PCM file (TTS output or a cached file) once over UDP in paced chunks, then reports
 * onTtsEnd.
 */
public class AudioRecordTTSAli {

    private final String TAG = "AudioRecordTTSAli";

    /**
     * 320 raw bytes per chunk, followed by a 10 ms pause after each chunk.
     */
    private final int REC_LENGTH = 320;
    private final int PLAY_TIME = 10;

    private AudioRecordUDPClient audioRecordUDPClient;
    private OnEventListener onEventListener;
    private File file;
    /**
     * getParam changes and returns this same map. The text from the last call wins, and a voice
     * set once stays for later one-argument calls.
     */
    private HashMap<String, String> param = new HashMap<>();

    boolean isG723 = false;

    public void init(boolean isG723, String ipOrDomain, String port, String uuid, String aliAppkey, String aliToken, OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
        audioRecordUDPClient = new AudioRecordUDPClient();
        audioRecordUDPClient.init(ipOrDomain, port, uuid);

        file = FileUtil.getEFile("voice", "aliyunTts.pcm");

        param.put("appkey", aliAppkey);
        param.put("token", aliToken);
        param.put("format", "pcm");
        param.put("sample_rate", "8000");
        param.put("speech_rate", "-400");

        this.isG723 = isG723;
    }

    public HashMap<String, String> getParam(String text) {
        param.put("text", text);
        return this.param;
    }

    public HashMap<String, String> getParam(String text, String voice) {
        param.put("text", text);
        param.put("voice", voice);
        return this.param;
    }

    public File getFile() {
        return file;
    }

    /**
     * This points getFile() and send() at this file whether or not it exists.
     */
    public boolean isFileCache(String fileName) {
        File f = FileUtil.getEFile("voice", fileName + ".pcm");
        this.file = f;
        return FileUtil.isFileExists(f);
    }

    public void send() {
        // Runs on the work thread. onTtsEnd fires there as well, including when the file is
        // missing or empty.
        AppExecutors.getInstance().workThread().execute(() -> {
            File file = getFile();
            byte[] byteArray = FileUtil.getByteStream(file);
            if(byteArray != null && byteArray.length > 0) {
                LogUtil.d(TAG, "音频文件大小 " + byteArray.length);
                byte[] encodeData = new byte[REC_LENGTH];
                for(int i=0; i<byteArray.length; i+=REC_LENGTH) {
                    int sendLength = Math.min(REC_LENGTH, byteArray.length - i);
                    byte[] byt = ByteUtil.subByte(byteArray, i, sendLength);
                    int result = 0;
                    if (isG723) result = AudioCodec.g723Encode(byt, encodeData, byt.length);
                    else result = AudioCodec.g711Encode(byt, encodeData, byt.length, 1);
                    if (result > 0) {
                        byte[] g711bytes = ByteUtil.subByte(encodeData, 0, result);
                        // A local copy means the null check and the call use the same reference
                        // even if close() or changeSource() replaces the field meanwhile.
                        AudioRecordUDPClient client = audioRecordUDPClient;
                        if (client != null) client.sendUdp(g711bytes);
                    }
                    // The sleep paces the output. An interrupt is only printed, and the loop
                    // continues.
                    try {
                        Thread.sleep(PLAY_TIME);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if(onEventListener != null) onEventListener.onTtsEnd();
        });
    }

    public void close() {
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

    public interface OnEventListener {
        void onTtsEnd();
    }
}
