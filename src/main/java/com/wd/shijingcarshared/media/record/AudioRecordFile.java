/*
 * Streams PCM audio to a UDP client on a scheduled task that fires every 15 ms and encodes one
 * chunk per run. init or changeSource creates the client; each send variant gets PCM bytes, either
 * read directly or decoded through AacDecoder with a disk cache named by the path's md5, and
 * passes them to schedule, which replaces any running task. The task moves offset forward and, at
 * the end of the data, either wraps to the start when looping or sets isSend false and sendOver
 * true and calls the listeners. The file-based sends block their calling thread in waitSendOver
 * until that happens or release stops the task.
 */
package com.wd.shijingcarshared.media.record;

import android.net.Uri;
import android.text.TextUtils;

import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.utils.ByteUtil;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.freedesktop.audiocodec.AudioCodec;

/**
 * Streams music/outAudio8000.pcm (send()) or a chosen audio file decoded to 8 kHz mono PCM
 * (send(String, ...), send(Uri)) over UDP. Each 240-byte PCM chunk is encoded with G.723 or G.711,
 * and one chunk is sent every 15 ms.
 */
public class AudioRecordFile {

    private static final String TAG = "AudioCodec";
    /**
     * At 8000 Hz, 16-bit mono is 16000 bytes per second, so 240 bytes is 120 samples or exactly 15
     * ms, matching PLAY_TIME so audio is sent at playback speed.
     */
    private final int REC_LENGTH = 240;//每次发送的PCM字节数
    private final int PLAY_TIME = 15; //发送间隔15ms
    /**
     * Set by init; chooses the G.723 encoder when true and G.711 otherwise for every chunk.
     */
    boolean isG723 = false;
    private AudioRecordUDPClient audioRecordUDPClient;
    // 定时器
    private ScheduledFuture scheduledFuture;
    /**
     * Read by the task on every run; false makes the run do nothing without cancelling the task,
     * and isNext turns it back on.
     */
    boolean isSend = true;
    /**
     * Byte index of the next chunk in the current data, moved forward by REC_LENGTH each run.
     */
    private int offset = 0;
    private OnCompleteListener onCompleteListener;
    private RecordFileListener recordFileListener;
    // 是否循环发送（send(String, ...) 的循环参数）
    private boolean loop = false;
    // 上一次发送是否已结束
    private volatile boolean sendOver = true;
    // 最近一次解码的文件及其 PCM 数据
    private String decodedUrl;
    /**
     * Holds the PCM of decodedUrl, so sending the same path again reuses it without reading the
     * disk cache.
     */
    private byte[] decodedPcm;


    public AudioRecordFile() {
    }


    /**
     * Must run before packets go out; while the client is null the task still encodes chunks and
     * advances but sends nothing.
     */
    public void init(String ip, String port, String uuid, boolean isG723) {
        audioRecordUDPClient = new AudioRecordUDPClient();
        audioRecordUDPClient.init(ip, port, uuid);
        this.isG723 = isG723;
    }


    /**
     * Reads the file that AacDecoder.Resample writes, returns without sending when it is missing
     * or empty, and unlike the other send methods does not block.
     */
    public void send() {

        byte[] receive = FileUtil.getByteStream(FileUtil.getEFile("music", "outAudio8000.pcm"));
        // 先获取pcm文件的大小
        if (receive != null && receive.length > 0) {
            LogUtil.d(TAG, "音频文件大小 " + receive.length);

        } else {
            return;
        }

        loop = false;
        schedule(receive);

    }

