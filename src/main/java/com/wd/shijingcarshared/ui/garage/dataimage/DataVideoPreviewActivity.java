/*
 * Plays one live video stream on a surface with GStreamerVideo, using the ip, port and uuid passed
 * by DataImageActivity. The helper is created in initData, started in onStart, stopped in onStop,
 * and closed and dropped in onDestroy. Its listener toggles a loading image and a no-signal label
 * by posting the view changes through the root view.
 */
package com.wd.shijingcarshared.ui.garage.dataimage;

import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivityDatavideoPreviewBinding;

import org.freedesktop.gstreamer.GStreamerVideo;

/** 数图传预览页面
 * File: DataVideoPreviewActivity /com/wd/shijingcarshared/ui/garage/dataimage
 **/
public class DataVideoPreviewActivity extends BaseActivity {


    ActivityDatavideoPreviewBinding binding;
    /**
     * Kept as a single Runnable instance so showLoading can cancel a pending hide with
     * removeCallbacks.
     */
    private final Runnable hideLoadingVideo1 = () -> binding.ivLoadingVideo1.setVisibility(View.GONE);

    private String ServerIp, ServerPort, ServerUuid;
    protected GStreamerVideo videoHelper1;


    @Override
    public View initContentView() {
        binding = ActivityDatavideoPreviewBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        ServerIp = getIntent().getStringExtra("ip");
        ServerPort = getIntent().getStringExtra("port");
        ServerUuid = getIntent().getStringExtra("uuid");

        initVideo();
    }


    private void initVideo() {
        videoHelper1 = new GStreamerVideo();
        videoHelper1.init(ServerIp, ServerPort, ServerUuid, true, true, 10000,
                binding.surfaceVideo1.getHolder(), new GStreamerVideo.VideoListener() {
                    @Override
                    public void showLoading(boolean isShow) {
                        // Showing cancels any hide still waiting, and hiding waits 500 ms; so if
                        // loading is shown again within 500 ms of a hide, the image never
                        // disappears.
                        if (isShow) {
                            binding.getRoot().removeCallbacks(hideLoadingVideo1);
                            binding.getRoot().post(() -> binding.ivLoadingVideo1.setVisibility(View.VISIBLE));
                        } else {
                            binding.getRoot().postDelayed(hideLoadingVideo1, 500);
                        }
                    }

                    @Override
                    public void showNoSignal(boolean isShow) {
                        binding.getRoot().post(() -> {
                            View view = binding.tvNoSignal1;
                            // Visibility is changed only when it differs from the wanted state.
                            if (isShow && view.getVisibility() != View.VISIBLE)
                                view.setVisibility(View.VISIBLE);
                            else if (!isShow && view.getVisibility() != View.GONE)
                                view.setVisibility(View.GONE);

                        });

                    }
                });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The null check skips start when no helper exists.
        if (videoHelper1 != null) videoHelper1.start();
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (videoHelper1 != null) videoHelper1.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoHelper1 != null) {
            videoHelper1.close();
            // Cleared so the null checks in onStart and onStop skip a closed helper.
            videoHelper1 = null;
        }
    }

}
