/*
 * Holds the voice team's AliRTCVoicePresenter and relays its events to one registered
 * VoiceServiceCallBack. Clients bind, get the service through LocalBinder, set a callback, then
 * call createTeam, joinTeam and the mic controls. The presenter is created on bind or on first use
 * and released on unbind or destroy. Control methods do nothing while there is no presenter, and
 * event methods do nothing without a callback.
 */
package com.wd.shijingcarshared.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.wd.shijingcarshared.alirtcvoice.AliRTCVoicePresenter;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.bean.RtcAuthInfo;
import com.wd.shijingcarshared.utils.LogUtil;

/**
 * Describe:声音服务相关
 */
public class VoiceService extends Service {

    /**
     * Single listener; setting a new one replaces the old, and null turns all event forwarding
     * off.
     */
    public VoiceServiceCallBack voiceCallBack;
    //是否创建过语音小队
    public boolean isCreate = false;


    /**
     * Hands in-process clients the service object itself, so calls are plain method calls.
     */
    public class LocalBinder extends Binder {
        public VoiceService getService() {
            return VoiceService.this;
        }
    }

    /**
     * The same binder is returned for every bind.
     */
    public final IBinder mBinder = new LocalBinder();
    //语音小队的通信类
    public AliRTCVoicePresenter rtcPresenter;


    public interface VoiceServiceCallBack {
        //加入成功
        void joinSuccess();
        //加入失败
        void joinFail();
        void updateUserList(int type);
        void createSuccess();
        void createFail();
        void muteMicSuccess();
        void muteMicFail();
        void changeUserMic(String micId, boolean disable);
        //1  被T  2 主动退出
        void onVoiceBye(int code);
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.e("语音小队 onBind-----      :");
        // A null intent leaves isCreate at its earlier value.
        if (intent != null){
            isCreate = intent.getBooleanExtra("isCreate",false);
        }
        initVocie();
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.e("语音小队 onUnbind-----      flags:");
        // After unbinding, control methods silently do nothing until createTeam or joinTeam
        // creates a new presenter.
        if (rtcPresenter != null) {
            rtcPresenter.release();
            rtcPresenter = null;
        }
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        LogUtil.e("VoiceService-----      flags:"+flags+"       startId:"+startId);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("语音小队  destory");
        // The null check avoids a second release when onUnbind already released it.
        if (rtcPresenter != null) {
            rtcPresenter.release();
            rtcPresenter = null;
        }
    }


    public void setVoiceCallBack(VoiceService.VoiceServiceCallBack voiceCallBack) {
        this.voiceCallBack = voiceCallBack;
    }

    public VoiceService.VoiceServiceCallBack getVoiceCallBack() {
        return voiceCallBack;
    }


    private void initVocie() {
        // Reusing an existing presenter keeps repeated binds from making a second one.
        if (rtcPresenter == null) {
            rtcPresenter = new AliRTCVoicePresenter(this);
        }

    }

    public void createTeam() {
        LogUtil.e("创建频道");
        // An empty or null App.channelId reports createFail; otherwise success only means a
        // channel id exists and a presenter is ready.
        if (TextUtils.isEmpty(App.channelId)) {
            if (voiceCallBack!= null) {
                voiceCallBack.createFail();
            }
            return;
        }
        if (rtcPresenter == null){
            initVocie();
        }
        if (getVoiceCallBack() != null) {
            getVoiceCallBack().createSuccess();
        }
    }


    public void joinTeam(RtcAuthInfo info) {
        LogUtil.e("加入频道");
        if (rtcPresenter == null) {
            initVocie();
        }
        if (rtcPresenter != null) {
            rtcPresenter.joinChannel(info);
        }else if (voiceCallBack != null) {
            // Reached only if the presenter is still null after initVocie.
            voiceCallBack.joinFail();
        }
    }


    public void upDateVoiceUserList(int type) {
        if (voiceCallBack != null) {
            voiceCallBack.updateUserList(type);
        }
    }

    public void changeUserMic(String id,boolean disAble){
        if (voiceCallBack != null) {
            voiceCallBack.changeUserMic(id,disAble);
        }
    }

    public void changeMuteMicFail() {
        if (voiceCallBack != null) {
            voiceCallBack.muteMicFail();
        }
    }

    /**
     * 禁言变回来
     */
    public void muteMicSuccess() {
        if (voiceCallBack != null) {
            voiceCallBack.muteMicSuccess();
        }
    }
    public void changeMikeSet(){
        if (rtcPresenter != null) {
            rtcPresenter.changeMikeSet();
        }
    }

    /**是否在频道里
     * @return
     */
    public Boolean isInChannel(){
        // Never returns null; without a presenter the answer is false.
        if (rtcPresenter != null) {
            return rtcPresenter.isInChannel();
        }else {
            return false;
        }
    }


    /**
     *禁言本机
     */
    public void banMic() {
        if (rtcPresenter != null) {
            rtcPresenter.banMic();
        }
    }



    /**禁止用户
     * @param id
     * @param isMute
     */
    public void muteAudio(String id,boolean isMute){
        if (rtcPresenter != null) {
            rtcPresenter.muteAudio(id,isMute);
        }
    }


    /**全部禁言或放开
     * @param isMute
     */
    public void muteAudioAll(boolean isMute){
        if (rtcPresenter != null) {
            rtcPresenter.muteAudioAll(isMute);
        }
    }




    /**
     * true sends code 1 and false sends 2; it only notifies the callback and does not leave the
     * channel itself.
     */
    public void exitChannel(boolean isBan) {
        if (voiceCallBack != null) {
            voiceCallBack.onVoiceBye(isBan ?1:2);
        }

    }




}
