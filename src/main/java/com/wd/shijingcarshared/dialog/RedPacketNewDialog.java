/*
 * Shows a full-screen image red packet with a countdown that closes it automatically, and reports
 * how it was closed through RedPacketCallBack. The caller sets the image and duration with
 * setInfo, calls create() to build the views, and then calls show(), which starts the countdown.
 * Tapping the image reports receive, tapping close reports close(true), and the countdown reaching
 * its end reports close(false). Each of these paths ends in dismiss(), which also cancels the
 * countdown.
 */
package com.wd.shijingcarshared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.utils.ImageUtil;
import com.wd.shijingcarshared.widget.CountDown;

public class RedPacketNewDialog extends Dialog {

    /**
     * Assigned in create(). The countdown callbacks check it for null in case show() runs before
     * create().
     */
    TextView tvBackTime;
    private Context context;
    private String imageurl = "";
    /**
     * Passed to CountDown only when the countdown is first created. Later setInfo calls do not
     * change an existing countdown.
     */
    private int alltime =10;


    RedPacketCallBack mRedPacketCallBack;

    public RedPacketNewDialog(Context context, RedPacketCallBack redPacketCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.mRedPacketCallBack = redPacketCallBack;
        setCancelable(true);
    }

    public void setInfo(String imageurl, int alltime) {
        this.imageurl = imageurl;
        this.alltime = alltime;
    }

    @Override
    public void show() {
        super.show();
        // The countdown starts only after the window is shown, so each show restarts it.
        startCountDown();
    }

    @Override
    public void create() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.dialog_red_peacket_new, null);
        ImageView ivImage = view.findViewById(R.id.ivImage);
        tvBackTime = view.findViewById(R.id.tvBackTime);
        ImageView ivClose = view.findViewById(R.id.ivClose);

        setContentView(view);
        Window window = getWindow();
        if(null != window) {
            // MATCH_PARENT for both width and height makes the dialog window fill the screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);// 宽高铺满
        }
        if (!TextUtils.isEmpty(imageurl)) {
            ImageUtil.getInstance().setImage(imageurl, ivImage);
        }
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRedPacketCallBack.receive();
                dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRedPacketCallBack.close(true);
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Cancelling here covers every close path, including the dismiss() called from the
        // countdown's own onFinish.
        super.dismiss();
        // 关闭时停止倒计时
        if (countDown != null) {
            countDown.cancel();
        }
    }

    public interface RedPacketCallBack {
        void receive();

        void close(boolean isClick);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Created on the first show and reused afterwards, so later shows restart it with the duration
     * it was first created with.
     */
    private CountDown countDown;

    //是否正在倒计时
    private boolean isCountDown =false;

    // 开始倒计时
    private void startCountDown() {
        // 倒计时为空的时候，先实例化
        if (countDown == null) {
            // The callbacks read tvBackTime and mRedPacketCallBack when they fire, not when the
            // countdown is created.
            countDown = new CountDown(alltime, 1, new CountDown.CountDownCallback() {
                @Override
                public void ongoingCallback(long millisUntilFinished) {
                    isCountDown = true;
                    if (tvBackTime != null) {
                        // The remaining value is shown unchanged, followed by the text meaning
                        // "seconds until automatic close".
                        tvBackTime.setText(millisUntilFinished + " 秒后自动关闭");
                    }
                }

                @Override
                public void onFinish() {
                    isCountDown = false;
                    if (mRedPacketCallBack != null) {
                        mRedPacketCallBack.close(false);
                    }
                    if (tvBackTime != null) {
                        tvBackTime.setText("");
                    }
                    // Goes through the overridden dismiss(), which cancels this same countdown.
                    dismiss();
                }
            });
        }
        countDown.start();
    }

}
