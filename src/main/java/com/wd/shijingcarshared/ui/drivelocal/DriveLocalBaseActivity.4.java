package com.wd.shijingcarshared.ui.drivelocal;

import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.VoiceContentList;
import com.wd.shijingcarshared.bean.VoiceRiChangContentList;
import com.wd.shijingcarshared.databinding.ActivityDriveLocalBaseBinding;
import com.wd.shijingcarshared.media.networkquality.NetworkQualityHelper;
import com.wd.shijingcarshared.media.play.AudioPlayHelper;
import com.wd.shijingcarshared.media.record.AudioRecorderSelf;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import java.util.ArrayList;
import java.util.List;

import org.freedesktop.gstreamer.GStreamerAudio;

/**
 * Base screen that wires voice playback, recording, TTS button states, record history lists and
 * the network quality display onto ActivityDriveLocalBaseBinding.
 */
public abstract class DriveLocalBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {
    // view===============================================================

    public ActivityDriveLocalBaseBinding binding;// View Binding
    private GStreamerAudio audioGstHelper;// 音频处理工具
    private AudioPlayHelper audioPlayHelper;// 音频播放工具
    public SPUtils sp = SPUtils.getInstance();// 数据存储工具
    private BaseQuickAdapter<VoiceContentList.ListsDTO, BaseViewHolder> recordHistoryShouCangAdapter;// 收藏Adapter
    private BaseQuickAdapter<VoiceRiChangContentList.ListsDTO, BaseViewHolder> recordHistoryRiChangAdapter;// 日常Adapter
    private BaseQuickAdapter<String, BaseViewHolder> recordHistoryAdapter;// 录音历史Adapter
    private boolean isG723 = true;//录音方式 true: g723 编码 false: amr编码
    private NetworkQualityHelper networkQualityHelper;// 网络质量检测


    /**
     * 开始音频播放
     */
    private void startVoice() {
        // Either helper may not exist yet, so each one is null-checked on its own.
        if (audioGstHelper != null) {
            audioGstHelper.start();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.start();
        }
    }

    private void stopVoice() {
        if (audioGstHelper != null) {
            audioGstHelper.stop();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.stop();
        }
    }

