/*
 * Shows a live video stream beside a scrolling chat list, and offers report, small-window,
 * recharge, route and shop actions. initData builds the chat helper, subscribes to socket text on
 * the event bus, starts the socket client and requests the live details. onSuccess stores the map
 * id and shop URL, and when the stream is active it hands the play URL to gotoShowLive, which
 * assigns the aliyunRenderView field and starts playback. That field stays null until then, so the
 * play button does nothing before a stream is known. The selected state of ivVideoState records
 * whether the user wants playback; onStart and onStop read it to resume or stop.
 */
package com.wd.shijingcarshared.ui.home;

import alivcplayerexpand.widget.AliyunRenderView;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.dq.livemessage.LiveMessageRecyclerHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.LiveSocketInfo;
import com.wd.shijingcarshared.bean.appliveBean;
import com.wd.shijingcarshared.databinding.ActivityAppliveBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.WebSocketUtils;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.home.adapter.LiveMessageAdapter;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.widget.InformerPopupwindow;

/**
 * BaseApi reports results back through onSuccess and onError, passing the request tag so responses
 * can be routed.
 */
public class AppLiveActivity extends BaseActivity implements HttpOnNextListener<Object> {

    ActivityAppliveBinding binding;
    /**
     * Tag given to BaseApi in getAppLiveDetials and checked in onSuccess.
     */
    private static final int APPLIVE = 1;
    private AliyunRenderView aliyunRenderView;
    private InformerPopupwindow informerPopupwindow;


