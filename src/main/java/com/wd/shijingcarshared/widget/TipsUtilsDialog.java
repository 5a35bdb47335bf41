/*
 * A prompt dialog whose layout is inflated through view binding in both constructors. The title,
 * back-button text and visibility setters therefore act directly on live views and may be called
 * any time after construction. The yes button dismisses and then notifies the optional callback,
 * while the back button only dismisses.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogTipsutilsBinding;

/**
 * @desc 提示视图
 */
public class TipsUtilsDialog extends Dialog {
    private Context context;
    private TipsUtilsDialogClickCallBack clickCallBack;
    DialogTipsutilsBinding binding;

    public TipsUtilsDialog(Context context, TipsUtilsDialogClickCallBack clickCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = clickCallBack;
        this.setCancelable(false);
        init();
    }

    /**
     * This constructor takes no callback, so the yes button only closes the dialog. The flag
     * controls both back-key and outside-touch cancelling.
     */
    public TipsUtilsDialog(Context context, boolean isCanceledOnTouchOutside) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.setCancelable(isCanceledOnTouchOutside);
        this.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        init();
    }

    /**
     * Overloads the base setTitle for String arguments and writes into the layout's title view
     * rather than the window title.
     */
    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setOneButton(boolean isSetOne) {
        if (isSetOne) {
            binding.tvback.setVisibility(View.GONE);
        } else {
            binding.tvback.setVisibility(View.VISIBLE);
        }
    }

    public void setBackText(String backText) {
        binding.tvback.setText(backText);
    }

    public void showll2() {
        binding.ll2.setVisibility(View.VISIBLE);
        binding.ll1.setVisibility(View.GONE);
    }

    private void init() {
        binding = DialogTipsutilsBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvback.setOnClickListener(view -> dismiss());
        binding.tvYes.setOnClickListener(view -> {
            dismiss();
            // The null check covers dialogs built with the constructor that takes no callback.
            if (null != clickCallBack) clickCallBack.clickNext();
        });
    }

    public interface TipsUtilsDialogClickCallBack {
        void clickNext();
    }
}