    /**
     * 停止音频播放
     */
    public void stopVoiceOnly() {
        if (audioGstHelper != null) {
            audioGstHelper.stopPlayOnly();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.stopPlayOnly();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the record permission and 2 is file read/write. Only the first result
        // is checked, and an empty result array shows no toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                toast("录音权限被您拒绝，请您到设置页面手动授权");
            }
        } else if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                toast("读写文件权限被您拒绝，请您到设置页面手动授权");
            }
        }
    }

    // 录音历史==============================================
    // 录音历史
    private List<String> RecordHistoryList = new ArrayList<>();

    private void initRecordHistory() {
        // 录音历史
        recordHistoryAdapter = AdapterUtil.getRecordHistoryListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Together with setReverseLayout, the last item in RecordHistoryList, the newest, is drawn
        // at the top.
        layoutManager.setStackFromEnd(true);//列表再底部开始展示，反转后由上面开始展示
        layoutManager.setReverseLayout(true);//列表翻转
        binding.recycleViewRecordHistory.setLayoutManager(layoutManager);
        binding.recycleViewRecordHistory.setAdapter(recordHistoryAdapter);
        recordHistoryAdapter.setNewData(RecordHistoryList);


        // 收藏
        recordHistoryShouCangAdapter = AdapterUtil.getRecordHistoryShouChangListAdapter();
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        binding.recycleViewRecordShouCang.setLayoutManager(layoutManager1);
        binding.recycleViewRecordShouCang.setAdapter(recordHistoryShouCangAdapter);

        // 日常
        recordHistoryRiChangAdapter = AdapterUtil.getRecordHistoryRiChangListAdapter();
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        binding.recycleViewRecordRiChang.setLayoutManager(layoutManager2);
        binding.recycleViewRecordRiChang.setAdapter(recordHistoryRiChangAdapter);

    }
    // 录音==================================================

    private AudioRecorderSelf audioRecordHelper;//录音助手

    /**
     * 开启录音
     */
    private void startRecord() {
        // The helper is created once. The stored IP, port (default "10500"), uuid and isG723 are
        // read only on the first start, so later changes to them have no effect on an existing
        // helper.
        if (audioRecordHelper == null) {
            String videoServerIpAndroid = sp.getString("video_front_server_ip", "");
            String videoServerPortAndroid = sp.getString("video_front_server_port", "10500");
            String uuidAudioSelf = sp.getString("uuid_audio_self", "");
            audioRecordHelper = new AudioRecorderSelf();
            audioRecordHelper.init(videoServerIpAndroid, videoServerPortAndroid, uuidAudioSelf, isG723);
        }
        audioRecordHelper.start();
        binding.ivChildRecord.setVisibility(View.VISIBLE);
    }

    /**
     * 停止录音
     */
    private void stopRecord() {
        if (audioRecordHelper != null) {
            audioRecordHelper.stop();
        }
        binding.ivChildRecord.setVisibility(View.GONE);
    }

    // TTS====================================================

    /**
     * 语音开始
     */
    final void onVocieFileStart() {
        // Only the file button is disabled here. TTS and record stay usable while the voice file
        // plays.
        binding.vChildFile.setEnabled(false);
        binding.tvChildFile.setVisibility(View.GONE);
        binding.tvCodeing.setVisibility(View.GONE);
        binding.ivChildFile.setVisibility(View.VISIBLE);
        // 获取AnimationDrawable对象
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivChildFile.getDrawable();
        // 启动动画
        animationDrawable.start();
    }

    /**
     * 语音结束
     */
    final void onVocieFileEnd() {
        binding.vChildFile.setEnabled(true);
        binding.tvChildFile.setVisibility(View.VISIBLE);
        binding.tvCodeing.setVisibility(View.GONE);
        binding.ivChildFile.setVisibility(View.GONE);
    }

    /**
     * TTS开始
     */
    private void onTtsStart() {
        // All three action buttons are disabled for the whole TTS run, and onTtsEnd re-enables
        // them.
        binding.vChildTts.setEnabled(false);
        binding.vChildFile.setEnabled(false);
        binding.vChildRecord.setEnabled(false);
        binding.tvChildTts.setVisibility(View.GONE);
        binding.ivChildTts.setVisibility(View.VISIBLE);

        // 获取AnimationDrawable对象
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivChildTts.getDrawable();
        // 启动动画
        animationDrawable.start();
    }

    /**
     * TTS结束
     */
    private void onTtsEnd() {
        binding.vChildTts.setEnabled(true);
        binding.vChildFile.setEnabled(true);
        binding.vChildRecord.setEnabled(true);
        binding.tvChildTts.setVisibility(View.VISIBLE);
        binding.ivChildTts.setVisibility(View.GONE);
    }

    // Record HISTORY============================================
    private void upRecordHistory(String recordTest) {
        // Keeps at most 3 distinct entries, oldest at index 0. For example, [a, b, c] plus d gives
        // [b, c, d]. Adding b again to [a, b, c] changes nothing, and b keeps its old position. A
        // null text throws on equals once the list is non-empty.
        if (RecordHistoryList.size() > 0) {// 有值
            boolean isR = false;
            for (String text : RecordHistoryList) {
                if (recordTest.equals(text)) {
                    isR = true;
                }
            }
            if (!isR) {// 无重复数据
                if (RecordHistoryList.size() >= 3) {
                    RecordHistoryList.remove(0);
                }
                RecordHistoryList.add(recordTest);
            }
        } else {// 无值
            RecordHistoryList.add(recordTest);
        }

        // Notifies even when a duplicate was skipped. The adapter may still be null if
        // initRecordHistory has not run yet.
        if (recordHistoryAdapter != null) {
            recordHistoryAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 网络质量初始化
     */
    private void initNetworkQuality() {
        String controlServerIp = sp.getString("control_server_ip", "");
        // 网络质量检测
        networkQualityHelper = new NetworkQualityHelper();
        networkQualityHelper.init(controlServerIp);
        networkQualityHelper.setListener(new NetworkQualityHelper.OnUpdateListener() {
            @Override
            public void onUpdate(int netQualityStateCar, int netQualityStatePhone, int pingPhone, int lostPhone, int pingCar, int lostCar, boolean isShowDialogCar, boolean isShowDialogPhone) {
                // Every view change in this callback is posted to the UI thread, whatever thread
                // onUpdate arrives on.
                runOnUiThread(() -> {

                    // 网络质量
                    int quality = Math.max(netQualityStateCar, netQualityStatePhone);// 取最差值显示

                    // Only 0 and 1 have their own labels. Any other value, including negatives,
                    // falls through to "差".
                    if (quality == 0) {
                        binding.tvNetQuality.setText("优");
                        binding.ivNetQuality.setImageResource(R.drawable.circle_net_state_green);
                    } else if (quality == 1) {
                        binding.tvNetQuality.setText("良");
                        binding.ivNetQuality.setImageResource(R.drawable.circle_net_state_blue);
                    } else {
                        binding.tvNetQuality.setText("差");
                        binding.ivNetQuality.setImageResource(R.drawable.circle_net_state_red);
                    }

                    // Ping and loss are only written while the detail panel is open. After opening
                    // it, the numbers appear at the next update.
                    if (binding.llNetQuality.getVisibility() == View.VISIBLE) {
                        // A negative ping or loss blanks both fields for that side, so a
                        // half-valid pair is never shown.
                        if (pingPhone >= 0 && lostPhone >= 0) {
                            binding.tvNetQualityPhonePing.setText(pingPhone + "ms");
                            binding.tvNetQualityPhoneLost.setText(lostPhone + "%");
                        } else {
                            binding.tvNetQualityPhonePing.setText("");
                            binding.tvNetQualityPhoneLost.setText("");
                        }

                        if (pingCar >= 0 && lostCar >= 0) {
                            binding.tvNetQualityCarPing.setText(pingCar + "ms");
                            binding.tvNetQualityCarLost.setText(lostCar + "%");
                        } else {
                            binding.tvNetQualityCarPing.setText("");
                            binding.tvNetQualityCarLost.setText("");
                        }
                    }

                    // Checked on every update, so a dialog is requested each time the flag arrives
                    // as true.
                    if (isShowDialogCar) {
                        showBadNetDialogCar();// 需要提示小车网络
                    }

                    if (isShowDialogPhone) {
                        showBadNetDialogPhone();// 需要提示手机网络
                    }


                });
            }
        });

        binding.tvNetQualityQuestion.setOnClickListener(v -> {
            // The selected state of the question mark and the visibility of the detail panel
            // always toggle together.
            boolean isSelected = !binding.tvNetQualityQuestion.isSelected();
            binding.tvNetQualityQuestion.setSelected(isSelected);
            binding.llNetQuality.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        });
    }
}
