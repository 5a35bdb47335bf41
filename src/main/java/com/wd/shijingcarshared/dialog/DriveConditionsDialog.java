/*
 * Lists ride conditions in a RecyclerView inside a dialog styled with CommonDialog. One
 * constructor shows the list read-only under the standard header. The other swaps in a second
 * header and an adapter whose rows report a type code through ConditionClick; this class maps each
 * code to the screen where the user can meet that condition.
 */
package com.wd.shijingcarshared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.LineDesInfo;
import com.wd.shijingcarshared.databinding.DialogDriveConditionsBinding;
import com.wd.shijingcarshared.ui.my.DepositRechargeActivity;
import com.wd.shijingcarshared.ui.my.RechargeActivity;
import com.wd.shijingcarshared.ui.my.drivelicense.DriveSchoolActivity;
import com.wd.shijingcarshared.ui.my.game.GameDetilsAvtivity;
import com.wd.shijingcarshared.utils.AdapterUtil;

import java.util.List;

public class DriveConditionsDialog extends Dialog {
    private DialogDriveConditionsBinding binding;
    private Context context;


    /**
     * 骑行条件
     */
    public DriveConditionsDialog(Context context, List<LineDesInfo.DriveConditionsDTO> datas) {
        super(context, R.style.CommonDialog);
        this.context = context;
        binding = DialogDriveConditionsBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        // The list is handed to the adapter as given, and the close icon is the only control wired
        // in this constructor.
        AdapterUtil.DriveConditionsDialogAdapter adapter = new AdapterUtil.DriveConditionsDialogAdapter(datas);
        binding.recyclerView.setAdapter(adapter);
        binding.ivClose.setOnClickListener(view -> dismiss());
    }


    /**
     * 我的骑行条件
     *
     * @param context
     * @param datas
     */
    public DriveConditionsDialog(Context context, List<LineDesInfo.DriveConditionsDTO> datas, String matchid,int deposit) {
        super(context, R.style.CommonDialog);
        this.context = context;
        binding = DialogDriveConditionsBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        // The alternative header replaces the standard one; both exist in the same layout, and
        // only their visibility changes.
        binding.rlTop.setVisibility(View.GONE);
        binding.lltop2.setVisibility(View.VISIBLE);
        AdapterUtil.OwnDriveConditionsDialogAdapter adapter = new AdapterUtil.OwnDriveConditionsDialogAdapter(datas, new ConditionClick() {
            @Override
            public void toClick(String type, String str) {
                // Type codes are compared as strings. "1" opens GameDetilsAvtivity with matchid,
                // "3" opens DepositRechargeActivity with deposit as areadeposit, "4" opens
                // DriveSchoolActivity and "5" opens RechargeActivity in the paytime state. "2",
                // "6" and any other code do nothing. The str argument is not read, and the dialog
                // stays open after a screen is launched.
                if ("1".equals(type)) {
                    context.startActivity(new Intent(context, GameDetilsAvtivity.class).putExtra("title", "活动").putExtra("match_id", matchid));
                } else if ("2".equals(type)) {
                } else if ("3".equals(type)) {
                    /*体验金*/
                    context.startActivity(new Intent(context, DepositRechargeActivity.class).putExtra("statePay", "ownneed").putExtra("areadeposit",deposit));
                } else if ("4".equals(type)) {    //绑定驾照
                    context.startActivity(new Intent(context, DriveSchoolActivity.class));
                } else if ("5".equals(type)) {    //骑行时长
                    context.startActivity(new Intent(context, RechargeActivity.class).putExtra("state","paytime"));
                } else if ("6".equals(type)) {
                    // 不同区域
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.ivClose.setOnClickListener(view -> dismiss());
    }

    /**
     * Passed to OwnDriveConditionsDialogAdapter; the index argument carries the type code that the
     * handler above compares.
     */
    public interface ConditionClick {
        void toClick(String index, String str);
    }


}
