/*
 * Shows a non-cancelable membership tips dialog whose confirm button proceeds only after the user
 * ticks an agreement checkbox. The constructor stores the context, protocol URL and callback
 * before init builds the binding and wires the listeners, so the text setters work on any instance
 * once it is constructed. The agreement state is never stored in a field; it lives only in the
 * selected flag of ivSelectState, which the confirm handler reads.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogSviptipsBinding;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.utils.CommonUtil;

public class SVipTipsDialog extends Dialog {

    private Context context;
    private SVipTipsDialogClickCallBack clickCallBack;
    private DialogSviptipsBinding binding;
    private String svipUrl="";

    public SVipTipsDialog(Context context, String svipUrl,SVipTipsDialogClickCallBack callBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.svipUrl = svipUrl;
        clickCallBack = callBack;
        // Back presses and outside taps do nothing, so the dialog closes only through tvback or a
        // confirmed tvYes.
        setCancelable(false);
        init();
    }

    public void setTitle(String title){
        binding.tvTitle.setText(title);
    }

    public void setContent(String content){
        binding.tvContent.setText(content);
    }

    public void setBackText(String text){
        binding.tvback.setText(text);
    }

    public void setRightText(String text){
        binding.tvYes.setText(text);
    }

    private void init() {
        binding = DialogSviptipsBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // Tapping anywhere in the row flips the icon's selected flag, and that flag is the
        // agreement state.
        binding.llSelectState.setOnClickListener(view -> binding.ivSelectState.setSelected(!binding.ivSelectState.isSelected()));

        binding.tvSvipProtocol.setOnClickListener(view -> {
            // A null or empty URL makes the protocol link do nothing instead of opening a blank
            // web page.
            if (!TextUtils.isEmpty(svipUrl)){
                context.startActivity(new Intent(context, WebActivity.class)
                        .putExtra("title","会员协议")
                        .putExtra("url",svipUrl)
                        .putExtra("isUrl",true));
            }
        });

        binding.tvback.setOnClickListener(view -> dismiss());

        binding.tvYes.setOnClickListener(view -> {
            // Without the tick the dialog stays open and only a toast is shown; with it the dialog
            // is dismissed before clickNext runs.
            if (binding.ivSelectState.isSelected()){
                dismiss();
                if (null != clickCallBack) {
                    clickCallBack.clickNext();
                }
            }else {
                CommonUtil.toast("请先勾选同意后再继续");
            }
        });
    }

    public interface SVipTipsDialogClickCallBack {
        public void clickNext();
    }
}
