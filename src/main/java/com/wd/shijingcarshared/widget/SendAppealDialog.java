/*
 * Non-cancelable dialog that collects an appeal reason. It reuses the DialogFadongtaiBinding
 * layout with its title hidden and its input hint replaced. Confirm passes the typed text to the
 * callback, while back just closes the dialog.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogFadongtaiBinding;
import com.wd.shijingcarshared.utils.CommonUtil;

public class SendAppealDialog extends Dialog {

    private Context context;
    private SendAppealDialogClickCallBack clickCallBack;
    DialogFadongtaiBinding binding;

    public SendAppealDialog(Context context, SendAppealDialogClickCallBack callBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        clickCallBack = callBack;
        setCancelable(false);
        init();
    }

    private void init() {
        binding = DialogFadongtaiBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // The shared layout's title and hint are adjusted right after inflation, which fits this
        // layout to the appeal use.
        binding.tvTitle.setVisibility(View.GONE);
        binding.etpassword.setHint("请输入申诉原因");

        binding.tvback.setOnClickListener(view -> dismiss());

        binding.tvYes.setOnClickListener(view -> {
            String text = binding.etpassword.getText().toString();
            // Empty input keeps the dialog open with a toast; any non-empty text, even only
            // spaces, dismisses the dialog and goes to clickNext unchanged.
            if (TextUtils.isEmpty(text)){
                CommonUtil.toast("请输入申诉原因");
                return;
            }
            dismiss();
            if (null != clickCallBack) {
                clickCallBack.clickNext(text);
            }
        });
    }

    public interface SendAppealDialogClickCallBack {
        public void clickNext(String text);
    }
}
