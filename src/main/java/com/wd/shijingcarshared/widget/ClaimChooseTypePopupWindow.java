/*
 * Shows a drop-down list of claim types in a popup, with the current type highlighted, and reports
 * the row the user taps. The constructor only stores the context, the current type, the list and
 * the callback. init() inflates the layout, sizes the window and gives the list to the adapter.
 * Each bound row compares its item's name with the stored type to choose its look. A tap dismisses
 * the window and passes that item to the callback.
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
import com.wd.shijingcarshared.bean.chooseCartypeBean;
import com.wd.shijingcarshared.databinding.SpinnerClaimChooseTypeBinding;

import java.util.List;

/**
 * 理赔选择类型弹窗
 */
public class ClaimChooseTypePopupWindow extends PopupWindow {

    private Context mContext;
    SpinnerClaimChooseTypeBinding binding;
    private List<chooseCartypeBean> datas;
    private String activitytype = "";
    private popSeleterCallBack popSeleterCallBack;

    /**
     * Only stores the arguments and inflates nothing, so init() must be called before the window
     * is shown or it has no content.
     */
    public ClaimChooseTypePopupWindow(Context context, String activitytype, List<chooseCartypeBean> datas, popSeleterCallBack popSeleterCallBack) {
        super(context);
        this.mContext = context;
        this.datas = datas;
        this.activitytype = activitytype;
        this.popSeleterCallBack = popSeleterCallBack;
    }

    /**
     * Builds the content view and fills the list; calling it again inflates a fresh binding and
     * reattaches the same adapter.
     */
    public void init() {
        binding = SpinnerClaimChooseTypeBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());

        // Both sizes wrap the list, so the popup is as wide as its widest row and as tall as all
        // the rows.
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);

        // A fully transparent color, so only the row backgrounds from the item layout are visible.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));

        binding.popupRecycletview.setLayoutManager(new LinearLayoutManager(mContext));

        binding.popupRecycletview.setAdapter(adapter);
        // Replaces whatever the adapter held with this list, giving one row per element.
        adapter.setNewData(datas);

    }

    /**
     * Created during field initialization, before the constructor body runs; convert reads
     * activitytype and the callback only when rows are bound, and by then the constructor has set
     * them.
     */
    BaseQuickAdapter<chooseCartypeBean, BaseViewHolder> adapter = new BaseQuickAdapter<chooseCartypeBean, BaseViewHolder>(R.layout.spinner_claim_popup_item) {
        @Override
        protected void convert(BaseViewHolder helper, chooseCartypeBean item, int position) {
            LinearLayout view = helper.getView(R.id.llClaimPopup);
            ImageView imageView = helper.getImageView(R.id.ivSpinnerClaiDui);
            TextView textView = helper.getTextView(R.id.tvSpinnerClaiName);
            textView.setText(item.getValues());
            // Dismisses before notifying, so the callback runs with the popup already closed.
            view.setOnClickListener(view1 -> {
                dismiss();
                popSeleterCallBack.select(item);
            });

            // Matching uses the item's name while the row shows its values; for example, with
            // activitytype "2" the row whose getName() is "2" gets the check icon, blue background
            // and white text.
            if (activitytype.equals(item.getName())) {
                imageView.setVisibility(View.VISIBLE);
                view.setBackgroundResource(R.drawable.bg_blue_4);
                textView.setTextColor(App.getInstance().getResources().getColor(R.color.white));
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so labels line up across
                // selected and unselected rows.
                imageView.setVisibility(View.INVISIBLE);
                view.setBackgroundResource(R.color.gray_f4);
                textView.setTextColor(App.getInstance().getResources().getColor(R.color.black_2a303c));
            }
        }
    };


    /**
     * Receives the chosen item; it is called with no null check, so a callback must be supplied.
     */
    public interface popSeleterCallBack {
        void select(chooseCartypeBean item);
    }
}
