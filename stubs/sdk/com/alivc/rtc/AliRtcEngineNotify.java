// Stand-in for AliRTC (Aliyun real-time voice) (com.alivc.rtc.AliRtcEngineNotify): events about the other users of the channel.
package com.alivc.rtc;

public abstract class AliRtcEngineNotify {
    public void onBye(int code) {
    }

    public void onUserAudioMuted(String uid, boolean mute) {
    }

    public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack,
                                             AliRtcEngine.AliRtcVideoTrack videoTrack) {
    }

    public void onRemoteUserOnLineNotify(String uid, int elapsed) {
    }

    public void onRemoteUserOffLineNotify(String uid, AliRtcEngine.AliRtcUserOfflineReason reason) {
    }
}
