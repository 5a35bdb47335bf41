/*
 * Shows a cancelable prompt with a title, a warning line, a message, and confirm and cancel
 * buttons. Only confirm runs the callback, and the dialog dismisses afterward. The texts come from
 * fields filled by the setters, and the view is built only in the overridden create. The setters
 * must therefore be called before create, and create must be called explicitly before the dialog
 * is shown.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.wd.shijingcarshared.R;

public class TipsAndWarningDialog extends Dialog {
    private String msgstr = "";
    /**
     * The title keeps this default literal unless setTitles is called before create.
     */
    private String title = "提示";
    private String warnings="";
    private Context context;
    public OnclickCallBck onclickCallBck;
    public void setTitles(String title) {
        this.title = title;
    }

    public void setWarnings(String warnings) {
        this.warnings = warnings;
    }

    public void setMsg(String msgstr) {
        this.msgstr = msgstr;
    }



    public TipsAndWarningDialog(Context context,OnclickCallBck onclickCallBck) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.onclickCallBck = onclickCallBck;
        // The back key closes the dialog without running the callback, the same as the cancel
        // button.
        setCancelable(true);

    }

    @Override
    public void create() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_warning_exit, null);

        TextView tv_title = layout.findViewById(R.id.tvTitle);
        TextView tv_warnings = layout.findViewById(R.id.tvWarningContent);
        TextView tv_content_header = layout.findViewById(R.id.tvContentTitle);
        TextView tv_content = layout.findViewById(R.id.tvContent);
        TextView tv_commit = layout.findViewById(R.id.tvCommit);
        TextView tv_cancel = layout.findViewById(R.id.tvCancel);
        // Requested before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_content.setText(msgstr);
        tv_warnings.setText(warnings);
        tv_title.setText(title);
        setContentView(layout);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so it runs while the dialog is still showing.
                onclickCallBck.onClick();
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void disDialog() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public interface OnclickCallBck{
        void onClick();
    }
}
