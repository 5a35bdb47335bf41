package com.wd.shijingcarshared.ui.my;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActivityMessageBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleNoElevationBinding;
import com.wd.shijingcarshared.dialog.VersionDialog;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.my.fragment.MessageFragment;
import com.wd.shijingcarshared.ui.my.fragment.NotificationFragment;
import com.wd.shijingcarshared.utils.Logger;
import com.wd.shijingcarshared.utils.NotificationsUtils;
import com.wd.shijingcarshared.utils.SPUtils;

public class MessageActivity extends BaseActivity implements HttpOnNextListener<Object> {
    MessageFragment messageFragment;
    NotificationFragment notificationFragment;
    private ActivityMessageBinding binding;
    private final static int UNREAD = 1;
    private final static int READALL = 2;
    private LayoutTitleNoElevationBinding titleBinding;


    @Override
    public View initContentView() {
        binding = ActivityMessageBinding.inflate(LayoutInflater.from(this));
        titleBinding = binding.includeTitle;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.rgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbMessage:
                        binding.rbMessage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        binding.rbNotice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        selectedFragment(0);
                        break;
                    case R.id.rbNotice:
                        binding.rbNotice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        binding.rbMessage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        selectedFragment(1);
                        break;
                }
            }
        });
        titleBinding.ivBack.setOnClickListener(view -> finish());
        titleBinding.tvRight.setOnClickListener(view -> {
            showClearDialog();

        });
        binding.tvStart.setOnClickListener(view -> {
            NotificationsUtils.gotoSet(this);
        });

        binding.ivClose.setOnClickListener(view -> {
            isShow = false;
            binding.llNotification.setVisibility(View.GONE);
        });

    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("消息");
        phone = SPUtils.getInstance().getPhone();
        titleBinding.tvRight.setVisibility(View.VISIBLE);
        titleBinding.tvRight.setText("全部已读");
        selectedFragment(0);
    }

    String phone = "";

    private boolean isShow = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isShow) {
            if (NotificationsUtils.isNotificationEnabled(this)) {
                binding.llNotification.setVisibility(View.GONE);
            } else {
                binding.llNotification.setVisibility(View.VISIBLE);
            }
        } else {
            binding.llNotification.setVisibility(View.GONE);
        }

        getUnRead();
    }

    public void getUnRead() {
        Logger.e("activity的getUnRead");
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        BaseApi baseapi = new BaseApi(this, mContext, UNREAD, false, RetrofitClient.getInstance().getApiService().getUnReadNet(hashMap));
        baseapi.sendRequest();
    }

    private void getReadAll() {
        BaseParameter hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        BaseApi baseapi = new BaseApi(this, mContext, READALL, false, RetrofitClient.getInstance().getApiService().getReadAllNet(hashMap));
        baseapi.sendRequest();
    }

    public void selectedFragment(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragment(ft);
        switch (index) {
            case 0:
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                    ft.add(R.id.flAll, messageFragment);
                } else {
                    ft.show(messageFragment);
                }
                break;
            case 1:
                if (notificationFragment == null) {
                    notificationFragment = new NotificationFragment();
                    ft.add(R.id.flAll, notificationFragment);
                } else {
                    ft.show(notificationFragment);
                }
                break;
        }

        ft.commit();
    }

    private void showClearDialog() {
        VersionDialog versionDialog = new VersionDialog(this, new VersionDialog.BindControlCallBack() {

            public void bind() {
                getReadAll();
            }


        });
        versionDialog.setMsg("提示", "确定清除所有未读消息吗？", "删除信息");
        versionDialog.create();
        versionDialog.show();

    }

    private void hideFragment(FragmentTransaction ft) {
        if (messageFragment != null) {
            ft.hide(messageFragment);
        }
        if (notificationFragment != null) {
            ft.hide(notificationFragment);
        }

    }

    private void setReadNum(int content_num, TextView view) {
        if (content_num > 0) {
            view.setVisibility(View.VISIBLE);
            if (content_num < 100) {
                view.setText(content_num + "");
            } else {
                view.setText("99+");
            }

        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onSuccess(Object o, int whatCode) {
        if (whatCode == UNREAD) {
            BaseInfo baseInfo = (BaseInfo) o;
            if ("1".equals(baseInfo.getCode())) {
                setReadNum(baseInfo.getCount_notice_user(), binding.tvUserReadNum);
                setReadNum(baseInfo.getCount_notice(), binding.tvReadNum);
            } else {
                toast("刷新失败");
            }
        } else if (whatCode == READALL) {
            BaseInfo baseInfo = (BaseInfo) o;
            if ("1".equals(baseInfo.getCode())) {
                getUnRead();
                if (binding.rbMessage.isChecked()) {
                    if (messageFragment != null) {
                        messageFragment.toRefresh();
                    }
                } else {
                    if (notificationFragment != null) {
                        notificationFragment.toRefresh();
                    }
                }
            } else {
                toast("全部已读失败");
            }
        }
    }

    @Override
    public void onError(String string, String code, int whatCode) {
        toast(string);
    }
}
