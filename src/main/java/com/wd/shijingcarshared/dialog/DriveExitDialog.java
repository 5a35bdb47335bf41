/*
 * Action dialog with report, transfer and exit buttons, each reported through ClickCallBack. The
 * three-argument constructor can hide only the exit row, while the four-argument one can also hide
 * the transfer row. Both size the window to its content and wire the same listeners.
 * showFullScreen shows the dialog without breaking immersive mode.
 */
package com.wd.shijingcarshared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogDriveExitBinding;
import com.wd.shijingcarshared.utils.CommonUtil;

public class DriveExitDialog extends Dialog {
    private DialogDriveExitBinding binding;
    private ClickCallBack clickCallBack;
    private Context context;

    /**
     * isexit decides whether the exit row and its divider are shown; the transfer row keeps
     * whatever visibility the layout gives it.
     */
    public DriveExitDialog(Context context, ClickCallBack clickCallBack,boolean isexit) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = clickCallBack;
        binding = DialogDriveExitBinding.inflate(LayoutInflater.from(context));
        if (isexit){
            binding.lineExit.setVisibility(View.VISIBLE);
            binding.llExit.setVisibility(View.VISIBLE);
        }else {
            binding.lineExit.setVisibility(View.GONE);
            binding.llExit.setVisibility(View.GONE);
        }
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initListener();
    }

    /**
     * Works like the other constructor, plus istransfer, which shows the transfer row and its
     * divider together or hides both with GONE.
     */
    public DriveExitDialog(Context context, ClickCallBack clickCallBack,boolean isexit,boolean istransfer) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = clickCallBack;
        binding = DialogDriveExitBinding.inflate(LayoutInflater.from(context));
        if (isexit){
            binding.lineExit.setVisibility(View.VISIBLE);
            binding.llExit.setVisibility(View.VISIBLE);
        }else {
            binding.lineExit.setVisibility(View.GONE);
            binding.llExit.setVisibility(View.GONE);
        }
        if (istransfer){
            binding.lineTransfer.setVisibility(View.VISIBLE);
            binding.RlTransfer.setVisibility(View.VISIBLE);
        }else {
            binding.lineTransfer.setVisibility(View.GONE);
            binding.RlTransfer.setVisibility(View.GONE);
        }
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initListener();
    }

    private void initListener() {
        binding.ivClose.setOnClickListener(view -> dismiss());
        // Report only notifies and leaves the dialog open, unlike transfer and exit, which dismiss
        // before calling back. With a null callback, transfer and exit only dismiss, and report
        // does nothing.
        binding.btnReport.setOnClickListener(v -> {
            if (clickCallBack != null) {
                clickCallBack.onReport();
            }
        });
        binding.btnTransfer.setOnClickListener(view -> {
            dismiss();
            if (clickCallBack != null) {
                clickCallBack.onTransfer();
            }
        });

        binding.btnExit.setOnClickListener(view -> {
            dismiss();
            if (clickCallBack != null) {
                clickCallBack.onExit();
            }
        });
    }



    public void showFullScreen() {
        // Focus is withheld while the window appears, immersive mode is applied to its decor view,
        // and then focus is given back so the buttons work.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

     /**
      * Because report does not close the dialog, onReport can arrive several times from one
      * dialog.
      */
     public interface ClickCallBack {
         void onReport();

         void onTransfer();

         void onExit();

     }
}
