/*
 * Shows a dialog that the user cannot cancel, with one confirm button, a title text and either a
 * success or an error icon chosen by the boolean flag. Both constructors apply the shared dialog
 * style, turn off cancellation, then build the view in init. Only the four-argument form stores a
 * callback, which runs after the button dismisses the dialog.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogShowErrorRightBinding;

public class ShowErrorOrRightDialog extends Dialog {
    DialogShowErrorRightBinding binding;
    private Context context;
    private ShowErrorOrRightDialogClickCallBack clickCallBack;

    public ShowErrorOrRightDialog(Context context, String title,
                                  boolean isRihgt) {
        super(context, R.style.CommonDialog);
        this.context = context;
        // With cancellation off, the confirm button is the only way this dialog closes.
        setCancelable(false);
        init(title, isRihgt);
    }
    public ShowErrorOrRightDialog(Context context, String title,
                                  boolean isRihgt,ShowErrorOrRightDialogClickCallBack clickCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = clickCallBack;
        setCancelable(false);
        init(title, isRihgt);
    }
    private void init(String title,
                      boolean isRihgt) {
        binding = DialogShowErrorRightBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (isRihgt) {
            binding.ivImage.setImageResource(R.mipmap.icon_dialog_right);
        } else {
            binding.ivImage.setImageResource(R.mipmap.icon_dialog_error);
        }
        binding.tvTitle.setText(title);
        // Dismisses first, then notifies; without a callback the button only closes the dialog.
        binding.tvYes.setOnClickListener(view -> {
            dismiss();
            if (clickCallBack!=null){
                clickCallBack.clickNext();
            }
        });
    }
    public interface ShowErrorOrRightDialogClickCallBack {
        void clickNext();
    }
}
