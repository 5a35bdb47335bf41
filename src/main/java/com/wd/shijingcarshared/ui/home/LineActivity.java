/*
 * Runs a live-view page for one map. It plays the map's stream in an embedded player, overlays a
 * danmaku layer fed by MQTT messages, and hosts a two-page pager of car info and address info
 * whose bottom drive button follows the user's appointment state. Each network call goes through
 * BaseApi with an integer index, and the shared onSuccess switches on that index to update the
 * views and fields such as myAppointInfo, isCancel and liveUrl. initData wires up the pager, the
 * MQTT heartbeat, the danmaku view and the payment SDKs, then sends the first live-detail and
 * user-info requests. onStart and onStop attach and detach the MQTT observer and the heartbeat
 * flag, and onDestroy releases the player, the timers and the observers. Queue payments go from a
 * selection popup to WeChat or Alipay, and both result paths either reload the appointment status
 * or cancel the appointment held in snnn.
 */
package com.wd.shijingcarshared.ui.home;

import alivcplayerexpand.widget.AliyunRenderView;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.util.KeyboardUtils;
import com.petterp.floatingx.FloatingX;
import com.petterp.floatingx.listener.control.IFxControl;
import com.petterp.floatingx.listener.provider.IFxHolderProvider;
import com.petterp.floatingx.view.FxViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.adapter.MyFragmentPagerAdapter;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.bean.LiveDetailInfo;
import com.wd.shijingcarshared.bean.PayInfo;
import com.wd.shijingcarshared.bean.PayResult;
import com.wd.shijingcarshared.bean.UserInfo;
import com.wd.shijingcarshared.bean.appointmentStatusBean;
import com.wd.shijingcarshared.bean.drivecompleteBean;
import com.wd.shijingcarshared.bean.lineVehiclesBean;
import com.wd.shijingcarshared.bean.myAppointmentStatusBean;
import com.wd.shijingcarshared.danmaku.DanmakuTool;
import com.wd.shijingcarshared.databinding.ActivityLineNewBinding;
import com.wd.shijingcarshared.dialog.LeaseGemaDialog;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.media.mqtt.MQTTUtils;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.drive.DriveCompleteActivity;
import com.wd.shijingcarshared.ui.drive.DriveTankCompleteActivity;
import com.wd.shijingcarshared.ui.home.fragment.AddressInfoFragment;
import com.wd.shijingcarshared.ui.home.fragment.CarInfoFragment;
import com.wd.shijingcarshared.ui.login.DouYinLoginActivity;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import com.wd.shijingcarshared.ui.my.WebOnlineServiceActivity;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.CountDown;
import com.wd.shijingcarshared.widget.DriveCompletePopupwindow;
import com.wd.shijingcarshared.widget.InformerPopupwindow;
import com.wd.shijingcarshared.widget.OwnWaitingDrivePopupWindow;
import com.wd.shijingcarshared.widget.SelectPayPopupwindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/**
 * 实景直播页--弹幕
 */



public class LineActivity extends BaseActivity implements HttpOnNextListener<Object> {
    /**
     * View binding built in initContentView; every view access in this class goes through it, so
     * it is null until that method has run.
     */
    public ActivityLineNewBinding binding;
    /**
     * Danmaku input popup. popWindow replaces it on each call, and getSendDanmu or the outside-tap
     * view dismisses it.
     */
    private PopupWindow mPopWindow;
    /**
     * 我要驾驶
     */
    private final int GO_DRIVE = 1;
    /**
     * 排队状态
     */
    private final int WAITING = 2;
    /**
     * 结束驾驶
     */
    private final int OVER = 3;

    /**
     * mapId comes from the "map_id" extra and keys every map request and MQTT topic. mapName
     * starts as the "title" extra, may be replaced by setTitle, and is passed on to the
     * drive-complete screens.
     */
    private String mapId = "", mapName = "", title = "";
    /**
     * 直播的url
     */
    private String liveUrl = "";
    /**
     * Stream URL held back when the server's autoplay flag is "0"; it is played only when the user
     * taps the preview image.
     */
    private String liveUrlNewgif = "";
    private MyFragmentPagerAdapter pagerAdapter;
    private DriveCompletePopupwindow driveCompletePopupwindow;
    /**
     * Flipped by setCollect only after a Collection_Toggle request succeeds, so it mirrors the
     * server's state rather than the last tap.
     */
    private boolean isCollect = false;
    /**
     * Request indexes passed to BaseApi and matched in onSuccess (1, 2, 3, 8, 9, 10, 11, 15, 16).
     * They must stay distinct from one another. SDK_PAY_FLAG shares the value 1 but only as a
     * Handler message code, which is a separate space.
     */
    private static final int Collection_Toggle = 1;
    private String phone = "";
    private static final int H5 = 2;
    private AliyunRenderView aliyunRenderView;
    private static final int Send_Danmu = 3;
    private static final int Complete_Drive = 8;
    private static final int GET_LIVE_DETAIL = 9;
    private static final int MyAppointmentStatus2 = 10;
    /**
     * Last map_working_status string copied in refresLineDate.
     */
    private String state = "";
    /**
     * When true, the danmaku view is hidden and setBulletScreen drops incoming messages instead of
     * queuing them.
     */
    private boolean isDanMuHide = false;
    private InformerPopupwindow informerPopupwindow;
    /**
     * Set true at the end of gotoShowLive and false when live detail reports no active stream.
     * While false, taps on the danmaku view and the scroll-driven auto-hide do nothing.
     */
    private boolean isLiveing = false;//是否有正在直播的链接

    /**
     * True from the first tick of the server countdown until it finishes or is cancelled.
     * refresLineDate reads it to decide whether a new countdown is needed.
     */
    private boolean isCountDown;//是否是正在倒计时
    private CountDown countDown;
    /**
     * Tracks the 5-unit auto-hide timer that moves the page into full-video mode. It is set before
     * start so callers can stop it even before its first tick.
     */
    private boolean isVideoCountDown;//是否是正在倒计时
    private CountDown VideoCountDown;

    private static final int CancelAppoint = 11;
    /**
     * Written only in refresLineDate. Each drive button reads it: 1 posts click_Drive, 2 opens the
     * queue popup, and on startDrive 3 opens the end-drive dialog.
     */
    private int isCancel = 0;//0:隐藏掉底部按钮，1：可以开始驾驶，2：排队中，3：结束驾驶
    private OwnWaitingDrivePopupWindow waitPopwindow;//排队取消窗口
    /**
     * Pager page last selected. The pull-to-refresh handler uses it to choose which fragment's
     * refresh event to post.
     */
    private int nowPosition = 0;//当前在第几个viewpager
    private DanmakuContext danmakuContext;
    private static final int GET_USERINFO = 16;
    /**
     * Customer service URL cached after the first successful H5 response, so later taps open it
     * without another request.
     */
    private String OnlineServiceUrl = "";
    /**
     * Default end-drive confirmation text. refresLineDate replaces it with the server's
     * map_working_tips_dialog on each status update.
     */
    private String overTips = "结束后本次驾驶完成,\n确定是否结束驾驶？";

    /**
     * Last appointment status with code "1". It stays null until such a response arrives, and
     * showWaitPopWindow passes it to the popup as is.
     */
    private myAppointmentStatusBean myAppointInfo;

    /**
     * Coordinates the WeChat result with onResume. If the result arrives first (0→1 or 0→2),
     * onResume acts on it and resets to 0. If onResume runs first, it sets 3, and the result then
     * resets 3 to 0.
     */
    int WX_TYPE = 0;//0是正常 1是支付成功 2支付失败或取消 3页面已回到前台
    private Observer Wx_PAY_OB;

