/*
 * Shows one car team's page and adapts it to a role string from the launching intent. A captain
 * can edit the team, review join applications, transfer captaincy, remove members, post updates
 * and dissolve the team. A member can post and leave, and other roles get a reduced page, with a
 * join button only in the final fallback branch. Each action builds a phone-keyed parameter map
 * and sends it through BaseApi with a request-type constant; the reply comes back into onSuccess
 * or onError, which switch on that constant to update views and often start follow-up fetches.
 * Team details are refetched on every resume, and the paged list of other teams shares the pageNum
 * counter between load-more, the response handler and onError.
 */
package com.wd.shijingcarshared.ui.my.motorcade;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.CarTeamListBean;
import com.wd.shijingcarshared.bean.TeamDetialsBean;
import com.wd.shijingcarshared.bean.TeamUserApplyListBean;
import com.wd.shijingcarshared.bean.TeamUserListBean;
import com.wd.shijingcarshared.databinding.ActivityMyteamBinding;
import com.wd.shijingcarshared.dialog.TeamMorePopupwindow;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.AdapterUtil;
import com.wd.shijingcarshared.utils.DeleteDialog;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.CountDown;
import com.wd.shijingcarshared.widget.EmptyView;
import com.wd.shijingcarshared.widget.FaDongTaiDialog;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Passes itself twice to every BaseApi it creates, once as the context and once as the listener,
 * so all replies land in this activity's onSuccess and onError.
 */
public class MyTeamActivity extends BaseActivity implements HttpOnNextListener<Object> {

    /**
     * Set in initContentView; the TEAM_LIST handler and onError null-check it before ending the
     * load-more indicator.
     */
    ActivityMyteamBinding binding;
    /**
     * Request-type codes. Each value must stay distinct because onSuccess casts the response
     * object to a bean class chosen by this code, so a shared value would cast a reply to the
     * wrong class.
     */
    private static final int TEAM_DETIALS = 1;
    private static final int TEAM_USER_LIST = 2;
    private static final int TEAM_CHECK_JOIN = 3;
    private static final int TEAM_LICK = 4;
    private static final int TEAM_USER_APPLY_LIST = 5;
    private static final int USER_JOIN = 6;
    private static final int TEAM_QUIT = 7;
    private static final int TEAM_LIST = 8;
    private static final int DONG_TAI = 9;
    private static final int SET_CAPTION = 10;

    /**
     * Built on the first dissolve confirmation in showdelete2 and reused afterwards, so its button
     * listeners are attached only once.
     */
    DeleteDialog deleteDialogUtils;
    /**
     * Created on the first startTime call and restarted, not recreated, on later calls; both
     * buttons of the dissolve dialog cancel it before acting.
     */
    private CountDown countDown;
    /**
     * True only in the captain branch of initData. It picks dissolve or leave for the popup's quit
     * item and is handed to the member list adapter when that adapter is built.
     */
    private boolean isCaption = false;
    private int nitrogen_num = 0;
    /**
     * Badge level derived from the details' level string (low gives 1, middle 2, high 3) and sent
     * to BadgeHonorActivity; it stays 1 until details arrive.
     */
    private int myLevel = 1;
    /**
     * Filled from the details reply (bgc and name) and forwarded to TeamTipsActiivty as the extras
     * "state" and "name".
     */
    private String teamColor = "";
    private String name = "";
    /**
     * Filled from the details reply. The edit button opens EditTeamInfoActivity only when this is
     * non-empty, so taps made before details load do nothing.
     */
    private String presentation = "";
    private String tel = "";
    private String teamAvatar = "";
    private String teamName = "";
    /**
     * Whether the team accepts joins, derived from join_status. It starts true and is forwarded to
     * the edit screen as "isAdd".
     */
    private boolean isAdd = true;
    /**
     * Role string from the intent. initData recognises captain, member and otherother, and treats
     * any other non-empty value as a non-member who may apply.
     */
    private String state = "";
    /**
     * Team id from the intent extra "id". The details, member, apply-list and review requests
     * return early when it is empty.
     */
    private String teamid = "";
    /**
     * A value of "checking" makes initData show the join button disabled with the applied label.
     */
    private String check_status = "";
    /**
     * Created only in the captain branch of initData; the other two adapters are built for every
     * role.
     */
    BaseQuickAdapter<TeamUserApplyListBean.ListDTO, BaseViewHolder> teamApplyListAdapter;
    BaseQuickAdapter<TeamUserListBean.ListDTO, BaseViewHolder> teamListAdapter;
    /**
     * Lists other teams page by page; rows come from setDataList.
     */
    BaseQuickAdapter<CarTeamListBean.ListDTO, BaseViewHolder> adapter;

