package com.wd.shijingcarshared.ui.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActivityModificationUserInfoBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ModificationUserInfoActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityModificationUserInfoBinding binding;
    LayoutTitleBinding titleBinding;
    String type = "";
    String content = "";
    private final static int UPDATEINFO = 1;

    @Override
    public View initContentView() {
        binding = ActivityModificationUserInfoBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleModification;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.ivClear.setOnClickListener(view -> {
            binding.etName.setText("");
        });
        binding.tvSave.setOnClickListener(view -> {
            getUpdateNet();
        });
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String name = binding.etName.getText().toString().trim();
                binding.tvNum.setText(name.length() + "/6");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etSignature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String signature = binding.etSignature.getText().toString().trim();
                binding.tvNum.setText(signature.length() + "/40");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initData() {
        content = getIntent().getStringExtra("content");
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            type = "昵称";
        }
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        switch (type) {
            case "昵称":
                titleBinding.tvTitle.setText("修改昵称");
                binding.tvNameTag.setText("我的昵称");
                binding.etName.setText(content);
                binding.etName.setSelection(0);
                binding.llNickName.setVisibility(View.VISIBLE);
                binding.etSignature.setVisibility(View.GONE);
                if (content.length() > 6) {
                    binding.tvNum.setText("6/6");
                } else {
                    binding.tvNum.setText(content.length() + "/6");
                }
                binding.etName.setFocusable(true);
                binding.etName.setFocusableInTouchMode(true);
                binding.etName.requestFocus();
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                break;
            case "简介":
                titleBinding.tvTitle.setText("修改简介");
                binding.tvNameTag.setText("我的简介");
                binding.etSignature.setText(content);
                binding.tvNum.setText(content.length() + "/40");
                binding.etSignature.setVisibility(View.VISIBLE);
                binding.llNickName.setVisibility(View.GONE);
                binding.etSignature.setFocusable(true);
                binding.etSignature.setFocusableInTouchMode(true);
                binding.etSignature.requestFocus();
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                break;
        }
    }

    private void getUpdateNet() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter hashMap = BaseParameter.getHashMap();
        HashMap<String, Object> hashparams = new HashMap<>();
        hashparams.put("phone", phone);

        switch (type) {
            case "昵称":
                String newName = binding.etName.getText().toString().trim();
                if (TextUtils.isEmpty(newName)) {
                    toast("请输入昵称");
                    return;
                }
                hashparams.put("nickname", newName);
                break;
            case "简介":
                hashparams.put("introduction", binding.etSignature.getText().toString().trim());
                break;
        }

        RequestBody requestBody = CreateRequestBodyUtil.createRequestBody(hashparams);
        BaseApi baseapi = new BaseApi(this, mContext, UPDATEINFO, false, RetrofitClient.getInstance().getApiService().getUpdateInfoNet(hashMap, requestBody));
        baseapi.sendRequest();
    }

    @Override
    public void onSuccess(Object o, int whatCode) {
        if (whatCode == UPDATEINFO) {
            BaseInfo data = (BaseInfo) o;
            if ("1".equals(data.getCode())) {
                toast("修改成功");
                switch (type) {
                    case "昵称":
                        String newName = binding.etName.getText().toString().trim();
                        SPUtils.getInstance().putNickName(newName);
                        LiveEventBus.get("edit_user_info").post("昵称");
                        break;
                    case "简介":
                        String signature = binding.etSignature.getText().toString().trim();
                        SPUtils.getInstance().putSignature(signature);
                        LiveEventBus.get("edit_user_info").post("简介");
                        break;
                }
                finish();
            } else if ("-2".equals(data.getCode())) {
                toast("手机号未找到");
            } else if ("-3".equals(data.getCode())) {
                toast("没有可修改项");
            } else if ("-4".equals(data.getCode())) {
                toast("修改失败");
            } else if ("-5".equals(data.getCode())) {
                toast("昵称重复，不允许修改，请更换一个昵称");
            } else {
                toast("修改失败");
            }
        }
    }


    @Override
    public void onError(String string, String code, int whatCode) {
        toast(string);
    }

}