    private static final int Pay_Fixed = 15;

    /**
     * Message.what value that carries the Alipay result from the payment thread to mHandler.
     */
    private final int SDK_PAY_FLAG = 1;
    /**
     * Appointment serial number saved by nextPayClick. A failed or cancelled payment uses it to
     * cancel that appointment; empty or null skips the cancel.
     */
    private String snnn = "";
    /**
     * Plan id saved by nextPayClick and sent by getPayFixed once the user picks a payment type.
     */
    private String plan_id ="";
    IWXAPI msgApi;
    private SelectPayPopupwindow payDialog;
    /**
     * Shared MQTT helper: initialised once in initMQTT, unsubscribed and dropped in onDestroy.
     */
    private MQTTUtils instanceMQTT;
    /**
     * Player inside the floating window, captured from FloatingX. onStop stops it unless
     * App.isGifShow is set.
     */
    private AliyunRenderView aliView;
    /**
     * Observer on "mqtt_info". Created in onStart and removed in onStop, so MQTT messages only
     * reach this page while it is started.
     */
    private Observer observerMqttInfo;
    /**
     * Handle of the 30-second heartbeat task scheduled in initMQTT; onDestroy cancels it.
     */
    private ScheduledFuture scheduledFuture;
    /**
     * True between onStart and onStop. The heartbeat task runs on an executor thread and reads it
     * to skip heartbeats while the page is stopped.
     */
    private boolean isSendMqtt;

    @Override
    public View initContentView() {
        binding = ActivityLineNewBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    /**
     * Restores the shared immersive bar style. The full-video paths hide the status bar, and this
     * plain reset is what they return to.
     */
    @Override
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(mContext)
                .reset()
                .init();
    }

