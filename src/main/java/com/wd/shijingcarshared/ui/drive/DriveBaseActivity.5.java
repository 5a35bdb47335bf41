package com.wd.shijingcarshared.ui.drive;

import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.SocketInfo;
import com.wd.shijingcarshared.bean.VoiceContentList;
import com.wd.shijingcarshared.bean.VoiceRiChangContentList;
import com.wd.shijingcarshared.databinding.ActivityDriveBaseBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerTankBinding;
import com.wd.shijingcarshared.media.play.AudioPlayHelper;
import com.wd.shijingcarshared.media.record.AudioRecorderSelf;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import java.util.ArrayList;
import java.util.List;

import org.freedesktop.gstreamer.GStreamerAudio;

/**
 * Drive screen base: holds the tank rank and fight lists, the shout history lists, and the voice
 * record/play helpers with the button states around them.
 */
public class DriveBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {




    public SPUtils sp;
    BaseQuickAdapter<String, BaseViewHolder>adapter2;
    BaseQuickAdapter<SocketInfo.DataDto, BaseViewHolder>adapter;



    public LayoutRockerTankBinding layoutRockerTankBinding;
    public ActivityDriveBaseBinding binding;


    //常规录音相关
    private AudioRecorderSelf audioRecordHelper;
    private GStreamerAudio audioGstHelper;
    private AudioPlayHelper audioPlayHelper;

    private List<String> RecordHistoryList = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> recordHistoryAdapter;
    private BaseQuickAdapter<VoiceContentList.ListsDTO, BaseViewHolder> recordHistoryShouCangAdapter;
    private BaseQuickAdapter<VoiceRiChangContentList.ListsDTO, BaseViewHolder> recordHistoryRiChangAdapter;


    /**
     * Each helper is skipped while null.
     */
    public void startVoice() {
        if (audioGstHelper != null) {
            audioGstHelper.start();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.start();
        }
    }

    public void stopVoice() {
        if (audioGstHelper != null) {
            audioGstHelper.stop();
        }
        if (audioPlayHelper != null) {
            audioPlayHelper.stop();
        }
    }

    /**
     * Unlike stopVoice, this calls stopPlayOnly on each helper rather than stop.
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 1 is the audio-record request and code 2 is the file read/write request. Only the
        // first result is checked. An empty result, as from a cancelled request, shows nothing.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 权限被拒绝。
                toast("录音权限被您拒绝，请您到设置页面手动授权");

            }
        } else if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 权限被拒绝。
                toast("读写文件权限被您拒绝，请您到设置页面手动授权");
            }
        }
    }


    /**
     * Shows at most 3 messages, dropping the oldest before adding, so the list never grows past 3.
     */
    private void showInfo(String msg) {
        if (adapter2 != null) {
            if(adapter2.getData().size()>=3){
                adapter2.remove(0);
            }
            adapter2.addData(msg);

        }
    }

