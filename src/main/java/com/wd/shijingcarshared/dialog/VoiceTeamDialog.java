/*
 * Drives a floating voice team panel: the user creates a team, joins one by code or from a paged
 * list, manages members' mute state and opens team chat. Each user action builds a parameter map
 * and sends it through BaseApi with an integer tag, and onSuccess branches on that tag, writes
 * team state into static fields on App and posts LiveEventBus events such as MQTT_subscribe. The
 * view is rebuilt from App's state and lists by initShow, setVoiceTeam and setVoiceUserTeam, which
 * run both after replies and when bus events arrive. The constructor sets listeners, then data,
 * then bus observers, and onStop removes those observers.
 */
package com.wd.shijingcarshared.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.ChatMessageInfo;
import com.wd.shijingcarshared.bean.CreateVoiceTeamResponse;
import com.wd.shijingcarshared.bean.RtcAuthInfo;
import com.wd.shijingcarshared.bean.VoiceConfig;
import com.wd.shijingcarshared.databinding.DialogVoiceTeamBinding;
import com.wd.shijingcarshared.databinding.TeamVoiceCreatteamBinding;
import com.wd.shijingcarshared.databinding.TeamVoiceJoinBinding;
import com.wd.shijingcarshared.media.mqtt.MQTTInfo;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives every reply through HttpOnNextListener: each request passes this dialog and one of the
 * tag constants below, and onSuccess and onError tell replies apart only by that tag.
 */
public class VoiceTeamDialog extends Dialog implements HttpOnNextListener<Object> {
    private RxAppCompatActivity mContext;
    DialogVoiceTeamBinding binding;
    TeamVoiceJoinBinding joinBinding;
    TeamVoiceCreatteamBinding creatteamBinding;
    /**
     * Adapters for the page of all teams (join tab) and for the members of the user's own team;
     * both are built in initData, and the refresh methods do nothing while they are null.
     */
    public BaseQuickAdapter<MQTTInfo.TeamsDTO, BaseViewHolder> voiceTeamListAdapter;
    public BaseQuickAdapter<MQTTInfo.MembersDTO, BaseViewHolder> voiceTeamUserListAdapter;
    /**
     * Static, so it keeps the last full team list read from App by setVoiceTeam across dialog
     * instances; only the page slice in teamMemberAllTeamListNow is shown.
     */
    public static List<MQTTInfo.TeamsDTO> voiceTeamlistAll;
    /**
     * Backing list handed to voiceTeamListAdapter in initData; setVoiceTeam clears and refills it
     * in place so the adapter keeps the same list object, and it holds at most five teams.
     */
    public List<MQTTInfo.TeamsDTO> teamMemberAllTeamListNow = new ArrayList<>();
    /**
     * Backing list for voiceTeamUserListAdapter, refilled from App.getVoiceTeamlist by
     * setVoiceUserTeam.
     */
    public List<MQTTInfo.MembersDTO> teamMemberList = new ArrayList<>();
    /**
     * 1-based page of the team list, five teams per page; setVoiceTeam pulls it back to the last
     * page when it runs past the end, and sets it to 1 when there are at most five teams.
     */
    public int pageNum = 1;

    /**
     * Member limits behind the three count buttons; initGradeLimit replaces them, in button order,
     * with up to three values from VoiceConfig.
     */
    private String countNum1 = "5";
    private String countNum2 = "10";
    private String countNum3 = "20";
    /**
     * Chosen limit sent as user_count; it stays empty until a count button is selected or initShow
     * picks the first one, and creating a team is refused while it is empty.
     */
    private String countLimit = "";
    private String phone;
    /**
     * True for an open team, false for a secret one sent with a matching code; set by the
     * rgMatching listener and reset to true by initShow.
     */
    private boolean isVoiceOpen = true;
    private SPUtils sp;

