/*
 * Prepares and plays a chosen voice file for DriveBaseActivity, reading and writing the activity's
 * fields and sending UI work back through runOnUiThread. The file is decoded to PCM unless its URL
 * matches the last one played and the 8000 PCM output file already exists. After a successful
 * decode, or a skipped one, the URL is saved and the audio is sent through audioRecordFile. A
 * completion listener then either moves on to the next play when looping is on, or releases the
 * player and reports the end.
 */
package com.wd.shijingcarshared.ui.drive;

import android.util.Log;

import com.wd.shijingcarshared.media.record.AacDecoder;
import com.wd.shijingcarshared.media.record.AudioRecordFile;
import com.wd.shijingcarshared.utils.FileUtil;

class VoiceDecodeRunnable implements Runnable{
    final  DriveBaseActivity activity;
    VoiceDecodeRunnable(final DriveBaseActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        // 已解码过同一文件时直接播放
        int success = 0;
        // Decoding is needed when the chosen URL differs from the stored PLAYVOICEURL or when
        // outAudio8000.pcm is missing.
        if (!activity.nowChooseAudioFileUrl.equals(activity.sp.get("PLAYVOICEURL", "")) || !FileUtil.getEFile("music", "outAudio8000.pcm").exists()) {
            // showcode and disscode surround the decode on the UI thread.
            activity.runOnUiThread(()-> activity.showcode());
            AacDecoder aacDecoder = new AacDecoder();
            String inputFile = activity.nowChooseAudioFileUrl;
            String outputFile = FileUtil.getEFileUrl("music", "outAudio.pcm");
            Log.e("音频文件", "" + inputFile);
            Log.e("解音频地址", "" + outputFile);
            success = aacDecoder.decode(inputFile, outputFile);
            activity.runOnUiThread(()-> activity.disscode());
        }
        // A result of 100 and any other non-zero result show the same toast and play nothing.
        if (success == 100) {
            activity.runOnUiThread(()-> activity.toast("不支持的格式"));
        } else if (success == 0) {
            // The URL is stored only after a successful or skipped decode, so the next run with
            // the same file can skip decoding.
            activity.sp.putString("PLAYVOICEURL", activity.nowChooseAudioFileUrl);
            // With no player the URL is still stored, but nothing is sent or reported.
            if (activity.audioRecordFile != null){
                activity.audioRecordFile.send();
                activity.runOnUiThread(()-> activity.onVocieFileStart());
                activity.audioRecordFile.setOnCompleteListener(new AudioRecordFile.OnCompleteListener() {
                    @Override
                    public void completed() {
                        // When looping is on, playback moves to the next run. Otherwise the player
                        // is released and cleared, and the end is reported on the UI thread.
                        if (activity.isAudioRecordFileXunHuan) activity.audioRecordFile.isNext();
                        else {
                            activity.audioRecordFile.release();
                            activity.audioRecordFile = null;
                            activity.runOnUiThread(()-> activity.onVocieFileEnd());
                        }
                    }
                });
            }
        } else {
            activity.runOnUiThread(()-> activity.toast("不支持的格式"));
        }
    }
}
