/*
 * Builds the account page hosted by MainActivity: it inflates a view-binding layout, wires the
 * rows to activities, H5 pages or a mini program, and refreshes user data from the server each
 * time the fragment resumes. Each request goes through BaseApi with this fragment as listener and
 * an int tag, and onSuccess switches on that tag to update views or cached fields. H5 URLs are
 * cached in string fields. A click whose URL is still empty stores a code in webType and fetches
 * the URL list; the QUESTION reply then opens the page for that code and resets it to 0. View
 * updates check binding for null because onDestroyView clears it while replies may still arrive.
 */
package com.wd.shijingcarshared.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseFragment;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.bean.LiveTaskSBean;
import com.wd.shijingcarshared.bean.SignInfoBean;
import com.wd.shijingcarshared.bean.TeamRuleContentBean;
import com.wd.shijingcarshared.bean.UserInfo;
import com.wd.shijingcarshared.bean.UserListInfo;
import com.wd.shijingcarshared.bean.UserTeamInfoBean;
import com.wd.shijingcarshared.bean.svipDetialsBean;
import com.wd.shijingcarshared.databinding.FragmentLeaseuserBinding;
import com.wd.shijingcarshared.dialog.AddClanWarDialog;
import com.wd.shijingcarshared.dialog.SignInDialog;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.garage.CockpitListActivity;
import com.wd.shijingcarshared.ui.home.ShortCarActivity;
import com.wd.shijingcarshared.ui.my.AppealActivity;
import com.wd.shijingcarshared.ui.my.AppointmentActivity;
import com.wd.shijingcarshared.ui.my.DepositActivity;
import com.wd.shijingcarshared.ui.my.DrivingRecordActivity;
import com.wd.shijingcarshared.ui.my.EditUserInfoActivity;
import com.wd.shijingcarshared.ui.my.FeedbackActivity;
import com.wd.shijingcarshared.ui.my.FepListActivity;
import com.wd.shijingcarshared.ui.my.GradeActivity;
import com.wd.shijingcarshared.ui.my.HonorListActiivty;
import com.wd.shijingcarshared.ui.my.MessageActivity;
import com.wd.shijingcarshared.ui.my.MyKnapsackActivity;
import com.wd.shijingcarshared.ui.my.NetTestActivity;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import com.wd.shijingcarshared.ui.my.SettingActivity;
import com.wd.shijingcarshared.ui.my.ViolationActivity;
import com.wd.shijingcarshared.ui.my.WalletListActivity;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.ui.my.WebHelpActivity;
import com.wd.shijingcarshared.ui.my.WebOnlineServiceActivity;
import com.wd.shijingcarshared.ui.my.WebPlanActivity;
import com.wd.shijingcarshared.ui.my.drivelicense.myDrivingLicenseActivity;
import com.wd.shijingcarshared.ui.my.motorcade.AddTeamActivity;
import com.wd.shijingcarshared.ui.my.motorcade.CreateTeamActivity;
import com.wd.shijingcarshared.ui.my.motorcade.MyTeamActivity;
import com.wd.shijingcarshared.ui.my.webZhuboActivity;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.CountDown;
import com.wd.shijingcarshared.widget.MyScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的页面
 */
public class MineFragment extends BaseFragment implements HttpOnNextListener<Object> {

    /**
     * Request tags: each is passed to BaseApi along with a request and comes back as the tag
     * argument of onSuccess, where the switch picks the bean type to cast to and the handling.
     */
    private static final int USERINFO = 1;
    private static final int UNREAD = 2;
    private static final int QUESTION = 3;
    private static final int SIGN_INFO = 4;
    private static final int GET_H5_PAGE = 5;
    private static final int USERTEAMINFO = 6;
    private static final int POINTME = 7;
    private static final int TEAMRULE = 8;
    private static final int LiveTaskStatus = 9;
    private static final int SvipDETIALS = 10;
    private List<UserListInfo> listInfo = new ArrayList<>();
    /**
     * Balance text from the last user-info reply, passed to RechargeActivity; set to "未获得" when
     * the server sends no fee.
     */
    private String price = "";
    /**
     * Energy text passed to MyKnapsackActivity; it stays empty until a user-info reply carries a
     * non-empty value.
     */
    private String price_fep = "";
    private FragmentLeaseuserBinding binding;
    /**
     * Registered with Constants.WX_ID in initData; mini-program launches are sent through
     * MainActivity's own msgApi, not this field.
     */
    private IWXAPI msgApi;
    /**
     * Cached H5 URLs are filled by the QUESTION reply; an empty value makes the matching click
     * fetch the URL list first.
     */
    private String QuestionUrl = "";
    private String OnlineServiceUrl = "";

