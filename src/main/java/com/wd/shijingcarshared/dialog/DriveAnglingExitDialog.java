/*
 * Confirmation dialog that offers a transfer action and, optionally, an exit action, and reports
 * both through ClickCallBack. The constructor inflates the binding, shows or hides the exit row,
 * fixes the window height and wires the buttons. showFullScreen is an alternative to show() that
 * keeps the screen in immersive mode.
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
import com.wd.shijingcarshared.databinding.DialogDriveanglingExitBinding;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.StringUtil;

public class DriveAnglingExitDialog extends Dialog {
    private DialogDriveanglingExitBinding binding;
    private ClickCallBack clickCallBack;
    private Context context;

    public DriveAnglingExitDialog(Context context, ClickCallBack clickCallBack,boolean isexit) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = clickCallBack;
        binding = DialogDriveanglingExitBinding.inflate(LayoutInflater.from(context));
        // When isexit is false, both the exit row and its divider line are set to GONE, so they
        // take no space in the layout.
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
            // Height is pinned at 283 dp, converted to pixels for this device; width follows the
            // content.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, StringUtil.dp2px(context,283));
        }
        initListener();
    }

    private void initListener() {
        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.btnTransfer.setOnClickListener(view -> {
            // Each action dismisses the dialog first and then notifies; with a null callback the
            // button just closes the dialog.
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
        // The window is made non-focusable while it appears so that showing it does not bring the
        // system bars back. Immersive flags are then applied to its decor view, and focus is
        // restored afterwards so the buttons receive input.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

     public interface ClickCallBack {
         void onTransfer();

         void onExit();

     }
}
