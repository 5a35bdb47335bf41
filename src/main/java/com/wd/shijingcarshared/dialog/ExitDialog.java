/*
 * Yes/no confirmation dialog whose confirm button posts a type string to the EXIT_LOGIN channel of
 * LiveEventBus. setMsg stores the text and the type, and the overridden create() builds the view
 * from them, so setMsg must run before create().
 */
package com.wd.shijingcarshared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wd.shijingcarshared.R;

public class ExitDialog extends Dialog {
    /**
     * Both fields default to empty strings, so a dialog created without setMsg shows no text and
     * posts an empty type.
     */
    private String msgstr = "";
    private String type = "";
    private Context context;

    public ExitDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
        setCancelable(true);
    }

    public void setMsg(String msg,String type) {
        msgstr = msg;
        this.type = type;
    }

    @Override
    public void create() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_exit, null);
        TextView tv = layout.findViewById(R.id.tvContent);
        TextView btn = layout.findViewById(R.id.tvCommit);
        TextView btnCancel = layout.findViewById(R.id.tvCancel);
        // requestWindowFeature has to come before setContentView; the framework rejects it with an
        // exception afterwards.
        requestWindowFeature(1);
        tv.setText(msgstr);
        setContentView(layout);
        btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The stored type is posted before the dialog closes; the cancel button below
                // closes without posting anything.
                LiveEventBus.get("EXIT_LOGIN").post(type);
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void disDialog(){
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
