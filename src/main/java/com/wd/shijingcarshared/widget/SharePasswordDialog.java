/*
 * Non-cancelable dialog that reads a share passphrase from etpassword and hands it to the caller
 * through sharePasswordClickCallBack.clickNext once confirmed. tvback closes it without a
 * callback.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogSharepasswordBinding;
import com.wd.shijingcarshared.utils.CommonUtil;

public class SharePasswordDialog extends Dialog {

    private Context context;
    private sharePasswordClickCallBack clickCallBack;
    DialogSharepasswordBinding binding;

    public SharePasswordDialog(Context context, sharePasswordClickCallBack callBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        clickCallBack = callBack;
        // Only the two buttons can close it, so every exit goes through either the back path or
        // the confirm path.
        setCancelable(false);
        init();
    }

    private void init() {
        binding = DialogSharepasswordBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        binding.tvback.setOnClickListener(view -> dismiss());

        binding.tvYes.setOnClickListener(view -> {
            String s = binding.etpassword.getText().toString();
            // Blank input stops here with a toast and leaves the dialog open; otherwise the dialog
            // closes first and the raw text, whitespace included, is passed on.
            if (TextUtils.isEmpty(s)){
                CommonUtil.toast("请输入口令");
                return;
            }
            dismiss();
            if (null != clickCallBack) {
                clickCallBack.clickNext(s);
            }
        });
    }

    public interface sharePasswordClickCallBack {
        public void clickNext(String tip);
    }
}
