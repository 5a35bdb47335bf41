/*
 * Pop-up that lets the user pick one billing plan from up to three sections: fixed plans in a
 * grid, a per-minute "freedom" option, and "fep" fixed plans in a second grid. The constructor
 * hides every section, then shows only those named in the bean's billing type set and fills their
 * titles and plans. All three selection handlers write the shared charging_type, plan_id, valuenow
 * and isFreeChoose, and clear the highlight in the other sections so that only one choice shows.
 * The OK button passes the current triple to ChooseTypeCallBack; until something is picked, all
 * three are empty strings.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.app.App;
import com.wd.shijingcarshared.bean.lineMapBean;
import com.wd.shijingcarshared.utils.AdapterUtil;

import java.util.ArrayList;
import java.util.List;

public class ownChoosePayTypePopupwindow extends PopupWindow {

    private View mMenuView;
    private ImageView close;//关闭
    private TextView title1;//按次付费标题
    private TextView details1;//按次付费描述
    private TextView title2;//随时计费标题
    private TextView details2;//随时计费描述
    private TextView title3;
    private TextView details3;
    private LinearLayout free_ll;
    private TextView free_price;//随时计费金额设置
    private TextView choose_type_ok;//选择完成
    private TextView buy_notes;//购买须知
    private RecyclerView recycle1;//按次付费计费
    private RecyclerView recycle3;
    /**
     * Either adapter stays null when the bean has no matching plan group, which is why the other
     * sections' handlers null-check before refreshing it.
     */
    BaseQuickAdapter<lineMapBean.MapPlanFixedDTO.PlansDTO, BaseViewHolder> myFixedListAdapter;
    BaseQuickAdapter<lineMapBean.MapPlanFepFixedDTO.PlansDTO, BaseViewHolder> myFepFixedListAdapter;

    public ownChoosePayTypePopupwindow(Context context, boolean istest, lineMapBean info, ChooseTypeCallBack chooseTypeCallBack){
        super(context);
        //加载布局
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.own_choose_paytype_window_view, null);
        close = mMenuView.findViewById(R.id.choose_type_close);
        title1 = mMenuView.findViewById(R.id.choose_type_pay_num_of_times_title);
        details1 = mMenuView.findViewById(R.id.choose_type_pay_num_of_times_detials);
        title2 = mMenuView.findViewById(R.id.choose_type_billing_on_time_title);
        details2 = mMenuView.findViewById(R.id.choose_type_billing_on_time_detials);
        title3 = mMenuView.findViewById(R.id.choose_type_pay_num_of_fee_title);
        details3 = mMenuView.findViewById(R.id.choose_type_pay_num_of_fee_detials);
        free_ll = mMenuView.findViewById(R.id.ll_item_pay_type_freeed);
        free_price = mMenuView.findViewById(R.id.item_pay_type_freeed);
        choose_type_ok = mMenuView.findViewById(R.id.choose_type_ok);
        buy_notes = mMenuView.findViewById(R.id.buy_notes_1);
        recycle1 = mMenuView.findViewById(R.id.recyclerView_pay_num_of_times);
        recycle3 = mMenuView.findViewById(R.id.recyclerView_pay_num_of_fee);
        // In test mode the purchase-notes link is hidden.
        buy_notes.setVisibility(istest? View.GONE:View.VISIBLE);
        title1.setVisibility(View.GONE);
        details1.setVisibility(View.GONE);
        recycle1.setVisibility(View.GONE);
        title2.setVisibility(View.GONE);
        details2.setVisibility(View.GONE);
        free_ll.setVisibility(View.GONE);
        title3.setVisibility(View.GONE);
        details3.setVisibility(View.GONE);
        recycle3.setVisibility(View.GONE);
        // Unrecognised type strings are ignored, and repeated ones just set the same views visible
        // again. If the set is null or empty, all sections stay hidden.
        if(info.getMap_billing_type_set()!=null&&info.getMap_billing_type_set().size()>0){
            for(String s : info.getMap_billing_type_set()){
                if("fixed".equals(s)){
                    title1.setVisibility(View.VISIBLE);
                    details1.setVisibility(View.VISIBLE);
                    recycle1.setVisibility(View.VISIBLE);
                }else if("freedom".equals(s)){
                    title2.setVisibility(View.VISIBLE);
                    details2.setVisibility(View.VISIBLE);
                    free_ll.setVisibility(View.VISIBLE);
                }else if("fep_fixed".equals(s)){
                    title3.setVisibility(View.VISIBLE);
                    details3.setVisibility(View.VISIBLE);
                    recycle3.setVisibility(View.VISIBLE);
                }
            }
        }
        if(info.getMap_plan_fixed()!=null){
            title1.setText(info.getMap_plan_fixed().getPlan_title());
            details1.setText(info.getMap_plan_fixed().getPlan_subtitle());
            // Picking plan "B" from A, B and C sets charging_type to "plan_fixed" and flags only B
            // as chosen. It then clears every fep flag and resets the freedom button to its
            // unselected look, so no other section still appears selected.
            myFixedListAdapter = AdapterUtil.getSeletePayFixedAdapter(new AdapterUtil.SelectPayCallBack() {
                @Override
                public void selectPay(String id, String value) {
                    charging_type = "plan_fixed";
                    plan_id = id;
                    valuenow = value;
                    for(int i=0;i<fixedList.size();i++){
                        if(plan_id.equals(fixedList.get(i).getPlan_id())){
                            fixedList.get(i).setIs_choose(true);
                        }else{
                            fixedList.get(i).setIs_choose(false);
                        }
                    }
                    // The fixed adapter was created just above, so no null check is needed here.
                    myFixedListAdapter.setNewData(fixedList);
                    for(int i=0;i<fepFixedList.size();i++){
                        fepFixedList.get(i).setIs_choose(false);
                    }
                    if(myFepFixedListAdapter!=null){
                        myFepFixedListAdapter.setNewData(fepFixedList);
                    }
                    isFreeChoose = false;
                    free_price.setTextColor(App.getInstance().getResources().getColor(R.color.black_2a303c));
                    free_price.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_pay_type_fixed_no));
                }

                // Left empty; the fixed grid reacts only through selectPay.
                @Override
                public void selectFepPay(String id, String value) {

                }
            });
            recycle1.setLayoutManager(new GridLayoutManager(context,3));
            recycle1.setAdapter(myFixedListAdapter);
            // The list is cleared and every plan's is_choose flag is reset, so each time the
            // pop-up is built it opens with nothing highlighted, whatever flags the bean carried.
            fixedList.clear();
            if(info.getMap_plan_fixed().getPlans()!=null){
                fixedList.addAll(info.getMap_plan_fixed().getPlans());
                for(int i=0;i<fixedList.size();i++){
                    fixedList.get(i).setIs_choose(false);
                }
            }
            myFixedListAdapter.setNewData(fixedList);
        }
        if(info.getMap_plan_freedom()!=null){
            title2.setText(info.getMap_plan_freedom().getPlan_title());
            details2.setText(info.getMap_plan_freedom().getPlan_subtitle());
            // Label text is built from the plan's unit price and is the only element of this
            // section that can be tapped.
            free_price.setText("1分钟"+info.getMap_plan_freedom().getUnit_price()+"电池");
            free_price.setOnClickListener(view -> {
                // charging_type is set on every tap, but the restyling and clearing below run only
                // when freedom was not already the current choice.
                charging_type = "plan_freedom";
                if(!isFreeChoose){
                    free_price.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_pay_type_fixed));
                    free_price.setTextColor(App.getInstance().getResources().getColor(R.color.green_font4));
                    for(int i=0;i<fixedList.size();i++){
                        fixedList.get(i).setIs_choose(false);
                    }
                    if(myFixedListAdapter!=null){
                        myFixedListAdapter.setNewData(fixedList);
                    }
                    for(int i=0;i<fepFixedList.size();i++){
                        fepFixedList.get(i).setIs_choose(false);
                    }
                    if(myFepFixedListAdapter!=null){
                        myFepFixedListAdapter.setNewData(fepFixedList);
                    }
                    // Set last, so the guard above skips redundant work on later taps until
                    // another section clears the flag.
                    isFreeChoose = true;
                }
            });
        }
        if(info.getMap_plan_fep_fixed()!=null){
            title3.setText(info.getMap_plan_fep_fixed().getPlan_title());
            details3.setText(info.getMap_plan_fep_fixed().getPlan_subtitle());
            myFepFixedListAdapter = AdapterUtil.getSeletePayFepFixedAdapter(new AdapterUtil.SelectPayCallBack() {
                // Left empty; the fep grid reports through selectFepPay.
                @Override
                public void selectPay(String id, String value) {

                }
                @Override
                public void selectFepPay(String id, String value) {
                    // Mirror of the fixed handler: charging_type becomes "plan_fep_fixed" and only
                    // the plan whose id matches is flagged. The fixed list is then cleared and the
                    // freedom button is unhighlighted.
                    charging_type = "plan_fep_fixed";
                    plan_id = id;
                    valuenow = value;
                    for(int i=0;i<fepFixedList.size();i++){
                        if(plan_id.equals(fepFixedList.get(i).getPlan_id())){
                            fepFixedList.get(i).setIs_choose(true);
                        }else{
                            fepFixedList.get(i).setIs_choose(false);
                        }
                    }
                    myFepFixedListAdapter.setNewData(fepFixedList);
                    for(int i=0;i<fixedList.size();i++){
                        fixedList.get(i).setIs_choose(false);
                    }
                    if(myFixedListAdapter!=null){
                        myFixedListAdapter.setNewData(fixedList);
                    }
                    isFreeChoose = false;
                    free_price.setTextColor(App.getInstance().getResources().getColor(R.color.black_2a303c));
                    free_price.setBackground(App.getInstance().getResources().getDrawable(R.drawable.bg_pay_type_fixed_no));
                }
            });
            recycle3.setLayoutManager(new GridLayoutManager(context,3));
            recycle3.setAdapter(myFepFixedListAdapter);
            // Same reset as for the fixed list, so the fep grid also starts with no plan chosen.
            fepFixedList.clear();
            if(info.getMap_plan_fep_fixed().getPlans()!=null){
                fepFixedList.addAll(info.getMap_plan_fep_fixed().getPlans());
                for(int i=0;i<fepFixedList.size();i++){
                    fepFixedList.get(i).setIs_choose(false);
                }
            }
            myFepFixedListAdapter.setNewData(fepFixedList);
        }
        buy_notes.setOnClickListener(view -> chooseTypeCallBack.clickBuyNote());
        close.setOnClickListener(view -> dismiss());
        // The pop-up stays open after OK; closing it is left to the callback or the close button.
        choose_type_ok.setOnClickListener(view -> {
            chooseTypeCallBack.chooseOk(charging_type,plan_id,valuenow);
        });

        setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体可点击
        this.setFocusable(true);

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // Combined with focusable, a touch outside the window dismisses it, and the transparent
        // background set above lets the window show its own layout unchanged.
        setOutsideTouchable(true);
        setFocusable(true);

    }

    /**
     * These initialisers run before the constructor body, even though they appear after it, so
     * both lists exist by the time the constructor fills them.
     */
    boolean isFreeChoose = false;
    private String plan_id = "";
    private String valuenow="";
    private String  charging_type ="";
    List<lineMapBean.MapPlanFixedDTO.PlansDTO> fixedList = new ArrayList<>();
    List<lineMapBean.MapPlanFepFixedDTO.PlansDTO> fepFixedList = new ArrayList<>();
    /**
     * Implemented by the caller to open the purchase notes and to receive the chosen charging
     * type, plan id and value.
     */
    public interface ChooseTypeCallBack{
        void clickBuyNote();
        void chooseOk(String charging_type,String plan_id,String valuenow);
    }
 }