    private void initTankList(){
        adapter = AdapterUtil.getTankNowRankListAdapter();
        layoutRockerTankBinding.rvRanklist.setLayoutManager(new LinearLayoutManager(this));
        layoutRockerTankBinding.rvRanklist.setAdapter(adapter);

        // Reverse layout puts the first message at the bottom.
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,true);
        adapter2 = AdapterUtil.getFightDateListAdapter();
        layoutRockerTankBinding.recycleFightDate.setLayoutManager(manager);
        layoutRockerTankBinding.recycleFightDate.setAdapter(adapter2);

    }

    //初始化常规喊话与收藏语音
    private void initRecordHistory() {
        recordHistoryAdapter = AdapterUtil.getRecordHistoryListAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Stack-from-end plus reverse layout puts index 0 at the bottom, so later entries appear
        // above it.
        manager.setStackFromEnd(true);
        manager.setReverseLayout(true);

        binding.recycleViewRecordHistory.setLayoutManager(manager);
        binding.recycleViewRecordHistory.setAdapter(recordHistoryAdapter);
        // The adapter is given this same list object, which upRecordHistory changes in place.
        recordHistoryAdapter.setNewData(RecordHistoryList);

        recordHistoryShouCangAdapter = AdapterUtil.getRecordHistoryShouChangListAdapter();
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        binding.recycleViewRecordShouCang.setLayoutManager(manager1);
        binding.recycleViewRecordShouCang.setAdapter(recordHistoryShouCangAdapter);

        recordHistoryRiChangAdapter = AdapterUtil.getRecordHistoryRiChangListAdapter();
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        binding.recycleViewRecordRiChang.setLayoutManager(manager2);
        binding.recycleViewRecordRiChang.setAdapter(recordHistoryRiChangAdapter);
    }




    /**
     * The recorder is built once. The ip, port (default "10500") and uuid are read only on that
     * first start, so later changes to them are not used.
     */
    private void startRecord() {
        if (audioRecordHelper == null) {
            String ip = sp.getString("video_front_server_ip", "");
            String port = sp.getString("video_front_server_port", "10500");
            String uuid = sp.getString("uuid_audio_self", "");
            audioRecordHelper = new AudioRecorderSelf();
            audioRecordHelper.init(ip, port, uuid, false);
        }
        audioRecordHelper.start();
        binding.ivChildRecord.setVisibility(View.VISIBLE);
    }

    /**
     * The indicator is hidden even if recording was never started.
     */
    private void stopRecord() {
        if (audioRecordHelper != null) {
            audioRecordHelper.stop();
        }
        binding.ivChildRecord.setVisibility(View.GONE);
    }



    /**
     * The ivChildFile drawable must be an AnimationDrawable, or the cast throws. The file button
     * stays disabled until onVocieFileEnd.
     */
    final void onVocieFileStart() {
        binding.vChildFile.setEnabled(false);
        binding.tvChildFile.setVisibility(View.GONE);
        binding.tvCodeing.setVisibility(View.GONE);
        binding.ivChildFile.setVisibility(View.VISIBLE);
        ((AnimationDrawable) binding.ivChildFile.getDrawable()).start();
    }

    final void onVocieFileEnd() {
        binding.vChildFile.setEnabled(true);
        binding.tvChildFile.setVisibility(View.VISIBLE);
        binding.tvCodeing.setVisibility(View.GONE);
        binding.ivChildFile.setVisibility(View.GONE);
    }

    /**
     * All three send buttons are disabled so no other send starts during speech; onTtsEnd must
     * re-enable them.
     */
    private void onTtsStart() {
        binding.vChildTts.setEnabled(false);
        binding.vChildFile.setEnabled(false);
        binding.vChildRecord.setEnabled(false);
        binding.tvChildTts.setVisibility(View.GONE);
        binding.ivChildTts.setVisibility(View.VISIBLE);
        ((AnimationDrawable) binding.ivChildTts.getDrawable()).start();
    }

    private void onTtsEnd() {
        binding.vChildTts.setEnabled(true);
        binding.vChildFile.setEnabled(true);
        binding.vChildRecord.setEnabled(true);
        binding.tvChildTts.setVisibility(View.VISIBLE);
        binding.ivChildTts.setVisibility(View.GONE);
    }


    /**
     * Keeps at most 3 distinct entries. A repeat is ignored and keeps its old position. A new
     * entry beyond 3 drops index 0, the oldest.
     */
    private void upRecordHistory(String content) {
        boolean hasSame = false;
        if (RecordHistoryList.size() > 0) {
            for (String history : RecordHistoryList) {
                if (content.equals(history)) {
                    hasSame = true;
                }
            }
            if (!hasSame) {
                if (RecordHistoryList.size() >= 3) {
                    RecordHistoryList.remove(0);
                }
                RecordHistoryList.add(content);
            }
        } else {
            RecordHistoryList.add(content);
        }
        // The list is changed in place, so the adapter is told to redraw once the list is final.
        if (recordHistoryAdapter != null) {
            recordHistoryAdapter.notifyDataSetChanged();
        }
    }


}
