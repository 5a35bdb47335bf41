/*
 * Screen for editing a team's introduction, name, contact number, join setting and avatar,
 * prefilled from intent extras. Confirming validates the three text inputs. If the user picked a
 * new avatar file, it is uploaded first, and a successful upload then sends the team update with
 * the returned URL. Otherwise the update goes out at once with the existing avatar URL. The picked
 * file is shared state: getHeadNet stores and previews it, onResume rejects it when too large, and
 * every upload result deletes it.
 */
package com.wd.shijingcarshared.ui.my.motorcade;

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
import com.wd.shijingcarshared.databinding.ActivityEditteaminfoBinding;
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

public class EditTeamInfoActivity  extends BasePhotoActivity implements HttpOnNextListener<Object> {
    ActivityEditteaminfoBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Tags handed to BaseApi and passed back to onSuccess and onError, telling the team update (1)
     * apart from the avatar upload (2).
     */
    private static final int UPDATE_TEAM = 1;
    private static final int UPDATEPHONE = 2;
    /**
     * Set by getHeadNet and cleared by the next onResume, so the size check runs once per picked
     * image.
     */
    private boolean isSelectPicPhone = false;
    /**
     * Picked avatar file. After it is deleted, exists() is false, so confirm falls back to
     * teamAvatar.
     */
    private File mFile;
    /**
     * Sent as join_status "yes" or "no"; follows the checkbox and is true when the intent has no
     * isAdd extra.
     */
    private boolean isAdd=true;
    /**
     * presentation, tel and teamName start from the intent extras and are overwritten from the
     * inputs only after every check passes; getCreateTeam reads them.
     */
    private String presentation="";
    private String tel="";
    /**
     * URL of the current avatar; replaced by the URL from a successful upload and used to restore
     * the preview when a picked file is discarded.
     */
    private String teamAvatar="";
    private String teamName="";
    @Override
    public View initContentView() {
        binding=ActivityEditteaminfoBinding.inflate(LayoutInflater.from(this));
        titleBinding=binding.includeTitleTeaminfo;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        titleBinding.tvRight.setOnClickListener(v -> {
            // These locals shadow the tel and teamName fields, which is why the copies below go
            // through this.
            String teamInfo=binding.etContent.getText().toString();
            String tel=binding.etTel.getText().toString();
            String teamName=binding.etName.getText().toString();
            // Checks run in the order introduction, name, contact and stop at the first empty one;
            // the text is not trimmed, so an input of only spaces passes.
            if (TextUtils.isEmpty(teamInfo)){
                CommonUtil.toast("请填写车队介绍");
                return;
            }
            if (TextUtils.isEmpty(teamName)){
                CommonUtil.toast("请填写车队名称");
                return;
            }
            if (TextUtils.isEmpty(tel)){
                CommonUtil.toast("请填写车队联系方式");
                return;
            }
            // A picked file takes priority: it is uploaded and onSuccess sends the update
            // afterwards. With no file but a known avatar URL, the update is sent directly; with
            // neither, nothing is sent.
            if ((null != mFile) && mFile.exists()) {
                this.presentation=teamInfo;
                this.teamName=teamName;
                this.tel=tel;
                getHeadPhoneNet(mFile);
            }else if(!TextUtils.isEmpty(teamAvatar)){
                this.presentation=teamInfo;
                this.teamName=teamName;
                this.tel=tel;
                getCreateTeam();
            }else {
                CommonUtil.toast("请选择车队头像");
            }

        });

        binding.ivTeamHead.setOnClickListener(v -> showDialog());
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the trimmed length out of 30, e.g. "  abc " shows "3/30"; this
                // watcher does not itself limit the input.
                String content=binding.etContent.getText().toString().trim();
                binding.tvNum.setText(content.length()+"/30");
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
                    isAdd=true;
                }else {
                    isAdd=false;
                }
            }
        });
    }
    @Override
    public void initData() {
        titleBinding.tvTitle.setText("编辑");
        titleBinding.tvRight.setText("确认编辑");
        titleBinding.tvRight.setVisibility(View.VISIBLE);
        titleBinding.tvRight.setTextColor(getResources().getColor(R.color.blue_06b3c8));
        headPic();
        // getStringExtra gives null for a missing extra; the isEmpty checks below treat null and
        // empty alike and leave the inputs untouched.
        presentation=getIntent().getStringExtra("presentation");
        tel=getIntent().getStringExtra("tel");
        teamAvatar=getIntent().getStringExtra("teamAvatar");
        teamName=getIntent().getStringExtra("teamName");
        isAdd=getIntent().getBooleanExtra("isAdd",true);
        if (!TextUtils.isEmpty(teamAvatar)){
            ImageUtil.getInstance().setCircleCropLineImage(teamAvatar,binding.ivTeamHead);
        }
        if (!TextUtils.isEmpty(presentation)){
            binding.etContent.setText(presentation);
        }
        if (!TextUtils.isEmpty(tel)){
            binding.etTel.setText(tel);
        }
        if (!TextUtils.isEmpty(teamName)){
            binding.etName.setText(teamName);
        }
        binding.checkboxAdd.setChecked(isAdd);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs only after getHeadNet flagged a new pick; the flag is cleared first so later
        // resumes skip the check.
        if (isSelectPicPhone){
            isSelectPicPhone =false;
            if ((null !=mFile)&&mFile.exists()){
                try {
                    // Integer division by 1024, then a limit of 100: a size value of 150000 gives
                    // 146 and is rejected, while 102400 gives exactly 100 and is kept.
                    long size= FileUtil.getFileSize(mFile)/1024;
                    if (size>100){
                        // Deleting the file makes exists() false, so confirm no longer uploads it;
                        // the preview goes back to the previous URL or the default image.
                        mFile.delete();
                        if (!TextUtils.isEmpty(teamAvatar)){
                            ImageUtil.getInstance().setCircleCropLineImage(teamAvatar,binding.ivTeamHead);
                        }else {
                            ImageUtil.getInstance().setImage(R.mipmap.icon_head_image_default,binding.ivTeamHead);
                        }
                        CommonUtil.toast("上传头像太大,请重新选择!");
                        return;
                    }
                }catch (Exception e){
                    // If the size cannot be read, the file is kept and can still be uploaded.
                    Logger.e("计算上传头像大小出错");
                }
            }
        }
    }

    protected void showDialog() {
        // headDialog comes from BasePhotoActivity and is shown at the bottom, horizontally
        // centred, in the window that holds llHead.
        headDialog.showAtLocation(binding.llHead, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void getHeadNet(File file) {
        // Only records and previews the pick; the size check waits for onResume and the upload
        // waits for confirm.
        isSelectPicPhone=true;
        this.mFile =file;
        ImageUtil.getInstance().setCircleCropLineImage(mFile.getAbsolutePath(),binding.ivTeamHead);
    }


    /*上传头像*/
    public void getHeadPhoneNet(File mFile){
        // Phone and token go as form values and the file as a multipart part named avatar; the
        // response comes back under UPDATEPHONE.
        String phone = SPUtils.getInstance().getPhone();
        Map<String, String> map = new HashMap<String, String>();
        map.put("phone",phone);
        map.put("token",SPUtils.getInstance().getToken());
        MultipartBody.Part part= CreateRequestBodyUtil.createRequestBody("avatar",mFile);
        BaseApi baseApi = new BaseApi(this, mContext, UPDATEPHONE, false,
                RetrofitClient.getInstance().getApiCarTeamService().getUpdateTeamPicNet(map,part));
        baseApi.sendRequest();
    }

    private void getCreateTeam(){
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("phone",phone);
        Map<String, String> parameter = new HashMap<>();
        parameter.put("presentation",presentation);
        // The checkbox state becomes yes or no. When this runs from the upload result, avatar
        // carries the newly returned URL.
        parameter.put("join_status",isAdd?"yes":"no");
        parameter.put("contact",tel);
        parameter.put("avatar",teamAvatar);
        parameter.put("name",teamName);
        RequestBody body =CreateRequestBodyUtil.createRequestBody(parameter);
        BaseApi baseApi = new BaseApi(this, mContext, UPDATE_TEAM, true,
                RetrofitClient.getInstance().getApiCarTeamService().getUpdateTeamInfoNet(baseParameter, body));
        baseApi.sendRequest();
    }


    @Override
    public void onSuccess(Object result, int tag) {
        switch (tag){
            case UPDATE_TEAM:
                BaseInfo baseInfo=(BaseInfo) result;
                // Only code "1" closes the screen; "-4" reports missing permission, and every
                // other code, "-3" included, reports a failed edit.
                if ("1".equals(baseInfo.getCode())){
                    CommonUtil.toast("编辑成功");
                    finish();
                }else if("-3".equals(baseInfo.getCode())){
                    CommonUtil.toast("编辑失败");
                }else if("-4".equals(baseInfo.getCode())){
                    CommonUtil.toast("没有修改权限");
                }else {
                    CommonUtil.toast("编辑失败");
                }
                break;
            case UPDATEPHONE:
                BaseInfo baseInfoPhoto=(BaseInfo) result;
                if ("1".equals(baseInfoPhoto.getCode())){
                    // The returned URL replaces teamAvatar before the update is sent, so the team
                    // record gets the new avatar.
                    teamAvatar=baseInfoPhoto.getUrl();
                    LogUtil.e("上传车头像的url-----"+teamAvatar);
                    getCreateTeam();
                }else if ("-1".equals(baseInfoPhoto.getCode())){
                    CommonUtil.toast("上传格式错误");
                }else if("-2".equals(baseInfoPhoto.getCode())){
                    CommonUtil.toast("上传头像失败");
                }else if("-3".equals(baseInfoPhoto.getCode())){
                    CommonUtil.toast("没有可更新项");
                }else if("-4".equals(baseInfoPhoto.getCode())){
                    CommonUtil.toast("头像违规，请重试");
                }else {
                    CommonUtil.toast("上传头像失败");
                }
                // The picked file is deleted after every upload result; the preview is rolled back
                // only when the code is not "1".
                if ((null != mFile) && mFile.exists()) {
                    mFile.delete();
                    if (!"1".equals(baseInfoPhoto.getCode())){
                        if (!TextUtils.isEmpty(teamAvatar)){
                            ImageUtil.getInstance().setCircleCropLineImage(teamAvatar,binding.ivTeamHead);
                        }else {
                            ImageUtil.getInstance().setImage(R.mipmap.icon_head_image_default,binding.ivTeamHead);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onError(String message, String code, int tag) {
        // A failed upload discards the picked file and restores the earlier preview; a failed team
        // update only shows the message.
        if (tag==UPDATEPHONE){
            if ((null != mFile) && mFile.exists()) {
                mFile.delete();
                if (!TextUtils.isEmpty(teamAvatar)){
                    ImageUtil.getInstance().setCircleCropLineImage(teamAvatar,binding.ivTeamHead);
                }else {
                    ImageUtil.getInstance().setImage(R.mipmap.icon_head_image_default,binding.ivTeamHead);
                }
            }
        }
        CommonUtil.toast(message);
    }
}
