/*
 * A popup grid of icons in three columns, numbered 1 to 18, or 1 to 21 when built with is18 true;
 * each picture is looked up through StringUtil by its number. Tapping an icon closes the popup and
 * reports the number. It goes as text to popSeleterCallBack when one was given, otherwise as an
 * int to popIconSeleterCallBack. As with the other popups, init() must run before showing, since
 * it builds the view and loads the list.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.databinding.SpinnerSeleterIconBinding;
import com.wd.shijingcarshared.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseIconPopupWindow extends PopupWindow {
    SpinnerSeleterIconBinding binding;

    private Context mContext;
    private List<Integer> datas;
    private popIconSeleterCallBack popIconSeleterCallBack;
    /**
     * Set only by the constructor that takes popSeleterCallBack. When present, it takes priority
     * over the icon callback on tap.
     */
    private popSeleterCallBack popSeleterCallBack;//按图标序号文字回调

    /**
     * Chooses both the list length (21 instead of 18) and the image lookup. Only the
     * three-argument constructor sets it; the others leave it false.
     */
    boolean is18 = false;
    public ChooseIconPopupWindow(Context context ,  popIconSeleterCallBack iconCallBack){
        super(context);
        mContext = context;
        datas = new ArrayList<>();
        // The loop bound is exclusive, so this adds 1 through 18.
        for (int i =1  ; i < 19 ; i++){
            datas.add(i);
        }
        this.popIconSeleterCallBack = iconCallBack;
    }
    public ChooseIconPopupWindow(Context context, popSeleterCallBack callBack) {
        // The cast picks the icon-callback overload; a bare null would match both two-argument
        // constructors. The text callback is then set as the only callback.
        this(context, (popIconSeleterCallBack) null);
        this.popSeleterCallBack = callBack;
    }
    public ChooseIconPopupWindow(Context context ,  popIconSeleterCallBack iconCallBack ,boolean is18){
        super(context);
        mContext = context;
        this.is18 = is18;
        datas = new ArrayList<>();
       if (is18){
           // Adds 1 through 21 for the larger icon set.
           for (int i =1  ; i < 22 ; i++){
               datas.add(i);
           }
       }else {
           for (int i =1  ; i < 19 ; i++){
               datas.add(i);
           }
       }
        this.popIconSeleterCallBack = iconCallBack;
    }

    public void init() {
        binding = SpinnerSeleterIconBinding.inflate(LayoutInflater.from(mContext));
        View contentView = binding.getRoot();
        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        // Three columns: 18 icons fill 6 rows and 21 fill 7.
        binding.popupIconRecycletview.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.popupIconRecycletview.setAdapter(adapter);

        adapter.setNewData(datas);
    }

    BaseQuickAdapter<Integer, BaseViewHolder> adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.spinner_popup_icon_item){
        @Override
        protected void convert(BaseViewHolder helper, Integer item, int position) {
            LinearLayout llitemp = helper.getView(R.id.llitemp);
            ImageView iconImage = helper.getImageView(R.id.tvItemIcon);
            llitemp.setOnClickListener(v -> {
                dismiss();
                // The icon callback is called without a null check, so at least one of the two
                // callbacks must be set.
                if (popSeleterCallBack != null) {
                    // Appending an empty string turns the number into its decimal text; 5 becomes
                    // "5".
                    popSeleterCallBack.select(item + "");
                } else {
                    popIconSeleterCallBack.select(item);
                }
            });
            // The is18 lookup takes the int, while the other lookup takes the number as a string.
            if (is18){
                iconImage.setImageResource(StringUtil.getImage18(item));
            }else {
                iconImage.setImageResource(StringUtil.getImage(item+""));
            }
        }
    };

    /**
     * spinner的回调
     */
    public interface  popIconSeleterCallBack{
        void select(int iconIndex);
    }

    /**
     * 回调图标序号文字，如 "5"
     */
    public interface popSeleterCallBack {
        void select(String text);
    }
}
