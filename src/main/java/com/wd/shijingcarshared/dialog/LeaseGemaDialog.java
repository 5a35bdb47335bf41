/*
 * Builds a prompt with a title, a message and one or two buttons. It reports the confirm tap back
 * through LeaseGemaCallBack for three named kinds. The caller passes the text and kind to setMsg,
 * and optionally calls setBold, before calling create(), because create() reads those fields once
 * while it inflates the layout. create() turns the kind string into a numeric case and uses that
 * case to label the buttons and to hide or show the second one. It then wires both buttons to
 * dismiss the dialog.
 */
package com.wd.shijingcarshared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.wd.shijingcarshared.R;

public class LeaseGemaDialog extends Dialog {

    /**
     * Used only in create() to get the layout inflater, so it must still be valid when create()
     * runs.
     */
    private Context context;
    private String msgstr = "";//提示内容
    /**
     * The kind key is read twice: in create() to pick the button labels, and again at click time
     * to choose the argument passed to the callback.
     */
    private String type="";
    /**
     * Set only by the two-argument constructor. The confirm button calls it for the three Chinese
     * kind keys.
     */
    public LeaseGemaCallBack leaseGemaCallBack;
    private String title = "";
    private boolean isBold = false;


    public LeaseGemaDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
        setCancelable(true);
    }

    public LeaseGemaDialog(Context context, LeaseGemaCallBack controlCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.leaseGemaCallBack = controlCallBack;
        setCancelable(true);
    }

    public void setMsg(String title, String msg, String type) {
        this.title = title;
        this.msgstr = msg;
        this.type = type;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    @Override
    public void create() {
        // -1 means the kind matched none of the six keys. In that case no branch of the second
        // switch runs, and the buttons keep the layout's own text and visibility.
        int selecttype=-1;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_version, null);
        TextView tvTitle =  view.findViewById(R.id.tvTitle);
        TextView tvContent = view.findViewById(R.id.tvContent);
        TextView tvCommit = view.findViewById(R.id.tvCommit);
        TextView tvCancel = view.findViewById(R.id.tvCancel);

        // Must run before setContentView below, because a window rejects feature requests once its
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        tvContent.setText(msgstr);
        if (isBold) {
            tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        tvTitle.setText(title);
        // These calls override the constructor's setCancelable(true). Once built, the dialog
        // closes only through its buttons, not through back press or an outside tap.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // A switch on a String throws NullPointerException when the value is null, so setMsg must
        // not receive a null kind. Example: type "2" gives selecttype 1, which means a single 退出驾驶
        // button and a hidden cancel button.
        switch (type) {
            case "1":
                selecttype=0;
                break;
            case "2":
                selecttype=1;
                break;
            case "3":
                selecttype=2;
                break;
            case "取消预约":
                selecttype=3;
                break;
            case "异地登录":
                selecttype=4;
                break;
            case "结束驾驶":
                selecttype=5;
                break;

        }
        switch (selecttype) {
            case 0:
                tvCommit.setText("知道了");
                tvCancel.setVisibility(View.GONE);
                break;
            case 1:
                tvCommit.setText("退出驾驶");
                tvCancel.setVisibility(View.GONE);
                break;
            case 2:
                tvCommit.setText("取消");
                tvCancel.setText("确定");
                tvCancel.setVisibility(View.VISIBLE);
                break;

            case 3:  //取消预约
                tvCommit.setText("确定");
                tvCancel.setText("再想想");
                tvCancel.setVisibility(View.VISIBLE);
                break;
            case 4:  //异地登录
                tvCommit.setText("确定");
                tvCancel.setVisibility(View.GONE);

                break;
            case 5:  //结束驾驶
                tvCommit.setText("结束驾驶");
                tvCancel.setText("我再想想");
                tvCancel.setVisibility(View.VISIBLE);
                break;
        }


        setContentView(view);
        // Only the three named kinds report to the callback, each passing its own key back. Kinds
        // "1", "2" and "3" just close the dialog.
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (type){
                    case "取消预约":
                        leaseGemaCallBack.dialogSubmit("取消预约");
                        break;
                    case "结束驾驶":
                        leaseGemaCallBack.dialogSubmit("结束驾驶");
                        break;
                    case "异地登录":
                        leaseGemaCallBack.dialogSubmit("异地登录");
                        break;
                }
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

    public interface LeaseGemaCallBack {
        void dialogSubmit(String type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
