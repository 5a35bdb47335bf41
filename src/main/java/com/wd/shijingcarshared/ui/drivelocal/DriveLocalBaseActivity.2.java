package com.wd.shijingcarshared.ui.drivelocal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.TtsVoiceInfo;
import com.wd.shijingcarshared.databinding.ActivityDriveLocalBaseBinding;
import com.wd.shijingcarshared.dialog.SendBarrageDialog;
import com.wd.shijingcarshared.media.record.AudioRecordFile;
import com.wd.shijingcarshared.media.record.AudioRecordHorn;
import com.wd.shijingcarshared.media.record.AudioRecordTTSAli;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.popup.DriveLocalPopupSetView;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.IndicatorSeekBar;
import java.io.File;
import java.util.HashMap;
import org.freedesktop.gstreamer.GStreamerVideo;

/**
 * Base screen for driving a vehicle locally: wires the listeners for the horn, voice,
 * record, barrage, map and cruise seek-bar controls.
 */
public abstract class DriveLocalBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {
    public SPUtils sp = SPUtils.getInstance();
    private boolean isG723 = true;

    public ActivityDriveLocalBaseBinding binding;
    public String vehicleId, userType, driveInterFaceType;
    protected String phone;
    protected String firmwareVersion;
    public int move_radius;

    protected DriveLocalWidgetPresenter widgetPresenter;
    protected GStreamerVideo videoHelper2;

    private boolean isVoice = true;

    AudioRecordFile audioRecordFile;
    public AudioRecordHorn audioRecordHorn;
    private AudioRecordTTSAli audioRecordTTSAli;

    private String aliyunAppkey = "";
    private String aliyunToken = "";
    String nowChooseAudioFileUrl = "";
    boolean isAudioRecordFileXunHuan = false;
    public boolean isHornReady = false;
    public boolean isHornNeedRefre = false;

    protected DriveLocalPopupSetView basePopupView;

    public static BaseQuickAdapter<TtsVoiceInfo.ListBeepDTO, BaseViewHolder> hornListadapter;

    private SendBarrageDialog sendBarrageDialog;

