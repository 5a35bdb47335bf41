/*
 * Password dialog for either joining a team or setting a team password; isJoain picks the title
 * and button wording. A four-character entry is passed to JointeamCallBack.join and the dialog
 * closes, while anything else shows a toast and keeps the dialog open.
 */
package com.wd.shijingcarshared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Toast;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogJoinTeamBinding;
import com.wd.shijingcarshared.utils.CommonUtil;

public class JoinTeamDialog extends Dialog {

    private Context context;
    private DialogJoinTeamBinding binding;
    public JointeamCallBack jointeamCallBack;
    private boolean isJoain;

    /**
     * isJoain is unboxed into the boolean field, so passing null throws NullPointerException.
     * jointeamCallBack is called without a null check, so it must be non-null as well.
     */
    public JoinTeamDialog(Context context, JointeamCallBack jointeamCallBack, Boolean isJoain) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.isJoain = isJoain;
        this.jointeamCallBack = jointeamCallBack;
        setCancelable(true);
        init();
    }

    private void init() {
        binding = DialogJoinTeamBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (isJoain) {
            binding.tvTitle.setText("请输入车队密码");
            binding.tvOk.setText("加入车队");
        } else {
            binding.tvTitle.setText("请设置车队密码");
            binding.tvOk.setText("设置密码");
        }
        binding.ivTopClose.setOnClickListener(v -> dismiss());
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvOk.setOnClickListener(view -> {
            String password = binding.etTeamPassword.getText().toString();
            // Length is counted in characters, so "12ab" passes while "123" or "12345" is refused;
            // the content itself is not checked.
            if (!TextUtils.isEmpty(password) && password.length() == 4) {
                jointeamCallBack.join(password);
                dismiss();
            } else {
                Toast.makeText(context, "请输入4位密码", Toast.LENGTH_SHORT).show();
            }

        });
    }

    public void showFullScreen() {
        // The dialog is shown without focus first so immersive mode survives, then made focusable
        // again so the password field can take input.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public interface JointeamCallBack {
        void join(String password);

    }
}
