/*
 * Shows a focusable drop-down in one of two modes, chosen by the constructor: a plain string list
 * with a string callback, or a list of device records with a device callback. Both modes compare
 * rows against the chooseNow value and mark the match with a check icon, white text and the theme
 * background. init must be called before showing; it sets the width from its argument, then
 * attaches the adapter that the ischooseList flag selects. Both adapters are field initializers,
 * so they exist before either constructor body runs.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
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
import com.wd.shijingcarshared.bean.dataimageBean;
import com.wd.shijingcarshared.databinding.SpinnerWindowLayoutBinding;

import java.util.List;

public class SpinnerdataImageChoosePopupWindow extends PopupWindow {

    SpinnerWindowLayoutBinding binding;
    private Context mContext;
    List<String> datas;
    private popSeleterCallBack popSeleterCallBack;
    private popSeleterCallBack2 popSeleterCallBack2;
    private String chooseNum="";
    /**
     * Stays false in the string-list constructor, so only the device constructor can switch init
     * to the device adapter.
     */
    boolean ischooseList=false;
    public SpinnerdataImageChoosePopupWindow(Context context, String chooseNow, List<String> datas, popSeleterCallBack callback) {
        super(context);
        this.mContext = context;
        this.datas = datas;
        this.chooseNum = chooseNow;
        this.popSeleterCallBack = callback;
    }

    /**
     * Device mode. datas stays null here, and only deviceList and popSeleterCallBack2 are used.
     */
    public SpinnerdataImageChoosePopupWindow(Context context, boolean ischooseList,String chooseNow, List<dataimageBean.ResultDTO> datas, popSeleterCallBack2 callback) {
        super(context);
        this.mContext = context;
        this.ischooseList = ischooseList;
        this.chooseNum = chooseNow;
        this.popSeleterCallBack2 = callback;
        this.deviceList = datas;
    }

    /**
     * width is in pixels and gets 50 added, so an anchor width of 300 gives a window 350 pixels
     * wide; height still follows the content.
     */
    public void init(int width) {
        binding = SpinnerWindowLayoutBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());
        setWidth(width+50);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        if (ischooseList){
            binding.popupRecycletview.setLayoutManager(new LinearLayoutManager(mContext));
            binding.popupRecycletview.setAdapter(deviceAdapter);
            deviceAdapter.setNewData(deviceList);
        }else {
            binding.popupRecycletview.setLayoutManager(new LinearLayoutManager(mContext));
            binding.popupRecycletview.setAdapter(adapter);
            adapter.setNewData(datas);
        }
    }
    /**
     * Set only by the device constructor. In string mode it stays null and its adapter is never
     * attached.
     */
    List<dataimageBean.ResultDTO> deviceList;
    BaseQuickAdapter<dataimageBean.ResultDTO, BaseViewHolder> deviceAdapter = new BaseQuickAdapter<dataimageBean.ResultDTO, BaseViewHolder>(R.layout.spinner_dataimage_popup_item) {
        @Override
        protected void convert(BaseViewHolder helper, dataimageBean.ResultDTO item, int position) {
            LinearLayout view = helper.getView(R.id.llitemp);
            ImageView ivGradeDuiHao = helper.getImageView(R.id.ivGradeDuiHao);
            TextView textView = helper.getTextView(R.id.tvItemGrade);
            view.setOnClickListener(view1 -> {
                // In device mode chooseNum is compared with device ids, so tapping the device that
                // is already chosen leaves the window open and sends no callback.
                if (!chooseNum.equals(item.getDevice_id())){
                    dismiss();
                    if (popSeleterCallBack2 != null){
                        popSeleterCallBack2.select(item);
                    }
                }
            });
            // A device with no name is listed by its flash id alone. Otherwise the name and flash
            // id are joined by one space, so a name "Cam" and flash id "A1" show as "Cam A1".
            if (TextUtils.isEmpty(item.getDevice_name())){
                textView.setText(item.getDevice_flashid());
            }else {
                textView.setText(item.getDevice_name()+" "+item.getDevice_flashid());
            }

            if (chooseNum.equals(item.getDevice_id())) {
                ivGradeDuiHao.setVisibility(View.VISIBLE);
                textView.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                view.setBackgroundResource(R.color.theme_color);
            }else {
                // INVISIBLE rather than GONE keeps the check mark's space, so the text in marked
                // and unmarked rows lines up.
                ivGradeDuiHao.setVisibility(View.INVISIBLE);
                textView.setTextColor(App.getInstance().getResources().getColor(R.color.black222));
                view.setBackgroundResource(R.color.white);
            }
        }
    };
    /**
     * String-mode adapter on the same row layout as the device adapter; it compares the row text
     * itself with chooseNum.
     */
    BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.spinner_dataimage_popup_item) {
        @Override
        protected void convert(BaseViewHolder helper, String item, int position) {
            LinearLayout view = helper.getView(R.id.llitemp);
            ImageView ivGradeDuiHao = helper.getImageView(R.id.ivGradeDuiHao);
            TextView textView = helper.getTextView(R.id.tvItemGrade);
            // Unlike device mode, tapping the marked string still dismisses the window and calls
            // back.
            view.setOnClickListener(view1 -> {
                dismiss();
                if (popSeleterCallBack != null){
                    popSeleterCallBack.select(item);
                }
            });
            textView.setText(item);
            if (item.equals(chooseNum)) {
                ivGradeDuiHao.setVisibility(View.VISIBLE);
                textView.setTextColor(App.getInstance().getResources().getColor(R.color.white));
                view.setBackgroundResource(R.color.theme_color);
            }else {
                ivGradeDuiHao.setVisibility(View.INVISIBLE);
                textView.setTextColor(App.getInstance().getResources().getColor(R.color.black222));
                view.setBackgroundResource(R.color.white);
            }
        }
    };

    public interface popSeleterCallBack {
        void select(String item);
    }

    public interface popSeleterCallBack2 {
        void select(dataimageBean.ResultDTO device);
    }
}
