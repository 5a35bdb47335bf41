/*
 * Collects a feedback text, any of seven fixed tags and up to four uploaded pictures, then posts
 * them in one request. Each picture is uploaded on its own as soon as it is chosen. The returned
 * path and URL are inserted into listPic, which always ends with a null "add" slot. On submit the
 * listener builds a comma-joined tag string and a list of uploaded picture URLs, and getNet sends
 * them with the text and the stored phone number. Both requests report through onSuccess, told
 * apart by the UPPHONE and UPALL tags.
 */
package com.wd.shijingcarshared.ui.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BasePhotoActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.FeedbackInfo;
import com.wd.shijingcarshared.databinding.ActivityFeedbackBinding;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BasePhotoActivity implements HttpOnNextListener<Object> {
    ActivityFeedbackBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Rebuilt from scratch on every submit click, so tags from an earlier attempt never carry
     * over.
     */
    StringBuffer tag;
    List<FeedbackInfo> listTag = new ArrayList<>();
    /**
     * Uploaded pictures followed by a single null entry. The null renders the add button, and
     * because new uploads are inserted at the front it stays last.
     */
    private LinkedList<FeedbackInfo> listPic = new LinkedList<FeedbackInfo>();
    /**
     * Cleared and refilled from listPic on every submit, then passed as the "images" field of the
     * feedback body.
     */
    private List<String> images = new ArrayList<>();//上传图片路径集合
    private final static int UPPHONE = 1;//上传图片
    private final static int UPALL = 2;//提交

    private int num = 4;//图片最大数

    private File mFile;
    /**
     * Set when a picture file arrives and cleared in onResume. The upload therefore runs once, on
     * the first resume after picking.
     */
    private boolean isSelectPicPhone = false;

    @Override
    public View initContentView() {
        binding = ActivityFeedbackBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleFeedback;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        //输入字数监听
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = binding.etContent.getText().toString().trim();
                // Counts the trimmed text, so leading and trailing spaces are left out of the
                // "/280" counter.
                binding.tvNum.setText(content.length() + "/280");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //返回上一级
        titleBinding.ivBack.setOnClickListener(view -> {
            finish();
        });

        //提交
        binding.rlCommit.setOnClickListener(view -> {
            tag = new StringBuffer();
            images.clear();

            for (FeedbackInfo tagInfo : listTag) {
                if (tagInfo.getSelect()) {
                    tag.append(tagInfo.getName() + ",");
                }
            }

            String tagStr = tag.toString();
            // Drops the trailing comma. For example, selecting "功能建议" and "其他" builds "功能建议,其他,"
            // and sends "功能建议,其他". With nothing selected the string stays empty.
            if (tag.length() > 2) {
                tagStr = tagStr.substring(0, tagStr.length() - 1);
            }

            for (FeedbackInfo tempInfo : listPic) {
                // Skips the null add-slot so only real uploads are sent.
                if (tempInfo != null) {
                    images.add(tempInfo.getUrl());
                }
            }
            Logger.e("sjapp", "----images----" + images.size());

            // Returns without a request when the content is empty.
            getNet(tagStr);
        });

    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("意见反馈");
        setZoom(false);//不需要修剪
        headPic();
        initTag();//标签
        initPic();//图片
        initEvent();
    }

    private void initEvent() {
    }

    private void initPic() {
        binding.recyclerViewPic.setLayoutManager(new NoGridLayoutManager(this, 4));
        binding.recyclerViewPic.setAdapter(adapterPic);
        // Starts the list with only the add-slot, so a fresh screen shows just the add button.
        listPic.add(null);
        adapterPic.setNewData(listPic);
    }

    private void initTag() {
        listTag.add(new FeedbackInfo("功能建议", false));
        listTag.add(new FeedbackInfo("私占举报", false));
        listTag.add(new FeedbackInfo("车辆太少", false));
        listTag.add(new FeedbackInfo("计费问题", false));
        listTag.add(new FeedbackInfo("车辆故障", false));
        listTag.add(new FeedbackInfo("操控驾驶", false));
        listTag.add(new FeedbackInfo("其他", false));

        binding.recyclerViewTag.setLayoutManager(new NoGridLayoutManager(this, 4));
        binding.recyclerViewTag.setAdapter(adapterTag);
        adapterTag.setNewData(listTag);
    }

    BaseQuickAdapter<FeedbackInfo, BaseViewHolder> adapterTag = new BaseQuickAdapter<FeedbackInfo, BaseViewHolder>(R.layout.item_feedback_tag) {
        @Override
        protected void convert(BaseViewHolder baseViewHolder, FeedbackInfo info, int position) {
            CheckBox checkBox = baseViewHolder.getView(R.id.cbContent);
            checkBox.setChecked(info.getSelect());
            checkBox.setText(info.getName());
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the tag's own flag, which submit later reads, and redraws the grid
                    // so the checkbox mirrors it.
                    info.setSelect(!info.getSelect());
                    notifyDataSetChanged();
                }
            });
        }
    };

    BaseQuickAdapter<FeedbackInfo, BaseViewHolder> adapterPic = new BaseQuickAdapter<FeedbackInfo, BaseViewHolder>(R.layout.item_feedback_pic) {
        @Override
        public int getItemCount() {
            // Caps the grid at four cells. With four uploads plus the trailing null (five
            // entries), only the four pictures show and the add button disappears.
            return listPic.size()<=4?listPic.size():4;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, FeedbackInfo info, int position) {
            RelativeLayout rlNull = baseViewHolder.getView(R.id.rlNull);
            RelativeLayout rlAll = baseViewHolder.getView(R.id.rlAll);
            ImageView ivSubtract = baseViewHolder.getImageView(R.id.ivSubtract);

            // A null entry is the add-slot: it shows the empty placeholder and hides the picture
            // layout.
            if (info == null) {
                rlAll.setVisibility(View.GONE);
                rlNull.setVisibility(View.VISIBLE);
            } else {
                rlAll.setVisibility(View.VISIBLE);
                rlNull.setVisibility(View.GONE);

                ImageView ivPic = baseViewHolder.getImageView(R.id.ivPic);
                int round = StringUtil.dp2px(FeedbackActivity.this, 6);
                ImageUtil.getInstance().setRoundImage(info.getImage_url(), ivPic, round);
            }

            ivSubtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes by the position captured when this cell was bound, then redraws the
                    // whole grid.
                    listPic.remove(position);
                    notifyDataSetChanged();
                }
            });

            rlNull.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog();
                }
            });
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        Logger.e("sjapp", "-----onResume----isSelectPicPhone--" + isSelectPicPhone);
        // The picked file is only recorded by getHeadNet. The upload starts here, and only if the
        // file still exists on disk.
        if (isSelectPicPhone) {
            isSelectPicPhone = false;
            if (mFile != null && mFile.exists()) {
                getHeadPhoneNet(mFile);
            }
        }
    }

    protected void showDialog() {
        headDialog.showAtLocation(binding.llAll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 相册图片
     *
     * @param mFile
     */
    @Override
    public void getHeadNet(File mFile) {
        // Does no network work itself; it only stores the file and raises the flag that onResume
        // checks.
        isSelectPicPhone = true;
        this.mFile = mFile;
    }

    /**
     * 上传反馈图片
     */
    public void getHeadPhoneNet(File mFile) {
        // Sends the picture as a multipart part named "advice_image"; the response arrives in
        // onSuccess under UPPHONE.
        MultipartBody.Part fileBody = CreateRequestBodyUtil.createRequestBody("advice_image", mFile);
        BaseApi baseApi = new BaseApi(this, this, UPPHONE, true, RetrofitClient.getInstance().getApiService().getFeedBackPicNet(fileBody));
        baseApi.sendRequest();
    }

    /**
     * 意见反馈
     *
     * @param labelport
     */
    private void getNet(String labelport) {
        String phone = SPUtils.getInstance().getPhone();
        String content = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            CommonUtil.toast("请输入您的问题或建议");
            return;
        }

        BaseParameter parameter = BaseParameter.getHashMap();
        // The text, phone, label and image list travel in the request body built from this map;
        // the separate parameter map goes alongside it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("subscribe", content);
        map.put("images", images);
        map.put("label", labelport);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(map);
        BaseApi baseApi = new BaseApi(this, this, UPALL, true, RetrofitClient.getInstance().getApiService().getFeedBackNet(parameter, requestBody));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        if (tag == UPPHONE) {
            BaseInfo baseInfo = (BaseInfo) object;
            if (baseInfo.getCode().equals("1")) {
                // addFirst keeps the null add-slot at the end of the list, and the new picture
                // shows in the first cell.
                listPic.addFirst(new FeedbackInfo(baseInfo.getImage_path(), baseInfo.getImage_url()));
                adapterPic.setNewData(listPic);
            } else {
                CommonUtil.toast("上传失败");
            }
        } else if (tag == UPALL) {
            BaseInfo baseInfo = (BaseInfo) object;
            // Only code "1" closes the screen. Other codes keep the entered text and pictures so
            // the user can resubmit.
            if ("1".equals(baseInfo.getCode())) {
                CommonUtil.toast("提交成功");
                finish();
            } else {
                CommonUtil.toast("提交失败");
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        CommonUtil.toast(errorMsg);
    }

}
