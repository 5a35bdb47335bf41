/*
 * Settings screen: each row either opens another screen, sends a request, or shows a confirm
 * dialog. Requests go through BaseApi with this activity as listener and an int tag. onSuccess
 * branches on that tag to cast the reply, then opens a web page or logs out. Cache clearing and
 * logout run in the EXIT_LOGIN bus observer, keyed by the same type strings that showScanDialog
 * hands to the dialog. An account-deletion dialog shares a 15-step countdown that rewrites its
 * confirm label.
 */
package com.wd.shijingcarshared.ui.my;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.app.AppManager;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.bean.H5PageEntity;
import com.wd.shijingcarshared.databinding.ActivitySettingBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.dialog.ExitDialog;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.garage.RealNameActivity;
import com.wd.shijingcarshared.ui.my.userinfo.userInfoActivity;
import com.wd.shijingcarshared.ui.splash.SplashActivity;
import com.wd.shijingcarshared.utils.DataCleanManager;
import com.wd.shijingcarshared.utils.DeleteDialog;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.CountDown;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class SettingActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivitySettingBinding binding;
    LayoutTitleBinding titleBinding;
    DeleteDialog deleteDialogUtils;
    private CountDown countDown;//注销计时器
    /**
     * Request tags: onSuccess picks both its branch and the reply's cast by comparing against
     * these, so each value must stay distinct.
     */
    private final static int NEWPEOPLE = 1;//新手指引 H5 页面
    private final static int DELETEUSER = 2;//删除账号
    private final static int H5page = 4;//获取H5

    @Override
    public View initContentView() {
        binding = ActivitySettingBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitleSetting;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> finish());
        binding.tvSwitch.setOnClickListener(v -> {
            //切换城市
        });
        //新手指引
        binding.tvSplash.setOnClickListener(v -> {
            // The reply comes back to onSuccess under NEWPEOPLE, which opens the guide URL from it
            // in WebActivity.
            new BaseApi(SettingActivity.this, this, NEWPEOPLE, false,
                    RetrofitClient.getInstance().getApiService().getH5Net()).sendRequest();
        });
        binding.tvCache.setOnClickListener(v -> {
            // The "cache" type string matches a case in the EXIT_LOGIN observer set up in
            // initevent, and that case is where the cache is actually cleared.
            showScanDialog("是否清除缓存？", "cache");
        });
        binding.tvAbout.setOnClickListener(v -> {
            startActivity(new Intent(this, AboutActivity.class));
        });
        //备案查询
        binding.tvBeiAn.setOnClickListener(v -> {
            startActivity(new Intent(mContext, WebPlanActivity.class)
                    .putExtra("title", "备案查询")
                    .putExtra("url", "https://beian.miit.gov.cn/")
                    .putExtra("isUrl", true));
        });
        //注销
        binding.tvWriteOff.setOnClickListener(v -> {
            startActivity(new Intent(this, LogoffInfoActivity.class));
        });

        // "exit" matches the logout case of the EXIT_LOGIN observer in initevent.
        binding.tvExit.setOnClickListener(v -> showScanDialog("确定要退出当前账号吗？", "exit"));

        binding.tvRealName.setOnClickListener(v -> {
            startActivity(new Intent(this, RealNameActivity.class));
        });
        binding.tvYiShouJi.setOnClickListener(v -> {
            startActivity(new Intent(this, userInfoActivity.class));
        });
        //隐私协议
        binding.tvYinsi.setOnClickListener(v -> {
            startActivity(new Intent(this, YinsiActivity.class));
        });
        //第三方共享清单
        binding.tvGongXiang.setOnClickListener(v -> {
            // The H5 reply is handled under the H5page tag, which opens the third-party sharing
            // list page.
            getH5Net();
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("设置");
        // The observer is bound to this activity as lifecycle owner, so it is tied to this
        // screen's lifetime rather than registered globally.
        initevent();//初始化监听
    }

    //监听退出登录事件
    private void initevent() {
        LiveEventBus.get("EXIT_LOGIN", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String event) {
                // Switching on a String dereferences it, so a null event would throw here. The
                // "delete" case deliberately does nothing.
                switch (event) {
                    case "delete":
                        break;
                    case "exit":
                        //退出登录
                        SPUtils.getInstance().logoutClear();
                        AppManager.getInstance().clear();
                        startActivity( new Intent(mContext, SplashActivity.class));
                        break;
                    case "cache":
                        //清除缓存
                        DataCleanManager.clearAllCache(SettingActivity.this);
                        toast("清除缓存成功");
                        break;
                }
            }
        });
    }

    /**
     * Sends the stored phone in a request body built from the map, with BaseParameter passed
     * separately; the reply is handled under the DELETEUSER tag.
     */
    private void deleteUser() {
        String phone = SPUtils.getInstance().getPhone();
        BaseParameter baseParameter = BaseParameter.getHashMap();
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        RequestBody body = CreateRequestBodyUtil.createRequestBody(map);
        new BaseApi(SettingActivity.this, this, DELETEUSER, true,
                RetrofitClient.getInstance().getApiService().deleteUserNet(baseParameter, body)).sendRequest();
    }

    //注销弹窗
    private void showdelete2() {
        // The dialog is built once and reused. Later calls skip setup and only reset the label and
        // show it again.
        if (deleteDialogUtils == null) {
            deleteDialogUtils = new DeleteDialog(mContext, 0);

            deleteDialogUtils.setTitle("账号注销");
            deleteDialogUtils.setMessage("注销之后余额不退回，所有数据不再保留，建议您消费完毕后再注销！");

            // The countdown is cancelled before the deletion request so its callbacks stop
            // rewriting the label of a dialog that has been acted on.
            deleteDialogUtils.setTwoConfirmBtn("", v -> {
                if (countDown != null) {
                    countDown.cancel();
                }
                deleteUser();
            });
            deleteDialogUtils.setTwoCancelBtn("返回", v -> {
                if (countDown != null) {
                    countDown.cancel();
                }
            });
            // The dialog is not cancelable, so only the two buttons close it.
            deleteDialogUtils.setCancelable(false);
        }
        // Resetting to the start value 15 with the flag false on every showing keeps the label in
        // step with startTime, which restarts the count from 15.
        deleteDialogUtils.setcontents("确定注销(15)", false);
        deleteDialogUtils.show();
        startTime();//开启计时
    }

    /**
     * 开启时间倒计时
     */
    private void startTime() {
        // The first call creates a countdown of 15 with step 1. Later calls cancel and restart the
        // same instance, so each showing counts from 15 again. Each tick writes the received time
        // into the label, for example "确定注销(" + time + ")".
        if (countDown == null) {
            countDown = new CountDown(15L, 1L, new CountDown.CountDownCallback() {
                @Override
                public void ongoingCallback(long time) {
                    if (deleteDialogUtils != null) {
                        deleteDialogUtils.setcontents("确定注销(" + time + ")", false);
                    }
                }

                @Override
                public void onFinish() {
                    // At the end the count is dropped from the label and the flag turns true,
                    // unlike the false passed while counting.
                    if (deleteDialogUtils != null) {
                        deleteDialogUtils.setcontents("确定注销", true);
                    }
                }
            });
            countDown.start();
        } else {
            countDown.cancel();
            countDown.start();
        }
    }

    private void getH5Net() {
        new BaseApi(SettingActivity.this, this, H5page, false,
                RetrofitClient.getInstance().getApiService().getH5Page()).sendRequest();
    }

    //弹窗
    private void showScanDialog(String content, String type) {
        // A new dialog is made on every call; the type string is what ties the user's choice to
        // the matching EXIT_LOGIN case.
        ExitDialog dialog = new ExitDialog(this);
        dialog.setMsg(content, type);
        dialog.create();
        dialog.show();
    }

    @Override
    public void onSuccess(Object object, int tag) {
        // The cast depends on the tag: NEWPEOPLE and DELETEUSER replies are BaseInfo, H5page
        // replies are H5PageEntity. Writing "1".equals(...) means a null code falls to the failure
        // toast instead of throwing.
        if (tag == NEWPEOPLE) {
            //新手指引
            BaseInfo baseInfo = (BaseInfo) object;
            if ("1".equals(baseInfo.getCode())) {
                startActivity(new Intent(SettingActivity.this, WebActivity.class)
                        .putExtra("title", "新手指引")
                        .putExtra("url", baseInfo.getPage_guide_shared())
                        .putExtra("isUrl", true));

            } else {
                toast("请求失败");
            }
        } else if (tag == DELETEUSER) {
            BaseInfo baseInfo = (BaseInfo) object;
            if ("1".equals(baseInfo.getCode())) {
                toast("注销成功");
                //退出登录
                SPUtils.getInstance().logoutClear();
                AppManager.getInstance().clear();
                // The same logout sequence as the "exit" event case.
                startActivity(new Intent(mContext, SplashActivity.class));

            } else {
                toast("请求失败");
            }
        } else if (tag == H5page) {
            H5PageEntity h5PageEntity = (H5PageEntity) object;
            if ("1".equals(h5PageEntity.getCode())) {
                //启动H5页面
                startActivity(new Intent(SettingActivity.this, WebActivity.class)
                        .putExtra("title", "个人信息第三方共享清单")
                        .putExtra("url", h5PageEntity.getPage_privacy_third_party())
                        .putExtra("isUrl", true));
            } else {
                toast("请求失败");
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        // Every tag shares this path, so a failed request only shows the message and changes no
        // state.
        toast(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after cancelling means a later startTime would build a fresh countdown
        // instead of restarting this one.
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }

    }
}