    //type类型：获取我的车队状态
    private static final int GET_MY_VOICE_TEAM_STATUS = 1;
    //获取我的车队配置信息、状态
    private static final int GET_MY_VOICE_TEAM_CONFIG_STATUS = 2;
    //加入车队
    private static final int JOIN_TEAM = 3;
    //创建车队
    private static final int CREATE_TEAM = 4;
    //编辑车队
    private static final int UPDATE_TEAM = 5;
    //离开车队 （解散）
    private static final int EXIT_TEAM_VOICE = 6;
    //设置队长
    private static final int SET_TEAM_LEADER = 7;
    //踢出车队
    private static final int BAN_TEAM_VOICE = 8;
    //禁言队员
    private static final int VOICE_TEAM_BAN_MIC = 9;
    //解除禁言队员
    private static final int VOICE_TEAM_UN_BAN_MIC = 10;
    //刷新车队列表
    private static final int UPDATE_TEAM_VOICE_LIST = 15;
    /**
     * Set once a team list refresh request succeeds and cleared by update(true); while set,
     * selecting tab 1 and the status reply do not request the list again.
     */
    private boolean haveUpateTeamVoiceList;
    public String channel_name;
    /**
     * Created on first use by showChatRoom and then reused; MQTT team chat messages are passed on
     * only while it exists.
     */
    private ChatRoomDialog chatRoomDialog;
    public VoiceTeamDialog(RxAppCompatActivity context, float preX, float preY) {
        super(context, R.style.dialog_common_transparent);
        mContext = context;

        binding = DialogVoiceTeamBinding.inflate(LayoutInflater.from(mContext));
        joinBinding = binding.layoutJointeam;
        creatteamBinding = binding.layoutCreatteam;
        setContentView(binding.getRoot());

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // preX above 50 anchors the dialog to the top-end corner, otherwise to the top-start
            // corner, and params.x is measured inward from that edge.
            if (preX > 50) {
                window.setGravity(Gravity.TOP | Gravity.END);
            } else {
                window.setGravity(Gravity.TOP | Gravity.START);
            }
            params.x = 130;
            // y is an offset from the top, 130 above the touch point, e.g. preY 400 gives 270.
            params.y = (int) (preY - 130);
            window.setAttributes(params);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            onWindowAttributesChanged(params);
        }
        // Order matters: listeners come first so the radio buttons that initShow checks run their
        // listeners; observers are added last, after initData has sent the first requests.
        initListener();
        initData();
        initEvent();
    }

    /**
     * Kept as fields so removeLiveEventBus can detach the exact instances added with
     * observeForever, which is bound to no lifecycle.
     */
    private Observer observerRefreshTeamList,
            observerRefreshTeamUserList,
            observerRefreshTeamUserListOne,
            observerRefreshDialog,
            observerRefreshDialogView,
            observerTeamMessage;

    /**
     * Detaches all bus observers when the dialog stops; observeForever observers otherwise stay
     * registered and keep this dialog reachable from the bus.
     */
    @Override
    protected void onStop() {
        super.onStop();
        removeLiveEventBus();
    }


    private void initEvent() {
        // A full team list event only rebuilds the current page from App state; no request is
        // sent.
        observerRefreshTeamList = s -> setVoiceTeam();

        // Member list events are ignored while the user is in no team, since initShow hides the
        // member panel then.
        observerRefreshTeamUserList = s -> {
            if (App.audioTeamStatus) {
                setVoiceUserTeam();
            }
        };

        // Redraws one member row; the index is checked against the size of App.getVoiceTeamlist
        // before notifying.
        observerRefreshTeamUserListOne = (Observer<Integer>) integer -> {
            if (voiceTeamUserListAdapter != null && App.getVoiceTeamlist().size() > integer) {
                voiceTeamUserListAdapter.notifyItemChanged(integer);
            }
        };
        // REFRESH_VOICE_DIALOG re-requests team status and passes its flag on to update;
        // REFRESH_VOICE_DIALOG_VIEW only redraws from the state already in App.
        observerRefreshDialog = (Observer<Boolean>) b -> update(b);
        observerRefreshDialogView = (Observer<Boolean>) b -> initShow();
        // 小队聊天的消息：本人 common 通道上的 team_message
        observerTeamMessage = (Observer<String>) s -> {
            // The payload is the topic, the marker _topic_message, then JSON, so index 0 is the
            // topic and index 1 the body; only the user's own common topic is handled.
            String[] stringArry = s.split("_topic_message");
            if (chatRoomDialog != null && ("realfly/app/" + phone + "/common").equals(stringArry[0])) {
                MQTTInfo info = JSON.parseObject(stringArry[1], MQTTInfo.class);
                if ("team_message".equals(info.getCmd())) {
                    // Messages the user sent also arrive over MQTT; they are tagged user and every
                    // other sender other.
                    String role = phone.equals(info.getSender_phone()) ? "user" : "other";
                    chatRoomDialog.updateMessageList(new ChatMessageInfo(info.getSender_phone(), info.getSender_nickname(), info.getVehicle_name(),
                            info.getSender_avatar(), "member", info.getMessage_content(), role), chatRoomDialog.isShowing(), "");
                }
            }
        };
        // Each observer stays active until removeLiveEventBus runs, regardless of whether the
        // dialog is showing.
        LiveEventBus.get("REFRESH_VOICE_TEAM_LIST_ALL", String.class).observeForever(observerRefreshTeamList);
        LiveEventBus.get("REFRESH_VOICE_TEAM_LIST", String.class).observeForever(observerRefreshTeamUserList);
        LiveEventBus.get("REFRESH_VOICE_TEAM_LIST_ONE", Integer.class).observeForever(observerRefreshTeamUserListOne);
        LiveEventBus.get("REFRESH_VOICE_DIALOG", Boolean.class).observeForever(observerRefreshDialog);
        LiveEventBus.get("REFRESH_VOICE_DIALOG_VIEW", Boolean.class).observeForever(observerRefreshDialogView);
        LiveEventBus.get("mqtt_info", String.class).observeForever(observerTeamMessage);
    }

    /**
     * Each removal must use the same key and type as in initEvent or the observer stays attached;
     * the fields are nulled afterwards.
     */
    private void removeLiveEventBus() {
        LiveEventBus.get("REFRESH_VOICE_TEAM_LIST_ALL", String.class).removeObserver(observerRefreshTeamList);
        LiveEventBus.get("REFRESH_VOICE_TEAM_LIST", String.class).removeObserver(observerRefreshTeamUserList);
        LiveEventBus.get("REFRESH_VOICE_TEAM_LIST_ONE", Integer.class).removeObserver(observerRefreshTeamUserListOne);
        LiveEventBus.get("REFRESH_VOICE_DIALOG", Boolean.class).removeObserver(observerRefreshDialog);
        LiveEventBus.get("REFRESH_VOICE_DIALOG_VIEW", Boolean.class).removeObserver(observerRefreshDialogView);
        LiveEventBus.get("mqtt_info", String.class).removeObserver(observerTeamMessage);

        observerRefreshTeamList = null;
        observerRefreshTeamUserList = null;
        observerRefreshTeamUserListOne = null;
        observerRefreshDialog = null;
        observerRefreshDialogView = null;
        observerTeamMessage = null;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        // Tab 1 shows the create or my team panel and requests the team list if no refresh has
        // succeeded yet; tab 2 shows the join panel; tab 3 opens chat, which then moves the
        // selection back to tab 1.
        binding.rgVoiceTopall.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbVoiceTop1) {
                    joinBinding.llVoiceJoin.setVisibility(View.GONE);
                    creatteamBinding.rlVoiceCreate.setVisibility(View.VISIBLE);
                    if (!haveUpateTeamVoiceList) {
                        updateVoiceTeamList();
                    }
                } else if (checkedId == R.id.rbVoiceTop2) {
                    joinBinding.llVoiceJoin.setVisibility(View.VISIBLE);
                    creatteamBinding.rlVoiceCreate.setVisibility(View.GONE);
                } else if (checkedId == R.id.rbVoiceTop3) {
                    showChatRoom();
                }
            }
        });
        // Checking rbVoiceTop2 also fires the tab listener, which sets the same visibility as the
        // two lines after it.
        creatteamBinding.tvJoinTips.setOnClickListener(v -> {
            binding.rbVoiceTop2.setChecked(true);
            joinBinding.llVoiceJoin.setVisibility(View.VISIBLE);
            creatteamBinding.rlVoiceCreate.setVisibility(View.GONE);
        });
        creatteamBinding.tvCreateTips.setOnClickListener(v -> {
            creatteamBinding.lltipsNone.setVisibility(View.GONE);
            creatteamBinding.llMyTeamInfo.setVisibility(View.VISIBLE);
            creatteamBinding.rlVoiceTeamList.setVisibility(View.GONE);
        });
        creatteamBinding.tvVoiceCreateMore.setOnClickListener(v -> {
            creatteamBinding.tvVoiceCreateMore.setVisibility(View.GONE);
            creatteamBinding.llCreateLeader.setVisibility(View.VISIBLE);
        });
        // Copies the matching code shown for the user's secret team.
        creatteamBinding.ivVoicePassFuZi.setOnClickListener(v -> {
            StringUtil.copyToClipboard(mContext, creatteamBinding.tvVoicePassShow.getText().toString());
        });
        //是否需要设置密码
        creatteamBinding.rgMatching.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An open team hides the password row; a secret team shows it, and its text is
                // sent as matching_code on create.
                if (checkedId == R.id.rbMatching1) {
                    isVoiceOpen = true;
                    creatteamBinding.tvVoicePassName.setVisibility(View.GONE);
                    creatteamBinding.tvVoicePass.setVisibility(View.GONE);
                } else if (checkedId == R.id.rbMatching2) {
                    isVoiceOpen = false;
                    creatteamBinding.tvVoicePassName.setVisibility(View.VISIBLE);
                    creatteamBinding.tvVoicePass.setVisibility(View.VISIBLE);
                }
            }
        });
        creatteamBinding.rgVoicePn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button maps to its countNum field, which initGradeLimit may have replaced
                // with a configured value.
                if (checkedId == R.id.rbVoicePn5) {
                    countLimit = countNum1;
                } else if (checkedId == R.id.rbVoicePn10) {
                    countLimit = countNum2;
                } else if (checkedId == R.id.rbVoicePn20) {
                    countLimit = countNum3;
                }
            }
        });
        // Shows the help text only while the finger is down; returning true consumes ACTION_DOWN
        // so the view keeps getting MOVE, UP and CANCEL, and any other action hides it.
        creatteamBinding.ivVocieWenhao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LogUtil.e("问号setOnTouchListener:" + event.getAction());
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    creatteamBinding.tvVoiceInfo1.setVisibility(View.VISIBLE);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    creatteamBinding.tvVoiceInfo1.setVisibility(View.GONE);
                } else {
                    creatteamBinding.tvVoiceInfo1.setVisibility(View.GONE);
                }
                return true;
            }
        });

        /***********************************************加入小队********************************************************/
        joinBinding.tvJoinTeam.setOnClickListener(v -> {
            // The typed code is sent as matching_code with an empty team id, which joinVoiceTeam
            // leaves out of the request; an empty field only toasts.
            String num = joinBinding.etJoinNum.getText().toString();
            if (!TextUtils.isEmpty(num)) {
                joinVoiceTeam("", num);
            } else {
                toast("请输入组队码");
            }
        });

        /***********************************************创建小队********************************************************/
        creatteamBinding.tvVoiceCancel.setOnClickListener(v -> {
            dismiss();
        });
        creatteamBinding.tvVoiceCreat.setOnClickListener(v -> {
            // Checks run in order, name, member limit, then leader status, and the first failure
            // toasts and stops; the password is read for open teams too but only sent for secret
            // ones.
            String teamName = creatteamBinding.etVoiceName.getText().toString();
            String pass = creatteamBinding.tvVoicePass.getText().toString();
            if (TextUtils.isEmpty(teamName)) {
                toast("请输入小队名称");
                return;
            }
            if (TextUtils.isEmpty(countLimit)) {
                toast("请选择预设人数");
                return;
            }
            if (App.isLeader) {
                toast("您已经是队长了");
                return;
            }
            createVoiceTeam(teamName, countLimit, isVoiceOpen, pass);
        });
        /***********************************************小队列表********************************************************/
        creatteamBinding.ivVoiceExit.setOnClickListener(v -> {
            // A leader must confirm in a non-cancelable dialog before exitVoiceTeam runs, and
            // cancel does nothing; a member leaves at once.
            if (App.isLeader) {
                DialogUtil dialog = new DialogUtil(mContext, 1);
                dialog.setTitle("提示");
                dialog.setMessage("确定解散队伍？");
                dialog.setTwoConfirmBtn("确定", v1 -> {
                    exitVoiceTeam();
                });
                dialog.setTwoCancelBtn("取消", v12 -> { });
                dialog.setCancelable(false);
                dialog.show();
            } else {
                exitVoiceTeam();
            }
        });
        //左右翻页按钮
        joinBinding.ivListLeft.setOnClickListener(v -> {
            // Left never goes below page 1; right increments freely and setVoiceTeam pulls the
            // page back when it overshoots.
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
            setVoiceTeam();
        });
        joinBinding.ivListRight.setOnClickListener(v -> {
            pageNum = pageNum + 1;
            setVoiceTeam();
        });
    }

    private void initData() {
        // phone is loaded before any request, since every request below puts it in its parameters.
        sp = SPUtils.getInstance();
        phone = sp.getPhone();

        // A cached config fills the count buttons at once; otherwise it is fetched and
        // initGradeLimit runs on the reply.
        if (App.getVoiceConfig() != null) {
            initGradeLimit(App.getVoiceConfig());
        } else {
            getMyVoiceTeamConfigStatus();
        }
        // Tapping a team in the list joins it by id with no matching code.
        voiceTeamListAdapter = AdapterUtil.getVoiceTeamListAdapter(teamMemberAllTeamListNow, new AdapterUtil.AllClickCallBack() {
            @Override
            public void click(String teamId) {
                joinVoiceTeam(teamId, "");
            }
        });
        joinBinding.rvTeamList.setLayoutManager(new LinearLayoutManager(mContext));
        joinBinding.rvTeamList.setAdapter(voiceTeamListAdapter);
        voiceTeamUserListAdapter = AdapterUtil.getVoiceTeamUserListAdapter(teamMemberList, new AdapterUtil.VoiceListClickCallBack() {
            @Override
            public void muteAudioClick(boolean muteAudio) {
                // Muting incoming audio is only posted on the bus, no request is sent, then the
                // rows are redrawn; when DateUtil.isLastSave returns true the tap only toasts.
                if (!DateUtil.isLastSave()) {
                    if (muteAudio) {
                        toast("已静音");
                        LiveEventBus.get("MUTE_AUDIO_VOICE_TEAM").post("");
                    } else {
                        toast("已解除静音");
                        LiveEventBus.get("NO_MUTE_AUDIO__VOICE_TEAM").post("");
                    }
                    setVoiceUserTeam();
                } else {
                    toast("请勿频繁点击");
                }
            }

            @Override
            public void muteMicClick(boolean muteMic, String member_id) {
                // Another member's mic goes to the server as a ban or an unban; when
                // DateUtil.isGetH5Click returns true the tap only toasts.
                if (!DateUtil.isGetH5Click()) {
                    if (muteMic) {
                        voiceTeamBanMic(member_id);
                    } else {
                        voiceTeamUnBanMic(member_id);
                    }
                } else {
                    toast("请勿频繁点击");
                }
            }

            @Override
            public void muteMicOwnClick(boolean muteMic) {
                // The user's own mic state is only posted on the bus; no request is sent.
                LiveEventBus.get("ON_BAN_MIC").post(muteMic);
                setVoiceUserTeam();
            }

            @Override
            public void outClick(String member_id) {
                banVoiceTeamUser(member_id);
            }
        });
        creatteamBinding.rvTeamUserList.setAdapter(voiceTeamUserListAdapter);
        // Draws from cached App state first, then requests the team list and the user's team
        // status; the status reply redraws again.
        initShow();
        updateVoiceTeamList();
        getMyVoiceTeamStatus();
    }

    //小队聊天：消息经 api/interaction/team/message 发出，由 MQTT 收到
    private void showChatRoom() {
        // 聊天页签只是个入口：选中后回到第一个页签（等这次选中处理完再切回）
        binding.rgVoiceTopall.post(() -> binding.rbVoiceTop1.setChecked(true));
        // Chat needs an active team; App.audioTeamStatus is set by the status, create and join
        // replies.
        if (!App.audioTeamStatus) {
            toast("请先加入小队");
            return;
        }
        if (chatRoomDialog == null) {
            chatRoomDialog = new ChatRoomDialog(mContext);
        }
        // setData runs on every open so the chat follows the current App.teamId after the team
        // changes.
        chatRoomDialog.setData(phone, App.teamId);
        chatRoomDialog.show();
    }

    /*****************************************************************网络请求部分**********************************************************/
    //创建车队
    private void createVoiceTeam(String teamName, String countLimit, boolean isVoiceOpen, String pass) {
        // Constants.getBaseMap holds the common parameters, while the team fields go into a
        // separate map sent as the request body.
        HashMap<String, String> map = Constants.getBaseMap();
        HashMap<String, String> set = new HashMap<>();
        set.put("phone", phone);
        set.put("team_name", teamName);
        set.put("user_count", countLimit);
        // Open teams send no matching_code; secret ones send the password field text. Grade and
        // speech mode are fixed values here.
        set.put("team_type", isVoiceOpen ? "open" : "secret");
        if (!isVoiceOpen) {
            set.put("matching_code", pass);
        }
        set.put("user_grade", "不限制");
        set.put("speech_mode", "freedom");

        BaseApi api = new BaseApi(this, mContext,
                CREATE_TEAM, true, RetrofitClient.getInstance().getApiService()
                .createVoiceTeam(map, CreateRequestBodyUtil.createRequestBody(set)));
        api.sendRequest();
    }

    //修改车队信息
    private void updateVoiceTeamInfo(String teamName, String countLimit, String gradeLimit, boolean isVoiceOpen) {
        HashMap<String, String> map = Constants.getBaseMap();
        HashMap<String, String> set = new HashMap<>();
        set.put("phone", phone);
        set.put("team_id", App.teamId);
        set.put("team_name", teamName);
        set.put("user_count", countLimit);
        set.put("user_grade", gradeLimit);
        // Here true sends speech_mode team_leader and false sends freedom; unlike createVoiceTeam,
        // the flag does not set team_type.
        set.put("speech_mode", isVoiceOpen ? "team_leader" : "freedom");

        BaseApi api = new BaseApi(this, mContext,
                UPDATE_TEAM, true, RetrofitClient.getInstance().getApiService()
                .updateVoiceSetInfoTeam(map, CreateRequestBodyUtil.createRequestBody(set)));
        api.sendRequest();
    }

    //加入组队
    private void joinVoiceTeam(String teamId, String matching_code) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        // Each of team_id and matching_code is added only when non-empty; list taps pass the id
        // and the join form passes the code.
        if (!TextUtils.isEmpty(teamId)) {
            map.put("team_id", teamId);
        }
        if (!TextUtils.isEmpty(matching_code)) {
            map.put("matching_code", matching_code);
        }
        BaseApi api = new BaseApi(this, mContext,
                JOIN_TEAM, true, RetrofitClient.getInstance().getApiService()
                .joinVoiceTeam(map));
        api.sendRequest();
    }

    //转让队长
    private void setVoiceTeamLeader(String toUserId) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("team_id", App.teamId);
        // Uses App.teamId, which the status and create replies set.
        map.put("leader_user_id", toUserId);
        BaseApi api = new BaseApi(this, mContext,
                SET_TEAM_LEADER, true, RetrofitClient.getInstance().getApiService()
                .setVoiceTeamLeader(map));
        api.sendRequest();
    }

    //离开组队
    private void exitVoiceTeam() {
        // Without a team id no request is sent and nothing is shown.
        if (TextUtils.isEmpty(App.teamId)) return;
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("team_id", App.teamId);
        BaseApi api = new BaseApi(this, mContext,
                EXIT_TEAM_VOICE, true, RetrofitClient.getInstance().getApiService()
                .exitVoiceTeamNew(map));
        api.sendRequest();
    }

    //踢出车队
    private void banVoiceTeamUser(String memberid) {
        if (TextUtils.isEmpty(App.teamId)) return;
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("team_id", App.teamId);
        map.put("member_id", memberid);
        BaseApi api = new BaseApi(this, mContext,
                BAN_TEAM_VOICE, true, RetrofitClient.getInstance().getApiService()
                .voiceTeamBanTeam(map));
        api.sendRequest();
    }

    //禁麦指定队员
    private void voiceTeamBanMic(String memberId) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("team_id", App.teamId);
        map.put("member_id", memberId);
        // The reply only toasts; the member's row takes its mic state from
        // App.getVoiceTeamMuteMiclist, which this reply does not change.
        BaseApi api = new BaseApi(this, mContext,
                VOICE_TEAM_BAN_MIC, true, RetrofitClient.getInstance().getApiService()
                .voiceTeamBanMic(map));
        api.sendRequest();
    }

    //解除禁麦指定队员
    private void voiceTeamUnBanMic(String memberId) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("team_id", App.teamId);
        map.put("member_id", memberId);
        BaseApi api = new BaseApi(this, mContext,
                VOICE_TEAM_UN_BAN_MIC, true, RetrofitClient.getInstance().getApiService()
                .voiceTeamUnBanMic(map));
        api.sendRequest();
    }

    //刷新车队列表
    private void updateVoiceTeamList() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);

        // Background requests here pass false as the fourth BaseApi argument, while user actions
        // pass true.
        BaseApi api = new BaseApi(this, mContext,
                UPDATE_TEAM_VOICE_LIST, false, RetrofitClient.getInstance().getApiService()
                .updateVoiceTeamList(map));
        api.sendRequest();
    }

    //获取我的车队状态
    private void getMyVoiceTeamStatus() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);

        BaseApi api = new BaseApi(this, mContext,
                GET_MY_VOICE_TEAM_STATUS, false, RetrofitClient.getInstance().getApiService()
                .getMyVoiceTeamStatus(map));
        api.sendRequest();
    }

    //获取我的车队配置信息、状态
    private void getMyVoiceTeamConfigStatus() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);

        BaseApi api = new BaseApi(this, mContext,
                GET_MY_VOICE_TEAM_CONFIG_STATUS, false, RetrofitClient.getInstance().getApiService()
                .getMyVoiceTeamConfigStatus(map));
        api.sendRequest();
    }

    @Override
    public void onSuccess(Object bean, int tag) {
        // Status reply: any code but 1 is dropped silently and leaves App state as it was.
        if (tag == GET_MY_VOICE_TEAM_STATUS) {
            RtcAuthInfo authInfo = (RtcAuthInfo) bean;
            if (!authInfo.getCode().equals("1")) {
                return;
            }
            App.setRtcAuthInfo(authInfo);
            // Role leader makes the user leader; status underway means in a team, and any other
            // value means none.
            App.isLeader = "leader".equals(authInfo.getRole());
            App.audioTeamStatus = "underway".equals(authInfo.getAudio_team_status());
            if (App.audioTeamStatus) {
                App.mLocalUserId = authInfo.getTeam_uid();
                App.channelId = authInfo.getTeam_channel_id();
                App.isMute = authInfo.getMic_enabled().equals("disable");
                App.teamId = authInfo.getTeam_id();
                // Asks for an MQTT subscription to the team channel by posting on the bus.
                LiveEventBus.get("MQTT_subscribe").post(authInfo.getTeam_channel_id());
            } else {
                // Not in a team: identity, mute flags and the per-member mute map are reset, and
                // an unsubscribe is posted.
                App.mLocalUserId = "";
                App.channelId = "";
                App.teamId = "";
                App.isMute = false;
                App.isMuteOwn = false;
                App.isMuteAudioOwn = false;
                App.getVoiceTeamMuteMiclist().clear();
                LiveEventBus.get("MQTT_unsubscribe").post(authInfo.getTeam_channel_id());
            }
            // Redraws after App is updated, then re-requests the team list unless a refresh has
            // succeeded since the last update(true).
            initShow();
            if (!haveUpateTeamVoiceList) {
                updateVoiceTeamList();
            }
            LiveEventBus.get("RE_VOICE_TEAM_STATE").post("");
        } else if (tag == CREATE_TEAM) {
            CreateVoiceTeamResponse teamResponse = (CreateVoiceTeamResponse) bean;
            // Create success makes the user leader with all mute flags cleared and subscribes at
            // once; update(true) then reloads the full status, which also stores the RtcAuthInfo
            // that initShow reads.
            if ("1".equals(teamResponse.getCode())) {
                App.isMuteOwn = false;
                App.isMuteAudioOwn = false;
                App.isLeader = true;
                App.audioTeamStatus = true;
                App.isMute = false;
                App.channelId = teamResponse.getTeam_channel_id();
                channel_name = teamResponse.getTeam_name();
                App.teamId = teamResponse.getTeam_id();

                LiveEventBus.get("MQTT_subscribe").post(App.channelId);
                LiveEventBus.get("CREATE_VOICE_TEAM").post("");
                // 重新取小队状态：弹框换成我的小队，语音随之连上
                update(true);
            } else {
                // Codes -2 to -5 map to fixed messages; any other code shows the server reason.
                if ("-2".equals(teamResponse.getCode())) {
                    toast("用户未找到");
                } else if ("-3".equals(teamResponse.getCode())) {
                    toast("组队码重复");
                } else if ("-4".equals(teamResponse.getCode())) {
                    toast("该用户已有小队，请勿重复创建");
                } else if ("-5".equals(teamResponse.getCode())) {
                    toast("创建小队失败");
                } else {
                    toast("创建失败:" + teamResponse.getReason());
                }
            }
        } else if (tag == JOIN_TEAM) {
            BaseInfo baseInfo = (BaseInfo) bean;
            // Join success sets member state from the reply, and the user starts muted when the
            // team's speech mode is team_leader; App.teamId is not set here and waits for the
            // status reply that update(true) requests.
            if ("1".equals(baseInfo.getCode())) {
                App.isMuteOwn = false;
                App.isMuteAudioOwn = false;
                App.isLeader = false;
                App.audioTeamStatus = true;
                App.isMute = "team_leader".equals(baseInfo.getTeam_speech_mode());
                App.channelId = baseInfo.getTeam_channel_id();
                LiveEventBus.get("MQTT_subscribe").post(App.channelId);
                LiveEventBus.get("JOIN_VOICE_TEAM").post(baseInfo.getTeam_channel_id());
                // Switches to tab 1, whose panel shows the member list once the status reply sets
                // App.audioTeamStatus.
                binding.rbVoiceTop1.setChecked(true);
                joinBinding.llVoiceJoin.setVisibility(View.GONE);
                creatteamBinding.rlVoiceCreate.setVisibility(View.VISIBLE);
                update(true);
            } else {
                // Codes -2 to -7 each have a fixed message; others show the server reason.
                if ("-2".equals(baseInfo.getCode())) {
                    toast("用户不存在");
                } else if ("-3".equals(baseInfo.getCode())) {
                    toast("超过最大允许加入人数");
                } else if ("-4".equals(baseInfo.getCode())) {
                    toast("小队不存在");
                } else if ("-5".equals(baseInfo.getCode())) {
                    toast("用户等级太低，无法加入车队");
                } else if ("-6".equals(baseInfo.getCode())) {
                    toast("已经在其他车队，不允许重复加入");
                } else if ("-7".equals(baseInfo.getCode())) {
                    toast("加入失败");
                } else {
                    toast("加入小队失败:" + baseInfo.getReason());
                }
            }
        } else if (tag == GET_MY_VOICE_TEAM_CONFIG_STATUS) {
            VoiceConfig config = (VoiceConfig) bean;
            // Only a code 1 config is cached in App and applied; otherwise the count buttons keep
            // their values.
            if (!config.getCode().equals("1")) {
                return;
            }
            App.setVoiceConfig(config);
            initGradeLimit(config);
        } else if (tag == UPDATE_TEAM_VOICE_LIST) {
            BaseInfo baseInfo = (BaseInfo) bean;
            // Success only marks the list as requested; the rows are read from
            // App.getVoiceTeamAlllist by setVoiceTeam when REFRESH_VOICE_TEAM_LIST_ALL arrives.
            if (baseInfo.getCode().equals("1")) {
                haveUpateTeamVoiceList = true;
            } else {
                toast("刷新列表失败," + baseInfo.getReason());
            }
        } else if (tag == UPDATE_TEAM) {
            BaseInfo baseInfo = (BaseInfo) bean;
            if (baseInfo.getCode().equals("1")) {
                toast("更新成功");
            } else if ("-2".equals(baseInfo.getCode())) {
                toast("更新失败");
            } else {
                toast("更新失败," + baseInfo.getReason());
            }
        } else if (tag == EXIT_TEAM_VOICE) {
            BaseInfo baseInfo = (BaseInfo) bean;
            // Leaving clears the subscription and the mute map here; the rest of App state is
            // reset by the status reply that update(true) requests, once it reports no active
            // team.
            if (baseInfo.getCode().equals("1")) {
                LiveEventBus.get("MQTT_unsubscribe").post("");
                LiveEventBus.get("EXIT_VOICE_TEAM").post("");
                App.getVoiceTeamMuteMiclist().clear();
                update(true);
            } else {
                toast("离队失败," + baseInfo.getReason());
            }
        } else if (tag == SET_TEAM_LEADER) {
            BaseInfo baseInfo = (BaseInfo) bean;
            // Success reloads status so the leader flag and the view follow the new leader.
            if (baseInfo.getCode().equals("1")) {
                update(true);
            } else {
                toast("离队失败," + baseInfo.getReason());
            }
        } else if (tag == BAN_TEAM_VOICE) {
            BaseInfo baseInfo = (BaseInfo) bean;
            // Kick success shows nothing; the member list is redrawn only through the bus events.
            if (!baseInfo.getCode().equals("1")) {
                toast("踢出失败," + baseInfo.getReason());
            }
        } else if (tag == VOICE_TEAM_BAN_MIC) {
            BaseInfo baseInfo = (BaseInfo) bean;
            if (!baseInfo.getCode().equals("1")) {
                toast("禁麦失败");
            } else {
                toast("禁麦成功");
            }
        } else if (tag == VOICE_TEAM_UN_BAN_MIC) {
            BaseInfo baseInfo = (BaseInfo) bean;
            // Unban code -4 gets its own message; any other failure code shares one message.
            if (!baseInfo.getCode().equals("1")) {
                if ("-4".equals(baseInfo.getCode())) {
                    toast("解除禁麦失败，请将语音模式恢复为自由");
                } else {
                    toast("解除禁麦失败");
                }
            } else {
                toast("解除禁麦成功");
            }
        }
    }

    @Override
    public void onError(String message, String code, int tag) {
        // A failed request of any tag only toasts the message; no App state changes.
        toast(message);
    }

    private void toast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Always re-requests status; true also clears the list flag, so the status reply requests the
     * team list again. The create, join, exit and leader replies call it with true.
     */
    public void update(boolean isRefreList) {
        getMyVoiceTeamStatus();
        if (isRefreList) {
            haveUpateTeamVoiceList = false;
        }
    }

    /***********************************************************每次弹框刷新*******************************************************/
    //认证调用后刷新视图
    private void initShow() {
        //如果我有队，显示我的队员列表，否则显示车队列表
        if (App.audioTeamStatus) {
            // In a team the empty and create panels are hidden and the member list and team name
            // are shown; the matching code row appears only for a secret team, with the code from
            // RtcAuthInfo.
            creatteamBinding.lltipsNone.setVisibility(View.GONE);
            creatteamBinding.llMyTeamInfo.setVisibility(View.GONE);
            creatteamBinding.rlVoiceTeamList.setVisibility(View.VISIBLE);
            setVoiceUserTeam();
            //刷新队伍信息
            if (App.getRtcAuthInfo() != null) {
                RtcAuthInfo authInfo = App.getRtcAuthInfo();
                creatteamBinding.tvVocieTeamName.setText(authInfo.getTeam_name());
                if ("secret".equals(authInfo.getTeam_type())) {
                    creatteamBinding.llVoiceTeamZuDuiMa.setVisibility(View.VISIBLE);
                    creatteamBinding.tvVoicePassShow.setText(authInfo.getTeam_matching_code());
                } else {
                    // For an open team the hidden code row gets the config's code instead.
                    if (App.getVoiceConfig() != null) {
                        creatteamBinding.tvVoicePassShow.setText(App.getVoiceConfig().getMatching_code());
                    }
                    creatteamBinding.llVoiceTeamZuDuiMa.setVisibility(View.GONE);
                }
            }
        } else {
            // No team: the team list page is rebuilt and the create form is reset to defaults, so
            // it does not keep earlier edits.
            setVoiceTeam();
            creatteamBinding.lltipsNone.setVisibility(View.VISIBLE);
            creatteamBinding.llMyTeamInfo.setVisibility(View.GONE);
            creatteamBinding.tvVoiceCreateMore.setVisibility(View.VISIBLE);
            creatteamBinding.llCreateLeader.setVisibility(View.GONE);
            creatteamBinding.rlVoiceTeamList.setVisibility(View.GONE);
            // 设置默认队名
            if (!TextUtils.isEmpty(sp.getNickName())) {
                // Default name is the nickname plus a fixed suffix, or a placeholder when no
                // nickname is stored.
                creatteamBinding.etVoiceName.setText(sp.getNickName() + "的小队");
            } else {
                creatteamBinding.etVoiceName.setText("xxx的小队");
            }
            // 设置默认配置信息
            isVoiceOpen = true;
            // Checking rbMatching1 fires rgMatching's listener only on a change; the visibility
            // lines that follow give the same state when it was already checked.
            creatteamBinding.rbMatching1.setChecked(true);
            creatteamBinding.tvVoicePassName.setVisibility(View.GONE);
            creatteamBinding.tvVoicePass.setVisibility(View.GONE);
            if (App.getVoiceConfig() != null) {
                creatteamBinding.tvVoicePass.setText(App.getVoiceConfig().getMatching_code());
            }
            // Set directly for the same reason: checking an already checked rbVoicePn5 fires no
            // change event.
            countLimit = countNum1;
            creatteamBinding.rbVoicePn5.setChecked(true);
        }
    }

    /**
     * Copies up to three configured counts into countNum1 to countNum3 by index and ignores extra
     * entries; e.g. counts [4, 8] set 4 and 8, leave countNum3 as it was, and hide the third
     * button.
     */
    private void initGradeLimit(VoiceConfig config) {
        creatteamBinding.tvVoicePass.setText(config.getMatching_code());
        if (config.getUser_counts() != null && config.getUser_counts().size() > 0) {
            for (int i = 0; i < config.getUser_counts().size(); i++) {
                if (i == 0) {
                    countNum1 = config.getUser_counts().get(i);
                } else if (i == 1) {
                    countNum2 = config.getUser_counts().get(i);
                } else if (i == 2) {
                    countNum3 = config.getUser_counts().get(i);
                }
            }
            // A count already selected follows the configured value of its button.
            if (creatteamBinding.rbVoicePn5.isChecked()) {
                countLimit = countNum1;
            } else if (creatteamBinding.rbVoicePn10.isChecked()) {
                countLimit = countNum2;
            } else if (creatteamBinding.rbVoicePn20.isChecked()) {
                countLimit = countNum3;
            }
            creatteamBinding.rbVoicePn5.setText(countNum1 + "人");
            creatteamBinding.rbVoicePn10.setText(countNum2 + "人");
            creatteamBinding.rbVoicePn20.setText(countNum3 + "人");

            // Buttons beyond the number of configured counts are hidden; with one count only the
            // first stays.
            if (config.getUser_counts().size() < 2) {
                creatteamBinding.rbVoicePn10.setVisibility(View.GONE);
                creatteamBinding.rbVoicePn20.setVisibility(View.GONE);
            } else if (config.getUser_counts().size() < 3) {
                creatteamBinding.rbVoicePn20.setVisibility(View.GONE);
            }
        } else {
            // Without configured counts the labels show the current countNum values.
            creatteamBinding.rbVoicePn5.setText(countNum1 + "人");
            creatteamBinding.rbVoicePn10.setText(countNum2 + "人");
            creatteamBinding.rbVoicePn20.setText(countNum3 + "人");
        }
    }

    /**
     * Slices App.getVoiceTeamAlllist into pages of five by pageNum; with at most five teams all
     * are shown on page 1.
     */
    private void setVoiceTeam() {
        if (voiceTeamListAdapter != null) {
            teamMemberAllTeamListNow.clear();
            if (App.getVoiceTeamAlllist() != null) {
                voiceTeamlistAll = App.getVoiceTeamAlllist();
                int allNum = voiceTeamlistAll.size();
                if (allNum > 0) {
                    // hadNum is the end index of the page and surplus the teams left after it.
                    // With 12 teams, page 2 gives hadNum 10, surplus 2 and teams 5 to 9; page 3
                    // gives surplus -3, a partial page of teams 10 and 11.
                    int hadNum = pageNum * 5;
                    int surplus = allNum - hadNum;
                    if (allNum <= 5) {
                        pageNum = 1;
                        teamMemberAllTeamListNow.addAll(voiceTeamlistAll);
                    } else {
                        if (surplus >= 0) {
                            int firstIndex = hadNum - 5;
                            for (int i = firstIndex; i < hadNum; i++) {
                                teamMemberAllTeamListNow.add(voiceTeamlistAll.get(i));
                            }
                        } else if (surplus > -5) {
                            int firstIndex = hadNum - 5;
                            for (int i = firstIndex; i < allNum; i++) {
                                teamMemberAllTeamListNow.add(voiceTeamlistAll.get(i));
                            }
                        } else {
                            //页码超出范围时回到最后一页
                            int beyond = allNum % 5;
                            // Past the end, e.g. 12 teams on page 4: surplus -8, beyond 2, the
                            // page becomes 3 and teams 10 and 11 show. 10 teams on page 3 also
                            // land here with surplus -5: beyond 0, page 2, teams 5 to 9.
                            pageNum = beyond == 0 ? allNum / 5 : allNum / 5 + 1;

                            int firstIndex;
                            if (beyond == 0) {
                                firstIndex = allNum - 5;
                            } else {
                                firstIndex = allNum - beyond;
                            }
                            for (int i = firstIndex; i < allNum; i++) {
                                teamMemberAllTeamListNow.add(voiceTeamlistAll.get(i));
                            }
                        }
                    }
                }
            }
            LogUtil.e("更新 车队列表:" + teamMemberAllTeamListNow.size());
            // The adapter is notified whenever the page is rebuilt, because the join tab can show
            // the team list in either state.
            voiceTeamListAdapter.notifyDataSetChanged();
        }

    }

    //刷新队员列表
    private void setVoiceUserTeam() {
        // Copies App's member list, then overlays mute state: the entry whose team_uid matches
        // App.mLocalUserId takes the own audio and mic flags, and any member found in the mute map
        // takes that mic value, which wins for the user too.
        if (voiceTeamUserListAdapter != null) {
            teamMemberList.clear();
            if (App.getVoiceTeamlist() != null) {
                teamMemberList.addAll(App.getVoiceTeamlist());
                if (teamMemberList.size() > 0) {
                    for (MQTTInfo.MembersDTO dto : teamMemberList) {
                        if (dto.getTeam_uid() != null && dto.getTeam_uid().equals(App.mLocalUserId)) {
                            dto.setMuteAudio(App.isMuteAudioOwn);
                            dto.setMuteMic(App.isMuteOwn);
                        }
                        if (App.getVoiceTeamMuteMiclist().get(dto.getTeam_uid()) != null) {
                            dto.setMuteMic(App.getVoiceTeamMuteMiclist().get(dto.getTeam_uid()));
                        }
                    }
                    voiceTeamUserListAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
