package com.wd.shijingcarshared.ui.drive;
import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.hms.maps.HuaweiMap;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.AliyunTokenInfo;
import com.wd.shijingcarshared.bean.BackpackDetialBean;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.CarLocationInfo;
import com.wd.shijingcarshared.bean.CarTeamInfo;
import com.wd.shijingcarshared.bean.ControlModeInfo;
import com.wd.shijingcarshared.bean.FlyProgressBean;
import com.wd.shijingcarshared.bean.FlyStateBean;
import com.wd.shijingcarshared.bean.FlywaypointBean;
import com.wd.shijingcarshared.bean.LocationListInfo;
import com.wd.shijingcarshared.bean.MyActivityStateBean;
import com.wd.shijingcarshared.bean.PayInfo;
import com.wd.shijingcarshared.bean.RankingBean;
import com.wd.shijingcarshared.bean.RechargeListInfo;
import com.wd.shijingcarshared.bean.RtcAuthInfo;
import com.wd.shijingcarshared.bean.TruContentBean;
import com.wd.shijingcarshared.bean.TtsVoiceInfo;
import com.wd.shijingcarshared.bean.VideoOffShare;
import com.wd.shijingcarshared.bean.VoiceContentList;
import com.wd.shijingcarshared.bean.VoiceRiChangContentList;
import com.wd.shijingcarshared.bean.depositBalanceDetailsBean;
import com.wd.shijingcarshared.bean.openDoorBean;
import com.wd.shijingcarshared.bean.scanjiazaBean;
import com.wd.shijingcarshared.databinding.ActivityDriveBaseBinding;
import com.wd.shijingcarshared.databinding.LayoutDriveZhuanzuBinding;
import com.wd.shijingcarshared.databinding.LayoutRockerFlyBinding;
import com.wd.shijingcarshared.media.mqtt.DriveTimeHelper;
import com.wd.shijingcarshared.media.record.AudioRecordHorn;
import com.wd.shijingcarshared.media.record.AudioRecordTTSAli;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;


/**
 * The activity is the listener for all its own requests. onSuccess picks the handling by request
 * tag, and "1" is the success code in every branch.
 */
public class DriveBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {


    public SPUtils sp;
    public ActivityDriveBaseBinding binding;

    private IWXAPI msgApi;
    private DriveHMapPresenter gMapPresenter;

    private int selectDianciPosition;

    public HuaweiMap hMap;

    public LayoutRockerFlyBinding layoutRockerFlyBinding;

    public AudioRecordHorn audioRecordHorn;
    /**
     * The adapter is static, so it can outlive this activity instance. The list load null-checks
     * it before refreshing.
     */
    public static BaseQuickAdapter<TtsVoiceInfo.ListBeepDTO, BaseViewHolder> hornListadapter;

    private String team_id;

    // tts 合成相关
    private AudioRecordTTSAli audioRecordTTSAli;
    /**
     * This is empty until the control-mode request succeeds.
     */
    private String vehicle_voice_type = "";
    // tts 录音，历史记录相关
    private BaseQuickAdapter<VoiceRiChangContentList.ListsDTO, BaseViewHolder> recordHistoryRiChangAdapter;
    private BaseQuickAdapter<VoiceContentList.ListsDTO, BaseViewHolder> recordHistoryShouCangAdapter;

    private DriveTimeHelper driveTimeHelper;

    public String drive_charging_type;
    private long remainingDrivingTime;

    public int areaDeposit;
    public int areaPoint;
    public boolean isHaveDeposit = true;
    private int tryCarFailNum = 0;

    private List<String> videoResolutionList;
    private String videoResolution = "";
    public boolean isZhuanZhu = false;
    public LayoutDriveZhuanzuBinding layoutDriveZhuanzuBinding;

    public int CoolingpackageCount = 0;

    public boolean isSwitchFlyControlEnable = false;
    boolean isPayUseV2 = true;
    private List<RechargeListInfo.PlansBean> dianciplans = new ArrayList<>();
    private RechargeListInfo.PlansBean dianciCurrInfo;

    BaseQuickAdapter<RechargeListInfo.PlansBean, BaseViewHolder> rechargeAdapter;
    private boolean isWx = true;



    openDoorBean.DataDTO GateConfigData;
    private boolean isGoOpenDoorBuyPiao = false;
    private String gatefee = "";
    private String usefee = "";
    private String gataRandom = ""; // 闸机
    /**
     * The gate checks start as passed. Each gate query resets them from its own configuration.
     */
    boolean isuserg = true;
    boolean isuserv = true;
    boolean isuserClub = true;
    boolean isgatefeeOK = true;
    boolean isGateConfigB = false; // 是否B闸门


    //   发送狼叭
    public boolean isHornNeedRefre = false; //是否需要刷新 狼叭音频
    public boolean isHornReady = false;
    public String nowlaba =  "默认";
    public String labaFile = "";
    public List<TtsVoiceInfo.ListBeepDTO> labaList;


