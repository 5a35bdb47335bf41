/*
 * Plays one remote video stream for a fixed viewing time, then closes the screen. initData reads
 * the stream address, encoding, nickname and viewing time from the launching Intent. initVideo
 * builds a GStreamerVideo bound to the surface and relays its loading and no-signal events to
 * overlay views. setStartExperience starts a countdown whose finish calls watchExit. The back
 * button, the back key and the countdown all leave through watchExit, which releases the player
 * before finish; the activity lifecycle callbacks start, stop and close the same player.
 */
package com.wd.shijingcarshared.ui.home;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.AppExecutors;
import com.wd.shijingcarshared.base.BaseActivity;
import com.wd.shijingcarshared.databinding.ActivitySiteOnlookersBinding;
import com.wd.shijingcarshared.net.listener.HttpOnNextListener;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.DateUtil;
import com.wd.shijingcarshared.utils.SPUtils;
import com.wd.shijingcarshared.widget.CountDown;

import org.freedesktop.gstreamer.GStreamerVideo;

public class SiteOnlookersActivity extends BaseActivity implements HttpOnNextListener<Object> {
    public ActivitySiteOnlookersBinding binding;

    /**
     * Viewing time taken from the "look_time" extra; it stays 0 when that extra is empty.
     */
    private int lookTime = 0;
    private String nickName;
    private String watcher_ip;
    private String watcher_port;
    private String watcher_uuid;
    private String vehicle_encode_type;
    private CountDown countExperienceDown;
    /**
     * Stays null when initVideo returns early, and is reset to null once closed; every use checks
     * for null.
     */
    private GStreamerVideo videoHelper;
    private String phone;
    private SPUtils sp;
    /**
     * Kept as a single instance so removeCallbacks can cancel a pending delayed hide.
     */
    private final Runnable hideLoadingVideo1 = () -> binding.ivLoadingVideo1.setVisibility(View.GONE);

