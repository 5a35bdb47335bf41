/*
 * Non-cancelable notice dialog with a single confirm button, built from a view binding in the
 * constructor. Pressing that button is the only way the user can close it. It dismisses the dialog
 * and then calls clickNext on the callback when one was given.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogDriveofftipsBinding;

public class DriveOffTipsDialog extends Dialog {
    private Context context;
    private DriveOffTipsClickCallBack clickCallBack;
    DialogDriveofftipsBinding binding;

    public DriveOffTipsDialog(@NonNull Context context, DriveOffTipsClickCallBack callBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = callBack;
        setCancelable(false);
        init();
    }


    private void init() {
        binding = DialogDriveofftipsBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        binding.tvSuccessYes.setOnClickListener(v -> {
            dismiss();
            if (clickCallBack != null)
                clickCallBack.clickNext();
        });



    }

    public interface DriveOffTipsClickCallBack {
        void clickNext();
    }
}
