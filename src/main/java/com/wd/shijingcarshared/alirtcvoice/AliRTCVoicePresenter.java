/*
 * Drives one audio-only Alibaba RTC engine for a team voice channel, on behalf of a VoiceService
 * that it reports back to. The constructor builds and configures the engine, and joinChannel turns
 * the server's auth data into AliRtcAuthInfo and joins. The join-result callback registers a
 * volume observer and applies the mic policy. Engine callbacks then update the speaking and mute
 * flags of members in the shared App team list, found by uid, and ask the service to refresh that
 * row. Mic behaviour depends on two App flags: isMute (banned) and isMuteOwn (the user's own
 * choice).
 */
package com.wd.shijingcarshared.alirtcvoice;

import android.widget.Toast;

import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.alivc.rtc.device.utils.StringUtils;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.bean.RtcAuthInfo;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.service.VoiceService;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AliRTCVoicePresenter {
    /**
     * Set to null by destroy; the public methods other than release use it without a null check,
     * so they must not be called after release.
     */
    private AliRtcEngine mEngine;
    /**
     * Volume reports name the local user "0", so the volume observer swaps in this id before the
     * member lookup.
     */
    private String mLocalUserId;
    /**
     * Serializes lookups in findSeatInfoById, which can run on engine callback threads.
     */
    private final Object mRtcUserInfoLock = new Object();
    private final Object mAudioVolumeChangeLock = new Object();
    /**
     * Cleared by release; the callbacks check it for null so that late events skip their service
     * calls.
     */
    private VoiceService voiceService;


    public AliRTCVoicePresenter(VoiceService voiceService) {
        this.voiceService = voiceService;
        // The engine exists once construction returns, so callers can join right away.
        init();
    }

    private void init() {
        // Builds the engine at most once per presenter.
        if (mEngine == null) {
            JSONObject extras = new JSONObject();
            try {
                // 设置用户指定的引擎方案
                extras.put("user_specified_engine_mode", "ENGINE_BASIC_QUALITY_MODE");

                // 设置用户指定的场景方案
                extras.put("user_specified_scene_mode", "SCENE_DEFAULT_MODE");

                // 使用extras参数创建实例
                mEngine = AliRtcEngine.getInstance(CommonUtil.getContext(), extras.toString());

                //设置为纯音频模式
                mEngine.setAudioOnlyMode(true);

                //默认外放
                mEngine.enableSpeakerphone(true);

                //设置默认订阅所有音频流、启动自身的音频流发布，不发布视频流
                mEngine.setDefaultSubscribeAllRemoteAudioStreams(true);
                mEngine.publishLocalAudioStream(true);
                mEngine.publishLocalVideoStream(false);

                //设置回调监听，实现不同的回调接口
                mEngine.setRtcEngineEventListener(mRtcEngineEventListener);
                mEngine.setRtcEngineNotify(mRtcEngineNotify);
            } catch (JSONException e) {
                // If building the extras fails, mEngine stays null and later calls on it throw.
                e.printStackTrace();
            }
        }
    }

    /**
     * The volume settings and mLocalUserId are applied before joining, so the first volume reports
     * can already map "0" to the local user.
     */
    public void joinChannel(RtcAuthInfo rtcAuthInfo) {
        mLocalUserId = rtcAuthInfo.getTeam_uid();
        AliRtcAuthInfo authInfo = new AliRtcAuthInfo();
        authInfo.setChannelId(rtcAuthInfo.getTeam_channel_id());
        authInfo.setAppId("YOUR_APP_ID");
        authInfo.setNonce(rtcAuthInfo.getTeam_nonce());
        authInfo.setTimestamp(rtcAuthInfo.getTeam_timestamp());
        authInfo.setUserId(rtcAuthInfo.getTeam_uid());
        // The SDK takes a list of GSLB addresses; the server supplies exactly one.
        authInfo.setGslb(new String[]{rtcAuthInfo.getTeam_gslb()});
        authInfo.setToken(rtcAuthInfo.getTeam_token());
        // Stored volumes default to 130 for playout and 100 for recording; changeMikeSet reads the
        // same keys.
        mEngine.setPlayoutVolume(SPUtils.getInstance().getInt("VOICE_TEAM_PLAY_VOLUME",130));
        mEngine.setRecordingVolume(SPUtils.getInstance().getInt("VOICE_TEAM_MIKE_VOLUME",100));
        //加入RTC频道
        mEngine.joinChannel(authInfo, rtcAuthInfo.getTeam_uid()/*可选项，显示的用户名称*/);
    }

    /**
     * The service is detached first, so that callbacks fired while leaving make no service calls.
     * The observer is then removed and the channel left before the engine is destroyed.
     */
    public void release() {
        voiceService = null;
        exitChannel(false);
        destroy();
    }
    /**
     * Re-applies the stored volumes. A banned user keeps the mic state that banMic forced;
     * otherwise the user's own mute choice is applied again.
     */
    public void changeMikeSet(){
        // The default playout volume here is 130, the same as joinChannel uses when nothing is
        // stored.
        mEngine.setPlayoutVolume(SPUtils.getInstance().getInt("VOICE_TEAM_PLAY_VOLUME",130));
        mEngine.setRecordingVolume(SPUtils.getInstance().getInt("VOICE_TEAM_MIKE_VOLUME",100));
        if (App.isMute) {
            return;
        }
        muteMic();
    }

    private AliRtcEngineEventListener mRtcEngineEventListener = new AliRtcEngineEventListener() {
        // rtc相关回调
        @Override
        public void onJoinChannelResult(int result, String channel, String userId, int elapsed) {
            super.onJoinChannelResult(result, channel, userId, elapsed);
            LogUtil.e("加入小队语音："+result);
            // A nonzero result means the join failed. The toast is posted to the main-thread
            // executor because the callback may arrive on another thread.
            if(result!=0){
                LogUtil.e("加入小队语音失败："+result);
                AppExecutors.getInstance().mainThread().execute(() ->  toast("加入小队语音失败"));
                if(voiceService!=null&&voiceService.getVoiceCallBack()!=null){
                    voiceService.getVoiceCallBack().joinFail();
                }
            }
            // The observer setup and banMic below run whatever the result; only joinSuccess
            // depends on result being 0.
            mEngine.enableAudioVolumeIndication(160, 3, 1);
            mEngine.registerAudioVolumeObserver(new AliRtcEngine.AliRtcAudioVolumeObserver() {
                @Override
                public void onAudioVolume(List<AliRtcEngine.AliRtcAudioVolume> audioVolumes, int totalVolume) {
                    if (voiceService == null) {
                        return;
                    }
                    // The team list is shared App state and may be missing or empty, in which case
                    // the whole report is ignored.
                    if (App.getVoiceTeamlist() != null&&App.getVoiceTeamlist().size()!=0) {
                        for (AliRtcEngine.AliRtcAudioVolume audioVolume : audioVolumes) {
                            // 用户ID为"0"时表示本地用户
                            String userId;
                            if (StringUtils.equals(audioVolume.mUserId, "0")) {
                                userId = mLocalUserId;
                            } else {
                                userId = audioVolume.mUserId;
                            }
                            int userInfo = findSeatInfoById(userId);
                            if (userInfo >= 0) {
                                // The list is checked again before get because it can change
                                // between the lookup and this access.
                                if (App.getVoiceTeamlist() != null&&App.getVoiceTeamlist().size()>userInfo) {
                                    MQTTInfo.MembersDTO membersDTO = App.getVoiceTeamlist().get(userInfo);
                                    boolean mSpeechstate = audioVolume.mSpeechstate == 1;
                                    // A row is refreshed only when the speaking flag flips. For
                                    // example, three reports in a row of state 1 for a member
                                    // already marked speaking cause no refresh.
                                    if (membersDTO.isSpeaking() != mSpeechstate) {
                                        membersDTO.setSpeaking(mSpeechstate);
                                        if(voiceService!=null){
                                            voiceService.upDateVoiceUserList(userInfo);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onActiveSpeaker(String userId) {
                    super.onActiveSpeaker(userId);
                }
            });
            // Applies the ban or the user's mute choice as soon as the channel is entered.
            banMic();

            // Success is reported only after the mic policy has been applied.
            if(result==0&&voiceService!=null&&voiceService.getVoiceCallBack()!=null){
                voiceService.getVoiceCallBack().joinSuccess();
            }
        }

        @Override
        public void onLeaveChannelResult(final int result, AliRtcEngine.AliRtcStats aliRtcStats) {
            super.onLeaveChannelResult(result, aliRtcStats);
            LogUtil.e("onLeaveChannelResult: "+result);
        }


        // The state-change and role callbacks below only log.
        @Override
        public void onAudioPublishStateChanged(AliRtcEngine.AliRtcPublishState oldState, AliRtcEngine.AliRtcPublishState newState, final int elapseSinceLastState, String channel) {
            super.onAudioPublishStateChanged(oldState, newState, elapseSinceLastState, channel);
            LogUtil.e("onAudioPublishStateChanged   oldState: " + oldState.getValue());
            LogUtil.d("newState: " + newState.getValue());
            LogUtil.d("channel: " + channel);

        }

        @Override
        public void onAudioSubscribeStateChanged(String uid, AliRtcEngine.AliRtcSubscribeState oldState, AliRtcEngine.AliRtcSubscribeState newState, final int elapseSinceLastState, String channel) {
            super.onAudioSubscribeStateChanged(uid, oldState, newState, elapseSinceLastState, channel);
            LogUtil.e("onAudioSubscribeStateChanged   uid: " + uid);
            LogUtil.d("oldState: " + oldState.getValue());
            LogUtil.d("newState: " + newState.getValue());
            LogUtil.d("channel: " + channel);


        }

        @Override
        public void onUpdateRoleNotify(AliRtcEngine.AliRTCSdkClientRole oldRole, AliRtcEngine.AliRTCSdkClientRole newRole) {
            super.onUpdateRoleNotify(oldRole, newRole);
            LogUtil.d("onUpdateRoleNotify: oldRole : " + oldRole.name());
            LogUtil.d("onUpdateRoleNotify: newRole : " + newRole.name());
        }

    };

    private AliRtcEngineNotify mRtcEngineNotify = new AliRtcEngineNotify() {
        @Override
        public void onBye(int code) {
            LogUtil.e("onBye: ");
            // Code 0 asks the service to exit with true and code 1 with false; any other code is
            // ignored.
            if (code == 0) {
                if(voiceService!=null){
                    voiceService.exitChannel(true);
                }
            } else if (code == 1) {
                if(voiceService!=null){
                    voiceService.exitChannel(false);
                }
            }
        }

        @Override
        public void onUserAudioMuted(final String uid, final boolean mute) {
            LogUtil.e("对端用户停止音频数据发送: uid : " + uid);
            LogUtil.e(": mute : " + mute);
            // Remote mute changes are mirrored into the member list through changeUserMicState.
            changeUserMicState(uid,mute);
        }

        @Override
        public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
            super.onRemoteTrackAvailableNotify(uid, audioTrack, videoTrack);
            LogUtil.e("远端用户音视频流发生变化时回调: uid : " + uid);
            LogUtil.e(": audioTrack : " + audioTrack.name());
        }
    };
    public boolean isInChannel() {
        return mEngine.isInCall();
    }

    /**
     * With isBan true nothing happens here and the engine stays in the channel. With false, volume
     * reports are stopped before the channel is left.
     */
    public void exitChannel(boolean isBan) {
        if (!isBan) {
            mEngine.unRegisterAudioVolumeObserver();
            mEngine.leaveChannel();
        }
    }


    public void muteAudio(String id, boolean sub) {
        // sub is passed straight to subscribe, so true means this user's audio is received and
        // false means it is dropped.
        mEngine.subscribeRemoteAudioStream(id, sub);
    }

    public void muteAudioAll(boolean sub) {
        mEngine.subscribeAllRemoteAudioStreams(sub);
    }

    /**
     * Applies App.isMuteOwn. An SDK result of 0 is reported as success and any other value as
     * failure.
     */
    public void muteMic() {
        boolean muteMic=App.isMuteOwn;
        int result = mEngine.muteLocalMic(muteMic, AliRtcEngine.AliRtcMuteLocalAudioMode.AliRtcMuteAudioModeDefault);
        if (result != 0) {
            if(voiceService!=null){
                voiceService.changeMuteMicFail();
            }
        } else {
            if(voiceService!=null){
                voiceService.muteMicSuccess();
            }
        }
    }

    public void banMic() {
        // A banned user is force-muted regardless of isMuteOwn, and no success or failure is
        // reported to the service.
        if (App.isMute) {
            AppExecutors.getInstance().mainThread().execute(() ->  toast("您已被禁言"));
            mEngine.muteLocalMic(true, AliRtcEngine.AliRtcMuteLocalAudioMode.AliRtcMuteAudioModeDefault);
        } else {
            muteMic();
        }
    }


    private void startPublish() {
        mEngine.publishLocalAudioStream(true);
    }

    private void stopPublish() {
        mEngine.publishLocalAudioStream(false);
    }


    /**
     * Members not found in the team list are ignored. For a known member, the service is told
     * first, then the member's flag is set and its row refreshed.
     */
    private void changeUserMicState(String uid, boolean mute) {
        if (voiceService == null) {
            return;
        }
        int userInfo = findSeatInfoById(uid);
        if (userInfo < 0) {
            return;
        }
        voiceService.changeUserMic(uid,mute);
        if (App.getVoiceTeamlist() != null&&App.getVoiceTeamlist().size()>userInfo) {
            App.getVoiceTeamlist().get(userInfo).setMuteMic(mute);
            voiceService.upDateVoiceUserList(userInfo);
        }
    }


    /**
     * Returns -1 when no service is attached, when there is no list, or when the uid is not found.
     * indexOf matches by equals, so a hit depends on how MembersDTO.equals treats a probe that
     * carries only team_uid.
     */
    private int findSeatInfoById(String userId) {
        synchronized (mRtcUserInfoLock) {
            if (voiceService == null || App.getVoiceTeamlist() == null) {
                return -1;
            }
            MQTTInfo.MembersDTO membersDTO = new MQTTInfo.MembersDTO();
            membersDTO.setTeam_uid(userId);
            return App.getVoiceTeamlist().indexOf(membersDTO);
        }
    }



    /**
     * The null check makes destroy a no-op once the engine is gone.
     */
    private void destroy() {
        if (mEngine != null) {
            //销毁实例
            mEngine.destroy();
            mEngine = null;
        }
    }
    private void toast(String msg){
        // Uses the application context, so the toast does not depend on any activity.
        Toast.makeText(CommonUtil.getContext(),msg,Toast.LENGTH_SHORT).show();
    }
}
