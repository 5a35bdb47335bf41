/*
 * Lets the user file an appeal against one billing expense. initData reads the expense id from the
 * intent and the phone from SPUtils, then requests the appeal details. A reply tagged
 * GetEditAppeal with code "1" fills in the order fields, builds the reason tags and starts the
 * picture grid. Picking a photo only records the file in getHeadNet, and the upload runs in
 * onResume. Commit checks that a reason and a description are present, gathers the picture urls
 * and posts the appeal. Every reply reaches onSuccess, which tells the three requests apart by
 * their tag.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BasePhotoActivity;
import com.wd.shijingcarshared.bean.AppealInfo;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.FeedbackInfo;
import com.wd.shijingcarshared.databinding.ActivityAppealEditBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.NoGridLayoutManager;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.utils.StringUtil;
import com.wd.shijingcarshared.widget.TagLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Description: 编辑申述
 */
public class AppealEditActivity extends BasePhotoActivity implements HttpOnNextListener<Object> {
    ActivityAppealEditBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Used as the grid's column count, and as the limit at which getItemCount stops showing more
     * entries.
     */
    private int num = 4;//图片数量
    /**
     * Uploaded pictures come first and a null placeholder sits last; the placeholder is drawn as
     * the "add picture" slot.
     */
    private LinkedList<FeedbackInfo> listPic = new LinkedList();
    /**
     * Rebuilt on every commit from the non-null entries of listPic, so the placeholder never
     * reaches the request.
     */
    private List<String> images = new ArrayList<>();
    private String billing_expense_id = "";
    private String phone = "";
    /**
     * These three tags let onSuccess tell apart the reply to each request sent through BaseApi.
     */
    private static final int GetEditAppeal=1;//编辑申述参数
    private static final int SelectPic=2;//编辑选中图片
    private static final int PutAppeal=3;//提交申述请求
    private boolean isSelectPic=false;
    /**
     * Set by getHeadNet and cleared in onResume before the upload, so each chosen file is uploaded
     * once.
     */
    private boolean isSelectPicPhone=false;
    File  filePhone;
    private String  vehicle_id="";
    private String  map_id="";
    /**
     * Both stay null while no reason is selected; the commit handler refuses to submit in that
     * case.
     */
    private TextView currTV;
    private AppealInfo.LableInfo  currInfo;
    private static final int REQUEST_SELECT_IMAGES_CODE = 1;
    List<AppealInfo.LableInfo>  listlabel=new ArrayList<>();
    @Override
    public View initContentView() {
        binding = ActivityAppealEditBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleAppealEdit;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.etDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter uses the trimmed text, so outer spaces are not counted; "  ab "
                // shows "2/280".
                String des = binding.etDes.getText().toString().trim();
                binding.tvNum.setText(des.length()+"/280");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        titleBinding.ivBack.setOnClickListener(v->{
            finish();
        });
        binding.rlCommit.setOnClickListener(v->{
            // A null currInfo means no reason tag is selected; getSubmitNet later reads its name
            // without a null check.
            if (currInfo==null){
                CommonUtil.toast("至少选择一个原因");
                return;
            }
            String content = binding.etDes.getText().toString().trim();
            if (TextUtils.isEmpty(content)){
                CommonUtil.toast("请填写申诉原因");
                return;
            }
            // Cleared first so that pressing commit again does not send the same urls twice.
            images.clear();
            for (FeedbackInfo info : listPic) {
                if(info!=null){
                    images.add(info.getUrl());
                }
            }

            getSubmitNet();
        });
    }