    @Override
    public View initContentView() {
        binding = ActivitySiteOnlookersBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initImmersionBar() {

    }

    @Override
    public void initListener() {
        Glide.with(this).load(R.drawable.icon_loading).into(binding.ivLoadingVideo1);
        Glide.with(this).load(R.drawable.icon_loading).into(binding.ivLoadingExit);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                watchExit();
            }
        });

    }

    @Override
    public void initData() {
        getIntent();
        nickName = getIntent().getStringExtra("nickName");
        vehicle_encode_type = getIntent().getStringExtra("vehicle_encode_type");
        watcher_ip = getIntent().getStringExtra("watcher_ip");
        watcher_port = getIntent().getStringExtra("watcher_port");
        watcher_uuid = getIntent().getStringExtra("watcher_uuid");
        String look_time = getIntent().getStringExtra("look_time");
        if (!TextUtils.isEmpty(look_time)){
            // Integer.parseInt throws NumberFormatException on non-numeric text, so the extra must
            // be digits, e.g. "60" gives 60.
            lookTime = Integer.parseInt(look_time);
        }
        sp = SPUtils.getInstance();
        phone = sp.getPhone();
        binding.tvNickName.setText(nickName);
        // The order matters: initVideo needs sp, which is set just above, to read the transport
        // protocol.
        initVideo();
        setStartExperience();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (videoHelper != null) {
            videoHelper.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Stops the stream before the superclass stop runs.
        myOnStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the player and worker threads first; the countdown is cancelled after
        // super.onDestroy.
        myOnDestroy();
        super.onDestroy();
        if (countExperienceDown != null) {
            countExperienceDown.cancel();
            countExperienceDown = null;
        }
    }

    private void myOnStop() {
        if (videoHelper != null) {
            videoHelper.stop();
        }
    }

    private void myOnDestroy() {
        AppExecutors.getInstance().shutdownDriveWorkThread();
        AppExecutors.getInstance().shutdownDriveScheduledWork();
        if (videoHelper != null) {
            videoHelper.close();
            // Cleared so a second call, e.g. watchExit followed by onDestroy, skips close.
            videoHelper = null;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            watchExit();
            // Consumes the back key so leaving always goes through watchExit; other keys return
            // false.
            return true;
        }
        return false;
    }

    @Override
    public void onSuccess(Object result, int method) {

    }

    @Override
    public void onError(String error, String code, int method) {
        toast(error);
    }

    private void initVideo() {
        if (TextUtils.isEmpty(watcher_ip) || TextUtils.isEmpty(watcher_port)) {
            toast("视频信息获取失败，请重新进入");
            return;
        }
        String ip = watcher_ip;
        String port = watcher_port;
        String videoId = watcher_uuid;
        String videoType = vehicle_encode_type;
        String videoStreamingProtocol = sp.getString("video_trans_protocol", "");

        // An empty or missing type defaults to H.265, so "h265" or "" gives true and "h264" gives
        // false.
        boolean ish265 = TextUtils.isEmpty(videoType) || videoType.equals("h265") || videoType.equals("H265") ? true : false;
        // The protocol comes from preferences and defaults to TCP, so "" or "tcp" gives true and
        // "udp" gives false.
        boolean isTCP = TextUtils.isEmpty(videoStreamingProtocol) || videoStreamingProtocol.equals("tcp") || videoStreamingProtocol.equals("TCP") ? true : false;
        videoHelper = new GStreamerVideo();
        int lrs = 10000;
        videoHelper.init(ip, port, videoId, ish265, isTCP, lrs, binding.surfaceVideo1.getHolder(), new GStreamerVideo.VideoListener() {
            @Override
            public void showLoading(boolean isShow) {
                if (isShow) {
                    // Cancels any pending delayed hide so it can't hide the indicator just shown;
                    // e.g. hide queued at 0 ms, show at 200 ms, indicator stays visible.
                    binding.getRoot().removeCallbacks(hideLoadingVideo1);
                    binding.getRoot().post(() -> {
                        binding.ivLoadingVideo1.setVisibility(View.VISIBLE);
                    });
                } else {
                    binding.getRoot().removeCallbacks(hideLoadingVideo1);
                    // The hide waits 500 ms, so a short show, hide, show flicker does not blink
                    // the indicator.
                    binding.getRoot().postDelayed(hideLoadingVideo1, 500);
                }
            }

            @Override
            public void showNoSignal(boolean isShow) {
                // Posted to the root view because the listener may be called off the UI thread;
                // the visibility checks skip redundant changes.
                binding.getRoot().post(() -> {
                    View textView = binding.tvNoSignal1;
                    if (isShow && textView.getVisibility() != View.VISIBLE) {
                        textView.setVisibility(View.VISIBLE);
                    } else if (!isShow && textView.getVisibility() != View.GONE) {
                        textView.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    private void setStartExperience() {
        countExperienceDown = new CountDown(lookTime, 1L, new CountDown.CountDownCallback() {
            @Override
            public void ongoingCallback(long value) {
                // Shows each countdown value with an "s" suffix, e.g. 30 becomes "30s".
                binding.tvTime.setText(value + "s");
                mqtttime++;
            }

            @Override
            public void onFinish() {
                // When the viewing time ends, the screen exits the same way as the back button.
                watchExit();
            }
        });
        countExperienceDown.start();
    }

    int mqtttime = 0;

    private void watchExit() {
        // When DateUtil.isLastDrivestart() is true, the call does nothing and the screen stays
        // open.
        if (!DateUtil.isLastDrivestart()) {
            binding.llLoadingExit.setVisibility(View.VISIBLE);
            myOnStop();
            myOnDestroy();
            // Finishes 800 ms later, so the exit loading overlay stays visible while the player
            // shuts down.
            binding.getRoot().postDelayed(() -> finish(), 800);
        }
    }

}
