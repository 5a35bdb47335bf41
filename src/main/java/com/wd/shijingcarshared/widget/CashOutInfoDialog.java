/*
 * A non-cancelable dialog summing up a cash-out. It shows the requested amount, the amount
 * actually received, a tips text, and one combined figure made from three tax amounts passed as
 * strings. Everything is built in the constructor through init(), so the dialog is ready to show
 * once created. Through the callback, clickLook is reported with the dialog left open, while
 * clickNext is reported after dismissing it.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.DialogCashoutinfoBinding;
import com.wd.shijingcarshared.utils.StringUtil;

public class CashOutInfoDialog extends Dialog {

    private Context context;
    private cashoutInfoDialogClickCallBack clickCallBack;
    private DialogCashoutinfoBinding binding;

    //外部传进来的数字
    private String amount, amount_vat, amount_surtax, amount_itt, amount_actual_receipt;

    private String tips;

    /**
     * Each part stays 0 when its string is empty, null or rejected by StringUtil.isNum, so a
     * missing or non-numeric part adds nothing to the total.
     */
    private double amount_vatNum = 0;
    private double amount_surtaxNum = 0;
    private double amount_ittNum = 0;

    public CashOutInfoDialog(Context context, String amount, String amount_vat, String amount_surtax, String amount_itt, String amount_actual_receipt,
                             String tips, cashoutInfoDialogClickCallBack clickCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.clickCallBack = clickCallBack;
        this.amount = amount;
        this.amount_vat = amount_vat;
        this.amount_surtax = amount_surtax;
        this.amount_itt = amount_itt;
        this.amount_actual_receipt = amount_actual_receipt;
        this.tips = tips;
        // The dialog cannot be closed by back or an outside tap, only by its own buttons.
        setCancelable(false);
        init();
    }

    private void init() {
        binding = DialogCashoutinfoBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // These amounts are shown as passed in, without parsing or rounding.
        binding.tvAmount.setText("¥" + amount);
        binding.tvAmountReal.setText("¥" + amount_actual_receipt);
        binding.tvCompanyInfo.setText(tips);

        if (!TextUtils.isEmpty(amount_vat) && StringUtil.isNum(amount_vat)) {
            amount_vatNum = Double.parseDouble(amount_vat);
        }
        if (!TextUtils.isEmpty(amount_surtax) && StringUtil.isNum(amount_surtax)) {
            amount_surtaxNum = Double.parseDouble(amount_surtax);
        }
        if (!TextUtils.isEmpty(amount_itt) && StringUtil.isNum(amount_itt)) {
            amount_ittNum = Double.parseDouble(amount_itt);
        }
        // Rounds the sum to two decimals. For 1.234 + 0.5 + 0 = 1.734, times 100 gives 173.4,
        // which rounds to 173, and 173 / 100.0 gives 1.73. The double is joined to the text as is,
        // so 2.5 shows as "¥2.5".
        double num = Math.round((amount_vatNum + amount_surtaxNum + amount_ittNum) * 100) / 100.0;
        binding.tvAmountVat.setText("¥" + num);

        binding.tvlookInfo.setOnClickListener(v -> {
            // With no callback the button does nothing, and this dialog stays open either way.
            if (clickCallBack != null) {
                clickCallBack.clickLook();
            }
        });

        binding.tvback.setOnClickListener(v ->
                dismiss());
        binding.tvYes.setOnClickListener(v -> {
            // The dialog is dismissed before clickNext runs, so the next step starts with it
            // already closing.
            dismiss();
            if (clickCallBack != null) {
                clickCallBack.clickNext();
            }

        });

    }

    public interface cashoutInfoDialogClickCallBack {
        void clickLook();

        void clickNext();
    }


}
