/*
 * Asks the user to accept the user agreement and the privacy policy, and finishes the host
 * activity if they refuse. The constructor inflates the layout, makes the dialog non-cancelable,
 * sizes it to nine tenths of the screen width and calls init(). init() turns fixed character
 * ranges of two string resources into links that open WebActivity with url1 or url2. It also wires
 * the buttons: accepting requires the checkbox to be ticked and then calls the caller's listener,
 * while refusing dismisses the dialog and finishes the activity.
 */
package com.wd.shijingcarshared.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.ui.my.WebActivity;
import com.wd.shijingcarshared.utils.CommonUtil;

public class PrivacyPolicyDialog extends Dialog {
    /**
     * Host activity. It builds the link intents, supplies strings and colours, and is finished
     * when the user refuses.
     */
    private Activity activity;
    private View.OnClickListener yesListener;

    /**
     * Read when a link is tapped, not when the link is built, so setUrl still takes effect after
     * the dialog has been shown.
     */
    private String url1;
    private String url2;
    private View mView;
    private TextView msg;
    private TextView msg2;
    private CheckBox checkBox;
    private TextView yes, no;

    public PrivacyPolicyDialog(Activity context, String url1, String url2, View.OnClickListener listener) {
        super(context, R.style.dialog_common);
        activity = context;
        this.url1 = url1;
        this.url2 = url2;
        yesListener = listener;
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_privacypolicy, null);
        msg = mView.findViewById(R.id.tv_msg);
        msg2 = mView.findViewById(R.id.tv_msg2);
        checkBox = mView.findViewById(R.id.checkbox);
        yes = mView.findViewById(R.id.yes);
        no = mView.findViewById(R.id.no);
        setContentView(mView);
        // Back press cannot close the dialog. The only ways out are the two buttons.
        setCancelable(false);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        int width = dm.widthPixels;
        int height = lp.height;
        // Width is 90% of the screen width; for example, 1080 px gives 1080 * 9 / 10 = 972 px.
        // Height keeps whatever value the window attributes already hold.
        getWindow().setLayout(width * 9 / 10, height);
        init();
    }

    public void setUrl(String url1, String url2){
        this.url1 = url1;
        this.url2 = url2;
    }

    private void init(){
        SpannableString msgSpan = new SpannableString(activity.getString(R.string.permission_dialog_msg1));
        // The offsets are fixed character positions in the string resource, and the end is
        // exclusive: 81 to 87 covers six characters, 81 through 86. If the resource text changes,
        // these ranges must be moved to match, and a range beyond the string's end makes setSpan
        // throw.
        msgSpan.setSpan(new PrivacyPolicyDialog.MyClickText1(activity), 81, 87, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msgSpan.setSpan(new PrivacyPolicyDialog.MyClickText2(activity), 88, 94, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msg.setText(msgSpan);
        // LinkMovementMethod makes the ClickableSpans react to taps. The transparent highlight
        // stops a colour block from flashing behind a tapped link.
        msg.setMovementMethod(LinkMovementMethod.getInstance());
        msg.setHighlightColor(Color.TRANSPARENT);

        SpannableString msgSpan2 = new SpannableString(activity.getString(R.string.permission_dialog_msg2));
        // The same two links, placed on the second message at that message's own offsets.
        msgSpan2.setSpan(new PrivacyPolicyDialog.MyClickText1(activity), 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msgSpan2.setSpan(new PrivacyPolicyDialog.MyClickText2(activity), 19, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msg2.setText(msgSpan2);
        msg2.setMovementMethod(LinkMovementMethod.getInstance());
        msg2.setHighlightColor(Color.TRANSPARENT);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the box is ticked, the dialog is dismissed first and the listener runs
                // after. When it is not ticked, nothing closes and only a toast appears.
                if(checkBox.isChecked()) {
                    PrivacyPolicyDialog.this.dismiss();
                    if(yesListener != null){
                        yesListener.onClick(v);
                    }
                }
                else{
                    CommonUtil.toast("请勾选并同意用户协议和隐私政策");
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyPolicyDialog.this.dismiss();
                activity.finish();
            }
        });
    }


    /**
     * Link to the user agreement. It is drawn in the theme colour with no underline, and a tap
     * opens WebActivity titled 用户协议 with url1.
     */
    class MyClickText1 extends ClickableSpan {

        private Context context;

        public MyClickText1(Context context) {
            this.context = context;
        }


        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(activity.getResources().getColor(R.color.theme_color)); //设置链接颜色
            ds.setUnderlineText(false); //去掉下划线
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("url", url1);
            intent.putExtra("isUrl",true);
            activity.startActivity(intent);
        }
    }

    /**
     * Link to the privacy policy. It works like MyClickText1 but opens WebActivity titled 隐私政策
     * with url2.
     */
    class MyClickText2 extends ClickableSpan {

        private Context context;

        public MyClickText2(Context context) {
            this.context = context;
        }


        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(activity.getResources().getColor(R.color.theme_color)); //设置链接颜色
            ds.setUnderlineText(false); //去掉下划线
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", url2);
            intent.putExtra("isUrl",true);
            activity.startActivity(intent);
        }
    }
}
