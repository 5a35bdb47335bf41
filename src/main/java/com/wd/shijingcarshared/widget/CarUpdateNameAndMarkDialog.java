/*
 * A dialog for editing a remark. It pre-fills an input with the text passed to setMsg, and on
 * confirm hands the trimmed, non-empty text to MarkCallBack and closes. The whole view is built in
 * the overridden create(), which does not call super. So setMsg must come before create(), and
 * create() must run before the dialog is shown. Cancel and disDialog only dismiss.
 */
package com.wd.shijingcarshared.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.utils.CommonUtil;

/**
 * 输入对话框
 */
public class CarUpdateNameAndMarkDialog extends Dialog {

    private Context context;
    //传进来的信息
    private String name = "";
    /**
     * Starting empty lets create() set the text and put the cursor at 0 when setMsg is never
     * called.
     */
    private String mark = "";

    public CarUpdateNameAndMarkDialog(Context context, MarkCallBack callBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.callBack = callBack;

        setCancelable(true);
    }


    public void setMsg( String mark) {
        // Null or empty input keeps the current remark instead of clearing it.
        if (!TextUtils.isEmpty(mark)) {
            this.mark = mark;
        }
    }

    MarkCallBack callBack;

    public interface MarkCallBack {
        void mark(String str);
    }


    @Override
    public void create() {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.dialog_carnamemark, null);
        final EditText etContent = view.findViewById(R.id.etContent2);// 输入备注的EditText
        TextView tvCommit = view.findViewById(R.id.tvCommit);// 确定修改按钮
        TextView tvCancel = view.findViewById(R.id.tvCancel);// 取消按钮
        // The title feature must be requested before setContentView, so this line has to stay
        // ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        etContent.setText(mark);
        // Puts the cursor after the pre-filled text; for a 5-character remark the cursor goes at
        // index 5.
        etContent.setSelection(mark.length());
        setContentView(view);


        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = etContent.getText().toString().trim();
                // Blank or whitespace-only input shows a toast and keeps the dialog open; the
                // callback is not called.
                if (TextUtils.isEmpty(str)) {
                    CommonUtil.toast("请填写备注");
                } else {
                    callBack.mark(str);
                    dismiss();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

}