    @Override
    public View initContentView() {
        binding = ActivityMyteamBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // Hands the level derived from the last details reply to the badge screen; before any
        // reply it sends 1.
        binding.ivTopLevel.setOnClickListener(v -> {
            startActivity(new Intent(mContext, BadgeHonorActivity.class).putExtra("level", myLevel));
        });
        //更多
        binding.tvMorePoint.setOnClickListener(v -> {
            // Shows the popup built by headDia. initData makes this button visible in the captain
            // and member branches, the same branches that call headDia, and hides it in the
            // others.
            headDialog.showAtLocation(binding.rgTop, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        });
        //添加或者编辑
        binding.tvAddTeam.setOnClickListener(v -> {
            // The same button edits the team for a captain and sends a join application otherwise.
            // For the fallback role it may already be disabled when an application is pending.
            if ("captain".equals(state)) {
                if (!TextUtils.isEmpty(presentation)) {
                    startActivity(new Intent(mContext, EditTeamInfoActivity.class)
                            .putExtra("presentation", presentation)
                            .putExtra("tel", tel)
                            .putExtra("teamAvatar", teamAvatar)
                            .putExtra("teamName", teamName)
                            .putExtra("isAdd", isAdd));
                }
            } else {
                getUserJoin();
            }
        });
        // Passes the team colour as the extra "state" together with the team name, both taken from
        // the last details reply.
        binding.llTeamTips.setOnClickListener(v -> {
            startActivity(new Intent(mContext, TeamTipsActiivty.class).putExtra("state", teamColor).putExtra("name", name));
        });
        binding.llBadgeHonor.setOnClickListener(v -> {
            // Uses the intent's team id directly, so this works before details load.
            startActivity(new Intent(mContext, TeamEquityActivity.class).putExtra("id", teamid));
        });
        binding.ivFaDongTai.setOnClickListener(v -> {
            toFadongtai();
        });
        // Only a captain opens the approval screen; for other roles the tap is ignored.
        binding.ivApproval.setOnClickListener(v -> {
            if ("captain".equals(state)) {
                startActivity(new Intent(mContext, TeamApprovalActivity.class));
            }
        });
        // Four tabs, each showing exactly one of the four content containers and hiding the other
        // three. The apply tab is hidden for non-captains, and the more tab is also hidden for
        // otherother and the fallback role.
        binding.rgTop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rbMainPage:
                        binding.svMainPage.setVisibility(View.VISIBLE);
                        binding.rvTeamApplyRecycle.setVisibility(View.GONE);
                        binding.rvTeamMemberRecycle.setVisibility(View.GONE);
                        binding.MoreRefreshLayout.setVisibility(View.GONE);
                        break;
                    case R.id.rbApplyPage:
                        binding.svMainPage.setVisibility(View.GONE);
                        binding.rvTeamMemberRecycle.setVisibility(View.GONE);
                        binding.rvTeamApplyRecycle.setVisibility(View.VISIBLE);
                        binding.MoreRefreshLayout.setVisibility(View.GONE);
                        break;
                    case R.id.rbTeamMemberPage:
                        binding.svMainPage.setVisibility(View.GONE);
                        binding.rvTeamMemberRecycle.setVisibility(View.VISIBLE);
                        binding.rvTeamApplyRecycle.setVisibility(View.GONE);
                        binding.MoreRefreshLayout.setVisibility(View.GONE);
                        break;
                    case R.id.rbMorePage:
                        binding.svMainPage.setVisibility(View.GONE);
                        binding.rvTeamApplyRecycle.setVisibility(View.GONE);
                        binding.rvTeamMemberRecycle.setVisibility(View.GONE);
                        binding.MoreRefreshLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }

    /**
     * Reads the intent, sets role-specific visibility, builds the list adapters and starts the
     * first fetches. Team details are not fetched here but in onResume.
     */
    @Override
    public void initData() {
        state = getIntent().getStringExtra("state");
        teamid = getIntent().getStringExtra("id");
        check_status = getIntent().getStringExtra("check_status");
        // The main tab starts selected whatever the role.
        binding.rbMainPage.setChecked(true);
        // With an empty or missing state none of the role branches run, so role-dependent views
        // keep their layout defaults and isCaption stays false.
        if (!TextUtils.isEmpty(state)) {
            if ("captain".equals(state)) {
                isCaption = true;
                binding.llBadgeHonor.setVisibility(View.VISIBLE);
                binding.tvTeamBadgeHonorline.setVisibility(View.VISIBLE);
                binding.tvMorePoint.setVisibility(View.VISIBLE);
                binding.llTeamTips.setVisibility(View.VISIBLE);
                binding.tvTeamTipsline.setVisibility(View.VISIBLE);
                binding.tvAddTeam.setVisibility(View.VISIBLE);
                binding.ivFaDongTai.setVisibility(View.VISIBLE);
                binding.tvAddTeam.setText("编辑");
                // Type 1 builds the captain variant of the more popup; the member branch passes 2.
                headDia(1);
                //加载申请数据
                EmptyView emptyView = new EmptyView(mContext);
                emptyView.setData(R.mipmap.icon_empty_car2, "暂无申请", 135, 80);
                teamApplyListAdapter = AdapterUtil.getTeamUserApplyListAdapter(mContext);
                binding.rvTeamApplyRecycle.setLayoutManager(new LinearLayoutManager(this));
                binding.rvTeamApplyRecycle.setAdapter(teamApplyListAdapter);
                teamApplyListAdapter.setEmptyView(emptyView);
                // The first apply-list fetch happens only for a captain; later ones follow a
                // review reply.
                getTeamUserApplyList();
            } else if ("member".equals(state)) {
                isCaption = false;
                binding.rbApplyPage.setVisibility(View.GONE);
                binding.llBadgeHonor.setVisibility(View.GONE);
                binding.ivFaDongTai.setVisibility(View.VISIBLE);
                binding.tvTeamBadgeHonorline.setVisibility(View.GONE);
                binding.tvMorePoint.setVisibility(View.VISIBLE);
                binding.tvAddTeam.setVisibility(View.GONE);
                headDia(2);
            } else if ("otherother".equals(state)) {
                isCaption = false;
                binding.rbApplyPage.setVisibility(View.GONE);
                binding.rbMorePage.setVisibility(View.GONE);
                binding.ivFaDongTai.setVisibility(View.GONE);
                binding.llBadgeHonor.setVisibility(View.GONE);
                binding.tvTeamBadgeHonorline.setVisibility(View.GONE);
                binding.tvMorePoint.setVisibility(View.GONE);
                binding.tvAddTeam.setVisibility(View.GONE);
            } else {
                isCaption = false;
                binding.rbApplyPage.setVisibility(View.GONE);
                binding.rbMorePage.setVisibility(View.GONE);
                binding.ivFaDongTai.setVisibility(View.GONE);
                // The label reflects any pending application: "checking" shows a disabled 已申请,
                // anything else an enabled 加入. With no check_status the button keeps its layout
                // text.
                if (!TextUtils.isEmpty(check_status)) {
                    if ("checking".equals(check_status)) {
                        binding.tvAddTeam.setEnabled(false);
                        binding.tvAddTeam.setText("已申请");
                    } else {
                        binding.tvAddTeam.setEnabled(true);
                        binding.tvAddTeam.setText("加入");
                    }
                }
                binding.llBadgeHonor.setVisibility(View.GONE);
                binding.tvTeamBadgeHonorline.setVisibility(View.GONE);
                binding.tvMorePoint.setVisibility(View.GONE);
                binding.tvAddTeam.setVisibility(View.VISIBLE);
            }
        }

        EmptyView emptyView = new EmptyView(mContext);
        emptyView.setData(R.mipmap.icon_empty_car2, "暂无成员", 135, 80);
        // Built after the role branches because it reads isCaption; moving it earlier would pass
        // false for every role.
        teamListAdapter = AdapterUtil.getTeamUserListAdapter(mContext, isCaption);
        binding.rvTeamMemberRecycle.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTeamMemberRecycle.setAdapter(teamListAdapter);
        teamListAdapter.setEmptyView(emptyView);

        EmptyView emptyView2 = new EmptyView(mContext);
        emptyView2.setData(R.mipmap.icon_empty_appeal, "暂无车队", "");
        // The more-teams adapter also receives the current team id.
        adapter = AdapterUtil.getMoreTeamListAdapter(mContext, teamid);
        binding.rvMore.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMore.setAdapter(adapter);
        adapter.setEmptyView(emptyView2);

        // Each load-more advances pageNum before fetching. The TEAM_LIST branch of onSuccess and
        // onError step it back when the fetch fails.
        binding.MoreRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getTeamList();
            }
        });
        //加载车队成员和更多车队列表
        getTeamUserList();
        getTeamList();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the header and the fields forwarded to the edit
        // screen are refreshed after changes made on other screens.
        getTeamDetials();
    }

    /**
     * Each observer is bound to this activity with observe(this, ...), so it stops delivering once
     * the activity is destroyed. Every event carries a member or application id as a String.
     */
    private void initEvent() {
        // The captaincy transfer needs confirmation first. Only the 是 button sends setCaption, the
        // cancel button does nothing, and the dialog cannot be dismissed by tapping outside it.
        LiveEventBus.get("SET_CAPTION", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                DialogUtil dialogUtils = new DialogUtil(mContext, 0);
                dialogUtils.setTitle("提示");
                dialogUtils.setMessage("是否将队长转让为该成员？");
                dialogUtils.setTwoConfirmBtn("是", v -> {
                    setCaption(id);
                });
                dialogUtils.setTwoCancelBtn("取消", v -> {
                });
                dialogUtils.setCancelable(false);
                dialogUtils.show();
            }
        });
        // Removing a member is confirmed the same way before getTeamKick sends the id.
        LiveEventBus.get("KICK_OUT", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                DialogUtil dialogUtils = new DialogUtil(mContext, 0);
                dialogUtils.setTitle("提示");
                dialogUtils.setMessage("是否踢出该成员？");
                dialogUtils.setTwoConfirmBtn("是", v -> {
                    getTeamKick(id);
                });
                dialogUtils.setTwoCancelBtn("取消", v -> {
                });
                dialogUtils.setCancelable(false);
                dialogUtils.show();

            }
        });
        // Agree and refuse go straight to the review request without a confirmation dialog; only
        // the status value differs.
        LiveEventBus.get("TEAM_APPLY_AGREE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String check_id) {
                getTeamCheck(check_id, true);
            }
        });
        LiveEventBus.get("TEAM_APPLY_REFUSE", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String check_id) {
                getTeamCheck(check_id, false);
            }
        });
    }

    /**
     * Null until headDia runs, which happens only in the captain and member branches of initData.
     */
    public TeamMorePopupwindow headDialog;

    /**
     * 更多弹框
     **/
    public void headDia(int type) {
        // The listener acts only on btn_quit. It asks to dissolve (type 1) for a captain or to
        // leave (type 2) otherwise, then dismisses the popup after any click.
        headDialog = new TeamMorePopupwindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (v.getId() == R.id.btn_quit) {
                        if (isCaption) {
                            showScanDialog("是否解散车队？", 1);
                        } else {
                            showScanDialog("是否退出车队？", 2);
                        }
                    }
                    if (headDialog != null) {
                        headDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, type);
    }


    /**
     * 获取车队列表
     */
    int pageNum = 1;

    /**
     * Requests page pageNum of the team list using only the stored phone, with no team id. pageNum
     * starts at 1 and is shared with the load-more listener and the failure handlers.
     */
    private void getTeamList() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("page", pageNum + "");
        new BaseApi(this, this, TEAM_LIST, false, RetrofitClient.getInstance().getApiCarTeamService().getTeamListNet(hashMap)).sendRequest();
    }


    /**
     * 获取车队详情
     */
    private void getTeamDetials() {
        // No team id means there is nothing to show, so no request is sent.
        if (TextUtils.isEmpty(teamid)) {
            return;
        }
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("id", teamid);
        new BaseApi(this, this, TEAM_DETIALS, true, RetrofitClient.getInstance().getApiCarTeamService().getTeamDetialsNet(hashMap)).sendRequest();
    }


    /**
     * 获取车队成员
     */
    private void getTeamUserList() {
        if (TextUtils.isEmpty(teamid)) {
            return;
        }
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("id", teamid);
        // The reply replaces the whole member list; this list is not paged.
        new BaseApi(this, this, TEAM_USER_LIST, false, RetrofitClient.getInstance().getApiCarTeamService().getTeamUserListNet(hashMap)).sendRequest();
    }

    /**
     * 获取申请列表
     */
    private void getTeamUserApplyList() {
        if (TextUtils.isEmpty(teamid)) {
            return;
        }
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("id", teamid);
        // The reply drives both the apply list and the red dot on its tab.
        new BaseApi(this, this, TEAM_USER_APPLY_LIST, false, RetrofitClient.getInstance().getApiCarTeamService().getTeamUserApplyListNet(hashMap)).sendRequest();
    }

    /**
     * 审核
     */
    private void getTeamCheck(String id, boolean isCheck) {
        // Returns without sending when teamid is empty. The application is identified by check_id,
        // and the team is sent as organization_id.
        if (TextUtils.isEmpty(teamid)) {
            return;
        }
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("check_id", id);
        hashMap.put("organization_id", teamid);
        // The boolean maps to the two status values the request accepts: true sends agree and
        // false sends refuse.
        hashMap.put("status", isCheck ? "agree" : "refuse");
        new BaseApi(this, this, TEAM_CHECK_JOIN, true, RetrofitClient.getInstance().getApiCarTeamService().getTeamCheckJoinNet(hashMap)).sendRequest();
    }

    /**
     * 转让队长
     */
    private void setCaption(String id) {
        // Sends only the phone and the new leader's id, with no team id; on success the screen
        // closes.
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("leader_id", id);
        new BaseApi(this, this, SET_CAPTION, true, RetrofitClient.getInstance().getApiCarTeamService().getTeamsetleaderNet(hashMap)).sendRequest();
    }

    /**
     * 踢人
     */
    private void getTeamKick(String id) {
        // Sends the phone and member_id only. The reply is handled under TEAM_LICK, which
        // refreshes details and members on success.
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("member_id", id);
        new BaseApi(this, this, TEAM_LICK, true, RetrofitClient.getInstance().getApiCarTeamService().getTeamKickUserNet(hashMap)).sendRequest();
    }

    /**
     * 退出
     */
    private void getTeamQuit() {
        // Used both for leaving and for dissolving. Only the phone is sent, so the two cases
        // differ only in which dialog path led here.
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        new BaseApi(this, this, TEAM_QUIT, true, RetrofitClient.getInstance().getApiCarTeamService().getTeamQuitNet(hashMap)).sendRequest();
    }

    /**
     * 申请加入
     *
     */
    private void getUserJoin() {
        // Unlike the read requests, this one has no empty-teamid guard.
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("id", teamid);
        new BaseApi(this, this, USER_JOIN, true, RetrofitClient.getInstance().getApiCarTeamService().getTeamUserJoinNet(hashMap)).sendRequest();
    }

    /**
     * 发布动态
     */
    private void sendDongTai(String value) {
        // The phone goes both into the query map and into the request body next to the message
        // text.
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        HashMap<String, String> bodyMap = new HashMap<>();
        bodyMap.put("phone", phone);
        bodyMap.put("message", value);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(bodyMap);
        new BaseApi(this, this, DONG_TAI, true, RetrofitClient.getInstance().getApiService().getSenDongTaiNet(hashMap, body)).sendRequest();
    }

    /**
     * 发布弹框
     */
    private void toFadongtai() {
        // The dialog's callback passes the typed text straight to sendDongTai, with no length or
        // emptiness check here.
        FaDongTaiDialog faDongTaiDialog = new FaDongTaiDialog(mContext, new FaDongTaiDialog.FaDongTaiClickCallBack() {
            @Override
            public void clickNext(String value) {
                sendDongTai(value);
            }
        });
        faDongTaiDialog.show();
    }

    /**
     * 提示
     */
    private void showScanDialog(String string, int type) {
        // Type 1 (dissolve) leads to a second, timed confirmation; any other type sends the quit
        // request as soon as 是 is pressed.
        DialogUtil dialogUtils = new DialogUtil(mContext, 0);
        dialogUtils.setTitle("提示");
        dialogUtils.setMessage(string);
        dialogUtils.setTwoConfirmBtn("是", v -> {
            if (type == 1) {
                showdelete2();
            } else {
                getTeamQuit();
            }
        });
        dialogUtils.setTwoCancelBtn("取消", v -> {
        });
        dialogUtils.setCancelable(false);
        dialogUtils.show();
    }

    /**
     * 第二次确认
     */
    private void showdelete2() {
        // The dialog and its listeners are built only once. Both buttons cancel the countdown
        // before acting, so no tick keeps updating a dismissed dialog.
        if (deleteDialogUtils == null) {
            deleteDialogUtils = new DeleteDialog(mContext, 0);
            deleteDialogUtils.setTitle("提示");
            deleteDialogUtils.setMessage("解散车队后，所有数据不再保留!");
            // The confirm button's text comes from setcontents rather than from here. Pressing it
            // sends the same quit request that a member uses to leave.
            deleteDialogUtils.setTwoConfirmBtn("", v -> {
                if (countDown != null) {
                    countDown.cancel();
                }
                getTeamQuit();
            });
            deleteDialogUtils.setTwoCancelBtn("返回", v -> {
                if (countDown != null) {
                    countDown.cancel();
                }
            });
            deleteDialogUtils.setCancelable(false);
        }
        // The label is reset on every showing, so a reopened dialog starts again from 确定解散(10),
        // with false passed until the countdown ends.
        deleteDialogUtils.setcontents("确定解散(10)", false);
        deleteDialogUtils.show();
        startTime();
    }

    //解散确认的倒计时
    private void startTime() {
        if (countDown == null) {
            // CountDown(10L, 1L) drives the label. Each ongoing tick writes the received value
            // into it, for example 确定解散(7). onFinish drops the number and passes true instead of
            // false.
            countDown = new CountDown(10L, 1L, new CountDown.CountDownCallback() {
                @Override
                public void ongoingCallback(long millisUntilFinished) {
                    if (deleteDialogUtils != null) {
                        deleteDialogUtils.setcontents("确定解散(" + millisUntilFinished + ")", false);
                    }
                }

                @Override
                public void onFinish() {
                    if (deleteDialogUtils != null) {
                        deleteDialogUtils.setcontents("确定解散", true);
                    }
                }
            });
            countDown.start();
        } else {
            // Cancels any running count before starting again, so reopening the dialog restarts
            // the count rather than continuing the previous one.
            countDown.cancel();
            countDown.start();
        }
    }

    /**
     * Casts o to the bean class that matches type and treats code "1" as success. Other codes map
     * to specific toasts, and some branches also refetch related data.
     */
    @Override
    public void onSuccess(Object o, int type) {
        switch (type) {
            case TEAM_DETIALS:
                TeamDetialsBean teamDetialsBean = (TeamDetialsBean) o;
                if ("1".equals(teamDetialsBean.getCode())) {
                    if (teamDetialsBean.getData() != null) {
                        // Only verify_status "pass" shows the certified icon; any other value,
                        // including null, shows the not-certified one.
                        if ("pass".equals(teamDetialsBean.getData().getVerify_status())) {
                            binding.ivApproval.setImageResource(R.mipmap.icon_team_certified);
                        } else {
                            binding.ivApproval.setImageResource(R.mipmap.icon_team_not_certified);
                        }
                        // An unrecognised non-empty level leaves both the icon and myLevel
                        // unchanged.
                        if (!TextUtils.isEmpty(teamDetialsBean.getData().getLevel())) {
                            if ("low".equals(teamDetialsBean.getData().getLevel())) {
                                binding.ivTopLevel.setImageResource(R.mipmap.icon_level_little_top_1);
                                myLevel = 1;
                            } else if ("middle".equals(teamDetialsBean.getData().getLevel())) {
                                binding.ivTopLevel.setImageResource(R.mipmap.icon_level_little_top_2);
                                myLevel = 2;
                            } else if ("high".equals(teamDetialsBean.getData().getLevel())) {
                                binding.ivTopLevel.setImageResource(R.mipmap.icon_level_little_top_3);
                                myLevel = 3;
                            }
                        }
                        // These assignments keep the fields that later clicks forward to other
                        // screens in step with the header.
                        nitrogen_num = teamDetialsBean.getData().getNitrogen_num();
                        name = teamDetialsBean.getData().getName();
                        teamColor = teamDetialsBean.getData().getBgc();
                        binding.tvName.setText(teamDetialsBean.getData().getName());
                        teamName = teamDetialsBean.getData().getName();
                        tel = teamDetialsBean.getData().getContact();
                        binding.tvTeamTel.setText(teamDetialsBean.getData().getContact());
                        binding.tvTeamCreateDate.setText(teamDetialsBean.getData().getCreated_time());
                        presentation = teamDetialsBean.getData().getPresentation();
                        binding.tvTeamIntroduction.setText(teamDetialsBean.getData().getPresentation());
                        // For example, join_status "no" gives false, while "yes", any other value
                        // or null gives true.
                        isAdd = !"no".equals(teamDetialsBean.getData().getJoin_status()); //是否可以加入
                        // For example, 5 members out of a maximum of 20 shows 成员数:5/20.
                        binding.tvTeamNum.setText("成员数:" + teamDetialsBean.getData().getMember_num() + "/" + teamDetialsBean.getData().getMember_num_max());
                        // When the avatar is empty, the image and teamAvatar keep their previous
                        // values.
                        if (!TextUtils.isEmpty(teamDetialsBean.getData().getAvatar())) {
                            teamAvatar = teamDetialsBean.getData().getAvatar();
                            ImageUtil.getInstance().setImage(teamDetialsBean.getData().getAvatar(), binding.ivTeamIage);
                        }
                        // Shows at most the first two update entries; with exactly one, the second
                        // line is hidden. With a null or empty list, both lines keep their
                        // previous content.
                        if (teamDetialsBean.getData().getInformation() != null && teamDetialsBean.getData().getInformation().size() > 0) {
                            if (teamDetialsBean.getData().getInformation().size() > 1) {
                                binding.tvDynamicOne.setText("车队动态: " + teamDetialsBean.getData().getInformation().get(0).getContent());
                                binding.tvDynamicTwo.setVisibility(View.VISIBLE);
                                binding.tvDynamicTwo.setText("车队动态: " + teamDetialsBean.getData().getInformation().get(1).getContent());
                            } else {
                                binding.tvDynamicOne.setText("车队动态: " + teamDetialsBean.getData().getInformation().get(0).getContent());
                                binding.tvDynamicTwo.setVisibility(View.GONE);
                            }
                        }
                    }
                } else if ("-3".equals(teamDetialsBean.getCode())) {
                    toast("获取车队信息失败");
                } else {
                    toast("获取车队信息失败");

                }
                break;
            case TEAM_USER_LIST:
                TeamUserListBean bean = (TeamUserListBean) o;
                // setNewData(null) clears the rows, so the EmptyView attached in initData is
                // shown.
                if ("1".equals(bean.getCode())) {
                    if (bean.getList() != null && bean.getList().size() > 0) {
                        teamListAdapter.setNewData(bean.getList());
                    } else {
                        teamListAdapter.setNewData(null);
                    }
                } else {
                    toast("获取成员信息失败");
                }
                break;
            case TEAM_LICK:
                BaseInfo kickInfo = (BaseInfo) o;
                // A successful removal refetches details, which carry the member count, and the
                // member list.
                if ("1".equals(kickInfo.getCode())) {
                    toast("操作成功");
                    getTeamDetials();
                    getTeamUserList();
                } else if ("-3".equals(kickInfo.getCode())) {
                    toast("只有队长才可以操作");
                } else {
                    toast("操作失败");
                }
                break;
            case USER_JOIN:
                BaseInfo joinInfo = (BaseInfo) o;
                if ("1".equals(joinInfo.getCode())) {
                    // Toasts and disables the button only when its label was not already 已申请, so a
                    // repeated success stays silent; the label is set in both cases.
                    if (!"已申请".equals((binding.tvAddTeam.getText().toString()))) {
                        toast("加入申请已发送");
                        binding.tvAddTeam.setEnabled(false);
                    }
                    binding.tvAddTeam.setText("已申请");
                } else if ("-3".equals(joinInfo.getCode())) {
                    toast("该车队不存在");
                } else if ("-4".equals(joinInfo.getCode())) {
                    toast("该车队不允许加入");
                } else if ("-6".equals(joinInfo.getCode())) {
                    toast("车队人数已满，无法加入");
                } else if ("-7".equals(joinInfo.getCode())) {
                    toast("您已加入战队，无法再次申请");
                } else {
                    toast("请求失败");
                }
                break;
            case TEAM_CHECK_JOIN:
                BaseInfo checkJoinInfo = (BaseInfo) o;
                // An accepted or refused application changes the member count, the pending list
                // and possibly the member list, so all three are refetched.
                if ("1".equals(checkJoinInfo.getCode())) {
                    toast("操作成功");
                    getTeamDetials();
                    getTeamUserApplyList();
                    getTeamUserList();
                } else if ("-1".equals(checkJoinInfo.getCode())) {
                    toast("参数错误");
                } else if ("-2".equals(checkJoinInfo.getCode())) {
                    toast("用户已经加入其他车队");
                    // On -2 only the apply list is refetched; details and members are left as they
                    // are.
                    getTeamUserApplyList();
                } else if ("-4".equals(checkJoinInfo.getCode())) {
                    toast("只有队长才可以操作");
                } else if ("-5".equals(checkJoinInfo.getCode())) {
                    toast("已处理");
                } else {
                    toast("操作失败");
                }
                break;
            case TEAM_USER_APPLY_LIST:
                TeamUserApplyListBean applyListBean = (TeamUserApplyListBean) o;
                if ("1".equals(applyListBean.getCode())) {
                    if (applyListBean.getList() != null && applyListBean.getList().size() > 0) {
                        teamApplyListAdapter.setNewData(applyListBean.getList());
                        // The red dot on the apply tab is shown exactly when the reply has pending
                        // applications.
                        binding.ivRedPoint.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivRedPoint.setVisibility(View.GONE);
                        teamApplyListAdapter.setNewData(null);
                    }
                } else {
                    toast("获取申请信息失败");
                }
                break;
            case TEAM_QUIT:
                BaseInfo quitInfo = (BaseInfo) o;
                // A successful leave or dissolve closes the screen, since the user no longer has
                // this role in the team.
                if ("1".equals(quitInfo.getCode())) {
                    finish();
                } else {
                    toast("操作失败");
                }
                break;
            case DONG_TAI:
                BaseInfo dongTaiInfo = (BaseInfo) o;
                if ("1".equals(dongTaiInfo.getCode())) {
                    toast("发布成功");
                    // Details are refetched because their information list feeds the two update
                    // lines.
                    getTeamDetials();
                } else if ("-2".equals(dongTaiInfo.getCode())) {
                    toast("用户不存在");
                } else if ("-3".equals(dongTaiInfo.getCode())) {
                    toast("请先加入战队");
                } else if ("-4".equals(dongTaiInfo.getCode())) {
                    toast("战队不存在");
                } else {
                    toast("操作失败");
                }
                break;
            case TEAM_LIST:
                CarTeamListBean teamListBean = (CarTeamListBean) o;
                if ("1".equals(teamListBean.getCode())) {
                    if (teamListBean.getList() != null) {
                        setDataList(teamListBean.getList());
                    } else {
                        if (binding != null) {
                            binding.MoreRefreshLayout.finishLoadMore();
                        }
                    }
                } else {
                    // The failed page is rolled back so the next load-more asks for it again. For
                    // example, a failed page 3 sets pageNum back to 2, and the next pull requests
                    // 3 again; page 1 is never decremented.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    if (binding != null) {
                        binding.MoreRefreshLayout.finishLoadMore();
                    }
                    toast("获取车队信息失败");
                }
                break;
            case SET_CAPTION:
                BaseInfo captainInfo = (BaseInfo) o;
                if ("1".equals(captainInfo.getCode())) {
                    toast("转让成功");
                    // The screen closes instead of re-laying out, because its role-dependent
                    // layout is set only once in initData.
                    finish();
                } else if ("-2".equals(captainInfo.getCode())) {
                    toast("没有找到该成员信息");
                } else if ("-3".equals(captainInfo.getCode())) {
                    toast("只有队长才可以转让");
                } else {
                    toast("操作失败");
                }
                break;
        }
    }

    @Override
    public void onError(String error, String httpCode, int type) {
        // Only TEAM_LIST errors roll back pageNum. finishLoadMore runs for every error type, and
        // the error text is toasted as received.
        if (type == TEAM_LIST && pageNum > 1) {
            pageNum--;
        }
        if (binding != null) {
            binding.MoreRefreshLayout.finishLoadMore();
        }
        toast(error);
    }


    /**
     * 更多车队列表
     */
    private void setDataList(List<CarTeamListBean.ListDTO> resultDTOList) {
        if (adapter != null) {
            // Page 1 replaces the rows, and later pages are appended through addAllN. Only later
            // pages end the load-more indicator here.
            if (pageNum == 1) {
                adapter.setNewData(resultDTOList);
            } else {
                adapter.addAllN(resultDTOList);
                binding.MoreRefreshLayout.finishLoadMore();
            }
        }
    }

}