    /**
     * Wires every click, scroll, refresh and player listener. The drive buttons branch on
     * isCancel, and the danmaku view doubles as the tap target that toggles full-video mode.
     */
    @Override
    public void initListener() {
        // With the app-wide live window enabled, aliView is taken from the floating holder so
        // onStop and onResume can control it; otherwise the floating window is hidden on this
        // page.
        if (App.isShowAppLive) {
            FloatingX.control().updateViewContent(new IFxHolderProvider() {
                @Override
                public void apply(@NonNull FxViewHolder fxViewHolder) {
                    aliView = fxViewHolder.getView(R.id.aliyunRenderView);
                }
            });
        } else {
            FloatingX.control().hide();
        }

        Glide.with(this).load(R.drawable.icon_loading).into(binding.ivLoadingVideo);

        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        // Tapping the preview hides it and starts the URL held in liveUrlNewgif; nothing happens
        // if live detail never stored one.
        binding.ivGifGoToLive.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(liveUrlNewgif)) {
                binding.rlGifLive.setVisibility(View.GONE);

                gotoShowLive(liveUrlNewgif);

            }
        });
        binding.tvLiveGoRecharge1.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, RechargeActivity.class);
            startActivity(intent);
        });
        binding.tvLiveGoRecharge2.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, RechargeActivity.class);
            startActivity(intent);

        });

        // isFastClick debounces repeat taps. In state 2 the popup opens right away with whatever
        // myAppointInfo holds, and when it is still null a status request is sent whose success
        // later refreshes the open popup through updateInfo.
        binding.tvLiveGoDrive1.setOnClickListener(view -> {
            if (DateUtil.isFastClick()) {
                return;
            }
            if (isCancel == 1) {
                LiveEventBus.get("click_Drive").post("");
            } else if (isCancel == 2) {
                if(myAppointInfo==null){
                    getMyAppointmentStatusNet2(true);
                }
                showWaitPopWindow();
            } else {
                toast("请选车开始驾驶");
            }
        });
        // Same branching as tvLiveGoDrive1, for the second copy of the drive button.
        binding.tvLiveGoDrive2.setOnClickListener(view -> {
            if (DateUtil.isFastClick()) {
                return;
            }
            if (isCancel == 1) {
                LiveEventBus.get("click_Drive").post("");
            } else if (isCancel == 2) {
                if(myAppointInfo==null){
                    getMyAppointmentStatusNet2(true);
                }
                showWaitPopWindow();
            } else {
                toast("请选车开始驾驶");
            }
        });

        binding.lineCarInfoTitle.setOnClickListener(view -> {
            binding.viewpager.setCurrentItem(0);
        });
        binding.lineAddressInfoTitle.setOnClickListener(view -> {
            binding.viewpager.setCurrentItem(1);
        });
        // Both collection icons have empty handlers, so getCollecttNet is never reached from a
        // tap.
        binding.imCollectNo.setOnClickListener(view -> {
        });
        binding.imCollectYes.setOnClickListener(view -> {
        });

        // An empty token means logged out and leads to login. isGetH5Click debounces the tap. The
        // first tap fetches the URL and opens the page from onSuccess; later taps use the cached
        // OnlineServiceUrl.
        binding.onlineService.setOnClickListener(view -> {
            if (!"".equals(SPUtils.getInstance().getToken())) {
                if (!DateUtil.isGetH5Click()) {
                    if (!TextUtils.isEmpty(OnlineServiceUrl)) {
                        startActivity(new Intent(mContext, WebOnlineServiceActivity.class).putExtra("title", "在线客服").putExtra("url", OnlineServiceUrl).putExtra("isUrl", true));
                    } else {
                        getWebUrl();
                    }
                }
            } else {
                startActivity(new Intent(mContext, DouYinLoginActivity.class));
            }
        });

        // Toggles the danmaku bar and animates its width over 150 ms. Hiding goes from 139dp down
        // to 44dp, and showing goes from 44dp back up to 139dp; the hint, icon and overlay switch
        // at once while the width animates.
        binding.llDanmuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDanMuHide = !isDanMuHide;
                ValueAnimator animator = ValueAnimator.ofInt(StringUtil.dp2px(mContext, !isDanMuHide ? 44 : 139), StringUtil.dp2px(mContext, !isDanMuHide ? 139 : 44)).setDuration(150);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                        // The width is written into the existing LayoutParams and only applied by
                        // requestLayout on each frame.
                        binding.llDanmu.getLayoutParams().width = (int) animation.getAnimatedValue();
                        binding.llDanmu.requestLayout();
                    }
                });
                binding.tvDanmuHint.setVisibility(isDanMuHide ? View.GONE : View.VISIBLE);
                binding.ivDanmuState.setImageResource(!isDanMuHide ? R.mipmap.danmu_open : R.mipmap.danmu_close);
                binding.danmakuView.setVisibility(isDanMuHide ? View.GONE : View.VISIBLE);
                animator.start();

            }
        });

        // Sending danmaku needs a login; an empty token leads to the login screen instead of the
        // input popup.
        binding.tvDanmuHint.setOnClickListener(view -> {
            if (!"".equals(SPUtils.getInstance().getToken())) {
                popWindow();

            } else {
                startActivity(new Intent(mContext, DouYinLoginActivity.class));

            }
        });

        binding.danmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
            @Override
            public boolean onDanmakuClick(IDanmakus danmakus) {
                // Of all danmaku under the tap, only the last one is reported. An empty hit set
                // returns false so the tap falls through as a plain view click.
                BaseDanmaku latest = danmakus.last();
                if (null != latest) {
                    popinformer(latest.text.toString());
                    return true;
                }
                return false;

            }

            @Override
            public boolean onViewClick(IDanmakuView view) {
                // Returning true while not live consumes the tap without changing any state.
                if (!isLiveing) return true;//还没准备好不允许点击
                // rlTitle's selected flag marks full-video mode (title hidden). Each tap flips it;
                // entering cancels the auto-hide timer and hides the status bar, and leaving
                // restores the bars and restarts the 5-unit auto-hide timer.
                boolean isVideoOpen = !binding.rlTitle.isSelected();
                binding.rlTitle.setSelected(isVideoOpen);
                binding.rlTitle.setVisibility(isVideoOpen ? View.GONE : View.VISIBLE);
                if (isVideoOpen) {

                    if (isVideoCountDown) stopVideoCountDown();
                    binding.ivVideoState.setVisibility(View.GONE);
                    binding.llLiveDaoju.setVisibility(View.GONE);
                    ImmersionBar.with(mContext)
                            .reset()
                            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                            .init();
                } else {
                    binding.ivVideoState.setVisibility(View.VISIBLE);
                    binding.llLiveDaoju.setVisibility(View.VISIBLE);
                    ImmersionBar.with(mContext)
                            .reset()
                            .init();
                    // The running timer is stopped before startVideoCountDown so the shared
                    // CountDown instance is restarted rather than started twice.
                    if (isVideoCountDown) stopVideoCountDown();
                    LogUtil.e("---click--Start");
                    startVideoCountDown();
                }
                return true;
            }

            @Override
            public boolean onDanmakuLongClick(IDanmakus danmakus) {
                return false;
            }
        });


        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                scrolltitle(appBarLayout, i);
            }
        });
        // An empty token means logged out: the spinner closes with a toast. When logged in, the
        // event goes to the visible page's fragment, and the spinner stays open until
        // finishRefresh is called. When DateUtil.isLastLine returns true, it closes immediately.
        binding.refreshLine.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!"".equals(SPUtils.getInstance().getToken())) {
                    if (!DateUtil.isLastLine()) {
                        if (nowPosition == 0) {
                            LiveEventBus.get("refresh_carinfo").post("");
                        } else LiveEventBus.get("refresh_addressinfo").post("");
                    }else {
                        binding.refreshLine.finishRefresh();
                    }
                } else {
                    toast("用户未登录");
                    binding.refreshLine.finishRefresh();
                }
            }
        });
        // Like the other drive buttons, but state 3 opens the end-drive confirmation with
        // overTips, and any other state asks the user to refresh.
        binding.startDrive.setOnClickListener(view -> {
            if (DateUtil.isFastClick()) {
                return;
            }
            if (isCancel == 1) {
                LiveEventBus.get("click_Drive").post("");
            } else if (isCancel == 2) {
                if(myAppointInfo==null){
                    getMyAppointmentStatusNet2(true);
                }
                showWaitPopWindow();
            } else if (isCancel == 3) {
                showDialogCancel("提示", overTips, "结束驾驶");
            } else {
                toast("请刷新重试");
            }
        });

        // Retry reloads live detail with the flag set, which then restarts or hides the player
        // through onSuccess.
        binding.tvRetry.setOnClickListener(v -> {
            getGetLiveDetail(true);
        });
        binding.aliyunRenderView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                binding.ivLoadingVideo.setVisibility(View.GONE);
            }
        });
        // On a player error, playback stops, the banner and error panel show, and the play button
        // is deselected so the next tap calls playVideo again.
        binding.aliyunRenderView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                binding.aliyunRenderView.stop();
                binding.ivLineTop.setVisibility(View.VISIBLE);
                binding.ivLoadingVideo.setVisibility(View.GONE);

                binding.llErr.setVisibility(View.VISIBLE);
                binding.ivVideoState.setSelected(false);
            }
        });

        //播放按钮点击
        binding.ivVideoState.setOnClickListener(view -> {
            // The button's selected state means playing. The stop branch acts only once
            // gotoShowLive has bound aliyunRenderView, but the banner is shown either way.
            if (!binding.ivVideoState.isSelected()) {
                playVideo();
            } else {
                if (aliyunRenderView != null) {
                    binding.ivVideoState.setSelected(false);
                    binding.aliyunRenderView.stop();
                }
                binding.ivLineTop.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void initData() {
        // Both extras may be absent. A null title leaves the layout's default text, and mapName
        // stays empty.
        mapId = getIntent().getStringExtra("map_id");
        title = getIntent().getStringExtra("title");
        phone = SPUtils.getInstance().getPhone();
        if (!TextUtils.isEmpty(title)) {
            binding.lineTitle.setText(title);
            mapName = title;
        }
        /*viewpager init*/
        List<BaseFragment> list = new ArrayList<>();
        // Page order matters: onSuccess and the MQTT handler cast getItem(0) to CarInfoFragment,
        // so the car page must stay first.
        list.add(new CarInfoFragment());
        list.add(new AddressInfoFragment());
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setData(list, null);
        binding.viewpager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both fragments alive, so events posted to either page still find a
        // live receiver.
        binding.viewpager.setOffscreenPageLimit(2);
        setCheck(true);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                nowPosition = i;
                Logger.e("现在的positoon-----?>" + i);
                // The bottom drive bar belongs to the car page only, so it is hidden whenever the
                // address page is selected.
                if (i == 0) {
                    binding.flDriveBottom.setVisibility(View.VISIBLE);
                    setCheck(true);
                } else {
                    binding.flDriveBottom.setVisibility(View.GONE);
                    setCheck(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The MQTT heartbeat starts here, once per activity, and assigns scheduledFuture, which
        // onDestroy cancels.
        initMQTT();

        // danmakuContext must exist before any MQTT danmaku reaches setBulletScreen, which passes
        // it to DanmakuTool.
        danmakuContext = DanmakuContext.create();
        DanmakuTool.initDanmaku(mContext, danmakuContext, binding.danmakuView);

        /*初始化微信支付**/
        msgApi = WXAPIFactory.createWXAPI(this, null);
        // Registering the app id with the WeChat API is needed before Constants.wxPay can launch a
        // payment through msgApi.
        msgApi.registerApp(Constants.WX_ID);
        // The popup reports the chosen type, and the payment is made for the plan_id that
        // nextPayClick stored just before showing it.
        payDialog = new SelectPayPopupwindow(this,new SelectPayPopupwindow.PayCallBack() {
            @Override
            public void pay(String type) {
                getPayFixed(plan_id,type);
            }
        });

        // The first live-detail request runs with the flag false, while the retry button passes
        // true.
        getGetLiveDetail(false);
        getUserInfo();

        // The WeChat result observer is registered forever here and removed only in onDestroy, so
        // results still arrive while the page is stopped.
        event();
    }

    /**
     * Requests a fixed-plan payment order. With code "1", the analytics event is logged when
     * App.isInItUM is set. WeChat needs the app installed and a non-null data_wechat, and WX_TYPE
     * is reset to 0 before launch. Alipay needs a non-empty order string. Any other code shows a
     * retry toast.
     */
    private void getPayFixed(String planid,String types) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        baseParameter.put("plan_id",planid);
        baseParameter.put("type", types);
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object object, int i) {
                PayInfo payInfo = (PayInfo) object;
                if ("1".equals(payInfo.getCode())) {
                    if(App.isInItUM){
                        Map<String,Object> params = new HashMap<>();
                        params.put("topup_start_type","fixed");
                        MobclickAgent.onEventObject(App.getInstance(), "topup_start", params);
                    }
                    if ("wechat".equals(types)) {
                            boolean isPaySupported = msgApi.isWXAppInstalled();

                            if (isPaySupported) {
                                if (payInfo.getData_wechat() != null) {
                                    WX_TYPE = 0;
                                    Constants.wxPay(payInfo.getData_wechat(), msgApi);
                                } else {
                                    toast("请求异常,请重试");
                                }

                            } else {
                                toast("请安装微信");
                            }
                    }else  if ("alipay".equals(types)) {
                        if(!TextUtils.isEmpty(payInfo.getData_alipay())){
                            getAlipay(payInfo.getData_alipay());
                        }else {
                            toast("请求异常,请重试");
                        }
                    }
                }else {
                    toast("请稍后重试");
                }
            }

            @Override
            public void onError(String message, String code, int index) {
                toast(message);
            }
        }, mContext, Pay_Fixed, true, RetrofitClient.getInstance().getApiService().getPayFixedNet(baseParameter)).sendRequest();

    }

    /**
     * Listens for WeChat payment results posted as strings on "wx_pay". "0" is success and reloads
     * the appointment status; "-1" and "-2" are error and user cancel, and they cancel the
     * appointment in snnn. Each case also moves WX_TYPE as described on that field.
     */
    private void event() {

        Wx_PAY_OB = new Observer<String>() {
            @Override
            public void onChanged(String errCode) {
                Logger.e("sjapp","==微信=="+errCode);
                switch (errCode) {
                    case "0":
                        if(App.isInItUM){
                            Map<String,Object> params = new HashMap<>();
                            params.put("topup_complete_type","fixed");
                            MobclickAgent.onEventObject(App.getInstance(), "topup_complete", params);
                        }
                        if (WX_TYPE == 0) {
                            WX_TYPE = 1;
                        }else if (WX_TYPE == 3) {
                            WX_TYPE = 0;
                        }
                        getMyAppointmentStatusNet2(true);
                        break;
                    case "-1":
                    case "-2":
                        if (WX_TYPE == 0) {
                            WX_TYPE = 2;
                        }else if (WX_TYPE == 3) {
                            WX_TYPE = 0;
                        }
                        if(snnn!=null&&!snnn.equals("")){
                            getCancelAppointmentNet(snnn);
                        }
                        break;
                }

            }
        };

        LiveEventBus
                .get("wx_pay", String.class)
                .observeForever(Wx_PAY_OB);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the result
     * map is sent to mHandler to be handled on the main thread.
     */
    private void getAlipay(String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(LineActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Handler created on the activity's thread, so result handling and view updates run there. A
     * "9000" status reloads the appointment status; any other status cancels the appointment in
     * snnn when one is stored.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if(App.isInItUM){
                            Map<String,Object> params = new HashMap<>();
                            params.put("topup_complete_type","fixed");
                            MobclickAgent.onEventObject(App.getInstance(), "topup_complete", params);
                        }
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        getMyAppointmentStatusNet2(true);

                        Logger.e("sjapp","---支付宝--成功---"+payResult);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Logger.e("sjapp","---支付宝---失败----"+payResult);
                        if(snnn!=null&&!snnn.equals("")){
                            getCancelAppointmentNet(snnn);
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * Re-enables heartbeats and reattaches the MQTT observer removed in onStop. If playback was on
     * when the page went to the background, playVideo prepares the stream again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isSendMqtt = true;

        initLiveEventBus();
        //播放状态切到后台再回来时继续播放
        if (binding.ivVideoState.isSelected()) {
            playVideo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes danmaku only if onPause actually paused a prepared view.
        if (binding.danmakuView.isPrepared() && binding.danmakuView.isPaused()) {
            binding.danmakuView.resume();
        }
        // Balances are refreshed on return only when a stream or its preview is on this page.
        if (binding.rlGifLive.getVisibility() == View.VISIBLE || aliyunRenderView != null) {

            getUserInfo();

        }
        if (App.isShowAppLive) {
            if (!App.isGifShow) {
                // After 1000 ms the floating player is prepared again, unless App.isGifShow says
                // the floating window is showing its gif.
                binding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FloatingX.control().updateViewContent(new IFxHolderProvider() {
                            @Override
                            public void apply(@NonNull FxViewHolder fxViewHolder) {
                                aliView = fxViewHolder.getView(R.id.aliyunRenderView);
                                aliView.prepare();
                            }
                        });
                    }
                },1000);

            }

            updateFloatView2();
        }
        // Acts on a WeChat result that arrived while the page was away. With no pending result, it
        // sets 3 so a result arriving after this point handles itself.
        if (WX_TYPE == 1) {
            WX_TYPE = 0;
            getMyAppointmentStatusNet2(true);
        } else if (WX_TYPE == 2) {
            WX_TYPE = 0;
            if(snnn!=null&&!snnn.equals("")){
                getCancelAppointmentNet(snnn);
            }
        } else {
            WX_TYPE = 3;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.danmakuView.isPrepared()) {
            binding.danmakuView.pause();
        }
    }

    @Override
    protected void onStop() {

        // The inline stream is stopped before super.onStop only if it was playing; ivVideoState
        // stays selected so onStart resumes it.
        if(binding.ivVideoState.isSelected()){
            if(aliyunRenderView!=null){
                binding.aliyunRenderView.stop();
            }
        }
        super.onStop();

        if(aliView!=null){
            if(!App.isGifShow){
                aliView.stop();
            }
        }
        // Clearing the flag makes the still-scheduled heartbeat task skip sends until onStart sets
        // it again.
        isSendMqtt=false;
        removeLiveEventBus();
    }

    /**
     * Releases the player and clears the field so no later callback can reuse it. Then it cancels
     * the heartbeat task, both countdowns, the MQTT barrage subscription, the danmaku view and the
     * WeChat observer.
     */
    @Override
    protected void onDestroy() {
        if(aliyunRenderView!=null){
            aliyunRenderView.release();
            aliyunRenderView=null;
        }
        // scheduledFuture is assigned in initMQTT during initData, so this line expects initData
        // to have run; true interrupts a heartbeat in progress.
        scheduledFuture.cancel(true);
        super.onDestroy();
        if (countDown != null) {
            isCountDown = false;
            countDown.cancel();
        }
        if (VideoCountDown != null) {
            isVideoCountDown = false;
            VideoCountDown.cancel();
        }
        if(instanceMQTT!=null){
            instanceMQTT.unsubscribeBarrage();
            instanceMQTT = null;
        }
        binding.danmakuView.release();
        LiveEventBus
                .get("wx_pay", String.class)
                .removeObserver(Wx_PAY_OB);
        Wx_PAY_OB = null;
    }


    /**
     * Shows the floating window. Only when it is showing the gif and either App.isSmallWindow or
     * App.isAutoAppLive is set does it switch to the live player, using TEXTURE_VIEW and
     * App.AppLiveUrl, clear both isGifShow and isSmallWindow, and move the window to (0, 800).
     */
    public void updateFloatView2() {
        IFxControl iFxControl = FloatingX.control();
        FloatingX.control().show();
        iFxControl.updateViewContent(new IFxHolderProvider() {
            @Override
            public void apply(@NonNull FxViewHolder fxViewHolder) {
                ImageView ivGif = fxViewHolder.getView(R.id.tvAppLiveGif);
                AliyunRenderView aliyunRenderView2 = fxViewHolder.getView(R.id.aliyunRenderView);
                ImageView ivAppLiveClose = fxViewHolder.getView(R.id.ivAppLiveClose);
                if (App.isGifShow && (App.isSmallWindow || App.isAutoAppLive)) {
                    if (App.isSmallWindow) App.isSmallWindow = false;
                    App.isGifShow = false;
                    aliyunRenderView2.setVisibility(View.VISIBLE);
                    ivAppLiveClose.setVisibility(View.VISIBLE);
                    ivGif.setVisibility(View.GONE);
                    aliyunRenderView2.setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW);
                    if (!TextUtils.isEmpty(App.AppLiveUrl)) {
                        UrlSource urlSource2 = new UrlSource();
                        urlSource2.setUri(App.AppLiveUrl);
                        aliyunRenderView2.setDataSource(urlSource2);

                        aliyunRenderView2.prepare();
                    }
                    FloatingX.control().move(0,800,false);
                }
            }
        });


    }

    /**
     * The popup is created once and reused. Each call pushes the current myAppointInfo into it,
     * which may still be null, before showing it at the bottom of the pager.
     */
    public void showWaitPopWindow() {
        if (waitPopwindow == null) {
            waitPopwindow = new OwnWaitingDrivePopupWindow(mContext, new OwnWaitingDrivePopupWindow.ClickCallBack() {
                @Override
                public void cancelClick(String sn) {
                    // Cancelling from the popup goes through a confirmation dialog that carries
                    // the popup's serial number.
                    showDialogCancel("提示", "取消后您的预约无法恢复，\n是否确定取消预约？", "取消预约", sn);
                }

                @Override
                public void nextPayClick(String sn,String plan) {
                    // Serial and plan are stored before the payment popup opens; getPayFixed and
                    // both failure paths read them later.
                    snnn = sn;
                    plan_id =plan;
                    if(payDialog!=null){
                        payDialog.setData("");
                        payDialog.showAtLocation(binding.imCollectNo, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                }
            });
        }
        waitPopwindow.updateInfo(myAppointInfo);
        waitPopwindow.showAtLocation(binding.viewpager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * On confirm, a non-empty sn cancels that appointment. An empty sn only reloads the status, so
     * the popup can be refilled with a usable serial.
     */
    private void showDialogCancel(String title, String msg, String type, String sn) {
        LeaseGemaDialog dialog = new LeaseGemaDialog(mContext, new LeaseGemaDialog.LeaseGemaCallBack() {
            @Override
            public void dialogSubmit(String tag) {
                switch (tag) {
                    case "取消预约":
                        if(TextUtils.isEmpty(sn)){
                            getMyAppointmentStatusNet2(true);
                        }else {
                            getCancelAppointmentNet(sn);
                        }

                        break;
                }
            }
        });
        dialog.setMsg(title, msg, type);
        dialog.create();
        dialog.show();
    }


    /**
     * Only the first banner URL is used, with the default banner image as placeholder; an empty
     * list or a null first entry leaves the banner unchanged.
     */
    public void setBanner(List<String> bannerInfo) {

        if (bannerInfo != null && bannerInfo.size() > 0) {
            if (bannerInfo.get(0) != null)
                ImageUtil.getInstance().setImage(bannerInfo.get(0), binding.ivLineTop, R.mipmap.icon_line_banner_bg);

        }

    }

    /**
     * An empty title is ignored, so the title from initData stays in place.
     */
    public void setTitle(String titlee) {
        if (!TextUtils.isEmpty(titlee)) {
            binding.lineTitle.setText(titlee);
            mapName = titlee;
        }
    }

    /**
     * Seconds remaining on the last countdown tick. refresLineDate compares it with server values
     * to detect drift.
     */
    long timee = 0;

    /**
     * Applies a server status to the bottom bar. A non-empty map_working_reservation is parsed as
     * seconds, so a non-numeric value throws NumberFormatException. A positive value shows the
     * countdown, but only while the car page is selected; zero or less hides it.
     */
    public void refresLineDate(appointmentStatusBean infos) {
        if (!TextUtils.isEmpty(infos.getMap_working_reservation())) {
            int seconds = Integer.parseInt(infos.getMap_working_reservation());
            if (seconds > 0) {
                if(nowPosition == 0) {
                    binding.llCountDown.setVisibility(View.VISIBLE);
                }

                binding.tvCountDownText.setText(infos.getMap_working_tips());
                // The countdown restarts only on more than 5 seconds of drift. With 120 left, a
                // server value of 118 keeps the running timer, while 100 cancels it and starts
                // again from 100. A stopped timer is started in either case.
                if (Math.abs(timee - seconds) > 5) {
                    if (isCountDown) {
                        countDown.cancel();
                    }
                    startCountDown(seconds);
                } else {
                    if (!isCountDown) startCountDown(seconds);

                }
            } else {
                binding.llCountDown.setVisibility(View.GONE);

            }
        }
        overTips = infos.getMap_working_tips_dialog();
        state = infos.getMap_working_status();

        // Maps the working status to isCancel and the button. free_ready and free_remaining mean
        // driving (3), busy means free to drive (1), and the waiting states mean queued (2).
        // overload and any other status hide the bar without changing isCancel.
        switch (infos.getMap_working_status()) {
            case "free_ready":
            case "free_remaining":
                //结束驾驶
               if (waitPopwindow != null) {
                        if (waitPopwindow.isShowing()) {
                            waitPopwindow.dismiss();
                        }
                    }
                    isCancel = 3;
                    binding.startDriveLl.setVisibility(View.VISIBLE);
                    binding.startDrive.setBackgroundResource(R.mipmap.bg_stop_drive);
                    binding.startDrive.setText("结束驾驶");

                break;
            case "busy":
                //我要驾驶
                if (waitPopwindow != null) {
                    if (waitPopwindow.isShowing()) {
                        waitPopwindow.dismiss();
                    }
                }
                isCancel = 1;
                binding.startDriveLl.setVisibility(View.VISIBLE);
                binding.startDrive.setBackgroundResource(R.mipmap.bg_start_drive);
                binding.startDrive.setText("我要驾驶");
                break;
            case "waiting_unpaid":
            case "waiting":
                //排队中
                    isCancel = 2;
                    binding.startDriveLl.setVisibility(View.VISIBLE);
                    binding.startDrive.setBackgroundResource(R.mipmap.bg_confirm);
                    binding.startDrive.setText("排队情况");
                    getMyAppointmentStatusNet2(false);
                     if(isFirstOpen)
                {
                    isFirstOpen=false;
                    showWaitPopWindow();
                }
                break;
            case "overload":
                if (waitPopwindow != null) {
                    if (waitPopwindow.isShowing()) {
                        waitPopwindow.dismiss();
                    }
                }
                binding.startDriveLl.setVisibility(View.GONE);
                break;
            default:
                binding.startDriveLl.setVisibility(View.GONE);
                break;
        }


    }

    /**
     * Builds a fresh CountDown each call from time + 1 with a step of 1. Each tick splits the
     * remaining seconds into minutes and seconds without zero padding, so 125 shows "2" and "5",
     * while onFinish writes "00" and hides the panel.
     */
    private void startCountDown(int time) {
        Logger.e("初始化了倒计时");
        countDown = new CountDown(time + 1, 1, new CountDown.CountDownCallback() {
            @Override
            public void ongoingCallback(long time) {
                timee = time;
                isCountDown = true;
                int min = (int) (time / 60);
                binding.tvLlCountDownTime1.setText(min + "");
                int sec = (int) (time % 60);
                binding.tvLlCountDownTime2.setText(sec + "");
            }

            @Override
            public void onFinish() {
                isCountDown = false;
                binding.tvLlCountDownTime1.setText("00");
                binding.tvLlCountDownTime2.setText("00");
                binding.llCountDown.setVisibility(View.GONE);
            }
        });
        countDown.start();
    }

    /**
     * One CountDown of 5 with a step of 1 is created on first use and reused. When it finishes,
     * the page enters full-video mode just as a tap would: title, controls and status bar hidden.
     */
    private void startVideoCountDown() {
        LogUtil.e("----------------start--VideoCountDown");
        if (VideoCountDown == null) {
            VideoCountDown = new CountDown(5, 1, new CountDown.CountDownCallback() {
                @Override
                public void ongoingCallback(long time) {
                    isVideoCountDown = true;
                }

                @Override
                public void onFinish() {
                    isVideoCountDown = false;
                    binding.rlTitle.setSelected(true);
                    binding.rlTitle.setVisibility(View.GONE);
                    binding.ivVideoState.setVisibility(View.GONE);
                    binding.llLiveDaoju.setVisibility(View.GONE);
                    ImmersionBar.with(mContext)
                            .reset()
                            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                            .init();
                }
            });
        }
        isVideoCountDown = true;
        VideoCountDown.start();
    }

    /**
     * Cancelling clears the flag at once; onFinish does not run, so the title stays visible.
     */
    private void stopVideoCountDown() {
        LogUtil.e("----------------stop--VideoCountDown");
        if (VideoCountDown != null) {
            VideoCountDown.cancel();
            isVideoCountDown = false;
        }
    }


    /**
     * Public hook that closes the pull-to-refresh spinner, which the refresh handler leaves open
     * after posting to a fragment.
     */
    public void finishRefresh() {
        binding.refreshLine.finishRefresh();
    }

    public void goneStartdrive() {
        binding.startDriveLl.setVisibility(View.GONE);
    }

    /**
     * A new popup is built on every call. The focus and keyboard request is posted 100 ms later,
     * so it runs after showAtLocation has put the popup on screen.
     */
    private void popWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.activity_popwindow_danmu_send, null);
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setFocusable(true);
        mPopWindow.showAtLocation(binding.rlTitle, Gravity.BOTTOM, 0, 0);

        EditText editText = contentView.findViewById(R.id.comment_edit);
        TextView send = contentView.findViewById(R.id.comment_send);
        TextView clickk = contentView.findViewById(R.id.text_clickk);
        editText.postDelayed(() -> {
            editText.setFocusable(true);//设置输入框可聚集
            editText.setFocusableInTouchMode(true);//设置触摸聚焦
            editText.requestFocus();//请求焦点
            KeyboardUtils.showSoftInput(editText);
        }, 100);

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = editText.getText().toString();
                // Empty input only shows a toast and keeps the popup open; any non-empty text,
                // even spaces, is sent.
                if (input == null || input.equals("")) {
                    toast("请输入弹幕内容");

                } else {
                    getSendDanmu(input);
                }
            }
        });
        clickk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopWindow != null) mPopWindow.dismiss();
            }
        });


    }

    /**
     * Each danmaku click builds a new info popup for that text and does not dismiss the previous
     * one.
     */
    public void popinformer(String content) {
        informerPopupwindow = new InformerPopupwindow(mContext, content);
        informerPopupwindow.showAtLocation(binding.rlTitle, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Confirms ending the drive. The saved model_type "tank_hl_001" opens the tank completion
     * screen, and any other value opens the standard one, both with the map id and name.
     */
    private void showDialogCancel(String title, String msg, String type) {
        LeaseGemaDialog dialog = new LeaseGemaDialog(mContext, new LeaseGemaDialog.LeaseGemaCallBack() {
            @Override
            public void dialogSubmit(String tag) {
                switch (tag) {
                    case "结束驾驶":
                        if (SPUtils.getInstance().getString("model_type", "").equals("tank_hl_001")) {
                            startActivity(new Intent(mContext, DriveTankCompleteActivity.class).putExtra("mapId", mapId).putExtra("mapName", mapName));
                        }else {
                            startActivity(new Intent(mContext, DriveCompleteActivity.class).putExtra("mapId", mapId).putExtra("mapName", mapName));
                        }

                        break;
                }
            }
        });
        dialog.setMsg(title, msg, type);
        dialog.create();
        dialog.show();
    }


    //pop驾驶完成
    public void popDriveComplete(drivecompleteBean baseinfo) {
        // The popup is built from the response, but it is shown only while binding exists.
        driveCompletePopupwindow = new DriveCompletePopupwindow(this, baseinfo);
        if (binding != null)
            driveCompletePopupwindow.showAtLocation(binding.refreshLine, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    /**
     * Starts true and is cleared the first time refresLineDate sees a queued state, so the popup
     * opens automatically only once per activity.
     */
    boolean isFirstOpen = true;
    /**
     * Highlights the selected tab with size 18 and its underline, and drops the other tab to size
     * 16 without an underline.
     */
    private void setCheck(boolean isCar) {
        binding.lineCarInfoTitle.setSelected(isCar);
        binding.lineAddressInfoTitle.setSelected(!isCar);
        binding.lineCarInfoTitle.setTextSize(isCar ? 18 : 16);
        binding.lineAddressInfoTitle.setTextSize(isCar ? 16 : 18);
        binding.lineCarInfoTitleBottom.setVisibility(isCar ? View.VISIBLE : View.GONE);
        binding.lineAddressInfoTitleBottom.setVisibility(isCar ? View.GONE : View.VISIBLE);
    }


    /**
     * Reads the phone from SPUtils again instead of using the field; a success flips isCollect in
     * onSuccess.
     */
    private void getCollecttNet() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("map_id", mapId);
        baseParameter.put("phone", phone);
        new BaseApi(LineActivity.this, mContext, Collection_Toggle, false, RetrofitClient.getInstance().getApiService().getCollectionToggleNet(baseParameter)).sendRequest();

    }

    /**
     * Uses the phone captured in initData; the response fills both copies of the energy and
     * battery labels.
     */
    private void getUserInfo() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        new BaseApi(LineActivity.this, mContext, GET_USERINFO, false, RetrofitClient.getInstance().getApiService().getUserInfoNet(baseParameter)).sendRequest();

    }

    public String getMapid() {
        return mapId;
    }


    /**
     * 重入获得预约状态 从服务获取
     */
    public void getMyAppointmentStatusNet2(boolean isShow){
        // isShow is forwarded to BaseApi unchanged. The response replaces myAppointInfo and
        // refreshes the popup only on code "1".
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone",phone);
        new BaseApi(LineActivity.this, mContext, MyAppointmentStatus2, isShow, RetrofitClient.getInstance().getApiService().getMyAppointmentStatus(baseParameter)).sendRequest();
    }

    /**
     * 驾驶完成
     */
    public void getCompleteDrive() {
        // The Complete_Drive response shows the completion popup on code "1" and refreshes the car
        // page on "1" or "2".
        String phone = SPUtils.getInstance().getPhone();
        HashMap baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        baseParameter.put("map_id", mapId);
        new BaseApi(LineActivity.this, mContext, Complete_Drive, true, RetrofitClient.getInstance().getApiService().getCompleteDriveNet(baseParameter)).sendRequest();
    }

    private void getSendDanmu(String input) {
        // The input popup is closed before the request, so a failed send shows only a toast and
        // the typed text is lost.
        if (mPopWindow != null) mPopWindow.dismiss();
        HashMap baseParameter = BaseParameter.getHashMap();
        baseParameter.put("map_id", mapId);
        baseParameter.put("phone", phone);
        baseParameter.put("message", input);
        new BaseApi(LineActivity.this, mContext, Send_Danmu, false, RetrofitClient.getInstance().getApiService().getSendLineDanmuNet(baseParameter)).sendRequest();
    }

    private void getWebUrl() {
        HashMap<String, String> params = new HashMap<>();
        //phone : 用户的手机号
        params.put("phone", phone);
        // With code "1", the response caches the URL and opens the service page, or shows a toast
        // when the URL is empty.
        new BaseApi(LineActivity.this, mContext, H5, true, RetrofitClient.getInstance().getApiService().getH5Net(params)).sendRequest();
    }

    private void getGetLiveDetail(boolean isShow) {
        // Unlike the other requests, this one builds its parameters from Constants.getBaseMap and
        // sends only the map id.
        HashMap<String, String> params = Constants.getBaseMap();
        params.put("map_id", mapId);
        new BaseApi(LineActivity.this, mContext, GET_LIVE_DETAIL, isShow, RetrofitClient.getInstance().getApiService().getLiveDetail(params)).sendRequest();
    }

    private void getCancelAppointmentNet(String sn) {
        //放弃预约
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        baseParameter.put("sn", "" + sn);
        // The serial is turned into a string by concatenation; a success refreshes the car page
        // through its fragment.
        new BaseApi(LineActivity.this, mContext, CancelAppoint, true, RetrofitClient.getInstance().getApiService().getCancelAppointNet(baseParameter)).sendRequest();
    }

    /**
     * Routes each response by the index given to BaseApi and casts the object to that request's
     * bean. A cast only holds if that index's request returns that type, and an unmatched index is
     * ignored.
     */
    @Override
    public void onSuccess(Object object, int index) {
        switch (index) {
            case MyAppointmentStatus2:
                myAppointmentStatusBean statusInfo =(myAppointmentStatusBean)object;
                if("1".equals(statusInfo.getCode())){
                    myAppointInfo = statusInfo;
                    if(waitPopwindow!=null){
                        waitPopwindow.updateInfo(statusInfo);
                    }
                }else {
                    toast("请求失败");
                }

                break;
            case CancelAppoint:

                BaseInfo baseInfo1 = (BaseInfo) object;
                // After a cancel succeeds, the car page reloads its state, and its later status
                // update resets the bottom button.
                if ("1".equals(baseInfo1.getCode())) {
                    if (pagerAdapter != null && pagerAdapter.getCount() > 0) {
                        CarInfoFragment fragment = (CarInfoFragment) pagerAdapter.getItem(0);
                        fragment.refreshStates(true);
                    }

                    toast("取消成功");
                } else {
                    toast("取消失败");
                }
                break;
            case Collection_Toggle:
                BaseInfo baseInfo = (BaseInfo) object;
                if ("1".equals(baseInfo.getCode())) {
                    setCollect(!isCollect);
                } else {
                    toast("收藏失败");
                }
                break;
            case H5:
                H5PageEntity h5PageEntity = (H5PageEntity) object;
                if ("1".equals(h5PageEntity.getCode())) {
                    OnlineServiceUrl = h5PageEntity.getPage_customer_service();
                    if (TextUtils.isEmpty(h5PageEntity.getPage_customer_service())) {
                        toast("暂无在线客服");
                    } else {
                        startActivity(new Intent(mContext, WebOnlineServiceActivity.class).putExtra("title", "在线客服").putExtra("url", h5PageEntity.getPage_customer_service()).putExtra("isUrl", true));
                    }
                }
                break;
            case Send_Danmu:
                BaseInfo baseInfo2 = (BaseInfo) object;
                if (!"1".equals(baseInfo2.getCode())) {
                    toast("弹幕发送失败");
                }
                break;
            case Complete_Drive:
                drivecompleteBean drivecomplete = (drivecompleteBean) object;
                // Code "1" shows the completion popup, stops the server countdown and refreshes
                // the car page. "2" only refreshes the car page, while "-1", "-2" and any other
                // code show a toast.
                if ("1".equals(drivecomplete.getCode())) {//1成功
                    popDriveComplete(drivecomplete);

                    if(countDown!=null&&isCountDown){
                        isCountDown = false;
                        countDown.cancel();
                        binding.llCountDown.setVisibility(View.GONE);
                    }
                    LiveEventBus.get("refresh_carinfo").post("");

                } else if ("2".equals(drivecomplete.getCode())) {
                    LiveEventBus.get("refresh_carinfo").post("");

                } else if ("-1".equals(drivecomplete.getCode())) {
                    toast("数据格式错误");
                } else if ("-2".equals(drivecomplete.getCode())) {
                    toast("获取失败");
                } else {
                    toast("请求失败");
                }

                break;
            case GET_LIVE_DETAIL:
                LiveDetailInfo liveDetailInfo = (LiveDetailInfo) object;
                String code = liveDetailInfo.getCode();
                String liveUrlNew = liveDetailInfo.getUrl_play();
                String status_active = liveDetailInfo.getStatus_active();
                // A stream counts as live only with code "1", a non-empty play URL and status
                // "active"; anything else takes the offline branch.
                if (code.equals("1") && !TextUtils.isEmpty(liveUrlNew) && "active".equals(status_active)) {
                    if (!TextUtils.isEmpty(liveDetailInfo.getImage_preview()))
                        ImageUtil.getInstance().setImage(liveDetailInfo.getImage_preview(), binding.ivGifLive);
                    String status_autoplay = liveDetailInfo.getStatus_autoplay();
                    // With no player yet, autoplay "1" starts the stream, "0" shows the
                    // tap-to-play preview, and any other value shows nothing. Once a player
                    // exists, the stream is always refreshed through gotoShowLive.
                    if (aliyunRenderView == null) {
                        if ("1".equals(status_autoplay)) {
                            gotoShowLive(liveUrlNew);

                        } else if ("0".equals(status_autoplay)) {
                            liveUrlNewgif = liveDetailInfo.getUrl_play();
                            binding.rlGifLive.setVisibility(View.VISIBLE);
                        }
                    } else {
                        gotoShowLive(liveUrlNew);


                    }
                } else {
                    // Offline: back to the banner, the player and tools are hidden, and the player
                    // is released. Clearing liveUrl makes the next gotoShowLive set the data
                    // source again.
                    isLiveing = false;
                    binding.ivLineTop.setVisibility(View.VISIBLE);
                    binding.aliyunRenderView.setVisibility(View.GONE);
                    binding.rlVideoTool.setVisibility(View.GONE);
                    if(aliyunRenderView!=null){
                        aliyunRenderView.release();
                        aliyunRenderView=null;
                        liveUrl = "";
                    }

                }
                break;
            case GET_USERINFO:
                UserInfo userInfo = (UserInfo) object;
                // Balances are written into both copies of the labels as received; non-"1" codes
                // change nothing and show no toast.
                if("1".equals(userInfo.getCode())){
                    String fee = userInfo.getFee();
                    String fee_ep = userInfo.getFee_ep();
                    binding.tvNengLiangNum1.setText("能量:"+fee_ep);
                    binding.tvNengLiangNum2.setText("能量:"+fee_ep);
                    binding.tvDianChiNum1.setText("电池:"+fee);
                    binding.tvDianChiNum2.setText("电池:"+fee);
                }
        }
    }

    @Override
    public void onError(String message, String code, int index) {
        toast(message);
    }

    /**
     * The first call binds aliyunRenderView to the layout's player with SURFACE_VIEW and autoplay;
     * later calls stop it first. The data source is replaced only when the URL differs from
     * liveUrl. Playback is then prepared and the auto-hide timer started.
     */
    private void gotoShowLive(String liveUrlNew) {
        binding.aliyunRenderView.setVisibility(View.VISIBLE);
        binding.rlVideoTool.setVisibility(View.VISIBLE);
        if (aliyunRenderView == null) {
            aliyunRenderView = binding.aliyunRenderView;
            aliyunRenderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
            aliyunRenderView.setAutoPlay(true);
        }else {
            aliyunRenderView.stop();
        }
        if (!liveUrlNew.equals(liveUrl)) {
            liveUrl = liveUrlNew;
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(liveUrlNew);
            aliyunRenderView.setDataSource(urlSource);

        }
        playVideo();
        startVideoCountDown();
        isLiveing = true;

    }

    /**
     * MQTTUtils is initialised only on first use here. One heartbeat is sent at once with true,
     * then every 30 seconds after a 30-second delay with false, while isSendMqtt is set.
     */
    private void initMQTT() {
        if(instanceMQTT == null){
            instanceMQTT = MQTTUtils.getInstance();
            instanceMQTT.init();
        }
        instanceMQTT.setLineMapId(mapId);
        instanceMQTT.sendHeart(true);
        scheduledFuture = AppExecutors.getInstance().scheduledWork().scheduleWithFixedDelay(() -> {
            if (isSendMqtt) {
                instanceMQTT.sendHeart(false);
            }

        }, 30, 30, TimeUnit.SECONDS);

    }

    /**
     * Each "mqtt_info" string is the topic, then "_topic_message", then JSON. For example,
     * "realfly/app/7/map_topic_message{...}" splits into the topic "realfly/app/7/map" and the
     * JSON body. The topic is matched against this user's personal topic and the map's common and
     * map topics.
     */
    private void initLiveEventBus() {
        observerMqttInfo = (Observer<String>) s -> {
            String[] split = s.split("_topic_message");
            String topic = split[0];
            MQTTInfo mqttInfo = JSON.parseObject(split[1], MQTTInfo.class);
            String COMMON_PERSONAL_URL = "realfly/app/" + phone + "/common";
            String MQTT_COMMON_URL = "realfly/app/" + mapId + "/common";
            String MQTT_MAPINFO_URL = "realfly/app/" + mapId + "/map";
            if (topic.equals(COMMON_PERSONAL_URL)) {//个人
                String cmd = mqttInfo.getCmd();
                String status = mqttInfo.getStatus();
                // A vehicle control change refreshes the car page. A queue change also reloads the
                // appointment status, but only when the pager has pages.
                if(cmd.equals("control_notice")){//车辆状态变化
                    if (pagerAdapter != null) {
                        if (pagerAdapter.getCount() > 0) {
                            CarInfoFragment fragment = (CarInfoFragment) pagerAdapter.getItem(0);
                            fragment.refreshStates(true);
                        }
                    }
                }else if (cmd.equals("queue_information")){//排队状态变化
                    if (pagerAdapter != null) {
                        if (pagerAdapter.getCount() > 0) {
                            CarInfoFragment fragment = (CarInfoFragment) pagerAdapter.getItem(0);
                            fragment.refreshStates(true);
                            getMyAppointmentStatusNet2(true);
                        }
                    }
                }
            } else if (topic.equals(MQTT_COMMON_URL)) {//地图公共

                String cmd = mqttInfo.getCmd();
                // Only advice_notice carries danmaku. Admin messages are posted on
                // "mqttlineadminmessage" for another observer, and every other type goes to
                // setBulletScreen.
                if(cmd.equals("advice_notice")){//弹幕消息
                    String message_type = mqttInfo.getMessage_type();
                    if("admin".equals(message_type)){//强制弹窗
                        LiveEventBus.get("mqttlineadminmessage").post(mqttInfo);

                    }else {
                        setBulletScreen(mqttInfo);
                    }
                }
            } else if (topic.equals(MQTT_MAPINFO_URL)) {//地图信息
                String cmd = mqttInfo.getCmd();
                // A non-empty vehicle list is pushed into the car page. An empty or missing list
                // clears that page's adapter through setNull.
                if("vehicle_list_update".equals(cmd)){//车辆列表更新
                    if (pagerAdapter != null) {
                        int count = pagerAdapter.getCount();
                        if (count > 0) {
                            LogUtil.e("更新了车辆列表");
                            CarInfoFragment fragment = (CarInfoFragment) pagerAdapter.getItem(0);
                            List<lineVehiclesBean.ListDTO> list = mqttInfo.getVehicle_list();
                            if (list != null && list.size() > 0) {
                                fragment.upVehicleList(list);
                            } else {
                                fragment.myLineVehicleListAdapter.setNull();
                            }
                        }
                    }
                }
            }
        };
        LiveEventBus.get("mqtt_info", String.class).observeForever(observerMqttInfo);
    }

    /**
     * Called from onStop, after which MQTT messages for this page are dropped until onStart
     * registers a new observer.
     */
    private void removeLiveEventBus() {
        LiveEventBus.get("mqtt_info", String.class).removeObserver(observerMqttInfo);
        observerMqttInfo = null;
    }


    /**
     * Maps the AppBar offset to a title background alpha: |255 / totalScrollRange × offset|. With
     * a range of 300 and an offset of −200 that gives 170, which leaves full-video mode and stops
     * the timer. At −100 it gives 85, which starts auto-hide while live. Exactly 150 matches no
     * branch.
     */
    public void scrolltitle(AppBarLayout appBarLayout, int i) {
        int alpha = (int) Math.abs((255.f / appBarLayout.getTotalScrollRange()) * i);
        binding.rlTitle.setBackgroundColor(Color.argb(alpha, 7, 182, 201));
        if (alpha > 150 && binding.rlTitle.isSelected()) {
            if (isVideoCountDown) stopVideoCountDown();
            binding.rlTitle.setSelected(false);
            binding.rlTitle.setVisibility(View.VISIBLE);
            ImmersionBar.with(mContext)
                    .reset()
                    .init();
            binding.ivVideoState.setVisibility(View.VISIBLE);
            binding.llLiveDaoju.setVisibility(View.VISIBLE);
        } else if (alpha > 150 && !binding.rlTitle.isSelected()) {
            if (isVideoCountDown) stopVideoCountDown();
        } else if (alpha < 150 && !binding.rlTitle.isSelected() && isLiveing && !isVideoCountDown) {
            startVideoCountDown();

        }
    }

    /**
     * Hidden danmaku are dropped rather than queued. "user" and "watcher" messages are added with
     * type 1 and "map_watcher" with type 0, both as "sender：content"; any other type is ignored.
     */
    private void setBulletScreen(MQTTInfo mqttInfo) {
        if (isDanMuHide) return;
        String message_type = mqttInfo.getMessage_type();
        String message_sender = mqttInfo.getMessage_sender();
        String message_content = mqttInfo.getMessage_content();
        if("user".equals(message_type)){//用户信息
            DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender+"："+message_content, 1);
        }else if("watcher".equals(message_type)){//看车信息
            DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender+"："+message_content, 1);
        }else if("map_watcher".equals(message_type)){//看场信息
            DanmakuTool.addDanmaku(danmakuContext, binding.danmakuView, message_sender+"："+message_content, 0);
        }

    }

    /**
     * Does nothing until gotoShowLive has bound the player. Otherwise it marks the button as
     * playing, shows the loader until onPrepared, and prepares the stream, which autoplay then
     * starts.
     */
    private void playVideo() {
        if (aliyunRenderView != null) {
            binding.ivVideoState.setSelected(true);
            binding.ivLineTop.setVisibility(View.GONE);
            binding.llErr.setVisibility(View.GONE);
            binding.ivLoadingVideo.setVisibility(View.VISIBLE);
            aliyunRenderView.prepare();
        }
    }

    /**
     * Public stop that shows the banner even when no player is bound; the play state is cleared
     * only when one is.
     */
    public void stopPlayer() {
        binding.ivLineTop.setVisibility(View.VISIBLE);
        if (aliyunRenderView != null) {
            binding.ivVideoState.setSelected(false);
            binding.aliyunRenderView.stop();
        }
    }
}
