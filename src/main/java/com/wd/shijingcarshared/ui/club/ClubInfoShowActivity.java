/*
 * Shows a club driving guide in a web view whose URL is fetched on start, while a countdown runs.
 * The confirm button, the opt-out button and the end of the countdown each open LineActivity with
 * the "map_id" extra and close this screen. Only the opt-out stores the club-show state, which
 * ClubCarDetialsActivity checks to skip this page next time.
 */
package com.wd.shijingcarshared.ui.club;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.clubhelpBean;
import com.wd.shijingcarshared.databinding.ActivityClubinfoshowBinding;
import com.wd.shijingcarshared.databinding.LayoutTitleBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.ui.home.LineActivity;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.CountDown;

/**
 * 俱乐部车辆驾驶指引页面
 */
public class ClubInfoShowActivity extends BaseActivity {

    ActivityClubinfoshowBinding binding;
    LayoutTitleBinding titleBinding;
    /**
     * Created on first use by startCountDown and reused; onDestroy cancels it only if it exists.
     */
    private CountDown countDown;
    String mapId = "";

    @Override
    public View initContentView() {
        binding = ActivityClubinfoshowBinding.inflate(LayoutInflater.from(mContext));
        titleBinding = binding.titleClubinfoshow;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        titleBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.tvInfoOk.setOnClickListener(v -> {
            startActivity(new Intent(mContext, LineActivity.class).putExtra("map_id",mapId));
            finish();
        });
        binding.tvNoShow.setOnClickListener(v -> {
            // Saving true makes the car detail screen go straight to LineActivity from now on.
            SPUtils.getInstance().putClubShowState(true);
            startActivity(new Intent(mContext, LineActivity.class).putExtra("map_id",mapId));
            finish();
        });
    }

    @Override
    public void initData() {
        titleBinding.tvTitle.setText("俱乐部车辆驾驶指引");
        mapId = getIntent().getStringExtra("map_id");
        getClubHelpUrl();
        //帮助页倒计时
        startCountDown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.x5Web.destroy();
        if (countDown != null) {
            countDown.cancel();
        }
    }

    private void startCountDown() {
        if (countDown == null) {
            // Built with 21 and 1. Each tick writes the time value into tvTime with a seconds-left
            // suffix. On finish it takes the same exit as the confirm button.
            countDown = new CountDown(21, 1, new CountDown.CountDownCallback() {
                @Override
                public void ongoingCallback(long time) {
                    binding.tvTime.setText(time + " s 后自动关闭");
                }

                @Override
                public void onFinish() {
                    startActivity(new Intent(mContext, LineActivity.class).putExtra("map_id",mapId));
                    finish();
                }
            });
        }
        countDown.start();
    }

    private void getClubHelpUrl() {
        BaseParameter params = BaseParameter.getHashMap();
        // Uses its own anonymous listener, so tag 1 here is not shared with other screens. A
        // failed request is ignored, leaving the web view blank while the countdown keeps running.
        BaseApi baseApi = new BaseApi(new HttpOnNextListener<Object>() {
            @Override
            public void onSuccess(Object object, int tag) {
                clubhelpBean bean = (clubhelpBean)object;
                if("1".equals(bean.getCode())){
                    if(bean.getData() != null){
                        // The guide page loads only when the code is "1" and the URL is non-empty.
                        if(!TextUtils.isEmpty(bean.getData().getPage_club_guide())){
                            binding.x5Web.loadUrl(bean.getData().getPage_club_guide());
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMsg, String code, int tag) {

            }
        }, mContext, 1, false, RetrofitClient.getInstance().getApiService().getClubHelpUrl(params));
        baseApi.sendRequest();
    }
}
