/*
 * Shows a red packet prompt in one of three layouts chosen by type, and reports a claim or an
 * entered code through RedPacketCallBack. The caller calls setMsg before create(), because
 * create() reads price, message and type only once when it decides which views are visible. Type 1
 * shows the amount with a bottom message. Type 2 shows the code entry panel. Type 3 shows the
 * amount with the alternate bottom rows and a different claim image. Any other value leaves the
 * layout as inflated.
 */
package com.wd.shijingcarshared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wd.shijingcarshared.R;

public class RedPacketDialog extends Dialog {

    private Context context;
    private String msgstr = "";
    /**
     * Stays 0 until setMsg is called, and 0 matches none of the three layouts in create().
     */
    private int type = 0; //1.普通红包，2.口令  3.特殊路线
    private String price = "";

    /**
     * The claim and code buttons call it directly, so it must be non-null by the time either is
     * tapped.
     */
    RedPacketCallBack mRedPacketCallBack;


    public RedPacketDialog(Context context, RedPacketCallBack redPacketCallBack) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.mRedPacketCallBack = redPacketCallBack;
        setCancelable(true);
    }

    public void setMsg(String msg, String price, int type) {
        this.msgstr = msg;
        this.type = type;
        this.price = price;
    }

    @Override
    public void create() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.dialog_red_peacket, null);
        RelativeLayout rlRedPacket = view.findViewById(R.id.rl_red_packet);
        RelativeLayout rlRedPacketWord = view.findViewById(R.id.rl_red_packet_word);
        LinearLayout llBottomDian = view.findViewById(R.id.ll_red_packet_word_bottom_dian);
        LinearLayout llBottom = view.findViewById(R.id.ll_red_packet_word_bottom);
        TextView tvBottom = view.findViewById(R.id.tv_red_packet_bottom);
        EditText edRedPacketWord = view.findViewById(R.id.ed_red_packet_word);
        ImageView ivReceiveWord = view.findViewById(R.id.ivReceive_word);

        TextView tvPrice = view.findViewById(R.id.tvPrice);
        ImageView ivReceive = view.findViewById(R.id.ivReceive);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        // Only the views listed for the chosen type are changed. For example, type 2 hides
        // rlRedPacket and shows rlRedPacketWord, but leaves tvBottom and the bottom rows as the
        // layout sets them.
        if (type == 1) {
            rlRedPacket.setVisibility(View.VISIBLE);
            rlRedPacketWord.setVisibility(View.GONE);
            tvBottom.setVisibility(View.VISIBLE);
            llBottomDian.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            tvPrice.setText(price);
            tvBottom.setText(msgstr);
        } else if (type == 2) {
            rlRedPacket.setVisibility(View.GONE);
            rlRedPacketWord.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            rlRedPacket.setVisibility(View.VISIBLE);
            rlRedPacketWord.setVisibility(View.GONE);
            tvBottom.setVisibility(View.GONE);
            llBottomDian.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            ivReceive.setImageResource(R.mipmap.icon_get_red_cur_ok);
            tvPrice.setText(price);
        }

        // 无标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 对话框内容
        setContentView(view);


        // Only type 1 reports a claim. Type 3 uses the same button, but there it just closes the
        // dialog.
        ivReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    mRedPacketCallBack.receive();
                }

                dismiss();
            }
        });
        ivReceiveWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code is trimmed first, so surrounding spaces neither count toward the length
                // check nor reach the callback.
                String exword = edRedPacketWord.getText().toString().trim();

                // Codes shorter than four characters report "0" and leave the dialog open for
                // another try. For example, "abc" sends "0", while "abcd" sends "abcd" and closes
                // the dialog.
                if (TextUtils.isEmpty(exword) || exword.length() < 4) {
                    mRedPacketCallBack.receiveWord("0");
                } else {
                    mRedPacketCallBack.receiveWord(exword);
                    dismiss();
                }
            }
        });
        // Close dismisses the dialog without calling the callback.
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

    public interface RedPacketCallBack{
        void receive();

        void receiveWord(String word);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
