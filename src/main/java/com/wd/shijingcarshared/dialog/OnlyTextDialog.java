/*
 * Shows a single block of text, plain or styled, in a dialog that closes on back press or on a tap
 * outside it. Each constructor stores its text and then calls init(). init() inflates the view
 * binding, sets it as the content and fills tvContent, so the dialog is complete when the
 * constructor returns. showFullScreen shows the dialog while keeping immersive mode.
 */
package com.wd.shijingcarshared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogOnlytextBinding;
import com.wd.shijingcarshared.utils.CommonUtil;

public class OnlyTextDialog  extends Dialog {

    private Context context;

    /**
     * Styled text from the SpannableString constructor. When it is set, it takes priority over
     * texts.
     */
    private SpannableString text;
    private String texts;
    DialogOnlytextBinding binding;


    public OnlyTextDialog(Context context, String text) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.texts = text;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        init();
    }

    public OnlyTextDialog(Context context, SpannableString text) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.text = text;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        init();
    }

    private void init(){
        binding = DialogOnlytextBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // Each constructor sets only one of the two fields. If the text passed in was null,
        // tvContent keeps the layout's own text.
        if(text != null){
            binding.tvContent.setText(text);
        }
        else if(texts != null){
            binding.tvContent.setText(texts);
        }
    }

    public void showFullScreen() {
        // 1.弹窗不可获取焦点
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // 2.保持弹窗不可获取焦点的前提下，显示弹窗
        super.show();
        // The window is shown while it is not focusable, and focus is allowed again only after
        // immersive mode has been set on its decor view.
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        // 3.清除不可获取焦点的状态
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
