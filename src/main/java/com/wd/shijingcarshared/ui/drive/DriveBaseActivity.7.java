package com.wd.shijingcarshared.ui.drive;

import android.text.TextUtils;
import android.widget.Toast;
import com.lxj.xpopup.util.KeyboardUtils;
import com.tencent.smtt.utils.Md5Utils;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.RechargeListInfo;
import com.wd.shijingcarshared.databinding.ActivityDriveBaseBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.BlockDialog;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.SignatureUtil;
import java.util.HashMap;

import okhttp3.RequestBody;

public class DriveBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {

        protected String vehicle_id;
        private String team_id;
        private String map_id;
        public SPUtils sp;

        private RechargeListInfo.PlansBean dianciCurrInfo;
        private String flashid;
        protected String phone;
        private boolean isWx = true;
        BlockDialog Bdialog;
        int BlockSurplus = 0;
        public ActivityDriveBaseBinding binding;
        boolean isPayUseV2 = true;



    /** 阻断倒计时 */
    private void showBlock(int block_num) {
        if (Bdialog == null) {
            Bdialog = new BlockDialog(mContext);
            Bdialog.setCancelable(false);
        }
        Bdialog.setMessage("鉴于您有翻车等违规操作,车辆冻结中\n惩罚时间剩余:" + block_num + "s");
        Bdialog.showFullScreen();
        BlockSurplus = block_num;
    }


    //随约车请求镜像
    public void getStartBoxMirror(String sn) {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("cockpit_sn", sn);
        hashMap.put("flashid", flashid);
        BaseApi baseApi = new BaseApi(this, this, 46,
                true,
                (RetrofitClient.getInstance().getApiService().getStartBoxMirror(hashMap)));
        baseApi.sendRequestInDestroy();
    }


    //关闭随约车镜像
    public void getEndBoxMirror() {

        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("cockpit_sn", App.boxSn);

        BaseApi baseApi = new BaseApi(this, this, 47,
                true,
                (RetrofitClient.getInstance().getApiService().getEndBoxMirror(hashMap)));
        baseApi.sendRequest();
    }


    //获取参加比赛信息
    public void getTakeMatch(String match_id) {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("match_id", match_id);
        BaseApi baseApi = new BaseApi(this, this, 35,
                false,
                (RetrofitClient.getInstance().getApiService().getTakeMatch(hashMap)));
        baseApi.sendRequest();
    }

