/*
 * Collects a team name, a team size and an optional password, then hands them to CreateCallBack
 * and closes. The size field is clamped as the user types and checked again on confirm. The
 * password comes from a JoinTeamDialog opened by the privacy toggle, and isPravate and pass change
 * together.
 */
package com.wd.shijingcarshared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Toast;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogCreateTeamBinding;
import com.wd.shijingcarshared.utils.CommonUtil;

public class CreateTeamDialog extends Dialog {
    private Context context;
    public CreateCallBack createCallBack;
    /**
     * Stays empty unless the privacy toggle is on, so a public team is created with an empty
     * password.
     */
    String pass = "";
    boolean isPravate = false;
    DialogCreateTeamBinding binding;

    public CreateTeamDialog(Context context, CreateCallBack createCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.createCallBack = createCallBack;
        setCancelable(true);
        init();
    }

    private void init() {
        binding = DialogCreateTeamBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.etTeamNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clamps the team size to 2..50: "60" becomes "50", and "0" becomes "2". A lone "1" is
                // kept so 10..19 can be typed, and is raised to "2" on confirm.
                // setText re-enters this watcher, but the new value is in range, so it stops after
                // one more pass.
                if (!TextUtils.isEmpty(s)) {
                    int num = Integer.parseInt(s.toString());
                    if (num > 50) {
                        binding.etTeamNum.setText("50");
                    }
                    if (num<1) {
                        binding.etTeamNum.setText("2");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.ivTopClose.setOnClickListener(v -> dismiss());

        // Turning privacy off clears the password at once. Turning it on only opens the password
        // dialog; the flag, icon and password are set only inside its callback, so they stay
        // unchanged until that callback runs.
        binding.ivPrivaty.setOnClickListener(v -> {
            if (isPravate) {
                pass = "";
                isPravate = false;
                binding.ivPrivaty.setImageResource(R.mipmap.icon_choose_no);
            } else {
                JoinTeamDialog dialog = new JoinTeamDialog(context, password -> {
                    isPravate = true;
                    binding.ivPrivaty.setImageResource(R.mipmap.icon_choose_yees);
                    pass = password;
                }, false);
                dialog.showFullScreen();
            }
        });

        // Name and size are both required and checked in that order, so an empty name is reported
        // first. A raised size goes only to the callback, and the field still shows what was
        // typed.
        binding.tvOk.setOnClickListener(v -> {
                    String vehicleNo = binding.etTeamName.getText().toString();
                    String teamnum = binding.etTeamNum.getText().toString();
                    if (TextUtils.isEmpty(vehicleNo)) {
                        Toast.makeText(context, "请输入车队名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(teamnum)) {
                        Toast.makeText(context, "请输入车队人数", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (Integer.parseInt(teamnum) <= 1) {
                        teamnum = "2";
                    }

                    // createCallBack is called without a null check, so the constructor must be
                    // given one.
                    createCallBack.create(vehicleNo, teamnum, pass);
                    dismiss();
                }
        );
    }


    /**
     * Same focus handling as the other dialogs: not focusable while shown and made immersive, then
     * focusable again for the text fields.
     */
    public void showFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public interface CreateCallBack {
        void create(String name, String num, String password);
    }

}
