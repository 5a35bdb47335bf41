/*
 * Shows a focusable drop-down that lists integer channels as "CH" plus the number, and reports the
 * tapped channel through a callback. The constructor only stores the context, data,
 * current-channel label and callback. init must then be called before showing: it inflates the
 * layout, sizes the window to its content and hands the list to the adapter. The row whose label
 * matches the current channel is drawn gray, and the others keep their original text color.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.SpinnerWindowLayoutBinding;

import java.util.List;

public class SpinnerPopupWindow extends PopupWindow {

    SpinnerWindowLayoutBinding binding;
    private Context mContext;
    /**
     * Expected as the literal prefix used in convert followed by "CH" and the number; any other
     * value leaves every row in its normal color.
     */
    private String channeltype;
    private List<Integer> datas;
    private SpinnerPopupWindow.popSeleterCallBack popSeleterCallBack;


    public SpinnerPopupWindow(Context context, List<Integer> datas, String channeltype, popSeleterCallBack callback) {
        super(context);
        this.mContext = context;
        this.channeltype = channeltype;
        this.datas = datas;
        this.popSeleterCallBack = callback;
    }

    public void init() {
        binding = SpinnerWindowLayoutBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        binding.popupRecycletview.setLayoutManager(new LinearLayoutManager(mContext));
        binding.popupRecycletview.setAdapter(adapter);
        adapter.setNewData(datas);
    }

    BaseQuickAdapter<Integer, BaseViewHolder> adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.spinner_popup_item) {
        @Override
        protected void convert(BaseViewHolder helper, Integer item, int position) {
            LinearLayout view = helper.getView(R.id.llitemp);
            TextView textView = helper.getTextView(R.id.tvItemChannal);
            view.setOnClickListener(view1 -> {
                dismiss();
                // The second argument is the row's displayed text, such as "CH3" for item 3, not
                // the current-channel label.
                popSeleterCallBack.select(item, textView.getText().toString());
            });
            String text="CH" + item;
            textView.setText(text);
            // The view's original color list is saved under a tag only once, so a recycled row
            // that was grayed earlier can get its own color back in the else branch.
            if (textView.getTag(R.id.tvItemChannal) == null) {
                textView.setTag(R.id.tvItemChannal, textView.getTextColors());
            }
            if (("当前:" + text).equals(channeltype)) {
                textView.setTextColor(textView.getResources().getColor(R.color.gray_f8f8));
            } else {
                textView.setTextColor((ColorStateList) textView.getTag(R.id.tvItemChannal));
            }
        }
    };

    public interface popSeleterCallBack {
        void select(int channel, String channeltype);
    }
}
