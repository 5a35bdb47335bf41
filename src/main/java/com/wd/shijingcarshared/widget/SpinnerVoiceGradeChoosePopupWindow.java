/*
 * Shows a focusable drop-down of grade strings, marks the one equal to the preselected value, and
 * reports the tapped string through a callback. The constructor only stores its arguments. init
 * must be called before showing: it inflates the shared list layout, sizes the window to its
 * content and fills the adapter. Tapping any row, the marked one included, dismisses the window
 * and then calls back with that row's text.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.databinding.SpinnerWindowLayoutBinding;

import java.util.List;

public class SpinnerVoiceGradeChoosePopupWindow extends PopupWindow {

    SpinnerWindowLayoutBinding binding;
    private Context mContext;
    List<String> datas;
    private popSeleterCallBack popSeleterCallBack;
    /**
     * Holds the value passed as chooseNow. Rows are compared to it by exact string equality, so
     * "3" and "3 " do not match.
     */
    private String chooseNum="";

    public SpinnerVoiceGradeChoosePopupWindow(Context context, String chooseNow,List<String> datas, popSeleterCallBack callback) {
        super(context);
        this.mContext = context;
        this.datas = datas;
        this.chooseNum = chooseNow;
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

    /**
     * Rows use the grade item layout, which provides the check-mark image that convert looks up.
     */
    BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.spinner_grade_popup_item) {
        @Override
        protected void convert(BaseViewHolder helper, String item, int position) {
            LinearLayout view = helper.getView(R.id.llitemp);
            ImageView ivGradeDuiHao = helper.getImageView(R.id.ivGradeDuiHao);
            TextView textView = helper.getTextView(R.id.tvItemGrade);
            view.setOnClickListener(view1 -> {
                dismiss();
                popSeleterCallBack.select(item);
            });
            textView.setText(item);

            // Each branch sets the check icon, text color and background together, so a recycled
            // row drops the highlight of a row it showed earlier. Unmarked rows hide the icon with
            // GONE, so the icon takes no room.
            if (item.equals(chooseNum)) {
                ivGradeDuiHao.setVisibility(View.VISIBLE);
                textView.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                view.setBackgroundResource(R.color.blue_08BCD1);
            }else {
                ivGradeDuiHao.setVisibility(View.GONE);
                textView.setTextColor(App.getInstance().getResources().getColor(R.color.gray_666));
                view.setBackgroundResource(R.color.white);
            }
        }
    };

    public interface popSeleterCallBack {
        void select(String grade);
    }
}
