/*
 * Non-cancelable confirmation dialog with a title, body text, a back button, a tappable tvXieyi
 * view and a confirm button, built from a view binding in the constructor. Callers set the texts
 * through the setters after construction and react through the two-method callback. Back only
 * closes the dialog, tvXieyi reports without closing, and confirm closes the dialog and then
 * reports.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogNewutilsmyvoiceBinding;

public class DialogMyVoiceUtils extends Dialog {
    private Context context;
    private DialogNewutilsmyvoiceBinding binding;

    private NewUtilsMyVoiceDialogClickCallBack clickCallBack;

    public interface NewUtilsMyVoiceDialogClickCallBack {
        void clickNext();
        void clickieyi();
    }


    public DialogMyVoiceUtils(@NonNull Context context, NewUtilsMyVoiceDialogClickCallBack callBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack=callBack;
        setCancelable(false);
        init();
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setContent(String content) {
        binding.tvContent.setText(content);
    }

    public void setBackText(String secondContent) {
        binding.tvback.setText(secondContent);
    }

    public void setRightText(String rightContext) {
        binding.tvYes.setText(rightContext);
    }

    private void init() {
        binding = DialogNewutilsmyvoiceBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvback.setOnClickListener(v -> {
            dismiss();
        });
        // Does not dismiss, so the dialog is still showing after clickieyi returns.
        binding.tvXieyi.setOnClickListener(v -> {
            if(clickCallBack!=null)
                clickCallBack.clickieyi();
        });
        // Dismissed first, so the dialog is already closed when clickNext runs; a null callback
        // just closes it.
        binding.tvYes.setOnClickListener(v -> {
            dismiss();
            if(clickCallBack!=null)
                clickCallBack.clickNext();
        });
    }


}
