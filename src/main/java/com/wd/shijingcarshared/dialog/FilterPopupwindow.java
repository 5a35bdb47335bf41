/*
 * Filter panel built on a PopupWindow with three checkbox grids, for features, mileage and types.
 * The constructor copies the caller's three lists into static working lists, and initView binds
 * one adapter to each. Checkbox clicks flip the select flag in place, and the confirm controls
 * hand the three working lists to FilterCallback. Because the lists are static, all instances
 * share them, and each new popup clears what the previous one held.
 */
package com.wd.shijingcarshared.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.FilterInfo;

import java.util.ArrayList;
import java.util.List;

public class FilterPopupwindow extends PopupWindow {
    private View mMenuView;
    private RecyclerView recyclerViewType1,recyclerViewType2,recyclerViewType3;
    private BaseQuickAdapter<FilterInfo.MapFeatureBean, BaseViewHolder> adapter1,adapter2,adapter3;
    Activity context;
    static TextView tvCount;
    /**
     * These are working copies owned by this class. The callback receives these same list objects,
     * so a later popup's constructor clears and refills lists the caller may still hold.
     */
    static List<FilterInfo.MapFeatureBean> list_1 = new ArrayList<>();
    static List<FilterInfo.MapFeatureBean> list_2 = new ArrayList<>();
    static List<FilterInfo.MapFeatureBean> list_3 = new ArrayList<>();
    FilterCallback callback;

    /**
     * Called with the working lists only when a confirm control is tapped; closing with the icon
     * or by an outside touch does not call it.
     */
    public interface FilterCallback{
        public void selectFilter(List<FilterInfo.MapFeatureBean> list1,List<FilterInfo.MapFeatureBean> list2,List<FilterInfo.MapFeatureBean> list3);
    }

