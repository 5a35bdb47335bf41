/*
 * Shows a dialog that can't be cancelled and asks for a phone number under a title the caller
 * passes in. Confirm checks the text: empty input and malformed input each show their own toast
 * and keep the dialog open. Valid input dismisses the dialog and then hands the number to the
 * callback. The back view only dismisses.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogFreeaddBinding;
import com.wd.shijingcarshared.utils.CommonUtil;
import com.wd.shijingcarshared.utils.StringUtil;

public class FreeAddAndUpdateDialog extends Dialog {
    DialogFreeaddBinding binding;
    private Context context;
    private freeaddDialogClickCallBack clickCallBack;

    public FreeAddAndUpdateDialog(Context context, String title, freeaddDialogClickCallBack clickCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = clickCallBack;
        // Back key and outside taps don't close it, so only tvback or a valid tvYes tap ends the
        // dialog.
        setCancelable(false);
        init(title);
    }

    private void init(String title) {
        // Inflated from the dialog's context and set as content here in the constructor, so the
        // views exist before show().
        binding = DialogFreeaddBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvTitle.setText(title);

        binding.tvback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw text is checked as typed, with no trimming, so surrounding spaces go
                // straight to StringUtil.isMobile.
                String phone =binding.etUserPhone.getText().toString();
                if (!TextUtils.isEmpty(phone)){
                    if (StringUtil.isMobile(phone)){
                        // Dismissing before the callback lets the callback open a follow-up screen
                        // or dialog without this one still on top.
                        dismiss();
                        if (clickCallBack!=null)
                            clickCallBack.clickNext(phone);
                    }else{
                        CommonUtil.toast("请输入正确手机号");
                    }
                }else{
                    CommonUtil.toast("请输入账号");
                }
            }
        });
    }

    public interface freeaddDialogClickCallBack{
        void clickNext(String userPhone);
    }
}