    @Override
    public void initData() {
        setZoom(false);//关闭缩放
        titleBinding.tvTitle.setText("订单申诉");
        billing_expense_id = getIntent().getStringExtra("billing_expense_id");
        phone = SPUtils.getInstance().getPhone();
        headPic();
        // The screen stays mostly empty until this reply arrives, because the tags and the picture
        // grid are built from it.
        getEditAppealNet();
        initevent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.e("sjapp","-----onResume---isSelectPic---"+isSelectPic);
        // The upload waits until the picker has closed and this screen is in front again; the flag
        // is reset before the file is checked.
        if (isSelectPicPhone){
            isSelectPicPhone=false;

            if (filePhone != null &&filePhone.exists()) {
                getHeadPhoneNet(filePhone);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Builds one TagLayout holding a TextView for each label in listlabel, and appends it to
     * llCause.
     */
    private void setCause() {
        TagLayout tagLayout = new TagLayout(this);
        LinearLayout.LayoutParams params;
        for (int i = 0; i < listlabel.size(); i++) {
            AppealInfo.LableInfo info = listlabel.get(i);
            String text = info.getName();
            TextView tv = new TextView(this);
            tv.setText(text);
            tv.setMaxLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setTextColor(getResources().getColor(R.color.gray_999));
            tv.setMaxWidth(StringUtil.dp2px(this,260));

            params =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 10, 10, 10);
            tv.setTextSize(12);
            tv.setGravity(Gravity.CENTER);

            tv.setLayoutParams(params);
            tv.setBackgroundResource(R.drawable.txt_appeal);
            tv.setOnClickListener(v->{
                // Tapping a tag other than the current one first clears the old one, so only one
                // reason is ever selected. Tapping A selects it; tapping B clears A and selects B;
                // tapping B again leaves none selected.
                if (currTV!=null&&currTV!=tv){
                    setViewState(currTV,false);
                    if (currInfo!=null){
                        currInfo.setSelect(false);
                    }
                }
                boolean select = info.getSelect();
                info.setSelect(!select);
                setViewState(tv,!select);
                if (!select){
                    currTV=tv;
                    currInfo=info;
                }else {
                    currTV=null;
                    currInfo=null;
                }
            });
            tagLayout.addView(tv);
        }
        // Each call adds a new TagLayout; it is called once for each successful GetEditAppeal
        // reply.
        binding.llCause.addView(tagLayout);
    }

    //选中效果切换
    private void setViewState(TextView tv,boolean isSelect) {
        if (isSelect){
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setBackgroundResource(R.drawable.bg_feedback_tag2);
        }else {
            tv.setTextColor(getResources().getColor(R.color.gray_999));
            tv.setBackgroundResource(R.drawable.bg_feedback_tag);
        }
    }


    /**
     * Fills the order section, turns the refund labels into unselected tags, and then sets up the
     * picture grid.
     */
    private void setDataView(AppealInfo data) {
        ImageUtil.getInstance().setRoundImage(data.getMap_thumbnail(), binding.ivPic,10);
        // vehicle_id and map_id are kept only so that getSubmitNet can send them back.
        vehicle_id = data.getVehicle_id();
        map_id = data.getMap_id();
        binding.tvSn.setText(data.getBilling_expense_sn());
        binding.tvLineName.setText(data.getMap_title());
        binding.tvPrice.setText(data.getBilling_expense_amount()+"电池");
        String[] refund_label = data.getRefund_label();
        for (String s : refund_label) {
            AppealInfo.LableInfo info = new AppealInfo.LableInfo();
            info.setName(s);
            listlabel.add(info);
        }
        setCause();
        initPic();
    }


    BaseQuickAdapter<FeedbackInfo,BaseViewHolder> adapterPic=new BaseQuickAdapter<FeedbackInfo,BaseViewHolder>(R.layout.item_feedback_pic) {
        @Override
        public int getItemCount() {
            // The count is capped at 4. With four pictures plus the placeholder, listPic has 5
            // entries, so only the 4 pictures show and the add slot disappears.
            return listPic.size()<=num?listPic.size():4;
        }

        @Override
        protected void convert(BaseViewHolder helper, FeedbackInfo item,int position) {
            RelativeLayout rlNull = helper.getView(R.id.rlNull);
            RelativeLayout rlAll = helper.getView(R.id.rlAll);
            ImageView subtract = helper.getImageView(R.id.ivSubtract);
            // A null entry is the placeholder and shows the empty "add" layout; any other entry
            // shows its image with rounded corners.
            if (item==null){
                rlAll.setVisibility(View.GONE);
                rlNull.setVisibility(View.VISIBLE);
            }else {
                rlAll.setVisibility(View.VISIBLE);
                rlNull.setVisibility(View.GONE);
                ImageView ivPic = helper.getImageView(R.id.ivPic);
                int pading = StringUtil.dp2px(AppealEditActivity.this, 6);
                ImageUtil.getInstance().setRoundImage(item.getImage_url(),ivPic,pading);
            }
            // Removes the entry at the position this row was bound with, then redraws every row so
            // the positions match the list again.
            subtract.setOnClickListener(v->{
                listPic.remove(position);
                notifyDataSetChanged();
            });
            // Tapping the empty slot opens the photo dialog provided by the base class.
            rlNull.setOnClickListener(v->{
                showDialog();
            });
        }
    };
    //初始化图片
    private void initPic() {
        binding.recyclerView.setLayoutManager(new NoGridLayoutManager(this,num));
        binding.recyclerView.setAdapter(adapterPic);
        // The null placeholder goes in last; uploads use addFirst, so it stays at the end.
        listPic.add(null);
        adapterPic.setNewData(listPic);
    }

    protected void showDialog() {
        // headDialog comes from BasePhotoActivity and is shown at the bottom, anchored to llAll.
        headDialog.showAtLocation(binding.llAll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    private void getEditAppealNet() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone",phone);
        // The expense id is sent only when the intent supplied one; the phone is always sent.
        if (!TextUtils.isEmpty(billing_expense_id)){
            hashMap.put("billing_expense_id",billing_expense_id);
        }
        new BaseApi(this,this,GetEditAppeal,true, RetrofitClient.getInstance().getApiService().getEditAppealNet(hashMap)).sendRequest();
    }


    @Override
    public void getHeadNet(File file) {
        // Nothing is uploaded here; onResume sees the flag and uploads filePhone if the file
        // exists.
        isSelectPicPhone=true;
       filePhone=file;

    }

    public  void getHeadPhoneNet(File file){
        BaseParameter hashMap = BaseParameter.getHashMap();
        // The file goes as a multipart part named "image", along with the shared base parameters.
        MultipartBody.Part requestBodyParam = CreateRequestBodyUtil.createRequestBody("image", file);
        new BaseApi(this,this,SelectPic,true, RetrofitClient.getInstance().getApiService().getExoensePicNet(requestBodyParam,hashMap)).sendRequest();
    }

    private void getSubmitNet() {
        String content = binding.etDes.getText().toString().trim();
        BaseParameter hashMap = BaseParameter.getHashMap();
        // The appeal fields travel in a request body built from this map, separate from the base
        // parameters.
        Map<String,Object> bodyMap=new HashMap<>();
        bodyMap.put("phone",phone);
        bodyMap.put("billing_expense_id",billing_expense_id);
        bodyMap.put("map_id",map_id);
        bodyMap.put("content",content);
        bodyMap.put("vehicle_id",vehicle_id);
        bodyMap.put("content_label",currInfo.getName());
        // images holds the picture urls collected by the commit handler just before this call.
        bodyMap.put("images",images);
        RequestBody BodyParams = CreateRequestBodyUtil.createRequestBody(bodyMap);
        new BaseApi(this,this,PutAppeal,true, RetrofitClient.getInstance().getApiService().getAppealNet(hashMap,BodyParams)).sendRequest();
    }

    @Override
    public void onSuccess(Object o, int tag) {
        switch (tag){
            case GetEditAppeal:{
                AppealInfo info= (AppealInfo) o;
                String code = info.getCode();
                switch (code){
                    // Only code "1" builds the page; any other code just shows a message, and the
                    // form stays empty.
                    case "1":{//获取订单信息成功
                        setDataView(info);
                        break;
                    }
                    case "-1":{//错误提示
                        CommonUtil.toast("数据格式错误");
                        break;
                    }
                    case "-2":{//错误提示
                        CommonUtil.toast("订单消费未找到");
                        break;
                    }
                    case "-3":{//错误提示
                        CommonUtil.toast("数据格式有误(建议联系客服解决)");
                        break;
                    }

                    default:{
                        CommonUtil.toast("获取信息失败");
                        break;
                    }
                }
                break;
            }
            case SelectPic:{//上传图片
                BaseInfo info= (BaseInfo) o;
                String code = info.getCode();
                if (code.equals("1")){//图片上传成功
                    // addFirst puts the new picture ahead of the others, keeping the placeholder
                    // last; setNewData then redraws the grid.
                    listPic.addFirst(new FeedbackInfo(info.getImage_path(), info.getImage_url()));
                    adapterPic.setNewData(listPic);
                }else {
                    CommonUtil.toast("上传失败");
                }
                break;
            }
            case PutAppeal:{//提交申述
                BaseInfo info= (BaseInfo) o;
                switch (info.getCode()){
                    // The screen finishes after starting the success page, so going back does not
                    // return to the filled-in form.
                    case "1":{
                        startActivity(new Intent(this,AppealSuccessActivity.class));
                        finish();
                        break;
                    }
                    case "-1":{
                        CommonUtil.toast("数据格式错误");
                        break;
                    }
                    case "-2":{
                        CommonUtil.toast("扣费账单明细未找打");
                        break;
                    }
                    case "-3":{
                        CommonUtil.toast("申诉工单已经存在，不允许重复提交");
                        break;
                    }
                    case "-4":{
                        CommonUtil.toast("申诉失败");
                        break;
                    }
                    case "-5":{
                        CommonUtil.toast("超时订单不支持申诉");
                        break;
                    }
                    default:{
                        CommonUtil.toast("服务器异常");
                        break;
                    }
                }
                break;
            }


        }
    }

    @Override
    public void onError(String msg, String exceptionType, int tag) {
        // Any failure shows the message passed in, whichever request it belongs to.
        CommonUtil.toast(msg);
    }

    private void initevent(){


    }


}
