package com.wd.shijingcarshared.ui.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.adapter.MyFragmentPagerAdapter;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.app.AppManager;
import com.wd.shijingcarshared.app.Constants;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.RtcAuthInfo;
import com.wd.shijingcarshared.databinding.ActivityMainBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.service.VoiceService;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.ui.login.DouYinLoginActivity;
import com.wd.shijingcarshared.ui.my.MessageDesActivity;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.ui.my.WebPlanActivity;
import com.wd.shijingcarshared.ui.splash.SplashActivity;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页：底部导航 + 各 tab 页；持有微信 api、语音小队服务
 */
public class MainActivity extends BaseActivity implements HttpOnNextListener<Object> {
    private static final int VOICE_TOKEN = 1;
    ActivityMainBinding binding;
    public IWXAPI msgApi;
    public VoiceService voiceService;
    private boolean voiceCreate;//绑定服务后是创建还是加入语音小队
    private boolean voiceBound;
    private AlertDialog loginExpiredDialog;

    private final ServiceConnection voiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            voiceService = ((VoiceService.LocalBinder) service).getService();
            onVoiceServiceReady();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            voiceService = null;
            voiceBound = false;
        }
    };

    @Override
    public View initContentView() {
        binding = ActivityMainBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.navigation.setOnNavigationItemSelectedListener(item -> {
            binding.viewpager.setCurrentItem(item.getItemId(), false);
            return true;
        });
    }

    @Override
    public void initData() {
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(Constants.WX_ID);
        List<Fragment> fragments = new ArrayList<>();
        Menu menu = binding.navigation.getMenu();
        addTab(menu, fragments, new HomeFragment(), "首页");
        addTab(menu, fragments, new MyGarageFragment(), "车库");
        addTab(menu, fragments, new CommunityFragment(), "社区");
        addTab(menu, fragments, new CustomerServiceFragment(), "客服");
        addTab(menu, fragments, new MineFragment(), "我的");
        binding.navigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        adapter.setData(fragments, null);
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(adapter);
        dealWithIntent(getIntent());
    }

    private void addTab(Menu menu, List<Fragment> fragments, Fragment fragment, String title) {
        menu.add(Menu.NONE, fragments.size(), fragments.size(), title).setIcon(R.mipmap.ic_launcher);
        fragments.add(fragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 车库页的拍照、相册、裁剪由本页调起（mContext.startActivityForResult），结果交回车库页
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyGarageFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        dealWithIntent(intent);
    }

    /**
     * 推送点击（app 未启动时先进首页）与登录过期
     */
    private void dealWithIntent(Intent intent) {
        if (intent.getBooleanExtra("LoginExpired", false)) {
            showLoginExpiredDialog();
            return;
        }
        String push = intent.getStringExtra("push");
        if (TextUtils.isEmpty(push)) {
            return;
        }
        intent.removeExtra("push");
        switch (push) {
            case "打开登录页":
                startActivity(new Intent(this, DouYinLoginActivity.class));
                break;
            case "线路详情":
                startActivity(new Intent(this, LineActivity.class).putExtra("map_id", intent.getStringExtra("map_id")));
                break;
            case "系统消息":
            case "个人消息":
                startActivity(new Intent(this, MessageDesActivity.class)
                        .putExtra("id", intent.getStringExtra("id"))
                        .putExtra("state", "系统消息".equals(push) ? "system" : "user"));//state user:个人消息 system:系统消息
                break;
            case "活动详情":
                Class<?> web = intent.getBooleanExtra("type", false) ? WebPlanActivity.class : WebActivity.class;
                startActivity(new Intent(this, web)
                        .putExtra("title", "活动详情")
                        .putExtra("url", intent.getStringExtra("url"))
                        .putExtra("isUrl", true));
                break;
        }
    }

    /**
     * 隐藏/显示底部导航（社区页全屏播放视频时隐藏）
     */
    public void hideBottom(boolean hide) {
        binding.navigation.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * 客服页软键盘收起时底部占位：导航栏显示时页面已在其上方，否则让出系统导航栏的高度
     */
    public int getCustomerServiceBottomSpace() {
        if (binding.navigation.getVisibility() == View.VISIBLE) {
            return 0;
        }
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(getWindow().getDecorView());
        return insets == null ? 0 : insets.getSystemWindowInsetBottom();
    }

    /**
     * 软键盘收起后去掉为键盘留下的底部内边距
     */
    public void clearFalseKeyboardPadding() {
        View root = binding.getRoot();
        if (root.getPaddingBottom() != 0) {
            root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), 0);
        }
    }

    /**
     * 绑定语音小队服务
     *
     * @param isCreate true 创建小队，false 加入 App.channelId 的小队
     */
    public void startVoiceService(boolean isCreate) {
        voiceCreate = isCreate;
        if (voiceService != null) {
            onVoiceServiceReady();
            return;
        }
        Intent intent = new Intent(this, VoiceService.class);
        intent.putExtra("isCreate", isCreate);
        voiceBound = bindService(intent, voiceConnection, Context.BIND_AUTO_CREATE);
    }

    private void onVoiceServiceReady() {
        if (voiceCreate) {
            voiceService.createTeam();
        } else {
            getVoiceToken(App.channelId);
        }
    }

    /**
     * 获取语音频道的 token，成功后加入频道
     */
    public void getVoiceToken(String channelId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getToken());
        map.put("phone", SPUtils.getInstance().getPhone());
        map.put("channel_id", channelId);
        new BaseApi(this, mContext, VOICE_TOKEN, false,
                RetrofitClient.getInstance().getApiService().getVoiceToken(map)).sendRequest();
    }

    public void unBindVoiceService() {
        if (voiceBound) {
            unbindService(voiceConnection);
            voiceBound = false;
        }
        voiceService = null;
    }

    /**
     * 登录过期：去登录，或以游客身份重新进入
     */
    public void showLoginExpiredDialog() {
        if (isFinishing() || (loginExpiredDialog != null && loginExpiredDialog.isShowing())) {
            return;
        }
        loginExpiredDialog = new AlertDialog.Builder(this)
                .setTitle("登录已过期")
                .setMessage("您的登录已过期，请重新登录")
                .setCancelable(false)
                .setPositiveButton("去登录", (dialog, which) -> startActivity(new Intent(mContext, DouYinLoginActivity.class)))
                .setNegativeButton("取消", (dialog, which) -> {
                    AppManager.getInstance().clear();
                    startActivity(new Intent(mContext, SplashActivity.class));
                })
                .show();
    }

    @Override
    public void onSuccess(Object model, int type) {
        if (type == VOICE_TOKEN) {
            RtcAuthInfo info = (RtcAuthInfo) model;
            if ("1".equals(info.getCode())) {
                App.setRtcAuthInfoToken(info);
                if (voiceService != null) {
                    voiceService.joinTeam(info);
                }
            } else {
                toast(info.getReason());
            }
        }
    }

    @Override
    public void onError(String errorMsg, String code, int type) {
        toast(errorMsg);
    }

    @Override
    protected void onDestroy() {
        unBindVoiceService();
        super.onDestroy();
    }
}
