/*
 * Shows a cancelable firmware-update prompt with the current and latest version strings, a warning
 * line, an update button and a close icon. The setters fill fields that the overridden create
 * copies into a newly inflated layout, so they must be called before create, and create must be
 * called explicitly before showing. Only the update button runs the callback, followed by
 * dismissal; the close icon and the back key only dismiss.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.wd.shijingcarshared.R;

public class TipsAndWarningDialog2 extends Dialog {
    private String now = "";
    private String news = "";
    private String warinng="";
    private Context context;
    public OnclickCallBck onclickCallBck;
    public void setWarnings(String warinng) {
        this.warinng = warinng;
    }

    public void setNew(String news) {
        this.news = news;
    }

    public void setNow(String now) {
        this.now = now;
    }



    public TipsAndWarningDialog2(Context context, OnclickCallBck onclickCallBck) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.onclickCallBck = onclickCallBck;
        setCancelable(true);

    }

    @Override
    public void create() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_warning_exit2, null);

        ImageView ivClose = layout.findViewById(R.id.ivClose);
        TextView tvNow = layout.findViewById(R.id.tvNow);
        TextView tvNew = layout.findViewById(R.id.tvNew);
        TextView tvUpdate = layout.findViewById(R.id.tvUpdate);
        TextView tvWarnings = layout.findViewById(R.id.tvWarnings);
        // Requested ahead of setContentView, since Android rejects feature requests after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Each version string gets a fixed label prefix. An unset version shows the label followed
        // by nothing, since the fields default to empty strings.
        tvNow.setText("当前固件版本:"+now);
        tvNew.setText("最新固件版本:"+news);
        tvWarnings.setText(warinng);
        setContentView(layout);
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclickCallBck.onClick();
                dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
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
