/*
 * Shows a non-cancelable real-name registration dialog whose next button goes on only once the
 * terms checkbox is ticked.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.databinding.DiaologRealnameBinding;

/**
 * 实名登记弹窗
 */
public class RealNameAuthenticationDialog extends Dialog {
    private Context context;
    DiaologRealnameBinding binding;

    public RealNameClickCallBack clickCallBack;

    public RealNameAuthenticationDialog(Context context, RealNameClickCallBack clickCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = clickCallBack;
        // Back press and outside taps do not close it; only the two buttons do.
        this.setCancelable(false);
        init();
    }

    private void init() {
        binding = DiaologRealnameBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        binding.ivCanael.setOnClickListener(view -> dismiss());
        binding.ivNext.setOnClickListener(view -> {
            if(binding.checkboxRealname.isChecked()){
                // Dismissed before clickNext, so the dialog is already closed when the callback
                // runs.
                dismiss();
                if (clickCallBack != null) {
                    clickCallBack.clickNext();
                }
            }else{
                // Without the tick the dialog stays open, and a toast shown through the
                // application instance asks the user to agree to the terms.
                Toast.makeText(App.getInstance(), "请阅读所有条款并勾选同意", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public interface RealNameClickCallBack {
        void clickNext();
    }
}
