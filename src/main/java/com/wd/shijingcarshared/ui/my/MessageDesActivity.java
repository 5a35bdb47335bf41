package com.wd.shijingcarshared.ui.my;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.UserMessageDetialsBean;
import com.wd.shijingcarshared.databinding.ActivityMessageDesBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

public class MessageDesActivity extends BaseActivity implements HttpOnNextListener<Object> {
    private ActivityMessageDesBinding binding;
    private LayoutTitleBinding titleLayoutBinding;
    String phone;
    private String head = "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style><base href='https://api.carshare.example/v6/' /></header>";
    private final static int GETMESSAGEUSER = 1;
    private final static int GETMESSAGE = 2;
    String id;
    String state;

    @Override
    public View initContentView() {
        binding = ActivityMessageDesBinding.inflate(LayoutInflater.from(this));
        titleLayoutBinding = binding.includeTitle;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleLayoutBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        titleLayoutBinding.tvTitle.setText("消息详情");
        id = getIntent().getStringExtra("id");
        state = getIntent().getStringExtra("state");
        getMessage();
    }

    private void getMessage() {
        BaseParameter hashMap = BaseParameter.getHashMap();

        HashMap<String, Object> hashparams = new HashMap<>();
        hashparams.put("phone", phone);
        hashparams.put("notice_id", id);
        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(hashparams);

        if ("user".equals(state)) {
            binding.webView.setVisibility(View.VISIBLE);
            binding.messageImage.setVisibility(View.GONE);
            BaseApi baseapi = new BaseApi(this, this, GETMESSAGEUSER, false, RetrofitClient.getInstance().getApiService().getUserReadMessageNet(hashMap, requestBody));
            baseapi.sendRequest();
        } else {
            binding.webView.setVisibility(View.GONE);
            binding.messageTitle.setVisibility(View.GONE);
            binding.messageImage.setVisibility(View.VISIBLE);
            BaseApi baseapi = new BaseApi(this, this, GETMESSAGE, true, RetrofitClient.getInstance().getApiService().getReadMessageNet(hashMap, requestBody));
            baseapi.sendRequest();
        }
    }

    @Override
    public void onSuccess(Object o, int whatCode) {
        if (whatCode == GETMESSAGEUSER) {
            UserMessageDetialsBean data = (UserMessageDetialsBean) o;
            if ("1".equals(data.getCode())) {
                if ("h5page".equals(data.getType())) {
                    binding.messageTitle.setVisibility(View.GONE);
                    String result = data.getH5_url() + "?phone=" + phone + "&token=" + SPUtils.getInstance().getToken() + "&id=" + id;
                    binding.webView.loadUrl(result);
                } else {
                    String result = head + data.getContent_detail();
                    binding.messageTitle.setText(data.getTitle() + ":");
                    binding.webView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
                }
            } else {
                toast("请求失败");
            }
        } else if (whatCode == GETMESSAGE) {
            BaseInfo data = (BaseInfo) o;
            if ("1".equals(data.getCode())) {
                if (!TextUtils.isEmpty(data.getContent_url())) {
                    ImageUtil.getInstance().setImage(data.getContent_url(), binding.messageImage);
                } else {
                    String result = head + data.getContent_detail();
                    binding.webView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
                    binding.webView.setVisibility(View.VISIBLE);
                }
            } else {
                toast("请求失败");
            }
        }
    }

    @Override
    public void onError(String string, String code, int whatCode) {
        toast(string);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.webView.destroy();
    }
}
