/*
 * Shows a full-screen popup where the user picks one of six fixed report reasons from a
 * three-column grid, then confirms. The chosen reason is held in plan_id and mirrored by the
 * is_choose flag on the matching fixedList item, which the adapter draws. The first selection
 * restyles the confirm button. Confirming with a reason chosen shows a success toast and closes
 * the popup; confirming with none chosen only shows a prompt. Nothing in this code sends the
 * selection anywhere.
 */
package com.wd.shijingcarshared.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.lineMapBean;
import com.wd.shijingcarshared.utils.AdapterUtil;

import java.util.ArrayList;
import java.util.List;

public class InformerPopupwindow extends PopupWindow {
    /**
     * Root of the inflated layout; it becomes the popup's content view at the end of the
     * constructor.
     */
    private View mMenuView;

    private RecyclerView recycle1;
    /**
     * Built by AdapterUtil; tapping a row calls back into selectPay with that item's plan id.
     */
    BaseQuickAdapter<lineMapBean.MapPlanFixedDTO.PlansDTO, BaseViewHolder> myFixedListAdapter;
    private ImageView close;
    private TextView choose_type_ok;
    private TextView textContent;

    public InformerPopupwindow(Context context, String name) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.informer_window_view, null);
        // Field initializers run before this body, so fixedList already exists here and starts
        // empty.
        fixedList.clear();

        close = mMenuView.findViewById(R.id.informer_pop_close);
        choose_type_ok = mMenuView.findViewById(R.id.informer_pop_ok);
        recycle1 = mMenuView.findViewById(R.id.recyclerView_informer_pop);
        textContent = mMenuView.findViewById(R.id.choose_type_pay_num_of_times_title);

        if (!TextUtils.isEmpty(name)) {
            // The name is shown with two leading spaces. A null or empty name leaves the layout's
            // own text in place.
            textContent.setText("  " + name);
        }


        // The callback reads plan_id and fixedList when a row is tapped. Both are initialized by
        // then. Fee selections are ignored.
        myFixedListAdapter = AdapterUtil.getSeletePayFixedAdapter(new AdapterUtil.SelectPayCallBack() {
            @Override
            public void selectPay(String planid, String amount) {


                // The button is restyled only when moving from no selection to a first selection.
                // Later taps find plan_id already non-empty and skip this block.
                if (plan_id.equals("")) {
                    choose_type_ok.setBackgroundResource(R.mipmap.icon_selete_phone);
                    choose_type_ok.setTextColor(context.getResources().getColor(R.color.white));
                }
                plan_id = planid;

                // Keeps the selection single-choice by setting exactly the matching item to true
                // and all others to false. For example, a tap on id "3" sets item 3 to true and
                // items 1, 2, 4, 5 and 6 to false.
                for (int i = 0; i < fixedList.size(); i++) {
                    if (plan_id.equals(fixedList.get(i).getPlan_id())) {
                        fixedList.get(i).setIs_choose(true);
                    } else {
                        fixedList.get(i).setIs_choose(false);
                    }
                }

                // The same list object is passed again to make the adapter redraw the changed
                // flags.
                myFixedListAdapter.setNewData(fixedList);
            }

            @Override
            public void selectFepPay(String fep, String amount) {

            }

        });
        // Three columns lay the six reasons out as two rows of three.
        recycle1.setLayoutManager(new GridLayoutManager(context, 3));
        recycle1.setAdapter(myFixedListAdapter);

        // Each reason uses ids "1" to "6", with plan_amount_payment set to the same value as the
        // id.
        lineMapBean.MapPlanFixedDTO.PlansDTO plansDTO1 = new lineMapBean.MapPlanFixedDTO.PlansDTO();
        plansDTO1.setIs_choose(false);
        plansDTO1.setPlan_id("1");
        plansDTO1.setPlan_name("政治敏感");
        plansDTO1.setPlan_amount_payment("1");
        fixedList.add(plansDTO1);

        lineMapBean.MapPlanFixedDTO.PlansDTO plansDTO2 = new lineMapBean.MapPlanFixedDTO.PlansDTO();
        plansDTO2.setIs_choose(false);
        plansDTO2.setPlan_id("2");
        plansDTO2.setPlan_name("涉黄涉暴");
        plansDTO2.setPlan_amount_payment("2");
        fixedList.add(plansDTO2);

        lineMapBean.MapPlanFixedDTO.PlansDTO plansDTO3 = new lineMapBean.MapPlanFixedDTO.PlansDTO();
        plansDTO3.setIs_choose(false);
        plansDTO3.setPlan_id("3");
        plansDTO3.setPlan_name("垃圾广告");
        plansDTO3.setPlan_amount_payment("3");
        fixedList.add(plansDTO3);

        lineMapBean.MapPlanFixedDTO.PlansDTO plansDTO4 = new lineMapBean.MapPlanFixedDTO.PlansDTO();
        plansDTO4.setIs_choose(false);
        plansDTO4.setPlan_id("4");
        plansDTO4.setPlan_name("人身攻击");
        plansDTO4.setPlan_amount_payment("4");
        fixedList.add(plansDTO4);

        lineMapBean.MapPlanFixedDTO.PlansDTO plansDTO5 = new lineMapBean.MapPlanFixedDTO.PlansDTO();
        plansDTO5.setIs_choose(false);
        plansDTO5.setPlan_id("5");
        plansDTO5.setPlan_name("抄袭盗图");
        plansDTO5.setPlan_amount_payment("5");
        fixedList.add(plansDTO5);


        lineMapBean.MapPlanFixedDTO.PlansDTO plansDTO6 = new lineMapBean.MapPlanFixedDTO.PlansDTO();
        plansDTO6.setIs_choose(false);
        plansDTO6.setPlan_id("6");
        plansDTO6.setPlan_name("其他");
        plansDTO6.setPlan_amount_payment("6");
        fixedList.add(plansDTO6);


        // The items are added after the adapter is attached, so this call is what makes them
        // appear.
        myFixedListAdapter.setNewData(fixedList);


        close.setOnClickListener(v -> {
            dismiss();
        });
        choose_type_ok.setOnClickListener(v -> {
            // The popup closes only when a reason is chosen; otherwise it stays open and shows a
            // prompt.
            if (!plan_id.equals("")) {
                Toast.makeText(context, "举报成功", Toast.LENGTH_SHORT).show();
                dismiss();
            } else {
                Toast.makeText(context, "请选择举报理由", Toast.LENGTH_SHORT).show();
            }
        });
        // 设置PopupWindow的View
        this.setContentView(mMenuView);
        // 设置PopupWindow的宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow的高度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow允许获取焦点
        this.setFocusable(true);
        // 设置PopupWindow的背景
        this.setBackgroundDrawable(new ColorDrawable(0));
        // 设置触摸PopupWindow外部能够触发事件
        this.setOutsideTouchable(true);
        // 设置PopupWindow触摸事件，能够获取焦点
        this.setFocusable(true);
    }

    /**
     * The six reason items. Selection changes mutate them in place instead of replacing the list.
     */
    List<lineMapBean.MapPlanFixedDTO.PlansDTO> fixedList = new ArrayList<>();
    /**
     * An empty string means no reason is chosen yet; both selectPay and the confirm handler test
     * for it.
     */
    private String plan_id="";

}
