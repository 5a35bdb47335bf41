package com.wd.shijingcarshared.ui.drivelocal;
import android.text.TextUtils;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.dialog.VehicleShareDialog;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;

import java.io.File;
import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * Base for local-drive screens; it is the listener for its own requests, and each request passes
 * BaseApi its own number (1, 3, 8, 9, 10 and so on), so give any new request an unused one.
 */
public abstract class DriveLocalBaseActivity extends BaseActivity implements HttpOnNextListener<Object> {
    public SPUtils sp = SPUtils.getInstance();
    protected String phone;
    public String vehicleId;
    private long startTime = 0;
    protected VehicleShareDialog vehicleShareDialog;
    private String videoSetEventValue  ;
    private boolean isCloseView = false;//是否已经关闭页面
    /**
     * Only the listed event names add a setting; any other name sends just phone and vehicle_id.
     */
    private void setVideoInfo(final String event) {
        showLoading(4000);
        // The event name is kept before sending, so it still names the last requested setting
        // while the reply is pending.
        videoSetEventValue = event;
        HashMap<String, String> map = Constants.getBaseMap();
        HashMap hashMap = new HashMap();
        hashMap.put("phone",phone);
        hashMap.put("vehicle_id",vehicleId);
        switch (event){
            case "economy":
                hashMap.put("camera_resolution", "economy");
                break;
            case "standard":
                hashMap.put("camera_resolution", "standard");
                break;
            case "high":
                hashMap.put("camera_resolution", "high");
                break;
            case "low":
                hashMap.put("camera_resolution", "low");
                break;
            case "ultra":
                hashMap.put("camera_resolution", "ultra");
                break;
            case "VideoFlipHon":
                hashMap.put("camera_hflip", "on");
                break;
            case "VideoFlipHoff":
                hashMap.put("camera_hflip", "off");
                break;
            case "VideoFlipVon":
                hashMap.put("camera_vflip", "on");
                break;
            case "VideoFlipVoff":
                hashMap.put("camera_vflip", "off");
                break;
            case "VideoSwitchon":
                hashMap.put("switch_video", "on");
                break;
            case "VideoSwitchoff":
                hashMap.put("switch_video", "off");
                break;
        }

        // Base parameters go as the map argument and the chosen setting goes in the JSON body; 8
        // marks this reply.
        BaseApi service = new BaseApi(this, mContext, 8, true, RetrofitClient.getInstance().getApiService().setGarageVehicleVideoInfo(map, CreateRequestBodyUtil.createRequestBody(hashMap)));
        service.sendRequest();
    }

