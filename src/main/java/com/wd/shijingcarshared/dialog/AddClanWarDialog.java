/*
 * Shows a cancelable dialog with three text blocks and two actions, and reports the chosen action
 * through SignInCallBack. Callers set the texts with setContent, then create() builds the view.
 * Each action button notifies the callback when one is set and closes the dialog, while the close
 * icon only closes it.
 */
package com.wd.shijingcarshared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.wd.shijingcarshared.R;

public class AddClanWarDialog extends Dialog {
    private Context context;
    public SignInCallBack signinCallBack;
    private String msgstr = "";
    private String content1 = "";
    private String content2 = "";
    private String content3 = "";

    public AddClanWarDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
        setCancelable(true);
    }

    public AddClanWarDialog(Context context, SignInCallBack signinCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.signinCallBack = signinCallBack;
        setCancelable(true);
    }

    public void setMsg(String msgstr) {
        this.msgstr = msgstr;
    }

    /**
     * These values are read only when create() builds the view, so calling this afterwards does
     * not change text already on screen.
     */
    public void setContent(String content1, String content2, String content3) {
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
    }

    /**
     * Inflates the layout, fills the text blocks and wires the buttons; each call builds a fresh
     * view and replaces the dialog content.
     */
    @Override
    public void create() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_addclanwar, null);
        ImageView ivClose = layout.findViewById(R.id.ivRightClose);
        TextView tvTeamTroduce = layout.findViewById(R.id.tvTeamTroduce);
        TextView tvTeamAuthority = layout.findViewById(R.id.tvTeamAuthority);
        TextView tvTeamCreateCondition = layout.findViewById(R.id.tvTeamCreateCondition);
        TextView tvCreate = layout.findViewById(R.id.tvCreate);
        TextView tvAdd = layout.findViewById(R.id.tvAdd);

        // The no-title feature has to be requested before setContentView, because a window rejects
        // feature requests once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layout);

        // Turns each literal backslash followed by n into a real line break, so the text splits
        // onto a new line there; empty or null text keeps the layout's default.
        if (!TextUtils.isEmpty(content1)) {
            tvTeamTroduce.setText(content1.replace("\\n", "\n"));
        }
        if (!TextUtils.isEmpty(content2)) {
            tvTeamAuthority.setText(content2.replace("\\n", "\n"));
        }
        if (!TextUtils.isEmpty(content3)) {
            tvTeamCreateCondition.setText(content3.replace("\\n", "\n"));
        }
        // The callback is optional; without one, both buttons simply dismiss.
        tvCreate.setOnClickListener(v -> {
            if (signinCallBack != null) {
                signinCallBack.CraeateonClick();
            }
            dismiss();
        });
        tvAdd.setOnClickListener(v -> {
            if (signinCallBack != null) {
                signinCallBack.AddonClick();
            }
            dismiss();
        });

        ivClose.setOnClickListener(v -> {
            AddClanWarDialog.this.dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public interface SignInCallBack {
        void CraeateonClick();

        void AddonClick();
    }

}
