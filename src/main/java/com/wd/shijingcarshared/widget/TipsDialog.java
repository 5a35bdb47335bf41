/*
 * A confirm/cancel prompt dialog. The setters only store the title and message in fields, and
 * create() later copies them into an inflated layout and wires the two buttons. The confirm button
 * runs the callback passed to the constructor and then dismisses, while the cancel button only
 * dismisses. Because the texts are read only inside create(), they must be set before create()
 * runs.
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

public class TipsDialog extends Dialog {
    private Context context;
    private String msgstr = "";// 消息内容
    private String title = "";//标题
    public OnclickCallBck onclickCallBck;


    public TipsDialog(Context context, OnclickCallBck onclickCallBck) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.onclickCallBck = onclickCallBck;
        this.setCancelable(true);
            // Default title, shown unless setTitles replaces it before create().
            title = "提示";

    }

    /**
     * 设置提示的标题
     *
     * @param str
     */
    public void setTitles(String str) {
        title = str;
    }

    /**
     * 设置提示内容
     *
     * @param str
     */
    public void setMsg(String str) {
        msgstr = str;
    }


    @Override
    public void create() {

        LayoutInflater myInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = myInflater.inflate(R.layout.dialog_exit, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvContent = dialogView
                .findViewById(R.id.tvContent);
        TextView tvCommit = dialogView
                .findViewById(R.id.tvCommit);
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        // This has to come before setContentView below, because a window feature cannot be
        // requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        tvContent.setText(msgstr);
        tvTitle.setText(title);
        this.setContentView(dialogView);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so it still sees the dialog as showing.
                onclickCallBck.onClick();
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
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


    public interface OnclickCallBck {
        void onClick();
    }
}
