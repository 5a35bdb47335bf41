// Stand-in for AliRTC (Aliyun real-time voice) (com.alivc.rtc.AliRtcEngine): an engine that carries no audio. It keeps the
// settings, joins a channel alone (no peers ever appear) and reports join/leave/publish results to
// the listeners the code sets, on its own callback thread as the SDK does.
package com.alivc.rtc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AliRtcEngine {

    public enum AliRtcAudioEffectVoiceChangerMode {
        AliRtcSdk_AudioEffect_Voice_Changer_OFF, AliRtcSdk_AudioEffect_Voice_Changer_Oldman,
        AliRtcSdk_AudioEffect_Voice_Changer_Babyboy, AliRtcSdk_AudioEffect_Voice_Changer_Babygirl,
        AliRtcSdk_AudioEffect_Voice_Changer_Robot
    }

    public enum AliRtcAudioEffectReverbMode {
        AliRtcSdk_AudioEffect_Reverb_Off, AliRtcSdk_AudioEffect_Reverb_Vocal_I, AliRtcSdk_AudioEffect_Reverb_Vocal_II,
        AliRtcSdk_AudioEffect_Reverb_Bathroom
    }

    public enum AliRtcMuteLocalAudioMode {
        AliRtcMuteAudioModeDefault, AliRtcMuteAllAudioMode, AliRtcMuteOnlyMicAudioMode
    }

    public enum AliRtcPublishState {
        AliRtcStatsPublishIdle(0), AliRtcStatsNoPublish(1), AliRtcStatsPublishing(2), AliRtcStatsPublished(3);

        private final int value;

        AliRtcPublishState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum AliRtcSubscribeState {
        AliRtcStatsSubscribeIdle(0), AliRtcStatsNoSubscribe(1), AliRtcStatsSubscribing(2), AliRtcStatsSubscribed(3);

        private final int value;

        AliRtcSubscribeState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum AliRTCSdkClientRole {
        AliRTCSdkInteractive, AliRTCSdkLive
    }

    public enum AliRtcAudioTrack {
        AliRtcAudioTrackNo, AliRtcAudioTrackMic, AliRtcAudioTrackDual
    }

    public enum AliRtcVideoTrack {
        AliRtcVideoTrackNo, AliRtcVideoTrackCamera, AliRtcVideoTrackScreen, AliRtcVideoTrackBoth
    }

    public enum AliRtcUserOfflineReason {
        AliRtcUserOfflineQuit, AliRtcUserOfflineDropped, AliRtcUserOfflineBecomeAudience
    }

    public static class AliRtcStats {
        public long sent_kbitrate;
        public long rcvd_kbitrate;
        public long sent_bytes;
        public long rcvd_bytes;
        public long call_duration;
    }

    public static class AliRtcAudioVolume {
        public String mUserId;
        public int mVolume;
        public int mSpeechstate;
    }

    public abstract static class AliRtcAudioVolumeObserver {
        public abstract void onAudioVolume(List<AliRtcAudioVolume> audioVolumes, int totalVolume);

        public void onActiveSpeaker(String userId) {
        }
    }

    private static final int ERR_JOIN_BAD_PARAM = 0x01020204;
    private static final int ERR_SDK_INVALID_STATE = 0x01030204;

    private static AliRtcEngine instance;

    private final ExecutorService callbacks = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "AliRtcEngine-callback");
        t.setDaemon(true);
        return t;
    });
    private AliRtcEngineEventListener eventListener;
    private AliRtcEngineNotify engineNotify;
    private AliRtcAudioVolumeObserver volumeObserver;
    private String channel;
    private String userId;
    private long joinedAt;
    private boolean audioOnly;
    private boolean speakerphone;
    private boolean subscribeAllAudio = true;
    private boolean publishAudio = true;
    private boolean publishVideo = true;
    private boolean micMuted;
    private boolean remotePlayingMuted;
    private int playoutVolume = 100;
    private int recordingVolume = 100;
    private AliRtcAudioEffectVoiceChangerMode voiceChangerMode = AliRtcAudioEffectVoiceChangerMode.AliRtcSdk_AudioEffect_Voice_Changer_OFF;
    private AliRtcAudioEffectReverbMode reverbMode = AliRtcAudioEffectReverbMode.AliRtcSdk_AudioEffect_Reverb_Off;

    public static synchronized AliRtcEngine getInstance(Context context, String extras) {
        if (instance == null) instance = new AliRtcEngine();
        return instance;
    }

    public static synchronized AliRtcEngine getInstance(Context context) {
        return getInstance(context, "");
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        this.eventListener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
        this.engineNotify = notify;
    }

    public int setAudioOnlyMode(boolean audioOnly) {
        this.audioOnly = audioOnly;
        return 0;
    }

    public int enableSpeakerphone(boolean enable) {
        this.speakerphone = enable;
        return 0;
    }

    public int setDefaultSubscribeAllRemoteAudioStreams(boolean sub) {
        this.subscribeAllAudio = sub;
        return 0;
    }

    public int subscribeAllRemoteAudioStreams(boolean sub) {
        this.subscribeAllAudio = sub;
        return 0;
    }

    public int subscribeRemoteAudioStream(String uid, boolean sub) {
        return 0;
    }

    public synchronized int publishLocalAudioStream(boolean enable) {
        boolean was = publishAudio;
        publishAudio = enable;
        if (channel != null && was != enable) {
            AliRtcPublishState from = was ? AliRtcPublishState.AliRtcStatsPublished : AliRtcPublishState.AliRtcStatsNoPublish;
            AliRtcPublishState to = enable ? AliRtcPublishState.AliRtcStatsPublished : AliRtcPublishState.AliRtcStatsNoPublish;
            String ch = channel;
            post(l -> l.onAudioPublishStateChanged(from, to, 0, ch));
        }
        return 0;
    }

    public int publishLocalVideoStream(boolean enable) {
        this.publishVideo = enable;
        return 0;
    }

    public int setPlayoutVolume(int volume) {
        this.playoutVolume = volume;
        return 0;
    }

    public int setRecordingVolume(int volume) {
        this.recordingVolume = volume;
        return 0;
    }

    public int setAudioEffectVoiceChangerMode(AliRtcAudioEffectVoiceChangerMode mode) {
        this.voiceChangerMode = mode;
        return 0;
    }

    public int setAudioEffectReverbMode(AliRtcAudioEffectReverbMode mode) {
        this.reverbMode = mode;
        return 0;
    }

    public int muteLocalMic(boolean mute, AliRtcMuteLocalAudioMode mode) {
        this.micMuted = mute;
        return 0;
    }

    public int muteAllRemoteAudioPlaying(boolean mute) {
        this.remotePlayingMuted = mute;
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, int reportVad) {
        return 0;
    }

    public void registerAudioVolumeObserver(AliRtcAudioVolumeObserver observer) {
        this.volumeObserver = observer;
    }

    public void unRegisterAudioVolumeObserver() {
        this.volumeObserver = null;
    }

    /** Joins alone: result 0 when the auth info names a channel and a user, an error code otherwise. */
    public synchronized int joinChannel(AliRtcAuthInfo authInfo, String userName) {
        if (channel != null) {
            post(l -> l.onJoinChannelResult(ERR_SDK_INVALID_STATE, authInfo.getChannelId(), authInfo.getUserId(), 0));
            return ERR_SDK_INVALID_STATE;
        }
        if (authInfo == null || isEmpty(authInfo.getChannelId()) || isEmpty(authInfo.getUserId())) {
            String ch = authInfo == null ? null : authInfo.getChannelId();
            String uid = authInfo == null ? null : authInfo.getUserId();
            post(l -> l.onJoinChannelResult(ERR_JOIN_BAD_PARAM, ch, uid, 0));
            return 0;
        }
        channel = authInfo.getChannelId();
        userId = authInfo.getUserId();
        joinedAt = System.currentTimeMillis();
        String ch = channel;
        String uid = userId;
        boolean publishing = publishAudio;
        post(l -> {
            l.onJoinChannelResult(0, ch, uid, 0);
            if (publishing) {
                l.onAudioPublishStateChanged(AliRtcPublishState.AliRtcStatsNoPublish, AliRtcPublishState.AliRtcStatsPublished, 0, ch);
            }
        });
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) return 0;
        AliRtcStats stats = new AliRtcStats();
        stats.call_duration = (System.currentTimeMillis() - joinedAt) / 1000;
        channel = null;
        userId = null;
        post(l -> l.onLeaveChannelResult(0, stats));
        return 0;
    }

    public synchronized boolean isInCall() {
        return channel != null;
    }

    public synchronized void destroy() {
        channel = null;
        eventListener = null;
        engineNotify = null;
        volumeObserver = null;
        callbacks.shutdown();
        synchronized (AliRtcEngine.class) {
            if (instance == this) instance = null;
        }
    }

    private interface Event {
        void deliver(AliRtcEngineEventListener listener);
    }

    private void post(Event event) {
        if (callbacks.isShutdown()) return;
        callbacks.execute(() -> {
            AliRtcEngineEventListener l = eventListener;
            if (l != null) event.deliver(l);
        });
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
