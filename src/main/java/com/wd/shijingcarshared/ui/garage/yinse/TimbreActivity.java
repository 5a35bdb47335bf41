/*
 * Guides the user through recording a list of voice prompts from the server, checking each take on
 * the server, and then submitting the set with a chosen gender. On load it fetches the prompt
 * list. Each record/stop pair converts the captured PCM to a WAV file and uploads it under the
 * current prompt's id. All three network calls report back through onSuccess, which tells them
 * apart by request code and updates shared state: the 1-based prompt counter, the current demo URL
 * and id, and isNowVoiceOk. Next and submit do nothing until an upload has passed and no recording
 * is running.
 */
package com.wd.shijingcarshared.ui.garage.yinse;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.timbreListBean;
import com.wd.shijingcarshared.bean.uptimbreBean;
import com.wd.shijingcarshared.databinding.ActivityTimbreBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.media.play.AudioTimbrePlayer;
import com.wd.shijingcarshared.media.record.AudioTimbreRecorder;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DataCleanManager;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.PcmToWavUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.DialogNewUtils;
import com.wd.shijingcarshared.widget.NetLoadingDialog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 人声定制页面
 */
public class TimbreActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityTimbreBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Request codes passed to BaseApi and handed back as mothead, so onSuccess can tell which call
     * answered and which result type to cast to.
     */
    private static final int GET_TIMBRE_LIST = 9;//获取人声定制列表
    private static final int UPDATE_TIMBRE_VOICE = 10;//上传录音
    private static final int SUBMIT_TIMBRE = 11;//提交声线
    public SPUtils sp;
    private String gender = "";//男：male，女：female
    /**
     * Prompt list from the server; stays null until the list call succeeds with at least one
     * entry, and is indexed with nowVoiceNum - 1.
     */
    private List<timbreListBean.DataDTO> tlist;
    private int allVoiceNum = 0;//需要录制的总条数
    /**
     * Counts from 1, so prompt n is tlist.get(n - 1); reset to 1 whenever the list loads.
     */
    private int nowVoiceNum = 1;//当前输入
    private String nowDemoAudioUrl = "";//当前的播放音频URL
    private String nowAudioId = "";//当前录制的id
    /**
     * Set true only by a code "1" upload reply; the next button clears it, so every prompt needs
     * its own passing upload.
     */
    private boolean isNowVoiceOk = false;//当前音频是否可进入下一个。未判断出结果中所以false
    private boolean isRecordStart = false;//是否正在录制中
    private boolean isPlayTip = false;//是否正在播放示例
    private NetLoadingDialog dialog;
    private AudioTimbreRecorder audioTimbreRecorder;
    private AudioTimbrePlayer audioTimbrePlayer;
    /**
     * Kept so onDestroy can release a demo player that is still preparing or playing; cleared when
     * playback completes.
     */
    private MediaPlayer tipPlayer;//当前的示例播放器

    @Override
    public View initContentView() {
        binding = ActivityTimbreBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleYinsetimbre;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // The title back arrow and the hardware back key both go through the same exit
        // confirmation.
        titleBinding.ivBack.setOnClickListener(v -> showExitTips());
        binding.rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // gender stays empty until a button is checked, and submit refuses to send while
                // it is empty.
                if (checkedId == R.id.rbMan) {
                    gender = "male";
                } else if (checkedId == R.id.rbWoman) {
                    gender = "female";
                }
            }
        });
        binding.tvLangdu.setOnClickListener(v -> {//播放示例
            // Each button uses its own DateUtil throttle to drop repeated taps.
            if (DateUtil.isGetH5Click()) {
                return;
            }
            if (!TextUtils.isEmpty(nowDemoAudioUrl)) {
                playTips(nowDemoAudioUrl);
            }
        });
        binding.ivLangdu.setOnClickListener(v -> {//播放示例
            if (DateUtil.isGetH5Click()) {
                return;
            }
            if (!TextUtils.isEmpty(nowDemoAudioUrl)) {
                playTips(nowDemoAudioUrl);
            }
        });
        binding.ivTry1.setOnClickListener(v -> {//试听我的声音
            if (DateUtil.isVideoClick()) {
                return;
            }
            // The player is built lazily on the first tap and reused; a tap while it is already
            // playing does nothing.
            if (audioTimbrePlayer == null) {
                audioTimbrePlayer = new AudioTimbrePlayer();
                audioTimbrePlayer.start();
            } else if (!audioTimbrePlayer.isPlaying()) {
                audioTimbrePlayer.start();
            }
        });
        binding.ivRecord.setOnClickListener(v -> {//开始录制
            if (DateUtil.isFastMapClick()) {
                return;
            }
            // Recording starts only with RECORD_AUDIO granted; otherwise a permission prompt is
            // shown, and since the callback passed is empty, this tap does not start recording —
            // the user taps again once granted.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {
                startRecord();
            } else {
                CommonUtil.requestPermissionWithDialog(mContext,
                        () -> {
                        },
                        "实暻飞车申请获取下列权限",
                        "录音权限，用于录制音频来实现人声定制功能。",
                        new String[]{Manifest.permission.RECORD_AUDIO});
            }
        });
        binding.ivRecordStop.setOnClickListener(v -> {//停止录制
            if (DateUtil.isFastMapClick()) {
                return;
            }
            stopRecord();
        });
        binding.ivNext1.setOnClickListener(v -> {//下一条
            if (DateUtil.isFastClick()) {
                return;
            }
            // Advancing needs a passed upload for the current prompt and no recording in progress;
            // clearing the flag first means the new prompt must be uploaded and approved before
            // moving on again.
            if (isNowVoiceOk && !isRecordStart) {
                isNowVoiceOk = false;
                if (tlist != null) {
                    // Pre-increment moves to the next prompt, then converts back to a 0-based
                    // index: with nowVoiceNum 2 of 3 it becomes 3 and reads tlist.get(2).
                    nowDemoAudioUrl = tlist.get(++nowVoiceNum - 1).getDemoAudio();
                    nowAudioId = tlist.get(nowVoiceNum - 1).getAudioId();
                    binding.tvStateNum.setText("录制进度" + nowVoiceNum + "/" + allVoiceNum);
                    binding.tvStateNum2.setText(nowVoiceNum + "/" + allVoiceNum);
                    binding.tvTimbreText.setText(tlist.get(nowVoiceNum - 1).getText());
                    // Hides the tappable ivTry1 and ivNext1 in favour of ivTry2 and ivNext2, which
                    // have no listeners here, until stopRecord and a passing upload bring them
                    // back.
                    binding.ivTry2.setVisibility(View.VISIBLE);
                    binding.ivTry1.setVisibility(View.GONE);
                    binding.ivNext2.setVisibility(View.VISIBLE);
                    binding.ivNext1.setVisibility(View.GONE);
                    // The counter is at least 2 after the increment, so the last prompt hides
                    // tvMidRight2 and every other one shows tvMidLeft2.
                    if (nowVoiceNum == allVoiceNum) {
                        binding.tvMidRight2.setVisibility(View.GONE);
                    } else if (nowVoiceNum != 1) {
                        binding.tvMidLeft2.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        binding.ivSumbit.setOnClickListener(v -> {//提交
            if (DateUtil.isFastClick()) {
                return;
            }
            // Submit uses the same gate as next, then also requires a gender and a confirmation in
            // the dialog before sending.
            if (isNowVoiceOk && !isRecordStart) {
                if (!TextUtils.isEmpty(gender)) {
                    DialogNewUtils dialog = new DialogNewUtils(mContext, new DialogNewUtils.NewUtilsDialogClickCallBack() {
                        @Override
                        public void clickNext() {
                            getTimbreSubmit();
                        }
                    });
                    dialog.setTitle("录制完成");
                    dialog.setContent("提交录音后，你的声音立即开始训练");
                    dialog.setRightText("提交");
                    dialog.show();
                } else {
                    toast("请选择性别");
                }
            }
        });
    }

    @Override
    public void initData() {
        sp = SPUtils.getInstance();
        titleBinding.tvTitle.setText("人声定制");
        // Cache is cleared before the prompt list is requested.
        DataCleanManager.clearAllCache(mContext);
        dialog = new NetLoadingDialog(mContext);
        // Cancelable, so the user can dismiss the spinner while a demo is still preparing;
        // playback still starts once preparation ends.
        dialog.setCancelable(true);
        getTimbreList();
    }

    /**
     * Fetches the prompts for the stored phone number; the reply arrives in onSuccess under
     * GET_TIMBRE_LIST.
     */
    private void getTimbreList() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", sp.getPhone());
        new BaseApi(TimbreActivity.this, mContext, GET_TIMBRE_LIST, true
                , RetrofitClient.getInstance().getApiService().getTimbreList(map)).sendRequest();
    }

    /**
     * 提交声线数据
     */
    final void getTimbreSubmit() {
        // No audio is sent here; only phone and gender are added to the base parameters.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", sp.getPhone());
        map.put("gender", gender);
        new BaseApi(TimbreActivity.this, mContext, SUBMIT_TIMBRE, true
                , RetrofitClient.getInstance().getApiService().getTimbreSubmit(map)).sendRequest();
    }

    /**
     * @param timbreFile 上传录音文件并检测
     */
    public void getUpdateTimbre(File timbreFile) {
        LogUtil.e("上传并检测朗wav ");
        String phone = SPUtils.getInstance().getPhone();
        // Unlike the other two calls this builds a fresh map instead of Constants.getBaseMap, so
        // the token is added by hand; nowAudioId ties the file to the prompt on screen.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("audio_record_id", nowAudioId);
        map.put("token", SPUtils.getInstance().getToken());
        // The multipart field voice_file carries the WAV file under the name
        // App.TimbreFileWavName.
        MultipartBody.Part voiceFile = CreateRequestBodyUtil.createRequestBody("voice_file", timbreFile, App.TimbreFileWavName);
        new BaseApi(TimbreActivity.this, mContext, UPDATE_TIMBRE_VOICE, true
                , RetrofitClient.getInstance().getApiService().getUpdateTimbre(map, voiceFile)).sendRequest();
    }

    @Override
    public void onSuccess(Object result, int mothead) {
        // Each branch casts result to the type its request returns, so a new request code needs
        // its own branch here.
        if (mothead == GET_TIMBRE_LIST) {
            timbreListBean timbreListBean = (timbreListBean) result;
            if ("1".equals(timbreListBean.getCode())) {
                // A missing or empty list leaves every field untouched, so tlist stays null and
                // nowAudioId stays empty.
                if (timbreListBean.getData() != null && !timbreListBean.getData().isEmpty()) {
                    tlist = timbreListBean.getData();
                    nowVoiceNum = 1;
                    allVoiceNum = tlist.size();
                    nowDemoAudioUrl = tlist.get(0).getDemoAudio();
                    nowAudioId = tlist.get(0).getAudioId();
                    binding.tvState.setText("录制" + allVoiceNum + "句音频");
                    binding.tvStateNum.setText("录制进度" + nowVoiceNum + "/" + allVoiceNum);
                    binding.tvStateNum2.setText(nowVoiceNum + "/" + allVoiceNum);
                    binding.tvTimbreText.setText(tlist.get(0).getText());
                }
            } else {
                CommonUtil.toastLong("获取人声定制信息失败。请重新进入页面");
            }
        } else if (mothead == SUBMIT_TIMBRE) {
            uptimbreBean baseInfo = (uptimbreBean) result;
            if ("1".equals(baseInfo.getCode())) {//提交成功
                toast("提交成功");
                // On success the completion screen replaces this one, so back does not return to
                // the recorder.
                startActivity(new Intent(mContext, TimbreCompleActivity.class));
                finish();
            } else if ("-3".equals(baseInfo.getCode())) {
                toast("提交任务失败");
            } else if ("-4".equals(baseInfo.getCode())) {
                toast("提交任务失败");
            } else {
                toast("提交失败，请重试");
            }
        } else if (mothead == UPDATE_TIMBRE_VOICE) {//上传录音并判断声线
            BaseInfo baseInfo = (BaseInfo) result;
            if ("1".equals(baseInfo.getCode())) {//成功
                toast("上传成功");
                isNowVoiceOk = true;
                // After the last prompt passes, the next buttons are replaced by submit; earlier
                // prompts get the tappable next button instead. With 3 prompts, a pass on prompt 3
                // shows submit.
                if (nowVoiceNum == allVoiceNum) {
                    binding.tvNext.setText("提交");
                    binding.ivNext2.setVisibility(View.GONE);
                    binding.ivNext1.setVisibility(View.GONE);
                    binding.ivSumbit.setVisibility(View.VISIBLE);
                } else {
                    binding.ivNext2.setVisibility(View.GONE);
                    binding.ivNext1.setVisibility(View.VISIBLE);
                    binding.ivSumbit.setVisibility(View.GONE);
                }
                binding.tvUpdateError.setVisibility(View.GONE);
            } else if ("-3".equals(baseInfo.getCode())) {//失败
                isNowVoiceOk = false;
                toast("上传失败，请重试");
            } else if ("-4".equals(baseInfo.getCode())) {//发音错误，请准确读出文案中的内容。
                isNowVoiceOk = false;
                binding.ivNext2.setVisibility(View.VISIBLE);
                binding.ivNext1.setVisibility(View.GONE);
                binding.tvUpdateError.setVisibility(View.VISIBLE);
                toast("发音错误,请准确读出文案中的内容");
            } else if ("-5".equals(baseInfo.getCode())) {//发音错误，请准确读出文案中的内容。
                isNowVoiceOk = false;
                binding.ivNext2.setVisibility(View.VISIBLE);
                binding.ivNext1.setVisibility(View.GONE);
                binding.tvUpdateError.setVisibility(View.VISIBLE);
                toast("发音错误,请准确读出文案中的内容");
            } else {
                isNowVoiceOk = false;
                toast("上传失败，请重试");
            }
        }
    }

    @Override
    public void onError(String error, final String code, int mothead) {
        // Network errors only show a message; no flag or button changes, so the same action can be
        // retried.
        toast(error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each audio object that exists is released and nulled, and the loading dialog is
        // dismissed, so none of them outlive the screen.
        if (audioTimbreRecorder != null) {
            audioTimbreRecorder.close();
            audioTimbreRecorder = null;
        }
        if (audioTimbrePlayer != null) {
            audioTimbrePlayer.close();
            audioTimbrePlayer = null;
        }
        if (tipPlayer != null) {
            tipPlayer.release();
            tipPlayer = null;
        }
        dismissProgressDialog();
    }

    private void startRecord() {
        // The recorder is created and initialised once and then reused; createFile is called
        // before every start.
        if (audioTimbreRecorder == null) {
            audioTimbreRecorder = new AudioTimbreRecorder();
            audioTimbreRecorder.init();
        }
        audioTimbreRecorder.createFile();
        audioTimbreRecorder.start();
        binding.ivRecord.setVisibility(View.GONE);
        binding.ivRecordStop.setVisibility(View.VISIBLE);
        binding.tvRecord.setText("点击停止");
        isRecordStart = true;
    }

    private void stopRecord() {
        // Does nothing until the recorder exists, that is, until a first recording has started.
        if (audioTimbreRecorder != null) {
            audioTimbreRecorder.stop();
            isRecordStart = false;
            binding.ivRecord.setVisibility(View.VISIBLE);
            binding.ivRecordStop.setVisibility(View.GONE);
            binding.tvRecord.setText("点击录音");

            binding.ivTry1.setVisibility(View.VISIBLE);
            binding.ivTry2.setVisibility(View.GONE);
            // Both paths are the same for every take, so each conversion and upload works on the
            // latest recording.
            String fileUrl = FileUtil.getEFileUrl("audio", App.TimbreFileName);
            String wavFileUrl = FileUtil.getEFileUrl("audio", App.TimbreFileWavName);
            //将录音的pcm转换为wav
            PcmToWavUtil.getInstance().pcmToWav(fileUrl, wavFileUrl);
            File timbreFile = FileUtil.getEFile("audio", App.TimbreFileWavName);//待上传的声音文件
            //上传并检测
            getUpdateTimbre(timbreFile);
        }
    }

    /**
     * 播放示例音频
     */
    private void playTips(String urls) {
        if (isPlayTip) {//正在播放示例时不重复播放
            return;
        }
        // Stored in tipPlayer at once so onDestroy can release it even before preparation
        // finishes.
        MediaPlayer tipMp = new MediaPlayer();
        tipPlayer = tipMp;
        tipMp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            tipMp.setDataSource(urls);
            // Preparation is asynchronous, so the spinner is shown below and playback starts in
            // onPrepared; isPlayTip blocks a second demo until completion.
            tipMp.prepareAsync();
            isPlayTip = true;
        } catch (IOException e) {
            isPlayTip = false;
            // On a bad source the player is released and the flag reset, so the demo can be tried
            // again.
            tipMp.release();
            tipPlayer = null;
            toast("示例音频播放失败");
            return;
        }
        showProgressDialog();
        tipMp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                isPlayTip = true;
                dismissProgressDialog();
                mp.start();
            }
        });
        tipMp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isPlayTip = false;
                mp.release();
                // Clears the field only if it still points to this player.
                if (tipPlayer == mp) {
                    tipPlayer = null;
                }
            }
        });
    }

    private void showProgressDialog() {
        // Checks isShowing so repeated calls do not stack dialogs.
        if (dialog != null && mContext != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    private void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consumes the back key so the exit confirmation is shown instead of the screen closing
        // immediately.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitTips();
            return true;
        } else {
            return false;
        }
    }

    private void showExitTips() {
        DialogNewUtils dialog = new DialogNewUtils(mContext, new DialogNewUtils.NewUtilsDialogClickCallBack() {
            @Override
            public void clickNext() {
                // Leaving drops the recording progress held by this screen.
                finish();
            }
        });
        dialog.setTitle("温馨提示");
        dialog.setContent("退出将会放弃当前录制进度，是否退出？");
        dialog.show();
    }
}
