package com.wd.shijingcarshared.ui.drive;

import alivcplayerexpand.widget.AliyunRenderView;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.hms.maps.HuaweiMap;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.petterp.floatingx.FloatingX;
import com.petterp.floatingx.assist.helper.FxScopeHelper;
import com.petterp.floatingx.listener.control.IFxControl;
import com.petterp.floatingx.listener.provider.IFxHolderProvider;
import com.petterp.floatingx.view.FxViewHolder;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.EventsListBean;
import com.wd.shijingcarshared.bean.RechargeListInfo;
import com.wd.shijingcarshared.bean.openDoorBean;
import com.wd.shijingcarshared.databinding.ActivityDriveBaseBinding;
import com.wd.shijingcarshared.databinding.LayoutDriveZhuanzuBinding;
import com.wd.shijingcarshared.media.record.AudioRecordFile;
import com.wd.shijingcarshared.media.record.AudioRecordTTSAli;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.popup.DriveCompetitionListPopupWindow;
import com.wd.shijingcarshared.popup.DrivePopupSetView;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.CircleProgressView;
import com.wd.shijingcarshared.widget.CountDownCircleView;
import com.wd.shijingcarshared.widget.IndicatorSeekBar;
import java.util.List;

/**
 * Base screen for driving a vehicle. It implements HttpOnNextListener<Object> so that requests
 * built with BaseApi(this, ...) report their results back to this activity.
 */
public class DriveBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {

    protected String vehicle_id;
    protected boolean isEngineVehicle;
    public String model_type;
    public int move_radius;
    public SPUtils sp;
    private DriveHMapPresenter gMapPresenter;
    public ActivityDriveBaseBinding binding;
    public LayoutDriveZhuanzuBinding layoutDriveZhuanzuBinding;
    protected BasePopupView basePopupView;
    protected DriveWidgetPresenter widgetPresenter;
    private DriveCompetitionListPopupWindow driveCompetitionListPopupWindow;
    public boolean isVoice = true;//是否开始喊话
    private String videoResolution = "";//当前分辨率
    private List<String> videoResolutionList;
    public boolean isZhuanZhu = false;//是否是转主模式
    private boolean isGoOpenDoorBuyPiao = false;
    private String gatefee="";
    private String usefee="";
    boolean isuserg = true;
    boolean isuserv = true;
    boolean isuserClub = true;
    boolean isgatefeeOK = true;
    private IWXAPI msgApi;
    private String nowSn = "";
    openDoorBean.DataDTO GateConfigData;
    public HuaweiMap hMap;
    int trumpetNum = 0;//喇叭数量
    int nitrogenNum = 0;//氮气数量
    int nitrogenCollingTime = 5;//氮气是否在冷却的时间，等于0时为未在冷却
    private boolean isStartAcclerateColling = false;//是否在冷却中
    private boolean isSpeedPackageClick = false;//是否可以点击加速图标进行加速
    private boolean isWx = true;//true代表微信支付，false为支付宝支付
    BaseQuickAdapter<RechargeListInfo.PlansBean, BaseViewHolder> rechargeAdapter;//充值列表
    AudioRecordFile audioRecordFile;//预录文件上传线程
    String nowChooseAudioFileUrl;//目前选中的音频文件
    boolean isAudioRecordFileXunHuan;//文件是否循环播放
    private AudioRecordTTSAli audioRecordTTSAli;//阿里云tts语音生成工具
    IFxControl Fxscope;

    private AliyunRenderView aliView ;

