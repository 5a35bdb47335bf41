/*
 * Shows a non-cancelable tips dialog: the back button only closes it, and the confirm button
 * closes it and then calls clickNext.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogRealnametipsBinding;

public class RealNameTipsDialog extends Dialog {
    private Context context;
    private DialogRealnametipsBinding binding;
    private RealNameTipsDialogClickCallBack clickCallBack;

    public RealNameTipsDialog(Context context, RealNameTipsDialogClickCallBack clickCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = clickCallBack;
        // Only the two buttons close this dialog, not a back press or an outside tap.
        this.setCancelable(false);
        init();
    }

    private void init() {
        binding = DialogRealnametipsBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        binding.tvback.setOnClickListener(view -> dismiss());
        binding.tvYes.setOnClickListener(view -> {
            // Dismissing first means the dialog is already closed when the callback runs; with a
            // null callback the button just closes the dialog.
            dismiss();
            if (clickCallBack != null) {
                clickCallBack.clickNext();
            }
        });
    }

    public interface RealNameTipsDialogClickCallBack {
        void clickNext();
    }
}
