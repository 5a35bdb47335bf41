/*
 * Decodes the currently chosen audio file to PCM in the background and then starts playback
 * through the activity's audioRecordFile. The decode step is skipped when the file was already
 * decoded and its cached PCM output still exists. The decode result code decides whether to show a
 * toast or to play. The progress dialog and all UI callbacks are posted to the activity's UI
 * thread.
 */
package com.wd.shijingcarshared.ui.drivelocal;

import android.util.Log;

import com.wd.shijingcarshared.media.record.AacDecoder;
import com.wd.shijingcarshared.media.record.AudioRecordFile;
import com.wd.shijingcarshared.utils.FileUtil;

class AudioDecodeTask implements Runnable {

    final DriveLocalBaseActivity activity;

    AudioDecodeTask(final DriveLocalBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {

        //所选文件已解码过且解码结果存在时跳过解码
        boolean isDecodeMusic = activity.nowChooseAudioFileUrl.equals(activity.sp.get("PLAYVOICEURL", "")) && !FileUtil.getEFile("music", "outAudio8000.pcm").exists() || !activity.nowChooseAudioFileUrl.equals(activity.sp.get("PLAYVOICEURL", ""));

        // Stays 0 when decoding is skipped, so playback below starts straight away.
        int x = 0;
        if (isDecodeMusic) {
            activity.runOnUiThread(() -> {
                activity.showcode();
            });
            AacDecoder aacDecoder = new AacDecoder();
            String musicFileUrl = activity.nowChooseAudioFileUrl;
            String pcmFileUrl = FileUtil.getEFileUrl("music", "outAudio.pcm");
            Log.e("音频文件", "" + musicFileUrl);
            Log.e("解音频地址", "" + pcmFileUrl);
            x = aacDecoder.decode(musicFileUrl, pcmFileUrl);
            activity.runOnUiThread(() -> {
                activity.disscode();
            });
        }

        // Result 100 and any other nonzero result show the same toast; only 0 saves the URL and
        // plays.
        if(x == 100){
            activity.runOnUiThread(() -> {
                activity.toast("不支持的格式");
            });
        } else if (x == 0) {
            // The URL is saved only after a successful decode, so the skip check above treats a
            // failed file as new next time.
            activity.sp.putString("PLAYVOICEURL", activity.nowChooseAudioFileUrl);
            if (activity.audioRecordFile != null) {
                activity.audioRecordFile.send();
                activity.runOnUiThread(() -> {
                    activity.onVocieFileStart();
                });
                activity.audioRecordFile.setOnCompleteListener(new AudioRecordFile.OnCompleteListener() {
                    @Override
                    public void completed() {
                        // In loop mode the same file plays again; otherwise the player is released
                        // and cleared before the UI is told playback ended.
                        if (activity.isAudioRecordFileXunHuan) {
                            activity.audioRecordFile.isNext();
                        } else {
                            activity.audioRecordFile.release();
                            activity.audioRecordFile = null;

                            activity.runOnUiThread(() -> {
                                activity.onVocieFileEnd();
                            });
                        }
                    }
                });
            }
        } else{
            activity.runOnUiThread(() -> {
                activity.toast("不支持的格式");
            });
        }

    }
}