    /**
     * Grid adapter for the first list, labelled with feature names. The click handler toggles
     * list_1 at the bound position rather than the info argument; this matches because the
     * adapter's data is list_1 itself. The whole grid is then redrawn so each checkbox matches its
     * flag.
     */
    public BaseQuickAdapter<FilterInfo.MapFeatureBean, BaseViewHolder> getTypeAdapter(Context activity){
        return new BaseQuickAdapter<FilterInfo.MapFeatureBean, BaseViewHolder>(R.layout.item_filter) {
            @Override
            protected void convert(BaseViewHolder helper, FilterInfo.MapFeatureBean info, int position) {
                CheckBox cb = helper.getView(R.id.cbContent);
                cb.setChecked(info.getSelect());
                cb.setText(info.getFeature_name());
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        list_1.get(position).setSelect(!list_1.get(position).getSelect());
                        notifyDataSetChanged();
                    }
                });
            }
        };
    }

    /**
     * Same pattern as the first adapter, but labelled with mileage names and toggling entries of
     * list_2.
     */
    public BaseQuickAdapter<FilterInfo.MapFeatureBean, BaseViewHolder> getType2Adapter(Context activity){
        return new BaseQuickAdapter<FilterInfo.MapFeatureBean, BaseViewHolder>(R.layout.item_filter) {
            @Override
            protected void convert(BaseViewHolder helper, FilterInfo.MapFeatureBean info, int position) {
                CheckBox cb = helper.getView(R.id.cbContent);
                cb.setChecked(info.getSelect());
                cb.setText(info.getMileage_name());
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        list_2.get(position).setSelect(!list_2.get(position).getSelect());
                        notifyDataSetChanged();
                    }
                });
            }
        };
    }

    /**
     * Same pattern again for the third list, labelled with type names and toggling entries of
     * list_3.
     */
    public BaseQuickAdapter<FilterInfo.MapFeatureBean, BaseViewHolder> getType3Adapter(Context activity){
        return new BaseQuickAdapter<FilterInfo.MapFeatureBean, BaseViewHolder>(R.layout.item_filter) {
            @Override
            protected void convert(BaseViewHolder helper, FilterInfo.MapFeatureBean info, int position) {
                CheckBox cb = helper.getView(R.id.cbContent);
                cb.setChecked(info.getSelect());
                cb.setText(info.getType_name());
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        list_3.get(position).setSelect(!list_3.get(position).getSelect());
                        notifyDataSetChanged();
                    }
                });
            }
        };
    }

    /**
     * Needs context set and the working lists already filled, because the adapters receive list_1,
     * list_2 and list_3 directly; it also creates the view tree that the constructor later sets as
     * content.
     */
    private void initView(){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_filter, null);
        recyclerViewType1 =  mMenuView.findViewById(R.id.recyclerViewType1);
        recyclerViewType2 =  mMenuView.findViewById(R.id.recyclerViewType2);
        recyclerViewType3 =  mMenuView.findViewById(R.id.recyclerViewType3);
        TextView btn =  mMenuView.findViewById(R.id.btn_confirm);
        ImageView ivClose =  mMenuView.findViewById(R.id.ivClose);
        RelativeLayout rlConfirm =  mMenuView.findViewById(R.id.rlConfirm);

        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Both the button and its surrounding layout confirm: the callback gets the
                // current selections, and then the popup closes.
                callback.selectFilter(list_1,list_2,list_3);
                dismiss();
            }
        });

        rlConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                callback.selectFilter(list_1,list_2,list_3);
                dismiss();
            }
        });

        // Closing skips the callback, but any toggles already made stay in the static lists until
        // the next popup is constructed.
        ivClose.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter1 = getTypeAdapter(context);
        adapter2 = getType2Adapter(context);
        adapter3 = getType3Adapter(context);
        // Each grid shows four checkboxes per row.
        recyclerViewType1.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerViewType2.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerViewType3.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerViewType1.setAdapter(adapter1);
        recyclerViewType2.setAdapter(adapter2);
        recyclerViewType3.setAdapter(adapter3);
        adapter1.setNewData(list_1);
        adapter2.setNewData(list_2);
        adapter3.setNewData(list_3);
    }

    public FilterPopupwindow(Activity context, List<FilterInfo.MapFeatureBean> filter1,List<FilterInfo.MapFeatureBean> filter2,List<FilterInfo.MapFeatureBean> filter3, FilterCallback callback){
        super(context);
        this.context = context;
        this.callback = callback;
        // Only the list containers are copied here; the loops below read the beans and build new
        // ones, so the caller's beans are not changed.
        filter1 = new ArrayList<>(filter1);
        filter2 = new ArrayList<>(filter2);
        filter3 = new ArrayList<>(filter3);
        list_1.clear();
        list_2.clear();
        list_3.clear();
        // Each copy keeps just the select flag and the id and name fields of its own category. For
        // example, two features with only the second selected become two new beans in list_1, and
        // only the second has select set to true.
        for (FilterInfo.MapFeatureBean info : filter1){
            FilterInfo.MapFeatureBean mapFeatureBean = new FilterInfo.MapFeatureBean();
            if (info.getSelect()){
                mapFeatureBean.setSelect(true);
            }
            mapFeatureBean.setFeature_id(info.getFeature_id());
            mapFeatureBean.setFeature_name(info.getFeature_name());
            list_1.add(mapFeatureBean);
        }
        for (FilterInfo.MapFeatureBean info : filter2){
            FilterInfo.MapFeatureBean mapFeatureBean = new FilterInfo.MapFeatureBean();
            if (info.getSelect()){
                mapFeatureBean.setSelect(true);
            }
            mapFeatureBean.setMileage_id(info.getMileage_id());
            mapFeatureBean.setMileage_name(info.getMileage_name());
            list_2.add(mapFeatureBean);
        }
        for (FilterInfo.MapFeatureBean info : filter3){
            FilterInfo.MapFeatureBean mapFeatureBean = new FilterInfo.MapFeatureBean();
            if (info.getSelect()){
                mapFeatureBean.setSelect(true);
            }
            mapFeatureBean.setType_id(info.getType_id());
            mapFeatureBean.setType_name(info.getType_name());
            list_3.add(mapFeatureBean);
        }

        // Must run after the lists are filled and before setContentView, which needs the mMenuView
        // created here.
        initView();

        this.setContentView(mMenuView);
        // The panel spans the full width, and its height comes from the content.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);

        // A translucent black fill sits behind the panel content; with outside touch enabled and
        // focus set, a tap outside dismisses the popup without calling back.
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#AA000000")); this.setBackgroundDrawable(dw);
        this.setOutsideTouchable(true);
        this.setFocusable(true);

    }


}
