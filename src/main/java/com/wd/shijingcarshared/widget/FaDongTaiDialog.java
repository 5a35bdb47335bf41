/*
 * Non-cancelable input dialog for entering content to publish: the back button just closes it, and
 * the confirm button passes the typed text to the callback. Empty input shows a toast and keeps
 * the dialog open. Non-empty input closes the dialog before clickNext receives the text.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogFadongtaiBinding;
import com.wd.shijingcarshared.utils.CommonUtil;

public class FaDongTaiDialog extends Dialog {
    private Context context;
    private FaDongTaiClickCallBack clickCallBack;
    DialogFadongtaiBinding binding;
    public FaDongTaiDialog(@NonNull Context context, FaDongTaiClickCallBack callBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = callBack;
        setCancelable(false);
        init();
    }

    private void init() {
        binding = DialogFadongtaiBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        binding.tvback.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvYes.setOnClickListener(v -> {
            // TextUtils.isEmpty only checks length, so input made only of spaces passes and
            // reaches the callback unchanged.
            String content =binding.etpassword.getText().toString();
            if(!TextUtils.isEmpty(content)) {
                dismiss();
                if (clickCallBack != null)
                    clickCallBack.clickNext(content);
            }else{
                CommonUtil.toast("请输入发布内容");
            }
        });
    }


    public interface FaDongTaiClickCallBack {
        void clickNext(String content);
    }
}