    @Override
    public void initListener() {
        Intent intent = getIntent();
        vehicleId = intent.getStringExtra("vehicle_id");
        userType = intent.getStringExtra("usertype");
        firmwareVersion = intent.getStringExtra("firmwareVersion");

        getisG723();

        // parseInt throws NumberFormatException if the stored value is not an integer string. The
        // default "150" makes the cruise seek bar range 0..150 (see setMax below).
        move_radius = Integer.parseInt(sp.getString("move_value_radius", "150"));
        driveInterFaceType = sp.getString("drive_model_interface", "shj-m");

        initView();

        Glide.with(this).load(R.drawable.icon_loading).into(binding.ivLoadingVideo1);

        ImageUtil.getInstance().setImage(R.drawable.voice_play, binding.ivChildRecord);

        binding.rcHornList.setLayoutManager(new LinearLayoutManager(mContext));
        hornListadapter = AdapterUtil.getDriveHornListAdapter(new AdapterUtil.HornClickCallBack() {
            @Override
            public void click(TtsVoiceInfo.ListBeepDTO value) {
                // The list is hidden before the fast-click check, so a quick second tap still
                // closes it but does not send a second set request.
                binding.llChooseHorn.setVisibility(View.GONE);
                if (DateUtil.isFastClick()) {
                    return;
                }
                getSetHornYinSe(value.getId());
            }
        });
        binding.rcHornList.setAdapter(hornListadapter);

        binding.ivBack.setOnClickListener(view -> {
            showExitDialog();
        });

        binding.ivCloseVideo2.setOnClickListener(view -> {
            binding.flVideo2.setVisibility(View.GONE);
            if (binding.flVideo2.getChildCount() > 0) {
                binding.flVideo2.removeAllViews();
            }
            // The GStreamer stop and close are posted, so they run after the current click
            // handling and the view removal have finished. videoHelper2 is then nulled so a later
            // close tap does nothing.
            binding.flVideo2.post(() -> {
                if (videoHelper2 != null) {
                    videoHelper2.stop();
                    videoHelper2.close();
                    videoHelper2 = null;
                }
            });
        });

        binding.ivBottomRightLining.setOnClickListener(view -> {
            boolean selected = !view.isSelected();
            view.setSelected(selected);

            // Toggling the light stores "2000" when selected and "1000" otherwise under
            // light_value_default.
            sp.putString("light_value_default", selected ? "2000" : "1000");
        });

        // Hold to sound the horn; a double tap toggles the horn sound list
        binding.rlBottomLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN has three outcomes. A double tap toggles the horn list. Otherwise a
                // ready horn starts sounding. If the horn is not ready, or is ready but has no
                // recorder, the voice list is fetched, throttled by isFastClick20.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LogUtil.e("按下喇叭");
                        if (DateUtil.isVoiceDoubleClick()) {
                            LogUtil.e("进了双击展示");
                            if (binding.llChooseHorn.getVisibility() == View.VISIBLE) {
                                binding.llChooseHorn.setVisibility(View.GONE);
                            } else {
                                binding.llChooseHorn.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (isHornReady) {
                                if (audioRecordHorn != null) {
                                    binding.ivBottomLeftVocie.setSelected(true);
                                    audioRecordHorn.start();
                                } else {
                                    if (!DateUtil.isFastClick20()) {
                                        getTtsVoiceList();
                                    }
                                }
                            } else {
                                if (isHornNeedRefre){
                                    if (!DateUtil.isFastClick20()) {
                                        getTtsVoiceList();
                                    }
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    // The horn is stopped on release whenever a recorder exists, even if this
                    // press only toggled the list or refetched the voice list.
                    case MotionEvent.ACTION_CANCEL:
                        LogUtil.e("松开");
                        if (audioRecordHorn != null) {
                            binding.ivBottomLeftVocie.setSelected(false);
                            audioRecordHorn.stop();
                        }
                        break;
                }
                // Returning true for every event keeps this view as the touch target, which is
                // what delivers ACTION_UP and ACTION_CANCEL so the horn is stopped on release.
                return true;
            }
        });

        binding.ivOpenControlState.setOnClickListener(view -> {
            if (sp.getIsOpenControlOff()) {
                sp.putIsOpenControlOff(false);
                binding.ivOpenControlState.setImageResource(R.mipmap.icon_open_control_off);
            } else {
                sp.putIsOpenControlOff(true);
                binding.ivOpenControlState.setImageResource(R.mipmap.icon_open_control_on);
            }
        });

        binding.ivInfoTipsClose.setOnClickListener(view -> {
            binding.llInfoTips.setVisibility(View.GONE);
        });

        binding.ivVoice.setOnClickListener(view -> {
            // Live audio cannot be toggled while the stored VideoSwitch is "off". A missing value
            // counts as "on".
            if ("off".equals(sp.get("VideoSwitch", "on"))) {
                toast(getString(R.string.video_close_please_open));
                return;
            }
            // isVoice starts true, so the first tap turns live audio off.
            isVoice = !isVoice;
            binding.ivVoice.setSelected(isVoice);
            if (isVoice) {
                startVoice();
            } else {
                stopVoice();
            }
        });

        binding.ivRecord.setOnClickListener(view -> {
            boolean selected = !binding.ivRecord.isSelected();
            binding.ivRecord.setSelected(selected);
            binding.rlRecord.setVisibility(selected ? View.VISIBLE : View.GONE);
            CommonUtil.fullScreenImmersive(getWindow().getDecorView());
            // The TTS voice list is fetched lazily, on any toggle of the panel, until the voice
            // spinner reports it has been initialised.
            if (!binding.spRecordVoice.hasInit()) {
                getTtsVoiceList();
            }
            if (selected) {
                getVoiceCommonList();
                getVoiceCollecitonList();
            } else {
                // Closing the panel stops any file playback, and onVocieFileEnd runs only if a
                // sender existed.
                if (audioRecordFile != null) {
                    audioRecordFile.release();
                    audioRecordFile = null;
                    onVocieFileEnd();
                }
            }
        });

        binding.llVoiceTab1.setOnClickListener(view -> {
            // Tab switches are debounced by isVideoClick. The text and shout tabs stop file
            // playback; the file tab leaves it running.
            if (DateUtil.isVideoClick()) {
                return;
            }
            binding.tvVoiceLine1.setBackgroundColor(getResources().getColor(R.color.theme_color));
            binding.tvVoiceTab1.setTextColor(getResources().getColor(R.color.theme_color));
            binding.tvVoiceLine2.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvVoiceTab2.setTextColor(getResources().getColor(R.color.white));
            binding.tvVoiceLine3.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvVoiceTab3.setTextColor(getResources().getColor(R.color.white));
            binding.llVoiceWenZiYuYin.setVisibility(View.VISIBLE);
            binding.llVoiceHanHua.setVisibility(View.GONE);
            binding.llVoiceFile.setVisibility(View.GONE);
            if (audioRecordFile != null) {
                audioRecordFile.release();
                audioRecordFile = null;
                onVocieFileEnd();
            }
        });

        binding.llVoiceTab2.setOnClickListener(view -> {
            if (DateUtil.isVideoClick()) {
                return;
            }
            binding.tvVoiceLine1.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvVoiceTab1.setTextColor(getResources().getColor(R.color.white));
            binding.tvVoiceLine2.setBackgroundColor(getResources().getColor(R.color.theme_color));
            binding.tvVoiceTab2.setTextColor(getResources().getColor(R.color.theme_color));
            binding.tvVoiceLine3.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvVoiceTab3.setTextColor(getResources().getColor(R.color.white));
            binding.llVoiceWenZiYuYin.setVisibility(View.GONE);
            binding.llVoiceHanHua.setVisibility(View.VISIBLE);
            binding.llVoiceFile.setVisibility(View.GONE);
            if (audioRecordFile != null) {
                audioRecordFile.release();
                audioRecordFile = null;
                onVocieFileEnd();
            }
        });

        binding.llVoiceTab3.setOnClickListener(view -> {
            if (DateUtil.isVideoClick()) {
                return;
            }
            binding.tvVoiceLine1.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvVoiceTab1.setTextColor(getResources().getColor(R.color.white));
            binding.tvVoiceLine2.setBackgroundColor(getResources().getColor(R.color.white));
            binding.tvVoiceTab2.setTextColor(getResources().getColor(R.color.white));
            binding.tvVoiceLine3.setBackgroundColor(getResources().getColor(R.color.theme_color));
            binding.tvVoiceTab3.setTextColor(getResources().getColor(R.color.theme_color));
            binding.llVoiceWenZiYuYin.setVisibility(View.GONE);
            binding.llVoiceHanHua.setVisibility(View.GONE);
            binding.llVoiceFile.setVisibility(View.VISIBLE);
        });

        // setOnClickListener turns on clickable even when passed null, so taps on the record panel
        // are consumed here instead of reaching the views beneath it.
        binding.rlRecord.setOnClickListener(null);

        binding.rbVoice1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The three lists are made exclusive by hand. Unchecking the other two fires their
                // own listeners, which hide their lists as well.
                if (isChecked) {
                    binding.rbVoice2.setChecked(false);
                    binding.rbVoice3.setChecked(false);

                    binding.recycleViewRecordHistory.setVisibility(View.VISIBLE);
                    binding.recycleViewRecordShouCang.setVisibility(View.GONE);
                    binding.recycleViewRecordRiChang.setVisibility(View.GONE);
                } else {
                    binding.recycleViewRecordHistory.setVisibility(View.GONE);
                }
            }
        });

        binding.rbVoice2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.rbVoice1.setChecked(false);
                    binding.rbVoice3.setChecked(false);

                    binding.recycleViewRecordHistory.setVisibility(View.GONE);
                    binding.recycleViewRecordShouCang.setVisibility(View.VISIBLE);
                    binding.recycleViewRecordRiChang.setVisibility(View.GONE);
                } else {
                    binding.recycleViewRecordShouCang.setVisibility(View.GONE);
                }
            }
        });

        binding.rbVoice3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.rbVoice1.setChecked(false);
                    binding.rbVoice2.setChecked(false);

                    binding.recycleViewRecordHistory.setVisibility(View.GONE);
                    binding.recycleViewRecordShouCang.setVisibility(View.GONE);
                    binding.recycleViewRecordRiChang.setVisibility(View.VISIBLE);
                } else {
                    binding.recycleViewRecordRiChang.setVisibility(View.GONE);
                }
            }
        });

        binding.ivTTSrefre.setOnClickListener(view -> {
            binding.edtChildTts.setText("");
        });

        binding.vChildTts.setOnClickListener(view -> {

            if ("off".equals(sp.get("VideoSwitch", "on"))) {
                toast(getString(R.string.video_close_please_open));
                return;
            }

            String content = binding.edtChildTts.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                DialogUtil util = new DialogUtil(mContext, 1);
                util.setTitle("提示");
                util.setMessage("请输入文字内容！");
                util.setOneConfirmBtn("确认", null);
                util.showFullScreen();
                return;
            }

            // With no appkey or token, this tap sends nothing and only calls getAliyunToken(true).
            if (TextUtils.isEmpty(aliyunAppkey) || TextUtils.isEmpty(aliyunToken)) {
                getAliyunToken(true);
                return;
            }

            // History is recorded and onTtsStart runs only when the TTS player exists; with a null
            // player the tap does nothing after the checks above.
            if (audioRecordTTSAli != null) {
                onTtsStart();
                upRecordHistory(content);
                getSaveVoiceContent(content);

                // Reuse a cached TTS file for this voice and text, otherwise download it first
                if (audioRecordTTSAli.isFileCache(FileUtil.Md5(binding.spRecordVoice.getTtsVoice() + content))) {
                    if (audioRecordTTSAli != null) {
                        audioRecordTTSAli.send();
                    }
                } else {
                    new BaseApi(this, mContext, 2, false, RetrofitClient.getInstance().getApiServiceAli().downloadAliTtsFile(audioRecordTTSAli.getParam(content, binding.spRecordVoice.getTtsVoice()))).sendDownloadRequest(audioRecordTTSAli.getFile());
                }
            }
        });

        binding.ivVoiceFileXuanHuan.setOnClickListener(view -> {
            boolean selected = !binding.ivVoiceFileXuanHuan.isSelected();
            binding.ivVoiceFileXuanHuan.setSelected(selected);
            binding.ivVoiceFileXuanHuan.setImageResource(selected ? R.mipmap.icon_voice_xunhuan_2 : R.mipmap.icon_voice_xunhuan_1);
            isAudioRecordFileXunHuan = selected;
        });

        binding.ivVoiceFilePause.setOnClickListener(view -> {
            if (audioRecordFile != null) {
                audioRecordFile.release();
                audioRecordFile = null;
                onVocieFileEnd();
            }
        });

        binding.ivChooseFile.setOnClickListener(view -> {
            widgetPresenter.chooseAudioFile();
        });

        binding.vChildFile.setOnClickListener(view -> {
            if ("off".equals(sp.get("VideoSwitch", "on"))) {
                toast(getString(R.string.video_close_please_open));
                return;
            }
            // Taps are ignored while a file send is in progress, so a second send cannot overlap
            // the first.
            if (audioRecordFile != null && audioRecordFile.isSending()) {
                return;
            }
            if (TextUtils.isEmpty(nowChooseAudioFileUrl)) {
                toast("请选择一个音频文件");
                return;
            }
            // The file sender is created once with the front video server address (port defaults
            // to "10500") and reused until one of the stop paths releases it and sets it to null.
            if (audioRecordFile == null) {
                audioRecordFile = new AudioRecordFile();
                String ip = sp.getString("video_front_server_ip", "");
                String port = sp.getString("video_front_server_port", "10500");
                String uuid = sp.getString("uuid_audio_self", "");
                audioRecordFile.init(ip, port, uuid, isG723);
            }
            // Sending, and the loop-mode waits, run on the drive worker thread so the sleeps never
            // block the UI thread.
            AppExecutors.getInstance().driveWorkThread().execute(new Runnable() {
                @Override
                public void run() {
                    if (audioRecordFile != null) {
                        if (!isAudioRecordFileXunHuan) {
                            audioRecordFile.send(Uri.fromFile(new File(nowChooseAudioFileUrl)));
                        } else {
                            boolean canRun = true;
                            int errorCount = 0;
                            // Loop mode re-sends the same file whenever the previous send reports
                            // it is over, after a 300 ms pause. The loop ends when another handler
                            // sets audioRecordFile to null (pause, tab switch, closing the panel),
                            // or when five 100 ms checks in a row find the previous send not over.
                            // Each completed send resets that count to 0.
                            while (canRun) {
                                if (audioRecordFile != null) {
                                    if (errorCount >= 5) {
                                        canRun = false;
                                        errorCount = 0;
                                    }
                                    if (audioRecordFile.isSendOver()) {
                                        errorCount = 0;
                                        try {
                                            Thread.sleep(300);
                                        } catch (InterruptedException e) {
                                            errorCount++;
                                        }
                                        audioRecordFile.send(Uri.fromFile(new File(nowChooseAudioFileUrl)));
                                    } else {
                                        errorCount++;
                                        try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException e) {
                                            errorCount++;
                                        }
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
            });
        });

        // Push-to-talk: live audio is muted while recording and resumed shortly after release
        binding.vChildRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if ("off".equals(sp.get("VideoSwitch", "on"))) {
                            toast(getString(R.string.video_close_please_open));
                            return true;
                        }
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            startRecord();
                            if (isVoice) {
                                binding.ivVoice.setSelected(false);
                                // stopVoiceOnly leaves isVoice unchanged, so the release branch
                                // below can tell that live audio was on before recording and
                                // restore it.
                                stopVoiceOnly();
                            }
                        } else {
                            // Without RECORD_AUDIO the press only requests the permission;
                            // recording starts on a later press after it is granted.
                            CommonUtil.requestPermissionWithDialog(mContext, () -> {
                            }, "示例应用申请获取下列权限", "录音权限，用于实现喊话功能。", new String[]{Manifest.permission.RECORD_AUDIO});
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Permission is checked again on release, so without RECORD_AUDIO neither
                        // stopRecord nor the voice restore runs.
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            stopRecord();
                            if (isVoice) {
                                binding.ivVoice.setSelected(true);
                                // Live audio resumes 400 ms after the record button is released,
                                // not at once.
                                binding.ivVoice.postDelayed(() -> {
                                    startVoice();
                                }, 400);
                            }
                        }
                        break;
                }
                return true;
            }
        });

        binding.ivRightBottom.setOnClickListener(view -> {
            boolean selected = !binding.ivRightBottom.isSelected();
            binding.ivRightBottom.setSelected(selected);
            binding.llToolbarRight.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
        });

        binding.ivStopCar.setOnClickListener(view -> {
            // Engaging the emergency stop needs confirmation; releasing it (already selected)
            // calls stopVehicle(false) directly.
            if (!binding.ivStopCar.isSelected()) {
                DialogUtil util = new DialogUtil(mContext, 1);
                util.setTitle("提示");
                util.setMessage("是否确认紧急停车？");
                util.setTwoConfirmBtn("确定", view1 -> {
                    stopVehicle(true);
                });
                util.setTwoCancelBtn("取消", view1 -> {
                });
                util.showFullScreen();
            } else {
                stopVehicle(false);
            }
        });

        binding.ivSetting.setOnClickListener(view -> {
            // A new settings popup is built on every tap, so it never keeps state from the
            // previous one.
            basePopupView = (DriveLocalPopupSetView) new XPopup.Builder(mContext).popupPosition(PopupPosition.Right).hasStatusBarShadow(false).asCustom(new DriveLocalPopupSetView(this));
            basePopupView.show();
        });

        binding.flVideo1.setOnClickListener(view -> {
            if (DateUtil.isGetH5Click()) {
                return;
            }
            // Tapping the main video swaps video and map only while the first map container is
            // visible. Taps are debounced by isGetH5Click.
            if (binding.flMap1.getVisibility() == View.VISIBLE) {
                widgetPresenter.changeVideoMap(true);
            }
        });

        binding.ivMinMap.setOnClickListener(view -> {
            if (DateUtil.isFastClick()) {
                return;
            }
            boolean selected = !binding.ivMinMap.isSelected();
            binding.ivMinMap.setSelected(selected);
            binding.flMap2.setVisibility(selected ? View.VISIBLE : View.GONE);

            // The constant-speed layout is updated after flMap2 visibility has changed, and before
            // the small map is added or removed.
            widgetPresenter.updateConstantSpeedLayout();

            if (selected) {
                addLittleMap();
            } else {
                removeLittleMap();
            }
        });

        binding.ivSharing.setOnClickListener(view -> {
        });

        binding.ivBarrage.setOnClickListener(view -> {
            boolean selected = !binding.ivBarrage.isSelected();
            binding.ivBarrage.setSelected(selected);
            // In selected state the barrage and its send controls are hidden, so selected means
            // barrage off.
            binding.ivSendBarrage.setVisibility(selected ? View.GONE : View.VISIBLE);
            binding.tvSendBarrage.setVisibility(selected ? View.GONE : View.VISIBLE);

            binding.danmakuView.setVisibility(selected ? View.GONE : View.VISIBLE);
        });

        binding.ivSendBarrage.setOnClickListener(view -> {
            // The dialog is built once and reused. The callback reads phone and vehicleId when a
            // message is sent, not when the dialog is built.
            if (sendBarrageDialog == null) {
                sendBarrageDialog = new SendBarrageDialog(mContext, content -> {
                    HashMap hashMap = Constants.getBaseMap();
                    hashMap.put("phone", phone);
                    hashMap.put("vehicle_id", vehicleId);
                    hashMap.put("message", content);
                    new BaseApi(DriveLocalBaseActivity.this, mContext, 14, false, RetrofitClient.getInstance().getApiService().sendWatchMessageShareLocal(hashMap)).sendRequest();
                });
            }
            sendBarrageDialog.showFullScreen();
        });

        // A single LayoutParams object is changed on every progress change, so the label's left
        // margin tracks the thumb position in pixels.
        LinearLayout.LayoutParams paramsFX = (LinearLayout.LayoutParams) binding.tvConstantChooseNum.getLayoutParams();
        binding.SeekBarConstantHorizontal1.setMax(move_radius);
        binding.tvConstantBigNum.setText("" + move_radius);
        binding.SeekBarConstantHorizontal1.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                // progressFloat becomes the margin in pixels, while the integer progress
                // (0..move_radius, e.g. 0..150) is shown as the label text and stored as a string.
                paramsFX.leftMargin = (int) progressFloat;
                binding.tvConstantChooseNum.setText("" + progress);
                binding.tvConstantChooseNum.setLayoutParams(paramsFX);

                // Every progress change, including intermediate ones while dragging, overwrites
                // cruise_control_default.
                sp.putString("cruise_control_default", "" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
