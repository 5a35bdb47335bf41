/*
 * Shows a finished tank session's fight results. initData reads the phone from SPUtils and mapId
 * from the intent, then requests completed-drive data for that map. Code "1" fills the kill,
 * killed and kill-rank texts, other codes show toasts, and "-2" also closes the screen.
 */
package com.wd.shijingcarshared.ui.drive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.drivecompleteBean;
import com.wd.shijingcarshared.databinding.ActivityTankCompleteBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.BaseParameter;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;

import java.util.HashMap;

/**
 * 坦克
 */
public class DriveTankCompleteActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityTankCompleteBinding binding;
    /**
     * Filled in initData, but getCompleteDrive reads the phone from SPUtils again into a local.
     */
    private String phone = "";//手机号
    private String mapName = "";
    private String mapId = "";


    @Override
    public View initContentView() {
        binding = ActivityTankCompleteBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void initData() {
        phone = SPUtils.getInstance().getPhone();
        // Has to be read before getCompleteDrive runs, because it is sent as map_id.
        mapId = getIntent().getStringExtra("mapId");
        mapName = getIntent().getStringExtra("mapName");
        getCompleteDrive();
        initEvent();
    }


    public void getCompleteDrive() {
        String phone = SPUtils.getInstance().getPhone();
        HashMap hashMap = BaseParameter.getHashMap();
        hashMap.put("phone", phone);
        hashMap.put("map_id", mapId);
        new BaseApi(this, mContext, Complete_Drive, true, RetrofitClient.getInstance().getApiService().getCompleteDriveNet(hashMap)).sendRequest();

    }

    private static final int Complete_Drive = 8;
    private static final int H5 = 2;

    @Override
    public void onSuccess(Object resulte, int tag) {
        // Only the Complete_Drive tag is handled, and code "2" leaves the screen unchanged.
        if (tag == Complete_Drive) {
            drivecompleteBean bean = (drivecompleteBean) resulte;
            if ("1".equals(bean.getCode())) {
                // If fight_data is null, the text views keep their layout values.
                if (bean.getFight_data() != null) {
                    binding.tvKillNum.setText(bean.getFight_data().getCount_kill());
                    binding.tvKillerNum.setText(bean.getFight_data().getCount_killed());
                    binding.tvRankkill.setText(bean.getFight_data().getRank_kill());
                }
            } else if ("2".equals(bean.getCode())) {
            } else if ("-1".equals(bean.getCode())) {
                toast("数据格式错误");
            } else if ("-2".equals(bean.getCode())) {
                toast("因网络或余额不足,驾驶已提前结束");
                finish();
            } else {
                toast("请求失败");
            }
        }
    }

    /**
     * Any request failure just toasts the message it received.
     */
    @Override
    public void onError(String resulte, String code, int tag) {
        toast(resulte);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void initEvent() {

    }

}
