package com.wd.shijingcarshared.media.record;

import android.util.Log;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.LogUtil;

import java.io.File;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.freedesktop.audiocodec.AudioCodec;

/**
 * Plays a cached PCM file to the UDP client in a repeating loop, encoding each chunk with G.723 or
 * G.711 depending on isG723.
 */
public class AudioRecordHorn {

    private final String TAG = "AudioRecordHorn";

    /**
     * Raw PCM bytes taken from the loaded file on each tick; the last chunk of a file may be
     * shorter.
     */
    private final int REC_LENGTH = 240;
    /**
     * Milliseconds between the starts of two ticks, because send() uses scheduleAtFixedRate: the
     * play time of one chunk.
     */
    private final int PLAY_TIME = 15;

    private AudioRecordUDPClient audioRecordUDPClient;
    private ScheduledFuture scheduledFuture;
    private OnEventListener onEventListener;
    private File file;
    private String fileName = "";

    boolean isG723 = false;
    boolean isSend = true;

    public void init(boolean isG723, String ipOrDomain, String port, String uuid, String fileName, OnEventListener onEventListener) {
        audioRecordUDPClient = new AudioRecordUDPClient();
        audioRecordUDPClient.init(ipOrDomain, port, uuid);
        this.isG723 = isG723;
        this.fileName = fileName;
        this.onEventListener = onEventListener;
        this.file = FileUtil.getEFile("voice", fileName + ".mp3");
    }

    public File getFile() {
        return file;
    }

    /**
     * This also replaces fileName, so a later loadfile() or decodeMp3() uses this name even when
     * the method returns false.
     */
    public boolean isFileCache(String fileName) {
        this.fileName = fileName;
        File f = FileUtil.getEFile("voice", fileName + ".pcm");
        return FileUtil.isFileExists(f);
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        this.file = FileUtil.getEFile("voice", fileName + ".mp3");
    }

    /**
     * Runs on the drive work thread, so both listener callbacks arrive on that thread. onDecodeEnd
     * fires only after loadfile(), so send() sees the new bytes.
     */
    public void decodeMp3() {
        AppExecutors.getInstance().driveWorkThread().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    AacDecoder decoder = new AacDecoder();
                    String mp3Path = FileUtil.getEFileUrl("voice", fileName + ".mp3");
                    String pcmPath = FileUtil.getEFileUrl("voice", fileName + "0001.pcm");
                    Log.e("音频文件",""+mp3Path);
                    Log.e("解音频地址",""+pcmPath);
                    int err = decoder.decode(mp3Path, pcmPath, fileName);
                    if(err == 0) {
                        loadfile();
                        if(onEventListener != null) onEventListener.onDecodeEnd();
                    }else {
                        // After a failed decode, any .pcm with this name is removed so that
                        // isFileCache reports no cache.
                        File outputFile = FileUtil.getEFile("voice", fileName + ".pcm");
                        if (outputFile.exists()) outputFile.delete();
                        if(onEventListener != null) onEventListener.onDecodeError();
                    }
                }catch (Exception e) {
                    LogUtil.d(TAG, "解析喇叭出错");
                    if(onEventListener != null) onEventListener.onDecodeError();
                }
            }
        });
    }

    byte[] result1;
    public void loadfile() {
        result1 = FileUtil.getByteStream(FileUtil.getEFile("voice", fileName + ".pcm"));
    }

    private int i = 0;
    /**
     * Does nothing when no file is loaded or the file is empty. Each tick sends one chunk until
     * stop().
     */
    public void send() {
        if(result1 != null && result1.length > 0) {
            LogUtil.d(TAG, "音频文件大小 " + result1.length);
            // Shared by all ticks; only the first result bytes are copied out for sending.
            byte[] encodeData = new byte[REC_LENGTH];
            i = 0;
            scheduledFuture = AppExecutors.getInstance().driveScheduledWork().scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    if(isSend) {
                        // For example, a 1000-byte file sends 240, 240, 240, 240 and 40 bytes. The
                        // next tick resets i to 0 without sending.
                        if(i < result1.length) {
                            int sendLength = Math.min(REC_LENGTH, result1.length - i);
                            byte[] byt = ByteUtil.subByte(result1, i, sendLength);
                            int result = 0;
                            if (isG723) result = AudioCodec.g723Encode(byt, encodeData, byt.length);
                            else result = AudioCodec.g711Encode(byt, encodeData, byt.length, 1);
                            if (result > 0) {
                                byte[] g711bytes = ByteUtil.subByte(encodeData, 0, result);
                                AudioRecordUDPClient client = audioRecordUDPClient;
                                if (client != null) client.sendUdp(g711bytes);
                            }
                            // Advances by a full chunk, so after a short last chunk i passes the
                            // length and the loop restarts.
                            i += REC_LENGTH;
                        }else i=0;
                    }
                }
            }, 0, PLAY_TIME, TimeUnit.MILLISECONDS);
        }
    }

    public void start() {
        // Schedules only when no task exists or sending was stopped, so repeated calls do not
        // stack tasks.
        if(scheduledFuture == null || !this.isSend) {
            i = 0;
            this.isSend = true;
            this.send();
        }
    }

    /**
     * Clearing the future lets a later start() schedule a new task.
     */
    public void stop() {
        this.isSend = false;
        if(scheduledFuture != null) {
            scheduledFuture.cancel(true);
            scheduledFuture = null;
        }
    }

    /**
     * After this, nothing is sent until changeSource() creates a new client.
     */
    public void release() {
        this.isSend = false;
        if(scheduledFuture != null) {
            scheduledFuture.cancel(true);
            scheduledFuture = null;
        }
        if(audioRecordUDPClient != null) {
            audioRecordUDPClient.close();
            audioRecordUDPClient = null;
        }
    }

    /**
     * The old socket is closed before the new destination is set up.
     */
    public void changeSource(String ipOrDomain, String port, String uuid) {
        if(audioRecordUDPClient != null) {
            audioRecordUDPClient.close();
            audioRecordUDPClient = null;
        }
        audioRecordUDPClient = new AudioRecordUDPClient();
        audioRecordUDPClient.init(ipOrDomain, port, uuid);
    }

    public interface OnEventListener {
        void onDecodeEnd();
        void onDecodeError();
    }
}
