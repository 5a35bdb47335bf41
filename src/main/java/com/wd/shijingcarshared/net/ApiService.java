/*
 * Declares the Retrofit contract for the app's backend: each method ties an HTTP verb and a
 * relative path to a return type that the configured converter fills from the response body. Most
 * methods take a string map whose entries Retrofit appends as query parameters, and the POST
 * methods add a prebuilt RequestBody that is sent without conversion. Most return an RxJava 2
 * Observable, which sends the request only when subscribed and again on each new subscription. The
 * few that return Call are run once by the caller through execute or enqueue. Paths resolve
 * against the base URL given to the Retrofit builder, except where a full URL is passed in.
 */
package com.wd.shijingcarshared.net;

import com.wd.shijingcarshared.base.WxServerPeopleBean;
import com.wd.shijingcarshared.bean.AddressInfo;
import com.wd.shijingcarshared.bean.AliyunTokenInfo;
import com.wd.shijingcarshared.bean.AnglineConfigBean;
import com.wd.shijingcarshared.bean.AppealDesInfo;
import com.wd.shijingcarshared.bean.AppealInfo;
import com.wd.shijingcarshared.bean.AppealListInfo;
import com.wd.shijingcarshared.bean.ApplyListStateBean;
import com.wd.shijingcarshared.bean.BackpackDetialBean;
import com.wd.shijingcarshared.bean.BackpackTimbreDetialBean;
import com.wd.shijingcarshared.bean.BalanceInfo;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.BaseResultEntity;
import com.wd.shijingcarshared.bean.BatteryExchangeRollBean;
import com.wd.shijingcarshared.bean.BindWecatBean;
import com.wd.shijingcarshared.bean.BlacklistBean;
import com.wd.shijingcarshared.bean.CarInfo;
import com.wd.shijingcarshared.bean.CarLocationInfo;
import com.wd.shijingcarshared.bean.CarTeamInfo;
import com.wd.shijingcarshared.bean.CarTeamListBean;
import com.wd.shijingcarshared.bean.ClubBadgeBean;
import com.wd.shijingcarshared.bean.ClubCarDetialsBean;
import com.wd.shijingcarshared.bean.ClubMapDetialsBean;
import com.wd.shijingcarshared.bean.ClubMapStateBean;
import com.wd.shijingcarshared.bean.CollectListInfo;
import com.wd.shijingcarshared.bean.CommentListInfo;
import com.wd.shijingcarshared.bean.ConfigCalanddefBean;
import com.wd.shijingcarshared.bean.ConstructionControlInfo;
import com.wd.shijingcarshared.bean.ControlModeInfo;
import com.wd.shijingcarshared.bean.CreateVoiceTeamResponse;
import com.wd.shijingcarshared.bean.DepositLableInfo;
import com.wd.shijingcarshared.bean.DepositList;
import com.wd.shijingcarshared.bean.DepositPlanInfo;
import com.wd.shijingcarshared.bean.DriveQuestionBean;
import com.wd.shijingcarshared.bean.DrivingRecordInfo;
import com.wd.shijingcarshared.bean.DumperControlInfo;
import com.wd.shijingcarshared.bean.EventsListBean;
import com.wd.shijingcarshared.bean.ExcavatorControlInfo;
import com.wd.shijingcarshared.bean.ExternalKeyMappingInfo;
import com.wd.shijingcarshared.bean.FepInfo;
import com.wd.shijingcarshared.bean.FepListInfo;
import com.wd.shijingcarshared.bean.FilterInfo;
import com.wd.shijingcarshared.bean.FindADListBean;
import com.wd.shijingcarshared.bean.FindAdDetialsBean;
import com.wd.shijingcarshared.bean.FlyControlInfo;
import com.wd.shijingcarshared.bean.FlyProgressBean;
import com.wd.shijingcarshared.bean.FlyStateBean;
import com.wd.shijingcarshared.bean.FlywaypointBean;
import com.wd.shijingcarshared.bean.FreeListBean;
import com.wd.shijingcarshared.bean.FreeUserInfo;
import com.wd.shijingcarshared.bean.GarageInfo;
import com.wd.shijingcarshared.bean.GarageVehicleListInfo;
import com.wd.shijingcarshared.bean.GetVideoStateBean;
import com.wd.shijingcarshared.bean.GetYawLockBean;
import com.wd.shijingcarshared.bean.GoldConfigBean;
import com.wd.shijingcarshared.bean.GpsInfoBean;
import com.wd.shijingcarshared.bean.GpsPlanList;
import com.wd.shijingcarshared.bean.GradeInfo;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.bean.LineDesInfo;
import com.wd.shijingcarshared.bean.LiveDetailInfo;
import com.wd.shijingcarshared.bean.LiveListBean;
import com.wd.shijingcarshared.bean.LiveTaskSBean;
import com.wd.shijingcarshared.bean.LoactionGarageBean;
import com.wd.shijingcarshared.bean.LoaderControlInfo;
import com.wd.shijingcarshared.bean.LocalShareBean;
import com.wd.shijingcarshared.bean.LocationListInfo;
import com.wd.shijingcarshared.bean.LoginBean;
import com.wd.shijingcarshared.bean.LuZhanRankLisrBean;
import com.wd.shijingcarshared.bean.MapListInfo;
import com.wd.shijingcarshared.bean.MatchDetialsBean;
import com.wd.shijingcarshared.bean.MenuDetialBean;
import com.wd.shijingcarshared.bean.MixedChannel;
import com.wd.shijingcarshared.bean.MyActivityStateBean;
import com.wd.shijingcarshared.bean.MyAppointmentListInfo;
import com.wd.shijingcarshared.bean.MyMessageInfo;
import com.wd.shijingcarshared.bean.MyRearCreameInfo;
import com.wd.shijingcarshared.bean.NitrogenPlanInfo;
import com.wd.shijingcarshared.bean.OnLookerCarShareLocalResponse;
import com.wd.shijingcarshared.bean.OpenChannelInfo;
import com.wd.shijingcarshared.bean.PayInfo;
import com.wd.shijingcarshared.bean.PublicIpBean;
import com.wd.shijingcarshared.bean.RankingBean;
import com.wd.shijingcarshared.bean.RechargeListInfo;
import com.wd.shijingcarshared.bean.RefitInfoBean;
import com.wd.shijingcarshared.bean.RtcAuthInfo;
import com.wd.shijingcarshared.bean.SelfDefinedControlInfo;
import com.wd.shijingcarshared.bean.ServerListBean;
import com.wd.shijingcarshared.bean.ShareCommentsListInfo;
import com.wd.shijingcarshared.bean.ShareDriveVehicleListInfo;
import com.wd.shijingcarshared.bean.ShareWatchVehicleListInfo;
import com.wd.shijingcarshared.bean.SharingCarDetialsBean;
import com.wd.shijingcarshared.bean.SignInfoBean;
import com.wd.shijingcarshared.bean.SimListBean;
import com.wd.shijingcarshared.bean.SimVipInfo;
import com.wd.shijingcarshared.bean.SiteListBean;
import com.wd.shijingcarshared.bean.StartDriveShareLocalResponse;
import com.wd.shijingcarshared.bean.SwitchServerResponse;
import com.wd.shijingcarshared.bean.TankControlInfo;
import com.wd.shijingcarshared.bean.TankPlanInfo;
import com.wd.shijingcarshared.bean.TeamDetialsBean;
import com.wd.shijingcarshared.bean.TeamQuityBean;
import com.wd.shijingcarshared.bean.TeamRankLisrBean;
import com.wd.shijingcarshared.bean.TeamRuleContentBean;
import com.wd.shijingcarshared.bean.TeamUserApplyListBean;
import com.wd.shijingcarshared.bean.TeamUserListBean;
import com.wd.shijingcarshared.bean.TestAuthBean;
import com.wd.shijingcarshared.bean.TruContentBean;
import com.wd.shijingcarshared.bean.TtsVoiceInfo;
import com.wd.shijingcarshared.bean.TtsVoicePlanInfo;
import com.wd.shijingcarshared.bean.UpdateGarageBgBean;
import com.wd.shijingcarshared.bean.UserInfo;
import com.wd.shijingcarshared.bean.UserMessageDetialsBean;
import com.wd.shijingcarshared.bean.UserRankLisrBean;
import com.wd.shijingcarshared.bean.UserTeamInfoBean;
import com.wd.shijingcarshared.bean.VerifyCodeBean;
import com.wd.shijingcarshared.bean.VideoOffShare;
import com.wd.shijingcarshared.bean.ViolationBean;
import com.wd.shijingcarshared.bean.ViolationListBean;
import com.wd.shijingcarshared.bean.VipInfo;
import com.wd.shijingcarshared.bean.VoiceConfig;
import com.wd.shijingcarshared.bean.VoiceContentList;
import com.wd.shijingcarshared.bean.VoiceRiChangContentList;
import com.wd.shijingcarshared.bean.WalletListInfo;
import com.wd.shijingcarshared.bean.appUpdateBean;
import com.wd.shijingcarshared.bean.appliveBean;
import com.wd.shijingcarshared.bean.appointmentStatusBean;
import com.wd.shijingcarshared.bean.authStateBean;
import com.wd.shijingcarshared.bean.bejiankuBean;
import com.wd.shijingcarshared.bean.buyshortcarBean;
import com.wd.shijingcarshared.bean.clubCarListBean;
import com.wd.shijingcarshared.bean.clubPlanBean;
import com.wd.shijingcarshared.bean.clubPlatePlanBean;
import com.wd.shijingcarshared.bean.clubPurchasePlanListBean;
import com.wd.shijingcarshared.bean.clubPursureInfoBean;
import com.wd.shijingcarshared.bean.clubWorkDetialsBean;
import com.wd.shijingcarshared.bean.clubdynamsicBean;
import com.wd.shijingcarshared.bean.clubhelpBean;
import com.wd.shijingcarshared.bean.clubmaplistBean;
import com.wd.shijingcarshared.bean.clubmemberDetialBean;
import com.wd.shijingcarshared.bean.cockpitListBean;
import com.wd.shijingcarshared.bean.dataimageBean;
import com.wd.shijingcarshared.bean.dataimagesetBean;
import com.wd.shijingcarshared.bean.depositBalanceDetailsBean;
import com.wd.shijingcarshared.bean.displayInfoBean;
import com.wd.shijingcarshared.bean.drivecompleteBean;
import com.wd.shijingcarshared.bean.driveticketListBean;
import com.wd.shijingcarshared.bean.expRankLisrBean;
import com.wd.shijingcarshared.bean.garageCarInfoBean;
import com.wd.shijingcarshared.bean.garageDriverecordDetialsBean;
import com.wd.shijingcarshared.bean.garageDriverecordlistBean;
import com.wd.shijingcarshared.bean.garageappealBean;
import com.wd.shijingcarshared.bean.garageappealDetialsBean;
import com.wd.shijingcarshared.bean.giveCommonBean;
import com.wd.shijingcarshared.bean.licenseDetialsBean;
import com.wd.shijingcarshared.bean.lineMapBean;
import com.wd.shijingcarshared.bean.lineVehiclesBean;
import com.wd.shijingcarshared.bean.mfcdinfoBean;
import com.wd.shijingcarshared.bean.myAppointmentStatusBean;
import com.wd.shijingcarshared.bean.myCashoutBeanList;
import com.wd.shijingcarshared.bean.myappointBean;
import com.wd.shijingcarshared.bean.mycashoutDetialsBean;
import com.wd.shijingcarshared.bean.myprofitBean;
import com.wd.shijingcarshared.bean.myprofitBeanList;
import com.wd.shijingcarshared.bean.myprofitInfoBean;
import com.wd.shijingcarshared.bean.myshortCarBean;
import com.wd.shijingcarshared.bean.openDoorBean;
import com.wd.shijingcarshared.bean.ownRankBean;
import com.wd.shijingcarshared.bean.redPacketBean;
import com.wd.shijingcarshared.bean.scanjiazaBean;
import com.wd.shijingcarshared.bean.sharehistoryBean;
import com.wd.shijingcarshared.bean.shortcarLstrBean;
import com.wd.shijingcarshared.bean.shorthelpBean;
import com.wd.shijingcarshared.bean.showQrcodeBean;
import com.wd.shijingcarshared.bean.startDriveBean;
import com.wd.shijingcarshared.bean.svipDetialsBean;
import com.wd.shijingcarshared.bean.sviplistBean;
import com.wd.shijingcarshared.bean.thirdSimBean;
import com.wd.shijingcarshared.bean.timbreListBean;
import com.wd.shijingcarshared.bean.timbreStateBean;
import com.wd.shijingcarshared.bean.uptimbreBean;
import com.wd.shijingcarshared.bean.vipactivitycodeBean;
import com.wd.shijingcarshared.bean.vippayInfoBean;
import com.wd.shijingcarshared.bean.youhuijuanlistBean;
import com.wd.shijingcarshared.bean.zengpinjuanBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit generates the implementation at runtime through a dynamic proxy, so no class implements
 * this interface by hand. Because no path starts with a slash, each one resolves beneath the base
 * URL's own path, and Retrofit requires that base URL to end with a slash. Methods returning
 * Observable need an RxJava 2 call adapter factory registered on the builder, and every response
 * type needs a converter that can parse it. Without them, the method fails on its first use.
 */
