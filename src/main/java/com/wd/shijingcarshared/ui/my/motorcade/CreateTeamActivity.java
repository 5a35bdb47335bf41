/*
 * Collects a team name, introduction, contact number, join setting and avatar, then creates a car
 * team through two chained requests. The avatar picked through the base photo flow arrives in
 * getHeadNet, where it is previewed, and its size is checked in the next onResume. On confirm, a
 * local file is uploaded first, the returned URL is stored in imageurl, and then the create
 * request is sent; an already stored URL skips the upload. Both responses come back to onSuccess
 * or onError, told apart by the request tag, and a successful create opens the team page in the
 * captain role.
 */
package com.wd.shijingcarshared.ui.my.motorcade;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BasePhotoActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActivityCreateteamBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.FileUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.LogUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.SPUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateTeamActivity extends BasePhotoActivity implements HttpOnNextListener<Object> {
    ActivityCreateteamBinding binding;
    LayoutTitleBinding titleBinding;

    /**
     * Set when an avatar is picked so the next onResume checks its size once, then cleared there.
     */
    private boolean isSelectPicPhone = false;
    /**
     * Mirrors the join checkbox and is sent as join_status "yes" or "no"; it starts true.
     */
    private boolean isAdd = true;
    /**
     * Avatar URL returned by a successful upload; once set, later confirms reuse it without
     * uploading again.
     */
    private String imageurl = "";
    private String name = "";
    private String presentation = "";
    private String tel = "";

    //上传车队头像
    private static final int UPDATEPHONE = 1;
    //创建车队
    private static final int CREATE_TEAM = 2;
    /**
     * Picked avatar file, deleted after every upload response or error, so a retry either falls
     * back to imageurl or asks for a new picture.
     */
    private File mFile;

    @Override
    public View initContentView() {
        binding = ActivityCreateteamBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.includeTitleCreateteam;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in the order name, introduction, contact, and only the first
                // empty one is reported.
                name = binding.etName.getText().toString();
                presentation = binding.etContent.getText().toString();
                tel = binding.etTel.getText().toString();
                if (TextUtils.isEmpty(name)){
                    CommonUtil.toast("请填写车队名称");
                    return;
                }
                if (TextUtils.isEmpty(presentation)){
                    CommonUtil.toast("请填写车队介绍");
                    return;
                }
                if (TextUtils.isEmpty(tel)){
                    CommonUtil.toast("请填写车队联系方式");
                    return;
                }

                // A present local file takes priority over a stored URL: it is uploaded, and
                // creation follows from onSuccess; with neither, the user is asked to pick an
                // avatar.
                if (mFile != null && mFile.exists()){
                    getHeadPhoneNet(mFile);
                }else if (!TextUtils.isEmpty(imageurl)){
                    getCreateTeam();
                }else {
                    CommonUtil.toast("请选择车队头像");
                }


            }
        });

        binding.ivAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the trimmed length against 30; this listener only displays the
                // count.
                String content = binding.etContent.getText().toString().trim();
                binding.tvNum.setText(content.length() + "/30");
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.checkboxAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Logger.e("check状态----"+isChecked);
                if (isChecked){
                    isAdd = true;
                }else {
                    isAdd = false;
                }
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("创建车队");
        headPic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the check only right after a pick. The size from FileUtil.getFileSize is divided by
        // 1024 and must be at most 100: 102400 gives 100 and is kept, while 103424 gives 101, so
        // the file is deleted and the placeholder returns.
        if (isSelectPicPhone) {
            isSelectPicPhone = false;
            if (mFile != null && mFile.exists()){
                try {
                    long size = FileUtil.getFileSize(mFile)/1024;
                    if (size >100){
                        mFile.delete();
                        CommonUtil.toast("上传头像太大,请重新选择!");
                        ImageUtil.getInstance().setImage(R.mipmap.icon_createteam_addimage, binding.ivAddImage);
                    }
                }catch (Exception e){
                    Logger.e("计算上传头像大小出错");
                }
            }
        }
    }

    protected void showDialog() {
        // headDialog comes from BasePhotoActivity and is shown at the bottom of the root layout.
        headDialog.showAtLocation(binding.llcreateteamall, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 选择车队头像后显示预览
     */
    @Override
    public void getHeadNet(File file) {
        // The flag defers the size check to onResume, and the circular preview is drawn from the
        // file's absolute path.
        isSelectPicPhone = true;
        mFile = file;
        //显示指定图片
        ImageUtil.getInstance().setCircleCropLineImage(mFile.getAbsolutePath(), binding.ivAddImage);
    }

    /**
     * 上传车队头像
     */
    public void getHeadPhoneNet(final File f) {
        String phone = SPUtils.getInstance().getPhone();
        // Phone and token go in the header map and the file as the multipart part "avatar"; the
        // answer returns under the UPDATEPHONE tag.
        Map<String, String> headMap = new HashMap<>();
        headMap.put("phone",phone);
        headMap.put("token", SPUtils.getInstance().getToken());
        //上传文件
        MultipartBody.Part file = CreateRequestBodyUtil.createRequestBody("avatar", f);

        BaseApi baseApi = new BaseApi(this, mContext, UPDATEPHONE, false
                , RetrofitClient.getInstance().getApiCarTeamService().getUpdateTeamPicNet(headMap,file));
        baseApi.sendRequest();
    }

    private void getCreateTeam() {
        // Phone is sent as a parameter and the form fields plus imageurl as a body built from a
        // map; the field values are the ones captured at confirm time, so this must follow the
        // confirm click.
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        Map<String, Object> parammap = new HashMap<>();
        parammap.put("name", name);
        parammap.put("presentation", presentation);
        parammap.put("join_status", isAdd ? "yes" : "no");
        parammap.put("avatar", imageurl);
        parammap.put("contact", tel);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(parammap);
        BaseApi baseApi = new BaseApi(this, mContext, CREATE_TEAM, true, RetrofitClient.getInstance().getApiCarTeamService().getCreateTeamNet(hashMap,body));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag){
            case UPDATEPHONE:
                BaseInfo uploadInfo = (BaseInfo) object;
                // Code "1" stores the URL and at once chains the create request; every other code
                // only shows a message.
                if ("1".equals(uploadInfo.getCode())){
                    imageurl = uploadInfo.getUrl();
                    LogUtil.e("上传车头像的url-----"+imageurl);
                    getCreateTeam();


                }else if ("-1".equals(uploadInfo.getCode())){
                    CommonUtil.toast("上传格式错误");
                }else if ("-2".equals(uploadInfo.getCode())){
                    CommonUtil.toast("上传头像失败");
                }else if ("-3".equals(uploadInfo.getCode())){
                    CommonUtil.toast("没有可更新项");
                }else if ("-4".equals(uploadInfo.getCode())){
                    CommonUtil.toast("头像违规，请重试");
                }else {
                    CommonUtil.toast("上传头像失败");
                }
                // The local file is removed on every upload response, so only the URL survives; on
                // failure the add-image placeholder comes back so the missing avatar is visible.
                if (mFile != null && mFile.exists()){
                    mFile.delete();
                    if (!"1".equals(uploadInfo.getCode())){
                        ImageUtil.getInstance().setImage(R.mipmap.icon_createteam_addimage, binding.ivAddImage);
                    }
                }
                break;
            case CREATE_TEAM:
                BaseInfo createInfo = (BaseInfo) object;
                if ("1".equals(createInfo.getCode())){
                    // The new team id and the role "captain" are passed to MyTeamActivity, then
                    // this screen closes.
                    startActivity(new Intent(mContext,MyTeamActivity.class).putExtra("id",createInfo.getId()).putExtra("state","captain"));
                    CommonUtil.toast("创建成功");
                    finish();
                }else if ("-3".equals(createInfo.getCode())){
                    CommonUtil.toast("创建失败");
                }else if ("-4".equals(createInfo.getCode())){
                    CommonUtil.toast("车队名称已存在");
                }else if ("-5".equals(createInfo.getCode())){
                    CommonUtil.toast("创建失败，您已经是车队成员");
                }else if ("-8".equals(createInfo.getCode())){
                    CommonUtil.toast("创建失败，一周内最多可以创建两次");
                }else if ("-9".equals(createInfo.getCode())){
                    CommonUtil.toast("创建失败，高级及以上用户才可以创建车队");
                }else {
                    // Codes not listed show the server's reason text.
                    CommonUtil.toast("创建失败"+":"+createInfo.getReason());
                }

                break;
        }
    }

    @Override
    public void onError(String errorMsg, String code,int tag) {
        // A failed upload discards the file and resets the preview just as a failure code does;
        // every error shows errorMsg.
        if (tag == UPDATEPHONE){
            if (mFile != null && mFile.exists()){
                mFile.delete();
                ImageUtil.getInstance().setImage(R.mipmap.icon_createteam_addimage, binding.ivAddImage);
            }
        }
        CommonUtil.toast(errorMsg);
    }
}
