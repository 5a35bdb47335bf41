/*
 * Dialog that lets the user pick one horn message from a list and confirm it. setContent feeds
 * list data into a field-level adapter, which tracks a single checked row through nowPosition.
 * create() inflates one of two layouts by type, attaches that adapter and wires the buttons, and
 * OK passes the selected row's text to the callback. create() must run before showing. setContent
 * may come before or after it, because the adapter outlives both.
 */
package com.wd.shijingcarshared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.TruContentBean;
import com.wd.shijingcarshared.utils.CommonUtil;

public class UseHornDialog extends Dialog {
    private Context context;
    public UseHornCallBack usehornCallBack;
    private int type = 0;
    private String msgstr = "";
    private String content = "";
    private TruContentBean contentBean;

    RecyclerView recycle;
    /**
     * Index of the checked row. It starts at 0, so the first row is selected by default, and it is
     * not reset when new data arrives.
     */
    private int nowPosition = 0;


    private BaseQuickAdapter<TruContentBean.DataDTO, BaseViewHolder> adapter = new BaseQuickAdapter<TruContentBean.DataDTO, BaseViewHolder>(R.layout.item_horn_content) {


        // Each row's radio button is checked only when its position equals nowPosition. A click
        // moves nowPosition and redraws the whole list so the previous check clears. For example,
        // clicking row 2 sets nowPosition to 2 and rebinds every row, leaving only row 2 checked.
        protected void convert(BaseViewHolder helper, TruContentBean.DataDTO item, final int position) {
            RadioButton tvContent = helper.getView(R.id.tvContent);

            tvContent.setText(item.getContent());
            if (position == nowPosition) {
                tvContent.setChecked(true);
            } else {
                tvContent.setChecked(false);
            }
            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nowPosition = position;
                    notifyDataSetChanged();
                }
            });
        }
    };


    public UseHornDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.setCancelable(true);
    }

    public UseHornDialog(Context context, UseHornCallBack usehornCallBack, int type) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.usehornCallBack = usehornCallBack;
        this.type = type;
        this.setCancelable(true);
    }

    /**
     * The window is shown while it cannot take focus, and the decor view is passed to
     * CommonUtil.fullScreenImmersive. Focus is restored afterwards so the list and buttons
     * respond.
     */
    public void showFullScreen() {
        //设置不能获取焦点,
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        CommonUtil.fullScreenImmersive(getWindow().getDecorView());
        //清除不能获取焦点
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public void setMsg(String msg) {
        msgstr = msg;
    }

    /**
     * A bean with null data is ignored, keeping the previous list and contentBean. Otherwise its
     * list replaces what the adapter shows.
     */
    public void setContent(TruContentBean bean) {
        if (bean.getData() != null) {
            contentBean = bean;
            if (adapter != null) {
                adapter.setNewData(bean.getData());
            }
        }

    }

    public void create() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //加载布局
        View layout = null;
        // type 1 uses dialog_usehoen_1 and any other value uses dialog_usehoen; both layouts must
        // provide ivRightClose, tvOk and recyclecontent.
        if (type == 1) {
            layout = inflater.inflate(R.layout.dialog_usehoen_1, null);
        } else {
            layout = inflater.inflate(R.layout.dialog_usehoen, null);
        }


        ImageView ivRightClose = layout.findViewById(R.id.ivRightClose);
        TextView tvOk = layout.findViewById(R.id.tvOk);
        recycle = layout.findViewById(R.id.recyclecontent);
        //去掉dialog界面产生的标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //添加布局
        this.setContentView(layout);
        recycle.setLayoutManager(new LinearLayoutManager(context));
        recycle.setAdapter(adapter);
        //点击事件
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirms only when a list exists and nowPosition is inside it; otherwise the tap
                // does nothing and the dialog stays open. With 3 items and nowPosition left at 4
                // from an earlier list, nothing is sent.
                if (contentBean != null && contentBean.getData().size() > nowPosition) {
                    content = contentBean.getData().get(nowPosition).getContent();
                    if (usehornCallBack != null) {
                        usehornCallBack.onClick(content);
                    }
                    dismiss();
                }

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


    public interface UseHornCallBack {
        public void onClick(String content);
    }

}