public interface ApiService {

    /**
     * Reads the mixed-channel settings into MixedChannel. Each map entry becomes a query
     * parameter, and Retrofit throws IllegalArgumentException for a null key or value before any
     * request is sent. An empty map adds nothing to the URL.
     */
    @GET("api/game/vehicle/mixed/get")
    Observable<MixedChannel> getmixedChannel(@QueryMap Map<String, String> map);

    /**
     * Reads from the v2 path into the same MixedChannel type as getmixedChannel, so that one bean
     * receives both responses.
     */
    @GET("api/game/vehicle/mixed/v2/get")
    Observable<MixedChannel> getmixedHXChannel(@QueryMap Map<String, String> map);

    /**
     * Writes the mixed-channel settings. The query map goes on the URL, and the RequestBody is
     * sent unchanged with the media type the caller gave it when building it.
     */
    @POST("api/game/vehicle/mixed/set")
    Observable<BaseInfo> setmixedChannel(@QueryMap Map<String, String> map,@Body RequestBody requestBody);

    /**
     * v2 write that pairs with getmixedHXChannel for reading. Like setmixedChannel, it takes both
     * a query map and a raw body.
     */
    @POST("api/game/vehicle/mixed/v2/set")
    Observable<BaseInfo> setmixedHKChannel(@QueryMap Map<String, String> map,@Body RequestBody requestBody);

    /**
     * Changes state with a GET. Every value therefore travels in the URL, and there is no request
     * body.
     */
    @GET("api/game/vehicle/mixed-switch/set")
    Observable<BaseInfo> setmixed(@QueryMap Map<String, String> map);

    //image upload
    @Multipart
    @POST("api/upload")
    Observable<Response<ResponseBody>> uploadFile(@Part MultipartBody.Part file);

    //实名认证证件照上传，返回服务器上的文件名（filename）
    @Multipart
    @POST("api/upload")
    Observable<BaseInfo> uploadRealNameFile(@Part MultipartBody.Part file);

    @GET
    @Streaming
    Call<ResponseBody> download(@Url String fileUrl);

    /**
     * Streamed download like download, but as an Observable: the request starts on subscription,
     * and the subscriber must still read and close the ResponseBody.
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadHorn(@Url String fileUrl);

    /**
     * Fixed path with streamed output. All inputs go as query parameters from the map, and the
     * audio arrives as an open stream rather than a buffered byte array, so large responses are
     * not held in memory.
     */
    @Streaming
    @GET("stream/v1/tts")
    Observable<ResponseBody> downloadAliTtsFile(@QueryMap Map<String, String> map);

    /**
     * 用户登录相关
     */
    @GET("api/common/captcha")
    Observable<VerifyCodeBean> sendVerifyCode(@QueryMap Map<String, String> map);

    /**
     * Fetches external authorization data for sign-in as the generic BaseInfo. The next method
     * does the same for a second provider path.
     */
    @GET("api/common/auth/wechat")
    Observable<BaseInfo> getWXAuth(@QueryMap Map<String, String> map);
    @GET("api/common/auth/douyin")
    Observable<BaseInfo> getDouyinAuth(@QueryMap Map<String, String> map);
    /**
     * Sign-in with only a body: every credential has to be inside the RequestBody, because no
     * query map is sent. LoginBean is the result type shared by all the sign-in variants that
     * follow.
     */
    @POST("api/user/signin")
    Observable<LoginBean> login(@Body RequestBody body);
    /**
     * Account-and-password sign-in on its own path. It returns the same LoginBean as login.
     */
    @POST("api/user/signin_account")
    Observable<LoginBean> passLogin(@Body RequestBody body);
    /**
     * External-provider sign-in that still returns LoginBean, so callers handle every sign-in path
     * with the same result type.
     */
    @POST("api/user/signin_wechat")
    Observable<LoginBean> wechatLogin(@Body RequestBody body);
    /**
     * Phone binding after external sign-in also returns LoginBean, not BaseInfo, so its response
     * carries the same fields as a completed sign-in.
     */
    @POST("api/user/signin/bind_phone")
    Observable<LoginBean> wechatBind(@Body RequestBody body);
    @POST("api/user/signin_douyin")
    Observable<LoginBean> douyinLogin(@Body RequestBody body);
    @POST("api/user/signin_kuaishou")
    Observable<LoginBean> kuaishouLogin(@Body RequestBody body);
    /**
     * Mobile-verification sign-in. Like the other sign-in methods, it sends only a body.
     */
    @POST("api/user/signin/verify_mobile")
    Observable<LoginBean> oneKeyLogin(@Body RequestBody body);
    /**
     * Updates push registration. It is the only method here that returns BaseResultEntity instead
     * of BaseInfo.
     */
    @POST("api/user/push/update")
    Observable<BaseResultEntity> updateUmengPush(@QueryMap Map<String, String> map, @Body RequestBody body);
    /**
     * Reads a server list through POST, taking both a query map and a body even though it only
     * fetches data.
     */
    @POST("api/owner/server/list")
    Observable<ServerListBean> getServerListLocal(@QueryMap Map<String, String> map, @Body RequestBody body);
    /**
     * Assigns a server to a vehicle. The typed SwitchServerResponse gives the caller a specific
     * result type instead of the generic BaseInfo.
     */
    @POST("api/owner/server/vehicle/set")
    Observable<SwitchServerResponse> switchServerLocal(@QueryMap Map<String, String> map, @Body RequestBody body);

    /**
     * 获取控车信息
     */
    @GET("api/game/vehicle/control")
    Observable<CarInfo> getCarInfoNet(@QueryMap Map<String, String> map);

    /**
     * Owner-path vehicle control read. It shares the CarInfo type with getCarInfoNet and
     * getVehicleControlShareLocal, so one bean is filled from three different endpoints.
     */
    @GET("api/owner/game/vehicle/control")
    Observable<CarInfo> getVehicleControlLocal(@QueryMap Map<String, String> map);

    /**
     * Sharing-path variant of the control read, again parsed into CarInfo.
     */
    @GET("api/v2/sharing/game/vehicle/control")
    Observable<CarInfo> getVehicleControlShareLocal(@QueryMap Map<String, String> map);

    /**
     * 客户端地址配置信息
     */
    @GET("api/common/contact")
    Observable<BaseInfo> getContactNet();

    /**
     * 侧入式抓拍配置
     */
    @GET("api/game/vehicle/angling/config")
    Observable<AnglineConfigBean> getAnglingConfig(@QueryMap Map<String, String> map);

    /**
     * 侧入式抓拍
     */
    @GET("api/game/vehicle/angling/event")
    Observable<BaseInfo> getAnglingEvent(@QueryMap Map<String, String> map);

    //查看实时视频状态
    @GET("api/owner/game/vehicle/video/switch")
    Observable<GetVideoStateBean> getGarageVehicleVideoInfo(@QueryMap Map<String, String> map);
    //关闭/开启视频推流
    @POST("api/owner/game/vehicle/video/switch")
    Observable<BaseInfo> setGarageVehicleVideoInfo(@QueryMap Map<String, String> map, @Body RequestBody body);

    /**
     * Lists garage vehicles from the v3 owner path into GarageVehicleListInfo.
     */
    @GET("api/owner/v3/vehicle/list")
    Observable<GarageVehicleListInfo> getGarageVehicleList(@QueryMap Map<String, String> map);

    /**
     * Owner-side vehicle status. Compare getCarState, which reads the game path and also returns
     * BaseInfo.
     */
    @GET("api/owner/game/vehicle/status")
    Observable<BaseInfo> getGarageVehicleStatus(@QueryMap Map<String, String> map);

    /**
     * The GET on this path reads the emergency-stop state. The POST on the same path, just below,
     * sets it, and Retrofit tells the two apart only by verb.
     */
    @GET("api/owner/game/vehicle/emergency/stop")
    Observable<BaseInfo> getGarageVehicleStopState(@QueryMap Map<String, String> map);

    /**
     * Sets the emergency stop. Query map and body are both sent, and the result is the generic
     * BaseInfo.
     */
    @POST("api/owner/game/vehicle/emergency/stop")
    Observable<BaseInfo> stopGarageVehicle(@QueryMap Map<String, String> map, @Body RequestBody body);

    /**
     * 在线功能
     */
    @POST("api/user/refresh_token")
    Call<LoginBean> refreshToken(@Body RequestBody body);

    /**
     * Lists expense worksheets. Detail, assist data, submission and image upload follow on sibling
     * paths under the same prefix.
     */
    @GET("api/user/worksheet/expense/list")
    Observable<AppealListInfo> getMyAppealListNet(@QueryMap Map<String, String> map);

    @GET("api/user/information/grade")
    Observable<GradeInfo> getGradeNet(@QueryMap Map<String, String> map);

    /**
     * Fetches one expense worksheet's detail into AppealDesInfo. The map carries whatever
     * identifies the record.
     */
    @GET("api/user/worksheet/expense/detail")
    Observable<AppealDesInfo> getAppealDesNet(@QueryMap Map<String, String> map);

