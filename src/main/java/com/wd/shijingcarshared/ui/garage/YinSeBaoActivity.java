/*
 * Runs the voice-plan screen: it lists buyable plans, speakers and horn sounds, shows the user's
 * plan expiry and custom-voice status, and lets the user buy a plan, pick a speaker or horn sound,
 * and preview either one. initData binds three RecyclerViews and sends the plan-list, speaker-list
 * and token requests. onResume fetches the plan status, and a successful status response then
 * requests the custom-voice state. Class-level requests come back through the single onSuccess and
 * are dispatched on the integer flag given to BaseApi. Setting a speaker or horn sound and
 * downloading a preview use their own anonymous listeners. Shared fields such as isVip,
 * ttsVoicePlanID, MyTimbreState and the two list references link the responses to the click
 * handlers.
 */
package com.wd.shijingcarshared.ui.garage;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.AliyunTokenInfo;
import com.wd.shijingcarshared.bean.BackpackTimbreDetialBean;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.TtsVoiceInfo;
import com.wd.shijingcarshared.bean.TtsVoicePlanInfo;
import com.wd.shijingcarshared.bean.timbreStateBean;
import com.wd.shijingcarshared.databinding.ActivityYinsebaoBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.garage.yinse.TestTTSAli;
import com.wd.shijingcarshared.ui.garage.yinse.TimbreActivity;
import com.wd.shijingcarshared.ui.garage.yinse.TimbreCompleActivity;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.NoGridLayoutManager;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.DialogMyVoiceUtils;
import com.wd.shijingcarshared.widget.DialogNewUtils;
import com.wd.shijingcarshared.widget.NetLoadingDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class YinSeBaoActivity extends BaseActivity implements HttpOnNextListener<Object> {
    /**
     * Request flags are passed to BaseApi and handed back to onSuccess so it can tell which
     * request answered, so they must stay distinct. SET_YINSE is shared by both setter overloads,
     * which use their own listeners, and testali passes the literal 9.
     */
    private final static int ALITOKEN = 1;
    private final static int MY_VOICE_INFO = 2;
    private final static int VIOCE_PLAN = 3;//音色包
    private final static int TTS_PLAN = 4;//音色列表
    private final static int BUY_VOCIE = 5;//音色购买
    private final static int SET_YINSE = 6;//设置音色
    private final static int GET_TIMBRE_STATE = 7;//定制音色状态
    private final static int BUY_TIMBRE = 8;//定制音色购买

    /**
     * Only the MY_VOICE_INFO response writes this. It resets it to false and sets it true while
     * the status is "not_expired". Until that response arrives, tapping a speaker or horn sound
     * only shows the "buy a plan first" toast.
     */
    private boolean isVip = false;
    ActivityYinsebaoBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Preview lock. A speaker preview clears it, and it is set back to true one second after the
     * TTS helper's completion callback or on a download error, so taps during a preview are
     * ignored.
     */
    boolean isTTSEnd = true;
    private TestTTSAli audioRecordTTSAli;
    /**
     * Voice string of the chosen speaker. It falls back to "xiaoyun" when the server reports no
     * selection and is updated after a successful speaker change.
     */
    private String myVoice = "";
    /**
     * Data source for the horn preview button. While it is empty the button does nothing.
     */
    public String labaFile = "";
    private String myVoiceBeep = "";
    /**
     * Id of the highlighted plan. It is preset to the first plan when the list loads and is read
     * by the buy button, which refuses to proceed while it is empty.
     */
    String ttsVoicePlanID = "";
    private List<TtsVoicePlanInfo.ListDTO> ttsVoicePlans = new ArrayList<>();//音色套餐
    /**
     * These hold the same list objects handed to the adapters, so the setter callbacks can flip
     * isChoose in place and then just notify. Both stay null until the TTS_PLAN response arrives.
     */
    private List<TtsVoiceInfo.ListDTO> voiceinfo;
    private List<TtsVoiceInfo.ListBeepDTO> horninfo;
    private NetLoadingDialog dialog;
    /**
     * Custom-voice status from GET_TIMBRE_STATE. It picks the label on the custom-voice row and
     * where a tap on that row leads. The fee and rule URL fill the purchase dialog.
     */
    String MyTimbreState = "";
    String MyTimbreFee = "";
    String MyTimbreRuleUrl = "";
    public SPUtils sp;

    /**
     * Plan grid. Each cell shows the duration in months and the price, and the cell whose id
     * equals ttsVoicePlanID is drawn filled with white text. A tap only changes ttsVoicePlanID and
     * redraws every cell, so the old highlight clears; nothing is sent until the buy button
     * confirms.
     */
    BaseQuickAdapter<TtsVoicePlanInfo.ListDTO, BaseViewHolder> rechargeAdapter = new BaseQuickAdapter<TtsVoicePlanInfo.ListDTO, BaseViewHolder>(R.layout.item_buyyinse) {
        @Override
        protected void convert(BaseViewHolder helper, final TtsVoicePlanInfo.ListDTO item, int position) {
            RelativeLayout rlAll = helper.getView(R.id.rlAll);
            LinearLayout llAll = helper.getView(R.id.llAll);
            TextView tvdianci = helper.getView(R.id.tvdianci);
            TextView tvGivePrice = helper.getView(R.id.tvGivePrice);

            tvdianci.setText(item.getDuration() + "个月");
            tvGivePrice.setText(item.getAmount() + "电池");
            if (item.getId().equals(ttsVoicePlanID)) {
                rlAll.setBackgroundResource(R.drawable.bg_theme_7);
                tvdianci.setTextColor(getResources().getColor(R.color.white));
                tvGivePrice.setTextColor(getResources().getColor(R.color.white));
            } else {
                rlAll.setBackgroundResource(R.drawable.bg_blue_line_f8_4);
                tvdianci.setTextColor(getResources().getColor(R.color.theme_color));
                tvGivePrice.setTextColor(getResources().getColor(R.color.black222));
            }
            llAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ttsVoicePlanID = item.getId();
                    notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Speaker list. The check mark follows isChoose, and the free badge appears only for the voice
     * "xiaoyun".
     */
    BaseQuickAdapter<TtsVoiceInfo.ListDTO, BaseViewHolder> yinseAdapter = new BaseQuickAdapter<TtsVoiceInfo.ListDTO, BaseViewHolder>(R.layout.item_showyinse) {
        @Override
        protected void convert(BaseViewHolder helper, final TtsVoiceInfo.ListDTO item, int position) {
            LinearLayout llAll = helper.getView(R.id.llAll);
            TextView tvName = helper.getView(R.id.tvName);
            TextView tvContent = helper.getView(R.id.tvContent);
            ImageView ivShiTing = helper.getView(R.id.ivShiTing);
            ImageView ivDuiHao = helper.getView(R.id.ivDuiHao);
            ImageView ivMianfei = helper.getView(R.id.ivMianfei);
            tvName.setText(item.getName());
            tvContent.setText(item.getDescription());
            ivDuiHao.setVisibility(item.isChoose() ? View.VISIBLE : View.GONE);

            if ("xiaoyun".equals(item.getVoice())) {
                ivMianfei.setVisibility(View.VISIBLE);
            } else {
                ivMianfei.setVisibility(View.GONE);
            }

            // A preview tap is dropped if DateUtil.isVideoClick reports a repeat, if another
            // preview is running, or if the TTS helper has not been created yet by the token
            // response.
            ivShiTing.setOnClickListener(v -> {
                LogUtil.e("ivShiTingivShiTing");
                if (DateUtil.isVideoClick()) {
                    return;
                }

                if (!isTTSEnd) {
                    return;
                }

                if (null != audioRecordTTSAli) {
                    isTTSEnd = false;
                    // The greeting is "你好，我是" plus the speaker name. The cache key is FileUtil.Md5
                    // of the voice string followed by that greeting, so each speaker/greeting pair
                    // is downloaded only once and later taps play the cached file directly.
                    String openText = "你好，我是" + item.getName();
                    //缓存播放，节省点击时长
                    if (audioRecordTTSAli.isFileCache(FileUtil.Md5(item.getVoice() + openText))) {
                        if (null != audioRecordTTSAli) {
                            audioRecordTTSAli.play();
                        }
                    } else {
                        testali(openText, item.getVoice());
                    }
                }
            });

            // Selection is debounced by DateUtil.isLastSave and needs isVip. Tapping the speaker
            // that is already chosen sends no request.
            llAll.setOnClickListener(v -> {
                if (DateUtil.isLastSave()) {
                    return;
                }
                if (isVip) {
                    if (!item.isChoose()) {
                        getSetYinSe(item.getId(), item.getVoice());
                    }
                } else {
                    CommonUtil.toast("请先购买语音包");
                }
            });
        }
    };
    /**
     * Horn-sound grid. The free badge appears only for id "1", and the background shows whether
     * the item is chosen.
     */
    BaseQuickAdapter<TtsVoiceInfo.ListBeepDTO, BaseViewHolder> hornlistAdapter = new BaseQuickAdapter<TtsVoiceInfo.ListBeepDTO, BaseViewHolder>(R.layout.item_yinsehornlist) {
        @Override
        protected void convert(BaseViewHolder helper, final TtsVoiceInfo.ListBeepDTO item, int position) {
            RelativeLayout rlAll = helper.getView(R.id.rlAll);
            TextView tvName = helper.getView(R.id.tvName);
            ImageView ivFree = helper.getImageView(R.id.ivFree);
            tvName.setText(item.getName());
            if ("1".equals(item.getId())) {
                ivFree.setVisibility(View.VISIBLE);
            } else {
                ivFree.setVisibility(View.GONE);
            }
            if (item.isChoose()) {
                rlAll.setBackgroundResource(R.drawable.bg_blue_3);
            } else {
                rlAll.setBackgroundResource(R.drawable.bg_gary_3);
            }
            // Follows the same rules as a speaker tap, but calls the single-argument overload,
            // which sends a horn id instead of a voice id.
            rlAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DateUtil.isLastSave()) {
                        return;
                    }
                    if (isVip) {
                        if (!item.isChoose()) {
                            getSetYinSe(item.getId());
                        }
                    } else {
                        CommonUtil.toast("请先购买语音包");
                    }

                }
            });
        }
    };

    MediaPlayer mediaPlayer;
    /**
     * True from a successful prepareAsync until playback completes. While it is true, another
     * preview tap stops and releases the player instead of starting a second one.
     */
    private boolean isPlayTip = false;

    @Override
    public View initContentView() {
        binding = ActivityYinsebaoBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleYinsebao;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // The two radio buttons swap which list container is visible. Any other checked id leaves
        // both containers as they are.
        binding.rgSelete.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbHanhua) {
                    binding.llHanhuaList.setVisibility(View.VISIBLE);
                    binding.llHornList.setVisibility(View.GONE);
                } else if (checkedId == R.id.rbHorn) {
                    binding.llHanhuaList.setVisibility(View.GONE);
                    binding.llHornList.setVisibility(View.VISIBLE);
                }
            }
        });

        // Debounced by DateUtil.isGetH5Click. playTips toggles, so one tap starts the horn sound
        // and the next tap stops it.
        binding.ivHornTry.setOnClickListener(v -> {
            //防止多次点击
            if (DateUtil.isGetH5Click()) {
                return;
            }
            if (!TextUtils.isEmpty(labaFile)) {
                playTips(labaFile);
            }
        });

        // Routing by custom-voice state: "no_purchase" opens the purchase dialog, "new" and
        // "train_failed" open TimbreActivity, "train_wait" opens TimbreCompleActivity, and
        // "train_success" does nothing. Before the state response arrives the string is empty, so
        // a tap does nothing.
        binding.llMyYinSe.setOnClickListener(v -> {
            //未开通
            if ("no_purchase".equals(MyTimbreState)) {
                getDialogMyVoiceUtils().show();
            } else if ("new".equals(MyTimbreState)) {//新建
                startActivity(new Intent(mContext, TimbreActivity.class));
            } else if ("train_wait".equals(MyTimbreState)) {//训练中
                startActivity(new Intent(mContext, TimbreCompleActivity.class));
            } else if ("train_failed".equals(MyTimbreState)) {//未完成
                startActivity(new Intent(mContext, TimbreActivity.class));
            } else if ("train_success".equals(MyTimbreState)) {//已完成，无需跳转
            }
        });

        // Debounced by DateUtil.isFastHttpClick. The confirm callback reads ttsVoicePlanID when it
        // runs, so it buys whichever plan is highlighted at that moment.
        binding.tvBuy.setOnClickListener(v -> {
            //防止多次点击
            if (DateUtil.isFastHttpClick()) {
                return;
            }

            if (!TextUtils.isEmpty(ttsVoicePlanID)) {
                DialogNewUtils utils = new DialogNewUtils(mContext, new DialogNewUtils.NewUtilsDialogClickCallBack() { //设置回调
                    @Override
                    public void clickNext() {
                        buyTtsVoicePlan(ttsVoicePlanID);
                    }
                });
                utils.setTitle("温馨提示");
                utils.setContent("是否确认购买音色包？");
                utils.show();
            } else {
                toast("请选择套餐");
            }
        });
    }

    @Override
    public void initData() {

        // This must be assigned before any request method runs, because each one reads the phone
        // number from sp.
        sp = SPUtils.getInstance();

        titleBinding.tvTitle.setText("音色包管理");
        dialog = new NetLoadingDialog(mContext);
        dialog.setCancelable(true);

        // The plan grid has three columns and the horn grid has four.
        binding.rvYinseList.setLayoutManager(new NoGridLayoutManager(this, 3));
        binding.rvYinseList.setAdapter(rechargeAdapter);

        binding.rvChangeYinse.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvChangeYinse.setAdapter(yinseAdapter);

        binding.rvHornList.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rvHornList.setAdapter(hornlistAdapter);

        //获取套餐列表
        getTtsVoicePlan();
        //获取声色人列表
        getTtsVoiceList();

        // The token is requested only while the TTS helper does not exist. Speaker previews stay
        // inert until the ALITOKEN response creates the helper.
        if (null == audioRecordTTSAli) {
            getAliyunToken();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, for example after RechargeActivity or
        // TimbreActivity. This re-reads the plan status, and with it the custom-voice state, each
        // time.
        getBackpackTimbreDetial();
    }

    //获取token
    private void getAliyunToken() {
        // Each request method builds a parameter map with the user's phone and sends it through
        // BaseApi with its own flag, so the answer lands in the matching onSuccess branch.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", sp.getPhone());
        new BaseApi(this, mContext, ALITOKEN, false, RetrofitClient.getInstance().getApiService().getAliyunToken(map)).sendRequest();
    }

    //查询我的音色包
    private void getBackpackTimbreDetial() {
        // Unlike the other requests, this one uses BaseParameter and the car-team service.
        String phone = sp.getPhone();
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone", phone);
        new BaseApi(this, mContext, MY_VOICE_INFO, true, RetrofitClient.getInstance().getApiCarTeamService().getBackpackTimbreDetialNet(baseParameter)).sendRequest();
    }

    //获取音色套餐列表
    private void getTtsVoicePlan() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", sp.getPhone());
        new BaseApi(this, mContext, VIOCE_PLAN, false, RetrofitClient.getInstance().getApiService().getTtsVoicePlan(map)).sendRequest();
    }

    //获取发音人列表
    private void getTtsVoiceList() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", sp.getPhone());
        new BaseApi(this, mContext, TTS_PLAN, false, RetrofitClient.getInstance().getApiService().getTtsVoiceList(map)).sendRequest();
    }

    //购买音色套餐
    final void buyTtsVoicePlan(String plan_id) {
        // The result is handled under BUY_VOCIE. On success that branch re-queries the plan
        // status.
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", sp.getPhone());
        map.put("plan_id", plan_id);
        new BaseApi(this, mContext, BUY_VOCIE, true, RetrofitClient.getInstance().getApiService().buyTtsVoicePlan(map)).sendRequest();
    }

    //获取用户绑定定制音色
    private void getTimbreState() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", sp.getPhone());
        new BaseApi(this, mContext, GET_TIMBRE_STATE, true, RetrofitClient.getInstance().getApiService().getTimbreState(map)).sendRequest();
    }

    //购买用户绑定定制音色
    private void getBuyTimbre() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", sp.getPhone());
        new BaseApi(this, mContext, BUY_TIMBRE, true, RetrofitClient.getInstance().getApiService().getBuyTimbre(map)).sendRequest();
    }

    //设置用户使用的声色
    private void getSetYinSe(String vId, String vociename) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", sp.getPhone());
        map.put("voice_id", vId);
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int flag) {
                BaseInfo bean = (BaseInfo) o;
                if ("1".equals(bean.getCode())) {
                    for (TtsVoiceInfo.ListDTO info : voiceinfo) {
                        if (info.getId().equals(vId)) {
                            info.setChoose(true);
                        } else {
                            info.setChoose(false);
                        }
                    }
                    myVoice = vociename;
                    yinseAdapter.notifyDataSetChanged();
                    CommonUtil.toast("设置成功");
                } else if ("-1".equals(bean.getCode())) {
                    CommonUtil.toast("参数格式错误");
                } else if ("-2".equals(bean.getCode())) {
                    CommonUtil.toast("用户不存在");
                } else if ("-3".equals(bean.getCode())) {
                    CommonUtil.toast("请先购买语音包");
                } else {
                    CommonUtil.toast(bean.getReason());
                }
            }

            @Override
            public void onError(String errMsg, String code, int flag) {
                CommonUtil.toast(errMsg);
            }
        }, mContext, SET_YINSE, true, RetrofitClient.getInstance().getApiService().getSetTtsVoiceYinSe(map)).sendRequest();
    }

    //设置喇叭声音
    private void getSetYinSe(String beepId) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", sp.getPhone());
        map.put("voice_beep_id", beepId);
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int flag) {
                BaseInfo bean = (BaseInfo) o;
                if ("1".equals(bean.getCode())) {
                    myVoiceBeep = beepId;
                    for (TtsVoiceInfo.ListBeepDTO info : horninfo) {
                        if (info.getId().equals(beepId)) {
                            labaFile = info.getVoiceFile();
                            info.setChoose(true);
                        } else {
                            info.setChoose(false);
                        }
                    }
                    hornlistAdapter.notifyDataSetChanged();
                    CommonUtil.toast("设置成功");
                } else if ("-1".equals(bean.getCode())) {
                    CommonUtil.toast("参数格式错误");
                } else if ("-2".equals(bean.getCode())) {
                    CommonUtil.toast("用户不存在");
                } else if ("-3".equals(bean.getCode())) {
                    CommonUtil.toast("请先购买语音包");
                } else {
                    CommonUtil.toast(bean.getReason());
                }
            }

            @Override
            public void onError(String errMsg, String code, int flag) {
                CommonUtil.toast(errMsg);
            }
        }, mContext, SET_YINSE, true, RetrofitClient.getInstance().getApiService().getSetTtsVoiceYinSe(map)).sendRequest();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Closes the TTS helper and releases the player. Both are then nulled, so later callbacks that
     * null-check them do nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != audioRecordTTSAli) {
            audioRecordTTSAli.close();
            audioRecordTTSAli = null;
        }
        if (null != mediaPlayer) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The cast in each branch depends on the flag, so each flag must stay paired with the response
     * type its request returns.
     */
    @Override
    public void onSuccess(Object o, int flag) {
        // Custom-voice purchase. Success opens TimbreActivity so recording can begin. Code -2
        // means the balance is too low and shows a dialog that cannot be dismissed by tapping
        // outside; it offers RechargeActivity or cancel.
        if (BUY_TIMBRE == flag) {
            BaseInfo bean = (BaseInfo) o;
            if ("1".equals(bean.getCode())) {
                CommonUtil.toast("人声定制购买成功");
                startActivity(new Intent(mContext, TimbreActivity.class));
            } else if ("-1".equals(bean.getCode())) {
                CommonUtil.toast("参数格式错误");
            } else if ("-2".equals(bean.getCode())) {
                DialogUtil dialogUtil = new DialogUtil(mContext, 0);
                dialogUtil.setTitle("提示");
                dialogUtil.setMessage("电池余额不足,无法购买");
                dialogUtil.setTwoConfirmBtn("去充值", view -> startActivity(new Intent(mContext, RechargeActivity.class)));
                dialogUtil.setTwoCancelBtn("取消", view -> {

                });
                dialogUtil.setCancelable(false);
                dialogUtil.show();
            } else if ("-3".equals(bean.getCode())) {
                CommonUtil.toast("购买失败");
            } else {
                CommonUtil.toast(bean.getReason());
            }
        } else if (GET_TIMBRE_STATE == flag) {
            // Stores the status, fee and rule URL, then sets the row's label and background for
            // each known status. "train_success" hides the row and its divider. An unknown status,
            // missing data or a code other than "1" leaves the views unchanged and gives no
            // message.
            timbreStateBean bean = (timbreStateBean) o;
            if ("1".equals(bean.getCode())) {
                if (null != bean.getData()) {
                    MyTimbreState = bean.getData().getStatus();
                    MyTimbreFee = bean.getData().getVoice_customized_fee();
                    MyTimbreRuleUrl = bean.getData().getVoice_customized_rule();
                    if ("no_purchase".equals(MyTimbreState)) {//未开通
                        binding.llMyYinSe.setVisibility(View.VISIBLE);
                        binding.llMyYinSetextline.setVisibility(View.VISIBLE);
                        binding.tvTimbreState.setVisibility(View.VISIBLE);
                        binding.tvTimbreState.setText("去开通");
                        binding.tvTimbreState.setBackgroundResource(R.drawable.bg_blue_4);
                    } else if ("new".equals(MyTimbreState)) {//新建
                        binding.llMyYinSe.setVisibility(View.VISIBLE);
                        binding.llMyYinSetextline.setVisibility(View.VISIBLE);
                        binding.tvTimbreState.setVisibility(View.VISIBLE);
                        binding.tvTimbreState.setText("去定制");
                        binding.tvTimbreState.setBackgroundResource(R.drawable.bg_blue_4);
                    } else if ("train_wait".equals(MyTimbreState)) {//训练中
                        binding.llMyYinSe.setVisibility(View.VISIBLE);
                        binding.llMyYinSetextline.setVisibility(View.VISIBLE);
                        binding.tvTimbreState.setVisibility(View.VISIBLE);
                        binding.tvTimbreState.setText("生成中");
                        binding.tvTimbreState.setBackgroundResource(R.drawable.bg_gray_4);
                    } else if ("train_failed".equals(MyTimbreState)) {//未完成
                        binding.llMyYinSe.setVisibility(View.VISIBLE);
                        binding.llMyYinSetextline.setVisibility(View.VISIBLE);
                        binding.tvTimbreState.setVisibility(View.VISIBLE);
                        binding.tvTimbreState.setText("去定制");
                        binding.tvTimbreState.setBackgroundResource(R.drawable.bg_blue_4);
                    } else if ("train_success".equals(MyTimbreState)) {//已完成(已完成训练定制)
                        binding.llMyYinSe.setVisibility(View.GONE);
                        binding.llMyYinSetextline.setVisibility(View.GONE);
                    }
                }
            }
        } else if (ALITOKEN == flag) {
            // Creates the TTS helper once, using the returned app key and token. Its completion
            // callback waits one second before releasing isTTSEnd, so a new preview cannot start
            // the moment the last one ends.
            AliyunTokenInfo tokenInfo = (AliyunTokenInfo) o;
            if ("1".equals(tokenInfo.getCode())) {
                String appkey = tokenInfo.getAliyun_nls_app_key();
                String token = tokenInfo.getNls().getToken();
                if (null == audioRecordTTSAli) {
                    audioRecordTTSAli = new TestTTSAli();
                    audioRecordTTSAli.init(appkey, token, () -> binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //合成成功，并且下载播放完成之后的操作
                            isTTSEnd = true;
                        }
                    }, 1000));
                }
            }
        } else if (MY_VOICE_INFO == flag) {//查询我的音色包
            // The thresholds treat the value from DateUtil.dayDifftime as milliseconds and pick
            // the coarsest unit that fits, using integer division. For example, 5,400,000 is not
            // below one hour (3,600,000) but is below one day (86,400,000), so it shows 1 with "
            // 小时后到期".
            BackpackTimbreDetialBean bean = (BackpackTimbreDetialBean) o;
            isVip = false;
            if ("1".equals(bean.getCode())) {
                if ("not_expired".equals(bean.getVoice_status())) {
                    isVip = true;
                    long time = DateUtil.dayDifftime(DateUtil.getDate(bean.getVoice_expire_date(), "yyyy-MM-dd HH:mm:ss"), new Date());
                    if (time < 3600000L) {//小时内
                        int fen = (int) (time / 60000L);
                        binding.tvYinseDay.setText("" + fen);
                        binding.tvYinseDayTips.setText(" 分钟后到期");
                    } else if (time < 86400000L) {//24小时内
                        int sh = (int) (time / 3600000L);
                        binding.tvYinseDay.setText("" + sh);
                        binding.tvYinseDayTips.setText(" 小时后到期");
                    } else {//24小时后
                        int dat = (int) (time / 86400000L);
                        binding.tvYinseDay.setText("" + dat);
                        binding.tvYinseDayTips.setText(" 天后到期");
                    }
                } else {
                    binding.tvYinseDay.setText("");
                    binding.tvYinseDayTips.setText("已过期");
                }

                // Reached only on code "1". Chaining here makes the custom-voice state load after
                // every successful status refresh.
                getTimbreState();
            } else {
                toast("获取我的音色包信息失败");
            }
        } else if (VIOCE_PLAN == flag) {//查询音色包
            // The plan list is cleared and refilled, and the first plan becomes the default
            // selection so the buy button always has an id once plans exist.
            TtsVoicePlanInfo bpaccount = (TtsVoicePlanInfo) o;
            if ("1".equals(bpaccount.getCode())) {
                ttsVoicePlans.clear();
                if (!bpaccount.getList().isEmpty()) {
                    ttsVoicePlans.addAll(bpaccount.getList());
                    ttsVoicePlanID = ttsVoicePlans.get(0).getId();
                    rechargeAdapter.setNewData(ttsVoicePlans);
                }
            } else if ("-1".equals(bpaccount.getCode())) {
                CommonUtil.toast("参数格式错误");
            } else if ("-2".equals(bpaccount.getCode())) {
                CommonUtil.toast("用户不存在");
            } else {
                CommonUtil.toast(bpaccount.getReason());
            }
        } else if (TTS_PLAN == flag) {//查询播放人列表
            TtsVoiceInfo voiceInfo = (TtsVoiceInfo) o;

            if ("1".equals(voiceInfo.getCode())) {

                // Horn list. With no saved horn sound, the first item is chosen locally and its id
                // is taken as myVoiceBeep without telling the server. Otherwise the item matching
                // the saved id is chosen, and its file becomes the preview source.
                if (null != voiceInfo.getVoiceBeepList() && !voiceInfo.getVoiceBeepList().isEmpty()) {
                    myVoiceBeep = voiceInfo.getMyVoiceBeep();
                    labaFile = "";
                    //喇叭声音列表
                    if (TextUtils.isEmpty(myVoiceBeep)) {
                        labaFile = voiceInfo.getVoiceBeepList().get(0).getVoiceFile();
                        voiceInfo.getVoiceBeepList().get(0).setChoose(true);
                        myVoiceBeep = voiceInfo.getVoiceBeepList().get(0).getId();
                    } else {
                        for (TtsVoiceInfo.ListBeepDTO info : voiceInfo.getVoiceBeepList()) {
                            if (myVoiceBeep.equals(info.getId())) {
                                info.setChoose(true);
                                labaFile = info.getVoiceFile();
                            } else {
                                info.setChoose(false);
                            }
                        }
                    }
                    horninfo = voiceInfo.getVoiceBeepList();
                    if (null != hornlistAdapter) {
                        hornlistAdapter.setNewData(voiceInfo.getVoiceBeepList());
                    }
                }


                //我的声色列表
                TtsVoiceInfo.ListDTO minfo = null;
                String my_voice = voiceInfo.getMy_voice();
                myVoice = "xiaoyun";
                if (!TextUtils.isEmpty(my_voice)) {
                    for (TtsVoiceInfo.ListDTO info : voiceInfo.getList()) {
                        info.setChoose(my_voice.equals(info.getId()));
                        if (my_voice.equals(info.getId())) {
                            myVoice = info.getVoice();
                        }
                        if (!TextUtils.isEmpty(info.getUid())) {
                            if (Integer.parseInt(info.getUid()) > 0) {
                                minfo = info;
                            }
                        }
                    }
                } else {
                    for (TtsVoiceInfo.ListDTO info : voiceInfo.getList()) {
                        info.setChoose(myVoice.equals(info.getVoice()));
                        if (!TextUtils.isEmpty(info.getUid())) {
                            if (Integer.parseInt(info.getUid()) > 0) {
                                minfo = info;
                            }
                        }
                    }
                }
                voiceinfo = voiceInfo.getList();
                if (null != minfo) {
                    voiceinfo.remove(minfo);
                    voiceinfo.add(0, minfo);
                }

                yinseAdapter.setNewData(voiceinfo);
            } else if ("-1".equals(voiceInfo.getCode())) {
                toast("数据格式错误");
            } else if ("-3".equals(voiceInfo.getCode())) {
                toast("用户不存在");
            } else {
                toast("获取发音人列表失败");
            }
        } else if (BUY_VOCIE == flag) {//购买套餐
            BaseInfo bpaccount = (BaseInfo) o;
            if ("1".equals(bpaccount.getCode())) {
                CommonUtil.toast("喊话音色购买成功");
                getBackpackTimbreDetial();
            } else if ("-1".equals(bpaccount.getCode())) {
                CommonUtil.toast("参数格式错误");
            } else if ("-2".equals(bpaccount.getCode())) {
                CommonUtil.toast("用户不存在");
            } else if ("-3".equals(bpaccount.getCode())) {
                CommonUtil.toast("没有此套餐");
            } else if ("-4".equals(bpaccount.getCode())) {
                DialogUtil dialogUtil = new DialogUtil(mContext, 0);
                dialogUtil.setTitle("提示");
                dialogUtil.setMessage("电池余额不足,无法购买");
                dialogUtil.setTwoConfirmBtn("去充值", view -> startActivity(new Intent(mContext, RechargeActivity.class)));
                dialogUtil.setTwoCancelBtn("取消", view -> {

                });
                dialogUtil.setCancelable(false);
                dialogUtil.show();
            } else {
                CommonUtil.toast(bpaccount.getReason());
            }
        }
    }

    /**
     * Shared by every class-level request: it only shows the message and does not look at the
     * flag.
     */
    @Override
    public void onError(String errMsg, String errCode, int flag) {
        CommonUtil.toast(errMsg);
    }

    //试听：下载合成的语音后播放
    public void testali(String tts, String voices) {
        new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int flag) {
                if (null != audioRecordTTSAli) {
                    audioRecordTTSAli.play();
                }
            }

            @Override
            public void onError(String errMsg, String code, int flag) {
                isTTSEnd = true;
            }
        }, this, 9, false, RetrofitClient.getInstance().getApiServiceAli().downloadAliTtsFile(audioRecordTTSAli.getParam(tts, voices))).sendDownloadRequest(audioRecordTTSAli.getFile());
    }

    /**
     * Builds a new dialog on every call, so the content always shows the latest fee. Confirming
     * buys the custom voice. The agreement link opens WebActivity only when a rule URL has been
     * received.
     */
    private DialogMyVoiceUtils getDialogMyVoiceUtils() {
        DialogMyVoiceUtils utils = new DialogMyVoiceUtils(mContext, new DialogMyVoiceUtils.NewUtilsMyVoiceDialogClickCallBack() { //设置回调
            @Override
            public void clickNext() {
                //购买用户绑定定制音色
                getBuyTimbre();
            }

            @Override
            public void clickieyi() {
                //查看用户绑定定制音色规则
                if (!TextUtils.isEmpty(MyTimbreRuleUrl)) {
                    startActivity((new Intent(mContext, WebActivity.class)).putExtra("title", "人声定制服务协议").putExtra("url", MyTimbreRuleUrl).putExtra("isUrl", true));
                }
            }
        });
        utils.setTitle("提示");
        utils.setContent("您将开通人声定制服务，总金额" + MyTimbreFee + "电池，确认购买吗？");
        return utils;
    }

    /**
     * Toggles playback. If a preview is playing or preparing, the player is released and the
     * method returns. Otherwise a new player prepares the source asynchronously, and a progress
     * dialog stays up until onPrepared starts playback. Completion releases the player and clears
     * the flag. An IOException from setDataSource releases the player before any dialog is shown.
     */
    private void playTips(String urls) {
        if (isPlayTip) {
            if (mediaPlayer != null) {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            isPlayTip = false;
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(urls);
            mediaPlayer.prepareAsync();
            isPlayTip = true;
        } catch (IOException e) {
            isPlayTip = false;
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        showProgressDialog();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                isPlayTip = true;
                dismissProgressDialog();
                mp.start();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isPlayTip = false;
                mp.release();
                mediaPlayer = null;

            }
        });
    }

    /**
     * Shows the loading dialog only if it exists and is not already showing, so repeated calls do
     * not stack it.
     */
    private void showProgressDialog() {
        if (dialog != null && mContext != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Safe to call when the dialog was never shown; it dismisses only a showing dialog.
     */
    private void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
