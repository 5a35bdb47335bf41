/*
 * Full-screen chat panel with three tabs (chat hall, team list, my team) switched by a radio
 * group, plus a send box for team messages. Incoming messages are pushed in through
 * updateMessageList and notifyData. Outgoing text is posted with BaseApi, and its result comes
 * back to onSuccess or onError keyed by a request tag. setData must supply phone and team_id
 * before sending, because both go into the request body as stored.
 */
package com.wd.shijingcarshared.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.util.KeyboardUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.ChatMessageInfo;
import com.wd.shijingcarshared.databinding.DialogChatRoomBinding;
import com.wd.shijingcarshared.databinding.TeamVoiceChathallBinding;
import com.wd.shijingcarshared.databinding.TeamVoiceMyteamBinding;
import com.wd.shijingcarshared.databinding.TeamVoiceTeamlistBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatRoomDialog extends Dialog implements HttpOnNextListener<Object> {

    private DialogChatRoomBinding binding;
    private TeamVoiceChathallBinding chathallBinding;
    private TeamVoiceTeamlistBinding teamlistBinding;
    private TeamVoiceMyteamBinding myteamBinding;

    private RxAppCompatActivity mContext;
    private BaseQuickAdapter<ChatMessageInfo, BaseViewHolder> messageAdapter;
    private List<ChatMessageInfo> messageList = new ArrayList<>();
    private String phone;
    private String team_id;

    /**
     * Request tags echoed back to onSuccess and onError; only SEND_TEAM_MESSAGE has a branch in
     * onSuccess.
     */
    private static final int SEND_TEAM_MESSAGE = 10;
    private static final int CREATE_TEAM = 11;
    private static final int JOIN_TEAM = 12;
    private static final int EXIT_TEAM = 13;
    private static final int Voice_Token = 14;
    private static final int UPDATE_TEAM_VOICE_LIST = 15;
    private static final int VOICE_TEAM_BAN_MIC = 16;
    private static final int VOICE_TEAM_UN_BAN_MIC = 17;
    private static final int VOICE_TEAM_BAN_TEAM = 18;
    private static final int STOP_ALL_CAR = 19;
    private static final int GET_MY_VOICE_TEAM_STATUS = 20;

    public ChatRoomDialog(RxAppCompatActivity context) {
        super(context, R.style.dialog_common_transparent);
        mContext = context;
        binding = DialogChatRoomBinding.inflate(LayoutInflater.from(context));
        chathallBinding = binding.layoutChathall;
        teamlistBinding = binding.layoutTemlist;
        myteamBinding = binding.layoutMyteam;
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        initListener();
        initData();
    }

    /**
     * Checking the team-list button fires the group listener, which swaps the visible panel; if
     * that button is already checked nothing changes.
     */
    public void toAudiList(){
        binding.rbTeamList.setChecked(true);
    }

    private void initListener() {
        binding.rgLeftVoiceButton.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbChatHall) {
                chathallBinding.rlchathall.setVisibility(View.VISIBLE);
                teamlistBinding.llvoiceteamlist.setVisibility(View.GONE);
                myteamBinding.llvoicemyteam.setVisibility(View.GONE);
            } else if (checkedId == R.id.rbTeamList) {
                chathallBinding.rlchathall.setVisibility(View.GONE);
                teamlistBinding.llvoiceteamlist.setVisibility(View.VISIBLE);
                myteamBinding.llvoicemyteam.setVisibility(View.GONE);
            } else if (checkedId == R.id.rbMyTeam) {
                chathallBinding.rlchathall.setVisibility(View.GONE);
                teamlistBinding.llvoiceteamlist.setVisibility(View.GONE);
                myteamBinding.llvoicemyteam.setVisibility(View.VISIBLE);
            }
        });
        binding.emptyView.setOnClickListener(v -> dismiss());
        chathallBinding.tvSend.setOnClickListener(v -> onClickSend());
        // The keyboard's send action takes the same path as the send button and consumes the
        // event; other actions fall through.
        chathallBinding.edtInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                onClickSend();
                return true;
            }
            return false;
        });
    }

    /**
     * The adapter wraps messageList directly, so appends to that list appear after the next
     * notify.
     */
    private void initData() {
        messageAdapter = AdapterUtil.getChatMessageAdapter(messageList);
        chathallBinding.rlvMessage.setAdapter(messageAdapter);
    }

    public void setData(String phone, String team_id) {
        this.phone = phone;
        this.team_id = team_id;
    }

    /**
     * Drops the activity reference that onClickSend hands to BaseApi.
     */
    public void release() {
        mContext = null;
    }

    /**
     * Always appends, but redraws and scrolls to the newest row only when refresh is true. A batch
     * can therefore be added with refresh false and shown once through notifyData. A non-empty
     * allnum such as "12" updates the hall headcount label.
     */
    public void updateMessageList(ChatMessageInfo chatMessageInfo, boolean refresh, String allnum) {
        if (messageAdapter == null) {
            return;
        }
        messageList.add(chatMessageInfo);
        if (refresh) {
            messageAdapter.notifyDataSetChanged();
            chathallBinding.rlvMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
        if (!TextUtils.isEmpty(allnum)) {
            chathallBinding.tvChatHallNum.setText("聊天大厅总人数:" + allnum + "人");
        }
    }

    public void notifyData() {
        if (messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
            chathallBinding.rlvMessage.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    /**
     * Hides the keyboard first, then sends the trimmed text; whitespace-only input counts as empty
     * and only raises a toast.
     */
    private void onClickSend() {
        KeyboardUtils.hideSoftInput(chathallBinding.edtInput);
        String msg = chathallBinding.edtInput.getText().toString().trim();
        if (!TextUtils.isEmpty(msg)) {
            HashMap<String, String> headMap = Constants.getBaseMap();
            HashMap<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("team_id", team_id);
            map.put("message", msg);
            BaseApi baseApi = new BaseApi(this, mContext, SEND_TEAM_MESSAGE, false, RetrofitClient.getInstance().getApiService()
                    .sendTeamMessage(headMap, CreateRequestBodyUtil.createRequestBody(map)));
            baseApi.sendRequest();
        } else {
            toast("请输入发送信息");
        }
    }


    @Override
    public void onSuccess(Object o, int tag) {
        switch (tag) {
            case SEND_TEAM_MESSAGE:
                BaseInfo info = (BaseInfo) o;
                // The input is cleared only on code "1"; any other code shows the server's reason
                // and leaves the typed text in place for another try.
                if (info.getCode().equals("1")) {
                    chathallBinding.edtInput.setText("");
                } else {
                    toast(info.getReason());
                }
                break;
        }
    }

    @Override
    public void onError(String message, String code, int tag) {
        // Any failed request, whatever its tag, just shows the message.
        toast(message);
    }


    protected void toast(String text) {
        Toast.makeText(CommonUtil.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public void showFullScreen() {
        // FLAG_NOT_FOCUSABLE is held only across show() and the immersive call, then cleared so
        // the send box can take keyboard input.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
