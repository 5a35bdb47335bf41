/*
 * Full-screen dialog for typing a short barrage message. When shown, it focuses the input after a
 * short delay and raises the soft keyboard, and a live counter shows how many of the 25 characters
 * remain. The send button and the keyboard's send action share one path: it hides the keyboard and
 * trims the text. Non-empty text goes to the listener and the dialog closes; empty text shows a
 * toast instead. Tapping the root view closes the dialog without sending.
 */
package com.wd.shijingcarshared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.KeyboardUtils;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogSendBarrageBinding;
import com.wd.shijingcarshared.utils.CommonUtil;

public class SendBarrageDialog extends Dialog {

    private DialogSendBarrageBinding binding;

    private Context context;
    private SendBarrageListener sendBarrageListener;

    /**
     * The window is stretched to match parent in both directions, so the root view covers the
     * screen and catches taps outside the input.
     */
    public SendBarrageDialog(@NonNull Context context, SendBarrageListener sendBarrageListener) {
        super(context, R.style.dialog_common_transparent);
        this.context = context;
        this.sendBarrageListener = sendBarrageListener;
        binding = DialogSendBarrageBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        initListener();
    }

    /**
     * Drops the context and listener references. After this, a non-empty send still clears the
     * field and closes the dialog but notifies no one.
     */
    public void release() {
        context = null;
        sendBarrageListener = null;
    }

    private void initListener() {
        binding.getRoot().setOnClickListener(view -> dismiss());

        // Focus and the keyboard are requested 200 ms after the dialog reports it is shown, not
        // inside the show callback itself.
        setOnShowListener(dialog -> binding.etInputContent.postDelayed(() -> {
            binding.etInputContent.setFocusable(true);
            binding.etInputContent.setFocusableInTouchMode(true);
            binding.etInputContent.requestFocus();
            KeyboardUtils.showSoftInput(binding.etInputContent);
        }, 200));

        binding.tvInputSend.setOnClickListener(view -> onClickSend());
        binding.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts trimmed characters, so leading and trailing spaces are free: typing "  hi
                // " shows 25 - 2 = 23.
                int innum = MAX_INPUT_NUM - charSequence.toString().trim().length();
                binding.tvInputNum.setText(innum + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Returning true marks the send action as handled; other actions fall through to default
        // handling.
        binding.etInputContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                onClickSend();
                return true;
            }
            return false;
        });
    }

    private void onClickSend() {
        KeyboardUtils.hideSoftInput(binding.etInputContent);
        String content = binding.etInputContent.getText().toString().trim();
        // Whitespace-only input trims to empty, so the dialog stays open and shows a toast.
        if (!TextUtils.isEmpty(content)) {
            if (sendBarrageListener != null) {
                sendBarrageListener.onSendMessage(content);
            }
            binding.etInputContent.setText("");
            dismiss();
        } else {
            Toast.makeText(context, "请输入发送信息", Toast.LENGTH_SHORT).show();
        }
    }

    public void showFullScreen() {
        //设置不能获取焦点,
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        //清除不能获取焦点
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public interface SendBarrageListener {
        void onSendMessage(String content);
    }

    private static final int MAX_INPUT_NUM = 25;

}