    /**
     * Pending page code: 1 customer service, 2 help page, 3 sign-in with state=0, 4 sign-in with
     * state=1, 5 survey, 6 points mall, 7 cooperation, 8 incentive task, 9 anchor reward, 10 mini
     * program; 0 means nothing is pending.
     */
    private int webType = 0;
    private boolean haveViolation;
    private String phone = "";
    /**
     * Created by the first showSignDialog call and cancelled in onDestroyView.
     */
    private CountDown signCountDown;
    /**
     * Check-in status from SIGN_INFO; the value "0" also turns on the sign-in red dot.
     */
    private String checkin_status = "";
    private String checkin_web = "";
    private String wj_web="";
    private String shop_web="";
    /**
     * Comma-separated mini-program target: the first part goes into req.userName and the optional
     * second part is the page path.
     */
    private String page_xhwl_url="";
    private String cooperation="";
    private String pageTask="";
    private String zhubo_web="";//主播奖励
    private boolean need_webinfo=false;

    @Override
    public View initContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The binding is kept in a field so listeners and reply handlers can reach the views;
        // onDestroyView sets it back to null.
        binding = FragmentLeaseuserBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    /**
     * Team id and captain flag are copied from a USERTEAMINFO reply just before MyTeamActivity is
     * opened with them.
     */
    String organization_id = "";
    String isTeamCaptain = "";