    private void getUserInfo() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        BaseApi service = new BaseApi(this, mContext, 3, false, RetrofitClient.getInstance().getApiService().getUserInfoNet(hashMap));
        service.sendRequest();
    }

    private void getAliyunToken(boolean showDialog) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        BaseApi service = new BaseApi(this, mContext, 1, showDialog, RetrofitClient.getInstance().getApiService().getAliyunToken(map));
        service.sendRequest();
    }

    private void getSaveVoiceContent(String json) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("content", json);
        BaseApi service = new BaseApi(this, mContext, 17, false, RetrofitClient.getInstance().getApiService().getSaveVoiceContent(map));
        service.sendRequest();
    }


    private void getTtsVoiceList() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        BaseApi service = new BaseApi(this, mContext, 18, false, RetrofitClient.getInstance().getApiService().getTtsVoiceList(map));
        service.sendRequest();
    }

    private void getVoiceCommonList() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        BaseApi service = new BaseApi(this, mContext, 19, false, RetrofitClient.getInstance().getApiService().getVoiceCommonList(map));
        service.sendRequest();
    }

    private void getVoiceCollecitonList() {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        BaseApi service = new BaseApi(this, mContext, 20, false, RetrofitClient.getInstance().getApiService().getVoiceCollecitonList(map));
        service.sendRequest();
    }

    //设置收藏
    private void SetVoiceColleciton(String id) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("content", id);
        BaseApi service = new BaseApi(this, mContext, 22, false, RetrofitClient.getInstance().getApiService().SetVoiceColleciton(map));
        service.sendRequest();
    }

    //移除收藏
    private void delVoiceColleciton(String id) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("collection_statements_id", id);
        BaseApi service = new BaseApi(this, mContext, 21, false, RetrofitClient.getInstance().getApiService().delVoiceColleciton(map));
        service.sendRequest();
    }

    /**
     * Sends voice_id to the same endpoint as getSetHornYinSe; only the key and the number (26
     * here, 28 there) tell the two replies apart.
     */
    private void getSetYinSe(String json) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("voice_id", json);
        BaseApi service = new BaseApi(this, mContext, 26, false, RetrofitClient.getInstance().getApiService().getSetTtsVoiceYinSe(map));
        service.sendRequest();
    }

    /**
     * Same endpoint as getSetYinSe, but with voice_beep_id and number 28.
     */
    private void getSetHornYinSe(String json) {
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("voice_beep_id", json);
        BaseApi service = new BaseApi(this, mContext, 28, false, RetrofitClient.getInstance().getApiService().getSetTtsVoiceYinSe(map));
        service.sendRequest();
    }

    // 重新连接车辆
    private void redialVehicle() {
        HashMap<String, String> hashMap = Constants.getBaseMap();
        HashMap map = new HashMap();
        map.put("phone",phone);
        map.put("vehicle_id",vehicleId);
        BaseApi service = new BaseApi(this, mContext, 9, true,  RetrofitClient.getInstance().getApiService().redialVehicleLocal(hashMap, CreateRequestBodyUtil.createRequestBody(map)));
        service.sendRequest();
    }


    public void endDrive(){
        // The page is marked closed and torn down before the end-of-drive request goes out, so the
        // reply arrives after myOnDestroy has run.
        isCloseView = true;
        myOnStop();
        myOnDestroy();
        //结束驾驶
        int timeInt = (int)((System.currentTimeMillis()-startTime)/1000);
        HashMap<String, String> map = Constants.getBaseMap();
        HashMap hashMap = new HashMap();
        hashMap.put("phone", phone);
        hashMap.put("vehicle_id", vehicleId);
        hashMap.put("drive_duration", timeInt + "");
        // Mileage is always reported as zero.
        hashMap.put("drive_mileage", "0");
        BaseApi baseApi = new BaseApi(this, mContext, 10, true, RetrofitClient.getInstance().getApiService().endDriveLocal(map, CreateRequestBodyUtil.createRequestBody(hashMap)));
        baseApi.sendRequest();
    }

    private void endDriveShare() {
        // Same order as endDrive: mark closed, tear down, then send; this one sends no duration
        // and uses number 13.
        isCloseView = true;
        myOnStop();
        myOnDestroy();
        //结束驾驶
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicleId);
        BaseApi baseApi = new BaseApi(this, mContext, 13, true, RetrofitClient.getInstance().getApiService().endDriveShareLocal(map));
        baseApi.sendRequest();
    }

    private void getShareHistory() {
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", phone);
        map.put("vehicle_id", vehicleId);
        BaseApi baseApi = new BaseApi(this, mContext, 15, true, RetrofitClient.getInstance().getApiService().shareVehicleLocalHistory(map));
        baseApi.sendRequest();
    }
    /**
     * price and num are sent as decimal strings, and the booleans as "yes" or "no".
     */
    private void shareVehicle(String name,int num,int price,boolean isHavedrive,int grade,String word,boolean isVerified){
        HashMap<String, String> map = Constants.getBaseMap();
        HashMap hashMap = new HashMap();
        String imageUrl ="";
        // The thumbnail comes from the share dialog if there is one; with no dialog or an empty
        // URL the key is left out.
        if (vehicleShareDialog != null){
            imageUrl = vehicleShareDialog.getImageUrl();
        }
        hashMap.put("phone",phone);
        hashMap.put("vehicle_id",vehicleId);
        if (!TextUtils.isEmpty(imageUrl)){
            hashMap.put("image_thumbnail",imageUrl);
        }
        hashMap.put("title",name);
        hashMap.put("unit_price",price+"");
        hashMap.put("sharing_time_length",num+"");
        // An empty string is sent when no token is stored.
        hashMap.put("random_token", sp.getString("random_token",""));
        hashMap.put("has_drive_license",isHavedrive?"yes":"no");
        hashMap.put("id_verified",isVerified?"yes":"no");
        hashMap.put("limit_user_low_grade",grade+"");
        // limit_word is sent only when a word was given.
        if (!TextUtils.isEmpty(word)){
            hashMap.put("limit_word",word);
        }
        BaseApi baseApi = new BaseApi(this, mContext, 12, true, RetrofitClient.getInstance().getApiService().shareVehicleLocal(map,CreateRequestBodyUtil.createRequestBody(hashMap)));
        baseApi.sendRequest();
    }
    public void getControlOpen() {
        BaseParameter map = BaseParameter.getHashMap();
        // The stored random_token goes under a different key here, with a different default than
        // in shareVehicle.
        map.put("uuid_random_string",sp.get("random_token","00000000"));
        map.put("vehicle_id", vehicleId);
        map.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, mContext, 16, true, RetrofitClient.getInstance().getApiService().getControlOpen(map));
        baseApi.sendRequest();
    }

    public void getControlOpen18() {
        BaseParameter map = BaseParameter.getHashMap();
        map.put("uuid_random_string",sp.get("random_token","00000000"));
        map.put("vehicle_id", vehicleId);
        map.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, mContext, 24, true, RetrofitClient.getInstance().getApiService().getControlOpen18(map));
        baseApi.sendRequest();
    }

    public void getMixedList() {
        BaseParameter map = BaseParameter.getHashMap();
        map.put("vehicle_id", vehicleId);
        map.put("phone", phone);
        BaseApi baseApi = new BaseApi(this, mContext, 25, true, RetrofitClient.getInstance().getApiService().getmixedHXChannel(map));
        baseApi.sendRequest();
    }
    /**
     * The temporary image file is deleted after every outcome: success, rejected image, other
     * failure code or error.
     */
    protected void uploadShareImg(final File file){
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("phone", phone);
        MultipartBody.Part body = CreateRequestBodyUtil.createRequestBody("vehicle_image", file);
        // Uses its own listener with number 0, so this reply never reaches this class's own
        // onSuccess.
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int method) {
                BaseInfo info = (BaseInfo) o;
                // Code "1" means uploaded; only then does the dialog get the new image URL.
                if ("1".equals(info.getCode())){
                    toast("上传成功");
                    String imgUrl = info.getImage_url();
                    if (vehicleShareDialog != null){
                        vehicleShareDialog.setImage(imgUrl);
                    }
                }else if ("-3".equals(info.getCode())){
                    toast("图片违规,上传失败");
                }else {
                    toast("上传失败\n"+info.getReason());
                }
                if (file.exists()){
                    file.delete();
                }
            }

            @Override
            public void onError(String e, String code, int method) {
                toast("上传失败\n"+e);
                if (file.exists()){
                    file.delete();
                }
            }
        }, mContext, 0, true,  RetrofitClient.getInstance().getApiService().getUpdateSharingPicNet(map, body));
        // Sent with sendRequestInDestroy, unlike the other requests here.
        baseApi.sendRequestInDestroy();
    }
    /**
     * Page addresses from the last successful getVehicleShareH5 call.
     */
    private String pageOwnerShare,pageOwnerSharePrice;
    /**
     * 获取车主分享H5页面地址
     * @param type 分享方式
     */
    private  void getVehicleShareH5(final int type){
        // Own listener with number 0; the share type is kept by the closure and passed on
        // unchanged.
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object o, int method) {
                H5PageEntity h5PageEntity = (H5PageEntity) o;
                // Both page addresses are stored before onGetVehicleShareH5Success runs, so it can
                // read them; on any other code they keep their earlier values.
                if ("1".equals(h5PageEntity.getCode())){
                    pageOwnerShare = h5PageEntity.getPage_owner_share();
                    pageOwnerSharePrice = h5PageEntity.getPage_owner_share_price();
                    onGetVehicleShareH5Success(type);
                }else{
                    toast("获取页面地址失败\n"+h5PageEntity.getReason());
                }
            }

            @Override
            public void onError(String e, String code, int method) {
                toast("获取页面地址失败\n"+e);
            }
        }, mContext, 0, true, RetrofitClient.getInstance().getApiService().getH5Page());
        baseApi.sendRequest();
    }
}
