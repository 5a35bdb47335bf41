/*
 * Lets the user rename one rear camera. The current name comes in the "content" intent extra and
 * the record id in the "id" extra. The name is edited in a single field with a live length
 * counter, and getUpdateNet posts the trimmed name to the server. The reply returns through
 * onSuccess or onError, matched on the UPDATEINFO tag, and a successful save hands the new name
 * back to the calling screen as the activity result.
 */
package com.wd.shijingcarshared.ui.garage;

import android.content.Intent;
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
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;

public class ChangeRearNameActivity  extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityModificationUserInfoBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Request tag given to BaseApi and handed back as the what argument, so onSuccess can tell
     * this reply apart.
     */
    private static final int UPDATEINFO = 0x001;
    String type="";
    String content="";
    /**
     * Camera record id from the "id" extra, sent as camera_vehicle_id; it becomes null if the
     * extra is missing.
     */
    String vehicle_id="";

    @Override
    public View initContentView() {
        binding = ActivityModificationUserInfoBinding.inflate(LayoutInflater.from(this));
        titleBinding=binding.includeTitleModification;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener((View v) -> {
            finish();
        });

        binding.ivClear.setOnClickListener((View v) -> {
            binding.etName.setText("");
        });

        titleBinding.tvRight.setOnClickListener((View v) -> {
            getUpdateNet();
        });

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed text, so leading and trailing spaces are not counted: "  ab "
                // shows 2/10.
                String txt = binding.etName.getText().toString().trim();
                binding.tvNum.setText(txt.length()+"/10");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etSignature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Writes to the same tvNum as the name watcher, but with a limit of 40; initData
                // hides etSignature, so this screen shows the name count.
                String txt = binding.etSignature.getText().toString().trim();
                binding.tvNum.setText(txt.length()+"/40");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {
        content=getIntent().getStringExtra("content");
        vehicle_id=getIntent().getStringExtra("id");
        type="昵称";
        titleBinding.tvRight.setVisibility(View.VISIBLE);
        titleBinding.tvRight.setText("保存");
        // Turns a missing or empty extra into "" so the length checks below never see null.
        if(TextUtils.isEmpty(content))
        {
            content="";
        }
        titleBinding.tvTitle.setText("后摄名称修改");
        binding.tvNameTag.setText("后摄名称");
        binding.etName.setText(content);
        binding.etName.setSelection(0);
        binding.llNickName.setVisibility(View.VISIBLE);
        binding.etSignature.setVisibility(View.GONE);

        // Runs after setText above, so this clamped value is what shows even if the name watcher
        // fired during setText: a 12-character name shows 10/10 rather than 12/10.
        if(content.length()>10)
        {
            binding.tvNum.setText("10/10");
        }
        else
        {
            binding.tvNum.setText(content.length()+"/10");
        }
        binding.etName.setFocusable(true);
        binding.etName.setFocusableInTouchMode(true);
        binding.etName.requestFocus();
        // Opens the soft keyboard together with the window, so the focused name field is ready for
        // typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void getUpdateNet()
    {
        String phone= SPUtils.getInstance().getPhone();
        String name=binding.etName.getText().toString().trim();
        // A blank or all-space name stops here with a toast, and no request is sent.
        if(TextUtils.isEmpty(name))
        {
            toast("请输入名称");
            return;
        }
        BaseParameter map= BaseParameter.getHashMap();
        map.put("phone",phone);
        map.put("name",name);
        map.put("camera_vehicle_id",vehicle_id);
        BaseApi btcApi = new BaseApi(this, mContext, UPDATEINFO, true, RetrofitClient.getInstance().getApiService().getRearCreameNameNet(map));
        btcApi.sendRequest();
    }
    @Override
    public void onSuccess(Object data, int what) {
        if(what==UPDATEINFO)
        {
            BaseInfo info=(BaseInfo)data;
            // Only code "1" counts as success; any other code toasts a failure and leaves the
            // screen open for another try.
            if(info.getCode().equals("1"))
            {
                toast("修改成功");
                Intent intent=new Intent();
                // Returns the same trimmed text that was sent, under the "name" extra with result
                // code 106, for the opening screen to read.
                intent.putExtra("name",binding.etName.getText().toString().trim());
                setResult(106,intent);
                finish();
            }
            else
            {
                toast("修改失败");
            }
        }
    }

    @Override
    public void onError(String reason, String code, int what) {
        toast(reason);
    }
}