    /**
     * Reads the data needed to edit an appeal into AppealInfo before submission through
     * getAppealNet.
     */
    @GET("api/user/worksheet/expense_assist")
    Observable<AppealInfo> getEditAppealNet(@QueryMap Map<String, String> map);

    /**
     * Submits an expense worksheet with POST. Despite the get prefix, this call sends data in its
     * body.
     */
    @POST("api/user/worksheet/expense")
    Observable<BaseInfo> getAppealNet(@QueryMap Map<String, String> map, @Body RequestBody body);

    /**
     * Multipart upload: the Part supplies its own name and headers, and the map still becomes
     * query parameters. The order of the two parameters does not matter to Retrofit.
     */
    @Multipart
    @POST("api/user/worksheet/expense_image")
    Observable<BaseInfo> getExoensePicNet(@Part MultipartBody.Part file, @QueryMap Map<String, String> map);

    /**
     * Organization rule content, returned as TeamRuleContentBean.
     */
    @GET("api/organization/content")
    Observable<TeamRuleContentBean> getTeamRuleContent(@QueryMap Map<String, String> map);

    /**
     * Team ranking. Each ranking below uses its own bean type, so the response shapes are not
     * interchangeable.
     */
    @GET("api/organization/rank")
    Observable<TeamRankLisrBean> getTeamRankList(@QueryMap Map<String, String> map);

    @GET("api/organization/user/rank")
    Observable<UserRankLisrBean> getUserRankList(@QueryMap Map<String, String> map);

    /**
     * Experience-points ranking from the game rank paths, parsed into expRankLisrBean.
     */
    @GET("api/game/rank/experience/points")
    Observable<expRankLisrBean> getExperienceRankList(@QueryMap Map<String, String> map);

    @GET("api/game/rank/combat/ground")
    Observable<LuZhanRankLisrBean> getCombatRankList(@QueryMap Map<String, String> map);

    /**
     * The current user's own rank entry, as ownRankBean.
     */
    @GET("api/game/rank/me")
    Observable<ownRankBean> getOwnRankInfo(@QueryMap Map<String, String> map);