    /**
     * Wires every control on the drive screen and in the zhuanzhu overlay. It must run after
     * binding and layoutDriveZhuanzuBinding are set, because both are used without null checks.
     */
    @Override
    public void initListener() {
        sp = SPUtils.getInstance();
        // With app live on, the global float's player is stopped and hidden, and an
        // activity-scoped float takes its place. With it off, the global float is only hidden.
        if (App.isShowAppLive){
            //全局浮窗
            FloatingX.control().updateViewContent(new IFxHolderProvider() {
                @Override
                public void apply(FxViewHolder holder) {
                    AliyunRenderView aliRenderView = holder.getView(R.id.aliyunRenderView);
                    aliRenderView.stop();
                }
            });
            FloatingX.control().hide();

            Fxscope = FxScopeHelper.builder()
                    .setLayout(R.layout.floatvideo_view)
                    .build()
                    .toControl(this);
            Fxscope.show();

            //主界面自定义浮窗
            Fxscope.updateViewContent(new IFxHolderProvider() {
                @Override
                public void apply(FxViewHolder holder) {
                    ImageView tvGif = holder.getView(R.id.tvAppLiveGif);
                    AliyunRenderView aliRenderView = holder.getView(R.id.aliyunRenderView);
                    ImageView ivClose = holder.getView(R.id.ivAppLiveClose);

                    if (!TextUtils.isEmpty(App.AppLiveGif)){
                        ImageUtil.getInstance().setImage(App.AppLiveGif,tvGif);
                    }
                    // The player view is kept in a field so it can be reached outside this
                    // callback.
                    aliView = aliRenderView;

                    tvGif.setOnClickListener(v -> {
                        LogUtil.e("点击了ttGif");
                        if (DateUtil.isGetH5Click())return;
                        aliRenderView.setVisibility(View.VISIBLE);
                        ivClose.setVisibility(View.VISIBLE);
                        tvGif.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(App.AppLiveUrl)){
                            UrlSource urlSource = new UrlSource();
                            urlSource.setUri(App.AppLiveUrl);
                            aliRenderView.setDataSource(urlSource);
                            aliRenderView.prepare();
                        }
                    });

                    aliRenderView.setOnClickListener(v -> {
                        LogUtil.e("点击了aliRenderViews");
                    });

                    ivClose.setOnClickListener(v -> {
                        LogUtil.e("点击了ivClose");
                        if (DateUtil.isLastSave())return;
                        aliRenderView.stop();
                        tvGif.setVisibility(View.VISIBLE);
                        aliRenderView.setVisibility(View.GONE);
                        ivClose.setVisibility(View.GONE);
                    });

                    // With auto-play on, prepare() alone starts playback. No separate start call
                    // follows the data source.
                    aliRenderView.setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW);
                    aliRenderView.setAutoPlay(true);
                    // With App.isAutoAppLive, the stream is shown and started at once. Otherwise
                    // the gif placeholder shows and playback waits for a tap. An empty URL
                    // switches the views but plays nothing.
                    if (App.isAutoAppLive){
                        aliRenderView.setVisibility(View.VISIBLE);
                        ivClose.setVisibility(View.VISIBLE);
                        tvGif.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(App.AppLiveUrl)){
                            UrlSource urlSource = new UrlSource();
                            urlSource.setUri(App.AppLiveUrl);
                            aliRenderView.setDataSource(urlSource);
                            aliRenderView.prepare();
                        }
                    }else {
                        aliRenderView.stop();
                        aliRenderView.setVisibility(View.GONE);
                        ivClose.setVisibility(View.GONE);
                        tvGif.setVisibility(View.VISIBLE);
                    }

                }
            });
            // The float is moved to x 0, y 500 without animation, 300 ms after the views are
            // posted.
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Fxscope.move(0, 500f, false);
                }
            },300);

        }else {
            FloatingX.control().hide();
        }
        model_type = sp.getString("model_type", "");
        // "move_value_radius" must hold an integer string. It becomes the maximum of both cruise
        // sliders, with a default of 150.
        move_radius = Integer.parseInt(sp.getString("move_value_radius", "150"));
        initRecordView();

        initView();
        Glide.with(this).load(R.drawable.icon_loading).into(binding.ivLoadingVideo1);
        Glide.with(this).load(R.drawable.icon_loading).into(binding.ivLoadingExit);
        ImageUtil.getInstance().setImage(R.drawable.voice_play, binding.ivChildRecord);
        binding.ivInfoTipsClose.setOnClickListener(v -> binding.llInfoTips.setVisibility(View.GONE));
        binding.ivBack.setOnClickListener(v -> {
            showExitDialog();
        });

        binding.cdClose.setAddCountDownListener(new CountDownCircleView.OnCountDownFinishListener() {
            @Override
            public void countDownFinished() {
                if (!isGoOpenDoorBuyPiao){
                    binding.llOpenZM.setVisibility(View.GONE);
                }
            }
        });
        binding.cdClose.setOnClickListener(v -> {
            binding.llOpenZM.setVisibility(View.GONE);
        });
        binding.ivOpenGradeImage3.setOnClickListener(view -> {
            if (DateUtil.isFastHttpClick()) return;
            // The ticket can be bought only when all three user flags hold. isgatefeeOK is not
            // checked here, unlike the open-door button below.
            if (isuserg && isuserv && isuserClub) {
                if (!TextUtils.isEmpty(gatefee) && !TextUtils.isEmpty(usefee)){
                    int i = Integer.parseInt(gatefee);
                    // usefee may hold a decimal, but it is truncated before the comparison. For
                    // example, usefee "12.9" becomes 12, which passes when gatefee is "12".
                    // gatefee must be a whole-number string or parseInt throws.
                    int i2 = (int) Double.parseDouble(usefee);
                    if (i2>= i){
                        isGoOpenDoorBuyPiao = true;
                        getQROpenPayInfo(nowSn);
                    }else {
                        binding.llOpenZM.setVisibility(View.GONE);
                        showBUyDianci();
                    }
                }else {
                    // If either fee string is empty, the balance is not compared and the ticket
                    // payment starts directly.
                    isGoOpenDoorBuyPiao = true;
                    getQROpenPayInfo(nowSn);
                }
            } else {
                toast("不满足购买门票条件");
            }
        });

        binding.tvOpendoorCancel.setOnClickListener(view -> {
            if (DateUtil.isFastHttpClick()) return;
            binding.llOpenZM.setVisibility(View.GONE);
        });
        binding.tvOpendoorOpen.setOnClickListener(view -> {
            if (DateUtil.isFastHttpClick()) return;
            // Opening the gate also requires isgatefeeOK. The panel is hidden right after the
            // request is issued, whatever the outcome.
            if (isuserg && isuserv && isgatefeeOK && isuserClub ) {
                toast("开门中");
                gotoOpenDoor(GateConfigData);
                binding.llOpenZM.setVisibility(View.GONE);
            } else {
                toast("不满足开门条件，无法开门");
            }
        });
        // The WeChat API is registered once here. isWx then picks WeChat or the other channel in
        // getOrderInfo.
        msgApi = WXAPIFactory.createWXAPI(DriveBaseActivity.this, null);
        // 将该app注册到微信
        msgApi.registerApp(Constants.WX_ID);
        //充值栏
        binding.rvBuyDianci.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvBuyDianci.setAdapter(rechargeAdapter);
        binding.cdBuyDianciClose.setAddCountDownListener(new CountDownCircleView.OnCountDownFinishListener() {
            @Override
            public void countDownFinished() {
                binding.llBuyDianci.setVisibility(View.GONE);
            }
        });
        binding.cdBuyDianciClose.setOnClickListener(v -> binding.llBuyDianci.setVisibility(View.GONE));
        binding.ivBuyDianciWx.setOnClickListener(v -> {
            if (DateUtil.isFastHttpClick()) return;
            isWx = true;
            getOrderInfo();
        });
        binding.ivBuyDianciAli.setOnClickListener(v -> {
            if (DateUtil.isFastHttpClick()) return;
            isWx = false;
            getOrderInfo();
        });
        //后视镜设置
        binding.tvMiorrorCloseDrive.setOnClickListener(v -> showExitDialog());
        binding.tvMiorrorCloseMirror.setOnClickListener(v -> getEndBoxMirror());
        //喊话
        binding.ivVoice.setOnClickListener(v -> {
            // isVoice starts as true, so the first tap turns shouting off.
            isVoice = !isVoice;
            binding.ivVoice.setSelected(isVoice);
            if (isVoice) {
                startVoice();
            } else {
                stopVoice();
            }
        });
        //设置圆形进度条回调
        binding.circleProgressView.setOnProgressListener(new CircleProgressView.OnProgressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress_int, float progress_float) {

            }

            @Override
            public void onComplete() {
                // The boost becomes available only when the cooldown counter has reached zero or
                // below. Both the main icon and the zhuanzhu icon are selected together so the two
                // layouts stay in step.
                if (nitrogenCollingTime <= 0) {
                    isSpeedPackageClick = true;
                    binding.ivSpeedPackage.setSelected(true);
                    layoutDriveZhuanzuBinding.ivSpeedPackageZZ.setSelected(true);
                }
            }
        });
        //加速
        binding.ivSpeedPackage.setOnClickListener(v -> {
            // Taps are ignored during cooldown. When the boost is available, the flag is cleared
            // before the request, so a second tap cannot fire another use. With zero nitrogen, the
            // purchase popup opens whether or not the boost is ready.
            if (!isStartAcclerateColling) {
                if (isSpeedPackageClick) {
                    isSpeedPackageClick = false;
                    if (nitrogenNum == 0) {
                        showDaojuBuy();
                    } else {
                        getNitrogenUse();
                    }
                } else {
                    if (nitrogenNum == 0) {
                        showDaojuBuy();
                    }
                }
            }
        });
        //喇叭
        binding.ivHorn.setOnClickListener(v -> {
            if (trumpetNum > 0) {
                getUserHornContent();
            } else {
                toast("喇叭数量不足");
            }
        });
        //语音面板
        binding.ivRecord.setOnClickListener(v -> {
            // The speech token is fetched only while no TTS helper exists, and the voice list only
            // until the spinner reports init. Closing the panel releases any running file
            // playback.
            binding.ivRecord.setSelected(!binding.ivRecord.isSelected());
            binding.llRecord.setVisibility(binding.ivRecord.isSelected() ? View.VISIBLE : View.GONE);
            if (audioRecordTTSAli == null) {
                getAliyunToken();
            }
            if (!binding.spRecordVoice.hasInit()){
                getTtsVoiceList();
            }
            if (binding.ivRecord.isSelected()) {
                getVoiceCommonList();
                getVoiceCollecitonList();
            } else {
                if (audioRecordFile != null) {
                    audioRecordFile.release();
                    audioRecordFile = null;
                    onVocieFileEnd();
                }
            }
        });
        // Switching to tab 1 or tab 2 stops file playback. Tab 3 is the file tab and leaves
        // playback running.
        binding.llVoiceTab1.setOnClickListener(v -> {
            if (DateUtil.isVideoClick()) return;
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
        binding.llVoiceTab2.setOnClickListener(v -> {
            if (DateUtil.isVideoClick()) return;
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
        binding.llVoiceTab3.setOnClickListener(v -> {
            if (DateUtil.isVideoClick()) return;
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

        // Setting a null click listener still makes the panel clickable on Android, so taps on it
        // do not fall through to views underneath.
        binding.llRecord.setOnClickListener(null);
        // The three radio buttons are kept exclusive by hand. Unchecking a peer fires that peer's
        // listener, which hides its own list, so the repeated hide is harmless.
        binding.rbVoice1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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


        binding.ivTTSrefre.setOnClickListener(v -> binding.edtRecordTts.setText(""));
        binding.vChildTts.setOnClickListener(v -> {
            String conntent = binding.edtRecordTts.getText().toString().trim();
            // The sensitive-word check runs before the empty check, so empty input also passes
            // through StringUtil.isTextSafe first.
            if (!StringUtil.isTextSafe(conntent)){
                toast("请不要输入敏感词汇！");
                return;
            }
            if (TextUtils.isEmpty(conntent)) {
                DialogUtil noticeDialog = new DialogUtil(mContext, 1);
                noticeDialog.setTitle("提示");
                noticeDialog.setMessage("请输入文字内容！");
                noticeDialog.setOneConfirmBtn("确认", null);
                noticeDialog.showFullScreen();
            } else {
                if (audioRecordTTSAli != null) {
                    onTtsStart();
                    // History and saved content are reported before playback, on both the cached
                    // path and the download path.
                    upRecordHistory(conntent);
                    getSaveVoiceContent(conntent);
                    // The cache key is the MD5 of voice name plus text. The same text spoken in a
                    // different voice gets its own file.
                    String fileName = FileUtil.Md5(binding.spRecordVoice.getTtsVoice() + conntent);
                    boolean fileCache = audioRecordTTSAli.isFileCache(fileName);
                    if (fileCache) {
                        if (audioRecordTTSAli != null) {
                            audioRecordTTSAli.send();
                        }
                    } else {
                        // On a cache miss, the generated speech is downloaded into
                        // audioRecordTTSAli.getFile(), with this activity as the listener.
                        new BaseApi(DriveBaseActivity.this, mContext, 37, false,
                                RetrofitClient.getInstance().getApiServiceAli().downloadAliTtsFile(audioRecordTTSAli.getParam(conntent, binding.spRecordVoice.getTtsVoice())))
                                .sendDownloadRequest(audioRecordTTSAli.getFile());
                    }
                } else {
                    toast("数据异常，请重试");
                }
            }
        });

        binding.ivVoiceFileXuanHuan.setOnClickListener(v -> {
            binding.ivVoiceFileXuanHuan.setSelected(!binding.ivVoiceFileXuanHuan.isSelected());
            binding.ivVoiceFileXuanHuan.setImageResource(binding.ivVoiceFileXuanHuan.isSelected() ? R.mipmap.icon_voice_xunhuan_2 : R.mipmap.icon_voice_xunhuan_1);
            isAudioRecordFileXunHuan = binding.ivVoiceFileXuanHuan.isSelected();
        });
        binding.ivVoiceFilePause.setOnClickListener(v -> {
            if (audioRecordFile != null) {
                audioRecordFile.release();
                audioRecordFile = null;
                onVocieFileEnd();
            }
        });

        binding.ivChooseFile.setOnClickListener(v -> widgetPresenter.chooseAudioFile());
        binding.vChildFile.setOnClickListener(v -> {
            // A file that is still being sent blocks a new send. The sender is created once and
            // reused until pause, a tab switch or closing the panel releases it.
            if (audioRecordFile != null && audioRecordFile.isSending()) return;
            if (TextUtils.isEmpty(nowChooseAudioFileUrl)) {
                toast("请选择一个音频文件");
                return;
            }
            if (audioRecordFile == null) {
                audioRecordFile = new AudioRecordFile();
                String ip = sp.getString("video_front_server_ip", "");
                // When no port is stored, "10500" is used.
                String port = sp.getString("video_front_server_port", "10500");
                String uuidAudio = sp.getString("uuid_audio_self", "");
                audioRecordFile.init(ip, port, uuidAudio, false);
            }
            // Sending runs on the drive worker thread. onEnd and error toasts are posted back to
            // the main thread because they touch views.
            AppExecutors.getInstance().driveWorkThread().execute(() -> {
                try {
                    audioRecordFile.send(nowChooseAudioFileUrl, FileUtil.getFileDirPath(mContext) + "/tts/", isAudioRecordFileXunHuan, binding.ivVoiceFileXuanHuan.isSelected(), new AudioRecordFile.RecordFileListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onEnd() {
                            AppExecutors.getInstance().mainThread().execute(() -> onVocieFileEnd());
                        }
                    });
                } catch(Exception ex) {
                    ex.printStackTrace();
                    AppExecutors.getInstance().mainThread().execute(() -> toast("预录语音有问题，系统已停止预录语音！"));
                }

            });
        });
        // Press to talk. Down starts recording and pauses shouting; up or cancel stops it.
        // Returning true consumes the down event, so this view keeps receiving the matching up or
        // cancel.
        binding.vChildRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        int permission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO);
                        if (permission == PackageManager.PERMISSION_GRANTED) {
                            startRecord();
                            if (isVoice) {

                                binding.ivVoice.setSelected(false);
                                // Only the icon and the stream are stopped here. isVoice stays
                                // true, so shouting resumes when the finger lifts.
                                stopVoiceOnly();

                            }
                        } else {
                            CommonUtil.requestPermissionWithDialog(mContext, () -> {

                            }, "星途赛车申请获取下列权限", "录音权限，用于实现语音喊话功能。", new String[]{Manifest.permission.RECORD_AUDIO});
                        }
                        break;
                    }
                    // Cancel is handled like up, so a gesture taken over by a parent still ends
                    // the recording. Without the permission, the release does nothing.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        int permission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO);
                        if (permission == PackageManager.PERMISSION_GRANTED) {
                            stopRecord();
                            if (isVoice) {
                                binding.ivVoice.setSelected(true);
                                // Shouting restarts 400 ms after recording stops, and only if it
                                // was on before the press.
                                binding.ivVoice.postDelayed(() -> startVoice(), 400);
                            }
                        }
                        break;
                    }
                }
                return true;
            }
        });

        binding.ivFault.setOnClickListener(v -> {
            // Request code 51 identifies the FaultActivity result.
            startActivityForResult(new Intent(mContext, FaultActivity.class)
                    .putExtra("vehicle_id", vehicle_id)
                    .putExtra("is_engine_vehicle", isEngineVehicle), 51);
        });
        binding.ivAbsorbed240.setOnClickListener(v -> setVideoDefition("economy"));
        binding.ivAbsorbed360.setOnClickListener(v -> setVideoDefition("low"));
        binding.ivAbsorbed480.setOnClickListener(v -> setVideoDefition("standard"));
        binding.ivAbsorbed720.setOnClickListener(v -> setVideoDefition("high"));
        binding.ivAbsorbed1080.setOnClickListener(v -> setVideoDefition("ultra"));
        // The menu opens only when more than one resolution is offered. The stored
        // "video_resolution" takes priority over the field.
        binding.ivVideoQuality.setOnClickListener(v -> {
            if (videoResolutionList != null && videoResolutionList.size() > 1) {
                binding.ivVideoQuality.setSelected(!binding.ivVideoQuality.isSelected());
                if (binding.ivVideoQuality.isSelected()) {
                    binding.ivVideoQuality.setImageResource(getDefinitionImg2(sp.getString("video_resolution", videoResolution)));
                    binding.llAbsorbed240.setVisibility(View.GONE);
                    binding.llAbsorbed360.setVisibility(View.GONE);
                    binding.llAbsorbed480.setVisibility(View.GONE);
                    binding.llAbsorbed720.setVisibility(View.GONE);
                    binding.llAbsorbed1080.setVisibility(View.GONE);
                    videoResolution = sp.getString("video_resolution", videoResolution);
                    // Every offered resolution except the current one gets a row. A key outside
                    // the five known names adds no row.
                    for (String key : videoResolutionList) {
                        if (key.equals(videoResolution)) {
                            //当前分辨率不再列出
                            continue;
                        } else {
                            if ("low".equals(key)) {
                                binding.llAbsorbed360.setVisibility(View.VISIBLE);
                            } else if ("standard".equals(key)) {
                                binding.llAbsorbed480.setVisibility(View.VISIBLE);
                            } else if ("high".equals(key)) {
                                binding.llAbsorbed720.setVisibility(View.VISIBLE);
                            } else if ("ultra".equals(key)) {
                                binding.llAbsorbed1080.setVisibility(View.VISIBLE);
                            } else if ("economy".equals(key)) {
                                binding.llAbsorbed240.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    binding.llAbsorbedDrive.setVisibility(View.VISIBLE);
                } else {
                    binding.ivVideoQuality.setImageResource(getDefinitionImg(sp.getString("video_resolution", videoResolution)));
                    binding.llAbsorbedDrive.setVisibility(View.GONE);
                }
            }
        });
        // The same params object is changed and reapplied on each slider move.
        LinearLayout.LayoutParams paramsFX = (LinearLayout.LayoutParams) binding.tvConstantChooseNum.getLayoutParams();
        binding.SeekBarConstantHorizontal1.setMax(move_radius);
        binding.tvConstantBigNum.setText(move_radius + "");
        binding.SeekBarConstantHorizontal1.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                // The value label follows the thumb by using its pixel offset as the left margin.
                // Each change is stored at once, as a string.
                paramsFX.leftMargin = (int) progressFloat;
                binding.tvConstantChooseNum.setText(progress + "");
                binding.tvConstantChooseNum.setLayoutParams(paramsFX);
                sp.putString("cruise_control_default", progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.ivConstantDelNum.setOnClickListener(v -> {
            setAddFXData(false, binding.SeekBarConstantHorizontal1);
        });
        binding.ivConstantAddNum.setOnClickListener(v -> {
            setAddFXData(true, binding.SeekBarConstantHorizontal1);
        });
        binding.ivAssistDrive.setOnClickListener(v -> {
            binding.ivAssistDrive.setSelected(!binding.ivAssistDrive.isSelected());
            binding.llAssistDrive.setVisibility(binding.ivAssistDrive.isSelected() ? View.VISIBLE : View.GONE);
        });
        // Same as the record panel: the null listener makes the panel swallow taps.
        binding.llAssistDrive.setOnClickListener(null);
        binding.ivRightBottom.setOnClickListener(v -> {
            binding.ivRightBottom.setSelected(!binding.ivRightBottom.isSelected());
            // INVISIBLE keeps the right column's space in the layout, so nearby views do not
            // shift.
            binding.llRight.setVisibility(binding.ivRightBottom.isSelected() ? View.INVISIBLE : View.VISIBLE);
        });

        binding.ivSetting.setOnClickListener(v -> {
            basePopupView = new XPopup.Builder(mContext)
                    .popupPosition(PopupPosition.Right)
                    .hasStatusBarShadow(false)
                    .asCustom(new DrivePopupSetView(mContext));
            basePopupView.show();
        });

        binding.flVideo1.setOnClickListener(v -> {
            // Tapping the small video swaps video and map only while the large map is visible.
            if (DateUtil.isGetH5Click()) return;
            if (binding.flMap1.getVisibility() == View.VISIBLE) {
                widgetPresenter.changeVideoMap(true);
            }
        });
        binding.ivMinMap.setOnClickListener(v -> {
            if (DateUtil.isFastClick()) return;
            binding.ivMinMap.setSelected(!binding.ivMinMap.isSelected());
            binding.flMap2.setVisibility(binding.ivMinMap.isSelected() ? View.VISIBLE : View.GONE);
            if (binding.ivMinMap.isSelected()) {
                addLittleMap();
            } else {
                removeLittleMap();
            }
        });

        binding.ivBarrage.setOnClickListener(v -> {
            boolean isFlag = false;
            if (binding.llSendBarrage.getVisibility() != View.VISIBLE) {
                isFlag = true;
            }
            binding.llSendBarrage.setVisibility(isFlag ? View.VISIBLE : View.GONE);
        });
        // The null listener keeps taps on the barrage panel from reaching views below.
        binding.llSendBarrage.setOnClickListener(null);
        binding.swSendBarrage.setOnClickListener(v -> {
            binding.swSendBarrage.setSelected(!binding.swSendBarrage.isSelected());
            // The selected state hides the barrage layer, so a selected switch means barrage off.
            binding.danmakuView.setVisibility(binding.swSendBarrage.isSelected() ? View.GONE : View.VISIBLE);
        });
        binding.edtSendBarrage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME send action is handled. Returning false leaves other actions to the
                // default handling.
                switch (i) {
                    case EditorInfo.IME_ACTION_SEND:
                        onClickSendBarrage();
                        return true;
                }
                return false;
            }
        });
        binding.ivSendBarrage.setOnClickListener(v -> onClickSendBarrage());

        //---------------------------------转主模式--------------------------------------------
        //差速锁
        layoutDriveZhuanzuBinding.ivBeforeLockZZ.setOnClickListener(v -> {
            if (!canControlDS()) {
                toast("当前等级,无法使用差速锁");
                return;
            }
            // The stored default holds the raw on or off value for the vehicle. When nothing is
            // stored, on is "2000" and off is "1000".
            String lockOn = sp.getString("ds_front_value_on", "2000");
            String lockOff = sp.getString("ds_front_value_off", "1000");
            layoutDriveZhuanzuBinding.ivBeforeLockZZ.setSelected(!layoutDriveZhuanzuBinding.ivBeforeLockZZ.isSelected());
            sp.putString("ds_front_value_default", layoutDriveZhuanzuBinding.ivBeforeLockZZ.isSelected() ? lockOn : lockOff);
        });
        layoutDriveZhuanzuBinding.ivBackLockZZ.setOnClickListener(v -> {
            if (!canControlDS()) {
                toast("当前等级,无法使用差速锁");
                return;
            }
            String lockOn = sp.getString("ds_backend_value_on", "2000");
            String lockOff = sp.getString("ds_backend_value_off", "1000");
            layoutDriveZhuanzuBinding.ivBackLockZZ.setSelected(!layoutDriveZhuanzuBinding.ivBackLockZZ.isSelected());
            sp.putString("ds_backend_value_default", layoutDriveZhuanzuBinding.ivBackLockZZ.isSelected() ? lockOn : lockOff);
        });
        // The default values are reversed compared with the locks: "高" (selected) uses "1000" and
        // "低" uses "2000" unless the preferences override them.
        layoutDriveZhuanzuBinding.ivHighZZ.setOnClickListener(v -> {
            String lockOn = sp.getString("move_high_value_on", "1000");
            String lockOff = sp.getString("move_high_value_off", "2000");
            layoutDriveZhuanzuBinding.ivHighZZ.setSelected(!layoutDriveZhuanzuBinding.ivHighZZ.isSelected());
            layoutDriveZhuanzuBinding.ivHighZZ.setText(layoutDriveZhuanzuBinding.ivHighZZ.isSelected() ? "高" : "低");
            sp.putString("move_high_value_default", layoutDriveZhuanzuBinding.ivHighZZ.isSelected() ? lockOn : lockOff);
        });
        // The zhuanzhu label keeps its own params object, so its position does not affect the main
        // slider's label.
        LinearLayout.LayoutParams paramsFXZZ = (LinearLayout.LayoutParams) layoutDriveZhuanzuBinding.tvConstantChooseNumZZ.getLayoutParams();
        layoutDriveZhuanzuBinding.SeekBarConstantHorizontal1ZZ.setMax(move_radius);
        layoutDriveZhuanzuBinding.tvConstantBigNumZZ.setText(move_radius + "");
        layoutDriveZhuanzuBinding.SeekBarConstantHorizontal1ZZ.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            // The zhuanzhu slider writes the same "cruise_control_default" key as the main slider,
            // so the last one moved wins.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                paramsFXZZ.leftMargin = (int) progressFloat;
                layoutDriveZhuanzuBinding.tvConstantChooseNumZZ.setText(progress + "");
                layoutDriveZhuanzuBinding.tvConstantChooseNumZZ.setLayoutParams(paramsFXZZ);
                sp.putString("cruise_control_default", progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        layoutDriveZhuanzuBinding.ivConstantDelNumZZ.setOnClickListener(v -> setAddFXData(false, layoutDriveZhuanzuBinding.SeekBarConstantHorizontal1ZZ));
        layoutDriveZhuanzuBinding.ivConstantAddNumZZ.setOnClickListener(v -> setAddFXData(true, layoutDriveZhuanzuBinding.SeekBarConstantHorizontal1ZZ));
        // Leaving zhuanzhu copies the lock and high/low selections back to the main views, so both
        // layouts show the same state.
        layoutDriveZhuanzuBinding.tvQuitZhuanzhu.setOnClickListener(v -> {
            isZhuanZhu = false;
            binding.llToolbarLeft.setVisibility(View.VISIBLE);
            binding.llToolbarRight.setVisibility(View.VISIBLE);
            binding.ivSetting.setVisibility(View.VISIBLE);
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.ivFault.setVisibility(View.VISIBLE);
            layoutDriveZhuanzuBinding.getRoot().setVisibility(View.GONE);
            binding.flAcceleration.setVisibility(View.VISIBLE);
            binding.ivBeforeLock.setSelected(layoutDriveZhuanzuBinding.ivBeforeLockZZ.isSelected());
            binding.ivBackLock.setSelected(layoutDriveZhuanzuBinding.ivBackLockZZ.isSelected());
            binding.ivHigh.setSelected(layoutDriveZhuanzuBinding.ivHighZZ.isSelected());
            binding.ivHigh.setText(layoutDriveZhuanzuBinding.ivHighZZ.isSelected() ? "高" : "低");
            // performClick runs the zhuanzhu cruise handler, so cruise is switched off through its
            // normal path rather than only visually.
            if (layoutDriveZhuanzuBinding.ivConstantSpeedZZ.isSelected()) {
                layoutDriveZhuanzuBinding.ivConstantSpeedZZ.performClick();
            }
            // The horn is shown again only while at least one horn item remains.
            if (trumpetNum > 0) {
                binding.ivHorn.setVisibility(View.VISIBLE);
            } else {
                binding.ivHorn.setVisibility(View.GONE);
            }
            getMyActivityState();
        });
        //设置圆形进度条回调
        layoutDriveZhuanzuBinding.circleProgressViewZZ.setOnProgressListener(new CircleProgressView.OnProgressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress_int, float progress_float) {

            }

            @Override
            public void onComplete() {
                // Same rule as the main progress view: both icons are enabled only once the
                // cooldown counter is zero or below.
                if (nitrogenCollingTime <= 0) {
                    isSpeedPackageClick = true;
                    binding.ivSpeedPackage.setSelected(true);
                    layoutDriveZhuanzuBinding.ivSpeedPackageZZ.setSelected(true);
                }
            }
        });
        //加速
        layoutDriveZhuanzuBinding.ivSpeedPackageZZ.setOnClickListener(v -> {
            // Mirrors the main boost button so both layouts share one cooldown and one
            // availability flag.
            if (!isStartAcclerateColling) {
                if (isSpeedPackageClick) {
                    isSpeedPackageClick = false;
                    if (nitrogenNum == 0) {
                        showDaojuBuy();//打开道具购买弹窗
                    } else {
                        getNitrogenUse();
                    }
                } else {
                    if (nitrogenNum == 0) {
                        showDaojuBuy();//打开道具购买弹窗
                    }
                }
            }
        });
        //主模式模式转化
        binding.ivzhuanzu.setOnClickListener(v -> {
            // Entering zhuanzhu closes each open panel with performClick, so each toggle's own
            // cleanup runs. For example, the record panel releases file playback.
            isZhuanZhu = true;
            binding.llToolbarLeft.setVisibility(View.GONE);
            binding.llToolbarRight.setVisibility(View.GONE);
            binding.ivSetting.setVisibility(View.GONE);
            binding.ivBack.setVisibility(View.GONE);
            binding.ivFault.setVisibility(View.GONE);
            binding.flAcceleration.setVisibility(View.GONE);
            binding.llSendBarrage.setVisibility(View.GONE);
            binding.llGameTips.setVisibility(View.GONE);
            binding.llGameCloseTips.setVisibility(View.GONE);
            binding.llJishiTips.setVisibility(View.GONE);
            binding.lljishiCloseTips.setVisibility(View.GONE);
            binding.ivHorn.setVisibility(View.GONE);
            binding.adminScroll.setVisibility(View.GONE);
            layoutDriveZhuanzuBinding.getRoot().setVisibility(View.VISIBLE);
            if (binding.ivConstantSpeed.isSelected()) {
                binding.ivConstantSpeed.performClick();
            }
            if (binding.ivRecord.isSelected()) {
                binding.ivRecord.performClick();
            }
            if (binding.ivAssistDrive.isSelected()) {
                binding.ivAssistDrive.performClick();
            }
            if (binding.ivCameraList.isSelected()) {
                binding.ivCameraList.performClick();
            }
            if (binding.ivVideoQuality.isSelected()) {
                binding.ivVideoQuality.performClick();
            }
            if (binding.ivScanCode.isSelected()) {
                binding.ivScanCode.performClick();
            }
            // Diff-lock buttons appear only when canControlDS() allows it and the model is neither
            // "jingyuan" nor "wl1040x". model_type defaults to "" from preferences, so equals is
            // never called on null.
            if (canControlDS() && !model_type.equals("jingyuan")) {
                if (model_type.equals("wl1040x")) {
                    layoutDriveZhuanzuBinding.ivBeforeLockZZ.setVisibility(View.GONE);
                    layoutDriveZhuanzuBinding.ivBackLockZZ.setVisibility(View.GONE);
                } else {
                    layoutDriveZhuanzuBinding.ivBeforeLockZZ.setVisibility(View.VISIBLE);
                    layoutDriveZhuanzuBinding.ivBackLockZZ.setVisibility(View.VISIBLE);
                    layoutDriveZhuanzuBinding.ivBeforeLockZZ.setSelected(binding.ivBeforeLock.isSelected());
                    layoutDriveZhuanzuBinding.ivBackLockZZ.setSelected(binding.ivBackLock.isSelected());
                }
            } else {
                layoutDriveZhuanzuBinding.ivBeforeLockZZ.setVisibility(View.GONE);
                layoutDriveZhuanzuBinding.ivBackLockZZ.setVisibility(View.GONE);
            }
            layoutDriveZhuanzuBinding.ivHighZZ.setSelected(binding.ivHigh.isSelected());
            layoutDriveZhuanzuBinding.ivHighZZ.setText(binding.ivHigh.isSelected() ? "高" : "低");
        });
        //赛事
        binding.ivCompetition.setOnClickListener(v -> {
            // The popup is built once and reused. It is shown only if it is not already open.
            if (driveCompetitionListPopupWindow == null) {
                driveCompetitionListPopupWindow = new DriveCompetitionListPopupWindow(mContext);
                driveCompetitionListPopupWindow.setListener(new DriveCompetitionListPopupWindow.MyOnClickListener() {
                    @Override
                    public void onClickMain(EventsListBean.RecordsDTO info) {
                    }
                });
            }
            if (!driveCompetitionListPopupWindow.isShowing()) {
                driveCompetitionListPopupWindow.showFullScreen(binding.ivCompetition);
            }
        });
        //道具
        binding.ivProps.setOnClickListener(v -> showDaojuBuy());
        binding.ivScanCode.setOnClickListener(v -> {
            // From Android N on, the button toggles the scan panel. Older versions take a
            // screenshot instead, throttled by DateUtil.isVideoClick().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.ivScanCode.setSelected(!binding.ivScanCode.isSelected());
                binding.llScanCode.setVisibility(binding.ivScanCode.isSelected() ? View.VISIBLE : View.GONE);
            } else {
                if (!DateUtil.isVideoClick()){
                    takeScreenShot();
                }else {
                    toast("请勿频繁点击");
                }

            }
        });

        binding.ivCameraList.setOnClickListener(v -> {
            binding.ivCameraList.setSelected(!binding.ivCameraList.isSelected());
            binding.llCameraList.setVisibility(binding.ivCameraList.isSelected() ? View.VISIBLE : View.GONE);
        });
        // The null listener keeps taps inside the camera list from reaching views below.
        binding.llCameraList.setOnClickListener(null);
        binding.ivCloseVideo2.setOnClickListener(v -> {
            // The second video is closed only while the camera switch is selected. Clicking its
            // row lets the row handler do the work.
            if (binding.swCameraList.isSelected()) {
                binding.llSwCameraList.performClick();
            }
        });
        binding.ivCloseGameTips.setOnClickListener(v -> {
            binding.llGameTips.setVisibility(View.GONE);
            binding.llGameCloseTips.setVisibility(View.VISIBLE);
        });
        binding.llGameCloseTips.setOnClickListener(v -> {
            binding.llGameTips.setVisibility(View.VISIBLE);
            binding.llGameCloseTips.setVisibility(View.GONE);
        });
        binding.ivClosejishiTips.setOnClickListener(v -> {
            binding.llJishiTips.setVisibility(View.GONE);
            binding.lljishiCloseTips.setVisibility(View.VISIBLE);
        });
        binding.lljishiCloseTips.setOnClickListener(v -> {
            binding.llJishiTips.setVisibility(View.VISIBLE);
            binding.lljishiCloseTips.setVisibility(View.GONE);
        });
        //显示车辆位置
        binding.swShowCarPosition.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Both map switches do nothing until hMap is set. Turning car position on fetches the
            // car location instead of drawing right away.
            if (hMap != null) {
                if (isChecked) {
                    getCarLocation();
                } else {
                    if (binding.swShowBeaconPosition.isChecked()) {
                        gMapPresenter.drawPointAndBeacon(hMap);
                    } else {
                        gMapPresenter.drawPoint(hMap);
                    }
                }
            }
        });
        //显示信标位置
        binding.swShowBeaconPosition.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Whenever car position is on, a beacon change refetches the car location. Otherwise
            // points are drawn with or without beacons, following the switch.
            if (hMap != null) {
                if (isChecked) {
                    if (binding.swShowCarPosition.isChecked()) {
                        getCarLocation();
                    } else {
                        gMapPresenter.drawPointAndBeacon(hMap);
                    }
                } else {
                    if (binding.swShowCarPosition.isChecked()) {
                        getCarLocation();
                    } else {
                        gMapPresenter.drawPoint(hMap);
                    }
                }
            }
        });
    }

}