    /**
     * These are the defaults until the backpack loads. The accelerate values are then replaced by
     * the server duration.
     */
    int trumpetNum = 0;
    int nitrogenNum = 0;
    int nitrogenCollingTime = 5;
    double nitrogenRatio = 0;
    int accelerate_interval = 30;
    int accelerate_continued = 30;
    private boolean isStartAcclerate = false; // 是否在加速状态
    private boolean isSpeedPackageClick = false;


    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onSuccess(Object object, int tag) {
        if (tag == 46) { //投屏状态
            BaseInfo activationInfo = (BaseInfo) object;
            if (activationInfo.getCode().equals("1")) {
                toast("驾驶投屏成功");
                binding.rlMirrorView.setVisibility(View.VISIBLE);
                // "on" is posted only after the server confirms. The close branch posts "off" on
                // its 6-second delay.
                LiveEventBus.get("MIRROR_SWITCH").post("on");
            } else if ("-1".equals(activationInfo.getCode())) {
                toast("请求错误");
            } else if ("-3".equals(activationInfo.getCode())) {
                toast("授权失败");
            } else if ("-4".equals(activationInfo.getCode())) {
                toast("操作失败，没有对该盒子操作权限，请在驾驶舱中绑定该盒子");
            } else {
                toast("请求错误:"+ activationInfo.getReason());
            }
        } else if (tag == 47) { //关闭投屏
            BaseInfo activationInfo = (BaseInfo) object;
            if (activationInfo.getCode().equals("1")) {
                //等待6秒关闭
                binding.switchVideoLayout.setVisibility(View.VISIBLE);
                binding.tvSwitchTips.setText("关闭投屏中，请稍候...");
                // The mirror view stays visible and "off" is posted only after the 6000 ms wait.
                // Until then the switching overlay covers the screen.
                binding.getRoot().postDelayed(()->{
                    binding.switchVideoLayout.setVisibility(View.GONE);
                    binding.rlMirrorView.setVisibility(View.GONE);
                    LiveEventBus.get("MIRROR_SWITCH").post("off");
                }, 6000);
            } else if ("-1".equals(activationInfo.getCode())) {
                toast("请求错误");
            } else if ("-3".equals(activationInfo.getCode())) {
                toast("授权失败");
            } else {
                toast("请求错误:"+ activationInfo.getReason());
            }
        } else if (tag == 90) {
            FlyProgressBean progressBean = (FlyProgressBean) object;
            if (progressBean.getCode().equals("1")) {
                if (progressBean.getData() != null) {
                    // 飞行阶段，取值：land 着陆 take_off 起飞 waypoint_flight 航线飞行 free_flight 自由飞行 gohome 降落中
                    String stateStr = "";
                    if ("land".equals(progressBean.getData().getProgress())) {
                        stateStr = "着陆";
                        layoutRockerFlyBinding.tvFlyProgress.setText(stateStr);
                    } else if ("take_off".equals(progressBean.getData().getProgress())) {
                        stateStr = "起飞中";
                        layoutRockerFlyBinding.tvFlyProgress.setText(stateStr);
                    } else if ("waypoint_flight".equals(progressBean.getData().getProgress())) {
                        stateStr = "航线飞行中";
                        layoutRockerFlyBinding.tvFlyProgress.setText(stateStr);
                    } else if ("free_flight".equals(progressBean.getData().getProgress())) {
                        stateStr = "自由飞行";
                        layoutRockerFlyBinding.tvFlyProgress.setText(stateStr);
                    } else if ("gohome".equals(progressBean.getData().getProgress())) {
                        stateStr = "降落中";
                        layoutRockerFlyBinding.tvFlyProgress.setText(stateStr);
                    } else {
                        // An unknown or missing stage clears the progress text.
                        stateStr = "";
                        layoutRockerFlyBinding.tvFlyProgress.setText(stateStr);
                    }

                }
            }
        } else if (tag == 91) {
            BaseInfo action = (BaseInfo) object;
            if("1".equals(action.getCode())) {
                toast("执行成功");
            } else if ("-3".equals(action.getCode())) {
                toast("状态错误，执行失败");
            } else {
                toast("执行失败");
            }
        } else if (tag == 99) {
            BaseInfo action = (BaseInfo) object;
            if("1".equals(action.getCode())) {
                getTtsVoiceList();
            } else if("-1".equals(action.getCode())) {
                CommonUtil.toast("参数格式错误");
            } else if("-2".equals(action.getCode())) {
                CommonUtil.toast("用户不存在");
            } else if("-3".equals(action.getCode())) {
                CommonUtil.toast("请先购买语音包");
            } else {
                CommonUtil.toast(action.getReason());
            }
        } else if (tag == 92) {
            BaseInfo action = (BaseInfo) object;
            if("1".equals(action.getCode())) {
                CommonUtil.toast("设置成功");
            } else if("-1".equals(action.getCode())) {
                CommonUtil.toast("参数格式错误");
            } else if("-2".equals(action.getCode())) {
                CommonUtil.toast("用户不存在");
            } else if("-3".equals(action.getCode())) {
                CommonUtil.toast("请先购买语音包");
            } else {
                CommonUtil.toast(action.getReason());
            }
        } else if (tag == 48) {
                FlyStateBean stateBean = (FlyStateBean) object;
                if (stateBean.getCode().equals("1")) {
                    if (stateBean.getData() != null) {
                        String state = stateBean.getData().getStatus();
                        if ("landing".equals(state)) {
                            layoutRockerFlyBinding.tvOneFly.setVisibility(View.GONE);
                            layoutRockerFlyBinding.rlWaiting.setVisibility(View.GONE);
                            // Every branch makes fly control switchable. An unrecognised status
                            // leaves the views as they were.
                            isSwitchFlyControlEnable = true;
                        } else if ("waiting".equals(state)) {
                            layoutRockerFlyBinding.tvOneFly.setVisibility(View.GONE);
                            layoutRockerFlyBinding.rlWaiting.setVisibility(View.VISIBLE);
                            isSwitchFlyControlEnable = true;
                        } else if ("free_flight".equals(state))  {
                            layoutRockerFlyBinding.tvOneFly.setVisibility(View.GONE);
                            layoutRockerFlyBinding.rlWaiting.setVisibility(View.GONE);
                            isSwitchFlyControlEnable = true;
                        }
                    } else {
                        layoutRockerFlyBinding.tvOneFly.setVisibility(View.GONE);
                        layoutRockerFlyBinding.rlWaiting.setVisibility(View.VISIBLE);
                        isSwitchFlyControlEnable = true;
                    }
                } else {
                    layoutRockerFlyBinding.tvOneFly.setVisibility(View.GONE);
                    layoutRockerFlyBinding.rlWaiting.setVisibility(View.VISIBLE);
                    isSwitchFlyControlEnable = true;
                }
        } else if (tag == 10) {
            // 车辆控制方式
            ControlModeInfo controlModeInfo = (ControlModeInfo) object;
            if (controlModeInfo.getCode().equals("1")){
                vehicle_voice_type = controlModeInfo.getVehicle_voice_type();
            }
            // 无论结果都初始化音频
            initAudio();
        } else if (tag == 24) {
            BaseInfo flyOpen = (BaseInfo) object;
            if (flyOpen.getCode().equals("1")){
                toast("操作成功");
            } else if ("-1".equals(flyOpen.getCode())) {
                toast("用户未找到");
            } else if ("-3".equals(flyOpen.getCode())) {
                toast("用户未驾驶车辆，不允许开门");
            } else if ("-4".equals(flyOpen.getCode())) {
                toast("新手区车辆不允许开门");
            } else if ("-5".equals(flyOpen.getCode())) {
                toast("开门失败");
            } else if ("-6".equals(flyOpen.getCode())) {
                toast("wifi网络类型车辆不允许开门");
            }  else if ("-7".equals(flyOpen.getCode())) {
                toast("失败，错误码(-7)请联系管理员");
            } else if ("-8".equals(flyOpen.getCode())) {
                toast("失败，错误码(-8)请联系管理员");
            }  else if ("-9".equals(flyOpen.getCode())) {
                toast("失败，错误码(-9)请联系管理员");
            } else {
                toast("开门失败");
            }
        } else if (tag == 97) {
            //飞行闸门 购票
            openDoorBean flyOpenDoorB = (openDoorBean) object;
            if (flyOpenDoorB.getCode().equals("1")){
                if (flyOpenDoorB.getData() != null) {
                    CommonUtil.toastLong("购买成功，请尽快开门，5分钟后门票失效");

                    binding.llOpenZM.setVisibility(View.VISIBLE);
                    isGoOpenDoorBuyPiao = true;
                    isgatefeeOK = true;

                    binding.llOpenMenPiao.setVisibility(View.VISIBLE);
                    binding.ivOpenGradeImage3.setVisibility(View.GONE);
                    binding.ivOpenGradeImage31.setVisibility(View.VISIBLE);
                    // The token from the purchase replaces any earlier one and is what later gate
                    // opening uses. The toast gives it five minutes.
                    gataRandom = flyOpenDoorB.getData().getRandom_token();
                }

            } else if ("-1".equals(flyOpenDoorB.getCode())) {
                toast("用户未找到");
            } else if ("-2".equals(flyOpenDoorB.getCode())) {
                toast("电池余额不足");
                binding.llOpenZM.setVisibility(View.GONE);
                // On low battery balance the gate panel is hidden and the battery purchase dialog
                // opens in its place.
                showBUyDianci();
            } else if ("-3".equals(flyOpenDoorB.getCode())) {
                toast("购买门票失败");
            } else {
                toast("购买失败");
            }
        } else if (tag == 93) { //查询飞行闸门信息
            openDoorBean createOrderBean = (openDoorBean) object;
            if (createOrderBean.getCode().equals("1")){
                if (createOrderBean.getData() != null) {
                    GateConfigData = createOrderBean.getData();
                    openDoorBean.DataDTO dataDTO = createOrderBean.getData();

                    isGateConfigB = "b".equals(dataDTO.getGate_type());
                    // The purchase flag is cleared before startOpenTime so a new gate query starts
                    // without a bought ticket. Tag 97 sets it again after a purchase.
                    isGoOpenDoorBuyPiao = false;
                    startOpenTime();
                    String userGrade = dataDTO.getUser_grade();  //用户等级
                    String userV = dataDTO.getUser_svip();  //用户svip

                    String showTipsV = "";
                    if (dataDTO.getGate_user_club_grade() != null && !dataDTO.getGate_user_club_grade().isEmpty()) {
                        binding.llOpenGrade4.setVisibility(View.VISIBLE);
                        isuserClub = false;

                        String mclubgL = "";
                        int userGradeG = 0;
                        if ("advance".equals(dataDTO.getUser_club_grade())) {
                            userGradeG = 3;
                        } else if ("full".equals(dataDTO.getUser_club_grade())) {
                            userGradeG = 2;
                        } else if ("probationary".equals(dataDTO.getUser_club_grade()))  {
                            userGradeG = 1;
                        }

                        int mclubg = 0;
                        if ("advance".equals(dataDTO.getGate_user_club_grade())) {
                            mclubgL = "高级社员";
                            mclubgL = "[" + mclubgL +"]";
                            mclubg = 3;
                        } else if ("full".equals(dataDTO.getGate_user_club_grade())) {
                            mclubgL = "正式社员";
                            mclubgL = "[" + mclubgL +"]";
                            mclubg = 2;
                        } else if ("probationary".equals(dataDTO.getGate_user_club_grade()))  {
                            mclubgL = "预备社员";
                            mclubgL = "[" + mclubgL +"]";
                            mclubg = 1;
                        }

                        // Club ranks are advance=3, full=2, probationary=1, and anything else is
                        // 0. The user passes when their rank is at least the gate's rank and is
                        // not 0. For example, a full member passes a probationary gate. A user
                        // with no known club grade never passes, even when the gate grade is not
                        // recognised.
                        if (userGradeG >= mclubg) {
                            if (userGradeG != 0) {
                                isuserClub = true;
                            }
                        }

                        binding.tvOpenGradeText4.setText("需成为俱乐部" + mclubgL);
                        binding.ivOpenGradeImage4.setImageResource(isuserClub?R.mipmap.icon_drive_opendoor_dui:R.mipmap.icon_drive_opendoor_cuo);
                    } else {
                        isuserClub = true;
                        binding.llOpenGrade4.setVisibility(View.GONE);
                    }

                    // 校验用户等级
                    if (dataDTO.getGate_user_grade() != null && !dataDTO.getGate_user_grade().isEmpty()) {
                        binding.llOpenGrade1.setVisibility(View.VISIBLE);
                        isuserg = false;
                        String ugradeList = "";
                        for (String v:dataDTO.getGate_user_grade()) {
                            if(v != null) {
                                if (v.equals(userGrade)) {
                                    isuserg = true;
                                }
                                // Each label is prepended, so the text lists the grades in reverse
                                // order. For gate grades [a, b] it shows "[b] [a] ". isuserg
                                // becomes true if any entry equals the user's grade.
                                ugradeList = "[" + getuserGrade(v) + "] " + ugradeList;
                            }
                        }
                        binding.tvOpenGradeText1.setText( "应为" + ugradeList + "中一个");
                        binding.ivOpenGradeImage1.setImageResource(isuserg?R.mipmap.icon_drive_opendoor_dui:R.mipmap.icon_drive_opendoor_cuo);
                    } else {
                        isuserg = true;
                        binding.llOpenGrade1.setVisibility(View.GONE);
                    }
                    if (dataDTO.getGate_user_svip() != null && !dataDTO.getGate_user_svip().isEmpty()) {
                        binding.llOpenGrade2.setVisibility(View.VISIBLE);
                        isuserv = false;
                        for (String v:dataDTO.getGate_user_svip()) {
                            if (v != null) {
                                if (v.equals(userV)) {
                                    isuserv = true;
                                }
                                // Labels are prepended in upper case, so the order is reversed as
                                // for the grade list. A single matching entry is enough to pass.
                                showTipsV = "[" + v.toUpperCase() + "]" + showTipsV;
                            }
                        }
                        binding.tvOpenGradeText2.setText("应为" + showTipsV + "中一个");
                        binding.ivOpenGradeImage2.setImageResource(isuserv?R.mipmap.icon_drive_opendoor_dui:R.mipmap.icon_drive_opendoor_cuo);
                    } else {
                        isuserv = true;
                        binding.llOpenGrade2.setVisibility(View.GONE);
                    }

                    // An empty fee or "0" means no ticket is needed. A random token sent by the
                    // server is still kept for opening the gate.
                    if (TextUtils.isEmpty(dataDTO.getGate_entrance_fee()) || "0".equals(dataDTO.getGate_entrance_fee())) {
                        if (!TextUtils.isEmpty(dataDTO.getRandom_token())) {
                            gataRandom = dataDTO.getRandom_token();
                        }
                        isgatefeeOK = true;
                        binding.llOpenMenPiao.setVisibility(View.GONE);
                    } else { // 配置了购票
                        gatefee = dataDTO.getGate_entrance_fee();
                        usefee = dataDTO.getUser_fee();
                        // 需要购票再显示
                        binding.llOpenMenPiao.setVisibility(View.VISIBLE);
                        binding.ivOpenGradeImage3.setVisibility(View.VISIBLE);
                        binding.ivOpenGradeImage31.setVisibility(View.GONE);
                        binding.tvOpenGradeText3.setText("需购买门票，价格" + gatefee + "电池");
                        isgatefeeOK = false;
                        // A non-empty random token with a fee configured means a ticket is already
                        // held. The fee check passes and the paid icon is shown instead of the buy
                        // icon.
                        if (!TextUtils.isEmpty(dataDTO.getRandom_token())) {
                            isgatefeeOK = true;
                            binding.ivOpenGradeImage3.setVisibility(View.GONE);
                            binding.ivOpenGradeImage31.setVisibility(View.VISIBLE);
                            gataRandom = dataDTO.getRandom_token();
                        }
                    }
                }
            } else if ("-1".equals(createOrderBean.getCode())) {
                toast("用户未找到");
            } else if ("-3".equals(createOrderBean.getCode())) {
                toast("获取失败");
            } else {
                toast("获取失败");
            }
        } else if (tag == 38) {
            // 驾考扫码
            scanjiazaBean scanFlyJzZ = (scanjiazaBean) object;
            if (scanFlyJzZ.getCode().equals("1")){
                String s = scanFlyJzZ.getContent();
                // Finish is compared as the string "true". A server message, when present,
                // replaces the default text.
                if ("true".equals(scanFlyJzZ.getFinish())) {
                    showJiazaoDialog(TextUtils.isEmpty(s)?"恭喜您，已成功考取驾照!":s);
                } else {
                    showJiazaoDialog(TextUtils.isEmpty(s)?"扫码成功，可继续进行考试!":s);
                }
            } else if ("-1".equals(scanFlyJzZ.getCode())) {
                toast("用户未找到");
            } else if ("-3".equals(scanFlyJzZ.getCode())) {
                toast("二维码无效");
            }  else if ("-2".equals(scanFlyJzZ.getCode())) {
                toast("驾考科目信息配置错误，请联系联系客服");
            }  else if ("-4".equals(scanFlyJzZ.getCode())) {
                toast("请先通过科目一考试");
            }  else if ("-7".equals(scanFlyJzZ.getCode())) {
                // Code -7 shows the server content only when it is not empty, and otherwise shows
                // nothing.
                String scode = scanFlyJzZ.getContent();
                if (!TextUtils.isEmpty(scode)) {
                    toast(scode);
                }
            } else if ("-5".equals(scanFlyJzZ.getCode())) {
                toast("您已经参与过考试,请勿重复参与!");
            } else if ("-6".equals(scanFlyJzZ.getCode())) {
                String scode = scanFlyJzZ.getContent();
                showJiazaoDialog(TextUtils.isEmpty(scode)?"您当前考试顺序错误,请去正确地点参与考试!":scode);
            } else {
                toast("扫码失败:" + scanFlyJzZ.getReason());
            }
        } else if(tag == 29) { //飞行停车退出
            BaseInfo flyStop = (BaseInfo) object;
            if(flyStop.getCode().equals("1")){
                // A successful stop releases the vehicle with both flags true.
                endVehicle(true, true);
            } else if ("-1".equals(flyStop.getCode())) {
                toast("用户未找到");
            }  else if ("-3".equals(flyStop.getCode())) {
                toast("二维码无效");
            }  else if ("-4".equals(flyStop.getCode())) {
                toast("二维码无效");
            } else {
                toast("停车退出失败");
            }
        }  else if(tag == 44) {
            BaseInfo flyScan = (BaseInfo) object;
            if(flyScan.getCode().equals("1")){
                toast("扫码成功");
            } else if ("-1".equals(flyScan.getCode())) {
                toast("用户未找到");
            }  else if ("-3".equals(flyScan.getCode())) {
                toast("二维码无效");
            }  else if ("-4".equals(flyScan.getCode())) {
                toast("二维码无效");
            } else if ("-5".equals(flyScan.getCode())) {
                toast("二维码识别出错，请重试");
            }  else {
                toast("扫码失败:" + flyScan.getReason());
            }
        } else if (tag == 94) {
            RechargeListInfo rechargeList = (RechargeListInfo) object;
            if("1".equals(rechargeList.getCode())) {
                // The payment version is read before the plans, so a response with null plans
                // still updates isPayUseV2.
                isPayUseV2 = "v2".equals(rechargeList.getPayment_version());
                if (rechargeList.getPlans() != null) {
                    dianciplans.clear();
                    // A plan list is shown only when the server sends at least 3 plans. Then only
                    // the first three are kept and the first is preselected. With 5 plans, indexes
                    // 0 to 2 are shown. With 1 or 2 plans the list stays empty and dianciCurrInfo
                    // keeps its earlier value.
                    if (!rechargeList.getPlans().isEmpty() && rechargeList.getPlans().size() >= 3) {
                        selectDianciPosition = 0;
                        for (int i = 0; i < 3; i++) {
                            dianciplans.add(rechargeList.getPlans().get(i));
                        }
                        dianciplans.get(0).setSelect(true);
                        dianciCurrInfo = dianciplans.get(0);
                    }
                    rechargeAdapter.setNewData(dianciplans);
                }
            } else {
                toast("获取充值套餐失败");
            }

        } else if (tag == 95) {
            //下单充值接口返回
            PayInfo payData = (PayInfo) object;
            if("1".equals(payData.getCode())) {
                // isWx picks WeChat or Alipay. Each path checks that its payment data is present
                // before paying.
                if (isWx) {
                    if (!msgApi.isWXAppInstalled()) {
                        toast("请安装微信");
                    } else {
                        if (payData.getData_wechat() != null) {
                            Constants.wxPay(payData.getData_wechat(), msgApi);
                        } else {
                            toast("请求异常,请重试");
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(payData.getData_alipay())) {
                        getAlipay(payData.getData_alipay());
                    } else {
                        toast("请求异常,请重试");
                    }
                }
            } else {
                toast("请稍后重试");
            }
        } else if (tag == 18) {
            // 发送弹幕
            BaseInfo single = (BaseInfo) object;
            if (!"1".equals(single.getCode())) {
                if("-3".equals(single.getCode())) {
                    toast("用户已被封禁");
                } else {
                    toast("弹幕发送失败");
                }
            }
        } else if (tag == 19) { //获取我的车队ID
            CarTeamInfo myCar = (CarTeamInfo) object;
            if (myCar.getCode().equals("1")) {
                List<CarTeamInfo.TeamsBean> teams = myCar.getTeams();
                if (teams != null && teams.size() > 0) {
                    // Only the first team is used, and its id is kept as a string.
                    team_id = teams.get(0).getTeam_id()+"";
                }
            } else {
                toast(myCar.getReason());
            }
        }  else if (tag == 20) {
             BaseInfo codeData = (BaseInfo) object;
            String code = codeData.getCode();
            switch (code) {
                case "1":

                    break;
                default:

                    break;
            }
        } else if (tag == 21) {
            RtcAuthInfo auth = (RtcAuthInfo) object;
            if (auth.getCode().equals("1")) {

            }
        } else if (tag == 23) { //判断当前车主是否开启了活动
            MyActivityStateBean ldata = (MyActivityStateBean) object;
            if (ldata.getCode().equals("1")) {

                if ("entry".equals(ldata.getEntry_status())) { //是否报名
                    // 已报名
                    if ("open".equals(ldata.getOpen_status())) { //比赛状态 显示比赛

                        getRankingListNet(ldata.getMatch_id(), ldata.getMatch_stage_id());
                        binding.llGameTips.setVisibility(View.VISIBLE);


                        List<Map<String, String>> mp = ldata.getPoint_progress_all();
                        List<String> mplist = new ArrayList<>();
                        // The values of each map are appended in that map's iteration order. The
                        // flattened list is used as the ordered route, and its indexes line up
                        // with the count of reached points.
                        for (Map<String, String> item: mp) {
                            mplist.addAll(item.values());
                        }

                        int pznum = mplist.size(); // 有几个点可以前往
                        int mpn = ldata.getPoint_progress() != null ? ldata.getPoint_progress().size() : 0; // 有几个点已经到达

                        if (ldata.getPoint_progress() != null && mpn >0) {
                            if(pznum > 1) { // 两个及以上点按进度显示
                                // Progress runs from the first reached point to the last point.
                                // With 5 points and 3 reached it is (3-1)/(5-1)*100 = 50. The int
                                // cast drops any fraction, so 1 of 3 reached gives 0 and 2 of 3
                                // gives 50.
                                int mpx = (int) ((double) (mpn - 1) / (pznum - 1) * 100.0); // 进度
                                if (mpx > 0) {
                                    binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_blue);
                                    binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.blue_34db));
                                } else {
                                    binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_white);
                                    binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.white));
                                }
                                // With one point reached mpx is exactly 0, so the check above
                                // paints the start dot white. This check turns it blue again,
                                // because reaching the first point counts as starting.
                                if (mpn == 1) {
                                    binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_blue);
                                    binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.blue_34db));
                                }
                                // mpn is less than pznum here, so mplist.get(mpn) is always in
                                // range and names the next point. mpn - 1 names the point just
                                // reached.
                                if (mpn > 0 && mpn < pznum) { // 正在进行比赛
                                    String point_progress_next = mplist.get(mpn);
                                    String point_progress_nnow = mplist.get(mpn - 1);
                                    binding.tvUserName.setText("已到达" + point_progress_nnow + ",请前往" + point_progress_next);
                                } else if(mpn == pznum) {  // 比赛结束已到达终点
                                    binding.tvGameProgressdian2.setImageResource(R.mipmap.icon_game_blue);
                                    binding.tvGameProgress2.setTextColor(getResources().getColor(R.color.blue_34db));
                                    binding.tvUserName.setText("已到达终点");
                                }else { // 起点
                                    binding.tvGameProgressdian2.setImageResource(R.mipmap.icon_game_white);
                                    binding.tvGameProgress2.setTextColor(getResources().getColor(R.color.white));
                                    binding.tvUserName.setText("请前往起点");
                                }

                                binding.tvGameProgressxian.setProgress(mpx);
                            } else {   //一个及以下点进度0
                                //头部显示下一个地点
                                if (pznum > 0) {
                                    String dian = mplist.get(0);
                                    binding.tvUserName.setText("请前往" + dian);
                                } else {
                                    binding.tvUserName.setText("请前往起点");
                                }
                                binding.tvGameProgressxian.setProgress( 0 );
                                binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_white);
                                binding.tvGameProgressdian2.setImageResource(R.mipmap.icon_game_white);
                                binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.white));
                                binding.tvGameProgress2.setTextColor(getResources().getColor(R.color.white));
                            }
                        } else {   //尚未到达任何点，进度0
                            if (pznum > 0) {
                                String dian = mplist.get(0);
                                binding.tvUserName.setText("请前往" + dian);
                            } else {
                                binding.tvUserName.setText("请前往起点");
                            }
                            binding.tvGameProgressxian.setProgress( 0 );
                            binding.tvGameProgressdian1.setImageResource(R.mipmap.icon_game_white);
                            binding.tvGameProgressdian2.setImageResource(R.mipmap.icon_game_white);
                            binding.tvGameProgress1.setTextColor(getResources().getColor(R.color.white));
                            binding.tvGameProgress2.setTextColor(getResources().getColor(R.color.white));

                        }
                        //比赛倒计时
                        String timeshow = "00:00:00";
                        if (ldata.getTime_length() > 0) {
                            timeshow = DateUtil.getStringTime(ldata.getTime_length());
                            driveTimeHelper.setGameTime(ldata.getTime_length());
                            driveTimeHelper.startGameTime();
                        } else {
                            driveTimeHelper.setGameTime(0);
                            driveTimeHelper.stopGameTime();
                        }
                        binding.tvTimeLength.setText(timeshow);
                    } else {
                        binding.llGameTips.setVisibility(View.GONE);
                        binding.llGameCloseTips.setVisibility(View.GONE);
                        binding.llJishiTips.setVisibility(View.GONE);
                        binding.lljishiCloseTips.setVisibility(View.GONE);
                    }
                } else {
                    // 未报名
                    binding.llGameTips.setVisibility(View.GONE);
                    binding.llGameCloseTips.setVisibility(View.GONE);
                    binding.llJishiTips.setVisibility(View.GONE);
                    binding.lljishiCloseTips.setVisibility(View.GONE);
                }
            }

        }  else if (tag == 22) {
            // 同步扣费
            BaseInfo startNinfo = (BaseInfo) object;
            if(startNinfo.getCode().equals("1")) {
                LogUtil.e("开始计费");
            } else {
                // 失败时重试两次，仍失败则退出车辆
                if (tryCarFailNum < 2) {
                    tryCarFailNum++;
                    getTryCarOk();
                } else {
                    endVehicle(true, false);
                    toast("开始计费失败,请重试");
                }
            }
        } else if (tag == 11) { // 连接状态
            BaseInfo single = (BaseInfo) object;
            if("1".equals(single.getCode())) {
                updateConnectState(single.getStatus());
            } else if("-1".equals(single.getCode())) {
                toast("数据格式错误");
            } else if("-2".equals(single.getCode())) {
                toast("车辆未找到");
            } else {
                toast(single.getReason());
            }
        } else if (tag == 13) {
            // 切换视频清晰度
            BaseInfo resolutionInfo = (BaseInfo) object;
            if ("1".equals(resolutionInfo.getCode())) {
                // The pending resolution is saved and shown only after the server confirms the
                // switch.
                if (!TextUtils.isEmpty(videoResolution)) {
                    sp.putString("video_resolution", videoResolution);
                    binding.ivVideoQuality.setImageResource(getDefinitionImg(videoResolution));
                }
            } else {
                toast(resolutionInfo.getReason());
            }
        } else if (tag == 14) {
            // 视频清晰度列表
            VideoOffShare share = (VideoOffShare) object;
            if ("1".equals(share.getCode())) {
                videoResolution = share.getCamera_resolution();
                videoResolutionList = share.getMap_camera_resolution();
                if (videoResolutionList != null) {
                    if (videoResolutionList.indexOf(videoResolution) >= 0) {
                        binding.ivVideoQuality.setImageResource(getDefinitionImg(videoResolution));
                    } else if (videoResolutionList.size() > 0) {
                        // 当前清晰度不在列表中时取第一个
                        videoResolution = videoResolutionList.get(0);
                        binding.ivVideoQuality.setImageResource(getDefinitionImg(videoResolution));
                    }
                    sp.putString("video_resolution", videoResolution);
                }
            }
        } else if (tag == 16) {
            // 地图上的车辆位置
            CarLocationInfo locationInfo = (CarLocationInfo) object;
            // Vehicles are drawn only while the map container is visible and the map object
            // exists.
            if ("1".equals(locationInfo.getCode()) && locationInfo.getVehicles() != null
                    && binding.flMap1.getVisibility() == View.VISIBLE) {
                if (hMap != null) {
                    gMapPresenter.drawVehiclesList(hMap, locationInfo.getVehicles(), binding.swShowBeaconPosition.isChecked());
                }
            }
        } else if (tag == 17) {
            // 地图定位点
            LocationListInfo locationList = (LocationListInfo) object;
            if ("1".equals(locationList.getCode())) {
                if (gMapPresenter != null) {
                    gMapPresenter.setLocationInfo(locationList);
                    if (hMap != null) {
                        gMapPresenter.drawPoint(hMap);
                    }
                }
            }
        } else if (tag == 49) {
            // 飞行航点
            FlywaypointBean waypointBean = (FlywaypointBean) object;
            if ("1".equals(waypointBean.getCode())) {
                if (gMapPresenter != null) {
                    // The fly mode and waypoints are stored first, and the map draws them only
                    // once it exists.
                    gMapPresenter.setFlyWayInfo(waypointBean.getAircraft_fly_mode(), waypointBean.getWaypoint());
                    if (hMap != null) {
                        gMapPresenter.drawPoint(hMap);
                    }
                }
            }
        } else if (tag == 33) { //获取喇叭内容
            TruContentBean toneInfo = (TruContentBean) object;
            if("1".equals(toneInfo.getCode())) {
                useHornDialog(toneInfo);
            } else {
                toast("获取喇叭内容失败");
            }
        } else if (tag == 34) {
            //发送鸣笛消息
            BaseInfo toneinfo = (BaseInfo) object;
            if("1".equals(toneinfo.getCode())) {
                toast("发送成功");
                // The backpack is reloaded after a horn send because trumpetNum controls whether
                // the horn button is visible.
                getBackpackDetial();
            }else if ("-2".equals(toneinfo.getCode())) {
                toast("喇叭数量不足");
            } else if ("-4".equals(toneinfo.getCode())) {
                toast("请先加入车队");
            } else {
                toast("发送失败");
            }
        } else if (tag == 36) {
            // tts 语音
            AliyunTokenInfo tokenInfo = (AliyunTokenInfo) object;
            if("1".equals(tokenInfo.getCode())) {
                String appkey = tokenInfo.getAliyun_nls_app_key();
                String token = tokenInfo.getNls().getToken();
                // The TTS recorder is built only on the first token response. The app key and
                // token of later responses are not passed to it.
                if (audioRecordTTSAli == null) {
                    String ip = sp.getString("video_front_server_ip", "");
                    String port = sp.getString("video_front_server_port", "10500");
                    String auid = sp.getString("uuid_audio_self", "");
                    audioRecordTTSAli = new AudioRecordTTSAli();
                    audioRecordTTSAli.init(false, ip, port, auid, appkey, token, () -> {
                        // onTtsEnd runs 1000 ms after the recorder reports the end of synthesis.
                        binding.getRoot().postDelayed(() -> {
                            onTtsEnd();
                        }, 1000);
                    });
                }
            }
        } else if (tag == 37) {
            // 执行合成
            if (audioRecordTTSAli != null){
                audioRecordTTSAli.send();
            }
        } else if (tag == 98) {
            // 喇叭音频下载完成
            if (audioRecordHorn != null) {
                audioRecordHorn.decodeMp3();
            } else {
                binding.ivLoadingVideo1.setVisibility(View.GONE);
            }

        } else if (tag == 39) {
            //语音列表
            TtsVoiceInfo voiceInfo = (TtsVoiceInfo) object;
            if("1".equals(voiceInfo.getCode())) {
                if (voiceInfo.getVoiceBeepList() != null && !voiceInfo.getVoiceBeepList().isEmpty()) {
                    String dow_id = voiceInfo.getMyVoiceBeep();  //  我的id
                    labaFile = "";
                    if (TextUtils.isEmpty(dow_id)) {
                        nowlaba = voiceInfo.getVoiceBeepList().get(0).getName();
                        labaFile = voiceInfo.getVoiceBeepList().get(0).getVoiceFile();
                        voiceInfo.getVoiceBeepList().get(0).setChoose(true);
                    } else {
                        for(TtsVoiceInfo.ListBeepDTO mt : voiceInfo.getVoiceBeepList()) {
                            if (dow_id.equals(mt.getId())) {
                                mt.setChoose(true);
                                nowlaba = mt.getName();
                                labaFile = mt.getVoiceFile();
                            } else {
                                mt.setChoose(false);
                            }
                        }
                    }
                    // If the saved beep id matches no entry, labaFile falls back to the first
                    // entry's file. nowlaba keeps its earlier value, and no entry is marked
                    // chosen.
                    if (TextUtils.isEmpty(labaFile)) {
                        labaFile = voiceInfo.getVoiceBeepList().get(0).getVoiceFile();
                    }

                    labaList = voiceInfo.getVoiceBeepList();
                    if (DriveBaseActivity.hornListadapter != null) {
                        DriveBaseActivity.hornListadapter.setNewData(labaList);
                    }

                    // The horn recorder is created once, with the server address from preferences
                    // and 10500 as the default port. Later list loads only switch the file name.
                    if (audioRecordHorn == null) {
                        String ip = sp.getString("video_front_server_ip", "");
                        String port = sp.getString("video_front_server_port", "10500");
                        String auid = sp.getString("uuid_audio_self", "");
                        audioRecordHorn = new AudioRecordHorn();
                        audioRecordHorn.init(false, ip, port, auid, nowlaba, new AudioRecordHorn.OnEventListener() {
                            @Override
                            public void onDecodeEnd() {
                                LogUtil.e("解码成功，可以使用");
                                // Only the view change is posted to the UI thread. The ready flags
                                // are set directly in the callback.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.ivLoadingVideo1.setVisibility(View.GONE);
                                    }
                                });
                                isHornReady = true;
                                isHornNeedRefre = false;
                            }

                            @Override
                            public void onDecodeError() {
                                LogUtil.e("解码失败");
                                toast("获取鸣笛声音失败");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.ivLoadingVideo1.setVisibility(View.GONE);
                                    }
                                });
                                isHornReady = false;
                                // After a decode error isHornNeedRefre is true and isHornReady is
                                // false, so the horn is not ready until the list is loaded again.
                                isHornNeedRefre = true;
                            }
                        });
                    } else {
                        audioRecordHorn.setFileName(nowlaba);
                    }
                    // The cache is looked up by the voice name nowlaba, not by labaFile. A missing
                    // file is downloaded into audioRecordHorn.getFile(), and tag 98 then decodes
                    // it. Until a decode callback runs, isHornReady stays false.
                    if (!audioRecordHorn.isFileCache(nowlaba)) {
                        //本地没有，需要下载
                        isHornReady = false;
                        isHornNeedRefre = false;
                        binding.ivLoadingVideo1.setVisibility(View.VISIBLE);
                        BaseApi baseApi = new BaseApi(DriveBaseActivity.this, mContext, 98, false, RetrofitClient.getInstance().getApiServiceHorn().downloadHorn(labaFile));
                        baseApi.sendDownloadRequest(audioRecordHorn.getFile());
                    } else {
                        isHornReady = true;
                        isHornNeedRefre = false;
                        audioRecordHorn.loadfile();
                    }
                }
                // A non-empty voice list allows 20 characters of TTS input. Otherwise the limit is
                // 10. "xiaoyun" is shown when the user has no saved voice or the saved id matches
                // no entry.
                boolean showBanquan = voiceInfo.getList() != null && !voiceInfo.getList().isEmpty();
                String showVoice = "xiaoyun";
                String dow_id = voiceInfo.getMy_voice();  //  我的id
                if (!TextUtils.isEmpty(dow_id)) {
                    for(TtsVoiceInfo.ListDTO mt : voiceInfo.getList()) {
                        mt.setChoose(dow_id.equals(mt.getId()));
                        if (dow_id.equals(mt.getId())) {
                            showVoice = mt.getVoice();
                        }
                    }
                } else {
                    for(TtsVoiceInfo.ListDTO mt : voiceInfo.getList()) {
                        mt.setChoose("xiaoyun".equals(mt.getVoice()));
                    }
                }
                binding.spRecordVoice.setData(voiceInfo.getList(), showBanquan, showVoice, false);
                binding.edtRecordTts.setFilters(new InputFilter[]{new InputFilter.LengthFilter(showBanquan?20:10)});
            } else if("-1".equals(voiceInfo.getCode())) {
                toast("数据格式错误");
            } else if("-3".equals(voiceInfo.getCode())) {
                toast("用户不存在");
            } else {
                toast("获取发音人列表失败");
            }
        } else if (tag == 40) {
            // 日常使用语言
            VoiceRiChangContentList contentList = (VoiceRiChangContentList) object;
            if("1".equals(contentList.getCode())) {
                //赋值语音列表
                recordHistoryRiChangAdapter.setNewData(contentList.getLists());
            }
        } else if (tag == 41) {
            // 收藏列表
            VoiceContentList contentList = (VoiceContentList) object;
            if("1".equals(contentList.getCode())) {
                recordHistoryShouCangAdapter.setNewData(contentList.getLists());
            }
        } else if (tag == 42) {
            //删除历史收藏
            BaseInfo infoCode = (BaseInfo) object;
            if ("1".equals(infoCode.getCode())) {
                toast("删除成功");
                getVoiceCollecitonList();
            } else {
                toast("删除失败");
            }
        } else if (tag == 43) {
            //添加收藏
            BaseInfo infoCode = (BaseInfo) object;
            if ("1".equals(infoCode.getCode())) {
                toast("收藏成功");
                getVoiceCollecitonList();
            } else {
                toast("收藏失败");
            }
        } else if (tag == 30) {
            // 驾驶凭证校验，失败时禁止驾驶
            BaseInfo info = (BaseInfo) object;
            if (!"1".equals(info.getCode())) {
                // Driving is stopped before the dialog is shown, so the vehicle is released
                // whether or not the user responds.
                forbidDrive();
                if (!TextUtils.isEmpty(drive_charging_type)) {
                    if (drive_charging_type.equals("plan_fixed") || drive_charging_type.equals("plan_fixed_fep") ||
                            drive_charging_type.equals("drive_ticket")) {
                        // The last dialog argument is false only for plan_fixed, plan_fixed_fep or
                        // drive_ticket billing with remainingDrivingTime >= 0. Every other case,
                        // including an empty billing type, passes true.
                        if (remainingDrivingTime >= 0) {
                            showForbidDriveDialog("提示", "驾驶凭证失效，车辆已退出。", false, false);
                        } else {
                            showForbidDriveDialog("提示", "驾驶凭证失效，车辆已退出。", false, true);
                        }
                    } else {
                        showForbidDriveDialog("提示", "驾驶凭证失效，车辆已退出。", false, true);
                    }
                } else {
                    showForbidDriveDialog("提示", "驾驶凭证失效，车辆已退出。", false, true);
                }
            }

        } else if (tag == 27) {
            depositBalanceDetailsBean depositype = (depositBalanceDetailsBean) object;  //押金值
            if(depositype.getCode().equals("1") && StringUtil.isNumericDouble(depositype.getDeposit_me())) {
                // The deposit is truncated to an int, so "99.9" counts as 99. Points that are not
                // numeric count as 0.
                int mydeposite = (int) Double.parseDouble(depositype.getDeposit_me());
                int pointList = 0;
                if (StringUtil.isNumeric(depositype.getPoints_me())) {
                    pointList = Integer.parseInt(depositype.getPoints_me());
                }
                String drivelicenseState = depositype.getMy_drive_license();  // 入场凭证状态，have 表示已有
                String drivelicenseNeed = depositype.getDrive_license_need();  // 是否需要入场凭证

                LogUtil.e("mydeposite---------->:" + mydeposite);
                LogUtil.e("area_deposit---------->:" + areaDeposit);
                LogUtil.e("areaPoint---------->:" + areaPoint);

                LogUtil.e("drivelicenseState---------->:" + drivelicenseState);

                if("yes".equals(drivelicenseNeed)) {
                    //需要入场凭证
                    if("have".equals(drivelicenseState)) { //有即后续判断积分押金
                        // A prompt appears only when both the deposit and the points are below the
                        // area thresholds, so meeting either one is enough. With areaDeposit 100,
                        // a deposit of 50 and points 200 against areaPoint 100, driving is
                        // allowed. The amount to pay is areaDeposit - mydeposite, here 50.
                        if (mydeposite < areaDeposit && pointList < areaPoint) {
                            PayDepositTips(areaDeposit, areaDeposit - mydeposite, mydeposite, "当前押金不足,是否去交押金?");
                        } else {
                            isHaveDeposit = true;
                        }
                    } else {
                        // When an entry credential is required but the state is not "have", the
                        // violation prompt is shown and the deposit is not checked.
                        violationTips();
                    }
                } else {
                    // 判断不需要入场凭证 判断 押金
                    if (mydeposite < areaDeposit  && pointList < areaPoint) {
                        PayDepositTips(areaDeposit, areaDeposit - mydeposite, mydeposite, "当前押金不足,是否去交押金?");
                    } else {
                        isHaveDeposit = true;
                    }
                }
            }
        } else if (tag == 28) {
            RankingBean rankdata = (RankingBean) object;
            if ("1".equals(rankdata.getCode())) {

                if (rankdata.getMy_rank() != null) {
                    // The uid is copied onto the user's own rank entry before it is displayed.
                    rankdata.getMy_rank().setUid(rankdata.getMy_uid());
                }
                binding.llJishiTips.setVisibility(View.VISIBLE);
                binding.lljishiCloseTips.setVisibility(View.GONE);

                //赋值
                setjishiData(rankdata);


            } else {
                binding.llJishiTips.setVisibility(View.GONE);
            }
        } else if (tag == 31) {
            // 背包信息  刷新背包中的物品
            BackpackDetialBean backbag = (BackpackDetialBean) object;
            if ("1".equals(backbag.getCode())) {
                if (backbag.getData() != null) {
                    trumpetNum = backbag.getData().getTrumpet_num();
                    nitrogenNum = backbag.getData().getNitrogen_num();
                    nitrogenRatio = backbag.getData().getNitrogen_ratio();
                    // The ratio is also stored in App so it can be read outside this activity.
                    App.nitrogenRatio = nitrogenRatio;
                    // Both the continued time and the interval take the same duration value. The
                    // ratio and keep time are also copied into App.
                    accelerate_continued = backbag.getData().getDuration_time(); //时间
                    App.NitrogenKeepTime = backbag.getData().getDuration_time();
                    accelerate_interval = backbag.getData().getDuration_time(); //时间
                    if (!TextUtils.isEmpty( backbag.getData().getNitrogen_colling_time())) {
                        nitrogenCollingTime = Integer.parseInt(backbag.getData().getNitrogen_colling_time()); // 冷却时间
                    }

                    LogUtil.e("===加速包===" + nitrogenRatio);

                    // nitrogenNum is never negative after a successful load, so the speed button
                    // always shows and a count of 0 reads as "购买". The same values are applied to
                    // the zhuanzu layout.
                    if (nitrogenNum >= 0) {
                        // The button is enabled again only when no acceleration is running, so a
                        // refresh during a boost does not allow a second use.
                        if (!isStartAcclerate) {
                            isSpeedPackageClick = true;
                        }
                        binding.ivSpeedPackage.setSelected(true);
                        binding.flCircleProgressview.setVisibility(View.VISIBLE);
                        binding.nrtNum.setText(nitrogenNum == 0?"购买":"x" + nitrogenNum);
                        binding.nrtNum.setVisibility(View.VISIBLE);

                        layoutDriveZhuanzuBinding.ivSpeedPackageZZ.setSelected(true);
                        layoutDriveZhuanzuBinding.flCircleProgressviewZZ.setVisibility(View.VISIBLE);
                        layoutDriveZhuanzuBinding.nrtNumZZ.setText(nitrogenNum == 0?"购买":"x" + nitrogenNum);
                        layoutDriveZhuanzuBinding.nrtNumZZ.setVisibility(View.VISIBLE);
                    }
                    if (trumpetNum > 0) {
                        binding.ivHorn.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivHorn.setVisibility(View.GONE);
                    }
                    // The cooling package count changes only when the value is numeric. Otherwise
                    // it keeps its previous value.
                    if (!TextUtils.isEmpty(backbag.getData().getCoolingpackage_count()) && StringUtil.isNumeric(backbag.getData().getCoolingpackage_count())) {
                        CoolingpackageCount = Integer.parseInt(backbag.getData().getCoolingpackage_count());
                    }
                }
            } else {
                toast("获取氮气瓶数量失败");
            }

        } else if (tag == 32) {
            // 加速成功与否 刷新
            BaseInfo speedInfo = (BaseInfo) object;
            if ("1".equals(speedInfo.getCode())) {
                // The local count is lowered by one before acceleration starts. It is not
                // refetched here.
                if (nitrogenNum > 0) {
                    nitrogenNum -= 1;
                    binding.nrtNum.setText(nitrogenNum == 0?"购买":"x" + nitrogenNum);
                    layoutDriveZhuanzuBinding.nrtNumZZ.setText(nitrogenNum == 0?"购买":"x" + nitrogenNum);
                    // 发命令开始加速
                    startAccelerate();
                } else {
                    // Every path that does not start acceleration sets isSpeedPackageClick to true
                    // so the button can be tapped again.
                    isSpeedPackageClick = true;
                    toast("氮气瓶已用尽");
                }

            } else if ("-2".equals(speedInfo.getCode())) {
                isSpeedPackageClick = true;
                toast("使用失败");
            } else {
                isSpeedPackageClick = true;
                toast("使用失败");
            }
        } else if (tag == 35) {
            if(((BaseInfo) object).getCode().equals("1")) {
                toast("报名成功，可去我的-赛事活动下查看比赛详情及注意事项。");
                // The activity state is not reloaded in zhuanzu mode.
                if (!isZhuanZhu) {
                    getMyActivityState();
                }
            } else if ("-1".equals(((BaseInfo) object).getCode())) {
                toast("用户未找到");
            } else if ("-2".equals(((BaseInfo) object).getCode())) {
                toast("活动未找到或已经结束");
            } else if ("-3".equals(((BaseInfo) object).getCode())) {
                toast("已经报名，无需重复报名");
            } else {
                toast("报名失败");
            }
        }



    }


}
