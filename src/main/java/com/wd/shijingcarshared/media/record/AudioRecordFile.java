package com.wd.shijingcarshared.media.record;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.freedesktop.audiocodec.AudioCodec;

/**
 * Streams music/outAudio8000.pcm over UDP. Each 240-byte PCM chunk is encoded with G.723 or G.711,
 * and one chunk is sent every 15 ms.
 */
public class AudioRecordFile {

    private static final String TAG = "AudioCodec";
    /**
     * 240 bytes of 16-bit mono = 120 samples, which is 120 / 8000 = 15 ms. This matches PLAY_TIME,
     * so sending keeps real-time pace.
     */
    private final int REC_LENGTH = 240;//每次发送的PCM字节数
    private final int PLAY_TIME = 15; //发送间隔15ms
    boolean isG723 = false;
    private AudioRecordUDPClient audioRecordUDPClient;
    // 定时器
    private ScheduledFuture scheduledFuture;
    boolean isSend = true;
    private int offset = 0;
    private OnCompleteListener onCompleteListener;


    public AudioRecordFile() {
    }


    public void init(String ip, String port, String uuid, boolean isG723) {
        audioRecordUDPClient = new AudioRecordUDPClient();
        audioRecordUDPClient.init(ip, port, uuid);
        this.isG723 = isG723;
    }


    public void send() {

        // Loads the whole resampled file written by AacDecoder.Resample into memory. Missing or
        // empty input schedules nothing.
        byte[] receive = FileUtil.getByteStream(FileUtil.getEFile("music", "outAudio8000.pcm"));
        // 先获取pcm文件的大小
        if (receive != null && receive.length > 0) {
            LogUtil.d(TAG, "音频文件大小 " + receive.length);

        } else {
            return;
        }

        final byte[] fileBytes = receive;
        // One output buffer is reused by every tick; only its first len bytes are sent.
        byte[] receiveG7 = new byte[REC_LENGTH];
        offset = 0;
        //立即开始，每15ms发送一次
        scheduledFuture = AppExecutors.getInstance().driveScheduledWork().
                scheduleWithFixedDelay(new Runnable() {
                    @Override
                    public void run() {
                        // While isSend is false the task keeps ticking idly until release cancels
                        // it. isNext resumes it from the start.
                        if (isSend) {
                            if (offset < fileBytes.length) {

                                // The last chunk may be shorter than REC_LENGTH. Offset still
                                // advances by a full chunk, which only moves it past the end.
                                int length = Math.min(REC_LENGTH, fileBytes.length - offset);
                                byte[] data = ByteUtil.subByte(fileBytes, offset, length);
                                int len = 0;
                                if (isG723) {
                                    len = AudioCodec.g723Encode(data, receiveG7, data.length);
                                } else {
                                    len = AudioCodec.g711Encode(data, receiveG7, data.length, 1);
                                }

                                // A chunk that encodes to nothing is skipped, but offset still
                                // advances.
                                if (len > 0) {

                                    byte[] buffer = ByteUtil.subByte(receiveG7, 0, len);
                                    if (audioRecordUDPClient != null) {
                                        audioRecordUDPClient.sendUdp(buffer);
                                    }

                                }
                                offset += REC_LENGTH;
                            } else {
                                // Cleared before notifying, so completion fires once per pass.
                                isSend = false;
                                if (onCompleteListener != null) {
                                    onCompleteListener.completed();
                                }
                            }
                        }
                    }
                }, 0, (long) PLAY_TIME, TimeUnit.MILLISECONDS);

    }


    /**
     * 当命令和IP不同时用  否则不用
     */
    public void changeSource(String ip, String port, String uuid) {

        // The running task picks up the new client on its next tick.
        if (audioRecordUDPClient != null) {
            audioRecordUDPClient.close();
            audioRecordUDPClient = null;
        }

        audioRecordUDPClient = new AudioRecordUDPClient();
        audioRecordUDPClient.init(ip, port, uuid);

    }

    /**
     * Rewinds to the file start on the existing scheduled task, so send() must have run first.
     */
    public void isNext() {

        offset = 0;
        isSend = true;

    }

    public boolean isSending() {
        // True only between the first chunk sent and the end of the pass.
        if (audioRecordUDPClient != null && scheduledFuture != null && isSend) {
            if (offset > 0) {
                return true;

            }
        }

        return false;
    }

    public void release() {
        isSend = false;
        if (scheduledFuture != null) {
            // cancel(true) interrupts a tick in progress. The listener is dropped afterward, so
            // completed() no longer fires.
            scheduledFuture.cancel(true);
        }

        if (audioRecordUDPClient != null) {
            audioRecordUDPClient.close();
            audioRecordUDPClient = null;
        }

        if (onCompleteListener != null) {
            onCompleteListener = null;
        }
        showLogger("release");
    }


    private void showLogger(String msg) {
        Logger.e(TAG, msg);
    }


    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    public interface OnCompleteListener {
        void completed();
    }
}
