/*
 * Runs a driving-school flow with four exam stages and an embedded video player. On start it asks
 * the server for the user's progress, maps the returned stage to the integer `type`, and sets the
 * visibility of the layout panels to match. It then requests that stage's content: a single item
 * carries a video, an image, tips and a next-map link, while a longer list holds a lesson video
 * followed by quiz questions that feed a ViewPager adapter. When the quiz posts the LiveEventBus
 * event "QUESTION_OK", the answers are submitted and the reply either moves the user on or shows
 * the not-passed panel. Every server reply comes back through onSuccess, keyed by a request tag.
 * The rest of the class configures the player view, forwards lifecycle calls to it, and switches
 * between portrait and landscape layouts based on `type`.
 */
package com.wd.shijingcarshared.ui.my.drivelicense;

import alivcplayerexpand.constants.GlobalPlayerConfig;
import alivcplayerexpand.listener.OnStoppedListener;
import alivcplayerexpand.theme.Theme;
import alivcplayerexpand.util.FileUtils;
import alivcplayerexpand.view.gesturedialog.BrightnessDialog;
import alivcplayerexpand.view.tipsview.TipsView;
import alivcplayerexpand.widget.AliyunVodPlayerView;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.adapter.QuestionViewPagerAdapter;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.DriveQuestionBean;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.bean.QuestionOKBeean;
import com.wd.shijingcarshared.bean.licenseDetialsBean;
import com.wd.shijingcarshared.databinding.ActivityDriveschoolBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.ui.main.MainActivity;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.DriveOffTipsDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Implements HttpOnNextListener, so each BaseApi request built here reports to onSuccess or
 * onError with the integer tag it was created with.
 */
public class DriveSchoolActivity extends BaseActivity implements HttpOnNextListener<Object> {
    private static final String TAG = "DriveSchoolActivity";
    private ActivityDriveschoolBinding binding;
    private LayoutTitleBinding titleBinding;
    /**
     * Holds the last driving_school_subject value from the progress reply. It is written only in
     * the LICENSE_DETIAL branch.
     */
    private String state = "";
    /**
     * Progress code that every listener branches on: -1 means an unknown stage, 1 is the subject
     * "one" lesson, 2 is the subject "one" quiz, 3, 4 and 5 are the later subjects, and 8 means
     * finished. The ordering matters because the checks use ranges such as type <= 2 and type > 2.
     */
    private int type = -1;
    private QuestionViewPagerAdapter adapter;
    /**
     * Quiz questions only: the first entry of a multi-item reply is left out. The same list object
     * is handed to the adapter when the adapter is first created, and it is cleared and refilled
     * on each later reply.
     */
    private List<DriveQuestionBean.ListDTO> questionlist = new ArrayList<>();
    /**
     * videoUrlOne comes from the first entry of a multi-item reply. videoUrlTwo and imageUrlFour
     * come from a single-item reply. The download button picks between the two video URLs by
     * `type`.
     */
    private String videoUrlOne = "", videoUrlTwo = "", imageUrlFour = "";
    private String TwoTitle = "";
    private String OneTitle = "";
    /**
     * Filled from a single-item reply. When Mapid is non-empty, the start button for stages 3 to 5
     * opens LineActivity with these values.
     */
    private String Mapid = "";
    private String MapName = "";
    /**
     * Caches the explanation page URL after the first H5 reply, so later taps on the title's right
     * button open it without a new request.
     */
    private String drivedetials_url = "";
    /**
     * Request tags: each is passed to BaseApi and comes back in onSuccess, where it selects how
     * the reply object is cast.
     */
    private static final int LICENSE_QUESTION = 1;
    private static final int LICENSE_DETIAL = 2;
    private static final int COMPLETE_QUESTION = 3;
    private static final int H5 = 5;
    private static final int COMPLETE_FOUR = 6;
    /**
     * Set when the player finishes preparing, and reset to 0 on completion in the default play
     * type.
     */
    private long startVideoTime = 0;//播放视频的开始时间

    @Override
    public View initContentView() {
        // View binding for the whole screen; titleBinding points at the title bar included in the
        // same layout.
        binding = ActivityDriveschoolBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleMyDriveSchool;

        // Switches the system brightness mode to manual before reading the current level. That
        // level is stored for initAliyunPlayerView, which scales it into the player's brightness,
        // so it must be set before that method runs.
        setManualBright();
        mCurrentBrightValue = getCurrentBrightValue();

        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        // The first tap fetches the URL through getWebUrl, and the H5 reply both caches it and
        // opens the page. Later taps open the cached URL directly.
        titleBinding.tvRight.setOnClickListener(view -> {
            if (TextUtils.isEmpty(drivedetials_url)) {
                getWebUrl();
            } else {
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("title", "驾考说明")
                        .putExtra("url", drivedetials_url)
                        .putExtra("isUrl", true));
            }
        });
        // Tapping a tab does not change the stage. Each case only shows a toast based on `type`,
        // and setButton then re-checks the tab that matches `type`. Example with type 3: tapping
        // rbOne shows the "already passed" toast, setButton checks rbTwo, and this listener fires
        // again for rbTwo with no toast. The second setButton call checks rbTwo, which is already
        // checked, so no further event fires and the recursion stops.
        binding.rgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rbOne:
                        // The first tab only shows a message once the user has moved past it (type
                        // 3 or higher).
                        if (type >= 3) {
                            toast("已通过科目一考试");
                        }
                        break;
                    case R.id.rbTwo:
                        // For type -1, 1 or 2 the later stages are locked. For type above 3 the
                        // second subject counts as passed.
                        if (type <= 2) {
                            toast("还未通过科目一考试");
                        } else {
                            if (type > 3) {
                                toast("已通过科目二考试");
                            }
                        }

                        break;
                    case R.id.rbThree:
                        // Locked messages depend on how far `type` has gone. The "passed" message
                        // appears only after stage 4, meaning type 5 or 8.
                        if (type <= 2) {
                            toast("还未通过科目一考试");
                        } else {
                            if (type == 3) {
                                toast("还未通过科目二考试");
                            } else {
                                if (type > 4) {
                                    toast("已通过科目三考试");
                                }
                            }
                        }

