/*
 * A popup list of channel numbers. Each integer in the given list becomes a row reading "无" for 0,
 * or "通道" followed by the number. Tapping a row closes the popup and passes that number to the
 * callback. The constructor only stores its arguments, so init() must be called before showing the
 * popup; it builds the content view and fills the adapter.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.SpinnerWindowLayoutBinding;

import java.util.List;

public class ChooseChannelPopupWindow extends PopupWindow {
    SpinnerWindowLayoutBinding binding;

    private Context mContext;
    private List<Integer> datas;
    private popSeleterCallBack popSeleterCallBack;

    public ChooseChannelPopupWindow(Context context,List<Integer> datas , popSeleterCallBack callBack){
        super(context);
        mContext = context;
        this.datas = datas;
        this.popSeleterCallBack = callBack;
    }

    public void init() {
        binding = SpinnerWindowLayoutBinding.inflate(LayoutInflater.from(mContext));
        View contentView = binding.getRoot();
        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A fully transparent background, so only the inflated layout's own drawing is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        binding.popupRecycletview.setLayoutManager(new LinearLayoutManager(mContext));
        binding.popupRecycletview.setAdapter(adapter);

        adapter.setNewData(datas);
    }

    /**
     * Created as a field initializer, so it exists before init() attaches it. Each time a row is
     * bound, convert sets a new click listener that captures that row's item.
     */
    BaseQuickAdapter<Integer, BaseViewHolder> adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.spinner_popup_item){
        @Override
        protected void convert(BaseViewHolder helper, Integer item, int position) {
            LinearLayout llitemp = helper.getView(R.id.llitemp);
            TextView tvItemChannal = helper.getTextView(R.id.tvItemChannal);
            llitemp.setOnClickListener(v -> {
                dismiss();
                // The callback is called without a null check, so a callback must be given to the
                // constructor.
                popSeleterCallBack.select(item);
            });
            // For example, 0 shows "无" and 3 shows "通道3".
            if (item == 0){
                tvItemChannal.setText("无");
            }else {
                tvItemChannal.setText("通道" + item);
            }
        }
    };

    /**
     * spinner的回调
     */
    public interface  popSeleterCallBack{
        void select(int channel);
    }
}
