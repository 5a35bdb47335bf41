/*
 * Non-cancelable two-button confirmation dialog built from a view binding in the constructor, so
 * its text setters work any time after construction. The back button only closes it, while the
 * confirm button closes it and then calls clickNext on the optional callback. Because of
 * setCancelable(false), the back key and outside touches do not close it.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogNewutils1Binding;

public class DialogNewUtils extends Dialog {
    private Context context;
    private DialogNewutils1Binding binding;

    private NewUtilsDialogClickCallBack clickCallBack;

    public interface NewUtilsDialogClickCallBack {
        void clickNext();
    }


    public DialogNewUtils(@NonNull Context context, NewUtilsDialogClickCallBack callBack) {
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

    /**
     * Hides the back button to make a single-button dialog; nothing here makes it visible again,
     * so the same instance stays single-button.
     */
    public void setOnlyRightText(String rightContext) {
        binding.tvback.setVisibility(View.GONE);
        binding.tvYes.setText(rightContext);
    }


    private void init() {
        binding = DialogNewutils1Binding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvback.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvYes.setOnClickListener(v -> {
            dismiss();
            if(clickCallBack!=null)
                clickCallBack.clickNext();
        });
    }


}
