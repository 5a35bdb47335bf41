/*
 * Shows a cancelable dialog for editing a text note. setMsg supplies the starting text, create
 * builds the view from it, and commit passes the trimmed text to MarkCallBack before closing.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.wd.shijingcarshared.R;

public class RearCreameMarkDialog extends Dialog {
    private Context context;
    MarkCallBack callBack;
    /**
     * Starts empty so create() can place the cursor without a null check. It is read only in
     * create(), so setMsg must be called before create() for the text to appear in the field.
     */
    private String msgstr = "";

    public RearCreameMarkDialog(Context ctx, MarkCallBack call) {
        super(ctx, R.style.CommonDialog);
        this.context = ctx;
        this.callBack = call;
        this.setCancelable(true);
    }

    public void setMsg(String msg) {
        this.msgstr = msg;
    }

    @Override
    public void create() {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_rearcreame, null);
        EditText etContent = view.findViewById(R.id.etContent);
        TextView tvCommit = view.findViewById(R.id.tvCommit);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        // Requested before setContentView, because Android rejects window features once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        etContent.setText(msgstr);
        // Places the cursor after the preset text so typing adds to its end.
        etContent.setSelection(msgstr.length());
        setContentView(view);

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Leading and trailing spaces are removed, and an empty note is still passed to
                // the callback.
                callBack.mark(etContent.getText().toString().trim());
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

    public void disDialog(){
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public interface MarkCallBack {
        void mark(String msg);
    }
}
