/*
 * Shows a confirmation dialog that can't be cancelled for one account, given by name and phone.
 * The flag picks the prompt, the warning and the confirm label: 1 for adding, 2 for changing, 3
 * for unbinding. Any other value leaves those texts as the layout defines them. Confirm dismisses
 * and then calls the callback with no arguments, and back only dismisses.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogFreetookBinding;

public class FreeToOkDialog extends Dialog {
    DialogFreetookBinding binding;
    private Context context;
    private freeOkDialogClickCallBack clickCallBack;
    private String name;
    private String  phone;
    /**
     * Read only once, in init, so changing it after construction has no effect on the texts shown.
     */
    private int flag;//1是绑定，2是修改，3 解绑

    public FreeToOkDialog(Context context, int flag, String name, String phone, freeOkDialogClickCallBack clickCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = clickCallBack;
        this.name = name;
        this.phone = phone;
        this.flag = flag;
        setCancelable(false);
        init();
    }

    private void init() {
        binding = DialogFreetookBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (flag == 1){
            binding.tvInfo1.setText("确定添加：");
            binding.tvInfo2.setText("为你的免费账号吗？");
            binding.tvInfo3.setText("注意：确认后，对方驾驶你的分享车辆将不再收费，直到你将该账号解绑。");
            binding.tvYes.setText("确认");
        }else if (flag == 2){
            binding.tvInfo1.setText("确定修改为：");
            binding.tvInfo2.setText("此账号吗？");
            binding.tvInfo3.setText("注意：确认后，对方驾驶你的分享车辆将不再收费，直到你将该账号解绑或修改为其他账号。本次修改将会消耗修改次数。");
            binding.tvYes.setText("确认修改");
        }else if (flag == 3){
            binding.tvInfo1.setText("确定解绑：");
            binding.tvInfo2.setText("此账号吗？");
            binding.tvInfo3.setText("注意：解绑后，对方将不再享受免费驾驶你的分享车辆，驾驶费用会按照你的设置费用进行收取。本次解绑将会消耗修改次数。");
            binding.tvYes.setText("确认解绑");
        }

        // Plain string concatenation, so a null name or phone shows as the text "null".
        binding.tvInfoName.setText("账户名："+name);
        binding.tvInfoPhone.setText("手机号："+phone);

        binding.tvback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss comes first so the callback can open further UI. The callback is
                // optional and skipped when null.
                dismiss();
                if (clickCallBack!=null)
                    clickCallBack.clickNext();
            }
        });
    }

    public interface freeOkDialogClickCallBack{
        void clickNext();
    }
}