    /**
     * 发送一个音频文件（预录语音）：先解码为 8kHz 单声道 PCM（缓存到 cacheDir，同一文件不再解码），
     * 再按 15ms 一包编码发送。在调用线程上阻塞，直到发完一遍（循环时直到 release）。
     * 文件无法解码时抛出 IllegalArgumentException。
     *
     * @param fileUrl      音频文件路径
     * @param cacheDir     解码结果的缓存目录
     * @param isLoop       是否循环发送
     * @param isLoopChoose 循环按钮的选中状态，与 isLoop 任一为 true 即循环
     * @param listener     开始/结束回调（release 停止的不回调 onEnd）
     */
    public void send(String fileUrl, String cacheDir, boolean isLoop, boolean isLoopChoose, RecordFileListener listener) {
        byte[] pcm = decodeFile(fileUrl, cacheDir);
        if (pcm == null || pcm.length == 0) {
            throw new IllegalArgumentException("不支持的格式: " + fileUrl);
        }
        LogUtil.d(TAG, "音频文件大小 " + pcm.length);
        recordFileListener = listener;
        loop = isLoop || isLoopChoose;
        if (recordFileListener != null) {
            recordFileListener.onStart();
        }
        schedule(pcm);
        // Blocks here; with looping on, sendOver never becomes true, so only release or cancelling
        // the task ends the wait.
        waitSendOver();
    }

    /**
     * 发送一个音频文件一遍（车主驾驶的预录语音），在调用线程上阻塞直到发完或被 release。
     * 循环由调用方在 isSendOver() 后再次调用实现。解码失败时直接返回。
     */
    public void send(Uri uri) {
        // Only the URI's path is used, and decoded data is cached in the music directory.
        String path = uri == null ? null : uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        byte[] pcm = decodeFile(path, FileUtil.getEDir("music"));
        if (pcm == null || pcm.length == 0) {
            showLogger("不支持的格式 " + path);
            return;
        }
        recordFileListener = null;
        loop = false;
        schedule(pcm);
        waitSendOver();
    }

    /**
     * 上一次 send 是否已发完（未发送过时也为 true）。
     */
    public boolean isSendOver() {
        return sendOver;
    }