    @Override
    public void initListener() {

        // With a cached URL, token and phone from SPUtils are appended as query parameters: base
        // B, token T and phone P give B?token=T&phone=P. Without one, webType 9 makes the QUESTION
        // reply build the same URL.
        binding.llKaiBoJiangLi.setOnClickListener(v -> {//开播奖励
            if (!TextUtils.isEmpty(zhubo_web)) {
                LogUtil.e("SIGN-zhubo_web-----"+zhubo_web);
                String url = zhubo_web + "?token=" + SPUtils.getInstance().getToken()
                        + "&phone=" + SPUtils.getInstance().getPhone();
                LogUtil.e("SIGN-url-----"+url);
                startActivity(new Intent(mContext, webZhuboActivity.class)
                        .putExtra("title", "开播奖励")
                        .putExtra("url", url)
                        .putExtra("isUrl", true));
            } else {
                webType=9;
                getWebUrl();
            }
        });


        binding.llJiashicang.setOnClickListener(v -> openActivity(CockpitListActivity.class));
        binding.llMineVip.setOnClickListener(v -> {

        });
        binding.ivMsg.setOnClickListener(v -> openActivity(MessageActivity.class));
        binding.ivEdit.setOnClickListener(v -> openActivity(SettingActivity.class));
        binding.ivHead.setOnClickListener(v -> openActivity(EditUserInfoActivity.class));
        binding.tvName.setOnClickListener(v -> openActivity(EditUserInfoActivity.class));
        // A direct click sends state=0, and the sign-in dialog sends state=1. The fetch path for
        // code 3 puts state before phone, so the parameters match and only their order differs.
        binding.tvSignIn.setOnClickListener(v -> {//签到
            if (!TextUtils.isEmpty(checkin_web)) {
                LogUtil.e("SIGN-checkin_web-----"+checkin_web);
                String url = checkin_web + "?token=" + SPUtils.getInstance().getToken()
                        + "&phone=" + SPUtils.getInstance().getPhone() + "&state=0";
                LogUtil.e("SIGN-url-----"+url);
                startActivity(new Intent(mContext, WebActivity.class)
                        .putExtra("title", "签到")
                        .putExtra("url", url)
                        .putExtra("isUrl", true));
            } else {
                webType=3;
                getWebUrl();
            }
        });
        // grade, record_times and record_length_raw are set by setUserData; before the first
        // user-info reply GradeActivity receives null extras.
        binding.ivGrade.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), GradeActivity.class)
                    .putExtra("grade", grade)
                    .putExtra("record_times", record_times).putExtra("record_length_raw", record_length_raw));
        });

        // With page_xhwl_url cached the mini program is launched at once; otherwise webType 10
        // repeats this launch once the URL list arrives.
        binding.llMeGameActivity.setOnClickListener(v -> {//星航计划
            if(!TextUtils.isEmpty(page_xhwl_url)){
                // A value such as "idA,pages/home" gives userName "idA" and path "pages/home"; a
                // value made only of commas splits to an empty array, which the length check
                // skips.
                String[] xhjhUrl=page_xhwl_url.split(",");
                if(xhjhUrl.length>0){
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    //原始id需要后台返回
                    req.userName = xhjhUrl[0];
                    if(xhjhUrl.length>1){
                        req.path = xhjhUrl[1];                  //拉起小程序页面的可带参路径
                    }
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    // getActivity() is null once the fragment is detached, and then no request is
                    // sent.
                    MainActivity mainActivity= (MainActivity)getActivity();
                    if(mainActivity!=null){
                        mainActivity.msgApi.sendReq(req);
                    }
                }
            }else{
                webType=10;
                getWebUrl();
            }
        });
        // The mall URL gets the same token and phone query as the anchor reward page; code 6
        // builds it again after a fetch.
        binding.llMeGameGrade.setOnClickListener(v -> {
            //积分商城
            if (!TextUtils.isEmpty(shop_web)) {
                String url = shop_web + "?token=" + SPUtils.getInstance().getToken()
                        + "&phone=" + SPUtils.getInstance().getPhone();
                LogUtil.e("积分商城----"+url);
                startActivity(new Intent(getActivity(), WebOnlineServiceActivity.class)
                        .putExtra("title", "积分商城")
                        .putExtra("url", url)
                        .putExtra("isUrl", true));
            } else {
                webType=6;
                getWebUrl();
            }
        });
        // Passes the cached energy text, which is empty until user info has loaded.
        binding.llMeBackpack.setOnClickListener(v -> startActivity(new Intent(mContext, MyKnapsackActivity.class)
                .putExtra("fep", price_fep)));

        // Starts a two-step chain: the team-info reply either opens MyTeamActivity or requests the
        // team rules, whose reply shows the join/create dialog.
        binding.llMyTeam.setOnClickListener(v -> getUserTeamInfoNet());//我的车队
        binding.llMeHonorList.setOnClickListener(v -> startActivity(new Intent(mContext, HonorListActiivty.class)));
        binding.llMeLicense.setOnClickListener(v -> {//我的证件
            startActivity(new Intent(mContext, myDrivingLicenseActivity.class));
        });
        binding.llMyGarage.setOnClickListener(v -> {

        });
        binding.llMyNetTest.setOnClickListener(v -> {//网络测试

            startActivity(new Intent(mContext, NetTestActivity.class));
        });

        // Shares QuestionUrl and code 2 with the help-center row. When the URL has to be fetched
        // first, code 2 opens WebHelpActivity titled 实暻学堂 for either row.
        binding.llRewardingtasks.setOnClickListener(v -> {//有奖任务
            if (!TextUtils.isEmpty(QuestionUrl)) {
                startActivity(new Intent(getActivity(), WebHelpActivity.class)
                        .putExtra("title", "实暻学堂")
                        .putExtra("url", QuestionUrl)
                        .putExtra("isUrl", true));
            } else {
                webType = 2;
                getWebUrl();
            }
        });

        binding.rlShoreCard.setOnClickListener(v -> openActivity(ShortCarActivity.class));//短期会员卡
        binding.llPriceDes2.setOnClickListener(v -> openActivity(WalletListActivity.class));

        binding.llPriceFep.setOnClickListener(v -> openActivity(FepListActivity.class));

        // Hands the cached balance text to the recharge screen; it is empty until the first
        // user-info reply.
        binding.tvRecharge.setOnClickListener(v -> {//充值
            startActivity(new Intent(getActivity(), RechargeActivity.class)
                    .putExtra("price", price));

        });
        binding.llDeposit.setOnClickListener(v -> openActivity(DepositActivity.class));
        binding.llDrivingRecord.setOnClickListener(v -> openActivity(DrivingRecordActivity.class));
        binding.llAppointment.setOnClickListener(v -> openActivity(AppointmentActivity.class));
        // The survey URL is opened as stored, with no token or phone appended.
        binding.llConsult.setOnClickListener(v -> {//有奖征集
            if (!TextUtils.isEmpty(wj_web)) {
                startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("title", "有奖征集")
                        .putExtra("url", wj_web)
                        .putExtra("isUrl", true));
            } else {
                webType = 5;
                getWebUrl();
            }
        });

        binding.llViolation.setOnClickListener(v -> openActivity(ViolationActivity.class));//处理违章
        binding.llAppeal.setOnClickListener(v -> openActivity(AppealActivity.class));

        // The service URL is opened as stored; after a fetch, an empty page_customer_service shows
        // a toast instead of a page.
        binding.llonlineService.setOnClickListener(v -> {//在线客服
            if (!TextUtils.isEmpty(OnlineServiceUrl)) {
                startActivity(new Intent(getActivity(), WebOnlineServiceActivity.class)
                        .putExtra("title", "在线客服")
                        .putExtra("url", OnlineServiceUrl)
                        .putExtra("isUrl", true));
            } else {
                webType = 1;
                getWebUrl();
            }
        });
        binding.llFeedback.setOnClickListener(v -> openActivity(FeedbackActivity.class));//意见反馈

        // With a cached URL this row opens WebActivity titled 使用帮助; the fetch path opens the code
        // 2 page.
        binding.llQuestion.setOnClickListener(v -> {//帮助中心
            if (!TextUtils.isEmpty(QuestionUrl)) {
                startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("title", "使用帮助")
                        .putExtra("url", QuestionUrl)
                        .putExtra("isUrl", true));
            } else {
                webType = 2;
                getWebUrl();
            }
        });
    }

    @Override
    public void initData() {
        // Read once here and used as the "phone" parameter of every request except the live-task
        // one; later SPUtils changes are not seen until initData runs again.
        phone = SPUtils.getInstance().getPhone();
        // The title bar starts fully transparent. mutate() gives this view its own drawable state,
        // so the alpha change does not reach other views that use the same drawable resource.
        binding.llTopTitle.getBackground().mutate().setAlpha(0);
        // Each scroll event hands the new and old offsets to changeAphla, which fades the title
        // bar.
        binding.myScrollview.setOnScrollistener(new MyScrollView.OnScrollistener() {
            @Override
            public void onScroll(int scrollY, int oldScrollY) {
                changeAphla(scrollY, oldScrollY);
            }
        });
        // The API is created with a null app id and then registered with Constants.WX_ID.
        msgApi = WXAPIFactory.createWXAPI(mContext, null);//星航计划
        msgApi.registerApp(Constants.WX_ID);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.e("进 我的 onResume");
        // Only a logged-in user, meaning one with a non-empty token, triggers the refresh; each
        // reply is handled by its own tag in onSuccess.
        if (!"".equals(SPUtils.getInstance().getToken())) {
            // When webType is 0 the reply only refreshes the cached URLs and opens no page.
            getWebUrl();
            getUserInfoNet();//获取用户信息
            getSvipDetialsNet();
            getCashNet();
            getSignInfo();
            getLiveTaskStatus();//开播奖励状态接口

        }
    }

    /**
     * 开播奖励状态接口
     */
    private void getLiveTaskStatus() {
        // This request sends no phone parameter. Its reply toggles the live-task red dot.
        BaseParameter parameter = BaseParameter.getHashMap();
        // The cast requires the host context to be an RxAppCompatActivity.
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext,
                LiveTaskStatus, false,
                RetrofitClient.getInstance().getApiService().getLiveTaskStatuss(parameter));
        baseApi.sendRequest();
    }

    /**
     * 会员详情
     */
    private void getSvipDetialsNet() {
        // The reply sets the SVIP grade label, button text and expiry line.
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext,
                SvipDETIALS, false,
                RetrofitClient.getInstance().getApiService().getSvipDetialsNet(parameter));
        baseApi.sendRequest();
    }


    /**
     * 获取H5页面地址
     */
    private void getWebUrl() {
        // A plain HashMap is used here, so the map holds just the phone entry.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // The QUESTION tag routes the reply to the branch that caches the H5 URLs and acts on
        // webType.
        BaseApi baseApi = new BaseApi(this, (RxAppCompatActivity) mContext, QUESTION, true,
                RetrofitClient.getInstance().getApiService().getH5Net(map));
        baseApi.sendRequest();
    }

    /**
     * 获取积分数量
     */
    public void getPointsMe() {
        // Tagged POINTME; onSuccess has no case for that tag, so a reply changes no state.
        BaseParameter para = BaseParameter.getHashMap();
        para.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, (MainActivity) getActivity(),
                POINTME, false,
                RetrofitClient.getInstance().getApiCarTeamService().getPointsMe(para));
        baseApi.sendRequest();
    }

    /**
     * 获取用户信息
     */
    public void getUserInfoNet() {
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, (MainActivity) getActivity(), USERINFO, false,
                RetrofitClient.getInstance().getApiService().getUserInfoNet(parameter));
        baseApi.sendRequest();
    }

    /**
     * 获取用户车队信息
     */
    public void getUserTeamInfoNet() {
        // The reply decides between opening the team page and fetching the rules for the
        // join/create dialog.
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, (MainActivity) getActivity(),
                USERTEAMINFO, true,
                RetrofitClient.getInstance().getApiCarTeamService().getUserTeamInfoNet(parameter));
        baseApi.sendRequest();
    }

    /**
     * 获取车队规则内容
     */
    public void getTeamRuleContent() {
        // This is called only from the USERTEAMINFO branch, when the user has not joined a team.
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, (MainActivity) getActivity(),
                TEAMRULE, true,
                RetrofitClient.getInstance().getApiCarTeamService().getTeamRuleContent(parameter));
        baseApi.sendRequest();
    }

    /**
     * 获取签到信息
     */
    public void getSignInfo() {
        // The reply stores today's points and check-in status and sets the sign-in red dot.
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, (MainActivity) getActivity(),
                SIGN_INFO, false, RetrofitClient.getInstance().getApiService().getSignInfo(parameter));
        baseApi.sendRequest();
    }

    /**
     * 获取未读消息
     */
    public void getCashNet() {
        // Fetches the unread message count; the reply is handled under the UNREAD tag and drives
        // tvReadNum.
        BaseParameter parameterCash = BaseParameter.getHashMap();
        parameterCash.put("phone", phone);
        BaseApi baseApiCash = new BaseApi(this, (MainActivity) mContext, UNREAD, false,
                RetrofitClient.getInstance().getApiService().getUnReadNet(parameterCash));
        baseApiCash.sendRequest();
    }


    /**
     * Starts the target activity with no extras, using mContext as the source context.
     */
    public void openActivity(Class<?> targetActivity) {
        startActivity(new Intent(mContext, targetActivity));
    }

    /**
     * User stats cached by setUserData and forwarded to GradeActivity.
     */
    private String record_times;
    private String record_length_raw;
    private String grade;
    /**
     * Points from the last successful SIGN_INFO reply.
     */
    private String today_points="";

    @Override
    public void onSuccess(Object object, int tag) {
        // object is cast by tag, so each tag must stay paired with a request whose reply has the
        // matching bean type; a mismatch throws ClassCastException.
        switch (tag) {
            case USERINFO:
                UserInfo userInfo = (UserInfo) object;
                // Only code "1" counts as success; any other code leaves the shown data unchanged.
                if ("1".equals(userInfo.getCode())) {
                    setUserData(userInfo);
                }
                break;
            case SIGN_INFO://签到信息
                SignInfoBean signeBean = (SignInfoBean) object;
                // The view may already be destroyed when the reply arrives. binding is then null
                // and the reply is dropped before any field is touched.
                if (binding == null) break;
                if ("1".equals(signeBean.getCode())) {
                    today_points=signeBean.getPoints();
                    checkin_status=signeBean.getCheckin_status();
                    // Status "0" shows the red dot; any other status hides it but keeps its space
                    // (INVISIBLE).
                    if("0".equals(signeBean.getCheckin_status())){
                        binding.tvSignRedPoint.setVisibility(View.VISIBLE);
                    }else{
                        binding.tvSignRedPoint.setVisibility(View.INVISIBLE);
                    }
                }else{
                    binding.tvSignRedPoint.setVisibility(View.INVISIBLE);
                }
                // The sign-in entry is shown after any SIGN_INFO reply, successful or not.
                binding.tvSignIn.setVisibility(View.VISIBLE);
                break;
            case UNREAD:
                BaseInfo baseInfo = (BaseInfo) object;
                if ("1".equals(baseInfo.getCode())) {
                    Logger.e("readInfo---", "---readInfo--" + baseInfo.getCount());
                    // A count of 5 shows "5", a count of 100 or more shows "99+", and 0 or less
                    // hides the badge.
                    int msgCount = baseInfo.getCount();
                    if (binding != null) {
                        if (msgCount > 0) {
                            binding.tvReadNum.setVisibility(View.VISIBLE);
                            if (msgCount < 100) {
                                binding.tvReadNum.setText(msgCount + "");
                            } else {
                                binding.tvReadNum.setText("99+");
                            }
                        } else {
                            binding.tvReadNum.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case USERTEAMINFO:
                UserTeamInfoBean teamInfoBean = (UserTeamInfoBean) object;
                if ("1".equals(teamInfoBean.getCode())){
                    // Only the value "yes" counts as joined; any other value leads to the rules
                    // dialog.
                    if ("yes".equals(teamInfoBean.getJoin_status())){
                        organization_id = teamInfoBean.getOrganization_id();
                        isTeamCaptain = teamInfoBean.getIs_captain();
                        startActivity(new Intent(mContext,MyTeamActivity.class).putExtra("id",organization_id).putExtra("state",isTeamCaptain));
                    }else {
                        // The dialog is shown only after the rules reply, so its texts are filled
                        // before it opens.
                        getTeamRuleContent();
                    }
                }else {
                    toast("车队信息获取失败");
                }
                break;
            case TEAMRULE:
                TeamRuleContentBean contentBean = (TeamRuleContentBean) object;
                if ("1".equals(contentBean.getCode())) {
                    String introduce = "";
                    String equity = "";
                    String condition = "";
                    // Items are matched by type. A later item of the same type overwrites an
                    // earlier one, and a missing type leaves its text empty.
                    for (TeamRuleContentBean.DataDTO bean : contentBean.getData()) {
                        if ("introduce".equals(bean.getType())) {
                            introduce = bean.getContent();
                        }

                        if ("equity".equals(bean.getType())) {
                            equity = bean.getContent();
                        }

                        if ("condition".equals(bean.getType())) {
                            condition = bean.getContent();
                        }
                    }
                    showAddTeamDialog(introduce, equity, condition);
                } else {//调用出错弹窗
                    // On a failed code the dialog still opens with empty texts, so the user can
                    // still join or create a team.
                    showAddTeamDialog("", "", "");
                }
                break;
            case QUESTION:
                // Every cached URL is replaced on each successful reply, including the refresh
                // from onResume.
                H5PageEntity H5PageEntity = (H5PageEntity) object;
                if ("1".equals(H5PageEntity.getCode())) {
                    QuestionUrl = H5PageEntity.getPage_qa();
                    OnlineServiceUrl = H5PageEntity.getPage_customer_service();
                    checkin_web = H5PageEntity.getPage_checkin();
                    wj_web=H5PageEntity.getPage_wj();
                    shop_web=H5PageEntity.getPage_points_shop();//积分商城
                    cooperation=H5PageEntity.getPage_cooperation();//商务合作
                    pageTask=H5PageEntity.getPage_incentive_task();//有奖任务
                    zhubo_web=H5PageEntity.getPage_anchor_live_reward();//主播奖励
                    page_xhwl_url=H5PageEntity.getPage_xhwl_url();//星航计划

                    // webType holds the entry clicked while its URL was missing. Each branch
                    // resets it to 0 before opening, so the next refresh does not open the page
                    // again.
                    if (webType == 1) {
                        webType = 0;
                        // return ends onSuccess with webType already 0, and no page opens.
                        if (TextUtils.isEmpty(H5PageEntity.getPage_customer_service())) {
                            toast("暂无在线客服");
                            return;
                        }
                        startActivity(new Intent(getActivity(), WebOnlineServiceActivity.class)
                                .putExtra("title", "在线客服")
                                .putExtra("url", H5PageEntity.getPage_customer_service())
                                .putExtra("isUrl", true));
                    } else if (webType == 2) {
                        webType = 0;
                        startActivity(new Intent(getActivity(), WebHelpActivity.class)
                                .putExtra("title", "实暻学堂")
                                .putExtra("url", H5PageEntity.getPage_qa())
                                .putExtra("isUrl", true));
                    } else if (webType == 3) {//签到
                        webType = 0;
                        // Same URL as the direct click: base X, token T and phone P give
                        // X?token=T&state=0&phone=P.
                        String url = checkin_web + "?token=" + SPUtils.getInstance().getToken()
                                + "&state=0" + "&phone=" + SPUtils.getInstance().getPhone();
                        startActivity(new Intent(mContext, WebActivity.class)
                                .putExtra("title", "签到")
                                .putExtra("url", url)
                                .putExtra("isUrl", true));
                    } else if (webType == 4) {//签到
                        // Code 4 comes only from the sign-in dialog callback and sends state=1.
                        webType = 0;
                        String url = checkin_web + "?token=" + SPUtils.getInstance().getToken()
                                + "&state=1" + "&phone=" + SPUtils.getInstance().getPhone();
                        startActivity(new Intent(mContext, WebActivity.class)
                                .putExtra("title", "签到")
                                .putExtra("url", url)
                                .putExtra("isUrl", true));
                    } else if (webType == 5) {
                        webType = 0;
                        startActivity(new Intent(getActivity(), WebActivity.class)
                                .putExtra("title", "有奖征集")
                                .putExtra("url", H5PageEntity.getPage_wj())
                                .putExtra("isUrl", true));
                    } else if (webType == 6) {
                        webType = 0;
                        // Uses shop_web as just assigned above, so the URL comes from this fresh
                        // reply.
                        String url = shop_web + "?token=" + SPUtils.getInstance().getToken()
                                + "&phone=" + SPUtils.getInstance().getPhone();
                        startActivity(new Intent(getActivity(), WebOnlineServiceActivity.class)
                                .putExtra("title", "积分商城")
                                .putExtra("url", url)
                                .putExtra("isUrl", true));
                    } else if (webType == 7) {
                        webType = 0;
                        startActivity(new Intent(getActivity(), WebOnlineServiceActivity.class)
                                .putExtra("title", "商务合作")
                                .putExtra("url", H5PageEntity.getPage_cooperation())
                                .putExtra("isUrl", true));
                    } else if (webType == 8) {
                        webType = 0;
                        // pageTask was assigned from page_incentive_task above; the opened page
                        // gets the token and phone query.
                        String url = pageTask + "?token=" + SPUtils.getInstance().getToken()
                                + "&phone=" + SPUtils.getInstance().getPhone();
                        startActivity(new Intent(getActivity(), WebPlanActivity.class)
                                .putExtra("title", "有奖任务")
                                .putExtra("url", url)
                                .putExtra("isUrl", true));

                    } else if (webType == 9) {
                        webType = 0;
                        String url = zhubo_web + "?token=" + SPUtils.getInstance().getToken()
                                + "&phone=" + SPUtils.getInstance().getPhone();
                        startActivity(new Intent(mContext, webZhuboActivity.class)
                                .putExtra("title", "开播奖励")
                                .putExtra("url", url)
                                .putExtra("isUrl", true));
                    } else if (webType == 10) {
                        webType = 0;
                        //星航计划
                        if(!TextUtils.isEmpty(page_xhwl_url)){
                            // Same split and launch as the mini-program row; an empty
                            // page_xhwl_url in the reply launches nothing.
                            String[] xhjhUrl=page_xhwl_url.split(",");
                            if(xhjhUrl.length>0){
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                //原始id需要后台返回
                                req.userName = xhjhUrl[0];
                                if(xhjhUrl.length>1){
                                    req.path = xhjhUrl[1];                  //拉起小程序页面的可带参路径
                                }
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                MainActivity mainActivity= (MainActivity)getActivity();
                                if(mainActivity!=null){
                                    mainActivity.msgApi.sendReq(req);
                                }
                            }
                        }
                    }
                }
                break;
            case LiveTaskStatus:
                LiveTaskSBean liveTaskSBean = (LiveTaskSBean) object;
                if (binding == null) break;
                // The dot shows for status "active" and is hidden for any other status; a failed
                // code leaves it as it was.
                if ("1".equals(liveTaskSBean.getCode())) {
                    if("active".equals(liveTaskSBean.getTask_status())){
                        binding.tvTaskRedPoint.setVisibility(View.VISIBLE);
                    }else{
                        binding.tvTaskRedPoint.setVisibility(View.GONE);
                    }
                }
                break;
            case SvipDETIALS:
                svipDetialsBean svipDetialsBean = (svipDetialsBean) object;
                if (binding == null) break;
                // The branch needs both code "1" and a non-null data object; otherwise the views
                // keep their earlier text.
                if ("1".equals(svipDetialsBean.getCode())&& svipDetialsBean.getData()!=null) {
                    String svip_grade=svipDetialsBean.getData().getSvip_grade();
                    if("s2".equals(svip_grade)){
                        binding.tvSvipGrade.setText("S2");
                        binding.tvMineVipButton.setText("去续费");
                        binding.ivMineVipText.setText("S2会员");
                        binding.ivMineVipTextTime.setText(svipDetialsBean.getData().getSvip_expired_at()+"到期");
                    }else  if("s1".equals(svip_grade)){
                        binding.tvSvipGrade.setText("S1");
                        binding.tvMineVipButton.setText("去续费");
                        binding.ivMineVipText.setText("S1会员");
                        binding.ivMineVipTextTime.setText(svipDetialsBean.getData().getSvip_expired_at()+"到期");
                    }else{
                        binding.tvSvipGrade.setText("S0");
                        binding.tvMineVipButton.setText("去升级");
                        binding.ivMineVipText.setText("开通会员，尊享专属特权！");
                        binding.ivMineVipTextTime.setText("");
                    }
                }
                break;
        }
    }

    @Override
    public void onError(String error, String code, int tag) {
        // Shows the message for every tag; no field or view state changes.
        toast(error);
    }

    /**
     * 赋值
     *
     * @param userInfo
     */
    private void setUserData(UserInfo userInfo) {
        // Stats are saved before the binding check, so GradeActivity gets them even when the view
        // is gone.
        record_times = userInfo.getRecord_times();
        record_length_raw = userInfo.getRecord_length_raw();
        grade = userInfo.getGrade();
        if (binding != null) {
            ImageUtil.getInstance().setCircleCropLineImageMy(userInfo.getAvatar(), binding.ivHead);
            // Grades "1" to "8" pick the matching icon; any other value leaves the current icon in
            // place.
            if ("1".equals(grade)) {
                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_1, binding.ivGrade);
            } else if ("2".equals(grade)) {
                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_2, binding.ivGrade);
            } else if ("3".equals(grade)) {
                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_3, binding.ivGrade);
            } else if ("4".equals(grade)) {
                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_4, binding.ivGrade);
            } else if ("5".equals(grade)) {
                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_5, binding.ivGrade);
            } else if ("6".equals(grade)) {
                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_6, binding.ivGrade);
            } else if ("7".equals(grade)) {
                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_7, binding.ivGrade);
            } else if ("8".equals(grade)) {
                ImageUtil.getInstance().setImage(R.mipmap.icon_grade_little_8, binding.ivGrade);
            }
            binding.tvName.setText(userInfo.getNickname());
            // Fee and energy are shown as given; a null fee is shown as the text "null" here,
            // while price below gets "未获得".
            binding.tvPrice.setText("电池:" + userInfo.getFee());
            binding.tvPriceFep.setText("能量:" + userInfo.getFee_ep());
        }
        // getFee() is an object, and the + "" turns it into the text passed to RechargeActivity.
        if (userInfo.getFee() != null) {
            price = userInfo.getFee() + "";
        } else {
            price = "未获得";
        }
        // TextUtils.isEmpty treats null and "" alike, so both leave price_fep empty.
        if (!TextUtils.isEmpty(userInfo.getFee_ep())) {
            price_fep = userInfo.getFee_ep() + "";
        } else {
            price_fep = "";
        }
        // The profile is saved in SPUtils so other screens can read it without a new request.
        SPUtils.getInstance().putPhone(userInfo.getPhone());
        SPUtils.getInstance().putNickName(userInfo.getNickname());
        SPUtils.getInstance().putAvatar(userInfo.getAvatar());
        SPUtils.getInstance().putSex(userInfo.getGender());
        // The grade is trimmed before saving, while the grade field above keeps the raw value used
        // for the icon match.
        SPUtils.getInstance().putGrade(userInfo.getGrade().trim());
        SPUtils.getInstance().putDuration(userInfo.getRecord_duration());
        SPUtils.getInstance().putLength(userInfo.getRecord_length());
        SPUtils.getInstance().putTimes(userInfo.getRecord_times());
        SPUtils.getInstance().putIdCardVerified("yes".equals(userInfo.getId_card_verified()));
        SPUtils.getInstance().put("id_card_cert_name", userInfo.getId_card_cert_name());
        SPUtils.getInstance().put("id_card_cert_no", userInfo.getId_card_cert_no());
        SPUtils.getInstance().put("PHONE_NOTICE", userInfo.getPhone_notice());
        // "vip" maps to 1, "common" to 0, and any other value, including null, to -1.
        if ("vip".equals(userInfo.getMember_type())) {
            SPUtils.getInstance().putVIP_STATE(1);
        } else if ("common".equals(userInfo.getMember_type())) {
            SPUtils.getInstance().putVIP_STATE(0);
        } else {
            SPUtils.getInstance().putVIP_STATE(-1);
        }
    }

    /**
     * 签到dialog
     */
    private void showSignDialog(String msg) {
        // The dialog's click builds the sign-in URL with state=1; when checkin_web is empty,
        // webType 4 makes the QUESTION reply open it.
        SignInDialog dialog = new SignInDialog(getActivity(), new SignInDialog.SignInCallBack() {
            @Override
            public void onClick() {
                LogUtil.e("AAAAAA---->"+SPUtils.getInstance().getToken());
                //签到跳转
                if (!TextUtils.isEmpty(checkin_web)) {
                    String url = checkin_web + "?token=" + SPUtils.getInstance().getToken()
                            + "&phone=" + SPUtils.getInstance().getPhone() + "&state=1";
                    LogUtil.e("SIGN-url-----"+url);
                    startActivity(new Intent(mContext, WebActivity.class)
                            .putExtra("title", "签到")
                            .putExtra("url", url)
                            .putExtra("isUrl", true));
                } else {
                    webType = 4;
                    getWebUrl();
                }
            }
        });
        dialog.setMsg(msg);
        dialog.create();
        dialog.show();
        // The countdown is created and started only while signCountDown is null, so only the first
        // dialog gets an automatic dismiss.
        if (signCountDown == null) {
            signCountDown = new CountDown(3, 1, new CountDown.CountDownCallback() {
                @Override
                public void ongoingCallback(long downTime) {

                }

                @Override
                public void onFinish() {
                    // When the countdown finishes, the dialog captured from this call is
                    // dismissed.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            signCountDown.start();
        }
    }

    /**
     * 车队管理dialog
     */
    private void showAddTeamDialog(String msg, String msg2, String msg3) {
        AddClanWarDialog dialog = new AddClanWarDialog(getActivity(), new AddClanWarDialog.SignInCallBack() {
            @Override
            public void AddonClick() {//加入车队
                startActivity(new Intent(mContext, AddTeamActivity.class));
            }

            @Override
            public void CraeateonClick() {//创建车队
                startActivity(new Intent(mContext, CreateTeamActivity.class));
            }
        });
        dialog.setContent(msg, msg2, msg3);
        dialog.create();
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Cancelling stops a running countdown from dismissing a dialog after the view is gone.
        if (signCountDown != null) {
            signCountDown.cancel();
        }
    }

    /**
     * 渐变
     */
    private void changeAphla(int scrollY, int oldScrollY) {
        // The title bar height sets the scroll band over which the fade runs.
        int height = binding.llTopTitle.getMeasuredHeight();//标题栏高度
        int[] location = new int[2];
        // Window coordinates go negative once the top layout scrolls above the window's top edge.
        binding.llTop.getLocationInWindow(location);//获取顶部布局在窗口中的位置
        int locationY = location[1];
        // This check runs before the band check below. That check only accepts negative
        // positions, so it does not replace this value.
        if (locationY >= 0) {
              binding.llTopTitle.getBackground().mutate().setAlpha(0);
        }
        // Inside the band, alpha grows with the distance scrolled: with height 120 and locationY
        // -30, alpha is (30 / 120.0) * 255 = 63.75, truncated to 63.
        if (locationY < 0 && locationY >= -height) {
            //渐变层从全透明到非全透明，需要限定ScrollView滚动的范围
            int alpha = (int) ((Math.abs(locationY) / (height * 1.0)) * 255);
            // Both directions set the same alpha; when scrollY equals oldScrollY, no alpha is set.
            if (oldScrollY < scrollY) {
                binding.llTopTitle.getBackground().mutate().setAlpha(alpha);
            } else if (oldScrollY > scrollY) {
                binding.llTopTitle.getBackground().mutate().setAlpha(alpha);
            }
        }
        // Past the band the title bar is fully opaque, whatever the scroll direction.
        if (locationY < -height) {
            binding.llTopTitle.getBackground().mutate().setAlpha(255);
        }
    }

}