    //获取背包详情
    public void getBackpackDetial() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, this, 31,
                false,
                (RetrofitClient.getInstance().getApiCarTeamService().getBackpackDetialNet(hashMap)));
        baseApi.sendRequest();
    }

    //使用氮气
    private void getNitrogenUse() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, this, 32,
                true,
                (RetrofitClient.getInstance().getApiCarTeamService().getNitrogenUse(hashMap)));
        baseApi.sendRequest();
    }
    //获取鸣笛内容
    private void getUserHornContent() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, this, 33,
                false,
                (RetrofitClient.getInstance().getApiCarTeamService().getHornContent(hashMap)));
        baseApi.sendRequest();
    }
    //车鸣笛
    private void getUserHorn(String sn) {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("content", sn);
        BaseApi baseApi = new BaseApi(this, this, 34,
                true,
                (RetrofitClient.getInstance().getApiCarTeamService().getUseHorn(hashMap)));
        baseApi.sendRequest();
    }


    private void getDriveState() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("random_token", sp.getString("random_token", "00000000"));
        BaseApi baseApi = new BaseApi(this, this, 30,
                false,
                (RetrofitClient.getInstance().getApiService().getDriveState(hashMap)));
        baseApi.sendRequest();
    }
    private void getRankingListNet(String match_id, String stage_id) {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("page", "1");
        if (!TextUtils.isEmpty(match_id)) {
            hashMap.put("match_id", match_id);
        }
        if (!TextUtils.isEmpty(stage_id)) {
            hashMap.put("stage_id", stage_id);
        }
        BaseApi baseApi = new BaseApi(this, this, 28,
                true,
                (RetrofitClient.getInstance().getApiService().getRankingList(hashMap)));
        baseApi.sendRequest();
    }
    //获取当前活动页面
    private void getMyActivityState() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("map_id",map_id);


        BaseApi baseApi = new BaseApi(this, mContext, 23,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getMyActivityState(baseMap)
        );

        baseApi.sendRequest();

    }

    //二维码开车
    private void getQROpen(String qr_sn) {
        HashMap baseMap = Constants.getBaseMap();
        long mill = DateUtil.getTimestamp();
        baseMap.put("phone",phone);
        baseMap.put("qr_sn",qr_sn);

        String random = SignatureUtil.getRandomNumLetter(16);
        String result = Md5Utils.getMD5(qr_sn + "YOUR_SIGN_SALT" + mill + random);
        String data_token = random + "." + mill + "." + result;
        baseMap.put("data_token",data_token);

        BaseApi baseApi = new BaseApi(this, mContext, 24,true,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getQROpen(baseMap)
        );
        baseApi.sendRequest();

    }

    //二维码开车,获取信息
    private void getQROpenInfo(String qr_sn) {
        HashMap baseMap = Constants.getBaseMap();
        long mill = DateUtil.getTimestamp();
        baseMap.put("phone",phone);
        baseMap.put("qr_sn",qr_sn);

        String random = SignatureUtil.getRandomNumLetter(16);
        String result = Md5Utils.getMD5(qr_sn + "YOUR_SIGN_SALT" + mill + random);
        String data_token = random + "." + mill + "." + result;
        baseMap.put("data_token",data_token);

        BaseApi baseApi = new BaseApi(this, mContext, 93,true,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getQROpenInfo(baseMap)
        );
        baseApi.sendRequest();

    }
    //二维码开车,获取支付信息
    private void getQROpenPayInfo(String qr_sn) {
        HashMap baseMap = Constants.getBaseMap();
        long mill = DateUtil.getTimestamp();
        baseMap.put("phone",phone);
        baseMap.put("qr_sn",qr_sn);

        String random = SignatureUtil.getRandomNumLetter(16);
        String result = Md5Utils.getMD5(qr_sn + "YOUR_SIGN_SALT" + mill + random);
        String data_token = random + "." + mill + "." + result;
        baseMap.put("data_token",data_token);

        BaseApi baseApi = new BaseApi(this, mContext, 97,true,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getQROpenPayInfo(baseMap)
        );
        baseApi.sendRequest();

    }

    //考试二维码信息
    private void getExamQR(String qr_sn) {
        HashMap baseMap = Constants.getBaseMap();
        long mill = DateUtil.getTimestamp();
        baseMap.put("phone",phone);
        baseMap.put("qr_sn",qr_sn);

        String random = SignatureUtil.getRandomNumLetter(16);
        String result = Md5Utils.getMD5(qr_sn + "YOUR_SIGN_SALT" + mill + random);
        String data_token = random + "." + mill + "." + result;
        baseMap.put("data_token",data_token);

        BaseApi baseApi = new BaseApi(this, mContext, 38,true,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getExamQrCode(baseMap)
        );
        baseApi.sendRequest();

    }




    //二维码结束驾驶
    private void getQRStop(String qr_sn) {

        HashMap baseMap = Constants.getBaseMap();
        long mill = DateUtil.getTimestamp();
        baseMap.put("phone",phone);
        baseMap.put("qr_sn",qr_sn);

        String random = SignatureUtil.getRandomNumLetter(16);
        String result = Md5Utils.getMD5(qr_sn + "YOUR_SIGN_SALT" + mill + random);
        String data_token = random + "." + mill + "." + result;
        baseMap.put("data_token",data_token);

        BaseApi baseApi = new BaseApi(this, mContext, 29,true,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getQRStop(baseMap)
        );
        baseApi.sendRequest();

    }


    //二维码结束驾驶 驾照二维码
    private void getQRAll(String qr_sn) {

        HashMap baseMap = Constants.getBaseMap();
        long mill = DateUtil.getTimestamp();
        baseMap.put("phone",phone);
        baseMap.put("qr_sn",qr_sn);

        String random = SignatureUtil.getRandomNumLetter(16);
        String result = Md5Utils.getMD5(qr_sn + "YOUR_SIGN_SALT" + mill + random);
        String data_token = random + "." + mill + "." + result;
        baseMap.put("data_token",data_token);

        BaseApi baseApi = new BaseApi(this, mContext, 44,true,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getQRAll(baseMap)
        );
        baseApi.sendRequest();
    }

    //获取充值列表
    private void getRechargeList() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, this, 94,
                false,
                (RetrofitClient.getInstance().getApiService().getRechargeListNet(hashMap))
        );
        baseApi.sendRequest();
    }

    //试驾开始
    private void getTryCarOk() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);
        baseMap.put("map_id",map_id);
        BaseApi baseApi = new BaseApi(this, mContext, 22,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getStartDriveSuccess(baseMap)
        );
        baseApi.sendRequest();

    }

    private void getRecharge(String sn) {
        HashMap seeDetailsParams = new HashMap();
        seeDetailsParams.put("phone", SPUtils.getInstance().getPhone());
        seeDetailsParams.put("sn", sn);
        if (isWx) {
            seeDetailsParams.put("type", "wechat");
        } else {
            seeDetailsParams.put("type", "alipay");
        }

        BaseParameter hashMap = BaseParameter.getHashMap();
        RequestBody body = CreateRequestBodyUtil.createRequestBody(seeDetailsParams);
        if (isPayUseV2) {
            BaseApi baseApi = new BaseApi(this, this, 95,
                    false,
                    (RetrofitClient.getInstance().getApiService().getRechargeNetV2(hashMap, body))
            );
            baseApi.sendRequest();
        } else {
            BaseApi baseApi = new BaseApi(this, this, 95,
                    false,
                    (RetrofitClient.getInstance().getApiService().getRechargeNet(hashMap, body))
            );
            baseApi.sendRequest();
        }
    }

    private void getOrderInfo() {
        if (dianciCurrInfo == null) {
            return;
        }
        BaseParameter hashMap = BaseParameter.getHashMap();
        String phone = SPUtils.getInstance().getPhone();
        String amount = "";
        if (dianciCurrInfo != null && dianciCurrInfo.getSelect()) {
            amount = dianciCurrInfo.getPlan_fee();
        }
        hashMap.put("amount", amount);
        hashMap.put("plan_id", dianciCurrInfo.getPlan_id());
        if (TextUtils.isEmpty(amount)) {
            Toast.makeText(this, "请选择充值套餐", Toast.LENGTH_SHORT).show();
            return;
        }
        hashMap.put("phone", phone);
        if (isWx) {
            hashMap.put("type", "wechat");
        } else {
            hashMap.put("type", "alipay");
        }
        BaseParameter baseParameter = BaseParameter.getHashMap();
        RequestBody body = CreateRequestBodyUtil.createRequestBody(hashMap);
        if (isPayUseV2) {
            BaseApi baseApi = new BaseApi(this, this, 96,
                    true,
                    (RetrofitClient.getInstance().getApiService().getRechargeOrderNetV2(baseParameter, body))

            );
            baseApi.sendRequest();
        } else {
            BaseApi baseApi = new BaseApi(this, this, 96,
                    true,
                    (RetrofitClient.getInstance().getApiService().getRechargeOrderNet(baseParameter, body))

            );
            baseApi.sendRequest();
        }
    }

    private void getControlMode() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);

        BaseApi baseApi = new BaseApi(this, mContext, 10,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getControlMode(baseMap)
        );
        baseApi.sendRequest();

    }

    private void getCarState() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);

        BaseApi baseApi = new BaseApi(this, mContext, 11,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getCarState(baseMap)
        );
        baseApi.sendRequest();

    }

    private void getVideoState() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);
        BaseApi baseApi = new BaseApi(this, mContext, 14,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getVideoOffNet(baseMap)
        );
        baseApi.sendRequest();
    }

    //获取车位置列表
    private void getLocationList() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("map_id",map_id);
        BaseApi baseApi = new BaseApi(this, mContext, 17,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getLocationListeNet(baseMap)
        );
        baseApi.sendRequest();

    }
    //获取车的位置
    private void getCarLocation() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);
        baseMap.put("map_id",map_id);
        BaseApi baseApi = new BaseApi(this, mContext, 16,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getCarLocationNet(baseMap)
        );
        baseApi.sendRequest();
    }
    //获取车队列表
    private void getCarTeamList() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("map_id",map_id);
        BaseApi baseApi = new BaseApi(this, mContext, 19,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getCarTeamList(baseMap)
        );
        baseApi.sendRequest();
    }
    private void joinCarTeam() {
        if (TextUtils.isEmpty(team_id)) return;
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("team_id",team_id);
        BaseApi baseApi = new BaseApi(this, mContext, 20,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .joinCarTeam(baseMap)
        );
        baseApi.sendRequest();

    }
    //获取语音对讲的状态
    private void getMyVoiceTeamStatus() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        BaseApi baseApi = new BaseApi(this, mContext, 21,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getMyVoiceTeamStatus(baseMap)
        );
        baseApi.sendRequest();
    }
    public void onClickSendBarrage() {
        KeyboardUtils.hideSoftInput(binding.edtSendBarrage);
        String content = binding.edtSendBarrage.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            binding.edtSendBarrage.setText("");
            HashMap<String, String> baseMap = Constants.getBaseMap();
            HashMap map = new HashMap();
            map.put("phone", phone);
            map.put("vehicle_id", vehicle_id);
            map.put("message", content);
            BaseApi baseApi = new BaseApi(this, mContext, 18, false,
                    RetrofitClient.getInstance()
                            .getApiService()
                            .sendWatchMessage(baseMap, CreateRequestBodyUtil.createRequestBody(map))
            );
            baseApi.sendRequest();
        } else {
            toast("请输入弹幕内容");
        }

    }
    //获取订单详情
    private void getDespoitDetials(String type, String plan_id) {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("charging_type", type);
        hashMap.put("map_id", map_id);
        if (type != null && type.equals("plan_fixed")) {
            hashMap.put("plan_id", plan_id);
        }
        if (type != null && type.equals("plan_fep_fixed")) {
            hashMap.put("fep_plan_id", plan_id);
        }
        BaseApi baseApi = new BaseApi(this, mContext, 27,
                false,
                (RetrofitClient.getInstance().getApiService().getDespoitDetialsNet(hashMap)));
        baseApi.sendRequestInDestroy();
    }
    private void getAliyunToken() {

        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        BaseApi baseApi = new BaseApi(this, mContext, 36,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getAliyunToken(baseMap)
        );
        baseApi.sendRequest();

    }

    private void getSaveVoiceContent(String contents) {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("content",contents);
        BaseApi baseApi = new BaseApi(this, mContext, 45,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getSaveVoiceContent(baseMap)
        );
        baseApi.sendRequest();


    }
    //获取语音列表 ，包含背包内的等
    public void getTtsVoiceList() {
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        BaseApi baseApi = new BaseApi(this, mContext, 39,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getTtsVoiceList(baseMap)
        );
        baseApi.sendRequest();
    }



    private void getVoiceCommonList(){

        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        BaseApi baseApi = new BaseApi(this, mContext, 40,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getVoiceCommonList(baseMap)
        );
        baseApi.sendRequest();
    }
    private void getVoiceCollecitonList(){

        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        BaseApi baseApi = new BaseApi(this, mContext, 41,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getVoiceCollecitonList(baseMap)
        );
        baseApi.sendRequest();
    }

    private void SetVoiceColleciton(String vid){

        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("content",vid);
        BaseApi baseApi = new BaseApi(this, mContext, 43,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .SetVoiceColleciton(baseMap)
        );
        baseApi.sendRequest();
    }

    private void delVoiceColleciton(String str){

        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("collection_statements_id",str);
        BaseApi baseApi = new BaseApi(this, mContext, 42,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .delVoiceColleciton(baseMap)
        );
        baseApi.sendRequest();
    }
    //设置默认使用的音色
    private void getSetYinSe(String vid){
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("voice_id",vid);
        BaseApi baseApi = new BaseApi(this, mContext, 92,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getSetTtsVoiceYinSe(baseMap)
        );
        baseApi.sendRequest();
    }
    //设置默认使用的喇叭音色
    private void getSetHornYinSe(String vid){
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("voice_beep_id",vid);
        BaseApi baseApi = new BaseApi(this, mContext, 99,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getSetTtsVoiceYinSe(baseMap)
        );
        baseApi.sendRequest();
    }

    //无人机状态
    public void getFlyState(){
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);
        BaseApi baseApi = new BaseApi(this, mContext, 48,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getFlyState(baseMap)
        );
        baseApi.sendRequest();
    }
    //无人机 进度条
    public void getFlyProgress(){
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);
        BaseApi baseApi = new BaseApi(this, mContext, 90,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getFlyProgress(baseMap)
        );
        baseApi.sendRequest();
    }

    //无人机返航
    public void getFlyGoHome(){
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);
        BaseApi baseApi = new BaseApi(this, mContext, 91,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getFlyGoHome(baseMap)
        );
        baseApi.sendRequest();
    }

    //无人机航点
    public void getFlywaypoint(){
        HashMap<String, String> baseMap = Constants.getBaseMap();
        baseMap.put("phone",phone);
        baseMap.put("vehicle_id",vehicle_id);
        BaseApi baseApi = new BaseApi(this, mContext, 49,false,
                RetrofitClient.getInstance()
                        .getApiService()
                        .getFlywaypoint(baseMap)
        );
        baseApi.sendRequest();
    }
}
