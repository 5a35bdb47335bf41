/*
 * Lets the user rename a rear camera, change its work mode or unbind it from their account. The
 * vehicle id, current name and work-mode permission come from the launching intent, and the phone
 * number comes from SPUtils. Renaming goes through ChangeRearNameActivity, and its result updates
 * the shown name. Unbinding asks for confirmation and then sends phone and vehicle_id as the
 * UNBIND request, and onSuccess turns the reply code into a toast. A REARSET_OVER event on
 * LiveEventBus closes the page.
 */
package com.wd.shijingcarshared.ui.garage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActivityRearinfochangeBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.DialogUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.RealNameAuthenticationDialog;

/**
 * 后摄信息修改页面
 */
public class RearCreamInfoChangeActivity extends BaseActivity implements HttpOnNextListener<Object> {

    String phone = ""; // 用户手机号
    String vehicleId = ""; // 车辆id
    String name = ""; // 车辆别名
    private static final int UNBIND = 3; //解绑车辆请求
    /**
     * The default true is overwritten in initData by the isSwitch extra, which becomes false when
     * the extra is absent.
     */
    boolean isSwitch = true; // 是否支持修改工作模式
    ActivityRearinfochangeBinding binding;
    LayoutTitleBinding titleBinding;

    @Override
    public View initContentView() {
        binding = ActivityRearinfochangeBinding.inflate(LayoutInflater.from(mContext));
        // The included title layout supplies the back button and the title text.
        titleBinding = binding.includeTitleRearchangeinfo;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish()); // 返回
        //解绑车辆
        binding.ivUnbindCar.setOnClickListener(v -> showUnboundDialog());
        //设置车辆别名
        binding.llName.setOnClickListener(v -> {
            // Passes the name currently shown plus the vehicle id. Request code 105 is matched in
            // onActivityResult to show the new name.
            Intent changeNameActivity = new Intent(this, ChangeRearNameActivity.class);
            String name = binding.tvName.getText().toString().trim();
            changeNameActivity.putExtra("content", TextUtils.isEmpty(name) ? "" : name);
            changeNameActivity.putExtra("id", vehicleId);
            startActivityForResult(changeNameActivity, 105);
        });
        //工作模式修改
        binding.llWorkMode.setOnClickListener(view -> {
            // isSwitch comes from the launching intent, so this page never decides itself whether
            // the work mode can change.
            if (isSwitch) {
                startActivity(new Intent(mContext, ChangeRearWorkModeActivity.class).putExtra("vehicle_id", vehicleId));
            } else {
                toast("不支持修改工作模式");
            }
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("后摄信息修改");
        phone = SPUtils.getInstance().getPhone();
        // vehicleId can be null if the extra is missing, and getUnbindNet then returns without
        // sending anything.
        vehicleId = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        isSwitch = getIntent().getBooleanExtra("isSwitch", false);
        binding.tvName.setText(name);
        initEvent();
    }

    /**
     * 监听后摄设置完成事件
     */
    private void initEvent() {
        // The observer is tied to this activity's lifecycle, and any posted REARSET_OVER value
        // closes the page whatever its content.
        LiveEventBus.get("REARSET_OVER", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
    }

    //解绑车辆请求
    private void getUnbindNet() {
        // TextUtils.isEmpty treats null and "" alike, so no unbind request is sent without a
        // vehicle id.
        if (TextUtils.isEmpty(vehicleId)) {
            return;
        }
        BaseParameter map = BaseParameter.getHashMap();
        map.put("phone", phone); // 手机号
        map.put("vehicle_id", vehicleId);
        // The UNBIND id routes the reply into the matching onSuccess branch.
        BaseApi getAllUserOrderList = new BaseApi(this, mContext, UNBIND, false,
                RetrofitClient.getInstance().getApiService().getUnBindCar(map));
        getAllUserOrderList.sendRequest();
    }


    //解绑车辆弹框
    private void showUnboundDialog(String temp) {
        // This overload puts a real-name dialog first. Its next button reads the stored
        // verification flag, shows the unbind confirmation if the flag is set, and otherwise
        // offers to open RealNameActivity. The ivUnbindCar click calls the no-argument version
        // directly.
        RealNameAuthenticationDialog realNameAuthenticationDialog = new RealNameAuthenticationDialog(mContext, new RealNameAuthenticationDialog.RealNameClickCallBack() {
            @Override
            public void clickNext() {
                if (SPUtils.getInstance().getIdCardVerified()) {
                    showUnboundDialog();
                } else {
                    DialogUtil dialogUtil = new DialogUtil(mContext, 1);
                    dialogUtil.setTitle("提示");
                    dialogUtil.setMessage("您还没有实名认证,暂时无法解绑,是否去实名认证?");
                    dialogUtil.setTwoConfirmBtn("去认证", v -> {
                        // After verifying, the user must start the unbind again, because nothing
                        // here resumes it.
                        startActivity(new Intent(mContext, RealNameActivity.class));
                    });
                    dialogUtil.setTwoCancelBtn("取消", v -> {
                    });
                    dialogUtil.setCancelable(false);
                    dialogUtil.show();
                }
            }
        });
        realNameAuthenticationDialog.show();
    }

    private void showUnboundDialog() {

        DialogUtil dialogUtil = new DialogUtil(mContext, 0);
        dialogUtil.setTitle("确认要解绑吗");
        dialogUtil.setMessage("解绑后关联的车辆后摄将失效");
        // Only the confirm button sends the unbind request, and cancel just closes the dialog.
        dialogUtil.setTwoConfirmBtn("确定", v -> {
            getUnbindNet();
        });
        dialogUtil.setTwoCancelBtn("取消", v -> {
        });
        dialogUtil.setCancelable(false);
        dialogUtil.show();


    }

    @Override
    public void onSuccess(Object result, int method) {
        if (method == UNBIND) {
            BaseInfo baseInfo = (BaseInfo) result;
            // Only code "1" closes the page. The listed failure codes show a message and keep the
            // page open for another try, and unlisted codes show nothing.
            switch (baseInfo.getCode()) {
                case "1":
                    toast(getString(R.string.unbundling_success));
                    finish();
                    break;
                case "-2":
                    toast(getString(R.string.user_not_found));
                    break;
                case "-3":
                    toast(getString(R.string.vehicle_not_belong_to_user));
                    break;
                case "-1":
                    toast(getString(R.string.parameter_format_error));
                    break;
                case "-4":
                    toast(getString(R.string.unbundling_failure));
                    break;
                case "-5":
                    toast("解绑失败,请先进行实名认证");
                    break;
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int method) {
        // Every request error shows the message it carries, since this page has only the unbind
        // request.
        toast(errorMsg);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 105:
                // data is null when the rename screen closes without setting a result, and the
                // shown name is then kept. The result code itself is not checked.
                if (data != null) {
                    String names = data.getStringExtra("name");
                    binding.tvName.setText(names);
                }
                break;
        }
    }
}
