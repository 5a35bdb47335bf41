/*
 * Shows the signed-in user's profile and sends edits to the server. Each onResume reloads the
 * profile, caches it in SPUtils and fills the views. Gender, birthday and region edits go through
 * getUpdateNet. A picked avatar is uploaded on the next resume. Region choice walks province, city
 * and county lists through repeated address requests driven by LiveEventBus events. Every request
 * carries an int tag that onSuccess and onError switch on. Gender holds the pending choice while
 * confirmedGender keeps the last value the server accepted.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lvfq.pickerview.TimePickerView;
import com.wd.shijingcarshared.base.BasePhotoActivity;
import com.wd.shijingcarshared.bean.AddressInfo;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.UserInfo;
import com.wd.shijingcarshared.databinding.ActivityEditUserInfoBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.dialog.AddressPopupwindow;
import com.wd.shijingcarshared.dialog.BottomSelectDialog;
import com.wd.shijingcarshared.dialog.SelectSexPopupwindow;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditUserInfoActivity extends BasePhotoActivity implements HttpOnNextListener<Object>, AddressPopupwindow.AddressSelectListener {

    /**
     * Request tags handed to BaseApi and returned in onSuccess/onError; UPDATEPHONE marks the
     * avatar upload.
     */
    private static final int UPDATEPHONE = 1;
    private static final int USERINFO = 2;
    private static final int ADRESS = 3;
    private static final int UPDATEINFO = 4;
    ActivityEditUserInfoBinding binding;
    LayoutTitleBinding titleBinding;
    private AddressPopupwindow popupwindow;
    private TimePickerView.Type typeTime = TimePickerView.Type.YEAR_MONTH_DAY;
    private String format = "yyyy-MM-dd";

    public SelectSexPopupwindow sexDialog;
    /**
     * Address level and parent id sent by getAddressNet; "province" with an empty id asks for the
     * top level.
     */
    private String type="province";
    private String type_id="";
    /**
     * When true, the next address response refreshes the popup already shown instead of opening a
     * new one.
     */
    private boolean isPushAddress=false;

    /**
     * Pending gender sent by getUpdateNet; reset to confirmedGender after every update response or
     * error.
     */
    String gender="";
    private String confirmedGender="";
    String region_id="";
    private String content="";
    /**
     * Regions from the latest address response; showAddressDialog refuses to open while it is
     * empty.
     */
    List<AddressInfo.CountyBean> addressList=new ArrayList<>();
    String addressLocation="";
    /**
     * Avatar file handed over by getHeadNet and consumed in onResume while isSelectPicPhone is
     * set.
     */
    private File mFile;
    private boolean isSelectPicPhone=false;


    @Override
    public View initContentView() {
        binding = ActivityEditUserInfoBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleEdit;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> finish());
        binding.llHead.setOnClickListener(view -> showDialog());
        // The edit screen gets the current text and a label; the edited value comes back through
        // the edit_user_info event.
        binding.llNickName.setOnClickListener(view -> {
            Intent intent = new Intent(this, ModificationUserInfoActivity.class);
            String nickName = binding.tvNickName.getText().toString().trim();
            if (TextUtils.isEmpty(nickName)){
                content="";
            }else {
                content=nickName;
            }
            intent.putExtra("content",content);
            intent.putExtra("type", "昵称");
            startActivity(intent);
        });
        binding.llSignature.setOnClickListener(view -> {
            Intent intent = new Intent(this, ModificationUserInfoActivity.class);
            String signature = binding.tvSignature.getText().toString().trim();
            if (TextUtils.isEmpty(signature)){
                content="";
            }else {
                content=signature;
            }
            intent.putExtra("content",content);
            intent.putExtra("type", "简介");
            intent.putExtra("gender", gender);
            startActivity(intent);
        });
        binding.llPassword.setOnClickListener(view -> {
            startActivity(new Intent(mContext, ChangePassWordActivity.class));
        });

        binding.llPhoneNotice.setOnClickListener(view -> {
            startActivity(new Intent(mContext, ChangePhoneNoticeActivity.class));
        });

        binding.llSex.setOnClickListener(view -> {
            sexDialog.showAtLocation(binding.llAll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        });
        binding.llBirthday.setOnClickListener(view -> {
            // The text must be set before getUpdateNet runs, because that method reads the
            // birthday from tvBirthday rather than from the callback.
            BottomSelectDialog.alertTimerPicker(EditUserInfoActivity.this, typeTime, format, "", new BottomSelectDialog.TimerPickerCallBack() {
                @Override
                public void onTimeSelect(String timeText, int year, int month, int day, long timestamp) {
                    binding.tvBirthday.setText(timeText);
                    getUpdateNet("生日");

                }
            });
        });
        // Restart at the province level with isPushAddress false, so the response opens a fresh
        // popup.
        binding.llAddress.setOnClickListener(view -> {
            type="province";
            type_id="";
            isPushAddress=false;
            getAddressNet();

        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("编辑资料");
        // Shows the cached phone numbers before the profile request answers; showSex must run here
        // because the llSex click uses sexDialog.
        getphone();
        headPic();
        showSex();
        eventListener();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the popup window does not stay attached once the activity is gone.
        if (popupwindow!=null){
            popupwindow.dismiss();
            popupwindow=null;
        }
    }



    private void eventListener() {
        // Both observers are bound to this activity's lifecycle; the payload only picks which
        // field to reread from SPUtils.
        LiveEventBus.get("edit_user_info", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                switch (s){
                    case "昵称":
                        String nickName = SPUtils.getInstance().getNickName();
                        binding.tvNickName.setText(nickName);
                        break;
                    case "简介":
                        String signature = SPUtils.getInstance().getSignature();
                        binding.tvSignature.setText(signature);
                        break;
                }
            }
        });

        // Each region step sets isPushAddress before requesting, so the open popup gets the new
        // list; "4" is the final county choice.
        LiveEventBus.get("select_address_info", AddressInfo.CountyBean.class).observe(this, new Observer<AddressInfo.CountyBean>() {
            @Override
            public void onChanged(AddressInfo.CountyBean countyBean) {
                isPushAddress = true;
                switch (countyBean.getState()) {
                    case "省":
                        type = "province";
                        type_id="";
                        getAddressNet();
                        break;
                    case "市":
                        type = "city";
                        type_id = countyBean.getProvinceId();
                        getAddressNet();
                        break;
                    case "定位":

                        break;
                    // Numeric states step down one level using the chosen region id as the parent:
                    // "2" loads cities, "3" loads counties.
                    case "2":
                        type = "city";
                        type_id = countyBean.getRegion_id() + "";
                        getAddressNet();
                        break;
                    case "3":
                        type = "county";
                        type_id = countyBean.getRegion_id() + "";
                        getAddressNet();
                        break;
                    case "4":
                        // Shows province, city and region names joined with no separator, then
                        // sends the chosen region id.
                        binding.tvAddress.setText(countyBean.getProvinceName()+countyBean.getCityName()+countyBean.getRegion());
                        region_id=countyBean.getRegion_id()+"";
                        getUpdateNet("地址");
                        break;
                    default:
                        break;
                }
            }
        });
    }


    protected void showDialog() {
        headDialog.showAtLocation(binding.llAll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Nothing is uploaded here; the file and flag wait for onResume, which checks the size and
     * starts the upload.
     */
    @Override
    public void getHeadNet(File file) {
        isSelectPicPhone=true;
        mFile=file;
    }

    /**
     * Phone and token travel as text fields beside the file part named "avatar"; the reply arrives
     * under UPDATEPHONE.
     */
    public void getHeadPhoneNet(File file) {
        String phone = SPUtils.getInstance().getPhone();
        HashMap<String, String> htp = new HashMap<>();
        htp.put("phone", phone);
        htp.put("token", SPUtils.getInstance().getToken());
        MultipartBody.Part body = CreateRequestBodyUtil.createRequestBody("avatar", file);

        BaseApi manager = new BaseApi(this, mContext, UPDATEPHONE, false, RetrofitClient.getInstance().getApiService().getUpdatePicNet(htp, body));
        manager.sendRequest();
    }
    /**
     * Runs on every resume, so returning from an edit screen shows the server's current values.
     */
    private void getUserInfoNet() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone",phone);
        BaseApi api = new BaseApi(this,mContext,USERINFO,false, RetrofitClient.getInstance().getApiService().getUserInfoNet(hashMap));
        api.sendRequest();
    }

    /**
     * Uses the type and type_id fields as they stand, so callers set both first.
     */
    private void getAddressNet() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("type",type);
        hashMap.put("type_id",type_id);
        BaseApi api=new BaseApi(this,mContext,ADRESS,false,RetrofitClient.getInstance().getApiService().getAddressNet(hashMap));
        api.sendRequest();
    }

    /**
     * The parameter type is a change label and hides the address-level field of the same name.
     * Only phone plus the labelled field is sent. Birthday or region_id is left out when empty,
     * and an unknown label sends phone alone.
     */
    final void getUpdateNet(String type) {
        String phone = SPUtils.getInstance().getPhone();
        String birthday = binding.tvBirthday.getText().toString().trim();

        BaseParameter hashMap = BaseParameter.getHashMap();

        HashMap<String,String> params=new HashMap<>();
        params.put("phone",phone);

        switch (type) {

            case "性别":
                params.put("gender", gender);

                break;
            case "生日":
                if (!TextUtils.isEmpty(birthday)) {
                    params.put("birthday", birthday);
                }
                break;
            case "地址":
                if (!TextUtils.isEmpty(region_id)) {
                    params.put("region_id", region_id);
                }
                break;

        }

        RequestBody body = CreateRequestBodyUtil.createRequestBody(params);
        BaseApi apiManager = new BaseApi(this, mContext, UPDATEINFO, false, RetrofitClient.getInstance().getApiService().getUpdateInfoNet(hashMap, body));
        apiManager.sendRequest();
    }


    /**
     * Empty: the activity reacts to region choices only through the select_address_info observer.
     */
    @Override
    public void selectState(String state) {
    }

    public void showSex() {
        sexDialog = new SelectSexPopupwindow(this, new SelectSexPopupwindow.SexSelectListener() {
            @Override
            public void selectState(String state) {

                    // gender changes before the request, but tvSex is updated only when the
                    // UPDATEINFO response succeeds. An unmatched label keeps the old gender and
                    // still sends it.
                    switch (state) {
                        case "男":
                            gender = "male";
                            break;
                        case "女":
                            gender = "female";
                            break;
                        case "保密":
                            gender = "unknown";
                            break;
                    }
                    getUpdateNet("性别");
            }

        });
    }
    /**
     * Each call builds a new popup and replaces the field, and later pushed lists go to that
     * popup.
     */
    private void showAddressDialog(){
        if (addressList.size()<1){
            CommonUtil.toast("网络错误请稍后重试");
            return;
        }
        popupwindow = new AddressPopupwindow(this, addressLocation,addressList, this);
        popupwindow.showAtLocation(binding.llAll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    /**
     * Server values are cached first so other screens and getphone read the same data, then the
     * views are filled.
     */
    private void setUserData(UserInfo userInfo){

        SPUtils.getInstance().putPhone(userInfo.getPhone());
        SPUtils.getInstance().putNickName(userInfo.getNickname());
        SPUtils.getInstance().putAvatar(userInfo.getAvatar());
        SPUtils.getInstance().putSex(userInfo.getGender());
        SPUtils.getInstance().putGrade(userInfo.getGrade().trim());
        SPUtils.getInstance().putDuration(userInfo.getRecord_duration());
        SPUtils.getInstance().putLength(userInfo.getRecord_length());
        SPUtils.getInstance().putTimes(userInfo.getRecord_times());
        SPUtils.getInstance().put("PHONE_NOTICE",userInfo.getPhone_notice());
        String phone_notice = userInfo.getPhone_notice();

        if (!TextUtils.isEmpty(phone_notice)) {
            // Mask the middle digits of the number
            StringBuilder phone=new StringBuilder();
            for (int i=0;i<phone_notice.length();i++){
                char c = phone_notice.charAt(i);
                // Indices 3 to 6 become '*': "13812345678" gives "138****5678", while a
                // five-character "12345" gives "123**".
                if (i>=3&&i<=6){
                    phone.append('*');
                }else {
                    phone.append(c);
                }

            }
            binding.tvPhoneNotice.setText(phone);
        }
        binding.tvNickName.setText(userInfo.getNickname());
        ImageUtil.getInstance().setCircleCropLineImageMy(userInfo.getAvatar(), binding.ivHead);
        binding.tvSignature.setText(userInfo.getIntroduction());
        gender=userInfo.getGender();
        // Records the server's gender as accepted, so a later failed update can fall back to it.
        confirmedGender=gender;
        // A null gender shows as "保密"; an unmatched value leaves tvSex unchanged.
        if (gender!=null){
            switch (gender) {
                case "unknown":
                    binding.tvSex.setText("保密");
                    break;
                case "male":
                    binding.tvSex.setText("男");
                    break;
                case "female":
                    binding.tvSex.setText("女");
                    break;
            }
        }else {
            binding.tvSex.setText("保密");
        }
        binding.tvBirthday.setText(userInfo.getBirthday());
        if (!TextUtils.isEmpty(userInfo.getRegion())){
            binding.tvAddress.setText(userInfo.getRegion());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserInfoNet();

        // The flag is cleared before any check, so a rejected or failed file is not retried on the
        // next resume.
        if (isSelectPicPhone){
            isSelectPicPhone=false;
            if (mFile!=null&&mFile.exists()){
                try {
                    // The FileUtil size divided by 1024 must not exceed 100; a larger file is
                    // deleted and nothing is uploaded.
                    double filesize= FileUtil.getFileSize(mFile)/1024;
                    if (filesize>100){
                        mFile.delete();
                        CommonUtil.toast("上传头像太大,请重新选择!");
                        return;
                    }
                }catch (Exception e){
                    Logger.e("计算上传头像大小出错");
                }
                getHeadPhoneNet(mFile);
            }
        }
    }

    @Override
    public void onSuccess(Object o, int tag) {
        switch (tag) {
            case UPDATEPHONE:
                BaseInfo baseInfo = (BaseInfo) o;
                if ("1".equals(baseInfo.getCode())){
                    ImageUtil.getInstance().setCircleCropLineImageMy(baseInfo.getUrl(), binding.ivHead);
                    SPUtils.getInstance().putAvatar(baseInfo.getUrl());
                }else if ("-1".equals(baseInfo.getCode())) {
                    CommonUtil.toast("上传格式错误");
                } else if ("-2".equals(baseInfo.getCode())) {
                    CommonUtil.toast("手机号未找到");
                } else if ("-3".equals(baseInfo.getCode())) {
                    CommonUtil.toast("没有可更新项");
                } else if ("-4".equals(baseInfo.getCode())) {
                    CommonUtil.toast("头像违规，请重试");
                } else {
                    CommonUtil.toast("上传失败");
                }
                // The picked file is deleted whatever code came back, so a new upload needs a new
                // pick.
                if (mFile!=null&&mFile.exists()){
                    mFile.delete();
                }
                break;
            case USERINFO:
                UserInfo userInfo= (UserInfo) o;
                if ("1".equals(userInfo.getCode())){
                    setUserData(userInfo);
                }else {
                    CommonUtil.toast("请求失败");
                }
                break;
            case ADRESS:
                AddressInfo addressInfo= (AddressInfo) o;
                if ("1".equals(addressInfo.getCode())) {
                    // The list is replaced, not appended, so it always holds just the latest
                    // level.
                    addressList.clear();
                    addressList.addAll(addressInfo.getList());
                    // A pushed step updates the existing popup; with no popup, the list is only
                    // kept in addressList.
                    if (isPushAddress) {
                        isPushAddress = false;
                        if (popupwindow!=null){
                            popupwindow.updateData(addressInfo.getList());
                        }
                    } else {
                        showAddressDialog();
                    }
                }else {
                    CommonUtil.toast("编辑失败");
                }
                break;
            case UPDATEINFO:
                BaseInfo updateInfo= (BaseInfo) o;
                if ("1".equals(updateInfo.getCode())) {
                    // Only success promotes the pending gender and relabels tvSex; every other
                    // code keeps the old label.
                    confirmedGender = gender;
                    if (gender != null) {
                        switch (gender) {
                            case "unknown":
                                binding.tvSex.setText("保密");
                                break;
                            case "male":
                                binding.tvSex.setText("男");
                                break;
                            case "female":
                                binding.tvSex.setText("女");
                                break;
                        }
                    }
                    CommonUtil.toast("编辑成功");
                } else if ("-2".equals(updateInfo.getCode())) {
                    CommonUtil.toast("手机号未找到");
                } else if ("-3".equals(updateInfo.getCode())) {
                    CommonUtil.toast("没有可更新项");
                } else if ("-4".equals(updateInfo.getCode())) {
                    CommonUtil.toast("更新失败");
                }else if ("-5".equals(updateInfo.getCode())) {
                    CommonUtil.toast("昵称重复，不允许修改，请更换一个昵称");
                } else {
                    CommonUtil.toast("编辑失败");
                }
                // After success this changes nothing; after a failure it drops the pending choice
                // so the next update sends the accepted value.
                gender = confirmedGender;
                break;
        }
    }


    @Override
    public void onError(String errorMsg, String code, int tag) {
        // One toast for every tag; a failed profile update restores the last stored gender.
        CommonUtil.toast(errorMsg);
        if (tag == UPDATEINFO) {
            gender = confirmedGender;
        }


    }

    /**
     * Both numbers come from the SPUtils cache and use the same masking as setUserData, e.g.
     * "13812345678" shows as "138****5678".
     */
    public void getphone() {
        String phone = SPUtils.getInstance().getPhone();
        if (!TextUtils.isEmpty(phone)){
            StringBuilder maskedPhone=new StringBuilder();
            for (int i=0;i<phone.length();i++){
                char c = phone.charAt(i);
                if (i>=3&&i<=6){
                    maskedPhone.append('*');
                }else {
                    maskedPhone.append(c);
                }

            }
            binding.tvPhone.setText(maskedPhone);
        }
        // The notice phone is stored under "PHONE_NOTICE" by setUserData, so it is empty until a
        // profile response has been cached.
        String phone_notice = SPUtils.getInstance().getString("PHONE_NOTICE", "");
        if (!TextUtils.isEmpty(phone_notice)) {
            StringBuilder phone_kill=new StringBuilder();
            for (int i=0;i<phone_notice.length();i++){
                char c = phone_notice.charAt(i);
                if (i>=3&&i<=6){
                    phone_kill.append('*');
                }else {
                    phone_kill.append(c);
                }
            }
            binding.tvPhoneNotice.setText(phone_kill);
        }


    }
    private void getLocationPermissions() {

    }



}