    /**
     * Polls every 15 ms and returns once sending is over, isSend is false, the task is gone or
     * cancelled, or the thread is interrupted.
     */
    private void waitSendOver() {
        while (!sendOver && isSend && scheduledFuture != null && !scheduledFuture.isCancelled()) {
            try {
                Thread.sleep(PLAY_TIME);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * 解码为 8kHz 16 位单声道 PCM 并读出。结果以文件路径的 md5 命名保存在 cacheDir 中，
     * 内存里保留最近一个文件的数据。失败返回 null。
     */
    private byte[] decodeFile(String fileUrl, String cacheDir) {
        if (TextUtils.isEmpty(fileUrl)) {
            return null;
        }
        // Compares only the path, so a second send of the same path reuses the in-memory data.
        if (fileUrl.equals(decodedUrl)) {
            return decodedPcm;
        }
        // Set before decoding, so after a failed decode a repeat call for the same path returns
        // the null decodedPcm at once.
        decodedUrl = fileUrl;
        decodedPcm = null;
        File dir = new File(cacheDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The md5 of the path names the cache file, so each source path maps to one .pcm file in
        // cacheDir.
        String name = FileUtil.Md5(fileUrl);
        File pcmFile = new File(dir, name + ".pcm");
        if (!FileUtil.isFileExists(pcmFile)) {
            File decodeFile = new File(dir, name + "_decode.pcm");
            AudioMediaInfo info = AacDecoder.getAudioMeidaInfo(fileUrl);
            if (info == null) {
                return null;
            }
            int ret = new AacDecoder().decode(fileUrl, decodeFile.getAbsolutePath());
            if (ret != AacDecoder.OK) {
                return null;
            }
            // 采样率不是 8000 时解码器把重采样结果写到 music/outAudio8000.pcm，并删除 decodeFile
            File result = info.sampleRate != AacDecoder.RecordSampleRate
                    ? FileUtil.getEFile("music", "outAudio8000.pcm") : decodeFile;
            byte[] data = FileUtil.getByteStream(result);
            if (data == null || data.length == 0) {
                return null;
            }
            // A failed cache write is only logged; the decoded data is still returned, just not
            // kept on disk.
            try (FileOutputStream out = new FileOutputStream(pcmFile)) {
                out.write(data);
            } catch (IOException e) {
                showLogger("缓存解码文件失败 " + e.getMessage());
            }
            // Removes the temporary decode output; when resampling happened, Resample has already
            // deleted it.
            if (decodeFile.exists()) {
                decodeFile.delete();
            }
            decodedPcm = data;
        } else {
            decodedPcm = FileUtil.getByteStream(pcmFile);
        }
        return decodedPcm;
    }

    /**
     * 立即开始，每15ms发送一包，替换上一次的发送任务。
     */
    private void schedule(final byte[] fileBytes) {
        // cancel(false) lets a run that has already started finish, while later runs of the old
        // task are stopped.
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        // One encode output buffer is reused by every run of this task.
        byte[] receiveG7 = new byte[REC_LENGTH];
        offset = 0;
        isSend = true;
        // Cleared here and set back to true only when the end is reached without looping, or by
        // release.
        sendOver = false;
        //立即开始，每15ms发送一次
        scheduledFuture = AppExecutors.getInstance().driveScheduledWork().
                scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        if (isSend) {
                            if (offset < fileBytes.length) {

                                // The last chunk may be shorter: 1000 bytes go out as 240, 240,
                                // 240, 240 and 40, after which offset is 1200 and the next run
                                // takes the end branch.
                                int length = Math.min(REC_LENGTH, fileBytes.length - offset);
                                byte[] data = ByteUtil.subByte(fileBytes, offset, length);
                                int len = 0;
                                if (isG723) {
                                    len = AudioCodec.g723Encode(data, receiveG7, data.length);
                                } else {
                                    len = AudioCodec.g711Encode(data, receiveG7, data.length, 1);
                                }

                                // A non-positive encoder result sends nothing, but offset still
                                // advances so that chunk is skipped.
                                if (len > 0) {

                                    byte[] buffer = ByteUtil.subByte(receiveG7, 0, len);
                                    if (audioRecordUDPClient != null) {
                                        audioRecordUDPClient.sendUdp(buffer);
                                    }

                                }
                                offset += REC_LENGTH;
                            } else if (loop) {
                                // 循环发送：回到文件开头
                                offset = 0;
                            } else {
                                // After this the task keeps firing but does nothing until schedule
                                // or release cancels it.
                                isSend = false;
                                sendOver = true;
                                if (onCompleteListener != null) {
                                    onCompleteListener.completed();
                                }
                                if (recordFileListener != null) {
                                    recordFileListener.onEnd();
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

        // The running task keeps sending, now through the new client.
        if (audioRecordUDPClient != null) {
            audioRecordUDPClient.close();
            audioRecordUDPClient = null;
        }

        audioRecordUDPClient = new AudioRecordUDPClient();
        audioRecordUDPClient.init(ip, port, uuid);

    }

    /**
     * Rewinds to the start of the current data and resumes sending; sendOver is left as it is.
     */
    public void isNext() {

        offset = 0;
        isSend = true;

    }

    public boolean isSending() {
        // True only once the first chunk has gone out, since offset is still 0 right after
        // schedule and right after a loop wraps.
        if (audioRecordUDPClient != null && scheduledFuture != null && isSend) {
            if (offset > 0) {
                return true;

            }
        }

        return false;
    }

    /**
     * cancel(true) may interrupt a run in progress; the file listener is cleared so onEnd is not
     * called, and setting sendOver lets a blocked send return.
     */
    public void release() {
        isSend = false;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
        }

        if (audioRecordUDPClient != null) {
            audioRecordUDPClient.close();
            audioRecordUDPClient = null;
        }

        if (onCompleteListener != null) {
            onCompleteListener = null;
        }
        recordFileListener = null;
        sendOver = true;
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

    /**
     * 文件发送的开始与结束（发完一遍且不循环时）。
     */
    public interface RecordFileListener {
        void onStart();

        void onEnd();
    }
}
