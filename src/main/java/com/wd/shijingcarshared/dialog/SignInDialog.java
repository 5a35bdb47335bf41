/*
 * Shows a sign-in result dialog whose content reads "+" followed by a message string. The caller
 * sets the message, calls create() to inflate and wire the layout, and then shows the dialog. The
 * commit button runs the optional callback and closes; the close icon only closes.
 */
package com.wd.shijingcarshared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.wd.shijingcarshared.R;

public class SignInDialog extends Dialog {
    private Context context;
    /**
     * Public and optional: the one-argument constructor leaves it null, and commit then just
     * dismisses.
     */
    public SignInCallBack signinCallBack;
    private String msgstr = "";

    public SignInDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.setCancelable(true);
    }

    public SignInDialog(Context context, SignInCallBack signinCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.signinCallBack = signinCallBack;
        this.setCancelable(true);
    }

    public void setMsg(String msg) {
        msgstr = msg;
    }

    /**
     * The text is read from msgstr here, so setMsg must be called first. With no message the
     * content shows just "+", and setMsg("5") gives "+5".
     */
    public void create() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //加载布局
        View layout = inflater.inflate(R.layout.dialog_signin, null);

        ImageView ivRightClose = layout.findViewById(R.id.ivRightClose);
        TextView tvContent = layout.findViewById(R.id.tvContent);
        TextView tvCommit = layout.findViewById(R.id.tvCommit);

        //去掉dialog界面产生的标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tvContent.setText("+" + msgstr);

        //添加布局
        this.setContentView(layout);
        //点击事件
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (signinCallBack != null) {
                    signinCallBack.onClick();
                }
                dismiss();
            }
        });
        ivRightClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    public interface SignInCallBack {
        public void onClick();
    }

}
