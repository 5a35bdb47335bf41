/*
 * Edits a vehicle's name using a layout shared with user-info editing. initData prefills the name
 * field from the "content" extra, hides the signature field, shows a "/10" counter and a Save
 * action in the title bar, and focuses the field with the keyboard up. A text watcher keeps the
 * counter current as the user types. Save trims the text, rejects empty input, and posts phone,
 * name and the vehicle id taken from the "id" extra, closing the screen when the code is "1".
 */
package com.wd.shijingcarshared.ui.garage;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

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

public class ChangeNameActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityModificationUserInfoBinding binding;
    LayoutTitleBinding titleBinding;
    String type = "";
    String content = "";
    String vehicle_id = "";
    private static final int UPDATEINFO = 1;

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
        // Setting the text to empty fires the name watcher, which resets the counter to 0/10.
        binding.ivClear.setOnClickListener(view -> {
            binding.etName.setText("");
        });
        titleBinding.tvRight.setOnClickListener(view -> {
            getUpdateNet();
        });
        // EditText 监听
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 数量显示
                String userName = binding.etName.getText().toString().trim();
                binding.tvNum.setText(userName.length() + "/10");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Writes to the same tvNum counter with a "/40" limit; the signature field is hidden in
        // initData, so it only fires if that field is shown.
        binding.etSignature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String signature = binding.etSignature.getText().toString().trim();
                binding.tvNum.setText(signature.length() + "/40");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        content = getIntent().getStringExtra("content");
        // The vehicle id arrives under the "id" extra, not "vehicle_id", and is sent as vehicle_id
        // on save.
        vehicle_id = getIntent().getStringExtra("id");
        type = "昵称";
        titleBinding.tvRight.setVisibility(View.VISIBLE);
        titleBinding.tvRight.setText("保存");
        // A null or empty extra becomes "", so the length checks below cannot throw.
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        titleBinding.tvTitle.setText("车辆名称修改");
        binding.tvNameTag.setText("车辆名称");
        binding.etName.setText(content);
        // Puts the cursor at the start of the prefilled name.
        binding.etName.setSelection(0);
        binding.llNickName.setVisibility(View.VISIBLE);
        binding.etSignature.setVisibility(View.GONE);
        // The prefill counter uses the untrimmed length and is capped, so a 14-character name
        // shows 10/10 rather than 14/10.
        if (content.length() > 10) {
            binding.tvNum.setText("10/10");
        } else {
            binding.tvNum.setText(content.length() + "/10");
        }

        binding.etName.setFocusable(true);
        binding.etName.setFocusableInTouchMode(true);
        binding.etName.requestFocus();
        // 界面弹出时输入框获取焦点，弹出软键盘
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void getUpdateNet() {
        String phone = SPUtils.getInstance().getPhone();
        String name = binding.etName.getText().toString().trim();
        // Checks the trimmed text, so input made only of spaces is rejected with a prompt and no
        // request is sent.
        if (TextUtils.isEmpty(name)) {
            toast("请输入名称");
            return;
        }
        BaseParameter baseParameter = BaseParameter.getHashMap();
        HashMap params = new HashMap<>();
        params.put("phone", phone);
        params.put("name", name);
        params.put("vehicle_id", vehicle_id);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(params);
        BaseApi baseApi = new BaseApi(this, mContext, UPDATEINFO, true, RetrofitClient.getInstance().getApiService().getCarUpdateNameNet(baseParameter, body));
        baseApi.sendRequest();
    }

    @Override
    public void onSuccess(Object o, int tag) {
        if (tag == UPDATEINFO) {
            BaseInfo baseInfo = (BaseInfo) o;
            // Only "1" closes the screen; any other code keeps the edit open for another try.
            if (baseInfo.getCode().equals("1")) {
                toast("修改成功");
                finish();
            } else {
                toast("修改失败");
            }
        }
    }

    @Override
    public void onError(String errorMsg, String errCode, int tag) {
        toast(errorMsg);
    }
}
