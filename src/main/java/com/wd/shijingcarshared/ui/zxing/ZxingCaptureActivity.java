package com.wd.shijingcarshared.ui.zxing;

import android.view.View;

import com.king.zxing.CaptureActivity;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.ActivityZxingCaptureBinding;

/**
 * 扫码页面：相机扫描二维码，识别成功后由 CameraScan 以 RESULT_OK 返回，
 * 结果放在 CameraScan.SCAN_RESULT，调用方用 CameraScan.parseScanResult(data) 读取。
 */
public class ZxingCaptureActivity extends CaptureActivity {

    private ActivityZxingCaptureBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zxing_capture;
    }

    /**
     * 用 ViewBinding 设置布局，返回 false 让 CaptureActivity 不再重复 setContentView。
     */
    @Override
    public boolean isContentView(int layoutId) {
        binding = ActivityZxingCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return false;
    }

    @Override
    public int getPreviewViewId() {
        return R.id.previewView;
    }

    @Override
    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }

    @Override
    public int getFlashlightId() {
        return R.id.ivFlashlight;
    }

    @Override
    public void initUI() {
        binding.tvTitle.setText("扫一扫");
        binding.ivLeft.setOnClickListener(v -> finish());
        binding.ivRight.setVisibility(View.GONE);
        super.initUI();
    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        getCameraScan().setPlayBeep(true).setVibrate(true);
    }
}