    /**
     * Income summary from the v2 owner income paths. The list, withdrawal, tax and binding calls
     * that follow share this prefix.
     */
    @GET("api/owner/v2/income")
    Observable<myprofitBean> getGetMyProfit(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/income/list")
    Observable<myprofitBeanList> getGetMyProfitList(@QueryMap Map<String, String> map);

    /**
     * Withdrawal is triggered by a GET, so its parameters are visible in the URL and no body is
     * sent.
     */
    @GET("api/owner/v2/income/withdraw")
    Observable<BaseInfo> getGetCashOut(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/income/withdraw/list")
    Observable<myCashoutBeanList> getGetMyCashoutList(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/income/withdraw/detail")
    Observable<mycashoutDetialsBean> getGetMyCashoutDetials(@QueryMap Map<String, String> map);

    /**
     * Tax lookup and the alipay-path withdrawal below both return myprofitInfoBean, so one bean
     * type holds both responses.
     */
    @GET("api/owner/v2/income/withdraw/tax")
    Observable<myprofitInfoBean> getGetIncomeTax(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/income/withdraw/alipay")
    Observable<myprofitInfoBean> getGetCashOutAlipay(@QueryMap Map<String, String> map);

    /**
     * Binding for the wechat income path returns BindWecatBean, while the alipay counterpart
     * returns only BaseInfo.
     */
    @GET("api/owner/v2/income/wechat/bind")
    Observable<BindWecatBean> getGetWxAuth(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/income/alipay/bind")
    Observable<BaseInfo> getGetAliIncomeAuth(@QueryMap Map<String, String> map);

    /**
     * Driving records for the user, parsed into DrivingRecordInfo.
     */
    @GET("api/user/record/drive")
    Observable<DrivingRecordInfo> getDrivingRecordListNet(@QueryMap Map<String, String> map);

    /**
     * Driving-school questions. The exam result is posted separately through getCompleteExam.
     */
    @GET("api/drivingschool/subject/detail")
    Observable<DriveQuestionBean> getQuestionsList(@QueryMap Map<String, String> map);
    /**
     * Posts the completed exam with both a query map and a body.
     */
    @POST("api/drivingschool/exam/add")
    Observable<BaseInfo> getCompleteExam(@QueryMap Map<String, String> map, @Body RequestBody body);
    /**
     * Violation summary. The list and the deal action follow on the same prefix.
     */
    @GET("api/user/violation/information")
    Observable<ViolationBean> getViolationInfo(@QueryMap Map<String, String> map);

    @GET("api/user/violation/list")
    Observable<ViolationListBean> getUserViolationList(@QueryMap Map<String, String> map);

    /**
     * Handles a violation through a GET whose parameters are all in the URL.
     */
    @GET("api/user/violation/deal")
    Observable<BaseInfo> dealViolationInfo(@QueryMap Map<String, String> map);

    /**
     * Overloaded with the no-argument getH5Net below. Java allows this because the parameter lists
     * differ, and the two parse the same path into different types: H5PageEntity here, BaseInfo
     * there.
     */
    @GET("api/common/h5page")
    Observable<H5PageEntity> getH5Net(@QueryMap Map<String, String> map);

    /**
     * Same path as the other getH5Net, but it adds no query parameters of its own and returns
     * BaseInfo.
     */
    @GET("api/common/h5page")
    Observable<BaseInfo> getH5Net();

    /**
     * Notice list from the common path. getNoticeUserListNet reads the per-user notice path into
     * the same MyMessageInfo type.
     */
    @GET("api/common/notice")
    Observable<MyMessageInfo> getNoticeListNet(@QueryMap Map<String, String> map);

    /**
     * Marks a user notice as read and returns its detail as UserMessageDetialsBean, not a bare
     * acknowledgement.
     */
    @POST("api/common/notice_user/read")
    Observable<UserMessageDetialsBean> getUserReadMessageNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);


    @POST("api/common/notice_user/remove")
    Observable<BaseInfo> getDelUserMessageNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);


    /**
     * A third mapping of the h5page path: no parameters, parsed into H5PageEntity.
     */
    @GET("api/common/h5page")
    Observable<H5PageEntity> getH5Page();

    @GET("api/common/notice_user")
    Observable<MyMessageInfo> getNoticeUserListNet(@QueryMap Map<String, String> map);

    /**
     * Unread count comes back inside the generic BaseInfo.
     */
    @GET("api/common/notice/unread_count")
    Observable<BaseInfo> getUnReadNet(@QueryMap Map<String, String> map);

    @POST("api/common/notice/read")
    Observable<BaseInfo> getReadMessageNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * Reads the common status path into LiveTaskSBean.
     */
    @GET("api/common/status")
    Observable<LiveTaskSBean> getLiveTaskStatuss(@QueryMap Map<String, String> map);

    /**
     * Marks every notice read through a GET, which carries no body.
     */
    @GET("api/common/notice/read_all")
    Observable<BaseInfo> getReadAllNet(@QueryMap Map<String, String> map);

    /**
     * Deletes notices with POST, unlike read_all above, which uses GET.
     */
    @POST("api/common/notice/remove")
    Observable<BaseInfo> getDelMessageNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * Profile update. The avatar goes separately through the multipart method below.
     */
    @POST("api/user/information/update")
    Observable<BaseInfo> getUpdateInfoNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * Avatar upload with the query map declared before the part. Parameter order is irrelevant,
     * because Retrofit maps each parameter by its annotation.
     */
    @Multipart
    @POST("api/user/information/update_avatar")
    Observable<BaseInfo> getUpdatePicNet(@QueryMap Map<String, String> map, @Part MultipartBody.Part file);

    /**
     * Credential detail, as licenseDetialsBean.
     */
    @GET("api/user/credentials/detail")
    Observable<licenseDetialsBean> getUserLicenseDetials(@QueryMap Map<String, String> map);

    /**
     * User information into UserInfo. It is a GET, so it has no body.
     */
    @GET("api/user/information")
    Observable<UserInfo> getUserInfoNet(@QueryMap Map<String, String> map);

    /**
     * Menu detail, as MenuDetialBean.
     */
    @GET("api/common/menu/detail")
    Observable<MenuDetialBean> getMenuDetialsNet(@QueryMap Map<String, String> map);

    /**
     * Advertisement list and detail on the v2 owner path.
     */
    @GET("api/owner/v2/advertisement/list")
    Observable<FindADListBean> getFindAdList(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/advertisement/detail")
    Observable<FindAdDetialsBean> getFindAdDetials(@QueryMap Map<String, String> map);

    /**
     * Account deletion sent as POST with both query map and body.
     */
    @POST("api/user/delete")
    Observable<BaseInfo> deleteUserNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * Contact info from the wecom path, into WxServerPeopleBean.
     */
    @GET("api/common/contact/wecom")
    Observable<WxServerPeopleBean> getWXServerPeople(@QueryMap Map<String, String> map);

    /**
     * 地图相关
     */
    @GET("api/map/visual/list")
    Observable<MapListInfo> getLeaseMapListNet(@QueryMap Map<String, String> map);

    /**
     * Anonymous map list with no parameters. It shares MapListInfo with the logged-in
     * getLeaseMapListNet, which takes a query map.
     */
    @GET("api/anonymous/map/visual/list")
    Observable<MapListInfo> getNotLoggedLeaseMapListNet();

    /**
     * Map locations for logged-in users. The anonymous counterpart below parses into the same
     * LocationListInfo.
     */
    @GET("api/map/location")
    Observable<LocationListInfo> getLocationListeNet(@QueryMap Map<String, String> map);

    /**
     * The api/anonymous prefix mirrors the logged-in path, and both results go into one bean type.
     * The other anonymous calls in this interface follow the same pattern.
     */
    @GET("api/anonymous/map/location")
    Observable<LocationListInfo> getNotLoggedLocationListeNet(@QueryMap Map<String, String> map);

    /**
     * Collected maps into CollectListInfo, the same type used by the map list calls further down.
     */
    @GET("api/map/collection")
    Observable<CollectListInfo> getCollectionListNet(@QueryMap Map<String, String> map);

    /**
     * Filter options, with no query parameters added by this method.
     */
    @GET("api/map/filter")
    Observable<FilterInfo> getFilterNet();

    /**
     * Region data for addresses, into AddressInfo.
     */
    @GET("api/common/region")
    Observable<AddressInfo> getAddressNet(@QueryMap Map<String, String> map);

    /**
     * Toggles a collection flag with a GET. The same request switches the flag on or off,
     * depending on its current server-side state.
     */
    @GET("api/map/collection/toggle")
    Observable<BaseInfo> getCollectionToggleNet(@QueryMap Map<String, String> map);

    /**
     * Map comments. The anonymous path below parses into the same CommentListInfo, and comments
     * are added by POST through getAddCommentNet.
     */
    @GET("api/map/comments")
    Observable<CommentListInfo> getCommentListNet(@QueryMap Map<String, String> map);

    @GET("api/anonymous/map/comments")
    Observable<CommentListInfo> getNotLoggedCommentListNet(@QueryMap Map<String, String> map);

    @POST("api/map/comment/add")
    Observable<BaseInfo> getAddCommentNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * Praise is sent as a GET, with all inputs in the URL.
     */
    @GET("api/map/comment/praise")
    Observable<BaseInfo> getPraiseNet(@QueryMap Map<String, String> map);

    /**
     * Trial authorization check, as TestAuthBean.
     */
    @GET("api/map/trial/auth")
    Observable<TestAuthBean> getTestAuthNet(@QueryMap Map<String, String> map);

    /**
     * Cancels a map appointment. The weplay path below has a separate cancel, getCancelAppointNet.
     */
    @GET("api/map/vehicle/appointment/cancel")
    Observable<BaseInfo> getCancelAppointmentNet(@QueryMap Map<String, String> map);

    /**
     * Network-test server list, parsed into NetTestBean. The results are posted back through
     * setServerReport.
     */
    @GET("api/user/nettool/serve/list")
    Observable<NetTestBean> getServerList(@QueryMap Map<String, String> map);

    @POST("api/user/nettool/upload_report")
    Observable<BaseInfo> setServerReport(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * Vehicle location for the game path, into CarLocationInfo.
     */
    @GET("api/game/vehicle/location")
    Observable<CarLocationInfo> getCarLocationNet(@QueryMap Map<String, String> map);

    /**
     * Reads the video switch state. The POST on the same path changes it.
     */
    @GET("api/game/vehicle/video/switch")
    Observable<VideoOffShare> getVideoOffNet(@QueryMap Map<String, String> map);

    /**
     * Sets the video switch with a body. It shares its path with the GET above, distinguished only
     * by verb.
     */
    @POST("api/game/vehicle/video/switch")
    Observable<BaseInfo> setVideoOffNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * 近实时直播
     */
    @GET("api/game/map/live")
    Observable<LiveDetailInfo> getLiveDetail(@QueryMap Map<String, String> map);

    /**
     * Sends a live-view message through a GET, so the message text travels as a query parameter
     * and is URL-encoded by Retrofit.
     */
    @GET("api/game/map/watcher/message")
    Observable<BaseInfo> getSendLineDanmuNet(@QueryMap Map<String, String> map);

    /**
     * 首页直播列表
     */
    @GET("api/game/map/lives")
    Observable<LiveListBean> getHomeLiveListNet(@QueryMap Map<String, String> map);


    //app文件下载获取地址
    @GET("api/common/upgrade")
    Observable<appUpdateBean> getUpdateApkNet(@QueryMap Map<String, String> map);


    /**
     * Aircraft status. Progress and waypoint reads use sibling paths and separate bean types.
     */
    @GET("api/game/aircraft/status")
    Observable<FlyStateBean> getFlyState(@QueryMap Map<String, String> map);

    @GET("api/game/aircraft/progress")
    Observable<FlyProgressBean> getFlyProgress(@QueryMap Map<String, String> map);

    @GET("api/game/aircraft/waypoint")
    Observable<FlywaypointBean> getFlywaypoint(@QueryMap Map<String, String> map);

    /**
     * Buys the cooling package with a GET. The plan is read from the neighbouring plan path.
     */
    @GET("api/vas/coolingpackage/payment")
    Observable<BaseInfo> buyTankPlan(@QueryMap Map<String, String> map);

    @GET("api/vas/coolingpackage/plan")
    Observable<TankPlanInfo> getTankPlan(@QueryMap Map<String, String> map);

    /**
     * This path is also used by the next four methods, each parsed into a different control bean.
     * The converter decides which fields fill by the declared return type, so the caller must
     * choose the method that matches the vehicle it is reading.
     */
    @GET("api/game/vehicle/construction/control")
    Observable<TankControlInfo> getTankControl(@QueryMap Map<String, String> map);

    /**
     * Same construction control path as getTankControl, read as ExcavatorControlInfo.
     */
    @GET("api/game/vehicle/construction/control")
    Observable<ExcavatorControlInfo> getExcavatorControl(@QueryMap Map<String, String> map);

    /**
     * Same path again, read as DumperControlInfo.
     */
    @GET("api/game/vehicle/construction/control")
    Observable<DumperControlInfo> getDumperControl(@QueryMap Map<String, String> map);

    /**
     * Same path again, read as LoaderControlInfo.
     */
    @GET("api/game/vehicle/construction/control")
    Observable<LoaderControlInfo> getLoaderControl(@QueryMap Map<String, String> map);

    /**
     * Same path again, read as FlyControlInfo.
     */
    @GET("api/game/vehicle/construction/control")
    Observable<FlyControlInfo> getFlyControl(@QueryMap Map<String, String> map);

    /**
     * Owner-path counterpart, with its own ConstructionControlInfo type.
     */
    @GET("api/owner/game/vehicle/construction/control")
    Observable<ConstructionControlInfo> getConstructionControl(@QueryMap Map<String, String> map);

    /**
     * Aircraft commands (gimbal reset, go home and takeover below) are all GETs that return
     * BaseInfo.
     */
    @GET("api/game/aircraft/gimbal_reset")
    Observable<BaseInfo> getFlyGimbalReset(@QueryMap Map<String, String> map);

    @GET("api/game/aircraft/gohome")
    Observable<BaseInfo> getFlyGoHome(@QueryMap Map<String, String> map);

    /**
     * Watch-mode vehicle data, reusing CarInfo. The anonymous path below does the same.
     */
    @GET("api/game/drive/watch")
    Observable<CarInfo> getOnLookerCarNet(@QueryMap Map<String, String> map);

    @GET("api/anonymous/game/drive/watch")
    Observable<CarInfo> getNotLoggedOnLookerCarNet(@QueryMap Map<String, String> map);

    @GET("api/game/aircraft/takeover")
    Observable<BaseInfo> getOneFly(@QueryMap Map<String, String> map);


    /**
     * 个人资产相关
     */
    @GET("api/billing/wallet/list")
    Observable<WalletListInfo> getWalletListNet(@QueryMap Map<String, String> map);

    /**
     * Wallet balance comes back inside BaseInfo rather than a dedicated bean.
     */
    @GET("api/billing/wallet/balance")
    Observable<BaseInfo> getbalancesNet(@QueryMap Map<String, String> map);

    /**
     * Nitrogen payment by GET. The plan is on the next path.
     */
    @GET("api/billing/nitrogen/payment")
    Observable<BaseInfo> buyNitrogenPlan(@QueryMap Map<String, String> map);

    @GET("api/billing/nitrogen/plan")
    Observable<NitrogenPlanInfo> getNitrogenPlan(@QueryMap Map<String, String> map);

    /**
     * Card list from the funcard path, as myshortCarBean. Plans and purchase are further down.
     */
    @GET("api/billing/funcard/list")
    Observable<myshortCarBean> getMyShortCar(@QueryMap Map<String, String> map);




    /**
     * Sets the voice setting through a GET. The voice list and plan follow.
     */
    @GET("api/interaction/voice/set")
    Observable<BaseInfo> getSetTtsVoiceYinSe(@QueryMap Map<String, String> map);

    @GET("api/interaction/voice/lists")
    Observable<TtsVoiceInfo> getTtsVoiceList(@QueryMap Map<String, String> map);
    @GET("api/billing/voice/plan")
    Observable<TtsVoicePlanInfo> getTtsVoicePlan(@QueryMap Map<String, String> map);
    /**
     * Buys a voice plan through a GET, returning BaseInfo.
     */
    @GET("api/billing/voice/payment")
    Observable<BaseInfo> buyTtsVoicePlan(@QueryMap Map<String, String> map);
    /**
     * Adds to the voice collection. Removal, listing and saving use sibling collection paths.
     */
    @GET("api/interaction/voice/collection/set")
    Observable<BaseInfo> SetVoiceColleciton(@QueryMap Map<String, String> map);
    @GET("api/interaction/voice/collection/remove")
    Observable<BaseInfo> delVoiceColleciton(@QueryMap Map<String, String> map);
    @GET("api/interaction/voice/collection")
    Observable<VoiceContentList> getVoiceCollecitonList(@QueryMap Map<String, String> map);
    @GET("api/interaction/voice/collection/save")
    Observable<BaseInfo> getSaveVoiceContent(@QueryMap Map<String, String> map);
    @GET("api/interaction/voice/common_statements")
    Observable<VoiceRiChangContentList> getVoiceCommonList(@QueryMap Map<String, String> map);
    /**
     * Customized voice calls: demonstration list, benefit status, purchase and submit. Detection
     * uploads a file by multipart.
     */
    @GET("api/interaction/voice/customized/demonstration")
    Observable<timbreListBean> getTimbreList(@QueryMap Map<String, String> map);
    @GET("api/interaction/voice/customized/benefit/status")
    Observable<timbreStateBean> getTimbreState(@QueryMap Map<String, String> map);
    @GET("api/interaction/voice/customized/benefit/purchase")
    Observable<BaseInfo> getBuyTimbre(@QueryMap Map<String, String> map);
    @GET("api/interaction/voice/customized/submit")
    Observable<uptimbreBean> getTimbreSubmit(@QueryMap Map<String, String> map);
    /**
     * Multipart upload with both query map and part, returning BaseInfo.
     */
    @Multipart
    @POST("api/interaction/voice/customized/detect")
    Observable<BaseInfo> getUpdateTimbre(@QueryMap Map<String, String> map, @Part MultipartBody.Part file);
    /**
     * Team audio member scram, sent as a GET.
     */
    @GET("api/interaction/team/audio/member/scram")
    Observable<BaseInfo> SetMyTeamCarStop(@QueryMap Map<String, String> map);

    /**
     * Adopts a vehicle by POST. The adoption QR code and benefits are read from other adopt paths.
     */
    @POST("api/owner/v2/vehicle/adopt")
    Observable<BaseInfo> adoptGarageVehicle(@QueryMap Map<String, String> map,@Body RequestBody requestBody);

    /**
     * Game-path vehicle status, distinct from the owner-path getGarageVehicleStatus.
     */
    @GET("api/game/vehicle/status")
    Observable<BaseInfo> getCarState(@QueryMap Map<String, String> map);

    /**
     * Deposit calls share the api/deposit prefix. getDepositPayNet returns PayInfo, and the list
     * detail returns BalanceInfo.
     */
    @GET("api/deposit/list")
    Observable<DepositList> getDepositListNet(@QueryMap Map<String, String> map);

    @GET("api/deposit/list/detail")
    Observable<BalanceInfo> getDepositDesNet(@QueryMap Map<String, String> map);

    @GET("api/deposit/information")
    Observable<BaseInfo> getDepositNet(@QueryMap Map<String, String> map);

    /**
     * Deposit charge by GET returns PayInfo, the same type as the recharge payment calls.
     */
    @GET("api/deposit/charge")
    Observable<PayInfo> getDepositPayNet(@QueryMap Map<String, String> map);

    @GET("api/deposit/plan")
    Observable<DepositPlanInfo> getDepositPlansNet(@QueryMap Map<String, String> map);

    /**
     * Refund progress, the refund action and the refund labels sit on the deposit refund paths.
     * The first two return BaseInfo.
     */
    @GET("api/deposit/refund/information")
    Observable<BaseInfo> getDepositProgressNet(@QueryMap Map<String, String> map);
    @GET("api/deposit/refund")
    Observable<BaseInfo> getDepositRefundNet(@QueryMap Map<String, String> map);
    @GET("api/deposit/refund/labels")
    Observable<DepositLableInfo> getDepositLableNet(@QueryMap Map<String, String> map);

    /**
     * Detail and list on the fep billing paths.
     */
    @GET("api/billing/fep/detail")
    Observable<FepInfo> getFepDesNet(@QueryMap Map<String, String> map);

    @GET("api/billing/fep/list")
    Observable<FepListInfo> getFepListNet(@QueryMap Map<String, String> map);
    /**
     * Card list, with two exchange actions on the kaquan paths below.
     */
    @GET("api/kaquan/list")
    Observable<BatteryExchangeRollBean> getExchangeList(@QueryMap Map<String, String> map);

    /**
     * Recharge plan list, as RechargeListInfo.
     */
    @GET("api/billing/plan")
    Observable<RechargeListInfo> getRechargeListNet(@QueryMap Map<String, String> map);

    /**
     * The fep exchange and the plain exchange below use different paths but both return BaseInfo.
     */
    @GET("api/kaquan/fep/exchange")
    Observable<BaseInfo> getFepExchange(@QueryMap Map<String, String> map);
    @GET("api/kaquan/exchange")
    Observable<BaseInfo> getExchange(@QueryMap Map<String, String> map);

    /**
     * Discount and gift lists on the satisfaction paths, each with its own bean.
     */
    @GET("api/billing/satisfaction-discount/list")
    Observable<youhuijuanlistBean> getRechargeYouHuiJuanListNet(@QueryMap Map<String, String> map);

    @GET("api/billing/satisfaction-give/list")
    Observable<zengpinjuanBean> getRechargeZengsongListNet(@QueryMap Map<String, String> map);

    /**
     * Label color comes back inside BaseInfo.
     */
    @GET("api/organization/lable/color")
    Observable<BaseInfo> getLableColor(@QueryMap Map<String, String> map);

    /**
     * Refit apply by GET. geRefitInfo reads the refit information path.
     */
    @GET("api/owner/v2/refit/apply")
    Observable<BaseInfo> getRefitInfoSet(@QueryMap Map<String, String> map);

    /**
     * Wallet detail shares BalanceInfo with getDepositDesNet.
     */
    @GET("api/billing/wallet/detail")
    Observable<BalanceInfo> getRechargeDesNet(@QueryMap Map<String, String> map);

    /**
     * Payment POST on the billing path returns PayInfo. getRechargeNetV2 posts the same kind of
     * request to the v2 appshared path.
     */
    @POST("api/billing/payment")
    Observable<PayInfo> getRechargeNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);
    @POST("api/v2/appshared/billing/payment")
    Observable<PayInfo> getRechargeNetV2(@QueryMap Map<String, String> map, @Body RequestBody requestBody);
    /**
     * Charge POST returns BaseInfo, not PayInfo. The v2 variant below keeps the same signature.
     */
    @POST("api/billing/charge")
    Observable<BaseInfo> getRechargeOrderNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);
    @POST("api/v2/appshared/billing/charge")
    Observable<BaseInfo> getRechargeOrderNetV2(@QueryMap Map<String, String> map,@Body RequestBody requestBody);

    /**
     * Deposit balance detail from the v2 weplay path.
     */
    @GET("api/v2/weplay/deposit_balance")
    Observable<depositBalanceDetailsBean> getDespoitDetialsNet(@QueryMap Map<String, String> map);
    /**
     * 我的vip
     */
    @GET("api/svip/plan/list")
    Observable<sviplistBean> getSvipListNet(@QueryMap Map<String, String> map);

    /**
     * Detail and subscription on the svip paths. Subscription returns vippayInfoBean, a different
     * type from the PayInfo used elsewhere.
     */
    @GET("api/svip/user/detail")
    Observable<svipDetialsBean> getSvipDetialsNet(@QueryMap Map<String, String> map);

    @GET("api/svip/subscribe")
    Observable<vippayInfoBean> getSvipPayNet(@QueryMap Map<String, String> map);

    @GET("api/svip/activity_code/list")
    Observable<vipactivitycodeBean> getSvipActivityCodeNet(@QueryMap Map<String, String> map);

    /**
     * Drive ticket count inside BaseInfo. The list and exchange are on sibling driveticket paths.
     */
    @GET("api/billing/driveticket/count")
    Observable<BaseInfo> getRUCAHNGJUANDetialNet(@QueryMap Map<String, String> map);

    @GET("api/billing/driveticket/list")
    Observable<driveticketListBean> getRUCAHNGJUANListNet(@QueryMap Map<String, String> map);

    /**
     * Reads VIP plans with POST, so it sends a body even though it fetches data.
     */
    @POST("api/owner/v2/vip/plan")
    Observable<VipInfo> getVipPlanNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);
    /**
     * Map detail for logged-in users. The anonymous path below uses the same LineDesInfo type.
     */
    @GET("api/map/detail")
    Observable<LineDesInfo> getLineDesNet(@QueryMap Map<String, String> map);

    @GET("api/anonymous/map/detail")
    Observable<LineDesInfo> getNotLoggedLineDesNet(@QueryMap Map<String, String> map);

    /**
     * Expense list and detail on the v2 worksheet paths, with refund and refuse actions as GETs.
     */
    @GET("api/v2/user/worksheet/expense/list")
    Observable<garageappealBean> getGarageExpenseList(@QueryMap Map<String, String> map);

    @GET("api/v2/user/worksheet/expense/detail")
    Observable<garageappealDetialsBean> getGarageExpenseDetials(@QueryMap Map<String, String> map);

    @GET("api/v2/user/worksheet/refund")
    Observable<BaseInfo> getGarageAppealRefund(@QueryMap Map<String, String> map);

    @GET("api/v2/user/worksheet/refuse")
    Observable<BaseInfo> getGarageAppealRefuse(@QueryMap Map<String, String> map);

    /**
     * Submits a v2 expense worksheet by POST, mirroring getAppealNet on the older path.
     */
    @POST("api/v2/user/worksheet/expense")
    Observable<BaseInfo> setGarageExpense(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * Driving record list and detail on the sharing paths.
     */
    @GET("api/v2/sharing/record/drive")
    Observable<garageDriverecordlistBean> getGaragedriverecordList(@QueryMap Map<String, String> map);

    @GET("api/v2/sharing/record/drive/detail")
    Observable<garageDriverecordDetialsBean> getGaragedriverecorddetials(@QueryMap Map<String, String> map);

    /**
     * Overlook site list, as SiteListBean.
     */
    @GET("api/map/overlook/list")
    Observable<SiteListBean> getHomeSiteListNet(@QueryMap Map<String, String> map);

    /**
     * Reads the same path and type as getLineList below. The two methods differ only in name.
     */
    @GET("api/map/list")
    Observable<CollectListInfo> getHomeLineListNet(@QueryMap Map<String, String> map);

    @GET("api/map/list")
    Observable<CollectListInfo> getLineList(@QueryMap Map<String, String> map);


    /**
     * Common purchase by POST on the vip_common path.
     */
    @POST("api/owner/v2/vip_common/purchase")
    Observable<BaseInfo> getCommonPayNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * Adoption benefits, as giveCommonBean.
     */
    @GET("api/owner/v2/vehicle/adopt/benefits")
    Observable<giveCommonBean> getIsGiveCommon(@QueryMap Map<String, String> map);

    /**
     * Unbinding and firmware upgrade are both GET actions on owner vehicle paths.
     */
    @GET("api/owner/v2/vehicle/unbind")
    Observable<BaseInfo> getUnBindCar(@QueryMap Map<String, String> map);
    @GET("api/owner/v2/vehicle/firmware/upgrade")
    Observable<BaseInfo> getUpdateFirmware(@QueryMap Map<String, String> map);

    /**
     * Camera bind, unbind and rename are GETs. The camera list returns MyRearCreameInfo.
     */
    @GET("api/owner/v2/vehicle/camera/bind")
    Observable<BaseInfo> getMyRearCreameBindNet(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/vehicle/camera/unbind")
    Observable<BaseInfo> getMyRearCreameUnBindNet(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/vehicle/camera/update")
    Observable<BaseInfo> getRearCreameNameNet(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/vehicle/camera/list")
    Observable<MyRearCreameInfo> getMyRearCreameListNet(@QueryMap Map<String, String> map);

    /**
     * Organization membership calls: join, member list, applications, application status, quit,
     * check and kick. Each is a GET.
     */
    @GET("api/organization/user/join")
    Observable<BaseInfo> getTeamUserJoinNet(@QueryMap Map<String, String> map);

    @GET("api/organization/user/list")
    Observable<TeamUserListBean> getTeamUserListNet(@QueryMap Map<String, String> map);

    @GET("api/organization/user-apply/list")
    Observable<TeamUserApplyListBean> getTeamUserApplyListNet(@QueryMap Map<String, String> map);

    @GET("api/organization/user-apply/status")
    Observable<ApplyListStateBean> getTeamUserApplyListStateNet(@QueryMap Map<String, String> map);

    @GET("api/organization/quit")
    Observable<BaseInfo> getTeamQuitNet(@QueryMap Map<String, String> map);

    /**
     * Reads the organization backpack path into TeamQuityBean.
     */
    @GET("api/organization/backpack")
    Observable<TeamQuityBean> getTeamQuity(@QueryMap Map<String, String> map);

    @GET("api/organization/check")
    Observable<BaseInfo> getTeamCheckJoinNet(@QueryMap Map<String, String> map);

    @GET("api/organization/kick")
    Observable<BaseInfo> getTeamKickUserNet(@QueryMap Map<String, String> map);

    /**
     * Organization list, leader transfer, detail and the current user's organization follow.
     */
    @GET("api/organization/list")
    Observable<CarTeamListBean> getTeamListNet(@QueryMap Map<String, String> map);

    @GET("api/organization/leader/transfer")
    Observable<BaseInfo> getTeamsetleaderNet(@QueryMap Map<String, String> map);

    @GET("api/organization/detail")
    Observable<TeamDetialsBean> getTeamDetialsNet(@QueryMap Map<String, String> map);

    @GET("api/organization/me")
    Observable<UserTeamInfoBean> getUserTeamInfoNet(@QueryMap Map<String, String> map);

    /**
     * Points for the current user's organization, inside BaseInfo.
     */
    @GET("api/points/organization/me")
    Observable<BaseInfo> getPointsMe(@QueryMap Map<String, String> map);

    /**
     * Club map detail, as ClubMapDetialsBean.
     */
    @GET("api/club/map/detail")
    Observable<ClubMapDetialsBean> getClubMapDetialsNet(@QueryMap Map<String, String> map);

    /**
     * Reads the external key mapping. The POST on the same path writes it.
     */
    @GET("api/owner/v2/vehicle/external/key-mapping")
    Observable<ExternalKeyMappingInfo> getExternalKeyMapping(@QueryMap Map<String, String> map);

    /**
     * Writes the key mapping with a body. It shares the GET path above.
     */
    @POST("api/owner/v2/vehicle/external/key-mapping")
    Observable<BaseInfo> setExternalKeyMapping(@QueryMap Map<String, String> map, @Body RequestBody requestBody);
    /**
     * Saves garage map settings by POST. The background image goes separately through the
     * multipart method below.
     */
    @POST("api/owner/v2/map/set")
    Observable<BaseInfo> setGarageInfoNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * Background upload returns UpdateGarageBgBean, not BaseInfo.
     */
    @Multipart
    @POST("api/owner/v2/map/background/upload")
    Observable<UpdateGarageBgBean> getUpdateGaragePicNet(@QueryMap Map<String, String> map, @Part MultipartBody.Part file);

    /**
     * Garage map detail, as GarageInfo.
     */
    @GET("api/owner/v2/map/detail")
    Observable<GarageInfo> getGarageInfo(@QueryMap Map<String, String> map);

    /**
     * Both verify config reads return GoldConfigBean, though one is on the owner map path and one
     * on the organization path.
     */
    @GET("api/owner/v2/map/verify/config")
    Observable<GoldConfigBean> getGarageGlodConfig(@QueryMap Map<String, String> map);

    @GET("api/organization/verify/config")
    Observable<GoldConfigBean> getGarageTeamApprovalConfig(@QueryMap Map<String, String> map);

    /**
     * Verification actions for the map and the organization, each returning BaseInfo.
     */
    @GET("api/owner/v2/map/verify")
    Observable<BaseInfo> getetGarageGlod(@QueryMap Map<String, String> map);
    @GET("api/organization/verify")
    Observable<BaseInfo> getetGarageTeamApproval(@QueryMap Map<String, String> map);
    /**
     * Blacklist list, add and remove on the sharing vehicle blacklist paths.
     */
    @GET("api/v2/sharing/vehicle/blacklist")
    Observable<BlacklistBean> getGarageBlacklistList(@QueryMap Map<String, String> map);
    @GET("api/v2/sharing/vehicle/blacklist/set")
    Observable<BaseInfo> getGarageSetBlacklist(@QueryMap Map<String, String> map);
    @GET("api/v2/sharing/vehicle/blacklist/remove")
    Observable<BaseInfo> getGarageRemoveBlacklist(@QueryMap Map<String, String> map);

    /**
     * Map locations for the sharing path, as LoactionGarageBean.
     */
    @GET("api/v2/sharing/map/location")
    Observable<LoactionGarageBean> getLocalLocationListeNet(@QueryMap Map<String, String> map);


    /**
     * Anonymous map vehicles. The logged-in getLineVehiclesNet parses into the same
     * lineVehiclesBean.
     */
    @GET("api/anonymous/v2/weplay/map/vehicles")
    Observable<lineVehiclesBean> getNotLoggedLineVehiclesNet(@QueryMap Map<String, String> map);


    /**
     * Nitrogen use and switch are GETs. Distribution is posted with a body.
     */
    @GET("api/organization/nitrogen/use")
    Observable<BaseInfo> getNitrogenUse(@QueryMap Map<String, String> map);
    @GET("api/organization/nitrogen/switch")
    Observable<BaseInfo> getDistributionDivide(@QueryMap Map<String, String> map);

    @POST("api/organization/nitrogen/distribution")
    Observable<BaseInfo> getDistributionNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);
    /**
     * Creating and updating an organization both POST a body. The avatar is uploaded separately as
     * multipart.
     */
    @POST("api/organization/add")
    Observable<BaseInfo> getCreateTeamNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);
    @POST("api/organization/update")
    Observable<BaseInfo> getUpdateTeamInfoNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);
    @Multipart
    @POST("api/organization/upload-avatar")
    Observable<BaseInfo> getUpdateTeamPicNet(@QueryMap Map<String, String> map, @Part MultipartBody.Part file);
    /**
     * Refit information, as RefitInfoBean.
     */
    @GET("api/owner/v2/refit/information")
    Observable<RefitInfoBean> geRefitInfo(@QueryMap Map<String, String> map);

    /**
     * Trouble report by POST.
     */
    @POST("api/common/trouble/report")
    Observable<BaseInfo> reportTrouble(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * POST writes vehicle information. The GET on the same path reads it into garageCarInfoBean.
     */
    @POST("api/owner/v2/vehicle/information")
    Observable<BaseInfo> getSetGarageCarInfo(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    @GET("api/owner/v2/vehicle/information")
    Observable<garageCarInfoBean> getGarageCarInfo(@QueryMap Map<String, String> map);

    /**
     * Vehicle mark update by POST.
     */
    @POST("api/owner/v2/vehicle/mark")
    Observable<BaseInfo> getCarUpdateNameNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * Sends an organization message by POST.
     */
    @POST("api/organization/message/send")
    Observable<BaseInfo> getSenDongTaiNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * Voice team controls on v2 paths: leader, mute, unmute, kick and exit. All are GETs returning
     * BaseInfo.
     */
    @GET("api/v2/interaction/team/leader/set")
    Observable<BaseInfo> setVoiceTeamLeader(@QueryMap Map<String, String> map);
    @GET("api/v2/interaction/team/audio/member/mute")
    Observable<BaseInfo> voiceTeamBanMic(@QueryMap Map<String, String> map);
    @GET("api/v2/interaction/team/audio/member/tmute")
    Observable<BaseInfo> voiceTeamUnBanMic(@QueryMap Map<String, String> map);
    @GET("api/v2/interaction/team/audio/member/kick")
    Observable<BaseInfo> voiceTeamBanTeam(@QueryMap Map<String, String> map);
    @GET("api/v2/interaction/team/audio/exit")
    Observable<BaseInfo> exitVoiceTeamNew(@QueryMap Map<String, String> map);
    /**
     * Older exit path as an Observable. exitVoiceTeam further down calls the same path as a Call.
     */
    @GET("api/interaction/team/audio/exit")
    Observable<BaseInfo> exitVoiceTeam1(@QueryMap Map<String, String> map);

    /**
     * Creating a voice team posts a body and returns CreateVoiceTeamResponse.
     */
    @POST("api/v2/interaction/team/audio/create")
    Observable<CreateVoiceTeamResponse> createVoiceTeam(@QueryMap Map<String, String> map , @Body RequestBody requestBody);
    @GET("api/interaction/team/join")
    Observable<BaseInfo> joinCarTeam(@QueryMap Map<String, String> map);
    @GET("api/v2/interaction/team/audio/join")
    Observable<BaseInfo> joinVoiceTeam(@QueryMap Map<String, String> map);
    /**
     * Team status and token both return RtcAuthInfo. The config read returns VoiceConfig.
     */
    @GET("api/v2/interaction/team/audio/team/me")
    Observable<RtcAuthInfo> getMyVoiceTeamStatus(@QueryMap Map<String, String> map);
    @GET("api/v2/interaction/team/config")
    Observable<VoiceConfig> getMyVoiceTeamConfigStatus(@QueryMap Map<String, String> map);
    @GET("api/v2/interaction/team/audio/token")
    Observable<RtcAuthInfo> getVoiceToken(@QueryMap Map<String, String> map);
    @GET("api/v2/interaction/team/audio/team/update")
    Observable<BaseInfo> updateVoiceTeamList(@QueryMap Map<String, String> map);
    /**
     * Car team list into CarTeamInfo. Messages are posted separately.
     */
    @GET("api/interaction/team/list")
    Observable<CarTeamInfo> getCarTeamList(@QueryMap Map<String, String> map);
    @POST("api/interaction/team/message")
    Observable<BaseInfo> sendTeamMessage(@QueryMap Map<String, String> map, @Body RequestBody requestBody);
    /**
     * Returns Call rather than Observable, so the caller executes it directly. This is the pattern
     * used by several exit and end calls in this interface.
     */
    @GET("api/interaction/team/exit")
    Call<BaseInfo> exitCarTeam(@QueryMap Map<String, String> map);

    /**
     * Same path as exitVoiceTeam1, but as a Call that runs once through execute or enqueue.
     */
    @GET("api/interaction/team/audio/exit")
    Call<BaseInfo> exitVoiceTeam(@QueryMap Map<String, String> map);
    @POST("api/v2/interaction/team/audio/update")
    Observable<BaseInfo> updateVoiceSetInfoTeam(@QueryMap Map<String, String> map ,@Body RequestBody requestBody);

    /**
     * End-vehicle call as a Call, parsed into ControlModeInfo, the same type the control mode
     * reads use.
     */
    @GET("api/v2/weplay/end/vehicle")
    Call<ControlModeInfo> endVehicle(@QueryMap Map<String, String> map);

    /**
     * Same complete path as getCompleteDriveNet. This one is a Call, and the other is an
     * Observable.
     */
    @GET("api/v2/weplay/complete")
    Call<drivecompleteBean> completeDrive(@QueryMap Map<String, String> map);

    /**
     * Observable form of the complete call. It sends a new request on each subscription.
     */
    @GET("api/v2/weplay/complete")
    Observable<drivecompleteBean> getCompleteDriveNet(@QueryMap Map<String, String> map);

    /**
     * Recommended and full match lists both parse into EventsListBean, and so does the banner list
     * further down.
     */
    @GET("api/v2/competition/match/recommend/list")
    Observable<EventsListBean> getRecommendEventsList(@QueryMap Map<String, String> map);


    @GET("api/v2/competition/match/profile")
    Observable<MatchDetialsBean> getMatchDetials(@QueryMap Map<String, String> map);

    /**
     * Match entry by GET returns BaseInfo.
     */
    @GET("api/v2/competition/match/entry")
    Observable<BaseInfo> getTakeMatch(@QueryMap Map<String, String> map);

    @GET("api/v2/competition/match/list")
    Observable<EventsListBean> getEventsList(@QueryMap Map<String, String> map);

    @GET("api/v2/competition/match/me")
    Observable<MyActivityStateBean> getMyActivityState(@QueryMap Map<String, String> map);
    /**
     * Control mode from the game path. The owner-path version below uses the same ControlModeInfo.
     */
    @GET("api/game/vehicle/control/mode")
    Observable<ControlModeInfo> getControlMode(@QueryMap Map<String, String> map);
    @GET("api/owner/game/vehicle/control/mode")
    Observable<ControlModeInfo> getControlModeLocal(@QueryMap Map<String, String> map);

    /**
     * Reads the open control channel. The update path below writes it with a body.
     */
    @GET("api/owner/game/vehicle/control_open")
    Observable<OpenChannelInfo> getControlOpen(@QueryMap Map<String, String> map);
    @POST("api/owner/game/vehicle/control_open/update")
    Observable<BaseInfo> updateControlOpen(@QueryMap Map<String, String> map ,@Body RequestBody requestBody);

    /**
     * GET reads the self-defined control config. The POST on the same path writes it.
     */
    @GET("api/game/vehicle/config/selfdefined")
    Observable<SelfDefinedControlInfo> getControlOpen18(@QueryMap Map<String, String> map);
    @POST("api/game/vehicle/config/selfdefined")
    Observable<BaseInfo> updateControlOpen18(@QueryMap Map<String, String> map ,@Body RequestBody requestBody);

    /**
     * POST writes the calanddef config. The GET on the same path reads ConfigCalanddefBean.
     */
    @POST("api/game/vehicle/config/calanddef")
    Observable<BaseInfo> setConfigCalanddef(@QueryMap Map<String, String> map ,@Body RequestBody requestBody);
    @GET("api/game/vehicle/config/calanddef")
    Observable<ConfigCalanddefBean> getConfigCalanddef(@QueryMap Map<String, String> map);
    /**
     * Reads the random token path into BaseInfo.
     */
    @GET("api/v2/weplay/random/token")
    Observable<BaseInfo> getDriveState(@QueryMap Map<String, String> map);
    /**
     * Ready, redial and watch message are POSTs with body. Watch exit is a Call.
     */
    @POST("api/game/drive/ready")
    Observable<BaseInfo> getReadyNet(@QueryMap Map<String, String> map ,@Body RequestBody requestBody);
    @POST("api/game/vehicle/redial")
    Observable<BaseInfo> getRedialNet(@QueryMap Map<String, String> map ,@Body RequestBody requestBody);
    @POST("api/game/drive/watch/message")
    Observable<BaseInfo> sendWatchMessage(@QueryMap Map<String, String> map ,@Body RequestBody requestBody);
    @GET("api/game/drive/watch/exit")
    Call<BaseInfo> watchExit(@QueryMap Map<String, String> map);

    /**
     * Adoption QR code, as showQrcodeBean.
     */
    @GET("api/owner/v2/vehicle/adopt/qrcode")
    Observable<showQrcodeBean> getShowQrCode(@QueryMap Map<String, String> map);

    /**
     * Check-in status, as SignInfoBean.
     */
    @GET("api/checkin/status")
    Observable<SignInfoBean> getSignInfo(@QueryMap Map<String, String> map);

    /**
     * Promotional data on the billing path and on the v2 path below. Both return redPacketBean.
     */
    @GET("api/billing/promotional")
    Observable<redPacketBean> getPromotionalNet(@QueryMap Map<String, String> map);
    @GET("api/v2/promotional")
    Observable<redPacketBean> getPromotionalNetNew(@QueryMap Map<String, String> map);

    /**
     * Sign-in award on the billing and v2 paths, plus a password variant on the billing path only.
     */
    @GET("api/billing/promotional/award_signin")
    Observable<BaseInfo> getAwardSigninNet(@QueryMap Map<String, String> map);
    @GET("api/v2/promotional/award_signin")
    Observable<BaseInfo> getAwardSigninNetNew(@QueryMap Map<String, String> map);

    @GET("api/billing/promotional/award_signin/password")
    Observable<BaseInfo> getAwardSigninPassWordNet(@QueryMap Map<String, String> map);

    /**
     * Closes the promotion on the v2 path.
     */
    @GET("api/v2/promotional/close")
    Observable<BaseInfo> getGonePromotionalNew(@QueryMap Map<String, String> map);

    /**
     * Backpack detail and voice detail, each with its own bean.
     */
    @GET("api/backpack/detail")
    Observable<BackpackDetialBean> getBackpackDetialNet(@QueryMap Map<String, String> map);
    @GET("api/interaction/user/detail")
    Observable<BackpackTimbreDetialBean> getBackpackTimbreDetialNet(@QueryMap Map<String, String> map);

    /**
     * Owner-side control update and redial by POST.
     */
    @POST("api/owner/game/vehicle/control/update")
    Observable<BaseInfo> setVehicleControlLocal(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    @POST("api/owner/game/vehicle/redial")
    Observable<BaseInfo> redialVehicleLocal(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * Start call returns startDriveBean. The start_acct path below returns only BaseInfo.
     */
    @GET("api/v2/weplay/start")
    Observable<startDriveBean> getStartDriveNet(@QueryMap Map<String, String> map);

    @GET("api/v2/weplay/start_acct")
    Observable<BaseInfo> getStartDriveSuccess(@QueryMap Map<String, String> map);

    /**
     * Appointment and its cancel on the weplay paths.
     */
    @GET("api/v2/weplay/appoint")
    Observable<myappointBean> getAppointReady(@QueryMap Map<String, String> map);

    @GET("api/v2/weplay/appoint/cancel")
    Observable<BaseInfo> getCancelAppointNet(@QueryMap Map<String, String> map);
    /**
     * Auth status, as authStateBean.
     */
    @GET("api/common/auth/auth_status")
    Observable<authStateBean> getAuthState(@QueryMap Map<String, String> map);

    /**
     * Verification by GET. The card image is uploaded as multipart below.
     */
    @GET("api/common/user/verify")
    Observable<BaseInfo> getRealNameVerifyNet(@QueryMap Map<String, String> map);

    @Multipart
    @POST("api/common/user/card_upload")
    Observable<BaseInfo> getUpdateRealNamePicNet(@QueryMap Map<String, String> map, @Part MultipartBody.Part file);

    /**
     * Reads the yaw lock into GetYawLockBean.
     */
    @GET("api/game/aircraft/yaw_lock")
    Observable<GetYawLockBean> getYawLock(@QueryMap Map<String, String> map);

    /**
     * The map's values are Objects here, unlike elsewhere. Retrofit turns each value into a query
     * string through the converter's string conversion, which by default is toString, so a boolean
     * becomes true or false in the URL.
     */
    @GET("api/game/aircraft/yaw_lock/update")
    Observable<BaseInfo> setYawLock(@QueryMap Map<String, Object> map);

    /**
     * The user's own appointment status, then the anonymous and logged-in status reads. The last
     * two share appointmentStatusBean.
     */
    @GET("api/v2/weplay/appointment/me")
    Observable<myAppointmentStatusBean> getMyAppointmentStatus(@QueryMap Map<String, String> map);

    @GET("api/anonymous/v2/weplay/appointment/status")
    Observable<appointmentStatusBean> getNotLoggedAppointmentStatus(@QueryMap Map<String, String> map);
    @GET("api/v2/weplay/appointment/status")
    Observable<appointmentStatusBean> getAppointmentStatus(@QueryMap Map<String, String> map);

    /**
     * Card plans, purchase and help page on the funcard billing paths, each with its own bean.
     */
    @GET("api/billing/funcard/plan")
    Observable<shortcarLstrBean> getShortCarList(@QueryMap Map<String, String> map);


    @GET("api/billing/funcard/payment")
    Observable<buyshortcarBean> getBuyShortCar(@QueryMap Map<String, String> map);

    @GET("api/billing/funcard/h5")
    Observable<shorthelpBean> getShortHelpUrl(@QueryMap Map<String, String> map);

    /**
     * Sharing vehicle lists for drive and watch, each with its own list type.
     */
    @GET("api/v2/sharing/vehicles")
    Observable<ShareDriveVehicleListInfo> getShareDriveVehicles(@QueryMap Map<String, String> map);
    @GET("api/v2/sharing/watch/vehicles")
    Observable<ShareWatchVehicleListInfo> getShareWatchVehicles(@QueryMap Map<String, String> map);

    /**
     * Shared vehicle detail and comments, then praise, comment and score actions.
     */
    @GET("api/v2/sharing/vehicle/detail")
    Observable<SharingCarDetialsBean> getShareVehiclesDetials(@QueryMap Map<String, String> map);

    @GET("api/v2/sharing/vehicle/comments")
    Observable<ShareCommentsListInfo> getShareVehiclesCommentsList(@QueryMap Map<String, String> map);

    @GET("api/v2/sharing/vehicle/comment/praise")
    Observable<BaseInfo> getSharePraiseNet(@QueryMap Map<String, String> map);
    @POST("api/v2/sharing/vehicle/comment/add")
    Observable<BaseInfo> getAddShareCommentNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);
    @POST("api/v2/sharing/vehicle/score")
    Observable<BaseInfo> setShareScore(@QueryMap Map<String, String> map, @Body RequestBody requestBody);


    /**
     * Visitor and owner watch both return OnLookerCarShareLocalResponse.
     */
    @GET("api/v2/sharing/visitor/watch")
    Observable<OnLookerCarShareLocalResponse> getOnLookerCarShareLocal(@QueryMap Map<String, String> map);

    @GET("api/v2/sharing/owner/watch")
    Observable<OnLookerCarShareLocalResponse> getOnLookerOwnerCarShareLocal(@QueryMap Map<String, String> map);

    /**
     * Lessee drive start returns StartDriveShareLocalResponse. Completion is a separate GET.
     */
    @GET("api/v2/sharing/lessee/drive")
    Observable<StartDriveShareLocalResponse> startDriveShareLocal(@QueryMap Map<String, String> map);
    @GET("api/v2/sharing/lessee/drive/complete")
    Observable<BaseInfo> endDriveShareLocal(@QueryMap Map<String, String> map);

    /**
     * Visitor watch completion as a Call, like watchExit.
     */
    @GET("api/v2/sharing/visitor/watch/complete")
    Call<BaseInfo> watchExitShareLocal(@QueryMap Map<String, String> map);

    /**
     * Sends a drive message through a GET, so the text travels URL-encoded in the query.
     */
    @GET("api/v2/sharing/drive/message")
    Observable<BaseInfo> sendWatchMessageShareLocal(@QueryMap Map<String, String> map);

    /**
     * Cockpit box mirror authorize and deauthorize, both GETs.
     */
    @GET("api/game/vehicle/cockpit/box/mirror/auth")
    Observable<BaseInfo> getStartBoxMirror(@QueryMap Map<String, String> map);

    @GET("api/game/vehicle/cockpit/box/mirror/deauthorize")
    Observable<BaseInfo> getEndBoxMirror(@QueryMap Map<String, String> map);

    /**
     * Personal cockpit list, then delete, update and authentication actions.
     */
    @GET("api/owner/cockpit/box/personal/list")
    Observable<cockpitListBean> getCockpitListNet(@QueryMap Map<String, String> map);

    @GET("api/owner/cockpit/box/personal/delete")
    Observable<BaseInfo> getMyCockpitDeleteNet(@QueryMap Map<String, String> map);
    @GET("api/owner/cockpit/box/personal/update")
    Observable<BaseInfo> getMyCockpitUpdateNet(@QueryMap Map<String, String> map);
    @GET("api/owner/cockpit/box/personal/authentication")
    Observable<BaseInfo> getMyCockpitAuthNet(@QueryMap Map<String, String> map);

    /**
     * Device authorize, device read and cancel on the mfcd paths. The display paths below follow
     * the same three-step pattern.
     */
    @GET("api/owner/v2/ttm/mfcd/authorize")
    Observable<BaseInfo> getMfcdInfoAuth(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/ttm/mfcd/device")
    Observable<mfcdinfoBean> getMfcdInfo(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/ttm/mfcd/cancel")
    Observable<BaseInfo> getMfcdInfoAuthCancel(@QueryMap Map<String, String> map);

    /**
     * Device list and detail, with config posted as a body.
     */
    @GET("api/owner/v2/ttm/device/list")
    Observable<dataimageBean> getDataImageList(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/ttm/device/detail")
    Observable<dataimagesetBean> getDataImageDetial(@QueryMap Map<String, String> map);

    @POST("api/owner/v2/ttm/device/config")
    Observable<BaseInfo> getDataImageDetialUpdate(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    @GET("api/owner/v2/ttm/display/authorize")
    Observable<BaseInfo> getdisplayInfoAuth(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/ttm/display/device")
    Observable<displayInfoBean> getdisplayInfo(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/ttm/display/cancel")
    Observable<BaseInfo> getdisplayInfoAuthCancel(@QueryMap Map<String, String> map);

    /**
     * Fence plans, information, subscribe and update on the owner fence paths.
     */
    @GET("api/owner/v2/fence/plans")
    Observable<GpsPlanList> getGpsPlanList(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/fence/information")
    Observable<GpsInfoBean> getGpsInfo(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/fence/subscribe")
    Observable<BaseInfo> getGpsBuyPlan(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/fence/update")
    Observable<BaseInfo> getGpsInfoUpdate(@QueryMap Map<String, String> map);


    /**
     * SIM plan read. VIP and SIM payments below are POSTs returning PayInfo.
     */
    @GET("api/owner/v2/sim/plan")
    Observable<SimVipInfo> getSimVipNet(@QueryMap Map<String, String> map);

    @POST("api/owner/v2/vip/payment")
    Observable<PayInfo> getVipPayNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    @GET("api/owner/v2/sim/third/detail")
    Observable<thirdSimBean> getThirdSimVipNet(@QueryMap Map<String, String> map);

    @POST("api/owner/v2/sim/payment")
    Observable<PayInfo> getVipSimPayNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    @GET("api/owner/v2/sim/list")
    Observable<SimListBean> getSimList(@QueryMap Map<String, String> map);

    /**
     * SIM record by GET and VIP record by POST both parse into VipInfo, like getVipInfoNet and
     * getVipPlanNet.
     */
    @GET("api/owner/v2/sim/record")
    Observable<VipInfo> getSimVipRecodeNet(@QueryMap Map<String, String> map);

    @POST("api/owner/v2/vip/record")
    Observable<VipInfo> getVipRecodeNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    @POST("api/owner/v2/vip")
    Observable<VipInfo> getVipInfoNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * QR calls for parking and gates. The gate info and pay reads both return openDoorBean.
     */
    @GET("api/v2/competition/park/qrcode")
    Observable<BaseInfo> getQRStop(@QueryMap Map<String, String> map);

    @GET("api/v2/competition/gate/qrcommon")
    Observable<BaseInfo> getQRAll(@QueryMap Map<String, String> map);

    @GET("api/v2/competition/gate/qropen")
    Observable<BaseInfo> getQROpen(@QueryMap Map<String, String> map);
    @GET("api/v2/competition/facilities/gate")
    Observable<openDoorBean> getQROpenInfo(@QueryMap Map<String, String> map);

    @GET("api/v2/competition/facilities/gate/pay")
    Observable<openDoorBean> getQROpenPayInfo(@QueryMap Map<String, String> map);

    /**
     * Exam QR code, as scanjiazaBean.
     */
    @GET("api/v2/competition/exam/qrcode")
    Observable<scanjiazaBean> getExamQrCode(@QueryMap Map<String, String> map);

    /**
     * Match ranking, as RankingBean.
     */
    @GET("api/v2/competition/match/rank")
    Observable<RankingBean> getRankingList(@QueryMap Map<String, String> map);

    /**
     * Targeted-free list, profile, update, delete and add. Every change is a GET.
     */
    @GET("api/owner/v2/targeted-free/list")
    Observable<FreeListBean> getFreeUserList(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/targeted-free/user/profile")
    Observable<FreeUserInfo> getFreeUserInfo(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/targeted-free/update")
    Observable<BaseInfo> getFreeUserUpdate(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/targeted-free/delete")
    Observable<BaseInfo> getFreeUserDelete(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/targeted-free/add")
    Observable<BaseInfo> getFreeUserAdd(@QueryMap Map<String, String> map);

    /**
     * Driving-school signup by POST.
     */
    @POST("api/drivingschool/exam/signup")
    Observable<BaseInfo> getDriveSchoolFour(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * The user's appointment list.
     */
    @GET("api/user/appointment/list")
    Observable<MyAppointmentListInfo> getMyAppointmentListNet(@QueryMap Map<String, String> map);

    @GET("api/v2/competition/match/banner/list")
    Observable<EventsListBean> getHomeBannerList(@QueryMap Map<String, String> map);

    /**
     * Speech service token from the weplay path, as AliyunTokenInfo.
     */
    @GET("api/v2/weplay/aliyun/nls")
    Observable<AliyunTokenInfo> getAliyunToken(@QueryMap Map<String, String> map);

    /**
     * Line map and its vehicles for logged-in users.
     */
    @GET("api/v2/weplay/map")
    Observable<lineMapBean> getLineMapNet(@QueryMap Map<String, String> map);

    @GET("api/v2/weplay/map/vehicles")
    Observable<lineVehiclesBean> getLineVehiclesNet(@QueryMap Map<String, String> map);

    /**
     * Uses the big horn by GET. Its content is read from the trumpet content path.
     */
    @GET("api/organization/trumpet-big")
    Observable<BaseInfo> getUseHorn(@QueryMap Map<String, String> map);
    @GET("api/organization/trumpet/content")
    Observable<TruContentBean> getHornContent(@QueryMap Map<String, String> map);

    /**
     * Starts sharing a vehicle by POST and returns LocalShareBean. The sharing config history is
     * read below.
     */
    @POST("api/owner/v2/vehicle/sharing")
    Observable<LocalShareBean> shareVehicleLocal(@QueryMap Map<String, String> map , @Body RequestBody requestBody);

    @GET("api/owner/v2/vehicle/sharing/config")
    Observable<sharehistoryBean> shareVehicleLocalHistory(@QueryMap Map<String, String> map);

    /**
     * Multipart upload for a sharing image.
     */
    @Multipart
    @POST("api/owner/v2/vehicle/sharing/image")
    Observable<BaseInfo> getUpdateSharingPicNet(@QueryMap Map<String, String> map, @Part MultipartBody.Part file);

    /**
     * Owner drive start by GET and completion by POST with body. Ending a share is a separate GET.
     */
    @GET("api/owner/v2/vehicle/start")
    Observable<BaseInfo> startDriveLocal(@QueryMap Map<String, String> map);

    @GET("api/owner/v2/vehicle/sharing/complete")
    Observable<BaseInfo> endShareVehicleLocal(@QueryMap Map<String, String> map);

    @POST("api/owner/v2/vehicle/complete")
    Observable<BaseInfo> endDriveLocal(@QueryMap Map<String, String> map , @Body RequestBody requestBody);

    /**
     * Club plans, purchase and purchase detail.
     */
    @GET("api/club/servicecare/plan/list")
    Observable<clubPlanBean> getClubPlanListNet(@QueryMap Map<String, String> map);
    @GET("api/club/purchase")
    Observable<BaseInfo> getClubPurchaseNet(@QueryMap Map<String, String> map);
    @GET("api/club/servicecare/detail")
    Observable<clubPursureInfoBean> getClubPurchaseInfoNet(@QueryMap Map<String, String> map);

    /**
     * Active club worksheet, its close and a new worksheet posted with body.
     */
    @GET("api/club/worksheet/active")
    Observable<clubWorkDetialsBean> getNowClubWorksheet(@QueryMap Map<String, String> map);

    @GET("api/club/worksheet/close")
    Observable<BaseInfo> getCloseClubWorksheet(@QueryMap Map<String, String> map);

    @POST("api/club/worksheet/new")
    Observable<BaseInfo> getUpdateClubWorksheet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * Club dynamics, member detail, map list and badge list, each with its own bean.
     */
    @GET("api/club/dynamics")
    Observable<clubdynamsicBean> getClubDynamics(@QueryMap Map<String, String> map);

    @GET("api/club/member/detail")
    Observable<clubmemberDetialBean> getClubMemberDetials(@QueryMap Map<String, String> map);

    @GET("api/club/map/list")
    Observable<clubmaplistBean> getClubMapListNet(@QueryMap Map<String, String> map);

    @GET("api/club/badge/list")
    Observable<ClubBadgeBean> getClubBadgeListNet(@QueryMap Map<String, String> map);

    /**
     * Service card plans and purchase, then the club vehicle list and help page.
     */
    @GET("api/club/servicecare/card/plan")
    Observable<clubPurchasePlanListBean> getClubPurchasePlanListNet(@QueryMap Map<String, String> map);

    @GET("api/club/servicecare/card/buy")
    Observable<BaseInfo> getClubServiceCardNet(@QueryMap Map<String, String> map);
    @GET("api/club/vehicle/list")
    Observable<clubCarListBean> getClubCarListNet(@QueryMap Map<String, String> map);
    @GET("api/club/h5")
    Observable<clubhelpBean> getClubHelpUrl(@QueryMap Map<String, String> map);

    /**
     * Plate apply, plan and renew on the club plate paths.
     */
    @GET("api/club/vehicle/plate/apply")
    Observable<BaseInfo> getClubPlateNet(@QueryMap Map<String, String> map);
    @GET("api/club/vehicle/plate/plan")
    Observable<clubPlatePlanBean> getClubPlatePlan(@QueryMap Map<String, String> map);

    @GET("api/club/vehicle/plate/renew")
    Observable<BaseInfo> getClubPlateRenewNet(@QueryMap Map<String, String> map);

    /**
     * Drive ticket exchange, next to the count and list calls above.
     */
    @GET("api/billing/driveticket/exchange")
    Observable<BaseInfo> getRCJExchange(@QueryMap Map<String, String> map);

    //获取公网id域名
    @GET("api/open/public_ip")
    Observable<PublicIpBean> getPublicIP();

    /**
     * Multipart feedback image with no query map. Only the part is sent.
     */
    @Multipart
    @POST("api/common/advice_image")
    Observable<BaseInfo> getFeedBackPicNet(@Part MultipartBody.Part file);

    /**
     * Feedback text by POST.
     */
    @POST("api/common/advice")
    Observable<BaseInfo> getFeedBackNet(@QueryMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * Fixed payment read by GET, returning PayInfo.
     */
    @GET("api/v2/weplay/payment/fixed")
    Observable<PayInfo> getPayFixedNet(@QueryMap Map<String, String> map);

    /**
     * Club card use and spare part purchase, both GETs.
     */
    @GET("api/club/worksheet/servicecard/use")
    Observable<BaseInfo> getUseClubCard(@QueryMap Map<String, String> map);

    @GET("api/club/vehicle/sparepart/buy")
    Observable<BaseInfo> getBuyClubSparepart(@QueryMap Map<String, String> map);

    /**
     * Club vehicle detail, then app live detail, spare part list and club map task state.
     */
    @GET("api/club/vehicle/detail")
    Observable<ClubCarDetialsBean> getClubCarDetialsNet(@QueryMap Map<String, String> map);

    @GET("api/applive/detail")
    Observable<appliveBean> getAppLiveDetials(@QueryMap Map<String, String> map);

    @GET("api/club/vehicle/sparepart/list")
    Observable<bejiankuBean> getBeijiankuListNet(@QueryMap Map<String, String> map);

    @GET("api/club/map/task")
    Observable<ClubMapStateBean> getClubMapStateNet(@QueryMap Map<String, String> map);

}