    @Override
    public View initContentView() {
        binding = ActivityAppliveBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // The animated loading image stays visible until the player's OnPrepared or OnError
        // callback hides it.
        Glide.with(this)
                .load(R.drawable.icon_loading)
                .into(binding.ivLoadingVideo);
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        //更多
        binding.ivMore.setOnClickListener(v -> {
            binding.llMore.setVisibility(View.VISIBLE);
        });
        binding.llMore.setOnClickListener(v -> {
            binding.llMore.setVisibility(View.GONE);
        });
        //举报
        binding.llJuBao.setOnClickListener(v -> {
            popinformer();
        });
        //小窗播放
        binding.llXiaoChuang.setOnClickListener(v -> {
            // Only sets the global flag and closes; this activity never reads it back.
            App.isSmallWindow = true;
            finish();
        });
        //充值
        binding.tvChongzhi.setOnClickListener(v -> {
            Intent i = new Intent(mContext, RechargeActivity.class);
            startActivity(i);
            // The activity finishes after opening recharge, so going back from recharge does not
            // return here.
            finish();
        });

        binding.tvJiashi.setOnClickListener(v -> {
            // mapId stays empty until a successful details response fills it, so a tap before then
            // is ignored.
            if (!TextUtils.isEmpty(mapId)) {
                Intent i = new Intent(mContext, LineActivity.class);
                i.putExtra("map_id", mapId);
                startActivity(i);
                finish();
            }
        });

        binding.tvMaiche.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(shopurl)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(shopurl);
                intent.setData(content_url);
                // Without an app that can view the URL, startActivity throws
                // ActivityNotFoundException and the user gets a toast instead of a crash.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    toast("请下载浏览器");
                }
            }
        });

        binding.unreadTipsTextView.setOnClickListener(v -> {
            v.setVisibility(View.GONE);
            liveMessageRecyclerHelper.scrollToBottom();
        });
        //发送弹幕
        binding.edtSendBarrage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String str_Msg = binding.edtSendBarrage.getText().toString().trim();
                    // Blank input and taps that DateUtil.isFastClick flags as too quick send
                    // nothing, and the field keeps its text in that case.
                    if (!TextUtils.isEmpty(str_Msg) && !DateUtil.isFastClick()) {
                        getSendDanmu(str_Msg);
                        binding.edtSendBarrage.setText("");
                    }
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs.
                return false;
            }
        });

        binding.tvRetry.setOnClickListener(v -> {
            getAppLiveDetials();
        });

        binding.aliyunRenderView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                binding.ivLoadingVideo.setVisibility(View.GONE);
            }
        });

        binding.aliyunRenderView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // Stopping the player, showing the retry panel and clearing the selected state
                // together turn the button back into a play button.
                binding.aliyunRenderView.stop();
                binding.ivLoadingVideo.setVisibility(View.GONE);
                binding.llErr.setVisibility(View.VISIBLE);
                binding.ivVideoState.setSelected(false);
            }
        });

        binding.ivVideoState.setOnClickListener(v -> {
            if (!binding.ivVideoState.isSelected()) {
                playVideo();
            } else {
                // The null check guards the field, while the stop goes through the binding; after
                // gotoShowLive both refer to the same view.
                if (aliyunRenderView != null) {
                    binding.ivVideoState.setSelected(false);
                    binding.aliyunRenderView.stop();
                }
            }
        });

    }

    LiveMessageRecyclerHelper liveMessageRecyclerHelper;

    @Override
    public void initData() {
        // The adapter shares the helper's list, so items the helper inserts become the rows shown.
        liveMessageRecyclerHelper = new LiveMessageRecyclerHelper(mContext);
        LiveMessageAdapter adapter = new LiveMessageAdapter(mContext, liveMessageRecyclerHelper.getList());
        binding.rvMessage.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvMessage.setAdapter(adapter);
        adapter.setOnItemViewAttachedListener(new LiveMessageAdapter.OnItemViewAttachedListener() {
            @Override
            public void onItemViewAttached(int adapterPosition) {
                liveMessageRecyclerHelper.onAdapterItemViewAttached(adapterPosition);
            }
        });

        liveMessageRecyclerHelper.setRecyclerView(binding.rvMessage);
        liveMessageRecyclerHelper.setUnreadTipsView(binding.unreadTipsTextView);
        liveMessageRecyclerHelper.setMessageRecyclerHelperListener(new LiveMessageRecyclerHelper.LiveMessageRecyclerHelperListener<LiveSocketInfo>() {
            @Override
            public void unreadMessageCountUpdate(int unreadCount) {
                binding.unreadTipsTextView.setText("还有" + unreadCount + "条未读");
            }

            @Override
            public void asyncParseSpannableString(LiveSocketInfo replyBean) {
            }
        });
        // Passes 500 to the helper as its diff refresh duration.
        liveMessageRecyclerHelper.setDiffRefreshDuration(500);

        // The bus observer is registered before the socket client starts and before the details
        // request is sent.
        initEvent();
        initWebSocket();
        getAppLiveDetials();
    }


    private void initEvent() {
        LiveEventBus
                .get("live_socket_info", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String liveMessage) {
                        if (liveMessage != null) {
                            // Text in front of the first '{' is skipped; for example
                            // "x:{\"cmd\":...}" gives index 2, and parsing starts there. Text
                            // without any '{' is ignored.
                            int indexOf = liveMessage.indexOf("{");
                            LogUtil.e("{的位置" + indexOf);
                            if (indexOf >= 0) {
                                String ss = liveMessage.substring(indexOf);
                                LiveSocketInfo socketInfo = JSON.parseObject(ss, LiveSocketInfo.class);
                                LogUtil.e("具体" + ss);
                                // Only messages whose cmd is chat_message_receive reach the chat
                                // list.
                                if ("chat_message_receive".equals(socketInfo.getCmd())) {
                                    onLiveMessageReceived(socketInfo);
                                }
                            }
                        }
                    }
                });
    }

    public WebSocketUtils instanceWebSocket;

    private void initWebSocket() {

        // Creating the client only when the field is null keeps repeated calls from fetching a
        // second client.
        if (instanceWebSocket == null) {
            instanceWebSocket = WebSocketUtils.getInstance();
            instanceWebSocket.getLiveClient();
        }
    }

    /**
     * Upper bound on messages waiting to be inserted into the chat list.
     */
    private int maxCacheCount = 100;

    public void onLiveMessageReceived(LiveSocketInfo replyBean) {
        LogUtil.e("dq", "AC 最原始收到消息");
        if (liveMessageRecyclerHelper != null) {
            // The test is strictly greater than, so a buffer of 100 still accepts one more
            // (reaching 101), and the next message is dropped.
            if (liveMessageRecyclerHelper.getWillInsertList().size() > maxCacheCount) {
                // 缓冲区满了，丢弃掉
                LogUtil.e("dq", "缓冲区满了，丢弃掉");
            } else {
                liveMessageRecyclerHelper.prepareAsyncParseSpannable(replyBean);
            }
        }
    }

    /**
     * 开始播放视频
     */
    private void playVideo() {
        // Does nothing before gotoShowLive has assigned the player.
        if (aliyunRenderView != null) {
            binding.ivVideoState.setSelected(true);
            binding.llErr.setVisibility(View.GONE);
            binding.ivLoadingVideo.setVisibility(View.VISIBLE);
            // Auto-play was turned on in gotoShowLive, so prepare starts playback, and the
            // prepared callback then hides the loading image.
            aliyunRenderView.prepare();
        }
    }

    /**
     * Empty defaults keep the route and shop buttons inactive until a details response sets them.
     */
    private String mapId = "";
    private String shopurl = "";
    private void gotoShowLive(String liveUrlNew) {
        binding.aliyunRenderView.setVisibility(View.VISIBLE);
        binding.rlVideoTool.setVisibility(View.VISIBLE);
        // The surface type and auto-play are set only on the first call; later calls stop the
        // current stream before switching the source.
        if (aliyunRenderView == null) {
            aliyunRenderView = binding.aliyunRenderView;
            aliyunRenderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
            aliyunRenderView.setAutoPlay(true);
        } else {
            aliyunRenderView.stop();
        }
        UrlSource source = new UrlSource();
        source.setUri(liveUrlNew);
        aliyunRenderView.setDataSource(source);
        playVideo();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (instanceWebSocket != null) {
            instanceWebSocket.connect();
        }
        // Resumes only if the user was playing when the activity stopped.
        if (binding.ivVideoState.isSelected()) {
            playVideo();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (instanceWebSocket != null) {
            instanceWebSocket.disconnect();
        }
        // The selected state is left as it is, so the following onStart starts the stream again.
        if (binding.ivVideoState.isSelected()) {
            if (aliyunRenderView != null) {
                binding.aliyunRenderView.stop();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy and set to null, so later null checks skip
        // it.
        if (aliyunRenderView != null) {
            aliyunRenderView.release();
            aliyunRenderView = null;
        }
        super.onDestroy();
        if (instanceWebSocket != null) {
            // Clearing the field also stops onStop and getSendDanmu from reaching a destroyed
            // client.
            instanceWebSocket.destory();
            instanceWebSocket = null;
        }
        if (liveMessageRecyclerHelper != null) {
            liveMessageRecyclerHelper.destroy();
        }
    }

    private void getSendDanmu(String str_Msg) {
        if (instanceWebSocket != null) {
            // JSON.toJSONString quotes and escapes the text, so hi becomes
            // {"cmd":"chat_message_send","content":"hi"}, and embedded quotes stay valid JSON.
            instanceWebSocket.sendMessage("{\"cmd\":\"chat_message_send\",\"content\":" + JSON.toJSONString(str_Msg) + "}");
        }
    }

    /**
     * 获取直播详情
     */
    private void getAppLiveDetials() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        BaseApi baseApi = new BaseApi(this, mContext, APPLIVE, true,
                RetrofitClient.getInstance().getApiService().getAppLiveDetials(baseParameter));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        if (tag == APPLIVE) {
            appliveBean ad = (appliveBean) object;
            // The flag is reset first, so every outcome other than an active stream leaves it
            // false.
            App.isShowAppLive = false;
            if ("1".equals(ad.getCode())) {
                if (ad.getData() != null) {
                    mapId = ad.getData().getMap_id() ;
                    shopurl = ad.getData().getShop_url();
                    if ("active".equals(ad.getData().getStatus_active())) {
                        binding.tvNoSignal2.setVisibility(View.GONE);
                        App.isShowAppLive = true;
                        // An empty url_play keeps the previous App.AppLiveUrl, which gotoShowLive
                        // then plays again.
                        if (!TextUtils.isEmpty(ad.getData().getUrl_play())) {
                            App.AppLiveUrl = ad.getData().getUrl_play();
                        }
                        // The autoplay flag is only stored globally; this activity does not read
                        // it.
                        if ("1".equals(ad.getData().getStatus_autoplay())) {
                            App.isAutoAppLive = true;
                        } else {
                            App.isAutoAppLive = false;
                        }
                        gotoShowLive(App.AppLiveUrl);
                    } else {//未激活
                        binding.tvNoSignal2.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.tvNoSignal2.setVisibility(View.VISIBLE);
                }
            } else if ("-3".equals(ad.getCode())) {
                binding.tvNoSignal2.setVisibility(View.VISIBLE);
            } else {
                binding.tvNoSignal2.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(String e, String code, int tag) {
        // A failed request only shows a toast; the video panel and the no-signal text stay as they
        // were.
        toast(e);
    }

    public void popinformer() {
        // Each report tap builds a new popup and shows it centred at the bottom, anchored to the
        // more button.
        informerPopupwindow = new InformerPopupwindow(mContext, "");
        informerPopupwindow.showAtLocation(binding.ivMore, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
