/*
 * Shows a focusable drop-down of rear cameras and reports the picked camera's id and name through
 * a callback. After construction, init must be called before showing. It may put an entry with an
 * empty id at the top of the list, then binds the list to the adapter. Cameras whose network
 * status is "online" are drawn in the green color and all others in white. Tapping a row dismisses
 * the window before the callback runs.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.bean.MyRearCreameInfo;
import com.wd.shijingcarshared.databinding.SpinnerWindowLayoutBinding;

import java.util.List;

public class SpinnerRearCameraPopupWindow extends PopupWindow {

    SpinnerWindowLayoutBinding binding;
    private Context mContext;
    List<MyRearCreameInfo.CreameListBean> datas;
    private popSeleterCallBack popSeleterCallBack;


    public SpinnerRearCameraPopupWindow(Context context, List<MyRearCreameInfo.CreameListBean> datas, popSeleterCallBack callback) {
        super(context);
        this.mContext = context;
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
        // The placeholder is added only when the list is non-empty and its first entry has a
        // non-empty id, so a second init finds the empty-id placeholder first and adds no
        // duplicate. It goes into the caller's list itself, so that list must accept additions.
        if (datas!=null&&datas.size()>0&&!TextUtils.isEmpty(datas.get(0).getId())){
            MyRearCreameInfo.CreameListBean rearCreameInfo = new MyRearCreameInfo.CreameListBean();
            rearCreameInfo.setName("不启用");
            rearCreameInfo.setId("");
            datas.add(0,rearCreameInfo);
        }
        binding.popupRecycletview.setLayoutManager(new LinearLayoutManager(mContext));
        binding.popupRecycletview.setAdapter(adapter);
        adapter.setNewData(datas);
    }

    BaseQuickAdapter<MyRearCreameInfo.CreameListBean, BaseViewHolder> adapter = new BaseQuickAdapter<MyRearCreameInfo.CreameListBean, BaseViewHolder>(R.layout.spinner_popup_item) {
        @Override
        protected void convert(BaseViewHolder helper, MyRearCreameInfo.CreameListBean item, int position) {
            LinearLayout view = helper.getView(R.id.llitemp);
            TextView textView = helper.getTextView(R.id.tvItemChannal);
            view.setOnClickListener(view1 -> {
                dismiss();
                // For the placeholder row the id passed is the empty string set in init.
                popSeleterCallBack.select(item.getId(), item.getName());
            });
            textView.setText(item.getName());
            // Both branches set a color, so a recycled row never keeps the color of the camera it
            // showed before.
            if ("online".equals(item.getStatus_network())){
                textView.setTextColor(App.getInstance().getResources().getColor(R.color.green_ff68bc));
            }else {
                textView.setTextColor(Color.WHITE);
            }
        }
    };

    public interface popSeleterCallBack {
        void select(String deviceId, String name);
    }
}