                        break;
                    case R.id.rbFour:
                        // The last tab shows a message only while an earlier stage is still open.
                        // Type 5 and type 8 pass silently.
                        if (type <= 2) {
                            toast("还未通过科目一考试");
                        } else {
                            if (type == 3) {
                                toast("还未通过科目二考试");
                            } else {
                                if (type == 4) {
                                    toast("还未通过科目三考试");
                                }
                            }
                        }


                        break;

                    default:
                        break;
                }
                setButton();
            }
        });
        // Type 1 moves to the quiz (type 2) and shows the question pager. Type 2 just shows the
        // pager again. Types 3 to 5 open the route map, or the main screen when no map id came
        // back. Type -1 and type 8 do nothing.
        binding.tvStart.setOnClickListener(v -> {
            if (type == 1) {
                type = 2;
                binding.viewpager.setVisibility(View.VISIBLE);
                binding.slJiaoXiaoContent.setVisibility(View.GONE);
                binding.aliyunRenderView.setVisibility(View.GONE);
                // The player is only hidden, not released, so it is paused here to keep it from
                // playing behind the quiz.
                if (binding.aliyunRenderView.isPlaying()) {
                    binding.aliyunRenderView.pause();
                }
            } else if (type == 2) {
                binding.viewpager.setVisibility(View.VISIBLE);
                binding.slJiaoXiaoContent.setVisibility(View.GONE);
                binding.aliyunRenderView.setVisibility(View.GONE);
                if (binding.aliyunRenderView.isPlaying()) {
                    binding.aliyunRenderView.pause();
                }
            } else if (type == 3) {
                // Mapid is filled only by a single-item content reply. If it is still empty, the
                // fallback opens MainActivity with the extra "driveschool" set to "home".
                if (!TextUtils.isEmpty(Mapid)) {
                    startActivity(new Intent(mContext, LineActivity.class)
                            .putExtra("map_id", Mapid)
                            .putExtra("title", MapName));
                } else {
                    startActivity(new Intent(mContext, MainActivity.class)
                            .putExtra("driveschool", "home"));
                }
            } else if (type == 4) {
                if (!TextUtils.isEmpty(Mapid)) {
                    startActivity(new Intent(mContext, LineActivity.class)
                            .putExtra("map_id", Mapid)
                            .putExtra("title", MapName));
                } else {
                    startActivity(new Intent(mContext, MainActivity.class)
                            .putExtra("driveschool", "home"));
                }
            } else if (type == 5) {
                if (!TextUtils.isEmpty(Mapid)) {
                    startActivity(new Intent(mContext, LineActivity.class)
                            .putExtra("map_id", Mapid)
                            .putExtra("title", MapName));
                } else {
                    startActivity(new Intent(mContext, MainActivity.class)
                            .putExtra("driveschool", "home"));
                }
            }
        });
        // Opens the stage image full screen. imageUrlFour may still be empty if no single-item
        // reply has arrived.
        binding.ivFourImage.setOnClickListener(v -> {
            startActivity(PhotoViewActivity.getStartIntent(mContext, "详情", imageUrlFour));
        });
        // Rebuilds the same lesson layout as the "zero" progress state and fetches subject "one"
        // again. Because `type` is already 1 when the reply arrives, the lesson title and video
        // are loaded into the player again.
        binding.tvReVideo.setOnClickListener(v -> {
            type = 1;
            binding.rbOne.setChecked(true);
            binding.viewpager.setVisibility(View.GONE);
            binding.slJiaoXiaoContent.setVisibility(View.VISIBLE);
            binding.rlComplete.setVisibility(View.GONE);
            binding.rlNoPass.setVisibility(View.GONE);
            binding.rlvideoandimageContent.setVisibility(View.VISIBLE);
            binding.rlImage.setVisibility(View.GONE);
            binding.aliyunRenderView.setVisibility(View.VISIBLE);
            binding.rlStart.setVisibility(View.VISIBLE);
            binding.tvStartTips.setVisibility(View.GONE);
            getLicenseQuestion("one");
        });
        // Restarts the quiz at type 2 and refetches subject "one". Because `type` is not 1 when
        // the reply arrives, the video and title are left alone. Only the question list is
        // replaced, and the pager returns to page 0.
        binding.tvReQuestion.setOnClickListener(v -> {
            type = 2;
            //答题
            binding.viewpager.setVisibility(View.VISIBLE);
            binding.rlNoPass.setVisibility(View.GONE);
            binding.slJiaoXiaoContent.setVisibility(View.GONE);
            binding.aliyunRenderView.setVisibility(View.GONE);
            getLicenseQuestion("one");
        });
        // The dialog is built fresh on each tap and cannot be dismissed by tapping outside it. The
        // cancel button's handler does nothing.
        binding.tvDownLoadVideo.setOnClickListener(v -> {
            DialogUtil dialogUtil = new DialogUtil(mContext, 1);
            dialogUtil.setTitle("提示");
            dialogUtil.setMessage("是否下载教学视频？");
            dialogUtil.setTwoCancelBtn("取消", view -> {
            });
            dialogUtil.setTwoConfirmBtn("下载", view -> {
                String mUrl = "";
                // Stages after the quiz use the single-item video. Example: with type 3 the file
                // is videoUrlTwo saved with the type number 3 in its name. With an empty URL the
                // confirm button does nothing and shows no toast.
                if (type > 2) {
                    mUrl = videoUrlTwo;
                } else {
                    mUrl = videoUrlOne;
                }
                if (!TextUtils.isEmpty(mUrl)) {
                    download(mUrl, "实暻飞车教学视频" + type + ".mp4");
                    toast("开始下载");
                }
            });
            dialogUtil.setCancelable(false);
            dialogUtil.show();

        });
        // With no stage image loaded the tap is ignored and no dialog is shown.
        binding.tvDownLoadImage.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(imageUrlFour)) {
                DialogUtil dialogUtil = new DialogUtil(mContext, 1);
                dialogUtil.setTitle("提示");
                dialogUtil.setMessage("是否下载图片？");
                dialogUtil.setTwoCancelBtn("取消", view -> {
                });
                dialogUtil.setTwoConfirmBtn("下载", view -> {
                    download(imageUrlFour, "实暻飞车线路图" + type + ".png");
                    toast("开始下载");
                });
                dialogUtil.setCancelable(false);
                dialogUtil.show();
            }
        });
    }

    /**
     * Hands the file to the system DownloadManager over mobile data or Wi-Fi, with a notification
     * during and after the download. The file goes into this app's external Downloads folder under
     * the given name. The returned download id is discarded, so progress is not tracked here.
     * DownloadManager.Request accepts only http or https URIs and throws for any other scheme.
     */
    public void download(String url, String urlname) {
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, urlname);
        downloadManager.enqueue(request);
    }

    /**
     * Order matters here. The player view and its config must exist before getLicenseDetials,
     * because its reply chain calls setDataSource. The event observers are registered before any
     * quiz can post to them.
     */
    @Override
    public void initData() {
        titleBinding.tvTitle.setText("飞车驾校");
        titleBinding.tvRight.setText("驾考说明");
        titleBinding.tvRight.setVisibility(View.VISIBLE);
        // Read here, before initAliyunPlayerView passes it to needOnlyFullScreenPlay.
        mNeedOnlyFullScreen = getIntent().getBooleanExtra("need_only_full_screen", false);
        // Keeps up to five pages on each side of the current one alive. User swiping is disabled,
        // so pages change only through setCurrentItem, either from the QUESTION_BACK event or
        // after a question-list reset.
        binding.viewpager.setOffscreenPageLimit(5);
        binding.viewpager.setUserInputEnabled(false);
        initAliyunPlayerView();
        initPlayerConfig();
        initEvent();
        getLicenseDetials();
    }

    /**
     * 用户需要自己管理player的生命周期
     */
    @Override
    protected void onResume() {
        // Runs only when background playback is disabled. In that case it turns autoplay back on,
        // resumes the view, and restores the global play type that onStop saved into
        // mCurrentPlayType.
        super.onResume();
        // 当播放器的Theme是Theme.AliyunTheme.SkinNoTitle类型时，手机横屏适配刘海屏手机。
        updatePlayerViewMode();
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setAutoPlay(true);
                mAliyunVodPlayerView.onResume();
            }
            GlobalPlayerConfig.mCurrentPlayType = mCurrentPlayType;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Mirror of onResume: turns autoplay off, stops the view, and saves the global play type
        // so onResume can put it back.
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setAutoPlay(false);
                mAliyunVodPlayerView.onStop();
            }
            mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player before super.onDestroy. The field is nulled so the null checks in
        // later callbacks, such as refresh and onPrepared, skip it.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        super.onDestroy();
    }

    private void initEvent() {
        // Both observers are bound to this activity's lifecycle. QUESTION_BACK carries the page
        // index to jump to.
        LiveEventBus.get("QUESTION_BACK", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.viewpager.setCurrentItem(integer);
            }
        });
        // The event's string payload is ignored; receiving the event alone triggers the answer
        // submission.
        LiveEventBus.get("QUESTION_OK", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String channel_id) {
                //调用完成接口
                getCompleteExam();
            }
        });
    }

    /**
     * Requests the page URLs with an empty parameter map. The reply arrives under the H5 tag.
     */
    private void getWebUrl(){
        HashMap<String, String> hashMap = new HashMap<>();
        BaseApi baseApi = new BaseApi(this, mContext, H5, true, RetrofitClient.getInstance().getApiService().getH5Net(hashMap));
        baseApi.sendRequest();
    }

    /**
     * Fetches the progress state for the phone number stored in SPUtils. The reply under
     * LICENSE_DETIAL drives all the initial layout.
     */
    private void getLicenseDetials() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, this, LICENSE_DETIAL, true, RetrofitClient.getInstance().getApiService().getUserLicenseDetials(parameter));
        baseApi.sendRequest();

    }

    /**
     * The parameter shadows the `type` field. Callers pass the subject names "one" to "four".
     */
    private void getLicenseQuestion(String type) {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        parameter.put("subject", type);
        BaseApi baseApi = new BaseApi(this, this, LICENSE_QUESTION, true, RetrofitClient.getInstance().getApiService().getQuestionsList(parameter));
        baseApi.sendRequest();
    }

    /**
     * Builds a JSON body with the phone, the fixed subject "one", and one answer per question in
     * the adapter's current list (choose_id plus question_id). If no adapter exists yet, or the
     * list is empty, an empty answer list is sent. The phone goes both as a request parameter and
     * in the body.
     */
    private void getCompleteExam() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        HashMap<String, String> hashMap = new HashMap<>();
        QuestionOKBeean beean = new QuestionOKBeean();
        List<QuestionOKBeean.ListDTO> list = new ArrayList<>();
        beean.setPhone(phone);
        beean.setSubject("one");
        if (adapter != null) {
            // The local list shadows the field, so answers are read from whatever list the adapter
            // currently holds.
            List<DriveQuestionBean.ListDTO> questionlist = adapter.getQuestionList();
            if (questionlist != null && questionlist.size() > 0) {
                for (DriveQuestionBean.ListDTO question : questionlist) {
                    QuestionOKBeean.ListDTO listDTO = new QuestionOKBeean.ListDTO();
                    listDTO.setAnswer(question.getChoose_id());
                    listDTO.setQuestion_id(question.getQuestion_id());
                    list.add(listDTO);
                }
            }
        }
        beean.setAnswer(list);
        Gson gson = new Gson();
        String json = gson.toJson(beean);
        LogUtil.e("转换后-------------" + json);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(json);
        BaseApi baseApi = new BaseApi(this, mContext, COMPLETE_QUESTION, true, RetrofitClient.getInstance().getApiService().getCompleteExam(parameter, requestBody));
        baseApi.sendRequest();
    }

    /**
     * Sends the phone, the subject "four" and a wechat value as a map-built body, tagged
     * COMPLETE_FOUR.
     */
    private void getCompleteFour(String wechat) {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", phone);
        hashMap.put("subject", "four");
        hashMap.put("wechat", wechat);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(hashMap);
        BaseApi baseApi = new BaseApi(this, mContext, COMPLETE_FOUR, true, RetrofitClient.getInstance().getApiService().getDriveSchoolFour(parameter, requestBody));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object o, int tag) {
        switch (tag) {
            case LICENSE_DETIAL:
                licenseDetialsBean beean = (licenseDetialsBean) o;
                if ("1".equals(beean.getCode())) {
                    // Any open status other than "on" shows a dialog whose only action closes this
                    // screen.
                    if ("on".equals(beean.getDriving_school_open_status())) {
                            // Holding a license skips all stages straight to the finished layout.
                            if ("have".equals(beean.getDriving_license_status())) {
                                //如果获取了驾照
                                this.type = 8;
                                completeAll();
                            } else {
                                //展示4大考试
                                state = beean.getDriving_school_subject();
                                // Maps the server stage to `type`: "zero" gives 1, "one" gives 3,
                                // "two" gives 4, "three" gives 5, "four" gives 8, and anything
                                // else gives -1. The stage fetched next is always one step ahead
                                // of the reported one.
                                if ("zero".equals(state)) {
                                    //第一次 一科
                                    this.type = 1;
                                    binding.rbOne.setChecked(true);
                                    binding.viewpager.setVisibility(View.GONE);
                                    binding.slJiaoXiaoContent.setVisibility(View.VISIBLE);
                                    binding.rlComplete.setVisibility(View.GONE);
                                    binding.rlNoPass.setVisibility(View.GONE);
                                    binding.rlvideoandimageContent.setVisibility(View.VISIBLE);
                                    binding.rlImage.setVisibility(View.GONE);
                                    binding.aliyunRenderView.setVisibility(View.VISIBLE);
                                    binding.rlStart.setVisibility(View.VISIBLE);
                                    binding.tvStartTips.setVisibility(View.GONE);
                                    getLicenseQuestion("one");
                                } else if ("one".equals(state)) {
                                    //第2次 二科
                                    this.type = 3;
                                    binding.rbTwo.setChecked(true);
                                    binding.viewpager.setVisibility(View.GONE);
                                    binding.slJiaoXiaoContent.setVisibility(View.VISIBLE);
                                    binding.rlComplete.setVisibility(View.GONE);
                                    binding.rlNoPass.setVisibility(View.GONE);
                                    binding.rlvideoandimageContent.setVisibility(View.VISIBLE);
                                    binding.rlImage.setVisibility(View.VISIBLE);
                                    binding.aliyunRenderView.setVisibility(View.VISIBLE);
                                    binding.tvStartTips.setVisibility(View.VISIBLE);
                                    binding.rlStart.setVisibility(View.VISIBLE);
                                    binding.tvStart.setText("开始考试");
                                    getLicenseQuestion("two");
                                } else if ("two".equals(state)) {
                                    //第3次 三科
                                    this.type = 4;
                                    binding.rbThree.setChecked(true);
                                    binding.viewpager.setVisibility(View.GONE);
                                    binding.slJiaoXiaoContent.setVisibility(View.VISIBLE);
                                    binding.rlComplete.setVisibility(View.GONE);
                                    binding.rlNoPass.setVisibility(View.GONE);
                                    binding.rlvideoandimageContent.setVisibility(View.VISIBLE);
                                    binding.rlImage.setVisibility(View.VISIBLE);
                                    binding.aliyunRenderView.setVisibility(View.VISIBLE);
                                    binding.tvStartTips.setVisibility(View.VISIBLE);
                                    binding.rlStart.setVisibility(View.VISIBLE);
                                    binding.tvStart.setText("开始考试");
                                    getLicenseQuestion("three");
                                } else if ("three".equals(state)) {
                                    //第4次 四科
                                    this.type = 5;
                                    binding.rbFour.setChecked(true);
                                    binding.viewpager.setVisibility(View.GONE);
                                    binding.slJiaoXiaoContent.setVisibility(View.VISIBLE);
                                    binding.rlComplete.setVisibility(View.GONE);
                                    binding.rlNoPass.setVisibility(View.GONE);
                                    binding.rlvideoandimageContent.setVisibility(View.VISIBLE);
                                    binding.rlImage.setVisibility(View.VISIBLE);
                                    binding.aliyunRenderView.setVisibility(View.VISIBLE);
                                    binding.tvStartTips.setVisibility(View.VISIBLE);
                                    binding.rlStart.setVisibility(View.VISIBLE);
                                    binding.tvStart.setText("开始考试");
                                    getLicenseQuestion("four");
                                } else if ("four".equals(state)) {
                                    // Same panels as completeAll, with the completion panel shown
                                    // and the start button hidden. The start button does nothing
                                    // for type 8 anyway.
                                    this.type = 8;
                                    binding.rbFour.setChecked(true);
                                    binding.viewpager.setVisibility(View.GONE);
                                    binding.slJiaoXiaoContent.setVisibility(View.VISIBLE);
                                    binding.rlComplete.setVisibility(View.VISIBLE);
                                    binding.rlNoPass.setVisibility(View.GONE);
                                    binding.rlvideoandimageContent.setVisibility(View.GONE);
                                    binding.aliyunRenderView.setVisibility(View.GONE);
                                    binding.rlStart.setVisibility(View.GONE);
                                } else {

                                    // With an unknown stage most of the content is hidden, and the
                                    // start button does nothing for -1.
                                    type = -1;
                                    binding.rbOne.setChecked(true);
                                    binding.viewpager.setVisibility(View.GONE);
                                    binding.slJiaoXiaoContent.setVisibility(View.GONE);
                                    binding.aliyunRenderView.setVisibility(View.GONE);
                                }

                            }

                    } else {
                        showDriveOffTips();
                    }
                } else {
                    toast("获取信息失败");
                }
                break;
            case LICENSE_QUESTION:
                // The size of the list decides the shape of the reply. One item is a stage 2 to 4
                // bundle. More than one item means a lesson followed by questions. An empty or
                // null list changes nothing. Example: 11 items give one lesson entry and 10
                // questions in the pager.
                DriveQuestionBean questionlist = (DriveQuestionBean) o;
                if ("1".equals(questionlist.getCode())) {
                    if (questionlist.getLists() != null) {
                        if (questionlist.getLists().size() == 1) {
                            TwoTitle = questionlist.getLists().get(0).getTitle();
                            String tips = questionlist.getTips();
                            MapName = questionlist.getNext_subject_map_name();
                            Mapid = questionlist.getNext_subject_map_id();
                            videoUrlTwo = questionlist.getLists().get(0).getVideo_url();
                            imageUrlFour = questionlist.getLists().get(0).getImage_url();
                            binding.aliyunRenderView.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(TwoTitle)) {
                                binding.tvThreeTips.setText(TwoTitle);
                            }
                            if (!TextUtils.isEmpty(videoUrlTwo)) {
                                setDataSource(videoUrlTwo);
                            }
                            if (!TextUtils.isEmpty(imageUrlFour)) {
                                ImageUtil.getInstance().setImage(imageUrlFour, binding.ivFourImage);
                            }

                            // Empty tips clear the text, so tips from an earlier stage do not
                            // linger.
                            if (!TextUtils.isEmpty(tips)) {
                                binding.tvStartTips.setText(tips);
                            } else {
                                binding.tvStartTips.setText("");
                            }
                        } else if (questionlist.getLists().size() > 1) {
                            //问题
                            this.questionlist.clear();
                            for (int i = 0; i < questionlist.getLists().size(); i++) {

                                if (i == 0) {
                                    OneTitle = questionlist.getLists().get(0).getTitle();
                                    videoUrlOne = questionlist.getLists().get(0).getVideo_url();
                                    // The lesson title and video are applied only in the lesson
                                    // stage. A quiz retry at type 2 leaves the player source
                                    // alone.
                                    if (type == 1) {
                                        if (!TextUtils.isEmpty(OneTitle)) {
                                            binding.tvThreeTips.setText(OneTitle);
                                        }
                                        if (!TextUtils.isEmpty(videoUrlOne)) {
                                            setDataSource(videoUrlOne);
                                        }
                                    }
                                } else {
                                    this.questionlist.add(questionlist.getLists().get(i));
                                }
                            }
                            // The first reply creates the adapter around the field list. Later
                            // replies refresh it and rewind to the first question, so a retried
                            // quiz starts over.
                            if (adapter == null) {
                                adapter = new QuestionViewPagerAdapter(mContext, this.questionlist);
                                binding.viewpager.setAdapter(adapter);
                            } else {
                                adapter.updateQuestionList(this.questionlist);
                                adapter.notifyDataSetChanged();
                                binding.viewpager.setCurrentItem(0);
                            }
                        }

                    }
                }


                break;
            case COMPLETE_QUESTION:
                BaseInfo info = (BaseInfo) o;
                if ("1".equals(info.getCode())) {
                    // A "complete" status moves the user on exactly as the "one" progress state
                    // does. Any other status drops back to the subject "one" lesson stage and
                    // shows the not-passed panel instead of the lesson.
                    if ("complete".equals(info.getExam_status())) {
                        toast("恭喜您,已成功通过科目一");
                        type = 3;
                        binding.rbTwo.setChecked(true);
                        binding.viewpager.setVisibility(View.GONE);
                        binding.slJiaoXiaoContent.setVisibility(View.VISIBLE);
                        binding.rlComplete.setVisibility(View.GONE);
                        binding.rlNoPass.setVisibility(View.GONE);
                        binding.rlvideoandimageContent.setVisibility(View.VISIBLE);
                        binding.rlImage.setVisibility(View.VISIBLE);
                        binding.aliyunRenderView.setVisibility(View.VISIBLE);
                        binding.rlStart.setVisibility(View.VISIBLE);
                        binding.tvStartTips.setVisibility(View.VISIBLE);
                        binding.tvStart.setText("开始考试");
                        getLicenseQuestion("two");


                    } else {
                        // Type 1 here means a tap on the start button later would re-enter the
                        // quiz. The start row is hidden while the not-passed panel is shown.
                        type = 1;
                        //科目未通过
                        binding.rbOne.setChecked(true);
                        binding.viewpager.setVisibility(View.GONE);
                        binding.slJiaoXiaoContent.setVisibility(View.VISIBLE);
                        binding.rlNoPass.setVisibility(View.VISIBLE);
                        binding.rlComplete.setVisibility(View.GONE);
                        binding.rlvideoandimageContent.setVisibility(View.GONE);
                        binding.aliyunRenderView.setVisibility(View.GONE);
                        binding.rlStart.setVisibility(View.GONE);
                    }
                } else {
                    toast("请求失败");
                }
                break;

            case H5:
                H5PageEntity h5PageEntity = (H5PageEntity) o;
                if ("1".equals(h5PageEntity.getCode())) {
                    // The URL is cached even when empty. In that case the next tap on the title
                    // button requests it again.
                    drivedetials_url = h5PageEntity.getPage_drive_exam();
                    if (!TextUtils.isEmpty(h5PageEntity.getPage_drive_exam())){
                        startActivity(new Intent(mContext, WebActivity.class)
                                .putExtra("title", "驾考说明")
                                .putExtra("url", h5PageEntity.getPage_drive_exam())
                                .putExtra("isUrl", true));
                    }else{
                        toast("暂无说明");
                    }

                }
                break;
        }

    }


    /**
     * Reports every failed request as a toast, whatever its tag. `type` and the visible panels are
     * left unchanged.
     */
    @Override
    public void onError(String errorMsg, String type, int flag) {
        toast(errorMsg);
    }

    /**
     * The dialog's single callback closes this screen.
     */
    private void showDriveOffTips() {
        DriveOffTipsDialog dialog = new DriveOffTipsDialog(mContext, new DriveOffTipsDialog.DriveOffTipsClickCallBack() {
            @Override
            public void clickNext() {
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Maps `type` ranges onto tabs: -1, 1 and 2 check the first tab, 3 the second, 4 the third,
     * and 5 to 8 the fourth. Values above 8 leave the selection as it is.
     */
    private void setButton() {
        if (type <= 2) {
            binding.rbOne.setChecked(true);
        } else if (type <= 3) {
            binding.rbTwo.setChecked(true);
        } else if (type <= 4) {
            binding.rbThree.setChecked(true);
        } else if (type <=8) {
            binding.rbFour.setChecked(true);
        }

    }

    /**
     * Shows only the completion panel inside the content area and hides the player, the quiz pager
     * and the start row.
     */
    private void completeAll() {//完成所有之后样式
        binding.rbFour.setChecked(true);
        binding.viewpager.setVisibility(View.GONE);
        binding.slJiaoXiaoContent.setVisibility(View.VISIBLE);
        binding.rlComplete.setVisibility(View.VISIBLE);
        binding.rlNoPass.setVisibility(View.GONE);
        binding.rlvideoandimageContent.setVisibility(View.GONE);
        binding.aliyunRenderView.setVisibility(View.GONE);
        binding.rlStart.setVisibility(View.GONE);

    }

    // ======================================播放器代码

    private boolean mNeedOnlyFullScreen;
    /**
     * Raw system brightness on the 0 to 255 scale, captured in initContentView.
     */
    private int mCurrentBrightValue;

    private AliyunVodPlayerView mAliyunVodPlayerView = null;
    /**
     * Cleared on each new source and filled from the media info once the player prepares.
     */
    private String mCurrentVideoId;

    /**
     * Snapshot of the global play type. It is copied back into GlobalPlayerConfig on resume so
     * other screens' changes do not carry over.
     */
    private GlobalPlayerConfig.PLAYTYPE mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType;

    /**
     * Returns the system brightness, or 255 if the setting is absent. Any exception yields 0.
     * Example: a stored 128 becomes 128 * 100 / 255 = 50 percent in initAliyunPlayerView because
     * of integer division.
     */
    private int getCurrentBrightValue() {
        int value = 0;
        ContentResolver contentResolver = getContentResolver();
        try {
            value = Settings.System.getInt(contentResolver, "screen_brightness", 255);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 设置手动亮度模式
     */
    public void setManualBright() {
        // A mode value of 0 is the platform's manual brightness mode. Writing system settings
        // needs the write-settings permission; without it the call throws, and the exception is
        // swallowed here.
        try {
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 屏幕配置变化之后会回调此方法
     * 当手机横竖屏状态改变后执行。
     * 刘海屏幕这里重新设置下AliyunVodPlayerView在父布局中的margin值，可以可以不添加。
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-applies the portrait or landscape layout for the new orientation.
        super.onConfigurationChanged(newConfig);
        LogUtil.e("旋转" + newConfig.orientation);
        updatePlayerViewMode();
    }

    /**
     * 判断是否是特殊的手机
     *
     * @return
     */
    private boolean isStrangePhone() {
        // Matches a fixed list of device identifiers, two of which must also match a manufacturer,
        // all compared case-insensitively. On matching devices, landscape mode skips the
        // full-screen window and system-UI flags.
        return "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The player view gets the key first. When it returns false, this method returns false
        // without calling super, so default handling such as back-to-close is skipped.
        if (null != mAliyunVodPlayerView) {
            if (!mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 刘海屏全屏显示FLAG
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Re-applies the orientation layout whenever focus returns, for example after a dialog
        // closes.
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

    private void initAliyunPlayerView() {
        // The player field and binding.aliyunRenderView are the same view object, so visibility
        // changes made through the binding affect this player. Autoplay starts off and is turned
        // on by onResume when background playback is disabled.
        mAliyunVodPlayerView = binding.aliyunRenderView;
        //保持屏幕敞亮
        mAliyunVodPlayerView.setKeepScreenOn(true);
        //设置主题
        mAliyunVodPlayerView.setTheme(Theme.Blue);
        //设置自动播放
        mAliyunVodPlayerView.setAutoPlay(false);
        //切换到只允许全屏模式
        mAliyunVodPlayerView.needOnlyFullScreenPlay(mNeedOnlyFullScreen);
        //准备结束
        mAliyunVodPlayerView.setOnPreparedListener(new MyPrepareListener(this));
        //播放完成
        mAliyunVodPlayerView.setOnCompletionListener(new MyCompletionListener(this));
        //停止
        mAliyunVodPlayerView.setOnStoppedListener(new MyStoppedListener(this));
        //暂停开始
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new MyPlayStateBtnClickListener(this));
        //亮度监听
        mAliyunVodPlayerView.setOnScreenBrightness(new MyOnScreenBrightnessListener(this));
        //错误监听
        mAliyunVodPlayerView.setOnErrorListener(new MyOnErrorListener(this));
        // This brightness is set first but replaced two calls later by the value derived from the
        // system setting.
        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this));
        mAliyunVodPlayerView.setOnInfoListener(new MyOnInfoListener(this));
        mAliyunVodPlayerView.setOnTipClickListener(new MyOnTipClickListener(this));
        mAliyunVodPlayerView.enableNativeLog();
        // Converts the 0 to 255 system value to a percentage, for example 255 gives 100.
        mAliyunVodPlayerView.setScreenBrightness(mCurrentBrightValue * 100 / 255);

    }

    /**
     * 设置播放器相关的配置
     */
    private void initPlayerConfig() {
        // Copies the global player settings onto the config taken from the view, and the modified
        // config is set back on the view afterwards. The cache config is applied after that.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);

            //镜像
            mAliyunVodPlayerView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
            //旋转
            mAliyunVodPlayerView.setRenderRotate(GlobalPlayerConfig.mRotateMode);
            // 设置清晰度记录的功能
            mAliyunVodPlayerView.setDefaultBandWidth(GlobalPlayerConfig.mCurrentMutiRate.getValue());
            //设置播放器配置，这里需要先去AliyunPlayerView的实例中获取config实例，设置修改后再赋值进去。
            PlayerConfig playerConfig = mAliyunVodPlayerView.getPlayerConfig();
            //最大缓冲区时长
            playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
            //高缓冲时长
            playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
            //起播缓冲区时长
            playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;

            playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime;

            playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;
            playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;
            playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
            playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;

            //网络重试次数
            playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;
            playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;

            playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;

            //将修改后的值设置回去。
            mAliyunVodPlayerView.setPlayerConfig(playerConfig);

            initCacheConfig();

            // Logs the cache and buffer settings just applied, for debugging.
            Log.e(TAG, "cache dir : " + GlobalPlayerConfig.PlayCacheConfig.mDir
                    + " startBufferDuration = " + GlobalPlayerConfig.PlayConfig.mStartBufferDuration
                    + " highBufferDuration = " + GlobalPlayerConfig.PlayConfig.mHighBufferDuration
                    + " maxBufferDuration = " + GlobalPlayerConfig.PlayConfig.mMaxBufferDuration
                    + " maxDelayTime = " + GlobalPlayerConfig.PlayConfig.mMaxDelayTime
                    + " enableCache = " + GlobalPlayerConfig.PlayCacheConfig.mEnableCache
                    + " --- mMaxDurationS = " + GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS
                    + " --- mMaxSizeMB = " + GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB
            );

        }
    }

    /**
     * Sets the cache directory in the shared GlobalPlayerConfig as well as on the local config, so
     * other code reading that global sees this screen's path. Caching is turned on here regardless
     * of the global mEnableCache flag. The limits are 20 * 60 = 1200 seconds and 300 MB.
     */
    private void initCacheConfig() {

        CacheConfig cacheConfig = new CacheConfig();

        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtils.getDir(this) + GlobalPlayerConfig.CACHE_DIR_PATH;

        cacheConfig.mEnable = true;

        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir;
        cacheConfig.mMaxDurationS = 20 * 60;//限制最大时长
        cacheConfig.mMaxSizeMB = 300;//限制最大空间
        mAliyunVodPlayerView.setCacheConfig(cacheConfig);
    }

    /**
     * Network URLs are passed as a UrlSource through setLocalSource. An empty path falls back to
     * the global default URL, although every caller here already skips empty URLs. Autoplay is
     * off, so playback waits for the user or for onResume.
     */
    private void setDataSource(String mLocalVideoPath) {
        UrlSource source = new UrlSource();
        mCurrentVideoId = "";
        if (TextUtils.isEmpty(mLocalVideoPath)) {
            source.setUri(GlobalPlayerConfig.mUrlPath);
        } else {
            source.setUri(mLocalVideoPath);
        }
        mAliyunVodPlayerView.setLocalSource(source);

    }

    /**
     * Forwards prepare events only while the activity is still reachable through the weak
     * reference.
     */
    private static class MyPrepareListener implements IPlayer.OnPreparedListener {

        private WeakReference<DriveSchoolActivity> activityWeakReference;

        public MyPrepareListener(DriveSchoolActivity skinActivity) {
            activityWeakReference = new WeakReference<DriveSchoolActivity>(skinActivity);

        }

        @Override
        public void onPrepared() {
            DriveSchoolActivity skinActivity = activityWeakReference.get();
            if (skinActivity != null) {
                skinActivity.onPrepared();
            }
        }
    }

    /**
     * Records when playback became ready and takes the video id from the media info. If no media
     * info is available, the id stays empty, as setDataSource left it.
     */
    private void onPrepared() {
        if (mAliyunVodPlayerView != null) {
            startVideoTime = System.currentTimeMillis();
            MediaInfo mediaInfo = mAliyunVodPlayerView.getMediaInfo();
            if (mediaInfo != null) {
                mCurrentVideoId = mediaInfo.getVideoId();
            }
        }
    }

    /**
     * 提供自己的播放状态变化的业务逻辑
     *
     * @param playerState
     */
    private void onPlayStateSwitch(int playerState) {

    }

    /**
     * 播放结束
     */
    private static class MyCompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<DriveSchoolActivity> activityWeakReference;

        public MyCompletionListener(DriveSchoolActivity skinActivity) {
            activityWeakReference = new WeakReference<DriveSchoolActivity>(skinActivity);


        }

        @Override
        public void onCompletion() {
            DriveSchoolActivity skinActivity = activityWeakReference.get();
            if (skinActivity != null) {
                skinActivity.onCompletion();
            }
        }
    }


    /**
     * 默认播放类型时重置开始时间，否则显示重播按钮页面
     */
    private void onCompletion() {
        // startVideoTime is written only here and in onPrepared.
        if (GlobalPlayerConfig.mCurrentPlayType.equals(GlobalPlayerConfig.PLAYTYPE.DEFAULT)) {
            startVideoTime = 0;

        } else {
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.showReplay();
            }
        }
    }

    /**
     * 停止
     */
    private static class MyStoppedListener implements OnStoppedListener {
        private WeakReference<DriveSchoolActivity> activityWeakReference;

        public MyStoppedListener(DriveSchoolActivity skinActivity) {
            activityWeakReference = new WeakReference<DriveSchoolActivity>(skinActivity);
        }

        @Override
        public void onStop() {
            DriveSchoolActivity skinActivity = activityWeakReference.get();
            if (skinActivity != null) {
                skinActivity.onStopped();
            }
        }
    }


    /**
     * 设置屏幕亮度，改变Window的LayoutParams的screenBrightness。
     *
     * @param brightness
     */
    private void setWindowBrightness(int brightness) {
        // Affects only this window, not the system setting. The player reports a percentage, so
        // for example 50 becomes 0.5f.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness / 100.0f;
        window.setAttributes(lp);
    }

    /**
     * 错误监听
     */
    private static class MyOnErrorListener implements IPlayer.OnErrorListener {

        private WeakReference<DriveSchoolActivity> weakReference;

        public MyOnErrorListener(DriveSchoolActivity activity) {
            weakReference = new WeakReference<DriveSchoolActivity>(activity);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            DriveSchoolActivity activity = weakReference.get();
            if (activity != null) {
                activity.onError(errorInfo);
            }
        }
    }

    /**
     * An overload separate from the HTTP onError. Player errors are only logged, and the UI does
     * not change.
     */
    private void onError(ErrorInfo errorInfo) {
        LogUtil.e("aliplayer error:" + errorInfo.getCode().getValue());
        LogUtil.e("aliplayer error:" + errorInfo.getMsg());
    }

    /**
     * 亮度监听
     */
    private static class MyOnScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {

        /**
         * Applies the gesture brightness to the window and passes it back to the player view, so
         * its own brightness state matches.
         */
        private WeakReference<DriveSchoolActivity> weakReference;

        public MyOnScreenBrightnessListener(DriveSchoolActivity activity) {
            weakReference = new WeakReference<DriveSchoolActivity>(activity);
        }

        @Override
        public void onScreenBrightness(int brightness) {
            DriveSchoolActivity activity = weakReference.get();
            if (activity != null) {
                activity.setWindowBrightness(brightness);
                if (activity.mAliyunVodPlayerView != null) {
                    activity.mAliyunVodPlayerView.setScreenBrightness(brightness);
                }
            }
        }
    }


    /**
     * 暂停，播放SDK中未处理的用户将要做的动作。
     */
    private static class MyPlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {

        /**
         * Forwards play and pause button taps to onPlayStateSwitch while the activity is still
         * reachable.
         */
        WeakReference<DriveSchoolActivity> weakReference;

        MyPlayStateBtnClickListener(DriveSchoolActivity activity) {
            weakReference = new WeakReference<DriveSchoolActivity>(activity);
        }

        @Override
        public void onPlayBtnClick(int playerState) {
            DriveSchoolActivity activity = weakReference.get();
            if (activity != null) {
                activity.onPlayStateSwitch(playerState);
            }
        }
    }

    private void onStopped() {
    }


    /**
     * 视频信息变化、如码率变化、帧率等信息改变。
     */
    private static class MyOnInfoListener implements IPlayer.OnInfoListener {

        /**
         * Forwards player info events such as cache results and decoder switches to onInfo.
         */
        private WeakReference<DriveSchoolActivity> weakReference;

        public MyOnInfoListener(DriveSchoolActivity activity) {
            weakReference = new WeakReference<DriveSchoolActivity>(activity);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            DriveSchoolActivity activity = weakReference.get();
            if (activity != null) {
                activity.onInfo(infoBean);

            }
        }
    }

    private void onInfo(InfoBean infoBean) {
        if (infoBean.getCode() == InfoCode.CacheSuccess) {


        } else if (infoBean.getCode() == InfoCode.CacheError) {

        } else if (infoBean.getCode() == InfoCode.SwitchToSoftwareVideoDecoder) {

        }
    }

    /**
     * 重试。
     * 当播放器报错时，APP通过SDK提供的重试接口重试播放。需要在UI上给出提示，是否使用当前网络继续重试播放视频
     */
    private static class MyOnTipClickListener implements TipsView.OnTipClickListener {
        /**
         * Only onRetryPlay does anything. A loading timeout calls reTry on the player directly,
         * while other errors go through refresh, which adds a null check before the same reTry
         * call.
         */
        private WeakReference<DriveSchoolActivity> weakReference;

        public MyOnTipClickListener(DriveSchoolActivity aliyunPlayerSkinActivity) {
            weakReference = new WeakReference<DriveSchoolActivity>(aliyunPlayerSkinActivity);
        }

        @Override
        public void onContinuePlay() {

        }

        @Override
        public void onStopPlay() {

        }

        @Override
        public void onRefreshSts() {

        }

        @Override
        public void onWait() {

        }

        @Override
        public void onExit() {

        }

        @Override
        public void onReplay() {

        }

        @Override
        public void onRetryPlay(int errorCode) {
            DriveSchoolActivity activity = weakReference.get();
            if (activity != null) {
                if (errorCode == ErrorCode.ERROR_LOADING_TIMEOUT.getValue()) {
                    activity.mAliyunVodPlayerView.reTry();
                } else {
                    activity.refresh();
                }
            }
        }
    }

    private void refresh() {

        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.reTry();
        }
    }

    /**
     * 当播放器的Theme是Theme.AliyunTheme.SkinNoTitle类型时，手机横屏适配刘海屏手机。
     */
    private void updatePlayerViewMode() {
        // The player's parent must be a LinearLayout for the layout-params casts below. Margins
        // and sizes are changed on the existing params object in place.
        if (mAliyunVodPlayerView != null) {
            LogUtil.e("调用---updatePlayerViewMode-");
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {//如果为竖屏
                //显示statusbar和navigationbar
                titleBinding.llTitle.setVisibility(View.VISIBLE);
                binding.rgroup.setVisibility(View.VISIBLE);
                binding.tvThreeTips.setVisibility(View.VISIBLE);
                binding.tvDownLoadVideo.setVisibility(View.VISIBLE);
                // Example: after a failed exam the not-passed panel is visible, so the start row
                // stays hidden. In the lesson stage with no such panel, the start row comes back.
                if (type != 8 && binding.rlNoPass.getVisibility() != View.VISIBLE) {
                    binding.rlStart.setVisibility(View.VISIBLE);
                }
                // For type 2 or below the image row is not touched, so for the first subject it
                // keeps the GONE state it was given in landscape.
                if (type > 2) {
                    binding.rlImage.setVisibility(View.VISIBLE);
                }

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                // The portrait player is 198 dp tall with 16 dp left, top and right margins,
                // converted to pixels for the current density.
                params.height = StringUtil.dp2px(mContext, 198);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                //因为不排除有异形屏手机，以防万一，在切换成竖屏之后动态还原mAliyunVodPlayerView的margin。
                params.leftMargin = StringUtil.dp2px(mContext, 16);
                params.topMargin = StringUtil.dp2px(mContext, 16);
                params.rightMargin = StringUtil.dp2px(mContext, 16);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
                //隐藏statusbar和navigationbar
                titleBinding.llTitle.setVisibility(View.GONE);
                binding.rgroup.setVisibility(View.GONE);
                binding.tvThreeTips.setVisibility(View.GONE);
                binding.tvDownLoadVideo.setVisibility(View.GONE);
                binding.rlStart.setVisibility(View.GONE);
                binding.rlImage.setVisibility(View.GONE);
                // On the listed devices the window keeps its normal flags in landscape, and only
                // the in-layout panels are hidden.
                if (!isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                // In landscape the player fills its parent with no margins, and the title, tabs,
                // tips and download rows are hidden.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                //因为不排除有异形屏手机，以防万一，在切换成横屏之后动态修改mAliyunVodPlayerView的margin为0。
                params.leftMargin = 0;
                params.topMargin = 0;
                params.rightMargin = 0;
            }
        }
    }
}
