/*
 * Shows a non-cancelable progress dialog that fills over three seconds, then closes itself and
 * reports onFinish unless the user cancels first. showFullScreen shows it in immersive mode and
 * starts the timer. Any dismissal cancels the timer.
 */
package com.wd.shijingcarshared.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogChangeVehicleBinding;
import com.wd.shijingcarshared.utils.CommonUtil;

public class ChangeVehicleDialog extends AppCompatDialog {
    /**
     * Declared before countDownTimer, so it already holds 3000 when that field's initializer runs;
     * both are set before the constructor body.
     */
    private int millisInFuture = 3000;    //倒计时总时间
    private ClickCallBack clickCallBack;
    private DialogChangeVehicleBinding binding;
    private Context context;

    public ChangeVehicleDialog(Context context, ClickCallBack clickCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = clickCallBack;
        binding = DialogChangeVehicleBinding.inflate(LayoutInflater.from(context));
        binding.pbContent.setMax(100);
        binding.pbContent.setProgress(0);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        initListener();
    }


    private void initListener() {
        // A cancel before the countdown ends passes through here and stops the timer, so onFinish
        // and the callback do not run.
        setOnDismissListener(dialog -> {
            countDownTimer.cancel();
        });

        binding.btnCancel.setOnClickListener(v -> dismiss());
    }


    //倒计时
    CountDownTimer countDownTimer = new CountDownTimer(millisInFuture, 100) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Progress is elapsed time over total time: with 2400 ms left it shows 600 of 3000, a
            // fifth of the bar. The first tick also replaces the max of 100 set in the
            // constructor.
            setProgress(millisInFuture - (int) millisUntilFinished, millisInFuture);
        }

        @Override
        public void onFinish() {
            dismiss();
            if (clickCallBack != null) {
                clickCallBack.onFinish();
            }
        }
    };

    public void setProgress(int intProgress, int maxProgressL) {
        binding.pbContent.setMax(maxProgressL);
        binding.pbContent.setProgress(intProgress);
    }


    public void showFullScreen() {
        // The window is kept unfocusable while it is shown and switched to immersive mode, then
        // made focusable again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        countDownTimer.start();
    }

    public interface ClickCallBack {
        void onFinish();
    }
}
