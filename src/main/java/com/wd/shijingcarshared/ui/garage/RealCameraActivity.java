package com.wd.shijingcarshared.ui.garage;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.bean.BaseInfo;
import com.wd.shijingcarshared.databinding.ActivityCameraBinding;
import com.wd.shijingcarshared.net.BaseApi;
import com.wd.shijingcarshared.net.CreateRequestBodyUtil;
import com.wd.shijingcarshared.net.RetrofitClient;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 实名认证拍摄证件：预览后拍照，照片存入应用目录并上传（api/upload），返回服务器给的文件名（picname）
 */
public class RealCameraActivity extends BaseActivity implements HttpOnNextListener<Object> {
    ActivityCameraBinding binding;
    private Camera camera;
    private static final int Upload = 1;

    @Override
    public View initContentView() {
        binding = ActivityCameraBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.btnCancle.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.btnShoot.setOnClickListener(v -> shoot());
    }

    @Override
    public void initData() {
        binding.tvHint.setText("请将身份证人像面置于框内拍摄");
        binding.textureview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                openCamera(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                releaseCamera();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    private void openCamera(SurfaceTexture surface) {
        try {
            camera = Camera.open();
            if (camera == null) {
                toast("无法打开相机");
                return;
            }
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            toast("无法打开相机");
            releaseCamera();
        }
    }

    private void shoot() {
        if (camera == null) {
            toast("相机未就绪");
            return;
        }
        binding.btnShoot.setEnabled(false);
        camera.takePicture(null, null, (data, cam) -> {
            if (data == null || data.length == 0) {
                binding.btnShoot.setEnabled(true);
                toast("拍摄失败,请重试");
                cam.startPreview();
                return;
            }
            String picname = "realname_" + SPUtils.getInstance().getPhone() + "_" + System.currentTimeMillis() + ".jpg";
            File dir = getExternalFilesDir("realname");
            File file = new File(dir == null ? getFilesDir() : dir, picname);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (IOException e) {
                binding.btnShoot.setEnabled(true);
                toast("保存失败,请重试");
                cam.startPreview();
                return;
            }
            new BaseApi(this, this, Upload, true, RetrofitClient.getInstance().getApiService()
                    .uploadRealNameFile(CreateRequestBodyUtil.createRequestBody("file", file))).sendRequest();
        });
    }

    @Override
    public void onSuccess(Object o, int tag) {
        BaseInfo info = (BaseInfo) o;
        // 认证接口用服务器保存的文件名
        if ("1".equals(info.getCode()) && !TextUtils.isEmpty(info.getFilename())) {
            setResult(RESULT_OK, new Intent().putExtra("picname", info.getFilename()));
            finish();
        } else {
            onError("上传失败,请重试", info.getCode(), tag);
        }
    }

    @Override
    public void onError(String errorMsg, String code, int tag) {
        toast(errorMsg);
        binding.btnShoot.setEnabled(true);
        if (camera != null) {
            camera.startPreview();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (camera == null && binding.textureview.isAvailable()) {
            openCamera(binding.textureview.getSurfaceTexture());
        }
    }

    @Override
    protected void onPause() {
        releaseCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}
