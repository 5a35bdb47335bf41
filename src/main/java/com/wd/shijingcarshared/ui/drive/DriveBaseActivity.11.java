package com.wd.shijingcarshared.ui.drive;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.RankingBean;
import com.wd.shijingcarshared.danmaku.DanmakuTool;
import com.wd.shijingcarshared.databinding.ActivityDriveBaseBinding;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.popup.DrivePropsBuyPopupWindow;
import com.wd.shijingcarshared.service.ScreenRecorder;
import com.wd.shijingcarshared.utils.BitMapUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.IndicatorSeekBar;
import com.wd.shijingcarshared.widget.InformerPopupwindow;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public class DriveBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {
    public ActivityDriveBaseBinding binding;
    public SPUtils sp;
    public boolean isTrumpetShow = false;
    public int move_radius;
    int Blocktimes = 0;
    private InformerPopupwindow informerPopupwindow;
    private DrivePropsBuyPopupWindow drivePropsBuyPopupWindow;
    public BaseQuickAdapter<RankingBean.ListDTO, BaseViewHolder> jishiAdapter;
    private MediaProjectionManager mediaProjectionManager;
    private DanmakuContext danmakuContext;
    private List<RankingBean.ListDTO> jishiList = new ArrayList<>();
    private String videoResolution = "";

    protected DriveWidgetPresenter widgetPresenter;
    String nowChooseAudioName;
    String nowChooseAudioFileUrl;

    public void initGuide() {
        // A pending block count is shown once and then reset, so it does not repeat on a later
        // call.
        if (Blocktimes > 0) {
            showBlock(Blocktimes);
            Blocktimes = 0;
        }
        if (SPUtils.getInstance().getIS_START()) {
            // The flag is cleared before the guide is shown, so the guide appears at most once.
            SPUtils.getInstance().putIS_START(false);
            binding.guide.main.setVisibility(View.VISIBLE);
            binding.guide.rlGuideOne.setVisibility(View.VISIBLE);
            // The three steps chain: each Next button hides its page and reveals the next, and the
            // last one hides the whole guide.
            binding.guide.tvNext1.setOnClickListener(view -> {
                binding.guide.rlGuideOne.setVisibility(View.GONE);
                binding.guide.rlGuideTwo.setVisibility(View.VISIBLE);
            });
            binding.guide.tvNext2.setOnClickListener(view -> {
                binding.guide.rlGuideTwo.setVisibility(View.GONE);
                binding.guide.rlGuideThree.setVisibility(View.VISIBLE);
            });
            binding.guide.tvNext3.setOnClickListener(view -> {
                binding.guide.rlGuideThree.setVisibility(View.GONE);
                binding.guide.main.setVisibility(View.GONE);
            });

        }
    }

    //1.当我排名在前三或前十
    //2.当我排名在10名及其以后
    private void setjishiData(RankingBean rankingBean) {
        // In every branch the adapter receives exactly four rows.
        jishiList.clear();
        int myRank = -1;
        for (int i = 0; i < rankingBean.getList().size(); i++) {
            if (rankingBean.getList().get(i).getUid() == rankingBean.getMy_uid()) {
                myRank = rankingBean.getList().get(i).getRank();
                rankingBean.getList().get(i).setMyRank(true);
            }
        }
        // Ranks are treated as zero-based: 0 to 2 is the top three. In this case the first four
        // entries are shown, padded with empty rows.
        if (myRank <= 2 && myRank >= 0) {//并且我在前3名，只显示当前列表
            for (int i = 0; i < 4; i++) {
                if (rankingBean.getList().size() > i) {
                    jishiList.add(rankingBean.getList().get(i));
                } else {
                    jishiList.add(new RankingBean.ListDTO());
                }
            }
        } else if (myRank > 2 && myRank < 10) {
            for (int i = 0; i < 3; i++) {
                if (rankingBean.getList().size() > i) {
                    jishiList.add(rankingBean.getList().get(i));
                } else {
                    jishiList.add(new RankingBean.ListDTO());
                }
            }
            //显示自己
            if (rankingBean.getList().size() > myRank) {
                // The rank is used directly as a list index. For example, myRank 5 gives the rows
                // list[0], list[1], list[2] and list[5].
                jishiList.add(rankingBean.getList().get(myRank));
            } else {
                RankingBean.ListDTO listDTO = new RankingBean.ListDTO();
                listDTO.setMyRank(true);
                listDTO.setRank(-1);
                jishiList.add(listDTO);
            }

        } else {
            //只显示前三名
            for (int i = 0; i < 3; i++) {
                if (rankingBean.getList().size() > i) {
                    jishiList.add(rankingBean.getList().get(i));
                } else {
                    jishiList.add(new RankingBean.ListDTO());
                }
            }
            //暂时没有我的排名
            RankingBean.ListDTO listDTO = new RankingBean.ListDTO();
            // Reached when the user is absent from the list (myRank stays -1) or ranks 10 or
            // lower. The placeholder row has rank -1.
            listDTO.setMyRank(true);
            listDTO.setRank(-1);
            if (rankingBean.getMy_rank() != null) {
                listDTO.setNickname(rankingBean.getMy_rank().getNickname());
                if (!TextUtils.isEmpty(rankingBean.getMy_rank().getTime_length())) {
                    // A non-numeric time_length becomes 0 instead of throwing from parseInt.
                    listDTO.setTime_length(StringUtil.isNum(rankingBean.getMy_rank().getTime_length()) ? Integer.parseInt(rankingBean.getMy_rank().getTime_length()) : 0);
                }else {
                    listDTO.setTime_length(0);
                }


            } else {
                listDTO.setNickname("");
                listDTO.setTime_length(0);
            }
            jishiList.add(listDTO);
        }
        jishiAdapter.setNewData(jishiList);
    }

    private void setBulletScreen(MQTTInfo mqttInfo) {
        int message_repeat = mqttInfo.getMessage_repeat();
        String message_type = mqttInfo.getMessage_type();
        String message_sender = mqttInfo.getMessage_sender();
        String message_content = mqttInfo.getMessage_content();
        // message_type must be non-null. A warning is shown as a non-cancelable dialog whether or
        // not the map is visible.
        if (message_type.equals("admin_warning")) {
            DialogUtil dialogUtil = new DialogUtil(mContext, 1);
            dialogUtil.setTitle("警告");
            dialogUtil.setMessage(mqttInfo.getMessage_content());
            dialogUtil.setOneConfirmBtn("知道了", view -> {
                dialogUtil.dismiss();
            });
            dialogUtil.setCancelable(false);
            dialogUtil.showFullScreen();
            return;
        }
        // All other message types are shown only while flMap1 is hidden.
        if (binding.flMap1.getVisibility() == View.GONE) {
            if ("admin".equals(message_type)) {
                // Admin scroll text is dropped while a big trumpet is within its 15-second window.
                if (isTrumpetShow) {
                    return;
                }
                binding.adminScroll.setTextColor(getResources().getColor(R.color.admin_color));
                LogUtil.e("开始sss 2");
                binding.adminScroll.setVisibility(View.VISIBLE);
                binding.adminScroll.setText(mqttInfo.getMessage_content());
                binding.adminScroll.setTimes(message_repeat);
                binding.adminScroll.setSpeed(4);
            } else if ("user".equals(message_type)) {
                if (!binding.swSendBarrage.isSelected()) {
                    DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender + "：" + message_content, 0);
                }
            } else if ("watcher".equals(message_type)) {
                if (!binding.swSendBarrage.isSelected()) {
                    DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender + "：" + message_content, 0);
                }
            } else if ("big_trumpet".equals(message_type)) {
                // Only the first trumpet in a window starts the 15 s timer. Later trumpets still
                // display but do not extend the window.
                if (!isTrumpetShow) {
                    isTrumpetShow = true;
                    binding.adminScroll.postDelayed(() -> {
                        isTrumpetShow = false;
                    }, 15 * 1000);
                }
                sendCarBrocast(message_repeat, mqttInfo.getMessage_content());
            }
        }

    }

    public void sendCarBrocast(int message_repeat, String message_content) {
        binding.adminScroll.setTextColor(getResources().getColor(R.color.theme_color));
        LogUtil.e("开始sss 3" + message_content);
        binding.adminScroll.setVisibility(View.VISIBLE);
        binding.adminScroll.setText(message_content);
        binding.adminScroll.setTimes(message_repeat);
        binding.adminScroll.setSpeed(4);
    }

    public void setVideoDefition(String videoState) {
        // The icon comes from the saved preference before videoResolution is replaced. The
        // previous in-memory value is used only when nothing is saved.
        binding.ivVideoQuality.setImageResource(getDefinitionImg(sp.getString("video_resolution", videoResolution)));
        binding.ivVideoQuality.setSelected(false);
        videoResolution = videoState;
        setVideoState(videoResolution);
        binding.llAbsorbedDrive.setVisibility(View.GONE);
    }

    public int getDefinitionImg(String position) {
        // Any other value, including null or empty, falls through to the 360 icon.
        if ("ultra".equals(position)) {
            return R.mipmap.icon_video_definition_1080_1;
        } else if ("high".equals(position)) {
            return R.mipmap.icon_video_definition_720_1;
        } else if ("standard".equals(position)) {
            return R.mipmap.icon_video_definition_480_1;
        } else if ("economy".equals(position)) {
            return R.mipmap.icon_video_definition_240_1;
        } else {
            return R.mipmap.icon_video_definition_360_1;
        }
    }

    public int getDefinitionImg2(String position) {
        // Same mapping as getDefinitionImg, using the second icon set.
        if ("ultra".equals(position)) {
            return R.mipmap.icon_video_definition_1080_2;
        } else if ("high".equals(position)) {
            return R.mipmap.icon_video_definition_720_2;
        } else if ("standard".equals(position)) {
            return R.mipmap.icon_video_definition_480_2;
        } else if ("economy".equals(position)) {
            return R.mipmap.icon_video_definition_240_2;
        } else {
            return R.mipmap.icon_video_definition_360_2;
        }
    }

    /**
     * Keeps progress within 0..move_radius and saves it as a string under cruise_control_default.
     */
    public void setAddFXData(boolean isAdd, IndicatorSeekBar seekBar) {
        int progress = seekBar.getProgress();
        if (isAdd) {
            if (progress < move_radius) {
                progress++;
            }
        } else {
            if (progress > 0) {
                progress--;
            }
        }
        seekBar.setProgress(progress);
        sp.putString("cruise_control_default", progress + "");

    }

    public void popinformer(String reason) {
        informerPopupwindow = new InformerPopupwindow(mContext, reason);
        informerPopupwindow.showAtLocation(binding.danmakuView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void updateChatRoom(String name, String info) {

        String homeId = "<font color='#00B2C7' >【" + name + "】</font> <font color='#ffffff'>&nbsp;" + info + "&nbsp;</font>";//编辑需要显示的内容

    }

    @Override
    protected void initImmersionBar() {

    }

    /**
     * time is in milliseconds. Each call posts its own hide, so an earlier, shorter call can hide
     * the view early.
     */
    protected void showLoading(int time) {
        binding.ivLoadingVideo1.setVisibility(View.VISIBLE);
        binding.getRoot().postDelayed(() -> {
            binding.ivLoadingVideo1.setVisibility(View.GONE);
        }, time);
    }

    private void showDaojuBuy() {
        // Created once and reused, so the listener is attached only on first use.
        if (drivePropsBuyPopupWindow == null) {
            drivePropsBuyPopupWindow = new DrivePropsBuyPopupWindow(mContext);
            drivePropsBuyPopupWindow.setListener(new DrivePropsBuyPopupWindow.MyOnClickListener() {
                @Override
                public void onBuyNitrogen() {
                    getBackpackDetial();
                }

                @Override
                public void onBuyTank() {

                }

                @Override
                public void onBuyTtsVoice() {
                    getTtsVoiceList();
                }

                @Override
                public void onyuebuzu() {
                    showBUyDianci();
                }
            });
        }
        // Prevents showing the same window twice.
        if (!drivePropsBuyPopupWindow.isShowing()) {
            drivePropsBuyPopupWindow.showFullScreen(binding.ivProps);
        }
    }

    public void takeScreenShot() {
        mediaProjectionManager = (MediaProjectionManager) getApplication().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
        // Request code 25 is handled in onActivityResult, which starts ScreenRecorder.
        startActivityForResult(captureIntent, 25);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //requestcode是子Activity传回的标识（多个时）
        //resultcode是子Activity传回的操作结果，data是返回的数据
        LogUtil.e("w1011", "onActivityResult...requestCode=" + requestCode + ",resultCode=" + resultCode);
        if (requestCode == 25) {
            if (resultCode == Activity.RESULT_OK) {
                LogUtil.e("w1011", "captureScreen...");

                // 启动后台服务，并传递结果码和数据
                // fetch measurements
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                display.getMetrics(displayMetrics);
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                int dpii = displayMetrics.densityDpi;

                LogUtil.e("w1011", "displayMetrics width=" + width + ", height=" + height + ", dpii=" + dpii);

                Intent intent = new Intent(this, ScreenRecorder.class);
                intent.putExtra("code", resultCode);
                intent.putExtra("width", width);
                intent.putExtra("height", height);
                intent.putExtra("dpii", dpii);
                // The projection result Intent and its result code are both passed on, because the
                // service needs them to obtain the projection.
                intent.putExtra("data", data);
                // From Android O, a service started this way must promote itself to the foreground
                // soon after it starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            }
        }
        if (requestCode == 26) {
            if (resultCode == Activity.RESULT_OK) {
                getDespoitDetials("plan_freedom", "");
            }

        }

        if (requestCode == 51) {
            if (resultCode == Activity.RESULT_OK) {
                showFaultSuccessDialog();
            }

        }
        if (requestCode == 35 && resultCode == Activity.RESULT_OK) {
            // Cleared first, so any early return below leaves no path from an earlier pick.
            nowChooseAudioFileUrl = "";
            // 如果没有选择文件，直接返回
            if (data == null || data.getData() == null) {
                return;
            }
            Uri audioUri = data.getData();

            ContentResolver contentResolver = getContentResolver();
            try {
                InputStream inputStream = contentResolver.openInputStream(audioUri);
                if (inputStream != null) {
                    long fileSize = getAudioInfo(audioUri, inputStream);
                    // Integer division compares whole mebibytes, so the limit is 5 MiB: 5,242,880
                    // bytes gives 5 and is rejected, while 5,242,879 bytes gives 4 and passes.
                    if (fileSize / 1024 / 1024 >= 5) {
                        toast("所选文件过大，请选择5M以下文件");
                        return;
                    }
                    // Zero means the metadata query found no row or threw, so nothing is saved.
                    if (fileSize == 0) {
                        return;
                    }
                    // nowChooseAudioName is set inside getAudioInfo, so this check must stay after
                    // that call.
                    if (TextUtils.isEmpty(nowChooseAudioName)) {
                        return;
                    }
                    // 保存到私有目录
                    String savedPath = BitMapUtil.saveAudioToPrivateStorage(getContentResolver().openInputStream(audioUri), nowChooseAudioName);
                    if (savedPath != null) {
                        Log.d("Audio", "音频保存成功: " + savedPath);
                        nowChooseAudioFileUrl = savedPath;
                        binding.tvChooseAduioName.setText("选择的文件：" + nowChooseAudioName);

                    }
                }
            } catch (
                    FileNotFoundException e) {
            }


        }
    }

    /**
     * Returns the size in bytes, or 0 when there is no row or any exception occurs. The chosen
     * display name is stored only on success.
     */
    private long getAudioInfo(Uri audioUri, InputStream inputStream) {
        try {
            String[] projection = {
                    MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.SIZE,
                    MediaStore.Audio.Media.DURATION,
                    MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.ALBUM
            };

            Cursor cursor = getContentResolver().query(audioUri, projection, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                String fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                long fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));

                Log.d("AudioInfo", "文件名: " + fileName);
                Log.d("AudioInfo", "文件大小: " + fileSize + " bytes");
                Log.d("AudioInfo", "时长: " + duration + " ms");
                Log.d("AudioInfo", "艺术家: " + artist);
                Logger.e("fileSize=" + fileSize / 1024 / 1024);
                nowChooseAudioName = fileName;
                cursor.close();
                return fileSize;
            }
            return 0;

        } catch (
                Exception e) {
            return 0;
        }
    }

    //开启Ai编码状态
    final void showcode() {
        binding.tvCodeing.setVisibility(View.VISIBLE);
        // Both showcode and disscode hide ivChildFile; only the text views swap.
        binding.tvChildFile.setVisibility(View.GONE);
        binding.ivChildFile.setVisibility(View.GONE);
    }

    //关闭Ai编码状态
    final void disscode() {
        binding.tvCodeing.setVisibility(View.GONE);
        binding.tvChildFile.setVisibility(View.VISIBLE);
        binding.ivChildFile.setVisibility(View.GONE);
    }

    public String getFileName(String pathandname) {

        // Returns the text after the last '/', e.g. "a/b/c.mp3" gives "c.mp3". A trailing slash
        // gives an empty string.
        int start = pathandname.lastIndexOf("/");

        if (start != -1) {
            return pathandname.substring(start + 1, pathandname.length());
        } else {
            // A string without '/' returns this placeholder, not the input.
            return "暂无";
        }
    }


}
