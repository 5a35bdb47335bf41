/*
 * Holds the local voice-chat state for a ChatRoomDialog as three public mute flags, and wraps an
 * AliRtcEngine. exitChannel clears the flags. Unless it is asked only to reset, it also switches
 * off the voice changer and reverb, unregisters the volume observer and leaves the channel.
 * release drops the dialog, exits fully and then destroys the engine, so the engine leaves the
 * channel while it is still alive.
 */
package com.wd.shijingcarshared.ui.drive;

import android.text.TextUtils;
import android.widget.Toast;

import com.alivc.rtc.AliRtcEngine;
import com.wd.shijingcarshared.bean.RtcAuthInfo;
import com.wd.shijingcarshared.dialog.ChatRoomDialog;
import com.wd.shijingcarshared.utils.CommonUtil;

public class AliRTCPresenter {
    private ChatRoomDialog chatRoomDialog;
    private final Object mRtcUserInfoLock = new Object();
    private final Object mAudioVolumeChangeLock = new Object();

    private AliRtcEngine mEngine;
    private String mLocalUserId;
    /**
     * These public flags are reset to false by every exitChannel call.
     */
    public boolean muteMic;
    public boolean muteAudio;
    public boolean isMute = false;

    public AliRTCPresenter(ChatRoomDialog chatRoomDialog) {
        this.chatRoomDialog = chatRoomDialog;
        init();
    }




    public void banMic(boolean banMic) {
    }

    public void joinChannel(RtcAuthInfo rtcAuthInfo) {
    }

    public void muteMic() {
    }



    /**
     * 释放&&挂断
     */
    public void release () {
        chatRoomDialog = null;
        exitChannel(false);
        destroy();
    }

    /**
     * 退出房间，isBan为true时只重置状态，不离开频道
     */
    public void exitChannel (boolean isBan) {
        // State is cleared before the isBan check, so a reset with isBan true also clears all
        // flags while the engine stays in the channel.
        mLocalUserId = "";
        muteMic = false;
        muteAudio = false;
        isMute = false;
        if (!isBan){
            mEngine.setAudioEffectVoiceChangerMode(AliRtcEngine.AliRtcAudioEffectVoiceChangerMode.AliRtcSdk_AudioEffect_Voice_Changer_OFF);
            mEngine.setAudioEffectReverbMode(AliRtcEngine.AliRtcAudioEffectReverbMode.AliRtcSdk_AudioEffect_Reverb_Off);
            mEngine.unRegisterAudioVolumeObserver();
            mEngine.leaveChannel();
        }
    }

    /**
     * 静音
     */
    public void muteAudio () {
        // Toggles the flag and applies it to every remote stream. From false, one call sets true
        // and silences all remote playback, and a second call restores it.
        muteAudio = !muteAudio;
        mEngine.muteAllRemoteAudioPlaying(muteAudio);
    }


    private void init() {
    }

    private void destroy() {
        // The null check, together with clearing the field, makes destroy harmless to call again.
        if (mEngine != null) {
            mEngine.destroy();
            mEngine = null;
        }
    }

    /**
     * Returns -1 for an empty or non-numeric string. For example, "3" gives 3, and both "abc" and
     * "" give -1. The string "-1" also gives -1, so callers cannot tell it apart from bad input.
     */
    private int getSeatIndex(String indexStr) {
        if (TextUtils.isEmpty(indexStr)) {
            return -1;
        }
        int index = -1;
        try {
            index = Integer.parseInt(indexStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return index;
    }



    private void toast(String s) {
        // Uses the context from CommonUtil rather than the dialog's, so a toast works even after
        // release has dropped the dialog.
        Toast.makeText(CommonUtil.getContext(),s,Toast.LENGTH_SHORT).show();
    }
}
